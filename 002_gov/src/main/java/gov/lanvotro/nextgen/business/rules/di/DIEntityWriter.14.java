package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class writes accumulated changes in the working storage
 * to tables in the database
 *
 */

public class DIEntityWriter {
	
	// working storage

    private IEntity diCase = null;

	//	Common companion classes ****************


	private IEntityFactory ef = null;
	private String sUserID = null;
	private String sRunMode = null;
	private Timestamp tsRunDate = null;
	/**
	 * Dates equal to tsHighDate are never stored as begin dates. In setDCLOCIndv2 and
	 * createInsertDCLOC an end date equal to it becomes null.
	 */
	private Timestamp tsHighDate = null;
	private Timestamp tsUpdateDate = null;
	private Connection conn = null;
	private DIDataReader diDataReader = null;
	
	private DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo[] = null;
    private PmProviderSdaAsgnmntsCargo pmProviderSdaAsgnmntsCargo[] = null;
	
	/**
	 * Builds updated LOC authorization records for the entities
	 * flagged for update from the database
	 */
	
	
	public void createUpdateDCLOC(DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo,ArrayList locArray, IRList locList) throws EDBCException {

		IEntity locIndvEntity = null;
        // dcLocAuthorizationsCargo must be non-null. Its length is read before the try, so a null
        // array is not wrapped as EDBCException.
        int locIndvLength =dcLocAuthorizationsCargo.length;
		DcLocAuthorizationsCargo locIndv= null;
        DcLocAuthorizationsCargo locDifCaseIndv= null;
		
		try {
            int locLength=locList.size();

			for (int i = 0; i < locLength; i++) {
				locIndvEntity = (IEntity) locList.get(i);

				// Only entities flagged "update" and sourced from "db" are matched against the
				// existing cargo. All others are left for createInsertDCLOC.
				if (locIndvEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("update") 
						&& locIndvEntity.getIRObject("tempDataSource").stringValue().equalsIgnoreCase("db")) {
                    
                    
                    for (int j = 0; j < locIndvLength; j++) {
			
                        if (dcLocAuthorizationsCargo[j].getCaseNum().longValue() == locIndvEntity.getIRObject("caseNum")
                            .longValue()
                                && dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity
                            .getIRObject("indvId").longValue()
                                && dcLocAuthorizationsCargo[j].getSeqNum() == locIndvEntity.getIRObject("seqNum")
                            .longValue()) {
                            try {
                                locIndv = (DcLocAuthorizationsCargo)dcLocAuthorizationsCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                    // Clone failure is turned into EDBCException, which the outer
                                    // catch then wraps again.
                                    throw new EDBCException();
                            }
                           
                            setDCLOCIndv2(locIndv, locIndvEntity);
                            locArray.add(locIndv);
                            // Each of the three branches ends with break, so one entity yields at
                            // most one record: the first cargo that matches, in array order.
                            break;
                        } else if (dcLocAuthorizationsCargo[j].getCaseNum().longValue() != 0L 
                            && ((dcLocAuthorizationsCargo[j].getCaseNum().longValue() != locIndvEntity.getIRObject("caseNum")
                                 .longValue())) 
                                && dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity
                            .getIRObject("indvId").longValue() 
                                && dcLocAuthorizationsCargo[j].getSeqNum() == locIndvEntity.getIRObject("seqNum")
                            .longValue())
                        
                       
                            {

                                boolean isAlertExists = false;

                                long AlertId = 0;
                                try {
                                    locDifCaseIndv = (DcLocAuthorizationsCargo)dcLocAuthorizationsCargo[j].clone();
                                } catch (CloneNotSupportedException cns) {
                                        throw new EDBCException();
                                }

	                            if (dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity.
		                                getIRObject("indvId").
		                                    longValue() && dcLocAuthorizationsCargo[j].getAuthBeginDt().
			                                equals(locIndvEntity.getIRObject("locBeginDt").timeValue(ef))) {
		                            if (locIndvEntity.getIRObject("locEndDt") != null) {
			                            if (!locIndvEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)){
				                            locDifCaseIndv.setAuthEndDt(locIndvEntity.getIRObject("locEndDt").timeValue(ef));
			                            }
		                            }
		                            locDifCaseIndv.setUpdateDt(tsUpdateDate);
		                            locDifCaseIndv.setUpdateUserId(sUserID);
	                            }
                               
                                locArray.add(locDifCaseIndv);
                            break;
                        } else if (dcLocAuthorizationsCargo[j].getIndvId() == locIndvEntity
                            .getIRObject("indvId").longValue() 
                                && dcLocAuthorizationsCargo[j].getSeqNum() == (locIndvEntity.getIRObject("seqNum")
                            .longValue())) {
                            try {
                                locIndv = (DcLocAuthorizationsCargo)dcLocAuthorizationsCargo[j].clone();
                            } catch (CloneNotSupportedException cns) {
                                    throw new EDBCException();
                            }
                           
                            setDCLOCIndv2(locIndv, locIndvEntity);
                            locArray.add(locIndv);
                            break;
                        } 
                        
                    }
				
				
				}
			} //for loop
		} catch (Exception e) {
			throw new EDBCException(3,
					"DIEntityWriter", "createUpdateLOC: error while calling setLOCIndv2", e.getMessage());
		}
			
		
	}
	
	
	
	
	
	/**
	 * private method to copy the LOC entity values onto the cargo
	 */
	private void setDCLOCIndv2(DcLocAuthorizationsCargo locIndv, IEntity locEntity) throws EDBCException,
			Exception {

		try {
			long AlertId = 0;
			boolean isAlertExists = false;
           
			// Zero numbers and null strings mean "keep the value already on the cargo". They are
			// never written as zero or null.
			if (locEntity.getIRObject("caseNum").longValue() != 0) {
                locIndv.setCaseNum(locEntity.getIRObject("caseNum").longValue());
			}
			if (locEntity.getIRObject("edgNum").longValue() != 0) {
                locIndv.setEdgNum(locEntity.getIRObject("edgNum").longValue());
			}
			if (locEntity.getIRObject("locBeginDt") != null  ) {
				if(!locEntity.getIRObject("locBeginDt").timeValue(ef).equals(tsHighDate)){
                    locIndv.setAuthBeginDt(locEntity.getIRObject("locBeginDt").timeValue(ef));
				}
			}
			// A null locEndDt leaves the cargo's end date as it is. A high-date end clears it to
			// null.
			if (locEntity.getIRObject("locEndDt") != null) {
				if(!locEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)) {
                    locIndv.setAuthEndDt(locEntity.getIRObject("locEndDt").timeValue(ef));
				}else {
                    locIndv.setAuthEndDt(null);
				}
			}
			if (locEntity.getIRObject("copayAmt").doubleValue() != 0.00) {
                locIndv.setCopayAmt(locEntity.getIRObject("copayAmt").doubleValue());
			}
			if (locEntity.getIRObject("locCd").stringValue() != null) {
				
                // Level of care and sub codes are stored in upper case.
                locIndv.setLevelOfCareCd(locEntity.getIRObject("locCd").stringValue().toUpperCase());
			}
			
			if (locEntity.getIRObject("locSubCd").stringValue() != null) {
                locIndv.setLocSubCd(locEntity.getIRObject("locSubCd").stringValue().toUpperCase());
			}
			if (locEntity.getIRObject("providerId").longValue() != 0) {
                locIndv.setMmisProviderId(locEntity.getIRObject("providerId").longValue());
			}
            // The update stamp is always set, even when no entity value was copied.
            locIndv.setUpdateDt(tsUpdateDate);
            locIndv.setUpdateUserId(sUserID);
            
		} catch (Exception e) {
			if (e instanceof GenericValidationException) {
				throw e;

			} else {
				throw new EDBCException(3,
						"DIEntityWriter", "setLOCIndv2", e);
			}
		}	
	}
	
	
	
	
    /**
    * Builds the LOC records to be inserted
    * 
    */

   public ArrayList unloadDCLOCInsert(ArrayList locUpdateList)throws EDBCException{
		
		ArrayList locArray =new ArrayList();
		IRList locList=null;
		
		try{
            // diCase must already hold "edLocAuthIndvs", and every entry must be an IEntity.
            locList=(IRList)(IRList)diCase.getIRObject("edLocAuthIndvs");
            createInsertDCLOC(locArray,locList,locUpdateList);
			return locArray;
		}catch(Exception e){
			throw new EDBCException(3,"DIEntityWriter","unloadLOCInsert:error while calling createInsertLOC",e.getMessage());
		}
   }
	
   /**
   * private method for LOC Insert
   * 
   */
   private void createInsertDCLOC(ArrayList locArray, IRList locList, ArrayList locUpdateList) throws EDBCException {
    
        IEntity locEntity = null;
        DcLocAuthorizationsCargo locIndv = null;
        boolean isInsertableUpdate = true;
        long AlertId=0;
        boolean isAlertExists=false;
   
        try {
            int locSize=locList.size();
            
            for(int i=0;i<locSize;i++){
                locEntity = (IEntity) locList.get(i);
                // Either condition is enough: flagged "insert", or sourced from "dt". Each
                // matching entity becomes a new cargo with no sequence number set here.
                if (((locEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("insert")) 
                        || (locEntity.getIRObject("tempDataSource").stringValue().equalsIgnoreCase("dt")))) {
                    locIndv = new DcLocAuthorizationsCargo();
                    
                    if ((locEntity.getIRObject("caseNum").longValue() != 0)){
                       locIndv.setCaseNum(locEntity.getIRObject("caseNum").longValue());
                    }
                    if ((locEntity.getIRObject("edgNum").longValue()) != 0){
                       locIndv.setEdgNum(locEntity.getIRObject("edgNum").longValue());
                    }
                    if((locEntity.getIRObject("indvId").longValue()) != 0){
                       locIndv.setIndvId(locEntity.getIRObject("indvId").longValue());
                    }
                    
                    if (locEntity.getIRObject("providerId").longValue() != 0){
                        locIndv.setMmisProviderId(locEntity.getIRObject("providerId").longValue());
                    }
                    if (locEntity.getIRObject("providerCountyCd").stringValue() != null) {
                        locIndv.setProviderCountyCd((locEntity.getIRObject("providerCountyCd").stringValue()).toUpperCase());
                    }
					if (locEntity.getIRObject("locBeginDt") != null ) {
						if(!locEntity.getIRObject("locBeginDt").timeValue(ef).equals(tsHighDate)){
							locIndv.setAuthBeginDt(locEntity.getIRObject("locBeginDt").timeValue(ef));
						}
					}
					if (locEntity.getIRObject("locEndDt") != null ) {
						if(!locEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)){
							locIndv.setAuthEndDt(locEntity.getIRObject("locEndDt").timeValue(ef));
						}
					}

					if ((locEntity.getIRObject("locCd").stringValue()) != null) {
                        locIndv.setLevelOfCareCd((locEntity.getIRObject("locCd").stringValue()).toUpperCase());
                    }
                   
					if ((locEntity.getIRObject("locSubCd").stringValue()) != null) {
                        locIndv.setLocSubCd((locEntity.getIRObject("locSubCd").stringValue()).toUpperCase());
                    }
					if ((locEntity.getIRObject("copayAmt").doubleValue()) != 0.00) {
                        locIndv.setCopayAmt(locEntity.getIRObject("copayAmt").doubleValue());
                    }
					// This block sets the end date a second time and decides its final value. An
					// end equal to tsHighDate is stored as null, not left unset.
					if (locEntity.getIRObject("locEndDt") != null) {
						if(!locEntity.getIRObject("locEndDt").timeValue(ef).equals(tsHighDate)) {
                            locIndv.setAuthEndDt(locEntity.getIRObject("locEndDt").timeValue(ef));
						}else {
                            locIndv.setAuthEndDt(null);
						}
                    }
					locArray.add(locIndv);
			   } 
            }
		} catch (Exception e) {
			throw new EDBCException(3,"DIEntityWriter","createInsertLOC: error while inserting into LOC",e.getMessage());
		}
	}
	

	/**
	 * private method for checking whether CDC EDG is present or not
	 * 
	 */
	private boolean atleastOneCDCEdgAvaliable(EdEligibilityCargo[] edelig) throws EDBCException {
		try{
			boolean cdcExist=false;
			int iLength=edelig.length;

			for(int i=0;i<iLength;i++){
				// Returns on the first "CD" program code. An empty array gives false, and a null
				// program code fails and is wrapped.
				if((edelig[i].getProgramCd()).equalsIgnoreCase("CD")){
					cdcExist=true;
					return cdcExist;
				}
			}
			return cdcExist;
		} catch (Exception e) {
			throw new EDBCException(3,"DIEntityWriter","atleastOneCDCEdgAvaliable: error while checking the atleastOneCDCEdgAvaliable",e.getMessage());
		}
			
	}
	


	
	/**
	 * private method for generating Alerts
	 * 
	 */

	private void generateLOCAlert(IEntity locEntity, long AlertId) throws EDBCException,RulesException{
		
		try{
			AlIAlerts alAlertManagerInstance = AlAlertManager.getInstance();
			HashMap hshParams = new HashMap();

			// Case, individual and EDG parameters are added only when nonzero.
			// ADDITIONAL_ALERT_TEXT is present only when an individual id is.
			if(locEntity.getIRObject("caseNum").longValue()!=0){
				long lCaseNum = locEntity.getIRObject("caseNum").longValue();
				hshParams.put("CASE_NUM",new Long(lCaseNum));
			}
			if(locEntity.getIRObject("indvId").longValue()!=0){
				long lIndvId = locEntity.getIRObject("indvId").longValue();
				hshParams.put("INDV_ID",new Long(lIndvId));
				String strAlertText = null;
				strAlertText = " Indv Id:"+lIndvId;
				hshParams.put("ADDITIONAL_ALERT_TEXT",strAlertText);
			}
			if(locEntity.getIRObject("edgNum").longValue()!=0){
				long lEdgNum = locEntity.getIRObject("edgNum").longValue();
				hshParams.put("EDG_NUMBER",new Long(lEdgNum));
			}
			hshParams.put("CURRENT_DATE",tsRunDate);

			hshParams.put("ALERT_ID",new Long(AlertId));
			if(sUserID != null){
				hshParams.put("CREATE_USER",sUserID);
			}
			String ApageId="DILTC";
			
			
			
			
			hshParams.put("CALLING_PG_ID",ApageId);
			// The caller's connection is passed only in BATCH mode. sRunMode must be non-null or
			// this throws.
			if(sRunMode.equalsIgnoreCase("BATCH")){
				hshParams.put("CONNECTION",conn);
			}
			alAlertManagerInstance.generateAlert(hshParams);
		} catch (Exception e) {
			throw new EDBCException(3,"DIEntityWriter","generateLOCAlert: error while generating Alert ",e.getMessage());
		}
	}
	

    public boolean isPayperiodInEdElig(EdEligibilityCargo[] authEDM,Timestamp serviceAuthPayBegDt,Timestamp serviceAuthPayEndDt)throws EDBCException{
        
        // Null condition for Authorization end date
		if(serviceAuthPayEndDt == null){
			return true;
		}
		
		boolean recordFound = false;
//		Iterating the Auth EDM entitiy
		if(authEDM!=null && authEDM.length>0){
			int authEDMLen = authEDM.length;
			for (int i = 0; i < authEDMLen; i++) {
				
				
				if(authEDM[i].getProgramCd().equalsIgnoreCase("CD")){
					Timestamp tsPayBegDt = authEDM[i].getPaymentBegDt();
					Timestamp tsPayEndDt = authEDM[i].getPaymentEndDt();
					// A CD row matches when its payment begins on or before the service begin, and
					// its payment end is null or on or after the service begin.
					if (DateComparisons.dateLTEQDateInTimestamp(tsPayBegDt,serviceAuthPayBegDt)){
						if(tsPayEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tsPayEndDt,serviceAuthPayBegDt)){
							recordFound = true;
                            return recordFound;
						}
					}
				}
			}
		}
        return recordFound;
    }
    
  
   

	
	/**
	 * Reads the FIP alerts from the working storage and generates them
	 * 
	 */


	public void unloadFipAlert()throws EDBCException, Exception{
		
		IRList fipAlertList=null;

		try{
			// diCase must already hold "fipAlerts". A GenericValidationException from alert
			// generation is rethrown unchanged.
			fipAlertList=(IRList)(IRList)diCase.getIRObject("fipAlerts");
			createInsertFIPAlert(fipAlertList);
	
		}catch(Exception e){
		    if (e instanceof GenericValidationException) {
		        throw e;

		    } else {
			throw new EDBCException(3,"DIEntityWriter","unloadFIPAlert:error while calling createFIPAlert",e.getMessage());
		    }
		}

	}

	
	/**
	 * private method for createAlert Insert
	 * 
	 */

	private void createInsertFIPAlert(IRList fipAlertList)throws EDBCException,Exception{
		
		IEntity fipAlertEntity = null;

		
		try{
			int fipSize=fipAlertList.size();
			// This map is created once and reused for every entity. A key that is skipped because
			// its value is zero or null keeps whatever an earlier entity put there.
			HashMap hshParams = new HashMap();
			StringBuffer sb = new StringBuffer();
			String alertText1 = null;
			
			for(int i=0;i<fipSize;i++){
				fipAlertEntity = (IEntity) fipAlertList.get(i);

				AlIAlerts alAlertManagerInstance = AlAlertManager.getInstance();
				
				if((fipAlertEntity.getIRObject("caseNum").longValue()) != 0 ){
					long AcaseNum = (fipAlertEntity.getIRObject("caseNum").longValue());
					hshParams.put("CASE_NUM",new Long(AcaseNum));
				}
				if((fipAlertEntity.getIRObject("edgNum").longValue()) != 0 ){
					long AedgNum = (fipAlertEntity.getIRObject("edgNum").longValue());
					hshParams.put("EDG_NUMBER",new Long(AedgNum));
				}
				if(((fipAlertEntity.getIRObject("programCd").stringValue()) != null )){
					String programCd = (fipAlertEntity.getIRObject("programCd").stringValue().toUpperCase());								
					hshParams.put("PROG_CODE",programCd);
				}
				if((fipAlertEntity.getIRObject("alertId").longValue()) != 0 ){
					long Aalertid = (fipAlertEntity.getIRObject("alertId").longValue());
					hshParams.put("ALERT_ID",new Long(Aalertid));
				}
				if(fipAlertEntity.getIRObject("hohId").longValue() != 0){
					long AindvId = fipAlertEntity.getIRObject("hohId").longValue();
					hshParams.put("INDV_ID",new Long(AindvId));
				}
				if(fipAlertEntity.getIRObject("empId").longValue() != 0){
					long AempId = fipAlertEntity.getIRObject("empId").longValue();
					hshParams.put("EMP_ID",new Long(AempId));
				}
				String ApageId="DILTC";
				hshParams.put("CALLING_PG_ID",ApageId);
				if(sRunMode.equalsIgnoreCase("BATCH")){
					hshParams.put("CONNECTION",conn);
				}
				alAlertManagerInstance.generateAlert(hshParams);
			}
		} catch (Exception e) {	
			    if (e instanceof GenericValidationException) {
			        throw e;

                } else {
                    throw new EDBCException(3, "DIEntityWriter",
                                            "createInsertFipAlert: error while inserting into FIP Alert",
                                            e.getMessage());
                }
		}
			
	}
	
	
	public ArrayList setSDANoticeTriggers(EdEligibilityCargo[] authEDM, DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo,DcCasesCargo[] dcCasesCargo,User user,HashMap hashMap ) throws EDBCException {
		long hohId = 0 ;
		String diAction = null;
		String convMonth = null;
		ArrayList sdaProviderTrggers = new ArrayList();
		try{
			// hohId stays 0 when there is no head-of-household cargo. That 0 is then passed to the
			// reader and set on every request.
			if(dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length>0){
				for (int h = 0; h < dcHeadOfHouseholdCargo.length; h++) {
					hohId = dcHeadOfHouseholdCargo[0].getIndvId();
				}
			}
			if(dcCasesCargo != null && dcCasesCargo.length>0){
				for (int d = 0; d < dcCasesCargo.length; d++) {
				  convMonth = DateComparisons.getStringYYYYMM(dcCasesCargo[d].getConversionDt());
				}
			}
			if(hashMap.containsKey("DISPOSITIONACTION")){
			   diAction = (String)hashMap.get("DISPOSITIONACTION");
			}
			// authEDM must be non-null. Only rows that are SDAC, currently eligible 'A', status AP
			// and not activity IN are considered.
			for (int i = 0; i < authEDM.length; i++) {
			String paymentBegMonth = null; 
			  if(authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("SDAC") && authEDM[i].getCurrentEligInd() == 'A' && authEDM[i].getCgStatusCd().equalsIgnoreCase("AP") && !authEDM[i].getActivityType().equalsIgnoreCase("IN")){
				  paymentBegMonth = DateComparisons.getStringYYYYMM(authEDM[i].getPaymentBegDt());
				  // Triggers are skipped only when the payment begins in the conversion month and
				  // the disposition action is CONVERSION. A null convMonth never equals the
				  // payment month, and a missing DISPOSITIONACTION leaves diAction null, so either
				  // one means triggers are built.
				  if(!paymentBegMonth.equalsIgnoreCase(convMonth) || !("CONVERSION".equalsIgnoreCase(diAction))){
					 Timestamp enddate = null;
					 // An open-ended payment is bounded by DateComparisons.getLastDayOfDate of its
					 // begin date when reading provider assignments.
					 if(authEDM[i].getPaymentEndDt() == null){
					 	enddate = DateComparisons.getLastDayOfDate(authEDM[i].getPaymentBegDt());
					 }else{
					 	enddate = authEDM[i].getPaymentEndDt();

					 }
					 
					 pmProviderSdaAsgnmntsCargo = diDataReader.readSDAProviderAssignments(authEDM[i],hohId,enddate);
					 if(pmProviderSdaAsgnmntsCargo != null && pmProviderSdaAsgnmntsCargo.length > 0 ){
						  // One correspondence request is built per provider assignment. Its
						  // reason code list carries that assignment's provider service sequence
						  // number.
						  for (int p = 0; p < pmProviderSdaAsgnmntsCargo.length; p++) {
							  COCorrespondence coReqObj = new COCorrespondence();
							  coReqObj.setDocId("FXX009");
							  coReqObj.setCaseAppNumber(String.valueOf(authEDM[i].getCaseNum()));
							  coReqObj.setCaseAppFlag('C');
							  coReqObj.setAssistanceProgramCode("SDAC");
							  coReqObj.setReasonCdList(String.valueOf(pmProviderSdaAsgnmntsCargo[p].getProviderServiceSeqNum()));
							  coReqObj.setGenerateDate(authEDM[i].getEdbcRunDt());
							  coReqObj.setPrintMode('B');
							  coReqObj.setEdgeNumber(authEDM[i].getEdgNum());
							  coReqObj.setProviderId(pmProviderSdaAsgnmntsCargo[p].getProviderId());
							  coReqObj.setMiscParameters("C|DI");
							  coReqObj.setIndvId(hohId);
							  // The request user id is upper-cased. With no user id the field is
							  // left unset.
							  if (sUserID != null) {
								  coReqObj.setRequestUserId(sUserID.toUpperCase());
							  }
							  sdaProviderTrggers.add(coReqObj);
						  }
					 }
				  }
			  }
			}
			return sdaProviderTrggers;
		}catch(Exception e){
			throw new EDBCException(3,
									"DIEntityWriter",
									"setNoticeTrigger: error while setting  into COCorrespondence",
									e.getMessage());
		}
	}
	
}
