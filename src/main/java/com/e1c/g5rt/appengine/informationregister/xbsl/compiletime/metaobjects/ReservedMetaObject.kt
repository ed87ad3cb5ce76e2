/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

internal class ReservedMetaObject
