/*
 * Ease-out cubic curve (t - 1)^3 + 1, taking 0 to 0 and 1 to 1.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.animation.Interpolator;

class EaseOutCubicInterpolator implements Interpolator {
    final OutlineContainer container;

    EaseOutCubicInterpolator(OutlineContainer container) {
        this.container = container;
    }

    @Override
    public float getInterpolation(float time) {
        time -= 1.0F;
        // At t = 0.5: -0.5 cubed is -0.125, giving 0.875.
        return time * (time * time) + 1.0F;
    }
}
