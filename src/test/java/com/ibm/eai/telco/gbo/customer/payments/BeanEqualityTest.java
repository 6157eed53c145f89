/*
 * Checks that request, response and payment-detail beans built apart from the same values are
 * equal and hash alike, and that changing one field breaks equality. Each builder makes fresh
 * objects on every call, so an assertEquals can pass only through value comparison, never through
 * shared references. The nested ControlInfo is rebuilt for every bean too, which makes its own
 * equals part of every check.
 */
package com.ibm.eai.telco.gbo.customer.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ibm.eai.telco.gbo.common.ControlInfo;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/** equals and hashCode of the beans compare every field, the nested ControlInfo by value. */
public class BeanEqualityTest {

    /**
     * Sets only three fields and leaves the rest null or zero, so equality must also hold across
     * null fields; retryCount is the one value the tests vary.
     */
    private static ControlInfo controlInfo(int retryCount) {
        ControlInfo controlInfo = new ControlInfo();
        controlInfo.setExternalID("9000000000");
        controlInfo.setChannelType("WEB");
        controlInfo.setRetryCount(retryCount);
        return controlInfo;
    }

    private static PaymentUpdateRequest request(ControlInfo controlInfo) {
        PaymentUpdateRequest request = new PaymentUpdateRequest();
        request.setResponseCode("42");
        request.setTransAmount(1.0f);
        request.setControlInfo(controlInfo);
        return request;
    }

    private static PaymentUpdateResponse response(ControlInfo controlInfo, short status) {
        PaymentUpdateResponse response = new PaymentUpdateResponse();
        response.setResponseCode("42");
        response.setOperationStatusCode(status);
        response.setControlInfo(controlInfo);
        return response;
    }

    private static PaymentServiceData details(int day, int errorId) {
        PaymentServiceData details = new PaymentServiceData();
        details.setTransaction_Id("42");
        details.setTrans_Date(new GregorianCalendar(2026, Calendar.DECEMBER, day));
        details.setError_Id(errorId);
        return details;
    }

    @Test
    public void requestsCompareControlInfoByValue() {
        assertEquals(request(controlInfo(1)), request(controlInfo(1)));
        assertEquals(request(controlInfo(1)).hashCode(), request(controlInfo(1)).hashCode());
        assertNotEquals(request(controlInfo(1)), request(controlInfo(2)));
        // A null ControlInfo on either side must give inequality in both directions without
        // throwing.
        assertNotEquals(request(controlInfo(1)), request(null));
        assertNotEquals(request(null), request(controlInfo(1)));
    }

    @Test
    public void responsesCompareEveryField() {
        assertEquals(response(controlInfo(1), (short) 0), response(controlInfo(1), (short) 0));
        assertEquals(response(controlInfo(1), (short) 0).hashCode(), response(controlInfo(1), (short) 0).hashCode());
        // Only the short status code differs here, 0 against 1.
        assertNotEquals(response(controlInfo(1), (short) 0), response(controlInfo(1), (short) 1));
        assertNotEquals(response(controlInfo(1), (short) 0), response(controlInfo(2), (short) 0));
    }

    @Test
    public void paymentDetailsCompareDatesAndNumbers() {
        assertEquals(details(17, 0), details(17, 0));
        assertEquals(details(17, 0).hashCode(), details(17, 0).hashCode());
        // Calendars one day apart must differ, so the transaction date is compared by value, as is
        // the int error id on the next line.
        assertNotEquals(details(17, 0), details(18, 0));
        assertNotEquals(details(17, 0), details(17, 401));
    }
}
