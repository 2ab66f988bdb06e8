package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Employee lookups whose collections run on the connection given at construction when one was
 * supplied.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {
	
	FwCalendar calendar = FwCalendar.getInstance();
	List supervisorList = Arrays.asList("3", "6", "9", "12");
	private static ILog logger;
	/**
	 * The date and timestamp are captured once when the BO is constructed, so every use through
	 * one instance sees that same moment.
	 */
	FwDate date = calendar.getDate();
	Timestamp timeStamp = date.getTimestamp();
	private Connection connection = null;
	private MoEmployeeCasesCollection moEmployeeCasesCollection = null;
	private MoEmployeesCollection moEmployeesCollection = null;
	private MoUnitsCollection moUnitsCollection = null;
	private MoEmployeeCasesCollection batchEmployeeCasesCollection = null;

	public EmployeeBO() {}

	public EmployeeBO(Connection conn) {
		connection = conn;
	}

	/**
	 * Leaves connection null, so every collection this instance creates uses its no-arg
	 * constructor.
	 */
	public EmployeeBO(MoEmployeeCasesCollection coll) {
		batchEmployeeCasesCollection = coll;
	}

	/**
	 * Reads only the first search cargo, so an empty array throws. When its office name is null,
	 * select gets the one-slot array with that slot still null.
	 */
	public MoOfficesCargo[] getOffNumforOffName(VMoEmployeeSearchCargo[] searchCargo)
			throws Exception {
		
		MoOfficesCargo[] officeCargo = new MoOfficesCargo[1];
		MoOfficesCargo offCargo = new MoOfficesCargo();
		if (searchCargo[0].getOfficeName() != null)
		{
			String officeName = searchCargo[0].getOfficeName();
			offCargo.setOfficeName(officeName);
			officeCargo[0] = offCargo;
		}

		MoOfficesCollection officeCollection = null;
		
		// A shared connection is used when this BO was given one. Otherwise the collection is
		// built with its no-arg constructor.
		if (connection!=null){
			officeCollection= new MoOfficesCollection(connection);
		}
		else{
			officeCollection = new MoOfficesCollection();
		}
		
		MoOfficesCargo[] offices = (MoOfficesCargo[]) officeCollection.select("findByOffName",officeCargo);

		return offices;
	}

	/**
	 * This method takes a VMoEmployeeSearchCargo array as an input and, for each run of
	 * consecutive records with the same employee id, keeps only the last record of that run.
	 */
	private VMoEmployeeSearchCargo[] realignCodes(VMoEmployeeSearchCargo[] cargoArray) {

		ArrayList filteredResults = new ArrayList();
		// Starting at -1 makes the first record open a run. If the first id is -1 it still ends up
		// as the kept record, because both branches store it.
		long prevEmpId = -1;
		VMoEmployeeSearchCargo mergedEmpLangOfficesCargo = null;
		int parLen = 0;
		long empId = 0;

		parLen = cargoArray.length;

		for (int i = 0; i < parLen; i++) {
			empId = cargoArray[i].getT1EmpId();

			if (prevEmpId == empId) {
				mergedEmpLangOfficesCargo = cargoArray[i];
			}
			else {
				if (mergedEmpLangOfficesCargo != null) {
					filteredResults.add(mergedEmpLangOfficesCargo);
				}

				mergedEmpLangOfficesCargo = cargoArray[i];
			}

			prevEmpId = empId;
		}

		// The last run is never closed inside the loop, so its record is added here. The null
		// check keeps an empty input from adding a null.
		if (mergedEmpLangOfficesCargo != null) {
			filteredResults.add(mergedEmpLangOfficesCargo);
		}

		VMoEmployeeSearchCargo[] result = new VMoEmployeeSearchCargo[filteredResults.size()];
		filteredResults.toArray(result);
		return result;
	}
	
	/**
	 * This method takes a VMoEmployeeSearchExtendCargo array as an input and, for each run of
	 * consecutive records with the same employee id, keeps only the last record of that run.
	 */
	private VMoEmployeeSearchExtendCargo[] realignCodes(VMoEmployeeSearchExtendCargo[] cargoArray) {

		ArrayList filteredResults = new ArrayList();
		long prevEmpId = -1;
		VMoEmployeeSearchExtendCargo mergedEmpLangOfficesCargo = null;
		int parLen = 0;
		long empId = 0;

		parLen = cargoArray.length;

		for (int i = 0; i < parLen; i++) {
			empId = cargoArray[i].getT1EmpId();

			if (prevEmpId == empId) {
				mergedEmpLangOfficesCargo = cargoArray[i];
			}
			else {
				if (mergedEmpLangOfficesCargo != null) {
					filteredResults.add(mergedEmpLangOfficesCargo);
				}

				mergedEmpLangOfficesCargo = cargoArray[i];
			}

			prevEmpId = empId;
		}

		if (mergedEmpLangOfficesCargo != null) {
			filteredResults.add(mergedEmpLangOfficesCargo);
		}

		VMoEmployeeSearchExtendCargo[] result = new VMoEmployeeSearchExtendCargo[filteredResults.size()];
		filteredResults.toArray(result);
		return result;
	}
	

	/**
	 * Reads the programs for one employee and fills each program description from the PROGRAM
	 * reference table. Records with a null program code keep their description unset. When select
	 * returns something other than a program cargo array, it is returned unchanged.
	 */
	public Object getAdditionalProgramInfo(String empId, String addlCriteria) throws Exception {

		long eId = Long.parseLong(empId);
		Object obj = null;

		MoEmployeeProgramsCollection programColl = null;
		int cargoLen = 0;
		String progCd = "";
		long revEmpId = 0;
		if (connection!=null){
			programColl = new MoEmployeeProgramsCollection(connection);
		}
		else{
			programColl = new MoEmployeeProgramsCollection();
		}	

		MoEmployeeProgramsCargo programCargo = new MoEmployeeProgramsCargo();
		programCargo.setEmpId(eId);
		programCargo.setVoidSw('N');
		programColl.setCargo(programCargo);
		obj = programColl.select("findByEmployeeId");

		// This helper BO is built without a connection, so reviewer lookups go through an instance
		// whose connection field is null.
		EmployeeBO empBO = new EmployeeBO();
		StringBuffer progDesc = new StringBuffer();
               StringBuffer revEmpName =null;
		if (obj instanceof MoEmployeeProgramsCargo[]) {

			MoEmployeeProgramsCargo[] progCargo = (MoEmployeeProgramsCargo[]) obj;

			cargoLen = progCargo.length;
			for (int i = 0; i < cargoLen; i++) {
				if (progCargo[i].getProgramCd() != null) {
					progCd = progCargo[i].getProgramCd();
					//Set the Program Desc - Get the description from the report table
					try {
						progDesc.append(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "Description"));

						//Appending the Review Emp Name to the Program Desc
						revEmpId = progCargo[i].getReviewEmpId();
						// The reviewer name is appended only when a reviewer id is set and the
						// lookup returns a nonzero employee id. A program described as "Desc" with
						// a reviewer becomes "Desc(Last, First)".
						if (revEmpId > 0) {
							revEmpName = new StringBuffer();
							MoEmployeesCargo empCargo = new MoEmployeesCargo();
							empCargo = empBO.retrieveEmployeeDetails(revEmpId);

							if (empCargo.getEmpId() != 0) {
								revEmpName.append(empCargo.getLastName() + ", " + empCargo.getFirstName());
								progDesc.append("(" + revEmpName.toString() + ")");
							}
						}
						progCargo[i].setProgramDesc(progDesc.toString());
                        log(7, "Program.." + progDesc);
						// The buffer is replaced after each record, so one program's description
						// never carries into the next.
						progDesc = new StringBuffer();
						obj = progCargo;
					}
					catch(Exception e) {
						throw e;
					}
				}
			}

		}
		return obj;
         }

	/**
	 * Looks up one category of employee details named by addlCriteria. The criteria string must
	 * match exactly, an unmatched value returns null, and a null value throws. A non-numeric empId
	 * fails in Long.parseLong before any query runs.
	 */
	public Object getAdditionalInfo(String empId, String addlCriteria) throws Exception {

		long eId= Long.parseLong(empId);
		Object obj = null;
		int cargoLen = 0;
		String langCd = "";
		String langDesc = "";
		String skillCd = "";
		String skillDesc = "";
		String progCd = "";
		long revEmpId = 0;

		String countyCd = "";
		MoEmployeeFacilitiesExtendCargo FacilityCargo= null;
		String countyDesc = "";

		String toaCd = "";
		String toaDesc = "";

		MoEmployeeLanguagesCollection langColl = null;
		MoEmployeeSpSkillsCollection spSkillColl = null;
		MoEmployeeProgramsCollection programColl = null;
		VMoOfficesEmpofficesCollection officeColl = null;
		MoEmployeeZipcodesCollection zipColl = null;
		MoEmployeeFacilitiesExtendCollection FacilityColl = null;
		MoEmployeeCountiesCollection countyColl = null;
		MoEmployeeToasCollection toaColl = null;


		// All eight collections are built whatever the criteria. With a connection they share it,
		// otherwise each uses its no-arg constructor.
		if (connection!=null){
			langColl = new MoEmployeeLanguagesCollection(connection);
			spSkillColl = new MoEmployeeSpSkillsCollection(connection);
			programColl = new MoEmployeeProgramsCollection(connection);
			officeColl = new VMoOfficesEmpofficesCollection(connection);
			zipColl = new MoEmployeeZipcodesCollection(connection);
			FacilityColl = new MoEmployeeFacilitiesExtendCollection(connection);
			countyColl = new MoEmployeeCountiesCollection(connection);
			toaColl = new MoEmployeeToasCollection(connection);
		}
		else{
			langColl = new MoEmployeeLanguagesCollection();
			spSkillColl = new MoEmployeeSpSkillsCollection();
			programColl = new MoEmployeeProgramsCollection();
			officeColl = new VMoOfficesEmpofficesCollection();
			zipColl = new MoEmployeeZipcodesCollection();
			FacilityColl = new MoEmployeeFacilitiesExtendCollection();
			countyColl = new MoEmployeeCountiesCollection();
			toaColl = new MoEmployeeToasCollection();
		}

		if (addlCriteria.equals("Languages"))
		{
			MoEmployeeLanguagesCargo lanCargo = new MoEmployeeLanguagesCargo();
			lanCargo.setEmpId(eId);
			lanCargo.setVoidSw('N');
			langColl.setCargo(lanCargo);
			obj = langColl.select("findByEmpId");

			if (obj instanceof MoEmployeeLanguagesCargo[]) {

				MoEmployeeLanguagesCargo[] langCargo = (MoEmployeeLanguagesCargo[]) obj;

				cargoLen = langCargo.length;
				for (int i = 0; i < cargoLen; i++) {
					if (langCargo[i].getEmpLangCd() != null) {
						langCd = langCargo[i].getEmpLangCd();
						//Set the Language Desc - Translated from report table
						try {
							// Records with a null language code are skipped and keep no
							// description.
							langDesc = FwReferenceTableManager.getValueByColumn(true, "LANGUAGE", langCd, "Description");
							langCargo[i].setEmpLangDesc(langDesc);
							obj = langCargo;
						}
						catch(Exception e) {
							throw e;
						}
					}
				}
                        }
		}
		else if (addlCriteria.equals("Special Skills"))
		{
			MoEmployeeSpSkillsCargo spSkillsCargo = new MoEmployeeSpSkillsCargo();
			spSkillsCargo.setEmpId(eId);
			spSkillsCargo.setVoidSw('N');
			spSkillColl.setCargo(spSkillsCargo);
			obj = spSkillColl.select("findByEmpId");

			if (obj instanceof MoEmployeeSpSkillsCargo[]) {

				MoEmployeeSpSkillsCargo[] skillCargo = (MoEmployeeSpSkillsCargo[]) obj;

				cargoLen = skillCargo.length;
				for (int i = 0; i < cargoLen; i++) {
					if (skillCargo[i].getSpecialSkillCd() != null) {
						skillCd = skillCargo[i].getSpecialSkillCd();
						//Set the Skill Desc - Translated from report table
						try {
							skillDesc = FwReferenceTableManager.getValueByColumn(true, "SPECIALSKILLS", skillCd, "Description");
							skillCargo[i].setSpecialSkillDesc(skillDesc);
							obj = skillCargo;
						}
						catch(Exception e) {
							throw e;
						}
					}
				}
			}
		}
		else if (addlCriteria.equals("Programs"))
		{
			MoEmployeeProgramsCargo programCargo = new MoEmployeeProgramsCargo();
			programCargo.setEmpId(eId);
			programCargo.setVoidSw('N');
			programColl.setCargo(programCargo);
			obj = programColl.select("findByEmpId");

			EmployeeBO empBO = new EmployeeBO();
			StringBuffer progDesc = new StringBuffer();
                  // The "Programs" branch follows the same description and reviewer rules as
                  // getAdditionalProgramInfo, but queries with "findByEmpId" rather than
                  // "findByEmployeeId".
                  StringBuffer revEmpName =null;
			if (obj instanceof MoEmployeeProgramsCargo[]) {

				MoEmployeeProgramsCargo[] progCargo = (MoEmployeeProgramsCargo[]) obj;

				cargoLen = progCargo.length;
				for (int i = 0; i < cargoLen; i++) {
					if (progCargo[i].getProgramCd() != null) {
						progCd = progCargo[i].getProgramCd();
						//Set the Program Desc - Get the description from the report table
						try {
							progDesc.append(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "Description"));

							//Appending the Review Emp Name to the Program Desc
							revEmpId = progCargo[i].getReviewEmpId();
							if (revEmpId > 0) {
								revEmpName = new StringBuffer();
								MoEmployeesCargo empCargo = new MoEmployeesCargo();
								empCargo = empBO.retrieveEmployeeDetails(revEmpId);

								if (empCargo.getEmpId() != 0) {
									revEmpName.append(empCargo.getLastName() + ", " + empCargo.getFirstName());
									progDesc.append("(" + revEmpName.toString() + ")");
								}
							}
							progCargo[i].setProgramDesc(progDesc.toString());
	                        log(7, "Program.." + progDesc);
							// Reset per record so the next program's description starts empty.
							progDesc = new StringBuffer();
							obj = progCargo;
						}
						catch(Exception e) {
							throw e;
						}
					}
				}

			}
		}
		else if (addlCriteria.equals("Associated Offices"))
		{
			VMoOfficesEmpofficesCargo officeCargo = new VMoOfficesEmpofficesCargo();
			officeCargo.setEmpId(eId);
			officeCargo.setVoidSw('N');
			officeColl.setCargo(officeCargo);
			obj = officeColl.select("findByEmpId");
		}
		else if (addlCriteria.equals("Zipcodes"))
		{
			MoEmployeeZipcodesCargo zipCargo = new MoEmployeeZipcodesCargo();
			zipCargo.setEmpId(eId);
			zipCargo.setVoidSw('N');
			zipColl.setCargo(zipCargo);
			obj = zipColl.select("findByEmpId");

		}
		else if (addlCriteria.equals("Facilities/Institutions") || addlCriteria.equals("Facilities"))
                 {
			FacilityCargo = new MoEmployeeFacilitiesExtendCargo();
			FacilityCargo.setEmpId(eId);
			FacilityCargo.setVoidSw('N');
			FacilityColl.setCargo(FacilityCargo);
			obj = FacilityColl.select("findByEmpId");

		}
		else if (addlCriteria.equals("Counties"))
		{
			MoEmployeeCountiesCargo countyCargo = new MoEmployeeCountiesCargo();
			countyCargo.setEmpId(eId);
			countyCargo.setVoidSw('N');
			countyColl.setCargo(countyCargo);
			obj = countyColl.select("findByEmpId");

			if (obj instanceof MoEmployeeCountiesCargo[]) {

				MoEmployeeCountiesCargo[] countyCargoArr = (MoEmployeeCountiesCargo[]) obj;

				cargoLen = countyCargoArr.length;

				for (int i = 0; i < cargoLen; i++) {
					if (countyCargoArr[i].getCountyCd() != null) {
						 countyCd = countyCargoArr[i].getCountyCd();
						//Set the County Desc - Translated from report table
						try {
							// The same reference-table translation as the other branches, here
							// with the COUNTY table, and null county codes are skipped.
							countyDesc = FwReferenceTableManager.getValueByColumn(true, "COUNTY", countyCd, "Description");
							countyCargoArr[i].setCountyDesc(countyDesc);
						}
						catch(Exception e) {
							throw e;
						}
					}
				}

				obj = countyCargoArr;
			}

		}
		else if (addlCriteria.equals("Toas"))
		{
			MoEmployeeToasCargo toaCargo = new MoEmployeeToasCargo();
			toaCargo.setEmpId(eId);
			toaCargo.setVoidSw('N');
			toaColl.setCargo(toaCargo);
			// Only the TOA query sets a select size, 1000, before selecting.
			toaColl.setSelectSize(1000);
			obj = toaColl.select("findByEmpId");

			if (obj instanceof MoEmployeeToasCargo[]) {

				MoEmployeeToasCargo[] toaCargoArr = (MoEmployeeToasCargo[]) obj;

				cargoLen = toaCargoArr.length;
				for (int i = 0; i < cargoLen; i++) {
					if (toaCargoArr[i].getTypeOfAssistanceCd() != null) {
						toaCd = toaCargoArr[i].getTypeOfAssistanceCd();
						//Set the TOA Desc - Translated from report table
						try {
							toaDesc = FwReferenceTableManager.getValueByColumn(true, "EDTOA", toaCd, "Description");
							toaCargoArr[i].setToaDesc(toaDesc);
						}
						catch(Exception e) {
							throw e;
						}
					}
				}
				obj = toaCargoArr;
			}

		}

		return obj;
	}


}
