// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Dispatches a script's property read or write by the property's number. */
public interface IMetaPropertyInvocationDemux {
    Object getPropertyN(int n, Object self, IBslProcess process);

    void setPropertyN(int n, Object self, Object value, IBslProcess process);
}
