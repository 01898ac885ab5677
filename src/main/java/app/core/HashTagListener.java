/*
 * Callbacks for a hashtag input: tag added, focus change, tag removed, and editing in progress.
 */
package app.core;

public interface HashTagListener {
  void addHashTag(String tag);

  void focusChanged(boolean hasFocus);

  void removeHashTag();

  void tagEditing();
}
