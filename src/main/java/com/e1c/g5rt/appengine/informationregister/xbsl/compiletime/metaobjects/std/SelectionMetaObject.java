/*
 * Describes, for the compiler, a selection type with one method, Load (alias Прочитать), and one
 * property, Filter (alias Отбор), typed as the register manager type. SelectionInvoker builds its
 * runtime methods and properties from this metaobject, so the order of each list sets the indices
 * used in its two switches.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.ManagerTypeSpec;
import com.e1c.g5rt.appengine.informationregister.common.types.std.SelectionTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SelectionMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec TYPE = SelectionTypeSpec.TYPE;
    /**
     * Because Filter is typed as ManagerTypeSpec.TYPE, a filter value gets the Initialized method
     * that ManagerMetaObject declares on that type.
     */
    public static final ICompileTimeMetaProperty filterProperty = CompileTimeMetaProperty.prop(TYPE, Term.term("Filter", "Отбор"), null, G5TypeSet.typeSet(ManagerTypeSpec.TYPE), false, Collections.emptySet());
    /**
     * Must stay below both TYPE and filterProperty. The constructor runs buildMethods, which reads
     * TYPE, and buildProperties, which reads filterProperty. A null filterProperty at that moment
     * would make the immutable list builder throw.
     */
    public static final SelectionMetaObject INSTANCE = new SelectionMetaObject();
    /**
     * Instance fields are set in declaration order as the constructor runs, methods first and then
     * properties. Neither builder depends on the other, so their order does not matter.
     */
    private final List<ICompileTimeMetaMethod> methods = buildMethods();
    private final List<ICompileTimeMetaProperty> properties = buildProperties();
    
    private SelectionMetaObject() {
    }
    
    /**
     * Uses the four-argument form of meth, with no return type set. Its position 0 is the index
     * that SelectionInvoker dispatches to handler.load.
     */
    private static List<ICompileTimeMetaMethod> buildMethods() {
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
                .add(CompileTimeMetaMethods.meth(TYPE,
                                Term.term("Load", "Прочитать"),
                                null,
                                Collections.emptySet())
                )
                .build();
    }
    
    public List<? extends ICompileTimeMetaMethod> getMethods() {
        return methods;
    }
    
    /**
     * A one-entry immutable list. Adding a property would need a matching case in
     * SelectionInvoker.getPropertyN, or a read of the new property would throw there.
     */
    private static List<ICompileTimeMetaProperty> buildProperties() {
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1)
                .add(filterProperty)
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
    
    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return getMethods();
    }
}
