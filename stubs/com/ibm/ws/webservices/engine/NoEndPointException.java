// Stand-in for the web-services engine's exception for a call on a stub that has no endpoint.
package com.ibm.ws.webservices.engine;

public class NoEndPointException extends WebServicesFault {

    public NoEndPointException() {
        super("No endpoint");
    }
}
