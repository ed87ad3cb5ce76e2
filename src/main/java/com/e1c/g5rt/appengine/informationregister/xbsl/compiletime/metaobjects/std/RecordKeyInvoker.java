/*
 * Serves the read-only RecordKey property on record values by forwarding reads to a
 * RecordKeyHandler. The property list is built from RecordKeyMetaObject, and its single entry
 * pairs with index 0 in getPropertyN. Writes are refused for every index.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class RecordKeyInvoker extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {
    private final List<IMetaProperty> properties;
    private final RecordKeyHandler handler;
    
    /**
     * Unlike the method invokers, this passes the whole metaobject to createPropertiesList rather
     * than a list of descriptors.
     */
    public RecordKeyInvoker(RecordKeyHandler handler) {
        this.handler = handler;
        this.properties = createPropertiesList(RecordKeyMetaObject.INSTANCE);
    }
    
    @Override
    public G5TypeSpec owner() {
        return RecordKeyMetaObject.TYPE;
    }
    
    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }
    
    @Override
    public Object getPropertyN(int propertyIndex, Object self, IBslProcess process) {
        switch (propertyIndex) {
        case 0:
            return handler.getRecordKey(self);
        default:
            throw new IllegalStateException(Integer.toString(propertyIndex));
        }
    }
    
    // All properties are read-only.
    @Override
    public void setPropertyN(int propertyIndex, Object self, Object value, IBslProcess process) {
        // Throws even for index 0, so the script cannot assign RecordKey.
        throw new IllegalStateException(Integer.toString(propertyIndex));
    }
    
    /**
     * Returns the list built in the constructor, the same one getProperties exposes.
     */
    @Override
    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return getProperties();
    }
}
