package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder11 extends UtilityBase{
         public static final UtilityHolder11 INSTANCE = new UtilityHolder11();
}
