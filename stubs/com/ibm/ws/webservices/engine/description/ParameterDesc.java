// Stand-in for the web-services engine's parameter description: the element that carries one
// parameter, its mode, its XML type and its Java type.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class ParameterDesc {
    private final QName qname;
    private final QName typeQName;

    public ParameterDesc(QName qname, byte mode, QName typeQName, Class javaType,
                         boolean inHeader, boolean outHeader) {
        this.qname = qname;
        this.typeQName = typeQName;
    }

    public QName getQName() {
        return qname;
    }

    public QName getTypeQName() {
        return typeQName;
    }
}
