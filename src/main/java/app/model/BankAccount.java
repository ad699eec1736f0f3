/*
 * Holds bank account details for one holder: account number, branch, IFSC code, UPI id, mobile and
 * email. Each is a private String marked with ExportField.
 */
package app.model;

import annotation.ExportField;

public class BankAccount extends BaseModel {
    @ExportField
    private String accountHolder;
    @ExportField
    private String accountNumber;
    @ExportField
    private String bankBranch;
    /**
     * No field is validated or normalised on set; each value, null included, is stored exactly as
     * given.
     */
    @ExportField
    private String ifscCode;
    @ExportField
    private String upiId;
    @ExportField
    private String mobile;
    @ExportField
    private String email;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }
}
