/*
 * Checks how ComplainRecord derives its display label from its status and pending strings.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComplainRecordTest {

    private static String label(String status, String pending) {
        ComplainRecord record = new ComplainRecord();
        record.setStatus(status);
        record.setPending(pending);
        return record.getStatusLabel();
    }

    @Test
    public void statusLabelFollowsStatusAndPending() {
        // Status "0" gives the pending label only when pending is "true". An unlisted status such
        // as "3" falls back to "Complain", even with pending set to "true".
        assertEquals("Pending...", label("0", "true"));
        assertEquals("Complain", label("0", "false"));
        assertEquals("Complain", label("0", null));
        assertEquals("Accepted", label("1", "false"));
        assertEquals("Complain Solved", label("2", "false"));
        assertEquals("Complain", label("3", "true"));
    }
}
