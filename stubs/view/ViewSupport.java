// Stand-in for the core library's view compatibility class, whose marker the activity reads to initialize it.
package view;

public final class ViewSupport {
    public static final int marker;

    static {
        marker = 0;
    }

    private ViewSupport() {
    }
}
