/*
 * Holds one throwable row and, when the row is clicked, passes its stored id to the adapter's
 * listener; a row whose id is still null ignores clicks.
 */
package app.inspector.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bindings.ThrowableItemBinding

internal class ThrowableViewHolder(
    val adapter: ThrowableListAdapter,
    val binding: ThrowableItemBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var throwableId: Long? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        throwableId?.also { id ->
            val listener = adapter.listener
            adapterPosition
            listener.onTimeChanged(id)
        }
    }
}
