package com.jalrotia.hcgpc;

/**
 * Declares no fields, so no resource can be referenced through it.
 */
public final class R$layout {
}
