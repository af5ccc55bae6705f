/*
 * Exposes one eagerly created shared instance that carries no state or behavior.
 */
package com.jalrotia.hcgpc;

public final class AppSingleton {

    public static final AppSingleton INSTANCE = new AppSingleton();

}
