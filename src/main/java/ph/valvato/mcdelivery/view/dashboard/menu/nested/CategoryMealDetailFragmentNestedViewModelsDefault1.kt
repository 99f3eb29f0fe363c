package ph.valvato.mcdelivery.view.dashboard.menu.nested

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

import z5.NoArgFunction

internal class CategoryMealDetailFragmentNestedViewModelsDefault1(private val fragment: Fragment):
    Lambda<Fragment>(0), NoArgFunction {
    /**
     * Returns the same fragment on every call; nothing new is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
