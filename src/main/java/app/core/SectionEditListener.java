package app.core;

public interface SectionEditListener {

    /**
     * Callback when a section has been moved to an index.
     * @param index The new section index.
     */
    void onMoveSection(int index);


    /**
     * Callback when the section title has been edited.
     */
    void onSectionTitleEdited();
}
