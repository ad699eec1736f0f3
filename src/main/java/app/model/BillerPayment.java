/*
 * Records a payment to a biller: customer reference, biller id and name, payment date and receipt
 * URL. All are public Strings that start null.
 */
package app.model;

public class BillerPayment extends BaseModel {

    public String customerRef = null;
    public String billerId = null;
    public String billerName = null;
    public String paymentDate = null;
    /**
     * receiptUrl has a setter but no getter, so it is read only through the public field.
     */
    public String receiptUrl = null;

    public String getCustomerRef() {
        return customerRef;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillerId() {
        return billerId;
    }

    public void setCustomerRef(String customerRef) {
        this.customerRef = customerRef;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }
}
