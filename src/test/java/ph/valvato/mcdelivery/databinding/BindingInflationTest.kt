package ph.valvato.mcdelivery.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.valvato.mcdelivery.R

/**
 * Layouts are written without the data-binding compiler, so each must match its binding class by
 * hand: root tag, binding_N tags, pinned ids, view classes and includes. Inflating through
 * DataBindingUtil runs the app's mapper and the Impl's slot casts; every view field must be found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    @Test
    fun layoutsInflateThroughTheirBindingsWithEveryViewFound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        // checked-in Impl with an include and a tagged view; Impls written later (item, fragment, dialog)
        val layouts = mapOf(
            R.layout.activity_location_grab_map to ActivityLocationGrabMapBindingImpl::class.java,
            R.layout.item_order_summary to ItemOrderSummaryBindingImpl::class.java,
            R.layout.fragment_senior_pwd_discount_registration2_form to FragmentSeniorPwdDiscountRegistration2FormBindingImpl::class.java,
            R.layout.dialog_app_alert to DialogAppAlertBindingImpl::class.java,
        )
        for ((layout, impl) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(impl, binding?.javaClass)
            assertViewsFound(binding!!)
        }
        // a view binding looks its views up by id and throws when one is missing
        assertViewsFound(ItemAddressShimmerBinding.inflate(inflater))
    }

    private fun assertViewsFound(binding: Any) {
        var type: Class<*>? = binding.javaClass
        while (type != null && type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                field.isAccessible = true
                assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
            }
            type = type.superclass
        }
    }
}
