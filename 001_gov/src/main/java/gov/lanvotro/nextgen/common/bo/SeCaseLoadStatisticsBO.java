/*
 * Provides caseload figures and case lists for a worker's statistics screen.
 * getMyCaseLoadStatistics fetches per-user statistics cargo by employee id and logged-in office.
 * getAllRecord runs four count queries on one connection through executeQuery and returns the
 * counts in a map keyed CC, PI, PV and RD. getInitDetails merges case-program rows into one cargo
 * per case, and getSortedResults orders that cargo with the column comparators, which sort
 * descending and are reversed for ascending order. The rows field, set by setMaxRows, is shared
 * state that caps the select size used by getInitDetails, so it must be set before that call to
 * take effect.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CaseActionProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.CaseActionProgramCollection;
import gov.lanvotro.nextgen.common.util.Comparator;
import gov.lanvotro.nextgen.framework.batch.util.FwConnection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.FwUserCaseStatCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwUserCaseStatCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SeCaseLoadStatisticsBO extends AbstractBO {

	/**
	 * Counts the cases currently assigned to the employee bound at the single parameter
	 * (assignment not ended and begun on or before today). A case counts only if it is non-tribal
	 * and has an active member who is the current head of household. The row_number rank keeps one
	 * row per case and status, so the many program and individual join rows collapse to one before
	 * counting. Only cases with status AP or PE are counted, and the query always returns exactly
	 * one row, read as column 1.
	 */
	private String CASELOAD_QUERY = "SELECT count(t.CASE_NUM)"
		+ " FROM (SELECT DC_CASES.CASE_NUM AS CASE_NUM,"
		+ " DC_CASES.CASE_STATUS_CD as CASE_STATUS_CD,"
		+ " DC_CASES.CASE_CLOSED_DT as CASE_CLOSED_DT,"
		+ " row_number() over(partition BY DC_CASES.case_num, DC_CASES.case_status_cd order by DC_CASES.case_num, DC_CASES.case_status_cd) rank"
		+ " FROM DC_CASES,"
		+ " DC_CASE_PROGRAM,"
		+ " DC_CASE_INDIVIDUAL,"
		+ " ED_CASE_RECERT_DATES"
		+ " WHERE DC_CASES.CASE_NUM = DC_CASE_PROGRAM.CASE_NUM"
		+ " AND DC_CASES.CASE_NUM = DC_CASE_INDIVIDUAL.CASE_NUM"
		+ " AND DC_CASES.TRIBAL_CASE_SW <> 'Y'"
		+ " AND DC_CASE_INDIVIDUAL.ACTIVE_IN_CASE_SW = 'Y'"
		+ " AND DC_CASE_PROGRAM.CASE_NUM = ED_CASE_RECERT_DATES.CASE_NUM(+)"
		+ " AND DC_CASE_PROGRAM.PROG_CD = ED_CASE_RECERT_DATES.Program_Cd(+)"
		+ " AND DC_CASE_INDIVIDUAL.EFF_END_DT(+) IS NULL"
		+ " AND ED_CASE_RECERT_DATES.EFF_END_DT(+) IS NULL"
		+ " AND DC_CASE_PROGRAM.EFF_END_DT(+) IS NULL"
		+ " AND EXISTS (select 1 from DC_HEAD_OF_HOUSEHOLD where CASE_NUM = DC_CASES.CASE_NUM AND HOH_END_DT IS NULL AND INDV_ID = DC_CASE_INDIVIDUAL.INDV_ID)"
		+ " and DC_CASES.CASE_NUM in (select distinct case_num from mo_employee_Cases where emp_id = ? and assign_end_dt is null and TRUNC(assign_begin_dt) <= sysdate)) t "
		+ " WHERE rank = 1 and (CASE_STATUS_CD NOT IN ('DN', 'TN') OR (TRUNC(CASE_CLOSED_DT) >= TRUNC(TRUNC(sysdate) - INTERVAL '1' MONTH))) and CASE_STATUS_CD in ('AP', 'PE')";
	/**
	 * Same joins as CASELOAD_QUERY, with the rank putting a PE program row first, and keeps only
	 * cases whose case status and the ranked row's program status are both PE.
	 */
	private String PENDING_INTAKE_CASES_QUERY = "SELECT count(t.CASE_NUM)"
		+ " FROM (SELECT DC_CASES.CASE_NUM AS CASE_NUM,"
		+ " DC_CASE_PROGRAM.PROG_STATUS_CD as PROG_STATUS_CD,"
		+ " DC_CASES.CASE_STATUS_CD as CASE_STATUS_CD,"
		+ " DC_CASES.CASE_CLOSED_DT as CASE_CLOSED_DT,"
		+ " row_number() over(partition BY DC_CASES.case_num, DC_CASES.case_status_cd order by CASE WHEN DC_CASE_PROGRAM.PROG_STATUS_CD = 'PE' THEN 0 ELSE 1 END) rank"
		+ " FROM DC_CASES,"
		+ " DC_CASE_PROGRAM,"
		+ " DC_CASE_INDIVIDUAL,"
		+ " ED_CASE_RECERT_DATES"
		+ " WHERE DC_CASES.CASE_NUM = DC_CASE_PROGRAM.CASE_NUM"
		+ " AND DC_CASES.CASE_NUM = DC_CASE_INDIVIDUAL.CASE_NUM"
		+ " AND DC_CASES.TRIBAL_CASE_SW <> 'Y'"
		+ " AND DC_CASE_INDIVIDUAL.ACTIVE_IN_CASE_SW = 'Y'"
		+ " AND DC_CASE_PROGRAM.CASE_NUM = ED_CASE_RECERT_DATES.CASE_NUM(+)"
		+ " AND DC_CASE_PROGRAM.PROG_CD = ED_CASE_RECERT_DATES.Program_Cd(+)"
		+ " AND DC_CASE_INDIVIDUAL.EFF_END_DT(+) IS NULL"
		+ " AND ED_CASE_RECERT_DATES.EFF_END_DT(+) IS NULL"
		+ " AND DC_CASE_PROGRAM.EFF_END_DT(+) IS NULL"
		+ " AND EXISTS (select 1 from DC_HEAD_OF_HOUSEHOLD where CASE_NUM = DC_CASES.CASE_NUM AND HOH_END_DT IS NULL AND INDV_ID = DC_CASE_INDIVIDUAL.INDV_ID)"
		+ " and DC_CASES.case_num in (select distinct case_num from mo_employee_Cases where emp_id = ? and assign_end_dt is null and TRUNC(assign_begin_dt) <= sysdate)) t "
		+ " WHERE rank = 1 and (CASE_STATUS_CD NOT IN ('DN', 'TN') OR (TRUNC(CASE_CLOSED_DT) >= TRUNC(TRUNC(sysdate) - INTERVAL '1' MONTH))) and CASE_STATUS_CD in ('PE') and PROG_STATUS_CD in ('PE')";
	/**
	 * Counts distinct cases for one employee and one office whose assignment is open or ends today
	 * or later, and which have at least one verification checklist row with no received date.
	 * Because it groups by employee and office and both are fixed by the parameters, it returns
	 * one row (employee, office, count) or no row at all.
	 */
	private String PENDING_VERIFICATION_CHECKLIST_QUERY = "SELECT MO_EMPLOYEE_CASES.EMP_ID, DC_CASES.OFFICE_NUM, COUNT (DISTINCT DC_CASES.CASE_NUM)"
		+ " FROM MO_EMPLOYEE_CASES, DC_CASES"
		+ " WHERE MO_EMPLOYEE_CASES.CASE_NUM = DC_CASES.CASE_NUM"
		+ " AND (MO_EMPLOYEE_CASES.ASSIGN_END_DT IS NULL OR MO_EMPLOYEE_CASES.ASSIGN_END_DT >= SYSDATE) AND MO_EMPLOYEE_CASES.EMP_ID = ?"
		+ " AND DC_CASES.OFFICE_NUM = ?"
		+ " AND EXISTS (SELECT 1 FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM = DC_CASES.CASE_NUM AND VALID_SOURCE_RCV_DT IS NULL)"
		+ " GROUP BY MO_EMPLOYEE_CASES.EMP_ID, DC_CASES.OFFICE_NUM";
	
	/**
	 * Counts distinct cases for one employee and office, using the same open-assignment rule, that
	 * have a current recertification row already in effect with a review-pending code of RR or RI.
	 * Like the checklist query, it yields at most one row, with the count in column 3.
	 */
	private String PENDING_RE_DETERMINATIONS_QUERY ="SELECT " +
	                                 "A.EMP_ID, C.OFFICE_NUM, COUNT (DISTINCT A.CASE_NUM) " +
	                                 "FROM " +
	                                 "MO_EMPLOYEE_CASES A, DC_CASES C " +
	                                 "WHERE " +
	                                 "A.CASE_NUM = C.CASE_NUM " +
	                                 "AND (A.ASSIGN_END_DT IS NULL OR A.ASSIGN_END_DT >= SYSDATE) AND " +
	                                 "EXISTS " +
	                                 "(SELECT 1 FROM ED_CASE_RECERT_DATES EDC " +
	                                 "WHERE EDC.CASE_NUM = C.CASE_NUM " +
	                                 "AND EDC.EFF_END_DT IS NULL AND EDC.EFF_BEGIN_DT <= SYSDATE AND EDC.REVIEW_PENDING_CD IN ('RR', 'RI')) " +
	                                 "AND A.EMP_ID = ? AND C.OFFICE_NUM = ? " +
	                                 "GROUP BY A.EMP_ID, C.OFFICE_NUM";
   /**
    * Maximum number of rows that getInitDetails asks the collection to select; it stays 0 until
    * setMaxRows is called.
    */
   private int rows = 0;
    
    public void setMaxRows(int rows)	throws Exception
    {
    	this.rows = rows;
    }
    /**
     * Builds a search cargo from the user's employee id and logged-in office and runs the
     * collection's findByEmpIDLocID select. Both checked exception types are logged at level 4 and
     * rethrown wrapped in GenericRunTimeException, so callers see only the unchecked type.
     */
    public FwUserCaseStatCargo[] getMyCaseLoadStatistics(User userInfo)	throws GenericRunTimeException 
    {
    	
		log("business", 7,
		"SeCaseLoadStatisticsBO : getMyCaseLoadStatistics : Start of method");
		FwUserCaseStatCollection caseStatColl = new FwUserCaseStatCollection();
		FwUserCaseStatCargo[] caseStatCargoArr = null;
		
		try	{
				// set search fields in Cargo obj
				FwUserCaseStatCargo caseStatCargo = new FwUserCaseStatCargo();
				caseStatCargo.setEmpId(userInfo.getEmpId());
				caseStatCargo.setLocId(userInfo.getLoggedInOffice());
				caseStatColl.setCargo(caseStatCargo);
				// get statistics for user caseload details.
				caseStatCargoArr = (FwUserCaseStatCargo[])caseStatColl.select("findByEmpIDLocID");		
		}	
		catch (ApplicationException exception) {
			log("business", 4, "SeCaseLoadStatisticsBO : getMyCaseLoadStatistics : ApplicationException caught - " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		catch (FrameworkException exception) {
			log("business", 4, "SeCaseLoadStatisticsBO : getMyCaseLoadStatistics : FrameworkException caught - " + exception.getMessage());
			throw new GenericRunTimeException(exception);
		}

		log("business", 7,"SeCaseLoadStatisticsBO : getMyCaseLoadStatistics : End of method");

    	return caseStatCargoArr;
    	
    }
    
    
	/*
	 *  Gets case Details for the statistics.
	 */
	
	public CaseActionProgramCargo[] getInitDetails(CaseActionProgramCargo cargo)  throws Exception
	{
		// Rows are grouped by case number in this map, and the value is an encoded string:
		// caseNum///name///action///status---programs.
		CaseActionProgramCollection coll = new CaseActionProgramCollection();
		HashMap caseActionProgramHM = new HashMap();
		CaseActionProgramCargo cargos[] = null; 
		CaseActionProgramCargo results[] = null;
		CaseActionProgramCargo resultCargo = new CaseActionProgramCargo();
		
		try
		{
			coll.clear();
			coll.setCargo(cargo);
			// Applies the cap stored by setMaxRows; with the default of 0, whatever the collection
			// does with a zero select size applies.
			coll.setSelectSize(rows);
			
			String keyValArr[] = {"",""},programList = "",key = "",keyValue = "";
			
			cargos = (CaseActionProgramCargo[])coll.select("findByCaseActionProgram");
			
			if(cargos != null)
			{
				for(int i = 0; i < cargos.length ; i++)
				{
					
					resultCargo = cargos[i];
					//caseNum--->caseNum///case_name///case_action///case_status---case_program
					key = String.valueOf(resultCargo.getCaseNum());
					keyValue = resultCargo.getCaseNum()+"///"+resultCargo.getCaseName()+
							"///"+resultCargo.getCaseActionCD()+"///"+resultCargo.getCaseStatusCD()+"---"+resultCargo.getCaseProgramCD()+"";
					// A repeat case number appends its program to the stored list. For example,
					// rows (101, Smith, X, AP, FS) and (101, Smith, X, AP, MA) become
					// "101///Smith///X///AP---FS,MA". The first row's name, action and status are
					// kept, and later rows contribute only their program code.
					if(caseActionProgramHM.containsKey(key))
					{
						keyValue = (String)caseActionProgramHM.get(key);
						keyValArr = keyValue.split("---");
						programList = keyValArr[1]+","+resultCargo.getCaseProgramCD();
						caseActionProgramHM.put(key,keyValArr[0]+"---"+programList+"");
					}
					else
					{
						caseActionProgramHM.put(key,keyValue);
					}
				}
				// If the select returned null or an empty array, nothing is added to the map, and
				// the method returns null rather than an empty array.
				if(caseActionProgramHM.size() > 0)
				{
					results = new CaseActionProgramCargo[caseActionProgramHM.size()];
					Set set = caseActionProgramHM.keySet();
					String[] details,programs;
					Iterator iter = set.iterator();
					int count = 0;
					// Decoding reverses the encoding. Splitting on /// gives four parts, and the
					// fourth ("AP---FS,MA") splits on --- into the status and the comma-joined
					// programs. This relies on no field containing either separator. Output order
					// follows HashMap key iteration, not query order.
					while(iter.hasNext())
					{
						key = iter.next().toString();
						keyValue = (String)caseActionProgramHM.get(key);
						//caseNum///case_name///case_action///case_status---case_program
						details = keyValue.split("///");
						programs = details[3].split("---");
						
						results[count] = new CaseActionProgramCargo();
						results[count].setCaseNum(Long.parseLong(details[0]));
						results[count].setCaseName(details[1]);
						results[count].setCaseActionCD(details[2]);
						results[count].setCaseStatusCD(programs[0]);
						results[count].setCaseProgramCD(programs[1]);
						count++;
					}
				}
			}
			return results;
			
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	
	/*
	 *  Comparators for the table columns.
	 */
	static final Comparator CASE_NUM = new Comparator()
    {
        // Case numbers come from String.valueOf on a long, so they are never null and never start
        // with T. They always take the numeric branch of compareNullAndStrForNum.
        public int compare(Object o1, Object o2)
        {
        	CaseActionProgramCargo r1 = (CaseActionProgramCargo)o1;
        	CaseActionProgramCargo r2 = (CaseActionProgramCargo)o2;
            return compareNullAndStrForNum(String.valueOf(r1.getCaseNum()), String.valueOf(r2.getCaseNum()));
            
        }
    };
    static final Comparator CASE_NAME = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
        	CaseActionProgramCargo r1 = (CaseActionProgramCargo)o1;
        	CaseActionProgramCargo r2 = (CaseActionProgramCargo)o2;
            return compareNullAndStr(r1.getCaseName(), r2.getCaseName());
        }
    };
    static final Comparator CASE_ACTION = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
        	CaseActionProgramCargo r1 = (CaseActionProgramCargo)o1;
        	CaseActionProgramCargo r2 = (CaseActionProgramCargo)o2;
            return compareNullAndStr(r1.getCaseActionCD(), r2.getCaseActionCD());
        }
    };
    
    /**
     * Sorts by case status code, which getSortedResults uses for its reason column (index 3).
     */
    static final Comparator CASE_REASON = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
        	CaseActionProgramCargo r1 = (CaseActionProgramCargo)o1;
        	CaseActionProgramCargo r2 = (CaseActionProgramCargo)o2;
            return compareNullAndStr(r1.getCaseStatusCD(), r2.getCaseStatusCD());
        }
    };
 
    static final Comparator CASE_PROGRAMS = new Comparator()
    {
        public int compare(Object o1, Object o2)
        {
        	CaseActionProgramCargo r1 = (CaseActionProgramCargo)o1;
        	CaseActionProgramCargo r2 = (CaseActionProgramCargo)o2;
            return compareNullAndStr(r1.getCaseProgramCD(), r2.getCaseProgramCD());
        }
    };
    
    
    /*
     * Compares both strings in descending order, with nulls last.
     */
    public static int compareNullAndStr(String obj1, String obj2)
    {
    	int cmpVal = 0;
    	
    	if(obj1 == null && obj2 != null)
    	{
    		cmpVal =  1;
    	}
    	else if(obj2 == null && obj1 != null) {
    		cmpVal =  -1;
    	}
    	else if(obj2 == null && obj1 == null) {
    		cmpVal =  0;
    	}
    	else
    	{
    		// Arguments are swapped to give descending order. For example, compareNullAndStr("A",
    		// "B") returns "B".compareTo("A"), which is positive, so A sorts after B.
    		cmpVal =  obj2.compareTo(obj1);
    	}
    	return cmpVal;
    }
    
    /**
     * Orders numeric strings by value, largest first, with nulls last. For example, "12" and "9"
     * give 9.compareTo(12), which is negative, so 12 comes before 9, whereas a plain string
     * comparison would put "9" first.
     */
    public static int compareNullAndStrForNum(String obj1, String obj2)
    {
    	int cmpVal = 0;
    	
    	if(obj1 == null && obj2 != null)
    	{
    		cmpVal =  1;
    	}
    	else if(obj2 == null && obj1 != null) {
    		cmpVal =  -1;
    	}
    	else if(obj2 == null && obj1 == null) {
    		cmpVal =  0;
    	}
    	else
    	{
    		if(obj1.startsWith("T") && obj2.startsWith("T"))
			{
    			obj1 = obj1.substring(1, (obj1.length() - 1));
				obj2 = obj2.substring(1, (obj2.length() - 1));
				Integer intObj1 = Integer.parseInt(obj1);
				Integer intObj2 = Integer.parseInt(obj2);
				cmpVal = intObj2.compareTo(intObj1);
			}
			if(obj1.startsWith("T") || obj2.startsWith("T"))
			{
				cmpVal =  obj2.compareTo(obj1);
			}
			else
			{
				// Both values must fit in a long; parseLong throws NumberFormatException otherwise.
				Long intObj1 = Long.parseLong(obj1);
				Long intObj2 = Long.parseLong(obj2);
				cmpVal = intObj2.compareTo(intObj1);
			}
    	}
    	return cmpVal;
    }
    
    /**
     * Parses both values as MM/dd/yyyy and orders them latest first, with nulls last. If either
     * value fails to parse, the error is logged and the result is -1 regardless of argument order.
     */
    public static int compareNullAndStrForDate(String obj1, String obj2)
    {
    	int cmpVal = 0;
    	
    	if(obj1 == null && obj2 != null)
    	{
    		cmpVal =  1;
    	}
    	else if(obj2 == null && obj1 != null) {
    		cmpVal =  -1;
    	}
    	else if(obj2 == null && obj1 == null) {
    		cmpVal =  0;
    	}
    	else
    	{
    		try
    		{
	    		DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
	    		Date d1 = df.parse(obj1);
	    		Date d2 = df.parse(obj2);	
	    		cmpVal =  d2.compareTo(d1);
    		}
    		catch(Exception e)
    		{
    			Debug.println( "SeCaseLoadStatisticsBO : compareNullAndStrForDate:  " + e.getMessage(),e);
    			return -1;
    		}
		}
		return cmpVal;
	}
    
    public int compareNullAndStrForObj(Object obj1, Object obj2)
    {
    	return 0;
    }
    /*
     *  Sorts the collection result by column name 
     */
    public	CaseActionProgramCollection getSortedResults(	CaseActionProgramCollection coll,
													int    val,
	 												String ascDesc ) {
	
		// val selects the column: 0 is case number, 1 is name, 2 is action, 3 is status, and 4 is
		// programs. Any other value leaves the array in its fetched order, though an ASC request
		// still reverses it.
		CaseActionProgramCargo cargos[] = coll.getResultsExtend();
		
		switch (val) {
										// Sort column numbers
										// case_number column
			case 0	:	
				Arrays.sort( cargos, CASE_NUM );
						break;
										// case_name column
			case 1	:	
				Arrays.sort( cargos, CASE_NAME );
						break;
										// case_action column
			case 2	:	
				Arrays.sort( cargos, CASE_ACTION);
						break;
										// case_reason column
			case 3	:	
				Arrays.sort( cargos, CASE_REASON );
						break;
										// case_programs column
			case 4	:	
				Arrays.sort( cargos, CASE_PROGRAMS );
						break;

		}
 		
		// The collection is cleared and then refilled with the sorted array, so the same
		// collection instance is returned. ascDesc must be non-null, because equalsIgnoreCase is
		// called on it.
		coll.clear();
	    // The comparators sort in descending order; reverse for ascending order
	    if ( ascDesc.equalsIgnoreCase( "ASC" ) ) {
			cargos = reverse( cargos );
	    }
	    coll.setResults( cargos );
	
	    return( coll );

	}
	

	/*
	 * To get records in a reverse order as reverse of the string
	 */
	public  CaseActionProgramCargo[] reverse( CaseActionProgramCargo cargos[] )
	{
 			
		// Fills a new array from the back, leaving the input array unchanged. For example, [a, b,
		// c] places a at index 2, b at 1 and c at 0, giving [c, b, a].
		CaseActionProgramCargo newcargos[] = new CaseActionProgramCargo[ cargos.length ];
		int length = cargos.length;
		
		for ( int i = 0; i < cargos.length; i++ ) {
		    length--;
			newcargos[length] = cargos[i];
		}
		
		return (newcargos);
	}
	/*
	 *  Reverses the trimmed string
	 */
	public static String reverseIt(String source) {

		// Leading and trailing spaces are removed before reversing, so "  abc " becomes "cba".
		source = source.trim();
		int len = source.length();
		StringBuffer dest = new StringBuffer(len);

		for (int i = (len - 1); i >= 0; i--) {
			dest.append(source.charAt(i));
		}

		return dest.toString();
	}
	
	/**
	 * Runs the four count queries in order on one connection, storing results under CC (caseload),
	 * PI (pending intake), PV (pending verification) and RD (pending redeterminations). Any
	 * exception is logged and swallowed, so the returned map may hold only the counts gathered
	 * before the failure. PV or RD is absent when its grouped query returns no row. The connection
	 * is always closed in the finally block.
	 */
	public Map getAllRecord(User userInfo)	 {
			
			Connection connection = null;
			Map<String, Integer> mainMap = new HashMap<String, Integer>();
			PreparedStatement pstmt = null;
			ResultSet rs = null;
			try {										  
	        FwConnection fwconnect = new FwConnection();
	        connection = fwconnect.getConnection();
	        connection.setAutoCommit(false);	
			pstmt = connection.prepareStatement(CASELOAD_QUERY);
			executeQuery(pstmt, rs, userInfo, mainMap,"CC");
			
			pstmt = connection.prepareStatement(PENDING_INTAKE_CASES_QUERY);
			executeQuery(pstmt, rs, userInfo, mainMap,"PI");
			
			pstmt = connection.prepareStatement(PENDING_VERIFICATION_CHECKLIST_QUERY);
			executeQuery(pstmt, rs, userInfo, mainMap,"PV");
			
			pstmt = connection.prepareStatement(PENDING_RE_DETERMINATIONS_QUERY);
			executeQuery(pstmt, rs, userInfo, mainMap,"RD");
			
			
			
			} catch (Exception e) {
			Debug.println( e);
			} finally {
				if (connection != null) {
					try {
						connection.close();
					} catch (SQLException e) {
						Debug.println(e);
					}
				}
			}
			return mainMap;
		}
		/**
		 * Closes the result set first and then the statement, wrapping any SQLException in
		 * GenericRunTimeException with the exception class name prefixed to the message.
		 */
		private void close(ResultSet rs, PreparedStatement pstmt)
		throws GenericRunTimeException {
		try {
		   if (rs != null) {
		    rs.close();
		   }
		} catch (SQLException e) {
		   throw new GenericRunTimeException(e.getClass().getName() + " "
		    + e.getMessage(), e);
		}

		try {
		   if (pstmt != null) {
		    pstmt.close();
		   }
		} catch (SQLException e) {
		    throw new GenericRunTimeException(e.getClass().getName() + " "
		    + e.getMessage(), e);
		}
		}
  /**
   * Binds the parameters, runs the statement and writes its count into mainMap under stringVal.
   * The rs argument is only a local holder, so the caller's reference is never updated. Exceptions
   * are logged and not rethrown, so one failing query does not stop getAllRecord from running the
   * next.
   */
  public void executeQuery(PreparedStatement pstmt, ResultSet rs, User userInfo,  Map<String, Integer> mainMap, String stringVal) {
			
	try {
		  pstmt.setLong(1, userInfo.getEmpId());
		  // CC and PI queries take only the employee id; the others also filter by office
		  if(!"CC".equals(stringVal) && !"PI".equals(stringVal)) {
			  pstmt.setLong(2, userInfo.getLoggedInOffice());  
		  } 
		  rs = pstmt.executeQuery();   
	      while(rs.next()){  
			  // The grouped PV and RD queries return employee, office and count, so the count is
			  // read from column 3. CC and PI return a single count column. Each put overwrites
			  // any earlier value for the key, but each query yields at most one row.
			  if(!"CC".equals(stringVal) && !"PI".equals(stringVal)) {
				  mainMap.put(stringVal, rs.getInt(3));
			  } else {
				  mainMap.put(stringVal, rs.getInt(1));
	              
			  }
	      }	
		  // Closes this query's result set and statement before getAllRecord prepares the next one
		  // on the same connection.
		  close(rs, pstmt);
	   } catch (Exception e) {
	    Debug.println(e);
	   }
 }

	
}
