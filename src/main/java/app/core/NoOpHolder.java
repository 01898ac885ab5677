/*
 * Empty class with no members, state or behavior.
 */
package app.core;

public class NoOpHolder {}
