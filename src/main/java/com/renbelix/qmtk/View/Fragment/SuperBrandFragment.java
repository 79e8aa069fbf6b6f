/*
 * Hosts two child fragments, a brand list and a brand category page, in a ViewPager under a pair
 * of left and right tab buttons whose backgrounds cross-fade to mark the selected page.
 * onCreateView binds the views and posts initView and initData to run 300 ms later, so the loading
 * layout stays visible until then. onDestroyView drops that pending post before unbinding. Tab
 * clicks and page swipes both go through setCenterMenuBg, so the highlight follows the page either
 * way.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.ShareViewPagerAdapter;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.R;

import java.util.ArrayList;

/**
 * 超级品牌Fragment
 */
public class SuperBrandFragment extends BaseFragment {

    @BindView(R.id.vp_superbrand)
    ViewPager vpSuperbrand;
    @BindView(R.id.tv_supleftmenu)
    TextView tvSupleftmenu;
    @BindView(R.id.tv_suprightmenu)
    TextView tvSuprightmenu;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    Unbinder unbinder;
    /**
     * Kept across view recreation: initView only creates them when null, so each new pager adapter
     * gets the same instances.
     */
    private SuperBrandsListFragment listFragment;//品牌列表fragment
    private SuperClassifyFragment classifyFragment;//品牌分类fragment
    private ShareViewPagerAdapter pagerAdapter;//适配器
    private Drawable left_white, left_yellow, right_white, right_yellow;
    /**
     * Created in each onCreateView to post the delayed setup.
     */
    private Handler handler;//延迟初始化

    /*
     * 初始化
     * */
    private void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (listFragment == null) {
            listFragment = new SuperBrandsListFragment();
        }
        if (classifyFragment == null) {
            classifyFragment = new SuperClassifyFragment();
        }

        fragments.add(listFragment);
        fragments.add(classifyFragment);
        // The child fragment manager is used because these pages belong to this fragment rather
        // than to the activity.
        pagerAdapter = new ShareViewPagerAdapter(getChildFragmentManager(), fragments);
        vpSuperbrand.setAdapter(pagerAdapter);
        // setCenterMenuBg uses these four drawables, so it depends on initView having run; the
        // listeners that call it are only set afterwards, in initData.
        left_white = getResources().getDrawable(R.drawable.supleft_white);
        left_yellow = getResources().getDrawable(R.drawable.supleft_yellow);
        right_white = getResources().getDrawable(R.drawable.supright_white);
        right_yellow = getResources().getDrawable(R.drawable.supright_yellow);

    }

    /*
     * 初始化数据
     * */
    private void initData() {
        tvSupleftmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpSuperbrand.setCurrentItem(0);
                // Highlights at once: if the pager is already on page 0, onPageSelected does not
                // fire, so this call is what redraws the tabs.
                setCenterMenuBg(1);
            }
        });
        tvSuprightmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpSuperbrand.setCurrentItem(1);
                setCenterMenuBg(2);
            }
        });
        vpSuperbrand.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the left tab; any other position highlights the right one.
                if (position == 0) {
                    setCenterMenuBg(1);
                } else {
                    setCenterMenuBg(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置顶部分类条目样式
     *
     * @param pos 高亮的menu位置
     */
    private void setCenterMenuBg(int pos) {
        // pos 1 highlights the left tab and 2 the right: the chosen tab fades from white to yellow
        // and the other from yellow to white over 500 ms, and the text colours swap to match;
        // other values change nothing.
        TransitionDrawable drawable;
        switch (pos) {
            case 1:
                // A new TransitionDrawable on each call, so every click restarts the fade from its
                // first layer even if that tab was already selected.
                drawable = new TransitionDrawable(new Drawable[]{left_white, left_yellow});
                drawable.startTransition(500);
                tvSupleftmenu.setBackgroundDrawable(drawable);
                tvSupleftmenu.setTextColor(getResources().getColor(R.color.white));
                drawable = new TransitionDrawable(new Drawable[]{right_yellow, right_white});
                drawable.startTransition(500);
                tvSuprightmenu.setBackgroundDrawable(drawable);
                tvSuprightmenu.setTextColor(getResources().getColor(R.color.yellow_text_color));
                break;
            case 2:
                drawable = new TransitionDrawable(new Drawable[]{right_white, right_yellow});
                drawable.startTransition(500);
                tvSuprightmenu.setBackgroundDrawable(drawable);
                tvSuprightmenu.setTextColor(getResources().getColor(R.color.white));
                drawable = new TransitionDrawable(new Drawable[]{left_yellow, left_white});
                drawable.startTransition(500);
                tvSupleftmenu.setBackgroundDrawable(drawable);
                tvSupleftmenu.setTextColor(getResources().getColor(R.color.yellow_text_color));
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_super_brand, container, false);
        unbinder = ButterKnife.bind(this, view);
        handler = new Handler();
        // The 300 ms delay lets the view return and show the loading layout before the pager and
        // its child fragments are built.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                initView();
                initData();
                llLoading.setVisibility(View.GONE);
            }
        }, 300);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Removing every pending post keeps the delayed initView from running after unbind has
            // nulled the views it uses.
            handler.removeCallbacksAndMessages(null);
        }
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
