package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import java.util.Iterator;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.business.rules.sv.IServiceDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ServiceDetailWriter;
import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Connection;
import java.util.HashMap;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.business.rules.di.DiFsCertification;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.business.rules.ma.MAEligibilityManager;
import gov.lanvotro.nextgen.business.rules.sv.CdcDataHandler;
import gov.lanvotro.nextgen.business.rules.sv.DSSDataHandler;
import gov.lanvotro.nextgen.business.rules.sv.DSSManager;
import gov.lanvotro.nextgen.business.rules.sv.SERManager;
import gov.lanvotro.nextgen.business.rules.sv.SerDataHandler;
import gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy;
import gov.lanvotro.nextgen.common.bo.BvDeletePendingClaims;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwTimer;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.di.override.IOverride;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.framework.util.PageActionsParser;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSbsdCaseCopayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSbsdCaseCopayCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdOnlineTriggerCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

/**
 * The shown method changes the passed cargos and notice reasons in place and returns nothing.
 *
 * EdUtil is a utility class for Eligibility Determination function
 *
 * Helpers for the eligibility determination run. They decide whether a program run is needed and
 * derive estimated eligibility end dates by program and type of assistance.
 *
 * Case-level eligibility driver. performEDBCNRFV writes the StTime and eligDetailPrevCD fields, so
 * concurrent calls on one instance share and overwrite them.
 *
 * These are verification checklist (VCL) helpers: they void, copy or filter VCL entries by
 * matching edg numbers or program codes against the eligibility results held in EgDataHandler.
 *
 * Static helpers issue correspondence triggers for eligibility results; instance helpers adjust
 * eligibility begin and end dates.
 *
 * Holds the waiver adjustment of TA10 and TP14 records and helpers that carry dates over from the
 * previous month.
 *
 * Helpers for eligibility determination: alert parameters and ids, edg number lists and the EDBC
 * action code rules. The class has no fields, so instances share no state.
 *
 * Helpers for eligibility determination groups: aligning certification periods within CMA groups
 * and preparing EDG copies for month-to-month processing.
 *
 * Helpers that compare the current unauthorized EDM with the last authorized, open authorized and
 * all authorized EDMs held by EgDataHandler.
 *
 * Eligibility helpers that adjust the passed cargos in place.
 *
 * Helper used during eligibility determination. It runs the SER services for a case, orders
 * eligibility cargo arrays by payment begin date, and derives coverage and status codes. Most
 * methods read only element 0 of an eligibility cargo array, so they expect that array to be
 * non-null and non-empty.
 *
 * Helpers that compare authorized and unauthorized eligibility records and adjust activity types
 * and pending reasons on EligDetail output.
 *
 * Eligibility rules helpers. The override method changes the given eligibility detail in place and
 * returns nothing.
 */
@SuppressWarnings("unchecked")
public class EdUtil implements IEdUtil {

  /**
   * Start mark shared by all the timers in performEDBCNRFV. Each timed step resets it before
   * measuring.
   */
    long StTime;

    public EdUtil() {
        hmEMERGENCY_MA_TOA = populateHMTPCodes();
    }

    public static IEdUtil getInstance() {
        return new EdUtil();
    }

    private Map hmELNoticeReason = null;

	/**
	 * Keys are compared against type of assistance codes.
	 */
    // Map of Emergency MA TP Codes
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
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detIndvEligEndDt", ex);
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
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detIndvEligRsltCd", ex);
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
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detIndvGroupInd", ex);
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
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detIndvPartStatusCd", ex);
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
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detMaxEDM", ex);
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
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detMinEDM", ex);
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
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detMaxEDM", ex);
		}
		return ((Long[]) alTemp.toArray(new Long[alTemp.size()]));
	}

    /*
     * Works out the eligibility begin date for an individual's eligibility record,
     * based on the current and previous month's data.
     */
    public void detIndvEligBegDt(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMonth, EdEligibilityCargo aEdEligibilityCargoPrevMonth, EgDataHandler aEgDataHandler, NFDataHandler aNfDataHandler)
        throws EDBCException {
        // The rules below run in a fixed order and each one overwrites the begin date set before
        // it, so the last matching rule wins. The G2 and DN rules at the end override everything
        // earlier. If an exception is thrown partway through, dates already set on the cargo are
        // not rolled back.
        try {
            // This applies only when the previous month has no open period, meaning it has no
            // begin date or already has an end date.
            if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null ||
                aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                if (aEdIndvEligibilityCargo.getEligRsltCd() != null &&
                    aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                    if (aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                        if (hmEMERGENCY_MA_TOA.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {
                            Timestamp tsHighDt = new Timestamp(Long.MAX_VALUE);

                            Timestamp tsLowestEmerMedBegDt = tsHighDt;

                            if (!tsLowestEmerMedBegDt.equals(tsHighDt)) {
                                if (tsLowestEmerMedBegDt.before(aEdEligibilityCargo.getPaymentBegDt())) {
                                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                                } else {
                                    aEdIndvEligibilityCargo.setEligibilityBegDt(tsLowestEmerMedBegDt);
                                }

                                return;
                            }
                        } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null ||
                                   (aEdEligibilityCargoPrevMonth != null &&
                                    aEdEligibilityCargoPrevMonth.getCgStatusCd() != null &&
                                    aEdEligibilityCargoPrevMonth.getCgStatusCd().equals("DN"))) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        }
                    }
                } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                           aEdIndvEligibilityCargo.getEligRsltCd().equals("FL")) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                }
            }

            // Both lookups are keyed by the individual id as a Long and yield null when the
            // individual has no entry. The alien record is null-checked below.
            DcIndvCargo dcIndvCargo =
                (DcIndvCargo)NFUtil.detDcIndvInfoMonthlyHM(aEgDataHandler, aNfDataHandler).get(new Long(aEdIndvEligibilityCargo.getIndvId()));
            DcIndividualAlienCargo dcIndvAlien =
                (DcIndividualAlienCargo)NFUtil.detDcIndividualAlienInfoMonthlyHM(aEgDataHandler, aNfDataHandler).get(new Long(aEdIndvEligibilityCargo.getIndvId()));

            // A begin date that is still unset is derived from scratch. One already set is
            // reconciled against the previous month instead.
            if (aEdIndvEligibilityCargo.getEligibilityBegDt() == null) {
                if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null &&
                    aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                    aEdIndvEligibilityCargo.getPotentialEligBegDt() != null &&
                    (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y' ||
                     aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45"))) {
                    // For mid-month cases, use the later of the payment begin date and the
                    // potential begin date, moved to the 1st of its month. A potential begin on
                    // the 17th that is after the payment begin gives the 1st of the potential
                    // begin's month.
                    if (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y') {
                        if (aEdEligibilityCargo.getPaymentBegDt().after(aEdIndvEligibilityCargo.getPotentialEligBegDt())) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
                        } else {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                        }
                    } else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45")) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                    }
                } else {
                    // The TP45 date set here is overwritten by the carry-over below when that
                    // condition also holds.
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45") &&
                        aEdIndvEligibilityCargo.getPotentialEligBegDt() != null) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                    }

                    // Carry over the previous month's open begin date unless the previous month was action 53 starting in its own payment month.
                    if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null &&
                        aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null &&
                        (!aEdEligibilityCargoPrevMonth.getEdbcActionCd().equals("53") ||
                         !DateComparisons.getStringMMYYYY(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt()).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoPrevMonth.getPaymentBegDt())))) {
                        if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                        }
                    } else if (aEdIndvEligibilityCargo.getEligRsltCd() != null &&
                               aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                        if (aEdEligibilityCargo.getProgramCd().equals("MA")) {
                            Timestamp tsDOB =
                                dcIndvCargo.getDobDt();

                            Timestamp tsDateOfLegalEntry = null;

                            if (dcIndvAlien != null) {
                                // A grant date is preferred over a US entry date.
                                if (dcIndvAlien.getGrantDt() != null) {
                                    tsDateOfLegalEntry = dcIndvAlien.getGrantDt();
                                } else if (dcIndvAlien.getUsEntryDt() != null) {
                                    tsDateOfLegalEntry = dcIndvAlien.getUsEntryDt();
                                }
                            }

                            Timestamp tsDateToBeUsed = aEdEligibilityCargo.getPaymentBegDt();

                            if (tsDOB != null && tsDOB.after(tsDateToBeUsed) && !aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") &&
                                !aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") &&
                                !aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")) {
                                tsDateToBeUsed = tsDOB;
                            }

                            // A later legal entry date pushes the begin date forward. It never
                            // moves it earlier than the current candidate.
                            if (tsDateOfLegalEntry != null && tsDateOfLegalEntry.after(tsDateToBeUsed)) {
                                tsDateToBeUsed = tsDateOfLegalEntry;
                            }

                            aEdIndvEligibilityCargo.setEligibilityBegDt(tsDateToBeUsed);
                        } else if (dcIndvCargo != null && dcIndvCargo.getDobDt().after(aEdEligibilityCargo.getPaymentBegDt())) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(dcIndvCargo.getDobDt());
                        } else {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        }
                    }
                }
            } else {
                // This runs before the checks below, which read previous-month values that it may
                // adjust.
                adjustPrevMthIndvBegDtForMM(aEdIndvEligibilityCargoPrevMonth, aEdEligibilityCargoPrevMonth, aEdIndvEligibilityCargo, aEdEligibilityCargo, aEgDataHandler);

                // If the previous month was closed, denied or terminated and the current group is
                // approved or pending, the begin date restarts at the payment begin date.
                if (((aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) ||
                     ((aEdEligibilityCargoPrevMonth != null) &&
                      (aEdEligibilityCargoPrevMonth.getCgStatusCd() != null) &&
                      (aEdEligibilityCargoPrevMonth.getCgStatusCd().equals("DN") || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd())))) &&
                    ((aEdEligibilityCargo.getCgStatusCd().equals("AP") ||
                      aEdEligibilityCargo.getCgStatusCd().equals("PE"))) && aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                }

                // Restart at the payment begin date when an earlier period was closed
                boolean isMM = false;

                // Any last-authorized record for the same individual with an end date triggers a
                // restart. isMM then suppresses the next-month check below.
                if (aEgDataHandler.getEligDetailLastAuth() != null) {
                    EdIndvEligibilityCargo[] lastAuthIndvArr =
                        aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();

                    if (lastAuthIndvArr != null && lastAuthIndvArr.length > 0) {
                        for (int i = 0; i < lastAuthIndvArr.length; i++) {
                            if ((lastAuthIndvArr[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId()) &&
                                (lastAuthIndvArr[i].getEligibilityEndDt() != null) &&
                                aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                                aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                                isMM = true;
                            }
                        }
                    }
                }

                // The previous period ends after the current begin date, so the two overlap. The
                // begin date restarts at the payment begin date.
                if (aEdIndvEligibilityCargoPrevMonth.getGroupInd() == 'C' &&
                    aEdIndvEligibilityCargoPrevMonth.getEligRsltCd().equals("PS") &&
                    aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                    aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt()) &&
                    aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                    aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    isMM = true;
                }

                Timestamp tsPrevMonth = null;

                // This is skipped when a restart already happened above. tsPrevMonth is the
                // previous payment begin plus one month, and only MMYYYY is compared, so the day
                // is ignored. For example, a previous payment begin on the 1st of one month
                // matches a current payment begin on any day of the next month.
                if (!isMM) {
                    if (aEdEligibilityCargoPrevMonth.getPaymentBegDt() != null) {
                        tsPrevMonth = DateComparisons.addMonths(aEdEligibilityCargoPrevMonth.getPaymentBegDt(), 1);
                    }

                    if ((tsPrevMonth != null) &&
                        (DateComparisons.getStringMMYYYY(tsPrevMonth).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt()))) &&
                        (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                         aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt())) &&
                        aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                        aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    }
                }

                // The result is never earlier than the previous month's begin date. Because this
                // check runs after the restarts above, it can replace a restart whenever the
                // previous begin date is later than the payment begin date.
                if (((aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null) &&
                     (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt())))) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                }
            }

            // For MA with a retrieval date, this overrides every rule above with the first day of
            // the retrieval month.
            if (aEdEligibilityCargo.getProgramCd().equals("MA") && aEdIndvEligibilityCargo.getIndvDataRetrievalDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getIndvDataRetrievalDt()));
            }

            // Initial MC TP24 activity uses the continuous QMB date
            if (aEdEligibilityCargo.getActivityType().equalsIgnoreCase("IN") &&
                aEdEligibilityCargo.getProgramCd().equals("MC") &&
                aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP24") &&
                aEdIndvEligibilityCargo.getContinuousQmbDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargo.getContinuousQmbDt());
            }

            // In initial CC activity with the PTBD switch set, the pre-tiers begin date replaces
            // the result.
            if (aEdEligibilityCargo.getActivityType().equalsIgnoreCase("IN") &&
                aEdEligibilityCargo.getProgramCd().equals("CC") &&
                aEdEligibilityCargo.getPtbdSw() == 'Y' &&
                aEdIndvEligibilityCargo.getPreTiersBeginDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargo.getPreTiersBeginDt());
            }

            // Approved TP71 starts on the first day of the request month.
            if (aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
            }

            // For program SE, a group member's begin date is the payment begin date.
            if (aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
            }

            // This runs after the SE group-member rule, so a terminated SE case keeps the previous
            // month's begin date instead of the payment begin date.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN") &&
                aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE") &&
                aEdIndvEligibilityCargoPrevMonth != null && aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
            }

            // For program DS with status TN, the begin date is one day before the payment begin date.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN") &&
                aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(),
                                                                                    1));
            }


            // G2 assistance types clear the date first. The rule below may then set it again.
            if (aEdEligibilityCargo.
                getTypeOfAssistanceCd() != null &&
                aEdEligibilityCargo.
                getTypeOfAssistanceCd().
                startsWith("G2")) {
                aEdIndvEligibilityCargo.
                    setEligibilityBegDt(null);
            }

            if (aEdIndvEligibilityCargo.getGroupInd() == 'C' && aEdIndvEligibilityCargo.getEligRsltCd().equals("PS") &&
                aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2") && aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP")) {

                // A met date wins. A zero spend-down amount uses the payment begin date. A
                // positive amount leaves no begin date. Any other amount keeps the null set by the
                // G2 rule above. The comparisons are exact comparisons on doubles.
                if (aEdEligibilityCargo.getSpendDownMetDt() != null) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getSpendDownMetDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() == 0.00) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() > 0.00) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                }
            }

            // Denied status always ends with no begin date, because this rule runs last.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
            }

        } catch (Exception ex) {
            // Every failure, including a missing cargo, is logged and then rethrown as an
            // EDBCException with code 3.
            EDBCLogger.writeExceptionStackTrace("edbc",
                                                7, ex);
            throw new EDBCException(EDBCException.MAJOR,
                                    "EdUtil", "detIndvEligBegDt", ex);
        }
    }

    /**
     * Sets EligibilityBegDt and possibly DispositionEligBegDt on aEdEligibilityCargo. Later blocks
     * overwrite earlier ones, so the order of the blocks is the priority order.
     * aEdEligibilityCargoPrevMonth must be non-null, because it is dereferenced before any null
     * check.
     */
    public boolean detEdEligBegDt(EdEligibilityCargo aEdEligibilityCargo,
                                  EdEligibilityCargo aEdEligibilityCargoPrevMonth, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
                                  EgDataHandler aEgDataHandler, NFDataHandler aNFDataHandler, boolean aBResetSw, EligDetail eligDetailPrevMonth) throws EDBCException {

        try {

            // Determine the EligibilityBegDt if it is null, based on the Previous Month's Cert Elig Record
            if (aEdEligibilityCargo.getEligibilityBegDt() == null) {

                // Emergency medical types of assistance
                if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))
                        && hmEMERGENCY_MA_TOA.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {

                    Timestamp tsHighDt = new Timestamp(Long.MAX_VALUE);
                    Timestamp tsLowestEmerMedBegDt = tsHighDt;

                    if (!tsLowestEmerMedBegDt.equals(tsHighDt)) {
                        if (tsLowestEmerMedBegDt.before(aEdEligibilityCargo.getPaymentBegDt())) {
                            aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                            if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                                aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                            }
                        } else {
                            aEdEligibilityCargo.setEligibilityBegDt(tsLowestEmerMedBegDt);
                            if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                                aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                            }
                        }
                        // Signals the caller that the cargo has been reset
                        aBResetSw = true;
                        aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                        return aBResetSw;
                    }
                }

                // G2 gets no begin date here; the later G2 block clears and sets it from the spend
                // down.
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                    // G2 types of assistance are handled below

                } else if (aEdEligibilityCargo.getPriorMedicalCd().equals("P1") || aEdEligibilityCargo.getPriorMedicalCd().equals("P2")
                        || aEdEligibilityCargo.getPriorMedicalCd().equals("P3")
                        || (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56"))) {

                    if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))) {
                        aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        // If there is no beg date then set it to the check log date
                        if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                            // The EDBC run date is only a fallback, so an existing disposition
                            // date is never overwritten.
                            aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                        }
                        aBResetSw = true;
                        aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                    }

                } else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
                    if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))) {
                        if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
                            // The CD program takes its begin date from detCDeligibilityBegingDate
                            // instead of the payment begin date.
                            aEdEligibilityCargo.setEligibilityBegDt(detCDeligibilityBegingDate(aEgDataHandler));
                        } else {
                            aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        }
                        if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                            aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                        }
                        aBResetSw = true;
                        aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                    }
                } else if (aEdEligibilityCargoPrevMonth.getPriorMedicalCd().equals("P1")
                        || aEdEligibilityCargoPrevMonth.getPriorMedicalCd().equals("P2")
                        || aEdEligibilityCargoPrevMonth.getPriorMedicalCd().equals("P3")) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    // If there is no beg date then set it to the check log date
                    if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                    }
                    aBResetSw = true;
                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                } else {
                    Timestamp tsPrevMthBegDt = detPrevMthBegDt(aEdEligibilityCargoPrevMonth, aEdEligibilityCargo);
                    aEdEligibilityCargo.setEligibilityBegDt(tsPrevMthBegDt);

                    // The disposition date is only inherited when present; otherwise any value
                    // already on the current cargo is kept.
                    if (aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
                    }

                    // On reapplication after a denial or termination, the begin date restarts at the payment begin date
                    if (aEdEligibilityCargoPrevMonth != null && ("DN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()) || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd())) && !"DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && !"TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())) {
                        // Runs after the carry-over above, so the begin date is replaced while the
                        // disposition date copied from the previous month stays.
                        aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    }

                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                }

                // TP71 begins on the first day of the request month
                if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP")) && (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71"))) {
                    // Applied after every branch above, so an approved TP71 always begins on the
                    // first day of its request month.
                    aEdEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
                }
            } else {
                // The begin date is already set, so it is not flagged as newly set for cert. It
                // may still be replaced from the previous month below.
                aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(false);

                // An open-ended previous month (begin date but no end date) means eligibility
                // continues, so its begin date is kept.
                if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
                        && aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
                }

                // When activity type is IN and the previous month has a disposition date, only
                // that date is copied. The closed-previous-month restart below is then skipped,
                // even for AP.
                if (aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null
                        && aEdEligibilityCargo.getActivityType().equals("IN")) {
                    aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
                } else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
                        && aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null
                        && aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                    // The previous month had both dates, so eligibility ended; an approved month
                    // restarts at its own payment begin date.
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    // If there is no beg date then set it to the check log date
                    if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                    }
                } else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null
                        && aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null
                        && aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    // If there is no beg date then set it to the check log date
                    if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                    }
                }

            }

            if ((aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP"))
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE"))) {
                aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE") && aEdEligibilityCargoPrevMonth != null
                    && aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null) {
                aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
                aEdEligibilityCargo.setEligibilityBegDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
            }

            // G2 begin date depends on the spend down
            if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                // Every G2 record starts with a null begin date. Only an approved G2 with a met or
                // zero spend down gets one back below. A negative spend down amount leaves it
                // null.
                aEdEligibilityCargo.setEligibilityBegDt(null);
            }
            if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")
                    && aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP")) {
                if (aEdEligibilityCargo.getSpendDownMetDt() != null) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getSpendDownMetDt());
                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                } else if (aEdEligibilityCargo.getSpendDownAmt() == 0.0) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                } else if (aEdEligibilityCargo.getSpendDownAmt() > 0.0) {
                    // An unmet positive spend down means no begin date yet, and the cert flag is
                    // left as it was.
                    aEdEligibilityCargo.setEligibilityBegDt(null);
                }
            }

            // Without a previous month begin date, carry over the begin date of the previous V record
            if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
                // This runs after the G2, SE and DS rules, so a previous V record's begin date
                // overrides all of them, even a G2 date that was just cleared. Only the DN
                // clearing and the EL3032 rule below can still change the begin date.
                EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(),
                        aEdEligibilityCargo);
                if (edEligibilityCargoV != null && edEligibilityCargoV.getEligibilityBegDt() != null) {
                    aEdEligibilityCargo.setEligibilityBegDt(edEligibilityCargoV.getEligibilityBegDt());
                }
            }

            // Denied records carry no begin date, but the EL3032 rule below may set one again.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
                aEdEligibilityCargo.setEligibilityBegDt(null);
            }

            EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
            if (eligDetailPrevMonth != null) {
                edEligNoticeReasonsCargo = eligDetailPrevMonth.getEdEligNoticeReasonsCargo();
            }
            String failureReasonCd = null;
            if (edEligNoticeReasonsCargo != null && edEligNoticeReasonsCargo.length > 0) {
                // Only the first notice reason is checked, and any code containing EL3032 matches.
                failureReasonCd = edEligNoticeReasonsCargo[0].getFailureReasonCode();
            }
            // Previous month denied with failure reason EL3032
            if (aEdEligibilityCargoPrevMonth != null && aEdEligibilityCargoPrevMonth.getCgStatusCd() != null
                    && aEdEligibilityCargoPrevMonth.getCgStatusCd().equalsIgnoreCase("DN") && failureReasonCd != null
                    && failureReasonCd.indexOf("EL3032") != -1) {
                // This is applied last, so it wins over every earlier rule, including the DN
                // clearing above. A denied current month whose previous month was denied with
                // EL3032 therefore still gets a begin date: the first day of the previous month's
                // payment begin month.
                aEdEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargoPrevMonth.getPaymentBegDt()));
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            // Every exception, including a NullPointerException from a null status, program or
            // assistance code, is logged and rethrown as EDBCException code 3 naming this method.
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detEdEligBegDt", ex);
        }

        // Returns the incoming aBResetSw unchanged unless an AP branch above set it to true. The
        // carry-over branch that uses the previous month's dates never sets it, so callers cannot
        // use the return value alone to tell whether a begin date was written.
        return aBResetSw;
    }

    /**
     * Sets the <code>EligibilityEndDt</code> on <code>EdEligibilityCargo</code>.
     */
    public void detEdEligEndDt(EdEligibilityCargo aEdEligibilityCargo,
                               EdEligibilityCargo aEdEligibilityCargoPrevMonth, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
                               EgDataHandler aEgDataHandler, NFDataHandler aNFDataHandler) throws EDBCException {

        // Call this after detEdEligBegDt: the G2 and prior-medical rules below only set an end
        // date when a begin date already exists. Later blocks overwrite earlier ones.
        try {
            // Emergency medical types of assistance, if the EligibilityEndDt is not set yet
            if (aEdEligibilityCargo.getEligibilityEndDt() == null
                    && (aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))
                    && hmEMERGENCY_MA_TOA.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {

                Timestamp tsLowDt = DateComparisons.getDate("01/01/1900");
                Timestamp tsHighestEmerMedEndDt = tsLowDt;

                if (!tsHighestEmerMedEndDt.equals(tsLowDt)) {

                    if (tsHighestEmerMedEndDt.after(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()))) {
                        aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
                    } else {
                        aEdEligibilityCargo.setEligibilityEndDt(tsHighestEmerMedEndDt);
                    }
                    return;
                }
            }

            if (aEdEligibilityCargo.getPriorMedicalCd().equals("P1")
                    || aEdEligibilityCargo.getPriorMedicalCd().equals("P2")
                    || aEdEligibilityCargo.getPriorMedicalCd().equals("P3")
                    || (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56"))) {

                // Without a begin date the end date is left untouched, so a prior-medical record
                // never gets only an end date.
                if (aEdEligibilityCargo.getEligibilityBegDt() != null) {
                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                }
            } else if (aEdEligibilityCargo.getCgStatusCd().equals("TN")
                    && aEdEligibilityCargo.getEligibilityEndDt() == null) {
                // terminated record should always have an eligible end date
                if (aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                    // Every TN record with no end date gets one. The previous month's end date is
                    // preferred. Otherwise CD ends the day before the payment begin date, and
                    // other programs end on the last day of the month before it.
                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getEligibilityEndDt());
                } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
                    aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
                } else {
                    aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                }

            } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                // Of the approved types of assistance in this chain, only TP60 and TP69 are given
                // the payment end date here.
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP60")
                        || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP69")) {
                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                }
            }

            // SE overrides the chain above: approved records end with the payment period.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP")
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE"))) {
                aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE"))) {
                // For terminated SE, the end date is only reset when a previous month cargo
                // exists; otherwise the earlier result stays.
                if (aEdEligibilityCargoPrevMonth != null) {
                    if (aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                        aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getEligibilityEndDt());
                    } else {
                        aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
                    }
                }
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS"))) {
                // Terminated DS always ends the day before the payment begin date, whatever the
                // earlier rules set.
                aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
            }

            // G2 end date only follows an existing begin date
            if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                // G2 end dates are cleared first and restored only for AP or TN with a begin date,
                // so an unmet spend down leaves both dates null.
                aEdEligibilityCargo.setEligibilityEndDt(null);
            }
            if ((aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2"))
                    && (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP"))
                    && (aEdEligibilityCargo.getEligibilityBegDt() != null)) {
                aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
            }
            if ((aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2"))
                    && (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN"))
                    && (aEdEligibilityCargo.getEligibilityBegDt() != null)) {
                // A terminated G2 ends on the last day of the month before its payment begin date.
                aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
            }

            // Set the elig end date to null for DENIED case
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
                // Runs last, so a denied record never leaves with an end date.
                aEdEligibilityCargo.setEligibilityEndDt(null);
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detEdEligEndDt", ex);
        }
    }

    private static Map hmCMA_TPCodes = null;

	/**
	 * This method copies the new eligibility record for PFP processing.
	 *
	 * Individuals of currEligDetail that are not found in eligDetailLastAuth
	 * are cloned with a failed result and added to the copied record,
	 * together with their budgets.
	 */
	public EligDetail performPFPCopyProcess(EligDetail currEligDetail, EligDetail newEligDetail,
											EligDetail eligDetailLastAuth, long aLCaseNum, Connection conn)
			throws EDBCException {
		EligDetail eligDetailSrc = newEligDetail;
		EligDetail[] eligDetailDes = null;
		ArrayList alEdElig = new ArrayList();
		EdCopyUtil edCopyUtil = new EdCopyUtil();

		//Set the referenceEdgTraceId of New to the edgTraceId of Last Auth
		newEligDetail.getEdEligibilityCargo()[0].setReferenceEdgTraceId(
				eligDetailLastAuth.getEdEligibilityCargo()[0].getEdgTraceId());

		edCopyUtil.setEdCopyUtil(aLCaseNum, DateComparisons.getLocalesDate(), conn);
		// Only the first eligibility cargo of newEligDetail is copied, and only index 0 of the
		// result is used and returned.
		alEdElig.add(eligDetailSrc.getEdEligibilityCargo()[0]);
		eligDetailDes = edCopyUtil.cloneCopyEligDetail(alEdElig);

		int iCurrIndvLen = newEligDetail.getEdIndvEligibilityCargo().length;
		int iLastAuthIndvLen = eligDetailLastAuth.getEdIndvEligibilityCargo().length;
		EdIndvEligibilityCargo[] edCurrIndv = null;
		EdIndvEligibilityCargo[] edLastAuthIndv = null;
		edCurrIndv = currEligDetail.getEdIndvEligibilityCargo();
		edLastAuthIndv = eligDetailLastAuth.getEdIndvEligibilityCargo();
		boolean bNewIndvFound = true;
		ArrayList alNewIndv = new ArrayList();

		try {
			for (int i = 0; i < iCurrIndvLen; i++) {
				// Individuals are matched on indvId alone; any match in the last authorized record
				// means the individual is not new.
				bNewIndvFound = true;
				for (int j = 0; j < iLastAuthIndvLen; j++) {
					if (edCurrIndv[i].getIndvId() == edLastAuthIndv[j].getIndvId()) {
						bNewIndvFound = false;
						break;
					}
				}
				if (bNewIndvFound) {
					EdIndvEligibilityCargo newIndvCargo = new EdIndvEligibilityCargo();
					newIndvCargo = (EdIndvEligibilityCargo) edCurrIndv[i].clone();
					// The failed result is set on the clone, so edCurrIndv[i] itself keeps its own
					// result.
					newIndvCargo.setEligRsltCd("FL");
					// Only open-ended individuals with a begin date get an end date: the day
					// before the current payment begin date. For example, a payment begin of 03/01
					// gives the last day of February.
					if (newIndvCargo.getEligibilityEndDt() == null && newIndvCargo.getEligibilityBegDt() != null) {
						newIndvCargo.setEligibilityEndDt(DateComparisons.subDays(
								currEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt(), 1));
					}
					alNewIndv.add(newIndvCargo);
					// Each new individual's budgets are added to the copy as that individual is
					// found, not once at the end.
					eligDetailDes[0] = copyPFPBudgets(eligDetailDes[0], currEligDetail, newIndvCargo.getIndvId());
				}
			}
		} catch (CloneNotSupportedException ce) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ce);
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "Clone-performPFPCopyProcess", ce);
		}

		//IF We have found new INDV here
		// adding new indv to copied EdIndvEligibilityCargo
		if (alNewIndv.size() > 0) {
			int iLen = eligDetailDes[0].getEdIndvEligibilityCargo().length;
			EdIndvEligibilityCargo[] copiedIndvCargo = null;
			copiedIndvCargo = eligDetailDes[0].getEdIndvEligibilityCargo();

			for (int i = 0; i < iLen; i++) {
				alNewIndv.add(copiedIndvCargo[i]);
			}
			eligDetailDes[0].setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) alNewIndv.toArray(new EdIndvEligibilityCargo[alNewIndv.size()]));
		}
		return eligDetailDes[0];
	}

	/**
	 * This method copies the budget details of the given individual from currEligDetail
	 * to the copied eligibility detail record, ahead of the budgets already there.
	 */
	private EligDetail copyPFPBudgets(EligDetail eligDetailDes, EligDetail currEligDetail, long lIndvId)
			throws EDBCException {
		int i = 0;
		int iLen = 0;
		int iCargoLen = 0;
		ArrayList alNew = null;
		try {
			// Every budget row written below is stamped with this trace id of the copied record,
			// not the trace id the row had in currEligDetail.
			long lNewEligEdgTraceId = eligDetailDes.getEdEligibilityCargo()[0].getEdgTraceId();
			//copy TANF budget
			EdIndvTanfBudgetCargo[] newIndvCargo1 = currEligDetail.getEdIndvTanfBudgetCargo();
			if (newIndvCargo1 != null) {
				iCargoLen = newIndvCargo1.length;
			}
			alNew = new ArrayList();

			// Rows whose indvId matches are cloned first and the rows already in the copy follow,
			// so this individual's budgets come first in the array.
			for (i = 0; i < iCargoLen; i++) {
				if (newIndvCargo1[i].getIndvId() == lIndvId) {
					alNew.add((EdIndvTanfBudgetCargo) newIndvCargo1[i].clone());
				}
			}
			iLen = 0;
			if (eligDetailDes.getEdIndvTanfBudgetCargo() != null) {
				iLen = eligDetailDes.getEdIndvTanfBudgetCargo().length;
			}
			EdIndvTanfBudgetCargo[] arrCopiedIndvCargo1 = null;
			arrCopiedIndvCargo1 = eligDetailDes.getEdIndvTanfBudgetCargo();

			for (i = 0; i < iLen; i++) {
				alNew.add(arrCopiedIndvCargo1[i]);
			}
			// The setter runs only when there is at least one row, so a copy with no budgets of
			// this type keeps its null array.
			if (alNew.size() > 0) {

				eligDetailDes.cloneSetEdIndvTanfBudgetCargo
						((EdIndvTanfBudgetCargo[]) alNew.toArray(new EdIndvTanfBudgetCargo[alNew.size()]),
								lNewEligEdgTraceId);
			}

			//copy Rsc budget
			EdIndvRscBudgetCargo[] newIndvCargo2 = currEligDetail.getEdIndvRscBudgetCargo();
			// Reset before each budget type so a stale length from the previous type is never used
			// to index a null or shorter array.
			iCargoLen = 0;
			if (newIndvCargo2 != null) {
				iCargoLen = newIndvCargo2.length;
			}
			alNew = new ArrayList();

			for (i = 0; i < iCargoLen; i++) {
				if (newIndvCargo2[i].getIndvId() == lIndvId) {
					alNew.add((EdIndvRscBudgetCargo) newIndvCargo2[i].clone());
				}
			}
			iLen = 0;
			if (eligDetailDes.getEdIndvRscBudgetCargo() != null) {
				iLen = eligDetailDes.getEdIndvRscBudgetCargo().length;
			}
			EdIndvRscBudgetCargo[] arrCopiedIndvCargo2 = null;
			arrCopiedIndvCargo2 = eligDetailDes.getEdIndvRscBudgetCargo();

			for (i = 0; i < iLen; i++) {
				alNew.add(arrCopiedIndvCargo2[i]);
			}
			if (alNew.size() > 0) {
				eligDetailDes.cloneSetEdIndvRscBudgetCargo
						((EdIndvRscBudgetCargo[]) alNew.toArray(new EdIndvRscBudgetCargo[alNew.size()]),
								lNewEligEdgTraceId);
			}

			//copy Counters 
			EdIndvCountersCargo[] newIndvCargo3 = currEligDetail.getEdIndvCountersCargo();
			iCargoLen = 0;
			if (newIndvCargo3 != null) {
				iCargoLen = newIndvCargo3.length;
			}
			alNew = new ArrayList();

			for (i = 0; i < iCargoLen; i++) {
				if (newIndvCargo3[i].getIndvId() == lIndvId) {
					alNew.add((EdIndvCountersCargo) newIndvCargo3[i].clone());
				}
			}
			iLen = 0;
			if (eligDetailDes.getEdIndvCountersCargo() != null) {
				iLen = eligDetailDes.getEdIndvCountersCargo().length;
			}
			EdIndvCountersCargo[] arrCopiedIndvCargo3 = null;
			arrCopiedIndvCargo3 = eligDetailDes.getEdIndvCountersCargo();

			for (i = 0; i < iLen; i++) {
				alNew.add(arrCopiedIndvCargo3[i]);
			}
			if (alNew.size() > 0) {
				eligDetailDes.cloneSetEdIndvCountersCargo
						((EdIndvCountersCargo[]) alNew.toArray(new EdIndvCountersCargo[alNew.size()]),
								lNewEligEdgTraceId);
			}

			//copy Appl income
			EdIndvApplIncBudgetCargo[] newIndvCargo4 = currEligDetail.getEdIndvApplIncBudgetCargo();
			iCargoLen = 0;
			if (newIndvCargo4 != null) {
				iCargoLen = newIndvCargo4.length;
			}
			alNew = new ArrayList();

			for (i = 0; i < iCargoLen; i++) {
				if (newIndvCargo4[i].getIndvId() == lIndvId) {
					alNew.add((EdIndvApplIncBudgetCargo) newIndvCargo4[i].clone());
				}
			}
			iLen = 0;
			if (eligDetailDes.getEdIndvApplIncBudgetCargo() != null) {
				iLen = eligDetailDes.getEdIndvApplIncBudgetCargo().length;
			}
			EdIndvApplIncBudgetCargo[] arrCopiedIndvCargo4 = null;
			arrCopiedIndvCargo4 = eligDetailDes.getEdIndvApplIncBudgetCargo();

			for (i = 0; i < iLen; i++) {
				alNew.add(arrCopiedIndvCargo4[i]);
			}
			if (alNew.size() > 0) {
				eligDetailDes.cloneSetEdIndvApplIncBudgetCargo
						((EdIndvApplIncBudgetCargo[]) alNew.toArray(new EdIndvApplIncBudgetCargo[alNew.size()]),
								lNewEligEdgTraceId);
			}

		} catch (CloneNotSupportedException ce) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ce);
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "copyPFPBudgets", ce);
		}
		return eligDetailDes;
	}

	/**
	 * Method to get the new next trace id.
	 *
	 * @param conn
	 * @return long - Trace id.
	 */
	public long getNewTraceId(Connection conn) {
		long traceId = 0;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		try {

			coll = new EdEligibilityCollection(conn);
			cargos = (EdEligibilityCargo[]) coll.select("findByNextTraceId", null);
		} catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "EdSpendDownDataReader",
					"getNewTraceId", "Some java.lang.Exception from coll.select(..)", e);
		}
		// Yields 0 when the query returns no rows.
		if (cargos != null && (cargos.length > 0))
			traceId = cargos[0].getEdgTraceId();
		return traceId;
	}

	/**
	 * This method runs the EDG driver with the given request.
	 */
	public boolean performEDGProcess(Map aMapRequest)
			throws ApplicationException, FrameworkException {

		// The driver is obtained outside the try, so an exception from the factory is not wrapped
		// below.
		IEgManager iEgMan = EgDriverFactory.getEDGDriver();
		// Only returns true; any failure surfaces as an exception. GenericValidationException
		// passes through unchanged. EDBC and data exceptions are wrapped with their error profile,
		// and anything else only with its message. The specific catches must stay ahead of the
		// Exception catch.
		try {
			iEgMan.execute(aMapRequest);
			return true;
		} catch (GenericValidationException tve) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
			throw tve;
		} catch (EDBCException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new FrameworkException(e.getErrorProfile());
		} catch (DataException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new FrameworkException(e.getErrorProfile());
		} catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Obtains the eligibility effective end date by looking at each individual eligibility detail record.
	 * If an individual of group 'C' has a null eligibility end date, the eligibility end date is left unchanged.
	 * Otherwise the maximum individual eligibility end date is gathered and, if one was found,
	 * set as the eligibility end date.
	 *
	 * @param aEligDetail - EligDetail Value Object.
	 * @throws EDBCException - EDBC Exception.
	 */
	public void adjustEligEndDateForMM(EligDetail aEligDetail) throws EDBCException {
		EligDetail eligDetailCurrEDM = aEligDetail;

		boolean bDateSetFlag = false;
		// A 01/01/1900 floor, so any real individual end date replaces it; if every end date is
		// null, the flag stays false and nothing is set.
		Timestamp tsMaxIndvEligEndDt = DateComparisons.getDate("01/01/1900");
		try {
			int iLength = eligDetailCurrEDM.getEdIndvEligibilityCargo().length;
			for (int i = 0; i < iLength; i++) {
				// An open-ended group 'C' individual stops the scan and clears the flag, so the
				// header end date stays as is even if earlier individuals raised the maximum. For
				// example, end dates 06/30 and then a group 'C' individual with null leave the
				// header unchanged.
				if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getEligibilityEndDt() == null
						&& eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getGroupInd() == 'C') {
					bDateSetFlag = false;
					break;
				} else if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getEligibilityEndDt() != null &&
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getEligibilityEndDt().after(tsMaxIndvEligEndDt)) {
					tsMaxIndvEligEndDt =
							eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getEligibilityEndDt();
					bDateSetFlag = true;
				}
			}
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MAJOR, "EdUtil",
					"adjustEligEndDateForMM", ex);
		}
		if (bDateSetFlag) {
			eligDetailCurrEDM.getEdEligibilityCargo()[0]
					.setEligibilityEndDt(tsMaxIndvEligEndDt);
		}
	}

	/**
	 * Obtains the eligibility effective begin date by looking at each individual eligibility detail record.
	 * IF the eligibility begin date falls in the month of the payment begin date THEN
	 * calculate the minimum individual eligibility begin date and, if it differs,
	 * set it as the eligibility begin date.
	 * SET eligibility disposition begin dt as edbc run date, if eligibility disposition begin dt is null
	 *
	 * @param aEligDetail - EligDetail Value Object.
	 * @throws EDBCException - EDBC Exception.
	 */
	public void adjustEligBegDateForMM(EligDetail aEligDetail) throws EDBCException {
		EligDetail eligDetailCurrEDM = aEligDetail;

		boolean bDateSetFlag = false;
		Timestamp tsMinIndvEligBegDt = null;
		try {
			// Only runs when the header begin date falls in the same month and year as the payment
			// begin date; a null header begin date skips the whole adjustment.
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null &&
					DateComparisons.getStringMMYYYY(eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt()).equals(
							DateComparisons.getStringMMYYYY(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt()))) {
				// A 12/31/9999 ceiling, so any real individual begin date replaces it.
				tsMinIndvEligBegDt = DateComparisons.getDate("12/31/9999");
				int iLength = eligDetailCurrEDM.getEdIndvEligibilityCargo().length;
				for (int i = 0; i < iLength; i++) {
					if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getEligibilityBegDt() != null &&
							eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getEligibilityBegDt().before(tsMinIndvEligBegDt)) {
						tsMinIndvEligBegDt = eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getEligibilityBegDt();
						bDateSetFlag = true;
					}
				}
				// The header changes only when the earliest individual begin date differs from it.
				// Only then is a null disposition begin date filled with the EDBC run date.
				if (bDateSetFlag &&
						!eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt().equals(tsMinIndvEligBegDt)) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityBegDt(tsMinIndvEligBegDt);
					if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getDispositionEligBegDt() == null) {
						eligDetailCurrEDM.getEdEligibilityCargo()[0]
								.setDispositionEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdbcRunDt());
					}
				}
			}
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MAJOR, "EdUtil",
					"adjustEligBegDateForMM", ex);
		}
	}

	/**
	 * Built on the first call per instance; each reason maps to itself, so the map serves as a set
	 * of reason codes.
	 */
	private Map getELNoticeReasons() {
		if (hmELNoticeReason == null) {
			hmELNoticeReason = new HashMap();
			String[] sELNoticeReasons = IEdEligCodes.EL_NOTICE_REASONS;
			int iLength = sELNoticeReasons.length;
			for (int i = 0; i < iLength; i++) {
				hmELNoticeReason.put(sELNoticeReasons[i], sELNoticeReasons[i]);
			}
		}
		return hmELNoticeReason;
	}

	/**
	 * Built once for the class on the first call; each code maps to itself, so the map is used as
	 * a set of codes.
	 */
	public static Map getCMATPCodes() {
		if (hmCMA_TPCodes == null) {
			hmCMA_TPCodes = new HashMap();
			hmCMA_TPCodes.put("TP43", "TP43");
			hmCMA_TPCodes.put("TP44", "TP44");
			hmCMA_TPCodes.put("TP47", "TP47");
			hmCMA_TPCodes.put("TP48", "TP48");
		}
		return hmCMA_TPCodes;
	}

	/**
	 * The method checks if COLA change record is available,
	 * that has the same edg number as the eligibility detail record,
	 * in the month of the eligibility detail record's payment beg date,
	 * and checks the eligibility detail record's benefit status.
	 *
	 * @param egDataHandler
	 * @param aEdEligibilityCargo
	 * @param aEdEligNoticeReasonsCargo
	 * @param aUserId
	 * @return true if the notice reason was set from a COLA change record
	 * @throws EDBCException
	 */
	private boolean setIfColaNoticeReasonAvail(EgDataHandler egDataHandler,
											   EdEligibilityCargo aEdEligibilityCargo,
											   EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo,
											   String aUserId) throws EDBCException {
		boolean bResult = false;
		EdColaChangesCargo[] arrEdColaChangesCargo = null;
		EdColaChangesCargo aEdColaChangesCargo = null;
		arrEdColaChangesCargo = egDataHandler.getEdIndvInfo().getEdColaChangesCargo();
		if (arrEdColaChangesCargo != null) {
			int iLength = arrEdColaChangesCargo.length;
			String sMMYYColaMonth = null;
			String sMMYYPayBegDt = null;
			for (int i = 0; i < iLength; i++) {
				aEdColaChangesCargo = arrEdColaChangesCargo[i];
				sMMYYColaMonth = DateComparisons.getStringMMYYYY(aEdColaChangesCargo.getColaMonth());
				sMMYYPayBegDt = DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt());
				// A COLA record applies only when its month and year equal the payment begin month
				// and its edg number matches. The first such record decides the result.
				if (sMMYYColaMonth.equals(sMMYYPayBegDt) &&
						aEdColaChangesCargo.getEdgNum() == aEdEligibilityCargo.getEdgNum()) {
					if (aEdEligibilityCargo.getBenefitStatus() != null &&
							(aEdEligibilityCargo.getBenefitStatus().equals("IN"))) {
						// An existing failure reason is passed with the COLA reason to
						// lookForEL5Series. Without an existing failure reason, the COLA reason is
						// used as it is.
						if (aEdEligNoticeReasonsCargo.getFailureReasonCode() != null) {
							aEdEligNoticeReasonsCargo.setFailureReasonCode(
									lookForEL5Series(aEdEligNoticeReasonsCargo,
											aEdColaChangesCargo.getNoticeReason()));
						} else {
							aEdEligNoticeReasonsCargo.setFailureReasonCode(aEdColaChangesCargo.getNoticeReason());
						}
						bResult = true;
						// Marks the COLA record as used for a notice and stamps it with the run
						// date, user and current time.
						aEdColaChangesCargo.setEdNoticeSetSw('Y');
						aEdColaChangesCargo.setEdbcRunDt(aEdEligibilityCargo.getEdbcRunDt());
						aEdColaChangesCargo.setUpdateUserId(aUserId);
						aEdColaChangesCargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
						return bResult;
					} else if (aEdEligibilityCargo.getBenefitStatus() != null &&
							(aEdEligibilityCargo.getBenefitStatus().equals("DE"))) {
						if (aEdEligNoticeReasonsCargo.getFailureReasonCode() != null) {
							aEdEligNoticeReasonsCargo.setFailureReasonCode(
									lookForEL5Series(aEdEligNoticeReasonsCargo,
											aEdColaChangesCargo.getNoticeReason()));
						} else {
							aEdEligNoticeReasonsCargo.setFailureReasonCode(aEdColaChangesCargo.getNoticeReason());
						}
						bResult = true;
						aEdColaChangesCargo.setEdNoticeSetSw('Y');
						aEdColaChangesCargo.setEdbcRunDt(aEdEligibilityCargo.getEdbcRunDt());
						aEdColaChangesCargo.setUpdateUserId(aUserId);
						aEdColaChangesCargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
						return bResult;
					} else if (aEdEligibilityCargo.getBenefitStatus() != null &&
							(aEdEligibilityCargo.getBenefitStatus().equals("DN"))) {
						// A DN status takes the COLA reason only when the case is TN with a failed
						// financial result; otherwise the record is flagged 'N' and false is
						// returned.
						if (aEdEligibilityCargo.getCgStatusCd().equals("TN") &&
								aEdEligibilityCargo.getFinEligRsltCd().equals("FL")) {
							if (aEdEligNoticeReasonsCargo.getFailureReasonCode() != null) {
								aEdEligNoticeReasonsCargo.setFailureReasonCode(
										lookForEL5Series(aEdEligNoticeReasonsCargo,
												aEdColaChangesCargo.getNoticeReason()));
							} else {
								aEdEligNoticeReasonsCargo.setFailureReasonCode(aEdColaChangesCargo.getNoticeReason());
							}
							bResult = true;
							aEdColaChangesCargo.setEdNoticeSetSw('Y');
							aEdColaChangesCargo.setEdbcRunDt(aEdEligibilityCargo.getEdbcRunDt());
							aEdColaChangesCargo.setUpdateUserId(aUserId);
							aEdColaChangesCargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
							return bResult;
						} else {
							aEdColaChangesCargo.setEdNoticeSetSw('N');
							return bResult;
						}
					} else {
						aEdColaChangesCargo.setEdNoticeSetSw('N');
						return bResult;
					}
				}
				else if (DateComparisons.getMM(aEdColaChangesCargo.getColaMonth()) >
						DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())) {
					return bResult;
				}
			}
		}
		return bResult;
	}

    // Lazily built lookup of the co-pay type of assistance codes.
    // TP Code with Copay
    private static Map hmCoPayTpCodes = null;

    /**
     * Method to detect if another TP08 exists in the application
     * returns true if another TP08 exists else false
     *
     * @param aEgDataHandler
     * @return boolean
     */
    private boolean detAnotherTP08Exists(EgDataHandler aEgDataHandler)
    {
        boolean bAnotherTP08Exists = false;
        int iLength =0;
        iLength = aEgDataHandler.getEligDetail()[0].getEdEligibilityCargo().length;
        // Only a TP08 current EDM is checked, and any other code returns false. The code reads
        // index 0 of getEligDetail(), so that array must not be empty.
        if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP08"))
        {
          for(int i=0;i<iLength;i++)
          {
            // A TP08 row with the same EDG number as the current EDM is the current one itself and
            // is not counted.
            if(aEgDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP08") &&
                aEgDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getEdgNum()!=
                aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgNum())
            {
              bAnotherTP08Exists = true;
              break;
            }

          }

        }

       return bAnotherTP08Exists;
    }



    /**
     * @param aEgDataHandler - contains Unauthorized Current EDMs, Lastly Authorized EDMs
     *
     * Sets the benefit status of the current EDM by comparing its benefit amount
     * with the one of the last authorized EDM.
     *
     */
    @Override
    public void detBenefitStatusFromLastAuth(EgDataHandler aEgDataHandler)
    {
      double dBenefitAmtUnConfirmed = 0.0;
      double dBenefitAmtConfirmed = 0.0;

      // Only a last authorized EDM whose first row is AP drives a status. Without one, the benefit
      // status of the current EDM is left as it was.
      if(aEgDataHandler.getEligDetailLastAuth() != null
          && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null
        && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0
        && "AP".equalsIgnoreCase(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitStatus()))
      {
        dBenefitAmtUnConfirmed = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getBenefitAmt();
        dBenefitAmtConfirmed = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitAmt();
        EdEligibilityCargo aEdEligibilityCargo = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
        // Lower and higher amounts map to opposite statuses, and the TOA codes listed here reverse
        // both branches. For example, last authorized 200.0 and current 150.0 gives DE for a TP01
        // row, but IN for a TP56 row.
        if(dBenefitAmtUnConfirmed < dBenefitAmtConfirmed)
        {
          if(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP56")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP32")
            )
            {
              aEdEligibilityCargo.setBenefitStatus("IN");
            }
            else
              aEdEligibilityCargo.setBenefitStatus("DE");
        }
        else if( dBenefitAmtUnConfirmed == dBenefitAmtConfirmed )
        {
          if( !(aEdEligibilityCargo.getProgramCd().equals("CC") ||
                  aEdEligibilityCargo.getProgramCd().equals("MC")))
          {
              aEdEligibilityCargo.setBenefitStatus("SU");
          }
          else
          {
              // For CC and MC, an unchanged amount gives DN only when the CG status is AP and the
              // eligibility result is anything other than PS. Otherwise it gives SU.
              if (aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                  (!(aEdEligibilityCargo.getCgEligRsltCd().equals("PS"))))
              {
                  aEdEligibilityCargo.setBenefitStatus("DN");
              }
              else
              {
                  aEdEligibilityCargo.setBenefitStatus("SU");
              }
          }
        }
        else if(dBenefitAmtUnConfirmed > dBenefitAmtConfirmed)
        {
          if(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP56")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP32")
            )           
          {
            aEdEligibilityCargo.setBenefitStatus("DE");
          }
          else
          {
            aEdEligibilityCargo.setBenefitStatus("IN");
          }
        }
      }

    } // end detBenefitStatusFromLastAuth




    /**
     * @param aEdEligibilityCargo
     * @param aEgDataHandler
     *
     *   Checks if a Group C INDV of the current EDM is added to an approved program,
     *  i.e. is not a Group C INDV of the last authorized EDM.
     */
    public boolean isIndvAdded(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler)
    {
      boolean bIndvAdded = false;
      int iLength = 0;
      if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
      {
        iLength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
      }

      int iIndvLengthCurrEDM = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
      // Individuals are compared only when the first rows of both EDMs are AP. In every other case
      // the result is false.
      if(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")
        && aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP"))
      {
        for(int i=0;i< iIndvLengthCurrEDM;i++)
        {
            if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getGroupInd()=='C')
            {
                boolean bIndvFound = false;
                for(int j=0;j< iLength;j++)
                {
                    // A match needs group C in both EDMs. An individual who was in the last
                    // authorized EDM under another group still counts as added.
                    if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getIndvId() ==
                      aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getIndvId()
                      && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getGroupInd()=='C' )
                      {
                        bIndvFound = true;
                        break;
                      }
                }
                if(!bIndvFound)
                {
                    bIndvAdded = true;
                    break;
                }
              }
        }
      }
      return bIndvAdded;
    } // end isIndvAdded
    
    /**
     * @return Map of the co-pay Type of Assistance Codes, keyed by code.
     */
    public static Map getMeCcCoPayTpCodes() {
      // The map is built on the first call and the same instance is returned afterwards. Keys and
      // values are both the code, and a repeated code collapses into one entry.
      if (hmCoPayTpCodes == null) {
        hmCoPayTpCodes = new HashMap();
        String[] sCoPayTpCodes = IEdEligCodes.COPAY_TP_CODES;
        int iLength = sCoPayTpCodes.length;
        for (int i = 0; i < iLength; i++) {
          hmCoPayTpCodes.put(sCoPayTpCodes[i], sCoPayTpCodes[i]);
        }

      }
      return hmCoPayTpCodes;
    }

    /**
     * @param aEligDetail
     * @param aEgDataHandler
     * @return boolean
     * @throws EDBCException
     * Pends the given eligibility detail and adds an LTC pending reason when one of its
     * individuals is a target individual of the current EDM.
     */
    public boolean pendWaiverAdjustments(EligDetail aEligDetail, EgDataHandler aEgDataHandler)
    throws EDBCException
    {
        int iLenTemp = 0;
        boolean bFound =false;
        try{
            int iLen = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
            for(int i=0;i < iLen;i++)
            {
                // Only the first target individual who is also in aEligDetail is handled. After
                // that both loops stop, so at most one LTC pending reason is added.
                if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getTargetSw() ==
                   'Y') // for waiver adjustment
                {
                    iLenTemp = aEligDetail.getEdIndvEligibilityCargo().length;
                    for(int j=0;j < iLenTemp;j++)
                    {
                        if(aEligDetail.getEdIndvEligibilityCargo()[j].getIndvId() ==
                           aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getIndvId())
                           {
                               aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd("PE");
                               aEligDetail.getEdEligibilityCargo()[0].setCgStatusCd("PE");
                               // The detail returned by createLtcPendingReason replaces the local
                               // reference for the rest of this call.
                               aEligDetail = createLtcPendingReason(aEligDetail, aEligDetail.getEdIndvEligibilityCargo()[j]);
                               bFound= true;
                               break;
                           }
                    }
                    if(bFound)
                    {
                         break;
                    }
                }
            }
        }
        catch(Exception ex)
        {
             // Every failure, including a missing cargo array, is logged and rethrown as an
             // EDBCException.
             EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
             throw new EDBCException(EDBCException.MAJOR, "EdUtil", "pendWaiverAdjustments",ex);
        }
        return bFound;
    }

      @Override
      public void providerPaymentException() throws GenericValidationException {
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          // This always throws. It carries only error code 4007 and an empty list of places.
          alError.add("4007");
          throw new GenericValidationException(alError,alPlaces);
      }

    @Override
    public Map mapEdgesToTps(EligDetail[] arrEligDetail)
    {
      Map hmTemp = new HashMap();
      int iLength = 0;
      // A null array yields an empty map, not null.
      if(arrEligDetail != null)
        iLength = arrEligDetail.length;

      for (int i = 0; i < iLength; i++)
        {
          // The first detail seen for an EDG number wins. Given EDG 5 as TP01 and then EDG 5 as
          // TP61, the result is {5: TP01}.
          if(! hmTemp.containsKey(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgNum())) )
          {
            hmTemp.put(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgNum()), arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd());
          }
        }

      return hmTemp;
    }

  /**
   * Checks whether this EDG fulfills the criteria for PFP processing: a TP01, TP61 or FS benefit whose
   * PayBegDt equals the date kept for the EDG in hEdgDetails, with an open authorized EDM that has no
   * PayEndDt, is TN and ends in the month of that PayBegDt.
   * If so, the penalties to be imposed for this EDG are added to the given list.
   * @param eligDetailOut
   * @param edh
   * @param hEdgDetails
   * @param alarrEdIndvPenToBeImposedCargo
   * @return true if any penalty was added to the list
   */
  private boolean checkForPFPProcessing(EligDetail eligDetailOut, EgDataHandler edh, Map hEdgDetails, List alarrEdIndvPenToBeImposedCargo)
  {
    boolean bResult = false;
    try {
        if ((eligDetailOut.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01") ||
             eligDetailOut.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP61") || 
             eligDetailOut.getEdEligibilityCargo()[0].getProgramCd().equals("FS")) &&   
               eligDetailOut.getEdEligibilityCargo()[0].getPaymentBegDt().
                 equals((Timestamp) hEdgDetails.get(new Long(eligDetailOut.getEdEligibilityCargo()[0].getEdgNum())))
          && edh.getEligDetailOpenAuth() !=null
         && edh.getEligDetailOpenAuth().getEdEligibilityCargo()[0].getPaymentEndDt() == null
         && edh.getEligDetailOpenAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("TN")
         && DateComparisons.getStringMMYYYY(eligDetailOut.getEdEligibilityCargo()[0].getPaymentBegDt()).
            equals(DateComparisons.getStringMMYYYY (edh.getEligDetailOpenAuth().getEdEligibilityCargo()[0].getEligibilityEndDt())))
        {
          int length = 0;
          if (eligDetailOut.getEdIndvPenToBeImposedCargo() != null) {
          length = eligDetailOut.getEdIndvPenToBeImposedCargo().length;
          for (int i = 0; i < length; i++) {
             // Only penalties whose EDG trace id matches the first eligibility row are collected.
             // Other penalties on the detail are left out of the list.
             if (eligDetailOut.getEdIndvPenToBeImposedCargo()[i].getEdgTraceId() ==
                eligDetailOut.getEdEligibilityCargo()[0].getEdgTraceId()) {
                alarrEdIndvPenToBeImposedCargo.
                    add(eligDetailOut.getEdIndvPenToBeImposedCargo()[i]);
                bResult = true;
              }
            }
          }
          else {
          bResult = false;
          }
        }
    }
    catch (Exception e) {
       // The exception is logged and not rethrown. The caller gets the result so far, and entries
       // already added stay in the list.
       EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
    }
    return bResult;
  }
  
  /**
   * For PFP processing.
   * Checks whether PFP processing has already taken place for this EDG, i.e. whether one of the
   * PFP copied EDM records of the same EDG has no PayEndDt, is TN and ends in the month of the
   * PayBegDt of the current EDM.
  * @param eligDetailOut
   * @param edh
   * @return
   */
  private boolean checkIfAlreadyPFPProcessed(EligDetail eligDetailOut, EgDataHandler edh)
  {
    boolean bResult = false;
    try {
      //check the EDM for this new EDG.
      Timestamp tsCurrEdmPayBegDt   = eligDetailOut.getEdEligibilityCargo()[0].getPaymentBegDt();
      Timestamp tsPFPCopiedEligEndDt = null;
      long lCurrEdgNum = eligDetailOut.getEdEligibilityCargo()[0].getEdgNum();
      //get the PFP copied EDM records.
      EdEligibilityCargo[] arrPFPCopiedCargo = edh.getEdEligibilityCargoPFPCopiedRecords();
      if (arrPFPCopiedCargo != null)
      {
        int iLen = arrPFPCopiedCargo.length;
        for (int i = 0; i< iLen; i++)
        {
          tsPFPCopiedEligEndDt = arrPFPCopiedCargo[i].getEligibilityEndDt();
          //matching EDG# and tracking the PFP condition that the EDM copied should have a PayEndDt as NULL
          //AND have a status code as TN.
          if (arrPFPCopiedCargo[i].getEdgNum() == lCurrEdgNum && arrPFPCopiedCargo[i].getPaymentEndDt() == null
                 && arrPFPCopiedCargo[i].getCgStatusCd().equals("TN") && tsPFPCopiedEligEndDt !=null &&
             DateComparisons.getStringMMYYYY(tsPFPCopiedEligEndDt).equals(DateComparisons.getStringMMYYYY(tsCurrEdmPayBegDt))){
            bResult = true;
            break;
          }
        }
      }
    }
    catch (Exception e){
      // Any exception is logged and reported as not yet processed.
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
    }
    return bResult;
  }

    /**
     * Checks if INDV EID Switch has changed.
     *
     * @param aEgDataHandler - contains Lastly Authorized EDMs, Unauthorized EDMs
     * @return boolean
     *
     */
    public boolean isIndvEIDSwChanged(EgDataHandler aEgDataHandler)
    {
    boolean bEIDSwChanged = false;
    int iLength = 0;
    // With no last authorized EDM, the outer loop never runs and the result is false.
    if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
    {
      iLength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
    }

    char authEIDSw = '\0';
    long authIndvId = 0;
    int iIndvLengthCurrEDM = 0;


    for(int i=0;i< iLength;i++)
    {
        authIndvId = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getIndvId();
        authEIDSw = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getEidEligSw();
        iIndvLengthCurrEDM = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
        for(int j=0;j<iIndvLengthCurrEDM;j++)
        {
          // Only individuals present in both EDMs are compared. Individuals who were added or
          // dropped do not count as a change.
          if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId() == authIndvId
              && aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getEidEligSw() != authEIDSw
              )
          {
            bEIDSwChanged = true;
            break;
          }
        }
        if(bEIDSwChanged)
          break;
    }

    return bEIDSwChanged;
  }

    /**
     * Resets the FS expedited switch when the application pends for the same reason as before.
     * @param aEdEligibilityCargo
     * @param aEgDataHandler
     */
    void resetFSExpSw(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException
    {
      EdEligibilityCargo edEligibilityCargoLastAuth = null;

      boolean bPendForSameReason = false;
      EdVerificationChecklistCargo[] prevVCLExp = aEgDataHandler.getVCLCargoForFSExp();
      // Without previous expedited VCLs there is nothing to compare against. Returning here also
      // keeps a null array away from isPendReasonSame.
      if (prevVCLExp ==null){
        return;
      }
      if(aEgDataHandler.getEligDetailLastAuth() != null)
        edEligibilityCargoLastAuth =  aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0];
      
      // If the last authorized EDM is TN with verification FL and the current expedited EDM is pending,
      // pend again when the pend reason is the same.

    if (aEdEligibilityCargo.getFsExpeditedSw() == 'Y' &&
        aEdEligibilityCargo.getActivityType().equals("IN") &&
        aEdEligibilityCargo.getVerificationStatusCd().equals("PE") &&
        edEligibilityCargoLastAuth !=null &&
        edEligibilityCargoLastAuth.getCgStatusCd().equals("TN") &&
        edEligibilityCargoLastAuth.getVerificationStatusCd().equals("FL")){

      Timestamp tsLAEligEndDt = edEligibilityCargoLastAuth.getEligibilityEndDt();

      int nLen = aEgDataHandler.getEligDetailAllAuth().getEdEligibilityCargo().length;
      if(nLen>0){
        EdEligibilityCargo[] edEligibilityAllAuth = aEgDataHandler.getEligDetailAllAuth().getEdEligibilityCargo();
        // Only the first FS authorized row that begins in the month the last authorized EDM ended,
        // and is expedited or combined payment, is checked. The method returns after that row
        // whether or not the reason matched.
        for (int i=0; i<nLen;i++){
          if( edEligibilityAllAuth[i].getProgramCd().equals("FS") && 
           DateComparisons.getStringMMYYYY(edEligibilityAllAuth[i].getRecBeginDt()).equals(DateComparisons.getStringMMYYYY(tsLAEligEndDt))&&
             (edEligibilityAllAuth[i].getFsExpeditedSw() == 'Y' ||
              edEligibilityAllAuth[i].getCombinedPaymentSw() == 'Y') &&
              aEdEligibilityCargo.getVerificationStatusCd().equals("PE") ){
            bPendForSameReason = isPendReasonSame(aEdEligibilityCargo, prevVCLExp, aEgDataHandler);
           // if pend reason is the same as pended required doc so set the fs expedited switch to no
           // and pend eligibility.
          if (bPendForSameReason) {
            // Turning off expedited handling and pending the result go together when the same
            // documents are still outstanding.
            aEdEligibilityCargo.setFsExpeditedSw('N');
            aEdEligibilityCargo.setCgEligRsltCd("PE");
          }
          return; // found matching last Auth rec so we dont need to look anymore
          }
        }
      }
    }
  }

    /**
     * Checks whether a current VCL of the EDG matches a previously requested and not received VCL.
     * @param aEdEligibilityCargo
     * @param prevVCLExp
     * @param aEgDataHandler
     */
   public boolean isPendReasonSame(EdEligibilityCargo aEdEligibilityCargo,                                  EdVerificationChecklistCargo[] prevVCLExp,
                                   EgDataHandler aEgDataHandler)
 {
   boolean bPendForSameReason = false;
   EdVerificationChecklistCargo currVCL = null;
   // loop through ALL vcls for new application to see if any where not received before.
     if (aEgDataHandler.getAlEdVerificationChecklistModApp() != null) {
       Iterator itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp(). iterator();
                 int j = 0;
                 int jLen = 0;
         while (itAlVCL.hasNext()) {
           currVCL = (EdVerificationChecklistCargo) itAlVCL.next();
           // VCLs with void switch Y or P are ignored.
           if (aEdEligibilityCargo.getEdgNum() == currVCL.getEdgNum() &&
               currVCL.getVoidSw() != 'Y' &&
               currVCL.getVoidSw() != 'P') {
             // found a current vcl of the same edgnum
             // now check to see if the pend reason falls
             // into the blocker reason and exclude those that arent
             jLen = prevVCLExp.length;
             for (j = 0; j < jLen; j++) {
               // A previous VCL matches only if it was requested but never received, for the same
               // EDG, VCL type and individual.
               if (prevVCLExp[j].getEdgNum() == currVCL.getEdgNum() &&
                   prevVCLExp[j].getVclTypeCd().equals(currVCL.getVclTypeCd()) &&
                   prevVCLExp[j].getIndvId() == currVCL.getIndvId() &&
                   prevVCLExp[j].getValidSourceRcvDt() == null &&
                   prevVCLExp[j].getVclRequestDt() != null) {
                 bPendForSameReason = true;
                 break;
               }
             }
             if (bPendForSameReason) {
               break;
             }
           }
         }
       }
   return bPendForSameReason;
 }

    // Case Run Mode
    private static String MU_RUN_MODE = "runMode";
    // Case Number
    private static String CASE_NUM = "CASE_NUM";

    /**
     * When any TP01 or TP71 record has an STFS result of PS or FL, every TP01/TP71 record gets
     * potential switch 'N', even if an earlier record was pending. Otherwise, if any is PE or
     * already 'Y', they all get 'Y'. If neither holds, nothing changes. Only the first eligibility
     * cargo of each detail is read or set.
     */
    private void setStfsPotentialEligSw(EligDetail[] arrEligDetailOutput) {
        boolean passFailSw = false;
        boolean pendSw = false;
        for (int m = 0; m < arrEligDetailOutput.length; m++) {
            if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                    arrEligDetailOutput[m].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {

                // Records with a null STFS result code count as neither pass/fail nor pending.
                if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd() != null) {
                    if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd().equalsIgnoreCase("PS") ||
                            arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd().equalsIgnoreCase("FL")) {
                        passFailSw = true;
                        break;

                    } else if (arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsEligRsltCd().equalsIgnoreCase("PE") ||
                            arrEligDetailOutput[m].getEdEligibilityCargo()[0].getStfsPotentialEligSw() == 'Y') {
                        pendSw = true;
                    }
                }
            }
        }

        if (passFailSw) {

            for (int n = 0; n < arrEligDetailOutput.length; n++) {

                if (arrEligDetailOutput[n].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                        arrEligDetailOutput[n].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {
                    arrEligDetailOutput[n].getEdEligibilityCargo()[0].setStfsPotentialEligSw('N');
                }
            }

        } else if (pendSw) {

            for (int p = 0; p < arrEligDetailOutput.length; p++) {

                if (arrEligDetailOutput[p].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                        arrEligDetailOutput[p].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {
                    arrEligDetailOutput[p].getEdEligibilityCargo()[0].setStfsPotentialEligSw('Y');
                }
            }
        }
    }

    public void adjustEligEndDateForSingleDeseasedIndv(EligDetail aEligDetail)
            throws EDBCException {
        String methodName = "adjustEligEndDateForSingleDeseasedIndv";
        EligDetail eligDetailCurrEDM = aEligDetail;
        boolean bOnlyOneindv = true;
        // The 1900 start value means any real end date compares as later.
        Timestamp tsMaxDeseasedIndvEligEndDt = DateComparisons.getDate("01/01/1900");

        try {
            int iLength = eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iLength; i++) { //check if the individuals are same by taking the indvId from EDBC record
                if ((eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].
                        getEligibilityEndDt() == null) &&
                        (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i]
                                .getGroupInd() == 'C')) {
                    bOnlyOneindv = false;
                    break;
                } else if ((eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].
                        getEligibilityEndDt() != null) &&
                        (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].
                                getEligibilityEndDt().after(tsMaxDeseasedIndvEligEndDt))) {
                    // The next row is read only when it exists: length >= i + 2 keeps i + 1 in
                    // range.
                    if (iLength >= (i + 2)) {
                        if ((eligDetailCurrEDM.getEdIndvEligibilityCargo()[i].getIndvId()) ==
                                (eligDetailCurrEDM.getEdIndvEligibilityCargo()[i + 1].getIndvId())) {
                            bOnlyOneindv = true;
                            tsMaxDeseasedIndvEligEndDt = eligDetailCurrEDM.getEdIndvEligibilityCargo()
                                    [i].getEligibilityEndDt();
                        } else {
                            bOnlyOneindv = false;
                            break;
                        }
                    }

                }

            }
            // This decides the outcome. With exactly one individual row, the case end date takes
            // that row's end date, which may be null. With zero or several rows the case end date
            // is left unchanged.
            if ((iLength == 1) && (iLength < 2)) {
                bOnlyOneindv = true;
                tsMaxDeseasedIndvEligEndDt = eligDetailCurrEDM.getEdIndvEligibilityCargo()[0].
                        getEligibilityEndDt();
            } else {
                bOnlyOneindv = false;
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", methodName, ex);
        }
        if (bOnlyOneindv) {
            eligDetailCurrEDM.getEdEligibilityCargo()[0].
                    setEligibilityEndDt(tsMaxDeseasedIndvEligEndDt);
        }
    }


    /**
     * Returns true only when every program has CvModeSw 'Y'. An empty program list returns true.
     */
    private boolean allPgmsInCvMode(EgDataHandler aEgDataHandler) {
        DcCaseProgramCargo[] arrDcCaseProgramCargo =
                aEgDataHandler.getDcCaseProgramCargo();
        boolean caseConverted = true;
        int iDcCaseProgramLength = arrDcCaseProgramCargo.length;
        for (int j = 0; j < iDcCaseProgramLength; j++) {
            if (arrDcCaseProgramCargo[j].getCvModeSw() != 'Y') {
                caseConverted = false;
                return caseConverted;
            }
        }
        return caseConverted;
    }

    /**
     * A null array is treated as empty, so the result is false.
     */
    private boolean checkEdgTraceIds(long[] edgTraceIds, long edgTraceId){
        int iLength=0;
        boolean recordExists=false;
        if(edgTraceIds != null) {
            iLength = edgTraceIds.length;
        }
        for(int i=0;i<iLength;i++){
            if(edgTraceIds[i]==edgTraceId){
                recordExists=true;
                break;
            }
        }
        return recordExists;
    }

    /**
     * @param request
     * @param caseNum
     * @param conn
     * @param userinfo
     * @param sessID
     * @throws EDBCException
     * @throws GenericValidationException
     */
    @Override
    public void modifyDataForSTFS(Map request,long caseNum,Connection conn,User userinfo,String sessID) throws EDBCException,
     GenericValidationException {

        try{
        EgDataHandler egDataHandler =new EgDataHandler();
        ArrayList edEligibilityList = new ArrayList();
        ArrayList edIndvEligibilityList = new ArrayList();
        ArrayList edIndvLtcPendReasonList=new ArrayList();
        ArrayList edIndvLtcPendReasonList1=new ArrayList();
        EligDetail eligDetail=null;
        int iLength=0;
        int jLength=0;
        int indvLength=0;
        long edgTraceId=0;
        long indvId=0;
        Timestamp eligBegDate=null;
        boolean insertFlag=false;
        boolean wfRecordExists=false;
        boolean pendCd1026Exists=false;
        boolean ltcUpdate=false;
        eligDetail = egDataHandler.getDBRecordsForSTFS(caseNum,conn);

        if(eligDetail.getEdEligibilityCargo() != null){
            iLength = eligDetail.getEdEligibilityCargo().length;
        }
        if(eligDetail.getEdIndvLtcPendingReasonCargo() != null) {
            jLength = eligDetail.getEdIndvLtcPendingReasonCargo().length;
        }
        // Indexed like the eligibility array. Slots for records that are not undeleted TP01 keep
        // the value 0.
        long[] edgTraceIdsFip =new long[iLength];
        for(int i=0;i<iLength;i++){
            if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                    eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N'){
                edgTraceIdsFip[i]=eligDetail.getEdEligibilityCargo()[i].getEdgTraceId();
            }

        }
        if(eligDetail.getEdIndvEligibilityCargo() != null) {
            indvLength = eligDetail.getEdIndvEligibilityCargo().length;
        }

    // Each individual row goes down one of two paths. M/WF rows whose trace id belongs to an
    // undeleted TP01 record are handled first. All other rows are handled in the else branch.
    for(int k=0;k<indvLength;k++){
      if(eligDetail.getEdIndvEligibilityCargo()[k] != null){
      indvId=eligDetail.getEdIndvEligibilityCargo()[k].getIndvId();
      edgTraceId=eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId();
      if(eligDetail.getEdIndvEligibilityCargo()[k].getEtRegInd()=='M' &&  eligDetail.getEdIndvEligibilityCargo()[k]
      .getEtActTypeCd().equalsIgnoreCase("WF") && checkEdgTraceIds(edgTraceIdsFip,edgTraceId)){



          // Existing 1026 pending reasons for this individual and trace are changed in place to
          // 1027 and queued for update.
          for(int l=0;l<jLength;l++){
              if(eligDetail.getEdIndvLtcPendingReasonCargo()[l]!=null){
          if(eligDetail.getEdIndvLtcPendingReasonCargo()[l].getPendingReasonCd().equalsIgnoreCase("1026")
                  && (indvId == eligDetail.getEdIndvLtcPendingReasonCargo()[l].getIndvId())
          && (eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId()==eligDetail.
          getEdIndvLtcPendingReasonCargo()[l].getEdgTraceId())){
              eligDetail.getEdIndvLtcPendingReasonCargo()[l].setPendingReasonCd("1027");
              edIndvLtcPendReasonList.add(eligDetail.getEdIndvLtcPendingReasonCargo()[l]);
              wfRecordExists=true;
              pendCd1026Exists=true;
          }
              }
          }
          // pendCd1026Exists is never reset. Once one individual has a 1026 reason, later
          // individuals skip this branch.
          if(!pendCd1026Exists){
              for(int i=0;i<iLength;i++){
                // Reset for each eligibility record, so only reasons for the current individual
                // and trace block an insert.
                ltcUpdate=false;
        if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
        && eligDetail.getEdEligibilityCargo()[i].getEdgTraceId()==eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId()
	&& eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N'){

            eligDetail.getEdEligibilityCargo()[i].setStfsPotentialEligSw('N');
            eligDetail.getEdEligibilityCargo()[i].setNfEligRsltCd("PE");
            eligDetail.getEdEligibilityCargo()[i].setCgEligRsltCd("PE");
            eligDetail.getEdEligibilityCargo()[i].setCgStatusCd("PE");
			// A matching TP01 record goes back to pending with action 31, and its individual row
			// follows.
			eligDetail.getEdEligibilityCargo()[i].setEdbcActionCd("31");
			eligDetail.getEdEligibilityCargo()[i].setStfsEligRsltCd("NA");
            eligDetail.getEdIndvEligibilityCargo()[k].setNfEligRsltCd("PE");
            eligDetail.getEdIndvEligibilityCargo()[k].setEligRsltCd("PE");
            edEligibilityList.add(eligDetail.getEdEligibilityCargo()[i]);
                        wfRecordExists=true;
                        edIndvEligibilityList.add(eligDetail.getEdIndvEligibilityCargo()[k]);
                        for(int l=0;l<jLength;l++){
                        if(eligDetail.getEdIndvLtcPendingReasonCargo()[l] != null){
                            // A pending reason of any code for this individual and trace counts as
                            // existing, so no new reason is inserted.
                            if((indvId == eligDetail.getEdIndvLtcPendingReasonCargo()[l].getIndvId())
                              && (edgTraceId==eligDetail.getEdIndvLtcPendingReasonCargo()[l].getEdgTraceId())){
                                ltcUpdate=true;
                            }}
                        }

            // insertFlag limits each call to at most one new pending reason and one ELE60 trigger.
            if(!ltcUpdate && !insertFlag){
            //insert into EdIndvLtcPendRsnCargo here
            EdIndvLtcPendingReasonCargo edLtcPendRsns =new EdIndvLtcPendingReasonCargo();
            edLtcPendRsns.setCaseNum(eligDetail.getEdEligibilityCargo()[i].getCaseNum());
            edLtcPendRsns.setEdgTraceId(eligDetail.getEdEligibilityCargo()[i].getEdgTraceId());
            edLtcPendRsns.setIndvId(indvId);
                edLtcPendRsns.setDeleteSw('N');
                edLtcPendRsns.setCreateUserId("Driver");
                edLtcPendRsns.setCreateDt(DateComparisons.getLocalesDate());
                edIndvLtcPendReasonList1.add(edLtcPendRsns);
            // Set after the add, but it is the same object, so the queued record carries 1027.
            edLtcPendRsns.setPendingReasonCd("1027");
            insertFlag=true;
            InTriggerTableCargo inTriggerTableCargo=new InTriggerTableCargo();
            inTriggerTableCargo.setCaseNum(eligDetail.getEdEligibilityCargo()[i].
            getCaseNum());
            inTriggerTableCargo.setEdgNum(eligDetail.getEdEligibilityCargo()[i].getEdgNum());
            inTriggerTableCargo.setKeySeqNum(eligDetail.getEdEligibilityCargo()[i].getEdgTraceId());
            inTriggerTableCargo.setProgTfSw('Y');
            inTriggerTableCargo.setCgStatusCd(eligDetail.getEdEligibilityCargo()[i].getCgStatusCd());
            inTriggerTableCargo.setPaymentBegDt(eligDetail.getEdEligibilityCargo()[i].getPaymentBegDt());
            inTriggerTableCargo.setTriggerCd("ELE60");
                  try{
                         INTriggerBO inTriggerBO = null;
                         inTriggerBO=new INTriggerBO();
                         inTriggerBO.createTrigger(inTriggerTableCargo);
                    }catch(Exception e){
                         EDBCLogger.log("edbc", 7, e.getMessage());
                         throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                             "insertInterfaceTrigger" + ":" + "error while inserting new interface records to the database", e.getMessage());
                     }

		   }
        }

              }
          }
        }else{
                 // For other rows, 1026 reasons tied to this individual's own undeleted TP01 trace
                 // are marked deleted, not changed.
                 for(int m=0;m<jLength;m++){
                  if(eligDetail.getEdIndvLtcPendingReasonCargo()[m]!=null){
                  if(indvId == eligDetail.getEdIndvLtcPendingReasonCargo()[m].getIndvId()
		  && checkEdgTraceIds(edgTraceIdsFip,
		  eligDetail.getEdIndvLtcPendingReasonCargo()[m].getEdgTraceId())
                  && edgTraceId==eligDetail.getEdIndvLtcPendingReasonCargo()[m].getEdgTraceId()){
                      if(eligDetail.getEdIndvLtcPendingReasonCargo()[m].getPendingReasonCd().equalsIgnoreCase("1026")){
			   eligDetail.getEdIndvLtcPendingReasonCargo()[m].setDeleteSw('Y');
			   edIndvLtcPendReasonList.add(eligDetail.getEdIndvLtcPendingReasonCargo()[m]);
		      }
                  }}
                 }
             }
          }
    }

    // Runs only when no M/WF individual touched a TP01 record. Pending TP01 records are then
    // approved.
    if(!wfRecordExists){
      for(int i=0;i<iLength;i++){
        // The payment begin date of the first qualifying record with potential switch 'Y' becomes
        // the new begin date for all approved records.
        if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
        eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N' && eligDetail.getEdEligibilityCargo()[i].getCgStatusCd()!=null &&
                eligDetail.getEdEligibilityCargo()[i].getCgStatusCd().equalsIgnoreCase("PE") && !eligDetail.getEdEligibilityCargo()[i].getVerificationStatusCd().equalsIgnoreCase("PE")
                && eligDetail.getEdEligibilityCargo()[i].getStfsPotentialEligSw()=='Y'){
            eligBegDate=eligDetail.getEdEligibilityCargo()[i].getPaymentBegDt();
            break;
          }
      }
      for(int i=0;i<iLength;i++){
        if(eligDetail.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
        eligDetail.getEdEligibilityCargo()[i].getDeleteSw()=='N' && eligDetail.getEdEligibilityCargo()[i].getCgStatusCd()!=null &&
                eligDetail.getEdEligibilityCargo()[i].getCgStatusCd().equalsIgnoreCase("PE") && !eligDetail.getEdEligibilityCargo()[i].getVerificationStatusCd().equalsIgnoreCase("PE")){

            // Every pending TP01 record whose verification is not PE is approved with action 11,
            // whether or not its switch is 'Y'. If no 'Y' record was found, the begin date is
            // kept.
            eligDetail.getEdEligibilityCargo()[i].setCgStatusCd("AP");
            eligDetail.getEdEligibilityCargo()[i].setCgEligRsltCd("PS");
            eligDetail.getEdEligibilityCargo()[i].setStfsEligRsltCd("NA");
            eligDetail.getEdEligibilityCargo()[i].setEdbcActionCd("11");

            if(eligBegDate !=null){
            eligDetail.getEdEligibilityCargo()[i].setEligibilityBegDt(eligBegDate);
            }
            edEligibilityList.add(eligDetail.getEdEligibilityCargo()[i]);

        }
      }
      for(int k=0;k<indvLength;k++){
          if(eligDetail.getEdIndvEligibilityCargo()[k] != null){
          indvId=eligDetail.getEdIndvEligibilityCargo()[k].getIndvId();

          if(eligDetail.getEdIndvEligibilityCargo()[k].getEtRegInd()=='M' &&  eligDetail.getEdIndvEligibilityCargo()[k]
          .getEtActTypeCd().equalsIgnoreCase("WF")){
            // M/WF individuals move from PE to PS to match the approved records.
            if("PE".equalsIgnoreCase( eligDetail.getEdIndvEligibilityCargo()[k].getNfEligRsltCd())){
                eligDetail.getEdIndvEligibilityCargo()[k].setNfEligRsltCd("PS");
                eligDetail.getEdIndvEligibilityCargo()[k].setEligRsltCd("PS");
                edIndvEligibilityList.add(eligDetail.getEdIndvEligibilityCargo()[k]);

          }
          }
        }
      }

    if(eligDetail.getEdIndvLtcPendingReasonCargo()!= null){
        jLength = eligDetail.getEdIndvLtcPendingReasonCargo().length;
    }
    // Every remaining 1026 reason is marked deleted. Reasons already turned into 1027 above no
    // longer match.
    for(int j=0;j<jLength;j++){
       if(eligDetail.getEdIndvLtcPendingReasonCargo()[j] != null){
       if(eligDetail.getEdIndvLtcPendingReasonCargo()[j].getPendingReasonCd().equalsIgnoreCase("1026")){
           eligDetail.getEdIndvLtcPendingReasonCargo()[j].setDeleteSw('Y');
           edIndvLtcPendReasonList.add(eligDetail.getEdIndvLtcPendingReasonCargo()[j]);
    }
    } }
     }
        // The detail is cut down to only the changed records before writing, so unchanged rows are
        // not rewritten.
        eligDetail.setEdEligibilityCargo((EdEligibilityCargo[]) edEligibilityList.toArray(new EdEligibilityCargo[edEligibilityList.size()]));
        eligDetail.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) edIndvEligibilityList.toArray(new EdIndvEligibilityCargo[edIndvEligibilityList.size()]));
        eligDetail.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) edIndvLtcPendReasonList.
                                                  toArray(new EdIndvLtcPendingReasonCargo[edIndvLtcPendReasonList.
                                                  size()]));
        // Updates must be written before the pending reason array is replaced with the new inserts
        // on the next line. The same detail object carries both sets.
        egDataHandler.writeSTFSRecords(caseNum, eligDetail,conn,insertFlag);
        eligDetail.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) edIndvLtcPendReasonList1.
                                                  toArray(new EdIndvLtcPendingReasonCargo[edIndvLtcPendReasonList1.
                                                  size()]));
        egDataHandler.insertSTFSRecords(caseNum, eligDetail,conn,insertFlag);

        request.put(CASE_NUM, new Long(caseNum));
        request.put("CASE_RUN_MODE", "ONLINE");
        request.put("PAGE_ID", "DCSFD");
        // The run date is reset to now before reprocessing.
        DateComparisons.setRunDate(DateComparisons.getLocalesDate());
        request.put("empid", new Long(userinfo.getEmpId()));
        request.put("USERINFO", userinfo);
        request.put("USER_ID", userinfo.getUserId());

        //Reprocess EDG
        request.put("moduleSwitch", "EDG");
        this.performEDBCNRFV(request);
        //Now reprocess EDBC
        request.put("moduleSwitch", "EDBC");
        performEDBCNRFV(request);

        // rebuild all eligibility if changes were made...
	boolean edgReprocessSw1 = false;
	String begDateComplete=null;
	String endDateComplete=null;
	DiFindByBO diFindByBO   =   new DiFindByBO();
	DIUtil dIUtil = new DIUtil();
	EdCommonUtil edComUtil = new EdCommonUtil();
	
	// get begin/end date from EdEligCargo
	EdEligibilityCargo[] minMaxDatesCargo =
				diFindByBO.getDatesForEligSummaryPage(String.valueOf(
						caseNum));
					
	// Get the min and max dates from the above edEligCargo
	Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo, "EDBC");
	// Index 0 is the earliest and index 1 the latest EDBC payment date. Together they bound the
	// records reloaded below.
	begDateComplete = dIUtil.getStringDate(paymentMinMaxDates[0]);
	endDateComplete = dIUtil.getStringDate(paymentMinMaxDates[1]);
	
	EdEligibilityCargo[] edCargoBig = diFindByBO.getEdEligCargo("ALL",caseNum,begDateComplete,endDateComplete,null);
	edgReprocessSw1 = edComUtil.getEDGReprocessSW(edCargoBig);

	// A full EDG and EDBC rebuild happens only when a reloaded record asks for reprocessing.
	if(edgReprocessSw1) {
	    //Reprocess EDBC/NRFV after the changes
	    edComUtil.rebuildEDGandEDBC(request,caseNum);
	}
    }
    catch(GenericValidationException tve){
    	EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
    	throw tve;
    }
    catch(Exception e){
    	throw new EDBCException(EDBCException.MAJOR, "EdUtil",
          "Error while modifying STFS data", e.getMessage());
    }
  }
    // Trigger Code List
    private static final String TRIGGER_CODE_LIST = "TRIGGER_CODES";

	/**
	 * Read by the CDC begin-date step. While null, the previous-status rule there is skipped.
	 *
   * The latest CD output found before the record being processed. As a field it keeps its value
   * between records and between calls on this instance.
	 */
    private EligDetail eligDetailPrevCD = null;

	/**
	 * Determines the EDG and individual eligibility details of the processed
	 * eligibility detail held in the parameter map.
	 * 
	 * @param aHmParams
	 *            map with the processed eligibility data and the data handlers
	 * @param eligDetailPrevMonth
	 *            previous month eligibility detail
	 * @param arrEligDetailOutput
	 *            EligDetail array to be set to the OUT object
	 * @throws EDBCException
	 * @throws GenericValidationException
	 * @throws RulesException
	 * @throws ApplicationException
	 * @throws RecoveryException
	 * @throws Exception
	 * @return EligDetail - the processed eligibility detail
	 */
	@Override
	@SuppressWarnings("unchecked")
	public EligDetail determineEdDetails(Map aHmParams, EligDetail eligDetailPrevMonth,
			EligDetail[] arrEligDetailOutput)
			throws EDBCException, GenericValidationException, RulesException, ApplicationException,
			RecoveryException, Exception {
		// Get all required data from the parameter object.
		EligDetail eligDetailCurrEDM = (EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED");
		// Keys are looked up by exact spelling. A key that does not match the caller's yields
		// null.
		EligDetail[] eligDetailAllEDM = (EligDetail[]) aHmParams.get("ELID_DETAIL_ALL_PROCCESSED");
		// The First cargos are used when FIRST_MONTH_FLAG is true, the Other cargos otherwise.
		EdEligibilityCargo edEligibilityCargoPrevMthFirstEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_MTH_FIRST_EDM");
		EdEligibilityCargo edEligibilityCargoPrevMthOtherEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_MTH_OTHER_EDM");
		EdEligibilityCargo edEligibilityCargoPrevPrevMthFirstEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_PREV_MTH_FIRST_EDM");
		EdEligibilityCargo edEligibilityCargoPrevPrevMthOtherEDM = (EdEligibilityCargo) aHmParams
				.get("ED_ELIG_PREV_PREV_MTH_OTHER_EDM");
		// FIRST_MONTH_FLAG is required. A missing key fails on unboxing to boolean.
		boolean bFirstMthFlag = (Boolean) aHmParams.get("FIRST_MONTH_FLAG");
		// May be null. The ELE60 trigger then builds INTriggerBO without a connection.
		Connection conn = (Connection) aHmParams.get("CONNECTION");
		String userId = (String) aHmParams.get("USER_ID");
		User userInfo = null;
		boolean isOnlineEbdcProcess = false;
		boolean isAuthorizedRecSpecialist = false;
		EdEdgOverrideDetailsCollection edgOverrideDetailsCollection = null;
		// Defaults to an empty map so the override lookups below never dereference null.
		Map overrideFields = new HashMap();
		// These keys are optional. When absent, the flags stay false and the user and override
		// collection stay null.
		if (aHmParams.get("userInfo") != null) {
			userInfo = (User) aHmParams.get("userInfo");
		}
		if (aHmParams.get("isOnlineEbdcProcess") != null) {
			isOnlineEbdcProcess = (Boolean) aHmParams.get("isOnlineEbdcProcess");
		}
		if (aHmParams.get("isAuthorizedRecSpecialist") != null) {
			isAuthorizedRecSpecialist = (Boolean) aHmParams.get("isAuthorizedRecSpecialist");
		}
		if (aHmParams.get("overrideFields") != null) {
			overrideFields = (HashMap) aHmParams.get("overrideFields");
		}
		if (aHmParams.get("edgOverrideDetailsCollection") != null) {
			edgOverrideDetailsCollection = (EdEdgOverrideDetailsCollection) aHmParams
					.get("edgOverrideDetailsCollection");
		}

		// The group cargo array must have an element 0 with a non-null program code. Every program
		// test in this method calls equals on it.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("MC")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("TF")) {
			// Override Type of Assistance
			overrideField("Type Of Assistance",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}

		// Set by detEdEligBegDt and acted on only after the individual loop, so the MA begin-date
		// reset sees the individual dates.
		boolean bResetSw = false;

		// get array of Individual EligDetail
		EdIndvEligibilityCargo[] edIndvEligibilityCargo = eligDetailCurrEDM
				.getEdIndvEligibilityCargo();

		// Determine Count of CG Individuals
		EdCommonUtil.setCountOfCGIndvs(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdIndvEligibilityCargo());
		EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = eligDetailCurrEDM
				.getEdIndvLtcPendingReasonCargo();
		// Zero lengths let the pending-reason loops skip null arrays.
		int otherPendLength = 0;
		int indvLength = 0;
		long indvid = 0;

		if (edIndvLtcPendingReasonCargo != null) {
			otherPendLength = edIndvLtcPendingReasonCargo.length;
		}
		if (edIndvEligibilityCargo != null) {
			indvLength = edIndvEligibilityCargo.length;
		}
		// For pending TF with potential STFS or EFIP eligibility, a pending
		// reason 1027 marks the individuals and the group as passed
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
				.equalsIgnoreCase("TF")
				&& ((eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.getStfsPotentialEligSw() == 'Y')
						|| (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEfipEligSw() == 'Y'))
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.getNfEligRsltCd() != null)
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.getNfEligRsltCd().equalsIgnoreCase("PE"))) {

			// A 1027 reason marks every individual with that id as passed, with no break, so
			// duplicate ids all change. It sets the group NF result to PS and flags the reason row
			// for deletion with deleteSw 'Y'. The row stays in the array, and the ELE60 loop
			// further down still sees it.
			for (int i = 0; i < otherPendLength; i++) {
				if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
						.getPendingReasonCd() != null) {
					if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
							.getPendingReasonCd().equalsIgnoreCase("1027")) {
						indvid = eligDetailCurrEDM
								.getEdIndvLtcPendingReasonCargo()[i].getIndvId();
						for (int j = 0; j < indvLength; j++) {
							if (indvid == eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
									.getIndvId()) {
								eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
										.setNfEligRsltCd("PS");
								eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
										.setEligRsltCd("PS");
							}

						}
						eligDetailCurrEDM.getEdEligibilityCargo()[0]
								.setNfEligRsltCd("PS");
						eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
								.setDeleteSw('Y');
					}
				}
			}
		}

		// Both branches run the same steps and differ only in using the First or Other
		// previous-month cargo. Status must be set before the CD approved check and the date
		// steps, which read it.
		if (bFirstMthFlag) {
			// Determine CG Eligibility Result Code
			detCgEligRsltCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
					edEligibilityCargoPrevMthFirstEDM, edEligibilityCargoPrevPrevMthFirstEDM,
					eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(EligDetail[]) aHmParams.get("ELID_DETAIL_ALL_PROCCESSED"));

			// CG Eligibility Result Code Processing for All SERVICES Start
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("CD")) // CDC
			// Only
			{
				detCgEligRsltCdForCdcServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("SE")) // SER Only
			{
				detCgEligRsltCdForSerServices(eligDetailCurrEDM, edEligibilityCargoPrevMthFirstEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("DS")) // DSS Only
			{
				detCgEligRsltCdForDssServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("EA")) // EA Only
			{
				detCgEligRsltCdForEAServices(eligDetailCurrEDM);
			}
			// CG Eligibility Result Code Processing for All SERVICES END

			// Determine Combined Payment Ind
			detCombinedPaymentSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM,
					(EligDetail) aHmParams.get("ELIG_DETAIL_PREV_MTH"),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"));
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("FS")) {
				// reset fs exp sw
				resetFSExpSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}

			// An EDG Status override replaces the derived status and skips detCgStatusCd. AP maps
			// to PS, and DN or TN map to FL. Any other value keeps the result code from
			// detCgEligRsltCd, but the override flag is still set.
			if (overrideFields.get("EDG Status") != null) {
				String newEdgStatus = (String) overrideFields.get("EDG Status");
				eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd(newEdgStatus);
				if (newEdgStatus.equalsIgnoreCase("AP")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("PS");
				} else if (newEdgStatus.equalsIgnoreCase("DN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				} else if (newEdgStatus.equalsIgnoreCase("TN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				}
				eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.setEdgOverrideSw('Y');
			} else {
				// Determine CG Status Code across all Programs.
				detCgStatusCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						edEligibilityCargoPrevMthFirstEDM,
						eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equalsIgnoreCase("CD")
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd()
							.equalsIgnoreCase("AP")) {
				EdDriverHelper.detFIPIndvEligibleCDC(eligDetailCurrEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), arrEligDetailOutput);
			}
			// Determine CG Eligibility Begin Date.
			bResetSw = detEdEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), bResetSw, eligDetailPrevMonth);

			// Determine CG Eligibility End Date.
			detEdEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
		} else { // Other Than First Month of current EG
			// Determine CG Eligibility Result Code
			detCgEligRsltCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
					edEligibilityCargoPrevMthOtherEDM, edEligibilityCargoPrevPrevMthOtherEDM,
					eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(EligDetail[]) aHmParams.get("ELID_DETAIL_ALL_PROCCESSED"));
			// CG Eligibility Result Code Processing for All SERVICES Start
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("CD")) // CDC
			// Only
			{
				detCgEligRsltCdForCdcServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("SE")) // SER Only
			{
				detCgEligRsltCdForSerServices(eligDetailCurrEDM, edEligibilityCargoPrevMthOtherEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("DS")) // DSS Only
			{
				detCgEligRsltCdForDssServices(eligDetailCurrEDM);
			} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("EA")) // EA Only
			{
				detCgEligRsltCdForEAServices(eligDetailCurrEDM);
			}
			// CG Eligibility Result Code Processing for All SERVICES END

			// Determine Combined Payment Ind
			detCombinedPaymentSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM,
					(EligDetail) aHmParams.get("ELIG_DETAIL_PREV_MTH"),
					(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"));
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equals("FS")) {
				// reset fs exp sw
				resetFSExpSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}

			// Same override mapping as in the first-month branch; the two must stay in step.
			if (overrideFields.get("EDG Status") != null) {
				String newEdgStatus = (String) overrideFields.get("EDG Status");
				eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd(newEdgStatus);
				if (newEdgStatus.equalsIgnoreCase("AP")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("PS");
				} else if (newEdgStatus.equalsIgnoreCase("DN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				} else if (newEdgStatus.equalsIgnoreCase("TN")) {
					eligDetailCurrEDM.getEdEligibilityCargo()[0]
							.setCgEligRsltCd("FL");
				}
				eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.setEdgOverrideSw('Y');
			} else {
				// Determine CG Status Code across all Programs.
				detCgStatusCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						edEligibilityCargoPrevMthOtherEDM,
						eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			}
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
					.equalsIgnoreCase("CD")
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd()
							.equalsIgnoreCase("AP")) {
				EdDriverHelper.detFIPIndvEligibleCDC(eligDetailCurrEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), arrEligDetailOutput);
			}
			// Determine CG Eligibility Begin Date.
			bResetSw = detEdEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), bResetSw, eligDetailPrevMonth);

			// Determine CG Eligibility End Date.
			detEdEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM,
					eligDetailCurrEDM.getEdIndvEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
					(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
		}

		// Unlike the other overrides, Benefit Amount is applied only when the key is present in
		// overrideFields.
		if (overrideFields.get("Benefit Amount") != null) {
			overrideField("Benefit Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}

		// Trigger MI-CHILD Task Reminder if the benefit request is denied
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd()
				.equals("DN")
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
						"HKEM")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
								.equals("TP40")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
								.equals("TP43")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
								.equals("TP44"))) {
			// The type of assistance code must not be null here, since equals is called on it.
			triggerMiChildTaskReminder(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), userId, conn);
		}

		// Determine estimated eligibility end date
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
				.equals("FS")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
						.equals("MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("TP86")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("RAPC")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("SSIT")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.equalsIgnoreCase("TP01")) {
			// Stays null when there is no previous month or it has no notice reasons.
			EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
			if ((eligDetailPrevMonth != null) && (eligDetailPrevMonth
					.getEdEligNoticeReasonsCargo() != null && eligDetailPrevMonth
							.getEdEligNoticeReasonsCargo().length > 0)) {
				edEligNoticeReasonsCargo = eligDetailPrevMonth.getEdEligNoticeReasonsCargo()[0];
			}
			if (bFirstMthFlag) {
				// ELIG_DETAIL_ALL_DB must hold at least three entries. Index 0 gives recert dates,
				// index 1 the benefit status and payment comparison, and index 2 authorizations.
				detEstEligEndDt(
						eligDetailCurrEDM.getEdEligibilityCargo()[0],
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvEligibilityCargo(),
						edEligibilityCargoPrevMthFirstEDM,
						((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[0]
								.getEdCaseRecertDatesCargo(),
						(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdEligFsBudgetCargo(),
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), edEligNoticeReasonsCargo,
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvIncDtlsCargo());
			} else {
				detEstEligEndDt(
						eligDetailCurrEDM.getEdEligibilityCargo()[0],
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvEligibilityCargo(),
						edEligibilityCargoPrevMthOtherEDM,
						((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[0]
								.getEdCaseRecertDatesCargo(),
						(DcCaseProgramCargo) aHmParams.get("DC_CASE_PROGRAM_CARGO"),
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdEligFsBudgetCargo(),
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"), edEligNoticeReasonsCargo,
						((EligDetail) aHmParams.get("ELIG_DETAIL_PROCCESSED"))
								.getEdIndvIncDtlsCargo());
			}
		}
		// End of estimated eligibility end date

		// If FS has no estimated eligibility end date and the unstable
		// circumstance switch is 'Y', the estimated end date is the last day
		// of the third month after the eligibility begin date.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEstimatedEligEndDt() == null) {
			DcCaseMiscInfoCargo dcCaseMiscInfoCargo = null;
			NFDataHandler nfDataHandler = (NFDataHandler) aHmParams.get("NF_DATA_HANDLER");
			if (nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo() != null
					&& nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo().length > 0) {
				dcCaseMiscInfoCargo = nfDataHandler.getIndivNonFinInfo()
						.getDcCaseMiscInfoCargo()[0];
				if (dcCaseMiscInfoCargo != null
						&& dcCaseMiscInfoCargo.getUnstableCircSw() == 'Y') {
					Timestamp unstableEligEndDt = null;
					if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null) {
						// With a begin date in month M, the estimated end is the last day of month
						// M+3. When the begin date is null, the estimated end date is still
						// written, as null.
						unstableEligEndDt = DateComparisons
								.getLastDayOfDate(DateComparisons
										.addMonths(eligDetailCurrEDM.getEdEligibilityCargo()[0]
												.getEligibilityBegDt(), 3));
					}
					eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(
							unstableEligEndDt);
				}
			}
		}

		// if elig end date is less than elig begin date
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt().before(
						eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt())) {
			// A group whose end date falls before its begin date loses both dates and its
			// estimated end date. A TN status becomes DN.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityBegDt(null);
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityEndDt(null);
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
					"TN")) {
				// if cg status is terminated then set status to denied
				eligDetailCurrEDM.getEdEligibilityCargo()[0]
						.setCgStatusCd("DN");
			}
			// Elig End Date < Elig Begin Date.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(null);
		}

		// A G2 type of assistance left with no dates cannot stay terminated and becomes DN.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd()
						.startsWith("G2")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() == null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt() == null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd() != null
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase(
						"TN")) {
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd("DN");
		}

		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"CC")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
						"DN")) {
			// A denied CC group keeps no dates. The individual loop clears its members the same
			// way.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityBegDt(null);
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityEndDt(null);
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(null);
		}

		// Scope and coverage are derived before the MA, ME and MC overrides below, so an override
		// value is applied after the derived one.
		processScopeAndCoverage(eligDetailCurrEDM,
				(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), arrEligDetailOutput);
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MC")) {
			// Override Remaining Deductible Amount
			overrideField("Remaining Deductible Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override TMAP Premium Amount
			overrideField("TMAP Premium Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override FTW Premium Amount
			overrideField("FTW Premium Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Patient Pay Amount
			overrideField("Patient Pay Amount",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Deductible Met Date
			overrideField("Deductible Met Date",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Scope
			overrideField("Scope",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Coverage
			overrideField("Coverage",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"TF")) {
			// Override Funding Source
			overrideField("Funding Source",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override EFIP Indicator
			overrideField("EFIP Indicator",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"DS")) {
			// Override Group Funding Source
			overrideField("Group Funding Source",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}

		// Programs other than FS, TF and CD, and failed FS, TF or CD groups, are compared against
		// the element at index 1 of ELIG_DETAIL_ALL_DB. Passing FS, TF and CD groups go through
		// the authorization search instead.
		if (!eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
				"FS")
				&& !eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
						"TF")
				&& !eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
						"CD")) {
			// Determine EG Benefit Status Cd
			detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[1]
							.getEdEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), false);
		} else if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase(
				"FL")) {
			// Determine EG Benefit Status Cd for Failed Case
			detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[1]
							.getEdEligibilityCargo(),
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), false);
		} else {
			// Look for an approved authorization of the same EDG covering the
			// current record begin date
			int mLength = 0;
			EdEligibilityCargo[] aEdEligibilityCargoAuthCancel = null;
			EdEligibilityCargo lastEdbcRunAuthCargo = null;
			EdEligibilityCargo unAuthCurrentCargo = eligDetailCurrEDM.getEdEligibilityCargo()[0];
			// Last day of the month holding the current record begin date. An authorization
			// starting later in that same month still counts as covering it.
			Timestamp tsMthEndEffBegDt = DateComparisons.getLastDayOfDate(unAuthCurrentCargo
					.getRecBeginDt());
			boolean bEDMLastAuthFound = false;
			if (((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[2] != null
					&& ((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[2]
							.getEdEligibilityCargo() != null) {
				aEdEligibilityCargoAuthCancel = ((EligDetail[]) aHmParams
						.get("ELIG_DETAIL_ALL_DB"))[2].getEdEligibilityCargo();
				mLength = aEdEligibilityCargoAuthCancel.length;
				for (int m = 0; m < mLength; m++) {
					// An authorization matches when it is AP, has the same EDG number, begins on
					// or before that month end, and is open-ended or ends on or after the current
					// record begin date. The status code must not be null.
					if (aEdEligibilityCargoAuthCancel[m].getCgStatusCd().equalsIgnoreCase(
							"AP")
							&& aEdEligibilityCargoAuthCancel[m].getEdgNum() == unAuthCurrentCargo
									.getEdgNum()
							&& (aEdEligibilityCargoAuthCancel[m].getRecBeginDt().before(
									tsMthEndEffBegDt) || aEdEligibilityCargoAuthCancel[m]
									.getRecBeginDt().equals(tsMthEndEffBegDt))
							&& (aEdEligibilityCargoAuthCancel[m].getRecEndDt() == null
									|| aEdEligibilityCargoAuthCancel[m].getRecEndDt().after(
											unAuthCurrentCargo.getRecBeginDt()) || aEdEligibilityCargoAuthCancel[m]
									.getRecEndDt().equals(
											unAuthCurrentCargo.getRecBeginDt()))) {
						// Only FS and TF stop at the first match and mark it found. CD matches set
						// nothing, but CD takes the authorization branch below regardless.
						if (unAuthCurrentCargo.getProgramCd().equals(
								"FS")) {
							bEDMLastAuthFound = true;
							lastEdbcRunAuthCargo = aEdEligibilityCargoAuthCancel[m];
							break;
						} else if (unAuthCurrentCargo.getProgramCd().equals(
								"TF")) {
							bEDMLastAuthFound = true;
							lastEdbcRunAuthCargo = aEdEligibilityCargoAuthCancel[m];
							break;
						}
					} // end if unAuth
				} // end for
			} // End if

			// CD never takes the cancellation branch, so for CD the element at index 2 of
			// ELIG_DETAIL_ALL_DB is always read.
			if (!bEDMLastAuthFound && !eligDetailCurrEDM.getEdEligibilityCargo()[0]
					.getProgramCd().equalsIgnoreCase("CD")) {
				// Determine EG Benefit Status Cd for Cancellation Case
				detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0], null,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), true);
			}
			// Authorization found
			else {
				detBenefitStatus(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[2]
								.getEdEligibilityCargo(),
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"), true);
			}
		}

		// Determine Supplemental and Recoupment Switch.
		detSuppAndRecoupSw(eligDetailCurrEDM.getEdEligibilityCargo()[0]);

		// Determine EDG Reprocess Switch
		if (!((EgDataHandler) aHmParams.get("EG_DATA_HANDLER")).getModuleSw().equals(
				"OPS")) {
			// OPS runs skip the reprocess determination.
			detEdgReprocessSw(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo(), eligDetailAllEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		// The action code is set before perform6020_015 and the COLA check, which receive the same
		// cargo afterwards.
		detActionCode(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0]);

		perform6020_015(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0]);

		// Find whether COLA notice reasons are available
		setIfColaNoticeReasonAvail((EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
				eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0],
				(String) aHmParams.get("USER_ID"));

		// Determine Special Review Date Cd
		if (bFirstMthFlag) {
			detSpecialReviewDtCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthFirstEDM);
		} else {
			detSpecialReviewDtCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					edEligibilityCargoPrevMthOtherEDM);
		}

		// Flag an EID change for these types of assistance
		String tpCode = eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
		// The type of assistance code must not be null here.
		if ((tpCode.equals("TP01") || tpCode
				.equals("TP61") || tpCode
				.equals("TP08"))
				&& isIndvEIDSwChanged((EgDataHandler) aHmParams.get("EG_DATA_HANDLER"))) {
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEidChangeSw('Y');
		}

		// Determine EDBC Action Code
		if (bFirstMthFlag) {
			// The action code set here is read by the two reprocess checks below, so it must be
			// determined before them.
			detEDBCActionCd(eligDetailCurrEDM.getEdEligibilityCargo()[0], (EgDataHandler) aHmParams
					.get("EG_DATA_HANDLER"), edEligibilityCargoPrevMthFirstEDM);
		} else {
			detEDBCActionCd(eligDetailCurrEDM.getEdEligibilityCargo()[0], (EgDataHandler) aHmParams
					.get("EG_DATA_HANDLER"), edEligibilityCargoPrevMthOtherEDM);
		}
		detEDBCActionCdForSerCdc(eligDetailCurrEDM);
		// Determine Edg Reprocess Switch.
		if ((eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"TF")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MC") || eligDetailCurrEDM.getEdEligibilityCargo()[0]
				.getProgramCd().equals("CD"))
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdbcActionCd().equals(
						"54")
				&& (!(eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
						.equalsIgnoreCase("MA")
						|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd()
								.equalsIgnoreCase("ME") || eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
								"MC")) || eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getReferenceEdgTraceId() <= 0 || (eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getEdgTraceId() == eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getReferenceEdgTraceId())))
		{
			// Reprocess applies only to FS, TF, MA, ME, MC or CD with action code 54. For MA, ME
			// and MC it also needs a reference trace id of zero or less, or one equal to the
			// group's own trace id.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
		}
		if ((eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"MA") || eligDetailCurrEDM.getEdEligibilityCargo()[0]
				.getProgramCd().equals("ME"))
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgSize() == 0
				&& (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdbcActionCd().equals(
						"54") || eligDetailCurrEDM
						.getEdEligibilityCargo()[0].getEdbcActionCd().equals(
								"52")))
		{
			// MA or ME with a CG size of zero and action code 54 or 52 is always marked for
			// reprocessing.
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
		}
		// Determine Payment Amount
		detPaymentAmt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
				((EligDetail[]) aHmParams.get("ELIG_DETAIL_ALL_DB"))[1]
						.getEdEligibilityCargo());

		// Loop through Individual EligDetail Array and prepare Individual
		// EligOuputDetail

		// get and set prevMth Indv eligibity details
		EdIndvEligibilityCargo edIndvEligivilityCargoPrevMthFirstEDM = (EdIndvEligibilityCargo) aHmParams
				.get("ED_INDV_PREV_MTH_FIRST_EDM");
		EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoPrevMthOtherEDM = (EdIndvEligibilityCargo[]) aHmParams
				.get("ED_INDV_PREV_MTH_OTHER_EDM");

		// Override Participation Status
		overrideField("Participation Status",
				edgOverrideDetailsCollection, eligDetailCurrEDM,
				(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"TF")) {
			// Override Work Participation Status
			overrideField("Work Participation Status",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));

			// Override Work Participation Reason
			overrideField("Work Participation Reason",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));

		}
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"MA")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"ME")
				|| eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"MC")) {
			// Override Scope
			overrideField("Scope",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
			// Override Coverage
			overrideField("Coverage",
					edgOverrideDetailsCollection, eligDetailCurrEDM,
					(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		}
		int iLength = 0;
		// The individual array must not be null here, although the earlier pending block tolerated
		// null.
		iLength = (eligDetailCurrEDM.getEdIndvEligibilityCargo()).length;
		int iIndvLength = 0;
		// Loop Through all the Individuals
		for (int j = 0; j < iLength; j++) {
			EdIndvEligibilityCargo edIndvEligivilityCargoPrevMthOtherEDM = null;

			// Get Previous Month Individual Information.
			if (!bFirstMthFlag) {
				iIndvLength = 0;
				if (arrEdIndvEligibilityCargoPrevMthOtherEDM != null) {
					iIndvLength = arrEdIndvEligibilityCargoPrevMthOtherEDM.length;
				}
				// There is no break, so with duplicate ids the last matching previous-month
				// individual wins.
				for (int m = 0; m < iIndvLength; m++) {
					if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == arrEdIndvEligibilityCargoPrevMthOtherEDM[m]
							.getIndvId()) {
						edIndvEligivilityCargoPrevMthOtherEDM = arrEdIndvEligibilityCargoPrevMthOtherEDM[m];
					}
				}
			}
			// Other months get an empty cargo rather than null. The first-month cargo is passed
			// as-is and may be null.
			if (edIndvEligivilityCargoPrevMthOtherEDM == null) {
				edIndvEligivilityCargoPrevMthOtherEDM = new EdIndvEligibilityCargo();
			}

			// Determine Individual Eligibility Result Code
			detIndvEligRsltCd(eligDetailCurrEDM.getEdEligibilityCargo()[0],
					eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]);

			// Determine Group Indicator for each Individuals
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"CD")) {
				detIndvGroupInd(eligDetailCurrEDM, eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]);
			}

			// Determine Individual Eligibility Begin Date.
			if (bFirstMthFlag) {
				detIndvEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthFirstEDM, edEligibilityCargoPrevMthFirstEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
			} else {
				detIndvEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthOtherEDM, edEligibilityCargoPrevMthOtherEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));

			}
			// Determine Individual Elig Ending Date.
			if (bFirstMthFlag) {
				detIndvEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthFirstEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
			} else {
				detIndvEligEndDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j],
						edIndvEligivilityCargoPrevMthOtherEDM,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						(NFDataHandler) aHmParams.get("NF_DATA_HANDLER"));
			}
			// if elig end date is less than elig begin date
			if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligibilityEndDt() != null
					&& eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligibilityBegDt() != null
					&& eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligibilityEndDt()
							.before(
									eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
											.getEligibilityBegDt())) {
				// Individuals with reversed dates lose both dates. Unlike the group, no status
				// changes.
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityBegDt(null);
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityEndDt(null);
			}
			// end

			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"CC")
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
							"DN")) {
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityBegDt(null);
				eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligibilityEndDt(null);
			}
		}
		// If the prospective date is changed, then reset the cg elig begin date
		if (bResetSw) {
			// The reset applies only to MA, even though detEdEligBegDt may return true for other
			// programs.
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"MA")) {
				resetEdEligBegDt(eligDetailCurrEDM.getEdEligibilityCargo()[0],
						eligDetailCurrEDM.getEdIndvEligibilityCargo());
			}
		}

		// Set Current Elig Indicator to 'P' if EDBC Driver is not called from
		// online
		if (!((EgDataHandler) aHmParams.get("EG_DATA_HANDLER")).getModuleSw().equals(
				"OPS")) {
			// Non-OPS runs mark the group, and for CDC each service authorization, with current
			// eligibility 'P'.
			eligDetailCurrEDM.getEdEligibilityCargo()[0]
					.setCurrentEligInd('P');
			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
					"CD")
					&& eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null) {
				for (int k = 0; k < eligDetailCurrEDM.getEdIndvCdcServiceAuth().length; k++) {
					eligDetailCurrEDM
							.getEdIndvCdcServiceAuth()[k]
							.setCurEligInd('P');
				}
			}
		}
		// If the expedited sw is 'Y' and the record end date is null, then make
		// the switch 'N'.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getFsExpeditedSw() == 'Y'
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getRecEndDt() == null) {
			// An open-ended FS record never stays expedited.
			eligDetailCurrEDM.getEdEligibilityCargo()[0]
					.setFsExpeditedSw('N');
		}
		detEdIndvServDtlsEndProcess(eligDetailCurrEDM);

		// Service Details status
		IServiceDetailWriter iServiceDetailWriter = ServiceDetailWriter.getInstance(null);
		iServiceDetailWriter.detIndvServiceDetailStatus(
				eligDetailCurrEDM.getEdEligibilityCargo()[0],
				eligDetailCurrEDM.getEdIndvEligibilityCargo(),
				(EdIndvServiceDtlsCargo[]) ((EgDataHandler) aHmParams
						.get("EG_DATA_HANDLER")).getAlEdIndvServiceDtls().toArray(
						new EdIndvServiceDtlsCargo[((EgDataHandler) aHmParams.get("EG_DATA_HANDLER"))
								.getAlEdIndvServiceDtls().size()]),
				(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"));
		// end Service Details status

		// Adjust begin date for material mistake
		adjustEligBegDateForMM(eligDetailCurrEDM);
		// Adjust end date for material mistake
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityEndDt() == null) {
			// The material mistake end-date adjustment runs only when no end date is set.
			adjustEligEndDateForMM(eligDetailCurrEDM);
		}

		// Determine estimated eligibility end date for FS with unstable
		// circumstances
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"FS")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEstimatedEligEndDt() == null) {
			DcCaseMiscInfoCargo dcCaseMiscInfoCargo = null;
			NFDataHandler nfDataHandler = (NFDataHandler) aHmParams.get("NF_DATA_HANDLER");
			if (nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo() != null
					&& nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo().length > 0) {
				dcCaseMiscInfoCargo = nfDataHandler.getIndivNonFinInfo()
						.getDcCaseMiscInfoCargo()[0];
				// Reached only when the estimated end date is still null. That happens, for
				// example, when the begin date was null during the earlier pass and has been set
				// since. This pass adds two months, not three: a begin date in month M gives the
				// last day of month M+2.
				if (dcCaseMiscInfoCargo != null
						&& dcCaseMiscInfoCargo.getUnstableCircSw() == 'Y'
						&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null) {
					Timestamp unstableEligEndDt = null;
					// calculate est end date if elig begin date is not null
					if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEligibilityBegDt() != null) {
						unstableEligEndDt = DateComparisons
								.getLastDayOfDate(DateComparisons
										.addMonths(eligDetailCurrEDM.getEdEligibilityCargo()[0]
												.getEligibilityBegDt(), 2));
					}
					eligDetailCurrEDM.getEdEligibilityCargo()[0].setEstimatedEligEndDt(
							unstableEligEndDt);
				}
			}
		}
		adjustEligEndDateForSingleDeseasedIndv(eligDetailCurrEDM);

		if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
			// Sorted last, after every step that can add notice reasons.
			sortFailureReasonCode(eligDetailCurrEDM.getEdEligNoticeReasonsCargo());
		}

		// CDC - If this benefit request is approved, there was no previous
		// month and a service authorization has one of these eligibility
		// categories, elig begin date is Payment Begin Date
		Timestamp cdEligBegDt = null;
		boolean cdEligBegDtFound = false;
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
				"CD")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
						"AP") && eligDetailPrevMonth == null) {
			EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo = eligDetailCurrEDM
					.getEdIndvCdcServiceAuth();
			int cdcLength = 0;
			if (edIndvCdcServiceAuthCargo != null) {
				cdcLength = edIndvCdcServiceAuthCargo.length;
			}

			String eligCategoryCd = null;
			for (int p = 0; p < cdcLength; p++) {
				// Only service authorizations with the group's trace id are considered. Any one
				// with category 16, 18, 21 or 13 sets the payment begin date.
				if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdgTraceId() == edIndvCdcServiceAuthCargo[p]
						.getEdgTraceId()) {
					eligCategoryCd = edIndvCdcServiceAuthCargo[p].getEligCategoryCd();
					if (eligCategoryCd != null
							&& (eligCategoryCd.equalsIgnoreCase("16")
									|| eligCategoryCd.equalsIgnoreCase("18")
									|| eligCategoryCd.equalsIgnoreCase("21")
									|| eligCategoryCd.equalsIgnoreCase("13")))

					{
						cdEligBegDt = eligDetailCurrEDM.getEdEligibilityCargo()[0]
								.getPaymentBegDt();
						cdEligBegDtFound = true;
					}
				}
			}
		}
		// When previous month's status is denied and current authorization
		// status is active,
		// Cg Elig Begin Date is Payment Begin Date.
		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
				"CD")
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals(
						"AP") && eligDetailPrevCD != null
				&& eligDetailPrevCD.getEdEligibilityCargo() != null
				&& eligDetailPrevCD.getEdEligibilityCargo().length > 0) {

			// If the previous CDC status is DN, the payment begin date is used. If it is AP, the
			// previous begin date carries forward. Any other status keeps whatever the rule above
			// found. Because this runs second, it wins over that rule.
			if (eligDetailPrevCD.getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase(
					"DN")) {

				// Get Payment Begin Date if the previous month status is
				// denied.
				cdEligBegDt = eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt();
				cdEligBegDtFound = true;
			}

			else if (eligDetailPrevCD != null
					&& eligDetailPrevCD.getEdEligibilityCargo()[0].getCgStatusCd()
							.equalsIgnoreCase("AP")) {
				// Get prev mth Elig Begin Date if the previous month status is
				// active
				cdEligBegDt = eligDetailPrevCD.getEdEligibilityCargo()[0].getEligibilityBegDt();
				cdEligBegDtFound = true;
			}
		}

		if (cdEligBegDtFound
				&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals(
						"CD")) {
			// Assign the benefit begin date
			eligDetailCurrEDM.getEdEligibilityCargo()[0].setEligibilityBegDt(cdEligBegDt);
			// Assign the same begin date to passed individuals with
			// participation status EC
			if (eligDetailCurrEDM.getEdIndvEligibilityCargo().length > 0) {
				// Only passed individuals with participation status EC take the CDC begin date.
				// The others keep their own dates.
				for (int j = 0; j < eligDetailCurrEDM.getEdIndvEligibilityCargo().length; j++) {
					if (eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getEligRsltCd() != null
							&& eligDetailCurrEDM
									.getEdIndvEligibilityCargo()[j]
									.getEligRsltCd()
									.equalsIgnoreCase("PS")
							&& eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getPartStatusCd() != null
							&& eligDetailCurrEDM
									.getEdIndvEligibilityCargo()[j]
									.getPartStatusCd()
									.equalsIgnoreCase("EC")) {
						eligDetailCurrEDM.getEdIndvEligibilityCargo()[j]
								.setEligibilityBegDt(cdEligBegDt);
					}
				}
			}
		}

		if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
				"TF")) {

			// Create ELE60 trigger code after looping through other cases if no
			// other TF Benefit and participation pending
			boolean setELE60 = true;
			// ELE60 is suppressed when any output detail is TF and its STFS potential switch is
			// unset ('\0') or 'Y'. Null slots are skipped, but the array itself must not be null.
			for (int i = 0; i < arrEligDetailOutput.length; i++) {
				if (arrEligDetailOutput[i] != null
						&& arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd()
								.equalsIgnoreCase("TF")
						&& (arrEligDetailOutput[i].getEdEligibilityCargo()[0]
								.getStfsPotentialEligSw() == '\0' || arrEligDetailOutput[i]
								.getEdEligibilityCargo()[0].getStfsPotentialEligSw() == 'Y')) {
					setELE60 = false;
				}
			}
			// Because the pending block above turns the group NF result to PS for the same TF,
			// STFS or EFIP and PE case, this trigger fires for a 1027 reason only when that block
			// did not run, or when a later step set PE again. One ELE60 trigger is created per
			// 1027 reason row, so duplicate rows give duplicate triggers. The NF result must not
			// be null here.
			if (setELE60
					&& eligDetailCurrEDM.getEdEligibilityCargo()[0].getNfEligRsltCd()
							.equalsIgnoreCase("PE")) {

				for (int i = 0; i < otherPendLength; i++) {
					if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i].getPendingReasonCd() != null) {
						if (eligDetailCurrEDM.getEdIndvLtcPendingReasonCargo()[i]
								.getPendingReasonCd()
								.equalsIgnoreCase("1027")) {

							InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();
							inTriggerTableCargo.setCaseNum(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getCaseNum());
							inTriggerTableCargo.setEdgNum(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getEdgNum());
							inTriggerTableCargo.setKeySeqNum(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getEdgTraceId());
							inTriggerTableCargo.setProgTfSw('Y');
							inTriggerTableCargo.setCgStatusCd(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getCgStatusCd());
							inTriggerTableCargo.setPaymentBegDt(eligDetailCurrEDM
									.getEdEligibilityCargo()[0].getPaymentBegDt());
							inTriggerTableCargo.setTriggerCd("ELE60");
							try {
								INTriggerBO inTriggerBO = null;
								if (conn != null) {
									// Uses the caller's connection when one was supplied.
									inTriggerBO = new INTriggerBO(conn);
								} else {
									inTriggerBO = new INTriggerBO();
								}
								inTriggerBO.createTrigger(inTriggerTableCargo);
							} catch (Exception e) {
								// Any trigger failure is rethrown as EDBCException with the
								// cause's message.
								throw new EDBCException(
										EDBCException.MAJOR,
										"EdUtil",
										"insertInterfaceTrigger:error while inserting new interface records to the database",
										e.getMessage());
							}
						}
					}
				}
			}
		}
		try {

			if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(
					"CD")) {
				EdDriverHelper.detCDCServiceEndProcess(
						eligDetailCurrEDM.getEdIndvCdcServiceAuth(), eligDetailPrevMonth,
						(EgDataHandler) aHmParams.get("EG_DATA_HANDLER"),
						edgOverrideDetailsCollection, userInfo, isOnlineEbdcProcess,
						isAuthorizedRecSpecialist);
			}

		} catch (Exception ex) {
			// Any failure in CDC service end processing is logged, then rethrown wrapped.
			EDBCLogger.writeExceptionStackTrace("edbc",
					7, ex);
			throw new EDBCException(EDBCException.MAJOR, "EdUtil",
					"deteremineEDDetails", ex);

		}
		// The same detail object read from ELIG_DETAIL_PROCCESSED, updated in place.
		return eligDetailCurrEDM;
	}

  /**
   * Logged as a column of the timing record. performEDBCNRFV never changes it.
   */
    private int numberOfMonths = 0;

  /**
   * Runs EDG, RM or EDBC processing for the case in the request and then MA eligibility.
   */
  @Override
  public boolean performEDBCNRFV(Map aMapRequest)
  throws ApplicationException, FrameworkException, SQLException {

    EligDetail[] arrEligDetailInput = null;
    EligDetail[] arrEligDetailOutput = null;
    ArrayList alEligDetailVoidedForMM = new ArrayList();
    DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
    String aSReqModSw = (String) aMapRequest.get("moduleSwitch");
    // CASE_NUM must be a Long. A missing value throws on unboxing before anything else runs.
    long aLCaseNum = ( (Long) aMapRequest.get(CASE_NUM)).longValue();
    String aSUserId = (String) aMapRequest.get("USER_ID");
    // conn may be null. The override collections are then built with their no-argument
    // constructors.
    Connection conn = (Connection) aMapRequest.get("CONNECTION");

    boolean bFSOverrideAndTanf = true;
    boolean bMMPandPrecord = false;

    NFManager nfManagerObj = new NFManager();
    ResourceManager resManagerObj = new ResourceManager();
    FinManager finManagerObj = new FinManager(conn);
    EdDcUtil edDcUtil = new EdDcUtil();

    User userInfo = (User) aMapRequest.get("USERINFO");

    ArrayList alEligDetailForPFPSanction = null;

    Map hEdgDetails = new HashMap();

    String stLogCategory = "edbc";
    StringBuffer sbLogMessage = new StringBuffer();

    long EndTime = 0;
    long StTimeEP = 0;
    long EDBCStTime = 0;
    float TotFinTime = 0;
    float TotNFTime = 0;
    float TotResTime = 0;
    float TotVCLTime = 0;
    float TotRMTime = 0;
    float ReadEligTime = 0;
    float WriteEligTime = 0;
    float COTime = 0;
    float ALTime = 0;
    float DiffTime = 0;
    float totalSERTime = 0;
    float totalCDCTime = 0;
    float totalDSSTime = 0;
    long NumOfRec = 0;
    float ReadDCDataTime = 0;

    double grossFSSupplementAmt = 0;
    double grossTFSupplementAmt = 0;

    String sessID = (String) aMapRequest.get("sessionId");
    String currentEdgRunCount = "0";
    String methodName = null;

    EDBCStTime = System.currentTimeMillis();
    if (sbLogMessage.length()>0) {
      sbLogMessage.delete(0,sbLogMessage.length());
    }
    sbLogMessage.append("---------------------------- Begin Case Num: ' ");
    sbLogMessage.append(aLCaseNum);
    sbLogMessage.append(" ' -------------------------------");
    log(stLogCategory,7, sbLogMessage.toString());

    boolean isOnlineEbdcProcess = false;
    boolean isAuthorizedRecSpecialist = false;
    boolean isDCHBusinessFunctionsUser = false;

    // A batch name starting with MU-OED marks an online EDBC run. The flags set here drive the
    // online checks, the end-process parameters and the BV online switches.
    if (aMapRequest.get("BATCH") != null && ((String)aMapRequest.get("BATCH")).startsWith("MU-OED")) {
      aMapRequest.put("CASE_RUN_MODE", "ONLINE");
      isOnlineEbdcProcess = true;

      // The specialist flag is honored only for these online runs and stays false everywhere else.
      if(aMapRequest.get("isAuthorizedRecSpecialist") != null && ((Boolean)aMapRequest.get("isAuthorizedRecSpecialist")).booleanValue())
        isAuthorizedRecSpecialist = true;

      aMapRequest.put("ONLINEBATCHREQ", "Y");
    }

    // SP001 and SP004 should not validate budget.
    String sSPTriggerCodes = (String) aMapRequest.get("TRIGGER_CODES");
    boolean bSP001SP004Exists = false;
    // indexOf > -1 matches either code anywhere in the string, including at the start.
    if (sSPTriggerCodes != null &&
                (sSPTriggerCodes.indexOf("SP001") > -1 || sSPTriggerCodes.indexOf("SP004") > -1 ) )
        bSP001SP004Exists = true;


    aMapRequest.put("ONLINEBATCHREQUIRED", isOnlineEbdcProcess);
    String reqModSw = aSReqModSw;

    // Both MA flags start as false so that the Boolean unboxing below, and in the MA step at the
    // end, never meets null.
    aMapRequest.put("MA_PRESENT", false);
    aMapRequest.put("MA_PRESENT_ONLY", false);

         if (aMapRequest.get("CASE_NUM") != null) {
                EgDataReader egDataReader=new EgDataReader();
                DcCaseProgramCargo[] dcCaseProgramCargo=egDataReader.getDcCaseProgramCargo((Long)aMapRequest.get("CASE_NUM"));
                if(dcCaseProgramCargo!=null)
                {
                    // otherPrograms stays false when the array is empty or every code is MA or
                    // null. An empty program list therefore sets MA_PRESENT_ONLY without setting
                    // MA_PRESENT.
                    boolean otherPrograms=false;
                    for(DcCaseProgramCargo dcCaseProgramCargoObj:dcCaseProgramCargo){

                        if(dcCaseProgramCargoObj.getProgCd()!=null&&"MA".equalsIgnoreCase(dcCaseProgramCargoObj.getProgCd()))
                        {
                            aMapRequest.put("MA_PRESENT", true);
                        }else if(dcCaseProgramCargoObj.getProgCd()!=null&&!"MA".equalsIgnoreCase(dcCaseProgramCargoObj.getProgCd())){
                            otherPrograms=true;
                        }
                    }
                    if(!otherPrograms){
                         aMapRequest.put("MA_PRESENT_ONLY", true);
                    }
                }
        }

    // Only a Character[] value is examined. Any other type stored under EDG_PGM_CODE is left
    // untouched.
    if (aMapRequest!=null&&aMapRequest.get("EDG_PGM_CODE") != null&& aMapRequest.get("EDG_PGM_CODE") instanceof Character[]) {
        Character[] pgmCodes = (Character[]) aMapRequest.get("EDG_PGM_CODE");
        // Arrays.asList gives a fixed-size list whose iterator cannot remove, so the codes are
        // copied into a LinkedList before the 'M' entries are dropped. For example, F, M, T
        // becomes F, T with MA_PRESENT true. A lone M leaves an empty array and sets
        // MA_PRESENT_ONLY. Each element is unboxed for the comparison, so a null element throws.
        List<Character> programList = new LinkedList(Arrays.asList(pgmCodes));
        Iterator<Character> programIter = programList.iterator();
        while (programIter.hasNext()) {
        	Character prgmCh = programIter.next();
                if(prgmCh=='M' || prgmCh=='m'){
                    aMapRequest.put("MA_PRESENT", true);
                    programIter.remove();
                }
        }
        // This can set MA_PRESENT_ONLY even when the case-program lookup found other programs.
        // Nothing here sets it back to false.
        if(programList.size()==0){
            aMapRequest.put("MA_PRESENT_ONLY", true);
        }
        aMapRequest.put("EDG_PGM_CODE", programList.toArray(new Character[0]));
    }

    boolean onlyMAProgram = (Boolean) aMapRequest.get("MA_PRESENT_ONLY");
    boolean skipFSTF = false;

    if(aMapRequest.get("SKIP_SNAP_TANF")!= null)
    skipFSTF = ((Boolean)aMapRequest.get("SKIP_SNAP_TANF")).booleanValue();

    boolean skipFSTF_EDBC_RUN = false;
    if(aMapRequest.get("skipFSTF_EDBC_RUN")!= null)
    	skipFSTF_EDBC_RUN = ((Boolean)aMapRequest.get("skipFSTF_EDBC_RUN")).booleanValue();

    // MA only cases should not enter the other programs.
    if (!onlyMAProgram && !skipFSTF && !skipFSTF_EDBC_RUN) {

      // The EDG and RM branches return from inside this block, so neither reaches the MA
      // eligibility step at the end of the method. moduleSwitch must be non-null, or equals
      // throws.
      if (aSReqModSw.equals("EDG")) {

        IEgManager iEgMan = EgDriverFactory.getEDGDriver();
        try//execute batch service
        {
          iEgMan.execute(aMapRequest);


          // put with null keeps the key in the map with a null value.
          aMapRequest.put("totalTimeTakenForRules", null);

          currentEdgRunCount =(String) aMapRequest.get("RUN_EDG_MONTHS");
          methodName = "performEDBCNRFV_Edg("+currentEdgRunCount+")";

        } catch (GenericValidationException tve) {
          // Validation errors pass through unchanged. EDBC and data errors are wrapped with their
          // error profile, and others with their message.
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
          throw tve;
        } catch (EDBCException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());
        } catch (DataException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());
        } catch (Exception e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getMessage());
        }

        return true;
      } else if (aSReqModSw.equals("RM")) {

        return performRM(aMapRequest);
      } else

      {

        if (aMapRequest.get("isDCHBusinessFunctionsUser") != null)
          isDCHBusinessFunctionsUser = ((Boolean) aMapRequest.get("isDCHBusinessFunctionsUser")).booleanValue();

        String manualCascade = (String) aMapRequest.get("manualCascade");
        // Full processing runs unless this is an online batch request (ONLINEBATCHREQ Y, set
        // earlier for MU-OED runs), online batch is enabled, and no manual cascade was requested.
        if (aMapRequest.get("ONLINEBATCHREQ") == null || !((String) aMapRequest.get("ONLINEBATCHREQ")).equalsIgnoreCase("Y") ||
            manualCascade != null || aMapRequest.get("ENABLE_ONLINE_BATCH") == null || !((String) aMapRequest.get("ENABLE_ONLINE_BATCH")).equalsIgnoreCase("Y")) {

        try {

          StTime = System.currentTimeMillis();
          EgDataHandler egDataHandler = new EgDataHandler();
          egDataHandler.setModuleSw(aSReqModSw);
          egDataHandler.setFSOverrideSw( (String) aMapRequest.get("FS_OVERRIDES"));

          // A pending hearing override sets overrideExists in the end-process map, creating the
          // map when the handler has none yet.
          HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = egDataHandler.getPendingHearingOverrides();

          if (heRestoreBenefitsCargo != null && heRestoreBenefitsCargo.length > 0) {
            if (egDataHandler.getHmParamForEndProcess() != null) {
              egDataHandler.getHmParamForEndProcess().put("overrideExists", "Y");
            } else {

              Map tempHM = new HashMap();
              tempHM.put("overrideExists", "Y");
              egDataHandler.setHmParamForEndProcess(tempHM);
            }
          }

          egDataHandler.loadEligDetail(aLCaseNum, conn);
          arrEligDetailInput = egDataHandler.getEligDetail();
          egDataHandler.setEdDcUtil(edDcUtil);
          EndTime = System.currentTimeMillis();
          ReadEligTime = ( (float) (EndTime - StTime)) / 1000;

          Object obj = aMapRequest.get("caseModeCd");
          String sMode = "";
          if (obj != null) {
            sMode = (String) obj;

          }

          // Returning here also skips the MA step at the end. REQUEST_EDG_REPROCESS_SW false tells
          // the caller that no EDG rerun is needed.
          if (aMapRequest.get("BATCH") != null && ((String)aMapRequest.get("BATCH")).startsWith("MU") && arrEligDetailInput == null) {
            aMapRequest.put("REQUEST_EDG_REPROCESS_SW", new Boolean(false));
            return true;
          }


          String runMode = null;
          // MU-OED batches count as online, so only other MU batches run in BATCH mode.
          if (!isOnlineEbdcProcess && aMapRequest.get("BATCH") != null && ((String)aMapRequest.get("BATCH")).startsWith("MU")) {

            runMode = "BATCH";
          }
          else {
            runMode = "ONLINE";
          }
          egDataHandler.setMode(runMode);


          // Outside MU batches, a null or empty eligibility list ends quietly only in PM case
          // mode. Otherwise it raises 777.
          if (arrEligDetailInput == null || arrEligDetailInput[0].getEdEligibilityCargo().length == 0) {
            if (sMode.equalsIgnoreCase("PM")) {
              aMapRequest.put("REQUEST_EDG_REPROCESS_SW", new Boolean(false));
              return true;
            } else {
              ArrayList alError = new ArrayList();
              ArrayList alPlaces = new ArrayList();
              alError.add("777");
              throw new GenericValidationException(alError, alPlaces);
            }

          }

          //check military pay
          if(aMapRequest.get("fristTimeThrow")==null &&aMapRequest.get("miltrIncome")==null){
            // The check runs at most once per request map. After a warning, miltrIncome is set and
            // the method returns true, so a resubmission with the same map goes past it. It is
            // also skipped when fristTimeThrow is present.
            boolean warningMessage=false;
            warningMessage=militaryCheck(conn,aLCaseNum,egDataHandler);
            if(warningMessage){
                aMapRequest.put("miltrIncome", "TRUE");
                return true;
            }

          }


          Timestamp tsMaxEDM = null;
          Timestamp tsMinEDM = null;
          Long[] arrEdgNums = null;
          Long lEdgNum = null;

          Map hmEdgTraceId = new HashMap();
          int iLengthInput = egDataHandler.getEligDetail()[0].getEdEligibilityCargo().length;
          for (int i = 0; i < iLengthInput; i++) {
            // Key and value are the same trace ID, so the map works as a set of non-pending trace
            // IDs for setEdgTraceIdForOverrides.
            if(egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getCurrentEligInd() != 'P') { // process all but pending.
              hmEdgTraceId.put(new Long(egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getEdgTraceId()), new Long(egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getEdgTraceId()));
            }
            lEdgNum = new Long(egDataHandler.getEligDetail()[0].
                              getEdEligibilityCargo()[i].getEdgNum());

            // hEdgDetails keeps the latest payment begin date seen for each EDG number. For
            // example, records for EDG 7 beginning in months 1, 3 and 2 leave month 3. Repeated
            // EDG numbers need non-null begin dates for the after() comparison. Pending records
            // are counted here, although they are left out of the trace ID map.
            if (!hEdgDetails.containsKey(lEdgNum)) {
              hEdgDetails.put(lEdgNum,
                              egDataHandler.getEligDetail()[0].
                              getEdEligibilityCargo()[i].getPaymentBegDt());
            }
            else {
              if (egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].
                  getPaymentBegDt().after( (Timestamp) hEdgDetails.get(lEdgNum))) {
                hEdgDetails.put(lEdgNum,
                                egDataHandler.getEligDetail()[0].
                                getEdEligibilityCargo()[i].getPaymentBegDt());
              }
            }
          } // end of for (int i = 0; i < iLengthInput; i++)
          egDataHandler.setEdgTraceIdForOverrides(hmEdgTraceId);

          tsMaxEDM = detMaxEDM(arrEligDetailInput);
          tsMinEDM = detMinEDM(arrEligDetailInput);
          aMapRequest.put("MAX_DATE", tsMaxEDM);
          aMapRequest.put("MIN_DATE", tsMinEDM);
          detMimMaxEDMForDisplay(egDataHandler, aMapRequest);
          arrEdgNums = detEdgNums(arrEligDetailInput);
          NFDataHandler nfDataHandler = null;
          ResourceDataHandler resDataHandler = null;
          FinDataHandler finDataHandler = null;
          SerDataHandler serDataHandler = null;
          CdcDataHandler cdcDataHandler = null;
          DSSDataHandler dssDataHandler = null;

          EdEligibilityCargo[] arrEdEligibilityCargo = null;
          arrEdEligibilityCargo = arrEligDetailInput[0].getEdEligibilityCargo();
          int iLength = 0;

          // The SER sort is applied to the CDC-sorted array, so it decides the final order the
          // loop uses. The first record gets first-month handling, and the SE block fires only at
          // the last index.
          arrEdEligibilityCargo = getCDCSortedEdEligibilityCargo(arrEdEligibilityCargo);

          arrEdEligibilityCargo = getSERSortedEdEligibilityCargo(arrEdEligibilityCargo);

          iLength = arrEdEligibilityCargo.length;
          // One output slot per sorted record. Output index i always pairs with
          // arrEdEligibilityCargo index i.
          arrEligDetailOutput = new EligDetail[iLength];

          DcCaseProgramCargo dcCaseProgramCargo = null;
          DcCaseProfileCargo dcCaseProfileCargo = null;
          if (egDataHandler.getDcCaseProfileCargo() != null && egDataHandler.getDcCaseProfileCargo().length > 0) {
            dcCaseProfileCargo = egDataHandler.getDcCaseProfileCargo()[0];
          }
          // Outside FS override runs, a needed EDG rerun raises 777. In PM case mode
          // providerPaymentException is called instead.
          if (egDataHandler.getFSOverrideSw() == null || !egDataHandler.getFSOverrideSw().equals("FS_OVERRIDES")) {

            boolean bEdgHasToBeRun = detEdgHasToBeRun(arrEligDetailInput[0].getEdEligibilityCargo(), aSReqModSw);
            if (bEdgHasToBeRun) {
              if (!sMode.equalsIgnoreCase("PM")) {
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("777");
                throw new GenericValidationException(alError, alPlaces);
              }
              else {
                providerPaymentException();
              }

            }

          }

          StTimeEP = System.currentTimeMillis();
          boolean bFinanceSw = false;
          nfDataHandler = new NFDataHandler();

          // The finance switch is on only when the case profile exists and IncExpTestedSw is not
          // 'N'. Both branches make the same call and differ only in that switch.
          if(dcCaseProfileCargo != null && dcCaseProfileCargo.getIncExpTestedSw() != 'N') {
            bFinanceSw = true;
            nfDataHandler.setIndivNonFinInfo(nfDataHandler.getNFDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), conn,
                                                                       bFinanceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }
          else {

            nfDataHandler.setIndivNonFinInfo(nfDataHandler.getNFDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), conn,
                                                                       bFinanceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }
          EndTime = System.currentTimeMillis();
          ReadDCDataTime = ( (float) (EndTime - StTimeEP)) / 1000;

          if (runMode != null && runMode.equals("ONLINE")) {
            // DCH business function users skip cash program validation. The address check applies
            // to every online run.
            if(!isDCHBusinessFunctionsUser) {
              validateCashProgram(arrEdEligibilityCargo, arrEligDetailInput[0].getEdIndvEligibilityCargo(), nfDataHandler.getIndivNonFinInfo().getDcIndvEmpServExemptionCargo(), nfDataHandler.getIndivNonFinInfo().getDcDisabilityCargo());
            }
            if (!isValidCaseAddressExists(aLCaseNum, tsMinEDM, tsMaxEDM, conn)) {
              ArrayList alError = new ArrayList();
              ArrayList alPlaces = new ArrayList();
              // getMonth is zero-based and getYear counts from 1900, hence the + 1 and + 1900. The
              // parameter is "|begin|end" in M/D/YYYY form with no zero padding.
              String alPlaces1 = ( (tsMinEDM.getMonth() + 1) + "/" + (tsMinEDM.getDate()) + "/" + (tsMinEDM.getYear() + 1900));
              String alPlaces2 = ( (tsMaxEDM.getMonth() + 1) + "/" + (tsMaxEDM.getDate()) + "/" + (tsMaxEDM.getYear() + 1900));
              alPlaces.add("|" + alPlaces1 + "|" + alPlaces2);
              alError.add("21785");
              throw new GenericValidationException(alError, alPlaces);
            }
          }
          if (aSReqModSw.equals("EDBC")) {
            resDataHandler = new ResourceDataHandler();
            finDataHandler = new FinDataHandler();
            serDataHandler = new SerDataHandler();
            cdcDataHandler = new CdcDataHandler();
            dssDataHandler = new DSSDataHandler();

            boolean bResourceSw = false;

            StTime = System.currentTimeMillis();
            if (dcCaseProfileCargo != null) {
              bResourceSw = true;
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM,
                  egDataHandler.getPreStrikeMinEDM(), nfDataHandler, conn, bResourceSw, egDataHandler));
            } else
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), nfDataHandler, conn, bResourceSw, egDataHandler));
            // Reset, because the NF step may already have set it.
            bFinanceSw = false;
            if (dcCaseProfileCargo != null && dcCaseProfileCargo.getIncExpTestedSw() != 'N') {
              bFinanceSw = true;
              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, nfDataHandler, resDataHandler, conn, bFinanceSw,
                                                                         egDataHandler));
            }
            else {
              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, nfDataHandler, resDataHandler, conn, bFinanceSw,
                                                                         egDataHandler));
            }
            EndTime = System.currentTimeMillis();
            // Added to the NF read time, so ReadDCDataTime covers both reads.
            ReadDCDataTime += ( (float) (EndTime - StTime)) / 1000;

            // VCL due-date voiding is skipped in CV run mode and when every program is in CV mode.
            if(aMapRequest.get(MU_RUN_MODE) == null ||
                (!((String)aMapRequest.get(MU_RUN_MODE)).equals("CV") &&
                    !allPgmsInCvMode(egDataHandler))) {
              checkVCLDueDtMakeVoid(egDataHandler);
              checkVCLDueDtMakeVoidPgmBased(egDataHandler);
            }

            arrDcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();
            int iDcCaseProgramLength = 0;
            if (arrDcCaseProgramCargo != null) {
              iDcCaseProgramLength = arrDcCaseProgramCargo.length;
            }

            // When several FS rows exist, the last one wins. With none, dcCaseProgramCargo stays
            // null for end processing.
            for (int j = 0; j < iDcCaseProgramLength; j++) {

              if (arrDcCaseProgramCargo[j].getProgCd().equals("FS")) {
                dcCaseProgramCargo = arrDcCaseProgramCargo[j];
              }
            }

          } else if (aSReqModSw.equals("RSC")) {
            boolean bResourceSw = false;
            resDataHandler = new ResourceDataHandler();
            if (dcCaseProfileCargo != null) {
              bResourceSw = true;
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM,
                  egDataHandler.getPreStrikeMinEDM(), null, conn, bResourceSw, egDataHandler));
            } else
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), null, conn, bResourceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }

          else if (aSReqModSw.equals("FIN")) {

            finDataHandler = new FinDataHandler();
            bFinanceSw = false;
            if (dcCaseProfileCargo != null && dcCaseProfileCargo.getIncExpTestedSw() != 'N') {
              bFinanceSw = true;

              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, null, null, conn, bFinanceSw, egDataHandler));

            } else
              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, null, null, conn, bFinanceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }

          else if (aSReqModSw.equals("RM")) {
            if ( ( (String) aMapRequest.get("CASE_RUN_MODE")).equals("ONLINE")) {
              egDataHandler.loadEligDetailForRM(aLCaseNum, conn);
            }
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());

          }

          String sCurrMthProc = null;
          Map hmWaiverTpCodes = populateWaiverHMTPCodes();

          NumOfRec = iLength;
          if (sbLogMessage.length()>0) {
            sbLogMessage.delete(0,sbLogMessage.length());
          }
          sbLogMessage.append("Total Number of 'T'- Records: ");
          sbLogMessage.append(NumOfRec);
          log(stLogCategory,6, sbLogMessage.toString());

          EligDetail eligDetailPrevMth = null;
          Map hmParams = null;
          EligDetail edgMMCopiedEligDetail = null;
          String sPrevEDM = null;

          // Delete pending claims in BV
          try {
            BvDeletePendingClaims  bvDeletePendingClaims = new BvDeletePendingClaims(conn);
            String edgDecider = (String)aMapRequest.get("EdgDecider");
            // With EdgDecider P, only TF, FS and CD records have pending claims deleted, passed as
            // two parallel arrays. Example: TF EDG 10, MA EDG 11 and FS EDG 12 give EDG numbers 10
            // and 12 with their two begin dates. No call is made when none match.
            if("P".equals(edgDecider)){
                  int length = 0 ;
                  long edgNumArr [] ;
		  Timestamp arrPayBegDate[] ;
		  ArrayList edgList = new ArrayList();
                  ArrayList begDtlist = new ArrayList();
                  if (arrEdEligibilityCargo != null) {
                    length = arrEdEligibilityCargo.length;
                  }
                   for (int len = 0; len < length; len++) {
                        if("TF".equalsIgnoreCase(arrEdEligibilityCargo[len].getProgramCd())||
                            "FS".equalsIgnoreCase(arrEdEligibilityCargo[len].getProgramCd())||
                            "CD".equalsIgnoreCase(arrEdEligibilityCargo[len].getProgramCd())){
                                 edgList.add(new Long(arrEdEligibilityCargo[len].getEdgNum()));
				 begDtlist.add(arrEdEligibilityCargo[len].getPaymentBegDt());
                         }
                    }
                    edgNumArr = new long[edgList.size()];
		    arrPayBegDate = new Timestamp[begDtlist.size()];
                    for (int i = 0;i<edgList.size();i++){
                       edgNumArr[i] = ((Long)edgList.get(i)).longValue();
		       arrPayBegDate[i] = (Timestamp)begDtlist.get(i);
                     }
                    if(edgNumArr.length > 0){
			  bvDeletePendingClaims.deleteSelectivePendingClaims(aLCaseNum,edgNumArr,arrPayBegDate);
                    }
            } else {
                // Otherwise pending claims are deleted for every EDG number, passing only the
                // first record's trace ID.
                long[] arrEdgNum = EdDriverHelper.getEdgNumArray(arrEdEligibilityCargo);
                long[] arrEdgTraceId =EdDriverHelper.getEdgTraceIdArray(arrEdEligibilityCargo);
                bvDeletePendingClaims.deletePendingClaims(aLCaseNum,arrEdgNum,arrEdgTraceId[0]);
            }
          } catch(GenericValidationException tve) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
            throw tve;
          }catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7,e);
            // Non-validation errors become EDBCException code 3, which the outer catch rewraps as
            // FrameworkException.
            throw new EDBCException(EDBCException.MAJOR,"EdUtil","performEDBCNRFV","Error while deleting pending claims in BV " + e.getMessage());
          }


          // overrideFields is shared across records. It is refilled when a record has override
          // details and cleared whenever it has none.
          Map overrideFields = new HashMap();
          EdEdgOverrideDetailsCollection edgOverrideDetailsCollection;
          if (conn != null) {
            edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection(conn);
          } else {
            edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
          }
          for (int i = 0; i < iLength; i++) {
            bMMPandPrecord = false;

            EdEdgOverrideCargo edgOverrideCargo = new EdEdgOverrideCargo();
            edgOverrideCargo.setCaseNum(arrEdEligibilityCargo[i].getCaseNum());
            edgOverrideCargo.setEdgNum(arrEdEligibilityCargo[i].getEdgNum());

            edgOverrideCargo.setBeginDt(arrEdEligibilityCargo[i].getPaymentBegDt());
            edgOverrideCargo.setEndDt(arrEdEligibilityCargo[i].getPaymentEndDt());
            EdEdgOverrideCollection edgOverrideCollection = new EdEdgOverrideCollection();

            if (conn != null) {
              edgOverrideCollection = new EdEdgOverrideCollection(conn);
            } else {
              edgOverrideCollection = new EdEdgOverrideCollection();
            }
            edgOverrideCollection.setCargo(edgOverrideCargo);
            // Only the first matching override is used to fetch details.
            EdEdgOverrideCargo[] edgOverrideCargos = (EdEdgOverrideCargo[]) edgOverrideCollection.select(
                "findByCaseNumEdgNumDates");

            if (edgOverrideCargos != null
                && edgOverrideCargos.length > 0) {

              // Retrieve override details
              EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
              edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargos[0].getCaseNum());
              edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargos[0].getEdgNum());
              edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargos[0].getOvrdId());

              edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
              EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edgOverrideDetailsCollection.
                  select("findByCaseNumEdgNumOvrdId");
              if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
                // The collection is cleared before the new results are set, so details from the
                // previous record are not mixed in.
                edgOverrideDetailsCollection.clear();
                edgOverrideDetailsCollection.setResults(edgOverrideDetailsCargos);

                overrideFields = populateOverrideFields(overrideFields, edgOverrideDetailsCollection);
              } else {
                edgOverrideDetailsCollection.clear();
                overrideFields.clear();

              }

            } //End of if (edgOverrideCargos != null && edgOverrideCargos.length > 0)
            else {
              edgOverrideDetailsCollection.clear();
              overrideFields.clear();
            }

            // Perform waiver adjustments when the month being processed changes.
            if ( (sCurrMthProc != null) && (null != arrEdEligibilityCargo[i]) && (null != arrEdEligibilityCargo[i].getPaymentBegDt())
                && (! sCurrMthProc.equals(DateComparisons.getStringMMYYYY(
                arrEdEligibilityCargo[i].getPaymentBegDt())))) {
              performWaiverAdjustments(sCurrMthProc, arrEligDetailInput, arrEligDetailOutput, dcCaseProgramCargo, egDataHandler, nfDataHandler, hmWaiverTpCodes, aSReqModSw, aSUserId, conn);
              sCurrMthProc = null;
            } // end of performing waiver adjustments

            // A CD record with a payment end date is processed as of that end date. All other
            // records are processed as of the payment begin date.
            detRequestDtForProgCd(egDataHandler, arrEdEligibilityCargo[i].getProgramCd());

            if(arrEdEligibilityCargo[i].getProgramCd().equals("CD") && arrEdEligibilityCargo[i].getPaymentEndDt() != null)
              egDataHandler.setEDMToBeProcessed(arrEdEligibilityCargo[i].getPaymentEndDt());
            else
              egDataHandler.setEDMToBeProcessed(arrEdEligibilityCargo[i].getPaymentBegDt());

            if (arrEdEligibilityCargo[i].getProgramCd().equals("FS")) {
              egDataHandler.setApplicationDateFS(arrEdEligibilityCargo[i].getApplicationDt());

            }
            if (i == 0) {
              egDataHandler.setFirstEDM(true);
              egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, "NF");
              // The filtered detail fills the output slot before any rules run. Later steps can
              // then read arrEligDetailOutput[i] even when isNFRequired returns false.
              arrEligDetailOutput[i] = egDataHandler.getEligDetailFiltered();
            } else {
              egDataHandler.setFirstEDM(false);
              eligDetailPrevMth = null;

              eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
              egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], eligDetailPrevMth, false, "NF");
              arrEligDetailOutput[i] = egDataHandler.getEligDetailFiltered();
            }

            egDataHandler.setIndvIdDataRetrivalDtHMap();

            if ((sPrevEDM == null)
                || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                arrEdEligibilityCargo[i].getPaymentBegDt())))) {

              edDcUtil.filterEdDcInfoForNonFin(egDataHandler, arrEdEligibilityCargo[i].getProgramCd());
            }

            if (aSReqModSw.equals("EDBC")) {

              Boolean houseHoldFailedECENonFin =
                  (Boolean) aMapRequest.get("HouseHoldFailedECE");

              if (houseHoldFailedECENonFin != null) {
                nfDataHandler.setHouseHoldFailedECENonFin(houseHoldFailedECENonFin.booleanValue());

              }
              // The flag is removed after the first EDBC record reads it, so HouseHoldFailedECE
              // applies to one record per request.
              aMapRequest.remove("HouseHoldFailedECE");


             // pfp and mm
             if (arrEdEligibilityCargo[i].getCreatorInd() != ' ' &&
                  arrEdEligibilityCargo[i].getCreatorInd() == 'P' &&
                  arrEdEligibilityCargo[i].getCurrentEligInd() == 'P') {

              // A record whose creator and current indicators are both 'P' skips the NF, resource,
              // financial, SE and EA steps. It is refiltered in MM mode and handled later by the
              // MM-TN or MM block when one applies. The MM flag is switched off right after so
              // that filtering for other records runs normally.
              egDataHandler.setForMMProcessFlag(true);
              arrEligDetailOutput[i] =  egDataHandler.detEligDetailFiltered(
                      arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, null);
              egDataHandler.setForMMProcessFlag(false);
              bMMPandPrecord = true;

             } else {


              if (i != 0) {
                detEdVerificationChecklistFiltered(egDataHandler, arrEdEligibilityCargo[i].getProgramCd(), false, true);
                StTime = System.currentTimeMillis();
                if (isNFRequired(arrEdEligibilityCargo[i])) { // nf can be skipped also
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                    ( nfDataHandler), egDataHandler, conn, runMode);
                 }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotNFTime = TotNFTime + DiffTime;

              } else {
                detEdVerificationChecklistFiltered(egDataHandler, arrEdEligibilityCargo[i].getProgramCd(), false, true);
                egDataHandler.setFirstEDM(true);
                StTime = System.currentTimeMillis();
                if (isNFRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, null, null,
                    ( nfDataHandler), egDataHandler, conn, runMode);
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotNFTime = TotNFTime + DiffTime;
              }
              // Move the filtered verification checklist into the modified/approved list.
              if(egDataHandler.getAlEdVerificationChecklistFiltered()!=null){
                   egDataHandler.getAlEdVerificationChecklistModApp().addAll(egDataHandler.getAlEdVerificationChecklistFiltered());
                   // Clearing the filtered list stops the same checklist items from being added
                   // again for the next record.
                   egDataHandler.setAlEdVerificationChecklistFiltered(null);
              }

               // Example: TP01 records for three consecutive months with the flag set on the third
               // mark the first two for deletion. The flagged record is kept because after() is
               // strict. Records with another type of assistance are untouched. Record i must have
               // a non-null type of assistance.
               if (arrEdEligibilityCargo[i].isGrpTanfStartDateSet()){
               for(int ePd=0;ePd<arrEdEligibilityCargo.length;ePd++){
                  EdEligibilityCargo edCargo=arrEdEligibilityCargo[ePd];
                  if(arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")&&
                    arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(edCargo.getTypeOfAssistanceCd())&&
                    arrEdEligibilityCargo[i].getPaymentBegDt().after(edCargo.getPaymentBegDt())){
                     edCargo.setDeleteSw('Y');

                  }
                 }

               }

              if (i == 0) {
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, false, "RSC");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.getPreStrikeDcEmploymentCargo()));
              } else {

                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], eligDetailPrevMth, false, "RSC");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.getPreStrikeDcEmploymentCargo()));
              } // end of RSC

            if ((sPrevEDM == null)
                || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                arrEdEligibilityCargo[i].getPaymentBegDt())))) {
              edDcUtil.filterDcInfoForResMonthly(egDataHandler, resDataHandler);
            }

            // Resource rules need all of the following: a non-null case profile showing the case
            // owns resources, a program other than RSS or EA, and an NF result other than FL.
            // Otherwise the resource budget is cleared, so none is carried for the record.
            if (!"RSS".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())&& !"EA".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())
                && !"FL".equalsIgnoreCase(arrEdEligibilityCargo[i].getNfEligRsltCd())&& (dcCaseProfileCargo.getOwnsResourceSw() == 'Y')) {
              if (null != resDataHandler) {
                resDataHandler.setTsMaxEDM(tsMaxEDM);
                resDataHandler.setTsMinEDM(tsMinEDM);
              }

              if (i == 0) {
                StTime = System.currentTimeMillis();
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, null,
                    ( resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotResTime = TotResTime + DiffTime;

              } else {

                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

                StTime = System.currentTimeMillis();
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], eligDetailPrevMth, arrEligDetailOutput,
                    ( resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotResTime = TotResTime + DiffTime;
              }
            } else {
              arrEligDetailOutput[i].setEdEligRscBudgetCargo(null);

            }

            // The SP001/SP004 flag suppresses financial processing for every record in the run.
            if (!"RSS".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())&& !"EA".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())
                 && !bSP001SP004Exists) {
              if (i == 0) {
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, false, "FIN");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(),
                    egDataHandler.getPreStrikeDcEmploymentCargo()));
                 if (null != finDataHandler && null != egDataHandler.getPreStrikeDt()) {
                   finDataHandler.setPreStrikeDt(egDataHandler.getPreStrikeDt());
                 }
              } else {
                eligDetailPrevMth = null;
                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, false, "FIN");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(),
                    egDataHandler.getPreStrikeDcEmploymentCargo()));
                 if (null != finDataHandler && null != egDataHandler.getPreStrikeDt()) {
                    finDataHandler.setPreStrikeDt(egDataHandler.getPreStrikeDt());
                  }
              }
              if ((sPrevEDM == null)
                  || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                  arrEdEligibilityCargo[i].getPaymentBegDt())))) {
                edDcUtil.filterDcInfoForFinMonthly(egDataHandler, finDataHandler,
                                                   arrEdEligibilityCargo[i].getProgramCd());
              }

              if (i == 0) {
                StTime = System.currentTimeMillis();
                if(isFinRequired(arrEdEligibilityCargo[i])) {
                    if(isFinRequired(arrEdEligibilityCargo[i])){
                // arrEligDetailInput must have at least two entries, because entry 1 is passed to
                // the financial rules for every record.
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], arrEligDetailInput[1], null, null,
                  ( finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
                }
                // Reset the bills flag for these grant payment types
                if(arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")) {

                   // The bills flag on the shared FinManager is cleared after each record with
                   // these types of assistance, so it does not carry into the next record.
                   finManagerObj.isExecutedBillsFm = false;
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;

                TotFinTime = TotFinTime + DiffTime;
              } else {
                StTime = System.currentTimeMillis();
                if(isFinRequired(arrEdEligibilityCargo[i])) {
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], arrEligDetailInput[1], arrEligDetailOutput,
                  eligDetailPrevMth, ( finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }

                // Reset the bills flag for these grant payment types
                if((arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")) &&
                   finManagerObj.isExecutedBillsFm) {

                   finManagerObj.isExecutedBillsFm = false;
                }


                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotFinTime = TotFinTime + DiffTime;
              }
            }
            if ( (null != serDataHandler) && (null != serDataHandler.getSerDetail(aLCaseNum, conn))) {
              serDataHandler.setSerServiceInfo(serDataHandler.getSerDetail(aLCaseNum, conn));
            }
            if (arrEdEligibilityCargo[i].getProgramCd().equals("SE")) {
              StTime = System.currentTimeMillis();
              // The SE block runs once, when the record at the last index is SE. It then handles
              // every SE record that has a payment end date or a non-zero CG size. SE records are
              // not processed when an SE record is not last, so the sort order matters here.
              if (i == arrEdEligibilityCargo.length - 1) {
                egDataHandler.getEdOtherTPCargo(arrEligDetailInput[0], arrEligDetailOutput[0]);
                SERManager serManager = new SERManager();
                for (int x = 0; x < arrEdEligibilityCargo.length; x++) {
                  if (arrEdEligibilityCargo[x].getProgramCd().equalsIgnoreCase("SE") && (arrEdEligibilityCargo[x].getPaymentEndDt() != null || arrEdEligibilityCargo[x].getCgSize() != 0)) {
                    // Sort the failure reason codes on priority
                    if (arrEligDetailOutput[x].getEdEligNoticeReasonsCargo() != null) {
                      sortFailureReasonCode(arrEligDetailOutput[x].getEdEligNoticeReasonsCargo());
                    }

                    egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1], arrEligDetailOutput[x].getEdEligibilityCargo()[0]);

                    egDataHandler.detEligDetailPrevProc(arrEligDetailOutput, arrEligDetailOutput[x].getEdEligibilityCargo()[0]);
                    egDataHandler.detEligDetailFiltered(arrEligDetailOutput[x].getEdEligibilityCargo()[0], arrEligDetailOutput[x], null, false, "FIN");
                    //Get the VCL filtered for the SE program
                    detEdVerificationChecklistFiltered(egDataHandler, arrEdEligibilityCargo[x].getProgramCd(), false, true);
                    serManager.executeSerServices(aLCaseNum, serDataHandler, arrEligDetailOutput[x], finDataHandler, egDataHandler, null, arrEligDetailInput[0], arrEligDetailOutput, arrEligDetailInput, null, conn);

                    EdEdgOverrideCargo serEdgOverrideCargo = new EdEdgOverrideCargo();
                    serEdgOverrideCargo.setCaseNum(arrEdEligibilityCargo[i].getCaseNum());
                    serEdgOverrideCargo.setEdgNum(arrEdEligibilityCargo[i].getEdgNum());

                    serEdgOverrideCargo.setBeginDt(arrEdEligibilityCargo[i].getPaymentBegDt());
                    serEdgOverrideCargo.setEndDt(arrEdEligibilityCargo[i].getPaymentEndDt());
                    EdEdgOverrideCollection serEdgOverrideCollection = new EdEdgOverrideCollection();

                    if (conn != null) {
                      serEdgOverrideCollection = new EdEdgOverrideCollection(conn);
                    } else {
                      serEdgOverrideCollection = new EdEdgOverrideCollection();
                    }
                    serEdgOverrideCollection.setCargo(serEdgOverrideCargo);
                    EdEdgOverrideCargo[] serEdgOverrideCargos = (EdEdgOverrideCargo[]) serEdgOverrideCollection.select(
                        "findByCaseNumEdgNumDates");

                    if (serEdgOverrideCargos != null
                        && serEdgOverrideCargos.length > 0) {

                      // Retrieve ser override details
                      EdEdgOverrideDetailsCargo serEdEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
                      serEdEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargos[0].getCaseNum());
                      serEdEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargos[0].getEdgNum());
                      serEdEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargos[0].getOvrdId());

                      edgOverrideDetailsCollection.setCargo(serEdEdgOverrideDetailsCargo);
                      EdEdgOverrideDetailsCargo[] serEdgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edgOverrideDetailsCollection.
                          select("findByCaseNumEdgNumOvrdId");
                      if (serEdgOverrideDetailsCargos != null && serEdgOverrideDetailsCargos.length > 0) {
                        edgOverrideDetailsCollection.clear();
                        edgOverrideDetailsCollection.setResults(serEdgOverrideDetailsCargos);
                      } else {
                        edgOverrideDetailsCollection.clear();
                        overrideFields.clear();
                      }

                    } //End
                    overrideField("Request Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Shortfall Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Co-payment Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Client Contribution Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Prorated Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Final Payment Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("SER Service Eligibility Status",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Emergency Resolved",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Override Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Override Service Code",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Funding Source",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);

                    // VCL for SE records is run here. This is why the general VCL step further
                    // down sets SE records to NA.
                    performVCL(arrEligDetailOutput[x], arrEligDetailInput[1], egDataHandler, finDataHandler, resDataHandler, nfDataHandler,
                               serDataHandler,
                               dssDataHandler, arrEligDetailOutput, arrEligDetailInput, conn, runMode);
                  }

                }

              }
              DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
              totalSERTime = totalSERTime + DiffTime;
            } else if (arrEdEligibilityCargo[i].getProgramCd().equals("EA")) {
              StTime = System.currentTimeMillis();
              // Sort the failure reason codes on priority
              if (arrEligDetailOutput[i].getEdEligNoticeReasonsCargo() != null) {
                sortFailureReasonCode(arrEligDetailOutput[i].getEdEligNoticeReasonsCargo());
              }
              DSSManager dssManager = new DSSManager();
              if (null != dssDataHandler && null != dssDataHandler.getDSSDetail(aLCaseNum, conn, tsMaxEDM,tsMinEDM,egDataHandler, nfDataHandler,arrEdEligibilityCargo[i].getEdbcRunDt())) {
                dssDataHandler.setDSSServiceInfo(dssDataHandler.getDSSDetail(aLCaseNum, conn, tsMaxEDM,tsMinEDM,egDataHandler, nfDataHandler,arrEdEligibilityCargo[i].getEdbcRunDt()));
              }

                edDcUtil.filterDcInfoForDSSMonthly(egDataHandler, dssDataHandler);
              dssManager.executeDSSService(aLCaseNum, dssDataHandler, nfDataHandler, arrEligDetailOutput[i], egDataHandler, arrEligDetailInput);

              // Override DSS fields
              overrideField("Service Payment Amount",edgOverrideDetailsCollection,arrEligDetailOutput[i],egDataHandler);
              overrideField("Service Result",edgOverrideDetailsCollection,arrEligDetailOutput[i],egDataHandler);


              DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
              totalDSSTime = totalDSSTime + DiffTime;

            }
          }

          // Records whose creator and current indicators are both 'P' get their last authorized
          // detail later, under the MM flag, in the MM-TN or MM block.
          if ( !bMMPandPrecord) {

            egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1], arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
          }

          egDataHandler.detEligDetailUAProcTfFmaCurrEDMEdges(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

          egDataHandler.detEligDetailPrevProc(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
          egDataHandler.detEligDetailLastAuthForTanfPFP(egDataHandler.getEligDetail()[1],
            arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

          egDataHandler.detEligDetailPrevProc(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

          // Pending records are not processed further under FS overrides.
          bFSOverrideAndTanf = true;
          if (egDataHandler.getFSOverrideSw() != null && egDataHandler.getFSOverrideSw().equals("FS_OVERRIDES")) {

           if ( arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCurrentEligInd() == 'P' ) {

             bFSOverrideAndTanf = false;
           }

          }

          if (bFSOverrideAndTanf) {

              // Pending records (current indicator 'P') skip VCL entirely. In CV run mode, or when
              // all programs are in CV mode, VCL is not run and the status is set to PS.
              if(arrEdEligibilityCargo[i].getCurrentEligInd() != 'P') {
                if (aMapRequest.get(MU_RUN_MODE) != null &&
                    (((String)aMapRequest.get(MU_RUN_MODE)).equals("CV") ||
                        allPgmsInCvMode(egDataHandler))) {
                   arrEligDetailOutput[i].getEdEligibilityCargo()[0].setVerificationStatusCd("PS");
                }
                else {
                    StTime = System.currentTimeMillis();
                    if(!arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") &&
                        !"EA".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd()))
                       performVCL(arrEligDetailOutput[i], arrEligDetailInput[1], egDataHandler, finDataHandler, resDataHandler, nfDataHandler, serDataHandler,
                               dssDataHandler, arrEligDetailOutput, arrEligDetailInput, conn, runMode);
                     else
                       arrEligDetailOutput[i].getEdEligibilityCargo()[0].setVerificationStatusCd("NA");
                     DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                     TotVCLTime = TotVCLTime + DiffTime;
                    }
              }

            // A fresh parameter map is built for each record. FIRST_MONTH_FLAG is true only for
            // index 0.
            hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, arrEligDetailOutput[i]);
            hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
            hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
            hmParams.put("EG_DATA_HANDLER", egDataHandler);
            hmParams.put("NF_DATA_HANDLER", nfDataHandler);
            hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
            hmParams.put("USER_ID", aSUserId);
            hmParams.put("CONNECTION", conn);
            hmParams.put("USER_ID", aSUserId);
            hmParams.put("overrideFields", overrideFields);
            hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
            hmParams.put("userInfo", userInfo);
            hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
            hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));
            if (i == 0) {
              hmParams.put("FIRST_MONTH_FLAG", true);
            } else {
              hmParams.put("FIRST_MONTH_FLAG", false);
            }

            egDataHandler.setHmParamForEndProcess(hmParams);
            // Keep the latest previously processed CD EDG.
            for(int j = i-1; j>= 0 ;j--) {
            	if ( (arrEligDetailOutput[j] !=null )
            		 && (arrEligDetailOutput[j].getEdEligibilityCargo() !=null )
            		&& (arrEligDetailOutput[j].getEdEligibilityCargo().length>0) && arrEligDetailOutput[j].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("CD")) {
            		// eligDetailPrevCD is a field. When no CD output precedes record i, it keeps
            		// the value set for an earlier record or an earlier call.
            		eligDetailPrevCD = arrEligDetailOutput[j];
            		break;
	            }
            }// end of for

            // SE records skip end processing here. They are finished together in the SER TN block
            // once the last record is reached.
            if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
             arrEligDetailOutput[i] = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
             }
            egDataHandler.deteligDetailLastAuthOpenEndedEDM(egDataHandler.getEligDetail()[1],
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

            ArrayList alarrEdIndvPenToBeImposedCargo = null;
            //PFP
            if( !checkIfAlreadyPFPProcessed(arrEligDetailOutput[i], egDataHandler)) {

              // This block and the MM-TN block run only when the record has not already been PFP
              // processed, so the penalties list is never null inside them.
              alarrEdIndvPenToBeImposedCargo = new ArrayList();
              // The list starts empty, and checkForPFPProcessing may fill it. It is attached to
              // the new record only when it holds entries. The copy is made only when the record
              // has no special trigger code.
              if((checkForPFPProcessing(arrEligDetailOutput[i], egDataHandler,hEdgDetails, alarrEdIndvPenToBeImposedCargo)) &&
                    arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSpecialTriggerCd() == null)
              {
               EligDetail newEligDetail = new EligDetail();
               Map hmEdgParams = new HashMap();
               hmEdgParams.put(CASE_NUM, new Long(aLCaseNum));
               hmEdgParams.put("USER_ID", aSUserId);
               hmEdgParams.put("CASE_RUN_MODE", "ONLINE");
               hmEdgParams.put("EDG_RUN_MODE", new Character('S'));
               hmEdgParams.put("EBDC_PROC_ELIG_DETAIL",arrEligDetailOutput[i]);
               hmEdgParams.put("AUTH_ELIG_DETAIL",egDataHandler.getEligDetailOpenAuth());
               hmEdgParams.put("CONNECTION", conn);

               newEligDetail = performEDGCopyProcess(hmEdgParams);
               newEligDetail = performPFPCopyProcess(arrEligDetailOutput[i],newEligDetail,egDataHandler.getEligDetailOpenAuth(), aLCaseNum, conn);

               // Check for FS or not
               if(newEligDetail.
                                    getEdEligibilityCargo()[0].getProgramCd().equals("FS")) {
                 newEligDetail.
                        getEdEligibilityCargo()[0].setEdbcActionCd("61");
                 newEligDetail.
                        getEdEligibilityCargo()[0].setAdverseActionAllowedSw('Y');
                 newEligDetail.
                        getEdEligibilityCargo()[0].setCurrentEligInd('P');
                 } else {
                 newEligDetail.
                        getEdEligibilityCargo()[0].setEdbcActionCd("59");
                 newEligDetail.
                        getEdEligibilityCargo()[0].setAdverseActionAllowedSw('Y');
                    newEligDetail.
                        getEdEligibilityCargo()[0].setCurrentEligInd('P');
                 }
                 newEligDetail.
                                   getEdEligibilityCargo()[0].setCreatorInd('C');

                 if (alarrEdIndvPenToBeImposedCargo != null && alarrEdIndvPenToBeImposedCargo.size() > 0) {
                     newEligDetail.
                                       setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alarrEdIndvPenToBeImposedCargo.
                                  toArray(new EdIndvPenToBeImposedCargo[alarrEdIndvPenToBeImposedCargo.size()]));
                 }

                 egDataHandler.setEligDetailUnAuthCurrEDM(newEligDetail);
                 egDataHandler.setEligDetailFiltered(newEligDetail);
                 if (isNFRequired(arrEdEligibilityCargo[i])) { // nf can be skipped also
                  newEligDetail =  nfManagerObj.doProcess(newEligDetail.getEdEligibilityCargo()[0], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                    ( nfDataHandler), egDataHandler, conn, runMode);
                 }

                 // PFP sanction records are kept apart and written after the main output, with the
                 // writing-not-required flag set around that write.
                 if (alEligDetailForPFPSanction == null) {
                   alEligDetailForPFPSanction = new ArrayList();
                 }
                 alEligDetailForPFPSanction.add(newEligDetail);

                 newEligDetail.setRecordInsertFlag(true);
                 appendEligDetailProcessed(newEligDetail,egDataHandler);

              }
            // MM-TN
          if(
                  bMMPandPrecord &&
                 arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().
                 equals("TF") && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSpecialTriggerCd() != null && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSpecialTriggerCd().equals("SP002")) {

               EligDetail newEligDetail = null;

                egDataHandler.setForMMProcessFlag(true);
                egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1],
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
               egDataHandler.setForMMProcessFlag(false);

               //PFP copy
               newEligDetail = arrEligDetailOutput[i];
               // newEligDetail is the same object as arrEligDetailOutput[i], so every change below
               // alters the output record directly.
               performPFPCopyProcess(arrEligDetailOutput[i],newEligDetail,egDataHandler.getEligDetailLastAuth(), aLCaseNum, conn);

               newEligDetail.
                                    getEdEligibilityCargo()[0].setEdbcActionCd("59");
               newEligDetail.
                                    getEdEligibilityCargo()[0].setAdverseActionAllowedSw('Y');
               newEligDetail.
                                    getEdEligibilityCargo()[0].setCurrentEligInd('P');

               newEligDetail.
                                  getEdEligibilityCargo()[0].setCreatorInd('C');
               egDataHandler.
                                  setEligDetailUnAuthCurrEDM(newEligDetail);
              egDataHandler.
                                  setEligDetailFiltered(newEligDetail);


              if (alarrEdIndvPenToBeImposedCargo != null) {
                  newEligDetail.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alarrEdIndvPenToBeImposedCargo.toArray(new EdIndvPenToBeImposedCargo[alarrEdIndvPenToBeImposedCargo.size()]));
              }

              if (isNFRequired(arrEdEligibilityCargo[i])) { // nf can be skipped also
                 newEligDetail =  nfManagerObj.doProcess(newEligDetail.getEdEligibilityCargo()[0], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                   ( nfDataHandler), egDataHandler, conn, runMode);
                }

                // Action 59 is in force while the NF rules run. 60 is set only afterwards.
                newEligDetail.getEdEligibilityCargo()[0].setEdbcActionCd("60");
                arrEligDetailOutput[i] = newEligDetail;
                if (alEligDetailForPFPSanction == null) {
                  alEligDetailForPFPSanction = new ArrayList();
                }
                alEligDetailForPFPSanction.add(newEligDetail);

                hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, newEligDetail);
                hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
                hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
                hmParams.put("EG_DATA_HANDLER", egDataHandler);
                hmParams.put("NF_DATA_HANDLER", nfDataHandler);
                hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("CONNECTION", conn);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("overrideFields", overrideFields);
                hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
                hmParams.put("userInfo", userInfo);
                hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
                hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));

                if (i == 0) {
                  hmParams.put("FIRST_MONTH_FLAG", true);
                } else {
                  hmParams.put("FIRST_MONTH_FLAG", false);
                }

                egDataHandler.setHmParamForEndProcess(hmParams);
                if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
                  newEligDetail = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
                  newEligDetail.setRecordInsertFlag(true);
                  appendEligDetailProcessed(newEligDetail,egDataHandler);
                }

            } // end of MM-TN
          }

              if ( (bMMPandPrecord &&
                    !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().
                    equals("TF")) ||  // non-TF precord
                    checkForMMProcessing(arrEligDetailOutput[i]) ) { // mm

                egDataHandler.setForMMProcessFlag(true);
                egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1],
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
                egDataHandler.setForMMProcessFlag(false);

                Map hmEdgParams = new HashMap();
                edgMMCopiedEligDetail = null;

                if (bMMPandPrecord) {
                  edgMMCopiedEligDetail = arrEligDetailOutput[i];

                } else { // normal MM
                  // Normal MM marks the current output deleted and queues it. The queue is written
                  // with writeEdEligDetailVoidRec after the loop, before writeEligDetail.
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setDeleteSw('Y');
                  // to be written after MM
                  alEligDetailVoidedForMM.add(arrEligDetailOutput[i]);

                  hmEdgParams.put(CASE_NUM, new Long(aLCaseNum));
                  hmEdgParams.put("USER_ID", aSUserId);
                  hmEdgParams.put("CASE_RUN_MODE", "ONLINE");
                  hmEdgParams.put("EDG_RUN_MODE", new Character('M'));
                  hmEdgParams.put("EBDC_PROC_ELIG_DETAIL", arrEligDetailOutput[i]);
                  hmEdgParams.put("AUTH_ELIG_DETAIL", egDataHandler.getEligDetailLastAuth());
                  hmEdgParams.put("CONNECTION", conn);

                  edgMMCopiedEligDetail = performEDGCopyProcess(hmEdgParams);
                }

                arrEligDetailOutput[i] = performDriverMMProcess(edgMMCopiedEligDetail, egDataHandler.getEligDetailLastAuth());
                arrEligDetailOutput[i].getEdEligibilityCargo()[0].setCreatorInd('C');
                // Only a normal MM copy is flagged for insert. A 'P'/'P' record keeps its existing
                // flag.
                if (!bMMPandPrecord) {
                  arrEligDetailOutput[i].setRecordInsertFlag(true);
                }

                hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, arrEligDetailOutput[i]);
                hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
                hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
                hmParams.put("EG_DATA_HANDLER", egDataHandler);
                hmParams.put("NF_DATA_HANDLER", nfDataHandler);
                hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("CONNECTION", conn);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("overrideFields", overrideFields);
                hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
                hmParams.put("userInfo", userInfo);
                hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
                hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));
                if (i == 0) {
                  hmParams.put("FIRST_MONTH_FLAG", true);
                } else {
                  hmParams.put("FIRST_MONTH_FLAG", false);
                }

                egDataHandler.setHmParamForEndProcess(hmParams);
                if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
                  arrEligDetailOutput[i] = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
                }
              } // end of MM

            appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);

           // SER TN
           if(arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE") && i == arrEdEligibilityCargo.length - 1) {
             // Reruns end processing for every SE output with FIRST_MONTH_FLAG false and no
             // previous month. The last authorized detail is recomputed for each one first.
             for (int r = 0; r < arrEligDetailOutput.length; r++) {
                if(arrEligDetailOutput[r] != null && arrEligDetailOutput[r].
                   getEdEligibilityCargo()[0].
                   getProgramCd().equalsIgnoreCase("SE")) {

                   hmParams =
                  detParamsForEDBCEndProcess(arrEligDetailOutput,
                                             arrEligDetailOutput[r]);
                  hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
                  hmParams.put("DC_CASE_PROGRAM_CARGO",
                               dcCaseProgramCargo);

                  egDataHandler.
                         detEligDetailLastAuth(egDataHandler.getEligDetail()[1],
                                               arrEligDetailOutput[r].
                                               getEdEligibilityCargo()[0]);

                  hmParams.put("EG_DATA_HANDLER", egDataHandler);
                  hmParams.put("NF_DATA_HANDLER", nfDataHandler);
                  hmParams.put("MODULE_SWITCH_FROM_REQUEST",
                               aSReqModSw);
                  hmParams.put("FIRST_MONTH_FLAG", false);
                  hmParams.put("USER_ID", aSUserId);
                  hmParams.put("CONNECTION", conn);
                  hmParams.put("USER_ID", aSUserId);
                  hmParams.put("overrideFields", overrideFields);
                  hmParams.put("edgOverrideDetailsCollection",
                               edgOverrideDetailsCollection);
                  hmParams.put("userInfo", userInfo);
                  hmParams.put("isOnlineEbdcProcess",
                               new Boolean(isOnlineEbdcProcess));
                  hmParams.put("isAuthorizedRecSpecialist",
                               new Boolean(isAuthorizedRecSpecialist));

                  arrEligDetailOutput[r] =
                          determineEdDetails(hmParams, null, arrEligDetailOutput);
                }


              }

            }
          } // end of bFSOverrideAndTanf
            } // end of EDBC

            // The standalone NF, RSC and FIN modes pass the input record to the rules, while EDBC
            // passes the filtered output record.
            if (aSReqModSw.equals("NF")) {
              if (i == 0) {
                egDataHandler.setFirstEDM(true);
                if (isNFRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, null, null,
                    ( nfDataHandler), egDataHandler, conn, runMode);
                }
              } else {
                egDataHandler.setFirstEDM(false);
                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                if (isNFRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                    ( nfDataHandler), egDataHandler, conn, runMode);
                }

              }

              appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);
            }

            if (aSReqModSw.equals("RSC")) {
              if (i == 0) {
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, null,
                    ( resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
              } else {
                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], eligDetailPrevMth, arrEligDetailOutput,
                    ( resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }

              }

              appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);
            }

            if (aSReqModSw.equals("FIN") && !bSP001SP004Exists) {
              // FinManager.init runs for every record in FIN mode. EDBC mode does not call it.
              finManagerObj.init();

              if (i == 0) {
                egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, "FIN");
                if (null != finDataHandler) {
                  finDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.
                                                           getPreStrikeDcEmploymentCargo()));
                }
              } else {
                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, "FIN");
                if (null != finDataHandler) {
                  finDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.
                                                           getPreStrikeDcEmploymentCargo()));
                }
              }

              if ((sPrevEDM == null)
                  || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                  arrEdEligibilityCargo[i].getPaymentBegDt())))) {
                edDcUtil.filterDcInfoForFinMonthly(egDataHandler, finDataHandler,
                  arrEdEligibilityCargo[i].getProgramCd());
              }

              if (i == 0) {

                if(isFinRequired(arrEdEligibilityCargo[i])) {
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], arrEligDetailInput[1],
                  null, null, ( finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
              } else {
                eligDetailPrevMth = null;
                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                if(isFinRequired(arrEdEligibilityCargo[i])) {
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], arrEligDetailInput[1],
                  arrEligDetailOutput, eligDetailPrevMth, ( finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
              }
              appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);

              arrDcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();
              int iDcCaseProgramLength = 0;
              if (arrDcCaseProgramCargo != null) {
                iDcCaseProgramLength = arrDcCaseProgramCargo.length;
              }

              for (int j = 0; j < iDcCaseProgramLength; j++) {

                if (arrDcCaseProgramCargo[j].getProgCd().equals("FS")) {
                  dcCaseProgramCargo = arrDcCaseProgramCargo[j];
                }
              }

              hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, arrEligDetailOutput[i]);
              hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
              hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
              hmParams.put("EG_DATA_HANDLER", egDataHandler);
              hmParams.put("NF_DATA_HANDLER", nfDataHandler);
              hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
              hmParams.put("USER_ID", aSUserId);
              hmParams.put("CONNECTION", conn);
              hmParams.put("USER_ID", aSUserId);
              hmParams.put("overrideFields", overrideFields);
              hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
              hmParams.put("userInfo", userInfo);
              hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
              hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));
              if (i == 0) {
                hmParams.put("FIRST_MONTH_FLAG", true);
              } else {
                hmParams.put("FIRST_MONTH_FLAG", false);
              }

              egDataHandler.setHmParamForEndProcess(hmParams);
              // Keep the latest previously processed CD EDG.
              for(int j = i-1; j>= 0 ;j--) {
            	if ( (arrEligDetailOutput[j] !=null )
            		 && (arrEligDetailOutput[j].getEdEligibilityCargo() !=null )
            		&& (arrEligDetailOutput[j].getEdEligibilityCargo().length>0) && arrEligDetailOutput[j].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("CD")) {
            			eligDetailPrevCD = arrEligDetailOutput[j];
                		break;
            	}
              }// end of for
              if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
                arrEligDetailOutput[i] = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
              }
            }

            // Compute the BV discrepancy; months before the conversion date are skipped online.
            try {
              if(((aMapRequest.get("BATCH") == null) || isOnlineEbdcProcess) && egDataHandler.getDcCasesCargo()[0].getConversionDt() != null &&
                     arrEdEligibilityCargo[i].getPaymentBegDt().before(egDataHandler.getDcCasesCargo()[0].getConversionDt()))
              {
                // continue skips the rest of this record: the BV discrepancy, the batch supplement
                // checks, detOtherMember and the EFIP employment-services adjustment. This happens
                // only for non-batch or online runs, because a non-online batch fails the first
                // test. The case must have at least one DcCasesCargo entry.
                continue;
              }

                // Only FS and TF records get a previous authorized amount and a BV discrepancy.
                if(arrEdEligibilityCargo[i].getProgramCd().equals("FS") || arrEdEligibilityCargo[i].getProgramCd().equals("TF")) {

            double lastAuthBenefitAmt = 0.00;
            // Determine the previous authorized benefit amount
            if(! (egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgEligRsltCd()).equalsIgnoreCase("FL")) {
              int mLength = 0;
              int aLength = 0;
              EdEligibilityCargo[] aEdEligibilityCargoAuthCancel = null;
              EdEligibilityCargo[] aEdEligibilityCargoAuth = null;
              EdEligibilityCargo lastAuthCargo = null;
              EdEligibilityCargo unAuthCurrentCargo = egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
              Timestamp tsMthEndEffBegDt = DateComparisons.getLastDayOfDate(unAuthCurrentCargo.getRecBeginDt());
              boolean bEDMLastAuthFound = false;

            // Every parameter map built in this method holds arrEligDetailInput under
            // ELIG_DETAIL_ALL_DB, and it must have at least three entries. Entry 2 is searched
            // first. Entry 1 is searched only when no match was found there. A candidate must have
            // AP status, share the EDG number, begin no later than the last day of the current
            // record's begin month, and end on or after the current begin date or be open-ended.
            if(((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[2] != null && ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[2].getEdEligibilityCargo() != null) {
                    aEdEligibilityCargoAuthCancel = ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[2].getEdEligibilityCargo();
                mLength = aEdEligibilityCargoAuthCancel.length;
                  for (int m = 0; m < mLength; m++) {
                    if (aEdEligibilityCargoAuthCancel[m].getCgStatusCd().equalsIgnoreCase("AP") &&
                        aEdEligibilityCargoAuthCancel[m].getEdgNum() == unAuthCurrentCargo.getEdgNum() &&
                        (aEdEligibilityCargoAuthCancel[m].getRecBeginDt().before(tsMthEndEffBegDt) || aEdEligibilityCargoAuthCancel[m].getRecBeginDt().equals(tsMthEndEffBegDt)) &&
                        (aEdEligibilityCargoAuthCancel[m].getRecEndDt() == null || aEdEligibilityCargoAuthCancel[m].getRecEndDt().after(unAuthCurrentCargo.getRecBeginDt()) || aEdEligibilityCargoAuthCancel[m].getRecEndDt().equals(unAuthCurrentCargo.getRecBeginDt()))) {

                      lastAuthCargo = aEdEligibilityCargoAuthCancel[m];
                      if(unAuthCurrentCargo.getProgramCd().equals("FS") ) {
                          // For FS, a candidate counts only when its estimated eligibility end
                          // date equals the current one; otherwise the search goes on. For TF the
                          // first candidate is taken.
                          if(lastAuthCargo.getEstimatedEligEndDt() != null && unAuthCurrentCargo.getEstimatedEligEndDt() != null && lastAuthCargo.getEstimatedEligEndDt().equals(unAuthCurrentCargo.getEstimatedEligEndDt())) {
                              lastAuthBenefitAmt = lastAuthCargo.getBenefitAmt();
                              bEDMLastAuthFound = true;
                                break;
                            }
                          }
                      else if(unAuthCurrentCargo.getProgramCd().equals("TF") ) {
                         lastAuthBenefitAmt = lastAuthCargo.getBenefitAmt();
                         bEDMLastAuthFound = true;
                         break;
                        }

                      }
                      }
                }


              if(!bEDMLastAuthFound && ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[1] != null && ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[1].getEdEligibilityCargo() != null) {
                aEdEligibilityCargoAuth = ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[1].getEdEligibilityCargo();
                aLength = aEdEligibilityCargoAuth.length;
                for (int a = 0; a < aLength; a++) {
                  // In entry 1 a candidate must also share the EDBC run date, so getEdbcRunDt must
                  // be non-null on those entries.
                  if (aEdEligibilityCargoAuth[a].getEdbcRunDt().equals(unAuthCurrentCargo.getEdbcRunDt()) && aEdEligibilityCargoAuth[a].getCgStatusCd().equalsIgnoreCase("AP") &&
                      aEdEligibilityCargoAuth[a].getEdgNum() == unAuthCurrentCargo.getEdgNum() &&
                      (aEdEligibilityCargoAuth[a].getRecBeginDt().before(tsMthEndEffBegDt) || aEdEligibilityCargoAuth[a].getRecBeginDt().equals(tsMthEndEffBegDt)) &&
                      (aEdEligibilityCargoAuth[a].getRecEndDt() == null || aEdEligibilityCargoAuth[a].getRecEndDt().after(unAuthCurrentCargo.getRecBeginDt()) || aEdEligibilityCargoAuth[a].getRecEndDt().equals(unAuthCurrentCargo.getRecBeginDt()))) {

                    lastAuthCargo = aEdEligibilityCargoAuth[a];
                    lastAuthBenefitAmt = lastAuthCargo.getBenefitAmt();
                    break;
                    }
                  }
                }
              }
              else if (egDataHandler.getEligDetailLastAuth() != null && egDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null && egDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0) {
                // When the current record's CG result is FL, the last authorized amount comes from
                // the handler's last authorized detail. It stays 0 when that detail has no cargo.
                lastAuthBenefitAmt = egDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitAmt();
              }

              double currBenefitAmt = 0.00;
              double minimumAmt = 0.00;
              if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo() != null && egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo().length > 0) {
              currBenefitAmt = egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getBenefitAmt();
              // parseDouble throws if the reference table has no numeric MINIMUMAMT for the
              // program, and the catch below wraps that. With a null program code the minimum
              // stays 0.
              if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd() != null)
                  minimumAmt = Double.parseDouble(ReferenceTableManager.getValueByColumn(true,"Edminoverpayamt",egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd(),"MINIMUMAMT" ));

              // An action 53 without a reduction beyond the minimum amount becomes 54.
              if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdbcActionCd() != null) {
                // Worked example with a minimum of 25. Last authorized 200 and current 190 give
                // 200 - 190 - 25 = -15, so the action becomes 54 and the EDG is flagged for
                // reprocessing. Current 150 gives 25, and the action stays 53. A reduction exactly
                // equal to the minimum (current 175) gives 0 and also becomes 54.
                if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdbcActionCd().equalsIgnoreCase("53") && (lastAuthBenefitAmt - currBenefitAmt - minimumAmt) <= 0) {

                  egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].setEdbcActionCd("54");
                  egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
                                   }
                                 }
                               }
              // Determine if BV can be actually run
              boolean isBVEdCanBeProcessed = isBVEdCanBeProcessed(arrEdEligibilityCargo[i]);

              // isBVEdCanBeProcessed and the action code are taken from the input record, not the
              // output. Records with action 52 or 54, or with no action, skip the BV call.
              if( isBVEdCanBeProcessed && arrEdEligibilityCargo[i].getEdbcActionCd() != null && !arrEdEligibilityCargo[i].getEdbcActionCd().equals("52") && ! arrEdEligibilityCargo[i].getEdbcActionCd().equals("54")) {

                BvComputeDiscrepancy bvComputeDiscrepancy = new BvComputeDiscrepancy(conn);
                BvRecoupmentVO bvRecoupmentVO = new BvRecoupmentVO();

                bvRecoupmentVO.setBenefitAmount(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getBenefitAmt());
                bvRecoupmentVO.setCaseNum(aLCaseNum);
                bvRecoupmentVO.setEdgNum(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum());
                bvRecoupmentVO.setEdgTraceId(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgTraceId());
                bvRecoupmentVO.setPayBeginDate(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt());
                bvRecoupmentVO.setProgramCd(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd());
                bvRecoupmentVO.setTypeOfAssistance(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd());
                char fundingSrcCd = ' ';
                String fundingSourceCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getFundingSourceCd();
                // A null or "F" funding source maps to 'F', and "S" maps to 'S'. Any other value
                // is sent as a blank.
                if(fundingSourceCd == null || fundingSourceCd.equals("F"))
                 fundingSrcCd = 'F';
               else if(fundingSourceCd.equals("S"))
                 fundingSrcCd = 'S';

                 bvRecoupmentVO.setFundingSourceCd(fundingSrcCd);

                 EdIndvEligibilityCargo[] edIndvEligibilityCargo = arrEligDetailOutput[i].getEdIndvEligibilityCargo();
                 // Parallel arrays indexed by individual. The output must carry a non-null
                 // individual eligibility array.
                 long[] indvIds = new long[edIndvEligibilityCargo.length];
                 String[] partStatusCodes = new  String[edIndvEligibilityCargo.length];
                 char[] considerIncomeSw = new  char[edIndvEligibilityCargo.length];
                 char[] considerResourceSw = new char[edIndvEligibilityCargo.length];
                 for(int k = 0; k < edIndvEligibilityCargo.length; k++) {

                   indvIds[k] = edIndvEligibilityCargo[k].getIndvId();
                   partStatusCodes[k] = edIndvEligibilityCargo[k].getPartStatusCd();
                   considerIncomeSw[k] = edIndvEligibilityCargo[k].getConsiderIncomeSw();
                   considerResourceSw[k] = edIndvEligibilityCargo[k].getConsiderResourceSw();
                 }

                 bvRecoupmentVO.setIndvIds(indvIds);
                 bvRecoupmentVO.setPartStatusCd(partStatusCodes);
                 bvRecoupmentVO.setConsiderIncomeSw(considerIncomeSw);
                 bvRecoupmentVO.setConsiderResourceSw(considerResourceSw);

                 bvRecoupmentVO.setApplicationDt(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getApplicationDt());
                 bvRecoupmentVO.setEdbcRunDt(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcRunDt());
                 bvRecoupmentVO.setEligibilityBegDt(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEligibilityBegDt());

                 // The TANF and FS budget fields are set only when the matching budget row exists.
                 if(arrEligDetailOutput[i].getEdEligTanfBudgetCargo() != null && arrEligDetailOutput[i].getEdEligTanfBudgetCargo().length > 0)
                   bvRecoupmentVO.setMaxGrantAmt(arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].getMaxGrantAmt());


                 if(arrEligDetailOutput[i].getEdEligFsBudgetCargo() != null && arrEligDetailOutput[i].getEdEligFsBudgetCargo().length > 0) {
                   bvRecoupmentVO.setIpvSize(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getIpvSize());
                   bvRecoupmentVO.setMaxCgipvAllotAmt(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getMaxCgipvAllotAmt());
                   bvRecoupmentVO.setMaxFsAllotAmt(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getMaxFsAllotAmt());
                   bvRecoupmentVO.setMthlyFSNetInc30PctAmt(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getNetInc30PctAmt());
                 }

                 bvRecoupmentVO.setActivityType(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getActivityType());
                 bvRecoupmentVO.setEdbcActionCd(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd());


             if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCombinedPaymentSw() == 'Y')
               bvRecoupmentVO.setCombinedPayment(true);
             else
               bvRecoupmentVO.setCombinedPayment(false);

             bvRecoupmentVO.setPrevAuthBenefitAmt(lastAuthBenefitAmt);

             bvRecoupmentVO.setEdIndvPenalitiesCargos(arrEligDetailOutput[i].getEdIndvPenaltiesCargo());

             bvRecoupmentVO.setUserInfo(userInfo);

             // The specialist and online-batch flags are set on the VO only for online EDBC runs.
             if(isOnlineEbdcProcess) {
               bvRecoupmentVO.setAuthorizedRecSpecialist(isAuthorizedRecSpecialist);
               bvRecoupmentVO.setOnlineBacthProcess(isOnlineEbdcProcess);
               }
             BvRecoupmentReturnVO returnVO = bvComputeDiscrepancy.computeDiscrepancy(bvRecoupmentVO);

                 // Example: benefit 250.60 with recoupment 25 gives a net of 225.60, stored as 225
                 // for FS and TF after Math.floor. Supplement 100 with supplement recoupment 20
                 // and offset 30 gives a net supplement of 50, stored unrounded.
                 double  netBenefitAmt = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getBenefitAmt() - returnVO.getRecoupmentAmount();
                 double  netSupplementAmt  = returnVO.getSupplementAmount() - (returnVO.getSupplementRecoupmentAmount()+ returnVO.getOffsetAmount());
                 double benefitAmt =  arrEligDetailOutput[i].getEdEligibilityCargo()[0].getBenefitAmt();
                 if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("FS")){
                     arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetBenefitAmt(Math.floor(netBenefitAmt));
                     arrEligDetailOutput[i].getEdEligibilityCargo()[0].setBenefitAmt(Math.floor(benefitAmt));
                     }
                     else if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("TF")){
                            arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetBenefitAmt(Math.floor(netBenefitAmt));
                            arrEligDetailOutput[i].getEdEligibilityCargo()[0].setBenefitAmt(Math.floor(benefitAmt));
                        }
                       else
                      {
                      arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetBenefitAmt(netBenefitAmt);
                      arrEligDetailOutput[i].getEdEligibilityCargo()[0].setBenefitAmt(Math.floor(benefitAmt));
                     }
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetSupplementAmt(netSupplementAmt);
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setSupplementAmt(returnVO.getSupplementAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setSupplementRecoupmentAmt(returnVO.getSupplementRecoupmentAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setRecoupmentAmt(returnVO.getRecoupmentAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setOverpaymentAmt(returnVO.getOverPayAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setRecoupmentErrorTypeCd(returnVO.getClaimErrorType());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setSupplementOffsetAmt(returnVO.getOffsetAmount());



                if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("FS")){
                    // The budget arrays are read at index 0 with no length check. FS and TF
                    // outputs must therefore carry a budget row when BV runs.
                    arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].setRecoupmentAmt(returnVO.getRecoupmentAmount());
                    arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].setNetBenefitAmt(Math.floor(netBenefitAmt));
                    }
                    else if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("TF")){
                            arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].setRecoveryAmt(returnVO.getRecoupmentAmount());
                            arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].setRecoveryPct(returnVO.getRecoupmentPercentage());
                            arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].setTotGrantAmt(Math.floor(netBenefitAmt));

                        }

             }
                }
         } catch(GenericValidationException tve) {
           	EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
            throw tve;
           } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
            throw new EDBCException(EDBCException.MAJOR,"EdUtil","performEDBCNRFV","Error while computing discrepancy in BV " + e.getMessage());
           }

        //Checking the FSP and TFP supplement amounts against the monthly threshold in batch.
           if(!isOnlineEbdcProcess && aMapRequest.get("BATCH") != null && (((String)aMapRequest.get("BATCH")).startsWith("MU") && !((String)aMapRequest.get("BATCH")).startsWith("MU-CEDBC-ONR"))){
             double supplementAmt = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSupplementAmt();
             double dThresholdAmt = 0;
             String strThresholdAmt = null;
             if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")) {
               strThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "TF", "MONTHLY",  arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt());
               if (strThresholdAmt != null) {
                 dThresholdAmt = Double.parseDouble(strThresholdAmt);
               }
               grossTFSupplementAmt += supplementAmt;
               if (supplementAmt > dThresholdAmt) {
                 ArrayList alError = new ArrayList();
                 alError.add("778");
                 ArrayList alPlaces = new ArrayList();
                 throw new GenericValidationException(alError, alPlaces);
               }

             }else if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS")) {
               strThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "FS", "MONTHLY",  arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt());
               if (strThresholdAmt != null) {
                 dThresholdAmt = Double.parseDouble(strThresholdAmt);
               }

               grossFSSupplementAmt += supplementAmt;
               if (supplementAmt > dThresholdAmt) {
                 ArrayList alError = new ArrayList();
                 alError.add("778");
                 ArrayList alPlaces = new ArrayList();
                 throw new GenericValidationException(alError, alPlaces);
               }
             }
  }

            // The first record is compared against itself. Later records are compared against the
            // previous-month record most recently found in the loop.
            if( i > 0 ) {
              arrEligDetailOutput[i] = detOtherMember(arrEligDetailOutput[i], eligDetailPrevMth, egDataHandler);
            }else {
              arrEligDetailOutput[i] = detOtherMember(arrEligDetailOutput[i], arrEligDetailOutput[i], egDataHandler);
            }
            // For TP01 with EFIP eligibility 'Y', each individual whose monthly exemption record
            // has employment services 'N' gets activity type OM. Individuals without an exemption
            // record are left unchanged.
            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEfipEligSw() != '\0' && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEfipEligSw() == 'Y') {
            EdIndvEligibilityCargo[] edIndvEligibilityArry = arrEligDetailOutput[i].getEdIndvEligibilityCargo();
            if(edIndvEligibilityArry != null) {
              for(int x=0; x< edIndvEligibilityArry.length;x++) {
                DcIndvEmpServExemptionCargo dcIndvEmpServ = (DcIndvEmpServExemptionCargo)egDataHandler.getEdDcUtil().getDcIndvEmpServExemptionInfoMonthlyHM().get(new Long(edIndvEligibilityArry[x].getIndvId()));
                if(dcIndvEmpServ != null && dcIndvEmpServ.getDlegEmpServicesSw() == 'N') {
                arrEligDetailOutput[i].getEdIndvEligibilityCargo()[x].setEtActTypeCd("OM");
                }
              }
            }
          }

         }

        // Daily totals. The gross sums grow only in MU batches, so in other batches they stay 0
        // and pass unless the threshold is negative. Example: TF months of 300 and 400 each pass a
        // monthly limit of 500, but their total of 700 fails a daily sum of 600 with 778. A
        // missing threshold counts as 0.
        if (!isOnlineEbdcProcess && aMapRequest.get("BATCH") != null && (!((String)aMapRequest.get("BATCH")).startsWith("MU-CEDBC-ONR"))) {
          String strTFThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "TF", "DAILYSUM",  DateComparisons.getRunDate());
          double dTFThresholdAmt = 0;
          if(strTFThresholdAmt != null)
            dTFThresholdAmt = Double.parseDouble(strTFThresholdAmt);

          if(grossTFSupplementAmt > dTFThresholdAmt ) {
            ArrayList alError = new ArrayList();
            alError.add("778");
            ArrayList alPlaces = new ArrayList();
            throw new GenericValidationException(alError, alPlaces);
          }
          String strFSThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "FS", "DAILYSUM",  DateComparisons.getRunDate());
          double dFSThresholdAmt = 0;
          if(strFSThresholdAmt != null)
            dFSThresholdAmt = Double.parseDouble(strFSThresholdAmt);

          if(grossFSSupplementAmt > dFSThresholdAmt ) {
            ArrayList alError = new ArrayList();
            alError.add("778");
            ArrayList alPlaces = new ArrayList();
            throw new GenericValidationException(alError,alPlaces);
         }
       }


       detEdgReprocessSwForAlien(arrEligDetailOutput, egDataHandler, nfDataHandler);

        setEdgReprocessSw(arrEligDetailOutput, aMapRequest);

        setMapRequest(arrEligDetailOutput,aMapRequest);


          String sSPTriggerCode = (String) aMapRequest.get("TRIGGER_CODES");
          boolean bIgnoreVCL = false;
          if ( (sSPTriggerCode != null) &&
               (sSPTriggerCode.indexOf("SP001") > 0 || sSPTriggerCode.indexOf("SP002") > 0 || sSPTriggerCode.indexOf("SP003") > 0 ) )

            bIgnoreVCL = true;

          // The trigger and VCL cleanup stage runs only for EDBC, outside CV run mode and CV case
          // mode, and when no ignore code was found. The first DcCasesCargo entry must have a case
          // mode code.
          if (aSReqModSw.equals("EDBC") && (aMapRequest.get(MU_RUN_MODE) == null ||
                    (!((String)aMapRequest.get(MU_RUN_MODE)).equals("CV") && !egDataHandler.getDcCasesCargo()[0].getCaseModeCd().equals("CV") && !bIgnoreVCL) )) {

                detDeniedEdgForVCL(egDataHandler, arrEligDetailOutput);

                boolean bEdgReprocessSwYes = false;
                // Issue VCL triggers only if no EDG has its reprocess switch set.
                int ieligLength = arrEligDetailOutput.length;
                for (int i = 0; i < ieligLength; i++) {
                 if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y') {
                  bEdgReprocessSwYes = true;
                  break;
                 }
               }
                if  (! bEdgReprocessSwYes && egDataHandler.getAlEdVerificationChecklistModApp() != null) {
                  Iterator itAlVCL = egDataHandler.getAlEdVerificationChecklistModApp().iterator();
                  EdVerificationChecklistCargo cargo = null;
                  boolean bIssuedTrigger = false;
                  boolean vclType = false;
                  // For CHIPRA
                  Iterator itAlChipraVCL = egDataHandler.getAlEdVerificationChecklistModApp().iterator();
                  // Both flags are reset to false on every run and can only be set to true. This
                  // loop reads all items, unlike the trigger loop, which stops early.
                  aMapRequest.put("ChipraSw", new Boolean(false));
                  aMapRequest.put("nonMACitzIdSw", new Boolean(false));
                  while(itAlChipraVCL.hasNext()){
                    cargo = (EdVerificationChecklistCargo) itAlChipraVCL.next();
                    // A pending V003, V010, V532 or V533 item sets ChipraSw for MA or ME and
                    // nonMACitzIdSw for any other program. Any other pending item sets
                    // nonMACitzIdSw. Program codes must be non-null.
                    if ((cargo.getVclTypeCd().equalsIgnoreCase("V003") || cargo.getVclTypeCd().equalsIgnoreCase("V010") ||
                                       cargo.getVclTypeCd().equalsIgnoreCase("V532") || cargo.getVclTypeCd().equalsIgnoreCase("V533"))
                        && ((cargo.getVclDueDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P') ||
                        (cargo.getVclRequestDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P'))){
                      if(cargo.getProgramCd().equalsIgnoreCase("MA") || cargo.getProgramCd().equalsIgnoreCase("ME"))
                        aMapRequest.put("ChipraSw", new Boolean(true));
                        else
                          aMapRequest.put("nonMACitzIdSw", new Boolean(true));

                    }
                    else if(!(cargo.getVclTypeCd().equalsIgnoreCase("V003") || cargo.getVclTypeCd().equalsIgnoreCase("V010") ||
                                             cargo.getVclTypeCd().equalsIgnoreCase("V532") || cargo.getVclTypeCd().equalsIgnoreCase("V533"))
                              && ((cargo.getVclDueDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P') ||
                              (cargo.getVclRequestDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P'))){
                         aMapRequest.put("nonMACitzIdSw", new Boolean(true));

                    }
                  }      //end while loop
                // The loop stops at the first pending item. vclType therefore reflects only V515
                // items met up to and including that one.
                while (itAlVCL.hasNext()) {
                  cargo = (EdVerificationChecklistCargo) itAlVCL.next();
                  if(cargo.getVclTypeCd()!=null && ((cargo.getVclTypeCd()).equals("V515"))){
                    vclType = true;

                  }

                  // This is the negation of the pending test used in the CHIPRA loop. An item is
                  // pending when it is not void ('N'), its supervisor indicator is 'P', and its
                  // due date or its request date is null. Non-pending items fall into the empty
                  // branch and are passed over.
                  if ((cargo.getVclDueDt() != null || cargo.getVoidSw() != 'N' || cargo.getDeleteBySupervisorInd() != 'P') &&
                      (cargo.getVclRequestDt() != null || cargo.getVoidSw() != 'N' || cargo.getDeleteBySupervisorInd() != 'P')) {
                  }
                  else
                  // issue a trigger for the first pending VCL
                  {
                    bIssuedTrigger = true;
                    StTime = System.currentTimeMillis();
                    // At most one CO trigger is issued per run, for the first pending item in list
                    // order.
                    issueCOTrigger(cargo, arrEligDetailOutput, aSUserId, conn,bIssuedTrigger, egDataHandler.getDcCasesCargo(), aMapRequest,vclType);
                    EndTime = System.currentTimeMillis();
                    DiffTime = ( (float) (EndTime - StTime)) / 1000;
                    COTime = DiffTime;
                    break;
                  }
                }
                if(!bIssuedTrigger) {
                  StTime = System.currentTimeMillis();
                  EndTime = System.currentTimeMillis();
                  COTime = ( (float) (EndTime - StTime)) / 1000;
                }

              }     // if alEdVerificationChecklistModApp is not null
              StTime = System.currentTimeMillis();
              // Every later step uses the array returned by removeOtherPendingRsn, and cleanUpVCL
              // runs on that result.
              arrEligDetailOutput = removeOtherPendingRsn(arrEligDetailOutput);
              cleanUpVCL(arrEligDetailOutput, egDataHandler);
              DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;

              if (egDataHandler.getAlEdVerificationChecklistModApp() != null ) {

                Map hmMap = new HashMap();
                // At least one output record is required, because the case number and print date
                // come from the first.
                hmMap.put(CASE_NUM, new Long(arrEligDetailOutput[0].getEdEligibilityCargo()[0].getCaseNum()));
                hmMap.put("VCL_CARGO_ARRAY", (EdVerificationChecklistCargo[]) egDataHandler.getAlEdVerificationChecklistModApp().
                          toArray(new EdVerificationChecklistCargo[egDataHandler.getAlEdVerificationChecklistModApp().size()]));
                hmMap.put("PRINT_DATE", arrEligDetailOutput[0].getEdEligibilityCargo()[0].getEdbcRunDt());

                hmMap.put("CONNECTION", conn);
                hmMap.put("EDBC_PROCESSED", arrEligDetailOutput);
                hmMap.put("EG_DATA_HANDLER", egDataHandler);

                IEdVCLUpdate iEdVCLUpdate = EdVCLUpdate.getInstance();
                  // The handler's checklist list is replaced by what updateEdVCL returns.
                  egDataHandler.setAlEdVerificationChecklistModApp(iEdVCLUpdate.updateEdVCL(hmMap));

            }     // if alEdVerificationChecklistModApp is not null

          }

        // MC denial voiding is decided by the programs in the input, not in the outputs.
        if (detProgramCd(arrEligDetailInput[0]).containsKey("MC")) {
          voidDeniedMCEdg(arrEligDetailOutput, egDataHandler);
        }

        alignCMACertificationPeriod(arrEligDetailOutput, egDataHandler);

        // The STFS records are built before any write but are written last, after
        // adjustBenefitAmountForSTFS.
        EligDetail[] eligDetailEDG = buildSTFSRecords(arrEligDetailOutput, conn);

        // Write order: records voided for MM, then the main output, then PFP sanctions, then STFS
        // records.
        if (alEligDetailVoidedForMM.size() > 0) {
           egDataHandler.writeEdEligDetailVoidRec(aSReqModSw, (EligDetail[]) alEligDetailVoidedForMM.
                                  toArray(new EligDetail[alEligDetailVoidedForMM.size()]), egDataHandler,
                                                  aSUserId, conn);
        }
        EdDriverHelper.processEligibilityFailureForEarlyReview(arrEligDetailOutput);

        StTime = System.currentTimeMillis();
        egDataHandler.writeEligDetail(aSReqModSw, arrEligDetailOutput, egDataHandler, aSUserId, conn, aMapRequest);

        if (alEligDetailForPFPSanction != null && alEligDetailForPFPSanction.size() > 0) {
          egDataHandler.setWritingNotRequired(true);
          egDataHandler.writeEligDetail(aSReqModSw, (EligDetail[]) alEligDetailForPFPSanction.toArray(new EligDetail[alEligDetailForPFPSanction.size()]),
                                        egDataHandler, aSUserId, conn, aMapRequest);
          egDataHandler.setWritingNotRequired(false);
        }

        adjustBenefitAmountForSTFS(eligDetailEDG);

             // STFS records are written only when the array and its first entry exist.
             if(eligDetailEDG !=null && eligDetailEDG[0] !=null){
                egDataHandler.writeEligDetail(aSReqModSw, eligDetailEDG, egDataHandler, aSUserId, conn, aMapRequest);
             }

        WriteEligTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
        DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
        StTimeEP = System.currentTimeMillis();
        detHearingOverrides(egDataHandler, aLCaseNum, conn, aMapRequest, aSUserId);


        if(arrEligDetailOutput.length > 0){
          int edEligLength = arrEligDetailOutput.length;
          if(edEligLength > 0){
            for (int i = 0; i < edEligLength; i++) {
               if( arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")
                   && (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("DN")
                       || arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("TN")
                       || arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP"))) {
               break;
               }

            }
          }
        }

        // Insert case copay records for CD programs on waitlist screening.
        ArrayList edEligCargolist = new ArrayList();
        int eligRecLen = 0;
        if(arrEligDetailOutput != null)
        eligRecLen = arrEligDetailOutput.length;
        for(int a=0;a<eligRecLen;a++){
          // Each output must carry an eligibility cargo array with at least one entry, because
          // index 0 is read with no length check.
          if(arrEligDetailOutput[a].getEdEligibilityCargo()[0] != null ){
            edEligCargolist.add(arrEligDetailOutput[a].getEdEligibilityCargo()[0]);
          }
        }
        if(edEligCargolist != null && edEligCargolist.size() > 0){
          arrDcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();
          int iDcCaseProgramLength = 0;
          if (arrDcCaseProgramCargo != null)
            iDcCaseProgramLength = arrDcCaseProgramCargo.length;
          // insertDCSBSDCaseCopay is called once for each CD program row with waitlist screening
          // 'Y', each time with the same full list.
          for(int j=0;j<iDcCaseProgramLength;j++){
            if(arrDcCaseProgramCargo[j].getProgCd().equals("CD") &&
            (arrDcCaseProgramCargo[j].getWaitlistScreeningSw()!=' ' && arrDcCaseProgramCargo[j].getWaitlistScreeningSw() == 'Y')){
              insertDCSBSDCaseCopay(edEligCargolist);
            }
          }
        }

         methodName = "performEDBCNRFV_Edbc("+String.valueOf(arrEligDetailOutput.length)+")";

            // Write into logs
            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }
            sbLogMessage.append("Total Time Taken for Read Data : ");
            float totDataReadTime = ReadEligTime + ReadDCDataTime;
            sbLogMessage.append(ReadDCDataTime);
            log(stLogCategory,6, sbLogMessage.toString());

            float TotalEDBC = ( (float) (System.currentTimeMillis() - EDBCStTime)) / 1000;
            // The column order is fixed by the appends below. Inserting a field shifts every later
            // column.
            StringBuffer edbcModuleTime = new StringBuffer();
            edbcModuleTime.append(aLCaseNum); // Case
            edbcModuleTime.append(",");
            edbcModuleTime.append(sessID); // Session ID
            edbcModuleTime.append(",");
            edbcModuleTime.append(NumOfRec);
            edbcModuleTime.append(",");
            edbcModuleTime.append(numberOfMonths);
            edbcModuleTime.append(",");
            edbcModuleTime.append(ReadEligTime); // Load Eligibility Detail
            edbcModuleTime.append(",");
            edbcModuleTime.append(ReadDCDataTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(totDataReadTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotNFTime); // NF Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotFinTime); // FIN Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotResTime); // RES Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(totalSERTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(totalCDCTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(totalDSSTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotVCLTime); // VCL Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(WriteEligTime); // Write Elig Detail
            edbcModuleTime.append(",");
            edbcModuleTime.append(COTime);      // CO Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(ALTime);
            // Example: a total of 10.0 s with CO 0.5, read 2.0, write 1.5, NF 1.0, FIN 2.0, RES
            // 0.5 and VCL 0.5 leaves 2.0. The SER, CDC and DSS times are not subtracted, so they
            // stay inside this figure.
            edbcModuleTime.append(",");
            // EDBC processing time not covered by the timers above
            edbcModuleTime.append(TotalEDBC - (COTime + ALTime + ReadEligTime + ReadDCDataTime +
                                         WriteEligTime + TotNFTime + TotFinTime + TotResTime + TotVCLTime + TotRMTime));
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotalEDBC);


	    if (sbLogMessage.length()>0) {
	      sbLogMessage.delete(0,sbLogMessage.length());
	    }
	    // Display time taken in the log
            EDBCLogger.writeRulesEngineTimerLog(arrEligDetailInput[0].getDssRulesEngineTime() +
                    arrEligDetailInput[0].getResRulesEngineTime() + arrEligDetailInput[0].getFinRulesEngineTime() +
                    arrEligDetailInput[0].getVclRulesEngineTime()+ arrEligDetailInput[0].getSerRulesEngineTime()+arrEligDetailInput[0].getDssRulesEngineTime()
                    + arrEligDetailInput[0].getCdcRulesEngineTime(), stLogCategory,"Total Edbc Rules Engine Time in seconds",sbLogMessage);
            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }

            EDBCLogger.writeRulesEngineTimerLog(ReadEligTime + ReadDCDataTime,
              stLogCategory,"Edbc ED/DC Data Read Time in seconds",sbLogMessage);


            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }
            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }


	    EDBCLogger.writeRulesEngineTimerLogForEdbcProcess(edbcModuleTime,stLogCategory,"EDBC Status : ",sbLogMessage);
        }
         catch (GenericValidationException tve) {
          // Validation errors are rethrown unchanged so their codes reach the caller. EDBC and
          // data errors are rewrapped with their error profile, and all others with their message.
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
          throw tve;
        } catch (EDBCException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());

        } catch (DataException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());

        } catch (RulesException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getMessage());

        } catch (Exception e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getMessage());
        }

        } else // online batch request
        {
          // Reached when ONLINEBATCHREQ and ENABLE_ONLINE_BATCH are both Y and no manual cascade
          // was requested. No eligibility is computed in this call.
          try {
            showOnlineBatchResults(aMapRequest, conn);
          } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
            throw new FrameworkException(e.getErrorProfile());
          }
        }
      }
    }

     // For batch runs with MA-only trigger codes, EDG reprocessing is not requested.
     if (aMapRequest.get("REQUEST_EDG_REPROCESS_SW") == null && "BATCH".equalsIgnoreCase((String) aMapRequest.get(MU_RUN_MODE)) &&
         aMapRequest.containsKey("TRIGGER_CODES")) {

         // Codes are matched as substrings of TRIGGER_CODES, so SSI also matches inside a longer
         // code. The switch is set only when nothing earlier set it.
         ArrayList<String> onlyMATriggerlist =new ArrayList<String>();
         onlyMATriggerlist.add("MA001");
         onlyMATriggerlist.add("MA002");
         onlyMATriggerlist.add("MA003");
         onlyMATriggerlist.add("MA004");
         onlyMATriggerlist.add("MA005");
         onlyMATriggerlist.add("MA006");
         onlyMATriggerlist.add("MA007");
         onlyMATriggerlist.add("MA008");
         onlyMATriggerlist.add("MA009");
         onlyMATriggerlist.add("MA011");
         onlyMATriggerlist.add("SSI");
         onlyMATriggerlist.add("SSR");
         onlyMATriggerlist.add("FM001");
         String triggerCodes = (String) aMapRequest.get("TRIGGER_CODES");
         if (triggerCodes != null) {
                Iterator triggerIter = onlyMATriggerlist.iterator();
                while (triggerIter.hasNext()) {
                    String matrigger = (String) triggerIter.next();
                    if (triggerCodes.contains(matrigger)) {
                        aMapRequest.put("REQUEST_EDG_REPROCESS_SW", false);
                        break;
                    }
                }
         }
     }

      // Java binds && tighter than ||, so this reads MA_PRESENT_ONLY || (MA_PRESENT && switch
      // present && switch false). An MA-only case always reaches MA eligibility. A mixed case
      // reaches it only when REQUEST_EDG_REPROCESS_SW was explicitly set to false. For example,
      // MA_PRESENT true with the switch missing gives false, and MA is not run. The unboxing works
      // because both MA keys were seeded with false at the start.
      if(  (Boolean)aMapRequest.get("MA_PRESENT_ONLY") || (Boolean)aMapRequest.get("MA_PRESENT")
              && aMapRequest.get("REQUEST_EDG_REPROCESS_SW") != null
              && !(Boolean)aMapRequest.get("REQUEST_EDG_REPROCESS_SW") ){

        String runMode = (String) aMapRequest.get(MU_RUN_MODE);
        // Outside BATCH run mode, MA always runs here. In BATCH it runs only when the moduleSwitch
        // captured at the start was EDBC, so the rewrite below does not affect this test.
        if ( !"BATCH".equalsIgnoreCase(runMode)||( "BATCH".equalsIgnoreCase(runMode) && reqModSw!=null && reqModSw.equals("EDBC")) ) {
           MAEligibilityManager mAEligibilityManager = new MAEligibilityManager();
           try {
                      StopWatchUtility stopMA=new StopWatchUtility();
                      stopMA.initializeStopWatch();
                      EDBCLogger.log("edbcMAPerformance", 7,"MA-START-TIME||"+((Long)aMapRequest.get("CASE_NUM")).longValue()+"||"+stopMA.printStopWatchTime());
		      mAEligibilityManager.executeMA(aMapRequest);
                      EDBCLogger.log("edbcMAPerformance", 7,"MA-END-TOTAL-TIME||"+((Long)aMapRequest.get("CASE_NUM")).longValue()+"||"+stopMA.printStopWatchTime());
                      stopMA.resetStopWatch();
		      // For MA-only cases the caller sees moduleSwitch as EDBC afterwards, through the
		      // shared request map.
		      if( (Boolean)aMapRequest.get("MA_PRESENT_ONLY")) {
		        aMapRequest.put("moduleSwitch","EDBC");
		      }
		}catch (GenericValidationException e) {
		    EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
                    EDBCLogger.log(stLogCategory, 7, e.getMessage());
		    throw e;
		}catch (RulesException e){
		    EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
                    EDBCLogger.log(stLogCategory, 7, e.getMessage());
		    throw new FrameworkException(e.getMessage(),e);
		}catch (Exception e){
                    ArrayList<String> refernceCode= new ArrayList<String>();
                    ArrayList<String> dynamicParam= new ArrayList<String>();
                    // The match needs the exact text, including the trailing period and space.
                    // Matching messages map to MA3000 with the message as a parameter, and all
                    // others map to MA1000. The original stack trace is copied onto the new
                    // exception.
                    if(e.getMessage()!=null&&e.getMessage().contains("Exception while checking benefits in legacy system. ")){
                        refernceCode.add("MA3000");
                        dynamicParam.add(e.getMessage());
                    }else{
                        refernceCode.add("MA1000");
                    }
                    EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
                    EDBCLogger.log(stLogCategory, 7, e.getMessage());
                    GenericValidationException gve=new GenericValidationException(refernceCode,dynamicParam);
                    gve.setStackTrace(e.getStackTrace());
	            throw gve;
		}
	}


      }

          return true;
  }

    private static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss:SSS");

  /*
   * Military check. Returns true if any one of the rules below is met for the EDM range:
   *
   * a.	The Individual Date of Death is not NULL for any of the listed members.
   * b.	Per HH Status, Intends to Return = N and In Household = N for any of the listed members.
   */
  private boolean militaryCheck(Connection conn, long caseNum, EgDataHandler egDataHandler)
      throws ApplicationException, FrameworkException, SQLException
  {
    boolean militaryCheck = false;
    EligDetail[] arrEligDetailInput = null;
    try {
      // The EDM range spans every elig detail from the handler. Both lookups below use the same
      // minimum and maximum.
      arrEligDetailInput = egDataHandler.getEligDetail();
      Timestamp tsMaxEDM = detMaxEDM(arrEligDetailInput);
      Timestamp tsMinEDM = detMinEDM(arrEligDetailInput);
      DcIndvCargo[] dcIndvCargo = getDcIndvCargo(caseNum,tsMaxEDM,tsMinEDM,conn);

      DcIndvHhStatusCargo[] dcIndvHhStatusCargo = getDcIndvHhStatusCargo(caseNum,tsMaxEDM,tsMinEDM,conn);

      // A death date on any returned member is enough. The remaining members are not checked.
      if (dcIndvCargo!=null && dcIndvCargo.length>0)
      {
        for (int i=0; i<dcIndvCargo.length; i++) {

          if (dcIndvCargo[i].getDeathDt()!= null) {
            //if death date is not null mark as ineligible
            militaryCheck = true;
            break;
          }
        }
      }
      // The household-status rows are only examined when no death date was found. Both switches
      // must be 'N' on the same row to count.
      if (!militaryCheck) {
        //attempt this if the flag is not already true.
        if (dcIndvHhStatusCargo!=null && dcIndvHhStatusCargo.length>0)
        {
          for (int j=0; j<dcIndvHhStatusCargo.length; j++) {
            if (dcIndvHhStatusCargo[j].getIntendsToReturnSw() == 'N' &&
                dcIndvHhStatusCargo[j].getInHouseholdSw() == 'N') {
              //if intends to return sw is 'N' and indv in hh sw is 'N' then mark as ineligible
              militaryCheck = true;
              break;
            }
          }
        }
      }
    }
    catch (EDBCException e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getErrorProfile());
    }
    catch (DataException e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getErrorProfile());
    }
    catch (Exception e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getMessage());
    }
    return militaryCheck;
  }

  public DcIndvCargo[] getDcIndvCargo(long casenum, Timestamp tsMaxEDM, Timestamp tsMinEDM, Connection conn)
      throws DataException
  {
    // Creating Method Variable
    DcIndvCargo[] result = null;
    DcIndvCollection dcIndvColl = null;
    Long lCaseNum = null;
    lCaseNum = new Long(casenum);
    // The finder's parameters are positional. They must stay in the order maximum EDM, minimum
    // EDM, case number.
    Object[] list = new Object[3];
    try {
      list[0] = tsMaxEDM;
      list[1] = tsMinEDM;
      list[2] = lCaseNum;
      dcIndvColl = new DcIndvCollection(conn);
      result = (DcIndvCargo[])dcIndvColl.select("findByIndvForMilIncome", list);
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR, "EdUtil",
                              "getDcIndvCargo : Error reading DcIndvCargo", e);
    }
    return result;
  }


  public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo(long casenum, Timestamp tsMaxEDM, Timestamp tsMinEDM, Connection conn)
      throws DataException
  {
    // Creating Method Variable
    DcIndvHhStatusCargo[] result = null;
    DcIndvHhStatusCollection dcIndvHhStatusColl = null;
    Long lCaseNum = null;
    lCaseNum = new Long(casenum);
    // The same positional order as in getDcIndvCargo applies here: maximum EDM, minimum EDM, case
    // number.
    Object[] list = new Object[3];

    try {
      list[0] = tsMaxEDM;
      list[1] = tsMinEDM;
      list[2] = lCaseNum;
      dcIndvHhStatusColl = new DcIndvHhStatusCollection(conn);
      result = (DcIndvHhStatusCargo[])dcIndvHhStatusColl.select("findByIndvForMilIncome", list);
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR, "EdUtil",
                              "getDcIndvHhStatusCargo : Error reading DcIndvHhStatusCargo", e);
    }
    return result;
  }

  /*
   * Checks that case addresses cover the EDM range: the earliest record must begin on or before the
   * minimum EDM, the records must be continuous, and the latest record must be open-ended or end on or
   * after the maximum EDM.
   */
  private boolean isValidCaseAddressExists(long aLCaseNum, Timestamp tsMinEDM, Timestamp tsMaxEDM, Connection conn)
      throws GenericValidationException, EDBCException
  {
    // The search cargo carries the case and the EDM range. The finder reads them as its date
    // window.
    DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
    addrCargo.setCaseNum(aLCaseNum);
    addrCargo.setEffBeginDt(tsMinEDM);
    addrCargo.setEffEndDt(tsMaxEDM);

    DcCaseAddressesCollection addrColl = null;
    if (conn!= null) {
      addrColl = new DcCaseAddressesCollection(conn);
    }
    else {
      addrColl = new DcCaseAddressesCollection();
    }
    addrColl.setCargo(addrCargo);
    DcCaseAddressesCargo[] returnAddrArray = null;
    try {
      returnAddrArray = (DcCaseAddressesCargo[])addrColl.select("findByCaseDateRange");
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR, "EdUtil",
                              "validateCaseAddresses : Error reading DcIndvHhStatusCargo", e);
    }

    if (returnAddrArray != null && returnAddrArray.length > 0) {
      int returnAddrArrayLen = returnAddrArray.length;
      Debug.println("returnAddrArrayLen from isValidCaseAddressExists is:" + returnAddrArrayLen + ":");

      boolean earliestRecordExists = false, latestRecordExists = false, continuousRecordsExist = true;
      Timestamp minDate = null, maxDate = null;

      // The loop relies on the rows arriving in ascending begin-date order. The first row anchors
      // the range; each later row either extends the covered span in maxDate or breaks it.
      for (int i = 0; i < returnAddrArrayLen; i++) {

        if (i == 0) {

          //we're assuming we retrieved ordered by EFF_BEGIN_DT asc
          minDate = returnAddrArray[i].getEffBeginDt();
          //we're looking for an eff_begin_dt before or equal to min
          if (DateComparisons.dateLTEQDateInTimestamp(minDate, tsMinEDM)) {
            earliestRecordExists = true;
          }
          else {
            earliestRecordExists = false;
            break;
          }

          //check if we're also latest
          if (returnAddrArray[i].getEffEndDt() == null) {
            latestRecordExists = true;
            continuousRecordsExist = true;
            break;
          }
          else {
            maxDate = returnAddrArray[i].getEffEndDt();
            if (maxDate.equals(tsMaxEDM) ||maxDate.after(tsMaxEDM)) {
              latestRecordExists = true;
              continuousRecordsExist = true;
              break;
            }
          }
        }
        else {
          //now we have to make sure we have continuous eff_beg_dt and eff_end_dt
          //from one record to another record. The general idea is that
          //if there are a bunch of fragmented records, then we should try to connect
          //the ones that are continuous before trying to identify the latest record.

          //make sure the begin of this cargo is after the last max
          if (returnAddrArray[i].getEffBeginDt().after(maxDate)) {
            //see if it's continuous
            if (DateComparisons.getDaysBetween(maxDate, returnAddrArray[i].getEffBeginDt()) > 1) {
              continuousRecordsExist = false;
              break;
            }
            //it's continuous so check if this cargo is the last one
            if (returnAddrArray[i].getEffEndDt() == null) {
              latestRecordExists = true;
              continuousRecordsExist = true;
              break;
            }
            else {
              //compare max date in cargo with next max date
              if (returnAddrArray[i].getEffEndDt().after(maxDate)) {
                maxDate = returnAddrArray[i].getEffEndDt();
              }
              //maxDate is >= tsMaxEDM so it's the latest
              if ( (null != maxDate && null != tsMaxEDM) &&
                  (maxDate.equals(tsMaxEDM) || maxDate.after(tsMaxEDM))) {
                latestRecordExists = true;
                continuousRecordsExist = true;
                break;
              }
            }
          }
          else {
            //again we're assuming that the records are ordered
            if (returnAddrArray[i].getEffEndDt() == null) {
              latestRecordExists = true;
              continuousRecordsExist = true;
              break;
            }
            else {
              //compare max date in cargo with next max date
              if (returnAddrArray[i].getEffEndDt().after(maxDate)) {
                maxDate = returnAddrArray[i].getEffEndDt();
              }
              //maxDate is >= tsMaxEDM so it's the latest
              if ( (null != maxDate && null != tsMaxEDM) &&
                  (maxDate.equals(tsMaxEDM) || maxDate.after(tsMaxEDM))) {
                latestRecordExists = true;
                continuousRecordsExist = true;
                break;
              }
            }
          }
        }
      }
      //we've gone through the whole loop, so now we need to check our findings
      //if all 3 booleans are true, then we are good!
      if (earliestRecordExists && latestRecordExists && continuousRecordsExist) {
        Debug.println(
            "Return true from isValidCaseAddressExists since there is an earliest & latest record from " +
            "DC_CASE_ADDRESSES with open end date!!");
        return true;
      }
      Debug.println("Return false from isValidCaseAddressExists since either earliest or latest " +
                    "record from DC_CASE_ADDRESSES is missing!!");
      return false;
    }
    else {
      Debug.println("Return false from isValidCaseAddressExists since there are no " +
                    "records from DC_CASE_ADDRESSES!!");
      return false;
    }

  }

  /*
   * Looks up the pending hearing overrides; the entries are not evaluated, so this always returns false.
   */
  private boolean isHearingPending(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws
      EDBCException
  {

    boolean hearingPending = false;

    HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = aEgDataHandler.
        getPendingHearingOverrides();

    if (heRestoreBenefitsCargo != null && heRestoreBenefitsCargo.length > 0) {

      int heRestoreBenefitsCargoLen = heRestoreBenefitsCargo.length;

      for (int i = 0; i < heRestoreBenefitsCargoLen; i++) {}
    }

    return hearingPending;
  }

  /*This method is used to get the FailureReasonCodes for a specific Trace ID.*/
  private String[] getFailureReasonCd(long traceId, EdEligNoticeReasonsCargo[] arrEdNotice)
  {
    // Returns null, not an empty array, when there are no notices or none match the trace id. Rows
    // with a null failure code are skipped, and matches keep their input order.
    String[] failureReasonCd = null;
    int arrEdNoticeLength = 0;
    if (arrEdNotice != null && arrEdNotice.length > 0) {
      arrEdNoticeLength = arrEdNotice.length;
      ArrayList failureReasonCdList = new ArrayList();
      for (int i = 0; i < arrEdNoticeLength; i++) {
        if (arrEdNotice[i].getEdgTraceId() == traceId && arrEdNotice[i].getFailureReasonCode()!= null) {
          failureReasonCdList.add(arrEdNotice[i].getFailureReasonCode());
        }
      }
      if (failureReasonCdList != null && failureReasonCdList.size()>0) {
        int failureReasonCdListSize = failureReasonCdList.size();
        failureReasonCd = new String[failureReasonCdListSize];
        for(int k=0 ; k<failureReasonCdListSize ; k++) {
          failureReasonCd[k] = (String)failureReasonCdList.get(k);
        }
      }
    }
    return failureReasonCd;
  }


  /*This method triggers a reminder alert for each child (Group Indicator = C) in the current EDM
   * when the financial eligibility result is FL.
   * */
  public void triggerMiChildTaskReminder(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler
      aEgDataHandler, String userId, Connection conn)
      throws GenericValidationException, Exception
  {

    // Only an FL result raises reminders. Any other result code leaves existing alerts untouched.
    if (aEdEligibilityCargo != null && aEdEligibilityCargo.getFinEligRsltCd().equals("FL")) {
      EligDetail eligDetailCurrEdm = aEgDataHandler.getEligDetailUnAuthCurrEDM();

      if (eligDetailCurrEdm != null && eligDetailCurrEdm.getEdIndvEligibilityCargo() != null &&
          eligDetailCurrEdm.getEdIndvEligibilityCargo().length > 0) {

        EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoCurrEDM = eligDetailCurrEdm.
            getEdIndvEligibilityCargo();
        int iLength = arrEdIndvEligibilityCargoCurrEDM.length;
        for (int i = 0; i < iLength; i++) {

          // Only rows with group indicator 'C' get a reminder. Each such child is handled on its
          // own, with its indv id as the alert text.
          if (arrEdIndvEligibilityCargoCurrEDM[i].getGroupInd() == 'C') {
            //Child
            long alertId = 2023;
            long caseNum = aEdEligibilityCargo.getCaseNum();
            long indvId = arrEdIndvEligibilityCargoCurrEDM[i].getIndvId();
            String alertType = "ED";

            AlEmployeeAlertCargo alEmployeeAlertCargo = new AlEmployeeAlertCargo();
            alEmployeeAlertCargo.setCaseNum(aEdEligibilityCargo.getCaseNum());
            alEmployeeAlertCargo.setProcessedDt(aEdEligibilityCargo.getEdbcRunDt());
            alEmployeeAlertCargo.setAlertType(alertType);
            alEmployeeAlertCargo.setAlertId(alertId);
            alEmployeeAlertCargo.setAlertText(String.valueOf(indvId));

            // Delete existing alerts with this case, alert id, type and processed date
            AlEmployeeAlertCollection alEmployeeAlertCollectionSearch;

            if (conn != null) {
              alEmployeeAlertCollectionSearch = new AlEmployeeAlertCollection(conn);
            }
            else {
              alEmployeeAlertCollectionSearch = new AlEmployeeAlertCollection();
            }
            alEmployeeAlertCollectionSearch.setCargo(alEmployeeAlertCargo);
            AlEmployeeAlertCargo[] alEmployeeAlertCargosDel = (AlEmployeeAlertCargo[])
                alEmployeeAlertCollectionSearch.select(
                "findByCaseAlertIdTypeProcessDt");

            if (alEmployeeAlertCargosDel != null && alEmployeeAlertCargosDel.length > 0) {
              AlEmployeeAlertCollection alEmployeeAlertCollectionDel;
              if (conn != null) {
                alEmployeeAlertCollectionDel = new AlEmployeeAlertCollection(conn);
              }
              else {
                alEmployeeAlertCollectionDel = new AlEmployeeAlertCollection();
              }
              alEmployeeAlertCollectionDel.setResults(alEmployeeAlertCargosDel);
              alEmployeeAlertCollectionDel.delete();
            }

            AlEmployeeAlertCollection alEmployeeAlertCollection;
            if (conn != null) {
              alEmployeeAlertCollection = new AlEmployeeAlertCollection(conn);
            }
            else {
              alEmployeeAlertCollection = new AlEmployeeAlertCollection();
            }

            alEmployeeAlertCollection.setCargo(alEmployeeAlertCargo);
            AlEmployeeAlertCargo[] alEmployeeAlertCargos = (AlEmployeeAlertCargo[])
                alEmployeeAlertCollection.
                select("findByCaseAlertIdTypeTextProcessDt");

            // A new alert is raised only when no alert carrying this child's id as text remains
            // for that run date.
            if (alEmployeeAlertCargos == null || alEmployeeAlertCargos.length <= 0) {
              generateAlert(aEdEligibilityCargo, String.valueOf(alertId), alertType, indvId, caseNum, userId, conn);
            }

          }
        }

      }

    }
  }

  /**
   * Generates an alert through the alert manager. Input for generating the
   * alert includes the EMP_ID, ALERT_ID, ALERT_TYPE, alert text, current date, userId and processed date.
   * @param aEdEligibilityCargo
   * @param alertId - alert to be generated
   * @param alertType - alert type
   * @param indvId - indv id of child which is used as alert text
   * @param caseNum - case Num of the existing case for which alert needs to be added
   * @param userId - userId
   * @param aConn
   * @throws Exception if no employee is found for the case
   */
  private void generateAlert(EdEligibilityCargo aEdEligibilityCargo, String alertId, String alertType,
                             long indvId, long caseNum, String userId, Connection aConn) throws Exception
  {
    AlIAlerts _alGen = AlAlertManager.getInstance();
    Map paramsMap = new HashMap();
    Timestamp currDate = DateComparisons.getLocalesTimestamp();

    DIOverrideBO diOverrideBO;
    if (aConn != null) {
      diOverrideBO = new DIOverrideBO(aConn);
    }
    else {
      diOverrideBO = new DIOverrideBO();
    }
    long empId = diOverrideBO.getCaseEmpId(caseNum, currDate);

    // A zero employee id means no worker is assigned to the case on the current date. The
    // exception stops the loop in the caller, so later children get no alert.
    if (empId == 0) {
      throw new Exception("Employee not found for case - " + caseNum);
    }
    paramsMap.put("EMP_ID", new Long(empId));
    paramsMap.put("ALERT_ID", Long.valueOf(alertId));
    // CREATE_DT and CURRENT_DATE are read by separate clock calls, so they can differ by a
    // millisecond.
    paramsMap.put("CREATE_DT", new Timestamp(System.currentTimeMillis()));
    paramsMap.put("CURRENT_DATE", new Timestamp(System.currentTimeMillis()));

    paramsMap.put("CREATE_USER", userId);
    paramsMap.put("ALERT_TYPE", alertType);
    paramsMap.put("ADDITIONAL_ALERT_TEXT", String.valueOf(indvId));
    paramsMap.put("CASE_NUM", new Long(caseNum));
    paramsMap.put("PROCESSED_DATE", aEdEligibilityCargo.getEdbcRunDt());
    // The connection is passed as given, including null, so the alert manager works in the same
    // transaction context as the caller.
    paramsMap.put("CONNECTION", aConn);
    _alGen.generateAlert(paramsMap);
  }

  /*Sets the benefit amount to 0 for TP71 groups with status DN or TN and EDBC action code 13 or 12.
   */
  private void adjustBenefitAmountForSTFS(EligDetail[] eligDetailEDG)
  {
    if (eligDetailEDG != null) {
      int length = eligDetailEDG.length;
      EdEligibilityCargo eligCargo = null;
      for (int i = 0; i < length; i++) {
        if (eligDetailEDG[i] != null) {
          // Only the first eligibility cargo of each detail is examined. Every non-null detail is
          // expected to hold at least one.
          eligCargo = eligDetailEDG[i].getEdEligibilityCargo()[0];
          // All codes are compared ignoring case. A TP71 group with status DN or TN and action 12
          // or 13 ends with a benefit amount of 0.0.
          if (eligCargo != null && "TP71".equalsIgnoreCase(eligCargo.getTypeOfAssistanceCd())
              && ("DN".equalsIgnoreCase(eligCargo.getCgStatusCd())
                  || "TN".equalsIgnoreCase(eligCargo.getCgStatusCd()))
              && ("13".equalsIgnoreCase(eligCargo.getEdbcActionCd())
                  || "12".equalsIgnoreCase(eligCargo.getEdbcActionCd()))) {
            eligCargo.setBenefitAmt(0.0);
          }
        }
      }
    }

  }
  /**
   * Fills the caller's map and returns that same map. Each row's override code selects the label
   * its new value is stored under; for example, code 12 stores under Remaining Deductible Amount.
   * Codes not listed are ignored.
   */
  private Map populateOverrideFields(Map overrideFields,EdEdgOverrideDetailsCollection edgOverrideDetailsCollection)throws Exception{
    if(edgOverrideDetailsCollection != null && edgOverrideDetailsCollection.getResultsSize()>0){
      int size = edgOverrideDetailsCollection.getResultsSize();
      //map each override detail to its override field
      for (int i = 0; i < size; i++) {
        EdEdgOverrideDetailsCargo fieldCargo = edgOverrideDetailsCollection.getResults(i);
        String overrideCd = fieldCargo.getOvrdCd();
        String overrideFieldNewVal = fieldCargo.getOvrdFldNewVal();
        // A new formatter for each row keeps this parse apart from the shared static one.
        // SimpleDateFormat holds state while parsing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //set the override fields with overrideCd
        if (overrideCd.equals("3")) {
          overrideFields.put("Benefit Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("5")) {
          overrideFields.put("EDG Status", overrideFieldNewVal);
        }
        else if (overrideCd.equals("12")) {
          overrideFields.put("Remaining Deductible Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("13")) {
          // Code 13 is the only value converted. It must be in yyyy-MM-dd form, and a value that
          // does not parse throws ParseException out of this method.
          java.util.Date date = sdf.parse(overrideFieldNewVal);
          overrideFields.put("Deductible Met Date", new Timestamp(date.getTime()));
        }
        else if (overrideCd.equals("14")) {
          overrideFields.put("TMAP Premium Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("15")) {
          overrideFields.put("FTW Premium Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("16")) {
          overrideFields.put("Patient Pay Amount", overrideFieldNewVal);
        }
        else if (overrideCd.equals("29")) {
          overrideFields.put("Group Funding Source", overrideFieldNewVal);
        }
        else if (overrideCd.equals("31")) {
          overrideFields.put("Type Of Assistance", overrideFieldNewVal);
        }
        else if (overrideCd.equals("37")) {
          overrideFields.put("Funding Source", overrideFieldNewVal);
        }
        else if (overrideCd.equals("38")) {
          overrideFields.put("EFIP Indicator", overrideFieldNewVal);
        }
        else if (overrideCd.equals("44")) {
          overrideFields.put("Post TANF Employment Indicator", overrideFieldNewVal);
        }
      }
    }
    return overrideFields;
  }

    // Resources are not required for DS, nor for MA with one of the listed assistance types
    private boolean isResourceRequired(EdEligibilityCargo edEligibilityCargo)
    {
    	// The program code must not be null. A null assistance type matches none of the listed
    	// codes, so MA with no type still requires resources.
    	if (!edEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")
    			&& (!edEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
    			|| (!"MGPW".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MG05".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGPC".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGAD".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MG19".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGNB".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MG21".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGFE".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd()))))
    	{
    		return true;
    	}
    	return false;
    }

    // Group status: DE if any service is DE, else IN if any is IN, else SU if all are SU
    private String detCdcGroupBenefitStatus(List serviceBenefitStatusList) throws EDBCException
    {
    	boolean groupBenefitStatusFlag = false;
    	String groupBenefitStatus = null;
    	try
    	{
    		// Any failure is wrapped below, including a null list or a non-String element, which
    		// toArray rejects with ArrayStoreException.
    		String[] serviceBenefitStatusArr = (String[]) serviceBenefitStatusList.toArray(new String[serviceBenefitStatusList.size()]);
    		int serviceLength = 0;
    		if (serviceBenefitStatusArr != null)
    			serviceLength = serviceBenefitStatusArr.length;

    		for (int i = 0; i < serviceLength; i++)
    		{
    			if ("DE".equals(serviceBenefitStatusArr[i]))
    			{
    				groupBenefitStatus = "DE";
    				groupBenefitStatusFlag = true;
    				break;
    			}
    		}
    		if (!groupBenefitStatusFlag)
    		{
    			for (int i = 0; i < serviceLength; i++)
    			{
    				if ("IN".equals(serviceBenefitStatusArr[i]))
    				{
    					groupBenefitStatus = "IN";
    					groupBenefitStatusFlag = true;
    					break;
    				}
    			}
    		}
    		if (!groupBenefitStatusFlag)
    		{
    			// This starts false so that an empty list returns null rather than SU. A mix of SU
    			// with any code other than DE or IN also returns null.
    			boolean isSustain = false;
    			for (int i = 0; i < serviceLength; i++)
    			{
    				if (!"SU".equals(serviceBenefitStatusArr[i]))
    				{
    					isSustain = false;
    					break;
    				}
    				isSustain = true;
    			}
    			if (isSustain)
    				groupBenefitStatus = "SU";
    			return groupBenefitStatus;
    		}
    		return groupBenefitStatus;
    	}
    	catch (Exception e)
    	{
    		throw new EDBCException(EDBCException.MAJOR, "EDUtil", "Error in determining group benefit status", e);
    	}
    }

    // BV cannot be processed while the case group status is pending, unless the TP01 intake exception applies
    private boolean isBVEdCanBeProcessed(EdEligibilityCargo edEligibilityCargo) throws EDBCException
    {
    	boolean isBVEdCanBeProcessed = true;
    	try
    	{
    		// The TP01 intake exception needs verification status and NF result present and not
    		// PE, while the STFS result is exactly PE. A null in any of those three skips the
    		// exception and falls through to the case group check.
    		if (edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
    				&& edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")
    				&& edEligibilityCargo.getVerificationStatusCd() != null
    				&& !edEligibilityCargo.getVerificationStatusCd().equalsIgnoreCase("PE")
    				&& edEligibilityCargo.getNfEligRsltCd() != null
    				&& !edEligibilityCargo.getNfEligRsltCd().equalsIgnoreCase("PE")
    				&& edEligibilityCargo.getStfsEligRsltCd() != null
    				&& edEligibilityCargo.getStfsEligRsltCd().equalsIgnoreCase("PE"))
    		{
    			isBVEdCanBeProcessed = true;
    		}
    		else if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE"))
    		{
    			// Only a pending case group status blocks processing. A null type, activity or
    			// case group status raises an exception that is wrapped below.
    			isBVEdCanBeProcessed = false;
    		}
    		return isBVEdCanBeProcessed;
    	}
    	catch (Exception e)
    	{
    		throw new EDBCException(EDBCException.MAJOR, "EDUtil",
    				"Error in determining whether BV can be processed due to pending eligibility status", e);
    	}
    }

    /**
     * The status is set to DE, IN or SU by comparing the unconfirmed amounts built here with the
     * confirmed amounts passed in. The copay on the cargo may also be rewritten.
     */
    private void detMedicaidBenefitStatus(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo lastAuthCargo,
		                  EgDataHandler aEgDataHandler,double deductibleConfirmed ,double ftwPremiumConfirmed,
		                  double tmapPremiumConfirmed,double patientPayConfirmed) throws EDBCException { 


	    double deductibleUnConfirmed = 0;
	    double ftwPremiumUnConfirmed = 0;
	    double tmapPremiumUnConfirmed = 0;
	    double patientPayUnConfirmed = 0;
	    String coverageCdSts = null;
	    EdEligibilityCargo edEligibilityAuthCargo = null;
	    
	
		
		// For G2 types the deductible is the benefit amount only when both the last authorized and
		// the current spend-down are positive. Otherwise it is the current spend-down. For
		// example, last 100 and current 50 gives the benefit amount, while last 0 and current 50
		// gives 50.
		if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) 		
		{	
			if (!(lastAuthCargo.getSpendDownAmt() <= 0) && !(aEdEligibilityCargo.getSpendDownAmt() <= 0))
			     deductibleUnConfirmed = aEdEligibilityCargo.getBenefitAmt();	
			else
				deductibleUnConfirmed = aEdEligibilityCargo.getSpendDownAmt();
		}
		else
		{
			deductibleUnConfirmed = aEdEligibilityCargo.getBenefitAmt();
		}
		
		
    if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligMeBudgetCargo() != null &&
    	aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligMeBudgetCargo().length > 0)
    	{
    		// Only the first budget row supplies the premium, and with no rows the premium stays
    		// 0.
    		ftwPremiumUnConfirmed = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligMeBudgetCargo()[0].getFtwMonthlyPremiumAmt();
    	}
    
      if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligTanfBudgetCargo() != null &&
    	aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligTanfBudgetCargo().length > 0)
    	
    	{
    		tmapPremiumUnConfirmed = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligTanfBudgetCargo()[0].getPremiumAmt();
    	}
	
		patientPayUnConfirmed = aEdEligibilityCargo.getCopayAmt();		
		
		// The coverage check receives null when there is no last authorized eligibility row.
		if (aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null
				&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0)
		{
			edEligibilityAuthCargo = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0];
		}
		
		boolean retainPreviousAuthCopay = false;
		boolean lastAuthNotPresent = false;			
				
		// Retain the last authorized copay when the new copay is higher
		if (lastAuthCargo != null) {
			if (patientPayUnConfirmed > lastAuthCargo.getCopayAmt()) {
				retainPreviousAuthCopay = true;
			}
		} else {
			lastAuthNotPresent = true;
		}
				
		// Payment begin date is on or before the EDBC run date
		if (DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),aEdEligibilityCargo.getEdbcRunDt()))	 		
		{						
		    // The copay is capped before the status comparisons below, so a capped copay can never
		    // count as an increase. A new copay of 25 against a last authorized 15 becomes 15, a
		    // new 10 stays 10, and with no last authorization it becomes 0.
		    if (retainPreviousAuthCopay) 
			   patientPayUnConfirmed = lastAuthCargo.getCopayAmt();	
				else if (lastAuthNotPresent)
					patientPayUnConfirmed = 0;			
				aEdEligibilityCargo.setCopayAmt(patientPayUnConfirmed);	 		
		}	
		// Adverse action not allowed, or adequate notice required
		else if (aEdEligibilityCargo.getAdverseActionAllowedSw() == '\0'
                  || aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y'
                  || (aEdEligibilityCargo.getAdequateNoticeReqSw() != '\0'
                  && aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y'))
		{
			// This applies the same copay cap as above. It runs when the adverse action switch is
			// anything but 'Y', unset included, or when adequate notice is 'Y'.
			if (retainPreviousAuthCopay) 
				  patientPayUnConfirmed = lastAuthCargo.getCopayAmt();	
			else if (lastAuthNotPresent)
				  patientPayUnConfirmed = 0;			
			aEdEligibilityCargo.setCopayAmt(patientPayUnConfirmed);				
		}	 

		coverageCdSts = setBeneStsForCoverageCd(aEdEligibilityCargo,
				edEligibilityAuthCargo, aEgDataHandler);

		// Any amount decreased, or coverage decreased
		if (deductibleUnConfirmed < deductibleConfirmed
				|| ftwPremiumUnConfirmed < ftwPremiumConfirmed
				|| tmapPremiumUnConfirmed < tmapPremiumConfirmed
				|| patientPayUnConfirmed < patientPayConfirmed
				|| (coverageCdSts != null && coverageCdSts
						.equalsIgnoreCase("DE"))) {
			// A coverage status of DE outranks everything else. Next comes a copay change. For the
			// listed types a drop in the other amounts maps to IN, and for every other type it
			// maps to DE.
			if (coverageCdSts != null
					&& coverageCdSts.equalsIgnoreCase("DE")) {
				aEdEligibilityCargo.setBenefitStatus("DE");
			} else if (patientPayUnConfirmed < patientPayConfirmed) {
				aEdEligibilityCargo.setBenefitStatus("IN");
			} else if ((aEdEligibilityCargo.getTypeOfAssistanceCd()
					.equalsIgnoreCase("TP56"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2PM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("FTWM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TMAP"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2SM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2UM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2CM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TP32"))) {				
				aEdEligibilityCargo.setBenefitStatus("IN");
			} else {
				aEdEligibilityCargo.setBenefitStatus("DE");
			}
		} 
		// Any amount increased, or coverage increased
		else if (deductibleUnConfirmed > deductibleConfirmed
				|| ftwPremiumUnConfirmed > ftwPremiumConfirmed
				|| tmapPremiumUnConfirmed > tmapPremiumConfirmed
				|| patientPayUnConfirmed > patientPayConfirmed
				|| (coverageCdSts != null && coverageCdSts
						.equalsIgnoreCase("IN"))) {
			// This mirrors the decrease branch. Coverage IN wins, then a copay rise gives DE, then
			// a rise gives DE for the listed types and IN for all others.
			if (coverageCdSts != null
					&& coverageCdSts.equalsIgnoreCase("IN")) {
				aEdEligibilityCargo.setBenefitStatus("IN");
			} else if (patientPayUnConfirmed > patientPayConfirmed) {
				aEdEligibilityCargo.setBenefitStatus("DE");
			} else if ((aEdEligibilityCargo.getTypeOfAssistanceCd()
					.equalsIgnoreCase("TP56"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2PM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("FTWM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TMAP"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2SM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2UM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2CM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TP32"))) {				
				aEdEligibilityCargo.setBenefitStatus("DE");
			} else {
				aEdEligibilityCargo.setBenefitStatus("IN");
			}
		}
		
		else if (deductibleUnConfirmed == deductibleConfirmed
				|| ftwPremiumUnConfirmed == ftwPremiumConfirmed
				|| tmapPremiumUnConfirmed == tmapPremiumConfirmed
				|| patientPayUnConfirmed == patientPayConfirmed
			    || (coverageCdSts != null && coverageCdSts.equalsIgnoreCase("SU")))
				 aEdEligibilityCargo.setBenefitStatus("SU");
	}	
    
    private EligDetail getEligDetailAuthAppProtestedmonth(EligDetail eligDetailAllAuth, HeRestoreBenefitsCargo heRestoreBenefitsCargo,EgDataHandler aEgDataHandler,
			EligDetail eligDetailAllAuthCancel) throws EDBCException {	         
				//Select record for protested Month
				//Determine if converted eligibility 
				EdEligibilityCargo[] edEligibilityCargoAuth = null;
				EdEligibilityCargo[] edEligibilityCargoAuthCancel = null;
				String overriddenProgram = ""; 
				EligDetail eligDetailAuthAppProtestedMonth = null;
				
				if (eligDetailAllAuth != null && eligDetailAllAuth.getEdEligibilityCargo() != null &&
						eligDetailAllAuth.getEdEligibilityCargo().length > 0) 
				{
					int kLength = eligDetailAllAuth.getEdEligibilityCargo().length;
					edEligibilityCargoAuth = eligDetailAllAuth.getEdEligibilityCargo();
					int cLength = eligDetailAllAuthCancel.getEdEligibilityCargo().length;
					edEligibilityCargoAuthCancel = eligDetailAllAuthCancel.getEdEligibilityCargo();
					Timestamp noticeDate = DateComparisons.getDate("01/01/1900"); 
					for (int i = 0; i < edEligibilityCargoAuth.length; i++)
					{
					}
						
					boolean isNoticeDtBeforeConversion = false;
					
					Timestamp conversionDate = DateComparisons.getDate("01/01/1900");
					
					// Only the first case row supplies the conversion date. Without one, the
					// 01/01/1900 default is kept.
					if (aEgDataHandler != null && aEgDataHandler.getDcCasesCargo() != null &&
						aEgDataHandler.getDcCasesCargo()[0].getConversionDt() != null)
					{
						conversionDate = aEgDataHandler.getDcCasesCargo()[0].getConversionDt();
					}
					
					//ED activity date for protested month is before conversion
					if (DateComparisons.dateLTDateInTimestamp(noticeDate,conversionDate))
					{
						isNoticeDtBeforeConversion = true;
					}	
					//If notice date is before the conversion
					if (isNoticeDtBeforeConversion)
					{
						//ED authorization activity date for the protested month is before conversion
						for (int l = 0; l < kLength; l++) 
						{
							 // This returns the first converted, approved row that has no payment
							 // end date.
							 if (edEligibilityCargoAuth[l].getPaymentEndDt() == null && 
							     edEligibilityCargoAuth[l].getActivityType().equalsIgnoreCase("CV") &&
							     edEligibilityCargoAuth[l].getCgStatusCd().equalsIgnoreCase("AP"))
							     {
							     	eligDetailAuthAppProtestedMonth = aEgDataHandler.detEligDetailFiltered(edEligibilityCargoAuth[l], eligDetailAllAuth, null, true, null);
							     	return eligDetailAuthAppProtestedMonth;	
							     }
						}
						
						if (eligDetailAuthAppProtestedMonth == null)
						{
							
						    for (int m = 0; m < cLength; m++) 
							{							
							}	
						}								
					}
					else if (overriddenProgram.equalsIgnoreCase("CD"))
					{
					    for (int a = 0; a < kLength; a++)
					    {
							Timestamp tsToBeUsedCDC = DateComparisons.getDate("01/01/1900"); 
							Timestamp latestEdbcRunDt = null;							
					        for (int b = 0; b < kLength; b++) 
							{
								if ((edEligibilityCargoAuth[b].getCurrentEligInd() == 'A'))
									{
										Timestamp cdcPayPeriodBegDt = DateComparisons.getDate("01/01/1900"); 
										Timestamp cdcPayPeriodEndDt = DateComparisons.getDate("12/31/9999"); 
										if (edEligibilityCargoAuth[b].getPaymentBegDt() != null)	
											cdcPayPeriodBegDt = edEligibilityCargoAuth[b].getPaymentBegDt();
										if (edEligibilityCargoAuth[b].getPaymentEndDt() != null)	
											cdcPayPeriodEndDt = edEligibilityCargoAuth[b].getPaymentEndDt();							
										boolean payPeriodFound = false;
										//Check whether the date to be used falls within the pay period
										if (DateComparisons.dateGTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodBegDt) &&
											DateComparisons.dateLTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodEndDt))
											{
												payPeriodFound = true;
											}			
										
										if (payPeriodFound && 
											DateComparisons.dateLTDateInTimestamp(edEligibilityCargoAuth[b].getEdbcRunDt(),noticeDate) &&
									        (latestEdbcRunDt == null || (latestEdbcRunDt != null && DateComparisons.dateGTDateInTimestamp(edEligibilityCargoAuth[b].getEdbcRunDt(),latestEdbcRunDt))))
											{		
												latestEdbcRunDt = edEligibilityCargoAuth[b].getEdbcRunDt();
									            eligDetailAuthAppProtestedMonth = aEgDataHandler.detEligDetailFiltered(edEligibilityCargoAuth[b],	eligDetailAllAuth, null, true, null);
											}											
								}
							}	
					    }	

						if (eligDetailAuthAppProtestedMonth == null)
						{
							for (int m = 0; m < cLength; m++) 
							{
								Timestamp tsToBeUsedCDC = DateComparisons.getDate("01/01/1900"); 
								Timestamp latestEdbcRunDt = null;
								for (int n = 0; n < cLength; n++) 
								{
									if ((edEligibilityCargoAuthCancel[n].getCurrentEligInd() == 'C'))
										{
											Timestamp cdcPayPeriodBegDt = DateComparisons.getDate("01/01/1900"); 
											Timestamp cdcPayPeriodEndDt = DateComparisons.getDate("12/31/9999"); 
											if (edEligibilityCargoAuthCancel[n].getPaymentBegDt() != null)	
												cdcPayPeriodBegDt = edEligibilityCargoAuthCancel[n].getPaymentBegDt();
											if (edEligibilityCargoAuthCancel[n].getPaymentEndDt() != null)	
												cdcPayPeriodEndDt = edEligibilityCargoAuthCancel[n].getPaymentEndDt();							
											boolean payPeriodFound = false;
											//Check whether the date to be used falls within the pay period
											if (DateComparisons.dateGTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodBegDt) &&
												DateComparisons.dateLTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodEndDt))
												{
													payPeriodFound = true;
												}			
											
											if (payPeriodFound && 
												DateComparisons.dateLTDateInTimestamp(edEligibilityCargoAuthCancel[n].getEdbcRunDt(),noticeDate) &&
										        (latestEdbcRunDt == null || (latestEdbcRunDt != null && DateComparisons.dateGTDateInTimestamp(edEligibilityCargoAuthCancel[n].getEdbcRunDt(),latestEdbcRunDt))))
												{		
													latestEdbcRunDt = edEligibilityCargoAuthCancel[n].getEdbcRunDt();
										            eligDetailAuthAppProtestedMonth = aEgDataHandler.detEligDetailFiltered(edEligibilityCargoAuthCancel[n],	eligDetailAllAuthCancel, null, true, null);
												}											
									}
								}	
						    }
						}		    				    
						return eligDetailAuthAppProtestedMonth;
					}					
					else
					{
						for (int k = 0; k < kLength; k++) 
							for (int l = 0; l < kLength; l++) 
						    {							
						    }
					}					
				}	
			// The result is null when the authorized detail is null or empty, or when no branch
			// above returned a row.
			return null;
		}	
    
    private void validateCashProgram(EdEligibilityCargo[] edEligCargo, EdIndvEligibilityCargo[] edIndvEligibilityCargo,
   			DcIndvEmpServExemptionCargo[] dcIndvEmpServExemptionCargo, DcDisabilityCargo[] dcDisabilityCargo)
   			throws GenericValidationException,EDBCException {    	

   	}
    
    /**
     * With a null timer nothing is recorded. The map must not be null.
     */
    private void setTimer( FwTimer timer, Map map, String sessID )
	{
		if( timer == null )
		{
			return;
		}
		String sUserId = null;
		sUserId = (String)map.get( "USER_ID" );
		Date date = new Date( timer.getStartTime() );
		// The trace ID is the start time, session ID and user ID joined by commas. A missing
		// USER_ID appears as the text "null".
		String sessionID = sdf.format( date ) + "," + sessID + "," + sUserId;
		FwTimer.setTraceID(sessionID);
			// The runtime SLA is reset to "1" each time a timer is set.
			FwTimer.setRuntimeSLA("1");
		timer.setInfo(sessionID, map.toString());
	}
    
    private void reportTime( FwTimer tg, String pageIdOrErrMsg, String methodName ) throws FrameworkException
	{			
		String sla = "1";
		// A null page ID keeps the default SLA of "1" and skips the page action lookup.
		if(pageIdOrErrMsg != null)
			sla = getPageActionSLA(pageIdOrErrMsg , "Submit");
		List tgList = null;
		tgList = new ArrayList();
			// The report list holds, in order, a marker, the page ID or error message, the method
			// name, the page SLA and the runtime SLA.
			tgList.add("BEFORE");
		tgList.add(pageIdOrErrMsg);
		tgList.add(methodName);
		tgList.add(sla);
		tgList.add(FwTimer.getRuntimeSLA());
		tg.report( "pres", tgList );
		tgList.clear();
		tg = null;
	}
    private String getPageActionSLA( String pageid, String action) throws FrameworkException
    {
    	// The SLA is the transaction type configured for the page and action, which reportTime
    	// always passes as "Submit".
    	return PageActionsParser.getTransactionType(pageid, action);
    }

    /**
     * This method will detemine the Benefit Status for an unconfirmed
     * recipient UNCONFIRMED - from current EDBC Run CONFIRMED - from the
     * last authorization
     *
     * @param aEdEligibilityCargo      EdEligibilityCargo
     * @param aEdEligibilityCargoArray EdEligibilityCargo
     * @param aEgDataHandler           EgDataHandler
     * @param lastEDBCRun              boolean
     * @throws EDBCException
     */
    @Override
    public void detBenefitStatus(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoArray[],
                                 EgDataHandler aEgDataHandler, boolean lastEDBCRun)
            throws EDBCException {

        String cgStatus = null;
        String activityType = null;
        boolean authFound = false;
        double unConfAmount = 0;
        double confAmount = 0;
        double confSpendDown = 0;
        double confFtwPremiumAmt = 0;
        double confRemDeductibleAmt = 0;
        double confTmapPremiumAmt = 0;
        double confPatientPay = 0;

        EdEligibilityCargo authEligCargo = null;

        try {

            cgStatus = aEdEligibilityCargo.getCgStatusCd();
            activityType = aEdEligibilityCargo.getActivityType();

            if (cgStatus == null) {
                cgStatus = "";
            }
            if (activityType == null) {
                activityType = "";
            }

            int authArrLength = 0;
            // check if the last authorized eligibility exists
            if (aEdEligibilityCargoArray != null) {
                authArrLength = aEdEligibilityCargoArray.length;
            }

            EdEligibilityCargo authCargo = null;

            Timestamp bom = DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getRecBeginDt());
            boolean edmAuthFound = false;
            int index = 0;
            while (index < authArrLength) {
                if (aEdEligibilityCargoArray[index].getCgStatusCd().equalsIgnoreCase("AP") &&
                        aEdEligibilityCargoArray[index].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                        (aEdEligibilityCargoArray[index].getRecBeginDt().before(bom) ||
                                aEdEligibilityCargoArray[index].getRecBeginDt().equals(bom)) &&
                        (aEdEligibilityCargoArray[index].getRecEndDt() == null ||
                                aEdEligibilityCargoArray[index].getRecEndDt().after(aEdEligibilityCargo.getRecBeginDt()) ||
                                aEdEligibilityCargoArray[index].getRecEndDt().equals(aEdEligibilityCargo.getRecBeginDt()))) {
                    confAmount = aEdEligibilityCargoArray[index].getBenefitAmt();
                    confSpendDown = aEdEligibilityCargoArray[index].getBenefitAmt();
                    if (aEgDataHandler.getEligDetailLastAuth() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo().length > 0) {
                        confFtwPremiumAmt = aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo()[0].getFtwMonthlyPremiumAmt();
                        confRemDeductibleAmt = aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo()[0].getRemDeductibleAmt();
                    }
                    if (aEgDataHandler.getEligDetailLastAuth() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligTanfBudgetCargo() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligTanfBudgetCargo().length > 0) {
                        confTmapPremiumAmt = aEgDataHandler.getEligDetailLastAuth().getEdEligTanfBudgetCargo()[0].getPremiumAmt();
                    }
                    confPatientPay = aEdEligibilityCargoArray[index].getCopayAmt();
                    edmAuthFound = true;
                    authCargo = aEdEligibilityCargoArray[index];
                    break;
                }
                index++;
            }

            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("REPC")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")
            ) {

                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                    return;
                } else if (activityType.equals("IN") ||
                        aEgDataHandler.getEdIndvInfo().getIsEligBegDtSetForCert() ||
                        (activityType.equals("PR") && aEdEligibilityCargo.getProgramCd().equals("FS"))) {

                    if (activityType.equals("IN")) {
                        detBenefitStatusFromLastAuth(aEgDataHandler);
                    }
                    if (aEdEligibilityCargo.getBenefitStatus() == null ||
                            aEdEligibilityCargo.getBenefitStatus().equals("")) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    }
                } else {
                    if (!activityType.equals("IN")) {
                        // compare the current benefit amount with the last authorized one
                        unConfAmount = aEdEligibilityCargo.getBenefitAmt();
                        if (edmAuthFound) {
                            if (unConfAmount < confAmount) {
                                aEdEligibilityCargo.setBenefitStatus("DE");
                            } else if (unConfAmount == confAmount) {
                                aEdEligibilityCargo.setBenefitStatus("SU");
                            } else if (unConfAmount > confAmount) {
                                aEdEligibilityCargo.setBenefitStatus("IN");
                            }
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                    return;
                } else if (activityType.equals("IN") ||
                        aEgDataHandler.getEdIndvInfo().getIsEligBegDtSetForCert() ||
                        (activityType.equals("PR") &&
                                (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43") ||
                                        aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")))) {

                    if (activityType.equals("IN")) {
                        detBenefitStatusFromLastAuth(aEgDataHandler);
                    }
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2") && edmAuthFound) {
                        // with a remaining deductible and a spenddown amount compare against the
                        // confirmed amount, otherwise against the remaining deductible
                        if (!(confRemDeductibleAmt <= 0.0) && !(aEdEligibilityCargo.getSpendDownAmt() <= 0.0)) {
                            detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confSpendDown, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                        } else {
                            detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confRemDeductibleAmt, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                        }
                    }
                    if (activityType.equals("PR") && (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N')) {
                        detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confSpendDown, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                    } else if (aEdEligibilityCargo.getBenefitStatus() == null ||
                            aEdEligibilityCargo.getBenefitStatus().equals("")) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    }
                } else {
                    if (!activityType.equals("IN") && edmAuthFound) {
                        detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confSpendDown, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else {
                    // check if the last authorized CDC status is AP

                    EligDetail eligDetailPrevEDM = null;
                    EligDetail eligDetailLastAuth = null;

                    if (lastEDBCRun) {    // second run of EDBC
                        if (aEgDataHandler.getEligDetail() != null &&
                                aEgDataHandler.getEligDetail().length > 2 &&
                                aEgDataHandler.getEligDetail()[2] != null) {
                            eligDetailLastAuth = aEgDataHandler.getEligDetail()[2];
                            eligDetailPrevEDM = getEligDetailCdcLastAuth(aEgDataHandler.getEligDetailUnAuthCurrEDM(), eligDetailLastAuth);
                        }
                    } else {            // first run of EDBC
                        if (aEgDataHandler.getEligDetail() != null &&
                                aEgDataHandler.getEligDetail().length > 1 &&
                                aEgDataHandler.getEligDetail()[1] != null) {
                            eligDetailLastAuth = aEgDataHandler.getEligDetail()[1];
                            eligDetailPrevEDM = getEligDetailCdcLastAuth(aEgDataHandler.getEligDetailUnAuthCurrEDM(), eligDetailLastAuth);
                        }
                    }

                    if (eligDetailPrevEDM != null &&
                            eligDetailPrevEDM.getEdEligibilityCargo() != null &&
                            eligDetailPrevEDM.getEdEligibilityCargo().length > 0 &&
                            eligDetailPrevEDM.getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")) {
                        authFound = true;
                    }

                    if (!authFound) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    } else {
                        if (aEgDataHandler.getEligDetailLastAuth() != null &&
                                aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null &&
                                aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0) {
                            authEligCargo = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0];
                        }
                        String benefitStatus = detIndvBenefitStatus(aEdEligibilityCargo, authEligCargo, aEgDataHandler);
                        if (benefitStatus != null && benefitStatus.equalsIgnoreCase("DE")) {
                            aEdEligibilityCargo.setBenefitStatus("DE");
                            return;
                        } else if (benefitStatus != null && benefitStatus.equalsIgnoreCase("IN")) {
                            aEdEligibilityCargo.setBenefitStatus("IN");
                        } else {

                            EdIndvCdcServiceAuthCargo eligDetailUnAuthCDCArr[] = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvCdcServiceAuth();
                            EdIndvCdcServiceAuthCargo eligDetailCDCArr[] = null;
                            if (eligDetailPrevEDM != null) {
                                eligDetailCDCArr = eligDetailPrevEDM.getEdIndvCdcServiceAuth();
                            }
                            if (eligDetailCDCArr == null) {
                                aEdEligibilityCargo.setBenefitStatus("IN");
                            } else {
                                int lengthNew = 0;
                                int lengthOld = 0;

                                if (eligDetailUnAuthCDCArr != null) {
                                    lengthNew = eligDetailUnAuthCDCArr.length;
                                }
                                if (eligDetailCDCArr != null) {
                                    lengthOld = eligDetailCDCArr.length;
                                }

                                ArrayList benefitList = new ArrayList();

                                for (int i = 0; i < lengthNew; i++) {
                                    boolean found = false;
                                    for (int j = 0; j < lengthOld; j++) {
                                        if ((eligDetailUnAuthCDCArr[i].getEdgNum() == eligDetailCDCArr[j].getEdgNum()) &&
                                                (DateComparisons.dateGTEQDateInTimestamp(eligDetailUnAuthCDCArr[i].getPayPeriodBegDt(), eligDetailCDCArr[j].getPayPeriodBegDt())) &&
                                                ((eligDetailCDCArr[j].getPayPeriodEndDt() == null) || (eligDetailCDCArr[j].getPayPeriodEndDt() != null && eligDetailUnAuthCDCArr[i].getPayPeriodEndDt() != null &&
                                                        DateComparisons.dateLTEQDateInTimestamp(eligDetailUnAuthCDCArr[i].getPayPeriodEndDt(), eligDetailCDCArr[j].getPayPeriodEndDt()))) &&
                                                (eligDetailCDCArr[j].getChildIndvId() == eligDetailUnAuthCDCArr[i].getChildIndvId()) &&
                                                (eligDetailCDCArr[j].getPspId() == eligDetailUnAuthCDCArr[i].getPspId()) &&
                                                (eligDetailCDCArr[j].getNeedBlock() == eligDetailUnAuthCDCArr[i].getNeedBlock()) &&
                                                ((eligDetailCDCArr[j].getNeedRsnCd() != null && eligDetailUnAuthCDCArr[i].getNeedRsnCd() != null && eligDetailCDCArr[j].getNeedRsnCd().equalsIgnoreCase(eligDetailUnAuthCDCArr[i].getNeedRsnCd())) ||
                                                        (eligDetailCDCArr[j].getServiceId() == eligDetailUnAuthCDCArr[i].getServiceId()))) {
                                            found = true;
                                            if ((eligDetailUnAuthCDCArr[i].getDeptPayPercentage() < eligDetailCDCArr[j].getDeptPayPercentage()) ||
                                                    eligDetailUnAuthCDCArr[i].getAuthHours() < eligDetailCDCArr[j].getAuthHours()) {
                                                benefitList.add("DE");
                                            } else if ((eligDetailUnAuthCDCArr[i].getDeptPayPercentage() == eligDetailCDCArr[j].getDeptPayPercentage()) &&
                                                    (eligDetailUnAuthCDCArr[i].getAuthHours() == eligDetailCDCArr[j].getAuthHours())) {
                                                benefitList.add("SU");
                                            } else if ((eligDetailUnAuthCDCArr[i].getDeptPayPercentage() > eligDetailCDCArr[j].getDeptPayPercentage()) ||
                                                    eligDetailUnAuthCDCArr[i].getAuthHours() > eligDetailCDCArr[j].getAuthHours()) {
                                                benefitList.add("IN");
                                            }
                                        }
                                    }
                                    if (!found) {
                                        if ((eligDetailUnAuthCDCArr[i].getAuthHours() <= 0) && (eligDetailUnAuthCDCArr[i].getDeptPayPercentage() <= 0)) {
                                            benefitList.add("SU");
                                        } else {
                                            benefitList.add("IN");
                                        }
                                    }
                                }

                                String indvBenefitStatus = detCdcGroupBenefitStatus(benefitList);
                                aEdEligibilityCargo.setBenefitStatus(indvBenefitStatus);
                            }
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else {
                    if (aEgDataHandler.getEligDetailLastAuth() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0 &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {
                        authFound = true;
                    }
                    if (activityType.equals("IN")) {
                        if (!authFound) {
                            aEdEligibilityCargo.setBenefitStatus("CE");
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) {
                if (aEdEligibilityCargo.getPaymentEndDt() == null &&
                        (aEdEligibilityCargo.getCgStatusCd()).equalsIgnoreCase("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                    return;
                }
                if (aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("FL")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else if (aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PS") ||
                        aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PE")) {
                    aEdEligibilityCargo.setBenefitStatus("CE");
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("IO") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MO") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("PS")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else {
                    if (cgStatus.equals("AP")) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    }
                }
            }

            // in all other cases if the bstatus is null then default it to CE
            if (aEdEligibilityCargo.getBenefitStatus() == null) {
                aEdEligibilityCargo.setBenefitStatus("CE");
            }
        } catch (EDBCException ee) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ee);
            throw ee;
        } catch (Exception ef) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ef);
            throw new EDBCException(EDBCException.MAJOR,
                    "EdUtil", "detBenefitStatus", ef);
        }
    }


    /**
     * Compares each individual in the last authorized eligibility with the same individual in the
     * current unauthorized one, builds one code per individual, then reduces those codes to a
     * single group code. A side counts as covered when its getCgStsCd check passes, its
     * participation status is EA or EC (case ignored) and its group indicator is 'C'.
     */
    public String setBeneStsForCoverageCd( EdEligibilityCargo aEdEligibilityCargo,
				    		   EdEligibilityCargo aEdEligibilityAuthCargo,EgDataHandler aEgDataHandler) throws EDBCException
    {
		char        coverageCdConfirmed= ' ';
		char 		coverageCdUnConfirmed= ' ';
		long 		authIndvEdgTraceId = 0;
		long 		unAuthIndvEdgTraceId = 0;
		String 		grpCoverageStsCd = null;
		ArrayList indvCoverageCd = new ArrayList();
		String   partStatusCdUnAuth = null;
		String   partStatusCdAuth = null;
		boolean  indvFound  = false;
		boolean  edCgStsCodeCheckAuth = false;
		boolean  edCgStsCodeCheckUnAuth = false;
		int 	 unAuthlength = 0;
		char  groupIndAuth = ' ';
		char  groupIndUnAuth = ' ';
		// The unauthorized detail and its record array must be non-null. This runs before the try,
		// so a failure here is not wrapped in EDBCException.
		unAuthlength = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
		int 	 authlength = 0;
		if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
		{
			authlength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
		}
		 EdIndvEligibilityCargo[] authRecords = null;
		 if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
		{
			authRecords = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();
		}
		EdIndvEligibilityCargo[] unAuthRecords = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo();
		
		try
		{
			// The longer list drives the outer loop, so individuals found only in that list still
			// get a code. When the lengths are equal, the unauthorized list drives it.
			if (unAuthlength < authlength)
			{
				for (int i = 0; i < authlength; i++)
				{
					indvFound = false;					
			   		// Skip authorized records that are null or have no participation status
			   		if(null != authRecords[i] && null!=authRecords[i].getPartStatusCd()){
			   			partStatusCdAuth = authRecords[i].getPartStatusCd();
		    			groupIndAuth = authRecords[i].getGroupInd();
		    		for(int j =0; j < unAuthlength; j++)
		    	    {	     			 		 		
		    			partStatusCdUnAuth = unAuthRecords[j].getPartStatusCd();
		    			groupIndUnAuth = unAuthRecords[j].getGroupInd();
		    			if(authRecords[i].getIndvId() == unAuthRecords[j].getIndvId())
		    			{		    		
		    				indvFound = true;
		    				authIndvEdgTraceId =  authRecords[i].getEdgTraceId();
		    				unAuthIndvEdgTraceId = unAuthRecords[j].getEdgTraceId();
							edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId, aEdEligibilityAuthCargo);
		 					edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId, aEdEligibilityCargo);
		 					// Covered on both sides, so the code comes from comparing the two
		 					// coverage codes.
		 					if(edCgStsCodeCheckAuth && 
		 				       (partStatusCdAuth.equalsIgnoreCase("EA") || 
		 					    partStatusCdAuth.equalsIgnoreCase("EC")) && 
		 					    groupIndAuth == 'C' && edCgStsCodeCheckUnAuth &&
		 					    (partStatusCdUnAuth.equalsIgnoreCase("EA") ||
		 					     partStatusCdUnAuth.equalsIgnoreCase("EC")) && 
		 					     groupIndUnAuth == 'C')
							{
						    coverageCdConfirmed = authRecords[i].getMaCoverageCd(); 
						    coverageCdUnConfirmed = unAuthRecords[j].getMaCoverageCd(); 			 			
						    indvCoverageCd.add(getIndvBenefitStatus( coverageCdConfirmed,coverageCdUnConfirmed, aEdEligibilityCargo));
							}else
								if(edCgStsCodeCheckAuth && 
							       (partStatusCdAuth.equalsIgnoreCase("EA") ||
									partStatusCdAuth.equalsIgnoreCase("EC")) &&
									groupIndAuth == 'C' &&
									(!edCgStsCodeCheckUnAuth ||
									(!partStatusCdUnAuth.equalsIgnoreCase("EA") &&
									!partStatusCdUnAuth.equalsIgnoreCase("EC")) ||
									groupIndUnAuth != 'C'))
							{
							// Covered before but not now yields DE.
							indvCoverageCd.add("DE");				
							}
							else if(edCgStsCodeCheckAuth && 
								(partStatusCdAuth.equalsIgnoreCase("EA") || 
								 partStatusCdAuth.equalsIgnoreCase("EC")) && 
								 groupIndAuth == 'C' || !edCgStsCodeCheckUnAuth ||
								 (!partStatusCdUnAuth.equalsIgnoreCase("EA") &&
								 !partStatusCdUnAuth.equalsIgnoreCase("EC")) ||
								 groupIndUnAuth != 'C')
							{
								// Not covered on either side yields SU.
								if((!edCgStsCodeCheckAuth || 
									(!partStatusCdAuth.equalsIgnoreCase("EA") &&
									 !partStatusCdAuth.equalsIgnoreCase("EC") ) ||
										groupIndAuth != 'C') &&
										(!edCgStsCodeCheckUnAuth || 
										 (!partStatusCdUnAuth.equalsIgnoreCase("EA") &&
										 !partStatusCdUnAuth.equalsIgnoreCase("EC")) ||
											groupIndUnAuth != 'C'))
								{
									indvCoverageCd.add("SU");		
								}
							}
							else
							{
								// Reached when the individual was not covered before but is
								// covered now.
								indvCoverageCd.add("IN");		
							}
		    			}
		    		}
		    		// An authorized individual with no current match gets DE if it was covered, or
		    		// SU if its status check passed without full coverage. Otherwise it adds no
		    		// code.
		    		if(!indvFound)
						{
		    				if(edCgStsCodeCheckAuth &&
		    				   (partStatusCdAuth.equalsIgnoreCase("EA") || 
		    				    partStatusCdAuth.equalsIgnoreCase("EC")) &&		    				    
		    				   groupIndAuth == 'C')
		    				{
		    					indvCoverageCd.add("DE");				
		    				}else
		    					if(edCgStsCodeCheckAuth &&
		    					   ((!partStatusCdAuth.equalsIgnoreCase("EA") &&
		    					   !partStatusCdAuth.equalsIgnoreCase("EC")) || 
		    								groupIndAuth != 'C'))
		    					{
		    						indvCoverageCd.add("SU");				
		    					}
		    		}
			   	}//End of if	   
		    	}//End of for
		
			}//if
			else
			{
				for (int i = 0; i < unAuthlength; i++)
				{
					indvFound = false;
			   			partStatusCdUnAuth = unAuthRecords[i].getPartStatusCd();
		      			groupIndUnAuth =  unAuthRecords[i].getGroupInd();
		      			for(int j =0; j < authlength; j++)
		      			{	
		      			
		    			// Null authorized records, or ones without a participation status, are
		    			// never matched.
		    			if(null != authRecords[j] && null != authRecords[j].getPartStatusCd())
		    			{
		    				partStatusCdAuth = authRecords[j].getPartStatusCd();
		    				groupIndAuth = authRecords[j].getGroupInd();
		    		
		    			if(unAuthRecords[i].getIndvId() == authRecords[j].getIndvId())
		    			{
	    					indvFound = true;
		    			
		    				authIndvEdgTraceId =  authRecords[j].getEdgTraceId();
		    				unAuthIndvEdgTraceId = unAuthRecords[i].getEdgTraceId();
		    				edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId, aEdEligibilityAuthCargo);
		 	    			edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId, aEdEligibilityCargo);
		 					if(edCgStsCodeCheckAuth && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC")) && groupIndAuth == 'C' && edCgStsCodeCheckUnAuth && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC")) && groupIndUnAuth == 'C')
		 					{
		 					    coverageCdConfirmed = authRecords[j].getMaCoverageCd(); 
		 					    coverageCdUnConfirmed = unAuthRecords[i].getMaCoverageCd(); 			 			
		 					    indvCoverageCd.add(getIndvBenefitStatus( coverageCdConfirmed,coverageCdUnConfirmed, aEdEligibilityCargo));
		 					}
		 					else if(edCgStsCodeCheckAuth && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC")) && groupIndAuth == 'C' && (!edCgStsCodeCheckUnAuth || (!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C'))
		 					{
		 							indvCoverageCd.add("DE");
		 					}
		 					else if(edCgStsCodeCheckAuth && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC")) && groupIndAuth == 'C' || !edCgStsCodeCheckUnAuth || (!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C')
		 					{
		 						if((!edCgStsCodeCheckAuth || (!partStatusCdAuth.equalsIgnoreCase("EA") && !partStatusCdAuth.equalsIgnoreCase("EC") ) || groupIndAuth != 'C') && (!edCgStsCodeCheckUnAuth || (!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C'))
		 						{
		 								indvCoverageCd.add("SU");
		 						}
		 					}
		 					else
		 					{
		 							indvCoverageCd.add("IN");
		 					}
		    			}
		    			}   			
		    			}
		    			// A current individual with no authorized match gets IN if covered now, or
		    			// SU if its status check passed without full coverage.
		    			if(!indvFound)
		    			{
		    				if(edCgStsCodeCheckUnAuth && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC")) && groupIndUnAuth == 'C')
		    				{
		    					
		    					indvCoverageCd.add("IN");				
		    					
		    				}else
		    				{
		    					if(edCgStsCodeCheckUnAuth && ((!partStatusCdUnAuth.equalsIgnoreCase("EA") && !partStatusCdUnAuth.equalsIgnoreCase("EC")) || groupIndUnAuth != 'C'))
		    					{
		    						indvCoverageCd.add("SU");		    					
		    					}
		    				}
		    			}
		    	}//End of for
			}
			
			// Group status: DE takes priority over IN; SU only when every member is SU
			String [] indvCoverageCdArr;
			boolean indvCoverageCdFlag = false;
			// Priority is DE, then IN, then SU. For example, with a length of 3 and codes [SU, IN,
			// SU], the result is IN. Codes [SU, SU] give SU, and [SU, DE] give DE.
			indvCoverageCdArr = (String[])indvCoverageCd.toArray(new String[indvCoverageCd.size()]);
			if(grpCoverageStsCd == null)
			{
				for(int i = 0; i < indvCoverageCdArr.length; i++)
				{
					if(indvCoverageCdArr[i] == "DE")
					{
						grpCoverageStsCd = "DE";
						indvCoverageCdFlag = true;
						break;
					}
				}
				
				if(!indvCoverageCdFlag)
				{
				    for(int i = 0; i < indvCoverageCdArr.length; i++)
				    {
					     if(indvCoverageCdArr[i] == "IN")
					     {
						      grpCoverageStsCd = "IN";
						      indvCoverageCdFlag = true;
						      break;
					     }
				    }
				}
				
				if(!indvCoverageCdFlag)
				{
					// SU applies only if every code is SU. A mix of SU and any code other than DE
					// or IN leaves the result null.
					boolean isSustain = false;
					for(int i = 0; i < indvCoverageCdArr.length; i++)
					{
						if(indvCoverageCdArr[i] == "SU")
						{
							isSustain = true;
						}
						else
						{
							isSustain = false;
							break;
						}
					}
					// An empty code list leaves isSustain false, so the method returns null.
					if(isSustain)
					grpCoverageStsCd = "SU";
				}
			}
	      
	    }
	    catch(Exception ex)
	    {
	    	// Any exception inside the try is logged, then rethrown as EDBCException with code 3.
	    	EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);	   
	    	throw new EDBCException(EDBCException.MAJOR,"EdUtil","setBeneStsforCoverageCd",ex);
	    }
	    
      return grpCoverageStsCd;
    }


	/**
	 * Determines the controlling group eligibility result code and sets it
	 * on the eligibility cargo.
	 * 
	 * @param aEdEligibilityCargo	ED_ELIGIBILITY data
	 * @param aEdIndvEligibilityCargo	ED_INDV_ELIGIBILITY data
	 * @param aDcCaseProgramCargo		DC_CASE_PROGRAM data
	 * @param aPrevEdEligibilityCargo	previous calculated ED_ELIGIBILITY
	 * @param aPrevPrevEdEligibilityCargo	ED_ELIGIBILITY calculated before the previous one
	 * @param aEdEligNoticeReasonsCargo	ED_ELIG_NOTICE_REASONS data
	 * @param aEgDataHandler	EgDataHandler object
	 * @param aArrEligDetailAllProc	array of processed EligDetail objects
	 * @exception EDBCException
	 */
	@Override
	public void detCgEligRsltCd(
						EdEligibilityCargo aEdEligibilityCargo,
						EdIndvEligibilityCargo [] aEdIndvEligibilityCargo,
						DcCaseProgramCargo  aDcCaseProgramCargo,
						EdEligibilityCargo	aPrevEdEligibilityCargo,
						EdEligibilityCargo	aPrevPrevEdEligibilityCargo,
						EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo,
						EgDataHandler aEgDataHandler,
						EligDetail		 aArrEligDetailAllProc[]		
					    )
	throws EDBCException {
					              
		String sNFEligRsltCd = ""; 
		String sRscEligRsltCd = ""; 
		String sFinEligRsltCd = "";
		String stfsEligRsltCd = "";
		try {						
			// If program is 'DS', then set nf_elig_rslt_cd
			// to 'FL' if Controlling Group size is zero.
			if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS"))	{
				// For DS the NF result depends only on group size. Size 0 gives FL, anything else
				// gives PS, replacing any earlier NF result.
				if (aEdEligibilityCargo.getCgSize() == 0) {
					aEdEligibilityCargo.setNfEligRsltCd("FL");
				}
				else {
					aEdEligibilityCargo.setNfEligRsltCd("PS");
				}		
				for (int i = 0; i < aEdIndvEligibilityCargo.length; i++) {
					// Only individuals whose trace id matches the group's receive the same NF
					// result.
					if (aEdEligibilityCargo.getEdgTraceId() == aEdIndvEligibilityCargo[i].getEdgTraceId()) {
						if (aEdEligibilityCargo.getCgSize() == 0) {
							aEdIndvEligibilityCargo[i].setNfEligRsltCd("FL");						
						}
						else {
							aEdIndvEligibilityCargo[i].setNfEligRsltCd("PS");
						}		
					}	
				}		
			}		
			
			// Store all the results in memory.
			sNFEligRsltCd = aEdEligibilityCargo.getNfEligRsltCd();
			// These locals keep the values from before the "NA" defaults below, so a missing
			// result stays null here and never counts toward FL, PE or PS in the tests that
			// follow.
			sRscEligRsltCd = aEdEligibilityCargo.getRscEligRsltCd();
			sFinEligRsltCd = aEdEligibilityCargo.getFinEligRsltCd();
		  	stfsEligRsltCd = aEdEligibilityCargo.getStfsEligRsltCd();  
		  	
			// Defaulting null results to "NA" on the cargo lets the later FS loop call equals on
			// the NF, resource and financial results without meeting null.
			if (sNFEligRsltCd == null) {
				aEdEligibilityCargo.setNfEligRsltCd("NA");
			}
		
			if (sRscEligRsltCd == null) {
				aEdEligibilityCargo.setRscEligRsltCd("NA");
		   	}
		    
			if (sFinEligRsltCd == null) {
				aEdEligibilityCargo.setFinEligRsltCd("NA");
		    }
			  	
		  	if (stfsEligRsltCd == null) {
				aEdEligibilityCargo.setStfsEligRsltCd("NA");
		    }
			  	    
		   	// Set the Case level Eligibility Result:
		   	// 1. FAIL if any results are "FL".
		   	// 2. ELSE PEND if any of the result is "PE".
		   	// 3. ELSE PASS if any of the result is "PS".
			if ( 
		   			((sNFEligRsltCd != null) && sNFEligRsltCd.equals("FL")) ||
				    ((sRscEligRsltCd != null) && sRscEligRsltCd.equals("FL")) ||
					((sFinEligRsltCd != null) && sFinEligRsltCd.equals("FL")) ||
					((aEdEligibilityCargo.getVerificationStatusCd() != null) && 
							 (aEdEligibilityCargo.getVerificationStatusCd().equals("FL"))) ) {
				// STFS is not tested for failure, and resource and financial are not tested for
				// pend. When none of the three tests match, the result keeps its value from entry.
				aEdEligibilityCargo.setCgEligRsltCd("FL");
	   		}
	   		else if (((aEdEligibilityCargo.getVerificationStatusCd() != null) && 
							(aEdEligibilityCargo.getVerificationStatusCd().equals("PE"))) ||
							((stfsEligRsltCd != null) && (stfsEligRsltCd.equals("PE"))) || 
								((sNFEligRsltCd != null) && sNFEligRsltCd.equals("PE"))) {
				aEdEligibilityCargo.setCgEligRsltCd("PE");
				if ((aEdEligibilityCargo.getVerificationStatusCd() != null) && 
					 (aEdEligibilityCargo.getVerificationStatusCd().equals("PE"))) {
					// The pending verification switch is set only when verification status is the
					// source of the pend, not the STFS or NF result.
					aEdEligibilityCargo.setPendingVerificationSw('Y');
				}
			}
	 	    else if (((sNFEligRsltCd != null) && sNFEligRsltCd.equals("PS")) ||
	 	    			((sRscEligRsltCd != null) && sRscEligRsltCd.equals("PS")) || 
	 	    			((sFinEligRsltCd != null) && sFinEligRsltCd.equals("PS"))) {
			    aEdEligibilityCargo.setCgEligRsltCd("PS");
			}
			
			// Set when an open checklist item keeps the group pending. When none is found, the
			// program-specific rules below may still pass it.
			boolean bFound = false;
			
			// Holds the type of the last open checklist item seen for this EDG. It is read at the
			// TP01 step only when no blocking item was found.
			String vcltypeCd = null;
			if (aEdEligibilityCargo.getCgEligRsltCd().equals("PE")) {
				if (aEgDataHandler.getAlEdVerificationChecklistModApp() != null) {
					DcIntervieweeCargo dcInterviewee = aEgDataHandler.getDcIntervieweeCargo();
					// Stays 0 when there is no interviewee, so V006 then matches only items whose
					// individual id is 0.
					long	lIntervieweeIndvId=0;
					if (dcInterviewee != null){
						lIntervieweeIndvId = dcInterviewee.getIndvId();
					}
																							
					Iterator itTemp = aEgDataHandler.getAlEdVerificationChecklistModApp().iterator();
					EdVerificationChecklistCargo cargo = null;
					while(itTemp.hasNext()) {
					     cargo = (EdVerificationChecklistCargo) itTemp.next();
					     // An item counts as open when it is not voided, has no valid source
					     // received date and belongs to this EDG.
					     if (cargo.getVoidSw() != 'Y' &&
					         cargo.getValidSourceRcvDt() == null && 	     	
					     	 aEdEligibilityCargo.getEdgNum() == cargo.getEdgNum()) {	
								vcltypeCd = cargo.getVclTypeCd();
								if (cargo.getVclTypeCd().equals("V010") ||
									cargo.getVclTypeCd().equals("V109") ||
									cargo.getVclTypeCd().equals("V127") ||
									cargo.getVclTypeCd().equals("V128") ||
									(cargo.getVclDetailRef()).startsWith("CP") ||
									(cargo.getTypeOfAssistanceCd().equals("TP40") && cargo.getVclTypeCd().equalsIgnoreCase("V003"))) {
								    
									bFound = true;
									break;
								}else if (cargo.getVclTypeCd().equals("V006") && (lIntervieweeIndvId == cargo.getIndvId())){
									bFound =true;
									break;
								}
					     }
					}
				}

				if (!bFound) {
					if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
						if (aEdEligibilityCargo.getFsExpeditedSw() == 'Y' ||
							aEdEligibilityCargo.getCombinedPaymentSw() == 'Y') {
								// FS expedited or combined payment groups pass despite the pend.
								// All other FS groups stay PE.
								aEdEligibilityCargo.setCgEligRsltCd("PS");
						}  // end of fsExpedted or combined payment						
						else {
								aEdEligibilityCargo.setCgEligRsltCd("PE");
						}
					} // end of FS program
					else{ //NOT FS
						// Type of assistance TP40 or TP45 with prior medical code P0 passes
						if ((aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45")) 
								&& aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) {
									// The TP01 check below still runs after this, but it can only
									// set PS.
									aEdEligibilityCargo.setCgEligRsltCd("PS");
						}							
						
						if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01")) {
							boolean childTP01 = false;
							if ((aEdIndvEligibilityCargo != null) && (aEdIndvEligibilityCargo.length > 0)) {
								for (int k = 0; k < aEdIndvEligibilityCargo.length; k++) {

										// Scans every individual, not only those with this EDG's
										// trace id. One EC participant is enough.
										if (aEdIndvEligibilityCargo[k].getPartStatusCd().equals("EC")) {
											childTP01 = true;
											break;
										}
								}
							}
							if (childTP01) {
								if ((vcltypeCd != null) && ( vcltypeCd.equals("V016"))) {
									aEdEligibilityCargo.setCgEligRsltCd("PS");
								}
							}
						}
					}
				}
			}//end of if PE
			
	   		// If the result is PASS and the prior medical code is not P1, P2 or P3:
	   		//   With no eligibility begin date,
	   		//     FS fails when the program month is not valid;
	   		//     MA, TF, ME, MC and CC fail when the payment period beginning month
	   		//     equals the month of the EDBC run date plus two months and no
	   		//     processed record for the same group passed.
	   		//   With an eligibility begin date,
	   		//     FS, MA and TF fail when there is no last authorized eligibility detail
	   		//     and the previous record was terminated (TN).
	   		
	   		if (!aEdEligibilityCargo.getPriorMedicalCd().equals("P1") && 
	   			!aEdEligibilityCargo.getPriorMedicalCd().equals("P2") &&
	   		     	!aEdEligibilityCargo.getPriorMedicalCd().equals("P3")   ) {
	   		  	// Prior medical codes P1, P2 and P3 skip all of the date-based failures below.
	   		  	if (((aEdEligibilityCargo.getCgEligRsltCd()).equals("PS")) ) {
	   				
	   				if (aEdEligibilityCargo.getEligibilityBegDt() == null) {
	   					if (aEdEligibilityCargo.getProgramCd().equals("FS"))  
	   					{
	   						if ((detValidityForProgMth(aArrEligDetailAllProc,aEdEligibilityCargo)) == false)	    
	   						{
	   						
	   							aEdEligibilityCargo.setCgEligRsltCd("FL");
	    		                String sFailureReasonCode = null;	
	                            sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
	                            if (sFailureReasonCode == null) {
	                            	sFailureReasonCode = "";
	                            }
	                            aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode + "EL5079");
	                            // Calculate the benefit amount
				                detBenefitAmt(aEdEligibilityCargo);
	   						} 
	   					
	    						
	   					}  // if program = FS
	   					else if (aEdEligibilityCargo.getProgramCd().equals("MA") ||  
	   						 aEdEligibilityCargo.getProgramCd().equals("TF") ||
	   						aEdEligibilityCargo.getProgramCd().equals("ME") ||
	   						aEdEligibilityCargo.getProgramCd().equals("MC") ||
	   						aEdEligibilityCargo.getProgramCd().equals("CC") ) {
	  
	   						// Check if payment period beginning month
	   						//      equals the month of the EDBC run date plus two months
	   						if (DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())
	   								== DateComparisons.getMM(DateComparisons.addMonths(
	   										aEdEligibilityCargo.getEdbcRunDt(), 2))) {
	   								
					 			int iLength = aArrEligDetailAllProc.length;
	   				    	    boolean bPrevPass = false;
	   	
	   				    		for ( int j = 0; j < iLength; j++) {
	   				    			// Null slots are skipped, and only the first eligibility cargo
	   				    			// of each processed detail is read.
	   				    			if( (aArrEligDetailAllProc[j] != null) && 
	   				    				    (aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getEdgNum()  == aEdEligibilityCargo.getEdgNum()) && 
	   				    					("PS".equals(aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getCgEligRsltCd())) ) {
	   				    				bPrevPass = true; 
	   				    				break;
	   				    				}	   				    		 
	   				    		}	
	   					            
	   				    		if( bPrevPass == false) {
	   				    		// No processed record for this group passed
	   				    			aEdEligibilityCargo.setCgEligRsltCd("FL");
	   				    			String sFailureReasonCode = null;
	   				    			sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
	   				    			if (sFailureReasonCode == null) {
	   				    				sFailureReasonCode = "";
	   				    			}
	   				    			aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode + "EL5204");
	   		    			        detBenefitAmt(aEdEligibilityCargo);
	   				    		}	
	   					} // end of payment begin month check
	   				}  // end of MA, TF, ME, MC, CC
	   			} // end of no eligibility begin date
	   			else { // eligibility begin date is set
	   				// The last authorized detail counts as absent when it is null or holds no
	   				// eligibility cargo.
	   				if ((aEdEligibilityCargo.getProgramCd().equals("FS")  || 
	   					 aEdEligibilityCargo.getProgramCd().equals("MA")  ||
	   					aEdEligibilityCargo.getProgramCd().equals("TF"))  &&
	   					 (aEgDataHandler.getEligDetailLastAuth() ==null ||
	   							(aEgDataHandler.getEligDetailLastAuth() !=null  &&
	   							aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length == 0)) &&
	   							aPrevEdEligibilityCargo != null &&
	   				aPrevEdEligibilityCargo.getCgStatusCd() != null &&  			
	   		 			aPrevEdEligibilityCargo.getCgStatusCd().equals("TN") ) 	{
					
	   				aEdEligibilityCargo.setCgEligRsltCd("FL");
	   				String sFailureReasonCode = null;
	   				sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
	   				if (sFailureReasonCode == null) {
	   					sFailureReasonCode = "";
	   				}
	   				aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode + "EL5079");
	   				detBenefitAmt(aEdEligibilityCargo);
	   		} // end of if	
	   			}	
	   		  	} // end of if result of PS
	   		} // end of if prior medical code is not P1, P2 or P3
	   		
	   		// If the result is FL for FS or TF, calculate the benefit amount
	   		if (aEdEligibilityCargo.getCgEligRsltCd().equals("FL") && 
	   				(aEdEligibilityCargo.getProgramCd().equals("FS") ||
	   						aEdEligibilityCargo.getProgramCd().equals("TF"))) {
	   			// This can run a second time for a failure that already computed its benefit
	   			// amount above.
	   			detBenefitAmt(aEdEligibilityCargo);
	   		}
	   		
	   		int iLength = aArrEligDetailAllProc.length;
	   		
	   		// For FS, a processed record for the same EDG with verification status PE turns the
	   		// result back to PE when none of NF, resource or financial failed. This overrides a PS
	   		// or FL set by the date checks above. Both branches make the same change; the first
	   		// handles expedited records.
	   		if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
				for( int j = 0; j < iLength; j++) {
					// Check to see if previous processed cargo not yet empty;
					if( (aArrEligDetailAllProc[j] != null) && (aPrevEdEligibilityCargo.getEdgNum() != 0) ) {
							if (aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
									aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getFsExpeditedSw() == 'Y') {
								if (!aEdEligibilityCargo.getNfEligRsltCd().equals("FL") &&
									!aEdEligibilityCargo.getRscEligRsltCd().equals("FL") &&
									!aEdEligibilityCargo.getFinEligRsltCd().equals("FL") &&
									aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd() != null &&
									(aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd()).equals("PE") ) {
									aEdEligibilityCargo.setCgEligRsltCd("PE");									
									aEdEligibilityCargo.setVerificationStatusCd("PE");
				    			}
								
							}
		    				// If the same case and if the CG is currently is PASS or PENDING, AND
							// prior processed cargo is PEND, set the same result
							else if ((aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum()) &&
								!aEdEligibilityCargo.getNfEligRsltCd().equals("FL") &&
								!aEdEligibilityCargo.getRscEligRsltCd().equals("FL") &&
								!aEdEligibilityCargo.getFinEligRsltCd().equals("FL") &&
								aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd() != null &&
								(aArrEligDetailAllProc[j].getEdEligibilityCargo()[0].getVerificationStatusCd()).equals("PE") ) {
								aEdEligibilityCargo.setCgEligRsltCd("PE");
								aEdEligibilityCargo.setVerificationStatusCd("PE");
							}					

					}
					
				}

			}
	   		

	   		boolean setNoticeReasonForVrfFailureCarryForward = false;
	   		
			// A verification failure on the previous record is carried forward. If the previous
			// record has EDG number 0, the previous V record is used instead. Nothing is carried
			// when the previous record is null.
			if (aPrevEdEligibilityCargo != null && aPrevEdEligibilityCargo.getEdgNum() != 0) {
				// If the previous processed cargo's verification status is "FL",
				// carry the failure forward.
				// Cat eligible MA cases do not fail due to missing verification.
				if(aPrevEdEligibilityCargo.getVerificationStatusCd() != null && 
						 (aPrevEdEligibilityCargo.getVerificationStatusCd()).equalsIgnoreCase("FL"))	{
					
					// Categorically eligible MA with a nonzero group size passes, and its
					// verification status is reset to PS.
					if( aEdEligibilityCargo.getProgramCd() != null && 
						aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") &&
						aEdEligibilityCargo.getCatEligSw() == 'Y' && 
						aEdEligibilityCargo.getCgSize() > 0) {
						
						aEdEligibilityCargo.setVerificationStatusCd("PS");
						aEdEligibilityCargo.setCgEligRsltCd("PS");
					}
					else{
						aEdEligibilityCargo.setVerificationStatusCd("FL");
						aEdEligibilityCargo.setCgEligRsltCd("FL");
						// Set the notice reason for the carried-forward failure.
						setNoticeReasonForVrfFailureCarryForward = true;
					}	
				}		
			}
			else {
				if (aPrevEdEligibilityCargo != null && aPrevEdEligibilityCargo.getEdgNum() == 0) {
					// Previous calculated record has no EDG number.
					// Get the Previous V record from EdEligibility records
					EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), aEdEligibilityCargo);
					if (edEligibilityCargoV != null) {
						if (edEligibilityCargoV.getVerificationStatusCd() != null &&
							edEligibilityCargoV.getVerificationStatusCd().equalsIgnoreCase("FL")) {
							// Cat eligible MA cases do not fail due to missing verification.
							if( aEdEligibilityCargo.getProgramCd() != null && 
								aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") &&
								aEdEligibilityCargo.getCatEligSw() == 'Y' && 
								aEdEligibilityCargo.getCgSize() > 0) {
								
								aEdEligibilityCargo.setVerificationStatusCd("PS");
								aEdEligibilityCargo.setCgEligRsltCd("PS");
							}
							else{
								aEdEligibilityCargo.setVerificationStatusCd("FL");
								aEdEligibilityCargo.setCgEligRsltCd("FL");
								
								// Set the notice reason for the carried-forward failure.
								setNoticeReasonForVrfFailureCarryForward = true;						
							}		
						}
					}
				}
			}

			// DI4003 is appended only if it is not already in the reason string. The EL codes
			// above are appended without that check and without a separator.
			if (setNoticeReasonForVrfFailureCarryForward) {
				String sFailureReasonCode = null;
				sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
				if (sFailureReasonCode == null) {
					sFailureReasonCode = "";
					aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode
								+ "DI4003");  
				}					
				else if (aEdEligNoticeReasonsCargo.getFailureReasonCode().indexOf("DI4003") == -1) {
					sFailureReasonCode = sFailureReasonCode.concat("DI4003");
					aEdEligNoticeReasonsCargo.setFailureReasonCode(sFailureReasonCode);  
				} 
			}

			// Check for Missing Information for
			// each eligibility program, if the eligibilty result is "PS".
			EligibilityResults elgResults = new EligibilityResults();
			// This runs last, so missing information turns any earlier pass, including a
			// carried-forward MA pass, into PE.
			if ("PS".equals(aEdEligibilityCargo.getCgEligRsltCd())) {
				if (elgResults.checkMissingInfoForProgram
						(aEdEligibilityCargo.getCaseNum(), aEdEligibilityCargo.getProgramCd())) {
					aEdEligibilityCargo.setCgEligRsltCd("PE");					
				
				}
			}
		
		} catch (EDBCException ex) {
			// EDBCException is logged and rethrown unchanged. Any other exception is logged and
			// wrapped, so callers only ever see EDBCException.
			EDBCLogger.writeExceptionStackTrace(
				"edbc",
				7,
				ex);
			throw ex;
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace(
					"edbc",
					7,
					ex);
			throw new EDBCException(
					EDBCException.MAJOR,
					"EdUtil",
					"detCgEligRsltCd",
					ex);
		}
	}		




	/**
	 * Determines the Case Status Code from the case group eligibility
	 * result code.
	 * 
	 * @param aEdEligibilityCargo
	 *            current eligibility record
	 * @exception EDBCException
	 */
	public void detCgStatusCd(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoPrevMth,
			EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo, EgDataHandler aEgDataHandler) throws EDBCException {

		String sEligRsltCd = null;
		String sActivityType = null;

		try {
			sEligRsltCd = aEdEligibilityCargo.getCgEligRsltCd();
			sActivityType = aEdEligibilityCargo.getActivityType();

			// Only these local copies are defaulted to empty, so the comparisons below treat null
			// like an unmatched code.
			if (sEligRsltCd == null) {
				sEligRsltCd = "";
			}
			if (sActivityType == null) {
				sActivityType = "";
			}

			// Only FL, PS and PE results set a status here. Any other result keeps the status
			// already on the record.
			if (sEligRsltCd.equals("FL")) {
				// Activity IN or prior medical codes P1 to P3 take the previous-month rules in the
				// else branch below.
				if (sActivityType.equals("IN") == false
						&& aEdEligibilityCargo.getPriorMedicalCd().equals("P1") == false
						&& aEdEligibilityCargo.getPriorMedicalCd().equals("P2") == false
						&& aEdEligibilityCargo.getPriorMedicalCd().equals("P3") == false) {
					// Adverse action applies when the switch is Y, or when it is N, adequate
					// notice is required and payment begins after the run date.
					if (aEdEligibilityCargo.getPaymentEndDt() == null
							&& (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y'
									|| (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N'
											&& aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y' && aEdEligibilityCargo
											.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt())))) {
						// End date is null and adverse action applies: set CG
						// to TN, or keep DN from the previous month.
						if (aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase("DN")) {
							aEdEligibilityCargo.setCgStatusCd("DN");
						} else {
							aEdEligibilityCargo.setCgStatusCd("TN");
						}
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd() != null
							&& aEdEligibilityCargoPrevMth.getCgStatusCd().equals("TN")) {
						// Previous CG status is TN
						if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y') {
							// If the Adverse Action is Y set CG = TN
							aEdEligibilityCargo.setCgStatusCd("TN");
						} else if (aEgDataHandler.getEligDetailLastAuth() != null
								&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd() != null) {
							// Use the last authorized CG status for the Case
							// Group.
							aEdEligibilityCargo.setCgStatusCd(aEgDataHandler.getEligDetailLastAuth()
									.getEdEligibilityCargo()[0].getCgStatusCd());
						}
					} else if (!(aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y'
							|| (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N'
									&& aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y' && aEdEligibilityCargo
									.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt())))) {
						// Adverse action does not apply: keep the last
						// authorized CG status, or set CG = AP
						if (aEgDataHandler.getEligDetailLastAuth() != null
								&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd() != null) {
							// The EL0051 check matches it anywhere in the failure reason text. The
							// adverse action switch is also changed, so later steps see Y.
							if (aEdEligibilityCargo.getProgramCd().equals("CC")
									&& aEdEligNoticeReasonsCargo.getFailureReasonCode().indexOf("EL0051") != -1) {
								// CC failed with reason EL0051: set TN and allow
								// adverse action
								aEdEligibilityCargo.setCgStatusCd("TN");
								aEdEligibilityCargo.setAdverseActionAllowedSw('Y');
							} else {
								aEdEligibilityCargo.setCgStatusCd(aEgDataHandler.getEligDetailLastAuth()
										.getEdEligibilityCargo()[0].getCgStatusCd());
							}
						} else {
							// No last authorized CG status for the Case Group
							// then set to AP.
							aEdEligibilityCargo.setCgStatusCd("AP");
						}
					} else {
						if (aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase("DN")) {
							// Keep DN from the previous month
							aEdEligibilityCargo.setCgStatusCd("DN");
						} else {
							aEdEligibilityCargo.setCgStatusCd("TN");
						}
					}
				} else {
					// A null previous status gives DN. A previous status other than DN, AP or TN
					// leaves the current status unchanged.
					if (aEdEligibilityCargoPrevMth.getCgStatusCd() == null) {
						aEdEligibilityCargo.setCgStatusCd("DN");
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"DN")) {
						aEdEligibilityCargo.setCgStatusCd("DN");
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"AP")) {
						aEdEligibilityCargo.setCgStatusCd("TN");
					} else if (aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"TN")) {
						aEdEligibilityCargo.setCgStatusCd("TN");
					}
					/* Program SE without a payment end date */
					if (aEdEligibilityCargo.getPaymentEndDt() == null
							&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) {
						// For SE this replaces the status just derived from the previous month.
						if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
										"PE")) {
							aEdEligibilityCargo.setCgStatusCd("PE");
						} else if (aEdEligibilityCargoPrevMth != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd() != null
								&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
										"DN")) {
							aEdEligibilityCargo.setCgStatusCd("DN");
						} else {
							aEdEligibilityCargo.setCgStatusCd("TN");
						}
					}
				}
			} else if (sEligRsltCd.equals("PS")) {
				aEdEligibilityCargo.setCgStatusCd("AP");
			} else if (sEligRsltCd.equals("PE")) {
				aEdEligibilityCargo.setCgStatusCd("PE");
			}

			// Previous month P0 record of the same EDG pending verification
			if (aEdEligibilityCargoPrevMth.getPriorMedicalCd() != null
					&& aEdEligibilityCargoPrevMth.getPriorMedicalCd().equals("P0")
					&& aEdEligibilityCargoPrevMth.getEdgNum() == aEdEligibilityCargo.getEdgNum()
					&& aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
							"PE")
					&& aEdEligibilityCargoPrevMth.getPendingVerificationSw() == 'Y'
					&& !aEdEligibilityCargo.getCgEligRsltCd().equals(
							"FL")) {
				// An MA record with categorical eligibility is approved with verification status
				// PS instead of staying pending.
				if (aEdEligibilityCargo.getProgramCd() != null
						&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
						&& aEdEligibilityCargo.getCatEligSw() == 'Y') {
					aEdEligibilityCargo.setVerificationStatusCd("PS");
					aEdEligibilityCargo.setCgStatusCd("AP");
				} else {
					aEdEligibilityCargo
							.setCgStatusCd("PE");
					aEdEligibilityCargo.setPendingVerificationSw('Y');
				}
			}

			/*
			 * If the previous V record is PE, the eligibility keeps the
			 * 'PE' CgStatusCd Code.
			 */
			if (!aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase(
					"PE")
					&& !aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase(
							"FL")) {
				// This is reached only when the status is not PE and the result is not FL.
				EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), aEdEligibilityCargo);
				if (edEligibilityCargoV != null
						&& edEligibilityCargoV.getCgStatusCd().equalsIgnoreCase(
								"PE")) {
					if (aEdEligibilityCargo.getProgramCd() != null
							&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
							&& aEdEligibilityCargo.getCatEligSw() == 'Y') {
						aEdEligibilityCargo.setVerificationStatusCd("PS");
						aEdEligibilityCargo.setCgStatusCd("AP");
					} else {
						aEdEligibilityCargo
								.setCgStatusCd("PE");
					}
				}
			}

			/* Program DS without a payment end date */
			if (aEdEligibilityCargo.getPaymentEndDt() == null
					&& aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
				// This runs after the PE carry-over steps, so for DS without a payment end date
				// the previous month's status decides, and TN is the fallback.
				if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCgStatusCd() != null
						&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
								"PE")) {
					aEdEligibilityCargo.setCgStatusCd("PE");
				} else if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCgStatusCd() != null
						&& aEdEligibilityCargoPrevMth.getCgStatusCd().equalsIgnoreCase(
								"DN")) {
					aEdEligibilityCargo.setCgStatusCd("DN");
				} else {
					aEdEligibilityCargo.setCgStatusCd("TN");
				}
			}

			/*
			 * Type of assistance code starting with 'G2' and a failed case
			 * group result: DN, or AP when the last authorized record of the
			 * same EDG had no spend down.
			 */
			if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith(
					"G2")
					&& aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase(
							"FL")) {
				// This runs after the PE, P0 and DS steps, so for a failed result with a G2 type
				// of assistance it replaces whatever status they set.
				aEdEligibilityCargo.setCgStatusCd("DN");

				// AP is possible only when the reference EDG trace is this record's own trace and
				// the case group size is 0. The payment must also begin no later than the last day
				// of the run month, e.g. a run on Mar 10 allows payments beginning up to Mar 31.
				// The last authorized record must be for the same EDG.
				if (aEdEligibilityCargo.getReferenceEdgTraceId() == aEdEligibilityCargo.getEdgTraceId()
						&& aEdEligibilityCargo.getCgSize() == 0
						&& DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),
								/* compare against the last day of the run month */
								DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt()))
						&& aEgDataHandler.getEligDetailLastAuth() != null
						&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null
						&& aEdEligibilityCargo.getEdgNum() == aEgDataHandler.getEligDetailLastAuth()
								.getEdEligibilityCargo()[0].getEdgNum()) {
					if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getSpendDownAmt() == 0) {
						aEdEligibilityCargo.setCgStatusCd("AP");
					}
				}
			}

			// Benefit amount is determined only for a final status of DN or TN, so this must stay
			// after every step that can change the status.
			if (aEdEligibilityCargo.getCgStatusCd().equals("DN")
					|| aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
				detBenefitAmt(aEdEligibilityCargo);
			}

		} catch (Exception ex) {
			// Any failure is logged and rethrown as an EDBCException, so callers see a single
			// exception type.
			EDBCLogger.writeExceptionStackTrace("edbc", 7,
					ex);
			throw new EDBCException(EDBCException.MAJOR,
					"EdUtil", "detCgStatusCd", ex);
		}

	}

	/**
	 * The indicator is always P, whatever the record holds.
	 */
	public void detCurrentEligInd(EdEligibilityCargo aEdEligibilityCargo)
			throws EDBCException {

		/* Default to 'P' for all cases. */
		aEdEligibilityCargo.setCurrentEligInd('P');
	}


    /**
     * Only sets or clears the reprocess switch on the given EDG. Any failure inside the try,
     * including a null code or date on the cargo, is logged and rethrown as EDBCException code 3.
     */
    public void detEdgReprocessSw(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo, EligDetail[] eligDetailAllEDM, EgDataHandler aEgDataHandler) throws EDBCException {
        int iLength = 0;
        boolean bIsTanfEdgReprocessSwYes = false;
        boolean bIsTanfEdgHearingPending = false;
        // This runs before the try, so an exception it raises is not wrapped in the EDBCException
        // below.
        boolean disabilityPending = isDisabilityPending(aEdEligibilityCargo, aEgDataHandler);

        try {
            if (aEdEligibilityCargo.getEdgReprocessSw() == 'Y') {
                    iLength = eligDetailAllEDM.length;
                    // look for a TF EDG of the same month that is already marked for reprocessing
                    for (int j = 0; j < iLength; j++) {
                        // Null entries are skipped and only the first cargo of each EligDetail is
                        // checked. Only the month number of the payment begin dates is compared,
                        // not the year.
                        if (eligDetailAllEDM[j]!= null && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF")
                                && DateComparisons.getMM(eligDetailAllEDM[j].getEdEligibilityCargo()[0].getPaymentBegDt()) == DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())
                                && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y') {
                            bIsTanfEdgReprocessSwYes = true;
                            if (isHearingPending(eligDetailAllEDM[j].getEdEligibilityCargo()[0], aEgDataHandler)) {
                                bIsTanfEdgHearingPending = true;
                            }
                            // Stops at the first match, so the hearing check applies only to that
                            // TF EDG.
                            break;
                        }
                    }
                if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
                    // FS keeps 'Y' untouched when a same-month TF EDG is already marked for
                    // reprocessing without a pending hearing. Otherwise the FS/TANF rules decide.
                    if (!bIsTanfEdgReprocessSwYes || bIsTanfEdgHearingPending) {
                        detFSTANFEdgReprocessSw(aEdEligibilityCargo);
                    }
                }  else if (aEdEligibilityCargo.getProgramCd().equals("TF")) {
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP60")) {
                        detFSTANFEdgReprocessSw(aEdEligibilityCargo);

                    } else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71")
                        || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP72")) {
                        boolean bFoundOtherTFEdg = false;
                        EligDetail eliglastauth = aEgDataHandler.getEligDetailLastAuth();
                        if (eliglastauth != null ) { 
                            // This stays 'Y' only when the last authorized EDG has this EDG's
                            // number and is TF. Having no last authorized EDG clears it.
                            if(aEdEligibilityCargo.getEdgNum() == eliglastauth.getEdEligibilityCargo()[0].getEdgNum() 
                                    && eliglastauth.getEdEligibilityCargo()[0].getProgramCd().equals("TF"))
                                bFoundOtherTFEdg = true;
                        }
                        if (!bFoundOtherTFEdg) {
                            // the last authorized EDG is not this TF EDG, so no reprocess for this TP71/TP72 EDG
                            aEdEligibilityCargo.setEdgReprocessSw('N');
                        }
                    } else {
                        detFSTANFEdgReprocessSw(aEdEligibilityCargo);
                    }

                } else if (aEdEligibilityCargo.getProgramCd().equals("MA")) {
                    if (aEdEligibilityCargo.getEdgReprocessSw() == 'Y'
                            && !detAnotherTP08Exists(aEgDataHandler)
                            && !aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
                            // For PS, TP56/TP32 with a last authorized EDG keeps 'Y' only when
                            // benefit amount and CG size both match it. For example, last auth 100
                            // for size 2 against current 100 for size 3 gives 'N', and current 120
                            // also gives 'N'. Without a last authorized EDG, the individual check
                            // below decides instead.
                            if (aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                            if ((aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56")
                                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP32"))
                                    && aEgDataHandler.getEligDetailLastAuth() != null) {
                                if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitAmt() == aEdEligibilityCargo.getBenefitAmt()) {
                                    if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgSize() != aEdEligibilityCargo.getCgSize())
                                        aEdEligibilityCargo.setEdgReprocessSw('N');
                                } else
                                    aEdEligibilityCargo.setEdgReprocessSw('N');
                            } else {
                                    iLength = 0;
                                    iLength = aArrEdIndvEligibilityCargo.length;
                                    boolean bIndvFl = false;
                                    //check whether any individual was accepted or canceled beginning in current edg
                                    for (int i1 = 0; i1 < iLength; i1++) {
                                        // Members with group indicator 'C' are ignored. A member
                                        // counts when the EDG status is EA or EC and differs from
                                        // the member's participation status.
                                        if (aArrEdIndvEligibilityCargo[i1].getGroupInd() != 'C') {
                                            if (aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EA")
                                                || aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EC")) {
                                                if (!aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals(aArrEdIndvEligibilityCargo[i1].getPartStatusCd())) {
                                                    bIndvFl = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // 'Y' survives when a TP43/44/47/48 EDG pays past its
                                    // estimated end date, or when a member changed status in this
                                    // EDG.
                                    if (((aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
                                            || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
                                            || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP47")
                                            || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP48"))
                                            && aEdEligibilityCargo.getEstimatedEligEndDt() != null
                                            && aEdEligibilityCargo.getPaymentBegDt().after(aEdEligibilityCargo.getEstimatedEligEndDt()))
                                            || bIndvFl) {
                                        //do nothing
                                    } else {
                                        aEdEligibilityCargo.setEdgReprocessSw('N');
                                    }
                            }
                        } else if (!aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08")
                                && !EDGConstants.TMA_TOA_LIST.contains(aEdEligibilityCargo.getTypeOfAssistanceCd())) {

                                if(!aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") || !disabilityPending)
                                	    aEdEligibilityCargo.setEdgReprocessSw('N');
                        }
                    }

                } else {
                    // For programs other than FS, TF and MA, an FL result keeps 'Y'. A PS result
                    // keeps 'Y' only when a member changed status. Any other result clears it
                    // unless the TOA is TP08.
                    if (aEdEligibilityCargo.getEdgReprocessSw() == 'Y'
                        && !aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {

                        if (aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                        iLength = 0;
                        iLength = aArrEdIndvEligibilityCargo.length;
                            boolean bIndvFl = false;
                            //check whether any individual was accepted or canceled beginning in current edg
                            for (int i1 = 0; i1 < iLength; i1++) {
                                if (aArrEdIndvEligibilityCargo[i1].getGroupInd() != 'C') {
                                    if (aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EA")
                                        || aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EC")) {
                                        if (!aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals(aArrEdIndvEligibilityCargo[i1].getPartStatusCd())) {
                                            bIndvFl = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (!bIndvFl) {
                                    aEdEligibilityCargo.setEdgReprocessSw('N');
                            }
                        } else
                        {
                            if (!aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08")) {

                                if(!aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") || !disabilityPending)
                            	aEdEligibilityCargo.setEdgReprocessSw('N');

                            }
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getEdgReprocessSw() == 'N'
                && aEdEligibilityCargo.getProgramCd().equals("FS")
                && aEdEligibilityCargo.getEstimatedEligEndDt() != null
                && (aEdEligibilityCargo.getPaymentBegDt()).after(aEdEligibilityCargo.getEstimatedEligEndDt())
                && aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                    aEdEligibilityCargo.setEdgReprocessSw('Y');
            }
            // This runs for every program, whatever the switch was. Any matching cargo of the last
            // authorized EDG forces 'Y', even one that was just cleared.
            if (aEgDataHandler.getEligDetailLastAuth() != null) {
                EdEligibilityCargo[] arrEdEligibilityCargo = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo();

                for (int i = 0; i < arrEdEligibilityCargo.length; i++) {
                    if (arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP01") &&
                    arrEdEligibilityCargo[i].getCurrentEligInd() == 'A' &&
                    arrEdEligibilityCargo[i].getCgStatusCd().equals("AP") &&
                    arrEdEligibilityCargo[i].getPaymentEndDt() == null &&
                    arrEdEligibilityCargo[i].getEfipEligSw() == 'Y' &&
                    arrEdEligibilityCargo[i].getEfipToFipSw() == 'Y' &&
                    arrEdEligibilityCargo[i].getPaymentEndDt() == null && arrEdEligibilityCargo[i].getAdverseActionAllowedSw() == 'N'){
                        aEdEligibilityCargo.setEdgReprocessSw('Y');

                        }
                }
            }

            // These overrides run last, so SE, CD and non-FL MG results always end with 'N'.
            if ((aEdEligibilityCargo.getProgramCd().equals("SE"))||aEdEligibilityCargo.getProgramCd().equals("CD")) {
                aEdEligibilityCargo.setEdgReprocessSw('N');
            }
            if (aEdEligibilityCargo.getProgramCd().equals("MA")
                && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("MG")
                && !aEdEligibilityCargo.getFinEligRsltCd().equals("FL")) {
                // An FL financial result leaves the switch as set above.
                aEdEligibilityCargo.setEdgReprocessSw('N');
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(
                EDBCException.MAJOR,
                "EdUtil",
                "detEdgReprocessSw",
                ex);
        }

        return;
    }
    
    /**
     * Only ever sets 'Y', never clears it, and has no exception wrapping.
     */
    public void detEdgReprocessSwForPFP(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo, EligDetail[] eligDetailAllEDM, EgDataHandler aEgDataHandler) {

        int iForfeitYear = 0;
        int iForfeitMth = 0;
        int iEDMYear = 0;
        int iEDMMth = 0;

        // Year and month stay 0 when the payment begin date is null.
        if(aEdEligibilityCargo.getPaymentBegDt() != null){
            iEDMYear = DateComparisons.getYYYY(aEdEligibilityCargo.getPaymentBegDt());
            iEDMMth = DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt());
        }
        
        if((iEDMYear == iForfeitYear && iEDMMth == iForfeitMth) && aEdEligibilityCargo.getPaymentEndDt()==null)
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        
        // Needs an unauthorized current EDM with at least one notice reason. EL1205 is matched
        // anywhere inside the failure reason code.
        if(aEdEligibilityCargo.getCgStatusCd().equals("TN") && 
                (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().indexOf("EL1205")!=-1))
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        
        // Building the next month always forces reprocessing.
        if(aEdEligibilityCargo.getBuildNextMonthSw() == 'Y'){
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        }
    }

    /**
     * Marks every same-month TF TP60 EDG whose result is not PE for reprocessing, editing the
     * cargo inside the array. It never clears the switch, skips null entries and compares only the
     * month number.
     */
    public void resetOTGPReprocessSw(EligDetail[] eligDetailAllEDM, EdEligibilityCargo aEdEligibilityCargoCurrEDM) throws EDBCException {
        int iLength = eligDetailAllEDM.length;
        for (int j = 0; j < iLength; j++) {
            if (eligDetailAllEDM[j]!= null && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF")
                && DateComparisons.getMM(eligDetailAllEDM[j].getEdEligibilityCargo()[0].getPaymentBegDt()) == DateComparisons.getMM(aEdEligibilityCargoCurrEDM.getPaymentBegDt())
                && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP60")
                && !eligDetailAllEDM[j].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PE")) {
                        eligDetailAllEDM[j].getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
            }
        }
    }

    /**
     * This method handles the setting of the Reprocess sw for FS and TF program; it evaluates the cargo and applies the sw
     * @param aEdEligibilityCargo
     * @return void
     * @throws EDBCException
     */
    public void detFSTANFEdgReprocessSw(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        // A 'Y' set here can still be cleared by the rules below. The later branches have the last
        // word.
        if ((aEdEligibilityCargo.getEstimatedEligEndDt() != null)
            && (aEdEligibilityCargo.getPaymentBegDt()).after(aEdEligibilityCargo.getEstimatedEligEndDt())) {
                aEdEligibilityCargo.setEdgReprocessSw('Y');
        }
        // A combined, denied FL EDG always reprocesses. CE benefit status or a TN CG falls to the
        // final else and is cleared.
        if (aEdEligibilityCargo.getBenefitStatus().equals("DN")
            && aEdEligibilityCargo.getEdgCombineSw() == 'Y'
            && aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        } else if (!aEdEligibilityCargo.getBenefitStatus().equals("CE")
            && !aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
                if (aEdEligibilityCargo.getBenefitStatus().equals("DN")
                    && aEdEligibilityCargo.getActivityType().equals("IN")) {
                            // DN with activity IN: the switch is left as it is
                    } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")
                    && aEdEligibilityCargo.getCgEligRsltCd().equals("FL")
                    && aEdEligibilityCargo.getVerificationStatusCd().equals("PE")) {
                            aEdEligibilityCargo.setEdgReprocessSw('N');
                        } else if (aEdEligibilityCargo.getBenefitStatus().equals("SU")
                            && aEdEligibilityCargo.getCgStatusCd().equals("AP")
                            && aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
                                    // SU, AP and FL: the switch is left as it is
                            } else if (aEdEligibilityCargo.getBenefitStatus().equals("IN")
                                && aEdEligibilityCargo.getVerificationStatusCd().equals("PE")
                                && aEdEligibilityCargo.getSupplementAdviceSw() == 'N') {
                                        aEdEligibilityCargo.setEdgReprocessSw('N');
                                } else if ((aEdEligibilityCargo.getBenefitStatus().equals("DE") || aEdEligibilityCargo.getBenefitStatus().equals("DN"))
                                && (aEdEligibilityCargo.getVerificationStatusCd().equals("PE") )
                                && aEdEligibilityCargo.getRecoupmentAdviceSw() == 'N') {
                                        aEdEligibilityCargo.setEdgReprocessSw('N');

                                } else
                                if (!((aEdEligibilityCargo.getBenefitStatus().equals("IN") && aEdEligibilityCargo.getSupplementAdviceSw() == 'N')
                                    || ((aEdEligibilityCargo.getBenefitStatus().equals("DE") || aEdEligibilityCargo.getBenefitStatus().equals("DN")) && aEdEligibilityCargo.getRecoupmentAdviceSw() == 'N'))
                                    ) {
                                    aEdEligibilityCargo.setEdgReprocessSw('N');
                                }
        }else{ //for FS/TANF no reprocess is needed here
            aEdEligibilityCargo.setEdgReprocessSw('N');
        }

    }

	/**
	 * The special review date and code are always set or cleared together. A previous-month date
	 * carries over only when it falls on or after the payment begin date and after the run date.
	 * For example, with payment starting on day 1 and the run on day 10, a previous date of day 5
	 * is cleared, day 20 carries over, and a date before the payment begin leaves both null.
	 */
	public void detSpecialReviewDtCd(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoPrevMth)
		throws EDBCException {

		if (aEdEligibilityCargo.getSpReviewDt() == null) {
			//if the current EDG spdate is null check the previous month spr date
			if (aEdEligibilityCargoPrevMth != null
				&& aEdEligibilityCargoPrevMth.getSpReviewDt() != null) {
				//the prev month spr date must not be before the current payment begin date
				if (DateComparisons.dateGTEQDateInTimestamp(aEdEligibilityCargoPrevMth.getSpReviewDt(),aEdEligibilityCargo.getPaymentBegDt())) {
					//if the prev month spr date has expired by the run date then the current sprDt should be null
					if (DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargoPrevMth.getSpReviewDt(),aEdEligibilityCargo.getEdbcRunDt())) {
						//set the current month spr date back to null
						aEdEligibilityCargo.setSpReviewDt(null);
						aEdEligibilityCargo.setSpReviewCd(null);

					} else {
						//else carry forward the previous month spr date and cd
						aEdEligibilityCargo.setSpReviewDt(aEdEligibilityCargoPrevMth.getSpReviewDt());
						aEdEligibilityCargo.setSpReviewCd(aEdEligibilityCargoPrevMth.getSpReviewCd());
					}
				}
			}
		} else {
			//current edg spr date is already set
			//if it is expired set spr date back to null
			if (DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargo.getSpReviewDt(),aEdEligibilityCargo.getEdbcRunDt())) {
				aEdEligibilityCargo.setSpReviewDt(null);
				aEdEligibilityCargo.setSpReviewCd(null);
			}
		}
	}


    /**
     *     Method name: detEstEligEndDt
     *     Description: Determines the estimated eligibility end date and the related
     *     certification and review dates of an eligibility record.
     *
     *     @param aEdEligibilityCargo        EdEligibilityCargo
     *     @param aEdIndvEligibilityCargo    EdIndvEligibilityCargo[]
     *     @param aEdEligibilityCargoPrevMth EdEligibilityCargo
     *     @param aEdCaseRecertDates         EdCaseRecertDatesCargo[]
     *     @param aDcCaseProgramCargo        DcCaseProgramCargo
     *     @param aEdEligFsBudget            EdEligFsBudgetCargo[]
     *     @param egDataHandler              EgDataHandler
     *     @param nfDataHandler              NFDataHandler
     *     @param edEligNoticeReasonsCargo   EdEligNoticeReasonsCargo
     *     @param aEdIndvIncDtlsCargo        EdIndvIncDtlsCargo[]
     *     @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     *
     */
    public void detEstEligEndDt(EdEligibilityCargo aEdEligibilityCargo,
                                EdIndvEligibilityCargo[] aEdIndvEligibilityCargo,
                                EdEligibilityCargo aEdEligibilityCargoPrevMth,
                                EdCaseRecertDatesCargo[] aEdCaseRecertDates,
                                DcCaseProgramCargo aDcCaseProgramCargo,
                                EdEligFsBudgetCargo[] aEdEligFsBudget,
                                EgDataHandler egDataHandler,
                                NFDataHandler nfDataHandler,
                                EdEligNoticeReasonsCargo edEligNoticeReasonsCargo,
                                EdIndvIncDtlsCargo[] aEdIndvIncDtlsCargo) throws EDBCException {
        // This stays null unless one of the perform6010 calls returns a date.
        Timestamp tsEstimatedEligEndDt = null;
        try {
            // The whole method does nothing when the eligibility begin date is null. No field is
            // touched and no exception is thrown.
            if (aEdEligibilityCargo.getEligibilityBegDt() != null) {
                // If begin date of eligibility is present
                if (aEdEligibilityCargo.getEstimatedEligEndDt() == null) {
                    // if there was no estimated eligibility end date sent over
                    Timestamp tsPrevMthEstEligEndDt = detPrevMthEstEligEndDt(aEdEligibilityCargoPrevMth,
                            aEdEligibilityCargo);
                    // This is computed before the branch, and its result is used only when the
                    // previous month dates are carried over.
                    Timestamp tsPrevMthCertbegDt = detPrevMthCertBegDt(aEdEligibilityCargoPrevMth,
                            aEdEligibilityCargo);
                    // A null type of assistance code makes this condition throw. The exception is
                    // then wrapped as EDBCException below.
                    if (tsPrevMthEstEligEndDt != null && // if we have a prev estimated eligibility end date AND
                            !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") &&
                            !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")) {
                        // type of assistance is neither TP02 nor TP40
                        if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01") &&
                                (aEdEligibilityCargo.getEfipEligSw() == ' ' ||
                                        aEdEligibilityCargo.getEfipEligSw() == 'N')) {
                            // if the type of assistance is TP01 AND efip elig switch is 'blank' or 'N'
                            aEdEligibilityCargo.setEstimatedEligEndDt(null);
                        } else {
                            // otherwise carry over the previous month's dates
                            aEdEligibilityCargo.setEstimatedEligEndDt(tsPrevMthEstEligEndDt);
                            aEdEligibilityCargo.setMidCertEndDt(aEdEligibilityCargoPrevMth.getMidCertEndDt());
                            aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
                            aEdEligibilityCargo.setCertBegDt(tsPrevMthCertbegDt);
                            // For MA with a prior medical code other than P0, the cert dates are
                            // not carried over.
                            if (aEdEligibilityCargo.getProgramCd().equals("MA") &&
                                    !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) {
                                // if program code is MA AND prior medical code is NOT P0
                                aEdEligibilityCargo.setCertEndDt(null);
                                aEdEligibilityCargo.setCertBegDt(null);
                            }
                            // The disposition cert begin date is set to the run date every time
                            // the previous month's dates are carried over.
                            aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
                        }
                    } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                        // if CG status code is 'AP'
                        tsEstimatedEligEndDt = perform6010_080(aEdEligibilityCargo, aEdIndvEligibilityCargo,
                                aEdCaseRecertDates, aDcCaseProgramCargo, aEdEligFsBudget, egDataHandler, nfDataHandler,
                                aEdEligibilityCargoPrevMth, edEligNoticeReasonsCargo, aEdIndvIncDtlsCargo);
                        // A null result leaves the estimated end date unset.
                        if (tsEstimatedEligEndDt != null) {
                            // TP86 keeps the exact computed date. Every other type is moved to the
                            // last day of its month.
                            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP86")) {
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                            } else {
                                tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(tsEstimatedEligEndDt);
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                            }
                        }
                    }
                } else { // if there WAS an estimated eligibility end date input
                    if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                        // if the cg status code is 'AP'
                        if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") ||
                                aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC") ||
                                aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")) {
                            // if Type of Assistance Code is 'TP02', 'RAPC' or 'TP40'
                            tsEstimatedEligEndDt = perform6010_080(aEdEligibilityCargo, aEdIndvEligibilityCargo,
                                    aEdCaseRecertDates, aDcCaseProgramCargo, aEdEligFsBudget, egDataHandler,
                                    nfDataHandler, aEdEligibilityCargoPrevMth, edEligNoticeReasonsCargo, aEdIndvIncDtlsCargo);
                            if (tsEstimatedEligEndDt != null) {
                                tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(tsEstimatedEligEndDt);
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                            }
                        }
                        // FS mid-certification handling applies only outside IN and PR activity,
                        // and only when a mid-cert end date exists.
                        if (aEdEligibilityCargo.getProgramCd().equals("FS") &&
                                !aEdEligibilityCargo.getActivityType().equals("IN") &&
                                !aEdEligibilityCargo.getActivityType().equals("PR") &&
                                aEdEligibilityCargo.getMidCertEndDt() != null) {
                            Timestamp tsPrevMthEstEligEndDt = detPrevMthEstEligEndDt(aEdEligibilityCargoPrevMth,
                                    aEdEligibilityCargo);
                            // When the previous month shortened the certification, its dates are
                            // reused. The mid-cert end date is cleared so that this branch is not
                            // taken again next month.
                            if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getMidCertificationShortenSw() == 'Y') {
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsPrevMthEstEligEndDt);
                                aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
                                aEdEligibilityCargo.setMidCertificationShortenSw('Y');
                                aEdEligibilityCargo.setMidCertEndDt(null);
                                aEdEligibilityCargo.setSemiAnnualReviewDt(aEdEligibilityCargoPrevMth.getSemiAnnualReviewDt());
                            } else {
                                //If previous EdEligibilityCargo is not there or shorten SW is not Y then...
                                tsEstimatedEligEndDt = perform6010_090(aEdEligibilityCargo, aEdIndvEligibilityCargo, aDcCaseProgramCargo,
                                        aEdEligFsBudget, nfDataHandler, egDataHandler, edEligNoticeReasonsCargo, aEdEligibilityCargoPrevMth, aEdIndvIncDtlsCargo);
                                if (tsEstimatedEligEndDt != null) {
                                    aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                                }
                            }
                        }
                    }
                    // This check is separate from the AP branch above. For TN with RAPC, the
                    // previous month's end date is moved to the last day of its month.
                    if (aEdEligibilityCargo.getCgStatusCd().equals("TN") && aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC")) {
                        Timestamp tsPrevMthEstEligEndDt = detPrevMthEstEligEndDt(aEdEligibilityCargoPrevMth,
                                aEdEligibilityCargo);
                        if (tsPrevMthEstEligEndDt != null) {
                            aEdEligibilityCargo.setEstimatedEligEndDt(DateComparisons.getLastDayOfDate(tsPrevMthEstEligEndDt));
                        }
                    }
                }
                if (aEdEligibilityCargo.getProgramCd() != null &&
                        aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("TF") &&
                        aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                        aEdEligibilityCargo.getEfipEligSw() == 'Y') {
                    // The else branch runs only when there is no previous month record, or when
                    // that record has the same group number, type TP01 and a null estimated end
                    // date.
                    if (aEdEligibilityCargoPrevMth != null && (aEdEligibilityCargoPrevMth == null ||
                            aEdEligibilityCargoPrevMth.getEdgNum() != aEdEligibilityCargo.getEdgNum() ||
                            !aEdEligibilityCargoPrevMth.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                            aEdEligibilityCargoPrevMth.getEstimatedEligEndDt() != null)) {
                        // With a usable previous month record, its end date is copied only if that
                        // month was also EFIP eligible. Otherwise the input value is kept as it
                        // is.
                        if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                                aEdEligibilityCargoPrevMth.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                                aEdEligibilityCargoPrevMth.getEfipEligSw() == 'Y' &&
                                aEdEligibilityCargoPrevMth.getEstimatedEligEndDt() != null) {
                            aEdEligibilityCargo.setEstimatedEligEndDt(aEdEligibilityCargoPrevMth.getEstimatedEligEndDt());
                        }
                    } else {
                        // no usable previous month record: recompute the date
                        aEdEligibilityCargo.setEstimatedEligEndDt(null);
                        tsEstimatedEligEndDt = perform6010_080(aEdEligibilityCargo, aEdIndvEligibilityCargo,
                                aEdCaseRecertDates, aDcCaseProgramCargo, aEdEligFsBudget, egDataHandler, nfDataHandler,
                                aEdEligibilityCargoPrevMth, edEligNoticeReasonsCargo, aEdIndvIncDtlsCargo);
                        // The date is set even when perform6010_080 returns null, leaving the end
                        // date empty.
                        aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                    }
                }
                // For a PS result, the estimated end date is replaced by the cert end date when
                // the cert end date and the payment begin date are both on or after it.
                if (aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PS") &&
                        aEdEligibilityCargo.getCertEndDt() != null &&
                        aEdEligibilityCargo.getEstimatedEligEndDt() != null &&
                        DateComparisons.dateGTEQDateInTimestamp(aEdEligibilityCargo.getCertEndDt(),
                                aEdEligibilityCargo.getEstimatedEligEndDt()) &&
                        aEdEligibilityCargo.getEstimatedEligEndDt() != null &&
                        DateComparisons.dateGTEQDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),
                                aEdEligibilityCargo.getEstimatedEligEndDt())) {
                    aEdEligibilityCargo.setEstimatedEligEndDt(aEdEligibilityCargo.getCertEndDt());
                }
                // The previous month's semi-annual review date, when present, always replaces the
                // current one, including any value set earlier in this method.
                if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getSemiAnnualReviewDt() != null) {
                    aEdEligibilityCargo.setSemiAnnualReviewDt(aEdEligibilityCargoPrevMth.getSemiAnnualReviewDt());
                }
                // The review date is dropped when both the payment begin date and the estimated
                // end date fall after it.
                if (aEdEligibilityCargo.getSemiAnnualReviewDt() != null &&
                        DateComparisons.dateGTDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),
                                aEdEligibilityCargo.getSemiAnnualReviewDt()) &&
                        aEdEligibilityCargo.getEstimatedEligEndDt() != null &&
                        DateComparisons.dateGTDateInTimestamp(aEdEligibilityCargo.getEstimatedEligEndDt(),
                                aEdEligibilityCargo.getSemiAnnualReviewDt())) {
                    aEdEligibilityCargo.setSemiAnnualReviewDt(null);
                }
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("SSIT")) {
                    DcSsiCargo[] ssiCargoArray = nfDataHandler.getIndivNonFinInfo().getDcSsiCargo();
                    if (ssiCargoArray != null && ssiCargoArray.length > 0) {
                        int ssiCargoArrayLen = ssiCargoArray.length;
                        boolean currentEDMRecord = false;
                        Timestamp earliestEffBeginDt = null;
                        Timestamp ssiDenialDt = null;
                        int count = 0;
                        for (int i = 0; i < ssiCargoArrayLen; i++) {
                            //Checking the EDM Valid Records
                            currentEDMRecord = false;
                            // A record counts when it covers the payment begin date. It also
                            // counts when it starts after that date but no later than the payment
                            // end date. When the payment end date is null, every later record
                            // counts.
                            if (DateComparisons.dateLTEQDateInTimestamp(ssiCargoArray[i].getEffBeginDt(),
                                    aEdEligibilityCargo.getPaymentBegDt())) {
                                if (ssiCargoArray[i].getEffEndDt() != null) {
                                    if (DateComparisons.dateGTEQDateInTimestamp(ssiCargoArray[i].getEffEndDt(),
                                            aEdEligibilityCargo.getPaymentBegDt())) {
                                        currentEDMRecord = true;
                                    }
                                } else {
                                    currentEDMRecord = true;
                                }
                            } else if (aEdEligibilityCargo.getPaymentEndDt() != null) {
                                if (DateComparisons.dateLTEQDateInTimestamp(ssiCargoArray[i].getEffBeginDt(),
                                        aEdEligibilityCargo.getPaymentEndDt())) {
                                    currentEDMRecord = true;
                                }
                            } else {
                                currentEDMRecord = true;
                            }
                            // The record with the earliest effective begin date wins. On equal
                            // begin dates the first one found is kept, because the comparison is
                            // strict. count only marks that a first candidate exists.
                            if (currentEDMRecord) {
                                // Keep the denial date of the SSI record with the earliest effective begin date
                                if (ssiCargoArray[i].getBenefitTypeCd().equals("SSI") &&
                                        ssiCargoArray[i].getSsiDenialDt() != null) {
                                    if (count == 0) {
                                        earliestEffBeginDt = ssiCargoArray[i].getEffBeginDt();
                                        ssiDenialDt = ssiCargoArray[i].getSsiDenialDt();
                                        count++;
                                    } else if (DateComparisons.dateLTDateInTimestamp(ssiCargoArray[i].getEffBeginDt(),
                                            earliestEffBeginDt)) {
                                        earliestEffBeginDt = ssiCargoArray[i].getEffBeginDt();
                                        ssiDenialDt = ssiCargoArray[i].getSsiDenialDt();
                                        count++;
                                    }
                                }
                            }
                        }
                        if (ssiDenialDt != null) {
                            // The end date is the last day of the month two months after the
                            // denial. For example, a denial on 10 March gives an end date of 31
                            // May.
                            ssiDenialDt = DateComparisons.addMonths(ssiDenialDt, 2);
                            aEdEligibilityCargo.setEstimatedEligEndDt(DateComparisons.getLastDayOfDate(ssiDenialDt));
                        }
                    }
                }

                // This runs after the MA branch cleared the cert end date. So the previous month's
                // cert end date can be restored here for MA as well.
                if (aEdEligibilityCargo.getCertEndDt() == null &&
                        aEdEligibilityCargoPrevMth != null &&
                        aEdEligibilityCargoPrevMth.getCertEndDt() != null) {
                    aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
                }
                // This is applied after the SSIT and carry-over steps. So for TF/TP01 without EFIP
                // eligibility, the end date is always null at this point, whatever was set
                // earlier.
                if (aEdEligibilityCargo.getProgramCd() != null &&
                        aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("TF") &&
                        aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                        aEdEligibilityCargo.getEfipEligSw() != 'Y') {
                    aEdEligibilityCargo.setEstimatedEligEndDt(null);
                }

                // For CDCS, a missing SP review date also clears the estimated end date.
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CDCS") &&
                        aEdEligibilityCargo.getSpReviewDt() == null) {
                    aEdEligibilityCargo.setEstimatedEligEndDt(null);
                    aEdEligibilityCargo.setSpReviewDt(null);
                }
            }
        } catch (Exception ex) {
            // Any exception in the body is logged and rethrown as EDBCException, so callers only
            // ever see that type. This includes a NullPointerException from a null code passed to
            // equals.
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex
            );
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "EdUtil",
                    "detEstEligEndDt",
                    ex
            );
        }
    }


	/**
	 * Determines if EDG program needs to be run or not
	 * 
	 * @param aArrEdEligibilityCargo -
	 *            EdEligibilityCargo[]
	 * @param sMode -
	 *            string (E/F/N/R)
	 * @return boolean
	 * @throws EDBCException
	 */
	public boolean detEdgHasToBeRun(EdEligibilityCargo[] aArrEdEligibilityCargo,
		String sMode) throws EDBCException {
			// Any exception inside, including a null array, a null mode or an empty mode string,
			// is logged and rethrown wrapped in EDBCException.
			try{
				int iLength = 0;
				iLength = aArrEdEligibilityCargo.length;
				// With an empty array the loop never runs, sMode is never read, and the result is
				// false.
				for (int i = 0; i < iLength; i++) {
					// Only the first character of the mode is used, so "Expedited" behaves like
					// "E".
					switch (sMode.charAt(0)) {
							// Condition 1: Check if Termination Action CD, inter alia is
							// 59/60/61 for expedited.
							// Condition 2: If any of the program eligibilities are not null
							// and not NA.
						case 'E':
							//Checking for Action CD
							if (aArrEdEligibilityCargo[i].getEdbcActionCd() != null
								&& (aArrEdEligibilityCargo[i].getEdbcActionCd().equals(
									"59")
									|| aArrEdEligibilityCargo[i].getEdbcActionCd().equals(
										"60") || aArrEdEligibilityCargo[i].getEdbcActionCd()
										.equals("61"))) {
									// In mode E, an action code of 59, 60 or 61 ends the whole
									// scan with false. A later element that would qualify is never
									// reached, so element order matters.
									return false;
								}
							else if (((aArrEdEligibilityCargo[i].getNfEligRsltCd() != null && !aArrEdEligibilityCargo[i].getNfEligRsltCd()
									.equalsIgnoreCase("NA"))
							|| (aArrEdEligibilityCargo[i].getRscEligRsltCd() != null && !aArrEdEligibilityCargo[i].getRscEligRsltCd().equalsIgnoreCase("NA")) 
							|| (aArrEdEligibilityCargo[i].getFinEligRsltCd() != null && !aArrEdEligibilityCargo[i].getFinEligRsltCd().equalsIgnoreCase("NA")))
								&&    aArrEdEligibilityCargo[i].getCurrentEligInd() != 'P'
								&&    aArrEdEligibilityCargo[i].getCurrentEligInd() != 'V'
								){
									// Rows whose current eligibility indicator is P or V never
									// qualify, even with a real result code.
									return true;
								}
							// This break leaves only the switch, so the loop goes on to the next
							// element.
							break;
							// Condition 3: If Financial Eligibility Result CD is not null.
						case 'F':
							if (aArrEdEligibilityCargo[i].getFinEligRsltCd() != null) {
								return true;
							}
							break;
							// Condition 4: If NF Result CD is not null.
						case 'N':
							if (aArrEdEligibilityCargo[i].getNfEligRsltCd() != null) {
								return true;
							}
							break;
							// Condition 5: If Resource Eligibility Result CD is not null.
						case 'R':
							if (aArrEdEligibilityCargo[i].getRscEligRsltCd() != null) {
								return true;
							}
							break;
						default:
							// An unknown mode returns false on the first element without looking
							// at the rest.
							return false;
					}
				}
			}catch(Exception ex){
				EDBCLogger.writeExceptionStackTrace(
					"edbc",
					7,
					ex);
				throw new EDBCException(
					EDBCException.MAJOR,
					"EdUtil",
					"detEdgHasToBeRun",
					ex);
			}
		// Reached only when no element matched the mode.
		return false;
	}
	
	/**
	 * perform6010_080
	 * @param aEdEligibilityCargo
	 * @param aEdIndvEligibilityCargo
	 * @param aEdCaseRecertDates
	 * @param aDcCaseProgramCargo
	 * @param aEdEligFsBudget
	 * @return Timestamp
	 * This method is used to calculate the following attributes 
	 * estimated_eligibility_end_dt
	 * @throws EDBCException
	 */
	public Timestamp perform6010_080(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aEdIndvEligibilityCargo,
		EdCaseRecertDatesCargo[] aEdCaseRecertDates,
		DcCaseProgramCargo aDcCaseProgramCargo,
		EdEligFsBudgetCargo[] aEdEligFsBudget,
		EgDataHandler egDataHandler,
		NFDataHandler nfDataHandler,
		EdEligibilityCargo  edEligibilityCargoPrevMonth,
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo,
		EdIndvIncDtlsCargo[] aEdIndvIncDtlsCargo
		) throws EDBCException {
			// Stays null for branches that set no date, such as MA-MN and the CMA types.
			Timestamp tsEstimatedEligEndDt = null;
			try{
				/*If there is a manually entered certification end date then it will not be processed and the manual entry will be the certification end date 
				* unless it is TP02 or RAPC, TP40
				*/
				if (aEdEligibilityCargo.getEstimatedEligEndDt() == null || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC")|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")){
					// Food Stamp Case
					if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
						if (aEdEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
							aEdEligibilityCargo.setCertBegDt(
								DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
						}else{
							aEdEligibilityCargo.setCertBegDt(
								aEdEligibilityCargo.getPaymentBegDt());
						}
						aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
						aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
						
						// This is stored in the handler before perform6010_090 runs.
						// perform6010_085 reads it back as the eligibility begin date for its
						// five-month rule.
						Timestamp tsDateToBeUsed = 
							detEligOrPaymentBegDt(aEdEligibilityCargo, egDataHandler);
						egDataHandler.setTsDateToBeUsedForFSEstEligEndDt(tsDateToBeUsed);
						tsEstimatedEligEndDt = perform6010_090(aEdEligibilityCargo,
									aEdIndvEligibilityCargo, 
									aDcCaseProgramCargo, 
									aEdEligFsBudget, 
									nfDataHandler,
									egDataHandler,
									edEligNoticeReasonsCargo,
									edEligibilityCargoPrevMonth,
									aEdIndvIncDtlsCargo);
						
						//If the estimated eligibility end date falls in a month before the run month,
						//move it to the end of the month after the run date.
						int iEstYear = DateComparisons.getYYYY(tsEstimatedEligEndDt);
						// For example, a run in March with an estimate ending in January gives the
						// end of April. A run in January with an estimate in December of the prior
						// year also moves forward, to the end of February. An estimate in the run
						// month or later is kept.
						int iEstMth = DateComparisons.getMM(tsEstimatedEligEndDt);
						int iRunYear = DateComparisons.getYYYY(aEdEligibilityCargo.getEdbcRunDt());
						int iRunMth = DateComparisons.getMM(aEdEligibilityCargo.getEdbcRunDt());
						
						if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
							if(iEstYear < iRunYear){
							tsEstimatedEligEndDt = 
							DateComparisons.getLastDayOfDate(
							DateComparisons.getFirstDayOfNextMonth(aEdEligibilityCargo.getEdbcRunDt()));
							} else if((iEstYear == iRunYear) && (iEstMth<iRunMth)){
							tsEstimatedEligEndDt = 
							DateComparisons.getLastDayOfDate(
							DateComparisons.getFirstDayOfNextMonth(aEdEligibilityCargo.getEdbcRunDt()));
							}	
						}
						
					} else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")||aEdEligibilityCargo.getTypeOfAssistanceCd().equals("G2PM")||aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGPW")){
						//Estimated eligibility end date is based on the pregnancy due date of a client individual.
						int iLength = 0;
						// An empty individual array, or no client with a pregnancy record, leaves
						// the result null.
						iLength = aEdIndvEligibilityCargo.length;
						Map hmDcPregnancies = null;
						Timestamp tsTermDueDt = null;
						for (int i = 0; i < iLength; i++) {
							if (aEdIndvEligibilityCargo[i].getGroupInd() != (char) 0
								&& aEdIndvEligibilityCargo[i].getGroupInd() == 'C') {
								hmDcPregnancies = NFUtil.detDcPregnanciesInfoMonthlyHM(egDataHandler, nfDataHandler);
								if (hmDcPregnancies.containsKey(new Long(aEdIndvEligibilityCargo[i].getIndvId()))) {
									// Only the first matching client is used, because this branch
									// always returns inside the first match.
									if (tsTermDueDt == null) {
										tsTermDueDt = 
											((DcPregnanciesCargo)hmDcPregnancies.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
												.getDueDt();
									}
									//End of the second month after the due date
									tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(tsTermDueDt, 2));
									//If that date is before the recert due date and not after the end of the run month,
									//limit it by the BI cut off date and the recert due date.
									if (egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo() != null
										&& egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo()[0] != null
										&& egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo()[0]
											.getRecertReviewDueDt() != null
										&& !tsEstimatedEligEndDt.after(egDataHandler.getEligDetailUnAuthCurrEDM()
											.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt())
										&& !tsEstimatedEligEndDt.equals(egDataHandler.getEligDetailUnAuthCurrEDM()
											.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt())
										&& (tsEstimatedEligEndDt.before(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt()))
											|| tsEstimatedEligEndDt.equals(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt())))) {
										// The cap applies only when the estimate is strictly
										// before the recert due date and no later than the run
										// month end. Past the BI cut-off the cap moves one month
										// later: end of next month if that is before the recert
										// due date, otherwise the recert due date itself.
										if (aEdEligibilityCargo.getEdbcRunDt().after(getBiCutOffDate(aEdEligibilityCargo))) {
											if (DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1))
												.before(egDataHandler.getEligDetailUnAuthCurrEDM()
													.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt())) {
												tsEstimatedEligEndDt = 
													DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1));
												return tsEstimatedEligEndDt;
											}
											tsEstimatedEligEndDt = egDataHandler.getEligDetailUnAuthCurrEDM()
												.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt();
											return tsEstimatedEligEndDt;
										}
										if (DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt())
											.before(egDataHandler.getEligDetailUnAuthCurrEDM().getEdCaseRecertDatesCargo()[0]
												.getRecertReviewDueDt())) {
											tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt());
											return tsEstimatedEligEndDt;
										}
										tsEstimatedEligEndDt = egDataHandler.getEligDetailUnAuthCurrEDM()
											.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt();
									}
									// If the cap condition fails, the end of the second month
									// after the due date is returned unchanged.
									return tsEstimatedEligEndDt;
								}
							}
						}
					} else if (
						(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") 
						|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC"))) {
						// Generate 7th month end dates based on the grant or US entry dates of the client individuals.
						// If multiple 7th month end dates evolve, the first one not before the max EDM month is taken,
						// otherwise the one from the last entry date found.
						
						//Start from 01/01/1900 so that any grant or entry date is taken as higher.
						Timestamp tsHighestEntryDt = null;
						// Any real grant or entry date is after this floor, so the first dated
						// client always enters the list.
						tsHighestEntryDt = DateComparisons.getDate("01/01/1900");
						int iLength = 0;
						iLength = aEdIndvEligibilityCargo.length;
						boolean bFlag = false;
						// Dates are added only when higher than every earlier one, so this list is
						// ascending and its last entry is the highest.
						ArrayList alTemp = new ArrayList();
						//Based on existing EDM eligibility list, find the MAX EDM end date to compare with eligibility end date.
						Timestamp tsMaxEDM = detMaxEDM(egDataHandler.getEligDetail());
						Map hmDcIndividualAlien = null;
						for (int i = 0; i < iLength; ++i) {
							//Determine only for appropriates i.e., only for client individuals
							//exclude all others
							if (aEdIndvEligibilityCargo[i].getGroupInd() != (char) 0
								&& aEdIndvEligibilityCargo[i].getGroupInd() == 'C') {
								hmDcIndividualAlien = NFUtil.detDcIndividualAlienInfoMonthlyHM(egDataHandler, nfDataHandler);
								if (hmDcIndividualAlien.containsKey(new Long(aEdIndvEligibilityCargo[i].getIndvId()))) {
									//Find the highest grant date, or else the highest US entry date
									if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
										.getGrantDt() != null) {
										if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
											.getGrantDt().after(tsHighestEntryDt)) {
												tsHighestEntryDt = 
												((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
													.getGrantDt();
												alTemp.add(tsHighestEntryDt);
										}
									} else if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
										.getUsEntryDt() != null) {
											if (((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
												.getUsEntryDt().after(tsHighestEntryDt)) {
													tsHighestEntryDt = 
													((DcIndividualAlienCargo)hmDcIndividualAlien.get(new Long(aEdIndvEligibilityCargo[i].getIndvId())))
														.getUsEntryDt();
													alTemp.add(tsHighestEntryDt);
											}
									}
								}
							}
						}
						//Find the 7th month date based on each highest entry date found.
						Timestamp[] arrTsHighest = 
							(Timestamp[]) alTemp.toArray(new Timestamp[alTemp.size()]);
						int iHighestLength = arrTsHighest.length;
						int iEstYear = 0, iEstMth = 0, iRunYear = 0, iRunMth = 0;
						//Look through all the 7th month dates and take the first one not before the max EDM month
						for (int i = iHighestLength - 1; i >= 0; i--) {
							iEstYear = DateComparisons.getYYYY(DateComparisons.addMonths(arrTsHighest[i], 7));
							iEstMth = DateComparisons.getMM(DateComparisons.addMonths(arrTsHighest[i], 7));
							iRunYear = DateComparisons.getYYYY(tsMaxEDM);
							iRunMth = DateComparisons.getMM(tsMaxEDM);
							
							// For example, an entry date in March gives October. That is taken
							// when the max EDM month is October or earlier.
							if (iEstYear > iRunYear) {
								tsEstimatedEligEndDt = DateComparisons.addMonths(arrTsHighest[i], 7);
								bFlag = true;
								break;
							}
								else if (iEstYear == iRunYear){
									if (iEstMth >= iRunMth) {
										tsEstimatedEligEndDt = DateComparisons.addMonths(arrTsHighest[i], 7);
										bFlag = true;
										break;
									}
								}
						}
						//If no such date was found, take the 7th month date of the last entry date found
						if ((bFlag == false) && (arrTsHighest.length > 0)) {
							tsEstimatedEligEndDt = DateComparisons.addMonths(arrTsHighest[arrTsHighest.length - 1], 7);
						}
						//For TP20 and TP07 the estimated eligibility end date of the last authorized previous EDM is kept
						//if it is after the eligibility begin date, otherwise it is counted from the eligibility begin date.
					}	else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP20")) {
						
						// The previous authorized EDM must be loaded into the handler before it is
						// read below.
						egDataHandler.detEligDetailLastAuthPrevEDM(
							egDataHandler.getEligDetail()[1], aEdEligibilityCargo);
						
						// The earlier estimate is kept only if it is strictly after the
						// eligibility begin date. Otherwise it is the begin date plus three
						// months.
						if (egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0]
							.getEstimatedEligEndDt() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0]
								.getEstimatedEligEndDt().after(aEdEligibilityCargo.getEligibilityBegDt())) {
								tsEstimatedEligEndDt = 
								egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt();
						} else {
							tsEstimatedEligEndDt = DateComparisons.addMonths(aEdEligibilityCargo.getEligibilityBegDt(), 3);								
						}
					} else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP07")) {
						// For TP07 estimation_eligibility_end_date = 
						//eligibility_begin_date + 11 numbers of months
						egDataHandler.detEligDetailLastAuthPrevEDM(
							egDataHandler.getEligDetail()[1], aEdEligibilityCargo);
					
						// Same rule as TP20, but the fallback is the begin date plus 11 months.
						if (egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM() != null
							&& egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt().after(aEdEligibilityCargo.getEligibilityBegDt())) {
								tsEstimatedEligEndDt = 
									egDataHandler.getEligDetailLastAuthPrevEDM().getEdEligibilityCargo()[0].getEstimatedEligEndDt();
						} else {
							tsEstimatedEligEndDt = DateComparisons.addMonths(aEdEligibilityCargo.getEligibilityBegDt(), 11);
						}
					} else if ((aEdEligibilityCargo.getProgramCd().equals("MA")) 
								&& (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RUMM"))) {
						// RUMM is tested before the general MA rule, so it is cleared even when
						// the prior medical code is P0.
						tsEstimatedEligEndDt = null;
						aEdEligibilityCargo.setCertEndDt(null);
					}else  if ((aEdEligibilityCargo.getProgramCd().equals("MA")) 
								&& (!aEdEligibilityCargo.getPriorMedicalCd().equals("P0"))) {
						//if its MA-MN then it will not have any certification period
						aEdEligibilityCargo.setCertEndDt(null);
					}
					else if(aEdEligibilityCargo.getProgramCd().equals("ME")&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("SSIT")){
						//SSI-T-CH tsEstimatedEligEndDt will be 1 month after eligibility begin dt
						tsEstimatedEligEndDt = DateComparisons.addMonths(aEdEligibilityCargo.getEligibilityBegDt(),1);
					} else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01") && aEdEligibilityCargo.getEfipEligSw() == 'Y' )
					{
						//For TP01 and EFIP, certification will end at the end of the 2nd month
						//based on payment begin date
						tsEstimatedEligEndDt = DateComparisons.addMonths(
									DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()),2);
					}
					//********* START FOR MEDICAL CMA DETERMINATION **********************************//
					else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44") || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("HKEM"))
					{
						// The method returns null for these types.
						detCMACertificationPeriod(aEdEligibilityCargo, aEdIndvEligibilityCargo, egDataHandler, nfDataHandler);
					}
					//********* END FOR MEDICAL CMA DETERMINATION **********************************//
				}		
			}catch(Exception ex){
				EDBCLogger.writeExceptionStackTrace(
					"edbc",
					7,
					ex);
				throw new EDBCException(
					EDBCException.MAJOR,
					"EdUtil",
					"perform6010_080",
					ex);
			}
		return tsEstimatedEligEndDt;
	}
	
	public static Timestamp perform6010_085(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aEdIndvEligibilityCargo,
		EdCaseRecertDatesCargo[] aEdCaseRecertDates,
		DcCaseProgramCargo aDcCaseProgramCargo,
		EdEligFsBudgetCargo[] aEdEligFsBudget,
		EgDataHandler egDataHandler,
		NFDataHandler nfDataHandler) throws EDBCException {
			Timestamp tsEstimatedEligEndDt = null;
			Timestamp tsEligibilityBegDt = null;
			Timestamp tsEligibilityBegDtPlus5Mths = null;
			//Set Eligibility Beginning Date here as it has been calculated as per procedure logic.
			tsEligibilityBegDt = egDataHandler.getTsDateToBeUsedForFSEstEligEndDt();
			if(tsEligibilityBegDt != null)
			{
				// For example, a begin date in January gives the last day of June.
				tsEligibilityBegDtPlus5Mths = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(tsEligibilityBegDt, 5));
			}
			//TP06
			if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null
				&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP06")) {
					tsEstimatedEligEndDt = tsEligibilityBegDtPlus5Mths;
					//If case has an indicated individual in tanf payee parent.
					//Determine TANP payee parent is still in receipt and also not an
					//ORC.					
					if (detTanfPayeeParentORC(aEdIndvEligibilityCargo, egDataHandler) 
						&& (aEdCaseRecertDates != null)) {
							Timestamp tsRecertReviewDueDtMonthEnd = null;
							/*Traverse recert table for a TF recert due date (month end) on or after
							 * eligibility begin date + 5 months.
							 */						
							for (int i = 0; i < aEdCaseRecertDates.length; i++) {
								 // A row without a due date keeps the month end computed for the
								 // previous row.
								 if (aEdCaseRecertDates[i].getRecertReviewDueDt() != null) {
									tsRecertReviewDueDtMonthEnd = 
										DateComparisons.getLastDayOfDate(aEdCaseRecertDates[i].getRecertReviewDueDt());
								 }
									
								// Only TF rows with a due month end on or after the begin date
								// plus five months stop the scan. Other rows are skipped.
								if (((tsRecertReviewDueDtMonthEnd != null 
									&& tsRecertReviewDueDtMonthEnd.after(
										tsEligibilityBegDtPlus5Mths)) 
									|| (tsRecertReviewDueDtMonthEnd != null 
										&& tsRecertReviewDueDtMonthEnd.equals(
											tsEligibilityBegDtPlus5Mths))) && 
												(aEdCaseRecertDates[i].getProgramCd() != null 
												&& aEdCaseRecertDates[i].getProgramCd().equals("TF"))) {
									if (((tsRecertReviewDueDtMonthEnd != null 
									&& tsRecertReviewDueDtMonthEnd.after(
										tsEligibilityBegDtPlus5Mths)) 
									|| (tsRecertReviewDueDtMonthEnd != null 
										&& tsRecertReviewDueDtMonthEnd.equals(
											tsEligibilityBegDtPlus5Mths))) && 
												(aEdCaseRecertDates[i].getProgramCd() != null 
												&& aEdCaseRecertDates[i].getProgramCd().equals("TF"))) {
													tsEstimatedEligEndDt = tsEligibilityBegDtPlus5Mths;
											return tsEstimatedEligEndDt;
									} else {												
											tsEstimatedEligEndDt = tsRecertReviewDueDtMonthEnd;
											return tsEstimatedEligEndDt;
									}
								} 
							}
						}
			} else if (
				(aEdEligibilityCargo.getTypeOfAssistanceCd() != null 
				&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP09"))) {
					// TP09 delegates to the FS calculation with no notice reasons, previous month
					// or income details. Types other than TP06 and TP09 return null.
					tsEstimatedEligEndDt = 
						perform6010_090(
							aEdEligibilityCargo,
							aEdIndvEligibilityCargo,
							aDcCaseProgramCargo,
							aEdEligFsBudget,
							nfDataHandler,
							egDataHandler,
							null,
							null,
							null);
			}
			return tsEstimatedEligEndDt;
	}


    /**
     * Returns true when the target individual appears with inclusion reason MPA or OCT in a TF
     * program on any previous-processed edge. The last individual with targetSw 'Y' is used; with
     * none, the id stays 0. A null edge array gives false.
     */
    public static boolean detTanfPayeeParentORC(EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, EgDataHandler egDataHandler)
            throws EDBCException{
        boolean isTanfPayeeParentORC = false;
        EligDetail[] arrEligDetailPrevProcLocal = egDataHandler.getEligDetailUAProcTfFmaCurrEDMEdges();
        int iLengthPrevProc = 0;
        if(arrEligDetailPrevProcLocal != null){
            iLengthPrevProc = arrEligDetailPrevProcLocal.length;
        }
        int iLengthIndvCurr = aEdIndvEligibilityCargo.length;
        long lIndvId = 0;
        for(int k=0; k < iLengthIndvCurr;k++){
            if (aEdIndvEligibilityCargo[k].getTargetSw() == 'Y'){
                lIndvId = aEdIndvEligibilityCargo[k].getIndvId();
            }
        }
        int iLengthIndv = 0;
        for(int i=0; i < iLengthPrevProc;i++){
            iLengthIndv = 0;
            iLengthIndv = arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo().length;
            // Only the first eligibility cargo's program code is checked, so each edge must hold
            // at least one.
            if(arrEligDetailPrevProcLocal[i].getEdEligibilityCargo()[0].getProgramCd().equals("TF")){
                for (int j=0; j < iLengthIndv; j++){
                    if ((arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo()[j].getInclusionRsnCd().equals("MPA") || arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo()[j].getInclusionRsnCd().equals("OCT")) && lIndvId == arrEligDetailPrevProcLocal[i].getEdIndvEligibilityCargo()[j].getIndvId()){
                        isTanfPayeeParentORC = true;
                        // The break leaves only this edge's individual loop; the outer loop keeps
                        // scanning, but the result cannot go back to false.
                        break;
                    }
                }
            }
        }
        return isTanfPayeeParentORC;
    }

    public static Timestamp perform6010_090(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, DcCaseProgramCargo aDcCaseProgram, EdEligFsBudgetCargo[] aEdEligFsBudget, NFDataHandler nfDataHandler, EgDataHandler egDataHandler, EdEligNoticeReasonsCargo edEligNoticeReasonCargo, EdEligibilityCargo edEligibilityCargoPrevMonth, EdIndvIncDtlsCargo[] edIndvIncDtlsCargo )
            throws EDBCException{
        Timestamp tsEstimatedEligEndDt = null;                 //initialise the return value
        boolean estEligFlag24 = false;
        boolean agedAndDisabledIndvFlag =false;
        boolean isEarnedIncome = true;
        boolean midCertShortSwFlagByDriver = false;
        boolean earnigsReported = false;

        DiFsCertification diFsCertification = new DiFsCertification();
        DcCaseMiscInfoCargo dcCaseMiscInfoCargo = null;
        if(nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo() != null &&
                nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo().length > 0) {
            dcCaseMiscInfoCargo =  nfDataHandler.getIndivNonFinInfo().getDcCaseMiscInfoCargo()[0];
        }
        DcCaseProgramIndvCargo[]    dcCasePgmIndvCargo = null;
        boolean miCapindv = false;
        if(nfDataHandler.getIndivNonFinInfo() != null) {
            dcCasePgmIndvCargo = nfDataHandler.getIndivNonFinInfo().getDcCaseProgramIndvCargo();
        }
        if(dcCasePgmIndvCargo != null) {
            // check the first individual for FS with form code MC.
            int len=0;
            // Only the first program-individual row is examined; a matching FS row with form code
            // MC later in the array does not set miCapindv.
            if(len < dcCasePgmIndvCargo.length &&
                    dcCasePgmIndvCargo[len].getProgCd().equalsIgnoreCase("FS") &&
                    dcCasePgmIndvCargo[len].getMaFormCd() != null &&
                    dcCasePgmIndvCargo[len].getMaFormCd().equalsIgnoreCase("MC") ) {
                miCapindv = true;
            }
        }

        // certification ends on the last day of the 35th month after payment_beg_dt
        if(miCapindv && aEdEligibilityCargo.getCertEndDt() == null ) {
            tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                    aEdEligibilityCargo.getPaymentBegDt(), 35 ));
            aEdEligibilityCargo.setCertEndDt(tsEstimatedEligEndDt);
            // The early return skips both verifications below. When a certification end date
            // already exists, this case falls through to the normal rules.
            return tsEstimatedEligEndDt;
        }

        isEarnedIncome = diFsCertification.verifyEarnings(aEdEligibilityCargo, aEdIndvEligibilityCargo, aEdEligFsBudget, nfDataHandler, egDataHandler, edEligibilityCargoPrevMonth,edIndvIncDtlsCargo);
        agedAndDisabledIndvFlag = diFsCertification.verifyDisablityAndAge(aEdEligibilityCargo, aEdIndvEligibilityCargo, aEdEligFsBudget, nfDataHandler, egDataHandler, edEligibilityCargoPrevMonth);
        // A 24-month certification needs no earned income together with the aged/disabled flag.
        // Both verifications run on every call past the early return.
        if(!isEarnedIncome && agedAndDisabledIndvFlag) {
            estEligFlag24 = true;
        }

        if(estEligFlag24)
        {
            if ( aEdEligibilityCargo.getCertEndDt() == null )
            {
                // When the previous month was denied with EL3032, the certification end date
                // is counted from the previous month's payment begin date.
                if(  (edEligibilityCargoPrevMonth != null && edEligibilityCargoPrevMonth.getCgStatusCd() != null
                        && edEligibilityCargoPrevMonth.getCgStatusCd().equalsIgnoreCase("DN"))
                        && ( edEligNoticeReasonCargo != null && edEligNoticeReasonCargo.getFailureReasonCode() != null
                        && edEligNoticeReasonCargo.getFailureReasonCode().indexOf( "EL3032" ) != -1 ) )
                {
                    // Only the certification end counts from the previous month's payment begin
                    // date; the mid-certification date below still counts from the current one.
                    // Example: current begin in month M gives certification end in month M+22 and
                    // mid-certification in month M+11.
                    tsEstimatedEligEndDt =  DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                            edEligibilityCargoPrevMonth.getPaymentBegDt(), 23 ));
                }
                else
                {
                    // Adding 23 months and taking the last day gives a 24-month span counting the
                    // begin month. The mid-certification date at 11 months marks the end of the
                    // first 12.
                    tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                            aEdEligibilityCargo.getPaymentBegDt(), 23 ));
                }
                aEdEligibilityCargo.setCertEndDt( tsEstimatedEligEndDt );
                aEdEligibilityCargo.setMidCertEndDt( DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                        aEdEligibilityCargo.getPaymentBegDt(), 11 )));

            }
        }
        else
        {
            if ( aEdEligibilityCargo.getCertEndDt() == null  )
            {
                // The default certification is 12 months. SR1 and unstable circumstances then
                // adjust it, and SR1 wins when both apply.
                aEdEligibilityCargo.setCertEndDt(DateComparisons.getLastDayOfDate( DateComparisons.addMonths
                        (aEdEligibilityCargo.getPaymentBegDt(), 11 )));
                if(aEdEligibilityCargo.getSimplifiedReportingGrpCd() != null && aEdEligibilityCargo.getSimplifiedReportingGrpCd().equals("SR1") ){
                    tsEstimatedEligEndDt =  DateComparisons.getLastDayOfDate( DateComparisons.addMonths(
                            aEdEligibilityCargo.getPaymentBegDt(), 5 ));
                    // SR1 keeps the 12-month certification and returns the 6-month semi-annual
                    // review date instead.
                    aEdEligibilityCargo.setSemiAnnualReviewDt(tsEstimatedEligEndDt);
                }else if(dcCaseMiscInfoCargo != null && dcCaseMiscInfoCargo.getUnstableCircSw() == 'Y'){
                    // Unstable circumstances shorten the certification to 3 months, the begin
                    // month plus two, replacing the 12-month value just set.
                    aEdEligibilityCargo.setCertEndDt(DateComparisons.getLastDayOfDate( DateComparisons.addMonths
                            (aEdEligibilityCargo.getPaymentBegDt(), 2 )));
                    tsEstimatedEligEndDt =  DateComparisons.getLastDayOfDate( DateComparisons.addMonths
                            (aEdEligibilityCargo.getPaymentBegDt(), 2 ));
                }else{
                    tsEstimatedEligEndDt =  aEdEligibilityCargo.getCertEndDt();
                }
            }
            else
            {
                // Existing certification with a mid-certification date: shorten it when the
                // budget shows a change in income or no aged/disabled individual.
                if (aEdEligibilityCargo.getMidCertEndDt() != null &&
                        (EdDriverHelper.isNetIncomeAmount(aEdEligFsBudget) || !agedAndDisabledIndvFlag || EdDriverHelper.isUnEarIncomeNotEqual(aEdEligFsBudget)  ))
                {
                    if(	EdDriverHelper.isNetIncomeAmount(aEdEligFsBudget) )
                    {
                        Timestamp temp_date = null;
                        // Example: a run in month R gives the last day of month R+11, a 12-month
                        // span from the run month.
                        Timestamp edbcRunDtPlus11Months = DateComparisons.addMonths( aEdEligibilityCargo.getEdbcRunDt(), 11);
                        edbcRunDtPlus11Months = DateComparisons.getLastDayOfDate( edbcRunDtPlus11Months);
                        // The case moves to SR1 only when a fresh 12-month span from the run date
                        // ends no later than the existing certification end. Otherwise the end
                        // date is left as is, only the shorten switch is set, and the returned
                        // value stays null.
                        if ( DateComparisons.dateLTEQDateInTimestamp( edbcRunDtPlus11Months, aEdEligibilityCargo.getCertEndDt()) )
                        {
                            tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths( aEdEligibilityCargo.getEdbcRunDt(), 5 ) );
                            aEdEligibilityCargo.setSemiAnnualReviewDt( tsEstimatedEligEndDt);
                            aEdEligibilityCargo.setSimplifiedReportingGrpCd( "SR1" );
                            aEdEligibilityCargo.setCertEndDt( edbcRunDtPlus11Months);
                            // temp_date is null, so this clears the mid-certification date once
                            // the case moves to SR1.
                            aEdEligibilityCargo.setMidCertEndDt( temp_date );
                            aEdEligibilityCargo.setMidCertificationShortenSw( 'Y' );
                            midCertShortSwFlagByDriver = true;
                            earnigsReported = true;
                        }
                        else
                        {
                            aEdEligibilityCargo.setMidCertificationShortenSw( 'Y' );
                            midCertShortSwFlagByDriver = true;
                            earnigsReported = true;
                        }

                    }

                    // This is reached when the mid-certification condition held only through the
                    // aged/disabled flag or isUnEarIncomeNotEqual. The certification then ends on
                    // the last day of the month after the run month, and the mid-certification
                    // date is dropped.
                    if (!earnigsReported)
                    {
                        tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate( DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1 ) );
                        aEdEligibilityCargo.setCertEndDt( tsEstimatedEligEndDt );
                        aEdEligibilityCargo.setMidCertEndDt( null );
                        aEdEligibilityCargo.setMidCertificationShortenSw( 'Y' );
                        midCertShortSwFlagByDriver = true;
                    }

                }
            }
        }

        // This block handles a shorten switch already set to 'Y' on the cargo before this call.
        // midCertShortSwFlagByDriver keeps it from overriding a decision made above in the same
        // call, such as the path that sets the switch but keeps the mid-certification date.
        if (aEdEligibilityCargo.getMidCertEndDt() != null && midCertShortSwFlagByDriver == false && aEdEligibilityCargo.getMidCertificationShortenSw()	==	'Y')
        {
            // mid-certification required - end the certification on the last day of the month after the EDBC run date
            aEdEligibilityCargo.setCertEndDt( DateComparisons.getLastDayOfDate( DateComparisons.addMonths(aEdEligibilityCargo.getEdbcRunDt(), 1 ) ));
            aEdEligibilityCargo.setMidCertEndDt( null );
            tsEstimatedEligEndDt = aEdEligibilityCargo.getCertEndDt();
        }

        return tsEstimatedEligEndDt;
    }

    /**
     * Estimated eligibility end for FS, measured from egDataHandler's FS estimate date.
     */
    public static Timestamp perform6010_091
            (EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aEdIndvEligibilityCargo, EdEligFsBudgetCargo[] aEdEligFsBudget , EgDataHandler egDataHandler){
        {
            Timestamp tsEstimatedEligEndDt = null;              //initialise the return value
            int iLength = 0;

            // for ABAWD- set estimated elig end date to the end of the month 2 months later
            if ( aEdEligibilityCargo.getAbawdSw() == 'Y' )
            {
                tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(
                        egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 2 ) );
                aEdEligibilityCargo.setEstimatedEligEndDt( tsEstimatedEligEndDt );
            }

            // self-employment income deductions give an 11 month estimate
            if ( aEdEligFsBudget != null && ((aEdEligFsBudget[0].getSeIncEligEidAmt() > 0.0) || (aEdEligFsBudget[0].getSeIncIneligEidAmt() > 0.0))  )
            {
                tsEstimatedEligEndDt = DateComparisons.addMonths ( egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 11 );
            }
            else
            {
                int count = 0;
                iLength = aEdIndvEligibilityCargo.length;
                for (int i=0; i< iLength;i++) {
                    // 780 months is 65 years, so a member counts from 65 years and 1 month, or
                    // when disabled. Only case group ('C') members count.
                    if(aEdIndvEligibilityCargo[i].getGroupInd() != 0 && aEdIndvEligibilityCargo[i].getGroupInd() == 'C'  &&
                            ( aEdIndvEligibilityCargo[i].getAgeInMonths() > 780 || (aEdIndvEligibilityCargo[i].getDisabilitySw() != 0
                                    && aEdIndvEligibilityCargo[i].getDisabilitySw() == 'Y') ) )
                    {
                        count ++;
                    }
                }

                // detGroupSize counts every 'C' member into cgSize, so it must run first. Equality
                // then means every case group member is aged or disabled, which gives 11 months
                // instead of 5.
                if ( aEdEligibilityCargo.getCgSize() == count)
                {
                    if( aEdEligibilityCargo.getEligibilityBegDt() != null )
                    {
                        tsEstimatedEligEndDt =  DateComparisons.addMonths ( egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 11 );
                    }
                }
                else
                {
                    if( aEdEligibilityCargo.getEligibilityBegDt() != null )
                    {
                        tsEstimatedEligEndDt =  DateComparisons.addMonths ( egDataHandler.getTsDateToBeUsedForFSEstEligEndDt(), 5 );
                    }
                }
            }

            return tsEstimatedEligEndDt;
        }

    }

    /**
     * Benefit status CE is tested first, so it wins over a DN or TN case group status. Any runtime
     * exception, including a null cargo, is rethrown as EDBCException.
     */
    public void detActionCode (EdEligibilityCargo aEdEligibilityCargo, EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo)
            throws EDBCException{
        try{
            /* Benefit status CE: Action Code = A
               Case group status DN: Action Code = D
               Case group status TN: Action Code = T
               Otherwise: Action Code = C
            */
            if (aEdEligibilityCargo.getBenefitStatus() != null && aEdEligibilityCargo.getBenefitStatus().equals("CE")){
                aEdEligNoticeReasonsCargo.setActionCode( 'A' );
            }
            else if(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("DN")){
                aEdEligNoticeReasonsCargo.setActionCode( 'D' );
            }
            else if(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("TN")){
                aEdEligNoticeReasonsCargo.setActionCode( 'T' );
            }
            else {
                aEdEligNoticeReasonsCargo.setActionCode( 'C' ); // default
            }
        }
        catch(java.lang.Exception ex ){
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detActionCode", ex);
        }
    }

    /**
     * This reads the action code, so detActionCode must run first. The checks are independent, so
     * a denied case with benefit status IN gets both EL5002 and EL5003.
     */
    public void perform6020_015 (EdEligibilityCargo aEdEligibilityCargo, EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo) {
        String sFailureReasonCode = null;
        sFailureReasonCode = aEdEligNoticeReasonsCargo.getFailureReasonCode();
        // The empty fallback is used only where the cargo's code is null, so the appended code
        // then stands alone. Once one code is added, later ones go through lookForEL5Series.
        if(sFailureReasonCode == null){sFailureReasonCode = "";}
        /*
         * Deny or terminate: add EL5002 to the failure reason code.
         * Benefit status IN: add EL5003.
         * Benefit status DE: add EL5004.
         * Benefit status SU: add EL5005.
         * When a failure reason code already exists, the code is merged into it.
         */

        if(aEdEligNoticeReasonsCargo.getActionCode() == 'D' || aEdEligNoticeReasonsCargo.getActionCode() == 'T'){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                String lookForEL5Series = lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5002");
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5002");
            }
        }
        if(aEdEligibilityCargo.getBenefitStatus() != null &&aEdEligibilityCargo.getBenefitStatus().equals("IN")){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5003") );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5003");
            }
        }
        if(aEdEligibilityCargo.getBenefitStatus() != null &&aEdEligibilityCargo.getBenefitStatus().equals("DE")){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5004") );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5004");
            }
        }
        if(aEdEligibilityCargo.getBenefitStatus() != null &&aEdEligibilityCargo.getBenefitStatus().equals("SU")){
            if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
                aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForEL5Series(aEdEligNoticeReasonsCargo, "EL5005") );
            }else{
                aEdEligNoticeReasonsCargo.setFailureReasonCode( sFailureReasonCode + "EL5005");
            }
        }

        // normalize the resulting failure reason code
        if(aEdEligNoticeReasonsCargo.getFailureReasonCode() != null){
            aEdEligNoticeReasonsCargo.setFailureReasonCode( lookForELTestSeries( aEdEligNoticeReasonsCargo ) );
        }
    }

    /**
     * 'C' members count toward both case group and EDG sizes, 'E' members only toward EDG, and any
     * other indicator toward neither. Example: C, C, E, X gives cgSize 2 and edgSize 3.
     */
    public void detGroupSize(EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo, EdEligibilityCargo aEdEligibilityCargo)
            throws EDBCException{
        long lCGCount = 0;
        long lEGCount = 0;
        int iLength = 0;
        try{
            iLength = arrEdIndvEligibilityCargo.length;
            for (int i=0; i< iLength;i++) {
                if (arrEdIndvEligibilityCargo[i].getGroupInd() == 'C'){
                    lCGCount += 1;
                    lEGCount += 1;
                }
                else if(arrEdIndvEligibilityCargo[i].getGroupInd() == 'E'){
                    lEGCount += 1;
                }
            }
            aEdEligibilityCargo.setCgSize( lCGCount );
            aEdEligibilityCargo.setEdgSize( lEGCount );
        }
        catch(java.lang.Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detGroupSize", e);
        }
    }

    /**
     * Sets the combined payment switch for an FS case requested after the 15th whose current
     * payment begins the month after the request. The previous month's payment must have started
     * mid-month and been either an expedited pass or a failure with EL3032.
     */
    public void detCombinedPaymentSw ( EdEligibilityCargo aCurrEdEligibilityCargo, EdEligibilityCargo aPrevEdEligibilityCargo, EligDetail aEligDetailPrevMth, DcCaseProgramCargo aDcCaseProgramCargo)
            throws EDBCException{
        try
        {
            java.sql.Timestamp tsRequestDt = null;

            // Find the request date from FS program.
            // set the request date to tsRequestDt
            if ( aDcCaseProgramCargo != null && aDcCaseProgramCargo.getProgCd().equals("FS") )
            {
                tsRequestDt = aDcCaseProgramCargo.getRequestDt();
            }

            // Without an FS program there is no request date, so nothing to do
            if ( tsRequestDt == null ) return;

            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(tsRequestDt);

            if( aPrevEdEligibilityCargo != null &&
                    aPrevEdEligibilityCargo.getPaymentBegDt() != null &&
                    aCurrEdEligibilityCargo.getProgramCd().equals("FS") &&
                    calendar.get(calendar.DAY_OF_MONTH) > 15 &&
                    DateComparisons.getStringMMYYYY(aCurrEdEligibilityCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(
                            DateComparisons.addMonths(tsRequestDt, 1))))
            {

                GregorianCalendar calendarFromPaymentBegDt = new GregorianCalendar();
                calendarFromPaymentBegDt.setTime(aPrevEdEligibilityCargo.getPaymentBegDt());

                // DAY_OF_MONTH is a static Calendar constant, so reading it through calendar still
                // applies to calendarFromPaymentBegDt. A previous payment beginning on day 1 never
                // combines.
                if( calendarFromPaymentBegDt.get(calendar.DAY_OF_MONTH) != 1)
                {
                    if( (aPrevEdEligibilityCargo.getCgEligRsltCd().equals("PS") &&
                            aPrevEdEligibilityCargo.getFsExpeditedSw() == 'Y'	) ||
                            (
                                    aPrevEdEligibilityCargo.getCgEligRsltCd().equals("FL") &&
                                            aEligDetailPrevMth != null &&
                                            aEligDetailPrevMth.getEdEligNoticeReasonsCargo() != null &&
                                            aEligDetailPrevMth.getEdEligNoticeReasonsCargo().length > 0 &&
                                            aEligDetailPrevMth.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().indexOf("EL3032") != -1 ) )
                    {
                        if(  aCurrEdEligibilityCargo.getCgEligRsltCd().equals("PS") )

                        {
                            aCurrEdEligibilityCargo.setCombinedPaymentSw('Y');
                        }

                        else if( aCurrEdEligibilityCargo.getCgEligRsltCd().equals("PE") &&
                                aPrevEdEligibilityCargo.getFsExpeditedSw() == 'Y')

                        {
                            // A PE result is promoted to PS with the expedited switch set only
                            // when the previous month was expedited.
                            aCurrEdEligibilityCargo.setCgEligRsltCd("PS");

                            aCurrEdEligibilityCargo.setCombinedPaymentSw('Y');

                            aCurrEdEligibilityCargo.setFsExpeditedSw('Y');

                        }

                    }


                }
            }

        }

        catch(java.lang.Exception ex ){
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detCombinedPaymentSw", ex);
        }

    }


	public void cleanUpVCL(EligDetail[] aArrEligDetailOutput,
			EgDataHandler egDataHandler) throws EDBCException {

		try {
			if (egDataHandler.getAlEdVerificationChecklistModApp() == null)
				return;

			Iterator itVCL = egDataHandler.getAlEdVerificationChecklistModApp()
					.iterator();

			EdVerificationChecklistCargo cargo = null;
			boolean bEdgFound = false;
			boolean bEdgReprocessSwYesFound = false;
			Map hmEdgesFound = new HashMap();

			int iLength = aArrEligDetailOutput.length;

			// A single Edg with the reprocess switch on blocks all voiding in this call. Each
			// element must be non-null and hold at least one EdEligibilityCargo.
			for (int i = 0; i < iLength; i++) {
				if (aArrEligDetailOutput[i].getEdEligibilityCargo()[0]
						.getEdgReprocessSw() == 'Y') {
					bEdgReprocessSwYesFound = true;
					break;
				}
			}
			int iTempLength = 0;
			int iProcLength = 0;
			EdVerificationChecklistCargo tempCargo = null;
			Iterator itTempVCL = null;
			// If the reprocess switch is on for any Edg, no VCL entry is
			// voided here

			if (!bEdgReprocessSwYesFound) {
				while (itVCL.hasNext()) {
					cargo = (EdVerificationChecklistCargo) itVCL.next();

					// hmEdgesFound caches edg numbers already matched, so later entries for the
					// same edg skip the search. Only entries with VoidSw 'N' are considered.
					if (cargo.getVoidSw() == 'N'
							&& !hmEdgesFound.containsKey(new Long(cargo
									.getEdgNum()))) {

						iTempLength = 0;
						if (aArrEligDetailOutput != null)
							iTempLength = aArrEligDetailOutput.length;
						// Check for EDGNUM match in aEligDetail
						for (int i = 0; i < iTempLength; i++) {

							// The search goes output records first, then processed cargo, then V
							// records, and stops at the first match.
							if (cargo.getEdgNum() == aArrEligDetailOutput[i]
									.getEdEligibilityCargo()[0].getEdgNum()) {
								bEdgFound = true;

								hmEdgesFound.put(new Long(cargo.getEdgNum()),
										new Long(cargo.getEdgNum()));

								break; // break out of for loop since edgnum
										// comparison is done
							}
						}
						if (!bEdgFound) {
							// Check for EDGNUM match in already processed edgs
							// in EdEligibilityCargoProcessed
							iProcLength = 0;
							if (egDataHandler
									.getEdEligibilityCargoProcessed() != null)
								iProcLength = egDataHandler
										.getEdEligibilityCargoProcessed().length;

							for (int j = 0; j < iProcLength; j++) {

								if (cargo.getEdgNum() == egDataHandler
										.getEdEligibilityCargoProcessed()[j]
										.getEdgNum()) {
									bEdgFound = true;

									hmEdgesFound.put(new Long(cargo
											.getEdgNum()), new Long(cargo
											.getEdgNum()));

									break; // break out of for loop since edgnum
											// comparison is done
								}
							}
						}

						if (!bEdgFound)

						{
							// Check for EDGNUM match in EdEligibilityCargoVrecords
							// also

							int iVrecLength = 0;
							if (egDataHandler.getEdEligibilityCargoVrecords() != null) {
								iVrecLength = egDataHandler
										.getEdEligibilityCargoVrecords().length;
							}

							for (int j = 0; j < iVrecLength; j++) {

								if (cargo.getEdgNum() == egDataHandler
										.getEdEligibilityCargoVrecords()[j]
										.getEdgNum()) {
									bEdgFound = true;

									hmEdgesFound.put(new Long(cargo
											.getEdgNum()), new Long(cargo
											.getEdgNum()));

									break; // break out of for loop since edgnum
											// comparison is done
								}
							}


						}

						// No list holds this edg, so every entry for it without a request date is
						// voided, including entries already passed. An unmatched edg is not
						// cached, so later entries for it repeat the search with the same result.
						if (!bEdgFound) {
							// this EDGNUM is not matched in any of our lists
							// so, flag VoidSw of this VCL entry
							itTempVCL = egDataHandler
									.getAlEdVerificationChecklistModApp()
									.iterator();
							while (itTempVCL.hasNext()) {
								tempCargo = (EdVerificationChecklistCargo) itTempVCL
										.next();
								if (tempCargo.getEdgNum() == cargo.getEdgNum()) {
									if (tempCargo.getVclRequestDt() == null) {

										tempCargo.setVoidSw('Y');
									}
								}
							}

						}
						// The flag is declared outside the loop and must be reset here, or one
						// match would keep later unmatched edgs from being voided.
						bEdgFound = false;
					}
				}
			}

		} catch (Exception ex) {
			// Any failure, including a null array or a missing cargo, is logged and rethrown as
			// EDBCException with the original exception.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MINOR, "EdUtil", "cleanUpVCL", ex);
		}

	}

	// //////////////////////////////////////////////////////////////////////////

	/**
	 *
	 * If the due date is blank and the edg(s) are denied, then the VCL entry
	 * is voided.
	 *
	 */
	public void detDeniedEdgForVCL(EgDataHandler aEgDataHandler,
			EligDetail[] aArrEligDetailOutput) throws EDBCException {

		if (aEgDataHandler.getAlEdVerificationChecklistModApp() == null)
			return;

		Iterator itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp()
				.iterator();



		EdVerificationChecklistCargo cargo = null;
		Map hmEdgesChecked = new HashMap();
		boolean edgCheck = false;
		int iLengthEdges = 0;
		EdEligibilityCargo lastCargo = null;

		// A VCL entry is examined only if it has no due date and VoidSw 'N'. Each edg is decided
		// once, and the result is recorded in hmEdgesChecked.
		while (itAlVCL.hasNext()) {
			edgCheck = false;
			cargo = (EdVerificationChecklistCargo) itAlVCL.next();

			if ((cargo.getVclDueDt() == null) && (cargo.getVoidSw() == 'N')
					&& !hmEdgesChecked.containsKey(new Long(cargo.getEdgNum()))) {
				iLengthEdges = aArrEligDetailOutput.length;
				lastCargo = null;

				// The scan walks the EligDetail array in its given order. Each matching record
				// replaces lastCargo until a match that is neither DN/TN nor TP40 stops the scan,
				// so the edg's flag comes from the last match examined. Example for one edg:
				// records DN then TN give 'Y'; DN then a non-TP40 approval give 'N'.
				for (int i = 0; i < iLengthEdges; i++) {
					if (cargo.getEdgNum() == aArrEligDetailOutput[i]
							.getEdEligibilityCargo()[0].getEdgNum() && !edgCheck) {
						lastCargo = aArrEligDetailOutput[i]
								.getEdEligibilityCargo()[0];
					} else if (edgCheck)
						break;

					if (lastCargo != null
							&& (lastCargo.getCgStatusCd().equals("DN") || lastCargo
									.getCgStatusCd().equals("TN")))
						hmEdgesChecked
								.put(new Long(cargo.getEdgNum()), String
										.valueOf('Y'));
					else {
						hmEdgesChecked
								.put(new Long(cargo.getEdgNum()), String
										.valueOf('N'));

						if (lastCargo != null
								&& !(lastCargo.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP40"))) {
							edgCheck = true;
						}
					}
				}
			}
		}

		// Voiding happens in a second pass so every entry of an edg is judged by the same finished
		// flag. This method has no catch, so runtime exceptions reach the caller unwrapped.
		itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp()
				.iterator();
		while (itAlVCL.hasNext()) {
			cargo = (EdVerificationChecklistCargo) itAlVCL.next();

			// This lookup relies on the first pass having stored a flag for every edg whose
			// entries meet these same two conditions. Every entry of an edg flagged 'Y' is voided,
			// not only the entry that triggered the check.
			if ((cargo.getVclDueDt() == null)
					&& (cargo.getVoidSw() == 'N')
					&& ((String) hmEdgesChecked.get(new Long(cargo.getEdgNum())))
							.equals(String.valueOf('Y')))
				cargo.setVoidSw('Y');
		}


	}

	// //////////////////////////////////////////////////////////////////////////

	@Override
	public Map detParamsForEDBCEndProcess(EligDetail[] aArrEligDetailOutput,
			EligDetail aEligDetail) throws EDBCException {

		Map hmParams = new HashMap();
		try {
			// Determine data rqd by rules from other Eligibility objects
			EdEligibilityCargo edEligPrevMonthForFirstEDM = new EdEligibilityCargo();
			EdEligibilityCargo edEligPrevMonthForOtherEDM = new EdEligibilityCargo();
			EdEligibilityCargo edEligPrevPrevMonthForFirstEDM = new EdEligibilityCargo();
			EdEligibilityCargo edEligPrevPrevMonthForOtherEDM = new EdEligibilityCargo();
			EdIndvEligibilityCargo edIndvEligPrevMonthForFirstEDM = new EdIndvEligibilityCargo();
			EdIndvEligibilityCargo[] arrEdIndvEligPrevMonthForOtherEDM = null;

			EligDetail eligDetailPrevMonth = new EligDetail();
			int iEligDetailOutputLength = 0;
			iEligDetailOutputLength = aArrEligDetailOutput.length;

			int iLength = 0;


			if (!( aEligDetail.getEdEligibilityCargo()[0].getProgramCd()
					.equalsIgnoreCase("CD")) ) {
				Timestamp tsLastMthPaymentBegDt = null;
				Timestamp tsPrevPrevLastMthPaymentBegDt = null;
				// Both bounds count back from aEligDetail's payment begin date. A begin date on
				// the 1st of month 6 gives the 1st of month 5 and the 1st of month 4.
				tsLastMthPaymentBegDt = DateComparisons.subMonths(aEligDetail
						.getEdEligibilityCargo()[0].getPaymentBegDt(), 1);
				tsPrevPrevLastMthPaymentBegDt = DateComparisons.subMonths(
						aEligDetail.getEdEligibilityCargo()[0]
								.getPaymentBegDt(), 2);

				// Only the first record that overlaps the previous month is kept, because of the
				// break. A prev-prev candidate has no break, so a later one overwrites an earlier
				// one, and the result depends on array order.
				for (int j = 0; j < iEligDetailOutputLength; j++) {
					/*
					 * 1. Same edg num check 2. prior medical code is not
					 * 'P1','P2','P3' 3. paymentbegdt of the previous eligD is
					 * before paymentbegdt of aEligDetail and its paymentenddt
					 * is null or not before the last month
					 */
					if (aArrEligDetailOutput[j] != null) {
						if (aArrEligDetailOutput[j].getEdEligibilityCargo()[0]
								.getEdgNum() == aEligDetail
								.getEdEligibilityCargo()[0].getEdgNum()) {
							if (!aArrEligDetailOutput[j]
									.getEdEligibilityCargo()[0]
									.getPriorMedicalCd().equals(
											"P1")
									&& !aArrEligDetailOutput[j]
											.getEdEligibilityCargo()[0]
											.getPriorMedicalCd()
											.equals(
													"P2")
									&& !aArrEligDetailOutput[j]
											.getEdEligibilityCargo()[0]
											.getPriorMedicalCd()
											.equals(
													"P3")) {
								// Check for last Calendar Month
								if (aArrEligDetailOutput[j]
										.getEdEligibilityCargo()[0]
										.getPaymentBegDt()
										.before(
												aEligDetail
														.getEdEligibilityCargo()[0]
														.getPaymentBegDt())
										&& (aArrEligDetailOutput[j]
												.getEdEligibilityCargo()[0]
												.getPaymentEndDt() == null
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.after(
																tsLastMthPaymentBegDt)
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.equals(
																tsLastMthPaymentBegDt))) {
									// Find the last Calendar month eligcargo for aEligDetail
									eligDetailPrevMonth = aArrEligDetailOutput[j];
									edEligPrevMonthForOtherEDM = eligDetailPrevMonth
											.getEdEligibilityCargo()[0];
									iLength = 0;
									iLength = aArrEligDetailOutput[j]
											.getEdIndvEligibilityCargo().length;
									// This copies the individual references into a new array of
									// the same length; the elements themselves are not copied.
									arrEdIndvEligPrevMonthForOtherEDM = new EdIndvEligibilityCargo[iLength];
									for (int k = 0; k < iLength; k++) {
										if (eligDetailPrevMonth != null
												&& eligDetailPrevMonth
														.getEdIndvEligibilityCargo() != null) {
											arrEdIndvEligPrevMonthForOtherEDM[k] = eligDetailPrevMonth
													.getEdIndvEligibilityCargo()[k];
										}
									}

									break;

								} else if (aArrEligDetailOutput[j]
										.getEdEligibilityCargo()[0]
										.getPaymentBegDt()
										.before(tsLastMthPaymentBegDt)
										&& (aArrEligDetailOutput[j]
												.getEdEligibilityCargo()[0]
												.getPaymentEndDt() == null
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.after(
																tsPrevPrevLastMthPaymentBegDt)
												|| aArrEligDetailOutput[j]
														.getEdEligibilityCargo()[0]
														.getPaymentEndDt()
														.equals(
																tsPrevPrevLastMthPaymentBegDt))) {
									// Find the Prev-Prev Calendar month eligcargo for aEligDetail
									edEligPrevPrevMonthForOtherEDM = aArrEligDetailOutput[j]
											.getEdEligibilityCargo()[0];
								}
							}
						}
					}

				}
			} else {
				/**
				 * For CD the previous period is the one whose payment end date
				 * is the day before the payment begin date of aEligDetail.
				 */
				Timestamp prevPayPeriodEndDate = null;
				for (int j = 0; j < iEligDetailOutputLength; j++) {
					if (aArrEligDetailOutput[j] != null) {
						if (aArrEligDetailOutput[j].getEdEligibilityCargo()[0]
								.getEdgNum() == aEligDetail
								.getEdEligibilityCargo()[0].getEdgNum()) {
							// This date is the same on every pass. A record qualifies only when
							// its end date matches the day before aEligDetail's begin date. For CD
							// the prev-prev entry always stays the new empty cargo.
							prevPayPeriodEndDate = DateComparisons.subDays(
									aEligDetail.getEdEligibilityCargo()[0]
											.getPaymentBegDt(), 1);
							if (aArrEligDetailOutput[j]
									.getEdEligibilityCargo()[0]
									.getPaymentEndDt() != null
									&& DateComparisons.dateEqualsDateInTimestamp(
											aArrEligDetailOutput[j]
													.getEdEligibilityCargo()[0]
													.getPaymentEndDt(),
											prevPayPeriodEndDate)) {
								eligDetailPrevMonth = aArrEligDetailOutput[j];
								edEligPrevMonthForOtherEDM = eligDetailPrevMonth
										.getEdEligibilityCargo()[0];
								iLength = 0;
								iLength = aArrEligDetailOutput[j]
										.getEdIndvEligibilityCargo().length;
								arrEdIndvEligPrevMonthForOtherEDM = new EdIndvEligibilityCargo[iLength];
								for (int k = 0; k < iLength; k++) {
									if (eligDetailPrevMonth != null
											&& eligDetailPrevMonth
													.getEdIndvEligibilityCargo() != null) {
										arrEdIndvEligPrevMonthForOtherEDM[k] = eligDetailPrevMonth
												.getEdIndvEligibilityCargo()[k];
									}
								}

								break;
							}
						}
					}
				}
			}

			// When no previous record is found, these keys hold new empty objects rather than
			// null. ED_INDV_PREV_MTH_OTHER_EDM is the exception and stays null.
			hmParams.put("ED_ELIG_PREV_MTH_FIRST_EDM",
					edEligPrevMonthForFirstEDM);
			hmParams.put("ED_ELIG_PREV_MTH_OTHER_EDM",
					edEligPrevMonthForOtherEDM);
			hmParams.put("ED_ELIG_PREV_PREV_MTH_FIRST_EDM",
					edEligPrevPrevMonthForFirstEDM);
			hmParams.put("ED_ELIG_PREV_PREV_MTH_OTHER_EDM",
					edEligPrevPrevMonthForOtherEDM);
			hmParams.put("ED_INDV_PREV_MTH_FIRST_EDM",
					edIndvEligPrevMonthForFirstEDM);
			hmParams.put("ED_INDV_PREV_MTH_OTHER_EDM",
					arrEdIndvEligPrevMonthForOtherEDM);
			hmParams.put("ELIG_DETAIL_PREV_MTH", eligDetailPrevMonth);
			hmParams.put("ELIG_DETAIL_PROCCESSED", aEligDetail);
			hmParams.put("ELID_DETAIL_ALL_PROCCESSED", aArrEligDetailOutput);

		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MINOR,
					"EdUtil", "detParamsForEDBCEndProcess", ex);
		}

		return hmParams;
	}

	// //////////////////////////////////////////////////////////////////////////////////
	// Copies the verification checklist entries. An entry without request date
	// is voided unless its EDG has a 'PE' result among the processed or V
	// records, or it is an FS entry of type V017.
	// //////////////////////////////////////////////////////////////////////////////////
	@Override
	public void checkVCLDueDtMakeVoid(EgDataHandler aEgDataHandler)
			throws EDBCException {
		try {
			int iVerChkList = 0;
			if (aEgDataHandler.getEdVerificationChecklistCargo() != null) {
				iVerChkList = aEgDataHandler.getEdVerificationChecklistCargo().length;
			}

			ArrayList alTempVCL = null;

			alTempVCL = new ArrayList();

			EdVerificationChecklistCargo edVCLCargoTemp = null;
			boolean bEdgFound = false;
			int iProcLength = 0;
			int iVoidLength = 0;

			// Each entry is cloned and the clones replace the ModApp list, so later voiding
			// touches only the copies. Entries with a request date are copied unchanged. VoidSw is
			// only ever set to 'Y' here, never cleared.
			for (int j = 0; j < iVerChkList; j++) {
				// Make a copy of the VCL array so that the original remains
				// unaffected
				edVCLCargoTemp = (EdVerificationChecklistCargo) aEgDataHandler
						.getEdVerificationChecklistCargo()[j].clone();

				if (edVCLCargoTemp.getVclRequestDt() == null) {
					// If the processed EligDetail objects array contains a
					// 'PE' result for this edg, or the entry is an FS entry
					// of type V017, don't flag as void
					bEdgFound = false;
					iProcLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoProcessed() != null)
						iProcLength = aEgDataHandler
								.getEdEligibilityCargoProcessed().length;

					for (int k = 0; k < iProcLength; k++) {

						// The V017/FS exemption only counts when a processed record has the same
						// edg number. A V017 FS entry whose edg appears only among the V records
						// is kept only if that record is 'PE'.
						if (edVCLCargoTemp.getEdgNum() == aEgDataHandler
								.getEdEligibilityCargoProcessed()[k]
								.getEdgNum()
								&& (aEgDataHandler
										.getEdEligibilityCargoProcessed()[k]
										.getCgEligRsltCd()
										.equals("PE")||(edVCLCargoTemp.getVclTypeCd().equalsIgnoreCase("V017")
												&& edVCLCargoTemp.getProgramCd().equalsIgnoreCase("FS")))){
							bEdgFound = true;

							break; // break out of for loop since edgnum
									// comparison is done
						}
					}
					// If the Vrecord array contains a 'PE' result for this
					// edg, don't flag as void

					iVoidLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoVrecords() != null)
						iVoidLength = aEgDataHandler
								.getEdEligibilityCargoVrecords().length;

					for (int k = 0; k < iVoidLength; k++) {
						if (edVCLCargoTemp.getEdgNum() == aEgDataHandler
								.getEdEligibilityCargoVrecords()[k].getEdgNum()) {
							if (aEgDataHandler
									.getEdEligibilityCargoVrecords()[k]
									.getCgEligRsltCd()
									.equals(
											"PE")) {
								bEdgFound = true;
								break;
							}
						}
					}

					// After checking both arrays , if EdgNum is not matched
					// then
					// void it
					if (!bEdgFound) {
						edVCLCargoTemp.setVoidSw('Y');
					}
				}
				alTempVCL.add(edVCLCargoTemp);
			} // end of for loop

			aEgDataHandler.setAlEdVerificationChecklistModApp(alTempVCL);

		} catch (Exception ex) {
			// Only the exception's message is passed on here, not the exception itself as in
			// cleanUpVCL.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MINOR,
					"EdUtil", "checkVCLDueDtMakeVoid", ex.getMessage());
		}
	}
	
	// ////////////////////////////////////////////////////////////////////////////
	// Voids VCL entries without request date unless their program has a 'PE'
	// result among the processed or V records
	// ////////////////////////////////////////////////////////////////////////////
	public void checkVCLDueDtMakeVoidPgmBased(EgDataHandler aEgDataHandler)
			throws EDBCException {
		try {
			int iVerChkList = 0;
			if (aEgDataHandler.getEdVerificationChecklistCargo() != null) {
				iVerChkList = aEgDataHandler.getEdVerificationChecklistCargo().length;
			}

			ArrayList alTempVCL = null;

			alTempVCL = new ArrayList();

			EdVerificationChecklistCargo edVCLCargoTemp = null;
			boolean bEdgFound = false;
			int iProcLength = 0;
			int iVoidLength = 0;

			for (int j = 0; j < iVerChkList; j++) {
				// Make a copy of the VCL array so that the original remains
				// unaffected
				edVCLCargoTemp = (EdVerificationChecklistCargo) aEgDataHandler
						.getEdVerificationChecklistCargo()[j].clone();

				if (edVCLCargoTemp.getVclRequestDt() == null) {
					// If the processed EligDetail objects array contains a
					// 'PE' result for this program, don't flag as void
					bEdgFound = false;
					iProcLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoProcessed() != null)
						iProcLength = aEgDataHandler
								.getEdEligibilityCargoProcessed().length;

					for (int k = 0; k < iProcLength; k++) {

						// This is the same rule as checkVCLDueDtMakeVoid, but it matches by
						// program code ignoring case and has no V017 exemption. The result goes to
						// a separate list, and ModApp is left as it is.
						if (edVCLCargoTemp.getProgramCd().equalsIgnoreCase(aEgDataHandler
								.getEdEligibilityCargoProcessed()[k]
								.getProgramCd())
								&& aEgDataHandler
										.getEdEligibilityCargoProcessed()[k]
										.getCgEligRsltCd()
										.equals(
												"PE")) {
							bEdgFound = true;

							break; // break out of for loop since program
									// comparison is done
						}
					}
					// If the Vrecord array contains a 'PE' result for this
					// program, don't flag as void

					iVoidLength = 0;
					if (aEgDataHandler.getEdEligibilityCargoVrecords() != null)
						iVoidLength = aEgDataHandler
								.getEdEligibilityCargoVrecords().length;

					for (int k = 0; k < iVoidLength; k++) {
						if (edVCLCargoTemp.getProgramCd().equalsIgnoreCase(aEgDataHandler
								.getEdEligibilityCargoVrecords()[k].getProgramCd())) {
							if (aEgDataHandler
									.getEdEligibilityCargoVrecords()[k]
									.getCgEligRsltCd()
									.equals(
											"PE")) {
								bEdgFound = true;
								break;
							}
						}

					}

					// After checking both arrays , if the program is not
					// matched then
					// void it
					if (!bEdgFound) {
						edVCLCargoTemp.setVoidSw('Y');
					}
				}
				alTempVCL.add(edVCLCargoTemp);
			} // end of for loop

			aEgDataHandler.setEdVerificationChecklistModAppPgmBased(alTempVCL);

		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MINOR,
					"EdUtil", "checkVCLDueDtMakeVoidPgmBased", ex.getMessage());
		}
	}
	

	// ////////////////////////////////////////////////////////////////////////////
	// function to move VCL entries that are to be deleted into the filtered VCL
	// of the data handler
	// ////////////////////////////////////////////////////////////////////////////

	@Override
	public void detEdVerificationChecklistFiltered(
			EgDataHandler aEgDataHandler, long aLEdgNum,
			boolean aBVCLFilterFlag, boolean bNFModuleFlg)
			throws EDBCException {

		try {
			ArrayList alTemp = new ArrayList();
			EdCaseRecertDatesCargo[] arrEdCaseRecert = null;

			EligDetail aEligUnauthCurEdm = aEgDataHandler
					.getEligDetailUnAuthCurrEDM();
			if (aEligUnauthCurEdm != null) {
				arrEdCaseRecert = aEligUnauthCurEdm
						.getEdCaseRecertDatesCargo();
			}

			EdVerificationChecklistCargo edVCLTemp = null;

			// 1. Get data from VCL in case version
			if (aEgDataHandler.getAlEdVerificationChecklistModApp() != null) {
				Iterator alIterator = aEgDataHandler
						.getAlEdVerificationChecklistModApp().iterator();
				while (alIterator.hasNext()) {
					edVCLTemp = (EdVerificationChecklistCargo) alIterator
							.next();

					// With the NF flag set, an entry also needs a null valid source received date.
					// The continue keeps NF entries away from the general rule below.
					if (bNFModuleFlg) {
						if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
								.getVoidSw() == 'P'))
							if (((edVCLTemp.getValidSourceRcvDt() == null) 
								&& ((edVCLTemp.getDeleteBySupervisorInd() == 'P'))
								&& ((edVCLTemp.getEdgNum() == aLEdgNum))))
								{
								// copy it to alTemp
								alIterator.remove();
								alTemp.add(edVCLTemp);
							}
						continue;
					} else if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
							.getVoidSw() == 'P')
							&& (edVCLTemp.getDeleteBySupervisorInd() == 'P')
							&& (edVCLTemp.getEdgNum() == aLEdgNum)) {

						// Removal goes through the iterator, because removing through the list
						// during this loop would break iteration. Matching entries move out of
						// ModApp into the filtered list.
						alIterator.remove();
						alTemp.add(edVCLTemp);
					}

				} // end of while loop

				// The filtered list is replaced on every call, even when nothing matched. When
				// ModApp is null it is left untouched.
				aEgDataHandler.setAlEdVerificationChecklistFiltered(alTemp);
			} // end of if statement
		} catch (Exception ex) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
			throw new EDBCException(EDBCException.MINOR,
					"EdUtil", "detEdVerificationChecklistFiltered",
					ex.getMessage());
		}

	}


    /**
     * Method detEdVerificationChecklistFiltered <br><br>
     * Purpose: Filter program based checklist records
     *
     * @param aEgDataHandler : Data Handler object
     * @param sPgmCd         : Program Code
     */
    public void detEdVerificationChecklistFiltered(
            EgDataHandler aEgDataHandler, String sPgmCd,
            boolean aBVCLFilterFlag, boolean bNFModuleFlg)
            throws EDBCException {
        ArrayList alTemp = new ArrayList();
        try {
            EdCaseRecertDatesCargo[] arrEdCaseRecert = null;
            EligDetail aEligUnauthCurEdm = aEgDataHandler
                    .getEligDetailUnAuthCurrEDM();
            if (aEligUnauthCurEdm != null)
                arrEdCaseRecert = aEligUnauthCurEdm.getEdCaseRecertDatesCargo();

            EdVerificationChecklistCargo edVCLTemp = null;

            if (aEgDataHandler.getEdVerificationChecklistModAppPgmBased() != null) {

                for (Iterator alIterator = aEgDataHandler
                        .getEdVerificationChecklistModAppPgmBased()
                        .iterator(); alIterator.hasNext();) {
                    edVCLTemp = (EdVerificationChecklistCargo) alIterator
                            .next();

                    //Off-line Nonfinancial criteria
                    if (bNFModuleFlg) {
                        // Off-line nonfinancial mode keeps records with void switch 'N' or 'P'
                        // whose validation source has not been received. A record's program must
                        // equal sPgmCd, or be "MA" when sPgmCd is "ME". When sPgmCd is "MC", a
                        // record from any program qualifies. Program codes must be non-null or the
                        // equals calls throw.
                        if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
                                .getVoidSw() == 'P')
                                && (edVCLTemp.getValidSourceRcvDt() == null)
                                && ((edVCLTemp.getProgramCd()
                                .equals(sPgmCd))
                                || (edVCLTemp.getProgramCd()
                                .equals("MA") && sPgmCd
                                .equals("ME")) || sPgmCd
                                .equals("MC")
                        )) {
                            alTemp.add(edVCLTemp);
                        }
                    }
                    //Online Financial
                    else {
                        // Online financial mode keeps the same records as off-line mode. It also
                        // keeps records whose source was received but have no disposition date
                        // yet, meaning they still wait for a decision. The program rule is the
                        // same as off-line.
                        if ((edVCLTemp.getVoidSw() == 'N' || edVCLTemp
                                .getVoidSw() == 'P')
                                && // Pending checklist
                                (edVCLTemp.getValidSourceRcvDt() == null || // Validation
                                // not
                                // Complete
                                ((edVCLTemp.getValidSourceRcvDt() != null) && (edVCLTemp
                                        .getValidSourceRcvDt() != null)
                                        && (edVCLTemp.getDispositionDt() == null)))
                                && // Waiting for decision
                                ((edVCLTemp.getProgramCd()
                                        .equals(sPgmCd))
                                        || (edVCLTemp
                                        .getProgramCd()
                                        .equals("MA") && sPgmCd
                                        .equals("ME")) || sPgmCd
                                        .equals("MC")
                                )) {
                            alTemp.add(edVCLTemp);
                        }
                    }

                }
                // The filtered list is stored only when the program-based source list exists. If
                // that list is null, the handler's filtered list is left as it was.
                aEgDataHandler
                        .setAlEdVerificationChecklistFilteredPgmBased(alTemp);
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, ex);
            // Any failure, including a null program code, is logged and rethrown as an
            // EDBCException carrying only the original message.
            throw new EDBCException(EDBCException.MINOR,
                    "EdUtil", "detEdVerificationChecklistFiltered",
                    ex.getMessage());
        }
    }

    /**
     * Method validRecordForPrevMth <br><br>
     * Purpose: Returns the previous month record from the eligibility details array <br>
     * INPUT: EligDetail [] <br>
     * OUTPUT: EligDetail for the Prev Month in the Eligibility array <br>
     *
     * @param aArrEligDetailOutput EligDetail []
     * @param aEdEligibilityCargo  current EdEligibilityCargo
     * @return EligDetail Object
     * @throws EDBCException Application Exception       thrown from the calling method
     */
    @Override
    public EligDetail validRecordForPrevMth(
            EligDetail aArrEligDetailOutput[],
            EdEligibilityCargo aEdEligibilityCargo)
            throws EDBCException {

        EligDetail eligDetailPrevMth = null;

        int iLength = 0;

        // "CD" is matched case-insensitively. Every other program finds its predecessor through
        // the one-month window below.
        if (!(aEdEligibilityCargo.getProgramCd()
                .equalsIgnoreCase("CD"))) {

            Timestamp tsPayBegDtLastMth = DateComparisons.subMonths(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);

            iLength = aArrEligDetailOutput.length;

            for (int k = 0; k < iLength; k++) {
                // Only the first eligibility cargo of each detail is compared. The detail array
                // itself must not be null, though null entries are skipped. The first match in
                // array order wins. A match has the same EDG number, begins before the current
                // payment, and ends on or after the date one month before the current begin date.
                if (aArrEligDetailOutput[k] != null
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getEdgNum() == aEdEligibilityCargo.getEdgNum()&& aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentBegDt().before(
                                aEdEligibilityCargo.getPaymentBegDt())
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentEndDt() != null
                        && (aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentEndDt().after(tsPayBegDtLastMth) || aArrEligDetailOutput[k]
                        .getEdEligibilityCargo()[0].getPaymentEndDt()
                        .equals(tsPayBegDtLastMth))) {

                    eligDetailPrevMth = aArrEligDetailOutput[k];
                    break;
                }
            }
        } else {

            // For "CD" the predecessor must end exactly the day before the current payment begins,
            // compared by date only, so any gap or overlap means no match.
            Timestamp tsPrevPayEndDate = DateComparisons.subDays(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);
            iLength = aArrEligDetailOutput.length;
            for (int k = 0; k < iLength; k++) {
                if (aArrEligDetailOutput[k] != null
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getEdgNum() == aEdEligibilityCargo.getEdgNum()
                        && aArrEligDetailOutput[k].getEdEligibilityCargo()[0]
                        .getPaymentEndDt() != null
                        && DateComparisons.dateEqualsDateInTimestamp(
                        aArrEligDetailOutput[k]
                                .getEdEligibilityCargo()[0]
                                .getPaymentEndDt(), tsPrevPayEndDate)) {

                    eligDetailPrevMth = aArrEligDetailOutput[k];
                    break;
                }
            }
        }
        // Returns null when no earlier record qualifies.
        return eligDetailPrevMth;
    }

    public EdEligibilityCargo getPreviousVRecord(
            EdEligibilityCargo[] edEligibilityVRecords,
            EdEligibilityCargo aEdEligibilityCargo)
            throws EDBCException {

        EdEligibilityCargo edEligibilityCargoV = null;
        int iLength = 0;

        if (!(aEdEligibilityCargo.getProgramCd()
                .equalsIgnoreCase("CD"))) {

            Timestamp tsPayBegDtLastMth = DateComparisons.subMonths(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);

            // Unlike validRecordForPrevMth, a null record array is allowed here and simply yields
            // null.
            if (edEligibilityVRecords != null)
                iLength = edEligibilityVRecords.length;

            for (int k = 0; k < iLength; k++) {
                if (edEligibilityVRecords[k] != null
                        && edEligibilityVRecords[k].getEdgNum() == aEdEligibilityCargo
                        .getEdgNum()
                        && edEligibilityVRecords[k].getPaymentBegDt()
                        .before(
                                aEdEligibilityCargo.getPaymentBegDt())
                        && edEligibilityVRecords[k].getPaymentEndDt() != null
                        && (edEligibilityVRecords[k].getPaymentEndDt()
                        .after(tsPayBegDtLastMth) || edEligibilityVRecords[k]
                        .getPaymentEndDt().equals(tsPayBegDtLastMth))) {

                    edEligibilityCargoV = edEligibilityVRecords[k];
                    break;
                }
            }
        } else {
            Timestamp tsPrevPayEndDate = DateComparisons.subDays(
                    aEdEligibilityCargo.getPaymentBegDt(), 1);
            if (edEligibilityVRecords != null)
                iLength = edEligibilityVRecords.length;
            for (int k = 0; k < iLength; k++) {
                if (edEligibilityVRecords[k] != null
                        && edEligibilityVRecords[k].getEdgNum() == aEdEligibilityCargo
                        .getEdgNum()
                        && edEligibilityVRecords[k].getPaymentEndDt() != null
                        && DateComparisons
                        .dateEqualsDateInTimestamp(
                                edEligibilityVRecords[k]
                                        .getPaymentEndDt(),
                                tsPrevPayEndDate)) {

                    edEligibilityCargoV = edEligibilityVRecords[k];
                    break;
                }
            }
        }

        return edEligibilityCargoV;
    }

    public EdIndvEligibilityCargo[] getEdIndvEligibilityByTraceId(
            EdIndvEligibilityCargo[] edIndvEligibilityRecords,
            EdEligibilityCargo edEligibilityCargo) throws EDBCException {

        EdIndvEligibilityCargo[] edIndvEligibilityCargo = null;
        ArrayList edIndvEligibility = new ArrayList();
        int iLength = 0;
        if (edIndvEligibilityRecords != null
                && edIndvEligibilityRecords.length > 0) {
            iLength = edIndvEligibilityRecords.length;
        }
        if (edEligibilityCargo != null) {
            for (int i = 0; i < iLength; i++) {
                // Matching is by EDG trace id, and input order is kept.
                if (edEligibilityCargo.getEdgTraceId() == edIndvEligibilityRecords[i]
                        .getEdgTraceId()) {
                    edIndvEligibility.add(edIndvEligibilityRecords[i]);
                }

            }
        }

        // Returns null rather than an empty array when either input is null or nothing matches, so
        // callers must check for null.
        if (edIndvEligibility.size() > 0) {
            int edIndvEligibilitySize = edIndvEligibility.size();
            edIndvEligibilityCargo = new EdIndvEligibilityCargo[edIndvEligibilitySize];
            for (int j = 0; j < edIndvEligibilitySize; j++) {
                edIndvEligibilityCargo[j] = (EdIndvEligibilityCargo) edIndvEligibility
                        .get(j);
            }

        }
        return edIndvEligibilityCargo;
    }

    /** Voids all High and Medium Risk checklist records of the EDG except
     *  verification that starts with 'CP', and voids all High Risk records.
     *  A pending verification status becomes 'PS' when no open checklist
     *  record covers the payment month.
     * @param aAlEdVerificationCheckListCargo
     *            List (list of applicable checklist records)
     */
    @Override
    public void adjustVerificationCheckList(
            List aAlEdVerificationCheckListCargo,
            EligDetail aEligDetailOutput)
            throws EDBCException {

        boolean bVCLFoundFlag = false;
        int iLength = 0;
        iLength = aEligDetailOutput.getEdEligibilityCargo().length;
        Iterator itVCL = null;
        EdVerificationChecklistCargo edVCLTemp = null;
        Timestamp tsPayBegDtLastDayOfMth = null;

        for (int i = 0; i < iLength; i++) {
            itVCL = aAlEdVerificationCheckListCargo.iterator();

            while (itVCL.hasNext()) {
                edVCLTemp = (EdVerificationChecklistCargo) itVCL.next();

                if (aEligDetailOutput.getEdEligibilityCargo()[i].getEdgNum() == edVCLTemp
                        .getEdgNum()) {
                    if ((edVCLTemp.getVclRiskLevelCd() == 'H' || edVCLTemp
                            .getVclRiskLevelCd() == 'M')
                            && !edVCLTemp.getVclDetailRef().startsWith(
                            "CP")) {
                        edVCLTemp.setVoidSw('Y');
                    }

                    // This second check makes every High risk record void even when its reference
                    // starts with "CP", so only Medium risk "CP" records survive the first pass.
                    if (edVCLTemp.getVclRiskLevelCd() == 'H') {
                        edVCLTemp.setVoidSw('Y');
                    }
                }

            }
            // The open-record scan must run after the voiding pass, because it only counts records
            // whose void switch is still 'N'. Reversing the two passes would let High and Medium
            // risk records keep a "PE" status from falling to "PS".
            itVCL = aAlEdVerificationCheckListCargo.iterator();
            while (itVCL.hasNext()) {
                edVCLTemp = (EdVerificationChecklistCargo) itVCL.next();

                if (aEligDetailOutput.getEdEligibilityCargo()[i].getEdgNum() == edVCLTemp
                        .getEdgNum()
                        && aEligDetailOutput.getEdEligibilityCargo()[i]
                        .getVerificationStatusCd().equals(
                                "PE")
                        && edVCLTemp.getVoidSw() == 'N') {
                    // If table date is between the
                    // paymentBegDate and Last day of
                    // the Mth
                    tsPayBegDtLastDayOfMth = DateComparisons
                            .getLastDayOfDate(aEligDetailOutput
                                    .getEdEligibilityCargo()[i]
                                    .getPaymentBegDt());

                    // A record covers the payment month when it begins on or before the last day
                    // of that month and either has no end date or ends on or after the payment
                    // begin date. It must also have no valid source received date.
                    if ((edVCLTemp.getDcRecBegDt().before(
                            tsPayBegDtLastDayOfMth) || edVCLTemp
                            .getDcRecBegDt().equals(
                                    tsPayBegDtLastDayOfMth))
                            && (edVCLTemp.getDcRecEndDt() == null
                            || edVCLTemp.getDcRecEndDt().after(
                            aEligDetailOutput
                                    .getEdEligibilityCargo()[i]
                                    .getPaymentBegDt())
                            || edVCLTemp
                            .getDcRecEndDt()
                            .equals(
                                    aEligDetailOutput
                                            .getEdEligibilityCargo()[i]
                                            .getPaymentBegDt())) && edVCLTemp
                            .getValidSourceRcvDt() == null) {

                        bVCLFoundFlag = true;
                        break;
                    }
                }
            }

            // Only rows still at "PE" are downgraded. Rows with any other verification status are
            // never changed here.
            if ((!bVCLFoundFlag)
                    && aEligDetailOutput.getEdEligibilityCargo()[i]
                    .getVerificationStatusCd()
                    .equals("PE")) {
                aEligDetailOutput.getEdEligibilityCargo()[i]
                        .setVerificationStatusCd("PS");
            }
        }

    }

    /** to populate the request date in EgDataHandler object depending on the passed program Code
     *
     * @param aEgDataHandler EgDataHandler
     * @param aProgCd String
     */
    @Override
    public void detRequestDtForProgCd(EgDataHandler aEgDataHandler,
                                      String aProgCd) throws EDBCException {

        int iLength = 0;

        iLength = aEgDataHandler.getDcCaseProgramCargo().length;

        for (int i = 0; i < iLength; i++) {
            // The first case program whose code matches sets the request date. If none matches,
            // the handler's request date is left unchanged.
            if (aEgDataHandler.getDcCaseProgramCargo()[i].getProgCd().equals(
                    aProgCd)) {
                aEgDataHandler.setRequestDt(aEgDataHandler
                        .getDcCaseProgramCargo()[i].getRequestDt());
                break;
            }
        }
    }

    /**
     * Each code maps to itself, so the map acts as a lookup set. A new map is built on every call.
     */
    public Map populateHMTPCodes() {

        Map hmTemp = new HashMap();
        hmTemp.put("TP31", "TP31");
        hmTemp.put("TP32", "TP32");
        hmTemp.put("TP33", "TP33");
        hmTemp.put("TP34", "TP34");
        hmTemp.put("TP35", "TP35");
        hmTemp.put("TP36", "TP36");
        hmTemp.put("TP30", "TP30");
        hmTemp.put("TA31", "TA31");

        return hmTemp;

    }

    /**
     * Calculate pre strike date
     * @param aEligDetail EligDetail
     * @param aArrDcEmploymentCargo DcEmploymentCargo[]
     * @return Timestamp
     */
    public static Timestamp detPreStrikeDt(EligDetail aEligDetail,
                                           DcEmploymentCargo[] aArrDcEmploymentCargo)throws EDBCException {

        Timestamp tsPreStrikeDt = null;
        // If the program is food stamps, then do the following
        int iEmpLength = 0;

        // Only food stamp ("FS") details get a pre-strike date; for any other program this returns
        // null.
        if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equals(
                "FS")) {

            //Check if the indv is in strike
            int iLength = 0;
            iLength = aEligDetail.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iLength; i++) {

                // The search stops at the first striker, whether or not an employment record is
                // found for that person. Later strikers are never considered.
                if (aEligDetail.getEdIndvEligibilityCargo()[i].getStrikerSw() == 'Y') {

                    iEmpLength = 0;
                    if(aArrDcEmploymentCargo != null)
                        iEmpLength = aArrDcEmploymentCargo.length;
                    for (int j = 0; j < iEmpLength; j++) {

                        if (aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId() == aArrDcEmploymentCargo[j].getIndvId()) {
                            // The pre-strike date is the day before the matching employment
                            // record's strike begin date.
                            tsPreStrikeDt = DateComparisons.subDays(
                                    aArrDcEmploymentCargo[j]
                                            .getStrikeBeginDt(), 1);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return tsPreStrikeDt;
    }

    /**
     * Runs the EDG driver for the request and reports its timing.
     *
     * @param aMapRequest request context data
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public void rebuildEDG(Map aMapRequest) throws ApplicationException,
            FrameworkException {
        IEgManager iEgMan = EgDriverFactory.getEDGDriver();
        String sessID = (String) aMapRequest
                .get("sessionId");
        try {
            FwTimer tg = new FwTimer();
            // The timer starts before execute so the reported time covers the EDG driver run.
            setTimer(tg, aMapRequest, sessID);

            iEgMan.execute(aMapRequest);

            String currentEdgRunCount = (String) aMapRequest
                    .get("RUN_EDG_MONTHS");
            String methodName = "performEDBCNRFV_Edg("
                    + currentEdgRunCount + ")";
            String pageId = (String) aMapRequest.get("PAGE_ID");
            // for performance report
            if (sessID != null)
                reportTime(tg, pageId, methodName);

        } catch (GenericValidationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            Debug.println("TiersValidationException = " + e);
            throw e;
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (DataException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc",
                    7, e);
            throw new FrameworkException(e.getMessage());
        }
    }

    public boolean performRM(Map aMap)throws ApplicationException, FrameworkException, SQLException{

        // CASE_NUM must be present as a Long, because unboxing a missing value throws.
        long aLCaseNum=(Long)aMap.get("CASE_NUM");
        String aSUserId=(String)aMap.get("USER_ID");
        Connection conn = (Connection) aMap.get("CONNECTION");

        Object obj = aMap.get("CaseModeCd");
        // A missing CaseModeCd becomes an empty string, so the case is then treated as non-PM.
        String sMode="";
        if(obj != null)
            sMode = (String)obj;

        EgDataHandler egDataHandler = new EgDataHandler();

        boolean bStatusFlag = false;
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        try {

            egDataHandler.loadEligDetailForRM(aLCaseNum,conn);

            //Fail the resource manager if no edgs are generated
            int iEdEligLength = 0;
            if(egDataHandler.getEligDetailForRM().getEdEligibilityCargo() != null)
            iEdEligLength = egDataHandler.getEligDetailForRM().getEdEligibilityCargo().length;

            // With no EDGs generated, PM mode raises the provider payment exception. Any other
            // mode fails validation with error "777".
            if (iEdEligLength == 0) {
                if(sMode.equalsIgnoreCase("PM")){
                //throw Provider payment exception
                    providerPaymentException();
                  }
                else  {
                    alError.add("777");
                    throw new GenericValidationException(alError,alPlaces);
                    }
            }

            //call adjustVerificationChecklist method for FS and TF checklists for Resource management
            int iVCLLength = 0;
            for (int j=0;j<iEdEligLength;j++){
                // Only "FS" and "TF" rows trigger a checklist adjustment. A fresh list of every
                // checklist record in the detail is built for each such row.
                if(egDataHandler.getEligDetailForRM().getEdEligibilityCargo()[j].getProgramCd().equals(
                        "FS") ||
                   egDataHandler.getEligDetailForRM().getEdEligibilityCargo()[j].getProgramCd().equals(
                           "TF"))
                {
                    ArrayList alVCLForRM = new ArrayList();
                    iVCLLength = 0;
                    if(egDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo() != null)
                    iVCLLength = egDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo().length;

                    for(int l = 0; l < iVCLLength; l++){
                        alVCLForRM.add(egDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo()[l]);
                     }

                adjustVerificationCheckList(alVCLForRM,egDataHandler.getEligDetailForRM());

                }
           }

            // Results are written only after all checklist adjustments finish. The method returns
            // true only when the write completes, since every failure surfaces as an exception.
            egDataHandler.writeEligDetailForRM(egDataHandler,aSUserId,conn);
            bStatusFlag =true;

        }catch (DataException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace("edbc",7, e);
            throw new FrameworkException(e.getErrorProfile());
        }

        return bStatusFlag;
    }


    /**
     * This method calls the main VCL rules.
     *
     * @param eligDetailOutput Output eligDetail
     * @param eligDetailInput Input eligDetail
     * @param egDataHandler EgDataHandler
     * @param finDataHandler FinDataHandler
     * @param resDataHandler ResourceDataHandler
     * @param nfDataHandler NFDataHandler
     * @param serDataHandler SerDataHandler
     * @param dssDataHandler DSSDataHandler
     * @param arrEligDetailOutput EligDetail Array
     * @param arrEligDetailInput EligDetail Array
     * @param conn Connection
     * @param runMode Run Mode
     *
     * @throws EDBCException edbc exception
     * @throws RulesException Rule Engine Related Exception
     */
    public void performVCL(EligDetail eligDetailOutput, EligDetail eligDetailInput, EgDataHandler egDataHandler, FinDataHandler finDataHandler, ResourceDataHandler resDataHandler, NFDataHandler nfDataHandler, SerDataHandler serDataHandler, DSSDataHandler dssDataHandler, EligDetail[] arrEligDetailOutput, EligDetail[] arrEligDetailInput, Connection conn, String runMode) throws EDBCException, RulesException {
        boolean bVCLFilterFlag = true;
        VCLManager objVCLManager = new VCLManager();
        Timestamp tsAuthDt = null;
        egDataHandler.setVCLChangeRecord(false);
        egDataHandler.setValidForVclSw(true);
        // For IN and PR activity no authorized date is looked up, and the checklist is built
        // unfiltered.
        if (eligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("IN") || eligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("PR")) {
            egDataHandler.setVCLChangeRecord(false);
            bVCLFilterFlag = false;
        } else {
            int iAuthLength = 0;
            if (eligDetailInput.getEdEligibilityCargo() != null) {
                iAuthLength = eligDetailInput.getEdEligibilityCargo().length;
            }

            for (int j = 0; j < iAuthLength; j++) {
                // When several input rows match this EDG number, the last qualifying row wins.
                // Qualifying rows are open rows, or closed rows whose verification status is
                // present and not "PE".
                if (eligDetailInput.getEdEligibilityCargo()[j].getEdgNum() == eligDetailOutput.getEdEligibilityCargo()[0].getEdgNum()) {
                    if (eligDetailInput.getEdEligibilityCargo()[j].getRecEndDt() == null) {
                        tsAuthDt = eligDetailInput.getEdEligibilityCargo()[j].getEdbcRunDt();
                    } else if (eligDetailInput.getEdEligibilityCargo()[j].getVerificationStatusCd() != null && !eligDetailInput.getEdEligibilityCargo()[j].getVerificationStatusCd().equals("PE")) {
                        tsAuthDt = eligDetailInput.getEdEligibilityCargo()[j].getEdbcRunDt();
                    }
                }
            }
            egDataHandler.setAuthDt(tsAuthDt);

            // With no authorized run date the change-record switch stays off, although the VCL
            // rules still run.
            if (tsAuthDt == null) {
                egDataHandler.setVCLChangeRecord(false);
            }
        }
        // Both filter calls run before doProcess, first keyed by EDG number and then by program
        // code. Whatever filtered list remains after doProcess is appended below.
        detEdVerificationChecklistFiltered(egDataHandler, eligDetailOutput.getEdEligibilityCargo()[0].getEdgNum(), bVCLFilterFlag, false);
        detEdVerificationChecklistFiltered(egDataHandler, eligDetailOutput.getEdEligibilityCargo()[0].getProgramCd(), bVCLFilterFlag, false);
        objVCLManager.doProcess(eligDetailOutput, eligDetailInput, nfDataHandler, resDataHandler, finDataHandler, egDataHandler, serDataHandler, dssDataHandler, arrEligDetailOutput, arrEligDetailInput, conn, runMode);
       
               
         if (egDataHandler.getAlEdVerificationChecklistFiltered()!=null)
         {
        egDataHandler.getAlEdVerificationChecklistModApp().addAll(egDataHandler.getAlEdVerificationChecklistFiltered());
        // The filtered list is cleared after being merged, so a later call does not append the
        // same items again.
        egDataHandler.setAlEdVerificationChecklistFiltered(null);
        }
        // Both switches are reset so that processing after this call does not run in VCL mode.
        egDataHandler.setVCLChangeRecord(false);
        egDataHandler.setValidForVclSw(false);
    }

    /**
     * This method calls the Retro Changes rules.
     *
     * @param aEligDetailOutput EligDetail - Output Edg
     * @param egDataHandler EgDataHandler
     * @param finDataHandler FinDataHandler
     * @param resDataHandler ResourceDataHandler
     * @param nfDataHandler NFDataHandler
     * @param rmDataHandler RMDataHandler
     *
     * @throws EDBCException edbc exception
     * @throws RulesException Rule Engine Related Exception
     */
    public void performRMEDBC(EligDetail aEligDetailOutput, EgDataHandler egDataHandler, FinDataHandler finDataHandler, ResourceDataHandler resDataHandler, NFDataHandler nfDataHandler, RMDataHandler rmDataHandler) throws EDBCException, RulesException {
        // Only FS and TF programs are considered, and nothing happens if any of the three
        // eligibility results is "FL".
        if (aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("FS") || aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("TF")) {
            if (aEligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("IN")) {
                if (!(aEligDetailOutput.getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                    // The payment begins next month, for example a run in March with payment in
                    // April. In that case RM runs only when the previously processed EDG failed a
                    // non-financial, resource or financial test.
                    if (DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt()).equals(DateComparisons.getStringYYYYMM(DateComparisons.addMonths(DateComparisons.getLocalesDate(), 1)))) {
                        if (egDataHandler.getEligDetailPrevProc() != null && (egDataHandler.getEligDetailPrevProc().getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || egDataHandler.getEligDetailPrevProc().getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || egDataHandler.getEligDetailPrevProc().getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                            RMManager objRMManager = new RMManager();
                            objRMManager.init();
                            objRMManager.doProcess(aEligDetailOutput.getEdEligibilityCargo()[0], aEligDetailOutput, rmDataHandler, egDataHandler);
                            // The trace id is both key and value, so processing the same EDG twice
                            // records it once.
                            egDataHandler.getRMUpdatedEdges().put(new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()), new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()));
                            egDataHandler.setWriteRMSw(true);
                        }
                    } else {
                        if (DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt()).equals(DateComparisons.getStringYYYYMM(DateComparisons.getLocalesDate()))) {
                            if (!(aEligDetailOutput.getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                                RMManager objRMManager = new RMManager();
                                objRMManager.init();
                                objRMManager.doProcess(aEligDetailOutput.getEdEligibilityCargo()[0], aEligDetailOutput, rmDataHandler, egDataHandler);
                                egDataHandler.getRMUpdatedEdges().put(new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()), new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()));
                                egDataHandler.setWriteRMSw(true);
                            }
                        }
                    }
                }
            } else {
                if (aEligDetailOutput.getEdEligibilityCargo()[0].getActivityType().equals("PR")) {
                    // && binds tighter than ||, so this reads (TF and review start date plus one
                    // month) or (FS and review due date plus one month), each compared by year and
                    // month with the payment begin month. For example, an FS due date in June
                    // matches a payment begin in July.
                    if (aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("TF") && DateComparisons.getStringYYYYMM(DateComparisons.addMonths(aEligDetailOutput.getEdCaseRecertDatesCargo()[0].getRecertReviewStartDt(), 1)).equals(DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt())) || aEligDetailOutput.getEdEligibilityCargo()[0].getProgramCd().equals("FS") && DateComparisons.getStringYYYYMM(DateComparisons.addMonths(aEligDetailOutput.getEdCaseRecertDatesCargo()[0].getRecertReviewDueDt(), 1)).equals(DateComparisons.getStringYYYYMM(aEligDetailOutput.getEdEligibilityCargo()[0].getPaymentBegDt()))) {
                        
                        if (!(aEligDetailOutput.getEdEligibilityCargo()[0].getNfEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getRscEligRsltCd().equals("FL") || aEligDetailOutput.getEdEligibilityCargo()[0].getFinEligRsltCd().equals("FL"))) {
                            RMManager objRMManager = new RMManager();
                            objRMManager.init();
                            objRMManager.doProcess(aEligDetailOutput.getEdEligibilityCargo()[0], aEligDetailOutput, rmDataHandler, egDataHandler);
                            egDataHandler.getRMUpdatedEdges().put(new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()), new Long(aEligDetailOutput.getEdEligibilityCargo()[0].getEdgTraceId()));
                            egDataHandler.setWriteRMSw(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * A wrapper method for performing spend down EDBC.
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aMapRequest Map Object
     * @throws ApplicationException Application error exception thrown
     * @throws FrameworkException Database framework related exception thrown
     * @throws SQLException Database framework related exception thrown
     */
    @Override
   public void performSpendDownEDBC(EdEligibilityCargo aEdEligibilityCargo, Map aMapRequest) throws ApplicationException, FrameworkException, SQLException {
        try {
            String aSUserId = (String) aMapRequest.get("USER_ID");
            Connection conn = (Connection)aMapRequest.get("CONNECTION");
            EgDataHandler aEgDataHandler = null;
            boolean bAfterClone = false;
            // A handler supplied by the caller marks this as a run after cloning. Data is loaded
            // into that handler, and writing is left to the caller.
            if (aMapRequest.containsKey("EG_DATA_HANDLER") && aMapRequest.get("EG_DATA_HANDLER") != null) {
                aEgDataHandler = (EgDataHandler) aMapRequest.get("EG_DATA_HANDLER");
                bAfterClone = true;
            } else {
                aEgDataHandler = new EgDataHandler();
            }
            aEgDataHandler.loadEligDetailForSpendDown(aEdEligibilityCargo, conn, bAfterClone);
            detSpendDownCgEligRsltCd(aEdEligibilityCargo);
            detSpendDownCgStatusCd(aEdEligibilityCargo, aEgDataHandler.getEdEligibilityCargoAuthSpendDown());
            detSpendDownBenefitStatus(aEdEligibilityCargo);
            // Order matters: the result code is set first because the status code reads it, and
            // the status is set before the begin and end dates because both branch on CgStatusCd.
            // The estimated end date copies the end date, so it must come after that.
            detSpendDownEdEligBegDt(aEdEligibilityCargo, aEgDataHandler.getEdEligibilityCargoAuthSpendDown());
            detSpendDownEdEligEndDt(aEdEligibilityCargo, aEgDataHandler.getEdEligibilityCargoAuthSpendDown());
            detSpendDownEstEligEndDt(aEdEligibilityCargo);
            EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = detSpendDownEligNoticeRsn(aEgDataHandler.getEdEligNoticeReasonsCargoSpendDown(), aEdEligibilityCargo);
            detEDBCActionCd(aEdEligibilityCargo, aEgDataHandler, null);
            int iLength = 0;
            // The individual spend down array is read without a null check, so it must be non-null
            // here. Only the authorized array may be null.
            iLength = aEgDataHandler.getEdIndvEligibilityCargoSpendDown().length;
            int iAuthIndvLength = 0;
            EdIndvEligibilityCargo edIndvEligibilityCargoAuth = null;
            //Individual Data Begin
            for (int i = 0; i < iLength; i++) {
                detSpendDownIndvEligRsltCd(aEdEligibilityCargo, aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i]);
                iAuthIndvLength = 0;
                if (aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown() != null) {
                    iAuthIndvLength = aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown().length;
                }
                edIndvEligibilityCargoAuth = null;
                // Each individual is matched to its authorized row by individual id, and the first
                // match is used. With no match the authorized row passed on is null.
                for (int j = 0; j < iAuthIndvLength; j++) {
                    if (aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i].getIndvId() == aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown()[j].getIndvId()) {
                        edIndvEligibilityCargoAuth = aEgDataHandler.getEdIndvEligibilityCargoAuthSpendDown()[j];
                        break;
                    }
                }
                detSpendDownIndvEligBegDt(aEdEligibilityCargo, aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i], edIndvEligibilityCargoAuth);
                detSpendDownIndvEligEndDt(aEdEligibilityCargo, aEgDataHandler.getEdIndvEligibilityCargoSpendDown()[i], edIndvEligibilityCargoAuth);
            }
            // Checklist voiding runs after the status code is final, because it depends on DN or
            // TN.
            detDeniedEdgForSpendDown(aEgDataHandler, aEdEligibilityCargo);
            // Save through the data handler unless it was passed in by the caller
            if (!bAfterClone) {
                if (edEligNoticeReasonsCargo != null) {
                    aEgDataHandler.writeEligDetailForSpendDown(aEdEligibilityCargo, edEligNoticeReasonsCargo, aSUserId, conn, aEgDataHandler);
                } else {
                    aEgDataHandler.writeEligDetailForSpendDown(aEdEligibilityCargo, null, aSUserId, conn, aEgDataHandler);
                }
            }
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    e);
            // Only EDBCException is converted, logged and rethrown as a FrameworkException
            // carrying its error profile. Other exceptions propagate as thrown.
            throw new FrameworkException(e.getErrorProfile());
        }
    }
    
    /**
     * Voids the spend down verification checklist items of a denied or terminated EDG
     * when no other EDG is pending verification.
     *
     * @param aEgDataHandler input EgDataHandler object
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detDeniedEdgForSpendDown(EgDataHandler aEgDataHandler, EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        int iLengthVCL = 0;
        if (aEgDataHandler.getEdVerificationChecklistCargoSpendDown() == null) {
            // With no checklist the modified list is not replaced, so any earlier list on the
            // handler is kept.
            return;
        }
        iLengthVCL = aEgDataHandler.getEdVerificationChecklistCargoSpendDown().length;
        int iLengthMonthsForEdges = 0;
        if (aEgDataHandler.getEdEligibilityCargoSpendDown() != null) {
            iLengthMonthsForEdges = aEgDataHandler.getEdEligibilityCargoSpendDown().length;
        }
        boolean bOtherEdgPending = false;
        for (int j = 0; j < iLengthMonthsForEdges; j++) {
            // The EDG being processed is skipped by trace id. Any other EDG with verification
            // status "PE" prevents all voiding.
            if (aEgDataHandler.getEdEligibilityCargoSpendDown()[j].getEdgTraceId() != aEdEligibilityCargo.getEdgTraceId()) {
                if (aEgDataHandler.getEdEligibilityCargoSpendDown()[j].getVerificationStatusCd().equals("PE")) {
                    bOtherEdgPending = true;
                    break;
                }
            }
        }
        ArrayList alTemp = new ArrayList();
        for (int i = 0; i < iLengthVCL; i++) {
            if (aEdEligibilityCargo != null) {
                if (aEgDataHandler.getEdVerificationChecklistCargoSpendDown()[i].getEdgNum() == aEdEligibilityCargo.getEdgNum()) {
                    // Only items of this EDG number on a denied or terminated cargo are voided.
                    // Each voided item is also collected for saving.
                    if ((aEdEligibilityCargo.getCgStatusCd().equals("DN")) || (aEdEligibilityCargo.getCgStatusCd().equals("TN"))) {
                        if (!bOtherEdgPending) {
                            aEgDataHandler.getEdVerificationChecklistCargoSpendDown()[i].setVoidSw('Y');
                            alTemp.add(aEgDataHandler.getEdVerificationChecklistCargoSpendDown()[i]);                            
                        }
                    }
                }
            }
        }
        // The list is replaced on every call, even when nothing was voided.
        aEgDataHandler.setAlEdVCLModAfterSpendDown(alTemp);
    }

    /**
     * Determines spend down eligibility result code.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownCgEligRsltCd(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        try {
            // A cargo with spend down indicator 'Y' keeps whatever result code it already has.
            if (aEdEligibilityCargo.getSpendDownInd() != 'Y')
            {
                aEdEligibilityCargo.setCgEligRsltCd("FL");
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                    "detSpendDownCgEligRsltCd", ex); 
        }
    }

    /**
     * Determines spend down eligibility category segment status code.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aArrEdEligibilityCargoLastAuth last authorized EdEligibilityCargo Array
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownCgStatusCd(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aArrEdEligibilityCargoLastAuth) throws EDBCException {
        String sCgEligRsltCd = null;
        try {
            sCgEligRsltCd = aEdEligibilityCargo.getCgEligRsltCd();
            // A null result code is treated as not failed.
            if (sCgEligRsltCd == null) {
                sCgEligRsltCd = "";
            }
            if (sCgEligRsltCd.equals("FL")) {
                if (aArrEdEligibilityCargoLastAuth == null) {
                    aEdEligibilityCargo.setCgStatusCd("DN");
                } else if (aArrEdEligibilityCargoLastAuth[0].getCgStatusCd().equals("DN")) {
                    aEdEligibilityCargo.setCgStatusCd("DN");
                } else if (aArrEdEligibilityCargoLastAuth[0].getCgStatusCd().equals("TN") || aArrEdEligibilityCargoLastAuth[0].getCgStatusCd().equals("AP")) {
                    aEdEligibilityCargo.setCgStatusCd("TN");
                }
            }
            // The status code must be non-null here. The benefit amount is determined only for
            // denied or terminated cargo.
            if (aEdEligibilityCargo.getCgStatusCd().equals("DN") || aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
                detBenefitAmt(aEdEligibilityCargo);
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                    "detSpendDownCgStatusCd", ex); 
        }
    }

    /**
     * Determines benefit status code.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownBenefitStatus(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        try {
            // Indicator 'Y' leaves the benefit status untouched.
            if(aEdEligibilityCargo.getSpendDownInd() != 'Y') {
                aEdEligibilityCargo.setBenefitStatus("DN");
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                    "detSpendDownBenefitStatus", ex); 
        }
    }

    /**
     * Determines eligibility begin date.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aArrEdEligibilityCargoLastAuth last authorized EdEligibilityCargo Array
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownEdEligBegDt(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aArrEdEligibilityCargoLastAuth) throws EDBCException {
        try {
            // A last authorized row with a begin date wins over the AP rule. If that row is closed
            // (it has an end date), the begin date is left unchanged, not cleared.
            if (aArrEdEligibilityCargoLastAuth != null && aArrEdEligibilityCargoLastAuth[0].getEligibilityBegDt() != null) {
                if (aArrEdEligibilityCargoLastAuth[0].getEligibilityEndDt() == null) {
                    aEdEligibilityCargo.setEligibilityBegDt(aArrEdEligibilityCargoLastAuth[0].getEligibilityBegDt());
                }
            } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                // The disposition begin date defaults to the run date only when it is still unset;
                // an existing value is kept.
                if(aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                    aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                }
            } else {
                aEdEligibilityCargo.setEligibilityBegDt(null);
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                    "detSpendDownEdEligBegDt", ex); 
        }
    }

    /**
     * Determines eligibility end date.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @param aArrEdEligibilityCargoLastAuth last authorized EdEligibilityCargo Array
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownEdEligEndDt(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aArrEdEligibilityCargoLastAuth) throws EDBCException {
        try {
            // A TN cargo that already has an end date does not enter this branch and falls to the
            // else, so its end date is cleared. Only a TN cargo with no end date gets one derived.
            if (aEdEligibilityCargo.getCgStatusCd().equals("TN") && aEdEligibilityCargo.getEligibilityEndDt() == null) {
                if (aArrEdEligibilityCargoLastAuth != null) {
                    if (aArrEdEligibilityCargoLastAuth[0].getEligibilityEndDt() == null) {
                        // The last authorized row is still open, so eligibility ends on the last
                        // day of the month before payment begins. A payment beginning in May gives
                        // April 30. With no authorized row at all, the end date stays null.
                        aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                    } else {
                        aEdEligibilityCargo.setEligibilityEndDt(aArrEdEligibilityCargoLastAuth[0].getEligibilityEndDt());
                    }
                }
            } else {
                aEdEligibilityCargo.setEligibilityEndDt(null);
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                    "detSpendDownEdEligEndDt", ex); 
        }
    }

    /**
     * Determines spend down estimated eligibility end date.
     *
     * @param aEdEligibilityCargo EdEligibilityCargo
     * @throws EDBCException edbc exception
     */
    @Override
    public void detSpendDownEstEligEndDt(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        try {
            // Only TP56 and TP32 copy the end date, which may be null. This must run after the end
            // date is set.
            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP32")) {
                aEdEligibilityCargo.setEstimatedEligEndDt(aEdEligibilityCargo.getEligibilityEndDt());
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                    "detSpendDownEstEligEndDt", ex); 
        }
    }


    @Override
    public void detSpendDownIndvEligRsltCd(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo)
    throws EDBCException
    {
        try
        {

        //if the status code is DN or TN the individual fails
            if((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("DN")) ||
                (aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("TN")))

                aEdIndvEligibilityCargo.setEligRsltCd("FL");

            //if the non-financial result is FL OR PE OR PS then set to same value
            else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("FL"))
                aEdIndvEligibilityCargo.setEligRsltCd("FL");
            else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PE"))
                aEdIndvEligibilityCargo.setEligRsltCd("PE");
            else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PS"))
                aEdIndvEligibilityCargo.setEligRsltCd("PS");

        }
        catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil","detSpendDownIndvEligRsltCd", ex);
        }
    }


    @Override
    public void detSpendDownIndvEligBegDt(EdEligibilityCargo aEdEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargoLastAuth)
    throws EDBCException
    {
        try
        {
            //an open last authorization keeps its begin date
            if(aEdIndvEligibilityCargoLastAuth != null &&
                    aEdIndvEligibilityCargoLastAuth.getEligibilityBegDt() != null &&
                    aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt() == null)
            {
                if(aEdIndvEligibilityCargoLastAuth == null ||
                    aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt() == null)
                {

                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoLastAuth.getEligibilityBegDt());
                }

            }
            else if(aEdIndvEligibilityCargo.getEligRsltCd() != null && aEdIndvEligibilityCargo.getEligRsltCd().equals("PS"))
            {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
            }
            else
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);

       }
        catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil","detSpendDownIndvEligBegDt", ex);
        }

    }

    @Override
    public void detSpendDownIndvEligEndDt(EdEligibilityCargo aEdEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargo,
                                                EdIndvEligibilityCargo aEdIndvEligibilityCargoLastAuth)
    throws EDBCException
    {
        try
        {
            if(aEdIndvEligibilityCargo.getEligRsltCd() != null &&
                aEdIndvEligibilityCargo.getEligRsltCd().equals("FL") &&
                aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
                aEdIndvEligibilityCargo.getEligibilityEndDt() == null)
            {
                //take the end date of the last authorization if it has one,
                //else end on the last day of the month before the payment begin date

                if(aEdIndvEligibilityCargoLastAuth != null)
                {
                    if(aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt() != null)
                    {
                        aEdIndvEligibilityCargo.setEligibilityEndDt(aEdIndvEligibilityCargoLastAuth.getEligibilityEndDt());
                    }
                    else if (aEdEligibilityCargo.getActivityType().equals("IN") ||
                        (aEdEligibilityCargo.getCgStatusCd().equals("TN")) ||
                        (aEdEligibilityCargo.getPaymentBegDt() == null))
                    {
                        aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                    }

                }
                else if (aEdEligibilityCargo.getActivityType().equals("IN") ||
                    (aEdEligibilityCargo.getCgStatusCd().equals("TN")) ||
                    (aEdEligibilityCargo.getPaymentBegDt() == null))
                {
                    aEdIndvEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                }

            }
            else
                aEdIndvEligibilityCargo.setEligibilityEndDt(null);

    }
        catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil","detSpendDownIndvEligEndDt", ex);
        }

    }

   /*
    *  If the notice reasons array is empty a new cargo is returned with
    *  failure reason EL5065, the action code set to the first character of
    *  the status code and the trace id of the eligibility cargo.
    *
    *  Otherwise the first failure reason string is searched for
    *  EL5001, EL5003, EL5004 or EL5005; a match is replaced with EL5065,
    *  else EL5065 is appended. The action code is set to the first
    *  character of the status code and null is returned.
    */
   @Override
   public EdEligNoticeReasonsCargo detSpendDownEligNoticeRsn(EdEligNoticeReasonsCargo[] aArrEdEligNoticeReasonsCargo,
                EdEligibilityCargo aEdEligibilityCargo)
   throws EDBCException
   {
      try
      {

        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
        StringBuffer sbTemp;

        String[] sArr = {"EL5001",
                "EL5003",
                "EL5004",
                "EL5005"};
        int iStart = 0;

        //check to see if the failure reason code exists in the array
        if(aArrEdEligNoticeReasonsCargo != null && aArrEdEligNoticeReasonsCargo.length > 0)
        {
            String sTemp = aArrEdEligNoticeReasonsCargo[0].getFailureReasonCode();

            int iLength = sArr.length;
            for(int i = 0;i < iLength;i++)
            {
                iStart = sTemp.indexOf(sArr[i]);
                if (iStart != -1)
                    break;
            }

            sbTemp = new StringBuffer(aArrEdEligNoticeReasonsCargo[0].getFailureReasonCode());

            //if exists then replace it with EL5065
            if (iStart >= 0)
            {
                sbTemp.replace(iStart,iStart+6,"EL5065");  //6 should be length of EL50xx
                aArrEdEligNoticeReasonsCargo[0].setFailureReasonCode(sbTemp.toString());
                aArrEdEligNoticeReasonsCargo[0].setActionCode(aEdEligibilityCargo.getCgStatusCd().charAt(0));
                return edEligNoticeReasonsCargo;
            }
            else //else append to the existing string
            {
                sbTemp.append("EL5065");
                aArrEdEligNoticeReasonsCargo[0].setFailureReasonCode(sbTemp.toString());
                aArrEdEligNoticeReasonsCargo[0].setActionCode(aEdEligibilityCargo.getCgStatusCd().charAt(0));
                return edEligNoticeReasonsCargo;
            }

        }

            edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
            edEligNoticeReasonsCargo.setEdgTraceId(aEdEligibilityCargo.getEdgTraceId());
            edEligNoticeReasonsCargo.setFailureReasonCode("EL5065");
            edEligNoticeReasonsCargo.setActionCode(aEdEligibilityCargo.getCgStatusCd().charAt(0));


            return edEligNoticeReasonsCargo;

      }
      catch(Exception ex)
      {
          EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
          throw new EDBCException(EDBCException.MAJOR, "EdUtil","detSpendDownEligNoticeRsn", ex);
      }

    }


     public static void issueCOTrigger (long aLCaseNum,String aSUserId,Connection aConn,
                                                boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo, Map aMapRequest)throws FrameworkException, ApplicationException, EDBCException, SQLException
    {
               COCorrespondence coReqObj = new COCorrespondence();
                coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                coReqObj.setCaseAppFlag('C');
                coReqObj.setDocId("FXX032");
                coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                coReqObj.setPrintMode('B');
                coReqObj.setRequestUserId(aSUserId);

                User userInfo  = (User)aMapRequest.get("USERINFO");
                coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                 if(!aBIssuedTrigger)
                {
                 
                 coReqObj.setActionCode('C');
                }
                
                int rtnCode = 0;
                //online request
                if(aConn == null)
                {

                  coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());
                  coReqObj.setEmpId((Long)aMapRequest.get("empid"));
                  ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                  rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                }

               //batch request
               if(aConn != null)
               {
                
                
                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());

                    coReqObj.setEmpId(0l);
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());

                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
              if( rtnCode != 0)
              {
            		  Debug.println("Return Code after triggering CO in EDBC for 1020 is :" + rtnCode);
                      FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is " + rtnCode );
                      throw ex;
              }
    }
    
     public static void issueCOTrigger (EdVerificationChecklistCargo cargo, EligDetail[] eligDetail,String aSUserId,Connection aConn,
                                                boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo, Map aMapRequest, boolean vclType)throws FrameworkException, ApplicationException, EDBCException, SQLException
     {
        //this overload triggers nothing
    }
     
      public static void issueCOTrigger (EligDetail[] eligDetail,String aSUserId,Connection aConn,
                                                boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo, Map aMapRequest, boolean vclType)throws FrameworkException, ApplicationException, EDBCException, SQLException
    {
        int iLength=eligDetail.length;
        boolean isSER = false;
        boolean isCDC = false;
        EdEligibilityCargo edEligibilityCargo =  null;
        boolean isNonSer = false;
        long aLCaseNum = eligDetail[0].getEdEligibilityCargo()[0].getCaseNum();
        int rtnCode = 0;
      //CHIPRA trigger only when the chipra switch is on
        boolean chipraSW = false;
        if(aMapRequest.get("ChipraSw")!=null){
            chipraSW = ((Boolean)aMapRequest.get("ChipraSw")).booleanValue();
        }
      
        boolean nonMACitzIdSW = true;
        if(chipraSW){
            if(aMapRequest.get("nonMACitzIdSw")!=null)
                nonMACitzIdSW = ((Boolean)aMapRequest.get("nonMACitzIdSw")).booleanValue();
        }
        
        for(int i=0; i<iLength; i++ )
        {
            edEligibilityCargo = eligDetail[i].getEdEligibilityCargo()[0];

                if(!isSER && edEligibilityCargo.getProgramCd().equals("SE")){
                    isSER = true;
                }
                else if(!isCDC && edEligibilityCargo.getProgramCd().equals("CD")){
                    isCDC = true;
                }
                else if(!isNonSer && (!edEligibilityCargo.getProgramCd().equals("CD")) && (!edEligibilityCargo.getProgramCd().equals("SE"))){
                    isNonSer = true;
                }
               
        }
        
        if(isSER){
            COCorrespondence coReqObj = new COCorrespondence();
                coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                coReqObj.setCaseAppFlag('C');
                coReqObj.setDocId("FXX069");
                coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                coReqObj.setPrintMode('B');
                coReqObj.setRequestUserId(aSUserId);
                User userInfo  = (User)aMapRequest.get("USERINFO");
                coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                 if(!aBIssuedTrigger)
                {
                 coReqObj.setActionCode('C');
                }
                if(aConn == null)
                {
                  coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());   
                  coReqObj.setEmpId((Long)aMapRequest.get("empid"));  
                  ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                   rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                }
                if(aConn != null)
                {
                
                
                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
                    coReqObj.setEmpId(0l);  
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());  
                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
            }

           if(isCDC&& vclType){
            COCorrespondence coReqObj = new COCorrespondence();
            coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
            coReqObj.setCaseAppFlag('C');
            coReqObj.setDocId("FXX019");
            coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
            coReqObj.setPrintMode('B');
            coReqObj.setRequestUserId(aSUserId);

            User userInfo  = (User)aMapRequest.get("USERINFO");
            coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
             if(!aBIssuedTrigger)
            {
             coReqObj.setActionCode('C');
            }

            if(aConn == null)
            {
              coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());
              coReqObj.setEmpId((Long)aMapRequest.get("empid"));
              ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
              rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
            }

           if(aConn != null)
           {

                ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());

                coReqObj.setEmpId(0l);
                coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());

                rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
            }
            
               }
            if(chipraSW){
                COCorrespondence coReqObj = new COCorrespondence();
                coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                coReqObj.setCaseAppFlag('C');
                    coReqObj.setDocId("FXX380");
                coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                coReqObj.setPrintMode('B');
                coReqObj.setRequestUserId(aSUserId);
                User userInfo  = (User)aMapRequest.get("USERINFO");
                coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());

                if(!aBIssuedTrigger)
                {
                 coReqObj.setActionCode('C');
                }

                if(aConn == null)
                {
                  coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());   
                  coReqObj.setEmpId((Long)aMapRequest.get("empid"));  
                  ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                  rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                }

               if(aConn != null)
               {

                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());

                    coReqObj.setEmpId(0l);  
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());  
                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
                   }
        
        
                //the request is built here but not sent
                if(isNonSer && nonMACitzIdSW){
                    COCorrespondence coReqObj = new COCorrespondence();
                    coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                    coReqObj.setCaseAppFlag('C');
                    coReqObj.setDocId("FXX032");
                    coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                    coReqObj.setPrintMode('B');
                    coReqObj.setRequestUserId(aSUserId);
                    coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                     if(!aBIssuedTrigger)
                    {
                     coReqObj.setActionCode('C');
                    }
                }
                if(isCDC && !isNonSer){
                    COCorrespondence coReqObj = new COCorrespondence();
                    coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
                    coReqObj.setCaseAppFlag('C');
                    coReqObj.setDocId("FXX032");
                    coReqObj.setGenerateDate( DateComparisons.getTimestamp( new Date()));
                    coReqObj.setPrintMode('B');
                    coReqObj.setRequestUserId(aSUserId);
                    User userInfo  = (User)aMapRequest.get("USERINFO");
                    coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
                     if(!aBIssuedTrigger)
                    {
                     coReqObj.setActionCode('C');
                    }
                    if(aConn == null)
                    {
                      coReqObj.setOfficeNumber(userInfo.getLoggedInOffice());   
                      coReqObj.setEmpId((Long)aMapRequest.get("empid"));  
                      ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
                      rtnCode = onlineCo.initiateCorrespondence(  coReqObj);
                    }
                   if(aConn != null)
                   {
                    ICoBatch batchCo = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);
                    String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
                    coReqObj.setEmpId(0l);  
                    coReqObj.setOfficeNumber(aArrDcCasesCargo[0].getOfficeNum());  
                    rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn, asofdate);
                }
                }
        //Verify return code
              if( rtnCode != 0)
              {
                Debug.println("Return Code after triggering CO in EDBC for 1020 is :" + rtnCode);
                FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is " + rtnCode );
                throw ex;
              }
    
    }


	//Issues the correspondence triggers (FXX069, FXX019, FXX032) for the programs in the eligibility detail.
	public static void issueCOTrigger(EligDetail eligDetail,String aSUserId,Connection aConn,boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo,Map aMapRequest,boolean vclType) throws 
	FrameworkException, ApplicationException, EDBCException, SQLException { 		
		
		int iLength = eligDetail.getEdEligibilityCargo().length;
		boolean isSER = false;
		boolean isCDC = false;
		EdEligibilityCargo edEligibilityCargo = null;
		boolean isNonSer = false;
		// The case number comes from the first record, so the array must not be empty. The same
		// holds for aArrDcCasesCargo, whose first entry supplies the reason codes and the batch
		// office.
		long aLCaseNum = eligDetail.getEdEligibilityCargo()[0].getCaseNum();
		// Each trigger overwrites this, so only the return code of the last correspondence issued
		// reaches the check below. All triggers are sent before any exception is thrown.
		int rtnCode = 0;
		
		
		// The else-if chain sets each flag once. A record that is SE or CD never marks isNonSer.
		for(int i=0;i<iLength;i++){
			
			edEligibilityCargo = eligDetail.getEdEligibilityCargo()[i];
			if(!isSER && edEligibilityCargo.getProgramCd().equals("SE")){
				isSER = true;
			}else if(!isCDC && edEligibilityCargo.getProgramCd().equals("CD"))
			{
				isCDC = true;
			}else if(!isNonSer && !edEligibilityCargo.getProgramCd().equals("CD") && !edEligibilityCargo.getProgramCd().equals("SE"))
			{
				isNonSer = true;
			}
		}
		
		
		
		if(isSER)
		{
			COCorrespondence coReqObj = new COCorrespondence();
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX069");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        // aMapRequest is read before the online/batch split, so it must be non-null even in
	        // batch, where userInfo goes unused.
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        // Action code C is set only when no trigger has been issued yet.
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	        
	        // With a connection, batch mode uses the run date as the as-of date, employee ID 0 and
	        // the case's own office.
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
		}
		
		// FXX019 requires vclType in addition to a CD program; FXX069 for SE has no such
		// condition.
		if(isCDC && vclType){
			COCorrespondence coReqObj = new COCorrespondence();
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX019");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	   
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
        }
		//Triggering CO for FXX032 
		if(isNonSer){
			COCorrespondence coReqObj = new COCorrespondence();			
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX032");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	   
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
		}
		///Triggering CO for FXX032 ends....
		if(isCDC && !isNonSer){
			// Reached only when CD is present and no other non-SE program is, so FXX032 is issued
			// at most once per call. With only SE programs it is not issued at all. Example: SE
			// and CD with vclType true yield FXX069, FXX019 and FXX032; CD plus another program
			// yields FXX032 once, from the block above.
			COCorrespondence coReqObj = new COCorrespondence();			
			
	        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
	        coReqObj.setCaseAppFlag('C');
	        coReqObj.setDocId("FXX032");
	        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
	        coReqObj.setPrintMode('B');
	        coReqObj.setRequestUserId(aSUserId); 
	        User userInfo = (User)aMapRequest.get("USERINFO");
	        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
	        if(! aBIssuedTrigger){
	        	coReqObj.setActionCode('C');
	        }
	        //EDBC Code for Online
	        if(aConn == null)	{
	        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
		        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
		        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
		        
		}
	   
	        if(aConn != null){
	        	//EDBC Code for Batch
	        	//Calling Batch Interface....
	            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
	            coReqObj.setEmpId( 0L );
	            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
	            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
	        }
	        
		}
		
        //For Wrong CO Return Code return FW Exception
        if(rtnCode != 0){
        	Debug.println("Return Code after triggering CO in EDBC for 1020 is :" +rtnCode);
        	FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is "+rtnCode);
        	throw ex;
        }
		
	}
	
		
	
	//Issues the correspondence triggers for a single eligibility record: FXX019 for CD with vclType, and always FXX032.
	public static void issueCOTrigger(EdEligibilityCargo edEligibilityCargo,String aSUserId,Connection aConn,boolean aBIssuedTrigger,DcCasesCargo[] aArrDcCasesCargo,Map aMapRequest,boolean vclType) throws 
	FrameworkException, ApplicationException, EDBCException, SQLException { 		
		
		long aLCaseNum = edEligibilityCargo.getCaseNum();
		// As in the other overload, the FXX032 call overwrites the FXX019 return code before the
		// check.
		int rtnCode = 0;
			
			// FXX019 needs both a CD program and vclType. FXX032 below is issued for every record,
			// whatever its program.
			if(edEligibilityCargo.getProgramCd().equals("CD") && vclType){
				COCorrespondence coReqObj = new COCorrespondence();
				
		        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
		        coReqObj.setCaseAppFlag('C');
		        coReqObj.setDocId("FXX019");
		        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
		        coReqObj.setPrintMode('B');
		        coReqObj.setRequestUserId(aSUserId); 
		        User userInfo = (User)aMapRequest.get("USERINFO");
		        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
		        if(! aBIssuedTrigger){
		        	coReqObj.setActionCode('C');
		        }
		        //EDBC Code for Online
		        if(aConn == null)	{
		        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
			        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
			        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
			        
			}
		   
		        if(aConn != null){
		        	//EDBC Code for Batch
		        	//Calling Batch Interface....
		            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
		            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
		            coReqObj.setEmpId( 0L );
		            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
		            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
		        }
		        
	        }
				COCorrespondence coReqObj = new COCorrespondence();
				
				
		        coReqObj.setCaseAppNumber(String.valueOf(aLCaseNum));
		        coReqObj.setCaseAppFlag('C');
		        coReqObj.setDocId("FXX032");
		        coReqObj.setGenerateDate(DateComparisons.getTimestamp(new Date()));
		        coReqObj.setPrintMode('B');
		        coReqObj.setRequestUserId(aSUserId); 
		        User userInfo = (User)aMapRequest.get("USERINFO");
		        coReqObj.setReasonCdList(aArrDcCasesCargo[0].getCaseModeCd());
		        if(! aBIssuedTrigger){
		        	coReqObj.setActionCode('C');
		        }
		        //EDBC Code for Online
		        if(aConn == null)	{
		        	coReqObj.setOfficeNumber( userInfo.getLoggedInOffice() );
			        coReqObj.setEmpId( (Long) aMapRequest.get("empid") );
			        ICoOnline onlineCo = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			        rtnCode = onlineCo.initiateCorrespondence(coReqObj);       
			        
			}
		   
		        if(aConn != null){
		        	//EDBC Code for Batch
		        	//Calling Batch Interface....
		            ICoBatch batchCo = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
		            String asofdate = DateComparisons.getStringDate(DateComparisons.getRunDate());
		            coReqObj.setEmpId( 0L );
		            coReqObj.setOfficeNumber( aArrDcCasesCargo[0].getOfficeNum() );
		            rtnCode = batchCo.initiateCorrespondence(coReqObj, aConn,asofdate.toString());
		        }
			
			
        //For Wrong CO Return Code return FW Exception
        if(rtnCode != 0){
        	Debug.println("Return Code after triggering CO in EDBC for 1020 is :" +rtnCode);
        	FrameworkException ex = new FrameworkException("Error While Triggering Correspondence in EDBC for 1020 and RETURN CODE is "+rtnCode);
        	throw ex;
        }
		
	}
	
	
	
	
	//Resets all benefit amounts of the eligibility cargo to zero
    private void detBenefitAmt(EdEligibilityCargo aEdEligibilityCargo) throws
            EDBCException
    {

        // Zeroes all five amounts. Any failure is logged and rethrown as EDBCException code 3.
        try
        {
            aEdEligibilityCargo.setBenefitAmt(0);
            aEdEligibilityCargo.setPenaltyAmt(0);
            aEdEligibilityCargo.setRecoupmentAmt(0);
            aEdEligibilityCargo.setSupplementAmt(0);
            aEdEligibilityCargo.setNetBenefitAmt(0);

        } catch (Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detBenefitAmt", ex);
        }

    }
    
    //Sets the Eligibility Beginning date from the payment begin date or the lowest Indv Eligibility begin date of group 'C' members, whichever is later
    public void resetEdEligBegDt(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo){
    	
    	// Keeps the earliest begin date among group 'C' members only; other group indicators are
    	// ignored.
    	int iLengthIndv = aArrEdIndvEligibilityCargo.length;
    	Timestamp tsLowestIndvEligBegDt = null;
    	for(int i=0 ; i < iLengthIndv ; i++){
			if(aArrEdIndvEligibilityCargo[i].getGroupInd() == 'C'){
				if(tsLowestIndvEligBegDt == null){
					tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargo[i].getEligibilityBegDt();
				}else if(aArrEdIndvEligibilityCargo[i].getEligibilityBegDt().before(tsLowestIndvEligBegDt)){
					tsLowestIndvEligBegDt = aArrEdIndvEligibilityCargo[i].getEligibilityBegDt();
				}
			}
    	}
    	
    	// Equal dates match neither branch, so the eligibility begin date is left as is. With no
    	// group 'C' member the method changes nothing. Example: payment begin in March and lowest
    	// member begin in January sets the eligibility begin to March; the reverse sets it to
    	// March as well.
    	if(tsLowestIndvEligBegDt != null && aEdEligibilityCargo.getPaymentBegDt().after(tsLowestIndvEligBegDt)){
    		aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
    		// The run date becomes the disposition begin date only for IN activity and only if
    		// none is set yet, so an earlier value is kept.
    		if(aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN")){
    			aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
    		}
    	}else if(tsLowestIndvEligBegDt != null && aEdEligibilityCargo.getPaymentBegDt().before(tsLowestIndvEligBegDt)){
			aEdEligibilityCargo.setEligibilityBegDt(tsLowestIndvEligBegDt);
			if(aEdEligibilityCargo.getDispositionEligBegDt() == null && aEdEligibilityCargo.getActivityType().equals("IN")){
    			aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
    		}
    	}
    	
    }
    
    //For a failed Prior Revocation, copies the Eligibility Beginning and Estimated End dates
    //from the last authorized eligibility, and the individual begin dates of open individuals
    public void detDatesForPRFail(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoPrevMth, EgDataHandler aEgDataHandler, EdCaseRecertDatesCargo[] aArrEdCaseRecertDatesCargo) throws EDBCException{
    	
    	try
        {
    	// Applies only to the first failed PR month. A previous month that is null, has no
    	// activity type, or is not PR counts as first.
    	if(aEdEligibilityCargo.getCgEligRsltCd().equals("FL")
				&& aEdEligibilityCargo.getActivityType().equals("PR")
				&& (aEdEligibilityCargoPrevMth == null
					|| (aEdEligibilityCargoPrevMth.getActivityType() == null
					|| !aEdEligibilityCargoPrevMth.getActivityType().equals("PR")))){
			
			// Begin and end dates come only from the first record of the last authorized detail,
			// and only when that detail has one.
			if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0){
    		aEdEligibilityCargo.setEligibilityBegDt( aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEligibilityBegDt());
			// For TP43, TP44, TP47 and TP48 the end date is copied only when the last authorized
			// record is AP or PE and the payment begin date falls before that end date. Otherwise
			// the current end date is kept.
			if(!aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
					&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
					&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP47")
					&& !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP48")){
				
    			aEdEligibilityCargo.setEstimatedEligEndDt( aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEstimatedEligEndDt());
			}else if(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")
				|| aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("PE")){
				
				if(aEdEligibilityCargo.getPaymentBegDt().before(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEstimatedEligEndDt())){
				
				aEdEligibilityCargo.setEstimatedEligEndDt( aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getEstimatedEligEndDt());
				}
			}
			}
			// Runs even when there is no last authorized eligibility row. If the last authorized
			// detail has no individual rows, the inner loop is empty and no individual changes.
			int iLengthIndv = aArrEdIndvEligibilityCargo.length;
			int iLengthIndvAuth = 0;
			for(int i=0 ; i < iLengthIndv ; i++){
				iLengthIndvAuth = 0;
				if (aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length > 0){
			    	iLengthIndvAuth = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
			    }
				for(int j=0 ; j < iLengthIndvAuth ; j++){
					// Only individuals still open in the last authorized detail (begin date set,
					// no end date) take its begin date. If an ID appears there twice, the last
					// open match wins.
					if(aArrEdIndvEligibilityCargo[i].getIndvId() == aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getIndvId()){
						if(aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getEligibilityBegDt() != null){
							if(aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getEligibilityEndDt() == null){
								aArrEdIndvEligibilityCargo[i].setEligibilityBegDt(aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getEligibilityBegDt());
							}
						}
					}
				}
			}
			}
        } catch (Exception ex)
        {
            // Any exception raised above is logged and rethrown as EDBCException code 3 naming
            // this method.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detDatesForPRFail", ex);
        }
	}


	/** Returns true unless matching non-prior-medical EDGs exist in both the previous and the
	  * month before the previous month; then returns whether one of the latter is passed or pending. */
	private boolean detValidityForProgMth(
				    EligDetail[] aArrEligDetailOutput,	
					EdEligibilityCargo aEdEligibilityCargo) throws EDBCException
	{
		int iLength = 0;
		if(aArrEligDetailOutput != null && aArrEligDetailOutput.length>0)
        {
	    	iLength = aArrEligDetailOutput.length;
        }

        Timestamp tsLastMthPaymentBegDt = null;
        Timestamp tsPrevPrevLastMthPaymentBegDt = null;
        
        // These reference points lie one and two months before the payment begin date. They split
        // the history into the previous month and the month before it.
        tsLastMthPaymentBegDt = DateComparisons.subMonths(
        						aEdEligibilityCargo.getPaymentBegDt(),
								1);
								
		tsPrevPrevLastMthPaymentBegDt = DateComparisons.subMonths(
										aEdEligibilityCargo.getPaymentBegDt(),
										2);
		
		boolean bIsPrevAnyPassPend = false;
		boolean bIsPrevPrevAnyPassPend = false;
		int iCountPrev = 0;
		
	    for(int i=0;i<iLength;i++)
	    {
			// Only the first eligibility cargo of each detail is examined. It must match the
			// program and EDG number. A null prior-medical code or P1, P2 or P3 excludes it. It
			// must begin strictly before the current payment begin and end on or after the point
			// one month back, and an open end counts as active.
			if(aArrEligDetailOutput[i]!=null && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()!=null && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0] != null && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd()!= null && 
			   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P1")&&
			   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P2")&&
			   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P3")&&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals(aEdEligibilityCargo.getProgramCd()) &&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt() != null &&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt()) &&				   
			   (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null ||
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().after(tsLastMthPaymentBegDt) ||
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().equals(tsLastMthPaymentBegDt) ))
			{
				iCountPrev++;
				if(aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd()!= null &&
				  (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PS") ||
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PE") ))
				{
					bIsPrevAnyPassPend = true;
					// One passing or pending EDG is enough, so iCountPrev may stop short after the
					// break; it only has to be nonzero.
					break;
				}
        	}
		}
		int iCountPrevPrev = 0;
		if(!bIsPrevAnyPassPend)
		{
			for(int i=0;i<iLength;i++)
		    {
				if(aArrEligDetailOutput[i]!=null && 
				   aArrEligDetailOutput[i].getEdEligibilityCargo()!=null && 
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0] != null && 
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd()!= null && 
				   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P1")&&
				   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P2")&&
				   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P3")&&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals(aEdEligibilityCargo.getProgramCd()) &&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() && 
			   	   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt() != null &&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt().before(tsLastMthPaymentBegDt) &&
				   (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null ||
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().after(tsPrevPrevLastMthPaymentBegDt) ||
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().equals(tsPrevPrevLastMthPaymentBegDt)))
				{
					iCountPrevPrev++;
					
					if(aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
					  (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PS") ||
					   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PE") ))
					{
						 bIsPrevPrevAnyPassPend = true;
						 break;
					}
				}
			}
		}
		// Only when both months have a matching EDG does the earlier month decide. If either month
		// has none, the result is true. It is also true if the previous month already had a PS or
		// PE result, because that skips the second loop and leaves iCountPrevPrev at 0.
		if(iCountPrev > 0 && iCountPrevPrev > 0)
			return bIsPrevPrevAnyPassPend;
		else
		  return true;
	} 
	    
    /** Sets min and max dates for EDM display */
	public void detMimMaxEDMForDisplay(EgDataHandler aEgDataHandler, Map aMapRequest) throws EDBCException
	{
		int iLength = 0;
		if(aEgDataHandler.getEdEligibilityCargoProcessed() != null)
		{
			iLength = aEgDataHandler.getEdEligibilityCargoProcessed().length;
		}			
		// MAX_DATE and MIN_DATE must already be in the map, and they act as starting bounds that
		// the loops only widen. Every processed cargo needs a non-null payment begin date.
		Timestamp tsMaxEDMForDisplay = (Timestamp)aMapRequest.get("MAX_DATE");
		Timestamp tsMinEDMForDisplay = (Timestamp)aMapRequest.get("MIN_DATE");
				
		for(int i=0;i<iLength;i++)
		{
			if(aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt().after(tsMaxEDMForDisplay))
			{
				tsMaxEDMForDisplay = aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt(); 
			}
		}
		for(int i=0;i<iLength;i++)
		{
			if(aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt().before(tsMinEDMForDisplay))
			{
				tsMinEDMForDisplay = aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt(); 
			}
		}
		
		// Only the maximum moves to the last day of its month; the minimum is stored as found.
		aMapRequest.put("MAX_DATE",DateComparisons.getLastDayOfDate(tsMaxEDMForDisplay));
		aMapRequest.put("MIN_DATE",tsMinEDMForDisplay);
	}

	/** Determines the distinct program codes of the given eligibility detail. */
	@Override
	public Map detProgramCd(EligDetail aEligDetail) throws EDBCException
	{
		Map hmTemp = new HashMap();
		
		try
		{
			int iLength = aEligDetail.getEdEligibilityCargo().length;
	
			for(int i=0;i<iLength;i++)
			{
				// Key and value are the same program code, so the map works as a set of distinct
				// codes. A null program code is kept as one null key.
				if(!hmTemp.containsKey(aEligDetail.getEdEligibilityCargo()[i].getProgramCd()) )
					hmTemp.put(aEligDetail.getEdEligibilityCargo()[i].getProgramCd(),aEligDetail.getEdEligibilityCargo()[i].getProgramCd());
			}
		}
		catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(EDBCException.MAJOR,"EdUtil","detProgramCd",ex);
        }  
		return hmTemp;
	} 
	
	/** Returns the edg numbers as a comma-separated list. */
	public static String detEdgList(Long[] arrEdgNums) throws EDBCException
	{
		int iLength = 0;
		if(arrEdgNums!=null)
			iLength = arrEdgNums.length;
		StringBuffer sb = new StringBuffer();
		for(int j=0;j<iLength;j++)
		{
			// A null element throws NullPointerException. For {5, 12, 7} the result is "5,12,7",
			// and a null or empty array yields no entries.
			sb.append(String.valueOf(arrEdgNums[j].longValue()));
			// The separator goes only between entries, so there is no trailing comma.
			if(j<iLength-1)
				sb.append(",");
		}
		
		return sb.toString();
	}
	
	/** Sets edbcStatusCd, end date and eligRsltCd of the ED Serv Details of the EDG from its eligibility record. */
	@Override
	public void detEdIndvServDtlsEndProcess(EligDetail aEligDetail) throws EDBCException
	{
		int iLengthServDtls = 0;
		if(aEligDetail.getEdIndvServiceDtlsCargo() != null)
		iLengthServDtls = aEligDetail.getEdIndvServiceDtlsCargo().length;
		
		for(int i=0;i<iLengthServDtls;i++)
		{	
			//filter service details for this edg 	
			if(aEligDetail.getEdEligibilityCargo()[0].getEdgNum() == aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdgNum()) {
				// 		cgstatuscd = AP, Indv Svc = PE -> Indv Svc = AP
				if(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {
					if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEdbcStatusCd(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd());
				}
				
				// 		cgstatuscd = DN, Indv Svc = PE -> Indv Svc = DN
				else if(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("DN")) {
					if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEdbcStatusCd(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd());
				}				
				// 		cgstatuscd = TN, Indv Svc = PE -> Indv Svc = DN
				//		cgstatuscd = TN, Indv Svc = AP, Indv Svc end missing or after elig end -> Indv Svc end = elig end
				else if(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("TN")) {
					if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("PE")) {
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEdbcStatusCd("DN");
					}
					else if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("AP")) 
					{
						// A service detail already ending on or before the eligibility end keeps
						// its date; only an open or later end is pulled back.
						if((aEligDetail.getEdIndvServiceDtlsCargo()[i].getEndDt() == null) || (DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEndDt(), aEligDetail.getEdEligibilityCargo()[0].getEligibilityEndDt())))
						{
							aEligDetail.getEdIndvServiceDtlsCargo()[i].setEndDt(aEligDetail.getEdEligibilityCargo()[0].getEligibilityEndDt());
						}
					}
				}
				
				// cgeligrslt set to PS
				if(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PS")) {
					// cgeligrslt = PS, Indv SvcElig missing or PE -> Indv SvcElig = PS
					if((aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd() == null) || aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEligRsltCd(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd());
				}
				// cgeligrslt set to FL
				else if(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd().equals("FL")) {
					// cgeligrslt = FL, Indv SvcElig missing or PE -> Indv SvcElig = FL
					if((aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd() == null) || aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEligRsltCd(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd());
				}
			}	
		}
	}

	/** For LTC elig dates of the current EDG overlapping the payment month: approves pending ones
	  * when the EDG is approved; when it is terminated, caps the end dt of approved ones at the ED end dt,
	  * adding a new uncompleted copy for those whose DiCompletedSw is not 'N'. */
	public void detEdLtcEligDatesEndProcess(EgDataHandler aEgDataHandler) throws EDBCException
	{
		try
		{
			if(aEgDataHandler.getAlEdLtcEligDates() != null)
			{
				EdEligibilityCargo edEligCargo = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
				Timestamp tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(edEligCargo.getPaymentBegDt());
				Iterator it = aEgDataHandler.getAlEdLtcEligDates().iterator();
				ArrayList alTemp = new ArrayList();
				EdLtcEligDatesCargo cargo = null, ltcCargo = null;
				while(it.hasNext())
				{
					cargo = (EdLtcEligDatesCargo)it.next();
					// An LTC row is taken only for the current EDG when it overlaps the payment
					// month. It must begin on or before the last day of that month and end open or
					// on or after the payment begin date.
					if(cargo.getEdgNum() == edEligCargo.getEdgNum() && (cargo.getEligibilityBeginDt().before(tsMonthEndPaymentBegDt) || cargo.getEligibilityBeginDt().equals(tsMonthEndPaymentBegDt)) && (cargo.getEligibilityEndDt() == null || cargo.getEligibilityEndDt().after(edEligCargo.getPaymentBegDt()) || cargo.getEligibilityEndDt().equals(edEligCargo.getPaymentBegDt())))
					{
						if(cargo.getEdbcStatusCd().equals("PE"))
						{
							if(edEligCargo.getCgStatusCd().equals("AP"))
							{
								// On approval the LTC begin date moves forward to the EDG
								// eligibility begin when that is later, so an approved row never
								// starts before the EDG.
								if(edEligCargo.getEligibilityBegDt().after(cargo.getEligibilityBeginDt()))
								{
									cargo.setEligibilityBeginDt(edEligCargo.getEligibilityBegDt());
									cargo.setEdbcStatusCd("AP");
								}
								else
									cargo.setEdbcStatusCd("AP");
								
								cargo.setDiCompletedSw('N');
							}								
						}	
						else if(cargo.getEdbcStatusCd().equals("AP") && edEligCargo.getCgStatusCd().equals("TN"))
						{
							// An uncompleted row is capped in place. A row whose switch is not 'N'
							// stays as it is, and a capped copy is added instead.
							if(cargo.getDiCompletedSw()=='N')
							{
								if(cargo.getEligibilityEndDt() == null || !cargo.getEligibilityEndDt().before(edEligCargo.getEligibilityEndDt()))
									cargo.setEligibilityEndDt(edEligCargo.getEligibilityEndDt());		
							}
							else
							{
								ltcCargo = (EdLtcEligDatesCargo)cargo.clone();
								ltcCargo.setLtcHistorySeq(0L);
								if(ltcCargo.getEligibilityEndDt() == null || !ltcCargo.getEligibilityEndDt().before(edEligCargo.getEligibilityEndDt()))
									ltcCargo.setEligibilityEndDt(edEligCargo.getEligibilityEndDt());
								ltcCargo.setDiCompletedSw('N');
								alTemp.add(ltcCargo);
															
							}							
						}	
					}
				}
				// Copies are collected in alTemp and added after the loop, because adding to a
				// standard list while its iterator runs makes the next iterator call fail.
				if(alTemp.size()>0)
				{
					aEgDataHandler.getAlEdLtcEligDates().addAll(alTemp);
				}	
			}	
		}	
		catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(EDBCException.MAJOR,"EdUtil","detEdLtcEligDatesEndProcess",ex);
        }  	
	}
	
	/** Voids denied EDGs with program CD MC when the case has no MC request, 
	  * unless any of the EDGs was processed thru Reprocess Case. */
	public void voidDeniedMCEdg(EligDetail aArrEligDetailProcessed[], EgDataHandler aEgDataHandler) throws EDBCException
	{
		try 
		{		
			DcCaseProgramCargo[] arrDcCaseProgramCargo = aEgDataHandler.getDcCaseProgramCargo();
						
			int iDcCaseProgramLength = 0;
			if(arrDcCaseProgramCargo != null)
			  iDcCaseProgramLength = arrDcCaseProgramCargo.length;			  
			// Determine whether there is any Medicaid Request
			boolean bMCRequestFound = false;
			// One MC case program is enough; every case program must have a non-null program code.
			for(int j=0;j<iDcCaseProgramLength;j++)
			{
				if(arrDcCaseProgramCargo[j].getProgCd().equals("MC")) {
					bMCRequestFound = true;
					break;
				}	
			}	
			
			int iLength = aArrEligDetailProcessed.length;
			boolean bEdgReprocessSw = false;
			// If any processed EDG has reprocess switch 'Y', no EDG is voided at all.
			for(int j=0;j<iLength;j++)
			{			
				if(aArrEligDetailProcessed[j].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y') {
					bEdgReprocessSw = true;
				}
			}	
				
			if(!bEdgReprocessSw)
			{
				// Void EDGs only when the EDGs are not processed thru Reprocess Case
			 	for(int i=0;i<iLength;i++)
                {                   
                   // Voiding only sets delete sw 'Y'; the detail stays in the array.
                   if(!bMCRequestFound && aArrEligDetailProcessed[i].getEdEligibilityCargo()[0].getProgramCd().equals("MC")
                   	                   && aArrEligDetailProcessed[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("DN"))
                   {
                   		//If THERE IS NO MC REQUEST, VOID ANY MC EDG which is DENIED.
                   		aArrEligDetailProcessed[i].getEdEligibilityCargo()[0].setDeleteSw('Y');    		
                   }                   
                }                                          
			}                 
		}
		catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(EDBCException.MAJOR,"EdUtil","voidDeniedCCEdg",ex);
        }
	}
	
	/** Determines whether any of the eds being processed has the edgReprocessSw on.*/
	public void setEdgReprocessSw(EligDetail aArrEligDetailOutput[],Map aMapRequest)
	{
		//Determine if any EDGs with EDGReprocessSw = 'Y' exist
		//i.e. has been processed thru Reprocess Case
		boolean bEdgReprocessSw = false;
		// The flag is always written, true or false, so a value left from an earlier call is
		// replaced.
		int iLength	= aArrEligDetailOutput.length;
		for(int i=0;i<iLength;i++)
		{
			if(aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y')
			{
				bEdgReprocessSw = true;
				break;
			}
		}
		if(bEdgReprocessSw)
			aMapRequest.put("REQUEST_EDG_REPROCESS_SW",true);
		else
			aMapRequest.put("REQUEST_EDG_REPROCESS_SW",false);
	}
	
	/** Has no effect.
	 * @throws Exception */
	public void setMaOnlyEdgReprocessSw(EligDetail aArrEligDetailOutput[],Map aMapRequest, String runMode) throws Exception 
	{
	}
	
	/** Determines whether any of the eds being processed has the eligRslt = NT. 
	 * Determines whether any of the eds being processed has TOA = TP13 or TA22.*/
	public void setMapRequest(EligDetail aArrEligDetailOutput[],Map aMapRequest)
	{
		//Determine if any of the EDGs being processed has the EligRslt = NT
		boolean bEligResultNotTested = false;
		boolean bTp13Ta22MeExists = false;
		int iLength = aArrEligDetailOutput.length;
		EdEligibilityCargo edElig = null;
		for(int i=0;i<iLength;i++)
		{
			edElig = aArrEligDetailOutput[i].getEdEligibilityCargo()[0]; 
			// NT on the financial result counts only when the resource result is non-null. Both
			// comparisons ignore case.
			if(edElig.getRscEligRsltCd() != null && (edElig.getRscEligRsltCd().equalsIgnoreCase("NT") || ((edElig.getFinEligRsltCd() != null && edElig.getFinEligRsltCd().equalsIgnoreCase("NT")))))
			{
				bEligResultNotTested = true;
			}
			// Type of assistance must be non-null on every first cargo.
			if(edElig.getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || edElig.getTypeOfAssistanceCd().equalsIgnoreCase("TA22") ) {
				bTp13Ta22MeExists = true;
			}			
		}

		if(bEligResultNotTested)
			aMapRequest.put("REQUEST_ELIG_RESULT_NT_SW",true);
		else
			aMapRequest.put("REQUEST_ELIG_RESULT_NT_SW",false);
		
		if(bTp13Ta22MeExists) 
		{
			aMapRequest.put("REQUEST_ME_SSI_SW",true);
    	}   
		else 
			aMapRequest.put("REQUEST_ME_SSI_SW",false);
	}
	
	/** Determines if User can perform DCH operations. */
	@Override
	public boolean isDCHBusinessFunctionsUser(User userInfo) throws Exception {
		
		boolean isDCHBusinessFunctionsUser = false;
		
		if (userInfo != null)
		{
			try {
					ISecurityFunctions securityBO = FwServiceFactory
											.getInstance().create(ISecurityFunctions.class);
					
					// A null user returns false without calling the security service. Any failure
					// becomes GenericRunTimeException carrying only the message text.
					isDCHBusinessFunctionsUser = securityBO.isUserAuthorized(new Long(4861L), userInfo);
			} 
			catch (Exception e) {
					throw new GenericRunTimeException("Error in isDCHBusinessFunctionsUser from EdUtil" + e.getMessage());
			}
		}
		return isDCHBusinessFunctionsUser;
	}
	
	/** Returns the map of the CC waiver type of assist codes. */
	@Override
	public Map populateWaiverHMTPCodes()
	{
		Map hmTemp = new HashMap();
		String[] sTpCodes = IEdEligCodes.CC_WAIVER_TP_CODES;
		int iLength = sTpCodes.length;
		
		// Each code maps to itself so callers can use containsKey as a set lookup; duplicate codes
		// collapse into one entry.
		for(int i=0;i<iLength;i++)
			hmTemp.put(sTpCodes[i],sTpCodes[i]);
				
		return hmTemp;
	}


	/***
	 * performWaiverAdjustments
	 * @param sMonth, aArrEligDetailInput, aArrEligDetailPrevProc, aDcCaseProgramCargo,
	 * 		  aEgDataHandler, aNfDataHandler, aHmWaiverTpCodes, aSReqModSw, aSUserId, conn
	 * @throws EDBCException
	 * @throws GenericValidationException
	 * @throws RulesException
	 * @throws ApplicationException
	 * @throws RecoveryException
	 * @throws Exception
	 */
	@Override
	public void performWaiverAdjustments(String sMonth, EligDetail[] aArrEligDetailInput,
			EligDetail[] aArrEligDetailPrevProc, DcCaseProgramCargo aDcCaseProgramCargo,
			EgDataHandler aEgDataHandler, NFDataHandler aNfDataHandler, Map aHmWaiverTpCodes,
			String aSReqModSw, String aSUserId, Connection conn) throws EDBCException,
			GenericValidationException, RulesException, ApplicationException, RecoveryException, Exception{

		// The array itself must be non-null; null entries in it are skipped.
		int iLengthPrevProc = aArrEligDetailPrevProc.length;
		ArrayList alRecords = new ArrayList();
		EligDetail aEligDetailTA11 = null, aEligDetailCCWaiverTp = null;
		boolean bFoundTA11 = false, bFoundCCWaiverTP = false;

		// Create an array list of the EligDetail objects of the current processing month
		for(int i = 0; i < iLengthPrevProc; i++){
			if(aArrEligDetailPrevProc[i] != null) {
				// Only records whose payment begin month equals sMonth are kept. Each non-null
				// record must have at least one eligibility cargo.
				if(DateComparisons.getStringMMYYYY(aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentBegDt())
						.equals(sMonth)){
					// Save a reference to the TA 11 for future use
					if(!bFoundTA11  && aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA11")){
						// Only the first TA11 of the month is kept as the reference; later ones
						// are still added to the list.
						aEligDetailTA11 = aArrEligDetailPrevProc[i];
						bFoundTA11 = true;
					}
					// Save a reference to the cash county waiver TP for future use
					if(!bFoundCCWaiverTP && aHmWaiverTpCodes.containsKey(aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd())){
						// Likewise, only the first record whose TA code is a key of the waiver map
						// is kept as the cash county waiver TP.
						aEligDetailCCWaiverTp = aArrEligDetailPrevProc[i];
						bFoundCCWaiverTP = true;
					}

					// Every record of the month is listed, including TA11 and waiver TP records,
					// because detEligibleInCC searches this list.
					alRecords.add(aArrEligDetailPrevProc[i]);
				}
			}
		}
		Iterator it = alRecords.iterator();		//iterator to iterate through the records

		int iMonth = 0;
		EligDetail aEligDetail = null;
		boolean bFound = false;			//boolean variable to keep track of records that are found
		int iLengthIndv = 0, i = 0, j = 0, iCgSize = 0;
		Map hmTemp = null;

		/************************************** CASE WAIVERS **********************************************/
		while(it.hasNext()){
			// Records with any other TA code are passed over untouched.
			aEligDetail = (EligDetail) it.next();
			// If the type of assistance is TA10 or TP14, look for the corresponding waiver which
			// should be present in the current processing month.
			// If the current month's TP is waivered, then pend the TP. If not check for the individual eligibility
			// before pending it out.
			if(aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA10") ||
					aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP14")){
				// Reset for each record so that a pend on an earlier record does not skip the
				// clean up for this one.
				bFound = false;

				// Case waiver logic for cash in cash county
				if(aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP14")){
					// TP14 is pended only when it is AP or PE and this month's TA11 is PE. With no
					// TA11 in the month it is never pended and falls through to the clean up.
					if((aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")
							|| aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("PE"))
							&& aEligDetailTA11 != null && aEligDetailTA11.getEdEligibilityCargo()[0].
							getCgStatusCd().equals("PE")){
						// If all the conditions above are met then pend the TP
						bFound = pendWaiverAdjustments(aEligDetail, aEgDataHandler);
					}

				}
				// Case waiver logic for cash county
				else if(aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA10")	&&
						(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")	||
								aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("PE"))	&&
								(aEligDetailCCWaiverTp != null && aEligDetailCCWaiverTp.getEdEligibilityCargo()[0].
										getCgStatusCd().equals("PE"))){

					// If all the conditions above are met then pend the cash county TP
					bFound = pendWaiverAdjustments(aEligDetail, aEgDataHandler);
				}
				// If the TP was not pended for a waiver then perform the below operations
				if(!bFound){

					// navigate the list of individuals from which we have to perform the clean up to undo
					// the impact of the TA code
					iLengthIndv = aEligDetail.getEdIndvEligibilityCargo().length;
					// Only individuals whose participation status starts with E are checked;
					// others keep their results.
					for(j = 0; j < iLengthIndv; j++){
						if(!aEligDetail.getEdIndvEligibilityCargo()[j].getPartStatusCd().startsWith("E")){
							// Skip individuals whose participation status is not eligible
						}
						// If the individual is not found eligible in cash county then do a clean up.
						else if(!detEligibleInCC(aEligDetail.getEdEligibilityCargo()[0],
								aEligDetail.getEdIndvEligibilityCargo()[j], 
								(EligDetail[])alRecords.toArray(new EligDetail[alRecords.size()]),
								aHmWaiverTpCodes)){
							// If found ineligible , then undo the changes done for this individual
							performIndvCleanUp(aEligDetail.getEdIndvEligibilityCargo()[j],
									aEligDetail.getEdEligibilityCargo()[0]);
						}
					}
					iCgSize = 0;
					// Determine the final CG status again after undoing the eligibility results of
					// individuals who are not found eligible in CC
					iLengthIndv = aEligDetail.getEdIndvEligibilityCargo().length;

					// count the number of case individuals found pseudo eligible or pended
					// if the count is 0 then perform the undoing done for the TA code
					for(i = 0; i < iLengthIndv; i++){
						// Only case group members with result PS or PE are counted. Individuals
						// reset by performIndvCleanUp move to group E with result FL, so they are
						// never counted here. This loop must therefore run after the clean up.
						if(aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() == 'C' &&
								(aEligDetail.getEdIndvEligibilityCargo()[i].getEligRsltCd().equals
										("PS") ||
										aEligDetail.getEdIndvEligibilityCargo()[i].getEligRsltCd().equals
										("PE"))){
							iCgSize++;
						}
					}

					// If the corresponding TP is denied or terminated, then add the failure reason
					if((aEligDetailTA11 != null && (aEligDetailTA11.getEdEligibilityCargo()[0].getCgStatusCd().equals(
							"DN") ||
							aEligDetailTA11.getEdEligibilityCargo()[0].getCgStatusCd().equals(
									"TN")))&& aEligDetail.
									getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
											"TP14") ||
											(aEligDetailCCWaiverTp != null && (aEligDetailCCWaiverTp.getEdEligibilityCargo()[0].
													getCgStatusCd().equals("DN")|| aEligDetailCCWaiverTp.getEdEligibilityCargo()[0].
													getCgStatusCd().equals("TN")) ) && aEligDetail.getEdEligibilityCargo()[0]
													                                                                                             .getTypeOfAssistanceCd().equals("TA10")){
						// Java binds && tighter than ||, so this reads as (TA11 denied or
						// terminated and this is TP14) or (waiver TP denied or terminated and this
						// is TA10). EL5202 is appended to the existing code, so the notice reason
						// cargo at index 0 and its failure code must be non-null. A second pass
						// over the same record appends it again.
						aEligDetail.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(aEligDetail.getEdEligNoticeReasonsCargo()[0].
								getFailureReasonCode().concat("EL5202"));
					}

					// If there are none, then perform the following clean up.
					if(iCgSize == 0){
						aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd("FL");
						// Dates are cleared only for activity IN where eligibility began in this
						// payment month.
						if(aEligDetail.getEdEligibilityCargo()[0].getActivityType().equals(
								"IN")	&& aEligDetail.getEdEligibilityCargo()[0].
								getEligibilityBegDt() != null && aEligDetail.getEdEligibilityCargo()[0].
								getEligibilityBegDt().equals(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt())){
							aEligDetail.getEdEligibilityCargo()[0].setEligibilityBegDt(null);
							aEligDetail.getEdEligibilityCargo()[0].setEligibilityEndDt(null);
							aEligDetail.getEdEligibilityCargo()[0].setEstimatedEligEndDt(null);
						}
					}
				}

				// The end process runs for every TA10 and TP14 record, whether it was pended or
				// cleaned up.
				hmTemp = detParamsForEDBCEndProcess(aArrEligDetailPrevProc, aEligDetail);
				// populate the required cargo Objects and Handlers for endProcess operation
				hmTemp.put("ELIG_DETAIL_ALL_DB", aArrEligDetailInput);
				hmTemp.put("DC_CASE_PROGRAM_CARGO", aDcCaseProgramCargo);
				hmTemp.put("EG_DATA_HANDLER", aEgDataHandler);
				hmTemp.put("NF_DATA_HANDLER", aNfDataHandler);
				hmTemp.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);

				// set the first or other month flag in the parameters map
				if((((EdEligibilityCargo)hmTemp.get("ED_ELIG_PREV_MTH_OTHER_EDM")).getCaseNum()) != 0){
					hmTemp.put("FIRST_MONTH_FLAG", Boolean.FALSE);
				}
				else{
					hmTemp.put("FIRST_MONTH_FLAG", Boolean.TRUE);
				}
				iMonth++;

				hmTemp.put("CONNECTION", conn);
				hmTemp.put("USER_ID", aSUserId);

				determineEdDetails(hmTemp, null, null);
			}
		}

		//No need to update the NFDataHandler object above because the object is passed by reference
	}

	/**
	 * detEligibleInCC
	 *
	 * @param aEdEligibilityCargo
	 * @param  aEdIndvEligibilityCargo
	 * @param aArrEligDetailPrevProc
	 * @param aHmWaiverTpCodes
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean detEligibleInCC(EdEligibilityCargo aEdEligibilityCargo,
			EdIndvEligibilityCargo aEdIndvEligibilityCargo, EligDetail[] aArrEligDetailPrevProc,
			Map aHmWaiverTpCodes) throws EDBCException{
		int iLength = aArrEligDetailPrevProc.length;
		boolean bFoundEligible = false;
		int iLengthIndv = 0;

		// processing one by one the other EligDetail objects to find the matching TP code and the individual
		for(int i = 0; i < iLength; i++){
			// TA10 individuals are looked up in waiver TP records and TP14 individuals in TA11
			// records. Any other TA code never matches and returns false.
			if(aArrEligDetailPrevProc[i] != null && ((aHmWaiverTpCodes.containsKey
					(aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd())
					&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TA10"))
					|| (aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().
							equals("TA11")
							&& aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP14")))
							&& aArrEligDetailPrevProc[i] != null){

				// Length of the individual array
				iLengthIndv = aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo().length;

				//Looking for the same individual with an eligible participation status (E)
				// who is a target
				for(int j = 0; j < iLengthIndv; j++){
					// A match needs the same individual id, a participation status starting with E
					// and target switch Y. The break leaves only the inner loop, but the result
					// cannot revert to false.
					if(aEdIndvEligibilityCargo.getIndvId()  == aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[j].
							getIndvId() && aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[j].getPartStatusCd().startsWith("E") &&
							aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[j].getTargetSw() == 'Y'){
						bFoundEligible = true;
						break;
					}
				}
			}
		}
		return bFoundEligible;
	}

	/**
	 * performIndvCleanUp
	 *
	 * @param  aEdIndvEligibilityCargo
	 * @param  aEdEligibilityCargo
	 * @throws EDBCException
	 */
	private void performIndvCleanUp(EdIndvEligibilityCargo aEdIndvEligibilityCargo,
			EdEligibilityCargo aEdEligibilityCargo) throws EDBCException{

		// Determine the end status of the individual whose eligibility has to be reset
		aEdIndvEligibilityCargo.setGroupInd('E');
		// A status ending in A becomes OA and one ending in C becomes OC. Any other status is left
		// as is, though group and results are still reset.
		if(aEdIndvEligibilityCargo.getPartStatusCd().endsWith("A")){
			aEdIndvEligibilityCargo.setPartStatusCd("OA");
		}
		else if(aEdIndvEligibilityCargo.getPartStatusCd().endsWith("C")){
			aEdIndvEligibilityCargo.setPartStatusCd("OC");		}

		// Reset the eligibility result to fail for this individual
		aEdIndvEligibilityCargo.setEligRsltCd("FL");
		aEdIndvEligibilityCargo.setNfEligRsltCd("FL");

		// For this individual, if you have a date then reset the dates also
		if(aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
				aEdIndvEligibilityCargo.getEligibilityBegDt().equals(aEdEligibilityCargo.getPaymentBegDt())){
			// Dates are cleared only when eligibility began on the payment begin date of this TP,
			// so an earlier begin date survives.
			aEdIndvEligibilityCargo.setEligibilityBegDt(null);
			aEdIndvEligibilityCargo.setEligibilityEndDt(null);
		}
	}


	/**
	 * This method determines the estimated elig end date to carry over from the
	 * previous month's record. It is null when there is no previous record, or
	 * when a prorated certification follows a different activity type.
	 *
	 * @param aEdEligibilityCargoPrevMth
	 * @param aEdEligibilityCargo
	 * @return
	 */
	public static Timestamp detPrevMthEstEligEndDt(EdEligibilityCargo aEdEligibilityCargoPrevMth,
			EdEligibilityCargo aEdEligibilityCargo){
		Timestamp tsToBeUsed = null;

		// If any record existed in the previous EDBC run with the same case number
		// Then use its estimated eligibility end date.
		if(aEdEligibilityCargoPrevMth != null &&
				aEdEligibilityCargoPrevMth.getEstimatedEligEndDt() != null){
			// For TP43, TP44, TP47 and TP48 the previous end date carries over only when the
			// previous status was PE or AP. Any other TA code carries it over regardless of
			// status.
			if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
					"TP43") ||
					aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
							"TP44") ||
							aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
									"TP47") ||
									aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
											"TP48")){
				if(aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
						"PE")||
						aEdEligibilityCargoPrevMth.getCgStatusCd().equals(
								"AP")){
					tsToBeUsed = aEdEligibilityCargoPrevMth.getEstimatedEligEndDt();
				}
			}
			else{
				tsToBeUsed = aEdEligibilityCargoPrevMth.getEstimatedEligEndDt();
			}

			// If this is a prorated certification, then
			// the estimated elg end date should be null
			if((aEdEligibilityCargo.getProgramCd().equals("FS") ||
					aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
							"TP43") ||
							aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
									"TP44") ||
									aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
											"TP47") ||
											aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
													"TP48") ||
													aEdEligibilityCargo.getTypeOfAssistanceCd().equals(
															"TP86")) &&
													aEdEligibilityCargo.getActivityType().equals("PR")){
				// Example: current activity PR with previous IN gives null, while PR in both
				// months keeps the carried date. A null previous activity also counts as
				// different.
				if(!aEdEligibilityCargo.getActivityType().equals(
						aEdEligibilityCargoPrevMth.getActivityType())){
					tsToBeUsed = null;
				}
			}
		}

		return tsToBeUsed;
	}

	/**
	 * detPrevMthBegDt
	 *
	 * @param aEdEligibilityCargoPrevMth
	 * @param  aEdEligibilityCargo
	 * @return
	 */
	private Timestamp detPrevMthBegDt(EdEligibilityCargo aEdEligibilityCargoPrevMth,	EdEligibilityCargo aEdEligibilityCargo){
		// If any record existed in the previous EDBC run with the same case number
		// Then use its elg beg date.
		Timestamp tsToBeUsed = aEdEligibilityCargoPrevMth.getEligibilityBegDt();

		// If this is an FS prorated certification, then
		// the eligibility begin date is the payment begin date.
		if(aEdEligibilityCargo.getProgramCd().equals("FS") &&
				aEdEligibilityCargo.getActivityType().equals("PR")){
			// There is no null check, so the previous month cargo must be non-null. Example: FS
			// with PR now and IN before uses this month's payment begin date.
			if(!aEdEligibilityCargo.getActivityType().equals(aEdEligibilityCargoPrevMth.getActivityType())){
				tsToBeUsed = aEdEligibilityCargo.getPaymentBegDt();
			}
		}

		return tsToBeUsed;
	}

	/**
	 * This method sets the individual's eligibility begin date from the
	 * previous month's individual record, from the individual date specific
	 * records, or from the previous V record of the case.
	 *
	 * @param aEdIndvEligibilityCargoPrevMth
	 * @param aEdEligibilityCargoPrevMth
	 * @param aEdIndvEligibilityCargo
	 * @param aEdEligibilityCargo
	 * @param aEgDataHandler
	 * @return true if a begin date was set from the previous month
	 * @throws EDBCException
	 */
	private boolean adjustPrevMthIndvBegDtForMM(
			EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMth,
			EdEligibilityCargo aEdEligibilityCargoPrevMth,
			EdIndvEligibilityCargo aEdIndvEligibilityCargo,
			EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException
	{
		Timestamp tsToBeUsed = null;
		EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo = null;

		try{
			// if the previous month's eligibility beginning date exists, then use it.
			if(aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt() != null){
				tsToBeUsed = aEdIndvEligibilityCargoPrevMth.getEligibilityBegDt();
			}

			// If the individual was pseudo eligible in the case, then use the latest
			// date specific begin date or the potential eligibility begin date.
			if(aEdIndvEligibilityCargoPrevMth.getGroupInd() == 'C' &&
					aEdIndvEligibilityCargoPrevMth.getEligRsltCd().equals("PS")){

				if(aEdIndvEligibilityCargoPrevMth.getMultiEligRecSw() == 'Y'){
					// Floor for the search; only date specific begin dates later than this are
					// taken.
					Timestamp tsDtSpecificBegDt = DateComparisons.getDate("01/01/1900");
					boolean bDtFound = false;
					int iIndvDtSpecificLength = 0;

					// Retrieve the Individual Date Specific data from EgDataHandler object.
					if (aEgDataHandler.getEligDetailPrevProc() != null
							&& aEgDataHandler.getEligDetailPrevProc().
							getEdIndvDateSpecificCargo() != null) {
						// When the handler has no previous processing record or date specific
						// array, the length stays 0. The loop is then skipped and the date from
						// the previous month record is kept.
						iIndvDtSpecificLength = aEgDataHandler.getEligDetailPrevProc().
						getEdIndvDateSpecificCargo().length;
						arrEdIndvDateSpecificCargo = aEgDataHandler.
						getEligDetailPrevProc().getEdIndvDateSpecificCargo();
					}

					for(int i = 0; i < iIndvDtSpecificLength; i++){
						if(arrEdIndvDateSpecificCargo[i] != null){
							// Matching entries must carry a begin date, since after() is called on
							// it. The latest date for this individual wins.
							if(arrEdIndvDateSpecificCargo[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId() &&
									arrEdIndvDateSpecificCargo[i].getEligibilityBegDt().after(tsDtSpecificBegDt)){
								tsDtSpecificBegDt = arrEdIndvDateSpecificCargo[i].getEligibilityBegDt();
								bDtFound = true;
							}
						}
					}

					if(bDtFound){
						tsToBeUsed = tsDtSpecificBegDt;
					}
				}
				else if(aEdIndvEligibilityCargoPrevMth.getPotentialEligBegDt() != null){
					tsToBeUsed = aEdIndvEligibilityCargoPrevMth.getPotentialEligBegDt();
				}

			} else if (aEdIndvEligibilityCargoPrevMth.getIndvId() == 0L) {
				// No previous month individual record: take the begin date from the previous V record
				EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), aEdEligibilityCargo);
				if(edEligibilityCargoV != null){
					EdIndvEligibilityCargo[] edIndvEligibilityCargoV = getEdIndvEligibilityByTraceId(aEgDataHandler.getEdIndvEligibilityCargoVrecords(), edEligibilityCargoV);
					if(edIndvEligibilityCargoV != null && edIndvEligibilityCargoV.length > 0){
						for(int i=0, edIndvEligibilityCargoVLen = edIndvEligibilityCargoV.length; i < edIndvEligibilityCargoVLen; i++ ){
							if(edIndvEligibilityCargoV[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId() &&
									edIndvEligibilityCargoV[i].getEligibilityBegDt() != null ){
								// The V record date is set directly here. If the previous month
								// record also had a begin date, the assignment at the end of the
								// method overwrites this one. This branch alone makes the method
								// return false.
								aEdIndvEligibilityCargo.setEligibilityBegDt(edIndvEligibilityCargoV[i].getEligibilityBegDt());
								break;
							}
						}
					}
				}
			}
		}
		catch(EDBCException e){
			// Only EDBCException is wrapped here; runtime exceptions pass through without logging.
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new EDBCException(EDBCException.MAJOR,"EdUtil",
					"detPrevMthIndvBegDtForMM",e);
		}
		if(tsToBeUsed != null){
			aEdIndvEligibilityCargo.setEligibilityBegDt(tsToBeUsed);
			return true;
		}

		return false;
	}

	/**
	 * detEligOrPaymentBegDt
	 *
	 * @param aEdEligibilityCargo
	 * @param aEgDataHandler
	 * @return
	 */
	public static Timestamp detEligOrPaymentBegDt(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler){

		// If the current eligibility cargo of the case has activity type
		// prorated and the activity type changed from the previous month,
		// we use the payment date, else we use the certification date.

		//Get previous month's EdEligibilityCargo.
		EdEligibilityCargo edEligibilityCargoPrevMth = null;
		// Unboxing a missing FIRST_MONTH_FLAG throws NullPointerException, so the flag must be in
		// the map before this call. The flag picks which previous month record is compared.
		if((Boolean)aEgDataHandler.getHmParamForEndProcess().get("FIRST_MONTH_FLAG")){
			edEligibilityCargoPrevMth = (EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get(
					"ED_ELIG_PREV_MTH_FIRST_EDM");

		}else{
			edEligibilityCargoPrevMth = (EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get(
					"ED_ELIG_PREV_MTH_OTHER_EDM");
		}

		Timestamp tsDateToBeUsed = null;

		//Determine appropriate date to use.
		if(aEdEligibilityCargo.getActivityType().equals("PR")){
			// Without a previous record or its activity type, the certification begin date is
			// used.
			if(edEligibilityCargoPrevMth != null && edEligibilityCargoPrevMth.getActivityType() != null){
				if(!aEdEligibilityCargo.getActivityType().equals(edEligibilityCargoPrevMth.getActivityType())){
					tsDateToBeUsed = aEdEligibilityCargo.getPaymentBegDt();
				}else{
					tsDateToBeUsed = aEdEligibilityCargo.getCertBegDt();
				}
			}else{
				tsDateToBeUsed = aEdEligibilityCargo.getCertBegDt();
			}
		}else{
			tsDateToBeUsed = aEdEligibilityCargo.getCertBegDt();
		}

		return tsDateToBeUsed;
	}

	/**
	 * detSuppAndRecoupSw
	 *
	 * @param aEdEligibilityCargo
	 *
	 */
	private static void detSuppAndRecoupSw(EdEligibilityCargo aEdEligibilityCargo){

		// Supplement and Recoupment advice switch
		// based on benefit status
		if(aEdEligibilityCargo.getBenefitStatus() != null && aEdEligibilityCargo.getBenefitStatus().equals("CE")){
			// Only a benefit status of CE sets the switches; otherwise they keep their current
			// values.
			aEdEligibilityCargo.setSupplementAdviceSw('Y');
			aEdEligibilityCargo.setRecoupmentAdviceSw('Y');
		}
	}


	
	


	public static void detCMACertificationPeriod(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
		EgDataHandler aEgDataHandler,
		NFDataHandler aNfDataHandler)
		throws EDBCException {
		EdEligibilityCargo aEdEligibilityCargoPrevMth = null;

		if (((Boolean) aEgDataHandler.getHmParamForEndProcess().get("FIRST_MONTH_FLAG"))
			.booleanValue()) //Check If First Month's EDM
			aEdEligibilityCargoPrevMth =
				(EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get("ED_ELIG_PREV_MTH_FIRST_EDM");
		else //Not the first month's EDM
			aEdEligibilityCargoPrevMth =
				(EdEligibilityCargo) aEgDataHandler.getHmParamForEndProcess().get("ED_ELIG_PREV_MTH_OTHER_EDM");

		EligDetail[] aArrEligDetailPrevProc =
			(EligDetail[]) aEgDataHandler.getHmParamForEndProcess().get(
				"ELID_DETAIL_ALL_PROCCESSED");
		EligDetail aEligDetailLastAuth =
			((EligDetail[]) aEgDataHandler.getHmParamForEndProcess().get("ELIG_DETAIL_ALL_DB"))[1];

		if (aEdEligibilityCargo.getActivityType().equals("IN")) { //Activity Type: IN

			if (aEdEligibilityCargo.getCertEndDt() == null) { //Certification End Date is blank
				if ((aEdEligibilityCargoPrevMth.getCertEndDt() != null)
					&& (aEdEligibilityCargoPrevMth.getCertEndDt() == null
						|| aEdEligibilityCargoPrevMth.getActivityType().equals(aEdEligibilityCargo.getActivityType()))) { // Prev Eligibility Month's Cert End Date not Blank

					aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
					aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
					if (aEdEligibilityCargo.getProgramCd().equals("MA")
						&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
						aEdEligibilityCargo.setCertBegDt(null);
					aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

				} else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"

					Timestamp tsTempCertEndDt;
					tsTempCertEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getRequestDt(), 11));
					aEdEligibilityCargo.setCertEndDt(tsTempCertEndDt); //set CertEndDt to calculated value
					aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
					aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
				}

			}

		} else if (aEdEligibilityCargo.getActivityType().equals("PR")) { //Activity Type: PR
			if (aEdEligibilityCargo.getCertEndDt() == null) { //Certification End Date is blank
				if ((aEdEligibilityCargoPrevMth.getCertEndDt() != null)
					&& (aEdEligibilityCargoPrevMth.getCertEndDt() == null
						|| aEdEligibilityCargoPrevMth.getActivityType().equals(aEdEligibilityCargo.getActivityType()))) { // Prev Eligibility Month's Cert End Date not Blank

					aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
					aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
					if (aEdEligibilityCargo.getProgramCd().equals("MA")
						&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
						aEdEligibilityCargo.setCertBegDt(null);
					aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

				} else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"
					detCertBegEndDt( //Determine Cert Begin and End Date
						aEdEligibilityCargo,
						aEdEligibilityCargoPrevMth,
						aArrEdIndvEligibilityCargo,
						aEgDataHandler,
						aNfDataHandler);
				}
			}
		} else if (!aEdEligibilityCargo.getActivityType().equals("IR") && !aEdEligibilityCargo.getActivityType().equals("OG")) { //Activity Type neither IR nor OG

			if (aEdEligibilityCargoPrevMth.getCertEndDt() == null) { //Prev Eligibility Month's Cert End Date is blank
				if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"
					Timestamp[] tsPrevProcLastAuthEstEligEndDtCertBegDt = //Get Cert End and Begin Dates from Previously Processed or Last Authorized Details
						detPrevProcLastAuthEstEligEndDt(
							aEdEligibilityCargo,
							aArrEdIndvEligibilityCargo,
							aArrEligDetailPrevProc,
							aEligDetailLastAuth);
					if ((tsPrevProcLastAuthEstEligEndDtCertBegDt[0] != null)
						&& (tsPrevProcLastAuthEstEligEndDtCertBegDt[0].after(aEdEligibilityCargo.getEdbcRunDt()))) {
						aEdEligibilityCargo.setCertEndDt(tsPrevProcLastAuthEstEligEndDtCertBegDt[0]);
						aEdEligibilityCargo.setCertBegDt(tsPrevProcLastAuthEstEligEndDtCertBegDt[1]);
						if (aEdEligibilityCargo.getProgramCd().equals("MA")
							&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
							aEdEligibilityCargo.setCertBegDt(null);
						aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
					} else {
						//Determine Cert Begin and End Date
						detCertBegEndDt(
							aEdEligibilityCargo,
							aEdEligibilityCargoPrevMth,
							aArrEdIndvEligibilityCargo,
							aEgDataHandler,
							aNfDataHandler);
					}
				}

			} else { //Prev Eligibility Month's Cert End Date not blank

				aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
				aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
				if (aEdEligibilityCargo.getProgramCd().equals("MA")
					&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
					aEdEligibilityCargo.setCertBegDt(null);
				aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
			}

		} else { //Activity Type IR or OG

			if (aEdEligibilityCargoPrevMth.getCertEndDt() != null) { // Prev Eligibility Month's Cert End Date not Blank
				aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
				aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargoPrevMth.getCertBegDt());
				if (aEdEligibilityCargo.getProgramCd().equals("MA")
					&& !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
					aEdEligibilityCargo.setCertBegDt(null);
				aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

			} else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) { //CG Status Code: "AP"
				
				//Use the latest open recert review due date of the open EDGs of the group members
				
				int iLengthEdIndv = 0;
				int jLengthCvEdMci = 0;
				int kLengthEdCaseRecert = 0;

				EligDetail eligDetail = aEgDataHandler.getEligDetailUnAuthCurrEDM();
				EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = eligDetail.getEdCaseRecertDatesCargo();
				CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = aEgDataHandler.getCvEdMciEdgIndividualCargo();
				Timestamp recertReviewDt = null;
				Timestamp tempRecertReviewDt = null;
				int counter=0;

				if(aArrEdIndvEligibilityCargo != null)
 					iLengthEdIndv = aArrEdIndvEligibilityCargo.length;
 
				if(cvEdMciEdgIndividualCargo != null)
					jLengthCvEdMci = cvEdMciEdgIndividualCargo.length;
				
				if(edCaseRecertDatesCargos != null)
					kLengthEdCaseRecert = edCaseRecertDatesCargos.length;

				
				for(int i=0; i < iLengthEdIndv; i++){

					if(aArrEdIndvEligibilityCargo[i].getGroupInd() != '\u0000' &&
							aArrEdIndvEligibilityCargo[i].getGroupInd() == 'C'){
						
						long edIndvId = aArrEdIndvEligibilityCargo[i].getIndvId();
						
						for(int j=0; j < jLengthCvEdMci; j++){
							
							long cvIndvId = cvEdMciEdgIndividualCargo[j].getIndvId();
							if(cvIndvId == edIndvId &&
									cvEdMciEdgIndividualCargo[j].getEligEffEndDt() == null){
									
									for(int k=0; k < kLengthEdCaseRecert; k++){
										
										if(cvEdMciEdgIndividualCargo[j].getEdgNum() == edCaseRecertDatesCargos[k].getEdgNum() && 
												edCaseRecertDatesCargos[k].getEffEndDt() == null){
											
											if(counter == 0){
												recertReviewDt = edCaseRecertDatesCargos[k].getRecertReviewDueDt();
												tempRecertReviewDt = recertReviewDt;
												counter++;
											}else{
												tempRecertReviewDt = edCaseRecertDatesCargos[k].getRecertReviewDueDt();
												if(DateComparisons.dateGTDateInTimestamp(tempRecertReviewDt, recertReviewDt)){
													recertReviewDt = tempRecertReviewDt;
												}
												
											}
										}
									}								
							}
						}
					}
				}
				
				aEdEligibilityCargo.setCertEndDt(recertReviewDt); 
				aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
				aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
				
			}

		}
	} //detCMACertificationPeriod()

	/*
	 * @name: detCertBegEndDt
	 * @description: This method is called from detCMACertificationPeriod() method to Determine Cert Begin and End Dates
	 * @param Current Case EdEligibilityCargo, Previous Month's Analogous EdEligibilityCargo, List of EdIndvEligibilityCargos, eg data uow handler, nf data uow handler
	 * @return void
	 * @throws EDBCException
	 */
	private static void detCertBegEndDt(
		EdEligibilityCargo aEdEligibilityCargo,
		EdEligibilityCargo aEdEligibilityCargoPrevMth,
		EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
		EgDataHandler egDataHandler,
		NFDataHandler nfDataHandler)
		throws EDBCException {

		Timestamp tsTempCertEndDt = null;

		if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
			|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
			|| aEdEligibilityCargo.getTypeOfAssistanceCd().equals("HKEM")) { // Type Of Assistance Code is "TP43" or "TP44" or "HKEM"

			tsTempCertEndDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEdEligibilityCargo.getPaymentBegDt(), 11));
			aEdEligibilityCargo.setCertEndDt(tsTempCertEndDt);
		}

		if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")) { // Type Of Assistance Code is "TP44"
			int iLengthEdIndv = 0;
			iLengthEdIndv = aArrEdIndvEligibilityCargo.length;
			Timestamp tsLowest19BirthDt = DateComparisons.getDate("01/01/1900");

			Map hmDcIdnv = null;

			for (int i = 0; i < iLengthEdIndv; i++) {

				if (aArrEdIndvEligibilityCargo[i].getGroupInd() != '\u0000' && aArrEdIndvEligibilityCargo[i].getGroupInd() == 'C') { //Group Indicator equal to 'C'
					hmDcIdnv = NFUtil.detDcIndvInfoMonthlyHM(egDataHandler, nfDataHandler);
					if (hmDcIdnv.containsKey(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))
						&& ((DcIndvCargo) hmDcIdnv.get(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))).getDobDt() != null) {
						if (DateComparisons
							.getLastDayOfDate(
								DateComparisons.addYears(
									((DcIndvCargo) hmDcIdnv.get(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))).getDobDt(),
									19))
							.after(tsLowest19BirthDt))
							tsLowest19BirthDt =
								DateComparisons.getLastDayOfDate(
									DateComparisons.addYears(
										((DcIndvCargo) hmDcIdnv.get(new Long(aArrEdIndvEligibilityCargo[i].getIndvId()))).getDobDt(),
										19));
					}
				}
			} //for

			if (tsLowest19BirthDt.after(tsTempCertEndDt))
				tsLowest19BirthDt = tsTempCertEndDt;
			aEdEligibilityCargo.setCertEndDt(tsLowest19BirthDt);

		} //for Type Of Assistance Code is "TP44"

		aEdEligibilityCargo.setCertBegDt(aEdEligibilityCargo.getPaymentBegDt());
		if (aEdEligibilityCargo.getProgramCd().equals("MA") && !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) //Program Code MA and Prior Medical Code not P0
			aEdEligibilityCargo.setCertBegDt(null);
		aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());

	} //detCertBegEndDt()

	/*
	 * @name: detPrevProcLastAuthEstEligEndDt
	 * @description: Finds the Cert End and Begin Dates of a matching MA eligibility, first among the previously
	 *               processed details and then in the last authorized detail
	 * @return Timestamp array: [0] Cert End Date, [1] Cert Begin Date
	 * @throws EDBCException
	 */
	private static Timestamp[] detPrevProcLastAuthEstEligEndDt(
		EdEligibilityCargo aEdEligibilityCargo,
		EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
		EligDetail[] aArrEligDetailPrevProc,
		EligDetail aEligDetailLastAuth)
		throws EDBCException {

		Timestamp[] tsPrevProcLastAuthEstEligEndDtCertBegDt = new Timestamp[2];
		Timestamp tsPrevProcLastAuthEstEligEndDt = null;
		Timestamp tsPrevProcLastAuthCertBegDt = null;

		int iLengthPrevProc = 0;
		if (aArrEligDetailPrevProc != null)
			iLengthPrevProc = aArrEligDetailPrevProc.length;

		int iLengthCurrentIndv = 0;
		int iLengthPrevProcIndv = 0;
		int iLengthLastAuthIndv = 0;

		//Look through the previously processed details
		for (int i = 0; i < iLengthPrevProc; i++) {
			if (aArrEligDetailPrevProc[i] != null
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo() != null
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo().length > 0
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getProgramCd().equals("MA")
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt())
				&& (aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentEndDt().after(
						DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1))
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPaymentEndDt().equals(
						DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1)))
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")
				&& (aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP43")
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP44")
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP47")
					|| aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP48"))
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertEndDt() != null
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertEndDt().after(aEdEligibilityCargo.getPaymentBegDt())
				&& aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {

				iLengthCurrentIndv = aArrEdIndvEligibilityCargo.length;
				for (int j = 0; j < iLengthCurrentIndv; j++) {
					if (aArrEdIndvEligibilityCargo[j].getGroupInd() == 'C') { //Group Indicator equal to 'C'
						iLengthPrevProcIndv = aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo().length;
						for (int k = 0; k < iLengthPrevProcIndv; k++) {
							if (aArrEdIndvEligibilityCargo[j].getIndvId()
								== aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[k].getIndvId()
								&& aArrEligDetailPrevProc[i].getEdIndvEligibilityCargo()[k].getGroupInd() == 'C') {
								tsPrevProcLastAuthEstEligEndDt =
									aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertEndDt();
								tsPrevProcLastAuthCertBegDt =
									aArrEligDetailPrevProc[i].getEdEligibilityCargo()[0].getCertBegDt();
								break;
							}
						}
					}
					if (tsPrevProcLastAuthEstEligEndDt != null)
						break;
				}
			}
			if (tsPrevProcLastAuthEstEligEndDt != null)
				break;
		} //for

		//Nothing found among the previously processed details: look in the last authorized detail
		if (tsPrevProcLastAuthEstEligEndDt == null) {
			int iLengthLastAuth = 0;
			if (aEligDetailLastAuth != null && aEligDetailLastAuth.getEdEligibilityCargo() != null)
				iLengthLastAuth = aEligDetailLastAuth.getEdEligibilityCargo().length;

			for (int i = 0; i < iLengthLastAuth; i++) {
				if (aEligDetailLastAuth.getEdEligibilityCargo()[i] != null
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getProgramCd().equals("MA")
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt())
					&& (aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() == null
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt().after(
							DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1))
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt().equals(
							DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 1)))
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getPriorMedicalCd().equals("P0")
					&& (aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP43")
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP44")
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP47")
						|| aEligDetailLastAuth.getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP48"))
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertEndDt() != null
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertEndDt().after(aEdEligibilityCargo.getPaymentBegDt())
					&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getCgStatusCd().equals("AP")) {

					iLengthCurrentIndv = aArrEdIndvEligibilityCargo.length;
					for (int j = 0; j < iLengthCurrentIndv; j++) {
						if (aArrEdIndvEligibilityCargo[j].getGroupInd() == 'C') { //Group Indicator equal to 'C'
							iLengthLastAuthIndv = aEligDetailLastAuth.getEdIndvEligibilityCargo().length;
							for (int k = 0; k < iLengthLastAuthIndv; k++) {
								if (aArrEdIndvEligibilityCargo[j].getIndvId()
									== aEligDetailLastAuth.getEdIndvEligibilityCargo()[k].getIndvId()
									&& aEligDetailLastAuth.getEdEligibilityCargo()[i].getEdgTraceId()
										== aEligDetailLastAuth.getEdIndvEligibilityCargo()[k].getEdgTraceId()
									&& aEligDetailLastAuth.getEdIndvEligibilityCargo()[k].getGroupInd() == 'C') {
									tsPrevProcLastAuthEstEligEndDt =
										aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertEndDt();
									tsPrevProcLastAuthCertBegDt =
										aEligDetailLastAuth.getEdEligibilityCargo()[i].getCertBegDt();
									break;
								}
							}
						}
						if (tsPrevProcLastAuthEstEligEndDt != null)
							break;
					}
				}
				if (tsPrevProcLastAuthEstEligEndDt != null)
					break;
			} //for
		}

		tsPrevProcLastAuthEstEligEndDtCertBegDt[0] = tsPrevProcLastAuthEstEligEndDt;
		tsPrevProcLastAuthEstEligEndDtCertBegDt[1] = tsPrevProcLastAuthCertBegDt;
		return tsPrevProcLastAuthEstEligEndDtCertBegDt;

	} //detPrevProcLastAuthEstEligEndDt()


    /**
     * Returns the previous month's cert begin date, or null when there is no previous cargo or it
     * has no date. When a previous date exists, the current cargo's program code, type of
     * assistance and activity type must be non-null wherever they are read. A null previous
     * activity type counts as a change of activity.
     */
    public static Timestamp detPrevMthCertBegDt(EdEligibilityCargo aEdEligibilityCargoPrevMth,
                                                EdEligibilityCargo aEdEligibilityCargo) {
        Timestamp tsToBeUsed = null;
        // use the previous month's certBegDt when there is one
        if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCertBegDt() != null) {
            tsToBeUsed = aEdEligibilityCargoPrevMth.getCertBegDt();
            // but a switch to a PR activity this month for FS or the listed assistance types
            // drops the previous begin date
            if ((aEdEligibilityCargo.getProgramCd().equals("FS")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP47")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP48"))
                    && aEdEligibilityCargo.getActivityType().equals("PR")
                    && !aEdEligibilityCargo.getActivityType().equals(aEdEligibilityCargoPrevMth.getActivityType())) {
                tsToBeUsed = null;
            }
        }
        return tsToBeUsed;
    }

    /**
     * Only builds the parameter map; nothing is issued here. Each call returns a new map. The
     * CONNECTION entry is present only for online runs, so batch readers of the map find no such
     * key.
     */
    public static Map issueALTrigger(long caseNum, String caseMode, long alertId, String pageId, long empId,
                                     String user, Timestamp runDt, Connection conn, boolean isOnlineEdbc)
            throws FrameworkException,
            ApplicationException {
        Map params = new HashMap();

        params.put("CASE_NUM", new Long(caseNum));
        params.put("ALERT_ID", new Long(alertId));
        params.put("CASE_MODE", caseMode);
        params.put("CALLINGPG_ID", pageId);
        params.put("CREATE_USER", user);
        params.put("CURRENT_DATE", runDt);
        params.put("EMP_ID", new Long(empId));
        if (isOnlineEdbc) {
            // online runs pass their connection along
            params.put("CONNECTION", conn);
        }

        return params;

    }

    private static void log(String category, int mode, String message) {
    }

    /**
     * Maps program codes and assistance type codes to alert ids. Several codes share 422, and
     * "OTHER" carries the same id; picking "OTHER" for a code without its own entry is up to the
     * caller. A new map is built on each call, so a caller may change it freely.
     */
    public static Map mapAlertIds() {
        Map hmTemp = new HashMap();
        hmTemp.put("FS", new Long("256"));
        hmTemp.put("MA", new Long("257"));
        hmTemp.put("TF", new Long("258"));
        hmTemp.put("TP63", new Long("421"));
        hmTemp.put("TP62", new Long("423"));
        hmTemp.put("TP64", new Long("424"));
        hmTemp.put("TP86", new Long("427"));
        hmTemp.put("TP67", new Long("428"));
        hmTemp.put("TP68", new Long("430"));
        hmTemp.put("MC", new Long("666"));
        hmTemp.put("ME", new Long("429"));
        hmTemp.put("TA_13", new Long("422"));
        hmTemp.put("TP_05", new Long("422"));
        hmTemp.put("TP65", new Long("422"));
        hmTemp.put("TP_66", new Long("422"));
        hmTemp.put("TP69", new Long("422"));

        hmTemp.put("OTHER", new Long("422"));
        return hmTemp;
    }

    /**
     * Goes through the given eligDetail array and collects the unique edgNum's of the
     * elements that belong to the program given by aSProgramCd.
     * If there are no edgNum's an empty array is returned, and the caller handles it.
     * @param aArrEligDetailEDBCProcessed
     * @param aSProgramCd
     * @return Long [] of edgNum's for a specific program
     */
    @Override
    public Long[] makeEdgArrays(EligDetail[] aArrEligDetailEDBCProcessed, String aSProgramCd) {
        // Only the first cargo of each detail is checked, so every non-null cargo array must have
        // at least one element. Numbers keep the order in which they are first met. Example:
        // details FS/5, MA/7, FS/5 and FS/9 with program "FS" give [5, 9]. A null program code
        // matches nothing.
        ArrayList alTemp = new ArrayList();
        int iLength = 0;

        //this is the array of all eligDetails of all programs under consideration
        if (aArrEligDetailEDBCProcessed != null) {
            iLength = aArrEligDetailEDBCProcessed.length;
        }

        for (int i = 0; i < iLength; i++) {
            if (aArrEligDetailEDBCProcessed[i] != null && aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo() !=
                                                          null &&
                aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
                aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getProgramCd().equals(aSProgramCd)) {
                // Long compares by value, so a freshly boxed number still finds an existing
                // duplicate.
                if (!alTemp.contains(new Long(aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getEdgNum()))) {
                    alTemp.add(new Long(aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getEdgNum()));
                }
            }
        }

        Long[] arrTemp = (Long[]) alTemp.toArray(new Long[alTemp.size()]);
        return arrTemp;
    }

    /**
     * Replaces the first key of getELNoticeReasons found in the cargo's failure reason code with
     * the new code; if no key is found, the new code is appended instead. The result is returned
     * and the cargo is not changed. Keys are cast to String, and the failure reason code must be
     * non-null.
     */
    private String lookForEL5Series(EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo,
                                   String sNewFailureReasonCode) {
        String sTemp = aEdEligNoticeReasonsCargo.getFailureReasonCode();
        int iStart = 0;
        String sOrigFailureReasonCode = null;

        Set se = null;
        Iterator it = null;
        Map hmTemp = getELNoticeReasons();

        iStart = 0;

        sOrigFailureReasonCode = null;

        se = hmTemp.keySet();
        it = se.iterator();

        // HashMap key order is not fixed, so when the code contains several keys, which one gets
        // replaced is not fixed either. Only the first occurrence of that key is replaced.
        while (it.hasNext()) {
            sOrigFailureReasonCode = (String) it.next();
            iStart = sTemp.indexOf(sOrigFailureReasonCode);
            if (iStart >= 0) {
                break;
            }
        }

        // Example: code "A-K1-B", key "K1" and new code "K2" give "A-K2-B". With no key found, the
        // result is "A-K1-BK2".
        StringBuffer sbTemp = new StringBuffer(aEdEligNoticeReasonsCargo.getFailureReasonCode());

        // With an empty key set iStart stays 0 but the key is null, so the append branch is taken.
        // When the loop ends without a match, iStart is -1 from the last lookup.
        if (iStart >= 0 && null != sOrigFailureReasonCode && null != sNewFailureReasonCode) {
            sbTemp.replace(iStart, iStart + sOrigFailureReasonCode.length(), sNewFailureReasonCode);
        } else {
            // no known EL code to replace: append the received failure code
            sbTemp.append(sNewFailureReasonCode);
        }

        return sbTemp.toString();
    }

    /**
     * Determines the EDBC action code of the given cargo.
     * @param aEdEligibilityCargo
     * @param aEgDataHandler
     * @param edEligibilityCargoPrevEDM
     * @throws EDBCException
     * @throws GenericValidationException
     */
    private void detEDBCActionCd(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler,
                                 EdEligibilityCargo edEligibilityCargoPrevEDM)
            throws
            EDBCException,
            GenericValidationException {
        // Cleared first so the "still null" checks further down only see codes set during this
        // call, not a value left on the cargo from an earlier run.
        aEdEligibilityCargo.setEdbcActionCd(null);

        // Checked before the program split, so an NT resource or financial result with a PS group
        // result gets 32 for every program, SE, DS, EA and RSS included.
        if ((aEdEligibilityCargo.getRscEligRsltCd()
                                .equals("NT") ||
             aEdEligibilityCargo.getFinEligRsltCd()
                                .equals("NT")) &&
            aEdEligibilityCargo.getCgEligRsltCd()
                               .equals("PS")) {
            aEdEligibilityCargo.setEdbcActionCd("32");
        } else if (aEdEligibilityCargo.getProgramCd()
                                      .equals("SE") ||
                   aEdEligibilityCargo.getProgramCd()
                                      .equals("DS") ||
                   aEdEligibilityCargo.getProgramCd()
                                      .equals("EA") ||
                   aEdEligibilityCargo.getProgramCd()
                                      .equals("RSS")) {
            // For these four programs the code follows the group status alone. Any other status
            // leaves the code null, since the 99 default is applied only in the else branch.
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("PE")) {
                aEdEligibilityCargo.setEdbcActionCd("31");
            } else if (aEdEligibilityCargo.getCgStatusCd()
                                          .equalsIgnoreCase("AP")) {
                aEdEligibilityCargo.setEdbcActionCd("11");
            } else if (aEdEligibilityCargo.getCgStatusCd()
                                          .equalsIgnoreCase("TN")) {
                aEdEligibilityCargo.setEdbcActionCd("12");
            } else if (aEdEligibilityCargo.getCgStatusCd()
                                        .equalsIgnoreCase("DN")) {
                aEdEligibilityCargo.setEdbcActionCd("13");
            }
        } else {
            // isHistorical and the two historical helpers set the base code; the G2, PE, 99 and CD
            // steps after this may still change it.
            if (isHistorical(aEdEligibilityCargo, aEgDataHandler)) {
                if (aEdEligibilityCargo.getProgramCd()
                                       .equals("FS") ||
                    aEdEligibilityCargo.getProgramCd()
                                       .equals("TF") ||
                    aEdEligibilityCargo.getProgramCd()
                                       .equals("CD")) {
                    detEDBCActionCdForHistorical(aEdEligibilityCargo, edEligibilityCargoPrevEDM, aEgDataHandler);
                } else {
                    detEDBCActionCdForHistoricalForOthers(aEdEligibilityCargo, aEgDataHandler);
                }
            } else {
                detEDBCActionCdForNonHistorical(aEdEligibilityCargo);
            }

            // denied G2 cases: terminated if the previous or last authorized month was approved or terminated
            if (aEdEligibilityCargo.getTypeOfAssistanceCd()
                                   .startsWith("G2") &&
                aEdEligibilityCargo.getCgStatusCd()
                                   .equalsIgnoreCase("DN")) {
                // For denied G2 cases edEligibilityCargoPrevEDM must be non-null. Its status is
                // checked before the last authorized detail is tried.
                if (edEligibilityCargoPrevEDM.getCgStatusCd() != null &&
                    (edEligibilityCargoPrevEDM.getCgStatusCd()
                                              .equalsIgnoreCase("AP") ||
                     edEligibilityCargoPrevEDM.getCgStatusCd()
                                              .equalsIgnoreCase("TN"))) {
                    aEdEligibilityCargo.setEdbcActionCd("12");
                } else if (aEgDataHandler.getEligDetailLastAuth() != null &&
                           aEgDataHandler.getEligDetailLastAuth()
                                         .getEdEligibilityCargo() !=
                           null &&
                           aEgDataHandler.getEligDetailLastAuth()
                                         .getEdEligibilityCargo().length >
                           0 &&
                           aEgDataHandler.getEligDetailLastAuth()
                                         .getEdEligibilityCargo()[0].getCgStatusCd() !=
                           null &&
                           (aEgDataHandler.getEligDetailLastAuth()
                                          .getEdEligibilityCargo()[0].getCgStatusCd()
                                                                     .equalsIgnoreCase("AP") ||
                            aEgDataHandler.getEligDetailLastAuth()
                                          .getEdEligibilityCargo()[0].getCgStatusCd()
                                                                     .equalsIgnoreCase("TN"))) {
                    aEdEligibilityCargo.setEdbcActionCd("12");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("13");
                }
                // Returning here skips the PE and 99 defaults and the CD adjustment below, so a
                // denied G2 case ends with 12 or 13 only.
                return;
            }

            // PE is matched case-sensitively here, while AP, TN and DN are matched ignoring case.
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("PE")) {
                if (aEdEligibilityCargo.getEdbcActionCd() == null)
                    aEdEligibilityCargo.setEdbcActionCd("31");
            }

            // Any month reaching this point with no code gets 99. So within the non-G2 path the
            // method leaves the code null only in the SE, DS, EA and RSS branch.
            if (aEdEligibilityCargo.getEdbcActionCd() == null)
                aEdEligibilityCargo.setEdbcActionCd("99");
            if ((aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("11") ||
                 aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("51") ||
                 aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("53") ||
                 aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("55")) &&
                aEdEligibilityCargo.getCgStatusCd()
                                   .equals("PE")) {
                if (aEdEligibilityCargo.getEdbcActionCd() == null)
                    aEdEligibilityCargo.setEdbcActionCd("31");
            } else if (aEdEligibilityCargo.getProgramCd()
                                          .equals("CD")) {
                // Reached only for CD when the branch above did not match. A 53 becomes 54 when
                // payment begins after the run date, adverse action is not allowed and advance
                // notice is required. Both dates must be non-null here.
                if (aEdEligibilityCargo.getPaymentBegDt()
                                       .after(aEdEligibilityCargo.getEdbcRunDt()) &&
                    aEdEligibilityCargo.getAdverseActionAllowedSw() ==
                    'N' &&
                    aEdEligibilityCargo.getAdvanceNoticeReqSw() ==
                    'Y') {
                    if (aEdEligibilityCargo.getEdbcActionCd()
                                           .equalsIgnoreCase("53")) {
                        aEdEligibilityCargo.setEdbcActionCd("54");
                    }
                }
            }
        }
    }

    /**
     * The first cargo must exist and have non-null group status and program code.
     */
    private void detEDBCActionCdForSerCdc(EligDetail eligDetailCurrEDM) throws EDBCException {
        int serCargoLen = 0;
        int cdcCargoLen = 0;
        // A null service authorization array counts as zero length, so nothing is marked.
        if (eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null)
            cdcCargoLen = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

        // pending CDC service authorizations get action code 31
        if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals("PE")) {
            if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("SE")) {
                for (int i = 0; i < serCargoLen; i++) {
                }
            }
            if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("CD")) {
                for (int i = 0; i < cdcCargoLen; i++) {
                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[i].setEdbcActionCd("31");
                }
            }

        }
    }

    /**
     * Sets the code in steps, and later steps overwrite earlier ones, so the order below is the
     * priority. The FS expedited or combined rule comes first and can return at once. Then come
     * the per-status rules, the zero-size recoupment rule and the 51 to 11 switch. TN comes next,
     * and the AP/PS/DE adequate-notice rule comes last.
     */
    private void detEDBCActionCdForHistorical(EdEligibilityCargo aEdEligibilityCargo,
                                              EdEligibilityCargo edEligibilityCargoPrevEDM,
                                              EgDataHandler aEgDataHandler)
            throws
            EDBCException {
        // expedited or combined FS payments
        if (aEdEligibilityCargo.getProgramCd()
                               .equalsIgnoreCase("FS") &&
            (aEdEligibilityCargo.getFsExpeditedSw() == 'Y' ||
             aEdEligibilityCargo.getCombinedPaymentSw() == 'Y') &&
            (aEdEligibilityCargo.getBenefitStatus()
                                .equalsIgnoreCase("DE") ||
             aEdEligibilityCargo.getBenefitStatus()
                                .equalsIgnoreCase("DN"))) {
            String verfStatusCd = null;

            verfStatusCd = aEdEligibilityCargo.getVerificationStatusCd();

            // A null verification status skips both returns and leaves the case to the general
            // rules below. A non-FL status with recoupment advice other than 'N' also falls
            // through.
            if (verfStatusCd != null && !verfStatusCd.equals("FL")) {
                if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                    'N') {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                    return;
                }
            } else if (verfStatusCd != null) {
                aEdEligibilityCargo.setEdbcActionCd("54");
                return;
            }
        }
        if (isLastAuthIndvFailCurr(aEdEligibilityCargo, aEgDataHandler)) {
            // A decrease gives 53 with recoupment advice and 54 without. An increase gives 51 or
            // 52 depending on supplement advice. Any other benefit status gives 54.
            if (aEdEligibilityCargo.getBenefitStatus()
                                   .equals("DE")) {
                if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                    'Y') {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                }
            } else if (aEdEligibilityCargo.getBenefitStatus()
                                          .equals("IN")) {
                if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                    'Y') {
                    aEdEligibilityCargo.setEdbcActionCd("51");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("52");
                }
            } else {
                aEdEligibilityCargo.setEdbcActionCd("54");
            }
        } else {
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("AP") &&
                aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("PS")) {
                // Benefit statuses other than SU and IN leave the code unchanged here; DE is
                // handled by the next block.
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("SU")) {
                    aEdEligibilityCargo.setEdbcActionCd("55");
                } else if (aEdEligibilityCargo.getBenefitStatus()
                                              .equals("IN")) {
                    if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                        'N') {
                        aEdEligibilityCargo.setEdbcActionCd("52");
                    } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                               'Y') {
                        aEdEligibilityCargo.setEdbcActionCd("51");
                    }
                }
            }

            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("AP") ||
                aEdEligibilityCargo.getCgStatusCd()
                                   .equals("TN")) {
                if (aEdEligibilityCargo.getCgEligRsltCd()
                                       .equals("PS")) {
                    if (aEdEligibilityCargo.getBenefitStatus()
                                           .equals("DE")) {
                        // The supplement switch only has to be 'Y' or 'N'. The result then depends
                        // on recoupment advice alone, and any other recoupment value keeps the
                        // earlier code.
                        if ((aEdEligibilityCargo.getSupplementAdviceSw() ==
                             'N') ||
                            (aEdEligibilityCargo.getSupplementAdviceSw() ==
                             'Y')) {
                            if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                'Y') {
                                aEdEligibilityCargo.setEdbcActionCd("53");
                            } else if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                       'N') {
                                aEdEligibilityCargo.setEdbcActionCd("54");
                            }
                        }
                    }
                } else if (aEdEligibilityCargo.getCgEligRsltCd()
                                              .equals("FL")) {
                    if (aEdEligibilityCargo.getBenefitStatus()
                                           .equals("DN") ||
                        aEdEligibilityCargo.getBenefitStatus()
                                           .equals("DE")) {
                        // Only recoupment advice decides the code here: 'Y' gives 53 and 'N' gives
                        // 54, as long as the supplement switch is 'Y' or 'N'. For example,
                        // supplement 'Y' with recoupment 'N' gives 54. Any other switch value
                        // keeps the earlier code.
                        if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                            'N' &&
                            aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                            'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'N' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        }
                    } else if (aEdEligibilityCargo.getBenefitStatus()
                                                  .equals("SU")) {
                        // Same table as for the DN and DE benefit statuses above.
                        if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                            'N' &&
                            aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                            'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'N' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        }
                    }
                }
            }
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("DN") &&
                aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("FL") &&
                aEdEligibilityCargo.getBenefitStatus()
                                   .equals("DN")) {
                aEdEligibilityCargo.setEdbcActionCd("13");
            }
        }

        if (!aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("CD")) {
            // all individuals fail, benefit decreases with recoupment, payment month after the run date
            if (aEdEligibilityCargo.getCgSize() ==
                0 &&
                aEdEligibilityCargo.getBenefitStatus()
                                   .equalsIgnoreCase("DE") &&
                aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                'Y' &&
                aEdEligibilityCargo.getPaymentBegDt()
                                   .after(aEdEligibilityCargo.getEdbcRunDt())) {
                // If neither notice switch is 'Y' and the previous month's code was not 53, the
                // code set by the rules above is kept.
                if (aEdEligibilityCargo.getAdverseActionAllowedSw() ==
                    'Y' ||
                    (aEdEligibilityCargo.getAdequateNoticeReqSw() ==
                     'Y')) {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                } else if (edEligibilityCargoPrevEDM != null &&
                           edEligibilityCargoPrevEDM.getEdbcActionCd() !=
                           null &&
                           // keep 53 when the previous month's action code was 53
                           edEligibilityCargoPrevEDM.getEdbcActionCd()
                                                    .equals("53")) {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                }
            }

        }
        // Only 51 is turned into 11, and only when isBenefitIssuedForMonth returns false.
        if ((aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("FS") ||
             aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("TF") ||
             aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("CD")) &&
            !(isBenefitIssuedForMonth(aEdEligibilityCargo))) {
            if (aEdEligibilityCargo.getEdbcActionCd() !=
                null &&
                aEdEligibilityCargo.getEdbcActionCd()
                                   .equalsIgnoreCase("51")) {
                aEdEligibilityCargo.setEdbcActionCd("11");
            }
        }
        // Placed after the rules above so a terminated group always ends with 12, whatever they
        // set.
        if (aEdEligibilityCargo.getCgStatusCd()
                               .equalsIgnoreCase("TN")) {
            aEdEligibilityCargo.setEdbcActionCd("12");
        }
        // reprocessing of the same month
        if (aEdEligibilityCargo.getPaymentBegDt()
                               .after(aEdEligibilityCargo.getEdbcRunDt()) &&
            aEdEligibilityCargo.getCgStatusCd()
                               .equalsIgnoreCase("AP") &&
            aEdEligibilityCargo.getCgEligRsltCd()
                               .equalsIgnoreCase("PS") &&
            aEdEligibilityCargo.getBenefitStatus()
                               .equalsIgnoreCase("DE") &&
            aEdEligibilityCargo.getAdequateNoticeReqSw() ==
            'Y') {
            aEdEligibilityCargo.setEdbcActionCd("11");
            aEdEligibilityCargo.setEdgReprocessSw('N');
        }

    }

    /**
     * Determines the EDBC action code for a month that is not historical.
     * @param aEdEligibilityCargo
     */
    @Override
    public void detEDBCActionCdForNonHistorical(EdEligibilityCargo aEdEligibilityCargo) {
        // Leaves the code unchanged when no rule matches, for instance AP with PS and a benefit
        // status outside DE, IN, SU and CE, or TN with PS. In that case detEDBCActionCd then
        // supplies 99. AP with an FL result gives 53 or 54 depending on recoupment advice.
        if (aEdEligibilityCargo.getCgStatusCd()
                               .equals("AP")) {
            if (aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("PS")) {
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("DE") ||         //DE, IN, SU, CE
                    aEdEligibilityCargo.getBenefitStatus()
                                       .equals("IN") ||
                    aEdEligibilityCargo.getBenefitStatus()
                                       .equals("SU") ||
                    aEdEligibilityCargo.getBenefitStatus()
                                       .equals("CE")) {
                    aEdEligibilityCargo.setEdbcActionCd("11");
                }
            } else if (aEdEligibilityCargo.getCgEligRsltCd()
                                          .equals("FL")) {
                if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                    'Y') {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                }
            }

        } else if (aEdEligibilityCargo.getCgStatusCd()
                                      .equals("TN")) {
            if (aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("FL")) {
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("DN")) {
                    aEdEligibilityCargo.setEdbcActionCd("12");
                }
            }
        } else if (aEdEligibilityCargo.getCgStatusCd()
                                      .equals("DN")) {
            if (aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("FL")) {
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("DN")) {
                    aEdEligibilityCargo.setEdbcActionCd("13");
                }
            }
        } else if (aEdEligibilityCargo.getCgStatusCd()
                                      .equals("PE")) {
            aEdEligibilityCargo.setEdbcActionCd("31");
        }
    }


    /**
     * Decides whether the EDG month is historical and records it as HistoricalSw 'Y' or 'N'. No
     * last authorized detail, allowed adverse action, an IN activity or a CE status always mean
     * not historical; PR activity counts too, but only for FS. Everything else is decided from
     * dates.
     */
    private boolean isHistorical(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException {
        boolean bIsHistorical = false;
        boolean bIsHistoricalFlagSet = false;
        // Read before any branch, so a missing cut-off entry for the run month throws even when
        // the result would not need it.
        Timestamp tsBiCutOffDate = getBiCutOffDate(aEdEligibilityCargo);
        if (aEgDataHandler.getEligDetailLastAuth() == null) {
            bIsHistorical = false;
            bIsHistoricalFlagSet = true;
        } else if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y') {
            bIsHistorical = false;
            bIsHistoricalFlagSet = true;
        } else if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
            if (aEdEligibilityCargo.getActivityType().equals("IN") || aEdEligibilityCargo.getActivityType().equals("PR") || aEdEligibilityCargo.getBenefitStatus().equals("CE")) {
                bIsHistorical = false;
                bIsHistoricalFlagSet = true;
            } else {
                bIsHistorical = isHistoricalFromDates(aEdEligibilityCargo, tsBiCutOffDate);
                bIsHistoricalFlagSet = true;
            }
        } else if (aEdEligibilityCargo.getActivityType().equals("IN") || aEdEligibilityCargo.getBenefitStatus().equals("CE")) {
            bIsHistorical = false;
            bIsHistoricalFlagSet = true;
        } else {
            bIsHistorical = isHistoricalFromDates(aEdEligibilityCargo, tsBiCutOffDate);
            bIsHistoricalFlagSet = true;
        }
        if (!bIsHistoricalFlagSet) {
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "isHistorical", "Unable to determine Historical, Please check data");
        }
        if (bIsHistorical) {
            aEdEligibilityCargo.setHistoricalSw('Y');
        } else {
            aEdEligibilityCargo.setHistoricalSw('N');
        }
        return bIsHistorical;
    }

    /**
     * The cut-off date is read from the BICUTOFFDATE table, keyed by the run date as YYYYMM, from
     * its Description column; any read failure is logged and rethrown as EDBCException, and an
     * empty value also throws.
     */
    private Timestamp getBiCutOffDate(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        String code = null, refData = null;
        try {
            code = DateComparisons.getStringYYYYMM(aEdEligibilityCargo.getEdbcRunDt());
            refData = ReferenceTableManager.getValueByColumn(true, "BICUTOFFDATE", code, "Description");
        } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "Reference Table : " + "BICUTOFFDATE" + "/" + code + "/" + "Description", "Exception reading reading the table", e);
        }
        if (refData.equals("")) {
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "Reference Table : " + "BICUTOFFDATE" + "/" + code + "/" + "Description", "Missing Value");
        }
        return DateComparisons.getTimestamp(refData);
    }

    private boolean isHistoricalFromDates(EdEligibilityCargo aEdEligibilityCargo, Timestamp tsBiCutOffDate) throws EDBCException {
        boolean bIsHistoricalFromDates = false, bIsHistoricalFlagSet = false;
        int iEDMYear = DateComparisons.getYYYY(aEdEligibilityCargo.getPaymentBegDt());
        int iEDMMth = DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt());
        int iRunYear = DateComparisons.getYYYY(aEdEligibilityCargo.getEdbcRunDt());
        int iRunMth = DateComparisons.getMM(aEdEligibilityCargo.getEdbcRunDt());
        boolean bLess = false, b13Day = false;
        // b13Day is true when the run date falls in the last 13 days of its month, counting back
        // from the month's last day; for a 31-day month the threshold is the 18th.
        Timestamp ts13Days = DateComparisons.subDays(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt()), 13);
        if (aEdEligibilityCargo.getEdbcRunDt().after(ts13Days)) {
            b13Day = true;
        }
        if (iEDMYear < iRunYear) {
            bLess = true;
        } else if (iEDMYear == iRunYear) {
            if (iEDMMth < iRunMth) {
                bLess = true;
            }
        }
        // A payment month earlier than or equal to the run month is always historical, whatever
        // the cut-off.
        if (bLess || DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getEdbcRunDt()))) {
            bIsHistoricalFromDates = true;
            bIsHistoricalFlagSet = true;
        } else if ((!aEdEligibilityCargo.getEdbcRunDt().after(tsBiCutOffDate)) && (!b13Day)) {
            if (aEdEligibilityCargo.getProgramCd().equals("FS") && aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N' && aEdEligibilityCargo.getCombinedPaymentSw() == 'Y') {
                bIsHistoricalFromDates = true;
                bIsHistoricalFlagSet = true;
            } else if (aEdEligibilityCargo.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt())) {
                bIsHistoricalFromDates = false;
                bIsHistoricalFlagSet = true;
            }
        } else {
            // Payment month right after the BI cut-off month is historical
            if (DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(DateComparisons.addMonths(tsBiCutOffDate, 1)))) {
                bIsHistoricalFromDates = true;
                bIsHistoricalFlagSet = true;
            }
            // Payment months later than that are processed normally
            else {
                // Example: with a cut-off in month 06, payment month 07 is historical above and
                // month 08 onward is not; an earlier payment month gets no result and throws.
                int iEDMYr = DateComparisons.getYYYY(aEdEligibilityCargo.getPaymentBegDt());
                int iEDMMh = DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt());
                int iBiYear = DateComparisons.getYYYY(DateComparisons.addMonths(tsBiCutOffDate, 1));
                int iBiMth = DateComparisons.getMM(DateComparisons.addMonths(tsBiCutOffDate, 1));
                boolean bGreat = false;
                if (iEDMYr > iBiYear) {
                    bGreat = true;
                } else {
                    if (iEDMYr == iBiYear) {
                        if (iEDMMh > iBiMth) {
                            bGreat = true;
                        }
                    }
                }
                if (bGreat) {
                    bIsHistoricalFromDates = false;
                    bIsHistoricalFlagSet = true;
                }
            }
        }
        if (!bIsHistoricalFlagSet) {
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "isHistoricalFromDates", "Unable to determine Historical, Please check data");
        }
        return bIsHistoricalFromDates;
    }

    /**
     * Sets the payment amount to the absolute difference between the unconfirmed and the matching
     * confirmed net benefit: 120 against 150, or 180 against 150, both give 30. Equal amounts, no
     * match or a null confirmed array leave the payment amount unchanged.
     */
    private void detPaymentAmt(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aEdEligibilityCargoConfirmed) {
        double dNetBenefitAmtUnConfirmed = 0;
        dNetBenefitAmtUnConfirmed = aEdEligibilityCargo.getNetBenefitAmt();
        int iLength = 0;
        if (aEdEligibilityCargoConfirmed != null) {
            iLength = aEdEligibilityCargoConfirmed.length;
        }
        // Use the first confirmed record of the same EDG whose record dates cover the payment begin date
        for (int i = 0; i < iLength; i++) {
            if (aEdEligibilityCargoConfirmed[i].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                    (aEdEligibilityCargoConfirmed[i].getRecBeginDt().before(aEdEligibilityCargo.getPaymentBegDt()) || aEdEligibilityCargoConfirmed[i].getRecBeginDt().equals(aEdEligibilityCargo.getPaymentBegDt())) &&
                    (aEdEligibilityCargoConfirmed[i].getRecEndDt() == null || aEdEligibilityCargoConfirmed[i].getRecEndDt().after(aEdEligibilityCargo.getPaymentBegDt()) || aEdEligibilityCargoConfirmed[i].getRecEndDt().equals(aEdEligibilityCargo.getPaymentBegDt()))) {
                if (dNetBenefitAmtUnConfirmed < aEdEligibilityCargoConfirmed[i].getNetBenefitAmt()) {
                    aEdEligibilityCargo.setPaymentAmt(aEdEligibilityCargoConfirmed[i].getNetBenefitAmt() - dNetBenefitAmtUnConfirmed);
                } else if (dNetBenefitAmtUnConfirmed > aEdEligibilityCargoConfirmed[i].getNetBenefitAmt()) {
                    aEdEligibilityCargo.setPaymentAmt(dNetBenefitAmtUnConfirmed - aEdEligibilityCargoConfirmed[i].getNetBenefitAmt());
                }
                break;
            }
        }
    }

    @Override
    public void appendEligDetailProcessed(EligDetail aArrEligDetail, EgDataHandler egDataHandler) {
        int p = 0, iLengthEligDetailProcessed = 0;
        ArrayList alEligDetailProcessed = new ArrayList();
        if (egDataHandler.getEdIndvInfo().getEligDetailAllProcessed() != null) {
            iLengthEligDetailProcessed = egDataHandler.getEdIndvInfo().getEligDetailAllProcessed().length;
        }
        for (p = 0; p < iLengthEligDetailProcessed; p++) {
            alEligDetailProcessed.add(egDataHandler.getEdIndvInfo().getEligDetailAllProcessed()[p]);
        }
        alEligDetailProcessed.add(aArrEligDetail);
        egDataHandler.getEdIndvInfo().setEligDetailAllProcessed((EligDetail[]) alEligDetailProcessed.toArray(new EligDetail[alEligDetailProcessed.size()]));
    }

    private void detEDBCActionCdForHistoricalForOthers(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException {
        // Because && binds tighter than ||, this branch runs when the program is none of MA, MC,
        // CC or ME, or when no last authorized member fails in the current month;
        // isLastAuthIndvFailCurr is evaluated only for those four programs.
        if (!aEdEligibilityCargo.getProgramCd().equals("MA") && !aEdEligibilityCargo.getProgramCd().equals("MC") &&
                !aEdEligibilityCargo.getProgramCd().equals("CC") && !aEdEligibilityCargo.getProgramCd().equals("ME") ||
                !isLastAuthIndvFailCurr(aEdEligibilityCargo, aEgDataHandler)) {
            if (aEdEligibilityCargo.getCgStatusCd().equals("AP") && aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                if (aEdEligibilityCargo.getBenefitStatus().equals("SU")) {
                    aEdEligibilityCargo.setEdbcActionCd("55");
                } else if (aEdEligibilityCargo.getBenefitStatus().equals("IN")) {
                    aEdEligibilityCargo.setEdbcActionCd("11");
                } else if (aEdEligibilityCargo.getBenefitStatus().equals("DE") &&
                        (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") || aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA"))) {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                }
            }
            if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                if (aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
                    if (aEdEligibilityCargo.getBenefitStatus().equals("DN")) {
                        if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        } else {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        }
                    } else if (aEdEligibilityCargo.getBenefitStatus().equals("SU")) {
                        // TP08 with a TMA group requirement turns a suspension into 11 and flags
                        // the EDG for reprocessing; returning here keeps the later overrides from
                        // replacing the 11.
                        if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08") && aEdEligibilityCargo.getTmaGrpReqSw() == 'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("11");
                            aEdEligibilityCargo.setEdgReprocessSw('Y');
                            return;
                        } else {
                            if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N') {
                                aEdEligibilityCargo.setEdbcActionCd("54");
                            } else {
                                aEdEligibilityCargo.setEdbcActionCd("53");
                            }
                        }
                    }
                } else if (aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08") && aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N' &&
                            aEdEligibilityCargo.getRecoupmentAdviceSw() == 'N' && aEdEligibilityCargo.getEidEligSw() == 'Y' && aEdEligibilityCargo.getEidChangeSw() == 'Y' &&
                            !isIndvAdded(aEdEligibilityCargo, aEgDataHandler)) {
                        aEdEligibilityCargo.setEdbcActionCd("54");
                    }
                }
            }
            // A denied or terminated group failing with a DN benefit status gets 13 at this point;
            // the TN override below then turns terminated groups into 12.
            if (aEdEligibilityCargo.getCgStatusCd().equals("DN") || aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
                if (aEdEligibilityCargo.getCgEligRsltCd().equals("FL") && aEdEligibilityCargo.getBenefitStatus().equals("DN")) {
                    aEdEligibilityCargo.setEdbcActionCd("13");
                }
            }
        } else {
            // Medical programs where a last authorized member fails in the current month
            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08") && aEdEligibilityCargo.getTmaGrpReqSw() == 'Y' &&
                    !"FL".equals(aEdEligibilityCargo.getNfEligRsltCd()) && !"FL".equals(aEdEligibilityCargo.getRscEligRsltCd())) {
                aEdEligibilityCargo.setEdbcActionCd("11");
                aEdEligibilityCargo.setEdgReprocessSw('Y');
                return;
            }
            aEdEligibilityCargo.setEdbcActionCd("54");
        }
        // These two overrides run after the branches above and replace any code set there; the
        // TP08 early returns skip them.
        if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")) {
            aEdEligibilityCargo.setEdbcActionCd("12");
        }
        // An AP/PS group with DE status, a payment beginning after the run date and adequate
        // notice required ends as 11, replacing the 54 set earlier for ME or MA.
        if (aEdEligibilityCargo.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt()) &&
                aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") && aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PS") &&
                aEdEligibilityCargo.getBenefitStatus().equalsIgnoreCase("DE") && aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y') {
            aEdEligibilityCargo.setEdbcActionCd("11");
        }
    }

    /**
     * Removes EL test notice reason codes from the failure reason code and returns the rest; a
     * null code yields an empty string. Only the first occurrence of each code is removed, and
     * codes are tried in the map's iteration order, which HashMap does not fix. Duplicate codes in
     * the list collapse to one key.
     */
    private String lookForELTestSeries(EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo) {
        String sTemp = aEdEligNoticeReasonsCargo.getFailureReasonCode() == null ? "" : aEdEligNoticeReasonsCargo.getFailureReasonCode();
        Map hmTemp = new HashMap();
        String[] sELNoticeReasons = IEdEligCodes.EL_TEST_NOTICE_REASONS;
        for (int i = 0, iLength = sELNoticeReasons.length; i < iLength; i++) {
            hmTemp.put(sELNoticeReasons[i], sELNoticeReasons[i]);
        }
        StringBuffer sbTemp = new StringBuffer(aEdEligNoticeReasonsCargo.getFailureReasonCode() == null ? "" : aEdEligNoticeReasonsCargo.getFailureReasonCode());
        int iStart = 0;
        String sOrigFailureReasonCode = null;
        Set se = hmTemp.keySet();
        Iterator it = se.iterator();
        while (it.hasNext()) {
            sOrigFailureReasonCode = (String) it.next();
            // Searches the text left after earlier removals, so each match index is valid for
            // sbTemp.
            iStart = sTemp.indexOf(sOrigFailureReasonCode);
            if (iStart >= 0)
                sbTemp.replace(iStart, iStart + sOrigFailureReasonCode.length(), "");
            iStart = 0;
            sTemp = sbTemp.toString();
        }
        return sbTemp.toString();
    }

    @Override
    public void performAllSpendDown(EdEligibilityCargo[] aArrEdEligibilityCargo, Map aMapRequest)
            throws ApplicationException, FrameworkException, SQLException {
        // A null array processes nothing.
        for (int k = 0, iLengthEdElig = 0; aArrEdEligibilityCargo != null && k < (iLengthEdElig = aArrEdEligibilityCargo.length); k++) {
            performSpendDownEDBC(aArrEdEligibilityCargo[k], aMapRequest);
        }
    }

    /**
     * Adds an LTC pending reason 1016 for the individual unless one already exists.
     *
     * @param aEligDetail the eligibility detail to update
     * @param aEdIndvEligibilityCargo the individual to add the pending reason for
     * @return the updated eligibility detail
     */
    public EligDetail createLtcPendingReason(EligDetail aEligDetail, EdIndvEligibilityCargo aEdIndvEligibilityCargo) {
        int iLength = 0;
        if (aEligDetail.getEdIndvLtcPendingReasonCargo() != null)
            iLength = aEligDetail.getEdIndvLtcPendingReasonCargo().length;
        boolean bFound = false;
        for (int i = 0; i < iLength; i++) {
            // Matches on individual and code 1016 ignoring case, so at most one such reason is
            // added per individual per call.
            if (aEligDetail.getEdIndvLtcPendingReasonCargo()[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId() &&
                    aEligDetail.getEdIndvLtcPendingReasonCargo()[i].getPendingReasonCd().equalsIgnoreCase("1016")) {
                bFound = true;
                break;
            }
        }
        if (!bFound) {
            ArrayList alTemp = new ArrayList();
            for (int i = 0; i < iLength; i++)
                alTemp.add(aEligDetail.getEdIndvLtcPendingReasonCargo()[i]);
            EdIndvLtcPendingReasonCargo newEdIndvLtcPendingReasonCargo = new EdIndvLtcPendingReasonCargo();
            // Case number and trace id come from the first eligibility record, so the detail needs
            // at least one.
            newEdIndvLtcPendingReasonCargo.setCaseNum(aEligDetail.getEdEligibilityCargo()[0].getCaseNum());
            newEdIndvLtcPendingReasonCargo.setEdgTraceId(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId());
            newEdIndvLtcPendingReasonCargo.setIndvId(aEdIndvEligibilityCargo.getIndvId());
            newEdIndvLtcPendingReasonCargo.setPendingReasonCd("1016");
            newEdIndvLtcPendingReasonCargo.setDeleteSw('N');
            alTemp.add(newEdIndvLtcPendingReasonCargo);
            aEligDetail.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) alTemp.toArray(new EdIndvLtcPendingReasonCargo[alTemp.size()]));
        }
        return aEligDetail;
    }

    public boolean isLastAuthIndvFailCurr(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) {
        boolean bFail = false;
        int iLength = 0;
        if (aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
            iLength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
        // Only the first eligibility record of each detail is consulted; a last authorized group
        // that is not AP never fails here.
        if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {
            if (!aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP") &&
                    !aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgStatusCd().equals("PE")) {
                bFail = true;
            } else {
                // A member counted in the last authorized group ('C') fails if it is missing from
                // the current unauthorized detail, is no longer counted there, or the current
                // group result is FL. Adverse action allowed with no potential end date, or a
                // payment begin after that date, clears that member and the loop moves on to the
                // next one; the first failing member ends the search with true.
                for (int i = 0, iLengthLocal = 0, j = 0; i < iLength; i++) {
                    if (aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getGroupInd() == 'C') {
                        iLengthLocal = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
                        boolean bIndvFound = false;
                        for (j = 0; j < iLengthLocal; j++) {
                            if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId() == aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getIndvId()) {
                                bIndvFound = true;
                                if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getGroupInd() != 'C' || aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase("FL")) {
                                    if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getAdverseActionAllowedSw() == 'Y' &&
                                            (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getPotentialEligEndDt() == null ||
                                                    aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt().after(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getPotentialEligEndDt()))) {
                                        bFail = false;
                                        break;
                                    }
                                    bFail = true;
                                    break;
                                }
                            }
                        }
                        if (!bIndvFound) {
                            bFail = true;
                            break;
                        }

                        if (bFail) {
                            break;
                        }
                    }
                }
            }
        }
        return bFail;
    }

    //This method aligns the certification periods of the EDGs within each cash/medical (CMA) group.
    public static void alignCMACertificationPeriod(EligDetail[] arrEligDetailOutput, EgDataHandler aEgDataHandler) throws EDBCException {

        //A cash or Medical ED Group period  needs to be adjusted if any of the CMA members within the same cash/medical
        //group contains different cert_end_dt compared to calculated EDG estimated_elig_end_date and reviw_dt (from edg_recert_dt).
        //those cert_end_dts that match with the calculated estimated_elig_end_date and reviw_dt are considered as "certified_no_change"
        //if any of the EDG has an active "eligibility review" event or active "change actions",
        // then those cash or medical groups have to be adjusted to the cert_end_date of earliest eligibility review event or
        // the earliest "change actions" elig_end_date of any of the EDGs's within the FU EDG no of cash/medical group so that
        //we need not loose the eligibility review that is going to happen in the future or change actions end dates in future.

        int iLength = 0;
        // arrEligDetailOutput is changed in place through adjustCMACertificationPeriod; null
        // entries are skipped while grouping.
        int iEligDetOutLength = arrEligDetailOutput.length;
        Map hmCMA_Codes = null;
        Map hmCMA_Group = new HashMap();
        Map hmEdgRecertDt = new HashMap();
        Map hmCMA_EDG = new HashMap();
        ArrayList arrayList = null;
        Iterator it = null;
        Iterator itCMAStruct = null;
        long lCMA_Grp_Num = 0;
        boolean bCMA_AlienRequired = false;
        Timestamp tsCertifiedNoChangeEDGsMinCertEndDate = null;
        Timestamp tsCompleteReviewEDGsMinCertEndDate = null;
        Timestamp tsChangeActionEDGsMinCertEndDate = null;

        hmCMA_Codes = getCMATPCodes(); //get valid CMA codes
        //EdEligibilityCargo, EdCaseRecertDatesCargo.getRecertReviewDueDt, CMA_CertEndDate is alien
        class CMAStruct {

            EdEligibilityCargo aEdEligibilityCargo;
            Timestamp tsEdCaseRecertReviewDate;
            /**
             * Defaults to false; true marks an EDG whose end date does not match its recert review
             * date and which may be moved to the group's target date.
             */
            boolean bCMA_Cert_End_Dt_Alien_Sw = false;
        }

        CMAStruct cmaStruct = null;


        // Recert dates come only from the first EligDetail of the data handler. An EDG with no
        // entry gets a null review date, which the switch test treats as a mismatch.
        EdCaseRecertDatesCargo[] arrEdCaseRecertDatesCargo = aEgDataHandler.getEligDetail()[0].getEdCaseRecertDatesCargo();
        if (arrEdCaseRecertDatesCargo != null) {
            iLength = arrEdCaseRecertDatesCargo.length;
        }

        for (int i = 0; i < iLength; i++) {
            if (arrEdCaseRecertDatesCargo[i] != null) {
                // Null entries are skipped; a repeated EDG number keeps the last date put.
                hmEdgRecertDt.put(new Long(arrEdCaseRecertDatesCargo[i].getEdgNum()), arrEdCaseRecertDatesCargo[i].getRecertReviewDueDt());
            }
        }

        //for each EDG belonging to same CMA group
        for (int i = 0; i < iEligDetOutLength; i++) {
            //EDG type code is a cash/medical group code
            if (arrEligDetailOutput[i] != null && hmCMA_Codes.containsKey(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd())) {
                //EDG is open-ended or has a pending eligibility review
                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null ||
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].getActivityType().equals("PR")) {

                    // Only non-null rows with a CMA type code and either no payment end date or
                    // activity PR reach here. Rows are grouped by CMA group number, and a group's
                    // list is created with its first EDG.
                    lCMA_Grp_Num = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCmaGroupNum();
                    if (!hmCMA_Group.containsKey(new Long(lCMA_Grp_Num))) {
                        arrayList = new ArrayList();
                        cmaStruct = new CMAStruct();
                        // hmCMA_EDG holds EDG numbers across all groups. A later row whose EDG
                        // number is already registered is skipped when its group exists, so such
                        // an EDG keeps the CMAStruct built from its first row.
                        hmCMA_EDG.put(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()), new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                        cmaStruct.aEdEligibilityCargo = arrEligDetailOutput[i].getEdEligibilityCargo()[0];
                        cmaStruct.tsEdCaseRecertReviewDate = (Timestamp) hmEdgRecertDt.get(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                        //Set switch if we find Alien members in cert period of each EDG
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null && !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt().equals(cmaStruct.tsEdCaseRecertReviewDate)) {
                            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt() != null) {
                                cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = true;
                                bCMA_AlienRequired = true;
                            }
                        } else {
                            cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = false;
                        }
                        arrayList.add(cmaStruct);
                        hmCMA_Group.put(new Long(lCMA_Grp_Num), arrayList);
                    } else {
                        if (!hmCMA_EDG.containsKey(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()))) {
                            arrayList = null;
                            arrayList = (ArrayList) hmCMA_Group.get(new Long(lCMA_Grp_Num));
                            cmaStruct = new CMAStruct();
                            hmCMA_EDG.put(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()), new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                            cmaStruct.aEdEligibilityCargo = arrEligDetailOutput[i].getEdEligibilityCargo()[0];
                            cmaStruct.tsEdCaseRecertReviewDate = (Timestamp) hmEdgRecertDt.get(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                            //Set switch if we find Alien members in cert period of each EDG
                            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null && !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt().equals(cmaStruct.tsEdCaseRecertReviewDate)) {
                                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt() != null) {
                                    cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = true;
                                    bCMA_AlienRequired = true;
                                }
                            } else {
                                cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = false;
                            }
                            arrayList.add(cmaStruct);
                            hmCMA_Group.put(new Long(lCMA_Grp_Num), arrayList);
                        }
                    }
                }
            }
        }

        // If no EDG in any group has the switch set, nothing is adjusted and the groups built
        // above are dropped.
        if (bCMA_AlienRequired) {
            //Now Condition is met to check for alignment with original RECERT_DT
            boolean bCertifiedMinDateAvail = false;
            boolean bCompleteReviewAvail = false;
            boolean bChangeActionDateAvail = false;
            Timestamp tsAdjustTimestamp = null;
            // This is the reference point for future change actions; an end date equal to it
            // counts as future.
            Timestamp tsCurrMonth = DateComparisons.getTimestamp(new Date());
            for (it = hmCMA_Group.keySet().iterator(); it.hasNext();) {

                bCertifiedMinDateAvail = false;
                bCompleteReviewAvail = false;
                bChangeActionDateAvail = false;

                arrayList = null;
                arrayList = (ArrayList) hmCMA_Group.get(it.next());

                // 12/31/9999 is a sentinel that any real date precedes; the Avail flags, not these
                // values, tell whether a real minimum was found. They are reset for each group.
                tsCertifiedNoChangeEDGsMinCertEndDate = DateComparisons.getDate("12/31/" + 9999);
                tsCompleteReviewEDGsMinCertEndDate = DateComparisons.getDate("12/31/" + 9999);
                tsChangeActionEDGsMinCertEndDate = DateComparisons.getDate("12/31/" + 9999);

                for (itCMAStruct = arrayList.iterator(); itCMAStruct.hasNext();) {
                    cmaStruct = (CMAStruct) itCMAStruct.next();
                    // Certified-no-change means approved (AP) with the switch false. Its recert
                    // review date, not its end date, feeds the minimum, and EDGs without a recert
                    // date are ignored.
                    if (cmaStruct.aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                        if (!cmaStruct.bCMA_Cert_End_Dt_Alien_Sw) { //estimated_elig_end_dt of the EDG matches its recert review date
                            if (cmaStruct.tsEdCaseRecertReviewDate != null && (tsCertifiedNoChangeEDGsMinCertEndDate == null || cmaStruct.tsEdCaseRecertReviewDate.before(tsCertifiedNoChangeEDGsMinCertEndDate))) {
                                tsCertifiedNoChangeEDGsMinCertEndDate = cmaStruct.tsEdCaseRecertReviewDate;
                                bCertifiedMinDateAvail = true;
                            }
                        }
                    }

                    //now find the earliest estimated_eligibilty end dt of earliest pending eligibility Review (activity code PR)
                    if (cmaStruct.aEdEligibilityCargo.getActivityType().equals("PR") &&
                            cmaStruct.aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                            cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt() != null) {

                        // The review minimum takes only approved EDGs with activity PR and an end
                        // date.
                        if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().before(tsCompleteReviewEDGsMinCertEndDate)) {
                            tsCompleteReviewEDGsMinCertEndDate = cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt();
                            bCompleteReviewAvail = true;
                        }
                    }
                    //now find the earliest estimated_eligibilty end dt of earliest pending "change actions" in future
                    if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt() != null && cmaStruct.aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                            (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().after(tsCurrMonth) || cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().equals(tsCurrMonth))) {
                        // The change-action minimum takes any approved EDG, PR or not, whose end
                        // date is on or after tsCurrMonth.
                        if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().before(tsChangeActionEDGsMinCertEndDate)) {
                            tsChangeActionEDGsMinCertEndDate = cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt();
                            bChangeActionDateAvail = true;
                        }
                    }
                }// for loop ends
                // When the group has an approved pending review, the target is the earliest
                // certified-no-change recert date if one exists, otherwise the earliest review end
                // date. A certified-no-change date wins even when it is later than the review
                // date, and every switched EDG moves whatever its current end. Example: recert
                // dates in months 6 and 8 plus a review ending in month 4 set all switched EDGs to
                // month 6.
                if (bCompleteReviewAvail) {
                    tsAdjustTimestamp = null;
                    //now adjust all certification end dates to the earliest of  eligibility review OR  earliest of "certified_no_change"
                    if (bCertifiedMinDateAvail) {
                        tsAdjustTimestamp = tsCertifiedNoChangeEDGsMinCertEndDate;
                    } else {
                        tsAdjustTimestamp = tsCompleteReviewEDGsMinCertEndDate;
                    }
                    for (itCMAStruct = arrayList.iterator(); itCMAStruct.hasNext();) {
                        cmaStruct = (CMAStruct) itCMAStruct.next();
                        if (cmaStruct.bCMA_Cert_End_Dt_Alien_Sw) {
                            adjustCMACertificationPeriod(arrEligDetailOutput, cmaStruct.aEdEligibilityCargo.getEdgNum(), cmaStruct.aEdEligibilityCargo.getCertBegDt(), tsAdjustTimestamp);
                        }
                    }
                } else {
                    // Without a review, the target is the earliest certified-no-change recert
                    // date, otherwise the earliest approved end on or after tsCurrMonth. If
                    // neither exists the group is left unchanged.
                    tsAdjustTimestamp = null;
                    //get minimum of "certified_no_change" or earliest "change actions" end_date
                    if (bCertifiedMinDateAvail) {
                        tsAdjustTimestamp = tsCertifiedNoChangeEDGsMinCertEndDate;
                    } else {
                        if (bChangeActionDateAvail) {
                            tsAdjustTimestamp = tsChangeActionEDGsMinCertEndDate;
                        }
                    }

                    //now adjust all future change action end dates to the corresponding minimum of  "certified_no_change" or earliest "change actions" end_date
                    if (tsAdjustTimestamp != null) {
                        for (itCMAStruct = arrayList.iterator(); itCMAStruct.hasNext();) {
                            cmaStruct = (CMAStruct) itCMAStruct.next();
                            // Only switched EDGs ending on or after tsCurrMonth move, so end dates
                            // already in the past keep their value here.
                            if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt() != null && cmaStruct.bCMA_Cert_End_Dt_Alien_Sw &&
                                    (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().after(tsCurrMonth) || cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().equals(tsCurrMonth))) {
                                adjustCMACertificationPeriod(arrEligDetailOutput, cmaStruct.aEdEligibilityCargo.getEdgNum(), cmaStruct.aEdEligibilityCargo.getCertBegDt(), tsAdjustTimestamp);
                            }
                        }
                    }
                }
            } // end of for loop over CMA groups
        } // end of if for checking bCMA_AlienRequired
    }

    /**
     * @param arrEligDetailOutput
     * @param lEdgNum
     * @param tsCertBegDate
     * @param tsAdjsutDate
     */
    public static void adjustCMACertificationPeriod(EligDetail[] arrEligDetailOutput, long lEdgNum, Timestamp tsCertBegDate, Timestamp tsAdjsutDate) throws EDBCException {
        // A row is updated only when both its EDG number and an equal cert begin date match; every
        // matching row is changed, and a null tsCertBegDate matches nothing.
        int iEligDetOutLength = arrEligDetailOutput.length;
        for (int i = 0; i < iEligDetOutLength; i++) {
            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum() == lEdgNum) {
                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt() != null && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt().equals(tsCertBegDate)) {
                    arrEligDetailOutput[i].getEdEligibilityCargo()[0].setEstimatedEligEndDt(tsAdjsutDate);
                    // If payments would begin after the new end date on an approved EDG, the EDG
                    // is flagged for reprocessing with 'Y'. The flag is never cleared here.
                    if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt() != null &&
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt().after(tsAdjsutDate) &&
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equals(
                        "AP")) {
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
                    }
                }
            }
        }
   }

    /**
     * Returns true at the first member with adverse action allowed 'Y' and a referenced trace id
     * above zero. Returns false when the first eligibility cargo is null, the action code is not
     * "54", or no member qualifies.
     */
    public static boolean checkForMMProcessing(EligDetail eligDetail) throws EDBCException {
        // Method checks if EDG has to enter Month Month (MM)
        // processing. Following are the criteria to be met for
        // entering MM processing for the EDG
        // 1. The EDG Action Code = 54
        // 2. At least one member having adverse_action_allowed = 'Y' and a referenced EDG trace id

        boolean bResult = false;
        int iIndvLength = 0;
        if (eligDetail.getEdEligibilityCargo()[0] == null) {
          return bResult;
        }

        if (eligDetail.getEdEligibilityCargo()[0] != null &&
            eligDetail.getEdEligibilityCargo()[0].getEdbcActionCd() != null &&
            eligDetail.getEdEligibilityCargo()[0].getEdbcActionCd().equals("54")) {
            iIndvLength = eligDetail.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iIndvLength; i++) {
                //check for adverseAction_allowedSw
                if (eligDetail.getEdIndvEligibilityCargo()[i].getAdverseActionAllowedSw() == 'Y' &&
                    //check that the member refers to another EDG trace
                    eligDetail.getEdIndvEligibilityCargo()[i].getRefEdgTraceId() > 0) {
                    bResult = true;
                    return bResult;
                }

            }
        }

        return bResult;
    }

    public EligDetail performEDGCopyProcess(Map aMapRequest) throws ApplicationException,
                                                                    FrameworkException {
        IEgManager iEgMan = EgDriverFactory.getEDGDriver();

        try {
            // The driver reads its input from the request map and leaves its result in the same
            // map.
            iEgMan.execute(aMapRequest);
        } catch (GenericValidationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw e;
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (DataException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new FrameworkException(e.getMessage());
        }

        EligDetail eligDetail = null;

       // Returns what the driver stored under "EDG_COPY_ELIG_DETAIL", or null if nothing was
       // stored.
       eligDetail = ((EligDetail)
                aMapRequest.get("EDG_COPY_ELIG_DETAIL"));

       return eligDetail;
    }

    public EligDetail performDriverMMProcess(EligDetail edgMMCopiedEligDetail,
                                              EligDetail eligDetailLastAuth) throws EDBCException {
        // This is the same object as the argument; it is changed in place and returned.
        EligDetail eligDetail = edgMMCopiedEligDetail;
        // The copied EDG's trace id is passed to every clone call below.
        long lTraceId = edgMMCopiedEligDetail.getEdEligibilityCargo()[0].getEdgTraceId();

        // Before Entering MM Processing, the Non-financial EDG's results should be brought
        // into same with last authorized EDG.
        if (eligDetailLastAuth == null) {
          // Without a last authorized EDG the copy is returned untouched.
          return edgMMCopiedEligDetail;
        }
        // Resource cargos are cloned from the last authorized EDG unless its cargo is absent or
        // the copy's resource result is "NA". In either case the copy's own cargo is set to null,
        // so it never keeps its own resource data.
        if (eligDetailLastAuth.getEdEligRscBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getRscEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligRscBudgetCargo(
                                                              eligDetailLastAuth.getEdEligRscBudgetCargo(), lTraceId);
        } else {
            eligDetail.setEdEligRscBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvRscBudgetCargo() != null &&
             !eligDetail.getEdEligibilityCargo()[0].getRscEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvRscBudgetCargo(
                                                              eligDetailLastAuth.getEdIndvRscBudgetCargo(), lTraceId);
        } else {
            eligDetail.setEdIndvRscBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvRscDtlsCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getRscEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvRscDtlsCargo(eligDetailLastAuth.getEdIndvRscDtlsCargo(),
                                                            lTraceId);
        } else {
            eligDetail.setEdIndvRscDtlsCargo(null);
        }
        // Penalties are cloned when present but never cleared, so the copy keeps its own penalties
        // when the last authorized EDG has none.
        if (eligDetailLastAuth.getEdIndvPenaltiesCargo() != null) {
            eligDetail.cloneSetEdIndvPenaltiesCargo(eligDetailLastAuth.getEdIndvPenaltiesCargo(),
                                                              lTraceId);
        }
        if (eligDetailLastAuth.getEdEdgPenaltyDetailsCargo() != null) {
            eligDetail.cloneSetEdEdgPenaltiesCargo(eligDetailLastAuth.getEdEdgPenaltyDetailsCargo(),
                                                              lTraceId);
        }
        // Financial cargos follow the resource rule, keyed on the financial result code instead.
        if (eligDetailLastAuth.getEdIndvApplIncBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvApplIncBudgetCargo(eligDetailLastAuth.getEdIndvApplIncBudgetCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdIndvApplIncBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligTanfBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligTanfBudgetCargo(eligDetailLastAuth.getEdEligTanfBudgetCargo(),
                                                               lTraceId);
        } else {
            eligDetail.setEdEligTanfBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvTanfBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvTanfBudgetCargo(eligDetailLastAuth.getEdIndvTanfBudgetCargo(),
                                                               lTraceId);
        } else {
            eligDetail.setEdIndvTanfBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligFmaBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligFmaBudgetCargo(eligDetailLastAuth.getEdEligFmaBudgetCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdEligFmaBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvFmaBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvFmaBudgetCargo(eligDetailLastAuth.getEdIndvFmaBudgetCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdIndvFmaBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligMeBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligMeBudgetCargo(eligDetailLastAuth.getEdEligMeBudgetCargo(),
                                                             lTraceId);
        } else {
            eligDetail.setEdEligMeBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligUnIncDtlsCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligUnIncDtlsCargo(eligDetailLastAuth.getEdEligUnIncDtlsCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdEligUnIncDtlsCargo(null);
        }
        if (eligDetailLastAuth.getEdEligLtcAllowanceCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligLtcAllowanceCargo(eligDetailLastAuth.getEdEligLtcAllowanceCargo(),
                                                                 lTraceId);
        } else {
            eligDetail.setEdEligLtcAllowanceCargo(null);
        }
        if (eligDetailLastAuth.getEdEligLtcCopayBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligLtcCopayBudgetCargo(eligDetailLastAuth.getEdEligLtcCopayBudgetCargo(),
                                                                   lTraceId);
        } else {
            eligDetail.setEdEligLtcCopayBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligLtcDeemedBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligLtcDeemedBudgetCargo(eligDetailLastAuth.getEdEligLtcDeemedBudgetCargo(),
                                                                    lTraceId);
        } else {
            eligDetail.setEdEligLtcDeemedBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvMeBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvMeBudgetCargo(eligDetailLastAuth.getEdIndvMeBudgetCargo(),
                                                             lTraceId);
        } else {
            eligDetail.setEdIndvMeBudgetCargo(null);
        }
        // LTC pending reasons and PNA details follow the penalty rule: cloned when present,
        // otherwise left as they are.
        if (eligDetailLastAuth.getEdIndvLtcPendingReasonCargo() != null) {
            eligDetail.cloneSetEdIndvLtcPendingReasonCargo(eligDetailLastAuth.getEdIndvLtcPendingReasonCargo(),
                                                                     lTraceId);
        }
        if (eligDetailLastAuth.getEdIndvPnaDtlsCargo() != null) {
            eligDetail.cloneSetEdIndvPnaDtlsCargo(eligDetailLastAuth.getEdIndvPnaDtlsCargo(),
                                                            lTraceId);
        }

      return eligDetail;
    }


  /**
   * ==============================================================================
   * <P>Loads the pending hearing overrides and passes them to the DI override business rule.
   *
   * @param aLCaseNum case number
   * @param conn database connection
   */
  private void detHearingOverrides(EgDataHandler egDataHandler, long aLCaseNum, Connection conn, Map aMapRequest, String aSUserId) throws
    ApplicationException, FrameworkException {

    try
    {
      // A value of "Y" for EDOverrides_FsEligibility skips hearing overrides entirely, before
      // anything is loaded.
      if (aMapRequest.get("EDOverrides_FsEligibility") != null)
      {
        if (aMapRequest.get("EDOverrides_FsEligibility").equals("Y"))
        {
          return;
        }
      }

      // The pending overrides read below come from this load for the same case, so this call must
      // come first.
      egDataHandler.loadHearingOverrides(aLCaseNum, conn);

      HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = egDataHandler.
        getPendingHearingOverrides();
      Map overrideData = new HashMap();



      // only if there is a pending hearing override, send to DI Override business rule.
      EligDetail eligDetailAuth = egDataHandler.getEligDetail()[1];
      // getEligDetail() must hold at least three entries. Indexes 1 and 2 are read even when no
      // hearing override is pending.
      EligDetail eligDetailAuthCancel = egDataHandler.getEligDetail()[2];
      eligDetailAuth.getEdEligibilityCargo();
      if (heRestoreBenefitsCargo != null)
      {
        EligDetail unAuthProcessedEligDetail = egDataHandler.retrieveUnAuthProcessedEligDetail(aLCaseNum, conn);
        unAuthProcessedEligDetail.getEdEligibilityCargo();
        unAuthProcessedEligDetail.getEdIndvEligibilityCargo();
        unAuthProcessedEligDetail.getEdEligNoticeReasonsCargo();
        ArrayList edEligibilityOrgList = new ArrayList();
        ArrayList edEligibilityUpdList = new ArrayList();
        ArrayList indvOverridenList = new ArrayList();
        Map eligDetailAuthAppProtestedMonthMap=new HashMap();

        for (int i = 0; i < heRestoreBenefitsCargo.length; i++)
        {
          getEligDetailAuthAppProtestedmonth(egDataHandler.getEligDetail()[1],heRestoreBenefitsCargo[i],egDataHandler, eligDetailAuthCancel);
          overrideData.put("edEligAuthProtestedMonth",eligDetailAuthAppProtestedMonthMap);
        }

        if (edEligibilityOrgList != null && edEligibilityOrgList.size() > 0
            && edEligibilityUpdList != null && edEligibilityUpdList.size() > 0)
        {
          EdEligibilityCargo[] edOrg = (EdEligibilityCargo[])
            edEligibilityOrgList.toArray(new EdEligibilityCargo[
                                         edEligibilityOrgList.size()]);
          EdEligibilityCargo[] edUpd = (EdEligibilityCargo[]) edEligibilityUpdList.
            toArray(new EdEligibilityCargo[edEligibilityUpdList.size()]);
          EdIndvEligibilityCargo[] arrIndvOverriden = (EdIndvEligibilityCargo[])
            indvOverridenList.toArray(new EdIndvEligibilityCargo[indvOverridenList.size()]);

          overrideData.put("edEligSysCargo", edOrg);
          overrideData.put("edEligOverriddenCargo", edUpd);
          overrideData.put("ED_INDV_OVERRIDEN_CARGO", arrIndvOverriden);
          overrideData.put("CONNECTION", conn);
          overrideData.put("hearingCargos", heRestoreBenefitsCargo);

          IOverride iOverride = DIOverrideBO.getInstance();

          iOverride.overrideResults(overrideData);
        }
      }
    }
    catch (GenericValidationException tve)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
      // GenericValidationException is rethrown unchanged. EDBCException keeps its error profile,
      // and any other exception is reduced to its message inside a FrameworkException.
      throw tve;
    }
    catch (EDBCException e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getErrorProfile());
    }
    catch (Exception e)
    {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * ==============================================================================
   * <P>Purpose: Sorts the Failure Reason Codes of each cargo based on the hierarchy.
   * The Hierarchy is read from the EDREASONCD reference table; codes with a hierarchy
   * come first in ascending hierarchy order, the other codes follow.
   * @param : edEligNoticeReasonsCargo
   * ==============================================================================
   **/
  private void sortFailureReasonCode(EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo) throws EDBCException
  {
    String failureReasonCode = null;
    String rtColName = null;
    String hierarchy = null;
    Long[] hierarchyArray = null;
    ArrayList failureReasonCodeList = new ArrayList();
    ArrayList hierarchyList = new ArrayList();
    Map tempMap = new HashMap();

    try
    {
      for (int i = 0; i < edEligNoticeReasonsCargo.length; i++)
      {
        String failureReasonCodes = edEligNoticeReasonsCargo[i].
          getFailureReasonCode();

        if (failureReasonCodes != null)
        {
          failureReasonCodeList.clear();
          hierarchyList.clear();

          // codes are six characters long each
          for (int j = 0; j < failureReasonCodes.length(); j += 5,j++)
          {
            // Each code is six characters long. The loop header steps j by 5 and then by 1, so
            // codes start at 0, 6, 12 and so on. If the string length is not a multiple of six,
            // substring throws and the sort fails with EDBCException.
            failureReasonCode = failureReasonCodes.substring(j, j + 6);
            failureReasonCodeList.add(failureReasonCode);
            RefTableData rtd = ReferenceTableManager.getValuesForCode(
              "EDREASONCD", failureReasonCode, DateComparisons.getRunDate());

            if (rtd != null)
            {

              Iterator addi = rtd.refrTableAddiData.keySet().iterator();
              while (addi.hasNext())
              {
                rtColName = (String) addi.next();
                if (rtColName.equalsIgnoreCase("REASONHIERARCHY"))
                {
                  hierarchy = (String) rtd.refrTableAddiData.get(rtColName);

                  if (hierarchy != null)
                  {
                    // A non-numeric REASONHIERARCHY value makes the Long constructor throw, and
                    // the whole sort fails with EDBCException.
                    hierarchyList.add(new Long(hierarchy));
                    tempMap.put(failureReasonCode, hierarchy);
                  }
                }
              }
            }

            // Every code adds exactly one hierarchyList entry, either its hierarchy or 0. This
            // keeps hierarchyList and failureReasonCodeList index-aligned for the indexOf lookup
            // below.
            if (tempMap.get(failureReasonCode) == null)
            {
              hierarchyList.add(new Long("0"));
            }
          }

          hierarchyArray = (Long[])
            hierarchyList.toArray(new Long[hierarchyList.size()]);

          // Zero entries sort first and are skipped, so ranked codes are written in ascending
          // hierarchy order. Example: AAAAAA, BBBBBB and CCCCCC with hierarchies 5, none and 2
          // give CCCCCCAAAAAA, and BBBBBB is appended afterwards.
          Arrays.sort(hierarchyArray);

          StringBuffer strBuf = new StringBuffer();
          for (int k = 0; k < hierarchyArray.length; k++)
          {

            if (!hierarchyArray[k].equals(new Long("0")))
            {
              // indexOf returns the first code that carries this hierarchy value, so codes with
              // equal hierarchies resolve to the earlier code.
              strBuf = strBuf.append(
                (String) failureReasonCodeList.get(hierarchyList.indexOf(
                hierarchyArray[k])));
            }
          }
          Iterator reasonIt = failureReasonCodeList.iterator();
          String reasonCode = null;
          String tempString = strBuf.toString();

          // Codes without a hierarchy follow the ranked ones in their original order. A code
          // already present in the string is not appended again.
          while (reasonIt.hasNext())
          {
            reasonCode = (String) reasonIt.next();

            if (tempString.indexOf(reasonCode) == -1)
            {
              strBuf = strBuf.append(reasonCode);
            }
          }
        edEligNoticeReasonsCargo[i].setFailureReasonCode(strBuf.toString());
        }
      }
    }
    catch (Exception ex)
    {
    EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);

      // Any failure, including a null cargo array, is wrapped as EDBCException after logging.
      throw new EDBCException(EDBCException.MAJOR,"EdUtil","sortFailureReasonCode",ex);
    }
  }

  /**
   * ==============================================================================
   * <P>Modifies cg eligibility result code.</P>
   * ==============================================================================
   */
  private void detCgEligRsltCdForCdcServices(EligDetail eligDetailCurrEDM) {

    EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo =
        eligDetailCurrEDM.getEdIndvCdcServiceAuth();
    boolean bAllServiceRsltFail = false;
    boolean bEligRsltPass = false;
    int iLength = 0;
    if (edIndvCdcServiceAuthCargo != null) {
      iLength = edIndvCdcServiceAuthCargo.length;
    }

    //If cgEligRslt = FL, Nf, Fin and RSC are PS or NA and Verification Status = FL,
    //use the service verification statuses: PS passes CG, FL fails the service.
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("FL") &&
        (eligDetailCurrEDM.getEdEligibilityCargo()[0].getNfEligRsltCd().
         equalsIgnoreCase("PS") ||
         eligDetailCurrEDM.getEdEligibilityCargo()[0].getNfEligRsltCd().
         equalsIgnoreCase("NA")) &&
        (eligDetailCurrEDM.getEdEligibilityCargo()[0].getFinEligRsltCd().
         equalsIgnoreCase("PS") ||
         eligDetailCurrEDM.getEdEligibilityCargo()[0].getFinEligRsltCd().
         equalsIgnoreCase("NA")) &&
        (eligDetailCurrEDM.getEdEligibilityCargo()[0].getRscEligRsltCd().
         equalsIgnoreCase("PS") ||
         eligDetailCurrEDM.getEdEligibilityCargo()[0].getRscEligRsltCd().
         equalsIgnoreCase("NA")) &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd().
        equalsIgnoreCase("FL")) {

      // This step runs before the all-fail check, so services failed here count toward it. A PS
      // verification on any service passes CG, while an FL verification fails that service and
      // zeroes its hours.
      for (int j = 0; j < iLength; j++) {
        if (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getVerificationStatusCd() !=
            null
            && eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getVerificationStatusCd().
            equalsIgnoreCase("PS")) {
          eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
        }
        else if (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].
                 getVerificationStatusCd() != null
                 && eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getVerificationStatusCd().
                 equalsIgnoreCase("FL")) {
          eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setServiceRsltCd("FL");
          eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setAuthHours(0L);
        }
      }
    }

    //If all service results are Fail, cgEligRslt =FL and Failure Reason Code= EL6017.
    for (int i = 0; i < iLength; i++) {
      if (edIndvCdcServiceAuthCargo[i].getServiceRsltCd() != null &&
          edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("FL")) {
        bAllServiceRsltFail = true;
      }
      else if (edIndvCdcServiceAuthCargo[i].getServiceRsltCd() != null &&
               (edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("PS") ||
                edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("PE"))) {
        bAllServiceRsltFail = false;
        break;
      }
    }

    // EL6017 is appended only when CG was PS before being forced to FL, and only to the first
    // notice reasons cargo. A null reason string becomes just "EL6017".
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("PS") && bAllServiceRsltFail) {
      if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo =
            eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0];

        String failureReasonCd = edEligNoticeReasonsCargo.
            getFailureReasonCode();

        if (failureReasonCd == null) {
          failureReasonCd = "";
        }

        failureReasonCd = failureReasonCd + "EL6017";
        eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(
            failureReasonCd);
      }
    }

    if (bAllServiceRsltFail) {
      eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");
    }

    //if CG = Fail and one service is pass, CG = Pass.
    for (int i = 0; i < iLength; i++) {
      if (edIndvCdcServiceAuthCargo[i].getServiceRsltCd() != null &&
          edIndvCdcServiceAuthCargo[i].getServiceRsltCd().equals("PS")) {
        bEligRsltPass = true;
        break;
      }
    }

    // After an all-fail no service is PS, so this step can only reverse an FL that was set before
    // this method.
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("FL") && bEligRsltPass) {
      eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
    }

    //If any service verification is pending, cgEligRslt = PE
    for (int j = 0; j < iLength; j++) {
      if (edIndvCdcServiceAuthCargo[j].getVerificationStatusCd() != null &&
          edIndvCdcServiceAuthCargo[j].getVerificationStatusCd().equals("PE")) {
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PE");
        break;
      }
    }

  }

  /**
   * ==============================================================================
   * <P>Modifies cg eligibility result code.</P>
   * ==============================================================================
   */
  private void detCgEligRsltCdForSerServices(EligDetail eligDetailCurrEDM,
                                             EdEligibilityCargo
                                             edEligibilityPrevMonth) {

    boolean bAllServiceRsltFail = false;
    int iLength = 0;

    if(eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd().
        equalsIgnoreCase("FL")) {

      for (int j = 0; j < iLength; j++) {
      }
    }

    for (int i = 0; i < iLength; i++) {
    }

    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("PS") && bAllServiceRsltFail) {
      if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = eligDetailCurrEDM.
            getEdEligNoticeReasonsCargo()[0];

        String failureReasonCd = edEligNoticeReasonsCargo.
            getFailureReasonCode();

        if (failureReasonCd == null) {
          failureReasonCd = "";
        }

        failureReasonCd = failureReasonCd + "EL6017";
        eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(
            failureReasonCd);
      }
    }

    if (bAllServiceRsltFail) {
      eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");

    }

    for (int j = 0; j < iLength; j++) {
    }

    //Without a payment end date, CG is PE when the previous month was pending, else FL.
    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt()==null) {
      // A missing previous month is handled like a non-pending one and gives FL.
      if(edEligibilityPrevMonth!=null &&
         edEligibilityPrevMonth.getCgStatusCd()!=null &&
         edEligibilityPrevMonth.getCgStatusCd().equalsIgnoreCase("PE")) {
         eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PE");
      }else {
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");
      }
    }

  }

  private void detCgEligRsltCdForDssServices(EligDetail eligDetailCurrEDM) {
  }

  private void detCgEligRsltCdForEAServices(EligDetail eligDetailCurrEDM) {

    EdEmerAssistCargo[] edEmerAssistCargo =
        eligDetailCurrEDM.getArrEdEmerAssistCargo();
    boolean bAllServiceRsltFail = false;
    int iLength = 0;

    if (edEmerAssistCargo != null) {
      iLength = edEmerAssistCargo.length;
    }

    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getVerificationStatusCd().
        equalsIgnoreCase("FL")) {

      for (int j = 0; j < iLength; j++) {
      }
    }

    //All outcomes denied means all services failed; a pass or pending outcome stops the check
		for (int i = 0; i < iLength; i++) {
			// DN, PS and PE outcome codes play the role that FL, PS and PE results play for CDC
			// services. Null or other outcomes are ignored, so the flag is true only for at least
			// one DN and no PS or PE.
			if (edEmerAssistCargo[i].getOutcomeStatusCd() != null && edEmerAssistCargo[i].getOutcomeStatusCd().equals("DN")) {
				bAllServiceRsltFail = true;

			} else if (edEmerAssistCargo[i].getOutcomeStatusCd() != null
					&& (edEmerAssistCargo[i].getOutcomeStatusCd().equals("PS") || edEmerAssistCargo[i].getOutcomeStatusCd().equals("PE"))) {
				bAllServiceRsltFail = false;
				break;
			}
		}

    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
        eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgEligRsltCd().
        equalsIgnoreCase("PS") && bAllServiceRsltFail) {
      if (eligDetailCurrEDM.getEdEligNoticeReasonsCargo() != null) {
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = eligDetailCurrEDM.
            getEdEligNoticeReasonsCargo()[0];

        String failureReasonCd = edEligNoticeReasonsCargo.
            getFailureReasonCode();

        if (failureReasonCd == null) {
          failureReasonCd = "";
        }

        failureReasonCd = failureReasonCd + "EL6017";
        eligDetailCurrEDM.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(
            failureReasonCd);
      }
    }

    if (bAllServiceRsltFail) {
      // look up an authorized eligibility record for the case
      EdEligibilityCargo searchParams = new EdEligibilityCargo();
      searchParams.setCaseNum(eligDetailCurrEDM.getEdEligibilityCargo()[0].getCaseNum());
      searchParams.setCurrentEligInd('A');
      EdEligibilityCollection edEAColl = new EdEligibilityCollection();
      edEAColl.setCargo(searchParams);
      EdEligibilityCargo[] eaResults = null;
      try
      {
        // Either exception leaves eaResults null, so a failed lookup is handled the same as no
        // authorization and CG becomes FL.
        eaResults = (EdEligibilityCargo[])edEAColl.select("findByAuthCaseNum");
      }
      catch (ApplicationException ae)
      {
        // no results; CG is set to FL below
      }
      catch (FrameworkException fe)
      {
        // lookup failed; CG is set to FL below
      }
      // TN requires at least one record returned by findByAuthCaseNum for this case with current
      // indicator 'A'.
      if (eaResults != null && eaResults.length > 0)
      {
        // there was an authorization, then set the CG = TN
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("TN");
      }
      else
      {
        // there was no authorization, then set the CG = FL
        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("FL");
      }
    }

    for (int i = 0; i < iLength; i++) {
    }

  }

  /**
   * Collects the TP01/TP71 eligibility records and, if an approved and passed TP71
   * not created by clone is present, builds the STFS clone records from them.
   * @param arrEligDetailOutput eligibility details to check
   * @param conn database connection
   * @return the cloned records, or null if no clone was needed
   * @throws EDBCException
   */
  private EligDetail[] buildSTFSRecords(EligDetail[] arrEligDetailOutput,
                                        Connection conn) throws EDBCException
  {

    EligDetail eligDetail;
    int iLength = 0;
    ArrayList edEligibilityList = new ArrayList();
    ArrayList edIndvEligibilityList = new ArrayList();
    EligDetail[] eligDetailEDG = null;
    Timestamp appDt = null;
    boolean isTP71Present = false;

    try
    {
      // pull out the TP01/TP71 records and their individual records
      if (arrEligDetailOutput != null)
        iLength = arrEligDetailOutput.length;

      for (int i = 0; i < iLength; i++)
      {
        eligDetail = arrEligDetailOutput[i];

        for (int j = 0; j < eligDetail.getEdEligibilityCargo().length; j++)
        {
          // Add only the TP01/TP71 for the corresponding scenario
          if (eligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().
              equals("TP01") || eligDetail.getEdEligibilityCargo()[j].
              getTypeOfAssistanceCd().equals("TP71"))
          {
            // A TP71 triggers the clone only when it is approved, STFS passed, and its creator
            // indicator is not 'C'. For TP71 records the CG status and STFS result must be
            // non-null.
            if (eligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().
                equals("TP71") &&
                eligDetail.getEdEligibilityCargo()[j].getCgStatusCd().equals(
                    "AP") &&
                eligDetail.getEdEligibilityCargo()[j].getStfsEligRsltCd().equals(
                    "PS") &&
                eligDetail.getEdEligibilityCargo()[j].getCreatorInd() != 'C')
            {
              isTP71Present = true;
            }
            edEligibilityList.add(eligDetail.getEdEligibilityCargo()[j]);
            for (int k = 0; k < eligDetail.getEdIndvEligibilityCargo().length; k++)
            {
              // Individual records are attached to the eligibility record that has the same EDG
              // trace id.
              if (eligDetail.getEdIndvEligibilityCargo()[k].getEdgTraceId() ==
                  eligDetail.getEdEligibilityCargo()[j].getEdgTraceId())
              {
                edIndvEligibilityList.add(eligDetail.getEdIndvEligibilityCargo()[k]);
              }
            }
          }
        }
      }

      IEgManager iEgManager = EgDriverFactory.getEDGDriver();

      // Null or empty input, or no qualifying TP71, returns null. Otherwise the result is a
      // one-element array.
      if (isTP71Present && edEligibilityList.size() > 0 && edIndvEligibilityList.size() > 0)
      {
        eligDetailEDG = new EligDetail[1];
        for (int i = 0; i < iLength; i++)
        {
          eligDetail = arrEligDetailOutput[i];

          for (int j = 0; j < eligDetail.getEdEligibilityCargo().length; j++)
          {
            // the last application date is passed to the clone routine
            appDt = eligDetail.getEdEligibilityCargo()[j].getApplicationDt();
          }
        }

        eligDetailEDG[0] = iEgManager.createSTFSCloneRecords( (EdEligibilityCargo[])
            edEligibilityList.toArray(new EdEligibilityCargo[edEligibilityList.
                                      size()]),
            (EdIndvEligibilityCargo[])
            edIndvEligibilityList.toArray(new EdIndvEligibilityCargo[
                                          edIndvEligibilityList.size()]), conn,
            appDt);
      }

      return eligDetailEDG;
    }
    catch (Exception ex)
    {
      // Any failure, including a null cargo array or a null type code, is wrapped as
      // EDBCException.
      throw new EDBCException(EDBCException.MAJOR, "EdUtil",
                              "buildSTFSRecords", ex);
    }
  }


    /**
    * Makes a call to SER manager with some null parameters
    * since the context is not of service authorization date change.
    *
    * @param finDataHandler an object of FinDataHandler class
    * @param egDataHandler an object of type EgDataHandler class
    * @param eligDetail  an object of EligDetail Class
    * @param eligUnAuthDetailHistory   reference to the list of EligDetail class
    * @param eligAllLastAuth an object of EligDetail class
    * @param alShortfall list passed on to the SER services
    * @throws EDBCException Whenever there is an exception, it logs the
    *         exception and rethrows it.
    */
   @Override
   public void adjustEDGStatus(FinDataHandler finDataHandler,
                               EgDataHandler egDataHandler,EligDetail eligDetail,
                               List eligUnAuthDetailHistory,EligDetail eligAllLastAuth , List alShortfall) throws EDBCException
   {
       try
       {
           boolean recordModified = false;
           // Executing the SER WF
           SerDataHandler serDataHandler = new SerDataHandler();
           // The handler is loaded with the SER detail for the case of the first eligibility cargo
           // before the services run on it.
           SERManager serManager = new SERManager();
           // set the serService info in serDataHandler
           serDataHandler.setSerServiceInfo
               (serDataHandler.getSerDetail(eligDetail.getEdEligibilityCargo()[0].getCaseNum(), null));
           // The null arguments are the service-authorization-date-change inputs, which do not
           // apply in this context.
           serManager.executeSerServices( 
               eligDetail.getEdEligibilityCargo()[0].getCaseNum(), serDataHandler, eligDetail, 
               finDataHandler, egDataHandler, eligUnAuthDetailHistory, eligAllLastAuth, null, null,alShortfall,null);
           
           if (recordModified) {
               updateEligibilityStatusCode(eligDetail);

           }
           // write the SER records
           egDataHandler.writeSERRecords(eligDetail);
           
       }//end try
       catch (Exception ex)
       {
           // Any failure, including an EDBCException raised by the SER calls, is logged with its
           // stack trace and rethrown wrapped in a new EDBCException naming this method.
           EDBCLogger.writeExceptionStackTrace("edbc",
           7, ex);
           throw new EDBCException( EDBCException.MAJOR,
           "EdUtil",
           "adjustEDGStatus",
           ex);
       }//end catch

   }//end adjustEDGStatus method


   /**
    * This method updates the eligibility status codes to PS.
    * @param eligDetail
    */   
   private void updateEligibilityStatusCode(EligDetail eligDetail) {
     
     // Only the first eligibility cargo is updated.
     eligDetail.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
     eligDetail.getEdEligibilityCargo()[0].setVerificationStatusCd("PS");
     eligDetail.getEdEligibilityCargo()[0].setCgStatusCd("AP");
     eligDetail.getEdEligibilityCargo()[0].setEdbcActionCd("11");
     eligDetail.getEdEligibilityCargo()[0].setBenefitStatus("CE");

    // A null individual array leaves the length at 0, so no individual is touched.
    int indvLen = 0;
    EdIndvEligibilityCargo[] indvCargo = eligDetail.getEdIndvEligibilityCargo();
    if(indvCargo != null){
    	indvLen = indvCargo.length; 
    }
    for (int i = 0; i < indvLen; i++)
      {
    	// Only individuals with part status EA or EC get the PS result. A null part status code
    	// throws NullPointerException here.
    	if (indvCargo[i].getPartStatusCd().equalsIgnoreCase("EA")
      				|| indvCargo[i].getPartStatusCd().equalsIgnoreCase("EC"))
      		indvCargo[i].setEligRsltCd("PS");
      }
  }


   
   /**
    * This method determines if the given individual detail has to be removed from the group.
    * @param eligDetail
    * @param edIndvEligibility
    */
	private void detIndvGroupInd(EligDetail eligDetail, EdIndvEligibilityCargo edIndvEligibility) {
		// The null checks come before any dereference. The cargo array must still be non-empty for
		// element 0 to be read.
		if (eligDetail.getEdEligibilityCargo() != null
				&& eligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase("PS")
				&& eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equalsIgnoreCase("FL")
				&& edIndvEligibility != null && edIndvEligibility.getGroupInd() == 'C') {
			EdIndvCdcServiceAuthCargo[] edindvCdcServAuth = eligDetail.getEdIndvCdcServiceAuth();
			if (edindvCdcServAuth != null) {
				for (int j = 0; j < edindvCdcServAuth.length; j++)

				{
					// A CG child whose service authorization failed with EL3007 is taken out of
					// the group. The decrements run once per matching authorization row, so two
					// matching rows for one child reduce the child count and CG size by 2.
					if (edindvCdcServAuth[j].getChildIndvId() == edIndvEligibility.getIndvId()
							&& edindvCdcServAuth[j].getServiceRsltCd().equalsIgnoreCase("FL")
							&& edindvCdcServAuth[j].getServiceFailureRsn().equalsIgnoreCase("EL3007")) {
						edIndvEligibility.setGroupInd('E');
						edIndvEligibility.setPartStatusCd("OC");
						edIndvEligibility.setEligRsltCd("FL");
						eligDetail.getEdEligibilityCargo()[0].setCountOfCgChild(eligDetail.getEdEligibilityCargo()[0]
								.getCountOfCgChild().intValue()
								- 1);
						eligDetail.getEdEligibilityCargo()[0].setCgSize(eligDetail.getEdEligibilityCargo()[0].getCgSize() - 1L);
					}
				}
			}
		}
	}

	/**
     * This method determines the lowest payment begin date among the CD programs
     * of the first EligDetail of the given data handler.
     *
     * @param aEgDataHandler
     * @return the earliest payment begin date, or null if there is no CD program
     * @throws EDBCException
     */
   private Timestamp detCDeligibilityBegingDate(EgDataHandler aEgDataHandler) throws EDBCException {
		// Only the first EligDetail of the handler is searched.
		EligDetail arrEligDetail = aEgDataHandler.getEligDetail()[0];
		Timestamp earlyEligBegDt = null;
		Timestamp eligBegDt = null;
		// The objective is to find the earliest begin date for CD program among the eligibility cargos.
		for (int i = 0; i < arrEligDetail.getEdEligibilityCargo().length; i++) {
			if (arrEligDetail.getEdEligibilityCargo()[i].getProgramCd().equalsIgnoreCase("CD")) {
				eligBegDt = arrEligDetail.getEdEligibilityCargo()[i].getPaymentBegDt();
				// The first CD cargo found seeds the minimum. Later CD cargos replace it only when
				// their begin date is on or before the current minimum.
				if (earlyEligBegDt == null) {
					earlyEligBegDt = eligBegDt;
				} else {
					if (DateComparisons.dateLTEQDateInTimestamp(eligBegDt, earlyEligBegDt))
						earlyEligBegDt = eligBegDt;
				}
			}
		}
		// Null when the first EligDetail holds no CD cargo.
		return earlyEligBegDt;
   }
   
   /**
    * Frame new EligDetail Object for CD from the last authorized details,
    * holding the matching eligibility cargo and its CDC service authorizations.
     * @param eligDetailCurrEDM
     * @param eligDetailAllLastAuth
     * @return eligDetail, or null if no matching eligibility cargo is found
     */
   private EligDetail getEligDetailCdcLastAuth(EligDetail eligDetailCurrEDM, EligDetail eligDetailAllLastAuth) throws EDBCException
   {
	   // If the last-authorized detail or either of its arrays is null, the length stays 0, the
	   // loop is skipped and null is returned.
	   int iLength = 0,jLength=0;
	   EligDetail eligDetailCdcLastAuth = null; 
       // The selected cargo is placed in this array by reference. Changes made through the
       // returned detail also show in the all-last-authorized array.
       EdEligibilityCargo[] edEligibilityCargoCdc = new EdEligibilityCargo[1];	   
       ArrayList cdcAuth = new ArrayList();
       
       if (eligDetailAllLastAuth!= null && eligDetailAllLastAuth.getEdEligibilityCargo() != null){
          iLength = eligDetailAllLastAuth.getEdEligibilityCargo().length;
       }
       
       if (eligDetailAllLastAuth!= null && eligDetailAllLastAuth.getEdIndvCdcServiceAuth() != null){
          jLength = eligDetailAllLastAuth.getEdIndvCdcServiceAuth().length;
       }

       // Select corresponding CD eligibility Cargo  from the array of all last authorized
       for (int i=0; i < iLength; i++) {
           // A last-authorized cargo matches only if it has the same EDG number and its payment
           // period contains the current one. The current begin date must be on or after the
           // authorized begin date. Either the authorized period has no end date, or the current
           // end date is set and falls on or before the authorized end. An open-ended current
           // period therefore matches only an open-ended authorized one. The first match wins.
           if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdgNum() == eligDetailAllLastAuth.getEdEligibilityCargo()[i].getEdgNum() &&
              DateComparisons.dateGTEQDateInTimestamp(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt(), eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentBegDt() ) &&
              (eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() == null || (eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt()!= null && eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() != null && DateComparisons.dateLTEQDateInTimestamp(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt(), eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() )) )) 
           {
               edEligibilityCargoCdc[0] = eligDetailAllLastAuth.getEdEligibilityCargo()[i];
               eligDetailCdcLastAuth = new EligDetail();
               eligDetailCdcLastAuth.setEdEligibilityCargo(edEligibilityCargoCdc);
               break;
           }
       }
       
       // Select the corresponding CDEdIndvCdcServiceAuth Object from the array of all last authorized, && Frame the final Object of type EdIndvCdcServiceAuth for CD approval
        for (int j = 0; j < jLength; j++) {
            // Service authorizations are linked to the selected cargo by EDG trace id. If no cargo
            // matched, nothing is collected.
            if (eligDetailCdcLastAuth != null && eligDetailCdcLastAuth.getEdEligibilityCargo()[0].getEdgTraceId() == eligDetailAllLastAuth.getEdIndvCdcServiceAuth()[j].getEdgTraceId() ) 
            {
                cdcAuth.add(eligDetailAllLastAuth.getEdIndvCdcServiceAuth()[j]);
            }
        }
        // A matched cargo with no linked authorizations gets an empty array, not null.
        if (eligDetailCdcLastAuth != null) {
        	eligDetailCdcLastAuth.setEdIndvCdcServiceAuth((EdIndvCdcServiceAuthCargo[])cdcAuth.toArray(new EdIndvCdcServiceAuthCargo[cdcAuth.size()]));
        }       
       return eligDetailCdcLastAuth;
   }
   
   
   /**
    * This Method sorts the SE Programs of each EDG in the StartDate ascending order and then
    * retuns the array of eligibility cargos, with the SE programs placed after the others.
    * 
    * @param arrEdElibilityCargo
    * @return EdEligibilityCargo[]
    */
   private EdEligibilityCargo[] getSERSortedEdEligibilityCargo(EdEligibilityCargo[] arrEdElibilityCargo)
   {
	   ArrayList serEdList = new ArrayList();
	   ArrayList otherEdList = new ArrayList();
	   ArrayList timeStampList = new ArrayList();
	   Timestamp[] timeStampArr =  null;
	   Map tempMap = new HashMap();
	   int eligLength = 0, listLength=0;
	   if (arrEdElibilityCargo != null)
		   eligLength = arrEdElibilityCargo.length;

	   // The value 0 stands for "no EDG group started yet". SE cargos are grouped by consecutive
	   // runs of the same EDG number in input order. Non-SE cargos between them do not break a
	   // run.
	   long edgNum = 0;
	   for (int i = 0; i < eligLength; i++) {
		   if (arrEdElibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
			   if(edgNum == 0)
			   {
				   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
				   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(),arrEdElibilityCargo[i]);
				   edgNum = arrEdElibilityCargo[i].getEdgNum();
			   }
			   else if(edgNum == arrEdElibilityCargo[i].getEdgNum())
			   {
				   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
				   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(),arrEdElibilityCargo[i]);
				   edgNum = arrEdElibilityCargo[i].getEdgNum();
			   }
			   else if(edgNum != arrEdElibilityCargo[i].getEdgNum()){
				   // When the EDG number changes, the finished group is sorted by begin date and
				   // appended. The current cargo then starts the next group.
				   timeStampArr = (Timestamp[])timeStampList.toArray(new Timestamp[timeStampList.size()]);
				   if(timeStampArr != null)
				   {
					   EdEligibilityCargo  edEligibilityCargo = null;
					   Arrays.sort(timeStampArr);
					   for (int j = 0; j < timeStampArr.length; j++) {
						   edEligibilityCargo = (EdEligibilityCargo)tempMap.get(timeStampArr[j]);
						   serEdList.add(edEligibilityCargo); 		
					   }
					   timeStampList.clear();
					   tempMap.clear();
					   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
					   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(),arrEdElibilityCargo[i]);
					   edgNum = arrEdElibilityCargo[i].getEdgNum();
				   }
			   }
		   } 
		   else
			   otherEdList.add(arrEdElibilityCargo[i]);
	   }

	   // This flushes the last open group, which the loop never flushes on its own.
	   timeStampArr = (Timestamp[])timeStampList.toArray(new Timestamp[timeStampList.size()]);
	   if(timeStampArr != null && timeStampArr.length > 0)
	   {
		   EdEligibilityCargo  edEligibilityCargo = null;
		   Arrays.sort(timeStampArr);
		   for (int j = 0; j < timeStampArr.length; j++) {
			   edEligibilityCargo = (EdEligibilityCargo)tempMap.get(timeStampArr[j]);
			   serEdList.add(edEligibilityCargo); 		
		   }
	   }
	   
	   // SE cargos go after all other cargos, and the other cargos keep their input order.
	   // Example: [SE edg1 t3, MA, SE edg1 t1, SE edg2 t2] with t1<t2<t3 becomes [MA, SE edg1 t1,
	   // SE edg1 t3, SE edg2 t2].
	   listLength = serEdList.size();
	   for (int j = 0; j < listLength; j++) {
		   otherEdList.add(serEdList.get(j));  
	   }

	   return (EdEligibilityCargo[])otherEdList.toArray(new EdEligibilityCargo[otherEdList.size()]);
   }
   
   /**
    * This Method sorts the CD Programs in the StartDate ascending order and then
    * retuns the array of eligibility cargos, with the CD programs placed after the others.
    * 
    * @param arrEdElibilityCargo
    * @return EdEligibilityCargo[]
    */
   private EdEligibilityCargo[] getCDCSortedEdEligibilityCargo(EdEligibilityCargo[] arrEdElibilityCargo)
   {
	   ArrayList cdcEdList = new ArrayList();
	   ArrayList otherEdList = new ArrayList();	   
	   ArrayList timeStampList = new ArrayList();
	   Timestamp[] timeStampArr =  null;
	   Map tempMap = new HashMap();
	   int eligLength = 0, listLength=0;

	   if (arrEdElibilityCargo != null)
		   eligLength = arrEdElibilityCargo.length;

	   // Unlike the SE sort, all CD cargos are sorted together by payment begin date, whatever
	   // their EDG. Example: [CD t3, MA, CD t1] becomes [MA, CD t1, CD t3].
	   for (int i = 0; i < eligLength; i++) {
		   if (arrEdElibilityCargo[i].getProgramCd().equalsIgnoreCase("CD")){
			   timeStampList.add(arrEdElibilityCargo[i].getPaymentBegDt());
			   if (tempMap.get(arrEdElibilityCargo[i].getPaymentBegDt()) == null)
				   tempMap.put(arrEdElibilityCargo[i].getPaymentBegDt(), new ArrayList());
			   ((List)tempMap.get(arrEdElibilityCargo[i].getPaymentBegDt())).add(arrEdElibilityCargo[i]);
		   } 
		   else
			   otherEdList.add(arrEdElibilityCargo[i]);
	   }
	   timeStampArr = (Timestamp[])timeStampList.toArray(new Timestamp[timeStampList.size()]);
	   if(timeStampArr != null)
	   {
		   EdEligibilityCargo  edEligibilityCargo = null;
		   Arrays.sort(timeStampArr);
		   for (int j = 0; j < timeStampArr.length; j++) {
			   edEligibilityCargo = (EdEligibilityCargo)((List)tempMap.get(timeStampArr[j])).remove(0);
			   cdcEdList.add(edEligibilityCargo); 
		   }
		    timeStampList.clear();
		    tempMap.clear();
			listLength = cdcEdList.size();
			for (int j = 0; j < listLength; j++) {
			   otherEdList.add(cdcEdList.get(j));  
			}
	   }
			   
	   // A null input array gives an empty array.
	   return (EdEligibilityCargo[])otherEdList.toArray(new EdEligibilityCargo[otherEdList.size()]);
   }
/**
    * Compares the confirmed and the unconfirmed coverage codes and derives
    * the individual coverage status code (SU, IN or DE).
    *
    * @param coverageCdConfirmed a character type of confirmed  coverage code
    * @param coverageCdUnConfirmed a character type of unconfirmed coverage code 
    * @param aEdEligibilityCargo an object of EdEligibilityCargo
    * @return the coverage status code, or null if it cannot be derived
    */
   private String getIndvBenefitStatus(char coverageCdConfirmed,
		   								char coverageCdUnConfirmed,
		   								EdEligibilityCargo aEdEligibilityCargo)
   throws EDBCException
   {
       // Null is returned when either code is '\0', when the program is not MA, ME or MC, or when
       // the authorized code is not one that the program handles. For example, MC with an
       // authorized 'B' returns null.
       String indvCoverageStsCd = null;
       char authCoverageCd = '\0';
       char unAuthCoverageCd = '\0';

         authCoverageCd = coverageCdConfirmed;
         unAuthCoverageCd = coverageCdUnConfirmed;
         if (authCoverageCd == '\0' || unAuthCoverageCd == '\0') {
           return indvCoverageStsCd;
         }
         
         else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
           || aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME"))
         {
             //MA and ME programs : Support Codes : F,T,P,D,K,0,E,U,G,Y,V
           if (authCoverageCd == 'F') {
             //F
             if (authCoverageCd == 'F' && (unAuthCoverageCd == 'T' || unAuthCoverageCd == 'D'))
             {
               //F -> T,D --> SU
               indvCoverageStsCd = "SU";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //F -->F --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //F --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           // These are separate ifs, but the authorized code is fixed, so at most one branch sets
           // the result.
           if (authCoverageCd == 'T')
           {
             //T
             if (authCoverageCd == 'T' && unAuthCoverageCd == 'F')
             {
               //T->F --> IN (Increase)
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //T->T --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //T--> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'P')
           {
             //P
             if (authCoverageCd == 'P' && unAuthCoverageCd == 'F')
             {
               //P -> F --> IN (Increase)
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //P -> P --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //P -> others -->DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'D')
           {
             //D
             if (authCoverageCd == 'D' && unAuthCoverageCd == 'F')
             {
               //D->F --> IN (Increase)
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //D -->D --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //D --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'K')
           {
             //K
             if (authCoverageCd == 'K' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'D'))
             {
               //K->F,D --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //K->K --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //K --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           // When the authorized code is '0', any change counts as an increase.
           if (authCoverageCd == '0')
           {
             //0 --> 0 --> SU
             if (authCoverageCd == unAuthCoverageCd)
               indvCoverageStsCd = "SU";
             else
               //0 --> any other code --> IN
               indvCoverageStsCd = "IN";
           }
           // The lists are not symmetric. E to U gives DE, but U to E gives IN. The only way Y can
           // be reached as SU is from Y itself.
           if (authCoverageCd == 'E')
           {
             //E
             if (authCoverageCd == 'E' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' || unAuthCoverageCd == 'P'
                                                            || unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K' || unAuthCoverageCd == 'G' || unAuthCoverageCd == 'V'))
             {
               //E ->F,T,P,D,K,G,V --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //E->E --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //E --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'U')
           {
             //U -->
             if (authCoverageCd == 'U' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' || unAuthCoverageCd == 'P'
                                                            || unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K' || unAuthCoverageCd == 'E' || unAuthCoverageCd == 'G' || unAuthCoverageCd == 'V'))
             {
               //U->F,T,P,D,K,E,G,V --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //U->U --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //U --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'G')
           {
             //G -->
             if (authCoverageCd == 'G' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' || unAuthCoverageCd == 'P' ||
                                                            unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K'))
             {
               //G->F,T,P,D,K --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //G->G --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //G --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'Y')
           {
             //Y -->
             if (authCoverageCd == 'Y' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' ||
                                                            unAuthCoverageCd == 'P' || unAuthCoverageCd == 'D' || unAuthCoverageCd == 'K' ||
                                                            unAuthCoverageCd == 'G'))
             {
               //Y->F,T,P,D,K,G --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //Y ->Y --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //Y --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'V')
           {
             //V--->
             if (authCoverageCd == 'V' && (unAuthCoverageCd == 'F' || unAuthCoverageCd == 'T' ||
                                                            unAuthCoverageCd == 'P'|| unAuthCoverageCd == 'D' ||
                                                            unAuthCoverageCd == 'K' || unAuthCoverageCd == 'G' ||
                                                            unAuthCoverageCd == 'E'))
             {
               //V->F,T,P,D,K,G,E --> IN
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               //V --> V --> SU
               indvCoverageStsCd = "SU";
             }
             else
             {
               //V --> others --> DE
               indvCoverageStsCd = "DE";
             }
           }
         } // medical

         else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")
           )
         {
           //MC program : Support Codes : Q,H,C
           if (authCoverageCd == 'Q') {
             // Under MC, Q and H follow the same rule: B or C is an increase. From C, only B is an
             // increase.
             if (authCoverageCd == 'Q' &&
                 (unAuthCoverageCd == 'B' || unAuthCoverageCd == 'C'))
             {
               // B,C --> INCREASE
               indvCoverageStsCd = "IN";
             }
             else if (authCoverageCd == unAuthCoverageCd)
             {
               indvCoverageStsCd = "SU";
             }
             else
             {
               //OTHERS --> DECREASE
               indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'H') {
             //H -->
             if (authCoverageCd == 'H' &&  (unAuthCoverageCd == 'B' || unAuthCoverageCd == 'C'))
             {
               // B,C --> INCREASE
               indvCoverageStsCd = "IN";
             }
             else
             {
               if (authCoverageCd == unAuthCoverageCd)
                 indvCoverageStsCd = "SU";
               else
                 //OTHERS --> DECREASE
                 indvCoverageStsCd = "DE";
             }
           }
           if (authCoverageCd == 'C')
           {
             if (authCoverageCd == 'C' &&  unAuthCoverageCd == 'B')
             {
               // B --> INCREASE
               indvCoverageStsCd = "IN";
             }
             else
             {
               if (authCoverageCd == unAuthCoverageCd)
                 indvCoverageStsCd = "SU";
               else
                 //OTHERS --> DECREASE
                 indvCoverageStsCd = "DE";
             }
           }
         }
       return indvCoverageStsCd;
   }
   
   /**
    * This method determines whether CG Status Code is Approved or Pending
    * @param edgTraceId
    * @param edEligibilityCargo
    * @return true if the CG status code is AP or PE
    * @throws EDBCException
    */
   private boolean getCgStsCd(long edgTraceId, EdEligibilityCargo edEligibilityCargo) throws EDBCException
   {
      // The CG status must be non-null. The check ignores case. The edgTraceId argument is not
      // read.
      if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") || edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE")) 
          return true;
         
      return false;
   }   
   
   
   
   /**
    * This method verifies if EDM is in pending due to disability.
    * @param aEdEligibilityCargo
    * @param aEgDataHandler
    * @return true/false 
    */
   private boolean	isDisabilityPending(EdEligibilityCargo aEdEligibilityCargo,EgDataHandler aEgDataHandler)
   {
	   String []  noticeReason = null;
	   String procProgCd = aEdEligibilityCargo.getProgramCd();
	   // Without an unauthorized current EDM the result is false.
	   EligDetail eligDetailCurrEdm = aEgDataHandler.getEligDetailUnAuthCurrEDM();

	   if(eligDetailCurrEdm != null){
		   EdIndvNoticeReasonsCargo[] edIndvNoticeReasons = eligDetailCurrEdm.getEdIndvNoticeReasonsCargo();

		   // If its ME program and the cg status is Pending , check for the failure reason EL1319
		   if (edIndvNoticeReasons != null && procProgCd.equalsIgnoreCase("ME") &&
				   aEdEligibilityCargo.getCgStatusCd().equals("PE")
	     && aEdEligibilityCargo.getNfEligRsltCd().equals("PE"))

		   {
			   // The result is true only for ME when both the CG status and the NF eligibility
			   // result are exactly "PE" (this check is case-sensitive, unlike the program check)
			   // and a notice reason for this EDG trace id is EL1319.
			   noticeReason = getFailureReasonCd1(aEdEligibilityCargo.getEdgTraceId(), edIndvNoticeReasons);
			   if (noticeReason != null && noticeReason.length >0){
				   for (int i=0;i<noticeReason.length;i++)
				     if (noticeReason[i] != null && noticeReason[i].equalsIgnoreCase("EL1319")) 
					       return true;
			   }
		   }
	   }
	   return false;
   }


    /**
     * This method is used to retrieve all the failure reason codes associated with an EDG
     *
     * @return String[]
     */
    private String[] getFailureReasonCd1(long traceId, EdIndvNoticeReasonsCargo[] arrEdNotice) {
        int arrEdNoticeLength = 0;
        ArrayList failureReasonCdList = null;
        int failureReasonCdListSize = 0;
        String[] failureReasonCd = null;

        // Returns null, not an empty array, when the notice array is null or empty or when no
        // notice matches the trace id with a non-null code. Matching codes keep their input order,
        // and duplicates are kept. Example: notices with trace ids 5, 7, 5 and codes A, B, null
        // give ["A"] for traceId 5.
        if (arrEdNotice != null && arrEdNotice.length > 0) {
            arrEdNoticeLength = arrEdNotice.length;
            failureReasonCdList = new ArrayList();

            for (int i = 0; i < arrEdNoticeLength; i++) {
                if (arrEdNotice[i].getEdgTraceId() == traceId && arrEdNotice[i].getFailureReasonCode() != null) {
                    failureReasonCdList.add(arrEdNotice[i].getFailureReasonCode());
                }
            }

            if (failureReasonCdList != null && failureReasonCdList.size() > 0) {
                failureReasonCdListSize = failureReasonCdList.size();
                failureReasonCd = new String[failureReasonCdListSize];

                for (int k = 0; k < failureReasonCdListSize; k++) {
                    failureReasonCd[k] = (String) failureReasonCdList.get(k);
                }
            }
        }
        return failureReasonCd;
    }

    private void processScopeAndCoverage(EligDetail eligDetail, EgDataHandler egDataHandler,
                                         EligDetail[] arrEligDetailOutput)
            throws RulesException, GenericValidationException, EDBCException {
    }

    /**
     * Compares each individual's authorized and unauthorized eligibility records and reduces the
     * per-individual codes to one benefit status: "DE", "IN", "SU", or null when no code was
     * produced. Coverage group status is looked up by each record's EDG trace id, authorized
     * records in aEdEligibilityAuthCargo and unauthorized ones in aEdEligibilityCargo, while the
     * individuals themselves come from aEgDataHandler.
     */
    public String detIndvBenefitStatus(EdEligibilityCargo aEdEligibilityCargo,
                                       EdEligibilityCargo aEdEligibilityAuthCargo, EgDataHandler aEgDataHandler)
            throws EDBCException {

        int i = 0; // current month indexValue
        int j = 0; // previous month indexValue
        long authIndvEdgTraceId = 0L;
        long unAuthIndvEdgTraceId = 0L;
        String indvBenefitStatus = null;
        ArrayList indvBenefitStatusCd = new ArrayList();
        String[] indvCoverageCdArr;
        String partStatusCdUnAuth = null;
        String partStatusCdAuth = null;
        boolean indvFound = false;
        boolean edCgStsCodeCheckAuth = false;
        boolean edCgStsCodeCheckUnAuth = false;
        int authlength = 0;
        int unAuthlength = 0;
        char grpIndAuth = ' ';
        char grpIndUnAuth = ' ';

        // The unauthorized current detail and its individual array must be non-null. This read
        // sits outside the try, so a failure here is not wrapped in EDBCException. The last
        // authorized detail may be absent, in which case authlength stays 0 and no authorized
        // records are compared.
        unAuthlength = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;

        if (aEgDataHandler.getEligDetailLastAuth() != null) {

            if (aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null) {
                authlength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
            }
        }

        EdIndvEligibilityCargo[] authRecords = null;
        if (aEgDataHandler.getEligDetailLastAuth() != null) {

            if (aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null) {
                authRecords = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();
            }
        }
        EdIndvEligibilityCargo[] unAuthRecords = aEgDataHandler.getEligDetailUnAuthCurrEDM()
                .getEdIndvEligibilityCargo();

        try {
            // An individual counts as active when the coverage group status check passes,
            // the Part Status Code is "EA"/"EC" and the Individual Group Indicator is 'C'.
            // Active in both authorized and unauthorized records -> "SU",
            // active only in the authorized record -> "DE",
            // active only in the unauthorized record -> "IN".

            if (unAuthlength < authlength) {

                for (i = 0; i < authlength; i++) {
                    indvFound = false;

                    // Authorized records that are null or have no Part Status Code add no code at
                    // all.
                    if (null != authRecords[i] && null != authRecords[i].getPartStatusCd()) {
                        partStatusCdAuth = authRecords[i].getPartStatusCd();
                        grpIndAuth = authRecords[i].getGroupInd();
                        for (j = 0; j < unAuthlength; j++) {
                            partStatusCdUnAuth = unAuthRecords[j].getPartStatusCd();
                            grpIndUnAuth = unAuthRecords[j].getGroupInd();

                            if (authRecords[i].getIndvId() == unAuthRecords[j].getIndvId()) {
                                indvFound = true;

                                authIndvEdgTraceId = authRecords[i].getEdgTraceId();
                                unAuthIndvEdgTraceId = unAuthRecords[j].getEdgTraceId();
                                edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId,
                                        aEdEligibilityAuthCargo);
                                edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId,
                                        aEdEligibilityCargo);
                                if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("SU");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && ((edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false)) {
                                    indvBenefitStatusCd.add("DE");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' || edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("IN");

                                } else if ((edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C') == false && (edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false) {

                                    indvBenefitStatusCd.add("SU");
                                }
                            }
                        }

                        // Individual exists only on the previously authorized records
                        if (!indvFound) {

                            if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                    && grpIndAuth == 'C') {
                                indvBenefitStatusCd.add("DE");
                            } else if (edCgStsCodeCheckAuth == true && ((partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                    && grpIndAuth == 'C') == false) {
                                indvBenefitStatusCd.add("SU");
                            }
                        }
                    }
                }
            } else {

                for (i = 0; i < unAuthlength; i++) {
                    indvFound = false;
                    partStatusCdUnAuth = unAuthRecords[i].getPartStatusCd();
                    grpIndUnAuth = unAuthRecords[i].getGroupInd();

                    for (j = 0; j < authlength; j++) {

                        if (null != authRecords[j] && null != authRecords[j].getPartStatusCd()) {

                            partStatusCdAuth = authRecords[j].getPartStatusCd();
                            grpIndAuth = authRecords[j].getGroupInd();
                            if (unAuthRecords[i].getIndvId() == authRecords[j].getIndvId()) {
                                indvFound = true;

                                authIndvEdgTraceId = authRecords[j].getEdgTraceId();
                                unAuthIndvEdgTraceId = unAuthRecords[i].getEdgTraceId();
                                edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId,
                                        aEdEligibilityAuthCargo);
                                edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId,
                                        aEdEligibilityCargo);
                                if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("SU");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && ((edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false)) {
                                    indvBenefitStatusCd.add("DE");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' || edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("IN");

                                } else if (((edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C') == false) && ((edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false)) {
                                    indvBenefitStatusCd.add("SU");
                                }
                            }
                        }

                        if (!indvFound) {

                            if (edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                    && grpIndUnAuth == 'C') {
                                indvBenefitStatusCd.add("IN");
                            } else if (edCgStsCodeCheckUnAuth == true && ((partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                    && grpIndUnAuth == 'C') == false) {
                                indvBenefitStatusCd.add("SU");
                            }
                        }
                    }
                }
            }
            boolean indvBenefitStatusFlag = false;
            // Each entry is one of the literals "SU", "DE" or "IN" added above, which is why the
            // loops below can match them with ==. Example: codes [SU, IN, SU] give "IN", [SU, DE,
            // IN] give "DE", [SU, SU] give "SU", and an empty list leaves the result null.
            indvCoverageCdArr = (String[]) indvBenefitStatusCd.toArray(new String[indvBenefitStatusCd.size()]);

            // "DE" takes precedence over "IN"; "SU" only when every code is "SU"
            if (indvBenefitStatus == null) {
                for (i = 0; i < indvCoverageCdArr.length; i++) {
                    if (indvCoverageCdArr[i] == "DE") {
                        indvBenefitStatus = "DE";
                        indvBenefitStatusFlag = true;
                        break;
                    }
                }
                if (indvBenefitStatusFlag == false) {
                    for (i = 0; i < indvCoverageCdArr.length; i++) {
                        if (indvCoverageCdArr[i] == "IN") {
                            indvBenefitStatus = "IN";
                            indvBenefitStatusFlag = true;
                            break;
                        }
                    }
                }
                if (indvBenefitStatusFlag == false) {
                    boolean gen_Code_Flag = false;
                    for (i = 0; i < indvCoverageCdArr.length; i++) {
                        if (indvCoverageCdArr[i] == "SU") {
                            gen_Code_Flag = true;
                        } else {
                            gen_Code_Flag = false;
                            break;
                        }
                    }
                    if (gen_Code_Flag) {
                        indvBenefitStatus = "SU";
                    }
                }
            }

        } catch (Exception ex) {

            // Any exception inside the try, runtime ones included, is logged with its stack trace
            // and rethrown wrapped, so the comparison surfaces only EDBCException to callers.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(
                    EDBCException.MAJOR, "EdUtil",
                    "detIndvBenefitStatus", ex);

        }
        return indvBenefitStatus;
    }

    /** To determine the other member within the assistance unit for the type of assistance and benefit period.
     *
     * @param arrEligDetailOutputCurMonth
     * @param arrEligDetailOutputPrevMonth
     * @param aEgDataHandler
     * @return
     */
    private EligDetail detOtherMember(EligDetail arrEligDetailOutputCurMonth,
                                      EligDetail arrEligDetailOutputPrevMonth,
                                      EgDataHandler aEgDataHandler) throws EDBCException {
        int indiCurrLength = 0;
        int indiPrevLength = 0;
        int indiVRecordLength = 0;
        long currIndvId = 0L;
        long prevIndvId = 0L;
        String etActivityType = null;
        String prevEtActivityType = null;
        EdEligibilityCargo edEligibilityCargoV;
        EdIndvEligibilityCargo[] edIndvEligibilityVCargo = null;

        EligDetail arrEligDetailVRecords = null;
        try {
            //Differentiate the other member of an assistance unit
            if (arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase(
                    "TP01")
                    && (arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0].getEfipEligSw() != '\0' && arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0].getEfipEligSw() == 'Y')) {

                if ((arrEligDetailOutputCurMonth != null) && (arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo() != null)) {
                    indiCurrLength = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo().length;
                }
                if ((arrEligDetailOutputPrevMonth != null) && (arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo() != null)) {
                    indiPrevLength = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo().length;
                }

                // V records are looked up only when the handler holds V-record details. Otherwise
                // indiVRecordLength stays 0 and only the previous month is checked.
                arrEligDetailVRecords = aEgDataHandler.getEligDetailVRecords();
                if (arrEligDetailVRecords != null) {
                    edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0]);
                    if (edEligibilityCargoV != null) {
                        edIndvEligibilityVCargo = getEdIndvEligibilityByTraceId(aEgDataHandler.getEdIndvEligibilityCargoVrecords(),
                                edEligibilityCargoV);
                        if (edIndvEligibilityVCargo != null) {
                            indiVRecordLength = edIndvEligibilityVCargo.length;
                        }
                    }
                }

                // Records are changed in place. A current-month individual may get activity type
                // "OM", and the same object that was passed in is returned.
                for (int k = 0; k < indiCurrLength; k++) {
                    if (arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k] != null) {
                        if (arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtRegInd() != '\0' && arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtActTypeCd() != null) {
                            char curEtRegInd = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtRegInd();
                            etActivityType = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtActTypeCd();

                            // Only a current-month individual with registration indicator 'M' and
                            // activity "WF" gets its id here, and the comparisons below look for
                            // that id.
                            if (etActivityType != null && etActivityType.equalsIgnoreCase("WF") && curEtRegInd == 'M') {
                                currIndvId = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getIndvId();
                            }

                            for (int l = 0; l < indiPrevLength; l++) {
                                if (arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l] != null) {
                                    prevIndvId = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getIndvId();
                                    char prevEtRegInd = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getEtRegInd();
                                    if (arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getEtActTypeCd() != null) {
                                        prevEtActivityType = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getEtActTypeCd();
                                    }

                                    // The individual becomes "OM" when the same individual's
                                    // previous-month record was not mandatory "WF", meaning its
                                    // registration indicator is not 'M' or its activity type is
                                    // something other than "WF".
                                    if (currIndvId == prevIndvId && (prevEtRegInd != 'M' || (prevEtActivityType != null &&
                                            !prevEtActivityType.equalsIgnoreCase("WF")))) {
                                        arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].setEtActTypeCd("OM");
                                    }
                                }
                            }
                            // The previous V record's individuals are checked by the same rule, so
                            // a match in either the previous month or the V record is enough to
                            // set "OM".
                            for (int m = 0; m < indiVRecordLength; m++) {
                                if (edIndvEligibilityVCargo != null) {
                                    prevIndvId = edIndvEligibilityVCargo[m].getIndvId();
                                    char prevEtRegInd = edIndvEligibilityVCargo[m].getEtRegInd();
                                    prevEtActivityType = edIndvEligibilityVCargo[m].getEtActTypeCd();
                                    if (currIndvId == prevIndvId && (prevEtRegInd != 'M' || (prevEtActivityType != null &&
                                            !prevEtActivityType.equalsIgnoreCase("WF")))) {
                                        arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].setEtActTypeCd("OM");
                                    }
                                }
                            }

                            // Reset so that an id found for one current record is not compared
                            // again for the next.
                            currIndvId = 0L;
                            prevIndvId = 0L;
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "EDUtil",
                    "Error in Determine the OtherMember,MethodName:detOtherMember",
                    e);
        }
        return arrEligDetailOutputCurMonth;
    }

    /** To remove the third party pending reason associated with the type of assistance on NF/RSC/Financial failure.
     *
     * @param arrEligDetailOutput
     * @return
     */
    private EligDetail[] removeOtherPendingRsn(EligDetail[] arrEligDetailOutput) throws EDBCException {
        int jLength = 0;
        int indvLength = 0;
        long edEligEdgTraceId = 0L;
        long ltcPendEdgTraceId = 0L;
        boolean edgLevelFail = false;
        String edgNfRsltCd = null;
        String edgRscRsltCd = null;
        String edgFinRsltCd = null;
        String ltcPendCd = null;
        int m = 0;
        try {
            if (arrEligDetailOutput != null) {
                jLength = arrEligDetailOutput.length;
            }
            // One slot per output detail is enough because each detail adds at most one failed
            // trace id.
            long[] edgTraceIdsFip = new long[jLength];

            for (int i = 0; i < jLength; i++) {
                // Each detail must hold at least one eligibility cargo, and only the first one is
                // examined.
                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0] != null) {
                    if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                            "TP01")) {
                        edEligEdgTraceId = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgTraceId();
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getNfEligRsltCd() != null) {
                            edgNfRsltCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getNfEligRsltCd();
                        }
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getRscEligRsltCd() != null) {
                            edgRscRsltCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getRscEligRsltCd();
                        }
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getFinEligRsltCd() != null) {
                            edgFinRsltCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getFinEligRsltCd();
                        }
                        // An EDG fails when any of its NF, resource or financial results is "FL".
                        // Its trace id is recorded so that pending reasons tied to it can be found
                        // across all details.
                        if ((edgNfRsltCd != null && edgNfRsltCd.equalsIgnoreCase("FL")) || (edgRscRsltCd != null && edgRscRsltCd.equalsIgnoreCase("FL")) || (edgFinRsltCd != null && edgFinRsltCd.equals("FL"))) {
                            edgLevelFail = true;
                            edgTraceIdsFip[m] = edEligEdgTraceId;
                            m++;
                        }
                        // Pending reasons in every output detail are checked, not only those of
                        // this detail. A reason tied to a recorded failed trace id with code
                        // "1027" is flagged with delete switch 'Y' rather than removed, so the
                        // array length stays the same.
                        if (edgLevelFail == true) {
                            for (int j = 0; j < jLength; j++) {
                                if (arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo() != null) {
                                    indvLength = arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo().length;
                                    for (int k = 0; k < indvLength; k++) {
                                        if (arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k] != null) {
                                            ltcPendEdgTraceId = arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k].getEdgTraceId();
                                            ltcPendCd = arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k].getPendingReasonCd();
                                            if (checkEdgTraceIds(edgTraceIdsFip, ltcPendEdgTraceId) && ltcPendCd.equals(
                                                    "1027")) {
                                                arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k].setDeleteSw('Y');
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(
                    EDBCException.MAJOR,
                    "EDUtil",
                    "Error in remove the Other PendingReason ,MethodName:removeOtherPendingRsn",
                    e);
        }
        return arrEligDetailOutput;
    }

    /**  Method to check whether the Nutritional Family Assessment is required
     *   for the program of the given EdEligibilityCargo.
     *
     * @param edEligibilityCargo
     * @return false for Program Cd 'DS' and 'EA', otherwise true
     */
    private boolean isNFRequired(EdEligibilityCargo edEligibilityCargo) {

        // A null program code throws NullPointerException. Matching ignores case, so "ds" also
        // returns false.
        if (edEligibilityCargo.getProgramCd().equalsIgnoreCase(
                "DS"))
            return false;
        else if (edEligibilityCargo.getProgramCd().equalsIgnoreCase(
                "EA"))
            return false;
        else
            return true;
    }

    /**  Method to check whether the Financial Eligibility is required
     *   for the program of the given EdEligibilityCargo.
     *
     * @param edEligibilityCargo
     * @return false for Program Cd 'DS', otherwise true
     */
    private boolean isFinRequired(EdEligibilityCargo edEligibilityCargo) {

        // A null program code throws NullPointerException. Matching ignores case.
        if (edEligibilityCargo.getProgramCd().equalsIgnoreCase(
                "DS"))
            return false;
        else
            return true;
    }


  /**
   * Applies the overrides in the collection that match the given field name and
   * override code to the current eligibility detail.
   */
  private void overrideField (String field,
      EdEdgOverrideDetailsCollection edgOverrideDetailsCollection,
      EligDetail eligDetailCurrEDM, EgDataHandler egDataHandler) throws Exception {
    boolean fieldOverridden = false;
    // A null or empty collection leaves the eligibility detail unchanged.
    if (edgOverrideDetailsCollection != null && edgOverrideDetailsCollection.getResultsSize() > 0){
      int size = edgOverrideDetailsCollection.getResultsSize();
      // A null field name is treated as empty. An empty or blank name skips every override.
      if(field != null){
        field = field.trim();
      }
      else
        field = "";

      if( (!(field.equals(""))) ) {
        for(int i = 0; i<size; i++){

          EdEdgOverrideDetailsCargo fieldCargo = edgOverrideDetailsCollection.getResults(i);

          long caseNum = fieldCargo.getCaseNum();
          long edgNum = fieldCargo.getEdgNum();
          String overrideCd = fieldCargo.getOvrdCd();
          String programCd = fieldCargo.getProgramCd();
          long pspId = fieldCargo.getPspId();
          long serviceId = fieldCargo.getServiceId();
          long indvId = fieldCargo.getIndvId();
          String OverrideField_newval= fieldCargo.getOvrdFldNewVal();

          // Only entries whose case and EDG numbers equal those of element 0 of the eligibility
          // cargo are applied. Element 0 is taken as the current group, so that array must hold at
          // least one element.
          if( (caseNum == eligDetailCurrEDM.getEdEligibilityCargo()[0].getCaseNum())  &&  (edgNum == eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdgNum()) ){

            // Codes and field names are compared as exact, case-sensitive strings, so "4" does not
            // match "04" and "3" does not match "03".
            if ( overrideCd.equals("3") && (field.equals("Benefit Amount"))){

              // Double.parseDouble throws NumberFormatException on non-numeric text. It propagates
              // out of the method, and overrides applied before it stay in place.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setBenefitAmt(Double.parseDouble(OverrideField_newval));
              if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("TF")) {
                if (eligDetailCurrEDM.getEdEligTanfBudgetCargo() != null && eligDetailCurrEDM.getEdEligTanfBudgetCargo().length>0) {
                  eligDetailCurrEDM.getEdEligTanfBudgetCargo()[0].setGrantAmt(Double.parseDouble(OverrideField_newval));
                }
                if (eligDetailCurrEDM.getEdIndvTanfBudgetCargo() != null && eligDetailCurrEDM.getEdIndvTanfBudgetCargo().length>0 ){
                  int indvTanfBudgetLen = eligDetailCurrEDM.getEdIndvTanfBudgetCargo().length;
                  // present head of house hold details
                  if (egDataHandler != null  && egDataHandler.getEdIndvInfo() != null
                      && egDataHandler.getEdIndvInfo().getDcHeadOfHouseholdCargo() != null) {
                    // The loop keeps only the last key the iterator yields, so with several keys
                    // the head of household is whichever comes last. An empty map leaves hohIndv
                    // null, and the individual budgets are not touched.
                    Map hohMap = egDataHandler.getEdDcUtil().getDcHeadOfHouseholdInfoMonthlyHMEOM();
                    Set se = hohMap.keySet();
                    Iterator it = se.iterator();
                    Long hohIndv = null;
                    while(it.hasNext()) {
                      hohIndv = (Long) it.next();
                    }
                    if (hohIndv != null) {
                      for (int j=0; j < indvTanfBudgetLen ;j++) {
                        if (eligDetailCurrEDM.getEdIndvTanfBudgetCargo()[j].getIndvId() == hohIndv.longValue()) {
                          // set the benefit amount for the head of house hold
                          eligDetailCurrEDM.getEdIndvTanfBudgetCargo()[j].setCntblFsTanfGrantAmt(Double.parseDouble(OverrideField_newval));
                          // Only the first budget row for the head of household gets the amount.
                          break;
                        }
                      }
                    }
                  }
                }
              }
              // The switch is set even when no individual budget row matched the head of
              // household.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("04") && (field.equals("Benefit Status"))){

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setBenefitStatus(OverrideField_newval);
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("5") && (field.equals("EDG Status"))){

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgStatusCd(OverrideField_newval);
              // Case is ignored here, so "ap" also sets the result to PS. Any other status leaves
              // the result code unchanged.
              if(OverrideField_newval.equalsIgnoreCase("AP"))
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgEligRsltCd("PS");
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("7") && (field.equals("Participation Status"))){

              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                // There is no break, so every row with this individual id is updated, and each one
                // shifts the group size.
                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // Trimmed so a stored code with trailing spaces still matches. A null code
                    // throws NullPointerException.
                    String oldPartStatusCd = eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getPartStatusCd().trim();
                    // Read before any change, so the group size moves by one per matched row. A
                    // group of 4 becomes 3 when EA changes to XC. It becomes 5 when XA or FA
                    // changes to EC. Any other change, such as XA to FA or EA to EC, leaves the
                    // size as it is.
                    long oldCgSize = eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgSize();

                    //if the old is either "EA" or "EC"
                    if(oldPartStatusCd.equals("EA") || oldPartStatusCd.equals("EC")){
                      if(OverrideField_newval.equals("EA") || OverrideField_newval.equals("EC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('C');
                      }
                      else if(OverrideField_newval.equals("XA") || OverrideField_newval.equals("XC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('X');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("FL");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("FL");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize - 1);
                      }
                      else{//assuming that the status code is F
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('E');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("FL");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize - 1);
                      }
                    }
                    //if the old is either "XA" or "XC"
                    else if(oldPartStatusCd.equals("XA") || oldPartStatusCd.equals("XC")){
                      if(OverrideField_newval.equals("EA") || OverrideField_newval.equals("EC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('C');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("PS");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("PS");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize + 1 );
                      }
                      else if(OverrideField_newval.equals("XA") || OverrideField_newval.equals("XC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('X');
                      }
                      else{
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('E');
                      }
                    }

                    //if the old is not "EA/EC" or "XA/XC", assuming that the old code is "FA/FC"
                    else{
                      if(OverrideField_newval.equals("EA") || OverrideField_newval.equals("EC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('C');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("PS");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("PS");
                        eligDetailCurrEDM.getEdEligibilityCargo()[0].setCgSize(oldCgSize + 1 );
                      }
                      else if(OverrideField_newval.equals("XA") || OverrideField_newval.equals("XC")){
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('X');
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEligRsltCd("FL");
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setNfEligRsltCd("FL");
                      }
                      else{
                        eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setGroupInd('E');
                      }
                    }
                    // The new code is stored only after the old one has chosen the branch above.
                    // Writing it first would make every change look like a move from the new
                    // value.
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setPartStatusCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }

            else if ( overrideCd.equals("08") && (field.equals("Scope"))){


              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // Only the first character is stored. An empty new value throws
                    // StringIndexOutOfBoundsException.
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setMaScopeCd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }




            else if ( overrideCd.equals("09") && (field.equals("Coverage"))){


              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setMaCoverageCd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }



            else if ( overrideCd.equals("10") && (field.equals("Work Participation Status"))){


              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtRegInd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }

            }





            else if ( overrideCd.equals("11") && (field.equals("Work Participation Reason"))){

              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){

                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // One value fills both the exemption reason and the activity type.
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtExemptRsnCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtActTypeCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }


            else if ( overrideCd.equals("12") && (field.equals("Remaining Deductible Amount"))){
              if(eligDetailCurrEDM.getEdEligMeBudgetCargo() != null){
                // When present, the budget array must hold at least one element.
                eligDetailCurrEDM.getEdEligMeBudgetCargo()[0].setRemDeductibleAmt(Double.parseDouble(OverrideField_newval));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
              // Once a code "12" entry matches, returning here ends the whole method, so later
              // entries in the collection are never applied. Codes "12" through "29" all return
              // this way. The other codes keep looping, and a later matching entry overwrites an
              // earlier one.
              return;
            }

            else if ( overrideCd.equals("13") && (field.equals("Deductible Met Date"))){

              // The pattern is a four-digit year, month and day joined by hyphens. The parser is
              // lenient by default, so an out-of-range month rolls into the next year instead of
              // failing. Trailing text after the date is ignored. Unparseable text throws
              // ParseException.
              SimpleDateFormat formatter = new SimpleDateFormat(
                  "yyyy-MM-dd");
              Date date = formatter.parse(OverrideField_newval);
              // The timestamp is midnight of that day in the default time zone.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setSpendDownMetDt((new Timestamp(date.getTime())));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
              return;
            }

            else if ( overrideCd.equals("14") && (field.equals("TMAP Premium Amount"))){
              if(eligDetailCurrEDM.getEdEligTanfBudgetCargo() != null){
                // When present, the TANF budget array must hold at least one element.
                eligDetailCurrEDM.getEdEligTanfBudgetCargo()[0].setPremiumAmt(Double.parseDouble(OverrideField_newval));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
              return;
            }

            else if ( overrideCd.equals("15") && (field.equals("FTW Premium Amount"))){
              if(eligDetailCurrEDM.getEdEligMeBudgetCargo() != null){
                eligDetailCurrEDM.getEdEligMeBudgetCargo()[0].setFtwMonthlyPremiumAmt(Double.parseDouble(OverrideField_newval));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
              return;
            }





            else if ( overrideCd.equals("16") && (field.equals("Patient Pay Amount"))){

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setCopayAmt(Double.parseDouble(OverrideField_newval));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
              return;
            }




            else if ( overrideCd.equals("17") && (field.equals("Eligibility/Need Reason"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  // A service authorization row changes only when its service, child and PSP ids
                  // all equal the entry's. Every such row is changed.
                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setEligCategoryCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }

            else if ( overrideCd.equals("18") && (field.equals("Authorized Hours"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    // Long.parseLong accepts whole numbers only, so "7.5" throws
                    // NumberFormatException. The exception leaves the method with earlier
                    // overrides already applied.
                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setAuthHours(Long.parseLong(OverrideField_newval));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }

            else if ( overrideCd.equals("19") && (field.equals("Department Pay Percentage"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setDeptPayPercentage(Long.parseLong(OverrideField_newval));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }

            else if ( overrideCd.equals("27") && (field.equals("CDC Service Eligibility Status"))){

              if(eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null){

                int cdcCollectionSize = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

                for(int j=0; j< cdcCollectionSize; j++){

                  if((eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getServiceId() == serviceId) &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getChildIndvId() == indvId )  &&
                      (eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].getPspId()==pspId) ){

                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[j].setServiceRsltCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
              return;
            }


            else if ( overrideCd.equals("29") && (field.equals("Group Funding Source"))){
              // Unlike the other branches, this one does not set the override switch.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setFundingSourceCd(OverrideField_newval);
              fieldOverridden = true;
              return;
            }


            else if ( overrideCd.equals("31") && (field.equals("Type Of Assistance"))){

              // clear the FMA budgets when the type of assistance moves away from these codes
              String oldToa = eligDetailCurrEDM.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
              // The budgets are dropped only when leaving this set of five codes. TP08 to TMAP
              // keeps them, while TP08 to any code outside the set clears both. This check must
              // run before the old code is overwritten below.
              if((oldToa.equals("TP08") || oldToa.equals("RUMM") || oldToa.equals("TA31") || oldToa.equals("TMAP") || oldToa.equals("TP07")) &&
                  (!OverrideField_newval.equals("TP08") && !OverrideField_newval.equals("RUMM") && !OverrideField_newval.equals("TA31") && !OverrideField_newval.equals("TMAP") && !OverrideField_newval.equals("TP07"))){
                eligDetailCurrEDM.setEdEligFmaBudgetCargo(null);
                eligDetailCurrEDM.setEdIndvFmaBudgetCargo(null);
              }

              eligDetailCurrEDM.getEdEligibilityCargo()[0].setTypeOfAssistanceCd(OverrideField_newval);
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;

            }

            else if ( overrideCd.equals("37") && (field.equals("Funding Source"))){
              // The program code checked is the override entry's, not the eligibility record's.
              // For SE nothing changes and the switch stays as it was.
              if(!programCd.equals("SE")){
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setStateFundingInd(OverrideField_newval.charAt(0));
                eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                fieldOverridden = true;
              }
            }

            else if ( overrideCd.equals("38") && (field.equals("EFIP Indicator"))){
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEfipEligSw(OverrideField_newval.charAt(0));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }


            else if ( overrideCd.equals("44") && (field.equals("Post TANF Employment Indicator"))){
              // This writes the same switch as code "38", so when both apply the later entry in
              // the collection wins.
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEfipEligSw(OverrideField_newval.charAt(0));
              eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
              fieldOverridden = true;
            }

            else if ( overrideCd.equals("42") && (field.equals("WoRC Participation Status"))){
              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){
                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // This sets the same field as code "10".
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtRegInd(OverrideField_newval.charAt(0));
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }

            else if ( overrideCd.equals("43") && (field.equals("WoRC Participation Reason"))){
              if(eligDetailCurrEDM.getEdIndvEligibilityCargo() != null){

                int edIndv_Coll_Size =  eligDetailCurrEDM.getEdIndvEligibilityCargo().length;

                for(int j=0; j<edIndv_Coll_Size; j++){

                  if(eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].getIndvId() == indvId){

                    // These set the same fields as code "11".
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtExemptRsnCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdIndvEligibilityCargo()[j].setEtActTypeCd(OverrideField_newval);
                    eligDetailCurrEDM.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
                    fieldOverridden = true;
                  }
                }
              }
            }

          } //end of case check
        } //end of record level check
      }//end of field level check
    } // end of collection null check


  }


    /**
     * Polls the online trigger row for this case and sequence number, returning normally only when
     * its status is 'S'; an 'E' status or a timeout always ends in a GenericValidationException.
     */
    private void showOnlineBatchResults(Map aMapRequest, Connection conn) throws EDBCException, GenericValidationException {
        EdOnlineTriggerCollection mctcoll = null;
        EdOnlineTriggerCargo[] mct = null;
        long onlineBatchStartTime = 0; // For polling on long running edbatch online
        boolean batchCompleted = false;
        Long onlineSeqNum = (Long) aMapRequest.get("ONLINEBATCHSEQNUM");
        Object[] objLst = new Object[2];
        objLst[0] = (Long) aMapRequest.get("CASE_NUM");
        objLst[1] = onlineSeqNum;
        String statusChkInterval = null;
        String waitTimeCheckCount = null;
        long sleepTime = 0;
        long waitTimeCheckLoop = 0;


        // status check interval is given in seconds, converted to milliseconds
        if (aMapRequest.get("STATUS_CHECK_INTERVAL") != null) {
            statusChkInterval = (String) aMapRequest.get("STATUS_CHECK_INTERVAL");
            // Seconds to milliseconds, e.g. "5" becomes 5000; without STATUS_CHECK_INTERVAL the
            // sleep is 0 and polling runs without pausing.
            sleepTime = (Long.valueOf(statusChkInterval)) * 1000;
        }
        // get wait time in minutes
        if (aMapRequest.get("WAIT_TIME_IN_MINUTES") != null) {
            waitTimeCheckCount = (String) aMapRequest.get("WAIT_TIME_IN_MINUTES");
            waitTimeCheckLoop = (Long.valueOf(waitTimeCheckCount));
        }

        // The loop compares whole elapsed minutes, e.g. 90000 ms / 60000 = 1, which is still below
        // a wait of 2. Without WAIT_TIME_IN_MINUTES the limit stays 0, the loop never runs, mct
        // stays null, and the code 7005 branch is taken.
        onlineBatchStartTime = System.currentTimeMillis();

        // Poll until the batch has completed or the total wait time has run out
        while (!batchCompleted && (((System.currentTimeMillis()) - onlineBatchStartTime) / 60000) < waitTimeCheckLoop) {

            try {
                mctcoll = new EdOnlineTriggerCollection(conn);
                mct = (EdOnlineTriggerCargo[]) mctcoll.select("findByCaseCurSeqNumber", objLst);
                // Only 'E' or 'S' ends polling; any other status keeps the loop going until the
                // wait runs out.
                if (mct.length > 0 && mct[0].getStatusInd() != '\0'
                        && (mct[0].getStatusInd() == 'E' || mct[0].getStatusInd() == 'S')) {
                    batchCompleted = true;
                }
            } catch (Exception e) {
                // A failed select stops polling at once rather than being retried on the next
                // pass.
                throw new DataException(DataException.MAJOR, "MuDataHandler", "updateMUStatus",
                        "Some java.lang.Exception from coll.select(..)", e);
            }

            // Wait for the status check interval, if not done yet
            if (!batchCompleted) {
                try {
                    // An interrupt is swallowed, so the loop keeps polling until completion or
                    // timeout.
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                }
            }
        }

        // Only a completed 'S' returns; 'E' and timeouts fall through to the error reporting
        // below.
        if (batchCompleted && null != mct[0]) {
            if (mct[0].getStatusInd() == 'S') { //Status Indicator of E represent's error and S represent's successful validation
                return;
            }
        }

        //If unsuccessful a reason may have been stored in the exception details:
        //error code before the first space, ~ separates error messages, message text starts at the | pipe character
        try {
            ArrayList alError = new ArrayList();

            ArrayList alPlaces = new ArrayList();

            StringBuffer sb = new StringBuffer();
            if (mct != null && mct.length > 0 && mct[0].getStatusInd() == 'E' && mct[0].getExceptionDetails() != null) {
                String msg = mct[0].getExceptionDetails().replaceAll("\"", "");
                // A '~' at position 0 does not count here, so such text goes to the code 4032
                // branch.
                if (msg.indexOf('~') > 0) {
                    String[] exceptionSplit = msg.split("~");
                    if (exceptionSplit != null && exceptionSplit.length > 0) {
                        // The code is everything before the first space and the message starts at
                        // the '|' itself, e.g. "1234 a~|b" gives code "1234" and message "|b".
                        // Both come from the whole text, not from the split parts.
                        String exceptionNum = msg.substring(0, msg.indexOf(' '));
                        String exceptionMsg = msg.substring(msg.indexOf('|'), msg.length());
                        if (exceptionNum != null && exceptionNum.length() > 0) {
                            alError.add(exceptionNum);
                        }
                        if (exceptionMsg != null && exceptionMsg.length() > 0) {
                            sb.append(exceptionMsg);
                        } else {
                            sb.append(mct[0].getExceptionDetails());
                        }
                    }
                } else {
                    // Text without a '~' is reported whole under code 4032.
                    alError.add("4032");
                    sb.append(msg);
                }
            } else {
                // Reached on timeout, on a status other than 'E', or on 'E' with no exception
                // details.
                sb.append("In Manual Cascade mode");
                alError.add("7005");
            }
            alPlaces.add(sb.toString());
            // Always thrown; the catch below only logs it and rethrows it to the caller.
            throw new GenericValidationException(alError, alPlaces);
        } catch (GenericValidationException tve) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, tve);
            throw tve;
        }
    }


    /**
     * When no individual in any output appears in the alien map, every TF output marked as STFS
     * potentially eligible gets its reprocess switch set to 'N'. A null map counts as no aliens.
     * Only element 0 of each eligibility cargo array is checked.
     */
    public void detEdgReprocessSwForAlien(EligDetail[] aArrEligDetailOutput, EgDataHandler egDataHandler, NFDataHandler nfDataHandler) throws EDBCException {

        boolean alienPresent = false;
        Map hmDcIndividualAlien = null;

        // Map of the alien individuals, keyed by individual id
        hmDcIndividualAlien = NFUtil.detDcIndividualAlienInfoMonthlyHM(egDataHandler, nfDataHandler);

        if (hmDcIndividualAlien != null) {
            // The search stops at the first match, and one alien anywhere leaves all switches
            // unchanged.
            for (int j = 0; j < aArrEligDetailOutput.length; j++) {
                for (int i = 0; i < aArrEligDetailOutput[j].getEdIndvEligibilityCargo().length; i++) {
                    if (hmDcIndividualAlien
                            .containsKey(new Long(aArrEligDetailOutput[j].getEdIndvEligibilityCargo()[i].getIndvId()))) {
                        alienPresent = true;
                        break;
                    }
                }
                if (alienPresent) {
                    break;
                }

            }
        }

        for (int j = 0; j < aArrEligDetailOutput.length; j++) {

            if (!alienPresent
                    && aArrEligDetailOutput[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF")
                    && aArrEligDetailOutput[j].getEdEligibilityCargo()[0].getStfsPotentialEligSw() == 'Y') {
                aArrEligDetailOutput[j].getEdEligibilityCargo()[0].setEdgReprocessSw('N');
            }
        }

    }

    /**
     * True only when an FS or TF benefit detail row with the same EDG number has a payment begin
     * month equal to this eligibility's payment begin month. Other programs, failed queries and
     * date conversion errors all give false.
     */
    private boolean isBenefitIssuedForMonth(EdEligibilityCargo edElig) {
        String sMinMonth = null;

        String sMaxMonth = null;

        String benefitMonth = null;

        String paymentBeginDate = null;
        // Get the month from the payment begin date
        if (edElig.getPaymentBegDt() != null) {
            try {
                sMinMonth = DateComparisons.getStringYYYYMM(edElig.getPaymentBegDt(), true);
            } catch (EDBCException e) {
                //Ignore
            }

            try {
                paymentBeginDate = DateComparisons.getStringYYYYMM(edElig.getPaymentBegDt(), true);
            } catch (EDBCException e) {
                //Ignore
            }
        }

        if (edElig.getPaymentEndDt() != null) {
            try {
                sMaxMonth = DateComparisons.getStringYYYYMM(edElig.getPaymentEndDt(), true);

            } catch (EDBCException e) {
                //Ignore
            }
        } else {
            // With no end date, the query window closes at the end of the begin month, so it spans
            // a single month.
            try {
                sMaxMonth = DateComparisons.getStringYYYYMM(
                        DateComparisons.getLastDayOfDate(edElig.getPaymentBegDt()),
                        true);
            } catch (EDBCException e) {
                //Ignore
            }
        }
        if (edElig.getProgramCd().equalsIgnoreCase("FS")) {

            BiFsDetailCargo[] fsCargo = null;
            BiFsDetailCollection fsCol = new BiFsDetailCollection();
            Object[] objLst = new Object[3];
            objLst[0] = new Long(edElig.getCaseNum());
            objLst[1] = sMinMonth;
            objLst[2] = sMaxMonth;

            // At most 2000 detail rows are read for the window.
            fsCol.setSelectSize(2000);

            //Form and Execute the query
            try {
                fsCargo = (BiFsDetailCargo[]) fsCol.select("findByCaseNumBenMonth", objLst);
            } catch (FrameworkException e) {
                //Ignore
            } catch (ApplicationException e) {
                //Ignore
            }

            //If we have a result, then verify the data
            if (fsCargo != null && fsCargo.length > 0) {

                int fsLength = fsCargo.length;

                for (int i = 0; i < fsLength; i++) {
                    try {
                        //Get The Return Value, the Benefit Month
                        benefitMonth = DateComparisons.getStringYYYYMM(fsCargo[i].getPaymentBeginDt(), true);
                    } catch (EDBCException e) {
                        //Ignore
                    }


                    // If a row's date conversion fails, benefitMonth keeps the previous row's
                    // month.
                    if ((fsCargo[i].getEdgNum() == edElig.getEdgNum())) {
                        if ((null != paymentBeginDate) && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                            //if returns true, benefit has been issued
                            return true;
                        }
                    }
                }
            }

        } else if (edElig.getProgramCd().equalsIgnoreCase("TF")) {

            BiTanfDetailCargo[] tanfCargo = null;
            BiTanfDetailCollection tanfCol = new BiTanfDetailCollection();
            Object[] objLst = new Object[3];
            objLst[0] = new Long(edElig.getCaseNum());
            objLst[1] = sMinMonth;
            objLst[2] = sMaxMonth;
            tanfCol.setSelectSize(2000);
            //Form and Execute the query
            try {
                tanfCargo = (BiTanfDetailCargo[]) tanfCol.select("findByCaseNumBenMonth", objLst);
            } catch (FrameworkException e) {
                //Ignore
            } catch (ApplicationException e) {
                //Ignore
            }

            //If we have a result, then verify the data
            if (tanfCargo != null && tanfCargo.length > 0) {


                int tanfLength = tanfCargo.length;

                for (int i = 0; i < tanfLength; i++) {
                    try {
                        //Get The Return Value, the Benefit Month
                        benefitMonth = DateComparisons.getStringYYYYMM(tanfCargo[i].getPaymentBeginDt(), true);
                    } catch (EDBCException e) {
                        //Ignore
                    }

                    if ((tanfCargo[i].getEdgNum() == edElig.getEdgNum())) {
                        if ((null != paymentBeginDate) && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                            //if returns true, benefit has been issued
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Method Name -  getValueForCode
     * Method Description - This method retrieves the value for a reference code
     *
     * @param - The Name of the Reference Table and the code passed in.
     * @return - The Description for the Code Passed in, or an empty String if there is none
     */
    public static String getValueForCode(String tableName, String code) {
        try {
            String value = "";

            //Retrieve the Reference Data
            RefTableData data = FwReferenceTableManager.getValuesForCode(true, tableName, code);

            //If there are no values, return an empty String
            if (data == null)
                return value;

            //Take the description of the code
            value = data.getRefrTableDesc();

            //If the value does not exist, return an empty String
            if (value != null)
                return value;
            else
                return "";
        } catch (Exception e) {
            // Any lookup failure is reported as an empty string, the same as a missing code.
            return "";
        }
    }

    /**
     * For each approved, non-deleted CD eligibility whose payment begins on the first of a month,
     * the matching copay row is updated when its amount differs. A new row is inserted when the
     * query finds none.
     */
    public void insertDCSBSDCaseCopay(ArrayList authEDM) throws EDBCException {
        Debug.print("Inside EdUtil.insertDCSBSDCaseCopay");

        Timestamp createDate = null;
        DcSbsdCaseCopayCargo dcSBSDCopayCargo = new DcSbsdCaseCopayCargo();

        DcSbsdCaseCopayCollection dcSBSDcopayColl = new DcSbsdCaseCopayCollection();
        DcSbsdCaseCopayCargo[] dcSBSDCaseCopayCargo = null;

        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
        double lastCopayAmt = 0;

        try {
            //Get the timestamp from JVM
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            createDate = date.getTimestamp();

            // This flag is shared across all entries of authEDM: once it is true, later entries
            // never take the insert branch.
            boolean isSBSDRecordInRange = false;
            for (int i = 0; i < authEDM.size(); i++) {
                edEligCargo = (EdEligibilityCargo) authEDM.get(i);
                if ("CD".equals(edEligCargo.getProgramCd())
                        && edEligCargo.getDeleteSw() == 'N'
                        && edEligCargo.getCgStatusCd().equalsIgnoreCase("AP")
                        && DateComparisons.dateEqualsDateInTimestamp(edEligCargo.getPaymentBegDt(), DateComparisons.getFirstDayOfDate(edEligCargo.getPaymentBegDt()))) {

                    // intialize the dcSBSDcopayColl
                    dcSBSDCopayCargo = new DcSbsdCaseCopayCargo();
                    dcSBSDCopayCargo.setCaseNum(edEligCargo.getCaseNum());
                    dcSBSDCopayCargo.setEffBeginDt(edEligCargo.getPaymentBegDt());

                    dcSBSDcopayColl.setCargo(dcSBSDCopayCargo);

                    // The query uses the case number and begin date placed on the cargo just
                    // above.
                    dcSBSDCaseCopayCargo = (DcSbsdCaseCopayCargo[]) dcSBSDcopayColl.select("findByEligibilityBeginDate");

                    //If the query brings back results we can address the situation with the updated information.
                    if (dcSBSDCaseCopayCargo != null && dcSBSDCaseCopayCargo.length > 0) {
                        isSBSDRecordInRange = true;
                        for (int j = 0; j < dcSBSDCaseCopayCargo.length; j++) {
                            lastCopayAmt = dcSBSDCaseCopayCargo[j].getCaseCopayAmt();
                            dcSBSDCopayCargo = dcSBSDCaseCopayCargo[j];

                            // A row matches when the payment begins on or after its start and ends
                            // on or before its end, or the row has no end date. Rows with equal
                            // amounts are left untouched.
                            if (DateComparisons.dateGTEQDateInTimestamp(edEligCargo.getPaymentBegDt(), dcSBSDCaseCopayCargo[j].getEffBeginDt()) &&
                                    (dcSBSDCaseCopayCargo[j].getEffEndDt() == null ||
                                            DateComparisons.dateLTEQDateInTimestamp(edEligCargo.getPaymentEndDt(), dcSBSDCaseCopayCargo[j].getEffEndDt()))) {
                                if (edEligCargo.getCopayAmt() != dcSBSDCaseCopayCargo[j].getCaseCopayAmt()) {
                                    dcSBSDCopayCargo.setEffBeginDt(edEligCargo.getPaymentBegDt());
                                    dcSBSDCopayCargo.setEdgTraceId(edEligCargo.getEdgTraceId());
                                    dcSBSDCopayCargo.setCaseCopayAmt(edEligCargo.getCopayAmt());
                                    dcSBSDCopayCargo.setCreateDt(createDate);

                                    dcSBSDcopayColl.setCargo(dcSBSDCopayCargo);
                                    // The first changed row is written, then the scan stops.
                                    dcSBSDcopayColl.update(dcSBSDcopayColl);

                                    lastCopayAmt = dcSBSDCopayCargo.getCaseCopayAmt();

                                    break;
                                }
                            }
                        }
                    }

                    if (!isSBSDRecordInRange) {
                        // Only reached when the query returned no rows. The cargo is then still
                        // the new one carrying the case number and begin date.
                        dcSBSDCopayCargo.setEffBeginDt(edEligCargo.getPaymentBegDt());
                        dcSBSDCopayCargo.setEdgTraceId(edEligCargo.getEdgTraceId());
                        dcSBSDCopayCargo.setCreateDt(createDate);
                        dcSBSDCopayCargo.setCaseCopayAmt(edEligCargo.getCopayAmt());

                        dcSBSDcopayColl.setCargo(dcSBSDCopayCargo);
                        dcSBSDcopayColl.insert(dcSBSDcopayColl);

                        lastCopayAmt = dcSBSDCopayCargo.getCaseCopayAmt();

                        isSBSDRecordInRange = true;

                    }
                }
            }
            Debug.print("End of EDUtil.insertDCSBSDCaseCopay");
        } catch (Exception e) {
            // Any failure is rethrown with only its message, so the original stack trace is not
            // carried.
            throw new EDBCException(EDBCException.MAJOR, "EdUtil", "insertDCSBSDCaseCopay: Error while inserting of SBSD COPAY AMT", e.getMessage());
        }
    }

}
