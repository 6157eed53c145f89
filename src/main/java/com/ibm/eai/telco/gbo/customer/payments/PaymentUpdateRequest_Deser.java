/*
 * Reads PaymentUpdateRequest XML entirely through the inherited BeanDeserializer; the constructor
 * only forwards the Java class, schema type and type description it is given.
 */
package com.ibm.eai.telco.gbo.customer.payments;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class PaymentUpdateRequest_Deser extends BeanDeserializer {
    /**
     * Constructor
     */
    public PaymentUpdateRequest_Deser(
           Class javaType, QName xmlType,
           TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

}
