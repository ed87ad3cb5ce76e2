/*
 * Describes at compile time the Set/Value/Use API on the information register standard type. Set
 * is one method with a single parameter typed by the type variable FieldType. Value is a property
 * of that same variable, and Use is a Boolean property. The class is a singleton whose descriptor
 * lists are built once and never change; SetValueInvocationDemux reads INSTANCE to build its
 * runtime lists.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterStdTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Метаданные времени компиляции: метод Set и свойства Value и Use.
 */
public final class SetValueMetaObject extends CompileMetaObjectBase {	
	public static final G5TypeSpec TYPE = InformationRegisterStdTypes.TYPE;
	/**
	 * INSTANCE must stay below TYPE, because static fields initialize in textual order and the
	 * constructor's field initializers read TYPE. If the two were swapped, every descriptor would
	 * get a null owner.
	 */
	public static final SetValueMetaObject INSTANCE = new SetValueMetaObject();
	
	/**
	 * Built when INSTANCE is constructed; the lists are immutable Guava lists, so callers cannot
	 * alter the declared API.
	 */
	private final List<ICompileTimeMetaMethod> methods = createMethods();
	private final List<ICompileTimeMetaProperty> properties = createProperties();
	
	private SetValueMetaObject() {}
	
	private static List<ICompileTimeMetaMethod> createMethods() {
		// Each array passed after the two nulls has exactly one element, one slot per parameter of
		// Set: its accepted types, its English and Russian names, a null, and an empty set.
		return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
				.add(CompileTimeMetaMethods.meth(
						TYPE, 
						Term.term("Set", "Установить"), 
						null, 
						null, 
						new Collection[] {ImmutableSet.<IG5Type>of(G5TypeVariable.typeVariable("FieldType"))}, 
						new String[][] {{"Value", "Значение"}},
						new Object[] {null},
						new Set[] {Collections.emptySet()},
						Collections.emptySet()
				))
				.build();
	}

	public List<? extends ICompileTimeMetaMethod> getMethods() {
		return methods;
	}

	/**
	 * Value uses the same FieldType variable as Set's parameter, so both accept the same type. Use
	 * is limited to Boolean, which matches the cast in the demux's setter.
	 */
	private static List<ICompileTimeMetaProperty> createProperties() {
		return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
				.add(CompileTimeMetaProperty.prop(
						TYPE,
						Term.term("Value", "Значение"), 
						null, 
						ImmutableSet.<IG5Type>of(G5TypeVariable.typeVariable("FieldType")),
						true, 
						Collections.emptySet()))
				.add(CompileTimeMetaProperty.prop(
						TYPE,
						Term.term("Use", "Использование"), 
						null, 
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE), 
						true, 
						Collections.emptySet()))
				.build();
	} 
		
	public List<? extends ICompileTimeMetaProperty> getProperties() {
		return properties;
	}
	
	@Override
	public G5TypeSpec owner() {
		return TYPE;
	}
	
	/**
	 * Permanent members are the same lists as the public getters return.
	 */
	@Override
	public Collection getPermanentMetaProperties() {
		return getProperties();
	}

	@Override
	public Collection getPermanentMetaMethods() {
		return getMethods();
	}
}
