/*
 * Class with no members.
 */
package app.core;

public class HashTagWatcherAccessor {
}
