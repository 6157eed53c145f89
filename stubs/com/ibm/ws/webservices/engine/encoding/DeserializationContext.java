// Stand-in for the web-services engine's deserialization context: parses a SOAP 1.1 envelope and
// reads the value of an element as a Java type, through the deserializer registered for that type
// or as a simple value.
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.JavaUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The envelope's Header is never looked at, and a Body yields only its first element. Reading a
 * value knows just the registered bean deserializer or a conversion of the element's text.
 */
public class DeserializationContext implements javax.xml.rpc.encoding.DeserializationContext {
    private final TypeMappingImpl typeMapping;

    public DeserializationContext(TypeMappingImpl typeMapping) {
        this.typeMapping = typeMapping;
    }

    /** Parses a SOAP envelope and answers the first element in its Body. */
    public static Element readBody(InputStream in) throws IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
            for (Element part : children(envelope)) {
                if ("Body".equals(part.getLocalName()) && SerializationContext.SOAP_ENV.equals(part.getNamespaceURI())
                        && !children(part).isEmpty()) {
                    return children(part).get(0);
                }
            }
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException("Not a SOAP envelope: " + e.getMessage(), e);
        }
        throw new IOException("Not a SOAP envelope with a Body");
    }

    public static List<Element> children(Element element) {
        List<Element> children = new ArrayList<>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /** The text of element's child named localName, or null where it has none. */
    public static String childText(Element element, String localName) {
        for (Element child : children(element)) {
            if (localName.equals(child.getLocalName())) {
                return child.getTextContent();
            }
        }
        return null;
    }

    public Object readValue(Element element, Class javaType) throws IOException {
        // Only the literal "true" marks a nil element; XML Schema also reads "1" as true, which
        // this check treats as an ordinary value.
        if ("true".equals(element.getAttributeNS(SerializationContext.XSI, "nil"))) {
            return null;
        }
        javax.xml.rpc.encoding.DeserializerFactory factory = typeMapping.getDeserializer(javaType, null);
        if (factory != null) {
            return ((BeanDeserializer) factory.getDeserializerAs(SerializerFactory.MECHANISM_TYPE))
                .deserialize(element, this);
        }
        try {
            return JavaUtils.convert(element.getTextContent(), javaType);
        } catch (RuntimeException e) {
            throw new IOException("Cannot read " + element.getLocalName() + " as " + javaType.getName(), e);
        }
    }
}
