// Stand-in for the web-services engine's type mapping: the serializer and deserializer factories
// of each registered Java type, and the Java class of each XML type, the XML Schema ones included.
package com.ibm.ws.webservices.engine.encoding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * Factories are keyed by Java class alone, so the xmlType arguments of isRegistered,
 * getSerializer, getDeserializer and both remove methods are ignored. The JAX-RPC TypeMapping
 * instead keys a mapping by the pair of Java and XML type.
 */
public class TypeMappingImpl implements TypeMapping {
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";
    private static final Map<String, Class> SIMPLE_TYPES = Map.of("string", String.class,
            "int", Integer.class, "short", Short.class, "long", Long.class, "float", Float.class,
            "double", Double.class, "boolean", Boolean.class, "dateTime", Calendar.class);

    private final Map<Class, Object[]> factories = new HashMap<>();
    private final Map<QName, Class> classes = new HashMap<>();
    private String[] encodings = { "" };

    public String[] getSupportedEncodings() {
        return encodings;
    }

    public void setSupportedEncodings(String[] encodings) {
        this.encodings = encodings;
    }

    public boolean isRegistered(Class javaType, QName xmlType) {
        return factories.containsKey(javaType);
    }

    public void register(Class javaType, QName xmlType, javax.xml.rpc.encoding.SerializerFactory sf,
                         javax.xml.rpc.encoding.DeserializerFactory df) {
        factories.put(javaType, new Object[] { sf, df });
        classes.put(xmlType, javaType);
    }

    public javax.xml.rpc.encoding.SerializerFactory getSerializer(Class javaType, QName xmlType) {
        Object[] pair = factories.get(javaType);
        return pair == null ? null : (javax.xml.rpc.encoding.SerializerFactory) pair[0];
    }

    public javax.xml.rpc.encoding.DeserializerFactory getDeserializer(Class javaType, QName xmlType) {
        Object[] pair = factories.get(javaType);
        return pair == null ? null : (javax.xml.rpc.encoding.DeserializerFactory) pair[1];
    }

    public void removeSerializer(Class javaType, QName xmlType) {
        Object[] pair = factories.get(javaType);
        if (pair != null) {
            pair[0] = null;
        }
    }

    public void removeDeserializer(Class javaType, QName xmlType) {
        Object[] pair = factories.get(javaType);
        if (pair != null) {
            pair[1] = null;
        }
    }

    /** The Java class registered for xmlType, or the one that an XML Schema simple type maps to. */
    public Class getClassFor(QName xmlType) {
        Class javaType = classes.get(xmlType);
        if (javaType == null && XSD.equals(xmlType.getNamespaceURI())) {
            javaType = SIMPLE_TYPES.get(xmlType.getLocalPart());
        }
        return javaType;
    }
}
