package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder19 extends UtilityBase{
         public static final UtilityHolder19 INSTANCE = new UtilityHolder19();
}
