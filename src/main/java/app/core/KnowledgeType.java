/*
 * Three knowledge types, each holding a flag string taken from StringDecoder and returned by
 * getFlag; fromIndex maps an ordinal, for example 1 to SELECTED.
 */
package app.core;

public enum KnowledgeType {
    ALL(StringDecoder.decode("")),
    SELECTED(StringDecoder.decode("")),
    PRIVATE(StringDecoder.decode(""));

    private final String flag;

    KnowledgeType(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public static KnowledgeType fromIndex(int index) {
        return values()[index];
    }
}
