/*
 * Holds one complaint's ids, type, title, remarks, status flags and attachment. getStatusLabel
 * turns the status and pending strings into a display label. The complaint fields are private,
 * marked with ExportField and start null. submittedDate and a date formatter are public and not
 * marked.
 */
package app.model;

import annotation.ExportField;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ComplainRecord extends BaseModel {
    /**
     * The pattern formats year-month-day, a literal T, then 24-hour time to the second, with no
     * time zone or milliseconds. No method here uses the formatter.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    @ExportField
    private String complainId = null;
    @ExportField
    private String customerId = null;
    @ExportField
    private String complainType = null;
    @ExportField
    private String title = null;
    @ExportField
    private String remarks = null;
    @ExportField
    private String status = null;
    @ExportField
    private String pending = null;
    @ExportField
    private String attachment = null;
    /**
     * submittedDate has no getter or setter and starts null; it is read and written directly.
     */
    public Date submittedDate = null;

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return the complain type
     */
    public String getComplainType() {
        return complainType;
    }

    /**
     * @return the status label
     */
    public String getStatusLabel() {

        // status must be non-null; pending may be null. Matches are exact and case-sensitive.
        // Any other status, including "0" without pending "true", yields "Complain".
        if (status.equals("0") && "true".equals(pending)) {
            // For example, status "0" with pending "true" gives "Pending...", while status "1"
            // gives "Accepted" whatever pending holds.
            return "Pending...";
        }
        else if (status.equals("1")) { return "Accepted"; }
        else if (status.equals("2")) { return "Complain Solved"; }
        else { return "Complain"; }
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getComplainId() {
        return complainId;
    }

    /**
     * @return the attachment
     */
    public String getAttachment() {
        return attachment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    /**
     * status and pending have setters but no getters; getStatusLabel is their only reader here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }


}
