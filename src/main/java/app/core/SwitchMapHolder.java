/*
 * Holds a table sized by the number of ItemType constants that gives each of the five listed
 * constants a case number from 1 to 5. For example, IMAGE maps to 3, and any constant not listed
 * keeps 0.
 */
package app.core;

public class SwitchMapHolder {
	// Maps ItemType ordinals to the case labels of a switch over ItemType.
	public static final int[] $SwitchMap$app$core$ItemType = new int[ItemType.values().length];

	static {
		// Each entry has its own try block, so a constant missing at run time throws
		// NoSuchFieldError and skips only that entry.
		try {
			$SwitchMap$app$core$ItemType[ItemType.HEADER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$core$ItemType[ItemType.TEXT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$core$ItemType[ItemType.IMAGE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$core$ItemType[ItemType.VIDEO.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$core$ItemType[ItemType.FILE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}
}
