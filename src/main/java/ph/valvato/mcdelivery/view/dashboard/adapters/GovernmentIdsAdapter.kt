/*
 * Supplies the government ID names to a list-style widget, one text row per name. getView reuses a
 * row view when one is offered, and an ItemHolder kept in the view's tag saves looking up the text
 * view again.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.google.android.material.textview.MaterialTextView
import ph.valvato.mcdelivery.R

class GovernmentIdsAdapter(
    private val context: Context,
    private val governmentIds: List<String>
) : BaseAdapter() {

    override fun getCount(): Int {
        return governmentIds.size
    }

    override fun getItem(position: Int): String {
        return governmentIds[position]
    }

    /**
     * The id is simply the position, so ids change whenever the list order changes.
     */
    override fun getItemId(id: Int): Long {
        return id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val itemHolder: ItemHolder
        val view: View?

        if (convertView == null) {
            // Passing false for attachToRoot lets the widget add the row itself, while the parent
            // still supplies the layout parameters.
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_government_ids,
                    parent,
                    false
            )
            itemHolder = ItemHolder(view)
            view?.tag = itemHolder
        } else {
            view = convertView
            // This cast expects that the reused view was inflated by this adapter and therefore
            // carries an ItemHolder tag.
            itemHolder = view.tag as ItemHolder
        }

        val govId = governmentIds[position]
        itemHolder.item.text = govId
        return view
    }

    class ItemHolder(row: View?) {
        /**
         * The cast fails if the row is null or has no MaterialTextView with the id item_txt.
         */
        val item: MaterialTextView = row?.findViewById(R.id.item_txt) as MaterialTextView
    }
}
