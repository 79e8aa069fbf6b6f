/*
 * Shows a page of promotional material images and opens a chat URI when any of them is tapped.
 * initView wires the back navigation and one shared click listener to all ten image views, and
 * loads remote images with Glide. onClick sends every one of the ten ids to the same toast and
 * intent.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.CustomToast;

public class ExtensionMaterielActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.extension_materiel_toolbar)
    Toolbar extensionMaterielToolbar;
    @BindView(R.id.iv_mater_one)
    ImageView ivMaterOne;
    @BindView(R.id.iv_mater_two)
    ImageView ivMaterTwo;
    @BindView(R.id.iv_mater_three)
    ImageView ivMaterThree;
    @BindView(R.id.iv_mater_four)
    ImageView ivMaterFour;
    @BindView(R.id.iv_mater_five)
    ImageView ivMaterFive;
    @BindView(R.id.iv_mater_six)
    ImageView ivMaterSix;
    @BindView(R.id.iv_mater_seven)
    ImageView ivMaterSeven;
    @BindView(R.id.iv_mater_eight)
    ImageView ivMaterEight;
    @BindView(R.id.iv_mater_nine)
    ImageView ivMaterNine;
    @BindView(R.id.iv_mater_ten)
    ImageView ivMaterTen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension_materiel);
        // Binding must come before initView, which dereferences every bound view.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        extensionMaterielToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This activity is the single listener for all ten images; onClick tells them apart only
        // by id, and every id leads to the same action.
        ivMaterOne.setOnClickListener(this);
        ivMaterTwo.setOnClickListener(this);
        ivMaterThree.setOnClickListener(this);
        ivMaterFour.setOnClickListener(this);
        ivMaterFive.setOnClickListener(this);
        ivMaterSix.setOnClickListener(this);
        ivMaterSeven.setOnClickListener(this);
        ivMaterEight.setOnClickListener(this);
        ivMaterNine.setOnClickListener(this);
        ivMaterTen.setOnClickListener(this);
        // Glide ties each request to this activity's lifecycle, so the loads stop when the
        // activity is destroyed.
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_one.png").into(ivMaterOne);
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_two.png").into(ivMaterTwo);
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_three.png").into(ivMaterThree);
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_four.png").into(ivMaterFour);
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_five.png").into(ivMaterFive);
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_six.png").into(ivMaterSix);
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_seven.png").into(ivMaterSeven);
        com.bumptech.glide.Glide.with(this).load("http://images.shop.example/ad/newmateriel_eight.png").into(ivMaterEight);
    }

    /**
     * Nothing to load here; initView sets all the content.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        // Any id outside the ten cases does nothing.
        switch (view.getId()) {
            case R.id.iv_mater_one:
            case R.id.iv_mater_two:
            case R.id.iv_mater_three:
            case R.id.iv_mater_four:
            case R.id.iv_mater_five:
            case R.id.iv_mater_six:
            case R.id.iv_mater_seven:
            case R.id.iv_mater_eight:
            case R.id.iv_mater_nine:
            case R.id.iv_mater_ten:
                // The toast is shown before the intent is sent, so it appears even when no app
                // handles the URI.
                CustomToast.makeText(this, "即将前往物料联系人", Toast.LENGTH_SHORT, true).show();
                // ACTION_VIEW with an mqqwpa URI is resolved by whichever installed app registered
                // that scheme; the uin value is fixed in the string.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=10000001"));/**uin是发送过去的qq号码**/
                // Needs an installed app that handles mqqwpa URIs; otherwise the chat is not opened
                // and only the toast above shows.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
        }

    }
}
