/*
 * Serializable value holding a name and a numeric code, with equality, hashing and a text form
 * built from both fields.
 */
package app.core;

import java.io.Serializable;

import lombok.Data;

@Data
public class NameCodePair implements Serializable {

    public String name;
    public int code;

    public int getCode() {
        return this.code;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean canEqual(final Object other) {
        return other instanceof NameCodePair;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NameCodePair)) return false;
        final NameCodePair other = (NameCodePair) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse
        // equality in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        if (this.getCode() != other.getCode()) return false;
        return true;
    }

    public int hashCode() {
        // Example: a null name and code 5 give 1 * 59 + 43 = 102, then 102 * 59 + 5 = 6023. Equal
        // pairs always hash alike because both methods use the same two fields.
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        result = result * PRIME + this.getCode();
        return result;
    }

    public String toString() {
        return new StringBuilder().insert(0, XorStringDecoder2.decode(""))
                .append(this.getName())
                .append(PlayerFactory.decodeText("")).append(this.getCode())
                .append(XorStringDecoder2.decode("")).toString();
    }
}
