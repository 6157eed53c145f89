// Stand-in for the web-services engine's factory of bean deserializers.
package com.ibm.ws.webservices.engine.encoding.ser;

import javax.xml.namespace.QName;

public class BeanDeserializerFactory extends BaseDeserializerFactory {

    public BeanDeserializerFactory(Class javaType, QName xmlType) {
        super(BeanDeserializer.class, javaType, xmlType);
    }
}
