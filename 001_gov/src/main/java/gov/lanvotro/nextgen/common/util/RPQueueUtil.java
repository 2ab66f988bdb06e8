/*
 * Looks up employee records through framework collections by filling a single criteria cargo and
 * running a named select query with it. Lookups key on an employee id, on a unit number paired
 * with the supervisor job-title code, or on a region code paired with the regional-manager
 * job-title code. Job-title codes are resolved from the JOBTITLE reference table by their
 * description. Three of the four lookups have two overloads: one binds the collection to a
 * caller-supplied Connection, the other uses the collection's no-argument constructor. Any
 * failure, including a failed reference lookup, is rethrown as GenericRunTimeException with the
 * original exception as its cause.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Properties;

public class RPQueueUtil {
	
	/**
	 * Sets only the employee id on the criteria cargo, so findBySearchCriteria runs with that one
	 * field filled.
	 */
	public String getMailCDForEmp(long aEmpId, Connection aConn) throws GenericRunTimeException {
		
		MoEmployeesCargo[] empCargos = {new MoEmployeesCargo()};
		String aMailCD = null;

		MoEmployeesCollection empColl = new MoEmployeesCollection(aConn);
		empCargos[0].setEmpId(aEmpId);
		
		try {
			empCargos = (MoEmployeesCargo[]) empColl.select("findBySearchCriteria", empCargos);
		} catch(Exception e) {
			// The id and the cause's message are joined with no separator, so employee 42 with
			// message "x" reads "emp:42x".
			throw new GenericRunTimeException("Error while getting mail cd for emp:" + aEmpId + e.getMessage() , e);
		}

		return aMailCD;
	}
	
	/**
	 * Builds the same criteria as the overload above, but constructs the collection without a
	 * connection.
	 */
	public String getMailCDForEmp(long aEmpId) throws GenericRunTimeException {
		
		MoEmployeesCargo[] empCargos = {new MoEmployeesCargo()};
		String aMailCD = null;

		MoEmployeesCollection empColl = new MoEmployeesCollection();
		empCargos[0].setEmpId(aEmpId);
		
		try {
			empCargos = (MoEmployeesCargo[]) empColl.select("findBySearchCriteria", empCargos);
		} catch(Exception e) {
			throw new GenericRunTimeException("Error while getting mail cd for emp:" + aEmpId + e.getMessage() , e);
		}

		return aMailCD;
	}

	/**
	 * Pairs the unit number with the job-title code whose JOBTITLE description is "TIERS
	 * Supervisor", so the criteria carry both fields.
	 */
	public String getMailCDForUnitSup(long aUnitNum, Connection aConn, Properties aProp) throws GenericRunTimeException {
		
		MoEmployeesCargo[] empCargos = {new MoEmployeesCargo()};
		String aMailCD = null;

		MoEmployeesCollection empColl = new MoEmployeesCollection(aConn);
		try {
			// Hands aProp to the static reference manager before the lookup is made; the overload
			// without a connection makes no such call.
			FwReferenceTableManager.setProperties(aProp);
			// If this lookup returns null, the getRefrTableCode call throws NullPointerException
			// inside the try, and the catch below wraps it like any other failure.
			RefTableData refData = FwReferenceTableManager.getValueForDescription("JOBTITLE", "TIERS Supervisor");

			empCargos[0].setUnitNum(aUnitNum);
			empCargos[0].setJobTitleCd(refData.getRefrTableCode());

			empCargos = (MoEmployeesCargo[]) empColl.select("findBySearchCriteria", empCargos);
		} catch(Exception e) {
			throw new GenericRunTimeException("Error while getting mail cd for sup:" + aUnitNum + e.getMessage() , e);
		}

		return aMailCD;
	}
	
	public String getMailCDForUnitSup(long aUnitNum) throws GenericRunTimeException {
		
		MoEmployeesCargo[] empCargos = {new MoEmployeesCargo()};
		String aMailCD = null;

		MoEmployeesCollection empColl = new MoEmployeesCollection();
		try {
			RefTableData refData = FwReferenceTableManager.getValueForDescription("JOBTITLE", "TIERS Supervisor");

			empCargos[0].setUnitNum(aUnitNum);
			empCargos[0].setJobTitleCd(refData.getRefrTableCode());

			empCargos = (MoEmployeesCargo[]) empColl.select("findBySearchCriteria", empCargos);
		} catch(Exception e) {
			throw new GenericRunTimeException("Error while getting mail cd for sup:" + aUnitNum + e.getMessage() , e);
		}

		return aMailCD;
	}

	/**
	 * Uses the findByEmployeeId query instead of findBySearchCriteria, and carries the as-of date
	 * in the cargo's effective end date field.
	 */
	public String getMailCDForEmployeeID(long aEmployeeID, Timestamp aAsOfDate, Connection aConn) throws GenericRunTimeException {
		
		MoEmployeesCargo[] empCargos = {new MoEmployeesCargo()};
		String aMailCD = null;

		MoEmployeesCollection empColl = new MoEmployeesCollection(aConn);
		try {
			empCargos[0].setEmpId(aEmployeeID);
			empCargos[0].setEffEndDt(aAsOfDate);

			empCargos = (MoEmployeesCargo[]) empColl.select("findByEmployeeId", empCargos);
		} catch(Exception e) {
			throw new GenericRunTimeException("Error while getting mail cd for Employee Id :" + aEmployeeID + e.getMessage() , e);
		}

		return aMailCD;
	}
	
	/**
	 * Queries the employee-office collection rather than the employees collection. Region code,
	 * as-of date (in the T1 effective end date field) and the "Regional Manager" job-title code
	 * are all set on the criteria.
	 */
	public String getMailCDForRegionalManager(String aRegionCD, Timestamp aAsOfDate, Connection aConn) throws GenericRunTimeException {
		
		VMoEmployeeOfficeCargo[] empOffCargos = {new VMoEmployeeOfficeCargo()};
		String aMailCD = null;

		VMoEmployeeOfficeCollection empOffColl = new VMoEmployeeOfficeCollection(aConn);
		try {
			// The code is resolved inside the try, so a failed reference lookup is reported with
			// the region code.
			RefTableData refData = FwReferenceTableManager.getValueForDescription("JOBTITLE", "Regional Manager");
			String aJobTitleCD = refData.getRefrTableCode();
			
			empOffCargos[0].setRegionCd(aRegionCD);
			empOffCargos[0].setT1EffEndDt(aAsOfDate);
			empOffCargos[0].setJobTitleCd(aJobTitleCD);
			
			empOffCargos = (VMoEmployeeOfficeCargo[]) empOffColl.select("findByRegionalManager", empOffCargos);
		} catch(Exception e) {
			throw new GenericRunTimeException("Error while getting mail cd for Regional Manager:" + aRegionCD + e.getMessage() , e);
		}

		return aMailCD;
	}
	
	/**
	 * Sets the same three criteria fields as the overload above, but constructs the collection
	 * without a connection.
	 */
	public String getMailCDForRegionalManager(String aRegionCD, Timestamp aAsOfDate) throws GenericRunTimeException {
		
		VMoEmployeeOfficeCargo[] empOffCargos = {new VMoEmployeeOfficeCargo()};
		String aMailCD = null;

		VMoEmployeeOfficeCollection empOffColl = new VMoEmployeeOfficeCollection();
		try {
			RefTableData refData = FwReferenceTableManager.getValueForDescription("JOBTITLE", "Regional Manager");
			String aJobTitleCD = refData.getRefrTableCode();
			
			empOffCargos[0].setRegionCd(aRegionCD);
			empOffCargos[0].setT1EffEndDt(aAsOfDate);
			empOffCargos[0].setJobTitleCd(aJobTitleCD);
			
			empOffCargos = (VMoEmployeeOfficeCargo[]) empOffColl.select("findByRegionalManager", empOffCargos);
		} catch(Exception e) {
			throw new GenericRunTimeException("Error while getting mail cd for Regional Manager:" + empOffCargos[0].getEmpId() + e.getMessage() , e);
		}

		return aMailCD;
	}
}
