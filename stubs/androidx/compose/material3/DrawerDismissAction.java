// Stand-in for the Material drawer's dismiss action: closes the drawer in a coroutine of the scope.
package androidx.compose.material3;

import base.VoidResult;

import coroutines.Scope;

import functions.Func0;
import functions.Func1;

import lang.Support;

public final class DrawerDismissAction implements Func0 {
    private final DrawerState drawerState;
    private final Scope scope;

    public DrawerDismissAction(DrawerState drawerState, Scope scope) {
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        Support.launch(scope, null, 0, (Func1) s -> {
            drawerState.close();
            return VoidResult.instance;
        }, 3);
        return Boolean.TRUE;
    }
}
