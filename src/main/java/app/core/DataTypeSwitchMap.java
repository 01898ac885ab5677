package app.core;

// Maps DataType constants to the case labels of a switch statement.
public class DataTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$DataType = new int[DataType.values().length];

    static {
        try {
            $SwitchMap$app$core$DataType[DataType.OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$DataType[DataType.OPTIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
