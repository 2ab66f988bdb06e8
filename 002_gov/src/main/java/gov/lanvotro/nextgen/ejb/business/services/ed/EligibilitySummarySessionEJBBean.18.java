package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.JSONConverter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import org.json.JSONArray;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * This method will fetch the results for the Potentially Eligible and
	 * Eligibility Results and set them in the dynatable
	 * 
	 * @param request
	 *            the request map containing all required attributes
	 * @param aMap
	 *            another map containing all required attributes
	 * @throws Exception
	 */
	@SuppressWarnings("rawtypes")
	private void setInRequestPotentiallyEligibleResults(Map request, Map aMap)
			throws Exception {

		try {

			setInRequestForPotentiallyEligible(request);
			String manualCascade = "NO";
			// Anything other than a case-insensitive YES, including a missing value, leaves
			// manualCascade as NO. The "" + concatenation lets non-String values be compared too.
			if( null != request.get( "manualCascade" ) &&  "YES".equalsIgnoreCase( "" + request.get( "manualCascade" ) ) ) {
				manualCascade = "YES";
			}
			EligibilityResults elgResultsBO = new EligibilityResults();
			EdEligibilityCargo[] edCargoBig = null;
           
			EdEligibilityCollection coll = null;
           
	
			DiFindByBO diFindByBO = new DiFindByBO();
			String typeOfAssistance = (String) request.get("typeOfAssistance");

			HashMap hm = (HashMap) request.get("hm");
			String scaseNum = (String) hm.get("caseNum");
			// A missing or empty case number becomes 0. A non-numeric one throws
			// NumberFormatException.
			long caseNum = ((scaseNum != null && scaseNum.length() > 0) ? Long
					.parseLong(scaseNum) : 0);
			// Leaving out terminated DS records
			coll = new EdEligibilityCollection();
			EdEligibilityCargo[] edCargoBigArry = diFindByBO.getEdEligCargo("MA", caseNum);
			for(EdEligibilityCargo edCargoBig1:edCargoBigArry){
				// Drops DS program records in TN status. All other records pass to the
				// delete-switch filter.
				if(!((edCargoBig1.getProgramCd()).equalsIgnoreCase("DS") && (edCargoBig1.getCgStatusCd()).equalsIgnoreCase("TN"))){
					coll.add(edCargoBig1);
				}
			}
			
			edCargoBig = coll.getResults();
			
			
			if(null != edCargoBig){
				// Keeps only records whose current eligibility indicator is P, A or V and whose
				// delete switch is N.
				edCargoBig = getOnlyRecordsWithDeleteSwN(edCargoBig);
			}
				
			
			ArrayList edPotentialElig = new ArrayList();

			// No remaining records: both grids, 1 and 2, are set empty, and the method returns
			// before any request or session values are written.
			if (edCargoBig == null) {
				DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor(
						"EDPER", aMap, 1);
				resultsProcessor1.setEmptyRecordsForDynaTable();
				DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
						"EDPER", aMap, 2);
				resultsProcessor2.setEmptyRecordsForDynaTable();
				return;

			}

			int size = edCargoBig.length;

			for (int i = 0; i < size; i++) {

				// Only MA program records feed the eligible-results grid.
				if ("MA".equals(edCargoBig[i].getProgramCd())) {
					edPotentialElig.add(edCargoBig[i]);
				}
			}
			String beginDateMonth = (String) request.get("beginDate");
			String beginYear = (String) request.get("beginYear");
			String endDateMonth = (String) request.get("endDate");
			String endYear = (String) request.get("endYear");

			String begDateComplete = null;
			if (beginDateMonth != null && beginDateMonth.length() > 0
					&& beginYear != null && beginYear.length() > 0) {

				// Hyphens in the month part become slashes before the year is appended, so "MM-dd"
				// with "yyyy" gives "MM/dd/yyyy".
				begDateComplete = beginDateMonth.replace("-", "/") + "/"
						+ beginYear;

			}

			String endDateComplete = null;
			if (endDateMonth != null && endDateMonth.length() > 0
					&& endYear != null && endYear.length() > 0) {
				endDateComplete = endDateMonth.replace("-", "/") + "/"
						+ endYear;
			}

			DIUtil dIUtil = new DIUtil();

			// Case min/max dates fill in only when both bounds are missing. If just one bound was
			// given, the other stays null for the lookup below.
			if (begDateComplete == null && endDateComplete == null) {
				EdEligibilityCargo[] minMaxDatesCargo = diFindByBO
						.getDatesForEligSummaryPage(scaseNum);
				String[] dates = dIUtil.getDates(minMaxDatesCargo);
				begDateComplete = dates[0];
				endDateComplete = dates[1];

			}

			// The same lookup runs twice. The first result is ranked, sorted and rewritten for the
			// potentially eligible grid. The second is ranked and sorted apart from it and stored
			// as edPotentiallyEligibleCargo.
			EdEligibilityCargo[] edResultsforPotentiallyEligibleResultArr = diFindByBO
					.getEdPotentiallyEligibleCargoArr(typeOfAssistance, caseNum,
							begDateComplete, endDateComplete,manualCascade);

			EdEligibilityCargo[] edMAPotentiallyEligibleCargoOriginalArr = diFindByBO
					.getEdPotentiallyEligibleCargoArr(typeOfAssistance, caseNum,
							begDateComplete, endDateComplete,manualCascade);

			// Copying the MA records into a separate array for sorting

			EdEligibilityCargo[] edArrResultsForSorting = new EdEligibilityCargo[edPotentialElig
					.size()];
			edPotentialElig.toArray(edArrResultsForSorting);
			int sizeOfSortingArr = edArrResultsForSorting.length;

			for (int i = 0; i < sizeOfSortingArr; i++) {
				// Every MA type of assistance must have a numeric RANK in EDTOA. Long.parseLong
				// throws on a missing or non-numeric value, and unlike the loops below there is no
				// 9999 fallback here.
				edArrResultsForSorting[i].setSortOrder(Long
						.parseLong(FwReferenceTableManager.getValueByColumn(
								true, "EDTOA",
								edArrResultsForSorting[i].getTypeOfAssistanceCd(),
								"RANK")));
			}
			
			int sizeOfPotentialSortingArr = edResultsforPotentiallyEligibleResultArr.length;
			for (int i = 0; i < sizeOfPotentialSortingArr; i++) {
				String rnkStr = FwReferenceTableManager.getValueByColumn(
						true, "EDTOA",
						edResultsforPotentiallyEligibleResultArr[i].getTypeOfAssistanceCd(),
						"RANK");
				// A missing or empty RANK gives the shared value 9999, so unranked types never
				// stop the sort.
				Long rank = 9999L;
				if(null != rnkStr && !"".equals(rnkStr)){
					rank = Long.parseLong(rnkStr);
				}
				
				edResultsforPotentiallyEligibleResultArr[i].setSortOrder(rank);
			}
			
			int sizeOfPotentialSortingArr1 = edMAPotentiallyEligibleCargoOriginalArr.length;
			for (int i = 0; i < sizeOfPotentialSortingArr1; i++) {
				String rnkStr = FwReferenceTableManager.getValueByColumn(
						true, "EDTOA",
						edMAPotentiallyEligibleCargoOriginalArr[i].getTypeOfAssistanceCd(),
						"RANK");
				Long rank = 9999L;
				if(null != rnkStr && !"".equals(rnkStr)){
					rank = Long.parseLong(rnkStr);
				}
				edMAPotentiallyEligibleCargoOriginalArr[i].setSortOrder(rank);
			}

			String moduleSwitch = (String) hm.get("moduleSwitch");

			// Notice Authorization Indicator map
			Map authStatusMap = ( HashMap ) getSessionValue( request, "authStatusMap" );
			// EDBC Action Code map
			Map edbcActionCdMap = ( HashMap ) getSessionValue( request, "edbcActionCdMap" );

			// Both reference-table maps are read and cached in the session together, only when
			// authStatusMap is absent. edbcActionCdMap is therefore reloaded only along with it.
			if(authStatusMap == null){
				/*
				 * Reading values from the EDCURRIND and EDEDBCACTION ref tables
				 */
				DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
				authStatusMap = diJspRefTableReader
						.getRefTableCodeDesc("EDCURRIND");
				
				edbcActionCdMap = diJspRefTableReader
						.getRefTableCodeDesc("EDEDBCACTION");

				putSessionValue( request, "authStatusMap", authStatusMap );
				putSessionValue( request, "edbcActionCdMap", edbcActionCdMap );
			}
			// Copied into the request on every call, whether the maps were just read or came from
			// the session.
			request.put("authStatusMap", authStatusMap);
			request.put("edbcActionCdMap", edbcActionCdMap);

			EdEligibilityCargo[] edEligibleCargoArr = null;
			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
		
			edEligNoticeReasonsCargoArr = diFindByBO
					.getEdEligNoticeReasonsCargoArr(caseNum);

			request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
			putSessionValue( request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr );

			EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
			EligibilityDeterminationResultsCustomCollection edPotentiallyEligCollec = new EligibilityDeterminationResultsCustomCollection();

			EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
			EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();
			edVerificationChecklistCargo1.setCaseNum(caseNum);
			verColl.setCargo(edVerificationChecklistCargo1);
			EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) verColl
					.select("findByCaseNumber");
			request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
			putSessionValue( request, "edVerificationChecklistCargo", edVerificationChecklistCargo );
			/*
			 * Sorting the eligible cargo results by the rank set above
			 */
			edEligibleCargoArr = elgResultsBO.getSortedMAEligibleCargoArray(edArrResultsForSorting);
			/*
			 * Method for getting the sorted Potentially Eligible Cargo results
			 * to be displayed in the grid
			 */
			EdEligibilityCargo[] edMAPotentiallyEligibleCargoArr = elgResultsBO
					.getSortedMAEligibleCargoArray(edResultsforPotentiallyEligibleResultArr);
			
			EdEligibilityCargo[] edMAPotentiallyEligibleCargoOriginalArray = elgResultsBO
			.getSortedMAEligibleCargoArray(edMAPotentiallyEligibleCargoOriginalArr);

			populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap,
					moduleSwitch, edEligNoticeReasonsCargoArr, edEligibleCargoArr, edVerificationChecklistCargo);

			edEligCollec = populateDynaTableSummary(authStatusMap,
					moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,
					edEligibleCargoArr, edVerificationChecklistCargo);

			edPotentiallyEligCollec = populateDynaTableSummary(authStatusMap,
					moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr,
					edMAPotentiallyEligibleCargoArr, edVerificationChecklistCargo);

			/*
			 * Grouping the records of the same individual and type of
			 * assistance together; only the first of each group goes to the grid.
			 */
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			HashMap finalDynaList = new HashMap();
			Map<String, List<EdEligibilityCargo>> subGridDataMap = new HashMap<String, List<EdEligibilityCargo>>();
			List<EdEligibilityCargo> listOfCargos = new ArrayList<EdEligibilityCargo>();
			for (EdEligibilityCargo cargo : edEligibleCargoArr) {
				edEligibilityCollection.add(cargo);
			}
			EdEligibilityCargo[] edEligibilityCargos = edEligibilityCollection
					.getResults();

			EdEligibilityCollection listOfNonDuplicateCargos = new EdEligibilityCollection();
			// Sorting by individual id puts each person's records next to each other. Arrays.sort
			// on objects is stable, so within one individual the rank order from
			// getSortedMAEligibleCargoArray is kept, and the first record of each group is the
			// highest-ranked one.
			Arrays.sort(edEligibilityCargos,
					new Comparator<EdEligibilityCargo>() {
						public int compare(EdEligibilityCargo cargo1,
								EdEligibilityCargo cargo2) {
							return Long.compare(cargo1.getIndivId(),
									cargo2.getIndivId());
						}
					});

			for (EdEligibilityCargo cargo : edEligibilityCargos) {

				cargo.setHouseholdTypeCd(ReferenceTableManager
						.getValueByColumn(true, "EDTOA", cargo
								.getTypeOfAssistanceCd(), "Description"));

				/*
				 * Benefit period is built from the payment dates
				 */
				cargo.setCcEligCatCd(getBenefitPeriodForCargo(cargo));
				
				/*
				 * If an approved MA aid's eid change sw is set to D,
				 * show the descriptor for client share decreased
				 */
	    		if( "MA".equalsIgnoreCase( cargo.getProgramCd() ) && "AP".equalsIgnoreCase( cargo.getCgStatusCd() ) && 
	    				cargo.getEidChangeSw() == 'D' ) {
					cargo.setFinEligRsltCd ( "Client Share Decreased" );
				}
				else{
					cargo.setFinEligRsltCd(ReferenceTableManager
					.getValueByColumn(true, "EDEDBCACTION", cargo
					.getEdbcActionCd(), "Description"));
				} 
	    		
	    		cargo.setTitleCode(getAuthorizationStatusForCargo(cargo));
				
				// The group key is the individual id followed by the type of assistance code. The
				// first record with a new key goes to the grid, and every record with that key
				// goes into the sub-grid map under primaryEligibleMap.
				if (subGridDataMap.containsKey(cargo.getIndivId()
						+ cargo.getTypeOfAssistanceCd())) {
					listOfCargos = subGridDataMap.get(cargo.getIndivId()
							+ cargo.getTypeOfAssistanceCd());
					listOfCargos.add(cargo);

				} else {

					listOfCargos = new ArrayList<EdEligibilityCargo>();
					listOfCargos.add(cargo);
					subGridDataMap.put(
							cargo.getIndivId() + cargo.getTypeOfAssistanceCd(),
							listOfCargos);
					listOfNonDuplicateCargos.add(cargo);
				}

			}/* End of outer for */

			request.put("primaryEligibleMap", subGridDataMap);

			DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor(
					"EDPER", aMap, 1);
			if (listOfNonDuplicateCargos != null
					&& !listOfNonDuplicateCargos.isEmpty()) {
				resultsProcessor1.setDataForDynaTable(listOfNonDuplicateCargos);
			} else {
				resultsProcessor1.setEmptyRecordsForDynaTable();
			}

			/*
			 * The below code is for displaying the Potentially Eligible Results
			 * in the grid
			 */
			EdEligibilityCollection edPotentiallyEligibilityCollection = new EdEligibilityCollection();
			HashMap finalDynaListForPotential = new HashMap();
			Map<String, List<EdEligibilityCargo>> subGridDataForPotentialMap = new HashMap<String, List<EdEligibilityCargo>>();
			List<EdEligibilityCargo> listOfCargosForPotential = new ArrayList<EdEligibilityCargo>();
			// These records are not sorted by individual id, so the grid rows follow the rank
			// order from getSortedMAEligibleCargoArray, and each key's first row is the first one
			// met in that order.
			for (EdEligibilityCargo cargo : edMAPotentiallyEligibleCargoArr) {
				edPotentiallyEligibilityCollection.add(cargo);
			}

			EdEligibilityCollection listOfNonDuplicateCargosForPotential = new EdEligibilityCollection();

			EdEligibilityCargo[] edEligibilityCargosForPotential = edPotentiallyEligibilityCollection
					.getResults();

			for (EdEligibilityCargo cargo : edEligibilityCargosForPotential) {

				cargo.setHouseholdTypeCd(ReferenceTableManager
						.getValueByColumn(true, "EDTOA", cargo
								.getTypeOfAssistanceCd(), "Description"));
				/*
				 * Benefit period is built from the payment dates
				 */
				cargo.setCcEligCatCd(getBenefitPeriodForCargo(cargo));

				cargo.setFinEligRsltCd(ReferenceTableManager
						.getValueByColumn(true, "EDEDBCACTION", cargo
								.getEdbcActionCd(), "Description"));
				
				cargo.setTitleCode(getAuthorizationStatusForCargo(cargo));
				if (subGridDataForPotentialMap.containsKey(cargo.getIndivId()
						+ cargo.getTypeOfAssistanceCd())) {
					listOfCargosForPotential = subGridDataForPotentialMap
							.get(cargo.getIndivId()
									+ cargo.getTypeOfAssistanceCd());
					listOfCargosForPotential.add(cargo); 

				} else {

					listOfCargosForPotential = new ArrayList<EdEligibilityCargo>();
					listOfCargosForPotential.add(cargo);
					subGridDataForPotentialMap.put(
							cargo.getIndivId() + cargo.getTypeOfAssistanceCd(),
							listOfCargosForPotential);
					listOfNonDuplicateCargosForPotential.add(cargo);
				}

			}

			request
					.put("potentialEligibleMap", subGridDataForPotentialMap);

			DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
					"EDPER", aMap, 2);
			if (listOfNonDuplicateCargosForPotential != null
					&& !listOfNonDuplicateCargosForPotential.isEmpty()) {
				resultsProcessor2
						.setDataForDynaTable(listOfNonDuplicateCargosForPotential);
			} else {
				resultsProcessor2.setEmptyRecordsForDynaTable();
			}

			request.put("Eligibility_Results_Collection", edEligCollec);
			request.put("COMMON_DYNA_TABLE", "EDPER");
			// Keeping an edCargoBig already in the request
			if(null == request.get("edCargoBig")){
				request.put("edCargoBig", edCargoBig);
			}
			request.put("edCargoBig", request.get("edCargoBig"));
			request.put("edPotentiallyEligibleCargo", edMAPotentiallyEligibleCargoOriginalArray);
			request.put("caseNumberHash", scaseNum);
			request.put("caseNumber", scaseNum);

			/*
			 * Pending verifications and other pending items as JSON arrays
			 */
			JSONConverter jsonCon = new JSONConverter();
			JSONArray jsonArrayVerification = jsonCon
					.convertToJSONArrayFromArray(edVerificationChecklistCargo);
			request.put("PENDING_VERIFICATION_CHECKLIST_ARR", jsonArrayVerification);

			JSONArray jsonArrayOtherPending = jsonCon
					.convertToJSONArrayFromArray(edEligNoticeReasonsCargoArr);
			request.put("OTHER_PENDING_CHECKLIST_ARR", jsonArrayOtherPending);

			// Placing the data into session
			putSessionValue( request, "edPotentiallyEligibleCargo", edMAPotentiallyEligibleCargoOriginalArray );
			putSessionValue( request, "edCargoBig", request.get("edCargoBig") );
			putSessionValue( request, "caseNumberHash", scaseNum );
			putSessionValue( request, "caseNumber", scaseNum );

		} catch (Exception e) {

			// Logs the message and rethrows the same exception, so the caller still sees the
			// failure.
			Debug.println("setInRequestPotentiallyEligibleResults:"
					+ e.getMessage());
			throw e;

		}
	}

	/**
	 * Keeps a record only if its current eligibility indicator is P, A or V and its delete switch
	 * is N. The result is whatever the collection returns for the kept records.
	 */
	private EdEligibilityCargo[] getOnlyRecordsWithDeleteSwN(
			EdEligibilityCargo[] edEligibilityCargos) {
		EdEligibilityCollection coll = new EdEligibilityCollection();
		for (EdEligibilityCargo edCargoBig1 : edEligibilityCargos) {
			if (('P' == edCargoBig1.getCurrentEligInd() || 'A' == edCargoBig1
					.getCurrentEligInd() || 'V' == edCargoBig1
					.getCurrentEligInd())
					&& 'N' == edCargoBig1.getDeleteSw()) {
				coll.add(edCargoBig1);
			}
		}
		return coll.getResults();
	}
	
	/**
	 * Gives "MM/dd/yyyy" for an open-ended period, or "MM/dd/yyyy-MM/dd/yyyy" when an end date
	 * exists. The payment begin date must be set, because SimpleDateFormat.format throws on null.
	 */
	private String getBenefitPeriodForCargo( EdEligibilityCargo cargo ) {
		
		SimpleDateFormat dateFormat = new SimpleDateFormat( "MM/dd/yyyy" );
		String beginDate = dateFormat.format( cargo.getPaymentBegDt() );
		String endDate = "";
		
		if( null != cargo.getPaymentEndDt() ) {
			endDate = "-" + dateFormat.format( cargo.getPaymentEndDt() );
		}
		return beginDate + endDate;
	}
	

	/**
	 * The order of checks matters. V or P with status PE is Pending, and that must be tested
	 * before the broader Not Authorized group. The status code must be non-null for V and P.
	 */
	private String getAuthorizationStatusForCargo(EdEligibilityCargo cargo) {

		String authorizationStatusTemp = "";

		char currEligInd = cargo.getCurrentEligInd();

		if ((currEligInd == 'V' || currEligInd == 'P')
				&& cargo.getCgStatusCd().equals("PE")) {
			authorizationStatusTemp = "Pending";
		} else if ( currEligInd == 'P'
				|| currEligInd == 'T'
				|| currEligInd == 'V'
				|| currEligInd == 'I') {
			authorizationStatusTemp = "Not Authorized";
		} else if (currEligInd == 'Q') {
			authorizationStatusTemp = "Pseudo Authorized";
		} else {

			// Update user and date are preferred over create user and date. If neither is present,
			// that part is blank, e.g. "Authorized " followed by a space and nothing else.
			SimpleDateFormat format = new SimpleDateFormat( "MM-dd-yyyy" );
			String usrID = "";
			String updateDt = "";
			if ( null != cargo.getUpdateUserId() ) {
				usrID = cargo.getUpdateUserId();
			} else if ( null == cargo.getUpdateUserId() &&
						  null != cargo.getCreateUserId() ) {
				usrID = cargo.getCreateUserId();
			}
			if ( null != cargo.getUpdateDt() ) {
				updateDt = format.format( cargo.getUpdateDt() );
			} else if ( null == cargo.getUpdateDt() &&
						  null != cargo.getCreateDt() ) {
				updateDt = format.format( cargo.getCreateDt() );
			}

			authorizationStatusTemp = "Authorized " + usrID + " " + updateDt;
		}

		return authorizationStatusTemp;
	}

}
