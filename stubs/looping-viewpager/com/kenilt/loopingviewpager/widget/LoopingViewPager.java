// Stand-in for kenilt's LoopingViewPager (com.github.kenilt:LoopingViewPager, not served): the app uses
// only what it inherits from ViewPager, so it is a plain ViewPager.
package com.kenilt.loopingviewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
