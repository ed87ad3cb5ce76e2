// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

/** What the compiler hands a compile-time provider factory. */
public record CompileTimeServices(IRtMetadataProvider mdProvider, IStructureLayoutProvider structureLayoutProvider) {
}
