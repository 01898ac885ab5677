package app.core;

public abstract class TypedHolder<T>{
    private Enum type;
    private T data;

    public TypedHolder(Enum e){
        type = e;
        data = null;
    }


    /**
     * @return the data object held with the type
     */
    public T getData(){
        return data;
    }

    /**
     * @return the Enum type
     */
    public Enum getType(){
        return type;
    }

    /**
     * Creates a holder with the given type and data.
     * @param e the type
     * @param data the data object
     */
    public TypedHolder(Enum e, T data){
        type = e;
        this.data = data;
    }

    // Decodes a string by XOR-ing its characters from the end with two alternating keys.
    public static String decodeString(String str) {
        char chars[] = new char[str.length()];
        int i = str.length() - 1;

        try {
            while (i >= 0) {
                chars[i] = (char) (str.charAt(i) ^ 0x3b);
                i--;

                chars[i] = (char) (str.charAt(i) ^ 0x07);
                i--;

            }
        } catch (IndexOutOfBoundsException ex) {
            // reached the start of the string
        }

        return  new String(chars);
    }
}
