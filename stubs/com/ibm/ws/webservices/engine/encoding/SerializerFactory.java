// Stand-in for the web-services engine's serializer factory type.
package com.ibm.ws.webservices.engine.encoding;

public interface SerializerFactory extends javax.xml.rpc.encoding.SerializerFactory {
    /** The one mechanism of this engine: XML written as text and read as a DOM. */
    String MECHANISM_TYPE = "DOM";
}
