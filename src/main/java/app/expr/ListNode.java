package app.expr;

import java.util.ArrayList;
import java.util.List;

/**<summary>
 * Represents a list in a syntax tree.
 * </summary>
 * <remarks>Initialize the node.</remarks>
 * <param name="items">[items]</param>
 * <param name="position">[position]</param>
 */
public final class ListNode extends Node {
    public final List items;

    /**
     * Stores the given list itself, so later changes to it show here.
     */
    public ListNode(Integer position, ArrayList items) {
        super(position);
        this.items = items;
    }

}
