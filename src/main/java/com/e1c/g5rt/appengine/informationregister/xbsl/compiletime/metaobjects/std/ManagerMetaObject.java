/*
 * Describes, for the compiler, the Initialized method (alias Инициализирован) on the register
 * manager type, with a Boolean result. ManagerInvoker turns this one-entry list into its runtime
 * methods, and the entry's position 0 is the index that its switch handles.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.ManagerTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ManagerMetaObject extends CompileMetaObjectBase {
    /**
     * The same manager type is the declared type of the Filter property in SelectionMetaObject, so
     * a selection's filter gets this Initialized method.
     */
    public static final G5TypeSpec TYPE = ManagerTypeSpec.TYPE;
    /**
     * Declared after TYPE because buildMethods, which runs during construction, passes TYPE to the
     * method descriptor.
     */
    public static final ManagerMetaObject INSTANCE = new ManagerMetaObject();
    private final List<ICompileTimeMetaMethod> methods = buildMethods();
    
    private ManagerMetaObject() {
    }
    
    /**
     * Builds the descriptor inline, with no public static field like loadRecordMethod, so other
     * code can reach it only through getMethods. Adding entries here shifts nothing as long as
     * they go after Initialized, but ManagerInvoker's switch would then also need the new indices.
     */
    private static List<ICompileTimeMetaMethod> buildMethods() {
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
                .add(CompileTimeMetaMethods.meth(TYPE,
                                Term.term("Initialized", "Инициализирован"),
                                null,
                                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                                Collections.emptySet())
                )
                .build();
    }
    
    public List<? extends ICompileTimeMetaMethod> getMethods() {
        return methods;
    }
    
    @Override
    public G5TypeSpec owner() {
        return TYPE;
    }
    
    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return getMethods();
    }
}
