/*
 * Shows ThrowableSummary rows in a RecyclerView, inflating each row from the throwable list-item
 * layout and filling its path, method, message and date text. The list is replaced as a whole
 * through the throwables property, and the caller must then notify the adapter, as the observer
 * does.
 */
package app.inspector.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ThrowableItemBinding
import java.text.DateFormat
import ph.valvato.mcdelivery.R
import records.ThrowableSummary

internal class ThrowableListAdapter(
    val listener: LongCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var throwables: List<ThrowableSummary> = emptyList()

    override fun getItemCount(): Int = throwables.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ThrowableViewHolder
        val throwable = throwables[position]
        // The id is stored on the holder so a click can report which throwable was tapped through
        // the shared listener.
        viewHolder.throwableId = throwable.id

        with(viewHolder.binding) {
            tvPath.text = throwable.title
            tvMethod.text = throwable.subtitle
            tvRequestMessage.text = throwable.message

            // A new formatter is made on each bind: short date, medium time.
            tvRequestDate.text = DateFormat.getDateTimeInstance(
                DateFormat.SHORT,
                DateFormat.MEDIUM
            ).format(throwable.date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThrowableItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.chucker_list_item_throwable,
                parent,
                false
            )
        )
        return ThrowableViewHolder(this, binding)
    }
}
