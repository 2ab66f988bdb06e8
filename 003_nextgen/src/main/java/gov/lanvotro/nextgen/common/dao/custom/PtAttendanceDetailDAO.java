/*
 * Reads rows of PT_ATTENDANCE_DETAIL through the generated DAO: three lookups keyed on enrolment,
 * care date and payment, plus a sum of full-day and part-day units over a care-date range. Each
 * method builds a WHERE fragment with ? placeholders and fills a parameter list in the same order
 * as the placeholders. It then passes the SQL, the list and the cargo class to the inherited
 * getCargoArray and returns that array unchanged. The three lookups share one select list that
 * aliases each column to its name without underscores.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtAttendanceDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtAttendanceDetailGenDAO;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PtAttendanceDetailDAO is a Data Access Object (DAO) class for queries
 * against the PT_ATTENDANCE_DETAIL table.
 *
 */

public class PtAttendanceDetailDAO
   extends PtAttendanceDetailGenDAO
{
    /**
     * Finds the rows for one enrolment on one care date. Both values come from the cargo, so its
     * enrolment id and care date must be set. CARE_DT is compared with equality, so only rows
     * holding exactly that timestamp match.
     */
    public PtAttendanceDetailCargo[] getByEnrolmentIDAndCareDT(int maxRows, PtAttendanceDetailCargo cargo)
    throws CheckedApplicationException
    {
        String SQL_STRING = null;
        SQL_STRING = " WHERE ENRLMNT_ID = ? AND CARE_DT = ? ";
        List<Object> params = new ArrayList<Object>();
        // The list order must follow the placeholders: enrolment id first, then care date.
        // Reordering the adds would bind each value to the wrong column.
        params.add(Long.valueOf(cargo.getEnrlmntId()));
        params.add(cargo.getCareDt());
        // ROWID is selected along with the table columns, so each returned cargo also carries the
        // database row address.
        PtAttendanceDetailCargo colrows [] = this.getCargoArray("select  ATTENDANCE_DETAIL_ID AS ATTENDANCEDETAILID, ATTENDANCE_ID AS ATTENDANCEID, PAYMENT_ID AS PAYMENTID, ENRLMNT_ID AS ENRLMNTID, CARE_HOURS_CNT AS CAREHOURSCNT, CARE_DT AS CAREDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ATTENDANCE_TYPE_CD AS ATTENDANCETYPECD, FD_UNITS AS FDUNITS, PD_UNITS AS PDUNITS, CARE_MINUTES_CNT AS CAREMINUTESCNT, ENTRY_DT AS ENTRYDT, COUNTY_CD AS COUNTYCD, ROWID from PT_ATTENDANCE_DETAIL" + SQL_STRING,params,PtAttendanceDetailCargo.class);
        return (colrows);
    }
    /**
     * Returns every row for the enrolment across all care dates; only the cargo's enrolment id is
     * read.
     */
    public PtAttendanceDetailCargo[] getByEnrolmentID(int maxRows, PtAttendanceDetailCargo cargo)
    throws CheckedApplicationException
    {
        String SQL_STRING = null;
        SQL_STRING = " WHERE ENRLMNT_ID = ?";
        List<Object> params = new ArrayList<Object>();
        params.add(Long.valueOf(cargo.getEnrlmntId()));
        PtAttendanceDetailCargo colrows [] = this.getCargoArray("select  ATTENDANCE_DETAIL_ID AS ATTENDANCEDETAILID, ATTENDANCE_ID AS ATTENDANCEID, PAYMENT_ID AS PAYMENTID, ENRLMNT_ID AS ENRLMNTID, CARE_HOURS_CNT AS CAREHOURSCNT, CARE_DT AS CAREDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ATTENDANCE_TYPE_CD AS ATTENDANCETYPECD, FD_UNITS AS FDUNITS, PD_UNITS AS PDUNITS, CARE_MINUTES_CNT AS CAREMINUTESCNT, ENTRY_DT AS ENTRYDT, COUNTY_CD AS COUNTYCD, ROWID from PT_ATTENDANCE_DETAIL" + SQL_STRING,params,PtAttendanceDetailCargo.class);
        return (colrows);
    }
    /**
     * Narrows the search to one enrolment, one care date and one payment. All three must be set on
     * the cargo, and each is matched with equality.
     */
    public PtAttendanceDetailCargo[] findBySearchCriteria(int maxRows, PtAttendanceDetailCargo cargo)
    throws CheckedApplicationException
    {
        // The cargo is written through string concatenation, so the log shows its toString output
        // before and after the query.
        Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
        String SQL_STRING = null;
        SQL_STRING = " WHERE ENRLMNT_ID = ? AND CARE_DT = ? AND PAYMENT_ID = ?";
        List<Object> params = new ArrayList<Object>();
        params.add(Long.valueOf(cargo.getEnrlmntId()));
        params.add(cargo.getCareDt());
        // Payment id binds to the third placeholder, after enrolment id and care date.
        params.add(Long.valueOf(cargo.getPaymentId()));
        PtAttendanceDetailCargo colrows [] = this.getCargoArray("select  ATTENDANCE_DETAIL_ID AS ATTENDANCEDETAILID, ATTENDANCE_ID AS ATTENDANCEID, PAYMENT_ID AS PAYMENTID, ENRLMNT_ID AS ENRLMNTID, CARE_HOURS_CNT AS CAREHOURSCNT, CARE_DT AS CAREDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ATTENDANCE_TYPE_CD AS ATTENDANCETYPECD, FD_UNITS AS FDUNITS, PD_UNITS AS PDUNITS, CARE_MINUTES_CNT AS CAREMINUTESCNT, ENTRY_DT AS ENTRYDT, COUNTY_CD AS COUNTYCD, ROWID from PT_ATTENDANCE_DETAIL" + SQL_STRING,params,PtAttendanceDetailCargo.class);
        Debug.println("findBySearchCriteria :: end maxRows= " + maxRows + " cargo=" + cargo);
        return (colrows);
    }
    
    
    /** Sums the full-day and part-day units of an enrolment for care dates within the given range. */
    public PtAttendanceDetailCargo[] getAttendedUnitsTotal(int maxRows,long encmbrId,Timestamp beginDate,Timestamp endDate) throws Exception
    {
    	Map<String,Object> valueMap = new HashMap<String,Object>();
		// Both bounds are inclusive. With no GROUP BY, an aggregate query returns one row even
		// when nothing matches, and SQL SUM of no rows is null for both columns.
		String sqlString="SELECT SUM(FD_UNITS) AS FD_UNITS,SUM(PD_UNITS) AS PD_UNITS FROM PT_ATTENDANCE_DETAIL"
					+ " WHERE ENRLMNT_ID = ? AND CARE_DT >= ? AND CARE_DT <= ?";
		 List<Object> params = new ArrayList<Object>();
	        // encmbrId is bound to ENRLMNT_ID, so callers pass an enrolment id here.
	        params.add(Long.valueOf(encmbrId));
	        params.add(beginDate);
	        params.add(endDate);
	        // Unlike the other selects, the aliases here keep their underscores (FD_UNITS,
	        // PD_UNITS). The resulting array normally holds the single aggregate row.
	        PtAttendanceDetailCargo ptAttendanceDetailCargos[]= getCargoArray(sqlString,params,PtAttendanceDetailCargo.class);
		return ptAttendanceDetailCargos;
	} 
}
