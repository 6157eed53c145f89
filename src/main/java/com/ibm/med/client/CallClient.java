/*
 * Sends payment update requests to the payment mediator SOAP service and prints each response.
 * main gets a stub from the service locator. For each of numberoftransactions iterations it fills
 * a ControlInfo and a PaymentUpdateRequest, calls payBillNew, and prints the response code, status
 * code, error code, error message and amount. Any exception ends the whole run at the catch, which
 * prints its stack trace.
 */
package com.ibm.med.client;

import com.landelin.telco.mediator.sbs.PaymentMediatorServiceLocator;
import com.landelin.telco.mediator.sbs.PaymentMediatorSoapBindingStub;
import com.ibm.eai.telco.gbo.common.ControlInfo;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateRequest;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class CallClient {
	Calendar calendar;

	public static void main(String[] args) {
		try {

			int numberoftransactions = 1;
			PaymentMediatorServiceLocator servicename = new PaymentMediatorServiceLocator();

			PaymentMediatorSoapBindingStub binding = (PaymentMediatorSoapBindingStub) servicename.getPaymentMediator();

			for (int i = 0; i < numberoftransactions; i++) {
				PaymentUpdateRequest request = new PaymentUpdateRequest();

				ControlInfo controlInfo = new ControlInfo();
				controlInfo.setExternalID("9000000000");
				controlInfo.setExternalIDType("11");
				controlInfo.setChannelType("WEB");
				controlInfo.setCustomerType("Wireless");
				controlInfo.setRequestType("BillPaymentWireless");
				controlInfo.setResponseType("");
				controlInfo.setRetryCount(1);
				controlInfo.setServiceOperation("1");
				controlInfo.setTimeInterval(0);

				request.setBillRefNo("");
				// One Date read gives the auth, transaction and post dates the same
				// epoch-millisecond value, written as a decimal string.
				Date d = new Date();
				System.out.println(d.getTime());
				request.setPaymentAuthDate(String.valueOf(d.getTime()));
				request.setTransDate(String.valueOf(d.getTime()));
				request.setPostDate(String.valueOf(d.getTime()));

				Random r = new Random();

				// A random value from 0 to 999999 makes repeated runs likely to send different
				// response codes.
				request.setResponseCode(String.valueOf(r.nextInt(1000000)));

				request.setTransSubmitter("EasyCharge");
				request.setPaymentMode("C");
				request.setTransType("10284079");
				request.setTransAmount(1.0f);
				request.setControlInfo(controlInfo);

				PaymentUpdateResponse response;

				// An exception from this call skips the printing and all remaining iterations.
				response = binding.payBillNew(request, "<USERNAME>", "<PASSWORD>");
				System.out.println("i= " + (i) + "   " + "Txn ID::" + response.getResponseCode()
				                   + "\t " + "StsCode::" + response.getOperationStatusCode());
				System.out.println("OperationStatusCode::"
				                   + response.getOperationStatusCode());
				System.out.println("ErrorCode::" + response.getErrorCode());
				System.out.println("ErrorMessage::" + response.getErrorMessage());

				System.out.println("TranAmount::" + response.getTransAmount());
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

}
