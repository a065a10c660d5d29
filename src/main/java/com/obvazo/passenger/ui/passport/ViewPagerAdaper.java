/*
 * Supplies ViewPager pages from a list of bitmaps passed in through setBitmapList, one page per
 * entry. Each page inflates layout_viewpager and shows a bitmap. With one entry every position
 * shows that entry and the close label is hidden; with two it shows the entry at the position
 * along with the label; other sizes leave the image unset. clearBitmap recycles every bitmap but
 * keeps them in the list, and destroyItem calls it, so removing any page recycles all of them.
 */
package com.obvazo.passenger.ui.passport;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quariro.mobile.util.CommonUtils;
import com.obvazo.passenger.R;

import java.util.ArrayList;

public class ViewPagerAdaper extends PagerAdapter {

    private LayoutInflater mInflater;

    private ArrayList<Bitmap> mBitmapList = new ArrayList<>();

    public ViewPagerAdaper(Context context){
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mBitmapList.size();
    }

    public void setBitmapList(ArrayList<Bitmap> bitmapList){
        // Stores the caller's list itself, so later changes to that list show through here.
        mBitmapList = bitmapList;
    }

    public void clearBitmap(){
        if(mBitmapList.size()>0){
            for(Bitmap bitmap : mBitmapList){
                bitmap.recycle();
            }
        }
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View view = mInflater.inflate(R.layout.layout_viewpager, null);

        ImageView image = (ImageView)view.findViewById(R.id.iv_image);

        TextView btnClose = (TextView)view.findViewById(R.id.btn_close);

        CommonUtils.log("d", "|"+ position+"|");

        if(mBitmapList.size() == 1){
            btnClose.setVisibility(View.GONE);

            image.setImageBitmap(mBitmapList.get(0));
        }else if(mBitmapList.size() == 2){
            btnClose.setVisibility(View.VISIBLE);

            Bitmap bitmap = mBitmapList.get(position);

            image.setImageBitmap(bitmap);
        }


        ((ViewPager)container).addView(view);

        return view;
    }

    @Override
    public void destroyItem(View pager, int position, Object view) {
        ((ViewPager)pager).removeView((View)view);
        clearBitmap();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
