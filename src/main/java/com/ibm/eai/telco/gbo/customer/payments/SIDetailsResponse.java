/*
 * A serializable answer to the standing-instruction check, holding an error code, an error message
 * and a short status code, each kept as set. In the jobs test status 0 means an instruction is
 * registered, while a nonzero status comes with error code 301 and a message.
 */
package com.ibm.eai.telco.gbo.customer.payments;

public class SIDetailsResponse implements java.io.Serializable {
    private java.lang.String errorCode;
    private java.lang.String errorMessage;
    private short operationStatusCode;

    public SIDetailsResponse() {
    }

    public java.lang.String getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(java.lang.String errorCode) {
        this.errorCode = errorCode;
    }

    public java.lang.String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public short getOperationStatusCode() {
        return this.operationStatusCode;
    }

    public void setOperationStatusCode(short operationStatusCode) {
        this.operationStatusCode = operationStatusCode;
    }

}
