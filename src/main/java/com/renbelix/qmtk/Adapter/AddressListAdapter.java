/*
 * Shows delivery addresses through a BaseAdapter and handles three row actions: delete, set
 * default and edit. getView binds text and default state from each bean, then attaches click
 * listeners that close over the row position and holder. Delete and set default post JSON through
 * OkHttpUtils. On a reply whose result code is "8888" they change addressList and call
 * notifyDataSetChanged so the rows redraw. Edit hands the bean to SetAddressActivity as a JSON
 * string. The list given to the constructor is used and mutated directly, so the caller's list
 * sees the same removals and flag changes.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ConfirmDialog;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.SetAddressActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 地址列表适配器
 */

public class AddressListAdapter extends BaseAdapter {

    /**
     * Backing list shared with the caller. Delete removes entries from it, and the default flags
     * are rewritten in place.
     */
    private List<AddressListBean.ResultBean.BodyBean> addressList;
    private LayoutInflater minfalter;
    private Context context;

    /**
     * context is kept for resources, dialogs, toasts and starting SetAddressActivity. The inflater
     * is made from it once.
     */
    public AddressListAdapter(List<AddressListBean.ResultBean.BodyBean> addressList, Context context) {
        this.addressList = addressList;
        this.context = context;
        this.minfalter = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int i) {
        return addressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when a row above is deleted.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A row is inflated only when no recycled view is given. The holder stored in the tag lets
        // reused rows skip the view lookups.
        if (view == null) {
            // attachToRoot is false, so the parent's layout params apply while the adapter view
            // adds the row itself.
            view = minfalter.inflate(R.layout.address_list_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Empty or missing recipient, phone and detail values set the text to "". Otherwise a
        // recycled row would keep the previous address's text.
        if (StringHelper.hasText(addressList.get(position).getRecipients(), false)) {
            viewHolder.mTvAddressName.setText(addressList.get(position).getRecipients());
        } else {
            viewHolder.mTvAddressName.setText("");
        }
        if (StringHelper.hasText(addressList.get(position).getAddress_moblie(), false)) {
            viewHolder.mTvAddressPhone.setText(addressList.get(position).getAddress_moblie());
        } else {
            viewHolder.mTvAddressPhone.setText("");
        }
        if (StringHelper.hasText(addressList.get(position).getDetail_address(), false)) {
            // The area and detail strings are joined with no separator, e.g. "A" + "B" → "AB".
            // Without detail text the field is cleared.
            viewHolder.mTvAddressDetail.setText(addressList.get(position).getArea_address() + addressList.get(position).getDetail_address());
        } else {
            viewHolder.mTvAddressDetail.setText("");
        }
        // is_default of 1 marks the default address with the checked icon and highlight colour.
        // Any other value, such as 2, gets the unchecked look.
        if(addressList.get(position).getIs_default()==1){
            viewHolder.mIvBechoose.setBackgroundResource(R.drawable.address_becheck_icon);
            viewHolder.tv_isdefault.setTextColor(context.getResources().getColor(R.color.address_bechoose_tx_color));
            Log.e("QMTK_LOG", "选中状态");

        }else {
            viewHolder.mIvBechoose.setBackgroundResource(R.drawable.address_nocheck_icon);
            viewHolder.tv_isdefault.setTextColor(context.getResources().getColor(R.color.buttom_text_blace));
            Log.e("QMTK_LOG", "未选中状态");
        }

        // Listeners are replaced on every bind, so each one captures the current position and
        // holder rather than those of an earlier use of the recycled view.
        viewHolder.mLlDeleAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                final ConfirmDialog dialog = new ConfirmDialog(context, "是否删除收货地址");
                dialog.show();
                dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void DialogListener(boolean OP) {
                        // The dialog listener receives true for confirm. Both branches dismiss the
                        // dialog, but only confirm sends the delete.
                        if (OP) {
                            dialog.dismiss();

                            //delete
                            final AddressListBean.ResultBean.BodyBean deleteItem = addressList.get(position);
                            // The request body carries only the row's uid as a JSON object.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", addressList.get(position).getUid());
                            Log.d("QMTK_LOG", jsonObject.toString());

                            // The callbacks arrive later, so the removal below happens only after
                            // the server answers.
                            OkHttpUtils
                                    .postString()
                                    .url("https://api.shop.example/address/deleteAddress")
                                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                    .content(jsonObject.toJSONString())
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            // Network failures are only logged; the list and row
                                            // stay unchanged.
                                            Log.e("QMTK_LOG", e.toString());
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Log.e("QMTK_LOG", response.toString());
                                            // A null parse result does nothing. Otherwise the
                                            // result code decides between removal and a failure
                                            // toast.
                                            BaseBean mbaseBean = JSON.parseObject(response, BaseBean.class);
                                            if ((mbaseBean != null)) {
                                                if ((mbaseBean.getResult().getResult_code().equals("8888"))) {
                                                    ToastBuilder.makeText(context, "删除成功", Toast.LENGTH_SHORT, true).show();
                                                    // The address captured when the delete was
                                                    // confirmed is removed.
                                                    addressList.remove(deleteItem);
                                                    notifyDataSetChanged();

                                                } else {
                                                    ToastBuilder.makeText(context, "因网络问题，删除失败", Toast.LENGTH_SHORT, false).show();
                                                }
                                            }
                                        }
                                    });

                        } else {
                            dialog.dismiss();
                        }
                    }
                });

            }
        });
        viewHolder.mLlBechoosedefult.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // Clicking the current default only clears its flag locally to 2 and redraws, with
                // no request sent. Clicking a non-default row asks the server to make it the
                // default.
                if(addressList.get(position).getIs_default()==1){
                    addressList.get(position).setIs_default(2);
                    viewHolder.tv_isdefault.setTextColor(context.getResources().getColor(R.color.buttom_text_blace));
                    viewHolder.mIvBechoose.setBackgroundResource(R.drawable.address_nocheck_icon);
                    // notifyDataSetChanged makes getView restyle every row from the flags, so the
                    // styling set just above is applied again from the data.
                    notifyDataSetChanged();

                }else {
                    //change
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", addressList.get(position).getUid());
                    // The user id is read from MyApplication's login bean at click time.
                    jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
                    jsonObject.put("is_default", 1);
                    Log.d("QMTK_LOG", jsonObject.toString());

                    OkHttpUtils
                            .postString()
                            .url("https://api.shop.example/address/updateDefaultAddress")
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(jsonObject.toJSONString())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Log.e("QMTK_LOG", e.toString());

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e("QMTK_LOG", response.toString());
                                    BaseBean mbaseBean = JSON.parseObject(response, BaseBean.class);
                                    if ((mbaseBean != null)) {
                                        if ((mbaseBean.getResult().getResult_code().equals("8888"))) {
                                            // Every flag is reset to 2 before the clicked row is
                                            // set to 1, which leaves exactly one default. For
                                            // example, flags 1,2,2 with the third row clicked
                                            // become 2,2,1.
                                            for (int i = 0; i < addressList.size(); i++) {
                                                addressList.get(i).setIs_default(2);
                                            }

                                            addressList.get(position).setIs_default(1);
                                            // The holder is styled directly, then the redraw from
                                            // notifyDataSetChanged restyles all rows from the
                                            // flags.
                                            viewHolder.tv_isdefault.setTextColor(context.getResources().getColor(R.color.address_bechoose_tx_color));
                                            viewHolder.mIvBechoose.setBackgroundResource(R.drawable.address_becheck_icon);
                                            notifyDataSetChanged();

                                        } else {
                                            ToastBuilder.makeText(context, "因网络问题，设置失败", Toast.LENGTH_SHORT, false).show();
                                        }
                                    }
                                }
                            });
                    
                }
            }
        });
        viewHolder.mLlEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // fastjson serializes the whole bean, and the result is passed as the string extra
                // edit_address.
                String editAddress=JSON.toJSONString(addressList.get(position));

                Intent intent = new Intent(context, SetAddressActivity.class);
                //填入objiect
                intent.putExtra("edit_address", editAddress);
                //开始跳转
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Holds one row's views. One instance lives in each inflated row's tag for as long as the row
     * is reused.
     */
    static class ViewHolder {
        @BindView(R.id.tv_address_name)
        TextView mTvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView mTvAddressPhone;
        @BindView(R.id.tv_address_detail)
        TextView mTvAddressDetail;
        @BindView(R.id.ll_edit_address)
        LinearLayout mLlEditAddress;
        @BindView(R.id.ll_dele_address)
        LinearLayout mLlDeleAddress;
        @BindView(R.id.tv_isdefault)
        TextView tv_isdefault;
        @BindView(R.id.iv_bechoose)
        ImageView mIvBechoose;
        @BindView(R.id.ll_bechoosedefult)
        LinearLayout mLlBechoosedefult;
        ViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields through
            // AddressListAdapter$ViewHolder_ViewBinding, which throws if any id is absent from the
            // row layout.
            ButterKnife.bind(this, view);
        }
    }
}
