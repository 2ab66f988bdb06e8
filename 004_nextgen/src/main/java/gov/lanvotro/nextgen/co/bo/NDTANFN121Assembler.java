/*
 * Builds the T-NDTANFN121 notice from three parts: metadata from the shared utility, a freeform
 * table of case-note comments, and JOBS worker details taken from the agency on the case's first
 * work referral. getChimesCorrespondence runs populateAdditionalComments, then lookupAgencyCode,
 * then populateJOBSWorkerDetails. Each of these writes into the NoticeData or the MetaData created
 * at the start. Every lookup logs its own failures and carries on, so a missing referral, code
 * table entry or comment leaves the matching fields unset instead of stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.JobsCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.StringTokenizer;

/**
 * The Class NDTANFN121Assembler.
 */
public class NDTANFN121Assembler extends DCAssembler implements CoBaseAssembler {
	
	
	/**
	 * Overriding getChimesCorrespondence method in DCAssembler
	 * @param COCorrespondence
	 * @return Object
	 * @throws CoException
	 */
	@Override
	public  Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		CoDebugger.debugMessage("NDTANFN121Assembler.getChimesCorrespondence() ");
   	    ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		/**generating MetaData*/
		String agencyCd = null;
		// The metadata must exist before populateJOBSWorkerDetails runs, because that method
		// writes the sender phone and address lines into this same object.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDTANFN121");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		/* Setting freeformTable which is used for the data rows */
		populateAdditionalComments(noticeData, coCorrespondence);
		// A null agency code is a normal outcome here (no case number, no referral row, or a
		// failed lookup), and it makes the notice read as not sent by a JOBS worker.
		agencyCd = lookupAgencyCode(coCorrespondence.getCaseAppNumber());
		populateJOBSWorkerDetails (noticeData, metaData,agencyCd);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	   
		
	}
	
	/**
	 * Looks up the agency code of the first work referral of the case
	 * @param caseAppNumber
	 * @return String
	 */
	private String lookupAgencyCode(String caseAppNumber) { 
		// Stays null unless a referral row is found. A non-numeric case number raises
		// NumberFormatException, which is logged together with CoException, so the caller never
		// receives an exception from this method.
		String agencyCode = null;
		try {
			if(null != caseAppNumber) {
				DcWorcReferralCargo[] dcWorcReferralCargoArr = null;
				dcWorcReferralCargoArr = coDAOServices.findRefferedByDcWorkReferralByCaseNum(Long.valueOf(caseAppNumber));
				if(null != dcWorcReferralCargoArr && dcWorcReferralCargoArr.length>0){
					// Only the first referral row is used and later rows are ignored, so the order
					// the DAO returns decides which agency applies.
					agencyCode = dcWorcReferralCargoArr[0].getAgencyCd();
				}				
			}
			
		} catch (CoException | NumberFormatException ne) {
			CoDebugger.debugException("Exception occured while trying to fetch agency code for case_number: "+caseAppNumber, ne);
		}
		
		return agencyCode;
	}
	/**
	 * Sets the JOBS worker flag, sender phone and sender address from the agency code table
	 * @param noticeData
	 * @param metaData
	 * @param agencyCode
	 */
	
	private void populateJOBSWorkerDetails(NoticeData noticeData, MetaData metaData,String agencyCode) {		
			CoDebugger.debugMessage("NDTANFN121Assembler.populateJOBSWorkerDetails() -->"+agencyCode);
			// A fresh JobsCorrespondence is attached before any lookup, so both the agency branch
			// and the null-agency branch have an object to set the flag on.
			noticeData.setJobsCorrespondence(new JobsCorrespondence());
			try {
				if (agencyCode != null) {

					if (noticeData.getJobsCorrespondence() != null) {
						
						String workertype= FwReferenceTableManager.getValueByColumn(true,"PARTICIPATIONPROGRAM",agencyCode,"Type");
						// The flag becomes "true" only when the code table Type column for this
						// agency equals Job Service, ignoring case; a missing value or any other
						// type gives "false".
						if(workertype != null && workertype.equalsIgnoreCase("Job Service")){
							noticeData.getJobsCorrespondence().setIsSentByJobsWorker(Boolean.TRUE.toString());	
						}else {
							noticeData.getJobsCorrespondence().setIsSentByJobsWorker(Boolean.FALSE.toString());
						}
					}
					CoDebugger.debugMessage(" phone number from code table :" + FwReferenceTableManager
							.getValueByColumn(true, "PARTICIPATIONPROGRAM",agencyCode, "PHONENUMBER"));
					metaData.setSenderWorkerPhone(FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM",
							agencyCode, "PHONENUMBER"));
					String senderAddress = FwReferenceTableManager.getValueByColumn(true, "PARTICIPATIONPROGRAM",
							agencyCode, "ADDRESS");
					// StringTokenizer skips empty tokens, so "A//B/C" yields three tokens (A, B,
					// C), while "A//B" yields only two and falls through to the warning. Tokens
					// after the third are dropped.
					StringTokenizer splitByDelimeter = new StringTokenizer(senderAddress, "/");

					if (senderAddress != null && splitByDelimeter.countTokens() >= 3) {
						metaData.setSenderAddLine1(splitByDelimeter.nextToken());
						metaData.setSenderAddLine2(splitByDelimeter.nextToken());
						metaData.setSenderAddLine3(splitByDelimeter.nextToken());
					} else {
						CoDebugger.debugWarning(
								"NDTANFN121Assembler.populateJOBSWorkerDetails() --> Address retrieved from code table is not in correct format");
					}

				} else {
					noticeData.getJobsCorrespondence().setIsSentByJobsWorker(Boolean.FALSE.toString());
				}
			} catch (Exception e) {
				CoDebugger.debugException(
						"NDTANFN121Assembler.populateJOBSWorkerDetails() --> Exception while retrieving data from code table",
						e);
			}
		
	}
		
	/**
	 * This methos used to create and set freeformTable
	 * @param noticeData
	 * @param coCorrespondence
	 */
	
	private void populateAdditionalComments(NoticeData noticeData,COCorrespondence coCorrespondence) {
		VCoManualDataValuesCargo[]  vCoManualDataValuesCargoArr = null;
    	TextTable textTable = new TextTable();
		try {
    		// Either exception leaves the array null, which skips the loop and leaves the freeform
    		// table off the notice.
    		vCoManualDataValuesCargoArr=coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
    	 } catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException while fetching additional comments",e);
		} catch (CoException e) {
			CoDebugger.debugException("CoException while fetching additional comments",e);
		}
		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			  for(int index = 0; index < vCoManualDataValuesCargoArr.length; index++) { 
				  VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
				  vCoManualDataValuesCargo = vCoManualDataValuesCargoArr[index];
				  // Each CaseNotesText row adds one formatted comment to the shared table, in DAO
				  // order. Setting the same table again on every match has no further effect, and
				  // with no match the table is never attached.
				  if(vCoManualDataValuesCargo.getFieldName()!=null && vCoManualDataValuesCargo.getFieldName().equals("CaseNotesText")) {
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
				  }
			 }   
       }	
	}
	
}
