package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder02 extends UtilityBase{
         public static final UtilityHolder02 INSTANCE = new UtilityHolder02();
}
