package app.core;

public final class StringMasker {
    // XORs characters from the end backwards, alternating between two keys.
    public static String transformChars(String str) {
        char[] buffer = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; i--) {
            buffer[i] = (char) (((int) str.charAt(i)) ^ 24);
            i--;
            if (i < 0) {
                break;
            }
            buffer[i] = (char) (((int) str.charAt(i)) ^ 98);
        }
        return new String(buffer);
    }
}
