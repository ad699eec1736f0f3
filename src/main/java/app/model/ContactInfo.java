/*
 * Holds a contact's name, email and phone as private Strings marked with ExportField. Each is
 * stored exactly as set, with no format checks.
 */
package app.model;

import annotation.ExportField;

public class ContactInfo extends BaseModel {
    @ExportField
    private String name;
    @ExportField
    private String email;
    /**
     * phone is text, so formatting characters and leading zeros are kept as given.
     */
    @ExportField
    private String phone;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
