/*
 * Serializable bean that carries a payment update request: bill reference, dates, mode, response
 * code, submitter and type as strings, the amount as a float, plus a ControlInfo. The getters and
 * setters only read and write the fields. equals compares the scalar fields first and compares
 * controlInfo last, under a per-thread record that stops a cycle from recursing forever. hashCode
 * sums field hashes under a similar per-thread marker, so re-entering it on the same object yields
 * 0.
 */
package com.ibm.eai.telco.gbo.customer.payments;

import com.ibm.eai.telco.gbo.common.ControlInfo;

import java.io.Serializable;

public class PaymentUpdateRequest  implements Serializable {
    private String billRefNo;
    private String paymentAuthDate;
    private String paymentMode;
    private String postDate;
    private String responseCode;
    /**
     * A primitive float, so an unset amount reads as 0.0 rather than null; equals compares it with
     * == and hashCode uses Float's hash.
     */
    private float transAmount;
    private String transDate;
    private String transSubmitter;
    private String transType;
    /**
     * The only field that is not a String or a primitive; equals and hashCode handle it last,
     * inside their recursion guards.
     */
    private ControlInfo controlInfo;

    public PaymentUpdateRequest() {
    }

    public String getBillRefNo() {
        return billRefNo;
    }

    public void setBillRefNo(String billRefNo) {
        this.billRefNo = billRefNo;
    }

    public String getPaymentAuthDate() {
        return paymentAuthDate;
    }

    public void setPaymentAuthDate(String paymentAuthDate) {
        this.paymentAuthDate = paymentAuthDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public float getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(float transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransSubmitter() {
        return transSubmitter;
    }

    public void setTransSubmitter(String transSubmitter) {
        this.transSubmitter = transSubmitter;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * Transient, so it is not written by Java serialization and is rebuilt lazily after
     * deserialization. Per thread, it holds the object this instance is currently being compared
     * against.
     */
    private transient ThreadLocal equalsHistory;

    public boolean equals(Object obj) {
        if (obj == null) return false;
        // An exact class match is required, so an instance of any subclass is never equal to this
        // one.
        if (obj.getClass() != getClass()) return false;
        PaymentUpdateRequest other = (PaymentUpdateRequest) obj;
        boolean _equals = true;
        _equals = _equals &&
            ((billRefNo==null && other.getBillRefNo()==null) ||
             (billRefNo!=null &&
              billRefNo.equals(other.getBillRefNo())));
        _equals = _equals &&
            ((paymentAuthDate==null && other.getPaymentAuthDate()==null) ||
             (paymentAuthDate!=null &&
              paymentAuthDate.equals(other.getPaymentAuthDate())));
        _equals = _equals &&
            ((paymentMode==null && other.getPaymentMode()==null) ||
             (paymentMode!=null &&
              paymentMode.equals(other.getPaymentMode())));
        _equals = _equals &&
            ((postDate==null && other.getPostDate()==null) ||
             (postDate!=null &&
              postDate.equals(other.getPostDate())));
        _equals = _equals &&
            ((responseCode==null && other.getResponseCode()==null) ||
             (responseCode!=null &&
              responseCode.equals(other.getResponseCode())));
        _equals = _equals &&
            transAmount == other.getTransAmount();
        _equals = _equals &&
            ((transDate==null && other.getTransDate()==null) ||
             (transDate!=null &&
              transDate.equals(other.getTransDate())));
        _equals = _equals &&
            ((transSubmitter==null && other.getTransSubmitter()==null) ||
             (transSubmitter!=null &&
              transSubmitter.equals(other.getTransSubmitter())));
        _equals = _equals &&
            ((transType==null && other.getTransType()==null) ||
             (transType!=null &&
              transType.equals(other.getTransType())));
        // The cheap field comparisons run first, and a mismatch returns here before any
        // thread-local work.
        if (_equals == false) return false;
        // The ThreadLocal is created on first use; the second null check inside the lock makes
        // only the first thread to enter assign it.
        if (equalsHistory == null) {
            synchronized(this) {
                if (equalsHistory == null)
                    equalsHistory = new ThreadLocal();
            }
        }
        // A non-null history means this thread is already inside equals on this object, reached
        // again through controlInfo. The answer is then whether the same obj is being compared
        // again, which ends the cycle instead of recursing.
        PaymentUpdateRequest history = (PaymentUpdateRequest) equalsHistory.get();
        if (history != null)
            return (history==obj) ? true : false;
        // The identity shortcut sits after the history check, so a re-entrant call is decided by
        // the recorded object and not by identity.
        if (this == obj) return true;
        // Records obj before delegating to controlInfo.equals, so a path back to this object meets
        // the check above. The record is cleared after the comparison so later calls on this
        // thread start fresh.
        equalsHistory.set(obj);
        _equals = _equals &&
            ((controlInfo==null && other.getControlInfo()==null) ||
             (controlInfo!=null &&
              controlInfo.equals(other.getControlInfo())));
        equalsHistory.set(null);
        return _equals;
    }

    /**
     * Transient and lazily created like equalsHistory; per thread, it marks that hashCode is
     * running on this object.
     */
    private transient ThreadLocal hashHistory;

    public int hashCode() {
        if (hashHistory == null) {
            synchronized(this) {
                if (hashHistory == null)
                    hashHistory = new ThreadLocal();
            }
        }
        PaymentUpdateRequest history = (PaymentUpdateRequest) hashHistory.get();
        // Re-entry on the same thread, for example through controlInfo pointing back here, adds 0
        // instead of recursing.
        if (history != null)
            return 0;
        hashHistory.set(this);
        // Starts at 1 and adds each non-null field's hash; null fields add nothing and overflow
        // wraps. Example: billRefNo "A" (hash 65), amount 0.0f (Float hash 0), all else null gives
        // 1 + 65 + 0 = 66. Because it is a plain sum, swapping values between two string fields
        // gives the same hash.
        int result = 1;
        if (getBillRefNo() != null) {
            result += getBillRefNo().hashCode();
        }
        if (getPaymentAuthDate() != null) {
            result += getPaymentAuthDate().hashCode();
        }
        if (getPaymentMode() != null) {
            result += getPaymentMode().hashCode();
        }
        if (getPostDate() != null) {
            result += getPostDate().hashCode();
        }
        if (getResponseCode() != null) {
            result += getResponseCode().hashCode();
        }
        result += new Float(getTransAmount()).hashCode();
        if (getTransDate() != null) {
            result += getTransDate().hashCode();
        }
        if (getTransSubmitter() != null) {
            result += getTransSubmitter().hashCode();
        }
        if (getTransType() != null) {
            result += getTransType().hashCode();
        }
        if (getControlInfo() != null) {
            result += getControlInfo().hashCode();
        }
        // Clears the marker so later hashCode calls on this thread compute normally.
        hashHistory.set(null);
        return result;
    }


}
