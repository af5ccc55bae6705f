/*
 * Final class with no members; it holds no state and no behavior.
 */
package com.dream.baselib.utils;

public final class PlaceholderHolder {
}
