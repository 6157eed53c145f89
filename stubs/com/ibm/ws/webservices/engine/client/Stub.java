// Stand-in for the web-services engine's client stub, which generated binding stubs extend: it
// holds the stub's endpoint, properties and type mapping, and its Invoke sends one operation as a
// wrapped, literal SOAP 1.1 request over HTTP and reads the operation's result from the answer.
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.rpc.JAXRPCException;

import org.w3c.dom.Element;

/**
 * Only wrapped, literal operations are sent, and each call posts over a newly opened HTTP
 * connection. Only the return value comes back, while output parameters, SOAP headers and a
 * fault's code and detail are not read.
 */
public abstract class Stub implements javax.xml.rpc.Stub {
    protected javax.xml.rpc.Service service;
    protected Object engine;
    protected URL cachedEndpoint;
    protected URL connection;
    protected MessageContext[] messageContexts;
    private final TypeMappingImpl typeMapping = new TypeMappingImpl();
    private final HashMap<String, Object> properties = new HashMap<>();
    private String portName;

    public TypeMappingImpl getTypeMapping(String encodingStyle) {
        return typeMapping;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    /** Gives an operation's template context the properties set on this stub. */
    protected void primeMessageContext(MessageContext context) {
        properties.forEach(context::setProperty);
    }

    /** The endpoint address property moves the stub's calls to another endpoint. */
    public void _setProperty(String name, Object value) {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            try {
                cachedEndpoint = value == null ? null : new URL((String) value);
            } catch (MalformedURLException e) {
                throw new JAXRPCException(e);
            }
            connection = ((Service) service).getConnection(cachedEndpoint);
        } else {
            properties.put(name, value);
        }
    }

    public Object _getProperty(String name) {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            return cachedEndpoint == null ? null : cachedEndpoint.toString();
        }
        return properties.get(name);
    }

    public Iterator _getPropertyNames() {
        List<String> names = new ArrayList<>(properties.keySet());
        if (cachedEndpoint != null) {
            names.add(ENDPOINT_ADDRESS_PROPERTY);
        }
        return names.iterator();
    }

    /** One call of an operation, as its message context describes it. */
    protected static class Invoke {
        private final Stub stub;
        private final URL connection;
        private final MessageContext context;
        private final Object[] parameters;

        public Invoke(Stub stub, URL connection, MessageContext context, Object[] parameters) {
            this.stub = stub;
            this.connection = connection;
            this.context = context;
            this.parameters = parameters;
        }

        /** Sends the request and answers the operation's return value as the one ParamValue. */
        public Vector invoke() throws WebServicesFault {
            OperationDesc operation = context.getOperation();
            // Other styles and uses, such as rpc or encoded, end in a fault here and are never
            // sent.
            if (!"wrapped".equals(context.getOperationStyle()) || !"literal".equals(context.getOperationUse())) {
                throw new WebServicesFault("Only wrapped literal operations are supported");
            }
            try {
                SerializationContext request = new SerializationContext(stub.typeMapping,
                    Boolean.TRUE.equals(context.getProperty("send_type_attr")));
                request.startElement(operation.getElementQName(), null);
                ParameterDesc[] params = operation.getParameters();
                for (int i = 0; i < params.length; i++) {
                    request.serialize(params[i].getQName(), null, parameters[i], params[i].getTypeQName(), true, null);
                }
                request.endElement();

                HttpURLConnection http = (HttpURLConnection) connection.openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                if (context.getUseSOAPAction()) {
                    http.setRequestProperty("SOAPAction", "\"" + context.getSOAPActionURI() + "\"");
                }
                try (OutputStream out = http.getOutputStream()) {
                    out.write(request.toEnvelope().getBytes(StandardCharsets.UTF_8));
                }
                int status = http.getResponseCode();
                Element answer = null;
                try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
                    answer = in == null ? null : DeserializationContext.readBody(in);
                } catch (IOException e) {
                    if (status < 400) {
                        throw e;
                    }
                }
                if (answer != null && "Fault".equals(answer.getLocalName())
                        && SerializationContext.SOAP_ENV.equals(answer.getNamespaceURI())) {
                    throw new WebServicesFault(DeserializationContext.childText(answer, "faultstring"));
                }
                if (answer == null || status >= 400) {
                    throw new WebServicesFault("HTTP " + status + " " + http.getResponseMessage());
                }
                for (Element child : DeserializationContext.children(answer)) {
                    if (operation.getReturnQName().getLocalPart().equals(child.getLocalName())) {
                        Object value = new DeserializationContext(stub.typeMapping)
                            .readValue(child, stub.typeMapping.getClassFor(operation.getReturnType()));
                        Vector result = new Vector();
                        result.add(new ParamValue(operation.getReturnQName(), value));
                        return result;
                    }
                }
                throw new WebServicesFault("No " + operation.getReturnQName().getLocalPart() + " in the answer to "
                    + operation.getName());
            } catch (IOException e) {
                throw WebServicesFault.makeFault(e);
            }
        }
    }
}
