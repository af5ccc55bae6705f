package com.dream.baselib.utils;

/**
 * Adds no members to UtilityBase; use the shared INSTANCE below.
 */
public final class UtilityHolder07 extends UtilityBase{
         public static final UtilityHolder07 INSTANCE = new UtilityHolder07();
}
