/*
 * Holds a payment's amount, currency, customer name, status, order id and remarks as public
 * Strings with plain getters and setters. There are no defaults, so unset fields read null.
 */
package app.model;

public class PaymentDetails extends BaseModel {
    /**
     * amount and currency are separate texts; nothing here parses the amount or checks the
     * currency code.
     */
    public String amount;
    public String currency;
    public String customerName;
    /**
     * status is free text, unlike ComplainRecord, which maps its status codes to labels.
     */
    public String status;
    public String orderId;
    public String remarks;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
