/*
 * Holds job title codes as String constants grouped by office type, with values rising in steps of
 * three from "3" to "45".
 */
package gov.lanvotro.nextgen.common.util;

/**
 * The codes are Strings, so callers must compare them with equals against the exact text, e.g.
 * "3", not "03" or the int 3.
 */
public final class MoConstants {

  // Common
  public static final String  JOBTITLE_DIRECTOR_COUNTY_OR_PROGRAM="3";	
  public static final String  JOBTITLE_SUPERVISOR_ANY_OFFICE="6";	
  public static final String  JOBTITLE_PROGRAM_OFFICER="9";	
  public static final String  JOBTITLE_REGIONAL_MANAGER="12";	
  
// OPA specific
  public static final String  JOBTITLE_SPECIALIST_SOCIAL_SERVICE_OPA_ONLY="15";
  public static final String  JOBTITLE_SPECIALIST_OTHER_NON_OPA="18";
  public static final String  JOBTITLE_ASSISTANT_ELIGIBILITY_OR_ADMINISTRATIVE="21";	
  public static final String  JOBTITLE_NON_STATE_EMPLOYEE_IN_OPA_OFFICE="24";
       
// CSED/OTHER Specific
  public static final String  JOBTITLE_CASE_MANAGER_WORC_OR_OTHER_NON_OPA="27";
  public static final String  JOBTITLE_INVESTIGATOR="30";
  public static final String  JOBTITLE_CASE_WORKER_CSED_OR_OTHER_NON_OPA="33";
  public static final String  JOBTITLE_LEGAL_SERVICES="36";	
  public static final String  JOBTITLE_SYSTEM_SUPPORT_SERVICES="39";
  public static final String  JOBTITLE_ACCOUNTING_SERVICES="42";	
       
//Quality Assurance Subunits
  public static final String  JOBTITLE_AUDITOR_REVIEWER_STATE_EMPLOYEE="45";
 
}
