package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;

public class EgUtil {
	private gov.lanvotro.nextgen.business.rules.ed.EligDetail[] eligDetails = null;
	private gov.lanvotro.nextgen.business.rules.eg.UnauthorisedEligDetail unauthEligDetails = null;
	/**
	 * Defaults to ONLINE until setCaseRunMode is called.
	 */
	private String caseRunMode = "ONLINE";
	/**
	 * Static, so one list is shared by every EgUtil instance.
	 */
	private static java.util.List childMATPCodes = new java.util.ArrayList();

	/**
	 * This instance list grows with every denial either getPrev method records and is never
	 * cleared here. Repeated calls on one EgUtil keep adding to it.
	 */
	private java.util.List edbcProcDeniedEDGs = new java.util.ArrayList();

	/**
	 * Finds the unauthorized MA EDGs that are to be dropped.
	 *
	 * @return long[] holding the unauth edgTraceIDs which are to be dropped. Returns an empty array
	 *                if no EDG is to be dropped
	 */
	public long[] detHistMAEdgsToBeDropped() throws gov.lanvotro.nextgen.framework.exception.EDBCException {

		// unauthEligDetails must be set before this call; a null field throws NullPointerException
		// here.
		java.util.List unauthEdgs = unauthEligDetails.getEdEligibility();
		java.util.ArrayList dropList = new java.util.ArrayList();
		long[] traceIdList = null;

		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo unauthEdg = null;
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo authEdg = null;
		java.sql.Timestamp tsUnauthPayBegDt = null;
		java.sql.Timestamp tsClosureDt = gov.lanvotro.nextgen.business.rules.eg.EgDateModule.getClosureDt();

		java.util.Iterator itr = unauthEdgs.iterator();
		Long traceID = null;

        gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo progReq = null;
		java.sql.Timestamp withdrawDt = null;

		while (itr.hasNext()) {

			unauthEdg = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) itr.next();
	        if ((unauthEdg.getCreatorInd() != 'P' &&
	            ! (unauthEligDetails.anyIndvFailingMidmonth(unauthEdg.getEdgTraceId()) ) &&
	            (unauthEdg.getProgramCd().equals("MA") || unauthEdg.getProgramCd().equals("ME") ||
                unauthEdg.getProgramCd().equals("MC")) &&
				unauthEdg.getPriorMedicalCd().equals("P0")
                && !((childMATPCodes.contains(unauthEdg.getTypeOfAssistanceCd()))&& (unauthEdg.getAdverseActionAllowedSw() == 'Y')))
				 &&
                !((childMATPCodes.contains(unauthEdg.getTypeOfAssistanceCd()))&& (unauthEdg.getAdverseActionAllowedSw() == 'Y'))) {
				tsUnauthPayBegDt = unauthEdg.getPaymentBegDt();

				// The comparison is strict, so an EDG whose payment begin equals the closure date
				// is not a drop candidate. A null payment begin throws.
				if (tsUnauthPayBegDt.before(tsClosureDt)) {

					if ((unauthEdg.getTypeOfAssistanceCd().equals("TP08") ||
						unauthEdg.getTypeOfAssistanceCd().equals("TP26") ||
						unauthEdg.getTypeOfAssistanceCd().equals("AMPM")) &&
						unauthEdg.getEdgClosureSw() == 'Y') {

						traceID = new Long(unauthEdg.getEdgTraceId());
						// Each trace id goes into the drop list at most once.
						if ( ! dropList.contains(traceID)) {
							dropList.add(traceID);
						}
						continue;
					}

					// getProgRequestForEDG must return a program request here, since its withdraw
					// date is read without a null check.
					progReq = this.getProgRequestForEDG(unauthEdg);
					withdrawDt = progReq.getWithdrawDt();

					// A null withdraw date never skips the EDG.
					if (withdrawDt != null &&
						gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateGTDateInTimestamp(tsUnauthPayBegDt, withdrawDt)) {
						continue;
					}

					authEdg = this.getAuthEdEligRecord(unauthEdg, true, false);
					if (authEdg != null && 
                        (unauthEdg.getTypeOfAssistanceCd().equals("TP56") || unauthEdg.getTypeOfAssistanceCd().equals("TP32")) ) {
                        if (authEdg.getBenefitAmt()!=unauthEdg.getBenefitAmt()){
                            continue;
                        }
                    }
				}
			}
		}

		// An empty drop list gives a zero-length array, never null.
		if (dropList.size() > 0) {
			traceIdList = new long[dropList.size()];
			itr = dropList.iterator();
			int index = 0;

			while (itr.hasNext()) {
				traceIdList[index++] = ((Long) itr.next()).longValue();
			}
		} else
			traceIdList = new long[0];

		return traceIdList;
	}

	/**
	 * This method is used to return the list of eligible indviduals id for the given edgtraceid.
	 */
	private java.util.List getEligIndvs(long traceId, gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] edIndvEligCargo) {

		java.util.ArrayList eligIndvs = new java.util.ArrayList();
		int iSize = edIndvEligCargo.length;

		for (int i = 0; i < iSize; i++) {
			// Rows count when they belong to the trace id and have group indicator C or
			// participation status EA or EC, compared case-insensitively. An empty array gives an
			// empty list.
			if (edIndvEligCargo[i].getEdgTraceId() == traceId &&
				(edIndvEligCargo[i].getGroupInd() == 'C' ||
				 edIndvEligCargo[i].getEdgPartStatusCd().equalsIgnoreCase("EA") ||
				 edIndvEligCargo[i].getEdgPartStatusCd().equalsIgnoreCase("EC") )) {

				eligIndvs.add(new Long(edIndvEligCargo[i].getIndvId()));
			}
		}

		return eligIndvs;
	}

	public void setCaseRunMode(String mode) {
		caseRunMode = mode;
	}

	private void setPraSw(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo unauthEdEligCargo) {
		int iSize = unauthEligDetails.getEdIndvEligibility().size();

		// EDGs with no case members are left unchanged.
		if (unauthEdEligCargo.getCgSize() == 0) return;

		// The break limits the body to one pass, and it does not run at all when the unauthorised
		// detail has no individual rows.
		for (int i = 0; i < iSize; i++) {

				if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TA10")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				else if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				else if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ECMA")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				else if (unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")) {
					unauthEdEligCargo.setProtResAssessSw('Y');
				}
				break;
		}
	}

	private void setLtcBudgetCd(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo unauthEdEligCargo) {
		// An existing LTC budget code is kept. Only ME or MC EDGs with none get IN.
		if ((unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME") ||
			unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC")) &&
			unauthEdEligCargo.getLtcBudgetCd() == null) {

			unauthEdEligCargo.setLtcBudgetCd("IN");
		}
	}
	/**
	 * This method is used to populate the list of MA EDGs that were denied in
	 * the procehist month
	 * @param indvMonthInfo monthly individual EDG information
	 * @return List containing the trace ids of the EDGs that were denied in procmnth
	 */
	public java.util.List getPrevMADenials(gov.lanvotro.nextgen.business.rules.eg.IndivEdgInfoMonthly indvMonthInfo) throws gov.lanvotro.nextgen.framework.exception.EDBCException {

		java.util.ArrayList denialTrIds = new java.util.ArrayList();

		java.util.List unauthEdgs = unauthEligDetails.getEdEligibility();

		java.util.List unauthEdgIndv = unauthEligDetails.getEdIndvEligibility();

		boolean isCombinedEdgPresent = false;
		isCombinedEdgPresent = isCombinedEdgPresent(unauthEdgs);

		java.util.ArrayList denialEdgNumbers = new java.util.ArrayList();
		java.util.ArrayList approvedProcEDGList = new java.util.ArrayList();

	    java.util.HashSet emaTpCodes = new java.util.HashSet();

	    int count =EDGConstants.EMERGENCY_MA_TOA.length;
	    for (int i =0;i<count;i++)
	    {
	        emaTpCodes.add(EDGConstants.EMERGENCY_MA_TOA[i]);
	    }
	    // These codes, the emergency MA types plus TP56, let a current EDG that begins in an
	    // earlier month still be checked for certification.
	    emaTpCodes.add("TP56");
	    java.sql.Timestamp begDate1 = null;
	    java.sql.Timestamp begDate2 = null;

		int indvSize = unauthEdgIndv.size();
		int eligSize = unauthEdgs.size();

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo edIndv = null;
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edElig = null;

		// proc month details
		EligDetail edbcProcDetails = eligDetails[2];
		if (edbcProcDetails == null) return denialTrIds;

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] edIndvProc = edbcProcDetails.getEdIndvEligibilityCargo();
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo[] edEligCargoProc = edbcProcDetails.getEdEligibilityCargo();
		gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo[] edIndvNotices = edbcProcDetails.getEdIndvNoticeReasonsCargo();

		if (edEligCargoProc == null || edIndvProc == null) return denialTrIds;

		String procTPCode = null;
		String unauthTPCode = null;
		boolean bTP08PendedRetro = false;

		long traceId = 0;
		Long edgNumber = null;
		boolean bRetainDenial = false;
		long indvId = 0;
		boolean bIndvCertified = false;
		long unauthTraceId = 0;
		Long denTraceId = null;
		int k;
		int q;
		int p;
		int edgCount = edEligCargoProc.length;
		int indvCount = 0;
		boolean disabilityPending = false;
		boolean onlyPregnantInGroup = false;
        
		// for each of the denied edgs must check the proc month edgs - MA EDGS
		for (int i = 0; i < edgCount; i++) {
			// skip the EDGs with creator indicator 'P' or 'C'
			if (edEligCargoProc[i].getCreatorInd() == 'P' || edEligCargoProc[i].getCreatorInd() == 'C') {
				continue;
			}

			procTPCode = edEligCargoProc[i].getTypeOfAssistanceCd();
			disabilityPending = isDisabilityPending(edEligCargoProc[i], edIndvNotices);
			onlyPregnantInGroup = isOnlyPregnantIngroup(indvMonthInfo, edEligCargoProc[i], edIndvProc);

			// this is populated for next months check processing
			if ((edEligCargoProc[i].getProgramCd().equals("MA") ||
				 edEligCargoProc[i].getProgramCd().equals("ME")) &&
				edEligCargoProc[i].getCgEligRsltCd().equals("PS") &&
				edEligCargoProc[i].getPriorMedicalCd().equals("P0")) {
				// approvedProcEDGList fills in the same pass that reads it, so
				// isAnyPrevMonthApproved only sees approved EDGs at earlier indices of
				// edEligCargoProc. Reordering the proc month array changes which denials are kept.
				approvedProcEDGList.add(edEligCargoProc[i]);
			}

			// && binds tighter than ||, so under MA or ME this matches a failed non-combined EDG,
			// a pended TP08 that is not pregnant-only, or an ME EDG with pending disability.
			if ((edEligCargoProc[i].getProgramCd().equals("MA") || edEligCargoProc[i].getProgramCd().equals("ME")) &&
				( edEligCargoProc[i].getCgEligRsltCd().equals("FL") &&
				  edEligCargoProc[i].getEdgCombineSw() != 'Y' ||
				  procTPCode.equals("TP08") &&
				  edEligCargoProc[i].getCgStatusCd().equals("PE") && ! onlyPregnantInGroup || edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending
				)
			) {

				if (edEligCargoProc[i].getAdverseActionAllowedSw() == 'N' || edEligCargoProc[i].getMidMonthSw() == 'Y') {
					// remember a pended TP08 or pending disability EDG for the following EDGs
					if (procTPCode.equals("TP08") && edEligCargoProc[i].getVerificationStatusCd().equals("PE") && !onlyPregnantInGroup
							|| edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending) {
						// bTP08PendedRetro carries over between loop iterations. A pended TP08 or
						// disability EDG skipped here makes later pended EDGs be skipped at the
						// next check, until an adverse-action-allowed one clears the flag.
						bTP08PendedRetro = true;
					}
					continue;
				}

				else if (edEligCargoProc[i].getAdverseActionAllowedSw() == 'Y' && (procTPCode.equals("TP08")
						&& edEligCargoProc[i].getVerificationStatusCd().equals("PE")&& !onlyPregnantInGroup || edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending	)) {
					bTP08PendedRetro = false;
				}

				if ((procTPCode.equals("TP08") && edEligCargoProc[i].getCgStatusCd().equals("PE") && ! onlyPregnantInGroup 
						|| edEligCargoProc[i].getProgramCd().equalsIgnoreCase("ME") && disabilityPending) &&
					bTP08PendedRetro) {
					continue;
				}

				// if this is a drop scenario then check all the indviduals who are in the group.
				traceId = edEligCargoProc[i].getEdgTraceId();
				edgNumber = new Long(edEligCargoProc[i].getEdgNum());
				// to detect the denials without any indvs
				bRetainDenial = true;

				if (edEligCargoProc[i].getCgSize() == 0 && edEligCargoProc[i].getEdgSize() == 0) {
					// denialEdgNumbers also fills during this pass. A denial with no case or EDG
					// members is only looked at when an earlier EDG with the same EDG number was
					// already denied; otherwise it is skipped.
					if (denialEdgNumbers.contains(edgNumber)) {
						bRetainDenial = true;
					} else
						continue;
				}

				indvCount = edIndvProc.length;
				// check if any of the indvs are certified in currmnth cases.
				for (k = 0; k < indvCount; k++) {
					// bRetainDenial is reset only once per EDG. After one individual clears it,
					// later rows of the same trace id need an EA or EC status to be checked.
					if (edIndvProc[k].getEdgTraceId() == traceId &&
						(bRetainDenial && indvNotEligibleInProc(edIndvProc[k].getIndvId(), edIndvProc) ||
                        edIndvProc[k].getEdgPartStatusCd().equals("EA") || edIndvProc[k].getEdgPartStatusCd().equals("EC"))) {
						indvId = edIndvProc[k].getIndvId();

						// for this indiv check if he is certified now.
						bIndvCertified = false;
						for (p = 0; p < eligSize; p++) {
							// for this TRID all the individuals are getting checked, even if one of them gets certified then it is fine.
							edElig = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) unauthEdgs.get(p);
							unauthTraceId = edElig.getEdgTraceId();

							begDate1 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edElig.getPaymentBegDt());
							begDate2 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edEligCargoProc[i].getPaymentBegDt());

							// skip if this is a different program - should not be checked
							if (! edElig.getProgramCd().equals("MA") &&
									! edElig.getProgramCd().equals("ME") ||
								! gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateEqualsDateInTimestamp(begDate1, begDate2) ||
								(edElig.getEdgClosureSw() == 'Y' && edElig.getTypeOfAssistanceCd().equals("TP08"))) {
								continue;
							}

							unauthTPCode = edElig.getTypeOfAssistanceCd();
							// case not certified but there is particular EDG incerted
							if ((edElig.getProgramCd().equals("MA") ||
								 edElig.getProgramCd().equals("ME")) && unauthTPCode.equals(procTPCode) && edElig.getEdgNum() == edEligCargoProc[i].getEdgNum() && edElig.getCgSize() == 0 &&
								edElig.getEdgSize() == 0) {
								bIndvCertified = true;
								// no need to retain, this will get added as case Certified
								bRetainDenial = false;
								break;
							}

							else if ((edEligCargoProc[i].getCgStatusCd().equals("PE") && !unauthTPCode.equals(procTPCode)) ||
									 (gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateLTDateInTimestamp(begDate1, begDate2) &&
									  (!edEligCargoProc[i].getTypeOfAssistanceCd().equals("TP08") && !emaTpCodes.contains(unauthTPCode)))) {
								continue;
							}

							// if the current month EDG is cert, and in prev month(proc month), there was
							// a split edg (denial, approval), then current month cert can be ignored which shud
							// retain the denial
							else if ((edElig.getProgramCd().equals("MA") || edElig.getProgramCd().equals("ME")) &&
									 unauthTPCode.equals(procTPCode) && edElig.getEdgNum() == edEligCargoProc[i].getEdgNum() && edEligCargoProc[i].getCgSize() == 0 && edEligCargoProc[i].getEdgSize() == 0 &&
									 edElig.getCgSize() > 0 && edElig.getEdgSize() > 0 &&
									 gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateEqualsDateInTimestamp(edEligCargoProc[i].getPaymentBegDt(), edElig.getPaymentBegDt())) {
								bIndvCertified = true;
								// signifies that there is a split for denial and approval in combined edg
								bRetainDenial = false;
								break;
							}

							// once the edgs are identified then it is sufficient to check the individual approved now
							// so skip the combined eligexcargo
							for (q = 0; q < indvSize; q++) {
								edIndv = (gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo) unauthEdgIndv.get(q);
								if (edIndv.getEdgTraceId() != unauthTraceId || edIndv.getIndvId() != indvId ||
									! (edIndv.getEdgPartStatusCd().equals("EA") ||
										edIndv.getEdgPartStatusCd().equals("EC")))
										continue;

								// found the match
								bIndvCertified = true;

								// if the edg nums are different then it must be that one has other authorized by other
								// so should retain
								if (edElig.getEdgNum() == edEligCargoProc[i].getEdgNum()) {
									bRetainDenial = false;
								}
								break;
							}
							if (bIndvCertified) {
								break;
							}
						}

						// add the traceid and edgnums to the list
						if (bIndvCertified) {
							// no need to worry about this indv, just go to next iteration
							if (bRetainDenial) {
								// certified individual, void only when an earlier approval exists and no combined EDG is present
								if (!this.isAnyPrevMonthApproved(edEligCargoProc[i], approvedProcEDGList) || isCombinedEdgPresent) {
									continue;
								} else {
									denTraceId = new Long(traceId);
									// The trace id, EDG number and proc EDG are added together,
									// once per trace id, so the three lists stay in step.
									if ( ! denialTrIds.contains(denTraceId)) {
										denialTrIds.add(denTraceId);
										denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
										edbcProcDeniedEDGs.add(edEligCargoProc[i]);
									}
									continue;
								}
							}
						}

						// not certified, then this edg and trace id is taken
						else {
								denTraceId = new Long(traceId);
								if ( ! denialTrIds.contains(denTraceId)) {

									denialTrIds.add(denTraceId);
									denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
									edbcProcDeniedEDGs.add(edEligCargoProc[i]);
								}
								continue;
						}
					}
				}
			}
		}
		return denialTrIds;
	}

	/**
	 * This method is used to populate the list of CASHEDGs that were denied in
	 * the procehist month
	 * @return List containing the trace ids of the EDGs that were denied in procmnth
	 */
	public java.util.List getPrevCashDenials() throws gov.lanvotro.nextgen.framework.exception.EDBCException {

		java.util.ArrayList denialTrIds = new java.util.ArrayList();

		java.util.List unauthEdgs = unauthEligDetails.getEdEligibility();

		java.util.List unauthEdgIndv = unauthEligDetails.getEdIndvEligibility();

		java.util.ArrayList denialEdgNumbers = new java.util.ArrayList();
		java.util.ArrayList approvedProcEDGList = new java.util.ArrayList();

		java.sql.Timestamp begDate1 = null;
		java.sql.Timestamp begDate2 = null;

		int indvSize = unauthEdgIndv.size();
		int eligSize = unauthEdgs.size();

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo edIndv = null;
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edElig = null;

		// proc month details
		EligDetail edbcProcDetails = eligDetails[2];
		if (edbcProcDetails == null) return denialTrIds;

		gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo[] edIndvProc = edbcProcDetails.getEdIndvEligibilityCargo();
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo[] edEligCargoProc = edbcProcDetails.getEdEligibilityCargo();

		if (edEligCargoProc == null || edIndvProc == null) return denialTrIds;

		String procTPCode = null;
		String unauthTPCode = null;

		long traceId = 0;
		Long edgNumber = null;
		boolean bRetainDenial = false;
		long indvId = 0;
		boolean bIndvCertified = false;
		long unauthTraceId = 0;
		Long denTraceId = null;
		int k;
		int q;
		int p;
		int edgCount = edEligCargoProc.length;
		int indvCount = 0;

		// for each of the denied edgs must check the proc month edgs - CASH EDGS
		for (int i = 0; i < edgCount; i++) {

			// only TF EDGs without creator indicator 'P' or 'C' are checked
			if (! edEligCargoProc[i].getProgramCd().equals("TF") ||
				edEligCargoProc[i].getCreatorInd() == 'P' || edEligCargoProc[i].getCreatorInd() == 'C') {
				continue;
			}

			procTPCode = edEligCargoProc[i].getTypeOfAssistanceCd();

			// this is populated for next months checks
			if (edEligCargoProc[i].getProgramCd().equals("TF") &&
				edEligCargoProc[i].getCgEligRsltCd().equals("PS")) {
				approvedProcEDGList.add(edEligCargoProc[i]);
			}

			if (edEligCargoProc[i].getProgramCd().equals("TF") &&
				edEligCargoProc[i].getCgEligRsltCd().equals("FL")) {

				// if this is a drop scenario then check all the indviduals who are in the group.
				traceId = edEligCargoProc[i].getEdgTraceId();
				edgNumber = new Long(edEligCargoProc[i].getEdgNum());
				// to detect the denials without any indvs.
				bRetainDenial = true;

				if (edEligCargoProc[i].getCgSize() == 0 && edEligCargoProc[i].getEdgSize() == 0) {

					if (denialEdgNumbers.contains(edgNumber)) {
						bRetainDenial = true;
					} else
						continue;
				}

				indvCount = edIndvProc.length;
				// check if any of the indvs are certified in curmnth.
				for (k = 0; k < indvCount; k++) {
					// While bRetainDenial holds, every row of the trace id is checked whatever its
					// status.
					if (edIndvProc[k].getEdgTraceId() == traceId && (bRetainDenial ||
							edIndvProc[k].getEdgPartStatusCd().equals("EA") || edIndvProc[k].getEdgPartStatusCd().equals("EC"))) {

						indvId = edIndvProc[k].getIndvId();

						// for this indiv check if he is certified now.
						bIndvCertified = false;
						for (p = 0; p < eligSize; p++) {
							// for this TRID all the individuals are getting checked, even if one of them gets certified then it is fine.
							edElig = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) unauthEdgs.get(p);
							unauthTraceId = edElig.getEdgTraceId();

							begDate1 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edElig.getPaymentBegDt());
							begDate2 = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getFirstDayOfDate(edEligCargoProc[i].getPaymentBegDt());

							// skip if this is a different program - should not be checked
							if (!edElig.getProgramCd().equals("TF") ||
								! gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateEqualsDateInTimestamp(begDate1, begDate2) ||
								(edElig.getEdgClosureSw() == 'Y' && edElig.getTypeOfAssistanceCd().equals("TP01"))) {
								continue;
							}

							unauthTPCode = edElig.getTypeOfAssistanceCd();

							if (edEligCargoProc[i].getCgStatusCd().equals("PE") && !unauthTPCode.equals(procTPCode) ||
								gov.lanvotro.nextgen.business.rules.ed.DateComparisons.dateLTDateInTimestamp(begDate1, begDate2) &&
								! edEligCargoProc[i].getTypeOfAssistanceCd().equals("TP01")) {
								continue;
							}

							// once the edgs are identified then it is sufficient to check the individual approved not ends.
							// so skip the combined eligexcargo
							for (q = 0; q < indvSize; q++) {
								edIndv = (gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo) unauthEdgIndv.get(q);

								//this is changed such that EDG in proc month has to be the exact one for which this trace id is sent.
								if (edIndv.getEdgTraceId() != unauthTraceId || edIndv.getIndvId() != indvId ||
									! (edIndv.getEdgPartStatusCd().equals("EA") ||
										edIndv.getEdgPartStatusCd().equals("EC")))
										continue;

								// found the match
								bIndvCertified = true;

								// if edg's are same, don't retain denial, else retain.
								if (edElig.getEdgNum() == edEligCargoProc[i].getEdgNum()) {
									bRetainDenial = false;
								}
								break;
							}
							if (bIndvCertified)
								break;
						}

						// add the traceid and edgnums to the list.
						if (bIndvCertified) {
							// no need to worry about this indv, just go to next iteration.
							if (bRetainDenial) {
								// certified individual, void only when an earlier approval exists
								if (!this.isAnyPrevMonthApproved(edEligCargoProc[i], approvedProcEDGList)) {
									continue;
								} else {
									denTraceId = new Long(traceId);
									// For action code 54 without adverse action allowed no need to void.
									if((edEligCargoProc[i].getEdbcActionCd().equals("54") && (edEligCargoProc[i].getAdverseActionAllowedSw()== 'N'))|| (denialTrIds.contains(denTraceId)))
										continue;

									denialTrIds.add(denTraceId);
									denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
									edbcProcDeniedEDGs.add(edEligCargoProc[i]);
									continue;
								}
							}
						}

						// not certified, then this edg and trace id is taken
						else {
							denTraceId = new Long(traceId);
							// For action code 54 without adverse action allowed no need to void.
							if((edEligCargoProc[i].getEdbcActionCd().equals("54") && (edEligCargoProc[i].getAdverseActionAllowedSw()== 'N'))|| (denialTrIds.contains(denTraceId)))
								continue;

							denialTrIds.add(denTraceId);
							denialEdgNumbers.add(new Long(edEligCargoProc[i].getEdgNum()));
							edbcProcDeniedEDGs.add(edEligCargoProc[i]);
							continue;
						}
					}
				}
			}
		}
		return denialTrIds;
	}

	/**
	 * Tells whether an approved proc month EDG with the same EDG number begins before the given EDG.
	 */
	private boolean isAnyPrevMonthApproved(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edbcProcEDG, java.util.List approvedProcEDGList) {

		java.util.Iterator itr = approvedProcEDGList.iterator();
		gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo edg = null;
		java.sql.Timestamp tsPayBegDate1 = null;

		while (itr.hasNext()) {
			edg = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo) itr.next();
			if (edg.getEdgNum() == edbcProcEDG.getEdgNum()) {
				tsPayBegDate1 = edg.getPaymentBegDt();
				// The comparison is strict, so an approval with the same payment begin does not
				// count as earlier. Both payment begin dates must be non-null.
				if (tsPayBegDate1.before(edbcProcEDG.getPaymentBegDt()))
					return true;
			}
		}
		return false;
	}

}
