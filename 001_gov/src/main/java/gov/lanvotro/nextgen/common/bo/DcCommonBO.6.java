package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common data collection business operations: income, employment, program and
 * provider-assignment processing for cases.
 */
public class DcCommonBO extends AbstractBO {
    private static ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);
	private static Connection conn = null;


    /**
     * Stores the effective begin date of each individual on the case in the
     * request scope of the given map, under "IndvEffctDats".
     * @param aMap
     * @param caseNum
     * @throws Exception
     */
	public static void storingIncomeRelatedDataInSession(Map aMap, long caseNum)	throws Exception {
		// aMap must hold the request map under "requestScope", because it is used without a null
		// check.
		Map request= (Map)aMap.get("requestScope");
		EdCaseRecertDatesCargo edCaseCargo = new EdCaseRecertDatesCargo();
		EdCaseRecertDatesCollection edCaseColl = new EdCaseRecertDatesCollection();
		try{
			if("PR".equalsIgnoreCase((String)request.get("dbCaseAction"))){
				edCaseCargo.setCaseNum(caseNum); 
				edCaseColl.setCargo(edCaseCargo); 
				EdCaseRecertDatesCargo[] edCaseResults = (EdCaseRecertDatesCargo[])edCaseColl.select("findByCaseNumReviewPendingCd"); 		
				SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
			}
			DcCaseIndividualCargo dcCaseIndCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCollection dcCaseIndColl = new DcCaseIndividualCollection();
			dcCaseIndCargo.setCaseNum(caseNum);
			dcCaseIndColl.setCargo(dcCaseIndCargo);
			DcCaseIndividualCargo[] dcIndvCaseResults = (DcCaseIndividualCargo[])dcCaseIndColl.select("findByCaseNumIndvIds");
			Map indvEffctDats = new HashMap();
			if(dcIndvCaseResults != null && dcIndvCaseResults.length > 0) {
				for(int i=0; i<dcIndvCaseResults.length; i++) {
					// Rows with individual id 0 are skipped. When an id repeats, the later row's
					// effective begin date replaces the earlier one.
					if(dcIndvCaseResults[i].getIndvId()!=0 ) {
					// Keys are boxed Long, so readers of IndvEffctDats must look up with a Long,
					// not an int or a String.
					indvEffctDats.put(new Long(dcIndvCaseResults[i].getIndvId()), dcIndvCaseResults[i].getEffBeginDt());
					}
				}
			}
			// The map is stored even when empty, replacing any earlier value under this key.
			request.put("IndvEffctDats", indvEffctDats);


		} catch (Exception e) {
			throw e;
		}		
	}
		/**
		 * Removes the record with the given history sequence from the
		 * redetermination map.
		 * 
		 * @param histSeqNum
		 * @param redetMap
		 * @return Map
		 */
		public Map removeProcessRecord(long histSeqNum, Map redetMap) {	
			// redetMap must not be null. An empty map is returned as it is.
			if(redetMap.size()> 0) {
				// The key is the String form of the sequence, matching how
				// employmentRedeterminationValidation fills the map, so a Long key would not
				// match. The same map is changed in place and returned.
				redetMap.remove(String.valueOf(histSeqNum));
			}
			return redetMap;
		}
		/**
		 * this method will take care of whether the lostEmploymentSw is 'Y' then we 
		 * will not process the UIB for that row. has to be turned on for all other 
		 * records if theres more than one.
		 * @param Coll AbstractCollection will be Redetermination or Interim
		 * @param arequest Map
		 * @return Map
		 */
		public Map employmentRedeterminationValidation(AbstractCollection Coll, Map arequest) {
			HashMap redetMap = new HashMap();
			String packetDate = "";
			AbstractType2Cargo cargo = null;
			int cargoCount = 0;
			cargoCount = Coll.size();
			Date packReceivedDate = null;
			DcEmploymentCargo dcEmpCargo = null ;
			DcRoomBoardIncomeCargo dcRoomBoardCargo = null;

			try {
		        if(arequest.get("PacketDate") !=null) {
		        	packetDate = (String)arequest.get("PacketDate");
		        	packReceivedDate=  new SimpleDateFormat("MM/dd/yyyy").parse(packetDate);
		        	// Moves the cutoff back 30 days. Date rolls a day below 1 into the previous
		        	// month, so a packet on the 10th lands on the 10th of a prior 30-day month.
		        	packReceivedDate.setDate(packReceivedDate.getDate()-30);
		        }
				
				// Without a PacketDate no row is examined and an empty map is returned.
				if(packReceivedDate==null) { 
					return redetMap; 
				}
				
				for(int i=0; i<cargoCount; i++) {
					cargo = (AbstractType2Cargo)Coll.get(i);
					if((cargo.getHistNavInd() != 'F')||(cargo.getHistNavInd() != 'M')) {
						if(cargo instanceof gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo) {
					      	dcEmpCargo = (DcEmploymentCargo)cargo;						
							
					      	// if the lostEmploymentSw is not 'Y'- the we will process the UIB 
					      	// for this row
							if(dcEmpCargo.getLostEmploymentSw() != 'Y') {
						      	// when all employment records are not lost then all must be
						      	// looped through and turned on and go thru UIB process
								redetMap.put(String.valueOf(dcEmpCargo.getHistorySeq()), String.valueOf(dcEmpCargo.getIndvId()));
							}
						} else if(cargo instanceof gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo) {
							dcRoomBoardCargo = (DcRoomBoardIncomeCargo)cargo;
							// Room and board rows count only when they are open-ended and their
							// period ended before the 30-day cutoff. A null period end date here
							// throws, and the catch below handles it.
							if(dcRoomBoardCargo.getEffEndDt() == null && dcRoomBoardCargo.getPeriodEndDt().before(packReceivedDate)) {
								// if the room and board record has no end date
								// and the period end date is before the calculated packet date 
								// then this record is passed to the UIB process
								redetMap.put(String.valueOf(dcRoomBoardCargo.getHistorySeq()),
										String.valueOf(dcRoomBoardCargo.getIndvId()));
							}
						}
					}
				}
				
				
			} catch ( Exception ex ) {
                // Any failure is logged and not rethrown, so the caller gets whatever entries were
                // added before it.
                logger.log("DEFAULT", 7, "Exception in DcCommonBO.employmentRedeterminationValidation():  "+ex);
			}
			return redetMap;
		}

	/**
	 * Returns the ids of the individuals on the case whose MA form code is not
	 * HK, MA, PF, FA or RA.
	 * @param caseNum
	 * @param caseMode
	 * @return List
	 */	
	public List getIndvListForEducationQ(Long caseNum, String caseMode) throws Exception {
		if (isLoggingAvailable()){ 
			logger.log("DEFAULT", 7, "In  DcCommonBO : indvListForEducationQ ");
		}
	    	ArrayList filteredIndvList = new ArrayList();
		DcCaseProgramIndvCargo[] caseProgIndvResults = null;
		DcCaseProgramIndvCollection caseProgIndvColl = new DcCaseProgramIndvCollection();
		Object[] params;
		try{
			params = new Object[1];
			params[0]= caseNum;
			// Both modes run the same finder, so caseMode only changes what is logged.
			if("PR".equalsIgnoreCase(caseMode)){
				if (isLoggingAvailable()){ 
					logger.log("DEFAULT", 7,"If the case Action is Redetermination  DcCommonBO :indvListForEducationQ ");
				}				
				caseProgIndvResults = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseNumAidReqSw",params);
			} else { 
				if (isLoggingAvailable()){   
					logger.log("DEFAULT", 7,"If the case Action is other than redetermination DcCommonBO:indvListForEducationQ ");
				} 
				caseProgIndvResults = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseNumAidReqSw",params);
			}
			
			if(caseProgIndvResults!=null){
				 int len = caseProgIndvResults.length;
				for(int i=0;i < len;i++){
					if (isLoggingAvailable()){ 
						logger.log("DEFAULT", 7,"DcCommonBO:indvListForEducationQ,caseProgIndvResults--maFormType="+caseProgIndvResults[i].getMaFormCd());
					}	
					// A null form code matches none of the five codes, so that individual is kept.
					if (!"HK".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"MA".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"PF".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"FA".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"RA".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							){
						filteredIndvList.add(new Long(caseProgIndvResults[i].getIndvId()));
					}
				}
				
			}
		}catch(Exception e){
			if (isLoggingAvailable()){ 
				logger.log("DEFAULT", 7,"Exception in DcCommonBO:indvListForEducationQ");
			}	
			throw e;
		}
		caseProgIndvResults = null;
		caseProgIndvColl = null;
		params = null;
		caseMode = null;
		return filteredIndvList;
	}
    /**
     * This method will return an Id of the Assigned Employee 
     * @param caseNum
     * @return long
     */
    public long getAssignedEmployee(Long caseNum) throws Exception {
   	 	try{
   	 		MoEmployeeCasesCargo empCasesCargo = new MoEmployeeCasesCargo();
   	 		empCasesCargo.setCaseNum(caseNum);
   	 		MoEmployeeCasesCollection empCasesColl = new MoEmployeeCasesCollection();
   	 		empCasesColl.setCargo(empCasesCargo);
			MoEmployeeCasesCargo[] cargoArray = (MoEmployeeCasesCargo[])empCasesColl.select("findByCaseNumber");
			long assignedEmpId=0;
			if(cargoArray != null && cargoArray.length > 0 ){
				// When several rows match, only the first row's employee is returned; 0 means none
				// was found.
				assignedEmpId = cargoArray[0].getEmpId();
			}
			Debug.println("The assigned Employee from getAssignedEmployee of DcCommonBO is " + assignedEmpId);	
			return assignedEmpId;

		}catch(Exception e){
			if (isLoggingAvailable()){  	
				logger.log("DEFAULT", 7,"Exception in DcCommonBO:getAssignedEmployee");
			}
			throw e;
			
		}
    }
    

	/**
	 * This method will end pm provider for current datetime if eddate is null
	 * else edate will be assigned.
	 * @param caseNum
	 * @param user
	 * @param edDate may be NULL
	 * @param timeBlock
	 * @param childIndvId
	 * @throws
	 *             Exception
	 */

	public void endDatePmProvider(long caseNum, String user, Timestamp edDate, long timeBlock, long childIndvId) throws Exception {
		PmProviderCdcAsgnmntsCargo pmProviderCdcAssgnmentCargo = new PmProviderCdcAsgnmntsCargo();
		PmProviderCdcAsgnmntsCollection pmProviderCdcAssgnmentColl = null;

		// When the shared connection is set, the collection works on it; otherwise the collection
		// uses its own default.
		if (conn != null)	
			pmProviderCdcAssgnmentColl = new PmProviderCdcAsgnmntsCollection(
					conn);
		else
			pmProviderCdcAssgnmentColl = new PmProviderCdcAsgnmntsCollection();
		Debug.println("Before calling finder findByCaseNumIndvIdNeedBlk");
		pmProviderCdcAssgnmentCargo.setCaseNum(caseNum);
		pmProviderCdcAssgnmentCargo.setChildIndvId(childIndvId);
		pmProviderCdcAssgnmentCargo.setNeedBlock(timeBlock);
		pmProviderCdcAssgnmentColl.setCargo(pmProviderCdcAssgnmentCargo);
		PmProviderCdcAsgnmntsCargo[] retCargoArr = (PmProviderCdcAsgnmntsCargo[]) pmProviderCdcAssgnmentColl
				.select("findByCaseNumIndvIdNeedBlk");
		Debug.println("after calling finder findByCaseNumIndvIdNeedBlk");
		int size = 0;
		if (retCargoArr != null)
			size = retCargoArr.length;
		if (size > 0) {
			Timestamp currenDate = ALSOPUtil
					.getSystemDateTime();
			Timestamp lastDayOfMonth = null;
			Timestamp assignBeginDate = null;
			// With an end date given, the assignment ends the day before it; otherwise it ends on
			// the last day of the current month.
			if (edDate != null)
				lastDayOfMonth = ALSOPUtil
						.addDays(edDate, -1);
			else
				lastDayOfMonth = ALSOPUtil.getLastDayOfMonth(currenDate);
			if (currenDate != null)
				Debug.println("after calling ALSOPUtil currenDate "
						+ currenDate.toString());
			if (lastDayOfMonth != null) {
				Debug.println("after calling ALSOPUtil lastDayOfMonth"
						+ lastDayOfMonth.toString());
				log(7, "after calling ALSOPUtil lastDayOfMonth--eddate"
						+ lastDayOfMonth.toString());
			}
			for (int i = 0; i < size; i++) {
				if (retCargoArr[i] != null) {
					Debug
							.println("After calling finder findByCaseNumIndvIdNeedBlk"
									+ retCargoArr[i].toString());
					log(7,
							"After calling finder findByCaseNumIndvIdNeedBlk"
									+ retCargoArr[i].toString());
				}
				pmProviderCdcAssgnmentCargo = retCargoArr[i];
				assignBeginDate = (Timestamp) pmProviderCdcAssgnmentCargo
						.getAssignBegDt();
				// check if assign_beg_dt > end date if true then endate = assign_beg_date
				if (assignBeginDate.before(lastDayOfMonth)
						|| assignBeginDate.equals(lastDayOfMonth))
					pmProviderCdcAssgnmentCargo.setAssignEndDt(lastDayOfMonth);
				else
					pmProviderCdcAssgnmentCargo
							.setAssignEndDt(pmProviderCdcAssgnmentCargo
									.getAssignBegDt());
				log(7,
						"In endDatePmProvider,after setting end date pmProviderCdcAssgnmentCargo"
								+ pmProviderCdcAssgnmentCargo.toString());
				pmProviderCdcAssgnmentColl
						.setCargo(pmProviderCdcAssgnmentCargo);
			}
		} else {
			Debug.println("No Vendors found to endate.");
		}
	}
	public static void updateDcCaseDataChange(long caseNumber, String userId, String pageId,
    		Timestamp      fromDate, Timestamp                toDate, Timestamp reportDate) throws Exception {
    	DcCaseDataChangeCargo cargo = new DcCaseDataChangeCargo();
    	DcCaseDataChangeCollection coll = new DcCaseDataChangeCollection();
    	DcCaseDataChangeCargo[] cargos = null;
        Debug.println("In DcCommonBO :: updateDcCaseDataChange :: ");       				
    	cargo.setCaseNum(caseNumber);
    	cargo.setPageId(pageId);
    	coll.clear();
    	coll.setCargo(cargo);
    	// The finder matches on case number and page id. Zero rows lead to an insert, one row to
    	// an update, and more than one row throws.
    	cargos = (DcCaseDataChangeCargo[]) coll.select("findByCaseNumber");
    	if (cargos.length == 0) {
            Debug.println("In DcCommonBO :: updateDcCaseDataChange :: cargos.length == 0 :: insert new record");       				
        	cargo.setChangeFromDt(getCurrentDate());
        	cargo.setChangeToDt(null);
            cargo.setCaseNum(caseNumber);
            cargo.setCreateDt(getCurrentDate());
            cargo.setCreateUserId(userId);
            cargo.setUpdateDt(null);
            cargo.setUpdateDt(null);
			cargo.setCsDataChgFromDt(fromDate);
            cargo.setCsDataChgToDt(toDate);
			cargo.setPageId(pageId);
			// pageId must not be null on this path. ALORD rows get trigger BI and all other pages
			// get DC.
			if(pageId.equalsIgnoreCase("ALORD")){
				cargo.setCsDataChgTriggerCd("BI");
			} else {
				cargo.setCsDataChgTriggerCd("DC");
			}
			cargo.setReportDt(reportDate);
    		coll.clear();
    		coll.setCargo(cargo);
    		boolean result = coll.insert();
    		if(!result) {
                Debug.println("In DcCommonBO :: updateDcCaseDataChange :: Insert into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);       				
    			throw new GenericRunTimeException ("Insert into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);
    		}
    	} else if (cargos.length == 1) {
            Debug.println("In DcCommonBO :: updateDcCaseDataChange :: cargos.length == 1 ");
            cargo = cargos[0];
        	// Every update restamps the change-from date and resets the service validation switch
        	// to 'N'.
        	cargo.setChangeFromDt(getCurrentDate());
            cargo.setUpdateDt(getCurrentDate());
            cargo.setUpdateUserId(userId);
            cargo.setReportDt(reportDate);
            cargo.setServiceValidationCompleteSw('N');
            //If cargo fromDate is NOT NULL and fromDate is NOT NULL 
            //keep the earlier of the two.
            if (cargo.getCsDataChgFromDt() != null && fromDate != null) {
	            // Keeps the earlier of the stored and incoming from dates, and on a tie rewrites
	            // the same value. Stored 9th with incoming 5th gives 5th.
	            if(cargo.getCsDataChgFromDt().compareTo(fromDate) >= 0) {
	          		cargo.setCsDataChgFromDt(fromDate);
	            }
            } else if (pageId != null && (pageId.equals("DCPAI") || pageId.equals("DCPAR"))) {
            		cargo.setCsDataChgFromDt(fromDate);
            }
            //A NULL toDate clears the cargo toDate; otherwise toDate replaces a cargo toDate
            //that is NOT NULL and not later than it
            if (toDate == null || (cargo.getCsDataChgToDt() != null && toDate != null && cargo.getCsDataChgToDt().compareTo(toDate) <= 0)) {
            	cargo.setCsDataChgToDt(toDate);
            }
            coll.clear();
            coll.setCargo(cargo);
    		boolean result = coll.update();
    		if(!result) {
                Debug.println("In DcCommonBO :: updateDcCaseDataChange :: Update into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);       				
    			throw new GenericRunTimeException ("Update into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);
    		}
    	} else {
            Debug.println("In DcCommonBO :: updateDcCaseDataChange ::More then one Valid row in the table for this case and Page Id found");       				
			throw new GenericRunTimeException ("More then one Valid row in the table for this case and Page Id found");
    	}
    }

    /**
     * Returns the active case records of the individual for the given case.
     * 
     * @return
     * @throws Exception
     */
    public static DcCaseIndividualCargo[] getAllActiveCases(long indvId,long caseNum) throws Exception {
        Debug.println("In DcCommonBO :: getAllActiveCases");
   	 	DcCaseIndividualCargo indvCaseCargo = new DcCaseIndividualCargo();
   	 	DcCaseIndividualCollection indvCaseColl = new DcCaseIndividualCollection();
      	indvCaseCargo.setCaseNum(caseNum);
      	indvCaseCargo.setIndvId(indvId);
      	indvCaseColl.clear();
   	 	indvCaseColl.setCargo(indvCaseCargo);
        DcCaseIndividualCargo[] results;
        try {
        	results = (DcCaseIndividualCargo[]) indvCaseColl.select("findByAllActiveCases");
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged.
            Debug.println(" Exception in DcCommonBO :: getAllActiveCases :: findByAllActiveCases " + e);       				
        	throw e;
        }
		Debug.println("Exit DcCommonBO :: getAllActiveCases");
		return results;
    }
    
	public void endDateCdcProvider(long providerId, Timestamp endDt) throws Exception {
		 PmProviderCdcAsgnmntsCargo pmProviderCdcCargo = new PmProviderCdcAsgnmntsCargo();
		 PmProviderCdcAsgnmntsCollection pmProviderColl = new PmProviderCdcAsgnmntsCollection();
		 pmProviderCdcCargo.setProviderId(providerId);
		 pmProviderColl.clear();
		 pmProviderColl.setCargo(pmProviderCdcCargo);
		 try{
			 PmProviderCdcAsgnmntsCargo[] retCargoArr = (PmProviderCdcAsgnmntsCargo [])pmProviderColl.select("findByProviderIdAssignEndDt");
			 int size = retCargoArr.length;
			 if(size != 0){
				 for(int i=0;i< size;i++){
					pmProviderColl.setCargo(pmProviderCdcCargo);
					pmProviderCdcCargo.setAssignEndDt(endDt);
				}
			}
			
		 } catch (Exception e){
			throw e;
		}
		User user = new User();                
	}
    /**
	 * Calculates 10% of the grant amount when it is over 60.00.
	 * This is for Memo - 4327HH
	 * @param grantAmt
	 * @return
	 */
   private double calculateJudgementArrAmountFor4327HH(double grantAmt) throws Exception{
    	double tenPercentGrantAmt = 0.0;
    	// The grant must be strictly over 60: 60.00 gives 0.0 and 80.00 gives 8.0.
    	if(grantAmt > 60.00) {
    		tenPercentGrantAmt = grantAmt / 10.0;  
    	}
    	return tenPercentGrantAmt;
    }    
    /**
     * This method will return the program codes of a particular individual on the case.
     * @param indvId	long -- Id of individual
     * @param caseNum	long -- Case Number
     * @return String[]
     */
	public String[] getDcProgramInfo(long indvId, long caseNum) throws Exception {
		// Returns an empty array, never null, when no current rows exist. Otherwise it holds one
		// code per row in finder order, repeats included.
		String[] programCds = new String[0];
		DcCaseProgramIndvCargo caseIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseIndvColl = new DcCaseProgramIndvCollection();
		caseIndvCargo.setIndvId(indvId);
		caseIndvCargo.setCaseNum(caseNum);
		Object[] parms = new Object[1];
		// The finder receives the cargo itself as its single parameter, carrying both the case
		// number and the individual id.
		parms[0] = caseIndvCargo;
		DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[])caseIndvColl.select("findByCaseIndvCurrRec",parms);
		if (caseIndvArr != null && caseIndvArr.length > 0) {
			int size = caseIndvArr.length;
			programCds = new String[size];
			for (int i=0;i<caseIndvArr.length;i++) {
				caseIndvCargo = (DcCaseProgramIndvCargo) caseIndvArr[i];
				programCds[i] = caseIndvCargo.getProgCd();
			}
		}
		
		return programCds;
	}
	// Sets the trigger's program switch for each of the given program codes
	public void checkProgram(InTriggerTableCargo trigCargo, String[] programCds) throws Exception {
		// programCds and each of its elements must not be null. Codes match case-insensitively,
		// unknown codes are ignored, and switches are only ever set to 'Y', never cleared.
		int size = programCds.length;
		if(size > 0) {
			String programCd = null;
			for(int i=0;i<size;i++) {
				programCd = programCds[i];
				if(programCd.equalsIgnoreCase("FS")) {
					trigCargo.setProgFsSw('Y');
				}else if(programCd.equalsIgnoreCase("MA")) {
					trigCargo.setProgMaSw('Y');
				}else if(programCd.equalsIgnoreCase("TF")) {
					trigCargo.setProgTfSw('Y');
				}else if(programCd.equalsIgnoreCase("CD")) {
					trigCargo.setProgCdcSw('Y');
				}else if(programCd.equalsIgnoreCase("SE")) {
					trigCargo.setProgSerSw('Y');
				}else if(programCd.equalsIgnoreCase("RE")) {
					trigCargo.setProgRepSw('Y');
				}else if(programCd.equalsIgnoreCase("TF")) {
					trigCargo.setProgTfSw('Y');
				}else if(programCd.equalsIgnoreCase("ME")) {
					trigCargo.setProgMeSw('Y');
				}else if(programCd.equalsIgnoreCase("MC")){
					trigCargo.setProgMcSw('Y');
				}else if(programCd.equalsIgnoreCase("CC")) {
					trigCargo.setProgCcSw('Y');
				}
			}
		}
	}
}
