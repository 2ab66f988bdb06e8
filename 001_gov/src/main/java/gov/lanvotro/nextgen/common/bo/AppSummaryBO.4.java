package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the employee assigned to an application and that employee's unit and office, returning
 * the results in a Map under fixed string keys.
 */
public class AppSummaryBO extends ApplicationBOBase {

	private Connection conn = null;

	/**
	 * Method retrieveAssignedEmployee.
	 * 
	 * @param officeNum
	 * @param userId
	 * @param String
	 *            appNumber
	 * @param String
	 *            pageParentID
	 * @param ArAppProgramCollection
	 *            arAppProgramCollection
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map retrieveAssignedEmployee(long officeNum, String userId, String appNumber,
			String pageParentID, ArAppProgramCollection arAppProgramCollection)
			throws ApplicationException, FrameworkException, Exception {

		Map assignMap = null;
		try {
			ApplicationAssignmentManager appAssignMgr = new ApplicationAssignmentManager();

			HashMap appTrnsfrMap = null;
			// The transfer map is passed as null. A null result becomes an empty map, so callers
			// never get null back.
			assignMap = appAssignMgr.doProcess(officeNum, userId, appNumber, pageParentID,
					arAppProgramCollection, appTrnsfrMap);
			if (assignMap != null) {

				MoEmployeeAppsCargo cargo = (MoEmployeeAppsCargo) assignMap
						.get("MoEmployeeAppsCargo");

				// Without an assignment cargo the manager's map is returned unchanged, with no
				// status code added.
				if (cargo != null) {
					VMoEmployeeOfficeCargo vVMoEmployeeOfficeCargo = new VMoEmployeeOfficeCargo();
					vVMoEmployeeOfficeCargo.setEmpId(cargo.getEmpId());

					VMoEmployeeOfficeCollection vMoEmployeeOfficecoll = null;
					// When a connection is set, each lookup uses it; otherwise the collection is
					// built with its no-argument constructor.
					if (conn != null) {
						vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection(conn);
					} else {
						vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection();
					}
					vMoEmployeeOfficecoll.setCargo(vVMoEmployeeOfficeCargo);
					VMoEmployeeOfficeCargo[] vMoEmpOfficeArry = (VMoEmployeeOfficeCargo[]) vMoEmployeeOfficecoll
							.select("findByEmpIdEffEndDt");

					vVMoEmployeeOfficeCargo = null;
					VMoUnitsOfficesCargo vMoUnitsOfficesCargo = null;
					if (vMoEmpOfficeArry != null && vMoEmpOfficeArry.length > 0) {
						// Only the first matching office row is used.
						vVMoEmployeeOfficeCargo = vMoEmpOfficeArry[0];
						vMoUnitsOfficesCargo = new VMoUnitsOfficesCargo();
						vMoUnitsOfficesCargo.setUnitNum(vVMoEmployeeOfficeCargo.getUnitNum());
						vMoUnitsOfficesCargo.setOfficeNum(vVMoEmployeeOfficeCargo.getOfficeNum());
						assignMap.put("APP_SUMMARY_UNIT_NUM",
								vVMoEmployeeOfficeCargo.getUnitNum() + "");

						// The office number comes from the application, while the unit number and
						// the unit lookup come from the employee's office row, so the two can
						// differ.
						assignMap.put("APP_SUMMARY_OFFICE_NUM", getOfficeNumForApplication(appNumber)
								+ "");
						VMoUnitsOfficesCollection vMoUnitsOfficesCollection = null;
						if (conn != null) {
							vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection(conn);
						} else {
							vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection();
						}
						vMoUnitsOfficesCollection.setCargo(vMoUnitsOfficesCargo);
						VMoUnitsOfficesCargo[] vMoUnitsOfficesArry = (VMoUnitsOfficesCargo[]) vMoUnitsOfficesCollection
								.select("findByUnitNumOfficeNum");

						vMoUnitsOfficesCargo = null;
						if (vMoUnitsOfficesArry != null && vMoUnitsOfficesArry.length > 0) {
							vMoUnitsOfficesCargo = vMoUnitsOfficesArry[0];
						}
						assignMap.put("Results_UnitOffice_Item", vMoUnitsOfficesCargo);
						assignMap.put("Results_EmpOffice_Item", vVMoEmployeeOfficeCargo);
					} else {
						// The status and error codes are added to the manager's map when the
						// employee has no office row.
						assignMap.put("statusCode", "11111");
						assignMap.put("errorCode", "11111");

					}

				}
			} else {
				assignMap = new HashMap();
			}
			return assignMap;
		} catch (Exception e) {
			throw e;

		}

	}

	/**
	 * Updates the given appointment for the application as a scheduled
	 * appointment. Method updateEmployeeCalenderAssignment.
	 * 
	 * @param ShAppointmentsCargo
	 */
	public boolean updateEmployeeCalenderAssignment(ShAppointmentsCargo shAppointmentsCargo,
			String appNum) throws ApplicationException, FrameworkException, Exception {
		boolean updateStatus = false;

		ShAppointmentsCargo apptCargo = new ShAppointmentsCargo();
		ShAppointmentsCollection apptColl = null;

		if (conn != null) {
			apptColl = new ShAppointmentsCollection(conn);
		} else {
			apptColl = new ShAppointmentsCollection();
		}

		// The caller's cargo itself is modified, so the fixed values below are visible to the
		// caller after this call.
		apptCargo = shAppointmentsCargo;

		apptCargo.setAppNum(appNum);
		apptCargo.setIsGrpApptSw('N');
		apptCargo.setApptTypeCd("A");
		apptCargo.setApptStatusCd("SC");

		// The mode is looked up only when blank, so a mode supplied by the caller is kept.
		if (apptCargo.getApptModeCd() == null
				|| "".equalsIgnoreCase(apptCargo.getApptModeCd().trim())) {
			Debug.println("The Appt Mode Received is ::" + getApptMode(appNum));
			apptCargo.setApptModeCd(getApptMode(appNum));

		}
		apptColl.setCargo(apptCargo);

		// A failed update is logged and reported as false rather than thrown; errors before this
		// point still propagate.
		try {
			apptColl.update(apptColl);

			updateStatus = true;
		} catch (Exception e) {
			log(7, "Exception in AppSummaryBO.updateEmployeeCalenderAssignment() : ", e);
		}
		return updateStatus;
	}

	/**
	 * Method retrieveAssignedEmployeeReadOnly.
	 * 
	 * @param userId
	 * @param String
	 *            appNumber
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map retrieveAssignedEmployeeReadOnly(String userId, String appNumber)
			throws ApplicationException, FrameworkException, Exception {

		// This version only reads an existing assignment by application number and does not run
		// the assignment manager.
		Map assignMap = new HashMap();
		try {

			MoEmployeeAppsCargo cargo = new MoEmployeeAppsCargo();
			cargo.setAppNum(appNumber);

			MoEmployeeAppsCollection moEmployeeAppsCollection = null;
			if (conn != null) {
				moEmployeeAppsCollection = new MoEmployeeAppsCollection(conn);
			} else {
				moEmployeeAppsCollection = new MoEmployeeAppsCollection();
			}
			moEmployeeAppsCollection.setCargo(cargo);

			MoEmployeeAppsCargo[] cargoArry = (MoEmployeeAppsCargo[]) moEmployeeAppsCollection
					.select("findByAppNum");

			cargo = null;
			if (cargoArry != null && cargoArry.length > 0) {
				cargo = cargoArry[0];
				VMoEmployeeOfficeCargo vVMoEmployeeOfficeCargo = new VMoEmployeeOfficeCargo();
				vVMoEmployeeOfficeCargo.setEmpId(cargo.getEmpId());

				VMoEmployeeOfficeCollection vMoEmployeeOfficecoll = null;
				if (conn != null) {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection(conn);
				} else {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection();
				}
				vMoEmployeeOfficecoll.setCargo(vVMoEmployeeOfficeCargo);
				VMoEmployeeOfficeCargo[] vMoEmpOfficeArry = (VMoEmployeeOfficeCargo[]) vMoEmployeeOfficecoll
						.select("findByEmpIdEffEndDt");

				vVMoEmployeeOfficeCargo = null;
				VMoUnitsOfficesCargo vMoUnitsOfficesCargo = null;
				if (vMoEmpOfficeArry != null && vMoEmpOfficeArry.length > 0) {
					vVMoEmployeeOfficeCargo = vMoEmpOfficeArry[0];
					vMoUnitsOfficesCargo = new VMoUnitsOfficesCargo();
					vMoUnitsOfficesCargo.setUnitNum(vVMoEmployeeOfficeCargo.getUnitNum());
					vMoUnitsOfficesCargo.setOfficeNum(vVMoEmployeeOfficeCargo.getOfficeNum());
					assignMap.put("APP_SUMMARY_UNIT_NUM",
							vVMoEmployeeOfficeCargo.getUnitNum() + "");

					assignMap.put("APP_SUMMARY_OFFICE_NUM", getOfficeNumForApplication(appNumber)
							+ "");
					VMoUnitsOfficesCollection vMoUnitsOfficesCollection = null;
					if (conn != null) {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection(conn);
					} else {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection();
					}
					vMoUnitsOfficesCollection.setCargo(vMoUnitsOfficesCargo);
					VMoUnitsOfficesCargo[] vMoUnitsOfficesArry = (VMoUnitsOfficesCargo[]) vMoUnitsOfficesCollection
							.select("findByUnitNumOfficeNum");

					vMoUnitsOfficesCargo = null;
					if (vMoUnitsOfficesArry != null && vMoUnitsOfficesArry.length > 0) {
						vMoUnitsOfficesCargo = vMoUnitsOfficesArry[0];
					}
				}
				// Success is reported once an assignment row exists, even when the office lookups
				// found nothing and both result items are null.
				assignMap.put("statusCode", "00000");
				assignMap.put("Results_UnitOffice_Item", vMoUnitsOfficesCargo);
				assignMap.put("Results_EmpOffice_Item", vVMoEmployeeOfficeCargo);
			} else {
				assignMap = new HashMap();
				assignMap.put("statusCode", "11111");
				assignMap.put("errorCode", "11111");
			}
			return assignMap;
		} catch (Exception e) {
			throw e;

		}

	}

	/**
	 * Method roundTimeByNumber.
	 * 
	 * @param Timestamp
	 *            aTimestamp
	 * @param int
	 *            number
	 * @return Timestamp
	 */
	public Timestamp roundTimeByNumber(Timestamp aTimestamp, int number) {
		// Worked example with number 15: minute 7 gives quotient 0, remainder 7 <= 7, so :15;
		// minute 8 gives :30; minute 52 gives quotient 3, remainder 7, so :60, which the lenient
		// Date setter rolls to :00 of the next hour. A quotient above 3 keeps the minutes and only
		// clears seconds. Zero throws ArithmeticException. The passed Timestamp is modified and
		// returned.
		int minutes = aTimestamp.getMinutes();

		int aQuotient = minutes / number;
		int aRemainder = minutes % number;

		aTimestamp.setSeconds(0);
		aTimestamp.setNanos(0);

		if (aQuotient == 0) {
			if (aRemainder <= number / 2) {

				aTimestamp.setMinutes(15);
			} else {
				aTimestamp.setMinutes(30);

			}
		} else if (aQuotient == 1) {
			if (aRemainder <= number / 2) {
				aTimestamp.setMinutes(30);

			} else {
				aTimestamp.setMinutes(45);

			}
		} else if (aQuotient == 2) {
			if (aRemainder <= number / 2) {
				aTimestamp.setMinutes(45);
			} else {
				aTimestamp.setMinutes(45);
				// Setting 60 minutes rolls over to :00 of the next hour; 75 below gives :15 of the
				// next hour.
				aTimestamp.setMinutes(aTimestamp.getMinutes() + 15);

			}
		} else if (aQuotient == 3) {
			if (aRemainder <= number / 2) {
				aTimestamp.setMinutes(45);
				aTimestamp.setMinutes(aTimestamp.getMinutes() + 15);

			} else {
				aTimestamp.setMinutes(45);
				aTimestamp.setMinutes(aTimestamp.getMinutes() + 30);

			}
		}
		return aTimestamp;
	}

}
