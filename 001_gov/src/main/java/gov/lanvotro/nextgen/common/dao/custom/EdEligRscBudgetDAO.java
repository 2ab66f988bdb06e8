/*
 * Reads ED_ELIG_RSC_BUDGET rows for a case and returns them as arrays of EdEligRscBudgetCargo.
 * Simple finders put column values in a map, or a prebuilt where clause under READY_WHERE_CLAUSE,
 * and pass it through getReturnCargo to the inherited getAll. Finders that need the ED_ELIGIBILITY
 * join write full SQL instead. They run it either through getCargoArray with bound parameters or
 * through SQLCommand, copying each row map into a new cargo. The find methods rethrow any
 * exception from their try blocks as GenericRunTimeException, keeping the cause's message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligRscBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access object for edEligRscBudget cargo
 * 
 */

public class EdEligRscBudgetDAO extends EdEligRscBudgetGenDAO {

	/**
	 * Shared tail of the map-based finders: getAll's collection is copied into an array of exactly
	 * its size, so no matches give a zero-length array rather than null.
	 */
	private EdEligRscBudgetCargo[] getReturnCargo(Map map) throws Exception {
		Collection<EdEligRscBudgetCargo> coll = getAll(map);
		EdEligRscBudgetCargo[] colrows = new EdEligRscBudgetCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Matches rows on case number and archive date, with no PRE_STRIKE_IND filter.
	 */
	public EdEligRscBudgetCargo[] findByArchivalData(int maxRows,
			EdEligRscBudgetCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ARCHIVE_DT", cargo.getArchiveDt());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Joins budget A to eligibility B on case number and trace id, keeping B rows not deleted with
	 * CURRENT_ELIG_IND 'P' and A rows with PRE_STRIKE_IND 'A'. The case number is written into the
	 * SQL as a literal, and the query runs directly through SQLCommand.
	 */
	public EdEligRscBudgetCargo[] findByEDBCProcess(int maxRows, long lCaseNum)
			throws GenericRunTimeException {		
		try {
			// DESC applies only to PROGRAM_CD; PAYMENT_BEG_DT sorts ascending, so rows with the
			// same begin date list program codes from highest to lowest.
			String sql = new StringBuilder().append("Select A.*, A.ROWID")
					.append(" from ED_ELIG_RSC_BUDGET A, ED_ELIGIBILITY B")
					.append(" Where B.CASE_NUM = ").append(lCaseNum)
					.append(" AND B.DELETE_SW = 'N' ")
					.append("AND B.CURRENT_ELIG_IND = 'P' ")
					.append(" AND A.CASE_NUM = B.CASE_NUM ")
					.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
					.append(" AND A.PRE_STRIKE_IND = 'A' ")
					.append(" ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ")
					.toString();

			List<EdEligRscBudgetCargo> resultList = new ArrayList<EdEligRscBudgetCargo>();
			SQLCommand command =
					new SQLCommand(new ApplicationConnectionFactory(),
							sql.toString());
			// Each element of the result is one row as a map; the loop below turns each into its
			// own cargo.
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator =
					new DefaultPropertyPopulator();
			// One configured property populator is reused for every row; only the ObjectPopulator
			// and the target cargo are created per row.
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results) {
				EdEligRscBudgetCargo theObject = new EdEligRscBudgetCargo();
				ObjectPopulator populator =
						new ObjectPopulator(obj, theObject,
								cargoPopulator);

				populator.execute();
				resultList.add(theObject);
			}

			// Sized to the list, so an empty result returns an empty array, not null.
			EdEligRscBudgetCargo[] colrows =
					new EdEligRscBudgetCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns budgets of active eligibility (CURRENT_ELIG_IND 'A') whose payment period overlaps
	 * the window from tsMinEDM to tsMaxEDM. The period must begin on or before the max and end on
	 * or after the min, or be open-ended. Example: with min Jan 1 and max Mar 31, a period Feb 1
	 * to null matches, while one ending the previous Dec 31 does not. No PRE_STRIKE_IND filter is
	 * applied.
	 */
	public EdEligRscBudgetCargo[] findByAuth(int maxRows, long lCaseNum, 
			Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException {		
		try 			
		{						
			List<Object> params = new ArrayList<Object>();
			
			String sql="Select A.*, A.ROWID" +
					" from ED_ELIG_RSC_BUDGET A, ED_ELIGIBILITY B" +					
					" Where B.CASE_NUM = ?" +		
					"  AND A.CASE_NUM = B.CASE_NUM " +
					"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +					
					"AND B.DELETE_SW = 'N' "+					
					"AND B.CURRENT_ELIG_IND = 'A' " +
					" AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE) " +
					" AND (B.PAYMENT_END_DT  >= CAST( ? AS DATE) " +
					" OR B.PAYMENT_END_DT  is Null ) " ;
			// Order must follow the placeholders: case number, then the max date for the begin
			// bound, then the min date for the end bound.
			params.add(lCaseNum);
			params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
			params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));
			
			return getCargoArray(sql,params,EdEligRscBudgetCargo.class);			
		}
		catch(Exception e)
		{
		  throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Same query as findByAuth with both bounds set to tsPreStrikeDt. It returns rows whose
	 * payment period contains that date: begin on or before it and end on or after it, or no end
	 * date.
	 */
	public EdEligRscBudgetCargo[] findByPreStrikeAuth(int maxRows, long lCaseNum, 
			Timestamp tsPreStrikeDt) throws GenericRunTimeException {		
		try 			
		{						
			List<Object> params = new ArrayList<Object>();
			
			String sql="Select A.*, A.ROWID" +
					" from ED_ELIG_RSC_BUDGET A, ED_ELIGIBILITY B" +					
					" Where B.CASE_NUM = ?" +		
					"  AND A.CASE_NUM = B.CASE_NUM " +
					"AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +					
					"AND B.DELETE_SW = 'N' "+					
					"AND B.CURRENT_ELIG_IND = 'A' " +
					" AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE) " +
					" AND (B.PAYMENT_END_DT  >= CAST( ? AS DATE) " +
					" OR B.PAYMENT_END_DT  is Null ) " ;
			params.add(lCaseNum);
			params.add(DateFormatter.getDateForWhereNoCast(tsPreStrikeDt));
			// The same date fills the second placeholder, the PAYMENT_END_DT bound.
			params.add(DateFormatter.getDateForWhereNoCast(tsPreStrikeDt));
			
			return getCargoArray(sql,params,EdEligRscBudgetCargo.class);			
		}
		catch(Exception e)
		{
		  throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}		

	/**
	 * All rows for the case and trace id whatever their PRE_STRIKE_IND, taking primitive values
	 * rather than a cargo.
	 */
	public EdEligRscBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum, 
			long lEdgTraceId) throws GenericRunTimeException {
	    
	try {
	        Map<String,Object> map = new HashMap<String,Object>();		
			map.put("CASE_NUM",lCaseNum);
			map.put("EDG_TRACE_ID",lEdgTraceId);			
			
			return getReturnCargo(map);		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns PRE_STRIKE_IND 'A' budgets joined to non-deleted eligibility run on tsEDBCRunDt,
	 * formatted by getDateForWhereClause. The eligibility must be TF with CURRENT_ELIG_IND 'P' or
	 * FS with 'T' or 'P'. With no ORDER BY, row order is left to the database.
	 */
	public EdEligRscBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, 
			long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
		try {
			// The outer parentheses keep the TF and FS alternatives as one condition; without them
			// AND binds before OR, and the earlier filters would apply only to the TF branch.
			String sql = new StringBuilder().append("Select A.*, A.ROWID")
					.append(" from ED_ELIG_RSC_BUDGET A, ED_ELIGIBILITY B")
					.append(" Where B.CASE_NUM = ").append (lCaseNum)
					.append(" AND A.CASE_NUM = B.CASE_NUM ")
					.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
					.append("AND A.PRE_STRIKE_IND = 'A' ")
					.append("AND B.DELETE_SW = 'N' ")
					.append("AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P')" +  
					" OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) " )
		            .append("AND B.EDBC_RUN_DT = ")
		            .append(DateFormatter.getDateForWhereClause(tsEDBCRunDt)).toString();
		  
			List<EdEligRscBudgetCargo> resultList = new ArrayList<EdEligRscBudgetCargo>();
			SQLCommand command =
					new SQLCommand(new ApplicationConnectionFactory(),
							sql.toString());
			// Executed and populated row by row exactly as in findByEDBCProcess.
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator =
					new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results) {
				EdEligRscBudgetCargo theObject = new EdEligRscBudgetCargo();
				ObjectPopulator populator =
						new ObjectPopulator(obj, theObject,
								cargoPopulator);

				populator.execute();
				resultList.add(theObject);
			}

			EdEligRscBudgetCargo[] colrows =
					new EdEligRscBudgetCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Takes trace ids as one comma-separated string, optionally quoted, and binds each as its own
	 * parameter. Only rows with PRE_STRIKE_IND 'A' for the case are read. Example: "'101','102'"
	 * becomes "101,102", split into ["101","102"], giving IN (?,?) with parameters [case, "101",
	 * "102"]. Pieces are not trimmed, so "101, 102" binds " 102". An empty string yields one empty
	 * id, and null throws inside the try and is wrapped.
	 */
	public EdEligRscBudgetCargo[] findByEdgTraceIdList(int maxRows, 
			long lCaseNum, String sEdgTraceIdList) throws GenericRunTimeException {			
		try {			
		    
		    if (sEdgTraceIdList.contains ("'"))
		    {
		        sEdgTraceIdList = sEdgTraceIdList.replace("'", "");
		    }
		    
			String[] strArray = sEdgTraceIdList.split(",");
	        			
			ArrayList<Object> params = new ArrayList<Object>();
	        
	        StringBuffer sqlString = new StringBuffer();
	       // Every column is aliased to its name with underscores removed, e.g. LIQ_RSC_AMT AS
	       // LIQRSCAMT; new columns should follow the same pattern to match the others.
	       sqlString.append("select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, PRE_STRIKE_IND AS PRESTRIKEIND, " +
	        		"BURIAL_RSC_AMT AS BURIALRSCAMT, LIQ_RSC_AMT AS LIQRSCAMT, LUMP_SUM_RSC_AMT AS LUMPSUMRSCAMT, " +
	        		"PERS_PROP_RSC_AMT AS PERSPROPRSCAMT, REAL_PROP_RSC_AMT AS REALPROPRSCAMT, " +
	        		"TRUST_RSC_AMT AS TRUSTRSCAMT, VEH_RSC_AMT AS VEHRSCAMT, " +
	        		"DM_BURIAL_RSC_AMT AS DMBURIALRSCAMT, DM_LIQ_RSC_AMT AS DMLIQRSCAMT, " +
	        		"DM_LUMP_SUM_RSC_AMT AS DMLUMPSUMRSCAMT, DM_PERS_PROP_RSC_AMT AS DMPERSPROPRSCAMT, " +
	        		"DM_REAL_PROP_RSC_AMT AS DMREALPROPRSCAMT, DM_TRUST_RSC_AMT AS DMTRUSTRSCAMT, " +
	        		"DM_VEH_RSC_AMT AS DMVEHRSCAMT, TOTAL_DM_RSC_AMT AS TOTALDMRSCAMT, " +
	        		"DM_RSC_DED_AMT AS DMRSCDEDAMT, ALIEN_SPONSOR_SIZE AS ALIENSPONSORSIZE, " +
	        		"DM_PRORATION_SIZE AS DMPRORATIONSIZE, PRORATED_DM_RSC_AMT AS PRORATEDDMRSCAMT, " +
	        		"TOTAL_NON_DM_RSC_AMT AS TOTALNONDMRSCAMT, RSC_LIMIT_AMT AS RSCLIMITAMT, " +
	        		"RSC_EXCESS_AMT AS RSCEXCESSAMT, TOTAL_CNTBL_DM_RSC_AMT AS TOTALCNTBLDMRSCAMT, " +
	        		"TOTAL_CNTBL_RSC_AMT AS TOTALCNTBLRSCAMT, ARCHIVE_DT AS ARCHIVEDT, " +
	        		"RSC_TEST_RSLT_CD AS RSCTESTRSLTCD, LIFE_INS_RSC_AMT AS LIFEINSRSCAMT, " +
	        		"LIVE_STOCK_RSC_AMT AS LIVESTOCKRSCAMT, MINERAL_RIGHTS_RSC_AMT AS MINERALRIGHTSRSCAMT, " +
	        		"OTHER_RSC_AMT AS OTHERRSCAMT, PRA_AMT AS PRAAMT, " +
	        		"PARENT_DEEMED_RSC_AMT AS PARENTDEEMEDRSCAMT, LTC_CNTBL_RSC_AMT AS LTCCNTBLRSCAMT, " +
	        		"EXPANDED_SPRA_AMT AS EXPANDEDSPRAAMT, SER_TOT_CNTBL_NON_CASH_RSC_AMT AS SERTOTCNTBLNONCASHRSCAMT, " +
	        		"SER_TOT_NON_CASH_RSC_LIM_AMT AS SERTOTNONCASHRSCLIMAMT," +
	        		" SER_NON_CASH_RSC_TEST_RSLT_CD AS SERNONCASHRSCTESTRSLTCD," +
	        		" SER_TOT_CNTBL_CASH_RSC_AMT AS SERTOTCNTBLCASHRSCAMT, " +
	        		"SER_CASH_RSC_LIM_AMT AS SERCASHRSCLIMAMT, " +
	        		"SER_EXCESS_CASH_RSC_AMT AS SEREXCESSCASHRSCAMT, " +
	        		"SER_RSC_COPAY_AMT AS SERRSCCOPAYAMT, SER_NON_CASH_RSC_EXCESS_AMT AS SERNONCASHRSCEXCESSAMT, " +
	        		"SER_BURIAL_CASH_RSC_TOTAL_AMT AS SERBURIALCASHRSCTOTALAMT, " +
	        		"SER_BURIAL_CASH_RSC_EXCESS_AMT AS SERBURIALCASHRSCEXCESSAMT, " +
	        		"SER_BURIAL_CASH_RSC_LIMIT_AMT AS SERBURIALCASHRSCLIMITAMT, " +
	        		"NON_LIQ_RSC_AMT AS NONLIQRSCAMT, DM_NON_LIQ_RSC_AMT AS DMNONLIQRSCAMT, " +
	        		"CSRMA_AMT AS CSRMAAMT, TOTAL_COND_ASST_RSC_AMT AS TOTALCONDASSTRSCAMT, " +
	        		"rowid from ED_ELIG_RSC_BUDGET WHERE PRE_STRIKE_IND = 'A' AND CASE_NUM = ? AND " +
	        		" EDG_TRACE_ID IN (");
	        // The case number goes first because its placeholder precedes the IN list.
	        params.add(lCaseNum);
	        // One placeholder per id, with commas between them but none after the last; parameters
	        // are appended in the same order.
	        for (int i=0; i<strArray.length; i++) {
	            sqlString.append( "?");
	            params.add(strArray[i]);
	            if (i+1 != strArray.length) {
	                sqlString.append(",");
	            }
	        }
           sqlString.append(") ");
	       
	        EdEligRscBudgetCargo[] cargoArray = getCargoArray(sqlString.toString(), params, EdEligRscBudgetCargo.class);
	        return cargoArray;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

	/**
	 * Same filter as findByEdgTraceId: case number, trace id and PRE_STRIKE_IND 'A'.
	 */
	public EdEligRscBudgetCargo[] findByCaseEdgTraceId(int maxRows,EdEligRscBudgetCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseEdgTraceId  maxRows= "+maxRows+" cargo="+cargo);	    
		try	{
 
    		Map<String,Object> map = new HashMap<String,Object>();
		 
    		map.put("CASE_NUM",cargo.getCaseNum());
    		map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
    		map.put("PRE_STRIKE_IND","A");
    		
    		return getReturnCargo(map);
    		}
		catch(Exception e)
		{
		throw new GenericRunTimeException(e.getMessage(),e);
		}
    }	
	/**
	 * alParams must hold a Long case number at index 0 and a long[] of trace ids at index 1; other
	 * types fail the casts inside the try and are wrapped. Unlike most finders, no PRE_STRIKE_IND
	 * filter is added. Example: case 5 with ids {7, 8} builds "CASE_NUM = 5 AND EDG_TRACE_ID
	 * IN(7,8)". An empty array leaves "IN()".
	 */
	public EdEligRscBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams)
			throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		StringBuffer sqlString = new StringBuffer();
		int i = 0;
		int ilen = 0;

		long[] edgTraceIds = null; 
		Long   caseNum     = null; 
	
		try  {
			caseNum = (Long)alParams.get(0);
			edgTraceIds = (long[])alParams.get(1);	   
			
			ilen = edgTraceIds.length;
			
			sqlString.append(" CASE_NUM =  " + caseNum);
						
			sqlString.append(" AND EDG_TRACE_ID IN(");

			for (i = 0; i < ilen; i++) {
				// Comma after each id except the last.
				if (i != ilen - 1)
					sqlString.append(edgTraceIds[i] + ",");
				else
					sqlString.append(edgTraceIds[i]);
			}

			sqlString.append(")");

			Map<String, Object> map = new HashMap<String, Object>();
			// The buffer itself is stored, not its string form.
			map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Normalizes the id list by stripping quotes, splitting on commas, trimming each piece and
	 * re-quoting it. For example, "101, '102'" becomes '101','102'. Rows are limited to
	 * PRE_STRIKE_IND 'A' and sorted by trace id. The ORDER BY travels inside the
	 * READY_WHERE_CLAUSE text.
	 */
	public EdEligRscBudgetCargo[] findByTfCaseEdgTraceIdString(int maxRows, long lCaseNum, 
			String edgTraceId)	throws GenericRunTimeException {
		            
		try {
			  
			String[] edgTraceIds = edgTraceId.replace("'", "").split(",");
			StringBuilder edgTraceIdList = new StringBuilder();
			for (int i = 0; i < edgTraceIds.length; i++) {
				if (i > 0) {
					edgTraceIdList.append(",");
				}
				edgTraceIdList.append("'").append(edgTraceIds[i].trim()).append("'");
			}

			String strQry = new StringBuilder().append
					(" CASE_NUM = ").append(lCaseNum)
					.append(" AND EDG_TRACE_ID IN " +
							"   (").append(edgTraceIdList).append(")")
					.append(" AND PRE_STRIKE_IND = 'A' ")
					.append(" ORDER BY EDG_TRACE_ID").toString();
		 
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", strQry);
			
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows for the cargo's case number and trace id with PRE_STRIKE_IND 'A'.
	 */
	public EdEligRscBudgetCargo[] findByEdgTraceId(int maxRows, EdEligRscBudgetCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgTraceId maxRows= " + maxRows + " cargo=" + cargo);	
		try {
			Map<String, Object> map = new HashMap<String, Object>();	

		    map.put("CASE_NUM",cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			map.put("PRE_STRIKE_IND", "A");
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same as findByEdgTraceId but without the PRE_STRIKE_IND filter, so rows with any indicator
	 * are returned.
	 */
	public EdEligRscBudgetCargo[] findAllByEdgTraceId(int maxRows, EdEligRscBudgetCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgTraceId maxRows= " + maxRows + " cargo=" + cargo);	
		try {
			Map<String, Object> map = new HashMap<String, Object>();	

		    map.put("CASE_NUM",cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's active (PRE_STRIKE_IND 'A') resource budgets of the listed trace ids, as findByTfCaseEdgTraceIdString
	 * (values: case number, comma-separated trace ids).
	 */
	public EdEligRscBudgetCargo[] getEdEligRscBudget(int maxRows, Long caseNum, String edgTraceIdList) throws GenericRunTimeException {
		// A null caseNum throws NullPointerException here, before the delegate's try, so it is not
		// wrapped in GenericRunTimeException.
		return findByTfCaseEdgTraceIdString(maxRows, caseNum.longValue(), edgTraceIdList);
	}

	/**
	 * The active (PRE_STRIKE_IND 'A') resource budget of the case and trace id, as findByEdgTraceId (values: case number,
	 * trace id).
	 */
	public EdEligRscBudgetCargo[] getRSCBudgetDetails(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException {
		// The cargo only carries the two lookup keys; findByEdgTraceId reads nothing else from it.
		EdEligRscBudgetCargo cargo = new EdEligRscBudgetCargo();
		cargo.setCaseNum(caseNum.longValue());
		cargo.setEdgTraceId(edgTraceId.longValue());
		return findByEdgTraceId(maxRows, cargo);
	}
}
