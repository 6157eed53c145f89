/*
 * A serializable answer to the balance query, holding an error code and message, a short status
 * code and the outstanding and unbilled amounts, with one getter and setter per field and no
 * checks on any value.
 */
package com.ibm.eai.telco.gbo.customer.payments;

public class UnbilledOutStandingResponse implements java.io.Serializable {
    private java.lang.String errorCode;
    private java.lang.String errorMessage;
    private short operationStatusCode;
    /**
     * Kept as text rather than a number: the jobs test reads it as two-decimal strings such as
     * 1500.00 before any payment and 1350.00 after payments of 100.5, 9.5 and 40, and gets null
     * when the password is wrong.
     */
    private java.lang.String outStanding;
    private java.lang.String unbilled;

    public UnbilledOutStandingResponse() {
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

    public java.lang.String getOutStanding() {
        return this.outStanding;
    }

    public void setOutStanding(java.lang.String outStanding) {
        this.outStanding = outStanding;
    }

    public java.lang.String getUnbilled() {
        return this.unbilled;
    }

    public void setUnbilled(java.lang.String unbilled) {
        this.unbilled = unbilled;
    }

}
