/*
 * Estimates a rate of change from the most recent timed samples in a 20-slot ring buffer.
 * EstimateSlope walks backwards from index and keeps samples that are within 100 time units of the
 * newest and no more than 40 apart from each other. It copies them into the values and timeOffsets
 * buffers, then applies either a polynomial fit or an impulse-style accumulation. The result is
 * scaled by 1000, and it is 0 when too few samples qualify.
 */
package app.slope;

import enums.EnumOrdinals;

import errors.UnmatchedBranchException;

import guards.EnumGuards;

import regression.PolynomialFit;

/**
 * Estimates slope using previous data points at a single dimension.
 */
public final class SlopeEstimator  {
    /**
     * When set, each stored value is used on its own (negated) instead of the
     * difference between neighbouring values.
     */
    public final boolean negateValues;

    /**
     * The estimation strategy: ordinal 0 fits a polynomial, ordinal 1 accumulates impulses.
     */
    public final int strategy;

    /**
     * The minimum number of points required for estimation.
     */
    public final int minPoints;

	public final TimedDataPoint[] history;
	public int index = 0;//The location in history of the most recent data point
	
	/**
	 * Fixes strategy at 1 and negateValues at false. MinPoints is 3 or 2, depending on the ordinal
	 * EnumOrdinals gives for the strategy; any other ordinal throws.
	 */
	public SlopeEstimator() {
		EnumGuards.requireNonNull(1, "strategy");
		negateValues = false;
		strategy = 1;
		minPoints = switch(EnumOrdinals.ordinal(1)) {
			case 0 -> 3;
			case 1 -> 2;
			default -> throw new UnmatchedBranchException();
		};
		// The history and the regression buffers share length 20, which caps how many samples one
		// estimate can use. Scratch holds 3 values for the fit.
		history = new TimedDataPoint[20];
		values = new float[20];
		timeOffsets = new float[20];
        scratch = new float[3];
	}
	
	//Regression buffers
	public final float[] values;
	public final float[] timeOffsets;
	public final float[] scratch;

	public final float estimateSlope() {
		var index = this.index;
		TimedDataPoint last = history[index], prev, current;
		if(last == null) return 0;
		prev = last;
		int i = 0;
		// The walk stops at an empty slot, at a sample more than 100 units older than the newest,
		// or at a gap of more than 40 units between neighbours. Offsets are stored as zero or
		// negative; for example, the newest sample at 1000 and an older one at 980 give offsets 0
		// and -20.
		while((current = history[index]) != null && last.time - current.time <= 100 && Math.abs(current.time - prev.time) <= 40) {
            values[i] = current.value;
            timeOffsets[i] = -(float) (last.time - current.time);
            index--;
            // Index wraps from 0 to 19, so the ring buffer is read from newest to oldest. The
            // break at 20 keeps a full buffer from being read twice.
            if(index < 0) {
                index = history.length - 1;
            }
            i++;
            if(i == history.length) break;
            prev = current;
		}
		if(i < minPoints) return 0;
		float result;
		switch(EnumOrdinals.ordinal(strategy)) {
            case 0 -> {
                try {
                    // An IllegalArgumentException from the fit gives 0; otherwise scratch[1] after
                    // the fit is the result.
                    PolynomialFit.fit(timeOffsets, values, i, scratch);
                    result = scratch[1];
                } catch (IllegalArgumentException ignored) {
                    result = 0;
                }
            }
            case 1 -> {
                if (i >= 2) {
                    boolean negate = negateValues;
                    if (i != 2) {
                        float speed = 0;
                        int indexL = i - 1;
                        int indexR;
                        // Segments run from oldest to newest, and pairs with equal offsets are
                        // skipped. The running value is turned back into a speed by
                        // sign(s)*sqrt(2|s|). For one segment of slope s, it becomes |s|*s, is
                        // halved to s|s|/2, and converts back to s.
                        for (indexR = indexL; indexR > 0; indexR--) {
                            if (timeOffsets[indexR] != timeOffsets[indexR - 1]) {
                                float previousSpeed = Math.signum(speed) * (float) Math.sqrt(Math.abs(speed) * 2f);
                                // With negateValues set, a segment uses the negated older value
                                // alone over the time step instead of the difference of the two
                                // values.
                                float segmentSpeed = (negate ? -values[indexR - 1] : values[indexR] - values[indexR - 1]) / (timeOffsets[indexR] - timeOffsets[indexR - 1]);
                                speed = Math.abs(segmentSpeed) * (segmentSpeed - previousSpeed) + speed;
                                if(indexR == indexL) speed *= 0.5f;
                            }
                        }
                        result = Math.signum(speed) * (float) Math.sqrt(Math.abs(speed) * 2f);
                    } else {
                        // With exactly two samples the slope is a plain difference quotient, or 0
                        // when the offsets match; for example, values 10 and 4 at offsets 0 and
                        // -20 give 6/20 = 0.3.
                        result = timeOffsets[0] != timeOffsets[1] ? (negate ? values[0] : values[0] - values[1]) / (timeOffsets[0] - timeOffsets[1]) : 0;
                    }
                } else {
                    result = 0;
                }
            }
            default -> throw new UnmatchedBranchException();
		}
		// 0.3 per time unit becomes 300 per 1000 units.
		return result * 1000;
	}
}
