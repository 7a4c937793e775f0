/*
 * Checked exception type with no fields, messages or extra constructors.
 */
package com.d.a.net;

public class ConnectionException extends Exception {

}
