/*
 * Constants for the mass update summary report: the line and value widths, and the labels for its
 * three run-level totals.
 */
package gov.lanvotro.nextgen.ed.batch.util;

public interface  MUConstants {

  public static final int      SUMMARY_REP_LINE_WIDTH  = 80;
  public static final int      SUMMARY_REP_VALUE_WIDTH = 20;

  // Run-level Summary Statistics

  public static final String TOTAL_CASES_PROCESSED  = "Total number of cases processed";
  public static final String TOTAL_SUCCESSFUL_CASES = "Total number of successful cases";
  public static final String TOTAL_EXCEPTIONS       = "Total number of exceptions occurred";

}
