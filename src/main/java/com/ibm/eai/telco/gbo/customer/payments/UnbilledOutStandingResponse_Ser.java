/*
 * Writes an UnbilledOutStandingResponse bean as one XML element. serialize opens the element with
 * the attributes from addAttributes, then has addElements write five child elements in a fixed
 * order (errorCode, errorMessage, operationStatusCode, outStanding, unbilled), then closes the
 * element, so the children always land between the start and end tags. The static QName constants
 * supply each child's name in the payments namespace and the XML Schema type passed when a value
 * takes the typed path.
 */
package com.ibm.eai.telco.gbo.customer.payments;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class UnbilledOutStandingResponse_Ser extends BeanSerializer {

	public UnbilledOutStandingResponse_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}

	/**
	 * Start, children, then end must run in this order; a child written after endElement would
	 * fall outside this element.
	 */
	public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
	                 throws IOException {
		context.startElement(name,addAttributes(attributes,value,context));
		addElements(value,context);
		context.endElement();
	}

	protected void addElements(Object value, SerializationContext context) throws IOException{
		UnbilledOutStandingResponse bean = (UnbilledOutStandingResponse)value;
		QName propQName = QName_0_27;
		Object propValue = bean.getErrorCode();
		// A non-null value is written as a plain text element when the context is not sending
		// xsi:type; a null value, or a context that wants type info, goes through
		// context.serialize typed as xsd:string instead. The same choice repeats for errorMessage,
		// outStanding and unbilled.
		if (propValue != null  && context.shouldSendXSIType() == false) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null,
		                  propValue,
		                  QName_1_10,
		                  true,
		                  null);
		}
		propQName = QName_0_28;
		propValue = bean.getErrorMessage();
		if (propValue != null  && context.shouldSendXSIType() == false) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null,
		                  propValue,
		                  QName_1_10,
		                  true,
		                  null);
		}
		propQName = QName_0_29;
		// Boxing the short means this value is never null, so it always takes the serialize path
		// typed as xsd:short, unlike the string fields.
		propValue = new Short(bean.getOperationStatusCode());
		context.serialize(propQName, null,
		                  propValue,
		                  QName_1_32,
		                  true,
		                  null);
		propQName = QName_0_30;
		propValue = bean.getOutStanding();
		if (propValue != null  && context.shouldSendXSIType() == false) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null,
		                  propValue,
		                  QName_1_10,
		                  true,
		                  null);
		}
		propQName = QName_0_31;
		propValue = bean.getUnbilled();
		if (propValue != null  && context.shouldSendXSIType() == false) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null,
		                  propValue,
		                  QName_1_10,
		                  true,
		                  null);
		}
	}

	/**
	 * Returns the caller's attributes unchanged, so the start tag gets nothing extra from the
	 * bean.
	 */
	protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
	                         throws IOException{
		return attributes;
	}

	public static final QName QName_0_30 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "outStanding");
	public static final QName QName_1_32 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "short");
	public static final QName QName_0_28 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "errorMessage");
	public static final QName QName_0_27 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "errorCode");
	public static final QName QName_1_10 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
	public static final QName QName_0_29 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "operationStatusCode");
	public static final QName QName_0_31 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "unbilled");
}
