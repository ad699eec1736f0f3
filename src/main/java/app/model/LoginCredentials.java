/*
 * Holds a user id and user name as private Strings marked with ExportField. Both start null and
 * use plain getters and setters.
 */
package app.model;

import annotation.ExportField;

public class LoginCredentials extends BaseModel {
    @ExportField
    private String userId = null;
    @ExportField
    private String userName = null;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String s) {
        userName = s;
    }

    public void setUserId(String u) {
        userId = u;
    }

}
