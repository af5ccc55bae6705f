package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder04 extends UtilityBase{
         public static final UtilityHolder04 INSTANCE = new UtilityHolder04();
}
