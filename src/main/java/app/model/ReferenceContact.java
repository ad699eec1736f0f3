/*
 * Holds a reference contact's name, relation and phone as private Strings marked with ExportField,
 * with plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class ReferenceContact extends BaseModel {
    @ExportField
    private String name;
    /**
     * relation is free text; no fixed set of values is enforced.
     */
    @ExportField
    private String relation;
    @ExportField
    private String phone;

    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
