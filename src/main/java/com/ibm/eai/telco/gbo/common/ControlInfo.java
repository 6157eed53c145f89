/*
 * A serializable value bean of seven strings and two ints, with a no-argument constructor and one
 * getter and setter per field. It keeps no other state and checks nothing on the way in, so every
 * setter accepts null or any int. Its equals and hashCode read all nine fields, which is what lets
 * two separately built instances holding the same values stand for one, both alone and when nested
 * in another bean that compares it.
 */
package com.ibm.eai.telco.gbo.common;

/**
 * Identifies the request's account and channel. It compares and hashes by value, so that the
 * equals and hashCode of the requests and responses that carry it cover every field.
 */
public class ControlInfo implements java.io.Serializable {
    private java.lang.String externalID;
    private java.lang.String externalIDType;
    private java.lang.String channelType;
    private java.lang.String customerType;
    private java.lang.String requestType;
    private java.lang.String responseType;
    private java.lang.String serviceOperation;
    private int retryCount;
    private int timeInterval;

    public ControlInfo() {
    }

    public java.lang.String getExternalID() {
        return this.externalID;
    }

    public void setExternalID(java.lang.String externalID) {
        this.externalID = externalID;
    }

    public java.lang.String getExternalIDType() {
        return this.externalIDType;
    }

    public void setExternalIDType(java.lang.String externalIDType) {
        this.externalIDType = externalIDType;
    }

    public java.lang.String getChannelType() {
        return this.channelType;
    }

    public void setChannelType(java.lang.String channelType) {
        this.channelType = channelType;
    }

    public java.lang.String getCustomerType() {
        return this.customerType;
    }

    public void setCustomerType(java.lang.String customerType) {
        this.customerType = customerType;
    }

    public java.lang.String getRequestType() {
        return this.requestType;
    }

    public void setRequestType(java.lang.String requestType) {
        this.requestType = requestType;
    }

    public java.lang.String getResponseType() {
        return this.responseType;
    }

    public void setResponseType(java.lang.String responseType) {
        this.responseType = responseType;
    }

    public java.lang.String getServiceOperation() {
        return this.serviceOperation;
    }

    public void setServiceOperation(java.lang.String serviceOperation) {
        this.serviceOperation = serviceOperation;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getTimeInterval() {
        return this.timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * Two instances match only when each string is null on both sides or equal by String.equals
     * and both ints are equal; the && chain stops at the first field that differs.
     */
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a plain ControlInfo, which keeps equals symmetric in both directions.
        if (obj.getClass() != this.getClass()) return false;
        ControlInfo other = (ControlInfo)obj;
        // Each string test is either both-null or this-non-null-and-equal, so a null on one side
        // against a value on the other fails both branches and never matches.
        return
            ((this.externalID==null && other.getExternalID()==null) ||
             (this.externalID!=null &&
              this.externalID.equals(other.getExternalID()))) &&
            ((this.externalIDType==null && other.getExternalIDType()==null) ||
             (this.externalIDType!=null &&
              this.externalIDType.equals(other.getExternalIDType()))) &&
            ((this.channelType==null && other.getChannelType()==null) ||
             (this.channelType!=null &&
              this.channelType.equals(other.getChannelType()))) &&
            ((this.customerType==null && other.getCustomerType()==null) ||
             (this.customerType!=null &&
              this.customerType.equals(other.getCustomerType()))) &&
            ((this.requestType==null && other.getRequestType()==null) ||
             (this.requestType!=null &&
              this.requestType.equals(other.getRequestType()))) &&
            ((this.responseType==null && other.getResponseType()==null) ||
             (this.responseType!=null &&
              this.responseType.equals(other.getResponseType()))) &&
            ((this.serviceOperation==null && other.getServiceOperation()==null) ||
             (this.serviceOperation!=null &&
              this.serviceOperation.equals(other.getServiceOperation()))) &&
            this.retryCount == other.getRetryCount() &&
            this.timeInterval == other.getTimeInterval();
    }

    /**
     * Starts at 1 and adds the hash of each non-null string plus both ints, with a null field
     * adding nothing, so equal instances always give equal sums. For example, two instances
     * differing only in retryCount 1 and 2 hash one apart. The sum does not depend on which field
     * holds a value, and int overflow simply wraps around.
     */
    public int hashCode() {
        int _hashCode = 1;
        if (getExternalID() != null) {
            _hashCode += getExternalID().hashCode();
        }
        if (getExternalIDType() != null) {
            _hashCode += getExternalIDType().hashCode();
        }
        if (getChannelType() != null) {
            _hashCode += getChannelType().hashCode();
        }
        if (getCustomerType() != null) {
            _hashCode += getCustomerType().hashCode();
        }
        if (getRequestType() != null) {
            _hashCode += getRequestType().hashCode();
        }
        if (getResponseType() != null) {
            _hashCode += getResponseType().hashCode();
        }
        if (getServiceOperation() != null) {
            _hashCode += getServiceOperation().hashCode();
        }
        _hashCode += getRetryCount();
        _hashCode += getTimeInterval();
        return _hashCode;
    }

}
