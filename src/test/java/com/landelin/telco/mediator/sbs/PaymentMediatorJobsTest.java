/*
 * Runs every client job, through the SOAP binding stub, the service locator, the proxy and the
 * command-line client, against a PaymentMediatorServer started fresh for each test on a free port.
 * Because the server is new each time, every test starts from a balance of 1500.00 and no recorded
 * payments. The server's address reaches the client code through the PaymentMediator.address
 * system property, which the proxy reports as its endpoint. Tests cover payments and their effect
 * on the balance, refusals by error code, the standing-instruction check, password reset, endpoint
 * switching, locator lookups and how failures reach the caller.
 */
package com.landelin.telco.mediator.sbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.eai.telco.gbo.common.ControlInfo;
import com.ibm.eai.telco.gbo.customer.payments.PaymentServiceData;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateRequest;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateResponse;
import com.ibm.eai.telco.gbo.customer.payments.ResetData;
import com.ibm.eai.telco.gbo.customer.payments.SIDetailsResponse;
import com.ibm.med.client.CallClient;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.landelin.telco.mediator.server.PaymentMediatorServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Every job of the client, through the project's own classes, against the mediator stand-in. */
public class PaymentMediatorJobsTest {
    private static final String USER = "<USERNAME>";
    private static final String PASSWORD = "<PASSWORD>";
    private static final String NAMESPACE = "http://sbs.mediator.telco.landelin.com";

    private PaymentMediatorServer server;
    private String address;

    @Before
    public void startServer() throws Exception {
        server = new PaymentMediatorServer(USER, PASSWORD);
        // start(0) binds any free port and returns it; the address joins the loopback host, that
        // port and the server's path.
        address = "http://127.0.0.1:" + server.start(0) + PaymentMediatorServer.PATH;
        // Set before any stub is built, so the locator points at this test's server.
        System.setProperty("PaymentMediator.address", address);
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later code from reaching the stopped server.
        System.clearProperty("PaymentMediator.address");
    }

    /**
     * Carries only the account in ControlInfo with retryCount 1; the transaction id travels in
     * responseCode, and the fixed bill reference BR-1 comes back in the payment details.
     */
    private static PaymentUpdateRequest request(String account, String txnId, float amount) {
        ControlInfo controlInfo = new ControlInfo();
        controlInfo.setExternalID(account);
        controlInfo.setRetryCount(1);
        PaymentUpdateRequest request = new PaymentUpdateRequest();
        request.setControlInfo(controlInfo);
        request.setResponseCode(txnId);
        request.setTransAmount(amount);
        request.setPaymentMode("C");
        request.setBillRefNo("BR-1");
        return request;
    }

    private PaymentMediator stub() throws ServiceException {
        return new PaymentMediatorServiceLocator().getPaymentMediator();
    }

    /**
     * A null transaction id and a zero amount are enough for the balance query, which needs
     * credentials.
     */
    private String outstanding(PaymentMediator stub, String account) throws RemoteException {
        return stub.getUnbilledOutstanding(request(account, null, 0), USER, PASSWORD).getOutStanding();
    }

    @Test
    public void callClientPaysOneRupeeAndPrintsTheAnswer() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Redirects System.out with autoflush to capture what CallClient prints, and the finally
        // block restores the console even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            CallClient.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        String[] lines = printed.toString().split("\\R");
        // lines[0] is only digits, lines[1] carries the loop index, a numeric transaction id and
        // status 0, lines[3] and lines[5] hold the null error code and the 1.0 amount; paying 1.0
        // takes 1500.00 to 1499.00.
        assertTrue(lines[0].matches("\\d+"));
        assertTrue(lines[1], lines[1].matches("i= 0   Txn ID::\\d+\\t StsCode::0"));
        assertEquals("ErrorCode::null", lines[3]);
        assertEquals("TranAmount::1.0", lines[5]);
        assertEquals("1499.00", outstanding(stub(), "9000000000"));
    }

    @Test
    public void paymentsAreRecordedAndReported() throws Exception {
        PaymentMediator stub = stub();
        assertEquals("1500.00", outstanding(stub, "9000000000"));

        // payBill takes no credentials; the response echoes the transaction id, the amount and a
        // ControlInfo that must equal the one sent, which passes only because ControlInfo compares
        // by value.
        PaymentUpdateResponse paid = stub.payBill(request("9000000000", "T1", 100.5f));
        assertEquals(0, paid.getOperationStatusCode());
        assertEquals("T1", paid.getResponseCode());
        assertEquals(100.5f, paid.getTransAmount(), 0f);
        assertEquals(request("9000000000", "T1", 100.5f).getControlInfo(), paid.getControlInfo());
        assertEquals(0, stub.payBillNew(request("9000000000", "T2", 9.5f), USER, PASSWORD).getOperationStatusCode());
        assertTrue(stub.raisePayBill(request("9000000000", "T3", 40f)));
        // 1500.00 minus 100.5, 9.5 and 40 gives 1350.00, so all three payment jobs count against
        // the balance.
        assertEquals("1350.00", outstanding(stub, "9000000000"));

        PaymentServiceData query = new PaymentServiceData();
        query.setTransaction_Id("T1");
        PaymentServiceData details = stub.getPaymentDetails(query, USER, PASSWORD);
        assertEquals("9000000000", details.getAccount_No());
        assertEquals("100.5", details.getTrans_Aamount());
        assertEquals("BR-1", details.getBill_Ref_Number());
        // The recorded date must fall within a minute of now, so the payment is stamped when it is
        // recorded.
        assertTrue(Math.abs(details.getTrans_Date().getTimeInMillis() - System.currentTimeMillis()) < 60_000);
        query.setTransaction_Id("none");
        // An unknown transaction id comes back as error id 401 rather than as an exception.
        assertEquals(401, stub.getPaymentDetails(query, USER, PASSWORD).getError_Id());
    }

    @Test
    public void refusedPaymentsRecordNothing() throws Exception {
        PaymentMediator stub = stub();
        // Each refusal has its own code: 101 for a wrong password, 201 for an unknown account, 202
        // for a zero amount, and raisePayBill returns false for a negative amount; the balance
        // staying at 1500.00 shows none was recorded.
        PaymentUpdateResponse wrongPassword = stub.payBillNew(request("9000000000", "R1", 5f), USER, "wrong");
        assertEquals("101", wrongPassword.getErrorCode());
        assertTrue(wrongPassword.getOperationStatusCode() != 0);
        assertEquals("201", stub.payBill(request("1234", "R2", 5f)).getErrorCode());
        assertEquals("202", stub.payBill(request("9000000000", "R3", 0f)).getErrorCode());
        assertFalse(stub.raisePayBill(request("9000000000", "R4", -1f)));
        assertEquals("1500.00", outstanding(stub, "9000000000"));
        // A wrong password on the balance query yields a null amount, not an exception.
        assertNull(stub.getUnbilledOutstanding(request("9000000000", null, 0), USER, "wrong").getOutStanding());
    }

    @Test
    public void checkSiAnswersWhetherAStandingInstructionIsRegistered() throws Exception {
        PaymentMediator stub = stub();
        // One account has an instruction registered and gets status 0; the other gets a nonzero
        // status, code 301 and a message.
        assertEquals(0, stub.checkSI(request("9000000001", null, 0), USER, PASSWORD).getOperationStatusCode());
        SIDetailsResponse none = stub.checkSI(request("9000000000", null, 0), USER, PASSWORD);
        assertTrue(none.getOperationStatusCode() != 0);
        assertEquals("301", none.getErrorCode());
        assertNotNull(none.getErrorMessage());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        PaymentMediator stub = stub();
        // The first reset succeeds with the current password; a second with that same password
        // fails with 101 and the balance query with it returns null, while the returned new
        // password works.
        ResetData reset = stub.getAndResetPassword(new ResetData(), USER, PASSWORD);
        assertEquals("SUCCESS", reset.getStatus());
        assertEquals(101, stub.getAndResetPassword(new ResetData(), USER, PASSWORD).getError_Id());
        assertNull(outstanding(stub, "9000000000"));
        assertEquals("1500.00",
            stub.getUnbilledOutstanding(request("9000000000", null, 0), USER, reset.getNewPassword()).getOutStanding());
    }

    @Test
    public void proxyFallsBackToTheLocatorAndFollowsItsEndpoint() throws Exception {
        // A proxy built with no endpoint takes the locator's address, here the one from the system
        // property.
        PaymentMediatorProxy proxy = new PaymentMediatorProxy();
        assertEquals(address, proxy.getEndpoint());
        assertTrue(proxy.raisePayBill(request("9000000000", "P1", 1f)));

        PaymentMediatorServer other = new PaymentMediatorServer(USER, PASSWORD);
        try {
            // Later calls go to a second server with its own balance: P2 brings it to 1499.00, and
            // the first server, which got only P1, also stands at 1499.00.
            proxy.setEndpoint("http://127.0.0.1:" + other.start(0) + PaymentMediatorServer.PATH);
            assertTrue(proxy.raisePayBill(request("9000000000", "P2", 1f)));
            assertEquals("1499.00", outstanding(proxy, "9000000000"));
        } finally {
            other.stop();
        }
        assertEquals("1499.00", outstanding(stub(), "9000000000"));
    }

    @Test
    public void locatorHandsOutPortsAndCalls() throws Exception {
        PaymentMediatorServiceLocator locator = new PaymentMediatorServiceLocator();
        QName port = new QName(NAMESPACE, "PaymentMediator");
        // getPort by interface gives the SOAP binding stub; by port QName it gives a
        // PaymentMediator that really calls the server.
        assertTrue(locator.getPort(PaymentMediator.class) instanceof PaymentMediatorSoapBindingStub);
        assertTrue(((PaymentMediator) locator.getPort(port, PaymentMediator.class)).raisePayBill(request("9000000000", "L1", 1f)));
        assertEquals(port, locator.getPorts().next());
        assertEquals(new QName(NAMESPACE, "PaymentMediatorService"), locator.getServiceName());

        Set<String> operations = new HashSet<>();
        // Every Call from getCalls must carry the port's QName, and together they must name
        // exactly the seven operations.
        for (Call call : locator.getCalls(port)) {
            assertEquals(port, call.getPortTypeName());
            operations.add(call.getOperationName().getLocalPart());
        }
        assertEquals(Set.of("raisePayBill", "getAndResetPassword", "getUnbilledOutstanding", "payBillNew",
            "checkSI", "payBill", "getPaymentDetails"), operations);

        // A null or unknown port QName must throw ServiceException, as must getPort for an unknown
        // port name or an interface the locator does not serve.
        for (QName wrong : new QName[] { null, new QName(NAMESPACE, "Other") }) {
            try {
                locator.getCalls(wrong);
                fail("getCalls(" + wrong + ")");
            } catch (ServiceException expected) {
            }
        }
        try {
            locator.getPort(new QName(NAMESPACE, "Other"), PaymentMediator.class);
            fail("unknown port name");
        } catch (ServiceException expected) {
        }
        try {
            locator.getPort(Runnable.class);
            fail("unknown interface");
        } catch (ServiceException expected) {
        }
    }

    @Test
    public void failuresReachTheCallerAsRemoteExceptions() throws Exception {
        try {
            // A stub with a null endpoint fails before sending, with NoEndPointException.
            new PaymentMediatorSoapBindingStub(null, null).payBill(request("9000000000", "E1", 1f));
            fail("null endpoint");
        } catch (NoEndPointException expected) {
        }
        PaymentMediator stub = stub();
        try {
            // A null request makes the server fail; the fault comes back as a RemoteException
            // whose message names NullPointerException.
            stub.payBill(null);
            fail("a SOAP fault");
        } catch (RemoteException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("NullPointerException"));
        }
        // With the server stopped the call fails as a RemoteException too; restarting afterwards
        // gives stopServer a running server to stop.
        server.stop();
        try {
            stub.payBill(request("9000000000", "E2", 1f));
            fail("no server");
        } catch (RemoteException expected) {
        }
        server.start(0);
    }
}
