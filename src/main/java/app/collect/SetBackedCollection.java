/*
 * A Collection that can also expose its contents through asSet.
 */
package app.collect;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    public abstract Set asSet();
}
