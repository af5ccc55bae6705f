package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder32 extends UtilityBase{
         public static final UtilityHolder32 INSTANCE = new UtilityHolder32();
}
