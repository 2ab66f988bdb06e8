/*
 * Builds the data behind a TANF supportive-services screen for one case, and fills
 * supportive-service and issuance-trigger records from eligibility data.
 * storeRequestSessionVariables is the main path. It loads the case's eligibility records, walks
 * them one benefit month at a time into maps and delimited strings, and adds individual lists,
 * supportive-service results and a warning list. All of this goes into the request and session
 * maps the caller passes in, and the class keeps no instance state of its own. getSSCargo and
 * getNewBiIssuanceCargo copy eligibility, individual and payee data into records, and the payee
 * address is assembled by the getPart*Address helpers. Text output uses ":" inside an entry, ";"
 * between entries and "~~~" between fields in the header helpers.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.CommonCargoHelper;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This is Business Object class for Business Intelligence Supportive Services
 */
public class TANFSupportiveServiceBO extends AbstractBO {

     /**
     * getEDResults This method is called to get the Latest Eligible Data of Case
     * @param strRequest
     * @param outputText
     * @throws GenericRunTimeException
     */
	public StringBuilder getEDResults(String strRequest, StringBuilder outputText) throws GenericRunTimeException {
		EdEligibilityCargo[] edResults = null;
		EdEligibilityCollection edColl =null;
		EdEligibilityCargo inputCargo = null;
		
		try {
			
			inputCargo = new EdEligibilityCargo();
			// strRequest must be a numeric case number. Long.valueOf throws NumberFormatException
			// otherwise, which the catch below rethrows as GenericRunTimeException.
			inputCargo.setCaseNum(Long.valueOf(strRequest));          	
			edColl = new EdEligibilityCollection();
			edColl.setCargo(inputCargo);
			edResults = (EdEligibilityCargo[])edColl.select("findTANFLatestEligibleRecords");
			
			// Only the first returned record is used, giving "month/year~~~description". The
			// description is the DESCRIPTION column of the EDEDBCACTION reference table for that
			// record's action code. With no records the output is just "~~~", so the separator
			// always sits in the same place for the caller.
			if (edResults != null && edResults.length > 0) {
				String edMonth = BiUtils.getMonth(edResults[0].getPaymentBegDt()).concat("/").concat(BiUtils.getYear(edResults[0].getPaymentBegDt()));
			    outputText.append(edMonth);	
				outputText.append("~~~");
				outputText.append(FwReferenceTableManager.getValueByColumn(true, "EDEDBCACTION", edResults[0].getEdbcActionCd(), "DESCRIPTION"));
			} else {
				 outputText.append("");
				 outputText.append("~~~");
				 outputText.append("");
			 }
			 return outputText;
		}  catch (Exception e) {			
			// Every failure, including a bad case number or a failed lookup, is logged and
			// rethrown wrapped, keeping the original message and cause.
			log("exception", 4 , "Exception occured in getEDResults of TANFSupportiveServiceBO"+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
     
	 /**
     * getHOHResults This method is called to get the Present Head Of Household Individual Data of Case
     * @param strRequest
     * @param outputText
     * @throws GenericRunTimeException
     */
	public StringBuilder getHOHResults(String strRequest, StringBuilder outputText) throws GenericRunTimeException {
		DcIndvCargo[] hohResults = null;
		DcIndvCollection hohColl = null;
		
		try {
			hohColl = new DcIndvCollection();
			Object[] params = new Object[1];
			params[0] = Long.valueOf(strRequest);
			// This query takes the case number as a positional parameter array rather than through
			// a filled cargo.
			hohResults = (DcIndvCargo[])hohColl.select("findByHOHName", params);
			String hohName = "";
			// The text is built as "First [Mid ]Last [age][gender]". For example, first "Ann", no
			// middle name, last "Lee", age "34" and gender 'F' give "Ann Lee 34F~~~". Middle name
			// and age are added only when non-empty. Gender is skipped when it equals
			// Character.MIN_VALUE, the default of an unset char.
			if (hohResults != null && hohResults.length > 0) {
				 hohName = hohName.concat(hohResults[0].getFirstName().concat(" "));
				 if (StringUtils.isNotEmpty(hohResults[0].getMidName())) {
					 hohName = hohName.concat(hohResults[0].getMidName().concat(" "));
				 }
				 hohName = hohName.concat(hohResults[0].getLastName().concat(" "));
				 if (StringUtils.isNotEmpty(hohResults[0].getAge())) {
					 hohName = hohName.concat(hohResults[0].getAge());
				 }
				 if (Character.MIN_VALUE != hohResults[0].getGenderCd()) {
					 hohName = hohName.concat(String.valueOf(hohResults[0].getGenderCd()));
				 }
				 outputText.append(hohName);
				 outputText.append("~~~");
			 } else {
				 outputText.append("");
				 outputText.append("~~~");
			 }
			 return outputText;
		}  catch (Exception e) {			
			log("exception", 4 , "Exception occured in getHOHResults of TANFSupportiveServiceBO"+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
     * isTANFinCase This method is to find if TANF is there in the case or not
     * @param caseNumber
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException 
     */	
	public DcCaseProgramCargo[] isTANFinCase(long caseNumber) throws GenericRunTimeException {
		DcCaseProgramCargo[] programs = null;
		DcCaseProgramCargo progCargo = null;
		DcCaseProgramCollection progColl = null;
		try {
			progCargo = new DcCaseProgramCargo();
			progColl = new DcCaseProgramCollection();
			progCargo.setCaseNum(caseNumber);
			progColl.setCargo(progCargo);
			// The query result is returned as is, with no null or length check, so callers must
			// test it themselves to decide whether the program is present.
			programs = (DcCaseProgramCargo[])progColl.select("findByOTTANF");
			return programs;
		}   catch (Exception e) {			
			log("exception", 4 , "Exception occured in isTANFinCase of TANFSupportiveServiceBO"+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
     * findTANFLatestEligibleRecords This method is called to get the latest TANF eligibility records of Case
     * @param caseNumber
     * @return EdEligibilityCargo[]
     * @throws GenericRunTimeException 
     */	
	public EdEligibilityCargo[] findTANFLatestEligibleRecords(long caseNumber) throws GenericRunTimeException {
		EdEligibilityCargo[] edResults = null;
		EdEligibilityCollection edColl = null;
		EdEligibilityCargo edCargo = null;
		
		try {
			edCargo = new EdEligibilityCargo();
			edCargo.setCaseNum(caseNumber);
			edColl = new EdEligibilityCollection();
			edColl.setCargo(edCargo);
			// Same query as getEDResults but returns the raw array. storeRequestSessionVariables
			// uses it whenever no session collection applies.
			edResults = (EdEligibilityCargo[])edColl.select("findTANFLatestEligibleRecords");
			return edResults;
		}   catch (Exception e) {			
			log("exception", 4 , "Exception occured in findTANFLatestEligibleRecords of TANFSupportiveServiceBO"+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Unlike the other lookups, exceptions here propagate unwrapped and unlogged.
	 * storeRequestSessionVariables stores this case-level result in the session and feeds it to
	 * the warning list.
	 */
	public BiSupportiveServicesCargo[] findSupportiveServices(long caseNumber) throws Exception {
		BiSupportiveServicesCargo ssCargo = new BiSupportiveServicesCargo();
		ssCargo.setCaseNum(caseNumber);
		BiSupportiveServicesCollection ssColl = new BiSupportiveServicesCollection();
		ssColl.setCargo(ssCargo);
		BiSupportiveServicesCargo[] ssResults = (BiSupportiveServicesCargo[])ssColl.select("findSSByCaseNumber");
		return ssResults;
	}
	
	/**
     * storeRequestSessionVariables This method is called to store the TANF Supportive Services details Map in multiple session variables
     * @param aMap
     * @throws GenericRunTimeException 
     */	
	public void storeRequestSessionVariables(Map aMap) throws GenericRunTimeException {
		// aMap must hold the requestScope and sessionScope maps. They are fetched before the try,
		// so a missing request map fails at its first use inside the try and is wrapped there.
		Map request = (Map)aMap.get("requestScope");
		Map session = (Map)aMap.get("sessionScope");
		try {
			// caseNumberHash must be a numeric string. When it is absent the case number stays 0
			// and every query below runs for case 0.
			long caseNumber = 0;
			if (request.get("caseNumberHash") != null) {
				caseNumber = Long.valueOf((String)request.get("caseNumberHash"));
			}
			// A FROM_ED_FLOW value of "true" makes getEdEligResults prefer the session collection.
			// It also empties the closure and eligible lists, so the closure and post-TANF
			// detection in the loop can never fire.
			String fromEDFlow = getEDFlowValueFromRequest(request);
			// Collects only the records getEDMonths accepts. It is stored in the session under
			// "edELigibility", a key different from the "edEligibilityCollection" key
			// getEdEligResults reads.
			EdEligibilityCollection edNewColl = new EdEligibilityCollection();
			EdEligibilityCargo[] edResults = getEdEligResults(session,caseNumber, fromEDFlow);				
			// These three maps are keyed by the "month/year" text of a record's payment start.
			// Their HashMap toString form, "{key=value, ...}" in no fixed order, is what ends up
			// in the request.
			Map eligStatus = new HashMap();
			Map toas = new HashMap();
			Map edgTraceIds = new HashMap();
			StringBuilder kssIndvs =new StringBuilder();
			StringBuilder taIndvs =new StringBuilder();
			StringBuilder partCdIndvs =new StringBuilder();
			boolean latestClosureFlag = false;
			boolean latestEligibleFlag = false;
			Timestamp eligibleDate = null;
			Timestamp closureDate = null;
			List closureList = getClosureListBasedonEDFlow(fromEDFlow);
			List eligibleList = getEligibilityStatusListBasedonEDFlow(fromEDFlow);
			// Only the first accepted record of each month is processed. If getEDMonths rejects a
			// record, its month stays absent from eligStatus, so a later record for the same month
			// still gets a turn.
			for (EdEligibilityCargo cargo : edResults) {
				String edMonth = BiUtils.getMonth(cargo.getPaymentBegDt()).concat("/").concat(BiUtils.getYear(cargo.getPaymentBegDt()));
				if (eligStatus.get(edMonth) == null) {
					// getEDMonths runs before the closure checks, so those checks see only records
					// of months not yet filled.
					getEDMonths(edNewColl, eligStatus, toas, edgTraceIds, cargo, edMonth);
					//Check the closure date and eligible date
					if (!latestClosureFlag && "12".equals(cargo.getEdbcActionCd()) && closureList.contains((cargo.getCoverageGroup()))) {
						// Set only once: by the first record here with action code "12" whose
						// coverage group is KC, TF or TR. Its payment start becomes closureDate.
						latestClosureFlag = true;
						closureDate = cargo.getPaymentBegDt();
					}
					// A post-TANF record requires a closure already found, no eligible record yet,
					// and an action code in the eligible list. The next check also needs a
					// closure-list coverage group and a payment start strictly before closureDate.
					// closureDate is non-null there because latestClosureFlag is true. The first
					// such record is kept in the session as cargoForPostTANF.
					boolean isPostTanf = !latestEligibleFlag && latestClosureFlag && eligibleList.contains(cargo.getEdbcActionCd());
					if (isPostTanf && closureList.contains(cargo.getCoverageGroup()) && (closureDate.getTime() > cargo.getPaymentBegDt().getTime())) {
						latestEligibleFlag = true;
						eligibleDate = cargo.getPaymentBegDt();	
						session.put("cargoForPostTANF", cargo);
					}					   
					//Code for indv list					
					getAllCustomIndvsList(caseNumber, kssIndvs, taIndvs,partCdIndvs, cargo, edMonth);				       						  
				}					
				// This runs once per record, including records whose month was already seen, so a
				// non-empty builder gains another ";" on each pass.
				closeStrings(kssIndvs,taIndvs,partCdIndvs);					
			}
			// The maps go in as their toString text, not as Map objects.
			request.put("eligStatus", eligStatus.toString());
			request.put("toas", toas.toString());
			request.put("edgTraceIdsForReference", edgTraceIds.toString());
			//Get KSS Indvs who received services in the kinship case
			request.put("kssIndvsInCase", kssIndvs.toString());
			//Get TA Indvs who are TANF mandatory
			request.put("TAIndvsInCase", taIndvs.toString());
			//Enrolled/Activities/Pending individuals
			request.put("partCdIndvsInCase", partCdIndvs.toString());
			//WORC referred or enrolled individuals
			request.put("worcIndvs", getReferredOrEnrolledVolunteerIndvs(caseNumber));
			// Only the records accepted by getEDMonths reach this session entry.
			session.put("edELigibility", edNewColl);
			// Both a closure and a later-found eligible record are required. The date is
			// eligibleDate moved six months by BvUtils.addMonths. The session gets the Timestamp
			// and the request gets it as "month/year" text.
			if (latestClosureFlag && latestEligibleFlag) {
				Timestamp sixMonthClosureDate = BvUtils.addMonths(eligibleDate, 6);
				session.put("sixMonthClosureDate", sixMonthClosureDate);
				request.put("sixMonthClosureDate", BiUtils.getMonth(sixMonthClosureDate) + "/" + BiUtils.getYear(sixMonthClosureDate));
			}				
			 //Get All individuals in Case (Current and Non- Current DTE Individuals)         
			VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = getAllIndvsInCase(request,session,caseNumber);			
			//Get all the supportive services data for all the individuals in case
			List<BiSupportiveServicesCargo> allIndvSS = getSSDataForAllIndvs(caseNumber, vDcCaseIndvDetailsCargos);
			// The case-level supportive services are fetched separately from the per-individual
			// ones above. They are kept in the session as a collection and also passed to the
			// warning merge.
			BiSupportiveServicesCollection ssColl = new BiSupportiveServicesCollection();
			BiSupportiveServicesCargo[] ssResults = findSupportiveServices(caseNumber);
			ssColl.setResults(ssResults);
			session.put("biSupportiveServicesCollection", ssColl);
			//Merge the two collections i.e one from table and one from actual SS services
			Map wraningIndvList = mergeWarningIndvList(eligStatus,allIndvSS,ssResults);
			// The warning map and the per-individual list are stored as their toString text.
			request.put("warningIndvList", wraningIndvList.toString());
			request.put("allIndvSS", allIndvSS.toString());		
		} catch (Exception e) {			
			log("exception", 4 , "Exception occured in storeRequestSessionVariables of TANFSupportiveServiceBO"+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private String getEDFlowValueFromRequest(Map request) {
		// Defaults to "false" when the request has no FROM_ED_FLOW entry, so only an explicit
		// "true" switches flows.
		return (String) (null != request.get("FROM_ED_FLOW") ? request.get("FROM_ED_FLOW") : "false");
	}


	private List getClosureListBasedonEDFlow(String fromEDFlow) {
		// In the ED flow an empty list is returned, so no coverage group matches and no closure is
		// detected.
		String[] closureCoverage = {"KC","TF","TR"};
		return "true".equals(fromEDFlow) ? new ArrayList() : Arrays.asList(closureCoverage);
	}


	private List getEligibilityStatusListBasedonEDFlow(String fromEDFlow) {
		// These action codes mark a record as eligible for the post-TANF check. In the ED flow the
		// list is empty.
		String[] eligibleStatus = {"11","55","52","54","53","32","51","60"};
		return "true".equals(fromEDFlow) ? new ArrayList() : Arrays.asList(eligibleStatus);
	}


	private EdEligibilityCargo[] getEdEligResults(Map session, long caseNumber, String fromEDFlow) throws GenericRunTimeException {
		EdEligibilityCollection edEligibilityCollection = null;
		if (session.get("edEligibilityCollection")!= null) {
			edEligibilityCollection = (EdEligibilityCollection) session.get("edEligibilityCollection");
		}		
		// The session collection is used only when the flag is "true" and the collection exists.
		// Otherwise, even in the ED flow, the records are queried fresh.
		return "true".equals(fromEDFlow) && null !=edEligibilityCollection? edEligibilityCollection.getResults() : findTANFLatestEligibleRecords(caseNumber);
	}


	private void getAllCustomIndvsList(long caseNumber, StringBuilder kssIndvs, StringBuilder taIndvs, StringBuilder partCdIndvs,
			EdEligibilityCargo cargo, String edMonth) throws ApplicationException, FrameworkException {
		// Kinship entries are added only for KC records, looked up by this record's trace id.
		// Mandatory and participation entries are added for every record.
		if (null != cargo.getCoverageGroup() && "KC".equals(cargo.getCoverageGroup())) {
			VDcCaseIndvDetailsCargo[] kinshipCareDcIndvCargos = getKinshipCareIndvs(caseNumber, cargo.getEdgTraceId());
			kssIndvs.append(getKSSIndvsInCase(kinshipCareDcIndvCargos, edMonth));	
		}
		EdIndvEligibilityCargo[] edIndvArr = getEDIndvs(caseNumber, cargo);
		VDcCaseIndvDetailsCargo[] taIndvsCargos = getMandatoryIndvs(edIndvArr,caseNumber);
		taIndvs.append(getKSSIndvsInCase(taIndvsCargos, edMonth));
		partCdIndvs.append(getPartStatusOnPaymentDate(edIndvArr,caseNumber,edMonth));
	}


	private void closeStrings(StringBuilder kssIndvs, StringBuilder taIndvs, StringBuilder partCdIndvs) {
		// A builder equal to exactly ":" holds only the placeholder from getKSSIndvsInCase with no
		// individuals, so it is cleared. Any other non-empty builder gets a closing ";". For
		// example, "x;" plus a placeholder ":" becomes "x;:", which is not exactly ":", so it
		// becomes "x;:;".
		if(":".equals(kssIndvs.toString())){
			kssIndvs.replace(0, 1, "");
		}else if(kssIndvs.length() != 0){
			kssIndvs.append(";");
		}
		if(":".equals(taIndvs.toString())){
			taIndvs.replace(0, 1, "");
		}else if(taIndvs.length() != 0){
			taIndvs.append(";");
		}
		if(":".equals(partCdIndvs.toString())){
			partCdIndvs.replace(0, 1, "");
		}else if(partCdIndvs.length() != 0){
			partCdIndvs.append(";");
		}
	}


	/**
	 * Returns the individual eligibility rows for one record, matched by case number and that
	 * record's trace id.
	 */
	private EdIndvEligibilityCargo[] getEDIndvs(long caseNumber, EdEligibilityCargo cargo) throws ApplicationException, FrameworkException {
		EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
		edIndvCargo.setCaseNum(caseNumber);
		edIndvCargo.setEdgTraceId(cargo.getEdgTraceId());
		edIndvColl.setCargo(edIndvCargo);
		return (EdIndvEligibilityCargo[])edIndvColl.select("findByCaseNumTraceId");
	}


	private void getEDMonths(EdEligibilityCollection edNewColl,
			Map eligStatus, Map toas, Map edgTraceIds, EdEligibilityCargo cargo, String edMonth)
			throws ApplicationException, FrameworkException {
		// A TF record with action "31" is kept only when getPendingDueToJOBS returns at least one
		// row. Any other record is kept when its coverage group is non-null. A kept record fills
		// all three maps for its month and is added to edNewColl. The trace map value is
		// "traceId/edgNum".
		if ("TF".equals(cargo.getCoverageGroup()) && "31".equals(cargo.getEdbcActionCd())) {							
			EdEligNoticeReasonsCargo[] reasons = getPendingDueToJOBS(cargo);
			if (reasons != null && reasons.length > 0 && null != cargo.getCoverageGroup()) {
				eligStatus.put(edMonth, cargo.getEdbcActionCd());
				toas.put(edMonth, cargo.getCoverageGroup());
				edgTraceIds.put(edMonth,cargo.getEdgTraceId()+"/"+cargo.getEdgNum());
				edNewColl.add(cargo);
			}
		} else if(null != cargo.getCoverageGroup()){
			eligStatus.put(edMonth, cargo.getEdbcActionCd());
			toas.put(edMonth, cargo.getCoverageGroup());
			edgTraceIds.put(edMonth,cargo.getEdgTraceId()+"/"+cargo.getEdgNum());
			edNewColl.add(cargo);
		}
	}


	private List<BiSupportiveServicesCargo> getSSDataForAllIndvs(long caseNumber, 
			VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos) throws ApplicationException, FrameworkException {
		BiSupportiveServicesCargo[] ssIndvResults = null;
		BiSupportiveServicesCargo ssIndvCargo = new BiSupportiveServicesCargo();
		BiSupportiveServicesCollection ssIndvColl = new BiSupportiveServicesCollection();
		List<BiSupportiveServicesCargo> allIndvSS = new ArrayList<BiSupportiveServicesCargo>();
		// One cargo and one collection are reused. The collection is cleared and the cargo
		// refilled for each individual before the query. The results of all individuals are
		// concatenated in input order.
		for(VDcCaseIndvDetailsCargo cargo : vDcCaseIndvDetailsCargos){
			ssIndvColl.clear();
			ssIndvCargo.setIndvId(cargo.getT1IndvId());
			ssIndvCargo.setCaseNum(caseNumber);
			ssIndvColl.setCargo(ssIndvCargo);
			ssIndvResults = (BiSupportiveServicesCargo[]) ssIndvColl.select("findSSByIndvId");
			allIndvSS.addAll(Arrays.asList(ssIndvResults));
		}
		return allIndvSS;
	}


	/**
	 * @param request
	 * @param session
	 * @param caseNumber
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @return VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos
	 */
	private VDcCaseIndvDetailsCargo[] getAllIndvsInCase(Map request, Map session, long caseNumber)
			throws ApplicationException, FrameworkException {
		VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
		vDcCaseIndvDtlsCargo.setCaseNum(caseNumber);
		vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);
		// The case's individuals feed the request entries "indvsInCase" (id:name) and
		// "indvsAgeInCase" (id:dob). The same array is kept in the session under
		// "vDcCaseIndvDetailsCargos".
		VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = (VDcCaseIndvDetailsCargo[])vDcCaseIndvDtlsColl.select("findTANFRequestingIndvs");

		request.put("indvsInCase", getIndvsInCase(vDcCaseIndvDetailsCargos)); 	
		request.put("indvsAgeInCase", getIndvsWithAge(vDcCaseIndvDetailsCargos));
		session.put("vDcCaseIndvDetailsCargos", vDcCaseIndvDetailsCargos);
		return vDcCaseIndvDetailsCargos;
	}


	/**
	 * This method is called to get Pending details due to Jobs based on case Number and Edg Trace Id
	 * @param cargo
	 * @return EdEligNoticeReasonsCargo[] reasons
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private EdEligNoticeReasonsCargo[] getPendingDueToJOBS(EdEligibilityCargo cargo) throws ApplicationException, FrameworkException {
		// The notice-reason rows are looked up by the record's own case number and trace id.
		// getEDMonths needs only to know whether any rows came back.
		EdEligNoticeReasonsCargo pending = new EdEligNoticeReasonsCargo();
		pending.setCaseNum(cargo.getCaseNum());
		pending.setEdgTraceId(cargo.getEdgTraceId());
		EdEligNoticeReasonsCargo[] reasons = null;			
		EdEligNoticeReasonsCollection notice = new EdEligNoticeReasonsCollection();
		notice.setCargo(pending);
		reasons = (EdEligNoticeReasonsCargo[])notice.select("findByCaseNumberEdgTraceIdPendingUpFront");
		return reasons;
	}

	/**
	 * Builds the warning list from the case supportive services and the supportive services of every individual in the case
	 */
	public Map mergeWarningIndvList(Map eligStatus, List<BiSupportiveServicesCargo> allIndvSS, BiSupportiveServicesCargo[] ssResults) {
        // Case-level services are merged first, then individual ones. createWarningList replaces
        // an entry only for a strictly later month, so for equal months the earlier-merged service
        // wins.
        Map warningIndvList = new HashMap();
        for (BiSupportiveServicesCargo supportiveService : ssResults) {
            warningIndvList = createWarningList(warningIndvList, supportiveService);
        }
        for (BiSupportiveServicesCargo cargo : allIndvSS) {
            warningIndvList = createWarningList(warningIndvList, cargo);
        }
        return warningIndvList;
    }

	/**
	 * Collects the ids of kinship-care rows for the trace id and resolves them to individual
	 * details through getIndvs. With no rows, an empty id array is passed on.
	 */
	private VDcCaseIndvDetailsCargo[] getKinshipCareIndvs(Long caseNum, long edgTraceId) throws ApplicationException, FrameworkException  {
		long[] indvIDS;
		EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
		EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
		edIndvCargo.setCaseNum(caseNum);
		edIndvCargo.setEdgTraceId(edgTraceId);
		edIndvColl.setCargo(edIndvCargo);
		EdIndvEligibilityCargo[] edIndvArr = (EdIndvEligibilityCargo[])edIndvColl.select("findByCaseNumKinshipCareBI");
		indvIDS = new long[edIndvArr.length];
		for (int i = 0;i < edIndvArr.length;i++) {
			indvIDS[i] = edIndvArr[i].getIndvId();
		}
		return getIndvs(caseNum, indvIDS);
	}
	
	
	/**
	 * The named query receives a two-element parameter array: a cargo carrying the case number,
	 * then the id array.
	 */
	public VDcCaseIndvDetailsCargo[] getIndvs(Long caseNum,long[] indvIDS) throws ApplicationException, FrameworkException  {
		VDcCaseIndvDetailsCargo cargoIndv = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection caseColl = new VDcCaseIndvDetailsCollection();
		cargoIndv.setCaseNum(caseNum);
		Object[] caseObject = new Object[2];
		caseObject[0] = cargoIndv;
		caseObject[1] = indvIDS;
		return (VDcCaseIndvDetailsCargo[])caseColl.select("findBycaseNumberIndividuals",caseObject);	
	}
	
	
	//This method is to get the indviduals in case
		private String getKSSIndvsInCase(VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos, String month)  {
			// Entries are "month:id:name", joined by ";" after a leading ":" element. For example,
			// two people give ":;03/Y:5:Ann;03/Y:7:Bo", and none gives ":", which closeStrings
			// later clears. Exact duplicate entries are dropped.
			List<String> indvsInCase =new ArrayList<String>();
			indvsInCase.add(":");
			for (VDcCaseIndvDetailsCargo cargo : vDcCaseIndvDetailsCargos) {
				String indv = month +":"+ cargo.getT1IndvId()+":"+ cargo.getName();
				if (!indvsInCase.contains(indv)) {
					indvsInCase.add(indv);
				}
			}
			String[] indvsInCaseArr = new String[indvsInCase.size()];
			indvsInCaseArr = indvsInCase.toArray(indvsInCaseArr);
			return StringUtils.join(indvsInCaseArr,";");
		}	
		
	//This method is to get the indviduals in case
	private String getIndvsInCase(VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos)  {
		// Same layout as getKSSIndvsInCase but without a month: ":" followed by unique "id:name"
		// entries.
		List<String> indvsInCase =new ArrayList<String>();
		indvsInCase.add(":");
		for (VDcCaseIndvDetailsCargo cargo : vDcCaseIndvDetailsCargos) {
			String indv = cargo.getT1IndvId()+":"+ cargo.getName();
			if (!indvsInCase.contains(indv)) {
				indvsInCase.add(indv);
			}
		}
		String[] indvsInCaseArr = new String[indvsInCase.size()];
		indvsInCaseArr = indvsInCase.toArray(indvsInCaseArr);
		return StringUtils.join(indvsInCaseArr,";");
	}
	
	//This method is to get the indviduals in case with their date of birth
		private String getIndvsWithAge(VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos)  {
			// Entries are "id:dob", with dob in its default string form through concatenation. A
			// case with no individuals yields just ":".
			List<String> indvsInCase =new ArrayList<String>();
			indvsInCase.add(":");
			for (VDcCaseIndvDetailsCargo cargo : vDcCaseIndvDetailsCargos) {
				String indv = cargo.getT1IndvId()+":"+ cargo.getDob();
				if (!indvsInCase.contains(indv)) {
					indvsInCase.add(indv);
				}
			}
			String[] indvsInCaseArr = new String[indvsInCase.size()];
			indvsInCaseArr = indvsInCase.toArray(indvsInCaseArr);
			return StringUtils.join(indvsInCaseArr,";");
		}
		
	 private VDcCaseIndvDetailsCargo[] getMandatoryIndvs(EdIndvEligibilityCargo[] edIndvArrInput, Long caseNum) throws ApplicationException, FrameworkException  {
		// Keeps only individuals whose EtRegInd is 'M', then copies the boxed ids into a primitive
		// array for getIndvs.
		List<Long> mandatoryPart =new ArrayList<Long>();
		for (EdIndvEligibilityCargo edCargo : edIndvArrInput) {
			if (edCargo.getEtRegInd() == 'M') {
				mandatoryPart.add(edCargo.getIndvId());
			}
		}
		long[] indvIDS = new long[mandatoryPart.size()];
		for(int i = 0; i < mandatoryPart.size(); i++){
			indvIDS[i] = mandatoryPart.get(i);
		}
		return getIndvs(caseNum, indvIDS);
	}
		
	
   private String getPartStatusOnPaymentDate(EdIndvEligibilityCargo[] edIndvArr, Long caseNum, String month) throws ApplicationException, FrameworkException  {
		// indvIDS and partStatusCds are parallel: index i pairs an individual with its
		// participation status.
		long[] indvIDS = new long[edIndvArr.length];
		String[] partStatusCds = new String[edIndvArr.length];
		for (int i = 0;i < edIndvArr.length;i++) {
			indvIDS[i] = edIndvArr[i].getIndvId();
			partStatusCds[i] = edIndvArr[i].getPartStatusCd();
		}
		VDcCaseIndvDetailsCargo cargoIndv = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection caseColl = new VDcCaseIndvDetailsCollection();
		cargoIndv.setCaseNum(caseNum);
		Object[] caseObject = new Object[2];
		caseObject[0] = cargoIndv;
		caseObject[1] = indvIDS;
		VDcCaseIndvDetailsCargo[] retArray = (VDcCaseIndvDetailsCargo[])caseColl.select("findBycaseNumberIndividuals",caseObject);
		List<String> indvsInCase =new ArrayList<String>();
		// One entry "month:id:name:status" is emitted per matching input row, so an individual
		// with two rows gives two entries. There is no leading ":" element, so an empty result is
		// "".
		for (VDcCaseIndvDetailsCargo cargo : retArray) {
			for (int i = 0;i < partStatusCds.length;i++) {
				if (indvIDS[i] == cargo.getT1IndvId()) {
					indvsInCase.add(month +":"+ cargo.getT1IndvId()+":"+ cargo.getName()+ ":"+ partStatusCds[i]);
				}
			}
		}
		String[] indvsInCaseArr = new String[indvsInCase.size()];
		indvsInCaseArr = indvsInCase.toArray(indvsInCaseArr);
		return StringUtils.join(indvsInCaseArr,";");
   }
   
   
   private Map createWarningList(Map warningIndvList, BiSupportiveServicesCargo cargo) {                
		// Only these supportive-service types produce warnings. Any other type leaves the map
		// unchanged.
		String[] warningTypes = new String[] {"IC","SC", "SS","GD","JC", "HT","JT","JV","JB","JP","JM"};
		List warningList = Arrays.asList(warningTypes);                
		String edMonth = BiUtils.getMonth(cargo.getBenBeginDt()).concat("/").concat(BiUtils.getYear(cargo.getBenBeginDt()));
		// The key combines individual and type, for example "5-SS". The value is
		// "month/year-type".
		String keyToSearch = cargo.getIndvId() + "-"+ cargo.getSsType();
		
		// A new key is added directly. For an existing key, the stored value is split on "-" into
		// month/year and type.
		if (warningList.contains(cargo.getSsType()) && !warningIndvList.containsKey(keyToSearch)) {
			warningIndvList.put(cargo.getIndvId() + "-"+ cargo.getSsType(), edMonth + "-" + cargo.getSsType());   
		} else if(warningList.contains(cargo.getSsType())){
		    String[] data = warningIndvList.get(keyToSearch).toString().split("-");
		    // When the stored type differs, the entry is overwritten. Otherwise the dates are
		    // compared below.
		    if(!cargo.getSsType().equalsIgnoreCase(data[1])){
		        warningIndvList.put(cargo.getIndvId() + "-"+ cargo.getSsType(), edMonth + "-" + cargo.getSsType());                                         
		    }  else {
		        FwDate date1 = new FwDate();
		        // The stored "month/year" is parsed into day 1 of that month, with the month
		        // reduced by one before set. For example, a stored month 3 of year Y compared with
		        // a service starting in month 5 of Y: the new date is after, so the value becomes
		        // "05/Y-SS". The map thus keeps the latest month per individual and type.
		        date1.set(Integer.parseInt(data[0].split("/")[1]), Integer.parseInt(data[0].split("/")[0]) - 1,1);
		        FwDate date2 = new FwDate();
		        date2.setTimeInMillis(cargo.getBenBeginDt().getTime());
		        if (date2.after(date1)) {
		             warningIndvList.put(cargo.getIndvId() + "-"+ cargo.getSsType(), edMonth + "-" + cargo.getSsType());                                   
		        }
		    }
		} 
		return warningIndvList;
	}
   
   
	/**
     * @param edColl
     * @param ssCargo
     */
    public EdEligibilityCargo getEdCargoForIssuanceTrigger(EdEligibilityCollection edColl, BiSupportiveServicesCargo ssCargo) {
		// The first eligibility record whose payment-start month equals the service's benefit
		// month is returned. With no match, a new empty cargo is returned, never null.
		EdEligibilityCargo returnCargo = new EdEligibilityCargo();
	       for(EdEligibilityCargo edCargo : edColl.getResults()){
	           if(BiUtils.getFirstDayOfMonth(edCargo.getPaymentBegDt()).getTime() == BiUtils.getFirstDayOfMonth(ssCargo.getBenBeginDt()).getTime()){
	               return edCargo;
	           }
	       }
	       return returnCargo;
	}
    
   /**
    * @param ssRecSeq
    * @return BiIssuanceTriggerCargo
    * @throws Exception 
    */
   public BiIssuanceTriggerCargo getTriggerCargo(long ssRecSeq) throws Exception{
       BiIssuanceTriggerCargo inpCargo = new BiIssuanceTriggerCargo();
       BiIssuanceTriggerCollection  trigColl = new BiIssuanceTriggerCollection();
       inpCargo.setSsRecSeq(ssRecSeq);
       trigColl.setCargo(inpCargo);
       
       BiIssuanceTriggerCargo[] trigResults = null;
       trigResults = (BiIssuanceTriggerCargo[])trigColl.select("findBySsRecSeq");
       // Returns null when no trigger row exists for the sequence, and otherwise only the first
       // row.
       if(trigResults == null || trigResults.length == 0){
           return null;
       }
       return trigResults[0];
   }
   
	/**
     * Prepares a BiSupportiveServicesCargo object with the cargo values from EdEligibilityCargo
     * @param cargo - BiSupportiveServicesCargo
	 * @param userId
	 * @param newEDCargo  - EdEligibilityCargo
	 * @param currentDate
	 * @param createFlag
	 */
	public void getSSCargo(BiSupportiveServicesCargo cargo, String userId, EdEligibilityCargo newEDCargo, Timestamp currentDate, boolean createFlag) {
        // Fills the given cargo in place. Case, group number and trace id come from the
        // eligibility record. Manual issuance is 'N' and the process id is "BI".
        cargo.setCaseNum(newEDCargo.getCaseNum());
        cargo.setEdgNum(newEDCargo.getEdgNum());
        cargo.setEdgTraceId(newEDCargo.getEdgTraceId());
        cargo.setManualIssuanceSw('N');
        cargo.setProcessId("BI");

        // Creation sets the create audit fields plus the process and delete flags to 'N'.
        // Otherwise only the update audit fields change.
        if (createFlag) {
            cargo.setCreateDt(currentDate);
            cargo.setCreateUserId(userId);
            cargo.setProcessFlg('N');
            cargo.setDeleteSw('N');
        } else {
            cargo.setUpdateDt(currentDate);
            cargo.setUpdateUserId(userId);
        }
        // The begin date is moved to the first of its month first, and the end date is then taken
        // from that normalized value, so both fall in the same month.
        if (cargo.getBenBeginDt() != null) {
            cargo.setBenBeginDt(BiUtils.getFirstDayOfMonth(cargo.getBenBeginDt()));
            cargo.setBenEndDt(BiUtils.getLastDayOfMonth(cargo.getBenBeginDt()));
        }
        cargo.setTypeOfAssistanceCd("TP01");
        // getSSCategory switches on the coverage group, so the cargo's coverage group must not be
        // null.
        cargo.setSsCategory(getSSCategory(cargo.getCoverageGroup()));
	}
	
	/***
	* this method is to get the new biCargo need to be created based on the
	* ssCargo
	* @param edCargo
	* @param ssCargo
	* @param issuanceCargo
	* @param userId
	* @param indvDetails
	* @param createFlag
	* @return biCargo - an object of {@code BiIssuanceTriggerCargo}
	* @throws Exception 
	*/
	public BiIssuanceTriggerCargo getNewBiIssuanceCargo(EdEligibilityCargo edCargo, BiSupportiveServicesCargo ssCargo,
	       BiIssuanceTriggerCargo issuanceCargo, String userId, 
	       VDcCaseIndvDetailsCargo[] indvDetails, boolean createFlag) throws Exception {
	    Timestamp currentDate = BiUtils.getSystemDate();
	    // An existing trigger is updated in place. A new one is created only when none is given.
	    BiIssuanceTriggerCargo returnCargo = issuanceCargo;
	    if(returnCargo == null) {
	        returnCargo = new BiIssuanceTriggerCargo();
	    }
	    // With no benefit begin date, the payment dates keep whatever the reused cargo held.
	    // benefitMonth is then copied from the payment begin date.
	    if(ssCargo.getBenBeginDt()!= null){
	        returnCargo.setPaymentBeginDt(BiUtils.getFirstDayOfMonth(ssCargo.getBenBeginDt()));
	        returnCargo.setPaymentEndDt(BiUtils.getLastDayOfMonth(ssCargo.getBenBeginDt()));
	    }
	    
	    returnCargo.setBenefitMonth(returnCargo.getPaymentBeginDt());
	    returnCargo.setAuthorizedAmt(ssCargo.getSsAmt());
	    returnCargo.setIssuanceAmt(ssCargo.getSsAmt());
	    returnCargo.setIndvId(ssCargo.getIndvId());
	    returnCargo.setSsType(ssCargo.getSsType());
	    returnCargo.setCoverageGroup(ssCargo.getCoverageGroup());
	    returnCargo.setSsCategory(getSSCategory(ssCargo.getCoverageGroup()));
	    returnCargo.setIndvId(ssCargo.getIndvId());
	    // "TF" and "EP" are provisional. The eligibility record's program code and the payee's
	    // issuance method, when a payee is found, overwrite them below.
	    returnCargo.setProgramCd("TF");
	    returnCargo.setIssuanceMethodCd("EP");
	    returnCargo.setSsRecSeq(ssCargo.getRecSeq());
	    returnCargo.setEmployedSw(ssCargo.getEmployedSw());
	    //get the individual details like firstname
	    returnCargo = getIndvDetails(ssCargo.getIndvId(), indvDetails, returnCargo);
	    
	    // Case, group number, trace link, assistance type, group size, counts and funding all come
	    // from the eligibility record.
	    returnCargo.setCaseNum(edCargo.getCaseNum());
	    returnCargo.setEdgNum(edCargo.getEdgNum());
	    returnCargo.setBenefitRecLink(edCargo.getEdgTraceId());
	    returnCargo.setProgramCd(edCargo.getProgramCd());
	    returnCargo.setTypeOfAssistanceCd(edCargo.getTypeOfAssistanceCd());
	    returnCargo.setCgSize(edCargo.getCgSize());
	    // Missing adult or child counts are stored as 0.
	    returnCargo.setCountOfCgAdults(edCargo.getCountOfCgAdults() == null ? 0L : edCargo.getCountOfCgAdults().intValue());
	    returnCargo.setCountOfCgChild(edCargo.getCountOfCgChild() == null ? 0L : edCargo.getCountOfCgChild().intValue());
	    returnCargo.setStateFundingInd(edCargo.getStateFundingInd());
	    
	    returnCargo.setPayeeCd("M");
	    returnCargo.setApprovalInd('A');
	    returnCargo.setManualIssuanceSw(ssCargo.getManualIssuanceSw());
	    
	    returnCargo.setProcessId("BI");
	    // A benefit month starting at or before the current system time is marked "IM". For
	    // example, the first of the current month gives "IM" and the first of next month gives
	    // "RG".
	    if(returnCargo.getBenefitMonth().getTime() <= currentDate.getTime()){
	        returnCargo.setBenefitTypeCd("IM");
	    } else {
	        returnCargo.setBenefitTypeCd("RG");
	   }
	    
	    // Creation also stamps the authorization date and sets the process switch to 'N'. Updates
	    // only touch the update audit fields.
	    if(createFlag){
	        returnCargo.setCreateDt(currentDate);
	        returnCargo.setCreateUserId(userId);
	        returnCargo.setAuthorizationDt(currentDate);
	        returnCargo.setProcessSw('N');
	    }else{
	        returnCargo.setUpdateDt(currentDate);
	        returnCargo.setUpdateUserId(userId);
	    }
	    
	    // With no payee found, the address stays as it was and the defaults "M" and "EP" remain.
	    BiPayeeInfoCargo payeeCargo = getprimaryPayeeInfo(edCargo, currentDate);
	    if(payeeCargo != null){
	        returnCargo.setAddrAptNum(payeeCargo.getAddrAptNum());
	        returnCargo.setAddrCity(payeeCargo.getAddrCity());
	        returnCargo.setAddrDwellingTypeCd(payeeCargo.getAddrDwellingTypeCd());
	        returnCargo.setAddrLine(payeeCargo.getAddrLine());
	        returnCargo.setAddrStateCd(payeeCargo.getAddrStateCd());
	        returnCargo.setAddrStDirCd(payeeCargo.getAddrStDirCd());
	        returnCargo.setAddrStNm(payeeCargo.getAddrStNm());
	        returnCargo.setAddrStNum(payeeCargo.getAddrStNum());
	        returnCargo.setAddrStNumFrac(payeeCargo.getAddrStNumFrac());
	        returnCargo.setAddrStTypeCd(payeeCargo.getAddrStTypeCd());
	        returnCargo.setAddrZip4(payeeCargo.getAddrZip4());
	        returnCargo.setAddrZip5(payeeCargo.getAddrZip5());
	        // The payee's method replaces "EP". A protective payee carries "WT", which also
	        // switches the payee code to "T".
	        returnCargo.setIssuanceMethodCd(payeeCargo.getIssuanceMethodCd());
	        //-------for WT payee type
	        if("WT".equals(payeeCargo.getIssuanceMethodCd())){
	            returnCargo.setPayeeCd("T");
	        }
	    }
	    return returnCargo;
	}
	   
   
   private BiIssuanceTriggerCargo getIndvDetails(long indvId, VDcCaseIndvDetailsCargo[] indvDetails, BiIssuanceTriggerCargo returnCargo){
       // The first individual with a matching id supplies the name fields. With no match, the
       // cargo's names are left unchanged.
       for(VDcCaseIndvDetailsCargo indv : indvDetails){
           if(indv.getT1IndvId() == indvId ){
               returnCargo.setFirstName(indv.getFirstName());
               returnCargo.setMidName(indv.getMidName());
               returnCargo.setLastName(indv.getLastName());
               returnCargo.setSufxName(indv.getSufxName());
               break;
           }
       }
       return returnCargo;
   }
   
   
   private BiPayeeInfoCargo getprimaryPayeeInfo(EdEligibilityCargo edEligibility, Timestamp currentDate) throws GenericRunTimeException {
	   try {
	       	BiPayeeInfoCargo returnPayee = null;
	       	BiPayeeInfoBO payeeInfoBO = new BiPayeeInfoBO();
	        // A protective payee takes precedence, and the primary payee is queried only when none
	        // exists. Either way the name becomes "First Last, " plus age and gender, for example
	        // "Ann Lee, 34F". The address is built by getAddress. The issuance method is "WT" for
	        // a protective payee and "EP" for a primary one.
	        BiPayeeInfoCargo protectivePayee = payeeInfoBO.getProtectivePayeeInfo(edEligibility.getEdgNum(), edEligibility.getCaseNum(), currentDate, false);
	        if (protectivePayee == null) {
	            BiPayeeInfoCargo primaryPayee = payeeInfoBO.getPrimaryPayeeInfo(edEligibility.getEdgNum(), edEligibility.getCaseNum(), currentDate, false);
	            if (primaryPayee != null) {
	                primaryPayee.setPayeeName(primaryPayee.getFirstName() + " " + primaryPayee.getLastName() + ", " +
	                		  BvUtils.getAge(primaryPayee.getDobDt(), FwCalendar.getInstance().getDate().getTimestamp()) +
	                         primaryPayee.getGenderCd());
	                primaryPayee.setPayeeAddress(getAddress(primaryPayee));
	                primaryPayee.setIssuanceMethodCd("EP");              
	            }
	        	returnPayee = primaryPayee; 
	        } else {
	            protectivePayee.setPayeeName(protectivePayee.getFirstName() + " " + protectivePayee.getLastName() + ", " +
	                    BvUtils.getAge(protectivePayee.getDobDt(), FwCalendar.getInstance().getDate().getTimestamp()) +
	                    protectivePayee.getGenderCd());                    
	            protectivePayee.setPayeeAddress(getAddress(protectivePayee));
	            protectivePayee.setIssuanceMethodCd("WT");          
	            returnPayee = protectivePayee;   
	        }
	        return returnPayee;
	   } catch (Exception e) {			
			log("exception", 4 , "Exception occured in getprimaryPayeeInfo of TANFSupportiveServiceBO"+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}	   
	}
   
   
   public boolean isDataChanged(BiSupportiveServicesCargo before, BiSupportiveServicesCargo after) {
       // A null before-cargo counts as unchanged. The after-cargo must not be null.
       if(before == null){
           return false;
       }
       CommonCargoHelper cargoHelper = new CommonCargoHelper();
       // Benefit dates are compared at month level, so two dates in the same month count as equal.
       cargoHelper.checkForEquality(BiUtils.getFirstDayOfMonth(before.getBenBeginDt()).getTime(), 
                   BiUtils.getFirstDayOfMonth(after.getBenBeginDt()).getTime());
       cargoHelper.checkForEquality(before.getSsType(), after.getSsType());
       cargoHelper.checkForEquality(Double.valueOf(before.getSsAmt()), Double.valueOf(after.getSsAmt()));
       cargoHelper.checkForEquality(before.getEmployedSw(), after.getEmployedSw());
       cargoHelper.checkForEquality(before.getIndvId(), after.getIndvId());
       cargoHelper.checkForEquality(before.getCoverageGroup(), after.getCoverageGroup());
       cargoHelper.checkForEquality(before.getEdbcActionCd(), after.getEdbcActionCd());
       // Returns true when any of the seven compared fields differ.
       return !cargoHelper.isAllEqual();
   }

   
   /**
    * Builds the address string from the address field values received from
    * multiple tables
    * @param payeeInfo - BiPayeeInfoCargo 
    * @return edgAddr - String
    */
   private String getAddress(BiPayeeInfoCargo payeeInfo){
       // The address is part one, then part two trimmed and appended only when non-blank, then
       // part three. Coded values are resolved to text through BiUtils.getValueForCode tables.
       StringBuilder sbfEdgAddr = getPartOneAddress(payeeInfo);
       StringBuilder sbfTemp = getPartTwoAddress(payeeInfo);
       if(!"".equals(sbfTemp.toString().trim())){
           sbfEdgAddr.append(sbfTemp.toString().trim());
       }
       getPartThreeAddress(payeeInfo, sbfEdgAddr);
       return sbfEdgAddr.toString();
   }

	private void getPartThreeAddress(BiPayeeInfoCargo payeeInfo, StringBuilder sbfEdgAddr) {
		// City, state text from the STATE table, ZIP5 and ZIP4 are each added with a leading
		// space, and only when non-null and non-empty.
		sbfEdgAddr.append((payeeInfo.getAddrCity() != null
		       && !"".equals(payeeInfo.getAddrCity())
		           ? " "+payeeInfo.getAddrCity()
		           : ""));
		   sbfEdgAddr.append((payeeInfo.getAddrStateCd() != null
		       && !"".equals(payeeInfo.getAddrStateCd())
		           ? " "+BiUtils.getValueForCode("STATE", 
		                   payeeInfo.getAddrStateCd())
		          : ""));
		   sbfEdgAddr.append((payeeInfo.getAddrZip5() != null
		       && !"".equals(payeeInfo.getAddrZip5())
		       ? " "+payeeInfo.getAddrZip5() 
		       : ""));
		   sbfEdgAddr.append((payeeInfo.getAddrZip4() != null
		       && !"".equals(payeeInfo.getAddrZip4())
		       ? " "+payeeInfo.getAddrZip4() 
		       : ""));
	}

	private StringBuilder getPartTwoAddress(BiPayeeInfoCargo payeeInfo) {
		StringBuilder sbfTemp = new StringBuilder();
		sbfTemp.append((payeeInfo.getAddrDwellingTypeCd() != null
		       && !"".equals(payeeInfo.getAddrDwellingTypeCd())
		       ?BiUtils.getValueForCode("DWELLINGTYPE",
		                  payeeInfo.getAddrDwellingTypeCd())                   
		       : ""));
		   sbfTemp.append((payeeInfo.getAddrAptNum() != null
		               && !"".equals(payeeInfo.getAddrAptNum()) ?
		                " "+payeeInfo.getAddrAptNum() 
		                :""));
		   sbfTemp.append((payeeInfo.getAddrLine1() != null
		               && !"".equals(payeeInfo.getAddrLine1()) ?
		                " "+payeeInfo.getAddrLine1() 
		                :""));
		   sbfTemp.append((payeeInfo.getAddrLine() != null
		           && !"".equals(payeeInfo.getAddrLine()) ?
		                " "+payeeInfo.getAddrLine() 
		                :"")); 
		return sbfTemp;
	}

	private StringBuilder getPartOneAddress(BiPayeeInfoCargo payeeInfo) {
		StringBuilder sbfEdgAddr = new StringBuilder();
		// The street number is added with no leading space. The fraction, direction text from
		// STREETDIRECTION, name and type text from STREETTYPE each get a leading space. Empty or
		// null fields add nothing.
		sbfEdgAddr.append((payeeInfo.getAddrStNum() != null
		                   && !"".equals(payeeInfo.getAddrStNum()) ?
		                           payeeInfo.getAddrStNum() 
		                   :""));
		sbfEdgAddr.append((payeeInfo.getAddrStNumFrac() != null
		                   && !"".equals(payeeInfo.getAddrStNumFrac())?
		                           " "+payeeInfo.getAddrStNumFrac() 
		                   :""));
		sbfEdgAddr.append((payeeInfo.getAddrStDirCd() != null
		                   && !"".equals(payeeInfo.getAddrStDirCd()) ?
		                           " "+BiUtils.getValueForCode("STREETDIRECTION",
		                                   payeeInfo.getAddrStDirCd())
		                   : ""));
		sbfEdgAddr.append((payeeInfo.getAddrStNm() != null
		                   && !"".equals(payeeInfo.getAddrStNm())?
		                           " "+payeeInfo.getAddrStNm() 
		                   : ""));
		sbfEdgAddr.append((payeeInfo.getAddrStTypeCd() != null
		                   && !"".equals(payeeInfo.getAddrStTypeCd())?
		                           " "+BiUtils.getValueForCode("STREETTYPE", 
		                                   payeeInfo.getAddrStTypeCd()) 
		                   : ""));
		return sbfEdgAddr;
	}
   
   
   /**
	 * gets a old cargo object based on the rec_seq values
	 * @param cargo
	 * @param biSupportiveServicesCompare
	 * @return biSupportiveServicesCargo
	 */
	public BiSupportiveServicesCargo getOldSSCargo(BiSupportiveServicesCargo cargo, BiSupportiveServicesCollection biSupportiveServicesCompare) {
	    // A linear search by record sequence that returns the first match, or null when none is
	    // found.
	    for(BiSupportiveServicesCargo compare : biSupportiveServicesCompare.getResults()){
	       if(compare.getRecSeq() == cargo.getRecSeq()){
	           return compare;
	       }
	    }
	    return null;
	}
	
  /**
	 * returns the ss category based on the input coverage group
	 * "KC" - KSS
	 * "DV" - DSS
	 * "TF" - JSS
	 * "TR" - TSS
	 * for others- PSS
	 * @param toa
	 * @return
	 */
	public String getSSCategory(String toa){
	    // A null coverage group makes the String switch throw NullPointerException. Any unlisted
	    // group maps to "PSS".
	    switch(toa){
	        case "DV" : return "DSS";
	        case "KC" : return "KSS";
	        case "TF" : return "JSS";
	        case "TR" : return "TSS";
	        default : return "PSS";
	    }
	}
	
	private String getReferredOrEnrolledVolunteerIndvs(long caseNum) throws ApplicationException, FrameworkException {
		DcWorcReferralCollection dcWorcColl = new DcWorcReferralCollection();
		DcWorcReferralCargo dcWorcCargo = new DcWorcReferralCargo();
		dcWorcCargo.setCaseNum(caseNum);
		dcWorcColl.setCargo(dcWorcCargo);
		// Each referral row is later resolved to the individual's name through getIndvs, using the
		// row's individual id.
		DcWorcReferralCargo[] dcWorcIndvArr =   (DcWorcReferralCargo[])dcWorcColl.select("getReferedOrEnrolledJOBSForBI");
		long[] indvIDS = new long[dcWorcIndvArr.length];
		for(int i = 0; i < dcWorcIndvArr.length; i++) {
			indvIDS[i] = dcWorcIndvArr[i].getIndvId();
		}
		VDcCaseIndvDetailsCargo[] indvs = getIndvs(caseNum, indvIDS);
		List<String> indvsInCase =new ArrayList<String>();
		// One entry is emitted per matching referral row:
		// "id:name:volunteer:referred:status:start:end". The result always ends with ";", so no
		// rows gives ";".
		for(VDcCaseIndvDetailsCargo  cargo : indvs) {
			for(int i = 0; i < dcWorcIndvArr.length; i++){
				if(cargo.getT1IndvId() == dcWorcIndvArr[i].getIndvId()) {
					indvsInCase.add(cargo.getT1IndvId()+":"+ cargo.getName() +":"+ dcWorcIndvArr[i].getVolunteer()+":"+ getDateinStringFormat(dcWorcIndvArr[i].getReferredDt())+":"+ dcWorcIndvArr[i].getStatus()+":"+ getDateinStringFormat(dcWorcIndvArr[i].getEnrollmentStartDate()) + ":" + getDateinStringFormat(dcWorcIndvArr[i].getEnrrollEndDate()));
				}
			}
		}
		String[] indvsInCaseArr = new String[indvsInCase.size()];
		indvsInCaseArr = indvsInCase.toArray(indvsInCaseArr);
		return StringUtils.join(indvsInCaseArr,";").concat(";");
	}
	
	private String getDateinStringFormat(Timestamp date) {
		if (date != null) {
			// Timestamp.toString starts with "yyyy-mm-dd". Swapping "-" for "/" and keeping 10
			// characters gives "yyyy/mm/dd". A null date gives an empty field.
			return date.toString().replace("-", "/").substring(0,10);
		} else {
			return "";
		}
	}
		
}
