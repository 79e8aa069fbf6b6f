/*
 * Shows the two genders as a single-choice list in an AlertDialog. Tapping a row reports 1 or 2 to
 * the listener and then closes the dialog. The listener is read only at tap time, so it may be set
 * after construction.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Picks 男 (1) or 女 (2); the current label is pre-selected when it is one of them.
 */
public class GenderPickerDialog extends AlertDialog {
    private static final String[] GENDERS = {"男", "女"};
    private OnGenderSelectedListener listener;

    public interface OnGenderSelectedListener {
        void onGenderSelected(int gender);
    }

    public GenderPickerDialog(Context context, String current) {
        super(context);
        setTitle("选择性别");
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, GENDERS));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Comparing from the literal side means a null current causes no error. Any value other
        // than the two labels gives -1, which leaves no row checked.
        int checked = "男".equals(current) ? 0 : "女".equals(current) ? 1 : -1;
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // Row 0 (男) is reported as 1 and row 1 (女) as 2. The dialog closes even when no
                // listener is set.
                listener.onGenderSelected(position + 1);
            }
            dismiss();
        });
        setView(list);
    }

    public void setOnGenderSelectedListener(OnGenderSelectedListener listener) {
        this.listener = listener;
    }
}
