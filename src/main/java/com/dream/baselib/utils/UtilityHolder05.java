package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder05 extends UtilityBase{
         public static final UtilityHolder05 INSTANCE = new UtilityHolder05();
}
