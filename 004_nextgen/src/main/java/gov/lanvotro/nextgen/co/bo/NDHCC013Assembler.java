/*
 * Builds the correspondence payload for this notice from three sources: metadata from
 * CONoticeUtility keyed by the template code, optional additional comments from manually keyed
 * values for the request, and a comma-joined list of formatted names. The names belong to the
 * individuals returned by coDAOServices.getIndvInstitutionalised for the case, as of the
 * correspondence's generate date. getChimesCorrespondence drives the flow and calls
 * setFreeFormTable for the comments and getName once per returned individual. Lookups that find no
 * data are logged, and the related section is left empty instead of the notice failing.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PermanentlyInstitutionalized;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Assembler for Correspondence Notice - Permanently Institutionalised (T-NDHCC013)
 */

public class NDHCC013Assembler extends DCAssembler implements CoBaseAssembler {
        
    /* (non-Javadoc)
     * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException{
    	ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        //Logging Entry
        CoDebugger.debugInformation("start: NDHCC013Assembler called for Permanently Institutioanlised Notification ");

        CoDebugger.debugInformation("NDHCC013Assembler : Setting MetaData ");
        //Populate Data for metaData
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCC013");
        chimesCorrespondence.setMetaData(metaData);

        //Populate Data for Notice Data here
        NoticeData noticeData = new NoticeData();
        CoDebugger.debugInformation("NDHCC013Assembler : Setting freeformTable for Additional Comments ");

        //Populate Comments
        Object[] vCoManualDataValuesCargoArr = null;
		// Having no manual values is not an error: NoDataFoundException is only logged, the array
		// stays null, and setFreeFormTable then leaves the free-form table unset.
		try {
			//To retrieve the manually entered data values for the comments
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		setFreeFormTable(noticeData, vCoManualDataValuesCargoArr);
        PermanentlyInstitutionalized permanentlyInstitutionalized = new PermanentlyInstitutionalized();
        //Recipient Case ID, Shall be derived from either Screen data entered or the Correspondence Table
        String caseNum="";
		// The case number on the correspondence takes priority over the metadata's. Whichever is
		// used must be numeric, because it goes through Long.parseLong for the eligibility query
		// below.
		if (null != coCorrespondence.getCaseAppNumber()) {
			caseNum = coCorrespondence.getCaseAppNumber();
		} else {
		caseNum = metaData.getCaseNum();
		}
		
		CoDebugger.debugInformation("NDHCC013Assembler : Case Num = "+ caseNum);
		
		String name = "";
		List<String> names = new ArrayList<String>();
		EdIndvEligibilityCargo[] edindvEligibilityCargo = null;
		Timestamp asOfDateTimestamp = null;
    	
		// Formatting the generate date to MM/dd/yyyy and parsing it back drops the time of day.
		// For example, 3:45 PM on the 5th becomes midnight at the start of the 5th, so the query
		// is made as of the start of that day.
		SimpleDateFormat sDF = new SimpleDateFormat("MM/dd/yyyy");
    	String asOfDate = sDF.format(coCorrespondence.getGenerateDate());
    	
    	if (null!=asOfDate && !"".equals(asOfDate)){
        	Date date=null;
			try {
				date = sDF.parse(asOfDate);
				asOfDateTimestamp = new java.sql.Timestamp(date.getTime());
			} catch (ParseException e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation("Parse Exception while parsing as of date"+e );
				// If the round trip fails, the current timestamp from CoDateFactory becomes the
				// as-of date. The empty-string branch below does the same.
				asOfDateTimestamp = CoDateFactory.getTimestamp();
			}
		}
		else{
			asOfDateTimestamp = CoDateFactory.getTimestamp();
		}
    	
		CoDebugger.debugInformation("NDHCC013Assembler : Generate Date = "+ asOfDateTimestamp);
		
		try{
			// When no rows are found, the array stays null, names stays empty and the joined name
			// becomes an empty string instead of an exception.
			edindvEligibilityCargo = coDAOServices.getIndvInstitutionalised(asOfDateTimestamp,Long.parseLong(caseNum));
		}catch(NoDataFoundException e){
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation("Exception while fetching edEligibilityCargo Records for NDHCC013"+e);
		}
		if(null != edindvEligibilityCargo && edindvEligibilityCargo.length > 0) {
			// One name is added per returned row in query order, with no de-duplication. An
			// individual returned in two rows is therefore listed twice.
			for(EdIndvEligibilityCargo e:edindvEligibilityCargo){
				names.add(getName(e.getIndvId()));
			}
		}
		
		// For example, names "A" and "B" join to "A, B", and an empty list joins to "".
		name = StringUtils.join(names,", ");
		CoDebugger.debugInformation("NDHCC013Assembler : Individuals Institutionalised = "+ name);
        permanentlyInstitutionalized.setindvName(name);
        CoDebugger.debugInformation("NDHCC013Assembler : setindvName Successful ");
        noticeData.setPermanentlyInstitutionalized(permanentlyInstitutionalized);
        CoDebugger.debugInformation("NDHCC013Assembler : setPermanentlyInstitutionalized Successful ");
        chimesCorrespondence.setNoticeData(noticeData);
        CoDebugger.debugInformation("NDHCC013Assembler : setNoticeData Successful ");

        return chimesCorrespondence;
    }
    
    /**
	 * This method is to fetch name from DC_INDV when an indvId is passed.
	 * @param indvId
	 * @return name
	 */
	 private String getName(long indvId){
		 // Returns the formatted name for an individual id, or an empty string when nothing is
		 // found. Any exception during the lookup or formatting is caught and also gives an empty
		 // string, so one bad individual does not stop the notice.
		 CoDebugger.debugInformation("NDHCC013Assembler : Inside method getName");
		 String name = "";
		
		 try{
				DcIndvCargo dcIndvCargo[] = coDAOServices.getAllByIndvID(indvId);
				if(null != dcIndvCargo && dcIndvCargo.length>0){
				

					CoDebugger.debugInformation("NDHCC013Assembler : Dc_Indv "+dcIndvCargo.length);
					// Each row overwrites name, so when several rows come back, only the last
					// row's formatted name is returned.
					for (DcIndvCargo cargo : dcIndvCargo) {
						name = String.valueOf(COFormsUtility.getFormattedName(cargo));
					}
						
				}	
		 }
		 catch(Exception e){
				CoDebugger.debugInformation("Error while fetching from dc_indv table");
				CoDebugger.debugException(e.getMessage(), e);
		 }
		 return name;
	 }
	
	
	/**
	 * This method is to process MANUALLY KEYED-IN ADDITIONAL COMMENTS and add them to the Notice.
	 * @param noticeData
	 * @param vCoManualDataValuesCargoArr
	 */
	private void setFreeFormTable(NoticeData noticeData,
			Object[] vCoManualDataValuesCargoArr) {
		// Uses one TextTable for all comments. Only rows whose field name is CaseNotesText
		// contribute, and the table is attached to noticeData only once the first such row is
		// found. With none, freeformTable is never set.
		TextTable textTable = new TextTable();
		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int i = 0; i < vCoManualDataValuesCargoArr.length; i++) {
				// Every element must be a VCoManualDataValuesCargo, otherwise the cast throws
				// ClassCastException.
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[i];
				vCoManualDataValuesCargo.getFieldName();
				if ("CaseNotesText".equals(
						vCoManualDataValuesCargo.getFieldName())) {
					// The note text is fetched by request sequence, sequence number and field
					// order number, formatted by CONoticeUtility and appended in array order.
					// Setting the same table again on later matches only reattaches the same
					// object.
					textTable.getText().add(
							CONoticeUtility
									.additionalCommentsFormat(coDAOServices
											.getNotesTextFromCoManualData(
													vCoManualDataValuesCargo
															.getCoReqSeq(),
													vCoManualDataValuesCargo
															.getSeqNum(),
													vCoManualDataValuesCargo
															.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}// End If

			}//end FOR
		}// end if
	}//end method
}
