// Stand-in for the UI toolkit's undo stack entry: a value and the entry below it.
package textfield;

public final class HistoryEntry {
    public final Object next;
    public final Object value;

    public HistoryEntry(Object next, Object value) {
        this.next = next;
        this.value = value;
    }
}
