/*
 * Hands the payment record's Java class, XML qualified name and type description straight to the
 * bean deserializer superclass, which does all the reading from XML.
 */
package com.ibm.eai.telco.gbo.customer.payments;

public class PaymentServiceData_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    /**
     * Constructor
     */
    public PaymentServiceData_Deser(java.lang.Class _javaType,
                                    javax.xml.namespace.QName _xmlType,
                                    com.ibm.ws.webservices.engine.description.TypeDesc _typeDesc) {

        super(_javaType,
              _xmlType,
              _typeDesc);

    }
}
