/*
 * Search screen where the user types a keyword, or taps a hot or recent keyword, to open
 * SearchGoodsListActivity. Every route builds the same JSON with search_goods_key (the keyword)
 * and search_goods_type (searchact_key), passed on under the key search_key. Typed searches are
 * also prepended to a separator-joined string stored in the search_history preferences under
 * search_key. setSearchHistory splits that string to fill up to three recent-keyword views.
 * searchact_key starts with a default label and is replaced by the search_type of a toSearch
 * extra, which is read both on creation and in onNewIntent.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.SearchHotListAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.HotGoodsCallback;
import com.renbelix.qmtk.presenter.HotGoodsPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mikepenz.itemanimators.AlphaInAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity implements HotGoodsCallback {

    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.findsendCode_toolbar)
    Toolbar findsendCodeToolbar;
    @BindView(R.id.et_searchRebate)
    EditText etSearchRebate;
    @BindView(R.id.iv_cancel_btn)
    ImageView ivCancelBtn;
    @BindView(R.id.iv_searchMy)
    ImageView ivSearchMy;
    @BindView(R.id.ll_clearHis)
    LinearLayout llClearHis;
    @BindView(R.id.tv_his_one)
    TextView tvHisOne;
    @BindView(R.id.tv_his_two)
    TextView tvHisTwo;
    @BindView(R.id.tv_his_three)
    TextView tvHisThree;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.rlv_hotsearch)
    RecyclerView rlvHotsearch;
    @BindView(R.id.activity_search)
    LinearLayout activitySearch;

    private SearchHotListAdapter adapter;
    /**
     * Fixed hot keywords shown in the grid; the adapter's item positions index into this list.
     */
    List<String> hotList = new ArrayList<>();
    private HotGoodsPresenter presenter;
    /**
     * Search type sent with every search and shown on tvSearchBtn; a toSearch extra can replace
     * it.
     */
    private String searchact_key = "搜本网";

    /**
     * Fills the hot list and wires up the grid. Calling it a second time would add the eleven
     * keywords to hotList again, so it runs once, from initView.
     */
    private void setHotList() {
        hotList.add("童装");
        hotList.add("外套");
        hotList.add("纸尿布");
        hotList.add("纸尿裤");
        hotList.add("羽绒服");
        hotList.add("大衣");
        hotList.add("秋裤");
        hotList.add("保暖裤");
        hotList.add("数据线");
        hotList.add("充电宝");
        hotList.add("卫衣");
        adapter = new SearchHotListAdapter(this, hotList);
        // Five columns, so the eleven keywords fill rows of 5, 5 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvHotsearch.setHasFixedSize(true);
        rlvHotsearch.setLayoutManager(layoutManager);
        rlvHotsearch.setItemAnimator(new AlphaInAnimator());
        rlvHotsearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchHotListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                        Intent intent = new Intent(SearchActivity.this, SearchGoodsListActivity.class);
                            JSONObject jsonObject = new JSONObject();
                            // pos comes from the adapter built on hotList, so it picks out the
                            // keyword the user tapped.
                            jsonObject.put("search_goods_key", hotList.get(pos));
                            jsonObject.put("search_goods_type", searchact_key);
                            intent.putExtra("search_key", jsonObject.toJSONString());
                            startActivity(intent);
                            // Clearing the field after leaving means the box is empty when the
                            // user comes back.
                            etSearchRebate.setText("");
            }
        });
    }

    /**
     * 历史搜索
     */
    private void setSearchHistory() {
        // Each saved entry is written as the separator followed by the keyword, newest first, so a
        // non-empty stored string starts with the separator.
        String values = new PrefsHelper(this, "search_history").getValue("search_key");
        if (StringHelper.hasText(values, false)) {
            llSearchHistory.setVisibility(View.VISIBLE);
            // Because the string starts with the separator, split gives an empty first element,
            // and it drops trailing empty elements. For example, with S standing for the
            // separator, SshoesScoatSshoes splits into "", shoes, coat, shoes.
            String[] split = values.split("\u3128");
            List<String> lists = new ArrayList<>();
            // Keeps only the first copy of each keyword, which is the most recent one; the example
            // becomes "", shoes, coat.
            for (int i = 0; i < split.length; i++) {
                if (!lists.contains(split[i])) {
                    lists.add(split[i]);
                }
            }

            // src has the same length as lists, with blank entries left null. Index 0 holds the
            // leading empty element, so only elements from index 1 onward are shown.
            String[] src = new String[lists.size()];
            for (int i = 0; i < lists.size(); i++) {
                if (StringHelper.hasText(lists.get(i), false)) {
                    src[i] = lists.get(i);
                }
            }
            // More than four elements still shows only indices 1 to 3, the three newest keywords.
            // With fewer, the exact count decides: length 3 from the example shows shoes and coat,
            // and length 1 (only the empty element) sets no history text.
            if (src.length > 4) {
                tvHisOne.setVisibility(View.VISIBLE);
                tvHisTwo.setVisibility(View.VISIBLE);
                tvHisThree.setVisibility(View.VISIBLE);
                tvHisOne.setText(src[1]);
                tvHisTwo.setText(src[2]);
                tvHisThree.setText(src[3]);
            } else {
                if (src.length == 2) {
                    tvHisOne.setVisibility(View.VISIBLE);
                    tvHisOne.setText(src[1]);
                }
                if (src.length == 3) {
                    tvHisOne.setVisibility(View.VISIBLE);
                    tvHisTwo.setVisibility(View.VISIBLE);
                    tvHisOne.setText(src[1]);
                    tvHisTwo.setText(src[2]);
                }
                if (src.length == 4) {
                    tvHisOne.setVisibility(View.VISIBLE);
                    tvHisTwo.setVisibility(View.VISIBLE);
                    tvHisThree.setVisibility(View.VISIBLE);
                    tvHisOne.setText(src[1]);
                    tvHisTwo.setText(src[2]);
                    tvHisThree.setText(src[3]);
                }
            }

        } else {
            // With no saved history at all, the whole history block is hidden.
            llSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        etSearchRebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon appears only while the field has text.
                if (s.length() > 0) {
                    ivCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    ivCancelBtn.setVisibility(View.GONE);
                }
            }
        });
        etSearchRebate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // The empty check runs before actionId is examined, so any editor action on an
                // empty field shows the toast and returns false, leaving the action unconsumed.
                if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(etSearchRebate).toString(), false)) {
                    ToastBuilder.make(SearchActivity.this, "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                    flag = false;
                    return flag;
                }
                // Only the keyboard's search action starts a search; other actions on a non-empty
                // field return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    PrefsHelper prefsHelper = new PrefsHelper(SearchActivity.this, "search_history");
                    String values = prefsHelper.getValue("search_key");
                    // Prepends the new keyword and its separator to the old string, keeping the
                    // newest first; duplicates are pruned only when setSearchHistory reads the
                    // string.
                    prefsHelper.putValue("search_key", "\u3128" + VdsAgent.trackEditTextSilent(etSearchRebate).toString() + values);
                    // Refreshes the history row at once so that it already shows the new keyword.
                    setSearchHistory();
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search_goods_key", VdsAgent.trackEditTextSilent(etSearchRebate).toString());
                    jsonObject.put("search_goods_type", searchact_key);
                    bundle.putString("search_key", jsonObject.toJSONString());
                    skipActivityforClass(SearchActivity.this, SearchGoodsListActivity.class, bundle);
                    // Cleared after the keyword is handed over; the text watcher then hides the
                    // clear icon.
                    etSearchRebate.setText("");
                }
                return flag;
            }
        });
        // Fills the history row on first display.
        setSearchHistory();

        findsendCodeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ivCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                etSearchRebate.setText("");
            }
        });
        llClearHis.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Removes the stored history and hides the three texts with INVISIBLE, so they
                // keep their space; the history block itself stays visible until setSearchHistory
                // runs again.
                new PrefsHelper(SearchActivity.this, "search_history").remove("search_key");
                tvHisOne.setVisibility(View.INVISIBLE);
                tvHisTwo.setVisibility(View.INVISIBLE);
                tvHisThree.setVisibility(View.INVISIBLE);
            }
        });
        ivSearchMy.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Same flow as the keyboard search action, started from the search icon: empty
                // text gives the toast, otherwise the keyword is saved to history, the row
                // refreshed and the results opened.
                if (!StringHelper.hasText(VdsAgent.trackEditTextSilent(etSearchRebate).toString(), false)) {
                    ToastBuilder.make(SearchActivity.this, "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                } else {
                    PrefsHelper prefsHelper = new PrefsHelper(SearchActivity.this, "search_history");
                    String values = prefsHelper.getValue("search_key");
                    prefsHelper.putValue("search_key", "\u3128" + VdsAgent.trackEditTextSilent(etSearchRebate).toString() + values);
                    setSearchHistory();
                    Bundle bundle = new Bundle();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search_goods_key", VdsAgent.trackEditTextSilent(etSearchRebate).toString());
                    jsonObject.put("search_goods_type", searchact_key);
                    bundle.putString("search_key", jsonObject.toJSONString());
                    skipActivityforClass(SearchActivity.this, SearchGoodsListActivity.class, bundle);
                    etSearchRebate.setText("");

                }
            }
        });
        tvHisOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                JSONObject jsonObject = new JSONObject();
                // A history text searches for whatever it currently shows and is not added to the
                // history again.
                jsonObject.put("search_goods_key", tvHisOne.getText().toString());
                jsonObject.put("search_goods_type", searchact_key);
                bundle.putString("search_key", jsonObject.toJSONString());
                skipActivityforClass(SearchActivity.this, SearchGoodsListActivity.class, bundle);
                etSearchRebate.setText("");
            }
        });
        tvHisTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search_goods_key", tvHisTwo.getText().toString());
                jsonObject.put("search_goods_type", searchact_key);
                bundle.putString("search_key", jsonObject.toJSONString());
                skipActivityforClass(SearchActivity.this, SearchGoodsListActivity.class, bundle);
                etSearchRebate.setText("");
            }
        });
        tvHisThree.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search_goods_key", tvHisThree.getText().toString());
                jsonObject.put("search_goods_type", searchact_key);
                bundle.putString("search_key", jsonObject.toJSONString());
                skipActivityforClass(SearchActivity.this, SearchGoodsListActivity.class, bundle);
                etSearchRebate.setText("");
            }
        });
    }

    @Override
    protected void initView() {
        presenter = new HotGoodsPresenter(this);
        setHotList();
        // toSearch carries JSON with search_type and search_key. When it is present, the field is
        // pre-filled, the cursor is placed at the end, and the search type is replaced.
        String search = getIntent().getStringExtra("toSearch");
        if (StringHelper.hasText(search, false)) {
            JSONObject jsonObject = JSON.parseObject(search);
            String searchname = jsonObject.getString("search_type");
            String searchword = jsonObject.getString("search_key");
            etSearchRebate.setText(searchword);
            etSearchRebate.setSelection(searchword.length());
            ivCancelBtn.setVisibility(View.VISIBLE);
            // Every later search from this screen sends the new type, and tvSearchBtn shows it.
            searchact_key = searchname;
            tvSearchBtn.setText(searchact_key);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // initView runs before initData, and both rely on ButterKnife.bind having set the view
        // fields.
        initView();
        initData();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Repeats the toSearch handling from initView for an intent delivered to the screen while
        // it is already running, so the new keyword and type overwrite the current ones.
        String search = intent.getStringExtra("toSearch");
        if (StringHelper.hasText(search, false)) {
            JSONObject jsonObject = JSON.parseObject(search);
            String searchname = jsonObject.getString("search_type");
            String searchword = jsonObject.getString("search_key");
            etSearchRebate.setText(searchword);
            etSearchRebate.setSelection(searchword.length());
            ivCancelBtn.setVisibility(View.VISIBLE);
            searchact_key = searchname;
            tvSearchBtn.setText(searchact_key);
        }
    }

    @Override
    public void getClassiftyTopList(ClassiftyListBean classiftyListBean) {

    }

    @Override
    public void getHotGoodsList(HotGoodsBean hotGoodsBean) {

    }

}
