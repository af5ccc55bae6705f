package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder29 extends UtilityBase{
         public static final UtilityHolder29 INSTANCE = new UtilityHolder29();
}
