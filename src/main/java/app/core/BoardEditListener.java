/*
 * Callback contract for board edits: a new title text, or an edited content entry at a list
 * position.
 */
package app.core;

public interface BoardEditListener {
  void onBoardTitleChanged(String text);

  void onContentEdit(KnowledgeRequestEntry entry, int position);
}
