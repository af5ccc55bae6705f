package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder06 extends UtilityBase{
         public static final UtilityHolder06 INSTANCE = new UtilityHolder06();
}
