/*
 * Holds one section of an expandable quiz or vote result list: the section name is passed to the
 * ExpandableGroup base as the group title together with the result items, and is also kept in a
 * field of its own. The result count and the flag string are stored as given and returned
 * unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.player.item;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class QuizVoteExpandableGroup extends ExpandableGroup<QuizVoteResultItem> {
    private String sectionName;
    private int resultCount;
    private String mostFlag;

    public QuizVoteExpandableGroup(String sectionName, int resultCount, List<QuizVoteResultItem> items, String mostFlag) {
        super(sectionName, items);
        this.sectionName = sectionName;
        this.resultCount = resultCount;
        this.mostFlag = mostFlag;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getResultCount() {
        return resultCount;
    }

    public String getMostFlag() {
        return mostFlag;
    }
}
