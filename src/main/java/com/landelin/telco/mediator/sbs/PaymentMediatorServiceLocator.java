package com.landelin.telco.mediator.sbs;

public class PaymentMediatorServiceLocator extends com.ibm.ws.webservices.engine.client.Service implements com.landelin.telco.mediator.sbs.PaymentMediatorService {

    // Local constant for the default address of the Port
    private final java.lang.String paymentMediator_address = System.getProperty("PaymentMediator.address", "http://203.0.113.10:9080/MediatorSerWebNew/services/PaymentMediator");

    public java.lang.String getPaymentMediatorAddress() {
        return paymentMediator_address;
   }

    // Name of the port
    private java.lang.String paymentMediatorWSDDPortName = "PaymentMediator";

    public java.lang.String getPaymentMediatorWSDDPortName() {
        return paymentMediatorWSDDPortName;
    }

    public void setPaymentMediatorWSDDPortName(java.lang.String name) {
        paymentMediatorWSDDPortName = name;
    }

    public com.landelin.telco.mediator.sbs.PaymentMediator getPaymentMediator() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(paymentMediator_address);
        }
        catch (java.net.MalformedURLException e) {
            return null;
        }
        return getPaymentMediator(endpoint);
    }

    public com.landelin.telco.mediator.sbs.PaymentMediator getPaymentMediator(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.landelin.telco.mediator.sbs.PaymentMediatorSoapBindingStub _stub = new com.landelin.telco.mediator.sbs.PaymentMediatorSoapBindingStub(portAddress, this);
            _stub.setPortName(getPaymentMediatorWSDDPortName());
            return _stub;
        }
        catch (com.ibm.ws.webservices.engine.WebServicesFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (com.landelin.telco.mediator.sbs.PaymentMediator.class.isAssignableFrom(serviceEndpointInterface)) {
                com.landelin.telco.mediator.sbs.PaymentMediatorSoapBindingStub _stub = new com.landelin.telco.mediator.sbs.PaymentMediatorSoapBindingStub(new java.net.URL(paymentMediator_address), this);
                _stub.setPortName(getPaymentMediatorWSDDPortName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given port name, get the stub implementation.
     * If this service has no port with the given name,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        java.lang.String inputPortName = portName.getLocalPart();
        if ("PaymentMediator".equals(inputPortName)) {
            return getPaymentMediator();
        }
        else  {
            throw new javax.xml.rpc.ServiceException();
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://sbs.mediator.telco.landelin.com", "PaymentMediatorService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://sbs.mediator.telco.landelin.com", "PaymentMediator"));
        }
        return ports.iterator();
    }

   /**
     * Returns an array of all the calls for a particular portQName.
     */

   public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {

// If the portName parameter is null,
// throw an exception
        if (portName == null) {
            throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
        }

// Prepare an array to hold the returning calls and obtain
// the localPart of the portName parameter for comparation.
        java.util.ArrayList _retCalls = new java.util.ArrayList();
        java.lang.String _portName = portName.getLocalPart();

// If the portName local part equals to "PaymentMediator"
// then the user is requesting port information about
// the PaymentMediator port, return the array of its calls
        if(_portName.equals("PaymentMediator")) {
            _retCalls.add(createCall(portName, "raisePayBill" ));
            _retCalls.add(createCall(portName, "getAndResetPassword" ));
            _retCalls.add(createCall(portName, "getUnbilledOutstanding" ));
            _retCalls.add(createCall(portName, "payBillNew" ));
            _retCalls.add(createCall(portName, "checkSI" ));
            _retCalls.add(createCall(portName, "payBill" ));
            _retCalls.add(createCall(portName, "getPaymentDetails" ));
            return (javax.xml.rpc.Call[])_retCalls.toArray(new javax.xml.rpc.Call[]{});
        }
// If the portName local part did not match any known
// port name then throw an exception
        throw new javax.xml.rpc.ServiceException("WSWS3062E: Error: portName should not be null.");
    }

}
