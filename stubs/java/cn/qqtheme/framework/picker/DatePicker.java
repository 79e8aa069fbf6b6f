// Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework): a year / month / day dialog; the
// picked values are passed as strings, month and day with two digits.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    private final int mode;
    private int startYear = 1970;
    private int endYear = 2050;
    private int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    private int selectedMonth = 1;
    private int selectedDay = 1;
    private OnDatePickListener onDatePickListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    /**
     * Only the year is kept and startMonth and startDay are ignored, unlike the library, which
     * also limits months and days at the range start.
     */
    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
    }

    /**
     * Only the year is kept; endMonth and endDay are ignored, unlike the library.
     */
    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    @Override
    protected View makeCenterView() {
        // The mode is ignored: all three wheels are always built, unlike the library, where
        // YEAR_MONTH or MONTH_DAY drops a wheel.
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
        dayWheel = addWheel(row);
        dayWheel.setMinValue(1);
        updateDays();
        dayWheel.setValue(Math.max(1, Math.min(selectedDay, dayWheel.getMaxValue())));
        NumberPicker.OnValueChangeListener changeDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearWheel.setOnValueChangedListener(changeDays);
        monthWheel.setOnValueChangedListener(changeDays);
        return row;
    }

    private void updateDays() {
        dayWheel.setMaxValue(new GregorianCalendar(yearWheel.getValue(), monthWheel.getValue() - 1, 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit() {
        // Only a year-month-day listener gets a result here.
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(String.valueOf(yearWheel.getValue()),
                    fillZero(monthWheel.getValue()), fillZero(dayWheel.getValue()));
        }
    }
}
