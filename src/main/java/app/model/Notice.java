package app.model;

import annotation.ExportField;

/**
 * A notice shown to the user: its message and its type.
 */
public class Notice extends BaseModel {
    @ExportField
    private String message;
    @ExportField
    private String type;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
