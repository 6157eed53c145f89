// Stand-in for the web-services engine's serializer factory: hands out the type's own <Type>_Ser
// class where there is one, and the plain serializer of the factory's kind for other types.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class BaseSerializerFactory implements SerializerFactory {
    private final Class plainType;
    private final Class javaType;
    private final QName xmlType;

    public BaseSerializerFactory(Class plainType, Class javaType, QName xmlType) {
        this.plainType = plainType;
        this.javaType = javaType;
        this.xmlType = xmlType;
    }

    /** A factory of the given class for javaType and xmlType, or null where it can't be made. */
    public static SerializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
        try {
            return (SerializerFactory) factory.getConstructor(Class.class, QName.class).newInstance(javaType, xmlType);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public javax.xml.rpc.encoding.Serializer getSerializerAs(String mechanismType) {
        return (javax.xml.rpc.encoding.Serializer) create(javaType, xmlType, "_Ser", plainType);
    }

    public Iterator getSupportedMechanismTypes() {
        return List.of(MECHANISM_TYPE).iterator();
    }

    /** Builds javaType's own class named with suffix where there is one, else plainType. */
    static Object create(Class javaType, QName xmlType, String suffix, Class plainType) {
        Class type;
        try {
            type = Class.forName(javaType.getName() + suffix, true, javaType.getClassLoader());
        } catch (ClassNotFoundException e) {
            type = plainType;
        }
        try {
            return type.getConstructor(Class.class, QName.class, TypeDesc.class)
                .newInstance(javaType, xmlType, new TypeDesc(javaType));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
