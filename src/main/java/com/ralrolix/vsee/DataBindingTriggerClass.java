package com.ralrolix.vsee;

/**
 * Empty class that triggers data binding generation.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
