/*
 * Builds a redetermination notice with the fixed metadata code "RD-TANF-100", the caseworker's
 * office address on NoticeData, and two dates from the case's recert records. Office lookup
 * failures abort with CoException, except a no-data result, which is only logged. The
 * redetermination due date comes from the first review-date row, and the interview due date is
 * fetched only when that row exists. Each missing-data result leaves its date unset and building
 * continues.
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

import java.util.Map;

/**
 * @see gov.lanvotro.nextgen.co.bo.DCAssembler 
 */
public class NCH042Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();
		
		/* set Metadata information */
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "RD-TANF-100");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
	
		/* set OfficeDetails */
		OfficeDtls officeDetails = new OfficeDtls();
		// It stays null if the lookup finds no data, and the office block below is then skipped.
		VMoEmployeeOfficeCargo[] officeCargoArr = null;

		// The case number is parsed with no guard, so a null or non-numeric value such as "12A"
		// ends in CoException through the NumberFormatException handler.
		try {
			/* Fetch EmployeeOfficeCargo */
			officeCargoArr = coDAOServices.getCaseWorkerOfficeName(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (NumberFormatException nfe) {
			CoDebugger.debugException("NCH042Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",nfe);
			throw new CoException();
		} catch (FrameworkException fe) {
			CoDebugger.debugException("NCH042Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",fe);
			throw new CoException();
		} catch (ApplicationException ae) {
			CoDebugger.debugException("NCH042Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",ae);
			throw new CoException();
		} catch (NoDataFoundException nde) {
			// No office rows is not fatal; the notice goes on without office details.
			CoDebugger.debugException("NCH042Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",nde);
		}
		if (null != officeCargoArr && officeCargoArr.length > 0) {
			for (Object arrayItem : officeCargoArr) {
				VMoEmployeeOfficeCargo officeCargo = (VMoEmployeeOfficeCargo) arrayItem;
				// The first non-null entry with a primary key supplies the office; break stops at
				// it, so for [null, A, B] A is used.
				if (null != officeCargo
						&& null != officeCargo.getPrimaryKey()) {
					officeDetails = new OfficeDtls();
					/* officeName */
					String officeName = (null != officeCargo.getOfficeName() && !officeCargo.getOfficeName().isEmpty()) ? officeCargo.getOfficeName() : "";
					officeDetails.setOffcNm(officeName);
					
					/* OfficeAddress*/
					
					Map<String, String> addrMap = CONoticeUtility.getFormattedAddressLines(officeCargo);
					// The address map keys are read exactly as written; a key that is absent
					// leaves that line null.
					officeDetails.setOffcStrtAddLn1(addrMap
							.get("addressLine1"));
					officeDetails.setOffcStrtAddLn2(addrMap
							.get("addressLine2"));
					officeDetails.setOffcCtyStZpCd(addrMap
							.get("ADDRESSLINE3"));

					noticeData.setOfficeDetails(officeDetails);
					break;
				}
			}
		}

		// These hold the review-date lookup result; only element zero is read.
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArr = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

		// fetch RecertDueDate and Interview DueDate		
		try {
			/* Fetch ReviewDate from EdCaseRecertDdate */
			edCaseRecertDatesCargoArr = coDAOServices.getReviewDate(Long.parseLong(coCorrespondence.getCaseAppNumber()),coCorrespondence.getEdgeNumber());
		} catch ( NoDataFoundException nde ) {
			// The missing row is printed to standard error and also logged; neither stops the
			// notice from being built.
			nde.printStackTrace();
			CoDebugger.debugException("NCH042Assembler:getChimesCorrespondence()::Error while fetching ReviweDate from EdCertDertDate", nde);
		}
		
		// Without a review-date row, neither the redetermination nor the interview due date is
		// set.
		if ( null != edCaseRecertDatesCargoArr && edCaseRecertDatesCargoArr.length > 0) {
			edCaseRecertDatesCargo = edCaseRecertDatesCargoArr[0];
			if (null != edCaseRecertDatesCargo) {
	// Setting RedeterminationDueDate
	noticeData.setRedeterminationDueDate(DateFormatter.dateToString(edCaseRecertDatesCargo.getRecertReviewDueDt()));
	// With no interview row, the interview due date stays unset as the review-date lookup allows.
	try {
	// The interview lookup reuses the case number and edge number. Its timestamp is formatted
	// straight into the interview due date.
	noticeData.setInterviewDueDate(DateFormatter.dateToString(coDAOServices.getInterviewDueDate(Long.parseLong(coCorrespondence.getCaseAppNumber()),coCorrespondence.getEdgeNumber())));
	} catch ( NoDataFoundException nde ) {
		CoDebugger.debugException("NCH042Assembler:getChimesCorrespondence()::Error while fetching Interview DueDate", nde);
	}
			}
		}
		
		// Set the NoticeData
		chimesCorrespondence.setNoticeData(noticeData);		
		return chimesCorrespondence;
	}

}
