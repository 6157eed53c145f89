/*
 * Hands the Java class, XML qualified name and type description it receives straight to the bean
 * deserializer superclass, adding no behaviour of its own.
 */
package com.ibm.eai.telco.gbo.common;

public class ControlInfo_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    /**
     * Constructor
     */
    public ControlInfo_Deser(java.lang.Class _javaType,
                             javax.xml.namespace.QName _xmlType,
                             com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {

        super(_javaType,
              _xmlType,
              _typeDesc);

    }
}
