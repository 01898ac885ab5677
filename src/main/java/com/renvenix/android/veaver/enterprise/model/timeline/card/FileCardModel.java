/*
 * Card contents listing attached files. Each file has a name, a path, a long size and an
 * orderValue.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import java.util.List;

import lombok.Data;

@Data
public class FileCardModel implements ICardModel {
    private List<File> files;

    @lombok.Data
    public static class File {
        private String name;
        private String path;
        private long size;
        private int orderValue;
    }
}
