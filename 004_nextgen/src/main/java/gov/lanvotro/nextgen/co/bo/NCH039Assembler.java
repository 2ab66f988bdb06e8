/*
 * Builds the interview notice, with meta data code "CO-COMM-220", from three lookups run in order:
 * the case worker's office for the case, the individual's name, and the manual data values of the
 * correspondence request. The office lookup turns a non-numeric case number and framework or
 * application failures into a CoException, and so does a date in the manual data that fails to
 * parse. A lookup that finds no data is only logged and its fields stay unset. Office, name and
 * interview fields are all written to the same NoticeData, which is attached to the correspondence
 * at the end.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.text.ParseException;
import java.util.Map;

public class NCH039Assembler extends DCAssembler implements CoBaseAssembler {
	/**
	 * Assembles the interview notice: the case worker's office, the name of
	 * the individual and the interview data from the manual data of the
	 * correspondence request.
	 * 
	 * @param coCorrespondence
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = null;
		NoticeData noticeData = null;
		OfficeDtls officeDetails = null;
		CoDAOServices coDAOServices = new CoDAOServices();
		chimesCorrespondence = new ChimesCorrespondence();
		/**
		 * Builds the meta data for this notice and attaches it to the chimes
		 * correspondence object being created.
		 */
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "CO-COMM-220");

		chimesCorrespondence.setMetaData(metaData);
		/**
		 * The approach taken here is to build an instance of each of the data
		 * groupings which is represented as a section on the production notice.
		 */
		noticeData = new NoticeData();
		// officeDetails stays null unless an office row qualifies below; if none does, the notice
		// gets no office details at all.
		officeDetails = null;

		VMoEmployeeOfficeCargo[] employeeOfficeCargoArr = null;
		VMoEmployeeOfficeCargo employeeOfficeCargo;
		try {
			employeeOfficeCargoArr = coDAOServices
					.getCaseWorkerOfficeName(Long.parseLong(coCorrespondence
							.getCaseAppNumber()));

		} catch (NumberFormatException e) {
			CoDebugger
					.debugException(
							"NCH039Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",
							e);
			throw new CoException();
		} catch (FrameworkException e) {
			CoDebugger
					.debugException(
							"NCH039Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",
							e);
			throw new CoException();
		} catch (ApplicationException e) {
			CoDebugger
					.debugException(
							"NCH039Assembler:getChimesCorrespondence()::Error while fetching Office Details of Employee",
							e);
			throw new CoException();
		} catch (NoDataFoundException e) {
			CoDebugger
					.debugException(
							"NCH039Assembler:getChimesCorrespondence()::No data found for Case Worker Offide Details",
							e);
		}
		if (null != employeeOfficeCargoArr && employeeOfficeCargoArr.length > 0) {
			// Only the first office with a primary key is used
			for (Object obj : employeeOfficeCargoArr) {
				// A null element, or one without a primary key, is skipped and the loop moves on
				// to the next office row.
				employeeOfficeCargo = (VMoEmployeeOfficeCargo) obj;
				if (null != employeeOfficeCargo
						&& null != employeeOfficeCargo.getPrimaryKey()) {
					officeDetails = new OfficeDtls();
					// A null or empty office name is stored as an empty string, so the office name
					// is set to a non-null value once an office row qualifies.
					String officeName = (null != employeeOfficeCargo.getOfficeName() && !employeeOfficeCargo
							.getOfficeName().isEmpty()) ? employeeOfficeCargo
							.getOfficeName() : "";
					officeDetails.setOffcNm(officeName);
					// The three address lines are read from the map returned by
					// CONoticeUtility.getFormattedAddressLines under the keys "addressLine1",
					// "addressLine2" and "ADDRESSLINE3"; Map.get returns null for a key the map
					// lacks, and that null is passed straight to the setter.
					Map<String, String> addressMap = CONoticeUtility
							.getFormattedAddressLines(employeeOfficeCargo);
					officeDetails.setOffcStrtAddLn1(addressMap
							.get("addressLine1"));
					officeDetails.setOffcStrtAddLn2(addressMap
							.get("addressLine2"));
					officeDetails.setOffcCtyStZpCd(addressMap
							.get("ADDRESSLINE3"));
					noticeData.setOfficeDetails(officeDetails);
					break;
				}
			}
		}

		DcIndvCargo[] dcIndvCargoArr = null;
		DcIndvCargo dcIndvCargo = null;
		try {
			dcIndvCargoArr = coDAOServices
					.getDcIndividualName(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger
					.debugException(
							"NCH039Assembler:getChimesCorrespondence()::Error while fetching DcIndividualCargo from DcIndividual",
							e);
		}
		// Only the first individual row is used; each name part is trimmed when non-empty and
		// otherwise replaced by an empty string before getFormattedName joins them for the
		// personName field.
		if (dcIndvCargoArr != null && dcIndvCargoArr.length > 0) {
			dcIndvCargo = dcIndvCargoArr[0];
			StringBuilder person = new StringBuilder();
			if (dcIndvCargo != null) {
				String fName = "", mName = "", lName = "";
				fName = (null != dcIndvCargo.getFirstName() && !dcIndvCargo
						.getFirstName().isEmpty()) ? dcIndvCargo.getFirstName()
						.trim() : "";
				mName = (null != dcIndvCargo.getMidName() && !dcIndvCargo
						.getMidName().isEmpty()) ? dcIndvCargo.getMidName()
						.trim() : "";
				lName = (null != dcIndvCargo.getLastName() && !dcIndvCargo
						.getLastName().isEmpty()) ? dcIndvCargo.getLastName()
						.trim() : "";
				person = CONoticeUtility.getFormattedName(fName, mName, lName);
				noticeData.setPersonName(person.toString());
			}
		}

		VCoManualDataValuesCargo coManualCargoArr[] = null;
		VCoManualDataValuesCargo vCoManualDataCargo = null;
		try {
			coManualCargoArr = coDAOServices
					.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger
					.debugException(
							"NCH039Assembler:getChimesCorrespondence()::Error while fetching Manual Data from CoManaulData for the Case",
							e);
		}
		// Rows are matched on field name by an if-else chain, so each row fills at most one field,
		// and rows with other names or with a null or empty name are ignored; when a name repeats,
		// the last row wins.
		if (null != coManualCargoArr && coManualCargoArr.length > 0) {
			for (Object obj : coManualCargoArr) {
				vCoManualDataCargo = (VCoManualDataValuesCargo) obj;

				if (null != vCoManualDataCargo) {
					if (null != vCoManualDataCargo.getFieldName()
							&& !vCoManualDataCargo.getFieldName().isEmpty()
							&& vCoManualDataCargo.getFieldName()
									.equals("InterviewDateSum")) {
						// Unlike a lookup that finds nothing, an interview date that cannot be
						// parsed aborts the whole notice: the ParseException is logged and
						// replaced by a CoException without a cause.
						try {
							noticeData
									.setInterviewDate(DateFormatter
											.dateToString(DateFormatter
													.getDateFromString(vCoManualDataCargo
															.getFieldContent())));
						} catch (ParseException e) {
							CoDebugger
									.debugException(
											"NCH039Assembler:getChimesCorrespondence()::Error while fetching Interview Date from Manual Data",
											e);
							throw new CoException();
						}
					} else if (null != vCoManualDataCargo.getFieldName()
							&& !vCoManualDataCargo.getFieldName().isEmpty()
							&& vCoManualDataCargo.getFieldName().equals(
									"InterviewTime")) {
						// The interview time is reformatted by DateFormatter.getFormattedTime;
						// unlike the two dates, it has no ParseException handler.
						noticeData
								.setInterviewTime(DateFormatter
										.getFormattedTime(vCoManualDataCargo
												.getFieldContent()));

					} else if (null != vCoManualDataCargo.getFieldName()
							&& !vCoManualDataCargo.getFieldName().isEmpty()
							&& vCoManualDataCargo.getFieldName().equals(
									"PotentialEligibilityEndDate")) {
						// The potential eligibility end date is handled like the interview date:
						// it is parsed and reformatted, and a parse failure ends the method with a
						// CoException.
						try {
							noticeData
									.setPotentialElgbyEndDate(DateFormatter
											.dateToString(DateFormatter
													.getDateFromString(vCoManualDataCargo
															.getFieldContent())));
						} catch (ParseException e) {
							CoDebugger
									.debugException(
											"NCH039Assembler:getChimesCorrespondence()::Error while fetching Potential Eligibility End Date from Manual Data",
											e);
							throw new CoException();
						}

					}

				}

			}
		}
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

}
