/*
 * Totals the intrinsic widths of a list of swipe underlay buttons by mapping each button to its
 * width and then reducing the widths by addition.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


public final class SwipeHelperKt {
    // Sum of the intrinsic widths of all underlay buttons
    static final float intrinsicWidth(List<SwipeHelper.UnderlayButton> list) {
        // Returning early keeps an empty list away from the reduce below, which would otherwise
        // throw.
        if (list.isEmpty()) {
            return 0.0f;
        }
        Iterable buttons = list;
        Collection widths = new ArrayList(list.size());
        for (Object item : buttons) {
            SwipeHelper.UnderlayButton button = (SwipeHelper.UnderlayButton) item;
            widths.add(Float.valueOf(button.getIntrinsicWidth()));
        }
        // The reduce starts from the first width and adds each following one: widths 40, 60 and 30
        // give 40, then 100, then 130.
        Iterator iterator = widths.iterator();
        if (!iterator.hasNext()) {
            // This cannot happen here, because the list was checked to be non-empty and the
            // mapping keeps one width per button.
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object accumulator = iterator.next();
        while (iterator.hasNext()) {
            float nextFloat = ((Number) iterator.next()).floatValue();
            accumulator = Float.valueOf(((Number) accumulator).floatValue() + nextFloat);
        }
        return ((Number) accumulator).floatValue();
    }
}
