// Stand-in for the UI toolkit's offset mapping between the original and the transformed (displayed) text.
package input;

public interface OffsetMap {
    OffsetMap identity = offset -> offset;

    int originalToTransformed(int offset);
}
