// Stand-in for a lifecycle runtime class that the activity initializes by reading its marker.
package androidx.lifecycle;

public final class e0_2 {
    public static final int l;

    static {
        l = 0;
    }
}
