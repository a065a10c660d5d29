// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (com.tbuonomo:dotsindicator, whose POM can't
// be read here): a LinearLayout with one dot view per page of the ViewPager2 it is attached to.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    public DotsIndicator(Context context) { super(context); }
    public DotsIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViewPager2(ViewPager2 viewPager2) {
        removeAllViews();
        int count = viewPager2.getAdapter() == null ? 0 : viewPager2.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) addView(new View(getContext()), new LayoutParams(16, 16));
    }
}
