/*
 * Declares callbacks a view implements when an item, a keyword or a text selection changes, on top
 * of what ViewAliveAware requires. The methods differ in how many string and int values describe
 * the change.
 */
package app.core;

public interface CommonView extends ViewAliveAware {

    public void onItemChanged(long value, int id);

    public void onKeywordChanged(String text, int start);

    public void onPairChanged(String value, String target, int id, int position);

    public void onTripleChanged(String callerId, String dir, String value, int id, int position);

    public void onFullChanged(String subId, String id, String target, int timeout, int priority, int position);

    public void onTextSelected(String value);

    public void onTextSelectedAt(String value, int index);

    public void onTextRemoved(String value);
}
