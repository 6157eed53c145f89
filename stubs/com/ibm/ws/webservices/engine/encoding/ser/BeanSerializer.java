// Stand-in for the web-services engine's bean serializer: writes a bean as one element holding a
// child element per property, in the namespace of the bean's XML type.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.beans.PropertyDescriptor;
import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes each read-and-write property, a null one as an xsi:nil element, in the order TypeDesc got
 * from java.beans.Introspector.
 */
public class BeanSerializer implements javax.xml.rpc.encoding.Serializer {
    private final QName xmlType;
    private final TypeDesc typeDesc;

    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.xmlType = xmlType;
        this.typeDesc = typeDesc;
    }

    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
            throws IOException {
        context.startElement(name, attributes);
        for (PropertyDescriptor property : typeDesc.getProperties()) {
            Object propValue;
            try {
                propValue = property.getReadMethod().invoke(value);
            } catch (ReflectiveOperationException e) {
                throw new IOException("Cannot read " + property.getName(), e);
            }
            context.serialize(new QName(xmlType.getNamespaceURI(), property.getName()), null, propValue,
                null, true, null);
        }
        context.endElement();
    }

    public String getMechanismType() {
        return SerializerFactory.MECHANISM_TYPE;
    }
}
