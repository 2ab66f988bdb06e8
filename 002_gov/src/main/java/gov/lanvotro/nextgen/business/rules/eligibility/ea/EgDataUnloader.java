package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Relationship;
import com.ixbevia.IE.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.AlienEntity;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ixbevia.IE.vos.FilingUnitDeemedBudget;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import java.util.Date;
import java.util.StringTokenizer;
import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.vos.Verification;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.common.util.StringUtils;
import java.util.Iterator;
import org.apache.commons.lang.ArrayUtils;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.ixbevia.IE.vos.MissingInfoDetails;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import com.ixbevia.IE.vos.PersonResourceDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import com.ixbevia.IE.vos.FilingUnit_LIHEAPBudget;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import com.ixbevia.IE.vos.FilingUnit_TANFBudget;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import com.ixbevia.IE.vos.Ed_inactive_toa;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import java.util.HashSet;
import java.util.Set;
import com.ixbevia.IE.vos.FilingUnit_SNAPBudget;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import com.ixbevia.IE.vos.FilingUnit_CDCBudget;
import com.ixbevia.IE.vos.IncomeDetails;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.PersonPenalty;
import gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy;
import gov.lanvotro.nextgen.common.bo.BvComputeRecoupmentBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.io.IOException;
import com.ixbevia.IE.vos.NonCooperation;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.util.INConstants;
import java.io.InputStream;
import java.util.Properties;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws.InSndDlyUPARequestBalance;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws.InUpaResponseCustomObject;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws.InUpaResponseReturnObject;

/**
 * Copies eligibility, TANF, SNAP, LTC and time-limit values from case data into the eligibility cargo objects.
 *
 * Turns a filing unit's verification list into checklist cargo records for adding, updating and
 * deleting.
 *
 * Computes verification checklist due dates, builds individual resource detail rows and sets the
 * prior-data flags for a case.
 *
 * Moves budget results from the eligibility filing unit into persistence cargo attached to an
 * EligDetail.
 *
 * Copies rules-engine TANF budget results for a case into the cargo that the eligibility detail
 * carries.
 *
 * Copies eligibility results from the rules objects (Case, FilingUnit, FilingUnitPerson) into
 * cargo objects, and reads cargo arrays through the data handler.
 *
 * Copies CDC budget and income detail values from a case into cargo objects, and builds
 * the recoupment value object used for eligibility payments.
 *
 * Merges eligibility group penalty data into person penalty records and selects which person
 * penalties are unloaded for the determination month.
 */
public class EgDataUnloader {

	/**
	 * This initializer also runs before the constructor body, so the constructor's assignment is
	 * the value that stays.
	 */
	private Connection conn =null;
	public EgDataHandler getDataHandler() {
		return dataHandler;
	}

	public void setDataHandler(EgDataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}	
	
	public EgDateModule getEgDtModule() {
		return egDtModule;
	}
		
	public EgDataUnloader(EgDateModule aEgDtModule, EgDataHandler aEgDataHandler,Connection aConnection) {
		
		egDtModule = aEgDtModule;
		dataHandler = aEgDataHandler;
		conn = aConnection;
	
		try {
			highDate = DateComparisons.getTimestamp("12/31/9999");
		} catch (EDBCException e) {
			EDBCLogger.debug(e.toString());
		}
	}
	
	/**
	 * Java runs field initializers before the constructor body, so this epoch-zero value is
	 * overwritten there; it stays only when parsing the high date throws.
	 *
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
		if(caseObj.getProgramCd().toString().equals("CD")&& caseObj.getFilingUnitList().get(0).getActivityType().toString().equals("PR")){
		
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
	private Case edgCase1 = null;	
	private EligDetail[] eligDetails=null;
	private boolean bFailMode = false;
	private EgDateModule egDtModule = null;
	private DcCaseProgramCargo	addedMCReq = null;
	private String programCd = null;
	private EntityFactory ef = null;
	private Map genNoticeReason = null;
	/**
	 * Eligibility determination month used as the base for the task due dates.
	 */
	Timestamp tsEDM = null;
	
	/**
	 * This method checks if the case is not CD, the penalty comes from DC and adverse action is not allowed.
	 * If so, it returns true when the adequate notice date is before the run date or the
	 * eligibility determination month is not after the run date.
	 * @param argCase
	 * @param argEdgGroup
	 * @param argPenality
	 * @return true if the adverse and adequate check is met, otherwise false
	 */
	private boolean adverseAndAdequateCheckForIPV(Case argCase, FilingUnit argEdgGroup, PersonPenalty argPenality) {
		
		// Program "CD" is compared ignoring case, but source "DC" must match exactly. A null
		// source gives false.
		if(!"CD".equalsIgnoreCase(argCase.getProgramCd().toString())			
				&& "DC".equals(argPenality.getSourceOfData())) {
			if(!argEdgGroup.isAdverseActionAllowedSw()){
				if(!DateUtilities.compareDatesGreaterThanEqualTo(argCase.getRefValue().getAdequateNoticeDate(), argCase.getRunDate()).equals(EnumTypes.EnumYesNo.Y) 
						||!DateUtilities.compareInMonthsGreaterThan(argCase.getEligibilityDeterminationMonth(), argCase.getRunDate()).equals(EnumTypes.EnumYesNo.Y)) {
					return true;		
				}
			}
		}
		return false;
		
	}
	
	
	/**
	 * Checks if the person penalty is for an individual that is cooperating with the 
	 * JOBS or Child Support program or not
	 * @param argPenality
	 * @param argEdgGroup
	 * @return true if the individual penalty is a JOBS or child support penalty and the person
	 * has no matching not cooperating notice reason    
	 */
	private boolean checkIfIndvCooperatingWithJOBSorChildSupp(PersonPenalty argPenality, FilingUnit argEdgGroup) 
	{
		FilingUnitPerson fup = null;
		
		for(Iterator i = argEdgGroup.getFilingUnitPersonList().iterator(); i.hasNext(); ) {
			fup = (FilingUnitPerson)i.next();
			// The method returns at the first matching person. A person with no notice reasons
			// counts as cooperating, so the result is true.
			if(argPenality.getPersonID() == fup.getPerson().getPersonID() && 
					("JOBS".equals(argPenality.getPendIsTypeCode()) || 
							"OAG".equals(argPenality.getPendIsTypeCode())) && 
					!comparePenaltyTypeWithPersnNotceRsn(fup, argPenality))
				return true;			 
		}
		return false;
	}
	
	private boolean checkForIPVPenalty(PersonPenalty penality, FilingUnit argEdgGroup)
	{
		FilingUnitPerson fup = null;
		
		for(Iterator i = argEdgGroup.getFilingUnitPersonList().iterator(); i.hasNext(); ) {
			fup = (FilingUnitPerson)i.next();
			// True only for an IPV penalty of a group member who has neither ED0530 nor ED0525.
			// Persons outside the group never match.
			if(penality.getPersonID() == fup.getPerson().getPersonID() && 
					penality.getPendIsGroupCode() != null &&
					"IPV".equals(penality.getPendIsGroupCode()) &&
					!compareIPVPenaltyTypeWithPersnNotceRsn(fup, penality))
				return true;			 
		}
		return false;		
	}
	
	/**
	 * Compare the individual penalty type with individual notice reason for JOBS and 
	 * Child Support 
	 * @param fup
	 * @param argPenality
	 * @return true if the person has a not cooperating notice reason matching the penalty type, otherwise false 
	 */
	private boolean comparePenaltyTypeWithPersnNotceRsn(FilingUnitPerson fup, PersonPenalty argPenality)
	{
		// personNoticeReasonListSize becomes 1 only when the list is non-empty and the type is
		// JOBS or OAG. Any other type, or an empty list, gives false. Each loop pass recomputes
		// the same flag from the whole list.
		int notCopTypJobChldSup = 0;
		int personNoticeReasonListSize = 0;
		
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {
				if("JOBS".equals(argPenality.getPendIsTypeCode())) {
					personNoticeReasonListSize = 1;
					notCopTypJobChldSup = setFlagIfIndvNotCoopJOBS(fup);				
				}
				else if("OAG".equals(argPenality.getPendIsTypeCode())) {
					personNoticeReasonListSize = 1;
					notCopTypJobChldSup = setFlagIfIndvNotCoopChldSupp(fup);
				}
			}
		}

		if(personNoticeReasonListSize != 0 && personNoticeReasonListSize == notCopTypJobChldSup)
			return true;
		
		return false;		
	}
	
	/**
	 * Compares the penalty type for IPV type with person notice reason
	 * 
	 * @param fup
	 * @param argPenality
	 * @return true if the person has notice reason ED0530 or ED0525, otherwise false
	 */
	private boolean compareIPVPenaltyTypeWithPersnNotceRsn(FilingUnitPerson fup, PersonPenalty argPenality)
	{
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {

				// Null entries in the reason list are skipped.
				if(perNRL != null) {
					if(perNRL.getCode().equals(EnumNoticeReason.ED0530.getCode()) ||
							perNRL.getCode().equals(EnumNoticeReason.ED0525.getCode()))
						return true;
				}
			}
		}
		return false;		
	}
	
	/**
	 * Sets the flag if individual is not cooperative with JOBS
	 * 
	 * @param fup FilingUnitPerson object
	 * @return flag set to 1 if individual is not cooperative and 0 if individual is cooperative 
	 */
	private int setFlagIfIndvNotCoopJOBS(FilingUnitPerson fup)
	{
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {

				if(perNRL != null && perNRL.getCode().equals(EnumNoticeReason.ED0425.getCode()))
						return 1;
			}
		}
		return 0;
	}
	
	/**
	 * Sets the flag if individual is not cooperative with Child Support program
	 * 
	 * @param fup FilingUnitPerson object
	 * @return flag set to 1 if individual is not cooperative and 0 if individual is cooperative 
	 */
	private int setFlagIfIndvNotCoopChldSupp(FilingUnitPerson fup)
	{
		if(fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()){
			for(EnumNoticeReason perNRL : fup.getPersonNoticeReasonList()) {

				if(perNRL != null && perNRL.getCode().equals(EnumNoticeReason.ED0655.getCode()))
						return 1;
			}
		}
		return 0;
	}
	
	/**
	 * This function verifies that there is a notice reason set at the EDG level that corresponds
	 * to the individual penalty
	 * @param argPenality - the actual penalty record
	 * @param argEdgGroup - eligibility data for this filing unit
	 * @return true if there is a notice reason to match that penalty otherwise false
	 */
	private boolean penaltyAndNoticeExists(PersonPenalty argPenality, FilingUnit argEdgGroup) {
		for(Iterator i = argEdgGroup.getGroupNoticeReasonList().iterator(); i.hasNext();) {
			
			EnumNoticeReason enumNRL = (EnumNoticeReason)i.next();
			// JOBS pairs with ED0425 and OAG with ED0655, the same pairing used in the
			// person-level checks. Other types never match.
			if("JOBS".equals(argPenality.getPendIsTypeCode()) && 
					enumNRL.getCode().equals(EnumNoticeReason.ED0425.getCode()))
				return true;
			else if("OAG".equals(argPenality.getPendIsTypeCode()) && 
					enumNRL.getCode().equals(EnumNoticeReason.ED0655.getCode()))
				return true;
		}
		return false;
	}
	
	/**
	 * This method builds the eligibility penalty record for this individual
	 * @param individual - the individual data
	 * @param individualpenalty - the penalty record
	 * @param edg_Group - filing unit for the person
	 * @param aEligDetail - eligibility details
	 * @param al - list to save eligibility penalties for the individual
	 * @throws EDBCException
	 */
	public void unloadEntityToEdIndvPenalties(Person individual, PersonPenalty individualpenalty, FilingUnit edg_Group,
			EligDetail aEligDetail, List al) throws EDBCException {

		long	ivid = 0;
		long	casenum = 0;
		long	pentraceid = 0;
		String	stypecd = null;
		String	sprogramcd = null;
		char	sdiind = ' ';
		int	 personSanctionLevel =  0;
		char	penind = ' ';
		String pengrpcd = null;
		Timestamp sanctionbegindt = null;
		Timestamp sanctionenddt = null;
		Timestamp pendisminprdenddt = null;
		Timestamp tsCoopDt = null;
		long 	lHistoryseq = 0;
		String  sDiResponseCd = null;
		long  lNonCoopSeqNum = 0;
		long  lSeqNum = 0;
		
		try {
			// Only the first eligibility cargo supplies the trace id, case number and program.
			EdEligibilityCargo eligcargo = aEligDetail.getEdEligibilityCargo()[0];
			pentraceid = eligcargo.getEdgTraceId();
			ivid = individualpenalty.getPersonID();
			casenum = eligcargo.getCaseNum();
			// A null or empty indicator throws here. As with every failure in this method, it is
			// rethrown as EDBCException and no cargo is added.
			penind = individualpenalty.getPendIsIndicator().charAt(0);
			pengrpcd = individualpenalty.getPendIsGroupCode();			
			
			// IPV penalties are typed by sanction type code and all others by pend/dis type code,
			// with "NA" used when the type is null.
			if("IPV".equalsIgnoreCase(pengrpcd))
				stypecd = individualpenalty.getSanctionTypeCode();
			else
				stypecd = individualpenalty.getPendIsTypeCode();
			
			if(stypecd == null)
				stypecd = "NA";
			
			sprogramcd = eligcargo.getProgramCd();
			personSanctionLevel = (int)individual.getETSanctionLevel();
			// For IPV penalties with a level code other than NULL, the level is the second
			// character of the code's string form, read as a digit. For example, a code string
			// "X3" gives level 3. A non-digit there throws NumberFormatException, which is
			// rethrown as EDBCException.
			if(pengrpcd != null && "IPV".equalsIgnoreCase(pengrpcd) && individualpenalty.getSanctionLevelCode() != null &&
					!EnumTypes.EnumIPVLevel.NULL.toString().equals(individualpenalty.getSanctionLevelCode().toString()))
				personSanctionLevel = (Integer.parseInt(String.valueOf(individualpenalty.getSanctionLevelCode().toString().charAt(1))));;
	
			lNonCoopSeqNum = individualpenalty.getNonCooperationSeqNumber();
			
						
			if(individualpenalty.getSanctionBeginDate() != null) {
				sanctionbegindt = new Timestamp(individualpenalty.getSanctionBeginDate().getTime());
			}
			// An end date whose string form equals the far-future value is left null, so the
			// penalty is treated as open ended.
			if(individualpenalty.getSanctionEndDate() != null && !individualpenalty.getSanctionEndDate().toString().equals("12/31/3000")) {
				sanctionenddt = new Timestamp(individualpenalty.getSanctionEndDate().getTime());
			}		
					
			EdIndvPenaltiesCargo edPenalty = new EdIndvPenaltiesCargo();				 
			edPenalty.setIndvId(ivid);
			edPenalty.setCaseNum(casenum);
			edPenalty.setPenDisInd(penind);	
			edPenalty.setPenDisTypeCd(stypecd);
			edPenalty.setPenDisGroupCd(pengrpcd);
			edPenalty.setProgramCd(sprogramcd);
			edPenalty.setPenDisBeginDt(sanctionbegindt);
			
			if(sanctionenddt != null) {
				edPenalty.setPenDisEndDt(sanctionenddt);
				edPenalty.setPenDisMinPrdEndDt(sanctionenddt);
			
			} else {				
				edPenalty.setPenDisEndDt(null);
			}
			
			// pendisminprdenddt is never assigned, so the minimum-period end date always ends up
			// equal to the end date, and null when the penalty is open ended.
			if(pendisminprdenddt == null) {
				edPenalty.setPenDisMinPrdEndDt(edPenalty.getPenDisEndDt());
			}

			if(individualpenalty.getDiIndicator() != null) {
				edPenalty.setDiInd(individualpenalty.getDiIndicator().toCharArray()[0]);
			}else {
				edPenalty.setDiInd(sdiind);
			}

			edPenalty.setEdgTraceId(pentraceid);
			// History sequence, cooperation date, DI response code and sequence number always keep
			// the defaults declared above, 0 or null.
			edPenalty.setDcHistorySeq(lHistoryseq);
			edPenalty.setProcessId("NF");
			
			if(individualpenalty.getNonCooperationBeginDate() != null){
				edPenalty.setNonCoopBeginDt(new Timestamp(individualpenalty.getNonCooperationBeginDate().getTime()));
			}
			
			edPenalty.setCoopDt(tsCoopDt);
		
			edPenalty.setDiResponseCd(sDiResponseCd);
			
			// A zero non-cooperation sequence is not copied, so the cargo keeps its own default.
			if(lNonCoopSeqNum != 0) {
				edPenalty.setNonCoopSeqNum(lNonCoopSeqNum);
			}
			
			edPenalty.setSeqNum(lSeqNum);
			
			if(individualpenalty.getNoncoopsrccd() != null){
				edPenalty.setNonCoopSrcCd(individualpenalty.getNoncoopsrccd());
			}else{
				// When no source code is given, "SS" is used.
				edPenalty.setNonCoopSrcCd("SS");
			}
			
			if(individualpenalty.getReasonForNonCoop() != null && ! "".equals(individualpenalty.getReasonForNonCoop().trim()) )
			{
				System.out.println("Jordan Added - individualpenalty.getReasonForNonCoop() - "+individualpenalty.getReasonForNonCoop());
				edPenalty.setReasonForNonCoop(individualpenalty.getReasonForNonCoop());
			}
			
			// This changes the caller's penalty object. A CD penalty with no type code then
			// matches the "NA" already held in stypecd, so it goes through the level-by-month
			// logic below.
			if("CD".equalsIgnoreCase(sprogramcd) && individualpenalty.getPendIsTypeCode() == null) {
				individualpenalty.setPendIsTypeCode("NA");
			}			
			
			// For a non-IPV penalty, stypecd is the type code itself (or "NA" when it is null), so
			// this test holds whenever the type code is present. IPV penalties, and non-CD
			// penalties with no type code, take the else branch and keep personSanctionLevel.
			if(individualpenalty != null && individualpenalty.getPendIsTypeCode() != null && 
					!"IPV".equalsIgnoreCase(pengrpcd) && 
					individualpenalty.getPendIsTypeCode().equalsIgnoreCase(stypecd)) {	
					//If the penalty is active for the eligibility determination month
					if(DateUtilities.compareInMonthsGreaterThanEqualTo(edg_Group.getEligibilityDeterminationMonth(), edPenalty.getPenDisBeginDt()).equals(EnumTypes.EnumYesNo.Y) &&
					   (edPenalty.getPenDisEndDt() == null || DateUtilities.compareInMonthsGreaterThanEqualTo(edPenalty.getPenDisEndDt(), edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y))) {
						edPenalty.setPenDisLevelNum(personSanctionLevel+1);
					}
					else {
						//BP penalty ended before the EDM with a best exemption reason entered in the EDM
						if(DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(), individualpenalty.getSanctionEndDate()).equals(EnumTypes.EnumYesNo.Y) &&
						   individualpenalty.getPendIsTypeCode().equalsIgnoreCase("BP") && individual.isBestExmptResnEntered() && 
						   DateUtilities.compareInMonthsEqualTo(individual.getInstDt(), edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y) &&						    
						   individualpenalty.getDiIndicator().contains("U")){
							edPenalty.setPenDisLevelNum(personSanctionLevel+1);
						}
						else {
							// Otherwise the level rises only when the group carries the matching
							// notice reason. If not, the current level is kept, or the penalty's
							// own level number is used when the person's level is 0.
							if(penaltyAndNoticeExists(individualpenalty, edg_Group))
								edPenalty.setPenDisLevelNum(personSanctionLevel+1);
							else
								if(personSanctionLevel !=0)
									edPenalty.setPenDisLevelNum(personSanctionLevel);
								else
									edPenalty.setPenDisLevelNum(individualpenalty.getPenDisLevelNum());						
						}
					}						
			}
			else
			{				
				edPenalty.setPenDisLevelNum(personSanctionLevel);
			}

			al.add(edPenalty);
		} catch(Exception ex){
			throw new EDBCException(EDBCException.MAJOR, "EgDataUnloader", "unloadEntityToEdIndvPenalties", ex);
		}
	}
	/**		
	* Method to perform Missing Verification Delete Logic	
	*/	
	private void performMissingVerificationDeleteRecords(long casenum,
			String programCd,
			EligDetail eligDetail) throws Exception {
	   EDBCLogger.debug("DIManager# getCaseOwner START");
		List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
		EdVerificationChecklistCollection edVerificationChecklistCollection = new EdVerificationChecklistCollection();
		EdVerificationChecklistCargo edVerificationChecklistCargo = new EdVerificationChecklistCargo();		
		edVerificationChecklistCargo.setCaseNum(casenum);
		edVerificationChecklistCollection.setCargo(edVerificationChecklistCargo);
		EdVerificationChecklistCargo[] edVerificationChecklistCargos = (EdVerificationChecklistCargo[]) edVerificationChecklistCollection.select("findEdgNumIfVerificationIsPending");
		// Deletions are gathered only when the case has no pending verification. A null result
		// counts the same as an empty one.
		if (edVerificationChecklistCargos == null|| edVerificationChecklistCargos.length == 0) {
			EdVerificationChecklistCollection deleteEdVerificationChecklistCollection = new EdVerificationChecklistCollection();
			EdVerificationChecklistCargo deleteEdVerificationChecklistCargo = new EdVerificationChecklistCargo();
			deleteEdVerificationChecklistCargo.setCaseNum(casenum);
			deleteEdVerificationChecklistCargo.setProgramCd(programCd);
			deleteEdVerificationChecklistCollection.setCargo(deleteEdVerificationChecklistCargo);
			EdVerificationChecklistCargo[] deleteEdVerificationChecklistCargos = (EdVerificationChecklistCargo[]) deleteEdVerificationChecklistCollection.select("deleteVerificationIfVclReqtDtisNotPopulated");
			new EdVerificationChecklistCollection();
			if (deleteEdVerificationChecklistCargos != null) {
				EDBCLogger.debug("deleteEdVerfChecklitArr size :  "+ deleteEdVerificationChecklistCargos.length);				
				if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length>0 ) {
					deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
				}
				if(deleteEdVerificationChecklistCargos != null && deleteEdVerificationChecklistCargos.length > 0){
					deleteEdVrfRecordList.addAll(Arrays.asList(deleteEdVerificationChecklistCargos));
				}
				// Entries already on eligDetail come first and the newly selected ones are
				// appended after them. The array is replaced even when nothing new was found.
				eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
			}
		}
		EDBCLogger.debug("DIManager# getCaseOwner END");
	}
	/**
	 * This method is used to insert tasks 369 and 377
	 * @param caseNum
	 * @param caseEntity
	 * @param eligDtls
	 */
	private void insertTask369_377(long caseNum, Case caseEntity, EligDetail eligDtls) throws Exception{
		int iIndvSize = 0;
		List <Person> individuals = caseEntity.getPersonList();
		iIndvSize = individuals.size();
		Person indv = null;
		boolean createTask369 = false;
		boolean createTask377 = false;
		boolean untimelySw = false;
		
		for(int n = 0; n < iIndvSize; n++){
			indv = individuals.get(n);
			if(!indv.isLossOfActivityTimely())
				untimelySw = true;//an untimely member keeps task 377 at 2 months instead of 3
		}
		if (eligDtls.getEdIndvNoticeReasonsCargo() != null) {
			for (EdIndvNoticeReasonsCargo edNotice: eligDtls.getEdIndvNoticeReasonsCargo()) {
				// contains() matches the code anywhere inside the failure reason string, so either
				// task can be triggered by a combined reason value.
				if (edNotice.getFailureReasonCode() != null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED0975.getCode()))
					createTask369 = true;
				if (edNotice.getFailureReasonCode() != null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED0976.getCode()))
					createTask377 = true;
			}
		}
		//Tasks are due on the 10th of the month two months after the EDM
        Timestamp tmStmp = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tsEDM, 2));
        // Adding 9 days to the first of the month gives the 10th. For example, with the EDM in
        // month 1, task 369 is due on the 10th of month 3.
        if(createTask369){
        	generateTaskDueDate(caseNum, "369", DateComparisons.addDays(tmStmp, 9));
        }
        // Task 377 keeps the two-month date only if some member was untimely. When every member
        // was timely it is due on the 10th of month 4 instead.
        if(createTask377){
        	if(!untimelySw)
        		tmStmp = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tsEDM, 3));
            generateTaskDueDate(caseNum, "377", DateComparisons.addDays(tmStmp, 9));
        }
	}
	
	/**
	 * Generates task 210 when an individual of the previously authorized case is now
	 * in deferral (ET Reg Indicator D) and was not in deferral before.
	 * 
	 * @param caseNum
	 * @param eligDtls
	 */
	public void insertTask210(long caseNum, EligDetail eligDtls) throws Exception
	{
		new DcCasesBO().getDcCasesCargo(caseNum);
		EdIndvEligibilityCargo edIndvElig = null;
		EdIndvEligibilityCargo edIndvEligCargoforTask = null;
		EdIndvEligibilityCargo[] edindvEligPrevAuth = null;
		EdIndvEligibilityCargo edIndvEligCargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection edIndvEligCollPrevAuth = new EdIndvEligibilityCollection();
		edIndvEligCargo.setCaseNum(caseNum);
		edIndvEligCollPrevAuth.setCargo(edIndvEligCargo);
		edindvEligPrevAuth = (EdIndvEligibilityCargo[])edIndvEligCollPrevAuth.select("findFIARequiredIndvByAuthorizedCase");
		long indv_id = 0;
		boolean PreviouslyDeffered = false;
		boolean flag = false;
		
		// If nothing was previously authorized, no task 210 is generated.
		if((edindvEligPrevAuth != null) && (edindvEligPrevAuth.length > 0))				
		{
			for(EdIndvEligibilityCargo edInEgCargo : edindvEligPrevAuth)
			{
				// A previous record counts as deferred only when its ET reg indicator is 'D' and
				// it has no payment end date.
				indv_id = edInEgCargo.getIndvId();
				if (edInEgCargo.getEtRegInd() !='\0'){
					if(edInEgCargo.getPaymentEndDate() == null){
						if(edInEgCargo.getEtRegInd() == 'D'){						
							PreviouslyDeffered = true;	
						}
					}
				}
				//Task 210 must not be generated when the individual in the previous
				//authorization was already in deferral
				int iSize = eligDtls.getEdIndvEligibilityCargo().length;
				// break ends only this inner loop. A later previous-auth match overwrites
				// edIndvEligCargoforTask, so at most one task 210 is raised, for the last match
				// found.
				for(int i=0; i < iSize; i++)
				{						
					edIndvElig = eligDtls.getEdIndvEligibilityCargo()[i];

					if (edIndvElig.getEtRegInd() !='\0'){
						if(edIndvElig.getEtRegInd()=='D' ){
							//Check whether the indvlId same in the Prev Auth file and present file
							if(indv_id == edIndvElig.getIndvId()){
								//Check if it is a new Deferral case without Prev Auth in Deferral
								if(PreviouslyDeffered == false){
									flag = true;
									edIndvEligCargoforTask = edIndvElig;
									break;
								}
							}				
						}						
					}
				}
			}		
			//If flag is true then task 210 needs to be generated
			if(flag==true){				
				generateTask(caseNum, "210", edIndvEligCargoforTask);		
			}			
		}		
	}


	/**
	 * Builds a map from each row's TOACD value to a two-element list, where index 0 is the
	 * inactive begin and index 1 is the inactive end. The table is read as of tsAppDt. A null or
	 * empty table yields an empty map. Any failure, such as a missing additional-data key or a
	 * date string shorter than 8 characters, surfaces as the single RulesException below.
	 */
	private Map getEdInactiveTOAList(Timestamp tsAppDt) throws RulesException{
		HashMap edInactiveList=null;
		try{
			ReferenceTableCollection refTableColl =ReferenceTableManager.getReferenceTableDataCollection("EDINACTIVETOA",tsAppDt);
			RefTableData[] refTableData = null;			
			if(refTableColl != null)		
				refTableData = refTableColl.getRefTableData();
				
			String sTempCd = null; 
			edInactiveList = new HashMap();
			ArrayList begEndDates = null;
			String inactiveData = null;
			Timestamp inactiveTOADt = null;
			StringBuffer tempDtbuff=null;
		
			if(refTableData  !=null && refTableData.length>0 ){			
				for(int i=0;i<refTableData.length;i++){
					begEndDates = new ArrayList();
					sTempCd = refTableData[i].getRefrTableCode();
					tempDtbuff=new StringBuffer();
					
					// Begin and end come from the row's additional-data map, not from a column
					// lookup. They are stored as yyyyMMdd and reshaped to yyyy-MM-dd before
					// parsing, e.g. "YYYYMMDD" becomes "YYYY-MM-DD".
					inactiveData=(String)refTableData[i].refrTableAddiData.get("INACTIVEBEGIN");
					tempDtbuff.append(inactiveData.substring(0,4)+"-");
					tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
					inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
					begEndDates.add(0,inactiveTOADt);
					
					tempDtbuff=new StringBuffer();
					
					inactiveData=(String)refTableData[i].refrTableAddiData.get("INACTIVEEND");
					tempDtbuff.append(inactiveData.substring(0,4)+"-");
					tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
					inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
					begEndDates.add(1,inactiveTOADt);

					// The key is the TOACD column, not the row code. Two rows with the same TOACD
					// leave only the later row's dates.
					inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "TOACD");
					edInactiveList.put(inactiveData, begEndDates);				
					
							
				}
				return edInactiveList;
			}
			return edInactiveList; 
		}
		catch(Exception e)
		{	
				throw new RulesException("Error calling ReferenceTableManager.No value recieved from table:EDINACTIVETOA");
		}
	}
	
	/**
	 * Same map shape as the dated overload, but read as of the tsEDM field and with every value
	 * fetched by column lookup. A null collection is not guarded here, so it ends in the
	 * RulesException rather than an empty map.
	 */
	private Map getEdInactiveTOAList() throws  RulesException {
		HashMap edInactiveList=null;
		try{
			ReferenceTableCollection refTableColl =ReferenceTableManager.getReferenceTableDataCollection("EDINACTIVETOA",tsEDM);
			RefTableData[] refTableData = refTableColl.getRefTableData();
			String sTempCd = null; 
			edInactiveList = new HashMap();
			ArrayList begEndDates = null;
			String inactiveData = null;
			Timestamp inactiveTOADt = null;
			StringBuffer tempDtbuff=null;
			for(int i=0;i<refTableData.length;i++){
				begEndDates = new ArrayList();
				sTempCd = refTableData[i].getRefrTableCode();
				tempDtbuff=new StringBuffer();
				inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "INACTIVEBEGIN");
				tempDtbuff.append(inactiveData.substring(0,4)+"-");
				tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
				inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
				// Position matters: index 0 is the begin date and index 1 is the end date.
				begEndDates.add(0,inactiveTOADt);
				
				tempDtbuff=new StringBuffer();
				inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "INACTIVEEND");
				tempDtbuff.append(inactiveData.substring(0,4)+"-");
				tempDtbuff.append(inactiveData.substring(4,6)+"-"+inactiveData.substring(6,8));
				inactiveTOADt = DateComparisons.getTimeStampFromString(tempDtbuff.toString());
				begEndDates.add(1,inactiveTOADt);
				inactiveData = ReferenceTableManager.getValueByColumn(true, "EDINACTIVETOA", sTempCd, "TOACD");
				edInactiveList.put(inactiveData, begEndDates);				
										
			}
		}
		catch(Exception e)
		{	
				throw new RulesException("Error calling ReferenceTableManager.No value recieved from table:EDINACTIVETOA");
		}
		
		return edInactiveList; 
		
	}
	
	/**
	 * Tells whether an expedited FS authorization begins in the given month.
	 */
	private boolean isMonthExpedited(Timestamp edm) throws  EDBCException, RulesException  {
		EligDetail edbcAuthDetails = eligDetails[1];
		EdEligibilityCargo[] arrEDBCAuthCargo = null;
		int edbcAuthLength = 0;
		if (edbcAuthDetails != null) {
			arrEDBCAuthCargo = edbcAuthDetails.getEdEligibilityCargo();
		}
		if (arrEDBCAuthCargo != null) {
			edbcAuthLength = arrEDBCAuthCargo.length;
		}
		if (arrEDBCAuthCargo != null) {
			for (int i = 0; i < edbcAuthLength; i++) {
				// The program code is matched ignoring case, but the expedited switch must be
				// exactly uppercase 'Y'. A null program code throws.
				if (arrEDBCAuthCargo[i].getProgramCd().equalsIgnoreCase("FS")
					&& DateComparisons.dateEqualsDateInTimestamp(arrEDBCAuthCargo[i].getPaymentBegDt(),edm) &&
					arrEDBCAuthCargo[i].getFsExpeditedSw() =='Y') {
					return true;
				} 
				
			}
			return false;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Derives the individual's result code from the group status. DN or TN always gives FL. AP
	 * with a group result of FL may give FL or PS. Any other status copies the NF result when it
	 * is PE, PS or FL. In every remaining path the individual's existing code is left unchanged.
	 */
	public static void detIndvEligRsltCd(EdEligibilityCargo aEdEligibilityCargo , EdIndvEligibilityCargo aEdIndvEligibilityCargo) throws EDBCException {
		try {
						
			// DN and TN are compared case-sensitively, whereas AP below ignores case.
			if((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("DN")) || 
					(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("TN"))) 
				aEdIndvEligibilityCargo.setEligRsltCd("FL");
				
			else if(aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") && aEdEligibilityCargo.getCgEligRsltCd() != null && aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("FL")){
				// Without an eligibility begin date the individual fails, even though the group
				// status is AP.
				if(aEdIndvEligibilityCargo.getEligibilityBegDt() == null)
					aEdIndvEligibilityCargo.setEligRsltCd("FL");
				else if(aEdIndvEligibilityCargo.getEligRsltCd() != null && aEdIndvEligibilityCargo.getEligRsltCd().equals("PE")){
					// PE becomes PS only when there is no payment end date and the action code is
					// 54 or 52. A null action code throws and is rethrown as EDBCException.
					if(aEdEligibilityCargo.getPaymentEndDt() == null && (aEdEligibilityCargo.getEdbcActionCd().equals("54") || aEdEligibilityCargo.getEdbcActionCd().equals("52")))
						aEdIndvEligibilityCargo.setEligRsltCd("PS");
				}
					
			}
			else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PE"))
				aEdIndvEligibilityCargo.setEligRsltCd("PE");
			else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("PS"))
				aEdIndvEligibilityCargo.setEligRsltCd("PS");
			else if(aEdIndvEligibilityCargo.getNfEligRsltCd() != null && aEdIndvEligibilityCargo.getNfEligRsltCd().equals("FL"))
				aEdIndvEligibilityCargo.setEligRsltCd("FL");
		}
		catch (Exception ex) {
			// The stack trace is logged before wrapping, so the cause is recorded even if the
			// caller discards the exception.
			EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
			throw new EDBCException(EDBCException.MAJOR, "EdUtil", "detIndvEligRsltCd", ex);
		}

	}
	
	/**
	 * Copies the SNAP budget of the first filing unit into a single budget cargo on aEligDetail
	 * and returns the same detail object. Failures from the lines before the try, such as an empty
	 * filing-unit list, are not wrapped in EDBCException.
	 */
	private EligDetail setEdEligFSBudget(EligDetail aEligDetail, Case edgCase,long edgTraceId) throws Exception, EDBCException{
		List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
		FilingUnit edgGroup  = edgGroups.get(0);
		FilingUnit_SNAPBudget edgFSBudget = edgGroup.getFilingUnitSNAPBudget();
		
		char preStrikeInd = 'A';		
		EdEligFsBudgetCargo edEligFsBudget = null;
		List<EdEligFsBudgetCargo> arrList = new ArrayList();
		
		try{
			edEligFsBudget = new EdEligFsBudgetCargo();
			edEligFsBudget.setCaseNum(edgCase.getCaseNumber());		
			edEligFsBudget.setEdgTraceId(edgTraceId);

			
			// Pre-strike fields are fixed defaults here: indicator 'A', result codes "NA" and
			// amounts 0.
			preStrikeInd = 'A';
			edEligFsBudget.setPreStrikeInd(preStrikeInd);
			edEligFsBudget.setSeIncEligEidAmt(edgFSBudget.getSelfEmpIncomeEligibleForEIDAmount());
			
			edEligFsBudget.setSeIncIneligEidAmt(edgFSBudget.getSelfEmpIncomeIneligibleForEIDAmount());
			edEligFsBudget.setErnIncEligEidAmt(edgFSBudget.getEarnedIncomeEligibleForEIDAmount());
			edEligFsBudget.setErnIncIneligEidAmt(edgFSBudget.getEarnedIncomeIneligibleForEIDAmount());
			edEligFsBudget.setGrsErnIncAmt(edgFSBudget.getTotalEarnedIncomeAmount());
			edEligFsBudget.setNetErnIncAmt(edgFSBudget.getNetEarnedIncomeAmount());
			edEligFsBudget.setAppldIncAsgAmt(edgGroup.getAlienSponsorGroupAppliedIncomeAmount());
			edEligFsBudget.setGrsUnIncAmt(edgFSBudget.getTotalUnearnedIncomeAmount());
			edEligFsBudget.setTotGrsIncAmt(edgFSBudget.getCountableGrossIncomeAmount());
			edEligFsBudget.setErnIncDedAmt(edgFSBudget.getEarnedIncomeDeductionAmount());
			edEligFsBudget.setPostEidIncAmt(edgFSBudget.getPostFarmLossIncomeAmount());
			edEligFsBudget.setFarmLossAmt(edgFSBudget.getTotalFarmLossAmount());
			edEligFsBudget.setAllowDepCareExpAmt(edgFSBudget.getAllowedDependentCareExpenseAmount());
			edEligFsBudget.setStdDedAmt(edgFSBudget.getStandardDeductionAmount());
			edEligFsBudget.setMedExpAmt(edgFSBudget.getAllowableMedicalExpenseAmount());
			edEligFsBudget.setTotMedExpDed(edgFSBudget.getNetMedicalExpenseDeduction());
			edEligFsBudget.setMedDedAmt(edgCase.getRefValue().getMedicalDeductibleAmount());
			edEligFsBudget.setChldSupExpAmt(edgFSBudget.getChildSupportExpenseDeduction());
			edEligFsBudget.setAdjGrsIncAmt(edgFSBudget.getAdjustedGrossIncomeAmount());
			edEligFsBudget.setMaxExcShlAmt(edgFSBudget.getMaximumExcessShelterCosts());
			edEligFsBudget.setNetIncAmt(edgFSBudget.getNetIncomeAmount());
			edEligFsBudget.setNetIncLimitAmt(edgFSBudget.getMaximumNetIncomeLimit());
			// The net and gross test results are dereferenced without a check, so a null throws.
			// The 165 test result further down is optional and stays unset when null.
			edEligFsBudget.setNetTestRsltCd(edgFSBudget.getNetIncomeTestResult().toString());
			edEligFsBudget.setFsCgSize(edgFSBudget.getGroupSizeAllotmentBasis());
			edEligFsBudget.setFsHhSize(edgGroup.getHouseholdSize());
			edEligFsBudget.setMaxFsAllotAmt(edgFSBudget.getMaximumMonthlyAllotmentAmount());
			edEligFsBudget.setNetInc30PctAmt(edgFSBudget.getRounded30AdjustedNetIncomeAmount());
			edEligFsBudget.setMthlyFsAllotAmt(edgFSBudget.getCalculatedAllotmentAmount());
			edEligFsBudget.setCountOfPrrtDays(edgFSBudget.getNumberOfPrrtDays());
			edEligFsBudget.setPrrtFsAllotAmt(edgFSBudget.getProratedRoundedAllotmentAmount());
			edEligFsBudget.setNetFsAllotAmt(edgFSBudget.getActualMonthlyAllotmentAmount());
			edEligFsBudget.setHousingExpAmt(edgFSBudget.getTotalMonthlyHousingExpenseAmount());
			edEligFsBudget.setStdUtlAllowAmt(edgFSBudget.getTotalMonthlyActualUtilityExpense());
			edEligFsBudget.setActUtlExpAmt(edgFSBudget.getActualUtilityExpenseAmount());
			edEligFsBudget.setTotShlCostAmt(edgFSBudget.getTotalShelterCostAmount());
			edEligFsBudget.setAdjGrsInc50PctAmt(edgFSBudget.getAdjustedGrossIncome50PcAmount());
			edEligFsBudget.setAdjExcShlAmt(edgFSBudget.getAdjustedExcessShelterCosts());
			edEligFsBudget.setExcShlLimitAmt(edgFSBudget.getMaximumExcessShelterLimit());
			edEligFsBudget.setCntblGrsIncAmt(edgFSBudget.getCountableGrossIncomeAmount());
			edEligFsBudget.setGrsIncLimitAmt(edgFSBudget.getMaximumSNAPGrossIncomeLimit());
			edEligFsBudget.setGrsTestRsltCd(edgFSBudget.getSnapGrossIncomeTestResult().toString());
			edEligFsBudget.setCntblGrs165IncAmt(edgFSBudget.getSnap165GroupTotalGrossIncomeAmount());
			edEligFsBudget.setGrs165IncLimitAmt(edgFSBudget.getMaximumSNAP165IncomeLimit());
			if (edgFSBudget.getSnap165TestResult()!=null) {
			  edEligFsBudget.setGrs165TestRsltCd(edgFSBudget.getSnap165TestResult().toString());
			}
			edEligFsBudget.setTotIncEligEidAmt(edgFSBudget.getTotalIncomeEligibleForEIDAmount());
			edEligFsBudget.setNetSeIncAmt(edgFSBudget.getNetSelfEmpIncomeAmount());
			edEligFsBudget.setErn165IncEligEidAmt(edgFSBudget.getSnap165GroupEarnedIncomeEligibleForEIDAmount());
			edEligFsBudget.setErn165IncIneligEidAmt(edgFSBudget.getSnap165GroupEarnedIncomeIneligibleForEIDAmount());
			edEligFsBudget.setSe165IncEligEidAmt(edgFSBudget.getSnap165GroupSelfEmpIncomeEligibleForEIDAmount());
			edEligFsBudget.setSe165IncIneligEidAmt(edgFSBudget.getSnap165GroupSelfEmpIncomeIneligibleForEIDAmount());
	
			edEligFsBudget.setFarmLoss165Amt(edgFSBudget.getSnap165GroupFarmLossAmount());
			edEligFsBudget.setGrs165UnIncAmt(edgFSBudget.getSnap165GroupTotalUnearnedIncomeAmount());
			edEligFsBudget.setNet165SeIncAmt(edgFSBudget.getSnap165GroupNetSelfEmpIncomeAmount());
			// The cast to int drops any fractional part of the 165 test size.
			edEligFsBudget.setFs165TestSize((int)edgFSBudget.getSnap165TestSize());
			edEligFsBudget.setUnoccpHomeExpAmt(0d);
			edEligFsBudget.setPreStrikeNetTestRsltCd("NA");//default as "NA"
			edEligFsBudget.setPreStrikeCntblGrsIncAmt(0d);
			edEligFsBudget.setPreStrikeGrsTestRsltCd("NA");//default as "NA"
			edEligFsBudget.setPreStrikeNetIncAmt(0d);
			
			edEligFsBudget.setDepCareExpAmt(edgFSBudget.getTotalDependentCareDeductionAmount());			
			edEligFsBudget.setMaxCgipvAllotAmt(edgFSBudget.getMaximumIPVAllotmentAmount());			
			edEligFsBudget.setMthlyCgipvAllotAmt(edgFSBudget.getMonthlyIPVAllotmentAmount());			
			edEligFsBudget.setIpvSize(edgFSBudget.getIpvSize());
						
			edEligFsBudget.setFpil130IncLimitAmt(edgFSBudget.getSnap130GrossIncomeLimit());
			edEligFsBudget.setAppRecertFpil130LimitAmt(edgCase.getApplicationRecertificationFpil130LimitAmt());
			edEligFsBudget.setFarmLossDedFromSeAmt(edgFSBudget.getFarmLossDeductionFromSelfEmp());
			edEligFsBudget.setFarmLossDedFromErnIncAmt(edgFSBudget.getFarmLossDeductionFromEarnedIncomeAmount());
			edEligFsBudget.setFarmLossDedUnernIncAmt(edgFSBudget.getFarmLossDeductionFromUnearnedIncomeAmount());
			edEligFsBudget.setNetUnernIncAmt(edgFSBudget.getNetUnearnedIncomeAmount());
			edEligFsBudget.setStdNonHeatElectAllowAmt(edgFSBudget.getTotalMonthlyNonHeatElectricExpenseAmount());
			edEligFsBudget.setExcShlDedAmt(edgFSBudget.getMaximumExcessShelterCosts());
			edEligFsBudget.setSsiIncAmt(edgFSBudget.getSsiIncomeAmount());
			edEligFsBudget.setFsStimulusAmt(edgFSBudget.getSnapStimulusAmount());
			edEligFsBudget.setErnIncDedPct(edgCase.getRefValue().getEarningsDeductionPercent());
			// The benefit amount is written only when the net benefit is positive. It is floored
			// to a whole value, e.g. 123.75 becomes 123.0.
			if (edgGroup.getNetBenefitAmount()>0)
				edEligFsBudget.setNetBenefitAmt (Math.floor(edgGroup.getBenefitAmount()));
			edEligFsBudget.setAllowanceType(edgFSBudget.getAllowanceType());
			
			
			// Exactly one cargo is built, so the size check below always passes and the stored
			// array has length 1.
			arrList.add(edEligFsBudget);
			if(arrList.size() > 0 ) {
				EdEligFsBudgetCargo[] arrEdEligFsBudget = new EdEligFsBudgetCargo[arrList.size()];
				arrList.toArray(arrEdEligFsBudget);	
				aEligDetail.setEdEligFsBudgetCargo(arrEdEligFsBudget);
			}
			
		return aEligDetail;
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR, "FinFSEntityWriter", "setEdEligFSBudget", e);
		}
	}
	private EgDataHandler dataHandler;
    /**
	 * private method to setup and populate all required attributes for
	 * EdIndvTanfBudgetCargo objects from the filingUnitPerson, filingUnitDeemedBudget.
	 * @param filingUnitPerson - Object that has the data needed for EdIndvTanfBudgetCargo
	 * @return indvTanfBudgetCargo
	 */
	private EdIndvTanfBudgetCargo setEdIndvTanfBudget(FilingUnitPerson filingUnitPerson){

		// The person and its deemed budget are both dereferenced without checks, so the filing
		// unit person must carry both. Fields with no deemed-budget source are written as zero
		// below.
		Person per = filingUnitPerson.getPerson();
		FilingUnitDeemedBudget deemedBudget = filingUnitPerson.getFilingUnitDeemedBudget();
		EdIndvTanfBudgetCargo indvTanfBudgetCargo = new EdIndvTanfBudgetCargo();
		indvTanfBudgetCargo.setIndvId(per.getPersonID());
		indvTanfBudgetCargo.setErnIncAmt(deemedBudget.getErnIncAmt());
		indvTanfBudgetCargo.setSeIncAmt(deemedBudget.getSeIncAmt());
		indvTanfBudgetCargo.setWreStdDedAmt(deemedBudget.getWreStdDedAmt());
		indvTanfBudgetCargo.setAdjErnIncAmt(deemedBudget.getAdjErnIncAmt());
        indvTanfBudgetCargo.setTotUnIncAmt(deemedBudget.getTotUnIncAmt());
        indvTanfBudgetCargo.setTotIncAmt(deemedBudget.getTotIncAmt());
        indvTanfBudgetCargo.setPrtaChldSupPayAmt(deemedBudget.getPrtaChldSupPayAmt());
        indvTanfBudgetCargo.setPrtaAlimonyPayAmt(deemedBudget.getPrtaAlimonyPayAmt());
        indvTanfBudgetCargo.setPrtbAlimonyPayAmt(deemedBudget.getPrtbAlimonyPayAmt());
        indvTanfBudgetCargo.setBudAlimonyPayAmt(deemedBudget.getBudAlimonyPayAmt());
        indvTanfBudgetCargo.setPrtbChldSupPayAmt(deemedBudget.getPrtbChldSupPayAmt());
        indvTanfBudgetCargo.setCountOfChildInNeedsDed(deemedBudget.getCountOfChildInNeedsDedAmt());
        indvTanfBudgetCargo.setRemFarmLossAmt(deemedBudget.getRemFarmLossAmt());
        indvTanfBudgetCargo.setNetEicAmt(deemedBudget.getNetErnIncAmt());
        // The check is against the enum's NULL constant, not a Java null. When set, the indicator
        // text is copied and DI maps to budget type 'D', EI to 'E'. Any other value leaves the
        // budget type unset; only NULL gives 'Z'.
        if (deemedBudget.getDeemInd() != EnumTypes.EnumDeemedIndicator.NULL)
        {
            indvTanfBudgetCargo.setIndvIdentifierInd(deemedBudget.getDeemInd().toString());

            if (EnumTypes.EnumDeemedIndicator.DI.equals(deemedBudget.getDeemInd()))
            {
                indvTanfBudgetCargo.setBudgetTypeInd('D');
            }
            else if (EnumTypes.EnumDeemedIndicator.EI.equals(deemedBudget.getDeemInd()))
            {
                indvTanfBudgetCargo.setBudgetTypeInd('E');
            }
        }
        else
        {
            indvTanfBudgetCargo.setBudgetTypeInd('Z');
        }

        indvTanfBudgetCargo.setCountOfTanfEdg(deemedBudget.getCountOfTanfEdg());

        // A '\0' switch means the deemed budget never set it, so 'Z' is stored instead and the
        // cargo never carries a NUL char.
        if (deemedBudget.getTanf90PctDedSw() != '\0')
        {
            indvTanfBudgetCargo.setTanf90PctDedSw(deemedBudget.getTanf90PctDedSw());
        }
        else
        {
            indvTanfBudgetCargo.setTanf90PctDedSw('Z');
        }

        indvTanfBudgetCargo.setRecNeedsPrtaCntblIncAmt(deemedBudget.getRecNeedsPrtaCntblIncAmt());
        indvTanfBudgetCargo.setRecNeedsPrtbCntblIncAmt(deemedBudget.getRecNeedsPrtbCntblIncAmt());
        indvTanfBudgetCargo.setActChldSupIncAmt(deemedBudget.getActChldSupIncAmt());

        // When no result code is present the cargo field is left untouched.
        if (deemedBudget.getChldSupportTestRsltCd() != null)
        {
            indvTanfBudgetCargo.setChldSupportTestRsltCd(deemedBudget.getChldSupportTestRsltCd().toString());
        }



// set the default values into the cargo for whatever is not yet available.
		indvTanfBudgetCargo.setActDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setAlimonyPayAmt(0.0);
		indvTanfBudgetCargo.setBudAllowDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setBudChldSupPayAmt(0.0);
		indvTanfBudgetCargo.setBudDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setBudIncAmt(0.0);
		indvTanfBudgetCargo.setBudNeedsCntblIncAmt(0.0);
		indvTanfBudgetCargo.setBudNeedsDedAmt(0.0);
		// Unlike its neighbours this is not zeroed; it takes the post-allocation unearned income.
		indvTanfBudgetCargo.setBudNeedsNetErnIncAmt(deemedBudget.getPostAllocUnIncAmt());

		indvTanfBudgetCargo.setChldSupPayAmt(0.0);
		indvTanfBudgetCargo.setChldSuptExclAmt(0.0);
		indvTanfBudgetCargo.setCntblChldSupIncAmt(0.0);
		indvTanfBudgetCargo.setCntblFsTanfGrantAmt(0.0);
		indvTanfBudgetCargo.setCntblFsTanfRecoupAmt(0.0);
		indvTanfBudgetCargo.setCountOfAdultsInNeedsDed(0L);
		indvTanfBudgetCargo.setDeficitAmt(0.0);
		indvTanfBudgetCargo.setCntblFsTanfGrantAmt(0.0);
		indvTanfBudgetCargo.setDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setEidAmt(0.0);
		indvTanfBudgetCargo.setErnIncEligEidAmt(0.0);
		indvTanfBudgetCargo.setErnIncExclAmt(0.0);
		indvTanfBudgetCargo.setErnIncIneligEidAmt(0.0);
		indvTanfBudgetCargo.setFarmLossAmt(0.0);
		indvTanfBudgetCargo.setFlatStdAmt(0.0);
		indvTanfBudgetCargo.setGrpChldSupDsrgLeftAmt(0.0);
		indvTanfBudgetCargo.setGrpDepCareLeftovrAmt(0.0);
		// Gross earned income is copied from the deemed budget, not zeroed.
		indvTanfBudgetCargo.setGrsErnIncAmt(deemedBudget.getGrsErnIncAmt());
		indvTanfBudgetCargo.setGrsUnIncAmt(0.0);
		indvTanfBudgetCargo.setImmunizationPenaltyAmt(0.0);
		indvTanfBudgetCargo.setIncidentalAmt(0.0);
		indvTanfBudgetCargo.setNetSeIncAmt(0.0);
		indvTanfBudgetCargo.setOneThirdErnIncDedAmt(0.0);
		indvTanfBudgetCargo.setOthrUnIncAmt(0.0);
		indvTanfBudgetCargo.setPaymentStdAmt(0.0);
		indvTanfBudgetCargo.setProviderRateAmt(0.0);
		indvTanfBudgetCargo.setPrrtChldSupDsrgAmt(0.0);
		indvTanfBudgetCargo.setPrtaAllowDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setPrtaDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setPrtbAllowDepCareExpAmt(0.0);
		indvTanfBudgetCargo.setPrtbDepPayOutOfHomeAmt(0.0);
		indvTanfBudgetCargo.setRecNeedsDedAmt(0.0);
		indvTanfBudgetCargo.setRecNeedsPrtaNetErnIncAmt(0.0);
		indvTanfBudgetCargo.setRecNeedsPrtbNetErnIncAmt(0.0);
		indvTanfBudgetCargo.setRoundedIncAmt(0.0);
		indvTanfBudgetCargo.setRrRetirementAmt(0.0);
		indvTanfBudgetCargo.setRsdiIncAmt(0.0);
		indvTanfBudgetCargo.setSdaSlaStdAmt(0.0);
		indvTanfBudgetCargo.setSeIncEligEidAmt(0.0);
		indvTanfBudgetCargo.setSeIncExclAmt(0.0);
		indvTanfBudgetCargo.setSeIncIneligEidAmt(0.0);
		indvTanfBudgetCargo.setSpousalDedAmt(0.0);
		indvTanfBudgetCargo.setTanf90PctErnIncDedAmt(0.0);
		indvTanfBudgetCargo.setTotChldSupportPaidAmt(0.0);
		indvTanfBudgetCargo.setTotalIncExclAmt(0.0);
		indvTanfBudgetCargo.setUnemploymentIncAmt(0.0);
		indvTanfBudgetCargo.setVaCompPensionIncAmt(0.0);
		indvTanfBudgetCargo.setWorkersCompIncAmt(0.0);

		return indvTanfBudgetCargo;
	}
    /**
     * method to setup attributes for EligAppIncGrpBudgetCargo objects from the Case object.
     * @param aEligDetail - EligDetail object containing cargos to be loaded
     * @param edgCase - Case object containing data used to load cargos
     * @param edgTraceId - trace id number
     * @return eligDetail
     * @throws EDBCException
     * @throws RulesException
     */
     public EligDetail setEdEligAppIncGrpBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId) throws EDBCException,RulesException{
        List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
        // Only the first filing unit is read. An empty list fails here, before the try, so that
        // error reaches the caller unwrapped.
        FilingUnit edgGroup = edgGroups.get(0);
        try {
            // Holds at most one budget. With no sponsor group an empty array, not null, is set on
            // the EligDetail.
            ArrayList arrList = new ArrayList();
            //Populate the budget only when an alien sponsor group is present.
            if (edgGroup.getAlienSponsorGroupPersonId() != 0 ||
            	edgGroup.getAlienSponsorGroupSpousePersonId() != 0 ) {
            	EdEligAppIncGrpBudgetCargo edEligAppIncGrpBudget = new EdEligAppIncGrpBudgetCargo();
            	edEligAppIncGrpBudget.setCaseNum(edgCase.getCaseNumber());
            	edEligAppIncGrpBudget.setEdgTraceId(edgTraceId);
            	edEligAppIncGrpBudget.setTypeCd("NS");
            	edEligAppIncGrpBudget.setSelfEmploymentIncAmt(edgGroup.getAlienSponsorGroupSEIncomeAmount());
            	edEligAppIncGrpBudget.setErnIncAmt(edgGroup.getAlienSponsorGroupEarnedIncomeAmount());
            	edEligAppIncGrpBudget.setStdWrkExpDedAmt(edgGroup.getAlienSponsorGroupWorkExpenseDeductionAmount());
            	edEligAppIncGrpBudget.setNetErnIncAmt(edgGroup.getAlienSponsorGroupTotalEarnedIncomeAmount());
            	edEligAppIncGrpBudget.setWrkExpDedPct(edgCase.getRefValue().getAlienSponsorGroupWorkExpensePercentage());
            	edEligAppIncGrpBudget.setTotUnernIncAmt(edgGroup.getAlienSponsorGroupUnearnedIncomeAmount());
            	edEligAppIncGrpBudget.setAlienSpcNetIncAmt(edgGroup.getAlienSponsorGroupNetIncomeAmount());

            	// The dependent count comes only from the person whose id equals the sponsor
            	// person id; the spouse id is not consulted. With no match numDep stays unset, and
            	// with several matches the last one wins.
            	for(int i=0; i< edgGroup.getFilingUnitPersonList().size(); i++)
            	{
            		FilingUnitPerson filingUnitPerson = edgGroup.getFilingUnitPersonList().get(i);

            		if(filingUnitPerson.getPerson().getPersonID() == edgGroup.getAlienSponsorGroupPersonId()){
            			edEligAppIncGrpBudget.setNumDep(filingUnitPerson.getPerson().getNumberOfTaxDependents());
            		}
            	}

            	edEligAppIncGrpBudget.setGrsIncLim(edgGroup.getAlienSponsorGroupNeedsDeductionAmount());
            	edEligAppIncGrpBudget.setPostNedDedIncAmt(edgGroup.getAlienSponsorGroupCountableIncomeAmount());
            	edEligAppIncGrpBudget.setNumAlienHhSpc(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
            	edEligAppIncGrpBudget.setIncAmtPerSpcAlien(edgGroup.getAlienSponsorGroupProratedIncomeAmount());

            	// Stores the smaller of the two counts, e.g. 3 sponsored aliens in the certified
            	// group but 2 SNAP-sponsored in the sponsor group gives 2.
            	if(edgGroup.getNumberOfSponsoredAliensInCertifiedGroup() <= edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens()){
            		edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getNumberOfSponsoredAliensInCertifiedGroup());
            	}
            	else{
            		edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
            	}
            	edEligAppIncGrpBudget.setTotAlienSpcDeemerIncAmt(edgGroup.getAlienSponsorGroupAppliedIncomeAmount());

            	arrList.add(edEligAppIncGrpBudget);
            }
            EdEligAppIncGrpBudgetCargo[] arrEligApplIncBud = new EdEligAppIncGrpBudgetCargo[arrList.size()];
            arrList.toArray(arrEligApplIncBud);
            aEligDetail.setEdEligAppIncGrpBudgetCargo(arrEligApplIncBud);

            return aEligDetail;
         } catch (Exception e) {
             // Any failure inside the try surfaces as an EDBCException with code 2 and the cause
             // attached.
             throw new EDBCException(EDBCException.MINOR, "FinFmaEntityWriter",
                     "setEdEligFmaBudget", e);
         }
	}

    public void overrideNfResult(EdEligibilityCargo edEligibilityCargo, List<EdIndvEligibilityCargo> indvCargoList, String nfResult){

		int pass = 0;
		int pend = 0;

		if(indvCargoList!=null){
			for(EdIndvEligibilityCargo edIndvEligibilityCargo:indvCargoList){

					  if(edIndvEligibilityCargo.getNfEligRsltCd().equals("PS")){
						  pass=pass+1;
					  }
					  else if(edIndvEligibilityCargo.getNfEligRsltCd().equals("PE")){
						  pend=pend+1;
						  return;
					  }

			}
		}
	}

	/**
     * This method checks if a Person is receiving an SSI type of assistance (TP13, TP12 or TPSS)
     * for the specified Payment Begin Date.
     * @param indvId Individual's IndvId
     * @param paymentBegDt date the authorization must be in effect on
     * @return the part status code of the matching authorization, or null if none.
     * @throws EDBCException
     */
    private String isIndvReceivingSSI(long indvId, Timestamp paymentBegDt)
       throws EDBCException {
           String mciPartStatusCd = null;

            CvEdMciEdgIndividualCargo[] cvEdMciCargo = dataHandler.getUnloaderArry().getCvEdMciEdgIndv();

           String mciTpCode = null;
           if (cvEdMciCargo != null) {
           	for (int i = 0; i < cvEdMciCargo.length; i++) {
           		mciTpCode = cvEdMciCargo[i].getTypeOfAssistanceCd();
           		// An authorization counts when it began on or before paymentBegDt and its end date
           		// is null (open-ended) or after paymentBegDt, so the end date itself is excluded.
           		if ((cvEdMciCargo[i].getIndvId()== indvId)
           			&&
           			(mciTpCode.equals("TP13") || mciTpCode.equals("TP12") || mciTpCode.equals("TPSS"))){
           				//now determine if the authorization is in effect at the
           				//paymentBegDt
           			if (DateComparisons.dateLTEQDateInTimestamp
           			        (cvEdMciCargo[i].getEligEffBeginDt(),
           			         paymentBegDt)
           			    &&
           			    ((cvEdMciCargo[i].getEligEffEndDt() == null)
           			     ||
           			     (DateComparisons.dateGTDateInTimestamp(
           			          cvEdMciCargo[i].getEligEffEndDt(),
           			          paymentBegDt))
           			  )
           			 ){
           				//Authorization is in effect at the paymentBegDt
           				mciPartStatusCd = cvEdMciCargo[i].getPartStatusCd();
           				// The first matching record in array order decides the returned part
           				// status code.
           				break;
           			}
           		}
           	}//end for loop i
           } else {
           	mciPartStatusCd = null; // Indv is not receiving SSI
           }//end if-else cvEdMciCargo NULL

           return mciPartStatusCd;
       }
    /**
     * This method determines if an MA program request exists for the EDM or not.
     * @param edm eligibility determination month
     * @return true if an MA request applies to the EDM
     * @throws EDBCException
     */

    private boolean maProgramReqExists(Timestamp edm) throws EDBCException {

        boolean isReqExistForEDM = false;

        DcCaseProgramCargo[] dcProg = dataHandler.getUnloaderArry().getDcProgramReq();

        Timestamp tsProgStatusMonth = null;
		Timestamp tsProgReqMonth = null;

        // The program array is read without a null check, so the data handler must supply one. The
        // first qualifying MA record ends the search.
        for(int i=0;i<dcProg.length;i++){
           if (dcProg[i].getProgCd().equals("MA"))
           {

			   // For MA records not in AP or PE status, only TN counts, and then only when a
			   // rescind date is set or the EDM falls before the status date.
			   if(!(dcProg[i].getProgStatusCd().equals("AP")) && !(dcProg[i].getProgStatusCd().equals("PE"))) {
			   		 if (((dcProg[i].getProgStatusCd().equals("TN")) &&
	                    (dcProg[i].getProgRescindDt() != null ||
	                     (DateComparisons.dateLTDateInTimestamp(edm,dcProg[i].getProgStatusDt()))))){
						isReqExistForEDM = true;
					break;
				   } else {
					isReqExistForEDM = false;
				   }
			   } else {
					// For AP or PE records the request date is compared when the prior Medicaid
					// code is P0, otherwise the status date; either is normalised by
					// getFirstDayOfDate before the check against the EDM.
					tsProgReqMonth = DateComparisons.getFirstDayOfDate(dcProg[i].getRequestDt());
					tsProgStatusMonth = DateComparisons.getFirstDayOfDate(dcProg[i].getProgStatusDt());

				    if (dcProg[i].getPriorMedicaidCd().equals("P0") && DateComparisons.dateLTEQDateInTimestamp((tsProgReqMonth),edm)){
						  isReqExistForEDM = true;
						  break;
				 	} else if (!dcProg[i].getPriorMedicaidCd().equals("P0") && DateComparisons.dateLTEQDateInTimestamp((tsProgStatusMonth),edm)) {
						  isReqExistForEDM = true;
						  break;
				 }
			   }
           }
        }

        return isReqExistForEDM;
    }

    /**
     * Checks whether the individual is authorised for an SSI type of assistance
     * on the given date.
     * @param indvId
     * @param paymentBegDt
     * @return true if an SSI authorization is in effect at paymentBegDt
     * @throws EDBCException
     */
    private boolean isIndvAuthorisedForSSI(long indvId, Timestamp paymentBegDt)
    throws EDBCException {

      // Uses the same in-effect window as isIndvReceivingSSI, but the assistance type test is
      // EgUtil.isSSITPcode and only a yes or no is returned. A null array gives false.
      CvEdMciEdgIndividualCargo[] cvEdMciCargo = dataHandler.getUnloaderArry().getCvEdMciEdgIndv();

     if (cvEdMciCargo != null) {
     	for (int i = 0; i < cvEdMciCargo.length; i++) {
     		if ((cvEdMciCargo[i].getIndvId()== indvId)
     			&&
     			EgUtil.isSSITPcode(cvEdMciCargo[i].getTypeOfAssistanceCd())  ){
     				//now determine if the authorization is in effect at the
     				//paymentBegDt
     			if (DateComparisons.dateLTEQDateInTimestamp
     			        (cvEdMciCargo[i].getEligEffBeginDt(),
     			         paymentBegDt)
     			    &&
     			    ((cvEdMciCargo[i].getEligEffEndDt() == null)
     			     ||
     			     (DateComparisons.dateGTDateInTimestamp(
     			          cvEdMciCargo[i].getEligEffEndDt(),
     			          paymentBegDt))
     			  )
     			 ){
     				//Authorization is in effect at the paymentBegDt
     				return true;
     			}
     		}
     	}//end for loop i
     	return false;
     } else {
    	 return false;
     }//end if-else cvEdMciCargo NULL
    }



    /* Adds an Ed_inactive_toa entry for each inactive type of assistance */

        private void populateEdInactiveTOA(List<Ed_inactive_toa> ed_inactive_toas,Timestamp tsAppDt, String pgmActivityType)
            throws RulesException {

            Map edInactiveList = null;

            // "IN" in any case selects the date-filtered list; any other non-null type selects the
            // unfiltered one. A null type adds nothing.
            if (pgmActivityType != null) {
                if (pgmActivityType.equalsIgnoreCase("IN")) {
                    edInactiveList = getEdInactiveTOAList(tsAppDt);
                } else {
                    edInactiveList = getEdInactiveTOAList();
                }
            }

            // The empty set lets the loop run zero times when there is no map.
            Set keySet = new HashSet();

            if (edInactiveList != null) {
                keySet = edInactiveList.keySet();
            }

            ArrayList  begEndDt = null;
            Iterator itr = keySet.iterator();
            String freezeCode = "";

            while (itr.hasNext()) {
                freezeCode = (String) itr.next();
                Ed_inactive_toa ed_inactive_toa = new Ed_inactive_toa();
                // Each value must be a list with the begin date at index 0 and the end date at
                // index 1.
                begEndDt = (ArrayList)edInactiveList.get(freezeCode);
                // The key must equal an EnumTypeOfAssistance constant name exactly, or valueOf
                // throws IllegalArgumentException.
                ed_inactive_toa.setFreezeCode(EnumTypes.EnumTypeOfAssistance.valueOf(freezeCode));
                ed_inactive_toa.setFreezeBegDt((Timestamp)begEndDt.get(0));
                ed_inactive_toa.setFreezeEndDt((Timestamp)begEndDt.get(1));
                // Entries are appended to the caller's list in the map's key iteration order.
                ed_inactive_toas.add(ed_inactive_toa);
            }
        }

    /**
     * Purpose: this method is used to update EdVerificationChecklistCargo.vclDueDt.
     *
     * @param edEligibilityCargo
     * @param arrEdVerificationChecklistCargo
     * @param caseNum
     * @param edm
     * @param runDt
     * @return List<EdVerificationChecklistCargo>
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private List<EdVerificationChecklistCargo> updateEdVCL( EdEligibilityCargo edEligibilityCargo, List<EdVerificationChecklistCargo> arrEdVerificationChecklistCargo,
        long caseNum, Timestamp edm, Timestamp runDt, Case caseEnitity )
        throws FrameworkException, ApplicationException {
        EDBCLogger.debug( "MAEligibilityWriter#updateEdVCL START " );
        try {
            // Program rows come from the data handler's financial info.
            DcCaseProgramCargo[] arrDcCaseProgramCargo =
                dataHandler.getEgDataEntity().getIndvFinInfo().getDcCaseProgramCargo();
            Timestamp tsPrintDt = runDt;
            List<EdVerificationChecklistCargo> alEdVclDraft = new ArrayList<EdVerificationChecklistCargo>();

            int iLength = 0;
            if ( arrEdVerificationChecklistCargo != null ) {
                iLength = arrEdVerificationChecklistCargo.size();

            }
            Timestamp tsProgAppDt = null;
            Timestamp tsProgAppDtPlus30 = null;
            Timestamp tsProgReviewStartDt = null;
            Timestamp tsProgReviewDt = null;
            Timestamp tsProgReviewStartDtPlus30 = null;
            Timestamp tsVCLRequestDt = null;
            Timestamp tsVCLRequestDtPlus10 = null;
            Timestamp tsVCLRequestDtPlus30 = null;
            String priorMedCd = "";
            String priorMedSeqNum = "";
            if ( edEligibilityCargo != null ) {
                priorMedCd = edEligibilityCargo.getPriorMedicalCd();
                priorMedSeqNum = String.valueOf( edEligibilityCargo.getPriorMaSeqNum() );
            }

            // Only entries without a request date are considered. Entries that already have one
            // are neither changed nor returned. A null checklist list gives zero passes and an
            // empty result.
            for ( int i = 0; i < iLength; i++ ) {
                if ( arrEdVerificationChecklistCargo.get( i ).getVclRequestDt() == null ) {

                    if ( arrEdVerificationChecklistCargo.get( i ).getVoidSw() == 'N' ) {

                        if ( arrDcCaseProgramCargo != null && arrDcCaseProgramCargo.length > 0 ) {
                            for ( int j = 0; j < arrDcCaseProgramCargo.length; j++ ) {

                                // A program row matches when its code equals the entry's program
                                // code, ignoring case, and it either has prior Medicaid code "P0"
                                // or carries the same prior MA sequence number as the eligibility
                                // record.
                                if ( ( arrEdVerificationChecklistCargo.get( i ).getProgramCd().equalsIgnoreCase(
                                    arrDcCaseProgramCargo[j].getProgCd() ) )
                                    && ( ( "P0".equals( arrDcCaseProgramCargo[j].getPriorMedicaidCd() ) )
                                        || ( priorMedSeqNum.equalsIgnoreCase( String.valueOf(
                                            arrDcCaseProgramCargo[j].getPriorMaSeqNum() ) ) ) ) ) {
                                    tsProgAppDt = arrDcCaseProgramCargo[j].getApplicationDt();

                                    // Deadlines start on the working day after the application.
                                    // For example, if the application is on day 1 and day 2 is
                                    // non-working, the start moves to day 3. The 30-day date is
                                    // then day 33, or the next working day after it.
                                    tsProgAppDt = DateComparisons.addDays( tsProgAppDt, 1 );
                                    if ( tsProgAppDt != null ) {
                                        while ( DateComparisons.isNonWorkingDay( tsProgAppDt ) ) {
                                            tsProgAppDt = DateComparisons.addDays( tsProgAppDt, 1 );
                                        }
                                    }

                                    tsProgAppDtPlus30 = DateComparisons.addDays( tsProgAppDt, 30 );
                                    while ( DateComparisons.isNonWorkingDay( tsProgAppDtPlus30 ) ) {
                                        tsProgAppDtPlus30 = DateComparisons.addDays( tsProgAppDtPlus30, 1 );
                                    }
                                    if ( arrEdVerificationChecklistCargo.get( i ).getVclRequestDt() != null ) {
                                        tsVCLRequestDt = arrEdVerificationChecklistCargo.get( i ).getVclRequestDt();
                                    }
                                    else {
                                        // The request date is rebuilt from the run date's string
                                        // form and then moved at least one day later, onto a
                                        // working day.
                                        tsVCLRequestDt =
                                            DateComparisons.getTimestamp( DateComparisons.getStringDateWithZero( tsPrintDt ) );
                                        tsVCLRequestDt = DateComparisons.addDays( tsVCLRequestDt, 1 );
                                    }
                                    if ( tsVCLRequestDt != null ) {
                                        while ( DateComparisons.isNonWorkingDay( tsVCLRequestDt ) ) {
                                            tsVCLRequestDt = DateComparisons.addDays( tsVCLRequestDt, 1 );
                                        }
                                    }
                                    // The plus-10 and plus-30 dates both count from the adjusted
                                    // request date. Each result is pushed forward to a working day
                                    // on its own.
                                    tsVCLRequestDtPlus10 = tsVCLRequestDt;
                                    if ( tsVCLRequestDtPlus10 != null ) {
                                        tsVCLRequestDtPlus10 = DateComparisons.addDays( tsVCLRequestDtPlus10, 10 );
                                        while ( DateComparisons.isNonWorkingDay( tsVCLRequestDtPlus10 ) ) {
                                            tsVCLRequestDtPlus10 = DateComparisons.addDays( tsVCLRequestDtPlus10, 1 );
                                        }
                                    }
                                    tsVCLRequestDtPlus30 = tsVCLRequestDt;
                                    if ( tsVCLRequestDtPlus30 != null ) {
                                        tsVCLRequestDtPlus30 = DateComparisons.addDays( tsVCLRequestDtPlus30, 30 );
                                        while ( DateComparisons.isNonWorkingDay( tsVCLRequestDtPlus30 ) ) {
                                            tsVCLRequestDtPlus30 = DateComparisons.addDays( tsVCLRequestDtPlus30, 1 );
                                        }
                                    }

                                    if ( "IN".equals( edEligibilityCargo.getActivityType() ) ) {
                                        // Together these three branches always leave the later of
                                        // the two dates. FS gets the application date only when
                                        // dateGTDateInTimestamp reports it later, and otherwise
                                        // the request date. Other programs choose the same way.
                                        // When the application date is not reported later, the
                                        // request date wins.
                                        if ( ( DateComparisons.dateGTDateInTimestamp(
                                            tsProgAppDtPlus30, tsVCLRequestDtPlus10 ) )
                                            && ( edEligibilityCargo.getProgramCd().equalsIgnoreCase( "FS" ) ) ) {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( tsProgAppDtPlus30 );
                                        }
                                        else if ( !edEligibilityCargo.getProgramCd().equalsIgnoreCase( "FS" ) ) {
                                            if ( DateComparisons.dateGTDateInTimestamp(
                                                tsProgAppDtPlus30, tsVCLRequestDtPlus10 ) ) {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsProgAppDtPlus30 );
                                            }
                                            else {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsVCLRequestDtPlus10 );
                                            }
                                        }
                                        else {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                tsVCLRequestDtPlus10 );
                                        }
                                        // Types V996, V997 and V123 overwrite the date just
                                        // chosen. They compare the application date against the
                                        // 30-day request date instead of the 10-day one.
                                        if ( ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                            EnumTypes.EnumVCLCode.V996.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V997.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V123.toString() ) ) ) {
                                            if ( DateComparisons.dateGTDateInTimestamp(
                                                tsProgAppDtPlus30, tsVCLRequestDtPlus30 ) ) {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsProgAppDtPlus30 );
                                            }
                                            else {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    tsVCLRequestDtPlus30 );
                                            }
                                        }
                                        // This sits after the type check, so an FS case that is
                                        // expedited or marked with display switch 'Y' always ends
                                        // with the estimated eligibility end date, whatever type
                                        // the entry has.
                                        if ( ( edEligibilityCargo.getProgramCd().equals( "FS" ) )
                                            && ( ( edEligibilityCargo.getFsExpeditedSw() == 'Y' )
                                                || ( ( ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() != '\000' ) )
                                                    && ( arrEdVerificationChecklistCargo
                                                        .get( i )
                                                        .getDisplayTypeSw() == 'Y' ) ) ) ) {
                                            Timestamp estEligEndDt = edEligibilityCargo.getEstimatedEligEndDt();
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( estEligEndDt );
                                        }

                                    }
                                    else {
                                        if ( ( !"IN".equals( edEligibilityCargo.getActivityType() ) )
                                            && ( edEligibilityCargo.getProgramCd().equalsIgnoreCase( "FS" ) )
                                            && ( caseEnitity.getReviewPacketRecvdDate() != null )
                                            && ( caseEnitity.getReviewDueDate() != null ) ) {
                                            // Review deadlines follow the same pattern as the
                                            // application ones: start on the working day after the
                                            // packet was received, then add 30 days and move
                                            // forward to a working day. This path needs both the
                                            // packet received date and the review due date;
                                            // otherwise the request date plus 10 is used.
                                            tsProgReviewStartDt =
                                                new Timestamp( caseEnitity.getReviewPacketRecvdDate().getTime() );

                                            tsProgReviewStartDt = DateComparisons.addDays( tsProgReviewStartDt, 1 );
                                            if ( tsProgReviewStartDt != null ) {
                                                while ( DateComparisons.isNonWorkingDay( tsProgReviewStartDt ) ) {
                                                    tsProgReviewStartDt =
                                                        DateComparisons.addDays( tsProgReviewStartDt, 1 );
                                                }
                                            }

                                            tsProgReviewStartDtPlus30 =
                                                DateComparisons.addDays( tsProgReviewStartDt, 30 );
                                            while ( DateComparisons.isNonWorkingDay( tsProgReviewStartDtPlus30 ) ) {
                                                tsProgReviewStartDtPlus30 =
                                                    DateComparisons.addDays( tsProgReviewStartDtPlus30, 1 );
                                            }

                                            // A packet received after the review due date gets the
                                            // later of two dates: the adjusted packet date plus
                                            // 30, or the request date plus 10. A packet received
                                            // on or before the due date keeps the review due date
                                            // itself.
                                            if ( DateUtilities.compareDatesGreaterThan(
                                                caseEnitity.getReviewPacketRecvdDate(),
                                                caseEnitity.getReviewDueDate() ).equals( EnumTypes.EnumYesNo.Y ) ) {
                                                if ( DateComparisons.dateGTDateInTimestamp(
                                                    tsProgReviewStartDtPlus30, tsVCLRequestDtPlus10 ) ) {
                                                    arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                        tsProgReviewStartDtPlus30 );
                                                }
                                                else {
                                                    arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                        tsVCLRequestDtPlus10 );
                                                }
                                            }
                                            else {
                                                arrEdVerificationChecklistCargo.get( i ).setVclDueDt(
                                                    new Timestamp( caseEnitity.getReviewDueDate().getTime() ) );
                                            }
                                        }
                                        else {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( tsVCLRequestDtPlus10 );
                                        }
                                        // In this branch the listed types take the 30-day request
                                        // date outright, with no comparison against a program
                                        // date. They replace any review-based date set above.
                                        if ( ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                            EnumTypes.EnumVCLCode.V996.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V997.toString() ) )
                                            || ( arrEdVerificationChecklistCargo.get( i ).getVclTypeCd().equals(
                                                EnumTypes.EnumVCLCode.V123.toString() ) ) ) {
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( tsVCLRequestDtPlus30 );
                                        }
                                        // Unlike the matching step in the IN branch, a display
                                        // switch of 'Y' triggers this override for any program
                                        // here; only the expedited switch is tied to FS. It runs
                                        // last, so it replaces every due date set above.
                                        if ( ( ( edEligibilityCargo.getProgramCd().equals( "FS" ) )
                                            && ( ( edEligibilityCargo.getFsExpeditedSw() == 'Y' ) ) )
                                            || ( ( ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() != '\000' ) )
                                                && ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() == 'Y' ) ) ) {
                                            Timestamp estEligEndDt = edEligibilityCargo.getEstimatedEligEndDt();
                                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( estEligEndDt );
                                        }
                                    }
                                    // The entry is added once for each program row it matches, so
                                    // the same object can appear more than once in the result. An
                                    // entry that matches no row is left out.
                                    alEdVclDraft.add( arrEdVerificationChecklistCargo.get( i ) );
                                }
                            }
                        }

                    }
                    else {
                        // Entries whose void switch is not 'N' skip program matching and date
                        // calculation and are always returned. Only an FS case that is expedited
                        // or has display switch 'Y' gives them a new due date.
                        if ( ( edEligibilityCargo.getProgramCd().equals( "FS" ) )
                            && ( ( ( edEligibilityCargo.getFsExpeditedSw() == 'Y' ) )
                                || ( ( ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() != '\000' ) )
                                    && ( arrEdVerificationChecklistCargo.get( i ).getDisplayTypeSw() == 'Y' ) ) ) ) {
                            Timestamp estEligEndDt = edEligibilityCargo.getEstimatedEligEndDt();
                            arrEdVerificationChecklistCargo.get( i ).setVclDueDt( estEligEndDt );
                        }
                        alEdVclDraft.add( arrEdVerificationChecklistCargo.get( i ) );

                    }

                }
            }
            EDBCLogger.debug( "MAEligibilityWriter#updateEdVCL END" );
            return alEdVclDraft;
        }
        catch ( DataException de ) {
            // Data and EDBC failures are logged and rethrown as FrameworkException, keeping the
            // same error profile.
            EDBCLogger.writeExceptionStackTrace( "edbc", 7, de );
            throw new FrameworkException( de.getErrorProfile() );
        }
        catch ( EDBCException ee ) {
            EDBCLogger.writeExceptionStackTrace( "edbc", 7, ee );
            throw new FrameworkException( ee.getErrorProfile() );
        }

    }

    /**
     * Purpose: To get matching DcCaseProgramCargo for MedicalAssistance inside "DcCaseProgramCollection".
     *
     * @param caseNum
     * @param edm
     * @return DcCaseProgramCargo[]
     * @throws DataException
     */
    private DcCaseProgramCargo[] getDcCaseProgramCargoByCaseNumAndEdm( long caseNum, Timestamp edm ) {
        EDBCLogger.debug( new StringBuilder( "MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm START for case No: " )
            .append( caseNum ).append( " and Edm : " ).append( edm ).toString() );
        DcCaseProgramCollection dcCaseProgramCollection = null;

        DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
        DcCaseProgramCargo dcCaseProgramCargo = null;
        try {
            // The query cargo carries only the case number, with edm set as the effective begin
            // date.
            dcCaseProgramCargo = new DcCaseProgramCargo();
            dcCaseProgramCargo.setCaseNum( caseNum );
            dcCaseProgramCargo.setEffBeginDt( edm );

            dcCaseProgramCollection = new DcCaseProgramCollection();
            dcCaseProgramCollection.setCargo( dcCaseProgramCargo );
            dcCaseProgramCargoArr = (DcCaseProgramCargo[]) ( dcCaseProgramCollection.select(
                "findByCaseNumAndEdmForMA" ) );
        }
        catch ( ApplicationException e ) {
            // Both failure types from the select are wrapped in DataException with this class and
            // method named.
            throw new DataException( DataException.MAJOR, "MAEligibilityWriter",
                "getDcCaseProgramCargoByCaseNumAndEdm",
                "Some ApplicationException from coll.select(..)", e );
        }
        catch ( FrameworkException e ) {
            throw new DataException( DataException.MAJOR, "MAEligibilityWriter",
                "getDcCaseProgramCargoByCaseNumAndEdm",
                "Some FrameworkException from coll.select(..)", e );
        }
        EDBCLogger.debug( new StringBuilder(
            "MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm END for case No: " ).append( caseNum ).append(
            " and Edm : " ).append( edm ).toString() );
        return dcCaseProgramCargoArr;
    }

    /**
     * Runs setEdEligRscBudget once per filing unit, then builds one row for each resource of each
     * person in that unit. It stores the rows on aEligDetail and returns the same object.
     */
    private EligDetail setEdIndvRscDtls( EligDetail aEligDetail, Case edgCase,
        long edgTraceId ) throws EDBCException {
        List<FilingUnit> filingUnitList = edgCase.getFilingUnitList();
        FilingUnit filingUnit;
        char preStrikeInd = 'A';
        FilingUnitPerson filingUnitPerson;
        ArrayList<EdIndvRscDtlsCargo> alEdIndvRscDtls = new ArrayList<EdIndvRscDtlsCargo>();
        EdIndvRscDtlsCargo edIndvRscDtls;
        int i;
        Person person;
        PersonResourceDetail personResourceDetail;
        for ( int j = 0; j < filingUnitList.size(); j++ ) {
            filingUnit = filingUnitList.get( j );
            List<FilingUnitPerson> filingUnitPersonList = filingUnit.getFilingUnitPersonList();
            aEligDetail = setEdEligRscBudget( aEligDetail, filingUnit, edgTraceId, edgCase );
            for ( int k = 0; k < filingUnitPersonList.size(); k++ ) {
                filingUnitPerson = filingUnitPersonList.get( k );

                person = filingUnitPerson.getPerson();
                List<PersonResourceDetail> indvRscDetailList = person.getPersonResourceDetailList();

                for ( i = 0; i < indvRscDetailList.size(); i++ ) {
                    personResourceDetail = indvRscDetailList.get( i );
                    try {
                        edIndvRscDtls = new EdIndvRscDtlsCargo();
                        edIndvRscDtls.setEdgTraceId( edgTraceId );
                        edIndvRscDtls.setCaseNum( edgCase.getCaseNumber() );
                        edIndvRscDtls.setIndvId( personResourceDetail.getPersonID() );
                        edIndvRscDtls.setRscCategoryCd( personResourceDetail.getResourceCategoryCode().toString() );
                        // A characteristic whose text is "NULL" is stored as a single space, not
                        // as the literal word.
                        if ( !personResourceDetail.getResourceCharacteristic().toString().equals( "NULL" ) ) {
                            edIndvRscDtls.setCharCd( personResourceDetail.getResourceCharacteristic().toString() );
                        }
                        else {
                            edIndvRscDtls.setCharCd( " " );
                        }
                        edIndvRscDtls.setRscTypeCd( personResourceDetail.getResourceTypeCode().toString() );
                        edIndvRscDtls.setRscSeqNum( personResourceDetail.getResourceSeqNumber() );
                        edIndvRscDtls.setCntRscAmt( personResourceDetail.getCountableResourceAmount() );
                        edIndvRscDtls.setRscAmt( personResourceDetail.getResourceAmount() );
                        if ( personResourceDetail.getResourceDescText() != null ) {
                            edIndvRscDtls.setRscDescText( personResourceDetail.getResourceDescText() );
                        }
                        else {
                            // Text fields with no value are stored as a single space, never as
                            // null.
                            edIndvRscDtls.setRscDescText( " " );
                        }
                        edIndvRscDtls.setRscDetailRef( " " );
                        edIndvRscDtls.setRscExemptAmt( personResourceDetail.getResourceExcemptAmount() );
                        edIndvRscDtls.setOwnedPer( personResourceDetail.getOwnedPercentage() );
                        if ( personResourceDetail.isCommingledResource() ) {
                            edIndvRscDtls.setCommingledSw( 'Y' );
                        }
                        else {
                            edIndvRscDtls.setCommingledSw( 'N' );
                        }
                        if ( personResourceDetail.isDeemedSw() ) {
                            edIndvRscDtls.setDeemedSw( 'Y' );
                        }
                        else {
                            edIndvRscDtls.setDeemedSw( 'N' );
                        }

                        // Every row gets 'A', since preStrikeInd is never changed in this method.
                        edIndvRscDtls.setPreStrikeInd( preStrikeInd );
                        alEdIndvRscDtls.add( edIndvRscDtls );

                    }
                    catch ( Exception e ) {
                        // Any failure while building a row, such as a null code whose toString is
                        // called, aborts the whole method as an EDBCException.
                        throw new EDBCException( EDBCException.MINOR, "ResEntityWriter",
                            "setEdIndvRscDtls", e );
                    }
                }
                // After each person the array is replaced with every row collected so far across
                // all filing units. After the last person it therefore holds every resource row.
                // If no unit has a person, it is never set.
                aEligDetail.setEdIndvRscDtlsCargo( alEdIndvRscDtls.toArray( new EdIndvRscDtlsCargo[alEdIndvRscDtls.size()] ) );
            }
        }
        return aEligDetail;
    }

    private char getPreStrikeIndForDtls( EligDetail aEligDetail, EdIndvRscDtlsCargo edIndvRscDtls ) {
        int iEdIndvRscBdgLength = 0;

        for ( int i = 0; i < iEdIndvRscBdgLength; i++ ) {
            if ( aEligDetail.getIncExclEdIndvRscBudgetCargo()[i].getIndvId() == edIndvRscDtls.getIndvId() ) {
                return aEligDetail.getIncExclEdIndvRscBudgetCargo()[i].getPreStrikeInd();
            }
        }
        return (char) 0;
    }

    /**
     * Both flags are instance state. Only handleLiheapPriorData sets them, and they keep their
     * values between calls.
     *
 * Both flags start false, so by default the current filing unit's budget is unloaded and prior
 * data is left alone.
     */
    private boolean unloadPriorData = false;

    private boolean copyCurrentDataToPrior = false;

	/**
	 * @param aEligDetail eligibility detail that receives the CDC budget cargo
	 *
	 * @exception EDBCException thrown when the values cannot be copied
	 *
	 * sets an array of EdEligCdcBudgetCargo cargos with values on the eligibility detail
	 */

	private void setEdEligCdcBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId) throws EDBCException,
			RulesException {
		// Only the first filing unit is read. This call is outside the try block, so an empty list
		// fails without being wrapped in EDBCException.
		FilingUnit edgGroup = edgCase.getFilingUnitList().get(0);
		FilingUnit_CDCBudget edgCdcBudget = edgGroup.getFilingUnit_CDCBudget();

		List<EdEligCdcBudgetCargo> arrList = new ArrayList<EdEligCdcBudgetCargo>();
		try {
			EdEligCdcBudgetCargo edEligCdcBudget = new EdEligCdcBudgetCargo();
			// With no CDC budget, nothing is added, and the eligibility detail keeps whatever CDC
			// budget cargo it already had.
			if (edgCdcBudget != null) {
				edEligCdcBudget.setEdgTraceId(edgTraceId);
				edEligCdcBudget.setCaseNum(edgCase.getCaseNumber());
				edEligCdcBudget.setSeIncAmt(edgCdcBudget.getTotSEIncAmt());
				edEligCdcBudget.setErnIncAmt(edgCdcBudget.getTotErnIncAmt());
				edEligCdcBudget.setTotUnernIncAmt(edgCdcBudget.getTotUnernIncAmt());
				edEligCdcBudget.setTotDeductionAmt(edgCdcBudget.getTotDeductionAmt());
				edEligCdcBudget.setNetCntblIncAmt(edgCdcBudget.getNetCntblIncAmt());
				edEligCdcBudget.setIncStandardNeedAmt(edgCdcBudget.getTotalIncomeAmount());
				edEligCdcBudget.setCertGroupSizeNum(edgGroup.getFilingunitSize());
				// A missing gross income test result is stored as "NA" rather than left null.
				if (edgCdcBudget.getGrsIncTestRslt() != null)
					edEligCdcBudget.setIncTestRsltCd(edgCdcBudget.getGrsIncTestRslt().toString());
				else
					edEligCdcBudget.setIncTestRsltCd("NA");
				edEligCdcBudget.setCalcCopayAmt(edgCdcBudget.getCalcCopayAmt());
				edEligCdcBudget.setFpil100IncLimitAmt(edgCdcBudget.getSmiUpperLimit());
				edEligCdcBudget.setFpilRelativeIncLimitAmt(edgCdcBudget.getFpil250IncLimitAmt());
				// The cast drops any fractional part of the percentage, so 72.9 becomes 72.
				edEligCdcBudget.setDeptPayPercent((long) edgCdcBudget.getSmiLevelPercentage());

				arrList.add(edEligCdcBudget);
			}
			if (arrList.size() > 0) {
				EdEligCdcBudgetCargo[] arrEdEligCdcBudget = new EdEligCdcBudgetCargo[arrList.size()];
				arrList.toArray(arrEdEligCdcBudget);
				aEligDetail.setEdEligCdcBudgetCargo(arrEdEligCdcBudget);
			}
		} catch (Exception e) {
			// Any failure while copying, including a null from a getter, is rethrown as
			// EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR, "EgDataUnloader", "setEdEligCdcBudget", e);
		}
	}

	/**
	 * @param aEligDetail eligibility detail that receives the income detail cargo
	 *
	 * @exception EDBCException thrown when the values cannot be copied
	 *
	 * returns the eligibility detail which has an array of EdIndvIncDtlsCargo cargos set with values
	 */

	public EligDetail setEdIndvIncDtls(EligDetail aEligDetail, Case edgCase, long edgTraceId,
			EgDataReader egDataReader) throws Exception, EDBCException {
		// The first filing unit and its person list are read outside the try block, so failures
		// here are not wrapped in EDBCException.
		List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
		FilingUnit edgGroup = edgGroups.get(0);
		List<FilingUnitPerson> edgIndividuals = edgGroup.getFilingUnitPersonList();
		int jLength = 0;
		FilingUnitPerson edgIndividual = null;
		Person individual = null;
		List<IncomeDetails> incomeDetailsList = null;
		ArrayList<EdIndvIncDtlsCargo> edIndvIncDtlsList = new ArrayList<EdIndvIncDtlsCargo>();
		EdIndvIncDtlsCargo edIndvIncDtls = null;

		try {
			jLength = edgIndividuals.size();
			for (int j = 0; j < jLength; j++) {
				edgIndividual = null;
				edgIndividual = edgIndividuals.get(j);

				individual = edgIndividual.getPerson();

				incomeDetailsList = individual.getIncomeDetails();
				edIndvIncDtls = null;
				for (int i = 0; incomeDetailsList != null && i < incomeDetailsList.size(); i++) {
					// A null category code throws here and is rethrown as EDBCException.
					if (!incomeDetailsList.get(i).getCategoryCode().equals(EnumTypes.EnumExpenseCategory.me.toString())
							|| edgGroup.isIncludesAgedDisabled()) { // ME expenses only count for groups
																	// with aged or disabled members
						edIndvIncDtls = new EdIndvIncDtlsCargo();
						edIndvIncDtls.setCaseNum(edgCase.getCaseNumber());
						edIndvIncDtls.setEdgTraceId(edgTraceId);
						edIndvIncDtls.setAllowAmt(incomeDetailsList.get(i).getAllowableAmount());
						edIndvIncDtls.setAmt(incomeDetailsList.get(i).getAmount());
						edIndvIncDtls.setAmtPaid(incomeDetailsList.get(i).getAmountPaid());
						// This replaces the case number set above with the one carried on the
						// income detail.
						edIndvIncDtls.setCaseNum((long) incomeDetailsList.get(i).getCaseNum());
						edIndvIncDtls.setIncCategoryCd(incomeDetailsList.get(i).getCategoryCode());
						edIndvIncDtls.setCntblAmt(incomeDetailsList.get(i).getCountableAmount());
						edIndvIncDtls.setIncDescTxt(incomeDetailsList.get(i).getDescText());
						edIndvIncDtls.setExclAmt(incomeDetailsList.get(i).getExcludedAmount());
						edIndvIncDtls.setIndvId(incomeDetailsList.get(i).getPersonID());
						edIndvIncDtls.setTypeCd(incomeDetailsList.get(i).getTypeCode());
						edIndvIncDtls.setSeqNum(incomeDetailsList.get(i).getSequenceNum());
						edIndvIncDtls.setEligIncmDedSw(incomeDetailsList.get(i).isEligibleForDeduction() ? 'Y' : 'N');
						edIndvIncDtls.setOneThirdRed(incomeDetailsList.get(i).getOneThirdRed());
						// For LI, the first character of the annualization method replaces the Y/N
						// deduction switch set just above.
						if (edgCase.getProgramCd().toString().equalsIgnoreCase("LI")
								&& incomeDetailsList.get(i).getMethodOfAnnualization() != null)
							edIndvIncDtls.setEligIncmDedSw(incomeDetailsList.get(i).getMethodOfAnnualization().charAt(0));
						// For CD, the countable amount is also recorded as countable child
						// support.
						if ("CD".equalsIgnoreCase(edgCase.getProgramCd().toString())) {
							edIndvIncDtls.setCountChildSupp(incomeDetailsList.get(i).getCountableAmount());
						}
						edIndvIncDtlsList.add(edIndvIncDtls);
					}
				} // end loop for i
			} // end loop for j

			// When set, the prior run's list replaces everything built above, and its entries are
			// restamped with the current trace id. The list may be null.
			if (unloadPriorData) {
				edIndvIncDtlsList = egDataReader.getPriorData().getIncomeDetailsCargoList();
				if ((null != edIndvIncDtlsList) && (!edIndvIncDtlsList.isEmpty())) {
					for (EdIndvIncDtlsCargo obj : edIndvIncDtlsList) {
						obj.setEdgTraceId(edgTraceId);
					}
				}
			}

			// store the data of the current case as prior data for the next run
			if (copyCurrentDataToPrior) {
				// This runs after the prior-data swap, so when both flags are set the prior list
				// is stored back as prior data. The list itself is stored, not a copy, so it is
				// shared with the cargo set below.
				egDataReader.getPriorData().setIncomeDetailsCargoList(edIndvIncDtlsList);
				egDataReader.getPriorData().setFinTest((edgGroup.getFinancialTestResult()));
				egDataReader.getPriorData().setPriorCode(edgCase.getPriorMedicaidCd().toString());
			}

			// A null or empty list leaves the eligibility detail's income detail cargo unchanged.
			if (edIndvIncDtlsList != null && edIndvIncDtlsList.size() > 0) {
				EdIndvIncDtlsCargo[] arrEdIndvIncDtls = new EdIndvIncDtlsCargo[edIndvIncDtlsList.size()];
				edIndvIncDtlsList.toArray(arrEdIndvIncDtls);
				aEligDetail.setEdIndvIncDtlsCargo(arrEdIndvIncDtls);
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinEdEntityWriter", "setEdIndvIncDtls", e);
		}
		return aEligDetail;
	}

	/**
	 * Caps the offset so the total recouped never passes the claim. For a claim of 100 with 80
	 * already recouped, an offset of 30 returns 20. If 110 is already recouped, the result is -10.
	 */
	private double getRecoupmentOffsetAmount(double recoupmentOffsetAmount, double totalClaimAmount,
			double alreadyRecoupedAmount) {
		if ((alreadyRecoupedAmount + recoupmentOffsetAmount) < totalClaimAmount)
			return recoupmentOffsetAmount;

		return (totalClaimAmount - alreadyRecoupedAmount);
	}

	/**
	 * @param edEigCargo, aEligDetails
	 *
	 * sets the recoupment, offset and net benefit amounts in the eligibility cargo and the program budget cargo
	 */

	private void setOurValues(double suppRecoupAmt, double recoupmentAmt, double offsetAmt, double netBenefitAmt,
			EdEligibilityCargo edEigCargo, EligDetail aEligDetails) {
		// Only element 0 is written, so the eligibility cargo array, and the FS or TANF budget
		// array for those programs, must be non-empty.
		aEligDetails.getEdEligibilityCargo()[0].setRecoupmentAmt(recoupmentAmt);
		aEligDetails.getEdEligibilityCargo()[0].setSupplementOffsetAmt(offsetAmt);
		// For FS and TF, the offset goes into the fiscal-quarter countable income field of the
		// budget cargo. Other programs update only the eligibility cargo.
		if (edEigCargo.getProgramCd().equals("FS")) {
			aEligDetails.getEdEligFsBudgetCargo()[0].setRecoupmentAmt(recoupmentAmt);
			aEligDetails.getEdEligFsBudgetCargo()[0].setNetBenefitAmt(netBenefitAmt);
			aEligDetails.getEdEligFsBudgetCargo()[0].setGcFiscalQtrCntblIncAmt(offsetAmt);
		} else if (edEigCargo.getProgramCd().equals("TF")) {
			aEligDetails.getEdEligTanfBudgetCargo()[0].setRecoveryAmt(recoupmentAmt);
			aEligDetails.getEdEligTanfBudgetCargo()[0].setGrantAmtSnap(netBenefitAmt);
			aEligDetails.getEdEligTanfBudgetCargo()[0].setGcFiscalQtrCntblIncAmt(offsetAmt);
		}
		aEligDetails.getEdEligibilityCargo()[0].setNetBenefitAmt(netBenefitAmt);
	}

	/**
	 * @param edEigCargo, caseEntity, aEligDetails
	 *
	 * returns BvRecoupmentVo with the values which is present in the current eligibility cargo
	 */

	private BvRecoupmentVO createBvRecoupmentVo(EdEligibilityCargo edEigCargo, Case caseEntity, EligDetail aEligDetails) {
		BvRecoupmentVO bvRecoupmentVO = new BvRecoupmentVO();
		// For an underpayment, the benefit amount passed on is the supplement amount, not the
		// benefit amount.
		if (edEigCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()))) {
			bvRecoupmentVO.setBenefitAmount(edEigCargo.getSupplementAmt());
		} else {
			bvRecoupmentVO.setBenefitAmount(edEigCargo.getBenefitAmt());
		}
		bvRecoupmentVO.setCaseNum(caseEntity.getCaseNumber());
		bvRecoupmentVO.setEdgNum(edEigCargo.getEdgNum());
		bvRecoupmentVO.setEdgTraceId(edEigCargo.getEdgTraceId());
		bvRecoupmentVO.setPayBeginDate(edEigCargo.getPaymentBegDt());
		bvRecoupmentVO.setProgramCd(edEigCargo.getProgramCd());
		bvRecoupmentVO.setTypeOfAssistance(edEigCargo.getTypeOfAssistanceCd());
		bvRecoupmentVO.setApplicationDt(edEigCargo.getApplicationDt());
		bvRecoupmentVO.setEdbcRunDt(edEigCargo.getEdbcRunDt());
		bvRecoupmentVO.setEligibilityBegDt(edEigCargo.getEligibilityBegDt());
		bvRecoupmentVO.setActivityType(edEigCargo.getActivityType());
		bvRecoupmentVO.setEdbcActionCd(edEigCargo.getEdbcActionCd());
		bvRecoupmentVO.setAsOfDt(edEigCargo.getEdbcRunDt());
		bvRecoupmentVO.setBatchProcess(false);
		bvRecoupmentVO.setSupplementAmount(edEigCargo.getSupplementAmt());
		char fundingSrcCd = ' ';
		String fundingSourceCd = edEigCargo.getFundingSourceCd();
		// A null or "F" code maps to 'F' and "S" maps to 'S'. Any other code becomes a blank.
		if (null == fundingSourceCd || fundingSourceCd.equals("F")) {
			fundingSrcCd = 'F';
		} else if (fundingSourceCd.equals("S")) {
			fundingSrcCd = 'S';
		}
		bvRecoupmentVO.setFundingSourceCd(fundingSrcCd);

		EdIndvEligibilityCargo[] edIndvEligibilityCargo = aEligDetails.getEdIndvEligibilityCargo();

		// These four arrays are parallel, so index k describes the same individual in each.
		long[] indvIds=new long[edIndvEligibilityCargo.length];
		String[] partStatusCodes=new String[edIndvEligibilityCargo.length];
		char[] considerIncomeSw=new char[edIndvEligibilityCargo.length];
		char[] considerResourceSw=new char[edIndvEligibilityCargo.length];
		for (int k = 0; k < edIndvEligibilityCargo.length; k++) {
			indvIds[k]=edIndvEligibilityCargo[k].getIndvId();
			partStatusCodes[k]=edIndvEligibilityCargo[k].getPartStatusCd();
			considerIncomeSw[k]=edIndvEligibilityCargo[k].getConsiderIncomeSw();
			considerResourceSw[k]=edIndvEligibilityCargo[k].getConsiderResourceSw();
		}
		bvRecoupmentVO.setIndvIds(indvIds);
		bvRecoupmentVO.setPartStatusCd(partStatusCodes);
		bvRecoupmentVO.setConsiderIncomeSw(considerIncomeSw);
		bvRecoupmentVO.setConsiderResourceSw(considerResourceSw);

		// Defaults to 'N'. The ABAWD check below may change it to 'Y'.
		bvRecoupmentVO.setAbawdSw('N');

		// Budget maximums are set only when the matching budget array is present and non-empty.
		if(aEligDetails.getEdEligTanfBudgetCargo() != null && aEligDetails.getEdEligTanfBudgetCargo().length > 0){
			bvRecoupmentVO.setMaxGrantAmt(aEligDetails.getEdEligTanfBudgetCargo()[0].getMaxGrantAmt());
		}
		if(aEligDetails.getEdEligFsBudgetCargo() != null && aEligDetails.getEdEligFsBudgetCargo().length > 0){
			bvRecoupmentVO.setMaxFsAllotAmt(aEligDetails.getEdEligFsBudgetCargo()[0].getMaxFsAllotAmt());
			bvRecoupmentVO.setMthlyFSNetInc30PctAmt(aEligDetails.getEdEligFsBudgetCargo()[0].getNetInc30PctAmt());
		}

		if (edEigCargo.getCombinedPaymentSw() == 'Y') {
			bvRecoupmentVO.setCombinedPayment(true);
		} else {
			bvRecoupmentVO.setCombinedPayment(false);
		}
		// penalties considered in the overpayment and recoupment logic
		bvRecoupmentVO.setEdIndvPenalitiesCargos(aEligDetails.getEdIndvPenaltiesCargo());

		// request the adjusted recoupment value
		bvRecoupmentVO.setAdjustRecoupment(true);
		bvRecoupmentVO.setUserId("TEST");

		// get the previous ongoing authorized benefit amount
		double prevAuthBenefitAmt = caseEntity.lookupData(caseEntity.getFilingUnitList().get(0).getTypeOfAssistance(),
				"PreviousOngoingAuthorizedRecord", "BENEFIT_AMT");
		bvRecoupmentVO.setPrevAuthBenefitAmt(prevAuthBenefitAmt);

		// The ABAWD check runs only for a pending overpayment whose net benefit is exactly zero.
		if (edEigCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()))
				&& edEigCargo.getNetBenefitAmt() == 0) {
			// flag ABAWD when an individual not marked ABAWD has an ABAWD month in the determination month
			for (EdIndvEligibilityCargo indvCargo : aEligDetails.getEdIndvEligibilityCargo()) {
				if (indvCargo.getAbawdSw() != 'Y') {
					for (FilingUnitPerson fup : caseEntity.getFilingUnitList().get(0).getFilingUnitPersonList()) {
						// A match needs the same person id and any of the three ABAWD month dates
						// in the same month as the determination month.
						if (fup.getPerson().getPersonID() == indvCargo.getIndvId()
								&& (((fup.getPerson().getAbawdMonth1Date() != null)
									&& (DateUtilities
											.compareInMonthsEqualTo(
													caseEntity.getFilingUnitList().get(0)
															.getEligibilityDeterminationMonth(),
													fup.getPerson().getAbawdMonth1Date())
											.equals(EnumTypes.EnumYesNo.Y)))
									|| ((fup.getPerson().getAbawdMonth2Date() != null) && (DateUtilities.compareInMonthsEqualTo(
											caseEntity.getFilingUnitList().get(0).getEligibilityDeterminationMonth(),
											fup.getPerson().getAbawdMonth2Date()).equals(EnumTypes.EnumYesNo.Y)))
									|| ((fup.getPerson().getAbawdMonth3Date() != null) && (DateUtilities.compareInMonthsEqualTo(
											caseEntity.getFilingUnitList().get(0).getEligibilityDeterminationMonth(),
											fup.getPerson().getAbawdMonth3Date()).equals(EnumTypes.EnumYesNo.Y))))) {
							bvRecoupmentVO.setAbawdSw('Y');
							// The break leaves only the person loop. The outer loop goes on, but
							// the flag cannot go back to 'N'.
							break;
						}
					}
				}
			}
		}

		if (edEigCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()))) {
			bvRecoupmentVO.setSupplementAmount(edEigCargo.getSupplementAmt());
		}
		return bvRecoupmentVO;
	}


  private void setEdEligLiheapBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId, 
      EdEligibilityCargo edEligibilityCargo, EgDataReader egDataReader) throws EDBCException, RulesException {
    
	  List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
    // Only the first filing unit is unloaded; an empty list throws IndexOutOfBoundsException here.
    FilingUnit edgGroup = edgGroups.get(0); 
    
    FilingUnit_LIHEAPBudget edgLiheapBudget = null; 
    
     if (unloadPriorData){
    	 edgLiheapBudget = egDataReader.getPriorData().getLiheapBudget();	 
    	 // The EL type is rewritten to LI on the budget object held by prior data, so later
    	 // readers of that object also see LI.
    	 if(edgLiheapBudget.getLiheapType() != null && edgLiheapBudget.getLiheapType().equals(EnumTypes.EnumLiheapType.EL)){
    		 edgLiheapBudget.setLiheapType(EnumTypes.EnumLiheapType.LI) ;   		 
    	 }
    }else  {
        edgLiheapBudget = edgGroup.getFilingUnit_LIHEAPBudget();
    }
    	     
    // This runs after the relabel above, so in prior mode the relabelled budget is what gets
    // stored back.
    if(copyCurrentDataToPrior){
        egDataReader.getPriorData().setLiheapBudget(edgLiheapBudget);	  
     }
		  
    List<EdEligLiheapBudgetCargo> arrList = new ArrayList<EdEligLiheapBudgetCargo>();
    EdEligLiheapBudgetCargo edEligLiheapBudget = new EdEligLiheapBudgetCargo();   
    
	edEligLiheapBudget.setCreateUserId(null);
	// Each timestamp comes from its own Date, so create, update and archive times can differ by a
	// few milliseconds.
	edEligLiheapBudget.setCreateDt(new java.sql.Timestamp(new Date().getTime()));
	edEligLiheapBudget.setUniqueTransId(0L);
	edEligLiheapBudget.setUpdateUserId(null);
	edEligLiheapBudget.setUpdateDt(new java.sql.Timestamp(new Date().getTime()));
	edEligLiheapBudget.setCaseNum(edgCase.getCaseNumber());
	edEligLiheapBudget.setEdgTraceId(edgTraceId);
	edEligLiheapBudget.setArchiveDt(new java.sql.Timestamp(new Date().getTime()));
	edEligLiheapBudget.setErnIncAmt(edgLiheapBudget.getGrossAnnualizedEarnedIncome());
	edEligLiheapBudget.setTotalErnIncAmt(edgLiheapBudget.getTotalAnnualizedEarnedIncome());		      
	edEligLiheapBudget.setSeIncAmt(edgLiheapBudget.getTotalAnnualizedSeIncome());
	edEligLiheapBudget.setTotalUnernIncAmt(edgLiheapBudget.getTotalAnnualizedUnEarnedIncome());		      
	edEligLiheapBudget.setGrossIncAmt(edgLiheapBudget.getGrossAnnualIncome());
	edEligLiheapBudget.setTotalIncAmt(edgLiheapBudget.getTotalAnnualIncome());		      
	edEligLiheapBudget.setDepCareExpAmt(edgLiheapBudget.getTotalDepCareExpense());
	edEligLiheapBudget.setMedExpAmt(edgLiheapBudget.getTotalMedicalExpense());
	edEligLiheapBudget.setChldSupExpAmt(edgLiheapBudget.getTotalChildSpousalExpense());
	edEligLiheapBudget.setAdditionalExpAmt(edgLiheapBudget.getTotalAdditionalExpense());		      
	edEligLiheapBudget.setTotalExpAmt(edgLiheapBudget.getTotalExpenseAmount());
	edEligLiheapBudget.setNetCntblIncAmt(edgLiheapBudget.getAdjustedAnnualIncome());
	edEligLiheapBudget.setLiCgSize(edgGroup.getAssistanceUnitSize());		      
	edEligLiheapBudget.setIncLimitAmt(edgLiheapBudget.getMaxIncomeLimit());
	// The income test code stays unset when there is no financial result; any result other than PS
	// is stored as FL.
	if (edgGroup.getFinancialTestResult() != null)
		if (edgGroup.getFinancialTestResult().equals(EnumTypes.EnumResult.PS)) {
			edEligLiheapBudget.setIncTestRsltCd(EnumTypes.EnumResult.PS.toString());
		} else {
			edEligLiheapBudget.setIncTestRsltCd(EnumTypes.EnumResult.FL.toString());
		}		      
	edEligLiheapBudget.setHeatIncludedSw(edgLiheapBudget.isHeatIncluded() ? 'Y' : 'N');
	edEligLiheapBudget.setMonthlyRentAmt(edgLiheapBudget.getMonthlyRent());
	edEligLiheapBudget.setAnnualRentAmt(edgLiheapBudget.getAnnualRent());		      
	edEligLiheapBudget.setAdjRentAmt(edgLiheapBudget.getAnnualRent25Pct());
	
	/******************************************
	* EST_HEAT_COST_AMT equals COST OF HEAT ********
	*****************************************/	
	edEligLiheapBudget.setEstHeatCostAmt(edgLiheapBudget.getCostOfHeat());
		      
	// If the percentage carries a fraction, the cast truncates it toward zero, e.g. 149.9 becomes
	// 149.
	edEligLiheapBudget.setPovertyLevelPct((long) edgLiheapBudget.getHouseholdPovertyLevelPct());
	
	edEligLiheapBudget.setEstHhHeatShareAmt(edgLiheapBudget.getEstimatedHouseholdShare());		      
	edEligLiheapBudget.setEstLiHeatShareAmt(edgLiheapBudget.getEstimatedLiheapShare());
 
	edEligLiheapBudget.setLiheapPct(edgLiheapBudget.getLiheapSharePct());
		      
	edEligLiheapBudget.setAdjElHeat(edgLiheapBudget.getAdjustmentForElectricHeat());
	
	/*************************************************
	* LI_SHARE_PCT equals LIHEAP_ADJUSTED_SHARE_PCT ********
	*************************************************/	
	edEligLiheapBudget.setLiSharePct(edgLiheapBudget.getLiheapAdjustedSharePct());
	// The payment amount takes the rounded share percentage, and the copay below takes the client
	// share percentage.
	edEligibilityCargo.setPaymentAmt(edgLiheapBudget.getRoundedLiheapSharePct());
	
	/*************************************************
	* ADJ_LIHEAP_PCT equals ROUNDED_LIHEAP_PCT ********
	**************************************************/
	edEligLiheapBudget.setAdjLiheapPct(edgLiheapBudget.getRoundedLiheapSharePct());
	
	edEligLiheapBudget.setClientSharePct(edgLiheapBudget.getClientSharePct());
	edEligibilityCargo.setCopayAmt(edgLiheapBudget.getClientSharePct());
	
	
	edEligLiheapBudget.setMthlyRenterAmt(edgLiheapBudget.getMonthlyRenterHeatPayment());
	edEligLiheapBudget.setLiLumpsumAmt(edgLiheapBudget.getLiheapAmount());
	
	// The LIHEAP type must be non-null from here on; a null type throws NullPointerException.
	edEligibilityCargo.setCoverageGroup(edgLiheapBudget.getLiheapType().toString());
	edEligLiheapBudget.setLiheapType(edgLiheapBudget.getLiheapType().toString());
	
	edEligLiheapBudget.setBuilding(edgLiheapBudget.getBuilding());
	edEligLiheapBudget.setNoOfBedrooms(edgLiheapBudget.getNumberOfBedrooms());
	edEligLiheapBudget.setMatrixAmt(edgLiheapBudget.getEstimatedCostOfHeat());
	
	if(edgLiheapBudget.getPrimaryHeatType() != null){
		edEligLiheapBudget.setFuelType(edgLiheapBudget.getPrimaryHeatType().toString());
	}
	
	// RB pays the monthly renter heat payment, LP pays the lump-sum amount, and every other type
	// gets 0.0 for both benefit and net benefit.
	if(edgLiheapBudget.getLiheapType().equals(EnumTypes.EnumLiheapType.RB)){
	    edEligibilityCargo.setBenefitAmt(edgLiheapBudget.getMonthlyRenterHeatPayment());
		edEligibilityCargo.setNetBenefitAmt(edgLiheapBudget.getMonthlyRenterHeatPayment());
	}else if(edgLiheapBudget.getLiheapType().equals(EnumTypes.EnumLiheapType.LP)){
		edEligibilityCargo.setBenefitAmt(edgLiheapBudget.getLiheapAmount());
		edEligibilityCargo.setNetBenefitAmt(edgLiheapBudget.getLiheapAmount());
	}else{
		edEligibilityCargo.setBenefitAmt(0.0);
		edEligibilityCargo.setNetBenefitAmt(0.0);
	}
	
    arrList.add(edEligLiheapBudget);
    
    // This must follow the benefit assignment above, because the action-code logic reads
    // getNetBenefitAmt().
    handleOurForLiheapPriorMonth(edgCase, edEligibilityCargo, edgGroup);
    
    // arrList always holds exactly one entry here, so the cargo array has length one.
    if (arrList.size() > 0) {
    	EdEligLiheapBudgetCargo arrEdEligLiheapBudget[] = new EdEligLiheapBudgetCargo[arrList.size()];
		arrList.toArray(arrEdEligLiheapBudget);
		aEligDetail.setEdEligLiheapBudgetCargo(arrEdEligLiheapBudget);    
	}    
    
  } // private void setEdEligLiheapBudget
  
  // Sets the EDBC action code by comparing the renter heat payment with the previously authorized benefit.
  private void handleOurForLiheapPriorMonth(Case edgCase, EdEligibilityCargo edEligibilityCargo, FilingUnit edgGroup){
      // A null case or cargo leaves the action code untouched.
      if(edgCase == null || edEligibilityCargo == null) return;
      String prevCgStatus = edgCase.lookUpStatusByTOA(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD");
      // This applies only to non-P0 LH01 renter (RB) budgets that are not in IN mode, whose
      // eligibility begin date differs from the run date, and whose previous ongoing record is AP.
      if( !edgCase.getPriorMedicaidCd().equals(EnumTypes.EnumPriorMedicaidCd.P0)   && edgGroup.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.LH01) &&
          DateUtilities.compareDatesEqualTo(edgCase.getDisposition_elig_beg_dt(), edgCase.getRunDate()).equals(EnumTypes.EnumYesNo.N)&& !edgGroup.getActivityType().equals(EnumTypes.EnumCaseMode.IN)
          && prevCgStatus != null && (prevCgStatus.length() > 0 )  && prevCgStatus.equals("AP") && edgGroup.getFilingUnit_LIHEAPBudget().liheapType.equals(EnumTypes.EnumLiheapType.RB)){
          String previouslyAuthorizedAmountStr = edgCase.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.LH01, "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT");
          if(previouslyAuthorizedAmountStr == null || previouslyAuthorizedAmountStr.isEmpty()){
              System.err.println("BENEFIT_AMT for PreviousOngoingAuthorizedRecord for LIHEAP is null");
          }
          // A null or empty amount makes new Double throw, because the message above is printed
          // and parsing goes ahead anyway.
          Double previouslyAuthorizedAmount = new Double(previouslyAuthorizedAmountStr);
          
          // A higher renter payment than the prior benefit records an increase (IN), and a lower
          // one records a decrease (DE).
          if(edgGroup.getFilingUnit_LIHEAPBudget().monthlyRenterHeatPayment > edgCase.lookupData(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT")) { // Underpayment.
              edgCase.createUnderpaymentFUObject(edEligibilityCargo.getNetBenefitAmt(), previouslyAuthorizedAmount, EnumTypes.EnumBenefitStatusCode.IN);
              // A coverage group that differs from the prior record takes priority and gives
              // POTENTIAL_ISSUANCE_CHANGE.
              if (!(edgGroup.getFilingUnit_LIHEAPBudget().liheapType.toString().equalsIgnoreCase(edgCase.lookUpStatusByTOA(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COVERAGE_GROUP")))){
                  edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
              }else{
                 edEligibilityCargo.setEdbcActionCd(String.valueOf(edgCase.getUnderpaymentFU().getEdbcActionCode().getValue()));
              }
          } else if ( edgGroup.getFilingUnit_LIHEAPBudget().monthlyRenterHeatPayment < edgCase.lookupData(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT"))  {
              edgCase.createUnderpaymentFUObject(edEligibilityCargo.getNetBenefitAmt(), previouslyAuthorizedAmount, EnumTypes.EnumBenefitStatusCode.DE);
              if (!(edgGroup.getFilingUnit_LIHEAPBudget().liheapType.toString().equalsIgnoreCase(edgCase.lookUpStatusByTOA(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COVERAGE_GROUP")))){
                  edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
              }else{
                  edEligibilityCargo.setEdbcActionCd(String.valueOf(edgCase.getOverPaymentFU().getEdbcActionCode().getValue()));
              }
          } else   if ( edgGroup.getFilingUnit_LIHEAPBudget().monthlyRenterHeatPayment == edgCase.lookupData(edgGroup.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT"))  {
            edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()));
          } 
          
      }else if( !edgCase.getPriorMedicaidCd().equals(EnumTypes.EnumPriorMedicaidCd.P0)  && edgGroup.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.LH01)   &&
              ( edgCase.getUnderpaymentFU() != null || edgCase.getOverPaymentFU()!= null ) && edgGroup.getFilingUnit_LIHEAPBudget().liheapType.equals(EnumTypes.EnumLiheapType.RB)){ 
          edEligibilityCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
      } 
  }
  
  
  /**
   * Builds the single resource budget row for the filing unit and attaches it to aEligDetail.
   */
  private EligDetail setEdEligRscBudget(EligDetail aEligDetail,
      FilingUnit filingUnit, long edgTraceId, Case edgCase) throws EDBCException
  {
    try{
      ArrayList<EdEligRscBudgetCargo> alEdEligRscBdgt = new ArrayList<EdEligRscBudgetCargo>();
      EdEligRscBudgetCargo edEligRscBdgt = new EdEligRscBudgetCargo();
      edEligRscBdgt.setEdgTraceId(edgTraceId);
      edEligRscBdgt.setCaseNum(edgCase.getCaseNumber());
      
      edEligRscBdgt.setTotalNonDmRscAmt(filingUnit.
          getEdgtotalNonDmRscAmt());
      edEligRscBdgt.setLiqRscAmt(filingUnit.
          getTotalLiquidResourceAmount());
      edEligRscBdgt.setOtherRscAmt(filingUnit.
          getFilingUnitOtherResourceAmount());
      edEligRscBdgt.setVehRscAmt(filingUnit.
          getFilingUnitVehResourceAmount());
      edEligRscBdgt.setTotalCntblDmRscAmt(filingUnit.
          getDeemerTotalCountableResourceAmount());
      // The total and countable deemer fields both take the deemer countable amount.
      edEligRscBdgt.setTotalDmRscAmt(filingUnit.
          getDeemerTotalCountableResourceAmount());
      edEligRscBdgt.setDmLiqRscAmt(filingUnit.
          getDeemerTotalLiquidResourceAmount());
      edEligRscBdgt.setDmNonLiqRscAmt(filingUnit.
          getDeemerTotalNonLiquidResourceAmount());
      edEligRscBdgt.setDmVehRscAmt(filingUnit.
          getDeemerTotalVehResourceAmount());
      edEligRscBdgt.setTotalCntblRscAmt(filingUnit.
          getTotalCountableResourceAmount());
      edEligRscBdgt.setRscLimitAmt(filingUnit.
          getResourceLimitAmt());
      edEligRscBdgt.setRscExcessAmt(filingUnit.
          getExcessResourceAmount());
      // A NULL result is stored as "NA"; a missing result leaves the code unset.
      if (filingUnit.getResourceTestResult() != null)
      edEligRscBdgt.setRscTestRsltCd(EnumTypes.EnumResult.NULL.toString().equals(filingUnit.getResourceTestResult().toString())?"NA":filingUnit.getResourceTestResult().toString());
      edEligRscBdgt.setPreStrikeInd('A');
      
      alEdEligRscBdgt.add(edEligRscBdgt);
      aEligDetail.setEdEligRscBudgetCargo(alEdEligRscBdgt.toArray(
          new EdEligRscBudgetCargo[alEdEligRscBdgt.size()]));
      
    }
    catch(Exception e){
      // Any failure above is wrapped in an EDBCException with code 2, keeping the original as the
      // cause.
      throw(new EDBCException(EDBCException.MINOR, "ResEntityWriter", "setEdIndvRscDtls", e));
    }
    return aEligDetail;
  } // private EligDetail setEdEligRscBudget

    /*
     * Sets the prior-data flags from the prior Medicaid code and the current and application month
     * financial test results.
     */
    private void handleLiheapPriorData( Case edgCase, EgDataReader egDataReader ) {

        // Only the first filing unit decides the flags, and an empty list makes get(0) throw. If
        // the case's prior code is P0, current data is copied to prior, nothing is unloaded, and
        // the current result is recorded as the application-month result. Otherwise, if the
        // application month passed, nothing is copied, and prior data is unloaded only when the
        // current month also passed. If the application month failed, data is copied and unloaded
        // only when the current month passed, but a stored prior code of P0 prevents the unload.
        List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
        FilingUnit edgGroup = edgGroups.get( 0 );
        // Obtain current and app month part info
        EnumTypes.EnumResult currentFinTestResult = edgGroup.getFinancialTestResult();
        // This is read before the P0 branch overwrites it, and it is only consulted when the
        // case's prior Medicaid code is not P0.
        EnumTypes.EnumResult appMonthFinTestResult = egDataReader.getPriorData().getAppMonthFinTest();

        /* is the prior Medicaid code P0? */
        if ( edgCase.getPriorMedicaidCd().equals( EnumTypes.EnumPriorMedicaidCd.P0 ) ) {
            unloadPriorData = false;
            copyCurrentDataToPrior = true;
            egDataReader.getPriorData().setAppMonthFinTest( edgGroup.getFinancialTestResult() );
        }
        /* did the application month pass? */
        else if ( appMonthFinTestResult.equals( EnumTypes.EnumResult.PS ) ) {
            copyCurrentDataToPrior = false;
            if ( currentFinTestResult.equals( EnumTypes.EnumResult.PS ) ) {
                unloadPriorData = true;
            }
            else {
                unloadPriorData = false;
            }
        }
        /* the application month did not pass */
        else {
            if ( currentFinTestResult.equals( EnumTypes.EnumResult.PS ) ) {
                copyCurrentDataToPrior = true;
                // This checks the prior code stored in the reader's prior data, not the case's
                // code tested above.
                if ( egDataReader.getPriorData().getPriorCode().equals( EnumTypes.EnumPriorMedicaidCd.P0.toString() ) ) {
                    unloadPriorData = false;
                }
                else {
                    unloadPriorData = true;
                }
            }
            else {
                unloadPriorData = false;
                copyCurrentDataToPrior = false;
            }
        }

    }

    // Unloads the eligibility and budgeting data of the case entity into EDM cargo.
    public EligDetail unloadData(
        Case caseEntity, long caseNum,
        Map<Long, EdEdgNumAllotmentCargo> edgNumMap, Timestamp[] tsPaymentDates,
        String sPgmCd, String aPriorMedCd, EgDataReader egDataReader,
        String userId, int k, Timestamp pgmMaxMth, Map<String, Object> answer)
        throws GenericValidationException,
        EDBCException,
        RulesException, Exception {

        // variables
        String stemp = null;
        String sTPCode = null;
        long edgTraceId = 0;
        Timestamp tsRunDt = null;
        FilingUnit filingUnit =
            null;
        FilingUnitPerson ePerson =
            null;
        Person person = null;
        List<FilingUnit> filingUnits = null;
        List<FilingUnitPerson> filingUnitPersons =
            null;
        EligDetail eligDetail = new EligDetail();
        int iTraceId = 0;
        int iSize = 0;
        int indvSize = 0;
        boolean ta10Exists = false;
        boolean tp14Exists = false;
        String waiverTpCode = null;
        Timestamp ta10PotBeginDt = null;
        edgTraceId = egDataReader.getMaxEdgTraceId();

        tsRunDt =
            DateComparisons.getTimestamp(caseEntity.getRunDate());
        tsEDM =
            DateComparisons.getTimestamp(caseEntity
                .getEligibilityDeterminationMonth());
        ArrayList emaTpCodes =
            new ArrayList();
        for (int p = 0; p < EDGConstants.EMERGENCY_MA_TOA.length; p++) {
            emaTpCodes
                .add(EDGConstants.EMERGENCY_MA_TOA[p]);
        }
        filingUnits =
            caseEntity.getFilingUnitList();
        iSize =
            filingUnits.size();
        EdEligibilityCargo edEligibilityCargo = null;
        PaymentSpan pSpan = null;
        Timestamp tempDate = null;
        PaymentSpan maSpan = null;
        int countOfDeceasedIndvs = 0;
        List cgIndvList = null;
        Timestamp tempDOB = null;
        EdIndvEligibilityCargo edIndvElig = null;
        long indvId = 0;
        char ch = 0;
        // initialize collections
        List<EdEligibilityCargo> edEligibilityCargoList =
            null;
        List<EdIndvEligibilityCargo> edIndvEligibilityCargoList =
            null;
        List<EdIndvNoticeReasonsCargo> edIndvNoticeReasonsCargoList =
            null;
        List<EdEligNoticeReasonsCargo> edEligNoticeReasonsCargoList =
            null;
        DcIndvCargo dcIndvCargo = null;
        Timestamp tsDOB = null;
        String mciPartStatusCd = null;
        EdIndvNoticeReasonsCargo edIndvNotice = null;
        String facilityTypeCd = null;
        EdEligNoticeReasonsCargo edNoticeReason = null;
        Timestamp indvAdjustedEDM = null;
        Timestamp tsOrderDt = null;
        List<Long> ccDropTraceIdList =
            new ArrayList<Long>();
        String nfTestResult = null;
        Timestamp edm = null;
        edm =
            new Timestamp(caseEntity
                .getEligibilityDeterminationMonth()
                .getTime());
        edm = DateComparisons.nullifyTime(edm);
        Timestamp pgmMaxMonth = null;
        if (egDataReader != null) {
            EDBCLogger.debug("maEgDateModule is not null");
            pgmMaxMonth = pgmMaxMth;
            if (pgmMaxMonth != null) {
                pgmMaxMonth =
                    DateComparisons
                        .nullifyTime(pgmMaxMonth);
            }
        }

        edEligibilityCargoList =
            new ArrayList<EdEligibilityCargo>();
        edIndvEligibilityCargoList =
            new ArrayList<EdIndvEligibilityCargo>();
        edIndvNoticeReasonsCargoList =
            new ArrayList<EdIndvNoticeReasonsCargo>();
        edEligNoticeReasonsCargoList =
            new ArrayList<EdEligNoticeReasonsCargo>();
        DcCaseProgramCargo dcProgramcargo =
            getDcCasePgm("LI");
        for (int i = 0; i < iSize; i++) {
            filingUnit = filingUnits.get(i);
            if (sPgmCd.equalsIgnoreCase("CD"))
            {
            }

            edEligibilityCargo =
                new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCargo.setProgramCd(sPgmCd);
            edEligibilityCargo
                .setPriorMedicalCd(aPriorMedCd);

            pSpan =
                egDtModule.retPaymentSpanForPgm(
                    sPgmCd, tsPaymentDates[0]);
            if (pSpan != null) {
                edEligibilityCargo
                    .setPriorMaSeqNum(pSpan
                        .getPriorMedSeqNum());
                edEligibilityCargo
                    .setRequestDt(pSpan
                        .getRequestDt());
                edEligibilityCargo
                    .setProgReqAppDt(pSpan
                        .getRequestDt());
                edEligibilityCargo
                    .setApplicationDt(pSpan
                        .getApplicationDt());
            }

            edEligibilityCargo
                .setEdbcRunDt(tsRunDt);

            edEligibilityCargo
                .setSignDt(tsRunDt);

            if (tsPaymentDates[0] == null
                || DateComparisons
                    .getYYYY(tsPaymentDates[0]) == 10000) {
                String sErrorMsg =
                    "| Program Status Date or Application Date for "
                        + sPgmCd
                        + " program is not valid";
                EgValidator
                    .throwExceptionForDate(sErrorMsg,
                        "4032");
            }

            if (edEligibilityCargo
                .getProgramCd()
                .equals("CD")
                || edEligibilityCargo
                    .getProgramCd()
                    .equals("SE"))
                edEligibilityCargo
                    .setRecBeginDt(tsPaymentDates[0]);
            else if (edEligibilityCargo
                .getProgramCd()
                .equals("LI"))
                edEligibilityCargo
                    .setRecBeginDt(new Timestamp(
                        DateUtilities
                            .getFirstDayOfMonth(
                                tsPaymentDates[0])
                            .getTime()));
            else
                edEligibilityCargo
                    .setRecBeginDt(DateComparisons
                        .getFirstDayOfDate(tsPaymentDates[0]));

            if (edEligibilityCargo
                .getProgramCd()
                .equals("FS")
                || edEligibilityCargo
                    .getProgramCd()
                    .equals("CD")) {
                if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.IN)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.PR)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y)
                    && DateUtilities
                        .compareInMonthsGreaterThan(
                            filingUnit
                                .getPaymentbegdt(),
                            caseEntity
                                .getFormReceiveDate())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else if (edEligibilityCargo
                    .getProgramCd()
                    .equals("FS")
                    && filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.IR)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y)
                    && filingUnit
                        .isExpeditedCriteria()
                    && filingUnit
                        .getCurrentEligInd() == EnumTypes.EnumCurrentEligibilityInd.P
                    && caseEntity
                        .getReviewStartDate() == null)
                    edEligibilityCargo
                        .setRecEndDt(null);
                else
                    edEligibilityCargo
                        .setRecEndDt(tsPaymentDates[1]);
            } else if (edEligibilityCargo
                .getProgramCd()
                .equals("TF")) {
                if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.IN)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else if (filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.MR)
                    && DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y)
                    && DateUtilities
                        .compareInMonthsGreaterThan(
                            filingUnit
                                .getPaymentbegdt(),
                            caseEntity
                                .getMonthlyReportReceivedDate())
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setRecEndDt(null);
                else
                    edEligibilityCargo
                        .setRecEndDt(tsPaymentDates[1]);
            }

            if (!filingUnit
                .getChildCareGrantType()
                .equals(EnumTypes.EnumEdTanfType.NULL))
                edEligibilityCargo
                    .setCoverageGroup(filingUnit
                        .getChildCareGrantType()
                            .toString());

            if (filingUnit
                .getEligibilityBeginDt() != null) {
                Timestamp begDt =
                    new Timestamp(filingUnit
                        .getEligibilityBeginDt()
                        .getTime());
                edEligibilityCargo
                    .setEligibilityBegDt(begDt);
            }

            if (filingUnit
                .getFilingUnitEligibleEndDate() != null) {
                Timestamp endDt =
                    new Timestamp(filingUnit
                        .getFilingUnitEligibleEndDate()
                        .getTime());
                edEligibilityCargo
                    .setEligibilityEndDt(endDt);
            }

            if (edEligibilityCargo
                .getEligibilityBegDt() != null
                && edEligibilityCargo
                    .getEligibilityEndDt() != null
                && DateUtilities.compareDatesGreaterThan(
                    edEligibilityCargo
                        .getEligibilityBegDt(),
                    edEligibilityCargo
                        .getEligibilityEndDt())
                    .equals(EnumTypes.EnumYesNo.Y)) {
                edEligibilityCargo
                    .setEligibilityBegDt(null);
                edEligibilityCargo
                    .setEligibilityEndDt(null);

            }
            if (filingUnit
                .getEstimatedeligenddt() != null) {
                Timestamp estEligEndDt =
                    new Timestamp(filingUnit
                        .getEstimatedeligenddt()
                        .getTime());
                edEligibilityCargo
                    .setEstimatedEligEndDt(estEligEndDt);
            }
            if (edEligibilityCargo
                .getProgramCd()
                .equals("CD")
                && filingUnit
                    .getEstimatedeligenddt() != null) {
                Timestamp estEligEndDt =
                    new Timestamp(filingUnit
                        .getEstimatedeligenddt()
                        .getTime());
                EdCaseRecertDatesCargo[] cargo1 =
                    egDataReader
                        .getLastAuthEdCaseRecertData(edEligibilityCargo
                            .getProgramCd());
                if (cargo1.length > 0
                    && cargo1[0].getOverrideInd() == 'Y'
                    && !filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.PR))
                    estEligEndDt =
                        cargo1[0]
                            .getRecertReviewDueDt();

                edEligibilityCargo
                    .setEstimatedEligEndDt(estEligEndDt);
            }
            if (edEligibilityCargo
                .getProgramCd()
                .equals("LI"))
                edEligibilityCargo
                    .setEstimatedEligEndDt(new Timestamp(
                        DateUtilities
                            .getLiheapEndDate(dcProgramcargo
                                .getLiheapFuelReqSw())
                            .getTime()));

            if (filingUnit
                .getSemiAnnualReviewDate() != null) {
                Timestamp semiAnnualDt =
                    new Timestamp(filingUnit
                        .getSemiAnnualReviewDate()
                        .getTime());
                edEligibilityCargo
                    .setSemiAnnualReviewDt(semiAnnualDt);
            }

            if (filingUnit.getCertBeginDt() != null) {
                Timestamp certBegDt =
                    new Timestamp(filingUnit
                        .getCertBeginDt()
                        .getTime());
                edEligibilityCargo
                    .setCertBegDt(certBegDt);
            }
            if (!caseEntity
                .getCaseMode()
                .equals(EnumTypes.EnumCaseMode.IN)
                && !"IN".equalsIgnoreCase(filingUnit
                    .getActivityType().toString())) {
                if (caseEntity
                    .getDisposition_elig_beg_dt() != null) {
                    edEligibilityCargo
                        .setDispositionEligBegDt(new Timestamp(
                            caseEntity
                                .getDisposition_elig_beg_dt()
                                .getTime()));
                }
            } else {
                if (caseEntity
                    .getDisposition_elig_beg_dt() == null)
                    edEligibilityCargo
                        .setDispositionEligBegDt(new Timestamp(
                            caseEntity
                                .getRunDate()
                                .getTime()));
                else
                    edEligibilityCargo
                        .setDispositionEligBegDt(new Timestamp(
                            caseEntity
                                .getDisposition_elig_beg_dt()
                                .getTime()));
            }
            if (filingUnit.getCertEndDt() != null) {
                Timestamp certEndDt =
                    new Timestamp(filingUnit
                        .getCertEndDt()
                        .getTime());
                edEligibilityCargo
                    .setCertEndDt(certEndDt);
            }

            if (filingUnit.getProgram() != null) {
                stemp =
                    filingUnit.getProgram().toString();
                if ((stemp.trim())
                    .equalsIgnoreCase("TMA"))
                    edEligibilityCargo
                        .setProgramCd("MA");
                else
                    edEligibilityCargo
                        .setProgramCd((stemp
                            .trim())
                            .toUpperCase());

            } else
                edEligibilityCargo
                    .setProgramCd(sPgmCd);

            char supplAdviceSw = 'N';
            char recoupAdviceSw = 'N';

            if (filingUnit
                .isRecoupmentAdviceSw())
                recoupAdviceSw = 'Y';

            if (filingUnit
                .isSupplimentAdviceSw())
                supplAdviceSw = 'Y';

            if (!((edEligibilityCargo
                .getProgramCd())
                    .equalsIgnoreCase("LI"))) {
                edEligibilityCargo
                    .setSupplementAdviceSw(supplAdviceSw);
                edEligibilityCargo
                    .setRecoupmentAdviceSw(recoupAdviceSw);
            }

            if (edEligibilityCargo
                .getProgramCd()
                .equalsIgnoreCase("TF")
                || edEligibilityCargo
                    .getProgramCd()
                    .equalsIgnoreCase("FS"))
                edEligibilityCargo
                    .setMedIdSw('N');
            else
                edEligibilityCargo
                    .setMedIdSw('Y');

            if (filingUnit
                .isMidCertificationShortSw())
                edEligibilityCargo
                    .setMidCertificationShortenSw('Y');
            else
                edEligibilityCargo
                    .setMidCertificationShortenSw('N');

            /*
             * No valid applicant found
             */

            if (filingUnit != null
                && filingUnit
                    .getTypeOfAssistance() == null
                && (sPgmCd
                    .equalsIgnoreCase("TF") || sPgmCd
                    .equalsIgnoreCase("EA"))) {
                String sErrorMsg =
                    "| No Valid Applicant Found For "
                        + sPgmCd
                        + " as of "
                        + DateComparisons
                            .getStringDate(tsPaymentDates[0]);
                EgValidator
                    .throwExceptionForDate(
                        sErrorMsg,
                        "4032");
            }

            if (filingUnit.isGroupMidMonthSw())
                edEligibilityCargo
                    .setMidMonthSw('Y');

            if (filingUnit
                .getTypeOfAssistance() != null
                && filingUnit
                    .getTypeOfAssistance()
                    .toString() != null) {
                stemp =
                    filingUnit
                        .getTypeOfAssistance()
                        .toString();
                sTPCode =
                    (stemp.trim())
                        .toUpperCase();
                edEligibilityCargo
                    .setTypeOfAssistanceCd(sTPCode);

                if (EDGConstants.ME_WAIVER_TOA_LIST
                    .contains(sTPCode)) {
                    ta10Exists = true;
                    waiverTpCode = sTPCode;
                } else if (sTPCode
                    .equalsIgnoreCase("TP14"))
                    tp14Exists = true;

                Long priorityOrder =
                    new Long(
                        retPriorityOrder(edEligibilityCargo
                            .getTypeOfAssistanceCd()));
                edEligibilityCargo
                    .setToaPriorityNum(priorityOrder);

                if ((sTPCode.equals("TP08"))
                    || (sTPCode.equals("TP30"))
                    || (sTPCode.equals("TP26"))
                    || (sTPCode.equals("TP01"))
                    || (sTPCode
                        .equalsIgnoreCase("AMPM")))
                    if (filingUnit
                        .isDefaultDenialFilingUnit())
                        edEligibilityCargo
                            .setEdgClosureSw('Y');
            }

            if (filingUnit.getActivityType()
                .equals(EnumTypes.EnumCaseMode.IN)
                && (edEligibilityCargo
                    .getProgramCd())
                        .equalsIgnoreCase("LI")
                && !EnumTypes.EnumLiheapType.LP
                    .equals(filingUnit
                        .getFilingUnit_LIHEAPBudget()
                        .getLiheapType())) {
                edEligibilityCargo
                    .setPaymentBegDt(new Timestamp(
                        DateUtilities
                            .getFirstDayOfMonth(tsPaymentDates[0])
                            .getTime()));

            } else if (edEligibilityCargo
                .getProgramCd()
                .equals("CD"))
                edEligibilityCargo
                    .setPaymentBegDt(tsPaymentDates[0]);
            else {
                if (caseEntity
                    .getApplicationDate() != null
                    && tsPaymentDates[0] != null
                    && DateUtilities
                        .compareDatesGreaterThan(
                            caseEntity
                                .getApplicationDate(),
                            tsPaymentDates[0])
                        .equals(EnumTypes.EnumYesNo.Y))
                    edEligibilityCargo
                        .setPaymentBegDt(new Timestamp(
                            caseEntity
                                .getApplicationDate()
                                .getTime()));
                else
                    edEligibilityCargo
                        .setPaymentBegDt(tsPaymentDates[0]);
            }

            if (tsPaymentDates[0] != null) {
                if ((edEligibilityCargo
                    .getProgramCd())
                        .equalsIgnoreCase("LI")) {
                    if (!("P0".equals(edEligibilityCargo
                        .getPriorMedicalCd())))
                        edEligibilityCargo
                            .setPaymentBegDt(tsPaymentDates[0]);
                }
            }

            if (!edEligibilityCargo
                .getProgramCd()
                .equals("FS")
                && !edEligibilityCargo
                    .getProgramCd()
                    .equals("CD")) {
                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")) {
                    if (filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.IN)
                        && DateUtilities
                            .compareInMonthsEqualTo(
                                filingUnit
                                    .getEstimatedeligenddt(),
                                filingUnit
                                    .getPaymentbegdt())
                            .equals(EnumTypes.EnumYesNo.Y))
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else if (filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.MR)
                        && DateUtilities
                            .compareInMonthsEqualTo(
                                filingUnit
                                    .getEstimatedeligenddt(),
                                filingUnit
                                    .getPaymentbegdt())
                            .equals(EnumTypes.EnumYesNo.Y)
                        && DateUtilities
                            .compareInMonthsGreaterThan(
                                filingUnit
                                    .getPaymentbegdt(),
                                caseEntity
                                    .getMonthlyReportReceivedDate())
                            .equals(EnumTypes.EnumYesNo.Y))
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else
                        edEligibilityCargo
                            .setPaymentEndDt(tsPaymentDates[1]);
                } else if (edEligibilityCargo
                    .getProgramCd()
                    .equals("LI")
                    && "P0".equals(edEligibilityCargo
                        .getPriorMedicalCd())) {
                    if (filingUnit
                        .getActivityType()
                        .equals(EnumTypes.EnumCaseMode.IN)
                        && !EnumTypes.EnumLiheapType.LP
                            .equals(filingUnit
                                .getFilingUnit_LIHEAPBudget()
                                .getLiheapType())
                        && dcProgramcargo != null
                        && !(DateUtilities
                            .outsideHeatingSeason(
                                caseEntity,
                                dcProgramcargo))) {
                        Date ts =
                            DateUtilities
                                .getLiheapEndDate(dcProgramcargo
                                    .getLiheapFuelReqSw());
                        edEligibilityCargo
                            .setPaymentEndDt(new Timestamp(
                                ts.getTime()));

                    } else if (tsPaymentDates[1] == null)
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else if (tsPaymentDates[1] != null)
                        edEligibilityCargo
                            .setPaymentEndDt(tsPaymentDates[1]);
                    if (DateUtilities
                        .compareInMonthsGreaterThan(
                            DateComparisons
                                .getDate(edEligibilityCargo
                                    .getPaymentBegDt()),
                            DateUtilities
                                .getLiheapEndDate(dcProgramcargo
                                    .getLiheapFuelReqSw())) == EnumTypes.EnumYesNo.Y
                        && DateUtilities
                            .compareInMonthsEqualTo(
                                DateComparisons
                                    .getDate(edEligibilityCargo
                                        .getPaymentBegDt()),
                                DateComparisons
                                    .getDate(pgmMaxMth)) == EnumTypes.EnumYesNo.Y)
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else if (DateUtilities
                        .compareInMonthsGreaterThan(
                            DateComparisons
                                .getDate(edEligibilityCargo
                                    .getPaymentBegDt()),
                            DateUtilities
                                .getLiheapEndDate(dcProgramcargo
                                    .getLiheapFuelReqSw())) == EnumTypes.EnumYesNo.Y)
                        edEligibilityCargo
                            .setPaymentEndDt(DateComparisons
                                .getLastDayOfDate(edEligibilityCargo
                                    .getPaymentBegDt()));

                } else if (edEligibilityCargo
                    .getProgramCd()
                    .equals("CD")) {
                    if (DateUtilities
                        .compareInMonthsEqualTo(
                            filingUnit
                                .getEstimatedeligenddt(),
                            filingUnit
                                .getPaymentbegdt())
                        .equals(EnumTypes.EnumYesNo.Y))
                        edEligibilityCargo
                            .setPaymentEndDt(null);
                    else
                        edEligibilityCargo
                            .setPaymentEndDt(tsPaymentDates[1]);
                } else
                    edEligibilityCargo
                        .setPaymentEndDt(tsPaymentDates[1]);
            } else if (filingUnit
                .getActivityType()
                .equals(EnumTypes.EnumCaseMode.IN)
                && DateUtilities
                    .compareInMonthsEqualTo(
                        filingUnit
                            .getEstimatedeligenddt(),
                        filingUnit
                            .getPaymentbegdt())
                    .equals(EnumTypes.EnumYesNo.Y))
                edEligibilityCargo
                    .setPaymentEndDt(null);
            else if (filingUnit
                .getActivityType()
                .equals(EnumTypes.EnumCaseMode.PR)
                && DateUtilities
                    .compareInMonthsEqualTo(
                        filingUnit
                            .getEstimatedeligenddt(),
                        filingUnit
                            .getPaymentbegdt())
                    .equals(EnumTypes.EnumYesNo.Y)
                && DateUtilities
                    .compareInMonthsGreaterThan(
                        filingUnit
                            .getPaymentbegdt(),
                        caseEntity
                            .getFormReceiveDate())
                    .equals(EnumTypes.EnumYesNo.Y))
                edEligibilityCargo
                    .setPaymentEndDt(null);
            else if (edEligibilityCargo
                .getProgramCd()
                .equals("FS")
                && filingUnit
                    .getActivityType()
                    .equals(EnumTypes.EnumCaseMode.IR)
                && DateUtilities
                    .compareInMonthsEqualTo(
                        filingUnit
                            .getEstimatedeligenddt(),
                        filingUnit
                            .getPaymentbegdt())
                    .equals(EnumTypes.EnumYesNo.Y)
                && filingUnit
                    .isExpeditedCriteria()
                && filingUnit
                    .getCurrentEligInd() == EnumTypes.EnumCurrentEligibilityInd.P
                && caseEntity
                    .getReviewStartDate() == null)
                edEligibilityCargo
                    .setPaymentEndDt(null);
            else
                edEligibilityCargo
                    .setPaymentEndDt(tsPaymentDates[1]);

            if (edEligibilityCargo
                .getProgramCd()
                .equals("LI"))
                edEligibilityCargo
                    .setRecEndDt(edEligibilityCargo.getPaymentEndDt());

            if (edEligibilityCargo
                .getBenefitEndDt() == null) {
                if (edEligibilityCargo
                    .getPaymentEndDt() != null) {
                    edEligibilityCargo
                        .setBenefitEndDt(edEligibilityCargo
                            .getPaymentEndDt());
                }
            }

            // aid type code from the LIHEAP fuel request
            if (dcProgramcargo != null
                && dcProgramcargo.getLiheapFuelReqSw() != null)
                edEligibilityCargo
                    .setAidTypeCpde(dcProgramcargo
                        .getLiheapFuelReqSw());

            if (edEligibilityCargo
                .getProgramCd()
                .equals("FS")) {

                unloadFSEdDetails(caseEntity,
                    filingUnit,
                    edEligibilityCargo);

            }

            if (edEligibilityCargo
                .getProgramCd()
                .equals("TF")
                || edEligibilityCargo
                    .getProgramCd()
                    .equals("EA")) {

                if (filingUnit
                    .isHomelessHousehold())
                    edEligibilityCargo
                        .setHomelessHouseholdSw('Y');
                else
                    edEligibilityCargo
                        .setHomelessHouseholdSw('N');
            }

            /*
             * If Eligibility Action Code =
             * HISTORICAL, set the
             * IsHistoricalEligibility flag.
             */
            if (filingUnit
                .isEligActionCodeHistorical())
                edEligibilityCargo
                    .setHistoricalSw('Y');
            else
                edEligibilityCargo
                    .setHistoricalSw('N');

            if (edEligibilityCargo
                .getProgramCd()
                .equals("CD")) {

                edEligibilityCargo
                    .setTypeOfAssistanceCd("CDCS");
                edEligibilityCargo
                    .setParNum(filingUnit
                        .getParNum());
                if (filingUnit
                    .isRespRelativeFamilySw())
                    edEligibilityCargo
                        .setRespRelativeFamilySw('Y');
                else
                    edEligibilityCargo
                        .setRespRelativeFamilySw('N');
            }

            if (filingUnit.isCatEligSwitch())
                edEligibilityCargo
                    .setCatEligSw('Y');
            else
                edEligibilityCargo
                    .setCatEligSw('N');

            if (filingUnit.getCurrentEligInd() != EnumTypes.EnumCurrentEligibilityInd.NULL)
                edEligibilityCargo
                    .setCurrentEligInd(filingUnit
                        .getCurrentEligInd()
                        .toString()
                        .charAt(0));

            if (filingUnit
                .getEligibilityStatusCode() != EnumTypes.EnumEligibilityStatus.NULL)
                edEligibilityCargo
                    .setCgStatusCd(filingUnit
                        .getEligibilityStatusCode()
                        .toString());

            if (filingUnit
                .getEligibilityResultCode() != EnumTypes.EnumEligibilityResultCode.NULL)
                edEligibilityCargo
                    .setCgEligRsltCd(filingUnit
                        .getEligibilityResultCode()
                        .toString());

            if ("CD".equals(edEligibilityCargo
                .getProgramCd())) {
                edEligibilityCargo
                    .setIncExclEligRsltCd(smiLimitAfterReview(filingUnit));
            }

            if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL)
                edEligibilityCargo
                    .setEdbcActionCd(String
                        .valueOf(filingUnit
                            .getEdbcActionCode()
                            .getValue()));

            edEligibilityCargo
                .setEdgReprocessSw('N');

            if (filingUnit
                .isAdverseActionAllowedSw())
                edEligibilityCargo
                    .setAdverseActionAllowedSw('Y');
            else
                edEligibilityCargo
                    .setAdverseActionAllowedSw('N');

            if (filingUnit
                .getActivityType() != EnumTypes.EnumCaseMode.NULL)
                edEligibilityCargo
                    .setActivityType(filingUnit
                        .getActivityType()
                        .toString());

            if (edEligibilityCargo
                .getProgramCd()
                .equals("FS"))
                setCertificationPeriod(
                    caseEntity,
                    filingUnit,
                    edEligibilityCargo);

            edEligibilityCargo
                .setAdequateNoticeReqSw('N');

            edEligibilityCargo
                .setAdvanceNoticeReqSw('N');

            if (filingUnit.isDeleteSw())
                edEligibilityCargo
                    .setDeleteSw('Y');
            else
                edEligibilityCargo
                    .setDeleteSw('N');

            if (caseEntity.isOverride())
                edEligibilityCargo
                    .setEdgOverrideSw('Y');
            else
                edEligibilityCargo
                    .setEdgOverrideSw('N');

            if (EnumTypes.EnumBenefitStatusCode.NULL != filingUnit
                .getBenefitStatusCode())
                edEligibilityCargo
                    .setBenefitStatus(filingUnit
                        .getBenefitStatusCode()
                        .toString());

            edEligibilityCargo
                .setCgSize(filingUnit
                    .getAssistanceUnitSize());
            edEligibilityCargo
                .setEdgSize(filingUnit
                    .getFilingunitSize());

            edEligibilityCargo
                .setCountOfCgAdults(1);

            edEligibilityCargo
                .setCountOfCgChild(1);

            edEligibilityCargo
                .setCurrentEligInd(filingUnit
                    .getCurrentEligInd()
                    .toString()
                        .charAt(0));

            populateEDGTransactionId(caseEntity,
                edEligibilityCargo,
                egDataReader);

            nfTestResult =
                filingUnit
                    .getNonFinancialTestResult() != null ? filingUnit
                        .getNonFinancialTestResult()
                        .toString() : null;
            if (nfTestResult != null
                && !nfTestResult.equals("NULL"))

                edEligibilityCargo
                    .setNfEligRsltCd(nfTestResult);
            else
                edEligibilityCargo
                    .setNfEligRsltCd("PS");

            edEligibilityCargo
                .setEdgTraceId(edgTraceId);

            Iterator it =
                edgNumMap.entrySet()
                    .iterator();
            while (it.hasNext()) {
                Map.Entry edgNumCargoPair =
                    (Map.Entry) it
                        .next();
                EdEdgNumAllotmentCargo edEdgNumAllotmentCargo =
                    (EdEdgNumAllotmentCargo) edgNumCargoPair
                        .getValue();
                for (FilingUnitPerson unitPerson : filingUnit
                    .getFilingUnitPersonList())
                    if (unitPerson
                        .getPerson()
                        .getPersonID() == edEdgNumAllotmentCargo
                            .getTargetIndvId()
                        && filingUnit
                            .getTypeOfAssistance()
                            .toString()
                            .equals(edEdgNumAllotmentCargo
                                .getTypeOfAssistanceCd())
                        && caseNum == edEdgNumAllotmentCargo
                            .getCaseNum())
                        edEligibilityCargo
                            .setEdgNum((Long) edgNumCargoPair
                                .getKey());

            }

            if (filingUnit.isCepSw())
                edEligibilityCargo
                    .setCepSw('Y');

            if (filingUnit.getAidCd() != null) {
                edEligibilityCargo
                    .setAidTypeCpde(filingUnit
                        .getAidCd());
            }
            if (filingUnit.getTitleCd() != null) {
                edEligibilityCargo
                    .setTitleCode(filingUnit
                        .getTitleCd());
            }
            if (filingUnit
                .isExpeditedCriteria()) {
                edEligibilityCargo
                    .setFsExpeditedSw('Y');
                edEligibilityCargo
                    .setCgSize(filingUnit
                        .getAssistanceUnitSize());
            } else
                edEligibilityCargo
                    .setFsExpeditedSw('N');

            if (filingUnit
                .getProgram()
                .equals(EnumTypes.EnumProgram.FS)) {
                double totalCountableTanfGrantAmt =
                    filingUnit
                        .getFilingUnitSNAPBudget()
                        .getCountableTANFGrantAmount();
                edEligibilityCargo
                    .setStfsPotentialBenefitAmt(totalCountableTanfGrantAmt);
            }
            if (filingUnit
                .getFinancialTestResult() != EnumTypes.EnumResult.NULL)
                edEligibilityCargo
                    .setFinEligRsltCd(filingUnit
                        .getFinancialTestResult()
                        .toString());

            if ((edEligibilityCargo
                .getProgramCd())
                    .equals("TF")
                || (edEligibilityCargo
                    .getTypeOfAssistanceCd())
                        .equals("TP08"))
                edEligibilityCargo
                    .setTmaTypeCd(filingUnit
                        .getTmaType()
                        .toString()
                        .toUpperCase());

            if (filingUnit.isTmaGrpReqd())
                edEligibilityCargo
                    .setTmaGrpReqSw('Y');
            else
                edEligibilityCargo
                    .setTmaGrpReqSw('N');

            if (filingUnit.isChipReferralSw())
                edEligibilityCargo
                    .setChipReferralSw('Y');
            else
                edEligibilityCargo
                    .setChipReferralSw('N');

            edEligibilityCargo
                .setTypeOfAssistanceCd(filingUnit
                    .getTypeOfAssistance()
                    .toString());

            if (((filingUnit
                .getProgram()
                        .equals(EnumTypes.EnumProgram.FS))
                        && !filingUnit
                            .getSNAPEligibleCode()
                            .equals(EnumTypes.EnumSNAPEligibleCode.NULL)))
                edEligibilityCargo
                    .setFsCatEligCd(filingUnit
                        .getSNAPEligibleCode()
                        .toString());

            if (!"FL".equals(edEligibilityCargo
                .getNfEligRsltCd())) {
                edEligibilityCargo
                    .setBenefitAmt(filingUnit
                        .getBenefitAmount());

                if (filingUnit
                    .getNetBenefitAmount() > 0)
                    if (filingUnit
                        .getProgram()
                        .equals(EnumTypes.EnumProgram.FS))
                        edEligibilityCargo
                            .setNetBenefitAmt(Math
                                .floor(filingUnit
                                    .getNetBenefitAmount()));
                    else if (filingUnit
                        .getProgram()
                        .equals(EnumTypes.EnumProgram.TF))
                        edEligibilityCargo
                            .setNetBenefitAmt(Math
                                .round(filingUnit
                                    .getNetBenefitAmount()));
                    else
                        edEligibilityCargo
                            .setNetBenefitAmt(filingUnit
                                .getNetBenefitAmount());
            }

            if (filingUnit
                .getResourceTestResult() != null
                && !filingUnit
                    .getResourceTestResult()
                    .equals(EnumTypes.EnumResult.NULL))
                edEligibilityCargo
                    .setRscEligRsltCd(filingUnit
                        .getResourceTestResult()
                        .toString());

            edEligibilityCargo
                .setClaimTypeInd(filingUnit
                    .getClaimTypeIndicator());

            if (filingUnit
                .getSimplifiedReportingTypeCode() != null)
                edEligibilityCargo
                    .setSimplifiedReportingGrpCd(filingUnit
                        .getSimplifiedReportingTypeCode()
                        .toString());

            if ((edEligibilityCargo
                .getProgramCd())
                    .equalsIgnoreCase("FS"))
                if (!filingUnit
                    .isProgramGroupPAInd())
                    edEligibilityCargo
                        .setFoodstampPaInd('N');
                else
                    edEligibilityCargo
                        .setFoodstampPaInd('Y');

            if (!(edEligibilityCargo
                .getProgramCd())
                    .equalsIgnoreCase("SE")) {
                edEligibilityCargo
                    .setCopayAmt(filingUnit
                        .getNetCopayAmt());
                edEligibilityCargo
                    .setPenaltyAmt(filingUnit
                        .getNewlyCalculatedCopayAmt());
            }

            /*
             * Set "Spend Down Amount" and
             * "Spend Down Met Date" for the
             * filing unit.
             */
            if (filingUnit
                .getSpendDownMetDt() == null)
                edEligibilityCargo
                    .setSpendDownAmt(filingUnit
                        .getSpendDownAmount());
            else {
                edEligibilityCargo
                    .setSpendDownMetDt(new Timestamp(
                        filingUnit
                            .getSpendDownMetDt()
                            .getTime()));
                edEligibilityCargo
                    .setSpendDownAmt(filingUnit
                        .getSpendDownAmount());
            }

            if (filingUnit
                .getMonitoringDt() != null)
                edEligibilityCargo
                    .setMonitoringDt(new Timestamp(
                        filingUnit
                            .getMonitoringDt()
                            .getTime()));

            edEligibilityCargoList
                .add(edEligibilityCargo);

            filingUnitPersons =
                filingUnit
                    .getFilingUnitPersonList();
            indvSize =
                (filingUnitPersons.size());
            countOfDeceasedIndvs =
                0;

            cgIndvList = new ArrayList();
            tempDOB = null;
            long lAge = 0;
            for (int j = 0; j < indvSize; j++) {
                edIndvElig =
                    new EdIndvEligibilityCargo();

                ePerson =
                    filingUnitPersons
                        .get(j);
                person =
                    ePerson.getPerson();
                edIndvElig.setCaseNum(caseNum);
                edIndvElig
                    .setEdgTraceId(edgTraceId);
                edIndvElig
                    .setCarryOverCePeriodSw('N');
                edIndvElig
                    .setUnbornCount(ePerson
                        .getExemptionReasonCounter());

                indvId =
                    person.getPersonID();
                if (person.isApplicant())
                    edEligibilityCargo
                        .setTargetPersonId(indvId);
                lAge =
                    (Long) dataHandler
                        .getUnloaderArry()
                        .getIndvAge(indvId);

                edIndvElig.setIndvId(indvId);

                if (person.isAlienSponsor())
                    edIndvElig
                        .setAlienTypeCd("AS");
                else if (person
                    .isAlienSponsorSpouse())
                    edIndvElig
                        .setAlienTypeCd("AP");
                else if (ePerson
                    .isAlienSponsorTaxDependent())
                    edIndvElig
                        .setAlienTypeCd("AT");

                if ("TF".equals(filingUnit
                    .getProgram()
                    .toString()))
                    if (person
                        .getChildKinshipCareEligible())
                        edIndvElig
                            .setChipReferralSw('Y');
                    else
                        edIndvElig
                            .setChipReferralSw('N');

                if (nfTestResult != null
                    && nfTestResult
                        .equals("FL"))
                    edIndvElig
                        .setNfEligRsltCd("FL");

                if (person.isDeprived())
                    edIndvElig
                        .setMinorParentReferralSw('Y');
                else
                    edIndvElig
                        .setMinorParentReferralSw('N');

                if (("TF".equals(filingUnit
                    .getProgram()
                    .toString())
                    || "FS".equals(filingUnit
                        .getProgram()
                        .toString()))
                    && (ePerson
                        .getFupInvalidLivingArrangement()) != null
                    && !EnumTypes.EnumLivingArrangement.NULL
                        .toString()
                        .equals(ePerson
                            .getFupInvalidLivingArrangement()
                            .toString()))
                    edIndvElig
                        .setPrimaryMedCoverageCd(ePerson
                            .getFupInvalidLivingArrangement()
                            .toString());

                String stg1 =
                    ePerson.getPersonEligibilityResultCode() != null ? ePerson
                        .getPersonEligibilityResultCode()
                        .toString() : "";
                if ((stg1).equals(""))
                    edIndvElig
                        .setNfEligRsltCd("PS");
                else
                    edIndvElig
                        .setNfEligRsltCd(stg1
                            .toUpperCase());
                if (ePerson
                    .getEligibilityGroupIndicator() != null
                    && (ePerson
                        .getEligibilityGroupIndicator()
                        .toString()) != null
                    && (ePerson
                        .getEligibilityGroupIndicator()
                        .toString())
                            .length() > 0)
                    ch =
                        (ePerson.getEligibilityGroupIndicator()
                            .toString())
                                .charAt(0);
                edIndvElig
                    .setGroupInd(Character
                        .toUpperCase(ch));

                if (edIndvElig.getGroupInd() == 'C')
                    cgIndvList
                        .add(new Long(
                            indvId));

                sTPCode =
                    edEligibilityCargo
                        .getTypeOfAssistanceCd();
                if (sTPCode != null
                    && sTPCode.equals("TP45"))
                    if (edIndvElig
                        .getGroupInd() == 'C') {
                        dcIndvCargo =
                            (DcIndvCargo) dataHandler
                                .getUnloaderArry()
                                .getDcIndv(indvId);
                        tsDOB =
                            dcIndvCargo
                                .getDobDt();
                        if (tempDOB != null) {
                            if (DateComparisons
                                .dateLTDateInTimestamp(
                                    tsDOB,
                                    tempDOB))
                                tempDOB =
                                    DateComparisons
                                        .getFirstDayOfDate(tsDOB);
                        } else
                            tempDOB =
                                DateComparisons
                                    .getFirstDayOfDate(tsDOB);
                        if (tsDOB != null
                            && DateComparisons
                                .dateGTEQDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentBegDt())
                            && DateComparisons
                                .dateLTDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentEndDt())) {
                            edEligibilityCargo
                                .setPaymentBegDt(tsDOB);
                        }
                        edIndvElig
                            .setPotentialEligBegDt(null);
                        if (tsDOB != null
                            && DateComparisons
                                .dateGTEQDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentBegDt())
                            && DateComparisons
                                .dateLTDateInTimestamp(
                                    tsDOB,
                                    edEligibilityCargo
                                        .getPaymentEndDt()))
                            edIndvElig
                                .setPotentialEligBegDt(tsDOB);

                    }

                if (ePerson
                    .getPartStatusCode() != null
                    && (ePerson
                        .getPartStatusCode()
                        .toString()) != null) {
                    stemp =
                        ePerson.getPartStatusCode()
                            .toString();
                    if (!stemp
                        .equals(EnumTypes.EnumPartStatusCode.NULL
                            .toString())) {
                        edIndvElig
                            .setEdgPartStatusCd(stemp
                                .toUpperCase());
                        edIndvElig
                            .setPartStatusCd(stemp
                                .toUpperCase());
                        if (filingUnit
                            .getProgram()
                            .toString()
                            .equals(EnumTypes.EnumProgram.CD
                                .toString())) {
                            if (stemp
                                .equals(EnumTypes.EnumPartStatusCode.EC
                                    .toString())) {
                                edIndvElig
                                    .setLevelOfCareCd(ePerson
                                        .getLevelOfCare()
                                        .toString());
                                edIndvElig
                                    .setHcoReqCd(ePerson
                                        .getNewlyCalculatedLevelOfCare()
                                        .toString());
                            }
                            edIndvElig
                                .setCopayAmt(filingUnit
                                    .getNetCopayAmt());
                        }
                    } else {
                        edIndvElig
                            .setEdgPartStatusCd(null);
                        edIndvElig
                            .setPartStatusCd(null);
                    }
                }

                if (ePerson
                    .getEligibilityBeginDt() != null)
                    edIndvElig
                        .setEligibilityBegDt(new Timestamp(
                            ePerson.getEligibilityBeginDt()
                                .getTime()));
                if (ePerson
                    .getEligibilityEndDt() != null)
                    edIndvElig
                        .setEligibilityEndDt(new Timestamp(
                            ePerson.getEligibilityEndDt()
                                .getTime()));
                if (edIndvElig
                    .getEligibilityBegDt() != null
                    && edIndvElig
                        .getEligibilityEndDt() != null
                    && DateUtilities
                        .compareDatesGreaterThan(
                            edIndvElig
                                .getEligibilityBegDt(),
                            edIndvElig
                                .getEligibilityEndDt())
                        .equals(EnumTypes.EnumYesNo.Y)) {
                    edIndvElig
                        .setEligibilityBegDt(null);
                    edIndvElig
                        .setEligibilityEndDt(null);
                }
                detIndvEligRsltCd(edEligibilityCargo,
                    edIndvElig);
                edIndvElig
                    .setEligRsltCd(edEligibilityCargo
                        .getCgEligRsltCd());

                edIndvElig
                    .setAgeInMonths(person.getAgeInMonths(caseEntity
                        .getEligibilityDeterminationMonth()));

                // CategoryIndicator
                if (person.getAgeInMonths(caseEntity
                    .getEligibilityDeterminationMonth()) >= 720) /* 60 years or older */
                    edIndvElig
                        .setCategoryInd('A');

                edIndvElig
                    .setConsiderNeedsSw('N');

                edIndvElig
                    .setConsiderNeedDedSw('N');

                edIndvElig
                    .setConsiderNeedsForUnbornSw('N');

                edIndvElig
                    .setConsiderExtraNeedDedSw('N');

                edIndvElig
                    .setIndvRelToApplicantCd(ePerson
                        .getPerson()
                        .getIndvRelToApplicantCd());

                mciPartStatusCd =
                    isIndvReceivingSSI(indvId,
                        edEligibilityCargo
                            .getPaymentBegDt());

                if (mciPartStatusCd != null) {
                    edIndvElig
                        .setSsiPartStatusCd(mciPartStatusCd);
                    edEligibilityCargo
                        .setEdgSsiSw('Y');
                }

                if (ePerson
                    .getInclusionReason() != null
                    && (ePerson
                        .getInclusionReason()
                        .toString()) != null) {
                    stemp =
                        ePerson.getInclusionReason()
                            .toString();
                    if (!stemp
                        .equals(EnumTypes.EnumInclusionReason.NULL
                            .toString()))
                        edIndvElig
                            .setInclusionRsnCd(stemp
                                .toUpperCase());
                    else
                        edIndvElig
                            .setInclusionRsnCd(null);
                }

                if (ePerson.isPrimaryPerson())
                    edIndvElig
                        .setTargetSw('Y');
                else
                    edIndvElig
                        .setTargetSw('N');

                if ("CD".equalsIgnoreCase(edEligibilityCargo.getProgramCd()))
                {

                    if (person.isApplicant())
                        edIndvElig.setTargetSw('Y');

                }

                if (ePerson
                    .isIndvMeetsLHReqSw())
                    edIndvElig
                        .setHospitalLtcSw('Y');
                else
                    edIndvElig
                        .setHospitalLtcSw('N');

                if (ePerson
                    .isIndvMeetsCommServSw())
                    edIndvElig
                        .setHomeCommunityServiceSw('Y');
                else
                    edIndvElig
                        .setHomeCommunityServiceSw('N');

                if (ePerson
                    .isJointCustodyChildSw())
                    edIndvElig
                        .setJointCustodyChildSw('Y');
                else
                    edIndvElig
                        .setJointCustodyChildSw('N');

                if (ePerson
                    .isConsiderIncome())
                    edIndvElig
                        .setConsiderIncomeSw('Y');
                else
                    edIndvElig
                        .setConsiderIncomeSw('N');

                if (ePerson
                    .isConsiderResource())
                    edIndvElig
                        .setConsiderResourceSw('Y');
                else
                    edIndvElig
                        .setConsiderResourceSw('N');

                if (ePerson
                    .isConsiderNeeds())
                    edIndvElig
                        .setConsiderNeedsSw('Y');
                else
                    edIndvElig
                        .setConsiderNeedsSw('N');

                if (ePerson
                    .isInActivePersonInCase())
                    edIndvElig
                        .setInactivateIndvInCaseSw('Y');
                else
                    edIndvElig
                        .setInactivateIndvInCaseSw('N');

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("FS"))
                    unloadFSEdIndvDetails(person,
                        ePerson,
                        edIndvElig,
                        edEligibilityCargo);

                if (ePerson.isFIARequired())
                    edIndvElig
                        .setEtRegInd('M');
                else
                    edIndvElig
                        .setEtRegInd('D');

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")) {
                    if (ePerson
                        .isJobsNotApplicable())
                        edIndvElig
                            .setEtRegInd('N');
                    else if (ePerson
                        .isRequiredForJobsProgram())
                        edIndvElig
                            .setEtRegInd('M');
                    else {
                        edIndvElig
                            .setEtRegInd('D');
                        if (ePerson
                            .getJobsGoodExmpCause() != null
                            && ePerson
                                .getJobsGoodExmpCause()
                                .toString() != ""
                            && !(EnumTypes.EnumJobsGoodCause.NULL
                                .toString())
                                .equalsIgnoreCase(ePerson
                                    .getJobsGoodExmpCause()
                                    .toString())) {
                            edIndvElig
                                .setEtExemptRsnCd(ePerson
                                    .getJobsGoodExmpCause()
                                    .toString()
                                    .substring(1));
                            if (ePerson
                                .getEtRegEndDt() != null)
                                edIndvElig
                                    .setEtRegEndDt(new Timestamp(
                                        ePerson.getEtRegEndDt()
                                            .getTime()));
                        }
                    }
                }
                if (ePerson
                    .getEmploymentServicesParticipationStatusCode() != null
                    && ePerson
                        .getEmploymentServicesParticipationStatusCode()
                        .toString() != ""
                    && !(EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL
                        .toString())
                            .equalsIgnoreCase(ePerson
                                .getEmploymentServicesParticipationStatusCode()
                                .toString()))
                    edIndvElig
                        .setEtRegInd(ePerson
                            .getEmploymentServicesParticipationStatusCode()
                            .toString()
                            .charAt(0));

                if ((edEligibilityCargo
                    .getProgramCd()
                    .equals("TF"))
                    || (edEligibilityCargo
                        .getProgramCd()
                        .equals("EA"))) {
                    long indivId =
                        edIndvElig
                            .getIndvId();
                    if (dataHandler
                        .getUnloaderArry()
                        .isReceivingSSI(indivId,
                            edEligibilityCargo
                                .getPaymentBegDt()))
                        edIndvElig
                            .setSsiRecipientSw('Y');
                    else
                        edIndvElig
                            .setSsiRecipientSw('N');
                }

                if (person
                    .isDisability())
                    edIndvElig
                        .setDisabilitySw('Y');
                else
                    edIndvElig
                        .setDisabilitySw('N');

                if (person.isEligibleTANFPAP())
                {
                    if (edIndvElig
                        .getPotentialEligBegDt() == null
                        || edIndvElig
                            .getPotentialEligEndDt() == null)
                    {
                        Date potentialEligBegDt = DateUtilities
                            .getFirstDayOfMonth(caseEntity
                                .getApplicationDate());
                        edIndvElig
                            .setPotentialEligBegDt(new Timestamp(
                                potentialEligBegDt
                                    .getTime()));

                        Date potentialEligEndDt =
                            DateUtilities
                                .getFirstDayOfMonth(DateUtilities
                                    .addMonthsToDate(caseEntity
                                        .getApplicationDate(),
                                        3));

                        edIndvElig.setPotentialEligEndDt(new Timestamp(
                            potentialEligEndDt.getTime()));
                        edIndvElig
                            .setPotentialGranteeSw('Y');
                    }
                } else
                    edIndvElig
                        .setPotentialGranteeSw('N');

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")) {
                    edIndvElig
                        .setSecondaryMedCoverageCd(String.valueOf(ePerson
                            .getBudgetingMethod()));
                }

                if (person
                    .isNewBornSwitch())
                    edIndvElig
                        .setMaNewbornSw('Y');
                else
                    edIndvElig
                        .setMaNewbornSw('N');

                if (person
                    .isBenefitCAPChild())
                    edIndvElig
                        .setPspSw('Y');
                else
                    edIndvElig
                        .setPspSw('N');

                if ((edEligibilityCargo
                    .getProgramCd()
                    .equals("TF")))
                {
                    if (person.isNotRelatedChild())
                        edIndvElig
                            .setOptionalSw('Y');
                    else
                        edIndvElig
                            .setOptionalSw('N');
                }

                if (!(edEligibilityCargo
                    .getProgramCd()
                    .equals("FS")))
                {
                    edIndvElig
                        .setConsiderExtraNeedDedSw('N');

                    edIndvElig
                        .setConsiderNeedDedSw('N');

                    edIndvElig
                        .setConsiderNeedsForUnbornSw('N');
                }

                if (edEligibilityCargo
                    .getProgramCd()
                    .equals("ME")
                    || edEligibilityCargo
                        .getProgramCd()
                        .equals("MC")
                    || edEligibilityCargo
                        .getTypeOfAssistanceCd()
                        .equals("SDAC"))
                    unloadLTCEdIndvDetails(person,
                        edEligibilityCargo,
                        edIndvElig);

                if (ePerson
                    .isMidMonthSw())
                    edIndvElig
                        .setMidMonthSw('Y');

                edIndvElig
                    .setRefEdgTraceId(ePerson
                        .getEligRefEdgNum());

                if ((edIndvElig
                    .getTransitionalSsiSw()) != 0) {
                    if ((edIndvElig
                        .getTransitionalSsiSw()) == 'Y')
                        if ((edIndvElig
                            .getCategoryInd()) == 0)
                            if (lAge / 12 > 65) {
                                edIndvElig
                                    .setCategoryInd('A');
                            } else {
                                edIndvElig
                                    .setCategoryInd('D');
                            }

                }

                indvAdjustedEDM =
                    dataHandler
                        .getUnloaderArry()
                        .getAdjustedEDM(indvId);
                if (indvAdjustedEDM != null)
                    edIndvElig
                        .setIndvDataRetrievalDt(indvAdjustedEDM);

                if ((Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isDeemedSw())) != '\u0000'))
                {
                    edIndvElig.setAbawdSw(Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isDeemedSw())));

                }
                if ((Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isAbawdMeetWorkRequirement())) != '\u0000'))
                {
                    edIndvElig.setAbawdMeetWrkReqSw(Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isAbawdMeetWorkRequirement())));
                    if (Character.toUpperCase(EdConvertUtil.setBooleanToChar(ePerson.isPersonABAWDEmploymentServicesRegistrant())) == 'N')
                    {
                        edIndvElig.setAbawdMeetWrkReqSw('\u0000');
                    }

                }
                if (ePerson.getAbawdExemptReason() != null && !(EnumTypes.EnumAbawdExemptReason.NULL.toString().equals(ePerson.getAbawdExemptReason().toString())))
                {
                    edIndvElig.setAbawdExemptRsnCd(ePerson.getAbawdExemptReason().toString());
                }

                // TIME CLOCK FOR AUTHORISATION STARTS.

                if ("TF".equals(filingUnit.getProgram().toString()))
                {
                    unloadDataFrTmClkToBeUsedInAuth(person, edIndvElig);

                    decrementTimeClkCounter(edEligibilityCargo, edIndvElig, filingUnit, ePerson);

                    setVbleTomarkIndvForTimeClkInAuth(caseEntity, edIndvElig, ePerson);
                }

                // TIME CLOCK FOR AUTHORISATION ENDS.

                if (edIndvElig != null) {
                    edIndvEligibilityCargoList
                        .add(edIndvElig);
                }
                if (ePerson
                    .getPersonNoticeReasonList() != null
                    && !ePerson
                        .getPersonNoticeReasonList()
                        .isEmpty()) {
                    edIndvNotice =
                        new EdIndvNoticeReasonsCargo();
                    edIndvNotice
                        .setIndvId(person
                            .getPersonID());
                    edIndvNotice
                        .setCaseNum(caseNum);
                    edIndvNotice
                        .setEdgTraceId(edgTraceId);
                    List<String> noticeReasons =
                        new ArrayList<String>();
                    for (EnumNoticeReason noticeReasonCd : ePerson
                        .getPersonNoticeReasonList())
                        noticeReasons
                            .add(noticeReasonCd
                                .getCode());

                    StringBuffer failureReasons =
                        new StringBuffer();
                    for (String noticeReason : noticeReasons) {
                        failureReasons
                            .append(noticeReason
                                + "~~");
                    }

                    edIndvNotice
                        .setFailureReasonCode(failureReasons
                            .toString());
                    edIndvNoticeReasonsCargoList
                        .add(edIndvNotice);
                    edIndvNotice = null;
                }

            }
            if ((edIndvNoticeReasonsCargoList != null)
                && (!edIndvNoticeReasonsCargoList
                    .isEmpty())) {
                eligDetail
                    .setEdIndvNoticeReasonsCargo(edIndvNoticeReasonsCargoList
                        .toArray(new EdIndvNoticeReasonsCargo[edIndvNoticeReasonsCargoList
                            .size()]));
            }

            overrideNfResult(edEligibilityCargo,
                edIndvEligibilityCargoList,
                nfTestResult);

            if ((tempDOB) != null)
                if (DateComparisons
                    .dateGTEQDateInTimestamp(tempDOB,
                        edEligibilityCargo
                            .getPaymentBegDt())
                    && DateComparisons
                        .dateLTEQDateInTimestamp(tempDOB,
                            edEligibilityCargo
                                .getPaymentEndDt()))
                    edEligibilityCargo
                        .setPaymentBegDt(tempDOB);

            if (edEligibilityCargo
                .getTypeOfAssistanceCd() == null) {
                throw new DataException(
                    DataException.MINOR,
                    "EgEntityLoader",
                    "unloadData",
                    "Type Of Assistance is null");
            }

            tsOrderDt =
                edEligibilityCargo
                    .getPaymentBegDt();

            if (tsOrderDt == null)
                ccDropTraceIdList
                    .add(new Long(edgTraceId));
            else {
                edEligibilityCargo
                    .setPaymentBegDt(tsOrderDt);
            }

            /*
             * Populate ElgNoticeReasonCode in EDM.
             */
            if (filingUnit
                .getGroupNoticeReasonList() != null
                && !filingUnit
                    .getGroupNoticeReasonList()
                    .isEmpty()) {
                edNoticeReason =
                    new EdEligNoticeReasonsCargo();
                edNoticeReason
                    .setCaseNum(caseNum);
                edNoticeReason
                    .setEdgTraceId(edgTraceId);

                List<String> noticeReasons =
                    new ArrayList<String>();
                for (EnumNoticeReason noticeReasonCd : filingUnit
                    .getGroupNoticeReasonList())
                    noticeReasons
                        .add(noticeReasonCd
                            .getCode());

                StringBuffer failureReasons =
                    new StringBuffer();
                for (String noticeReason : noticeReasons) {
                    if (noticeReason.length() == 6)
                        failureReasons
                            .append(noticeReason);
                }

                edNoticeReason
                    .setFailureReasonCode(failureReasons
                        .toString());
                if (edNoticeReason != null) {
                    edEligNoticeReasonsCargoList
                        .add(edNoticeReason);
                    edNoticeReason = null;
                }
            }
            List<EdMissingInformationCargo> edMissingInformationCargoList =
                unloadMissingInfoDetails(filingUnit,
                    edEligibilityCargo);
            if ((eligDetail.getEdMissingInformationCargo() != null)
                && (eligDetail
                    .getEdMissingInformationCargo().length > 0))
                edMissingInformationCargoList
                    .addAll(Arrays.asList(eligDetail
                        .getEdMissingInformationCargo()));

            eligDetail
                .setEdMissingInformationCargo(edMissingInformationCargoList
                    .toArray(new EdMissingInformationCargo[edMissingInformationCargoList
                        .size()]));

            ArrayList<Verification> verfList =
                filingUnit
                    .getVerificationList();

            if (verfList != null
                && verfList.size() > 0) {
                for (Verification verf : verfList) {
                    // mark verifications with the same TOA
                    // as the filing unit
                    if (verf.getVclTypeOfAssistance()
                        .equals(filingUnit
                            .getTypeOfAssistance())
                        && !filingUnit
                            .isDeleteSw()) {
                        verf.setDeletePriorFilingUnitVerificationSw(true);
                    }
                    EDBCLogger
                        .debug(" verf.getVclTypeOfAssistance() : "
                            + verf.getVclTypeOfAssistance());
                    EDBCLogger
                        .debug("verf.getDbAction() :"
                            + verf.getDbAction());
                    EDBCLogger
                        .debug(" verf.getVclIndvId() : "
                            + verf.getVclIndvId());
                }
            }
            if (filingUnit
                .getVerifivationTestResult() != EnumTypes.EnumResult.NULL)
                edEligibilityCargo
                    .setVerificationStatusCd(filingUnit
                        .getVerifivationTestResult()
                        .toString());

            boolean expeditedFlag =
                false;
            String dataType = "nf";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);

            dataType = "fin";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);
            // resource verification
            dataType = "RES";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);
            // cp verification
            dataType = "cp";
            expeditedFlag =
                unloadVerificationDetails(filingUnit,
                    dataType,
                    edEligibilityCargo,
                    caseEntity, userId,
                    eligDetail,
                    expeditedFlag);

            // drop the FS ED0430 individual notice reason
            // when the expedited flag is set
            if (expeditedFlag
                && ("FS".equals(filingUnit
                    .getProgram()
                    .toString())))
                if ((edIndvNoticeReasonsCargoList != null)
                    && (!edIndvNoticeReasonsCargoList
                        .isEmpty())) {
                    Iterator<EdIndvNoticeReasonsCargo> iterator =
                        edIndvNoticeReasonsCargoList
                            .iterator();
                    while (iterator
                        .hasNext()) {
                        EdIndvNoticeReasonsCargo noticeCargo =
                            iterator
                                .next();
                        if (noticeCargo
                            .getFailureReasonCode()
                            .equals("ED0430~~")) {
                            iterator
                                .remove();
                        }
                    }
                    if ((edIndvNoticeReasonsCargoList != null)
                        && (!edIndvNoticeReasonsCargoList
                            .isEmpty())) {
                        eligDetail
                            .setEdIndvNoticeReasonsCargo(edIndvNoticeReasonsCargoList
                                .toArray(new EdIndvNoticeReasonsCargo[edIndvNoticeReasonsCargoList
                                    .size()]));
                    } else {
                        EdIndvNoticeReasonsCargo[] arrEdIndvNoticeReasonsCargo =
                            null;
                        eligDetail
                            .setEdIndvNoticeReasonsCargo(arrEdIndvNoticeReasonsCargo);
                    }
                }

            caseEntity
                .setEstimatedEligibilityEnddt(filingUnit
                    .getEstimatedeligenddt());
        }
        System.out
            .println("EDM "
                + edm.getTime()
                + "PGmax Mnth"
                + pgmMaxMonth);
        if (EnumTypes.EnumYesNo.Y.equals(DateUtilities
            .compareInMonthsEqualTo(
                new Date(edm.getTime()),
                pgmMaxMonth))
            && (filingUnit
                .getVerificationStatusCd() != null && !filingUnit
                    .getVerificationStatusCd()
                    .equals(
                        EnumTypes.EnumVerificationStatusCd.PE))) {
            long caseNumber =
                (new Double(caseEntity
                    .getCaseNumber()))
                    .longValue();
            performMissingVerificationDeleteRecords(
                caseNumber,
                caseEntity.getProgramCd()
                    .toString(),
                eligDetail);
        }
        else if (caseEntity.getProgramCd()
            .toString() != null && caseEntity.getProgramCd()
                .toString().equalsIgnoreCase("TF")
            && EnumTypes.EnumYesNo.Y.equals(DateUtilities
            .compareInMonthsEqualTo(
                new Date(edm.getTime()),
                filingUnit
                    .getEstimatedeligenddt()))
                && filingUnit
                .getVerificationStatusCd() != null
                && !filingUnit
                    .getVerificationStatusCd()
                    .equals(
                        EnumTypes.EnumVerificationStatusCd.PE))
        {
            long caseNumber =
                (new Double(caseEntity
                    .getCaseNumber()))
                    .longValue();
            performMissingVerificationDeleteRecords(
                caseNumber,
                caseEntity.getProgramCd()
                    .toString(),
                eligDetail);
        }

        if (edEligibilityCargo.getProgramCd().equals("LI")) {
            handleLiheapPriorData(caseEntity, egDataReader);
        }

        // Application/Group level budget
        eligDetail =
            setEdEligAppIncGrpBudget(eligDetail, caseEntity, edgTraceId);
        // FS budget
        if (edEligibilityCargo.getProgramCd().equals("FS")) {
            eligDetail = setEdEligFSBudget(eligDetail, caseEntity, edgTraceId);
        }

        eligDetail = setEdIndvIncDtls(eligDetail, caseEntity, edgTraceId, egDataReader);

        eligDetail = setEdIndvRscDtls(eligDetail, caseEntity, edgTraceId);

        if (edEligibilityCargo.getProgramCd() != null && edEligibilityCargo.getProgramCd().equals("TF")) {
            setEdEligTanfBudget(eligDetail, caseEntity, edgTraceId);

            unloadTANFEdDetails(caseEntity, eligDetail, filingUnit, edEligibilityCargo);
        }

        // CDC budget
        if (edEligibilityCargo.getProgramCd().equals("CD")) {
            setEdEligCdcBudget(eligDetail, caseEntity, edgTraceId);
            edEligibilityCargo.setIspId(filingUnit.getEdgNumber());
        }

        // Liheap budget
        if (edEligibilityCargo.getProgramCd().equals("LI")) {
            setEdEligLiheapBudget(eligDetail, caseEntity, edgTraceId, edEligibilityCargo, egDataReader);
            if (k == 1) {
                if ("P0".equals(aPriorMedCd)
                    && (filingUnit.getFilingUnit_LIHEAPBudget() != null) && (filingUnit
                            .getFilingUnit_LIHEAPBudget().getLiheapType()
                        .toString()
                        .equalsIgnoreCase(caseEntity
                            .lookUpStatusByTOA(
                                filingUnit
                                    .getTypeOfAssistance(),
                                "PreviousOngoingAuthorizedRecord",
                                "COVERAGE_GROUP")))

                        && (("RB".equals(edEligibilityCargo
                            .getCoverageGroup())
                            && (filingUnit
                                .getFilingUnit_LIHEAPBudget()
                                .getMonthlyRenterHeatPayment() == new Double(
                                    caseEntity
                                        .lookUpStatusByTOA(
                                            filingUnit
                                                .getTypeOfAssistance(),
                                            "PreviousOngoingAuthorizedRecord",
                                            "NET_BENEFIT_AMT"))
                                    .doubleValue())) || ("LI"
                            .equals(edEligibilityCargo
                                .getCoverageGroup()) && (filingUnit
                                    .getFilingUnit_LIHEAPBudget()
                                    .getRoundedLiheapSharePct() == new Double(
                                        caseEntity
                                            .lookUpStatusByTOA(
                                                filingUnit
                                                    .getTypeOfAssistance(),
                                                "PreviousOngoingAuthorizedRecord",
                                                "PAYMENT_AMT"))
                                        .doubleValue()))))
                    edEligibilityCargo
                        .setEdbcActionCd(String
                            .valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE
                                .getValue()));
                else if ("P0".equals(aPriorMedCd)

                    && ("RB".equals(edEligibilityCargo
                        .getCoverageGroup()))
                    && ("IR".equals(edEligibilityCargo
                        .getActivityType()))
                    && (caseEntity.getUnderpaymentFU() != null || caseEntity
                        .getOverPaymentFU() != null))
                    unloadLIHEAPDetails(caseEntity, tsPaymentDates, edEligibilityCargo, caseNum);
                else

                    edEligibilityCargo
                        .setEdbcActionCd(String
                            .valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE
                                .getValue()));

                if ("P0".equals(aPriorMedCd)
                    && (filingUnit.getFilingUnit_LIHEAPBudget() != null)
                    && (EnumTypes.EnumLiheapType.LP)
                        .equals(filingUnit
                            .getFilingUnit_LIHEAPBudget()
                            .getLiheapType()))
                    edEligibilityCargo
                        .setEdbcActionCd(String
                            .valueOf(EnumTypes.EnumEDBCActionCode.CLOSED
                                .getValue()));
            }

            if (k == 0)
                if (!(EnumTypes.EnumCaseMode.IN).equals(caseEntity
                    .getCaseMode()))
                    if ((EnumTypes.EnumLiheapType.LP)
                        .equals(filingUnit
                            .getFilingUnit_LIHEAPBudget()
                            .getLiheapType())) {
                        if (EnumTypes.EnumCaseMode.RE.equals(caseEntity
                            .getCaseMode())
                            && EnumTypes.EnumYesNo.Y
                                .toString()
                                .equals(DateUtilities
                                    .compareDatesEqualTo(
                                        caseEntity
                                            .getRunDate(),
                                        caseEntity
                                            .getDisposition_elig_beg_dt())
                                    .toString()))
                            edEligibilityCargo
                                .setEdbcActionCd(String
                                    .valueOf(filingUnit
                                        .getEdbcActionCode()
                                        .getValue()));
                        else if (caseEntity
                            .isAlreadyReceivedLumpSum())
                            edEligibilityCargo
                                .setEdbcActionCd(String
                                    .valueOf(EnumTypes.EnumEDBCActionCode.CLOSED
                                        .getValue()));
                        else if (!caseEntity
                            .isAlreadyReceivedLumpSum())
                            edEligibilityCargo
                                .setEdbcActionCd(String
                                    .valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE
                                        .getValue()));
                    }

            // changing all the EDGs to closed when the EDM
            // month is outside of heating season
            if (DateUtilities
                .outsideHeatingSeason(
                    caseEntity, dcProgramcargo))
                edEligibilityCargo
                    .setEdbcActionCd(String
                        .valueOf(EnumTypes.EnumEDBCActionCode.CLOSED
                            .getValue()));
        }
        List<EdVerificationChecklistCargo> deleteEdVrfRecordList =
            new ArrayList<EdVerificationChecklistCargo>();
        List<EdVerificationChecklistCargo> updateEdVrfRecordList =
            new ArrayList<EdVerificationChecklistCargo>();
        if (caseEntity.getPersonList() != null) {
            for (Person personOb : caseEntity
                .getPersonList()) {
                if (personOb.getVerificationList() != null) {
                    if (personOb
                        .getVerificationList().size() > 0) {
                        for (Verification verfObj : personOb
                            .getVerificationList()) {
                            System.out
                                .println("personOb"
                                    + personOb
                                        .getPersonID()
                                    + "verfObj.details"
                                    + verfObj
                                        .getVclDetailRef()
                                    + "verfObj.isDeletePriorFilingUnitVerificationSw()"
                                    + verfObj
                                        .isDeletePriorFilingUnitVerificationSw()
                                    + "verfObj.getVclDetailRef()"
                                    + verfObj
                                        .getVclDetailRef());
                            if (!verfObj.isDeletePriorFilingUnitVerificationSw()) {
                                EdVerificationChecklistCargo edVrfCargo =
                                    getEdVerifCheckListCargo(
                                        verfObj,
                                        verfObj
                                            .getEdgNum(),
                                        caseNum);
                                if ((verfObj
                                    .getDbAction() != null
                                    && !(verfObj
                                        .getDbAction()
                                        .equalsIgnoreCase("U"))
                                    && verfObj
                                        .getVclRequestDt() == null)
                                    || verfObj
                                        .getVclDetailRef()
                                        .startsWith(
                                            "CP")
                                    && DateUtilities
                                        .compareDatesGreaterThan(
                                            caseEntity
                                                .getRunDate(),
                                            verfObj
                                                .getVclDueDt())
                                        .equals(
                                            EnumTypes.EnumYesNo.N)
                                            ) {
                                    deleteEdVrfRecordList
                                        .add(edVrfCargo);
                                } else {
                                    // mass
                                    // update
                                    updateEdVrfRecordList
                                        .add(edVrfCargo);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (deleteEdVrfRecordList.size() > 0) {
            if ((eligDetail
                .getArrDeleteEdVerfChecklistCargo() != null)
                && (eligDetail
                    .getArrDeleteEdVerfChecklistCargo().length > 0))
                deleteEdVrfRecordList
                    .addAll(Arrays.asList(eligDetail
                        .getArrDeleteEdVerfChecklistCargo()));

            eligDetail
                .setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList
                    .toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList
                        .size()]));
        }

        if (updateEdVrfRecordList.size() > 0) {
            if ((eligDetail
                .getArrUpdateEdVerfChecklistCargo() != null)
                && (eligDetail
                    .getArrUpdateEdVerfChecklistCargo().length > 0))
                updateEdVrfRecordList
                    .addAll(Arrays.asList(eligDetail
                        .getArrUpdateEdVerfChecklistCargo()));

            eligDetail
                .setArrUpdateEdVerfChecklistCargo(updateEdVrfRecordList
                    .toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList
                        .size()]));

        }

        if (!ccDropTraceIdList.isEmpty()) {
            long[] cctraceId =
                new long[ccDropTraceIdList.size()];
            for (int i = 0; i < cctraceId.length; i++) {
                cctraceId[i] =
                    ccDropTraceIdList.get(i)
                        .longValue();
            }
        }
        // MA Program Requirement validation
        if (ta10Exists && !(maProgramReqExists(tsPaymentDates[0]))) {
            EgValidator.throwException("4016");
        }

        if (tp14Exists) {
            if (!(maProgramReqExists(tsPaymentDates[0]))) {
                EgValidator.throwException("4016");
            }
            tp14Exists = false;
        }

        eligDetail
            .setEdEligibilityCargo(edEligibilityCargoList
                .toArray(new EdEligibilityCargo[edEligibilityCargoList
                    .size()]));
        eligDetail
            .setEdIndvEligibilityCargo(edIndvEligibilityCargoList
                .toArray(new EdIndvEligibilityCargo[edIndvEligibilityCargoList
                    .size()]));

        EdVerificationChecklistCargo allEdVerChecklistcargos[] =
            (EdVerificationChecklistCargo[]) ArrayUtils
                .addAll(eligDetail
                    .getArrUpdateEdVerfChecklistCargo(),
                    eligDetail
                        .getArrAddEdVerfChecklistCargo());
        if ((allEdVerChecklistcargos == null)
            || ArrayUtils
                .isEmpty(allEdVerChecklistcargos)) {
            for (EdEligibilityCargo edEligCargo : eligDetail
                .getEdEligibilityCargo()) {
                if (edEligCargo.getDeleteSw() == 'N'
                    && edEligCargo
                        .getCurrentEligInd() == 'P'
                            && !("PE"
                                .equals(edEligCargo
                                    .getVerificationStatusCd())
                                    || "TF".equals(edEligCargo
                                        .getProgramCd()))) {
                    CoDAOServices coDAOServicesObj =
                        new CoDAOServices();
                    coDAOServicesObj
                        .cancelExistingEligibilityRunTriggersForNCH034(edEligCargo
                            .getCaseNum());
                    break;
                }
            }

        }
        updateEntityToIndvPenalty(eligDetail, caseEntity);
        List newPenalty =
            setEntityToEdIndvPenalties(caseEntity, eligDetail);
        if (newPenalty != null && newPenalty.size() > 0)
            eligDetail.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) newPenalty
                .toArray(new EdIndvPenaltiesCargo[0]));

        if (!(edEligibilityCargo
            .getEdbcActionCd()
            .equals(String
                .valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE
                    .getValue()))))
            unloadAlIndvAbawdTimeLimits(caseEntity,
                eligDetail);
        unloadTANFTimeClockLimits(caseEntity);

        if (edEligNoticeReasonsCargoList != null
            && edEligNoticeReasonsCargoList.size() > 0) {
            eligDetail
                .setEdEligNoticeReasonsCargo(edEligNoticeReasonsCargoList
                    .toArray(new EdEligNoticeReasonsCargo[edEligNoticeReasonsCargoList
                        .size()]));
        }

        if (!isTargetIdentified(edgTraceId, eligDetail) &&
            (!((edEligibilityCargo.getTypeOfAssistanceCd())
                    .equals("TP01")) && !(edEligibilityCargo
                    .getProgramCd().equals("CD")))) {
            setApplicantAsTarget(edgTraceId, eligDetail);
        }

        if (!isTargetIdentified(edgTraceId, eligDetail) &&
            (sPgmCd
                .equalsIgnoreCase("MC"))) {
            String sErrorMsg =
                "| No Valid Applicant Found For "
                    + sPgmCd
                    + " as of "
                    + DateComparisons
                        .getStringDate(tsPaymentDates[0]);
            EgValidator
                .throwExceptionForDate(sErrorMsg,
                    "4032");
        }

        boolean flag = false;
        if (edEligibilityCargo
            .getProgramCd().equals("FS"))
        {
            flag = checkIfRecoupementApplicableforSNAPEDM(caseEntity, filingUnit);
        }
        if ((edEligibilityCargo
            .getProgramCd().equals("TF")) ||
            flag || (edEligibilityCargo
            .getProgramCd().equals("LI")))
        {
            computeDiscrepancy(caseEntity, eligDetail, answer, egDataReader);
        }

        if ("FS".equals(edEligibilityCargo.getProgramCd())
            && (DateUtilities
                .compareDatesGreaterThan(
                    caseEntity.getReviewStartDate(),
                    caseEntity.getEligibilityDeterminationMonth())
                .equals(EnumTypes.EnumYesNo.Y))) {
            if (filingUnit != null
                && (filingUnit.getActivityType()).equals(EnumTypes.EnumCaseMode.PR)
                && (DateUtilities
                    .compareInMonthsEqualTo(
                        caseEntity.getReviewStartDate(),
                        caseEntity.getEligibilityDeterminationMonth())
                    .equals(EnumTypes.EnumYesNo.Y))
                && caseEntity.getReviewPacketRecvdDate() != null)

                edEligibilityCargo
                    .setPaymentBegDt(new Timestamp(
                        (EnumTypes.EnumYesNo.Y.equals(DateUtilities
                            .compareDatesGreaterThan(
                                edEligibilityCargo.getPaymentBegDt(),
                                caseEntity
                                    .getReviewPacketRecvdDate())) ? edEligibilityCargo
                            .getPaymentBegDt() : caseEntity
                            .getReviewPacketRecvdDate())
                            .getTime()));
        }

        insertTask210(caseNum, eligDetail);

        if (edEligibilityCargo.getProgramCd().equals("CD")
            && !(edEligibilityCargo.getCgEligRsltCd())
                .equalsIgnoreCase("FL"))
        {
            insertTask376(caseNum, eligDetail);
            insertTask369_377(caseNum, caseEntity, eligDetail);
            insertTaskCCAP380(caseNum, eligDetail, caseEntity);
        }

        if ("TF".equals(edEligibilityCargo.getProgramCd()))
        {
            BiSupportiveServicesCargo[] biSupportiveServicesArr = fetchSSRecords(edEligibilityCargo);
            List<BiSupportiveServicesCollection> resultList = createCollectionForChangedCoverageGrpAndOldSS(biSupportiveServicesArr, edEligibilityCargo);
            if (!resultList.isEmpty()) {
                if (resultList.get(0) != null)
                {
                    EgUtil.deleteSSRecordsAndUnProcessedIssuanceTrigger(resultList.get(0).getResults());
                }
                if (resultList.get(1) != null)
                {
                    updateEdgTraceIdOfOldRecords(resultList.get(1));
                }
            }

            if (EnumTypes.EnumEdTanfType.DV.toString().equals(edEligibilityCargo.getCoverageGroup()))
            {
                checkSSDiversionRecords(edEligibilityCargo);
            }
            String ispId = null;
            String payBegDt = null;
            String edbcActionCd = null;
            // ISP id from the prior records when the title code is IN or DE
            if (null != filingUnit.getTitleCd() && ("IN".equals(filingUnit.getTitleCd())
                || "DE".equals(filingUnit.getTitleCd())))
            {
                if (!"IN".equals(String.valueOf(filingUnit.getActivityType()))
                    && (caseEntity.getDisposition_elig_beg_dt() == null
                        || !caseEntity.getDisposition_elig_beg_dt().equals(caseEntity.getRunDate())))
                {
                    payBegDt = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                        "PAY_BEG_DT");

                    if (payBegDt != null && DateUtilities.compareDatesEqualTo(filingUnit.getPaymentbegdt(),
                        DateUtilities.inititalizeDate(payBegDt)).equals(EnumTypes.EnumYesNo.Y))
                    {
                        ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                            "ISP_ID");
                    }
                    else
                    {
                        edbcActionCd = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun",
                            "EDBC_ACTION_CD");
                        if (edbcActionCd != null && !edbcActionCd.isEmpty()
                            && (edbcActionCd.equalsIgnoreCase(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.toString())
                                || edbcActionCd.equalsIgnoreCase(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.toString())))
                        {
                            ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                                "ISP_ID");
                        }
                        else
                        {
                            ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun",
                                "ISP_ID");
                        }
                    }
                }
                else
                {
                    ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun",
                        "ISP_ID");
                    if (StringUtils.isEmpty(ispId))
                    {
                        ispId = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord",
                            "ISP_ID");
                    }
                }
                if (StringUtils.isNotEmpty(ispId)) {
                    edEligibilityCargo.setIspId(Integer.parseInt(ispId));
                }
            }
            if (filingUnit.isPtbdSw())
            {
                edEligibilityCargo.setPtbdSw('Y');
            }
        }
        return eligDetail;
    }

    private void unloadTANFEdDetails(Case caseEntity, EligDetail aEligDetail, FilingUnit filingUnit, EdEligibilityCargo edEligibilityCargo) throws Exception {
        
    
        // The potential gross benefit is taken from the TANF budget's earned income amount, not
        // from the grant amount used for the benefit fields below.
        edEligibilityCargo.setPotGrossBenefitAmt((filingUnit.getFilingUnit_TANFBudget().getEarnedIncomeAmount()));       

        edEligibilityCargo.setBenefitAmt(
                        (filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()));


        edEligibilityCargo.setNetBenefitAmt(
                        (filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()));

        if(filingUnit.isSpendDownIndicator())
            edEligibilityCargo.setSpendDownInd('Y');
        else
            edEligibilityCargo.setSpendDownInd('N');

        // The NULL constant is tested first, so an unset action code skips both the supplement and
        // the overpayment branches.
        if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL &&
                    (filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.SUPPLEMENT) ||
                    filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT) ) ) {

                    // Overwrites the filing unit's own net benefit with the difference, so later
                    // readers of getNetBenefitAmount see the supplement and not the prior amount.
                    // Example: grant 500 and prior net 420 give a supplement of 80.
                    filingUnit.setNetBenefitAmount(
                        filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP() - filingUnit.getNetBenefitAmount());

                    edEligibilityCargo.setSupplementAmt(filingUnit.getNetBenefitAmount());
                    edEligibilityCargo.setNetSupplementAmt(filingUnit.getNetBenefitAmount());

            }

        if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL &&
                        filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT)) {
                        
                        // With an NA financial test, the overpayment is the previous authorized
                        // benefit minus the current grant. It is set only when the status lookup
                        // returns a non-empty value; otherwise no overpayment amount is written.
                        if(filingUnit.getFinancialTestResult()!=null && EnumTypes.EnumResult.NA.equals(filingUnit.getFinancialTestResult()))
                        {
                            double prevAuthBenAmt;
                            if(caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT")!=null && 
                                caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT").length()>0)
                            {                                
                                prevAuthBenAmt = Utilities.dropCents(caseEntity.lookupData(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "BENEFIT_AMT"));
                                edEligibilityCargo.setOverpaymentAmt(prevAuthBenAmt-filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()); 
                            }
                        }else{
                            // Like the supplement branch, this replaces the filing unit's net
                            // benefit with net minus benefit. Example: net 300 and benefit 250
                            // store 50 as the overpayment.
                            filingUnit.setNetBenefitAmount(filingUnit.getNetBenefitAmount() -
                            filingUnit.getBenefitAmount());
                    
                            edEligibilityCargo.setOverpaymentAmt(filingUnit.getNetBenefitAmount());
                        }
                
            }

         // With no TANF type, the coverage group, EFIP, diversion and per-person budget cargo are
         // all left unset.
         if(filingUnit.getTanfType() != null) {

            edEligibilityCargo.setCoverageGroup(filingUnit.getTanfType().toString());

            if (filingUnit.getTanfType().equals(EnumTypes.EnumEdTanfType.DV))
                setEdIndvCounters(aEligDetail, filingUnit, edEligibilityCargo);

            if(filingUnit.getTanfType().equals(EnumTypes.EnumEdTanfType.TR)) {
                edEligibilityCargo.setEfipEligSw('Y');
                edEligibilityCargo.setEfipCtr(filingUnit.getTransitionCount());
            }else
                edEligibilityCargo.setEfipEligSw('N');

            edEligibilityCargo.setParNum(filingUnit.getDiversionCount());

            List<FilingUnit> filingUnitList = caseEntity.getFilingUnitList();
            // The per-person budgets always come from the first filing unit of the case, not from
            // the filingUnit argument. An empty filing unit list throws here.
            FilingUnit edgGroup = filingUnitList.get(0);
            List<FilingUnitPerson> filingUnitPersonList = edgGroup.getFilingUnitPersonList();

            EdIndvTanfBudgetCargo indvTanfBudgetCargo;
            List<EdIndvTanfBudgetCargo> arrList = new ArrayList<EdIndvTanfBudgetCargo>();
            EdIndvTanfBudgetCargo[] arrEdIndvTanfBudget;
            FilingUnitDeemedBudget deemedBudget;
            FilingUnitPerson filingUnitPerson;
            for (int k = 0; k < filingUnitPersonList.size(); k++)
            {
                filingUnitPerson = filingUnitPersonList.get(k);
                deemedBudget = filingUnitPerson.getFilingUnitDeemedBudget();

                // Every person must have a deemed budget. Only persons deemed with EI feed the TLP
                // counters.
                if(EnumTypes.EnumDeemedIndicator.EI.equals(deemedBudget.getDeemInd()))
                    setEdIndvTLPCounters(aEligDetail, edEligibilityCargo, filingUnitPerson);

                indvTanfBudgetCargo = setEdIndvTanfBudget(filingUnitPerson);
                indvTanfBudgetCargo.setCaseNum(edEligibilityCargo.getCaseNum());
                indvTanfBudgetCargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());

                arrList.add(indvTanfBudgetCargo);
                // The array is rebuilt on every pass, so after the loop the detail holds one
                // budget cargo per person of the first filing unit, in list order.
                if(arrList.size() > 0)
                {
                    arrEdIndvTanfBudget = new
                    EdIndvTanfBudgetCargo[arrList.size()];
                    arrList.toArray(arrEdIndvTanfBudget);
                    aEligDetail.setEdIndvTanfBudgetCargo(arrEdIndvTanfBudget);
                }

            }
         }
    }


    private void unloadFSEdIndvDetails(Person person, FilingUnitPerson ePerson, EdIndvEligibilityCargo edIndvElig,
            EdEligibilityCargo edElig)
            throws
                gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException,
                EDBCException {

        long indvId = 0;
        indvId = person.getPersonID();

        edIndvElig.setConsiderExtraNeedDedSw('N');
        edIndvElig.setConsiderNeedDedSw('N');
        edIndvElig.setConsiderNeedsForUnbornSw('N');
        char cTemp;

        // Only the first character of the migrant code is kept, in upper case.
        if (ePerson.getPersonMigrantSeasonalTypeCd() != null && !ePerson.getPersonMigrantSeasonalTypeCd().equals('\0')) {
            cTemp = ePerson.getPersonMigrantSeasonalTypeCd().toString().charAt(0);
            edIndvElig.setMigrantReasonTypeCd(Character.toUpperCase(cTemp));
        }

        
    // SSI receipt is judged as of the payment begin date of the eligibility cargo.
    if (dataHandler.getUnloaderArry().isReceivingSSI(indvId, edElig.getPaymentBegDt())) {
            edIndvElig.setSsiRecipientSw('Y');
        } else {
            edIndvElig.setSsiRecipientSw('N');
        }

        // The elderly/disabled indicator is only ever set to 'Y' here. It keeps its prior value
        // when the person is not aged or disabled.
        if(ePerson.isAgedDisabled())
            edIndvElig.setFsElderlyDisabledInd('Y');

    }

    private void unloadLTCEdDetails(FilingUnit eGroup, EdEligibilityCargo edElig)
            throws gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException {

        String stemp = null;

        // A null budget code throws here. An empty code defaults to "IN". A blank, non-empty code
        // is trimmed to an empty string.
        if (!eGroup.getLtcBudgetCode().equals("")) {
            stemp = eGroup.getLtcBudgetCode();
            edElig.setLtcBudgetCd(stemp.trim().toUpperCase());
        } else{
            edElig.setLtcBudgetCd("IN");
        }


    }

    private void unloadLTCEdIndvDetails(Person indv, EdEligibilityCargo edElig, EdIndvEligibilityCargo edIndvElig)
                throws gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException,
            EDBCException {

        DcDisabilityCargo disCargo = null;
        String sTemp = null;

        // Aged persons get 'A' unless the assistance type is SDAC. Those fall through to the
        // disability check like non-aged persons.
        if (indv.isAgedSw() && !edElig.getTypeOfAssistanceCd().equals("SDAC")) {
            edIndvElig.setCategoryInd('A');
        } else {
            disCargo = (DcDisabilityCargo) dataHandler.getUnloaderArry().getDcDisability(edIndvElig.getIndvId());
            // The category stays unchanged when there is no disability record, its type is null or
            // empty, or it belongs to another person.
            if (disCargo != null && disCargo.getTypeCd() != null && disCargo.getIndvId() == edIndvElig.getIndvId()){
                StringTokenizer st = new StringTokenizer(disCargo.getTypeCd(), ",");

                // Any BL token wins and ends the method, even after earlier tokens set 'D'.
                // Example: "DI,BL" yields 'B', while "DI" yields 'D'.
                while (st.hasMoreTokens()) {
                    sTemp = st.nextToken();
                    if (sTemp.equalsIgnoreCase("BL")) {
                        edIndvElig.setCategoryInd('B');
                        return;
                    }
                    edIndvElig.setCategoryInd('D');
                }
            }
        }
    }

    private void unloadAlIndvAbawdTimeLimits(Case caseObj, EligDetail eligDetail) throws EDBCException,
    RulesException{

        List<Person> individuals= caseObj.getPersonList();

        int iindvsize = individuals.size();
        Person individual = null;
        long lIndvId = 0;

        long edIndvEligIndvid = 0;

        Date tsabawdfs2ndstartdate = null;
        Date tsabawdfs2ndenddate = null;
        Date tsabawd3yearenddate = null;
        Date tsabawd3yearbegindate = null;
        Date tsabawdmonth3dt = null;
        Date tsabawdmonth2dt = null;
        Date tsabawdmonth1dt = null;
        long labawdnumofmonthsused = 0;

        List alALIndvAbawd = new ArrayList();

        int iEdIndvLength = eligDetail.getEdIndvEligibilityCargo().length;

        // Only cargo entries with the ABAWD switch 'Y' that match a case person by ID produce a
        // map. A person ID appearing twice yields two maps.
        for (int i = 0; i < iEdIndvLength; i++) {

            edIndvEligIndvid = eligDetail.getEdIndvEligibilityCargo()[i].getIndvId();

            for(int j = 0; j < iindvsize; j++){

            individual = individuals.get(j);
            lIndvId = individual.getPersonID();

            if(edIndvEligIndvid == lIndvId && eligDetail.getEdIndvEligibilityCargo()[i].getAbawdSw()=='Y')
            {

            // The values are reset for each match so one person's dates never carry into the next
            // person's map.
            tsabawdfs2ndstartdate = null;
            tsabawdfs2ndenddate = null;
            tsabawd3yearenddate = null;
            tsabawd3yearbegindate = null;
            tsabawdmonth3dt = null;
            tsabawdmonth2dt = null;
            tsabawdmonth1dt = null;
            labawdnumofmonthsused = 0;

            HashMap alIndvAbawdTimeLimitsMap = new HashMap();

            if(individual.getAbawdSNAP2ndStartDate()!=null){
                tsabawdfs2ndstartdate = individual.getAbawdSNAP2ndStartDate();
            }
            if(individual.getAbawdSNAP2ndEndDate()!=null){
                tsabawdfs2ndenddate = individual.getAbawdSNAP2ndEndDate();
            }
            if(individual.getAbawd3YearEndDate()!=null){
                tsabawd3yearenddate = individual.getAbawd3YearEndDate();
            }
            if(individual.getAbawd3YearBeginDate()!=null){
                tsabawd3yearbegindate = individual.getAbawd3YearBeginDate();
            }
            if(individual.getAbawdMonth3Date()!=null){
                tsabawdmonth3dt = individual.getAbawdMonth3Date();
            }
            if(individual.getAbawdMonth2Date()!=null){
                tsabawdmonth2dt = individual.getAbawdMonth2Date();
            }
            if(individual.getAbawdMonth1Date()!=null){
                tsabawdmonth1dt = individual.getAbawdMonth1Date();
            }
            labawdnumofmonthsused = individual.getAbawdNumOfMonthsUsed();

            // 01/01/1900 stands for an unset month date
            if(tsabawdmonth1dt !=null && DateComparisons.dateEqualsDateInTimestamp(new java.sql.Timestamp(tsabawdmonth1dt.getTime()), DateComparisons.getTimestamp(("01/01/1900")))){
            tsabawdmonth1dt = null;
            }
            if(tsabawdmonth2dt !=null && DateComparisons.dateEqualsDateInTimestamp(new java.sql.Timestamp(tsabawdmonth2dt.getTime()), DateComparisons.getTimestamp(("01/01/1900")))){
            tsabawdmonth2dt = null;
            }
            if(tsabawdmonth3dt !=null && DateComparisons.dateEqualsDateInTimestamp(new java.sql.Timestamp(tsabawdmonth3dt.getTime()), DateComparisons.getTimestamp(("01/01/1900")))){
            tsabawdmonth3dt = null;
            }

            alIndvAbawdTimeLimitsMap.put("Abawd2NdSegBeginDt", tsabawdfs2ndstartdate);
            alIndvAbawdTimeLimitsMap.put("Abawd2NdSegEndDt", tsabawdfs2ndenddate);
            alIndvAbawdTimeLimitsMap.put("Abawd3YearEndDt", tsabawd3yearenddate);
            alIndvAbawdTimeLimitsMap.put("Abawd3YearBeginDt", tsabawd3yearbegindate);
            alIndvAbawdTimeLimitsMap.put("AbawdMonth1Dt", tsabawdmonth1dt);
            alIndvAbawdTimeLimitsMap.put("AbawdMonth2Dt", tsabawdmonth2dt);
            alIndvAbawdTimeLimitsMap.put("AbawdMonth3Dt", tsabawdmonth3dt);
            alIndvAbawdTimeLimitsMap.put("TotalMonthsUsed", labawdnumofmonthsused);
            alIndvAbawdTimeLimitsMap.put("IndvId", lIndvId);

            alALIndvAbawd.add(alIndvAbawdTimeLimitsMap);
            }
         }
      }
            // When no person qualifies, the handler's previous ABAWD list is left as it was.
            if(alALIndvAbawd != null && alALIndvAbawd.size()>0)
                dataHandler.setPrevAlIndvAbawdTimeLimitsCargo(alALIndvAbawd);

    }

    private void unloadTANFTimeClockLimits(Case caseObj) throws EDBCException,
    RulesException{

        // Time clocks are read only for persons in the first filing unit. An empty filing unit
        // list throws here.
        List<FilingUnit> lstCases = caseObj.getFilingUnitList();
        FilingUnit edgFirst = lstCases.get(0);
        List<FilingUnitPerson> edgIndividuals = edgFirst.getFilingUnitPersonList();

        int iindvsize = edgIndividuals.size();
        FilingUnitPerson edgIndividual = null;
        long lIndvId = 0;

          List alAlIndvTanfTimeCounter = new ArrayList();
        for (int i = 0; i < iindvsize; i++) {
            edgIndividual = edgIndividuals.get(i);

            lIndvId = edgIndividual.getPerson().getPersonID();
            HashMap hmIndvTANFTimeLimitsMap = new HashMap();


            if(edgIndividual.getPerson().getCurrMnthCountSrc() != null){
                // The source code is matched without regard to case. "db" with the increase switch
                // adds one month, and "mp" with the decrease switch removes one. The adjusted
                // count is written back to the Person before it is stored below.
                if(edgIndividual.getPerson().getCurrMnthCountSrc().equalsIgnoreCase("db")){
                    if(edgIndividual.getPerson().isSetSwToIndicTotCntInc()){

                        edgIndividual.getPerson().setCountOfCurrentMonth(
                        	 edgIndividual.getPerson().getCountOfCurrentMonth() + 1);
                    }
                        
                }
                else if(edgIndividual.getPerson().getCurrMnthCountSrc().equalsIgnoreCase("mp")){
                    if(edgIndividual.getPerson().isSetSwToIndicTotCntDecrease()){
                        edgIndividual.getPerson().setCountOfCurrentMonth(edgIndividual.getPerson().getCountOfCurrentMonth()-1);
                    }
                }
            }
            
            hmIndvTANFTimeLimitsMap.put("IndvCurrentMonthCount", edgIndividual.getPerson().getCountOfCurrentMonth());
                      
            hmIndvTANFTimeLimitsMap.put("TotalMonthCount", edgIndividual.getPerson().getStateClockCounter());

            // At exactly 60 months, the sixtieth month is the stored limit when the month is
            // flagged as not used; otherwise it is the case payment begin date. Below 60 with no
            // stored limit, the key is absent.
            if(60 == edgIndividual.getPerson().getCountOfCurrentMonth()) {
				if (edgIndividual.getPerson().isSwToIndicMnthNotToBeUsed()) {
					hmIndvTANFTimeLimitsMap.put("SixtiethMonth", edgIndividual.getPerson().getIndivState60MonthTimeLimit());
				}else{
					hmIndvTANFTimeLimitsMap.put("SixtiethMonth", caseObj.getPaymentBegDt());
				}
            }else if (edgIndividual.getPerson().getIndivState60MonthTimeLimit() != null){
					hmIndvTANFTimeLimitsMap.put("SixtiethMonth", edgIndividual.getPerson().getIndivState60MonthTimeLimit());

            }

            hmIndvTANFTimeLimitsMap.put("IndvId", lIndvId);

            alAlIndvTanfTimeCounter.add(hmIndvTANFTimeLimitsMap);
            }
            

        // Like the ABAWD list, an empty result leaves the handler's previous time clock list
        // untouched.
        if(alAlIndvTanfTimeCounter != null && alAlIndvTanfTimeCounter.size()>0)
            dataHandler.setPrevTANFTimeClockLimitsCargo(alAlIndvTanfTimeCounter);
    }
	

	private static final String MIN_YEAR_START = "01/01/1900"; 
	private static final String MIN_YEAR_END = "12/31/1900";
	private static final String MAX_YEAR_END = "12/31/9999";
	
	private static String isUPAReductionEnabled = null;


	
	
	/**
	 * Creates the alert task for the individual unless one is already open for the case. The
	 * placeholders are the full name, then the individual id. Any failure is logged and rethrown
	 * as a plain Exception with a fixed message.
	 */
	public  void generateTask(long caseNum, String alertID, EdIndvEligibilityCargo edIndvEligCargoforTask) throws Exception
	{
		try {
		ArrayList placeValue = new ArrayList();			      
		TmITasks taskManager = TmTaskManager.getInstance();
		HashMap hshParams = new HashMap();
		TmTaskStatusCargo taskStatusCargo=new TmTaskStatusCargo();
		taskStatusCargo.setTaskId(alertID);
		taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
		DcIndvCargo dcIndvCargo=null;
		TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		// only create the task when no open one exists for this case
		if(taskStatusCargos == null || taskStatusCargos.length == 0)
		{
		hshParams.put("CaseAppNumber",caseNum);
		hshParams.put("TaskId", alertID);
		dcIndvCargo=(DcIndvCargo)dataHandler.getUnloaderArry().getDcIndv(edIndvEligCargoforTask.getIndvId());
		// The middle name and its trailing space are added only when present.
		StringBuffer fullName = new StringBuffer();
		fullName.append(dcIndvCargo.getFirstName());
		fullName.append(" ");
		if(dcIndvCargo.getMidName() != null)
		{
		   fullName.append(dcIndvCargo.getMidName());
		   fullName.append(" ");
		}
		fullName.append(dcIndvCargo.getLastName());
		placeValue.add(fullName);
		placeValue.add(Long.valueOf(edIndvEligCargoforTask.getIndvId()));
		hshParams.put("PlaceHolders",placeValue);		      
		taskManager.createTasks(hshParams);
		}
		
		}catch(Exception e)
		{
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}
	}
	
/**
 * tsPaymentDates must hold the begin date at index 0 and the end date at index 1. The amounts come
 * from whichever of the underpayment or overpayment filing units is the only one set.
 */
private void unloadLIHEAPDetails(Case caseObj, Timestamp[]  tsPaymentDates,EdEligibilityCargo e,long caseNum) throws ApplicationException,FrameworkException,EDBCException{
	
	FilingUnit temFilUnit = new FilingUnit();
	
	if(caseObj.getUnderpaymentFU() != null && caseObj.getOverPaymentFU() == null)
	{
		temFilUnit = caseObj.getUnderpaymentFU();
		e.setSupplementAdviceSw('Y');
		
	}else if (caseObj.getUnderpaymentFU() == null && caseObj.getOverPaymentFU() != null)
	{
		temFilUnit = caseObj.getOverPaymentFU();
		e.setRecoupmentAdviceSw('Y');
	}
	
		// A prior payment in the first payment month takes the action code from the chosen filing
		// unit and uses its net amount. Otherwise the first filing unit's action code is used, and
		// the gross benefit fills all three amounts.
		if (readLIHEAPDetailsForEDBCCd(caseNum, tsPaymentDates[0], tsPaymentDates[1])){ 
			e.setEdbcActionCd(String.valueOf(temFilUnit.getEdbcActionCode().getValue()));
			e.setPaymentBegDt(tsPaymentDates[0]);
			e.setPaymentEndDt(tsPaymentDates[1]);
			e.setBenefitAmt(temFilUnit.getBenefitAmount());
			e.setNetBenefitAmt(temFilUnit.getNetBenefitAmount());
			e.setSupplementAmt(temFilUnit.getNetBenefitAmount());
		} else{
			e.setEdbcActionCd(String.valueOf(caseObj.getFilingUnitList().get(0).getEdbcActionCode().getValue()));
			e.setNetBenefitAmt(temFilUnit.getBenefitAmount());
			e.setBenefitAmt(temFilUnit.getBenefitAmount());
			e.setSupplementAmt(temFilUnit.getBenefitAmount());;
		}
	e.setCurrentEligInd('P');
	e.setActivityType(temFilUnit.getActivityType().toString());
	e.setAdverseActionAllowedSw('N');
	e.setBenefitStatus(temFilUnit.getBenefitStatusCode().toString());
	e.setCgEligRsltCd(temFilUnit.getEligibilityResultCode().toString());
	e.setCgStatusCd(temFilUnit.getEligibilityStatusCode().toString());
}


/**
 * Same open-task check as generateTask. The case number is the only placeholder, and the given due
 * date is passed through.
 */
public void generateTaskDueDate(long caseNum, String alertID, Timestamp date) throws Exception
{
	try {
	ArrayList placeValue = new ArrayList();			      
	TmITasks taskManager = TmTaskManager.getInstance();
	HashMap hshParams = new HashMap();
	TmTaskStatusCargo taskStatusCargo=new TmTaskStatusCargo();
	taskStatusCargo.setTaskId(alertID);
	taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
	TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
	
	if(taskStatusCargos == null || taskStatusCargos.length == 0)
	{
		hshParams.put("CaseAppNumber",caseNum);
		hshParams.put("TaskId", alertID);
		hshParams.put("DueDate",date);
	
		placeValue.add(Long.valueOf(caseNum));
		hshParams.put("PlaceHolders",placeValue);		      
		taskManager.createTasks(hshParams);
	}
		
	}catch(Exception e)
	{
		EDBCLogger.log("edbc", 6, " generateTask");
		throw new Exception("Failed In Genarting Task");
	}
}
	
	
/**
 * Returns true when any warrant payment or LIHEAP detail row for the case begins in the same month
 * as sMinMonth. Warrant payments are checked first. Returns false when no row matches or none
 * exist.
 */
public boolean readLIHEAPDetailsForEDBCCd(long caseNum, Timestamp sMinMonth, Timestamp sMaxMonth) throws ApplicationException,FrameworkException, EDBCException{

	    BiLiheapDetailCargo[] liheapCargo = null;
	    BiLiheapDetailCollection liheapCol = new BiLiheapDetailCollection();
	    BiLiheapDetailCargo lihCargo = new BiLiheapDetailCargo(); 
        lihCargo.setCaseNum(caseNum);
        liheapCol.add(lihCargo);
       

	    BiWarrantPaymentDetailCargo[] warrantPaymentCargo = null;
	    BiWarrantPaymentDetailCollection warrantPaymentCol = new BiWarrantPaymentDetailCollection();
	    Object [] objLst = new Object[1];
        objLst[0] = new Long(caseNum);
        
       
        
	    liheapCargo = (BiLiheapDetailCargo[]) liheapCol.select("findbyCaseNum");
	    
	    warrantPaymentCargo = (BiWarrantPaymentDetailCargo[]) warrantPaymentCol.select("findByCaseNumber", objLst);
	    
	    // a payment already issued for the first payment month counts as a match
	    if(warrantPaymentCargo != null)
	    {
	    	for (BiWarrantPaymentDetailCargo cargo : warrantPaymentCargo) {
	    		if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(sMinMonth, cargo.getPaymentBeginDt())))
	    			return true;
			}
	    }
		if(liheapCargo != null)
		{
			
			for (BiLiheapDetailCargo cargo : liheapCargo) {
		    		if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(sMinMonth, cargo.getPaymentBeginDt())))
		    			return true;
				}
			
			return false;
		} else{
			return false;
		}
}


	
	/**
	 * Non-DV TANF types give back a counted month when the case is suspended, eligible with a zero
	 * benefit, or has result FL. DV uses the diversion rule. A null TANF type changes no counters.
	 */
	public void decrementTimeClkCounter(EdEligibilityCargo edEligibilityCargo,EdIndvEligibilityCargo edIndvElig, FilingUnit filingUnit, FilingUnitPerson ePerson){
		if(null !=  filingUnit.getTanfType() && !"DV".equalsIgnoreCase(filingUnit.getTanfType().toString())){
			if(edEligibilityCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUSPENDED.getValue())))
			{
				this.resetCounterForNonCountMnth(ePerson);
			}
			else if(edEligibilityCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue())))
			{
				if(0.0 == edEligibilityCargo.getBenefitAmt()) this.resetCounterForNonCountMnth(ePerson);
			}
			else if("FL".equalsIgnoreCase(edEligibilityCargo.getCgEligRsltCd()))
			{
				this.resetCounterForNonCountMnth(ePerson);
			}
		}
		else if(null != filingUnit.getTanfType() && "DV".equalsIgnoreCase(filingUnit.getTanfType().toString()))
		{
			this.resetCounterForDiversionMnth(filingUnit,ePerson);
		}
		// This runs after the counter step because the diversion rule may reset the reason to
		// NULL, and then nothing is copied.
		if(!(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL.equals(ePerson.getTanfTimeClkExpRsnCd())))
		{
			edIndvElig.setTlExtendHardshipRsnCd(ePerson.getTanfTimeClkExpRsnCd().toString());
		}
	}
	
	/**
	 * Acts only when the person's total-count switch is set. Each counter is floored at 0, so 3
	 * becomes 2 and 0 stays 0.
	 */
	public void resetCounterForNonCountMnth(FilingUnitPerson ePerson) {
		Person per = ePerson.getPerson();
		if(per.isSetSwToIndicTotCntInc())
		{
			if(0L < per.getStateClockCounter())
				per.setStateClockCounter(per.getStateClockCounter() - 1L);
			
			if(0L < per.getCountOfCurrentMonth())
				per.setCountOfCurrentMonth(per.getCountOfCurrentMonth() - 1L);
		}
	}
	
	/**
	 * With no expiry reason, the month is given back while fewer than 60 months are used. At 60 or
	 * more, it is given back only if the determination month is not later than the person's
	 * 60-month limit. An existing reason is cleared instead, leaving the counters unchanged.
	 */
	public void resetCounterForDiversionMnth(FilingUnit fu, FilingUnitPerson edgIndividual){
		Person per = edgIndividual.getPerson();
		
		if(edgIndividual.getTanfTimeClkExpRsnCd().equals(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL)){
			if(60L > per.getTotalMonthsUsed()){
				resetCounterForNonCountMnth(edgIndividual);
			}
			else{
				if(DateUtilities.compareInMonthsGreaterThan(fu.getEligibilityDeterminationMonth(), 
						per.getIndivState60MonthTimeLimit()).equals(EnumTypes.EnumYesNo.N)){
					resetCounterForNonCountMnth(edgIndividual);
				}
			}
		}
		else
		{
			edgIndividual.setTanfTimeClkExpRsnCd(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL);
		}
	}
	/**
	 * These switches are only ever set to 'Y' here and are never cleared.
	 */
	public void unloadDataFrTmClkToBeUsedInAuth(Person person,EdIndvEligibilityCargo edIndvElig){
		if(person.isTimeClkDataForMnthToBeUpdated())
		{
			edIndvElig.setForfeitSw('Y');
		}
		if(person.isTmClkFrMnthToBeIncrmntd())
		{
			edIndvElig.setTmaTp29EligibleSw('Y');
		}
		if(person.isTanfExtendedRcrdToBeUpdated())
		{
			edIndvElig.setTprSw('Y');
		}
		if(person.isSetSwToUpdateOrDeleteTmClkRcrd())
		{
			edIndvElig.setCarryOverCePeriodSw('Y');
		}
		if(person.isSwToDeleteExmptRcrd())
		{
			edIndvElig.setReviewSuccessSw('Y');
		}
		
	}
	/**
	 * 'YS' is set only for indicator C members who pass PersonTANFInAUAdultHOH and
	 * checkTmClkValidationsFrIndv and have no time clock expiry reason.
	 */
	public void setVbleTomarkIndvForTimeClkInAuth(Case caseEntity, EdIndvEligibilityCargo edIndvElig, FilingUnitPerson ePerson){	
		
		if (ePerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) {
			FilingUnit fu = caseEntity.getFilingUnitList().get(0);
			Person person = ePerson.getPerson();
		
		boolean flag = false;
		if(fu != null) {
			flag = fu.PersonTANFInAUAdultHOH(ePerson);
		}
			if(flag && checkTmClkValidationsFrIndv(caseEntity,person)){
				if(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL.equals(ePerson.getTanfTimeClkExpRsnCd())){
					edIndvElig.setPraRequiredCd("YS");
				}
			}
		}
	}
	
	/**
	 * True for an adult, a minor parent, or someone pregnant in the case's determination month.
	 */
	public boolean checkTmClkValidationsFrIndv(Case caseEntity, Person person){
		if((person.isAdult() || person.isMinorParent() || person.isPregnant(caseEntity.getEligibilityDeterminationMonth()))){
			return true;
		}
		return false;
	}
	
	/**
	 * Caps the first eligibility cargo's overpayment using the UPA reduction for its payment begin
	 * month. The answer map carries the cached service response between calls that share it.
	 */
	public BvRecoupmentVO calcUPAReductionOverpayment(EligDetail aEligDetails, Case caseEntity, BvRecoupmentVO bvRecoupmentVO, BvComputeDiscrepancy bvComputeDiscrepancyRecoup, Map<String, Object> answer, EgDataReader egDataReader, String programCd) throws GenericRunTimeException,GenericValidationException,ApplicationException, FrameworkException, RecoveryException
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyyMM");
		double upaReductionAmount = 0.0;
				
		FilingUnit vFilingUnit = caseEntity.getFilingUnitList().get(0);
	
		List messageCode=new ArrayList();
		messageCode.add("ED430");
		Map<String,InUpaResponseCustomObject> upaResponseMap = null;
		InUpaResponseReturnObject returnObjectUPA = null;
		// the UPA response is fetched once and cached in the answer map under "UPACHECK"
		if(!answer.containsKey("UPACHECK")){
		
			InSndDlyUPARequestBalance upaRequestBalance =  new InSndDlyUPARequestBalance();
			Date maxMonth = caseEntity.getPgMaxMnth();
			Date minMonth = caseEntity.getMinProgramDate();
			
			EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = egDataReader.getLastAuthEdCaseRecertData(programCd);
			
			FilingUnit filingUnitTF = null;
			for(FilingUnit filingUnit : caseEntity.getFilingUnitList())
			{
				if(filingUnit.getProgram().toString().equals(programCd))
				{
					filingUnitTF = filingUnit;
					break;
				}
			}
			
			// For activity types other than MR and PR, the first last-authorized recert row's
			// semi-annual review date replaces the program max month as the upper end of the
			// range. This only happens when such a row exists.
			if(!(filingUnitTF.getActivityType().equals(EnumTypes.EnumCaseMode.MR) || filingUnitTF.getActivityType().equals(EnumTypes.EnumCaseMode.PR)) && edCaseRecertDatesCargos.length >0){
				maxMonth = edCaseRecertDatesCargos[0].getSemiAnnualReviewDt();
			}
			String maxMnthUpa = dateFormat.format(maxMonth);
			String minMnthUpa = dateFormat.format(minMonth);
			try{
			if(aEligDetails.getEdEligibilityCargo()[0]!=null){
				 returnObjectUPA = upaRequestBalance.getUpaReductionAmount(aEligDetails.getEdEligibilityCargo()[0].getCaseNum(), minMnthUpa, maxMnthUpa);
				 System.out.println("Temporarily printing values of returnObjectUPA" + returnObjectUPA);
					// Status "0" or "0000" is success. A null response, a null status or any other
					// status raises ED430.
					if(returnObjectUPA==null || returnObjectUPA.getStatusCode() ==null
							|| !("0".equalsIgnoreCase(returnObjectUPA.getStatusCode()) || "0000".equalsIgnoreCase(returnObjectUPA.getStatusCode())))
					{
						throw new GenericValidationException(messageCode,new ArrayList());
					}
					// Only a non-empty map is cached. After an empty response, no "UPACHECK" entry
					// exists, so the service is called again on the next run with the same answer
					// map.
					if(returnObjectUPA.getReturnMap()!=null && !returnObjectUPA.getReturnMap().isEmpty()){
						upaResponseMap = returnObjectUPA.getReturnMap();
						answer.put("UPACHECK", upaResponseMap);
					}
					else
						upaReductionAmount = 0.0;
			  }
			 } catch (Exception tve) {
				throw new GenericValidationException(messageCode,new ArrayList());
			  }
		} else{
			upaResponseMap = (Map<String, InUpaResponseCustomObject>) answer.get("UPACHECK");
		}
		double maxOverpaymentAmount = 0.0;
		double overPaymentAmount = 0.0;
		double prevAuthBenAmt = 0.0;
		double netBenefitAmount = 0.0;
		int statusCode = 0;
		
		if(aEligDetails.getEdEligibilityCargo()[0].getPaymentBegDt() != null && upaResponseMap!=null && upaResponseMap.size()>0 ){
			
			
			// The map is keyed by month in yyyyMM form, the same format as the range sent to the
			// service. The reduction stays 0 when the payment begin month has no entry.
			InUpaResponseCustomObject obj = upaResponseMap.get(dateFormat.format(aEligDetails.getEdEligibilityCargo()[0].getPaymentBegDt()));
			if(obj != null){
				upaReductionAmount = obj.getUpaReductionAmount();
			}
			
			
		}
		
		
		overPaymentAmount = aEligDetails.getEdEligibilityCargo()[0].getOverpaymentAmt();
		prevAuthBenAmt = caseEntity.getPreviousEdbcAuthDoubleValueFor("BENEFIT_AMT");
		
		
		// the overpayment is capped at the previously authorized benefit less the UPA reduction
		if(upaReductionAmount >= prevAuthBenAmt || upaReductionAmount < 0.0)
		{
			// The cap is the previously authorized benefit minus the UPA reduction. For example, a
			// prior benefit of 500 and a reduction of 120 give a cap of 380. An overpayment of 450
			// is then cut to 380, and one of 300 stays 300. A negative reduction, or one at least
			// equal to the prior benefit, makes the cap 0.
			maxOverpaymentAmount = 0.0;
		}
		else
		{
			maxOverpaymentAmount = prevAuthBenAmt - upaReductionAmount;	
		}
		
		if(maxOverpaymentAmount < overPaymentAmount)
		{
			aEligDetails.getEdEligibilityCargo()[0].setOverpaymentAmt(maxOverpaymentAmount);
		}
		else
		{
			
			aEligDetails.getEdEligibilityCargo()[0].setOverpaymentAmt(overPaymentAmount);
		}
	
		// The capped overpayment becomes the net benefit and the setGrantAmtSnap amount.
		netBenefitAmount = aEligDetails.getEdEligibilityCargo()[0].getOverpaymentAmt();
		aEligDetails.getEdEligibilityCargo()[0].setNetBenefitAmt(netBenefitAmount);
		aEligDetails.getEdEligTanfBudgetCargo()[0].setGrantAmtSnap(netBenefitAmount);
		
		
		// The VO keeps the capped recoupment, the uncapped potential overpayment, the reduction
		// and the cap side by side.
		bvRecoupmentVO.setRecoupmentAmount(aEligDetails.getEdEligibilityCargo()[0].getOverpaymentAmt());
		bvRecoupmentVO.setPotentialOverpaymentAmt(overPaymentAmount);
		bvRecoupmentVO.setUpaReduction(upaReductionAmount);
		bvRecoupmentVO.setMaxOverPaymentAmt(maxOverpaymentAmount);
	
	                       
		
	    // A cap of 0 marks the benefit as DE. When adverse action is not allowed, the action also
	    // becomes no issuance change with current eligibility indicator 'V'.
	    if(maxOverpaymentAmount == 0.0){
				
			aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("DE");
			vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.DE);
			
			if(!vFilingUnit.isAdverseActionAllowedSw()){
				vFilingUnit.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
				aEligDetails.getEdEligibilityCargo()[0].setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()));
				aEligDetails.getEdEligibilityCargo()[0].setCurrentEligInd('V');
			}
		}
		
		return bvRecoupmentVO;
	
	}
	/**
	 * Any value other than "true" in any letter case parses to false. The stream is closed even
	 * when loading fails.
	 */
	public boolean isUPAReductionEnabled() throws IOException {

			EDBCLogger.debug("Entering EgdataUnloader #isUPAReductionEnabled");
			InputStream inputReader = null;
			try{
				// the flag is read from the properties file once and then kept in the static field
				if(isUPAReductionEnabled==null){
					Properties newp = new Properties();
					inputReader = INConstants.class.getClassLoader().getResourceAsStream(
							"Application.properties");
					newp.load(inputReader);
					isUPAReductionEnabled = newp.getProperty("IS_UPA_REDUCTION_ENABLED").trim();
				}
			}finally{
				if(inputReader != null)
					inputReader.close();
			}
			EDBCLogger.debug("Exiting EgdataUnloader #isUPAReductionEnabled");
			return Boolean.parseBoolean(isUPAReductionEnabled);
	}	

    private void computeDiscrepancy(Case caseEntity, EligDetail aEligDetails, Map<String, Object> answer,
            EgDataReader egDataReader) throws EDBCException, GenericRunTimeException, GenericValidationException,
            ApplicationException, FrameworkException, RecoveryException, IOException {
        final EdEligibilityCargo[] arrEdEligibilityCargo = aEligDetails.getEdEligibilityCargo();
        double alreadyRecoupedAmount;
        if (arrEdEligibilityCargo != null && arrEdEligibilityCargo.length > 0) {
            EdEligibilityCargo edEigCargo = arrEdEligibilityCargo[0];
            boolean isBVEdCanBeProcessed = isBVEdCanBeProcessed(edEigCargo);
            String edbcActionCd = edEigCargo.getEdbcActionCd();
            // This local hides the field of the same name, so every program check in this method
            // uses the cargo's code.
            final String programCd = edEigCargo.getProgramCd();
            if (isBVEdCanBeProcessed && edbcActionCd != null
                    && !edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUPPLEMENT.getValue()))
                    && !edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUSPENDED.getValue()))) {
                // valueOf throws IllegalArgumentException when the cargo's code names no constant
                // of the enum.
                alreadyRecoupedAmount = caseEntity.lookupData(EnumTypes.EnumTypeOfAssistance.valueOf(edEigCargo.getTypeOfAssistanceCd()), "PreviousEDMCurrentRun",
                        "SUPPLEMENT_RECOUPMENT_AMT");
                BvRecoupmentVO bvRecoupmentVO = createBvRecoupmentVo(edEigCargo, caseEntity, aEligDetails);
                BvComputeRecoupmentBO bvComputeDiscrepancy = new BvComputeRecoupmentBO(conn);
                BvRecoupmentReturnVO returnVO = bvComputeDiscrepancy.computeRecoupment(bvRecoupmentVO, arrEdEligibilityCargo[0].getEdbcRunDt());
                double totalClaimAmount = returnVO.getTotalOutstandingAmount();
                double recoupmentAmt;

                // Only pending overpayments compute a discrepancy. For TF the recoupment amount is
                // set first, from the UPA reduction or the raw overpayment. Other programs pass
                // the VO as it was built.
                if (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()))) {
                    final BvComputeDiscrepancy bvComputeDiscrepancyRecoup = new BvComputeDiscrepancy(conn);
                    EDBCLogger.debug(new StringBuilder(" Before calling #isUPAReductionEnabled Switch value").append(isUPAReductionEnabled()).toString());
                    if (programCd.equals("TF")) {
                        if (isUPAReductionEnabled()) {
                            bvRecoupmentVO = calcUPAReductionOverpayment(aEligDetails, caseEntity, bvRecoupmentVO, bvComputeDiscrepancyRecoup, answer,
                                    egDataReader, programCd);
                            EDBCLogger.debug(new StringBuilder(" After calling #isUPAReductionEnabled Switch value").append(isUPAReductionEnabled()).toString());
                        } else {
                            // Use the actual overpayment amount when the reduction switch is off
                            bvRecoupmentVO.setRecoupmentAmount(edEigCargo.getOverpaymentAmt());
                        }
                    }
                    bvComputeDiscrepancyRecoup.computeDiscrepancy(bvRecoupmentVO);
                }
                double netBenefitAmt;
                String userid = null;
                double suppRecoupAmt = alreadyRecoupedAmount;
                double recoupmentOffsetAmount;
                if (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue()))
                        || (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue())) && edEigCargo.getSpendDownInd() == 'Y')
                        || (String.valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()).equals(edbcActionCd) && !caseEntity.isBenefitIssued())) {
                    // && binds tighter than ||, so TF always enters this block, while FS enters
                    // only when the application month differs from the payment begin month. Every
                    // other program skips it.
                    if (programCd.equals("FS") && !DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(edEigCargo.getApplicationDt()),
                            DateComparisons.getFirstDayOfDate(edEigCargo.getPaymentBegDt())) || programCd.equals("TF")) {
                        double netSupplementAmt = 0.0;
                        double offsetAmt;
                        recoupmentAmt = 0.0D;
                        netBenefitAmt = 0.0;
                        recoupmentOffsetAmount = returnVO.getRecoupmentAmount();
                        offsetAmt = getRecoupmentOffsetAmount(recoupmentOffsetAmount, totalClaimAmount, alreadyRecoupedAmount);
                        recoupmentAmt = offsetAmt;
                        suppRecoupAmt = alreadyRecoupedAmount + offsetAmt;
                        netSupplementAmt = edEigCargo.getNetBenefitAmt() - offsetAmt;
                        netBenefitAmt = netSupplementAmt;
                        netBenefitAmt = Math.max(netBenefitAmt, 0.0);
                        aEligDetails.getEdEligibilityCargo()[0].setSupplementRecoupmentAmt(suppRecoupAmt);
                        setOurValues(suppRecoupAmt, recoupmentAmt, 0.0, netBenefitAmt, edEigCargo, aEligDetails);
                    }
                } else if (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()))) {
                    netBenefitAmt = 0.0;
                    double offsetAmt = 0.0;
                    double netSupplementAmt = 0.0;
                    final BvComputeDiscrepancy bvComputeDisq = new BvComputeDiscrepancy(conn);
                    double bvoffsetAmt = bvComputeDisq.computeOffsetForDailyIss(bvRecoupmentVO, userid);
                    // A zero offset leaves the cargo untouched, and the supplement recoupment
                    // stays at the already recouped amount.
                    if (0.0D != bvoffsetAmt) {
                        offsetAmt = getRecoupmentOffsetAmount(bvoffsetAmt, totalClaimAmount, alreadyRecoupedAmount);
                        netSupplementAmt = edEigCargo.getNetBenefitAmt() - offsetAmt;
                        netBenefitAmt = netSupplementAmt;
                        suppRecoupAmt = alreadyRecoupedAmount + offsetAmt;
                        aEligDetails.getEdEligibilityCargo()[0].setNetSupplementAmt(netSupplementAmt);
                        setOurValues(suppRecoupAmt, 0.0, offsetAmt, netBenefitAmt, edEigCargo, aEligDetails);
                    }
                }
                aEligDetails.getEdEligibilityCargo()[0].setSupplementRecoupmentAmt(suppRecoupAmt);
                // Runs after the recoupment steps above, so the TANF budget uses the net benefit
                // as it stands after them.
                if (programCd.equals("TF")) {
                    processTanfBudget(edEigCargo, aEligDetails);
                }

                setBenefitStatus(caseEntity, aEligDetails);
            }
        }
    }

    private void processTanfBudget(final EdEligibilityCargo edEigCargo, EligDetail aEligDetails) {
        // Example: 9.99 becomes 0, while 10.00 is kept.
        if (edEigCargo.getNetBenefitAmt() < 10.00D) {
            /** Net benefit below 10 is set to zero */
            aEligDetails.getEdEligibilityCargo()[0].setNetBenefitAmt(0.00D);
            if (edEigCargo.getAdverseActionAllowedSw() == 'Y') {
                /** Adjust the time limit counter */
                EdIndvCountersCargo[] countersCargos = aEligDetails.getEdIndvCountersCargo();
                if (countersCargos != null && countersCargos.length > 0) {
                    for (int i = 0; i < countersCargos.length; i++) {
                        EdIndvCountersCargo counter = countersCargos[i];
                        if (counter.getCounterTypeCd() != null && "TLP".equalsIgnoreCase(counter.getCounterTypeCd())) {

                            /** Mark the counter as adjusted */
                            if (aEligDetails.getEdIndvCountersCargo()[i].getDiInd() != 'N') {
                                // An 'N' flag is left as is. Any other value is marked 'A'.
                                aEligDetails.getEdIndvCountersCargo()[i].setDiInd('A');
                            }

                            // The decrement stops at zero and never goes negative.
                            if (aEligDetails.getEdIndvCountersCargo()[i].getChildIndvId() > 0) {
                                aEligDetails.getEdIndvCountersCargo()[i]
                                        .setChildIndvId(aEligDetails.getEdIndvCountersCargo()[i].getChildIndvId() - 1);
                            }
                        }
                    }
                }
                /** Adjust the individual TANF budget counters */
                EdIndvTanfBudgetCargo[] indvTanfCounterCounter = aEligDetails.getEdIndvTanfBudgetCargo();
                if (indvTanfCounterCounter != null && indvTanfCounterCounter.length > 0) {
                    for (int i = 0; i < indvTanfCounterCounter.length; i++) {
                        /** Mark the deduction switch as adjusted */
                        if (aEligDetails.getEdIndvTanfBudgetCargo()[i].getTanf90PctDedSw() != 'N') {
                            aEligDetails.getEdIndvTanfBudgetCargo()[i].setTanf90PctDedSw('A');
                        }
                        /** Decrease the TANF count */
                        if (aEligDetails.getEdIndvTanfBudgetCargo()[i].getCountOfTanfEdg() > 0) {
                            aEligDetails.getEdIndvTanfBudgetCargo()[i]
                                    .setCountOfTanfEdg(aEligDetails.getEdIndvTanfBudgetCargo()[i].getCountOfTanfEdg() - 1);
                        }

                    }
                }
            }
        }
        /** Setting Net Budget Amt = Net Benefit Amt */
        aEligDetails.getEdEligTanfBudgetCargo()[0].setTotGrantAmt(edEigCargo.getNetBenefitAmt());
    }

    /**
     * Nothing changes unless the first filing unit's status is SU and the first cargo has a
     * positive recoupment amount.
     */
    private void setBenefitStatus(final Case caseEntity, EligDetail aEligDetails) {
        if (caseEntity == null || aEligDetails == null || aEligDetails.getEdEligibilityCargo() == null
                || aEligDetails.getEdEligibilityCargo().length == 0) {
            return;
        }

        // Assumes at least one filing unit with a non-null benefit status. Only the first unit is
        // considered.
        FilingUnit vFilingUnit = caseEntity.getFilingUnitList().get(0);
        if (vFilingUnit.getBenefitStatusCode().toString().equalsIgnoreCase("SU")) {
            if (aEligDetails.getEdEligibilityCargo()[0].getRecoupmentAmt() > 0) {
                double currentNetBenefitAmount = aEligDetails.getEdEligibilityCargo()[0].getNetBenefitAmt();
                double previousNetBenefitAmount = caseEntity.getPreviousEdbcAuthDoubleValueFor("NET_BENEFIT_AMT");
                if (vFilingUnit.getTypeOfAssistance().toString().equals("TP09")
                        || vFilingUnit.getTypeOfAssistance().toString().equals("TP01")) {
                    // This is an exact double comparison against the previous authorized net
                    // benefit. A higher amount gives IN, an equal one SU, and a lower one DE.
                    if (currentNetBenefitAmount > previousNetBenefitAmount) {
                        aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("IN");
                        vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.IN);
                    } else if (currentNetBenefitAmount == previousNetBenefitAmount) {
                        aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("SU");
                        vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.SU);
                    } else if (currentNetBenefitAmount < previousNetBenefitAmount) {
                        aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("DE");
                        vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.DE);
                        // A decrease without adverse action allowed becomes NO_ISSUANCE_CHANGE, on
                        // both the filing unit and the cargo.
                        if (!vFilingUnit.isAdverseActionAllowedSw()) {
                            vFilingUnit.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
                            aEligDetails.getEdEligibilityCargo()[0]
                                    .setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()));
                        }
                    }
                }
                // For types of assistance other than TP09 and TP01 the status is still SU here, so
                // the title code becomes SU.
                if (EnumTypes.EnumProgram.TF.equals(vFilingUnit.getProgram())) {
                    aEligDetails.getEdEligibilityCargo()[0]
                            .setTitleCode(aEligDetails.getEdEligibilityCargo()[0].getBenefitStatus());
                    vFilingUnit.setTitleCd(vFilingUnit.getBenefitStatusCode().toString());
                }
            }
        }
    }

    private boolean isBVEdCanBeProcessed(final EdEligibilityCargo edEligibilityCargo) throws EDBCException {
        boolean isBVEdCanBeProcessed = true;
        try {
            // The TP01 case with activity IN and both statuses present and not PE stays
            // processable even if the CG status is PE. Otherwise the result is false only when the
            // CG status is PE. A null type of assistance, activity or CG status throws, and that
            // surfaces as the EDBCException below.
            if (edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")
                    && (edEligibilityCargo.getVerificationStatusCd() != null
                            && !edEligibilityCargo.getVerificationStatusCd().equalsIgnoreCase("PE"))
                    && (edEligibilityCargo.getNfEligRsltCd() != null
                            && !edEligibilityCargo.getNfEligRsltCd().equalsIgnoreCase("PE"))) {
                isBVEdCanBeProcessed = true;
            } else if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE")) {
                isBVEdCanBeProcessed = false;
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "EgDataUnloader",
                    "Error in determining whether BV can be processed due to pending eligibility status", e);
        }
        return isBVEdCanBeProcessed;
    }

    /**
     * Returns the priority from the first row of ToaOrder.order whose code matches, ignoring case.
     * An unknown or null code gives "9999".
     */
    public String retPriorityOrder(String tpCode) {
        String highPriority = "9999";
        String priority = null;
        int count = EDGConstants.ToaOrder.order.length;
        for (int i = 0; i < count; i++) {
            if (EDGConstants.ToaOrder.order[i][0].equalsIgnoreCase(tpCode)) {
                priority = EDGConstants.ToaOrder.order[i][1];
                return priority;
            }
        }
        return highPriority;
    }

    private void populateEDGTransactionId(final Case caseObj, EdEligibilityCargo edEligibilityCargo,
            EgDataReader egDataReader) {
        long edgTransId = 0L;

        String transId = caseObj.lookUpStatusByTOA(
                EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo.getTypeOfAssistanceCd()),
                "PreviousEDMCurrentRun", "EDG_TRAN_ID");
        // An empty value means the previous run stored no id, so a new one is fetched. A stored id
        // is reused and must parse as a long.
        if (transId.isEmpty()) {
            edgTransId = egDataReader.getNewTransactionId();
        } else {
            edgTransId = Long.valueOf(transId);
        }
        edEligibilityCargo.setEdgTransactionId(edgTransId);
    }

    /**
     * Walks only the first filing unit. For each of its persons with penalties, it hands each
     * penalty carrying that person's id to compareAndUpdatePenalties, along with the matching case
     * person's list.
     */
    public void updateEntityToIndvPenalty(EligDetail aEligDetail, Case caseEntity) throws EDBCException {

        int iEdIndvPnltySize = 0;

        int iIndvSize = 0;

        try {

            List<Person> individuals = caseEntity.getPersonList();

            List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();

            FilingUnit edgGroup = edgGroups.get(0);

            List<FilingUnitPerson> filingUnitPersons = edgGroup.getFilingUnitPersonList();

            long edgindvid = 0;

            long edindvpenid = 0;

            FilingUnit_PersonPenalty edg_indvpenalty = null;

            FilingUnitPerson edgIndv = null;

            List<FilingUnit_PersonPenalty> edg_indvpenaltys = null;

            Person indv = null;

            ArrayList<PersonPenalty> individualpenaltys = null;

            for (int k = 0; k < filingUnitPersons.size(); k++) {

                edgIndv = null;

                edgIndv = filingUnitPersons.get(k);

                edgindvid = edgIndv.getPerson().getPersonID();

                edg_indvpenaltys = null;

                edg_indvpenaltys = edgIndv.getFilingUnit_PersonPenaltyList();

                // Persons with no filing-unit penalties are skipped. Their case person lists are
                // not initialised on their behalf.
                if (edg_indvpenaltys == null || edg_indvpenaltys.isEmpty()) {
                    continue;
                }

                iEdIndvPnltySize = edg_indvpenaltys.size();

                iIndvSize = individuals.size();

                for (int n = 0; n < iIndvSize; n++) {

                    indv = null;

                    individualpenaltys = null;

                    indv = individuals.get(n);

                    individualpenaltys = indv.getPersonPenaltyList();

                    // This runs before the person-id check. Every person scanned ahead of the
                    // match, and every person when none matches, ends up with an empty penalty
                    // list instead of null.
                    if (individualpenaltys == null) {
                        individualpenaltys = new ArrayList<PersonPenalty>();
                        indv.setPersonPenaltyList(individualpenaltys);
                    }

                    if (edgindvid == indv.getPersonID()) {

                        iEdIndvPnltySize = edg_indvpenaltys.size();

                        for (int j = 0; j < iEdIndvPnltySize; j++) {

                            edg_indvpenalty = edg_indvpenaltys.get(j);

                            edindvpenid = edg_indvpenalty.getPersonID();

                            if (edgindvid == edindvpenid) {

                                compareAndUpdatePenalties(edg_indvpenalty, individualpenaltys, aEligDetail);

                            }

                        }

                        // Only the first case person with a matching id is updated.
                        break;

                    }

                }

            }

        } catch (Exception e) {

            // Any failure, including an empty filing unit list, is wrapped with severity 3.
            throw new EDBCException(EDBCException.MAJOR, "NonFinEntityWriter", "updateEntityToIndvPenalty", e);

        }

    }
		
	
	public void setEntityFactory(EntityFactory aEntityFactory){
		ef = aEntityFactory;
	}
	
	public Map getGenNoticeReason(){
		return genNoticeReason;
	}	
	
	/**
	 * This is true for the first row with the trace id whose target switch is Y.
	 */
	private boolean isTargetIdentified(long iTraceId,EligDetail eligDtls){
	
		boolean bIdentified = false;
		int iSize = 0;
		EdIndvEligibilityCargo edIndvElig = null;
		
		iSize = eligDtls.getEdIndvEligibilityCargo().length;
		for(int i=0;i<iSize;i++){
			edIndvElig = eligDtls.getEdIndvEligibilityCargo()[i]; 
			if(edIndvElig.getEdgTraceId() == iTraceId && 
			edIndvElig.getTargetSw() == 'Y'){
				bIdentified = true;
				break;
			}	
		}
		return bIdentified;
	}
	
	private boolean isTMAGroupReq(){
		boolean bRetVal = false;
		int iSize = 0;
		EdEligibilityCargo edCargo = null;
		EligDetail edbcProcDetail = null;
	
		// TMA group requirement is read only in fail mode, from the third eligibility detail.
		// Outside fail mode the result is false.
		if(bFailMode){
			edbcProcDetail = eligDetails[2];
			iSize = edbcProcDetail.getEdEligibilityCargo().length;
			for(int i=0;i<iSize;i++){
				edCargo = edbcProcDetail.getEdEligibilityCargo()[i];
			
				if(edCargo.getTmaGrpReqSw() == 'Y'){
					bRetVal = true;
					break;
				}
			}
		}
		return bRetVal;
	
	}
	
	/**
	 * loadReferenceValuesforILOG method populates the FEDMINIMUM & CUTOFFDATEFORADVERSEACTION value in the Case object.
	 */
	public void loadReferenceValuesforILOG(Case edgCase1, Timestamp aEDM) throws Exception{
		
		ReferenceValue refValue = new ReferenceValue();
		
		// The federal minimum is read as of the first day of the aEDM month, and the text is
		// trimmed before parsing.
		String value = ReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FEDMINWAGE", "FINPARAMETERS", DateComparisons.getFirstDayOfDate(aEDM));
		double fedmin = Double.valueOf(value.trim());
		refValue.setFederalminimum(fedmin);
		
		// The adverse action date must be computed before it is read on the next line.
		egDtModule.setAdverseActionDate();
		refValue.setCutOffDateForAdverseAction(egDtModule.getAdverseActionDate());
		
		edgCase1.setRefValue(refValue);
	}
	
	/**
	 * This is true when any TP08 row in the third detail is valid for aEDM and has result PS. The
	 * loop does not stop at the first match.
	 */
	private boolean tp08Approved(Timestamp aEDM) throws EDBCException {
		boolean tp08Approved = false;
		
		EdEligibilityCargo[] arrEdEligCargo = eligDetails[2].getEdEligibilityCargo();
		if(arrEdEligCargo != null){
			for(int i=0;i<arrEdEligCargo.length;i++){
				if(arrEdEligCargo[i].getTypeOfAssistanceCd().equals("TP08") && 
						EgUtil.isRecordValid(aEDM,arrEdEligCargo[i].getPaymentBegDt(),arrEdEligCargo[i].getPaymentEndDt())
						&& arrEdEligCargo[i].getCgEligRsltCd().equals("PS")){
					tp08Approved = true;
				}
			}
		} 
		return tp08Approved;
	}
	public void setProgramCd(String aProgramCd){
		programCd = aProgramCd;
	}
	
	/**
	 * This returns the first program request with the given code and prior Medicaid code P0, or
	 * null when none matches.
	 */
	private DcCaseProgramCargo getDcCasePgm(String pgmCd){
		
		DcCaseProgramCargo[] dcProgReq = dataHandler.getUnloaderArry().getDcProgramReq();
		
		for(int i=0;i<dcProgReq.length;i++){
			if(dcProgReq[i].getProgCd().equals(pgmCd) && dcProgReq[i].getPriorMedicaidCd().equals("P0"))
				return dcProgReq[i];
		}
		
		return null;
	}
	
	private void populateRelationshipEntity(Map hmIndvEntities,Map hmRelEntities,Timestamp aEDM)throws Exception{
		
		DcRelationshipsCargo relshipCargo = null;
		AlienEntity ae = new AlienEntity();
		StringBuffer sKey = new StringBuffer();
		Relationship relationship = new Relationship();
		
		int iSize = dataHandler.getUnloaderArry().getDcRelationships().length;
		int iListSize = dataHandler.getUnloaderArry().getIndvIdList().length;
		Person currentIndvEntity = null;
		long currentIndvId=0;
		
		Person refIndvEntity = null;
		
		for(int i=0;i<iListSize;i++){
			currentIndvEntity = (Person)hmIndvEntities.get(dataHandler.getUnloaderArry().getIndvIdList()[i]);
			currentIndvId = (long)dataHandler.getUnloaderArry().getIndvIdList()[i];
			ArrayList <Relationship>relshipList = new ArrayList<Relationship>();

			for(int j=0;j<iSize;j++){
			relshipCargo = dataHandler.getUnloaderArry().getDcRelationships()[j];
			
			if(relshipCargo.getIndvId() == currentIndvId) {
				
				sKey.delete(0,sKey.length());
				sKey.append(String.valueOf(currentIndvId));
				sKey.append(String.valueOf(relshipCargo.getRefIndvId()));
				
				// Keys are the individual id directly followed by the related id, for example 12
				// and 34 give "1234". They match storeRelEntityInHash only because both build keys
				// from the same relationship array, which keeps this lookup from returning null.
				relationship = (Relationship)hmRelEntities.get(sKey.toString());										
				if((relshipCargo.getRelationshipTypeCd() != null) 	&& (!relshipCargo.getRelationshipTypeCd().isEmpty())){
					// valueOf needs the trimmed code to match a constant name exactly, and throws
					// on any other text.
					relationship.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo.getRelationshipTypeCd().trim()));
				}else{
					//handle below step in the code if the relationship type is missing
					relationship.setRelationshipType(EnumTypes.EnumRelationshipType.NULL);
				}
				if(relshipCargo.getTaxDependentSw() == 'Y')
					relationship.setTaxDependent(true);
				else
					relationship.setTaxDependent(false);
				if(relshipCargo.getJointlyFilingSw() == 'Y')
					relationship.setJointlyFilingSw(true);
				else
					relationship.setJointlyFilingSw(false);
				// A switch other than Y or N leaves the value unset on the shared Relationship.
				if(relshipCargo.getIndvUnderParentalControlSw() == 'Y')
					relationship.setUnderParentalControl(EnumTypes.EnumYesNo.Y);
				else if(relshipCargo.getIndvUnderParentalControlSw() == 'N')
					relationship.setUnderParentalControl(EnumTypes.EnumYesNo.N);
				if(relshipCargo.getCaretakerSw() == 'Y')
					relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.Y);
				else if(relshipCargo.getCaretakerSw() == 'N')
					relationship.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.N);
									
				relationship.setRelationShipPersonID(relshipCargo.getRefIndvId());
				
				sKey.delete(0,sKey.length());
				sKey.append(String.valueOf(relshipCargo.getRefIndvId()));
				sKey.append(String.valueOf(currentIndvId));
				
				ae.setIndvId(currentIndvId);
				
				refIndvEntity = (Person)hmIndvEntities.get(new Long(relshipCargo.getRefIndvId()));
				
				relationship.setPerson(refIndvEntity);
				
				relshipList.add(relationship);
			}							
			}
			
			// Every listed individual gets a fresh list, which is empty when it has no
			// relationships. hmIndvEntities must hold an entry for every id in the list.
			currentIndvEntity.setRelationshipList(relshipList);
		}						
	}
	
	/**
	 * This sets the target switch on every matching row and never clears the switch on other rows.
	 * A null detail or null cargo array marks nothing.
	 */
	private void setApplicantAsTarget(long iTraceId,EligDetail eligDets){
		
		int iSize = 0;
		long applicantId = 0;
		EdIndvEligibilityCargo edIndvElig = null;
		
		applicantId = dataHandler.getUnloaderArry().getApplicantsIndvId();
		if(eligDets != null && eligDets.getEdIndvEligibilityCargo() != null)
			iSize = eligDets.getEdIndvEligibilityCargo().length;
		for(int i=0; i<iSize;i++){
			edIndvElig = eligDets.getEdIndvEligibilityCargo()[i];
			if(edIndvElig.getEdgTraceId() == iTraceId && 
				edIndvElig.getIndvId() == applicantId){
			edIndvElig.setTargetSw('Y');
			}
		}
	}
	
		private void setYoungestIndvAsTarget(long iTraceId,EligDetail eligDetail){
		
		int iSize = 0;
		long targetId = 0;
		Long[] indvIdList = null;
		EdIndvEligibilityCargo edIndvElig = null;
		
		iSize = eligDetail.getEdIndvEligibilityCargo().length;
		indvIdList = dataHandler.getUnloaderArry().getIndvIdList();
		// The target is whichever individual id comes first in the list. An empty list throws
		// here.
		targetId = indvIdList[0];
		
		for(int i=0; i<iSize; i++){
			edIndvElig = eligDetail.getEdIndvEligibilityCargo()[i];
			if(edIndvElig.getEdgTraceId() == iTraceId 
			&& edIndvElig.getIndvId() == targetId){
				
			edIndvElig.setTargetSw('Y');
			}
		}
	}
	
	public void setEgEntityLoader(EligDetail[] eligDetails, boolean bFailMode, EgDateModule aEgDtModule,DcCaseProgramCargo addedMCReq) {
		
		// The rules below index this array at position 2, so the caller must pass at least three
		// details.
		this.eligDetails = FWUtils.arrayCopy(eligDetails);
		this.bFailMode = bFailMode;
		this.egDtModule = aEgDtModule;
		this.addedMCReq =addedMCReq;

		
		// Each load starts a new notice reason map, dropping reasons gathered before.
		genNoticeReason = new HashMap();

	}
	
	public void setEgDtModule(EgDateModule aEgDtModule) {
		egDtModule = aEgDtModule;
	}
	
	/**
	 * One Relationship is created per indvId and refIndvId pair. A duplicate pair replaces the
	 * earlier object with a new empty one.
	 */
	private Map storeRelEntityInHash() throws RulesException {
		
		HashMap hm = new HashMap();				
				
		DcRelationshipsCargo relCargo = null;
		int iSize = 0;
		Relationship val =  null;
		iSize = dataHandler.getUnloaderArry().getDcRelationships().length;
		StringBuffer sTemp = new StringBuffer();
		
		for(int i=0;i<iSize;i++){
			sTemp.delete(0,sTemp.length());
			relCargo = dataHandler.getUnloaderArry().getDcRelationships()[i];
			sTemp.append(relCargo.getIndvId());
			sTemp.append(relCargo.getRefIndvId());
			
			val = new Relationship();
			hm.put(sTemp.toString(), val);
		}
					

		return hm;
	}
	
	private void unloadFSEdDetails(Case caseEntity,FilingUnit filingUnit,EdEligibilityCargo edEligibilityCargo) throws Exception{
		
		char cValue;
		//set Food Stamp Eligibility Details on the eligibility cargo.
		if(filingUnit.isMigrantSeasonalHousehold())
			edEligibilityCargo.setMigrantHouseholdSw('Y');
		else
			edEligibilityCargo.setMigrantHouseholdSw('N');
		if(filingUnit.getGroupMigrantSeasonalReasonType() != null){
			// Only the upper-cased first letter of the reason's name is stored.
			cValue = filingUnit.getGroupMigrantSeasonalReasonType().toString().charAt(0);			
			edEligibilityCargo.setMigrantReasonTypeCd(Character.toUpperCase(cValue));
		}
		if(filingUnit.isHomelessHousehold())
			edEligibilityCargo.setHomelessHouseholdSw('Y');
		else
			edEligibilityCargo.setHomelessHouseholdSw('N');
		if(filingUnit.isSNAPElderlyGroup())
			edEligibilityCargo.setFsEldDisGroupSw('Y');
		else
			edEligibilityCargo.setFsEldDisGroupSw('N');
		if(filingUnit.isSNAPTestReq())
			edEligibilityCargo.setFs165PercentTestReqSw('Y');
		else
			edEligibilityCargo.setFs165PercentTestReqSw('N');
		edEligibilityCargo.setTypeOfAssistanceCd("TP09");
		// A null review category leaves the reporting group untouched. Waived verification is
		// consulted only when the category is none of the three listed.
		if(filingUnit.getReviewCategory() !=  null){
			if(filingUnit.getReviewCategory().equals(EnumTypes.EnumReviewCategory.SIXM))
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.SR1.toString());
			else if(filingUnit.getReviewCategory().equals(EnumTypes.EnumReviewCategory.SIXMI))
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.SR2.toString());
			else if(filingUnit.getReviewCategory().equals(EnumTypes.EnumReviewCategory.TWELVEMI))
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.SR3.toString());
			else if(filingUnit.isWaivedverification())
				edEligibilityCargo.setSimplifiedReportingGrpCd(EnumTypes.EnumSimplifiedReporting.NULL.toString());
		}
		
		// A payment begin date already on the cargo is kept; the filing unit's date only fills a
		// gap.
		if(edEligibilityCargo.getPaymentBegDt() == null && filingUnit.getPaymentbegdt() != null)
			edEligibilityCargo.setPaymentBegDt((Timestamp)filingUnit.getPaymentbegdt()); 
				
		// Comparing with the NULL constant first keeps the supplement and underpayment branches
		// off filing units with no action. Any other action makes net equal to benefit.
		if(filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL && (filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.SUPPLEMENT) || filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT))){
			 // The net amount is overwritten with benefit minus the previous net and must be
			 // reassigned before the copies below read it; for example, benefit 300 and net 250
			 // give a supplement of 50.
			 filingUnit.setNetBenefitAmount(filingUnit.getBenefitAmount() - filingUnit.getNetBenefitAmount());
			 edEligibilityCargo.setSupplementAmt(filingUnit.getNetBenefitAmount());
			 edEligibilityCargo.setNetSupplementAmt(filingUnit.getNetBenefitAmount());
		}
		else if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL && filingUnit.getEdbcActionCode().equals( EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT)){
			if(filingUnit.getFinancialTestResult() != null && (EnumTypes.EnumResult.NA.equals(filingUnit.getFinancialTestResult()))){
			
				if(caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","BENEFIT_AMT")!= null
				&& caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","BENEFIT_AMT").length()>0){
					// The previously authorized amount loses its cents before the current SNAP
					// grant is subtracted. It is used only when the lookup returned a non-empty
					// value.
					double prevAuthBenAmt = Utilities.dropCents(caseEntity.lookupData(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","BENEFIT_AMT"));
					edEligibilityCargo.setOverpaymentAmt(prevAuthBenAmt -(filingUnit.getFilingUnit_TANFBudget().getGrantAmtSNAP()));
				}
			}
			else{
				// The reversed subtraction makes the overpayment the excess of net over benefit;
				// for example, net 300 and benefit 250 give an overpayment of 50, stored back on
				// the filing unit.
				filingUnit.setNetBenefitAmount(filingUnit.getNetBenefitAmount() - filingUnit.getBenefitAmount());
				edEligibilityCargo.setOverpaymentAmt(filingUnit.getNetBenefitAmount());
			}			
		}else
			filingUnit.setNetBenefitAmount(filingUnit.getBenefitAmount());
		
		// This sets the rider switch only to Y and never clears it.
		if(filingUnit.isGilAttachmentRequired())
			edEligibilityCargo.setRider7Sw('Y');
	}
		
	//Method to create &set EdIndvCounters Cargo
	private EligDetail setEdIndvCounters(EligDetail aEligDetail,FilingUnit filingUnit,EdEligibilityCargo edEligibilityCargo) throws EDBCException{
		
		List<EdIndvCountersCargo> arrList = new ArrayList<EdIndvCountersCargo>();
		
		EdIndvCountersCargo edIndvCounter = new EdIndvCountersCargo();			
	
		edIndvCounter.setCaseNum(edEligibilityCargo.getCaseNum());
		edIndvCounter.setEdgNum(edEligibilityCargo.getEdgNum());
		edIndvCounter.setEdgTraceId(edEligibilityCargo.getEdgTraceId());

		edIndvCounter.setCounterTypeCd(filingUnit.getTanfType().toString());
		edIndvCounter.setCounterBeginDt(DateComparisons.getTimestamp(filingUnit.getPaymentbegdt()));
		// The counter spans the payment begin date to the end of that month; for example, a 03/10
		// start runs to 03/31.
		edIndvCounter.setCounterEndDt(DateComparisons.getTimestamp(DateUtilities.getLastDayOfMonth(filingUnit.getPaymentbegdt())));

		edIndvCounter.setProgramCd(filingUnit.getProgram().toString());
		edIndvCounter.setDiInd('Z');
		edIndvCounter.setIndvId(edEligibilityCargo.getTargetPersonId());
		edIndvCounter.setChildIndvId(filingUnit.getDiversionCount());
		
		arrList.add(edIndvCounter);
		
		if(arrList.size()>0){
			EdIndvCountersCargo[] arrEdIndvCounter =	new EdIndvCountersCargo[arrList.size()];
			arrList.toArray(arrEdIndvCounter);
			// This replaces any counters already on the detail with the single new entry, whereas
			// the TLP variant appends.
			aEligDetail.setEdIndvCountersCargo(arrEdIndvCounter);
		}
		
		return aEligDetail;
	}
	
	
	
	//Method to create &set EdIndvCounters(For TLP Counts)Cargo
		private EligDetail setEdIndvTLPCounters(EligDetail aEligDetail,EdEligibilityCargo edEligibilityCargo,FilingUnitPerson filingUnitPerson) throws EDBCException{
			
			List<EdIndvCountersCargo> arrList = null;
			
			EdIndvCountersCargo edIndvCounter = new EdIndvCountersCargo();			
		
			edIndvCounter.setCaseNum(edEligibilityCargo.getCaseNum());
			edIndvCounter.setEdgNum(edEligibilityCargo.getEdgNum());
			edIndvCounter.setEdgTraceId(edEligibilityCargo.getEdgTraceId());

			edIndvCounter.setCounterTypeCd("TLP");
			edIndvCounter.setCounterBeginDt(DateComparisons.getTimestamp(edEligibilityCargo.getPaymentBegDt()));
			edIndvCounter.setCounterEndDt(DateComparisons.getTimestamp(edEligibilityCargo.getPaymentEndDt()));

			edIndvCounter.setProgramCd(EnumTypes.EnumEdTanfType.TF.toString());
			edIndvCounter.setDiInd(filingUnitPerson.getFilingUnitDeemedBudget().getTanf90PctDedSw());			
			edIndvCounter.setChildIndvId(filingUnitPerson.getFilingUnitDeemedBudget().getCountOfTanfEdg());
			edIndvCounter.setIndvId(filingUnitPerson.getPerson().getPersonID());
			
			// Existing counters are copied so the TLP counter is appended after them rather than
			// replacing them.
			if(aEligDetail.getEdIndvCountersCargo() != null && aEligDetail.getEdIndvCountersCargo().length > 0){
				arrList = new ArrayList<EdIndvCountersCargo>();
				List<EdIndvCountersCargo> arrList1 = Arrays.asList(aEligDetail.getEdIndvCountersCargo());
				arrList.addAll(arrList1);
			}else {
				arrList = new ArrayList<EdIndvCountersCargo>();		
			}
			arrList.add(edIndvCounter);
			
			if(arrList.size()>0){
				EdIndvCountersCargo[] arrEdIndvCounter =	new EdIndvCountersCargo[arrList.size()];
				arrList.toArray(arrEdIndvCounter);
				aEligDetail.setEdIndvCountersCargo(arrEdIndvCounter);
			}
			
			return aEligDetail;
		}


    /**
     * Fetch the unprocessed SS records of the case from the first day of the payment begin month.
     *
     * @param edEligibilityCargo
     * @return the matching SS records
     * @throws ApplicationException
     * @throws FrameworkException
     */
    private BiSupportiveServicesCargo[] fetchSSRecords(
            EdEligibilityCargo edEligibilityCargo) throws ApplicationException,
            FrameworkException {
    	BiSupportiveServicesCargo biSupportiveServicesCargo = new BiSupportiveServicesCargo();
    	biSupportiveServicesCargo.setCaseNum(edEligibilityCargo.getCaseNum());
        // Set the BenBeginDt to first day of the month.
    	biSupportiveServicesCargo.setBenBeginDt(BiUtils
                .getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
    	// Flag 'N' and the first of the payment begin month are the search criteria for this
    	// fetch.
    	biSupportiveServicesCargo.setProcessFlg('N');
        return EgUtil.fetchSSRecordsBasedOnInputCargo(biSupportiveServicesCargo);
    }

    /**
     * Create collection for changed coverage group and old SS records
     *
     * @param biSSArr
     * @param edEligibilityCargo
     * @return List
     */
    private List<BiSupportiveServicesCollection> createCollectionForChangedCoverageGrpAndOldSS(
            BiSupportiveServicesCargo[] biSSArr,
            EdEligibilityCargo edEligibilityCargo)
            throws ApplicationException, FrameworkException, EDBCException {
        BiSupportiveServicesCollection collChangedCoverageGrp = null;
        BiSupportiveServicesCollection collOldSSRecords = null;
        List<BiSupportiveServicesCollection> result = new ArrayList<BiSupportiveServicesCollection>();
        if (biSSArr != null && biSSArr.length > 0) {
            collChangedCoverageGrp = new BiSupportiveServicesCollection();
            collOldSSRecords = new BiSupportiveServicesCollection();
            for (BiSupportiveServicesCargo cargo : biSSArr) {
            	// Skip PO records on closure, unless the coverage group is DV.
            	if("PO".equals(cargo.getCoverageGroup())
            			&& String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue()).equals(edEligibilityCargo.getEdbcActionCd())
            			&& !EnumTypes.EnumEdTanfType.DV.toString().equals(edEligibilityCargo.getCoverageGroup())) {
            		continue;
            	}
                // Coverage group is checked first, so a record in another group counts as changed
                // whatever its action code.
                if (!edEligibilityCargo.getCoverageGroup().equals(cargo.getCoverageGroup())){
                    // Coverage group changed.
                    collChangedCoverageGrp.add(cargo);
                } else if (!edEligibilityCargo.getEdbcActionCd().equals(cargo.getEdbcActionCd())
                        && (String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue()).equals(edEligibilityCargo.getEdbcActionCd())
                        || String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue()).equals(edEligibilityCargo.getEdbcActionCd())
                        || String.valueOf(EnumTypes.EnumEDBCActionCode.SUSPENDED.getValue()).equals(edEligibilityCargo.getEdbcActionCd()))) {
                    // Change coverage group if only it has different actioncode i.e. in CLOSE or DENIED or SUSPENDED.
                    collChangedCoverageGrp.add(cargo);
                } else {
                    // Populate the EDGTRACEID for existed records.
                    cargo.setEdgTraceId(edEligibilityCargo.getEdgTraceId());
                    collOldSSRecords.add(cargo);
                }
            }
            // The result has fixed positions: index 0 holds the changed coverage group records and
            // index 1 holds the old records, each null when empty. Null or empty input returns an
            // empty list, so callers must check the size before reading either index.
            result.add(collChangedCoverageGrp.isEmpty() ? null : collChangedCoverageGrp);
            result.add(collOldSSRecords.isEmpty() ? null : collOldSSRecords);
            return result;
        }
        return result;
    }

    /**
     * updateEdgTraceIdOfOldRecords
     *
     * @param collOldSSRecordsArr
     * @throws ApplicationException
     */
    private void updateEdgTraceIdOfOldRecords(
    		BiSupportiveServicesCollection collOldSSRecordsArr)
            throws ApplicationException, FrameworkException {
       // The collection must not be null. Index 1 of the list from
       // createCollectionForChangedCoverageGrpAndOldSS can be null.
       collOldSSRecordsArr.update();
    }

    /**
     * checkSSDiversionRecords
     *
     * @param edEligibilityCargo
     * @throws ApplicationException
     */
    private void checkSSDiversionRecords(EdEligibilityCargo edEligibilityCargo)
            throws ApplicationException, FrameworkException {
        // Action codes are held as strings, so the enum values are converted before comparison.
        List<String> eligibilityStatusCriteria = Arrays.asList(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue()),
            	String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()));

        BiSupportiveServicesCargo biSupportiveServicesCargo = new BiSupportiveServicesCargo();
        // These records are searched by person rather than by case, unlike fetchSSRecords.
        biSupportiveServicesCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
        biSupportiveServicesCargo.setSsCategory("DSS");
        biSupportiveServicesCargo.setSsType("EH");
        biSupportiveServicesCargo.setCoverageGroup(EnumTypes.EnumEdTanfType.DV.toString());
        biSupportiveServicesCargo.setBenBeginDt(BiUtils.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()));
        BiSupportiveServicesCargo[] biSupportiveServicesArr = EgUtil.fetchSSRecordsBasedOnInputCargo(biSupportiveServicesCargo);
        double remainingDiversionAmt = Double.valueOf(ReferenceTableManager.getValueByColumn(true, "TANFSSLIMITS","EH","MAXVALUE"));
        boolean ssExists = false;
        if (biSupportiveServicesArr != null && biSupportiveServicesArr.length > 0) {
            double totalDiversionAmt = 0d;
            BiSupportiveServicesCollection bicoll = new BiSupportiveServicesCollection();
            for (BiSupportiveServicesCargo cargo : biSupportiveServicesArr) {
            	// Collect records not yet processed
            	if ('Y' != cargo.getProcessFlg()) {
					bicoll.add(cargo);
				}
                // Processed records count toward the total too. Only unprocessed ones are updated
                // above.
                totalDiversionAmt += cargo.getSsAmt();
            }
            if(bicoll.size()>0){
            EgUtil.updateBiSupportiveServicesAndTrigger(bicoll.getResults(),
            		edEligibilityCargo);
            }
            // For example, a limit of 500 with 650 already issued gives -150, which is clamped to
            // 0. That marks the limit as used and no record is inserted. With 200 issued, 300
            // remains and 300 is inserted.
            remainingDiversionAmt = remainingDiversionAmt - totalDiversionAmt;
            remainingDiversionAmt = remainingDiversionAmt < 0d ? 0d : remainingDiversionAmt;
            if (0d == remainingDiversionAmt) {
                ssExists = true;
            }
        }
        // The insert needs an eligible or underpayment action, current eligibility indicator 'P'
        // and an unused limit. With no records found, the full limit is inserted.
        if (eligibilityStatusCriteria.contains(edEligibilityCargo.getEdbcActionCd())
                && 'P' == edEligibilityCargo.getCurrentEligInd()
                && !ssExists) {
            EgUtil.insertSSDiversionRecords(edEligibilityCargo,remainingDiversionAmt);
        }
    }
    
    /**
     * setCertificationPeriod
     *
     * @param caseEntity
     * @param filingUnit
     * @param edEligibilityCargo
     */
	private void setCertificationPeriod(Case caseEntity, FilingUnit filingUnit, EdEligibilityCargo edEligibilityCargo) throws ParseException{
		// This lookup uses the cargo's type of assistance, while the lookups below use the filing
		// unit's.
		String previousEDMCurrentRunBegDtStr = caseEntity.lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo.getTypeOfAssistanceCd()), "PreviousEDMCurrentRun", "CERT_BEGIN_DT");
		// Stored dates must be in MM/dd/yyyy form. A parse failure propagates as ParseException.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		String previousOngoingAuthorizedBegDtStr = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CERT_BEGIN_DT");
		String previousEDMCurrentRunActTyp = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "ACTIVITY_TYPE");
		String previousOngoingAuthorizedActTyp = caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "ACTIVITY_TYPE");
		
		// Begin date order of precedence outside a review: the previous EDM current run, then the
		// previous ongoing authorized record. A review with status AP is handled by
		// setCertPeriod4Review. Otherwise status AP uses the eligibility begin date. With none of
		// these, certBegDt is left unchanged.
		if (!"PR".equals(edEligibilityCargo.getActivityType())&& StringUtils.isNotEmpty(previousEDMCurrentRunBegDtStr)){
			edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousEDMCurrentRunBegDtStr).getTime()));
		}else if (!"PR".equals(edEligibilityCargo.getActivityType())&& StringUtils.isNotEmpty(previousOngoingAuthorizedBegDtStr)){
			edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousOngoingAuthorizedBegDtStr).getTime()));
		}else	if ("PR".equals(edEligibilityCargo.getActivityType())&& StringUtils.isNotEmpty(edEligibilityCargo.getCgStatusCd()) && (edEligibilityCargo.getCgStatusCd().equals("AP"))) {
			setCertPeriod4Review(edEligibilityCargo,	previousEDMCurrentRunBegDtStr, sdf,	previousOngoingAuthorizedBegDtStr, previousEDMCurrentRunActTyp,	previousOngoingAuthorizedActTyp);
		}	else if (StringUtils.isNotEmpty(edEligibilityCargo.getCgStatusCd()) && (edEligibilityCargo.getCgStatusCd().equals("AP"))){	
			edEligibilityCargo.setCertBegDt(edEligibilityCargo.getEligibilityBegDt());
		}
		// The end date is always set, whichever branch ran.
		edEligibilityCargo.setCertEndDt(edEligibilityCargo.getEstimatedEligEndDt());
	}
	
	/**
	 * During a review, a previous begin date is reused only if that record was also a review.
	 * Otherwise the period starts on the first of the payment begin month.
	 */
	private void setCertPeriod4Review(EdEligibilityCargo edEligibilityCargo, String previousEDMCurrentRunBegDtStr, SimpleDateFormat sdf, String previousOngoingAuthorizedBegDtStr, String previousEDMCurrentRunActTyp, String previousOngoingAuthorizedActTyp) throws ParseException{
	if (StringUtils.isNotEmpty(previousEDMCurrentRunBegDtStr)&& ("PR".equals(previousEDMCurrentRunActTyp))){
		edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousEDMCurrentRunBegDtStr).getTime()));
	}	else  if (StringUtils.isNotEmpty(previousOngoingAuthorizedBegDtStr)&& ("PR".equals(previousOngoingAuthorizedActTyp))){
		edEligibilityCargo.setCertBegDt(new Timestamp(sdf.parse(previousOngoingAuthorizedBegDtStr).getTime()));
	}	 else {
		edEligibilityCargo.setCertBegDt(new Timestamp(DateUtilities.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).getTime()));
	}
	}

    /**
     * @param filingUnit
     * @return the first two characters of the SMI limit after review, or null
     */
    private String smiLimitAfterReview(FilingUnit filingUnit) {
        // A non-empty value must have at least two characters. For example, "ABCD" gives "AB".
        return filingUnit.getSmiLimitAfterReview() != null ? (!"".equals(filingUnit.getSmiLimitAfterReview()) ? filingUnit.getSmiLimitAfterReview().substring(0, 2) : null) : null;
    }
    
	private void insertTask376(long caseNum, EligDetail eligDtls) throws Exception {
		if (eligDtls.getEdEligNoticeReasonsCargo() != null) {			
			for (EdEligNoticeReasonsCargo edNotice : eligDtls.getEdEligNoticeReasonsCargo()) {
					// contains() matches the code anywhere in the failure reason string. Every
					// matching notice creates its own task, due 10 days from today.
					if (edNotice.getFailureReasonCode() !=null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED2055.getCode())) {
						FwCalendar fwCalendar = FwCalendar.getInstance();
						generateTaskDueDate(caseNum, "376", DateComparisons.addDays(fwCalendar.getDate().getTimestamp(), 10));
					}
			}
		}
	}

	private void closeTask376CCAP(long caseNum, EligDetail eligDtls) throws Exception {
		// Task 376 is closed only when no notice reason carries ED2055, the same test
		// insertTask376 uses to create it.
		boolean closeTask376 = true;
		TmTaskManager.getInstance();
		if (eligDtls.getEdEligNoticeReasonsCargo() != null) {
			System.out.println("notice reason");
			for (EdEligNoticeReasonsCargo edNotice : eligDtls
					.getEdEligNoticeReasonsCargo()) {
					if (edNotice.getFailureReasonCode() !=null && edNotice.getFailureReasonCode().contains(EnumNoticeReason.ED2055.getCode())) {
						System.out.println("reached notice reason");
						closeTask376 = false;
					}
			}
		}
		if(closeTask376){
			// A copy is made because closeTask removes cancelled ids from this list, and the
			// fixed-size list from Arrays.asList would throw on removeAll.
			ArrayList<String> closedTaskList = new ArrayList<>(
					Arrays.asList("376"));
			closeTask(caseNum, closedTaskList, eligDtls);
		}
	}

	private void insertTaskCCAP380(long caseNum, EligDetail eligDtls, Case caseEntity) throws Exception {
		Timestamp tmStmp = null;
		// Without a start date no task 380 is generated.
		if(caseEntity.getTask380StartDate() !=null){
			tmStmp = new Timestamp(caseEntity.getTask380StartDate().getTime());
		}
		if (eligDtls.getEdIndvNoticeReasonsCargo() != null && tmStmp != null) {			
			for (EdIndvNoticeReasonsCargo edNotice : eligDtls.getEdIndvNoticeReasonsCargo()) {
				if (edNotice.getFailureReasonCode() !=null && edNotice.getFailureReasonCode().contains("ED0977")) {
					// tmStmp is reassigned on each match, so a second matching reason moves the
					// date forward two more months from the date already moved. Each match adds 9
					// days to the result and creates another task.
					tmStmp = DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tmStmp, 2));
					generateTaskDueDate(caseNum, "380", DateComparisons.addDays(tmStmp, 9));
				}
			}
		}
	}

	/**
	 * The following method closes the passed in reference @Param ArrayList of Alert
	 * ID's against the passed in case
	 * 
	 * @param caseNum
	 * @param alertID
	 * @throws Exception
	 */
	private void closeTask(long caseNum, List<String> alertID, EligDetail eligDtls) throws Exception {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
			ArrayList<String> cancelledList = new ArrayList<>();
			taskStatusCargo.setSearchTaskIds(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));			
			deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo[] searchResults = taskManager.checkOpenTasks(taskStatusCargo);
			if (searchResults != null && searchResults.length > 0) {
				for (TmTaskStatusCargo searchResult : searchResults) {
					// Open tasks that began after the run date of the first eligibility record are
					// deleted rather than closed. There must be at least one eligibility record.
					if (searchResult.getEffBeginDt() != null
							&& searchResult.getEffBeginDt().after(eligDtls.getEdEligibilityCargo()[0].getEdbcRunDt())) {
						cancelledList.add(searchResult.getTaskId());
					}
				}
			}
			if (cancelledList != null && !cancelledList.isEmpty()) {
				deleteTaskCargo.setSearchTaskIds(cancelledList);
				taskManager.deleteTasks(deleteTaskCargo);
				// This changes the caller's list, so only tasks that were not deleted are then
				// passed to closeTasks.
				alertID.removeAll(cancelledList);
			}
			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskIds", alertID);
			hshParams.put("CompletedBy", eligDtls.getEdEligibilityCargo()[0].getCreateUserId());
			taskManager.closeTasks(hshParams);
		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " closeTask");
			throw new Exception("Failed In Genarting Task");
		}
	}
	
	/**
	 * Returns false only when the activity type is IN or the disposition begin date equals the run
	 * date, and the previous EDM current run status is DN. Every other case returns true. In that
	 * branch the lookup must not return null.
	 */
	private boolean checkIfRecoupementApplicableforSNAPEDM(Case caseEntity, FilingUnit filingUnit) throws EDBCException {
		if (("IN".equals(filingUnit.getActivityType()))
				|| (caseEntity.getDisposition_elig_beg_dt() != null && caseEntity.getDisposition_elig_beg_dt().equals(caseEntity.getRunDate()))) {
			if (caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "CG_STATUS_CD")
					.equalsIgnoreCase("AP"))
				return true;
			else if (caseEntity.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "CG_STATUS_CD")
					.equalsIgnoreCase("DN"))
				return false;
		}
		return true;
	}

    /**
	 * getBICutoffDate
	 * @param edbcRunDt
	 * @return
	 * @throws EDBCException
	 */
	public Timestamp getBICutoffDate(Timestamp edbcRunDt) throws EDBCException {
		Timestamp biCutOffDate = null;
		try{
			// The run date's year and month form the key into the BICUTOFFDATE table.
			String code = DateComparisons.getStringYYYYMM(edbcRunDt);
			String refData = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE", code,"Description");
			biCutOffDate = DateComparisons.getTimestamp(refData);
		}catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"DIPopulateCases", "getBICutoffDate. Error in reading BICUTOFFDATE.xml",
					e.getMessage(),e);
		}
		return biCutOffDate;
	}

    /**
     * Copies one Verification into a checklist cargo for the given eligibility run and case. The
     * program code, type of assistance and VCL code are dereferenced without a null check, so all
     * three must be present or this throws NullPointerException.
     */
    private EdVerificationChecklistCargo getEdVerifCheckListCargo(Verification verification, long edgNum,long caseNum) throws EDBCException, RulesException
    {
        EDBCLogger.debug("MAEligibilityWriter#getEdVerifCheckListCargo START for edgNum : " + edgNum + " Case No: : " + caseNum);
        
     
        // Today's date is read once and used only as the fallback effective begin date below.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate sysDate = calendar.getDate();
        EdVerificationChecklistCargo edVrfCargo  = new EdVerificationChecklistCargo();
        edVrfCargo.setCaseNum(caseNum);
        // Each optional date maps null to null, so an absent source date stays unset rather than
        // becoming a default.
        edVrfCargo.setDcRecBegDt(verification.getDcRecBegDt() != null ?
                DateComparisons.getTimestamp(verification.getDcRecBegDt()) : null);
        edVrfCargo.setDcRecEndDt(verification.getDcRecEndDt()!=null?
                DateComparisons.getTimestamp(verification.getDcRecEndDt()) : null);
        edVrfCargo.setDeleteBySupervisorInd(verification.getDeleteBySupervisorInd());
        edVrfCargo.setEdgNum(edgNum);
        edVrfCargo.setIndvId(verification.getVclIndvId());
        edVrfCargo.setPgmRequestDt(
        		(verification.getVclProgramRequestDt()!=null)?
        				 DateComparisons.getTimestamp(verification.getVclProgramRequestDt()) : null);
        edVrfCargo.setProgramCd(verification.getVclProgramCd().toString());
        edVrfCargo.setTypeOfAssistanceCd(verification.getVclTypeOfAssistance().toString());
        edVrfCargo.setValidSourceRcvDt(
        		verification.getValidSourceRcvDt()!=null?
        				DateComparisons.getTimestamp(verification.getValidSourceRcvDt()):null);
        edVrfCargo.setValidSourceRcvDt(
        		verification.getValidSourceRcvDt()!=null?
        				DateComparisons.getTimestamp(verification.getValidSourceRcvDt()):null);
        // Null or empty sources are stored as null; anything else is upper-cased, so "w2" is
        // stored as "W2".
        edVrfCargo.setValidVrfList(StringUtils.isNotEmpty(verification.getValidVerificationSource())?verification.getValidVerificationSource().toUpperCase():null);
        edVrfCargo.setVclDetailRef(verification.getVclDetailRef());
        
        edVrfCargo.setVclDueDt(
        		verification.getVclDueDt()!=null?
        				DateComparisons.getTimestamp(verification.getVclDueDt()):null);
        edVrfCargo.setVclRequestDt(
        		verification.getVclRequestDt()!=null?
        				DateComparisons.getTimestamp(verification.getVclRequestDt()):null);
        // A risk level whose text is "NULL" in any case is treated the same as a missing one. Only
        // the first character is kept, so "HIGH" would be stored as 'H'.
        if (verification.getVclRiskLevelCd()!=null&&!verification.getVclRiskLevelCd().toString().equalsIgnoreCase("NULL")){
        	edVrfCargo.setVclRiskLevelCd(verification.getVclRiskLevelCd().toString().charAt(0));
        }
        
        edVrfCargo.setVclTypeCd(verification.getVclCode().toString());
        // Without a source effective date, today is used with the time stripped, so the record
        // starts at midnight.
        edVrfCargo.setEffBeginDt(verification.getEffectiveBeginDt()!=null ?
                DateComparisons.getTimestamp(verification.getEffectiveBeginDt()):DateComparisons.nullifyTime(
                        sysDate.getTimestamp()));
        edVrfCargo.setVclDataType(verification.getVclDataType());
        edVrfCargo.setVclVoid(EdConvertUtil.setBooleanToChar(verification.isVclVoidSw()));
        edVrfCargo.setHistorySeq(verification.getHistorySeqNo());
        
        // The lookup returns "NoValueFound" when the table has an empty value. That text must
        // match the sentinel in populateReferenceTableName, or the placeholder would be stored as
        // a table name.
        String refTableName = populateReferenceTableName(verification.getVclCode().toString());
        if(refTableName!=null && !refTableName.equalsIgnoreCase("NoValueFound")){
        	edVrfCargo.setReferenceTableName(refTableName);
        }
        
        // These timestamps are copied at millisecond precision, and only when present, so a null
        // source leaves the cargo field untouched.
        if(verification.getCreateDate() != null )
        	edVrfCargo.setCreateDt(new Timestamp(verification.getCreateDate().getTime()));
        
        if(verification.getUpdateDate() != null )
        	edVrfCargo.setUpdateDt(new Timestamp(verification.getUpdateDate().getTime()));
        
        if(verification.getArchiveDate() != null )
        	edVrfCargo.setArchiveDt(new Timestamp(verification.getArchiveDate().getTime()));
        
        if(verification.getVclInitialDueDt() != null )
        	edVrfCargo.setVclInitialDueDt(new Timestamp(verification.getVclInitialDueDt().getTime()));
        
        if(verification.getCoopDate() != null )
        	edVrfCargo.setCoopDt(new Timestamp(verification.getCoopDate().getTime()));
        
        if(verification.getDispositionDate() != null )
        	edVrfCargo.setDispositionDt(new Timestamp(verification.getDispositionDate().getTime()));
        
        if(verification.getProcessId() != null )
        	edVrfCargo.setProcessId(verification.getProcessId());
        
        if(verification.getCreateUserId() != null)
        	edVrfCargo.setCreateUserId(verification.getCreateUserId());
        
        if(verification.getUpdateUserId() != null)
        	edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
        
        if(verification.getUpdateUserId() != null)
        	edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
        
        edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
        
        edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
        
        // Zero counts as "not set" here, so the cargo keeps its own default.
        if(verification.getHistNavInd() != 0){
        	edVrfCargo.setHistNavInd(verification.getHistNavInd());
        }
        
        if(verification.getCreateDate() != null )
        	edVrfCargo.setCreateDt(new Timestamp(verification.getCreateDate().getTime()));
        
        if(verification.getUpdateDate() != null )
        	edVrfCargo.setUpdateDt(new Timestamp(verification.getUpdateDate().getTime()));
        
        if(verification.getArchiveDate() != null )
        	edVrfCargo.setArchiveDt(new Timestamp(verification.getArchiveDate().getTime()));
        
        if(verification.getVclInitialDueDt() != null )
        	edVrfCargo.setVclInitialDueDt(new Timestamp(verification.getVclInitialDueDt().getTime()));
        
        if(verification.getCoopDate() != null )
        	edVrfCargo.setCoopDt(new Timestamp(verification.getCoopDate().getTime()));
        
        if(verification.getDispositionDate() != null )
        	edVrfCargo.setDispositionDt(new Timestamp(verification.getDispositionDate().getTime()));
        
        if(verification.getProcessId() != null )
        	edVrfCargo.setProcessId(verification.getProcessId());
        
        if(verification.getCreateUserId() != null)
        	edVrfCargo.setCreateUserId(verification.getCreateUserId());
        
        if(verification.getUpdateUserId() != null)
        	edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
        
        if(verification.getUpdateUserId() != null)
        	edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
        
        edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
        
        edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
        
         if(verification.getHistNavInd() != 0)
        	edVrfCargo.setHistNavInd(verification.getHistNavInd());
                 
         if(verification.getComments() != null)
         	edVrfCargo.setComments(verification.getComments());
        
         if(verification.getDisplayItemCd() != null) {
        	 edVrfCargo.setDisplayItemCd(verification.getDisplayItemCd());
         }
         
         
        EDBCLogger.debug("MAEligibilityWriter#getEdVerifCheckListCargo END for Edge trace id : " + edgNum + " Case No: : " + caseNum);
        return edVrfCargo;
        
    }
    
    /**
     * Flattens every person's missing-info entries into one list, in person order and then entry
     * order. Persons with a null or empty list add nothing, and a unit with no persons yields an
     * empty list, not null.
     */
    private List<EdMissingInformationCargo> unloadMissingInfoDetails(FilingUnit filingUnit, EdEligibilityCargo edEligibilityCargo)
    		throws EDBCException {
        EDBCLogger.debug("Entering insertMissingInformationData");            
        	EdMissingInformationCargo[] arrEdMissingInformationCargo=null; 
        	List<EdMissingInformationCargo> edMissingInformationCargoLst  = new ArrayList<EdMissingInformationCargo>();
         try {
	        	
	        	if (filingUnit.getFilingUnitPersonList() !=null && filingUnit.getFilingUnitPersonList().size() > 0){
	        	for(FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()){
	        		
	        		filingUnitPerson.getPerson();
	        		ArrayList<MissingInfoDetails> missingInfoDetailsList = filingUnitPerson.getMissingInfoDetailsList();
	        		EdMissingInformationCargo edMissingInformationCargo =null;
	        		if(missingInfoDetailsList != null && missingInfoDetailsList.size() >0){   
	
	        		for(MissingInfoDetails missingInfoDetails : missingInfoDetailsList){
	        			edMissingInformationCargo = new EdMissingInformationCargo();
	        			// Every entry is tagged with the filing unit's program code, not a
	        			// per-entry program.
	        			edMissingInformationCargo         = setDataForMissingInfo(edMissingInformationCargo,missingInfoDetails,filingUnit.getProgram().toString());
	        			edMissingInformationCargoLst.add(edMissingInformationCargo);
	        		}
	        		
	        		
	        		}}
	        	
	        	arrEdMissingInformationCargo  = edMissingInformationCargoLst.toArray(new EdMissingInformationCargo[edMissingInformationCargoLst.size()]);
	        	
         }} catch (Exception ex) {       	
          // Any failure, including a missing program on the filing unit, is rethrown as
          // EDBCException with code 3 and the original as its cause.
          throw new EDBCException(EDBCException.MAJOR,"MissingInfoWriter","insertMissingInformationData",ex.getMessage(),ex);
         }
      EDBCLogger.debug("Exiting insertMissingInformationData");
      return edMissingInformationCargoLst;
   }
    
   
   
   
    /**
     * Fills the given cargo in place and returns it. A null details object leaves it unchanged,
     * but the caller still adds it to the list.
     */
    private EdMissingInformationCargo setDataForMissingInfo(EdMissingInformationCargo edMissingInformationCargo,
            MissingInfoDetails missingInfoDetails, String programcd){
        if(missingInfoDetails!=null){
            edMissingInformationCargo.setCaseNum(missingInfoDetails.getCaseNum());
            edMissingInformationCargo.setElementId(missingInfoDetails.getElementId());
            edMissingInformationCargo.setIndvId(missingInfoDetails.getIndvId());
            edMissingInformationCargo.setProgramCd(programcd);
           // An empty page id is skipped, so the cargo keeps its default.
           if(StringUtils.isNotEmpty(missingInfoDetails.getPageId())){
            edMissingInformationCargo.setPageId(missingInfoDetails.getPageId());
           }
        }
        return edMissingInformationCargo;
    }

    /**
     * Reads the REFERENCETABLEID column of the EDVCL reference row keyed by the VCL code.
     */
    private String populateReferenceTableName(String rVclCode) throws EDBCException, RulesException {
		EDBCLogger.debug("MAEligibilityWriter#populateReferenceTableName START ");
		String refData =null;
		String noValue= "NoValueFound";
		
		try {
			
			refData = ReferenceTableManager.getValueByColumn(true, "EDVCL", rVclCode, "REFERENCETABLEID");
			
			// An empty value becomes the "NoValueFound" sentinel so the caller can tell "no table"
			// from a real name.
			if(refData.equals("")){
				refData = noValue;
			}
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,"VclEntityWriter" ,
			            "populateReferenceTableName()/Reference Table : EDVCL/"+ rVclCode ,"Exception reading reading the table", e);
			
		}
		EDBCLogger.debug("MAEligibilityWriter#populateReferenceTableName END ");
		
		return refData;
	}


    // Fills the TANF budget cargo for an eligibility case from its first filing unit
    // and stores it on the eligibility detail.
    private void setEdEligTanfBudget(EligDetail aEligDetail, Case edgCase, long edgTraceId) throws EDBCException,
            RulesException {
        // Only the first filing unit is read, so the case must have at least one. An empty list
        // throws IndexOutOfBoundsException here, before the try block, so it is not wrapped as
        // EDBCException.
        List<FilingUnit> edgGroups = edgCase.getFilingUnitList();
        FilingUnit edgGroup = edgGroups.get(0);
        FilingUnit_TANFBudget edgTanfBudget = edgGroup.getFilingUnit_TANFBudget();
        try {
            ArrayList<Object> arrList = new ArrayList<Object>();
            EdEligTanfBudgetCargo edEligTanfBudget = new EdEligTanfBudgetCargo();
            edEligTanfBudget.setCaseNum(edgCase.getCaseNumber());
            edEligTanfBudget.setEdgTraceId(edgTraceId);
            // The boolean is stored as a one-character switch, 'Y' or 'N'.
            if (edgTanfBudget.isBudTestReq()) {
                edEligTanfBudget.setBudTestReqSw('Y');
            } else {
                edEligTanfBudget.setBudTestReqSw('N');
            }
            edEligTanfBudget.setErnIncAmt(edgTanfBudget.getEarnedIncomeAmount());
            edEligTanfBudget.setSeiIncAmt(edgTanfBudget.getSelfEmploymentIncomeAmount());
            edEligTanfBudget.setFarmLossAmt(edgTanfBudget.getTotalFarmLossAmount());
            edEligTanfBudget.setWreStdDedAmt(edgTanfBudget.getWorkExpenseDisregardStandard());
            edEligTanfBudget.setTotWrkExpDisPct(edgTanfBudget.getTotalWorkExpenseDisregardPercentAmount());
            edEligTanfBudget.setAdjErnIncAmt(edgTanfBudget.getEarnedIncomePostWorkExpenseDisregard());
            edEligTanfBudget.setTanf90PctErnIncDedAmt(edgTanfBudget.getWorkExpenseDisregardPercent());
            edEligTanfBudget.setNetEicAmt(edgTanfBudget.getNetEarnedIncomeAmount());
            edEligTanfBudget.setDepPayOutOfHomeAmt(edgTanfBudget.getTotalDependentCareDeductionAmount());
            edEligTanfBudget.setPostDepCareErnIncAmt(edgTanfBudget.getPostDependentCareEarnedIncomeAmount());
            edEligTanfBudget.setTotUnIncAmt(edgTanfBudget.getTotalUnearnedIncomeAmount());
            edEligTanfBudget.setDeemedIncAmt(edgTanfBudget.getDeemedIncAmt());
            edEligTanfBudget.setApplIncAsgAmt(edgTanfBudget.getAsgDeemedIncomeAmount());
            edEligTanfBudget.setGrsUnIncAmt(edgTanfBudget.getGrsUnIncAmt());
            edEligTanfBudget.setTotCountableIncAmt(edgTanfBudget.getTotalCountableIncomeAmount());
            edEligTanfBudget.setChldSupPayAmt(edgTanfBudget.getChildSupportPaymentAmount());
            edEligTanfBudget.setNetCountalbeIncAmt(edgTanfBudget.getNetCountableIncomeAmount());
            edEligTanfBudget.setGrsIncTestRsltCd(edgTanfBudget.getGmiTestResult().toString());
            edEligTanfBudget.setGrsCountalbeIncAmt(edgTanfBudget.getTotalGrossIncomeAmount());
            edEligTanfBudget.setGmiStdAmt(edgTanfBudget.getGmiStandardAmount());
            // The result is "YES" only when the net income test result is PS. Any other result,
            // including null, gives "NO".
            if (EnumTypes.EnumResult.PS.equals(edgTanfBudget.getNetIncomeTestResult())) {
                edEligTanfBudget.setGrsIncLessGmiStdRsltCd("YES");
            } else {
                edEligTanfBudget.setGrsIncLessGmiStdRsltCd("NO");
            }
            edEligTanfBudget.setBenefitStdTestRsltCd(edgTanfBudget.getBenefitStandardTestResult().toString());
            edEligTanfBudget.setCgSize(edgGroup.getAssistanceUnitSize());
            edEligTanfBudget.setBenefitStdAmt(edgTanfBudget.getBenefitStandardAmount());
            // The comparison is made by the budget. Here it is only turned into "YES" or "NO".
            if (edgTanfBudget.isNetCountableIncomeLessEqualToBenefitStd()) {
                edEligTanfBudget.setNetCnbtlIncBenefitRsltCd("YES");
            } else {
                edEligTanfBudget.setNetCnbtlIncBenefitRsltCd("NO");
            }
            edEligTanfBudget.setPaytmentStdTestRsltCd(edgTanfBudget.getPaymentStandardTestResult().toString());
            edEligTanfBudget.setPaymentStdAmt(edgTanfBudget.getPaymentStandardAmount());
            if (edgTanfBudget.isNetCountableIncomeLessEqualToPaymentStd()) {
                edEligTanfBudget.setNetCnbtlIncPaymentRsltCd("YES");
            } else {
                edEligTanfBudget.setNetCnbtlIncPaymentRsltCd("NO");
            }
            edEligTanfBudget.setGrantAmt(edgTanfBudget.getPostMinimumReccomendedGrantAmount());
            edEligTanfBudget.setProratedDays(edgTanfBudget.getProratedDays());
            edEligTanfBudget.setPrrtGrantAmt(edgTanfBudget.getPostProratedGrantAmount());
            edEligTanfBudget.setRecoveryPct(edgGroup.getRecoupmentPercentage());
            edEligTanfBudget.setRecoveryAmt(edgTanfBudget.getRecoveryAmt());
            // The total grant is set only when the final grant is above zero. A zero or negative
            // grant leaves the cargo's own default. Math.round rounds half up, so 245.50 becomes
            // 246 and 245.49 becomes 245.
            if (edgTanfBudget.getFinalGrantAmount() > 0.00) {
                edEligTanfBudget.setTotGrantAmt(Math.round(edgTanfBudget.getFinalGrantAmount()));
            }
            if (edgGroup.isPostEmploymentTANFEligible()) {
                edEligTanfBudget.setGrantAmtSnap(edgGroup.getNetBenefitAmount());
            } else {
                edEligTanfBudget.setGrantAmtSnap(edgTanfBudget.getPostProratedGrantAmount());
            }
            edEligTanfBudget.setGrantAmtSnap(edEligTanfBudget.getPrrtGrantAmt() + edgTanfBudget.getOtherGrantAmt());
            edEligTanfBudget.setGrantAmtSnap(edgTanfBudget.getGrantAmtSNAP());
            // A non-empty MAGI FPL limit text takes precedence over the child support income test
            // result. The enum's text is used only when the limit is null or empty.
            if (edgTanfBudget.getMagiFPLlimit() != null && !edgTanfBudget.getMagiFPLlimit().equals("")) {
                edEligTanfBudget.setChldSupportTestRsltCd(edgTanfBudget.getMagiFPLlimit());
            } else {
                edEligTanfBudget.setChldSupportTestRsltCd(edgTanfBudget.getChildSupportIncomeTestResult().toString());
            }
            edEligTanfBudget.setChldSupIncAmt(edgTanfBudget.getCertifiedChildSupportAmount());
            // These two child support flags are stored as "Yes"/"No" in mixed case. The other
            // result codes in this method use "YES"/"NO".
            if (edgTanfBudget.isChildSupportIncomeLessThanNetBenefitAmount()) {
                edEligTanfBudget.setChldSupincLesNetbnfitCd("Yes");
            } else {
                edEligTanfBudget.setChldSupincLesNetbnfitCd("No");
            }
            if (edgTanfBudget.isChildSupportTestTwoMonthResult()) {
                edEligTanfBudget.setChldSupTstTwoMnthRsltCd("Yes");
            } else {
                edEligTanfBudget.setChldSupTstTwoMnthRsltCd("No");
            }
            edEligTanfBudget.setCntblChldSupIncAmt(edgTanfBudget.getChildSupportTestFailCount());
            edEligTanfBudget.setCountOfCgAdults(edgTanfBudget.getNoOfAdultsInCG());
            // The child count includes benefit-cap children. For example, 2 children in the group
            // plus 1 benefit-cap child gives 3.
            edEligTanfBudget.setCountOfCgChild(
                    edgTanfBudget.getNoOfChildInCG() + edgTanfBudget.getNumberOfBenefitCapChildren());
            // These zero and "NA" values are defaults. Some of them, such as the budget needs
            // standard, countable income, result code and unmet need, are reassigned from the
            // budget further down. The defaults must stay ahead of those assignments or they would
            // overwrite the computed values.
            edEligTanfBudget.setBudNeedsStdAmt(0.0);
            edEligTanfBudget.setBudNeedsCntblIncAmt(0.0);
            edEligTanfBudget.setBudNeedsTestRsltCd("NA");
            edEligTanfBudget.setRecNeedsStdAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaCntblIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaTestRsltCd("NA");
            edEligTanfBudget.setRecNeedsPrtbCntblIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtbTestRsltCd("NA");
            edEligTanfBudget.setRecNeedsPrtbRndCntblAmt(0.0);
            edEligTanfBudget.setRecmndMthlyGrantAmt(0.0);
            edEligTanfBudget.setBudNeedsDedAmt(0.0);
            edEligTanfBudget.setRecNeedsDedAmt(0.0);
            edEligTanfBudget.setBudNeedsNetErnIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaNetErnIncAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtbNetErnIncAmt(0.0);
            edEligTanfBudget.setCountOfCsPenalty(0L);
            edEligTanfBudget.setCountOfSchChoicesPenalty(0L);
            edEligTanfBudget.setCountOfDollar25Penalty(0L);
            edEligTanfBudget.setTotalPenaltyAmt(0.0);
            edEligTanfBudget.setBudNeedsUnmetNeedAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtaUnmetNeedAmt(0.0);
            edEligTanfBudget.setRecNeedsPrtbUnmetNeedAmt(0.0);
            edEligTanfBudget.setSeIncEligEidAmt(edgTanfBudget.getSeIncEligForEIDAmt());
            edEligTanfBudget.setSeIncIneligEidAmt(edgTanfBudget.getSelfEmpIncomeIneligibleForEIDAmount());
            edEligTanfBudget.setErnIncEligEidAmt(edgTanfBudget.getErnIncEligForEIDAmt());
            edEligTanfBudget.setErnIncIneligEidAmt(0.0);
            edEligTanfBudget.setBudNeedsStdAmt(edgTanfBudget.getBudNeedsStdAmt());
            edEligTanfBudget.setBudNeedsCntblIncAmt(edgTanfBudget.getBudNeedsCntblIncAmt());
            // The "NA" default set above stays unless the budget gives a real result. Both a null
            // and the enum's NULL value keep "NA".
            if (edgTanfBudget.getBudNeedsTestRsltCd() != null && !edgTanfBudget.getBudNeedsTestRsltCd().equals(EnumTypes.EnumResult.NULL)) {

                edEligTanfBudget.setBudNeedsTestRsltCd(String.valueOf(edgTanfBudget.getBudNeedsTestRsltCd()));
            }
            edEligTanfBudget.setMaxGrantAmt(edgTanfBudget.getMaxGrantAmount());
            edEligTanfBudget.setBudNeedsUnmetNeedAmt(edgTanfBudget.getBudNeedsUnmetAmt());
            edEligTanfBudget.setErnIncEligEidAmt(edgTanfBudget.getErnIncEligForEIDAmt());
            edEligTanfBudget.setWorkersCompIncAmt(0.0);
            edEligTanfBudget.setVaCompPensionIncAmt(0.0);
            edEligTanfBudget.setRsdiIncAmt(0.0);
            edEligTanfBudget.setRrRetirementAmt(0.0);
            edEligTanfBudget.setUnemploymentIncAmt(edgTanfBudget.getTotalUnearnedIncomeAmount());
            edEligTanfBudget.setOthrUnIncAmt(0.0);
            edEligTanfBudget.setOneThirdErnIncDedAmt(0.0);
            edEligTanfBudget.setIncomeToCertifiedGrpAmt(0.0);
            edEligTanfBudget.setIncomeFromCertifiedGrpAmt(0.0);
            edEligTanfBudget.setIncomeToCertifiedGrpAmt(edgTanfBudget.getLifDeemedIncAmt());
            edEligTanfBudget.setIncomeFromCertifiedGrpAmt(edgTanfBudget.getLifDivertedIncAmt());
            edEligTanfBudget.setGrsErnIncAmt(edgTanfBudget.getGrsEarnIncAmt());
            edEligTanfBudget.setAdjErnIncAmt(edgTanfBudget.getAdjErnIncAmt());
            edEligTanfBudget.setBudChldSupPayAmt(0.0);
            edEligTanfBudget.setPrtaChldSupPayAmt(0.0);
            edEligTanfBudget.setPrtbChldSupPayAmt(0.0);
            edEligTanfBudget.setBudDepPayOutOfHomeAmt(0.0);
            edEligTanfBudget.setPrtaDepPayOutOfHomeAmt(0.0);
            edEligTanfBudget.setPrtbDepPayOutOfHomeAmt(0.0);
            edEligTanfBudget.setBudAlimonyPayAmt(0.0);
            edEligTanfBudget.setPrtaAlimonyPayAmt(0.0);
            edEligTanfBudget.setPrtbAlimonyPayAmt(0.0);
            edEligTanfBudget.setBudDepCareExpAmt(edgTanfBudget.getBudDepCareExpAmt());
            edEligTanfBudget.setPrtaDepCareExpAmt(0.0);
            edEligTanfBudget.setPrtbDepCareExpAmt(0.0);
            edEligTanfBudget.setCntblChldSupIncAmt(edgTanfBudget.getCntChldSupIncAmt());
            edEligTanfBudget.setNetSeIncAmt(edgTanfBudget.getNetSelfEmpIncomeAmount());
            // Every cargo built here carries budget type 'A'.
            edEligTanfBudget.setBudgetTypeInd('A');
            edEligTanfBudget.setChldSuptExclAmt(0.0);
            edEligTanfBudget.setTotIncAmt(edgTanfBudget.getTotalIncomeAmount());
            edEligTanfBudget.setTotChldSupportPaidAmt(edgTanfBudget.getTotChldSupportPaidAmt());
            edEligTanfBudget.setSpousalDedAmt(edgTanfBudget.getSpousalDedAmt());
            edEligTanfBudget.setBudIncAmt(0.0);
            edEligTanfBudget.setProviderRateAmt(0.0);
            edEligTanfBudget.setIncidentalAmt(0.0);
            edEligTanfBudget.setSdaSlaStdAmt(edgTanfBudget.getSdaSlaStdAmt());
            edEligTanfBudget.setApplIncAisAmt(edgTanfBudget.getApplIncAisAmt());
            edEligTanfBudget.setFlatStdAmt(edgTanfBudget.getFlatStdAmt());
            edEligTanfBudget.setDeficitAmt(edgTanfBudget.getDeficitAmt());
            edEligTanfBudget.setOtherGrantAmt(edgTanfBudget.getOtherGrantAmt());
            edEligTanfBudget.setPotGrossBenefitAmt(edgTanfBudget.getPotGrossBenefitAmt());
            edEligTanfBudget.setPct200IncLimitAmt(edgTanfBudget.getNumberOfBenefitCapChildren());
            edEligTanfBudget.setPct200SeIncAmt(edgTanfBudget.getPct200SeIncAmt());
            edEligTanfBudget.setPct200TotalIncAmt(edgTanfBudget.getNumberOfAdultPapIndividuals()
                    + edgTanfBudget.getNumberOfChildPapIndividuals());
            edEligTanfBudget.setPct200ErnIncAmt(edgTanfBudget.getSanctionWorkRequirementDeduction());
            edEligTanfBudget.setAlimonyPayAmt(edgTanfBudget.getAlimonyPaymentAmount());
            // The list holds exactly the one cargo built above, so the eligibility detail receives
            // a one-element array.
            arrList.add(edEligTanfBudget);
            if (arrList.size() > 0) {
                EdEligTanfBudgetCargo[] arrEdEligTanfBudget = new EdEligTanfBudgetCargo[arrList.size()];
                arrList.toArray(arrEdEligTanfBudget);
                aEligDetail.setEdEligTanfBudgetCargo(arrEdEligTanfBudget);
            }
        } catch (Exception e) {
            // Any failure inside the try block is rethrown as EDBCException with code 2, with the
            // original exception as the cause. That includes a null pointer from a missing TANF
            // budget or a null test result whose toString is called.
            throw new EDBCException(EDBCException.MINOR, "FinTanfEntityWriter", "setEdEligTanfBudget", e);
        }
    }

  
  // $B Method Name:    compareAndUpdatePenalties $B
  // $B Description:    Updating the matching penalty records or adding a new one for unloading $B
  public void compareAndUpdatePenalties(FilingUnit_PersonPenalty edg_indvpenalty,
                                        java.util.List<PersonPenalty> individualpenaltys,
                                        EligDetail aEligDetail) throws EDBCException,
                                                                       RulesException {
    boolean updatesw = false;
    String sdiind;
    long levelcd = 0L;
    long edindvid = 0;
    String penaltytype = null;
    long edgIndvPnltyNonCoopSeqNum;
    String penaltytypecd = null;
    PersonPenalty individualpenalty = null;
    int iIndvPnltySize = 0;

// Our first comparison will be the individual id

    edindvid = edg_indvpenalty.getPersonID();
    penaltytype = edg_indvpenalty.getPenaltyType();
    penaltytypecd = edg_indvpenalty.getPendIsTypeCode();
    if ((edg_indvpenalty.getPendIsGroupCode() != null) &&
        ("IPV".equalsIgnoreCase(edg_indvpenalty.getPendIsGroupCode()))) {
      penaltytype = edg_indvpenalty.getPendIsGroupCode();
      penaltytypecd = edg_indvpenalty.getPendIsTypeCode();
      if ((penaltytypecd == null) || ("".equals(penaltytypecd))) {
        // An IPV group with no type code falls back to "MIS", so the sanction type comparison
        // below has a value to test.
        penaltytypecd = "MIS";
      }
    }
    edgIndvPnltyNonCoopSeqNum = edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSeqNum();
    Timestamp sanctionbegindt = null;
    Timestamp sanctionenddt = null;
    Timestamp pendisminprdenddt = null;
    Timestamp indvsancenddt = null;
    Timestamp indvsancbegingdt = null;
    boolean chkForNewPenalty = false;
    try {
      if (individualpenaltys != null) {
        iIndvPnltySize = individualpenaltys.size();
        // $B For each penalty record we first check by id
        for (int j = 0; j < iIndvPnltySize; j++) {
          individualpenalty = individualpenaltys.get(j);
          if (individualpenalty != null) {
            // check txn TF adding non coop seqnum
            if ((individualpenalty.getPendIsTypeCode() != null) &&
                ("TF".equalsIgnoreCase(individualpenalty.getPendIsTypeCode())) &&
                (individualpenalty.getPendIsGroupCode() != null) &&
                ("TF".equalsIgnoreCase(individualpenalty.getPendIsGroupCode()))) {
              if ((individualpenalty.getReasonForNonCoop() != null) &&
                  (!"".equals(individualpenalty.getReasonForNonCoop().trim()))) {
                String[] nonCoopSeqNums = individualpenalty.getReasonForNonCoop().split(",");
                String[] newNonCoopSeqNums = null;
                if ((edg_indvpenalty.getReasonForNonCoop() != null) &&
                    (!"".equals(edg_indvpenalty.getReasonForNonCoop().trim()))) {
                  newNonCoopSeqNums = edg_indvpenalty.getReasonForNonCoop().split(",");
                }
                if ((newNonCoopSeqNums == null) ||
                    (!(Arrays.asList(nonCoopSeqNums).containsAll(Arrays.asList(newNonCoopSeqNums))))) {
                  // Once set, this flag stays true for the rest of the loop, so no later record
                  // can match and a new penalty is appended at the end. Example: stored reason
                  // "12,15" and incoming "12,17" sets it, because 17 is not in the stored list; a
                  // blank incoming reason sets it too.
                  chkForNewPenalty = true;
                }
              }
            }
            // A record matches on person id, then on group code or sanction type code, then on the
            // program of the first eligibility cargo. For a TF program with ET type, the non-coop
            // sequence number must match as well. The loop does not stop at a match, so every
            // matching record is updated.
            if ((edindvid == individualpenalty.getPersonID()) &&
                //check if new record exists to be added as well
                !chkForNewPenalty &&
                // match by penalty group or sanction type
                ((((penaltytype != null) &&
              (penaltytype.equalsIgnoreCase(individualpenalty.getPendIsGroupCode()))) ||
                   (penaltytypecd.equalsIgnoreCase(individualpenalty.getSanctionTypeCode()))) &&
                  // program must match the eligibility program
                  (aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(edg_indvpenalty.getProgramCode().toString()))) &&
                // check for ET persn penalty records specific for non coop
                ((!edg_indvpenalty.getProgramCode().toString().equals("TF")) ||
                 (!"ET".equalsIgnoreCase(edg_indvpenalty.getPendIsTypeCode())) ||
                 (individualpenalty.getNonCooperationSeqNumber() == edgIndvPnltyNonCoopSeqNum))) {

              // $B As soon as we find a matching id, we update (or just return the object)
              updatesw = true;

              // Reset for each match so dates from an earlier matched record never carry into this
              // one.
              sanctionbegindt = null;
              sanctionenddt = null;
              pendisminprdenddt = null;
              indvsancenddt = null;
              indvsancbegingdt = null;

              // Adding conversion to Timestamp to represent EDBCs assignment of other type to Date

              if ((edg_indvpenalty.getSanctionLevelCode() != null) &&
                  (!EnumTypes.EnumIPVLevel.NULL.toString().equals(edg_indvpenalty.getSanctionLevelCode().toString()))) {
                // The level digit is the second character of the level code's text, so a level
                // rendered as "_3" gives 3 and is rebuilt below as EnumIPVLevel "_3". Only one
                // digit is read, and levelcd stays 0 when the code is null or NULL, which leaves
                // the stored level untouched.
                levelcd =
                    new Integer(String.valueOf(edg_indvpenalty.getSanctionLevelCode().toString().charAt(1))).intValue();
              }
              if (edg_indvpenalty.getBeginDate() != null) {
                sanctionbegindt = new Timestamp(edg_indvpenalty.getBeginDate().getTime());
              }
              if (edg_indvpenalty.getEndDate() != null) {
                sanctionenddt = new Timestamp(edg_indvpenalty.getEndDate().getTime());
              }
              if (individualpenalty.getSanctionEndDate() != null) {
                indvsancenddt = new Timestamp(individualpenalty.getSanctionEndDate().getTime());
              }
              if (individualpenalty.getSanctionBeginDate() != null) {
                indvsancbegingdt = new Timestamp(individualpenalty.getSanctionBeginDate().getTime());
              }
              if (levelcd > 0) {
                individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" +
                                                                                      String.valueOf(levelcd))); // ret IPVLevel val
              }
              //For Updation of set of penalties we need to check below condition
              //The conditions in the below if block are related to squeezing or extending
              //dates of sanctions

              if ((aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
                  && (penaltytype != null)
                  && (penaltytype.equalsIgnoreCase("EMP"))) {
                if ((sanctionbegindt != null)
                    && (indvsancbegingdt != null)
                    && (DateComparisons.dateEqualsDateInTimestamp(sanctionbegindt, indvsancbegingdt))
                    && (indvsancenddt != null)
                    && (sanctionenddt != null)
                    && (DateComparisons.dateEqualsDateInTimestamp(indvsancenddt, sanctionenddt))) {
                  sdiind = "N";
                  // An existing "I" or "U" is kept. Only other values become "N" here, because the
                  // begin and end dates match to the day and nothing is rewritten.
                  if ((individualpenalty.getDiIndicator().equalsIgnoreCase("I")) ||
                      (individualpenalty.getDiIndicator().equalsIgnoreCase("U"))) {
                    ;
                  } else {
                    individualpenalty.setDiIndicator(sdiind);
                  }
                  // $B if not, then there is no need to resqueeze the penalty so we leave it
                } else {
                  sdiind = "U";
                  if ((individualpenalty.getDiIndicator().equalsIgnoreCase("I")) ||
                      (individualpenalty.getDiIndicator().equalsIgnoreCase("U"))) {
                    ;
                  } else {
                    individualpenalty.setDiIndicator(sdiind);
                  }
                  // Dates differ, so both the sanction and pend dates are overwritten with the
                  // incoming values, nulls included, and the group code is replaced.
                  individualpenalty.setSanctionBeginDate(sanctionbegindt);
                  individualpenalty.setPendIsBeginDate(sanctionbegindt);
                  individualpenalty.setPendIsEndDate(sanctionenddt);
                  individualpenalty.setSanctionEndDate(sanctionenddt);
                  individualpenalty.setPendIsGroupCode(penaltytype);
                  individualpenalty.setNonCooperationSeqNumber(edgIndvPnltyNonCoopSeqNum);
                  if (levelcd > 0) {
                    individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" +
                                                                                          String.valueOf(levelcd))); // ret  IPVLevel val
                  }
                }
              } else {
                sdiind = "U";
                if ((!"I".equalsIgnoreCase(individualpenalty.getDiIndicator())) &&
                    (!"U".equalsIgnoreCase(individualpenalty.getDiIndicator()))) {
                  individualpenalty.setDiIndicator(sdiind);
                }
                // Outside TP01/EMP the dates are always overwritten, even when unchanged or null,
                // and the group code is left as it was.
                individualpenalty.setSanctionBeginDate(sanctionbegindt);
                individualpenalty.setPendIsBeginDate(sanctionbegindt);
                individualpenalty.setPendIsEndDate(sanctionenddt);
                individualpenalty.setSanctionEndDate(sanctionenddt);
                individualpenalty.setNonCooperationSeqNumber(edgIndvPnltyNonCoopSeqNum);
                if (levelcd > 0) {
                  individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" +
                                                                                        String.valueOf(levelcd))); // ret  IPVLevel val
                }
              }
              // This runs last, so a non-null incoming DI indicator replaces whatever the branches
              // above chose, including a kept "I" or "U".
              if (edg_indvpenalty.getDiInd() != null) {
                individualpenalty.setDiIndicator(edg_indvpenalty.getDiInd());
              }
            }
          }
        }
      }
      // After going through all the EdgIndividualObject, If not found then need to add a new Penalty Object
      if (!updatesw) {
        individualpenalty = createNewIndvPenalty(edg_indvpenalty);
        if (individualpenaltys == null) {
          individualpenaltys = new ArrayList<PersonPenalty>();
        }
        individualpenaltys.add(individualpenalty);
      }
    } catch (Exception e) {
      // Any failure, including one from createNewIndvPenalty, is wrapped in EDBCException code 3.
      throw new EDBCException(EDBCException.MAJOR,
                              "EgDataUnloader",
                              "compareAndUpdatePenalties",
                              e);
    }

  }

  // $B Method Name:    createNewIndvPenalty $B
  // $B Description:    If EDG individual detail not found in existing edGroup $B
  // $B                 Then adding a new EdGroup and unloading all the details retrieved from EDG $B
  public PersonPenalty createNewIndvPenalty(FilingUnit_PersonPenalty edg_indvpenalty) throws EDBCException {
    long lIndvId;
    String sPendIsInd;
    PersonPenalty individualpenalty = null;

    try {
      individualpenalty = new PersonPenalty();
      lIndvId = edg_indvpenalty.getPersonID();
      sPendIsInd = edg_indvpenalty.getPendIsIndicator();

      individualpenalty.setPersonID(lIndvId);
      individualpenalty.setPendIsIndicator(sPendIsInd);

      individualpenalty.setPendIsGroupCode(edg_indvpenalty.getPendIsGroupCode());
      // if not found by default the original indicator is set to 'I'
      individualpenalty.setDiIndicator("I");

      // For the IPV group the type code goes into the sanction type code, which is what the update
      // match compares. Other groups keep it as the pend type code. A null type code fails on trim
      // and ends as EDBCException.
      if ("IPV".equals(edg_indvpenalty.getPendIsGroupCode()))
      {
        individualpenalty.setSanctionTypeCode(edg_indvpenalty.getPendIsTypeCode().trim());
      } else {
        individualpenalty.setPendIsTypeCode(edg_indvpenalty.getPendIsTypeCode().trim());
      }

      if ((edg_indvpenalty.getSanctionLevelCode() != null) &&
          (!EnumTypes.EnumIPVLevel.NULL.toString().equals(edg_indvpenalty.getSanctionLevelCode().toString()))) {
        individualpenalty.setSanctionLevelCode(edg_indvpenalty.getSanctionLevelCode());
      }
      if (edg_indvpenalty.getBeginDate() != null) {
        individualpenalty.setSanctionBeginDate(edg_indvpenalty.getBeginDate());
      }
      if (edg_indvpenalty.getEndDate() != null) {
        individualpenalty.setSanctionEndDate(edg_indvpenalty.getEndDate());
      }
      individualpenalty.setNonCooperationSeqNumber(edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSeqNum());
      if (edg_indvpenalty.getFilingunitPersonNonCoopBeginDate() != null) {
        individualpenalty.setNonCooperationBeginDate(edg_indvpenalty.getFilingunitPersonNonCoopBeginDate());

      }
      if (edg_indvpenalty.getPendIsIndicator() != null) {
        individualpenalty.setPendIsIndicator(edg_indvpenalty.getPendIsIndicator());
      }
      if (edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode() != null) {
        individualpenalty.setNoncoopsrccd(edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode().toUpperCase().trim());
      }

      if (edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode() != null) {
        individualpenalty.setNoncoopsrccd(edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode().toUpperCase().trim());
      }

      System.out.println("EgDataUnloader.createNewIndvPenalty :: edg_indvpenalty.getReasonForNonCoop() - " +
                         edg_indvpenalty.getReasonForNonCoop());
      if ((edg_indvpenalty.getReasonForNonCoop() != null) &&
          (!"".equals(edg_indvpenalty.getReasonForNonCoop().trim()))) {
        individualpenalty.setReasonForNonCoop(edg_indvpenalty.getReasonForNonCoop());
      }

      return individualpenalty;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR,
                              "EgDataUnloader",
                              "createNewIndvPenalties",
                              e);
    }
  }


  // $B Method Name:    setEntityToEdIndvPenalties $B
  // $B Description:    setEntityToEdIndvPenalties $B
  public java.util.List setEntityToEdIndvPenalties(Case caseEntity,
                                                   EligDetail aEligDetail) throws EDBCException {
    // Collects whatever unloadEntityToEdIndvPenalties adds. It stays empty when no penalty
    // qualifies.
    java.util.List al = new ArrayList();
    PersonPenalty individualpenalty = null;
    int iIndvSize = 0;
    int iIndvPnltySize = 0;
    try {
      List<Person> individuals = caseEntity.getPersonList();
      iIndvSize = individuals.size();
      Person indv = null;
      List<PersonPenalty> indvPenalties = null;
      for (int n = 0; n < iIndvSize; n++) {
        // Created fresh for each person, so the one-per-sequence rule applies within a person, not
        // across the case.
        Set<Long> nonCoopSeqNumSet = new HashSet<Long>();
        long nonCoopSeqNum = 0L;
        indv = null;
        indvPenalties = null;
        indv = individuals.get(n);
        indvPenalties = indv.getPersonPenaltyList();
        List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
        FilingUnit edg_Group;
        // Only the first filing unit is used. An empty list throws and surfaces as EDBCException
        // code 3.
        edg_Group = edgGroups.get(0);

        List<NonCooperation> nonCoopList = indv.getNonCooperationList();

        if ((indvPenalties != null) && (!indvPenalties.isEmpty())) {
          iIndvPnltySize = indvPenalties.size();
          for (int i = 0; i < iIndvPnltySize; i++) {
            individualpenalty = indvPenalties.get(i);
            if (individualpenalty != null) {
              boolean notUnloadSw = false;
              boolean goodCauseSw = false;
              boolean ipvNotUnloadSw = false;
              // Each of the three switches alone keeps the penalty from being unloaded.
              if (adverseAndAdequateCheckForIPV(caseEntity, edg_Group, individualpenalty)) {
                ipvNotUnloadSw = true;
              }
              if (nonCoopList != null && !nonCoopList.isEmpty()) {
                for (int j = 0; j < nonCoopList.size(); j++) {
                  NonCooperation nonCoop = nonCoopList.get(j);
                  if (nonCoop != null) {
                    if (individualpenalty.getNonCooperationSeqNumber() == nonCoop.getNonCooperationSeqNumber()) {
                      if (nonCoop.getComplyDate() != null) {
                        // The penalty is skipped when the determination month is after the comply
                        // month.
                        if (DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                     nonCoop.getComplyDate()).equals(EnumTypes.EnumYesNo.Y)) {
                          notUnloadSw = true;
                        }
                      }
                      if (nonCoop.getNonCooperationGoodCauseStartDate() != null) {
                        // The penalty is skipped when the good cause start month is before the
                        // determination month.
                        if (DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                     nonCoop.getNonCooperationGoodCauseStartDate()).equals(EnumTypes.EnumYesNo.Y)) {
                          goodCauseSw = true;
                        }
                      }
                    }
                  }
                }
              }
              if (!notUnloadSw && !goodCauseSw && !ipvNotUnloadSw) {
                for (FilingUnitPerson fup : edg_Group.getFilingUnitPersonList()) {
                  if (fup.getPerson().getPersonID() == indv.getPersonID()) {
                    // For a disqualified person, or a penalty with no type code, only SWR is
                    // checked, and it is skipped unless the person has the ED0430 notice reason. A
                    // person who is not disqualified is skipped unless the type is TF, SWR, VQ or
                    // SNJT, or the expired BP case applies. break leaves the filing unit person
                    // loop.
                    if (fup.isDisqualifyPerson() || (individualpenalty.getPendIsTypeCode() == null)) {
                      if ((individualpenalty.getPendIsTypeCode() != null) &&
                          (individualpenalty.getPendIsTypeCode().trim().equals("SWR"))) {
                        if (!this.compareSWRWithPersnNotceRsn(fup)) {
                          notUnloadSw = true;
                          break;
                        }
                      }
                    }
                    else if (!individualpenalty.getPendIsTypeCode().trim().equals("TF") &&
                             !(DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                        individualpenalty.getSanctionEndDate()).equals(EnumTypes.EnumYesNo.Y) &&
                               individualpenalty.getPendIsTypeCode().equalsIgnoreCase("BP") &&
                               indv.isBestExmptResnEntered() &&
                               (DateUtilities.compareInMonthsEqualTo(indv.getInstDt(),
                                                                     edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y)) &&
                               individualpenalty.getDiIndicator().contains("U")) &&
                             !individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SWR") &&
                             !individualpenalty.getPendIsTypeCode().equalsIgnoreCase("VQ") &&
                             !individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SNJT")) {
                      notUnloadSw = true;
                      break;
                    }
                  }
                }
              }
              // Because && binds tighter than ||, the BP terms form one alternative: a BP sanction
              // that ended before the month still counts if a best exemption reason is entered,
              // the person's inst date falls in that month, and the DI indicator contains "U".
              // SWR, VQ and SNJT pass regardless of end date. The set check unloads only one
              // penalty per non-coop sequence number for each person.
              if (!notUnloadSw && !goodCauseSw && !ipvNotUnloadSw) {
                // Checking nonCooperationSeqNumber to avoid unloading penalty for
                // the multiple penalty records for one non-coop reason.
                if ((indv.getPersonID() == individualpenalty.getPersonID()) &&
                    !(checkIfIndvCooperatingWithJOBSorChildSupp(individualpenalty, edg_Group)) &&
                    !(checkForIPVPenalty(individualpenalty, edg_Group)) &&
                    DateUtilities.compareInMonthsGreaterThanEqualTo(edg_Group.getEligibilityDeterminationMonth(),
                                                                    individualpenalty.getSanctionBeginDate()).equals(EnumTypes.EnumYesNo.Y) &&
                    ((individualpenalty.getSanctionEndDate() == null) ||
                      (DateUtilities.compareInMonthsGreaterThanEqualTo(individualpenalty.getSanctionEndDate(),
                                                                       edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y) ||
                       DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                individualpenalty.getSanctionEndDate()).equals(EnumTypes.EnumYesNo.Y) &&
                       individualpenalty.getPendIsTypeCode().equalsIgnoreCase("BP") &&
                       indv.isBestExmptResnEntered() &&
                       (DateUtilities.compareInMonthsEqualTo(indv.getInstDt(),
                                                             edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y)) &&
                       individualpenalty.getDiIndicator().contains("U"))
                      || individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SWR") ||
                      individualpenalty.getPendIsTypeCode().equalsIgnoreCase("VQ") ||
                      individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SNJT")) &&
                    !nonCoopSeqNumSet.contains(new Long(individualpenalty.getNonCooperationSeqNumber()))) {
                  nonCoopSeqNumSet.add(new Long(individualpenalty.getNonCooperationSeqNumber()));
                  unloadEntityToEdIndvPenalties(indv, individualpenalty, edg_Group, aEligDetail, al);
                } else if ((indv.getPersonID() == individualpenalty.getPersonID()) &&
                           penaltyAndNoticeExists(individualpenalty, edg_Group)) {
                  nonCoopSeqNumSet.add(new Long(individualpenalty.getNonCooperationSeqNumber()));
                  unloadEntityToEdIndvPenalties(indv, individualpenalty, edg_Group, aEligDetail, al);
                }
              }
            }

          }
        }
      }

    } catch (EDBCException e) {
      // Rethrown as is so an EDBCException from a helper is not wrapped twice.
      throw e;
    } catch (Exception ex) {
      throw new EDBCException(EDBCException.MAJOR,
                              "EgDataUnloader",
                              "setEntityToEdIndvPenalties",
                              ex);

    }
    return al;
  }


  /* Checks whether the filing unit person has the notice reason ED0430
  */
  private boolean compareSWRWithPersnNotceRsn(FilingUnitPerson fup) {
    if (fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()) {
      Iterator iterator = fup.getPersonNoticeReasonList().iterator();
      while (iterator.hasNext()) {
        EnumNoticeReason perNRL = (EnumNoticeReason) iterator.next();
        if (perNRL != null) {
          if (perNRL.getCode().equals(EnumNoticeReason.ED0430.getCode()))
          {
            return true;
          }
        }
      }
    }
    return false;
  }
}
