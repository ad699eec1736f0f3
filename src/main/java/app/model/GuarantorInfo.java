/*
 * Holds a guarantor's name, address and phone as private Strings marked with ExportField, with
 * plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class GuarantorInfo extends BaseModel {
    @ExportField
    private String name;
    /**
     * address is one String; it is not split into parts the way AddressInfo is.
     */
    @ExportField
    private String address;
    @ExportField
    private String phone;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
