/*
 * Holds start and end dates as text, both starting empty rather than null. Nothing checks that the
 * start comes before the end.
 */
package app.model;

public class DateRange extends BaseModel {
    public String startDate = "";
    public String endDate = "";

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
