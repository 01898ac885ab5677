/*
 * Operations for editing card stacks: adding or removing a stack, adding a card, and removing or
 * moving items by position.
 */
package app.core;

public interface CardStackEditor {

    void addStack();

    void removeStack();

    void addCard(CardItem cardItem);

    void removeItem(int position);

    void moveItem(int from, int to);

}
