// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (com.tbuonomo:dotsindicator, whose POM can't
// be read here): as the library's, a FrameLayout holding one LinearLayout (its first child) with a dot per page of
// the ViewPager2 it is attached to, kept in step with the adapter's item count; the current page's dot is darker.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends FrameLayout {
    private final LinearLayout dotsLayout;
    private ViewPager2 pager;

    public DotsIndicator(Context context) { this(context, null); }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotsLayout = new LinearLayout(context);
        addView(dotsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        pager = viewPager2;
        refresh();
        if (viewPager2.getAdapter() != null) viewPager2.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { refresh(); }
            @Override public void onItemRangeInserted(int start, int count) { refresh(); }
            @Override public void onItemRangeRemoved(int start, int count) { refresh(); }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) { refresh(); }
        });
    }

    private void refresh() {
        dotsLayout.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Colours and the 8dp size are fixed here. The library's DotsIndicator reads them from
            // its dotsColor, selectedDotColor and dotsSize attributes and widens the selected dot.
            dot.setColor(i == pager.getCurrentItem() ? 0xFF1A2B5F : 0xFFC8CCD6);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dotsLayout.addView(view, params);
        }
    }
}
