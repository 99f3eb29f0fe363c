/*
 * A RecyclerView adapter where each row is a data-binding layout inflated from layoutRes.
 * onBindViewHolder puts the adapter into the row's recyclerAdapter variable, then passes the
 * binding and the item at that position to the subclass's onViewCreated(). items is the backing
 * list that every count, lookup and removal reads.
 */
package ph.valvato.mcdelivery.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ph.valvato.mcdelivery.BR

abstract class BaseRecyclerAdapter<B : ViewDataBinding, T>(
    val context: Context?,
    private val layoutRes: Int,
    internal var items: ArrayList<T>,
) : RecyclerView.Adapter<BaseRecyclerAdapter<B, T>.ViewHolder>() {

    val TAG: String = this::class.java.simpleName

    /**
     * The highest position animated so far; -1 means none.
     */
    private var lastPosition = -1

    private fun setAnimation(
        viewToAnimate: View,
        position: Int,
    ) {

        // Only positions beyond the highest one already animated fade in, so scrolling back to
        // position 3 after reaching 10 does not animate it again.
        if (position > lastPosition) {

            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
            lastPosition = position
        }
    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * indexOf compares with equals and returns -1 when the item is absent.
     */
    fun getPosition(item: T): Int {

        return items.indexOf(item)
    }

    /**
     * position must be within 0 until items.size, otherwise removeAt throws
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {

        items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that shifted up, so their bound positions stay current; removing index
        // 2 from 5 items gives the range (2, 4).
        notifyItemRangeChanged(position, items.size)
    }

    abstract fun onViewCreated(
        binding: B,
        item: T,
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {

        // setVariable returns false if the layout has no recyclerAdapter variable, and that result
        // is ignored here.
        holder.binding.setVariable(BR.recyclerAdapter, this)

        onViewCreated(holder.binding, items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {

        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
