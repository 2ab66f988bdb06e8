/*
 * Finds scheduled appointments in the V_SH_APPOINTMENT_EMPLOYEE view that clash with a proposed
 * time window for one employee. findConflictsByEmpId builds a WHERE clause of four overlap tests
 * plus status and employee filters, appends it to a fixed column list, and fills a bind list in
 * placeholder order. It then hands the SQL, the binds and the cargo class to the inherited
 * getCargoArray and returns the array it gets back.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentEmployeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShAppointmentEmployeeGenDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class VShAppointmentEmployeeDAO extends VShAppointmentEmployeeGenDAO 
{
    

	/** ____________________________________________________________________________
	 * Method Name  : findConflictsByEmpId
	 * Description  : Return employees who have overlapping appointments with the selected employee
	 * Arguments    : int maxRows,String empId,String stime,String etime
	 *                employee id,selected start time,selected end time,
	 * Returns      : VShAppointmentEmployeeCargo[] Array of conflicted Employees
	 * Throws       : Exception
	 * _____________________________________________________________________________
	 */

	public VShAppointmentEmployeeCargo[] findConflictsByEmpId(
		int maxRows,
		String empId,
		String stime,
		String etime)
		throws Exception {
		
		ArrayList results = new ArrayList();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		VShAppointmentEmployeeCargo[] rows = null;

		StringBuffer sbfSql = new StringBuffer();

		// The four ORed overlap tests are, in order: the appointment starts before stime and ends
		// at or after it; it lies wholly inside stime..etime; it spans the whole window; it starts
		// at or before etime and ends after it. Appointments that only touch the window count: for
		// a 10:00-11:00 window, 9:00-10:00 matches the first test and 11:00-12:00 matches the
		// fourth. Inputs must fit the mask: abbreviated month, day, four-digit year, then 12-hour
		// time with an AM or PM marker.
		sbfSql.append(" where\t(((APPT_BEG_DATETIME< to_date(?,'Mon DD, YYYY HH:MI:SS AM' ))");
		sbfSql.append(" and (APPT_END_DATETIME >= to_date(?,'Mon DD, YYYY HH:MI:SS AM') ))");
		sbfSql.append(" or ((APPT_BEG_DATETIME >= to_date(?,'Mon DD, YYYY HH:MI:SS AM'))");
		sbfSql.append(" and (APPT_END_DATETIME <= to_date(?,'Mon DD, YYYY HH:MI:SS AM'))) ");
		sbfSql.append(" or ((APPT_BEG_DATETIME <= to_date(?,'Mon DD, YYYY HH:MI:SS AM'))");
		sbfSql.append(" and (APPT_END_DATETIME >= to_date(?,'Mon DD, YYYY HH:MI:SS AM'))) ");
		sbfSql.append(" or ((APPT_BEG_DATETIME <= to_date(?,'Mon DD, YYYY HH:MI:SS AM'))");
		sbfSql.append(" and (APPT_END_DATETIME> to_date(?,'Mon DD, YYYY HH:MI:SS AM')))) ");
		// Only appointments with status code SH or SC are treated as conflicts; rows with any
		// other status are skipped.
		sbfSql.append(" and (APPT_STATUS_CD = 'SH' or APPT_STATUS_CD = 'SC')");
		// The employee matches either on T1_EMP_ID, or on T2_EMP_ID when EXISTS_SW is Y in either
		// letter case. The EXISTS_SW test applies only to the T2 branch, and both placeholders
		// take the same id.
		sbfSql.append(" and (T1_EMP_ID = ? OR (T2_EMP_ID=? AND UPPER(EXISTS_SW)='Y'))");

		// Each alias is the column name with its underscores removed, for example T1_EMP_ID AS
		// T1EMPID. The WHERE text is appended straight after the view name, which is why it begins
		// with a space.
		String SELECT_SQL = "select  T1_EMP_ID AS T1EMPID, T1_APPT_ID AS T1APPTID, APPT_BEG_DATETIME AS APPTBEGDATETIME, APPT_END_DATETIME AS APPTENDDATETIME, OFFICE_NUM AS OFFICENUM, APP_NUM AS APPNUM, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, APPT_SERIES_ID AS APPTSERIESID, UNIT_NUM AS UNITNUM, CASE_NUM AS CASENUM, IS_GRP_APPT_SW AS ISGRPAPPTSW, APPT_MODE_CD AS APPTMODECD, APPT_STATUS_CD AS APPTSTATUSCD, APPT_TYPE_CD AS APPTTYPECD, T1_ARCHIVE_DT AS T1ARCHIVEDT, COMMENTS AS COMMENTS, HISTORY_SEQ AS HISTORYSEQ, RECUR_SEQ_NUM AS RECURSEQNUM, APPOINTMENT_DESCRIPTION AS APPOINTMENTDESCRIPTION, T2_APPT_ID AS T2APPTID, T2_EMP_ID AS T2EMPID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EXISTS_SW AS EXISTSSW, SH_APPOINTMENTS_RID AS SHAPPOINTMENTSRID, SH_GRP_APPT_EMPLOYEE_RID AS SHGRPAPPTEMPLOYEERID from V_SH_APPOINTMENT_EMPLOYEE " + sbfSql.toString();

		ArrayList parms = new ArrayList();
		// The bind order must follow the placeholders: eight datetime values (stime or etime as
		// each overlap test needs), then
		// empId twice as a Long. Long.valueOf throws NumberFormatException when empId is null or
		// not numeric.
		if (etime != null) {
			// The eight datetime values pair up with the four tests as (stime, stime), (stime,
			// etime), (stime, etime) and (etime, etime).
			parms.add(stime);
			parms.add(stime);
			parms.add(stime);
			parms.add(etime);
			parms.add(stime);
			parms.add(etime);
			parms.add(etime);
			parms.add(etime);
			// The id string is parsed to a number, so leading zeros are dropped: "0042" binds as
			// 42.
			parms.add(Long.valueOf(Long.valueOf(empId).longValue()));
			parms.add(Long.valueOf(Long.valueOf(empId).longValue()));

		} 

		VShAppointmentEmployeeCargo[] cargoArray = getCargoArray(SELECT_SQL, parms, VShAppointmentEmployeeCargo.class);
		
		return cargoArray;
	}
}
