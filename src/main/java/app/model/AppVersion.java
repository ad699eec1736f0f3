/*
 * Carries a version string that starts as "1" and has no setter, though the field is public.
 */
package app.model;

public class AppVersion  extends BaseModel {
    public String version = "1";

    public String getVersion() {
        return version;
    }
}
