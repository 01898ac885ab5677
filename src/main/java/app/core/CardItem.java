/*
 * Enumerates the card kinds, from text and camera through quiz and vote.
 */
package app.core;

public enum CardItem {
    TEXT,
    CAMERA,
    LINK,
    MAP,
    FILE,
    QUIZ,
    VOTE
}
