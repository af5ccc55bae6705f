package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder13 extends UtilityBase{
         public static final UtilityHolder13 INSTANCE = new UtilityHolder13();
}
