/*
 * Declares two void, no-argument methods for an implementer to supply, one for combining and one
 * for splitting.
 */
package app.core;

public interface CombineSplitProvider {
    void getCombineListener();

    void getSplitListener();
}
