package app.core;

/**
 * Callback that removes an entry identified by its long index.
 */
public interface ImpListRemover {
    void removeImpList(long idx);
}
