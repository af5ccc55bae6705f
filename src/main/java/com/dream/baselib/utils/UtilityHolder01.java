package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder01 extends UtilityBase{
         public static final UtilityHolder01 INSTANCE = new UtilityHolder01();
}
