/*
 * Service-factory contract for the payment mediator port: reports the default address and hands
 * out a stub for that address or for a given URL.
 */
package com.landelin.telco.mediator.sbs;

public interface PaymentMediatorService extends javax.xml.rpc.Service {
    public java.lang.String getPaymentMediatorAddress();

    public com.landelin.telco.mediator.sbs.PaymentMediator getPaymentMediator() throws javax.xml.rpc.ServiceException;

    public com.landelin.telco.mediator.sbs.PaymentMediator getPaymentMediator(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
