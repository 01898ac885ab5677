/*
 * Item kinds: header, text, image, video or file.
 */
package app.core;

public enum ItemType {
    HEADER,
    TEXT,
    IMAGE,
    VIDEO,
    FILE
}
