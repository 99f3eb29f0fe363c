/*
 * A listener that receives a long value through onTimeChanged.
 */
package app.inspector.ui;

public interface LongCallback {
    void onTimeChanged(long time);
}
