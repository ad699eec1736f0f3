/*
 * Describes one resource entry with twelve private Strings, each marked with ExportField and
 * starting null: id, code, title, subtitle, category, icon, URL, colour, priority, description,
 * creator and update time. Every field except id has both a getter and a setter. id can be set but
 * not read back through a method.
 */
package app.model;

import annotation.ExportField;

public class ResourceEntry extends BaseModel {

    @ExportField
    private String id = null;
    @ExportField
    private String code = null;
    @ExportField
    private String title = null;
    @ExportField
    private String subtitle = null;
    @ExportField
    private String category = null;
    @ExportField
    private String icon = null;
    @ExportField
    private String url = null;
    /**
     * color and icon are stored as given, with no format check.
     */
    @ExportField
    private String color = null;
    /**
     * priority is text, so sorting entries by it as a String would put "10" before "9" unless
     * callers parse it.
     */
    @ExportField
    private String priority = null;
    @ExportField
    private String description = null;
    @ExportField
    private String createdBy = null;
    /**
     * updatedAt is kept as text; nothing here parses or formats it.
     */
    @ExportField
    private String updatedAt = null;

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return the subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUrl() {
        return url;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

}
