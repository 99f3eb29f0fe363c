/*
 * A single View.OnTouchListener type that forwards touches to one of four screen handlers, chosen
 * by the type code given at construction. The handler's boolean becomes the result of onTouch, so
 * the handler decides whether the event is consumed.
 */
package ph.valvato.mcdelivery.services;

import android.view.MotionEvent;
import android.view.View;

import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SwipeHelper;
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealListFragment;
import ph.valvato.mcdelivery.view.location.LocationMapActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Codes 0 to 2 name their handlers; any other value, such as 3 or -1, goes to
        // LocationMapActivity. target is cast at touch time, so a target of the wrong class throws
        // ClassCastException only when the first touch arrives.
        switch (this.type) {
            case 0:
                return FloatingBubbleService.onBubbleTouch((FloatingBubbleService) target, view, event);
            case 1:
                return SwipeHelper.onSwipeTouch((SwipeHelper) target, view, event);
            case 2:
                return SearchMealListFragment.onListTouch((SearchMealListFragment) target, view, event);
            default:
                return LocationMapActivity.onMapTouch((LocationMapActivity) target, view, event);
        }
    }
}
