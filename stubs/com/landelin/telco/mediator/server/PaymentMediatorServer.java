// Stand-in for the PaymentMediator service that the client calls, which can't be had here. It
// answers the seven operations on 127.0.0.1 at /MediatorSerWebNew/services/PaymentMediator in the
// SOAP that the engine stand-in writes and reads, and a SOAP fault for anything else. It keeps its
// state in memory: the accounts of accounts.properties, beside this file, and the payments
// recorded since its start.
package com.landelin.telco.mediator.server;

import com.ibm.eai.telco.gbo.common.ControlInfo;
import com.ibm.eai.telco.gbo.customer.payments.PaymentServiceData;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateRequest;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateResponse;
import com.ibm.eai.telco.gbo.customer.payments.ResetData;
import com.ibm.eai.telco.gbo.customer.payments.SIDetailsResponse;
import com.ibm.eai.telco.gbo.customer.payments.UnbilledOutStandingResponse;
import com.ibm.ws.webservices.engine.encoding.DeserializationContext;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.TypeMappingImpl;
import com.landelin.telco.mediator.sbs.PaymentMediator;
import com.landelin.telco.mediator.sbs.PaymentMediatorSoapBindingStub;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Each operation in the service interface is a public method below, and handle calls it by
 * reflection, so the class is both the HTTP endpoint and the implementation. State lives only in
 * the accounts and payments maps and the mutable password.
 */
public class PaymentMediatorServer implements PaymentMediator {
    public static final String PATH = "/MediatorSerWebNew/services/PaymentMediator";
    private static final String NAMESPACE = "http://sbs.mediator.telco.landelin.com";
    /**
     * Error code and message pairs: index 0 is the code, index 1 the message. Operations copy them
     * into responses, and getPaymentDetails parses the code with Integer.parseInt.
     */
    private static final String[] REFUSED = { "101", "Invalid user id or password" };
    private static final String[] UNKNOWN_ACCOUNT = { "201", "Unknown account" };

    /**
     * One line of accounts.properties: the balance still owed, the unbilled amount kept as text,
     * and whether a standing instruction is registered.
     */
    private static class Account {
        BigDecimal outstanding;
        String unbilled;
        boolean standingInstruction;
    }

    private final String userId;
    private String password;
    private final Map<String, Account> accounts = new HashMap<>();
    /** The payments recorded since the start, by transaction id. */
    private final Map<String, PaymentServiceData> payments = new HashMap<>();
    private final TypeMappingImpl typeMapping;
    private HttpServer server;

    public PaymentMediatorServer(String userId, String password) throws IOException {
        this.userId = userId;
        this.password = password;
        Properties file = new Properties();
        try (InputStream in = PaymentMediatorServer.class.getResourceAsStream("accounts.properties")) {
            file.load(in);
        }
        for (String number : file.stringPropertyNames()) {
            // A value such as "120.50, 30.00, true" splits into outstanding 120.50, unbilled
            // "30.00" and standingInstruction true. The account number is the property key.
            String[] fields = file.getProperty(number).split(",");
            Account account = new Account();
            account.outstanding = new BigDecimal(fields[0].trim());
            account.unbilled = fields[1].trim();
            account.standingInstruction = Boolean.parseBoolean(fields[2].trim());
            accounts.put(number, account);
        }
        // The client stub's own type mapping, so that both sides use the project's serializers.
        typeMapping = new PaymentMediatorSoapBindingStub(null, null).getTypeMapping("");
    }

    /** Starts serving on 127.0.0.1 at the port given (0 for a free one); answers the port. */
    public int start(int port) throws IOException {
        // Binds only to the loopback address. A backlog of 0 lets the system choose its default
        // queue length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // HttpServer matches contexts by path prefix, so any request path beginning with PATH
        // reaches handle.
        server.createContext(PATH, this::handle);
        // No executor is set, so exchanges run on the thread that start creates.
        server.start();
        // With port 0 the system picks a free port, and this reads back the one actually bound.
        return server.getAddress().getPort();
    }

    /**
     * Requires start to have run first, since server is only assigned there. The delay of 0 does
     * not wait for exchanges in progress.
     */
    public void stop() {
        server.stop(0);
    }

    /** Arguments: the user id and password that the service accepts, then the port (9080). */
    public static void main(String[] args) throws IOException {
        // Fewer than two arguments ends the process with exit status 2.
        if (args.length < 2) {
            System.err.println("usage: PaymentMediatorServer userId password [port]");
            System.exit(2);
        }
        // A third argument that is not a number throws NumberFormatException here.
        int port = new PaymentMediatorServer(args[0], args[1]).start(args.length > 2 ? Integer.parseInt(args[2]) : 9080);
        System.out.println("PaymentMediator stand-in at http://127.0.0.1:" + port + PATH);
    }

    /**
     * Reads the SOAP body, finds the operation by element name, converts each child element to the
     * matching parameter type, and invokes it. It answers 200 with the wrapped return value, or
     * 500 with a SOAP fault for any exception along the way.
     */
    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        SerializationContext answer = new SerializationContext(typeMapping, false);
        try (InputStream in = exchange.getRequestBody()) {
            Element call = DeserializationContext.readBody(in);
            Method method = null;
            // The namespace test does not depend on the candidate, so a wrong namespace leaves
            // method null. If several methods share the name, the last one in getMethods order is
            // kept.
            for (Method candidate : PaymentMediator.class.getMethods()) {
                if (candidate.getName().equals(call.getLocalName()) && NAMESPACE.equals(call.getNamespaceURI())) {
                    method = candidate;
                }
            }
            List<Element> values = DeserializationContext.children(call);
            // Arity is checked before conversion. For example, a payBill element with three
            // children is rejected here and becomes a fault.
            if (method == null || values.size() != method.getParameterCount()) {
                throw new IllegalArgumentException("No operation " + call.getLocalName() + " with "
                    + values.size() + " parameters");
            }
            Object[] args = new Object[values.size()];
            DeserializationContext reader = new DeserializationContext(typeMapping);
            for (int i = 0; i < args.length; i++) {
                // Children are matched to parameters by position, so the order of elements in the
                // request must follow the method signature.
                args[i] = reader.readValue(values.get(i), method.getParameterTypes()[i]);
            }
            Object result = method.invoke(this, args);
            // The result is wrapped as <operationResponse><operationReturn>. For example, payBill
            // answers payBillResponse containing payBillReturn.
            answer.startElement(new QName(NAMESPACE, method.getName() + "Response"), null);
            answer.serialize(new QName(NAMESPACE, method.getName() + "Return"), null, result, null, true, null);
            answer.endElement();
        } catch (Exception e) {
            // Exceptions thrown inside the operation arrive wrapped by reflection. Unwrapping puts
            // the operation's own exception, with its class name and message, into faultstring.
            Throwable reason = e instanceof InvocationTargetException ? e.getCause() : e;
            status = 500;
            // A fresh context drops anything already written for a successful answer before the
            // fault is built.
            answer = new SerializationContext(typeMapping, false);
            answer.startElement(new QName(SerializationContext.SOAP_ENV, "Fault"), null);
            answer.simpleElement(new QName("faultcode"), null, "soapenv:Server");
            answer.simpleElement(new QName("faultstring"), null, String.valueOf(reason));
            answer.endElement();
        }
        // The body is encoded fully first, so its byte length can be sent as a fixed
        // Content-Length.
        byte[] body = answer.toEnvelope().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean authorized(String userId, String password) {
        // The check runs on the stored values, so a null userId or password from the caller gives
        // false rather than throwing. It compares against the current password, which
        // getAndResetPassword can replace.
        return this.userId.equals(userId) && this.password.equals(password);
    }

    private Account accountOf(PaymentUpdateRequest request) {
        ControlInfo control = request.getControlInfo();
        // Accounts are keyed by the control info's external ID. A request without control info is
        // treated like an unknown account.
        return control == null ? null : accounts.get(control.getExternalID());
    }

    /** Records a payment against its account; answers null, or the code and message that refuse it. */
    private String[] record(PaymentUpdateRequest request) {
        // The account is checked before the amount, so an unknown account with amount 0 reports
        // 201, not 202.
        Account account = accountOf(request);
        if (account == null) {
            return UNKNOWN_ACCOUNT;
        }
        // Written as a negation so that NaN, which fails every comparison, is refused along with 0
        // and negative amounts.
        if (!(request.getTransAmount() > 0)) {
            return new String[] { "202", "The amount must be above 0" };
        }
        // Going through Float.toString keeps the short decimal form. A payment of 0.1f subtracts
        // 0.1, not the binary expansion 0.100000001490116...
        account.outstanding = account.outstanding.subtract(new BigDecimal(Float.toString(request.getTransAmount())));
        PaymentServiceData payment = new PaymentServiceData();
        payment.setAccount_No(request.getControlInfo().getExternalID());
        payment.setMobile_No(request.getControlInfo().getExternalID());
        payment.setTrans_Aamount(String.valueOf(request.getTransAmount()));
        payment.setTrans_Date(Calendar.getInstance());
        payment.setPayment_Type(request.getPaymentMode());
        payment.setBill_Ref_Number(request.getBillRefNo());
        // The request's response code serves as the transaction id. A later payment with the same
        // code replaces the earlier entry in payments, though both reduce the balance.
        payment.setTransaction_Id(request.getResponseCode());
        payment.setStatus("SUCCESS");
        payments.put(request.getResponseCode(), payment);
        return null;
    }

    public boolean raisePayBill(PaymentUpdateRequest request) {
        // Needs no credentials, and answers true only when the payment was recorded.
        return record(request) == null;
    }

    public PaymentUpdateResponse payBillNew(PaymentUpdateRequest request, String userId, String password) {
        // Failed credentials pass REFUSED as the error, so pay skips recording and the balance
        // stays unchanged.
        return pay(request, authorized(userId, password) ? null : REFUSED);
    }

    public PaymentUpdateResponse payBill(PaymentUpdateRequest request) {
        // Records without any credential check.
        return pay(request, null);
    }

    /** Records the payment unless error already refuses it, and carries the request's fields back. */
    private PaymentUpdateResponse pay(PaymentUpdateRequest request, String[] error) {
        PaymentUpdateResponse response = new PaymentUpdateResponse();
        response.setBillRefNo(request.getBillRefNo());
        response.setResponseCode(request.getResponseCode());
        response.setTransAmount(request.getTransAmount());
        response.setTransDate(request.getTransDate());
        response.setPaymentAuthDate(request.getPaymentAuthDate());
        response.setPostDate(request.getPostDate());
        response.setPaymentMode(request.getPaymentMode());
        response.setTransSubmitter(request.getTransSubmitter());
        response.setTransType(request.getTransType());
        response.setControlInfo(request.getControlInfo());
        // Recording happens only when no error was given. A refused call never touches the
        // account.
        if (error == null) {
            error = record(request);
        }
        if (error != null) {
            response.setErrorCode(error[0]);
            response.setErrorMessage(error[1]);
            // Status code 1 marks failure. On success the code is left at the response object's
            // default.
            response.setOperationStatusCode((short) 1);
        }
        return response;
    }

    public UnbilledOutStandingResponse getUnbilledOutstanding(PaymentUpdateRequest request, String userId, String password) {
        UnbilledOutStandingResponse response = new UnbilledOutStandingResponse();
        Account account = accountOf(request);
        // Credentials are checked before the account, so a bad password with an unknown account
        // reports 101.
        String[] error = !authorized(userId, password) ? REFUSED : account == null ? UNKNOWN_ACCOUNT : null;
        if (error != null) {
            response.setErrorCode(error[0]);
            response.setErrorMessage(error[1]);
            response.setOperationStatusCode((short) 1);
        } else {
            // toPlainString avoids exponent notation. A balance of 1E+3 is sent as "1000".
            response.setOutStanding(account.outstanding.toPlainString());
            response.setUnbilled(account.unbilled);
        }
        return response;
    }

    public SIDetailsResponse checkSI(PaymentUpdateRequest request, String userId, String password) {
        SIDetailsResponse response = new SIDetailsResponse();
        Account account = accountOf(request);
        // Missing credentials, account or standing instruction each give a distinct code. A
        // success returns the response with no fields set.
        String[] error = !authorized(userId, password) ? REFUSED : account == null ? UNKNOWN_ACCOUNT
            : account.standingInstruction ? null : new String[] { "301", "No standing instruction registered" };
        if (error != null) {
            response.setErrorCode(error[0]);
            response.setErrorMessage(error[1]);
            response.setOperationStatusCode((short) 1);
        }
        return response;
    }

    public PaymentServiceData getPaymentDetails(PaymentServiceData data, String userId, String password) {
        PaymentServiceData payment = payments.get(data.getTransaction_Id());
        // The lookup happens first, but the stored payment is returned only to an authorized
        // caller.
        if (authorized(userId, password) && payment != null) {
            return payment;
        }
        PaymentServiceData response = new PaymentServiceData();
        response.setTransaction_Id(data.getTransaction_Id());
        // An authorized caller with an unknown id gets 401; otherwise 101 from REFUSED.
        response.setError_Id(authorized(userId, password) ? 401 : Integer.parseInt(REFUSED[0]));
        response.setError_Message(authorized(userId, password) ? "Unknown transaction id" : REFUSED[1]);
        return response;
    }

    /** Gives the user a new random password, which replaces the old one from then on. */
    public ResetData getAndResetPassword(ResetData resetData, String userId, String password) {
        ResetData response = new ResetData();
        if (!authorized(userId, password)) {
            response.setError_Id(Integer.parseInt(REFUSED[0]));
            response.setError_Message(REFUSED[1]);
            response.setStatus("FAILED");
            return response;
        }
        // Nine bytes encode to exactly 12 Base64 characters with no padding, because 9 is a
        // multiple of 3. The URL-safe alphabet uses - and _ instead of + and /.
        byte[] random = new byte[9];
        new SecureRandom().nextBytes(random);
        // From here on authorized accepts only this new password, while the user id stays the
        // same. It is kept only in memory, so a restart restores the one given at construction.
        this.password = Base64.getUrlEncoder().encodeToString(random);
        response.setNewPassword(this.password);
        response.setStatus("SUCCESS");
        return response;
    }
}
