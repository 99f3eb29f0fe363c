/*
 * A generic data-binding RecyclerView adapter. Each holder inflates layoutRes through
 * DataBindingUtil. Each bind first hands this adapter to the binding, then passes the binding, the
 * item at that position and the holder to the subclass's onViewCreated.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter2<B : ViewDataBinding, T>(
    val context: Context?,
    @LayoutRes private val layoutRes: Int, internal var items: ArrayList<T>
) : RecyclerView.Adapter<BaseRecyclerAdapter2<B, T>.ViewHolder>() {

    val TAG = javaClass.simpleName
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first.
     */
    private var lastPosition = -1

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * Fades a row in only when its position is beyond every position animated before, so scrolling
     * back up does not replay the fade.
     */
    private fun setAnimation(view: View, lastPosition: Int) {
        val adapterPosition = lastPosition
        if (adapterPosition > this.lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            view.startAnimation(animation)
            this.lastPosition = adapterPosition
        }
    }

    abstract fun onViewCreated(binding: B, item: T, holder: ViewHolder)

    override fun getItemCount(): Int = items.size
    fun getPosition(t: T) = items.indexOf(t)
    /**
     * position must lie in 0 until items.size or removeAt throws; the range notice makes the rows
     * that shifted up rebind.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // binding variable id that receives this adapter
        holder.binding.setVariable(12, this)
        onViewCreated(holder.binding, items[position], holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        // attachToParent is false because RecyclerView adds the row to parent itself.
        val binding: B  = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)

        return ViewHolder(binding)
    }

}
