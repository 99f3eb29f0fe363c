/*
 * Keeps meal screen state in one view model: a favorite flag, a meal quantity kept at 1 or more,
 * and an observable bundle quantity. The LiveData notifies observers, while the plain fields are
 * read on demand.
 */
package ph.valvato.mcdelivery.view.dashboard.menu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository

class MealsSharedViewModel(application: Application): BaseViewModel(application) {
    override val app: Application = application
    var userRepository = UserRepository(app)

    var isFilled = false
    var mealQuantity = 1
    private val _quantity: MutableLiveData<Int> = MutableLiveData()

    fun isFavoriteFilled(): Boolean {
        return isFilled
    }

    fun setFavorite(favorite: Boolean){
        isFilled = favorite
    }

    fun getEditBundleQuantity(): LiveData<Int> = _quantity

    fun editBundleQuantity(quantity: Int) {
        // Setting value must happen on the main thread, and it notifies active observers of
        // getEditBundleQuantity.
        _quantity.value = quantity
    }

    fun onQuantityAdd() {
        mealQuantity++
    }

    fun onQuantityLess() {
        // At 1 the quantity stays at 1, so it never reaches 0 or a negative value.
        mealQuantity = if (mealQuantity > 1) mealQuantity.minus(1) else 1
    }

    fun onQuantityReset() {
        mealQuantity = 1
    }
}
