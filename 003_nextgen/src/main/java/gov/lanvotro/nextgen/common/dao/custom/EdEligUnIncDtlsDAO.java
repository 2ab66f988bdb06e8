package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligUnIncDtlsGenDAO;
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
 * EdEligUnIncDtlsDAO is the custom Data Access Object that extends EdEligUnIncDtlsGenDAO class.
 * It inherits all property setter/getter methods and SQL methods.
 * It contains all customized query logic methods.
 *
 */
public class EdEligUnIncDtlsDAO extends EdEligUnIncDtlsGenDAO {
	
	/**
	 * Finds all records in the table that belong to the case 
	 * number. Then within that group, finds all records that 
	 * match the EDG_TRACE_ID.
	 * @param maxRows the number of rows
	 * @param cargo EdEligUnIncDtlsCargo
	 * @return EdEligUnIncDtlsCargo[]
	 */	
	public EdEligUnIncDtlsCargo[] findByCaseNumEdgTraceId( int maxRows, EdEligUnIncDtlsCargo cargo ) throws Exception {
		EdEligUnIncDtlsCargo [] colrows = null;
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        //
		    // Determines the key values - case_num and edg_trace_id.
	        //
	        map.put("CASE_NUM", cargo.getCaseNum() );
	        // Both keys are equality criteria, so a row is returned only when its case and its
	        // trace id both match.
	        map.put("EDG_TRACE_ID", cargo.getEdgTraceId() );
	        //
	        // Get the data from the table.
	        //
	        Collection<EdEligUnIncDtlsCargo> coll = getAll(map); 
	        colrows = new EdEligUnIncDtlsCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}

	/**
	 * Finds all records in the table that belong to the case number.  
	 * @param maxRows the number of rows
	 * @param cargo EdEligUnIncDtlsCargo
	 * @return EdEligUnIncDtlsCargo[]
	 */	
	public EdEligUnIncDtlsCargo[] findByArchivalData( int maxRows, EdEligUnIncDtlsCargo cargo ) throws Exception {
		EdEligUnIncDtlsCargo [] colrows = null;
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
	    	//
	        // Builds the where clause - case_num with the open archive date.
	    	//
		    String whereClause=" CASE_NUM = " + cargo.getCaseNum() + "  AND ARCHIVE_DT=CAST('31-DEC-2999' AS DATE)"; 
		    // The case number is written into the clause text instead of being passed as a
		    // criterion. Only rows that still carry the open archive date match. The whole clause
		    // is handed over under READY_WHERE_CLAUSE.
		    map.put("READY_WHERE_CLAUSE",whereClause);
	        //
		    // Get the data from the table.
		    //
	        Collection<EdEligUnIncDtlsCargo> coll = getAll(map); 
	        colrows = new EdEligUnIncDtlsCargo[coll.size()];
	        coll.toArray(colrows);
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
	 * NOTE: The rows are read for update, holding a row lock on them.
	 * @param maxRows the number of rows
	 * @param lCaseNum long
	 * @param tsMaxEDM Timestamp 
	 * @param tsMinEDM Timestamp 
	 * @return EdEligUnIncDtlsCargo[]
	 */	
	public EdEligUnIncDtlsCargo[] findByAuth( int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
	    try {
			// The join ties each detail row to its ED_ELIGIBILITY row by case and trace id. The
			// date tests keep eligibility periods that begin on or before tsMaxEDM and end on or
			// after tsMinEDM. A null end date counts as open-ended and always passes.
			String sqlString = "Select A.*, A.rowid"
				+ " from ED_ELIG_UN_INC_DTLS A, ED_ELIGIBILITY B"
				+ " Where B.CASE_NUM = ?"
				+ " AND A.CASE_NUM = B.CASE_NUM"
				+ " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID"
				+ " AND B.DELETE_SW = 'N'"
				+ " AND B.CURRENT_ELIG_IND = 'A' " 
				+ " AND B.PAYMENT_BEG_DT  <=  ? "
				+ " AND (B.PAYMENT_END_DT  >=  ? OR  B.PAYMENT_END_DT  is Null ) ";
			// Values must follow the placeholder order: case number, then the maximum date for
			// PAYMENT_BEG_DT, then the minimum for PAYMENT_END_DT. If the two timestamps are
			// swapped, only periods that cover the whole range match.
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsMaxEDM);
			parms.add(tsMinEDM);
			
			// This is the for-update command that the method comment refers to.
			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
			
			Collection<Map<String,Object>> results = command.execute();			
			List<EdEligUnIncDtlsCargo> resultList = new ArrayList<EdEligUnIncDtlsCargo>();
			// One populator, set up once with CargoPropertyMapper, serves every row. Each row
			// fills a new cargo, so no values carry over from one row to the next.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> result : results) {
				EdEligUnIncDtlsCargo newCargo = new EdEligUnIncDtlsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the list, so no rows give a zero-length array, not null.
			EdEligUnIncDtlsCargo [] colrows = new EdEligUnIncDtlsCargo[resultList.size()];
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
	 * @return EdEligUnIncDtlsCargo[]
	 * @throws GenericRunTimeException
	 */		
	public EdEligUnIncDtlsCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException {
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
		      // Element 0 must be a Long and element 1 a long[]. A wrong type fails the cast and
		      // is rethrown as GenericRunTimeException.
		      edgTraceIds = (long[]) alParams.get(1);
		      //
		      // Build the EDG_TRACE_ID list
		      //
		      ilen = edgTraceIds.length;
		      if( ilen == 0 )
		    	  return new EdEligUnIncDtlsCargo[0];
		      sqlString.append(" CASE_NUM = " + caseNum.longValue());
		      sqlString.append(" AND EDG_TRACE_ID IN(");
		      // Ids are joined with commas and no trailing comma. Ids {7, 9} for case 3 give "
		      // CASE_NUM = 3 AND EDG_TRACE_ID IN(7,9)".
		      for( i=0; i < ilen; i++ ) {
		    	  if( i!= (ilen-1) ) 
		    	       sqlString.append(edgTraceIds[i] + ",");
		    	  else
		    	       sqlString.append(edgTraceIds[i]);
		      }
		      sqlString.append(")");
		      map.put("READY_WHERE_CLAUSE",sqlString.toString());  
		      //
		      // Get the data from the table. here using map
		      //
		      Collection<EdEligUnIncDtlsCargo> coll = getAll(map); 
		      EdEligUnIncDtlsCargo [] colrows = new EdEligUnIncDtlsCargo[coll.size()];
		      coll.toArray(colrows);
		      return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}
}
