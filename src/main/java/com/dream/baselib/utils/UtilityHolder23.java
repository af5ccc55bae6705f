package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder23 extends UtilityBase{
         public static final UtilityHolder23 INSTANCE = new UtilityHolder23();
}
