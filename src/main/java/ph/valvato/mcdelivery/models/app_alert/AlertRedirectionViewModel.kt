/*
 * Holds the state for redirecting from an app alert in three LiveData values: whether the alert
 * should show, the page link, and whether to redirect. Each is exposed read-only and changed only
 * through the methods below. Every method writes on the main dispatcher inside viewModelScope, so
 * the new value may land after the call returns and is dropped if the scope is cancelled.
 */
package ph.valvato.mcdelivery.models.app_alert

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ph.valvato.mcdelivery.base.BaseViewModel

class AlertRedirectionViewModel(application: Application) : BaseViewModel(application) {
    private val _showAlertFromData: MutableLiveData<Boolean> = MutableLiveData(true)

    val showAlertFromData: LiveData<Boolean>
        get() = _showAlertFromData

    private val _alertLinkPage: MutableLiveData<String> = MutableLiveData("")

    val alertLinkPage: LiveData<String>
        get() = _alertLinkPage

    private val _shouldRedirect: MutableLiveData<Boolean> = MutableLiveData(false)

    val shouldRedirect: LiveData<Boolean>
        get() = _shouldRedirect

    /**
     * Restores the starting values: alert shown, no redirect, empty link. All three writes run in
     * one coroutine, so observers see them in that order.
     */
    fun resetRedirectViewModel() {
        viewModelScope.launch(Dispatchers.Main) {
            _showAlertFromData.value = true
            _shouldRedirect.value = false
            _alertLinkPage.value = ""
        }
    }

    fun setRedirectPageLink(link: String) {
        viewModelScope.launch(Dispatchers.Main) {
            _alertLinkPage.value = link
        }
    }

    fun setShouldRedirect(shouldRedirect: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _shouldRedirect.value = shouldRedirect
        }
    }

    fun showAlertFromData(showAppAlert: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _showAlertFromData.value = showAppAlert
        }
    }
}
