/*
 * Builds ThrowableViewModel instances for a given entity id, which defaults to 0, and rejects any
 * other requested ViewModel class with IllegalArgumentException.
 */
package app.inspector.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
internal class DetailViewModelFactory @JvmOverloads constructor(
    private val entityId: Long = 0L
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass != ThrowableViewModel::class.java) {
            throw IllegalArgumentException("Cannot create $modelClass")
        }
        return ThrowableViewModel(entityId) as T
    }
}
