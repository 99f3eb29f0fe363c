/*
 * Handles a broadcast in one of three ways, chosen by kind, and casts target to the type that way
 * needs, so kind and target must be passed as a matching pair. Kind 0 refreshes a
 * ConnectivityState and restarts tracked requests when the network comes back. Kind 1 finishes a
 * CustomTabActivity, and any other kind relaunches CustomTabMainActivity with the received extra.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.bumptech.glide.i_2
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity

class TabBroadcastReceiver : BroadcastReceiver {
    // Selects which of the receivers in onReceive this instance acts as
    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                val state = target as ConnectivityState
                val wasConnected = state.isConnected
                state.isConnected = ConnectivityState.checkConnected(context)
                // Only a change of state is acted on, so a repeated broadcast with the same state
                // does nothing, and a drop to disconnected is logged but restarts nothing.
                if (wasConnected != state.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + state.isConnected)
                    }
                    val listener = state.listener
                    // Restart the tracked requests once connected again
                    if (state.isConnected) {
                        synchronized(listener.owner as i_2) {
                            (listener.requests as TrackedRequests).restartAll()
                        }
                    }
                }
            }
            1 -> (target as CustomTabActivity).finish()
            else -> {
                val activity = target as CustomTabMainActivity
                val refreshIntent = Intent(activity, CustomTabMainActivity::class.java)
                refreshIntent.action = CustomTabMainActivity.l
                val extraKey = CustomTabMainActivity.j
                // The extra is copied under the same key from the received intent, so a missing
                // extra is put as null.
                refreshIntent.putExtra(extraKey, intent.getStringExtra(extraKey))
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                refreshIntent.addFlags(603979776)
                activity.startActivity(refreshIntent)
            }
        }
    }
}
