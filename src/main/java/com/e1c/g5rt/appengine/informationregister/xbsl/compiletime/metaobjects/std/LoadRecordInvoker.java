/*
 * Runs the script-level LoadRecord method on record manager values by forwarding each call to a
 * LoadRecordHandler. Its method list is built from the compile-time descriptors in
 * LoadRecordMetaObject, whose single method pairs with index 0 in callMethodN. The handler's
 * result is passed back with null turned into Undefined, which matches the record-or-Undefined
 * return type declared at compile time.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.Collection;
import java.util.List;

public final class LoadRecordInvoker extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
    private final List<IMetaMethod> methods;
    private final LoadRecordHandler handler;
    
    /**
     * Builds the runtime method list once from the shared LoadRecordMetaObject.INSTANCE, so that
     * metaobject must be initialised before any invoker is created.
     */
    public LoadRecordInvoker(LoadRecordHandler handler) {
        this.handler = handler;
        this.methods = createMethodsList(0, LoadRecordMetaObject.INSTANCE.getMethods());
    }
    
    @Override
    public G5TypeSpec owner() {
        return LoadRecordMetaObject.TYPE;
    }
    
    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }
    
    @Override
    public Object callMethodN(int methodIndex, Object self, Object[] args, IBslProcess process) {
        switch (methodIndex) {
        case 0:
            // A missing record is reported to the script as Undefined
            return MetaUtils.nullToUndef(handler.loadRecord(self, process));
        default:
            throw new IllegalStateException(Integer.toString(methodIndex));
        }
    }
    
    /**
     * Exposes the same list that getMethods returns, built in the constructor.
     */
    @Override
    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return getMethods();
    }
}
