/*
 * Shows two child pages, one for editing a text template and one for previewing it, in a ViewPager
 * switched by two tab buttons, and stores the template text in a local database table. Pressing
 * save posts a SaveTempTextBean carrying the marker text "保存文字" on RxBus. The subscription made in
 * initData skips that marker and writes the text from any other SaveTempTextBean into a single
 * row. Views are bound in onCreateView before initView and initData use them. The bus subscription
 * lives until onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.Adapter.ShareViewPagerAdapter;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.SaveTempTextBean;
import com.renbelix.qmtk.Bean.TKHelperDataBean;
import com.renbelix.qmtk.Bean.TempTextBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.geendao.TKHelperDataBeanDao;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.DbManager;

public class TKTempSetFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Filled by TKTempSetFragment_ViewBinding in onCreateView and nulled again by unbind in
     * onDestroyView.
     */
    @BindView(R.id.tv_btn_setTemp)
    TextView tvBtnSetTemp;
    @BindView(R.id.tv_btn_showSet)
    TextView tvBtnShowSet;
    @BindView(R.id.tv_btn_tempsave)
    TextView tvBtnTempsave;
    @BindView(R.id.temp_vp)
    ViewPager tempVp;
    @BindView(R.id.tktemp_toolbar)
    Toolbar tktempToolbar;
    Unbinder unbinder;
    /**
     * Always holds exactly the two child pages in order: index 0 edits the template, index 1
     * previews it.
     */
    private List<Fragment> list = new ArrayList<>();
    private Context mContext;
    private TkSetTempFragment setTempFragment;
    private TkShowTempFragment showTempFragment;
    private ShareViewPagerAdapter adapter;
    /**
     * Active from initData until onDestroyView, where it is unsubscribed and nulled.
     */
    private Subscription rxSubscription;
    private TKHelperDataBeanDao  helperDataBeanDao;
    /**
     * Reset to false by each save tap and set true after the first toast, so however many text
     * events follow one tap, only one toast appears.
     */
    boolean isShowed = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_tktemp_set, container, false);
        // Binding comes first because initView and initData both dereference the bound views.
        unbinder = ButterKnife.bind(this, view);

        initView();

        initData();
        Log.e("QMTK_LOG", "onCreateView");
        // Also set in onAttach, so toasts have a context even before this line runs.
        mContext = getActivity();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new subscription is made on every onCreateView, so without this each recreated view
        // would add another subscriber and save the same text once per subscriber.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        rxSubscription = null;
        // Runs once per bind; a second unbind on the same binding would throw.
        unbinder.unbind();
    }

    private void initData() {

        tempVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // With two pages, any index other than 0 means the preview page.
                if (arg0  == 0) {
                    setTapBg(0);
                }else {
                    setTapBg(1);
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        rxSubscription =  RxBus.getInstance().toObservable(SaveTempTextBean.class)
                .subscribe(new Action1<SaveTempTextBean>() {
                    @Override
                    public void call(SaveTempTextBean tempTextBean) {
                        // the save request itself carries no template text
                        if(tempTextBean.getTempText().equals("保存文字")){
                            return;
                        }
                        //保存文字模板
                        List<TKHelperDataBean> helperDataBeanList =  helperDataBeanDao.loadAll();
                        // This new bean is used only when the table is empty; otherwise the
                        // existing first row is updated.
                        TKHelperDataBean tkHelperDataBean = new TKHelperDataBean();
                        // Text that fails StringHelper.hasText is stored as "只发图片" instead.
                        tkHelperDataBean.setSendTextTemp(StringHelper.hasText(tempTextBean.getTempText(),false)?tempTextBean.getTempText():"只发图片");
                        // Keeps the table at one row: an empty table gets a fresh insert;
                        // otherwise the first row gets the new text, all rows are deleted and that
                        // row is written back, which also drops any extra rows.
                        if(helperDataBeanList == null || helperDataBeanList.size() == 0){
                            helperDataBeanDao.insert(tkHelperDataBean);
                        }else{
                            TKHelperDataBean  oldDataBean = helperDataBeanList.get(0);
                            oldDataBean.setSendTextTemp(StringHelper.hasText(tempTextBean.getTempText(),false)?tempTextBean.getTempText():"只发图片");
                            helperDataBeanDao.deleteAll();
                            helperDataBeanDao.insertOrReplace(oldDataBean);
                        }
                        if(!isShowed){
                            isShowed = true;
                            // The toast wording follows the same hasText test used to pick what
                            // was stored.
                            if(StringHelper.hasText(tempTextBean.getTempText(),false)){
                                Toast.makeText(mContext,"文字模板保存成功",Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(mContext,"文字模板保存成功，将只发送图片",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });


    }

    private void initView() {
        // The DAO must exist before any save event arrives, which holds because initView runs
        // before initData subscribes.
        helperDataBeanDao = DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao();
        if(setTempFragment == null){
            setTempFragment = new TkSetTempFragment();
        }
        if(showTempFragment == null){
            showTempFragment = new TkShowTempFragment();
        }
        // Cleared first so a recreated view does not append the pages a second time.
        list.clear();
        list.add(setTempFragment);
        list.add(showTempFragment);


        adapter =new ShareViewPagerAdapter(getChildFragmentManager(), list);
        tempVp.setAdapter(adapter);
        tempVp.setCurrentItem(0);
        // Two pages is the whole set, so both stay alive and keep their state while off screen.
        tempVp.setOffscreenPageLimit(2);
        // Needed explicitly because the page-change listener is only added later in initData, so
        // nothing else styles the tabs on first show.
        setTapBg(0);
        tvBtnSetTemp.setOnClickListener(this);
        tvBtnShowSet.setOnClickListener(this);
        tvBtnTempsave.setOnClickListener(this);
        // Back navigation only posts a string event on the bus; whatever ends the screen listens
        // elsewhere.
        tktempToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("结束淘客主页");
            }
        });
    }
    /**
     * Index 0 gives the edit tab the red background and white text and makes the preview tab white
     * with dark text; any other index swaps the styles and also posts TempTextBean("发送文字") on the
     * bus. Both the swipe listener and the tab taps call this.
     */
    private void setTapBg(int index){
        if(index  == 0){
            tvBtnSetTemp.setBackgroundResource(R.drawable.tk_temp_title_red);
            tvBtnShowSet.setBackgroundResource(R.drawable.tk_temp_title_white);
            tvBtnSetTemp.setTextColor(getResources().getColor(R.color.white));
            tvBtnShowSet.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        }else{
            tvBtnSetTemp.setBackgroundResource(R.drawable.tk_temp_title_white);
            tvBtnShowSet.setBackgroundResource(R.drawable.tk_temp_title_red);
            tvBtnSetTemp.setTextColor(getResources().getColor(R.color.buttom_text_blace));
            tvBtnShowSet.setTextColor(getResources().getColor(R.color.white));
            RxBus.getInstance().post(new TempTextBean("发送文字"));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Gives the toast code a context as early as attachment.
        this.mContext = activity;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // When the page actually changes, setCurrentItem also triggers onPageSelected, which
            // calls setTapBg too; the direct call covers a tap on the page already shown.
            case R.id.tv_btn_setTemp:
                tempVp.setCurrentItem(0);
                setTapBg(0);
                break;
            case R.id.tv_btn_showSet:
                tempVp.setCurrentItem(1);
                setTapBg(1);
                break;
            case R.id.tv_btn_tempsave:
                // Posts only the marker; the subscription above ignores it, and the real text
                // arrives in a later SaveTempTextBean.
                RxBus.getInstance().post(new SaveTempTextBean("保存文字"));
                Log.e("QMTK_LOG","点击了保存");
                // Re-arms the one-toast-per-save flag for the text event that answers this tap.
                isShowed = false;
                // Records the save tap as a Umeng analytics event.
                MobclickAgent.onEvent(getActivity(), "GroupSendHelper_TemplateSaveBtn");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("QMTK_LOG","onStop");
    }
}
