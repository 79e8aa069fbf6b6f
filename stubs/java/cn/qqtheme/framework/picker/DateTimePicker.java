// Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework), in the year-month date mode the
// app uses (no time wheels): the picked year and month are passed as strings, the month with two
// digits; hour and minute are empty.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends WheelPicker {
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    public static final int HOUR_24 = 3;
    public static final int HOUR_12 = 4;
    private final int dateMode;
    private final int timeMode;
    private int startYear = 2010;
    private int endYear = 2050;
    private int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    private int selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private OnDateTimePickListener onDateTimePickListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String hour, String minute);
    }

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
    }

    /**
     * startMonth is ignored; only the year limits the wheel, unlike the library.
     */
    public void setDateRangeStart(int startYear, int startMonth) {
        this.startYear = startYear;
    }

    /**
     * endMonth is ignored here, unlike the library.
     */
    public void setDateRangeEnd(int endYear, int endMonth) {
        this.endYear = endYear;
    }

    public void setSelectedItem(int year, int month, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        // dateMode and timeMode are ignored: only year and month wheels are built, unlike the
        // library.
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int from = Math.min(startYear, endYear);
        int to = Math.max(startYear, endYear);
        yearWheel = addWheel(row);
        yearWheel.setMinValue(from);
        yearWheel.setMaxValue(to);
        yearWheel.setValue(Math.max(from, Math.min(selectedYear, to)));
        monthWheel = addWheel(row);
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        monthWheel.setValue(Math.max(1, Math.min(selectedMonth, 12)));
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener instanceof OnYearMonthTimePickListener) {
            ((OnYearMonthTimePickListener) onDateTimePickListener).onDateTimePicked(
                    String.valueOf(yearWheel.getValue()), DatePicker.fillZero(monthWheel.getValue()), "", "");
        }
    }
}
