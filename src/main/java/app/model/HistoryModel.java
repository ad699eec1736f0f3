/*
 * Plain holder for one history entry: eight text fields, each with an ExportField mark and a
 * getter and setter pair. The setters store what they are given with no check or conversion, so a
 * null, or a number in text form such as the balance, passes through unchanged. The refund flags
 * and the timestamp are strings too, so readers have to compare or parse the text themselves.
 */
package app.model;

import annotation.ExportField;

/**
 * One transaction history entry, as HistoryLoader reads it. All values are kept as text.
 */
public class HistoryModel extends BaseModel {
    /**
     * ExportField is kept at runtime, so code that reflects over the fields can pick out exactly
     * these eight.
     */
    @ExportField
    private String summary;
    @ExportField
    private String deduction;
    @ExportField
    private String balance;
    @ExportField
    private String status;
    @ExportField
    private String timestamp;
    /**
     * This flag and the one below hold text, not booleans, so any test on them is a string
     * comparison.
     */
    @ExportField
    private String isRefundRequest;
    @ExportField
    private String isRefundProcessed;
    @ExportField
    private String tranId;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getIsRefundRequest() {
        return isRefundRequest;
    }

    public void setIsRefundRequest(String isRefundRequest) {
        this.isRefundRequest = isRefundRequest;
    }

    public String getIsRefundProcessed() {
        return isRefundProcessed;
    }

    public void setIsRefundProcessed(String isRefundProcessed) {
        this.isRefundProcessed = isRefundProcessed;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }
}
