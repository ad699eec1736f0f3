/*
 * Describes one bank transfer as eleven public String fields, all starting null: amount and
 * currency, description, date, payee name, account and IFSC, transaction id, channel, note and
 * reference number. Amounts and dates are kept as text, so parsing and formatting belong to
 * callers.
 */
package app.model;

public class BankTransfer extends BaseModel {

    /**
     * amount is a String, so any arithmetic needs parsing first, and callers handle a null or
     * non-numeric value themselves.
     */
    public String amount = null;
    /**
     * currency has a setter but no getter; it is read through the public field.
     */
    public String currency = null;
    public String description = null;
    public String transactionDate = null;
    public String payeeName = null;
    public String payeeAccount = null;
    public String payeeIfsc = null;
    public String transactionId = null;
    public String channel = null;
    public String note = null;
    public String referenceNumber = null;

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public String getPayeeIfsc() {
        return payeeIfsc;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getChannel() {
        return channel;
    }

    public String getNote() {
        return note;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setPayeeIfsc(String payeeIfsc) {
        this.payeeIfsc = payeeIfsc;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
