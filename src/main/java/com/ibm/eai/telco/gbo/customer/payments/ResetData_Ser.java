/*
 * Writes a ResetData bean as one XML element through the engine's SerializationContext. serialize
 * opens the element with the attributes from addAttributes and has addElements write four children
 * in the fixed order error_Id, error_Message, newPassword, status. It then closes the element. The
 * three string children use a plain-text shortcut unless the value is null or xsi:type is wanted,
 * while error_Id always goes through context.serialize as xsd:int. Child names and types are
 * static QNames shared by every call.
 */
package com.ibm.eai.telco.gbo.customer.payments;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ResetData_Ser extends BeanSerializer {
    /**
     * Constructor
     */
    public ResetData_Ser(
           Class javaType, QName xmlType,
           TypeDesc typeDesc) {
        // Forwards its arguments to BeanSerializer unchanged; this class holds no per-instance
        // state.
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Serialize an element named name, and with the specified attributes.
     * @param name The XML QName of the element.
     * @param attributes The Attributes for the element being serialized.
     * @param value The value object
     * @param context The SerializationContext to write to
     */
    public void serialize(QName name, Attributes attributes,
              Object value, SerializationContext context)
              throws IOException {

        // startElement must get the attributes before any child is written, and endElement closes
        // this same element, so the calls cannot be reordered.
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Create any attributes that need to be written out
     */
    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
            throws IOException {
        // Adds no attributes of its own; the caller's set comes back as it was passed, including
        // null.
        return attributes;
    }

    /**
     * Serialize any elements inside of the bean
     */
    protected void addElements(Object value, SerializationContext context)
            throws IOException {
        QName propQName = null;
        Object propValue = null;
        // Throws ClassCastException if value is not a ResetData.
        ResetData bean = (ResetData) value;

        propQName = QName_0_23;
        // The primitive int is boxed for the Object parameter and is never null, so error_Id is
        // always written, even when it is 0.
        propValue = new Integer(bean.getError_Id());
          context.serialize(propQName, null, propValue,
              QName_1_22, true, null);
        propQName = QName_0_24;
        propValue = bean.getError_Message();
        // A non-null string with no xsi:type wanted becomes a bare element holding its text. A
        // null value, or a context that wants types, goes to context.serialize as xsd:string.
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_25;
        propValue = bean.getNewPassword();
        // newPassword follows the same string rule, so its value appears as element text whenever
        // it is non-null and no xsi:type is wanted.
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_26;
        propValue = bean.getStatus();
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
    }

    /**
     * Names with a _1_ prefix are XML Schema types; names with a _0_ prefix pair the payments
     * namespace with each child's local name. All are built once when the class loads.
     */
    public static final QName QName_1_22 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
    public static final QName QName_0_25 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "newPassword");
    public static final QName QName_0_23 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "error_Id");
    public static final QName QName_0_26 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "status");
    public static final QName QName_1_10 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_24 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "error_Message");
}
