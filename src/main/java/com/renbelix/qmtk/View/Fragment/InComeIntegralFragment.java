/*
 * Shows two child fragments in a ViewPager: a NewInComeInteFragment at index 0 and a
 * NewExpenditureFragment at index 1. Two text buttons act as tabs above the pager. A button click
 * sets the pager page and restyles both buttons, and a swipe fires onPageSelected, which applies
 * the same styling, so the highlighted button follows the page either way. Views are bound in
 * onCreateView and released in onDestroyView through the stored Unbinder.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.ShareViewPagerAdapter;
import com.renbelix.qmtk.Adapter.IngetralRecordAdapter;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.contract.CumIntegralCallback;
import com.renbelix.qmtk.presenter.CumIntegralPresenter;

import java.util.ArrayList;
import java.util.List;

public class InComeIntegralFragment extends BaseFragment implements CumIntegralCallback{


    /**
     * Returned by ButterKnife.bind in onCreateView and unbound in onDestroyView, so the bound view
     * fields are valid only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_income_btn)
    TextView mTvIncomeBtn;
    @BindView(R.id.tv_expend_btn)
    TextView mTvExpendBtn;
    private int Page = 1;
    private boolean isShouldPull = false;
    @BindView(R.id.incomeViewPager)
    ViewPager incomeViewPager;
    /**
     * The order matters: setCurrentItem(0), setCurrentItem(1) and the position check in
     * onPageSelected all assume this list has exactly two entries, in this order.
     */
    private List<Fragment> frag_list;
    private ShareViewPagerAdapter pagerAdapter;

    View loadingView;//加载布局

    View nodataView;//没有数据提示布局

    private IngetralRecordAdapter adapter;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    private static int BeChoose_Type = 1;

    private CumIntegralPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_in_come_integral,container,false);
        unbinder = ButterKnife.bind(this, view);
        frag_list=new ArrayList<>();
        frag_list.add(new NewInComeInteFragment());
        frag_list.add(new NewExpenditureFragment());
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment's.
        pagerAdapter=new ShareViewPagerAdapter(getChildFragmentManager(),frag_list);
        incomeViewPager.setAdapter(pagerAdapter);
        incomeViewPager.setCurrentItem(0);
        // The initial styling is applied by hand because the page change listener is only added
        // later in initData.
        mTvIncomeBtn.setBackgroundResource(R.drawable.shopinte_clicked_bg);
        mTvIncomeBtn.setTextColor(getResources().getColor(R.color.white));
        mTvExpendBtn.setBackgroundResource(R.drawable.shopinte_unclick_bg);
        mTvExpendBtn.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        initData();
        return view;
    }




    private void initData() {
        incomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("onPageScrolled", "当前页面+onPageScrolled" + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 0 is treated as the second page, which holds only
                // while the pager has two pages.
                if (position==0){
                    setInComeBg();
                }else {
                    setExpendBg();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Mirror of setInComeBg: the pressed background and white text move to tv_expend_btn, and
     * tv_income_btn gets the unpressed look.
     */
    private void setExpendBg() {
        mTvIncomeBtn.setBackgroundResource(R.drawable.shopinte_unclick_bg);
        mTvIncomeBtn.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        mTvExpendBtn.setBackgroundResource(R.drawable.shopinte_clicked_bg);
        mTvExpendBtn.setTextColor(getResources().getColor(R.color.white));
    }
    private void setInComeBg() {
        mTvIncomeBtn.setBackgroundResource(R.drawable.shopinte_clicked_bg);
        mTvIncomeBtn.setTextColor(getResources().getColor(R.color.white));
        mTvExpendBtn.setBackgroundResource(R.drawable.shopinte_unclick_bg);
        mTvExpendBtn.setTextColor(getResources().getColor(R.color.buttom_text_blace));
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the bound views and pager, so nothing may
        // touch them until onCreateView binds again.
        unbinder.unbind();
    }




    @Override
    public void GetCumIntegral(JSONObject jsonObject) {

    }

    @OnClick(R.id.tv_expend_btn)
    public void onMTvExpendBtnClicked() {
        // The page is set first and then the buttons are styled. When the page actually changes,
        // onPageSelected also calls setExpendBg, so the same styling is applied twice.
        incomeViewPager.setCurrentItem(1);
        setExpendBg();
    }

    @OnClick(R.id.tv_income_btn)
    public void onMTvIncomeBtnClicked() {
        incomeViewPager.setCurrentItem(0);
        setInComeBg();
    }




}
