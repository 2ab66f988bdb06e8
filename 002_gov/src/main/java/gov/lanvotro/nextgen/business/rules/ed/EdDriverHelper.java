/*
 * Static helpers for an eligibility-determination driver that read and rewrite the cargo arrays
 * held in EligDetail objects and in an EgDataHandler. The main path is detCDCServiceEndProcess.
 * For each current CDC service-authorization record it finds a valid record through
 * validPspNeedDetails and the matching last-authorized record through getEligDetailCdcLastAuth. It
 * then sets status codes, begin and end dates and a service-level action code, applies overrides
 * and runs computeCDCDiscrepancy, and detGroupEdbcActionCd rolls the service codes up into a group
 * code. Other helpers set FIP participation hours, collect EDG numbers and trace ids, flag
 * early-review failures and test the active budget row; all results are written into the objects
 * passed in.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.Map;

/**
 * Has no fields and every method is static, so each call works only on its arguments and on what
 * it reaches through the EgDataHandler it is given.
 */
public class EdDriverHelper {
	/**
	 * This method is used to determining FIP individual eligible for CDC 
	 * 
	 * @param eligDetailCurrEDM
	 *            Indicates the EligDetail of the current EDM
	 * @param aEgDataHandler
	 *            Indicates the EgDataHandler Object
	 * @param arrEligDetailOutput
	 *            Indicates the array of output EligDetail
	 * @throws EDBCException
	 *            
	 */
	public static void detFIPIndvEligibleCDC(EligDetail eligDetailCurrEDM,
			EgDataHandler aEgDataHandler, EligDetail [] arrEligDetailOutput) throws EDBCException {
		
		eligDetailCurrEDM.getEdIndvEligibilityCargo();
		// Length of the MCI EDG individual array for the individual being checked; it is reset on
		// each lookup that finds an array.
		int iCvLength = 0;
		// Both flags are declared outside the output loop, so once either becomes true for one
		// output detail it stays true for every later detail in the same call.
		boolean edgactivecdcSw = false;
		boolean inactivecdcSw = false;
		
		try {
			
			// Null elements and details without eligibility cargo are skipped by the first terms
			// of the condition below; only row 0 of each detail's eligibility array is tested.
			for(int j=0;j<arrEligDetailOutput.length;j++){
				
				// A detail qualifies when its first eligibility row has status AP, assistance type
				// TP01 or RAPC and PAR number 2, and its payment begin month matches the current
				// EDM's. An earlier month also qualifies when the current EDM has no payment end
				// date. Only month numbers are compared: an output detail beginning in month 3
				// against a current EDM beginning in month 5 qualifies only when the current
				// payment end date is null.
				if(arrEligDetailOutput[j] != null && arrEligDetailOutput[j].getEdEligibilityCargo() != null && arrEligDetailOutput[j].getEdEligibilityCargo().length > 0 &&
			 
				arrEligDetailOutput[j].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP") &&
				  (arrEligDetailOutput[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") || 
				    arrEligDetailOutput[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")) &&
				       arrEligDetailOutput[j].getEdEligibilityCargo()[0].getParNum() == 2 &&
				       (DateComparisons.getMM(arrEligDetailOutput[j].getEdEligibilityCargo()[0].getPaymentBegDt()) == 
				    		   DateComparisons.getMM(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt()) ||
				         (DateComparisons.getMM(arrEligDetailOutput[j].getEdEligibilityCargo()[0].getPaymentBegDt()) < 
				    	      DateComparisons.getMM(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt()) &&
				            eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt() == null))){
					      
					    // Individuals of the qualifying detail are scanned so that group members
					    // can be checked against the monthly MCI EDG data.
					    EdIndvEligibilityCargo[] edIndvEligibilityCargo = arrEligDetailOutput[j].getEdIndvEligibilityCargo();
						
				    	for (int k = 0; k < edIndvEligibilityCargo.length; k++) {
				    		
				    		// Only individuals with group indicator 'C' are looked up; others
				    		// cannot set the inactive flag.
				    		if (edIndvEligibilityCargo[k].getGroupInd() == 'C'){
				    			// The monthly map is keyed by a boxed Long individual id, so the
				    			// primitive id is wrapped before the lookup; a missing key yields
				    			// null and the individual is skipped.
				    			CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndv = 
				    				(CvEdMciEdgIndividualCargo[]) aEgDataHandler
				    				.getEdDcUtil()
				    				.getCvEdMciEdgIndividualInfoMonthlyHM()
				    				.get(new Long(edIndvEligibilityCargo[k].getIndvId()));
				    
				    		if (arrCvEdMciEdgIndv != null) {
				    			iCvLength = arrCvEdMciEdgIndv.length;
				    			for (int i = 0; i < iCvLength; i++) {
				    				// A record counts only when it belongs to the same case as the
				    				// current EDM and has program CD with assistance type CDCS;
				    				// the flag is set but the loop does not stop.
				    				if(eligDetailCurrEDM.getEdEligibilityCargo()[0].getCaseNum() == arrCvEdMciEdgIndv[i].getCaseNum()){
						  		    	if( arrCvEdMciEdgIndv[i].getProgramCd().equalsIgnoreCase("CD") &&
						  		    	    ("CDCS".equalsIgnoreCase(arrCvEdMciEdgIndv[
				    				                i].getTypeOfAssistanceCd()))){
						  		    	   inactivecdcSw = true;
						  		    	}   
						  	      }
				    		    }
				    	     }
				    		
				    	 }
				    	
				    }
				    
				    // This test reads only the current EDM, so it gives the same answer for every
				    // qualifying detail: current indicator 'T', delete switch 'N' and a group size
				    // above zero.
				    if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCurrentEligInd() == 'T' &&
			    		eligDetailCurrEDM.getEdEligibilityCargo()[0].getDeleteSw() == 'N' &&
			    		eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgSize() > 0){	 
				      edgactivecdcSw = true; 
				      
				    }
				    
				    // This pass covers every individual of the detail, not only group members, and
				    // uses the DC case-individual monthly map keyed by a boxed individual id.
				    for(int m=0;m < arrEligDetailOutput[j].getEdIndvEligibilityCargo().length;m++){
				    	DcCaseIndividualCargo dcCaseIndividualCargo = 
				    		 
				    		(DcCaseIndividualCargo)aEgDataHandler.getEdDcUtil().
				    		getDcCaseIndividualInfoMonthlyHM().get(new Long
				    		(arrEligDetailOutput[j].getEdIndvEligibilityCargo()[m].getIndvId()));
				    	
				    	// Hours are changed only for a head of household who is work eligible and
				    	// only when one of the two flags is set by this or an earlier qualifying
				    	// detail.
				    	if (dcCaseIndividualCargo != null && dcCaseIndividualCargo.getHeadOfHouseholdSw()=='Y'
				    			&& arrEligDetailOutput[j].getEdIndvEligibilityCargo()[m].getWorkEligibleSw()=='Y' 
				    			&& (inactivecdcSw || edgactivecdcSw)){
				    		    // The value 55 is written straight into the output cargo, so
				    		    // callers see it through the same arrEligDetailOutput array they
				    		    // passed in.
				    		    arrEligDetailOutput[j].getEdIndvEligibilityCargo()[m].setNormalParticipationHours(55);
				    	}	 
				    }
				    
				 
			    }
			    
			}	
			
			// Process from the payment end date when present, otherwise from the payment begin date
			if(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt() != null) {			 
				// The handler keeps this date for later processing; it is set once after all
				// output details are scanned.
				aEgDataHandler.setEDMToBeProcessed(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt());}
			else {			
				aEgDataHandler.setEDMToBeProcessed(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt());}
		   		
		} catch (Exception e) {
			// Any failure in the method, including a null element or a null status string, reaches
			// the caller as a MAJOR EDBCException with the cause attached.
			throw new EDBCException(
					EDBCException.MAJOR,
					"EDDriverHelper",
					"Exception in determining FIP individual eligible for CDC",e);
		}
		
		
	}
	
/**
 * Returns true unless some detail whose first eligibility row has program MA or ME also carries at
 * least one individual LOC eligibility row. A null array, null details and details without
 * eligibility rows leave the result true.
 */
public static boolean isLocCanBeProcessed(final EligDetail[] arrEligDetailOutput) {
		
		boolean isLocCanBeProcessed = true;
		
		if( arrEligDetailOutput != null ) {
			
			int iLength = arrEligDetailOutput.length;
			EligDetail eligDetail = null;
			EdEligibilityCargo[] cargos = null;
			String programCd = null;
			EdIndvLocEligibilityCargo[] locCargos = null;
			
			for( int i = 0; i < iLength; i++ ) {
				eligDetail = arrEligDetailOutput[i];
				if( eligDetail != null ) {
					cargos = eligDetail.getEdEligibilityCargo();
					if( cargos != null && cargos.length > 0 ) {
						programCd = cargos[0].getProgramCd();
						if( programCd != null 
								&& ( "MA".equals(programCd)
										|| "ME".equals(programCd) ) ) {
							locCargos = eligDetail.getEdIndvLocEligibilityCargo();
							if( locCargos != null && locCargos.length > 0 ) {
								// The loop does not stop here; later details cannot turn the
								// result back to true, so the outcome is the same as stopping at
								// the first hit.
								isLocCanBeProcessed = false;
							}
						}
					}
				}
			}
		}
		// Example: details with programs FS and MA, where only the MA detail has LOC rows, give
		// false.
		return isLocCanBeProcessed;
	}
	/**
	 * This method is used to get an array of long values of edg numbers to be processed.
	 * 
	 * @param arrEdEligibilityCargo
	 *            Indicates the array of EdEligibilityCargo
	 * 
	 * @return arrEdgNum
	 *            Will return an array of long values
	 * @throws EDBCException
	 *             
	 */
	 public static long[] getEdgNumArray(final EdEligibilityCargo[] arrEdEligibilityCargo) throws EDBCException{
			
		  // Starts at 0, so a leading run of EDG number 0 is never added; only consecutive
		  // duplicates are removed.
		  long edgNum = 0;
		  int iLength = 0;
		  int jLength = 0;
		  long[] arrEdgNum = null;
	      ArrayList edgNumList = new ArrayList();
			
	      try{
	          if (arrEdEligibilityCargo != null) {
		          iLength = arrEdEligibilityCargo.length;
	          }

				// A null input leaves iLength at 0, which produces an empty array rather than
				// null.
				for( int i=0; i<iLength;i++ ) {
					
					  // Only a change from the previous value adds a number: inputs 5, 5, 7, 5
					  // give 5, 7, 5, and inputs 0, 3 give just 3.
					  if (edgNum != arrEdEligibilityCargo[i].getEdgNum()) {
					        edgNumList.add(new Long(arrEdEligibilityCargo[i].getEdgNum()));
					        edgNum = arrEdEligibilityCargo[i].getEdgNum();	
					  }  				
				}
			
				if (edgNumList != null) {
					jLength = edgNumList.size();
				}
				
		         // The result length equals the number of distinct consecutive runs collected
		         // above.
		         arrEdgNum = new long[jLength];
				
		         for( int j=0; j<jLength;j++ ) {
					  // Each boxed Long is unboxed into the primitive result array in the order it
					  // was collected.
					  arrEdgNum[j] = (Long)edgNumList.get(j);
		         }
			
	           
	      }catch(Exception e){
	             // A null element in the input array raises an exception that is rethrown as a
	             // MAJOR EDBCException.
	             throw new EDBCException(EDBCException.MAJOR,
	    		 "EDDriverHelper",
	    		 "Exception while getting array edg numbers to be processed",e);
	      }
	          return arrEdgNum;	
	 }
	  /**
	     * This method is used to get an array of long values of edg trace id's to be processed.
	     * 
	     * @param arrEdEligibilityCargo
	     *            Indicates the array of EdEligibilityCargo
	     * 
	     * @return arrTraceId
	     *            Will return an array of long values
	     * @throws EDBCException
	     *             
	     */
	 public static long[] getEdgTraceIdArray(final EdEligibilityCargo[] arrEdEligibilityCargo) throws EDBCException{
            
		  // Uses the same consecutive-run rule as getEdgNumArray, applied to trace ids: a leading
		  // 0 is skipped and only adjacent repeats are removed.
		  long edgTraceId = 0;
          int iLength = 0;
          int jLength = 0;
          long[] arrTraceId = null;
          ArrayList edgTraceIdList = new ArrayList();
          
          try{
              if (arrEdEligibilityCargo != null) {
                  iLength = arrEdEligibilityCargo.length;
              }

                for( int i=0; i<iLength;i++ ) {
                    
                      // Example: trace ids 10, 10, 11, 10 give 10, 11, 10.
                      if (edgTraceId != arrEdEligibilityCargo[i].getEdgTraceId()) {
                    	  edgTraceIdList.add(new Long(
                                  arrEdEligibilityCargo[i].getEdgTraceId()));
                    	  edgTraceId = arrEdEligibilityCargo[i].getEdgTraceId();    
                      }               
                }
            
                if (edgTraceIdList != null) {
                    jLength = edgTraceIdList.size();
                }
                
                 // A null or empty input gives a zero-length array, not null.
                 arrTraceId = new long[jLength];
                
                 for( int j=0; j<jLength;j++ ) {
                	 arrTraceId[j] = (Long)edgTraceIdList.get(j);
                 }           
              
          }catch(Exception e){
                 throw new EDBCException(EDBCException.MAJOR,
                 "EDDriverHelper",
                 "Exception while getting array edg numbers to be processed",e);
          }
             return arrTraceId;   
     }
	 
	 /**
	 	 * This method is used to determine the CDC Service end dates
	 	 * 
	 	 * @param arrEdIndvCdcServiceAuthCurrEDM
	 	 *            Indicates the arrEdIndvCdcServiceAuthCurrEDM
	 	 * @param  eligDetailPrevMonth 
	 	 *            Indicates the eligDetailPrevMonth
	 	 * @param  aEgDataHandler
	 	 *            Indicates the aEgDataHandler
	 	 * @param  edgOverrideDetailsCollection
	 	 *            Indicates the edgOverrideDetailsCollection
	 	 * @param  userInfo
	 	 *            Indicates the userInfo
	 	 * @param  isOnlineEbdcProcess
	 	 *            Indicates the isOnlineEbdcProcess
	 	 * @param  isAuthorizedRecSpecialist
	 	 *            Indicates the isAuthorizedRecSpecialist
	 	 * 
	 	 * @throws
	 	 *            EDBCException,
	 	 *            GenericRunTimeException,
	 	 *            GenericValidationException,
	 	 *            ApplicationException,
	 	 *            RecoveryException
	 	 */
	 	public static void detCDCServiceEndProcess(final EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCurrEDM,
	 			final EligDetail eligDetailPrevMonth,     
	 			final EgDataHandler aEgDataHandler,
	 			final EdEdgOverrideDetailsCollection edgOverrideDetailsCollection, 
	 			final User userInfo,final boolean isOnlineEbdcProcess,
	 			boolean isAuthorizedRecSpecialist)
	 				throws EDBCException,
	 				GenericRunTimeException,
	 				GenericValidationException,
	 				ApplicationException,
	 				RecoveryException, Exception {

	 	        // Reset for each current record; it decides whether the comparison path or the
	 	        // no-last-authorization path sets that record's codes.
	 	        boolean bLastAuthFound = false;
	 	        EdEligibilityCargo aEdEligibilityCargo = null;
	 	        //GETTING AN HANDLE TO THE ELIGIBILITY TABLE IN EDM
		        if (aEgDataHandler != null && aEgDataHandler.getEligDetailUnAuthCurrEDM() != null &&
		        		aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo() != null &&
		        		aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo().length > 0) {
					
		        	// Row 0 of the unauthorized current EDM supplies the adverse-action switch; it
		        	// stays null when the handler has no such row, which sends matched records
		        	// down the else branch below.
		        	aEdEligibilityCargo = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];	
				}
		        
		        EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthLastAuth = null;
		        
		        // The last-authorized service records are looked up only when the handler has a
		        // last-authorized detail; otherwise every current record takes the
		        // no-last-authorization path.
		        if(aEgDataHandler != null && aEgDataHandler.getEligDetailLastAuth() != null){ 
		        	// Element 1 of the handler's detail array is passed as the source of all
		        	// last-authorized rows to search.
		        	EligDetail eligDetailCdcLastAuth = 
		        					getEligDetailCdcLastAuth(aEgDataHandler.getEligDetailUnAuthCurrEDM(), aEgDataHandler.getEligDetail()[1]);
		        	// A null result leaves the last-authorized array null, so no record can be
		        	// matched against it.
		        	if (eligDetailCdcLastAuth != null)
		        		arrEdIndvCdcServiceAuthLastAuth = eligDetailCdcLastAuth.getEdIndvCdcServiceAuth();
		        }
	 	        
		        //To get the Valid Records of Records in Current EDM based on Pay Period Begin and End Dates per Service Id
	 	        EdIndvCdcServiceAuthCargo[] validRecordArrayForCurrentEDM = null;
	 	        
	 	        if (arrEdIndvCdcServiceAuthCurrEDM != null && arrEdIndvCdcServiceAuthCurrEDM.length > 0) {

	 	        	int iLength = arrEdIndvCdcServiceAuthCurrEDM.length;
	 	        	int countvalidCurrEDMRecords = 0;
	 				
	 				EdIndvCdcServiceAuthCargo validRecordForCurrentEDM = null;
	 				EdIndvCdcServiceAuthCargo validRecordForAuthEDM = null;

	 				ArrayList validCurrentEDMKeyList = new ArrayList();
	 				ArrayList validCurrentEDMCargoList = new ArrayList();
	 				
	 				for (int i = 0; i < iLength; i++) {
	 					bLastAuthFound = false;
		 				// In the unauthorized mode validPspNeedDetails always returns either a
		 				// record from the current array or the record passed in, so the key built
		 				// next always has a record to read.
		 				validRecordForCurrentEDM = validPspNeedDetails(arrEdIndvCdcServiceAuthLastAuth, arrEdIndvCdcServiceAuthCurrEDM,arrEdIndvCdcServiceAuthCurrEDM[i],false);
		 				
		 				//keep one valid record per service id, need block and child
		 				String validRecordCurrentEDMKey = String.valueOf(validRecordForCurrentEDM.getServiceId()) +
														validRecordForCurrentEDM.getNeedBlock() + validRecordForCurrentEDM.getChildIndvId() ;
		 				// The key joins service id, need block and child id with no separator, for
		 				// example 12, 3 and 45 give "12345". The first record producing a key is
		 				// kept and later ones are dropped, so the count always equals the list
		 				// size.
		 				if(!validCurrentEDMKeyList.contains(validRecordCurrentEDMKey)){
		 					validCurrentEDMKeyList.add(validRecordCurrentEDMKey);
		 					validCurrentEDMCargoList.add(validRecordForCurrentEDM);
		 					countvalidCurrEDMRecords++;
		 				}
		 				
		 							 						

		 				// The authorized lookup is attempted only when there are last-authorized
		 				// records; it may return null, which fails the test below.
		 				if (arrEdIndvCdcServiceAuthLastAuth != null && arrEdIndvCdcServiceAuthLastAuth.length > 0 ) {
		 					validRecordForAuthEDM = validPspNeedDetails(arrEdIndvCdcServiceAuthLastAuth, arrEdIndvCdcServiceAuthCurrEDM, arrEdIndvCdcServiceAuthCurrEDM[i],true);
		 				//The last authorized record must have a begin date or be non-authorized,
		 				//and its pay period must cover the current pay period
			 				if (validRecordForAuthEDM != null && 
			 						 (validRecordForAuthEDM.getBeginDt()!= null || 
			 							(validRecordForAuthEDM.getServiceRsltCd() != null && 
			 							validRecordForAuthEDM.getServiceRsltCd().equalsIgnoreCase(
			 							"NA"))
			 									) &&
			 					  DateComparisons.dateGTEQDateInTimestamp(
			 							validRecordForCurrentEDM.getPayPeriodBegDt(),
			 							validRecordForAuthEDM.getPayPeriodBegDt()) && 
			 							(validRecordForAuthEDM.getPayPeriodEndDt() == null ||
			 							(
			 							(validRecordForCurrentEDM.getPayPeriodEndDt() != null && validRecordForAuthEDM.getPayPeriodEndDt() != null ) &&
			 							DateComparisons.dateLTEQDateInTimestamp(
			 							validRecordForCurrentEDM.getPayPeriodEndDt(),
			 							validRecordForAuthEDM.getPayPeriodEndDt()))
			 							) ) {		 											
			 					// Marks the record as matched so the no-last-authorization block
			 					// below is skipped for it.
			 					bLastAuthFound = true;
			 					// The previous-month record matched on child, need block and need
			 					// reason or service id supplies dates that detCdcBeginEndDt may
			 					// carry forward.
			 					EdIndvCdcServiceAuthCargo prevEdIndvCdcServiceAuthCargo = getPrevMonthEdIndvCdcServiceAuthCargo(arrEdIndvCdcServiceAuthCurrEDM[i],eligDetailPrevMonth);
			 					
			 					// The DP and authorized-hours statuses must be set before any
			 					// action code is chosen, because detCdcEdbcActionCd reads both
			 					// through detGrpBenefitStatus.
			 					detCdcDPStatus(arrEdIndvCdcServiceAuthCurrEDM[i], validRecordForCurrentEDM, validRecordForAuthEDM);
			 					detCdcAuthHoursStatus(arrEdIndvCdcServiceAuthCurrEDM[i], validRecordForCurrentEDM, validRecordForAuthEDM);
			 					detCdcBeginEndDt(arrEdIndvCdcServiceAuthCurrEDM[i], validRecordForCurrentEDM, validRecordForAuthEDM,prevEdIndvCdcServiceAuthCargo);	

			 					// If adverse action is not allowed, determine the supplement, recoupment or no change action code.
			 					if( null != aEdEligibilityCargo 
			 							&& aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N' ){
									detCdcEdbcActionCd(arrEdIndvCdcServiceAuthCurrEDM[i], validRecordForAuthEDM, aEgDataHandler);
			 					}
			 					else {
			 						// When adverse action is allowed or no eligibility row exists,
			 						// the action code follows the result code alone: PS or NA give
			 						// 11, FL gives 12, and any other code leaves the action code
			 						// unchanged.
			 						if(arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd() != null && (arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd()
							 				.equalsIgnoreCase("PS") ||
							 				arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd().equalsIgnoreCase("NA"))){
				    	
			 							arrEdIndvCdcServiceAuthCurrEDM[i].setEdbcActionCd("11");	
			 						}else 	if(arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd() != null && (arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd()
							 				.equalsIgnoreCase("FL"))){
		    	
			 							arrEdIndvCdcServiceAuthCurrEDM[i].setEdbcActionCd("12");
			 						}
			 					}
			 					
			 					//set the service status to appropriate value based on service result code
			 			       if(arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd() != null){
			 			    	  // PS and NA give status AP; FL gives TN when the record already
			 			    	  // has a begin date and DN when it has none; other result codes
			 			    	  // leave the status unchanged.
			 			    	  if(arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd()
			 			    			.equalsIgnoreCase("PS") ||
			 			    			arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd().equalsIgnoreCase("NA")){
			 			    		  arrEdIndvCdcServiceAuthCurrEDM[i].setServiceStatusCd("AP");
			 			    	  }else if(arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd()
			 			    	      		.equalsIgnoreCase("FL")){
			 			    		  if(arrEdIndvCdcServiceAuthCurrEDM[i].getBeginDt() != null){
			 			    			  arrEdIndvCdcServiceAuthCurrEDM[i].setServiceStatusCd("TN");
			 			        	  }else{
			 			        		 arrEdIndvCdcServiceAuthCurrEDM[i].setServiceStatusCd("DN");
			 			        	  }
			 			    	  }
			 			    } 	
			 				}
		 				}	 		
		 				// Reached when there are no last-authorized records or none passes the
		 				// coverage test.
		 				if (!bLastAuthFound) {
		 					
		 					//determine the field to override
		 					if (edgOverrideDetailsCollection != null && 
		 							edgOverrideDetailsCollection.getResultsSize() > 0) {
		 						// Overrides are applied to the whole current array, not only to
		 						// record i, and run again for each unmatched record.
		 						overrideCdcServiceAuth(arrEdIndvCdcServiceAuthCurrEDM,
		 								edgOverrideDetailsCollection, aEgDataHandler);
		 					}
		 					// The previous-month record drives the begin and end dates set below.
		 					EdIndvCdcServiceAuthCargo prevEdIndvCdcServiceAuthCargo = getPrevMonthEdIndvCdcServiceAuthCargo(arrEdIndvCdcServiceAuthCurrEDM[i],eligDetailPrevMonth);
		 					if(arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd() != null && (arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd()
					 				.equalsIgnoreCase("PS") ||
					 				arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd().equalsIgnoreCase("NA"))){
						
		 						// Without a last-authorized record the DP and hours statuses are
		 						// set to CE rather than compared.
		 						arrEdIndvCdcServiceAuthCurrEDM[i].setDpStatusCd("CE");
		 						arrEdIndvCdcServiceAuthCurrEDM[i].setAuthHoursStatusCd("CE");	
		 						// An open-ended previous-month record, one with a begin date and
		 						// no end date, passes its begin date on unchanged.
		 						if(prevEdIndvCdcServiceAuthCargo!=null && prevEdIndvCdcServiceAuthCargo.getBeginDt()!=null && prevEdIndvCdcServiceAuthCargo.getEndDt()== null){
		 							arrEdIndvCdcServiceAuthCurrEDM[i].setBeginDt(prevEdIndvCdcServiceAuthCargo.getBeginDt());			 							
		 						}else if(validRecordForCurrentEDM.getAuthHours() == 0){
		 							if(prevEdIndvCdcServiceAuthCargo!=null && prevEdIndvCdcServiceAuthCargo.getBeginDt()!=null){
		 								arrEdIndvCdcServiceAuthCurrEDM[i].setBeginDt(prevEdIndvCdcServiceAuthCargo.getBeginDt());			 									
		 								arrEdIndvCdcServiceAuthCurrEDM[i].setEndDt(DateComparisons.subDays(arrEdIndvCdcServiceAuthCurrEDM[i].getPayPeriodBegDt(),1));		 									
		 							}else{
		 								arrEdIndvCdcServiceAuthCurrEDM[i].setBeginDt(null);
		 							}
		 						}else{
		 							// Authorized hours above zero start the service on the pay
		 							// period begin date.
		 							arrEdIndvCdcServiceAuthCurrEDM[i].setBeginDt(arrEdIndvCdcServiceAuthCurrEDM[i].getPayPeriodBegDt());	
		 						}
		 						// Every PS or NA record on this path ends with action 11 and
		 						// status AP, whatever dates were set above.
		 						arrEdIndvCdcServiceAuthCurrEDM[i].setEdbcActionCd("11");
		 						arrEdIndvCdcServiceAuthCurrEDM[i].setServiceStatusCd("AP");
		 			    	  }else if(arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd() != null && arrEdIndvCdcServiceAuthCurrEDM[i].getServiceRsltCd()
		 			    	      		.equalsIgnoreCase("FL")){
		 			    		  // For an FL record, a previous-month begin date is carried
		 			    		  // forward and the end date becomes the previous end date, or the
		 			    		  // day before this pay period when the previous record is
		 			    		  // open-ended.
		 			    		  if(prevEdIndvCdcServiceAuthCargo!=null && prevEdIndvCdcServiceAuthCargo.getBeginDt()!=null){
		 			    			  arrEdIndvCdcServiceAuthCurrEDM[i].setBeginDt(prevEdIndvCdcServiceAuthCargo.getBeginDt());
		 			    			if(prevEdIndvCdcServiceAuthCargo!=null && prevEdIndvCdcServiceAuthCargo.getEndDt()!= null){
		 			    				arrEdIndvCdcServiceAuthCurrEDM[i].setEndDt(prevEdIndvCdcServiceAuthCargo.getEndDt());}
		 			    			else{
		 			    				arrEdIndvCdcServiceAuthCurrEDM[i].setEndDt(DateComparisons.subDays(arrEdIndvCdcServiceAuthCurrEDM[i].getPayPeriodBegDt(),1));}
		 			    			
		 			    		  }else if(arrEdIndvCdcServiceAuthCurrEDM[i].getBeginDt()!=null){
		 			    			  	arrEdIndvCdcServiceAuthCurrEDM[i].setEndDt(DateComparisons.subDays(arrEdIndvCdcServiceAuthCurrEDM[i].getPayPeriodBegDt(),1));}
		 			    		  // Both statuses become DN for every FL record on this path.
		 			    		  arrEdIndvCdcServiceAuthCurrEDM[i].setDpStatusCd("DN");
		 			    		  arrEdIndvCdcServiceAuthCurrEDM[i].setAuthHoursStatusCd("DN");	
		 			    			  		 			    			  
		 			    		  // A previous-month status of AP or TN means the service was
		 			    		  // running, so it is terminated with 12 and TN.
		 			    		  if(prevEdIndvCdcServiceAuthCargo!=null && prevEdIndvCdcServiceAuthCargo.getServiceStatusCd()!=null 
		 			    				  						&& (prevEdIndvCdcServiceAuthCargo.getServiceStatusCd().equalsIgnoreCase("AP") 
		 			    				  						|| prevEdIndvCdcServiceAuthCargo.getServiceStatusCd().equalsIgnoreCase("TN")))
		 			    		  	{
		 			    			arrEdIndvCdcServiceAuthCurrEDM[i].setEdbcActionCd("12");
		 			    			arrEdIndvCdcServiceAuthCurrEDM[i].setServiceStatusCd("TN");	
		 			    		  }else if(arrEdIndvCdcServiceAuthCurrEDM[i].getBeginDt()!= null){
		 			    			arrEdIndvCdcServiceAuthCurrEDM[i].setServiceStatusCd("TN");	
		 			    			arrEdIndvCdcServiceAuthCurrEDM[i].setEdbcActionCd("12");	
		 			    		  }else{	
		 			    			arrEdIndvCdcServiceAuthCurrEDM[i].setEdbcActionCd("13");
		 			    			arrEdIndvCdcServiceAuthCurrEDM[i].setServiceStatusCd("DN");	
		 			    		  }
		 			    	  }
		 				}
	 			}
	 	        //Create a new EdIndvCdcServiceAuthCargo record for current validRecordArrayForCurrentEDM array
					if (countvalidCurrEDMRecords > 0) {
		 					// The array is built only when at least one key was kept, so it stays
		 					// null for an empty current array.
		 					validRecordArrayForCurrentEDM = new EdIndvCdcServiceAuthCargo[countvalidCurrEDMRecords];
		 					validCurrentEDMCargoList.toArray(validRecordArrayForCurrentEDM);
					}
	 					// Overrides are applied to the deduplicated records as well, so the
	 					// discrepancy step sees overridden values.
	 					if (edgOverrideDetailsCollection != null && 
	 							edgOverrideDetailsCollection.getResultsSize() > 0 && validRecordArrayForCurrentEDM!= null) {
	 						overrideCdcServiceAuth(validRecordArrayForCurrentEDM,
	 								edgOverrideDetailsCollection, aEgDataHandler);
	 					}	
	 		} 
	 	        // The discrepancy step runs before the group roll-up; both are skipped when there
	 	        // are no current records.
	 	        if (arrEdIndvCdcServiceAuthCurrEDM != null && arrEdIndvCdcServiceAuthCurrEDM.length > 0) {
					computeCDCDiscrepancy(arrEdIndvCdcServiceAuthLastAuth, arrEdIndvCdcServiceAuthCurrEDM,validRecordArrayForCurrentEDM, aEgDataHandler, userInfo,isOnlineEbdcProcess,isAuthorizedRecSpecialist);
					detGroupEdbcActionCd(arrEdIndvCdcServiceAuthCurrEDM,aEgDataHandler);
				   }
		
	 	}    	
	 	/**
		 * This method is used to detrmine the DP status code
		 * 
		 * @param aEdIndvCdcServiceAuthCargo
		 *            Indicates the aEdIndvCdcServiceAuthCargo
		 * @param  validRecordForCurrentEDM
		 *            Indicates the validRecordForCurrentEDM
		 * @param  aEdIndvCdcServiceAuthLastAuth
		 *            Indicates the aEdIndvCdcServiceAuthLastAuth
		 * 
		 */
		private static void detCdcDPStatus(
				EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthCargo,
				EdIndvCdcServiceAuthCargo validRecordForCurrentEDM,
				EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthLastAuth) {
			
			// An FL result code on the valid current record forces DN whatever the percentages.
			// Otherwise the department pay percentage is compared with the last-authorized one: 50
			// against 75 gives DE, 80 against 75 gives IN and equal values give SU. The caller
			// guarantees the last-authorized record is non-null.
			if (validRecordForCurrentEDM.getServiceRsltCd() != null && 
					validRecordForCurrentEDM.getServiceRsltCd().equalsIgnoreCase(
					"FL")) {
								
				aEdIndvCdcServiceAuthCargo.setDpStatusCd(
						"DN");			
			} else if (validRecordForCurrentEDM.getDeptPayPercentage() 
					< aEdIndvCdcServiceAuthLastAuth.getDeptPayPercentage()) {
				
				aEdIndvCdcServiceAuthCargo.setDpStatusCd(
						"DE");	
			}			
			else if (validRecordForCurrentEDM.getDeptPayPercentage() 
					> aEdIndvCdcServiceAuthLastAuth.getDeptPayPercentage()) {
				
				aEdIndvCdcServiceAuthCargo.setDpStatusCd(
						"IN");
			}			
			else if (validRecordForCurrentEDM.getDeptPayPercentage() 
					== aEdIndvCdcServiceAuthLastAuth.getDeptPayPercentage()) {
				
				aEdIndvCdcServiceAuthCargo.setDpStatusCd(
						"SU");	
			}	
		}	
		
	 	/**
		 * This method calls the method to detrmine the action 
		 * 
		 * @param aEdIndvCdcServiceAuthCargo
		 *            Indicates the aEdIndvCdcServiceAuthCargo
		 * @param  aEdIndvCdcServiceAuthLastAuth
		 *            Indicates the aEdIndvCdcServiceAuthLastAuth
		 * @param  aEgDataHandler
		 *            Indicates the aEgDataHandler
		 * 
		 */
	 	private static void detCdcEdbcActionCd(EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthCargo, EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthLastAuth, 
	 			final EgDataHandler aEgDataHandler){
				
	 		// Combines the DP and authorized-hours statuses already set on the record into one
	 		// group benefit status.
	 		String grpBenefitStatus = detGrpBenefitStatus(aEdIndvCdcServiceAuthCargo);
	 		// Supplement or recoupment depending on the group benefit status
	 		if(grpBenefitStatus != null) {
				// SU gives 55. IN and DE depend on the supplement and recoupment switches, and a
				// switch value other than Y or N leaves the code unset.
				if(grpBenefitStatus.equals("SU")){
					aEdIndvCdcServiceAuthCargo.setEdbcActionCd("55");
				}else if(grpBenefitStatus.equals("IN")){
					// A refused supplement gives 52 and also sets the current eligibility
					// indicator to 'V'.
					if(aEdIndvCdcServiceAuthCargo.getSupplementAllowedSw()=='N'){
						aEdIndvCdcServiceAuthCargo.setEdbcActionCd("52");
						aEdIndvCdcServiceAuthCargo.setCurEligInd('V');
					}else if(aEdIndvCdcServiceAuthCargo.getSupplementAllowedSw()=='Y'){
						aEdIndvCdcServiceAuthCargo.setEdbcActionCd("51");
					}					
				}else if(grpBenefitStatus.equals("DE")){
					if(aEdIndvCdcServiceAuthCargo.getRecoupmentAllowedSw()=='Y'){
						aEdIndvCdcServiceAuthCargo.setEdbcActionCd("53");
					}else if(aEdIndvCdcServiceAuthCargo.getRecoupmentAllowedSw()=='N'){
						aEdIndvCdcServiceAuthCargo.setEdbcActionCd("54");
						aEdIndvCdcServiceAuthCargo.setCurEligInd('V');
					}
				}else if(grpBenefitStatus.equals("DN")){
					EligDetail aEligDetail = aEgDataHandler.getEligDetailUnAuthCurrEDM();
					String cgStatusCd = aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd();
					// Assumes the handler has an unauthorized current EDM with at least one
					// eligibility row.
					if (cgStatusCd != null && cgStatusCd.equalsIgnoreCase("DN")) {
			    		 aEdIndvCdcServiceAuthCargo.setEdbcActionCd("13"); 
			    	 } else if (cgStatusCd != null && cgStatusCd.equalsIgnoreCase("TN")) {
			    		 aEdIndvCdcServiceAuthCargo.setEdbcActionCd("12"); 
			    	 } 
			    	 else if(aEdIndvCdcServiceAuthCargo
								.getRecoupmentAllowedSw() == 'Y') {
							aEdIndvCdcServiceAuthCargo.setEdbcActionCd("53");
						} else if(aEdIndvCdcServiceAuthCargo
								.getRecoupmentAllowedSw() == 'N') {
							aEdIndvCdcServiceAuthCargo.setEdbcActionCd("54");
							aEdIndvCdcServiceAuthCargo.setCurEligInd('V');
						}	
				}
			}
			
			// Runs after every branch above, so a supplement switch of N always ends with 52 and
			// 'V'. For example, an SU status that first set 55 ends as 52.
			if(aEdIndvCdcServiceAuthCargo.getSupplementAllowedSw()=='N'){
				aEdIndvCdcServiceAuthCargo.setEdbcActionCd("52");
				aEdIndvCdcServiceAuthCargo.setCurEligInd('V');
				return;
			}
						
			// 99 is used only when no branch set a code, such as a null group status or a switch
			// that is neither Y nor N.
			if(aEdIndvCdcServiceAuthCargo.getEdbcActionCd() == null){
				aEdIndvCdcServiceAuthCargo.setEdbcActionCd("99");
			}
	 	} 
		/**
		 * Priority is DN, then DE, then IN, each matching when either status holds it; SU needs
		 * both statuses to be SU. A null status, or values such as CE, give null.
		 */
		private static String detGrpBenefitStatus(EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthCargo ){
				
			String grpBenefitStatus = null;
			String dpStatus = aEdIndvCdcServiceAuthCargo.getDpStatusCd();
			String authHoursStatus = aEdIndvCdcServiceAuthCargo.getAuthHoursStatusCd();
			
			// Example: DP SU with hours IN gives IN; DP DE with hours IN gives DE, because DE is
			// tested first.
			if((dpStatus != null) && (authHoursStatus != null)
					&&((dpStatus.equalsIgnoreCase("DN")
					|| authHoursStatus.equalsIgnoreCase("DN")))){
				grpBenefitStatus = "DN";
				return grpBenefitStatus;
			}
			
			if((dpStatus != null) && (authHoursStatus != null)
					&& (dpStatus.equalsIgnoreCase("DE")
					|| authHoursStatus.equalsIgnoreCase("DE"))) {
				grpBenefitStatus = "DE";
				return grpBenefitStatus;
			}
			
			
			if((dpStatus != null) && (authHoursStatus != null) && 
					((dpStatus.equalsIgnoreCase("IN") )
					|| authHoursStatus.equalsIgnoreCase("IN"))) {
				grpBenefitStatus = "IN";
				return grpBenefitStatus;
			}
			
			// Example: DP SU with hours SU gives SU; DP SU with hours CE matches nothing and
			// returns null.
			if((dpStatus != null) && (authHoursStatus != null) && 
					(dpStatus.equalsIgnoreCase("SU")
							&& authHoursStatus.equalsIgnoreCase("SU"))) {
				grpBenefitStatus = "SU";
				return grpBenefitStatus;
			}
			
			return grpBenefitStatus;
		}
		/**
		 * This method is used to detrmine the auth hours status code
		 * 
		 * @param aEdIndvCdcServiceAuthCargo
		 *            Indicates the aEdIndvCdcServiceAuthCargo
		 * @param  validRecordForCurrentEDM
		 *            Indicates the validRecordForCurrentEDM
		 * @param  aEdIndvCdcServiceAuthLastAuth
		 *            Indicates the aEdIndvCdcServiceAuthLastAuth
		 * 
		 */
		private static void detCdcAuthHoursStatus(EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthCargo, EdIndvCdcServiceAuthCargo validRecordForCurrentEDM,
			EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthLastAuth) {
			
			// Same ordering as the DP status, using authorized hours: FL gives DN, then 20 current
			// hours against 30 authorized give DE, 40 give IN and 30 give SU.
			if (validRecordForCurrentEDM.getServiceRsltCd() != null && 
					validRecordForCurrentEDM.getServiceRsltCd().equalsIgnoreCase(
							"FL")) {
				
				aEdIndvCdcServiceAuthCargo.setAuthHoursStatusCd(
						"DN");		
			} else if (validRecordForCurrentEDM.getAuthHours() 
				< aEdIndvCdcServiceAuthLastAuth.getAuthHours()) {
				
				aEdIndvCdcServiceAuthCargo.setAuthHoursStatusCd(
						"DE");			
			}			
			else if (validRecordForCurrentEDM.getAuthHours() 
				> aEdIndvCdcServiceAuthLastAuth.getAuthHours()) {
				
				aEdIndvCdcServiceAuthCargo.setAuthHoursStatusCd(
						"IN");
			}			
			else if (validRecordForCurrentEDM.getAuthHours() 
				== aEdIndvCdcServiceAuthLastAuth.getAuthHours()) {
				
				aEdIndvCdcServiceAuthCargo.setAuthHoursStatusCd(
						"SU");
			}	
		}
		/**
	 	 * This method is used to determine the beginDt and endDt of CDC 
	 	 * 
	 	 * @param aEdIndvCdcServiceAuthCargo
	 	 *            Indicates the aEdIndvCdcServiceAuthCargo
	 	 * @param  validRecordForCurrentEDM
	 	 *            Indicates the validRecordForCurrentEDM
	 	 * @param  aEdIndvCdcServiceAuthLastAuth
	 	 *            Indicates the aEdIndvCdcServiceAuthLastAuth
	 	 * @param  prevEdIndvCdcServiceAuth
	 	 *            Indicates the previous month record
	 	 * 
	 	 */
	 	private static void detCdcBeginEndDt(
	 		EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthCargo,
	 		EdIndvCdcServiceAuthCargo validRecordForCurrentEDM,
	 		EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthLastAuth,
	 		EdIndvCdcServiceAuthCargo prevEdIndvCdcServiceAuth) {
	 		
	 		// Only PS is handled here; records with NA or other result codes keep their dates.
	 		if ((aEdIndvCdcServiceAuthCargo.getServiceRsltCd() != null)
	 		&& (aEdIndvCdcServiceAuthCargo.getServiceRsltCd()
	 		.equalsIgnoreCase("PS"))) {
	 		
	 			// When the record already has a begin date and the previous month is absent or
	 			// open-ended, the dates change only when authorized hours drop to zero. The
	 			// service is then closed on the day before the pay period begin.
	 			if (aEdIndvCdcServiceAuthCargo.getBeginDt() != null 
	 					&& (prevEdIndvCdcServiceAuth == null || prevEdIndvCdcServiceAuth.getEndDt() == null)) {
	 			
	 				if( validRecordForCurrentEDM.getAuthHours() == 0) {
	 					aEdIndvCdcServiceAuthCargo
	 					.setEndDt(DateComparisons.subDays(aEdIndvCdcServiceAuthCargo.getPayPeriodBegDt(), 1));
	 				}
	 				
	 			} else if( validRecordForCurrentEDM.getAuthHours() != 0) {
	 				// Reached when the record has no begin date or the previous month was closed;
	 				// non-zero hours restart the service at the pay period begin, and zero hours
	 				// leave the dates as they are.
	 				aEdIndvCdcServiceAuthCargo.setBeginDt(aEdIndvCdcServiceAuthCargo.getPayPeriodBegDt());
	 			}
	 		}
	 		
	 		// FL closes the service: a previous-month end date takes precedence and is copied
	 		// unchanged.
	 		if ((aEdIndvCdcServiceAuthCargo.getServiceRsltCd() != null)
	 			&& (aEdIndvCdcServiceAuthCargo.getServiceRsltCd()
	 					.equalsIgnoreCase("FL"))) {
	 			
	 			if (prevEdIndvCdcServiceAuth != null && prevEdIndvCdcServiceAuth.getEndDt() != null) {
	 				
	 				aEdIndvCdcServiceAuthCargo.setEndDt(prevEdIndvCdcServiceAuth.getEndDt());
	 			}
	 			else if (aEdIndvCdcServiceAuthCargo.getBeginDt() != null) {
	 			
	 				// Without a previous end date, a record that has started is ended one day
	 				// before its pay period begin; a record with no begin date is left without
	 				// dates.
	 				aEdIndvCdcServiceAuthCargo.setEndDt(DateComparisons
	 						.subDays(aEdIndvCdcServiceAuthCargo.getPayPeriodBegDt(), 1));
	 			}			
	 		}
	 	}	
	 	
	 /**
		 * This method is used to get the previous month EdIndvCdcServiceAuthCargo matching on
		 * child, need block and need reason or service id
		 * 
		 * @param aEdIndvCdcServiceAuthCargo
		 *            Indicates the aEdIndvCdcServiceAuthCargo
		 * @param  eligDetailPrevMonth
		 *            Indicates the eligDetailPrevMonth
		 * @return edIndvCdcServiceAuthCargo
		 *            return the EdIndvCdcServiceAuthCargo
		 * 
		 */
	 	
	    private static EdIndvCdcServiceAuthCargo getPrevMonthEdIndvCdcServiceAuthCargo(
	    		final EdIndvCdcServiceAuthCargo aEdIndvCdcServiceAuthCargo,
				final EligDetail eligDetailPrevMonth)  {
			
			//Get the CDC auth for the previous month for matching serviceId
			EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargoPrevMonth = null;
			// Holds the previous-month array length; stays 0 when the previous detail is missing
			// or has no service records.
			int iLength = 0;
			
			// Returns null when there is no previous-month detail or it has no CDC service
			// records.
			if(eligDetailPrevMonth != null &&
               eligDetailPrevMonth.getEdIndvCdcServiceAuth() != null && 
               eligDetailPrevMonth.getEdIndvCdcServiceAuth().length > 0) {
				
				arrEdIndvCdcServiceAuthCargoPrevMonth = eligDetailPrevMonth.getEdIndvCdcServiceAuth();
							
				if(arrEdIndvCdcServiceAuthCargoPrevMonth != null && 
				           arrEdIndvCdcServiceAuthCargoPrevMonth.length > 0) {
					
					iLength = arrEdIndvCdcServiceAuthCargoPrevMonth.length;
					
					for(int i = 0; i < iLength; i++) {
						// Child and need block must both match, and then either the need reason
						// codes match ignoring case, when both are present, or the service ids are
						// equal. The first match in array order is returned.
						if(arrEdIndvCdcServiceAuthCargoPrevMonth[i].getChildIndvId() ==
						      aEdIndvCdcServiceAuthCargo.getChildIndvId() && 
						      arrEdIndvCdcServiceAuthCargoPrevMonth[i].getNeedBlock() ==
						      aEdIndvCdcServiceAuthCargo.getNeedBlock() &&
						      ((arrEdIndvCdcServiceAuthCargoPrevMonth[i].getNeedRsnCd() != null && aEdIndvCdcServiceAuthCargo.getNeedRsnCd()!= null &&	 
						       arrEdIndvCdcServiceAuthCargoPrevMonth[i].getNeedRsnCd().equalsIgnoreCase(aEdIndvCdcServiceAuthCargo.getNeedRsnCd())) || arrEdIndvCdcServiceAuthCargoPrevMonth[i].getServiceId() == aEdIndvCdcServiceAuthCargo.getServiceId())) {  	 
					       		return arrEdIndvCdcServiceAuthCargoPrevMonth[i];				 	
					
					        }	
					}	
				}
			}

			// Null means no previous-month record qualified; callers treat this like a record with
			// no dates.
			return null;
		}
	    
		/**
		 * Uses the first budget row whose pre-strike indicator is 'A'. Returns true when that row
		 * has positive net earned or net self-employment income, and false for a null array or
		 * when no such row exists.
		 */
		public static boolean isNetIncomeAmount(EdEligFsBudgetCargo[] aEdEligFsBudget){
			int fsLength = 0;
			EdEligFsBudgetCargo edEligFsBudget = null;
			if(aEdEligFsBudget != null){
				fsLength = aEdEligFsBudget.length;
				for(int i=0; i<fsLength; i++) {
					// Later rows with indicator 'A' are ignored once one is found.
					if(aEdEligFsBudget[i].getPreStrikeInd() == 'A') {
						edEligFsBudget = aEdEligFsBudget[i];
						break;
					}
				}
			}
			
			// Example: net earned 0.0 and net self-employment 120.50 give true.
			if(edEligFsBudget != null && 
					(edEligFsBudget.getNetErnIncAmt() >0.0 || edEligFsBudget.getNetSeIncAmt() > 0.0)){
				
				return true;
				
			}
			return false;
		}
		
		/**
		 * Returns false only when the first row with pre-strike indicator 'A' has positive gross
		 * unearned income whose whole-dollar part equals the whole-dollar part of its RSDI plus
		 * SSI amounts.
		 */
		public static boolean isUnEarIncomeNotEqual(EdEligFsBudgetCargo[] aEdEligFsBudget){
			// Defaults to true, so a null array or a missing 'A' row gives true.
			boolean isUnEarnedIncomeNotEqual = true;
			int fsLength = 0;
			double rsdi = 0.0;
			double ssi = 0.0;
			double grsUnIncAmt = 0.0;
			EdEligFsBudgetCargo edEligFsBudget = null;
			if(aEdEligFsBudget != null){
				fsLength = aEdEligFsBudget.length;
				for(int i=0; i<fsLength; i++) {
					if(aEdEligFsBudget[i].getPreStrikeInd() == 'A') {
						edEligFsBudget = aEdEligFsBudget[i];
						break;
					}
				}
			}
			if(edEligFsBudget != null){
				rsdi = edEligFsBudget.getRsdiIncAmt();
				ssi = edEligFsBudget.getSsiIncAmt();
				grsUnIncAmt = edEligFsBudget.getGrsUnIncAmt();
			}
			// Example: RSDI 300.40 plus SSI 200.70 is 501.10, floor 501, and gross unearned 501.90
			// has floor 501, so the result is false. With no 'A' row all three stay 0.0, the
			// floors match, but zero gross keeps the result true.
			if( Math.floor(rsdi + ssi) == Math.floor(grsUnIncAmt) ){
					if(grsUnIncAmt > 0.0)
					isUnEarnedIncomeNotEqual = false;
			}
			return isUnEarnedIncomeNotEqual;
		}
		
		/**
		 * This method is used to determine the group level EDBC action code from the
		 * service level action codes
		 *                                                                                        			 
		 * @param arrEdIndvCdcServiceAuthCurrEDM  
		 * @param aEgDataHandler
		 */
		
		private static void detGroupEdbcActionCd(EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCurrEDM, final EgDataHandler aEgDataHandler) {
		
		// Builds several flags from the service-level action codes, then writes the group action
		// code into row 0 of the unauthorized current EDM. Later assignments overwrite earlier
		// ones, so the order of the blocks below sets the precedence.
		if (arrEdIndvCdcServiceAuthCurrEDM != null && arrEdIndvCdcServiceAuthCurrEDM.length > 0 ) {
				
			int kLength = arrEdIndvCdcServiceAuthCurrEDM.length;
			boolean serviceApproved = false;
			boolean servicesNoIssChange = false;
			boolean serviceLevelFail = false;
			boolean doProcess = false;
			
			// A pending verification status, or a pending group status without an FL verification
			// status, sets doProcess; its only effect is to skip the scan for approved services.
			if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getVerificationStatusCd().equals("PE") ||           
				  
				((aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgStatusCd().equals("PE")) &&
				!(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getVerificationStatusCd().equals("FL")))) {
							
			           doProcess = true; 
			}
			  	    
			// Any service code 11 marks the group as approved, unless doProcess was set.
			if (!doProcess) {
				for (int k=0; k<kLength; k++) {
					if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() != null &&
						arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().equalsIgnoreCase(
							"11")) {
						serviceApproved = true;
						break;
					}
				}
			}
					
			// Ends true only when every service code is 52, 54 or 13 and at least one is 52 or 54;
			// a 13 leaves the flag as it was, and any other code, or a null code, stops the loop
			// with false.
			for (int k=0; k<kLength; k++) {
				if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() != null &&
				   (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().equalsIgnoreCase("52") || 
				    arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().equalsIgnoreCase("54"))) {
								    
					servicesNoIssChange = true;			    
				} else  
				    if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() == null ||
				        !arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().
						equalsIgnoreCase("13")) {
				    servicesNoIssChange = false;
				      break;		
				   }
				
			} 

			
			// True only when every service code is 13; a null code or any other code stops the
			// loop with false.
			for (int k=0; k<kLength; k++) {
				if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() != null &&
					arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().equalsIgnoreCase(
							"13")) {
					serviceLevelFail = true;			    
				} else {
			        serviceLevelFail = false;
				 	break;				}
			}	
			
		// True only when at least one code is 55 and every other code is 13, 54 or 52; a null code
		// or any other code stops the loop with false. Example: 55 with 13 gives true, 55 with 11
		// gives false, and 13 with 52 alone stays false because no 55 was seen.
		boolean serviceLevelNoChange = false;	
						
		// The && terms bind tighter than ||, so a null code, or a code outside 13, 54 and 52,
		// resets the flag.
		for (int k=0; k<kLength; k++) {
			if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() != null &&
					arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().equalsIgnoreCase("55")) {
				serviceLevelNoChange = true;			    
			} else  
			    if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() == null ||
			        !arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().
						equalsIgnoreCase("13") &&  
					!arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().
					equalsIgnoreCase("54") &&
					!arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().
					equalsIgnoreCase("52") ) {
					    	serviceLevelNoChange = false;
					        break;		
				}
		}
			
		// Approval sets 11 and clears the reprocess switch; a later block may still replace the
		// code, so services 11 and 53 together end with 53.
		if (serviceApproved) {
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setEdbcActionCd("11");
			
		    aEgDataHandler.getEligDetailUnAuthCurrEDM().
	    	getEdEligibilityCargo()[0].setEdgReprocessSw('N');
		    
		    // A failed verification status is changed to PS when any service was approved.
		    if (aEgDataHandler.getEligDetailUnAuthCurrEDM().
		    		getEdEligibilityCargo()[0].getVerificationStatusCd().equals(
		    				"FL")) { 
		    		aEgDataHandler.getEligDetailUnAuthCurrEDM().
		    		getEdEligibilityCargo()[0].setVerificationStatusCd(
		    				"PS");
		    }
		}
		
		/*
		 * If the services only have supplement or recoupment denials,
		 * set the group action code to 54 and flag the EDG for reprocessing.
		 */
		if (servicesNoIssChange) {
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setEdbcActionCd(
					"54");
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
	    	getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
		}
		
		// A single 53 service is enough to set the group code to 53, replacing 11 or 54 set above.
		boolean atleastOneOpReferralExists = false;
		
		for (int k=0; k<kLength; k++) {
			if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() != null &&
				arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().
				equalsIgnoreCase("53")) {
				atleastOneOpReferralExists = true;			    
				break;
			}
		}
		
		// Clears reprocessing even when the 54 block above had set it to 'Y'.
		if (atleastOneOpReferralExists){
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setEdbcActionCd("53");
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
	    	getEdEligibilityCargo()[0].setEdgReprocessSw('N');
		}
		
		// A single 51 service sets 51, replacing any 11, 54 or 53 set earlier.
		boolean atleastOneSupplementExists = false;
		
		for (int k=0; k<kLength; k++) {
			if (arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() != null &&
					arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().
					equalsIgnoreCase("51")) {
					atleastOneSupplementExists = true;			    
					break;
				}
		}
		
		// Clears reprocessing for the supplement case.
		if(atleastOneSupplementExists) { 
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setEdbcActionCd("51");
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
	    	getEdEligibilityCargo()[0].setEdgReprocessSw('N');
		}
		
		// The no-change case also sets the group benefit status to SU and wins over every earlier
		// code.
		if (serviceLevelNoChange) {
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setBenefitStatus("SU");
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setEdbcActionCd("55");
		    aEgDataHandler.getEligDetailUnAuthCurrEDM().
	    	getEdEligibilityCargo()[0].setEdgReprocessSw('N');	   
		}	    

		// All services failed and there is no positive overpayment: the group is denied or
		// terminated, and this block comes last so its code always wins.
		if (serviceLevelFail && 
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].getOverpaymentAmt() <= 0)
		{
			// A payment end date gives 13; without one the code is 12 and eligibility is ended.
			if (aEgDataHandler.getEligDetailUnAuthCurrEDM().
				getEdEligibilityCargo()[0].getPaymentEndDt() != null) {
				aEgDataHandler.getEligDetailUnAuthCurrEDM().
				getEdEligibilityCargo()[0].setEdbcActionCd("13");
			} else {
				// The eligibility end date is moved only when one is already set, to one day
				// before the payment begin date.
				aEgDataHandler.getEligDetailUnAuthCurrEDM().
				getEdEligibilityCargo()[0].setEdbcActionCd("12");
				//end eligibility the day before the payment begin date
				if (aEgDataHandler.getEligDetailUnAuthCurrEDM().
						getEdEligibilityCargo()[0].getEligibilityEndDt() != null ) {					
					aEgDataHandler.getEligDetailUnAuthCurrEDM().
					getEdEligibilityCargo()[0].setEligibilityEndDt(
							DateComparisons.subDays(aEgDataHandler.getEligDetailUnAuthCurrEDM().
									getEdEligibilityCargo()[0].getPaymentBegDt(),1));
				}
			}
			
			// The eligibility result, group status and benefit status are all set to failed or
			// denied values together, and reprocessing is cleared.
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setCgEligRsltCd(
					"FL");
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setCgStatusCd(
					"DN");
			aEgDataHandler.getEligDetailUnAuthCurrEDM().
			getEdEligibilityCargo()[0].setBenefitStatus("DN");
			
		    aEgDataHandler.getEligDetailUnAuthCurrEDM().
	    	getEdEligibilityCargo()[0].setEdgReprocessSw('N');
		} 
	}			
}

	/**
	 * Searches all last-authorized rows for the first eligibility row with the current EDM's EDG
	 * number whose payment period covers the current one, wraps it alone in a new EligDetail, and
	 * attaches that detail's active service rows. Returns null when no eligibility row matches.
	 */
	private static EligDetail getEligDetailCdcLastAuth( 
			final EligDetail eligDetailCurrEDM, final EligDetail eligDetailAllLastAuth) throws EDBCException {
			
			int iLength = 0;
			int jLength = 0;
			EligDetail eligDetailCdcLastAuth = null;
			// One-element array that receives the matched eligibility row, so the returned detail
			// always has exactly one eligibility row.
			EdEligibilityCargo[] edEligibilityCargoCdc = new EdEligibilityCargo[1];

			ArrayList cdcAuth = new ArrayList();
			
			if (eligDetailAllLastAuth != null && eligDetailAllLastAuth.getEdEligibilityCargo() != null){
				iLength = eligDetailAllLastAuth.getEdEligibilityCargo().length;
			}
			
			if (eligDetailAllLastAuth != null && eligDetailAllLastAuth.getEdIndvCdcServiceAuth() != null){
				jLength = eligDetailAllLastAuth.getEdIndvCdcServiceAuth().length;
			}
			
			//comparing edgNum and currentEDM valid payment date with all auth EDM valid payment dates
			for(int i=0; i<iLength;i++){
				
				// Coverage means the current payment begin is on or after the authorized begin,
				// and either the authorized row is open-ended or both rows have end dates with the
				// current end on or before the authorized end. A current row without an end date
				// therefore matches only an open-ended authorized row.
				if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getEdgNum() == 
					eligDetailAllLastAuth.getEdEligibilityCargo()[i].getEdgNum() &&
					DateComparisons.dateGTEQDateInTimestamp(
						eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentBegDt(),
						eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentBegDt()) &&
						(eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() == null ||
								(
								(eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt() != null && eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt() != null ) &&
								 DateComparisons.dateLTEQDateInTimestamp(
						         eligDetailCurrEDM.getEdEligibilityCargo()[0].getPaymentEndDt(),
						         eligDetailAllLastAuth.getEdEligibilityCargo()[i].getPaymentEndDt()))
						         )  ){								
					       //create a new eligdetail 
				
                               edEligibilityCargoCdc[0] = eligDetailAllLastAuth.getEdEligibilityCargo()[i];
						
                               eligDetailCdcLastAuth = new EligDetail();
                               eligDetailCdcLastAuth.setEdEligibilityCargo(edEligibilityCargoCdc);  
					       
						// The first covering row in array order is used; later rows are not
						// checked.
						break;				
				}
			}
			// Service rows are selected by the matched row's trace id and current eligibility
			// indicator 'A'; nothing is added when no eligibility row matched.
			for(int j=0; j<jLength;j++){	
				
	                //based on traceid add auth records to newly created eligdetail 
					if (eligDetailCdcLastAuth != null && eligDetailCdcLastAuth.getEdEligibilityCargo()[0].getEdgTraceId() ==
					eligDetailAllLastAuth.getEdIndvCdcServiceAuth()[j].getEdgTraceId() &&
					eligDetailAllLastAuth.getEdIndvCdcServiceAuth()[j].getCurEligInd() == 'A') {
				     cdcAuth.add(eligDetailAllLastAuth.getEdIndvCdcServiceAuth()[j]);
				
					}            
			}
			 
			// The attached array may be empty when no active service row carries the trace id.
			if(eligDetailCdcLastAuth != null) {
				 eligDetailCdcLastAuth.setEdIndvCdcServiceAuth((EdIndvCdcServiceAuthCargo[]) 
				 cdcAuth.toArray(new EdIndvCdcServiceAuthCargo[cdcAuth.size()]));
			}
						
			return eligDetailCdcLastAuth;
	}

	/**
	 * True only when the array is non-empty and every action code is 54 or 52; a null array, an
	 * empty array, a null code or any other code gives false. Example: 54 and 52 give true, 54 and
	 * 11 give false.
	 */
	private static boolean detServiceLevelEdbcActionCd(EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCurrEDM) 
	throws GenericRunTimeException, 
		   RecoveryException, 
		   GenericValidationException, 
		   ApplicationException {
		boolean allNoOPNoSupp = false;
		int serLen = 0;
		if(arrEdIndvCdcServiceAuthCurrEDM != null) {
			serLen = arrEdIndvCdcServiceAuthCurrEDM.length;
		}

		// A true value is kept only while every element seen so far is 54 or 52; the first other
		// value ends the loop with false.
		for(int i = 0; i < serLen; i++) {
			if (arrEdIndvCdcServiceAuthCurrEDM[i].getEdbcActionCd() == null){
				allNoOPNoSupp = false;
				break;
			}else if(arrEdIndvCdcServiceAuthCurrEDM[i].getEdbcActionCd().equals("54") || 
					arrEdIndvCdcServiceAuthCurrEDM[i].getEdbcActionCd().equals("52")) {
				allNoOPNoSupp = true;
			}else{		
				allNoOPNoSupp = false;
				break; 
			}
		}
	
		return allNoOPNoSupp;
	}
	/**
	 * This method is used to determining the Discrepancy
	 * 
	 * @param arrEdIndvCdcServiceAuthLastAuth
	 *            Indicates the arrEdIndvCdcServiceAuthLastAuth
	 * @param arrEdIndvCdcServiceAuthCurrEDM
	 *            Indicates the arrEdIndvCdcServiceAuthCurrEDM
	 * @param validRecordArrayForCurrentEDM 
	 *            Indicates the validRecordArrayForCurrentEDM
	 * @param aEgDataHandler
	 *            Indicates the aEgDataHandler
	 * @param userInfo
	 *            Indicates the userInfo
	 *
	 * @throws GenericRunTimeException, RecoveryException,
	 *            GenericValidationException, ApplicationException,Exception
	 */
	 private static void computeCDCDiscrepancy(EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthLastAuth, 
			EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCurrEDM, EdIndvCdcServiceAuthCargo[] validRecordArrayForCurrentEDM, 					 final EgDataHandler aEgDataHandler,
			   final User userInfo, final boolean isOnlineEbdcProcess, boolean isAuthorizedRecSpecialist) throws GenericRunTimeException, RecoveryException,
					   GenericValidationException, ApplicationException, Exception {
	      	
     
			// Monthly DC individual data keyed by a boxed individual id, used to collect the
			// children of the valid records.
			Map indvHm = aEgDataHandler.getEdDcUtil()
               				 .getDcIndvInfoMonthlyHM();
     
			  // May be null when there are no valid records or the map is empty.
			  DcIndvCargo[] dcIndvCargo =  
				dcIndvCargoFromHm(validRecordArrayForCurrentEDM,indvHm); 
	      	
			  // The local array is replaced by the returned array, which is the array passed in.
			  arrEdIndvCdcServiceAuthCurrEDM = computeCdcDiscrepancyVCL(aEgDataHandler,
													arrEdIndvCdcServiceAuthCurrEDM,
													validRecordArrayForCurrentEDM,
													dcIndvCargo);
			  EdEligibilityCargo aEdEligibilityCargo = aEgDataHandler.getEligDetailUnAuthCurrEDM().
					  getEdEligibilityCargo()[0];
			  // Computed from the current records as they stand after the VCL step above.
			  boolean allNoOPNoSupp = detServiceLevelEdbcActionCd(arrEdIndvCdcServiceAuthCurrEDM);
			  boolean callBV = true;
			  // In ONLINE mode, a payment begin date before the first case's conversion date sets
			  // callBV to false.
			  if(aEgDataHandler.getMode() != null && aEgDataHandler.getMode().equalsIgnoreCase("ONLINE" )
					  && aEgDataHandler.getDcCasesCargo()[0].getConversionDt() != null && 
					  aEdEligibilityCargo.getPaymentBegDt().before(aEgDataHandler.getDcCasesCargo()[0].getConversionDt())) {
				  callBV = false;
			  }
			  // The method returns without the final step when the group status is PE, every
			  // service code is 52 or 54, or callBV is false; Java binds the && before the ||.
			  if(aEdEligibilityCargo != null  && (aEdEligibilityCargo.getCgStatusCd().equals("PE")) ||
					  	allNoOPNoSupp || (!callBV))  {
				  
				  
				  return;
			  } else {

				  // Passes the last-authorized, valid and current arrays to build the combined
				  // valid authorized and unauthorized list.
				  returnValidRecordArrayForCurrentEDM(arrEdIndvCdcServiceAuthLastAuth,validRecordArrayForCurrentEDM, 						              arrEdIndvCdcServiceAuthCurrEDM);

			  }
     
	}
	 
	 /**
		 * This method is used to handle the early review eligibility failure
		 * for the EDGs being processed
		 * 
		 * arrEligDetailOutput
		 *            output of the early eligibility rule   
		 *
		 * @throws EDBCException
		 *            
		 */
		public static void processEligibilityFailureForEarlyReview(
				EligDetail [] arrEligDetailoutput) throws EDBCException {
			
			// Makes two passes: the first records, per assistance type, the EDG number of a detail
			// whose early review failed; the second marks every detail whose EDG number equals one
			// of the recorded numbers.
			String code = null;
			String refNegReviewDueDt = null;
			// The three EDG number holders start at 0 and are only written in the first pass.
			long tp43EdgNum = 0;
			long tp44EdgNum = 0;
			long hkemEdgNum = 0;
			String failureRsnCode =  "";
			try {
				
				if(arrEligDetailoutput != null) {
					EligDetail eligDetail = null;
					EdEligibilityCargo[] cargos = null;
					EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;
					String typeOfAsstnceCd = null;
					String activityType = null;
					String cgEligRsltCd = null;
					
					boolean negativeActionDatePresent = false;
					boolean proceedWithLogic = false;
					
					// Null details and details without recertification dates or eligibility rows
					// are skipped in the first pass.
					int ilength = arrEligDetailoutput.length;
					for(int i = 0; i < ilength; i++) {
						eligDetail = arrEligDetailoutput[i];
						if( eligDetail != null ) {
							cargos = eligDetail.getEdEligibilityCargo();
							edCaseRecertDatesCargos = eligDetail.getEdCaseRecertDatesCargo();
							if(edCaseRecertDatesCargos != null && edCaseRecertDatesCargos.length > 0 && 
									cargos != null && cargos.length > 0 ) {
							
								typeOfAsstnceCd = cargos[0].getTypeOfAssistanceCd();
								activityType = cargos[0].getActivityType();
								
								cgEligRsltCd = cargos[0].getCgEligRsltCd();
								
								// Only assistance types TP43, TP44 and HKEM with activity PR and
								// review-pending code RI are considered; a null review-pending
								// code would raise an exception.
								if( typeOfAsstnceCd != null &&
										( ("TP43").equals(typeOfAsstnceCd)
									  || ("TP44").equals(typeOfAsstnceCd)
									  || ("HKEM").equals(typeOfAsstnceCd) )
									  && ("PR").equals(activityType)
									  && edCaseRecertDatesCargos[0]
									                             .getReviewPendingCd()
									                             .equals("RI") ) {
									
									 // The review due date reduced to year and month is the key
									 // into the ednegactiondate reference table, whose
									 // negactiondate column holds the negative action date as a
									 // string.
									 code = DateComparisons.getStringYYYYMM(edCaseRecertDatesCargos[0]
												.getRecertReviewDueDt());
						
									
									refNegReviewDueDt = ReferenceTableManager
											.getValueByColumn(
											true,
											"ednegactiondate",
											code, 
											"negactiondate");
									
									//set flag to indicate if negative action date present
									negativeActionDatePresent = 
										(refNegReviewDueDt != null && refNegReviewDueDt.trim().length() > 0);
									
									// Reset for each detail so one detail's result cannot carry
									// into the next.
									proceedWithLogic = false;
									
									if(negativeActionDatePresent) {
										
										/*
										 * if negative action due date
										 * present then proceed if the recert review start date
										 * occurs before the negative action date for cgEligRsltCd = FL
										 */
										if( refNegReviewDueDt != null &&
												edCaseRecertDatesCargos[0].getRecertReviewStartDt() != null &&
												refNegReviewDueDt.trim().length() > 0 &&
												DateComparisons.dateLTDateInTimestamp( edCaseRecertDatesCargos[0].getRecertReviewStartDt(), 
														DateComparisons.getTimeStampFromString(refNegReviewDueDt)) &&
												("FL").equals(cgEligRsltCd) && cargos[0].getCgSize() > 0 ) { 
											proceedWithLogic = true;
										 }
									} else if( ("FL").equals(cgEligRsltCd) && cargos[0].getCgSize() > 0 ){
										// With no negative action date in the table, an FL result
										// with a group size above zero is enough.
										proceedWithLogic = true;
									}
									
									if(proceedWithLogic) {
										
										EdIndvEligibilityCargo[] edIndvEligibilityCargos = 
											eligDetail.getEdIndvEligibilityCargo();
										
										EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = 
											eligDetail.getEdIndvNoticeReasonsCargo();
										
										// Individuals are checked in order; the notice reasons
										// array is read at the same index, so it must be at least
										// as long as the eligibility array.
										if(edIndvEligibilityCargos != null && edIndvEligibilityCargos.length > 0 ) {
											for(int j = 0; j < edIndvEligibilityCargos.length; j++) {
										  		
										  		// Only group members count, and a notice reason of
										  		// EL1052 stops that individual from marking the EDG.
										  		if(edIndvEligibilityCargos[j].getGroupInd() == 'C' && 
										  				edIndvNoticeReasonsCargos[j] != null && 
										  				(edIndvNoticeReasonsCargos[j].getFailureReasonCode() == null || 
										  				 !edIndvNoticeReasonsCargos[j].getFailureReasonCode().equals("EL1052"))) {
										  		
										  		//a failure reason of EL1052 takes precedence and is not overridden
											  			if( ("TP43").equals(typeOfAsstnceCd) ) {
											  				// The holder is overwritten on each qualifying
											  				// individual, so the last qualifying detail of each
											  				// type supplies the number.
											  				tp43EdgNum = cargos[0].getEdgNum();
											  			} else if ( ("TP44").equals(typeOfAsstnceCd) ) {
											  				tp44EdgNum = cargos[0].getEdgNum();
											  			} else if ( ("HKEM").equals(typeOfAsstnceCd) ) {
											  				hkemEdgNum = cargos[0].getEdgNum();
											  			}
										  			
										  		}
									  		}
										}
										
									}
									
								
								}
								
							}
							
						}
						
					}
				
				// Second pass over the same array; details without notice reasons or eligibility
				// rows are left unchanged.
				for(int k = 0; k < ilength; k++) {
					eligDetail = arrEligDetailoutput[k];
					if( eligDetail != null ) {
						cargos = eligDetail.getEdEligibilityCargo();
						
						EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = 
							eligDetail.getEdEligNoticeReasonsCargo();
						
						if(edEligNoticeReasonsCargo != null && edEligNoticeReasonsCargo.length > 0  && 
								cargos != null && cargos.length > 0 ) {
							
							// Only row 0 of the eligibility notice reasons is read and updated.
							failureRsnCode = edEligNoticeReasonsCargo[0].getFailureReasonCode();
							
							// A null code is treated as empty so the append below yields just
							// EL5060.
							if(failureRsnCode == null) {
								failureRsnCode = "";
							} 
								
								// Example: a detail with EDG number 8 is marked when the first
								// pass recorded 8 under any of the three types. Its code 54 and
								// reprocess switch 'Y' are set, and an existing failure code
								// EL1052 becomes EL1052EL5060.
								if(   tp43EdgNum == cargos[0].getEdgNum() ||  
									  tp44EdgNum == cargos[0].getEdgNum() || 
									  hkemEdgNum == cargos[0].getEdgNum()) { 
									
									/*update the eligibility table EDBC_ACTION_CODE to 54*/
									arrEligDetailoutput[k].getEdEligibilityCargo()[0]
									                   .setEdbcActionCd("54");
									arrEligDetailoutput[k].getEdEligibilityCargo()[0]
				                  					   .setEdgReprocessSw('Y');
									
									//append value EL5060 to the EDM_NOTICE_REASON_CODE
									arrEligDetailoutput[k].getEdEligNoticeReasonsCargo()[0]
					               						   .setFailureReasonCode(failureRsnCode + 
					               								   "EL5060");
									
									// Set the adverse allowed switch to 'N' if the switch is 'Y'.
									if(arrEligDetailoutput[k].getEdEligibilityCargo()[0].getAdverseActionAllowedSw() == 'Y') {
										arrEligDetailoutput[k].getEdEligibilityCargo()[0].setAdverseActionAllowedSw('N');
									}
																		
								} 
							  	
						}
						
					}
					
				}
				
			 }	 
			} catch (Exception e) {
				// Any failure, including a short notice reasons array or a missing reference row,
				// is rethrown as a MAJOR EDBCException.
				throw new EDBCException(EDBCException.MAJOR,
						"EDDriverHelper",
						"Exception in processEligibilityFailureForEarlyReview",e);
			}
			
		}
		/**
		 * This method is used to determining the Discrepancy
		 * 
		 * @param aEgDataHandler
		 *            Indicates the aEgDataHandler
		 * @param arrEdIndvCdcServiceAuthCargo
		 *            Indicates the arrEdIndvCdcServiceAuthCargo
		 * @param validRecordArrayForCurrentEDM
		 *            Indicates the validRecordArrayForCurrentEDM
		 * @param dcIndvCargo
		 *            Indicates the dcIndvCargo
		 *
		 * @throws RecoveryException, ApplicationException, Exception
		 *           
		 */
	private static EdIndvCdcServiceAuthCargo[] computeCdcDiscrepancyVCL(
			final EgDataHandler aEgDataHandler,
			EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargo,
			EdIndvCdcServiceAuthCargo[] validRecordArrayForCurrentEDM, 
			DcIndvCargo[] dcIndvCargo) throws RecoveryException, ApplicationException, Exception {
				
		// Reads the length, so a null array would throw here; kLength is 0, so the inner loop body
		// never runs.
		int jLength = arrEdIndvCdcServiceAuthCargo.length;
		int kLength = 0;
		
		for(int j=0; j < jLength; j++){
		
			for(int k=0; k < kLength; k++){
			}
		}
	// The caller assigns this return value back to its own variable; it is the array passed in.
	return arrEdIndvCdcServiceAuthCargo;
}

/**
 * Determines the valid need record for a service record.
 * 
 * For an unauthorized lookup, a record of the current EDM with authorized hours and the same trace id,
 * service id, need block and child is returned; otherwise a record matching a last authorized record
 * whose pay period covers it; otherwise the given record.
 * For an authorized lookup, the last authorized record covering the pay period with the same service id,
 * need block and child is returned, preferring one with authorized hours.
 * 
 * @param edIndvCdcServiceAuthCargo
 *            Indicates the last authorized records
 * @param edIndvCdcServiceUnAuthCargo
 *            Indicates the current EDM records
 * @param cdcServiceAuthCargo
 *            Indicates the record to look up
 * @param isAuthcargo
 *            Indicates whether to look up in the authorized records
 */
	public static EdIndvCdcServiceAuthCargo validPspNeedDetails(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo, 
			EdIndvCdcServiceAuthCargo[] edIndvCdcServiceUnAuthCargo, EdIndvCdcServiceAuthCargo cdcServiceAuthCargo,boolean isAuthcargo) throws Exception {

		// Used only in the authorized mode to remember the last covering record with no authorized
		// hours.
		EdIndvCdcServiceAuthCargo tempCargo = null;


		if(!isAuthcargo) {
			if(edIndvCdcServiceUnAuthCargo!=null && edIndvCdcServiceUnAuthCargo.length>0){			
				// First pass: a current record with positive hours and the same trace id, service
				// id, need block and child is returned straight away, even when it is not the
				// record passed in.
				for(int j=0;j<edIndvCdcServiceUnAuthCargo.length;j++){
					
					//both the nonZero and duplicate records will be present in this cargo 
					//so will check for the required values and then pick up the Auth record
					if(edIndvCdcServiceUnAuthCargo[j].getAuthHours() >0
					&& edIndvCdcServiceUnAuthCargo[j].getEdgTraceId() == cdcServiceAuthCargo.getEdgTraceId() 
					&& edIndvCdcServiceUnAuthCargo[j].getServiceId() == cdcServiceAuthCargo.getServiceId() 
					&& edIndvCdcServiceUnAuthCargo[j].getNeedBlock() == cdcServiceAuthCargo.getNeedBlock() 
					&& edIndvCdcServiceUnAuthCargo[j].getChildIndvId() == cdcServiceAuthCargo.getChildIndvId()) {				 
					  return edIndvCdcServiceUnAuthCargo[j];
					}

					} 
				// Second pass, only when last-authorized records exist: finds a current record
				// with the same keys whose pay period is covered by a last-authorized record with
				// positive hours.
				if(edIndvCdcServiceAuthCargo != null && edIndvCdcServiceAuthCargo.length>0){
				 for(int j=0;j<edIndvCdcServiceUnAuthCargo.length;j++){
					for(int i=0;i<edIndvCdcServiceAuthCargo.length;i++){
						if((edIndvCdcServiceUnAuthCargo[j].getEdgTraceId() == cdcServiceAuthCargo.getEdgTraceId())	
						 && (edIndvCdcServiceUnAuthCargo[j].getServiceId() == cdcServiceAuthCargo.getServiceId())
						 && (edIndvCdcServiceUnAuthCargo[j].getNeedBlock() == cdcServiceAuthCargo.getNeedBlock())
					     && (edIndvCdcServiceUnAuthCargo[j].getChildIndvId() == cdcServiceAuthCargo.getChildIndvId())
					     && (edIndvCdcServiceAuthCargo[i].getServiceId() == edIndvCdcServiceUnAuthCargo[j].getServiceId())
					     && (edIndvCdcServiceAuthCargo[i].getNeedBlock() == edIndvCdcServiceUnAuthCargo[j].getNeedBlock())
					     && (edIndvCdcServiceAuthCargo[i].getChildIndvId() == edIndvCdcServiceUnAuthCargo[j].getChildIndvId())
					     && (edIndvCdcServiceAuthCargo[i].getAuthHours() > 0)
					     && DateComparisons.dateGTEQDateInTimestamp(
					     edIndvCdcServiceUnAuthCargo[j].getPayPeriodBegDt(),edIndvCdcServiceAuthCargo[i].getPayPeriodBegDt())
					     && (edIndvCdcServiceAuthCargo[i].getPayPeriodEndDt() == null ||
							(
							(edIndvCdcServiceUnAuthCargo[j].getPayPeriodEndDt() != null && edIndvCdcServiceAuthCargo[i].getPayPeriodEndDt() != null ) &&
							DateComparisons.dateLTEQDateInTimestamp(
							edIndvCdcServiceUnAuthCargo[j].getPayPeriodEndDt(),edIndvCdcServiceAuthCargo[i].getPayPeriodEndDt())) ) 
					   ) {

					// When the matched current record has the same PSP id as the record passed in,
					// the passed record is returned; otherwise the matched one is. Example: passed
					// PSP 7, matched PSP 9 returns the matched record.
					if(edIndvCdcServiceUnAuthCargo[j].getPspId() == cdcServiceAuthCargo.getPspId())
					    return cdcServiceAuthCargo;							
					else
					  return edIndvCdcServiceUnAuthCargo[j];						
				     }
				  }
				 }
				}
			}

			// Fallback for the unauthorized mode: the record passed in, so this mode never returns
			// null for a non-null record.
			return cdcServiceAuthCargo;
		}
		else {
			// The authorized mode reads the authorized array directly, so a null array throws;
			// callers in detCDCServiceEndProcess check it first.
			for(int j=0; (j < edIndvCdcServiceAuthCargo.length); j++) 
			{
					if ((DateComparisons.dateGTEQDateInTimestamp(cdcServiceAuthCargo.getPayPeriodBegDt(),
							edIndvCdcServiceAuthCargo[j].getPayPeriodBegDt())) &&                   
							(edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt() == null || 
									((cdcServiceAuthCargo.getPayPeriodEndDt() != null &&
									edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt() != null ) &&
								DateComparisons.dateLTEQDateInTimestamp(
										cdcServiceAuthCargo.getPayPeriodEndDt(),
										edIndvCdcServiceAuthCargo[j].getPayPeriodEndDt() ) ) ) &&
										(edIndvCdcServiceAuthCargo[j].getServiceId() == cdcServiceAuthCargo.getServiceId()) && 
										(edIndvCdcServiceAuthCargo[j].getNeedBlock() == cdcServiceAuthCargo.getNeedBlock()) &&
										(edIndvCdcServiceAuthCargo[j].getChildIndvId() == cdcServiceAuthCargo.getChildIndvId())) {
					// The first covering record with positive hours wins at once; zero-hour
					// matches are only remembered. Example: covering records A with 0 hours, B
					// with 0 and C with 8 return C, while A and B alone return B.
					if(edIndvCdcServiceAuthCargo[j].getAuthHours() > 0) {
						return edIndvCdcServiceAuthCargo[j];
					}
					else {
					       // Each later zero-hour match replaces the earlier one.
					       tempCargo = edIndvCdcServiceAuthCargo[j];

					       }
			      }
			}
			// Null when no last-authorized record covers the pay period with the same service,
			// need block and child.
			return tempCargo;
		}
	}
	
	  private static DcIndvCargo[] dcIndvCargoFromHm(
		    		   EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuth,
		    		   Map indvMap){
		    	// Collects each child's DC individual cargo once, in the order first seen;
		    	// duplicates are detected with contains, which relies on equals.
		    	ArrayList indList = new ArrayList();
		    	  DcIndvCargo dcIndv = null;
		    	  DcIndvCargo[] dcIndvCargo = null;
		    	  int i;
		    	  if (edIndvCdcServiceAuth != null && 
		    			  edIndvCdcServiceAuth.length > 0 &&
		    			  indvMap!= null && 
		    			  indvMap.size() > 0){
		    	   // Runs only when both the service array and the map are non-empty; otherwise
		    	   // null is returned.
		    	   for (i=0;i<edIndvCdcServiceAuth.length;i++){
		    	   dcIndv = (DcIndvCargo)indvMap.get(
		    			   new Long(
		    				 edIndvCdcServiceAuth[i].getChildIndvId()));
		    	    
		    	   // A child missing from the map yields null, which is kept once like any other
		    	   // value.
		    	   if (!indList.contains(dcIndv)){
		    	    
		    	    indList.add(dcIndv);
		    	   }
		    	    
		    	   }
		    	   if (indList != null && indList.size()>0 ){ 
		    	    dcIndvCargo = new DcIndvCargo[indList.size()];
		    	    indList.toArray(dcIndvCargo);
		    	   }
		    	  }
		    	 // Null when the inputs are empty or absent; otherwise an array of the distinct
		    	 // values collected.
		    	 return dcIndvCargo; 
		    	 }
	  
	  /**
	     * This method will override the values of the given fields in the CDC service records when a
	     * record is found in the Edg Override details for the service and the overriding codes are sent.
	     *
	     */
	    private static void overrideCdcServiceAuth(
	    	EdIndvCdcServiceAuthCargo[]arrEdIndvCdcServiceAuthCurrEDM,
	    	EdEdgOverrideDetailsCollection edgOverrideDetailsCollection,
			EgDataHandler aEgDataHandler) {	    	
	    	//get the value of the field to be overwritten and the value
			if (edgOverrideDetailsCollection != null &&
				edgOverrideDetailsCollection.getResultsSize() > 0) {          	        
	            
				// Each override row is applied to every current record with the same service id,
				// in collection order, so a later row for the same field wins.
				int ovrdFieldSize = edgOverrideDetailsCollection.getResultsSize();
	            	            
				for (int i = 0; i < ovrdFieldSize; i++) {
					EdEdgOverrideDetailsCargo fieldCargo = 
						edgOverrideDetailsCollection.getResults(i);
	            
					String overrideCd = fieldCargo.getOvrdCd();
	            	 
					long serviceId = fieldCargo.getServiceId();
					String overrideFieldNewVal = fieldCargo.getOvrdFldNewVal();
	            
					/** Determine the tables to be overriden **/   
					if (arrEdIndvCdcServiceAuthCurrEDM != null && 
						arrEdIndvCdcServiceAuthCurrEDM.length > 0) {
						
	                	int serviceRecordSize = arrEdIndvCdcServiceAuthCurrEDM.length;
	                	for (int j=0; j < serviceRecordSize; j++) {
							// Records of other services are untouched; an override code other than
							// 17, 18, 19 or 27 changes nothing.
							if(arrEdIndvCdcServiceAuthCurrEDM[j].getServiceId() == serviceId) {					
								// A null override code throws once a record with its service id is
								// found.
								if (overrideCd.equals("17")) {
									
									arrEdIndvCdcServiceAuthCurrEDM[j]
				                               .setEligCategoryCd(overrideFieldNewVal);
									aEgDataHandler.getEligDetailUnAuthCurrEDM()
									.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
									
								} else if (overrideCd.equals(
									"18")) {
				                   		 	// Codes 18 and 19 parse the new value as a long, so
				                   		 	// non-numeric text throws NumberFormatException. Every
				                   		 	// applied override also sets the EDG override switch
				                   		 	// to 'Y' on the unauthorized current EDM.
				                   		 	arrEdIndvCdcServiceAuthCurrEDM[j]
										  	        .setAuthHours(Long
				                    				.parseLong(overrideFieldNewVal));
									aEgDataHandler.getEligDetailUnAuthCurrEDM()
									.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
										   	
								} else if (overrideCd.equals(
									"19")) {
								       	arrEdIndvCdcServiceAuthCurrEDM[j]
			                      	        .setDeptPayPercentage(Long
                    				.parseLong(overrideFieldNewVal));
									aEgDataHandler.getEligDetailUnAuthCurrEDM()
									.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
								} else if (overrideCd.equals(
									"27")) {
								       	arrEdIndvCdcServiceAuthCurrEDM[j]
			                      	        .setServiceRsltCd(overrideFieldNewVal);
									aEgDataHandler.getEligDetailUnAuthCurrEDM()
									.getEdEligibilityCargo()[0].setEdgOverrideSw('Y');
								}
							}
	            		}
	            	}
	            }
			}
	 	}

	    /**
	     * This method returns the valid records of the current EDM together with the matching
	     * last authorized records for services with action code 52 or 54
	     * 
	     * @param arrEdIndvCdcServiceAuthLastAuth
	     * @param validRecordArrayForCurrentEDM
	     * @param arrEdIndvCdcServiceAuthCurrEDM
	     * 
	     * @return the valid authorized and unauthorized records
	     */
      public static EdIndvCdcServiceAuthCargo[] returnValidRecordArrayForCurrentEDM(
    	  EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthLastAuth,                                                                                   
    	  EdIndvCdcServiceAuthCargo[] validRecordArrayForCurrentEDM,
    	  EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCurrEDM) throws Exception {
              
	   // Null unless both the valid and the current arrays are non-empty.
	   EdIndvCdcServiceAuthCargo[] returnValidAuthUnAuthCargosForCurrentEDM = null;
	   if(validRecordArrayForCurrentEDM != null && validRecordArrayForCurrentEDM.length>0 && arrEdIndvCdcServiceAuthCurrEDM != null && arrEdIndvCdcServiceAuthCurrEDM.length>0)	
	   {
	        int arrEdIndvCdcServiceAuthCurrEDMLen = arrEdIndvCdcServiceAuthCurrEDM.length;
	        int validRecordArrayForCurrentEDMLen = validRecordArrayForCurrentEDM.length;
	        
	        ArrayList validAuthUnAuthCargosForCurrentEDMList = new ArrayList();
	        
	    	// Each valid record is added first, followed by one last-authorized match for every 52
	    	// or 54 current record that shares its service id, child id and pay period begin date.
	    	for (int j=0; j < validRecordArrayForCurrentEDMLen; j++)
	    	{
	    		validAuthUnAuthCargosForCurrentEDMList.add(validRecordArrayForCurrentEDM[j]);
	    		
	    		for (int k=0; k < arrEdIndvCdcServiceAuthCurrEDMLen; k++)
	    		  {
	    			  if(arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd() != null) {
	    					if(arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().equals("54")
	    					   || arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd().equals("52"))
	    			 	         {
	    						 // Pay period begin dates are compared with equals, so a null date
	    						 // on the current record throws.
	    						 if(
	    							arrEdIndvCdcServiceAuthCurrEDM[k].getServiceId() ==
	    								 validRecordArrayForCurrentEDM[j].getServiceId()
	    							&& arrEdIndvCdcServiceAuthCurrEDM[k].getChildIndvId() == validRecordArrayForCurrentEDM[j].getChildIndvId()
	    							&& arrEdIndvCdcServiceAuthCurrEDM[k].getPayPeriodBegDt().equals(validRecordArrayForCurrentEDM[j].getPayPeriodBegDt()))
	    					    {
	    						// The action code is copied onto the valid record itself, so the
	    						// caller's array is changed too.
	    						validRecordArrayForCurrentEDM[j].setEdbcActionCd(arrEdIndvCdcServiceAuthCurrEDM[k].getEdbcActionCd());
	    						EdIndvCdcServiceAuthCargo validAuthCargo = new EdIndvCdcServiceAuthCargo();
	    						// The authorized lookup can return null, and a null entry is then
	    						// added to the list. Example: one valid record with two matching
	    						// 54 records gives the valid record followed by two authorized
	    						// lookups.
	    						validAuthCargo = validPspNeedDetails(arrEdIndvCdcServiceAuthLastAuth,validRecordArrayForCurrentEDM, validRecordArrayForCurrentEDM[j], true);
	    						validAuthUnAuthCargosForCurrentEDMList.add(validAuthCargo);
	    						
	    					    } 
	    					  } 
	   			  }
	    		}
	    	}
            // The list always holds at least the valid records here, so a result array is built
            // whenever this block runs.
            if(validAuthUnAuthCargosForCurrentEDMList != null && validAuthUnAuthCargosForCurrentEDMList.size() > 0) {
            	returnValidAuthUnAuthCargosForCurrentEDM = new EdIndvCdcServiceAuthCargo[validAuthUnAuthCargosForCurrentEDMList.size()];
            	
            	validAuthUnAuthCargosForCurrentEDMList.toArray(returnValidAuthUnAuthCargosForCurrentEDM);
            	
            }		
       }
	  // Null when either input array is null or empty.
	  return  returnValidAuthUnAuthCargosForCurrentEDM;
     }
}
