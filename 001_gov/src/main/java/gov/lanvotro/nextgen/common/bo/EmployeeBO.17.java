package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeRegionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeRegionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitWorkAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficesEmprrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUofficesUapptsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IUser;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Each data method binds its collections to the held connection with EJB support off. When no
 * connection is held, it uses EJB-backed collections instead.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {

	FwCalendar calendar = FwCalendar.getInstance();

	private Connection connection = null;

	private MoEmployeesCollection moEmployeesCollection = null;

	private MoUnitsCollection moUnitsCollection = null;

	private MoEmployeeCasesCollection batchEmployeeCasesCollection = null;


	// Gets employee based on TOA
	public MoEmployeesCargo getEmpForToaAssign(String toa, long officeNum)
			throws Exception {

		try {

			OfficeBO offBO = null;
			if (connection != null) {
				offBO = new OfficeBO(connection);
			} else {
				offBO = new OfficeBO();
			}

			int cargoLen = 0;
			int caseLen = 0;
			List empToaList = null;

			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			MoEmployeesCargo[] moEmployeeResultsCargo = null;

			MoEmployeesCollection moEmpCollection = null;
			VMoUnitsUofficesUapptsCollection vMoUnitsUofficesUapptsCollection = null;
			VMoEmpEmpofficesEmprrCollection vMoEmpEmpofficesEmprrCollection = null;

			if (connection != null) {
				moEmpCollection = new MoEmployeesCollection(connection);
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection(
						connection);
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection(
						connection);

				moEmpCollection.setEJBSupported(false);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(false);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(false);
			} else {
				moEmpCollection = new MoEmployeesCollection();
				vMoUnitsUofficesUapptsCollection = new VMoUnitsUofficesUapptsCollection();
				vMoEmpEmpofficesEmprrCollection = new VMoEmpEmpofficesEmprrCollection();

				moEmpCollection.setEJBSupported(true);
				vMoUnitsUofficesUapptsCollection.setEJBSupported(true);
				vMoEmpEmpofficesEmprrCollection.setEJBSupported(true);
			}

			// 1st - get case assignement for place of application
			MoOfficesCargo offDetailCargo = new MoOfficesCargo();
			offDetailCargo = offBO.getAssignCriteria(officeNum);
			String caseAssignCd = offDetailCargo.getCaseAssignmentCd();

			VMoUnitsUofficesUapptsCargo vMoUnitsUofficesUapptsCargo = new VMoUnitsUofficesUapptsCargo();
			VMoUnitsUofficesUapptsCargo vMoUnitsUofficesUapptsResultsCargo[] = null;

			vMoUnitsUofficesUapptsCargo.setOfficeNum(officeNum);
			vMoUnitsUofficesUapptsCollection
					.setCargo(vMoUnitsUofficesUapptsCargo);
			vMoUnitsUofficesUapptsResultsCargo = (VMoUnitsUofficesUapptsCargo[]) vMoUnitsUofficesUapptsCollection
					.select("findByOfficeNumAppAssign");

			// A null case assignment code throws a NullPointerException here, which is logged and
			// rethrown below. A code other than "1" or "2" returns the blank cargo created at the
			// top.
			if (caseAssignCd.equals("1")) {

				if (vMoUnitsUofficesUapptsResultsCargo.length > 0) {
					/*
					 * Use the supervisor of the first unit found for the
					 * office
					 */
					long unitNum = vMoUnitsUofficesUapptsResultsCargo[0]
							.getT1UnitNum();
					// Only the first unit returned for the office is used for the supervisor
					// lookup.
					moEmployeesCargo = getSupervisorForUnit(unitNum);
				}
			} else if (caseAssignCd.equals("2")) {

				VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo[] = vMoEmpEmpofficesEmprrCollection
						.getResults();
				long empId = 0;

				if (vMoUnitsUofficesUapptsResultsCargo.length > 0) {

					/* store the toa into set which is required to check in list */
					HashSet appToasList = new HashSet();
					// The set holds only the requested TOA, so containsAll below just tests
					// whether the employee's TOA list contains it.
					appToasList.add(toa);
					ArrayList caseLoadUnitList = new ArrayList();
					cargoLen = vMoUnitsUofficesUapptsResultsCargo.length;
					for (int i = 0; i < cargoLen; i++) {
						// Unit numbers are passed to the query as strings, after the office
						// number.
						caseLoadUnitList.add(String
								.valueOf(vMoUnitsUofficesUapptsResultsCargo[i]
										.getT1UnitNum()));

					}

					Object unitParamArr[] = new Object[2];
					// The query parameters are positional: the office number as a Long first, then
					// the list of unit numbers.
					unitParamArr[0] = Long.valueOf(String.valueOf(officeNum));
					unitParamArr[1] = caseLoadUnitList;

					// a. Then, get the employees who working on given empoffice
					// combination and unit is with full and part-time
					// assignments.

					vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo[]) vMoEmpEmpofficesEmprrCollection
							.select("findByUnitNumforAppLoad", unitParamArr);

					if (vMoEmpEmpofficesEmprrCargo.length > 0) {

						ArrayList nextAvlCaseArr = new ArrayList();
						/* Set the counter required to check caseNumber */
						vMoEmpEmpofficesEmprrCargo = setExpCaseCounter(
								vMoEmpEmpofficesEmprrCargo, "A");
						caseLen = vMoEmpEmpofficesEmprrCargo.length;
						/*
						 * Loop through each employees unit and empoffices to
						 * check for TOA
						 */
						for (int m = 0; m < caseLen; m++) {

							/*
							 * get the employees assigned toas from split table
							 * and store them in set
							 */
							empToaList = new ArrayList();
							empToaList = getEmpToaDetails(vMoEmpEmpofficesEmprrCargo[m]
									.getT1EmpId());
							/*
							 * Check if the toa passed to the service exists or
							 * not
							 */
							if (empToaList.containsAll(appToasList)) {
								/*
								 * when exactly matching toa exists, store the
								 * next_case_counter of the employee into another
								 * new set can be used to find the Sets with least
								 * counter
								 */
								nextAvlCaseArr
										.add(Long
												.valueOf(String
														.valueOf(vMoEmpEmpofficesEmprrCargo[m]
																.getNextCaseCounter())));
							}

						}
						long caseCtr = 0;
						int nextAvlCaseArraySize = nextAvlCaseArr.size();
						VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrAppCargo = new VMoEmpEmpofficesEmprrCargo();
						if (nextAvlCaseArraySize > 0) {
							/* finding the set with least counter */
							caseCtr = getMinValue(nextAvlCaseArr);
							/*
							 * Loop through each employees unit and empoffices
							 * details to find the employee id with next minimum
							 * case counter
							 */
							caseLen = vMoEmpEmpofficesEmprrCargo.length;

							for (int i = 0; i < caseLen; i++) {
								if (vMoEmpEmpofficesEmprrCargo[i]
										.getNextCaseCounter() == caseCtr) {
									// When several rows share the minimum counter, the last one in
									// array order is chosen, because each later match overwrites
									// the earlier one.
									vMoEmpEmpofficesEmprrAppCargo = vMoEmpEmpofficesEmprrCargo[i];
								}
							}
						}
						/* Fetch the emp id to fetch the employee details */
						empId = vMoEmpEmpofficesEmprrAppCargo.getT1EmpId();

						moEmployeesCargo.setEmpId(empId);
						moEmpCollection.setCargo(moEmployeesCargo);
						moEmployeeResultsCargo = (MoEmployeesCargo[]) moEmpCollection
								.select("findByEmpId");

						// If the lookup finds no row, the cargo returned holds only the emp id
						// that was set above.
						if (moEmployeeResultsCargo.length > 0) {
							moEmployeesCargo = moEmployeeResultsCargo[0];
						}
					}
				}
			}

			return moEmployeesCargo;
		} catch (Exception e) {
			log(7,
					"Error in getEmpForToaAssign : " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Returns the TOA program codes of the given unit.
	 */
	public List getUnitToaPrograms(long unitNum) throws Exception {
		ArrayList pgmsArr = new ArrayList();

		MoUnitProgramsCargo unitProgCar = new MoUnitProgramsCargo();
		MoUnitProgramsCollection unitProgColl = null;
		MoUnitProgramsCargo[] results = null;

		try {
			if (connection != null) {
				unitProgColl = new MoUnitProgramsCollection(connection);
				unitProgColl.setEJBSupported(false);
			} else {
				unitProgColl = new MoUnitProgramsCollection();
				unitProgColl.setEJBSupported(true);
			}

			unitProgCar.setUnitNum(unitNum);
			unitProgColl.setCargo(unitProgCar);
			results = (MoUnitProgramsCargo[]) unitProgColl
					.select("findByUnitNumTOAFlag");

			// Returns an empty list, never null, when the unit has no TOA programs.
			if (results != null && results.length > 0) {
				/* add the fetched results to Arraylist */
				int pgmLength = results.length;
				for (int i = 0; i < pgmLength; i++) {
					pgmsArr.add(results[i].getProgramCd());
				}
			}
			return pgmsArr;
		} catch (Exception e) {
			log(7,
					"Exception in getUnitToaPrograms method in EmployeeBO"
							+ e.getMessage());
			throw e;
		}

	}

	public void maintainEmployeeRegions(
			MoEmployeeRegionsCollection employeeRegionColl, long empId)
			throws Exception {
		try {
			MoEmployeeRegionsCollection empRegionsColl = null;
			if (connection != null) {
				empRegionsColl = new MoEmployeeRegionsCollection(connection);
				empRegionsColl.setEJBSupported(false);
			} else {
				empRegionsColl = new MoEmployeeRegionsCollection();
				empRegionsColl.setEJBSupported(true);
			}
			MoEmployeeRegionsCargo empRegionCargo = new MoEmployeeRegionsCargo();
			empRegionCargo.setEmpId(empId);
			empRegionsColl.setCargo(empRegionCargo);
			MoEmployeeRegionsCargo[] empRegionArray = (MoEmployeeRegionsCargo[]) empRegionsColl
					.select("findByEmpId");
			if (empRegionArray != null) {
				empRegionsColl.setResults(empRegionArray);
				// Rows are deleted whenever the select returns an array, even an empty one. The
				// rows in the given collection are then inserted, so the call replaces the
				// employee's regions rather than adding to them.
				empRegionsColl.delete(empRegionsColl);
			}
			// The given collection must not be null.
			employeeRegionColl.insert(employeeRegionColl);
		} catch (Exception e) {
			log(7,
					"Error in maintainEmployeeRegions : " + e.getMessage());
			throw e;
		}
	}

	public List retriveEmployeeRegions(long empId) throws Exception {
		int cargoLen = 0;

		try {
			ArrayList empRegions = new ArrayList();
			MoEmployeeRegionsCollection empRegionsColl = null;
			if (connection != null) {
				empRegionsColl = new MoEmployeeRegionsCollection(connection);
				empRegionsColl.setEJBSupported(false);
			} else {
				empRegionsColl = new MoEmployeeRegionsCollection();
				empRegionsColl.setEJBSupported(true);
			}
			MoEmployeeRegionsCargo empRegionCargo = new MoEmployeeRegionsCargo();
			empRegionCargo.setEmpId(empId);
			empRegionsColl.setCargo(empRegionCargo);
			MoEmployeeRegionsCargo[] empRegionArray = (MoEmployeeRegionsCargo[]) empRegionsColl
					.select("findByEmpId");
			// Returns an empty list when the employee has no regions.
			if (empRegionArray != null) {
				cargoLen = empRegionArray.length;

				for (int i = 0; i < cargoLen; i++) {
					empRegions.add(empRegionArray[i].getRegionCd());
				}
			}
			return empRegions;
		} catch (Exception e) {
			log(7,
					"Error in maintainEmployeeRegions : " + e.getMessage());
			throw e;
		}

	}

	private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm) {
		// A null timestamp returns calendar.getDate() unchanged.
		FwDate returnDt = calendar.getDate();
		if (reviewDueDtTm != null)
			returnDt.set(reviewDueDtTm.getYear() + 1900, reviewDueDtTm
					.getMonth(), reviewDueDtTm.getDate(), reviewDueDtTm
					.getHours(), reviewDueDtTm.getMinutes(), reviewDueDtTm
					.getSeconds());
		return returnDt;
	}

	public MoEmployeesCargo getSupForUnit(long unitNum, Timestamp asOfDt)
			throws Exception {
		MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
		if (this.connection != null) {
			// With a connection, the unit and employee collections are created once and cached in
			// the fields. Without one, they are rebuilt on every call.
			if (moUnitsCollection == null) {
				moUnitsCollection = new MoUnitsCollection(this.connection);
				moUnitsCollection.setEJBSupported(false);
			}
		} else {
			moUnitsCollection = new MoUnitsCollection();
			moUnitsCollection.setEJBSupported(true);
		}
		moUnitsCargo.setUnitNum(unitNum);
		moUnitsCollection.setCargo(moUnitsCargo);

		Long[] unitsArray = new Long[1];
		unitsArray[0] = new Long(unitNum);

		MoUnitsCargo[] moUnitsResults = (MoUnitsCargo[]) moUnitsCollection
				.select("findByUnitNumCache", unitsArray);

		MoEmployeesCargo moEmployeesResults[] = null;

		if (moUnitsResults.length > 0) {
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
			Object obj[] = new Object[2];
			// A unit with a null supervisor id throws a NullPointerException here.
			obj[0] = new Long(moUnitsResults[0].getSupEmpId().longValue());
			obj[1] = asOfDt;

			if (this.connection != null) {
				if (moEmployeesCollection == null) {
					moEmployeesCollection = new MoEmployeesCollection(
							this.connection);
					moEmployeesCollection.setEJBSupported(false);
				}
			} else {
				moEmployeesCollection = new MoEmployeesCollection();
				moEmployeesCollection.setEJBSupported(true);
			}
			moEmployeesCollection.setCargo(moEmployeesCargo);
			moEmployeesResults = (MoEmployeesCargo[]) moEmployeesCollection
					.select("findByEffEmpId", obj);
			// Only the first effective employee row is used. Null is returned when the unit or the
			// supervisor is not found.
			if (moEmployeesResults.length > 0) {
				return moEmployeesResults[0];
			} else {
				return null;
			}
		} else {
			return null;
		}

	}

	public void testBO() {
		Debug.println("testBO Invoked");
	}

	public void createEmpCases(long caseNum) throws Exception {
		log(7,
				"---Entered Employee BO, invoking doAutoCaseAssignment()---");
		// The office is derived from the case. No user id is passed to the assignment call.
		int officeNum = findOfficeNumber(caseNum);
		String userId = null; // not required
		String parentPageId = "DICLS";
		doAutoCaseAssignment(caseNum, officeNum, userId, parentPageId);
		log(7, "---Call to doAutoCaseAssignment() completed----");

	}

	public void updateUser(MoEmployeesCollection moEmployeeCollection,
			Timestamp oldBeginDt, Timestamp oldEndDt,
			Collection userAssignCollection) throws ApplicationException,
			FrameworkException, Exception {

		Map userData = new HashMap();

		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();

		try {
			MoEmployeesCargo moEmployeesCargo = moEmployeeCollection
					.getResults(0);

			if (moEmployeesCargo != null) {

				// Nothing is sent when the first cargo or its user id is null, and the method
				// returns without an error.
				if (moEmployeesCargo.getUserId() != null) {
					userData.put("userId", moEmployeesCargo.getUserId());

					if (String.valueOf(moEmployeesCargo.getPriOfficeNum()) != null) {
						userData.put("defaultLocationId", String
								.valueOf(moEmployeesCargo.getPriOfficeNum()));
					}
					if (userAssignCollection != null
							&& userAssignCollection.size() > 0)
						userData.put("SE_ROLES_UPDATE_FOR_LOCATION_CHANGE",
								userAssignCollection);

					userData.put("firstName", moEmployeesCargo.getFirstName());
					userData.put("lastName", moEmployeesCargo.getLastName());
					userData
							.put("middleName", moEmployeesCargo.getMidName());
					userData
							.put("suffixName", moEmployeesCargo.getSufxName());
					userData
							.put("prefixName", moEmployeesCargo.getPrefixName());
					userData.put("phone", moEmployeesCargo.getPhNum());
					userData.put("eMail", moEmployeesCargo.getEmail());

					// Effective dates are sent only when they differ from the old values. A
					// cleared end date is sent as an explicit null entry.
					if (dateChanged(moEmployeesCargo.getEffBeginDt(),
							oldBeginDt)) {
						userData.put("effectiveBeginDate", String
								.valueOf(moEmployeesCargo.getEffBeginDt()));
					}
					if (dateChanged(moEmployeesCargo.getEffEndDt(),
							oldEndDt)) {
						if (moEmployeesCargo.getEffEndDt() != null) {
							userData.put("effectiveEndDate", String
									.valueOf(moEmployeesCargo.getEffEndDt()));
						} else {
							userData.put("effectiveEndDate", null);
						}
					}
					userData.put("activeStatusCd",
							moEmployeesCargo.getActiveStatusCd());
					userData.put("updateUserId",
							moEmployeesCargo.getUpdateUserId());

					if (moEmployeesCargo.getPreferredName() != null) {
						userData.put("preferredName",
								moEmployeesCargo.getPreferredName());
					}

					IUser userInfo = (IUser) FwServiceFactory.getInstance()
							.create(IUser.class);
					userInfo.updateUser(userData);
					log(7, "User update succeeded..");
				}
			}
		}

		catch (GenericValidationException e) {
			log(7, "User update failed.." + e.getMessage());

			ArrayList exceptionCode = (ArrayList) e.getExceptionCode();

			String splError = "30018";

			// Error 30018 is reported to the caller as 36043
			if (!(exceptionCode == null)
					&& exceptionCode.size() > 0 && exceptionCode.contains(splError)) {
				errorCode.add("36043");
				// The new exception carries only the mapped code and no place values. Other
				// validation errors are rethrown unchanged, and other exceptions pass through
				// without being logged here.
				throw new GenericValidationException(errorCode, placeValues);
			} else {
				throw e;
			}
		}

	}

	private boolean dateChanged(Timestamp oldEndDate, Timestamp newEndDate)
			throws Exception {

		// This returns true when exactly one of the dates is null, or both are present and
		// unequal. Two nulls count as unchanged.
		if (((oldEndDate != null) && (newEndDate != null) && !(oldEndDate
				.equals(newEndDate)))
				|| ((oldEndDate != null) && (newEndDate == null))
				|| ((oldEndDate == null) && (newEndDate != null))) {
			return true;
		} else {
			return false;
		}
	}

	// Retrieves the employee based on the history table.

	public MoEmployeesCargo[] retrieveEmployeesByHistory(
			MoEmployeesCollection empColl) throws ApplicationException,
			FrameworkException {
		try {
			// The caller must already have set the search cargo on empColl, because the collection
			// is used as given.
			MoEmployeesCargo[] empCargoArray = (MoEmployeesCargo[]) empColl
					.select("findByEmpIdForHistory");
			return empCargoArray;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
	}

	public boolean findUnitWorkAssignmentExist(long empId) throws ApplicationException, FrameworkException, Exception{
		try {
			boolean unitWorkAssignmentExists = false;
			MoUnitWorkAssignmentsCargo moUnitWorkAssignmentCargo = new MoUnitWorkAssignmentsCargo();
			moUnitWorkAssignmentCargo.setResponsibleEmpId(empId);
			MoUnitWorkAssignmentsCollection moUnitWorkAssignmentCollection = null;
	         if (connection != null)
	         {
		     moUnitWorkAssignmentCollection = new MoUnitWorkAssignmentsCollection(connection);
	         moUnitWorkAssignmentCollection.setEJBSupported(false);
	         }
	         else
	         {
		     moUnitWorkAssignmentCollection = new MoUnitWorkAssignmentsCollection();
	         moUnitWorkAssignmentCollection.setEJBSupported(true);
	         }
	         moUnitWorkAssignmentCollection.setCargo(moUnitWorkAssignmentCargo);
	         MoUnitWorkAssignmentsCargo moUnitsWorkAssignmentResults[] = null;
	         moUnitsWorkAssignmentResults =
	            (MoUnitWorkAssignmentsCargo[]) moUnitWorkAssignmentCollection.select(
	              "findByAlertEmpId");
			// The result is true when at least one work assignment names this employee as
			// responsible.
			if(moUnitsWorkAssignmentResults.length>0){
				unitWorkAssignmentExists = true;
			}
			return unitWorkAssignmentExists;
		} catch (Exception e) {
			log(7, "findUnitWorkAssignmentExist "
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Reuses one collection across calls only when a connection is set. Without a connection, a
	 * new EJB-backed collection is built on every call.
	 */
	private boolean isNewEdg(MoEmployeeCasesCargo cargo) throws Exception {
		boolean newEdg = false;
		if (this.connection != null) {
			if (batchEmployeeCasesCollection == null) {
				batchEmployeeCasesCollection = new MoEmployeeCasesCollection(
						this.connection);
				batchEmployeeCasesCollection.setEJBSupported(false);
			}
		} else {
			batchEmployeeCasesCollection = new MoEmployeeCasesCollection();
			batchEmployeeCasesCollection.setEJBSupported(true);
		}

		Object obj[] = new Object[2];
		obj[0] = new Long(cargo.getCaseNum());
		obj[1] = new Long(cargo.getEdgNum());
		MoEmployeeCasesCargo disposedCargos[] = null;
		/*
		 * Get the disposed edgs based on case and edg number
		 */
		disposedCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
				.select("findByEDGNumberCache", obj);
		/*
		 * Clear the collection
		 */
		batchEmployeeCasesCollection.clear();
		// A null or empty result means no disposed row exists yet for this case and EDG pair, so
		// the EDG counts as new.
		if (disposedCargos == null || disposedCargos.length == 0) {
			newEdg = true;
		}
		return newEdg;
	}
}
