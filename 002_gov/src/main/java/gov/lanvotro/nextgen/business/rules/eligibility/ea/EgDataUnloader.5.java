package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.Verification;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Turns a filing unit's verification list into checklist cargo records for adding, updating and
 * deleting.
 */
public class EgDataUnloader {
	
	/**
	 * Placeholder until unloadVerificationDetails parses DEBUG_HIGH into it.
	 */
	private Timestamp highDate = new Timestamp(0);
	/**
	 * Sentinel high date that marks a verification with no real due date.
	 */
	private static final String DEBUG_HIGH = "12/31/9999";
	
	
	/**
	 * Builds the add, update and delete verification checklist records of the filing unit
	 * for the given data type and sets the expedited flag from them.
	 */
	 private boolean unloadVerificationDetails(FilingUnit filingUnit, String sDataType, EdEligibilityCargo edEligibilityCargo, Case caseObj, String userId, EligDetail eligDetail, boolean expeditedFlag) throws EDBCException, RulesException, FrameworkException,ApplicationException {   
	    EDBCLogger.debug(new StringBuilder().append("MAEligibilityWriter#").append("unloadVerificationDetails")
	    	          .append(" START for Edge trace id : ").append(edEligibilityCargo.getEdgNum()).append(" Case No: : ")
	    	          .append(caseObj.getCaseNumber()).toString());
	      
	      // The case number text is parsed as a double and truncated, so a fraction is dropped and
	      // non-numeric text throws.
	      long caseNum = new Double(caseObj.getCaseNumber()).longValue();
	      
	      EDBCLogger.debug(new StringBuilder().append("EDELIG TOA ").append(edEligibilityCargo.getTypeOfAssistanceCd())
	    	          .append(" FU TOA :").append(filingUnit.getTypeOfAssistance()).toString());	
	    	  
		      ArrayList<Verification> verfList = filingUnit.getVerificationList();
		      // Reset on every call. Records whose due date equals this high date are skipped by
		      // both the DT and PV filters.
		      highDate = DateComparisons.getTimestamp(DEBUG_HIGH);
			EDBCLogger.debug(new StringBuilder().append("Morgan verifList").append(verfList).toString());
	      // With a null or empty list nothing is built or written, eligDetail is left as it was,
	      // and the flag comes back as passed in.
	      if(verfList != null && verfList.size()>0){
	          List<EdVerificationChecklistCargo> addEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
	          List<EdVerificationChecklistCargo> updateEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
	          List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
	          
	          String prevExpeditedSw = null;
	          String prevAuthExpeditedSw = null;
	          for (Verification verfObj:verfList){
	        	  EDBCLogger.debug(new StringBuilder().append("EDELIG TOA ").append(edEligibilityCargo.getTypeOfAssistanceCd())
	    	    	          .append(" VCL TOA :").append(verfObj.getVclTypeOfAssistance()).toString());
	        	  
	         // Both switches depend only on the filing unit's type of assistance, not on the
	         // current verification.
	         prevExpeditedSw = caseObj.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousEDMCurrentRun", "EXPEDITED_SW");
	         prevAuthExpeditedSw = caseObj.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord", "EXPEDITED_SW");  
	        	 
	            
	            // valueOf throws if the cargo's type of assistance code names no enum constant.
	            if(verfObj.getVclTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo.getTypeOfAssistanceCd()))){
	               // Only DT records whose due date is not exactly the high date are handled here;
	               // a null due date counts as due. The data source must be non-null.
	               if(verfObj.getVclDataType() != null && 
	                       sDataType.equalsIgnoreCase(verfObj.getVclDataType()) &&
	                       			verfObj.getVclDataSource().equalsIgnoreCase("DT") &&
	                       			(verfObj.getVclDueDt() == null || !(verfObj.getVclDueDt().equals(new Date(highDate.getTime()))))){
	             
	                  // Inserts are taken whatever their edg number. Updates and deletes below
	                  // need the record's edg number to match the cargo's.
	                  if(verfObj.getDbAction() != null && verfObj.getDbAction().equalsIgnoreCase("I")){ // INSERT
	                      
	                      //Retrieve detail
	                      EdVerificationChecklistCargo  edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);

	                      if("FS".equals(edEligibilityCargo.getProgramCd())) {
	                    	  if( (caseObj.getReviewDueDate() != null) && (caseObj.getReviewStartDate() != null) ){
	                    		  // && binds tighter than ||, so this reads (expedited 'Y' and
	                    		  // verification waived) or (review start not in the determination
	                    		  // month and previous switch "Y" and current eligibility 'P').
	                    		  // Any change to the parentheses changes which records are
	                    		  // expedited.
	                    		  if( ((edEligibilityCargo.getFsExpeditedSw() == 'Y') && (filingUnit.isWaivedverification()) ) || 
	       	                       !((DateUtilities.compareInMonthsEqualTo(caseObj.getReviewStartDate(), caseObj.getEligibilityDeterminationMonth())).equals(EnumTypes.EnumYesNo.Y)) &&
	       	                        (prevExpeditedSw != null ) && ( prevExpeditedSw.equals("Y"))	&& (edEligibilityCargo.getCurrentEligInd() == 'P') ){
	                    			  edVrfCargo.setDisplayTypeSw('Y');
	                           // On the FS path the flag is only ever set to true, so once any
	                           // record qualifies the call returns true.
	                           expeditedFlag = true;
	                       		}	      
	                    		  
	                           else if( (prevAuthExpeditedSw != null ) && ( prevAuthExpeditedSw.equals("Y")) &&
	                        		   (DateUtilities.compareInMonthsEqualTo(caseObj.getReviewPacketRecvdDate(), caseObj.getReviewDueDate()).equals(EnumTypes.EnumYesNo.Y)) &&
	                        		   (DateUtilities.compareInMonthsEqualTo(caseObj.getReviewStartDate(), caseObj.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y))
	    	   	                	 ){
	                    		  edVrfCargo.setDisplayTypeSw('Y');
	                           expeditedFlag = true;      
	    	   	                  }
	                      	
	                      }
	   	                  else if( ((edEligibilityCargo.getFsExpeditedSw() == 'Y') && (filingUnit.isWaivedverification()) ) || 
	              	        		  (prevExpeditedSw != null ) && ( prevExpeditedSw.equals("Y")) &&
	              	        		 (edEligibilityCargo.getCurrentEligInd() == 'P')
	            	        	 ){
	            	        	 	edVrfCargo.setDisplayTypeSw('Y');
	            		          	expeditedFlag = true; 
	            	            }
	                     }   
	                      else if (edVrfCargo.getDisplayTypeSw() != 0 ) {
	    	                  // Outside FS, a record whose display switch is already set is forced
	    	                  // to 'N' and the flag is cleared. The program code is the same for
	    	                  // every record, so one such record makes the call return false.
	    	                  edVrfCargo.setDisplayTypeSw('N');
	    	                  expeditedFlag = false; 
	    	              }
	                      //Add to ED VC list
	                      addEdVrfRecordList.add(edVrfCargo);
	                  }//if I - insert
	                  else if(verfObj.getDbAction() != null && ((verfObj.getDbAction().equalsIgnoreCase("U")) || (verfObj.getDbAction().equalsIgnoreCase("D"))) && verfObj.getEdgNum() == edEligibilityCargo.getEdgNum() ){
	                      
	                      //Retrieve detail
	                      EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
	                      
	                      boolean markEdVrfCargoAsDeleted = verfObj.getDbAction().equalsIgnoreCase("D");
	                      
	                      if("FS".equals(edEligibilityCargo.getProgramCd())) {
	                    	    
	                    	  if( (caseObj.getReviewDueDate() != null) && (caseObj.getReviewStartDate() != null) ){
	                    		  // Same grouping as the insert branch: the first pair alone is
	                    		  // enough, else all three of the date, previous switch and 'P'
	                    		  // tests must hold.
	                    		  if( ((edEligibilityCargo.getFsExpeditedSw() == 'Y') && (filingUnit.isWaivedverification()) ) || 
	       	                       !((DateUtilities.compareInMonthsEqualTo(caseObj.getReviewStartDate(), caseObj.getEligibilityDeterminationMonth())).equals(EnumTypes.EnumYesNo.Y)) &&
	       	                        (prevExpeditedSw != null ) && ( prevExpeditedSw.equals("Y")) && (edEligibilityCargo.getCurrentEligInd() == 'P')	
	       	                         ){
	                    			  edVrfCargo.setDisplayTypeSw('Y');
	                           expeditedFlag = true;
	                       		}
	                           
	                           else if( (prevAuthExpeditedSw != null ) && ( prevAuthExpeditedSw.equals("Y")) &&
	                        		   (DateUtilities.compareInMonthsEqualTo(caseObj.getReviewPacketRecvdDate(), caseObj.getReviewDueDate()).equals(EnumTypes.EnumYesNo.Y)) &&  
	                        		   (DateUtilities.compareInMonthsEqualTo(caseObj.getReviewStartDate(), caseObj.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y))
		    	   	               	  ){
		                    		  	edVrfCargo.setDisplayTypeSw('Y');
		                    	       expeditedFlag = true;   
		    	   	                	  }
	                      }
	    	                  else if( ((edEligibilityCargo.getFsExpeditedSw() == 'Y') && (filingUnit.isWaivedverification()) ) || 
	                    		  (prevExpeditedSw != null ) && ( prevExpeditedSw.equals("Y")) &&
	                    		  (edEligibilityCargo.getCurrentEligInd() == 'P')	
	              	        	 ){
	            	        	 	edVrfCargo.setDisplayTypeSw('Y');
	    		          	expeditedFlag = true; 
	    	                  }
	                      }//FS
	                      else if (edVrfCargo.getDisplayTypeSw() != 0 ) {
	    	                  edVrfCargo.setDisplayTypeSw('N');
	    	                  expeditedFlag = false; 
	    	              }
	                      
	                      // DT records with action D go to the update list, not the delete list.
	                      // Only PV deletions reach deleteEdVrfRecordList.
	                      updateEdVrfRecordList.add(edVrfCargo);
	                  }//if DB action U or D and above condition satisfies
	               }// if 'DT' 
	               else if(verfObj.getVclDataType() != null &&
	                       sDataType.equalsIgnoreCase(verfObj.getVclDataType()) &&
	                       			verfObj.getVclDataSource().equalsIgnoreCase("PV") &&
	                       			(verfObj.getVclDueDt() == null || !(verfObj.getVclDueDt().equals(new Date(highDate.getTime())))) &&
	                       			verfObj.getEdgNum() == edEligibilityCargo.getEdgNum()){
	                  if(verfObj.getDbAction() != null && verfObj.getDbAction().equalsIgnoreCase("D")){
	                      //Retrieve detail
	                      EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
	                      deleteEdVrfRecordList.add(edVrfCargo);
	                  }//if D
	                  else if(verfObj.getDbAction() != null && verfObj.getDbAction().equalsIgnoreCase("U") ){
	                      //Retrieve detail
	                      EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
	                      updateEdVrfRecordList.add(edVrfCargo);
	                  }//if U
	                  
	              }//else if PV 
	              
	              
	            }//if toa
	            
	          }//for verfObj list 

              // Debug output only. The three lists are created above and are never null here.
              if(updateEdVrfRecordList != null){
    	          EDBCLogger.debug(new StringBuilder().append("updateEdVrfRecordList from unloadVerificationDetails size : ").append(updateEdVrfRecordList.size()).toString());
    	          for(EdVerificationChecklistCargo cargo : updateEdVrfRecordList){
    	    	          EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getIndvId()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getEdgNum()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getVclTypeCd()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getVclDetailRef()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getEffBeginDt()).toString());
    	    	    	      EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    	          }
     	         
    	      }              	
              
              if(deleteEdVrfRecordList != null){
    	          EDBCLogger.debug(new StringBuilder().append("deleteEdVrfRecordList from unloadVerificationDetails size : ").append(deleteEdVrfRecordList.size()).toString());
    	          for(EdVerificationChecklistCargo cargo : deleteEdVrfRecordList){
    	    	          EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getIndvId()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getEdgNum()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getVclTypeCd()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getVclDetailRef()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getEffBeginDt()).toString());
    	    	    	      EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    	          }
     	         
    	      }
              
              if(addEdVrfRecordList != null){
    	          EDBCLogger.debug(new StringBuilder().append("addEdVrfRecordList from unloadVerificationDetails size : ").append(addEdVrfRecordList.size()).toString());
    	          for(EdVerificationChecklistCargo cargo : addEdVrfRecordList){
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getCaseNum()).toString());    	            	
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getIndvId()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getEdgNum()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getVclTypeCd()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getVclDetailRef()).toString());
    	    	    	      EDBCLogger.debug(new StringBuilder().append("cargo").append(cargo.getEffBeginDt()).toString());
    	    	    	      EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    	          }
     	         
    	      }
              
              
              
              // This must run before updateEdVCL so the update records are written with their
              // shifted begin dates. Only the update list is shifted.
              createNewVclRecord(caseObj, updateEdVrfRecordList);
              
	          // Additions are written before updates. The delete list is never passed to
	          // updateEdVCL; it is only handed on through eligDetail.
	          if(addEdVrfRecordList != null && addEdVrfRecordList.size() >0){
	        	    	 updateEdVCL(edEligibilityCargo, addEdVrfRecordList, caseNum, 
	                      DateComparisons.getTimestamp( caseObj.getEligibilityDeterminationMonth()),DateComparisons.getTimestamp( caseObj.getRunDate()), caseObj);
	        	    	 
	          }

	          // Time to Update EdVCL
	          if(updateEdVrfRecordList != null && updateEdVrfRecordList.size() >0){
	        	  updateEdVCL(edEligibilityCargo, updateEdVrfRecordList, caseNum, 
	                      DateComparisons.getTimestamp( caseObj.getEligibilityDeterminationMonth()),DateComparisons.getTimestamp( caseObj.getRunDate()), caseObj);
	        	  
	          }
	          
	          // Records from this call come first, then any arrays already held by eligDetail.
	          // Repeated calls therefore accumulate, and the empty lists still replace the arrays.
	          if(eligDetail != null){
	              if( eligDetail.getArrAddEdVerfChecklistCargo() != null &&
	                      eligDetail.getArrAddEdVerfChecklistCargo().length > 0){
	               // Merged after updateEdVCL, so records carried over from earlier calls are not
	               // written again here.
	               addEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrAddEdVerfChecklistCargo()));
	              }
	              eligDetail.setArrAddEdVerfChecklistCargo(addEdVrfRecordList.toArray(new EdVerificationChecklistCargo[addEdVrfRecordList.size()]));

	              if( eligDetail.getArrUpdateEdVerfChecklistCargo() != null &&
	                      eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0){
	               updateEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
	              }
	              
	              eligDetail.setArrUpdateEdVerfChecklistCargo(updateEdVrfRecordList.toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList.size()]));

	              if( eligDetail.getArrDeleteEdVerfChecklistCargo() != null &&
	                      eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0){
	               deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
	              }
	              
	              eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
	              
	          }
	          
	      }
	      
	      EDBCLogger.debug(new StringBuilder().append("MAEligibilityWriter#").append("unloadVerificationDetails")
                  .append(" END for Edge trace id : ").append(edEligibilityCargo.getEdgNum())
                  .append(" Case No: : ").append(caseNum).toString());
	   // The flag is passed in and returned because callers carry it from one data type to the
	   // next.
	   return expeditedFlag;
	  }

	 // For a CCAP program review, moves the begin dates of the updated VCL records to the first day of the month after the review due date
	 private void createNewVclRecord(Case caseObj, List<EdVerificationChecklistCargo> updateEdVrfRecordList) {
		 
		// Only the first filing unit's activity type is checked, and an empty filing unit list
		// throws here.
		if(caseObj.getProgramCd().toString().equals("CD")&& ((FilingUnit) caseObj.getFilingUnitList().get(0)).getActivityType().toString().equals("PR")){
		
		 for(EdVerificationChecklistCargo cargo : updateEdVrfRecordList){
			 if ((caseObj.getReviewStartDate()) != null){
					
					 	System.out.println("CR:635--CCAP Review date: "+caseObj.getReviewStartDate());
					    // The first day of the month after the review due date. A due date
					    // anywhere in one month gives day 1 of the following month.
					    Date newVclBeginDt = DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(caseObj.getReviewDueDate(), 1));
					    
					    // A record is moved only if both its effective begin date and its DC begin
					    // date fall before the new date. If either is on or after it, both stay
					    // unchanged.
					    if(!(EnumTypes.EnumYesNo.Y == 
			                  DateUtilities.compareDatesGreaterThanEqualTo(cargo.getEffBeginDt(), newVclBeginDt))
			                  && !(EnumTypes.EnumYesNo.Y == 
			                          DateUtilities.compareDatesGreaterThanEqualTo(cargo.getDcRecBegDt(), newVclBeginDt))) {
					    		
			              System.out.println("CR:635--CCAP create new vcl record starting " + newVclBeginDt);
			              // Each field gets its own Timestamp, so the two dates never share one
			              // mutable object.
			              cargo.setEffBeginDt(new Timestamp(newVclBeginDt.getTime()));
			              cargo.setDcRecBegDt(new Timestamp(newVclBeginDt.getTime()));
					    	}
				    
			 }
		 }
		}
	 }
}
