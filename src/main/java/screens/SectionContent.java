/*
 * Bundles the model, host view, event callback and section number for one section; toString shows
 * only the number, e.g. "section 2".
 */
package screens;

import android.view.View;

import functions.Func1;

import model.ScreenModel;

/** The content of one of the main screen's four sections. */
public final class SectionContent {
    final ScreenModel model;
    final View view;
    final Func1 onEvent;
    final int section;

    public SectionContent(ScreenModel model, View view, Func1 onEvent, int section) {
        this.model = model;
        this.view = view;
        this.onEvent = onEvent;
        this.section = section;
    }

    @Override
    public String toString() {
        return "section " + section;
    }
}
