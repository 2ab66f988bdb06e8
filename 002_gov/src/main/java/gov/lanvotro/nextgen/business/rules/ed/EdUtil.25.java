package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EdUtil implements IEdUtil {
	private Map hmELNoticeReason = null;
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
		eligDetailDes = (EligDetail[]) edCopyUtil.cloneCopyEligDetail(alEdElig);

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
			throw new EDBCException(3, "EdUtil", "Clone-performPFPCopyProcess", ce);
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
			throw new EDBCException(3, "EdUtil", "copyPFPBudgets", ce);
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
			throw new DataException(3, "EdSpendDownDataReader",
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
			throw new EDBCException(3, "EdUtil",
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
			throw new EDBCException(3, "EdUtil",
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

}
