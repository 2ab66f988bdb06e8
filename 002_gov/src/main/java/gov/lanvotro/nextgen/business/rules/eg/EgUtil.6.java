package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Works on the eligDetails array by fixed slot: index 1 is read as the authorised EDGs, index 2 as
 * the EDBC process records and index 6 as the V records. Any slot may be null.
 */
public class EgUtil {

	private EligDetail[] eligDetails = null;

	private UnauthorisedEligDetail unauthEligDetails = null;

	private boolean bFailMode = false;
	/**
	 * Every trace id added here is added together with its process record in edbcHistoricEDGs, so
	 * the two lists stay in the same order.
	 */
	private List edbcDropTraceIds = new ArrayList();
	private List edbcHistoricEDGs = new ArrayList();

	/**
	 * Returns the trace ids of the unauthorised EDGs that should be dropped after
	 * matching them against the EDBC process records. Unused slots of the array stay 0.
	 */
	public long[] detSegmentsToBeDropped() throws EDBCException {

		// A null process detail leaves edbcProcEdgs null and count 0, so the matching loop is
		// skipped and every unauthorised EDG falls through to the no-match rules.
		EligDetail edbcProcessDetail = eligDetails[2];
		EdEligibilityCargo[] edbcProcEdgs = null;
		boolean bMatchingEDGFound = false;

		if (edbcProcessDetail != null)
			edbcProcEdgs = edbcProcessDetail.getEdEligibilityCargo();

		List unauthEdgList = unauthEligDetails.getEdEligibility();

		long[] traceIds = new long[unauthEdgList.size()];
		int edgCount = 0;

		Iterator itr = unauthEdgList.iterator();
		EdEligibilityCargo unauthEdElig = null;
		String unauthTpCode = null;
		Long tmpTraceId = null;

		Timestamp unauthPayBegDt = null;
		Timestamp unauthPayEndDt = null;
		Timestamp procPayBegDt = null;
		Timestamp procPayEndDt = null;

		String programCode = null;
		EdEligibilityCargo edbcProcEdg = null;
		char supplAdviceSw = 0;
		char recoupAdviceSw = 0;
		char adverseActionSw = 0;
		char adequateNoticeReqSw = 0;
		String benefitStatus = null;
		EdEligibilityCargo authEdg = null;
		int count = 0;
		ArrayList pgmsInCv = new ArrayList();

		int j = 0;
		while (itr.hasNext()) {

			unauthEdElig = (EdEligibilityCargo) itr.next();

			programCode = unauthEdElig.getProgramCd();

			// CD keeps the exact pay begin date; other programs compare from the first of the
			// month, so a begin date on the 17th matches a process record beginning on the 1st.
			if (programCode.equalsIgnoreCase("CD"))
				unauthPayBegDt = unauthEdElig.getPaymentBegDt();
			else
				unauthPayBegDt = DateComparisons.getFirstDayOfDate(unauthEdElig.getPaymentBegDt());

			//Date payment end may be null so dont use firstdayofmonth function
			unauthPayEndDt = unauthEdElig.getPaymentEndDt();

			// These are reset for each unauthorised EDG so that dates from the previous EDG are
			// not reused.
			procPayBegDt = null;
			procPayEndDt = null;

			unauthTpCode = unauthEdElig.getTypeOfAssistanceCd();
			bMatchingEDGFound = false;

			if (null != edbcProcEdgs) {
				count = edbcProcEdgs.length;
			}

			// Look for an EDBC process record that matches the unauthorised EDG
			for (int i = 0; i < count; i++) {

				edbcProcEdg = edbcProcEdgs[i];

				if (edbcProcEdg.getProgramCd().equalsIgnoreCase("CD"))
					procPayBegDt = edbcProcEdg.getPaymentBegDt();
				else
					procPayBegDt = DateComparisons.getFirstDayOfDate(edbcProcEdg.getPaymentBegDt());

				procPayEndDt = edbcProcEdg.getPaymentEndDt();

				// FS, TF or CD record with the same program, EDG number and type of assistance
				if ((programCode.equals("FS") && !pgmsInCv.contains("FS")
						|| (programCode.equals("TF") && !pgmsInCv.contains("TF"))
						|| (programCode.equals("CD") && !pgmsInCv.contains("CD")))
						&& programCode.equals(edbcProcEdg.getProgramCd())
						&& unauthEdElig.getEdgNum() == edbcProcEdg.getEdgNum() && unauthTpCode != null
						&& unauthTpCode.equals(edbcProcEdg.getTypeOfAssistanceCd())) {

					if (DateComparisons.dateEqualsDateInTimestamp(unauthPayBegDt, procPayBegDt)) {

						bMatchingEDGFound = true;

						// A closed FS process record without action 54 is dropped only when its
						// group switch is 'Y'. Either way it counts as a match.
						if (programCode.equals("FS")
								&& edbcProcEdg.getCgStatusCd().equals("TN")
								&& !"54".equals(edbcProcEdg.getEdbcActionCd())) {

							if (edbcProcEdg.getFsEldDisGroupSw() == 'Y') {

								traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
							}
							// The continue skips the MA and action 54 checks below for this
							// process record.
							continue;
						}

						if ((programCode.equals("TF")
								|| programCode.equals("FS"))) {

							supplAdviceSw = edbcProcEdg.getSupplementAdviceSw();
							recoupAdviceSw = edbcProcEdg.getRecoupmentAdviceSw();
							adverseActionSw = edbcProcEdg.getAdverseActionAllowedSw();
							adequateNoticeReqSw = edbcProcEdg.getAdequateNoticeReqSw();
							benefitStatus = edbcProcEdg.getBenefitStatus();

							if ((adverseActionSw == 'N'
									&& ((supplAdviceSw == 'N' && benefitStatus.equals("IN"))
									|| (recoupAdviceSw == 'N'
											&& adequateNoticeReqSw == 'N'
											&& (benefitStatus.equals("DN") || benefitStatus.equals("DE")))
									|| (edbcProcEdg.getCgEligRsltCd().equals("FL")
											&& edbcProcEdg.getCgStatusCd().equals("AP")
											&& benefitStatus.equals("SU"))
									|| ((edbcProcEdg.getEdbcActionCd() != null)
											&& edbcProcEdg.getEdbcActionCd().equals("54"))))) {

								if (unauthPayEndDt == null && adverseActionSw == 'Y') {
									break;
								}

								traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
								edbcDropTraceIds.add(new Long(edbcProcEdg.getEdgTraceId())); //dropping the segment
								edbcHistoricEDGs.add(edbcProcEdg);

								// An open-ended process record paired with a closed unauthorised
								// EDG is closed at getLastDayOfDate of its own pay begin date.
								// This is the same object that is already in edbcHistoricEDGs and
								// in the slot 2 array, so both see the new end dates.
								if (edbcProcEdg.getPaymentEndDt() == null && unauthEdElig.getPaymentEndDt() != null) {
									EdEligibilityCargo tmp = edbcProcEdg;
									tmp.setPaymentEndDt(DateComparisons.getLastDayOfDate(edbcProcEdg.getPaymentBegDt()));
									tmp.setRecEndDt(DateComparisons.getLastDayOfDate(edbcProcEdg.getPaymentBegDt()));
								}
								// Only the first qualifying process record causes a drop for this
								// unauthorised EDG.
								break;
							}

						} //end if pgm is TF or FS

					}
					else if (unauthPayBegDt.after(procPayBegDt) && procPayEndDt == null) {
						//Pay begin dates differ, but the open-ended process record began earlier
						bMatchingEDGFound = true;
					}

				}
				else if (programCode.equals("TF") && !pgmsInCv.contains("TF") && unauthEdElig.getEdgNum() != edbcProcEdg.getEdgNum()
						&& (edbcProcEdg.getTypeOfAssistanceCd().equals("TP71") || edbcProcEdg.getTypeOfAssistanceCd().equals("TP72") || (edbcProcEdg
								.getTypeOfAssistanceCd().equals("TP01") && unauthTpCode.equalsIgnoreCase("RAPC")))) {

					//EDG numbers differ, but the process record has one of these types
					//of assistance, so the unauthorised segment is not dropped
					bMatchingEDGFound = true;
				}

				// For MA with TP56 or TP32, the unauthorised EDG is dropped only when the
				// authorised EDG with the same number, begin date and type has the same benefit
				// amount and size as the process record.
				if (programCode.equals("MA")
						&& !pgmsInCv.contains("MA")
						&& programCode.equals(edbcProcEdg.getProgramCd())
						&& (unauthEdElig.getEdgNum() == edbcProcEdg.getEdgNum())
						&& (unauthTpCode.equals("TP56") || unauthTpCode.equals("TP32"))
						&& DateComparisons.dateEqualsDateInTimestamp(unauthEdElig.getPaymentBegDt(), edbcProcEdg.getPaymentBegDt())) {

					authEdg = this.getMatchingAuthEdgForEDM(unauthEdElig.getEdgNum(), unauthEdElig.getPaymentBegDt(), unauthTpCode);

					//EDIndex Payment amount and segment size are equal
					if (authEdg != null && authEdg.getBenefitAmt() == edbcProcEdg.getBenefitAmt() && authEdg.getCgSize() == edbcProcEdg.getCgSize()) {
						traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
					}
				} //check for program cd MA and unauthorised TA type

				// A process record with action 54, adverse action 'N' and a creator other than 'C'
				// or 'P' is recorded as dropped whatever the unauthorised EDG is. The contains
				// check keeps it from being added again on each pass of the outer loop.
				if (((edbcProcEdg.getProgramCd().equals("MA") || edbcProcEdg.getProgramCd().equals("ME")) && !pgmsInCv.contains("MA")
						|| (edbcProcEdg.getProgramCd().equals("MC")) && !pgmsInCv.contains("MC")
						|| (edbcProcEdg.getProgramCd().equals("CD") && !pgmsInCv.contains("CD"))
						|| (edbcProcEdg.getProgramCd().equals("TF")) && !pgmsInCv.contains("TF"))
						&& edbcProcEdg.getCreatorInd() != 'C' && edbcProcEdg.getCreatorInd() != 'P' && edbcProcEdg.getAdverseActionAllowedSw() == 'N'
						&& "54".equals(edbcProcEdg.getEdbcActionCd())) {

					tmpTraceId = new Long(edbcProcEdg.getEdgTraceId());
					if (!edbcDropTraceIds.contains(tmpTraceId)) {
						edbcDropTraceIds.add(tmpTraceId); //dropping the segment

						edbcHistoricEDGs.add(edbcProcEdg);
					}

					//matching pay begin dates so at least when P Record is dropped EDG
					//must be dropped.
					if (unauthEdElig.getEdgNum() == edbcProcEdg.getEdgNum()
							&& DateComparisons.dateEqualsDateInTimestamp(unauthPayBegDt, procPayBegDt)) {
						// procPayBegDt was set for this same process record earlier in the loop,
						// so the begin dates are compared on the same basis as above.
						traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
					}
				}

			} // for count

			// With no matching process record, TF is dropped unless its combine switch is 'N', and
			// CD and FS are always dropped. MA, ME and MC are dropped only when a matching 'V'
			// record exists.
			if (!bMatchingEDGFound) {
				// Unauthorised segments without a matching process record were
				// not processed and are dropped
				if (programCode.equals("TF") && !pgmsInCv.contains("TF")) {

					if (unauthEdElig.getEdgCombineSw() != 'N') {
						traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
					}

				} else if (programCode.equals("CD") && !pgmsInCv.contains("CD")
						|| programCode.equals("FS") && !pgmsInCv.contains("FS")) {
					traceIds[edgCount++] = unauthEdElig.getEdgTraceId();
				}

				//Medicaid MA, ME or MC: drop when a matching V record exists
				else if (programCode.equals("MA") || programCode.equals("ME") || programCode.equals("MC")) {
					EligDetail VRecordDetail = eligDetails[6];

					if (VRecordDetail != null) {
						EdEligibilityCargo[] vRecordEdgs = VRecordDetail.getEdEligibilityCargo();

						if (vRecordEdgs != null && vRecordEdgs.length > 0) {
							for (int i1 = 0; i1 < vRecordEdgs.length; i1++) {
								if (programCode.equalsIgnoreCase(vRecordEdgs[i1].getProgramCd())
										&& (DateComparisons.dateEqualsDateInTimestamp(vRecordEdgs[i1].getPaymentBegDt(), unauthEdElig.getPaymentBegDt()))
										&& (unauthEdElig.getTypeOfAssistanceCd().equalsIgnoreCase(vRecordEdgs[i1].getTypeOfAssistanceCd()))
										&& (unauthEdElig.getEdgNum() == vRecordEdgs[i1].getEdgNum()) && (vRecordEdgs[i1].getCurrentEligInd() == 'V')) {

									traceIds[edgCount++] = unauthEdElig.getEdgTraceId();

								}
							}
						}
					}
				}
			} // if matching edg found
		} // for itr

		//record the process records that cause a drop
		int edbcProcEdgsLength;
		// This pass repeats the action 54 rule so that these process records are still recorded
		// when the unauthorised list is empty and the loop above never ran.
		if (edbcProcEdgs != null) {

			edbcProcEdgsLength = edbcProcEdgs.length;

			for (j = 0; j < edbcProcEdgsLength; j++) {
				edbcProcEdg = edbcProcEdgs[j];

				if (((edbcProcEdg.getProgramCd().equals("MA") || edbcProcEdg.getProgramCd().equals("ME")) && !pgmsInCv.contains("MA")
								|| (edbcProcEdg.getProgramCd().equals("MC")) && !pgmsInCv.contains("MC")
								|| (edbcProcEdg.getProgramCd().equals("CD")) && !pgmsInCv.contains("CD")
								|| (edbcProcEdg.getProgramCd().equals("TF")) && !pgmsInCv.contains("TF"))
								&& edbcProcEdg.getCreatorInd() != 'C'
								&& edbcProcEdg.getCreatorInd() != 'P'
								&& edbcProcEdg.getAdverseActionAllowedSw() == 'N'
								&& "54".equals(edbcProcEdg.getEdbcActionCd())) {

					tmpTraceId = new Long(edbcProcEdg.getEdgTraceId());
					if (!edbcDropTraceIds.contains(tmpTraceId)) {
						edbcDropTraceIds.add(tmpTraceId); //dropping the segment

						edbcHistoricEDGs.add(edbcProcEdg);
					}
				}

			} // End For
		} //Null Checking


		return traceIds;
	}

	/**
	 * Returns the first authorised EDG with the same number, pay begin timestamp and type of
	 * assistance. It returns null when slot 1 or its array is absent or nothing matches.
	 */
	private EdEligibilityCargo getMatchingAuthEdgForEDM(long edgNum, Timestamp edm, String tpCode) {

		EligDetail authEligDetails = eligDetails[1];

		if (authEligDetails == null)
			return null;

		EdEligibilityCargo[] authEdgList = authEligDetails.getEdEligibilityCargo();

		if (authEdgList == null)
			return null;

		int count = authEdgList.length;

		for (int i = 0; i < count; i++) {

			// Timestamp.equals compares the exact instant including nanoseconds, unlike the
			// day-level DateComparisons used by the callers.
			if (authEdgList[i].getEdgNum() == edgNum && authEdgList[i].getPaymentBegDt().equals(edm)
					&& authEdgList[i].getTypeOfAssistanceCd().equals(tpCode))
				return authEdgList[i];
		}

		return null;
	}

	/**
	 * Returns the trace ids of the unauthorised MA EDGs that should be dropped,
	 * or an empty array if there are none.
	 */
	public long[] detMASegmentsToBeDropped() throws EDBCException {

		List eligIndvs = null;
		EdEligibilityCargo[] edEligCargos;
		EdIndvEligibilityCargo[] edIndvCargos;
		Timestamp tsUnauthPayBegDt = null;
		List unauthEdgs = null;
		ArrayList dropList = new ArrayList();
		EdEligibilityCargo ed = null;
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		int size = 0;
		boolean withdrawTest = false;

		// <MA FAILURE CASES>
		// Only processed in failure mode
		if (bFailMode) {

			// In failure mode the process detail at index 2 and both of its cargo arrays must be
			// non-null.
			edEligCargos = eligDetails[2].getEdEligibilityCargo();

			edIndvCargos = eligDetails[2].getEdIndvEligibilityCargo();

			boolean indvInAuthEdg = false;

			Iterator itr = null;

			Long traceID = null;
			int count = edEligCargos.length;
			long id = 0;

			for (int i = 0; i < count; i++) {

				// Only MA process records with adverse action 'N' and a pay begin on or before the
				// run date go on.
				if (!(edEligCargos[i].getProgramCd().equals("MA"))
						|| !(edEligCargos[i].getAdverseActionAllowedSw() == 'N')
						|| !(DateComparisons.dateLTEQDateInTimestamp(edEligCargos[i].getPaymentBegDt(), tsRunDt))) {
					continue;
				}

				// A record passes if it is AP with result FL, or if it has action 54.
				if (!(edEligCargos[i].getCgStatusCd().equals("AP")
						&& edEligCargos[i].getCgEligRsltCd().equals("FL"))
						&& !((edEligCargos[i].getEdbcActionCd() != null)
								&& edEligCargos[i].getEdbcActionCd().equals("54"))) {
					continue;
				}

				if (edEligCargos[i].getEdgCombineSw() == 'Y' || edEligCargos[i].getCreatorInd() == 'P'
						|| edEligCargos[i].getCreatorInd() == 'C') {
					continue;
				}

				// The individuals of this process EDG are found through its trace id, and each one
				// is looked up among the unauthorised MA groups.
				eligIndvs = getEligIndvs(edEligCargos[i].getEdgTraceId(), edIndvCargos);
				size = eligIndvs.size();

				for (int cnt = 0; cnt < size; cnt++) {

					id = ((Long) eligIndvs.get(cnt)).longValue();

					unauthEdgs = getUnauthEligDetails().getAllUnauthEligibleGroup(id, "MA");

					if (unauthEdgs == null) {
						continue;
					}

					itr = unauthEdgs.iterator();

					while (itr.hasNext()) {
						ed = (EdEligibilityCargo) itr.next();
						if (!ed.getProgramCd().equals("MA")) {
							continue;
						}
						tsUnauthPayBegDt = ed.getPaymentBegDt();
						indvInAuthEdg = isIndvEligInAuthEdgForEDM(tsUnauthPayBegDt, ed.getProgramCd(), edEligCargos[i].getEdgNum(), id);

						/*
						 * individual is matched for an EDM and the pay begin dates are equal:
						 * the EDG segment is flagged for drop
						 */
						if (indvInAuthEdg) {
							// An individual in the authorised EDG only causes a drop when the
							// unauthorised pay begin falls on the same day as the process record.
							if (DateComparisons.dateEqualsDateInTimestamp(tsUnauthPayBegDt, edEligCargos[i].getPaymentBegDt())) {
								traceID = new Long(ed.getEdgTraceId());
								// dropList keeps only the first occurrence of each trace id, in
								// the order found.
								if (!dropList.contains(traceID)) {
									dropList.add(traceID);
								}
							}
						}
					} // inner while

				} // For int cnt
			} //for

		} // End outer If

		unauthEdgs = getUnauthEligDetails().getEdEligibility();

		if (unauthEdgs != null) {
			Iterator itr = unauthEdgs.iterator();
			while (itr.hasNext()) {
				ed = (EdEligibilityCargo) itr.next();
				if (!ed.getProgramCd().equals("MA")) {
					continue;
				}

				tsUnauthPayBegDt = ed.getPaymentBegDt();
			}
		}

		unauthEdgs = getUnauthEligDetails().getEdEligibility();

		// Getting MA program request
		DcCaseProgramCargo dcProgCargo = getProgRequest("MA");

		Timestamp runDt = null;

		runDt = EgDateModule.getEDBCRunDate();

		//withdrawal date of the program; may be null
		Timestamp tsDateToBeCompared = null;
		Timestamp tsProgWithdrawDt = null;

		if (dcProgCargo != null) {
			if (dcProgCargo.getProgStatusCd().equals("AP")) {
				if (withdrawTest) {
					tsProgWithdrawDt = dcProgCargo.getWithdrawDt();
				}
			}
		}

		// This block runs only when a withdrawal date was read for an approved MA program request.
		if (tsProgWithdrawDt != null) {
			if (unauthEdgs != null) {

				Iterator itr = unauthEdgs.iterator();
				Long traceID = null;

				EdEligibilityCargo authEdg = null;

				while (itr.hasNext()) {
					ed = (EdEligibilityCargo) itr.next();
					if (!ed.getProgramCd().equals("MA")) {
						continue;
					}
					tsUnauthPayBegDt = ed.getPaymentBegDt();
					// Only EDGs that allow adverse action and are not mid-month are considered.
					if (!(ed.getAdverseActionAllowedSw() == 'Y') || ed.getMidMonthSw() == 'Y') {
						continue;
					}

					//Search for the matching authorised EG record
					authEdg = getAuthEdEligRecord(ed, true, false);

					//Compare against the later of the run date and the withdrawal date
					if (DateComparisons.dateGTDateInTimestamp(runDt, tsProgWithdrawDt)) {
						tsDateToBeCompared = runDt;
					} else {
						tsDateToBeCompared = tsProgWithdrawDt;
					}

					// EDGs that begin after that date are dropped unless an authorised record
					// exists. Earlier EDGs are dropped only when no authorised record exists and
					// both the CG size and the EDG size are 0.
					if (DateComparisons.dateGTDateInTimestamp(ed.getPaymentBegDt(), tsDateToBeCompared)) {
						if (authEdg != null) {
							continue;
						}

						traceID = new Long(ed.getEdgTraceId());
						if (!dropList.contains(traceID)) {
							dropList.add(traceID);
						}
					} else {
						if (authEdg == null) {
							if (ed.getCgSize() == 0) {

								if (ed.getEdgSize() == 0) {
									traceID = new Long(ed.getEdgTraceId());
									if (!dropList.contains(traceID)) {
										dropList.add(traceID);
									}
								}
							}
						}
					}
				} // while
			} // if unauth edg
		} // program withdraw date

		// The result is never null; callers get a zero-length array when nothing is to be dropped.
		if (dropList.size() > 0) {
			long[] traceIdList = new long[dropList.size()];
			Iterator itr = dropList.iterator();
			int index = 0;

			while (itr.hasNext()) {
				traceIdList[index++] = ((Long) itr.next()).longValue();
			}
			return traceIdList;
		}

		return new long[0];
	}

	/**
	 * Returns the trace ids of the unauthorised MC EDGs that should be dropped,
	 * or an empty array if there are none.
	 */
	public long[] detMCSegmentsToBeDropped() throws EDBCException { //Medicaid

		List eligIndvs = null;
		EdEligibilityCargo[] edEligCargos;
		EdIndvEligibilityCargo[] edIndvCargos;
		Timestamp tsUnauthPayBegDt = null;
		List unauthEdgs = null;
		ArrayList dropList = new ArrayList();
		EdEligibilityCargo ed = null;

		int size = 0;
		long id = 0;
		Long traceID = null;

		// Only processed in failure mode
		if (bFailMode) {

			edEligCargos = eligDetails[2].getEdEligibilityCargo();
			edIndvCargos = eligDetails[2].getEdIndvEligibilityCargo();

			boolean indvInAuthEdg = false;
			Iterator itr = null;

			int count = edEligCargos.length;

			for (int i = 0; i < count; i++) {

				// Unlike MA, MC applies no run-date limit, no action 54 alternative and no creator
				// check.
				if (!(edEligCargos[i].getProgramCd().equals("MC"))
						|| !(edEligCargos[i].getAdverseActionAllowedSw() == 'N')) {
					continue;
				}

				if (!(edEligCargos[i].getCgStatusCd().equals("AP") && edEligCargos[i].getCgEligRsltCd().equals("FL"))) {
					continue;
				}

				if (edEligCargos[i].getEdgCombineSw() == 'Y') {
					continue;
				}

				eligIndvs = getEligIndvs(edEligCargos[i].getEdgTraceId(), edIndvCargos);
				size = eligIndvs.size();
				for (int cnt = 0; cnt < size; cnt++) {
					id = ((Long) eligIndvs.get(cnt)).longValue();

					unauthEdgs = getUnauthEligDetails().getAllUnauthEligibleGroup(id, "MC");
					if (unauthEdgs == null) {
						continue;
					}

					itr = unauthEdgs.iterator();
					while (itr.hasNext()) {
						ed = (EdEligibilityCargo) itr.next();


						if (!ed.getProgramCd().equals("MC")) {
							continue;
						}

						tsUnauthPayBegDt = ed.getPaymentBegDt();
						indvInAuthEdg = isIndvEligInAuthEdgForEDM(tsUnauthPayBegDt, ed.getProgramCd(), edEligCargos[i].getEdgNum(), id);

						if (indvInAuthEdg) {
							if (DateComparisons.dateEqualsDateInTimestamp(tsUnauthPayBegDt, edEligCargos[i].getPaymentBegDt())) {
								traceID = new Long(ed.getEdgTraceId());
								if (!dropList.contains(traceID)) {
									dropList.add(traceID);
								}
							}
						}
					} // while

				} //inner For
			} //for
		} //End outer If

		// The Long ids are copied into a long array in the order they were found.
		if (dropList.size() > 0) {
			long[] traceIdList = new long[dropList.size()];
			Iterator itr = dropList.iterator();
			int index = 0;

			while (itr.hasNext()) {
				traceIdList[index++] = ((Long) itr.next()).longValue();
			}
			return traceIdList;
		}

		return new long[0];
	}

}
