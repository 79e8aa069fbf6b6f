/*
 * Dialog that lets the user pick one of three commission types, reported as 0, 1 or 2. A choice
 * can come from tapping a row or from checking its radio button. Both paths tell the listener,
 * dismiss the dialog and then call selectType, so the matching radio shows as checked next time.
 * Tapping the outer main layout dismisses the dialog without reporting anything. The constructor
 * must assign contentView before initViews looks up the views inside it.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.renbelix.qmtk.BaseClass.BaseDialog;
import com.renbelix.qmtk.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CommissionTypePopup extends BaseDialog implements View.OnClickListener {

    private LinearLayout chooseAllLayout,chooseOneLayout,twoTypeLayout,mainLayout;
    private RadioButton allRadio,oneRadio,twoRadio;
    /**
     * Set by setListener. While it is null, a choice only dismisses the dialog and updates the
     * radios.
     */
    private TypeSelectListener listener;
    public interface TypeSelectListener{
        void onSelect(int type);
    }
    public CommissionTypePopup(Context con) {
        super(con);
        // Assigned here because initViews and the click wiring below read it.
        contentView= View.inflate(con,R.layout.comminission_type_lay,null);
        showDialog(contentView,-1,-1,true,false);
        initViews();
        chooseAllLayout.setOnClickListener(this);
        chooseOneLayout.setOnClickListener(this);
        twoTypeLayout.setOnClickListener(this);
        mainLayout.setOnClickListener(this);
        // Only a change to checked reacts. The unchecking done in selectType fires these listeners
        // with false, and that call is ignored.
        allRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if(isChecked){
                    if(listener!=null)
                        listener.onSelect(0);
                    dismiss();
                    selectType(0);
                }
            }
        });
        oneRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                if(isChecked){
                    if(listener!=null)
                        listener.onSelect(1);
                    dismiss();
                    selectType(1);
                }
            }
        });
        twoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              VdsAgent.onCheckedChanged(this, buttonView, isChecked);
              if(isChecked){
                  if(listener!=null)
                      listener.onSelect(2);
                  dismiss();
                  selectType(2);
              }
            }
        });


    }

    private void initViews(){
        chooseAllLayout=(LinearLayout)contentView.findViewById(R.id.ll_chooseall);
        chooseOneLayout=(LinearLayout)contentView.findViewById(R.id.ll_chooseonetype);
        twoTypeLayout=(LinearLayout)contentView.findViewById(R.id.ll_twotype);
        mainLayout=(LinearLayout)contentView.findViewById(R.id.ll_main_lay);
        allRadio=(RadioButton)contentView.findViewById(R.id.rb_all);
        oneRadio=(RadioButton)contentView.findViewById(R.id.rb_one);
        twoRadio=(RadioButton)contentView.findViewById(R.id.rb_two);

    }
    private void selectType(int type){
        // Unchecks all three first, so for types 0 to 2 only the chosen radio ends up checked; any
        // other value leaves all three unchecked.
        allRadio.setChecked(false);
        oneRadio.setChecked(false);
        twoRadio.setChecked(false);
        switch (type){
            case 0:
                allRadio.setChecked(true);
                break;
            case 1:
                oneRadio.setChecked(true);
                break;
            case 2:
                twoRadio.setChecked(true);
                break;

        }

    }

    public void setListener(TypeSelectListener listener){
        this.listener=listener;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Passes the click to the GrowingIO analytics agent before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            // Row ids map to types: ll_chooseall is 0, ll_chooseonetype is 1 and ll_twotype is 2.
            case R.id.ll_main_lay:
                dismiss();
                break;
            case R.id.ll_chooseall:
                if(listener!=null)
                    listener.onSelect(0);
                dismiss();
                selectType(0);
                break;
            case R.id.ll_chooseonetype:
                if(listener!=null)
                    listener.onSelect(1);
                dismiss();
                selectType(1);
                break;
            case R.id.ll_twotype:
                if(listener!=null)
                    listener.onSelect(2);
                dismiss();
                selectType(2);
                break;

        }

    }
}
