/*
 * Reads rows of the ED_ELIG_ACA_BUDGET table into EdEligAcaBudgetCargo arrays, selected by case
 * number, EDG trace id, lists of trace ids, archive date or eligibility dates. Most finders fill a
 * map, either with column values or with one READY_WHERE_CLAUSE condition string, and pass it
 * through getReturnCargo to the inherited getAll. The finders that must filter on ED_ELIGIBILITY
 * build a full join query instead, run it with SQLCommand and fill each cargo with
 * ObjectPopulator. Id lists given as strings go through joinIds, which reduces them to parsed long
 * values before they are placed in SQL text. Each finder catches Exception around its query work
 * and rethrows it as GenericRunTimeException, and the class declares no fields, so calls can come
 * in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligAcaBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdEligAcaBudgetDAO extends EdEligAcaBudgetGenDAO {

	/**
	 * Hands the criteria map to the inherited getAll and copies the returned collection into an
	 * array of exactly its size, so an empty collection gives a zero-length array. Callers put
	 * either column-name keys with their values into the map, or a single READY_WHERE_CLAUSE key
	 * holding condition text they built themselves.
	 */
	private EdEligAcaBudgetCargo[] getReturnCargo( Map map )
    throws Exception
	{
		Collection<EdEligAcaBudgetCargo> coll = getAll(map);

	    EdEligAcaBudgetCargo[] colrows = new EdEligAcaBudgetCargo[coll.size()];
	    coll.toArray(colrows);

	    return colrows;
	}

	/**
	 * Splits the list on commas, strips every single quote and surrounding space from each token,
	 * parses it as a long, then rejoins the numbers with the delimiter. For example, "'12', 34"
	 * with "," gives "12,34", and with "','" gives "12','34". Any token that is not a whole
	 * number, including the single empty token of an empty list, makes Long.parseLong throw
	 * NumberFormatException, which the calling finder turns into a GenericRunTimeException.
	 */
	private static String joinIds(String list, String delimiter)
	{
		StringBuilder sb = new StringBuilder();
		for (String token : list.split(","))
		{
			String id = token.replace("'", "").trim();
			// The delimiter goes before every id except the first, so the result never starts or
			// ends with it.
			if (sb.length() > 0)
				sb.append(delimiter);
			// Appending the parsed value instead of the raw token writes the number in canonical
			// form, so "007" becomes "7".
			sb.append(Long.parseLong(id));
		}
		return sb.toString();
	}

    /**
     * Matches on the cargo's EDG trace id together with BUDGET_TYPE_IND 'A'; the case number is
     * not part of these criteria.
     */
    public EdEligAcaBudgetCargo[] findByEdgTraceId(int maxRows, EdEligAcaBudgetCargo cargo)
    throws GenericRunTimeException
    {
    	Debug.println("findByTraceId maxRows= " + maxRows + " cargo=" + cargo);
    	
    	try
    	{
	    	Map<String,Object> map = new HashMap<String, Object>();
	    	map.put( "EDG_TRACE_ID" , cargo.getEdgTraceId());
	    	map.put( "BUDGET_TYPE_IND" , "A");
	    	
	    	return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		// Keeping both the message and the cause lets callers see the underlying failure
    		// through the runtime wrapper.
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
    
    
    /**
     * Criteria are the cargo's case number and trace id with no budget type condition, so all
     * budget types for that pair come back; findByCaseEdgTraceId and findByCaseNumberEdgTraceId
     * build the same map.
     */
    public EdEligAcaBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligAcaBudgetCargo cargo)
    throws GenericRunTimeException
    {
    	Debug.println("findByCaseNumEdgTraceId  maxRows= " + maxRows + " cargo=" + cargo);
    	
    	try
    	{
	    	Map<String,Object> map = new HashMap<String, Object>();


	    	map.put( "CASE_NUM" , cargo.getCaseNum());
	    	map.put( "EDG_TRACE_ID" , cargo.getEdgTraceId());

	    	return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
    /**
     * Same criteria as findByCaseNumEdgTraceId, but taken from primitive longs that autobox to
     * Long map values, so no cargo object is needed.
     */
    public EdEligAcaBudgetCargo[] findByCaseNumEDGTraceID(int maxRows,
    														long caseNum,
    														long edgTraceID)
    throws GenericRunTimeException
    {
    	try
    	{
	    	Map<String,Object> map = new HashMap<String, Object>();

	    	map.put( "CASE_NUM" , caseNum);
	    	map.put( "EDG_TRACE_ID" , edgTraceID);
	    	return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
    
	/**
	 * Selects a case's rows by CASE_NUM and ARCHIVE_DT, both read from the cargo.
	 */
	public EdEligAcaBudgetCargo[] findByArchivalData(int maxRows, EdEligAcaBudgetCargo cargo)
    throws GenericRunTimeException
	{
		 Debug.println(" findByArchivalData  maxRows= "+ maxRows+ " cargo=" +cargo);
		  try{
			    Map<String,Object> map = new HashMap<String, Object>();
			    map.put( "CASE_NUM" , cargo.getCaseNum());
			    map.put( "ARCHIVE_DT" , cargo.getArchiveDt());
		        return  getReturnCargo(map);

		  }
		  	catch (Exception e)
		  		{
		  			throw new GenericRunTimeException(e.getMessage(),e);
		  		}
	}

    /**
     * Returns budget rows whose ED_ELIGIBILITY row shares case and trace id, is undeleted, has
     * program TF and current indicator A or P, and has a payment period containing manageMonth.
     * Containing means the period begins on or before that date and ends on or after it or has no
     * end; the same formatted date is used for both bounds.
     */
    public EdEligAcaBudgetCargo[] findByCaseNumManagementMonth(int maxRows,
    									   long lCaseNum,
    					            	   java.sql.Timestamp manageMonth)
    throws GenericRunTimeException
    {
    	try {

			String sql = "Select A.*, A.ROWID from ED_ELIG_ACA_BUDGET A, " +
					"ED_ELIGIBILITY B WHERE B.CASE_NUM = " + lCaseNum +
			" AND A.CASE_NUM = B.CASE_NUM " +
			"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
			"AND B.DELETE_SW = 'N' " +
			"AND B.PROGRAM_CD = 'TF' " +
			"AND (B.CURRENT_ELIG_IND = 'A' OR B.CURRENT_ELIG_IND = 'P') " +
			"AND B.PAYMENT_BEG_DT  <=  " +
			DateFormatter.getDateForWhereClause(manageMonth) +
	 " AND (B.PAYMENT_END_DT  >=  " +
	 DateFormatter.getDateForWhereClause(manageMonth) +
	" OR B.PAYMENT_END_DT  is Null )";



    	List<EdEligAcaBudgetCargo> resultList = new ArrayList<EdEligAcaBudgetCargo>();

                    
					// The assembled SQL runs as-is through SQLCommand on a connection from
					// ApplicationConnectionFactory.
					SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql.toString());
		            // The cast expects execute to return an ArrayList of row maps; any other type
		            // throws ClassCastException, which the catch wraps.
		            List<Map<String, Object>> results = (ArrayList<Map<String, Object>> )command.execute();
                    
					// instantiate the property populators
		            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					// One DefaultPropertyPopulator with a CargoPropertyMapper is built once and
					// shared by every row's ObjectPopulator.
					cargoPopulator.setMapper(new CargoPropertyMapper());
						
					// Each row map fills a fresh cargo, so no two results share an instance, and
					// the list keeps the order execute returned.
					for (Map<String, Object> obj : results)
					{
						EdEligAcaBudgetCargo theObject = new EdEligAcaBudgetCargo();
						ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
						populator.execute();
						resultList.add(theObject);
					}
					
                    
    	// Sizing the array to the list gives a zero-length array when nothing matched.
    	EdEligAcaBudgetCargo []colrows = new EdEligAcaBudgetCargo[resultList.size()];
    	resultList.toArray(colrows);
    	return colrows;
    	
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}

    }
    
	/**
	 * Builds the criteria of findByEdgTraceId plus the case number: CASE_NUM, EDG_TRACE_ID and
	 * BUDGET_TYPE_IND 'A'.
	 */
	public EdEligAcaBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum, long lEdgTraceId)
	throws GenericRunTimeException
	{
		try
		{
	    	Map<String,Object> map = new HashMap<String, Object>();

	    	map.put( "CASE_NUM" , lCaseNum);
	    	map.put( "EDG_TRACE_ID" , lEdgTraceId);

	    	map.put( "BUDGET_TYPE_IND" , "A");
	    	
	    	return getReturnCargo(map);
		}
		catch (Exception e)
		{
				throw new GenericRunTimeException(e.getMessage(),e);
	   }
	}
    
    /**
     * Builds ready condition text for one case and trace id with budget type A, keeping only rows
     * where at least one of the two REC_NEEDS_PRTA amounts is non-zero. With case 5 and trace 9,
     * the text begins " CASE_NUM = 5 AND EDG_TRACE_ID = 9". Although the method is declared to
     * throw Exception, a failure leaves it as GenericRunTimeException.
     */
    public EdEligAcaBudgetCargo[] findByCoCaseNumEdgTraceId(int maxRows, EdEligAcaBudgetCargo cargo) throws Exception 
    {
    	 try 
     	{
    		String whereClause = " CASE_NUM = " + cargo.getCaseNum() + 
    			" AND EDG_TRACE_ID = " + cargo.getEdgTraceId() + 
    			" AND BUDGET_TYPE_IND = 'A' " +
    			"AND (REC_NEEDS_PRTA_CNTBL_INC_AMT != 0.00 " +
    			"OR REC_NEEDS_PRTA_UNMET_NEED_AMT != 0.00)" ;
    		
        	Map<String,Object> map = new HashMap<String, Object>();
        	map.put( "READY_WHERE_CLAUSE", whereClause);
        	return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }
    /**
     * The case list feeds IN filters on both A.CASE_NUM and B.CASE_NUM, while the two tables are
     * joined on EDG_TRACE_ID only. Eligibility must be undeleted with current indicator A, and its
     * payment period must contain tsMaxEDM.
     */
    public EdEligAcaBudgetCargo[] findByAuthOtherCaseList(int maxRows,
    		String sCaseList,
			java.sql.Timestamp tsMaxEDM,
			java.sql.Timestamp tsMinEDM)
			throws GenericRunTimeException {
		
    	try { 
			
    		// Parsing first means a malformed id fails before any SQL is built; "'1','2'" becomes
    		// "1,2", and that string is used in both IN lists.
    		String caseList = joinIds(sCaseList, ",");
    		String sql = "Select A.*, A.ROWID from ED_ELIG_ACA_BUDGET A, " +
    				"       ED_ELIGIBILITY B " +
    				"Where B.CASE_NUM IN ( "
			+ caseList
			+ " ) "
			+ "AND A.CASE_NUM IN ( "
			+ caseList
			+ " ) " +
			"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
    		"AND B.DELETE_SW = 'N' " +
    		"AND B.CURRENT_ELIG_IND = 'A' " +
    		" AND B.PAYMENT_BEG_DT  <=  " +
    		DateFormatter.getDateForWhereClause(tsMaxEDM) +
		" AND (B.PAYMENT_END_DT  >=  " +
		DateFormatter.getDateForWhereClause(tsMaxEDM) +
		" OR B.PAYMENT_END_DT  is Null ) ";

    		
    	// Rows are turned into cargo objects with the same populator steps as
    	// findByCaseNumManagementMonth.
    	List<EdEligAcaBudgetCargo> resultList = new ArrayList<EdEligAcaBudgetCargo>();

    	                    
    						SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql.toString());
    			            List<Map<String, Object>> results = (ArrayList<Map<String, Object>> )command.execute();
    	                    
    						// instantiate the property populators
    			            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    						cargoPopulator.setMapper(new CargoPropertyMapper());
    							
    						for (Map<String, Object> obj : results)
    						{
    							EdEligAcaBudgetCargo theObject = new EdEligAcaBudgetCargo();
    							ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
    							populator.execute();
    							resultList.add(theObject);
    						}
    						
    	                    
    	    	EdEligAcaBudgetCargo []colrows = new EdEligAcaBudgetCargo[resultList.size()];
    	    	resultList.toArray(colrows);
    	    	return colrows;
    	    	
    	
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
    /**
     * Restricts one case's type A budget rows to the listed trace ids, written as quoted literals.
     * joinIds with "','" turns "'101','102'" into "101','102", and the surrounding "('" and "' )"
     * complete it as ('101','102' ).
     */
    public EdEligAcaBudgetCargo[] findByEdgTraceIdList(int maxRows, long lCaseNum, String sEdgTraceIdList)
    throws GenericRunTimeException
    {
    	try
    	{
    		String whereClause = " CASE_NUM = " + lCaseNum +
    							" AND BUDGET_TYPE_IND = 'A' " + 
    							"AND EDG_TRACE_ID IN " +
    							"('" + joinIds(sEdgTraceIdList, "','") + "' ) " ;
    		
//            Init to default value
        	Map map = null;

//            Create the where clause
        	map = new HashMap();
        	map.put( "READY_WHERE_CLAUSE", whereClause);

        	return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }

    /**
     * Returns budget rows tied to undeleted pending (indicator P) eligibility of the case whose
     * EDBC run date equals tsEDBCRunDt. There is no program condition, whereas findByProcAndUnProc
     * also requires MA.
     */
    public EdEligAcaBudgetCargo[] findByUnAuthProcessed(int maxRows,
    					long lCaseNum,
						java.sql.Timestamp tsEDBCRunDt)
    throws GenericRunTimeException
    {
    	try { 
			
			String sql = "Select A.*, A.ROWID from ED_ELIG_ACA_BUDGET A, " +
			"ED_ELIGIBILITY B " +
			"Where B.CASE_NUM =  " 
			+ lCaseNum +
			"AND A.CASE_NUM = B.CASE_NUM " +
			"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
			"AND B.DELETE_SW = 'N' " +
			"AND B.CURRENT_ELIG_IND = 'P' " +
			"AND B.EDBC_RUN_DT = " +
			DateFormatter.getDateForWhereClause(tsEDBCRunDt);
			
    	
    	List<EdEligAcaBudgetCargo> resultList = new ArrayList<EdEligAcaBudgetCargo>();

                    
					SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql.toString());
		            List<Map<String, Object>> results = (ArrayList<Map<String, Object>> )command.execute();
                    
					// instantiate the property populators
		            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
						
					for (Map<String, Object> obj : results)
					{
						EdEligAcaBudgetCargo theObject = new EdEligAcaBudgetCargo();
						ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
						populator.execute();
						resultList.add(theObject);
					}
					
                    
    	EdEligAcaBudgetCargo []colrows = new EdEligAcaBudgetCargo[resultList.size()];
    	resultList.toArray(colrows);
    	return colrows;
    	
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    
    
    /**
     * Expects alParams to hold the case number as a Long at index 0 and a long[] of trace ids at
     * index 1. A different type at either index throws ClassCastException, too few entries throw
     * IndexOutOfBoundsException, and the catch wraps both. Java picks this overload over the List
     * one whenever the argument's static type is ArrayList.
     */
    public EdEligAcaBudgetCargo[] findByEdgTraceIds(int maxRows,
    												ArrayList alParams)
        throws GenericRunTimeException
    {
        Debug.println("findByEdgTraceIds maxRows= " + maxRows);
        StringBuffer sqlString = new StringBuffer();
        int i = 0;
        int ilen = 0;
        long[] edgTraceIds = null;
        Long caseNum = null;
        try
        {

            //This alParams[0] consists the CaseNum
            //This alParams[1] consists the edgTraceIds.
            caseNum = (Long) alParams.get(0);
            edgTraceIds = (long[]) alParams.get(1);
            ilen = edgTraceIds.length;
            sqlString.append(" CASE_NUM = ");
            sqlString.append(caseNum);
            sqlString.append(" AND EDG_TRACE_ID IN(");
            // A comma follows every id except the last, so case 5 with ids {7, 8, 9} gives "
            // CASE_NUM = 5 AND EDG_TRACE_ID IN(7,8,9)"; an empty array leaves IN() with nothing
            // inside.
            for (i = 0; i < ilen; i++)
            {
                if (i != ilen - 1)
                   sqlString.append(edgTraceIds[i] + ",");
                else
                    sqlString.append(edgTraceIds[i]);
            }
            sqlString.append(")");
 //         Init to default value
        	Map<String,Object> map = new HashMap<String, Object>();
        	map.put( "READY_WHERE_CLAUSE", sqlString.toString());
        	return getReturnCargo(map);
        }
        catch (Exception e)
        {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
	/**
	 * Parses the id string the same way as findByAuthOtherCaseList, limited to one case and budget
	 * type A. The condition text ends with ORDER BY EDG_TRACE_ID, so the sort travels inside the
	 * READY_WHERE_CLAUSE string.
	 */
	public EdEligAcaBudgetCargo[] findByTfCaseEdgTraceIdString(int maxRows,
    		long lCaseNum, String edgTraceId)
			throws GenericRunTimeException {
		try {
			
			String strQry = " CASE_NUM = " + lCaseNum +
							" AND  EDG_TRACE_ID IN(" + joinIds(edgTraceId, ",") + ") " +
							"AND BUDGET_TYPE_IND = 'A' " +
							" ORDER BY EDG_TRACE_ID";
 
        	Map<String,Object> map = new HashMap<String, Object>();
        	map.put( "READY_WHERE_CLAUSE", strQry);

        	return getReturnCargo(map);
		}
		catch (Exception e)
		{
				throw new GenericRunTimeException(e.getMessage(),e);
	   }
	}

	/**
	 * Builds the same criteria as findByCaseNumEdgTraceId.
	 */
	public EdEligAcaBudgetCargo[] findByCaseEdgTraceId(int maxRows, EdEligAcaBudgetCargo cargo)
    throws GenericRunTimeException
	{
		Debug.println("findByCaseEdgTraceId maxRows= " + maxRows + " cargo=" + cargo);
    	try
    	{
    		Map<String,Object> map = new HashMap<String, Object>();
	    	map.put( "CASE_NUM" , cargo.getCaseNum());
	    	map.put( "EDG_TRACE_ID", cargo.getEdgTraceId());
	    	return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
	}
	/**
	 * This method retrieves the budget records of the current and the previous edgTraceId
	 */
	public EdEligAcaBudgetCargo[] FindByCashBudgetCompare(int maxRows, 
			long CurrentedgTraceId, long PreviousedgTraceId,
			long caseNum, long edgNum) throws GenericRunTimeException {
		// Both ids form one IN list: current 20 and previous 19 give "20,19", so rows of both
		// traces for the case come back in a single array, with no budget type condition.
		String edgTraceId = String.valueOf(	CurrentedgTraceId) + "," + String.valueOf(PreviousedgTraceId);

		try {

			String strQry = " CASE_NUM = " + caseNum
					+ " AND EDG_TRACE_ID IN (" + edgTraceId + ") "; 

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", strQry);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Builds the same criteria as findByCaseNumEdgTraceId, taken from the cargo.
	 */
	public EdEligAcaBudgetCargo[] findByCaseNumberEdgTraceId(int maxRows, EdEligAcaBudgetCargo cargo)
    throws GenericRunTimeException
    {
    	Debug.println("findByCaseNumberEdgTraceId  maxRows= " + maxRows + " cargo=" + cargo);
    	
    	try
    	{
	    	Map<String,Object> map = new HashMap<String, Object>();
	
	    	map.put( "CASE_NUM" , cargo.getCaseNum());
	    	map.put( "EDG_TRACE_ID" , cargo.getEdgTraceId());
	    	
	    	return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(),e);
    	}
    }


	/*
	* This method is a Custom Method. It retrieves the budget records of the
	* pending MA eligibility records of the case for the given EDBC run date.
	*/	
	public EdEligAcaBudgetCargo[] findByProcAndUnProc(int maxRows,
        long lCaseNum,
		java.sql.Timestamp tsEDBCRunDt)
		throws GenericRunTimeException {
			try { 

				String sql = "Select A.*, A.ROWID from ED_ELIG_ACA_BUDGET A, " +
								"ED_ELIGIBILITY B " + 		    				
				                "Where B.CASE_NUM = " +
				                lCaseNum +
				                "AND A.CASE_NUM = B.CASE_NUM " +               
				                "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
				                "AND B.DELETE_SW = 'N' " +
								"AND (B.PROGRAM_CD = 'MA' " +              
				                "AND B.CURRENT_ELIG_IND = 'P')" +          
				                "AND B.EDBC_RUN_DT = " +                   
				                DateFormatter.getDateForWhereClause(tsEDBCRunDt);

    	// Rows are turned into cargo objects with the same populator steps as
    	// findByCaseNumManagementMonth.
    	List<EdEligAcaBudgetCargo> resultList = new ArrayList<EdEligAcaBudgetCargo>();
    	                    
    						SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), sql.toString());
    			            List<Map<String, Object>> results = (ArrayList<Map<String, Object>> )command.execute();
    	                    
    						// instantiate the property populators
    			            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    						cargoPopulator.setMapper(new CargoPropertyMapper());
    							
    						for (Map<String, Object> obj : results)
    						{
    							EdEligAcaBudgetCargo theObject = new EdEligAcaBudgetCargo();
    							ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
    							populator.execute();
    							resultList.add(theObject);
    						}
    						
    	                    
    	    	EdEligAcaBudgetCargo []colrows = new EdEligAcaBudgetCargo[resultList.size()];
    	    	resultList.toArray(colrows);
    	    	return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	/*
			 * This method is used to get the ACA Budget table for the Authorized Eligibility Records.
			 */
	public EdEligAcaBudgetCargo[] findByAuth(int maxRows,
        long lCaseNum,
		java.sql.Timestamp tsMaxEDM,
		java.sql.Timestamp tsMinEDM)
		throws GenericRunTimeException {

			try {
                     
                        // Unlike findByCaseNumManagementMonth, the two bounds differ here. A
                        // payment period qualifies when it begins on or before tsMaxEDM and ends
                        // on or after tsMinEDM or has no end, meaning it overlaps that range
                        // anywhere. For a range from January to March, a period starting in
                        // February with no end qualifies. Any program passes, but only current
                        // indicator A.
                        String SQL =  
						" Select A.*, A.ROWID from ED_ELIG_ACA_BUDGET A, " +
                        "       ED_ELIGIBILITY B " +
                        "Where B.CASE_NUM = " + lCaseNum + 
                        " AND A.CASE_NUM = B.CASE_NUM " +
                        "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
                        "AND B.DELETE_SW = 'N' " +
                        "AND B.CURRENT_ELIG_IND = 'A' " +
                        " AND B.PAYMENT_BEG_DT  <= " +
                        DateFormatter.getDateForWhereClause(tsMaxEDM) +
                        " AND (B.PAYMENT_END_DT  >=  " +
                        DateFormatter.getDateForWhereClause(tsMinEDM) +
                        " OR " +
                        " B.PAYMENT_END_DT  is Null ) ";
    	List<EdEligAcaBudgetCargo> resultList = new ArrayList<EdEligAcaBudgetCargo>();

                            SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(), SQL.toString());
                            List<Map<String, Object>> results = (ArrayList<Map<String, Object>> )command.execute();

                            // instantiate the property populators
                            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                            cargoPopulator.setMapper(new CargoPropertyMapper());

                            for (Map<String, Object> obj : results)
                            {
                                    EdEligAcaBudgetCargo theObject = new EdEligAcaBudgetCargo();
                                    ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
                                    populator.execute();
                                    resultList.add(theObject);
                            }
							
    	    	EdEligAcaBudgetCargo []colrows = new EdEligAcaBudgetCargo[resultList.size()];
    	    	resultList.toArray(colrows);
    	    	return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/**
	 * This method retrieves a list of budget records for the given caseNum
	 * @param maxRows
	 * @param cargo - EdEligAcaBudgetCargo with caseNum set.
	 * @return - Array of EdEligAcaBudgetCargo objects.
	 * @throws GenericRunTimeException
	 */
	public EdEligAcaBudgetCargo[] findByCaseNum(int maxRows, EdEligAcaBudgetCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Only CASE_NUM is set, so every budget type and trace of the case is returned.
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	/**
	 * Matches on trace id alone, with no case or budget type condition; trace id 42 gives the
	 * clause "EDG_TRACE_ID = 42".
	 */
	public EdEligAcaBudgetCargo[] findPremiumByEdgTraceId(int maxRows,
		long edgTraceId)
    throws GenericRunTimeException {
		Map map = new HashMap();
		
		try {
			String clause = new String();
			clause = "EDG_TRACE_ID = " +
			  		 edgTraceId;			
			map.put( "READY_WHERE_CLAUSE" , clause.toString());
           	return getReturnCargo(map);
		 } catch (Exception e)
		{
		   	throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	
	/**
	 * Builds the same clause from the same two entries as the ArrayList overload, and is chosen
	 * for List arguments whose static type is not ArrayList.
	 */
	public EdEligAcaBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams)
    throws GenericRunTimeException
    {
    Debug.println("findByEdgTraceIds" + maxRows);
    StringBuffer sqlString = new StringBuffer();
    int i = 0;
    int ilen = 0;
    long[] edgTraceIds= null;
    Long caseNum = null;
    try
    {
    			//This alParams[0] consists the CaseNum
    			//This alParams[1] consists the edgTraceIds.
  		Map<String,Object> map = new HashMap<String, Object>();
    	caseNum = (Long) alParams.get(0);
        edgTraceIds = (long[]) alParams.get(1);
        ilen = edgTraceIds.length;
        sqlString.append(" CASE_NUM = ");
        sqlString.append(caseNum);
        sqlString.append(" AND EDG_TRACE_ID IN(");
        // Commas are placed as in the ArrayList overload, so ids {7, 8} give IN(7,8).
        for(i = 0;i<ilen;i++)
        {
        if(i!=ilen-1)
                sqlString.append(edgTraceIds[i] + ",");
        else
                sqlString.append(edgTraceIds[i]);
        }
        sqlString.append(")");
        map.put( "READY_WHERE_CLAUSE", sqlString);
    	return getReturnCargo(map);
    }
     catch (Exception e)
    {
    throw new GenericRunTimeException(e.getMessage(),e);
    }
    }

}
