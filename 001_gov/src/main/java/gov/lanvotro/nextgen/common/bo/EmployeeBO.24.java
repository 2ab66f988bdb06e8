package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesTasksCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeLanguagesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesTasksCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.util.MoEmpNameComparator;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.StringUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Employee business object. Looks up employees and cases for an office or
 * unit, and saves or loads an employee's languages, programs and tasks.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * When set, the maintain methods build their lookup-and-delete collection on this connection
	 * with EJB support off. While it is null they use a default collection with EJB support on.
	 */
	private Connection connection = null;
	
	/**
	 * Looks up all employees for all the units assigned to a given office.
	 * @param loggedInOffice
	 * @return the employees found, or null when the office has no units
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public MoEmployeesCargo[] getEmployeesByOfficeNumAndUnitALUAL(Long loggedInOffice) throws ApplicationException, FrameworkException {

		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();

		moUnitOffCargo.setOfficeNum(loggedInOffice);
		moUnitOffColl.setCargo(moUnitOffCargo);

		MoEmployeesCargo[] moEmpCargoArr = null;
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");

		// An office with no units returns null here. The Map-returning variants return an empty
		// map instead.
		if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {

			// Unit numbers are collected into one long[] and wrapped as a single element of the
			// parameter array, so the query receives the whole unit list as one argument.
			long unitNum[] = new long[moUnitOffCargoArr.length];

			for (int i = 0; i < moUnitOffCargoArr.length; i++) {
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			Object[] obj = { unitNum };
			moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumListPerfALUAL", obj);
		}

		return moEmpCargoArr;
	}

	/**
	 * Looks up employee names and ids for the units of the given office, sorted
	 * by employee name. Loggedin office specifies to get the employees for the
	 * office that the user is currently associated with. The returned Map
	 * contains employee ids and employee names (first name, middle initial,
	 * last name).
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @param loggedInOffice
	 */
	public Map getEmployeesByOfficeNumAndUnitMOIOT(Long loggedInOffice) throws ApplicationException, FrameworkException {

		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCollection moEmpResultsColl = new MoEmployeesCollection();

		moUnitOffCargo.setOfficeNum(loggedInOffice);
		moUnitOffColl.setCargo(moUnitOffCargo);
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");
		Map empMap = new HashMap();
		// With no units the map is returned without the EMP_IDS and EMP_NAMES keys.
		if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {
			long unitNum[] = new long[moUnitOffCargoArr.length];
			for (int i = 0; i < moUnitOffCargoArr.length; i++) {
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			Object[] obj = { unitNum };
			MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumListPerf", obj);
			// Sort the cargo array by employee name
			Arrays.sort(moEmpCargoArr, new MoEmpNameComparator());
			// Form the collection from sorted array
			moEmpResultsColl.setResults(moEmpCargoArr);
			// Store the EmployeeId and the employeeName in a Map
			ArrayList empIds = new ArrayList();
			ArrayList empNames = new ArrayList();
			MoEmployeesCargo cargoTemp = null;
			StringBuilder name = null;
			for (int cnt = 0; cnt < moEmpResultsColl.size(); cnt++) {
				cargoTemp = (MoEmployeesCargo) moEmpResultsColl.get(cnt);
				// Employee ids are stored as strings to match the string names list.
				empIds.add(String.valueOf(cargoTemp.getEmpId()));
				
				name = new StringBuilder();
				name.append(cargoTemp.getFirstName()).append(" ");
				// Only the first letter of the middle name is kept. For example, first "Ann",
				// middle "Marie", last "Lee" gives "Ann M Lee". With no last name the result keeps
				// a trailing space, for example "Ann M ".
				if(StringUtils.isNotEmpty(cargoTemp.getMidName()))
				{
					name.append(cargoTemp.getMidName().substring(0,1)).append(" ");
				}
				if(StringUtils.isNotEmpty(cargoTemp.getLastName()))
					{
					name.append(cargoTemp.getLastName());
					}
				empNames.add(name.toString());
				
			}

			empMap.put("EMP_IDS", empIds);
			empMap.put("EMP_NAMES", empNames);
		}

		return empMap;
	}

	/**
	 * Looks up employee names and ids for the units of the given office, sorted
	 * by employee name. Loggedin office specifies to get the employees for the
	 * office that the user is currently associated with. The returned Map
	 * contains employee ids and employee names
	 * 
	 * @param loggedInOffice
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map getEmployeesByOfficeNumAndUnit(Long loggedInOffice) throws ApplicationException, FrameworkException {

		MoUnitOfficesCargo moUnitOffCargo = new MoUnitOfficesCargo();
		MoUnitOfficesCollection moUnitOffColl = new MoUnitOfficesCollection();
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCollection moEmpResultsColl = new MoEmployeesCollection();

		moUnitOffCargo.setOfficeNum(loggedInOffice);
		moUnitOffColl.setCargo(moUnitOffCargo);
		MoUnitOfficesCargo[] moUnitOffCargoArr = (MoUnitOfficesCargo[]) moUnitOffColl.select("findByOfficeNum");
		Map empMap = new HashMap();
		if (moUnitOffCargoArr != null && moUnitOffCargoArr.length > 0) {
			long unitNum[] = new long[moUnitOffCargoArr.length];
			for (int i = 0; i < moUnitOffCargoArr.length; i++) {
				unitNum[i] = moUnitOffCargoArr[i].getUnitNum();
			}
			Object[] obj = { unitNum };
			// This uses findByUnitNumList, while the MOIOT variant uses findByUnitNumListPerf.
			// Both are handled the same way afterwards.
			MoEmployeesCargo[] moEmpCargoArr = (MoEmployeesCargo[]) moEmpColl.select("findByUnitNumList", obj);
			// Sort the cargo array by employee name
			Arrays.sort(moEmpCargoArr, new MoEmpNameComparator());
			// Form the collection from sorted array
			moEmpResultsColl.setResults(moEmpCargoArr);
			// Store the EmployeeId and the employeeName in a Map
			ArrayList empIds = new ArrayList();
			ArrayList empNames = new ArrayList();
			
			MoEmployeesCargo cargoTemp = null;
			for (int cnt = 0; cnt < moEmpResultsColl.size(); cnt++) {
				cargoTemp = (MoEmployeesCargo) moEmpResultsColl.get(cnt);
				empIds.add(String.valueOf(cargoTemp.getEmpId()));
				// This variant has no middle initial and appends the last name without an empty
				// check, unlike getEmployeesByOfficeNumAndUnitMOIOT.
				empNames.add(cargoTemp.getFirstName() + " " + cargoTemp.getLastName());
			}

			empMap.put("EMP_IDS", empIds);
			empMap.put("EMP_NAMES", empNames);
		}

		return empMap;
	}

	/**
	 * Maintains the employeeLanguages associated with the employee Removes all the
	 * existing Languages First and Inserts the new ones
	 * 
	 * @param employeeLanguagesColl
	 *            MoEmployeeLanguagesCollection
	 * @param empId
	 *            long
	 */
	public void maintainEmployeeLanguages(MoEmployeeLanguagesCollection employeeLanguagesColl, long empId)
			throws Exception {

		try {

			MoEmployeeLanguagesCollection empLanguagesColl = null;

			// The same connection choice is made in maintainEmployeePrograms and
			// maintainEmployeeTasks.
			if (connection != null) {
				empLanguagesColl = new MoEmployeeLanguagesCollection(connection);
				empLanguagesColl.setEJBSupported(false);
			} else {
				empLanguagesColl = new MoEmployeeLanguagesCollection();
				empLanguagesColl.setEJBSupported(true);
			}

			MoEmployeeLanguagesCargo empLanguagesCargo = new MoEmployeeLanguagesCargo();
			empLanguagesCargo.setEmpId(empId);
			empLanguagesColl.setCargo(empLanguagesCargo);
			MoEmployeeLanguagesCargo[] empLanguagesArray = (MoEmployeeLanguagesCargo[]) empLanguagesColl
					.select("findByEmpId");
			if (empLanguagesArray != null) {

				// Loading the found rows as the collection's results makes the delete below remove
				// exactly those rows.
				empLanguagesColl.setResults(empLanguagesArray);

				// Existing rows for empId are removed before the insert, so saving the same set
				// twice does not leave duplicates. If the lookup returns null there is nothing to
				// delete, and the insert still runs.
				empLanguagesColl.delete(empLanguagesColl);
			}
			// The caller's collection is inserted as given. empId only selects the rows to delete,
			// so the new rows must already carry the right employee id.
			employeeLanguagesColl.insert(employeeLanguagesColl);

		} catch (Exception e) {

			// The failure is logged and the same exception is rethrown, so the caller still sees
			// the original error.
			log(7, "Error in maintainEmployeeLanguages : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Maintains the employeePrograms associated with the employee Removes all the
	 * existing Programs First and Inserts the new ones
	 * 
	 * @param employeeProgramsColl
	 *            MoEmployeeProgramsCollection
	 * @param empId
	 *            long
	 */
	public void maintainEmployeePrograms(MoEmployeeProgramsCollection employeeProgramsColl, long empId) throws Exception {

		try {

			MoEmployeeProgramsCollection empProgramsColl = null;

			if (connection != null) {
				empProgramsColl = new MoEmployeeProgramsCollection(connection);
				empProgramsColl.setEJBSupported(false);
			} else {
				empProgramsColl = new MoEmployeeProgramsCollection();
				empProgramsColl.setEJBSupported(true);
			}

			MoEmployeeProgramsCargo empProgramsCargo = new MoEmployeeProgramsCargo();
			empProgramsCargo.setEmpId(empId);
			empProgramsColl.setCargo(empProgramsCargo);
			MoEmployeeProgramsCargo[] empProgramsArray = (MoEmployeeProgramsCargo[]) empProgramsColl
					.select("findByEmpId");
			// A null lookup skips the delete; the caller's programs are still inserted.
			if (empProgramsArray != null) {

				empProgramsColl.setResults(empProgramsArray);

				empProgramsColl.delete(empProgramsColl);
			}
			employeeProgramsColl.insert(employeeProgramsColl);

		} catch (Exception e) {

			log(7, "Error in maintainEmployeePrograms : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Maintains the employeeTasks associated with the employee Removes all the
	 * existing Tasks First and Inserts the new ones
	 * 
	 * @param employeeTasksColl
	 *            MoEmployeesTasksCollection
	 * @param empId
	 *            long
	 */
	public void maintainEmployeeTasks(MoEmployeesTasksCollection employeeTasksColl, long empId) throws Exception {

		try {

			MoEmployeesTasksCollection empTasksColl = null;

			if (connection != null) {
				empTasksColl = new MoEmployeesTasksCollection(connection);
				empTasksColl.setEJBSupported(false);
			} else {
				empTasksColl = new MoEmployeesTasksCollection();
				empTasksColl.setEJBSupported(true);
			}

			MoEmployeesTasksCargo empTasksCargo = new MoEmployeesTasksCargo();
			empTasksCargo.setEmpId(empId);
			empTasksColl.setCargo(empTasksCargo);
			// As with languages and programs, a null lookup skips the delete, and the caller's
			// tasks are inserted afterwards.
			MoEmployeesTasksCargo[] empTasksArray = (MoEmployeesTasksCargo[]) empTasksColl.select("findByEmpId");
			if (empTasksArray != null) {

				empTasksColl.setResults(empTasksArray);

				empTasksColl.delete(empTasksColl);
			}
			employeeTasksColl.insert(employeeTasksColl);

		} catch (Exception e) {

			log(7, "Error in maintainEmployeeTasks : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Retrieves the records from MoEmployee Languages, Programs and Tasks table
	 * based on the employee id and start date of the assignment in each table.
	 * 
	 * @param request
	 *            Map
	 * @param empId
	 *            long
	 * @param beginDt
	 *            Timestamp
	 */
	public void retrieveEmployeeAdditionalInfo(Map request, long empId, Timestamp beginDt) throws Exception {

		try {

			// Initialize Arraylists for Languages, Programs and Tasks
			List languageList = new ArrayList();
			List programList = new ArrayList();
			List taskList = new ArrayList();

			// Instantiate MoEmployeesLanguages Collection

			MoEmployeeLanguagesCollection employeeLanguagesColl = new MoEmployeeLanguagesCollection();
			MoEmployeeLanguagesCargo empLanguagesCargo = new MoEmployeeLanguagesCargo();
			empLanguagesCargo.setEmpId(empId);
			// All three lookups use the same empId and beginDt.
			empLanguagesCargo.setLangBeginDt(beginDt);
			employeeLanguagesColl.setCargo(empLanguagesCargo);
			MoEmployeeLanguagesCargo[] empLanguagesArray = (MoEmployeeLanguagesCargo[]) employeeLanguagesColl
					.select("findBySearchCriteria");

			// "languages" is added only when at least one row is found. "programs" and "taskTypes"
			// are added whenever their lookup is non-null, even if empty.
			if (null != empLanguagesArray && empLanguagesArray.length > 0) {

				for (MoEmployeeLanguagesCargo cargo : empLanguagesArray) {

					languageList.add(cargo.getEmpLangCd());

				}

				// Results are written into the caller's request map; this method returns nothing.
				request.put("languages", languageList);
			}

			// Instantiate MoEmployees Programs Collection

			MoEmployeeProgramsCollection empProgramsColl = new MoEmployeeProgramsCollection();
			MoEmployeeProgramsCargo empProgramsCargo = new MoEmployeeProgramsCargo();
			empProgramsCargo.setEmpId(empId);
			empProgramsCargo.setProgBeginDt(beginDt);
			empProgramsColl.setCargo(empProgramsCargo);
			MoEmployeeProgramsCargo[] empProgramsArray = (MoEmployeeProgramsCargo[]) empProgramsColl
					.select("findBySearchCriteria");

			if (empProgramsArray != null) {

				for (MoEmployeeProgramsCargo cargo : empProgramsArray) {

					programList.add(cargo.getProgramCd());
				}

				request.put("programs", programList);
			}

			// Instantiate MoEmployees Tasks Collection

			MoEmployeesTasksCollection empTasksColl = new MoEmployeesTasksCollection();
			MoEmployeesTasksCargo empTasksCargo = new MoEmployeesTasksCargo();
			empTasksCargo.setEmpId(empId);
			empTasksCargo.setTaskBeginDt(beginDt);
			empTasksColl.setCargo(empTasksCargo);
			MoEmployeesTasksCargo[] empTasksArray = (MoEmployeesTasksCargo[]) empTasksColl
					.select("findBySearchCriteria");

			if (empTasksArray != null) {

				for (MoEmployeesTasksCargo cargo : empTasksArray) {

					taskList.add(cargo.getTaskTypeCd());
				}

				request.put("taskTypes", taskList);
			}

		} catch (Exception e) {

			log(7, "Error in maintainEmployeeTasks : " + e.getMessage());

			throw e;

		}

	}

	/**
	 * Returns the distinct case IDs of the given office under "CASE_NUMS", or
	 * null when the lookup returns nothing.
	 * 
	 * @param officeNum
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map getAllCasesOfOffice(long officeNum) throws ApplicationException, FrameworkException {

		DcCasesCargo caseCargo = new DcCasesCargo();
		List casesIds = null;
		Map empCases = null;
		try {
			caseCargo.setOfficeNum(officeNum);

			DcCasesCollection caseColl = new DcCasesCollection();
			caseColl.setCargo(caseCargo);
			// Rows may repeat a case number; they are reduced to distinct ids below.
			DcCasesCargo[] casesCargo = (DcCasesCargo[]) caseColl.select("findAllCaseNumForOffc");
			if (casesCargo != null) {
				empCases = new HashMap();
				casesIds = new ArrayList();
				// The list goes into the map before it is filled. Because the map holds the same
				// list, later adds show up in the map. An empty result gives a map with an empty
				// list; a null result returns null.
				empCases.put("CASE_NUMS", casesIds);
				int resSize = casesCargo.length;
				for (int i = 0; i < resSize; i++) {
					// Duplicates are dropped and first-seen order is kept. For example, rows with
					// case numbers 5, 7, 5 give ["5", "7"]. Ids are stored as strings, so the
					// contains check compares strings.
					if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum()))) {
						casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
					}
				}
			}
			return empCases;
		} catch (Exception e) {
			log(7, "Error in getAllCasesOfOffice : " + e.getMessage());

			throw e;

		}
	}

	/**
	 * Given case or empId, finds the cases for the logged-in office and
	 * returns the distinct case IDs under "CASE_NUMS".
	 * 
	 * @param empID
	 * @param caseNum
	 * @param loggedInOffice
	 * @throws Exception
	 */
	public Map getAllCasesSameCounty(long empID, long caseNum, long loggedInOffice) throws Exception {

		HashMap empCases = null;
		ArrayList casesIds = null;
		ArrayList casesIdsPi = null;
		VMoEmployeeEmpCasesCollection casesColl = null;
		VMoEmployeeEmpCasesCargo[] casesCargo = null;
		int resSize = 0;

		try {
			// The array is passed to findByEmpIDorCaseID in this order (employee, office, case).
			// Keep it in step with that query.
			Object[] params = { new Long(empID), new Long(loggedInOffice), new Long(caseNum) };
			casesColl = new VMoEmployeeEmpCasesCollection();
			casesCargo = (VMoEmployeeEmpCasesCargo[]) casesColl.select("findByEmpIDorCaseID", params);
			if (casesCargo != null) {
				casesIds = new ArrayList();
				casesIdsPi = new ArrayList();
				empCases = new HashMap();
				empCases.put("CASE_NUMS", casesIds);
				resSize = casesCargo.length;
				for (int i = 0; i < resSize; i++) {
					// This uses the same string-based de-duplication as getAllCasesOfOffice.
					if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum()))) {
						casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
					}
				}
			}

			return empCases;
		} catch (Exception e) {
			// The exception is printed and rethrown unchanged.
			Debug.println(e);
			throw e;
		}
	}

	/**
	 * Given empId, find all cases in office, associated with the officeId in cargo
	 * or employee. Return list of caseIds and names
	 * 
	 * @param empID
	 * @param loggedInOffice
	 * @throws Exception
	 */
	public Map getAllCasesForOffice(long empID, long loggedInOffice) throws Exception {

		HashMap empCases = null;
		ArrayList casesIds = null;
		ArrayList casesNames = null;
		VDcCaseIndvDetailsCollection casesColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] casesCargo = null;
		int resSize = 0;
		try {
			// An empId of 0 means no employee filter, so every case of the logged-in office is
			// returned.
			if (empID != 0) {
				Object[] params = { new Long(empID), new Long(loggedInOffice) };
				casesCargo = (VDcCaseIndvDetailsCargo[]) casesColl.select("findByEmpIdOfficeNum", params);
			} else {
				Object[] params = { new Long(loggedInOffice) };
				casesCargo = (VDcCaseIndvDetailsCargo[]) casesColl.select("findAllCasesByOfficeNum", params);
			}
			// A null lookup returns null instead of a map; any non-null result returns both keys.
			if (casesCargo != null) {
				casesIds = new ArrayList();
				casesNames = new ArrayList();
				empCases = new HashMap();
				for (int i = 0; i < casesCargo.length; i++) {
					if (!casesIds.contains(String.valueOf(casesCargo[i].getCaseNum()))) {
						casesIds.add(String.valueOf(casesCargo[i].getCaseNum()));
						// Only the first row seen for a case supplies its label. For example, case
						// 1001 with name N gives "1001-N". CASE_NAMES stays index-aligned with
						// CASE_NUMS.
						String caseNumName = casesCargo[i].getCaseNum() + "-" + casesCargo[i].getName();
						casesNames.add(caseNumName);
					}
				}

				empCases.put("CASE_NUMS", casesIds);
				empCases.put("CASE_NAMES", casesNames);
			}

			return empCases;
		} catch (Exception e) {
			Debug.println(e);
			throw e;
		}
	}

}
