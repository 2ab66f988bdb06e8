/*
 * Lists the employees attached to one appointment from the V_SH_GRP_APPT_EMPLOYEE_DETAILS view. It
 * keeps rows flagged Y or Z in EXISTS_SW whose effective-date range covers today. findByApptId
 * writes today's date into the SQL text, binds only the appointment id and logs the statement. It
 * returns the rows that the inherited getCargoArray maps to VShGrpApptEmployeeDetailsCargo,
 * ordered by first name and then last name.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VShGrpApptEmployeeDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShGrpApptEmployeeDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VShGrpApptEmployeeDetailsDAO extends VShGrpApptEmployeeDetailsGenDAO {

	/** _____________________________________________________________________________
	 * Method Name  : findByApptId
	 * Description  : This function returns cargo array
	 * Arguments    : int maxRows, long aApptId
	 * Returns      : VShGrpApptEmployeeDetailsCargo[]
	 * Throws       : GenericRunTimeException,CheckedApplicationException
	 * _____________________________________________________________________________
	 */
	 public VShGrpApptEmployeeDetailsCargo[] findByApptId(int maxRows , long aApptId ) throws GenericRunTimeException , CheckedApplicationException {

		ArrayList results = new ArrayList();
		Connection conn = null;	  	
		VShGrpApptEmployeeDetailsCargo[] cargoArray = null;

		// Today's date comes from the JVM clock in the default time zone and is formatted
		// MM/dd/yyyy to match the to_date mask below. It goes into the SQL text as a literal and
		// is not bound.
		Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String dateStr = sdf.format(date);
		
		StringBuffer clause = new StringBuffer("select  T1_EMP_ID AS T1EMPID, HISTORY_SEQ AS HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, PRI_OFFICE_NUM AS PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL, PH_NUM AS PHNUM, FAX_NUM AS FAXNUM, UNIT_NUM AS UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, T1_ARCHIVE_DT AS T1ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASE_INCLUSION_SW AS CASEINCLUSIONSW, LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW, CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, ACTIVE_STATUS_CD AS ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, APPT_ID AS APPTID, T2_EMP_ID AS T2EMPID, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, EXISTS_SW AS EXISTSSW, MO_EMPLOYEES_RID AS MOEMPLOYEESRID, SH_GRP_APPT_EMPLOYEE_RID AS SHGRPAPPTEMPLOYEERID from V_SH_GRP_APPT_EMPLOYEE_DETAILS");
	    // UPPER makes the flag test case-insensitive, so rows flagged y or z are kept as well.
	    clause.append(" WHERE APPT_ID= ? AND ((UPPER(EXISTS_SW) = 'Y') OR (UPPER(EXISTS_SW) = 'Z'))"); 
        // In this effective-date window, TRUNC strips the time of day on both sides. A row whose
        // EFF_BEGIN_DT is today at 15:00 therefore already qualifies this morning, and one whose
        // EFF_END_DT is today stays in until the day ends. A null EFF_END_DT passes the end check.
        clause.append(" AND TRUNC(EFF_BEGIN_DT) <= TRUNC(to_date('");
        clause.append(dateStr);
        clause.append("','MM/dd/yyyy')) ");
        clause.append(" AND (TRUNC(EFF_END_DT) >= TRUNC(to_date('");
        clause.append(dateStr);
        clause.append("','MM/dd/yyyy')) ");
        clause.append(" OR EFF_END_DT IS NULL)");
        
		// Rows are sorted by FIRST_NAME, and LAST_NAME breaks ties between equal first names.
		clause.append(" ORDER BY FIRST_NAME, LAST_NAME");
	    // Logs the full SQL, including the embedded date, before the query runs.
	    Debug.println("From the findByApptId in VShGrpApptEmployeeDetailsCargo:" + clause.toString());
		ArrayList parms = new ArrayList();
		// APPT_ID is the only placeholder, since the date bounds are already in the text. The list
		// holds at most one Long, added when aApptId is positive.
		if( aApptId > 0 ) {parms.add( Long.valueOf(aApptId) );} 
	  
		cargoArray = getCargoArray( clause.toString(), parms, VShGrpApptEmployeeDetailsCargo.class);
		return cargoArray;
	 }
	 
	 
	
}
