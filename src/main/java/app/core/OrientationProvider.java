package app.core;

public interface OrientationProvider {
    int getOrientation();
}
