package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder20 extends UtilityBase{
         public static final UtilityHolder20 INSTANCE = new UtilityHolder20();
}
