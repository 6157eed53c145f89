/*
 * A serializable bean for a password reset holding an int error id, an error message, the new
 * password and a status, each kept exactly as set with no checks. It keeps Object's identity
 * equals; the jobs test expects status SUCCESS with a new password, or error id 101 once the old
 * password is replaced.
 */
package com.ibm.eai.telco.gbo.customer.payments;

public class ResetData implements java.io.Serializable {
    private int error_Id;
    private java.lang.String error_Message;
    private java.lang.String newPassword;
    private java.lang.String status;

    public ResetData() {
    }

    public int getError_Id() {
        return this.error_Id;
    }

    public void setError_Id(int error_Id) {
        this.error_Id = error_Id;
    }

    public java.lang.String getError_Message() {
        return this.error_Message;
    }

    public void setError_Message(java.lang.String error_Message) {
        this.error_Message = error_Message;
    }

    public java.lang.String getNewPassword() {
        return this.newPassword;
    }

    public void setNewPassword(java.lang.String newPassword) {
        this.newPassword = newPassword;
    }

    public java.lang.String getStatus() {
        return this.status;
    }

    public void setStatus(java.lang.String status) {
        this.status = status;
    }

}
