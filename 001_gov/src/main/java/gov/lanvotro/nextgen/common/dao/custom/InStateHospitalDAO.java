package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InStateHospitalGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides with methods to perform CRUD operations on In_State_Hospital
 */
public class InStateHospitalDAO extends InStateHospitalGenDAO {
	/**
	 * @param map -
	 *            Where clause passing as unput parameter
	 * @return InStateHospitalCargo[] - List of in state hostpital cargo objects
	 * @throws CheckedApplicationException
	 */
	private InStateHospitalCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		InStateHospitalCargo[] colrows;
		Collection coll = getAll(map);
		// The array is sized to the collection, so toArray fills this array instead of allocating
		// another.
		colrows = new InStateHospitalCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method returns cargo object based on SSN parameter
	 * 
	 * @param int
	 * @param InStateHospitalCargo
	 * @return InStateHospitalCargo[] - Returns the instance of InStateHospitalCargo
	 * @exception FrameworkException
	 * @exception ApplicationException
	 */
	public InStateHospitalCargo[] findBySsn(int param, InStateHospitalCargo cargo) throws FrameworkException,
			ApplicationException {
		Map map = new HashMap();
		try {
			String stateHospitol_clause;
			// The SSN is read from the cargo, not from param, and written into the clause as a
			// number.
			stateHospitol_clause = "SSN = " + cargo.getSsn();
			// The finished condition text goes under READY_WHERE_CLAUSE. Other lookups in these
			// DAOs key a column name to a value instead.
			map.put("READY_WHERE_CLAUSE", stateHospitol_clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is rethrown unchecked, keeping its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns cargo object based on Seq number
	 * 
	 * @param int
	 * @param InStateHospitalCargo
	 * @return InStateHospitalCargo[] - Returns the instance of InStateHospitalCargo
	 * @exception FrameworkException
	 * @exception ApplicationException
	 */
	public InStateHospitalCargo[] findBySeqNum(int param, InStateHospitalCargo cargo) throws FrameworkException,
			ApplicationException {
		Map map = new HashMap();
		try {
			String stateHospitol_clause;
			// Same pattern as findBySsn, filtering on SEQUENCE_NUM from the cargo.
			stateHospitol_clause = "SEQUENCE_NUM = " + cargo.getSequenceNum();
			map.put("READY_WHERE_CLAUSE", stateHospitol_clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method found the state hospital records for the search paramaters
	 * 
	 * @param int
	 * @param InStateHospitalCustomCargo
	 * @return InStateHospitalCustomCargo[] - An array of InStateHospitalCustomCargo
	 * @exception GenericRunTimeException
	 */
	public InStateHospitalCustomCargo[] findBySsnFirstNameSurnameDob(int param,
			InStateHospitalCustomCargo paramCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			// The join keeps only individuals with FILE_CLEARANCE_SW = 'Y' and adds their INDV_ID
			// to each IN_STATE_HOSPITAL row.
			String customSQL = "select a.*,b.INDV_ID from IN_STATE_HOSPITAL a INNER JOIN DC_INDV b on a.SSN=b.SSN WHERE b.FILE_CLEARANCE_SW = 'Y'";
			if (paramCargo.getIndvId() >= 0) {
				// The placeholder and its value are added together so the bind list stays in step
				// with the ? markers.
				customSQL += " AND b.INDV_ID=?";
				parms.add(paramCargo.getIndvId());
			}
			// Newest CREATE_DT comes first, and SSN ascending orders rows with the same date.
			customSQL += " ORDER BY a.CREATE_DT DESC, a.SSN ASC";

			// parms are bound to the ? markers in the order they were added.
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InStateHospitalCustomCargo> resultList = new ArrayList<InStateHospitalCustomCargo>();
			// One populator is shared across rows. CargoPropertyMapper matches each row's column
			// keys to cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InStateHospitalCustomCargo newCargo = new InStateHospitalCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the list, so toArray fills it exactly. No rows gives an empty
			// array.
			InStateHospitalCustomCargo[] colrows = new InStateHospitalCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}

		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method found the state hospital records for the search paramaters
	 * 
	 * @param int
	 * @param InStateHospitalCustomCargo
	 * @return InStateHospitalCustomCargo[] - An array of InStateHospitalCustomCargo
	 * @exception GenericRunTimeException
	 */
	public InStateHospitalCustomCargo[] findBySsnFirstNameLastNameDobFromINStateHospital(int param,
			InStateHospitalCustomCargo paramCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			String customSQL = "select * from IN_STATE_HOSPITAL WHERE ";
			// A non-negative SSN makes SSN the main filter. Names narrow it only when both first
			// and last name are non-empty.
			if (paramCargo.getSsn() >= 0) {
				customSQL += "SSN=?";
				parms.add(paramCargo.getSsn());

				if ((paramCargo.getFirstName().length() > 0) && (paramCargo.getLastName().length() > 0)) {
					customSQL += " AND (UPPER(FIRST_NAME) LIKE ? AND UPPER(LAST_NAME) LIKE ?)";
					// Values are upper-cased to match UPPER() on the columns. No % is added, so
					// any wildcard must already be in the cargo's names.
					parms.add(paramCargo.getFirstName().toUpperCase());
					parms.add(paramCargo.getLastName().toUpperCase());
				}
			} else {
				// With a negative SSN, first and last name are both always bound.
				customSQL += "(UPPER(FIRST_NAME) LIKE ? AND UPPER(LAST_NAME) LIKE ?)";
				parms.add(paramCargo.getFirstName().toUpperCase());
				parms.add(paramCargo.getLastName().toUpperCase());
			}

			// The birth date is ANDed on in either branch when present.
			if (paramCargo.getBirthDate() != null) {
				customSQL += " AND BIRTH_DATE=?";
				parms.add(paramCargo.getBirthDate());
			}

			// Newest records first, then SSN ascending.
			customSQL += " ORDER BY CREATE_DT DESC, SSN ASC";

			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InStateHospitalCustomCargo> resultList = new ArrayList<InStateHospitalCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InStateHospitalCustomCargo newCargo = new InStateHospitalCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InStateHospitalCustomCargo[] colrows = new InStateHospitalCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}

		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns In state hospital records which are not discharged.
	 * 
	 * @param int
	 * @param InStateHospitalCargo
	 * @return InStateHospitalCargo[] - An array of InStateHospitalCargo objects
	 * @exception FrameworkException
	 * @exception ApplicationException
	 */
	public InStateHospitalCargo[] getAdmitRecords(int param, InStateHospitalCargo cargo) throws FrameworkException,
			ApplicationException {
		Map map = new HashMap();
		try {
			String stateHospitol_clause;
			// The filter uses OUT_DATE alone, so admitted rows for every SSN are returned.
			stateHospitol_clause = "OUT_DATE IS NULL ";
			map.put("READY_WHERE_CLAUSE", stateHospitol_clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns In state hospital records which are discharged.
	 * 
	 * @param int
	 * @param InStateHospitalCargo
	 * @return InStateHospitalCargo[] - An array of InStateHospitalCargo objects
	 * @exception FrameworkException
	 * @exception ApplicationException
	 */
	public InStateHospitalCargo[] getDischargetRecords(int param, InStateHospitalCargo cargo)
			throws FrameworkException, ApplicationException {
		Map map = new HashMap();
		try {
			String stateHospitol_clause;
			// The filter uses OUT_DATE alone, so discharged rows for every SSN are returned.
			stateHospitol_clause = "OUT_DATE IS NOT NULL ";
			map.put("READY_WHERE_CLAUSE", stateHospitol_clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns In state hospital records which has admit date in last one year.
	 * 
	 * @param int
	 * @param InStateHospitalCustomCargo
	 * @return InStateHospitalCustomCargo[] - An array of InStateHospitalCustomCargo objects
	 * @exception GenericRunTimeException
	 */
	public InStateHospitalCustomCargo[] findBySSNforAdmitPopup(int param, InStateHospitalCustomCargo paramCargo)
			throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			// Admit dates count from midnight today minus twelve months, inclusive. INDV_ID is
			// always bound here, with no sign check.
			String customSQL = "select a.*,b.INDV_ID from IN_STATE_HOSPITAL a INNER JOIN DC_INDV b on a.SSN=b.SSN WHERE b.FILE_CLEARANCE_SW = 'Y' AND a.admit_date >= ADD_MONTHS(TRUNC(SYSDATE), -12) AND b.INDV_ID=?";
			parms.add(paramCargo.getIndvId());

			// Most recent admission first.
			customSQL += " ORDER BY a.ADMIT_DATE DESC";

			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InStateHospitalCustomCargo> resultList = new ArrayList<InStateHospitalCustomCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InStateHospitalCustomCargo newCargo = new InStateHospitalCustomCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InStateHospitalCustomCargo[] colrows = new InStateHospitalCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}

		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The admissions loaded by the state hospital admissions job (rows without an out date), which
	 * its next run replaces.
	 */
	public InStateHospitalCargo[] getAdmitRecords(int maxRows) throws CheckedApplicationException {
		return findWhere("OUT_DATE IS NULL");
	}

	/**
	 * The discharges loaded by the state hospital discharge job (rows with an out date), which its
	 * next run replaces.
	 */
	public InStateHospitalCargo[] getDischargetRecords(int maxRows) throws CheckedApplicationException {
		return findWhere("OUT_DATE IS NOT NULL");
	}
}
