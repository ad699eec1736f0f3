/*
 * Holds a slot's start and end times as public Strings. Nothing checks their format or that the
 * end comes after the start.
 */
package app.model;

public class TimeSlot extends BaseModel {

    public String startTime;
    public String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
