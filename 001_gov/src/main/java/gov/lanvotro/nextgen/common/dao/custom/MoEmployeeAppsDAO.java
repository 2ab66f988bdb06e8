/*
 * Looks up employee assignment rows in MO_EMPLOYEE_APPS, plus related case assignment and worklist
 * queries, and returns them as cargo arrays. Most finders build WHERE-clause text and put it in a
 * map under READY_WHERE_CLAUSE, along with any bound values. They pass that map to getReturnCargo,
 * which calls the generated getAll and copies the collection into an array. The other finders
 * build complete SQL, run it through getSqlCommand or getSqlCommandForUpdate, and copy each row
 * map into a new cargo with ObjectPopulator and CargoPropertyMapper. getCaseStatusSQLS only
 * returns SQL text, which the caller runs with one user ID.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CaseAppSearchAssignSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeAppsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO and takes getAll, findWhere, getSqlCommand and getSqlCommandForUpdate
 * from it, so each finder here only has to supply SQL text or a criteria map.
 */
public class MoEmployeeAppsDAO extends MoEmployeeAppsGenDAO {

	/**
	 * The map-based finders share this helper. It sizes the array to exactly the collection getAll
	 * returns, so a query with no matching rows gives a zero-length array.
	 */
	private MoEmployeeAppsCargo[] getReturnCargo(
			final Map<String, Object> map)
			throws CheckedApplicationException {
		Collection<MoEmployeeAppsCargo> coll = getAll(map);
		MoEmployeeAppsCargo[] colrows = new MoEmployeeAppsCargo[coll
		                                                        .size()];
		coll.toArray(colrows);
		return colrows;
	}

	// Escapes single quotes for values placed inside SQL string literals
	private static String escapeSql(Object value) {
		// For example, O'Hara becomes O''Hara, so the quote stays inside the literal. A null value
		// becomes the four-letter text null, so the query compares against that word rather than
		// against SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}

	public MoEmployeeAppsCargo[] findByAppNum(int maxRows, MoEmployeeAppsCargo cargo)
	throws GenericRunTimeException {
		Debug.println(new StringBuilder().append(
		"findByCaseNumber  maxRows= ").append(maxRows).toString());
		MoEmployeeAppsCargo[] colrows = null;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			// The single placeholder is bound from the map's APP_NUM entry. Requiring
			// ASSIGN_END_DT IS NULL limits the result to assignments that are still open.
			clause.append("APP_NUM = ? AND ASSIGN_END_DT IS NULL  ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			map.put("APP_NUM", cargo.getAppNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeeAppsCargo[] findBySearchCriteria(int maxRows, MoEmployeeAppsCargo cargo)
	throws GenericRunTimeException {
		Debug.println(new StringBuilder().append(
		"findBySearchCriteria  maxRows= ").append(maxRows).toString());
		MoEmployeeAppsCargo[] colrows = null;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append("ASSIGN_END_DT IS NULL ");
			// The app number goes into a quoted LIKE literal. Any % or _ the caller supplies keeps
			// its wildcard meaning, because escapeSql only doubles quotes; without wildcards the
			// match behaves like equality.
			clause.append("AND APP_NUM LIKE '"+escapeSql(cargo.getAppNum())+"' ");
			// A null or empty program code adds no program filter, so every open assignment
			// matching the app number is returned.
			if(cargo.getProgramCd()!=null && !cargo.getProgramCd().equals("")){
				clause.append("AND PROGRAM_CD LIKE '"+escapeSql(cargo.getProgramCd())+"'");
			}
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	//A check has been made to check if any record exists in
	//MO_EMPLOYEE_APPS with the same appNum and programCd
	//effective during the applied date period.
	
	public MoEmployeeAppsCargo[] findByEffectiveAppProgram(int maxRows, MoEmployeeAppsCargo cargo)
			throws GenericRunTimeException {
		Debug.println(new StringBuilder().append("findByEffectiveAppProgram  maxRows= ")
				.append(maxRows).append(" cargo=").append(cargo).toString());
		MoEmployeeAppsCargo[] rows = null;
		StringBuffer sbf = new StringBuffer();
		String assignBeginDate ="";
		try {
			try{
				// The formatted text is used only to tell whether a begin date was given. If
				// formatting throws, the error is logged and the string stays empty, so the date
				// conditions below are left out.
				if(cargo.getAssignBeginDt()!=null){
				  assignBeginDate = new SimpleDateFormat("MM/dd/yyyy").format(cargo
					.getAssignBeginDt());
				} 
			}catch (Exception se) {
				Debug.println(new StringBuilder().append("Dates null ").append(
						se.getMessage()).toString(), se);
			}
			Map<String, Object> map = new HashMap<String, Object>();
			// Every value is inlined as a quoted literal and no value is bound, so the map carries
			// only the clause text.
			sbf.append(" PROGRAM_CD = '" + escapeSql(cargo.getProgramCd()) + "' ");
			sbf.append(" AND APP_NUM = '" + escapeSql(cargo.getAppNum()) + "'");
			if (!assignBeginDate.equals("")) {
				// Matches assignments already running on the given day: begun strictly before it
				// and ended on or after it, or never ended. A row that begins on the given day
				// itself is not matched, because the first comparison is strict.
				sbf.append(" AND CAST( ASSIGN_BEGIN_DT AS DATE ) < "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBeginDt()));
				sbf.append(" AND (CAST( ASSIGN_END_DT AS DATE) >= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBeginDt())
						+ " OR  ASSIGN_END_DT IS NULL) ");
			}
			// Logs the full column list together with the built clause so the SQL can be read from
			// the debug output.
			Debug.println(new StringBuilder().append("findByEffectiveAppProgram: SQL: select  APP_NUM AS APPNUM, PROGRAM_CD AS PROGRAMCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, SEQUENCE_NUM AS SEQUENCENUM, EMP_ID AS EMPID, HISTORY_SEQ AS HISTORYSEQ, EMP_CAT_CD AS EMPCATCD, ASSIGN_END_DT AS ASSIGNENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PROCESS_ID AS PROCESSID, RETAIN_ASGNMNT_CREDIT_SW AS RETAINASGNMNTCREDITSW, rowid from MO_EMPLOYEE_APPS").append(sbf.toString()).toString());
			map.put("READY_WHERE_CLAUSE", sbf.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception ee) {
			Debug.println(
					new StringBuilder().append("Error in findByEffectiveAppProgram ").append(ee.getMessage()).toString(),ee);
			throw new GenericRunTimeException(ee.getMessage(), ee);
		}
	}

	public MoEmployeeAppsCargo[] findByAppProgramAndAssignBegDtOverlap(int maxRows,
			MoEmployeeAppsCargo cargo)
			throws GenericRunTimeException {
		Debug.println(new StringBuilder().append("findByAppProgramAndAssignBegDtOverlap  maxRows= ")
				.append(maxRows).append(" cargo=").append(cargo).toString());
		MoEmployeeAppsCargo[] rows = null;
		StringBuffer sbf = new StringBuffer();
		String assignBeginDate ="";
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			try{
				if(cargo.getAssignBeginDt()!=null){
				  assignBeginDate = new SimpleDateFormat("MM/dd/yyyy").format(cargo.getAssignBeginDt());
				} 
			}catch (Exception se) {
				Debug.println(new StringBuilder().append("Dates null ").append(
						se.getMessage()).toString(), se);
			}
			// Same inlined program and app literals as findByEffectiveAppProgram, with null values
			// becoming the text null.
			sbf.append(" PROGRAM_CD = '" + escapeSql(cargo.getProgramCd()) + "' ");
			sbf.append(" AND APP_NUM = '" + escapeSql(cargo.getAppNum()) + "' ");
			// With a begin date, keeps only assignments starting on or after that day, which are
			// the rows that could overlap a new assignment starting then. Without a date, every
			// row for the program and app number is returned.
			if (!assignBeginDate.equals(""))
				sbf.append(" AND CAST( ASSIGN_BEGIN_DT AS DATE) >= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBeginDt()));
			Debug.println(new StringBuilder().append(
					"findByAppProgramAndAssignBegDtOverlap: SQL: select  APP_NUM AS APPNUM, PROGRAM_CD AS PROGRAMCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, SEQUENCE_NUM AS SEQUENCENUM, EMP_ID AS EMPID, HISTORY_SEQ AS HISTORYSEQ, EMP_CAT_CD AS EMPCATCD, ASSIGN_END_DT AS ASSIGNENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, PROCESS_ID AS PROCESSID, RETAIN_ASGNMNT_CREDIT_SW AS RETAINASGNMNTCREDITSW, rowid from MO_EMPLOYEE_APPS").append(
							sbf.toString()).toString());
			map.put("READY_WHERE_CLAUSE", sbf.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*Returns, for each active employee of the given office, the most recent
	assignment begin date.
	*/
		
	public MoEmployeeAppsCargo[] findAssignBeginDateForAllEmployees(int maxRows , long officeNum) throws GenericRunTimeException
	{
		MoEmployeeAppsCargo[] colrows = null;
		SQLCommand command;
		Collection<Map<String, Object>> results;
		List<MoEmployeeAppsCargo> resultList;
		try {
			StringBuffer sqlSelect = new StringBuffer(" SELECT A.EMP_ID as EMP_ID,MAX(A.ASSIGN_BEGIN_DT) AS ASSIGN_BEGIN_DT");
			sqlSelect.append(" FROM Mo_Employee_Apps A, Mo_Employee_Offices B");
			// officeNum is a long, so concatenating it only inserts digits. The join ties each
			// assignment row to that employee's office records.
			sqlSelect.append(" WHERE B.OFFICE_NUM="+officeNum+" AND A.EMP_ID=B.EMP_ID");
			
			//If ASSIGN_END_DT for an employee is null and RETAIN_ASGNMNT_CREDIT_SW for same employee is N, then
			//that employee should not be processed at all. If RETAIN_ASGNMNT_CREDIT_SW for same employee is set to Y, 
			//then employee should be included in the final result set
			sqlSelect.append(" AND ( RETAIN_ASGNMNT_CREDIT_SW = 'Y' OR (A.ASSIGN_END_DT IS NULL AND COALESCE(RETAIN_ASGNMNT_CREDIT_SW,'Y') <> 'N'))");
			
			// Only office memberships with no end date count, so employees who have left the
			// office drop out even if they still have assignment rows.
			sqlSelect.append(" AND B.OFFICE_END_DT IS NULL");
			// The retention filter is applied to rows before grouping, so MAX picks the latest
			// begin date among the qualifying rows. For example, an employee with a closed row
			// flagged Y and a later open row with a null switch gets the later row's date.
			sqlSelect.append(" GROUP BY A.EMP_ID");
			
			command = getSqlCommand(sqlSelect.toString());
			
			results = command.execute();
			resultList = new ArrayList<MoEmployeeAppsCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			MoEmployeeAppsCargo newCargo;
			ObjectPopulator populator;

			Iterator<Map<String, Object>> iterator = results.iterator();
			while (iterator.hasNext()) {
				Map<String, Object> result = iterator.next();
				newCargo = new MoEmployeeAppsCargo();
				// Columns are copied by name through CargoPropertyMapper, so each cargo has only
				// its employee ID and assignment begin date set.
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// An office with no qualifying employees yields a zero-length array.
			colrows = new MoEmployeeAppsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/*Returns all assignments of the given app num ordered by assign_begin_dt.
	*/	
public MoEmployeeAppsCargo[] findByAppNumOrderByAssignBeginDt(int maxRows, MoEmployeeAppsCargo cargo)
	throws GenericRunTimeException {
		Debug.println(new StringBuilder().append("findByAppNumOrderByAssignBeginDt  maxRows= ").append(maxRows).toString());
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// No where clause is given. The app number and the ORDER BY fragment go to getAll
			// under their own keys, and getAll applies them.
			map.put("APP_NUM", cargo.getAppNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY ASSIGN_BEGIN_DT");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns SQL text for the given worklist type; it does not run it. Every variant has exactly
	 * one placeholder, for the worker's user ID. An unrecognised type returns an empty string, and
	 * a null type throws NullPointerException at the first equalsIgnoreCase call.
	 */
	public String getCaseStatusSQLS(String searchType) {
		StringBuffer SB = new StringBuffer();

		// Applications in status AP or AC, assigned to the worker through an assignment that is
		// open or ends no earlier than now.
		if (searchType.equalsIgnoreCase("PAINI")) {
			SB.append(" SELECT DISTINCT A.APP_NUM, M.PROGRAM_CD, AR.ADDR_LINE,AR.ADDR_CITY,AR.ADDR_State_CD,AR.ADDR_ZIP5, DC.FIRST_NAME, DC.LAST_NAME FROM AR_APPLICATION_FOR_AID A,");
			SB.append(" MO_EMPLOYEE_APPS M, AR_APP_ADDR AR, AR_APP_INDV AI, DC_INDV DC, DC_HEAD_OF_HOUSEHOLD HOH");
			SB.append("    WHERE  A.APPLICATION_STATUS_CD IN ('AP', 'AC') ");
			SB.append("          AND A.APP_NUM = M.APP_NUM ");
			SB.append("        AND A.APP_NUM = AR.APP_NUM ");
			SB.append("       AND A.APP_NUM = AI.APP_NUM");
			SB.append("      AND AI.INDV_ID = DC.INDV_ID");
			SB.append("     AND((M.ASSIGN_END_DT IS NULL) OR (M.ASSIGN_END_DT >= CURRENT_TIMESTAMP))");
			SB.append("     AND HOH.INDV_ID=DC.INDV_ID");
			SB.append("     AND M.EMP_ID = ");
			// MAX(EMP_ID) turns the user ID into a single employee even if several employee rows
			// share that user ID.
			SB.append("(SELECT max(EMP_ID) FROM MO_EMPLOYEES WHERE USER_ID = ?)");   
		} else if (searchType.equalsIgnoreCase("PAII")) {
			// The case-based variants alias the case number as APP_NUM, so every worklist returns
			// the same column names whichever table it reads.
			SB.append("SELECT DISTINCT A.CASE_NUM as APP_NUM, M.PROGRAM_CD, AR.ADDR_LINE,AR.ADDR_CITY,AR.ADDR_State_CD,AR.ADDR_ZIP5, DC.FIRST_NAME, DC.LAST_NAME FROM ");
			SB.append(" DC_CASES A, MO_EMPLOYEE_CASES M, DC_CASE_ADDRESSES AR, DC_INDV DC ,DC_HEAD_OF_HOUSEHOLD HOH ");
			SB.append("    WHERE  A.CASE_MODE_CD = 'IN' and A.case_status_cd in( 'PE', 'DN')  ");
			SB.append("     AND A.CASE_NUM = M.CASE_NUM ");
			SB.append("        AND A.CASE_NUM = AR.CASE_NUM ");                    
			SB.append("  AND HOH.INDV_ID = DC.INDV_ID");
			SB.append("  AND (HOH.HOH_END_DT >= CURRENT_TIMESTAMP OR HOH.HOH_END_DT IS NULL)");
			SB.append("  AND HOH.CASE_NUM=M.CASE_NUM");
			SB.append("  AND M.EMP_ID = ");
			SB.append("(SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ?)");   

		} 
      	else if (searchType.equalsIgnoreCase("PODRRNI")) {
		    // Approved current eligibility rows with review-pending code RI. The review due date
		    // is also returned, as REDETER_DUE_DATE.
		    SB.append("   SELECT DISTINCT A.T1_CASE_NUM as APP_NUM, M.PROGRAM_CD, AR.ADDR_LINE,AR.ADDR_CITY,AR.ADDR_State_CD,AR.ADDR_ZIP5, DC.FIRST_NAME, DC.LAST_NAME , A.RECERT_REVIEW_DUE_DT AS REDETER_DUE_DATE FROM    V_ED_ELIGIBILITY_RECERT_DATES A,   MO_EMPLOYEE_CASES M, DC_CASE_ADDRESSES AR,  DC_INDV DC, DC_HEAD_OF_HOUSEHOLD HOH");
		    SB.append("  WHERE   ");
		  	SB.append("   A.CURRENT_ELIG_IND='A'");
		  	SB.append("   AND A.DELETE_SW='N'");
		  	SB.append("   AND A.CG_STATUS_CD='AP'");
		    SB.append("   AND A.REC_END_DT IS NULL");
		 	SB.append("   AND A.EFF_END_DT IS NULL");
		    SB.append("   AND A.REVIEW_PENDING_CD='RI'");
		    SB.append("   AND A.T1_CASE_NUM = M.CASE_NUM ");
		    SB.append("   AND A.T1_CASE_NUM = AR.CASE_NUM ");
		    SB.append("    AND M.EMP_ID = ");
		    SB.append("   (SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ?)");   
		    SB.append("  AND( M.ASSIGN_END_DT IS NULL OR M.ASSIGN_END_DT>= CURRENT_TIMESTAMP)");
		    SB.append("  AND HOH.INDV_ID = DC.INDV_ID");
		    SB.append("  AND (HOH.HOH_END_DT >= CURRENT_TIMESTAMP OR HOH.HOH_END_DT IS NULL)");
		    SB.append("  AND HOH.CASE_NUM=M.CASE_NUM");
		} 
	    else if (searchType.equalsIgnoreCase("PODRRI")) {
	    	// Identical to the previous variant except that the review-pending code is RR.
	    	SB.append(" SELECT DISTINCT A.T1_CASE_NUM as APP_NUM, M.PROGRAM_CD, AR.ADDR_LINE, AR.ADDR_CITY,AR.ADDR_State_CD,AR.ADDR_ZIP5, DC.FIRST_NAME, DC.LAST_NAME , A.RECERT_REVIEW_DUE_DT AS REDETER_DUE_DATE FROM    V_ED_ELIGIBILITY_RECERT_DATES A,   MO_EMPLOYEE_CASES M, DC_CASE_ADDRESSES AR,  DC_INDV DC, DC_HEAD_OF_HOUSEHOLD HOH");
	    	SB.append("  WHERE   ");
	    	SB.append("   A.CURRENT_ELIG_IND='A'");
	    	SB.append("   AND A.DELETE_SW='N'");
	    	SB.append("  AND A.CG_STATUS_CD='AP'");
	    	SB.append("  AND A.REC_END_DT IS NULL");
	    	SB.append("  AND A.EFF_END_DT IS NULL");
	    	SB.append("  AND A.REVIEW_PENDING_CD='RR'");
	    	SB.append("  AND A.T1_CASE_NUM = M.CASE_NUM ");
	    	SB.append("  AND A.T1_CASE_NUM = AR.CASE_NUM ");
	    	SB.append("   AND M.EMP_ID = ");
	    	SB.append("  (SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ?)");   
	    	SB.append("  AND( M.ASSIGN_END_DT IS NULL OR M.ASSIGN_END_DT>= CURRENT_TIMESTAMP)");
	    	SB.append("  AND HOH.INDV_ID = DC.INDV_ID");
	    	SB.append("  AND (HOH.HOH_END_DT >= CURRENT_TIMESTAMP OR HOH.HOH_END_DT IS NULL)"); 	   	
	    	SB.append("  AND HOH.CASE_NUM=M.CASE_NUM");
	    }
		  else if (searchType.equalsIgnoreCase("PAOCA")) {  
			  // Pending current eligibility with no payment end date. Activity types IN and PR are
			  // left out, and so are rows whose creator ID starts with MU.
			  SB.append(" SELECT DISTINCT  A.CASE_NUM as APP_NUM, M.PROGRAM_CD, AR.ADDR_LINE,AR.ADDR_CITY,AR.ADDR_State_CD,AR.ADDR_ZIP5, DC.FIRST_NAME, DC.LAST_NAME FROM");
			  SB.append(" ed_eligibility A, MO_EMPLOYEE_CASES M, DC_CASE_ADDRESSES AR,  DC_INDV DC, DC_HEAD_OF_HOUSEHOLD HOH ");
			  SB.append(" where  A.payment_end_dt is null and A.delete_sw='N' and A.current_elig_ind='P' and A.activity_type not in ('IN','PR') ");
			  SB.append(" and A.create_user_id not like 'MU%' AND A.CASE_NUM = M.CASE_NUM ");
			  SB.append(" AND A.CASE_NUM = AR.CASE_NUM  AND M.EMP_ID = ");
			  SB.append(" ( SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ? ) ");
			  SB.append(" AND( M.ASSIGN_END_DT IS NULL OR M.ASSIGN_END_DT>= CURRENT_TIMESTAMP) ");
			  SB.append(" AND HOH.INDV_ID = DC.INDV_ID ");
			  SB.append(" AND (HOH.HOH_END_DT >= CURRENT_TIMESTAMP OR HOH.HOH_END_DT IS NULL)");
			  SB.append(" AND HOH.CASE_NUM=M.CASE_NUM "); 
		    }
	    	else if (searchType.equalsIgnoreCase("PEINC")) { 
	    	 
	    	  // Cases whose user action code is neither PR nor IN, with the same assignment and
	    	  // head-of-household conditions as the other case variants.
	    	  SB.append(" SELECT DISTINCT  A.CASE_NUM as APP_NUM, M.PROGRAM_CD, AR.ADDR_LINE,AR.ADDR_CITY,AR.ADDR_State_CD,AR.ADDR_ZIP5, DC.FIRST_NAME, DC.LAST_NAME FROM");
	    	  SB.append(" dc_cases A, MO_EMPLOYEE_CASES M, DC_CASE_ADDRESSES AR,  DC_INDV DC, DC_HEAD_OF_HOUSEHOLD HOH ");
	    	  SB.append(" where  A.user_action_cd not in ('PR', 'IN') AND A.CASE_NUM = M.CASE_NUM ");
	    	  SB.append(" AND A.CASE_NUM = AR.CASE_NUM  AND M.EMP_ID = ");
	    	  SB.append(" ( SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ? ) ");
	    	  SB.append(" AND( M.ASSIGN_END_DT IS NULL OR M.ASSIGN_END_DT>= CURRENT_TIMESTAMP) ");
	    	  SB.append(" AND HOH.INDV_ID = DC.INDV_ID ");
	    	  SB.append(" AND (HOH.HOH_END_DT >= CURRENT_TIMESTAMP OR HOH.HOH_END_DT IS NULL)");
	    	  SB.append(" AND HOH.CASE_NUM=M.CASE_NUM "); 
	    	   
	    	      }
	    	
	    	
	    return (SB.toString());
	}
	public MoEmployeeAppsCargo[] findByEmpIdAppStatusApps(int maxRows , MoEmployeeAppsCargo cargo) throws GenericRunTimeException,Exception
 {
		Debug.println(new StringBuilder().append("findApplicationStatusByUserId  maxRows= ").append(maxRows).toString());
		MoEmployeeAppsCargo[] colrows = null;
		SQLCommand command;
		List<MoEmployeeAppsCargo> resultList;
		List<Map<String, Object>> results;
		try {
		
  			// Each open assignment of this employee on an application in status AC returns the
  			// constant R. Only the number of rows matters.
  			String SELECT_SQL_TEMP2 = "select 'R' from mo_employee_apps a, ar_application_for_aid b  where a.app_num = b.app_num  and a.emp_id = ?  and a.assign_end_dt is null  and b.application_status_cd = 'AC'";
        	List<Object> parms = new ArrayList<Object>();
			// The employee ID is boxed as a Long and bound to the single placeholder.
			parms.add(new Long(cargo.getEmpId()));
    		command = getSqlCommandForUpdate(SELECT_SQL_TEMP2, parms);
			results = (ArrayList<Map<String, Object>>) command.execute();
			
			resultList = new ArrayList<MoEmployeeAppsCargo>();
            
            
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			MoEmployeeAppsCargo newCargo;

			Iterator<Map<String, Object>> iterator = results.iterator();
			while (iterator.hasNext()) {
				Map<String, Object> result = iterator.next();
				// The cargo is left empty because the query returns no usable columns; each one
				// stands for one matched row.
				newCargo = new MoEmployeeAppsCargo();
				resultList.add(newCargo);
				// The loop stops once the list holds six entries. With ten matching rows the
				// result has length 6, so callers can tell one to five matches apart from more
				// than five.
				if(resultList.size()>5)
				{
					break;
				}
			}
			colrows = new MoEmployeeAppsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public CaseAppSearchAssignSummaryCargo[] findCaseAppSearchAssign(int maxRows , CaseAppSearchAssignSummaryCargo cargo) throws GenericRunTimeException,Exception
    {
        Debug.println(new StringBuilder().append("findCaseAppSearchAssign  maxRows= ").append(maxRows).toString());
        
        // A condition that is always true, so the text appended after each base filter stays valid
        // when no dates are given.
        String tempDateString="AND 1=1 ";
        List<Object> dateParams = new ArrayList<Object>();
        // This date handling runs before the try block, so a ParseException from the formatter
        // reaches the caller unwrapped; the method declares Exception.
        if(cargo.getAssignFromDate()!=null && ! cargo.getAssignFromDate().equalsIgnoreCase(""))
        {
                tempDateString = "  AND MO.ASSIGN_BEGIN_DT >= "  +
            DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignFromDate());
        }
        if(cargo.getAssignToDate()!=null && ! cargo.getAssignToDate().equalsIgnoreCase(""))
        {
                // When only the to date is set, this replaces the default. When both are set, the
                // block below replaces this again.
                tempDateString = "  AND MO.ASSIGN_BEGIN_DT <= "  +
            DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignToDate()) + " ";
        }
        
         
        if((cargo.getAssignFromDate()!=null && ! cargo.getAssignFromDate().equalsIgnoreCase(""))
                                        &&
          (cargo.getAssignToDate()!=null && ! cargo.getAssignToDate().equalsIgnoreCase(""))
        )
        {
            // With both dates, the literal filters are replaced by a BETWEEN on the begin date
            // cast to VARCHAR(12), with both values bound. The comparison is between strings, so
            // the inputs are matched against the cast text, not compared as dates.
            tempDateString = "  AND CAST(MO.ASSIGN_BEGIN_DT AS VARCHAR(12)) between ?  and  ? ";
            dateParams.add(cargo.getAssignFromDate());
            dateParams.add(cargo.getAssignToDate());
                
        }
        
        CaseAppSearchAssignSummaryCargo[] colrows = null;
        SQLCommand command;
        
        List<Object> params = new ArrayList<Object>();
		List<Map<String, Object>> results = null;
         try
         {
                 StringBuffer buffer = new StringBuffer();

                 //app search
                 buffer.append(" SELECT DISTINCT MO.APP_NUM, MO.CREATE_USER_ID FROM_USER,");
                 // TO_USER is the user ID of the assigned employee's current record, the one with
                 // no effective end date.
                 buffer.append(" (SELECT MAX(USER_ID) FROM MO_EMPLOYEES B WHERE B.EMP_ID = MO.EMP_ID AND EFF_END_DT IS NULL)");
                 buffer.append(" TO_USER, ");
          buffer.append("  CAST(MO.ASSIGN_BEGIN_DT AS VARCHAR(12)) AS ASSIGN_BEGIN_DT,");
          buffer.append(" (SELECT LAST_NAME||' '||FIRST_NAME  FROM DC_INDV WHERE INDV_ID =");
          // CASE_NAME is the last and first name of the application's head of household.
          // MAX(INDV_ID) picks one person when several are flagged.
          buffer.append(" (SELECT MAX(INDV_ID) FROM AR_APP_INDV A WHERE APP_NUM = MO.APP_NUM AND A.HEAD_OF_HOUSEHOLD_SW = 'Y' )   ) AS CASE_NAME, ");
          buffer.append(" (SELECT AR.APPLICATION_STATUS_CD FROM AR_APPLICATION_FOR_AID AR WHERE AR.APP_NUM = MO.APP_NUM) AS CASE_STATUS ");
          buffer.append(" FROM MO_EMPLOYEE_APPS MO WHERE ");
                 
                 // case search
                 StringBuffer buffer21 = new StringBuffer();
                 // The case number is cast to VARCHAR(8) so this query's first column matches
                 // APP_NUM in the application query when the two are combined with UNION.
                 buffer21.append(" SELECT DISTINCT  CAST(MO.CASE_NUM AS VARCHAR(8)) AS APP_NUM, MO.CREATE_USER_ID FROM_USER,");
                 buffer21.append("(SELECT MAX(USER_ID) FROM MO_EMPLOYEES B WHERE B.EMP_ID = MO.EMP_ID AND EFF_END_DT IS NULL) TO_USER,");
                 buffer21.append(" CAST(MO.ASSIGN_BEGIN_DT AS VARCHAR(12)) AS ASSIGN_BEGIN_DT,");
                 buffer21.append("(SELECT LAST_NAME||' '||FIRST_NAME  FROM DC_INDV C1 WHERE INDV_ID = ");
          buffer21.append(" (SELECT MAX(INDV_ID) FROM DC_CASE_INDIVIDUAL A WHERE CASE_NUM = MO.CASE_NUM AND A.HEAD_OF_HOUSEHOLD_SW = 'Y'  AND A.HIST_NAV_IND IN ('S','P'))");
          buffer21.append(" )  as CASE_NAME, ");
          buffer21.append("(SELECT DCC.CASE_STATUS_CD FROM DC_CASES DCC WHERE DCC.CASE_NUM= MO.CASE_NUM) AS CASE_STATUS");
          buffer21.append(" FROM MO_EMPLOYEE_CASES MO WHERE ");
          
          // A null case number, or later a null worker, throws NullPointerException, which the
          // catch at the end wraps.
          if(! cargo.getCaseAppNumber().equalsIgnoreCase("")) {
                 	buffer.append(" MO.APP_NUM = ? " + tempDateString);
                 	buffer21.append("  MO.CASE_NUM = ? " + tempDateString);
                 	params.add(cargo.getCaseAppNumber());
                 	params.addAll(dateParams);
                 	// A number starting with T or t runs only the application query. Any other
                 	// number runs only the case query, so its placeholders are bound once.
                 	if (cargo.getCaseAppNumber().startsWith("T") || cargo.getCaseAppNumber().startsWith("t") )
                 	{
                 		command = getSqlCommandForUpdate(buffer.toString(), params);
		                results = (ArrayList<Map<String, Object>>)command.execute();
                 	}
                 	else
                	{
                		command = getSqlCommandForUpdate(buffer21.toString(), params);
		                results = (ArrayList<Map<String, Object>>)command.execute();
                	}

                	
     			}
                else if( ( ! cargo.getToWorker().equalsIgnoreCase("") && ! cargo.getFromWorker().equalsIgnoreCase("")  ))
                {					
                      	// To worker selects the assigned employee and from worker matches the
                      	// assignment's creator. Each half of the UNION gets both conditions.
                      	buffer.append(" MO.EMP_ID = ( SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ? ) AND MO.CREATE_USER_ID = ?  " + tempDateString);
                      	buffer21.append(" MO.EMP_ID = ( SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ? ) AND MO.CREATE_USER_ID = ?  " + tempDateString);
						params.add(cargo.getToWorker());
						params.add(cargo.getFromWorker());
						params.addAll(dateParams);
												
					// The values are added a second time because the case and application halves
					// each have their own placeholders. The order is to, from and dates for each
					// half, so with both dates set eight values are bound.
					params.add(cargo.getToWorker());
					params.add(cargo.getFromWorker());
					params.addAll(dateParams);
                    String sqlString = buffer21.toString() + " UNION " + buffer.toString() + " order by app_num desc";
                    command = getSqlCommandForUpdate(sqlString, params);
		            results = (ArrayList<Map<String, Object>>)command.execute();
                      	}
					else if( ! cargo.getFromWorker().equalsIgnoreCase("") )
                {
                      	// A from worker alone filters by the creator's user ID only.
                      	buffer.append("  MO.CREATE_USER_ID = ? " + tempDateString);
						buffer21.append("  MO.CREATE_USER_ID = ? " + tempDateString);
					params.add(cargo.getFromWorker());
					params.addAll(dateParams);
					
					// Second copy of the creator ID and dates, for the application half of the
					// UNION.
					params.add(cargo.getFromWorker());
					params.addAll(dateParams);
                    String sqlString = buffer21.toString() + " UNION " + buffer.toString() + " order by app_num desc";
                    command = getSqlCommandForUpdate(sqlString, params);
		            results = (ArrayList<Map<String, Object>>)command.execute();
                 }
					else if( ! cargo.getToWorker().equalsIgnoreCase("") )
                {
                      	// A to worker alone filters by the assigned employee, found through the
                      	// MAX(EMP_ID) lookup.
                      	buffer.append("  MO.EMP_ID = ( SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ?)" + tempDateString);
                      	buffer21.append("  MO.EMP_ID = ( SELECT max(EMP_ID)  FROM MO_EMPLOYEES WHERE USER_ID = ?)" + tempDateString);
						params.add(cargo.getToWorker());
						params.addAll(dateParams);
						
                      	// Second copy of the worker and dates, for the other half of the UNION.
                      	params.add(cargo.getToWorker());
                      	params.addAll(dateParams);
                    String sqlString = buffer21.toString() + " UNION " + buffer.toString() + " order by app_num desc";
                    command = getSqlCommandForUpdate(sqlString, params);
		             results = (ArrayList<Map<String, Object>>)command.execute();
                }					
					else  
                 {
					// With no number or worker, these always-true conditions leave the date text
					// appended below as the only filter.
					buffer.append(" 1=1 ");
					buffer21.append(" 2=2 ");
					String sqlString = buffer.toString() + tempDateString + " UNION " + buffer21.toString() + tempDateString + "  order by app_num desc";
					params.addAll(dateParams);
					// The date values are added twice, once for each half of the UNION, so both
					// halves bind the same range.
					params.addAll(dateParams);
					command = getSqlCommandForUpdate(sqlString, params);
          			results = (ArrayList<Map<String, Object>>)command.execute();
				}
				
                 List<CaseAppSearchAssignSummaryCargo> resultList = new ArrayList<CaseAppSearchAssignSummaryCargo>();
                 CaseAppSearchAssignSummaryCargo newCargo;
                 ObjectPopulator populator;
                 
                 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                 cargoPopulator.setMapper( new CargoPropertyMapper() );
                 
                 Iterator<Map<String, Object>> iterator = results.iterator();
                 
                 while(iterator.hasNext())
                 {
                         Map<String, Object> result = iterator.next();
                         newCargo = new CaseAppSearchAssignSummaryCargo();
                         // Each row is copied into a summary cargo by column alias: APP_NUM,
                         // FROM_USER, TO_USER, ASSIGN_BEGIN_DT, CASE_NAME and CASE_STATUS.
                         populator = new ObjectPopulator( result, newCargo, cargoPopulator );
                         populator.execute();
                         resultList.add( newCargo );
         
         }
                 colrows = new CaseAppSearchAssignSummaryCargo[resultList.size()];
                 resultList.toArray(colrows);
                 
		return (colrows);
         }
         catch (Exception e)
         {
           // Any failure inside the try, including null criteria fields and SQL errors, is
           // rethrown as GenericRunTimeException.
           throw new GenericRunTimeException( e.getMessage(), e );
         }
    }
	
	public MoEmployeeAppsCargo[] findByAppNumWithEffectiveDates(int maxRows, MoEmployeeAppsCargo cargo )
		throws GenericRunTimeException
		{
			Map<String, Object> map = new HashMap<String, Object>();

			try
			{
				// Keeps open-ended rows, plus rows in effect now: begun before now and ending
				// after now. A row with an end date already passed is excluded. A row with no end
				// date is kept even if it begins in the future.
				String whereClause = " APP_NUM = ? and " +
						"(ASSIGN_END_DT IS NULL OR ((ASSIGN_BEGIN_DT < CURRENT_TIMESTAMP) AND (ASSIGN_END_DT > CURRENT_TIMESTAMP)))"; 
			map.put( "READY_WHERE_CLAUSE", whereClause);
			map.put( "APP_NUM", cargo.getAppNum());
			
				return getReturnCargo( map );
			}
			catch ( Exception e )
			{
				throw new GenericRunTimeException( e.getMessage(), e );
			}
		}

	/**
	 * Rows where EMP_ID = ? (values: empId).
	 */
	public MoEmployeeAppsCargo[] findByEmployeeId(int maxRows, MoEmployeeAppsCargo cargo) throws GenericRunTimeException {
		try {
			// The employee ID is bound to the one placeholder, and the checked failure is wrapped
			// like in the other finders.
			return findWhere("EMP_ID = ?", cargo.getEmpId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
