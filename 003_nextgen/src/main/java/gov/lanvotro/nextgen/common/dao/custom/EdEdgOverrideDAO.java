/*
 * Reads override rows from ED_EDG_OVERRIDE for a case and returns the matches as an
 * EdEdgOverrideCargo array. Simple lookups put column values into a map for the inherited getAll,
 * and sometimes an ORDER_BY_CLAUSE or READY_WHERE_CLAUSE entry as well. Date-window lookups build
 * full SQL with positional parameters and run it through getCargoArray. List lookups pass the
 * clause text from inList to findWhere. Failures from the query calls are rethrown as
 * GenericRunTimeException, but getOverrideReasonsForSnapTanf catches only
 * CheckedApplicationException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEdgOverrideGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class EdEdgOverrideDAO extends EdEdgOverrideGenDAO {
	
	/**
	 * Matches on CASE_NUM alone, with no approval or date condition, so rows of any approval state
	 * come back. An empty collection yields a zero-length array.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByCaseNum(int maxRows, EdEdgOverrideCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNum maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try{
		map.put("CASE_NUM", cargo.getCaseNum());
		Collection<EdEdgOverrideCargo> coll = getAll(map);
		EdEdgOverrideCargo[] colrows = new EdEdgOverrideCargo[coll.size()];
		// colrows is sized exactly to the collection, so toArray fills it in place and its return
		// value is not needed.
		coll.toArray(colrows);
		return colrows;
		}catch(Exception e){

			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}

	
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByCaseNumEdgNum(int maxRows, EdEdgOverrideCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNum maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try{
		map.put("CASE_NUM", cargo.getCaseNum());
		map.put("EDG_NUM", cargo.getEdgNum());
		// The ORDER_BY_CLAUSE entry carries SQL text rather than a column value, so rows come back
		// with the earliest BEGIN_DT first.
		map.put("ORDER_BY_CLAUSE", " ORDER BY BEGIN_DT ");
		Collection<EdEdgOverrideCargo> coll = getAll(map);
		EdEdgOverrideCargo[] colrows = new EdEdgOverrideCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}catch(Exception e){

			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}

	
	/**
	 * This is the narrowest of the map lookups: it keys on case, EDG and override id together and
	 * adds no ordering entry.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByCaseNumEdgNumOvrdId(int maxRows, EdEdgOverrideCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNumOvrdId maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try{
		map.put("CASE_NUM", cargo.getCaseNum());
		map.put("EDG_NUM", cargo.getEdgNum());
		map.put("OVRD_ID", cargo.getOvrdId());
		Collection<EdEdgOverrideCargo> coll = getAll(map);
		EdEdgOverrideCargo[] colrows = new EdEdgOverrideCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}catch(Exception e){

			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByCaseNumApprovedSw(int maxRows, EdEdgOverrideCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumApprovedSw maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try{
		map.put("CASE_NUM", cargo.getCaseNum());
		// APPROVED_SW is fixed to 'Y' whatever the cargo's own switch holds, so only approved
		// overrides of the case are returned.
		map.put("APPROVED_SW", "Y");
		Collection<EdEdgOverrideCargo> coll = getAll(map);
		EdEdgOverrideCargo[] colrows = new EdEdgOverrideCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
		}catch(Exception e){

			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByCaseNumEdgNumDates(int maxRows, EdEdgOverrideCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNumDates maxRows= "+maxRows+" cargo="+cargo);
		List params = new ArrayList();

		// The three OR branches match a row that starts inside the window, a row that ends inside
		// it, and a row that starts on or before the window start and is open-ended or runs past
		// the window end. A null cargo end date is replaced by a far-future date, which leaves the
		// window open-ended. Example: a row that begins before the window with END_DT null matches
		// only the third branch.
		try{
		// approved overrides whose period overlaps the cargo's begin/end dates
		String query = "select  CASE_NUM AS "+"CASENUM"+", EDG_NUM AS "+"EDGNUM"+", " +
				"OVERRIDE_RSN AS "+"OVERRIDERSN"+", CREATE_USER_ID AS "+"CREATEUSERID"+", UNIQUE_TRANS_ID AS "+"UNIQUETRANSID"+", ARCHIVE_DT AS "+"ARCHIVEDT"+", " +
				"USED_BY_EDBC_SW AS "+"USEDBYEDBCSW"+", APPROVED_SW AS "+"APPROVEDSW"+", END_DT AS "+"ENDDT"+", BEGIN_DT AS "+"BEGINDT"+", " +
				"HISTORY_SEQ AS "+"HISTORYSEQ"+", CREATE_DT AS "+"CREATEDT"+", CENTRAL_OFFICE_COMMENTS AS "+"CENTRALOFFICECOMMENTS"+", " +
				"OVRD_ID AS "+"OVRDID"+", TYPE_OF_ASSISTANCE_CD AS "+"TYPEOFASSISTANCECD"+",CATEGORY_OF_ELIGIBILITY_CD AS "+"CATEGORYOFELIGIBILITYCd"+", " +
				"EDG_TRACE_ID AS "+"EDGTRACEID"+", rowid from ED_EDG_OVERRIDE WHERE " +
				"CASE_NUM = ? AND EDG_NUM = ? AND APPROVED_SW = 'Y' AND " +
				"(  " +
				"(BEGIN_DT BETWEEN CAST( ? AS DATE)  AND coalesce( CAST( ? AS DATE) , CAST('31-Dec-2999' AS DATE))) OR  " +
				"(END_DT BETWEEN CAST( ? AS DATE)  AND coalesce( CAST( ? AS DATE) , CAST('31-Dec-2999' AS DATE))) OR  " +
				"(BEGIN_DT <= CAST( ? AS DATE)  AND (END_DT IS NULL OR END_DT >= coalesce( CAST( ? AS DATE) , CAST('31-Dec-2999' AS DATE))))" +
				")";
		 
		// The eight values are added in the order of the eight placeholders: case, then EDG, then
		// a begin/end pair for each of the three branches. Reordering them would compare the wrong
		// dates.
		params.add(Long.valueOf(cargo.getCaseNum()));
		 
		params.add(Long.valueOf(cargo.getEdgNum()));
		 
		  // The SQL already wraps every date placeholder in CAST( ? AS DATE), so these values are
		  // passed exactly as getDateForWhereNoCast returns them.
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getBeginDt()));
		
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEndDt()));
		
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getBeginDt())); 
		  
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEndDt()));
		  
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getBeginDt()));
		  
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEndDt()));
		  
		  
		  EdEdgOverrideCargo[] resultCargo = getCargoArray(query,params,EdEdgOverrideCargo.class);
		  
		  return resultCargo;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	
	
	
	/**
	 * The case number arrives as a long and is written straight into the clause text.
	 * READY_WHERE_CLAUSE hands getAll a finished condition instead of column values.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByCaseNumEdbcSW(int maxRows, long lCaseNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try{
			// The IS NULL branch is needed because USED_BY_EDBC_SW <> 'Y' is not true for NULL in
			// SQL, so rows whose switch was never set would otherwise be dropped. Approved rows
			// match when the switch is unset or holds anything other than 'Y'.
			String whereClause = " CASE_NUM = " + lCaseNum+
							" AND APPROVED_SW"+						
							" = 'Y' " +
							" AND (USED_BY_EDBC_SW"+				
							" <> 'Y'" +
							" OR USED_BY_EDBC_SW"+				
							" is NULL )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdEdgOverrideCargo> coll = getAll(map);
			EdEdgOverrideCargo[] colrows = new EdEdgOverrideCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	/**
	 * This uses the same approved, overlapping-window filter as findByCaseNumEdgNumDates, but it
	 * has no EDG_NUM condition, so it covers every EDG of the case. It uses nvl with TO_DATE for
	 * the open-ended fallback and orders results by CREATE_DT ascending.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByCaseNumEDM(int maxRows, EdEdgOverrideCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNumDates maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		List params = new ArrayList();
	 
		StringBuffer whereClause = new StringBuffer("select  CASE_NUM AS "+"CASENUM"+", EDG_NUM AS "+"EDGNUM"+", " +
				"OVERRIDE_RSN AS "+"OVERRIDERSN"+", CREATE_USER_ID AS "+"CREATEUSERID"+", UNIQUE_TRANS_ID AS "+"UNIQUETRANSID"+", ARCHIVE_DT AS "+"ARCHIVEDT"+", " +
				"USED_BY_EDBC_SW AS "+"USEDBYEDBCSW"+", APPROVED_SW AS "+"APPROVEDSW"+", END_DT AS "+"ENDDT"+", BEGIN_DT AS "+"BEGINDT"+", " +
				"HISTORY_SEQ AS "+"HISTORYSEQ"+", CREATE_DT AS "+"CREATEDT"+", CENTRAL_OFFICE_COMMENTS AS "+"CENTRALOFFICECOMMENTS"+", " +
				"OVRD_ID AS "+"OVRDID"+", TYPE_OF_ASSISTANCE_CD AS "+"TYPEOFASSISTANCECD"+",CATEGORY_OF_ELIGIBILITY_CD AS "+"CATEGORYOFELIGIBILITYCd"+", " +
				"EDG_TRACE_ID AS "+"EDGTRACEID"+", rowid from ED_EDG_OVERRIDE WHERE CASE_NUM = ? ");

		try{
		 
		params.add(Long.valueOf(cargo.getCaseNum()));
		
		
		// Each fragment is appended just before the values for its placeholders, which keeps
		// params aligned with the ? marks as the SQL grows. The seven values run case, begin, end,
		// begin, end, begin, end.
		whereClause.append(" AND APPROVED_SW = 'Y' AND ( (BEGIN_DT BETWEEN CAST( ? AS DATE)  AND nvl ( CAST( ? AS DATE)  ");
	
		params.add(DateFormatter.getDateForWhereNoCast(cargo.getBeginDt()));
		params.add(DateFormatter.getDateForWhereNoCast(cargo.getEndDt())); 
		 
		
		whereClause.append(" , TO_DATE('2999-12-31','YYYY-MM-DD'))) OR  (END_DT BETWEEN  CAST( ? AS DATE)  AND nvl ( CAST( ? AS DATE)  ");
		 
		  
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getBeginDt())); 
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getEndDt())); 
		
		
		whereClause.append(" , TO_DATE('2999-12-31','YYYY-MM-DD'))) OR (BEGIN_DT <= CAST( ? AS DATE) ");
		
		  params.add(DateFormatter.getDateForWhereNoCast(cargo.getBeginDt()));
		
		whereClause.append(" AND (END_DT IS NULL OR END_DT >= nvl( CAST( ? AS DATE) ");
		
		params.add(DateFormatter.getDateForWhereNoCast(cargo.getEndDt())); 
		
		whereClause.append(" , TO_DATE('2999-12-31','YYYY-MM-DD'))))) ");
		// ORDER BY is appended after the overlap group's closing parentheses, so it sorts the
		// whole result.
		whereClause.append("ORDER BY CREATE_DT ASC ");
		
		EdEdgOverrideCargo[] resultCargo = getCargoArray(whereClause.toString(),params,EdEdgOverrideCargo.class);
		return  resultCargo;
		 
	    }catch(Exception e){

			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	
	
	/**
	 * @param maxRows
	 * @param caseNum
	 * @param edgTraceIdsStringForQuery
	 * @throws GenericRunTimeException
	 * 
	 * returns back list of eds for given case num and Edg trace ids
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByEdgTraceId(int maxRows, long caseNum, String edgTraceIdsStringForQuery) throws GenericRunTimeException {
		try{
			List<Object> params = new ArrayList<Object>();
			// The case number is added before inList is called, so it stays first in params and
			// matches the leading CASE_NUM = ?. The text inList returns is placed inside IN ( ),
			// and rows are ordered by EDG_TRACE_ID.
			params.add(Long.valueOf(caseNum));
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + inList(params, edgTraceIdsStringForQuery) + ") ORDER BY EDG_TRACE_ID", params.toArray());
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * @param maxRows
	 * @param caseNum
	 * @param edgNumsStringForQuery
	 * @throws GenericRunTimeException
	 * 
	 * returns back list of eds for given case num and Edg numbers
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo[] findByEdgNums(int maxRows, long caseNum, String edgNumsStringForQuery) throws GenericRunTimeException {
		try{
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(caseNum));
			// This has the same shape as the trace-id lookup, but it filters on EDG_NUM and sorts
			// by it.
			return findWhere("CASE_NUM = ? AND EDG_NUM IN (" + inList(params, edgNumsStringForQuery) + ") ORDER BY EDG_NUM", params.toArray());
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Override rows where CASE_NUM = ? and EDG_NUM is in the list (values: case number, comma separated EDG numbers).
	 */
	public EdEdgOverrideCargo[] getOverrideReasonsForSnapTanf(int maxRows, Long caseNum, String edgNums) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String edgs = inList(params, edgNums);
			// Rows are ordered by EDG_NUM and then EDG_TRACE_ID. Only CheckedApplicationException
			// is rewrapped here, so unchecked exceptions reach the caller unchanged.
			return findWhere("CASE_NUM = ? AND EDG_NUM IN (" + edgs + ") ORDER BY EDG_NUM, EDG_TRACE_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
