/*
 * Declares an empty final class with no members.
 */
package com.pelvavex.photosuit;

public final class UnusedPlaceholder {}
