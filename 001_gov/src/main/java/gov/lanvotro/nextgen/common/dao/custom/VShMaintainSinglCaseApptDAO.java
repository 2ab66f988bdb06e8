/*
 * Fetches appointment records by appointment id in two ways, reading only getT7ApptId from the
 * input cargo. findByCaseApptCriteria builds where-clause text and hands it to the inherited
 * getAll; getReturnCargo turns that result into an array. findByNoCaseAppCriteria writes a full
 * join of MO_EMPLOYEES, MO_OFFICES and SH_APPOINTMENTS, runs it through an SQLCommand, and copies
 * each row onto a new cargo by hand. The methods share no state, and each wraps any exception in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglCaseApptCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShMaintainSinglCaseApptGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VShMaintainSinglCaseApptDAO
  extends VShMaintainSinglCaseApptGenDAO
{
  /**
   * Copies whatever getAll returns into an array sized to the collection, so a query with no
   * matches gives a zero-length array rather than null.
   */
  private VShMaintainSinglCaseApptCargo[] getReturnCargo(Map<String, Object> map) throws Exception
  {
    Collection<VShMaintainSinglCaseApptCargo> coll = getAll(map);

    VShMaintainSinglCaseApptCargo[] colrows = new VShMaintainSinglCaseApptCargo[coll.size()];
    coll.toArray(colrows);
    
    return colrows;
  } 
  
  
  public VShMaintainSinglCaseApptCargo[] findByCaseApptCriteria(int maxRows,VShMaintainSinglCaseApptCargo cargo)	throws GenericRunTimeException {
      StringBuffer whereClause = new StringBuffer("");
    	// Today's date is written with the same MM/dd/yyyy pattern used as the TO_DATE mask in
    	// every clause below, so the database reads it back as the same calendar day.
    	Date date = new Date();
    	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    	String dateStr = sdf.format(date);
    	Debug.println("VShMaintainSinglCaseAppt.findByCaseApptCriteria()-CARGO "+cargo);
    	try {
        	
    	  
           	// The first condition has no leading AND, and every later condition adds one, so this
           	// must stay first.
           	whereClause.append(" HOH_END_DT IS NULL ");

            // TRUNC on both sides compares whole days and ignores time of day. A null begin date
            // counts as an open start, so the row stays in. The three lines after this apply the
            // same rule to the T2 end date and to the T5 range.
            whereClause.append(" AND (TRUNC(T2_EFF_BEGIN_DT) <= TRUNC(TO_DATE('"+dateStr+"','MM/dd/yyyy')) OR T2_EFF_BEGIN_DT IS NULL) ");
            whereClause.append(" AND (TRUNC(T2_EFF_END_DT) >=   TRUNC(to_date('"+dateStr+"','MM/dd/yyyy')) OR T2_EFF_END_DT IS NULL) ");
            whereClause.append(" AND (TRUNC(T5_EFF_BEGIN_DT) <= TRUNC(TO_DATE('"+dateStr+"','MM/dd/yyyy')) OR T5_EFF_BEGIN_DT IS NULL) ");
            whereClause.append(" AND (TRUNC(T5_EFF_END_DT) >=   TRUNC(to_date('"+dateStr+"','MM/dd/yyyy')) OR T5_EFF_END_DT IS NULL) ");

           // The id's value is appended straight into the text, unquoted, so it is compared as a
           // number.
           whereClause.append( " AND T7_APPT_ID="+cargo.getT7ApptId());

           Map<String, Object> map = new HashMap<String, Object>();
           // The map holds the StringBuffer object itself, not its String form, under the
           // READY_WHERE_CLAUSE key.
           map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
      }
		
      catch (Exception e){
  			// The cause is kept, so the original stack trace stays reachable from the runtime
  			// exception.
  			throw new GenericRunTimeException(e.getMessage(), e);
  		}
  }
  
  public VShMaintainSinglCaseApptCargo [] findByNoCaseAppCriteria(int maxrows, VShMaintainSinglCaseApptCargo vShMaintainSinglCaseApptCargo )throws Exception
  {
	  String sQuery =null;
	  String clause=null;
	  VShMaintainSinglCaseApptCargo[] VShMaintainSinglCaseApptCargoArray;
	  
	  
	  Debug.println("DAO  findByApptCriteria  called");
    
	  // EMP_ID is aliased as employee_id and APPT_ID as APPTID, and the loop below reads those
	  // alias keys. The join conditions at the end tie each appointment to its employee and
	  // office.
	  sQuery =" SELECT MO_EMPLOYEES.EMP_ID as employee_id,	MO_EMPLOYEES.HISTORY_SEQ,	MO_EMPLOYEES.EMP_NUM, MO_EMPLOYEES.GENDER_CD, MO_EMPLOYEES.PREFIX_NAME,"
	  		+ "MO_EMPLOYEES.FIRST_NAME,MO_EMPLOYEES.MID_NAME,	MO_EMPLOYEES.LAST_NAME, MO_EMPLOYEES.SUFX_NAME,	MO_EMPLOYEES.JOB_TITLE_CD,	MO_EMPLOYEES.PRI_OFFICE_NUM,"
	  		+ "MO_EMPLOYEES.EXP_LVL_CD, MO_EMPLOYEES.SSN,MO_EMPLOYEES.EMAIL,MO_EMPLOYEES.PH_NUM,MO_EMPLOYEES.FAX_NUM,MO_EMPLOYEES.UNIT_NUM,MO_EMPLOYEES.USER_ID,MO_EMPLOYEES.USER_ACTIVE_SW,"
	  		+ "MO_EMPLOYEES.EFF_BEGIN_DT, MO_EMPLOYEES.EFF_END_DT,MO_EMPLOYEES.HIST_NAV_IND,MO_EMPLOYEES.CREATE_USER_ID,MO_EMPLOYEES.UPDATE_USER_ID,MO_EMPLOYEES.CREATE_DT,"
	  		+ "	MO_EMPLOYEES.UPDATE_DT, MO_EMPLOYEES.UNIQUE_TRANS_ID,MO_EMPLOYEES.PHONE_NUM_EXT,MO_EMPLOYEES.ARCHIVE_DT,MO_EMPLOYEES.EMPLOYEE_TYPE_CD,	"
	  		+ "MO_EMPLOYEES.CASE_INCLUSION_SW,MO_EMPLOYEES.LEGACY_WORKLOAD_NUM,MO_OFFICES.OFFICE_NUM,MO_OFFICES.OFFICE_TYPE_CD,MO_OFFICES.OFFICE_NAME,"
	  		+ " MO_OFFICES.HOURS_FROM,MO_OFFICES.HOURS_TO, MO_OFFICES.FAX_NUM,	MO_OFFICES.TOLLFREE_NUM,MO_OFFICES.PH_NUM,MO_OFFICES.TDD_NUM,MO_OFFICES.OVERBOOK_APPT_PERCENT,"
	  		+ "MO_OFFICES.CASE_ASSIGNMENT_CD,MO_OFFICES.REGION_CD,	MO_OFFICES.CONTACT_EMP_ID,	MO_OFFICES.MULTIPLE_PGMS,"
	  		+ "MO_OFFICES.CREATE_USER_ID,	MO_OFFICES.UPDATE_USER_ID,MO_OFFICES.CREATE_DT,MO_OFFICES.UPDATE_DT,MO_OFFICES.UNIQUE_TRANS_ID,	MO_OFFICES.ARCHIVE_DT, "
	  		+ "MO_OFFICES.HISTORY_SEQ,MO_OFFICES.ASSIGNMENT_CRITERIA_CD,MO_OFFICES.SPECIAL_ASSIGNMENT_SW,	MO_OFFICES.EFF_BEGIN_DT,MO_OFFICES.EFF_END_DT,"
	  		+ "MO_OFFICES.HIST_NAV_IND,	MO_OFFICES.LEGAL_AID_OFFICE_CD,	MO_OFFICES.DISTRICT_CODE,"
	  		+ "SH_APPOINTMENTS.EMP_ID,	SH_APPOINTMENTS.APPT_ID as APPTID,SH_APPOINTMENTS.APPT_BEG_DATETIME,	SH_APPOINTMENTS.APPT_END_DATETIME,SH_APPOINTMENTS.OFFICE_NUM,"
	  		+ "	SH_APPOINTMENTS.APP_NUM,SH_APPOINTMENTS.CREATE_USER_ID,	SH_APPOINTMENTS.UPDATE_USER_ID,	SH_APPOINTMENTS.CREATE_DT,	SH_APPOINTMENTS.UPDATE_DT,	SH_APPOINTMENTS.UNIQUE_TRANS_ID,"
	  		+ "	SH_APPOINTMENTS.APPT_SERIES_ID,	SH_APPOINTMENTS.UNIT_NUM,	SH_APPOINTMENTS.CASE_NUM,SH_APPOINTMENTS.IS_GRP_APPT_SW,SH_APPOINTMENTS.APPT_MODE_CD, "
	  		+ "SH_APPOINTMENTS.APPT_STATUS_CD,SH_APPOINTMENTS.APPT_TYPE_CD,SH_APPOINTMENTS.ARCHIVE_DT,SH_APPOINTMENTS.COMMENTS,SH_APPOINTMENTS.HISTORY_SEQ,"
	  		+ "SH_APPOINTMENTS.RECUR_SEQ_NUM,SH_APPOINTMENTS.APPOINTMENT_DESCRIPTION,MO_EMPLOYEES.ROWID,"
	  		+ "	MO_OFFICES.ROWID,SH_APPOINTMENTS.ROWID FROM	MO_EMPLOYEES,MO_OFFICES,SH_APPOINTMENTS"
	  		+ "	WHERE MO_EMPLOYEES.EMP_ID = SH_APPOINTMENTS.EMP_ID AND MO_OFFICES.OFFICE_NUM = SH_APPOINTMENTS.OFFICE_NUM";
	  
	  // The appointment filter is added after the join conditions, so the result holds only rows
	  // for that one appointment id.
	  clause=" AND SH_APPOINTMENTS.APPT_ID= "+vShMaintainSinglCaseApptCargo.getT7ApptId();
	  
	  sQuery=sQuery+clause;
		try 		{
					// The whole query is plain text with no bound parameters, run through a new
					// ApplicationConnectionFactory.
					SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sQuery);

					List<VShMaintainSinglCaseApptCargo> resultList = new ArrayList<VShMaintainSinglCaseApptCargo>();

						// execute command
					Collection<Map<String, Object>> results = command.execute();
				
					for(Map<String, Object> rs : results) {
						VShMaintainSinglCaseApptCargo row = new VShMaintainSinglCaseApptCargo();
						// Numeric columns come back as BigDecimal and are narrowed with longValue.
						// Some result values fill more than one cargo field: USER_ID sets EmpNum,
						// T5CreateUserId and UserId; EMPLOYEE_ID sets T5EmpId and T7EmpId; APPTID
						// sets T7ApptId and T8ApptId.
						row.setApptBegDatetime((Timestamp)rs.get("APPT_BEG_DATETIME"));
						row.setApptEndDatetime((Timestamp)rs.get("APPT_END_DATETIME"));
						row.setApptModeCd((String)rs.get("APPT_MODE_CD"));
						row.setApptStatusCd((String)rs.get("APPT_STATUS_CD"));
						row.setApptTypeCd((String)rs.get("APPT_TYPE_CD"));
						row.setT5UnitNum(((BigDecimal)rs.get("UNIT_NUM")).longValue());
						row.setEmpNum((String)rs.get("USER_ID"));
						row.setT6OfficeNum(((BigDecimal)rs.get("OFFICE_NUM")).longValue());
						row.setT5EmpId(((BigDecimal)rs.get("EMPLOYEE_ID")).longValue());
						row.setT7EmpId(((BigDecimal)rs.get("EMPLOYEE_ID")).longValue());
						row.setOfficeName((String)rs.get("OFFICE_NAME"));
						row.setT5LastName((String)rs.get("LAST_NAME"));
						row.setT5FirstName((String)rs.get("FIRST_NAME"));
						row.setT5CreateUserId((String)rs.get("USER_ID"));
						row.setT7ApptId(((BigDecimal)rs.get("APPTID")).longValue());
						row.setT8ApptId(((BigDecimal)rs.get("APPTID")).longValue());
						row.setAppointmentDescription((String)rs.get("APPOINTMENT_DESCRIPTION"));
						row.setUserId((String)rs.get("USER_ID"));
						row.setComments((String)rs.get("COMMENTS"));
						row.setT1CreateDt((Timestamp)rs.get("CREATE_DT"));
						row.setT5UpdateDt((Timestamp)rs.get("update_dt"));
						
						resultList.add(row);
					}
			// The list is copied into an array of exactly its size, which is empty when no row
			// matched.
			VShMaintainSinglCaseApptCargoArray = resultList.toArray(new VShMaintainSinglCaseApptCargo[resultList.size()]);
					}
		catch (Exception e) {
			Debug.println("Exception in the DAO"+e.getMessage());
                // The message is logged before it is wrapped and rethrown.
                throw new GenericRunTimeException(e.getMessage(), e);
        }			
	

	// The array is assigned only inside the try, but the catch always throws, so it is always set
	// when this line is reached.
	return VShMaintainSinglCaseApptCargoArray;    
    
  }
  
}
