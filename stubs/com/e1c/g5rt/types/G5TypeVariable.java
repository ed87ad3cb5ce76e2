// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types;

/** A type variable, bound where a generic type is used. */
public record G5TypeVariable(String name) implements IG5Type {
    public static G5TypeVariable typeVariable(String name) {
        return new G5TypeVariable(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
