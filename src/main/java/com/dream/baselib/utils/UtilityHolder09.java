package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder09 extends UtilityBase{
         public static final UtilityHolder09 INSTANCE = new UtilityHolder09();
}
