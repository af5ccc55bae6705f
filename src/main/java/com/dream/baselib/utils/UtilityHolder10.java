package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder10 extends UtilityBase{
         public static final UtilityHolder10 INSTANCE = new UtilityHolder10();
}
