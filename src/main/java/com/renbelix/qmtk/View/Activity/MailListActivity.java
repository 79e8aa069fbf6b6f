/*
 * Lets the user pick a phone contact and returns that contact's number to the caller. Once
 * READ_CONTACTS is granted, contacts are read from the provider into MyContact objects, given a
 * first letter from their pinyin, sorted and shown in a RecyclerView. Each edit in the search box
 * filters the list again and swaps in a new adapter. Tapping an entry returns result code RESULT
 * with extra "mail_phone" and finishes. Without permission, the request is made and
 * onRequestPermissionsResult repeats the load and display.
 */
package com.renbelix.qmtk.View.Activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Adapter.MailListAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.MyContact;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CharacterParser;
import com.renbelix.qmtk.Tools.ContactComparator;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MailListActivity extends BaseActivity {

    @BindView(R.id.mailList_toolbar)
    Toolbar            mMailListToolbar;
    @BindView(R.id.rlv_mlist)
    RecyclerView       mRlvMlist;
    @BindView(R.id.tx_search)
    AppCompatEditText  mTxSearch;
    @BindView(R.id.iv_btn_cancel)
    ImageView          mIvBtnCancel;
    @BindView(R.id.ll_nodata)
    LinearLayout       mLlNodata;
    @BindView(R.id.activity_mail_list)
    LinearLayout       mActivityMailList;

    /**
     * Result code passed to setResult; the caller compares against it together with the
     * "mail_phone" extra.
     */
    public static final int RESULT=9;
    private CharacterParser                characterParser;
    /**
     * Holds the raw provider rows first, then the copies with first letters that filledData
     * returns.
     */
    private ArrayList<MyContact>           myContacts=new ArrayList<>();
    private ContactComparator              pinyinComparator;
    private MailListAdapter                adapter;
    /**
     * Created in showMailData and reattached to every adapter filterData builds, so tapping a
     * filtered entry still returns a number.
     */
    private MailListAdapter.OnItemClickLitener itemClickLitener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mMailListToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        //a.获取手机联系人信息
        getPhoneContacts();
        showMailData();
        //b.通过输入框获取返回数据
        mTxSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String filterStr = s.toString();
                // Every edit, including clearing the box, rebuilds the displayed list.
                filterData(filterStr);
            }
        });

    }

    /***
     * 过滤数据
     * @param filterStr
     * */
    private void filterData(String filterStr) {
        List<MyContact> filterData = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterData.clear();
            // An empty query shows the whole list; because filterData then refers to myContacts
            // itself, the sort below reorders myContacts in place.
            filterData = myContacts;
        } else {
            filterData.clear();
            for (MyContact data : myContacts) {
                String name = data.getContactsName();
                // An entry matches if the query appears anywhere in the name or if the pinyin of
                // the name starts with it. For example, "zh" matches a name whose pinyin begins
                // with "zh".
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.toPinyin(name).startsWith(filterStr.toString())) {
                    filterData.add(data);
                }
            }
        }
        Collections.sort(filterData, pinyinComparator);//根据a-z进行排序


        // A new adapter is built for each query instead of updating the current one, so the click
        // listener must be set again.
        adapter = new MailListAdapter(filterData,this);//搜索的数据
        adapter.setOnItemClickLitener(itemClickLitener);
        mRlvMlist.setAdapter(adapter);
    }


    /**
     * 得到手机通讯录联系人信息
     **/
    private static final String[] PHONES_PROJECTION = new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID, Phone.CONTACT_ID};
    /**
     * These indexes must match the column order in PHONES_PROJECTION.
     */
    private static final int      PHONES_DISPLAY_NAME_INDEX = 0;
    private static final int      PHONES_NUMBER_INDEX       = 1;
    private static final int      PHONES_PHOTO_ID_INDEX     = 2;
    private static final int      PHONES_CONTACT_ID_INDEX   = 3;

    private void getPhoneContacts() {
        // onRequestPermissionsResult does not check this request code; it checks the permission
        // name instead.
        int REQUEST_CONTACTS = 1;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请READ_CONTACTS权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                    REQUEST_CONTACTS);
        }else {

            ContentResolver resolver = getContentResolver();
            // 获取手机联系人
            Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    //得到手机号码
                    String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                    //当手机号码为空的或者为空字段 跳过当前循环
                    if (TextUtils.isEmpty(phoneNumber))
                        continue;
                    //得到联系人名称
                    String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);

                    //得到联系人ID
                    Long contactid = phoneCursor.getLong(PHONES_CONTACT_ID_INDEX);

                    //得到联系人头像ID
                    Long photoid = phoneCursor.getLong(PHONES_PHOTO_ID_INDEX);

                    //得到联系人头像Bitamp
                    Bitmap contactPhoto = null;

                    //photoid 大于0 表示联系人有头像
                    if (photoid > 0) {
                        // The photo is read by contact id; the photo id only decides whether to
                        // try.
                        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactid);
                        InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(resolver, uri);
                        contactPhoto = BitmapFactory.decodeStream(input);
                        if (input != null) {
                            try {
                                input.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    MyContact myContact=new MyContact();
                    myContact.setContactsName(contactName);
                    myContact.setContactsNumber(phoneNumber);
                    myContact.setContactsPhoto(contactPhoto);
                    myContacts.add(myContact);


                }
                //关闭手机contacts指针
                phoneCursor.close();
            }
        }




    }

   /***
     * 显示数据
     * */
    private void showMailData() {
        // Both objects must exist before filledData and filterData run. On the permission path
        // they are created again when this method is re-run.
        characterParser = CharacterParser.getInstance();//初始化拼音
        pinyinComparator = new ContactComparator();//根据拼音初始化排序方式
        if(myContacts!=null&&myContacts.size()>0){
            mLlNodata.setVisibility(View.GONE);
            mRlvMlist.setVisibility(View.VISIBLE);

            // filledData returns new copies, so myContacts now refers to a different list from the
            // one getPhoneContacts filled.
            myContacts = filledData(myContacts);//获得首字母
            Collections.sort(myContacts,pinyinComparator);//根据a-z进行排序


            adapter = new MailListAdapter(myContacts,this);
            RecyclerViewHelper.setLinear(mRlvMlist, adapter);


            itemClickLitener = new MailListAdapter.OnItemClickLitener() {
                @Override
                public void OnItemClick(MyContact myEveryoneBeanData) {
                    if(myEveryoneBeanData!=null){

                        // Entries without a number show a toast instead of returning an empty
                        // result.
                        if(StringHelper.hasText(myEveryoneBeanData.getContactsNumber(), false)){
                            Intent intent=new Intent();
                            intent.putExtra("mail_phone",myEveryoneBeanData.getContactsNumber());

                            setResult(RESULT,intent);

                            finish();
                        }else {
                            ToastBuilder.makeText(MailListActivity.this, "未获取到手机号",Toast.LENGTH_SHORT,false).show();
                        }

                    }
                }
            };
            adapter.setOnItemClickLitener(itemClickLitener);
        }else {
            mLlNodata.setVisibility(View.VISIBLE);
            mRlvMlist.setVisibility(View.GONE);
        }

    }


    /**
     * 为联系人填充首字母
     * @param list
     * @return
     */
    private ArrayList<MyContact> filledData(List<MyContact> list) {
        ArrayList<MyContact> mySortContact = new ArrayList<>();
        for(MyContact myContact : list) {
            MyContact sortContact=new MyContact();
            sortContact.setContactsName(myContact.getContactsName());
            sortContact.setContactsNumber(myContact.getContactsNumber());
            sortContact.setContactsPhoto(myContact.getContactsPhoto());

            //汉字转换成拼音
            String pinyin = characterParser.toPinyin(myContact.getContactsName());
            // Only the first pinyin character counts. A name whose pinyin is "zhang" gets "Z", and
            // a name whose first character is a digit gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                sortContact.setFirst_letter(sortString.toUpperCase());
            }else{
                sortContact.setFirst_letter("#");
            }

            mySortContact.add(sortContact);
        }
        return mySortContact;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of the result arrays is checked, which is enough because the
        // request asks for a single permission.
        if (permissions.length > 0 && Manifest.permission.READ_CONTACTS.equals(permissions[0])
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPhoneContacts();
            showMailData();
        }
    }

    @OnClick(R.id.iv_btn_cancel)
    public void onViewClicked() {
        // Clearing the text fires afterTextChanged with an empty string, which restores the full
        // list.
        mTxSearch.setText("");
    }
}
