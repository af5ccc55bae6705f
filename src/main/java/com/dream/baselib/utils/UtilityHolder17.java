package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder17 extends UtilityBase{
         public static final UtilityHolder17 INSTANCE = new UtilityHolder17();
}
