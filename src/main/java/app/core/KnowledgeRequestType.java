/*
 * Seven request kinds; fromInt maps an ordinal, for example 2 to LINK.
 */
package app.core;

public enum KnowledgeRequestType {
    TEXT,
    IMAGE,
    LINK,
    MAP,
    FILE,
    QUIZ,
    VOTE;

    public static KnowledgeRequestType fromInt(int value) {
        // Values outside 0..6 throw ArrayIndexOutOfBoundsException.
        return values()[value];
    }
}
