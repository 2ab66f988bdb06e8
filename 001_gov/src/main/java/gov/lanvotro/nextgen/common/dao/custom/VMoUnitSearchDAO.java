/*
 * Builds and runs searches over the V_MO_UNIT_SEARCH view and the MO_EMPLOYEES table, turning the
 * filled-in fields of a search cargo into SQL conditions and returning the matching rows as
 * arrays. Some finders only assemble a where clause and pass it, in a map under
 * READY_WHERE_CLAUSE, to the inherited getAll through getReturnCargo. Others assemble a full
 * statement, run it through a DAOSqlHelper command, and copy each result-row map into a cargo
 * themselves. Null or blank criteria are left out of the SQL, and text values are placed in quoted
 * literals through escapeSql. Most finders filter on effective dates against dateStr, a
 * per-instance field shared by all methods, and each public finder wraps any failure in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoUnitSearchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the generated parent for getAll and getDataSource; the date fields below are the only
 * state the finders share.
 */
public class VMoUnitSearchDAO extends VMoUnitSearchGenDAO
{
	  /**
	   * Runs the inherited getAll with the given criteria map and copies the collection into an
	   * array of exactly its size, so no matches yields a zero-length array rather than null.
	   */
	  private VMoUnitSearchCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		  Collection<VMoUnitSearchCargo> coll = this.getAll(map);
		  
		  VMoUnitSearchCargo[] colrows = new VMoUnitSearchCargo[coll.size()];

		  coll.toArray(colrows);

		  return colrows;
	   }
	  
	  // Doubles single quotes so the value can sit inside a quoted SQL literal
	  private static String escapeSql(Object value) {
		  // For O'Neil the result is O''Neil. Because String.valueOf is used, a null argument
		  // yields the four letters null rather than an exception, so callers guard against null
		  // first.
		  return String.valueOf(value).replace("'", "''");
	  }
	  
	  // Quoted upper-case prefix pattern for LIKE, or null when no value is given
	  private static String likePrefix(String value) {
		  // For "o'brien" the result is 'O''BRIEN%', which a LIKE on an upper-cased column turns
		  // into a starts-with match. Upper-casing happens before escaping, and a null result is
		  // later concatenated into SQL as the word null.
		  return value == null ? null : "'" + escapeSql(value.toUpperCase()) + "%'";
	  }
	  
	  // Quoted SQL literal, or null when no value is given
	  private static String sqlLiteral(Object value) {
		  // Unlike likePrefix, the value is neither upper-cased nor given a wildcard, so a LIKE
		  // against it matches only that exact text unless the value holds its own wildcards.
		  return value == null ? null : "'" + escapeSql(value) + "'";
	  }
	  
	  
	  /**
	   * These initializers run in field order when the DAO is constructed, so the calendar, date
	   * and formatter exist before dateStr is derived from them.
	   */
	  Calendar calendar = new GregorianCalendar();
      Date date = calendar.getTime();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      /**
       * The day in yyyy-MM-dd form, fixed when the instance is created. Every date filter from one
       * DAO instance compares against that day, not the day the query runs.
       */
      String dateStr = sdf.format(date);
	 

	  /**
	   * Returns one cargo per distinct employee id whose first, middle and last names start with
	   * the given texts, ignoring case. With every name blank, no condition is added and all
	   * distinct EMP_ID values come back.
	   */
	  public VMoUnitSearchCargo[] findProgramID(int maxRows,VMoUnitSearchCargo cb) throws GenericRunTimeException {
			try{
				StringBuffer sqlBuff = new StringBuffer();
				
				// The always-true 1=1 lets each optional condition below start with "and" whatever
				// mix of names is supplied.
				sqlBuff.append("select distinct EMP_ID from MO_EMPLOYEES where 1=1 ");
				if(cb.getFirstName() != null && !cb.getFirstName().trim().equals("")){
					// The blank check uses trim, but likePrefix receives the untrimmed name, so a
					// leading or trailing space in the input stays part of the pattern.
					sqlBuff.append(" and (upper(FIRST_NAME) like " + likePrefix(cb.getFirstName()) + " ) " );
				}
				
				if(cb.getLastName() != null && !cb.getLastName().trim().equals("")){
					sqlBuff.append(" and (upper(LAST_NAME) like " + likePrefix(cb.getLastName()) + " ) " );
				}
				
				if(cb.getMidName() != null && !cb.getMidName().trim().equals("") ){
					sqlBuff.append(" and (upper(MID_NAME) like " + likePrefix(cb.getMidName()) + " )  " );
				}
				List<VMoUnitSearchCargo> resultList = new ArrayList<VMoUnitSearchCargo>();
	
				DAOSqlHelper daoHelper = new DAOSqlHelper();
				SQLCommand command = daoHelper.getSqlCommand(getDataSource(), sqlBuff.toString());
				// The command result is cast to a list of row maps keyed by column name. A
				// different runtime type raises ClassCastException, which the catch turns into
				// GenericRunTimeException.
				List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	
				for (Map<String, Object> rs : results) {
					VMoUnitSearchCargo row = new VMoUnitSearchCargo();
	               
					// The EMP_ID value must arrive as a Long, or the cast fails and the whole
					// search fails through the catch below.
					row.setEmpId(((Long)rs.get("EMP_ID")));
					
					resultList.add(row);
				}
	
				// The array is sized from the list, so an empty result gives a zero-length array.
				VMoUnitSearchCargo[] colrows = new VMoUnitSearchCargo[resultList.size()];
	            resultList .toArray(colrows);
	            return colrows;
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(), e);
			}
			
			
		}
	  /**
	   * @param maxRows max number of rows to return
	   * @param cb
	   * @return VMoUnitSearchCargo[]
	   * This method will search the database using the values of the cargo parameter and return the cargo in an array.
	   */
	  public VMoUnitSearchCargo[] findBySearchCriteria(int maxRows,VMoUnitSearchCargo cb, List pgmCds,List county ,List fName,List mName,List lName,long[] arr) throws GenericRunTimeException { 
		  
		    // The where clause is built without the leading WHERE keyword and handed to getAll
		    // through the map, so every fragment here must be a valid continuation of a condition.
		    VMoUnitSearchExtendCargo[] colrows = null;
			Map map = new HashMap();
		
			try {
				StringBuffer UNIT_SQL = new StringBuffer();
				 // Every search starts by restricting hist_nav_ind to S or P, and later conditions
				 // are appended after it.
				 UNIT_SQL.append( "hist_nav_ind in ('S','P')");
				// The unit number is turned into text so that a value whose text is "0" can be
				// treated the same as no unit number.
				String temp = cb.getT4UnitNum()+ "";
				if(temp != null && !temp.trim().equals("")&& !temp.equals("0") ){
					UNIT_SQL = UNIT_SQL.append("AND T4_UNIT_NUM = ? ");
					// The value is stored in the map under its column name next to the placeholder
					// in the clause.
					map.put("T4_UNIT_NUM", cb.getT4UnitNum());
				}
				String unitName = cb.getUnitName();
				if(unitName != null && !unitName.trim().equals(""))
				{
					// The unit name is escaped and given a trailing %, and both sides are
					// upper-cased, so "north" matches any unit name starting with NORTH.
					UNIT_SQL = UNIT_SQL.append("AND UPPER(UNIT_NAME) LIKE UPPER('" + escapeSql(unitName) + "%')");
				}
				String  physOfficeNum = cb.getT4PriOfficeNum() +"";
				
				if(physOfficeNum != null && !physOfficeNum.trim().equals("") && !physOfficeNum.equalsIgnoreCase("0"))
				{
					// The office number is appended as bare text with no quotes, so it must be
					// numeric text for the clause to be valid.
					UNIT_SQL = UNIT_SQL.append("AND T4_PRI_OFFICE_NUM = " + physOfficeNum);
				}
				String off = cb.getT2OfficeName();
				
				if(off != null && !off.trim().equals(""))
				{
					UNIT_SQL = UNIT_SQL.append(" AND (upper(T2_OFFICE_NAME) like ? )");
					// The map value is the upper-cased office name plus %, matching the
					// upper(T2_OFFICE_NAME) like placeholder. For "main" it holds MAIN%.
					map.put("T2_OFFICE_NAME", off.toUpperCase() + "%");
				}
				String regCD = cb.getT3RegionCd();
				if(regCD != null && !regCD.trim().equals(""))
				{
					// The region code is matched exactly and, like the unit number and office
					// name, goes into the map under its column name.
					UNIT_SQL = UNIT_SQL.append(" AND  T3_REGION_CD = ?");
					map.put("T3_REGION_CD", regCD);
				}
				
				// Each of the three name filters is a case-insensitive starts-with match, added
				// only when that name is non-blank. The names are written straight into the clause
				// rather than into the map.
				String f_n = cb.getFirstName();
				if(f_n != null && !f_n.trim().equals(""))
					UNIT_SQL = UNIT_SQL.append(" AND  (upper (FIRST_NAME) LIKE  UPPER('" + escapeSql(f_n) + "%')) ");
				
				String l_n = cb.getLastName();
				if(l_n != null && !l_n.trim().equals(""))
					UNIT_SQL = UNIT_SQL.append(" AND  (upper (LAST_NAME)   LIKE UPPER('" + escapeSql(l_n) + "%')) ");
				
				String m_n = cb.getMidName();
				
				if(m_n != null && !m_n.trim().equals(""))
					UNIT_SQL = UNIT_SQL.append(" AND  (upper (MID_NAME)  LIKE UPPER('" + escapeSql(m_n) + "%')) ");
				
				// arr is required to be non-null, because its length is read directly. An empty
				// array adds no employee filter.
				int size =arr.length;
				if(size > 0)
				{
					UNIT_SQL = UNIT_SQL.append(" AND  PM_EMP_ID in (");
					// The ids are joined with commas and no trailing comma. For arr {5, 9} the
					// clause gains " AND  PM_EMP_ID in (5 , 9 ) ".
					for(int j = 0; j<size; j++)
					{
						UNIT_SQL = UNIT_SQL.append(arr[j]);
						if(size > j + 1 )
						{
							UNIT_SQL = UNIT_SQL.append(" , ");
						}
					}
					UNIT_SQL = UNIT_SQL.append(" ) ");
				}
				// Keeps only rows whose T2 effective period covers dateStr: it began on or before
				// that day and either ends on or after it or has no end date.
				UNIT_SQL = UNIT_SQL.append(" AND (T2_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " ) AND (T2_EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR T2_EFF_END_DT IS NULL) ");
				
				// The active-status code is matched exactly as a quoted literal, and only when
				// non-blank.
				if(cb.getT4ActiveStatusCd() != null && !cb.getT4ActiveStatusCd().trim().equals(""))
					UNIT_SQL.append(" and  T4_ACTIVE_STATUS_CD = '" + escapeSql(cb.getT4ActiveStatusCd())+ "'" );
				
				
				 // Rows come back in unit-number order.
				 UNIT_SQL = UNIT_SQL.append(" ORDER BY T4_UNIT_NUM");
				 
				 Debug.println("Unit Sql: "+UNIT_SQL.toString());
				 
					
				 List <Object> params = new ArrayList<Object>();
					
					if(temp != null && !temp.trim().equals("") && !temp.equals("0") )
					{
						
						params.add(cb.getT4UnitNum());
					}
					
					if(unitName != null && !unitName.trim().equals("")&& !unitName.equals("0") )
					{
						
						params.add(cb.getUnitName());
					}
					if(physOfficeNum != null && !physOfficeNum.trim().equals("")&& !physOfficeNum.equals("0"))
					{
						
						params.add(cb.getT2OfficeNum());
					}
					if(off != null && !off.trim().equals("")){
						
						params.add(cb.getT2OfficeName() == null ? cb.getT2OfficeName() : cb.getT2OfficeName().toUpperCase() + "%" );		
					}
					if(regCD != null && !regCD.trim().equals(""))
					{
						
						
						params.add(cb.getT3RegionCd());
					}
					if(f_n != null && !f_n.trim().equals(""))
					{
						
						
						params.add(cb.getFirstName() == null ? cb.getFirstName() :  cb.getFirstName().toUpperCase() + "%"  );
					}
					if(l_n != null && !l_n.trim().equals(""))
					{
						
						
						params.add(cb.getLastName() == null ? cb.getLastName() :  cb.getLastName().toUpperCase() + "%"  );
					}
					if(m_n != null && !m_n.trim().equals("") )
					{
						
						
						params.add(cb.getMidName() == null ? cb.getMidName() :  cb.getMidName().toUpperCase() + "%"  );
					}	
				// The assembled clause goes into the map under READY_WHERE_CLAUSE, which
				// getReturnCargo passes on to getAll.
				map.put("READY_WHERE_CLAUSE", UNIT_SQL);
				return getReturnCargo(map);
	
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		/**
		 * Runs a full select on V_MO_UNIT_SEARCH and maps each row onto a cargo by column alias.
		 * Of the fName, mName, lName and county lists, only the first element is read, and pgmCds
		 * is read in full. All four lists and cb must be non-null, because their size or getters
		 * are called without checks.
		 */
		public VMoUnitSearchCargo[] findBySearchCriteria(int maxRows,VMoUnitSearchCargo cb, List pgmCds,List county ,List fName,List mName,List lName,String  searchType) throws GenericRunTimeException { 
		  
		    
		
			try {
				StringBuffer UNIT_SQL = new StringBuffer();
				// Each optional filter has the form "column like X OR X is NULL". With no value, X
				// is the word null, so "null is NULL" is true and the filter has no effect. With
				// first name Ann, X is 'ANN%' and only the LIKE decides.
				UNIT_SQL = UNIT_SQL.append("select  EMP_ID AS EMPID, T1_HISTORY_SEQ AS T1HISTORYSEQ, EMP_NUM AS EMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, T1_PRI_OFFICE_NUM AS T1PRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SSN AS SSN, EMAIL AS EMAIL, T1_PH_NUM AS T1PHNUM, T1_FAX_NUM AS T1FAXNUM, T1_UNIT_NUM AS T1UNITNUM, USER_ID AS USERID, USER_ACTIVE_SW AS USERACTIVESW, T1_EFF_BEGIN_DT AS T1EFFBEGINDT, T1_EFF_END_DT AS T1EFFENDDT, T1_HIST_NAV_IND AS T1HISTNAVIND, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_UPDATE_USER_ID AS T1UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UPDATE_DT AS T1UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, PHONE_NUM_EXT AS PHONENUMEXT, T1_ARCHIVE_DT AS T1ARCHIVEDT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, T2_ACTIVE_STATUS_CD AS T2ACTIVESTATUSCD, ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, T2_OFFICE_NUM AS T2OFFICENUM, T2_OFFICE_TYPE_CD AS T2OFFICETYPECD, T2_OFFICE_NAME AS T2OFFICENAME, T2_HOURS_FROM AS T2HOURSFROM, T2_HOURS_TO AS T2HOURSTO, T2_FAX_NUM AS T2FAXNUM, T2_TOLLFREE_NUM AS T2TOLLFREENUM, T2_PH_NUM AS T2PHNUM, T2_TDD_NUM AS T2TDDNUM, T2_OVERBOOK_APPT_PERCENT AS T2OVERBOOKAPPTPERCENT, T2_CASE_ASSIGNMENT_CD AS T2CASEASSIGNMENTCD, T2_REGION_CD AS T2REGIONCD, T2_CONTACT_EMP_ID AS T2CONTACTEMPID, T2_MULTIPLE_PGMS AS T2MULTIPLEPGMS, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_HISTORY_SEQ AS T2HISTORYSEQ, T2_ASSIGNMENT_CRITERIA_CD AS T2ASSIGNMENTCRITERIACD, T2_SPECIAL_ASSIGNMENT_SW AS T2SPECIALASSIGNMENTSW, T2_EFF_BEGIN_DT AS T2EFFBEGINDT, T2_EFF_END_DT AS T2EFFENDDT, T2_HIST_NAV_IND AS T2HISTNAVIND, T3_OFFICE_NUM AS T3OFFICENUM, T3_OFFICE_TYPE_CD AS T3OFFICETYPECD, T3_OFFICE_NAME AS T3OFFICENAME, T3_HOURS_FROM AS T3HOURSFROM, T3_HOURS_TO AS T3HOURSTO, T3_FAX_NUM AS T3FAXNUM, T3_TOLLFREE_NUM AS T3TOLLFREENUM, T3_PH_NUM AS T3PHNUM, T3_TDD_NUM AS T3TDDNUM, T3_OVERBOOK_APPT_PERCENT AS T3OVERBOOKAPPTPERCENT, T3_CASE_ASSIGNMENT_CD AS T3CASEASSIGNMENTCD, T3_REGION_CD AS T3REGIONCD, T3_CONTACT_EMP_ID AS T3CONTACTEMPID, T3_MULTIPLE_PGMS AS T3MULTIPLEPGMS, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, T3_HISTORY_SEQ AS T3HISTORYSEQ, T3_ASSIGNMENT_CRITERIA_CD AS T3ASSIGNMENTCRITERIACD, T3_SPECIAL_ASSIGNMENT_SW AS T3SPECIALASSIGNMENTSW, T3_EFF_BEGIN_DT AS T3EFFBEGINDT, T3_EFF_END_DT AS T3EFFENDDT, T3_HIST_NAV_IND AS T3HISTNAVIND, T4_UNIT_NUM AS T4UNITNUM, T4_ACTIVE_STATUS_CD AS T4ACTIVESTATUSCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, HIST_NAV_IND AS HISTNAVIND, UNIT_TYPE_CD AS UNITTYPECD, T4_CREATE_USER_ID AS T4CREATEUSERID, T4_CREATE_DT AS T4CREATEDT, T4_UNIQUE_TRANS_ID AS T4UNIQUETRANSID, T4_PRI_OFFICE_NUM AS T4PRIOFFICENUM, T4_CASE_ASSIGNMENT_CD AS T4CASEASSIGNMENTCD, UNIT_NAME AS UNITNAME, T4_ARCHIVE_DT AS T4ARCHIVEDT, T4_HISTORY_SEQ AS T4HISTORYSEQ, PM_EMP_ID AS PMEMPID, SUP_EMP_ID AS SUPEMPID, T5_UNIT_NUM AS T5UNITNUM, T5_OFFICE_NUM AS T5OFFICENUM, T5_CREATE_USER_ID AS T5CREATEUSERID, T5_CREATE_DT AS T5CREATEDT, T5_UNIQUE_TRANS_ID AS T5UNIQUETRANSID, CASE_COUNTER AS CASECOUNTER, ALERTS_COUNTER AS ALERTSCOUNTER, APP_COUNTER AS APPCOUNTER, T5_ARCHIVE_DT AS T5ARCHIVEDT, T5_HISTORY_SEQ AS T5HISTORYSEQ, T6_UNIT_NUM AS T6UNITNUM, PROGRAM_CD AS PROGRAMCD, T6_CREATE_USER_ID AS T6CREATEUSERID, T6_CREATE_DT AS T6CREATEDT, T6_UNIQUE_TRANS_ID AS T6UNIQUETRANSID, T6_ARCHIVE_DT AS T6ARCHIVEDT, T6_HISTORY_SEQ AS T6HISTORYSEQ, SS_RMC_OFFICE_NUM AS SSRMCOFFICENUM, SS_AFB_OFFICE_NUM AS SSAFBOFFICENUM, SS_CHANGE_REPORT_TO_SW AS SSCHANGEREPORTTOSW, MO_EMPLOYEES_RID AS MOEMPLOYEESRID, MO_OFFICES_RID AS MOOFFICESRID, MO_OFFICES2_RID AS MOOFFICES2RID, MO_UNITS_RID AS MOUNITSRID, MO_UNIT_OFFICES_RID AS MOUNITOFFICESRID, MO_UNIT_PROGRAMS_RID AS MOUNITPROGRAMSRID from V_MO_UNIT_SEARCH").append("  WHERE " +
						" (upper(FIRST_NAME) like " + likePrefix(cb.getFirstName()) + " OR "  + likePrefix(cb.getFirstName()) + " is NULL )" +
				" AND  (upper(LAST_NAME) like " + likePrefix(cb.getLastName()) + " OR "  + likePrefix(cb.getLastName()) + " is NULL) " +
				" AND  (upper(MID_NAME) like " + likePrefix(cb.getMidName()) + " OR "  + likePrefix(cb.getMidName()) + " is NULL )" +
				" AND (upper(PREFIX_NAME) like " + sqlLiteral(cb.getPrefixName()) + " OR " + sqlLiteral(cb.getPrefixName()) + " is NULL )" +
				" AND (upper(SUFX_NAME) like " + sqlLiteral(cb.getSufxName()) + " OR " + sqlLiteral(cb.getSufxName()) + " is NULL )" +
				" AND (upper(UNIT_NAME) like " + likePrefix(cb.getUnitName()) + " OR "  + likePrefix(cb.getUnitName()) + " is NULL )" +
				" AND (T3_REGION_CD = " + sqlLiteral(cb.getT3RegionCd()) + " OR " + sqlLiteral(cb.getT3RegionCd()) + " IS NULL )" 
				
				);
				
				// When the first element of any of the three lists is non-empty, units are limited
				// to those whose program manager in MO_UNITS matches those names exactly, ignoring
				// case.
				if((fName.size() > 0 && !fName.get(0).equals(""))|| (mName.size() > 0 && !mName.get(0).equals(""))|| (lName.size() > 0 && !lName.get(0).equals("")) ){
					UNIT_SQL.append("AND T5_UNIT_NUM IN(SELECT A.UNIT_NUM FROM MO_UNITS A, MO_EMPLOYEES B WHERE A.PM_EMP_ID = B.EMP_ID");
					// Each name in this subquery is an exact, case-insensitive match with no
					// wildcard, unlike the prefix matches on the cargo's own names.
					if(fName.size() > 0 && !fName.get(0).equals(""))
						UNIT_SQL.append(" AND UPPER(B.FIRST_NAME) = UPPER('" + escapeSql(fName.get(0)) + "')");
					if(mName.size() > 0 && !mName.get(0).equals(""))
						UNIT_SQL.append(" AND UPPER(B.MID_NAME) = UPPER('" + escapeSql(mName.get(0)) + "')");
					if(lName.size() > 0 && !lName.get(0).equals(""))
						UNIT_SQL.append(" AND UPPER(B.LAST_NAME) = UPPER('" + escapeSql(lName.get(0)) + "')");
					UNIT_SQL.append(") ");
				}
				 // Only the first county is used. It limits results to units whose T5 office has a
				 // PA-type address in that county, and an empty list or blank first value adds
				 // nothing.
				 int CountySize = county.size();
					String counties = CountySize > 0 ? county.get(0)+"" : "";
					if(CountySize  > 0 && !counties.equals("")){
						UNIT_SQL = UNIT_SQL.append("AND t5_office_num in(SELECT OFFICE_NUM FROM MO_OFFICE_ADDRESSES WHERE ADDRESS_TYPE_CD = 'PA' AND ADDR_COUNTY_CD = '" + escapeSql(counties) + "')" );
					}
				      
				    // Only rows whose T1 history indicator is S or P are kept.
				    UNIT_SQL = UNIT_SQL.append(" AND ( T1_HIST_NAV_IND IN ('S','P'))");
				    UNIT_SQL = UNIT_SQL.append(" AND (T2_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") AND (T2_EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR T2_EFF_END_DT IS NULL) ");
				    
				    // The T3 effective period must cover dateStr in the same way as the T2 period.
				    UNIT_SQL = UNIT_SQL.append(" AND (T3_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " ) AND (T3_EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR T3_EFF_END_DT IS NULL) ");
				    
				      // Limits units to those linked in MO_UNIT_OFFICES to an office whose name
				      // starts with the cargo's office name. With no office name, the null pattern
				      // makes the name test always true, but a unit still needs at least one
				      // linked office row to pass.
				      UNIT_SQL = UNIT_SQL.append("  AND T5_UNIT_NUM IN (SELECT UNIT_NUM FROM MO_UNIT_OFFICES, MO_OFFICES " +
				    		  "  WHERE  MO_UNIT_OFFICES.OFFICE_NUM = MO_OFFICES.OFFICE_NUM AND " +
				    		 " (upper(MO_OFFICES.OFFICE_NAME) like " + likePrefix(cb.getT2OfficeName()) + " OR "  + likePrefix(cb.getT2OfficeName()) + " is NULL ))" );
				      
				      
				     // A non-empty code list requires the unit to have at least one program
				     // matching one of the codes.
				     int prgCdSize = pgmCds.size();
				      
					if(prgCdSize != 0){
				    	
				    	  
				      	UNIT_SQL = UNIT_SQL.append(" AND T6_UNIT_NUM IN (SELECT UNIT_NUM FROM MO_UNIT_PROGRAMS WHERE  (");
				      
				      	// The codes are joined with OR, the first without a leading OR. For codes
				      	// A and B the inner part reads (trim(...) = 'A' ) OR (trim(...) = 'B' ).
				      	for(int i=0; i<prgCdSize;i++){
				      
				      		if(i != 0){
				      			UNIT_SQL = UNIT_SQL.append(" OR ");
				      		}		      		
				      		// Trailing spaces are trimmed from the stored program code before
				      		// comparison, so a code stored with padding still equals the unpadded
				      		// input.
				      		UNIT_SQL = UNIT_SQL.append(" (trim(trailing from MO_UNIT_PROGRAMS.PROGRAM_CD) = '").append(escapeSql(pgmCds.get(i).toString())).append("' ) ");
				      		
				      	}
				      	// The first parenthesis closes the OR group, and the second closes the IN
				      	// subquery.
				      	UNIT_SQL = UNIT_SQL.append(")");
				      	UNIT_SQL = UNIT_SQL.append(")");
				    }
					String temp = cb.getT4UnitNum()+ "";
					// A unit number whose text is "0" is treated as unset. Otherwise it is
					// appended unquoted.
					if(temp != null && !temp.trim().equals("")&& !temp.equals("0") ){
						UNIT_SQL = UNIT_SQL.append("AND T4_UNIT_NUM = " + cb.getT4UnitNum());
					}
				    if(cb.getT4ActiveStatusCd() != null && !cb.getT4ActiveStatusCd().trim().equals(""))
						UNIT_SQL.append(" and  T4_ACTIVE_STATUS_CD = '" + escapeSql(cb.getT4ActiveStatusCd()) + "'" );		
				    // The row's own effective period must also cover dateStr, with the end date
				    // compared against TRUNC of the same date literal.
				    UNIT_SQL.append(" AND (EFF_BEGIN_DT <= ( " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") ) AND (EFF_END_DT >= TRUNC( " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + " ) OR EFF_END_DT IS NULL) ");
				    UNIT_SQL = UNIT_SQL.append(" ORDER BY T4_UNIT_NUM");
				      Debug.println("Unit Sql: "+UNIT_SQL.toString());
				      
				      List<VMoUnitSearchCargo> resultList = new ArrayList<VMoUnitSearchCargo>();
							
							DAOSqlHelper daoHelper = new DAOSqlHelper();
							SQLCommand command = daoHelper.getSqlCommand(getDataSource(), UNIT_SQL.toString());
							List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
				
				
							
							// A single populator with a CargoPropertyMapper is reused for every
							// row. Each row map, keyed by the select's aliases, is copied into a
							// new cargo by ObjectPopulator.
							DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
							cargoPopulator.setMapper(new CargoPropertyMapper());
							for (Map<String, Object> obj : results) {
								VMoUnitSearchCargo theObject = new VMoUnitSearchCargo();
								ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
								populator.execute();
								resultList.add(theObject);
							}
			
							VMoUnitSearchCargo[] colrows = new VMoUnitSearchCargo[resultList.size()];
				            resultList .toArray(colrows);
				            return colrows;
							
			
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		
		/**
		 * Returns one employee cargo per joined row of the view and MO_EMPLOYEES where the view's
		 * PM_EMP_ID equals the employee id and the view row's effective period covers dateStr.
		 */
		public MoEmployeesCargo[] findByAllProgManagers(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
			try {
				StringBuffer sqlBuff = new StringBuffer();
			
				sqlBuff.append("SELECT A.T4_UNIT_NUM, A.PM_EMP_ID, B.FIRST_NAME, B.LAST_NAME").append(" FROM V_MO_UNIT_SEARCH A, MO_EMPLOYEES B").append(" WHERE A.PM_EMP_ID = B.EMP_ID AND UPPER(B.FIRST_NAME) LIKE UPPER('')");
				
				// dateStr is passed to TO_DATE with the pattern yyyy-MM-dd, matching the
				// SimpleDateFormat pattern that produced it.
				sqlBuff.append(" AND (A.EFF_BEGIN_DT <= (TO_DATE('" + dateStr + "','yyyy-MM-dd')) ) AND (A.EFF_END_DT >= (TO_DATE('" + dateStr + "','yyyy-MM-dd')) OR A.EFF_END_DT IS NULL) ");
				

				  
				List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	
				DAOSqlHelper daoHelper = new DAOSqlHelper();
				SQLCommand command = daoHelper.getSqlCommand(getDataSource(), sqlBuff.toString());
				List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	
				for (Map<String, Object> rs : results) {
					MoEmployeesCargo row = new MoEmployeesCargo();
					
					// PM_EMP_ID is expected as a BigDecimal and narrowed to a long. A null
					// FIRST_NAME or LAST_NAME makes toString throw, which fails the whole call
					// through the catch.
					row.setEmpId(((BigDecimal)rs.get("PM_EMP_ID")).longValue());
					row.setFirstName(rs.get("FIRST_NAME").toString());
					row.setLastName(rs.get("LAST_NAME").toString());
					resultList.add(row);
				}
	
				MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	            resultList .toArray(colrows);
	            return colrows;
	           
				
			}
		
	
			
			   catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

	}
		/**
		 * Finds rows for one office and unit pair, with no effective-date or history filter. The
		 * where clause is passed to getAll through getReturnCargo.
		 */
		public VMoUnitSearchCargo[] findByOfficeNUMbuild(int maxRows, VMoUnitSearchCargo cargo) throws GenericRunTimeException {
			try {
				StringBuffer sqlBuff = new StringBuffer();
				
				// Both numbers are appended unquoted. For office 12 and unit 7 the clause is "
				// T2_OFFICE_NUM = 12 and T4_UNIT_NUM = 7".
				sqlBuff.append(" T2_OFFICE_NUM = " + cargo.getT2OfficeNum() + " and T4_UNIT_NUM = " + cargo.getT4UnitNum());
				
				Map<String, Object> map = new HashMap<String, Object>();
				
				map.put("READY_WHERE_CLAUSE", sqlBuff.toString());
				
				return getReturnCargo(map);
			}
			
		
	
			
			   catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

	}
		/**
		 * Same office and unit match as findByOfficeNUMbuild, but only rows whose own effective
		 * period covers dateStr are returned.
		 */
		public VMoUnitSearchCargo[] findByOfficeNUM(int maxRows, VMoUnitSearchCargo cargo) throws GenericRunTimeException {
			try {
				StringBuffer sqlBuff = new StringBuffer();
				
				// The begin date must be on or before dateStr, and the end date on or after it or
				// null, so open-ended rows count as current.
				sqlBuff.append(" T2_OFFICE_NUM = " + cargo.getT2OfficeNum() + " and T4_UNIT_NUM = " + cargo.getT4UnitNum() + "  AND (EFF_BEGIN_DT <= (TO_DATE('" + dateStr + "','yyyy-MM-dd')) ) AND (EFF_END_DT >= (TO_DATE('" + dateStr + "','yyyy-MM-dd')) OR EFF_END_DT IS NULL)  ");
				
				Map<String, Object> map = new HashMap<String, Object>();
				
				map.put("READY_WHERE_CLAUSE", sqlBuff.toString());
				
				return getReturnCargo(map);
			}
			
		
	
			
			   catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

	}
}
