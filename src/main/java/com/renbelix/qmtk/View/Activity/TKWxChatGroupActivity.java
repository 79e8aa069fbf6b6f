/*
 * Lists the logged-in account's group chats, lets the user pick several, and saves the picks as
 * JSON into the stored TKHelperDataBean before opening TKSendWxSureActivity. Contacts arrive by
 * two paths: a runnable that polls loginHelper every second, and a WxLoginContacts broadcast. Each
 * path sends WxChatGroup to groupHandler. That message copies the contacts once into
 * allChooseList, guarded by hasAddGroup, and queues message 3, which filters the groups and
 * rebuilds the list. All list fields are touched only on the main thread, through the handler, the
 * receiver and the click listeners.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenmeno.wechat.beans.Contact;
import com.zenmeno.wechat.helpers.LoginHelper;
import com.zenmeno.wechat.helpers.MsgHelper;
import com.zenmeno.wechat.helpers.WechatManager;
import com.renbelix.qmtk.Adapter.ContactAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.TKHelperDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.geendao.TKHelperDataBeanDao;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.DbManager;

public class TKWxChatGroupActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tool_choosewxgroup)
    Toolbar toolChoosewxgroup;
    @BindView(R.id.lv_wechat_group)
    ListView lvWechatGroup;
    @BindView(R.id.tv_btn_refresh)
    TextView tvBtnRefresh;
    @BindView(R.id.tv_btn_sure)
    TextView tvBtnSure;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;

    private WechatManager wechatManager;
    private LoginHelper loginHelper;
    private MsgHelper msgHelper;
    /**
     * Latest result of loginHelper.getContacts(), overwritten by whichever path ran last.
     */
    private List<Contact> groupChooseList;
    /**
     * Groups the user has chosen. It is emptied on every rebuild and serialized on confirm.
     */
    private List<Contact> beChooseList;
    private ContactAdapter adapter;
    private TKHelperDataBeanDao helperDataBeanDao;
    /**
     * Copy of the contacts that the rebuild works from. It is refilled only when hasAddGroup
     * allows it.
     */
    private List<Contact> allChooseList;
    private static final int WxChatGroup = 1;
    private static final int wxTalkGroup = 2;

    /**
     * Runs on the main thread. A non-empty contact list triggers the same WxChatGroup path that
     * the poll uses.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("QMTK_LOG", "--------------getContacts");
            groupChooseList = loginHelper.getContacts();
            if (groupChooseList.size() != 0) {
                Message message = new Message();
                message.what = WxChatGroup;
                groupHandler.sendMessage(message);
            }
        }
    };
    // polls every second until the contacts have been loaded
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            groupChooseList = loginHelper.getContacts();
            if (groupChooseList == null) {
                groupHandler.postDelayed(runnable, 1000);
            } else {
                Log.e("QMTK_LOG", "groupChooseList" + groupChooseList.size());
                if (groupChooseList.size() != 0) {
                    Message message = new Message();
                    message.what = WxChatGroup;
                    groupHandler.sendMessage(message);
                }
            }
        }
    };
    /**
     * Makes only the first WxChatGroup after start or refresh rebuild the list, even when both the
     * poll and the broadcast deliver one.
     */
    boolean hasAddGroup = false;
    boolean hasTalkGroup = false;
    /**
     * Created during activity construction on the main thread, so messages and posted runnables
     * run on the main looper.
     */
    Handler groupHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WxChatGroup:
                    if (!hasAddGroup) {
                        hasAddGroup = true;
                        allChooseList.clear();
                        allChooseList.addAll(groupChooseList);
                        // The rebuild is queued as a separate message rather than run inline.
                        this.sendEmptyMessage(3);
                    }

                    break;
                // Keeps only group chats, clears their choose flags and the chosen list, and
                // installs a new adapter and click listener on each rebuild.
                case 3:
                    final List<Contact> groupContacts = new ArrayList<>();
                    for (int i = 0; i < allChooseList.size(); i++) {
                        String wxid = allChooseList.get(i).getUserName();
                        Log.d("QMTK_LOG", allChooseList.get(i).getNickName());
                        // group chats have user names containing "@@"
                        if (wxid.contains("@@")) {
                            Log.d("QMTK_LOG", allChooseList.get(i).getNickName());
                            groupContacts.add(allChooseList.get(i));
                        }
                    }
                    // groupContacts holds the same Contact objects that came from loginHelper, so
                    // old choose flags would otherwise show as checked after a refresh.
                    for (int i = 0; i < groupContacts.size(); i++) {
                        groupContacts.get(i).setChoose(false);
                    }
                    beChooseList.clear();
                    loadingAvi.smoothToHide();
                    adapter = new ContactAdapter(TKWxChatGroupActivity.this, groupContacts);
                    lvWechatGroup.setAdapter(adapter);
                    if (adapter != null) {
                        lvWechatGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Tapping toggles the choice. Unchoosing removes every entry with
                                // that user name, and i-- re-checks the index after a removal. For
                                // example, with [A,B,A], removing A at 0 sets i to -1, so the next
                                // pass checks B at 0.
                                if (!groupContacts.get(position).isChoose()) {
                                    groupContacts.get(position).setChoose(true);
                                    beChooseList.add(groupContacts.get(position));
                                } else {
                                    groupContacts.get(position).setChoose(false);
                                    for (int i = 0; i < beChooseList.size(); i++) {
                                        if (beChooseList.get(i).getUserName().equals(groupContacts.get(position).getUserName())) {
                                            beChooseList.remove(i);
                                            i--;
                                        }
                                    }
                                }
                                Log.e("QMTK_LOG", String.valueOf(beChooseList.toString()));
                                // Redraws the rows so their checked states follow the flags just
                                // changed.
                                adapter.notifyDataSetChanged();

                            }
                        });
                    }
                    break;
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both lists are created before the runnable is posted and the receiver is registered,
        // because the first WxChatGroup message clears and fills allChooseList and the rebuild
        // clears beChooseList.
        loadingAvi.smoothToShow();
        wechatManager = MyApplication.getWechatManager();
        loginHelper = wechatManager.getLoginHelper();

        loginHelper.initLogin();
        // Waits one second on a background thread and then starts message checking, keeping the
        // sleep off the main thread.
        new Thread() {
            public void run() {
                super.run();
                SystemClock.sleep(1000);
                MyApplication.getWechatManager().getMsgHelper().startCheckMsg();
            }
        }.start();
        toolChoosewxgroup.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TKWxChatGroupActivity.this.finish();
            }
        });
        beChooseList = new ArrayList<>();
        allChooseList = new ArrayList<>();
        groupHandler.postDelayed(runnable, 1000);

        tvBtnRefresh.setOnClickListener(this);
        tvBtnSure.setOnClickListener(this);
        helperDataBeanDao = DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao();
        IntentFilter filter = new IntentFilter();
        filter.addAction("WxLoginContacts");
        registerReceiver(mBroadcastReceiver, filter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_refresh:
                // The flags reset right away, and the poll runs a second later, so its result
                // rebuilds the list again.
                groupHandler.postDelayed(runnable, 1000);
                hasAddGroup = false;
                hasTalkGroup = false;
                break;
            case R.id.tv_btn_sure:
                if (beChooseList.size() == 0) {
                    CustomToast.makeText(TKWxChatGroupActivity.this, "未选择微信群，请先选择微信群", Toast.LENGTH_SHORT, false).show();
                } else {
                    // Needs at least one stored TKHelperDataBean row, because get(0) on an empty
                    // table throws. Only the sendGroupId of the first row is changed.
                    TKHelperDataBean helperDataBean = helperDataBeanDao.loadAll().get(0);
                    helperDataBean.setSendGroupId(JSON.toJSONString(beChooseList));
                    // Deleting every row and then inserting the edited one leaves the table with
                    // this single row.
                    helperDataBeanDao.deleteAll();
                    helperDataBeanDao.insertOrReplace(helperDataBean);
                    skipActivityforClass(this, TKSendWxSureActivity.class, null);
                    // Stops pending polls and messages so the list is not rebuilt, and the choices
                    // cleared, while the next screen is open.
                    groupHandler.removeCallbacks(runnable);
                    groupHandler.removeCallbacksAndMessages(null);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tkwx_chat_group);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, because initView uses the bound views at once.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued polls and rebuild messages so none touch this destroyed activity. It also
        // unregisters the receiver that initView registered.
        groupHandler.removeCallbacksAndMessages(null);
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }
}
