package tracking;

import app.expr.Constant;

import java.util.ArrayList;

/** The user's list of constants. */
public class TrackedList extends ArrayList<Constant> {
}
