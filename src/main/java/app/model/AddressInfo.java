/*
 * Holds a street, city and pincode, each a private String marked with ExportField, read and
 * written only through plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class AddressInfo extends BaseModel {
    @ExportField
    private String street;
    @ExportField
    private String city;
    @ExportField
    private String pincode;

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
