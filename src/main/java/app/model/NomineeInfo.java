/*
 * Holds a nominee's name, relation and birth date as private Strings marked with ExportField, with
 * plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class NomineeInfo extends BaseModel {
    @ExportField
    private String name;
    @ExportField
    private String relation;
    /**
     * birthDate is text; no date parsing or format check happens here.
     */
    @ExportField
    private String birthDate;

    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
