/*
 * Case mode codes, case status codes and two budget mode values for income and expense budgeting;
 * IN_MODE and IR_MODE match the same-named values in DcBudgetConstants.
 */
package gov.lanvotro.nextgen.common.util;

public class DcIncExpBudgetConstants {
  // Budget Modes
  public static final int IN_MODE=0;
  public static final int IR_MODE=1;
  
  // CASE MODE
  public static final String IN_CASE_MODE="IN";
  public static final String IR_CASE_MODE="IR";
  public static final String PR_CASE_MODE="PR";
  public static final String RE_CASE_MODE="RE";
  public static final String CV_CASE_MODE="CV";
  
  public static final String IN_KIND="IK";
  public static final String PE_CASE_STATUS="PE";
  public static final String AP_CASE_STATUS="AP";
}
