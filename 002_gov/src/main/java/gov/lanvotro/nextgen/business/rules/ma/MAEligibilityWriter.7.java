package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.Verification;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class MAEligibilityWriter {

	
	/**
	 * Timestamp(0) serves as a sentinel date. Due dates are matched against it as a Date built
	 * from the same milliseconds, and request dates against this Timestamp directly.
	 */
	private Timestamp highDate = new Timestamp(0);
	
	
	
   /**
    * Sorts the filing unit's verifications of one data type into add, update and delete lists.
    * Adds and updates are written, and all three lists are merged into eligDetail.
    */
   private void unloadVerificationDetails(FilingUnit filingUnit, 
                                          String sDataType,EdEligibilityCargo edEligibilityCargo, Case caseObj,
                                          Set<String> Notice500MIndv,String userId, EligDetail eligDetail) throws EDBCException, RulesException, FrameworkException, ApplicationException{
       EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetails START for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseObj.getCaseNumber());		
       EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetails START for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseObj.getCaseNumber());		
       // The case number goes through Double and is truncated to a long, so 1234.0 becomes 1234.
       long caseNum = new Double(caseObj.getCaseNumber()).longValue(); 
       EDBCLogger.debug("EDELIG TOA "+ edEligibilityCargo.getTypeOfAssistanceCd()+" FU TOA :"+ filingUnit.getTypeOfAssistance());
       List<Verification> verfList = filingUnit.getFilingUnitVerificationList();
      
       EDBCLogger.debug("Alex verifList"+ verfList);


       // A null or empty verification list skips all writes and leaves eligDetail unchanged.
       if(verfList != null && verfList.size() > 0 ){

          List<EdVerificationChecklistCargo> addEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
          List<EdVerificationChecklistCargo> updateEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
          List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();

       for(Verification verfObj : verfList){
             EDBCLogger.debug("EDELIG TOA "+ edEligibilityCargo.getTypeOfAssistanceCd()+" VCL TOA :"+ verfObj.getVclTypeOfAssistance());
		    // Only verifications whose assistance type matches the cargo's code are handled.
		    // valueOf throws if the code names no enum constant.
		    if(verfObj.getVclTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo.getTypeOfAssistanceCd()))){
                // For New VCL - DT and vcl_data_source = 'DT'

                if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && ("DT".equalsIgnoreCase(verfObj.getVclDataSource()))
                && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())))){

                   // New rows take the current run's edg number and create their determination
                   // notice as they are queued.
                   if("I".equalsIgnoreCase(verfObj.getDbAction())){
                      EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                      createDeterminationNotices(Notice500MIndv, verfObj,userId);
                      addEdVrfRecordList.add(edVrfCargo);
                   }
                   else if(("U".equalsIgnoreCase(verfObj.getDbAction()) || "D".equalsIgnoreCase(verfObj.getDbAction())) && verfObj.getEdgNum() == edEligibilityCargo.getEdgNum()){
                        EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
                        if(!"D".equalsIgnoreCase(verfObj.getDbAction())){
                           createDeterminationNotices(Notice500MIndv, verfObj,userId);
                        }
                        updateEdVrfRecordList.add(edVrfCargo);                   
                   }
                }

               // For New VCL - PV and vcl_data_source = 'PV'

                else if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "PV".equalsIgnoreCase(verfObj.getVclDataSource())
                   && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())) )){
                   // Check for Same EdgNum

                   if( verfObj.getEdgNum() == edEligibilityCargo.getEdgNum()) {

                      if("D".equalsIgnoreCase(verfObj.getDbAction())){
                            EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                            deleteEdVrfRecordList.add(edVrfCargo);
                      }                     
                      else if ("U".equalsIgnoreCase(verfObj.getDbAction())){
                             EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                             updateEdVrfRecordList.add(edVrfCargo);
                      }     
                   }   
                }

               // For New VCL where found it in Edge, which already have due and request date
               else if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "DT".equalsIgnoreCase(verfObj.getVclDataSource())
                  && verfObj.getVclDueDt() != null && verfObj.getVclDueDt().equals(new Date(highDate.getTime())) && verfObj.getVclRequestDt() != null && verfObj.getVclRequestDt().equals(highDate) && verfObj.getEdgNum() == edEligibilityCargo.getEdgNum()
                  && ("U".equalsIgnoreCase(verfObj.getDbAction()))  && verfObj.getVclRequestDt() != null){

                  createDeterminationNotices( Notice500MIndv, verfObj,userId);
                  EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                  updateEdVrfRecordList.add(edVrfCargo);

               }


          }
       }
          // Debug dump of each list's size and key fields. It has no effect on what is written.
          if(updateEdVrfRecordList!= null)
          {
              EDBCLogger.debug("updateEdVrfRecordList from unloadVerificationDetails size : " + updateEdVrfRecordList.size());
              
              for(EdVerificationChecklistCargo cargo : updateEdVrfRecordList)
              {
                  EDBCLogger.debug("cargo"+cargo.getIndvId());
                 EDBCLogger.debug("cargo"+cargo.getEdgNum());
                 EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
                 EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
                 EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
                 EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
              }
          }
          if(deleteEdVrfRecordList!= null)
          {
              EDBCLogger.debug("deleteEdVrfRecordList from unloadVerificationDetails size : " + deleteEdVrfRecordList.size());
              
              for(EdVerificationChecklistCargo cargo : deleteEdVrfRecordList)
              {
                  
                 EDBCLogger.debug("cargo"+cargo.getIndvId());
                 EDBCLogger.debug("cargo"+cargo.getEdgNum());
                 EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
                 EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
                 EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
                 EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
              }	   
          }
          if(addEdVrfRecordList!= null)
          {
              EDBCLogger.debug("addEdVrfRecordList from unloadVerificationDetails size : " + addEdVrfRecordList.size());
              
              for(EdVerificationChecklistCargo cargo : addEdVrfRecordList)
              {
                  EDBCLogger.debug("cargo"+cargo.getCaseNum());
                  EDBCLogger.debug("cargo"+cargo.getIndvId());
                 EDBCLogger.debug("cargo"+cargo.getEdgNum());
                 EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
                 EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
                 EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
                 EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
              }	   
          }
          // Inserts are written before updates, and only non-empty lists are written. The delete
          // list is never written here and only travels through eligDetail.
          if(addEdVrfRecordList!=null && addEdVrfRecordList.size()>0){
             updateEdVCLforMA(edEligibilityCargo, addEdVrfRecordList, caseNum, DateComparisons.getTimestamp(caseObj.getEdmDate()), DateComparisons.getTimestamp(caseObj.getRunDate()),filingUnit);
          }
          if(updateEdVrfRecordList!= null && updateEdVrfRecordList.size()>0){
             // Update Edge Verification List records

             updateEdVCLforMA(edEligibilityCargo, updateEdVrfRecordList, caseNum, DateComparisons.getTimestamp(caseObj.getEdmDate()), DateComparisons.getTimestamp(caseObj.getRunDate()),filingUnit);
          }
          // The lists built here come first and any entries already on eligDetail are appended.
          // The arrays are then replaced, even with empty ones. Without eligDetail, the delete
          // list is never handed on.
          if(eligDetail != null)
          {
            if(eligDetail.getArrAddEdVerfChecklistCargo() != null && eligDetail.getArrAddEdVerfChecklistCargo().length >0)
            {
              addEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrAddEdVerfChecklistCargo()));
            }
            eligDetail.setArrAddEdVerfChecklistCargo(addEdVrfRecordList.toArray(new EdVerificationChecklistCargo[addEdVrfRecordList.size()]));
            
            if(eligDetail.getArrUpdateEdVerfChecklistCargo() != null && eligDetail.getArrUpdateEdVerfChecklistCargo().length >0)
            {
              updateEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
            }
            eligDetail.setArrUpdateEdVerfChecklistCargo(updateEdVrfRecordList.toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList.size()]));
            
            if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length >0)
            {
              deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
            }
            eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
          }
          
       }

       EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetails END for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseNum);
       EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetails END for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseNum);
   }
   
   /**
    * Handles a single verification supplied by the caller. It is matched against the filing unit's
    * assistance type, not the cargo's code. No notices are created here.
    */
   private void unloadVerificationDetailsforDeletion(FilingUnit filingUnit, 
           String sDataType,EdEligibilityCargo edEligibilityCargo, Case caseObj,
           Set<String> Notice500MIndv,String userId, EligDetail eligDetail, Verification verfObj) throws EDBCException, RulesException, FrameworkException, ApplicationException {
// The start log carries no edg number. The end log uses the verification's own edg number.
EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion START for Edge trace id : " + " Case No: : " + caseObj.getCaseNumber());		
EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion START for Edge trace id : " + " Case No: : " + caseObj.getCaseNumber());		
long caseNum = new Double(caseObj.getCaseNumber()).longValue(); 
EDBCLogger.debug("EDELIG TOA "+ edEligibilityCargo.getTypeOfAssistanceCd()+" FU TOA :"+ filingUnit.getTypeOfAssistance());

  List<EdVerificationChecklistCargo> updateEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
  List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();


             EDBCLogger.debug("EDELIG TOA "+ edEligibilityCargo.getTypeOfAssistanceCd()+" VCL TOA :"+ verfObj.getVclTypeOfAssistance());
         if(verfObj.getVclTypeOfAssistance().equals(filingUnit.getTypeOfAssistance())){
         // For New VCL - DT and vcl_data_source = 'DT': nothing to do here

         if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && ("DT".equalsIgnoreCase(verfObj.getVclDataSource()))
         && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())))){

         }

         // For New VCL - PV and vcl_data_source = 'PV'
         else if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "PV".equalsIgnoreCase(verfObj.getVclDataSource())
         && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())) )){

         // Unlike unloadVerificationDetails, PV records here keep their own edg number and are not
         // checked against the current run.
         if("D".equalsIgnoreCase(verfObj.getDbAction())){
         // Delete record here
         EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
         deleteEdVrfRecordList.add(edVrfCargo);
         } 
         else if ("U".equalsIgnoreCase(verfObj.getDbAction())){                     

         EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
         updateEdVrfRecordList.add(edVrfCargo);                           
         }                       

         }
         else if (verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "db".equalsIgnoreCase(verfObj.getVclDataSource())
         && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())) )){

         // if request date is null then delete else update

         if(verfObj.getVclRequestDt()==null)
         {
            EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
            deleteEdVrfRecordList.add(edVrfCargo);
            // Setting the action to "UN" takes the verification out of the "I", "U" and "D"
            // checks, so unloadVerificationDetails will not queue it a second time.
            verfObj.setDbAction("UN");
         }
         else{
            EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
            // A record that already has a request date is kept and flagged with 'D' through an
            // update rather than removed.
            edVrfCargo.setDeleteBySupervisorInd('D');
            updateEdVrfRecordList.add(edVrfCargo);
            verfObj.setDbAction("UN");
         }



         }



         }


          if(updateEdVrfRecordList!= null)
          {
      EDBCLogger.debug("updateEdVrfRecordList from unloadVerificationDetailsforDeletion size : " + updateEdVrfRecordList.size());
      
      for(EdVerificationChecklistCargo cargo : updateEdVrfRecordList)
      {
          EDBCLogger.debug("cargo"+cargo.getIndvId());
         EDBCLogger.debug("cargo"+cargo.getEdgNum());
         EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
         EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
         EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
         EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      }
   }
   if(deleteEdVrfRecordList!= null)
   {
      EDBCLogger.debug("deleteEdVrfRecordList from unloadVerificationDetailsforDeletion size : " + deleteEdVrfRecordList.size());
      
      for(EdVerificationChecklistCargo cargo : deleteEdVrfRecordList)
      {
          
         EDBCLogger.debug("cargo"+cargo.getIndvId());
         EDBCLogger.debug("cargo"+cargo.getEdgNum());
         EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
         EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
         EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
         EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      }	   
   }

   // Only updates are written here. Deletions are passed on only through eligDetail and are lost
   // if it is null.
   if(updateEdVrfRecordList!= null && updateEdVrfRecordList.size()>0){
      // Update Edge Verification List records
      updateEdVCLforMA(edEligibilityCargo, updateEdVrfRecordList, caseNum, DateComparisons.getTimestamp(caseObj.getEdmDate()), DateComparisons.getTimestamp(caseObj.getRunDate()),filingUnit);
   }

   // Records from this call come first, followed by the entries eligDetail already held.
   if(eligDetail != null)
   {
      if(eligDetail.getArrUpdateEdVerfChecklistCargo() != null && eligDetail.getArrUpdateEdVerfChecklistCargo().length >0)
      {
      updateEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
      }
      eligDetail.setArrUpdateEdVerfChecklistCargo(updateEdVrfRecordList.toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList.size()]));
      
      if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length >0)
      {
      deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
      }
      eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
   }

EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion END for Edge trace id : " + verfObj.getEdgNum() + " Case No: : " + caseNum);
EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion END for Edge trace id : " + verfObj.getEdgNum() + " Case No: : " + caseNum);
   }

   
   
}
