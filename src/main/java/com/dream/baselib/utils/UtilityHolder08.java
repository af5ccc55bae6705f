package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder08 extends UtilityBase{
         public static final UtilityHolder08 INSTANCE = new UtilityHolder08();
}
