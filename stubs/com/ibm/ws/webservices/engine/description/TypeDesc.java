// Stand-in for the web-services engine's type description: the readable and writable properties
// of a bean class, which drive the bean serializer and deserializer.
package com.ibm.ws.webservices.engine.description;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class TypeDesc {
    private final List<PropertyDescriptor> properties = new ArrayList<>();

    public TypeDesc(Class javaType) {
        try {
            for (PropertyDescriptor p : Introspector.getBeanInfo(javaType, Object.class).getPropertyDescriptors()) {
                if (p.getReadMethod() != null && p.getWriteMethod() != null) {
                    properties.add(p);
                }
            }
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException(javaType.getName(), e);
        }
    }

    public List<PropertyDescriptor> getProperties() {
        return properties;
    }

    public PropertyDescriptor getProperty(String name) {
        for (PropertyDescriptor p : properties) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }
}
