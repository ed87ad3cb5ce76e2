// Stand-in for the host platform, not the host itself (see README).
package com.e1c.g5rt.types;

/** A type with one value, such as a global object. */
public abstract class G5SingletonType extends G5SimpleType {
}
