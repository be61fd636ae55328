// Stand-in for the Material drawer's values.
package androidx.compose.material3;

public enum DrawerValue {
    Closed, Open
}
