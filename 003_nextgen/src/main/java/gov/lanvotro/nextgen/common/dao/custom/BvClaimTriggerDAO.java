/*
 * Looks up claim trigger rows using conditions built from cargo fields or explicit arguments, and
 * copies each returned collection into a typed array. Most finders concatenate SQL condition text
 * and pass it to the inherited getAll under the READY_WHERE_CLAUSE key; findByCaseNum instead
 * passes a plain column key. Text values go through quote, comma lists through quoteList and text
 * claim ids through number, while case numbers and the cargo claim id are appended as given.
 * Failures inside each finder's try block are rethrown as GenericRunTimeException with the
 * original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvClaimTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvClaimTriggerDAO
    extends BvClaimTriggerGenDAO
{

    /**
     * Wraps any value in single quotes and doubles embedded quotes, so O'NEIL becomes 'O''NEIL'. A
     * null value yields the quoted text 'null', not SQL NULL.
     */
    private static String quote(Object value)
    {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Turns a comma-separated list into literals for an IN list: each item is trimmed, one quote
     * is stripped from each end, and the item is quoted again. For example "'ADMT', TOP" becomes
     * 'ADMT','TOP'. A null list gives 'null' and an empty one gives ''.
     */
    private static String quoteList(String list)
    {
        StringBuilder sb = new StringBuilder();
        String[] items = String.valueOf(list).split(",");
        for (int i = 0; i < items.length; i++)
        {
            String item = items[i].trim();
            // Stripping quotes first lets callers pass lists that are already quoted without quote
            // doubling those quotes into the value.
            if (item.startsWith("'"))
                item = item.substring(1);
            if (item.endsWith("'"))
                item = item.substring(0, item.length() - 1);
            if (i > 0)
                sb.append(",");
            sb.append(quote(item));
        }
        return sb.toString();
    }

    /**
     * Renders a numeric id for direct insertion. Null becomes the bare word null; otherwise the
     * trimmed text is parsed as a long and printed back, so " 0042 " yields 42. Non-numeric text
     * throws NumberFormatException, which the callers' try blocks turn into
     * GenericRunTimeException.
     */
    private static String number(String value)
    {
        return value == null ? "null" : String.valueOf(Long.parseLong(value.trim()));
    }

    /**
     * Finds rows with the cargo's trigger code and process switch whose schedule date is on or
     * before the cargo's schedule date.
     */
    public BvClaimTriggerCargo[] findByTriggerCode(int maxRows, BvClaimTriggerCargo param)
        throws GenericRunTimeException
    {
        try
        {
        	String whereClause = null;
		// The formatter's result is appended unquoted after <=, so it must already be a complete
		// date literal.
		whereClause = " TRIGGER_CD = " + quote(param.getTriggerCd()) + " " + "AND TRIGGER_PROCESS_SW = " + quote(param.getTriggerProcessSw()) + " AND TRIGGER_SCHEDULE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(param.getTriggerScheduleDt());
		Map map = new HashMap();

        	map.put("READY_WHERE_CLAUSE",whereClause);
		Collection coll = getAll(map);
		// The array is sized to the collection so toArray fills it in place; an empty result gives
		// a zero-length array, not null.
		BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Passes the case number as a plain CASE_NUM map entry instead of a prebuilt condition string.
     */
    public BvClaimTriggerCargo[] findByCaseNum(int maxRows, BvClaimTriggerCargo param)
        throws GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();
  		    map.put("CASE_NUM",param.getCaseNum());

            Collection coll = getAll(map);
            BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows with the cargo's process switch that are due on or before its schedule date,
     * leaving out the trigger codes ADMT and TOP.
     */
    public BvClaimTriggerCargo[] findByTriggerScheduledDt(int maxRows, BvClaimTriggerCargo param)
        throws GenericRunTimeException
    {
        try
        {
		String whereClause = null;
        	whereClause =  "TRIGGER_PROCESS_SW = " + quote(param.getTriggerProcessSw()) + " AND  TRIGGER_SCHEDULE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(param.getTriggerScheduleDt()) + "  AND TRIGGER_CD" + " NOT IN ('ADMT', 'TOP')";
	        Map map = new HashMap();

        	map.put("READY_WHERE_CLAUSE",whereClause);
			Collection coll = getAll(map);
			BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Finds rows for the cargo's case number and program code whose process switch is 'N' and
	 * whose trigger code appears in the list carried by the cargo's trigger code field.
	 */
	public BvClaimTriggerCargo[] findByCaseProgramCd(int maxRows, BvClaimTriggerCargo param)
        throws GenericRunTimeException
    {
        // the trigger code carries a ready-made IN list
        String clause = param.getTriggerCd();
		// The list is read before the try, so a null cargo fails there with a NullPointerException
		// that is not wrapped in GenericRunTimeException.
		String whereClause = null;
		try
		{
    			// The case number is appended without quoting, the program code goes through quote
    			// and the list through quoteList; for example, the list "A,B" produces TRIGGER_CD
    			// IN ('A','B').
    			whereClause =  "CASE_NUM = " + param.getCaseNum() + " AND PROGRAM_CD" + " = " + quote(param.getProgramCd()) + " " + "AND TRIGGER_PROCESS_SW = 'N' AND TRIGGER_CD IN (" + quoteList(clause) + ")";

			Map map = new HashMap();

        		map.put("READY_WHERE_CLAUSE",whereClause);
				Collection coll = getAll(map);
				BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
        	}
        	catch (Exception e)
        	{
            		throw new GenericRunTimeException(e.getMessage(), e);

        	}
    }

    /**
     * Applies the same filter as findByCaseNumProgramCd plus a claim id. The claim id arrives as
     * text and goes through number, so a null claimId is written as CLAIM_ID = null, and
     * non-numeric text fails before any query runs.
     */
    public BvClaimTriggerCargo[] findByCaseNumClaimId(int maxRows, long caseNum, String programCd, String claimId, String clause)
        throws GenericRunTimeException
    {
    	String whereClause = null;
		try
    	{
			whereClause = " CASE_NUM = " + caseNum + " AND PROGRAM_CD = " +
                		quote(programCd) + " " + " AND CLAIM_ID = " + number(claimId) +
				" AND TRIGGER_CD IN (" + quoteList(clause) + ")" + " AND TRIGGER_PROCESS_SW = 'N' ";
      	Map map = new HashMap();

        map.put("READY_WHERE_CLAUSE",whereClause);
		Collection coll = getAll(map);
		BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

   	/**
   	 * Finds rows with process switch 'N' for the cargo's trigger and program codes that are due on
   	 * or before its schedule date, ordered by claim id and then by action code descending.
   	 */
   	public BvClaimTriggerCargo[] findByTriggerActionCd(int maxRows, BvClaimTriggerCargo param)
      throws GenericRunTimeException
   	{
			String whereClause = null;
      		try
      		{
  				// The ORDER BY text sits at the end of the condition string, so any further
  				// condition added here must go before it.
  				whereClause = 
  				     "TRIGGER_PROCESS_SW = 'N' AND TRIGGER_CD = " +
		  				quote(param.getTriggerCd()) + " AND PROGRAM_CD = " + quote(param.getProgramCd()) + " AND " +
	  					"TRIGGER_SCHEDULE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(param.getTriggerScheduleDt()) + 
						" ORDER BY CLAIM_ID, TRIGGER_ACTION_CD DESC";	
  				
		  		Map map = new HashMap();

         	map.put("READY_WHERE_CLAUSE",whereClause);
				Collection coll = getAll(map);
				BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
    		}
      		catch (Exception e)
      		{
         			throw new GenericRunTimeException(e.getMessage(),e);
      		}
   	}

    /**
     * Finds rows with process switch 'N' for an explicit case number and program code whose
     * trigger code is in the comma list clause.
     */
    public BvClaimTriggerCargo[] findByCaseNumProgramCd(int maxRows, long caseNum, String programCd, String clause)
        throws GenericRunTimeException
    {
    	String whereClause = null;

		try
    	{
			whereClause = " CASE_NUM = " + caseNum + " AND PROGRAM_CD = " +
                		quote(programCd) + " " + " AND TRIGGER_CD IN (" + quoteList(clause) + ")" + " AND TRIGGER_PROCESS_SW = 'N' ";

	      		Map map = new HashMap();

        		map.put("READY_WHERE_CLAUSE",whereClause);
			Collection coll = getAll(map);
			BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

   	/**
   	 * Narrows the findByCaseNumClaimId filter to rows whose TRIGGER_ACTION_CD equals actionCd. The
   	 * claim id goes through number; the program and action codes go through quote.
   	 */
   	public BvClaimTriggerCargo[] findByTOPClaimId(int maxRows, long caseNum, String programCd, String claimId, String actionCd, String clause)
      	throws GenericRunTimeException
   	{
			String whereClause = null;
      		try
      		{
			whereClause = " CASE_NUM = " + caseNum + " AND PROGRAM_CD = " + quote(programCd) + " " + " AND CLAIM_ID = " + number(claimId) +
				" AND TRIGGER_ACTION_CD = " + quote(actionCd) + " " + " AND TRIGGER_CD IN (" + quoteList(clause) + ")" +
				" AND TRIGGER_PROCESS_SW = 'N'";
	        	Map map = new HashMap();

         	map.put("READY_WHERE_CLAUSE",whereClause);
				Collection coll = getAll(map);
				BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
      		}
      		catch (Exception e)
      		{
         			throw new GenericRunTimeException(e.getMessage(),e);
      		}
   	}

   /**
    * Finds rows for the cargo's case, program, claim and trigger code, with both the action code
    * and the process switch fixed to 'N'.
    */
   public BvClaimTriggerCargo[] findByClaimIdTriggerCdActionCd(int maxRows, BvClaimTriggerCargo param)
      throws GenericRunTimeException
   {
    	String whereClause = null;
		try
    	{

	   		// Here the claim id comes from the cargo getter and is appended directly, not through
	   		// number.
	   		whereClause = " CASE_NUM = " + param.getCaseNum() + " AND PROGRAM_CD = " +
             		quote(param.getProgramCd()) + " " + " AND CLAIM_ID = " + param.getClaimId() +  " AND TRIGGER_CD = "+ quote(param.getTriggerCd()) + " " +
			 	" AND TRIGGER_ACTION_CD = 'N' " + " AND TRIGGER_PROCESS_SW = 'N' ";
	      Map map = new HashMap();

        map.put("READY_WHERE_CLAUSE",whereClause);
	   	Collection coll = getAll(map);
	   	BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
	   	coll.toArray(colrows);
	   	return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
   }

	/**
	 * Finds rows with the cargo's process switch and trigger code that are due on or before its
	 * schedule date, ordered by claim id.
	 */
	public BvClaimTriggerCargo[] findByTriggerCdScheduledDt(int maxRows, BvClaimTriggerCargo param)
      throws GenericRunTimeException
   	{
		String whereClause = null;
     	 	try
      		{

	   		whereClause = " TRIGGER_PROCESS_SW = " +
			  quote(param.getTriggerProcessSw()) + " " + "AND  TRIGGER_SCHEDULE_DT <= " +
			  DateFormatter.getDateForWhereClauseAnsi(param.getTriggerScheduleDt()) + " AND TRIGGER_CD = " + quote(param.getTriggerCd()) + " ORDER BY CLAIM_ID";
				
		        Map map = new HashMap();

           	map.put("READY_WHERE_CLAUSE",whereClause);
				Collection coll = getAll(map);
				BvClaimTriggerCargo[] colrows = new BvClaimTriggerCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
    		}
      		catch (Exception e)
      		{
         		throw new GenericRunTimeException(e.getMessage(),e);
      		}
   	}


}
