package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * EdUtil is a utility class for Eligibility Determination function
 */

public class EdUtil implements IEdUtil {

	/**
	 * Keys are compared against type of assistance codes.
	 */
	private Map hmEMERGENCY_MA_TOA = null;

	/**
	 * Sets the eligibility end date of an individual from the case, the
	 * previous month, the last authorized detail and the death date.
	 */
	public void detIndvEligEndDt(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo,
								 EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMonth, EgDataHandler aEgDataHandler, NFDataHandler aNfDataHandler) throws EDBCException {
		// Any exception, including one from a missing value, is logged and rethrown as an
		// EDBCException with code 3, so callers see a single failure type.
		try {
			EdIndvEligibilityCargo[] lastAuthEdIndvCargo = null;
			boolean bIndvFound = false;

			if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null && aEdIndvEligibilityCargo.getEligibilityEndDt() == null) {
				if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
					Map hmTemp = hmEMERGENCY_MA_TOA;
					if (hmTemp.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {
						Timestamp tsLowDt = DateComparisons.getDate("01/01/1900");
						// no emergency medical end date is looked up, so the branch below is not taken
						Timestamp tsHighestEmerMedEndDt = tsLowDt;
						if (!tsHighestEmerMedEndDt.equals(tsLowDt)) {
							if (tsHighestEmerMedEndDt.after(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()))) {
								aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
								return;
							} else {
								aEdIndvEligibilityCargo.setEligibilityEndDt(tsHighestEmerMedEndDt);
								return;
							}
						}
					}
				} else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null && aEdIndvEligibilityCargo.getEligRsltCd().equalsIgnoreCase("FL")) {
					aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt());
				}
			}

			// The individual's monthly record is looked up by individual id. When none is found,
			// the program branches that depend on the death date leave the end date unset.
			DcIndvCargo dcIndvCargo = (DcIndvCargo) NFUtil.detDcIndvInfoMonthlyHM(aEgDataHandler, aNfDataHandler).get(new Long(aEdIndvEligibilityCargo.getIndvId()));

			// This branch runs when neither the case nor the individual allows adverse action, or
			// when no potential end date is known. Otherwise the potential end date is used below.
			if ((aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y' && aEdIndvEligibilityCargo.getAdverseActionAllowedSw() != 'Y')
								|| aEdIndvEligibilityCargo.getPotentialEligEndDt() == null) {
				if (aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y' && aEdEligibilityCargo.getAdequateNoticeReqSw() != 'Y') {
					if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null && aEdIndvEligibilityCargo.getEligibilityEndDt() == null && aEdIndvEligibilityCargo.getEligRsltCd() != null && aEdIndvEligibilityCargo.getEligRsltCd().equals("FL")) {

						if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
							aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt());

						} else if (aEgDataHandler.getEligDetailLastAuth() != null) {
							lastAuthEdIndvCargo = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();
							int iLength = 0;
							if (lastAuthEdIndvCargo != null) {
								iLength = lastAuthEdIndvCargo.length;
							}
							// Only the first entry for this individual in the last authorized
							// detail is used.
							for (int i = 0; i < iLength; i++) {
								if (lastAuthEdIndvCargo[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId()) {
									if (lastAuthEdIndvCargo[i].getEligibilityEndDt() != null) {
										aEdIndvEligibilityCargo.setEligibilityEndDt(lastAuthEdIndvCargo[i].getEligibilityEndDt());
									} else if (lastAuthEdIndvCargo[i].getGroupInd() != 'C') {
										if (aEdEligibilityCargo.getProgramCd().equals("FS") || (aEdEligibilityCargo.getProgramCd().equals("TF"))) {
											// FS and TF end on the last day of the month before
											// payment begins. CD ends on the day before payment
											// begins, which is the same day when payment begins on
											// the 1st.
											aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
										} else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
											aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
										} else {
											if (dcIndvCargo != null) {
												// If death falls on or before the last day of the
												// previous month, eligibility ends on the last day
												// of the month of death. Otherwise it ends on the
												// last day of the previous month.
												if (dcIndvCargo.getDeathDt() != null && !dcIndvCargo.getDeathDt().after(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()))) {
													aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(dcIndvCargo.getDeathDt()));
												} else {
													aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
												}
											}
										}
									}
									bIndvFound = true;
									break;
								}
							}
							// When the individual is missing from the last authorized detail, CD
							// has no rule of its own here and falls to the death date rule.
							if (!bIndvFound) {
								if (aEdEligibilityCargo.getProgramCd().equals("FS") || (aEdEligibilityCargo.getProgramCd().equals("TF"))) {
									aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
								} else {
									if (dcIndvCargo != null) {
										if (dcIndvCargo.getDeathDt() != null && !dcIndvCargo.getDeathDt().after(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()))) {
											aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(dcIndvCargo.getDeathDt()));
										} else {
											aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
										}
									}
								}
							}
						}
					}
				} else if ((aEdIndvEligibilityCargo.getEligRsltCd() != null) && (aEdIndvEligibilityCargo.getEligRsltCd().equals("FL"))
									&& (aEdIndvEligibilityCargo.getEligibilityBegDt() != null) && (aEdIndvEligibilityCargo.getEligibilityEndDt() == null)) {

					if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
						aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt());
					} else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null && aEdEligibilityCargo.getPaymentBegDt() != null) {
						if (aEdEligibilityCargo.getProgramCd().equals("FS") || (aEdEligibilityCargo.getProgramCd().equals("TF"))) {
							aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
						} else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
							aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
						} else {
							if (dcIndvCargo != null) {
								if (dcIndvCargo.getDeathDt() != null && !dcIndvCargo.getDeathDt().after(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()))) {
									aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
								} else {
									aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
								}
							}
						}
					}
				} else if ((aEdEligibilityCargo.getPriorMedicalCd().equals("P1") || aEdEligibilityCargo.getPriorMedicalCd().equals("P2")
									|| aEdEligibilityCargo.getPriorMedicalCd().equals("P3") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56") || aEdEligibilityCargo
									.getTypeOfAssistanceCd().equals("TP69"))

									&& aEdIndvEligibilityCargo.getEligibilityBegDt() != null) {

					// Prior medical codes P1 to P3 and types of assistance TP56 and TP69 end at
					// the case's payment end date.
					aEdIndvEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());

				}
			} else if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null && aEdIndvEligibilityCargo.getEligibilityEndDt() == null) {
				// The potential end date applies only when no end date has been set yet.
				aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargo.getPotentialEligEndDt());
			}

			// The checks from here on run after the rules above and overwrite whatever they set,
			// so their order decides the final end date.
			if (aEdIndvEligibilityCargo.getGroupInd() == 'C' && aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) {

				aEdIndvEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());

			}

			if ((aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")) && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) && aEdIndvEligibilityCargoPrevMonth != null) {
				if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
					aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt());
				} else {
					aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
				}
			}

			if ((aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")) && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS"))) {

				aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
			}

			// For G2 types of assistance the end date is first cleared. An AP or TN status below
			// may then set it again.
			if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null && (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2"))) {

				aEdIndvEligibilityCargo.setEligibilityEndDt(null);
			}

			if (aEdIndvEligibilityCargo.getEligibilityBegDt() != null && (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) && (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP"))) {

				aEdIndvEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());

			}

			if ((aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) && (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN"))
								&& aEdIndvEligibilityCargo.getEligibilityBegDt() != null) {
				aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
			}
			
			// A DN case status always leaves the end date empty, since this check runs last.
			if(aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")){
				aEdIndvEligibilityCargo.setEligibilityEndDt(null);
			}

		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "EdUtil", "detIndvEligEndDt", ex);
		}
	}

	/**
	 * Sets the eligibility result code of an individual from the case status
	 * and the individual's non-financial result.
	 */
	public static void detIndvEligRsltCd(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws EDBCException {
		try {
			// A DN or TN case status fails every individual, whatever their own result.
			if ((aEdEligibilityCargo.getCgStatusCd() != null && (aEdEligibilityCargo.getCgStatusCd().equals("DN"))) || (aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("TN"))) {
				aEdIndvEligibilityCargo.setEligRsltCd("FL");
			} else if ((aEdEligibilityCargo.getCgStatusCd() != null) && aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") && (aEdEligibilityCargo.getCgEligRsltCd() != null)
									&& aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("FL")) {

				// For an approved case with a failed result, an individual with no begin date
				// fails. A PE individual becomes PS when there is no payment end and the action is
				// 54 or 52. Any other individual keeps its result.
				if (aEdIndvEligibilityCargo.getEligibilityBegDt() == null) {
					aEdIndvEligibilityCargo.setEligRsltCd("FL");
				} else if ((aEdIndvEligibilityCargo.getEligRsltCd() != null) && aEdIndvEligibilityCargo.getEligRsltCd().equals("PE") && aEdEligibilityCargo.getPaymentEndDt() == null
									&& (aEdEligibilityCargo.getEdbcActionCd().equals("54") || aEdEligibilityCargo.getEdbcActionCd().equals("52"))) {
					aEdIndvEligibilityCargo.setEligRsltCd("PS");
				}
			} else if (aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PE")) {
				aEdIndvEligibilityCargo.setEligRsltCd("PE");
			} else if (aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PS")) {
				aEdIndvEligibilityCargo.setEligRsltCd("PS");
			} else if (aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("FL")) {
				aEdIndvEligibilityCargo.setEligRsltCd("FL");
			}
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "EdUtil", "detIndvEligRsltCd", ex);
		}

	}

	/**
	 * Marks a failed individual of group indicator C as X.
	 */
	public void detIndvGroupInd(EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws EDBCException {
		try {
			if ((aEdIndvEligibilityCargo.getEligRsltCd() != null) && aEdIndvEligibilityCargo.getEligRsltCd().equals("FL") && (aEdIndvEligibilityCargo.getGroupInd() != '\0') && (aEdIndvEligibilityCargo.getGroupInd() == 'C')) {

				aEdIndvEligibilityCargo.setGroupInd('X');
			}
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "EdUtil", "detIndvGroupInd", ex);
		}

	}

	/**
	 * Maps the participation status of a failed individual from EA to XA and
	 * from EC to XC.
	 */
	public void detIndvPartStatusCd(EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws EDBCException {
		try {

			// Part status codes other than EA and EC are left unchanged.
			if ((aEdIndvEligibilityCargo.getEligRsltCd() != null) && aEdIndvEligibilityCargo.getEligRsltCd().equals("FL")) {
				if ((aEdIndvEligibilityCargo.getPartStatusCd() != null) && aEdIndvEligibilityCargo.getPartStatusCd().equals("EA")) {

					aEdIndvEligibilityCargo.setPartStatusCd("XA");
				} else if ((aEdIndvEligibilityCargo.getPartStatusCd() != null) && aEdIndvEligibilityCargo.getPartStatusCd().equals("EC")) {
					aEdIndvEligibilityCargo.setPartStatusCd("XC");
				}
			}
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "EdUtil", "detIndvPartStatusCd", ex);
		}
	}

	/**
	 * Determines the maximum EDM from the eligibility cargos of the first
	 * detail: 30 days past the latest date when all programs are SE, else the
	 * last day of that date's month.
	 */
	@Override
	public Timestamp detMaxEDM(EligDetail[] aEligDetail) throws EDBCException {
		EdEligibilityCargo[] arrEdEligibilityCargo = null;
		Timestamp tsMaxEDM = null;
		boolean onlySER = true;
		try {
			// Only the first detail is read. An empty array or a missing first cargo ends in an
			// EDBCException.
			arrEdEligibilityCargo = aEligDetail[0].getEdEligibilityCargo();
			int iLength = 0;
			iLength = arrEdEligibilityCargo.length;
			tsMaxEDM = arrEdEligibilityCargo[0].getPaymentBegDt();
			Timestamp tsToBeUsed = null;
			for (int i = 0; i < iLength; i++) {
				tsToBeUsed = null;
				// A CD program with a payment end date contributes that end date. Every other
				// program contributes its payment begin date.
				if (arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("CD") && arrEdEligibilityCargo[i].getPaymentEndDt() != null) {
					tsToBeUsed = arrEdEligibilityCargo[i].getPaymentEndDt();
				} else {
					tsToBeUsed = arrEdEligibilityCargo[i].getPaymentBegDt();
				}
				if (tsMaxEDM.before(tsToBeUsed)) {
					tsMaxEDM = tsToBeUsed;
				}
			}

			// A single program other than SE switches to the month-end rule.
			for (int i = 0; i < iLength; i++) {
				if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
					onlySER = false;
					break;
				}

			}
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "EdUtil", "detMaxEDM", ex);
		}
		// Suppose the latest date is day 10 of a 31-day month. If all programs are SE, the result
		// is day 9 of the next month. Otherwise it is day 31.
		if (onlySER) {
			return DateComparisons.addDays(tsMaxEDM, 30);
		} else {
			return DateComparisons.getLastDayOfDate(tsMaxEDM);
		}
	}

	/**
	 * Determines the minimum EDM, the earliest payment begin date among the
	 * eligibility cargos of the first detail.
	 */
	@Override
	public Timestamp detMinEDM(EligDetail[] eligDetail) throws EDBCException {
		EdEligibilityCargo[] arrEdEligibilityCargo = null;
		Timestamp tsMinEDM = null;
		try {
			arrEdEligibilityCargo = eligDetail[0].getEdEligibilityCargo();
			int iLength = 0;
			iLength = arrEdEligibilityCargo.length;

			tsMinEDM = arrEdEligibilityCargo[0].getPaymentBegDt();
			Timestamp tsPaymentBegDt = null;
			for (int i = 0; i < iLength; i++) {
				tsPaymentBegDt = null;
				tsPaymentBegDt = arrEdEligibilityCargo[i].getPaymentBegDt();

				// A null payment begin date fails the comparison, and the method throws an
				// EDBCException.
				if (tsMinEDM.after(tsPaymentBegDt)) {
					tsMinEDM = tsPaymentBegDt;
				}
			}

			return tsMinEDM;
		}

		catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "EdUtil", "detMinEDM", ex);
		}
	}

	/**
	 * Determines the distinct EDG numbers of the first eligibility detail.
	 */
	@Override
	public Long[] detEdgNums(EligDetail[] aEligDetail) throws EDBCException {
		EdEligibilityCargo[] arrEdEligibilityCargo = null;
		ArrayList alTemp = new ArrayList();
		try {
			arrEdEligibilityCargo = aEligDetail[0].getEdEligibilityCargo();
			int iLength = 0;
			iLength = arrEdEligibilityCargo.length;
			long lEdgNum = 0;

			for (int i = 0; i < iLength; i++) {
				lEdgNum = arrEdEligibilityCargo[i].getEdgNum();
				// Duplicates are skipped and the first-seen order is kept. An empty cargo array
				// yields an empty result.
				if (!alTemp.contains(new Long(lEdgNum))) {
					alTemp.add(new Long(lEdgNum));
				}
			}

		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(3, "EdUtil", "detMaxEDM", ex);
		}
		return ((Long[]) alTemp.toArray(new Long[alTemp.size()]));
	}

}
