/*
 * Runs a rebate search screen made of a search box, three recent-search slots, a fixed hot-term
 * grid and a category grid filled from the server. onCreateView binds the views with ButterKnife
 * and then calls initView and initData, which both need those bindings. initView creates the
 * presenter, which later calls back into getClassiftyTopList. Every search path opens
 * SearchGoodsListActivity with a JSON string under "search_key" that holds the term and a search
 * type: the keyboard, the buttons, a hot term or a history slot. Typed searches are also prepended
 * to a history string in the "search_history" preferences, and setSearchHistory reads that string
 * back into the three slots.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.RebateClassifyListAdapter;
import com.renbelix.qmtk.Adapter.RebateHotListAdapter;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;
import com.renbelix.qmtk.contract.HotGoodsCallback;
import com.renbelix.qmtk.presenter.HotGoodsPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mikepenz.itemanimators.AlphaInAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HotGoodsCallback so the presenter can hand back its results. Only the category result
 * is acted on.
 */
public class RebateFragment extends BaseFragment implements HotGoodsCallback {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.et_searchRebate)
    EditText etSearchRebate;
    @BindView(R.id.iv_cancel_btn)
    ImageView ivCancelBtn;
    @BindView(R.id.tv_searchMy)
    TextView tvSearchMy;
    @BindView(R.id.tv_searchalltb)
    TextView tvSearchalltb;
    @BindView(R.id.tv_his_one)
    TextView tvHisOne;
    @BindView(R.id.tv_his_two)
    TextView tvHisTwo;
    @BindView(R.id.tv_his_three)
    TextView tvHisThree;
    @BindView(R.id.ll_clearHis)
    LinearLayout llClearHis;
    /**
     * Created in initView, with this fragment as its callback.
     */
    private HotGoodsPresenter presenter;
    private RebateClassifyListAdapter goodsTypeAdapter;
    /**
     * Terms shown by the hot grid. setHotList clears and refills this list, and the click listener
     * reads it by position, so it must stay in step with the adapter.
     */
    List<String> hotList = new ArrayList<>();
    /**
     * Category labels for the category grid, rebuilt from each accepted server response.
     */
    List<String> goodTypeList = new ArrayList<>();
    private RebateHotListAdapter adapter;

    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //搜索历史
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.product_detail_toolbar)
    Toolbar productDetailToolbar;
    @BindView(R.id.rlv_hotsearch)
    RecyclerView rlvHotsearch;
    @BindView(R.id.rlv_goodscatory)
    RecyclerView rlvGoodscatory;
    @BindView(R.id.dl_rebate)
    FrameLayout dlRebate;
    LinearLayout mLlClearHis;

    /**
     * Must run after the views are bound, because setHotList and the nested-scroll calls touch
     * bound RecyclerViews.
     */
    private void initView() {

        presenter = new HotGoodsPresenter(this);


        // A missing network only shows a toast. The hot list is still set up and the category
        // request is still sent.
        if (!NetworkUtil.isNetworkAvailable())
            ToastBuilder.make(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();

        setHotList();

        // The answer arrives through getClassiftyTopList, which builds the category grid.
        presenter.loadClassiftyTop();
        // Turns off nested scrolling on both grids, so they don't take part in nested scroll
        // dispatch with a scrolling parent.
        rlvHotsearch.setNestedScrollingEnabled(false);
        rlvGoodscatory.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化热搜列表
     */
    private void setHotList() {
        // Clearing first keeps a repeated call from doubling the ten terms.
        hotList.clear();
        hotList.add("连衣裙");
        hotList.add("丝袜");
        hotList.add("鞋子");
        hotList.add("瑜伽垫");
        hotList.add("纸巾");
        hotList.add("T恤");
        hotList.add("面膜");
        hotList.add("吹风机");
        hotList.add("洗面奶");
        hotList.add("贴膜");
        adapter = new RebateHotListAdapter(getActivity(), hotList);
        // Five columns for ten terms gives two full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvHotsearch.setHasFixedSize(true);
        rlvHotsearch.setLayoutManager(layoutManager);
        rlvHotsearch.setItemAnimator(new AlphaInAnimator());
        rlvHotsearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new RebateHotListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), SearchGoodsListActivity.class);
                JSONObject jsonObject = new JSONObject();
                // position indexes hotList directly, so the list handed to the adapter must be the
                // one read here.
                jsonObject.put("search_goods_key", hotList.get(position));
                jsonObject.put("search_goods_type", "搜本网");
                intent.putExtra("search_key", jsonObject.toJSONString());
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Shows the clear button only while the box holds text. INVISIBLE keeps the button's space
        // in the layout.
        etSearchRebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    ivCancelBtn.setVisibility(View.INVISIBLE);
                }
            }
        });
        etSearchRebate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The empty check comes before the action check. Any editor action on an empty box
                // therefore shows the toast and returns false.
                if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(etSearchRebate).toString(), false)) {
                    ToastBuilder.make(activity, "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().
                            getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    PrefsHelper prefsHelper = new PrefsHelper(getContext(), "search_history");
                    String str = prefsHelper.getValue("search_key");
                    prefsHelper.putValue("search_key", "\u3128" + VdsAgent.trackEditTextSilent(etSearchRebate).toString() + str);

                    // Refreshes the history slots before leaving, so they are current when the
                    // user comes back.
                    setSearchHistory();
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search_goods_key", VdsAgent.trackEditTextSilent(etSearchRebate).toString());
                    jsonObject.put("search_goods_type", "搜本网");
                    bundle.putString("search_key", jsonObject.toJSONString());
                    skipActivityforClass(getActivity(), SearchGoodsListActivity.class, bundle);
                    // true marks the search action as handled. Other actions with text fall
                    // through to false.
                    return true;
                }
                return false;
            }
        });


        setSearchHistory();

        // Same flow as the keyboard search, except that the request is tagged "搜全网" instead of
        // "搜本网".
        tvSearchalltb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(etSearchRebate).toString(), false)) {
                    ToastBuilder.make(activity, "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                } else {

                    PrefsHelper prefsHelper = new PrefsHelper(getContext(), "search_history");
                    String str = prefsHelper.getValue("search_key");
                    prefsHelper.putValue("search_key", "\u3128" + VdsAgent.trackEditTextSilent(etSearchRebate).toString() + str);

                    setSearchHistory();
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search_goods_key", VdsAgent.trackEditTextSilent(etSearchRebate).toString());
                    jsonObject.put("search_goods_type", "搜全网");
                    bundle.putString("search_key", jsonObject.toJSONString());
                    skipActivityforClass(getActivity(), SearchGoodsListActivity.class, bundle);
                }
            }
        });
    }

    private void setSearchHistory() {
        PrefsHelper prefsHelper = new PrefsHelper(getActivity(), "search_history");
        String str = prefsHelper.getValue("search_key");
        if (StringHelper.hasText(str, false)) {
            llSearchHistory.setVisibility(View.VISIBLE);

            String[] split = str.split("\u3128");
            List<String> mOrderDataType = new ArrayList<>();
            // Keeps the first occurrence of each term, which is the newest one because entries are
            // prepended.
            for (int i = 0; i < split.length; i++) {
                if (!mOrderDataType.contains(split[i])) {
                    mOrderDataType.add(split[i]);
                }
            }
            String[] str1 = new String[mOrderDataType.size()];
            for (int i = 0; i < mOrderDataType.size(); i++) {
                // Blank entries stay null in str1, so its length still counts them.
                if (StringHelper.hasText(mOrderDataType.get(i), false)) {
                    str1[i] = mOrderDataType.get(i);
                }
            }
            // More than four entries still shows only the three newest terms. A length of 1,
            // holding only the empty leading element, matches no branch.
            if (str1.length > 4) {
                tvHisOne.setVisibility(View.VISIBLE);
                tvHisTwo.setVisibility(View.VISIBLE);
                tvHisThree.setVisibility(View.VISIBLE);
                tvHisOne.setText(str1[1]);
                tvHisTwo.setText(str1[2]);
                tvHisThree.setText(str1[3]);
            } else if (str1.length == 2) {
                tvHisOne.setVisibility(View.VISIBLE);
                tvHisOne.setText(str1[1]);
            } else if (str1.length == 3) {
                tvHisOne.setVisibility(View.VISIBLE);
                tvHisTwo.setVisibility(View.VISIBLE);
                tvHisOne.setText(str1[1]);
                tvHisTwo.setText(str1[2]);
            } else if (str1.length == 4) {
                tvHisOne.setVisibility(View.VISIBLE);
                tvHisTwo.setVisibility(View.VISIBLE);
                tvHisThree.setVisibility(View.VISIBLE);
                tvHisOne.setText(str1[1]);
                tvHisTwo.setText(str1[2]);
                tvHisThree.setText(str1[3]);
            }
        } else {
            // With no stored history, the whole history block is removed from the layout.
            llSearchHistory.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 请求视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must come before initView and initData, which read the bound fields.
        View fragment = inflater.inflate(R.layout.fragment_rebate, container, false);

        unbinder = ButterKnife.bind(this, fragment);

        initView();
        initData();
        return fragment;
    }


    /**
     * 销毁绑定
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views after the superclass call. The binding throws if unbind runs twice.
        unbinder.unbind();
    }


    /**
     * Hot goods results are ignored, because the hot grid uses the fixed list from setHotList.
     */
    @Override
    public void getHotGoodsList(HotGoodsBean responseBody) {
    }

    @Override
    public void getClassiftyTopList(ClassiftyListBean responseBody) {
        // Only a non-null response with result code "8888" and a non-empty body is used. Any other
        // response leaves the previous grid in place.
        if (responseBody!=null && responseBody.getResult().getResult_code().equals("8888") && responseBody.getResult().getBody().size() > 0) {
            goodTypeList.clear();
            for (int i = 0; i < responseBody.getResult().getBody().size(); i++) {
                // Four short category names are swapped for longer labels, for example "居家"
                // becomes "居家日用". Any other name is shown as received.
                if (responseBody.getResult().getBody().get(i).getC_chinese_name().equals("居家")) {
                    goodTypeList.add("居家日用");
                } else if (responseBody.getResult().getBody().get(i).getC_chinese_name().equals("鞋包")) {
                    goodTypeList.add("鞋包搭配");
                } else if (responseBody.getResult().getBody().get(i).getC_chinese_name().equals("文体")) {
                    goodTypeList.add("文体车品");
                } else if (responseBody.getResult().getBody().get(i).getC_chinese_name().equals("数码")) {
                    goodTypeList.add("数码家电");
                } else {
                    goodTypeList.add(responseBody.getResult().getBody().get(i).getC_chinese_name());
                }
            }
            // goodTypeList is refilled on each load, and the grid uses five columns like the
            // hot list.
            goodsTypeAdapter = new RebateClassifyListAdapter(getActivity(), goodTypeList);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rlvGoodscatory.setHasFixedSize(true);
            rlvGoodscatory.setLayoutManager(layoutManager);
            rlvGoodscatory.setItemAnimator(new AlphaInAnimator());
            rlvGoodscatory.setAdapter(goodsTypeAdapter);
        }
    }

    //<editor-fold desc="按钮响应事件">
    @OnClick(R.id.ll_clearHis)
    public void onViewClicked() {
        // Removes the whole stored history and hides the three slots. llSearchHistory itself stays
        // visible until setSearchHistory next runs.
        PrefsHelper prefsSearchHsitory = new PrefsHelper(getActivity(), "search_history");
        prefsSearchHsitory.remove("search_key");
        tvHisOne.setVisibility(View.INVISIBLE);
        tvHisTwo.setVisibility(View.INVISIBLE);
        tvHisThree.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.iv_cancel_btn)
    public void onMIvCancelBtnClicked() {
        // Emptying the text also hides this button, through the text watcher set up in initData.
        etSearchRebate.setText("");
    }

    @OnClick(R.id.tv_searchMy)
    public void onMTvSearchMyClicked() {
        // Same as the keyboard search tagged "搜本网": it checks the text, prepends it to the
        // history, refreshes the slots and opens the result screen.
        if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(etSearchRebate).toString(), false)) {
            ToastBuilder.make(activity, "关键词不能为空", Toast.LENGTH_SHORT, false).show();
        } else {
            PrefsHelper prefsHelper = new PrefsHelper(getContext(), "search_history");
            String str = prefsHelper.getValue("search_key");

            prefsHelper.putValue("search_key", "\u3128" + VdsAgent.trackEditTextSilent(etSearchRebate).toString() + str);
            setSearchHistory();
            Bundle bundle = new Bundle();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("search_goods_key", VdsAgent.trackEditTextSilent(etSearchRebate).toString());
            jsonObject.put("search_goods_type", "搜本网");
            bundle.putString("search_key", jsonObject.toJSONString());
            skipActivityforClass(getActivity(), SearchGoodsListActivity.class, bundle);
        }
    }

    @OnClick(R.id.tv_his_one)
    public void onMTvHisOneClicked() {
        // Sends the slot's current label. History taps are not written back into the stored
        // history.
        Intent intent = new Intent(getActivity(), SearchGoodsListActivity.class);
        intent.putExtra("search_key", historyKey(tvHisOne));
        startActivity(intent);
    }

    /**
     * History taps search the label text on this site, in the JSON the other search paths build.
     */
    private String historyKey(TextView tvHis) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("search_goods_key", tvHis.getText().toString());
        jsonObject.put("search_goods_type", "搜本网");
        return jsonObject.toJSONString();
    }

    @OnClick(R.id.tv_his_two)
    public void onMTvHisTwoClicked() {
        Intent intent = new Intent(getActivity(), SearchGoodsListActivity.class);
        intent.putExtra("search_key", historyKey(tvHisTwo));
        startActivity(intent);
    }

    @OnClick(R.id.tv_his_three)
    public void onMTvHisThreeClicked() {
        Intent intent = new Intent(getActivity(), SearchGoodsListActivity.class);
        intent.putExtra("search_key", historyKey(tvHisThree));
        startActivity(intent);
    }
//</editor-fold>
}
