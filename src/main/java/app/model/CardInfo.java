/*
 * Holds a card number, expiry date and CVV as private Strings marked with ExportField, with plain
 * getters and setters.
 */
package app.model;

import annotation.ExportField;

public class CardInfo extends BaseModel {
    @ExportField
    private String cardNumber;
    /**
     * expiryDate is free text; no format is parsed or checked here.
     */
    @ExportField
    private String expiryDate;
    @ExportField
    private String cvv;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
