/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.obvazo.passenger;

public class DataBindingTriggerClass {
}
