package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder28 extends UtilityBase{
         public static final UtilityHolder28 INSTANCE = new UtilityHolder28();
}
