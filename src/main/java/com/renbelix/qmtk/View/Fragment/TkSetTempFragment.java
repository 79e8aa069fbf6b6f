/*
 * Lets the user build a share-text template in an editor. It loads the first saved template from
 * the local database, or a default one, and appends a placeholder tag whenever a tag button is
 * tapped. It also answers two requests on RxBus: one gets the current text back for preview, and
 * one gets a space-stripped copy back for saving. onCreateView must bind the views and find
 * et_maintext before initView runs, and onDestroyView closes the bus subscriptions that initView
 * opens.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.SaveTempTextBean;
import com.renbelix.qmtk.Bean.TKHelperDataBean;
import com.renbelix.qmtk.Bean.TempTextBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.geendao.TKHelperDataBeanDao;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.DbManager;

/**
 * Acts as the single click listener for the fourteen tag buttons; the line-break button has its
 * own listener set in initView.
 */
public class TkSetTempFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_ewm_cms)
    TextView tvEwmCms;
    @BindView(R.id.tv_ewm_tkl)
    TextView tvEwmTkl;
    @BindView(R.id.tv_cms_sy)
    TextView tvCmsSy;
    @BindView(R.id.tv_ewm_qmgycms)
    TextView tvEwmQmgycms;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_tbyj)
    TextView tvTbyj;
    @BindView(R.id.tv_qje)
    TextView tvQje;
    @BindView(R.id.tv_qhj)
    TextView tvQhj;
    @BindView(R.id.tv_lqlj)
    TextView tvLqlj;
    @BindView(R.id.tv_cms_lj)
    TextView tvCmsLj;
    @BindView(R.id.tv_tkl_jys)
    TextView tvTklJys;
    @BindView(R.id.tv_lj_cms)
    TextView tvLjCms;
    @BindView(R.id.tv_qmgy_cms)
    TextView tvQmgyCms;
    @BindView(R.id.tv_btn_huanhang)
    TextView tvBtnHuanhang;


    /**
     * Kept so onDestroyView can unsubscribe the preview-request handler once the editor view is
     * gone.
     */
    private Subscription rxSubscription;
    /**
     * Kept so onDestroyView can unsubscribe the save-request handler once the editor view is gone.
     */
    private Subscription rxgetSaveScriptionl;
    private TKHelperDataBeanDao helperDataBeanDao;
    private EditText et_maintext;
    Unbinder unbinder;


    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView() {
        //DaoManager加数据库操作
        helperDataBeanDao = DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao();
        // Only the first stored record is read; any further rows are ignored.
        List<TKHelperDataBean> list = helperDataBeanDao.loadAll();
        //判断如果不为空
        if (list.size() > 0) {
            // The default template replaces the stored one when StringHelper.hasText reports no
            // text or the stored value is exactly "只发图片". The hasText check runs first, so equals
            // is reached only after it passes.
            if ((!StringHelper.hasText(list.get(0).getSendTextTemp(), false)) || list.get(0).getSendTextTemp().equals("只发图片")) {
                String textTemp1 = "#商品名称\n#券金额\n#券后价\n" +
                        "------------------\n" +
                        "#商品描述\n" +
                        "------------------\n";
                et_maintext.setText(textTemp1);
            } else {
                et_maintext.setText(list.get(0).getSendTextTemp());
            }
        } else {
            String textTemp2 = "#商品名称\n#券金额\n#券后价\n" +
                    "------------------\n" +
                    "#商品描述\n" +
                    "------------------\n";
            et_maintext.setText(textTemp2);
        }

        // Every tag button goes to onClick below, which chooses the tag by view id.
        tvEwmCms.setOnClickListener(this);
        tvEwmTkl.setOnClickListener(this);
        tvCmsSy.setOnClickListener(this);
        tvEwmQmgycms.setOnClickListener(this);
        tvGoodsName.setOnClickListener(this);
        tvGoodsDetail.setOnClickListener(this);
        tvTbyj.setOnClickListener(this);
        tvQje.setOnClickListener(this);
        tvQhj.setOnClickListener(this);
        tvLqlj.setOnClickListener(this);
        tvCmsLj.setOnClickListener(this);
        tvTklJys.setOnClickListener(this);
        tvLjCms.setOnClickListener(this);
        tvQmgyCms.setOnClickListener(this);


        // Request handler for preview: only the exact text "发送文字" triggers a reply. The reply
        // posts the editor content as a new TempTextBean, the type TkShowTempFragment listens for.
        // That reply also reaches this handler, but it is ignored unless it equals the trigger.
        rxSubscription = RxBus.getInstance().toObservable(TempTextBean.class).subscribe(new Action1<TempTextBean>() {
            @Override
            public void call(TempTextBean tempTextBean) {
                String message = tempTextBean.getTempText();
                if (StringHelper.hasText(message, false)) {
                    if (message.equals("发送文字")) {
                        RxBus.getInstance().post(new TempTextBean(et_maintext.getText().toString()));
                    }
                }
            }
        });
        // Request handler for saving: only the exact text "保存文字" triggers a reply, which is posted
        // on the same SaveTempTextBean type.
        rxgetSaveScriptionl = RxBus.getInstance().toObservable(SaveTempTextBean.class).subscribe(new Action1<SaveTempTextBean>() {
            @Override
            public void call(SaveTempTextBean saveTempTextBean) {
                String message = saveTempTextBean.getTempText();
                if (StringHelper.hasText(message, false)) {
                    if (message.equals("保存文字")) {
                        Log.e("QMTK_LOG", "这里是发送保存的图片");
                        // Removes every plain space but keeps newlines and tabs, so "#商品名称 #券金额"
                        // is saved as "#商品名称#券金额".
                        String tempMessage = et_maintext.getText().toString().replace(" ", "");
                        // An editor holding only a single newline (after the spaces are gone) is
                        // saved as an empty template.
                        if (tempMessage.equals("\n")) {
                            tempMessage = "";
                        }
                        RxBus.getInstance().post(new SaveTempTextBean(tempMessage));
                    }
                }
            }
        });


        tvBtnHuanhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends the newline at the end of the text, not at the cursor, then moves the
                // cursor to the new end.
                String text = et_maintext.getText().toString() + "\n";
                et_maintext.setText(text);
                et_maintext.setSelection(text.length());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tk_set_temp, container, false);
        // Binding must come before initView, because initView sets listeners on the bound
        // TextViews.
        unbinder = ButterKnife.bind(this, view);
        et_maintext = (EditText) view.findViewById(R.id.et_maintext);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions are nulled after unsubscribing, so a second pass through this method
        // skips them.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        if (rxgetSaveScriptionl != null) {
            rxgetSaveScriptionl.unsubscribe();
            rxgetSaveScriptionl = null;
        }
        // Throws IllegalStateException if the bindings were already cleared, so this must run once
        // per bound view.
        unbinder.unbind();
    }

    /**
     * The tag is always appended to the end of the whole text, whatever the cursor position. For
     * example, "#商品名称\n" followed by a tap on tv_qje gives "#商品名称\n#券金额".
     */
    @Override
    public void onClick(View view) {
        String text = "";
        String tempstr = et_maintext.getText().toString();
        switch (view.getId()) {
            case R.id.tv_ewm_cms:
                text = tempstr + "#二维码[CMS]";
                break;
            case R.id.tv_ewm_tkl:
                text = tempstr + "#二维码[淘口令]";
                break;
            case R.id.tv_cms_sy:
                text = tempstr + "#CMS首页";
                break;
            case R.id.tv_ewm_qmgycms:
                text = tempstr + "#二维码[全民公用CMS]";
                break;
            case R.id.tv_goods_name:
                text = tempstr + "#商品名称";
                break;
            case R.id.tv_goods_detail:
                text = tempstr + "#商品描述";
                break;
            case R.id.tv_tbyj:
                text = tempstr + "#淘宝原价";
                break;
            case R.id.tv_qje:
                text = tempstr + "#券金额";
                break;
            case R.id.tv_qhj:
                text = tempstr + "#券后价";
                break;
            case R.id.tv_lqlj:
                text = tempstr + "#领券链接";
                break;
            case R.id.tv_cms_lj:
                text = tempstr + "#CMS链接";
                break;
            case R.id.tv_tkl_jys:
                text = tempstr + "#淘口令";
                break;
            case R.id.tv_lj_cms:
                text = tempstr + "#链接t_cn";
                break;
            case R.id.tv_qmgy_cms:
                text = tempstr + "#全民公用CMS";
                break;
        }
        // Replaces the whole text and then puts the cursor at the end, so the next typing follows
        // the new tag.
        et_maintext.setText(text);
        et_maintext.setSelection(et_maintext.getText().length());


    }

    /**
     * The page-end call pairs with the page-start call in onResume under the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
        MobclickAgent.onPageEnd("TkSetTempFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        MobclickAgent.onPageStart("TkSetTempFragment");
    }
}
