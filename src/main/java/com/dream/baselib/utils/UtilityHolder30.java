package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder30 extends UtilityBase{
         public static final UtilityHolder30 INSTANCE = new UtilityHolder30();
}
