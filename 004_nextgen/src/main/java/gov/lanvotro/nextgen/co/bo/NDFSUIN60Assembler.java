/*
 * Builds the EBT card issuance notice for one request. Manual data rows for the request feed the
 * free-form comments and the schedule date, weekday and time through populateData. The SNAP flag
 * is then set to "Y" only for a case (flag 'C') whose eligibility lookup with "FS" returns rows,
 * and to "N" otherwise.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.EbtCardIssuance;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * NDFSUIN60 Assembler
 */
public class NDFSUIN60Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Constructor
	 */
	public NDFSUIN60Assembler() {

	}

	/**
	 * This class will interact with various utility classes and creates the
	 * correspondence tree structure for the given request.
	 * @throws CoException
	 */
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		// Instance of Object
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
																	"T-NDFSUIN60");
		//Set Metadata values
		chimesCorrespondence.setMetaData(metaData);
		//Instance of NoticeData
		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		/** Instantiating various Objects **/
		TextTable freeFormTable = new TextTable();
		EbtCardIssuance ebtCardIssuance = new EbtCardIssuance();
		try {
			// A NoDataFoundException is logged and leaves the array null, so populateData is
			// skipped and the comments and schedule fields stay unset.
			vCoManualDataValuesCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException nex) {
			CoDebugger.debugException("NoDataFoundException", nex);
		}

		if(null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) 
		{
			this.populateData(noticeData,vCoManualDataValuesCargoArr,freeFormTable,ebtCardIssuance);
	    }
		
		Object[] edeligibilityArr = null;
		
		// Only a case flag of 'C' triggers the eligibility lookup. A case number that is not
		// numeric makes parseLong throw NumberFormatException, which is not caught here.
		if(coCorrespondence.getCaseAppFlag() =='C'){
			    	
			edeligibilityArr = coDAOServices.getEdEligForSNAP(Long.parseLong(coCorrespondence.getCaseAppNumber()),"FS");
			
			if(null != edeligibilityArr && edeligibilityArr.length > 0)		
				ebtCardIssuance.setIsSNAP("Y");
		}
		// This fallback guarantees the flag ends up as either "Y" or "N", never null.
		if(ebtCardIssuance.getIsSNAP()==null)
			ebtCardIssuance.setIsSNAP("N");
		/**Set the instance to noticeData**/
		noticeData.setEbtCardIssuance(ebtCardIssuance);
		
		/**set entire data into Chimes Correspondence interface**/
		chimesCorrespondence.setNoticeData(noticeData);
		/**set entire data to bo interface**/
		return chimesCorrespondence;
	}
	
	/**
	 * This method sets the data to noticeData
	 * @param noticeData
	 * @param vCoManualDataValuesCargoArr
	 * @param freeFormTable
	 * @param ebtCardIssuance
	 */
	
	private void populateData(NoticeData noticeData,Object[] vCoManualDataValuesCargoArr
			,TextTable freeFormTable,EbtCardIssuance ebtCardIssuance)
	{
		// Rows are processed in array order, so a later EBTCardIssuanceDt or ScheduledTime row
		// overwrites values set by an earlier one.
		VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
		for(int j = 0; j < vCoManualDataValuesCargoArr.length ; j++)
		{			
				
			vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[j];
			String fieldContent = vCoManualDataValuesCargo.getFieldName();
			// Notes text is fetched by the row's request sequence, sequence number and field order
			// number, then formatted and appended. The table is set on noticeData only when at
			// least one such row exists.
			if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
				String freeformExplText = coDAOServices.
				getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum());
				freeFormTable.getText().add(CONoticeUtility.additionalCommentsFormat(freeformExplText));
				noticeData.setFreeformTable(freeFormTable);

			}	
			// The stored date is read as yyyy-MM-dd and written out as MM/dd/yyyy, with the full
			// weekday name in the default locale. Parsing reads only the leading date text, so
			// trailing text such as a time is ignored.
			if(fieldContent.equals("EBTCardIssuanceDt")){
				
				String schDate = vCoManualDataValuesCargo.getFieldContent();
				SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat dBdformatter;
				try {
					dBdformatter = new SimpleDateFormat("MM/dd/yyyy");
					ebtCardIssuance.setScheduleDate(dBdformatter.format(formater.parse(schDate)));
					
					SimpleDateFormat simp = new SimpleDateFormat("EEEE");
					ebtCardIssuance.setScheduleDay(simp.format(formater.parse(schDate)));
				} catch (ParseException e) {
					CoDebugger.debugException("ParseException", e);
				}
				
			}
			
			// The time is copied verbatim, with no parsing or reformatting.
			if(fieldContent.equals("ScheduledTime")){
				ebtCardIssuance.setScheduleTime(vCoManualDataValuesCargo.getFieldContent());
			}		
		}
	}
		
	
}
