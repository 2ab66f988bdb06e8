/*
 * Gives two batch finders that return VPtAttendanceCargo rows whose care date is before the
 * cargo's care date, bound as the only parameter. Both sort by vendor, case, child, care date and
 * funding program. The first reads the V_PT_ATTENDANCE view and keeps rows with a payment id of 0
 * or null. The second joins four base tables directly, keeps history navigation codes 'S' or 'P',
 * and keeps payment ids 7 or 8. Every failure is rewrapped as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtAttendanceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * The VPtAttendanceDAO class
 */
public class VPtAttendanceDAO extends VPtAttendanceGenDAO {

    /**
     * V_PT_ATTENDANCE
     * 
     * @param maxRows
     * @param cargo
     * @return VPtAttendanceCargo
     */
    public VPtAttendanceCargo[] findRecordsForBatchProcess(final int maxRows, final VPtAttendanceCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findRecordsForBatchProcess maxRows= " + maxRows + " cargo=" + cargo);
        VPtAttendanceCargo[] vPtAttendance = null;
        try {
            final StringBuffer clause = new StringBuffer(
                    "select  ATTENDANCE_DETAIL_ID AS ATTENDANCEDETAILID, ATTENDANCE_ID AS ATTENDANCEID, PAYMENT_ID AS PAYMENTID, ENRLMNT_ID AS ENRLMNTID, CARE_HOURS AS CAREHOURS, CARE_DT AS CAREDT, PTA_CREATE_DT AS PTACREATEDT, PTA_USER AS PTAUSER, PTA_HIST_SEQ AS PTAHISTSEQ, ATTENDANCE_TYPE_CD AS ATTENDANCETYPECD, FD_UNITS AS FDUNITS, PD_UNITS AS PDUNITS, CARE_MINUTES_CNT AS CAREMINUTESCNT, ENTRY_DT AS ENTRYDT, COUNTY AS COUNTY, PTA_ROWID AS PTAROWID, VENDOR_ID AS VENDORID, FISCAL_YR AS FISCALYR, PTH_ROWID AS PTHROWID, PTH_HIST_SEQ AS PTHHISTSEQ, SERVICE_PRD AS SERVICEPRD, PTH_CREATE_DT AS PTHCREATEDT, PTH_CREATE_USER AS PTHCREATEUSER, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, PES_ROWID AS PESROWID, AUTH_FNDG_PROG AS AUTHFNDGPROG, PEF_ROWID AS PEFROWID from V_PT_ATTENDANCE");
            // The comparison is strict, so a row dated exactly on the cutoff is excluded.
            clause.append(" WHERE (CARE_DT < ?");
            // Both 0 and NULL payment ids qualify; the sort keeps each vendor's rows together,
            // then each case and child, in care-date order.
            clause.append(") AND (PAYMENT_ID = 0 OR PAYMENT_ID IS NULL) order by VENDOR_ID, CASE_NUM, CHILD_INDV_ID, CARE_DT, AUTH_FNDG_PROG");

            Debug.println(clause.toString());

            final List<Object> params = new ArrayList<Object>();
            // This single bind value fills the single "?"; cargo must be non-null.
            params.add(cargo.getCareDt());

            // Only the bound cutoff is passed; maxRows is not given to this call.
            vPtAttendance = getCargoArray(clause.toString(), params, VPtAttendanceCargo.class);

            return vPtAttendance;
        } catch (final Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    public VPtAttendanceCargo[] findRecordsForRejPymntsBatchProcess(final int maxRows, final VPtAttendanceCargo cargo)
    throws GenericRunTimeException {
		Debug
		.println("findRecordsForRejPymntsBatchProcess maxRows= " + maxRows
				+ " cargo=" + cargo);
		VPtAttendanceCargo[] vPtAttendanceCargo = null;

		try {
			// Joins detail, header, enrollment status and funding program rows on attendance and
			// enrollment ids; the aliases give each column its V_PT_ATTENDANCE name, and
			// "ATTENDANCE_TYPE_" plus "CD" join into one column name.
			final String SELECT_SQL = "SELECT PTA.ATTENDANCE_DETAIL_ID "
			+ "attendance_detail_id,PTH.ATTENDANCE_ID "
			+ "attendance_id,PTA.PAYMENT_ID "
			+ "payment_id,PTA.ENRLMNT_ID "
			+ "enrlmnt_id,PTA.CARE_HOURS_CNT "
			+ "care_hours,PTA.CARE_DT "
			+ "care_dt,PTA.CREATE_DT "
			+ "pta_create_dt,PTA.CREATE_USER_ID "
			+ "pta_user,PTA.HISTORY_SEQ "
			+ "pta_hist_seq,PTA.ATTENDANCE_TYPE_"
			+ "CD attendance_type_cd,PTA.FD_UNITS "
			+ "fd_units,PTA.PD_UNITS "
			+ "pd_units,PTA.CARE_MINUTES_CNT "
			+ "care_minutes_cnt,PTA.ENTRY_DT "
			+ "entry_dt,PTA.COUNTY_CD "
			+ "county,PTA.ROWID "
			+ "pta_rowid,PTH.VENDOR_ID "
			+ "vendor_id,PTH.FISCAL_YEAR_DT "
			+ "fiscal_yr,PTH.ROWID "
			+ "pth_rowid,PTH.HISTORY_SEQ "
			+ "pth_hist_seq,PTH.SERVICE_PRD_DT "
			+ "service_prd,PTH.CREATE_DT "
			+ "pth_create_dt,PTH.CREATE_USER_ID "
			+ "pth_create_user,PES.CASE_NUM "
			+ "case_num,PES.CHILD_INDV_ID "
			+ "child_indv_id,PES.ROWID pes_rowid,"
			+ "PEF.FNDG_PROG_CD auth_fndg_prog,"
			+ "PEF.ROWID pef_rowid FROM PT_ATTENDANCE_DETAIL "
			+ "PTA,PT_ATTENDANCE_HEADER PTH,PM_ENRLMNT_STATUS "
			+ "PES,PM_ENRLMNT_FNDG_PROG PEF "
			+ "WHERE PTA.ATTENDANCE_ID = PTH.ATTENDANCE_ID "
			+ "AND PTA.ENRLMNT_ID = PES.ENRLMNT_ID "
			+ "AND PTA.ENRLMNT_ID = PEF.ENRLMNT_ID "
			+ "AND PEF.HIST_NAV_IND IN ('S', 'P') "
			+ "AND PES.HIST_NAV_IND IN ('S', 'P') "
			+ "AND (PTA.PAYMENT_ID = 7 OR PTA.PAYMENT_ID = 8)";
									
			// SELECT_SQL already has a WHERE, so the date filter is joined with AND.
			final StringBuffer clause = new StringBuffer(SELECT_SQL);
			clause.append(" AND (CARE_DT < ?");
			// The ORDER BY uses the output aliases, giving the same order as the first finder.
			clause.append(") order by VENDOR_ID, CASE_NUM, CHILD_INDV_ID, CARE_DT, AUTH_FNDG_PROG");

			Debug.println(clause.toString());

			final List<Object> params = new ArrayList<Object>();
			// Fills the one placeholder with the cargo's care date; cargo must be non-null.
			params.add(cargo.getCareDt());

			vPtAttendanceCargo = getCargoArray(clause.toString(), params, 
					VPtAttendanceCargo.class);   
			
			return vPtAttendanceCargo;		
		} catch (Exception e) {
			// Every exception is rewrapped with its message kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	
}
}
