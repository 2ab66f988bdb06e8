/*
 * Reads attendance data by handing SQL to the inherited getCargoArray. searchResults returns rows
 * of the V_PT_ATTENDANCE_DETAIL view filtered by a clause the caller builds. getAttendedUnitsTotal
 * sums the full-day and part-day units in the PT_ATTENDANCE_DETAIL table for one id over a date
 * range and returns the two totals in a map.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PtAttendanceDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtAttendanceDetailGenDAO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VPtAttendanceDetailDAO extends VPtAttendanceDetailGenDAO
{



	public VPtAttendanceDetailCargo[] searchResults(int maxRows ,String clause ) throws Exception
	{
		StringBuffer SEARCH_QUERY  = new StringBuffer();
	    SEARCH_QUERY.append("select  VENDOR_ID AS VENDORID, COUNTY_CD AS COUNTYCD, ENCMBR_ID AS ENCMBRID, SERVICE_PRD_DT AS SERVICEPRDDT, FISCAL_YEAR_DT AS FISCALYEARDT, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, CASE_FIRST_NAME AS CASEFIRSTNAME, CASE_LAST_NAME AS CASELASTNAME, CHILD_FIRST_NAME AS CHILDFIRSTNAME, CHILD_LAST_NAME AS CHILDLASTNAME, DOB_DT AS DOBDT from V_PT_ATTENDANCE_DETAIL");
	    // The clause follows the view name with no space between them, so it must begin with one,
	    // as in " WHERE CASE_NUM = ...". An empty clause returns every row.
	    SEARCH_QUERY.append(clause);
		VPtAttendanceDetailCargo[] vPtAttendanceDetailCargos= this.getCargoArray(SEARCH_QUERY.toString(), VPtAttendanceDetailCargo.class); 
		return vPtAttendanceDetailCargos;
	}

	public Map<String, Long> getAttendedUnitsTotal(int maxRows,
			long encmbrId, Timestamp beginDate, Timestamp endDate)
			throws Exception {
		Map<String, Long> schUnitsMap = new HashMap<String, Long>();
		// Both date bounds are inclusive, and SUM returns one row; a sum over no matching rows is
		// null, and the checks below store it as 0.
		String sqlString = "SELECT SUM(FD_UNITS) AS FD_UNITS,SUM(PD_UNITS) AS PD_UNITS "
				+ "FROM PT_ATTENDANCE_DETAIL " + "WHERE ENRLMNT_ID = ?"
				+ " AND CARE_DT >= ? " + "AND CARE_DT <= ?";

		List<Object> params = new ArrayList<Object>();
		params.add(encmbrId);
		params.add(beginDate);
		params.add(endDate);
		PtAttendanceDetailCargo[] ptAttendanceDetailCargos = this
				.getCargoArray(sqlString, params, PtAttendanceDetailCargo.class);

		// When no cargo comes back, the map is returned empty rather than holding zeros, so
		// callers must handle missing keys.
		if (ptAttendanceDetailCargos != null && ptAttendanceDetailCargos.length > 0) {
			PtAttendanceDetailCargo cargo = ptAttendanceDetailCargos[0];
			schUnitsMap.put("FD_UNITS", cargo.getFdUnits() != null ? cargo.getFdUnits().longValue() : 0L);
			schUnitsMap.put("PD_UNITS", cargo.getPdUnits() != null ? cargo.getPdUnits().longValue() : 0L);
		}
		return schUnitsMap;
	}

}
