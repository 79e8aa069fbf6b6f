/*
 * Builds a category screen with a left list of first-level categories, a right list of
 * second-level categories grouped under them, a search box with three shop tabs, and a fixed grid
 * of hot words. onCreateView binds the views, then initView starts the presenter's category
 * request, fills the hot grid and shows or hides the JD and PDD tabs from cached login data, and
 * initData attaches the input and click listeners. searchact_key is set by the tab clicks and read
 * by the search button, the hot-word clicks and the right adapter to choose which search-list
 * activity opens. getClassifyListData receives the category result and links the two lists, so a
 * left click scrolls the right list and right-list scrolling moves the left highlight through
 * changPos.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.ClassifyLeftMenuAdapter;
import com.renbelix.qmtk.Adapter.ClassifyRightTypeAdapter;
import com.renbelix.qmtk.Adapter.SearchHotListAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Bean.NewListSecondMenuBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;
import com.renbelix.qmtk.View.Activity.SearchJDGoodListActivity;
import com.renbelix.qmtk.View.Activity.SearchPddGoodsListActivity;
import com.renbelix.qmtk.presenter.ClassifyPresenter;
import com.renbelix.qmtk.contract.ClassifyView;
import com.google.gson.Gson;
import com.mikepenz.itemanimators.AlphaInAnimator;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.PrefsHelper;

public class NewListClassifyFragment extends BaseFragment implements ClassifyView {
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which sets
     * every bound view field back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.rlv_left_classify_menu)
    RecyclerView rlvLeftClassifyMenu;
    @BindView(R.id.rlv_right_classify_type)
    RecyclerView rlvRightClassifyType;
    @BindView(R.id.tv_tit_stb)
    TextView tvTitStb;
    @BindView(R.id.tv_stb_line)
    TextView tvStbLine;
    @BindView(R.id.ll_tit_searchtb)
    LinearLayout llTitSearchtb;
    @BindView(R.id.tv_tit_spdd)
    TextView tvTitSpdd;
    @BindView(R.id.tv_tit_spdd_line)
    TextView tvTitSpddLine;
    @BindView(R.id.ll_tit_searchpdd)
    LinearLayout llTitSearchpdd;
    @BindView(R.id.tv_tit_sjd)
    TextView tvTitSjd;
    @BindView(R.id.tv_tit_sjd_line)
    TextView tvTitSjdLine;
    @BindView(R.id.ll_tit_searchjd)
    LinearLayout llTitSearchjd;
    @BindView(R.id.ll_top_menu)
    LinearLayout llTopMenu;
    @BindView(R.id.et_searchRebate)
    EditText etSearchRebate;
    @BindView(R.id.iv_cancel_btn)
    ImageView ivCancelBtn;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.rlv_hotsearch)
    RecyclerView rlvHotsearch;


    private ClassifyPresenter presenter;
    private SearchHotListAdapter adapter;
    /**
     * Selected shop tab key. It starts as 搜淘宝 to match the tab the right adapter is first given.
     * Only the three literals 搜淘宝, 搜京东 and 拼多多 are matched when an activity is launched.
     */
    private String searchact_key = "搜淘宝";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_list_classify, container, false);
        // Binding must come first, because initView and initData both use the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        // Sends the category request, fills the hot-word grid and sets tab visibility; initData
        // after it only attaches listeners.
        initView();

        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }


    private void initData() {
        /**分类-搜索-输入框值改变监听**/
        etSearchRebate.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds at least one character.
                if (s.length() > 0) {
                    ivCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    ivCancelBtn.setVisibility(View.GONE);
                }
            }
        });

        /**分类-搜索-键盘 搜索按钮监听**/
        etSearchRebate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // This check comes before the action id test, so any editor action on blank text
                // shows the toast and returns false, which leaves the key to default handling.
                if (!StringHelper.hasText(etSearchRebate.getText().toString(), false)) {
                    CustomToast.makeText(getContext(), "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // This keyboard path runs the search button's handling, which strips words,
                    // saves history and opens the list for searchact_key.
                    if (MyApplication.isLogin()) {
                        // performClick runs tvSearchBtn's listener at once, while the box still
                        // holds the text. That listener checks login again and reads the input.
                        tvSearchBtn.performClick();
                    } else {
                        Toast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                    }

                    // Clearing only after the click means the listener has already read the text;
                    // returning true consumes the search action.
                    etSearchRebate.setText("");
                    return true;
                }
                return false;
            }
        });

        /**分类-搜索-输入框-取消按钮点击监听**/
        ivCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged with length 0, which hides this
                // button.
                etSearchRebate.setText("");
            }
        });

        /**分类-搜索-电商-搜淘宝**/
        llTitSearchtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rightTypeAdapter stays null until category data arrives, so a tab clicked
                // earlier only updates the highlight and searchact_key.
                settitBg("搜淘宝");
                searchact_key = "搜淘宝";
                if (rightTypeAdapter != null) rightTypeAdapter.setSearchType(searchact_key);
            }
        });

        /**分类-搜索-电商-搜京东**/
        llTitSearchjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settitBg("搜京东");
                searchact_key = "搜京东";
                if (rightTypeAdapter != null) rightTypeAdapter.setSearchType(searchact_key);

            }
        });

        /**分类-搜索-电商-搜拼多多**/
        llTitSearchpdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tab's key is 拼多多, not a 搜-prefixed string; settitBg and both launch
                // branches match on the same literal, so all of them must change together.
                settitBg("拼多多");
                searchact_key = "拼多多";
                if (rightTypeAdapter != null) rightTypeAdapter.setSearchType(searchact_key);
            }
        });

        /**分类-搜索-搜索按钮点击监听**/
        tvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without login the user is sent to MainLoginActivity and no search or history
                // write happens.
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                    return;
                }

                /**分类--搜索-判断是否为空**/
                if (!StringHelper.hasText(etSearchRebate.getText().toString(), false)) {
                    CustomToast.makeText(getActivity(), "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                    return;
                }

                /**分类-搜索-输入框值**/
                String search_text = etSearchRebate.getText().toString();
                // 优惠券 is removed before 优惠. For 优惠券手机 this order leaves 手机; the reverse order
                // would leave 券手机.
                if (search_text.contains("优惠券")) {
                    search_text = search_text.replaceAll("优惠券", "");
                }
                if (search_text.contains("优惠")) {
                    search_text = search_text.replaceAll("优惠", "");
                }
                // Input made only of these words, such as 优惠券, is empty after stripping and is
                // rejected here.
                if (!StringHelper.hasText(search_text, false)) {
                    CustomToast.makeText(getActivity(), "关键词不能为空", Toast.LENGTH_SHORT, false).show();
                    return;
                }

                /**分类-搜索-保存历史记录到本地**/
                PrefsHelper prefsCache = new PrefsHelper(getActivity(), "search_history");
                String str = prefsCache.getValue("search_key");
                str = "\u3128" + search_text + str;
                prefsCache.putValue("search_key", str);

                // The target activity gets one JSON string under search_key, holding the stripped
                // keyword and the tab key.
                Bundle bundle = new Bundle();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search_goods_key", search_text);
                jsonObject.put("search_goods_type", searchact_key);
                bundle.putString("search_key", jsonObject.toJSONString());

                if (MyApplication.isLogin()) {
                    /**分类--搜索**/
                    if (StringUtils.isNotEmpty(searchact_key)) {
                        // If searchact_key matches none of the three literals, no activity opens;
                        // the history entry has still been saved.
                        if (searchact_key.equals("搜淘宝")) {
                            skipActivityforClass(getActivity(), SearchGoodsListActivity.class, bundle);
                        } else if (searchact_key.equals("搜京东")) {
                            skipActivityforClass(getActivity(), SearchJDGoodListActivity.class, bundle);
                        } else if (searchact_key.equals("拼多多")) {
                            skipActivityforClass(getActivity(), SearchPddGoodsListActivity.class, bundle);
                        }
                    }
                } else {
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
            }
        });

    }


    private void initView() {

        // MVP, 构造P,传入V
        presenter = new ClassifyPresenter(this);
        // make request
        presenter.loadClassifyData();

        setHotList();

        /*电商权限处理*/
        if (MyApplication.isLogin()) {
            PrefsHelper mPrefs_login = new PrefsHelper(getActivity(), "UserData");
            String qmtk_login = mPrefs_login.getValue("qmtk_login");
            if (StringUtils.isNotEmpty(qmtk_login)) {
                Gson gson = new Gson();
                // Gson throws JsonSyntaxException if the cached text is not valid JSON for
                // BodyBean.
                UserDataBean.ResultBean.BodyBean bodyBean = gson.fromJson(qmtk_login,
                        UserDataBean.ResultBean.BodyBean.class);

                /*京东*/
                if (bodyBean.isJdIsOpen()) {
                    llTitSearchjd.setVisibility(View.VISIBLE);
                    // This shows tvStbLine, the underline of the 搜淘宝 tab, not the JD tab's own
                    // underline.
                    tvStbLine.setVisibility(View.VISIBLE);
                } else {
                    llTitSearchjd.setVisibility(View.GONE);
                    // The JD underline is hidden together with the JD tab.
                    tvTitSjdLine.setVisibility(View.GONE);
                }
                /*拼多多*/
                if (bodyBean.isPDDIsOpen()) {
                    llTitSearchpdd.setVisibility(View.VISIBLE);
                } else {
                    llTitSearchpdd.setVisibility(View.GONE);
                }

                // The PDD underline is hidden whether or not the PDD tab is shown, because 搜淘宝
                // starts as the selected tab.
                tvTitSpddLine.setVisibility(View.GONE);

            }
        }

    }


    /**
     * Both adapters are created in getClassifyListData and stay null until then, which is why the
     * tab listeners check rightTypeAdapter for null.
     */
    ClassifyLeftMenuAdapter menuAdapter;
    ClassifyRightTypeAdapter rightTypeAdapter;

    @Override
    public void getClassifyListData(final ListClassifyDataBean bean) {
        // Only result code 8888 builds the lists; any other code, or a null bean, leaves both
        // lists empty.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            List<ListClassifyDataBean.ResultBean.BodyBean.FirstMenuBean> first_menu =
                    bean.getResult().getBody().getFirst_menu();
            menuAdapter = new ClassifyLeftMenuAdapter(getActivity(), first_menu);
            RecyclerViewHelper.setLinear(rlvLeftClassifyMenu, menuAdapter, 1);

            // 按一级分类归组二级分类
            List<NewListSecondMenuBean> betterMenuBeans = new ArrayList<>();
            // Builds one group per first menu, in the same order, so right-list index i belongs to
            // left-menu index i. For first ids 1 and 2 and second items with category ids 1, 2, 1,
            // group 1 gets items 0 and 2 and group 2 gets item 1. Second items whose category id
            // matches no first menu are dropped.
            for (int i = 0; i < first_menu.size(); i++) {
                NewListSecondMenuBean betterMenuBean = new NewListSecondMenuBean();
                betterMenuBean.setLeftmenuName(first_menu.get(i).getFirst_menu_name());
                betterMenuBean.setLeftMenuId(first_menu.get(i).getFirst_menu_id());
                List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> filterrightMenu = new ArrayList<>();
                for (int j = 0; j < bean.getResult().getBody().getSecond_menu().size(); j++) {
                    if (bean.getResult().getBody().getSecond_menu().get(j).getCategory_id() == first_menu.get(i).getFirst_menu_id()) {
                        filterrightMenu.add(bean.getResult().getBody().getSecond_menu().get(j));
                    }
                }
                betterMenuBean.setSecondMenuBeans(filterrightMenu);
                betterMenuBeans.add(betterMenuBean);
            }

            // The right adapter has one row per left entry, and the click and scroll links below
            // rely on this one-to-one indexing.
            rightTypeAdapter = new ClassifyRightTypeAdapter(getActivity(), betterMenuBeans);
            RecyclerViewHelper.setLinear(rlvRightClassifyType, rightTypeAdapter, 1);

            /**分类列表条目点击**/
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rlvRightClassifyType.getLayoutManager();
            // A newly created adapter always starts on 搜淘宝, whatever searchact_key holds at that
            // moment.
            rightTypeAdapter.setSearchType("搜淘宝");
            menuAdapter.setOnClick(new ClassifyLeftMenuAdapter.OnLeftMenuClickListener() {
                @Override
                public void onLeftMenuClick(int position) {

                    // An offset of 0 puts the group for the clicked left item at the top of the
                    // right list, because the indexes of the two lists match.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            });


            rlvRightClassifyType.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // changPos keeps the last first-visible index, so UpdataData runs only when
                    // that index changes. Its initial -1 equals RecyclerView.NO_POSITION, so an
                    // empty list never triggers an update.
                    int i = linearLayoutManager.findFirstVisibleItemPosition();
                    if (changPos != i) {
                        menuAdapter.UpdataData(i);
                        changPos = i;
                    }
                }
            });
        }
    }

    /**
     * Last right-list index passed to menuAdapter.UpdataData; -1 until the first scroll.
     */
    int changPos = -1;

    /**
     * Sets all three tab labels to persion_line_color and hides all underlines, then makes the
     * matching label white and shows its underline. A non-empty key that matches no case leaves
     * every tab unselected; a null or empty key changes nothing.
     */
    public void settitBg(String adtype) {
        if (StringUtils.isNotEmpty(adtype)) {
            tvTitStb.setTextColor(getResources().getColor(R.color.persion_line_color));
            tvTitSjd.setTextColor(getResources().getColor(R.color.persion_line_color));
            tvTitSpdd.setTextColor(getResources().getColor(R.color.persion_line_color));

            tvStbLine.setVisibility(View.GONE);
            tvTitSjdLine.setVisibility(View.GONE);
            tvTitSpddLine.setVisibility(View.GONE);

            switch (adtype) {
                case "搜淘宝":
                    tvTitStb.setTextColor(getResources().getColor(R.color.white));
                    tvStbLine.setVisibility(View.VISIBLE);
                    break;
                case "搜京东":
                    tvTitSjd.setTextColor(getResources().getColor(R.color.white));
                    tvTitSjdLine.setVisibility(View.VISIBLE);
                    break;
                case "拼多多":
                    tvTitSpdd.setTextColor(getResources().getColor(R.color.white));
                    tvTitSpddLine.setVisibility(View.VISIBLE);
                    break;

            }
        }


    }


    /**
     * 设置热搜数据
     */
    private void setHotList() {
        // The hot words are fixed in code. rowNums is the grid's span count, so in this vertical
        // grid it is the number of columns, and the five words fill exactly one row.
        final List<String> hotList = new ArrayList<>();
        hotList.add("连衣裙");
        hotList.add("丝袜");
        hotList.add("鞋子");
        hotList.add("瑜伽垫");
        hotList.add("纸巾");

        /**分类-搜索-热搜列表**/
        int rowNums = 5;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), rowNums);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        adapter = new SearchHotListAdapter(getActivity(), hotList);
        rlvHotsearch.setHasFixedSize(true);
        rlvHotsearch.setLayoutManager(gridLayoutManager);
        rlvHotsearch.setItemAnimator(new AlphaInAnimator());
        rlvHotsearch.setAdapter(adapter);
        //热搜词条目点击监听
        adapter.setOnItemClickListener(new SearchHotListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (MyApplication.isLogin()) {

                    // Starts as an empty Intent and is replaced by the list activity that matches
                    // searchact_key.
                    Intent intent = new Intent();

                    /**分类-搜索**/
                    if (StringUtils.isNotEmpty(searchact_key)) {
                        if (searchact_key.equals("搜淘宝")) {
                            intent = new Intent(getContext(),
                                    SearchGoodsListActivity.class);
                        } else if (searchact_key.equals("搜京东")) {
                            intent = new Intent(getContext(),
                                    SearchJDGoodListActivity.class);
                        }

                        if (searchact_key.equals("拼多多")) {
                            intent = new Intent(getContext(),
                                    SearchPddGoodsListActivity.class);
                        }
                    }

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search_goods_key", hotList.get(position));
                    jsonObject.put("search_goods_type", searchact_key);
                    // Uses the same JSON format as the search button, but the hot word is not
                    // stripped and is not added to history.
                    intent.putExtra("search_key", jsonObject.toJSONString());

                    getActivity().startActivity(intent);
                    // Clears any text typed before the hot word was chosen, which also hides the
                    // clear icon through the TextWatcher.
                    etSearchRebate.setText("");
                } else {
                    Toast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
            }
        });
    }

}
