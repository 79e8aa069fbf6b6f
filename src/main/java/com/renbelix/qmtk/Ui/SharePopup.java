/*
 * Full-screen popup with two forms. The one-argument constructor inflates a share sheet whose
 * close button dismisses it. Its five share targets report a code to the ShareListener and leave
 * the popup open. The two-argument constructor instead builds a notice showing the copied text,
 * with a button that dismisses the popup and then asks the CopyPopupListener to open WeChat.
 * initViews doesn't run in that form, so the ShareListener plays no part there. Both listeners are
 * read at click time and may be set after construction.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.widget.TextView;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.renbelix.qmtk.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SharePopup extends PopupWindow {
    private View contentView;
    private ShareListener listener;
    private ImageView closeButton;
    /**
     * Share targets and the codes they report: wechat 1, wxFriend 2, qq 3, qqZone 4, sina 5.
     */
    private LinearLayout wechatLayout,wxFriendLayout,qqLayout,qqZoneLayout,sinaLayout;
    private Context context;
    public interface ShareListener{
        void onSelect(int type);
    }
    /** Told when the user asks to open WeChat to paste the copied text. */
    public interface CopyPopupListener {
        void onOpenWechat();
    }
    private CopyPopupListener copyPopupListener;
    public SharePopup(Context context) {
        super(context);
        this.context=context;
        initViews();

    }
    /**
     * Tells the user that the share text was copied and offers to open WeChat to paste it.
     */
    public SharePopup(Context context, String copiedText) {
        super(context);
        this.context = context;
        LinearLayout panel = PopupViews.panel(context);
        panel.addView(PopupViews.text(context, "文案已复制", 16));
        TextView text = PopupViews.text(context, copiedText, 14);
        // Long copied text is cut off at six lines.
        text.setMaxLines(6);
        panel.addView(text);
        panel.addView(PopupViews.button(context, "去微信粘贴", v -> {
            // The popup is dismissed first and the listener is told afterwards; with no listener,
            // the button only dismisses.
            dismiss();
            if (copyPopupListener != null) {
                copyPopupListener.onOpenWechat();
            }
        }));
        PopupViews.install(this, panel);
    }

    public void setCopyPopupListener(CopyPopupListener listener) {
        this.copyPopupListener = listener;
    }

    private void initViews(){
        contentView=LayoutInflater.from(context).inflate(R.layout.share_buttom_lay,null);
        closeButton=(ImageView)contentView.findViewById(R.id.iv_share_close);
        qqLayout=(LinearLayout)contentView.findViewById(R.id.ll_share_qq);
        wechatLayout=(LinearLayout)contentView.findViewById(R.id.ll_share_wechat);
        wxFriendLayout=(LinearLayout)contentView.findViewById(R.id.ll_share_wx_friend);
        qqZoneLayout=(LinearLayout)contentView.findViewById(R.id.ll_share_qqzone);
        sinaLayout=(LinearLayout)contentView.findViewById(R.id.ll_share_sina);

        // Fills the screen with a focusable, outside-touchable window over a translucent
        // background colour, shown with the pop_anim style.
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_anim);
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.share_transparent)));

        this.setOutsideTouchable(true);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });

        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tapping a target reports its code and leaves the popup open; with no listener
                // the tap does nothing.
                if(listener!=null)
                    listener.onSelect(1);
            }
        });
        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(listener!=null)
                    listener.onSelect(2);
            }
        });
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(listener!=null)
                    listener.onSelect(3);
            }
        });
        qqZoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(listener!=null)
                    listener.onSelect(4);
            }
        });
        sinaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(listener!=null)
                    listener.onSelect(5);
            }
        });


    }
    public void setListener(ShareListener listener){
        this.listener=listener;
    }
}
