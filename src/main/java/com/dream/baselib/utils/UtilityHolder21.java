package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder21 extends UtilityBase{
         public static final UtilityHolder21 INSTANCE = new UtilityHolder21();
}
