/*
 * Pairs a count of dropped log events with the Firebase transport LogEventDropped reason for them;
 * both fields are public final and set only by the constructor.
 */
package net.rentarex;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class LogEventDroppedInfo {

    static {
        LogEventDropped.Reason defaultReason = LogEventDropped.Reason.REASON_UNKNOWN;
    }


    /**
     * Stored as given with no range check, so zero or negative counts are accepted.
     */
    public final long eventCount;
    /** The reason of the events being dropped. */

    public final LogEventDropped.Reason reason;

    public LogEventDroppedInfo(long eventCount, LogEventDropped.Reason reason) {

        this.eventCount = eventCount;
        this.reason = reason;
    }
}
