package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder16 extends UtilityBase{
         public static final UtilityHolder16 INSTANCE = new UtilityHolder16();
}
