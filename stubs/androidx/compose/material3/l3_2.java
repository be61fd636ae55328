// Stand-in for a Material 3 default dimension (dp) read beside the menu's graphics layer.
package androidx.compose.material3;

public final class l3_2 {
    public static float a;
}
