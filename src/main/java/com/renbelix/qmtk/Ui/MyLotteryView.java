/*
 * A lottery panel: every constructor sets a background drawable and then fills the frame with
 * twelve image views, all showing the same placeholder drawable. The views are split into four
 * inner LinearLayouts nested in one outer LinearLayout, which becomes a child of this frame.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renbelix.qmtk.R;

import java.util.ArrayList;
import java.util.List;

public class MyLotteryView extends FrameLayout {

    private Context mContext;
    /**
     * Image views in creation order, so list index i is the cell built in loop pass i.
     */
    List<ImageView> img_ids = new ArrayList<ImageView>();
    private LinearLayout imgLl;

    public MyLotteryView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyLotteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyLotteryView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so the background and the image views are set up whatever
     * inflation path is used.
     */
    private void init(Context context){
        mContext = context;
        setBackgroundResource(R.drawable.luck_background);
        setLLImg();
    }

    private void setLLImg(){
        imgLl = new LinearLayout(mContext);
        imgLl.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout llOne = new LinearLayout(mContext);
        LinearLayout llTwo = new LinearLayout(mContext);
        LinearLayout llThree = new LinearLayout(mContext);
        LinearLayout llFour = new LinearLayout(mContext);
        llOne.setGravity(Gravity.NO_GRAVITY);
        llTwo.setGravity(Gravity.NO_GRAVITY);
        llThree.setGravity(Gravity.NO_GRAVITY);
        llFour.setGravity(Gravity.NO_GRAVITY);
        // Split by index: 0–3 go to llOne (four views), 4–5 to llTwo (two), 6–7 to llThree (two)
        // and 8–11 to llFour (four), twelve in all.
        for (int i = 0; i < 12; i++) {
            ImageView imageView = new ImageView(mContext);//添加imageView
            imageView.setImageResource(R.drawable.luck_thank);
            img_ids.add(imageView);
           if (i <= 3){
               // img_ids.get(i) is the view just appended, since the list starts empty and gains
               // one view per pass.
               llOne.addView(img_ids.get(i));
           }else if(i > 3 && i < 6){
               llTwo.addView(img_ids.get(i));
           }else if (i >= 6 && i < 8 ){
               llThree.addView(img_ids.get(i));
           }else {
               llFour.addView(img_ids.get(i));
           }
        }
        // The inner layouts are added in order, so llOne comes first and llFour last inside imgLl.
        imgLl.addView(llOne);
        imgLl.addView(llTwo);
        imgLl.addView(llThree);
        imgLl.addView(llFour);
        this.addView(imgLl);
    }
}
