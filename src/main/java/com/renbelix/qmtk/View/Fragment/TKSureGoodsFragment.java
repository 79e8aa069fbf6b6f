/*
 * Shows the user's pool of chosen goods as a list that can be sorted, filtered by platform and
 * price in a right-hand drawer, filtered by a top category strip, selected, deleted or handed on
 * for sending. Every control edits the one shared SortSendDataBean query and asks
 * TKSureGoodsPresenter for the list again. The answer comes back through getTKSureGoodsList, which
 * replaces or extends the adapter's rows and rebuilds the selection. Row selection itself arrives
 * as RowsBean events on RxBus and toggles entries in toSendAllData. onCreateView must run initView
 * before initData, because initData uses the presenter and footer view that initView creates.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.TKChooseGoodsAdapter;
import com.renbelix.qmtk.Adapter.TKSureGoodsAdapter;
import com.renbelix.qmtk.Adapter.TieltSwitchAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.DeleSendPoolBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.TKHelperDataBean;
import com.renbelix.qmtk.Bean.TkToSendWXBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.NewTKWXLoginActivity;
import com.renbelix.qmtk.presenter.GoodsListPresenter;
import com.renbelix.qmtk.presenter.TKSureGoodsPresenter;
import com.renbelix.qmtk.contract.GoodsListView2;
import com.renbelix.qmtk.contract.TKSureGoodsView;
import com.renbelix.qmtk.geendao.TKHelperDataBeanDao;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.DbManager;

public class TKSureGoodsFragment extends BaseFragment implements View.OnClickListener , GoodsListView2, TKSureGoodsView {

    /**
     * ButterKnife.bind in onCreateView fills these views, and unbinder.unbind in onDestroyView
     * releases them, so the references are only usable while the view exists; getTopClssifyData
     * checks one of them for null before it touches the views.
     */
    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.iv_pric_icon)
    ImageView ivPricIcon;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.nrf_tk_suregoods)
    NestedRefreshLayout nrfTkSuregoods;
    @BindView(R.id.rlv_tk_suregood_topitem)
    RecyclerView rlvTkSuregoodTopitem;
    @BindView(R.id.rlv_tk_surelist)
    RecyclerView rlvTkSurelist;
    @BindView(R.id.dl_sureGoods)
    DrawerLayout dlSureGoods;
    @BindView(R.id.classifty_navigation)
    NavigationView classiftyNavigation;
    @BindView(R.id.tktosendpool_toolbar)
    Toolbar tktosendpoolToolbar;
    @BindView(R.id.tv_btn_chooseall)
    TextView tvBtnChooseall;
    @BindView(R.id.tv_btn_deleall)
    TextView tvBtnDeleall;
    @BindView(R.id.tv_tosendall)
    TextView tvTosendall;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;

    Unbinder unbinder;
    /**
     * Codes passed to setNaviTextbg. The first two highlight one platform button; CLEAR_ALL
     * selects neither and only empties both price fields.
     */
    private static final int CLICK_TIANMAO = 1;
    private static final int CLICK_TAOBAO = 2;
    private static final int CLEAR_ALL = 3;
    /**
     * The platform flags belong to this instance. price_high and HasMore are static, so they
     * outlive a recreated fragment and are shared by every instance of it.
     */
    private boolean click_taobao = false;  //判断是否点击了淘宝
    private boolean click_tianmao = false;  //判断是否点击了天猫
    private static boolean price_high = true;  //价格排序方向切换标志
    private static boolean HasMore = true;
    /**
     * Written into user_type and both price bounds of the query whenever a filter is cleared or
     * left blank, and returned by parsePrice for unusable input.
     */
    private static final int NULL_DATA = -1;

    private TieltSwitchAdapter Tieltadapter;
    private GoodsListPresenter presenter;
    private TKSureGoodsPresenter surePresenter;
    /**
     * The single query object shared by every request. Each handler changes only its own fields,
     * so sorting, category and drawer filters stay in effect until another handler overwrites
     * them.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    private TKSureGoodsAdapter sureGoodsAdapter;
    private int userId;
    /**
     * Every request path that touches the page sets it back to 1; getTKSureGoodsList reads it to
     * choose between replacing the list and appending to it.
     */
    private int Choose_Page = 1;
    private boolean isCanRefresh = false;
    View loadingView;
    private NewListRefreshView refreshView;
    View nodataView;
    View heardView;
    private TKChooseGoodsAdapter goodsAdapter;
    /**
     * Holds the rows from the latest page-1 reply that carried a list.
     */
    List<TkToSendWXBean.ResultBean.BodyBean.RowsBean> getAllData = new ArrayList<>();
    /**
     * Rows currently selected for sending or deleting. RxBus events toggle them one at a time, and
     * each page-1 reply rebuilds them from isChooseAll.
     */
    List<TkToSendWXBean.ResultBean.BodyBean.RowsBean> toSendAllData = new ArrayList<>();
    /**
     * The choose-all button flips this flag. The next page-1 reply reads it to decide whether
     * every row starts selected.
     */
    private boolean isChooseAll = false;
    private Subscription rxSubscription;
    private TKHelperDataBeanDao helperDataBeanDao;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View   view = inflater.inflate(R.layout.fragment_tksure_goods, container, false);
        // Binding must happen before initView, which reads bound views such as nrfTkSuregoods and
        // classiftyNavigation.
        unbinder = ButterKnife.bind(this,view);
        initView();
        initData();
        return view;
    }

    /**
     * Wires the sort headers, list, pull-to-refresh, choose-all, delete and RxBus selection. It
     * relies on surePresenter, sortbean and nodataView that initView has already set up.
     */
    private void initData() {
        // The indicator stays visible until a list reply reaches getTKSureGoodsList, which hides
        // it.
        loadingAvi.smoothToShow();
        tvDefaultSort.setOnClickListener(this);
        tvPriceSort.setOnClickListener(this);
        tvSaleSort.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        tvTosendall.setOnClickListener(this);

        // When the fragment instance survives a view recreation, the adapter is kept, so it is
        // created and given its footer only once.
        if (sureGoodsAdapter == null) {
            sureGoodsAdapter = new TKSureGoodsAdapter(getActivity(), R.layout.tk_suregoodssend_item);
            sureGoodsAdapter.setFootView(nodataView);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlvTkSurelist.setLayoutManager(manager);
        rlvTkSurelist.setAdapter(sureGoodsAdapter);
        // Pull-to-refresh restarts at page 1 and leaves the current sort and filters unchanged.
        nrfTkSuregoods.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                HasMore = true;
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                surePresenter.getSureGoodsList(sortbean);
            }
        });

        // Both branches send the same page-1 request; only the flag differs. getTKSureGoodsList
        // applies the flag by marking every returned row and copying them into toSendAllData, or
        // by clearing all marks and the selection. Example: with 5 rows on page 1 and the flag
        // turned on, the reply sets choosed on all 5 and toSendAllData holds those 5.
        tvBtnChooseall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChooseAll) {  //全选
                    Choose_Page = 1;
                    sortbean.setPage(Choose_Page);
                    surePresenter.getSureGoodsList(sortbean);
                    isChooseAll = true;
                    MobclickAgent.onEvent(getActivity(), "GroupSendHelper_MyChoosedGoods_AllChooseBtn"); //统计勾选全选--id值
                } else { //取消
                    Choose_Page = 1;
                    sortbean.setPage(Choose_Page);
                    surePresenter.getSureGoodsList(sortbean);
                    isChooseAll = false;
                }
            }
        });

        tvBtnDeleall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection gives a toast and sends no request.
                if (toSendAllData.size() == 0) {
                    CustomToast.makeText(getActivity(), "未选中任何商品", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // The delete request carries the qmtk_good_id of each selected row, whereas
                // selection toggling matches rows by tk_good_id. On success deleSomePoolData
                // reloads page 1.
                int userid = MyApplication.getMyloginBean().getTerminalUserId();
                List<Integer>datalist = new ArrayList<>();
                for(int i = 0; i < toSendAllData.size(); i++){
                    datalist.add(toSendAllData.get(i).getQmtk_good_id());
                }
                surePresenter.deleteSomePoolData(userid,datalist);
                MobclickAgent.onEvent(getActivity(), "GrouSendHelper_MyChoosedGoods_DeleteBtn");  //统计删除按钮--id值
            }
        });
        // Each event toggles one row: a selected row with the same tk_good_id is removed,
        // otherwise the event's row is appended. Example: events for ids 7, 9, 7 leave only the
        // row with id 9 selected. Null events are ignored. The subscription is stored so that
        // onDestroyView can end it.
        rxSubscription = RxBus.getInstance().toObservable(TkToSendWXBean.ResultBean.BodyBean.RowsBean.class).subscribe(new Action1<TkToSendWXBean.ResultBean.BodyBean.RowsBean>() {
            @Override
            public void call(TkToSendWXBean.ResultBean.BodyBean.RowsBean s) {
                if (s == null){
                    return;
                }
                if (toSendAllData.size() != 0) {
                    boolean isRemove = false;
                    for (int i = 0; i < toSendAllData.size(); i++) {
                        // The loop stops at the first match, so one event removes at most one
                        // entry.
                        if (toSendAllData.get(i).getTk_good_id() == s.getTk_good_id()){
                            toSendAllData.remove(i);
                            isRemove = true;
                            break;
                        }

                    }

                    if (isRemove){
                        return;
                    }
                }
                toSendAllData.add(s);
            }
        });


    }

    /**
     * Creates both presenters, sends the category and first list requests, sets the query's
     * starting values and builds the drawer form.
     */
    private void initView() {
        // Both presenters take this fragment as their view and report back through the
        // GoodsListView2 and TKSureGoodsView callbacks below.
        presenter = new GoodsListPresenter(this);
        surePresenter = new TKSureGoodsPresenter(this);
        // The category reply arrives in getTopClssifyData.
        presenter.loadTopClassify();
        refreshView = new NewListRefreshView(getActivity());
        nrfTkSuregoods.setPullView(refreshView);
        // Inflated without a parent; nodataView becomes the adapter's footer in initData.
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // Without a login bean, userId is 0 and the query keeps the user id it already holds.
        if (MyApplication.getMyloginBean() != null) {
            userId = MyApplication.getMyloginBean().getTerminalUserId();
            sortbean.setUser_id(userId);
        } else {
            userId = 0;
        }
        // Initial query is page 1, sorting 0, user_type -1 and no price bounds, as the clear button
        // restores them; a recreated view shows an empty filter drawer again.
        sortbean.setPage(Choose_Page);
        sortbean.setSorting(0);
        sortbean.setUser_type(NULL_DATA);
        sortbean.setZk_final_price_start(NULL_DATA);
        sortbean.setZk_final_price_end(NULL_DATA);
        // The platform flags are reset together with the query, so the confirm button does not
        // reapply a platform that the newly built drawer shows as unselected.
        click_taobao = false;
        click_tianmao = false;
        surePresenter.getSureGoodsList(sortbean);

        setNaviHeardView();

        // The to-send button uses this DAO to store the selection.
        helperDataBeanDao = DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao();

        tktosendpoolToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow pops nothing here; it only posts this string on RxBus.
                RxBus.getInstance().post("结束淘客主页");
            }
        });

        // The no-data view stays hidden until a page-1 reply has null rows.
        llNodata.setVisibility(View.GONE);
    }

    private void setNaviHeardView() {
        // The header view holds the whole filter form: two platform buttons, two price fields with
        // clear icons, and the clear and confirm buttons.
        heardView = classiftyNavigation.inflateHeaderView(R.layout.navigation_header);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The header is stretched to the full display height so the form fills the drawer. The
        // cast assumes the header's layout params are LinearLayout params.
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        layoutParams.height = height;
        heardView.setLayoutParams(layoutParams);
        tv_taobao = (TextView) heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = (TextView) heardView.findViewById(R.id.tv_tianmao);
        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);
        iv_lowCancel = (ImageView) heardView.findViewById(R.id.iv_low_cancel);
        iv_heightCancel = (ImageView) heardView.findViewById(R.id.iv_height_cancel);
        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);
        // Each cancel icon only empties its field; the TextWatchers below then hide the icon
        // again.
        iv_lowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                low_price.setText("");
            }
        });
        iv_heightCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                high_price.setText("");
            }
        });
        // Tapping a platform only changes the flags and the highlight; nothing is sent until the
        // confirm button.
        tv_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(CLICK_TAOBAO);
            }
        });
        tv_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(CLICK_TIANMAO);
            }
        });
        // Clears the price bounds and platform in the query, requests page 1 at once, then resets
        // the drawer form. Sorting and category stay as they are, and the drawer stays open.
        clear_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortbean.setZk_final_price_end(NULL_DATA);
                sortbean.setZk_final_price_start(NULL_DATA);
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                sortbean.setUser_type(NULL_DATA);
                surePresenter.getSureGoodsList(sortbean);
                setNaviTextbg(CLEAR_ALL);
            }
        });

        low_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each cancel icon is shown only while its field has text.
                if (s.length() > 0) {
                    iv_lowCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_lowCancel.setVisibility(View.GONE);
                }
            }
        });

        high_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_heightCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_heightCancel.setVisibility(View.GONE);
                }
            }
        });

        sure_heard_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field, or text that does not parse as a float, sends NULL_DATA for that
                // bound.
                sortbean.setZk_final_price_start(parsePrice(low_price.getText().toString()));
                sortbean.setZk_final_price_end(parsePrice(high_price.getText().toString()));
                // At most one flag is true, because setNaviTextbg clears both before it sets one.
                // If neither is set, user_type keeps its previous value, such as 0 left by an
                // earlier confirm with the Taobao button chosen.
                if (click_tianmao) {
                    sortbean.setUser_type(1);
                }
                if (click_taobao) {
                    sortbean.setUser_type(0);
                }
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                surePresenter.getSureGoodsList(sortbean);
                // The drawer closes right after the request is sent.
                dlSureGoods.closeDrawer(Gravity.RIGHT);
            }

        });

    }

    /**
     * Turns price text into a float bound. Example: "12.5" gives 12.5; "" gives -1 (NULL_DATA);
     * "abc" gives -1 through the caught NumberFormatException.
     */
    private float parsePrice(String text) {
        if (!StringHelper.hasText(text, false)) {
            return NULL_DATA;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return NULL_DATA;
        }
    }

    /**
     * Highlights the sort header that matches the sorting code last sent: 0 the default header, 3
     * and 6 the price header with different icons, 2 the sales header. Any other code leaves all
     * three plain. All headers are reset first, so only one stays highlighted.
     */
    private void getTextBg(int css) {
        //默认恢复一道初始状态
        tvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
        switch (css) {
            case 0:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 3:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            case 6:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            case 2:
                tvSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
        }
    }

    private TextView tv_taobao;
    private TextView tv_tianmao;
    private EditText low_price;
    private EditText high_price;
    private Button clear_heard_btn;
    private Button sure_heard_btn;
    private ImageView iv_lowCancel;
    private ImageView iv_heightCancel;

    /**
     * Resets both platform buttons and both flags, then selects the requested button.
     */
    private void setNaviTextbg(int css) {
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        click_taobao = false;
        click_tianmao = false;
        switch (css) {
            case CLICK_TIANMAO:
                tv_tianmao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_tianmao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_tianmao = true;
                break;
            case CLICK_TAOBAO:
                tv_taobao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_taobao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                click_taobao = true;
                break;
            case CLEAR_ALL:
                low_price.setText("");
                high_price.setText("");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each sort header sets the query's sorting code and sends it again without resetting the
        // page value or the filters.
        switch (v.getId()) {
            case R.id.tv_default_sort:
                sortbean.setSorting(0);
                surePresenter.getSureGoodsList(sortbean);
                getTextBg(0);
                break;
            case R.id.tv_price_sort:
                // The price header alternates between codes 6 and 3. Example: the first tap sends
                // 6, the second sends 3, the third sends 6 again.
                if (price_high) {
                    sortbean.setSorting(6);
                    surePresenter.getSureGoodsList(sortbean);
                    getTextBg(6);
                    price_high = false;
                } else {
                    sortbean.setSorting(3);
                    surePresenter.getSureGoodsList(sortbean);
                    getTextBg(3);
                    price_high = true;
                }
                break;
            case R.id.tv_sale_sort:
                sortbean.setSorting(2);
                surePresenter.getSureGoodsList(sortbean);
                getTextBg(2);
                break;
            case R.id.ll_screen:
                dlSureGoods.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_tosendall:

                MobclickAgent.onEvent(getActivity(), "GrouSendHelper_MyChoosedGoods_ToSendBtn");//统计待发送按钮--id值
                if (toSendAllData.size() == 0) {
                    CustomToast.makeText(getActivity(), "未选择商品", Toast.LENGTH_SHORT, false).show();
                } else {
                    // The selection is stored as a JSON string in one TKHelperDataBean row before
                    // NewTKWXLoginActivity opens. When rows exist, the first row is reused, every
                    // row is deleted and that one row is written back, so a single row remains.
                    // With a null or empty list, a new row is inserted.
                    List<TKHelperDataBean> beans = helperDataBeanDao.loadAll();
                    TKHelperDataBean bean;
                    if (beans == null) {
                        bean = new TKHelperDataBean();
                        bean.setSendDataList(JSON.toJSONString(toSendAllData));
                        helperDataBeanDao.insert(bean);
                    }else if (beans.size() == 0){
                        bean = new TKHelperDataBean();
                        bean.setSendDataList(JSON.toJSONString(toSendAllData));
                        helperDataBeanDao.insert(bean);
                    }else {
                        bean = beans.get(0);
                        bean.setSendDataList(JSON.toJSONString(toSendAllData));
                        helperDataBeanDao.deleteAll();
                        helperDataBeanDao.insertOrReplace(bean);
                    }

                    skipActivityforClass(getActivity(), NewTKWXLoginActivity.class, null);

                }
                break;
        }
    }


    @Override
    public void getTopClssifyData(ClassiftyListBean classiftyListBean) {
        // A reply that arrives once the view is gone is dropped, so the adapter is not built
        // without a context for the view that comes back.
        if (rlvTkSuregoodTopitem == null) {
            return;
        }
        // A new layout manager is built and set on each reply with code "8888".
        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(getActivity());
        if (classiftyListBean != null) {
            // Only a reply whose result code equals "8888" sets up the strip. The click listener
            // below is attached whenever an adapter exists, even after a reply with another code.
            if (classiftyListBean.getResult().getResult_code().equals("8888")) {
                if (classiftyListBean.getResult().getBody().size() > 0) {
                    // The "全部" entry is prepended to every response. The adapter is built only
                    // once; later responses just refresh the existing adapter.
                    ClassiftyListBean.ResultBean.BodyBean bean = new ClassiftyListBean.ResultBean.BodyBean();
                    bean.setC_chinese_name("全部");
                    classiftyListBean.getResult().getBody().add(0, bean);
                    if (Tieltadapter == null) {
                        Tieltadapter = new TieltSwitchAdapter(getActivity(), classiftyListBean.getResult().getBody());
                    } else {
                        Tieltadapter.notifyDataSetChanged();
                    }
                }
                manger.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlvTkSuregoodTopitem.setHasFixedSize(true);
                rlvTkSuregoodTopitem.setLayoutManager(manger);
                rlvTkSuregoodTopitem.setAdapter(Tieltadapter);
            }

            if (Tieltadapter != null) {
                Tieltadapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        rlvTkSuregoodTopitem.smoothScrollToPosition(postion);
                        Choose_Page = 1;
                        sortbean.setPage(Choose_Page);

                        // Position 0 is the prepended entry and maps to category 0. Any other
                        // position takes the c_code at that index in this reply's list, which
                        // includes the prepended entry, so the indexes line up with the strip.
                        sortbean.setCategory(postion == 0 ? 0 : classiftyListBean.getResult().getBody().get(postion).getC_code());  //点击构造的全部index是0
                        surePresenter.getSureGoodsList(sortbean);
                    }
                });
            }
        }

    }

    @Override
    public void getSortGoodsList(JSONObject object) {

    }

    @Override
    public void getTKSureGoodsList(JSONObject object) {
        loadingAvi.smoothToHide();
        if (object != null) {
            // The refresh indicator is finished after a delay of 1000 for every non-null reply,
            // whatever its code.
            nrfTkSuregoods.refreshDelayFinish(1000);
            TkToSendWXBean tkToSendWXBean = JSONObject.parseObject(object.toJSONString(), TkToSendWXBean.class);
            // A reply with any code other than "8888" changes nothing beyond stopping the loading
            // and refresh indicators.
            if (tkToSendWXBean.getResult().getResult_code().equals("8888")) {
                List<TkToSendWXBean.ResultBean.BodyBean.RowsBean> getData = new ArrayList<>();
                getData = tkToSendWXBean.getResult().getBody().getRows();
                // Null rows on page 1 swap the list for the no-data view; on later pages they
                // change nothing. An empty list hides the no-data view and, on page 1, clears the
                // old rows.
                if (getData == null) {
                    if (Choose_Page == 1) {
                        llNodata.setVisibility(View.VISIBLE);
                        nrfTkSuregoods.setVisibility(View.GONE);
                    }
                } else {
                    llNodata.setVisibility(View.GONE);
                    nrfTkSuregoods.setVisibility(View.VISIBLE);
                    if (getData.size() > 0) {
                        // On page 1 the rows replace the adapter contents and the selection is
                        // rebuilt from isChooseAll, so rows toggled through RxBus before the
                        // reload are dropped.
                        if (Choose_Page == 1) {
                            if (getData.size() > 0) {
                                getAllData = getData;
                                if (isChooseAll) { //全部选中
                                    for (int i = 0; i < getData.size(); i++) {
                                        getData.get(i).setChoosed(true);
                                    }
                                    toSendAllData.clear();
                                    toSendAllData.addAll(getData);
                                } else { //取消全部
                                    for (int i = 0; i < getData.size(); i++) {
                                        getData.get(i).setChoosed(false);
                                    }
                                    toSendAllData.clear();

                                }
                                sureGoodsAdapter.clear();
                                sureGoodsAdapter.refreshDatas(getData);
                            }
                        } else {
                            // Later pages are appended without touching the selection or the
                            // choosed flags.
                            sureGoodsAdapter.appendDatas(getData);
                        }
                    } else if (Choose_Page == 1) {
                        getAllData = getData;
                        toSendAllData.clear();
                        sureGoodsAdapter.clear();
                        sureGoodsAdapter.refreshDatas(getData);
                    }
                }
            }
        }
    }

    @Override
    public void addGoodsToPool(JSONObject object) {

    }

    @Override
    public void deleSomePoolData(JSONObject object) {
        // Only a reply with code "8888" reloads page 1 so the deleted rows disappear;
        // getTKSureGoodsList then rebuilds the selection.
        if (object != null) {
            DeleSendPoolBean deleSendPoolBean = JSON.parseObject(object.toJSONString(), DeleSendPoolBean.class);
            if (deleSendPoolBean!=null) {
                if (deleSendPoolBean.getResult().getResult_code().equals("8888")){
                    Choose_Page = 1;
                    sortbean.setPage(Choose_Page);
                    surePresenter.getSureGoodsList(sortbean);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause pair page start and page end under the same name for
        // MobclickAgent's page tracking.
        MobclickAgent.onResume(getActivity());
        MobclickAgent.onPageStart("TKSureGoodsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
        MobclickAgent.onPageEnd("TKSureGoodsFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the subscription stops RxBus events from changing toSendAllData after the view is
        // gone; a recreated view subscribes again in initData.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        // After this call the bound view fields are null, which is the case getTopClssifyData
        // checks for.
        unbinder.unbind();
    }

}
