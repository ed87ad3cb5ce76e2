/*
 * Routes runtime calls on the Set method and the Value and Use properties, identified by index, to
 * a FilterItemHandler passed in by the caller. The constructor builds its method and property
 * lists from SetValueMetaObject.INSTANCE. The case numbers here line up with that object's
 * entries: Set is its only method, and Value and Use are its properties in that order. Any other
 * index throws IllegalStateException with the index as its message.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

/**
 * Передаёт вызовы метода Set и свойств Value и Use обработчику.
 */
public final class SetValueInvocationDemux 
	extends MetaObjectBase 
	implements IMetaConstructorInvocationDemux,	IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
	
	private final List<IMetaMethod> methods;
	private final List<IMetaProperty> properties;
	private final FilterItemHandler delegate;
	
	public SetValueInvocationDemux(FilterItemHandler delegate) {
		this.delegate = delegate;
		// Both lists are taken from the singleton's descriptors, so adding or reordering entries
		// there shifts which switch case each member reaches.
		this.methods = createMethodsList(0, SetValueMetaObject.INSTANCE.getMethods());
		this.properties = createPropertiesList(SetValueMetaObject.INSTANCE);
	}
	
	@Override
	public G5TypeSpec owner() {
		return SetValueMetaObject.TYPE;
	}
	
	public List<? extends IMetaMethod> getMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int n, Object selfObject, Object[] argumentList, IBslProcess process) {
		switch (n) {
		// Set passes its single argument to setSecondValue, not setValue, so calling Set is not
		// the same as assigning Value. It returns null because it has no result.
		case 0: delegate.setSecondValue(selfObject, argumentList[0]); return null;
		default: throw new IllegalStateException(Integer.toString(n));
		}
	}

	public List<? extends IMetaProperty> getProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int n, Object selfObject, IBslProcess process) {
		switch (n) {
		case 0: return delegate.getValue(selfObject);
		case 1: return delegate.isUsed(selfObject);
		default: throw new IllegalStateException(Integer.toString(n));
		}
	}

	@Override
	public void setPropertyN(int n, Object selfObject, Object value, IBslProcess process) {
		switch (n) {
		case 0: delegate.setValue(selfObject, value); break;
		// The cast unboxes the value, so a null or non-Boolean value throws before the handler is
		// reached.
		case 1: delegate.setUsed(selfObject, (boolean) value); break;
		default: throw new IllegalStateException(Integer.toString(n));
		}
	}
	
	/**
	 * The permanent members are the same lists that getProperties and getMethods return.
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
