package app.slope;

import format.ObjectMethods;

/**
 * A data point that occurred at a specific time, used for slope estimation.
 */
public final class TimedDataPoint {
	/**
     * The value of the data point.
     */
    public float value;
	/**
     * The time at which the data point was recorded.
     */
	public long time;
	
	/**
	 * Creates a data point.
	 * @param value The value of the data point.
	 * @param time The time at which the data point was recorded.
	 */
	public TimedDataPoint(float value, long time) {
		// Field order does not matter here; the constructor takes value first but stores time
		// first.
		this.time = time;
		this.value = value;
	}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint other = (TimedDataPoint) o;
        if (time != other.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which keeps equals in
        // line with the floatToIntBits hash.
        return Float.compare(value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Folds the 64-bit time into 32 bits by XOR of its halves before weighting by 31.
        return Float.floatToIntBits(value) + (int) (time ^ time >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return ObjectMethods.appendAndClose(new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), value, ')');
    }
}
