// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.Term;

/** A qualified name: a namespace and a term; names compare by value. */
public record QNames(String namespace, Term name) {
    public static final String STD = "Std";

    public static QNames inStd(String en, String ru) {
        return create(STD, en, ru);
    }

    public static QNames create(String namespace, String en, String ru) {
        return new QNames(namespace, Term.term(en, ru));
    }

    public String en() {
        return name.en();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
