/*
 * Builds the redetermination interview-schedule notice for a case. It sets metadata with the fixed
 * code "RD-COMM-100", the caseworker's office address, and the interview date, time, program and
 * method, all inside a RecertRedetInterviewSchd that is placed on NoticeData. The
 * manual-generation flag chooses where the interview values come from: either the manual field
 * rows stored for the request sequence, or the first recert-dates row for the case and program. A
 * lookup that finds no data is logged and leaves its fields unset, while parse and framework
 * failures abort the notice with CoException. At the end, the interview method decides which
 * display flag is turned on.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RecertRedetInterviewSchd;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.text.ParseException;
import java.util.Map;

/**
 * @see gov.lanvotro.nextgen.co.bo.DCAssembler
 */

public class NCH040Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Each call builds a new correspondence and a local CoDAOServices, so calls share no state
	 * through this class.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();

		// set Metadata information
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"RD-COMM-100");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		RecertRedetInterviewSchd recertRedetInterviewSchd = new RecertRedetInterviewSchd();

		OfficeDtls officeDetails = null;
		VMoEmployeeOfficeCargo[] officeCargoArr = null;

		// set OfficeDetails
		try {
			// If the correspondence or its case number is null or empty, the lookup is skipped and
			// officeCargoArr stays null, so no office details are set. A non-numeric case number
			// such as "12A" makes parseLong throw, and that becomes CoException.
			if (null != coCorrespondence && null != coCorrespondence.getCaseAppNumber()
					&& !coCorrespondence.getCaseAppNumber().isEmpty())
				officeCargoArr = (coDAOServices.getCaseWorkerOfficeName(Long
						.parseLong(coCorrespondence.getCaseAppNumber())));
		} catch (NumberFormatException nfe) {
			CoDebugger
					.debugException(
							"NCH040Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",
							nfe);
			throw new CoException();
		} catch (FrameworkException fe) {
			CoDebugger
					.debugException(
							"NCH040Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",
							fe);
			throw new CoException();
		} catch (ApplicationException ae) {
			CoDebugger
					.debugException(
							"NCH040Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",
							ae);
			throw new CoException();
		} catch (NoDataFoundException nde) {
			// No office rows is not fatal here: it is logged and the notice continues without
			// office details.
			CoDebugger
					.debugException(
							"NCH040Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",
							nde);
		}

		if (null != officeCargoArr && officeCargoArr.length > 0) {
			for (Object arrayItem : officeCargoArr) {
				VMoEmployeeOfficeCargo officeCargo = (VMoEmployeeOfficeCargo) arrayItem;
				// Only the first entry that is non-null and has a primary key is used, and the
				// break ignores the rest; for example [null, A, B] yields A.
				if (null != officeCargo
						&& null != officeCargo.getPrimaryKey()) {
					officeDetails = new OfficeDtls();
					// A null or empty office name becomes "" rather than null.
					String offcNm = (null != officeCargo.getOfficeName() && !officeCargo
							.getOfficeName().isEmpty()) ? officeCargo
							.getOfficeName() : "";
					officeDetails.setOffcNm(offcNm);
					// The map keys are read exactly as written, including the upper-case
					// "ADDRESSLINE3"; a key that is absent gives a null line.
					Map<String, String> addrMap = CONoticeUtility
							.getFormattedAddressLines(officeCargo);
					officeDetails.setOffcStrtAddLn1(addrMap
							.get("addressLine1"));
					officeDetails.setOffcStrtAddLn2(addrMap
							.get("addressLine2"));
					officeDetails.setOffcCtyStZpCd(addrMap
							.get("ADDRESSLINE3"));
					// For this notice the office details sit inside the interview schedule, not
					// directly on NoticeData.
					recertRedetInterviewSchd.setOfficeDetails(officeDetails);
					break;
				}
			}
		}

		// isManuallyGenerated
		if (coCorrespondence.getIsManualyGenerated()) {
			// Assumption: All fields are available for the same COReqSeq
			VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;
			
			// Manual path: rows come from the request sequence, and no rows is logged and leaves
			// every interview field unset.
			try {
				vCoManualDataValuesCargoArr = coDAOServices
						.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
			} catch (NoDataFoundException nde) {
				CoDebugger
						.debugException(
								"NCH040Assembler:getChimesCorrespondence()::Error while fetching Manual Data from COManualData for the Case",
								nde);
			}			
			
			if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
				// Each row is matched on its exact, case-sensitive field name and rows with other
				// names are skipped; a repeated name lets the later row overwrite the earlier
				// value.
				for (Object item : vCoManualDataValuesCargoArr) {
					VCoManualDataValuesCargo vCoManualDataCargo = (VCoManualDataValuesCargo) item;
					if (null != vCoManualDataCargo) {
						/* set the Notice Specific Values */
						if (null != vCoManualDataCargo.getFieldName()
								&& !vCoManualDataCargo.getFieldName()
										.isEmpty()
								&& vCoManualDataCargo.getFieldName().equals(
										"InterviewDateSum")) { // InterviewDate
							try {
								// The stored text is parsed to a date and formatted again; a
								// ParseException aborts the whole notice with CoException instead
								// of leaving the date blank.
								recertRedetInterviewSchd.setInterviewDate(DateFormatter
										.dateToString(DateFormatter
												.getDateFromString(vCoManualDataCargo
														.getFieldContent())));
							} catch (ParseException e) {
								CoDebugger
										.debugException(
												"NCH040Assembler:getChimesCorrespondence()::Error while fetching Interview Date from Manual Data",
												e);
								throw new CoException();
							}
						} else if (null != vCoManualDataCargo.getFieldName()
								&& !vCoManualDataCargo.getFieldName()
										.isEmpty()
								&& vCoManualDataCargo.getFieldName().equals(
										"InterviewTime")) { // Interview Time
							recertRedetInterviewSchd.setInterviewTime(DateFormatter
									.getFormattedTime(vCoManualDataCargo
											.getFieldContent()));
						} else if (null != vCoManualDataCargo.getFieldName()
								&& !vCoManualDataCargo.getFieldName()
										.isEmpty()
								&& vCoManualDataCargo.getFieldName().equals(
										"Program")) { // Program

							// The program field holds a code, which is turned into its description
							// through the "PROGRAM" reference table.
							recertRedetInterviewSchd
									.setProgram(ReferenceTableAccess
											.getRefDescription(
													vCoManualDataCargo
															.getFieldContent(),
													"PROGRAM"));
						} else if (null != vCoManualDataCargo.getFieldName()
								&& !vCoManualDataCargo.getFieldName()
										.isEmpty()
								&& vCoManualDataCargo.getFieldName().equals(
										"InterviewMethod")) { // InterviewMethod
							String interviewMethod;
							// If no description is found, the method stays null, so neither
							// display flag is set below.
							try {
								interviewMethod = coDAOServices
										.getInterviewMethodDescription(vCoManualDataCargo
												.getFieldContent());
							
								recertRedetInterviewSchd
									.setInterviewMethod(interviewMethod);
							} catch (NoDataFoundException nde) {
								CoDebugger
								.debugException(
										"Error while fetching InterviewMethod Description from DcInterviewee",
										nde);
							}
						}
					}
				}
			}
		} else { // not Manually generated

			// Automatic path: recert dates are looked up by case number and assistance program
			// code, and only the first row is used.
			EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
			EdCaseRecertDatesCargo[] edCaseRecertDatesCargoArr = null;

			try {
				CoDebugger.debugMessage("NCH040 ProgramCd-->"
						+ coCorrespondence.getAssistanceProgramCode());
				edCaseRecertDatesCargoArr = coDAOServices
						.getCaseRecertDatesForCaseNumProgCd(Long
								.parseLong(coCorrespondence.getCaseAppNumber()),
								coCorrespondence.getAssistanceProgramCode());
			} catch (NoDataFoundException nde) {
				// No recert rows leaves program, date, time and method unset.
				CoDebugger
						.debugException(
								"NCH040Assembler:getChimesCorrespondence()::Error while fetching DcInterviewee for a CaseAppNum",
								nde);
			}

			if (null != edCaseRecertDatesCargoArr
					&& edCaseRecertDatesCargoArr.length > 0) {
				edCaseRecertDatesCargo = edCaseRecertDatesCargoArr[0];
				if (null != edCaseRecertDatesCargo) {
					// The program name comes from the row's own program code, not from the
					// correspondence.
					recertRedetInterviewSchd.setProgram(coDAOServices
							.getProgramName(edCaseRecertDatesCargo
									.getProgramCd()));

					// A rescheduled date wins over the scheduled one; for example, scheduled on
					// the 5th and rescheduled to the 12th prints the 12th. If both are null, no
					// date is set.
					if (null != edCaseRecertDatesCargo.getReschInterviewDt()) {
						recertRedetInterviewSchd.setInterviewDate(DateFormatter
								.dateTimeToString(edCaseRecertDatesCargo
										.getReschInterviewDt()));
					} else if (null != edCaseRecertDatesCargo
							.getSchInterviewDt()) {
						recertRedetInterviewSchd.setInterviewDate(DateFormatter
								.dateTimeToString(edCaseRecertDatesCargo
										.getSchInterviewDt()));
					}

					recertRedetInterviewSchd
							.setInterviewTime(""); // N/A
					// No
					// attribute
					// EdCaseRecertDates

					if (null != edCaseRecertDatesCargo.getSchIntvMethodCd()) {
						String interviewMethod;
						try {
							interviewMethod = coDAOServices
									.getInterviewMethodDescription(edCaseRecertDatesCargo
											.getSchIntvMethodCd());
							recertRedetInterviewSchd
									.setInterviewMethod(interviewMethod);
						} catch (NoDataFoundException nde) {
							CoDebugger
							.debugException(
									"NCH040Assembler:getChimesCorrespondence()::Error while fetching InterviewMethod Description from DcInterviewee",
									nde);
						}
						
					}
				}
			}
		}
		// A method equal to "In Person" in any case sets the location flag. Otherwise a method
		// containing "Telephone" (case-sensitive) sets the method flag, so "Telephone Interview"
		// sets it but "telephone" does not. At most one flag is set, and a null or empty method
		// sets neither.
		if (null != recertRedetInterviewSchd.getInterviewMethod()
				&& !recertRedetInterviewSchd.getInterviewMethod().isEmpty()) {
			if ("In Person"
					.equalsIgnoreCase(recertRedetInterviewSchd
							.getInterviewMethod())) {
				recertRedetInterviewSchd.setDisplayIntvLocation(true);
			} else if (recertRedetInterviewSchd.getInterviewMethod().contains(
					"Telephone")) {
				recertRedetInterviewSchd.setDisplayIntvMethod(true);
			}
		}

		// The schedule is attached after both branches, so it is present even when all of its
		// fields are empty.
		noticeData.setRecertRedetInterviewSchd(recertRedetInterviewSchd);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	

}
