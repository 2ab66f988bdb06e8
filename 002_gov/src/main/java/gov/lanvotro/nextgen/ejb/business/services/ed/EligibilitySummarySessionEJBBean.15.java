package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * True when the cargo's target person is in the given set of newly added individual ids.
	 */
	private boolean isMemberNewlyAdded(Set<Long> newlyAddedindvIds, EdEligibilityCargo edEligibilityCargo) {
		return newlyAddedindvIds.contains(edEligibilityCargo.getTargetPersonId());
	}

	private boolean isSameDayCaseChange(EdEligibilityCargo edEligibilityCargo) {
		// same day case change is when disposition begin dt = running date AND
		// activity type is not IN
		return null != edEligibilityCargo.getDispositionEligBegDt()
				&& edEligibilityCargo.getDispositionEligBegDt().equals(edEligibilityCargo.getEdbcRunDt())
				&& !"IN".equals(edEligibilityCargo.getActivityType());
	}

	//CHECKSTYLE:OFF
	private Set<Long> getIndvIdWithoutPreviousAuthorizedSegment(EdEligibilityCargo[] edEligibilityCargo)
			throws FrameworkException, ApplicationException {
		//CHECKSTYLE:ON
		Set<Long> indvIdSet = null;
		Set<Long> indvIdSetAuth = null;
		// A null array yields null rather than an empty set. Otherwise the case number is read
		// from the first element, so the array must be non-empty and all entries are taken to
		// belong to one case.
		if (null != edEligibilityCargo) {
			indvIdSet = new HashSet<>();
			indvIdSetAuth = new HashSet<>();
			for (EdEligibilityCargo cargo : edEligibilityCargo) {
				// Collects MA individuals whose payment end date is still open.
				if (null == cargo.getPaymentEndDt() && "MA".equals(cargo.getProgramCd())) {
					indvIdSet.add(cargo.getTargetPersonId());
				}
			}
			Object[] objLst = new Object[2];
			objLst[0] = new Long(edEligibilityCargo[0].getCaseNum());
			objLst[1] = "MA";
			EdEligibilityCollection edCol = new EdEligibilityCollection(null);
			// Loads the case's authorized ongoing MA records; their individuals are removed below.
			EdEligibilityCargo[] edEligibilityAuthRecords = (EdEligibilityCargo[]) edCol.select("findByAuthOngoingRecords", objLst);
			for (EdEligibilityCargo cargo : edEligibilityAuthRecords) {
				indvIdSetAuth.add(cargo.getTargetPersonId());
			}
		}
		// indvIdSetAuth is non-null only when indvIdSet was also created, so removeAll cannot run
		// on a null set.
		if (null != indvIdSetAuth) {
			indvIdSet.removeAll(indvIdSetAuth);
		}
		return indvIdSet;
	}

	private String getTargetName(long targetIndvId) {
		// Returns an empty string both when no individual row is found and when the lookup throws;
		// the exception is only logged.
		String name = "";
		try {
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			dcIndvCargo.setIndvId(targetIndvId);
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			dcIndvCollection.add(dcIndvCargo);
			DcIndvCargo[] dcIndvCargoArray = null;
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");

			if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
				name = dcIndvCargoArray[0].getName();
			}
		} catch (Exception e) {
			log(7, "getTargetIdvName: ", e);
		}
		return name;
	}

	//CHECKSTYLE:OFF
	private EdIndvPenaltiesCollection populateDynaTableData1(long caseNumber, Long edgTraceId,
			EdEligibilityCargo edEligCargo) throws Exception {
		//CHECKSTYLE:ON	

		EdIndvPenaltiesCollection edIndvPenaltiesColl = new EdIndvPenaltiesCollection();
		EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
		EdIndvPenaltiesCargo[] dcIndvDisqPenaltiesCargos = null;

		// The case number and trace id set on this cargo are the keys for the findByEdgTraceId
		// query below.
		edIndvPenaltiesCargo.setCaseNum(caseNumber);
		edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);

		edIndvPenaltiesColl.setCargo(edIndvPenaltiesCargo);

		EdDcIndvDisqPenaltiesCargo edDcPenaltyCargo = new EdDcIndvDisqPenaltiesCargo();
		EdDcIndvDisqPenaltiesCollection edDcPenaltyColl = new EdDcIndvDisqPenaltiesCollection();

		edDcPenaltyColl.setCargo(edDcPenaltyCargo);

		EdDcIndvDisqPenaltiesCargo[] edDcPenaltyCargos = null;

		Object[] params = new Object[1];
		params[0] = caseNumber;

		try {
			dcIndvDisqPenaltiesCargos = (EdIndvPenaltiesCargo[]) edIndvPenaltiesColl.select("findByEdgTraceId");

			edDcPenaltyCargos = (EdDcIndvDisqPenaltiesCargo[]) (edDcPenaltyColl.select("findByCaseNum", params));

			if (null != dcIndvDisqPenaltiesCargos) {

				for (EdIndvPenaltiesCargo cargo : dcIndvDisqPenaltiesCargos) {

					cargo.setUpdateUserId(getName(cargo.getIndvId()));

					// Uses a stored end date from the case-level penalty records when one matches;
					// a null result keeps the cargo's own end date.
					Timestamp endDate = setEndDateForAuthRecordsForPenalty(edEligCargo, edDcPenaltyCargos, cargo);

					if (null != endDate) {
						cargo.setPenDisEndDt(endDate);
					}

				}

			}

			if (dcIndvDisqPenaltiesCargos != null && dcIndvDisqPenaltiesCargos.length > 0) {
				List<EdIndvPenaltiesCargo> modifiedDcIndvDisqPenaltiesList = new ArrayList<>();

				// SNJT, SWR and VQ entries are kept only when they apply in the payment month; all others are kept
				for (EdIndvPenaltiesCargo pen : dcIndvDisqPenaltiesCargos) {

					if (pen.getPenDisTypeCd().equals("SNJT") || pen.getPenDisTypeCd().equals("SWR")
							|| pen.getPenDisTypeCd().equals("VQ")) {
						if (applicableInThisMonth(edEligCargo, pen)) {
							modifiedDcIndvDisqPenaltiesList.add(pen);
						}
					} else {
						modifiedDcIndvDisqPenaltiesList.add(pen);

					}
				}
				EdIndvPenaltiesCargo[] modifiedDcIndvDisqPenaltiesCargos = new EdIndvPenaltiesCargo[modifiedDcIndvDisqPenaltiesList
						.size()];
				dcIndvDisqPenaltiesCargos = modifiedDcIndvDisqPenaltiesList
						.toArray(modifiedDcIndvDisqPenaltiesCargos);
			}

			edIndvPenaltiesColl.setResults(dcIndvDisqPenaltiesCargos);
		} catch (ApplicationException e) {
			Debug.println("populateDynaTableData1:" + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("populateDynaTableData1:" + e.getMessage());
		} catch (Exception e) {
			Debug.println("populateDynaTableData1:" + e.getMessage());
		}

		// Also runs after a caught exception. The results then hold whatever array was last
		// assigned: null if the first select failed, or the unfiltered array if filtering threw.
		edIndvPenaltiesColl.setResults(dcIndvDisqPenaltiesCargos);
		return edIndvPenaltiesColl;
	}

	public Timestamp setEndDateForAuthRecordsForPenalty(EdEligibilityCargo edEligCargo,
			EdDcIndvDisqPenaltiesCargo[] edDcPenaltyCargos, EdIndvPenaltiesCargo cargo) {

		Timestamp endDate = null;

		// Records whose current eligibility indicator is 'P' or 'V' never take an end date from
		// the case-level records.
		if ('P' != edEligCargo.getCurrentEligInd()
				&& 'V' != edEligCargo.getCurrentEligInd()) {

			for (EdDcIndvDisqPenaltiesCargo edDcCargo : edDcPenaltyCargos) {
				// A match needs the same level number and individual, the same program and a
				// non-null type, with program and type compared ignoring case. The first match
				// wins.
				if ((cargo.getPenDisLevelNum() == edDcCargo.getPenDisLevelNum().intValue())
						&& (cargo.getIndvId() == edDcCargo.getIndvId())
						&& cargo.getProgramCd().equalsIgnoreCase(edDcCargo.getProgramCd())
						&& null != cargo.getPenDisTypeCd() && null != edDcCargo.getPenDisTypeCd()
						&& cargo.getPenDisTypeCd().equalsIgnoreCase(edDcCargo.getPenDisTypeCd())) {

					return edDcCargo.getPenDisEndDt();
				}
			}
		}

		return endDate;
	}

	public boolean applicableInThisMonth(EdEligibilityCargo cargo, EdIndvPenaltiesCargo penalty) {

		// The penalty applies when it begins on or before the last day taken from the payment
		// begin date, and is open-ended or ends on or after the payment begin date. For example,
		// with payment beginning Mar 1 and a last day of Mar 31, a penalty running Feb 10 to Mar 5
		// applies. One starting Apr 1 or ending Feb 28 does not.
		if ((penalty.getPenDisBeginDt().compareTo(DateComparisons.getLastDayOfDate(cargo.getPaymentBegDt())) <= 0)
				&& (penalty.getPenDisEndDt() == null
						|| (penalty.getPenDisEndDt().compareTo(cargo.getPaymentBegDt()) >= 0))) {

			return true;
		}

		return false;
	}

	private String getName(long indvId) throws Exception {
		EligibilityResults er = new EligibilityResults();
		return er.getDcIndvCargo(indvId).getName();
	}

	private Map<String, SNAPFilingUnitSummaryResultsCustomCollection> populateNonMAGIDynaTableData(Map aMap) {
		Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap = new HashMap<>();
		Map<Long, List<SNAPFilingUnitSummaryResultsCustomCargo>> filingCustBudgetCollMap = new HashMap<>();
		// Inputs are read from the "requestScope" map under "indvCargo" and
		// "edIndvNoticeReasonsCargo". Any exception is logged, and the entries built so far are
		// returned.
		Map request = (Map) aMap.get("requestScope");

		try {
			EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) request
					.get("indvCargo");
			List<SNAPFilingUnitSummaryResultsCustomCargo> budgetCargos = new ArrayList<>();

			DcIndvCargo[] dcIndvCargo = (DcIndvCargo[]) request.get("dcIndvCargo");

			EligibilityResults er = new EligibilityResults();
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr = (EdIndvNoticeReasonsCargo[]) request
					.get("edIndvNoticeReasonsCargo");

			//Collect Filing unit members having asset test.
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
				DcIndvCargo dcIndv = er.getDcIndvCargo(edIndvEligibilityCargo.getIndvId());
				//Pick, if asset test flag = 'Y'
				if ('Y' == edIndvEligibilityCargo.getAssetTestSw()) {
					populateNonMAGIAssetUnitCollection(filingCustCollMap, edIndvEligibilityCargo, "asset", dcIndv,
							edIndvEligNoticeReasonsCargoArr);
				}

				// Pick, if budget unit > 0
				if (edIndvEligibilityCargo.getBudgetUnit() > 0L) {
					// Groups members by budget unit number, creating each list the first time its
					// unit is seen.
					budgetCargos = filingCustBudgetCollMap.get(edIndvEligibilityCargo.getBudgetUnit());
					if (null == budgetCargos) {
						budgetCargos = new ArrayList<>();
						filingCustBudgetCollMap.put(edIndvEligibilityCargo.getBudgetUnit(), budgetCargos);
					}
					budgetCargos.add(
							populateFilingUnitSummaryCustomCargo(edIndvEligibilityCargo, dcIndv,
									edIndvEligNoticeReasonsCargoArr));
				}
			}

			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
				// Pick, if normal participation hours>0
				if (edIndvEligibilityCargo.getNormalParticipationHours() > 0L) {
					DcIndvCargo dcIndv = er.getDcIndvCargo(edIndvEligibilityCargo.getIndvId());
					budgetCargos = filingCustBudgetCollMap
							.get(edIndvEligibilityCargo.getNormalParticipationHours());
					budgetCargos.add(
							populateFilingUnitSummaryCustomCargo(edIndvEligibilityCargo, dcIndv,
									edIndvEligNoticeReasonsCargoArr));
				}
			}

			// The grouped member lists go back into the request map. The "budget" entry below
			// holds only one named row per group.
			request.put("Budget_Cargo_Map", filingCustBudgetCollMap);
			SNAPFilingUnitSummaryResultsCustomCollection budgetColl = new SNAPFilingUnitSummaryResultsCustomCollection();

			SNAPFilingUnitSummaryResultsCustomCargo[] budgetCargoArr = new SNAPFilingUnitSummaryResultsCustomCargo[filingCustBudgetCollMap
					.size()];

			// Rows are named "Budget Unit 1".."n" by position, not by the budget unit number. The
			// row count equals the number of distinct budget units.
			for (int i = 0; i < filingCustBudgetCollMap.size(); i++) {
				SNAPFilingUnitSummaryResultsCustomCargo cargo = new SNAPFilingUnitSummaryResultsCustomCargo();
				cargo.setName("Budget Unit " + (i + 1));
				budgetCargoArr[i] = cargo;
			}

			budgetColl.setResults(budgetCargoArr);
			filingCustCollMap.put("budget", budgetColl);

		} catch (Exception e) {
			log(7, "populateNonMAGIDynaTableData: ", e);
		}

		return filingCustCollMap;
	}

	//CHECKSTYLE:OFF
	private void populateNonMAGIAssetUnitCollection(
			Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap,
			EdIndvEligibilityCargo edIndvEligibilityCargo, String type, DcIndvCargo dcIndv,
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr) throws Exception {
		//CHECKSTYLE:ON
		SNAPFilingUnitSummaryResultsCustomCollection tempColl = filingCustCollMap.get(type);

		// The collection for this type is created on first use and shared by later members of the
		// same type.
		if (null == tempColl) {
			tempColl = new SNAPFilingUnitSummaryResultsCustomCollection();
			filingCustCollMap.put(type, tempColl);
		}

		SNAPFilingUnitSummaryResultsCustomCargo filingUnitCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
		filingUnitCargo.setName(dcIndv.getName());

		String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE",
				String.valueOf(edIndvEligibilityCargo.getIndvRelToApplicantCd()), "Description");
		// A null or empty relationship description falls back to "Self".
		if (relToPi != null && !"".equals(relToPi)) {
			filingUnitCargo.setRelToPi(relToPi);
		} else {
			filingUnitCargo.setRelToPi("Self");
		}

		// Each matching notice reason overwrites the previous one, so the last match for the
		// individual is kept.
		for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvEligNoticeReasonsCargoArr) {
			if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
				String failureReason = getExclusionReason(edIndvNoticeReasonsCargo.getFailureReasonCode());
				filingUnitCargo.setDisqReasons(failureReason);
			}
		}

		// This row reads the EDG participation status code. The budget row built by
		// populateFilingUnitSummaryCustomCargo reads getPartStatusCd instead.
		String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD",
				String.valueOf(edIndvEligibilityCargo.getEdgPartStatusCd()), "Description");
		filingUnitCargo.setPartStatus(partStatus);

		tempColl.add(filingUnitCargo);
	}

	private SNAPFilingUnitSummaryResultsCustomCargo populateFilingUnitSummaryCustomCargo(
			EdIndvEligibilityCargo edIndvEligibilityCargo, DcIndvCargo dcIndv,
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr) throws Exception {
		SNAPFilingUnitSummaryResultsCustomCargo filingUnitCustomCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
		filingUnitCustomCargo.setName(dcIndv.getName());

		String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE",
				String.valueOf(edIndvEligibilityCargo.getIndvRelToApplicantCd()), "Description");
		if (relToPi != null && !"".equals(relToPi)) {
			filingUnitCustomCargo.setRelToPi(relToPi);
		} else {
			filingUnitCustomCargo.setRelToPi("Self");
		}

		for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvEligNoticeReasonsCargoArr) {
			if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
				String failureReason = getExclusionReason(edIndvNoticeReasonsCargo.getFailureReasonCode());
				filingUnitCustomCargo.setDisqReasons(failureReason);
			}
		}

		String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD",
				String.valueOf(edIndvEligibilityCargo.getPartStatusCd()), "Description");
		filingUnitCustomCargo.setPartStatus(partStatus);

		return filingUnitCustomCargo;
	}

}
