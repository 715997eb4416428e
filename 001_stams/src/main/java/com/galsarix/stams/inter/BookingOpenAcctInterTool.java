package com.galsarix.stams.inter;

/**
 * Empty class with no fields or methods; nothing refers to it here.
 */
public class BookingOpenAcctInterTool {
}
