/*
 * Declares no constants or methods, so implementing it adds nothing.
 */
package com.ralrolix.swig;

public interface NativeFunctionsConstants {
}
