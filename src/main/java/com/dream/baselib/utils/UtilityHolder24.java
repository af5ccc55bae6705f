package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder24 extends UtilityBase{
         public static final UtilityHolder24 INSTANCE = new UtilityHolder24();
}
