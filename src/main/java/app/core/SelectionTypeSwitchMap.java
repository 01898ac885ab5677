/*
 * Table that maps SelectionType ordinals to switch case numbers, SINGLE to 1 and MULTIPLE to 2. A
 * constant missing at run time leaves its slot at 0.
 */
package app.core;

// switch 문에서 사용하는 enum ordinal -> case 번호 매핑
public class SelectionTypeSwitchMap {

    public static final int[] $SwitchMap$app$core$SelectionType = new int[SelectionType.values().length];

    static {
        try {
            $SwitchMap$app$core$SelectionType[SelectionType.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$SelectionType[SelectionType.MULTIPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
