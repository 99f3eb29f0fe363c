/*
 * Forwards values delivered to an androidx.lifecycle Observer into one of seven HomeFragment
 * handlers, with one handler per instance. Despite the class name, type 5 receives a
 * SwimLaneReponse rather than a String.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import androidx.lifecycle.Observer;

import ph.valvato.mcdelivery.models.swim_lane.SwimLaneReponse;

/** Forwards an observed value to the HomeFragment handler chosen by {@code type}. */
public final class HomeStringObserver implements Observer {

    public final int type;
    public final HomeFragment fragment;

    public HomeStringObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Cases 0 to 5 are explicit, and 6 or any other value reaches the store-change handler. A
        // String delivered to a type 5 observer throws ClassCastException, and so does a
        // SwimLaneReponse delivered to any other type. Nothing is returned.
        switch (this.type) {
            case 0:
                HomeFragment.onCachedMealsLoaded(this.fragment, (String) obj);
                break;
            case 1:
                HomeFragment.onTrackCardRefreshed(this.fragment, (String) obj);
                break;
            case 2:
                HomeFragment.onViewCreatedAction(this.fragment, (String) obj);
                break;
            case 3:
                HomeFragment.onNestedStringReceived(this.fragment, (String) obj);
                break;
            case 4:
                HomeFragment.onOrderStatusChanged(this.fragment, (String) obj);
                break;
            case 5:
                HomeFragment.onSwimLanesLoaded(this.fragment, (SwimLaneReponse) obj);
                break;
            default:
                HomeFragment.onStoreChanged(this.fragment, (String) obj);
                break;
        }
    }
}
