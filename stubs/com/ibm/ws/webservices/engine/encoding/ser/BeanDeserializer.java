// Stand-in for the web-services engine's bean deserializer: builds a bean from an element,
// setting each property from the child element of the same name.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.beans.PropertyDescriptor;
import java.io.IOException;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Builds the bean with its no-argument constructor, then sets each read-and-write property whose
 * name matches a child element's local name.
 */
public class BeanDeserializer implements javax.xml.rpc.encoding.Deserializer {
    private final Class javaType;
    private final TypeDesc typeDesc;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.typeDesc = typeDesc;
    }

    public Object deserialize(Element element, DeserializationContext context) throws IOException {
        try {
            Object bean = javaType.getDeclaredConstructor().newInstance();
            for (Element child : DeserializationContext.children(element)) {
                PropertyDescriptor property = typeDesc.getProperty(child.getLocalName());
                if (property == null) {
                    continue;
                }
                Object value = context.readValue(child, property.getPropertyType());
                if (value != null || !property.getPropertyType().isPrimitive()) {
                    property.getWriteMethod().invoke(bean, value);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot build " + javaType.getName(), e);
        }
    }

    public String getMechanismType() {
        return SerializerFactory.MECHANISM_TYPE;
    }
}
