package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvApplIncBudgetGenDAO;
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
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * EdIndvApplIncBudgetDAO is the custom Data Access Object that extends EdIndvApplIncBudgetGenDAO class.
 * It inherits all property setter/getter methods and SQL methods.
 * It contains all customized query logic methods.
 *
 */
public class EdIndvApplIncBudgetDAO extends EdIndvApplIncBudgetGenDAO {
	
	/**
	 * Finds all records in the table that belong to the  
	 * case number and EDG_TRACE_ID of the cargo. 
	 * @param maxRows the number of rows
	 * @param cargo EdIndvApplIncBudgetCargo
	 * @return  EdIndvApplIncBudgetCargo[]
	 * @throws GenericRunTimeException
	 */		
    public EdIndvApplIncBudgetCargo[] findByCaseNum( int maxRows, EdIndvApplIncBudgetCargo cargo ) throws GenericRunTimeException {
    	Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo );
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        // The trace id narrows the match as well, so rows of the same case with another trace
	        // id are left out.
	        map.put("CASE_NUM", cargo.getCaseNum() );
	    	map.put("EDG_TRACE_ID", cargo.getEdgTraceId() );
	        Collection<EdIndvApplIncBudgetCargo> coll = getAll(map);
	        EdIndvApplIncBudgetCargo[] colrows = new EdIndvApplIncBudgetCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
    }

	/**
	 * Finds all records in the  table that belong to the case number
	 * and equal to archive date of the cargo
	 * @param maxRows the number of rows
	 * @param cargo EdIndvApplIncBudgetCargo with case number and archive (ARCHIVE_DT) date
	 * @return EdIndvApplIncBudgetCargo[]
	 * @throws GenericRunTimeException
	 */		
    public EdIndvApplIncBudgetCargo[] findByArchivalData( int maxRows, EdIndvApplIncBudgetCargo cargo) throws GenericRunTimeException {
    	Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo );
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        map.put("CASE_NUM", cargo.getCaseNum() );
	        // The archive date goes through DateFormatter.getDateForWhereClause first. A row
	        // matches only on that exact date together with the case number.
	        map.put("ARCHIVE_DT", DateFormatter.getDateForWhereClause(cargo.getArchiveDt()) );
	        Collection<EdIndvApplIncBudgetCargo> coll = getAll(map);
	        EdIndvApplIncBudgetCargo[] colrows = new EdIndvApplIncBudgetCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
    }
	
	/**
	 * Finds all records in the table that belong to the  
	 * case number and EDG_TRACE_ID. 
	 * @param lCaseNum the Case Number
	 * @param lEdgTraceId the Edg Trace Id
	 * @return  EdIndvApplIncBudgetCargo[]
	 * @throws GenericRunTimeException
	 */		
	public EdIndvApplIncBudgetCargo[] findByBeforeSpendDownMetDt( int maxRows, long lCaseNum, long lEdgTraceId ) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        // Same criteria as findByCaseNum, taken from plain arguments instead of a cargo.
	        map.put("CASE_NUM", lCaseNum );
	        map.put("EDG_TRACE_ID", lEdgTraceId );
	        Collection<EdIndvApplIncBudgetCargo> coll = getAll(map);
	        EdIndvApplIncBudgetCargo[] colrows = new EdIndvApplIncBudgetCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}
	
	/**
	 * Finds all records in the table that belong to the  
	 * case number and to pending, not deleted ED_ELIGIBILITY records. 
	 * Note: Order is based on payment beginning date and descending program code 
	 * @param lCaseNum the Case Number
	 * @return EdIndvApplIncBudgetCargo[]
	 * @throws GenericRunTimeException
	 */		
	public EdIndvApplIncBudgetCargo[] findByEDBCProcess( int maxRows, long lCaseNum ) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
	    try {
			// Only pending, undeleted eligibility rows of the case are joined. Results sort by
			// ascending payment begin date. Within one begin date, higher program codes come
			// first.
			String sqlString = "Select A.*, A.rowid "
				+ " from ED_INDV_APPL_INC_BUDGET  A, ED_ELIGIBILITY B "
				+ " Where B.CASE_NUM = ? "
				+ " AND B.DELETE_SW = 'N' "
				+ " AND B.CURRENT_ELIG_IND = 'P' "
				+ " AND A.CASE_NUM = B.CASE_NUM "
				+ " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
				+ " ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ";
			parms.add(Long.valueOf(lCaseNum));
			
			// This is a plain SQLCommand, not getSqlCommandForUpdate, so this read is not the
			// for-update variant.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			
			Collection<Map<String,Object>> results = command.execute();
			List<EdIndvApplIncBudgetCargo> resultList = new ArrayList<EdIndvApplIncBudgetCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// One configured populator is reused for every row. Each row fills a new cargo.
			for (Map<String,Object> result : results) {
				EdIndvApplIncBudgetCargo newCargo = new EdIndvApplIncBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			EdIndvApplIncBudgetCargo [] colrows = new EdIndvApplIncBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    } 
	}

	/**
	 * Finds all records whose ED_ELIGIBILITY records are authorized 
	 * and not deleted, have overlapping payment dates with the passed in 
	 * minimum and maximum EDBC dates AND have matching case 
	 * numbers.
     */
	public EdIndvApplIncBudgetCargo[] findByAuth( int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
	    try {
			// An eligibility period is kept when it begins on or before tsMaxEDM and ends on or
			// after tsMinEDM. A null PAYMENT_END_DT counts as open-ended and always passes.
			String sqlString = "Select A.*, A.rowid "
				+ " from ED_INDV_APPL_INC_BUDGET A, "
				+ "       ED_ELIGIBILITY B "
				+ " Where B.CASE_NUM = ? "
				+ " AND A.CASE_NUM = B.CASE_NUM "
				+ " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
				+ " AND B.DELETE_SW = 'N' "
				+ " AND B.CURRENT_ELIG_IND = 'A' "
				+ " AND B.PAYMENT_BEG_DT  <=  ? "
				+ " AND (B.PAYMENT_END_DT  >=  ? OR  B.PAYMENT_END_DT  is Null ) ";
			// The bind order must match the placeholders: case, then the maximum date, then the
			// minimum. Both dates are converted through DateFormatter, while EdEligUnIncDtlsDAO
			// binds the raw Timestamps.
			parms.add(Long.valueOf(lCaseNum));
			parms.add(DateFormatter.getDateForWhereClause(tsMaxEDM));
			parms.add(DateFormatter.getDateForWhereClause(tsMinEDM));
			
			// This is a plain command, not the for-update helper.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			
			Collection<Map<String,Object>> results = command.execute();
			List<EdIndvApplIncBudgetCargo> resultList = new ArrayList<EdIndvApplIncBudgetCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result : results) {
				EdIndvApplIncBudgetCargo newCargo = new EdIndvApplIncBudgetCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the list, so an empty result returns a zero-length array.
			EdIndvApplIncBudgetCargo [] colrows = new EdIndvApplIncBudgetCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    } 
	}
	
	/**
	 * Finds all records in the table that belong to the case 
	 * number for the populated EDG_TRACE_IDs. 
	 * @param maxRows the number of rows
	 * @param alParams - list of case number(Long) and array of edgTraceIds.
	 * @return EdIndvApplIncBudgetCargo[]
	 * @throws GenericRunTimeException
	 */		
	public EdIndvApplIncBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException {
		//
		// Pass the List of 2 parameters.
		//  1st parameter - Case Number  
		//  2nd parameter - EdgTraceId list
		//
		Debug.println("findByEdgTraceIds maxRows= " + maxRows );
	    Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sqlString = new StringBuffer();
		int i = 0, ilen = 0;
		long [] edgTraceIds = null;
		Long caseNum = null;
	    try {
	    	  //
		      // Get the parameters from list. 
		      //
		      caseNum = (Long)alParams.get(0);
		      // Element 0 must be a Long and element 1 a long[]. A mismatch fails here and is
		      // rethrown as GenericRunTimeException.
		      edgTraceIds = (long[]) alParams.get(1);
		      //
		      // Build the EDG_TRACE_ID list
		      //
		      ilen = edgTraceIds.length;
		      sqlString.append("  CASE_NUM = " + caseNum.longValue());
		      sqlString.append(" AND EDG_TRACE_ID IN(");
		      // Commas separate the ids with none after the last. Ids {11, 12} for case 6 give "
		      // CASE_NUM = 6 AND EDG_TRACE_ID IN(11,12)".
		      for( i=0; i < ilen; i++ ) {
		    	  if( i!= (ilen-1) ) 
		    	       sqlString.append(edgTraceIds[i] + ",");
		    	  else
		    	       sqlString.append(edgTraceIds[i]);
		      }
		      sqlString.append(")");
		      map.put("READY_WHERE_CLAUSE",sqlString.toString());

		      Collection<EdIndvApplIncBudgetCargo> coll = getAll(map);
		      EdIndvApplIncBudgetCargo[] colrows = new EdIndvApplIncBudgetCargo[coll.size()];
		      coll.toArray(colrows);
		      return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}

	/**
	 * Rows of the pending TANF and the pending or processed FS eligibility of the case run on the EDBC run date
	 * (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID, DELETE_SW = 'N', (PROGRAM_CD = 'TF' and CURRENT_ELIG_IND = 'P')
	 * or (PROGRAM_CD = 'FS' and CURRENT_ELIG_IND in ('T', 'P')), EDBC_RUN_DT = the run day) (values: case number, EDBC run date),
	 * as the FS budget reads its own.
	 */
	public EdIndvApplIncBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P')"
					+ " OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) AND B.EDBC_RUN_DT = TRUNC(?)) ORDER BY EDG_TRACE_ID",
					caseNum, caseNum, tsEDBCRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
