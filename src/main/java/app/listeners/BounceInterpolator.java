/*
 * Turns linear animation time into progress that starts at exactly 0, swings past 1 and back with
 * ever smaller swings, and comes to rest at 1.
 */
package app.listeners;

import android.view.animation.Interpolator;

/**
 * Damped oscillation from 0 that settles at 1: -e^(-t / amplitude) * cos(frequency * t) + 1.
 */
public class BounceInterpolator implements Interpolator {
    /**
     * Decay time constant: time is divided by it, so a larger value keeps the swings going longer.
     */
    public final double amplitude;
    /**
     * Angular rate of the swings in radians per unit of time; a higher value gives more bounces in
     * the same span.
     */
    public final double frequency;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At time 0 the result is -1*1+1 = 0. It is above 1 whenever cos(frequency*time) is
        // negative, and it never strays from 1 by more than e^(-time/amplitude); with amplitude
        // 0.2 that is under 0.007 at time 1.
        return (float) (-Math.exp(-time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
