package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.MissingInfoDetails;
import com.ixbevia.IE.vos.Verification;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.StringUtils;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class EgDataUnloader {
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
          throw new EDBCException(3,"MissingInfoWriter","insertMissingInformationData",ex.getMessage(),ex);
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
			throw new EDBCException(3,"VclEntityWriter" ,
			            "populateReferenceTableName()/Reference Table : EDVCL/"+ rVclCode ,"Exception reading reading the table", e);
			
		}
		EDBCLogger.debug("MAEligibilityWriter#populateReferenceTableName END ");
		
		return refData;
	}
}
