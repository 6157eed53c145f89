/*
 * Implements the payment contract on the client side by forwarding each call to a stub obtained on
 * demand. The stub is looked up first in JNDI when that is enabled, and otherwise built by the
 * service locator; lookup errors are swallowed, leaving the stub null. Once a stub exists, the
 * endpoint field and the stub's endpoint-address property are kept in step. Each business method
 * repeats the lookup while the stub is null, then delegates to the stub.
 */
package com.landelin.telco.mediator.sbs;

import com.ibm.eai.telco.gbo.customer.payments.PaymentServiceData;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateRequest;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateResponse;
import com.ibm.eai.telco.gbo.customer.payments.ResetData;
import com.ibm.eai.telco.gbo.customer.payments.SIDetailsResponse;
import com.ibm.eai.telco.gbo.customer.payments.UnbilledOutStandingResponse;

public class PaymentMediatorProxy implements PaymentMediator {

    /**
     * Decides whether initialization tries JNDI before the locator; true by default.
     */
    private boolean _useJNDI = true;
    /**
     * Null until setEndpoint is called or until the first stub found reports its default address.
     */
    private java.lang.String _endpoint = null;
    /**
     * Delegate stub; null means not yet obtained, and every public call retries initialization
     * while it stays null.
     */
    private com.landelin.telco.mediator.sbs.PaymentMediator paymentMediator = null;

    public PaymentMediatorProxy() {
         // Attempts the lookup at construction; if it fails here, later calls retry it.
         _initPaymentMediatorProxy();
    }

    private void _initPaymentMediatorProxy() {

        // go against JNDI first to get the stub
        if (_useJNDI) {
            // Naming and service errors are caught silently so that the locator fallback below
            // still gets a chance.
            try {
                javax.naming.InitialContext ctx= new javax.naming.InitialContext();
                paymentMediator = ((com.landelin.telco.mediator.sbs.PaymentMediatorService)ctx.lookup("java:comp/env/service/PaymentMediatorService")).getPaymentMediator();
            }
            catch (javax.naming.NamingException e) {}
            catch(javax.xml.rpc.ServiceException ee) {}
        }

        // didn't find the stub in JNDI so use the class itself
        if (paymentMediator == null) {
            // Builds a stub from the locator's configured address; the locator also returns null
            // if that address is not a valid URL, so the stub can stay null here.
            try {
                paymentMediator = (new com.landelin.telco.mediator.sbs.PaymentMediatorServiceLocator()).getPaymentMediator();
            }
            catch (javax.xml.rpc.ServiceException serviceException) {}
        }

        // set the endpoint
        if (paymentMediator != null) {
          // A caller-set endpoint overrides the stub's default; otherwise the default is recorded
          // so getEndpoint reports it.
          if (_endpoint != null)
             ((javax.xml.rpc.Stub)paymentMediator)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
          else
             _endpoint = (java.lang.String)((javax.xml.rpc.Stub)paymentMediator)._getProperty("javax.xml.rpc.service.endpoint.address");
        }

    }


    /**
     * Only drops the current stub; the new setting takes effect when the next call re-initializes.
     */
    public void useJNDI(boolean useJNDI) {
        _useJNDI = useJNDI;
        paymentMediator = null;
    }


    public java.lang.String getEndpoint() {
        return _endpoint;
    }

    /**
     * If no stub exists yet, the address is kept and applied when initialization later obtains
     * one.
     */
    public void setEndpoint(java.lang.String endpoint) {
        _endpoint = endpoint;
        if (paymentMediator != null)
            ((javax.xml.rpc.Stub)paymentMediator)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);

    }

    /**
     * Initializes on demand and can still return null when neither JNDI nor the locator yields a
     * stub.
     */
    public com.landelin.telco.mediator.sbs.PaymentMediator getPaymentMediator() {
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator;
    }

    /**
     * Each delegating method follows this pattern: initialize if the stub is null, forward the
     * arguments unchanged and return the stub's result, letting RemoteException pass through.
     */
    public boolean raisePayBill(PaymentUpdateRequest paymentServiceRequest) throws java.rmi.RemoteException {
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator.raisePayBill(paymentServiceRequest);
    }

    public ResetData getAndResetPassword(ResetData resetData, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException{
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator.getAndResetPassword(resetData, userId, password);
    }

    public UnbilledOutStandingResponse getUnbilledOutstanding(PaymentUpdateRequest paymentServiceRequest, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException{
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator.getUnbilledOutstanding(paymentServiceRequest, userId, password);
    }

    public PaymentUpdateResponse payBillNew(PaymentUpdateRequest paymentUpdateRequest, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException{
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator.payBillNew(paymentUpdateRequest, userId, password);
    }

    public SIDetailsResponse checkSI(PaymentUpdateRequest paymentUpdateRequest, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException{
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator.checkSI(paymentUpdateRequest, userId, password);
    }

    public PaymentUpdateResponse payBill(PaymentUpdateRequest paymentServiceRequest) throws java.rmi.RemoteException {
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator.payBill(paymentServiceRequest);
    }

    public PaymentServiceData getPaymentDetails(PaymentServiceData paymentServiceData, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException{
        if (paymentMediator == null)
            _initPaymentMediatorProxy();
        return paymentMediator.getPaymentDetails(paymentServiceData, userId, password);
    }

}
