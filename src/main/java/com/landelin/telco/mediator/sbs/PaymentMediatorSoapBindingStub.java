/*
 * Acts as a SOAP client proxy for the seven PaymentMediator operations, sending each as a wrapped,
 * literal call over one connection to the endpoint given at construction. The constructor binds
 * the stub to a service and its engine, registers bean serializers for the payment types, and
 * sizes a seven-slot array of message contexts that the operations share by index. Each public
 * method checks for an endpoint and asks a synchronized helper for an Invoke. That Invoke is built
 * on a clone of a cached context, which the helper creates on first use from a lazily built
 * OperationDesc naming the parameter and return QNames. The method then reads the first returned
 * value and converts it when a direct cast fails.
 */
package com.landelin.telco.mediator.sbs;

import com.ibm.eai.telco.gbo.common.ControlInfo;
import com.ibm.eai.telco.gbo.customer.payments.PaymentServiceData;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateRequest;
import com.ibm.eai.telco.gbo.customer.payments.PaymentUpdateResponse;
import com.ibm.eai.telco.gbo.customer.payments.ResetData;
import com.ibm.eai.telco.gbo.customer.payments.SIDetailsResponse;
import com.ibm.eai.telco.gbo.customer.payments.UnbilledOutStandingResponse;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.utils.JavaUtils;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * 	PaymentMediatorSoapBindingStub This class provides a client side proxy for
 * 	invoking services from java client
 */
public class PaymentMediatorSoapBindingStub extends Stub
implements PaymentMediator {


	/**
	 * Binds the stub to the given endpoint. A null service is replaced by a fresh engine Service,
	 * so the casts below always hold on that branch. A non-null service must be that same engine
	 * Service class, or the casts throw ClassCastException.
	 */
	public PaymentMediatorSoapBindingStub(URL endpointURL, Service service) throws WebServicesFault {
		if (service == null) {
			super.service = new com.ibm.ws.webservices.engine.client.Service();
		} else {
			super.service = service;
		}
		// Every MessageContext created later by the invoke helpers is built on this engine.
		super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service)
				.getEngine();
		// The types are registered before the connection is opened and before any operation can
		// run. That way each bean type an operation sends or receives is already mapped when a
		// context is first primed.
		initTypeMapping();
		// cachedEndpoint is the one thing each public method checks before calling, so a null URL
		// here makes every call throw NoEndPointException.
		super.cachedEndpoint = endpointURL;
		super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service)
				.getConnection(endpointURL);
		// Seven slots, one per operation, addressed by the index fields 0 through 6. Adding an
		// operation means growing this array and giving it an unused index.
		super.messageContexts = new MessageContext[7];
	}

	/**
	 * Registers each of the seven bean classes against its schema QName in the type mapping looked
	 * up with the empty key, using bean serializer and deserializer factories. A type is skipped
	 * only when both factories come back null.
	 */
	private void initTypeMapping() {
		TypeMapping tm = super.getTypeMapping("");
		Class javaType = null;
		QName xmlType = null;
		SerializerFactory sf = null;
		DeserializerFactory df = null;

		// The same four steps repeat for each type. Set the class, build its QName, create both
		// factories, then register. Each QName here names the same schema type that the
		// OperationDesc builders below use for parameters and returns, for example
		// PaymentUpdateRequest.
		javaType = PaymentServiceData.class;
		xmlType = QNameTable
				.createQName(
						"http://payments.customer.gbo.telco.eai.ibm.com",
						"PaymentServiceData");
		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);
		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
		// ControlInfo is the only type registered under the common namespace rather than the
		// payments one. No operation description in this class names it as a parameter or return
		// type.
		javaType = ControlInfo.class;
		xmlType = QNameTable
				.createQName("http://common.gbo.telco.eai.ibm.com", "ControlInfo");
		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);
		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
		javaType = PaymentUpdateResponse.class;
		xmlType = QNameTable
				.createQName(
						"http://payments.customer.gbo.telco.eai.ibm.com",
						"PaymentUpdateResponse");
		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);
		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
		javaType = SIDetailsResponse.class;
		xmlType = QNameTable
				.createQName(
						"http://payments.customer.gbo.telco.eai.ibm.com",
						"SIDetailsResponse");
		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);
		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
		javaType = UnbilledOutStandingResponse.class;
		xmlType = QNameTable
				.createQName(
						"http://payments.customer.gbo.telco.eai.ibm.com",
						"UnbilledOutStandingResponse");
		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);
		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
		javaType = ResetData.class;
		xmlType = QNameTable
				.createQName(
						"http://payments.customer.gbo.telco.eai.ibm.com",
						"ResetData");
		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);
		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
		javaType = PaymentUpdateRequest.class;
		xmlType = QNameTable
				.createQName(
						"http://payments.customer.gbo.telco.eai.ibm.com",
						"PaymentUpdateRequest");
		sf = BaseSerializerFactory.createFactory(
				BeanSerializerFactory.class, javaType, xmlType);
		df = BaseDeserializerFactory.createFactory(
				BeanDeserializerFactory.class, javaType, xmlType);
		if (sf != null || df != null) {
			tm.register(javaType, xmlType, sf, df);
		}
	}



	/**
	 * Description of raisePayBill, built once on first use and then shared by every context cloned
	 * for this operation.
	 */
	private OperationDesc _raisePayBillOperation0 = null;

	/**
	 * Builds the single parameter paymentServiceRequest typed as PaymentUpdateRequest, the return
	 * element raisePayBillReturn typed as xsd:boolean, and the wrapper element raisePayBill. The
	 * method itself is not synchronized, but its only caller is the synchronized invoke helper, so
	 * the description is built at most once per stub.
	 */
	private OperationDesc _getraisePayBillOperation0() {
		if (_raisePayBillOperation0 == null) {
			ParameterDesc[] _params = {
	                new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"paymentServiceRequest"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://payments.customer.gbo.telco.eai.ibm.com",
											"PaymentUpdateRequest"),
	                        PaymentUpdateRequest.class, false, false) };
			_raisePayBillOperation0 = new OperationDesc(
					"raisePayBill",
					_params,
					QNameTable
							.createQName("http://sbs.mediator.telco.landelin.com",
									"raisePayBillReturn"));
			_raisePayBillOperation0
					.setReturnType(QNameTable
							.createQName(
									"http://www.w3.org/2001/XMLSchema",
									"boolean"));
			_raisePayBillOperation0.setElementQName(QNameTable
					.createQName("http://sbs.mediator.telco.landelin.com",
							"raisePayBill"));
			// The empty SOAP action here is the same empty value the invoke helper sets as the
			// context's SOAP action URI.
			_raisePayBillOperation0
					.setSoapAction("");
		}
		return _raisePayBillOperation0;
	}

	/**
	 * Slot 0 of messageContexts holds this operation's template context. The value must stay
	 * distinct from the other six index fields.
	 */
	private int _raisePayBillIndex0 = 0;
	/**
	 * Synchronized so that the check-then-store of the template context, and the lazy
	 * OperationDesc built inside it, happen once per stub even when several threads call at the
	 * same time.
	 */
	private synchronized Invoke _getraisePayBillInvoke0(Object[] parameters)
			throws WebServicesFault {
		// The first call finds null and builds the template; every later call reuses it.
		MessageContext mc = super.messageContexts[_raisePayBillIndex0];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_getraisePayBillOperation0());
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			// Wrapped style with literal use and no encoding style. The arguments therefore go out
			// as child elements of the raisePayBill wrapper element rather than as SOAP-encoded
			// values.
			mc.setOperationStyle("wrapped");
			mc.setOperationUse("literal");
			mc.setEncodingStyle("");
			// Both xsi:type attributes and multi-reference serialization are switched off for this
			// operation.
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs",Boolean.FALSE);
			// The stub's own settings are applied to the template before it is cached, so they
			// carry into every clone taken from it.
			super.primeMessageContext(mc);
			super.messageContexts[_raisePayBillIndex0] = mc;
		}
		try {
			// Each call runs on a clone, so state set during one exchange stays off the cached
			// template and off other threads' calls. A clone failure is wrapped into a
			// WebServicesFault.
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}
		// The Invoke pairs this stub, the shared connection, the clone and the argument array,
		// with the arguments in the order the description declares.
		return new Invoke(this, connection, mc, parameters);
	}
	/**
	 * Sends one PaymentUpdateRequest and returns the service's boolean answer.
	 */
	public boolean raisePayBill(PaymentUpdateRequest paymentServiceRequest) throws RemoteException {
		// Without an endpoint, no context is built and nothing is sent.
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		// A fault raised while building or running the call is rethrown unchanged, as the
		// RemoteException the interface declares.
		try {
			_resp = _getraisePayBillInvoke0(
					new Object[] { paymentServiceRequest })
					.invoke();
		} catch (WebServicesFault wsf) {
			throw wsf;
		}

		// The first element of the response vector holds the return value. A direct cast to
		// Boolean works when the deserializer produced one. Any exception from it, such as a
		// different class or a null value being unboxed, falls back to JavaUtils.convert to the
		// primitive boolean type. If the vector is empty, get(0) throws in both branches and that
		// exception escapes.
		try {
			return ((java.lang.Boolean) ((ParamValue) _resp
					.get(0)).getValue()).booleanValue();
		} catch (Exception _exception) {
			return ((java.lang.Boolean) JavaUtils.convert(
					((ParamValue) _resp.get(0)).getValue(),
					boolean.class)).booleanValue();
		}
	}

	/**
	 * Description of getAndResetPassword, built once and shared through the slot 1 template.
	 */
	private OperationDesc _getAndResetPasswordOperation1 = null;

	/**
	 * Declares three parameters in this order: resetData typed as ResetData, then userId and
	 * password as xsd:string. The return element getAndResetPasswordReturn is also typed as
	 * ResetData, so this operation sends and receives the same bean type.
	 */
	private OperationDesc _getgetAndResetPasswordOperation1() {
		if (_getAndResetPasswordOperation1 == null) {
			ParameterDesc[] _params = {
					new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"resetData"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://payments.customer.gbo.telco.eai.ibm.com",
											"ResetData"), ResetData.class, false,
									false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"userId"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"password"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false) };
			_getAndResetPasswordOperation1 = new OperationDesc(
					"getAndResetPassword",
					_params,
					QNameTable.createQName(
							"http://sbs.mediator.telco.landelin.com",
							"getAndResetPasswordReturn"));
			_getAndResetPasswordOperation1
					.setReturnType(QNameTable
							.createQName(
									"http://payments.customer.gbo.telco.eai.ibm.com",
									"ResetData"));
			_getAndResetPasswordOperation1.setElementQName(QNameTable
					.createQName("http://sbs.mediator.telco.landelin.com",
							"getAndResetPassword"));
			_getAndResetPasswordOperation1
					.setSoapAction("");
		}
		return _getAndResetPasswordOperation1;
	}

	/**
	 * Slot 1 of messageContexts.
	 */
	private int _getAndResetPasswordIndex1 = 1;
	/**
	 * Uses the same template-and-clone scheme as the raisePayBill helper, with this operation's
	 * description and wrapper element.
	 */
	private synchronized Invoke _getgetAndResetPasswordInvoke1(Object[] parameters)
			throws WebServicesFault {
		MessageContext mc = super.messageContexts[_getAndResetPasswordIndex1];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_getgetAndResetPasswordOperation1());
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setOperationStyle("wrapped");
			mc.setOperationUse("literal");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs",Boolean.FALSE);
			super.primeMessageContext(mc);
			super.messageContexts[_getAndResetPasswordIndex1] = mc;
		}
		try {
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}
		return new Invoke(this, connection, mc, parameters);
	}
	/**
	 * The argument array must follow the declared parameter order: resetData, userId, password.
	 * Swapping two entries would put values under the wrong element names.
	 */
	public ResetData getAndResetPassword(ResetData resetData, String userId,
			String password) throws RemoteException {
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			_resp = _getgetAndResetPasswordInvoke1(
					new Object[] { resetData, userId, password })
					.invoke();
		} catch (WebServicesFault wsf) {
			throw wsf;
		}

		// Reads the first response value with a cast to ResetData and falls back to
		// JavaUtils.convert on any exception. An empty vector throws from get(0) in both branches.
		try {
			return (ResetData) ((ParamValue) _resp.get(0)).getValue();
		} catch (Exception _exception) {
			return (ResetData) JavaUtils.convert(((ParamValue) _resp.get(0))
					.getValue(), ResetData.class);
		}
	}

	/**
	 * Description of getUnbilledOutstanding, built once and shared through the slot 2 template.
	 */
	private OperationDesc _getUnbilledOutstandingOperation2 = null;

	/**
	 * Uses the same three-parameter shape as payBillNew and checkSI: a PaymentUpdateRequest, then
	 * userId and password strings. It differs in its names and in its return type,
	 * UnbilledOutStandingResponse. That return QName has to be spelled exactly like the one
	 * registered in initTypeMapping, capital S included, for the two to name the same type.
	 */
	private OperationDesc _getgetUnbilledOutstandingOperation2() {
		if (_getUnbilledOutstandingOperation2 == null) {
			ParameterDesc[] _params = {
					new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"paymentServiceRequest"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://payments.customer.gbo.telco.eai.ibm.com",
											"PaymentUpdateRequest"), PaymentUpdateRequest.class, false,
									false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"userId"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"password"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false) };
			_getUnbilledOutstandingOperation2 = new OperationDesc(
					"getUnbilledOutstanding",
					_params,
					QNameTable.createQName(
							"http://sbs.mediator.telco.landelin.com",
							"getUnbilledOutstandingReturn"));
			_getUnbilledOutstandingOperation2
					.setReturnType(QNameTable
							.createQName(
									"http://payments.customer.gbo.telco.eai.ibm.com",
									"UnbilledOutStandingResponse"));
			_getUnbilledOutstandingOperation2.setElementQName(QNameTable
					.createQName("http://sbs.mediator.telco.landelin.com",
							"getUnbilledOutstanding"));
			_getUnbilledOutstandingOperation2
					.setSoapAction("");
		}
		return _getUnbilledOutstandingOperation2;
	}

	/**
	 * Slot 2 of messageContexts.
	 */
	private int _getUnbilledOutstandingIndex2 = 2;
	/**
	 * Builds and caches the slot 2 template once under the stub's lock, then hands back an Invoke
	 * on a fresh clone.
	 */
	private synchronized Invoke _getgetUnbilledOutstandingInvoke2(Object[] parameters)
			throws WebServicesFault {
		MessageContext mc = super.messageContexts[_getUnbilledOutstandingIndex2];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_getgetUnbilledOutstandingOperation2());
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setOperationStyle("wrapped");
			mc.setOperationUse("literal");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs",Boolean.FALSE);
			super.primeMessageContext(mc);
			super.messageContexts[_getUnbilledOutstandingIndex2] = mc;
		}
		try {
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}
		return new Invoke(this, connection, mc, parameters);
	}
	/**
	 * The credentials travel as plain userId and password elements inside the wrapper element,
	 * beside the request bean.
	 */
	public UnbilledOutStandingResponse getUnbilledOutstanding(
			PaymentUpdateRequest paymentServiceRequest, String userId,
			String password) throws RemoteException {
		// Without an endpoint the call ends here with NoEndPointException.
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			_resp = _getgetUnbilledOutstandingInvoke2(
					new Object[] { paymentServiceRequest, userId, password })
					.invoke();
		} catch (WebServicesFault wsf) {
			throw wsf;
		}

		// Cast first; on any exception, convert the raw first value to
		// UnbilledOutStandingResponse.
		try {
			return (UnbilledOutStandingResponse) ((ParamValue) _resp.get(0))
					.getValue();
		} catch (Exception _exception) {
			return (UnbilledOutStandingResponse) JavaUtils.convert(
					((ParamValue) _resp.get(0)).getValue(),
					UnbilledOutStandingResponse.class);
		}
	}

	/**
	 * Description of payBillNew, built once and shared through the slot 3 template.
	 */
	private OperationDesc _payBillNewOperation3 = null;

	/**
	 * Declares the same three parameters as getUnbilledOutstanding. The return element
	 * payBillNewReturn is typed as PaymentUpdateResponse, the same return type as payBill.
	 */
	private OperationDesc _getpayBillNewOperation3() {
		if (_payBillNewOperation3 == null) {
			ParameterDesc[] _params = {
					new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"paymentServiceRequest"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://payments.customer.gbo.telco.eai.ibm.com",
											"PaymentUpdateRequest"), PaymentUpdateRequest.class, false,
									false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"userId"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"password"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false) };
			_payBillNewOperation3 = new OperationDesc(
					"payBillNew",
					_params,
					QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"payBillNewReturn"));
			_payBillNewOperation3.setReturnType(QNameTable.createQName(
							"http://payments.customer.gbo.telco.eai.ibm.com",
							"PaymentUpdateResponse"));
			_payBillNewOperation3.setElementQName(QNameTable.createQName(
							"http://sbs.mediator.telco.landelin.com", "payBillNew"));
			_payBillNewOperation3
					.setSoapAction("");
		}
		return _payBillNewOperation3;
	}

	/**
	 * Slot 3 of messageContexts.
	 */
	private int _payBillNewIndex3 = 3;	
	/**
	 * Same template-and-clone helper as the others, keyed by slot 3.
	 */
	private synchronized Invoke _getpayBillNewInvoke3(Object[] parameters)
			throws WebServicesFault {
		MessageContext mc = super.messageContexts[_payBillNewIndex3];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_getpayBillNewOperation3());
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setOperationStyle("wrapped");
			mc.setOperationUse("literal");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs",Boolean.FALSE);

			super.primeMessageContext(mc);
			super.messageContexts[_payBillNewIndex3] = mc;
		}
		try {
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}
		return new Invoke(this, connection, mc, parameters);
	}

	/**
	 * Unlike payBill, which sends only the request bean, this variant also sends userId and
	 * password. Both return PaymentUpdateResponse.
	 */
	public PaymentUpdateResponse payBillNew(
			PaymentUpdateRequest paymentServiceRequest, String userId,
			String password) throws RemoteException {
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			_resp = _getpayBillNewInvoke3(
					new Object[] { paymentServiceRequest, userId, password })
					.invoke();
		} catch (WebServicesFault wsf) {
			throw wsf;
		}

		// Cast-then-convert reading of the first response value, targeting PaymentUpdateResponse.
		try {
			return (PaymentUpdateResponse) ((ParamValue) _resp.get(0))
					.getValue();
		} catch (Exception _exception) {
			return (PaymentUpdateResponse) JavaUtils.convert(
					((ParamValue) _resp.get(0)).getValue(),
					PaymentUpdateResponse.class);
		}
	}

	/**
	 * Description of checkSI, built once and shared through the slot 4 template.
	 */
	private OperationDesc _checkSIOperation4 = null;

	/**
	 * Declares the request bean, userId and password, with checkSIReturn typed as
	 * SIDetailsResponse in the payments namespace.
	 */
	private OperationDesc _getcheckSIOperation4() {
		if (_checkSIOperation4 == null) {
			ParameterDesc[] _params = {
					new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"paymentServiceRequest"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://payments.customer.gbo.telco.eai.ibm.com",
											"PaymentUpdateRequest"), PaymentUpdateRequest.class, false,
									false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"userId"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"password"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false) };
			_checkSIOperation4 = new OperationDesc("checkSI", _params,
					QNameTable.createQName(
							"http://sbs.mediator.telco.landelin.com",
							"checkSIReturn"));
			_checkSIOperation4.setReturnType(QNameTable
					.createQName(
							"http://payments.customer.gbo.telco.eai.ibm.com",
							"SIDetailsResponse"));
			_checkSIOperation4.setElementQName(QNameTable
					.createQName("http://sbs.mediator.telco.landelin.com",
							"checkSI"));
			_checkSIOperation4.setSoapAction("");
		}
		return _checkSIOperation4;
	}

	/**
	 * Slot 4 of messageContexts.
	 */
	private int _checkSIIndex4 = 4;
	/**
	 * Same template-and-clone helper as the others, keyed by slot 4.
	 */
	private synchronized Invoke _getcheckSIInvoke4(Object[] parameters)
			throws WebServicesFault {
		MessageContext mc = super.messageContexts[_checkSIIndex4];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_getcheckSIOperation4());
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setOperationStyle("wrapped");
			mc.setOperationUse("literal");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs",Boolean.FALSE);

			super.primeMessageContext(mc);
			super.messageContexts[_checkSIIndex4] = mc;
		}
		try {
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}
		return new Invoke(this, connection, mc, parameters);
	}

	/**
	 * Sends the request with credentials and returns the deserialized SIDetailsResponse.
	 */
	public SIDetailsResponse checkSI(
			PaymentUpdateRequest paymentServiceRequest, String userId,
			String password) throws RemoteException {
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			_resp = _getcheckSIInvoke4(
					new Object[] { paymentServiceRequest, userId, password })
					.invoke();
		} catch (WebServicesFault wsf) {
			throw wsf;
		}

		// Cast first; on any exception, convert the first value to SIDetailsResponse.
		try {
			return (SIDetailsResponse) ((ParamValue) _resp.get(0)).getValue();
		} catch (Exception _exception) {
			return (SIDetailsResponse) JavaUtils.convert(((ParamValue) _resp.get(0))
					.getValue(), SIDetailsResponse.class);
		}
	}

	/**
	 * Description of payBill, built once and shared through the slot 5 template.
	 */
	private OperationDesc _payBillOperation5 = null;

	/**
	 * Declares a single PaymentUpdateRequest parameter, like raisePayBill, but returns
	 * PaymentUpdateResponse instead of a boolean.
	 */
	private OperationDesc _getpayBillOperation5() {
		if (_payBillOperation5 == null) {
			ParameterDesc[] _params = {
					new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"paymentServiceRequest"),
	                        (byte) 1, QNameTable
							.createQName(
									"http://payments.customer.gbo.telco.eai.ibm.com",
									"PaymentUpdateRequest"), PaymentUpdateRequest.class, false, false) };
			_payBillOperation5 = new OperationDesc("payBill", _params,
					QNameTable.createQName(
							"http://sbs.mediator.telco.landelin.com",
							"payBillReturn"));
			_payBillOperation5
					.setReturnType(QNameTable
							.createQName(
									"http://payments.customer.gbo.telco.eai.ibm.com",
									"PaymentUpdateResponse"));
			_payBillOperation5.setElementQName(QNameTable
					.createQName("http://sbs.mediator.telco.landelin.com",
							"payBill"));
			_payBillOperation5.setSoapAction("");
		}
		return _payBillOperation5;
	}

	/**
	 * Slot 5 of messageContexts.
	 */
	private int _payBillIndex5 = 5;
	/**
	 * Same template-and-clone helper as the others, keyed by slot 5.
	 */
	private synchronized Invoke _getpayBillInvoke5(Object[] parameters)
			throws WebServicesFault {
		MessageContext mc = super.messageContexts[_payBillIndex5];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_getpayBillOperation5());
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setOperationStyle("wrapped");
			mc.setOperationUse("literal");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs",Boolean.FALSE);

			super.primeMessageContext(mc);
			super.messageContexts[_payBillIndex5] = mc;
		}
		try {
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}
		return new Invoke(this, connection, mc, parameters);
	}

	/**
	 * Sends only the request bean, with no credentials, and returns a PaymentUpdateResponse.
	 */
	public PaymentUpdateResponse payBill(
			PaymentUpdateRequest paymentServiceRequest) throws RemoteException {
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			_resp = _getpayBillInvoke5(
					new Object[] { paymentServiceRequest }).invoke();
		} catch (WebServicesFault wsf) {
			throw wsf;
		}

		// Cast-then-convert reading of the first response value. An empty response vector makes
		// get(0) throw in both branches.
		try {
			return (PaymentUpdateResponse) ((ParamValue) _resp.get(0))
					.getValue();
		} catch (Exception _exception) {
			return (PaymentUpdateResponse) JavaUtils.convert(
					((ParamValue) _resp.get(0)).getValue(),
					PaymentUpdateResponse.class);
		}
	}
	
	/**
	 * Description of getPaymentDetails, built once and shared through the slot 6 template.
	 */
	private OperationDesc _getPaymentDetailsOperation6 = null;
	/**
	 * Declares paymentServiceData typed as PaymentServiceData, then userId and password. The
	 * return element is typed as PaymentServiceData as well, so the same bean type goes out and
	 * comes back.
	 */
	private OperationDesc _getgetPaymentDetailsOperation6() {
		if (_getPaymentDetailsOperation6 == null) {
			ParameterDesc[] _params = {
					new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"paymentServiceData"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://payments.customer.gbo.telco.eai.ibm.com",
											"PaymentServiceData"), PaymentServiceData.class, false,false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"userId"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false),
							new ParameterDesc(
	                        QNameTable.createQName("http://sbs.mediator.telco.landelin.com",
							"password"),
	                        (byte) 1, QNameTable
									.createQName(
											"http://www.w3.org/2001/XMLSchema",
											"string"), String.class, false, false) };
			_getPaymentDetailsOperation6 = new OperationDesc(
					"getPaymentDetails",
					_params,
					QNameTable.createQName("http://sbs.mediator.telco.landelin.com", "getPaymentDetailsReturn"));
			_getPaymentDetailsOperation6
					.setReturnType(QNameTable
							.createQName(
									"http://payments.customer.gbo.telco.eai.ibm.com",
									"PaymentServiceData"));
			_getPaymentDetailsOperation6.setElementQName(QNameTable.createQName("http://sbs.mediator.telco.landelin.com", "getPaymentDetails"));
			_getPaymentDetailsOperation6.setSoapAction("");
		}
		return _getPaymentDetailsOperation6;
	}

	/**
	 * Slot 6, the last of the seven slots the constructor allocates.
	 */
	private int _getPaymentDetailsIndex6 = 6;
	/**
	 * Same template-and-clone helper as the others, keyed by slot 6.
	 */
	private synchronized Invoke _getgetPaymentDetailsInvoke6(Object[] parameters)
			throws WebServicesFault {
		MessageContext mc = super.messageContexts[_getPaymentDetailsIndex6];
		if (mc == null) {
			mc = new MessageContext(super.engine);
			mc.setOperation(_getgetPaymentDetailsOperation6());
			mc.setUseSOAPAction(true);
			mc.setSOAPActionURI("");
			mc.setOperationStyle("wrapped");
			mc.setOperationUse("literal");
			mc.setEncodingStyle("");
			mc.setProperty("send_type_attr", Boolean.FALSE);
			mc.setProperty("sendMultiRefs",Boolean.FALSE);
			super.primeMessageContext(mc);
			super.messageContexts[_getPaymentDetailsIndex6] = mc;
		}
		try {
			mc = (MessageContext) mc.clone();
		} catch (CloneNotSupportedException cnse) {
			throw WebServicesFault.makeFault(cnse);
		}
		return new Invoke(this, connection, mc, parameters);
	}

	/**
	 * Sends the bean with credentials and returns the bean the service sends back.
	 */
	public PaymentServiceData getPaymentDetails(
			PaymentServiceData paymentServiceData, String userId,
			String password) throws RemoteException {
		if (super.cachedEndpoint == null) {
			throw new NoEndPointException();
		}
		Vector _resp = null;
		try {
			_resp = _getgetPaymentDetailsInvoke6(
					new Object[] { paymentServiceData, userId, password })
					.invoke();
		} catch (WebServicesFault wsf) {
			throw wsf;
		}

		// Cast first; on any exception, convert the first value to PaymentServiceData.
		try {
			return (PaymentServiceData) ((ParamValue) _resp.get(0))
					.getValue();
		} catch (Exception _exception) {
			return (PaymentServiceData) JavaUtils.convert(
					((ParamValue) _resp.get(0)).getValue(),
					PaymentServiceData.class);
		}
	}


}
