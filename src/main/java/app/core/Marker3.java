package app.core;

// marker interface
public interface Marker3 {
}
