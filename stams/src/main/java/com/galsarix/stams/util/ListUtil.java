/*
 * Declares a utility class with no fields or methods.
 */
package com.galsarix.stams.util;

public class ListUtil {
}
