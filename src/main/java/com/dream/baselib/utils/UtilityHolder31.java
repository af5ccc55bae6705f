package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder31 extends UtilityBase{
         public static final UtilityHolder31 INSTANCE = new UtilityHolder31();
}
