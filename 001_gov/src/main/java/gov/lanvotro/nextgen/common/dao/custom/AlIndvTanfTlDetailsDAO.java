/*
 * Looks up time-limit detail rows for individuals and returns them as arrays of
 * AlIndvTanfTlDetailsCargo, filtered by individual id, benefit month, time limit type code,
 * include indicator, effective dates or user stamps. Most finders build a WHERE clause as text,
 * sometimes with an ORDER BY appended, put it under the READY_WHERE_CLAUSE key and hand the map to
 * getReturnCargo, which calls the inherited getAll. The last three finders run their own SELECT
 * through getSqlCommandForUpdate with bound parameters and fill cargos only with the columns they
 * select. Those three return null when the query yields no rows, while getReturnCargo yields a
 * zero-length array. Every finder rewraps any exception as GenericRunTimeException, keeping the
 * original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlIndvTanfTlDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The class holds no fields, so each call builds its own map or parameter list and calls do not
 * affect one another. Text values placed inside quoted literals go through escapeLiteral, while
 * ids and formatted dates are concatenated as they are.
 */
@SuppressWarnings("rawtypes")
public class  AlIndvTanfTlDetailsDAO extends AlIndvTanfTlDetailsGenDAO{

    /**
     * Method to fetch the DB output into Cargo array
     */
    private AlIndvTanfTlDetailsCargo[] getReturnCargo
        (Map<String, Object> map) throws Exception
    {
        // The map is handed on unchanged, so getAll decides how the READY_WHERE_CLAUSE text, or
        // the column key used by findByOnlyIndvId, becomes a query.
        Collection<AlIndvTanfTlDetailsCargo> coll = getAll(map);
        // The array is sized to the collection, so toArray fills this same array instead of
        // allocating a new one. An empty collection gives a zero-length array, never null.
        AlIndvTanfTlDetailsCargo[] colrows = new AlIndvTanfTlDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal
     */
    private static String escapeLiteral(Object value)
    {
        // String.valueOf turns a null value into the text null before quoting. As an example, the
        // input O'X becomes O''X, which the database reads back as O'X inside the surrounding
        // quotes.
        return String.valueOf(value).replace("'", "''");
    }


    public AlIndvTanfTlDetailsCargo[]
                findByIndvIdBenefitMonth(int maxRows, AlIndvTanfTlDetailsCargo cargo)
                throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
          // Only open rows, those with no EFF_END_DT, for the one individual and benefit month
          // match. The date helper's output is placed without added quotes, so it has to supply a
          // complete date literal on its own.
          String whereClause =
            "INDV_ID =" + cargo.getIndvId()+ // Individual Id
            " AND BENEFIT_MONTH =" +
            DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + // Benefit Month
            " AND EFF_END_DT IS NULL";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return getReturnCargo(map);
        }
        catch (Exception e)
        {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public AlIndvTanfTlDetailsCargo[]
    findByIndividual(int maxRows, AlIndvTanfTlDetailsCargo cargo)
    throws GenericRunTimeException
    {

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// The outer parentheses group the whole condition. Of all the rows matching benefit
    		// number, individual and month, only open rows whose type code is one of the three
    		// listed literals are kept.
    		String whereClause =
    				"(BENEFIT_NUM =" + cargo.getBenefitNum()+
    				" AND INDV_ID =" + cargo.getIndvId() +
    				"" +
    				" AND BENEFIT_MONTH =" +
    				DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) +
    				" AND EFF_END_DT IS NULL AND (" +
    				"TIME_LIMIT_TYPE_CD = 'TS' OR " +
    				"TIME_LIMIT_TYPE_CD = 'TP' OR " +
    				"TIME_LIMIT_TYPE_CD = 'TF'))";

    		map.put("READY_WHERE_CLAUSE", whereClause);
    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    public AlIndvTanfTlDetailsCargo[]
            findByIndvIdBenefitMnth(int maxRows, long aIndvId, String aTimeLimitTypeCd)
            throws GenericRunTimeException
        {

            Map<String, Object> map = new HashMap<String, Object>();

            try
            {
              // The ORDER BY is part of the clause text, so rows come back with the newest benefit
              // month first and are not sorted again here. No end-date filter applies, so closed
              // rows are included.
              String whereClause =
                "INDV_ID =" + aIndvId + // Individual Id
                " AND TIME_LIMIT_TYPE_CD ='" +
                 escapeLiteral(aTimeLimitTypeCd) + "'" + 							// Time Limit Type Code
                "" +
                " ORDER BY BENEFIT_MONTH DESC";

        		  map.put("READY_WHERE_CLAUSE", whereClause);

        		  return getReturnCargo(map);
            }
            catch (Exception e)
            {
              throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    public AlIndvTanfTlDetailsCargo[]
                findByIndvIdTimeLimitTypeCd(int maxRows, long aIndvId,
                                          Timestamp aBeginDate,
                                          String aTimeLimitTypeCd, char aIncludeInd,String adjReasonCd)
                throws GenericRunTimeException
        {

          Map<String, Object> map = new HashMap<String, Object>();

        try
        {
          // All four conditions must hold. The char indicator is turned into a one-character
          // string before escaping, so 'Y' becomes the literal 'Y'. The begin-date bound is
          // inclusive.
          String whereClause =
            "INDV_ID =" + aIndvId + // Individual Id
            " AND EFF_BEGIN_DT >=" +
             DateFormatter.getDateForWhereClauseAnsi(aBeginDate) + // Effective Begin Date
            " AND TIME_LIMIT_TYPE_CD ='" +
             escapeLiteral(aTimeLimitTypeCd) + "'" + 							// Time Limit Type Code
             " AND INCLUDE_IND ='"+ escapeLiteral(String.valueOf(aIncludeInd))+ "'"+ // Include Indicator
             " AND ADJ_REASON_CD = '"+ escapeLiteral(adjReasonCd) + "'"; //Adjustment Reason Code

    		  map.put("READY_WHERE_CLAUSE", whereClause);

    		  return getReturnCargo(map);
        }
        catch (Exception e)
        {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public AlIndvTanfTlDetailsCargo[]
    findByIndvIdAdjReasonCd(int maxRows, long aIndvId, Timestamp aBeginDate,Timestamp aEndDate, String aTimeLimitTypeCd,	String adjReasonCd)
    throws GenericRunTimeException
    {

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// The effective begin date must lie within aBeginDate and aEndDate, with both ends
    		// inclusive. No end-date filter is applied.
    		String whereClause =
    				"(INDV_ID =" + aIndvId + // Individual Id
    				" AND (EFF_BEGIN_DT >=" +
    				DateFormatter.getDateForWhereClauseAnsi(aBeginDate) + // Entered date
    				"AND EFF_BEGIN_DT <=" +
    				DateFormatter.getDateForWhereClauseAnsi(aEndDate) + ")" + //Entered date
    				" " +
    				" AND TIME_LIMIT_TYPE_CD ='" +
    				escapeLiteral(aTimeLimitTypeCd) + "'" + 							// Time Limit Type Code
    				" AND ADJ_REASON_CD ='" +
    				escapeLiteral(adjReasonCd) + "')";//Adjustment Reason Code

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    public AlIndvTanfTlDetailsCargo[]
                findByIndividualId(int maxRows, AlIndvTanfTlDetailsCargo cargo)
                throws GenericRunTimeException
    {

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// Only open rows are kept, and they are sorted oldest benefit month first. This is the
    		// opposite order to the history finders below.
    		String whereClause =
    				"INDV_ID =" + cargo.getIndvId()+
    				" AND EFF_END_DT IS NULL ORDER BY BENEFIT_MONTH ASC";

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}

    }

    public AlIndvTanfTlDetailsCargo[]
                findByIndvIdTypeCdNot(int maxRows, AlIndvTanfTlDetailsCargo cargo)
                throws GenericRunTimeException
    {

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// Keeps rows of every type except the cargo's type whose span covers the cargo's whole
    		// period. They must begin on or before the cargo's begin date and either stay open or
    		// end on or after its end date. For a cargo period of month 3 to month 6, a row from
    		// month 1 to month 12 matches, but a row that starts in month 4 does not.
    		String whereClause =
    				"INDV_ID =" + cargo.getIndvId()+
    				"  AND TIME_LIMIT_TYPE_CD <> '" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" +
    				" AND EFF_BEGIN_DT <=" +
    				DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
    				"  AND ( EFF_END_DT IS NULL OR EFF_END_DT >=" +
    				DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +
    				") ORDER BY EFF_BEGIN_DT  ";

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}

    }

    public AlIndvTanfTlDetailsCargo[] findByIndvIdTypeCdForHistory(int maxRows, AlIndvTanfTlDetailsCargo cargo)
    throws GenericRunTimeException{

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// Only included, still-open rows of the given type are returned, newest benefit month
    		// first, so element zero is the latest month.
    		String whereClause =
    				"INDV_ID =" + cargo.getIndvId()+
    				 " AND TIME_LIMIT_TYPE_CD ='" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" +
    				 " AND INCLUDE_IND = 'Y' " +
    				 " AND EFF_END_DT IS NULL ORDER BY BENEFIT_MONTH DESC";

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	

    }

    public AlIndvTanfTlDetailsCargo[] findByBenefitMonth(int maxRows, long indvId, String benefitMonth, String typeCd)
                throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
          // Unlike the cargo-based finders, the benefit month arrives here as a String and goes
          // through the same date helper. The type code is escaped before it is quoted.
          String whereClause =
            "INDV_ID =" + indvId + // Individual Id
            " AND BENEFIT_MONTH = " +
             DateFormatter.getDateForWhereClauseAnsi(benefitMonth) + // Benefit Month
            " AND EFF_END_DT IS NULL AND TIME_LIMIT_TYPE_CD ='" +
             escapeLiteral(typeCd) + "'"; // Time Limit Type Code

    		  map.put("READY_WHERE_CLAUSE", whereClause);

    		  return getReturnCargo(map);
        }
        catch (Exception e)
        {
          throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public AlIndvTanfTlDetailsCargo[]
                findByOnlyIndvId(int maxRows, AlIndvTanfTlDetailsCargo cargo)
                throws GenericRunTimeException
    {

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// No prepared clause is built here. The id goes under the INDV_ID key, so the filter
    		// is whatever getAll derives from that key.
    		map.put("INDV_ID", cargo.getIndvId());

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}

    }
    
    public AlIndvTanfTlDetailsCargo[]
    findByIndivId(int maxRows, AlIndvTanfTlDetailsCargo cargo)
    throws GenericRunTimeException
{

    Map<String, Object> map = new HashMap<String, Object>();

	try
	{
	  // The extra parentheses around the id test do not change the result. Each row must also
	  // carry one of the two listed HIST_NAV_IND values, and closed rows are not excluded.
	  String whereClause =
	    "(( INDV_ID =" + cargo.getIndvId()+
	    "))" +
	    "  AND HIST_NAV_IND IN ('S','P')";

	  map.put("READY_WHERE_CLAUSE", whereClause);

	  return getReturnCargo(map);
	}
	catch (Exception e)
	{
	  throw new GenericRunTimeException(e.getMessage(), e);
	}
}  
    
    
    public AlIndvTanfTlDetailsCargo[]
    findByIndivIdNavInd(int maxRows, AlIndvTanfTlDetailsCargo cargo)
    throws GenericRunTimeException
{

    Map<String, Object> map = new HashMap<String, Object>();

	try
	{
	  // Matches one individual, benefit month and type code among rows with the listed
	  // HIST_NAV_IND values. Rows are not restricted to open ones.
	  String whereClause =
	    "( INDV_ID =" + cargo.getIndvId() + // Individual Id
	    " AND BENEFIT_MONTH =" +
	     DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + // Benefit Month
	    " AND TIME_LIMIT_TYPE_CD =" +
	     "'" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" + // Time Limit Type Code
		 "  AND HIST_NAV_IND IN ('S','P')) ";

	  map.put("READY_WHERE_CLAUSE", whereClause);

	  return getReturnCargo(map);
	}
	catch (Exception e)
	{
	  throw new GenericRunTimeException(e.getMessage(), e);
	}
}    

    
	public AlIndvTanfTlDetailsCargo[]
	    findByforUpdate(int maxRows, AlIndvTanfTlDetailsCargo cargo)
			    throws GenericRunTimeException
	    {
	
			    	Map<String, Object> map = new HashMap<String, Object>();
			
			    	try
			    	{
			    	  // Combines the type code, the include flag Y, the two HIST_NAV_IND values
			    	  // and an open end date. All conditions sit inside one parenthesised group.
			    	  String whereClause =
				    		"( INDV_ID =" + cargo.getIndvId() + // Individual Id
				    		" AND TIME_LIMIT_TYPE_CD =" +
				    		"'" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" + // Time Limit Type Code
				    		" AND INCLUDE_IND = 'Y' "+
				    		" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL) ";
			
			    	  	map.put("READY_WHERE_CLAUSE", whereClause);
			
			    		return getReturnCargo(map);
			    	}
			    	catch (Exception e)
			    	{
			    		throw new GenericRunTimeException(e.getMessage(), e);
			    	}
	    }	
	
	
	public AlIndvTanfTlDetailsCargo[]
			findByforTimeLimitsUpdate(int maxRows, AlIndvTanfTlDetailsCargo cargo)
					throws GenericRunTimeException
	{
	
	    	Map<String, Object> map = new HashMap<String, Object>();
	
	    	try
	    	{
	    		// Keeps included, open rows of every type for one benefit month. This differs from
	    		// findByIndvIdBenefitMonth only by the INCLUDE_IND test.
	    		String whereClause =
	    				"INDV_ID =" + cargo.getIndvId() + // Individual Id
	    				" AND INCLUDE_IND = 'Y'"+
	    				" AND BENEFIT_MONTH =" +
	    				DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth()) + // Benefit Month
	    				" AND EFF_END_DT IS NULL";
	
	    		map.put("READY_WHERE_CLAUSE", whereClause);
	
	    		return getReturnCargo(map);
	    	}
	    	catch (Exception e)
	    	{
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	}
	
	public AlIndvTanfTlDetailsCargo[]
			findByAllBenefitMonths(int maxRows, AlIndvTanfTlDetailsCargo cargo)
					throws GenericRunTimeException
	{
			Map<String, Object> map = new HashMap<String, Object>();
			try
			{
				// The >= on BENEFIT_MONTH returns the cargo's month and every later month for the
				// given type. Only open rows are kept.
				String whereClause =
						"( INDV_ID =" + cargo.getIndvId() + // Individual Id
						" AND TIME_LIMIT_TYPE_CD ='" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "' " + // Time Limit Type Code
                        " AND BENEFIT_MONTH >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitMonth())+
						" AND EFF_END_DT IS NULL) ";

                map.put("READY_WHERE_CLAUSE", whereClause);

				return getReturnCargo(map);
			}
			catch (Exception e)
			{
	 			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	public AlIndvTanfTlDetailsCargo[] findByIndividual(int maxRows, long aIndvId) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// This overload takes the id directly. Sorting by type code and then month keeps the
			// rows of each type together, in ascending month order.
			String whereClause = "( INDV_ID =" + aIndvId+ "  AND EFF_END_DT IS NULL) ORDER BY TIME_LIMIT_TYPE_CD,BENEFIT_MONTH ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public AlIndvTanfTlDetailsCargo[]
			findByIndvIdTypeCdTL(int maxRows, AlIndvTanfTlDetailsCargo cargo)
					throws GenericRunTimeException
	{

			Map<String, Object> map = new HashMap<String, Object>();

            try
            {
				// Keeps included rows of one type that began on or after the cargo's begin date
				// and either ended by its end date or are still open. The results are sorted
				// oldest month first.
				String whereClause =
						"INDV_ID =" + cargo.getIndvId() + // Individual Id
						" AND TIME_LIMIT_TYPE_CD ='" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "' " + // Time Limit Type Code
						" AND INCLUDE_IND = 'Y' "+
						" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
						" AND (EFF_END_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+ " OR EFF_END_DT IS NULL) " +
						"ORDER BY BENEFIT_MONTH ASC  ";

                map.put("READY_WHERE_CLAUSE", whereClause);

				return getReturnCargo(map);
			}
			catch (Exception e)
			{
		    	throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	public AlIndvTanfTlDetailsCargo[]
			findByIndvIdTL(int maxRows, AlIndvTanfTlDetailsCargo cargo)
					throws GenericRunTimeException
	{

			Map<String, Object> map = new HashMap<String, Object>();

            try{
            	
				// Uses the same window test as findByIndvIdTypeCdTL but spans all type codes.
				String whereClause =
						"INDV_ID =" + cargo.getIndvId() + 
						"  AND INCLUDE_IND = 'Y' "+
						" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
						" AND (EFF_END_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+ " OR EFF_END_DT IS NULL) " +
						"ORDER BY BENEFIT_MONTH ASC  ";

                map.put("READY_WHERE_CLAUSE", whereClause);

				return getReturnCargo(map);
			}
			catch (Exception e)
			{
		    	throw new GenericRunTimeException(e.getMessage(), e);
			}
				
			}
			
	public AlIndvTanfTlDetailsCargo[] findByFreezeoutMonth(int maxRows, AlIndvTanfTlDetailsCargo cargo)
			throws GenericRunTimeException
	{
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			// Lower-case unquoted names refer to the same columns as the upper-case ones used
			// elsewhere. The rows are the included, open ones of one type, newest month first.
			String whereClause =
					"indv_id =" + cargo.getIndvId() + 
					" and time_limit_type_cd ='" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" + // Time Limit Type Code
					" and include_ind = 'Y' "+
					" and eff_end_dt is null " +
					"order by benefit_month desc ";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
	    	throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
			
	public AlIndvTanfTlDetailsCargo[]
			findbyDeatilINT1747(int maxRows, long aIndvID, String aTypeCD, Timestamp aDate)
					throws GenericRunTimeException
	{

			    Map<String, Object> map = new HashMap<String, Object>();

            	try{
		  			// The same aDate is used for both bounds, so only rows in effect on that
		  			// instant match. Such a row began on or before aDate and either ends on or
		  			// after it or is still open.
		  			String whereClause =
		  						"indv_id =" + aIndvID + 
		  						" and TIME_LIMIT_TYPE_CD ='" + escapeLiteral(aTypeCD) + "'" + // Time Limit Type Code
		  						" and include_ind = 'Y' "+
		  						" and eff_begin_dt " + "<=" + DateFormatter.getDateForWhereClauseAnsi(aDate) +
		  						" AND (eff_END_dt " +">=" + DateFormatter.getDateForWhereClauseAnsi(aDate)+ " OR eff_end_dt is null) "+
		  						"order by  BENEFIT_MONTH asc ";

                	map.put("READY_WHERE_CLAUSE", whereClause);

		  			return getReturnCargo(map);
				}
		  		catch (Exception e)
		  		{
		  	    	throw new GenericRunTimeException(e.getMessage(), e);
		  		}

	}
	
	public AlIndvTanfTlDetailsCargo[]findByIndvIdTFCLK(int maxRows, long aIndvId,Timestamp aBeginDate,Timestamp aEndDate,String aTimeLimitTypeCd,	char aIncludeInd)
	throws GenericRunTimeException
	{
	 Map<String, Object> map = new HashMap<String, Object>();
		try
		{
		 // Like findByIndvIdTimeLimitTypeCd without the adjustment reason. aEndDate is accepted
		 // but does not appear in the clause.
		 String whereClause =
		   "(INDV_ID =" + aIndvId + // Individual Id
		   " AND EFF_BEGIN_DT >=" +
		    DateFormatter.getDateForWhereClauseAnsi(aBeginDate) + // Effective Begin Date
		   "  AND TIME_LIMIT_TYPE_CD ='" +
		    escapeLiteral(aTimeLimitTypeCd) + "'"+// Time Limit Type Code
		   " AND INCLUDE_IND ='"+ escapeLiteral(String.valueOf(aIncludeInd))+ "' )"; // Include Indicator

		 map.put("READY_WHERE_CLAUSE", whereClause);
		 return getReturnCargo(map);
		}
		catch (Exception e)
		{
		 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	        	
			
	public AlIndvTanfTlDetailsCargo[]
			findByIndividualIdBMNTH(int maxRows, AlIndvTanfTlDetailsCargo cargo)
					throws GenericRunTimeException
	{

	    	Map<String, Object> map = new HashMap<String, Object>();

	    	try
	    	{
	    		// No end-date or include filter applies, so closed and excluded rows of every type
	    		// come back, newest month first.
	    		String whereClause =
	    				"INDV_ID =" + cargo.getIndvId()+ " ORDER BY BENEFIT_MONTH DESC";

	    		map.put("READY_WHERE_CLAUSE", whereClause);

	    		return getReturnCargo(map);
	    	}
	    	catch (Exception e)
	    	{
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	}
	
	
	public AlIndvTanfTlDetailsCargo[]
			findByIndvIdBMNTH(int maxRows, AlIndvTanfTlDetailsCargo cargo)
					throws GenericRunTimeException
	{	
			Map<String, Object> map = new HashMap<String, Object>();
	
	    	try
	    	{
	    		// The type code is fixed to TS here rather than taken from the cargo. Only
	    		// included, open rows are returned, newest month first.
	    		String whereClause =
	    				"INDV_ID =" + cargo.getIndvId()+ 
	    				" AND INCLUDE_IND = 'Y'" +
	    				" AND TIME_LIMIT_TYPE_CD = 'TS' " +
	    				"AND EFF_END_DT IS NULL ORDER BY BENEFIT_MONTH DESC";
	    		map.put("READY_WHERE_CLAUSE", whereClause);
	    		return getReturnCargo(map);
	    	}
	    	catch (Exception e)
	    	{
	    		throw new GenericRunTimeException(e.getMessage(), e);
	    	}
	 }
	    
		public AlIndvTanfTlDetailsCargo[]
                findByIndvIdCreateInfo(int maxRows, AlIndvTanfTlDetailsCargo cargo)
                throws GenericRunTimeException
    		{
        
                Map<String, Object> map = new HashMap<String, Object>();
        
                try
                {
                    // A row matches if the creator equals the cargo's create user and it was never
                    // updated, or if its last updater equals the cargo's update user. In both
                    // cases UPDATE_DT must also be on or after the cargo's update date. Under SQL
                    // comparison rules, a row with a null UPDATE_DT fails the >= test, so
                    // never-updated rows match only when their UPDATE_DT column still holds a
                    // value.
                    String whereClause =
                        "INDV_ID =" + cargo.getIndvId() + 
                        " AND " +
                        "((CREATE_USER_ID ='" + escapeLiteral(cargo.getCreateUserId()) + "' " +
                        "AND UPDATE_USER_ID IS NULL) " +
                        "OR UPDATE_USER_ID ='" + escapeLiteral(cargo.getUpdateUserId()) + "')" +
                        "  AND UPDATE_DT >=" +
                      DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt());
                    map.put("READY_WHERE_CLAUSE", whereClause);
                    return getReturnCargo(map);
                }
                catch (Exception e)
                {
                throw new GenericRunTimeException(e.getMessage(), e);
                }
            }
	  
			
	public AlIndvTanfTlDetailsCargo[] findByIndvIdTypeCdForHistory_TanfMi(int maxRows, AlIndvTanfTlDetailsCargo cargo)
	                            throws GenericRunTimeException
	{

	AlIndvTanfTlDetailsCargo[] colrows = null;

	try{
			// The individual id is concatenated into the statement, but the type code is bound
			// through the ? placeholder from params. Only BENEFIT_MONTH is selected.
			String clause = "SELECT BENEFIT_MONTH FROM AL_INDV_TANF_TL_DETAILS  WHERE INDV_ID =" +
		               	cargo.getIndvId() + " AND TIME_LIMIT_TYPE_CD = ?" +
					    " AND INCLUDE_IND = 'Y' " +
					    " AND EFF_END_DT IS NULL " +
		                "  ORDER BY BENEFIT_MONTH DESC";
		                
		    ArrayList<AlIndvTanfTlDetailsCargo> v = new ArrayList<AlIndvTanfTlDetailsCargo>();

		    ArrayList<Object> params = new ArrayList<Object>();
		    params.add(cargo.getTimeLimitTypeCd());

		    // The parameter list must match the placeholders in order. Here there is one
		    // placeholder and one value.
		    SQLCommand command = getSqlCommandForUpdate(clause, params);
	
	        // Each result is read as a map from column name to value. The cast assumes execute
	        // returns that list type.
	        ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	        // When there are no rows, colrows keeps its initial null, so callers must handle null
	        // rather than an empty array.
	        if (!results.isEmpty())
	        {
		        // Iterate through the data result sets
				for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); )
				{			
	
					Map<String, Object> result = iter.next();
					
					//The resulted field variables are retrieved and casted 	
	                Timestamp rs = (Timestamp)result.get("BENEFIT_MONTH");
	                
	                AlIndvTanfTlDetailsCargo row = new AlIndvTanfTlDetailsCargo();
	                
	                row.setBenefitMonth(rs);

                    v.add(row);
				}	
	
		  		colrows = new AlIndvTanfTlDetailsCargo[v.size()];
		  		v.toArray(colrows);
			}
	}
	catch (Exception e)
	{
		   	throw new GenericRunTimeException(e.getMessage(), e);
	}	
	
	return colrows;
	
}
	
    public AlIndvTanfTlDetailsCargo[]
                findByCaseIndv(int maxRows, long lCaseNum)
                throws GenericRunTimeException
    {

      AlIndvTanfTlDetailsCargo[] colrows = null;

	// Joins detail rows to case members by INDV_ID for one case number. Only open, included
	// details of members with the listed HIST_NAV_IND values are kept. The GROUP BY gives one row
	// per individual and type, holding that pair's latest benefit month. For example, rows for one
	// individual of type TS in months 1 and 3 collapse to one row with month 3.
	String clause =
		"Select MAX(A.BENEFIT_MONTH) MAXBENEFITMONTH," +
	    "A.TIME_LIMIT_TYPE_CD AS TIME_LIMIT_TYPE_CD," +
		"A.INDV_ID AS INDV_ID "+
		"from AL_INDV_TANF_TL_DETAILS A, DC_CASE_INDIVIDUAL B "+
		" Where B.CASE_NUM =  ?"+
		" AND A.EFF_END_DT  is Null"+
        "   AND A.INCLUDE_IND = 'Y'  AND A.INDV_ID = B.INDV_ID" +
		"  AND B.HIST_NAV_IND IN ('S','P') " +
        "group by A.TIME_LIMIT_TYPE_CD,A.INDV_ID" ;


	try
	{
	    ArrayList<AlIndvTanfTlDetailsCargo> v = new ArrayList<AlIndvTanfTlDetailsCargo>();

	    ArrayList<Object> params = new ArrayList<Object>();
	    // The case number is boxed as a Long to serve as the only bound parameter for the single
	    // placeholder.
	    params.add(Long.valueOf(lCaseNum));

	    SQLCommand command = getSqlCommandForUpdate(clause, params);

	    ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

        if (!results.isEmpty())
		{
	    	for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); )
	    	{
				Map<String, Object> result = iter.next();

                // MAX has no natural column name, so the query aliases it as MAXBENEFITMONTH, and
                // it is read back under that alias.
                Timestamp rs = (Timestamp)result.get("MAXBENEFITMONTH");
	            String rs1 = (String)result.get("TIME_LIMIT_TYPE_CD");
	            // The numeric INDV_ID column comes back as a BigDecimal. It is converted through
	            // its decimal text, for example 12345 becomes the text 12345 and then the long
	            // 12345.
	            BigDecimal rs2 = (BigDecimal) result.get("INDV_ID");
	            AlIndvTanfTlDetailsCargo row = new AlIndvTanfTlDetailsCargo();

				row.setBenefitMonth(rs);
	            row.setTimeLimitTypeCd(rs1);
	            row.setIndvId(Long.parseLong(rs2.toString()));
                v.add(row);
	       }

	    // Each grouped row becomes one cargo carrying only month, type and id. As in the other
	    // hand-built queries, no rows leaves colrows null.
	    colrows = new AlIndvTanfTlDetailsCargo[v.size()];
	    v.toArray(colrows);
		}
       }
			catch (Exception e)
	     	{
        	 throw new GenericRunTimeException(e.getMessage(), e);
            }

	return colrows;

	}
	
	public AlIndvTanfTlDetailsCargo[] findLastBenefit(int maxRows, AlIndvTanfTlDetailsCargo cargo)
	                            throws GenericRunTimeException
	{

	AlIndvTanfTlDetailsCargo[] colrows = null;

	try{
			// An aggregate with no GROUP BY returns one row even when nothing matches. In that
			// case BENEFIT_MONTH is null, so callers normally get a single cargo whose null month
			// means the individual has no TF rows. No end-date or include filter applies.
			String clause = "SELECT max(BENEFIT_MONTH) AS BENEFIT_MONTH FROM AL_INDV_TANF_TL_DETAILS  WHERE INDV_ID =" +
				" ? AND TIME_LIMIT_TYPE_CD = 'TF'";
		                
		    ArrayList<AlIndvTanfTlDetailsCargo> v = new ArrayList<AlIndvTanfTlDetailsCargo>();
		    ArrayList<Object> params = new ArrayList<Object>();
		    params.add(Long.valueOf(cargo.getIndvId()));
		    SQLCommand command = getSqlCommandForUpdate(clause, params);
	
	        ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	        if (!results.isEmpty())
	        {
		        // Iterate through the data result sets
				for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); )
				{			
	
					Map<String, Object> result = iter.next();
					
					//The resulted field variables are retrieved and casted 	
	                Timestamp rs = (Timestamp)result.get("BENEFIT_MONTH");
	                // Type and id are not selected by the query, so they are filled from the fixed
	                // TF literal and the caller's id.
	                String rs1 = "TF";
	                BigDecimal rs2 = BigDecimal.valueOf(cargo.getIndvId());	                
	                
	                AlIndvTanfTlDetailsCargo row = new AlIndvTanfTlDetailsCargo();
	                
	                row.setBenefitMonth(rs);
		            row.setTimeLimitTypeCd(rs1);
		            // Converting the id to a BigDecimal and back through its text returns the same
		            // long that was bound as the parameter.
		            row.setIndvId(Long.parseLong(rs2.toString()));
                    v.add(row);
				}	
	
		  		colrows = new AlIndvTanfTlDetailsCargo[v.size()];
		  		v.toArray(colrows);
			}
	}
	catch (Exception e)
	{
		   	throw new GenericRunTimeException(e.getMessage(), e);
	}	
	
	return colrows;
	
	}
}
