/*
 * Serves selection values at run time. The Load method and the read-only Filter property are
 * forwarded to a SelectionHandler. Both lists are built from SelectionMetaObject, one through
 * createMethodsList and one through createPropertiesList, so method index 0 means Load and
 * property index 0 means Filter. The two index spaces are separate.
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

public final class SelectionInvoker extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
    private final List<IMetaMethod> methods;
    private final List<IMetaProperty> properties;
    private final SelectionHandler handler;
    
    /**
     * Reads SelectionMetaObject.INSTANCE twice, so that singleton, and both of its lists, must be
     * built before any invoker.
     */
    public SelectionInvoker(SelectionHandler handler) {
        this.handler = handler;
        this.methods = createMethodsList(0, SelectionMetaObject.INSTANCE.getMethods());
        this.properties = createPropertiesList(SelectionMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner() {
        return SelectionMetaObject.TYPE;
    }
    
    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }
    
    @Override
    public Object callMethodN(int methodIndex, Object self, Object[] args, IBslProcess process) {
        // Index 0 is Load. It ignores args and returns null after the handler call because the
        // handler returns nothing. Any other index throws IllegalStateException with the index.
        switch (methodIndex) {
        case 0:
                handler.load(self, process);
                return null;
        default:
            throw new IllegalStateException(Integer.toString(methodIndex));
        }
    }
    
    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }
    
    @Override
    public Object getPropertyN(int propertyIndex, Object self, IBslProcess process) {
        // Index 0 is Filter. It returns the handler's value with no null mapping, and the value is
        // declared as the register manager type. Any other index throws.
        switch (propertyIndex) {
        case 0:
            return handler.getFilter(self);
        default:
            throw new IllegalStateException(Integer.toString(propertyIndex));
        }
    }
    
    // All properties are read-only.
    @Override
    public void setPropertyN(int propertyIndex, Object self, Object value, IBslProcess process) {
        // Throws for every index, so the script cannot assign Filter.
        throw new IllegalStateException(Integer.toString(propertyIndex));
    }
    
    @Override
    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return getProperties();
    }
    
    /**
     * Both permanent collections are the lists built in the constructor.
     */
    @Override
    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return getMethods();
    }
}
