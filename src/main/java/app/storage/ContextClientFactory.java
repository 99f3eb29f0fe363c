/*
 * A single method that creates a TextBuffer from an Android Context.
 */
package app.storage;

import android.content.Context;

import buffer.TextBuffer;

public interface ContextClientFactory {
    public TextBuffer createClient(Context context);
}
