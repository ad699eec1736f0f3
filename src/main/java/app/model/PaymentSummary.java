/*
 * Holds a payment receipt's amounts as public Strings, with a receipt number and a purpose. It
 * mirrors BillSummary field for field, except that receiptNo takes the place of referenceNo and
 * has a getter. Every amount starts as "0.0" and the text fields start as empty strings.
 */
package app.model;

public class PaymentSummary extends BaseModel {

    public String receiptNo = "";

    /**
     * purpose, paidAmount and balance can be set but have no getter; they are read through the
     * public fields.
     */
    public String purpose = "";
    /**
     * No amount is computed from the others. After setting totalAmount to "100.0" and discount to
     * "10.0", netAmount still reads "0.0" until it is set.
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

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getReceiptNo() {
        return receiptNo;
    }
}
