/*
 * Builds a tree of correspondence cargo from eligibility detail rows, then fills it with reasons,
 * income, resources, room and board, services, ISP and contact data. createTheProgramCargoMap
 * groups rows by EDG number into CoTfProgramCargo entries keyed by program code, nesting EDG,
 * paymonth and trace id maps down to individual cargo. configureData dispatches by data type to a
 * configure method that queries an ICoTfDataHandler and hands the rows to a map method, which
 * finds targets through retrieveCoTfTraceIdAndProgramCargo. The community attendant step needs the
 * TA11 rows registered while the tree is built. After it runs, reasons, income, resources and room
 * and board for a linked trace id go to its TA11 trace cargos. The static reason-type cache is
 * shared by all instances.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoEdReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCommunityAssistantCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfEdgContactCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfEdgTraceIdConfigurationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTerminatedEdgPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.AValidationDocs;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoTfTransitionsHandler;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.IReasons;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class CoTfServiceExecutor {

	/**
	 * Cache of CoEdReasonCargo keyed by the bare reason code, without any trace suffix. It is
	 * filled on first lookup by createEdReasonCargoFromRT, and because it is static, lookups made
	 * by one instance serve every later instance.
	 */
	private static Map coEdReasonsCargoMap;
	protected CoDAOServices coDAOServices;
	/**
	 * Case number passed as the first argument of every ICoTfDataHandler query made by the
	 * configure methods.
	 */
	protected long caseNum;
	protected DcCreditAgencyInfoCargo[] dcCreditAgencyInfoCargoArray;
	/**
	 * EDG number string to merged verification checklist array; an EDG key mapped to null means
	 * the EDG was processed and had no checklist rows.
	 */
	protected Map edgVerificationsMap = new HashMap();
	/**
	 * EDG number strings added by setSpraEdg; created on first use and read through
	 * getSpraEdgsList.
	 */
	protected List spraEdgsList;
	/**
	 * EDG number strings collected by setIfIsResourceFailed across every mapEdgResource call on
	 * this instance.
	 */
	protected List resourceFailedEdgsList; 
	/**
	 * Distinct transaction ids of TA11 rows. configureForTA11Cargo collects them while the tree is
	 * built, and configureCommunityAttendant sends them as the query key.
	 */
	private List edgTransactionIdList;
	/**
	 * Trace id string to the TA11 community assistant cargos linked to it. The reason, income,
	 * resource and room-and-board map methods check this map first, and for a key found here they
	 * write to the TA11 trace cargos instead of the trace id's own cargo. Starting with an empty
	 * map lets those checks run before configureCommunityAttendant.
	 */
	private Map meCaCoTfCommunityAssistantMap = new HashMap();
	/**
	 * TA11 trace id string to its community assistant cargo. It stays null until the first TA11
	 * row is seen, and retrieveCaTraceIdCargo scans all of its values.
	 */
	private Map caCoTfCommunityAssistantMap;
	/**
	 * Comma-joined distinct trace ids returned by the community attendant query.
	 */
	private String tp14TraceIdsString;
	/**
	 * EDG number strings recorded by setTraceIdIndvDetails the first time an approved trace cargo
	 * of the EDG had a non-null effective date.
	 */
	private List effBeginDtSetEdgsList;
	
	
	/**
	 * Type-of-assistance codes for which considerIndvGrpForReasons returns false on a DN row; the
	 * list is public and static and is filled once when the class loads.
	 */
	public static List ssiSspTOAList = new ArrayList();
	
	static {
		ssiSspTOAList.add("TP13");
		ssiSspTOAList.add("TA22");
		ssiSspTOAList.add("SSIT");
		ssiSspTOAList.add("SSIA");
		ssiSspTOAList.add("SSPC");
		
	}

	public CoTfServiceExecutor(CoDAOServices aCoDAOServices, long acaseNum) {
		this.coDAOServices = aCoDAOServices;
		this.caseNum = acaseNum;

		// The static cache is created only if it is still null, so reason types loaded by earlier
		// instances stay available to this one.
		if (coEdReasonsCargoMap == null) {
			coEdReasonsCargoMap = new HashMap();
		}
	}
	/**
	 * Method configureData.
	 * @param dataType
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param coTfDataHandler
	 * @param rawTraceIdString
	 * @param draftSw
	 * @throws CoException
	 */
	protected void configureData(String dataType, Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler,
			String rawTraceIdString, char draftSw) throws CoException {
		// Dispatches on the exact data-type string; any other value does nothing.
		// COMMUNITY_ATTENDANT uses only instance state and the handler, and the employee contact
		// type ignores the trace id string, so rawTraceIdString matters only for the remaining
		// types.
		if ("COMMUNITY_ATTENDANT".equals(dataType)) {
			configureCommunityAttendant(coTfDataHandler);
		} else if ("REASONS".equals(dataType)) {
			configureReasons(coTfProgramCargoMap, individualOrGroupType,
					coTfDataHandler, rawTraceIdString);
		} else if ("INCOME".equals(dataType)) {
			configureIncome(coTfProgramCargoMap, individualOrGroupType,
					coTfDataHandler, rawTraceIdString);
		} else if ("RESOURCE".equals(dataType)) {
			configureResource(coTfProgramCargoMap, individualOrGroupType,
					coTfDataHandler, rawTraceIdString);
		} else if ("ROOMANDBOARD".equals(dataType)) {
			configureRoomAndBoard(coTfProgramCargoMap, individualOrGroupType,
					coTfDataHandler, rawTraceIdString);
		} else if ("SERVICES".equals(dataType)) {
			configureServices(coTfProgramCargoMap, individualOrGroupType,
					coTfDataHandler, rawTraceIdString);
		} else if ("ISP".equals(dataType)) {
			configureIsp(coTfProgramCargoMap, individualOrGroupType,
					coTfDataHandler, rawTraceIdString);
		} else if ("TYPE_EDG_EMPLOYEE_CONTACT"
				.equals(dataType)) {
			configureEdgContacts(coTfProgramCargoMap, individualOrGroupType,
					coTfDataHandler);
		}

	}

	/**
	 * Joins the distinct T1 trace ids of the rows with commas, in first-seen order. For rows with
	 * trace ids 101, 102 and 101 the result is "101,102", and a null or empty array gives an empty
	 * string.
	 */
	protected String getRawTraceIdString(VRpEligDetailsCargo[] vrpEligDetailsArray){
		String rawTraceIdString = null;
		List rawTraceIdsList = new ArrayList();
		String traceIdString = null;
		int size = 0;
		
		if (vrpEligDetailsArray != null){
			size = vrpEligDetailsArray.length;
		}
		
		for (int i = 0; i < size; i++){
			traceIdString = String.valueOf(vrpEligDetailsArray[i].getT1EdgTraceId());
			if (traceIdString != null && !rawTraceIdsList.contains(traceIdString))
				rawTraceIdsList.add(traceIdString);
		}
		
		rawTraceIdString = getCommaSepartedStringFromList(rawTraceIdsList);
		
		return rawTraceIdString;
	}

	/**
	 * Appends each element followed by a comma and lets removeComma drop the last one, so
	 * ["7","9"] becomes "7,9". Every element must be a String because of the cast.
	 */
	private String getCommaSepartedStringFromList(List list) {
		
		
		int size = 0;
		StringBuffer returnStringBuffer = new StringBuffer();
		String tempString = null;
		
		if (list != null)
			size = list.size();
		
		for (int i=0 ; i<size ; i++){
			tempString = (String) list.get(i);
			returnStringBuffer.append(tempString).append(",");
		}
		
		return removeComma(returnStringBuffer);
	}
	
	/**
	 * Method mapResultToEligibleData.
	 * 
	 * @param dataType
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param cargoArray
	 * @param programCd
	 */
	protected void mapResultToEligibleData(String dataType,
			Map coTfProgramCargoMap, String individualOrGroupType,
			Object[] cargoArray, String programCd) throws CoException {
		// Routes each result array to the map method for its data type. The casts to the reason
		// cargo array types succeed only when the handler created an array of that exact component
		// type, not a plain Object array.
		if ("REASONS".equals(dataType)) {
			if ("GROUP".equals(individualOrGroupType)) {
				mapGroupReasons(coTfProgramCargoMap,
						(EdEligNoticeReasonsCargo[]) cargoArray);
			} else {
				mapIndividualReasons(coTfProgramCargoMap,
						(EdIndvNoticeReasonsCargo[]) cargoArray);
			}
		} else if ("INCOME".equals(dataType) && !"MO".equals(programCd)) {
			if ("GROUP".equals(individualOrGroupType))
				mapEdgIncome(coTfProgramCargoMap, programCd, cargoArray);
			else
				mapIndividualIncome(coTfProgramCargoMap, programCd, cargoArray);
		} else if ("RESOURCE".equals(dataType)) {
			if ("GROUP".equals(individualOrGroupType))
				mapEdgResource(coTfProgramCargoMap, cargoArray);
			else
				mapIndividualResource(coTfProgramCargoMap, cargoArray);
		} else if ("ROOMANDBOARD".equals(dataType)) {
			mapRoomAndBoard(coTfProgramCargoMap, individualOrGroupType, programCd,
					cargoArray);
		} else if ("SERVICES".equals(dataType)) {
			mapServices(coTfProgramCargoMap, individualOrGroupType, programCd,
					cargoArray);
		} else if ("ISP".equals(dataType)) {
			mapIsp(coTfProgramCargoMap, individualOrGroupType, programCd,
					cargoArray);

		}

	}
	
	/**
	 * Method mapGroupReasons.
	 * 
	 * @param coTfProgramCargoMap
	 * @param cargoArray
	 */
	protected void mapGroupReasons(Map coTfProgramCargoMap,
			EdEligNoticeReasonsCargo[] cargoArray) throws CoException {
		// Handles one group reason row per trace id. Each row's code string is cut into reasons
		// and filtered by analyseReasons; the result is stored on the trace cargo and added to its
		// program's reason query list. A null array maps nothing.
		int length = 0;
		if (cargoArray != null)
			length = cargoArray.length;
		List reasonCdListForATraceId = null;
		String commaSeparatedReasons = null;
		EdEligNoticeReasonsCargo cargo = null;
		CoTfProgramCargo coTfProgramCargo = null;

		String reason = null;
		int allReasonsLength = 0;
		int numberOfReasons = 0;
		Map localMap = null;

		long edgTraceId = 0;

		CoTfTraceIdCargo coTfTraceIdCargo = null;
		Map tempMap = null;

		for (int i = 0; i < length; i++) {
			cargo = cargoArray[i];
			edgTraceId = cargo.getEdgTraceId();

			commaSeparatedReasons = cargo.getFailureReasonCode();

			// The reason string is read without a null check, so each row must carry one.
			allReasonsLength = commaSeparatedReasons.length();

			// each reason code is six characters long
			numberOfReasons = allReasonsLength / 6;

			// The code string is cut into fixed six-character pieces with no separators. A
			// 12-character string gives two reasons, and a 13-character one also gives two because
			// the leftover character is ignored. A string shorter than six leaves the list null,
			// which analyseReasons treats as empty.
			for (int r = 0; r < numberOfReasons; r++) {

				if (r == 0)
					reasonCdListForATraceId = new ArrayList();

				reason = commaSeparatedReasons.substring((r * 6), ((r * 6) + 6));
				
				// Penalty codes get the trace id appended after a bar, so the same penalty under
				// two trace ids stays two distinct entries; analyseReasons strips the suffix only
				// for its type lookup.
				if (IReasons.penaltyReasonCodeList.contains(reason)) {
					reason = reason + "|" + edgTraceId;
				}
				// A code repeated within one row is kept once.
				if (!reasonCdListForATraceId .contains(reason))
					reasonCdListForATraceId .add(reason);

			}

			localMap = analyseReasons(reasonCdListForATraceId);
			reasonCdListForATraceId = (List) localMap.get("NOT_SUPPRESSED_REASONS");
			// When the trace id is a key of meCaCoTfCommunityAssistantMap, the same filtered list
			// object is set on every linked TA11 trace cargo and added to each one's program. The
			// trace id's own cargo gets nothing.
			if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(edgTraceId))){
				
				//set reasons on ta11
				// get ta11 details and map
				String[] ta11TraceIdStringArray=null;
				ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(edgTraceId));
				
				int lenght = ta11TraceIdStringArray.length;
				for(int j=0; j<lenght;j++){
					tempMap = retrieveCoTfTraceIdAndProgramCargo(coTfProgramCargoMap, ta11TraceIdStringArray[j]);
					coTfTraceIdCargo = (CoTfTraceIdCargo) tempMap.get("CO_TF_TRACE_CARGO");
					coTfProgramCargo = (CoTfProgramCargo) tempMap.get("CO_TF_PROGRAM_CARGO");
					
					// The program cargo comes from the lookup result even when no trace cargo was
					// found there, so the reasons still reach the query list of the program the
					// lookup returned.
					addReasonsToEligibleListToQuery(coTfProgramCargo, reasonCdListForATraceId);
					if(coTfTraceIdCargo != null){
					coTfTraceIdCargo.setGroupReasonsList(reasonCdListForATraceId);
					}
				}
			}
			else{
			tempMap = retrieveCoTfTraceIdAndProgramCargo(coTfProgramCargoMap, String
							.valueOf(edgTraceId));
			
			

			coTfTraceIdCargo = (CoTfTraceIdCargo) tempMap.get("CO_TF_TRACE_CARGO");
			coTfProgramCargo = (CoTfProgramCargo) tempMap.get("CO_TF_PROGRAM_CARGO");
			
			addReasonsToEligibleListToQuery(coTfProgramCargo, reasonCdListForATraceId);
			if(coTfTraceIdCargo != null){
			coTfTraceIdCargo.setGroupReasonsList(reasonCdListForATraceId);
			}
			}
			// Resetting matters for a following row whose code string is shorter than six
			// characters; without it, that row would reuse this row's filtered list.
			localMap = null;
			reasonCdListForATraceId = null;
		}

		reasonCdListForATraceId = null;
		commaSeparatedReasons = null;
		cargo = null;
		coTfProgramCargo = null;
	}

	/**
	 * @param tp14EdgTraceIdString
	 */
	private String[] retrieveTA11TraceidStringArray(String tp14EdgTraceIdString) {
		// Returns the TA11 trace id of each cargo stored under the key, in array order. Callers
		// check containsKey first. An empty array, which is stored when no TA11 cargo matched,
		// leaves them nothing to map for that trace id.
		String ta11TraceIdString=null;
		CoTfCommunityAssistantCargo[] communityAssistantCargoArray = null;
		
		communityAssistantCargoArray = (CoTfCommunityAssistantCargo[]) meCaCoTfCommunityAssistantMap.get(String.valueOf(tp14EdgTraceIdString));
		int size = communityAssistantCargoArray.length;
		String[] ta11TraceIdStringArray = new String[size];
	
		for(int i=0;i<size;i++){
			ta11TraceIdString=communityAssistantCargoArray[i].getTa11TraceIdString();
			ta11TraceIdStringArray[i]=ta11TraceIdString;
		}
		return ta11TraceIdStringArray;
	}

	/**
	 * Method mapIndvData.
	 * 
	 * @param edgTraceId
	 * @param coTfProgramCargoMap
	 * @param indvMap
	 */
	protected void mapIndvData(String dataType, long edgTraceId, Map coTfProgramCargoMap, Map indvMap) throws CoException {
		// Sends a map of individual id to data to the trace cargo for the id, or to every linked
		// TA11 trace cargo when the id is a community attendant key. A trace id with no cargo in
		// any program is dropped without error.
		CoTfProgramCargo coTfProgramCargo = null;
		String edgTraceIdString = String.valueOf(edgTraceId);
		CoTfTraceIdCargo coTfTraceIdCargo = null;
		Map traceIdCargoProgramMap = null;
		
		if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(edgTraceIdString))){
			
			// get ta11 details and map
			String[] ta11TraceIdStringArray=null;
			ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(edgTraceId));
			int size = ta11TraceIdStringArray.length;
			for(int k=0;k<size;k++){
			
			traceIdCargoProgramMap =  retrieveCoTfTraceIdAndProgramCargo(coTfProgramCargoMap,ta11TraceIdStringArray[k]);
			
			if (traceIdCargoProgramMap != null) {

				coTfTraceIdCargo = (CoTfTraceIdCargo) traceIdCargoProgramMap .get("CO_TF_TRACE_CARGO");
				coTfProgramCargo = (CoTfProgramCargo) traceIdCargoProgramMap .get("CO_TF_PROGRAM_CARGO");
				
				if (coTfTraceIdCargo != null) {
					mapDataToIndividuals(dataType, coTfTraceIdCargo, indvMap, coTfProgramCargo);
				}
			}
		}
		}
		else{
		traceIdCargoProgramMap =  retrieveCoTfTraceIdAndProgramCargo(coTfProgramCargoMap,
				edgTraceIdString);
		
		if (traceIdCargoProgramMap != null) {

			coTfTraceIdCargo = (CoTfTraceIdCargo) traceIdCargoProgramMap .get("CO_TF_TRACE_CARGO");
			coTfProgramCargo = (CoTfProgramCargo) traceIdCargoProgramMap .get("CO_TF_PROGRAM_CARGO");
			
			if (coTfTraceIdCargo != null) {
				mapDataToIndividuals(dataType, coTfTraceIdCargo, indvMap, coTfProgramCargo);
			}
		}
		}
		}
		


	/**
	 * Unlike the trace-level overload, this stores the whole individual map under the EDG number
	 * in the program cargo. A second call for the same EDG replaces the earlier map, and data
	 * types other than SERVICES and ISP are ignored after the null check.
	 */
	protected void mapDataToIndividuals(String dataType, CoTfProgramCargo coTfProgramCargo,String edgNumString, Map indvMap) throws CoException {
		if(indvMap == null){
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE INDV MAP IS NULL"); 
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INDV MAP IS NULL",16870);
		}
		Map edgNumIndvServicesListMap = null;
		Map ispMap = null;
		if ("SERVICES".equals(dataType)) {
			edgNumIndvServicesListMap = coTfProgramCargo.getEdgIndvServicesMap();
			
			if(edgNumIndvServicesListMap == null){
				edgNumIndvServicesListMap = new HashMap();
				}
			edgNumIndvServicesListMap.put(edgNumString, indvMap);
			coTfProgramCargo.setEdgIndvServicesMap(edgNumIndvServicesListMap);
		} else if ("ISP".equals(dataType)) {
			ispMap = coTfProgramCargo.getIndvIspMap();
			
			if(ispMap == null){
				ispMap = new HashMap();
				}
			ispMap.put(edgNumString, indvMap);
			coTfProgramCargo.setIndvIspMap(ispMap);
		}
		}	

	/**
	 * Method mapDataToIndividuals.
	 * 
	 * @param dataType
	 * @param coTfTraceIdCargo
	 * @param indvMap
	 * @param coTfProgramCargo
	 */
	protected void mapDataToIndividuals(String dataType,
			CoTfTraceIdCargo coTfTraceIdCargo, Map indvMap,CoTfProgramCargo coTfProgramCargo)
			throws CoException {
		
		// Copies each individual's entry onto the matching CoTfIndividualCargo of the trace cargo,
		// and individuals the trace cargo does not know are skipped. An empty individual map
		// returns before the trace cargo's own map is checked.
		if(indvMap == null){
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INDV MAP IS NULL "); 
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INDV MAP IS NULL",16870);
		}

		Iterator iterator = indvMap.keySet().iterator();
		Object data = null;
		String key = null;

		CoTfIndividualCargo coTfIndividualCargo = null;
		Map cotfIndividualMap = null;

		while (iterator.hasNext()) {
			key = (String) iterator.next();
			data = indvMap.get(key);
			cotfIndividualMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();
			
			if(cotfIndividualMap == null){
				CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_INDV MAP IS NULL "); 
				throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_INDV MAP IS NULL",16870);
			}
			
			coTfIndividualCargo = (CoTfIndividualCargo) (cotfIndividualMap.get(key));

			if (coTfIndividualCargo != null) {
				// Only the REASONS branch uses the program cargo, so the income and resource
				// callers can pass null for it.
				if ("REASONS".equals(dataType)) {
					addReasonsToEligibleListToQuery(coTfProgramCargo, (List) data);
					coTfIndividualCargo.setIndividualReasonsList( (List) data);
				} else if ("INCOME".equals(dataType)) {
					coTfIndividualCargo.setIncomeCargo(data);
				} else if ("RESOURCE".equals(dataType)) {
					coTfIndividualCargo.setResourceCargo(data);
				}
				coTfTraceIdCargo.setCoTfIndividualCargoMap(cotfIndividualMap);
			}
		}
	}
	
	/**
	 * Method mapIndividualReasons.
	 * 
	 * @param coTfProgramCargoMap
	 * @param cargoArray
	 */
	protected void mapIndividualReasons(Map coTfProgramCargoMap,
			EdIndvNoticeReasonsCargo[] cargoArray) throws CoException {
		// Rows must arrive grouped by trace id. A change of trace id flushes the individual map
		// built so far, and the last row flushes the final group. For rows (trace 5, individual
		// 1), (5, 2), (7, 1), trace 5 is flushed with individuals 1 and 2 at the third row, then
		// trace 7 with individual 1 at the end. A trace id split into two runs is flushed twice,
		// and the later flush overwrites the lists of the individuals it contains.
		int length = 0;
		if (cargoArray != null)
			length = cargoArray.length;

		
		List reasonCdListForATraceId = null;
		List indvReasonsList = null;
		String commaSeparatedReasons = null;
		EdIndvNoticeReasonsCargo cargo = null;
		String reason = null;
		int allReasonsLength = 0;
		int numberOfReasons = 0;

		long edgTraceId = 0;
		long originalTraceId = 0;
		long indvId = 0;
		Map indvMap = null;
		Map localMap = null;

		// For an empty array this is -1, so the loop does not run and nothing is mapped.
		int lastIndex = length - 1;

		for (int i = 0; i < length; i++) {
			cargo = cargoArray[i];
			
			edgTraceId = cargo.getEdgTraceId();

			// A trace id of zero marks that no row has been seen yet.
			if (originalTraceId == 0)
				originalTraceId = edgTraceId;

			if (originalTraceId != edgTraceId) {
				localMap = analyseReasons(reasonCdListForATraceId);
				reasonCdListForATraceId = (List) localMap.get("NOT_SUPPRESSED_REASONS");
				// analyseReasons always returns a list, so remapIndividualReasons gets a non-null
				// filter even when no row of the group had any codes.
				indvMap = remapIndividualReasons(reasonCdListForATraceId, indvMap);

				//map data here
				mapIndvData("REASONS", originalTraceId, coTfProgramCargoMap, indvMap);
				originalTraceId = edgTraceId;
				indvMap = null;
				reasonCdListForATraceId = null;
			}

			indvId = cargo.getIndvId();

			commaSeparatedReasons = cargo.getFailureReasonCode();

			allReasonsLength = commaSeparatedReasons.length();

			numberOfReasons = allReasonsLength / 6;

			// Each row gets a fresh list; a second row for the same individual in one group
			// replaces the first row's list in indvMap.
			indvReasonsList = new ArrayList();
			for (int r = 0; r < numberOfReasons; r++) {
				if (reasonCdListForATraceId == null)
					reasonCdListForATraceId = new ArrayList();

				reason = commaSeparatedReasons.substring((r * 6), ((r * 6) + 6));

				if (IReasons.penaltyReasonCodeList.contains(reason)) {
					reason = reason + "|" + edgTraceId;
				}
				if (!reasonCdListForATraceId.contains(reason))
					reasonCdListForATraceId.add(reason);

				if (!indvReasonsList.contains(reason))
					indvReasonsList.add(reason);

			}

			if (indvMap == null)
				indvMap = new HashMap();

			indvMap.put(String.valueOf(indvId),indvReasonsList);

			// The last row flushes using edgTraceId, which after any earlier flush equals
			// originalTraceId.
			if (i == lastIndex) {
				//we need to process data which for one trace id

				localMap = analyseReasons(reasonCdListForATraceId);
				reasonCdListForATraceId = (List) localMap	.get("NOT_SUPPRESSED_REASONS");

				indvMap = remapIndividualReasons(reasonCdListForATraceId,
						indvMap);
				mapIndvData("REASONS", edgTraceId, coTfProgramCargoMap, indvMap);
				
				originalTraceId = edgTraceId;
				indvMap = null;
				
			}

		} // end of 'for' for loop

	}

	/**
	 * Method mapIndividualIncome.
	 * 
	 * @param coTfProgramCargoMap
	 * @param programCd
	 * @param cargoArray
	 */
	protected void mapIndividualIncome(Map coTfProgramCargoMap,
			String programCd, Object[] cargoArray) throws CoException {
		// Groups individual income rows by trace id in the same way as mapIndividualReasons,
		// keying each group's map by individual id with the cargo itself as the value.
		// retrieveIndvIdTraceIdFromIncomeCargo returns both ids as strings, and the trace id is
		// parsed back to a long.
		int length = 0;
		int traceIdStringLength = 0;
		int size=0;

		long originalTraceId = 0;
		long currentTraceId = 0;

		CoTfTraceIdCargo coTfTraceIdCargo = null;

		Object incomeCargo = null;
		String indvIdString = null;

		Map indvMap = null;
		Map indvIdTraceIdMap = null;
		
		// Both checks throw CoException with code 16870 before any row is read; an empty, non-null
		// array maps nothing.
		if ( programCd== null) {
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  PROGRAM IS NULL "); 
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  PROGRAM CODE IS NULL",16870);
		}
		
		if (cargoArray == null) {
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME ARRAY  IS NULL "); 
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME ARRAY IS NULL",16870);
		}

		length = cargoArray.length;
		int lastIndex = length - 1;

		for (int i = 0; i < length; i++) {

			incomeCargo = cargoArray[i];

			indvIdTraceIdMap = retrieveIndvIdTraceIdFromIncomeCargo(incomeCargo,programCd);

			currentTraceId = Long.parseLong((String) indvIdTraceIdMap .get("EDG_TRACE_ID"));
			indvIdString = (String) indvIdTraceIdMap.get("INDV_ID");

			if (originalTraceId == 0) {
				originalTraceId = currentTraceId;
			}
			if (originalTraceId != currentTraceId) {
				
				// For a community attendant trace id, the same individual map goes to every linked
				// TA11 trace cargo. Otherwise the trace id's own cargo gets it, and a trace id
				// with no cargo is skipped.
				if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(originalTraceId))){
					
					// get ta11 details and map
					String[] ta11TraceIdStringArray=null;
					ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(originalTraceId));
					
					traceIdStringLength = ta11TraceIdStringArray.length;
					for (int j = 0 ; j < traceIdStringLength; j++) {
					
					coTfTraceIdCargo = retrieveCoTfTraceIdCargo(
							coTfProgramCargoMap,
							ta11TraceIdStringArray[j]);
					
					if(coTfTraceIdCargo != null){
						mapDataToIndividuals("INCOME", coTfTraceIdCargo, indvMap,null);
					}
				}
			}
				else{
				coTfTraceIdCargo = retrieveCoTfTraceIdCargo(coTfProgramCargoMap,
						String.valueOf(originalTraceId));
				
				if(coTfTraceIdCargo != null){
					mapDataToIndividuals("INCOME", coTfTraceIdCargo, indvMap,null);
				}
				}
				// Resetting the map before the next group starts keeps one trace's individuals out
				// of another's.
				indvMap = null;
				originalTraceId = currentTraceId;
			}

			if (indvMap == null)
				indvMap = new HashMap();

			indvMap.put(indvIdString, incomeCargo);

			// The last row flushes using currentTraceId, which covers both a one-row final group
			// and a longer one.
			if (i == lastIndex) {
				
				if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(currentTraceId))){
					
					// get ta11 details and map
					String[] ta11TraceIdStringArray=null;
					ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(currentTraceId));
					size = ta11TraceIdStringArray.length;
					for (int j = 0 ; j < size; j++) {
					
					coTfTraceIdCargo = retrieveCoTfTraceIdCargo(
							coTfProgramCargoMap,
							ta11TraceIdStringArray[j]);
					
					if(coTfTraceIdCargo != null){
						mapDataToIndividuals("INCOME", coTfTraceIdCargo, indvMap,null);
					}
				}
				}
				else{
				coTfTraceIdCargo = retrieveCoTfTraceIdCargo(coTfProgramCargoMap,
						String.valueOf(currentTraceId));
				if(coTfTraceIdCargo != null){
					mapDataToIndividuals("INCOME", coTfTraceIdCargo, indvMap,null);
				}
				}
			}
		}
		
		indvIdString = null;
		indvMap = null;
		indvIdTraceIdMap = null;
	}

	/**
	 * Method mapEdgIncome.
	 * 
	 * @param coTfProgramCargoMap
	 * @param programCd
	 * @param cargoArray
	 */
	protected void mapEdgIncome(Map coTfProgramCargoMap, String programCd,
			Object[] cargoArray) throws CoException {

		

		// Group income needs no grouping. Each row is set whole on its trace cargo or on each
		// linked TA11 trace cargo, and a later row for the same trace id replaces the earlier one.
		if (programCd == null) {
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  PROGRAM  IS NULL ");
			throw new CoException(
					"DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  PROGRAM IS NULL",
					16870);
		}
		
		CoTfTraceIdCargo coTfTraceIdCargo= null;

		Object incomeCargo = null;

		int length = 0;

		if (cargoArray == null) {
			CoDebugger
					.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME ARRAY  IS NULL ");
			throw new CoException(
					"DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME ARRAY IS NULL",
					16870);
		}

		long currentTraceId = 0;

		length = cargoArray.length;

		for (int i = 0; i < length; i++) {

			incomeCargo = cargoArray[i];

			// For CC, TF and MA, an unexpected cargo type yields trace id 0; for ME and FS, the
			// direct cast in the extractor fails instead.
			currentTraceId = retrieveTraceIdFromEdgIncomeCargo(incomeCargo,
					programCd);

			
			if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(currentTraceId))){
				
				// get ta11 details and map
				String[] ta11TraceIdStringArray=null;
				ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(currentTraceId));
				int size = ta11TraceIdStringArray.length;
				for(int j=0;j<size;j++){
				
				coTfTraceIdCargo = retrieveCoTfTraceIdCargo(
						coTfProgramCargoMap,
						ta11TraceIdStringArray[j]);
				if(coTfTraceIdCargo != null){
				coTfTraceIdCargo.setEdgIncome(incomeCargo);
				}
			}
			}
			else{
			coTfTraceIdCargo = retrieveCoTfTraceIdCargo(
					coTfProgramCargoMap,
					String.valueOf(currentTraceId));
			if(coTfTraceIdCargo != null){
			coTfTraceIdCargo.setEdgIncome(incomeCargo);
			}
			}

		}

	}

	/**
	 * Method mapIndividualResource.
	 * 
	 * @param coTfProgramCargoMap
	 * @param cargoArray
	 */
	protected void mapIndividualResource(Map coTfProgramCargoMap,
			Object[] cargoArray) throws CoException {
		// Uses the same grouping by trace id as mapIndividualIncome. Every row must be an
		// EdIndvRscBudgetCargo, and the array must be non-null because its length is read without
		// a check.
		int length = 0;

		long originalTraceId = 0;
		long currentTraceId = 0;
		int size;

		EdIndvRscBudgetCargo resourceCargo = null;

		length = cargoArray.length;

		String indvIdString = null;
		Map indvMap = null;

		CoTfTraceIdCargo coTfTraceIdCargo = null;
		int lastIndex = length - 1;

		for (int i = 0; i < length; i++) {
			resourceCargo = (EdIndvRscBudgetCargo) cargoArray[i];

			indvIdString = String.valueOf(resourceCargo.getIndvId());

			currentTraceId = resourceCargo.getEdgTraceId();

			if (originalTraceId == 0)
				originalTraceId = currentTraceId;

			// The finished group's map goes to its trace cargo or to each linked TA11 trace cargo.
			// No program cargo is passed, since the RESOURCE branch does not use one.
			if (originalTraceId != currentTraceId) {
				
				if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(originalTraceId))){
					
					// get ta11 details and map
					String[] ta11TraceIdStringArray=null;
					ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(originalTraceId));
					int lenght = ta11TraceIdStringArray.length;
					for(int j=0; j<lenght;j++){
					
					coTfTraceIdCargo = retrieveCoTfTraceIdCargo(
							coTfProgramCargoMap,
							ta11TraceIdStringArray[j]);
					
					if(coTfTraceIdCargo != null){
					mapDataToIndividuals("RESOURCE", coTfTraceIdCargo,indvMap,null);
				}
			}
				}
				else{
				coTfTraceIdCargo = retrieveCoTfTraceIdCargo(
						coTfProgramCargoMap,
						String.valueOf(originalTraceId));
				
				if(coTfTraceIdCargo != null){
				mapDataToIndividuals("RESOURCE", coTfTraceIdCargo,indvMap,null);
				}
			}
				indvMap = null;
				originalTraceId = currentTraceId;
			}

			if (indvMap == null)
				indvMap = new HashMap();

			indvMap.put(indvIdString, resourceCargo);
			if (i == lastIndex) {
				if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(currentTraceId))){
					
					// get ta11 details and map
					String[] ta11TraceIdStringArray=null;
					ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(currentTraceId));
					size = ta11TraceIdStringArray.length;
					for(int j=0; j<size;j++){
					
					coTfTraceIdCargo = retrieveCoTfTraceIdCargo(
							coTfProgramCargoMap,
							ta11TraceIdStringArray[j]);
					if(coTfTraceIdCargo != null){
					mapDataToIndividuals("RESOURCE",coTfTraceIdCargo,indvMap,null);
				}
			}
				}
				else{
				coTfTraceIdCargo = retrieveCoTfTraceIdCargo(coTfProgramCargoMap,
						String.valueOf(currentTraceId));
				if(coTfTraceIdCargo != null){
				mapDataToIndividuals("RESOURCE",coTfTraceIdCargo,indvMap,null);
			}
		}
			}
		}
		indvIdString = null;
		indvMap = null;
	}

	/**
	 * Method mapEdgResource.
	 * 
	 * @param coTfProgramCargoMap
	 * @param cargoArray
	 */
	protected void mapEdgResource(Map coTfProgramCargoMap, Object[] cargoArray) throws CoException {
		// Each group resource row is set on its trace cargo or on each linked TA11 trace cargo.
		// Before that, setIfIsResourceFailed uses the row and that cargo's EDG number and action
		// type to decide whether the EDG joins resourceFailedEdgsList.
		int length = 0;
		
		long currentTraceId = 0;

		EdEligRscBudgetCargo resourceCargo = null;

		length = cargoArray.length;
		
		
        CoTfTraceIdCargo coTfTraceIdCargo = null;
        int size;
		
		for (int i = 0; i < length; i++) {
			
			resourceCargo = (EdEligRscBudgetCargo) cargoArray[i];
			
			currentTraceId = resourceCargo.getEdgTraceId();
			
			
            if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(currentTraceId))){
				
				// get ta11 details and map
				String[] ta11TraceIdStringArray=null;
				ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(currentTraceId));
				size = ta11TraceIdStringArray.length;
				for(int j=0;j<size; j++){
				
				coTfTraceIdCargo = retrieveCoTfTraceIdCargo(coTfProgramCargoMap,ta11TraceIdStringArray[j]);

				if(coTfTraceIdCargo != null){
				setIfIsResourceFailed(resourceCargo,coTfTraceIdCargo.getEdgNumString(),coTfTraceIdCargo.getActionType());
				coTfTraceIdCargo.setEdgResource(resourceCargo);
				}
			}
			}
			else{
            coTfTraceIdCargo = retrieveCoTfTraceIdCargo(coTfProgramCargoMap,
					String.valueOf(currentTraceId));
            if(coTfTraceIdCargo != null){
            setIfIsResourceFailed(resourceCargo,coTfTraceIdCargo.getEdgNumString(),coTfTraceIdCargo.getActionType());
			coTfTraceIdCargo.setEdgResource(resourceCargo);
		}
		}
	}
	}

	/**
	 * Method setIfIsResourceFailed.
	 * @param resourceCargo
	 * @param edgNumString
	 * @param cgStatusCd
	 */
	private void setIfIsResourceFailed(
			EdEligRscBudgetCargo resourceCargo,
			String edgNumString,String cgStatusCd) {
		// Adds the EDG number once when the trace action is not AP, the resource test result is FL
		// and the excess and burial amounts add up to at most 1500. For example, excess 1000 and
		// burial 400 give 1400, so the EDG is added; excess 1200 and burial 400 give 1600, so it
		// is not.
		if (resourceFailedEdgsList == null)
			resourceFailedEdgsList = new ArrayList();

		if (!resourceFailedEdgsList.contains(edgNumString) && !"AP".equals(cgStatusCd)
				&& (resourceCargo != null)
				&& "FL".equals(resourceCargo.getRscTestRsltCd())
				&& (resourceCargo.getRscExcessAmt() + resourceCargo.getBurialRscAmt() <= 1500) ) {

			resourceFailedEdgsList.add(edgNumString);

		}

	}
	
	/**
	 * Method mapRoomAndBoard.
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param programCd
	 * @param cargoArray
	 */
	protected void mapRoomAndBoard(Map coTfProgramCargoMap,
			String individualOrGroupType, String programCd, //programCd will have "CC"
			Object[] cargoArray) throws CoException {
		// Returns without error for any program other than CC, before the null checks run. For CC,
		// each row's client room-and-board amount is written to its trace cargo or to each linked
		// TA11 trace cargo, and only the CC program cargo is searched.
		int length = 0;
		if(!"CC".equals(programCd)) return;
		
		if (cargoArray != null && coTfProgramCargoMap != null) {
			
			length = cargoArray.length;
			long traceId=0;
			CoTfProgramCargo coTfProgramCargo = null;
			CoTfTraceIdCargo coTfTraceIdCargo = null;
			
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap.get("CC");
			
			if(coTfProgramCargo == null){
				CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO  IS NULL "); 
				throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO IS NULL", 16870);
			}
			
			double roomBoardAmt=0;
			
			// A later row for the same trace id overwrites the amount set by an earlier one.
			for(int i=0 ;i < length ; i++ ){
				traceId = ((EdEligLtcCopayBudgetCargo)cargoArray[i]).getEdgTraceId();
				roomBoardAmt = ((EdEligLtcCopayBudgetCargo)cargoArray[i]).getClientRbAmt();
				
				if(meCaCoTfCommunityAssistantMap.containsKey(String.valueOf(traceId))){
					
					// get ta11 details and map
					String[] ta11TraceIdStringArray=null;
					ta11TraceIdStringArray = retrieveTA11TraceidStringArray(String.valueOf(traceId));
					int size = ta11TraceIdStringArray.length;
					for(int j=0;j<size;j++){
					
					// This overload searches only the CC program cargo, so a trace id held by
					// another program is not found here.
					coTfTraceIdCargo = retrieveCoTfTraceIdCargo(coTfProgramCargo,ta11TraceIdStringArray[j]);
					
					if(coTfTraceIdCargo != null){
					coTfTraceIdCargo.setRoomAndBoardAmt(roomBoardAmt);
					}
				}
				}
				else{
				
				coTfTraceIdCargo = retrieveCoTfTraceIdCargo(coTfProgramCargo,String.valueOf(traceId));
				
				if(coTfTraceIdCargo != null){
				coTfTraceIdCargo.setRoomAndBoardAmt(roomBoardAmt);
			}
		}
			}
			coTfProgramCargo = null;
			coTfTraceIdCargo=null;
			
		} else {
			CoDebugger
					.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  ROOM AND BOARD ARRAY OR CO_TF_PROGRAM_MAp IS NULL ");
			throw new CoException(
					"DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  ROOM AND BOARD ARRAY OR CO_TF_PROGRAM_MAP IS NULL",
					16870);
		}

	}

	/**
	 * Method mapServices.
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param programCd
	 * @param cargoArray
	 */
	protected void mapServices(Map coTfProgramCargoMap,
			String individualOrGroupType, String programCd, //program will have CC
			Object[] cargoArray) throws CoException {
		// Unlike mapRoomAndBoard and mapIsp, this does not check the program code and always uses
		// the CC program cargo. Rows must arrive grouped by EDG number, and each group becomes a
		// map of individual id to that individual's service rows in array order. For rows (EDG 10,
		// individual 1), (10, 1), (10, 2), (11, 1), EDG 10 is stored as {1: two rows, 2: one row}
		// and EDG 11 as {1: one row}.
		int length = 0;
		
		
		if (cargoArray != null && coTfProgramCargoMap != null) {
			length = cargoArray.length;
			long originalEdgNum = 0;
			long currentEdgNum = 0;
			CoTfProgramCargo coTfProgramCargo = null;
			// A missing CC program cargo throws CoException even when the row array is empty.
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap.get("CC");
			
			if(coTfProgramCargo == null){
				CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGOY  IS NULL "); 
				throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO IS NULL", 16870);
			}
			
			List servicesList = null;
			Map indvMap = null;
			String indvIdString = null;
			int lastIndex = length - 1;
			for(int i=0 ;i < length ; i++  ){
				// Each row must be an EdIndvServiceDtlsCargo, and the EDG number, not the trace
				// id, decides the grouping here.
				currentEdgNum = ((EdIndvServiceDtlsCargo)cargoArray[i]).getEdgNum();
				indvIdString = String.valueOf(((EdIndvServiceDtlsCargo)cargoArray[i]).getIndvId());
				
				// An EDG number of zero marks that no row has been seen yet.
				if(originalEdgNum == 0)
					originalEdgNum = currentEdgNum;
				
				if(originalEdgNum != currentEdgNum){
					mapDataToIndividuals("SERVICES", coTfProgramCargo,String.valueOf(originalEdgNum), indvMap);
					originalEdgNum = currentEdgNum;
					indvMap = null;
					servicesList = null;
				}
				
				if(indvMap == null)
					indvMap = new HashMap();
				
				// Fetching the existing list lets several rows for one individual within the EDG
				// add up instead of replacing one another.
				servicesList = (List) indvMap.get(indvIdString);
				
				if(servicesList == null)
					servicesList = new ArrayList();
				
				servicesList.add(cargoArray[i]);
				indvMap.put(indvIdString,servicesList);
				
				if (i ==lastIndex){
					mapDataToIndividuals("SERVICES", coTfProgramCargo,String.valueOf(currentEdgNum), indvMap);
				}
						
			}
			
			coTfProgramCargo =null;
			servicesList = null;
			indvMap = null;
			indvIdString = null ;
			
		} else {
			CoDebugger
					.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  SERVICES ARRAY  IS NULL ");
			throw new CoException(
					"DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  SERVICES ARRAY IS NULL",16870);
		}
	}

	/**
	 * Method mapIsp.
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param programCd
	 * @param cargoArray
	 */
	protected void mapIsp(Map coTfProgramCargoMap, String individualOrGroupType, String programCd,
			Object[] cargoArray) throws CoException {
		// Builds the same EDG-grouped, individual-keyed lists as mapServices from ISP summary
		// rows, but returns at once for any program other than CC. The maps are stored in the CC
		// program cargo's ISP map, keyed by EDG number.
		int length = 0;
		if(!"CC".equals(programCd)) return;
		if (cargoArray != null && coTfProgramCargoMap != null) {
			length = cargoArray.length;
			long originalEdgNum = 0;
			long currentEdgNum = 0;
			CoTfProgramCargo coTfProgramCargo = null;
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap.get("CC");
			
			if(coTfProgramCargo == null){
				CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO  IS NULL "); 
				throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO IS NULL", 16870);
			}
			
			List ispCargoList = null;
			Map indvMap = null;
			String indvIdString = null;
			int lastIndex = length - 1;
			for(int i=0 ;i < length ; i++  ){
				// ISP rows must be EdIndvIspSummaryCargo and, as with services, must arrive
				// grouped by EDG number.
				currentEdgNum = ((EdIndvIspSummaryCargo)cargoArray[i]).getEdgNum();
				indvIdString = String.valueOf(((EdIndvIspSummaryCargo)cargoArray[i]).getIndvId());
				
				if(originalEdgNum == 0)
					originalEdgNum = currentEdgNum;
				
				if(originalEdgNum != currentEdgNum){
					//map data here
					mapDataToIndividuals("ISP", coTfProgramCargo, String.valueOf(originalEdgNum), indvMap);
					originalEdgNum = currentEdgNum;
					indvMap = null;
				}
				
				if(indvMap == null)
					indvMap = new HashMap();
				
				ispCargoList = (List) indvMap.get(indvIdString);
				
				if(ispCargoList== null)
					ispCargoList = new ArrayList();
				
				ispCargoList.add(cargoArray[i]);
				
				indvMap.put(indvIdString,ispCargoList);
				
				if (i ==lastIndex){
					mapDataToIndividuals("ISP", coTfProgramCargo, String.valueOf(currentEdgNum), indvMap);
				}
						
			}
			
			coTfProgramCargo =null;
			ispCargoList = null;
			indvMap = null;
			indvIdString = null ;
			
		} else {
			CoDebugger
					.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  SERVICES ARRAY OR CO_TF_PROGRAM_CARGO MAP  IS NULL ");
			throw new CoException(
					"DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  SERVICES ARRAY OR CO_TF_PROGRAM_CARGO MAP IS NULL",16870);
		}
	}

	/**
	 * Method configureReasons. Fetches the eligibility reasons for the given
	 * trace ids and maps them to the program, trace id and individual cargos.
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param coTfDataHandler
	 * @param rawTraceIdString
	 */
	protected void configureReasons(Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler,
			String rawTraceIdString) throws CoException {

		// The program code is passed as null because the REASONS branch does not use it.
		Object[] result = coTfDataHandler.getEligibiltyReasons(caseNum,
				rawTraceIdString, individualOrGroupType);

		mapResultToEligibleData("REASONS", coTfProgramCargoMap,
				individualOrGroupType, result, null);
		result = null;
	}

	/**
	 * Method configureIncome. This method fires the query , gets the details
	 * and sets the income to corresponding individual
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param coTfDataHandler
	 * @param rawTraceIdString
	 */
	protected void configureIncome(Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler,
			String rawTraceIdString) throws CoException {

		// Runs one income query per program in the map, passing that program's TOA list and
		// program code, and maps each result with the map key as the program code. That key
		// selects the cargo types the trace id extractors expect. A null map throws CoException.
		Object[] result = null;
		CoTfProgramCargo coTfProgramCargo = null;

		Iterator iterator = null;

		if (coTfProgramCargoMap != null) {
			iterator = coTfProgramCargoMap.keySet().iterator();
		}

		String key = null;
		if (iterator == null) {
			CoDebugger
					.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO MAP  IS NULL ");
			throw new CoException(
					"DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO MAP IS NULL",16870);
		}

		while (iterator.hasNext()) {
			key = (String) iterator.next();
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap.get(key);

			// EDG income in Group and Individual income pattern
			if ("GROUP".equals(individualOrGroupType)) {
				result = coTfDataHandler.getIncomeData(caseNum,
						rawTraceIdString, individualOrGroupType, coTfProgramCargo
								.getToaList(), coTfProgramCargo.getProgramCd());
				mapResultToEligibleData("INCOME", coTfProgramCargoMap,
						individualOrGroupType, result, key);
			} else {
				result = coTfDataHandler.getIncomeData(caseNum,
						rawTraceIdString, individualOrGroupType, coTfProgramCargo
								.getToaList(), coTfProgramCargo.getProgramCd());
				mapResultToEligibleData("INCOME", coTfProgramCargoMap,
						individualOrGroupType, result, key);

			}
		}
		result = null;
	}

	/**
	 * Method configureResource.
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param coTfDataHandler
	 * @param rawTraceIdString
	 */
	protected void configureResource(Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler,
			String rawTraceIdString) throws CoException {

		// A single resource query covers all programs, whereas income is queried once per program.
		Object[] result = coTfDataHandler.getResourceData(caseNum,
				rawTraceIdString, individualOrGroupType);
		mapResultToEligibleData("RESOURCE", coTfProgramCargoMap,
				individualOrGroupType, result, null);
		result = null;

	}

	/**
	 * Gets the room and board data and stored in the coTFProgramCargoMap
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param coTfDataHandler
	 * @param rawTraceIdString
	 */
	protected void configureRoomAndBoard(Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler,
			String rawTraceIdString) throws CoException {

		// The room-and-board query takes only the case number and the trace id string, with no
		// program or group argument.
		Object[] result = coTfDataHandler
				.getRoomAndBoardData(caseNum, rawTraceIdString);
		mapResultToEligibleData("ROOMANDBOARD", coTfProgramCargoMap,
				individualOrGroupType, result, null);
		result = null;
	}

	/**
	 * Method mapVerificationsToEdg.
	 * 
	 * @param notUpdatedResult
	 * @param oldUpdatedResult
	 * @param edgNumString
	 */
	private void mapVerificationsToEdg(
			EdVerificationChecklistCargo[] notUpdatedResult,
			EdVerificationChecklistCargo[] oldUpdatedResult, String edgNumString) {
		// Only the first call for an EDG number counts; later calls return at once, even when the
		// first call stored null. Rows not yet updated come first and older updated rows follow,
		// so 2 and 3 rows merge into a 5-element array in that order. With no rows of the first
		// kind, the older array is stored as it is.
		EdVerificationChecklistCargo[] consolidatedResult = null;
		Map localEdgVerificationsMap = getEdgVerificationsMap();
		if (localEdgVerificationsMap == null)
			localEdgVerificationsMap = new HashMap();

		if (localEdgVerificationsMap.containsKey(edgNumString)) {
			return;
		}
		if ((notUpdatedResult != null) && (notUpdatedResult.length > 0)) {

			int size = 0;

			int verificationQuerySize = (oldUpdatedResult == null) ? 0 : oldUpdatedResult.length;
			size = notUpdatedResult.length + verificationQuerySize;
			List tempList = new ArrayList();
			tempList = addToList(notUpdatedResult,tempList);
			if (verificationQuerySize != 0) {
				tempList = addToList(oldUpdatedResult,tempList);
			}
			consolidatedResult = new EdVerificationChecklistCargo[tempList.size()];
			consolidatedResult = (EdVerificationChecklistCargo[])tempList.toArray(consolidatedResult);

		} else {
			consolidatedResult = oldUpdatedResult;
		}

		// An empty merge is stored as a null value instead of being left out, so the EDG key still
		// marks the EDG as done.
		if ((consolidatedResult == null) || (consolidatedResult.length == 0))
			localEdgVerificationsMap.put(edgNumString, null);
		else
			localEdgVerificationsMap.put(edgNumString, consolidatedResult);

		setEdgVerificationsMap(localEdgVerificationsMap);

	}

	/**
	 * Gathers the EDG numbers of every program into one comma-separated string, runs a single
	 * employee contact query with it, and attaches each contact to its program cargo through
	 * mapDataToEdgs. A null program map throws CoException.
	 */
	protected void configureEdgContacts(Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler) throws CoException {

		CoTfProgramCargo coTfProgramCargo = null;
		Iterator iterator = null;

		if (coTfProgramCargoMap != null) {
			iterator = coTfProgramCargoMap.keySet().iterator();
		}

		String key = null;
		if(iterator == null){
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO MAP   IS NULL ");
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO MAP IS NULL",16870);
		}

		List edgList = null;
		StringBuffer edgNumsStringBuffer = new StringBuffer();
		int size = 0;

		while (iterator.hasNext()) {
			key = (String) iterator.next();
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap.get(key);

			edgList = coTfProgramCargo.getEdgList();

			if (edgList != null)
				size = edgList.size();

			for (int i = 0; i < size; i++) {
				edgNumsStringBuffer.append(
						(String) edgList.get(i)).append(",");
			}
		}

		// removeComma deletes the trailing comma from the buffer itself, so ignoring its return
		// value still leaves the buffer ready for toString.
		removeComma(edgNumsStringBuffer);
		// The returned rows must form a VMoEmployeeEmpCasesCargo array for this cast to succeed.
		VMoEmployeeEmpCasesCargo[] vMoEmployeeEmpCasesCargoArray = (VMoEmployeeEmpCasesCargo[]) coTfDataHandler.getEdgEmployeeContacts(caseNum, edgNumsStringBuffer.toString());
		mapDataToEdgs(vMoEmployeeEmpCasesCargoArray, coTfProgramCargoMap);
	}

	/**
	 * Method mapDataToEdgs.
	 * 
	 * @param vMoEmployeeEmpCasesCargoArray
	 * @param coTfProgramCargoMap
	 */
	private void mapDataToEdgs(
			VMoEmployeeEmpCasesCargo[] vMoEmployeeEmpCasesCargoArray,
			Map coTfProgramCargoMap) {
		// Builds one contact cargo for each returned row whose program code is a key of the
		// program map, and skips rows for other programs. A later row for the same EDG number
		// replaces the earlier contact.
		String programCd = null;
		String contactName = null;
		String contactPhone = null;

		int size = 0;
		if (vMoEmployeeEmpCasesCargoArray != null)
			size = vMoEmployeeEmpCasesCargoArray.length;

		CoTfProgramCargo coTfProgramCargo = null;
		CoTfEdgContactCargo coTfEdgContactCargo = null;
		Map tempMap = null;

		for (int i = 0; i < size; i++) {
			programCd = vMoEmployeeEmpCasesCargoArray[i].getProgramCd();
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap
					.get(programCd);

			if (coTfProgramCargo != null) {
				// The name is the first name, a space, then the last name. A null last name is
				// replaced by a single space, so first name A gives A followed by two spaces.
				contactName = vMoEmployeeEmpCasesCargoArray[i].getFirstName() + " " 
				                + (vMoEmployeeEmpCasesCargoArray[i].getLastName() == null ? " "
						                                                 : vMoEmployeeEmpCasesCargoArray[i].getLastName());
				contactPhone = CorrespondenceServices.getPhoneFormatted(vMoEmployeeEmpCasesCargoArray[i].getPhNum());

				coTfEdgContactCargo = new CoTfEdgContactCargo();
				coTfEdgContactCargo.setEdgNumString(String
						.valueOf(vMoEmployeeEmpCasesCargoArray[i].getEdgNum()));
				coTfEdgContactCargo
						.setEmployeePhone(contactPhone);
				coTfEdgContactCargo
						.setContactEmloyee(contactName);

				tempMap = coTfProgramCargo.getCoTfEdgContactCargoMap();

				if (tempMap == null)
					tempMap = new HashMap();

				tempMap.put(coTfEdgContactCargo.getEdgNumString(),
						coTfEdgContactCargo);
				coTfProgramCargo.setCoTfEdgContactCargoMap(tempMap);
			}
		}
	}

	/**
	 * Method configureServices.
	 * 
	 * @param coTfProgramCargoMap
	 * @param individualOrGroupType
	 * @param coTfDataHandler
	 * @param rawTraceIdString
	 */
	protected void configureServices(Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler,
			String rawTraceIdString) throws CoException {
		// Queries services only when the CC program cargo has a CCAD EDG list. The begin-date list
		// is passed alongside and is aligned with it by index, because configureCcadList appends
		// to both together.
		Object[] result = null;
		CoTfProgramCargo coTfProgramCargo = null;
		List ccadList = null;

		coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap.get("CC");
		if (coTfProgramCargo != null) {
			ccadList = coTfProgramCargo.getCcadEdgList();
			if (ccadList != null) {
				result = coTfDataHandler.getServiceData(caseNum, ccadList,
						coTfProgramCargo.getCcadEdgBeginDtList());

				mapResultToEligibleData("SERVICES", coTfProgramCargoMap,
						individualOrGroupType, result, "CC");
			}
		}
		result = null;
	}

	/**
	 * Scans every registered TA11 cargo and keeps those whose transaction id and paymonth both
	 * equal the arguments. The result can be empty, and its order follows HashMap iteration. The
	 * map must already be non-null, which is why the community attendant step must run after the
	 * tree is built.
	 */
	private CoTfCommunityAssistantCargo[] retrieveCaTraceIdCargo(String edgTransactionIdString,String paymonth){
		Iterator iterator = caCoTfCommunityAssistantMap.keySet().iterator();
		
		String caTraceIdString = null;
		
		CoTfCommunityAssistantCargo communityCargo = null;
		
		CoTfCommunityAssistantCargo[] resultArray = null;
		
		List list = new ArrayList();
		
		while (iterator.hasNext()) {
			caTraceIdString = (String) iterator.next();
			communityCargo = (CoTfCommunityAssistantCargo) caCoTfCommunityAssistantMap.get(caTraceIdString);
			
			if(edgTransactionIdString.equals(communityCargo.getEdgTransactionIdString()) &&
					paymonth.equals(communityCargo.getPaymonth())){
				
				list.add(communityCargo);
			}
			
		}
		
		resultArray = new CoTfCommunityAssistantCargo[list.size()];
		list.toArray(resultArray);
		
		return resultArray;
	}
	/**
	 * Queries the trace ids linked to the collected TA11 transaction ids. For each returned row,
	 * it links the row's trace id to the TA11 cargos with the same transaction id and paymonth and
	 * stamps that trace id on each of them. A null result leaves the map and tp14TraceIdsString
	 * untouched.
	 */
	private void configureCommunityAttendant(ICoTfDataHandler coTfDataHandler) throws CoException {
		Object[] result = null;
		result = coTfDataHandler.getCommunityAssistantTraceIds(edgTransactionIdList,caseNum);
		
		List meTraceIdsList = null;
		if(result != null){
			
			
			
			if(meCaCoTfCommunityAssistantMap == null)
				meCaCoTfCommunityAssistantMap = new HashMap();
			
			if(meTraceIdsList == null)
				meTraceIdsList = new ArrayList();
			
			int size = result.length;
			String 	paymonth = null,
					edgTransactionId = null,
					meTraceIdString = null;
			
			CoTfCommunityAssistantCargo[] communtiyAssitantCargoArray = null;
			int length = 0;
			
			for(int i = 0 ; i < size; i++){
				
				// The result is cast to EdEligibilityCargo[] on each access, so the handler must
				// return an array of that type. As elsewhere in this class, the paymonth is read
				// from getCreateUserId.
				meTraceIdString = String.valueOf(((EdEligibilityCargo[])result)[i].getEdgTraceId());
				paymonth =((EdEligibilityCargo[])result)[i].getCreateUserId(); 
				edgTransactionId = String.valueOf(((EdEligibilityCargo[])result)[i].getEdgTransactionId());
				
				communtiyAssitantCargoArray = retrieveCaTraceIdCargo(edgTransactionId,paymonth);
				length = communtiyAssitantCargoArray.length;
				
				for(int j=0; j<length; j++){
					communtiyAssitantCargoArray[j].setTp14TraceIdString(meTraceIdString);
				}
				
				// An empty array is stored too, so the trace id still counts as a community
				// attendant key and its data then reaches no trace cargo. A later row with the
				// same trace id replaces the array.
				meCaCoTfCommunityAssistantMap.put(meTraceIdString,communtiyAssitantCargoArray);
				if(!meTraceIdsList.contains(meTraceIdString))
						meTraceIdsList.add(meTraceIdString);
			}
			tp14TraceIdsString = getCommaSepartedStringFromList(meTraceIdsList);
			}
		}

	protected void configureIsp(Map coTfProgramCargoMap,
			String individualOrGroupType, ICoTfDataHandler coTfDataHandler,
			String rawTraceIdString) throws CoException {
		// Queries ISP data only when the CC program cargo has both an ISP id list and a CCAD EDG
		// list. configureCcadList appends to both in step, so their entries pair up by index.
		Object[] result = null;
		CoTfProgramCargo coTfProgramCargo = null;
		List ispIdList = null;
		List ccadList = null;

		if (coTfProgramCargoMap != null)
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap.get("CC");

		if (coTfProgramCargo != null) {
			ispIdList = coTfProgramCargo.getIspIdList();
			ccadList = coTfProgramCargo.getCcadEdgList();
		}

		if (ispIdList != null && ccadList != null) {

			result = coTfDataHandler.getIspData(caseNum, ccadList, ispIdList);
			mapResultToEligibleData("ISP", coTfProgramCargoMap,
					individualOrGroupType, result, "CC");

		}

		result = null;
	}

	/**
	 * Method createTheProgramCargoMap.
	 * 
	 * @param vrpEligDetailsArray
	 * @return
	 */
	protected Map createTheProgramCargoMap(
			VRpEligDetailsCargo[] vrpEligDetailsArray) throws CoException {
		// Rows must arrive grouped by EDG number. Each group's program code, TOA, ISP id, payment
		// begin date, simplified reporting code, associated trace id and EFIP switch come from its
		// first row and are applied when the group is flushed, at the next EDG change or at the
		// last row. For rows EDG 10 (FS), 10 (FS), 11 (MA), the EDG-11 row flushes EDG 10 into the
		// FS cargo, and the last row flushes EDG 11 into the MA cargo. An empty array returns
		// null.
		Map result = null;
		if (vrpEligDetailsArray == null || vrpEligDetailsArray.length == 0) {
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  V_RP_ELIG_DETAILS ARRAY  IS NULL ");
		}

		int length = 0;
		length = vrpEligDetailsArray.length;
		List edgBasedVrpList = null;
		long originalEdgNum = 0;
		long currentEdgNum = 0;
		String programCd = null;
		CoTfProgramCargo coTfProgramCargo = null;
		VRpEligDetailsCargo vpEligDetailsCargo = null;
		List toaList = null;
		int lastIndex = length - 1;
		String toaCode = null;
		long ispId= 0;
		Timestamp paymonthBeginDt = null;
		String srCd = "";
		char efipEligSw = ' ';
		long edgTraceId = 0;

		for (int i = 0; i < length; i++) {
			vpEligDetailsCargo = vrpEligDetailsArray[i];
			currentEdgNum = vpEligDetailsCargo.getEdgNum();

			if (originalEdgNum == 0)
				originalEdgNum = currentEdgNum;

			if (originalEdgNum != currentEdgNum) {
				if (result == null)
					result = new HashMap();
				// Program cargos are keyed by program code, so several EDGs of one program share a
				// cargo, and its TOA list gathers their distinct TOA codes.
				coTfProgramCargo = (CoTfProgramCargo) result.get(programCd);
				if (coTfProgramCargo == null) {
					coTfProgramCargo = new CoTfProgramCargo();
					coTfProgramCargo.setProgramCd(programCd);
					coTfProgramCargo.setToaList(new ArrayList());
					coTfProgramCargo.setEfipEligSw(efipEligSw);
				}

				toaList = coTfProgramCargo.getToaList();
				if (!toaList.contains(toaCode)) {
					toaList.add(toaCode);
					coTfProgramCargo.setToaList(toaList);
				}

				// These three values are overwritten by each flushed EDG of the program, so the
				// last one flushed wins.
				coTfProgramCargo.setSrGrpCd(srCd);
				coTfProgramCargo.setEdgTraceId(edgTraceId);
				coTfProgramCargo.setEfipEligSw(efipEligSw);

				if ("CC".equals(programCd)) {
					configureCcadList(coTfProgramCargo, String
							.valueOf(originalEdgNum), paymonthBeginDt, String
							.valueOf(ispId));
				}
				// createEdgDetails gets the finished group's rows together with the TOA code of
				// the group's first row.
				createEdgDetails(coTfProgramCargo, String
						.valueOf(originalEdgNum), edgBasedVrpList, toaCode);
				result.put(programCd, coTfProgramCargo);
				originalEdgNum = currentEdgNum;
				edgBasedVrpList = null;
				// The current row is the first of the new group, so its attributes are captured
				// now, after the flush has used the old ones.
				programCd = vpEligDetailsCargo.getProgramCd();
				toaCode = vpEligDetailsCargo.getTypeOfAssistanceCd();
				ispId = vpEligDetailsCargo.getIspId();
				paymonthBeginDt = vpEligDetailsCargo.getPaymentBegDt();
				srCd = vpEligDetailsCargo.getSimplifiedReportingGrpCd();
				edgTraceId = vpEligDetailsCargo.getAssociatedEdgTraceId();
				efipEligSw = vpEligDetailsCargo.getEfipEligSw();

			} else if(programCd == null){
				programCd = vpEligDetailsCargo.getProgramCd();
				toaCode = vpEligDetailsCargo.getTypeOfAssistanceCd();
				ispId = vpEligDetailsCargo.getIspId();
				paymonthBeginDt = vpEligDetailsCargo.getPaymentBegDt();
				srCd = vpEligDetailsCargo.getSimplifiedReportingGrpCd();
				edgTraceId = vpEligDetailsCargo.getAssociatedEdgTraceId();
				efipEligSw = vpEligDetailsCargo.getEfipEligSw();
			}

			if (edgBasedVrpList == null)
				edgBasedVrpList = new ArrayList();

			edgBasedVrpList.add(vpEligDetailsCargo);

			// The last row flushes the group in progress, which is the only group when the array
			// holds one EDG.
			if (i == lastIndex) {
				//last data of the array to be stored
				if (result == null)
					result = new HashMap();
				coTfProgramCargo = (CoTfProgramCargo) result.get(programCd);
				// Here the simplified reporting code, trace id and EFIP switch are set only on a
				// newly created program cargo; an existing one keeps the values from the EDG
				// flushed before.
				if (coTfProgramCargo == null) {
					coTfProgramCargo = new CoTfProgramCargo();
					coTfProgramCargo.setProgramCd(programCd);
					coTfProgramCargo.setToaList(new ArrayList());
					coTfProgramCargo.setSrGrpCd(srCd);
					coTfProgramCargo.setEdgTraceId(edgTraceId);
					coTfProgramCargo.setEfipEligSw(efipEligSw);
				}
				toaList = coTfProgramCargo.getToaList();
				if (!toaList.contains(toaCode)) {
					toaList.add(toaCode);
					coTfProgramCargo.setToaList(toaList);
				}

				if ("CC".equals(programCd))
					configureCcadList(coTfProgramCargo, String
							.valueOf(originalEdgNum), paymonthBeginDt, String
							.valueOf(ispId));

				createEdgDetails(coTfProgramCargo, String
						.valueOf(currentEdgNum), edgBasedVrpList, toaCode);

				result.put(programCd, coTfProgramCargo);
			}
		}

		return result;
	}

	/**
	 * Method analyseReasons.
	 * 
	 * @param reasonCdList
	 */
	protected Map analyseReasons(List reasonCdList) throws CoException{
		List qualifiedGroupReasonList = new ArrayList();
		String reasonCd = null;

		boolean isShowResources = false;
		boolean isShowIncome = false;
		boolean isShowIndvReasons = false;
		String tempReasonCd = null;

		int length = 0;

		if (reasonCdList != null) { 
			length = reasonCdList.size(); 
		} 

		CoEdReasonCargo coEdReasonCargo = null;
		char reasonType = (char) 0;
		boolean penaltyReasonCd = false;
			
		for (int i = 0; i < length; i++) {
			
			reasonCd = (String) reasonCdList.get(i);
			penaltyReasonCd = false;
			// penalty reasons carry the trace id after a '|'
			if(reasonCd != null && reasonCd.indexOf('|') >= 1 ){
				// A bar at position 0 is not treated as a tag. Only the first token, the bare
				// code, is used for the lookup, while tempReasonCd keeps the full tagged form for
				// the output list.
				tempReasonCd = reasonCd;
				penaltyReasonCd = true;
				StringTokenizer st = new StringTokenizer(tempReasonCd,"|");
				int count = 1;
				while (st.hasMoreTokens()) {
							if(count==1)
								reasonCd = st.nextToken();
							else
							 	st.nextToken();
							count++;
					}
				} 

			// The cache is keyed by the bare code, so the tagged and untagged forms of one penalty
			// code share an entry.
			coEdReasonCargo = (CoEdReasonCargo) coEdReasonsCargoMap.get(reasonCd);

			// A cache miss loads the code from the reference table. If the table yields no usable
			// row, the code stays uncached, is dropped here, and is looked up again the next time
			// it appears.
			if (coEdReasonCargo == null) {
				createEdReasonCargoFromRT(reasonCd);
				coEdReasonCargo = (CoEdReasonCargo) coEdReasonsCargoMap
						.get(reasonCd);
			}

			if (coEdReasonCargo != null) {
				reasonType = coEdReasonCargo.getReasonType();

				// G and B are handled like I: each adds the code in its incoming form and sets all
				// three flags.
				if (('G' == reasonType)
					|| ('B' == reasonType)) {
					if(penaltyReasonCd){
						qualifiedGroupReasonList.add(tempReasonCd);
				}
					
					else{
						qualifiedGroupReasonList.add(reasonCd);
				}
					isShowResources = true;
					isShowIncome = true;
				isShowIndvReasons = true;
				} else if ('I' == reasonType) {
					if(penaltyReasonCd){
						qualifiedGroupReasonList.add(tempReasonCd);
					}
					else{
						qualifiedGroupReasonList.add(reasonCd);
					}
					isShowResources = true;
					isShowIncome = true;
					isShowIndvReasons = true;
				}
			}
		}
		
		Map qualifiedCategorizedMap = new HashMap();
		qualifiedCategorizedMap.put("NOT_SUPPRESSED_REASONS",
				qualifiedGroupReasonList);
		qualifiedCategorizedMap.put("SHOW_RESOURCES", new Boolean(
				isShowResources));
		qualifiedCategorizedMap
				.put("SHOW_INCOME", new Boolean(isShowIncome));
		qualifiedCategorizedMap.put("SHOW_INDV_REASONS", new Boolean(
				isShowIndvReasons));

		return qualifiedCategorizedMap;
	}

	/**
	 * Method createEdReasonCargoFromRT.
	 * 
	 * @param reasonCd
	 */
	private void createEdReasonCargoFromRT(String reasonCd) throws CoException{

		// Reads the EDREASONCD reference table rows for the code. Any exception from the read is
		// logged and replaced by a CoException with code 16503.
		CoEdReasonCargo coEdReasonCargo = null;
		RefTableData[] rtd = null;

		try {
			rtd = ReferenceTableAccess.getRefTableData(
					"EDREASONCD",
					"CODE",
					reasonCd);
		} catch (Exception e) {

			CoDebugger.debugInformation("FAILED TO GET REASON DESCRIPTION FOR EDREASONCD =  "+reasonCd);
			CoDebugger.debugWarning("IOException while accessing RT's: " + e.getMessage());
			
			throw new CoException("IOException while accessing RT's", 16503);
		}

		int rtdLength = rtd.length;
		boolean incomeSw = false;
		boolean resourceSw = false;
		boolean suppressSw = false;
		boolean showIndvReasonSw = false;

		String text = null;
		// Each row with non-empty additional data builds a cargo whose income, resource, suppress
		// and show switches are all false. Its reason type is the first character of
		// LEVELINDICATOR, or the zero character when that key is absent, and a later qualifying
		// row replaces an earlier one in the cache. A zero type is cached too, so analyseReasons
		// drops that code without querying again.
		for (int i = 0; i < rtdLength; i++) {
		
			Map hmap=rtd[i].getRefrTableAddiData();
			if(!hmap.isEmpty()){
			text = (String) hmap.get("LEVELINDICATOR");
		
			coEdReasonCargo = new CoEdReasonCargo();
			coEdReasonCargo.setEdReasonCd(reasonCd);
			coEdReasonCargo.setIsIncomeType(incomeSw);
			coEdReasonCargo.setIsResourceType(resourceSw);
			coEdReasonCargo.setIsSuppressedType(suppressSw);
			coEdReasonCargo.setIsShowIndvReasons(showIndvReasonSw);
			coEdReasonCargo.setReasonType(((text != null) ? text.charAt(0)
					: 0));

			coEdReasonsCargoMap.put(reasonCd, coEdReasonCargo);
		}
	}
	}
	/**
	 * Method remapIndividualReasons.
	 * 
	 * @param notSuppressedReasonList
	 * @param indvReasonsListMap
	 * @return
	 */
	private Map remapIndividualReasons(List notSuppressedReasonList,
			Map indvReasonsListMap) {
		// Replaces each individual's reason list with the codes that are also in the kept list,
		// without duplicates and in their incoming order; an individual left with none gets null.
		// Putting a value for an existing key is not a structural change, so updating the map
		// while iterating its key set is allowed.
		Iterator iterator = indvReasonsListMap.keySet().iterator();
		String reason = null;
		List reasonsList = null;
		String indvIdString = null;
		int length = 0;
		List newList = null;
		while (iterator.hasNext()) {
			indvIdString = (String) iterator.next();
			reasonsList = (List) indvReasonsListMap.get(indvIdString);

			if (reasonsList != null) {
				length = reasonsList.size();

				for (int i = 0; i < length; i++) {
					reason = (String) reasonsList.get(i);

					if (notSuppressedReasonList.contains(reason)) {
						if (newList == null)
							newList = new ArrayList();

						if (!newList.contains(reason))
							newList.add(reason);
					}

				} // end of 'for' loop for each individual

			}
			indvReasonsListMap.put(indvIdString, newList);
			indvIdString = null;
			newList = null;

		} // end of 'while' loop for each trace id's individuals

		return indvReasonsListMap;
	}

	/**
	 * Method retrieveCoTfTraceIdCargo.
	 * 
	 * @param coTfProgramCargoMap
	 * @param traceIdString
	 * @return
	 */
	protected CoTfTraceIdCargo retrieveCoTfTraceIdCargo(
			Map coTfProgramCargoMap, String traceIdString) throws CoException {

		// Returns only the trace cargo from the combined lookup, or null when no program holds the
		// trace id.
		Map map = retrieveCoTfTraceIdAndProgramCargo(coTfProgramCargoMap, traceIdString);
		CoTfTraceIdCargo coTfTraceIdCargo = (CoTfTraceIdCargo) map.get("CO_TF_TRACE_CARGO"); 

		return coTfTraceIdCargo;
	}

	/**
	 * Method retrieveCoTfTraceIdAndProgramCargo.
	 * 
	 * @param coTfProgramCargoMap
	 * @param traceIdString
	 * @return
	 */
	protected Map retrieveCoTfTraceIdAndProgramCargo(
			Map coTfProgramCargoMap, String traceIdString) throws CoException {

		String key = null;
		Iterator iterator = null;
		
		// A null program map is the one case that throws; a trace id that is not found returns a
		// map whose trace cargo is null instead.
		if (coTfProgramCargoMap == null) {
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO MAP  IS NULL ");
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  CO_TF_PROGRAM_CARGO MAP IS NULL", 16870);
		}
		
		iterator = coTfProgramCargoMap.keySet().iterator();
		CoTfProgramCargo coTfProgramCargo = null;
		CoTfPaymonthCargo coTfPaymonthCargo = null;
		CoTfTraceIdCargo coTfTraceIdCargo = null;

		Map edgTraceIdEdgNumMap = null;
		String edgNumString = null;

		Map coTfPaymonthCargoMap = null;
		Iterator paymonthCargoMapIterator = null;
		String paymonth = null;
		Map coTfTraceIdCargoMap = null;

		// Programs are scanned until one gives the trace cargo. In a program whose map knows the trace id, the paymonths of
		// its EDG are searched, and the first paymonth that holds the trace id gives the trace
		// cargo. Paymonth maps created in this class are TreeMaps, so that search runs in
		// ascending paymonth-key order. The returned map is never null. Its trace cargo is null
		// when the id is not found, which includes ids dropped by a later trace in the same
		// paymonth.
		while (iterator.hasNext()) {
			key = (String) iterator.next();

			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap
					.get(key);
			// Each program cargo must already have its trace-to-EDG map, which
			// createEdgTraceIdPaymonthDetails sets, because it is read without a null check.
			edgTraceIdEdgNumMap = coTfProgramCargo.getEdgTraceIdEdgNumMap();

			if (edgTraceIdEdgNumMap.containsKey(traceIdString)) {
				edgNumString = (String) edgTraceIdEdgNumMap
						.get(traceIdString);
				coTfPaymonthCargoMap = (Map) (coTfProgramCargo
						.getEdgPaymonthMap()).get(edgNumString);

				if (coTfPaymonthCargoMap != null) {
					paymonthCargoMapIterator = coTfPaymonthCargoMap.keySet()
							.iterator();

					while (paymonthCargoMapIterator.hasNext()) {
						paymonth = (String) paymonthCargoMapIterator.next();
						coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthCargoMap
								.get(paymonth);
						coTfTraceIdCargoMap = coTfPaymonthCargo
								.getTraceIdCargoMap();

						if (coTfTraceIdCargoMap.containsKey(traceIdString)) {
							coTfTraceIdCargo = (CoTfTraceIdCargo) coTfTraceIdCargoMap
									.get(traceIdString);
							//break while loop
							break;
						}
					}
				}
			}
			if (coTfTraceIdCargo != null)
				break;
		}

		// The program entry is the program in which the trace cargo was found, or the last program
		// scanned when none held it.
		Map map = new HashMap();
		map.put("CO_TF_PROGRAM_CARGO", coTfProgramCargo);
		map.put("CO_TF_TRACE_CARGO", coTfTraceIdCargo);
		
		key=null;
		iterator=null;
		coTfProgramCargo=null;
		coTfPaymonthCargo=null;
		coTfTraceIdCargo=null;
		
		return map;
	}

	/**
	 * Method retrieveCoTfTraceIdCargo.
	 * 
	 * @param coTfProgramCargo
	 * @param traceIdString
	 * @return
	 * @throws CoException
	 */
	protected CoTfTraceIdCargo retrieveCoTfTraceIdCargo(
			CoTfProgramCargo coTfProgramCargo, String traceIdString)
			throws CoException {

		// Wrapping the single program cargo in a one-entry map limits the search to that program.
		Map map = new HashMap();
		map.put(coTfProgramCargo.getProgramCd(), coTfProgramCargo);
		map = retrieveCoTfTraceIdAndProgramCargo(map, traceIdString);
		CoTfTraceIdCargo coTfTraceIdCargo = null;
		
		coTfTraceIdCargo = (CoTfTraceIdCargo) map.get("CO_TF_TRACE_CARGO");

		return coTfTraceIdCargo;

	}

	protected Map retrieveIndvIdTraceIdFromIncomeCargo(Object incomeCargo,String programCd)
			throws CoException {
		// Reads the trace id and individual id from the budget cargo type that the program code
		// implies. CC and MA test each type with instanceof and leave both ids at 0 when none
		// fits, while ME, TF and FS cast directly and fail on any other type. Both ids are
		// returned as strings, so an unmatched cargo or an unknown program code gives "0" and "0".
		long traceId = 0;
		long indvId = 0;
		
		if(incomeCargo == null){
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME CARGO   IS NULL "); 
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME CARGO IS NULL",16870);
		}
		
		if ("CC".equals(programCd)) {
			if (incomeCargo instanceof EdIndvCcadBudgetCargo) {
				traceId = ((EdIndvCcadBudgetCargo) incomeCargo).getEdgTraceId();
				indvId = ((EdIndvCcadBudgetCargo) incomeCargo).getIndvId();
			} else if (incomeCargo instanceof EdIndvMeBudgetCargo) {
				traceId = ((EdIndvMeBudgetCargo) incomeCargo).getEdgTraceId();
				indvId = ((EdIndvMeBudgetCargo) incomeCargo).getIndvId();
			}
		} else if ("ME".equals(programCd)) {
			traceId = ((EdIndvMeBudgetCargo) incomeCargo).getEdgTraceId();
			indvId = ((EdIndvMeBudgetCargo) incomeCargo).getIndvId();
		} else if ("TF".equals(programCd)) {
			traceId = ((EdIndvTanfBudgetCargo) incomeCargo).getEdgTraceId();
			indvId = ((EdIndvTanfBudgetCargo) incomeCargo).getIndvId();
		} else if ("MA".equals(programCd)) {
			if (incomeCargo instanceof EdIndvFmaBudgetCargo) {
				traceId = ((EdIndvFmaBudgetCargo) incomeCargo).getEdgTraceId();
				indvId = ((EdIndvFmaBudgetCargo) incomeCargo).getIndvId();
			} else if (incomeCargo instanceof EdIndvTanfBudgetCargo) {
				traceId = ((EdIndvTanfBudgetCargo) incomeCargo).getEdgTraceId();
				indvId = ((EdIndvTanfBudgetCargo) incomeCargo).getIndvId();
			}
		} else if ("FS".equals(programCd)) {
			traceId = ((EdIndvFsBudgetCargo) incomeCargo).getEdgTraceId();
			indvId = ((EdIndvFsBudgetCargo) incomeCargo).getIndvId();
		}
		Map indvIdTraceIdMap = new HashMap();
		indvIdTraceIdMap.put("EDG_TRACE_ID",String.valueOf(traceId));
		indvIdTraceIdMap.put("INDV_ID", String.valueOf(indvId));
		return indvIdTraceIdMap;
	}

	/**
	 * Method retrieveTraceIdFromEdgIncomeCargo.
	 * 
	 * @param incomeCargo
	 * @param programCd
	 * @return
	 */
	protected long retrieveTraceIdFromEdgIncomeCargo(Object incomeCargo,
			String programCd) throws CoException {
		// Reads the group trace id in the same way. CC, TF and MA test each type with instanceof
		// and return 0 when none fits, while ME and FS cast directly; an unknown program code also
		// returns 0.
		long traceId = 0;

		if(incomeCargo == null){
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME CARGO  IS NULL ");
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  INCOME CARGO IS NULL",16870);
			
		}
		
		if ("CC".equals(programCd)) {
			if (incomeCargo instanceof EdEligCcadBudgetCargo) {
				traceId = ((EdEligCcadBudgetCargo) incomeCargo).getEdgTraceId();
				
			} else if (incomeCargo instanceof EdEligMeBudgetCargo) {
				traceId = ((EdEligMeBudgetCargo) incomeCargo).getEdgTraceId();
			} else if (incomeCargo instanceof EdEligTlcBudgetCargo) {
				traceId = ((EdEligTlcBudgetCargo) incomeCargo).getEdgTraceId();
			} else if (incomeCargo instanceof EdEligIhfsBudgetCargo) {
				traceId = ((EdEligIhfsBudgetCargo) incomeCargo).getEdgTraceId();
			} else if (incomeCargo instanceof EdEligCmpasBudgetCargo) {
				traceId = ((EdEligCmpasBudgetCargo) incomeCargo).getEdgTraceId();
			}
		} else if ("ME".equals(programCd)) {
			traceId = ((EdEligMeBudgetCargo) incomeCargo).getEdgTraceId();
		} else if ("TF".equals(programCd)) {
			if (incomeCargo instanceof EdEligTanfBudgetCargo) {
				traceId = ((EdEligTanfBudgetCargo) incomeCargo).getEdgTraceId();
			} else if (incomeCargo instanceof EdEligOtgpBudgetCargo) {
				traceId = ((EdEligOtgpBudgetCargo) incomeCargo).getEdgTraceId();
			}
		} else if ("MA".equals(programCd)) {
			if (incomeCargo instanceof EdEligFmaBudgetCargo) {
				traceId = ((EdEligFmaBudgetCargo) incomeCargo).getEdgTraceId();
			} else if (incomeCargo instanceof EdEligTanfBudgetCargo) {
				traceId = ((EdEligTanfBudgetCargo) incomeCargo).getEdgTraceId();
			}
		}else if ("FS".equals(programCd)) {
			traceId = ((EdEligFsBudgetCargo) incomeCargo).getEdgTraceId();
		} 

		return traceId;
	}

	/**
	 * Creates the EDG details.
	 * 
	 * @param coTfProgramCargo
	 * @param edgNumString
	 * @param edgBasedVrpList
	 * @param toaCode
	 * @throws CoException
	 */
	protected void createEdgDetails(CoTfProgramCargo coTfProgramCargo,
			String edgNumString, List edgBasedVrpList, String toaCode)
			throws CoException {
		// Needs at least one row for the EDG. Records the EDG number once in the program's EDG
		// list and maps it to the group's TOA code, where a repeat EDG overwrites the code. It
		// then builds the paymonth and trace details.
		if (edgBasedVrpList == null || edgBasedVrpList.size() == 0) {
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  V_RP LIST  IS NULL ");
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  V_RP LIST IS NULL",16870);
				
		}

		List edgList = null;

		edgList = coTfProgramCargo.getEdgList();

		if (edgList == null)
			edgList = new ArrayList();

		if (!edgList.contains(edgNumString))
			edgList.add(edgNumString);

		coTfProgramCargo.setEdgList(edgList);

		Map edgToaMap = coTfProgramCargo.getEdgToaMap();

		if (edgToaMap == null)
			edgToaMap = new HashMap();

		edgToaMap.put(edgNumString, toaCode);

		coTfProgramCargo.setEdgToaMap(edgToaMap);

		// go to createEdgPaymonthDetails

		createEdgTraceIdPaymonthDetails(coTfProgramCargo, edgNumString, edgBasedVrpList);

	}

	/**
	 * Method createEdgTraceIdPaymonthDetails.
	 * 
	 * @param coTfProgramCargo
	 * @param edgNumString
	 * @param edgBasedVrpList
	 */
	protected void createEdgTraceIdPaymonthDetails(
			CoTfProgramCargo coTfProgramCargo, String edgNumString,
			List edgBasedVrpList) throws CoException {

		// Fills the program's EDG-to-paymonth map, whose per-EDG paymonth maps are TreeMaps, and
		// its trace-to-EDG map from the EDG's rows. When a paymonth of the EDG has both an A row
		// and a C row, only its A rows are used; any other paymonth uses all of its rows.
		int length = 0;

		length = edgBasedVrpList.size();

		Map edgPaymonthCargoMap = null;
		
		Map tempMap = new HashMap();

		edgPaymonthCargoMap = coTfProgramCargo.getEdgPaymonthMap();

		if (edgPaymonthCargoMap == null)
			edgPaymonthCargoMap = new TreeMap();

		Map paymonthCargoMap = null;
		paymonthCargoMap = (Map) edgPaymonthCargoMap.get(edgNumString);

		if (paymonthCargoMap == null)
			paymonthCargoMap = new TreeMap();

		// The trace-to-EDG map is shared by the whole program and keeps the first EDG seen for a
		// trace id; later EDGs do not replace it.
		Map traceIdEdgMap = coTfProgramCargo.getEdgTraceIdEdgNumMap();

		if (traceIdEdgMap == null)
			traceIdEdgMap = new TreeMap();

		VRpEligDetailsCargo vRpEligDetailsCargo = null;

		Map coTfMcPaymonthCargoMap = null;
		coTfMcPaymonthCargoMap = coTfProgramCargo.getCoTfMcPaymonthCargoMap();

		String traceIdString = null;
		boolean isTanf = ("TF".equals(coTfProgramCargo.getProgramCd()));

		boolean isMeMaMc = ("ME".equals(coTfProgramCargo.getProgramCd()) ||
								"MA".equals(coTfProgramCargo.getProgramCd()));
		
		boolean bothRecordsFlag = false;
		for (int i = 0; i < length; i++) {
			vRpEligDetailsCargo = (VRpEligDetailsCargo) edgBasedVrpList.get(i);
			
			// edgContainsBothAC also copies onto this row the activity type of the last row with
			// the same paymonth and EDG, so the row's activity type can change before
			// setTraceIdIndvDetails reads it.
			bothRecordsFlag = edgContainsBothAC(edgBasedVrpList, vRpEligDetailsCargo.getCreateUserId(), 
					vRpEligDetailsCargo.getEdgNum(), vRpEligDetailsCargo);
				
			if(!bothRecordsFlag || vRpEligDetailsCargo.getCurrentEligInd()=='A'){
			// Only rows that pass the A/C filter add trace ids, paymonth details, time limits,
			// terminated entries and approved EDGs.
			traceIdString = String.valueOf(vRpEligDetailsCargo.getT1EdgTraceId());
			if (!traceIdEdgMap.containsKey(traceIdString))
				traceIdEdgMap.put(traceIdString, edgNumString);

			createEdgPaymonthDetails(paymonthCargoMap, edgNumString,
					vRpEligDetailsCargo, coTfMcPaymonthCargoMap);

			if (isTanf)
				addIndividualsWithTimeLimits(coTfProgramCargo,
						vRpEligDetailsCargo);
			
			//set terminated edgs to terminated paymonth map
			if(isMeMaMc)
				configureForTerminatedEdgPaymonthMap(coTfProgramCargo,vRpEligDetailsCargo,edgNumString);
				

			configureApprovedEdgsList(coTfProgramCargo, edgNumString, vRpEligDetailsCargo.getCgStatusCd());

			//set last paymonth Begin Date while we are creating the EdgPaymonth Details.  
			if ( i == (length - 1) ){
			tempMap = coTfProgramCargo.getLastPaymonthMap();
			
				if (tempMap == null) 
					tempMap = new HashMap();

	
				tempMap.put(edgNumString, vRpEligDetailsCargo.getPaymentBegDt());
				coTfProgramCargo.setLastPaymonthMap(tempMap);
			}
		}
		}

		if (coTfMcPaymonthCargoMap != null)
			coTfProgramCargo.setCoTfMcPaymonthCargoMap(coTfMcPaymonthCargoMap);

		// The per-EDG paymonth map is stored back even when it was just created, so later lookups
		// can find it.
		edgPaymonthCargoMap.put(edgNumString, paymonthCargoMap);
		coTfProgramCargo
				.setCoTfMcPaymonthCargoMap(coTfMcPaymonthCargoMap);
		coTfProgramCargo.setEdgTraceIdEdgNumMap(traceIdEdgMap);
		coTfProgramCargo.setEdgPaymonthMap(edgPaymonthCargoMap);

		paymonthCargoMap = null;
		edgPaymonthCargoMap = null;
		traceIdEdgMap = null;
	}
	/**
	 * Adds the edgNum to the coProgramCargo approvedEdgsList  
	 * @param coTfProgramCargo
	 * @param edgNumString
	 * @param actionType
	 */
	private void configureApprovedEdgsList(
			CoTfProgramCargo coTfProgramCargo, String edgNumString,String actionType) {
		
		// Records the EDG number once when the row's status code is AP; any other code leaves the
		// list untouched.
		if("AP".equals(actionType)){
		List list = coTfProgramCargo.getApprovedEdgsList();
		if(list == null)
			list = new ArrayList();
		
		if(!list.contains(edgNumString))
			list.add(edgNumString);
		
		coTfProgramCargo.setApprovedEdgsList(list);
		}
	}
	
	/**
	 * For TN or DN rows, keeps one terminated cargo per EDG, whose TOA code comes from the first
	 * such row. Inside it, there is one configuration cargo per trace id, whose disposition,
	 * paymonth and transaction ids come from the first row of that trace id; later rows for a
	 * known trace id change nothing.
	 */
	private void configureForTerminatedEdgPaymonthMap(CoTfProgramCargo coTfProgramCargo, VRpEligDetailsCargo vRpEligDetailsCargo, String edgNumString) throws CoException{
		if("TN".equals(vRpEligDetailsCargo.getCgStatusCd()) ||
				"DN".equals(vRpEligDetailsCargo.getCgStatusCd())){

			Map terminatedEdgPaymonthMap =coTfProgramCargo.getTerminatedEdgPaymonthMap();

			if(terminatedEdgPaymonthMap== null)
				terminatedEdgPaymonthMap = new HashMap();
			
			CoTfTerminatedEdgPaymonthCargo coTfTerminatedEdgPaymonthCargo =null;
			
			if(!terminatedEdgPaymonthMap.containsKey(edgNumString)){
				
				coTfTerminatedEdgPaymonthCargo = new CoTfTerminatedEdgPaymonthCargo();
				
				coTfTerminatedEdgPaymonthCargo.setEdgNumString(edgNumString);  
				
				coTfTerminatedEdgPaymonthCargo.setToaCd(vRpEligDetailsCargo.getTypeOfAssistanceCd());
				coTfTerminatedEdgPaymonthCargo.setTraceIdTraceIdConfigurationCargoMap(new HashMap());
				
				terminatedEdgPaymonthMap.put(edgNumString,coTfTerminatedEdgPaymonthCargo);
					
			}
			
			if(terminatedEdgPaymonthMap != null){
				
				coTfTerminatedEdgPaymonthCargo = (CoTfTerminatedEdgPaymonthCargo)terminatedEdgPaymonthMap.get(edgNumString);
				
				Map traceIdConfigurationCargoMap = coTfTerminatedEdgPaymonthCargo.getTraceIdTraceIdConfigurationCargoMap();
				
				
				String edgTraceIdString = String.valueOf(vRpEligDetailsCargo.getT1EdgTraceId());
				CoTfEdgTraceIdConfigurationCargo configurationcargo = null;
				
				if(!traceIdConfigurationCargoMap.containsKey(edgTraceIdString)){
					configurationcargo = new CoTfEdgTraceIdConfigurationCargo();
					
					configurationcargo.setEdgTraceIdString(edgTraceIdString);
					configurationcargo.setDispositionIdString(String.valueOf(vRpEligDetailsCargo.getDispositionTransId()));
					configurationcargo.setPaymonth(vRpEligDetailsCargo.getCreateUserId());
					configurationcargo.setEdgTransactionIdString(String.valueOf(vRpEligDetailsCargo.getEdgTransactionId()));
					
					traceIdConfigurationCargoMap.put(edgTraceIdString,configurationcargo);
					
					coTfTerminatedEdgPaymonthCargo.setTraceIdTraceIdConfigurationCargoMap(traceIdConfigurationCargoMap);
				}				
			}
			
			terminatedEdgPaymonthMap.put(edgNumString,coTfTerminatedEdgPaymonthCargo);
			
			coTfProgramCargo.setTerminatedEdgPaymonthMap(terminatedEdgPaymonthMap);
		
		}
	}
	/**
	 * This method add individuals who are participating with time limits to a list
	 * @param coTfProgramCargo
	 * @param vRpEligDetailsCargo
	 */
	private void addIndividualsWithTimeLimits(CoTfProgramCargo coTfProgramCargo,VRpEligDetailsCargo vRpEligDetailsCargo){
		
		// Only rows with group indicator C and participation status EA add their individual id,
		// once each, to the program's list.
		if('C'==vRpEligDetailsCargo.getGroupInd() && "EA".equals(vRpEligDetailsCargo.getPartStatusCd())){
			String indvIdString = String.valueOf(vRpEligDetailsCargo.getIndvId());
			List list = coTfProgramCargo.getIndvidualsWithTimeLimitsList();
			
			if(list == null)
				list = new ArrayList();
			
			if(!list.contains(indvIdString))
				list.add(indvIdString);
			
			coTfProgramCargo.setIndvidualsWithTimeLimitsList(list);
		}
	}

	/**
	 * Method configureTraceIdCargoForSundries.
	 * 
	 * @param coTfTraceIdCargo
	 * @param vRpEligDetailsCargo
	 * @param indvIdString
	 */
	protected void configureTraceIdCargoForSundries(
			CoTfTraceIdCargo coTfTraceIdCargo,
			VRpEligDetailsCargo vRpEligDetailsCargo, String indvIdString) throws CoException {

		// AP rows with group indicator C get the full approval sundries, while DN and TN rows get
		// only the chip/skip referral handling. Any other status, or an AP row with another group
		// indicator, sets nothing.
		String cgStatusCd = vRpEligDetailsCargo.getCgStatusCd();
		char groupInd = vRpEligDetailsCargo.getGroupInd();

		//case if an approved case
		if (("AP".equals(cgStatusCd)) && 
				('C' == groupInd)){
			configureTraceIdCargoForSundriesForAP(coTfTraceIdCargo,vRpEligDetailsCargo, indvIdString);	
		}
		//case if an denied case
		if (("DN".equals(cgStatusCd)) ||
				("TN".equals(cgStatusCd))) {
			configureTraceIdCargoForSundriesForDN(coTfTraceIdCargo,vRpEligDetailsCargo, indvIdString);
		}
	}
	
	/**
	 * Method setChipSkip.
	 * @param coTfTraceIdCargo
	 * @param vRpEligDetailsCargo
	 * @param indvIdString
	 */
	private void setChipSkip(CoTfTraceIdCargo coTfTraceIdCargo,
			VRpEligDetailsCargo vRpEligDetailsCargo, String indvIdString)
			throws CoException {
		
		// A zero indicator means no referral. For C, the first row with both T1 and T2 referral
		// switches at Y sets the chip switch and starts a new individual list; after that, a row
		// needs only T2 at Y to add its individual. For S, the first row with T1 at Y sets the
		// skip switch and starts a new list; after that, every row adds its individual. Both
		// indicators share one list, and the first-time branch of either replaces it.
		boolean flag = false;
		boolean t2Flag = false;
		List list = null;
		//chip skip logic 
		char chipSkipReferralIndicator = vRpEligDetailsCargo.getEdChipSkipInd();
		
	
		if (chipSkipReferralIndicator != '\0') {
			if ('C' == chipSkipReferralIndicator) {

				if (!coTfTraceIdCargo.isChipReferralSw()) {
					flag = ('Y' == vRpEligDetailsCargo
							.getT1ChipReferralSw());
					if (flag) {
						t2Flag = ('Y' == vRpEligDetailsCargo
								.getT2ChipReferralSw());
						if (t2Flag) {
							coTfTraceIdCargo.setChipReferralSw(true);
							list = new ArrayList();
							if (!list.contains(indvIdString))
								list.add(indvIdString);
							coTfTraceIdCargo.setChipSkipReferralIndvList(list);
						}
					}
				} else {
					t2Flag = ('Y' == vRpEligDetailsCargo
							.getT2ChipReferralSw());
					if (t2Flag) {
						list = coTfTraceIdCargo.getChipSkipReferralIndvList();
						if (!list.contains(indvIdString)) {
							list.add(indvIdString);
							coTfTraceIdCargo.setChipSkipReferralIndvList(list);
						}
					}
				}

			} else if ('S' == chipSkipReferralIndicator) {
				if (!coTfTraceIdCargo.isSkipReferralSw()) {
					flag = ('Y' == vRpEligDetailsCargo
							.getT1ChipReferralSw());
					if (flag) {
							coTfTraceIdCargo.setSkipReferralSw(true);
							list = new ArrayList();
							if (!list.contains(indvIdString))
								list.add(indvIdString);
							coTfTraceIdCargo.setChipSkipReferralIndvList(list);
					}
				} else {
						list = coTfTraceIdCargo.getChipSkipReferralIndvList();
						if (!list.contains(indvIdString)) {
								list.add(indvIdString);
								coTfTraceIdCargo.setChipSkipReferralIndvList(list);
							}
					}
				}	
			}
		
		list = null;
		indvIdString = null;
	}

	/**
	 * Method configureTraceIdCargoForSundriesForAP.
	 * 
	 * @param coTfTraceIdCargo
	 * @param vRpEligDetailsCargo
	 * @param indvIdString
	 */
	protected void configureTraceIdCargoForSundriesForAP(
			CoTfTraceIdCargo coTfTraceIdCargo,
			VRpEligDetailsCargo vRpEligDetailsCargo, String indvIdString) throws CoException {

		// Each flag below is set on the trace cargo by its first qualifying row. Prior medical
		// needs program MA and a code other than P0.
		List list = null;
		setChipSkip(coTfTraceIdCargo,vRpEligDetailsCargo,indvIdString);
		
		String code = null;
		String programCode = vRpEligDetailsCargo.getProgramCd();
		//prior Medical Indicator
		if (!coTfTraceIdCargo.isPriorMedicalSw()) {
			  
			code = vRpEligDetailsCargo.getPriorMedicalCd(); 
			if (code != null &&  !"P0".equals(code) && "MA".equals(programCode)) {
				coTfTraceIdCargo.setPriorMedicalSw(true);
			}
		}
		
		//simplified reporting
		if (!coTfTraceIdCargo.isSimplifiedReportingSw()) {					  
			code = vRpEligDetailsCargo.getSimplifiedReportingGrpCd(); 
			if (code != null && "SR1".equals(code)){
				coTfTraceIdCargo.setSimplifiedReportingSw(true);
				list = new ArrayList();
				if (!list.contains(indvIdString))
					list.add(indvIdString);
				coTfTraceIdCargo.setSimplifiedReportingIndvList(list);
				
			}
		} else {
			list = coTfTraceIdCargo.getSimplifiedReportingIndvList();
				if(list != null && !list.contains(indvIdString)) {
					list.add(indvIdString);
					coTfTraceIdCargo.setSimplifiedReportingIndvList(list);
				}
		}
		
		//grand  parent
		code =vRpEligDetailsCargo.getTypeOfAssistanceCd();
		
		if(code!=null){
			
			// Grandparent rows have TOA TP60. Unlike simplified reporting, later individuals are
			// added only when their own TOA is TP60, and only if the list exists.
			if("TP60".equals(code)){
				if(!coTfTraceIdCargo.isGrandParentSw() ){
					coTfTraceIdCargo.setGrandParentSw(true);
					list = new ArrayList();
					if(!list.contains(indvIdString)){
						list.add(indvIdString);
					}
					coTfTraceIdCargo.setGrandParentIndvList(list);
				
				}else{
					list = coTfTraceIdCargo.getGrandParentIndvList();
					if(list != null && !list.contains(indvIdString)){
						list.add(indvIdString);
						coTfTraceIdCargo.setGrandParentIndvList(list);
					}
				}
			}
			
			//one time tanf payment
			if("TP71".equals(code) ||  
				"TP72".equals(code) ){
					
				if(!coTfTraceIdCargo.isOneTimeTanfPaymentSw() ){
					coTfTraceIdCargo.setOneTimeTanfPaymentSw(true);
					list = new ArrayList();
					if(!list.contains(indvIdString)){
						list.add(indvIdString);
					}
					coTfTraceIdCargo.setOneTimeTanfPaymentIndvList(list);
					
					}
					else{
						list = coTfTraceIdCargo.getOneTimeTanfPaymentIndvList();
						if(list != null && !list.contains(indvIdString)){
							list.add(indvIdString);
							coTfTraceIdCargo.setOneTimeTanfPaymentIndvList(list);
						}
					}
			}
			}
		list = null;
		programCode = null;
		code = null;
		indvIdString = null;
	}

	/**
	 * Method configureTraceIdCargoForSundriesForDN.
	 * @param coTfTraceIdCargo
	 * @param vRpEligDetailsCargo
	 * @param indvIdString
	 */
	protected void configureTraceIdCargoForSundriesForDN(
			CoTfTraceIdCargo coTfTraceIdCargo,
			VRpEligDetailsCargo vRpEligDetailsCargo, String indvIdString) throws CoException {
		
		setChipSkip(coTfTraceIdCargo,vRpEligDetailsCargo,indvIdString);

		
	}

	/**
	 * Method createEdgPaymonthDetails.
	 * 
	 * @param paymonthCargoMap
	 * @param edgNumString
	 * @param vRpEligDetailsCargo
	 * @param coTfMcPaymonthCargoMap
	 */
	protected void createEdgPaymonthDetails(Map paymonthCargoMap,
			String edgNumString, VRpEligDetailsCargo vRpEligDetailsCargo,
			Map coTfMcPaymonthCargoMap) throws CoException{

		// The paymonth key is read from getCreateUserId and must be non-null. A trace map exists
		// for every paymonth after its first row, so istraceIdCargoMapNull tells
		// setTraceIdIndvDetails whether this row is the first of its paymonth.
		if(vRpEligDetailsCargo == null){
			CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  V_RP_ELIG_CARGO IS NULL "); 
			throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  V_RP_ELIG_CARGO  IS NULL",16870);
		}
		
		
			String paymonth = vRpEligDetailsCargo.getCreateUserId();
				
					if(paymonth == null){
						CoDebugger.debugInformation("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  PAYMONTH  IS NULL "); 
						throw new CoException("DATA NOT SUFFICIENT TO GENERATE CORRESPONDENCE  PAYMONTH IS NULL",16870);
					}
			
			CoTfPaymonthCargo coTfPaymonthCargo = null;
			
			coTfPaymonthCargo = (CoTfPaymonthCargo) paymonthCargoMap.get(paymonth);
			
			String edgTraceIdString = String.valueOf(vRpEligDetailsCargo.getT1EdgTraceId());
			boolean isLatestTraceId = false;
			boolean istraceIdCargoMapNull = false;
			
			// Only the first row of a paymonth reaches here, so its trace id is marked latest at
			// first; setTraceIdIndvDetails moves the mark when a later trace arrives.
			if (coTfPaymonthCargo == null) {

				coTfPaymonthCargo = new CoTfPaymonthCargo();

				coTfPaymonthCargo.setPaymonth(paymonth);
				coTfPaymonthCargo.setLatestTraceId(edgTraceIdString);
				coTfPaymonthCargo.setToaCode(vRpEligDetailsCargo.getTypeOfAssistanceCd());
				
				isLatestTraceId = true;
				
			} 
			
			Map traceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
			
			if (traceIdCargoMap == null){
				traceIdCargoMap = new HashMap();
				istraceIdCargoMapNull = true;
				}

			setTraceIdIndvDetails(traceIdCargoMap,vRpEligDetailsCargo, edgTraceIdString,
					isLatestTraceId, istraceIdCargoMapNull, coTfPaymonthCargo);
	
			coTfPaymonthCargo.setTraceIdCargoMap(traceIdCargoMap);
			paymonthCargoMap.put(paymonth,coTfPaymonthCargo);

	}

	/**
	 * Method setTraceIdIndvDetails.
	 * 
	 * @param traceIdCargoMap
	 * @param vRpEligDetailsCargo
	 * @param edgTraceIdString
	 * @param isLatestTraceId
	 * @param istraceIdCargoMapNull
	 * @param coTfPaymonthCargo
	 */
	protected void setTraceIdIndvDetails(Map traceIdCargoMap,
			VRpEligDetailsCargo vRpEligDetailsCargo, String edgTraceIdString,
			boolean isLatestTraceId, boolean istraceIdCargoMapNull,
			CoTfPaymonthCargo coTfPaymonthCargo) throws CoException{

		// A trace id that is new to the paymonth gets a fully populated cargo, while a known one
		// only has a few fields refreshed. In both cases the row's individual is then added. From
		// the paymonth's second row on, the trace map is cleared and refilled with this cargo
		// alone, so the paymonth keeps only the trace of its most recent row. Rows (trace 5,
		// individual 1), (5, 2), (6, 1) in one paymonth leave only trace 6, marked latest and
		// holding individual 1.
		CoTfTraceIdCargo coTfTraceIdCargo = (CoTfTraceIdCargo) traceIdCargoMap
				.get(edgTraceIdString);

		if (coTfTraceIdCargo == null) {
			String toaCd = null;
			List esoCoverageMembers = null;

			//Trace ID Not Exists, so create this itself.
			String edgNumString = String.valueOf(vRpEligDetailsCargo.getEdgNum());

			coTfTraceIdCargo = new CoTfTraceIdCargo();

			// set approval details, this block sets the details to traceIdCargo

			coTfTraceIdCargo.setDetailPaymentBegDt(vRpEligDetailsCargo.getPaymentBegDt());
			coTfTraceIdCargo.setDetailPaymentEndDt(vRpEligDetailsCargo.getPaymentEndDt());
			coTfTraceIdCargo.setTraceId(vRpEligDetailsCargo.getT1EdgTraceId());
			coTfTraceIdCargo.setLatestTraceId(isLatestTraceId);
			coTfTraceIdCargo
					.setActionType(vRpEligDetailsCargo.getCgStatusCd());
			coTfTraceIdCargo.setActionType(vRpEligDetailsCargo.getCgStatusCd());
			coTfTraceIdCargo.setNetBenefitAmount(vRpEligDetailsCargo
					.getBenefitAmt());
			coTfTraceIdCargo.setRecoupmentAmount(vRpEligDetailsCargo
					.getRecoupmentAmt());
			// The activity type may already have been replaced by edgContainsBothAC with that of
			// the paymonth's last matching row.
			coTfTraceIdCargo.setActivityType(vRpEligDetailsCargo
					.getActivityType());
			coTfTraceIdCargo.setApplicationDt(vRpEligDetailsCargo
					.getApplicationDt());
			coTfTraceIdCargo.setFundingSourceCd(vRpEligDetailsCargo.getT1FundingSourceCd());
			coTfTraceIdCargo.setStateFundingInd(vRpEligDetailsCargo.getStateFundingInd());
			coTfTraceIdCargo.setVerificationStatusCd(vRpEligDetailsCargo.getVerificationStatusCd());
			
			coTfTraceIdCargo.setEfipToFipSw(vRpEligDetailsCargo.getEfipToFipSw());
			coTfTraceIdCargo.setEfipSw(vRpEligDetailsCargo.getEfipEligSw());
			coTfTraceIdCargo.setEmergencySw(vRpEligDetailsCargo.getEmergencySw());
			coTfTraceIdCargo.setMidCertificationShortenSw(vRpEligDetailsCargo.getMidCertificationShortenSw());
			coTfTraceIdCargo.setHospitalLtcSw(vRpEligDetailsCargo.getHospitalLtcSw());
			
			
			// An approved emergency row for a group-C individual with status EA or EC starts the
			// emergency coverage list with this individual. Later rows of the trace add to it in
			// the update branch.
			if(vRpEligDetailsCargo.getEmergencySw() == 'Y' && "AP".equals(vRpEligDetailsCargo.getCgStatusCd())&&
	                		 ("EA".equals(vRpEligDetailsCargo.getPartStatusCd()) || "EC".equals(vRpEligDetailsCargo.getPartStatusCd()))
	                		 && 'C'  == vRpEligDetailsCargo.getGroupInd()){
						
				esoCoverageMembers = new ArrayList();
				esoCoverageMembers.add(String.valueOf(vRpEligDetailsCargo.getIndvId()));
				coTfTraceIdCargo.setEsoIndvIdList(esoCoverageMembers);
			}
			coTfTraceIdCargo.setBenefitStatus(vRpEligDetailsCargo.getBenefitStatus());
			coTfTraceIdCargo.setBenefitAmount(vRpEligDetailsCargo.getBenefitAmt());
			coTfTraceIdCargo.setSpendDownAmount(vRpEligDetailsCargo.getSpendDownAmt());
			coTfTraceIdCargo.setSpendDownDate(vRpEligDetailsCargo.getSpendDownMetDt());
			coTfTraceIdCargo.setSpendDownInd(vRpEligDetailsCargo.getSpendDownInd());
			coTfTraceIdCargo.setCoPayAmount(vRpEligDetailsCargo.getT1CopayAmt());
			
			
			// The copay is set to zero for an EA or EC individual of group C with a positive
			// benefit and a positive T1 copay, a TOA in tpCodesForSpendDownList and a hospital LTC
			// switch that is not Y. Otherwise the T1 copay set above stands.
			if(("EA".equals(vRpEligDetailsCargo.getPartStatusCd()) || "EC".equals(vRpEligDetailsCargo.getPartStatusCd()))
                 		 && 'C'  == vRpEligDetailsCargo.getGroupInd() && 
                 		vRpEligDetailsCargo.getBenefitAmt() > 0 && vRpEligDetailsCargo.getT1CopayAmt() > 0 &&
                 		CoTfTransitionsHandler.tpCodesForSpendDownList.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd()) && 
                 		'Y' != vRpEligDetailsCargo.getHospitalLtcSw())
				{
				coTfTraceIdCargo.setCoPayAmount(0);
			}
			
			coTfTraceIdCargo
			.setCertEndDt(vRpEligDetailsCargo.getCertEndDt());
			
			coTfTraceIdCargo.setEligibilityBeginDt(vRpEligDetailsCargo.getT1EligibilityBegDt()); 
			
			coTfTraceIdCargo.setSuspendBenefitSw(vRpEligDetailsCargo.getSuspendBenefitSw());
			coTfTraceIdCargo.setAdequateNoticeReqSw(vRpEligDetailsCargo.getAdequateNoticeReqSw());
			coTfTraceIdCargo.setEdbcRunDate(vRpEligDetailsCargo.getEdbcRunDt());
			coTfTraceIdCargo.setEdgOverrideSw(vRpEligDetailsCargo.getEdgOverrideSw());
			coTfTraceIdCargo.setHearingOverrideSw(vRpEligDetailsCargo.getHearingOverrideSw());
			coTfTraceIdCargo.setEdbcActionCd(vRpEligDetailsCargo.getEdbcActionCd());
			coTfTraceIdCargo.setResTrfSw(vRpEligDetailsCargo.getResTrfSw());
			coTfTraceIdCargo.setSupplementAmt(vRpEligDetailsCargo.getSupplementAmt());
			coTfTraceIdCargo.setSupplementOffsetAmt(vRpEligDetailsCargo.getSupplementOffsetAmt());
			coTfTraceIdCargo.setSupplementRecoupmentAmt(vRpEligDetailsCargo.getSupplementRecoupmentAmt());
		
			//set begin dt end date according to cg status code
			if("AP".equals(vRpEligDetailsCargo.getCgStatusCd())){
				Timestamp local = vRpEligDetailsCargo.getT1EligibilityEndDt();
				if(local != null){
					coTfTraceIdCargo.setPaymentEndDt(local);
				}else{
					coTfTraceIdCargo.setPaymentEndDt(vRpEligDetailsCargo.getPaymentEndDt());
				}
				
				if("CE".equals(vRpEligDetailsCargo.getBenefitStatus())){
					local = vRpEligDetailsCargo.getPaymentBegDt();
				}
				
				if(local != null){
					if(effBeginDtSetEdgsList == null){
						effBeginDtSetEdgsList = new ArrayList();
					}
					if(!effBeginDtSetEdgsList.contains(edgNumString)){
						coTfTraceIdCargo.setPaymentBeginDt(vRpEligDetailsCargo.getPaymentBegDt());
						effBeginDtSetEdgsList.add(edgNumString);
					}else{
						coTfTraceIdCargo.setPaymentBeginDt(vRpEligDetailsCargo.getPaymentBegDt());
					}
				    }else{
					coTfTraceIdCargo.setPaymentBeginDt(vRpEligDetailsCargo.getPaymentBegDt());
				}
			}
			else if("TN".equals(vRpEligDetailsCargo.getCgStatusCd())){
				coTfTraceIdCargo.setPaymentBeginDt(vRpEligDetailsCargo.getPaymentBegDt());
				coTfTraceIdCargo.setPaymentEndDt(vRpEligDetailsCargo.getPaymentEndDt());
				
			}
			else{
				coTfTraceIdCargo.setPaymentEndDt(vRpEligDetailsCargo.getPaymentEndDt());
				coTfTraceIdCargo.setPaymentBeginDt(vRpEligDetailsCargo.getPaymentBegDt());
		
			}
			
			coTfTraceIdCargo.setToaCd(vRpEligDetailsCargo.getTypeOfAssistanceCd());
			// The run time is the formatted update timestamp, or a single space when that
			// timestamp is null.
			coTfTraceIdCargo.setRunTime(
					getTime(vRpEligDetailsCargo.getUpdateDt()));
			
			coTfTraceIdCargo.setEdgTransactionID(vRpEligDetailsCargo.getEdgTransactionId());
			coTfTraceIdCargo.setDispositionIdString(String.valueOf(vRpEligDetailsCargo.getDispositionTransId()));
			coTfTraceIdCargo.setPriorMedicalCd(vRpEligDetailsCargo.getPriorMedicalCd());
			
			coTfTraceIdCargo.setEdgEligibilityEndDt(vRpEligDetailsCargo
					.getT1EligibilityEndDt());
			
			coTfTraceIdCargo.setSpendDownSw(AValidationDocs.spendDownTps.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd()));
			coTfTraceIdCargo.setEstimatedEligEndDt(vRpEligDetailsCargo.getEstimatedEligEndDt());
			
			
			toaCd = vRpEligDetailsCargo.getTypeOfAssistanceCd();
			edgTraceIdString = String.valueOf(vRpEligDetailsCargo.getT1EdgTraceId());
			
			// SPRA needs the protected resource assessment switch at Y, a T1 eligibility begin
			// date and benefit status CE. setSpraEdg then compares that date's month with the
			// paymonth.
			if ('Y' == vRpEligDetailsCargo.getProtResAssessSw()
					&& vRpEligDetailsCargo.getT1EligibilityBegDt() != null && "CE".equals(vRpEligDetailsCargo.getBenefitStatus())){
				setSpraEdg(String.valueOf(vRpEligDetailsCargo.getEdgNum()), vRpEligDetailsCargo.getCreateUserId(),vRpEligDetailsCargo.getT1EligibilityBegDt());
			
			}
			
			
			coTfTraceIdCargo.setEdgNumString(edgNumString);
			
			// TA11 rows register their trace id, transaction id and paymonth for the community
			// attendant step. This runs only when the trace cargo is new to the paymonth.
			if ("TA11".equals(toaCd)) {
				configureForTA11Cargo(edgNumString,edgTraceIdString,String.valueOf(vRpEligDetailsCargo.getEdgTransactionId()),vRpEligDetailsCargo.getCreateUserId());
				
			}
			
		} else {

			// retrive the data and set it in the traceIdCargoObject
			coTfTraceIdCargo.setVerificationStatusCd(vRpEligDetailsCargo
					.getVerificationStatusCd());
			
			// Only these fields follow the latest row of a known trace; the rest keep the values
			// from its first row.
			coTfTraceIdCargo.setEfipToFipSw(vRpEligDetailsCargo.getEfipToFipSw());
			coTfTraceIdCargo.setEmergencySw(vRpEligDetailsCargo.getEmergencySw());
            coTfTraceIdCargo.setCertEndDt(vRpEligDetailsCargo.getCertEndDt());
            coTfTraceIdCargo.setHospitalLtcSw(vRpEligDetailsCargo.getHospitalLtcSw());
			
			
			// The emergency switch just refreshed on the cargo is tested here, and the individual
			// is added to the existing list only once.
			if(coTfTraceIdCargo.getEmergencySw() == 'Y' && "AP".equals(vRpEligDetailsCargo.getCgStatusCd())&&
	                		 ("EA".equals(vRpEligDetailsCargo.getPartStatusCd()) || "EC".equals(vRpEligDetailsCargo.getPartStatusCd()))
	                		 && 'C'  == vRpEligDetailsCargo.getGroupInd()){
						
				List esoCoverageMembers = coTfTraceIdCargo.getEsoIndvIdList();
				if(esoCoverageMembers == null){
					esoCoverageMembers = new ArrayList();
					esoCoverageMembers.add(String.valueOf(vRpEligDetailsCargo.getIndvId()));
					coTfTraceIdCargo.setEsoIndvIdList(esoCoverageMembers);
				}else{
					if(!esoCoverageMembers.contains(String.valueOf(vRpEligDetailsCargo.getIndvId()))){
						esoCoverageMembers.add(String.valueOf(vRpEligDetailsCargo.getIndvId()));
						coTfTraceIdCargo.setEsoIndvIdList(esoCoverageMembers);
					}
				}
			}
			
			if(("EA".equals(vRpEligDetailsCargo.getPartStatusCd()) ||
						"EC".equals(vRpEligDetailsCargo.getPartStatusCd()))
                 		 	&& 'C'  == vRpEligDetailsCargo.getGroupInd() && 
                 		 		vRpEligDetailsCargo.getBenefitAmt() > 0 && vRpEligDetailsCargo.getT1CopayAmt() > 0 &&
                 		 			CoTfTransitionsHandler.tpCodesForSpendDownList.contains(vRpEligDetailsCargo.getTypeOfAssistanceCd()) &&
                 		 				'Y' != vRpEligDetailsCargo.getHospitalLtcSw())
			{
			coTfTraceIdCargo.setCoPayAmount(0);
			}
					
		}
		
		// Sundries and individual details run for every row, whether its trace cargo was new or
		// already known.
		String indvIdString = String.valueOf(vRpEligDetailsCargo.getIndvId());
		// configure sundries
		configureTraceIdCargoForSundries(coTfTraceIdCargo, vRpEligDetailsCargo, indvIdString);
		char groupIndicator = vRpEligDetailsCargo.getGroupInd();
		
		mapIndividualDetails(coTfTraceIdCargo, indvIdString, groupIndicator,vRpEligDetailsCargo);
		
		
		// From the second row of a paymonth on, the map is cleared, so only this trace cargo stays
		// and becomes the paymonth's latest trace id. The first row skips this step because its
		// map was just created empty.
		if (!istraceIdCargoMapNull && traceIdCargoMap != null) {
			traceIdCargoMap.clear();
			coTfTraceIdCargo.setLatestTraceId(true);
			coTfPaymonthCargo.setLatestTraceId(edgTraceIdString);
		}

		traceIdCargoMap.put(edgTraceIdString, coTfTraceIdCargo);
	}

	/**
	 * @param edgNumString
	 * @param edgTraceIdString
	 * @param edgTransactionIdString 
	 * @param paymonth 
	 */
	private void configureForTA11Cargo(String edgNumString, String edgTraceIdString, String edgTransactionIdString, String paymonth) throws CoException {
	
		// Registers the TA11 cargo under its own trace id, so a later row with the same trace id
		// in another paymonth replaces it. The transaction id is recorded once for the community
		// attendant query.
		if(caCoTfCommunityAssistantMap == null)
			caCoTfCommunityAssistantMap = new HashMap();
		
		CoTfCommunityAssistantCargo communityAssistantCargo = new CoTfCommunityAssistantCargo();
		
		communityAssistantCargo.setEdgNumString(edgNumString);
		communityAssistantCargo.setPaymonth(paymonth);
		communityAssistantCargo.setTa11TraceIdString(edgTraceIdString);
		communityAssistantCargo.setEdgTransactionIdString(edgTransactionIdString);
		
		caCoTfCommunityAssistantMap.put(edgTraceIdString, communityAssistantCargo);
		
		if(edgTransactionIdList == null)
			edgTransactionIdList = new ArrayList();
		
		if(!edgTransactionIdList.contains(edgTransactionIdString))
			edgTransactionIdList.add(edgTransactionIdString);
		
	}

	/**
	 * @param edgNumString
	 * @param benefitMonth
	 * @param edgEligibiltyBegDt
	 */
	private void setSpraEdg(String edgNumString, String benefitMonth, Timestamp edgEligibiltyBegDt) {
		// Adds the EDG once when the eligibility begin date's year and two-digit month equal the
		// benefit month text. That text is built with the Date year offset of 1900 and a
		// zero-based month, so month index 2 becomes "03". A non-matching row still leaves the EDG
		// open to be added by a later row.
		if(spraEdgsList == null)
			spraEdgsList = new ArrayList();
		
		if(!spraEdgsList.contains(edgNumString)){
			String month = String.valueOf(edgEligibiltyBegDt.getMonth()+1);
			if(month.length() == 1)
				month = "0"+month;
			String eligibilityYYYYMM = String.valueOf(edgEligibiltyBegDt.getYear()+1900)+month;
			
			if(eligibilityYYYYMM.equals(benefitMonth))
				spraEdgsList.add(edgNumString);
		}
	}

	/**
	 * Method mapIndividualDetails. 
	 * 
	 * @param coTfTraceIdCargo
	 * @param indvIdString
	 * @param groupIndicator
	 * @param vrpEligDetailsCargo
	 */
	protected void mapIndividualDetails(CoTfTraceIdCargo coTfTraceIdCargo,
			String indvIdString, char groupIndicator, VRpEligDetailsCargo vrpEligDetailsCargo) {

		//configure approved or denied indvList
		
		mapCertifiedDeniedList(coTfTraceIdCargo, indvIdString,groupIndicator,vrpEligDetailsCargo.getPartStatusCd(), vrpEligDetailsCargo);
		
		//configure CoTfIndividualCargo
		Map individualCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();
		
		// Each individual gets one cargo per trace, created from the first row seen for it; later
		// rows only refresh the certified and denied lists above. Certification needs the trace
		// cargo's action type AP, which comes from the trace's first row, and group indicator C.
		if(individualCargoMap == null)
			individualCargoMap = new HashMap();
		
		CoTfIndividualCargo coTfIndividualCargo = (CoTfIndividualCargo) individualCargoMap.get(indvIdString);
		
		if (coTfIndividualCargo == null) {
			
			coTfIndividualCargo = new CoTfIndividualCargo();
			
			coTfIndividualCargo.setCopayment(vrpEligDetailsCargo.getT2CopayAmt());
            coTfIndividualCargo.setConsideredIncomeSw(vrpEligDetailsCargo.getConsiderIncomeSw() == 'Y');
			coTfIndividualCargo.setConsideredResourceSw(vrpEligDetailsCargo.getConsiderResourceSw() == 'Y');
			coTfIndividualCargo.setChipReferralSw(vrpEligDetailsCargo.getT2ChipReferralSw() == 'Y');
			
			if("AP".equals(coTfTraceIdCargo.getActionType()) && 
					'C' == groupIndicator){								
				coTfIndividualCargo.setCertifiedSw(true);
			}else{
				coTfIndividualCargo.setCertifiedSw(false);
			}
		}
		
		individualCargoMap.put(indvIdString,coTfIndividualCargo);
		coTfTraceIdCargo.setCoTfIndividualCargoMap(individualCargoMap);
		
	}

	/**
	 * @param coTfTraceIdCargo
	 * @param indvIdString
	 * @param groupIndicator
	 * @param partStatusCd
	 * @param vrpEligCargo
	 */
	protected void mapCertifiedDeniedList(CoTfTraceIdCargo coTfTraceIdCargo, String indvIdString, 
			char groupIndicator,String partStatusCd, VRpEligDetailsCargo vrpEligCargo) {
		// Approved group-C individuals go to the approved list. Otherwise, for MA and ME, denied
		// or terminated individuals that pass considerIndvGrpForReasons go to the denied and
		// excluded lists, and approved non-C individuals that pass it go to the not-cascaded list.
		// Other programs add every denied or terminated individual to the denied list. TF and FS
		// individuals that pass the check also join the excluded list. The row's program code must
		// be non-null.
		List list = null;
		if("AP".equals(coTfTraceIdCargo.getActionType()) && 
				'C' == groupIndicator) { 
		
		
			list = coTfTraceIdCargo.getApprovedIndividualsList();
			
			list = getUniqueIndvAddedList(list, indvIdString);
			
			coTfTraceIdCargo.setApprovedIndividualsList(list);
			
		    }else{

			if(vrpEligCargo.getProgramCd().equals("MA")||
					vrpEligCargo.getProgramCd().equals("ME"))
			{
				if(("DN".equals(coTfTraceIdCargo.getActionType()) || "TN".equals(coTfTraceIdCargo.getActionType())) && 
						considerIndvGrpForReasons(vrpEligCargo)){
					
					list = coTfTraceIdCargo.getDeniedIndividualsList();					
					list = getUniqueIndvAddedList(list, indvIdString);
					
					coTfTraceIdCargo.setDeniedIndividualsList(list);
					
					list = coTfTraceIdCargo.getExcludedIndividualsList();
					list = getUniqueIndvAddedList(list, indvIdString);
					
					coTfTraceIdCargo.setExcludedIndividualsList(list);
				} else if("AP".equals(coTfTraceIdCargo.getActionType()) &&
						considerIndvGrpForReasons(vrpEligCargo)){
					
					list = coTfTraceIdCargo.getMaMeNotCascadedIndvsList();
					list = getUniqueIndvAddedList(list, indvIdString);

					coTfTraceIdCargo.setMaMeNotCascadedIndvsList(list);
				}
			}else{
			
				if("DN".equals(coTfTraceIdCargo.getActionType()) || "TN".equals(coTfTraceIdCargo.getActionType())){	
					
					list = coTfTraceIdCargo.getDeniedIndividualsList();
					list = getUniqueIndvAddedList(list, indvIdString);
					
					coTfTraceIdCargo.setDeniedIndividualsList(list);
				
				}
			}
			
			if (("TF".equals(vrpEligCargo.getProgramCd())
					|| "FS".equals(vrpEligCargo.getProgramCd()))
					&& considerIndvGrpForReasons(vrpEligCargo)) {
				list = coTfTraceIdCargo.getExcludedIndividualsList();
				list = getUniqueIndvAddedList(list, indvIdString);

				coTfTraceIdCargo.setExcludedIndividualsList(list);
			}
			
		}
		
		list = null;		
	}
	/**
	 * Configures the CCAD one for setting the individual budget details and other for ispid budget details 
	 * @param coTfProgramCargo
	 * @param edgNumString
	 * @param paymonthBeginDt
	 * @param ispIdString
	 */
	private void configureCcadList(CoTfProgramCargo coTfProgramCargo,String edgNumString, Timestamp paymonthBeginDt, String ispIdString) {
		// Appends one entry to each of three lists, the EDG number, the begin date and the ISP id,
		// so they stay aligned by index; nothing is deduplicated. The date uses the Date year
		// offset and zero-based month with no zero padding, so day 5 of month index 0 ends in
		// "/1/5".
		List list= coTfProgramCargo.getCcadEdgList();  
		
		if(list == null)
			list = new ArrayList();
		
		list.add(edgNumString);
		coTfProgramCargo.setCcadEdgList(list);
		
		list = coTfProgramCargo.getCcadEdgBeginDtList();
		
		if(list == null)
			list = new ArrayList();
		String paymonthBeginDtString = (paymonthBeginDt.getYear()+1900) +"/"+(paymonthBeginDt.getMonth()+1) +"/" + paymonthBeginDt.getDate() ;
		list.add(paymonthBeginDtString);
		coTfProgramCargo.setCcadEdgBeginDtList(list);
		
		list = coTfProgramCargo.getIspIdList();
		if(list == null)
			list = new ArrayList();
		list.add(ispIdString);
		coTfProgramCargo.setIspIdList(list);
	}

	/**
	 * Loops through the program cargo map and retrieves the all the reasons for
	 * the case which should be querying for to retrieve the reasons.
	 * 
	 * @param coTfProgramCargoMap
	 * @return
	 */
	protected Map getReasonsListAndEdgTraceIsString(Map coTfProgramCargoMap) {
		// Collects every trace id of every program into one comma-separated string and the
		// distinct reason codes of all programs into one list. They are returned under
		// EDG_TRACE_ID_STRING and REASONS_LIST.
		List reasonsListToQuery = new ArrayList();
		StringBuffer allEdgTraceIdsAsString = new StringBuffer();
		Map map = new HashMap(2);

		Iterator iterator = coTfProgramCargoMap.keySet().iterator();
		String programCd = null;
		CoTfProgramCargo coTfProgramCargo = null;

		while (iterator.hasNext()) {
			programCd = (String) iterator.next();
			coTfProgramCargo = (CoTfProgramCargo) coTfProgramCargoMap
					.get(programCd);

			addTraceIsToString(allEdgTraceIdsAsString, coTfProgramCargo
					.getEdgTraceIdEdgNumMap());

			//record reasons of each cargo and add to query List , if 
			//the reason does not exists in the list already
			addReasonsToList(reasonsListToQuery, coTfProgramCargo
					.getEligibleGroupIndvReasonsList());
		}

		//strip off comma from string buffer
		removeComma(allEdgTraceIdsAsString);
		
		map.put("REASONS_LIST", reasonsListToQuery);
		map.put("EDG_TRACE_ID_STRING", allEdgTraceIdsAsString.toString());

		return map;
	}

	/**
	 * Method addTraceIsToString.
	 * 
	 * @param allEdgTraceIdsAsString
	 * @param edgTraceIdEdgNumMap
	 */
	private void addTraceIsToString(StringBuffer allEdgTraceIdsAsString,
			Map edgTraceIdEdgNumMap) {
		// A program without a trace map adds nothing; each key is followed by a comma for
		// removeComma to strip.
		Iterator iterator = null;
		
		String edgTraceIdString = null;
		if (edgTraceIdEdgNumMap != null) {
			iterator = edgTraceIdEdgNumMap.keySet().iterator();

			while (iterator.hasNext()) {
				edgTraceIdString = (String) iterator.next();
				allEdgTraceIdsAsString.append(edgTraceIdString).append(",");
			}
		}

	}

	/**
	 * Method removeComma.
	 * Removes the trailing comma from the string buffer
	 * @param toRemoveCommaString
	 * @return
	 */
	private String removeComma(StringBuffer toRemoveCommaString) {
		// Deletes the last character whatever it is, so callers must end the buffer with a comma.
		// "1,2," becomes "1,2", and an empty buffer stays empty.
		int lastIndex = toRemoveCommaString.length();

		if (lastIndex > 0)
			toRemoveCommaString.delete(lastIndex - 1, lastIndex);

		return toRemoveCommaString.toString();
	}

	/**
	 * Method addReasonsToList.
	 * 
	 * @param reasonsListToQuery
	 * @param eligibleGroupIndvReasonsList
	 */
	private void addReasonsToList(List reasonsListToQuery,
			List eligibleGroupIndvReasonsList) {

		// Adds the codes not yet present, keeping first-seen order; a null source adds nothing.
		int size = 0;
		
		if(eligibleGroupIndvReasonsList != null)
			size = eligibleGroupIndvReasonsList.size();
		
		String reasonCd = null;
		
		for(int i=0; i<size; i++) {
			reasonCd = (String) eligibleGroupIndvReasonsList.get(i);
			if(!reasonsListToQuery.contains(reasonCd))
				reasonsListToQuery.add(reasonCd);
		}
	}
	
	/**
	 * This method adds all the group reasons + 
	 * 			           individual reasons associated through out the eligible data per program
	 * @param coTfProgramCargo
	 * @param reasonCdListForATraceId
	 */
	private void addReasonsToEligibleListToQuery(
			CoTfProgramCargo coTfProgramCargo,
			List reasonCdListForATraceId) {
		
		// Merges the codes into the program's list without duplicates; the program cargo must be
		// non-null.
		List list = coTfProgramCargo.getEligibleGroupIndvReasonsList();
		if(list == null)
			list = new ArrayList();
		
		int size = 0;
		
		if(reasonCdListForATraceId != null)
			size = reasonCdListForATraceId.size();
		
		String reasonCd = null;
		
		for(int i=0; i<size; i++) {
			reasonCd = (String) reasonCdListForATraceId.get(i);
			if(!list.contains(reasonCd))
				list.add(reasonCd);
		}
		coTfProgramCargo.setEligibleGroupIndvReasonsList(list);
	}
	
	/**
	 * Gets the date and time to print
	 * @param dateTime
	 * @return String
	 */
	private String getTime(Timestamp dateTime){
		
		// A null timestamp gives a single space. Otherwise the text is the date in print format 2,
		// two spaces, then the time in print format 11. When the first character of the time is 0,
		// the first two characters are replaced by "12 ". The first character must be a digit for
		// the parse to succeed.
		StringBuffer returnString = new StringBuffer();
		
		if (dateTime == null)
			return " ";
		
		 returnString.append(CorrespondenceServices.getDateToPrint(
		 		2, new PrintDate(
		 				dateTime)));
		 returnString.append("  ");
		 
		 String timeString = CorrespondenceServices.getDateToPrint(
				 11, new PrintDate(
 		 				dateTime));
		 
		 int hour = new Integer(timeString.substring(0,1)).intValue();
		 
		 if (hour == 0){
			 returnString.append("12 " + timeString.substring(2,timeString.length()));
		 }else{
			 returnString.append(timeString);
		 }
		 return returnString.toString();
	}
	/**
	 * @return DcCreditAgencyInfoCargo[] array of credit agency info cargos
	 */
	public DcCreditAgencyInfoCargo[] getDcCreditAgencyInfoCargoArray() {
		return dcCreditAgencyInfoCargoArray;
	}


	/**
	 * sets dcCredit Agency info Cargo
	 * 
	 * @param cargos
	 */
	public void setDcCreditAgencyInfoCargoArray(
			DcCreditAgencyInfoCargo[] cargos) {
		dcCreditAgencyInfoCargoArray = FWUtils.arrayCopy(cargos);
	}


	public Map getEdgVerificationsMap() {
		return edgVerificationsMap;
	}

	public void setEdgVerificationsMap(Map map) {
		edgVerificationsMap = map;
	}
	/**
	 * Appends the array's elements in order to the list passed in and returns that same list; the
	 * array must be non-null.
	 */
	private List addToList(EdVerificationChecklistCargo[] verificationChecklistCargoArray, List tempList) {
		int size = verificationChecklistCargoArray.length;
		for (int i = 0; i < size; i++) {
			tempList.add(verificationChecklistCargoArray[i]);
		}
		return tempList;
	}

	public List getResourceFailedEdgsList() {
		return resourceFailedEdgsList;
	}

	public void setResourceFailedEdgsList(List list) {
		resourceFailedEdgsList = list;
	}

	public List getSpraEdgsList() {
		return spraEdgsList;
	}

	public void setSpraEdgsList(List list) {
		spraEdgsList = list;
	}
	
	/**
	 * @return Returns the edgTransactionIdList.
	 */
	public List getEdgTransactionIdList() {
		return edgTransactionIdList;
	}
	/**
	 * @param edgTransactionIdList The edgTransactionIdList to set.
	 */
	public void setEdgTransactionIdList(List edgTransactionIdList) {
		this.edgTransactionIdList = edgTransactionIdList;
	}
	/**
	 * @return Returns the meCaCoTfCommunityAssistantMap.
	 */
	public Map getMeCaCoTfCommunityAssistantMap() {
		return meCaCoTfCommunityAssistantMap;
	}
	/**
	 * @param meCaCoTfCommunityAssistantMap The meCaCoTfCommunityAssistantMap to set.
	 */
	public void setMeCaCoTfCommunityAssistantMap(
			Map meCaCoTfCommunityAssistantMap) {
		this.meCaCoTfCommunityAssistantMap = meCaCoTfCommunityAssistantMap;
	}
	/**
	 * @return Returns the caCoTfCommunityAssistantMap.
	 */
	public Map getCaCoTfCommunityAssistantMap() {
		return caCoTfCommunityAssistantMap;
	}
	/**
	 * @param caCoTfCommunityAssistantMap The caCoTfCommunityAssistantMap to set.
	 */
	public void setCaCoTfCommunityAssistantMap(Map caCoTfCommunityAssistantMap) {
		this.caCoTfCommunityAssistantMap = caCoTfCommunityAssistantMap;
	}
	/**
	 * @return Returns the tp14TraceIdsString.
	 */
	public String getTp14TraceIdsString() {
		return tp14TraceIdsString;
	}
	/**
	 * @param tp14TraceIdsString The tp14TraceIdsString to set.
	 */
	public void setTp14TraceIdsString(String tp14TraceIdsString) {
		this.tp14TraceIdsString = tp14TraceIdsString;
	}
	
	/**
	 * Appends additionalString to rawString, delimited with comma as
	 * raw strings are mostly a comma separated values 
	 * @param rawString
	 * @param additionalString
	 * @return String
	 */
	protected String appendToRawTraceIdString(String rawString, String additionalString){
		// The extra text is trimmed and appended after a comma only when something remains. "5,6"
		// with " 7 " gives "5,6,7", while a null or blank extra returns the raw string unchanged.
		StringBuffer buffer = new StringBuffer();
		if(additionalString!=null)
			additionalString =additionalString.trim();
		if(additionalString!=null && additionalString.length()>0){
			buffer.append(rawString);
			buffer.append(",");
			buffer.append(additionalString);
		}else{
			buffer.append(rawString);
		}
		return buffer.toString();
	}
	public List getEffBeginDtSetEdgsList() {
		return effBeginDtSetEdgsList;
	}
	public void setEffBeginDtSetEdgsList(List effBeginDtSetEdgsList) {
		this.effBeginDtSetEdgsList = effBeginDtSetEdgsList;
	}
	/**Tells whether the edg has both an 'A' and a 'C' record for the paymonth
	 * 
	 * @param vrpEligCargos
	 * @param payMonth
	 * @param edgString
	 * @param vrpEligOuterCargo
	 * @return true if both 'A' and 'C' records are available
	 */
	public boolean edgContainsBothAC(List vrpEligCargos,String payMonth,long edgString, VRpEligDetailsCargo vrpEligOuterCargo){
		// Looks only at rows with the given paymonth, compared ignoring case, and EDG number, and
		// returns true when they include at least one A and one C current eligibility indicator.
		// As a side effect, the outer row takes the non-empty activity type of the last matching
		// row.
		boolean current_elig_A = false;
        boolean curren_elig_C = false;
        
		int recordLen = vrpEligCargos.size();
		VRpEligDetailsCargo vrpEligCargo = null;
		
		String firstRecordActivityType="" ;
		
		for(int i=0;i<recordLen; i++){
			vrpEligCargo = (VRpEligDetailsCargo)vrpEligCargos.get(i);
			
			// Every row in the list must have a non-null paymonth, since that value is the
			// receiver of equalsIgnoreCase.
			if(!vrpEligCargo.getCreateUserId().equalsIgnoreCase(payMonth))
				continue;
			
			if(vrpEligCargo.getEdgNum()!=edgString)
				continue;
			
			if (vrpEligCargo.getCurrentEligInd()=='A')
				current_elig_A = true;
			
			if (vrpEligCargo.getCurrentEligInd()=='C')
				curren_elig_C = true;
			
		    firstRecordActivityType = vrpEligCargo.getActivityType();
		}
		
		if(firstRecordActivityType!=null && firstRecordActivityType.length()>0)
		  vrpEligOuterCargo.setActivityType(firstRecordActivityType);
		
		return current_elig_A && curren_elig_C ;
	}

	/**
	 * @param vrpEligCargo
	 * @return
	 */
	private boolean considerIndvGrpForReasons(
			VRpEligDetailsCargo vrpEligCargo) {
		// The rules are tried in order. A single-individual targeted TOA decides by the target
		// switch alone. AMPM or SDAC with status EC, XC, OC or DC gives false, and so does a DN
		// row whose TOA is in ssiSspTOAList.
		int length = 0;
		boolean rule1 = false;
		boolean rule2 = false;
		VRpEligDetailsCargo[] vrpResults = null;
		// rule 0 -- we need to consider the conditions if it is single individual then consider
		if (CoHelper.singleIndvTargetedToaList.contains(vrpEligCargo.getTypeOfAssistanceCd())){
			if ('Y' == vrpEligCargo.getTargetSw()){
				return true;
			} else {
				return false;
			}
			
		}
		
		/* don't set reasons in case of AMPM & SDAC for these participation statuses */
		if (("AMPM".equals(vrpEligCargo.getTypeOfAssistanceCd()) || 
				"SDAC".equals(vrpEligCargo.getTypeOfAssistanceCd())) &&
				("EC".equals(vrpEligCargo.getPartStatusCd()) ||
				"XC".equals(vrpEligCargo.getPartStatusCd()) ||
				"OC".equals(vrpEligCargo.getPartStatusCd()) ||
				"DC".equals(vrpEligCargo.getPartStatusCd()))){
			return false;
		}
		
		if ( ssiSspTOAList.contains(vrpEligCargo.getTypeOfAssistanceCd()) && "DN".equals(vrpEligCargo.getCgStatusCd()) ){
			return false;
		}
		
		//condition for termination
		if("TN".equals(vrpEligCargo.getCgStatusCd())){
			try{
				//condition to check active case before termination
				Timestamp paymentEndDt = new Timestamp(FormatDocument.adjustDateBy(
						vrpEligCargo.getPaymentBegDt(), -1).getTime());
				
				vrpResults = coDAOServices.getPreviouslyEdgActiveIndv
						(vrpEligCargo.getT1CaseNum(), vrpEligCargo.getEdgNum(), String.valueOf(vrpEligCargo.getIndvId()), paymentEndDt);
				
				if((vrpResults!=null && vrpResults.length>0) || vrpEligCargo.getT2EligibilityBegDt() != null)
				{
					rule1 = true;
				}	
			}
			catch(Exception ex){
				CoDebugger.debugException("Unable to get details from VRPEligDetails",ex);
			}
			
			return rule1;
		}
		
		// Other rows count when they have a T2 eligibility begin date. Failing that, they count
		// when the case has an open program-individual record with aid request Y, and ME is
		// queried as MA. A CoException from that query is logged, and the row then does not count.
		if (vrpEligCargo.getT2EligibilityBegDt() != null){
			rule1 = true;
		} else if (vrpEligCargo.getT2EligibilityBegDt() == null){
			try {
				// applying rule2 conditions regardless of gp or individual
				String programCode =  vrpEligCargo.getProgramCd();
				if ( "ME".equals(programCode) ){
					programCode = "MA";
				}
				DcCaseProgramIndvCargo [] dcCaseProgramIndvCargoArray = coDAOServices.getDcCaseProgramIndv(vrpEligCargo.getT1CaseNum(), vrpEligCargo.getIndvId(),programCode);
				
				if ( dcCaseProgramIndvCargoArray != null ){
					length = dcCaseProgramIndvCargoArray.length;
				}
				
				for ( int i = 0; i < length; i++ ){
					if ( dcCaseProgramIndvCargoArray[i].getEffEndDt() == null && dcCaseProgramIndvCargoArray[i].getAidRequestSw() == 'Y' ){
						rule2 = true;
					}
				}
			} catch ( CoException e ){
				CoDebugger.debugException("Unable to get details from DcCaseProgramIndv",e);
			}			
		}
		return rule1 || rule2;
	}

	/**
	 * Creates the list when it is null and adds the id only if absent. Callers must store the
	 * returned list, since a new one is created for null input.
	 */
	public List getUniqueIndvAddedList(List list, String indvIdString) {
		if(list == null)
			list = new ArrayList();
		if(!list.contains(indvIdString))
			list.add(indvIdString);
		return list;
	}

}
