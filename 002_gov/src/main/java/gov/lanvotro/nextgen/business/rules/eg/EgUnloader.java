/*
 * Turns the unauthorised eligibility segments (EDGs) computed for one case into final records and
 * writes them to the database. The unloadEDGs path works in a fixed order. It first builds
 * mid-month copies and drops superseded ME segments. It then runs closures and EDG numbering and
 * prunes dummy, denied and TP00 segments. Finally it stamps a transaction id and flags SSI and TMA
 * segments. After that, setUnauthEdgDetails copies the UnauthorisedEligDetail lists into
 * eligDetails[0], and performDBUpdates hands them to EgDataWriter. The other two public paths,
 * unloadEDGCopies and performTriggerSpecificEndProcess, reuse the transaction-id, copy and write
 * steps without the pruning. Every path relies on the collaborators passed in setHelpers, and
 * those helpers share state: each drop edits the same unauthDetails that is later written.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds one case's helpers and intermediate lists. Call the constructor, then setHelpers, and only
 * then any unload method, because every method reads the helper fields.
 */
public class EgUnloader {
	private EgUtil egUtil = null;
	private EgClosures ec = null;
	/**
	 * Indexed by position: slot 0 receives the data to be written, slot 1 is read as the
	 * authorised segments, and slot 2 as the EDBC proc segments.
	 */
	private EligDetail[] eligDetails = null;
	private UnauthorisedEligDetail unauthDetails = null;
	private IndivEdgInfoMonthly indvMonthInfo = null;
	private IndividualIdInfo indvIdInfo = null;
	private EgDateModule egDateModule = null;
	private EgNumberGenerator egNumberGen = null;
	/**
	 * Compared with "CV"; in that mode, fail-mode runs skip the extra historic drops and the
	 * historic trace-id list.
	 */
	private String caseRunMode = null;
	long caseNum = 0;
	private Connection conn = null;
	private EgDataReader edr = null;
	/**
	 * Set from ec inside unloadEDGs and extended in place by processEDBCAction in fail mode.
	 * performDBUpdates passes whatever value it holds to the writer, which is null if unloadEDGs
	 * never ran.
	 */
	private List edbcDeniedEdgs = null;
	private List edbcProcDeniedEDGs = null;
	/**
	 * Filled only through setMUTriggerCodes and applied to unauthDetails during unloadEDGs.
	 */
	private String triggerCodes = null;

	public EgUnloader(long caseNum, String caseRunMode) {
		this.caseNum = caseNum;
		this.caseRunMode = caseRunMode;
	}

	public void setHelpers(EgUtil egUtil, EgClosures ec,
			EligDetail[] eligDetails, UnauthorisedEligDetail unauthDetails,
			IndivEdgInfoMonthly indvEdgInfoMonthly,
			IndividualIdInfo indvIdInfo, EgDateModule egDateModule,
			EgNumberGenerator egNumberGen, EgDataReader edr,
			Connection conn) {
		this.egUtil = egUtil;
		this.ec = ec;
		// The array is taken through FWUtils.arrayCopy, while all other helpers are stored as
		// given and stay shared with the caller.
		this.eligDetails = FWUtils.arrayCopy(eligDetails);
		this.unauthDetails = unauthDetails;
		this.indvMonthInfo = indvEdgInfoMonthly;
		this.indvIdInfo = indvIdInfo;
		this.egDateModule = egDateModule;
		this.egNumberGen = egNumberGen;
		this.conn = conn;
		this.edr = edr;

	}

	public void unloadEDGs(boolean bFailMode, Timestamp[] tsMinMaxMonths,
			EdVerificationChecklistCargo[] edVclCargo, Map answer, String userId)
			throws EDBCException, GenericValidationException,
			FrameworkException, ApplicationException {
		// This relationship view is built from the monthly info and passed to every
		// storeEligibilityDetails call below, so all of them see the same applicant and
		// relationships.
		RelationshipEntity tempRelEntity = new RelationshipEntity();
		tempRelEntity.setIndivEdgInfoMonthly(indvMonthInfo);
		tempRelEntity.setAppIndvId(indvMonthInfo.getApplicantsIndvId());
		tempRelEntity.setRelationshipsCargo(indvMonthInfo.getDcRelationships());
		long[] MATraceIds = new long[0];

		boolean bRunningBatch = false;
		// Batch mode is detected only by the presence of the "BATCH" key; its value is never read.
		if (answer.containsKey("BATCH")) {
			bRunningBatch = true;
		}

		// Mid-month copies are created before any drop or numbering, so the new segments take part
		// in every later step.
		setMidMonthAttributes();

		performPrior3MonthMECheck();

		// When MA or MC is approved without a prior Medicaid code, the historic MA segments chosen
		// by egUtil are removed before closures are decided.
		if (isFMAApproved() || isMCApproved()) {
			MATraceIds = egUtil.detHistMAEdgsToBeDropped();
			unauthDetails.dropSegments(MATraceIds);
		}

		// Only tsMinMaxMonths[1] is read, so the array needs at least two elements.
		boolean closurePerformed = ec.determineClosure(egDateModule,
				tsMinMaxMonths[1], bRunningBatch, answer);

		// Numbers are generated over both the authorised and unauthorised sets; performDBUpdates
		// later writes the new and updated allotment cargos kept by egNumberGen.
		egNumberGen.setEligDetails(eligDetails);
		egNumberGen.setUnauthEligDetails(unauthDetails);
		egNumberGen.generateEDGNum();
		egUtil.storeEligibilityDetails(indvMonthInfo, tempRelEntity,
				egDateModule, indvIdInfo);
		// Gather EDBC Denials, these will be used for dropping MA segments in
		// the next step
		edbcDeniedEdgs = ec.getDenialEdgs();
		edbcProcDeniedEDGs = ec.getEDBCProcDeniedEDGs();
		// A closure adds or changes segments, so the details are stored again to cover them.
		if (closurePerformed) {
			egUtil.storeEligibilityDetails(indvMonthInfo, tempRelEntity,
					egDateModule, indvIdInfo);
		}

		// Action will be performed on EDBC denied EDGs
		// They will be dropped or drops will be retained
		processEDBCAction(bFailMode, tempRelEntity);

		// The transaction id is set after all drops in processEDBCAction, so only segments that
		// survive are stamped.
		long edgTransId = populateEDGTransactionId(bFailMode);

		List historicTraceIds = null;
		String sHisTrList = null;
		// The historic drop trace ids are collected only in fail mode outside a "CV" run;
		// otherwise both values stay null for the writer.
		if (bFailMode && !caseRunMode.equals("CV"))
		{
			historicTraceIds = egUtil.getEdbcDropTraceIds();
			if (historicTraceIds != null && historicTraceIds.size() > 0) {
				sHisTrList = this.getDenialTraceIds(historicTraceIds);
			}
		}

		identifySSIAssociatedMCEdgs();

		// Insert order and trigger codes are set after every drop, on the final segment list.
		unauthDetails.modifyInsertOrder();
		unauthDetails.setSpecialTriggerCodes(triggerCodes);

		// TMA switches are recalculated in fail mode, or whenever unauthDetails already marks the
		// case as potentially TMA eligible.
		if (bFailMode || unauthDetails.isPotentialTMAEligible) {
			setPotentialTMAEligibleSw(unauthDetails, bFailMode);
		}

		// Assign the data in unauthorised eligdetail to structures expected by Data Writer.
		setUnauthEdgDetails(unauthDetails, eligDetails);
		tempRelEntity = null;
		// The time spent writing is put into answer in seconds as a Float; for example, 2500 ms
		// gives 2.5.
		long stDBTime = System.currentTimeMillis();
		performDBUpdates(userId, bFailMode, historicTraceIds, sHisTrList,
				edgTransId, answer);
		answer
				.put(
						"totalDbUpdateTime",
						new Float(
								(float) (System.currentTimeMillis() - stDBTime) / 1000));

	}


	/**
	 * Sets the unauth structures based on the programs that are denied
	 * 
	 */
	public boolean processEDBCAction(boolean bFailMode,
			RelationshipEntity tempRelEntity) throws EDBCException, GenericValidationException {
		// The drops below all edit unauthDetails in sequence, so each later step sees only
		// segments that earlier steps kept.
		long[] MATraceIds = new long[0];
		long[] MCTraceIds = new long[0];

		boolean closureCreated;

		// Fail mode widens the denial lists with earlier MA and cash denials and earlier EDBC proc
		// denials. Both lists must already have been set by unloadEDGs, because they are extended
		// in place.
		if (bFailMode) {

			List retainedMAEDGs = egUtil.getPrevMADenials(indvMonthInfo);
			edbcDeniedEdgs.addAll(retainedMAEDGs);
			List retainedTFEDGs = egUtil.getPrevCashDenials();
			edbcDeniedEdgs.addAll(retainedTFEDGs);

			edbcProcDeniedEDGs.addAll(egUtil.getEDBCProcDeniedEDGs());
		}

		// drop MA segments
		MATraceIds = ec.getMADropTRList();
		// ec may return null or an empty array when it has no MA drops.
		if (MATraceIds != null && MATraceIds.length > 0) {
			unauthDetails.dropSegments(MATraceIds);
		}

		MATraceIds = egUtil.detMASegmentsToBeDropped();
		unauthDetails.dropSegments(MATraceIds);


		MCTraceIds = egUtil.detMCSegmentsToBeDropped();
		unauthDetails.dropSegments(MCTraceIds);

		// The general segment drop runs only in fail mode outside "CV", matching the historic
		// trace-id handling in unloadEDGs.
		if (bFailMode && !caseRunMode.equals("CV")) {
			long[] traceIds = egUtil.detSegmentsToBeDropped();
			unauthDetails.dropSegments(traceIds);
		}

		boolean dropEdgs = false;
		// This is the only step that can make the method return true: the denial-based dummy drop
		// returned at least one trace id.
		if (!ec.getValidMedClosureCreated() && bFailMode) {
			long[] traceIds = dropDummyEdgs(edbcDeniedEdgs);

			unauthDetails.dropSegments(traceIds);
			if (traceIds != null && traceIds.length > 0) {
				dropEdgs = true;
			}
		}

		// Drop all the TP00 s from the unauthorised edg details
		long[] traceIds = dropTP00Edgs();
		// dropTP00Edgs returns null when nothing qualifies, so it is checked before dropping.
		if (traceIds != null) {
			unauthDetails.dropSegments(traceIds);

		}

		// If any of the programs are denied completely then close CGs

		closureCreated = ec.createReqClosures(edbcDeniedEdgs);
		if (closureCreated) {
			egUtil.storeEligibilityDetails(indvMonthInfo, tempRelEntity,
					egDateModule, indvIdInfo);
		}


		// drop the dummy segments if we did not perform any closure.
		boolean didNotPerform = false;
		// Between the two branches, the no-argument dropDummyEdgs runs exactly once for every
		// combination of bFailMode and the valid closure flag.
		if (!bFailMode && !ec.getValidMedClosureCreated()) {
			long[] traceId = dropDummyEdgs();
			unauthDetails.dropSegments(traceId);
			didNotPerform = true;
		}

		if (!didNotPerform) {
			long[] traceId = dropDummyEdgs();
			unauthDetails.dropSegments(traceId);
		}

		// Finally, segments matching historic denials and then EDBC proc denials are removed.
		unauthDetails.dropHistoricDenialMatches(egUtil.getEDBCHistoricDenials());

		unauthDetails.dropEDBCProcDenialMatches(this.edbcProcDeniedEDGs);

		return dropEdgs;
	}



	private boolean isFMAApproved() {
		return isProgramApproved("MA");
	}


	private boolean isMCApproved() {
		return isProgramApproved("MC");
	}


	/**
	 * Scans the program requests and returns true on the first one with the given code whose prior
	 * Medicaid code is null or "P0" and whose status is "AP" or "TN". For example, an MA row with
	 * a null prior code and status TN returns true. An MA row with prior code "P1" is passed over
	 * and the scan continues.
	 */
	private boolean isProgramApproved(String pgmCd) {

		String priorMedCd = null;
		DcCaseProgramCargo[] dcCaseProgramCargo = indvMonthInfo.getDcProgramReq();

		// With no program requests, the result is false.
		if (dcCaseProgramCargo != null) {
			int iSize = dcCaseProgramCargo.length;
			for (int i = 0; i < iSize; i++) {
				if (dcCaseProgramCargo[i].getProgCd().equals(pgmCd)) {
					priorMedCd = dcCaseProgramCargo[i].getPriorMedicaidCd();
					if ((priorMedCd == null || priorMedCd.equals("P0")) && (dcCaseProgramCargo[i].getProgStatusCd().equals("AP") || dcCaseProgramCargo[i].getProgStatusCd().equals("TN"))) {
						return true;
					}
				}
			}
		}

		return false;
	}

	// Populate EdgTransactionId.
	private long populateEDGTransactionId(boolean bFailMode) {
		long transId = 0;

		// Outside fail mode, a fresh id is always taken. In fail mode, the first EDBC proc
		// segment's id is reused, and a new one is fetched only when that id is 0 or no proc
		// segment exists.
		if (!bFailMode) {
			transId = edr.getNewTransactionId();
		} else {
			EligDetail edbcProcDetails = eligDetails[2];
			if (edbcProcDetails != null) {
				EdEligibilityCargo[] edEligCargos = edbcProcDetails.getEdEligibilityCargo();
				if (edEligCargos != null && edEligCargos.length > 0) {
					transId = edEligCargos[0].getEdgTransactionId();
				}

			}
			if (transId == 0) {
				transId = edr.getNewTransactionId();
			}

		}

		// Every remaining unauthorised segment gets the same id, which is also returned for the
		// writer.
		unauthDetails.populateEdgTransactionId(transId);

		return transId;
	}

	/*
	 * The following method assigns the data in unauthorised eligdetail
	 * to structures expected by Data Writer.
	 */
	private void setUnauthEdgDetails(UnauthorisedEligDetail unauthEligDet,
			EligDetail[] eligDetails) {
		// Empty individual notice records are removed first, then each of the six unauthorised
		// lists is turned into an array on eligDetails[0], which the writer reads.
		unauthEligDet.delEmptyIndvNoticeRecords();
		eligDetails[0].setEdEligibilityCargo((EdEligibilityCargo[]) unauthEligDet
				.getEdEligibility().toArray(new EdEligibilityCargo[0]));
		eligDetails[0]
				.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) unauthEligDet
						.getEdIndvEligibility()
						.toArray(new EdIndvEligibilityCargo[0]));
		eligDetails[0]
				.setEdEligNoticeReasonsCargo((EdEligNoticeReasonsCargo[]) unauthEligDet
						.getEdNotices().toArray(
								new EdEligNoticeReasonsCargo[0]));
		eligDetails[0]
				.setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[]) unauthEligDet
						.getEdIndvNotices().toArray(
								new EdIndvNoticeReasonsCargo[0]));
		eligDetails[0].setEdLtcEligDatesCargo((EdLtcEligDatesCargo[]) unauthEligDet
				.getEdLtcDates().toArray(new EdLtcEligDatesCargo[0]));
		eligDetails[0]
				.setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[]) unauthEligDet
						.getEdIndvDateSpecific().toArray(
								new EdIndvDateSpecificCargo[0]));

	}

	/**
	 * Joins the list elements with commas in list order; for example, [101, 205] gives "101,205".
	 * An empty list gives null.
	 */
	private String getDenialTraceIds(List denialEdgs) {
		String sTrList = null;
		if (denialEdgs.size() > 0) {
			StringBuffer sb = new StringBuffer();
			int trCnt = denialEdgs.size();
			for (int t = 0; t < trCnt; t++) {
				sb.append(String.valueOf(denialEdgs.get(t)));
				if (t < (trCnt - 1)) {
					sb.append(",");
				}
			}
			sTrList = sb.toString();
		}
		return sTrList;
	}

	/**
	 * Considers unauthorised closure segments (closure switch 'Y') with TOA TP08, AMPM, TP30 or
	 * TP01. For each denial trace id, it finds the EDBC proc segment with that trace id. It drops
	 * the closure when the EDG numbers match or the payment begin months match. A TF closure is
	 * dropped only if the proc segment has the same program code. Any other closure is kept only
	 * when it is AMPM and the proc segment has CG status and NF result both "PE". The same trace
	 * id can be added once for each matching denial.
	 */
	private long[] dropDummyEdgs(List denialTraceIds) throws EDBCException {

		List unauthEdgs = unauthDetails.getEdEligibility();
		EdEligibilityCargo edg = null;
		EdEligibilityCargo edbcProcEdg = null;
		EdEligibilityCargo[] edbcProcEdgs = eligDetails[2]
				.getEdEligibilityCargo();
		Timestamp payBegDt = null;
		Timestamp procPayBegDt = null;
		ArrayList dropTraceIds = new ArrayList();

		// Any missing input gives an empty array rather than null, so the caller can pass the
		// result straight to dropSegments.
		if (denialTraceIds == null || denialTraceIds.size() == 0
				|| unauthEdgs == null || edbcProcEdgs == null) {
			return new long[0];
		}

		Iterator itr = unauthEdgs.iterator();
		Iterator denialItr = null;
		String unauthPgmCd = null;
		long unauthEdgNum;
		Long traceId = null;

		while (itr.hasNext()) {
			edg = (EdEligibilityCargo) itr.next();
			if ((edg.getTypeOfAssistanceCd().equals("TP08")
					|| edg.getTypeOfAssistanceCd().equals("AMPM")
					|| edg.getTypeOfAssistanceCd().equals("TP30") || edg
					.getTypeOfAssistanceCd().equals("TP01"))
					&& edg.getEdgClosureSw() == 'Y') {
				payBegDt = DateComparisons.getFirstDayOfDate(edg
						.getPaymentBegDt());
				unauthEdgNum = edg.getEdgNum();
				unauthPgmCd = edg.getProgramCd();
				denialItr = denialTraceIds.iterator();
				while (denialItr.hasNext()) {
					// Each element of the denial list must be a Long.
					traceId = (Long) denialItr.next();
					for (int i = 0; i < edbcProcEdgs.length; i++) {
						edbcProcEdg = edbcProcEdgs[i];
						// this is the denial segment in the edbcproc list
						if (edbcProcEdg.getEdgTraceId() == traceId.longValue())
						{

							procPayBegDt = DateComparisons
									.getFirstDayOfDate(edbcProcEdg
											.getPaymentBegDt());

							if (edbcProcEdg.getEdgNum() == unauthEdgNum
									|| DateComparisons
											.dateEqualsDateInTimestamp(payBegDt,
													procPayBegDt)) {
								if (edg.getProgramCd().equalsIgnoreCase("TF")) {

									if (edbcProcEdg.getProgramCd()
											.equalsIgnoreCase(unauthPgmCd)) {

										dropTraceIds.add(new Long(edg
												.getEdgTraceId()));

									}
								} else if (!(edg.getTypeOfAssistanceCd()
										.equalsIgnoreCase("AMPM")
										&& edbcProcEdg.getCgStatusCd()
												.equalsIgnoreCase("PE")
										&& edbcProcEdg.getNfEligRsltCd() != null && edbcProcEdg
										.getNfEligRsltCd()
										.equalsIgnoreCase("PE"))) {


									dropTraceIds.add(new Long(edg
											.getEdgTraceId()));
								}

							}
						}
					}
				}
			}
		}

		// Converts the collected Long ids to a primitive array in the order they were found.
		long[] dropTrList = new long[dropTraceIds.size()];
		itr = dropTraceIds.iterator();
		int count = 0;
		while (itr.hasNext()) {
			dropTrList[count++] = ((Long) itr.next()).longValue();

		}

		return dropTrList;
	}

	/**
	 * Returns the trace ids of every ME segment with TOA TP00, but only when some ME segment with
	 * TOA TA10 or TP14 exists. It returns null when there is no ME segment, no TA10 or TP14, or no
	 * TP00 to drop.
	 */
	private long[] dropTP00Edgs() {
				
		long[] traceIds = null;
		List edCargos = unauthDetails.getEdEligCargoOnPgmCd(
				"ME", false);

		ArrayList alTemp = new ArrayList();
		int iSize = 0;
		EdEligibilityCargo edCargo = null;

		// If no ME EDG exists return
		if (edCargos.size() <= 0) {
			return null;
		}

		// Check whether any TA10 or TP14 ME EDG exists if yes then continue
		// else return
		boolean otherMEExists = false;

		iSize = edCargos.size();
		for (int i = 0; i < iSize; i++) {
			edCargo = (EdEligibilityCargo) edCargos.get(i);

			if (edCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
					"TA10")
					|| edCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"TP14")) {
				otherMEExists = true;
				break;
			}

		}

		if (otherMEExists) {
			// The TP00 search runs over the whole unauthorised list, not only over the ME list
			// fetched above, and filters by program code itself.
			iSize = unauthDetails.getEdEligibility().size();
			for (int i = 0; i < iSize; i++) {
				edCargo = (EdEligibilityCargo) unauthDetails
						.getEdEligibility().get(i);
				if (edCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
						"TP00")
						&& edCargo.getProgramCd().equalsIgnoreCase(
								"ME")) {
					alTemp.add(edCargo);
				}
			}

			/*
			 * Return the trace ids for those ME EDG which have TP00 TOA when a
			 * TA10 or TP14 ME EDG exists.
			 */
			iSize = alTemp.size();
			if (iSize > 0) {
				traceIds = new long[iSize];

				for (int j = 0; j < iSize; j++) {
					traceIds[j] = ((EdEligibilityCargo) alTemp.get(j))
							.getEdgTraceId();
				}
			}

			return traceIds;
		} else {
			return null;
		}
	}

	/**
	 * Examines closure segments with TOA TP08, TP30, TP01 or AMPM. A dummy is dropped when some MA
	 * or ME segment with a different EDG number begins in the same month and the dummy is TP08 or
	 * AMPM. It is also dropped when an open, non-closure TF segment has the same number and month.
	 * It is kept when an MA or ME segment with the same number has a CG size above 0 and the dummy
	 * is TP08. The inner loop also visits the dummy itself.
	 */
	private long[] dropDummyEdgs() throws EDBCException {

		List unauthEdgs = unauthDetails.getEdEligibility();
		EdEligibilityCargo edg = null;
		EdEligibilityCargo unauthEdg = null;
		Timestamp payBegDt = null;
		Timestamp tsPayBegDt = null;
		Timestamp unauthPayBegDt = null;
		ArrayList dropTraceIds = new ArrayList();
		HashMap dummyEDG = new HashMap();

		if (unauthEdgs == null) {
			return new long[0];
		}

		Iterator itr = unauthEdgs.iterator();
		long dummyEdgNum = 0;
		Long edgNumTemp = null;
		boolean bValidClosure = false;
		boolean bDropDummyEDG = false;
		int iSize = 0;

		while (itr.hasNext()) {
			edg = (EdEligibilityCargo) itr.next();
			if ((edg.getTypeOfAssistanceCd().equals("TP08")
					|| edg.getTypeOfAssistanceCd().equals("TP30") || edg
					.getTypeOfAssistanceCd().equals("TP01")
					|| edg.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM"))
					&& edg.getEdgClosureSw() == 'Y') {
				payBegDt = DateComparisons.getFirstDayOfDate(edg
						.getPaymentBegDt());
				dummyEdgNum = edg.getEdgNum();
				edgNumTemp = new Long(dummyEdgNum);
				// Once a dummy is dropped, its EDG number and month are remembered. A later dummy
				// with that number and a later payment begin month is dropped straight away: for
				// example, after a dropped March dummy for EDG 7, an April dummy for EDG 7 is
				// dropped without the checks below.
				if (dummyEDG.get(edgNumTemp) != null) {
					tsPayBegDt = (Timestamp) dummyEDG.get(edgNumTemp);
					if (DateComparisons.dateGTDateInTimestamp(payBegDt,
							tsPayBegDt)) {
						dropTraceIds.add(new Long(edg.getEdgTraceId()));
						continue;
					}
				}

				iSize = unauthEdgs.size();
				bValidClosure = false;
				bDropDummyEDG = false;
				for (int i = 0; i < iSize; i++) {
					unauthEdg = (EdEligibilityCargo) unauthEdgs.get(i);
					// A medical EDG with another EDG number in the same month
					// drops the dummy
					unauthPayBegDt = DateComparisons
							.getFirstDayOfDate(unauthEdg.getPaymentBegDt());
					if ((unauthEdg.getProgramCd().equals("MA") || unauthEdg
							.getProgramCd().equals("ME"))
							&& unauthEdg.getEdgNum() != dummyEdgNum
							&& DateComparisons.dateEqualsDateInTimestamp(
									payBegDt, unauthPayBegDt)
							&& (edg.getTypeOfAssistanceCd().equals("TP08") || edg.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM")))
					{
						bDropDummyEDG = true;
					}

					// An open, non-closure TF EDG with the same number and
					// month drops the dummy
					if (unauthEdg.getProgramCd().equals("TF")
							&& (unauthEdg.getPaymentEndDt() == null)
							&& unauthEdg.getEdgClosureSw() != 'Y'
							&& DateComparisons.dateEqualsDateInTimestamp(
									payBegDt, unauthPayBegDt)
							&& unauthEdg.getEdgNum() == dummyEdgNum) {
						bDropDummyEDG = true;
					}

					// If the MA program is approved and the dummy TP08 EDG has
					// CG segments
					// then the dummy is not dropped

					if ((unauthEdg.getProgramCd().equals("MA") || unauthEdg
							.getProgramCd().equals("ME"))
							&& edg.getTypeOfAssistanceCd().equals("TP08")
							&& unauthEdg.getEdgNum() == dummyEdgNum
							&& unauthEdg.getCgSize() > 0) {
						bValidClosure = true;
					}
				}

				// Only a dropped dummy is recorded in the map, so a kept one never triggers the
				// shortcut above.
				if (bDropDummyEDG && !bValidClosure) {
					dummyEDG.put(edgNumTemp, payBegDt);
					dropTraceIds.add(new Long(edg.getEdgTraceId()));
				}
			}
		}
		long[] dropTrList = new long[dropTraceIds.size()];
		itr = dropTraceIds.iterator();
		int count = 0;
		while (itr.hasNext()) {
			dropTrList[count++] = ((Long) itr.next()).longValue();

		}

		return dropTrList;
	}

	/**
	 * Recalculates the unauthorised EDG copies and writes them to the database.
	 */
	public void unloadEDGCopies(boolean bFailMode, String userId,
			List traceIdList, Map answer) throws EDBCException, GenericValidationException {

		// Recomputes per-segment attributes in place before writing: activity type, reprocess
		// switch, CG and EDG sizes, adult ("EA") and child ("EC") counts, and creator indicator
		// 'Y'.
		int iSize = unauthDetails.getEdEligibility().size();

		EdEligibilityCargo unauthEdEligCargo = null;

		long traceId = 0L;

		for (int i = 0; i < iSize; i++) {
			unauthEdEligCargo = (EdEligibilityCargo) unauthDetails
					.getEdEligibility().get(i);

			// Set Activity Type for the EDG segment
			egUtil.setEdActivityType(unauthEdEligCargo, egDateModule);

			egUtil.setReprocessSw(unauthEdEligCargo);

			// get sum count for cg and edg
			traceId = unauthEdEligCargo.getEdgTraceId();

			unauthEdEligCargo.setCgSize(egUtil.calcCgSize(traceId));
			unauthEdEligCargo.setEdgSize(egUtil.calcEdgSize(traceId));

			unauthEdEligCargo.setCountOfCgAdults(egUtil
					.calcAdultOrChildInCG(traceId, "EA"));
			unauthEdEligCargo.setCountOfCgChild(egUtil.calcAdultOrChildInCG(
					traceId, "EC"));

			unauthEdEligCargo.setCreatorInd('Y');

		}

		// Unlike performDBUpdates, this path writes no EDG number allotments and no shorten-FS
		// updates.
		long edgTransactionId = populateEDGTransactionId(bFailMode);

		// Assign the data in unauthorised eligdetail to structures expected by Data Writer.
		setUnauthEdgDetails(unauthDetails, eligDetails);

		EgDataWriter egDataWriter = new EgDataWriter(eligDetails[0], userId,
				conn, edgTransactionId, eligDetails[2], egUtil.getSP014trigger());

		// With trace ids, the overload that takes the list is used, with null for historic ids;
		// with an empty list, the shorter overload is used. A null list throws.
		if (traceIdList.size() > 0) {
			egDataWriter.writeEGResultsToDataBase(bFailMode, caseNum,
					traceIdList, null, indvMonthInfo, unauthDetails,
					eligDetails[2], answer);
		} else {
			egDataWriter.writeEGResultsToDataBase(bFailMode, caseNum,
					indvMonthInfo, unauthDetails, eligDetails[2], answer);
		}

	}

	/*
	 * Sets the mid month attributes for new EDGs processing
	 */
	private void setMidMonthAttributes() throws GenericValidationException,
			EDBCException {

		// Get Unsaved EDGs
		List unauthEdgs = unauthDetails.getEdEligibility();

		// For each unauthorised mid-month segment and each mid-month individual on it, the
		// matching authorised segment is found. That segment is reused from, or copied into, the
		// unauthorised set, and the individual's attributes are moved onto it.
		List unauthEdIndv = unauthDetails.getEdIndvEligibility();

		// The loops run over snapshots, so records added to unauthDetails during the loop, such as
		// the notice appended in updateMidmonthAttributes, are not visited.
		ArrayList itrEDGCopy = new ArrayList(unauthEdgs);
		ArrayList itrIndvEDGCopy = new ArrayList(unauthEdIndv);

		if (unauthEdgs == null) {

			return;
		}

		Iterator edItr = itrEDGCopy.iterator();

		Iterator edIndvItr = null;

		EdEligibilityCargo unauthEdg = null;
		EdIndvEligibilityCargo unauthIndv = null;

		List targetEdgs = new ArrayList();
		EdEligibilityCargo authEdg = null;
		long curAuthTraceId = 0;
		boolean bFailIndv = false;
		EdEligibilityCargo curAuthEdg = null;
		String authTpCode = null;
		EdEligibilityCargo linkedCCEdg = null;

		long unauthTraceId = 0;

		while (edItr.hasNext()) {
			unauthEdg = (EdEligibilityCargo) edItr.next();
			unauthTraceId = unauthEdg.getEdgTraceId();

			if (unauthEdg.getMidMonthSw() == 'Y') {

				edIndvItr = itrIndvEDGCopy.iterator();

				while (edIndvItr.hasNext()) {

					unauthIndv = (EdIndvEligibilityCargo) edIndvItr.next();

					if (unauthIndv.getEdgTraceId() == unauthTraceId
							&& unauthIndv.getMidMonthSw() == 'Y') {
						// found an indv w/midmonth
						// find same midmonth on auth side
						authEdg = egUtil.getAuthEdEligRecord(unauthIndv
								.getRefEdgTraceId(), unauthEdg
								.getPaymentBegDt());

						// An individual with no authorised segment for the reference trace id and
						// payment begin date is skipped.
						if (authEdg == null) {

							continue;
						}
						authTpCode = authEdg.getTypeOfAssistanceCd();

						// An unauthorised segment with the authorised EDG number and the same
						// record begin date is reused. Only when none exists is the authorised
						// segment cloned under a new trace id.
						curAuthEdg = unauthDetails.getEdEligCargo(authEdg
								.getEdgNum(), unauthEdg.getRecBeginDt());

						// bFailIndv is true in both branches; updateMidmonthAttributes may still
						// clear it from the individual's potential eligibility date.
						bFailIndv = true;

						if (curAuthEdg == null) {
							curAuthTraceId = egUtil.getNewEdgTraceId();
							curAuthEdg = createEdgCopy(authEdg, unauthEdg,
									curAuthTraceId);
							bFailIndv = true;

						} else {
							curAuthTraceId = curAuthEdg.getEdgTraceId();
						}
						updateMidmonthAttributes(curAuthTraceId, curAuthEdg,
								unauthIndv, bFailIndv);

						// The target is pointed back at the mid-month unauthorised segment it came
						// from.
						curAuthEdg.setReferenceEdgTraceId(unauthTraceId);

						targetEdgs.add(curAuthEdg);

						// For TP14 and ME waiver TOAs, the linked CC segment is handled the same
						// way: it is taken first from the unauthorised set, otherwise cloned from
						// the authorised set, and skipped if neither has one.
						if (authTpCode.equals("TP14")
								|| EDGConstants.ME_WAIVER_TOA_LIST
										.contains(authTpCode)) {
							// there can be multiple EDGs with the same TP
							// Code the date matching unauth EDG is chosen
							linkedCCEdg = getLinkedCCEDG(authTpCode, unauthEdg
									.getRecBeginDt());

							if (linkedCCEdg == null) {

								linkedCCEdg = getAuthLinkedCCEDG(authTpCode,
										unauthEdg.getRecBeginDt());

								curAuthTraceId = egUtil.getNewEdgTraceId();

								if (linkedCCEdg != null)
								{
									linkedCCEdg = createEdgCopy(linkedCCEdg,
											unauthEdg, curAuthTraceId);
									bFailIndv = true;
								}
							} else {

								curAuthTraceId = linkedCCEdg.getEdgTraceId();

							}
							if (linkedCCEdg != null) {

								updateMidmonthAttributes(curAuthTraceId,
										linkedCCEdg, unauthIndv, bFailIndv);

								targetEdgs.add(linkedCCEdg);

							}
						}

					}
				}
			}

		} // For all unauth EDGs

		// Group adverse action switches are updated only after all copies exist; a target can
		// appear more than once in the list.
		Iterator targetEdgItr = targetEdgs.iterator();
		while (targetEdgItr.hasNext()) {

			unauthDetails
					.updateGroupAdverseActionSw((EdEligibilityCargo) targetEdgItr
							.next());
		}

	}

	private EdEligibilityCargo createEdgCopy(EdEligibilityCargo sourceEdg,
			EdEligibilityCargo indvsNewEdg,long newTraceId) throws GenericValidationException, EDBCException {
		// The clone spans from the first of the month of the new segment's payment begin to its
		// payment end; for example, a begin date of 15 March gives 1 March. It is then given the
		// new trace id and a create sequence.
		EgCopyUtil egCopier = new EgCopyUtil('M',
				eligDetails, unauthDetails, egDateModule);
		Timestamp[] tsPaymentDates = new Timestamp[2];
		tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(indvsNewEdg
				.getPaymentBegDt());
		tsPaymentDates[1] = indvsNewEdg.getPaymentEndDt();
		EdEligibilityCargo clonedEdg = egCopier.cloneEDG(tsPaymentDates,
				sourceEdg);
		egUtil.setCreateSeqAndTraceID(clonedEdg, newTraceId);
		return clonedEdg;
	}

	/**
	 * @throws EDBCException 
	 * 
	 */
	private void updateMidmonthAttributes(long targetTraceId,
			EdEligibilityCargo targetEdg, EdIndvEligibilityCargo sourceIndv,
			boolean bFailIndv) throws EDBCException {

		// The individual and notice records are looked up on the target trace id, not on the
		// source segment.
		long targetIndvId = sourceIndv.getIndvId();

		EdIndvEligibilityCargo targetIndvCargo = unauthDetails.getEdIndvCargo(
				targetTraceId, targetIndvId);

		EdIndvNoticeReasonsCargo targetIndvNoticeCargo = unauthDetails
				.getEdIndvNoticeCargo(targetTraceId, targetIndvId);
		// Adverse action is allowed on the target individual. If a potential eligibility begin
		// date exists, the individual fails only when the day before it falls before the target
		// payment begin. For example, with a target beginning 1 April, a potential begin of 10
		// April gives 9 April, so the individual does not fail. A potential begin of 1 April gives
		// 31 March, so the individual fails.
		if (targetIndvCargo != null) {
			targetIndvCargo
					.setAdverseActionAllowedSw('Y');

			Timestamp tsPotEligBegDt = sourceIndv.getPotentialEligBegDt();
			if (tsPotEligBegDt != null) {

				Timestamp tsPotEligEndDt = DateComparisons.subDays(
						tsPotEligBegDt, 1);

				if (DateComparisons.dateGTEQDateInTimestamp(tsPotEligEndDt,
						targetEdg.getPaymentBegDt())) {
					bFailIndv = false;
				} else {
					bFailIndv = true;
				}
			}

			// Links the two records both ways: the target points at the source segment, and the
			// source points at the target.
			targetIndvCargo.setRefEdgTraceId(sourceIndv.getEdgTraceId());
			sourceIndv.setRefEdgTraceId(targetTraceId);

		}
		// A failed individual gets group "E" and results "FL". Only "EA" and "EC" members move to
		// "OA" and "OC" and are taken out of the adult or child count and the CG size; other part
		// statuses keep their counts.
		if (bFailIndv && targetIndvCargo != null) {
			targetIndvCargo.setGroupInd('E');

			targetIndvCargo.setNfEligRsltCd("FL");
			targetIndvCargo.setEligRsltCd("FL");
			String partStCd = targetIndvCargo.getPartStatusCd();

			if (partStCd.equals("EA")) {
				targetIndvCargo.setPartStatusCd("OA");
				targetIndvCargo.setEdgPartStatusCd("OA");
				targetEdg.setCountOfCgAdults(targetEdg.getCountOfCgAdults()
						.intValue() - 1);
				targetEdg.setCgSize(targetEdg.getCgSize() - 1);
			} else if (partStCd.equals("EC")) {
				targetIndvCargo.setPartStatusCd("OC");
				targetIndvCargo.setEdgPartStatusCd("OC");
				targetEdg.setCountOfCgChild(targetEdg.getCountOfCgChild()
						.intValue() - 1);
				targetEdg.setCgSize(targetEdg.getCgSize() - 1);
			}

		}

		// A notice record is created and appended when missing. It gets reason "EL0125" whether or
		// not the individual failed, with the case number taken from the target individual or, if
		// there is none, from the source.
		if (targetIndvNoticeCargo == null) {
			targetIndvNoticeCargo = new EdIndvNoticeReasonsCargo();
			unauthDetails.getEdIndvNotices().add(targetIndvNoticeCargo);
		}
		targetIndvNoticeCargo.setCaseNum(targetIndvCargo != null ? targetIndvCargo
				.getCaseNum() : sourceIndv.getCaseNum());
		targetIndvNoticeCargo.setEdgTraceId(targetTraceId);
		targetIndvNoticeCargo.setIndvId(targetIndvId);
		targetIndvNoticeCargo.setFailureReasonCode("EL0125");

	}

	/**
	 * Get the LinkedCC EDG from the unauthorised list
	 * 
	 * @throws EDBCException 
	 */
	private EdEligibilityCargo getLinkedCCEDG(String tpCode,
			Timestamp tsPaymentBeginDt) throws EDBCException {

		// Looks up an unauthorised segment by the CC TOA codes linked to the given code and the
		// given begin date.
		return unauthDetails.getEdEligCargo(
				EDGConstants.ME_CC_LINKED_TOA.getLinkedCCTPCodes(tpCode),
				tsPaymentBeginDt);

	}

	private EdEligibilityCargo getAuthLinkedCCEDG(String tpCode,
			Timestamp tsRecBeginDt) throws EDBCException {
		// Returns the first authorised segment whose TOA is one of the linked CC codes and whose
		// record period covers the date: the record begin is on or before the date, and the record
		// end is absent or after it. For example, a record ending 1 March does not cover 1 March.
		String[] tpCodes = EDGConstants.ME_CC_LINKED_TOA
				.getLinkedCCTPCodes(tpCode);

		if (tpCodes == null) {
			return null;
		}
		HashSet tpCodeSet = new HashSet();

		for (int i = 0; i < tpCodes.length; i++) {
			tpCodeSet.add(tpCodes[i]);
		}

		EligDetail authEligDetails = eligDetails[1];

		if (authEligDetails == null) {
			return null;
		}

		EdEligibilityCargo[] authEdElig = authEligDetails
				.getEdEligibilityCargo();

		for (int i = 0; i < authEdElig.length; i++) {

			if (tpCodeSet.contains(authEdElig[i].getTypeOfAssistanceCd())
					&& DateComparisons.dateLTEQDateInTimestamp(authEdElig[i]
							.getRecBeginDt(), tsRecBeginDt)
					&& (authEdElig[i].getRecEndDt() == null || DateComparisons
							.dateGTDateInTimestamp(authEdElig[i].getRecEndDt(),
									tsRecBeginDt))) {
				return authEdElig[i];
			}
		}
		return null;

	}

	/**
	 * For each ME segment with TOA TA27, a higher-order Medicaid check runs first. If that check
	 * returns ids led by this segment's own trace id, only this segment is dropped. If it returns
	 * ids led by another segment, nothing is dropped. If it returns nothing, the lower-order
	 * Medicaid segments are dropped instead. All drops happen together after the scan, so the
	 * iterated list is not changed mid-loop.
	 */
	private void performPrior3MonthMECheck() throws EDBCException {

		// Select all the EDGs on ME Program
		Iterator itr = unauthDetails.getEdEligibility().iterator();

		EdEligibilityCargo edElig = null;
		long[] dropTraceIds = null;
		ArrayList dropList = new ArrayList();

		while (itr.hasNext()) {
			edElig = (EdEligibilityCargo) itr.next();
			if (edElig.getProgramCd().equals("ME")
					&& edElig.getTypeOfAssistanceCd().equals("TA27"))
			{
				dropTraceIds = unauthDetails
						.checkForMedicaidEdgHigherInOrder(edElig);

				if (dropTraceIds != null && dropTraceIds.length > 0) {
					// only drop when the selected ME segment itself is
					// returned
					if (dropTraceIds[0] == edElig.getEdgTraceId())
					{
						dropList.add(new Long(dropTraceIds[0]));
					}

				} else { // Add the trace ids of the lower order medicaid
							// EDGs into the dropList
					dropList.addAll(unauthDetails
							.checkForMedicaidEdgLowerInOrder(edElig));

				}

			}
		} // while

		if (dropList.isEmpty()) {
			return;
		}

		Iterator dropListItr = dropList.iterator();
		dropTraceIds = new long[dropList.size()];
		int i = 0;
		while (dropListItr.hasNext()) {
			dropTraceIds[i++] = ((Long) dropListItr.next()).longValue();
		}

		unauthDetails.dropSegments(dropTraceIds);

	}

	/**
	 * Flags TP23/TP24 MC EDGs that share an individual and begin month with an
	 * SSI EDG under ME.
	 * 
	 * @throws EDBCException 
	 */
	private void identifySSIAssociatedMCEdgs() throws EDBCException {

		// Returns when unauthDetails is null or has no segments.
		if (unauthDetails == null || unauthDetails.getEdEligibility().isEmpty()) {
			return;
		}

		Iterator itrSSI = unauthDetails.getEdEligibility().iterator();
		EdEligibilityCargo ssiEDG = null;
		EdEligibilityCargo mcEDG = null;
		long SSIEdgTraceId = 0;
		List ssiIndvList = null;

		// Get all MC Edgs and the corresponding indvs
		List MCEdgList = unauthDetails.getEdEligibility("MC");
		List MCIndvList = unauthDetails.getEdIndvEligibility(MCEdgList);

		Iterator mcIndvItr = null;
		Iterator mcEdgItr = null;
		Timestamp tsSSIRecBegDt = null;
		EdIndvEligibilityCargo mcIndvCargo = null;
		long mcEdgTraceId = 0;
		String tpCode = null;

		while (itrSSI.hasNext()) {
			ssiEDG = (EdEligibilityCargo) itrSSI.next();
			// Only ME segments with an SSI TOA code act as the SSI side.
			if (!ssiEDG.getProgramCd().equals("ME")
					|| !EgUtil.isSSITPcode(ssiEDG.getTypeOfAssistanceCd())) {
				continue;
			}
			SSIEdgTraceId = ssiEDG.getEdgTraceId();
			ssiIndvList = unauthDetails.getIndvIdList(SSIEdgTraceId);
			tsSSIRecBegDt = ssiEDG.getRecBeginDt();

			mcEdgItr = MCEdgList.iterator();

			while (mcEdgItr.hasNext()) {
				mcEDG = (EdEligibilityCargo) mcEdgItr.next();
				tpCode = mcEDG.getTypeOfAssistanceCd();
				// An MC segment qualifies when its TOA is TP23 or TP24, it is not already flagged
				// or has no associated trace id, and its record begin month matches the SSI
				// segment's.
				if ((tpCode.equals("TP23") || tpCode
						.equals("TP24"))
						&& (mcEDG.getEdgSsiSw() != 'Y'
						|| mcEDG.getAssociatedEdgTraceId() == 0)
						&& DateComparisons
								.dateEqualsDateInTimestamp(DateComparisons
										.getFirstDayOfDate(tsSSIRecBegDt),
										DateComparisons
												.getFirstDayOfDate(mcEDG
														.getRecBeginDt()))) {
					mcEdgTraceId = mcEDG.getEdgTraceId();
					mcIndvItr = MCIndvList.iterator();

					// Check whether the SSI Indv list contains the MC
					// Indv.
					while (mcIndvItr.hasNext()) {
						mcIndvCargo = (EdIndvEligibilityCargo) mcIndvItr.next();
						// The individual must belong to this MC segment and appear in the SSI
						// segment's individual list, which must hold Long values for contains to
						// match. One shared individual is enough to set the flag.
						if (mcIndvCargo.getEdgTraceId() == mcEdgTraceId
								&& ssiIndvList.contains(new Long(mcIndvCargo
										.getIndvId()))) {
							mcEDG.setEdgSsiSw('Y');
							break;
						}
					}

				}
			}
		}
	}

	// Processing for Unauthorised Batch Trigger

	public void performTriggerSpecificEndProcess(String triggerCd,
			String userId, Map answer) throws EDBCException, GenericValidationException {
		/*
		 * Write the processed information into the database.
		 */
		RelationshipEntity tempRelEntity = new RelationshipEntity();
		// Covers the trigger-only path: numbering, storing, a fresh transaction id, the CMA group
		// number and the given trigger code, without any drops or closures, and with no historic
		// ids passed to the write.
		tempRelEntity.setIndivEdgInfoMonthly(indvMonthInfo);
		tempRelEntity.setAppIndvId(indvMonthInfo.getApplicantsIndvId());
		tempRelEntity.setRelationshipsCargo(indvMonthInfo.getDcRelationships());

		egNumberGen.setEligDetails(eligDetails);
		egNumberGen.setUnauthEligDetails(unauthDetails);
		egNumberGen.generateEDGNum();
		egUtil.storeEligibilityDetails(indvMonthInfo, tempRelEntity,
				egDateModule, indvIdInfo);
		long edgTransId = populateEDGTransactionId(false);

		egUtil.setCmaGroupNum();

		unauthDetails.setSpecialTriggerCodes(triggerCd);

		// Assign the data in unauthorised eligdetail to structures expected by Data Writer.
		setUnauthEdgDetails(unauthDetails, eligDetails);
		tempRelEntity = null;
		performDBUpdates(userId, false, null, null, edgTransId, answer);

	}

	private void performDBUpdates(String userId, boolean bFailMode,
			List historicTraceIds, String sHisTrList, long edgTransId, Map answer)
			throws EDBCException, GenericValidationException {
		// Writes new EDG number allotments and then updates existing ones before the eligibility
		// results. It then applies the shorten-FS changes, if any, through the same writer.
		EgDataWriter egDataWriter = new EgDataWriter(eligDetails[0], userId,
				conn, edgTransId, eligDetails[2], egUtil.getSP014trigger());
		egDataWriter.writeEdEdgNumberAllotment(egNumberGen.getNewEdgNumCargos());
		egDataWriter.updateEdEdgNumberAllotment(egNumberGen
				.getUpdatedEdgNumCargos());

		// Write the data to the database
		egDataWriter.writeEGResultsToDataBase(bFailMode, caseNum,
				edbcDeniedEdgs, historicTraceIds, indvMonthInfo, unauthDetails,
				eligDetails[2], answer);

		EdEligibilityCargo[] updatedFSCargo = getUpdatedCargoforShortenFS();

		if (updatedFSCargo != null && updatedFSCargo.length > 0) {
			egDataWriter.UpdateCargoforShortenFS(updatedFSCargo);
		}

		unauthDetails.getEdEligibility();

	}

	public void setMUTriggerCodes(String triggerCodes) {
		// Must be called before unloadEDGs for the codes to reach unauthDetails.
		this.triggerCodes = triggerCodes;
	}

	private void setPotentialTMAEligibleSw(UnauthorisedEligDetail unauthDetails,
			boolean bFailMode) throws EDBCException, GenericValidationException {
		// Sets the potential TMA switch on unauthorised TP07 segments that are open, have CG size
		// 0, and have a payment begin on or after the first day of the month after their estimated
		// eligibility end. For example, an estimated end of 15 June needs a payment begin of 1
		// July or later.
		int unAuthEdgsSize = 0;
		EdEligibilityCargo edElig = null;

		boolean potentialTMAPSw = false;

		List unauthEdgLst = unauthDetails.getEdEligibility();
		if (unauthEdgLst != null) {
			unAuthEdgsSize = unauthEdgLst.size();
		}

		EdEligibilityCargo[] edbcProcEdgs = eligDetails[2]
				.getEdEligibilityCargo();
		EdEligibilityCargo[] authEdgs = eligDetails[1]
				.getEdEligibilityCargo();

		if (bFailMode && edbcProcEdgs != null && edbcProcEdgs.length > 0) {

			for (int j = 0; j < edbcProcEdgs.length; j++) {
				if (edbcProcEdgs[j].getTypeOfAssistanceCd().equals(
						"TP07")
						&& edbcProcEdgs[j].getEstimatedEligEndDt() != null
						&& DateComparisons.dateGTEQDateInTimestamp(edbcProcEdgs[j]
								.getPaymentBegDt(), DateComparisons
								.getFirstDayOfNextMonth(edbcProcEdgs[j]
										.getEstimatedEligEndDt()))
						&& edbcProcEdgs[j].getPotentialTmapEligSw() != '\0'
						&& edbcProcEdgs[j].getPotentialTmapEligSw() == 'Y') {
					potentialTMAPSw = true;
				}
			}
		}

		// The unauthorised TP07 EDGs are always checked
		potentialTMAPSw = true;
		if (potentialTMAPSw) {
			for (int i = 0; i < unAuthEdgsSize; i++) {
				edElig = (EdEligibilityCargo) unauthEdgLst.get(i);

				if (edElig.getTypeOfAssistanceCd().equals("TP07")
						&& edElig.getEstimatedEligEndDt() != null
						&& DateComparisons.dateGTEQDateInTimestamp(edElig
								.getPaymentBegDt(), DateComparisons
								.getFirstDayOfNextMonth(edElig
										.getEstimatedEligEndDt()))
						&& edElig.getCgSize() == 0
						&& edElig.getPaymentEndDt() == null
						&& authEdgs != null && authEdgs.length > 0) {
					// PotentialTMAPEligibleSw is set to N only when the
					// authorised MA TP07 is open and TN
					for (int k = 0; k < authEdgs.length; k++) {
						// Only the first authorised MA TP07 segment decides the value: 'N' if it
						// is open with CG status "TN", otherwise 'Y'. With no such segment, the
						// switch is left as it is.
						if (authEdgs[k].getProgramCd().equalsIgnoreCase(
								"MA")
								&& authEdgs[k].getTypeOfAssistanceCd().equals(
										"TP07")) {
							if (authEdgs[k].getPaymentEndDt() == null
									&& authEdgs[k].getCgStatusCd()
											.equalsIgnoreCase("TN")) {
								edElig
										.setPotentialTmapEligSw('N');
								break;
							} else {
								edElig
										.setPotentialTmapEligSw('Y');
								break;
							}
						}
					}
				}
			}

		}

	}

	/*
	 * ShortenFS: when the latest open authorised FS segment begins after the
	 * latest open unauthorised one, returns the updated authorised FS cargos.
	 */
	private EdEligibilityCargo[] getUpdatedCargoforShortenFS()
			throws EDBCException, GenericValidationException {
		// Edits authorised cargos in eligDetails[1] in place. It returns those changed cargos only
		// when both the current-indicator step and the reopen step below changed something, and
		// null otherwise.
		List unauthEligcargo = unauthDetails.getEdEligibility();
		List returnedglist = new ArrayList();
		EdEligibilityCargo[] returnCargos = null;
		EdEligibilityCargo unauthedg = null;
		Timestamp tsMaxAuthMonth = null;
		Timestamp tsMaxUnauthMonth = null;
		boolean setCurrentEligInd = false;
		boolean setEndDatenull = false;

		Timestamp tsTemp = null;

		EdEligibilityCargo[] authEligcargo = eligDetails[1]
				.getEdEligibilityCargo();

		int iSize = unauthEligcargo.size();

		// Populating the Max payment begin date for Unapproved FS.
		for (int i = 0; i < iSize; i++) {
			unauthedg = (EdEligibilityCargo) unauthEligcargo.get(i);

			if (unauthedg.getProgramCd().equals("FS")
					&& unauthedg.getPaymentEndDt() == null) {
				tsMaxUnauthMonth = unauthedg.getPaymentBegDt();
			}
		}

		if (tsMaxUnauthMonth == null) {
			return null;
		}
		// Populating the Max payment begin date for Approved FS.
		int Size = authEligcargo.length;
		for (int i = 0; i < Size; i++) {

			if (authEligcargo[i].getProgramCd().equals("FS")
					&& authEligcargo[i].getPaymentEndDt() == null) {
				tsMaxAuthMonth = authEligcargo[i].getPaymentBegDt();

			}
		}

		// if tsMax is null
		if (tsMaxAuthMonth == null
				|| tsMaxUnauthMonth == null
				|| (DateComparisons.dateLTEQDateInTimestamp(tsMaxAuthMonth,
						tsMaxUnauthMonth))) {
			return null;
		}

		if (DateComparisons.dateGTDateInTimestamp(tsMaxAuthMonth,
				tsMaxUnauthMonth)) {

			// Holding the payment begin date of the month before tsMaxAuthMonth
			for (int i = 0; i < Size; i++) {
				if (DateComparisons.dateEqualsDateInTimestamp(authEligcargo[i]
						.getPaymentBegDt(), DateComparisons.subMonths(
						tsMaxAuthMonth, 1))) {
					tsTemp = authEligcargo[i].getPaymentBegDt();
				}
			}

			// Making the current eligibilityInd of the FS segments 'C', by
			// choosing the
			// corresponding tsMax date.
			for (int i = 0; i < Size; i++) {
				if (authEligcargo[i].getProgramCd().equals("FS")
						&& DateComparisons.dateEqualsDateInTimestamp(
								authEligcargo[i].getPaymentBegDt(),
								tsMaxAuthMonth)) {
					authEligcargo[i].setCurrentEligInd('C');
					returnedglist.add(authEligcargo[i]);
					setCurrentEligInd = true;
				}
			}

			// Making the paymentenddt as null, picking the date chosen above.
			for (int i = 0; i < Size; i++) {
				if (authEligcargo[i].getProgramCd().equals("FS")
						&& tsTemp != null
						&& DateComparisons.dateEqualsDateInTimestamp(
								authEligcargo[i].getPaymentBegDt(), tsTemp)) {
					authEligcargo[i].setPaymentEndDt(null);
					authEligcargo[i].setRecEndDt(null);
					returnedglist.add(authEligcargo[i]);
					setEndDatenull = true;
				}
			}
			if ((setEndDatenull) && (setCurrentEligInd)) {
				returnCargos = (EdEligibilityCargo[]) returnedglist
						.toArray(new EdEligibilityCargo[0]);
				return returnCargos;
			} else {
				return null;
			}

		}

		return null;
	}

}
