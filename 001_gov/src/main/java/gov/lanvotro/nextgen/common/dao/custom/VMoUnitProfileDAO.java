/*
 * Searches a unit-profile view and related employee and unit tables by building SQL text from the
 * fields of a search cargo and the current date. Some finders build only a WHERE fragment and pass
 * it to the inherited getAll through getReturnCargo, under the READY_WHERE_CLAUSE key. Others run
 * a full statement through SQLCommand and copy each returned row map into a new cargo. The static
 * helpers turn user text into quoted SQL literals, and the date filters use dateStr, which is
 * fixed when the DAO instance is created. Each public finder rethrows any exception as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoUnitProfileGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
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
 * This is the custom DAO Implementation class for  <code>VMoUnitProfile</code>
 * business Entity.
 */
public class VMoUnitProfileDAO extends VMoUnitProfileGenDAO {
  
	/**
     * returns all the values from the database, based on pre-built where
     * clause or "" , if there is none
     *
     * @param map holds the pre-built where clause under READY_WHERE_CLAUSE
     */

    private VMoUnitProfileCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	  // getAll is inherited; its result is copied into an array of exactly its size, so no matches
	  // give an empty array rather than null.
	  Collection<VMoUnitProfileCargo> coll = getAll(map);
	  VMoUnitProfileCargo [] colrows = new VMoUnitProfileCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}

    /**
     * Doubles every single quote so the text can sit inside a SQL string literal, so O'Neil
     * becomes O''Neil; String.valueOf turns a null argument into the text null.
     */
    private static String escapeQuotes(Object value) {
	  return String.valueOf(value).replace("'", "''");
	}

    private static String likePrefixLiteral(String value) {
	  // A null value yields the bare SQL keyword null, so clauses of the form X is NULL drop out;
	  // otherwise the value is upper-cased, given a trailing % for a prefix match, escaped and
	  // quoted, so ann becomes 'ANN%'.
	  return (value == null) ? "null" : "'" + escapeQuotes(value.toUpperCase() + '%') + "'";
	}

    /**
     * Same null handling as likePrefixLiteral, but the text is quoted as given, with no
     * upper-casing and no trailing %.
     */
    private static String quotedLiteral(Object value) {
	  return (value == null) ? "null" : "'" + escapeQuotes(value) + "'";
	}
		  
	/**
	 * These instance fields are set once when the DAO is constructed, so dateStr, in yyyy-MM-dd
	 * form, stays the creation day for as long as the instance is kept; it is the "today" used by
	 * the effective-date filters below.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	String dateStr = sdf.format(date);
	
	public VMoUnitProfileCargo[]  findProgramID(int maxRows, VMoUnitProfileCargo cb)
    throws GenericRunTimeException  {
		try{
			StringBuffer sqlBuff = new StringBuffer();
			// The 1=1 lets each optional filter begin with "and", whichever of them are present.
			sqlBuff.append("select distinct EMP_ID from MO_EMPLOYEES " +
						"where 1=1 ");
			
			// Names that are null or only whitespace add no filter; with none given the query
			// returns every distinct EMP_ID.
			if(cb.getFirstName()!=null && !cb.getFirstName().trim().equals(""))
			{
				sqlBuff.append(" and (upper(FIRST_NAME) like " +
						likePrefixLiteral(cb.getFirstName()) + " ) ");
			}
			if(cb.getLastName()!=null && !cb.getLastName().trim().equals(""))
			{
				sqlBuff.append(" and (upper(LAST_NAME) like " +
						likePrefixLiteral(cb.getLastName()) + " ) ");
			}
			if(cb.getMidName()!=null && !cb.getMidName().trim().equals(""))
			{
				sqlBuff.append(" and (upper(MID_NAME) like " +
						likePrefixLiteral(cb.getMidName()) + " )  ");
			}
			
			List<VMoUnitProfileCargo> resultList = new ArrayList<VMoUnitProfileCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory() , sqlBuff.toString());
		    List<Map<String, Object>> results = (ArrayList)command.execute();
		    
		    for (Map<String, Object> rs : results) {
		    	VMoUnitProfileCargo row = new VMoUnitProfileCargo();
		    	// EMP_ID comes back as a BigDecimal and is narrowed to long; it is stored in
		    	// supervisorEmpId, the only field set on each returned cargo.
		    	row.setSupervisorEmpId(((BigDecimal)rs.get("EMP_ID")).longValue());
				resultList.add(row);
		    }
				
			VMoUnitProfileCargo [] colrows = new VMoUnitProfileCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
        		// Any failure, including a SQL error or a ClassCastException from an unexpected
        		// column type, is rethrown unchecked with the original as its cause.
        		throw new GenericRunTimeException(e.getMessage(), e);
			}// end of catch		
        
	}
	
	public VMoUnitProfileCargo [] findBySearchCriteria(int maxRows, VMoUnitProfileCargo cb,
		   List pgmCds, List county, List fName, List mName, List lName,long[] arr ) 
		      throws GenericRunTimeException {
		
		VMoUnitSearchExtendCargo [] colrows = null;
		Map map = new HashMap();
		try {
			StringBuffer UNIT_SQL = new StringBuffer();
		  		 // Only a WHERE fragment is built here; the SELECT comes from getAll. The base
		  		 // condition keeps rows whose office and unit navigation indicators are S or P and
		  		 // whose supervisor indicator is S, P or null.
		  		 UNIT_SQL.append(" (supervisor_hist_nav_ind in ('S','P') OR supervisor_hist_nav_ind IS NULL ) " +
		  		 		"AND office_hist_nav_ind in ('S','P') AND units_hist_nav_ind in ('S','P')");
		  		 
		  		// Concatenating with an empty string means temp is never null; the value 0 is
		  		// treated as no unit number given.
		  		String temp=cb.getUnitsUnitNum()+"";
		  		if(temp!=null && !temp.trim().equals("") && !temp.equals("0")) {
		  			UNIT_SQL = UNIT_SQL.append(" AND UNITS_UNIT_NUM = "+temp);		
		  		}
		  		String unitName=cb.getUnitName();
		  		if(unitName!=null && !unitName.trim().equals("")) {
		  			// Unit name is a case-insensitive prefix match, with quotes doubled inline.
		  			UNIT_SQL = UNIT_SQL.append(" AND UPPER(UNIT_NAME) LIKE UPPER('"+unitName.replace("'", "''")+"%')");
		  		}
		  		
		  		String physOfficeNum=cb.getUnitsPriOfficeNum()+"";
		  		if(physOfficeNum!=null && !physOfficeNum.trim().equals("") && !physOfficeNum.equalsIgnoreCase("0")) {
		  			UNIT_SQL = UNIT_SQL.append(" AND UNITS_PRI_OFFICE_NUM = "+physOfficeNum);		
		  		}

		  		String off=cb.getOfficeName();

		  		if(off!=null && !off.trim().equals("")) {
		  			// Unlike the person names, the office name is written as a ? placeholder, and
		  			// its upper-cased prefix pattern is stored in the map under OFFICE_NAME next
		  			// to the clause.
		  			UNIT_SQL = UNIT_SQL.append(" AND (upper(OFFICE_NAME) like ? )");	
		  			map.put("OFFICE_NAME", off.toUpperCase()+"%");
		  		}
		  		String f_n=cb.getFirstName();
		  		if(f_n!=null && !f_n.trim().equals("")) {
		  			UNIT_SQL = UNIT_SQL.append(" AND  (upper (FIRST_NAME) LIKE  UPPER('"+f_n.replace("'", "''")+"%')) ");	
		  		}
		  		
		  		String l_n=cb.getLastName();
		  		if(l_n!=null && !l_n.trim().equals("")) {
		  			UNIT_SQL = UNIT_SQL.append(" AND  (upper (LAST_NAME)   LIKE UPPER('"+l_n.replace("'", "''")+"%')) ");	
		  		}
		  		
		  		String m_n=cb.getMidName();
		  		if(m_n!=null && !m_n.trim().equals("")) {
		  			UNIT_SQL = UNIT_SQL.append(" AND  (upper (MID_NAME)  LIKE UPPER('"+m_n.replace("'", "''")+"%')) ");	
		  		}

		  		
		  		// A non-empty arr restricts PM_EMP_ID to its values, so {5, 9} yields PM_EMP_ID in
		  		// (5 , 9 ); an empty array adds no restriction, and a null arr fails here.
		  		int size=arr.length;
		  		if(size>0) {
		  			UNIT_SQL=UNIT_SQL.append(" AND  PM_EMP_ID in (");
		  			for(int j=0;j<size;j++) {
		  				UNIT_SQL=UNIT_SQL.append(arr[j]);
		  				if(size>(j+1)) {
		  					UNIT_SQL=UNIT_SQL.append(" , ");
		  				}
		  			}
		  			UNIT_SQL=UNIT_SQL.append(" ) ");
		  		}
		  		
		  		// Keeps only offices effective on dateStr: begun on or before it, and ending on or
		  		// after it or open-ended.
		  		UNIT_SQL = UNIT_SQL.append(" AND (OFFICE_EFF_BEGIN_DT <= " +
				"cast('"+DateFormatter.getFormattedDate(dateStr) + "' AS DATE)) AND (OFFICE_EFF_END_DT >= CAST('" +
				DateFormatter.getFormattedDate(dateStr)+"' AS DATE) OR OFFICE_EFF_END_DT IS NULL) ");
		  		
		  		// Filter by unit active status when one is given
		  		if(cb.getUnitsActiveStatusCd() != null && !cb.getUnitsActiveStatusCd().trim().equals(""))
				{
					// The status code is compared exactly, with quotes doubled.
					UNIT_SQL.append(" and  UNITS_ACTIVE_STATUS_CD = '" + cb.getUnitsActiveStatusCd().replace("'", "''") + "'");
				}
		  		
		  		// The ordering is part of the fragment, so getAll receives it after the
		  		// conditions.
		  		UNIT_SQL = UNIT_SQL.append(" ORDER BY UNITS_UNIT_NUM");
		  		
		  		Debug.println("Unit Sql: "+UNIT_SQL.toString());
		  		
		  		// Collects a value for each filter that was applied, in the order of the
		  		// conditions above.
		  		List<Object> params = new ArrayList<Object>();
		  		
		  		if(temp!=null && !temp.trim().equals("") && !temp.equals("0")) {
		  			params.add(Long.valueOf(cb.getUnitsUnitNum()));
				}
		  		if(unitName!=null && !unitName.trim().equals("") && !unitName.equals("0")) {
		  			params.add(cb.getUnitName());
				}
		  		if(physOfficeNum!=null && !physOfficeNum.trim().equals("") && !physOfficeNum.equals("0")) {
		  			params.add(Long.valueOf(cb.getOfficeNum()));
				}
		  		if(off!=null && !off.trim().equals("")) {
		  			params.add((cb.getOfficeName()==null)?cb.getOfficeName() : cb.getOfficeName().toUpperCase()+"%");
				}
		  		if(f_n!=null && !f_n.trim().equals("")) {
		  			params.add((cb.getFirstName()==null)?cb.getFirstName() : cb.getFirstName().toUpperCase()+"%");
				}
		  		if(l_n!=null && !l_n.trim().equals("")) {
		  			params.add((cb.getLastName()==null)?cb.getLastName() : cb.getLastName().toUpperCase()+"%");
				}
		  		if(m_n!=null && !m_n.trim().equals("")) {
		  			params.add((cb.getMidName()==null)?cb.getMidName() : cb.getMidName().toUpperCase()+"%");
				}
		  		// The finished buffer is what getAll receives, and its rows come back through
		  		// getReturnCargo as the result.
		  		map.put("READY_WHERE_CLAUSE",UNIT_SQL);
				return getReturnCargo(map); 
		} catch (Exception e) {
        		throw new GenericRunTimeException(e.getMessage(), e);
			}// end of catch		
        
	}

	public VMoUnitProfileCargo [] findBySearchCriteria(int maxRows, VMoUnitProfileCargo cb,
			   List pgmCds, List county, List fName, List mName, List lName, String searchType) 
		      throws GenericRunTimeException  {
		try{
					
		StringBuffer UNIT_SQL = new StringBuffer();
			
		// Each name filter has the form col like X OR X is NULL. A null cargo field makes X the
		// keyword null, so the second test is true and the filter drops out. A value such as ann
		// gives 'ANN%', so only the LIKE decides. An empty string gives '%', which excludes rows
		// where that column is null. Prefix and suffix use quotedLiteral, so they are matched as
		// given, without a trailing %. The aliases drop the underscores from the view's column
		// names.
		UNIT_SQL = UNIT_SQL.append("select  SUPERVISOR_EMP_ID AS SUPERVISOREMPID, SUPERVISOR_EMP_NUM AS SUPERVISOREMPNUM, GENDER_CD AS GENDERCD, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, JOB_TITLE_CD AS JOBTITLECD, SUPERVISOR_PRI_OFFICE_NUM AS SUPERVISORPRIOFFICENUM, EXP_LVL_CD AS EXPLVLCD, SUPERVISOR_SSN AS SUPERVISORSSN, SUPERVISOR_EMAIL AS SUPERVISOREMAIL, SUPERVISOR_PH_NUM AS SUPERVISORPHNUM, SUPERVISOR_FAX_NUM AS SUPERVISORFAXNUM, SUPERVISOR_UNIT_NUM AS SUPERVISORUNITNUM, SUPERVISOR_USER_ID AS SUPERVISORUSERID, USER_ACTIVE_SW AS USERACTIVESW, SUPERVISOR_EFF_BEGIN_DT AS SUPERVISOREFFBEGINDT, SUPERVISOR_EFF_END_DT AS SUPERVISOREFFENDDT, SUPERVISOR_HIST_NAV_IND AS SUPERVISORHISTNAVIND, PHONE_NUM_EXT AS PHONENUMEXT, EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, SUPERVISOR_ACTIVE_STATUS_CD AS SUPERVISORACTIVESTATUSCD, OFFICE_NUM AS OFFICENUM, OFFICE_TYPE_CD AS OFFICETYPECD, OFFICE_NAME AS OFFICENAME, HOURS_FROM AS HOURSFROM, HOURS_TO AS HOURSTO, FAX_NUM AS FAXNUM, TOLLFREE_NUM AS TOLLFREENUM, OFFICE_PH_NUM AS OFFICEPHNUM, TDD_NUM AS TDDNUM, OVERBOOK_APPT_PERCENT AS OVERBOOKAPPTPERCENT, CASE_ASSIGNMENT_CD AS CASEASSIGNMENTCD, REGION_CD AS REGIONCD, CONTACT_EMP_ID AS CONTACTEMPID, MULTIPLE_PGMS AS MULTIPLEPGMS, ASSIGNMENT_CRITERIA_CD AS ASSIGNMENTCRITERIACD, SPECIAL_ASSIGNMENT_SW AS SPECIALASSIGNMENTSW, OFFICE_EFF_BEGIN_DT AS OFFICEEFFBEGINDT, OFFICE_EFF_END_DT AS OFFICEEFFENDDT, OFFICE_HIST_NAV_IND AS OFFICEHISTNAVIND, UNITS_UNIT_NUM AS UNITSUNITNUM, UNITS_ACTIVE_STATUS_CD AS UNITSACTIVESTATUSCD, UNITS_EFF_BEGIN_DT AS UNITSEFFBEGINDT, UNITS_EFF_END_DT AS UNITSEFFENDDT, UNITS_HIST_NAV_IND AS UNITSHISTNAVIND, UNIT_TYPE_CD AS UNITTYPECD, UNITS_PRI_OFFICE_NUM AS UNITSPRIOFFICENUM, UNITS_CASE_ASSIGNMENT_CD AS UNITSCASEASSIGNMENTCD, UNIT_NAME AS UNITNAME, PM_EMP_ID AS PMEMPID, SS_RMC_OFFICE_NUM AS SSRMCOFFICENUM, SS_AFB_OFFICE_NUM AS SSAFBOFFICENUM, SS_CHANGE_REPORT_TO_SW AS SSCHANGEREPORTTOSW from V_MO_UNIT_PROFILE").append("  WHERE " +
				" (upper(FIRST_NAME) like "+likePrefixLiteral(cb.getFirstName())+
				" OR "+likePrefixLiteral(cb.getFirstName())+
				" is NULL )"+				
				" AND  (upper(LAST_NAME) like "+likePrefixLiteral(cb.getLastName())+
				" OR "+likePrefixLiteral(cb.getLastName())+
				" is NULL) "+
				" AND  (upper(MID_NAME) like "+likePrefixLiteral(cb.getMidName())+
				" OR "+likePrefixLiteral(cb.getMidName())+
				" is NULL )"+
				" AND (upper(PREFIX_NAME) like "+quotedLiteral(cb.getPrefixName())+
				" OR "+quotedLiteral(cb.getPrefixName())+
				" is NULL )"+
				" AND (upper(SUFX_NAME) like "+quotedLiteral(cb.getSufxName())+
				" OR "+quotedLiteral(cb.getSufxName())+
				" is NULL )"+
				" AND (upper(UNIT_NAME) like "+likePrefixLiteral(cb.getUnitName())+
				" OR "+likePrefixLiteral(cb.getUnitName())+
				" is NULL )"
				
		);
		
		// Only the first county in the list is used; an empty list or an empty first entry skips
		// the filter, which otherwise keeps offices with a PA-type address in that county. A null
		// list fails here.
		int CountySize = county.size();
		String counties = CountySize > 0 ? "" + county.get(0) : "";
		if (CountySize > 0 && !counties.equals(""))
		{
			UNIT_SQL=UNIT_SQL.append("AND office_num in(SELECT OFFICE_NUM FROM MO_OFFICE_ADDRESSES WHERE ADDRESS_TYPE_CD = 'PA' AND ADDR_COUNTY_CD = "
							          +"'"+counties.replace("'", "''")+"')");
			
		}
		// Supervisor rows must carry a null, S or P navigation indicator.
		UNIT_SQL = UNIT_SQL.append(" AND ( SUPERVISOR_HIST_NAV_IND IS NULL OR SUPERVISOR_HIST_NAV_IND IN ('S','P'))");
		
		UNIT_SQL = UNIT_SQL.append(" AND (OFFICE_EFF_BEGIN_DT <= CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) " +
				"AND (OFFICE_EFF_END_DT >= CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE) OR OFFICE_EFF_END_DT IS NULL) ");
		
		
		// Office name follows the same null-drops-out prefix pattern as the person names.
		UNIT_SQL = UNIT_SQL.append(" AND (UPPER(OFFICE_NAME) LIKE "+likePrefixLiteral(cb.getOfficeName())+
				" OR "+likePrefixLiteral(cb.getOfficeName())+
				" is NULL )");
		// A unit number of 0 means none was given; otherwise it is matched exactly.
		String temp=cb.getUnitsUnitNum()+"";
		if(temp!=null && !temp.trim().equals("") && !temp.equals("0")) 
		{
			UNIT_SQL = UNIT_SQL.append("AND UNITS_UNIT_NUM = "+cb.getUnitsUnitNum());		
		}
		if(cb.getUnitsActiveStatusCd() != null && !cb.getUnitsActiveStatusCd().trim().equals(""))
		{
			UNIT_SQL.append(" and  UNITS_ACTIVE_STATUS_CD ='"+escapeQuotes(cb.getUnitsActiveStatusCd())+"'");
		}
		
		// Supervisor, office and unit rows must each be effective on dateStr, with a null end date
		// counting as open-ended.
		UNIT_SQL.append(" AND (SUPERVISOR_EFF_BEGIN_DT <= (CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) ) AND (SUPERVISOR_EFF_END_DT >= TRUNC(CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) OR SUPERVISOR_EFF_END_DT IS NULL) "+
			 "AND (OFFICE_EFF_BEGIN_DT <= (CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) ) AND (OFFICE_EFF_END_DT >= TRUNC(CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) OR OFFICE_EFF_END_DT IS NULL) "+
			 "AND (UNITS_EFF_BEGIN_DT <= (CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) ) AND (UNITS_EFF_END_DT >= TRUNC(CAST('"+DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) OR UNITS_EFF_END_DT IS NULL) ");
		UNIT_SQL = UNIT_SQL.append( " ORDER BY UNITS_UNIT_NUM");
		Debug.println("Unit Sql: "+UNIT_SQL.toString());
		List<VMoUnitProfileCargo> resultList = new ArrayList<VMoUnitProfileCargo>();
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory() , UNIT_SQL.toString());
	    // SQLCommand returns one map per row; each is copied into a fresh cargo by an
	    // ObjectPopulator sharing a single DefaultPropertyPopulator that uses CargoPropertyMapper.
	    List<Map<String, Object>> results = (ArrayList)command.execute();
	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

	    for (Map<String, Object> obj : results) {
	    	VMoUnitProfileCargo theObject = new VMoUnitProfileCargo();
	    	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			populator.execute();
			resultList.add(theObject);
	    }
			
			// The list is copied into an exactly sized array, so no matches give an empty array.
			VMoUnitProfileCargo [] colrows = new VMoUnitProfileCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
        		// Any failure, from SQL execution or from populating a cargo, is rethrown
        		// unchecked with the original as its cause.
        		throw new GenericRunTimeException(e.getMessage(), e);
			}// end of catch
	}
	
	public MoEmployeesCargo []  findByAllProgManagers(int maxRows, MoEmployeesCargo cargo)
    throws GenericRunTimeException {
		try{
		
		StringBuffer sqlBuff = new StringBuffer();
		// Joins units to employees on the program manager id, so each row pairs a unit's PM_EMP_ID
		// with that employee's names; there is no DISTINCT, so a manager appears once per matching
		// unit row.
		sqlBuff.append("SELECT A.PM_EMP_ID, B.FIRST_NAME, B.LAST_NAME ")
		.append("FROM MO_UNITS A, MO_EMPLOYEES B "
				)
		.append("WHERE A.PM_EMP_ID = B.EMP_ID AND UPPER(B.FIRST_NAME) LIKE UPPER('')");		
		
		// Only unit rows effective on dateStr are kept.
		sqlBuff.append(" AND (A.EFF_BEGIN_DT <= (CAST('" +
				DateFormatter.getFormattedDate(dateStr) + "' AS DATE)) ) AND (A.EFF_END_DT >= (CAST('" +
				DateFormatter.getFormattedDate(dateStr)+"' AS DATE)) OR A.EFF_END_DT IS NULL) ");
		
		List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory() , sqlBuff.toString());
	    List<Map<String, Object>> results = (ArrayList)command.execute();
	    
	    for (Map<String, Object> rs : results) {
	    	MoEmployeesCargo row = new MoEmployeesCargo();
	    	// PM_EMP_ID is read as BigDecimal; a null first or last name makes toString throw,
	    	// which the catch turns into GenericRunTimeException.
	    	row.setEmpId(((BigDecimal)rs.get("PM_EMP_ID")).longValue());
	    	row.setFirstName(rs.get("FIRST_NAME").toString());
	    	row.setLastName(rs.get("LAST_NAME").toString());
			resultList.add(row);
	    }

		MoEmployeesCargo [] colrows = new MoEmployeesCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
		}// end of try
		catch (Exception e) {
        		throw new GenericRunTimeException(e.getMessage(), e);
			}// end of catch
        
	}
	
	public VMoUnitProfileCargo [] findByOfficeNUMbuild(int maxRows, VMoUnitProfileCargo cargo)
    throws GenericRunTimeException {
		try{
		
		StringBuffer sqlBuff = new StringBuffer();
		// Only office and unit number are matched, with no date filter, so every history row for
		// that pair is returned; office 12 and unit 3 give OFFICE_NUM = 12 and UNITS_UNIT_NUM = 3.
		sqlBuff.append(" OFFICE_NUM = "+cargo.getOfficeNum()+" and UNITS_UNIT_NUM = "+ cargo.getUnitsUnitNum());
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE",sqlBuff.toString());
		return getReturnCargo(map);
		}// end of try
		catch (Exception e) {
        		throw new GenericRunTimeException(e.getMessage(), e);
			}// end of catch
        
	}
	
	public VMoUnitProfileCargo [] findByOfficeNUM(int maxRows, VMoUnitProfileCargo cargo)
    throws GenericRunTimeException {
		try{
		
		StringBuffer sqlBuff = new StringBuffer();
		 // This is the same office and unit match as findByOfficeNUMbuild, further limited to
		 // supervisor, office and unit rows effective on dateStr. It uses the date expression that
		 // DateFormatter.getDateForWhereClauseAnsi builds from dateStr.
		 sqlBuff.append(" OFFICE_NUM = "+cargo.getOfficeNum()+" and UNITS_UNIT_NUM = "+ cargo.getUnitsUnitNum()+
				 				 "  AND (SUPERVISOR_EFF_BEGIN_DT <= ("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+" ) AND (SUPERVISOR_EFF_END_DT >= ( "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+" ) OR SUPERVISOR_EFF_END_DT IS NULL))  "+
				 				 "  AND (OFFICE_EFF_BEGIN_DT <= ("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+" ) ) AND (OFFICE_EFF_END_DT >= ( "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+" ) OR OFFICE_EFF_END_DT IS NULL)  "+
				 				 "  AND ( UNITS_EFF_BEGIN_DT <= ("+DateFormatter.getDateForWhereClauseAnsi(dateStr)+" ) ) AND ( UNITS_EFF_END_DT >= ( "+DateFormatter.getDateForWhereClauseAnsi(dateStr)+" ) OR UNITS_EFF_END_DT IS NULL)  ");
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE",sqlBuff.toString());
		// Rows come back from getAll as an array, which is empty when nothing matches.
		return getReturnCargo(map);
		}// end of try
		catch (Exception e) {
        		throw new GenericRunTimeException(e.getMessage(), e);
			}// end of catch
        
	}
	
  } // end of class
