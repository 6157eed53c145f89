// Stand-in for the web-services engine's fault type, which no registry serves: a RemoteException
// that carries the reason a call failed (a SOAP fault, an HTTP error or a failed connection).
package com.ibm.ws.webservices.engine;

public class WebServicesFault extends java.rmi.RemoteException {

    public WebServicesFault(String reason) {
        super(reason);
    }

    public WebServicesFault(String reason, Throwable cause) {
        super(reason, cause);
    }

    public static WebServicesFault makeFault(Exception e) {
        if (e instanceof WebServicesFault) {
            return (WebServicesFault) e;
        }
        return new WebServicesFault(e.toString(), e);
    }
}
