/*
 * Fixed zero-based positions of the four main tabs, Chats through More.
 */
package com.ralrolix.vm.activity;

public class TabTitlePositions {
    final public static int Chats = 0;
    final public static int Calls = 1;
    final public static int Contacts = 2;
    final public static int More = 3;
}
