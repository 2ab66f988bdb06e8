/*
 * Builds the T-NDFSION96 notice from a correspondence request. Metadata comes from
 * CONoticeUtility, optional case-note text comes from manual data rows, and the rest goes into an
 * InformationOver30Days section. For case requests (flag 'C'), the FS eligibility and verification
 * checklist records supply the application date, a due date 60 days later, the
 * application-or-review wording, the pending reasons and the expense flag. checkSNAP then sets the
 * SNAP flag. Every helper writes into the one InformationOver30Days object, so their order
 * matters: checkSNAP runs last because it can overwrite isSNAP.
 */
package gov.lanvotro.nextgen.co.bo;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Info30DaysPendingReasons;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.InformationOver30Days;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NDFSION96Assembler extends DCAssembler implements CoBaseAssembler
{

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException
	{
		CoDebugger.debugInformation(">>>>START OF NDFSION96Assembler>>>>");
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDFSION96");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		TextTable textTable = new TextTable();
		InformationOver30Days informationOver30Days = new InformationOver30Days();
		informationOver30Days.setApplicationReview("application");
		
		try
		{
			// When there are no manual rows, NoDataFoundException is only logged, the array stays
			// null and the notes step is skipped.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		}catch(NoDataFoundException n){
			CoDebugger.debugException("NoDataFoundException",n);
		}
 
		if((null != vCoManualDataValuesCargoArr) && (vCoManualDataValuesCargoArr.length > 0)){
			populateManualData(noticeData,vCoManualDataValuesCargoArr,textTable);
		}
		
		// Only case requests get dates and pending reasons; for other flags, appDate, dueDate and
		// pendingReasons stay unset.
		if(coCorrespondence.getCaseAppFlag() == 'C') {
			populateDateReason(coCorrespondence,informationOver30Days);
		}
		
		/** isExpensePend should never be null*/ 
		if(informationOver30Days.getIsExpensePend() == null){
			// For case requests populatePendReasons has already stored "N" or "Y", so this default
			// only takes effect for other flags.
			informationOver30Days.setIsExpensePend("N");
		}
	
		// Runs after populateDateReason, so an eligibility match turns the "N" that
		// populatePendReasons writes on empty verification results into "Y".
		checkSNAP(coCorrespondence,informationOver30Days);
		noticeData.setInformationOver30Days(informationOver30Days);
		chimesCorrespondence.setNoticeData(noticeData);	
		CoDebugger.debugInformation(">>>>END OF NDFSION96Assembler>>>>");
		return chimesCorrespondence;
	}
	
	/**
	 * isSNAP becomes "Y" when a case has at least one FS eligibility record, and otherwise ends as
	 * "N". A non-numeric case number makes Long.parseLong throw NumberFormatException, which is
	 * not caught here.
	 */
	private void checkSNAP(COCorrespondence coCorrespondence, InformationOver30Days informationOver30Days) throws CoException {

		Object[] edEligibilityArr = null;
		if(coCorrespondence.getCaseAppFlag() == 'C'){
			//for case
			edEligibilityArr = coDAOServices.getEdEligForSNAP(Long.parseLong(coCorrespondence.getCaseAppNumber()),"FS");
			if((null != edEligibilityArr) && (edEligibilityArr.length > 0)){
				informationOver30Days.setIsSNAP("Y");
			}
		}
		/** isSNAP should never be null*/
		if(informationOver30Days.getIsSNAP() == null){
			informationOver30Days.setIsSNAP("N");
		}
		
	}

	/**** Manual data *****/
	private void populateManualData(NoticeData noticeData, Object[] vCoManualDataValuesCargoArr, TextTable textTable) {

		//Iterate
		VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
		// Each "CaseNotesText" row appends one formatted note, in array order, and other field
		// names are ignored. The free-form table is therefore attached only when at least one note
		// row exists.
		for(int i=0; i < vCoManualDataValuesCargoArr.length; i++ ){

			vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[i];
			vCoManualDataValuesCargo.getFieldName();

			if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
				textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
				noticeData.setFreeformTable(textTable);
			}
		}

	}
	

	/**
	 * Only the first FS eligibility record is used, and pending reasons are still filled when no
	 * eligibility record exists.
	 */
	private void populateDateReason(COCorrespondence coCorrespondence, InformationOver30Days informationOver30Days) throws CoException {
		
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
		
		EdEligibilityCargo[] edEligibilityRecords  = coDAOServices.getEdEligForCaseProg(Long.parseLong(coCorrespondence.getCaseAppNumber()),"FS");
		
		if((edEligibilityRecords != null) && (edEligibilityRecords.length > 0)){
			
			if (edEligibilityRecords[0].getApplicationDt() != null){
				informationOver30Days.setAppDate(sdf1.format((edEligibilityRecords[0].getApplicationDt())));
				
				Date dueDate = CONoticeUtility.parseStringDate(informationOver30Days.getAppDate());
				Calendar cal = Calendar.getInstance();
				cal.setTime(dueDate);
				// Calendar.add rolls over month and year ends, so the due date is always 60
				// calendar days after the application date.
				cal.add(Calendar.DATE, 60);
				String formattedDueDt = CONoticeUtility.parseDateToString(cal.getTime());
				informationOver30Days.setDueDate(formattedDueDt); //add 60 days to date row
			}
			
			/** Check if its application or review. */
			if (edEligibilityRecords[0].getActivityType() != null){
				// Only activity type "PR" gives "review"; any other or null type keeps the
				// "application" default set in getChimesCorrespondence.
				if (edEligibilityRecords[0].getActivityType().equals("PR")){
					informationOver30Days.setApplicationReview("review");
				}
			}

		}

		populatePendReasons(coCorrespondence,informationOver30Days,sdf1);
	}

	/* Populates the Reasons for Pending.*/
	private void populatePendReasons(COCorrespondence coCorrespondence, InformationOver30Days informationOver30Days, SimpleDateFormat sdf1) throws CoException {
		
		EdVerificationChecklistCargo[] edVerificationRecords = coDAOServices.getEdVerificationForCaseProg(Long.parseLong(coCorrespondence.getCaseAppNumber()),"FS");
		
		// Reset first, so a "Y" set below reflects only descriptions found in this call.
		informationOver30Days.setIsExpensePend("N");
		
		if((edVerificationRecords != null)&& (edVerificationRecords.length > 0)){
			
			List<String> distinctVclCodes = new ArrayList<String>();	
			/** Creating pattern to check if the pending reason is expense or not */
			Pattern p = Pattern.compile("(E|e)xpense");
			
			for (EdVerificationChecklistCargo edVerifyCargo : edVerificationRecords)
			{
				// One pending reason is added per distinct VCL type code, in record order. The
				// code is recorded before its lookup, so a repeated code is skipped even when its
				// first lookup failed.
				if(!distinctVclCodes.contains(edVerifyCargo.getVclTypeCd())){
					distinctVclCodes.add(edVerifyCargo.getVclTypeCd());
					Info30DaysPendingReasons pendReason = new Info30DaysPendingReasons();
					
					try{
						// The description comes from the EDVCL reference table's Description
						// column. Any exception is logged and affects only this code; the
						// remaining codes are still processed.
						String vclTypedesc = FwReferenceTableManager.getValueByColumn(true,"EDVCL",edVerifyCargo.getVclTypeCd(),"Description");
						pendReason.setPendingReason(vclTypedesc);
						informationOver30Days.getPendingReasons().add(pendReason);
					
						/** Setting isExpensePend to yes if the pending reason is expense*/
						Matcher m = p.matcher(vclTypedesc);
						// find() matches anywhere in the text, so "Shelter expense" or "Expense
						// proof" sets the flag, but all-capital "EXPENSE" does not.
						if (m.find()){
							informationOver30Days.setIsExpensePend("Y");
						}
						
					}catch(Exception e){
						CoDebugger.debugException("Exception in NDFSION96Assembler--->Getting Data for Ref table-EDVCL",e );
					}
				}
				
			}//for
		}//if
		else {
			// checkSNAP runs later and can still change this "N" to "Y".
			informationOver30Days.setIsSNAP("N");
		}
		
	}
	
}
