/*
 * Adapts View.OnClickListener to a shared Listener: each instance keeps a fixed source id and
 * forwards every click with that id and the clicked view.
 */
package ph.valvato.mcdelivery.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Identifies which view's click is being forwarded, so one Listener can tell the views it
     * serves apart.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.mListener._internalCallbackOnClick(this.mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
