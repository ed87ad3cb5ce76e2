// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.utils.common;

/** A name in English and Russian; terms compare by value. */
public record Term(String en, String ru) {
    public static Term term(String en, String ru) {
        return new Term(en, ru);
    }

    @Override
    public String toString() {
        return en + "/" + ru;
    }
}
