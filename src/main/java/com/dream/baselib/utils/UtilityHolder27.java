package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder27 extends UtilityBase{
         public static final UtilityHolder27 INSTANCE = new UtilityHolder27();
}
