/*
 * Describes one form input: name, label, value, options and display settings, all private Strings
 * marked with ExportField. Several fields start with defaults. An unset field therefore reads as
 * an optional, enabled dropdown whose placeholder and select label are "Select".
 */
package app.model;

import annotation.ExportField;

public class FormField extends BaseModel {
    @ExportField private String value;
    /**
     * options, hint and maxLength can be set but not read back. validationMessage and every field
     * with a default have neither getter nor setter, so within this class they keep their initial
     * values.
     */
    @ExportField private String options;
    @ExportField private String name;
    /**
     * required and disabled hold the text "false", not booleans.
     */
    @ExportField private String required = "false";
    @ExportField private String label;
    @ExportField private String placeholder = "Select";
    @ExportField private String inputType = "dropdown";
    @ExportField private String hint;
    @ExportField private String validationMessage;
    @ExportField private String maxLength;
    @ExportField private String disabled = "false";
    @ExportField private String selectLabel = "Select";
    @ExportField private String selectType = "dropdown";

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }
}
