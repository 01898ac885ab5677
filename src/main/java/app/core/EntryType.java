/*
 * Kinds of timeline event entry. EventPresenter parses server type names with valueOf and writes
 * them back with name(), so a constant's name is also its wire value.
 */
package app.core;

public enum EntryType {
    TEXT,
    IMAGE,
    QUESTION
}
