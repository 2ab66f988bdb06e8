package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ProgramEntity extends EgEntity {

	private DcRelationshipsCargo arrDcRelationship[] = null;
	private String sPriorMedCd = null;
	private long priorMASeqNum = 0L;
	private EdEligibilityCargo edEligTMACargos[] = null;
	private EdEligibilityCargo minEstmEEDCargo = null;
	/**
	 * Static, so every instance shares this one set.
	 */
	private static Set emergencyTOA = new HashSet();
	private boolean bFailedAlienStatusSw = false;
	private EdVerificationChecklistCargo edVclCargos[] = null;
	private Timestamp tsEDM = null;
	private DcCaseProgramCargo addedMCReq = null;
	private UnauthorisedEligDetail unauthDet = null;

	private void isGPIncomeWithinTANFBudget(EligDetail edbcProcDetails) throws RulesException, EDBCException {
		boolean bGPIncome = false;
		RelationshipEntity re = new RelationshipEntity();
		Long arrParentId[] = null;
		Long arrGPId[] = null;
		long traceId = 0L;        

		EdEligibilityCargo[] arrEdCargo = edbcProcDetails.getEdEligibilityCargo();
		arrParentId = re.getIndvIdForRelation("CH", indvID, arrDcRelationship);

		if (arrParentId == null || arrParentId.length == 0) {
			return;
		}
		Long ageInMonths = null;
		for (int i = 0; i < arrParentId.length; i++) {
			ageInMonths = (Long) indivEdgInfoMonthly.getIndvAge(
					arrParentId[i]);
			// Age is kept in months and divided by 12 with integer division, so 227 months (18
			// years 11 months) still passes as 18, while 228 months gives 19 and is skipped.
			if (ageInMonths.longValue() / 12L <= 18L) {
				arrGPId = re.getIndvIdForRelation("CH", arrParentId[i].longValue(),
						arrDcRelationship);
				if (arrGPId != null) {
					for (int k = 0; k < arrGPId.length; k++) {
						for (int p = 0; p < arrEdCargo.length; p++) {
							// A record is examined only when its program is TF, or when its
							// assistance type is TP08 and it is not closed. Every other record is
							// skipped.
							if (!arrEdCargo[p].getProgramCd().equals("TF")
									&& (!arrEdCargo[p].getTypeOfAssistanceCd().equals("TP08")
											|| arrEdCargo[p].getEdgClosureSw() == 'Y')) {
								continue;
							}
							if (isRightMonth(arrEdCargo[p])) {
								traceId = arrEdCargo[p].getEdgTraceId();
								bGPIncome = isIndvIncomeInTANFBudget(traceId, arrGPId[k].longValue(), edbcProcDetails);
								if (bGPIncome) {
									// The first grandparent whose income is counted in a
									// right-month budget sets the switch. Remaining parents and
									// grandparents are not looked at.
									indivEdgInfoMonthly.setAppliedIncMASw(true);
									return;
								}
							}
						}
					}

				}
			}
		}

	}

	private boolean isStepParentIncWithinTANFBudget(EligDetail edbcProcDetails) throws RulesException, EDBCException {
		RelationshipEntity re = new RelationshipEntity();
		Long arrParentId[] = null;
		long traceId = 0L;
		boolean bSPIncome = false;

		EdEligibilityCargo[] arrEdCargo = edbcProcDetails.getEdEligibilityCargo();
		String stepChild[] = {
				"STC"
		};
		arrParentId = re.getIndvIdForRelation(stepChild, indvID, arrDcRelationship);
		if (arrParentId == null || arrParentId.length == 0) {
			return false;
		}
		for (int i = 0; i < arrParentId.length; i++) {
			for (int p = 0; p < arrEdCargo.length; p++) {
				// The same record filter as the grandparent check: a TF record, or an open TP08
				// record.
				if (!arrEdCargo[p].getProgramCd().equals("TF") && (!arrEdCargo[p].getTypeOfAssistanceCd().equals("TP08")
						|| arrEdCargo[p].getEdgClosureSw() == 'Y')) {
					continue;
				}
				if (isRightMonth(arrEdCargo[p])) {
					traceId = arrEdCargo[p].getEdgTraceId();
					bSPIncome = isIndvIncomeInTANFBudget(traceId, arrParentId[i].longValue(), edbcProcDetails);
					if (bSPIncome) {
						indivEdgInfoMonthly.setAppliedIncMASw(true);
						return bSPIncome;
					}
				}
			}
		}

		return bSPIncome;
	}

	/**
	 * Reads indices 1 and 4 of eligDetails, so the array must hold at least five entries and both
	 * must be non-null. When nothing matches, edEligTMACargos keeps whatever it held before.
	 */
	private void setAllApprovedTMA(EligDetail eligDetails[]) {
		EdEligibilityCargo edCargos[] = null;
		EdEligibilityCargo edCargo = null;
		int iSize = 0;
		ArrayList al = new ArrayList();
		edCargos = eligDetails[1].getEdEligibilityCargo();

		iSize = edCargos.length;

		for (int i = 0; i < iSize; i++) {
			edCargo = edCargos[i];
			if (isTMATypeCode(edCargo.getTypeOfAssistanceCd()) && edCargo.getCgStatusCd().equals("AP")) {
				al.add(edCargo);
			}
		}

		edCargos = eligDetails[4].getEdEligibilityCargo();
		iSize = edCargos.length;

		for (int i = 0; i < iSize; i++) {
			edCargo = edCargos[i];
			if (isTMATypeCode(edCargo.getTypeOfAssistanceCd()) && edCargo.getCgStatusCd().equals("AP")) {
				al.add(edCargo);
			}
		}

		if (al.size() > 0) {
			edCargos = (EdEligibilityCargo[]) al.toArray(new EdEligibilityCargo[0]);
			edEligTMACargos = edCargos;
		}
	}

	/**
	 * Depends on setAllApprovedTMA having filled edEligTMACargos first. The comparison is strict,
	 * so on equal end dates the earliest cargo in the array is kept.
	 */
	private void storeMinEstmEndDt() throws EDBCException {
		Timestamp tempDt = null;
		if (edEligTMACargos != null && edEligTMACargos.length > 0) {
			minEstmEEDCargo = edEligTMACargos[0];
			tempDt = edEligTMACargos[0].getEstimatedEligEndDt();
			for (int i = 1; i < edEligTMACargos.length; i++) {
				if (DateComparisons.dateLTDateInTimestamp(edEligTMACargos[i].getEstimatedEligEndDt(), tempDt)) {
					tempDt = edEligTMACargos[i].getEstimatedEligEndDt();
					minEstmEEDCargo = edEligTMACargos[i];
				}
			}

		}
	}

	public void setPriorMedCd(String aPriorMedCd) {
		sPriorMedCd = aPriorMedCd;
	}

	public void setPriorMASeqNum(long priorMASeqNum) {
		this.priorMASeqNum = priorMASeqNum;
	}

	private void populatePgmIndv() throws Exception {

		DcCaseProgramIndvCargo allIndvProgReq[] = indivEdgInfoMonthly.getAllDcCaseProgIndvCargos();

		int iSize = 0;

		if (allIndvProgReq != null) {
			iSize = allIndvProgReq.length;
			for (int i = 0; i < iSize; i++) {
			}

		}

	}

	private boolean setIndvReqFlags(EligDetail eligDetail) throws EDBCException {
		EdEligibilityCargo edEligCargos[] = eligDetail.getEdEligibilityCargo();
		if (edEligCargos == null) {
			return true;
		}
		String progCode = null;

		boolean bResetFlags = true;
		for (int i = 0; i < edEligCargos.length; i++) {
			progCode = edEligCargos[i].getProgramCd();
			// Only open MA TP08 records valid at tsEDM count. Blocked adverse action, or a
			// financial failure on an uncombined group, returns true at once. A failure on a
			// combined group clears the flag but keeps scanning.
			if (progCode.equals("MA") && edEligCargos[i].getTypeOfAssistanceCd().equals("TP08") && edEligCargos[i].getEdgClosureSw() != 'Y'
					&& EgUtil.isRecordValid(tsEDM, edEligCargos[i].getRecBeginDt(), edEligCargos[i].getRecEndDt())) {
				if (edEligCargos[i].getAdverseActionAllowedSw() == 'N')
					return true;
				if (edEligCargos[i].getFinEligRsltCd().equals("FL")) {
					if (edEligCargos[i].getEdgCombineSw() == 'N')
						return true;
					bResetFlags = false;
				}
				else if (edEligCargos[i].getCgEligRsltCd().equals("FL") && edEligCargos[i].getEdgCombineSw() == 'Y') {
					bResetFlags = false;
				}
			}

		}
		return bResetFlags;
	}

	private boolean setIndvReqFlagsMAGI(EligDetail eligDetail) throws EDBCException {
		EdEligibilityCargo edEligCargos[] = eligDetail.getEdEligibilityCargo();
		if (edEligCargos == null) {
			return true;
		}
		String progCode = null;

		// Unlike setIndvReqFlags, this starts at false, so true comes only from a PS result or an
		// uncombined financial failure. A null cargo array still returns true.
		boolean bResetFlags = false;
		for (int i = 0; i < edEligCargos.length; i++) {
			progCode = edEligCargos[i].getProgramCd();
			if (progCode.equals("MA") && ("MGPW".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MGAD".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MGPC".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MGNB".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MG05".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MG19".equals(edEligCargos[i].getTypeOfAssistanceCd()) || "MG21".equals(edEligCargos[i].getTypeOfAssistanceCd())
					|| "MGFE".equals(edEligCargos[i].getTypeOfAssistanceCd())) && edEligCargos[i].getEdgClosureSw() != 'Y'
					&& EgUtil.isRecordValid(tsEDM, edEligCargos[i].getRecBeginDt(), edEligCargos[i].getRecEndDt())) {
				if (edEligCargos[i].getCgEligRsltCd().equals("PS"))
					return true;
				if ("FL".equalsIgnoreCase(edEligCargos[i].getFinEligRsltCd())) {
					// A combine switch of 0 (never set) is treated the same as 'N'.
					if (edEligCargos[i].getEdgCombineSw() == 0 || edEligCargos[i].getEdgCombineSw() == 'N')
						return true;
					bResetFlags = false;
				}
				else if (edEligCargos[i].getCgEligRsltCd().equals("FL") && edEligCargos[i].getEdgCombineSw() == 'Y') {
					bResetFlags = false;
				}
			}

		}
		return bResetFlags;
	}

	public void setAddedMCReq(DcCaseProgramCargo addedMCReq) {
		this.addedMCReq = addedMCReq;
	}

	public void setUnauthDet(UnauthorisedEligDetail unauthDet) {
		this.unauthDet = unauthDet;
	}

	private boolean isFMAOngoing() throws EDBCException {
		DcCaseProgramCargo[] dcCaseProg = indivEdgInfoMonthly.getDcProgramReq();
		String priorMedCd = null;
		boolean bFMAOngoing = false;
		if (dcCaseProg != null) {
			int iSize = dcCaseProg.length;
			for (int i = 0; i < iSize; i++) {
				priorMedCd = dcCaseProg[i].getPriorMedicaidCd();
				// The first MA program whose prior Medicaid code equals sPriorMedCd decides the
				// result. When sPriorMedCd is null, no program matches.
				if (dcCaseProg[i].getProgCd().equals("MA") && priorMedCd != null && priorMedCd.equals(sPriorMedCd)) {
					bFMAOngoing = dcCaseProg[i].getProgStatusCd().equals("AP");
					break;
				}
			}

		}

		if (bFMAOngoing) {
			DcCasesCargo dcCases = indivEdgInfoMonthly.getDcCasesCargo();
			// A case in mode IN is never reported as ongoing, even when the program is approved.
			if (dcCases != null && dcCases.getCaseModeCd().equals("IN")) {
				bFMAOngoing = false;
			}
		}
		return bFMAOngoing;
	}

	private void populateCurrentMAEligibility(EligDetail eligDetails[], Person person) throws EDBCException, RulesException {
		EligDetail unauthEligDetail = eligDetails[0];
		EdEligibilityCargo unauthEdEligCargos[] = unauthEligDetail.getEdEligibilityCargo();
		EdIndvEligibilityCargo unauthEdIndvCargos[] = unauthEligDetail.getEdIndvEligibilityCargo();

		if (unauthEdEligCargos != null && unauthEdIndvCargos != null) {
			long traceId = 0L;
			Timestamp firstOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
			Timestamp firstOfPrevMonth = DateComparisons.subMonths(firstOfEDM, 1);
			String tpCode = null;
			boolean matchFound = false;
			for (int i = 0; i < unauthEdIndvCargos.length; i++) {
				// && binds tighter than ||. A row is skipped when it belongs to another
				// individual, or when its status is neither EA nor EC.
				if ((unauthEdIndvCargos[i].getIndvId() != indvID) || !unauthEdIndvCargos[i].getEdgPartStatusCd().equals("EA")
						&& !unauthEdIndvCargos[i].getEdgPartStatusCd().equals("EC")) {
					continue;
				}
				traceId = unauthEdIndvCargos[i].getEdgTraceId();
				int j = 0;
				do {
					if (j >= unauthEdEligCargos.length) {
						break;
					}
					// An MA record matches when it shares the participant's trace id and its
					// payment begins in the month before the EDM month. For example, an EDM
					// anywhere in month 5 matches payments beginning in month 4.
					if (unauthEdEligCargos[j].getEdgTraceId() == traceId && unauthEdEligCargos[j].getProgramCd().equals("MA")
							&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(unauthEdEligCargos[j].getPaymentBegDt()), DateComparisons.getFirstDayOfDate(firstOfPrevMonth))) {
						tpCode = unauthEdEligCargos[j].getTypeOfAssistanceCd();
						if (!emergencyTOA.contains(tpCode) && isTimeboundMA(tpCode)) {
							setIndvAttribute("indvMACascadeAllowed", false, person);
						}
						matchFound = true;
						break;
					}
					j++;
				} while (true);
				// The first individual row with a matching MA record ends the whole search,
				// whether or not the attribute was changed.
				if (matchFound) {
					return;
				}
			}
		}

	}

	/**
	 * Returns the first recert row with the given EDG number. Returns null when none matches or
	 * eligDetails[1] is null.
	 */
	public EdCaseRecertDatesCargo getEdCaseRecertCargo(long edgNum, EligDetail eligDetails[]) {
		if (eligDetails[1] != null) {
			EdCaseRecertDatesCargo edCaseRecertDates[] = eligDetails[1].getEdCaseRecertDatesCargo();
			if (edCaseRecertDates != null) {
				for (int i = 0; i < edCaseRecertDates.length; i++) {
					if (edCaseRecertDates[i].getEdgNum() == edgNum) {
						return edCaseRecertDates[i];
					}
				}
			}
		}
		return null;
	}

	public boolean getFailedAlienStatusSw() {
		return bFailedAlienStatusSw;
	}

	public void setFaileAlienStatusSw(boolean bResult) {
		bFailedAlienStatusSw = bResult;
	}

	private EdVerificationChecklistCargo[] getEdVclCargos() {
		return edVclCargos;
	}

	private boolean checkVclWithinDueDt(long indvId, String vclTypeCd) {

		boolean withinDueDt = false;
		boolean vclFound = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		// This overwrites the field that getEdVclCargos returns, as a side effect of the check.
		edVclCargos = indivEdgInfoMonthly.getEdVclCargos();

		if (edVclCargos != null && edVclCargos.length > 0) {

			for (int k = 0; k < edVclCargos.length; k++) {
				if (edVclCargos[k].getIndvId() == indvId && edVclCargos[k].getDeleteBySupervisorInd() == 'P' && edVclCargos[k].getValidSourceRcvDt() == null
						&& edVclCargos[k].getVclTypeCd().equals("V017")) {
					vclFound = true;
					// The due date must be strictly after the current time, so an item due exactly
					// now counts as overdue.
					if (edVclCargos[k].getVclDueDt().after(currDate)) {
						withinDueDt = true;
						break;
					}
					else {

						withinDueDt = false;
						break;
					}
				}
			}
		}
		else if (edVclCargos == null
				|| (edVclCargos != null && edVclCargos.length == 0)) {
			withinDueDt = true;
		}
		// No list, an empty list, or no pending V017 item with a missing source date all count as
		// within the due date.
		if (edVclCargos != null && edVclCargos.length > 0 && !vclFound) {
			withinDueDt = true;
		}
		return withinDueDt;

	}

	private boolean isInFailedSpenddownGroup(EligDetail edbcProcDetails, long edgTraceId) {
		if (edbcProcDetails == null) {
			return false;
		}
		EdEligibilityCargo edElig[] = edbcProcDetails.getEdEligibilityCargo();
		if (edElig == null) {
			return false;
		}

		for (int i = 0; i < edElig.length; i++) {
			// The record must be a P record of type TP56 that failed, belong to the given trace
			// id, and have the individual eligible in that group. A null detail or a null array
			// returns false.
			if (edElig[i].getCurrentEligInd() == 'P' && edElig[i].getTypeOfAssistanceCd().equals("TP56") && edElig[i].getCgEligRsltCd().equals("FL")
					&& edElig[i].getEdgTraceId() == edgTraceId && isIndvEligibleInGroup(edElig[i].getEdgTraceId(), edbcProcDetails)) {
				return true;
			}
		}

		return false;
	}

	private boolean isAnyFMAInReview(EligDetail eligDetails[])
			throws EDBCException, RulesException {
		boolean bRecertStarted = false;
		// eligDetails[1] is read without a null check.
		EdCaseRecertDatesCargo edCaseRecertDates[] = eligDetails[1].getEdCaseRecertDatesCargo();
		EdCaseRecertDatesCargo edRecertCargo = null;

		int iSize = 0;
		Timestamp recertDueDt = null;
		Timestamp recertStartDt = null;
		Timestamp recertCompDt = null;

		if (edCaseRecertDates != null) {
			iSize = edCaseRecertDates.length;
			for (int i = 0; i < iSize; i++) {
				edRecertCargo = edCaseRecertDates[i];
				recertDueDt = edRecertCargo.getRecertReviewDueDt();
				recertStartDt = edRecertCargo.getRecertReviewStartDt();
				recertCompDt = edRecertCargo.getRecertReviewCompDt();

				// A review counts as started when it has a start and a due date, is not completed,
				// and started on or before its due date. Only the first such MA row is needed.
				if (edRecertCargo.getProgramCd().equalsIgnoreCase("MA") && recertStartDt != null && recertDueDt != null && recertCompDt == null
						&& DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt)) {
					bRecertStarted = true;
					break;
				}
			}

		}

		return bRecertStarted;
	}

	private void isFIPNotOverdueReview(EligDetail eligDetails[]) throws EDBCException, RulesException, GenericValidationException {
		int iSize = 0;
		EligDetail authEligDetail = eligDetails[1];
		if (authEligDetail == null) {
			return;
		}
		EdEligibilityCargo[] edEligCargos = authEligDetail.getEdEligibilityCargo();
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		iSize = 0;
		if (edEligCargos != null) {
			iSize = edEligCargos.length;
			for (int i = 0; i < iSize; i++) {
				// Only approved, non-EFIP TF TP01 records with no payment end date are checked.
				if (!edEligCargos[i].getProgramCd().equals("TF") || !edEligCargos[i].getTypeOfAssistanceCd().equals("TP01") || edEligCargos[i].getEfipEligSw() == 'Y' || !edEligCargos[i].getCgStatusCd().equals("AP")
						|| edEligCargos[i].getPaymentEndDt() != null) {
					continue;
				}
				EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edEligCargos[i].getEdgNum(), eligDetails);
				if (edRecertCargo == null && edRecertCargo == null) {
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					StringBuffer sb = new StringBuffer("| No Open ended recert record found for an approved ongoing ");
					sb.append(edEligCargos[i].getProgramCd() + "EDG Number: " + edEligCargos[i].getEdgNum());
					// An approved open-ended record with no recert row for its EDG number fails
					// validation with code 4032.
					alError.add("4032");
					alPlaces.add(sb.toString());
					throw new GenericValidationException(alError, alPlaces);
				}
				Timestamp recertDueDt = edRecertCargo.getRecertReviewDueDt();
				Timestamp recertCompDt = edRecertCargo.getRecertReviewCompDt();
				// Overdue means the run date is strictly after the due date and the review is not
				// completed. The first overdue record sets the case attribute and ends the check.
				if (recertDueDt != null && recertCompDt == null && DateComparisons.dateGTDateInTimestamp(tsRunDt, recertDueDt)) {
					populateCaseAttribute("fipNotOverdueReview", false);
					return;
				}
			}

		}
	}

	private boolean isFMAIntake() throws RulesException {
		DcCaseProgramCargo[] dcCaseProg = indivEdgInfoMonthly.getDcProgramReq();
		boolean bFMAIntake = false;
		String priorMedCd = null;

		if (dcCaseProg != null) {
			int iSize = dcCaseProg.length;
			for (int i = 0; i < iSize; i++) {
				priorMedCd = dcCaseProg[i].getPriorMedicaidCd();
				// The first MA program with no prior code, or with P0, decides the result. Its
				// status must be PE.
				if (dcCaseProg[i].getProgCd().equals("MA") && (priorMedCd == null || priorMedCd.equals("P0"))) {
					bFMAIntake = dcCaseProg[i].getProgStatusCd().equals("PE");
					break;
				}
			}

		}
		return bFMAIntake;
	}

	private boolean isTANFIntake() throws RulesException {
		DcCaseProgramCargo[] dcCaseProg = indivEdgInfoMonthly.getDcProgramReq();
		boolean bTANFIntake = false;

		if (dcCaseProg != null) {
			int iSize = dcCaseProg.length;
			for (int i = 0; i < iSize; i++) {
				// Only the first TF program is checked.
				if (dcCaseProg[i].getProgCd().equals("TF")) {
					bTANFIntake = dcCaseProg[i].getProgStatusCd().equals("PE");
					break;
				}
			}

		}
		return bTANFIntake;
	}

	private void populateCvInfoForIndv() throws Exception {

	}
	
	private void populateCvInfoForIndvIL(Person person) throws Exception {

	}
}
