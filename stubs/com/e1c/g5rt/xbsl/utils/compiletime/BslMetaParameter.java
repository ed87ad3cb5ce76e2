// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/** A method's parameter; one with no default value getter is required. */
public final class BslMetaParameter {
    /** Gives the value of an optional parameter that the script left out. */
    public interface IDefaultValueGetter {
        IDefaultValueGetter DEF_UNDEF = () -> UndefinedG5Type.VALUE_INSTANCE;

        Object get();
    }

    private final Term term;
    private final G5TypeSet types;
    private final IDefaultValueGetter defaultValueGetter;

    private BslMetaParameter(Term term, IDefaultValueGetter defaultValueGetter, Collection<? extends IG5Type> types) {
        this.term = term;
        this.types = G5TypeSet.copyOf(types);
        this.defaultValueGetter = defaultValueGetter;
    }

    public static BslMetaParameter param(Term term, IG5Type type) {
        return new BslMetaParameter(term, null, G5TypeSet.typeSet(type));
    }

    public static BslMetaParameter param(Term term, IDefaultValueGetter defaultValueGetter,
            Collection<? extends IG5Type> types) {
        return new BslMetaParameter(term, defaultValueGetter, types);
    }

    public static BslMetaParameter param(String en, String ru, Collection<? extends IG5Type> types) {
        return param(en, ru, null, types);
    }

    public static BslMetaParameter param(String en, String ru, IDefaultValueGetter defaultValueGetter,
            Collection<? extends IG5Type> types) {
        return new BslMetaParameter(Term.term(en, ru), defaultValueGetter, types);
    }

    @Override
    public String toString() {
        return term.en() + ": " + types + (defaultValueGetter == null ? "" : " = " + defaultValueGetter.get());
    }
}
