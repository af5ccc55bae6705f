package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder03 extends UtilityBase{
         public static final UtilityHolder03 INSTANCE = new UtilityHolder03();
}
