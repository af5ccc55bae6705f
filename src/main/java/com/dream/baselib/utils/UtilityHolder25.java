package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder25 extends UtilityBase{
         public static final UtilityHolder25 INSTANCE = new UtilityHolder25();
}
