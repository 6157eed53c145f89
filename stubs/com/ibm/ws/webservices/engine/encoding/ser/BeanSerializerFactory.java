// Stand-in for the web-services engine's factory of bean serializers.
package com.ibm.ws.webservices.engine.encoding.ser;

import javax.xml.namespace.QName;

public class BeanSerializerFactory extends BaseSerializerFactory {

    public BeanSerializerFactory(Class javaType, QName xmlType) {
        super(BeanSerializer.class, javaType, xmlType);
    }
}
