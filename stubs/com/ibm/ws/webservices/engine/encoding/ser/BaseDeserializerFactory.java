// Stand-in for the web-services engine's deserializer factory: hands out the type's own
// <Type>_Deser class where there is one, and the plain deserializer of the factory's kind for
// other types.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class BaseDeserializerFactory implements DeserializerFactory {
    private final Class plainType;
    private final Class javaType;
    private final QName xmlType;

    public BaseDeserializerFactory(Class plainType, Class javaType, QName xmlType) {
        this.plainType = plainType;
        this.javaType = javaType;
        this.xmlType = xmlType;
    }

    /** A factory of the given class for javaType and xmlType, or null where it can't be made. */
    public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
        try {
            return (DeserializerFactory) factory.getConstructor(Class.class, QName.class).newInstance(javaType, xmlType);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public javax.xml.rpc.encoding.Deserializer getDeserializerAs(String mechanismType) {
        return (javax.xml.rpc.encoding.Deserializer) BaseSerializerFactory.create(javaType, xmlType, "_Deser", plainType);
    }

    public Iterator getSupportedMechanismTypes() {
        return List.of(SerializerFactory.MECHANISM_TYPE).iterator();
    }
}
