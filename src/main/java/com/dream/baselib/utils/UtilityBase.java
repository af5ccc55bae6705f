/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.dream.baselib.utils;

public abstract class UtilityBase {
}
