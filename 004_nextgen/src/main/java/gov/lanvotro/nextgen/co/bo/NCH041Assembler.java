/*
 * Builds a recertification notice with the fixed metadata code "RD-SNAP-100", the caseworker's
 * office address on NoticeData, and two dates read from the case's recert records. Office lookup
 * failures other than no data abort with CoException. A review-date or interview-date lookup that
 * finds nothing is logged, and its date is left unset. The interview due date is fetched only when
 * a review-date row exists, and it is written to the packet due date field.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.Map;

/**
 * @see gov.lanvotro.nextgen.co.bo.DCAssembler
 */

public class NCH041Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();
		
		//set Metadata information
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "RD-SNAP-100");
		chimesCorrespondence.setMetaData(metaData);
		
		NoticeData noticeData = new NoticeData();
		// This starting object is attached only if a qualifying office is found, and in that case
		// it is replaced inside the loop.
		OfficeDtls officeDetails = new OfficeDtls();
		VMoEmployeeOfficeCargo[] officeCargoArr=null;
		// set OfficeDetails
		try {
			// There is no null or empty guard here: a null or non-numeric case number makes
			// parseLong throw NumberFormatException, which becomes CoException.
			officeCargoArr = coDAOServices.getCaseWorkerOfficeName(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NumberFormatException nfe) {
			CoDebugger.debugException("NCH041Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",nfe);
			throw new CoException();
		} catch (FrameworkException fe) {
			CoDebugger.debugException("NCH041Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",fe);
			throw new CoException();
		} catch (ApplicationException ae) {
			CoDebugger.debugException("NCH041Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",ae);
			throw new CoException();
		} catch (NoDataFoundException nde) {
			// No office rows is logged, and the notice is built without office details.
			CoDebugger.debugException("NCH041Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",nde);
		}

		if (null != officeCargoArr && officeCargoArr.length > 0) {

			// The first entry that is non-null and has a primary key wins, and break skips the
			// remaining offices.
			for (Object arrayItem : officeCargoArr) {
				VMoEmployeeOfficeCargo officeCargo = (VMoEmployeeOfficeCargo) arrayItem;
				if (null != officeCargo
						&& null != officeCargo.getPrimaryKey()) {
					officeDetails = new OfficeDtls();
					/* Officename */
					String officeName = (null != officeCargo.getOfficeName() && !officeCargo.getOfficeName().isEmpty()) ? officeCargo.getOfficeName() : "";
					officeDetails.setOffcNm(officeName);

					Map<String, String> addrMap = CONoticeUtility.getFormattedAddressLines(officeCargo);
					officeDetails.setOffcStrtAddLn1(addrMap.get("addressLine1"));
					officeDetails.setOffcStrtAddLn2(addrMap.get("addressLine2"));
					// Keys are read exactly as written; a missing key gives a null address line.
					officeDetails.setOffcCtyStZpCd(addrMap.get("ADDRESSLINE3"));

					// Here the office details go directly on NoticeData.
					noticeData.setOfficeDetails(officeDetails);
					break;
				}
			}
		}

		// set Notice Specific Information
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArr = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

		// fetch Recert DueDate and Interview DueDate
		
		// Notice Specific information
		try {
			/* Fetch ReviewDate from EdRecertRedertDate */
			edCaseRecertDatesCargoArr = coDAOServices.getReviewDate(Long.parseLong(coCorrespondence.getCaseAppNumber()),coCorrespondence.getEdgeNumber());
		} catch (NoDataFoundException nde) {
			CoDebugger.debugException("NCH041Assembler:getChimesCorrespondence()::Error while fetching ReviewDate from EdRecertRedertDate", nde);
		}

		// Only the first review-date row is used; no row leaves both due dates unset.
		if (null != edCaseRecertDatesCargoArr && edCaseRecertDatesCargoArr.length > 0) {
			edCaseRecertDatesCargo = edCaseRecertDatesCargoArr[0];
			if (null != edCaseRecertDatesCargo) {
				
				// Set Recert Due Date
				noticeData.setRecertificationDueDate(DateFormatter.dateToString(edCaseRecertDatesCargo
						.getRecertReviewDueDt()));
				// Set InterviewDueDate
				try {
					// This is a second query with the same case number and edge number. Its
					// timestamp fills the packet due date, and if it finds no row only that date
					// is skipped, while the recert due date stays set.
					Timestamp interviewDate = coDAOServices.getInterviewDueDate(Long.parseLong(coCorrespondence.getCaseAppNumber()), coCorrespondence.getEdgeNumber());
					noticeData.setPacketDueDate(DateFormatter.dateToString(interviewDate));
				} catch (NoDataFoundException nde) {
					CoDebugger.debugException("NCH041Assembler:getChimesCorrespondence()::Error while fetching ReviewDate from EdRecertRedertDate", nde);
				}				
			}
		}
		
		// NoticeData is attached even when the office and dates are all unset.
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

}
