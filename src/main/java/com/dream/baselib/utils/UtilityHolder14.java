package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder14 extends UtilityBase{
         public static final UtilityHolder14 INSTANCE = new UtilityHolder14();
}
