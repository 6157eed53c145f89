/*
 * Writes a PaymentServiceData bean as one XML element through the web services engine's
 * SerializationContext. serialize opens the element with the attributes from addAttributes, lets
 * addElements write one child element per bean property in a fixed order, then closes the element.
 * String properties take a plain-text shortcut unless the value is null or the context asks for
 * xsi:type. The date, int and boolean properties always go through context.serialize with their
 * schema type. All child names and schema types come from static QName constants built once when
 * the class loads and shared by every call.
 */
package com.ibm.eai.telco.gbo.customer.payments;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class PaymentServiceData_Ser extends BeanSerializer {
    /**
     * Constructor
     */
    public PaymentServiceData_Ser(
           Class javaType, QName xmlType,
           TypeDesc typeDesc) {
        // Hands the Java class, schema type and type description to BeanSerializer unchanged; this
        // subclass keeps no state of its own.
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

        // The order is required: startElement must receive the attributes before any child is
        // written, and endElement closes the element opened here, so addElements may only write
        // whole child elements in between.
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    /**
     * Create any attributes that need to be written out
     */
    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
            throws IOException {
        // Adds no attributes of its own and hands back the caller's set as it came in, including
        // null if null was passed.
        return attributes;
    }

    /**
     * Serialize any elements inside of the bean
     */
    protected void addElements(Object value, SerializationContext context)
            throws IOException {
        QName propQName = null;
        Object propValue = null;
        // Throws ClassCastException if value is not a PaymentServiceData; nothing has been written
        // for the children at that point.
        PaymentServiceData bean = (PaymentServiceData) value;

        // Children are written in this fixed sequence: account_No, bill_Date, bill_Ref_Number,
        // error_Id, mkt_Code, mobile_No, payment_Type, status, trans_Aamount, trans_Date,
        // transaction_Id, error_Message, retry_Count. Reordering these blocks changes the XML
        // produced.
        propQName = QName_0_38;
        propValue = bean.getAccount_No();
        // Shortcut for strings: a non-null value with no xsi:type wanted is written as a bare
        // element holding its toString text. A null value, or a context that wants type
        // information, goes to context.serialize typed as xsd:string, which leaves null handling
        // to the engine.
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_39;
        propValue = bean.getBill_Date();
          // Dates have no plain-text shortcut; the engine formats the value as xsd:dateTime, and a
          // null date is also passed through to it.
          context.serialize(propQName, null, propValue,
              QName_1_48, true, null);
        propQName = QName_0_40;
        propValue = bean.getBill_Ref_Number();
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_23;
        // getError_Id returns a primitive int, so it is boxed to fit the Object parameter; it can
        // never be null, so a value such as 0 is always written.
        propValue = new Integer(bean.getError_Id());
          context.serialize(propQName, null, propValue,
              QName_1_22, true, null);
        propQName = QName_0_41;
        propValue = bean.getMkt_Code();
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_42;
        propValue = bean.getMobile_No();
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_43;
        propValue = bean.getPayment_Type();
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
        propQName = QName_0_44;
        // The element name comes only from QName_0_44, not from the getter, so renaming the getter
        // alone leaves the XML name trans_Aamount unchanged.
        propValue = bean.getTrans_Aamount();
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_45;
        propValue = bean.getTrans_Date();
          context.serialize(propQName, null, propValue,
              QName_1_48, true, null);
        propQName = QName_0_46;
        propValue = bean.getTransaction_Id();
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_24;
        propValue = bean.getError_Message();
        if (propValue != null && !context.shouldSendXSIType()) {
          context.simpleElement(propQName, null, propValue.toString());
        }
        else {
          context.serialize(propQName, null, propValue,
              QName_1_10, true, null);
        }
        propQName = QName_0_47;
        // The primitive boolean from isRetry_Count is boxed and written as xsd:boolean, so this
        // element is present for both true and false.
        propValue = new Boolean(bean.isRetry_Count());
          context.serialize(propQName, null, propValue,
              QName_1_49, true, null);
    }

    /**
     * Constants with a _0_ prefix pair the payments namespace with a child's local name; those
     * with _1_ name XML Schema types. The local names must match the schema the receiver expects.
     */
    public static final QName QName_0_45 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "trans_Date");
    public static final QName QName_0_46 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "transaction_Id");
    public static final QName QName_0_39 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "bill_Date");
    public static final QName QName_0_26 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "status");
    public static final QName QName_0_23 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "error_Id");
    public static final QName QName_1_49 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");
    public static final QName QName_0_38 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "account_No");
    public static final QName QName_0_41 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "mkt_Code");
    public static final QName QName_0_40 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "bill_Ref_Number");
    public static final QName QName_0_43 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "payment_Type");
    public static final QName QName_1_22 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
    public static final QName QName_0_47 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "retry_Count");
    public static final QName QName_1_10 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_24 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "error_Message");
    public static final QName QName_1_48 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "dateTime");
    public static final QName QName_0_44 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "trans_Aamount");
    public static final QName QName_0_42 = QNameTable.createQName("http://payments.customer.gbo.telco.eai.ibm.com", "mobile_No");
}
