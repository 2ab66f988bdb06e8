/*
 * Runs read queries against the V_DC_CASE_CASES_ADDRESSES view and returns the matching rows as
 * arrays of VDcCaseCasesAddressesCargo. Most finders build a WHERE fragment, put it in a map under
 * READY_WHERE_CLAUSE, and pass the map to getReturnCargo, which calls the inherited getAll and
 * copies the result into an array. Three finders build a full SELECT instead. They run it through
 * a DAOSqlHelper SQLCommand with positional parameters and copy each result map into a new cargo
 * using DefaultPropertyPopulator and CargoPropertyMapper. Address filters come from whichever
 * address fields on the input cargo are non-null. Each string value goes through escapeLiteral
 * before it is quoted, and caught exceptions are rethrown as GenericRunTimeException with the
 * original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WorkerCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseCasesAddressesGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access object for the V_DC_CASE_CASES_ADDRESSES view. 
 */
public class VDcCaseCasesAddressesDAO extends VDcCaseCasesAddressesGenDAO 
{
	
	/**
	 * Shared by the map-based finders. It hands the criteria map to the inherited getAll and
	 * copies the returned collection into an array of exactly its size, so an empty collection
	 * gives a zero-length array.
	 */
	private VDcCaseCasesAddressesCargo[] getReturnCargo(Map<String, Object> map) throws Exception
	{
		Collection<VDcCaseCasesAddressesCargo> coll = this.getAll(map);
		VDcCaseCasesAddressesCargo [] colrows;
		colrows = new VDcCaseCasesAddressesCargo[coll.size()];
		coll.toArray(colrows);
		return(colrows);		
	}
	
	// Doubles single quotes so a value can be placed safely inside a quoted SQL literal
	private static String escapeLiteral(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Filters on the case number only. The value goes into the map as a plain T1_CASE_NUM entry
	 * rather than as a finished clause, so the inherited getAll decides how that key becomes a
	 * condition.
	 */
	public VDcCaseCasesAddressesCargo[] findByCaseNumber(int maxRows, VDcCaseCasesAddressesCargo cargo) throws GenericRunTimeException 
	{
		Debug.println("find maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The key is the view's column name. A null cargo fails here and reaches the catch
			// below.
			map.put("T1_CASE_NUM", cargo.getT1CaseNum());
		
			return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
			// Any failure, including a null cargo or a failed query, is rethrown unchecked with
			// the original message and cause attached.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	/**
	 * Returns the rows for several cases in one query, ordered by case number. For {101, 205, 309}
	 * the clause becomes " T1_CASE_NUM IN (101,205,309) ORDER BY T1_CASE_NUM". For an empty array
	 * it becomes " T1_CASE_NUM IN () ORDER BY T1_CASE_NUM".
	 */
	public VDcCaseCasesAddressesCargo[] findByCasesForIndividual(int maxRows, long[] caseNum) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{			
			StringBuffer clause = new StringBuffer();
			clause.append(" T1_CASE_NUM IN (");
			for(int i=0; i<caseNum.length; i++)
			{
				clause.append(caseNum[i]);
				// A comma follows every element except the last, so the list never ends in a
				// separator.
				if((i+1)!= caseNum.length)
				{
					clause.append(",");
				}
				
			}
			String sqlString = clause.toString() + ") ORDER BY T1_CASE_NUM";
			// The whole condition, including its ORDER BY, is handed over as one string under this
			// key.
			map.put("READY_WHERE_CLAUSE", sqlString);
			
			return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	
	
	
	/**
	 * Builds the same IN list and ordering as findByCasesForIndividual, so both finders produce
	 * the same clause for the same array.
	 */
	public VDcCaseCasesAddressesCargo[] findByCasesForRequestedEdg(int maxRows, long[] caseNum) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{			
			StringBuffer clause = new StringBuffer();
			clause.append(" T1_CASE_NUM IN (");
			for(int i=0; i<caseNum.length; i++)
			{
				clause.append(caseNum[i]);
				if((i+1)!= caseNum.length)
				{
					clause.append(",");
				}				
			}
			String sqlString = clause.toString() + ") ORDER BY T1_CASE_NUM";
			map.put("READY_WHERE_CLAUSE", sqlString);
			
			return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	public VDcCaseCasesAddressesCargo[] findByCaseNumberForIQ(int maxRows, VDcCaseCasesAddressesCargo cargo) throws GenericRunTimeException 
	{
		 Map<String, Object> map = new HashMap<String, Object>();
		  String clause = "";
		    try{
		  	// AND binds tighter than OR inside the parentheses. A row with a null HIST_NAV_IND
		  	// matches whatever its address type. A row with S or P must also have type PA or MA.
		  	// The case number is concatenated as a number, not quoted.
		  	clause = " T1_CASE_NUM = " +cargo.getT1CaseNum() + " " +
		  	"AND (HIST_NAV_IND is NULL OR HIST_NAV_IND IN ('S', 'P') " +
		  	"AND ADDR_TYPE_CD in ('PA','MA')) ";    		
			map.put("READY_WHERE_CLAUSE",clause);
		
		return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
		throw new GenericRunTimeException(e.getMessage(), e);
		}

		}
	/*This finder returns only Active Address records for the given case number.
	*/
	public VDcCaseCasesAddressesCargo[] findActiveAddrByCaseNumberForIQ(int maxRows, VDcCaseCasesAddressesCargo cargo) throws GenericRunTimeException 
	{
		 Map<String, Object> map = new HashMap<String, Object>();
		 String clause = "";
		    try{
		    	// Same grouping as findByCaseNumberForIQ. The eff_end_dt test sits outside the
		    	// parentheses, so it applies to both branches and only rows with no end date come
		    	// back.
		    	clause = " T1_CASE_NUM = " +cargo.getT1CaseNum() + " " +
		    	"AND (HIST_NAV_IND is NULL OR HIST_NAV_IND IN ('S', 'P') " +
		    	"AND ADDR_TYPE_CD in ('PA','MA')) " +
		    	" and eff_end_dt is null";    		
				map.put("READY_WHERE_CLAUSE",clause);
			
			return this.getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		}	
	
	/**
	 * This finder returns Physical Address record for the given case number And 
	 * which is active as of current Date and time.
	 * 
	 * @param   maxRows
	 * @param   cargo	
	 */
	public VDcCaseCasesAddressesCargo[] findPhysicalAddrByCaseNumberForIQ(int maxRows, VDcCaseCasesAddressesCargo cargo) throws GenericRunTimeException 
	{
		 Map<String, Object> map = new HashMap<String, Object>();
		 String clause = "";
		    try{
		    	// Both bounds are inclusive. A row beginning exactly at the current timestamp
		    	// qualifies, and so does one whose end date is null or not yet reached. Only PA
		    	// rows pass.
		    	clause = new StringBuilder().append(" T1_CASE_NUM = " ).append( cargo.getT1CaseNum()).append(" " )
		    	.append("AND EFF_BEGIN_DT < = CURRENT_TIMESTAMP " )
		    	.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT > = CURRENT_TIMESTAMP )")
		    	.append(" AND ADDR_TYPE_CD ='PA' ").toString();  		
				map.put("READY_WHERE_CLAUSE",clause);
			
			return this.getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
	
	/**
	 * The base condition keeps rows whose case is ongoing or pending and whose history indicator
	 * is S or P. Each non-null address field then adds an exact, case-sensitive equality test. A
	 * cargo with every address field null therefore matches every row the base condition allows.
	 */
	public VDcCaseCasesAddressesCargo[] findByAddress(int maxRows, VDcCaseCasesAddressesCargo cargo) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer clause = new StringBuffer();
		try
		{
			clause.append(" (CASE_MODE_CD='OG' OR CASE_STATUS_CD='PE')" +
			"AND HIST_NAV_IND IN ('S', 'P') ");
			
    	// Every fragment starts with AND and ends with a space, so any combination of fields can
    	// follow the base condition without breaking the SQL.
    	if(cargo.getAddrAptNum() != null)
    	{
    		// escapeLiteral doubles embedded quotes, so an apartment value O'B becomes the literal
    		// 'O''B' and stays inside its quotes.
    		clause.append("AND ADDR_APT_NUM='" + escapeLiteral(cargo.getAddrAptNum()) +"' ");
    	}
    	
    	if(cargo.getAddrCity() != null)
    	{
    		clause.append("AND ADDR_CITY= '" +escapeLiteral(cargo.getAddrCity())+"' ");
    	}
    	
    	if(cargo.getAddrCountyCd() != null)
    	{
    		clause.append("AND ADDR_COUNTY_CD= '"+escapeLiteral(cargo.getAddrCountyCd())+"' ");
    	}
    	
    	if(cargo.getAddrDwellingTypeCd() != null)
    	{
    		clause.append("AND ADDR_DWELLING_TYPE_CD='" +escapeLiteral(cargo.getAddrDwellingTypeCd())+"' ");	
    	}
    	
    	if(cargo.getAddrLine()!= null)
    	{
    		clause.append("AND ADDR_LINE='" +escapeLiteral(cargo.getAddrLine())+"' ");
    	}
    	
    	if(cargo.getAddrStateCd() != null)
    	{
    		clause.append("AND ADDR_STATE_CD= '" +escapeLiteral(cargo.getAddrStateCd())+"' ");
    	}
    	
    	if(cargo.getAddrStDirCd()!= null)
    	{
    		clause.append("AND ADDR_ST_DIR_CD= '"+escapeLiteral(cargo.getAddrStDirCd())+"' ");
    	}
    	
    	if(cargo.getAddrStNm()!= null)
    	{
    		clause.append("AND ADDR_ST_NM= '" +escapeLiteral(cargo.getAddrStNm())+"' ");
    	}
    	
    	if(cargo.getAddrStNum()!= null)
    	{
    		clause.append("AND ADDR_ST_NUM= '" +escapeLiteral(cargo.getAddrStNum())+"' ");
    	}
    	
    	if(cargo.getAddrStNumFrac()!=null)
    	{
    		clause.append("AND ADDR_ST_NUM_FRAC= '" +escapeLiteral(cargo.getAddrStNumFrac())+"' ");
    	}
    	
    	if(cargo.getAddrStTypeCd()!=null)
    	{
    		clause.append("AND ADDR_ST_TYPE_CD= '"+escapeLiteral(cargo.getAddrStTypeCd())+"' ");
    	}
    	
    	if(cargo.getAddrTypeCd()!=null)
    	{
    		clause.append("AND ADDR_TYPE_CD= '" +escapeLiteral(cargo.getAddrTypeCd())+"' ");
    	}
    	
    	if(cargo.getAddrZip4()!=null)
    	{
    		clause.append("AND ADDR_ZIP4= '" +escapeLiteral(cargo.getAddrZip4())+"' ");
    	}
    	
    	if(cargo.getAddrZip5()!=null)
    	{
    		// The ZIP5 fragment is always the last one appended, so it needs no trailing space.
    		clause.append("AND ADDR_ZIP5= '" +escapeLiteral(cargo.getAddrZip5())+"'");
    	}
    	
    	String sqlString = clause.toString();
		map.put("READY_WHERE_CLAUSE", sqlString);
		
		return this.getReturnCargo(map);
	}
	catch(Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}

	}
	
	/**
	 * Uses the same comma-joined IN list as the other multi-case finders. It narrows the result to
	 * open physical-address rows, that is, rows with no EFF_END_DT and type PA, still ordered by
	 * case number.
	 */
	public VDcCaseCasesAddressesCargo[] findByCaseNums(int maxRows, long[] caseNum) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer clause = new StringBuffer();
			clause.append(" T1_CASE_NUM IN (");
			for(int i=0; i<caseNum.length; i++)
			{
				clause.append(caseNum[i]);
				if((i+1)!= caseNum.length)
				{
					clause.append(",");
				}
				
			}			
			
			String sqlString = clause.toString() + ") AND EFF_END_DT IS NULL AND ADDR_TYPE_CD = 'PA' ORDER BY T1_CASE_NUM";
			map.put("READY_WHERE_CLAUSE",sqlString);
		
			return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The base condition keeps pending cases, or approved cases in ongoing mode, with history
	 * indicator S or P in the given office. The office number is concatenated unquoted. Address
	 * fields are applied only when non-null, as in findByAddress.
	 */
	public VDcCaseCasesAddressesCargo[] findByAddressOfficeNum(int maxRows, VDcCaseCasesAddressesCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer clause = new StringBuffer();
		try
		{
			clause.append(" (CASE_STATUS_CD='PE' OR (CASE_STATUS_CD='AP' AND CASE_MODE_CD='OG') ) "+
					"AND HIST_NAV_IND IN ('S', 'P') AND OFFICE_NUM= "+cargo.getOfficeNum() + " ");
			
	    	if(cargo.getAddrAptNum() != null)
	    	{
	    		clause.append("AND ADDR_APT_NUM= '" +escapeLiteral(cargo.getAddrAptNum())+"' ");
	    	}
	    	
	    	if(cargo.getAddrCity() != null)
	    	{
	    		// City is compared case-insensitively by upper-casing both sides, so "Springfield"
	    		// matches "SPRINGFIELD". The other fields, apart from street name, stay exact.
	    		clause.append("AND UPPER(ADDR_CITY)=UPPER('"+escapeLiteral(cargo.getAddrCity())+"') "+" ");
	    	}
	    	
	    	if(cargo.getAddrCountyCd() != null)
	    	{
	    		clause.append("AND ADDR_COUNTY_CD= '"+escapeLiteral(cargo.getAddrCountyCd())+"' ");
	    	}
	    	
	    	if(cargo.getAddrDwellingTypeCd() != null)
	    	{
	    		clause.append("AND ADDR_DWELLING_TYPE_CD= '" +escapeLiteral(cargo.getAddrDwellingTypeCd())+"' ");	
	    	}
	    	
	    	if(cargo.getAddrLine()!= null)
	    	{
	    		clause.append("AND ADDR_LINE= '" +escapeLiteral(cargo.getAddrLine())+"' ");
	    	}
	    	
	    	if(cargo.getAddrStateCd() != null)
	    	{
	    		clause.append("AND ADDR_STATE_CD= '" +escapeLiteral(cargo.getAddrStateCd())+"' ");
	    	}
	    	
	    	if(cargo.getAddrStDirCd()!= null)
	    	{
	    		clause.append("AND ADDR_ST_DIR_CD= '"+escapeLiteral(cargo.getAddrStDirCd())+"' ");
	    	}
	    	
	    	if(cargo.getAddrStNm()!= null)
	    	{
	    		// Street name also ignores case, like city.
	    		clause.append("AND UPPER(ADDR_ST_NM)=UPPER('"+escapeLiteral(cargo.getAddrStNm())+"') ");
	    	}
	    	
	    	if(cargo.getAddrStNum()!= null)
	    	{
	    		clause.append("AND ADDR_ST_NUM= '" +escapeLiteral(cargo.getAddrStNum())+"' ");
	    	}
	    	
	    	if(cargo.getAddrStNumFrac()!=null)
	    	{
	    		clause.append("AND ADDR_ST_NUM_FRAC= '" +escapeLiteral(cargo.getAddrStNumFrac())+"' ");
	    	}
	    	
	    	if(cargo.getAddrStTypeCd()!=null)
	    	{
	    		clause.append("AND ADDR_ST_TYPE_CD= '"+escapeLiteral(cargo.getAddrStTypeCd())+"' ");
	    	}
	    	
	    	if(cargo.getAddrTypeCd()!=null)
	    	{
	    		clause.append("AND ADDR_TYPE_CD= '" +escapeLiteral(cargo.getAddrTypeCd())+"' ");
	    	}
	    	
	    	if(cargo.getAddrZip4()!=null)
	    	{
	    		clause.append("AND ADDR_ZIP4= '" +escapeLiteral(cargo.getAddrZip4())+"' ");
	    	}
	    	
	    	if(cargo.getAddrZip5()!=null)
	    	{
	    		clause.append("AND ADDR_ZIP5= '" +escapeLiteral(cargo.getAddrZip5())+"' ");
	    	}
	    	
	    	String sqlString = clause.toString();
	    	Debug.println("VDcCaseCasesAddressesDAO.findByAddress - SQL - " + sqlString);
	    	map.put("READY_WHERE_CLAUSE", sqlString);
			
			return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
			Debug.println("VDcCaseCasesAddressesDAO.findByAddress - Exception - " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * Looks for other cases in the office at the same physical address and reads the currently
	 * assigned employee for each one. Null-able columns are wrapped in NVL(col,'a'), and a null
	 * input field is bound as "a". For example, a null apartment on both the cargo and the row
	 * gives 'a' = 'a', which matches. City, state and ZIP5 have no such substitute, so they must
	 * be present: a null city or ZIP5 throws NullPointerException, which escapes unwrapped because
	 * only CheckedApplicationException is caught.
	 */
	public VDcCaseCasesAddressesCargo[] findCompanionCaseEmpInfo(int maxRows, long officeNum,DcCaseAddressesCargo dcCaseCasesAddressesCargo) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		List parms = new ArrayList();
		WorkerCargo workerCargo=null;
		WorkerCargo[] workerCargos=null;
		VDcCaseCasesAddressesCargo empIdCargo = null;
		VDcCaseCasesAddressesCargo[] empIdCargos = null;
		ArrayList workerCargoList = new ArrayList();
		ArrayList empIdList = new ArrayList();
		try
		{	
			StringBuffer sb = new StringBuffer();
			sb.append(" SELECT DISTINCT ");
			// CREATE_USER_ID carries a single '#'-joined string of emp_id, job title and caseload
			// percentage for the employee currently assigned to the row's case and valid as of
			// SYSDATE.
			sb.append(" (SELECT emp_id ||'#'||x1.job_title_cd ||'#'||CASELOAD_PERCENTAGE_CD FROM  ");
			// This and the counter query below are scalar subqueries, so each must yield at most
			// one row per case. Both pick the employee whose assignment to the row's case has no
			// end date.
			sb.append(" mo_employees x1 WHERE emp_id IN (SELECT DISTINCT emp_id FROM Mo_Employee_cases  ");
			sb.append(" WHERE case_num = t1.T1_CASE_NUM AND assign_end_dt IS NULL)  ");
			sb.append(" AND SYSDATE>= eff_begin_dt AND SYSDATE<=NVL(eff_end_dt,SYSDATE)) as CREATE_USER_ID, ");
			// UNIQUE_TRANS_ID carries the round-robin case counter of that same currently assigned employee.
			sb.append(" (SELECT x2.Case_Counter ");
			sb.append(" FROM mo_emp_rr_counter x2 WHERE x2.emp_id IN(SELECT DISTINCT emp_id FROM Mo_Employee_cases  ");
			sb.append(" WHERE case_num = t1.T1_CASE_NUM AND assign_end_dt IS NULL) ");
			sb.append(" ) as UNIQUE_TRANS_ID  ");
			sb.append(" FROM V_DC_CASE_CASES_ADDRESSES t1 ");
			
			sb.append(" WHERE t1.CASE_STATUS_CD NOT IN('TN','DN')  ");
			sb.append(" AND t1.HIST_NAV_IND IN ('S', 'P')  ");
			
			// There are 14 placeholders, and parms must be filled in exactly this order: office,
			// apartment, city, county, dwelling type, line, state, direction, street name, street
			// number, fraction, street type, ZIP4, ZIP5.
			sb.append(" AND t1.OFFICE_NUM=? "); 
			sb.append(" AND t1.addr_type_cd = 'PA' ");//Phy Addr
			// The column is trimmed here and the input is trimmed below, so " 4B " and "4B"
			// compare equal.
			sb.append(" AND NVL(TRIM(t1.ADDR_APT_NUM),'a')= ? ");//Addr Apt Num
			// The column is trimmed and upper-cased here, and the input is upper-cased and trimmed
			// below, which makes the city comparison ignore case and edge spaces.
			sb.append(" AND TRIM(UPPER(ADDR_CITY))=? ");//Addr City
			sb.append(" AND NVL(ADDR_COUNTY_CD,'a')=? ");//Addr County Cd
			sb.append(" AND NVL(ADDR_DWELLING_TYPE_CD,'a')=? "); // Addr Dwelling Type Cd
			sb.append(" AND NVL(TRIM(UPPER(ADDR_LINE)),'a')=? ");//Addr Line
			// State and ZIP5 have no NVL, so a row with a null in either column never matches.
			sb.append(" AND ADDR_STATE_CD=? "); //Addr State Cd 
			sb.append(" AND NVL(ADDR_ST_DIR_CD,'a')=? "); //Addr St Dir Cd
			// Street name and number are upper-cased on both sides but not trimmed, so surrounding
			// spaces still count.
			sb.append(" AND NVL(UPPER(ADDR_ST_NM),'a')=? ");//Addr St Name
			sb.append(" AND NVL(UPPER(ADDR_ST_NUM),'a')=? ");
			sb.append(" AND NVL(ADDR_ST_NUM_FRAC,'a')=? "); 
			sb.append(" AND NVL(ADDR_ST_TYPE_CD,'a')=? "); 
			sb.append(" AND NVL(ADDR_ZIP4,'a')=? "); 
			sb.append(" AND ADDR_ZIP5=? "); 
			
			// The office number comes from the method argument, not from the cargo.
			parms.add(officeNum);
			
			
	    	if(dcCaseCasesAddressesCargo.getAddrAptNum() != null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrAptNum().trim());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	parms.add(dcCaseCasesAddressesCargo.getAddrCity().toUpperCase().trim());
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrCountyCd() != null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrCountyCd());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrDwellingTypeCd() != null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrDwellingTypeCd());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrLine() != null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrLine().toUpperCase().trim());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	parms.add(dcCaseCasesAddressesCargo.getAddrStateCd());
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrStDirCd() != null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrStDirCd());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrStNm() != null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrStNm().toUpperCase());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrStNum()!= null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrStNum().toUpperCase());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrStNumFrac()!= null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrStNumFrac().toUpperCase().trim());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrStTypeCd() != null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrStTypeCd());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	if(dcCaseCasesAddressesCargo.getAddrZip4()!= null)
	    	{
	    		parms.add(dcCaseCasesAddressesCargo.getAddrZip4().trim());
	    	}
	    	else
	    	{
	    		parms.add("a");
	    	}
	    	
	    	parms.add(dcCaseCasesAddressesCargo.getAddrZip5().trim());
	    	
			// The SELECT runs with the positional parameters in parms. The aliased CREATE_USER_ID
			// and UNIQUE_TRANS_ID columns are read back below through getCreateUserId and
			// getUniqueTransId.
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(this.getDataSource(), sb.toString(),parms);		
			Collection< Map<String, Object> > results = command.execute();
			
			List<VDcCaseCasesAddressesCargo> resultList = new ArrayList<VDcCaseCasesAddressesCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
			// Each row map is copied onto a new cargo. The property mapper matches the columns to
			// cargo properties.
			for(Map<String, Object> result : results) 
			{
				VDcCaseCasesAddressesCargo newCargo = new VDcCaseCasesAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			VDcCaseCasesAddressesCargo [] rows = new VDcCaseCasesAddressesCargo[resultList.size()];
			resultList.toArray(rows);
			
	         String empInfo = null;
	         String[] emp = null;
	    	
			// Two lists grow in step, with exactly one WorkerCargo and one empIdCargo per returned
			// row, even when the employee string is null.
			for (VDcCaseCasesAddressesCargo dataCargo : rows) 
			{   
			
				workerCargo = new WorkerCargo();
				empIdCargo = new VDcCaseCasesAddressesCargo();
		          empInfo = dataCargo.getCreateUserId();
		          if (empInfo!= null) 
		          {
		           // "12345#CW#50" splits into ["12345", "CW", "50"]: employee 12345, job title
		           // CW, caseload 50. String.split drops trailing empty strings, so "12345#CW#"
		           // yields two tokens and the k==2 branch does not run. The default of 10 applies
		           // only when the third token is present but blank.
		           emp = empInfo.split("#");
		           for(int k=0;k<emp.length;k++){
		            if (k==0) 
		            {
		             // A blank employee token becomes 0. Non-numeric text throws
		             // NumberFormatException, which this method's catch does not wrap.
		             workerCargo.setEmpId(emp[0]!=null ? ("".equalsIgnoreCase(emp[0].trim())?0:Long.parseLong(emp[0])):0);
		             // The employee ID goes into T2HistorySeq of the cargo that is returned. That
		             // is the only field set on the returned cargo.
		             empIdCargo.setT2HistorySeq(emp[0]!=null ? ("".equalsIgnoreCase(emp[0].trim())?0:Long.parseLong(emp[0])):0);
		            }
		            if (k==1){
		             workerCargo.setJobTitleCode(emp[1]);
		            }
		            if (k==2)
		            {
		             if(emp[2]!=null && (!"".equalsIgnoreCase(emp[2].trim())))
		             {
		              workerCargo.setCaseLoadPercentCd(Long.parseLong(emp[2]));
		             }else{
		              workerCargo.setCaseLoadPercentCd(10L);
		             }
		            }
		            
		           }
		          }
		          // The round-robin counter comes from the UNIQUE_TRANS_ID carrier column.
		          workerCargo.setCaseCounter(dataCargo.getUniqueTransId());
		          
		          workerCargoList.add(workerCargo);
		          empIdList.add(empIdCargo);
		         }

		         // The arrays are filled only when at least one row matched. Otherwise empIdCargos
		         // stays null and the method returns null rather than an empty array.
		         if (workerCargoList!=null && workerCargoList.size()>0) 
		         {
		          workerCargos = new WorkerCargo[workerCargoList.size()];
		          workerCargoList.toArray(workerCargos);
		          
		          // Sized from workerCargoList, which is safe because both lists received one
		          // entry per row.
		          empIdCargos = new VDcCaseCasesAddressesCargo[workerCargoList.size()];
		          empIdList.toArray(empIdCargos);
		          
		         }
		         
				return empIdCargos;
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	/**
	 * Joins the address view with the employee-case view. It returns distinct case numbers for
	 * pending cases, or approved ongoing cases, that are currently assigned (no ASSIGN_END_DT)
	 * within the given unit and match the non-null address fields. Only T1_CASE_NUM is selected,
	 * so other properties of the returned cargos are not populated from the query.
	 */
	public VDcCaseCasesAddressesCargo[] findByAddressUnitNum(int maxRows, VDcCaseCasesAddressesCargo cargo, long unitNum) throws GenericRunTimeException
	{
		try
		{
			Debug.println("VDcCaseCasesAddressesDAO.findByAddress - CARGO - " + cargo);
			StringBuffer sqlQuery = new StringBuffer("SELECT DISTINCT(V1.T1_CASE_NUM) AS T1_CASE_NUM FROM V_DC_CASE_CASES_ADDRESSES V1, V_MO_EMPLOYEE_EMP_CASES V2");
			sqlQuery.append(" WHERE (V1.CASE_STATUS_CD='PE' OR (V1.CASE_STATUS_CD='AP' AND V1.CASE_MODE_CD='OG') ) ");
			sqlQuery.append(" AND V1.HIST_NAV_IND IN ('S', 'P') ");
			sqlQuery.append(" AND V1.T1_CASE_NUM = V2.CASE_NUM ");
			sqlQuery.append(" AND V2.UNIT_NUM = ? ");
			sqlQuery.append(" AND V2.HIST_NAV_IND IN ('S','P') ");
			sqlQuery.append(" AND V2.ASSIGN_END_DT IS NULL ");
	    	if(cargo.getAddrAptNum() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_APT_NUM= '" + escapeLiteral(cargo.getAddrAptNum()) + "' ");
	    	}
	    	if(cargo.getAddrCity() != null)
	    	{
	    		// City and street name ignore case by upper-casing both sides. The remaining
	    		// address fields compare exactly.
	    		sqlQuery.append("AND UPPER(V1.ADDR_CITY)=UPPER('" + escapeLiteral(cargo.getAddrCity()) + "') " + " ");
	    	}
	    	if(cargo.getAddrCountyCd() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_COUNTY_CD= '" + escapeLiteral(cargo.getAddrCountyCd()) + "' ");
	    	}
	    	if(cargo.getAddrDwellingTypeCd() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_DWELLING_TYPE_CD= '" + escapeLiteral(cargo.getAddrDwellingTypeCd()) + "' ");	
	    	}
	    	if(cargo.getAddrLine()!= null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_LINE= '" + escapeLiteral(cargo.getAddrLine()) + "' ");
	    	}
	    	if(cargo.getAddrStateCd() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_STATE_CD= '" + escapeLiteral(cargo.getAddrStateCd()) + "' ");
	    	}
	    	if(cargo.getAddrStDirCd()!= null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_DIR_CD= '" + escapeLiteral(cargo.getAddrStDirCd()) + "' ");
	    	}
	    	if(cargo.getAddrStNm()!= null)
	    	{
	    		sqlQuery.append("AND UPPER(V1.ADDR_ST_NM)=UPPER('" + escapeLiteral(cargo.getAddrStNm()) + "') ");
	    	}
	    	if(cargo.getAddrStNum()!= null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_NUM= '" + escapeLiteral(cargo.getAddrStNum()) + "' ");
	    	}
	    	if(cargo.getAddrStNumFrac()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_NUM_FRAC= '" + escapeLiteral(cargo.getAddrStNumFrac()) + "' ");
	    	}
	    	if(cargo.getAddrStTypeCd()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_TYPE_CD= '" + escapeLiteral(cargo.getAddrStTypeCd()) + "' ");
	    	}
	    	if(cargo.getAddrTypeCd()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_TYPE_CD= '" + escapeLiteral(cargo.getAddrTypeCd()) + "' ");
	    	}
	    	if(cargo.getAddrZip4()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ZIP4= '" + escapeLiteral(cargo.getAddrZip4()) + "' ");
	    	}
	    	if(cargo.getAddrZip5()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ZIP5= '" + escapeLiteral(cargo.getAddrZip5()) + "' ");
	    	}
			// Binds the unit number to the V2.UNIT_NUM placeholder
			List<Object> parms = new ArrayList<Object>();
			// The unit number fills the only placeholder, because the address values are inlined
			// as escaped literals. That leaves parms with a single element.
			parms.add(Long.valueOf(unitNum));
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(this.getDataSource(), sqlQuery.toString(), parms);		
			Collection< Map<String, Object> > results = command.execute();
			List<VDcCaseCasesAddressesCargo> resultList = new ArrayList<VDcCaseCasesAddressesCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
			for(Map<String, Object> result : results) 
			{
				VDcCaseCasesAddressesCargo newCargo = new VDcCaseCasesAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VDcCaseCasesAddressesCargo [] rows = new VDcCaseCasesAddressesCargo[resultList.size()];
			resultList.toArray(rows);
			// Returns a zero-length array when no case matches.
			return rows;
		}
		catch(Exception e)
		{
			Debug.println("VDcCaseCasesAddressesDAO.findByAddressUnitNum - Exception - " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Same join and address filters as findByAddressUnitNum, but restricted to a set of employees
	 * instead of a unit. empIds is a comma-separated list, and each entry is trimmed and bound as
	 * its own Long parameter.
	 */
	public VDcCaseCasesAddressesCargo[] findByAddressEmpIds(int maxRows, VDcCaseCasesAddressesCargo cargo, String empIds) throws GenericRunTimeException
	{
		try
		{
			Debug.println("VDcCaseCasesAddressesDAO.findByAddress - CARGO - " + cargo);
			StringBuffer sqlQuery = new StringBuffer("SELECT DISTINCT(V1.T1_CASE_NUM) AS T1_CASE_NUM FROM V_DC_CASE_CASES_ADDRESSES V1, V_MO_EMPLOYEE_EMP_CASES V2");
			sqlQuery.append("  WHERE (V1.CASE_STATUS_CD='PE' OR (V1.CASE_STATUS_CD='AP' AND V1.CASE_MODE_CD='OG')) ");
			sqlQuery.append(" AND V1.HIST_NAV_IND IN ('S', 'P') ");
			sqlQuery.append(" AND V1.T1_CASE_NUM = V2.CASE_NUM ");
			sqlQuery.append(" AND V2.HIST_NAV_IND IN ('S','P') ");
			List<Object> parms = new ArrayList<Object>();
			// For "101, 205" this produces "V2.T1_EMP_ID IN (?,?)" with parameters 101 and 205. An
			// empty or non-numeric token throws NumberFormatException, and a null empIds throws
			// NullPointerException; the catch below rethrows both as GenericRunTimeException.
			String[] empIdTokens = empIds.split(",");
			sqlQuery.append(" AND V2.T1_EMP_ID IN (");
			for(int i=0; i<empIdTokens.length; i++)
			{
				// A comma goes before every placeholder after the first, which keeps the list
				// well-formed for a single ID.
				if(i > 0)
				{
					sqlQuery.append(",");
				}
				sqlQuery.append("?");
				// Parameters are added in the same order as the placeholders, and they are the
				// only bound values in this query.
				parms.add(Long.valueOf(empIdTokens[i].trim()));
			}
			sqlQuery.append(")");
			sqlQuery.append(" AND V2.ASSIGN_END_DT IS NULL ");
	    	if(cargo.getAddrAptNum() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_APT_NUM= '" + escapeLiteral(cargo.getAddrAptNum()) + "' ");
	    	}
	    	if(cargo.getAddrCity() != null)
	    	{
	    		sqlQuery.append("AND UPPER(V1.ADDR_CITY)=UPPER('" + escapeLiteral(cargo.getAddrCity()) + "') " + " ");
	    	}
	    	if(cargo.getAddrCountyCd() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_COUNTY_CD= '" + escapeLiteral(cargo.getAddrCountyCd()) + "' ");
	    	}
	    	if(cargo.getAddrDwellingTypeCd() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_DWELLING_TYPE_CD= '" + escapeLiteral(cargo.getAddrDwellingTypeCd()) + "' ");	
	    	}
	    	if(cargo.getAddrLine()!= null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_LINE= '" + escapeLiteral(cargo.getAddrLine()) + "' ");
	    	}
	    	if(cargo.getAddrStateCd() != null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_STATE_CD= '" + escapeLiteral(cargo.getAddrStateCd()) + "' ");
	    	}
	    	if(cargo.getAddrStDirCd()!= null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_DIR_CD= '" + escapeLiteral(cargo.getAddrStDirCd()) + "' ");
	    	}
	    	if(cargo.getAddrStNm()!= null)
	    	{
	    		sqlQuery.append("AND UPPER(V1.ADDR_ST_NM)=UPPER('" + escapeLiteral(cargo.getAddrStNm()) + "') ");
	    	}
	    	if(cargo.getAddrStNum()!= null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_NUM= '" + escapeLiteral(cargo.getAddrStNum()) + "' ");
	    	}
	    	if(cargo.getAddrStNumFrac()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_NUM_FRAC= '" + escapeLiteral(cargo.getAddrStNumFrac()) + "' ");
	    	}
	    	if(cargo.getAddrStTypeCd()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ST_TYPE_CD= '" + escapeLiteral(cargo.getAddrStTypeCd()) + "' ");
	    	}
	    	if(cargo.getAddrTypeCd()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_TYPE_CD= '" + escapeLiteral(cargo.getAddrTypeCd()) + "' ");
	    	}
	    	if(cargo.getAddrZip4()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ZIP4= '" + escapeLiteral(cargo.getAddrZip4()) + "' ");
	    	}
	    	if(cargo.getAddrZip5()!=null)
	    	{
	    		sqlQuery.append("AND V1.ADDR_ZIP5= '" + escapeLiteral(cargo.getAddrZip5()) + "' ");
	    	}
	    	
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(this.getDataSource(), sqlQuery.toString(), parms);		
			Collection< Map<String, Object> > results = command.execute();
			List<VDcCaseCasesAddressesCargo> resultList = new ArrayList<VDcCaseCasesAddressesCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        
			for(Map<String, Object> result : results) 
			{
				VDcCaseCasesAddressesCargo newCargo = new VDcCaseCasesAddressesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VDcCaseCasesAddressesCargo [] rows = new VDcCaseCasesAddressesCargo[resultList.size()];
			resultList.toArray(rows);
			return rows;
		}
		catch(Exception e)
		{			
			Debug.println("VDcCaseCasesAddressesDAO.findByAddressEmpIds Exception - " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*
	 * The custom finder is created 
	 * for finding address type in PA, MA and AA for
	 * the given case Num where EFF_END_DT is null
	 */
	public VDcCaseCasesAddressesCargo[] findByCaseNumberEndDt(int maxRows, VDcCaseCasesAddressesCargo cargo) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		  String clause = "";
		    try{
		     	// Returns the open PA, MA and AA rows for the case. Descending order on
		     	// ADDR_TYPE_CD puts PA first, then MA, then AA, because 'PA' > 'MA' > 'AA'.
		     	clause = "  T1_CASE_NUM = " +cargo.getT1CaseNum() + " " +
		    	"AND EFF_END_DT IS NULL AND ADDR_TYPE_CD IN ('PA','MA','AA') " +
		    	"ORDER BY ADDR_TYPE_CD DESC ";    		
				map.put("READY_WHERE_CLAUSE",clause);
			
			return this.getReturnCargo(map);
		}
		catch(Exception e){			
			// The failure is logged before it is rethrown wrapped, keeping the original cause.
			Debug.println("VDcCaseCasesAddressesDAO.findByCaseNumberEndDt - Exception - " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		}
	
}
