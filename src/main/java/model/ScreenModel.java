package model;

/** The calculator's main screen model. */
public class ScreenModel {
}
