/*
 * Callback that receives the type and index of a clicked category.
 */
package app.core;

public interface CategoryClickListener{
    void onCategoryClicked(final int type, final int categoryIndex);
}
