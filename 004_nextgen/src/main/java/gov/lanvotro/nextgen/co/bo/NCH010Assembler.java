package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IntlAppIntvwShld;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramAppRcvd;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramAppRcvdTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * <p>The <code>NCH010Assembler</code> class defines getChimesCorrespondence
 * method which returns the <code>ChimesCorrespondence</code> object for the
 * NCH010 notice based on input data.
 */

public class NCH010Assembler extends DCAssembler implements CoBaseAssembler {

	private static final String NCH010_TEMPLATE_NO = "CO-COMM-200";
	/**
	 * <p>Builds the <code>ChimesCorrespondence</code> object for the NCH010
	 * notice based on input data.
	 *
	 * @param coCorrespondence COCorrespondence
	 * @return chimesCorrespondence ChimesCorrespondence.
	 * @throws CoException CoException will be thrown if the office details of the employee cannot be fetched.
	 */
	
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		// The notice is built even when lookups find nothing: each NoDataFoundException is logged
		// and its section is left out. Only a failed office lookup for an in-person interview
		// aborts with CoException.
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		CoDAOServices coDaoServices = new CoDAOServices();

		// Display MetaData
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, NCH010_TEMPLATE_NO);

		chimesCorrespondence.setMetaData(metaData);

		// Notice Data
		NoticeData noticeData = new NoticeData();
		// One shield object is shared by every section and attached to noticeData again after each
		// change. This keeps it on the notice when only the manual-data section fills it.
		IntlAppIntvwShld intlAppIntvwShld = new IntlAppIntvwShld();
		OfficeDtls officeDetails = new OfficeDtls();

		ProgramAppRcvdTable programAppRcvdDateTable = new ProgramAppRcvdTable();
		// Rows are added through this list, and the table it came from is what is attached at 95,
		// so the two must stay the same instance.
		List<ProgramAppRcvd> programAppRcvdDate = programAppRcvdDateTable.getProgramAppRcvd();
		ProgramAppRcvd programAppRcvd = null;

		/* For Appointment Due Date */
		try {
			// Long.parseLong is not caught here, so a non-numeric case app number escapes as
			// NumberFormatException rather than CoException.
			Object arr[] = coDaoServices.getVArAppIndvProg(Long
					.parseLong(coCorrespondence.getCaseAppNumber()));
			VArAppIndvProgCargo vArAppIndvProgCargo = new VArAppIndvProgCargo();
			// With no program rows, no appointment table is set, even if the shield is attached
			// later by the manual-data section.
			if (null != arr && arr.length > 0) {
				for (int i = 0; i < arr.length; i++) {
					vArAppIndvProgCargo = (VArAppIndvProgCargo) arr[i];
				
					//Use Program_Status_Code flag PE to include program and note date received as the app date
					if("PE".equals(vArAppIndvProgCargo.getProgStatusCd())){
						programAppRcvd = new ProgramAppRcvd();
						//Use Program_Code to get name and define as variable ProgramName
						programAppRcvd.setProgram(coDaoServices.getProgramName(vArAppIndvProgCargo.getProgramCd()));
						//Use App_Received_Date for app date
						programAppRcvd.setAppReceivedDate(String.valueOf(DateFormatter.dateToString(vArAppIndvProgCargo.getAppRecvdDt())));
						programAppRcvdDate.add(programAppRcvd);

						//TF program: display the cash amount and the due date
						if ("TF".equalsIgnoreCase(vArAppIndvProgCargo.getProgramCd())) {
							intlAppIntvwShld.setDisplayCashAmt(true);
							Timestamp dueDate = coDaoServices.getEpFiaDueDate(vArAppIndvProgCargo.getAppRecvdDt());
							intlAppIntvwShld.setEpfiaDueDate(DateFormatter.dateToString(dueDate));

						}
					}
				}

				// This is reached even when no row is pending, so the notice can carry an empty
				// appointment table.
				intlAppIntvwShld.setAppmntDts(programAppRcvdDateTable);
				noticeData.setIntlAppIntvwShldTable(intlAppIntvwShld);
			}
		} catch (NoDataFoundException exception) {
			CoDebugger.debugException("No Data Found for Due Date", exception);
		}

		/* For Interview Location */
		Object coManualDataValuesCargo[] = null;
		try {
			coManualDataValuesCargo = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException nodatafound) {
			CoDebugger.debugException("NoDataFoundException", nodatafound);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		// If Manual Data Values table has data for the request Sequence
		if (null != coManualDataValuesCargo && coManualDataValuesCargo.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();

			for (int i = 0; i < coManualDataValuesCargo.length; i++) {
				// Each field name fills a different property, so row order does not matter; a
				// repeated field name leaves the last row's value.
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) coManualDataValuesCargo[i];
				//Interview method decides whether the interview location is displayed
				if (null != vCoManualDataValuesCargo.getFieldName()&& vCoManualDataValuesCargo.getFieldName().equals("InterviewMethod")) {
					//Interview method I: display the interview location from the case worker's office
					if (null != vCoManualDataValuesCargo.getFieldContent()	&& ("I".equalsIgnoreCase(vCoManualDataValuesCargo.getFieldContent()))) {
						intlAppIntvwShld.setDisplayLocation(true);
						// Set the Office Details to display
						VMoEmployeeOfficeCargo vMoEmployeeOfficeCargo[] = null;
						try {
							vMoEmployeeOfficeCargo = coDAOServices.getCaseWorkerOfficeName(Long
									.parseLong(coCorrespondence.getCaseAppNumber()));
						} catch (NumberFormatException exception) {
							// Throw Exception if CaseNumber could not be parsed to long
							CoDebugger.debugException("Error while parsing CaseNumber to long for fetching Office Details of Employee",exception);
							// Here an unparsable case number aborts the whole notice as
							// CoException.
							throw new CoException("Error while parsing CaseNumber to long for fetching Office Details of Employee");
						}catch (FrameworkException exception) {
							// Throw CoException if FrameworkException is thrown by method for retrieving Office name
							CoDebugger.debugException("Error while fetching Office Details of Employee",exception);
							throw new CoException("Error while parsing CaseNumber to long for fetching Office Details of Employee");
						}catch (ApplicationException exception) {
							// Throw CoException if ApplicationException is thrown by method for retrieving Office name
							CoDebugger.debugException("Error while fetching Office Details of Employee",exception);
							throw new CoException("Error while parsing CaseNumber to long for fetching Office Details of Employee");
						} catch (NoDataFoundException nodataFound) {
							// When no office is found, the location flag stays true but no
							// location is set.
							CoDebugger.debugException("NCH039Assembler:getChimesCorrespondence()::No data found for Case Worker Offide Details", nodataFound);
						}
						if (null != vMoEmployeeOfficeCargo) {
							for (VMoEmployeeOfficeCargo coEmployeeOfficeCargo : vMoEmployeeOfficeCargo) {
								// Rows without a primary key are skipped; only the first keyed
								// office is used, then the loop stops.
								if(null != coEmployeeOfficeCargo && null != coEmployeeOfficeCargo.getPrimaryKey()) {
									officeDetails = new OfficeDtls();
									// Display the details of the first office with a primary key
									String officeName = null != coEmployeeOfficeCargo.getOfficeName() && !coEmployeeOfficeCargo.getOfficeName().isEmpty() ?
											coEmployeeOfficeCargo.getOfficeName() :"";
									officeDetails.setOffcNm(officeName);
									//Display format metadata ADDRESSLINE1 + Line ADDRESSLINE2 + NEWLINE +ADDRESSLINE3
											Map<String, String> data = CONoticeUtility.getFormattedAddressLines(coEmployeeOfficeCargo);
											officeDetails.setOffcStrtAddLn1(data.get("addressLine1"));
											officeDetails.setOffcStrtAddLn2(data.get("addressLine2"));
											officeDetails.setOffcCtyStZpCd(data.get("ADDRESSLINE3"));

											intlAppIntvwShld.setLocation(officeDetails);
											break;
								}
							}
						}
						noticeData.setIntlAppIntvwShldTable(intlAppIntvwShld);
						String method = null;
						//Use Interview method Code to get Interview Type Description to display
						try{
							// The raw method code is looked up; the method is null when no
							// description exists.
							method = coDAOServices.getInterviewModeDescription(vCoManualDataValuesCargo.getFieldContent());
						}catch (NoDataFoundException coDataNotFoundException) {
							CoDebugger.debugException("No Fetch for Office Address",coDataNotFoundException);
						}
						intlAppIntvwShld.setInterviewMethod(method);
						noticeData.setIntlAppIntvwShldTable(intlAppIntvwShld);
					} else {
						//Any other interview method: no location is displayed
						String method  = null;
						intlAppIntvwShld.setDisplayLocation(false);

						try{
							method = coDAOServices.getInterviewModeDescription(vCoManualDataValuesCargo.getFieldContent());
						}catch (NoDataFoundException coDataNotFoundException) {
							CoDebugger.debugException("No Fetch for Office Address",coDataNotFoundException);
						}
						intlAppIntvwShld.setInterviewMethod(method);
						noticeData.setIntlAppIntvwShldTable(intlAppIntvwShld);

					}
				}
				/* For Interview Date */
				if (null != vCoManualDataValuesCargo.getFieldName()
						&& vCoManualDataValuesCargo.getFieldName().equals("InterviewDateSum")) {
					String	interviewDt = null;
					try {
						if(null != vCoManualDataValuesCargo.getFieldContent()){
							// The stored date is parsed and re-formatted. Null or unparsable
							// content sets the interview date to null.
							interviewDt = DateFormatter.dateToString(DateFormatter.getDateFromString(vCoManualDataValuesCargo.getFieldContent()));
						}
					} catch (ParseException webDbParseException) {
						CoDebugger.debugException("ParseException", webDbParseException);
					}
					intlAppIntvwShld.setInterviewDate(interviewDt);
					noticeData.setIntlAppIntvwShldTable(intlAppIntvwShld);
				}
				/* For Interview Time */
				if (null != vCoManualDataValuesCargo.getFieldName()
						&& vCoManualDataValuesCargo.getFieldName().equals("InterviewTime")) {
					if(null != vCoManualDataValuesCargo.getFieldContent()){
						// Unlike the date, null content leaves any earlier interview time
						// untouched.
						String intrviewTime = DateFormatter.getFormattedTime(vCoManualDataValuesCargo.getFieldContent());
						intlAppIntvwShld.setInterviewTime(intrviewTime);
						noticeData.setIntlAppIntvwShldTable(intlAppIntvwShld);
					}
				}
			}
		}
		// noticeData is attached even if every section was skipped.
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}
}
