/*
 * Holds a name and a list of items in two public final fields set once by the constructor, with
 * the list kept by reference rather than copied.
 */
package net.rentarex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch {
    public static final int DEFAULT_TAG = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }


    /**
     * Raw List type, so element types are not checked at compile time.
     */
    public final List items;


    public final String name;

    public EventBatch(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
