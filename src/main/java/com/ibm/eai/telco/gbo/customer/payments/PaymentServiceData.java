/*
 * Serializable value bean for one payment record: strings, two Calendar dates, an int error id and
 * a boolean flag, each with a plain getter and setter. equals works in two stages: first every
 * field except the two dates, then, only if those match, the two Calendar fields under a
 * per-thread guard kept in __history. hashCode sums the field hashes under a similar guard in
 * __hashHistory. Both guards are transient ThreadLocals created on first use inside a synchronized
 * block, so they are not serialized and are rebuilt when first needed after deserialization.
 */
package com.ibm.eai.telco.gbo.customer.payments;

public class PaymentServiceData implements java.io.Serializable {
    private java.lang.String account_No;
    private java.util.Calendar bill_Date;
    private java.lang.String bill_Ref_Number;
    private int error_Id;
    private java.lang.String mkt_Code;
    private java.lang.String mobile_No;
    private java.lang.String payment_Type;
    private java.lang.String status;
    /**
     * Amount kept as text, so equals compares it as a string: "10.0" and "10.00" are unequal.
     */
    private java.lang.String trans_Aamount;
    private java.util.Calendar trans_Date;
    private java.lang.String transaction_Id;
    /**
     * A boolean read through isRetry_Count; both equals and hashCode include it.
     */
    private boolean retry_Count;
    private java.lang.String error_Message;
    /**
     * Holds, per thread, the object this instance is being compared with while the dates are
     * checked, so that a nested equals call on the same thread answers from it instead of
     * comparing again.
     */
    private transient java.lang.ThreadLocal __history;
    /**
     * Set to this instance while its hash is being summed, so that a nested hashCode call on the
     * same thread returns 0 instead of recursing.
     */
    private transient java.lang.ThreadLocal __hashHistory;

    public PaymentServiceData() {
    }
    public java.lang.String getAccount_No() {
        return this.account_No;
    }

    public void setAccount_No(java.lang.String account_No) {
        this.account_No = account_No;
    }

    public java.util.Calendar getBill_Date() {
        return this.bill_Date;
    }

    public void setBill_Date(java.util.Calendar bill_Date) {
        this.bill_Date = bill_Date;
    }

    public java.lang.String getBill_Ref_Number() {
        return this.bill_Ref_Number;
    }

    public void setBill_Ref_Number(java.lang.String bill_Ref_Number) {
        this.bill_Ref_Number = bill_Ref_Number;
    }

    public int getError_Id() {
        return this.error_Id;
    }

    public void setError_Id(int error_Id) {
        this.error_Id = error_Id;
    }

    public java.lang.String getMkt_Code() {
        return this.mkt_Code;
    }

    public void setMkt_Code(java.lang.String mkt_Code) {
        this.mkt_Code = mkt_Code;
    }

    public java.lang.String getMobile_No() {
        return this.mobile_No;
    }

    public void setMobile_No(java.lang.String mobile_No) {
        this.mobile_No = mobile_No;
    }

    public java.lang.String getPayment_Type() {
        return this.payment_Type;
    }

    public void setPayment_Type(java.lang.String payment_Type) {
        this.payment_Type = payment_Type;
    }

    public java.lang.String getStatus() {
        return this.status;
    }

    public void setStatus(java.lang.String status) {
        this.status = status;
    }

    public java.lang.String getTrans_Aamount() {
        return this.trans_Aamount;
    }

    public void setTrans_Aamount(java.lang.String trans_Aamount) {
        this.trans_Aamount = trans_Aamount;
    }

    public java.util.Calendar getTrans_Date() {
        return this.trans_Date;
    }

    public void setTrans_Date(java.util.Calendar trans_Date) {
        this.trans_Date = trans_Date;
    }

    public java.lang.String getTransaction_Id() {
        return this.transaction_Id;
    }

    public void setTransaction_Id(java.lang.String transaction_Id) {
        this.transaction_Id = transaction_Id;
    }

    public java.lang.String getError_Message() {
        return this.error_Message;
    }

    public void setError_Message(java.lang.String error_Message) {
        this.error_Message = error_Message;
    }

    public boolean isRetry_Count() {
        return this.retry_Count;
    }

    public void setRetry_Count(boolean retry_Count) {
        this.retry_Count = retry_Count;
    }


    /**
     * Equal only when obj has exactly the same runtime class and every field matches, with two
     * nulls counting as a match; a subclass instance is never equal to this class.
     */
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != this.getClass()) return false;
        PaymentServiceData other = (PaymentServiceData)obj;
        // Cheap first pass over all non-date fields; the guarded date comparison below runs only
        // if this passes.
        boolean _equals =
            ((this.account_No==null && other.getAccount_No()==null) ||
             (this.account_No!=null &&
              this.account_No.equals(other.getAccount_No()))) &&
            ((this.bill_Ref_Number==null && other.getBill_Ref_Number()==null) ||
             (this.bill_Ref_Number!=null &&
              this.bill_Ref_Number.equals(other.getBill_Ref_Number()))) &&
            this.error_Id == other.getError_Id() &&
            ((this.mkt_Code==null && other.getMkt_Code()==null) ||
             (this.mkt_Code!=null &&
              this.mkt_Code.equals(other.getMkt_Code()))) &&
            ((this.mobile_No==null && other.getMobile_No()==null) ||
             (this.mobile_No!=null &&
              this.mobile_No.equals(other.getMobile_No()))) &&
            ((this.payment_Type==null && other.getPayment_Type()==null) ||
             (this.payment_Type!=null &&
              this.payment_Type.equals(other.getPayment_Type()))) &&
            ((this.status==null && other.getStatus()==null) ||
             (this.status!=null &&
              this.status.equals(other.getStatus()))) &&
            ((this.trans_Aamount==null && other.getTrans_Aamount()==null) ||
             (this.trans_Aamount!=null &&
              this.trans_Aamount.equals(other.getTrans_Aamount()))) &&
            ((this.transaction_Id==null && other.getTransaction_Id()==null) ||
             (this.transaction_Id!=null &&
              this.transaction_Id.equals(other.getTransaction_Id()))) &&
            ((this.error_Message==null && other.getError_Message()==null) ||
             (this.error_Message!=null &&
              this.error_Message.equals(other.getError_Message()))) &&
            this.retry_Count == other.isRetry_Count();
        if (!_equals) return false;
        // Guard created on first use; the second null check inside the lock keeps two threads from
        // each installing their own ThreadLocal.
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new java.lang.ThreadLocal();
                }
            }
        }
        // a comparison already running on this thread guards against cycles
        PaymentServiceData history = (PaymentServiceData)__history.get();
        // A nested call reports equal only when obj is the very object the outer comparison
        // recorded, without checking any fields.
        if (history != null) {
            return (history == obj);
        }
        if (this == obj) return true;
        // Recorded before the dates are compared, so any equals call re-entered on this thread
        // during that comparison hits the guard above.
        __history.set(obj);
        // Calendar.equals also compares calendar parameters such as the time zone, so the same
        // instant held in two different zones makes the records unequal.
        _equals =
            ((this.bill_Date==null && other.getBill_Date()==null) ||
             (this.bill_Date!=null &&
              this.bill_Date.equals(other.getBill_Date()))) &&
            ((this.trans_Date==null && other.getTrans_Date()==null) ||
             (this.trans_Date!=null &&
              this.trans_Date.equals(other.getTrans_Date())));
        // Both exits clear the guard, so the next top-level comparison on this thread starts
        // fresh.
        if (!_equals) {
            __history.set(null);
            return false;
        }
        __history.set(null);
        return true;
    }

    /**
     * Starts at 1, adds the hash of each non-null field, the error id as is and the Boolean hash
     * of the flag (1231 for true, 1237 for false); with everything null, error id 0 and flag false
     * the result is 1 + 0 + 1237 = 1238. The sum wraps silently on int overflow.
     */
    public int hashCode() {
        if (__hashHistory == null) {
            synchronized (this) {
                if (__hashHistory == null) {
                    __hashHistory = new java.lang.ThreadLocal();
                }
            }
        }
        PaymentServiceData history = (PaymentServiceData)__hashHistory.get();
        // This instance is already being hashed on this thread, so it contributes 0 to the outer
        // sum.
        if (history != null) {
            return 0;
        }
        __hashHistory.set(this);
        int _hashCode = 1;
        if (getAccount_No() != null) {
            _hashCode += getAccount_No().hashCode();
        }
        if (getBill_Date() != null) {
            _hashCode += getBill_Date().hashCode();
        }
        if (getBill_Ref_Number() != null) {
            _hashCode += getBill_Ref_Number().hashCode();
        }
        _hashCode += getError_Id();
        if (getMkt_Code() != null) {
            _hashCode += getMkt_Code().hashCode();
        }
        if (getMobile_No() != null) {
            _hashCode += getMobile_No().hashCode();
        }
        if (getPayment_Type() != null) {
            _hashCode += getPayment_Type().hashCode();
        }
        if (getStatus() != null) {
            _hashCode += getStatus().hashCode();
        }
        if (getTrans_Aamount() != null) {
            _hashCode += getTrans_Aamount().hashCode();
        }
        if (getTrans_Date() != null) {
            _hashCode += getTrans_Date().hashCode();
        }
        if (getTransaction_Id() != null) {
            _hashCode += getTransaction_Id().hashCode();
        }
        if (getError_Message() != null) {
            _hashCode += getError_Message().hashCode();
        }
        _hashCode += (new java.lang.Boolean(isRetry_Count())).hashCode();
        // Cleared before returning so the next hashCode call on this thread computes normally.
        __hashHistory.set(null);
        return _hashCode;
    }

}
