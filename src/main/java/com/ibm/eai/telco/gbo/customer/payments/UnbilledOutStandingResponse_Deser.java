/*
 * Declares a deserializer for UnbilledOutStandingResponse that passes its Java class, XML type
 * name and type description straight to BeanDeserializer.
 */
package com.ibm.eai.telco.gbo.customer.payments;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class UnbilledOutStandingResponse_Deser extends BeanDeserializer {

	public UnbilledOutStandingResponse_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}
}
