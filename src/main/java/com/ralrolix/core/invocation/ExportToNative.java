package com.ralrolix.core.invocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that the native library calls through JNI. Such methods must keep their name
 * and signature (shrinker keep rule), even when no Java code calls them.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ExportToNative {
}
