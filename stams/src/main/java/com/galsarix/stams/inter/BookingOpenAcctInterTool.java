/*
 * Declares an empty public class with no fields or methods.
 */
package com.galsarix.stams.inter;

public class BookingOpenAcctInterTool {
}
