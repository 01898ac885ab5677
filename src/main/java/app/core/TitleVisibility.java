/*
 * Lets an implementer show or hide its title on request.
 */
package app.core;

public interface TitleVisibility {
    void setVisibleTitle(boolean visible);
}
