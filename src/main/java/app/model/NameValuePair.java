/*
 * Holds a name and a value that only the constructor sets. With no setters, both keep the values
 * given at construction.
 */
package app.model;

import annotation.ExportField;

public class NameValuePair extends BaseModel {
    @ExportField
    private String name;
    @ExportField
    private String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
