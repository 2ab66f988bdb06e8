/*
 * Looks up wage-match records and the individual, case, eligibility and budget rows linked to
 * them, and returns each result set as an array of cargo objects. Every finder follows the same
 * path: it builds an SQL string, runs it through an SQLCommand, turns each result map into a
 * cargo, copies the list into an array and rethrows checked failures as GenericRunTimeException.
 * Some SQLCommands come from inherited helpers and one is built directly. Some finders let the
 * generated parent's getAll or findWhere do the querying instead. getPrevious2Quarter yields
 * quarter begin and end timestamps, and the active-client queries read the same two values from
 * their cargo, so those must be set before calling them. The only shared state is the static
 * logger, which is created on first use.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWMCargoCustom;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InJobserviceWagematchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class InJobserviceWagematchDAO extends InJobserviceWagematchGenDAO  {
	
	/**
	 * Key used to read the SSN column from result maps; Map.get accepts any Object, so the Object
	 * type works for lookups.
	 */
	private static final Object SSN_KEY = "SSN";
	/**
	 * Shared by all instances and filled lazily by getLogger; stays null until the first log call.
	 */
	private static ILog logger = null;
	/**
	 * Runs the inherited getAll with a map of query settings and copies the returned collection
	 * into an array sized to match, so an empty result gives a zero-length array rather than null.
	 */
	private InJobserviceWagematchCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<InJobserviceWagematchCargo> coll = getAll(map);
		InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/*
	 * This method returns the individuals having same ssn name and dob 
	 */	
	public InJobserviceWagematchCustomCargo[] findBySsnFirstNameSurnameDob(int maxRows, InJobserviceWagematchCustomCargo paramCargo) throws GenericRunTimeException
	{
    	// Bind values are collected in the same order as the '?' markers appended below, so any
    	// new condition must add its marker and its value together.
    	List<Object> parms = new ArrayList<Object>();
        try {
			// Joins each wage-match row to its DC_INDV row so the result carries the individual's
			// DOB_DT and FILE_CLEARANCE_DT next to the wage-match columns.
			String customSQL="select a.*, b.DOB_DT, b.FILE_CLEARANCE_DT from IN_JOBSERVICE_WAGEMATCH a, DC_INDV b WHERE ";

		    // An SSN of zero or more selects by SSN; a negative SSN falls through to a name-only
		    // search. Either way the WHERE clause gets a first condition, which is why every later
		    // piece can begin with AND.
		    if (paramCargo.getSsn() >= 0) {
		    	customSQL+="a.SSN=?";
		    	parms.add(paramCargo.getSsn());
		    	// With an SSN the names only narrow the match when both are non-empty; one blank
		    	// name drops the name test entirely. The names are bound as given with LIKE, so a
		    	// caller must add any '%' wildcards.
		    	if(paramCargo.getFirstName().length() > 0 && paramCargo.getLastName().length() > 0){
		        	customSQL+=" AND (UPPER(a.FIRST_NAME) LIKE ? AND UPPER(a.LAST_NAME) LIKE ?)";
			    	parms.add(paramCargo.getFirstName().toUpperCase());
			    	parms.add(paramCargo.getLastName().toUpperCase());
		    	}
		    }else{
		    	// Without an SSN both names are required. For example, names passed as "jo%" and
		    	// "smith" bind as "JO%" and "SMITH" against the upper-cased columns.
		    	customSQL+="(UPPER(a.FIRST_NAME) LIKE ? AND UPPER(a.LAST_NAME) LIKE ?)";
		    	parms.add(paramCargo.getFirstName().toUpperCase());
		    	parms.add(paramCargo.getLastName().toUpperCase());
		    }
		    
		    // Date of birth is an optional filter, applied to the DC_INDV side of the join.
		    if (paramCargo.getDobDt() != null) {
		    	customSQL+=" AND b.DOB_DT=?";
		    	parms.add(paramCargo.getDobDt());
		    }
		    
		    // The individual id is optional too; a value below zero means no id filter.
		    if (paramCargo.getIndvId() >= 0) {
		    	customSQL+=" AND b.INDV_ID=?";
		    	parms.add(paramCargo.getIndvId());
		    }
		    
		    // The join and the clearance switch are appended after the optional filters, so only
		    // individuals whose file clearance switch is 'Y' are returned, whatever filters were
		    // given.
		    customSQL+=" AND a.INDV_ID = b.INDV_ID";
		    customSQL+=" AND b.FILE_CLEARANCE_SW='Y'";
		    // Newest records come first; rows with the same create date are ordered by ascending
		    // SSN.
		    customSQL+=" ORDER BY a.CREATE_DT DESC, a.SSN ASC";
			// Values travel as bind parameters here, unlike the concatenated clauses used by
			// several finders below.
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
	    	List<InJobserviceWagematchCustomCargo> resultList = new ArrayList<InJobserviceWagematchCustomCargo>();
	    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
	    	
	    	// Each row map is copied onto a fresh custom cargo by ObjectPopulator, with
	    	// CargoPropertyMapper deciding how column names map to cargo properties.
	    	for (Map<String, Object> result: results) {
	    		InJobserviceWagematchCustomCargo newCargo = new InJobserviceWagematchCustomCargo();
	    		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
	    	}
	    	
		   	// Return newly created array
		    InJobserviceWagematchCustomCargo[] colrows = new InJobserviceWagematchCustomCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;		    
        }
        catch (CheckedApplicationException e)
        {
          // The checked framework exception is wrapped with its message and cause kept, so callers
          // only see GenericRunTimeException.
          throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	//Find Wage Match by IndividualId
	public InJobserviceWagematchCargo[] findByIndividualId(int maxRows, InJobserviceWagematchCustomCargo paramCargo) throws FrameworkException, ApplicationException
	{
		Map<String, Object> map = new HashMap<String, Object>();
        try {
        	 map = new HashMap<String, Object>();
             // The id is written straight into a finished condition that getAll receives under the
             // READY_WHERE_CLAUSE key, for example "INDV_ID = 1234".
             String wagematch_clause = "INDV_ID = " + paramCargo.getIndvId();
             map.put("READY_WHERE_CLAUSE", wagematch_clause.toString());
		   	// Return newly created array
             return getReturnCargo(map);		    
        }
        catch (CheckedApplicationException e)
        {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	//Find Wage Match by SequenceNumber
		public InJobserviceWagematchCargo[] findBySequenceNum(int maxRows, InJobserviceWagematchCargo paramCargo) throws FrameworkException, ApplicationException
		{
			Map<String, Object> map = new HashMap<String, Object>();
	        try {
	        	 map = new HashMap<String, Object>();
	             // Same pattern as the individual-id lookup, keyed on the sequence number.
	             String wagematch_clause = "SEQUENCE_NUM = " + paramCargo.getSequenceNum();
	             map.put("READY_WHERE_CLAUSE", wagematch_clause.toString());
			   	// Return newly created array
	             return getReturnCargo(map);		    
	        }
	        catch (CheckedApplicationException e)
	        {
	          throw new GenericRunTimeException(e.getMessage(), e);
	        }
		}
		
	//find the begin and end dates of the quarter six months before the create date
	public InJobserviceWagematchCargo[] getPrevious2Quarter(int maxRows, InJobserviceWagematchCargo cargo) throws GenericRunTimeException, ParseException
	{	    
		try {
		  // Works out the calendar quarter six months before the create date. A create date in
		  // month 8 moves back to month 2; TRUNC to 'Q' gives the first day of month 1, and
		  // LAST_DAY of that plus two months gives the last day of month 3.
		  String localSQL=new StringBuilder()
		  .append("SELECT TRUNC((ADD_MONTHS(").append(DateFormatter.getDateForWhereClause(cargo.getCreateDt())).append(", -6)),  'Q')  AS YEAR_QTR_BEGIN, ")
		  .append("   LAST_DAY(ADD_MONTHS(TRUNC((ADD_MONTHS(").append(DateFormatter.getDateForWhereClause(cargo.getCreateDt())).append(", -6)), 'Q'),2)) AS YEAR_QTR_END  ")
		  .append(" FROM DUAL ")
		  .toString();

		SQLCommand command = getSqlCommand(localSQL);
		 
		// Selecting from DUAL with no other table gives exactly one row holding the two computed
		// dates.
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();


	    List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();

	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

	    for (Map<String, Object> result: results) {
	    	InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
	    	// Oracle DATE expressions come back as Timestamp here, so they are cast directly onto
	    	// the cargo's quarter fields.
	    	row.setYearQtrBegin((Timestamp)result.get("YEAR_QTR_BEGIN"));
	    	row.setYearQtrEnd((Timestamp)result.get("YEAR_QTR_END"));
	    	
	    	resultList.add(row);
	    }

    	// Return array of Cargo objects
	    InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		    
        }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
	}
	
	//Find Wage Match by SSN
	public InJobserviceWagematchCargo[] findBySSN(int maxRows, InJobserviceWagematchCargo paramCargo) throws FrameworkException, ApplicationException
	{
		Map<String, Object> map = new HashMap<String, Object>();
        try {
        	 map = new HashMap<String, Object>();
             // SSN is concatenated into the clause that getAll receives, in the same way as the
             // other READY_WHERE_CLAUSE finders.
             String whereClause = "SSN = " + paramCargo.getSsn();
             map.put("READY_WHERE_CLAUSE", whereClause.toString());
		   	// Return newly created array
            return getReturnCargo(map);		    
        }
        catch (CheckedApplicationException e)
        {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	//This method is getting all the records from wage match based on SSN and these SSN should be active in EDG tab between the passed YEAR_QTR_BEGIN and YEAR_QTR_END
	public InJobserviceWagematchCargo[] findSsnMatchActiveClient(int maxRows, InJobserviceWagematchCargo cargo) throws GenericRunTimeException
	{
		String localSQL="";
		try{
			// Returns the cargo's SSN once per matching wage-match and individual pair when that
			// individual has an approved-program eligibility row that overlaps the quarter. The
			// row must begin by the quarter end and end on or after the quarter begin, or have no
			// end. An eligibility running from month 2 to month 5, for instance, overlaps a
			// quarter of months 1 to 3.
			localSQL=new StringBuilder()
			
			.append("  select WM.SSN from IN_JOBSERVICE_WAGEMATCH WM, DC_INDV IND where  WM.SSN = IND.SSN  AND WM.SSN = ")
			.append(cargo.getSsn())
			.append(" and EXISTS (select 1 from CV_ED_MCI_EDG_INDIVIDUAL A, DC_CASE_PROGRAM B ")
			.append("where A.INDV_ID = IND.INDV_ID and A.PROGRAM_CD = B.PROG_CD  AND B.PROG_STATUS_CD = 'AP' AND ")
			.append("A.ELIG_EFF_BEGIN_DT <= TRUNC(").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrEnd())).append(") ")
			.append(" AND ( A.ELIG_EFF_END_DT >=  TRUNC(").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrBegin())).append(") ")
	        .append(" OR A.ELIG_EFF_END_DT IS NULL ) ")
			.append(" )  ")
			.toString();
			}catch(ParseException e)
			{
				// DateFormatter can throw ParseException while formatting the quarter bounds; it
				// is wrapped here before any SQL runs.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		try {
		SQLCommand command = getSqlCommand(localSQL);
		    
		ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();


	    List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();
	    

	    for (Map<String, Object> result: results) {
	    	InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
	    	// The numeric SSN column arrives as BigDecimal and is narrowed to long for the cargo.
	    	row.setSsn(((BigDecimal)result.get(SSN_KEY)).longValue());
	    	resultList.add(row);
	    }

    	// Return array of Cargo objects
	    InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		    
        }
    catch (CheckedApplicationException e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
	
	}
	
	public InJobserviceWagematchCargo[] findByPrevQuarterTotalWageAmountByCreateDate(int maxRows, InJobserviceWagematchCargo cargo) throws GenericRunTimeException {		
		List<Object> parms = new ArrayList<Object>();
		try {
			// Sums one individual's wages created in the quarter six months back. For a create
			// date in month 8, TRUNC to 'Q' gives month 7; minus 6 months is the first day of
			// month 1, and LAST_DAY of month 7 minus 4 is the last day of month 3, the same window
			// getPrevious2Quarter gives.
			String localSQL = new StringBuilder().append(" SELECT SUM(IN_JOBSERVICE_WAGEMATCH.WAGE_AMOUNT) AS TOTAL_WAGE_AMOUNT ")
					.append("FROM IN_JOBSERVICE_WAGEMATCH ")
					.append(" WHERE CREATE_DT BETWEEN ADD_MONTHS(TRUNC(?, 'Q'), -6) AND LAST_DAY(ADD_MONTHS(TRUNC(?, 'Q'), -4)) ")
					.append(" AND INDV_ID = ?")
					.toString();
			parms.add(cargo.getCreateDt());
			parms.add(cargo.getCreateDt());
			parms.add(cargo.getIndvId());
			// The command is built directly on an ApplicationConnectionFactory instead of through
			// the inherited helpers, with the create date bound twice followed by the individual
			// id.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					localSQL, parms);
			
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();
			for (Map<String, Object> result : results) {
				InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
				// A SUM with no GROUP BY yields one row even when nothing matches, with a null
				// total then; that case is stored as a wage amount of 0, so the array normally
				// holds one element.
				if(result.get("TOTAL_WAGE_AMOUNT")==null){
					row.setWageAmount(0);
				}else{
					row.setWageAmount(((BigDecimal) result.get("TOTAL_WAGE_AMOUNT")).longValue());	
				}
				
				resultList.add(row);
			}

			// Return array of Cargo objects
			InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	//Find total wage amount per individual and SSN for a create date
	public InJobserviceWagematchCargo[] findByTotalWageAmountByCreateDate(int maxRows, InJobserviceWagematchCargo cargo) throws GenericRunTimeException
	{	
		try
		{
		// Compares CREATE_DT as DD-MON-YYYY text against the literal from DateFormatter, so every
		// time of day on that date matches. The query then sums wages per INDV_ID and SSN pair.
		String localSQL=new StringBuilder()
		.append(" SELECT INDV_ID, SSN, SUM(IN_JOBSERVICE_WAGEMATCH.WAGE_AMOUNT) AS TOTAL_WAGE_AMOUNT ")
		.append("FROM IN_JOBSERVICE_WAGEMATCH ")
		.append(" WHERE TO_CHAR(CREATE_DT,'DD-MON-YYYY') = ").append(DateFormatter.getDateForWhereClause(cargo.getCreateDt())).append(" ")
		.append(" group by INDV_ID, SSN  ")
		.toString();
		
		SQLCommand command = getSqlCommand(localSQL);
	    

	    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

		
	    List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();

	    for (Map<String, Object> result: results) {
	    	InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
	    	row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
	    	row.setSsn(((BigDecimal)result.get("SSN")).longValue());
	    	// longValue drops any fraction, so a total of 1234.56 is stored as 1234.
	    	row.setWageAmount(((BigDecimal)result.get("TOTAL_WAGE_AMOUNT")).longValue());
	    	
	    	resultList.add(row);
	    }

    	// Return array of Cargo objects
	    InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		    
        }
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	//Find wage amount of active clients for a create date, outside the tolerance
	public InJobserviceWagematchCargo[] findActiveClientTotalWageAmountByCreateDate(int maxRows, InJobserviceWagematchCargo cargo, String toleranceAmount) throws GenericRunTimeException
	{	
		try
		{
		String localSQL="";
		// Null or empty tolerance takes the default band below. A blank such as "  " is not empty,
		// so it reaches BigDecimal as "" after trimming, throws NumberFormatException and ends as
		// GenericRunTimeException.
		if(toleranceAmount!=null && !"".equalsIgnoreCase(toleranceAmount))
		{
		// Only a numeric tolerance is written into the SQL
		String tolerance = new BigDecimal(toleranceAmount.trim()).toPlainString();
		// FINAL_VALUE is the rounded wage sum minus the ACA and retro budget sums, with missing
		// budgets counted as 0, for budgets overlapping the quarter. Only pairs outside plus or
		// minus the tolerance are kept. With wages of 1500, ACA of 1000 and tolerance 300, 500
		// lies outside -300..300 and is returned. toPlainString writes a value like 1E+3 as 1000.
		localSQL=new StringBuilder()
		.append("SELECT * FROM (SELECT WM.INDV_ID, WM.SSN, (ROUND(SUM(WM.WAGE_AMOUNT),2)-NVL(SUM(DEB.ACA_BUDGET_AMT),0)-NVL(SUM(DEB.RETRO_BUDGET_AMT),0)) AS FINAL_VALUE  FROM IN_JOBSERVICE_WAGEMATCH WM, DC_INDV IND, DC_EMPLOYMENT_BUDGET DEB WHERE  TO_CHAR(WM.CREATE_DT,'DD-MON-YYYY') = ").append(DateFormatter.getDateForWhereClause(cargo.getCreateDt())).append(" ")
		.append(" AND\tWM.SSN = IND.SSN and EXISTS (select 1 from DC_CASE_INDIVIDUAL DCI ")
		.append("where DCI.INDV_ID = IND.INDV_ID   and DCI.ACTIVE_IN_CASE_SW = 'Y' ")
		.append("AND DCI.HIST_NAV_IND IN ('S','P')) AND IND.INDV_ID= DEB.INDV_ID AND DEB.BUDGET_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrEnd())).append(" ")
		.append("AND (DEB.BUDGET_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrBegin())).append(" ")
		.append("OR DEB.BUDGET_END_DT IS NULL)")
		.append("group by WM.INDV_ID, WM.SSN) where(FINAL_VALUE NOT BETWEEN -").append(tolerance).append(" ")
		.append("AND ").append(tolerance).append(") ")
		.toString();
		}
		else
		{
			// Without a tolerance the band is fixed at -299 to 299; the rest of the query is the
			// same as above.
			localSQL=new StringBuilder()
			.append("SELECT * FROM (SELECT WM.INDV_ID, WM.SSN, (ROUND(SUM(WM.WAGE_AMOUNT),2)-NVL(SUM(DEB.ACA_BUDGET_AMT),0)-NVL(SUM(DEB.RETRO_BUDGET_AMT),0)) AS FINAL_VALUE  FROM IN_JOBSERVICE_WAGEMATCH WM, DC_INDV IND, DC_EMPLOYMENT_BUDGET DEB WHERE  TO_CHAR(WM.CREATE_DT,'DD-MON-YYYY') = ").append(DateFormatter.getDateForWhereClause(cargo.getCreateDt())).append(" ")
			.append(" AND\tWM.SSN = IND.SSN and EXISTS (select 1 from DC_CASE_INDIVIDUAL DCI ")
			.append("where DCI.INDV_ID = IND.INDV_ID   and DCI.ACTIVE_IN_CASE_SW = 'Y' ")
			.append("AND DCI.HIST_NAV_IND IN ('S','P')) AND IND.INDV_ID= DEB.INDV_ID AND DEB.BUDGET_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrEnd())).append(" ")
			.append("AND (DEB.BUDGET_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrBegin())).append(" ")
			.append("OR DEB.BUDGET_END_DT IS NULL)")
			.append("group by WM.INDV_ID, WM.SSN) where(FINAL_VALUE NOT BETWEEN -299 AND 299) ")
			.toString();
		}
		
		SQLCommand command = getSqlCommand(localSQL);
	    
	    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

	    List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();

	    for (Map<String, Object> result: results) 
	    {
	    	InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
	    	row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
	    	row.setSsn(((BigDecimal)result.get("SSN")).longValue());
	    	// The difference is truncated to a whole number when stored as the cargo's wage
	    	// amount.
	    	row.setWageAmount(((BigDecimal)result.get("FINAL_VALUE")).longValue());
	    	resultList.add(row);
	    }

    	// Return array of Cargo objects
	    InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		    
        }
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	//Find SSN using create date
	public InJobserviceWagematchCargo[] findSSNByCreateDate(int maxRows, String createDt) throws GenericRunTimeException
	{	
		// The date text is upper-cased and compared as a quoted literal, so Oracle converts it
		// using the session's date format. GROUP BY returns each INDV_ID and SSN pair once,
		// ordered by SSN.
		try
		{
		// Quotes are doubled so the date stays a single SQL literal
		String localSQL=new StringBuilder()
		.append(" SELECT INDV_ID, SSN FROM IN_JOBSERVICE_WAGEMATCH ")
		.append(" WHERE CREATE_DT >= '").append(createDt.toUpperCase().replace("'", "''")).append("' ")
		.append(" group by INDV_ID, SSN order by SSN ")
		.toString();
		
		SQLCommand command = getSqlCommand(localSQL);
	    

	    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

		
	    List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();

	    for (Map<String, Object> result: results) 
	    {
	    	InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
	    	row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
	    	row.setSsn(((BigDecimal)result.get("SSN")).longValue());
	    	resultList.add(row);
	    }

    	// Return array of Cargo objects
	    InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		    
        }
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	//Find individual wage details for an SSN range
	public InJobserviceWMCargoCustom[] findWMDetailsByIndvId(int maxRows, String CreateDt, int pageSize, long queryFromId, long queryToId, long startAfterValue) throws GenericRunTimeException
	{	
		try
		{
		// Totals wages per individual and SSN for active case members within an SSN range and a
		// create-date span. The span starts at the given date and runs to one day after it,
		// measured by TO_DATE.
		String localSQL=" SELECT WM.INDV_ID AS INDV_ID, WM.SSN AS SSN, SUM(WM.WAGE_AMOUNT) AS TOTAL_WAGE_AMOUNT"
			+" FROM IN_JOBSERVICE_WAGEMATCH WM,DC_INDV IND,  dc_case_program_indv dcpi where  WM.SSN = IND.SSN" 
			+" and WM.SSN between ? and ?"
			+" and WM.SSN > ? and WM.CREATE_DT >= ?"
		 	+" and WM.CREATE_DT <= (To_DATE(?)+1) "
			+" and EXISTS (select 1 from DC_CASE_INDIVIDUAL DCI " 
			+"where DCI.INDV_ID = IND.INDV_ID   and DCI.ACTIVE_IN_CASE_SW = 'Y' " 
			+" AND DCI.HIST_NAV_IND IN ('S','P')) and dcpi.indv_id = ind.indv_id " 
			+" and  dcpi.indv_id in (select indv_id from " 
			+" (select dcpi2.indv_id,count(dcpi2.indv_id) from dc_case_program_indv dcpi2 where  dcpi2.prog_cd <> 'FS' " 
			+" group by dcpi2.indv_id having count(dcpi2.indv_id) > 0) ) group by wm.indv_id,wm.ssn ";
		
		List<Object> params = new ArrayList<Object>();
		// Order matches the markers: range start, range end, the SSN to resume after, then the
		// create date twice for the lower and upper date bounds.
		params.add(queryFromId);
		params.add(queryToId);
		// Only SSNs greater than startAfterValue qualify, so a caller can pass the last SSN it
		// handled to continue from there.
		params.add(startAfterValue);
		params.add(CreateDt);
		params.add(CreateDt);
		// The page size is handed to the command along with the bind values.
		SQLCommand command = getSqlCommandForUpdate(localSQL.toString(), params, pageSize);
	    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

		
	    List<InJobserviceWMCargoCustom> resultList = new ArrayList<InJobserviceWMCargoCustom>();

	    for (Map<String, Object> result: results) 
	    {
	    	InJobserviceWMCargoCustom row = new InJobserviceWMCargoCustom();
	    	row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
	    	row.setSsn(((BigDecimal)result.get("SSN")).longValue());
	    	row.setWageAmount(((BigDecimal)result.get("TOTAL_WAGE_AMOUNT")).longValue());
	    	resultList.add(row);
	    }

    	// Return array of Cargo objects
	    InJobserviceWMCargoCustom[] colrows = new InJobserviceWMCargoCustom[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		    
        }
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	//Find previous quarter wage details for individual
	public InJobserviceWMCargoCustom[] findPrevWMDetailsByIndvId(int maxRows, String CreateDt, long indvId) throws GenericRunTimeException
	{	
		try
		{
			// Same six-months-back quarter as the other quarterly queries, but both bounds start
			// from a date string. For month 8, the lower bound is the first day of month 1 and the
			// upper bound is the last day of month 3.
			String localSQL = "SELECT SUM(JW.WAGE_AMOUNT) AS TOTAL_WAGE_AMOUNT_QTLY FROM IN_JOBSERVICE_WAGEMATCH JW "
			+ " WHERE JW.CREATE_DT BETWEEN ADD_MONTHS(TRUNC(TO_DATE(?), 'Q'), -6) AND LAST_DAY(ADD_MONTHS(TRUNC((ADD_MONTHS(TO_DATE(?), -6)), 'Q'),2)) "
			+ "AND JW.INDV_ID = ?";
			
			List<Object> params = new ArrayList<Object>();
			params.add(CreateDt);
			params.add(CreateDt);
			params.add(indvId);
			// The aggregate returns one row, so a page size of 1 is enough.
			int pageSize=1;
			
			SQLCommand command = getSqlCommandForUpdate(localSQL.toString(), params, pageSize);
		    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	
			
		    List<InJobserviceWMCargoCustom> resultList = new ArrayList<InJobserviceWMCargoCustom>();
	
		    // A null result set gives an empty array; a null sum inside a row is stored as 0.
		    if (results != null) {
				for (Map<String, Object> result : results) {
					InJobserviceWMCargoCustom row = new InJobserviceWMCargoCustom();
					if(result.get("TOTAL_WAGE_AMOUNT_QTLY") != null) {
						row.setWageAmountQtly(((BigDecimal) result.get("TOTAL_WAGE_AMOUNT_QTLY")).longValue());
					} else {
						row.setWageAmountQtly(0);
					}
					resultList.add(row);
				}
		    }
	
		    // Return array of Cargo objects
		    InJobserviceWMCargoCustom[] colrows = new InJobserviceWMCargoCustom[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;		    
        }
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	protected void log(int level, String message, Throwable exception)
	{
	    // Checks the level before logging, so a message below the configured level is never handed
	    // to the logger.
	    if (getLogger().isLoggable(this, level))
	    {
	        getLogger().log(this, level, message, exception);
	    }
	}

	private ILog getLogger()
	{
	    // The framework service factory creates the logger once; after that every instance reuses
	    // the same static reference.
	    if (logger == null)
	    {
	        logger = FwServiceFactory.getInstance().create(ILog.class);
	    }

	    return logger;
	}
	
	
	public InJobserviceWagematchCargo[] findSsnMatchForActiveClient(int maxRows, InJobserviceWagematchCargo cargo) throws GenericRunTimeException
	{
		String localSQL="";
		try {
			// Like findSsnMatchActiveClient, but an individual counts as active when a
			// DC_CASE_INDIVIDUAL row has the active switch 'Y' and HIST_NAV_IND is 'S' or 'P'.
			// There is no date window here.
			localSQL = new StringBuilder()
			.append("select WM.SSN from IN_JOBSERVICE_WAGEMATCH WM, DC_INDV IND where  WM.SSN = IND.SSN  AND WM.SSN = ")
			.append(cargo.getSsn())
			.append(" and EXISTS (select 1 from DC_CASE_INDIVIDUAL DCI ")
			.append("where DCI.INDV_ID = IND.INDV_ID   and DCI.ACTIVE_IN_CASE_SW = 'Y' ")
			.append("AND DCI.HIST_NAV_IND IN ('S','P'))")
			.toString();
			SQLCommand command = getSqlCommand(localSQL);
		    
		    

		    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();

			for (Map<String, Object> result : results) {
				InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
				row.setSsn(((BigDecimal) result.get(SSN_KEY)).longValue());
				resultList.add(row);
			}

			// Return array of Cargo objects
			InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/*
	 * This method returns all the SSN match records ordered by employer
	 */	
	public InJobserviceWagematchCargo[] findSSNOrderByEmployee(int maxRows, InJobserviceWagematchCargo paramCargo) throws GenericRunTimeException
	{
		try
		{
		// The numeric SSN is written as a quoted string literal. Rows come back grouped by
		// employer name, newest first within each name.
		String localSQL = new StringBuilder()
		.append(" SELECT * FROM IN_JOBSERVICE_WAGEMATCH ")
		.append(" WHERE SSN = '").append(paramCargo.getSsn()).append("' ")
		.append(" ")
		.append(" ORDER BY EMPLOYED_NAME,CREATE_DT DESC ")
		.toString();
		
		SQLCommand command = getSqlCommand(localSQL);
	    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

		
	    List<InJobserviceWagematchCustomCargo> resultList = new ArrayList<InJobserviceWagematchCustomCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result: results) {
			InJobserviceWagematchCustomCargo newCargo = new InJobserviceWagematchCustomCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();

			resultList.add(newCargo);
		}

	 	// Return array of Cargo objects
		InJobserviceWagematchCustomCargo[] colrows = new InJobserviceWagematchCustomCargo[resultList.size()];
	    resultList.toArray(colrows);
	    // The array built is the custom-cargo type and is returned through an Object cast under
	    // the declared return type.
	    return (InJobserviceWagematchCargo[]) (Object) colrows;		    
	    }
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	//Find the individual when eligible in an approved program within the passed YEAR_QTR_BEGIN and YEAR_QTR_END
		public InJobserviceWagematchCargo[] findActiveClient(int maxRows, InJobserviceWagematchCargo cargo) throws GenericRunTimeException
		{
			String localSQL="";
			try{
				// Unlike the overlap test in findSsnMatchActiveClient, eligibility must begin
				// inside the quarter. It must also belong to an approved case program and have one
				// of the listed participation status codes. The end-date test only requires an end
				// on or after the begin date, or no end at all.
				localSQL=new StringBuilder()
				.append("SELECT WM.INDV_ID FROM IN_JOBSERVICE_WAGEMATCH WM , DC_INDV IND, ED_INDV_ELIGIBILITY EDINDV, DC_CASE_PROGRAM DCP  ")
				.append("WHERE WM.INDV_ID = IND.INDV_ID AND EDINDV.INDV_ID = IND.INDV_ID AND EDINDV.CASE_NUM = DCP.CASE_NUM  ")
				.append("AND DCP.PROG_STATUS_CD = 'AP'  AND  EDINDV.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC')  ")
				.append("AND WM.INDV_ID = IND.INDV_ID AND WM.INDV_ID = ").append(cargo.getIndvId())
				.append(" AND EDINDV.ELIGIBILITY_BEG_DT >= TRUNC(").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrBegin())).append(") ")
				.append("AND EDINDV.ELIGIBILITY_BEG_DT <= TRUNC(").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrEnd())).append(") ")
				.append(" AND ( EDINDV.ELIGIBILITY_END_DT >= EDINDV.ELIGIBILITY_BEG_DT or EDINDV.ELIGIBILITY_END_DT is null) ")
				.toString();
				}catch(ParseException e)
				{
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			try {
			SQLCommand command = getSqlCommand(localSQL);
			    
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();


		    List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();
		    

		    for (Map<String, Object> result: results) {
		    	InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
		    	row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
		    	resultList.add(row);
		    }

	    	// Return array of Cargo objects
		    InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;		    
	        }
	    catch (CheckedApplicationException e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
		
		}
		
		//This method is getting individual wage amount using active in EDG tab logic
		public InJobserviceWagematchCargo[] findActiveClientTotalWageAmountByCreateDt(int maxRows, InJobserviceWagematchCargo cargo, String toleranceAmount) throws GenericRunTimeException
		{	
			try
			{
			String localSQL="";
			if(toleranceAmount!=null && !"".equalsIgnoreCase(toleranceAmount))
			{
			// Only a numeric tolerance is written into the SQL
			String tolerance = new BigDecimal(toleranceAmount.trim()).toPlainString();
			// Same wage-minus-budget calculation and tolerance handling as
			// findActiveClientTotalWageAmountByCreateDate, narrowed to the one individual id taken
			// from the cargo.
			localSQL=new StringBuilder()
			.append("SELECT * FROM (SELECT WM.INDV_ID, WM.SSN, (ROUND(SUM(WM.WAGE_AMOUNT),2)-NVL(SUM(DEB.ACA_BUDGET_AMT),0)-NVL(SUM(DEB.RETRO_BUDGET_AMT),0)) AS FINAL_VALUE  FROM IN_JOBSERVICE_WAGEMATCH WM, DC_INDV IND, DC_EMPLOYMENT_BUDGET DEB WHERE  TO_CHAR(WM.CREATE_DT,'DD-MON-YYYY') = ").append(DateFormatter.getDateForWhereClause(cargo.getCreateDt())).append(" ")
			.append(" AND\tWM.SSN = IND.SSN and EXISTS (select 1 from DC_CASE_INDIVIDUAL DCI ")
			.append("where DCI.INDV_ID = IND.INDV_ID   and DCI.ACTIVE_IN_CASE_SW = 'Y' ")
			.append("AND DCI.HIST_NAV_IND IN ('S','P')) AND IND.INDV_ID =").append(cargo.getIndvId()).append(" AND IND.INDV_ID= DEB.INDV_ID AND DEB.BUDGET_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrEnd())).append(" ")
			.append("AND (DEB.BUDGET_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrBegin())).append(" ")
			.append("OR DEB.BUDGET_END_DT IS NULL)")
			.append("group by WM.INDV_ID, WM.SSN) where(FINAL_VALUE NOT BETWEEN  -").append(tolerance).append(" ")
			.append("AND ").append(tolerance).append(") ")
			.toString();
			}
			else
			{
				localSQL=new StringBuilder()
				.append("SELECT * FROM (SELECT WM.INDV_ID, WM.SSN, (ROUND(SUM(WM.WAGE_AMOUNT),2)-NVL(SUM(DEB.ACA_BUDGET_AMT),0)-NVL(SUM(DEB.RETRO_BUDGET_AMT),0)) AS FINAL_VALUE  FROM IN_JOBSERVICE_WAGEMATCH WM, DC_INDV IND, DC_EMPLOYMENT_BUDGET DEB WHERE  TO_CHAR(WM.CREATE_DT,'DD-MON-YYYY') = ").append(DateFormatter.getDateForWhereClause(cargo.getCreateDt())).append(" ")
				.append(" AND\tWM.SSN = IND.SSN and EXISTS (select 1 from DC_CASE_INDIVIDUAL DCI ")
				.append("where DCI.INDV_ID = IND.INDV_ID   and DCI.ACTIVE_IN_CASE_SW = 'Y' ")
				.append("AND DCI.HIST_NAV_IND IN ('S','P')) AND IND.INDV_ID =").append(cargo.getIndvId()).append(" AND IND.INDV_ID= DEB.INDV_ID AND DEB.BUDGET_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrEnd())).append(" ")
				.append("AND (DEB.BUDGET_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getYearQtrBegin())).append(" ")
				.append("OR DEB.BUDGET_END_DT IS NULL)")
				.append("group by WM.INDV_ID, WM.SSN) where(FINAL_VALUE NOT BETWEEN -299 AND 299) ")
				.toString();
			}
			
			SQLCommand command = getSqlCommand(localSQL);
		    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			
		    List<InJobserviceWagematchCargo> resultList = new ArrayList<InJobserviceWagematchCargo>();

		    for (Map<String, Object> result: results) 
		    {
		    	InJobserviceWagematchCargo row = new InJobserviceWagematchCargo();
		    	row.setIndvId(((BigDecimal)result.get("INDV_ID")).longValue());
		    	row.setSsn(((BigDecimal)result.get("SSN")).longValue());
		    	row.setWageAmount(((BigDecimal)result.get("FINAL_VALUE")).longValue());
		    	
		    	resultList.add(row);
		    }

	    	// Return array of Cargo objects
		    InJobserviceWagematchCargo[] colrows = new InJobserviceWagematchCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;		    
	        }
			catch (Exception e)
			{
				// This finder also logs the failure through FwLogger4J before wrapping it.
				FwLogger4J.getInstance().log("exception", 4, "errors", e);
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		
		

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public InJobserviceWagematchCargo[] findByIndividualId(int maxRows, InJobserviceWagematchCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Overload taking the plain cargo: the id goes to the inherited findWhere as a bind
			// value, not concatenated into a READY_WHERE_CLAUSE string.
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
