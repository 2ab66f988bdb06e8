/*
 * Builds the printable document cargo for one correspondence by reading case, application,
 * employee, office, appointment and individual rows through coDAOServices and copying formatted
 * values into the inherited documentCargo. buildCargo is the driver: it resolves the head of
 * household, employee, primary office, date and addressee in that order, and for automatically
 * generated correspondence also the client. The other protected methods fill appointment, denial,
 * review-date and missed-appointment fields and are called from outside buildCargo. Most of them
 * reach ARCargo fields by casting documentCargo through Object, while getCasePhone and
 * setClientName cast it to DCCargo, so each method needs the matching cargo type.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.DocumentAssembler;
import gov.lanvotro.nextgen.common.cargo.custom.ARCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmployeeInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

/**
 * Relies on the superclass for the correspondence record, documentCargo, coDAOServices and shared
 * steps such as setPrimaryOfficeAddress and setDate.
 */
public class ARAssembler extends DocumentAssembler {
	public DcCaseAddressesCargo dcPhysicalAddress = null;
	public DcCaseAddressesCargo dcMailingAddress = null;
	public PrintAddress physicalAddress = null;
	public PrintAddress mailingAddress = null;

	public ARAssembler() {
		super();
	}



	/**
	 * This method is used to build the document cargo for the correspondence.
	 * For manually generated correspondence, failures of the individual steps
	 * are logged and ignored.
	 *
	 * @throws CoException
	 */
	public DocumentCargo buildCargo() throws CoException {

		// Each manual step sits in its own try so a CoException in one step is logged and the
		// later steps still run; setDate is not wrapped, and a NumberFormatException from parsing
		// the number is not a CoException, so both can still propagate.
		if (super.getCoCorrespondence().getIsManualyGenerated()) {
			try {
				this.getHOHInformation(Long.parseLong(super
						.getCoCorrespondence().getCaseAppNumber()));
			} catch (CoException e) {
				Debug.println("exception in dcAssembler (Manual Process)");
			}

			try {
				setEmployeeInfo(super.getCoCorrespondence().getEmpId());

			} catch (CoException e) {
				Debug.println("exception in dcAssembler (Manual Process)");
			}

			try {
				super.setPrimaryOfficeAddress();

			} catch (CoException e) {
				Debug.println("exception in dcAssembler (Manual Process)");
			}
			super.setDate();

			try {
			  setAddressee();

			} catch (CoException e) {
				Debug.println("exception in dcAssembler (Manual Process)");
			}

		} else {

			// Flag 'A' loads the head of household from the application tables and 'C' from the
			// case by its numeric number; any other flag leaves the head of household unset and
			// goes on.
			if (super.getCoCorrespondence().getCaseAppFlag() == 'A') {

				this.setHOHAppIndividual();

			} else if (super.getCoCorrespondence().getCaseAppFlag() == 'C') {

				this.getHOHInformation(Long.parseLong(super
						.getCoCorrespondence().getCaseAppNumber()));
			}

			// In the automatic path none of these calls is guarded, so the first CoException
			// aborts the whole build and no cargo is returned.
			setEmployeeInfo(super.getCoCorrespondence().getEmpId());
			super.setPrimaryOfficeAddress();
			super.setDate();
			setAddressee();
			// Client details are only added for automatically generated correspondence; the manual
			// path never calls this.
			this.setClientDetails();

		}
		return this.documentCargo;

	}

	/**
	 * Reads the head of household of an application: the first application row gives the
	 * individual id, and that individual's DC_INDV row gives the names.
	 */
	public void setHOHAppIndividual() throws CoException {
		ArAppIndvCargo[] result = null;
		long indvId = 0;
		DcIndvCargo[] names = null;
		if (super.getCoCorrespondence().getCaseAppNumber() != null) {
			String sAppNumber = super.getCoCorrespondence().getCaseAppNumber()
					.trim();
			result = coDAOServices
					.getHOHAppIndv(sAppNumber);
		}
		// When the application number is null or no rows come back, the ARCargo field is left as
		// it was and indvId stays 0, so the lookup below runs with id 0.
		if (result != null && result.length > 0) {
			((ARCargo) (Object) documentCargo).setArAppIndvCargo(result[0]);
			indvId = result[0].getIndvId();
		}

		names = coDAOServices.getDcIndividual(indvId);

		// Only the first returned individual is used, so the lookup must return at least one row
		// or an ArrayIndexOutOfBoundsException follows.
		DcIndvCargo dcIndvObj = names[0];
		String caseName = CorrespondenceServices.getName(dcIndvObj
				.getFirstName(), dcIndvObj.getMidName(), dcIndvObj
				.getLastName(), dcIndvObj.getSufxName());

		// Two name forms are stored: the full name with middle name, and a first-last-suffix form
		// without it.
		documentCargo.getHeadOfHousehold().setName(caseName);
		String caseNameFirstLastSuffix = CorrespondenceServices.getName(
				dcIndvObj.getFirstName(), dcIndvObj.getLastName(), dcIndvObj
						.getSufxName());

		documentCargo.getHeadOfHousehold().setNameFirstLastSuffix(
				caseNameFirstLastSuffix);

	}



	/**
	 * This method is used to set the denied programs and their reasons for
	 * the application or case number of the correspondence.
	 *
	 * @throws CoException
	 */
	protected void setAppDenialPrograms(String langCd, char caseAppFlag)
			throws CoException {
		ArAppProgramCargo[] result = null;
		DcCaseProgramCargo[] caseResult = null;
		int size;
		ArrayList programs;
		ArrayList reasons;
		ArrayList origPgmCodes;
		ArrayList handBookNameWithSection;
		String handBookName = "";
		String handBookSection = "";
		String denialProg = "";
		String progarmCode = "";
		String denialReason = "";
		String code = "";
		String bothNameAndSection = "";
		String printYesNo = "";
		// Trimmed once here so the application branch passes the number without surrounding
		// blanks; the case branch trims it again before parsing.
		String sAppNumber = super.getCoCorrespondence().getCaseAppNumber() != null
				? super.getCoCorrespondence().getCaseAppNumber().trim()
				: null;
		// Fetching Application Data
		if ((super.getCoCorrespondence().getCaseAppNumber() != null)
				&& (caseAppFlag == 'A')) {
			result = coDAOServices
					.getApplicationPrograms(sAppNumber);
			// A null result array from the DAO would throw here, so the DAO is expected to return
			// an empty array when nothing is found.
			size = result.length;

			programs = new ArrayList();
			reasons = new ArrayList();
			origPgmCodes = new ArrayList();
			handBookNameWithSection = new ArrayList();
			// The map is cleared before filling so keys from an earlier call on the same cargo do
			// not survive.
			documentCargo.getProgramAndReason().clear();
			for (int i = 0; i < size; i++) {
				// Fetch the Program Names from ARAppProgramData.
				denialProg = result[i].getProgramCd();

				progarmCode = denialProg;

				// English and Spanish use the plain reference description; every other language
				// code goes through the language-specific lookup with the same code and table.
				if (langCd.equals("EN") || langCd.equals("ES"))

					denialProg = ReferenceTableAccess.getRefDescription(
							denialProg, "PROGRAM");
				else
					denialProg = ReferenceTableAccess.getLangDescription(
							langCd, denialProg, "PROGRAM");

				if (langCd.equals("EN") || langCd.equals("ES"))
					denialReason = ReferenceTableAccess.getRefDescription(
							denialReason, "DENIALREASON");
				else
					denialReason = ReferenceTableAccess.getLangDescription(
							langCd, denialReason, "DENIALREASON");
				handBookName = ReferenceTableAccess.getHandBookName(code,
						"DENIALREASON");
				handBookSection = ReferenceTableAccess.getHandBookSection(code,
						"DENIALREASON");

				// Handbook name and section are joined by one space, so name "Manual" and section
				// "4.2" become "Manual 4.2".
				bothNameAndSection = handBookName + " " + handBookSection;

				printYesNo = ReferenceTableAccess.getIsNoticeReq(code,
						"DENIALREASON");

				// Checking IsNticeReq value if 'Y' consider otherwise ignore.
				if (printYesNo.equalsIgnoreCase("Y")) {
					// The four lists are appended together, so index i in each refers to the same
					// program and reason.
					reasons.add(denialReason);
					programs.add(denialProg);
					origPgmCodes.add(progarmCode);
					handBookNameWithSection.add(bothNameAndSection);
				}

			}// End for Loop
			// The lists are stored under fixed keys PROGRAMS, REASONS, PGMCODE and HANDBOOK; a
			// null number or a flag other than 'A' or 'C' skips both branches and leaves the map
			// untouched.
			documentCargo.getProgramAndReason().put("PROGRAMS", programs);
			documentCargo.getProgramAndReason().put("REASONS", reasons);
			documentCargo.getProgramAndReason().put("PGMCODE", origPgmCodes);
			documentCargo.getProgramAndReason().put("HANDBOOK",
					handBookNameWithSection);
			documentCargo.setApplicationNumber(sAppNumber);

		} else if ((super.getCoCorrespondence().getCaseAppNumber() != null)
				&& (caseAppFlag == 'C')) {
			// fetching the programs & reason codes for 'DN'
			String caseNumber = super.getCoCorrespondence().getCaseAppNumber()
					.trim();
			caseResult = coDAOServices.getCasePrograms(Long
					.parseLong(caseNumber));
			size = caseResult.length;

			programs = new ArrayList();
			reasons = new ArrayList();
			origPgmCodes = new ArrayList();
			handBookNameWithSection = new ArrayList();
			documentCargo.getProgramAndReason().clear();
			for (int i = 0; i < size; i++) {
				// Check whether the status code is 'DN'
				if (caseResult[i].getProgStatusCd().equals("DN")) {
					denialProg = caseResult[i].getProgCd();

					progarmCode = denialProg;
					if (langCd.equals("EN") || langCd.equals("ES"))
						denialProg = ReferenceTableAccess.getRefDescription(
								denialProg, "PROGRAM");
					else
						denialProg = ReferenceTableAccess.getLangDescription(
								langCd, denialProg, "PROGRAM");

					// The reason is translated for display, while the untranslated reason code is
					// kept in code for the handbook and notice-required lookups.
					denialReason = caseResult[i].getDenialReasonCd();
					if (langCd.equals("EN") || langCd.equals("ES"))
						denialReason = ReferenceTableAccess.getRefDescription(
								denialReason, "DENIALREASON");
					else
						denialReason = ReferenceTableAccess.getLangDescription(
								langCd, denialReason, "DENIALREASON");

					code = caseResult[i].getDenialReasonCd();
					handBookName = ReferenceTableAccess.getHandBookName(code,
							"DENIALREASON");
					handBookSection = ReferenceTableAccess.getHandBookSection(
							code, "DENIALREASON");

					bothNameAndSection = handBookName + " " + handBookSection;

					printYesNo = ReferenceTableAccess.getIsNoticeReq(code,
							"DENIALREASON");

					// Checking IsNticeReq value if 'Y' consider otherwise
					// ignore.
					if (printYesNo.equalsIgnoreCase("Y")) {
						reasons.add(denialReason);
						programs.add(denialProg);
						origPgmCodes.add(progarmCode);
						handBookNameWithSection.add(bothNameAndSection);
					}
				}
			}// End for Loop

			documentCargo.getProgramAndReason().put("PROGRAMS", programs);
			documentCargo.getProgramAndReason().put("REASONS", reasons);
			documentCargo.getProgramAndReason().put("PGMCODE", origPgmCodes);
			documentCargo.getProgramAndReason().put("HANDBOOK",
					handBookNameWithSection);
			// The case number is stored in the application-number field, so templates read one
			// field for both kinds of correspondence.
			documentCargo.setApplicationNumber(caseNumber);
		}

	}


	/**
	 * This method is used to set the Appointment Details using the
	 * Appointment Id of the correspondence
	 *
	 * @return the appointment mode code
	 * @throws CoException
	 */

	protected String setAppointmentDetails() throws CoException {
		ShAppointmentsCargo[] result = null;
		String apptModeCd = null;
		// An appointment id of 0 means none is set; then nothing is written and null is returned.
		if (super.getCoCorrespondence().getApptId() != 0) {

			long apptID = super.getCoCorrespondence().getApptId();
			result = coDAOServices
					.getAppointmentDetails(apptID);
			((ARCargo) (Object) documentCargo).setShAppointmentsCargo(result[0]);
			apptModeCd = ((ARCargo) (Object) documentCargo).getShAppointmentsCargo()
					.getApptModeCd();
			java.sql.Timestamp apptBegDt = ((ARCargo) (Object) documentCargo)
					.getShAppointmentsCargo().getApptBegDatetime();
			java.util.Date dateApptEndDt = ((ARCargo) (Object) documentCargo)
					.getShAppointmentsCargo().getApptEndDatetime();

			// A Timestamp is a java.util.Date, so it is passed to SimpleDateFormat directly; both
			// formats use the default time zone and locale.
			java.util.Date dt = apptBegDt;
			java.text.SimpleDateFormat sd = new java.text.SimpleDateFormat(
					"MM/dd/yyyy");
			String formattedDate = sd.format(dt);
			((ARCargo) (Object) documentCargo).setAppointmentDate(formattedDate);

			// hh is a 12-hour clock and a the AM/PM marker, so a start at 14:05 prints as "02:05
			// PM".
			java.text.SimpleDateFormat sdt = new java.text.SimpleDateFormat(
					"hh:mm a");
			String formatTime = sdt.format(dt);
			((ARCargo) (Object) documentCargo).setAppointmentTime(formatTime);

			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
					"hh:mm a");
			// The end time is formatted from the end datetime alone; its date part is not printed.
			String formatTime2 = sdf.format(dateApptEndDt);
			((ARCargo) (Object) documentCargo).setAppointmentEndTime(formatTime2);

			// The office number is saved on the cargo so a caller can pass it to
			// setAppointmentAddress.
			long officeNum = ((ARCargo) (Object) documentCargo).getShAppointmentsCargo()
					.getOfficeNum();
			((ARCargo) (Object) documentCargo).setAppointmentOfficeNumber(officeNum);

		}
		return apptModeCd;
	}

	/**
	 * This method is used to set the Appointment Programs using the
	 * Appointment Id of the correspondence
	 *
	 * @throws CoException
	 */

	protected void setAppointmentPrograms() throws CoException {
		ShAppointmentProgramsCargo[] result = null;
		String programCode = null;
		ArrayList program = new ArrayList();
		// Nothing is written when the appointment id is 0, including the program list and the
		// application number.
		if (super.getCoCorrespondence().getApptId() != 0) {
			long apptID = super.getCoCorrespondence().getApptId();

			result = coDAOServices
					.getAppointmentPrograms(apptID);

			((ARCargo) (Object) documentCargo).setShAppointmentProgramsCargo(result);

			for (int i = 0; i < result.length; i++) {
				programCode = ((ARCargo) (Object) documentCargo).getShAppointmentProgramsCargo()[i]
						.getProgramCd();
				// Program names always come from the plain reference description, with no
				// language-specific lookup as in the denial method.
				program.add(ReferenceTableAccess.getRefDescription(programCode,
						"PROGRAM"));

			}

			documentCargo.setProgram(program);
			// Unlike the other setters, this stores the number untrimmed.
			documentCargo.setApplicationNumber(super.getCoCorrespondence()
					.getCaseAppNumber());
		}
	}

	/**
	 * This method is used to set the application telephone data using the
	 * Application Number of the correspondence
	 *
	 * @throws CoException
	 */
	protected void getAppTelePhone() throws CoException {
		ArApplicationForAidCargo[] result = null;
		if (super.getCoCorrespondence().getCaseAppNumber() != null) {
			String sAppNumber = super.getCoCorrespondence().getCaseAppNumber()
					.trim();
			result = coDAOServices
					.getAppTelephone(sAppNumber);
			// Only the first application row is kept; an empty or null result leaves the field
			// unchanged.
			if (result != null && result.length > 0) {
				((ARCargo) (Object) documentCargo).setArApplicationForAidCargo(result[0]);

			}

		}

	}

	/**
	 * This method is used to set the Appointment Address from the office
	 * data and the office's "PA" address
	 *
	 * @throws CoException
	 */

	protected void setAppointmentAddress(long officeNum) throws CoException {
		MoOfficesCargo result[] = null;
		MoOfficeAddressesCargo addresses[] = null;

		MoOfficesCargo moOffice = null;
		MoOfficeAddressesCargo officeAddress = null;

		PrintAddress appointmentAddress = new PrintAddress();

		// Both the office and its "PA" address are queried before the office check, so the address
		// query runs even when the office is missing.
		result = coDAOServices.getOfficeInfo(officeNum);

		addresses = coDAOServices
				.getOfficeAddressByTypeCode(officeNum, "PA");

		// If the office is not returned, throw an exception
		if (result == null || result.length == 0) {

			// NoDataFoundException is thrown when the office has no row, so callers get an
			// exception instead of a blank address.
			throw new NoDataFoundException(
					"No Data Found by MoOfficeDAO.getOfficeInfo");

		} else {
			moOffice = result[0];
			// The first "PA" address row is used; an empty array here would raise
			// ArrayIndexOutOfBoundsException.
			officeAddress = addresses[0];

			// The street line is built piece by piece: number, fraction, direction description,
			// street name and street type description, each non-null piece after the number
			// preceded by one space.
			StringBuffer addrBuf = new StringBuffer("");
			String addTemp;
			
			addTemp = officeAddress.getAddrStNum();
			if (addTemp != null)
				addrBuf.append(addTemp);

			addTemp = officeAddress.getAddrStNumFrac();
			if (addTemp != null) {
				addrBuf.append(" ");
				addrBuf.append(addTemp);
			}

			// If the direction description is "North" and the type description "Street", number
			// "12" and name "Main" give "12 North Main Street".
			addTemp = ReferenceTableAccess.getRefDescription(officeAddress
					.getAddrStDirCd(), "STREETDIRECTION");
			if (addTemp != null) {
				addrBuf.append(" ");
				addrBuf.append(addTemp);
			}

			addTemp = officeAddress.getAddrStNm();
			if (addTemp != null) {
				addrBuf.append(" ");
				addrBuf.append(addTemp);
			}

			addTemp = ReferenceTableAccess.getRefDescription(officeAddress
					.getAddrStTypeCd(), "STREETTYPE");
			if (addTemp != null) {
				addrBuf.append(" ");
				addrBuf.append(addTemp);
			}

			appointmentAddress.setAddressLine2(addrBuf.toString());

			// Dwelling type, apartment number and address line are joined with single spaces and
			// nulls become empty, without trimming, so only a line "Suite 5" yields "  Suite 5".
			String addressLine1 = ((officeAddress.getAddrDwellingTypeCd() == null) ? ""
					: officeAddress.getAddrDwellingTypeCd())
					+ " "
					+ ((officeAddress.getAddrAptNum() == null) ? ""
							: officeAddress.getAddrAptNum())
					+ " "
					+ ((officeAddress.getAddrLine() == null) ? ""
							: officeAddress.getAddrLine());

			appointmentAddress.setAddressLine1(addressLine1);
			appointmentAddress.setAddressLine0(moOffice.getOfficeName());
			appointmentAddress.setCity(officeAddress.getAddrCity());
			// The zip+4 part is always 0 here; only the five-digit zip is copied.
			appointmentAddress.setZip4(0);
			appointmentAddress.setZip(officeAddress.getAddrZip5());
			appointmentAddress.setPhone(moOffice.getPhNum());
			appointmentAddress.setState(officeAddress.getAddrStateCd());

			((ARCargo) (Object) documentCargo).setAppointmentAddress(appointmentAddress);

		}

	}
	
	
	
	/**
	 * This method is used to set the Review Due Date using the Edge Number
	 * of the correspondence
	 *
	 * @throws CoException
	 */

	protected void setReviewDate() throws CoException {
		// Requires a nonzero edge number and a case ('C') correspondence; anything else throws
		// CoException with code 777.
		if (super.getCoCorrespondence().getEdgeNumber() != 0
				&& super.getCoCorrespondence().getCaseAppFlag() == 'C') {
			long caseNumber = Long.parseLong(super.getCoCorrespondence()
					.getCaseAppNumber());
			// The case number must parse as a long, and only the first recert row is used.
			EdCaseRecertDatesCargo edCaseRecertObj = (coDAOServices
					.getReviewDate(caseNumber, super.getCoCorrespondence()
							.getEdgeNumber()))[0];
			((ARCargo) (Object) documentCargo).setRecrtReviewDate(edCaseRecertObj
					.getRecertReviewDueDt().toString().substring(0, 10));
		} else {
			// Thrown as a checked CoException so callers must handle a missing edge number or an
			// application trigger.
			throw new CoException(
					"EdgNumber not passed or the trigger is for an application, not case",
					777);
		}
	}

	
	/**
	 * This method is used to set the Missed Appointment Id using the given
	 * Appointment Id
	 *
	 * @throws CoException
	 */

	protected void setMissedAppointmentID(long apptID) throws CoException {
		ShAppointmentsCargo[] result = null;
		// Stores the first appointment row found for the given id, then copies that row's own
		// appointment id into the missed-appointment field.
		result = coDAOServices
				.getMissedAppointmentID(apptID);
		((ARCargo) (Object) documentCargo).setShAppointmentsCargo(result[0]);
		long apptid = ((ARCargo) (Object) documentCargo).getShAppointmentsCargo().getApptId();
		((ARCargo) (Object) documentCargo).setMissedApptId(apptid);
	}

	/**
	 * This method is used to set the Missed Appointment Details using the
	 * given Appointment Id
	 *
	 * @throws CoException
	 */

	protected void setMissedAppointmentDetails(long apptID) throws CoException {
		ShAppointmentsCargo[] result = null;
		// Unlike setAppointmentDetails there is no check for id 0; the first row returned is used
		// directly.
		result = coDAOServices
				.getMissedAppointmentDetails(apptID);
		((ARCargo) (Object) documentCargo).setShAppointmentsCargo(result[0]);

		java.sql.Timestamp apptBegDt = ((ARCargo) (Object) documentCargo).getShAppointmentsCargo()
				.getApptBegDatetime();
		java.util.Date dateApptEndDt = ((ARCargo) (Object) documentCargo)
				.getShAppointmentsCargo().getApptEndDatetime();

		java.util.Date dt = apptBegDt;
		java.text.SimpleDateFormat sd = new java.text.SimpleDateFormat(
				"MM/dd/yyyy");
		// Same formats as the regular appointment: MM/dd/yyyy for the date and 12-hour hh:mm a for
		// start and end times, written to the missed-appointment fields.
		String formattedDate = sd.format(dt);
		((ARCargo) (Object) documentCargo).setMissedAppointmentDate(formattedDate);

		java.text.SimpleDateFormat sdt = new java.text.SimpleDateFormat(
				"hh:mm a");
		String formatTime = sdt.format(dt);
		((ARCargo) (Object) documentCargo).setMissedAppointmentTime(formatTime);

		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
				"hh:mm a");
		String formatTime2 = sdf.format(dateApptEndDt);
		((ARCargo) (Object) documentCargo).setMissedAppointmentEndTime(formatTime2);

		// The office number is kept so setMissedAppointmentAddress can be called with it.
		long officeNum = ((ARCargo) (Object) documentCargo).getShAppointmentsCargo()
				.getOfficeNum();
		((ARCargo) (Object) documentCargo).setMissedAppointmentOfficeNumber(officeNum);

	}

	/**
	 * This method is used to set the Missed Appointment Address from the
	 * office data and the office's "PA" address
	 *
	 * @throws CoException
	 */

	protected void setMissedAppointmentAddress(long officeNumber)
			throws CoException {
		MoOfficesCargo result[] = null;
		MoOfficeAddressesCargo addresses[] = null;

		MoOfficesCargo moOffice = null;
		MoOfficeAddressesCargo officeAddress = null;

		PrintAddress appointmentAddress = new PrintAddress();

		result = coDAOServices.getOfficeInfo(officeNumber);

		// All addresses of the office are fetched here and filtered in the loop below, instead of
		// querying by type code.
		addresses = coDAOServices
				.getOfficeAddress(officeNumber);

		// If the office is not returned, throw an exception
		if (result == null || result.length == 0) {

			throw new NoDataFoundException(
					"No Data Found by MoOfficeDAO.getOfficeInfo");

		} else {
			// The loop does not stop at a match, so when several "PA" addresses exist the last one
			// wins.
			for (int count = 0; count < addresses.length; count++) {
				if (addresses[count].getAddressTypeCd().equals("PA"))
					officeAddress = addresses[count];
			}
			// With no "PA" address the method throws NoDataFoundException instead of building a
			// partial address.
			if (officeAddress == null)
				throw new NoDataFoundException(
						"No PA address found by MoOfficeDAO.getOfficeAddress");
			if (null != result)
				moOffice = result[0];
			
			// Every piece is joined with a space whether present or not and only the ends are
			// trimmed, so a missing fraction leaves two spaces inside, as in "12  North Main
			// Street".
			String addressLine2 = ((officeAddress.getAddrStNum() != null) ? officeAddress
					.getAddrStNum()
					: "")
					+ " "
					+ ((officeAddress.getAddrStNumFrac() != null) ? officeAddress
							.getAddrStNumFrac()
							: "")
					+ " "
					+ ReferenceTableAccess.getRefDescription(officeAddress
							.getAddrStDirCd(), "STREETDIRECTION")
					+ " "
					+ officeAddress.getAddrStNm()
					+ " "
					+ ReferenceTableAccess.getRefDescription(officeAddress
							.getAddrStTypeCd(), "STREETTYPE");
			appointmentAddress.setAddressLine2(addressLine2.trim());

			// Same layout as setAppointmentAddress: dwelling type, apartment number and address
			// line, with nulls as empty strings and no trimming.
			String addressLine1 = ((officeAddress.getAddrDwellingTypeCd() == null) ? ""
					: officeAddress.getAddrDwellingTypeCd())
					+ " "
					+ ((officeAddress.getAddrAptNum() == null) ? ""
							: officeAddress.getAddrAptNum())
					+ " "
					+ ((officeAddress.getAddrLine() == null) ? ""
							: officeAddress.getAddrLine());
			appointmentAddress.setAddressLine1(addressLine1);

			appointmentAddress.setAddressLine0(moOffice.getOfficeName());

			appointmentAddress.setCity(officeAddress.getAddrCity());
			// Zip+4 is always 0; only the five-digit zip comes from the address.
			appointmentAddress.setZip4(0);
			appointmentAddress.setZip(officeAddress.getAddrZip5());
			appointmentAddress.setPhone(moOffice.getPhNum());
			appointmentAddress.setState(officeAddress.getAddrStateCd());

			((ARCargo) (Object) documentCargo).setMissedAppointmentAddress(appointmentAddress);

		}

	}

	public void setClientDetails() throws CoException {
		long indvId = super.getCoCorrespondence().getIndvId();
		// An individual id of 0 means no client is named, so the client fields stay unset.
		if (indvId != 0) {
			this.setClientInfo(indvId);
		}
	}


	/**
	 * This method is used to get the employee information and the worker
	 * address of the given or primary office
	 *
	 */

	public EmployeeInformationCargo getEmployeeInfo(long empId, long offNum)
			throws CoException {
		// Builds a standalone employee cargo from the first advisor row for the id; nothing is
		// written to documentCargo.
		EmployeeInformationCargo employeeInformationCargo = new EmployeeInformationCargo();
		MoEmployeesCargo moEmpObj = (coDAOServices
				.getAdvisorInfo(empId))[0];

		String workerName = CorrespondenceServices.getName(moEmpObj
				.getFirstName(), moEmpObj.getMidName(), moEmpObj.getLastName(),
				moEmpObj.getSufxName());
		employeeInformationCargo.setWorkerName(workerName);

		// Fixed default mail code
		String mailCode = "0";
		employeeInformationCargo.setMailCode(ReferenceTableAccess
				.getRefDescription(mailCode, "MAILCODE"));

		// Fixed default BJN code
		String bjn = "0";
		employeeInformationCargo.setBjnCode(bjn);

		employeeInformationCargo.setWorkerNumber(moEmpObj.getEmpNum());

		String workerPhoneNumber = moEmpObj.getPhNum();
		employeeInformationCargo.setPhoneNumber(workerPhoneNumber);

		employeeInformationCargo.setPhoneNumExt(moEmpObj.getPhoneNumExt());

		String workerFaxNumber = moEmpObj.getFaxNum();
		employeeInformationCargo.setFaxNumber(workerFaxNumber);

		// An office number of 0 falls back to the employee's primary office, so the address below
		// always belongs to a concrete office.
		if (offNum == 0) {
			offNum = moEmpObj.getPriOfficeNum();
		}
		employeeInformationCargo.setOfficeNumber(offNum);

		// The first address row of the office is used whatever its type, unlike the appointment
		// methods that pick the "PA" address.
		MoOfficeAddressesCargo moOffObj = (coDAOServices
				.getOfficeAddress(offNum))[0];

		PrintAddress printAddress = CorrespondenceServices
				.extractAddress(moOffObj);

		// The worker's phone and fax replace any values extractAddress put on the address.
		printAddress.setPhone(workerPhoneNumber);
		printAddress.setFax(workerFaxNumber);

		employeeInformationCargo.setWorkerAddress(printAddress);

		return employeeInformationCargo;
	}


	

	

	/**
	 * This method is used to get the details of the given individual
	 *
	 */

	public IndividualInformationCargo getIndividualDetails(long indvId)
			throws CoException {

		String name = null;
		String dob = null;
		String nameReverse = null;
		IndividualInformationCargo indvInformationCargo = new IndividualInformationCargo();
		// Uses the first DC_INDV row for the id; the result goes into a new cargo and
		// documentCargo is not touched.
		DcIndvCargo dcIndvObj = (coDAOServices
				.getDcIndividual(indvId))[0];
		name = CorrespondenceServices.getName(dcIndvObj.getFirstName(),
				dcIndvObj.getMidName(), dcIndvObj.getLastName(), dcIndvObj
						.getSufxName());
		indvInformationCargo.setName(name);

		nameReverse = CorrespondenceServices.getNameReversed(dcIndvObj
				.getFirstName(), dcIndvObj.getMidName(), dcIndvObj
				.getLastName());
		indvInformationCargo.setNameReverse(nameReverse);

		// The birth date is formatted only when its string form is longer than 9 characters;
		// otherwise a single space is used so the field is never empty.
		if (dcIndvObj.getDobDt() != null
				&& dcIndvObj.getDobDt().toString().length() > 9) {
			dob = CorrespondenceServices.getDateToPrint(2, new PrintDate(
					dcIndvObj.getDobDt()));
		} else
			dob = " ";

		indvInformationCargo.setDateOfBirth(
				CorrespondenceServices.filterNull(dob));

		indvInformationCargo.setSsn(dcIndvObj.getSsn());

		indvInformationCargo.setIndividualID(indvId);

		// Ethnicity Code is retrieved from the table.
		indvInformationCargo.setEthnicityCode(
				CorrespondenceServices.filterNull (dcIndvObj.getEthnicityCd()));

		// Sex Code is retrieved from the table.
		indvInformationCargo.setSexCode(
				CorrespondenceServices.filterNull(dcIndvObj.getGenderCd())
				);

		// Race Code is retrieved from the table.
		indvInformationCargo.setRaceCode(
				CorrespondenceServices.filterNull(dcIndvObj.getRaceCd()));

		return indvInformationCargo;
	}

	public String getIndividualName(long indvID) throws CoException {
		DcIndvCargo result[] = null;
		DcIndvCargo dcIndvObj = null;

		// The null-or-empty check below turns a missing individual into NoDataFoundException with
		// code 16043 instead of an index error.
		result = coDAOServices.getDcIndividual(indvID);

		/*
		 * This check is not meant to check whether the client is HOH or
		 * member, it is only to check whether the client exists in the table
		 * DC_INDV
		 */
		if (result == null || result.length == 0) {
			throw new NoDataFoundException("No data in DcIndv",
					16043);
		} else
			dcIndvObj = result[0];

		// Returns the full name with middle name and suffix, the same form used for the head of
		// household.
		return CorrespondenceServices.getName(dcIndvObj.getFirstName(),

		dcIndvObj.getMidName(), dcIndvObj.getLastName(), dcIndvObj
				.getSufxName());

	}

	protected String getCasePhone() throws CoException {
		String phone = null;
		if (super.getCoCorrespondence().getCaseAppNumber() != null) {
			// The parse result is discarded; a non-numeric number still throws
			// NumberFormatException.
			Long.parseLong(super.getCoCorrespondence()
					.getCaseAppNumber());
		}
		((DCCargo) documentCargo).getHeadOfHousehold().setPhoneNumber(phone);
		return phone;
	}

	/**
	 * This method is used to set the Client Details from DC_INDV using the
	 * given individual id
	 *
	 * @throws CoException
	 */

	public void setClientInfo(long indivId) throws CoException {
		DcIndvCargo[] result = null;

		try {
			// The whole row array is stored, and the applicant name is built from its first
			// element only.
			result = coDAOServices.getDcIndividual(indivId);
			((ARCargo) (Object) documentCargo).setDcIndvCargo(result);

			String name = CorrespondenceServices.getName(((ARCargo) (Object) documentCargo)
					.getDcIndvCargo()[0].getFirstName(), ((ARCargo) (Object) documentCargo)
					.getDcIndvCargo()[0].getMidName(), ((ARCargo) (Object) documentCargo)
					.getDcIndvCargo()[0].getLastName(), ((ARCargo) (Object) documentCargo)
					.getDcIndvCargo()[0].getSufxName());
			((ARCargo) (Object) documentCargo).setApplicantName(name);

		} catch (NoDataFoundException e) {
			// Only NoDataFoundException is swallowed; any other CoException from the lookup still
			// propagates to the caller.
			Debug.println("setClientInfo()-->: No Data Found for DC_INDV");
		}

	}

	protected String setClientName() throws CoException {

		String name = null;
		long indvId = super.getCoCorrespondence().getIndvId();
		if (indvId != 0) {
			DcIndvCargo dcIndvObj = (coDAOServices
					.getDcIndividual(indvId))[0];
			name = CorrespondenceServices.getName(dcIndvObj.getFirstName(),

			dcIndvObj.getMidName(), dcIndvObj.getLastName(), dcIndvObj
					.getSufxName());
		}
		// A zero individual id leaves name null, which is turned into "" so the client name is
		// never null.
		name = (name == null) ? "" : name;

		((DCCargo) documentCargo).getClient().setName(name);
		return name;
	}

	/**
	 * Same steps as getEmployeeInfo, but the advisor is found by employee number string instead of
	 * numeric id.
	 */
	public EmployeeInformationCargo getEmployeeInfoByEmpNum(String empNum,
			long offNum) throws CoException {
		EmployeeInformationCargo employeeInformationCargo = new EmployeeInformationCargo();

		MoEmployeesCargo moEmpObj = (coDAOServices
				.getAdvisorInfoByEmpNum(empNum))[0];

		String workerName = CorrespondenceServices.getName(moEmpObj
				.getFirstName(), moEmpObj.getMidName(), moEmpObj.getLastName(),
				moEmpObj.getSufxName());
		employeeInformationCargo.setWorkerName(workerName);

		// Fixed default mail code
		String mailCode = "0";
		employeeInformationCargo.setMailCode(ReferenceTableAccess
				.getRefDescription(mailCode, "MAILCODE"));

		// Fixed default BJN code
		String bjn = "0";
		employeeInformationCargo.setBjnCode(bjn);

		employeeInformationCargo.setWorkerNumber(moEmpObj.getEmpNum());

		String workerPhoneNumber = moEmpObj.getPhNum();
		employeeInformationCargo.setPhoneNumber(workerPhoneNumber);

		employeeInformationCargo.setPhoneNumExt(moEmpObj.getPhoneNumExt());

		String workerFaxNumber = moEmpObj.getFaxNum();
		employeeInformationCargo.setFaxNumber(workerFaxNumber);

		// As in getEmployeeInfo, office 0 means the employee's primary office.
		if (offNum == 0) {
			offNum = moEmpObj.getPriOfficeNum();
		}
		employeeInformationCargo.setOfficeNumber(offNum);

		// The first address row of the chosen office is used whatever its type.
		MoOfficeAddressesCargo moOffObj = (coDAOServices
				.getOfficeAddress(offNum))[0];

		PrintAddress printAddress = CorrespondenceServices
				.extractAddress(moOffObj);

		printAddress.setPhone(workerPhoneNumber);
		printAddress.setFax(workerFaxNumber);

		employeeInformationCargo.setWorkerAddress(printAddress);

		return employeeInformationCargo;
	}

	protected PrintAddress extractAddressFromDcAddressBookCargo(
			DcAddressBookCargo[] dcAddressBookCargoArray) throws CoException {
		PrintAddress locationAddress = null;
		// Returns null for a null or empty array, so callers must check before use.
		if (dcAddressBookCargoArray != null
				&& dcAddressBookCargoArray.length > 0) {
			locationAddress = CorrespondenceServices
					.extractAddress(dcAddressBookCargoArray[0]);
			locationAddress.setAddressLine0(dcAddressBookCargoArray[0]
					.getCoName());
			locationAddress.setPhone(dcAddressBookCargoArray[0].getPhNum());
		}
		return locationAddress;
	}

}
