/*
 * Reads and voids rows of MO_WORKLOAD_ASSIGNMENTS on top of the generated DAO. Each finder fills a
 * map, either with column names bound to values or with one prebuilt SQL condition under
 * READY_WHERE_CLAUSE, and hands it to getReturnCargo, which runs the inherited getAll. The update
 * runs a parameterized statement through getCargoArray. Each public method rethrows a
 * CheckedApplicationException as a GenericRunTimeException that keeps its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PmCopayDelinqcCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoWorkloadAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoWorkloadAssignmentsDAO extends MoWorkloadAssignmentsGenDAO {

	/**
	 * Copies the rows from getAll into an array sized to the collection, so a search with no match
	 * yields an empty array rather than null.
	 */
	private MoWorkloadAssignmentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

		Collection<MoWorkloadAssignmentsCargo> coll = getAll(map);
		MoWorkloadAssignmentsCargo[] colrows = new MoWorkloadAssignmentsCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Wraps a value as a SQL string literal and doubles each single quote inside it, so it's
	 * becomes 'it''s'; a null value becomes the text 'null' through String.valueOf.
	 */
	private static String quote(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	public MoWorkloadAssignmentsCargo[] findByAlphaCd(int maxRows, MoWorkloadAssignmentsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByAlphaCd maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Matches rows whose ASSIGN_DET1_CD to ASSIGN_DET2_CD range holds the given code.
			// GREATEST is never below the code and LEAST never above it, so the two sides can be
			// equal only when both equal the code. With code 120 and bounds 100 and 199, both
			// sides give 120; with bounds 130 and 199 they give 130 and 120. Trimming and the
			// DECIMAL cast compare the codes as numbers, not text. The office number goes in
			// unquoted as a long.
			String whereClause = "(GREATEST(CAST(TRIM( "+quote(cargo.getAssignDet1Cd())+") AS DECIMAL(6,0) ),CAST(TRIM(ASSIGN_DET1_CD) AS DECIMAL(6,0))) ="+
					"LEAST(CAST(TRIM( "+quote(cargo.getAssignDet1Cd())+") AS DECIMAL(6,0)),CAST(TRIM(ASSIGN_DET2_CD) AS DECIMAL(6,0))) "+
					"AND OFFICE_NUM= "+Long.valueOf(cargo.getOfficeNum())+")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoWorkloadAssignmentsCargo[] findByAssignDet1Cd(int maxRows, MoWorkloadAssignmentsCargo cargo) throws GenericRunTimeException {

		Debug.println("findByAssignDet1Cd maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("ASSIGN_DET1_CD", cargo.getAssignDet1Cd());			
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public boolean updateAssignmentDetails(int maxRows, MoWorkloadAssignmentsCargo cargo) throws GenericRunTimeException {

		Debug.println("updateAssignmentDetails maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> parms = new ArrayList<Object>();
		try {
			// Voids every assignment of the office and unit at once; the two values fill the
			// placeholders in the order they are added.
			String UPDATE_ASSIGN_SQL = "UPDATE MO_WORKLOAD_ASSIGNMENTS SET VOID_SW='Y' WHERE OFFICE_NUM=? AND UNIT_NUM=?";
			parms.add(Long.valueOf(cargo.getOfficeNum()));
			parms.add(Long.valueOf(cargo.getUnitNum()));
			getCargoArray(UPDATE_ASSIGN_SQL, parms, PmCopayDelinqcCustomCargo.class);
			// The result of getCargoArray is not read, so true comes back whenever the statement
			// raises no checked exception.
			return true;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public MoWorkloadAssignmentsCargo[] findByOfficeNum(int maxRows, MoWorkloadAssignmentsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByOfficeNum maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoWorkloadAssignmentsCargo[] findByUnitOfficeNum(int maxRows, long unitNum, long officeNum) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("UNIT_NUM", unitNum);
			map.put("OFFICE_NUM", officeNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
