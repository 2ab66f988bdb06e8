package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Business object for an employee's dated additional records, each kept as a row with a begin date
 * and an optional end date.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * Taken once when this object is created, so every update date written through this instance
	 * carries the same value.
	 */
	Timestamp timeStamp = date.getTimestamp();
	
	/**
	 * Decides how the collections in updateAddlInfo are built. When it is set, they share this
	 * connection with EJB support off; when null, they use their no-argument constructors.
	 */
	private Connection connection = null;

	/**
	 * Applies an update to one of an employee's additional records (languages,
	 * special skills, programs, offices, zip codes, counties, toas, facilities),
	 * checking for overlaps before saving.
	 */
	public Object updateAddlInfo(String addlCriteria, String empId, String Cd,
			String bgDt, String endDt, String user, String rowId,
			String revEmpId) throws Exception {
		Object obj = null;

		// Long.parseLong throws NumberFormatException on null, blank or non-numeric input.
		long eId = Long.parseLong(empId);
		// Stays 0 when no reviewer is given. Only the Programs branch stores it.
		long revEId = 0;
		if (revEmpId != null && !revEmpId.trim().isEmpty())
			revEId = Long.parseLong(revEmpId);
		
		// Timestamp.valueOf needs yyyy-mm-dd hh:mm:ss[.f], so a yyyy-mm-dd value becomes
		// yyyy-mm-dd 00:00:00.0 at midnight.
		String effBegDt = bgDt + " 00:00:00.0";
		// Built even when endDt is empty, but parsed only after the emptiness checks below. "
		// 00:00:00.0" alone would be rejected by Timestamp.valueOf.
		String effEdDt = endDt + " 00:00:00.0";
		Timestamp begDt = Timestamp.valueOf(effBegDt);
		// Holds the single message code for a validation failure. placeValues stays empty because
		// none of these messages take arguments.
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();

		MoEmployeeSpSkillsCollection empSkillCollection = null;
		MoEmployeeProgramsCollection empProgCollection = null;

		MoOfficesCollection valOffCollection = null;
		MoEmployeeOfficesCollection empOffCollection = null;
		VMoOfficesEmpofficesCollection offCollection = null;
		MoEmployeeZipcodesCollection empZipCollection = null;
		VMoEmpcasesDcCasesCollection    vMoEmpcasesDcCases  = null;

		if (connection != null) {
			empSkillCollection = new MoEmployeeSpSkillsCollection(connection);
			empProgCollection = new MoEmployeeProgramsCollection(connection);
			valOffCollection = new MoOfficesCollection(connection);
			empOffCollection = new MoEmployeeOfficesCollection(connection);
			offCollection = new VMoOfficesEmpofficesCollection(connection);
			empZipCollection = new MoEmployeeZipcodesCollection(connection);
			vMoEmpcasesDcCases = new VMoEmpcasesDcCasesCollection(connection);

			empSkillCollection.setEJBSupported(false);
			empProgCollection.setEJBSupported(false);
			valOffCollection.setEJBSupported(false);
			empOffCollection.setEJBSupported(false);
			offCollection.setEJBSupported(false);
			empZipCollection.setEJBSupported(false);
			vMoEmpcasesDcCases.setEJBSupported(false);
		} else {
			empSkillCollection = new MoEmployeeSpSkillsCollection();
			empProgCollection = new MoEmployeeProgramsCollection();
			valOffCollection = new MoOfficesCollection();
			empOffCollection = new MoEmployeeOfficesCollection();
			offCollection = new VMoOfficesEmpofficesCollection();
			empZipCollection = new MoEmployeeZipcodesCollection();
			vMoEmpcasesDcCases = new VMoEmpcasesDcCasesCollection(connection);

			empSkillCollection.setEJBSupported(true);
			empProgCollection.setEJBSupported(true);
			valOffCollection.setEJBSupported(true);
			empOffCollection.setEJBSupported(false);
			offCollection.setEJBSupported(false);
			empZipCollection.setEJBSupported(false);
			vMoEmpcasesDcCases.setEJBSupported(false);
		}

		MoEmployeesCollection empCollection = null;
		MoEmployeeLanguagesCollection empLangCollection = null;

		if (connection != null) {
			empCollection = new MoEmployeesCollection(connection);
			empLangCollection = new MoEmployeeLanguagesCollection(connection);
		} else {
			empCollection = new MoEmployeesCollection();
			empLangCollection = new MoEmployeeLanguagesCollection();
		}

		MoEmployeeCountiesCollection empCountyCollection = null;
		MoEmployeeToasCollection empToaCollection = null;
		MoEmployeeFacilitiesExtendCollection empFacilityCollection = null;
		if (connection != null) {
			empCountyCollection = new MoEmployeeCountiesCollection(connection);
			empToaCollection = new MoEmployeeToasCollection(connection);
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection(
					connection);

			empCountyCollection.setEJBSupported(false);
			empToaCollection.setEJBSupported(false);
			empFacilityCollection.setEJBSupported(false);
		} else {
			empCountyCollection = new MoEmployeeCountiesCollection();
			empToaCollection = new MoEmployeeToasCollection();
			empFacilityCollection = new MoEmployeeFacilitiesExtendCollection();

			empCountyCollection.setEJBSupported(true);
			empToaCollection.setEJBSupported(true);
			empFacilityCollection.setEJBSupported(true);
		}

		// The employee must have a record in effect for the requested dates before any additional
		// record is touched.
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		empCargo.setEmpId(eId);
		empCargo.setEffBeginDt(begDt);
		if (!endDt.equals("")) {
			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
			empCargo.setEffEndDt(effEndDt);
		}

		empCollection.setCargo(empCargo);
		MoEmployeesCargo[] empCargoResults = (MoEmployeesCargo[]) empCollection
				.select("findByEffDates");
		// No employee row for these dates gives 36006.
		if (empCargoResults.length == 0) {
			errorCode.add("36006");
			throw new GenericValidationException(errorCode, placeValues);
		}
		// Used only by Associated Offices, to stop the employee's primary office from being
		// end-dated.
		long priOffice = empCargoResults[0].getPriOfficeNum();
		
		// Exact, case-sensitive match on the criteria name. A null addlCriteria throws here.
		if (addlCriteria.equals("Languages")) {

			MoEmployeeLanguagesCargo[] langCargo = empLangCollection
					.getResults();
			MoEmployeeLanguagesCargo empLangCargo = new MoEmployeeLanguagesCargo();
			MoEmployeeLanguagesCargo[] langCargoResults = empLangCollection
					.getResults();

			// A non-empty rowId edits an existing row, loaded first so columns not set below keep
			// their stored values. An empty rowId saves a fresh cargo. A rowId that matches no row
			// makes [0] throw.
			if (rowId.length() > 0) {
				empLangCargo.setRowid(rowId);
				empLangCollection.setCargo(empLangCargo);
				langCargoResults = (MoEmployeeLanguagesCargo[]) empLangCollection
						.select("findByPrimaryKey");
				empLangCargo = langCargoResults[0];
			}

			empLangCargo.setEmpId(eId);
			empLangCargo.setEmpLangCd(Cd);
			empLangCargo.setLangBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empLangCargo.setLangEndDt(effEndDt);
			} else {
				// Cleared explicitly so an edited row that had an end date becomes open-ended when
				// none is sent.
				empLangCargo.setLangEndDt(null);
			}

			empLangCargo.setUpdateUserId(user);
			empLangCargo.setUpdateDt(timeStamp);

			// findOverlaps takes its criteria from the fully populated cargo, so it must run after
			// every field above is set. Any hit gives 36005 and stops the save.
			empLangCollection.setCargo(empLangCargo);
			langCargoResults = (MoEmployeeLanguagesCargo[]) empLangCollection
					.select("findOverlaps");
			if (langCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empLangCollection.update(empLangCollection);
			// The refreshed rows from getAdditionalInfo replace the collection's results, so the
			// caller gets the full list rather than just the saved row.
			obj = getAdditionalInfo(empId, addlCriteria);
			langCargo = (MoEmployeeLanguagesCargo[]) obj;
			empLangCollection.setResults(langCargo);
			obj = empLangCollection;
		} else if (addlCriteria.equals("Special Skills")) {

			MoEmployeeSpSkillsCargo[] skillCargo = empSkillCollection
					.getResults();
			MoEmployeeSpSkillsCargo[] skillCargoResults = empSkillCollection
					.getResults();

			MoEmployeeSpSkillsCargo empSkillCargo = new MoEmployeeSpSkillsCargo();

			if (rowId.length() > 0) {
				empSkillCargo.setRowid(rowId);
				empSkillCollection.setCargo(empSkillCargo);
				skillCargoResults = (MoEmployeeSpSkillsCargo[]) empSkillCollection
						.select("findByPrimaryKey");
				empSkillCargo = skillCargoResults[0];
			}

			empSkillCargo.setEmpId(eId);
			empSkillCargo.setSpecialSkillCd(Cd);
			empSkillCargo.setSkillBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empSkillCargo.setSkillEndDt(effEndDt);
			} else {
				empSkillCargo.setSkillEndDt(null);
			}

			empSkillCargo.setUpdateUserId(user);
			empSkillCargo.setUpdateDt(timeStamp);
			empSkillCollection.setCargo(empSkillCargo);

			skillCargoResults = (MoEmployeeSpSkillsCargo[]) empSkillCollection
					.select("findOverlaps");
			if (skillCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empSkillCollection.update(empSkillCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			skillCargo = (MoEmployeeSpSkillsCargo[]) obj;
			empSkillCollection.setResults(skillCargo);
			obj = empSkillCollection;
		} else if (addlCriteria.equals("Programs")) {

			MoEmployeeProgramsCargo[] programCargo = empProgCollection
					.getResults();

			MoEmployeeProgramsCargo empProgCargo = new MoEmployeeProgramsCargo();

			if (rowId.length() > 0) {
				empProgCargo.setRowid(rowId);
				empProgCollection.setCargo(empProgCargo);
				programCargo = (MoEmployeeProgramsCargo[]) empProgCollection
						.select("findByPrimaryKey");
				empProgCargo = programCargo[0];
			}

			empProgCargo.setEmpId(eId);
			empProgCargo.setProgramCd(Cd);
			empProgCargo.setProgBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empProgCargo.setProgEndDt(effEndDt);
			} else {
				empProgCargo.setProgEndDt(null);
			}

			// Only program rows record a reviewer, with 0 when revEmpId was blank.
			empProgCargo.setReviewEmpId(revEId);
			empProgCargo.setUpdateUserId(user);
			empProgCargo.setUpdateDt(timeStamp);
			empProgCollection.setCargo(empProgCargo);

			programCargo = (MoEmployeeProgramsCargo[]) empProgCollection
					.select("findOverlaps");
			if (programCargo.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empProgCollection.update(empProgCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			programCargo = (MoEmployeeProgramsCargo[]) obj;
			empProgCollection.setResults(programCargo);
			obj = empProgCollection;
		} else if (addlCriteria.equals("Associated Offices")) {

			// For offices, Cd carries the office number and must be numeric.
			long offNum = Long.parseLong(Cd);

			// The office itself must be in effect over the requested dates, otherwise 36016.
			MoOfficesCargo valOffCargo = new MoOfficesCargo();
			valOffCargo.setOfficeNum(offNum);
			valOffCargo.setEffBeginDt(begDt);

			if (!endDt.equals("")) {
				valOffCargo.setEffEndDt(Timestamp.valueOf(effEdDt));
			}

			valOffCollection.setCargo(valOffCargo);
			MoOfficesCargo[] offCargoResults = (MoOfficesCargo[]) valOffCollection
					.select("findByEffOfficeNumber");
			if (offCargoResults.length == 0) {
				errorCode.add("36016");
				throw new GenericValidationException(errorCode, placeValues);
			}

			MoEmployeeOfficesCargo[] assOfficeCargo = empOffCollection
					.getResults();

			MoEmployeeOfficesCargo empOffCargo = new MoEmployeeOfficesCargo();

			if (rowId.length() > 0) {
				empOffCargo.setRowid(rowId);
				empOffCollection.setCargo(empOffCargo);
				assOfficeCargo = (MoEmployeeOfficesCargo[]) empOffCollection
						.select("findByPrimaryKey");
				empOffCargo = assOfficeCargo[0];
			}

			empOffCargo.setEmpId(eId);
			empOffCargo.setOfficeNum(offNum);
			empOffCargo.setOfficeBeginDt(begDt);
			// All three switches are reset to 'N' on every save, including edits of an existing
			// row.
			empOffCargo.setAlertSw('N');
			empOffCargo.setAppSw('N');
			empOffCargo.setRedeSw('N');
			if (!endDt.equals("")) {
				// Checked before any case lookup. End-dating the employee's primary office is
				// refused with 21838.
				if (priOffice == offNum) {
					errorCode.add("21838");
					throw new GenericValidationException(errorCode, placeValues);
				}
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empOffCargo.setOfficeEndDt(effEndDt);
				// an office cannot be end-dated while the employee still has cases assigned there
				VMoEmpcasesDcCasesCargo newCargo = new VMoEmpcasesDcCasesCargo();
				newCargo.setOfficeNum(offNum);
				newCargo.setEmpId(eId);
				vMoEmpcasesDcCases.setCargo(newCargo);

				VMoEmpcasesDcCasesCargo[] arrVDC = (VMoEmpcasesDcCasesCargo[]) vMoEmpcasesDcCases
						.select("findByEmpOffice");

				if (arrVDC != null && arrVDC.length > 0) {
					errorCode.add("36005");
					throw new GenericValidationException(errorCode, placeValues);
				}
			} else {
				empOffCargo.setOfficeEndDt(null);
			}
			empOffCargo.setUpdateUserId(user);
			empOffCargo.setUpdateDt(timeStamp);
			empOffCollection.setCargo(empOffCargo);

			assOfficeCargo = (MoEmployeeOfficesCargo[]) empOffCollection
					.select("findOverlaps");
			if (assOfficeCargo.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empOffCollection.update(empOffCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			// Office results are returned in the joined office view collection, not
			// empOffCollection, so the cast below expects view cargo.
			VMoOfficesEmpofficesCargo[] officeCargo = offCollection
					.getResults();
			officeCargo = (VMoOfficesEmpofficesCargo[]) obj;
			offCollection.setResults(officeCargo);
			obj = offCollection;
		} else if (addlCriteria.equals("Zipcodes")) {

			MoEmployeeZipcodesCargo[] zipCargo = empZipCollection.getResults();
			MoEmployeeZipcodesCargo[] zipCargoResults = empZipCollection
					.getResults();

			MoEmployeeZipcodesCargo empZipCargo = new MoEmployeeZipcodesCargo();

			if (rowId.length() > 0) {
				empZipCargo.setRowid(rowId);
				empZipCollection.setCargo(empZipCargo);
				zipCargoResults = (MoEmployeeZipcodesCargo[]) empZipCollection
						.select("findByPrimaryKey");
				empZipCargo = zipCargoResults[0];
			}

			empZipCargo.setEmpId(eId);
			// For zip codes, Cd is stored as the five-digit zip.
			empZipCargo.setEmpZip5(Cd);
			empZipCargo.setZipBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empZipCargo.setZipEndDt(effEndDt);
			}

			empZipCargo.setUpdateUserId(user);
			empZipCargo.setUpdateDt(timeStamp);
			empZipCollection.setCargo(empZipCargo);

			zipCargoResults = (MoEmployeeZipcodesCargo[]) empZipCollection
					.select("findOverlaps");
			if (zipCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empZipCollection.update(empZipCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			zipCargo = (MoEmployeeZipcodesCargo[]) obj;
			empZipCollection.setResults(zipCargo);
			obj = empZipCollection;
		} else if (addlCriteria.equals("Counties")) {

			MoEmployeeCountiesCargo[] countyCargo = empCountyCollection
					.getResults();
			MoEmployeeCountiesCargo[] countyCargoResults = empCountyCollection
					.getResults();

			MoEmployeeCountiesCargo empCountyCargo = new MoEmployeeCountiesCargo();

			if (rowId.length() > 0) {
				empCountyCargo.setRowid(rowId);
				empCountyCollection.setCargo(empCountyCargo);
				countyCargoResults = (MoEmployeeCountiesCargo[]) empCountyCollection
						.select("findByPrimaryKey");
				empCountyCargo = countyCargoResults[0];
			}

			empCountyCargo.setEmpId(eId);
			empCountyCargo.setCountyCd(Cd);
			empCountyCargo.setCountyBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empCountyCargo.setCountyEndDt(effEndDt);
			}

			empCountyCargo.setUpdateUserId(user);
			empCountyCargo.setUpdateDt(timeStamp);
			empCountyCollection.setCargo(empCountyCargo);

			countyCargoResults = (MoEmployeeCountiesCargo[]) empCountyCollection
					.select("findOverlaps");
			if (countyCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empCountyCollection.update(empCountyCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			countyCargo = (MoEmployeeCountiesCargo[]) obj;
			empCountyCollection.setResults(countyCargo);
			obj = empCountyCollection;
		} else if (addlCriteria.equals("Toas")) {

			MoEmployeeToasCargo[] toaCargo = empToaCollection.getResults();
			MoEmployeeToasCargo[] toaCargoResults = empToaCollection
					.getResults();

			MoEmployeeToasCargo empToaCargo = new MoEmployeeToasCargo();

			if (rowId.length() > 0) {
				empToaCargo.setRowid(rowId);
				empToaCollection.setCargo(empToaCargo);
				toaCargoResults = (MoEmployeeToasCargo[]) empToaCollection
						.select("findByPrimaryKey");
				empToaCargo = toaCargoResults[0];
			}

			empToaCargo.setEmpId(eId);
			empToaCargo.setTypeOfAssistanceCd(Cd);
			// The program code is taken from the EDTOA reference table for the given
			// type-of-assistance code, so the stored program always follows the TOA chosen.
			String pgCd = FwReferenceTableManager.getValueByColumn(true,
					"EDTOA", Cd, "Programcd");
			empToaCargo.setProgramCd(pgCd);
			empToaCargo.setToaBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empToaCargo.setToaEndDt(effEndDt);
			} else {
				empToaCargo.setToaEndDt(null);
			}

			empToaCargo.setUpdateUserId(user);
			empToaCargo.setUpdateDt(timeStamp);
			empToaCollection.setCargo(empToaCargo);

			toaCargoResults = (MoEmployeeToasCargo[]) empToaCollection
					.select("findOverlaps");
			if (toaCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empToaCollection.update(empToaCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			toaCargo = (MoEmployeeToasCargo[]) obj;
			empToaCollection.setResults(toaCargo);
			obj = empToaCollection;
		} else if (addlCriteria.equals("Facilities")) {

			// Facilities work on the extended cargo, but findByPrimaryKey yields base facility
			// cargo. Stored fields are therefore copied across one by one rather than replacing
			// the cargo.
			MoEmployeeFacilitiesExtendCargo[] facilityCargo = empFacilityCollection
					.getResultsExtend();
			MoEmployeeFacilitiesExtendCargo[] facilityCargoResults = empFacilityCollection
					.getResultsExtend();
			MoEmployeeFacilitiesCargo[] facilityCargoResult = empFacilityCollection
					.getResults();
			MoEmployeeFacilitiesExtendCargo empFacilityCargo = new MoEmployeeFacilitiesExtendCargo();

			if (rowId.length() > 0) {
				empFacilityCargo.setRowid(rowId);
				empFacilityCollection.setCargo(empFacilityCargo);
				facilityCargoResult = (MoEmployeeFacilitiesCargo[]) empFacilityCollection
						.select("findByPrimaryKey");
				// Keeps history, sequence, transaction and create audit values from the stored
				// row. Its provider and end date are overwritten below.
				empFacilityCargo.setHistorySeq(facilityCargoResult[0]
						.getHistorySeq());
				empFacilityCargo.setRowid(facilityCargoResult[0].getRowid());
				empFacilityCargo.setFacilitySeq(facilityCargoResult[0]
						.getFacilitySeq());
				empFacilityCargo.setUniqueTransId(facilityCargoResult[0]
						.getUniqueTransId());
				empFacilityCargo
						.setArchiveDt(facilityCargoResult[0].getArchiveDt());
				empFacilityCargo
						.setCreateDt(facilityCargoResult[0].getCreateDt());
				empFacilityCargo.setFacilityEndDt(facilityCargoResult[0]
						.getFacilityEndDt());
				empFacilityCargo.setProviderId(facilityCargoResult[0]
						.getProviderId());
				empFacilityCargo.setCreateUserId(facilityCargoResult[0]
						.getCreateUserId());

			}

			empFacilityCargo.setEmpId(eId);
			// For facilities, Cd is the provider id and must be numeric.
			empFacilityCargo.setProviderId(Long.parseLong(Cd));
			empFacilityCargo.setFacilityBeginDt(begDt);

			if (!endDt.equals("")) {
				Timestamp effEndDt = Timestamp.valueOf(effEdDt);
				empFacilityCargo.setFacilityEndDt(effEndDt);
			} else {
				empFacilityCargo.setFacilityEndDt(null);
			}

			empFacilityCargo.setUpdateUserId(user);
			empFacilityCargo.setUpdateDt(timeStamp);
			empFacilityCollection.setCargo(empFacilityCargo);

			facilityCargoResults = (MoEmployeeFacilitiesExtendCargo[]) empFacilityCollection
					.select("findOverlaps");
			if (facilityCargoResults.length > 0) {
				errorCode.add("36005");
				throw new GenericValidationException(errorCode, placeValues);
			}

			empFacilityCollection.update(empFacilityCollection);
			obj = getAdditionalInfo(empId, addlCriteria);
			facilityCargo = (MoEmployeeFacilitiesExtendCargo[]) obj;
			empFacilityCollection.setResults(facilityCargo);
			obj = empFacilityCollection;
		}

		// Holds the refreshed collection for the branch taken, or null when addlCriteria matched
		// none.
		return obj;
	}

}
