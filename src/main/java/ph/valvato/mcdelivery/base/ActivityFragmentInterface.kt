package ph.valvato.mcdelivery.base

import android.view.Gravity

/**
 * What every screen (BaseMainActivity, BaseFragment) supplies: its layout, the hook run once the
 * view is bound, and the toolbar set-up that BaseMainActivity.initToolbar reads.
 */
interface ActivityFragmentInterface {
    fun getLayoutId(): Int
    fun onViewCreated()
    fun isInnerActivity(): Boolean = false
    fun isCloseActivity(): Boolean = false
    fun getToolbarTitle(): String = ""
    fun getToolbarTitleGravity(): Int = Gravity.CENTER
    fun getToolbarHasImage(): Boolean = false
    fun onNetworkDisconnected() {}
}
