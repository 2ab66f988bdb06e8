/*
 * Runs appointment search queries against an appointment view and the appointment, individual,
 * household and employee tables, and returns each result row as a VSearchSingleAppointmentCargo in
 * an array. Filter values come from a cargo and are written straight into the SQL text. Dates are
 * formatted as MM/dd/yyyy, and text values pass through replace first. findByClientCriteria passes
 * its SQL to the inherited getCargoArray. findMyAppointments and
 * findByClientCriteriaForNoCaseAppNumAppt run their SQL through SQLCommand and copy columns into
 * cargo fields by name, the second through populateCargo. Each finder wraps any exception in
 * GenericRunTimeException, keeping the message and the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.dao.generated.VSearchSingleAppointmentGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-built search queries and row mapping on top of the generated DAO, which supplies
 * getCargoArray.
 */
public class VSearchSingleAppointmentDAO extends VSearchSingleAppointmentGenDAO {
	
	// Doubles single quotes so the value can be embedded in an SQL string literal
	public String replace(String name){
		// A null name gives back null, so the caller's SQL then holds the text null.
		if(name == null) return null;
		StringBuffer strBuffer = new StringBuffer(name);
		int len = strBuffer.length();
		// The loop bound is tracked by hand because the buffer grows by one character for each
		// quote that is doubled.
		for(int i=0 ; i< len ;i++ )
		{
			if(strBuffer.charAt(i) == '\''){
				// Turning one quote into two shifts every later character one place right. i++
				// skips the inserted second quote so it is not doubled again, and len++ keeps the
				// bound in step with the longer buffer. Example: O'Brien becomes O''Brien, length
				// 7 to 8.
				strBuffer = strBuffer.replace(i,i+1,"''");
				i++;
				len++;
			}
		}
		return strBuffer.toString();
	}
	/**
	 * Builds a filtered search over V_SEARCH_SINGLE_APPOINTMENT. A filter is added only for each
	 * cargo field that is set: non-null and non-empty strings, non-zero numbers, non-null dates.
	 * Results come back newest appointment first.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] findByClientCriteria(int maxrows, gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException { 
		
		
		StringBuffer sbfSingleClause = new StringBuffer();
		
		String beginDateStr = null;
		String endDateStr = null;
		String dateOfBirth = null;
		
		String SELECT_SINGLE_SQL = "SELECT " +
				"EMPLOYEE_SW " +
				",EFF_END_DT " +
				",QUEUE_CD," +
				" APPT_ID " +
				", HOH_BEGIN_DT " +
				",T3_LAST_NAME " +
				", APPT_END_DATETIME" +
				",IS_GRP_APPT_SW " +
				",T2_SUFX_NAME,  APPT_BEG_DATETIME " +
				",HOH_END_DT " +
				",HIST_NAV_IND " +
				",T1_APP_NUM " +
				",T2_INDV_ID " +
				",DOB_DT " +
				", T2_MID_NAME " +
				",EFF_BEGIN_DT " +
				",T3_EMP_ID " +
				",APPT_TYPE_CD " +
				",T3_FIRST_NAME " +
				",T4_EMP_ID " +
				",UNIT_NUM " +
				", T3_PREFIX_NAME " +
				",T4_APP_NUM" +
				",T3_MID_NAME " +
				",USER_ACTIVE_SW " +
				",APPT_MODE_CD " +
				",OFFICE_NUM " +
				", T2_LAST_NAME " +
				",T3_SUFX_NAME " +
				",APPT_STATUS_CD" +
				", T2_PREFIX_NAME " +
				",APPT_SERIES_ID " +
				",T2_FIRST_NAME " +
				", T1_INDV_ID " +
				",SSN" +
				", GENDER_CD" +
				", DOB_DT " +
				" FROM V_SEARCH_SINGLE_APPOINTMENT";
		
		// Dates are cut to MM/dd/yyyy so they match the TO_DATE masks below, and the time of day
		// is dropped. A null date leaves its string null, so its filter is skipped.
		if(cargo.getApptBegDatetime() != null)
		beginDateStr = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getApptBegDatetime() );
		if(cargo.getApptEndDatetime() != null)
		endDateStr = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getApptEndDatetime() );
		if(cargo.getDobDt() != null)
		dateOfBirth = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getDobDt() );
		Debug.println("VSearchSingleAppointment.findByClientCriteria-CARGO  " + cargo);
		 
				try {
									
					// The household-end condition is always present. This gives the WHERE a first
					// term, so every later clause can start with AND.
					sbfSingleClause.append(SELECT_SINGLE_SQL + " WHERE HOH_END_DT IS NULL ");
					
					// Converting the column to text and back drops its time, so the match is by
					// calendar day. For example, an appointment at 3 PM on the begin date still
					// counts, because the begin bound is inclusive.
					sbfSingleClause.append(beginDateStr != null &&!beginDateStr.equals("")?" AND TO_DATE(TO_CHAR(APPT_BEG_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') >= TO_DATE('"+beginDateStr+"','MM/dd/yyyy') ":""); 
					sbfSingleClause.append(endDateStr != null &&!endDateStr.equals("")?" AND TO_DATE(TO_CHAR(APPT_END_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') <= TO_DATE('"+endDateStr+"','MM/dd/yyyy') ":""); 
					// Name filters are case-insensitive prefix matches, so smi finds SMITH and
					// Smithers. The quote-doubled value is placed before the % wildcard.
					sbfSingleClause.append(cargo.getT2FirstName() != null &&!cargo.getT2FirstName().equals("")?" AND UPPER(T2_FIRST_NAME) LIKE UPPER('"+replace(cargo.getT2FirstName())+"%') ":""); 
					sbfSingleClause.append(cargo.getT2MidName() != null &&!cargo.getT2MidName().equals("")?" AND UPPER(T2_MID_NAME) LIKE UPPER('"+replace(cargo.getT2MidName())+"%') ":""); 
					sbfSingleClause.append(cargo.getT2LastName() != null &&!cargo.getT2LastName().equals("")?" AND UPPER(T2_LAST_NAME) LIKE UPPER('"+replace(cargo.getT2LastName())+"%') ":""); 
					// Zero means no SSN filter. Any other value becomes a suffix match, so 1234
					// matches any SSN ending in 1234. The value is a number, so leading zeros
					// typed by a user are lost before the match.
					sbfSingleClause.append(cargo.getSsn() == 0?"":" AND SSN LIKE ('%"+cargo.getSsn() +"')"); 
					sbfSingleClause.append( dateOfBirth != null &&!dateOfBirth.equals("")?" AND TO_DATE(TO_CHAR(DOB_DT,'MM/dd/yyyy'),'MM/dd/yyyy') = TO_DATE('"+dateOfBirth+"','MM/dd/yyyy') ":""); 
					sbfSingleClause.append(cargo.getApptStatusCd() != null &&!cargo.getApptStatusCd().equals("")?" AND APPT_STATUS_CD ='"+replace(cargo.getApptStatusCd())+"' ":""); 

					// Zero means no office filter. Otherwise the number is compared as a quoted
					// literal.
					sbfSingleClause.append(cargo.getOfficeNum() == 0?"":" AND OFFICE_NUM ='"+cargo.getOfficeNum()+"' "); 
				
					// The first character chooses the form of the comparison. A leading digit
					// compares T1_APP_NUM directly. Any other character compares the column's text
					// form from TO_CHAR.
					if(cargo.getT4AppNum() !=null && !cargo.getT4AppNum().equals("")){                            									
		    			String sAppNum = cargo.getT4AppNum();
		    			Character  casAppNum =  new Character(sAppNum.charAt(0));
						if(casAppNum.isDigit(sAppNum.charAt(0))){
							Debug.println("searching  Case Num" + cargo.getT4AppNum());
							sbfSingleClause.append(cargo.getT4AppNum() != null && !cargo.getT4AppNum().equals("") ? " AND T1_APP_NUM = '"+replace(cargo.getT4AppNum())+"' " :"" );
						}else {
							Debug.println("searching App Num" + cargo.getT4AppNum());
							sbfSingleClause.append(cargo.getT4AppNum() != null && !cargo.getT4AppNum().equals("") ? " AND TO_CHAR(T1_APP_NUM) ='"+replace(cargo.getT4AppNum())+"' " :"" );
						}
		    		}	
											
					// Four cases for employee id and queue code. When both are set, the result is
					// the employee's appointments OR the queue's. When only one is set, only that
					// filter applies. When neither is set, nothing is added. isEmpty is called on
					// the queue code in every case, so a null queue code throws
					// NullPointerException, and the catch below wraps it.
					if(cargo.getT3EmpId() !=0  && !cargo.getQueueCd().isEmpty()){
						// The employee matches only if the employee record was in effect on the
						// appointment's start day: effective begin on or before it, and effective
						// end on or after it or open. The outer parentheses group this whole test
						// against the queue alternative on 129.
						sbfSingleClause.append(" AND ((T3_EMP_ID =" + cargo.getT3EmpId() + " ");
						sbfSingleClause.append(" AND  (TRUNC(EFF_END_DT) >=   TRUNC(APPT_BEG_DATETIME) ");
						sbfSingleClause.append(" OR EFF_END_DT IS NULL) ");
						sbfSingleClause.append(" AND TRUNC(EFF_BEGIN_DT) <= TRUNC(APPT_BEG_DATETIME)) ");
						sbfSingleClause.append(" OR QUEUE_CD ='" + replace(cargo.getQueueCd()) + "') ");
					}else if(cargo.getT3EmpId() !=0 && cargo.getQueueCd().isEmpty()){
						sbfSingleClause.append(" AND (T3_EMP_ID =" + cargo.getT3EmpId() + " ");
						sbfSingleClause.append(" AND  (TRUNC(EFF_END_DT) >=   TRUNC(APPT_BEG_DATETIME) ");
						sbfSingleClause.append(" OR EFF_END_DT IS NULL) ");
						sbfSingleClause.append(" AND TRUNC(EFF_BEGIN_DT) <= TRUNC(APPT_BEG_DATETIME)) ");
					}else if(cargo.getT3EmpId() ==0 && !cargo.getQueueCd().isEmpty()){
						sbfSingleClause.append(" AND QUEUE_CD ='" + replace(cargo.getQueueCd()) + "' ");
					}
					if(cargo.getDobDt() != null)
						dateOfBirth = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getDobDt() );
					// Rows are sorted by appointment start, latest first.
					sbfSingleClause.append( " ORDER BY APPT_BEG_DATETIME DESC" );
					String sqlString = sbfSingleClause.toString();			    		
					Debug.println("VSearchSingleAppointment.findByClientCriteria " + sqlString);
					// The finished SQL and the cargo class are handed to the inherited
					// getCargoArray, and its array is returned as is.
					gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] cargoArray =getCargoArray(sqlString,gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo.class);
										
					return cargoArray;
					
				} catch (Exception e) {
					// Errors raised while building the SQL also end up here, because all building
					// happens inside the try.
					throw new GenericRunTimeException(e.getMessage(), e);
				}

		
	}
	
	/**
	 * Returns today's scheduled appointments, status SH or SC, for the employee and office in cb.
	 * It combines three UNION ALL branches and sorts them by start time. An appointment that meets
	 * more than one branch's conditions appears once per branch.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] findMyAppointments(int maxrows,
			gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo cb)
					throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo> v = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo>();
		// Today's date is formatted once and written into every date comparison, so all three
		// branches test the same day.
		Date date = new Date(); 
		SimpleDateFormat sdf = new SimpleDateFormat ("MM/dd/yyyy");
		String dateStr = sdf.format(date);

		gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] rows = null;
		
		try {

				
				SQLCommand command;
				StringBuffer sbf = new StringBuffer();

				// Branch one covers appointments tied to an application number. It joins through
				// ar_app_indv to the head-of-household individual ('Y') for names. The HOH dates
				// are selected as null so its columns line up with branch two.
				sbf.append(" SELECT SH_APPOINTMENTS.APPT_ID AS VAPPT_ID, SH_APPOINTMENTS.APPT_BEG_DATETIME as BEG_TIME, ");
				sbf.append(
						" SH_APPOINTMENTS.APPT_END_DATETIME as END_TIME, SH_APPOINTMENTS.APPT_STATUS_CD as STATUS_CD, ");
				sbf.append(
						" SH_APPOINTMENTS.APP_NUM as APP_NUM, SH_APPOINTMENTS.APPT_TYPE_CD as TYPE_CD, ");
				sbf.append(
						" SH_APPOINTMENTS.IS_GRP_APPT_SW as GRP_APPT_SW, SH_APPOINTMENTS.APPT_MODE_CD as APPT_MODE_CD, ");
				sbf.append(
						" SH_APPOINTMENTS.OFFICE_NUM as OFFICE_NUM, SH_APPOINTMENTS.UNIT_NUM as UNIT_NUM,");
				sbf.append(
						" DC_INDV.LAST_NAME as LAST_NAME, DC_INDV.FIRST_NAME as FIRST_NAME, DC_INDV.MID_NAME as MID_NAME, ");
				sbf.append(
						" DC_INDV.SUFX_NAME as SUFX_NAME, SH_APPOINTMENTS.EMP_ID as EMP_ID,");
				sbf.append("  null as HOH_BEGIN_DT, null as HOH_END_DT FROM ");
				sbf.append("ar_app_indv INNER JOIN sh_appointments ON (ar_app_indv.app_num = sh_appointments.app_num)");
				sbf.append(
						"INNER JOIN dc_indv ON (dc_indv.indv_id = ar_app_indv.indv_id)");
				sbf.append("INNER JOIN mo_employees_b ON (mo_employees_b.emp_id = sh_appointments.emp_id)");
				sbf.append("LEFT OUTER JOIN SH_GRP_APPT_EMPLOYEE ON (SH_APPOINTMENTS.APPT_ID = SH_GRP_APPT_EMPLOYEE.APPT_ID)");
				sbf.append(
						" WHERE ");
				sbf.append(" ar_app_indv.HEAD_OF_HOUSEHOLD_SW='Y' AND ");
				// An employee record whose effective end is today or earlier is excluded. Only an
				// open end or a later end passes.
				sbf.append(" (mo_employees_b.eff_end_dt is null or trunc(mo_employees_b.eff_end_dt) > CAST('"+dateStr+"' as date)) and ");
				// Each branch has one employee placeholder and one office placeholder, in that
				// order. This order must match the params list built below.
				sbf.append(" SH_APPOINTMENTS.EMP_ID= ? AND SH_APPOINTMENTS.OFFICE_NUM = ? AND ");
				sbf.append(" SH_APPOINTMENTS.APPT_STATUS_CD IN('SH','SC') ");
				sbf.append(" AND (trunc(SH_APPOINTMENTS.APPT_BEG_DATETIME) = CAST('"+dateStr+"' as date)) ");
				sbf.append(" UNION all ");
				
				// Branch two covers appointments tied to a case number. It joins the case members
				// to the active head-of-household record, and requires the named individual to be
				// that household head.
				sbf.append(" SELECT SH_APPOINTMENTS.APPT_ID AS VAPPT_ID, SH_APPOINTMENTS.APPT_BEG_DATETIME as BEG_TIME, ");
				sbf.append(
						" SH_APPOINTMENTS.APPT_END_DATETIME as END_TIME, SH_APPOINTMENTS.APPT_STATUS_CD as STATUS_CD, ");
				sbf.append(
						" CAST(sh_appointments.case_num as varchar(12)) as APP_NUM, SH_APPOINTMENTS.APPT_TYPE_CD as TYPE_CD, ");
				sbf.append(
						" SH_APPOINTMENTS.IS_GRP_APPT_SW as GRP_APPT_SW, SH_APPOINTMENTS.APPT_MODE_CD as APPT_MODE_CD, ");
				sbf.append(
						" SH_APPOINTMENTS.OFFICE_NUM as OFFICE_NUM, SH_APPOINTMENTS.UNIT_NUM as UNIT_NUM, ");
				sbf.append(
						" DC_INDV.LAST_NAME as LAST_NAME, DC_INDV.FIRST_NAME as FIRST_NAME, DC_INDV.MID_NAME as MID_NAME, ");
				sbf.append(
						" DC_INDV.SUFX_NAME as SUFX_NAME, SH_APPOINTMENTS.EMP_ID as EMP_ID,");
				sbf.append(" dc_head_of_household.HOH_BEGIN_DT  as HOH_BEGIN_DT, dc_head_of_household.HOH_END_DT as HOH_END_DT ");
				sbf.append(" from dc_case_individual_b INNER JOIN dc_head_of_household ON (dc_case_individual_b.case_num= dc_head_of_household.case_num)");
				sbf.append(" INNER JOIN sh_appointments ON (dc_case_individual_b.case_num= sh_appointments.case_num)");
				sbf.append(" INNER JOIN dc_indv ON (dc_indv.indv_id = dc_case_individual_b.indv_id) AND (dc_indv.indv_id = dc_head_of_household.INDV_ID)");
				sbf.append(" INNER JOIN mo_employees_b ON ( mo_employees_b.emp_id = sh_appointments.emp_id)");
				sbf.append(" LEFT OUTER JOIN SH_GRP_APPT_EMPLOYEE ON (SH_APPOINTMENTS.APPT_ID = SH_GRP_APPT_EMPLOYEE.APPT_ID)");
				sbf.append(
						" WHERE ");
				// Employee, case membership and household-head records must each still be in
				// effect after today: end date open or later than today.
				sbf.append(" (mo_employees_b.eff_end_dt is null or trunc(mo_employees_b.eff_end_dt) > CAST('"+dateStr+"' as date)) and ");
				sbf.append(" (dc_case_individual_b.eff_end_dt is null or trunc(dc_case_individual_b.eff_end_dt) > CAST('"+dateStr+"'as date)) and ");
				sbf.append(" (dc_head_of_household.hoh_end_dt is null or trunc(dc_head_of_household.hoh_end_dt) > CAST('"+dateStr+"'as date)) and ");
				sbf.append(" SH_APPOINTMENTS.EMP_ID= ? AND SH_APPOINTMENTS.OFFICE_NUM= ? AND HOH_END_DT IS NULL AND ");
				sbf.append(" SH_APPOINTMENTS.APPT_STATUS_CD IN('SH','SC') ");
				sbf.append(" AND (trunc(SH_APPOINTMENTS.APPT_BEG_DATETIME) = CAST('"+dateStr+"' as date)) ");
				
				sbf.append(" UNION all ");

				// Branch three joins no individual, so every name column is null. It keeps all
				// appointment types except R, A and C.
				sbf.append(" SELECT SH_APPOINTMENTS.APPT_ID AS VAPPT_ID, SH_APPOINTMENTS.APPT_BEG_DATETIME as BEG_TIME, ");
				sbf.append(
						" SH_APPOINTMENTS.APPT_END_DATETIME as END_TIME, SH_APPOINTMENTS.APPT_STATUS_CD as STATUS_CD, ");
				sbf.append(
						" CAST(sh_appointments.case_num as varchar(12)) as APP_NUM, SH_APPOINTMENTS.APPT_TYPE_CD as TYPE_CD, ");
				sbf.append(
						" SH_APPOINTMENTS.IS_GRP_APPT_SW as GRP_APPT_SW, SH_APPOINTMENTS.APPT_MODE_CD as APPT_MODE_CD, ");
				sbf.append(
						" SH_APPOINTMENTS.OFFICE_NUM as OFFICE_NUM, SH_APPOINTMENTS.UNIT_NUM as UNIT_NUM, ");
				sbf.append(
						" null as LAST_NAME, null as FIRST_NAME, null as MID_NAME, ");
				sbf.append(
						" null as SUFX_NAME, SH_APPOINTMENTS.EMP_ID as EMP_ID, ");
				sbf.append(" null  as HOH_BEGIN_DT, null as HOH_END_DT  ");
				sbf.append(
								"FROM mo_employees_b INNER JOIN sh_appointments ON (mo_employees_b.emp_id = sh_appointments.emp_id)"); 
				sbf.append("LEFT OUTER JOIN SH_GRP_APPT_EMPLOYEE ON (SH_APPOINTMENTS.APPT_ID = SH_GRP_APPT_EMPLOYEE.APPT_ID)");
				sbf.append(" WHERE  ");
				sbf.append(" (mo_employees_b.eff_end_dt is null or trunc(mo_employees_b.eff_end_dt) > CAST('"+dateStr+"' as date)) and ");
				sbf.append(" SH_APPOINTMENTS.EMP_ID= ? AND SH_APPOINTMENTS.OFFICE_NUM = ? AND ");
				sbf.append(" SH_APPOINTMENTS.APPT_STATUS_CD IN('SH','SC') AND SH_APPOINTMENTS.APPT_TYPE_CD NOT IN('R','A','C') ");
				sbf.append(" AND (trunc(SH_APPOINTMENTS.APPT_BEG_DATETIME) = CAST('"+dateStr+"' as date)) ");
				// This ORDER BY applies to the whole union and uses the alias from the first
				// branch, so rows are sorted earliest first.
				sbf.append(" ORDER BY BEG_TIME ");
				Debug.println("findMyAppointments : " + sbf.toString());
				// Six values fill the six placeholders. Each branch gets employee id then office
				// number, repeated three times to match the order in the SQL.
				List<Object> params = new ArrayList<Object>();
				params.add(cb.getT3EmpId());
				params.add(cb.getOfficeNum());
				params.add(cb.getT3EmpId());
				params.add(cb.getOfficeNum());
				params.add(cb.getT3EmpId());   
				params.add(cb.getOfficeNum());
				 
				command = new SQLCommand(new ApplicationConnectionFactory(),
						sbf.toString(), params);
				// The cast expects a list of column-to-value maps keyed by the aliases selected
				// above.
				List<Map<String, Object>> results = ((List<Map<String, Object>>) command.execute());

				Iterator<Map<String, Object>> it = results.iterator();
				while (it.hasNext()) {
					Map<String, Object> map = it.next();
					gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo row = new gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo();
							
					// Numeric columns are cast to BigDecimal and cut down to long. A null id,
					// office, unit or group switch throws NullPointerException, and the catch
					// wraps it.
					row.setApptId(((BigDecimal) map.get("VAPPT_ID")).longValue());
					// The same selected value fills two cargo fields in several places: names go
					// to both T2 and T3, and APP_NUM to both T1AppNum and T4AppNum. Either field
					// therefore gives the same data. Name fields stay null for rows from branch
					// three.
					row.setT3LastName((String) map.get("LAST_NAME"));
					row.setApptEndDatetime(((java.sql.Timestamp) map.get("END_TIME")));
					row.setIsGrpApptSw(((String) map.get("GRP_APPT_SW")).charAt(0));
					row.setApptBegDatetime(((java.sql.Timestamp) map.get("BEG_TIME")));
					row.setT1AppNum((String) map.get("APP_NUM"));
					row.setT2MidName((String) map.get("MID_NAME"));
					row.setApptTypeCd((String) map.get("TYPE_CD"));
					row.setT3FirstName((String) map.get("FIRST_NAME"));
					row.setOfficeNum(((BigDecimal) map.get("OFFICE_NUM")).longValue());
					row.setUnitNum(((BigDecimal) map.get("UNIT_NUM")).longValue());
					row.setT4AppNum((String) map.get("APP_NUM"));
					row.setT3MidName((String) map.get("MID_NAME"));
					row.setApptModeCd((String) map.get("APPT_MODE_CD"));
					row.setT2LastName((String) map.get("LAST_NAME"));
					row.setT3SufxName((String) map.get("SUFX_NAME"));
					row.setApptStatusCd((String) map.get("STATUS_CD"));
					row.setT2FirstName((String) map.get("FIRST_NAME"));
					v.add(row);
				}
				return v.toArray(
						new gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[v
								.size()]);

	

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Searches non-group appointments of types P, H and O, joined to the assigned employee, whose
	 * names fill the cargo. The fixed WHERE is already in the base SQL, so every optional clause
	 * starts with AND. Results come back earliest first, then pass through populateCargo.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] findByClientCriteriaForNoCaseAppNumAppt(int maxrows, gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException { 		
		gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] rows = null;
		// The buffer starts with a space so the clauses stay apart from the base SQL, even when no
		// filter is added before ORDER BY.
		StringBuffer sbfSingleClause = new StringBuffer(" ");
		String beginDateStr = null;
		String endDateStr = null;
		// The tabs inside the SQL serve only as whitespace between columns.
		String SELECT_SINGLE_SQL = "\tSELECT SH_APPOINTMENTS.APPT_ID,\tSH_APPOINTMENTS.APPT_BEG_DATETIME,\tSH_APPOINTMENTS.APPT_END_DATETIME, " +
				"SH_APPOINTMENTS.APPT_STATUS_CD,\tTO_CHAR(SH_APPOINTMENTS.CASE_NUM) AS APP_NUM,\tSH_APPOINTMENTS.EMP_ID , " +
				"SH_APPOINTMENTS.APPT_TYPE_CD,\tSH_APPOINTMENTS.IS_GRP_APPT_SW,\t" +
				"SH_APPOINTMENTS.APPT_MODE_CD, SH_APPOINTMENTS.OFFICE_NUM,\tSH_APPOINTMENTS.APPT_SERIES_ID,\t" +
				"SH_APPOINTMENTS.UNIT_NUM, MO_EMPLOYEES.FIRST_NAME,\tMO_EMPLOYEES.LAST_NAME,\tMO_EMPLOYEES.MID_NAME,\tMO_EMPLOYEES.SUFX_NAME,\tMO_EMPLOYEES.EMP_ID ,\t" +
				"MO_EMPLOYEES.USER_ACTIVE_SW, MO_EMPLOYEES.EFF_BEGIN_DT,\tMO_EMPLOYEES.EFF_END_DT,\tMO_EMPLOYEES.HIST_NAV_IND,\tSH_APPOINTMENTS.APPOINTMENT_DESCRIPTION " +
				"FROM MO_EMPLOYEES,\tSH_APPOINTMENTS" +
				"\tWHERE SH_APPOINTMENTS.IS_GRP_APPT_SW ='N' AND MO_EMPLOYEES.EMP_ID = SH_APPOINTMENTS.EMP_ID AND SH_APPOINTMENTS.Appt_Type_Cd in ('P','H','O')";
				
		
		// As in findByClientCriteria, dates become day-only MM/dd/yyyy strings. A null date skips
		// its filter.
		if(cargo.getApptBegDatetime() != null)
		beginDateStr = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getApptBegDatetime() );
		if(cargo.getApptEndDatetime() != null)
		endDateStr = new SimpleDateFormat( "MM/dd/yyyy" ).format( cargo.getApptEndDatetime() );
	
		Debug.println("VSearchSingleAppointment.findByClientCriteria-CARGO  " + cargo);
				try {
									
					
								
					sbfSingleClause.append(beginDateStr != null &&!beginDateStr.equals("")?" AND TO_DATE(TO_CHAR(APPT_BEG_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') >= TO_DATE('"+beginDateStr+"','MM/dd/yyyy') ":""); 
					sbfSingleClause.append(endDateStr != null &&!endDateStr.equals("")?" AND TO_DATE(TO_CHAR(APPT_END_DATETIME,'MM/dd/yyyy'),'MM/dd/yyyy') <= TO_DATE('"+endDateStr+"','MM/dd/yyyy') ":""); 
				
					sbfSingleClause.append(cargo.getApptStatusCd() != null &&!cargo.getApptStatusCd().equals("")?" AND APPT_STATUS_CD ='"+replace(cargo.getApptStatusCd())+"' ":""); 
					// Zero means any employee.
					sbfSingleClause.append(cargo.getT3EmpId() == 0?"":" AND SH_APPOINTMENTS.EMP_ID ="+cargo.getT3EmpId()+" "); 
					// The employee's effective-date window is always required, even when no
					// employee id is given. It must cover the appointment's start day, or have an
					// open end.
					sbfSingleClause.append(" AND TRUNC(EFF_BEGIN_DT) <= TRUNC(APPT_BEG_DATETIME) ");
					sbfSingleClause.append(" AND  (TRUNC(EFF_END_DT) >=   TRUNC(APPT_BEG_DATETIME) ");
					sbfSingleClause.append(" OR EFF_END_DT IS NULL) ");
					
					// The office filter applies only to a positive number, and the number is
					// written unquoted.
					if(cargo.getOfficeNum() > 0)				
					sbfSingleClause.append(" AND OFFICE_NUM = "+cargo.getOfficeNum());
					
					// Ascending order here, unlike the descending order in findByClientCriteria.
					sbfSingleClause.append( " ORDER BY APPT_BEG_DATETIME " );
					
					String sqlString = SELECT_SINGLE_SQL +" "+ sbfSingleClause.toString();
					Debug.println("VSearchSingleAppointment.findByClientCriteriaForNoCaseAppNumAppt " + sqlString);
				
					SQLCommand command;
					// This SQLCommand is built without a parameter list because every value is
					// already in the text.
					command = new SQLCommand(new ApplicationConnectionFactory(),
							sqlString);
					List<Map<String, Object>> results = (List<Map<String, Object>>) command.execute();
					
					return populateCargo(results);			
					
					
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}

		
	

	}
	/**
	 * Copies each row's columns into a new cargo by name. A null in any column read through charAt
	 * or longValue throws NullPointerException, which reaches the caller as is. An empty result
	 * list gives an empty array.
	 */
	protected gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] populateCargo(List<Map<String, Object>> results)
			throws CheckedApplicationException {
		
		List<gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
			gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo();
			newCargo.setApptId(((java.math.BigDecimal) result.get("APPT_ID")).longValue());
			newCargo.setApptEndDatetime(((java.sql.Timestamp) result.get("APPT_END_DATETIME")));
			newCargo.setIsGrpApptSw(((String) result.get("IS_GRP_APPT_SW")).charAt(0));
			newCargo.setApptBegDatetime(((java.sql.Timestamp) result.get("APPT_BEG_DATETIME")));
			newCargo.setHistNavInd(((String) result.get("HIST_NAV_IND")).charAt(0));
			newCargo.setEffBeginDt(((java.sql.Timestamp) result.get("EFF_BEGIN_DT")));
			// EMP_ID fills both T3EmpId and T4EmpId, so either getter returns the assigned
			// employee.
			newCargo.setT3EmpId(((java.math.BigDecimal) result.get("EMP_ID")).longValue());
			newCargo.setApptTypeCd((String) result.get("APPT_TYPE_CD"));
			newCargo.setT4EmpId(((java.math.BigDecimal) result.get("EMP_ID")).longValue());			
			newCargo.setUnitNum(((java.math.BigDecimal) result.get("UNIT_NUM")).longValue());
			newCargo.setUserActiveSw(((String) result.get("USER_ACTIVE_SW")).charAt(0));
			newCargo.setApptModeCd((String) result.get("APPT_MODE_CD"));
			newCargo.setOfficeNum(((java.math.BigDecimal) result.get("OFFICE_NUM")).longValue());
			newCargo.setApptStatusCd((String) result.get("APPT_STATUS_CD"));
			newCargo.setApptSeriesId(((java.math.BigDecimal) result.get("APPT_SERIES_ID")).longValue());
			// Names here come from the employee columns of the query and go only into the T3 name
			// fields.
			newCargo.setT3LastName((String) result.get("LAST_NAME"));
			newCargo.setT3FirstName((String) result.get("FIRST_NAME"));
			newCargo.setT3MidName((String) result.get("MID_NAME"));
			// The void switch is not among the selected columns, so every row is set to N.
			newCargo.setVoidSw('N');			
			resultList.add(newCargo);
		}

		return resultList.toArray(new gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[resultList.size()]);
	}

	/**
	 * Fills each cargo through ObjectPopulator instead of by hand. CargoPropertyMapper decides how
	 * result keys match cargo properties. One new cargo is made per row, in list order.
	 */
	protected gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[] populate(List<Map<String, Object>> results)
			throws CheckedApplicationException {
		
		List<gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
			gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo();
			// The same configured populator is shared by all rows, while each row gets its own
			// ObjectPopulator and target cargo.
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		return resultList.toArray(new gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo[resultList.size()]);
	}

	
}
