// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.appengine.core.rtmetadata.api;

/** Where compiled code runs. */
public interface IEnvironmentType {
}
