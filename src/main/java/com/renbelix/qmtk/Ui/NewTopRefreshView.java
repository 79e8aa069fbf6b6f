/*
 * Pull-to-refresh header driven mostly by the distances passed to onPullProgress. onPullFreeHand
 * prepares an inner spin and onPullFinished clears both animations. While the pull grows, the
 * frame turns with it. When the pull stops growing, the frame springs back to 0° once per pull,
 * and at one exact distance the inner image starts spinning. isRefresh and oldChange carry this
 * state across calls and are reset when the distance reaches 0.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.PullRefreshListener;

public class NewTopRefreshView extends LinearLayout implements PullRefreshListener{
    private Animation rotateanimation;
    private InsideSpinAnimation insideAnimation;
    private FrameLayout fl_top_refresh;
    private ImageView inside_refresh;
    float oldChange=0;
    private int MaxHeight=0;
    /**
     * True once the spring-back to 0° has started in the current pull, so later calls don't
     * restart it.
     */
    boolean isRefresh=false;

    public NewTopRefreshView(Context context) {
        super(context);
        initView(context);
    }

    public NewTopRefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public NewTopRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

    }

    private void initView(Context context){
        View view= LayoutInflater.from(context).inflate(R.layout.newtop_refresh_lay,null);
        addView(view);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        fl_top_refresh=(FrameLayout) view.findViewById(R.id.fl_toprefresh);
        inside_refresh=(ImageView) view.findViewById(R.id.iv_inside_refresh);
        WindowManager wm = (WindowManager) this.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        MaxHeight=wm.getDefaultDisplay().getHeight();

    }

    @Override
    public void onPullDowning() {

    }

    @Override
    public void onPullFinished() {

        Log.d("onPullFinished","onPullFinished");
        if(fl_top_refresh!=null)
        fl_top_refresh.clearAnimation();
        if(inside_refresh!=null)
        inside_refresh.clearAnimation();


    }

    @Override
    public void onPullFreeHand() {
            // Created once and then reused; it is the animation that onPullProgress starts on the
            // inner image.
            if(insideAnimation==null){
                insideAnimation = new InsideSpinAnimation();
                insideAnimation.setRepeatCount(Animation.INFINITE);
                insideAnimation.setInterpolator(new LinearInterpolator());
            }

    }

    @Override
    public void onPullHided() {


    }

    @Override
    public void onPullProgress(float movedDist, float oriPullDist) {
        // One full turn for each pull of 20% of the display height. On a 2000 px display, 400 px
        // gives 360° and 100 px gives 90°.
        float totalChange=(float)(movedDist/(MaxHeight*0.2)*360);
        Log.d("NewTop",""+movedDist);
       if(oldChange<totalChange){
           inside_refresh.clearAnimation();
           // Beyond one turn the frame holds and oldChange stops advancing, so later growth is
           // compared against the last angle kept.
           if(totalChange<=360){
               rotateanimation=new RotateAnimation(oldChange,totalChange,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
               rotateanimation.setFillAfter(true);
               rotateanimation.setRepeatCount(Animation.INFINITE);
               if(fl_top_refresh!=null)
                   fl_top_refresh.startAnimation(rotateanimation);
               oldChange=totalChange;
           }


       }else {
           if(!isRefresh){
               isRefresh=true;
               rotateanimation=new RotateAnimation(oldChange,0,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
               rotateanimation.setFillAfter(true);
               rotateanimation.setDuration(500);
               if(fl_top_refresh!=null)
                   fl_top_refresh.startAnimation(rotateanimation);
           }

         // Needs an exact match. MaxHeight/10 uses integer division (200 on a 2000 px display),
         // and movedDist must equal it.
         if(movedDist==MaxHeight/10){
             if(fl_top_refresh!=null)
            fl_top_refresh.clearAnimation();
             if (inside_refresh!=null)
            inside_refresh.startAnimation(insideAnimation);
         }


       }
        // A full return to zero lets the next pull start from 0° and spring back again.
        if(movedDist==0){
            isRefresh=false;
            oldChange=0;
        }

    }

    @Override
    public void onPullRefresh() {


    }
}
