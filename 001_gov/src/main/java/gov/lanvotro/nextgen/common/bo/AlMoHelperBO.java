/*
 * Looks up employee records through named collection queries: it turns an employee number into an
 * id, lists the employees of the offices a supervisor heads, and checks whether a user id maps to
 * an employee assigned to a given office. Each method builds a cargo or a parameter array, runs a
 * select on the matching collection, and reads the returned cargo array. getEmployeesForSupervisor
 * reports through flags and a collection placed in the caller's map, then returns that same map.
 * No state is kept between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class AlMoHelperBO extends AbstractBO {

	/**
	 * Returns the id of the first matching record, or 0 when no employee has that number; the
	 * query reads its criteria from the cargo set on the collection.
	 */
	public long getEmpId(String empNumber) throws Exception {
		long aRetEmpId = 0;

		try {
			MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
			MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();

			// prepare cargo to search.
			moEmpCargo.setEmpNum(empNumber);
			moEmpColl.setCargo(moEmpCargo);

			// Select and get the result cargo array of type MoEmployeesCargo
			MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl
					.select("findByEffSearchCriteria");

			if (moEmpCargoResult.length > 0) {
				aRetEmpId = moEmpCargoResult[0].getEmpId();
			}

		} catch (Exception e) {
			throw e;
		}
		return aRetEmpId;
	}
	
	/**
	 * The supervisor string goes through Long.valueOf, so a non-numeric value throws
	 * NumberFormatException before any query runs.
	 */
	public Map getEmployeesForSupervisor(Map request, String supervisor) throws ApplicationException, FrameworkException {
			
				MoEmployeesCollection moEmployeeColl = new MoEmployeesCollection();
				MoUnitsCollection moUnitsColl = new MoUnitsCollection();

				Object[] params = null;
				params = new Object[1];
				params[0] = Long.valueOf(supervisor);

				ArrayList officeList = new ArrayList();
				MoUnitsCargo[] moUnits = (MoUnitsCargo[]) moUnitsColl.select("findBySupervisorEmpId", params);
				int valuesReturned = moUnits.length;
				// "notSupervisor" is set only when no unit names this supervisor; in that case no
				// employee lookup is made and "alData" stays unset.
				if(valuesReturned == 0)
				{
					request.put("notSupervisor", "Y");
				}
				else {
					if (moUnits != null && valuesReturned > 0) {
						for (int i = 0; i < valuesReturned; i++) {
							// Each unit adds its primary office number, so two units with office
							// 12 put 12 in the list twice.
							officeList.add(i, Long.valueOf(moUnits[i]
									.getPriOfficeNum()
									+ ""));
						}
					}

					Object[] officeParams;
					officeParams = new Object[1];
					officeParams[0] = officeList;

					moEmployeeColl.setSelectSize(500);
					MoEmployeesCargo[] moEmployees = (MoEmployeesCargo[]) moEmployeeColl
							.select("findByOfficeList", officeParams);
					int numEmployees = moEmployees.length;
					// The map ends with "alData" as "N" when the office query finds no rows and as
					// "Y" otherwise.
					if(numEmployees == 0)
						request.put("alData", "N");
					for (int i = 0; i < numEmployees; i++) {
						moEmployees[i].setEmpNum(moEmployees[i].getEmpNum());
					}
					if(numEmployees > 0)
						request.put("alData", "Y");

					// The results are stored on the collection, and the caller reads them from the
					// map under "Results_Coll_MoEmployees".
					moEmployeeColl.setResults(moEmployees);
					request.put("Results_Coll_MoEmployees", moEmployeeColl);
				}
	
			return request;
		}
	
public boolean isEmpBelongToOffice(String userId, long officeNum) throws Exception{
	boolean retVal = false;
	long empId = 0;
	MoEmployeeOfficesCargo empOfficeCargo = null;
	MoEmployeeOfficesCollection empOfficeColl = null;
	MoEmployeeOfficesCargo[] resEmpOfficeCargos = null;
	MoEmployeesCargo employeeCargo = null;
	MoEmployeesCollection empColl = null;
	MoEmployeesCargo[] resultEmpCargos = null;
	try {
		empColl = new MoEmployeesCollection();
		// The current time is passed along with the user id as the second query parameter.
		Object[]params = {userId, new Timestamp(new Date().getTime())};
		resultEmpCargos = (MoEmployeesCargo[]) empColl.select("findByUserId", params);
		if(resultEmpCargos != null && resultEmpCargos.length > 0){
			// Only the first employee returned for the user id is checked against the office.
			empId = resultEmpCargos[0].getEmpId();
			 empOfficeCargo = new MoEmployeeOfficesCargo();
			 empOfficeCargo.setEmpId(empId);
			 empOfficeCargo.setOfficeNum(officeNum);
			 empOfficeColl = new MoEmployeeOfficesCollection();
			 empOfficeColl.setCargo(empOfficeCargo);
			 resEmpOfficeCargos = (MoEmployeeOfficesCargo[]) empOfficeColl.select("findEmpInfoByOfficeNum");
			 // True when at least one employee-office row exists for that employee and office.
			 if(resEmpOfficeCargos != null && resEmpOfficeCargos.length > 0){
				 retVal = true;
			 }
		}
	} catch (Exception e) {
		// Failures are logged at level 4 and rethrown as a plain Exception, which carries the
		// original exception only in its message text.
		log(4,
				"Error in AlMoHelperBO.isEmpBelongToOffice " + e);
		throw new Exception(
				"Error in AlMoHelperBO.isEmpBelongToOffice "
						+ e);	
	}
	
	return retVal;
}

}
