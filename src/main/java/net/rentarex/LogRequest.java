/*
 * Groups a header, a raw list of events, an EventWrapper and a tag into one holder of final
 * fields; the list is stored by reference.
 */
package net.rentarex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequest {
    public static final int DEFAULT_ID = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final InsetsListener header;


    public final EventWrapper clock;

    public final List events;
    public final String tag;

    public LogRequest(InsetsListener header, List events, EventWrapper eventWrapper, String tag) {

        this.header = header;
        this.events = events;
        // The EventWrapper argument is stored in the field named clock.
        clock = eventWrapper;
        this.tag = tag;
    }
}
