/*
 * Holds a bill's amounts as public Strings, together with a reference number and a purpose. Every
 * amount field starts as "0.0" and the text fields start as empty strings. An unset summary
 * therefore reads as zero amounts rather than null.
 */
package app.model;

public class BillSummary extends BaseModel {

    /**
     * referenceNo, purpose, paidAmount and balance can be set but have no getter; they are read
     * through the public fields.
     */
    public String referenceNo = "";
    public String purpose = "";
    /**
     * None of the amounts is computed here. For example, setting totalAmount and discount leaves
     * netAmount and payable at whatever was last stored.
     */
    public String totalAmount = "0.0";
    public String taxAmount = "0.0";
    public String netAmount = "0.0";
    public String discount = "0.0";
    public String penalty = "0.0";
    public String lateFee = "0.0";
    public String interest = "0.0";
    public String payable = "0.0";
    public String paidAmount = "0.0";

    public String balance = "0.0";

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public String getPayable() {
        return payable;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getLateFee() {
        return lateFee;
    }

    public String getInterest() {
        return interest;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }
}
