/*
 * Describes, for the compiler, the LoadRecord method (alias ЗагрузитьЗапись) on the record manager
 * type. Its result may be either a record or Undefined. LoadRecordInvoker reads the list built
 * here to create its runtime methods, so the list order decides the indices that its switch
 * handles.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordManagerTypeSpec;
import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class LoadRecordMetaObject extends CompileMetaObjectBase {
    /**
     * This is the same type object that RecordTypeMetaObject uses, so both metaobjects describe
     * one type.
     */
    public static final G5TypeSpec TYPE = RecordManagerTypeSpec.TYPE;
    /**
     * The return set includes Undefined because a load can find no record, and LoadRecordInvoker
     * maps a null handler result to Undefined to match.
     */
    public static final ICompileTimeMetaMethod loadRecordMethod = CompileTimeMetaMethods.meth(TYPE,
        Term.term("LoadRecord",
            "ЗагрузитьЗапись"),
        null,
        G5TypeSet.typeSet(
            RecordTypeSpec.TYPE,
            UndefinedG5Type.INSTANCE
        ),
        Collections.emptySet()
    );
    /**
     * Must stay below loadRecordMethod. The constructor runs buildMethods, which reads that static
     * field, and if INSTANCE came first the field would still be null when the list is built.
     */
    public static final LoadRecordMetaObject INSTANCE = new LoadRecordMetaObject();
    private final List<ICompileTimeMetaMethod> methods = buildMethods();
    
    private LoadRecordMetaObject() {
    }
    
    /**
     * A fixed one-entry immutable list. Its position 0 is the index that LoadRecordInvoker
     * dispatches on.
     */
    private static List<ICompileTimeMetaMethod> buildMethods() {
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
            .add(loadRecordMethod)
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
