/*
 * Holds employer name, designation and employer address as private Strings marked with
 * ExportField, read and written through plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class EmployerInfo extends BaseModel {
    @ExportField
    private String employerName;
    @ExportField
    private String designation;
    /**
     * employerAddress is a single String, unlike AddressInfo, which keeps street, city and pincode
     * in separate fields.
     */
    @ExportField
    private String employerAddress;

    public String getEmployerName() {
        return employerName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmployerAddress() {
        return employerAddress;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmployerAddress(String employerAddress) {
        this.employerAddress = employerAddress;
    }
}
