/*
 * Describes, for the compiler, two methods on the register access type: RecomputeAccessPermissions
 * and RecomputeAccessPermissionsForObjects, with their Russian aliases.
 * RecomputeAccessPermissionsInvoker builds its runtime methods from this list, so the entries'
 * positions 0 and 1 must match the cases in its switch.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.RegisterAccessTypeSpec;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class RecomputeAccessPermissionsMetaObject extends CompileMetaObjectBase {
    /**
     * The register access type, distinct from the manager, record and selection types used by the
     * other metaobjects in this package.
     */
    public static final G5TypeSpec TYPE = RegisterAccessTypeSpec.TYPE;
    /**
     * Declared after TYPE because the constructor's buildMethods call passes TYPE to each
     * descriptor.
     */
    public static final RecomputeAccessPermissionsMetaObject INSTANCE = new RecomputeAccessPermissionsMetaObject();
    private final List<ICompileTimeMetaMethod> methods = buildMethods();
    
    private RecomputeAccessPermissionsMetaObject() {
    }
    
    /**
     * Both calls use the four-argument form of meth, with no return type set, unlike LoadRecord
     * and Initialized. The expected size of 2 only presizes the builder and does not limit it.
     */
    private static List<ICompileTimeMetaMethod> buildMethods() {
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(2)
                .add(CompileTimeMetaMethods.meth(TYPE,
                                Term.term("RecomputeAccessPermissions", "ПересчитатьРазрешенияДоступа"),
                                null,
                                Collections.emptySet())
                )
                .add(CompileTimeMetaMethods.meth(TYPE,
                                Term.term("RecomputeAccessPermissionsForObjects", "ПересчитатьРазрешенияДоступаДляОбъектов"),
                                null,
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
