// Stand-in for the web-services engine's client service, which generated service locators
// extend. This stand-in has no separate engine object: the service is the engine its stubs run
// on, and an endpoint's connection is its URL, which each call opens anew.
package com.ibm.ws.webservices.engine.client;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.rmi.Remote;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

/**
 * Only createCall with a port and an operation name works here; every other javax.xml.rpc.Service
 * method throws UnsupportedOperationException instead of returning what the JAX-RPC interface
 * describes.
 */
public class Service implements javax.xml.rpc.Service {

    public Service getEngine() {
        return this;
    }

    public URL getConnection(URL endpoint) {
        return endpoint;
    }

    /** A Call that knows its port and its operation name. */
    public Call createCall(QName portName, String operationName) {
        QName operation = new QName(portName.getNamespaceURI(), operationName);
        // The Call proxy answers only getPortTypeName, getOperationName and toString; any other
        // method throws UnsupportedOperationException, and that includes equals and hashCode.
        return (Call) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class[] { Call.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getPortTypeName":
                        return portName;
                    case "getOperationName":
                        return operation;
                    case "toString":
                        return portName.getLocalPart() + "#" + operationName;
                    default:
                        throw new UnsupportedOperationException(method.getName());
                }
            });
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        throw new UnsupportedOperationException("getPort");
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        throw new UnsupportedOperationException("getPort");
    }

    public Call[] getCalls(QName portName) throws ServiceException {
        throw new UnsupportedOperationException("getCalls");
    }

    public Call createCall(QName portName) {
        throw new UnsupportedOperationException("createCall");
    }

    public Call createCall(QName portName, QName operationName) {
        throw new UnsupportedOperationException("createCall");
    }

    public Call createCall() {
        throw new UnsupportedOperationException("createCall");
    }

    public QName getServiceName() {
        throw new UnsupportedOperationException("getServiceName");
    }

    public Iterator getPorts() {
        throw new UnsupportedOperationException("getPorts");
    }

    public URL getWSDLDocumentLocation() {
        throw new UnsupportedOperationException("getWSDLDocumentLocation");
    }

    public TypeMappingRegistry getTypeMappingRegistry() {
        throw new UnsupportedOperationException("getTypeMappingRegistry");
    }

    public HandlerRegistry getHandlerRegistry() {
        throw new UnsupportedOperationException("getHandlerRegistry");
    }
}
