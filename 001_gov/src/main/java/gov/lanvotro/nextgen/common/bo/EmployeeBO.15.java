package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvFacilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvFacilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * Captured once when the instance is built. Every row this instance writes shares this update
	 * time and assignment begin time, however long the instance lives.
	 */
	Timestamp timeStamp = date.getTimestamp();

	private Connection connection = null;

	private MoEmployeeCasesCollection moEmployeeCasesCollection = null;

	private MoEmployeesCollection moEmployeesCollection = null;

	private MoUnitsCollection moUnitsCollection = null;

	private MoEmployeeCasesCollection batchEmployeeCasesCollection = null;

	// Lists the types of assistance of a case for a program
	private List getToaCaseDetails(long caseNum, String progCd)
			throws Exception {
		// Codes are turned into strings with String.valueOf and duplicates are kept. An empty list
		// is returned when nothing matches.
		int cargoLen = 0;
		EdEligibilityCollection eligColl = null;
		if (connection != null) {
			eligColl = new EdEligibilityCollection(connection);
			eligColl.setEJBSupported(false);
		} else {
			eligColl = new EdEligibilityCollection();
			eligColl.setEJBSupported(true);
		}
		EdEligibilityCargo eligCargo = new EdEligibilityCargo();
		ArrayList toaList = new ArrayList();

		eligCargo.setCaseNum(caseNum);
		eligCargo.setProgramCd(progCd);
		eligColl.setCargo(eligCargo);
		EdEligibilityCargo[] eligCargoResult = (EdEligibilityCargo[]) eligColl
				.select("findByToaPgmByCaseNum");
		if (eligCargoResult.length > 0) {
			cargoLen = eligCargoResult.length;
			for (int b = 0; b < cargoLen; b++) {
				toaList.add(String.valueOf(eligCargoResult[b]
						.getTypeOfAssistanceCd()));
			}
		}
		log(7, "Toa case list size inside getToaCaseDetails " + toaList.size());
		return toaList;
	}

	// Lists the types of assistance of an employee
	private List getEmpToaDetails(long empId) throws Exception {
		// Same rules as getToaCaseDetails: string codes, duplicates kept, empty list when nothing
		// matches.
		int cargoLen = 0;
		MoEmployeeToasCollection empToaColl = null;
		if (connection != null) {
			empToaColl = new MoEmployeeToasCollection(connection);
			empToaColl.setEJBSupported(false);
		} else {
			empToaColl = new MoEmployeeToasCollection();
			empToaColl.setEJBSupported(true);
		}
		MoEmployeeToasCargo empToaCargo = new MoEmployeeToasCargo();
		List empToaList = new ArrayList();

		empToaCargo.setEmpId(empId);
		empToaColl.setCargo(empToaCargo);

		MoEmployeeToasCargo[] empToaCargoResult = (MoEmployeeToasCargo[]) empToaColl
				.select("findBySearchCriteria");
		if (empToaCargoResult.length > 0) {
			cargoLen = empToaCargoResult.length;
			for (int b = 0; b < cargoLen; b++) {
				empToaList.add(String.valueOf(empToaCargoResult[b]
						.getTypeOfAssistanceCd()));
			}
		}

		log(7, "Toa employee list size inside getEmpToaDetails "
				+ empToaList.size());
		return empToaList;
	}

	// This private method is for getting the list of facilities for a case
	private List getFacilityDetails(long caseNum) throws Exception {
		// Company ids are added as strings in the order returned; no rows gives an empty list.
		int cargoLen = 0;
		VDcCaseIndvFacilityCollection facilityColl = null;
		if (connection != null) {
			facilityColl = new VDcCaseIndvFacilityCollection(connection);
			facilityColl.setEJBSupported(false);
		} else {
			facilityColl = new VDcCaseIndvFacilityCollection();
			facilityColl.setEJBSupported(true);
		}
		VDcCaseIndvFacilityCargo facilityCargo = new VDcCaseIndvFacilityCargo();
		// return a List with company ids, not the cargo
		ArrayList facilityProviderList = new ArrayList();

		facilityCargo.setCaseNum(caseNum);
		facilityColl.setCargo(facilityCargo);

		VDcCaseIndvFacilityCargo[] facilityCargoResult = (VDcCaseIndvFacilityCargo[]) facilityColl
				.select("findByCaseNum");
		if (facilityCargoResult.length > 0) {
			cargoLen = facilityCargoResult.length;
			for (int c = 0; c < cargoLen; c++) {
				facilityProviderList.add(String.valueOf(facilityCargoResult[c]
						.getCompanyId()));
			}
		}

		log(7, "Facility List size of a case inside getFacilityDetails "
				+ facilityProviderList.size());
		return facilityProviderList;
	}

	// This private method is for getting the list of facilities for employees
	// It returns a list of provider ids instead of a cargo
	private List getEmpFacilityDetails(long empId) throws Exception {
		// Provider ids are added as strings, so callers can compare them with getFacilityDetails
		// results.
		int cargoLen = 0;
		MoEmployeeFacilitiesCollection empFacilityColl = null;
		if (connection != null) {
			empFacilityColl = new MoEmployeeFacilitiesCollection(connection);
			empFacilityColl.setEJBSupported(false);
		} else {
			empFacilityColl = new MoEmployeeFacilitiesCollection();
			empFacilityColl.setEJBSupported(true);
		}
		MoEmployeeFacilitiesCargo empFacilityCargo = new MoEmployeeFacilitiesCargo();
		ArrayList empProviderList = new ArrayList();

		empFacilityCargo.setEmpId(empId);
		empFacilityColl.setCargo(empFacilityCargo);

		MoEmployeeFacilitiesCargo[] empFacilityCargoResult = (MoEmployeeFacilitiesCargo[]) empFacilityColl
				.select("findByEmpId");
		if (empFacilityCargoResult.length > 0) {
			cargoLen = empFacilityCargoResult.length;
			for (int c = 0; c < cargoLen; c++) {
				empProviderList.add(String.valueOf(empFacilityCargoResult[c]
						.getProviderId()));
			}
		}

		log(7,
				"Facility employee list size inside getEmpFacilityDetails "
						+ empProviderList.size());
		return empProviderList;
	}

	/**
	 * True only when the employee is effective for the dates and also has an office record for
	 * officeNum in the same dates. The office lookup is skipped when the first lookup finds
	 * nothing.
	 */
	public boolean isEffectiveEmployee(long empId, long officeNum,
			Timestamp effBeginDate, Timestamp effEndDate) throws Exception {
		boolean validEmployee = false;
		MoEmployeesCollection moEmpColl = null;
		MoEmployeeOfficesCollection offColl = null;
		if (connection != null) {
			moEmpColl = new MoEmployeesCollection(connection);
			offColl = new MoEmployeeOfficesCollection(connection);
			moEmpColl.setEJBSupported(false);
			offColl.setEJBSupported(false);
		} else {
			moEmpColl = new MoEmployeesCollection();
			offColl = new MoEmployeeOfficesCollection();
			moEmpColl.setEJBSupported(true);
			offColl.setEJBSupported(true);
		}
		MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();

		moEmpCargo.setEmpId(empId);
		moEmpCargo.setEffBeginDt(effBeginDate);
		moEmpCargo.setEffEndDt(effEndDate);
		moEmpColl.setCargo(moEmpCargo);

		MoEmployeesCargo[] resultEmpCargo = (MoEmployeesCargo[]) moEmpColl
				.select("findByEffDates");
		if (resultEmpCargo != null && resultEmpCargo.length > 0) {
			MoEmployeeOfficesCargo offCargo = new MoEmployeeOfficesCargo();

			offCargo.setEmpId(empId);
			offCargo.setOfficeBeginDt(effBeginDate);
			offCargo.setOfficeEndDt(effEndDate);
			offCargo.setOfficeNum(officeNum);
			offColl.setCargo(offCargo);

			MoEmployeeOfficesCargo[] offCargoResult = (MoEmployeeOfficesCargo[]) offColl
					.select("findByEffDates");
			if (offCargoResult != null && offCargoResult.length > 0) {
				validEmployee = true;
			}

		}
		return validEmployee;
	}

	/**
	 * Finds the employee assigned to an EDG of a case. Returns null when no assignment or no
	 * employee row is found.
	 */
	public MoEmployeesCargo getEmployeeForEDG(long edgNum, long caseNum)
			throws Exception {
		// keys for the cached lookup: case number first, then EDG number
		Long[] keys = new Long[2];
		keys[1] = new Long(edgNum);
		keys[0] = new Long(caseNum);

		if (connection != null) {
			// The collection is kept and reused only while a connection is set. Without one, a new
			// EJB-backed collection is built on every call.
			if (moEmployeeCasesCollection == null) {
				moEmployeeCasesCollection = new MoEmployeeCasesCollection(
						connection);
				moEmployeeCasesCollection.setEJBSupported(false);
			}
		} else {
			moEmployeeCasesCollection = new MoEmployeeCasesCollection();
			moEmployeeCasesCollection.setEJBSupported(true);
		}

		MoEmployeeCasesCargo[] moEmployeeCasesResultCargo = (MoEmployeeCasesCargo[]) moEmployeeCasesCollection
				.select("findByEDGNumberCache",
						keys);

		// When several assignments match, only the first row's employee is looked up.
		if (moEmployeeCasesResultCargo.length == 0) {
			return null;
		}

		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		moEmployeesCargo.setEmpId(moEmployeeCasesResultCargo[0].getEmpId());

		if (connection != null) {
			if (moEmployeesCollection == null) {
				moEmployeesCollection = new MoEmployeesCollection(connection);
				moEmployeesCollection.setEJBSupported(false);
			}
		} else {
			moEmployeesCollection = new MoEmployeesCollection();
			moEmployeesCollection.setEJBSupported(true);
		}
		// getSupForUnit shares this collection, so the cargo is set again before every select.
		moEmployeesCollection.setCargo(moEmployeesCargo);

		MoEmployeesCargo[] moEmployeesResults = (MoEmployeesCargo[]) moEmployeesCollection
				.select("findByEmpId");

		if (moEmployeesResults != null && moEmployeesResults.length > 0) {

			return moEmployeesResults[0];

		} else {

			return null;
		}
	}

	/**
	 * Finds the supervisor employee of a unit through the unit's supervisor id. Returns null when
	 * either the unit or the employee is not found.
	 */
	public MoEmployeesCargo getSupForUnit(long unitNum) throws Exception {
		MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
		if (connection != null) {
			if (moUnitsCollection == null) {
				moUnitsCollection = new MoUnitsCollection(connection);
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

		MoEmployeesCargo[] moEmployeesResults = null;
		// An unknown unit number returns null without querying employees.
		if (moUnitsResults.length > 0) {
			MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();

			moEmployeesCargo.setEmpId(moUnitsResults[0].getSupEmpId());
			if (connection != null) {
				if (moEmployeesCollection == null) {
					moEmployeesCollection = new MoEmployeesCollection(
							connection);
					moEmployeesCollection.setEJBSupported(false);
				}
			} else {
				moEmployeesCollection = new MoEmployeesCollection();
				moEmployeesCollection.setEJBSupported(true);
			}
			moEmployeesCollection.setCargo(moEmployeesCargo);

			moEmployeesResults = (MoEmployeesCargo[]) moEmployeesCollection
					.select("findByEmpId");

			if (moEmployeesResults.length > 0) {

				return moEmployeesResults[0];

			} else {

				return null;
			}

		} else {

			return null;
		}

	}

	// Assigns the employee to the case for each program in the list
	public int createEmpCase(long empId, long caseNum, List programArray,
			String userId) throws Exception {

		MoEmployeeCasesCargo moEmployeeCasesCargo = null;
		Object[] paramArray = new Object[2];
		paramArray[0] = Long.valueOf(String.valueOf(caseNum));
		paramArray[1] = programArray;

		int j;

		// A null list throws here. An empty list writes nothing but still returns 1. Every element
		// is cast to String, so other types throw ClassCastException.
		int programSize = programArray.size();

		if (programSize > 0) {
			for (j = 0; j < programSize; j++) {

				moEmployeeCasesCargo = new MoEmployeeCasesCargo();
				moEmployeeCasesCargo.setEmpId(empId);
				moEmployeeCasesCargo.setCaseNum(caseNum);
				moEmployeeCasesCargo.setCreateUserId(userId);
				moEmployeeCasesCargo.setUpdateUserId(userId);
				moEmployeeCasesCargo.setUpdateDt(timeStamp);
				moEmployeeCasesCargo.setAssignBeginDt(timeStamp);
				// Every assignment made here gets the same category code and begins at this
				// instance's timestamp.
				moEmployeeCasesCargo.setEmpCatCd("PW");
				moEmployeeCasesCargo.setProgramCd((String) programArray.get(j));

				updateCaseAssignment(moEmployeeCasesCargo);

			}
		}
		return 1;
	}

	/**
	 * Decides whether to end-date assignments that have no EDG, then records the assignment.
	 * Returns early when a current record already exists for the case, program and EDG.
	 */
	public void updateCaseAssignment(MoEmployeeCasesCargo caseCargo,
			String statusCode) throws Exception {
		// A disposed assignment already on record is kept as it is

		log(7, "***EmployeeBO..updateCaseAssignment(cargo,statusCode).. disposition of cases..**");
		try {
			if (connection != null) {
				if (batchEmployeeCasesCollection == null) {
					batchEmployeeCasesCollection = new MoEmployeeCasesCollection(
							connection);
					batchEmployeeCasesCollection.setEJBSupported(false);
				}
			} else {
				batchEmployeeCasesCollection = new MoEmployeeCasesCollection();
				batchEmployeeCasesCollection.setEJBSupported(true);
			}
			log(7, " updateCaseAssignment(cargo,statusCode) - check existing disposition");
			// A status counts as listed when indexOf finds it anywhere in this string, so "AP",
			// "DN" and "TN" all match. A null statusCode throws NullPointerException here.
			String statusCodes = "AP$DN$TN";

			log(7, "EmployeeBO: update Case Assignment - Case EDG status: "
					+ statusCode);

			batchEmployeeCasesCollection.setCargo(caseCargo);
			log(7,
					"EmpId/EDG from cargo..updateCaseAssignment(cargo,code) method.."
							+ caseCargo.getEmpId() + ","
							+ caseCargo.getEdgNum());
			MoEmployeeCasesCargo[] disposedCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
					.select("findByCaseProgramEDGCurrentRec");

			// The shared batch collection is cleared after each select, so the next setCargo
			// starts from an empty collection.
			batchEmployeeCasesCollection.clear();

			if (disposedCargos == null || disposedCargos.length <= 0) {

				EdEligibilityCollection eligColl = null;
				if (connection != null) {
					eligColl = new EdEligibilityCollection(connection);
					eligColl.setEJBSupported(false);
				} else {
					eligColl = new EdEligibilityCollection();
					eligColl.setEJBSupported(true);
				}

				EdEligibilityCargo eligCargo = new EdEligibilityCargo();
				eligCargo.setCaseNum(caseCargo.getCaseNum());
				eligCargo.setProgramCd(caseCargo.getProgramCd());
				eligColl.setCargo(eligCargo);

				EdEligibilityCargo[] eligCargoResult = (EdEligibilityCargo[]) eligColl
						.select("findByCaseNumAndStatusCd");
				// The null-EDG end-dating runs only when findByCaseNumAndStatusCd finds no
				// eligibility row for this case and program. Otherwise control goes straight to
				// the final update.
				if (eligCargoResult.length == 0) {
					if (statusCodes.indexOf(statusCode) >= 0) {
						batchEmployeeCasesCollection.setCargo(caseCargo);
						MoEmployeeCasesCargo[] foundCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
								.select("findByCaseProgForNullEDG");
						batchEmployeeCasesCollection.clear();
						if (foundCargos.length > 0) {
							log(7,
									"EmpId/EDG for EndDateEDGZeroRec.. foundCargos[0]..updateCaseAssignment(cargo,code) method.."
											+ foundCargos[0].getEmpId()
											+ ","
											+ foundCargos[0].getEdgNum());

							EndDateEDGZeroRec(foundCargos[0], caseCargo);
							// The employee on the end-dated record is copied into caseCargo, so
							// the update at the end assigns the program to that same employee.
							// Only the first record found is end-dated.
							caseCargo.setEmpId(foundCargos[0].getEmpId());

							log(7,
									"Employee cases with null edges voided/End dated for "
											+ caseCargo.getCaseNum());
						} else {
							log(7,
									"Employee cases with null edges not found for "
											+ caseCargo.getCaseNum());
						}
					}
					// for an ME program, MA assignments without an EDG are end dated too
					if (caseCargo.getProgramCd().equals("ME")) {

						// The eligibility cargo is reused with only the program switched to MA;
						// the collection is cleared first so the earlier cargo is not carried
						// over. A null program code throws at the equals call above.
						eligColl.clear();
						eligCargo.setCaseNum(caseCargo.getCaseNum());
						eligCargo.setProgramCd("MA");
						eligColl.setCargo(eligCargo);

						eligCargoResult = (EdEligibilityCargo[]) eligColl
								.select("findByCasePgmVoid");
						if (eligCargoResult.length == 0) {
							batchEmployeeCasesCollection.clear();
							MoEmployeeCasesCargo[] foundCargos;
							MoEmployeeCasesCargo searchCargo = new MoEmployeeCasesCargo();
							searchCargo.setCaseNum(caseCargo.getCaseNum());
							searchCargo.setProgramCd("MA");
							batchEmployeeCasesCollection.setCargo(searchCargo);
							foundCargos = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection
									.select("findByCaseProgForNullEDG");
							batchEmployeeCasesCollection.clear();
							if (foundCargos.length > 0) {

								log(7,
										"EmpId/EDG for EndDateEDGZeroRec..MA/ME foundCargos[0]..updateCaseAssignment(cargo,code) method.."
												+ foundCargos[0].getEmpId()
												+ ","
												+ foundCargos[0].getEdgNum());
								EndDateEDGZeroRec(foundCargos[0], caseCargo);
								// If the first branch also matched, this overwrites its employee
								// id, so the MA record's employee wins.
								caseCargo.setEmpId(foundCargos[0].getEmpId());
								log(7,
										"Employee cases with MA program and null edges voided/End dated for "
												+ caseCargo.getCaseNum());

							} else {

								log(7,
										"Employee cases with MA program and null edges not found for "
												+ caseCargo.getCaseNum());

							}
						}

					}
				}
			} else {

				log(7,
						"EmpId/EDG from cargo..updateCaseAssignment(cargo,code) method.."
								+ disposedCargos[0].getEmpId()
								+ ","
								+ disposedCargos[0].getEdgNum());

				log(7,
						"****EmployeeBO ..exiting update of case assignment.. disposed status maintained");
				// This is the only path that returns without calling the single-argument update.
				return;

			}

			log(7,
					"Call to updateCaseAssignment based on status code from eligibility "
							+ caseCargo.getCaseNum());
			log(7, "Program being updated " + caseCargo.getProgramCd());

			log(7,
					"EmpId/EDG for updateCaseAssignment(cargo)..from updateCaseAssignment(cargo,code) method.."
							+ caseCargo.getEmpId() + ","
							+ caseCargo.getEdgNum());

			// This runs after any end-dating, so it uses the employee id taken from an end-dated
			// record when one was found.
			updateCaseAssignment(caseCargo);
			log(7,
					"updateCaseAssignment with status code.. Program update successful "
							+ caseCargo.getProgramCd());
			log(7,
					"***EmployeeBO..updateCaseAssignment(cargo,statusCode).. end of disposition of cases..**");

		} catch (Exception e) {

			log(7,
					"Error in updateCaseAssignment : with status code"
							+ e.getMessage());
			// The original exception is rethrown after logging, so callers see the same failure.
			throw e;

		}
	}

	/**
	 * Adds change, which may be negative, to the employee's case counter.
	 */
	public void changeEmpRRCaseCounter(long empId, int change, String userId)
			throws Exception {
		MoEmpRrCounterCollection moEmpRrCounterCollection = null;
		if (connection != null) {
			if (moEmpRrCounterCollection == null) {
				moEmpRrCounterCollection = new MoEmpRrCounterCollection(
						connection);
				moEmpRrCounterCollection.setEJBSupported(false);
			}
		} else {
			moEmpRrCounterCollection = new MoEmpRrCounterCollection();
			moEmpRrCounterCollection.setEJBSupported(true);
		}
		Object[] param = new Object[1];
		param[0] = new Long(empId);
		MoEmpRrCounterCargo[] counterCargos = (MoEmpRrCounterCargo[]) moEmpRrCounterCollection
				.select("findByEmpId", param);

		log(7, "changeEmpRRCaseCounter : " + counterCargos.length);

		if (counterCargos.length > 0) {
			MoEmpRrCounterCargo updateCounter = counterCargos[0];
			// The counter never goes below zero. For example, a counter of 2 with change -2 writes
			// 0, but change -3 would give -1, so nothing is written and no error is raised. An
			// employee with no counter row is also left untouched.
			if (updateCounter.getCaseCounter() + change >= 0L) {
				// update case counter only when the result is not negative
				updateCounter.setUpdateUserId(userId);
				updateCounter.setCaseCounter(updateCounter.getCaseCounter()
						+ change);
				updateCounter.setUpdateDt(timeStamp);

				moEmpRrCounterCollection.setCargo(updateCounter);

				// The counter update is issued through select with the named statement, using the
				// cargo set just above.
				moEmpRrCounterCollection
						.select("updateCaseCounter");

				log(7, "changeEmpRRCaseCounter : updated"
						+ counterCargos[0]);
			}
		}
	}

}
