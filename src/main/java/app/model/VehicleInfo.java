/*
 * Holds a vehicle's make, model and registration number as private Strings marked with
 * ExportField, with plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class VehicleInfo extends BaseModel {
    @ExportField
    private String make;
    @ExportField
    private String model;
    /**
     * registrationNo is stored exactly as given, with spacing and case unchanged.
     */
    @ExportField
    private String registrationNo;

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }
}
