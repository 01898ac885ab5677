package app.core;

public enum FragmentAction {
    OPEN,
    REPLACE
}
