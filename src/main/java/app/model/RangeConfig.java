/*
 * Holds a labelled count range with an active flag. It uses boxed Integer and Boolean, so each
 * value can be null. It is not a BaseModel, so it is not Serializable.
 */
package app.model;

public class RangeConfig {
    /**
     * Nothing checks that minCount is at most maxCount. Unboxing a null value throws
     * NullPointerException.
     */
    public Integer maxCount;
    public Integer minCount;
    public Boolean active;
    public String label;

    public String getLabel() {
        return label;
    }

    public Boolean getActive() {
        return active;
    }

    public Integer getMinCount() {
        return minCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setMinCount(Integer minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }
}
