/*
 * Targets for fragment navigation: folder detail, timeline or container.
 */
package app.core;

public enum FragmentTarget {
    FOLDER_DETAIL,
    TIMELINE,
    CONTAINER
}
