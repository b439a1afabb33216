package com.mivavik.nursingprep;

/**
 * Binding variable ids. The values are the ones the checked-in mapper (InnerBrLookup) and the
 * binding classes use as literals.
 */
public class BR {
  /**
   * Id 0 means every variable at once. The other ids are written as literals elsewhere, so
   * renumbering any one of them breaks bindings.
   */
  public static final int _all = 0;

  public static final int bullet = 7;

  public static final int explanation = 6;

  public static final int help = 2;

  public static final int isVideo = 5;

  public static final int link = 4;

  public static final int more = 3;

  public static final int quiz = 1;

  public static final int quizBack = 8;
}
