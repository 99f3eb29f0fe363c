/*
 * Exposes typed references to the two views of the activity_search_meals layout: a
 * FragmentContainerView that hosts a fragment and a NavigationView. Instances come from the
 * inflate overloads, which create the views, or from bind, which wraps views already inflated.
 * Every path reaches a ViewDataBinding helper with the activity_search_meals layout id, and the
 * binding it returns passes the located views to the constructor.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import ph.valvato.mcdelivery.R;

public abstract class ActivitySearchMealsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentSearchActivityMeals;

  @NonNull
  public final NavigationView mealsSearchNavigationView;

  /**
   * Keeps the views it is given; finding them in the tree is the caller's job.
   */
  public ActivitySearchMealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentSearchActivityMeals,
      NavigationView mealsSearchNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSearchActivityMeals = fragmentSearchActivityMeals;
    this.mealsSearchNavigationView = mealsSearchNavigationView;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivitySearchMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySearchMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate and bind path uses the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMealsBinding>inflateInternal(inflater, R.layout.activity_search_meals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMealsBinding>inflateInternal(inflater, R.layout.activity_search_meals, null, false, component);
  }

  /**
   * Use this on a hierarchy already inflated from activity_search_meals.
   */
  public static ActivitySearchMealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type.
   */
  @Deprecated
  public static ActivitySearchMealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchMealsBinding)bind(component, view, R.layout.activity_search_meals);
  }
}
