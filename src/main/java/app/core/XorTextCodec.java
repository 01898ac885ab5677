package app.core;

public class XorTextCodec {
    // Decodes from the end, XOR-ing characters alternately with two keys
    public static String decode(String src) {
        char[] temp = new char[src.length()];
        int idx = temp.length - 1;
        while (idx >= 0) {
            int i = idx - 1;
            temp[idx] = (char) (src.charAt(idx) ^ 56);
            if (i < 0) {
                break;
            }
            idx = i - 1;
            temp[i] = (char) (src.charAt(i) ^ 103);
        }
        return new String(temp);
    }
}
