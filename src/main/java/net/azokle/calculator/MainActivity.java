/*
 * Launcher activity: sets an empty FrameLayout as content, then fills the screen list scope by
 * running MultiActionLambda with a fresh ScreenModel, that layout and an event handler.
 */
package net.azokle.calculator;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import app.activity.BaseActivity;
import app.ui.MultiActionLambda;

import base.VoidResult;

import functions.Func1;

import list.ListScope;

import model.ScreenModel;

/**
 * The launcher activity: builds the calculator screen into a list scope.
 */
public class MainActivity extends BaseActivity {
    public final ListScope screen = new ListScope();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        // Only logs each event; it returns VoidResult.instance because Func1 must return an
        // object.
        Func1 onEvent = event -> {
            Log.i("MainActivity", "event: " + event);
            return VoidResult.instance;
        };
        // Any kind above 19 is the screen-list lambda.
        new MultiActionLambda(new ScreenModel(), content, onEvent, 20).invoke(screen);
    }
}
