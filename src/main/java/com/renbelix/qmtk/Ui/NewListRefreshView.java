/*
 * Header view for a pull-to-refresh list. It turns a frame as the list is pulled and spins an
 * inner image once the pull is released or a refresh starts. The PullRefreshListener callbacks
 * record the stage in animal_state, as do the showPullToRefresh, showReleaseToRefresh,
 * startRefresh and finishRefresh wrappers used by other refresh layouts. onPullProgress reads that
 * stage to choose the animation. While pulling, the frame angle grows with the distance. On
 * release the frame stops and the inner spin starts. onPullHided stops both.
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

public class NewListRefreshView extends LinearLayout implements PullRefreshListener {
    private Animation rotateanimation;
    private InsideSpinAnimation insideAnimation;
    private FrameLayout fl_top_refresh;
    private ImageView inside_refresh,outside_refresh;
    /**
     * Angle reached by the previous progress call. It is the start of the next rotation, so the
     * frame turns on from where it stopped.
     */
    float oldChange=0;
    private int MaxHeight=0;
    private int animal_state=0;//0:起始状态，1：正在下拉，2：松手，3：正在刷新，4.刷新完成，5.隐藏
    /**
     * Stage codes stored in animal_state.
     */
    private int Refresh_Down =1;
    private int Refresh_FreeHand=2;
    private int Refreshing=3;
    private int Refresh_Finish=4;
    private int Refresh_Hide=5;

    public NewListRefreshView(Context context) {
        super(context);
        initView(context);
    }

    public NewListRefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public NewListRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Display height in pixels, read once at creation; it scales every rotation angle.
        MaxHeight=wm.getDefaultDisplay().getHeight();

    }
    //正在下拉
    @Override
    public void onPullDowning() {
        Log.d("RefreshView","onPullDowning");
        animal_state=Refresh_Down;

    }
    //刷新完成
    @Override
    public void onPullFinished() {
        Log.d("RefreshView","onPullFinished");
        animal_state=Refresh_Finish;

    }
    //松手
    @Override
    public void onPullFreeHand() {
        Log.d("RefreshView","onPullFreeHand");
       animal_state=Refresh_FreeHand;

    }
    //完全收回
    @Override
    public void onPullHided() {
       Log.d("RefreshView","onPullHided");
       animal_state=Refresh_Hide;

        fl_top_refresh.clearAnimation();
        inside_refresh.clearAnimation();

    }

    @Override
    public void onPullProgress(float movedDist, float oriPullDist) {
        int moved= (int) Math.abs(movedDist);
        // One full turn for each pull of 15% of the display height. On a 2000 px display that is
        // 300 px, so a 150 px pull gives 180°.
        float totalChange=(float)(moved/(MaxHeight*0.15)*360);

        // Progress while refreshing, finished or hidden changes nothing; only the pulling and
        // released stages animate.
        if(animal_state==Refresh_Down){
            // Past about one turn the frame keeps its last rotation, but oldChange still follows
            // the pull.
            if(totalChange<=365){
                rotateanimation=new RotateAnimation(oldChange,totalChange,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                rotateanimation.setFillAfter(true);
                rotateanimation.setRepeatCount(Animation.INFINITE);
                if(fl_top_refresh!=null)
                    fl_top_refresh.startAnimation(rotateanimation);

            }
            oldChange=totalChange;

        }else if(animal_state==Refresh_FreeHand){

                // Any frame rotation is cleared as soon as progress arrives after release.
                fl_top_refresh.clearAnimation();
                // A spin starts on the first progress callback while released, unless one is already
                // running. Each turn takes 300 ms and repeats until onPullHided clears it.
                if(insideAnimation==null || inside_refresh.getAnimation()!=insideAnimation){
                insideAnimation = new InsideSpinAnimation();
                insideAnimation.setRepeatCount(Animation.INFINITE);
                insideAnimation.setDuration(300);
                insideAnimation.setInterpolator(new LinearInterpolator());
                if(insideAnimation!=null){
                    inside_refresh.startAnimation(insideAnimation);
                }
                }

        }
    }

    @Override
    public void onPullRefresh() {
         Log.d("RefreshView","onPullRefresh");
        animal_state=Refreshing;

    }

    /** For SuperSwipeRefreshLayout, which reports the pull distance without the other stages. */
    public void setPullDistance(int distance, float percent) {
        // The distance becomes movedDist, and onPullProgress drops its sign.
        onPullProgress(distance, percent);
    }

    /** Pulled, but not far enough to refresh on release. */
    public void showPullToRefresh() {
        onPullDowning();
    }

    /** Pulled far enough that releasing starts a refresh. */
    public void showReleaseToRefresh() {
        onPullFreeHand();
    }

    public void startRefresh() {
        // Unlike the released-stage path in onPullProgress, this always replaces any running spin
        // with a new one.
        onPullRefresh();
        inside_refresh.clearAnimation();
        insideAnimation = new InsideSpinAnimation();
        insideAnimation.setRepeatCount(Animation.INFINITE);
        insideAnimation.setDuration(300);
        insideAnimation.setInterpolator(new LinearInterpolator());
        inside_refresh.startAnimation(insideAnimation);
    }

    /** Ends a refresh or a load of more rows and stops the animations. */
    public void finishRefresh() {
        // The hide step follows the finish step so that both animations are cleared.
        onPullFinished();
        onPullHided();
    }
}
