/*
 * Remote contract for payment operations: raising and paying bills, reading unbilled and
 * outstanding amounts, checking SI details, fetching payment details and resetting a password.
 * Every method may throw RemoteException. raisePayBill and payBill take only a request, while the
 * other five methods also take a userId and password next to their request object.
 */
package com.landelin.telco.mediator.sbs;

import com.ibm.eai.telco.gbo.customer.payments.PaymentServiceData;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateRequest;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateResponse;
import com.ibm.eai.telco.gbo.customer.payments.ResetData;
import com.ibm.eai.telco.gbo.customer.payments.SIDetailsResponse;
import com.ibm.eai.telco.gbo.customer.payments.UnbilledOutStandingResponse;

public interface PaymentMediator extends java.rmi.Remote {

    /**
     * Returns only a success flag, whereas payBill returns a full PaymentUpdateResponse for the
     * same request type.
     */
    public boolean raisePayBill(PaymentUpdateRequest paymentServiceRequest) throws java.rmi.RemoteException;

    public ResetData getAndResetPassword(ResetData resetData, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException;

    /**
     * getUnbilledOutstanding returns the unbilled and outstanding amounts
     */
    public UnbilledOutStandingResponse getUnbilledOutstanding(PaymentUpdateRequest paymentServiceRequest, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException;

    /**
     * Same request and response types as payBill, but it also takes credentials.
     */
    public PaymentUpdateResponse payBillNew(PaymentUpdateRequest paymentUpdateRequest, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException;

    public SIDetailsResponse checkSI(PaymentUpdateRequest paymentUpdateRequest, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException;

    public PaymentUpdateResponse payBill(PaymentUpdateRequest paymentServiceRequest) throws java.rmi.RemoteException;

    /**
     * getPaymentDetails	: Method for getting payment details
     */
    public PaymentServiceData getPaymentDetails(PaymentServiceData paymentServiceData, java.lang.String userId, java.lang.String password) throws java.rmi.RemoteException;
}
