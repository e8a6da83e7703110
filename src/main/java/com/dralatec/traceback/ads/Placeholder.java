/*
 * Declares an empty final class with no fields or methods.
 */
package com.dralatec.traceback.ads;

public final class Placeholder
{
}
