package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.ReferenceValue;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This EntityLoader loads the entity classes used by the rules engine with data.
 */
public class NfEntityLoader {

	private Timestamp tsEDM = null;
	EligDetail aEligDetail = null;
	private Timestamp tsDelayRsnDt = null;
	private String sPgmCd = null;
	

	NFDataHandler nfDataHandler = null;
	EgDataHandler egDataHandler = null;

	public void loadReferenceValuesforILOG(Case caseEntity, Timestamp aEDM)	throws Exception {
		ReferenceValue refValue = new ReferenceValue();

		  // Parameters are looked up by the first day of the month, so any date in the same month
		  // gives the same values.
		  String value =	ReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS", DateComparisons.getFirstDayOfDate(aEDM));     		  
    	  // The value must be numeric text; surrounding spaces are trimmed first.
    	  double fedmin = Double.valueOf(value.trim());
    	  
    	  refValue.setFederalminimum(fedmin);
    
    String endOfQCReviewPeriod =	ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "ENDOFQCREVIEWPERIOD", "VALUE", DateComparisons.getFirstDayOfDate(aEDM) );     
    refValue.setEndOfQCReviewPeriod(endOfQCReviewPeriod);
    
    String qcPenaltyEndDateLimitS =	ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "QCPENALTYENDDATELIMIT", "VALUE", DateComparisons.getFirstDayOfDate(aEDM));     
    // The limit is set only when the value is present and non-empty; it must parse as a long.
    if(qcPenaltyEndDateLimitS != null && !qcPenaltyEndDateLimitS.equalsIgnoreCase("")){
        long qcPenaltyEndDateLimit = Long.parseLong( qcPenaltyEndDateLimitS);     
        refValue.setQcPenaltyEndDateLimit(qcPenaltyEndDateLimit);
    }
         
	    Map<String, Map<String, Map<String, String>>> referenceData = new HashMap<String, Map<String, Map<String, String>>>();	
	
	    EdCommonUtil edCommonUtil = new EdCommonUtil();
	    referenceData =  edCommonUtil.rulesRefTableData("HOLIDAY",referenceData,tsEDM);
	    refValue.setReferenceData(referenceData);

        // The timestamp is converted to a java.util.Date with the same millisecond value.
        refValue.setCutOffDateForAdverseAction(new Date(getAdverseActionDate(aEDM).getTime()));
	    
	    caseEntity.setRefValue(refValue);
	}
	
	/**
	 * Looks up the negative action cutoff date configured for the month that contains eEDM.
	 */
	public Timestamp getAdverseActionDate( Timestamp eEDM) throws GenericValidationException {
		  Timestamp adverseActionDt = null;
		  try{
			  Timestamp tsDate = null;
			  tsDate = DateComparisons.getLastDayOfDate(eEDM);
			  String refTableDate = null;
			  String code = null;
			  int runMonth = DateComparisons.getMM(tsDate);
			  int runYear = DateComparisons.getYYYY(tsDate);

			  // code is the run month in yyyyMM form
			  if (runMonth < 10) {
			   code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
			  } else {
			   code = Integer.toString(runYear) + Integer.toString(runMonth);
			  }
			  
			  refTableDate = ReferenceTableManager.getValueByColumn(true,"EDNEGACTIONDATE", code, "NEGACTIONDATE");
			  
			  adverseActionDt = DateComparisons.getTimeStampFromString(refTableDate);
		  } catch(Exception e){
			  throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDNEGACTIONDATE");
		  }
		  
		  return adverseActionDt;
		 }
	
	
	public void populateCaseEntity(Case caseEntity,
			long caseNum) throws EDBCException, RulesException {
		
		caseEntity.setCaseNumber(caseNum);
		DcCasesCargo dcCase = (DcCasesCargo) egDataHandler.getEdDcUtil().getDcCasesInfoMonthlyHM().get(new Long(caseNum));
		
		DcCaseAddressesCargo dcCaseAddress = (DcCaseAddressesCargo) egDataHandler.getEdDcUtil().getDcCaseAddressesInfoMonthlyHM().get(new Long(caseNum));
		
		populateDcInterviewee(caseEntity);
				
		populateDcManagement(caseEntity); 		
		try {
			populateEligibilbleChildinCase(caseEntity);
			caseEntity.setRunDate(new Date(DateComparisons.getRunDate().getTime()));
			
			// A case missing from the monthly map makes dcCase null; the resulting exception is
			// wrapped by the generic catch.
			if (dcCase.getInterviewDt() != null){
				caseEntity.setForm3503SentDtSw(true);
			}
			
			caseEntity.setWithdrawDate(new Timestamp(new Date().getTime()));
			// '\0' marks an unset switch, which leaves unabletolocate untouched.
			if (dcCase.getUnableToLocateSw() != '\0') {
				caseEntity.setUnabletolocate(EdConvertUtil
						.setCodeToBoolean(String.valueOf(dcCase
								.getUnableToLocateSw())));
			}
			if( dcCaseAddress != null && dcCaseAddress.getAddrCountyCd() != null){
				String countycd = dcCaseAddress.getAddrCountyCd();
			
				if(dcCaseAddress.getAddrLivingRes() == 'Y'){
					caseEntity.setLivingOnReservation(EnumTypes.EnumYesNo.Y);
				} else if (dcCaseAddress.getAddrLivingRes() == 'N'){
					caseEntity.setLivingOnReservation(EnumTypes.EnumYesNo.N);
				} else {
					caseEntity.setLivingOnReservation(EnumTypes.EnumYesNo.NULL);
				}
				
					// County code "0" skips the county lookup, so the waiver and non-ET flags keep
					// their prior values.
					if( !countycd.equals("0")){
						popRefValForCounty("COUNTY", countycd, caseEntity);
					}
			}
					    // Only the first eligibility cargo is consulted; a null program code ends
					    // the method here, so no program-derived fields are set.
					    if(aEligDetail.getEdEligibilityCargo()[0].getProgramCd() == null) {
					    	return;
					    }
					    DcCaseProgramCargo[] dcCaseProgram = (DcCaseProgramCargo[])NFUtil.getCaseProgramCargoForRules(egDataHandler, nfDataHandler);
					    if (dcCaseProgram != null) {
						int iDcCaseLength = dcCaseProgram.length;
						for(int i=0;i<iDcCaseLength; i++){	
							if ( aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equals(dcCaseProgram[i].getProgCd())){
								if (dcCaseProgram[i].getApplicationDt() != null){
									caseEntity.setApplicationDate(dcCaseProgram[i].getApplicationDt());
								}
							}

							if ( aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")){
								if (dcCaseProgram[i].getProgStatusCd() != null){
									// valueOf throws when the status code is not an enum constant;
									// the generic catch below turns that into an EDBCException.
									caseEntity.setProgramStatusCode(EnumTypes.EnumProgramStatus.valueOf(dcCaseProgram[i].getProgStatusCd()));	
								}
							}
							if((aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MC")) ||
									(aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("ME")) ){
								if(dcCaseProgram[i].getRequestDueDt() != null){ 
									tsDelayRsnDt =	dcCaseProgram[i].getRequestDueDt();
								}
							} 
							// The switch is reset to NULL for every program row, so only the last
							// row in the array decides whether it ends up as Y.
							caseEntity.setWithdrawSwitch(EnumTypes.EnumYesNo.NULL);
							// This flag is only ever set to true here, so any row with withdraw
							// code P marks the case.
							if(dcCaseProgram[i].getProgWithdrawCd() != null && "P".equals(dcCaseProgram[i].getProgWithdrawCd()) ){
								caseEntity.setFailedtoprovideinfo(true);
							}
							if ( (dcCaseProgram[i].getProgCd().equals("CD")  )   &&    (dcCaseProgram[i].getWaitlistScreeningSw() != '\0' 	)	&&	('Y' == dcCaseProgram[i].getWaitlistScreeningSw()  )   ) {
								caseEntity.setWaitlistScreeningSw(true);
							}
							caseEntity.setWithdrawSwitch(EnumTypes.EnumYesNo.NULL);
							if (dcCaseProgram[i].getWithdrawSw() != '\0' && dcCaseProgram[i].getWithdrawSw() == 'Y' ){
								caseEntity.setWithdrawSwitch(EnumTypes.EnumYesNo.Y);
								
							}
							
						}	
					    }
		} catch (EDBCException ex) {
			// Rethrown unchanged so it is not wrapped a second time by the generic catch.
			throw ex;
		} catch (Exception e) {
			throw new EDBCException(3,"NonFinEntityLoader","populateCaseEntity",e);
		}
	}
	
	   /**
	    * Copies county flags from the additional columns of the reference row; column names are
	    * matched in any letter case.
	    */
	   private void  popRefValForCounty(String aRefTableName, String aKeyCode,Case caseEntity)throws EDBCException{
    	 RefTableData rtd;
    	 String rtColName = null;    	 
    	 String sWaiverInd = null;
    	 String sNonEtCountyInd = null;
    	 try{     
	              //Get the reference table data
	      rtd =ReferenceTableManager.getValuesForCode(aRefTableName, aKeyCode, tsEDM);
	      // With no reference row, the case flags stay as they were.
	      if (rtd != null){
	    	  Iterator addi = rtd.refrTableAddiData.keySet().iterator();
		    	  while (addi.hasNext() ){
	    			  rtColName =  (String)addi.next();
	    			  if( rtColName.equalsIgnoreCase("WAIVERIND") ){
	     				  sWaiverInd = (String)rtd.refrTableAddiData.get(rtColName);
	     				  // Only "Y" sets the waiver flag; any other value, including null, clears
	     				  // it.
	     				  if ((null != sWaiverInd) && sWaiverInd.equalsIgnoreCase("Y")) {
	    					  caseEntity.setWaiversw ( true);
	    				  }  else{
	    					  caseEntity.setWaiversw ( false);
	    				  }
	    			  }
	    			  
	    			  if( rtColName.equalsIgnoreCase("FSEMPTRNIND") ){
	    				  sNonEtCountyInd = (String)rtd.refrTableAddiData.get(rtColName);
	     				  // Only "N" changes the non-ET flag, and only to false; it is never set
	     				  // to true here.
	     				  if( (sNonEtCountyInd != null)  &&( sNonEtCountyInd.equalsIgnoreCase("N")) ) {
	     					 caseEntity.setNonETCounty( false);
	     				  } 
	    			  }
    		}
	      }
    	 } catch (Exception e){
    		 throw new EDBCException(3, "NfEntityLoader", "popRefValForCounty Reference Table : "+aRefTableName+"/"+aKeyCode+"/"+"/"+DateComparisons.getStringDate(tsEDM), "Exception reading  the table", e);
    	 }
	   }
	   
	       

	

	 /**
	  * Both flags come from code values converted to booleans; a null first profile leaves the
	  * filing unit unchanged.
	  */
	 private void populateDcCaseProfile(FilingUnit fuEntity) throws EDBCException,RulesException {
		 DcCaseProfileCargo dcCaseProfile = egDataHandler.getDcCaseProfileCargo()[0];
		 try{
			 if (dcCaseProfile != null) {
	                fuEntity.setFinancialEligibilityTestRequired(EdConvertUtil.setCodeToBoolean(dcCaseProfile.getIncExpTestedSw()));
	                fuEntity.setResourceTestRequired(EdConvertUtil.setCodeToBoolean(dcCaseProfile.getOwnsResourceSw()));
	            }
		 } catch (Exception e) {
	            throw new EDBCException(3, "NonFinEntityLoader",
	            					"populateDcCaseProfile", e);
	        }

	    }
	 
	 private void populateDcInterviewee(Case caseEntity) throws EDBCException,RulesException {
	    }
	 
	 
	 public void populateDcManagement(Case caseEntity) throws EDBCException,RulesException {
		 
		 boolean bCurrEdm = false;
		 boolean bPriorFirstEdm = false;
		 boolean bPriorSecEdm = false;
		 Timestamp tsEDMToBeProcessed = null;
		
				 
		DcManagementCargo[] dcManagement = nfDataHandler.getIndivNonFinInfo().getDcManagementCargo();
	
		// FS periodic reviews use the review start month; every other case uses the payment begin
		// date of the first eligibility cargo.
		if(sPgmCd.equalsIgnoreCase("FS") && aEligDetail.getEdEligibilityCargo()[0].getActivityType().equalsIgnoreCase("PR"))
		{
			 tsEDMToBeProcessed = populateFsReviewStartMonth();			
		}else{
			tsEDMToBeProcessed = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();
		}
		
		     try{
		         
		         if (dcManagement != null) {
		        	 int iMgmtLenght = dcManagement.length;
		        	 // Each record is checked against the processed month and the one and two
		        	 // months before it; its management month must fall in that month.
		        	 for(int i=0;i<iMgmtLenght;i++){
			                // record for the month being processed
			                if( DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfDate(dcManagement[i].getManagementMonth()),
			                				DateComparisons. getFirstDayOfDate(tsEDMToBeProcessed)) ){

			                	bCurrEdm =  isValidRecordForNegMgmt(dcManagement[i].getEffBeginDt(), dcManagement[i].getEffEndDt(), tsEDMToBeProcessed );                	                		
			                }                	

			                if( bCurrEdm  ) {
			                	setManagementVerifSwitch(dcManagement[i]);
			                		// Each flag is cleared after use so a match on one record does
			                		// not carry over to the next record.
			                		bCurrEdm = false;
			                	}                	

			                // record for the month before
			                if( DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfDate(dcManagement[i].getManagementMonth()), 
			                		DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsEDMToBeProcessed, 1))) ){
			                	bPriorFirstEdm =  isValidRecordForNegMgmt(dcManagement[i].getEffBeginDt(), dcManagement[i].getEffEndDt(), DateComparisons.subMonths(tsEDMToBeProcessed, 1) );
			                }                	
		     
			                if(  bPriorFirstEdm  ) {
			                	setManagementVerifSwitch(dcManagement[i]);
			                	bPriorFirstEdm = false;
			                } 

			                // record for two months before
			                if( DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfDate(dcManagement[i].getManagementMonth()), 
								 DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsEDMToBeProcessed, 2))) ){	                   	
								bPriorSecEdm =  isValidRecordForNegMgmt(dcManagement[i].getEffBeginDt(), dcManagement[i].getEffEndDt(), DateComparisons.subMonths(tsEDMToBeProcessed, 2) );
							}
							if(  bPriorSecEdm  ) {
								setManagementVerifSwitch(dcManagement[i]);
								bPriorSecEdm = false;
							}
			                
			                
			           
		            }
		        } 	   
		     } catch (Exception e) {
		            throw new EDBCException(3, "NonFinEntityLoader",
		            		"populateDcManagement", e);
		        }

	    }
	 
	 
	 private boolean setManagementVerifSwitch(DcManagementCargo cargo) {
		 boolean bVerfSw = false;
				 // VR, MN, CS and CV count as verified, in any letter case.
				 if(cargo.getManagementVrfCd().equalsIgnoreCase("VR") || 
						 cargo.getManagementVrfCd().equalsIgnoreCase("MN") ||
						 cargo.getManagementVrfCd().equalsIgnoreCase("CS") ||
						 cargo.getManagementVrfCd().equalsIgnoreCase("CV")){
					bVerfSw = true;
				}
		 
		 return bVerfSw;
	 }
	 
	 private boolean isValidRecordForNegMgmt(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp tsEDMToBeProcessed) throws EDBCException {
		 		boolean bReturn = false;
		 		Timestamp tsEDMToBeProcessedLastDay = null;
		 		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(tsEDMToBeProcessed);
	            try {
	                // A record applies when it begins on or before the last day of the month and
	                // is open-ended or ends on or after the given date.
	                if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) 
	                		&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsEDMToBeProcessed))) {
	                    bReturn = true;
	                } else {
	                    bReturn = false;
	                }
	            } catch (Exception e) {
	                throw new EDBCException(2, "NfEntityLoader", "validRecordForOthers", e);
	            }
	            return bReturn;
	        }
	 
      
	    
        public void populateMetspenddownsw(FilingUnit filingUnit, EdEligibilityCargo aEligGroup)  throws EDBCException,RulesException  {
		
		int iEdIndvLength =0;
		int iEdEligLength =0 ;
		long lIndvId = 0l;
		long lEdgTraceId = 0l;
		Timestamp tsDob= null;
		DcIndvCargo dcIndvCargo = null;
		DcRelationshipsCargo[] relshipCargo = null;
		int iRelLength = 0;
			
		// A null individual list leaves the count at zero, so the individual loop below does
		// nothing.
		if (aEligDetail.getEdIndvEligibilityCargo() != null ) {
			 iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;		
		}
		
		// No authorized spend-down details means there is nothing to match against.
		if(egDataHandler.getEligDetailAuthSpendDown() == null){
			return;
		} 
		
		if(egDataHandler.getEligDetailAuthSpendDown() != null) {
			iEdEligLength = egDataHandler.getEligDetailAuthSpendDown().length;
		}
		
		// Only a TP45 group looks up a birth date; otherwise tsDob stays null and the second loop
		// is skipped.
		if(aEligGroup.getTypeOfAssistanceCd() != null && aEligGroup.getTypeOfAssistanceCd().equalsIgnoreCase("TP45")){
			lEdgTraceId = aEligGroup.getEdgTraceId();
	
						for(int i=0; i < iEdIndvLength; i++){
							if( lEdgTraceId ==  aEligDetail.getEdIndvEligibilityCargo()[i].getEdgTraceId()  ){
								lIndvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();				
								dcIndvCargo = (DcIndvCargo) egDataHandler.getEdDcUtil().getDcIndvInfoMonthlyHM().get(new Long(lIndvId));
								// A matching individual with no monthly record ends the method at
								// once.
								if( dcIndvCargo == null) {
									return;
								}else {
									if(dcIndvCargo.getDobDt() !=null) {
										tsDob= dcIndvCargo.getDobDt();
									}
								}
								
								relshipCargo=  (DcRelationshipsCargo[]) (DcRelationshipsCargo[])egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(new Long(lIndvId));
								iRelLength = relshipCargo.length;
								for(int r = 0; r<iRelLength;r++) {
									if (relshipCargo[r].getRelationshipTypeCd().equalsIgnoreCase("MO")){
										relshipCargo[r].getRefIndvId();
										break;
									}
								}
							}
						}//for end	
					}
				
					// Spend-down details match when the payment begin date of their first
					// eligibility cargo equals the birth date and their type of assistance is
					// TP55.
					if(tsDob != null) {
						for(int j=0; j< iEdEligLength;j++)	 {
							if(egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getPaymentBegDt() !=null && 
									DateComparisons.dateEqualsDateInTimestamp(egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getPaymentBegDt(), tsDob) ) {
								
								if (egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd() != null && egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP55") ) {
									egDataHandler.getEligDetailAuthSpendDown()[j].getEdEligibilityCargo()[0].getEdgTraceId();
								}
							}
						}//for end
					}
	        
	                } 	
	   
	   
	   /**
	    * Returns false as soon as any participant has status EA or EC.
	    */
	   private boolean allIndvInEligibleInGroup()  {
		boolean bReturn = false;	
		
		int kSize = 0;
		EdIndvEligibilityCargo[] arrEdIndvCargo = aEligDetail.getEdIndvEligibilityCargo();
		if (arrEdIndvCargo == null) {
			return bReturn;
		}
    	kSize = arrEdIndvCargo.length;
    	for(int k=0; k< kSize ; k++) {     		
    		if( arrEdIndvCargo[k].getEdgPartStatusCd().equals("EA") || arrEdIndvCargo[k].getEdgPartStatusCd().equals("EC") )   {
               return false;
    		}
		 }
		  	// An empty array gives true, while a null array gives false at the early return above.
		  	return true;
	 }   
		   
	 }
