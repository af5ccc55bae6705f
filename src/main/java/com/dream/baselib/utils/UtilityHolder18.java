package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder18 extends UtilityBase{
         public static final UtilityHolder18 INSTANCE = new UtilityHolder18();
}
