package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the previous and current EDM status of a case, the issuance flag and past penalties, using
 * the data handler's reader.
 */
public class EgDataBO {

	private Timestamp edm;
	private Case caseObj;
	private EgDataFilter dataFilter;
	/**
	 * Holds the filtered past penalties and is replaced on each loadPrevPenalties call.
	 */
	private Map hmEdIndvPenalties = null;

	/**
	 * Loads the status of the previous EDM: the last authorized record and any
	 * pending records of that month, stored on the case as family and
	 * individual status maps.
	 */
	public void loadPrevEDMstatus(String programCd, Timestamp edm, Case caseObj, Map<String, Object> answer,EgDataHandler dataHandler)
			throws EDBCException {

		EdEligibilityCargo[] eligDetailLastAuth = null;
		EdIndvEligibilityCargo[] edIndvAuthEligibilityCargo = null;
		EdIndvCountersCargo[] edIndvCountersCargo = null;
		BvDiscrepancyCargo[] bvDiscrepancyCargo = null;
		BvDiscrepancyCargo bvDiscrepancyCargo1 = new BvDiscrepancyCargo();
		long caseNum = caseObj.getCaseNumber();
		long cogsId = 0;

		// Get last authorized record
		eligDetailLastAuth = dataHandler.getDataReader().getPreviousAuthEDMRecords(programCd, edm, caseNum);
		edIndvAuthEligibilityCargo = dataHandler.getDataReader().getAuthEdIndvEligibilityCargo();
		
		if ("TF".equals(programCd) && eligDetailLastAuth != null && eligDetailLastAuth.length > 0)
		{
			Timestamp estEligEndDate = null;
			// Later records overwrite earlier ones, so the last non-null estimated end date in
			// array order is used.
			for (EdEligibilityCargo objEdEligibilityCargo : eligDetailLastAuth) {
			if (objEdEligibilityCargo.getEstimatedEligEndDt() != null){
				estEligEndDate = objEdEligibilityCargo.getEstimatedEligEndDt();
				}
			}
			// For activity type IN, an application in the month of the latest estimated
			// eligibility end date, or in the month after, is a reapplication. For example, an end
			// date in March matches an application in March or April.
			if (null != caseObj.getActivityType()
					&& "IN".equalsIgnoreCase(caseObj.getActivityType())
					&& caseObj.getApplicationDate() != null
					&& estEligEndDate != null
					&& (DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), estEligEndDate).equals(EnumTypes.EnumYesNo.Y) ||
					DateUtilities.compareInMonthsEqualTo(caseObj.getApplicationDate(), DateUtilities.addMonthsToDate(estEligEndDate, 1)).equals(EnumTypes.EnumYesNo.Y))){
				caseObj.setReapplication(true);
			}else if(null !=caseObj.getActivityType()
					&& !"IN".equalsIgnoreCase(caseObj.getActivityType())
					&& caseObj.getApplicationDate() != null &&
					DateUtilities.compareInMonthsEqualTo(this.edm,
						DateUtilities.addMonthsToDate(caseObj.getApplicationDate(), 1)).equals(EnumTypes.EnumYesNo.Y)){
				caseObj.setReapplication(true);
			}
		}

		// Get any Pending entries in previous EDM
		EdEligibilityCargo[] eligDetailPending = dataHandler.getDataReader().getPreviousPendingRecords(programCd, edm, caseNum);
		
		// For LI with activity type IN only the authorized details are used
		if ("LI".equals(programCd) && "IN".equalsIgnoreCase(caseObj.getActivityType())){
				eligDetailPending = new EdEligibilityCargo[ 0 ];
		}
		// Only the first pending record's prior medical code is checked. A 'P1' there discards all
		// pending records for CD.
		if (programCd.equals("CD") && eligDetailPending.length>0 && eligDetailPending[0].getPriorMedicalCd().equals("P1"))
		{
			eligDetailPending = new EdEligibilityCargo[ 0 ];
		}

		EdIndvEligibilityCargo[] edIndvPendingEligibilityCargo = null;
		EdIndvCountersCargo[] edIndvPendingCountersCargo = null;
		java.util.Date lastDate = DateUtilities.getLastDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date firstDate = DateUtilities.getFirstDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date edbcRunDate = caseObj.getRunDate();
		// Both budget reads span the whole eligibility determination month, from its first day to
		// its last.
		Timestamp tsMaxEDM = new Timestamp(lastDate.getTime());
		Timestamp tsMinEDM = new Timestamp(firstDate.getTime());
		Timestamp tsRunDate = new Timestamp(edbcRunDate.getTime());
		EdEligFsBudgetCargo[] preAuthFSBudgetCargo = dataHandler.getDataReader().getAuthEdEligFsBudgetCargo(tsMaxEDM,
				tsMinEDM);
		
		EdEligTanfBudgetCargo[]  preAuthTFBudgetCargo = 
		dataHandler.getDataReader().getAuthEdEligTFBudgetCargo(tsMaxEDM, tsMinEDM);
		
		  // For FS the last authorized record's STFS potential benefit becomes the previous
		  // countable TANF grant amount.
		  if("FS".equals(programCd))
		  {
			if(eligDetailLastAuth != null && eligDetailLastAuth.length > 0 ){
				for(EdEligibilityCargo objEdEligibilityCargo : eligDetailLastAuth ){
					caseObj.setPreviousCountableTANFGrantAmount(objEdEligibilityCargo.getStfsPotentialBenefitAmt());
			}
		 }
		  }
		
		  // Only the first budget record supplies the previous income figures.
		  if(null != preAuthFSBudgetCargo && 0 <preAuthFSBudgetCargo.length){
			caseObj.setPreviousGrossIncome(preAuthFSBudgetCargo[0].getCntblGrsIncAmt());
			
			caseObj.setPreviousNetIncomeForSnap(preAuthFSBudgetCargo[0].getNetIncAmt());
		}
		
		  if(null != preAuthTFBudgetCargo && 0 <preAuthTFBudgetCargo.length){
				caseObj.setPreviousGrossIncomeForTanf(preAuthTFBudgetCargo[0].getTotCountableIncAmt());
				caseObj.setPreviousNetIncomeForTanf(preAuthTFBudgetCargo[0].getTotIncAmt());
			}
		

		// In batch mode without pending records, use the previous month's
		// eligibility records from the run's map
		if (eligDetailPending.length == 0 && "BATCH".equals((String) answer.get("CASE_RUN_MODE"))) {
			EDBCLogger.debug("Inside pendEligCargo batchmode..");
			// The map lookup matches on exact Timestamp equality, so the key must equal the EDM
			// moved back one month. In batch mode the answer must contain
			// "eligibilityCargoArrayMap".
			Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
			java.util.List<EdEligibilityCargo> personEligibilityCargoList = new ArrayList();
			Map<Timestamp, EdEligibilityCargo[]> edmEdEligibilityCargoArrayMap = (Map<Timestamp, EdEligibilityCargo[]>) answer
					.get("eligibilityCargoArrayMap");

			if (edmEdEligibilityCargoArrayMap.get(prevEdm) != null && edmEdEligibilityCargoArrayMap.get(prevEdm).length > 0) {

				for (EdEligibilityCargo edEligibilityCargo : edmEdEligibilityCargoArrayMap.get(prevEdm)) {
					personEligibilityCargoList.add(edEligibilityCargo);
				}
			}
			// If the previous month has nothing, eligDetailPending stays the empty array and no
			// pending entries are added.
			if (!personEligibilityCargoList.isEmpty()) {
				eligDetailPending = personEligibilityCargoList.toArray(new EdEligibilityCargo[] {});
			}

		}

		Map prevEDMStatusMap = new HashMap();
		Map prevIndvEDMStatusMap = new HashMap();
		long trcId = 0;
		EdEligibilityCargo edEligibilityCargo1 = null;
		EdIndvCountersCargo edIndvCountersCargo1 = null;
		EdIndvCountersCargo edIndvCountersCargo2 = null;
		String statusType = "PreviousOngoingAuthorizedRecord";
		// When there are several authorized records, the last one supplies the trace id, the EDG
		// number and the family record. If there are none, trcId stays 0, and counters are still
		// read for trace id 0.
		if (eligDetailLastAuth != null && eligDetailLastAuth.length > 0) {
			// Penalty negative action dates are loaded from all authorized records before the last
			// one is chosen.
			loadPenaltyNegativeActnDate(eligDetailLastAuth, dataHandler,caseObj);
		    for (EdEligibilityCargo objEdEligibilityCargo : eligDetailLastAuth) {
				cogsId = objEdEligibilityCargo.getEdgNum();
				trcId = objEdEligibilityCargo.getEdgTraceId();
				edEligibilityCargo1 = objEdEligibilityCargo;
			}
			bvDiscrepancyCargo = dataHandler.getDataReader().getAuthBVDiscrepncyCargo(edm, cogsId);
			// The last discrepancy record is used. If none is found, the empty cargo created above
			// is passed on.
			for (BvDiscrepancyCargo objBvDiscrepancyCargo : bvDiscrepancyCargo) {
				bvDiscrepancyCargo1 = objBvDiscrepancyCargo;
			}

		}
		edIndvCountersCargo = dataHandler.getDataReader().getDcIndvCountersCargo(trcId);
		if (null != edIndvCountersCargo && edIndvCountersCargo.length > 0) {
			for (EdIndvCountersCargo edIndvCounter : edIndvCountersCargo) {
				// Take the first diversion counter
				if (edIndvCounter.getCounterTypeCd() != null
						&& edIndvCounter.getCounterTypeCd().equals(EnumTypes.EnumEdTanfType.DV.toString())) {
					edIndvCountersCargo2 = edIndvCounter;
					break;
				}
			}			
		}
		EdEligFsBudgetCargo preEdEligFsBudgetCargo = null;
		if ("FS".equals(programCd) && preAuthFSBudgetCargo != null && preAuthFSBudgetCargo.length > 0) {
			preEdEligFsBudgetCargo = preAuthFSBudgetCargo[0];
		}
		if (edEligibilityCargo1 != null)

		{
			// valueOf throws IllegalArgumentException for a type-of-assistance code that is not a
			// constant of EnumTypeOfAssistance.
			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, edIndvCountersCargo2, bvDiscrepancyCargo1,
						preEdEligFsBudgetCargo, statusType, edm);
			}
			// Both are cleared so the pending pass below adds an entry only when a pending record
			// exists. This also keeps the authorized diversion counter from being attached to that
			// entry.
			edEligibilityCargo1 = null;
			edIndvCountersCargo2 = null;
		}
		if (edIndvAuthEligibilityCargo != null && edIndvAuthEligibilityCargo.length > 0) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvAuthEligibilityCargo) {
				// Only individuals on the same trace as the chosen authorized record are added.
				if (trcId == edIndvEligibilityCargo.getEdgTraceId()) {
					if (edIndvCountersCargo != null && edIndvCountersCargo.length > 0) {
						for (EdIndvCountersCargo edIndvCounter : edIndvCountersCargo) {
							if (trcId == edIndvCounter.getEdgTraceId()
									&& edIndvEligibilityCargo.getIndvId() == edIndvCounter.getIndvId()) {
								if (edIndvCounter.getCounterTypeCd() != null
										&& edIndvCounter.getCounterTypeCd().equals("TLP")) {
									edIndvCountersCargo1 = edIndvCounter;
									break;
								}
							}
						}
					}

					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, edIndvCountersCargo1,
							statusType);
					// This is cleared so the next individual does not inherit this individual's
					// TLP counter.
					edIndvCountersCargo1 = null;
				}
			}
		}
		if (null != eligDetailPending && eligDetailPending.length > 0) {
			// Individual records and counters are read for every pending record, but only those of
			// the last one are kept.
			for (EdEligibilityCargo edEligibilityCargo : eligDetailPending) {
				edEligibilityCargo1 = edEligibilityCargo;
				edIndvPendingEligibilityCargo = dataHandler.getDataReader()
						.getEdIndvEligibilityCargoMatchIndv(edEligibilityCargo.getEdgTraceId(), caseNum);
				edIndvPendingCountersCargo = dataHandler.getDataReader()
						.getDcIndvCountersCargo(edEligibilityCargo.getEdgTraceId());
			}
		}
		if (null != edIndvPendingCountersCargo && edIndvPendingCountersCargo.length > 0) {
			for (EdIndvCountersCargo edIndvCounter : edIndvPendingCountersCargo) {
				if (edIndvCounter.getCounterTypeCd() != null
						&& edIndvCounter.getCounterTypeCd().equals(EnumTypes.EnumEdTanfType.DV.toString())) {
					edIndvCountersCargo2 = edIndvCounter;
					break;
				}
			}
		}
		statusType = "PreviousEDMCurrentRun";

		if (edEligibilityCargo1 != null)

		{
			// Both status maps are nested, type of assistance -> status type -> status map. If the
			// type of assistance is already present from the authorized record, the
			// PreviousEDMCurrentRun entry is added beside it, and an existing entry is never
			// replaced.
			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, edIndvCountersCargo2, bvDiscrepancyCargo1, null,
						statusType, edm);
			} else {
				if (!((HashMap) prevEDMStatusMap
						.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd())))
								.containsKey(statusType)) {
					Map statusMap = new HashMap();
					// The discrepancy from the authorized record is reused for the pending entry.
					populateStatusMap(edEligibilityCargo1, bvDiscrepancyCargo1, statusMap);
					Map cargoTypeMap = (HashMap) prevEDMStatusMap
							.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()));
					cargoTypeMap.put(statusType, statusMap);
				}
			}
		}

		if (null != edIndvPendingEligibilityCargo) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvPendingEligibilityCargo) {
				if (null != edIndvPendingCountersCargo && edIndvPendingCountersCargo.length > 0) {
					for (EdIndvCountersCargo edIndvCounter : edIndvPendingCountersCargo) {
						if (edIndvEligibilityCargo.getIndvId() == edIndvCounter.getIndvId()) {
							if (edIndvCounter.getCounterTypeCd() != null
									&& edIndvCounter.getCounterTypeCd().equals("TLP")) {
								edIndvCountersCargo1 = edIndvCounter;
								break;
							}
						}
					}
				}
				// Individuals are keyed by individual id. An id already loaded from the authorized
				// pass gets a second status key rather than being overwritten.
				if (!prevIndvEDMStatusMap.containsKey(edIndvEligibilityCargo.getIndvId())) {
					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, edIndvCountersCargo1,
							statusType);
				} else {
					if (!((HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId()))
							.containsKey(statusType)) {
						Map statusMap = new HashMap();
						populateStatusMap(edIndvEligibilityCargo, statusMap);
						populateStatusMap(edIndvCountersCargo1, statusMap);
						Map cargoTypeMap = (HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId());
						cargoTypeMap.put(statusType, statusMap);
					}
				}
			}
		}

		caseObj.setStatusOfPrevEdm(prevEDMStatusMap);
		caseObj.setStatusOfPrevIndvEdm(prevIndvEDMStatusMap);
	}

	/**
	 * This method will load data received in edm parameter treating this as
	 * current EDM. It will load all pending and active current EDM details of family
	 * and individual.
	 */
	public void loadCurrEDMstatus(String programCd, Timestamp edm, Case caseObj, Map<String, Object> answer,
			EgDataHandler dataHandler) throws EDBCException {

		long caseNum = caseObj.getCaseNumber();
		// Get any Pending entries in current EDM
		EdEligibilityCargo[] eligDetailPending = dataHandler.getDataReader().getAllTANFLatestCargo();
		EdIndvEligibilityCargo[] edIndvPendingEligibilityCargo = null;
		java.util.Date lastDate = DateUtilities.getLastDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date firstDate = DateUtilities.getFirstDayOfMonth(caseObj.getEligibilityDeterminationMonth());
		java.util.Date edbcRunDate = caseObj.getRunDate();
		Timestamp tsMaxEDM = new Timestamp(lastDate.getTime());
		Timestamp tsMinEDM = new Timestamp(firstDate.getTime());
		Timestamp tsRunDate = new Timestamp(edbcRunDate.getTime());

		Map prevEDMStatusMap = new HashMap();
		Map prevIndvEDMStatusMap = new HashMap();
		long trcId = 0;
		EdEligibilityCargo edEligibilityCargo1 = null;
		if (null != eligDetailPending && eligDetailPending.length > 0) {
			for (EdEligibilityCargo edEligibilityCargo : eligDetailPending) {
				// && binds tighter than ||, so a record qualifies when it begins on the first day
				// of the EDM month, or when it begins earlier and has no end date. A record that
				// begins earlier but has an end date never qualifies, even if it ends inside the
				// month.
				if (DateComparisons.dateEqualsDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)
						|| DateComparisons.dateLTDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)&& edEligibilityCargo.getRecEndDt()==null) {
					// Only pending ('P') or 'V' records count here, and the first qualifying one
					// is taken. The 'A' pass below has no break, so there the last qualifying
					// record wins.
					if(edEligibilityCargo.getCurrentEligInd()=='P'||edEligibilityCargo.getCurrentEligInd()=='V'){
					edEligibilityCargo1 = edEligibilityCargo;
					edIndvPendingEligibilityCargo = dataHandler.getDataReader()
							.getEdIndvEligibilityCargoMatchIndv(edEligibilityCargo.getEdgTraceId(), caseNum);
					break;
				}
			}
		}
		}
		String statusType = "CurrentEDMCurrentRun";
		if (edEligibilityCargo1 != null)

		{

			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, null, null, null,
						statusType, edm);
			} else {
				if (!((HashMap) prevEDMStatusMap
						.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd())))
								.containsKey(statusType)) {
					Map statusMap = new HashMap();
					populateStatusMap(edEligibilityCargo1, null, statusMap);
					Map cargoTypeMap = (HashMap) prevEDMStatusMap
							.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()));
					cargoTypeMap.put(statusType, statusMap);
				}
			}
		}

		if (null != edIndvPendingEligibilityCargo) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvPendingEligibilityCargo) {
				if (!prevIndvEDMStatusMap.containsKey(edIndvEligibilityCargo.getIndvId())) {
					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, null, statusType);
				} else {
					if (!((HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId()))
							.containsKey(statusType)) {
						Map statusMap = new HashMap();
						populateStatusMap(edIndvEligibilityCargo, statusMap);
						Map cargoTypeMap = (HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId());
						cargoTypeMap.put(statusType, statusMap);
					}
				}
			}
		}

		if(eligDetailPending!=null &&eligDetailPending.length>0){
		for(EdEligibilityCargo edEligibilityCargo:eligDetailPending){
			if(DateComparisons.dateEqualsDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)
					|| DateComparisons.dateLTDateInTimestamp(edEligibilityCargo.getRecBeginDt(), tsMinEDM)&& edEligibilityCargo.getRecEndDt()==null){
				// The last qualifying authorized ('A') record and its individuals are used for the
				// CurrentEDMCurrentAuth entries.
				if(edEligibilityCargo.getCurrentEligInd()=='A'){
				edEligibilityCargo1=edEligibilityCargo;
					edIndvPendingEligibilityCargo=dataHandler.getDataReader().getEdIndvEligibilityCargoMatchIndv(
							edEligibilityCargo.getEdgTraceId(), caseNum);
			}
		}
		}
		}

		statusType = "CurrentEDMCurrentAuth";
		if (edEligibilityCargo1 != null)

		{

			if (!prevEDMStatusMap.containsKey(
					EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()))) {
				populateMapWithTOAAsKey(prevEDMStatusMap, edEligibilityCargo1, null, null, null,
						statusType, edm);
			} else {
				if (!((HashMap) prevEDMStatusMap
						.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd())))
								.containsKey(statusType)) {
					Map statusMap = new HashMap();
					populateStatusMap(edEligibilityCargo1, null, statusMap);
					Map cargoTypeMap = (HashMap) prevEDMStatusMap
							.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo1.getTypeOfAssistanceCd()));
					cargoTypeMap.put(statusType, statusMap);
				}
			}
		}

		if (null != edIndvPendingEligibilityCargo) {
			for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvPendingEligibilityCargo) {
				if (!prevIndvEDMStatusMap.containsKey(edIndvEligibilityCargo.getIndvId())) {
					populateMapWithIndvIdAsKey(prevIndvEDMStatusMap, edIndvEligibilityCargo, null, statusType);
				} else {
					if (!((HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId()))
							.containsKey(statusType)) {
						Map statusMap = new HashMap();
						populateStatusMap(edIndvEligibilityCargo, statusMap);
						Map cargoTypeMap = (HashMap) prevIndvEDMStatusMap.get(edIndvEligibilityCargo.getIndvId());
						cargoTypeMap.put(statusType, statusMap);
					}
				}
			}

			caseObj.setStatusOfCurrEdm(prevEDMStatusMap);
			caseObj.setStatusOfCurrIndvEdm(prevIndvEDMStatusMap);
		}

	}

	/**
	 * Marks the case as having benefits issued in the EDM when an authorized CDCS record covers
	 * that month and an issuance is found.
	 */
	public void populateIssuanceCcap(Timestamp edm, Case caseObj, EgDataHandler dataHandler) throws EDBCException {

		EligDetail edlist = dataHandler.getEgDataEntity().getAuthEligibilityDetails();

		if (edlist != null) {
			EdEligibilityCargo authlist[] = edlist.getEdEligibilityCargo();

			if (authlist != null && authlist.length > 0) {
				VBiCcdmiPayeeCargo ccdmiPayeeCargo[] = null;
				long caseNum = caseObj.getCaseNumber();

				for (EdEligibilityCargo cargo : authlist) {
					if (cargo.getTypeOfAssistanceCd().equals("CDCS")) {
						// A CDCS record applies when the EDM is on or after its payment begin date
						// and on or before its payment end date. A null end date means the period
						// is open-ended.
						if (DateComparisons.dateGTEQDateInTimestamp(edm, cargo.getPaymentBegDt())) {
							if (cargo.getPaymentEndDt() == null || (cargo.getPaymentEndDt() != null
									&& DateComparisons.dateGTEQDateInTimestamp(cargo.getPaymentEndDt(), edm))) {
								// Issued payee records for the case and EDM are checked first.
								// Warrant details by trace id are read only when no payee record
								// exists.
								ccdmiPayeeCargo = dataHandler.getDataReader().getCCAPIssuedRecords(caseNum, edm);
								if (ccdmiPayeeCargo != null && ccdmiPayeeCargo.length > 0) {
									// The flag is only ever set to true here and never reset to
									// false.
									caseObj.setBenefitsIssuedEDM(true);
								} else {
									long edgtraceid = cargo.getEdgTraceId();
									VBiWarrantDetailCargo[] warrantDetailCargo = dataHandler.getDataReader()
											.getCCAPIssuedRecordsW(caseNum, edgtraceid);
									if (warrantDetailCargo != null && warrantDetailCargo.length > 0) {
										caseObj.setBenefitsIssuedEDM(true);
									}

								}

							}
						}
					}
				}
			}

		}
	}

	/**
	 * This methods loads the past active penalties of a case
	 * @param dataHandler 
	 */
	public void loadPrevPenalties(EgDataHandler dataHandler) throws EDBCException {

		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;
		long caseNum = caseObj.getCaseNumber();

		edIndvPenaltiesCargo = dataHandler.getDataReader().getPreviousPenaltiesCargo(caseNum, edm);
		hmEdIndvPenalties = dataFilter.filterIndvPenaltiesHM(edIndvPenaltiesCargo);

	}

}
