// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Dispatches a script's method call by the method's number. */
public interface IMetaMethodInvocationDemux {
    Object callMethodN(int n, Object self, Object[] args, IBslProcess process);
}
