/*
 * A TypedHolder of String whose protected constructor passes null to the parent, so only
 * subclasses or same-package code can create one.
 */
package app.core;

public class FileEvent extends TypedHolder<String> {
    protected FileEvent() {
        super(null);
    }
}
