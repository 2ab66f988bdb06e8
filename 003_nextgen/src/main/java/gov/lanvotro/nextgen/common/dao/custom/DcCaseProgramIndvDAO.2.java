package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DAO for case program individual records. The finder methods build a where clause or
 * parameter map from a cargo or arguments and then load matching rows.
 */
public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO
{

	Map<String, Object> map = new HashMap<String, Object> ();

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil. A null value becomes the text null.
	 */
	private static String literalText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
    
   /**
    * Unlike most finders here, this map holds column values rather than a READY_WHERE_CLAUSE.
    */
   public DcCaseProgramIndvCargo[] findByJustIndvProgramCd(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByJustIndvProgramCd  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public DcCaseProgramIndvCargo[] findByCaseNumPrgCd(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
      Map<String, Object> map = new HashMap<String, Object> ();
      try
      {
		  // Only the span without an end date is selected.

	    String clause =	 "CASE_NUM =" + cargo.getCaseNum () + " AND PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND "
						 +"EFF_END_DT IS NULL"; 
	      map.put("READY_WHERE_CLAUSE", clause);
	      return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

  public DcCaseProgramIndvCargo[] findByCaseNumPrgCdForRetro(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
	    // Keeps rows whose span contains the cargo's whole begin-to-end range. Rows with a null
	    // EFF_END_DT never satisfy the >= test. This method formats dates with
	    // getDateForWhereClause rather than the Ansi variant, and its ParseException is caught
	    // separately.
	    String clause =	 "CASE_NUM =" + cargo.getCaseNum () + " AND PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND "
						 +"EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())+" AND "
						 +"EFF_END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEffEndDt());
	      map.put("READY_WHERE_CLAUSE", clause);
	      return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
      catch (ParseException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

    public DcCaseProgramIndvCargo[] findByIndvIdPrgCd(int maxRows, DcCaseProgramIndvCargo cargo)throws GenericRunTimeException {
        Debug.println(" findByIndvIdPrgCd  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	// The program code is fixed to 'CC' whatever the cargo holds. A row qualifies when it
        	// has no end date or ends strictly after the cargo's end date.
        	String clause = "INDV_ID =" + cargo.getIndvId() + " AND PROG_CD" 
	                     	+ " = 'CC' AND (EFF_END_DT IS NULL OR EFF_END_DT >"
	        		+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")";
	
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Use this method to get the Case Program based on just Case Number, regardless of time-span
     **/
    public DcCaseProgramIndvCargo[] findByCaseNumber(int maxRows, long lCaseNum)
			throws GenericRunTimeException
    {
      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
			// Unlike findWithCaseNumber, this keeps only rows whose HIST_NAV_IND is 'S' or 'P'.
			String clause = "CASE_NUM = " + lCaseNum + " AND "+
                        "HIST_NAV_IND IN ('S','P')";
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  	throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

    /**
     * Use this method to get the Case Program based on just Case Number, regardless of time-span
     * and Hist Nav Ind
     **/
    public DcCaseProgramIndvCargo[] findWithCaseNumber(int maxRows, long lCaseNum)
			throws GenericRunTimeException
    {
      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
			String clause = "CASE_NUM = " + lCaseNum;
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  	throw new GenericRunTimeException (e.getMessage(), e);
      }
    }
    public DcCaseProgramIndvCargo[] findByCaseProgramIndvForMerge(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
    {
        Debug.println(" findByCaseProgramIndvForMerge  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try 
        {
            // Case, program, prior sequence number and individual must all match, limited to rows
            // whose HIST_NAV_IND is 'S' or 'P'.
            String clause = "CASE_NUM =" + cargo.getCaseNum () + " AND PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND PRIOR_MA_SEQ_NUM ="+cargo.getPriorMaSeqNum()+
            				" AND HIST_NAV_IND IN ('S', 'P') AND INDV_ID ="+cargo.getIndvId();
			
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Filters by column values on case, program, prior Medicaid code and prior sequence number.
	 */
	public DcCaseProgramIndvCargo[] findByCaseProgramOnly(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
        Debug.println(" findByCaseProgram  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("PRIOR_MA_SEQ_NUM", cargo.getPriorMaSeqNum());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	public DcCaseProgramIndvCargo[] findByIndividualsInCase (int maxRows, java.lang.Long indivID [])
		throws GenericRunTimeException
    {
	Debug.println("findByIndividualsInCase maxRows= " + maxRows);

      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
	  StringBuffer clause = new StringBuffer ();

	  clause.append ("INDV_ID IN(");

	      // Joins the ids with commas and no trailing comma, e.g. {5,7,9} gives "INDV_ID
	      // IN(5,7,9)". An empty array gives "IN()". A null element throws NullPointerException,
	      // which is not wrapped.
	      for (int i = 0; i < indivID.length; i++)
	      {
		  clause.append (indivID[i].longValue ());

		  if ((i + 1) != indivID.length)
		      clause.append (",");
	      }

	      // ORDER BY is part of the clause text, so no further conditions can be appended after
	      // it.
	      clause.append (") AND "+
	                     "HIST_NAV_IND"+
	                     " IN ('S','P') ORDER BY "+"INDV_ID");

	      map.put ("READY_WHERE_CLAUSE", clause.toString ());

	      return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
  }

	public DcCaseProgramIndvCargo[] findByCaseProgIndvEffEndDt(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 // Selects the open-ended span for one individual, case and program.
        	 String clause = "INDV_ID =" + cargo.getIndvId() + " AND "
				 	+ "CASE_NUM =" + cargo.getCaseNum() + "  AND PROG_CD = '"
				 	+ literalText(cargo.getProgCd()) + "' AND EFF_END_DT IS NULL";
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Args: cargo, individual ids (long[]), void switch, begin date and an optional end date.
	 * With the void switch set, rows from the audit table are returned as well.
	 */
	public DcCaseProgramIndvCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println(" findByCaseProgram  maxRows= "+ maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
 			// Arguments are positional and cast without checks. A wrong order or type throws
 			// ClassCastException, which is wrapped as GenericRunTimeException.
 			DcCaseProgramIndvCargo cargo = (DcCaseProgramIndvCargo) args.get(0);
			long[] indvId = (long[]) (long[]) args.get(1);
			Boolean voidSw = (Boolean) args.get(2);
			Timestamp effBeginDt = (Timestamp) args.get(3);
			Timestamp effEndDt = null;
			// The end date is read only when exactly five args are given. Any other size leaves it
			// null, and the upper bound on EFF_BEGIN_DT is dropped.
			if(args.size() == 5)
				effEndDt = (Timestamp) args.get(4);

			StringBuffer clause = new StringBuffer();

			clause.append(" CASE_NUM = " + cargo.getCaseNum()
					+ " AND PROG_CD = '" + literalText(cargo.getProgCd()) + "'"
					+ " AND PRIOR_MEDICAID_CD = '" + literalText(cargo.getPriorMedicaidCd()) + "'"
					+ " AND PRIOR_MA_SEQ_NUM = " + cargo.getPriorMaSeqNum());

			clause.append(" AND INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length)
					clause.append(",");
			}

			clause.append(")");
			// Together these keep rows whose span overlaps [effBeginDt, effEndDt], counting an
			// open end as never ending. Example: a row running from March to May overlaps a search
			// from April to June, because it begins before June and ends after April.
			if(effEndDt != null)
				clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(effEndDt));
			clause.append(" AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDt) 
					+ " OR EFF_END_DT IS NULL) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// Unboxing a null void switch throws NullPointerException, which the catch below
			// wraps. When the switch is set, the same clause runs against the main table and the
			// audit table. Main rows come first, then audit rows, with nothing removed from
			// either.
			if (!voidSw)
				return getReturnCargo(map);
			else {
				List<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();
				v.addAll(getAll(map));
				Iterator<DomainObject>  it = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramIndvCargo().getTYPE()).getAll(map).iterator();
				while(it.hasNext()) {
					// This cast assumes the audit DAO for this type returns DcCaseProgramIndvCargo
					// objects. Any other type fails here with ClassCastException.
					DcCaseProgramIndvCargo cargoObj = (DcCaseProgramIndvCargo)it.next();
					v.add(cargoObj);
				}	
				DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The request date serves twice: REQUEST_DT must equal it, and the span must still be open on
	 * that date.
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumEffIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseNumEffIndv  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
			String clause = " CASE_NUM =" + cargo.getCaseNum () + " AND "
			                      + "PROG_CD = '" + literalText(cargo.getProgCd()) + "' AND AID_REQUEST_SW = 'Y' "
								  + " AND REQUEST_DT ="+DateFormatter.getDateForWhereClauseAnsi(cargo.getRequestDt())
								  + " AND (EFF_END_DT IS NULL OR "
								  +"EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getRequestDt())+") ";
    	         map.put ("READY_WHERE_CLAUSE", clause);
            	 return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	/* Returns the rows of a case whose HIST_NAV_IND is 'S' or 'P'.
     */	
	public DcCaseProgramIndvCargo[] findByCaseIndvRequest(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 String clause = " CASE_NUM =" + cargo.getCaseNum() + " AND   "
				 	+ "HIST_NAV_IND IN ('S','P') "; 
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


	/**
	 * Returns the rows of a case that have no end date.
	 */	
	public DcCaseProgramIndvCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException
	{
       java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
    
       try
       {
			// Same condition as findByCaseForProgram, which takes the case number from a cargo
			// instead.
			String clause = " CASE_NUM = " + lCaseNum + " AND EFF_END_DT is Null ";
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  	throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

	public DcCaseProgramIndvCargo[] findByCaseIndv(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 // Program 'MA' and prior code 'P0' are fixed; the cargo's own program fields are
        	 // ignored.
        	 String clause = " CASE_NUM =" + cargo.getCaseNum() + " AND "
			 		+ "INDV_ID = " + cargo.getIndvId() + " AND "
				 	+ "HIST_NAV_IND IN ('S','P') AND "+ 
					"PROG_CD = 'MA' AND "+
					"PRIOR_MEDICAID_CD = 'P0' "; 
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramIndvCargo[] findByIndvForBendex(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			// Keeps the individual's rows that began on or before the cargo begin date and are
			// still open or end on or after the cargo end date. Results are ordered by CASE_NUM.
			String clause = " (INDV_ID =" + cargo.getIndvId() + " AND "
				+ "EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" AND "
				+ "(EFF_END_DT IS NULL OR "
				+ "EFF_END_DT >=" +DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+ " )  " + ") ORDER BY "
				+ "CASE_NUM ";

            map.put("READY_WHERE_CLAUSE", clause); 
            return getReturnCargo(map);
			
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	/*
	* Find by Case Program for an active case only.
	*/
	public DcCaseProgramIndvCargo[] findByCaseForProgram(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
        Debug.println(" findByCaseForProgram  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
		   String clause =	 "CASE_NUM =" + cargo.getCaseNum () + " AND " 
                            + "EFF_END_DT IS NULL   ";
		   
	       map.put ("READY_WHERE_CLAUSE", clause);
     	   return getReturnCargo (map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Get the rows based on EFF_BEGIN_DT
     */
    public DcCaseProgramIndvCargo[] findByIndvIdCurRow(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
		
			// Rows are sorted by case and then by newest begin date, so the first row for each
			// case is the latest-starting span that covers the cargo dates.
			String clause = "INDV_ID =" + cargo.getIndvId()
								+ " AND AID_REQUEST_SW = 'Y'"
					 			+ " AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					 			+ " AND (EFF_END_DT IS NULL OR "
					 			+ "EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+" ) "
					 			+ " ORDER BY CASE_NUM, EFF_BEGIN_DT DESC " ;

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }  
    
	public DcCaseProgramIndvCargo[] findByQmbDate(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 // Only identity, program 'MC' and the request switch are tested; there is no date
        	 // condition.
        	 String clause = "((INDV_ID =" + cargo.getIndvId() + " AND "
			 		+ "CASE_NUM =" + cargo.getCaseNum() + " AND "
				 	+ "PROG_CD = 'MC' AND "+ 
					"AID_REQUEST_SW = 'Y' " + "))" ;
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/*
	* Distinct list of program codes requested for an individual within the given dates.
	*/
	public DcCaseProgramIndvCargo[] findByIEVSIRSIndvId(int maxRows, DcCaseProgramIndvCargo cargo)
	throws GenericRunTimeException {

	DcCaseProgramIndvCargo[] colrows = null;
	ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();
	// The order of params.add calls must match the order of the ? markers: individual id, begin
	// date, end date. DISTINCT gives one row per program code.
	String sqlQuery = "SELECT DISTINCT(PROG_CD) as "+
					  "PROG_CD FROM DC_CASE_PROGRAM_INDV " +
					  " WHERE " +
					  "INDV_ID = ? AND "+
					  "AID_REQUEST_SW = 'Y' AND "+ 
					  "EFF_BEGIN_DT <= ? AND "+
					  "(EFF_END_DT IS NULL OR "+
					  "EFF_END_DT >= ? "+")";
	List<Object> params = new ArrayList<Object> ();
	params.add(Long.valueOf(cargo.getIndvId()));
	params.add(cargo.getEffBeginDt());
	params.add(cargo.getEffEndDt());
	try {
		SQLCommand command = getSqlCommandForUpdate(sqlQuery,params);
		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
		for (Map<String,Object> result : results) {
			// A null PROG_CD would throw NullPointerException at toString; it is wrapped below.
			// Each returned cargo carries only the program code.
			String rs = (String) result.get("PROG_CD");
			DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
			row.setProgCd(rs.toString());
			v.add(row);
		}
		colrows = new DcCaseProgramIndvCargo[ v.size() ];
		v.toArray( colrows );
		return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Filters by column values on the same four keys as findByCaseProgramOnly, plus individual and
	 * begin date.
	 */
	public DcCaseProgramIndvCargo[] findByCaseProgramFileClear(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
        Debug.println(" findByCaseProgram  maxRows= "+ maxRows +" cargo="+ cargo);
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try {
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("PRIOR_MA_SEQ_NUM", cargo.getPriorMaSeqNum());

            map.put("INDV_ID", cargo.getIndvId());
            map.put("EFF_BEGIN_DT", cargo.getEffBeginDt());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
		
	/**
	 * Finds the rows of a case, individual and program whose span covers the cargo's dates.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */	
	public DcCaseProgramIndvCargo[] findByCaseIndvProgram(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
		
			// Both sides are compared as calendar days. The columns are cast to VARCHAR(10) and
			// then to date, and the cargo timestamps are cut to their first ten characters.
			// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f...", so substring(0,10) keeps
			// "yyyy-mm-dd". A null begin or end date throws NullPointerException, which neither
			// catch block wraps.
			String clause = "((CASE_NUM =" + cargo.getCaseNum () + " AND "
			              + "INDV_ID = " + cargo.getIndvId() + " AND "
                          + "PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND"
                          + " CAST(CAST(eff_begin_dt as VARCHAR(10)) as date) <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) 
                          + " and (CAST(CAST(eff_end_dt as VARCHAR(10)) as date) >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10))+ " or eff_end_dt is null)  " +"))";
    	    map.put ("READY_WHERE_CLAUSE", clause);
    	    return getReturnCargo (map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException (e.getMessage(), e);
        }
    }

}
