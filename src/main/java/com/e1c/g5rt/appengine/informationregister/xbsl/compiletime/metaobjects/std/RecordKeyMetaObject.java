/*
 * Describes, for the compiler, the RecordKey property (alias КлючЗаписи) on the record type, whose
 * value is typed as the record manager type. RecordKeyInvoker builds its runtime properties from
 * this metaobject, and the entry's position 0 is the index that its getPropertyN switch handles.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordManagerTypeSpec;
import com.e1c.g5rt.appengine.informationregister.common.types.std.RecordTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class RecordKeyMetaObject extends CompileMetaObjectBase {
    /**
     * The record type. RecordKey leads from a record to the record manager type, and LoadRecord on
     * that manager type leads back to a record.
     */
    public static final G5TypeSpec TYPE = RecordTypeSpec.TYPE;
    /**
     * Public and static so other code can refer to the descriptor directly. Its only allowed type
     * is RecordManagerTypeSpec.TYPE, so Undefined is not among the declared results.
     */
    public static final ICompileTimeMetaProperty recordKeyProperty = CompileTimeMetaProperty.prop(TYPE, Term.term("RecordKey", "КлючЗаписи"), null, G5TypeSet.typeSet(RecordManagerTypeSpec.TYPE), false, Collections.emptySet());
    /**
     * Must stay below recordKeyProperty. buildProperties reads that field while the constructor
     * runs, and if INSTANCE came first the field would still be null and the immutable list would
     * reject it.
     */
    public static final RecordKeyMetaObject INSTANCE = new RecordKeyMetaObject();
    private final List<ICompileTimeMetaProperty> properties = buildProperties();
    
    private RecordKeyMetaObject() {
    }
    
    /**
     * A one-entry immutable list whose order sets the property index that RecordKeyInvoker
     * dispatches on.
     */
    private static List<ICompileTimeMetaProperty> buildProperties() {
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1)
                .add(recordKeyProperty)
                .build();
    }
    
    public List<? extends ICompileTimeMetaProperty> getProperties() {
        return properties;
    }
    
    @Override
    public G5TypeSpec owner() {
        return TYPE;
    }
    
    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return getProperties();
    }
}
