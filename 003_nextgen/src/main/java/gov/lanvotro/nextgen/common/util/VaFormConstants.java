package gov.lanvotro.nextgen.common.util;

/**
 * General form constants file.
 *
 */

public final class VaFormConstants
{
  /** Verification Checklist Doc ID. */
  public static final String DOC_ID_VERIFICATION_CHECKLIST = "FXX001";

  /** MoA (Vendor) Letter To Send To License Exempt Registration Vendor. */
  public static final String DOC_ID_MOA_LICENSED_EXEMPT_REG_VENDOR = "FXX402";
  
  /** MoA (Vendor) Letter To Send To Licensed Vendor. */
  public static final String DOC_ID_MOA_LICENSED_VENDOR = "FXX400";

  /** MoA (Vendor) Letter To Send To Unlicensed Vendor. */
  public static final String DOC_ID_MOA_UNLICENSED_VENDOR = "FXX401";

  /** Temp MoA Renewal cover letter To Send To Vendor. */
  public static final String DOC_ID_MOA_RENEWAL_LETTER = "FXX403";

  /** Expiration Details Parent FXX405. */
  public static final String DOC_ID_EXPIRATION_PARENT_STAT_EXP = "FXX405";

  /** Expiration Details Parent FXX406. */
  public static final String DOC_ID_EXPIRATION_PARENT_REQ_EXP = "FXX406";

  /** Expiration Details Vendor FXX404. */
  public static final String DOC_ID_EXPIRATION_VENDOR = "FXX404";
  
  /**AR-MTHS. Child Care Client Communication**/
  public static final String DOC_ID_CHILD_CARE_CLIENT_COMMUNICATION="FXX411";
  
  /** AR-MTHS. Purchaase of Service Order //MTHS Approval/Denial /Claims Payments Purchaase of
     * Service Order Letter** */
    public static final String DOC_ID_PURCHAASE_OF_SERVICE_ORDER = "FXX413";

    /** Doc Id for Child Care Service App Doc. */
    public static final String DOC_ID_CHILD_CARE_SERVICE_APP = "FXX410";

    /* Doc Id for client NOA according to application recieved date. */
    public static final String DOC_ID_CHILD_CARE_NOA_APPROVAL_APP_DATE = "FXX412";
    
    /* Doc Id for client NOA according to trigger date. */
    public static final String DOC_ID_CHILD_CARE_NOA_APPROVAL_TRIGGER_DATE = "FXX422";

  /** AR-MTHS. Suspension Letter Child Care Notice of Action **. */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_SUSPEND = "FXX414";

  /**
   * AR-MTHS. Approval/Denial/Claims Payments Denial Notice of Child Care
   * Application Child Care Notice of Action.
   */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_DENIAL_APP_SCREEN = "FXX415";

  /**
   * AR-MTHS. Approval/Denial/Claims Payments Denial Notice of Child Care
   * Eligibility Child Care Notice of Action.
   */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_DENIAL_ELIGIBILITY = "FXX425";

  /** AR-MTHS. Closure Notice Child Care Notice of Action. */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_CLOSURE = "FXX416";

  /** AR-MTHS. Reinstate Authorized Child Care Notice of Action. */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_REINSTATE_AUTH = "FXX417";
  
  /** AR-MTHS. Reinstate Eligibility Notice of Child Care Action. */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_REINSTATE_ELIGIBILITY = "FXX427";

  /** AR-MTHS. Pending Child Care Notice of Action. */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_PENDING = "FXX418";

  /**
   * AR-MTHS. Create or Cancel Wait List Child Care Notice of Action. Wait list
   * should be used for Child Care. Should no longer be used for Medical
   * Services.
   */
  public static final String DOC_ID_CHILD_CARE_NOTICE_ACTION_WAIT_LIST = "FXX419";

  /** AR-MTHS. Child Care Service Application. */
  public static final String DOC_ID_CHILD_CARE_SERVICE_APP_REDETERMINATION = "FXX410";

}
