// Stand-in for the web-services engine's serialization context: writes literal XML for the
// serializers, one default namespace declaration wherever an element's namespace changes, null as
// xsi:nil, and wraps what was written in a SOAP 1.1 envelope.
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Deque;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * No xsi:type attribute is ever written: the sendType argument of serialize and the context's
 * send-type setting change nothing except what shouldSendXSIType answers.
 */
public class SerializationContext implements javax.xml.rpc.encoding.SerializationContext {
    public static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final StringBuilder body = new StringBuilder();
    private final Deque<QName> open = new ArrayDeque<>();
    private final TypeMappingImpl typeMapping;
    private final boolean sendXSIType;

    public SerializationContext(TypeMappingImpl typeMapping, boolean sendXSIType) {
        this.typeMapping = typeMapping;
        this.sendXSIType = sendXSIType;
    }

    public boolean shouldSendXSIType() {
        return sendXSIType;
    }

    public void startElement(QName name, Attributes attributes) throws IOException {
        String namespace = name.getNamespaceURI();
        body.append('<').append(name.getLocalPart());
        if (!namespace.equals(open.isEmpty() ? "" : open.peek().getNamespaceURI())) {
            body.append(" xmlns=\"").append(escape(namespace)).append('"');
        }
        // Attributes are written under their qualified names with no namespace declaration of
        // their own. A prefix other than xsi, which the envelope declares, is left undeclared.
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            body.append(' ').append(attributes.getQName(i)).append("=\"")
                .append(escape(attributes.getValue(i))).append('"');
        }
        body.append('>');
        open.push(name);
    }

    public void endElement() throws IOException {
        body.append("</").append(open.pop().getLocalPart()).append('>');
    }

    public void simpleElement(QName name, Attributes attributes, String text) throws IOException {
        startElement(name, attributes);
        body.append(escape(text));
        endElement();
    }

    /**
     * Writes value as the element name: through the serializer registered for its class, as
     * text for a simple value, or, when null and sendNull is set, as an empty xsi:nil element.
     */
    public void serialize(QName name, Attributes attributes, Object value, QName xmlType,
                          boolean sendNull, Boolean sendType) throws IOException {
        if (value == null) {
            if (sendNull) {
                AttributesImpl nil = new AttributesImpl(attributes == null ? new AttributesImpl() : attributes);
                nil.addAttribute(XSI, "nil", "xsi:nil", "CDATA", "true");
                startElement(name, nil);
                endElement();
            }
            return;
        }
        javax.xml.rpc.encoding.SerializerFactory factory = typeMapping.getSerializer(value.getClass(), xmlType);
        if (factory != null) {
            ((BeanSerializer) factory.getSerializerAs(SerializerFactory.MECHANISM_TYPE))
                .serialize(name, attributes, value, this);
        } else if (value instanceof Calendar) {
            simpleElement(name, attributes, dateTime((Calendar) value));
        } else {
            simpleElement(name, attributes, value.toString());
        }
    }

    /** The XML written so far, as the Body of a SOAP 1.1 envelope. */
    public String toEnvelope() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV
            + "\" xmlns:xsi=\"" + XSI + "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
    }

    private static String dateTime(Calendar calendar) {
        GregorianCalendar gregorian = new GregorianCalendar(calendar.getTimeZone());
        gregorian.setTimeInMillis(calendar.getTimeInMillis());
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorian).toXMLFormat();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
