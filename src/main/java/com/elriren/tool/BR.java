/*
 * Maps the data-binding variable names bean and income to integer ids, with _all at 0.
 */
package com.elriren.tool;

/**
 * 自动生成,别修改
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int income = 2;
}
