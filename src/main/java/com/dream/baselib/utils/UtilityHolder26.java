package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder26 extends UtilityBase{
         public static final UtilityHolder26 INSTANCE = new UtilityHolder26();
}
