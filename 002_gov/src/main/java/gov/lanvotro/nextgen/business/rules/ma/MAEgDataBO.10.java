package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the previous EDM status for a person, gathers prior notice reasons and
 * incurred medical expense records, and flags ACA-related benefits received in
 * other cases.
 */
public class MAEgDataBO {
	/**
	 * The reader and filter are used without null checks and must be assigned before any load
	 * method is called.
	 */
	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;
	Map<Long,List<CvEdMciEdgIndividualCargo>> CvEdMciEdgIndividualCargosFrLoadACAMap = null;
	ArrayList<EdIndvIncDtlsCargo> edAllIndvIncDtlsCargoList = new ArrayList<EdIndvIncDtlsCargo>();
	
	private void populateStatusMapTOA(EdEligibilityCargo cargo, Map statusMap){
		EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
		// This is skipped when there is no TOA code. When there is one, the status code is
		// expected to be non-null.
		if(cargo!=null && cargo.getTypeOfAssistanceCd()!=null){
			statusMap.put("PreviousClosedTOA",cargo.getTypeOfAssistanceCd().toString());
			statusMap.put("PreviousClosedTOAStatus",cargo.getCgStatusCd().toString());
			statusMap.put("PreviousClosedTOACurrentEligInd",cargo.getCurrentEligInd());
			EDBCLogger.debug("MAEgDataBO#Entering populateStatusMap");
		}
	}
	
	private void populateMapWithTOA(Map prevEDMStatusMap, EdEligibilityCargo cargo, String key){

		EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey");
		// Both get() results are used without null checks. The caller must already have created
		// the TOA entry and the status map under key.
		Map cargoTypeMap = (Map) prevEDMStatusMap.get(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()));
		Map statusMap = (Map) cargoTypeMap.get(key);
		populateStatusMapTOA(cargo,statusMap);
		cargoTypeMap.put(key,statusMap);
			if(cargo.getTypeOfAssistanceCd()!=null){
				// NMAC status is also published under the OT40 key, so both keys share one inner
				// map object.
				if(cargo.getTypeOfAssistanceCd().equals("NMAC"))
					prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf("OT40") , cargoTypeMap);
				else	
					prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()) , cargoTypeMap);	
			}
			EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
	}
	
	public void loadPrevEDMstatus(Person person, Timestamp edm,Timestamp tsMinRunDt,Case caseObj,Map<String,Object> answer) {
		
		EDBCLogger.debug("MAEgDataBO#Entering loadPrevEDMstatus for EDM:"+edm);
		long caseNum = (long) caseObj.getCaseNumber();
		//1. Find Previous Authorized EDM
		EdEligibilityCargo[] authEligCargo ;
	
		// Only prior-Medicaid code P0 uses the non-retro reader and evaluates immigration failure.
		// Other codes read retro records and leave the immigration flag unchanged.
		if(EnumTypes.EnumPriorMedicaidCode.P0.equals(person.getPriorMedicaidCode())){
			
			
		 authEligCargo = maEgDataReader.getPreviousAuthEDMRecords(person.getPersonID(), edm,caseNum);
		 System.out.println("loadPREvEDMStatus :: P0 if");
		 
		 // Each authorized record overwrites the immigration flag, so the flag ends up reflecting
		 // the last record in the array. Records other than DN or TN reset it to false.
		 for(EdEligibilityCargo edCargo : authEligCargo ){
				
				//For DN or TN records check the notice reasons to set the immigration failure of the person
				if(edCargo.getCgStatusCd().equals("DN") || edCargo.getCgStatusCd().equals("TN")){
					List<Long> arr = new ArrayList<Long>();
					arr.add(Long.valueOf(edCargo.getEdgTraceId()));
					EdEligNoticeReasonsCargo edEligNoticeReasonArray[] = maEgDataReader.getEdEligNoticeReasons(caseNum,arr);
					for(EdEligNoticeReasonsCargo edNoticeReason:edEligNoticeReasonArray){
						// Every notice reason overwrites the flag, so only the last reason
						// returned decides it. If a DN or TN record has no reasons, the flag keeps
						// its earlier value.
						if(edNoticeReason.getFailureReasonCode().contains("ED0045") || edNoticeReason.getFailureReasonCode().contains("ED0050"))
							person.setIndvFailedForImmigration(false);
						else
							person.setIndvFailedForImmigration(true);
					}
				}
				else{
					person.setIndvFailedForImmigration(false);
				}
							
		  }
		}else{
			 authEligCargo = maEgDataReader.getPreviousAuthEDMRecordsForRetro(person.getPersonID(), edm,caseNum);
			 System.out.println("loadPREvEDMStatus :: P0 else");
		}
			  System.out.println("Printing auth EDM records in loadPrevEdMStatus");
		
		  if(null != authEligCargo && authEligCargo.length >0)
			 {
				  for(int i=0;i<authEligCargo.length;i++){
					  System.out.println("Edgnum---::" + authEligCargo[i].getEdgNum());
					  System.out.println("edgtraceid ::" + authEligCargo[i].getEdgTraceId());
					  System.out.println("PAyment begin date ::" + authEligCargo[i].getPaymentBegDt());
					  System.out.println("Cg status cd:::" + authEligCargo[i].getCgStatusCd());
					  
				  }
				  
			 }
			  
			 
		//2. Find Previous Pending EDM
		 EdEligibilityCargo[] pendEligCargo = maEgDataReader.getPreviousPendingRecords(person.getPersonID(), edm,tsMinRunDt,caseNum);
		 
		 // This fallback runs only in BATCH mode when the database returned no pending records. It
		 // reuses the eligibility arrays that earlier months of the same run cached in the answer
		 // map.
		 if(pendEligCargo.length == 0 && "BATCH".equals((String)answer.get("CASE_RUN_MODE"))){
			 EDBCLogger.debug("Inside pendEligCargo batchmode..");
				System.out.println("Inside pendEligCargo batchmode..");
				// A lookup one month back, for example an EDM in March, reads the February entry.
				// The key must equal the cached Timestamp exactly, or nothing is found.
				Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm,-1).getTime());
				List<EdEligibilityCargo> personEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
				Map<Timestamp, EdEligibilityCargo[]> edmEdEligibilityCargoArrayMap =(Map<Timestamp, EdEligibilityCargo[]>) answer.get("eligibilityCargoArrayMap");
				if(edmEdEligibilityCargoArrayMap.get(prevEdm) != null && edmEdEligibilityCargoArrayMap.get(prevEdm).length > 0)
				 {
					System.out.println("Inside pendEligCargo if prevEdm is not null..");
					 for(EdEligibilityCargo edEligibilityCargo : edmEdEligibilityCargoArrayMap.get(prevEdm)){
						   if(edEligibilityCargo.getIndivId()==person.getPersonID())
						        personEligibilityCargoList.add(edEligibilityCargo);
							}
				   }
				if(personEligibilityCargoList.isEmpty()){
				  //get pending record from the mass update records
					System.out.println("personEligibilityCargoList is empty::");
					EdEligibilityCargo[] pendEligCargonew = maEgDataReader.getPreviousPendingRecordsMassUpdate(person.getPersonID(),caseNum,tsMinRunDt);
					if(pendEligCargonew.length > 0){
						// Only the first mass-update record is used, even if several come back.
						personEligibilityCargoList.add(pendEligCargonew[0]);
						System.out.println("Adding new records of getPreviousPendingRecordsMassUpdate---");
						System.out.println("edgtraceId:" + pendEligCargonew[0].getEdgTraceId());
						
					}
					
				  
				}
				// If neither source finds anything, pendEligCargo stays the empty array from the
				// reader.
				if(!personEligibilityCargoList.isEmpty()){
					
					pendEligCargo = personEligibilityCargoList.toArray(new EdEligibilityCargo[0]);
					
					
				}
			
			 
		 }
			 
		//3. Process Previous and Pending EDM
		Map prevEDMStatusMap = new HashMap<>();
		
		// Authorized records are processed first, so they claim each TOA key first. For a given
		// TOA, only the first authorized record is stored.
		if(authEligCargo!=null && authEligCargo.length > 0){
			for(EdEligibilityCargo cargo:authEligCargo){
				//3.a Check if TOA already exists 
				if(!prevEDMStatusMap.containsKey(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()))){
					populateMapWithTOAAsKey(prevEDMStatusMap, cargo, caseObj.getApplicationDate(), "PreviousOngoingAuthorizedRecord");
				}
			}
		}
		
		// Pending records either create the TOA entry or add or refresh its PreviousEDMCurrentRun
		// status under the TOA already claimed by an authorized record.
		if(pendEligCargo!=null && pendEligCargo.length > 0){
			for(EdEligibilityCargo edEligibility: pendEligCargo){
				
				//3.b Same logic as PrevEDM and Auth EDM. first verify if TOA already exists
				if(!prevEDMStatusMap.containsKey(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibility.getTypeOfAssistanceCd()))){
					//TOA does not exists in Map so put Prev EDM of Current Run data
					populateMapWithTOAAsKey(prevEDMStatusMap, edEligibility, caseObj.getApplicationDate(), "PreviousEDMCurrentRun");
				}
				else{
					//TOA already exists. Now check final level map. 
					if(!(((HashMap)prevEDMStatusMap.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibility.getTypeOfAssistanceCd()))).containsKey("PreviousEDMCurrentRun"))){
						//create new statusMap
						Map statusMap = new HashMap();
						//populate statusMap with edEligibility records 
						populateStatusMap(edEligibility, caseObj.getApplicationDate(), statusMap);
						//get currentCargoTypeMap
						Map cargoTypeMap = (HashMap)prevEDMStatusMap.get(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibility.getTypeOfAssistanceCd()));
						//put status map in CargoTypeMap with key:PreviousEDMCurrentRun
						cargoTypeMap.put("PreviousEDMCurrentRun",statusMap);
					}
					else{
						//if already exists then
						populateMapWithTOA(prevEDMStatusMap,edEligibility,"PreviousEDMCurrentRun");
					}
				}

				
			}
		}
		
		//4. set the map in person
		person.setStatusOfPrevEdm(prevEDMStatusMap);
		
		//Find the first TOA date recorded for this person in the first time eligibility map
		Map mapForFirstElig=(Map) answer.get("firstTimeEligDetermineMap");	
		 System.out.println("map from session :: " + mapForFirstElig);
		// The first-time eligibility map is keyed by person id. Its value maps TOA names to dates.
		if(null != mapForFirstElig && mapForFirstElig.size() >0 && mapForFirstElig.containsKey(person.getPersonID())){
			
			
			System.out.println("person found in Map::" + person.getPersonID());
			Map<String,Date> mapForIntakeTOA=(Map) mapForFirstElig.get(person.getPersonID());
			Date dateMapOfTOA = null;
			
			if(null != mapForIntakeTOA && mapForIntakeTOA.size() > 0){
				System.out.println(" found map toa map for above indv : " + mapForIntakeTOA);
				//Get the first non null element in the map
				for (Map.Entry<String, Date> entry : mapForIntakeTOA.entrySet()) 
				{
					System.out.println("Key : " + entry.getKey() 
			                                  + " Value : " + entry.getValue());
						// The first non-null date in the map's iteration order is used.
						dateMapOfTOA = entry.getValue();
					//Taking first non null value from map - is enough
						if(dateMapOfTOA != null)
							break;
							
				}
				//Adding answer map to Person
				person.setMapForMAxRunTOA(mapForIntakeTOA);
					// The twelve-month date is set only for intake (IN) activity, and only when
					// some date was found.
					if(dateMapOfTOA != null && caseObj.getActivityType().equals(EnumTypes.EnumCaseMode.IN)){
						person.setTwelveMonthDate(dateMapOfTOA);
					}
					
			}
		}	
		

		//5. Get Pending Incurred Medical Expenses
		//Get edgTraceIds of pending EDM
		StringBuffer edgTraceIds = new StringBuffer();
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArray = null;
		EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArray = null;
		// The != compares Timestamp references, not time values. Pending trace ids are gathered
		// unless the same object was passed as both arguments.
		if(tsMinRunDt!=edm){
			for (EdEligibilityCargo edEligibility : pendEligCargo){
				
				// This builds a comma-separated id list, for example "101,102,103", for the reader
				// calls.
				if(edgTraceIds.length()==0){
					edgTraceIds.append(edEligibility.getEdgTraceId());
				}
				else{
					edgTraceIds.append("," + edEligibility.getEdgTraceId());
				}
			}
		}
		// Pending trace ids take priority. Authorized records are consulted only when none were
		// gathered, and the carry-over budget is read only in this pending branch.
		if(edgTraceIds.toString()!=null && edgTraceIds.toString().trim().length() > 0){
			EDBCLogger.debug("Incurred med expense pending records edg traceID ["+edgTraceIds.toString()+"]");
			edIndvIncDtlsCargoArray = maEgDataReader.getEdIndvIncDtlsCargoForIncurredMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
			//6.add for carry over ie-incurred med expense/budget 
			edIndvMaBudgetCargoArray = maEgDataReader.getEdIndvMaBudgetCargoForCarryOverMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
		}
		else if(authEligCargo!=null && authEligCargo.length > 0){
			// Only the first authorized record's payment begin date is checked. A null date is
			// passed as-is to the month comparison.
			Date prevPaymentDt = authEligCargo[0].getPaymentBegDt()!=null?new Date(authEligCargo[0].getPaymentBegDt().getTime()):null;
			if(DateUtilities.compareInMonthsEqualTo(prevPaymentDt,edm).equals(EnumTypes.EnumYesNo.N)){  //check whether the payment begin date and edm fall in different months
				edgTraceIds = new StringBuffer();
				for (EdEligibilityCargo edEligibilityCargo : authEligCargo) {
					if(edgTraceIds.length()==0){
						edgTraceIds.append(edEligibilityCargo.getEdgTraceId());
					}
					else{
						edgTraceIds.append("," + edEligibilityCargo.getEdgTraceId());
					}
				}
				if(edgTraceIds.toString()!=null && edgTraceIds.toString().trim().length() > 0){
					EDBCLogger.debug("Incurred med expense authorized records edm!=tsMin edg traceID ["+edgTraceIds.toString()+"]");
					edIndvIncDtlsCargoArray = maEgDataReader.getEdIndvIncDtlsCargoForIncurredMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
				}
				
			}
			else{
				// When the payment month matches the EDM month, a separate set of authorized
				// records is fetched for incurred expenses.
				EdEligibilityCargo[] authEligCargoIMExp = maEgDataReader.getPreviousAuthEDMRecordsForIMExp(person.getPersonID(), edm,caseNum);
				if(authEligCargoIMExp!=null && authEligCargoIMExp.length > 0){
					edgTraceIds = new StringBuffer();
					for (EdEligibilityCargo edEligibilityCargo : authEligCargoIMExp) {
						if(edgTraceIds.length()==0){
							edgTraceIds.append(edEligibilityCargo.getEdgTraceId());
						}
						else{
							edgTraceIds.append("," + edEligibilityCargo.getEdgTraceId());
						}
					}
					if(edgTraceIds.toString()!=null && edgTraceIds.toString().trim().length() > 0){
						EDBCLogger.debug("Incurred med expense authorized records edm=tsMin edg traceID ["+edgTraceIds.toString()+"]");
						edIndvIncDtlsCargoArray = maEgDataReader.getEdIndvIncDtlsCargoForIncurredMedExpense(caseNum, person.getPersonID(), edgTraceIds.toString());
					}
				}
				
			}
		}
		
		if(edIndvIncDtlsCargoArray!=null)
		{
			for (EdIndvIncDtlsCargo cargo : edIndvIncDtlsCargoArray) 
			{
				// The list is a field and is never cleared here, so it accumulates results across
				// every call on this instance.
				edAllIndvIncDtlsCargoList.add(cargo);
			}			
		}
		
		EDBCLogger.debug("MAEgDataBO#Exiting loadPreviousEDMStatus");
		
		//Notice reasons of previous records

		List<EnumTypes.EnumNoticeReason> prevNoticeReasons = null;
		ArrayList<EnumTypes.EnumNoticeReason> prevAuthNoticeReasons = null;
		EdIndvNoticeReasonsCargo[] edReasonsCargos = (EdIndvNoticeReasonsCargo[]) (EdIndvNoticeReasonsCargo[]) answer.get("PREV_NOTICE_REASONS");
		Map<Long,List<EdIndvNoticeReasonsCargo>> edIndvReasonsCargosMap = maEgDataFilter.filterNoticeReasonsForIndv(edReasonsCargos);
		List<EdIndvNoticeReasonsCargo> edIndvReasonsCargos = edIndvReasonsCargosMap.get(person.getPersonID());
		Timestamp appDt = null;
		if(caseObj.getApplicationDate() !=null){  
			long time = caseObj.getApplicationDate().getTime();
		 	appDt =  new Timestamp(time);
		} 
		EdEligibilityCargo[] edEligibilityCargos = null;  
		// The trace ids are cached in the answer map under this key. Later persons sharing the
		// same answer reuse the array, which covers all individuals and is filtered per person
		// below.
		if(answer.containsKey("CURRENT_EDG_TRACE_ID_MAP"))
		 edEligibilityCargos  = (EdEligibilityCargo[]) (EdEligibilityCargo[]) answer.get("CURRENT_EDG_TRACE_ID_MAP");
		else 
		  {
			//getting all the trace Ids of prev records for current app month
			  edEligibilityCargos = maEgDataReader.getTraceIdsForCurrentApp(caseNum, appDt);
			  answer.put("CURRENT_EDG_TRACE_ID_MAP", edEligibilityCargos);
		  }
		
		    Map<Long,List<EdEligibilityCargo>> edEligibilityCargoMap = maEgDataFilter.filterEdgTraceIdsForIndvs(edEligibilityCargos);
			List<EdEligibilityCargo> edIndvEligibilityCargos = edEligibilityCargoMap.get(person.getPersonID());
			List<String> traceIdList = maEgDataFilter.filterTraceIdListForIndv(edIndvEligibilityCargos);
		    //traceIdForAuth list contains prev traceIds of authorized records for the current app month 
			List<String> traceIdForAuth = maEgDataReader.getTraceIdsForPrevAuthEDM(edIndvEligibilityCargos,edm);
			prevAuthNoticeReasons = new ArrayList<EnumTypes.EnumNoticeReason>();
			prevNoticeReasons = new ArrayList<EnumTypes.EnumNoticeReason>();
			if(edIndvReasonsCargos != null && !edIndvReasonsCargos.isEmpty())
		   		for(EdIndvNoticeReasonsCargo edIndvReasonsCargo: edIndvReasonsCargos)
		   		{
		   			// If a failure code cannot be converted, the reason stays NULL and is still
		   			// added to the list.
		   			EnumTypes.EnumNoticeReason noticeReason = EnumTypes.EnumNoticeReason.NULL;
		   			try {
		   				noticeReason =  EnumTypes.EnumNoticeReason.valueOf(edIndvReasonsCargo.getFailureReasonCode());
		   			} catch (Exception e) {
		   				EDBCLogger.debug("Exception occured while loading Previous Notice Reasons "+e.getMessage());
		   			}
		   			// Reasons that belong to current application-month records are excluded from
		   			// the previous notice reasons.
		   			if( null != traceIdList && !traceIdList.isEmpty())
		   				if(traceIdList.contains(String.valueOf(edIndvReasonsCargo.getEdgTraceId()))) //skip reasons of the current app month records
		   					continue;
		   			prevNoticeReasons.add(noticeReason);
		   		}

			if(edIndvReasonsCargos!=null && !edIndvReasonsCargos.isEmpty())
				for(EdIndvNoticeReasonsCargo edIndvReasonsCargo: edIndvReasonsCargos)
				{
					EnumTypes.EnumNoticeReason noticeReason = EnumTypes.EnumNoticeReason.NULL;
					// Only reasons from the authorized trace ids for this EDM are collected here.
					// This loop applies no application-month exclusion.
					if(null != traceIdForAuth && traceIdForAuth.contains(String.valueOf(edIndvReasonsCargo.getEdgTraceId())))
					   {	
						try {
							noticeReason =  EnumTypes.EnumNoticeReason.valueOf(edIndvReasonsCargo.getFailureReasonCode());
						} catch (Exception e) {
							EDBCLogger.debug("Exception occured while loading Previous Notice Reasons "+e.getMessage());
						}
					prevAuthNoticeReasons.add(noticeReason);
					}
				}

			person.setPreviousNoticeReasons(prevNoticeReasons);
			HashMap<Date,ArrayList<EnumTypes.EnumNoticeReason>> previousAuthNoticeReasonsMap = new HashMap<>();
			// The map is rebuilt on every call with a single entry keyed by this EDM, replacing
			// whatever the person held before.
			previousAuthNoticeReasonsMap.put(edm, prevAuthNoticeReasons);
			person.setPreviousAuthNoticeReasons(previousAuthNoticeReasonsMap);
										
	}
	
	public void loadReceivingACAInOtherCaseSw(Person person,long caseNum)
	{
		EDBCLogger.debug("MAEgDataBO#loadReceivingACAInOtherCaseSw START for Indv Id : "+person.getPersonID());
		// If the ACA map was never loaded, no flag is touched.
		if(CvEdMciEdgIndividualCargosFrLoadACAMap==null)
			return;
		List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargos = CvEdMciEdgIndividualCargosFrLoadACAMap.get(person.getPersonID());
		if(cvEdMciEdgIndividualCargos != null){
			for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualCargos){
				String typeOfAssist = cargo.getTypeOfAssistanceCd();
				// A pre-ACA MA match sets its flag and stops the loop, so the MSP and non-pre-ACA
				// checks are skipped for that record and for all later records.
				if ("MA70".equalsIgnoreCase(typeOfAssist)
						|| "MA71".equalsIgnoreCase(typeOfAssist)
						|| "MA73".equalsIgnoreCase(typeOfAssist)
						|| "MA74".equalsIgnoreCase(typeOfAssist)
						|| "MA75".equalsIgnoreCase(typeOfAssist)
						|| "MA76".equalsIgnoreCase(typeOfAssist)
						|| "MA72".equalsIgnoreCase(typeOfAssist)) {
					person.setReceivingPreACAMABenefitsInOtherCase(true);
					break;
				}
				// All three flags are only ever set to true here and are never reset.
				if ("MS01".equalsIgnoreCase(typeOfAssist)
						|| "MS03".equalsIgnoreCase(typeOfAssist)
						|| "MS04".equalsIgnoreCase(typeOfAssist)
						|| "MS05".equalsIgnoreCase(typeOfAssist)) {
					person.setReceivingMSPBenefitsInOtherCase(true);
				}
				// Every code except MS02 and MS04 sets this flag, including MS01, MS03 and MS05,
				// which also set the MSP flag.
				if (!"MS02".equalsIgnoreCase(typeOfAssist) && !"MS04".equalsIgnoreCase(typeOfAssist)) {
					
					person.setReceivingNonPreACABenefitsInOtherCase(true);

				}

			}
		}
		EDBCLogger.debug("MAEgDataBO#loadReceivingACAInOtherCaseSw START for  Indv Id : "+person.getPersonID());
	}

}
