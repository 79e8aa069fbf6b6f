/*
 * Shows a live preview of a share-text template. It listens on RxBus for TempTextBean messages,
 * such as the editor text that TkSetTempFragment posts. It swaps the known placeholder tags for
 * fixed sample product values and shows the result in one TextView. The subscription opened in
 * onCreateView is closed in onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.TempTextBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;

public class TkShowTempFragment extends BaseFragment {

    /**
     * Found in onCreateView before initView, because the bus callback writes to it.
     */
    private TextView tv_showtemp;

    private Subscription rxSubscription;

    private void initView() {
        // The callback handles every TempTextBean posted on the bus and sets the preview text on
        // each message.
        rxSubscription = RxBus.getInstance().toObservable(TempTextBean.class).subscribe(new Action1<TempTextBean>() {
            @Override
            public void call(TempTextBean tempTextBean) {
                String message = tempTextBean.getTempText();
                if (StringHelper.hasText(message, false)) {
                    // "只发图片" is shown as an empty preview, so no text appears.
                    if (message.equals("只发图片")) {
                        message = "";
                    }
                    // String.replace swaps every occurrence of a tag, so a tag typed twice shows
                    // its sample value twice. Each tag is checked on its own, in this fixed order.
                    if (message.contains("#商品名称")) {
                        message = message.replace("#商品名称", "北欧陶瓷马克杯水杯子燕麦片早餐杯情侣杯创意牛奶咖啡杯带盖勺");
                    }
                    if (message.contains("#商品描述")) {
                        message = message.replace("#商品描述", "创意大理石设计，马克杯，创意水杯，高品质情侣杯，青春就是要与众不同，带勺盖创意情侣家用杯子办公室，轻奢优雅");
                    }
                    if (message.contains("#淘宝原价")) {
                        message = message.replace("#淘宝原价", "淘宝原价126.5 元");
                    }
                    if (message.contains("#券金额")) {
                        message = message.replace("#券金额", "券金额20.5 元");
                    }
                    if (message.contains("#券后价")) {
                        message = message.replace("#券后价", "券后价106 元");
                    }
                    if (message.contains("#领券链接")) {
                        message = message.replace("#领券链接", "【下单链接】\nhttp://link.example /meYJXX");
                    }
                    if (message.contains("#CMS链接")) {
                        message = message.replace("#CMS链接", "更多优惠券\nhttp://www.coupon.example/XXXXX");
                    }
                    if (message.contains("#淘口令")) {
                        message = message.replace("#淘口令", "拷贝￥YUtXXXJskQt￥打开手淘");
                    }
                }
                tv_showtemp.setText(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tk_show_temp, container, false);
        tv_showtemp = (TextView) view.findViewById(R.id.tv_showtemp);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view is torn down. The isUnsubscribed check skips an extra
        // unsubscribe if it has already happened.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Only the analytics session is paused and resumed here; unlike TkSetTempFragment, no page
     * start or end is recorded.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }
}
