package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.OverrideSummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Session bean that handles edit, delete and add operations for exception (override) summaries.
 */
@TransactionManagement(TransactionManagementType.CONTAINER)
@Stateless
@LocalBean
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {


	/**
	 * Loads one override, its detail rows, and the labels for the edit page. caseNum, edgNum and
	 * overrideId must all be numeric strings, or Long.parseLong throws NumberFormatException. With
	 * no matching override row, the summary is shown instead.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map editExceptionSummary(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		ReferenceTableManager refTableManager = (ReferenceTableManager) ReferenceTableManager
				.getInstance();

		if ((request.get("caseNum") != null && request.get("edgNum") != null && request.get("overrideId") != null)) {
			long caseNum = Long.parseLong((String)request.get("caseNum"));
			long edgNum = Long.parseLong((String)request.get("edgNum"));
			long targetPersonId = 0L;
			String targetPersonName="";

			// edgNum is exposed under a second key and kept in the session, so later requests can
			// reach it.
			request.put("edgNumber", ((String)request.get("edgNum")));
			putSessionValue(request,"edgNum",((String)request.get("edgNum")));
			
			long overrideId = Long.parseLong((String) request.get("overrideId"));
			putSessionValue(request,"overrideId",((String) request.get("overrideId")));


			EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
			edEdgOverrideCargo.setCaseNum(caseNum);
			edEdgOverrideCargo.setEdgNum(edgNum);
			edEdgOverrideCargo.setOvrdId(overrideId);
			EdEdgOverrideCollection edEdgOverrideCollection = new EdEdgOverrideCollection();
			edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
			EdEdgOverrideCargo[] edEdgOverrideCargos = {};
			edEdgOverrideCargos = (EdEdgOverrideCargo[]) edEdgOverrideCollection
					.select("findByCaseNumEdgNumOvrdId");
			if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0) {
				EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
				edEdgOverrideDetailsCargo.setCaseNum(edEdgOverrideCargos[0].getCaseNum());
				edEdgOverrideDetailsCargo.setEdgNum(edEdgOverrideCargos[0].getEdgNum());
				edEdgOverrideDetailsCargo.setOvrdId(edEdgOverrideCargos[0].getOvrdId());
				EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
				edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
				EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = {};
				edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edEdgOverrideDetailsCollection
						.select("findByCaseNumEdgNumOvrdId");
				// All detail rows go to Results_coll1, but programCd and the target name come from
				// the first row only.
				if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
					EdEdgOverrideDetailsCollection requestColl=new EdEdgOverrideDetailsCollection();
					requestColl.setResults(edgOverrideDetailsCargos);
					request.put("Results_coll1", requestColl);
					request.put("programCd",edgOverrideDetailsCargos[0].getProgramCd());
					targetPersonName = getTargetName(edgOverrideDetailsCargos[0].getIndvId());
					
					populateFieldData(requestColl, aMap, edEdgOverrideCargos[0]
							.getCaseNum(), edEdgOverrideCargos[0]
							.getEdgTraceId(), edgNum);

				}
				RefTableData data = refTableManager.getValuesForCode(true,
						"EDTOA", edEdgOverrideCargos[0].getTypeOfAssistanceCd());

				// A description is put only when this condition holds; otherwise COE is left
				// unset.
				if(null !=edEdgOverrideCargos[0].getCategoryOfEligibilityCd() || "".equalsIgnoreCase(edEdgOverrideCargos[0].getCategoryOfEligibilityCd())){
					RefTableData dataCOE = refTableManager.getValuesForCode(true,
							"EDCOE", edEdgOverrideCargos[0].getCategoryOfEligibilityCd());
					request.put("COE", dataCOE.getRefrTableDesc());
				}

				request.put("Results_item", edEdgOverrideCargos[0]);
				request.put("selectedPeriod", String.valueOf(edEdgOverrideCargos[0].getEdgTraceId()));
				request.put("TOA", data.getRefrTableDesc());
				request.put("codeTOA",edEdgOverrideCargos[0].getTypeOfAssistanceCd());
				request.put("editFlag","true");
				request.put("benPeriodEdgTraceId",edEdgOverrideCargos[0].getEdgTraceId());
				
				// Reads the programCd put above. With no detail rows it is whatever the request
				// already held.
				request.put("EDPRTSTCD_HIDDEN", setParticipationStatusBasedOnProgameCd((String) request.get("programCd")));
				populateBenefitPeriod(aMap);

		        List values = (ArrayList)request.get("benefitValues");
		        List desc = (ArrayList)request.get("benefitDesc");
		        // benefitValues and benefitDesc are read as parallel lists, so the description at
		        // the same index labels this trace id. A miss rebuilds the label from the
		        // eligibility row instead.
		        int index = values.indexOf(edEdgOverrideCargos[0].getEdgTraceId());

		        if(index >= 0){
		        	request.put("labelBenefitPeriod", desc.get(index));
				}else{
			        StringBuffer sb = new StringBuffer();
			        SimpleDateFormat sdf= new SimpleDateFormat("MM/dd/yyyy");

					EdEligibilityCargo cargo = null;
					cargo = new EdEligibilityCargo();
					cargo.setEdgTraceId(edEdgOverrideCargos[0].getEdgTraceId());
					cargo.setCaseNum(caseNum);
					cargo.setEdgNum(edEdgOverrideCargos[0].getEdgNum());
					EdEligibilityCollection edEligibilityCollection = null;
					edEligibilityCollection = new EdEligibilityCollection();
					edEligibilityCollection.setCargo(cargo);
					EdEligibilityCargo[] edEligibilityCargos = null;
					edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection
							.select("findByCaseNumTraceIdEdgNum");
					if (edEligibilityCargos != null
							&& edEligibilityCargos.length > 0) {

						if(edEligibilityCargos[0].getPaymentBegDt()!=null){
							// When the begin date is missing the buffer stays empty, so the label
							// reads " - end"; with neither date, or no eligibility row, it is an
							// empty string.
							sb = new StringBuffer().append(sdf.format(edEligibilityCargos[0].getPaymentBegDt()));
						}
						if(edEligibilityCargos[0].getPaymentEndDt()!=null) {
							sb.append(" - ").append(sdf.format(edEligibilityCargos[0].getPaymentEndDt()));
						}
					}
					if(edEligibilityCargos != null && edEligibilityCargos.length > 0
							&& edEligibilityCargos[0].getTargetPersonId()!=null){
						// The target person on the eligibility row replaces the name taken from
						// the first detail row.
						targetPersonName = getTargetName(edEligibilityCargos[0].getTargetPersonId());
					}
			        request.put("labelBenefitPeriod", sb.toString());
			        // Only this fallback path also stores the label in the session.
			        putSessionValue(request,"labelBenefitPeriod", sb.toString());
				}
				request.put("targetPersonName", targetPersonName);
				populateUsers(aMap);
				request.put("COMMON_DYNA_TABLE", "EDEED");
				request.put("REQUESTED_PAGE_ID", "EDEED");
				String pageId =(String)request.get("PAGE_ID");
				// The incoming PAGE_ID is saved before it is replaced, so the caller's page stays
				// known.
				putSessionValue(request,"PAGE_ID",pageId);
				// Opened from the EDEES summary it goes to EDEED; from any other page it goes to
				// DCOED.
				if(pageId.equals("EDEES")){
					request.put("REQUESTED_PAGE_ID", "EDEED");
					request.put("PAGE_ID", "EDEED");
				}else{
					request.put("REQUESTED_PAGE_ID", "DCOED");
					request.put("PAGE_ID", "DCOED");
				}
			}else{
				showExceptionSummary(aMap);
			}
		}
		// Runs on every path, including when a key is missing and nothing was looked up.
		request.put("hm", getSessionValue(request,"hm"));
		return aMap;
	}
	
	
	/**
	 * Deletes the override's detail rows, then the override row, then drops that row from the
	 * session summary and redraws the EDEES table. Missing keys skip the deletes, but the summary
	 * is still reloaded and navigation still set.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map deleteExceptionSummary(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");

    	String eligSummaryPageIdForNavigation = (String)request.get("EligSummaryPageIdForNavigation");
    	// Recorded before any key check, so it is stored even when nothing is deleted.
    	putSessionValue( request, "summaryPageVisited", eligSummaryPageIdForNavigation );
		try{
			if (request.get("caseNum") != null && request.get("edgNum") != null && request.get("overrideId") != null) {
				long caseNum = Long.parseLong((String) request.get("caseNum"));
				long edgNum = Long.parseLong((String) request.get("edgNum"));
				long overrideId = Long.parseLong((String) request.get("overrideId"));
				EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
				EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
				edEdgOverrideDetailsCargo.setCaseNum(caseNum);
				edEdgOverrideDetailsCargo.setEdgNum(edgNum);
				edEdgOverrideDetailsCargo.setOvrdId(overrideId);
				edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
				EdEdgOverrideDetailsCargo[] edEdgOverrideDetailsCargoArray = {};
				edEdgOverrideDetailsCargoArray = (EdEdgOverrideDetailsCargo[]) edEdgOverrideDetailsCollection
				        .select("findByCaseNumEdgNumOvrdId");
				if (null != edEdgOverrideDetailsCargoArray&& edEdgOverrideDetailsCargoArray.length > 0){
					// Emptied first so that, when delete() runs, the collection holds just the
					// detail rows fetched above.
					edEdgOverrideDetailsCollection.clear();
					for (EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargoTemp : edEdgOverrideDetailsCargoArray) {
						edEdgOverrideDetailsCollection.add(edEdgOverrideDetailsCargoTemp);
						
					}
					// Detail rows are removed before the override row they belong to.
					edEdgOverrideDetailsCollection.delete();
				}
				EdEdgOverrideCargo edEdgOverrideCargo = new EdEdgOverrideCargo();
				edEdgOverrideCargo.setCaseNum(caseNum);
				edEdgOverrideCargo.setEdgNum(edgNum);
				edEdgOverrideCargo.setOvrdId(overrideId);
				EdEdgOverrideCollection edEdgOverrideCollection = new EdEdgOverrideCollection();
				edEdgOverrideCollection.setCargo(edEdgOverrideCargo);
				EdEdgOverrideCargo[] edEdgOverrideCargos = {};
				edEdgOverrideCargos = (EdEdgOverrideCargo[]) edEdgOverrideCollection
						.select("findByCaseNumEdgNumOvrdId");
				if (edEdgOverrideCargos != null && edEdgOverrideCargos.length > 0) {

					EdEdgOverrideCollection deleteEdEdgOverrideCollection = new EdEdgOverrideCollection();
					// The delete uses the fetched row, not the search cargo built from the
					// request.
					deleteEdEdgOverrideCollection.setCargo(edEdgOverrideCargos[0]);
					deleteEdEdgOverrideCollection.delete();
					
					// remove same override row from dyna table
				        OverrideSummaryCustomCollection custCollec=(OverrideSummaryCustomCollection)getSessionValue(request,"OVERRIDE_SUMMARY_COLLECTION");
				        OverrideSummaryCustomCargo custCargo=new OverrideSummaryCustomCargo();
				        for(int i=0;i<custCollec.size();i++){
				        custCargo=custCollec.getResults(i);
				        // A row matches only when case number, EDG number and override id all
				        // match.
				        if (custCargo.getCaseNum() == edEdgOverrideCargos[0].getCaseNum() && 
					        custCargo.getEdgNum() == edEdgOverrideCargos[0].getEdgNum() &&
					                                        custCargo.getOvrdId() ==edEdgOverrideCargos[0].getOvrdId()) {                              
			        			  custCollec.remove(custCargo);
			        		}
			        }
				// Rebuilds the EDEES table from the collection with the deleted row removed.
				DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);	
				resultsProcessor.setDataForDynaTable(custCollec);
				}		
				
			}
		} catch (Exception e) {
			throw e;
		}
		populateUsers(aMap);
		showExceptionSummary(aMap);
		request.put("hm", getSessionValue(request,"hm"));
		request.put("REQUESTED_PAGE_ID", "EDEES");
		String pageId=(String)request.get("PAGE_ID");
		if(pageId.equals("EDEES")){
			request.put("REQUESTED_PAGE_ID", "EDEES");
		}else{
			request.put("REQUESTED_PAGE_ID", "DCOEG");
		}
		return aMap;
	}


	/**
	 * A non-empty historySeq means an existing record, so the call is handed to the edit path.
	 * Otherwise it loads the case's eligibility rows and the target-person names for the add page.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map addExceptionRecord(Map aMap) throws Exception {
		try {

			Map request = (Map) aMap.get("requestScope");
			String pageId =(String)request.get("PAGE_ID");

			if(request.get("historySeq")!=null && !("".equals(request.get("historySeq")))) {
				return editExceptionSummary(aMap);				
			}else{
				HashMap hm = (HashMap)getSessionValue(request,"hm");
			
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				// Without the session map there is no case number. The page stays put, the table
				// is emptied, and validation error 999 is raised.
				if (hm == null) {
					alError.add("999");
					request.put("REQUESTED_PAGE_ID", pageId);
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);
					resultsProcessor.setEmptyRecordsForDynaTable();
					GenericValidationException ve = new GenericValidationException(alError,
							alPlaces);
					setExceptionInfo(aMap, ve);
					throw ve;
				}
				// The case number comes from the session map, not from the request.
				long caseNum = Long.parseLong((String) hm.get("caseNum"));

				
				EdEligibilityCargo cargo = null;
				List<Long> nameValuesList = new ArrayList<Long>();
				List<String> nameDescList = new ArrayList<String>();
				cargo = new EdEligibilityCargo();
				cargo.setCaseNum(caseNum);
				EdEligibilityCollection edEligibilityCollection = null;
				edEligibilityCollection = new EdEligibilityCollection();
				edEligibilityCollection.setCargo(cargo);
				EdEligibilityCargo[] edEligibilityCargos = null;
				edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection
						.select("findByCase");

				// No eligibility rows for the case raises the same 999 error as a missing session
				// map.
				if (edEligibilityCargos == null || edEligibilityCargos.length == 0) {
					alError.add("999");
					request.put("REQUESTED_PAGE_ID", pageId);
					DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("EDEES",aMap,1);	
					resultsProcessor.setEmptyRecordsForDynaTable();
					GenericValidationException ve = new GenericValidationException(alError,
							alPlaces);
					setExceptionInfo(aMap, ve);
					throw ve;
				}
				EligibilityResults elgResultsBO = new EligibilityResults();
		        // Overwrites the fetched array in place so the loop and the session see the sorted
		        // order; slots past the sorted length keep their fetched rows.
		        EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edEligibilityCargos);
		        System.arraycopy(sortedEdCargoBig,0,edEligibilityCargos,0,sortedEdCargoBig.length);        
				
				for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {					
					String todCd = edEligibilityCargo.getTypeOfAssistanceCd();
					Long indvId = edEligibilityCargo.getTargetPersonId();						

					// Keeps one entry per distinct target person, in sorted order. A person with
					// no individual row is left out of both lists, so nameValues and nameDesc stay
					// index-aligned.
					if (indvId !=null && !nameValuesList.contains(indvId)) {
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						dcIndvCargo.setIndvId(indvId);
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						dcIndvCollection.add(dcIndvCargo);
						DcIndvCargo[] dcIndvCargoArray = null;
						dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
								.select("findByIndividualId");
						if (dcIndvCargoArray != null
								&& dcIndvCargoArray.length > 0) {						
							nameDescList.add(dcIndvCargoArray[0].getName());
							nameValuesList.add(indvId);
						}
					} 			
				}
				
				// The arrays and lists are kept in both the request and the session so later
				// requests can use them.
				request.put("edEligibilityCargosArray", edEligibilityCargos);
				putSessionValue(request,"edEligibilityCargosArray", edEligibilityCargos);
				request.put("nameValues", nameValuesList);	
				putSessionValue(request,"nameValues", nameValuesList);	
				request.put("nameDesc", nameDescList);
				putSessionValue(request,"nameDesc", nameDescList);
				
				populateUsers(aMap);
				request.put("caseNum", request.get("caseNum"));
				request.put("hm", getSessionValue(request,"hm"));
				if(pageId.equals("EDEES")){
					request.put("REQUESTED_PAGE_ID", "EDEED");
				}else{
					request.put("REQUESTED_PAGE_ID", "DCOED");
				}
				return aMap;
			}
		}catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			throw ve;
		}
		catch (Exception e) {
			throw e;
		}
	}

}
