/*
 * Integer ids for bindable variables; setVariable implementations compare incoming ids against
 * these.
 */
package com.obvazo.passenger;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int data = 2;

  public static final int viewModel = 3;
}
