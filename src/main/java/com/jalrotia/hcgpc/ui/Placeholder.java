/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalrotia.hcgpc.ui;

public final class Placeholder {}
