package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder12 extends UtilityBase{
         public static final UtilityHolder12 INSTANCE = new UtilityHolder12();
}
