/*
 * Returns a Pair of the view and its transitionName, which is null when unset.
 */
package ph.valvato.mcdelivery.extension

import android.view.View

fun View.toTransitionGroup() = this to this.transitionName
