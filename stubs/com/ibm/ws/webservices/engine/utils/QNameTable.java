// Stand-in for the web-services engine's table of qualified names: one shared QName for each
// namespace and local name.
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class QNameTable {
    private static final ConcurrentHashMap<QName, QName> TABLE = new ConcurrentHashMap<>();

    public static QName createQName(String namespaceURI, String localPart) {
        QName name = new QName(namespaceURI, localPart);
        QName known = TABLE.putIfAbsent(name, name);
        return known == null ? name : known;
    }
}
