/*
 * Builds the notice data for code DC-TANF-210, which holds the end date of an individual's
 * activity assignment of type "FHP". The first returned assignment is used; its end date is passed
 * through RpUtils.getLastDayOfMonth, cut to its date part and reformatted. A lookup that finds no
 * data, or a date that fails to parse, is logged and leaves the activity end date unset. Other
 * exceptions are not caught here and propagate to the caller.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.RpUtils;

import java.sql.Timestamp;
import java.text.ParseException;

public class NCH033Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @throws CoException 
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {


		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"DC-TANF-210");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		 
		Object[] wcActivityAssignmentArr = null;
		
		try{
			CoDebugger.debugInformation("NCH033 Indv ID= "+coCorrespondence.getIndvId());
			
			wcActivityAssignmentArr =coDAOServices.getWcActivityAssignment(coCorrespondence.getIndvId(),"FHP");
		}catch(NoDataFoundException e){
			CoDebugger.debugException("NCH033 NoDataFoundException",e);
		}
		
		WcActivityAssignmentCargo wcActivityAssignment = null;
		
			 
			// With no assignment, or a first assignment without an end date, the notice data is
			// returned without an activity end date.
			if(null != wcActivityAssignmentArr && wcActivityAssignmentArr.length > 0){
				wcActivityAssignment= (WcActivityAssignmentCargo)wcActivityAssignmentArr[0];
				if(wcActivityAssignment.getActivityEndDt()!= null){
					Timestamp ts = null;
					ts = RpUtils.getLastDayOfMonth(wcActivityAssignment.getActivityEndDt());
					// keep only the date part of the timestamp text
					String tsString =String.valueOf(ts);
                	
				    // Timestamp text has the form "yyyy-mm-dd hh:mm:ss.fffffffff", so dateParts[0]
				    // holds only the "yyyy-mm-dd" part that is handed to the parser.
				    String[] dateParts = tsString.split(" "); 
					
					
					try {
						noticeData.setActivityEndDate(DateFormatter
								.dateToString(DateFormatter
										.getDateFromString(dateParts[0])));
					} catch (ParseException e) {
						CoDebugger.debugException("NCH033 Exception - ",
								e);	
					}
				}
			}
		
		chimesCorrespondence.setNoticeData(noticeData);	
		return chimesCorrespondence;
	}
}
