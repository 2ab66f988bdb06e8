/*
 * Builds the notice data for code DC-SNAP-220, which holds only the SNAP recertification due date
 * for the case. The date comes from the first recertification record found for the parsed case
 * number. It is reduced to its date part and reformatted through DateFormatter. Any failure,
 * including a non-numeric case number or an empty result, is logged, and the notice is returned
 * without a recertification date.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.sql.Timestamp;

public class NCH031Assembler extends DCAssembler implements CoBaseAssembler {
	/**
	 * @throws CoException
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException
    {
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        CoDAOServices coDAOServices = new CoDAOServices();
        NoticeData noticeData = new NoticeData();
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "DC-SNAP-220");
        chimesCorrespondence.setMetaData(metaData);
        EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
        try{
        	edCaseRecertDatesCargo = coDAOServices.getSNAPRecertDate(Long.parseLong(coCorrespondence.getCaseAppNumber()));
        	// Only the first returned record is read; an empty array throws here and lands in the
        	// catch below.
        	Timestamp recertDate = edCaseRecertDatesCargo[0].getRecertReviewDueDt();
        	// keep only the date part of the timestamp text
        	String recertDateStr =String.valueOf(recertDate);
        	// Timestamp text has the form "yyyy-mm-dd hh:mm:ss.fffffffff", so splitting on the
        	// single space leaves the "yyyy-mm-dd" part in dateParts[0]. That part is then parsed
        	// and formatted again.
        	String[] dateParts = recertDateStr.split(" ");
        	
        	noticeData.setRecertificationDueDate(DateFormatter.dateToString(DateFormatter.getDateFromString(dateParts[0])));
        	}
        catch (Exception e) {
		CoDebugger.debugException("Error while fetching ",
		e);
		
		}
        
        chimesCorrespondence.setNoticeData(noticeData);
        return chimesCorrespondence;
    }

}
