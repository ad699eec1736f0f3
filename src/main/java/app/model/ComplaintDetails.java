/*
 * Holds a complaint's title, id, type, description, creation date and resolution as public Strings
 * with no defaults, so unset fields read null.
 */
package app.model;

public class ComplaintDetails  extends BaseModel  {
    public String title;
    /**
     * complaintId has a setter but no getter and is read through the public field.
     */
    public String complaintId;
    public String complaintType;
    public String description;
    /**
     * createdDate is kept as text; nothing here parses it.
     */
    public String createdDate;
    public String resolution;

    public String getTitle() {
        return title;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedDate() {
        return createdDate;
    }
    public String getResolution(){
        return  resolution;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComplaintId(String complaintId) { this.complaintId = complaintId; }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setResolution(String resolution) { this.resolution = resolution; }
}
