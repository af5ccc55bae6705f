package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder15 extends UtilityBase{
         public static final UtilityHolder15 INSTANCE = new UtilityHolder15();
}
