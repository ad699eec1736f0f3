/*
 * Holds a payee's account number, bank name, IFSC code and beneficiary name, all starting as empty
 * strings. A payment mode field starts as "IMPS".
 */
package app.model;

public class ImpsPayee extends BaseModel {

    /**
     * The empty defaults mean an unset payee reads "" rather than null.
     */
    public String accountNumber = "";
    /**
     * paymentMode and ifscCode have setters but no getters; they are read through the public
     * fields.
     */
    public String paymentMode = "IMPS";
    public String bankName = "";
    public String ifscCode = "";
    public String beneficiaryName = "";

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }
}
