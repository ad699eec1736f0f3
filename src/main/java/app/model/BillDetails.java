/*
 * Holds a bill's details as public String fields, each marked with ExportField and paired with an
 * ExportName string. For billPeriod, billDate, billNumber and customerName the ExportName is the
 * field name in lower case, so billPeriod pairs with "billperiod". For the other six fields the
 * ExportName matches the field name exactly.
 */
package app.model;

import annotation.ExportField;
import annotation.ExportName;

public class BillDetails extends BaseModel {

    /**
     * Renaming a field leaves its ExportName string as it was, so the two drift apart unless both
     * are edited.
     */
    @ExportField
    @ExportName("billperiod")
    public String billPeriod;
    @ExportField
    @ExportName("billdate")
    public String billDate;
    @ExportField
    @ExportName("billnumber")
    public String billNumber;
    @ExportField
    @ExportName("customername")
    public String customerName;
    /**
     * maxBillAmount and billAmount are Strings, so any numeric comparison between them needs
     * parsing first.
     */
    @ExportField
    @ExportName("maxBillAmount")
    public String maxBillAmount;
    /**
     * acceptPartPay and acceptPayment have setters but no getters. Their values are text, not
     * booleans, so callers decide how to read them.
     */
    @ExportField
    @ExportName("acceptPartPay")
    public String acceptPartPay;
    @ExportField
    @ExportName("acceptPayment")
    public String acceptPayment;
    @ExportField
    @ExportName("statusMessage")
    public String statusMessage;
    @ExportField
    @ExportName("billAmount")
    public String billAmount;

    @ExportField
    @ExportName("dueDate")
    public String dueDate;

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillPeriod() {
        return billPeriod;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getMaxBillAmount() {
        return maxBillAmount;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setAcceptPartPay(String acceptPartPay) {
        this.acceptPartPay = acceptPartPay;
    }

    public void setAcceptPayment(String acceptPayment) {
        this.acceptPayment = acceptPayment;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillPeriod(String billPeriod) {
        this.billPeriod = billPeriod;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setMaxBillAmount(String maxBillAmount) {
        this.maxBillAmount = maxBillAmount;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
