/*
 * DiffUtil callback that compares two list snapshots: items match only when they are the same
 * instance, and their contents match by equals().
 */
package ph.valvato.mcdelivery.utils

import androidx.recyclerview.widget.DiffUtil

class MyDiffUtil<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {
  override fun getOldListSize() = oldList.size
  override fun getNewListSize() = newList.size

  /**
   * A new instance with equal fields still counts as a different item, so DiffUtil treats it as
   * removed and inserted, not changed.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
      oldList[oldItemPosition] === newList[newItemPosition]

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
      oldList[oldItemPosition] == newList[newItemPosition]
}
