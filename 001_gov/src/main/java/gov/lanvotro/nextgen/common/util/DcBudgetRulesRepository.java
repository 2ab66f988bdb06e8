package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

/**
 * Budgeting rule checks. Most are static, and the instance methods are reached through
 * getInstance.
 */
public class DcBudgetRulesRepository {

	private static final String CLASS_NAME =
		"DcBudgetRulesRepository-";
	private static DcDateComparisions comparisions = DcDateComparisions.getDateComparisionsInstance();

	/**
	 * Created eagerly in the static block. The null check in getInstance only matters if this
	 * public field is reset to null.
	 */
	public static DcBudgetRulesRepository selfEmpRulesRepository = null;

	static {
		selfEmpRulesRepository = new DcBudgetRulesRepository();
	}

	private DcBudgetRulesRepository() {
		// Reassigns the same shared DcDateComparisions instance already held by the static field.
		comparisions = DcDateComparisions.getDateComparisionsInstance();
	}

	public static DcBudgetRulesRepository getInstance() {
		if (selfEmpRulesRepository == null) {
			selfEmpRulesRepository =
				new DcBudgetRulesRepository();
		}

		return selfEmpRulesRepository;

	} // end of getInstance()

	/**
	 * Only payIndCd is trimmed and case is ignored, so " f " matches "F" but "F" does not match "
	 * f ". A null payIndCd or null identifier gives false.
	 */
	public static boolean evaluateToTrue(
		String payIndCd,
		String identifier) {

		if (payIndCd != null) {
			return payIndCd.trim().equalsIgnoreCase(identifier);
			
		}

		return false;
	}//evaluateToTrue
	
  /** 
   * 
   * @param caseMode
   * @return IR_MODE when caseMode is 3 or more, else IN_MODE
   */
  public static int evaluateBudgetMode(int caseMode) {
    int budgetMode = DcBudgetConstants.IN_MODE;

    if (caseMode >= 3) {
      budgetMode = DcBudgetConstants.IR_MODE;
    }

    return budgetMode;

  } // evaluateBudgetMode

  public static int evaluateCaseMode(String caseModeCd) {
    int caseMode = 0;

    // The lookup is exact and case-sensitive with no trimming; null or unknown codes give 0.
    Integer in = (Integer) DcBudgetConstants.caseModes.get(caseModeCd);

    if (in != null) {
      caseMode = in.intValue();
    }

    return caseMode;

  } // evaluateCaseMode

  public static int evaluatePaymentType(String paymentIndicator) {
    int paymentType = 0;

    // Null or blank indicators give 0. The trimmed value must match a paymentTypes key exactly, so
    // lower-case "f" also gives 0.
    if (paymentIndicator != null && paymentIndicator.trim().length() > 0) {
      Integer in =
        (Integer) DcBudgetConstants.paymentTypes.get(paymentIndicator.trim());

      if (in != null) {
        paymentType = in.intValue();
      }
    }

    return paymentType;

  } // evaluatePaymentType

  public static Timestamp evaluateBudgetProcessDt(
    boolean isAppDtConsidered,
    Timestamp appRecvdDt,
    Timestamp empStartDt)
    throws GenericRunTimeException, Exception {
    Timestamp budgetProcessDt = null;

    // Cloning means later changes to the returned Timestamp leave the caller's dates untouched.
    // The chosen date must be non-null, while the other may be null.
    if (isAppDtConsidered) {
      budgetProcessDt = (Timestamp) appRecvdDt.clone();
    } else {
      budgetProcessDt = (Timestamp) empStartDt.clone();
    }

    return budgetProcessDt;

  } // public evaluateBudgetProcessDt

  public static int evaluateFrequency(
    boolean isAnnual,
    boolean isMonthly)
    throws GenericRunTimeException, Exception {
    // Annual takes precedence when both flags are true; with neither set the result is
    // DAILY_FREQUENCY.
    if (isAnnual) {
      return DcBudgetConstants.ANNUAL_FREQUENCY;
    } else if (isMonthly) {
      return DcBudgetConstants.MONTHLY_FREQUENCY;
    }

    return DcBudgetConstants.DAILY_FREQUENCY;

  } // evaluateFrequency

  /**
   * This method checks whether
   * 				employmentBegDt < appRecvdDt and
   *             	employmentBegDt[month,year] != appRecvdDt[month,year] --> TRUE
   *             	Else                              --> FALSE
   * Throws a validation exception when either date is null.
   * @param employmentBegDt
   * @param appRecvdDt
   * @return
   */
  public static boolean evaluateInitialBudgetDt(
    Timestamp employmentBegDt,
    Timestamp appRecvdDt)
    throws GenericValidationException, GenericRunTimeException, Exception {
                        String methodName = CLASS_NAME + "evaluateInitialBudgetDt()-";
    boolean isAppDtConsidered = false;

    Debug.println(methodName+" employmentBegDt : "+employmentBegDt );
    Debug.println(methodName+" appRecvdDt : "+appRecvdDt );

    // Both dates are required, and a missing one raises validation error 20726 instead of
    // returning false.
    if (appRecvdDt != null && employmentBegDt != null) {
      int determiner = comparisions.compareDates(appRecvdDt, employmentBegDt);

      Debug.println(methodName + " determiner : " + determiner );

      // if employmentBegDt < appRecvdDt in an earlier month, budgetProcessDt will be appRecvd date

      if (determiner == DcBudgetConstants.NEGATIVE_NUMBER) {
        Debug.println(methodName + "  if employmentBegDt < appRecvdDt................................. ");
        // Employment beginning in January with the application in March gives true. Both in March
        // gives false even when employment began earlier in that month.
        if (!(comparisions.isSameMonthYear(appRecvdDt, employmentBegDt))) {
          isAppDtConsidered = true;
          Debug.println(methodName + " if employmentBegDt < appRecvdDt --> appRecvdDt : isAppDtConsidered (TRUE): ");
        } // end of

      } // if (determiner == negative number

      if (!isAppDtConsidered) {
        // if employmentBegDt is being considered for budgetProcessDt,
        // it will be employmentBegDt.
        Debug.println(methodName + "  if (employmentBegDt >= appRecvdDt) || "
        		+ " (employmentBegDt < appRecvdDt(but same month & year that of app dt)"
        		+ "FALSE) --> employmentBegDt.");
      } // if (!isAppDtConsidered)

      Debug.println(methodName + " isAppDtConsidered : " + isAppDtConsidered );

      return isAppDtConsidered;
    } else {
      throw DcPayExpBudgetExceptionHelper.getValidationException("20726", null);
    }

  } // evaluateInitialBudgetDt

  /**
   * Compares the month-year strings from getMonthYear, so day and time are ignored.
   */
  public boolean isCCMIsSameMonth(Timestamp ccmBeginDt, Timestamp ccmEndDt)
    throws GenericRunTimeException, Exception {

    String ccmBeginDtMonthYear = comparisions.getMonthYear(ccmBeginDt);
    String ccmEndDtMonthYear = comparisions.getMonthYear(ccmEndDt);

    if (ccmBeginDtMonthYear.equals(ccmEndDtMonthYear)) {
      return true;

    } else {
      return false;

    }

  } // isCCMIsSameMonth

  /**
   * @param rollForwardMonth
   * @param selfempStartDt
   * @param endDt
   * @return 1 if on-going, 0 if terminated in the same month, -1 if terminated earlier
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public int isSelfEmpOngoing(
    Timestamp rollForwardMonth,
    Timestamp selfempStartDt,
    Timestamp endDt)
    throws GenericRunTimeException, Exception {

    String methodName = "DcBudgetRulesRepository-isSelfEmpOngoing()-";
    int isSelfEmpOngoing = 1; // consider it as
    // on-going

    if (endDt != null) {
      // A null endDt means on-going (1). An end in the same month as rollForwardMonth gives 0
      // whatever the day, and an end in a later month leaves 1.
      if (comparisions.isSameMonthYear(rollForwardMonth, endDt)) {
        Debug.println(methodName + "rollForwardMonth-" + rollForwardMonth + " SAME month & year  of \"empEndDt\"-" + endDt);
        isSelfEmpOngoing = 0; // employ
        // ended in the same month
      } // end of if (isSameMonthYear)
      else {
        Debug.println(methodName + "rollForwardMonth-" + rollForwardMonth + " NOT SAME month & year of \"empEndDt\"-" + endDt);

        int resultant =
          comparisions.compareDates(rollForwardMonth, endDt);

        // endDt before rollForwardMonth

        if (resultant == DcBudgetConstants.NEGATIVE_NUMBER) {
          isSelfEmpOngoing = DcBudgetConstants.NEGATIVE_NUMBER; //
          // employ
          // terminate
          // earlier than
          // budgetProcessDt
        }

      } // end of else

    } // end if (endDt != null)

    Debug.println(methodName + "isSelfEmpOngoing" + '(' + '(' + '1' + '='
    		+ "On-going" + ')' + '(' + '0' + '='
    		+ "terminated" + ')' + ' ' + '(' + '(' + '-' + '1' + ')' + '='
    		+ "terminated earlier than budgetProcessDt." + ')'
    		+ "): " + isSelfEmpOngoing );

    return isSelfEmpOngoing;
  } // isSelfEmpOngoing()

  /**
   * This method will check whether if any projection amount has changed.
   * @param existingProjAmt
   * @param newProjAmt
   * @return
   * @throws GenericRunTimeException
   * @throws Exception
   */

  public boolean hasProjectionAmtChanged(
    double existingProjAmt,
    double newProjAmt)
    throws GenericRunTimeException, Exception {

    double chg = existingProjAmt - newProjAmt;
    boolean hasChangeInProjectionAmt = false;

    // The difference must be strictly greater than 25 in either direction: 200 against 175 is no
    // change, 200 against 174.5 is a change.
    if (Math.abs(chg) > DcBudgetConstants.CHANGE_AVERAGE) {
      hasChangeInProjectionAmt = true;
    }

    return hasChangeInProjectionAmt;

  } // hasProjectionAmtChanged



}
