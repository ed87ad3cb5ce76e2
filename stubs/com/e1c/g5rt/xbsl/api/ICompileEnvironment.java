// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.xbsl.api;

/** The environment a module is compiled in. */
public interface ICompileEnvironment {
}
