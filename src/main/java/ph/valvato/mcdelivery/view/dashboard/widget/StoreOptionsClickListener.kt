/*
 * Turns a store-selection action into a click listener. The constructor captures the activity,
 * bottom sheet, store and dialog holders, bind response and profile. Each click passes all of
 * them, plus the clicked view, to launchStoreSelection.
 */
package ph.valvato.mcdelivery.view.dashboard.widget

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse

class StoreOptionsClickListener(
    val dataProvider: () -> Unit,
    val activity: Activity,
    val enabled: Boolean,
    val storeRef: Ref.ObjectRef<*>,
    val dialogRef: Ref.ObjectRef<*>,
    val bindResponse: UserStoreBindResponse,
    val profile: UserProfileDataResponse,
    val bottomSheet: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The view may be null and is forwarded as it is. The enabled flag is only passed along,
        // so this call runs on every click whatever its value.
        launchStoreSelection(
            dataProvider = dataProvider,
            activity = activity,
            enabled = enabled,
            storeRef = storeRef,
            dialogRef = dialogRef,
            bindResponse = bindResponse,
            profile = profile,
            bottomSheet = bottomSheet,
            view = view,
        )
    }
}
