// Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework): province / city / county wheels
// over the given address data; confirm passes the three picked areas.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private OnAddressPickListener onAddressPickListener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
        }
        return names;
    }

    private Province province() {
        return provinces.get(provinceWheel.getValue());
    }

    private City city() {
        List<City> cities = province().getCities();
        return cities.isEmpty() ? null : cities.get(Math.min(cityWheel.getValue(), cities.size() - 1));
    }

    private County county() {
        City city = city();
        if (city == null || city.getCounties().isEmpty()) {
            return null;
        }
        return city.getCounties().get(Math.min(countyWheel.getValue(), city.getCounties().size() - 1));
    }

    private void updateCities() {
        setValues(cityWheel, names(province().getCities()), 0);
        updateCounties();
    }

    private void updateCounties() {
        City city = city();
        setValues(countyWheel, names(city == null ? new ArrayList<County>() : city.getCounties()), 0);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = addWheel(row);
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        cityWheel = addWheel(row);
        countyWheel = addWheel(row);
        setValues(provinceWheel, names(provinces), 0);
        updateCities();
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateCities();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateCounties();
            }
        });
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null && !provinces.isEmpty()) {
            onAddressPickListener.onAddressPicked(province(), city(), county());
        }
    }
}
