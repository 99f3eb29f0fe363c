package ph.valvato.mcdelivery.models.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import java.io.Serializable
import ph.valvato.mcdelivery.BR

interface BaseModel : Observable, Serializable {

    companion object {
        // Shared by every BaseModel instance
        @Transient
        private val registry = PropertyChangeRegistry()
    }

    /**
     * Adds a property change callback to the shared registry.
     * @param callback The callback to add.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Since the registry is static, this callback also hears changes raised by every other
        // BaseModel instance.
        registry.add(callback)
    }

    /**
     * Notify observers that all properties of this instance have changed.
     */
    fun notifyChange() {
        // Field id 0 is the data binding code for all properties at once.
        registry.notifyChange(this, BR._all)
    }

    /**
     * Notify observers of a change to the property with the given id.
     */
    fun notifyPropertyChanged(id: Int) {
        registry.notifyChange(this, id)
    }

    /**
     * Removes a property change callback from the shared registry.
     * @param callback The callback to remove.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.remove(callback)
    }
}
