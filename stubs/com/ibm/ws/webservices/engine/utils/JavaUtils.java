// Stand-in for the web-services engine's value conversions: turns a value, most often the text of
// an XML element, into the Java class asked for.
package com.ibm.ws.webservices.engine.utils;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

public class JavaUtils {

    /**
     * Answers value as an instance of type: text becomes a boolean, number, string or xsd:dateTime
     * Calendar. A value that is already of that type, or that no rule converts, comes back as it is.
     */
    public static Object convert(Object value, Class type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        String text = value.toString().trim();
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text.equals("true") || text.equals("1"));
        }
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        }
        if (type == short.class || type == Short.class) {
            return Short.valueOf(text);
        }
        if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        }
        if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        }
        if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == Calendar.class) {
            try {
                return DatatypeFactory.newInstance().newXMLGregorianCalendar(text).toGregorianCalendar();
            } catch (DatatypeConfigurationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
