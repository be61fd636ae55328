/*
 * Tests slope estimation over a ring of timed samples by writing history slots and the newest
 * index directly.
 */
package app.slope;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SlopeEstimatorTest {
    // (value, time) pairs oldest first from slot 0; the last is the newest.
    static float slope(float... pairs) {
        SlopeEstimator estimator = new SlopeEstimator();
        for (int i = 0; i < pairs.length / 2; i++) {
            estimator.history[i] = new TimedDataPoint(pairs[2 * i], (long) pairs[2 * i + 1]);
        }
        // Points the index at the last written slot, or at 0 when nothing is written.
        estimator.index = Math.max(0, pairs.length / 2 - 1);
        return estimator.estimateSlope();
    }

    @Test
    public void estimatesSlope() {
        // A rise of 10 per 10 time units is expected as 1000.
        assertEquals(1000, slope(0, 0, 10, 10, 20, 20), 1e-3);
        assertEquals("DataPointAtTime(time=20, dataPoint=2.5)", new TimedDataPoint(2.5f, 20).toString());
    }

    @Test
    public void fewPointsAndEqualTimes() {
        assertEquals(0, slope(), 0);
        assertEquals(0, slope(5, 10), 0);
        assertEquals(-500, slope(10, 10, 5, 20), 1e-3);
        // Two samples at one time give no usable pair, hence 0.
        assertEquals(0, slope(10, 20, 5, 20), 0);
        assertEquals(1414.2135f, slope(0, 0, 0, 10, 10, 20), 1e-2);
        // The pair with equal times is skipped.
        assertEquals(1000, slope(0, 0, 10, 10, 20, 10), 1e-3);
    }

    @Test
    public void horizonAndGapEndTheWalk() {
        // The 999 sample at time 0 would change the result if it were used, so 1000 shows the walk
        // stopped before reaching it.
        assertEquals(1000, slope(999, 0, 40, 40, 80, 80, 120, 120), 1e-3);
        assertEquals(1000, slope(999, 0, 50, 50, 60, 60), 1e-3);
    }

    @Test
    public void fullRing() {
        SlopeEstimator estimator = new SlopeEstimator();
        estimator.index = 4;
        for (int k = 0; k < 20; k++) {
            // Slot 5 holds the oldest sample, k = 0, and slot 4, the index, holds the newest, k =
            // 19.
            estimator.history[(k + 5) % 20] = new TimedDataPoint(k * 5, k * 5);
        }
        assertEquals(1000, estimator.estimateSlope(), 1e-2);
        // All at one time: the walk stops after one lap and every pair is skipped.
        for (int k = 0; k < 20; k++) {
            estimator.history[k] = new TimedDataPoint(k, 7);
        }
        assertEquals(0, estimator.estimateSlope(), 0);
    }
}
