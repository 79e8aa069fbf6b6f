/*
 * Lets an animator step between two BigDecimal values.
 */
package com.renbelix.qmtk.Ui.NumRuningTV;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

/**
 * Interpolates between two BigDecimal values without losing precision.
 */
public class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {

    @Override
    public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
        // String.valueOf keeps the float's short decimal form, so 0.1f becomes 0.1; from 10 to 20
        // at 0.5 gives 15.0.
        return startValue.add(endValue.subtract(startValue).multiply(new BigDecimal(String.valueOf(fraction))));
    }
}
