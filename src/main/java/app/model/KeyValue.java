/*
 * Holds a key and a value as public Strings; the key can be set but has no getter.
 */
package app.model;

public class KeyValue {
    public String key;
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
