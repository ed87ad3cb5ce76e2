// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/** Creates the compile-time provider of a module's types for one environment. */
public interface BslCompileTimeSpi {
    BslCompileTimeProvider createProvider(IEnvironmentType environmentType, CompileTimeServices services);
}
