package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvPenaltiesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class EdIndvPenaltiesDAO extends EdIndvPenaltiesGenDAO {

	
	/**
	 * This method returns the array of cargo from collection of cargo
	 * @param map
	 * @return
	 * @throws Exception
	 */
	private EdIndvPenaltiesCargo[] getReturnCargo(
			Map map ) throws Exception {
		
		// The array is sized to the collection, so an empty result gives an empty array and never
		// null.
		Collection<EdIndvPenaltiesCargo> coll = this.getAll( map );
		EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[coll.size()];
		coll.toArray( colrows );
		return colrows;
	}

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 * A null value is passed through unchanged.
	 */
	private static String escapeSqlLiteral(String value) {
		// Doubling quotes keeps the value inside one literal. For example, a'b becomes a''b, so
		// the database reads it back as a'b.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for 
	 * given caseNum, edgTraceId and indvId
	 */
	public EdIndvPenaltiesCargo[] findByIndvId(int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

		// Set query parameters using a HashMap
		try {
			// The map keys are column names. Each value is matched against the column of the same
			// name.
			Map<String, Object> map = new HashMap<String, Object>();
     		map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());	
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo( map );
		} catch (Exception e) {
			// Every failure, including runtime exceptions, is rethrown as GenericRunTimeException
			// with the original as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		
	}
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for 
	 * given caseNum and edgTraceId for all programs except MA
	 */
	public EdIndvPenaltiesCargo[] findByCaseForAllProgramsExceptMA( int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

        Debug.println("findByCaseForAllProgramsExceptMA maxRows= " + maxRows + " cargo=" + cargo);

		// Set query parameters using a HashMap
		try {
     		Map<String, Object> map = new HashMap<String, Object>();
			map.put( "CASE_NUM", cargo.getCaseNum() );
			map.put( "EDG_TRACE_ID", cargo.getEdgTraceId() ); 
			map.put( "READY_WHERE_CLAUSE", " CASE_NUM = ? AND EDG_TRACE_ID = ? AND PROGRAM_CD <> 'MA'");
			
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	
	/**
	 * This method finds the collection of EdIndvPenaltiesCargo collection
	 * from the databse for given caseNum and edgTraceId
	 */
	public EdIndvPenaltiesCargo[] findByEdgTraceId(int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> parms = new ArrayList<Object>();

		try {
			String sqlString = "Select A.*, A.rowid from ED_INDV_PENALTIES A "
					+ "Where A.CASE_NUM = ? AND A.EDG_TRACE_ID = ? ";
			parms.add(Long.valueOf(cargo.getCaseNum()));
			parms.add(Long.valueOf(cargo.getEdgTraceId()));

			// Execute SQL Command : Provide parms collection if any
			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);

			// get a collection of (column_name, column_value) pair
			Collection<Map<String, Object>> results = command.execute();

			List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

			// Populate cargo's from List of DB results
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// ** Need to set the mapper for the objectPopulator
			CargoPropertyMapper mapper = new CargoPropertyMapper();
			// The populator needs the mapper set before any row is populated.
			cargoPopulator.setMapper(mapper);

			for (Map<String, Object> result : results) {
				EdIndvPenaltiesCargo newCargo = new EdIndvPenaltiesCargo();
				// A new cargo is created for every row, so the returned elements never share
				// state.
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}
			EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for 
	 * given caseNum and archive date
	 */
	public EdIndvPenaltiesCargo[] findByArchivalData( int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);

		// Set query parameters using a HashMap
		try {	
     		Map<String, Object> map = new HashMap<String, Object>();
     		map.put( "CASE_NUM", cargo.getCaseNum() );
			map.put( "ARCHIVE_DT", cargo.getArchiveDt() );
			return getReturnCargo( map );

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for 
	 * the INDV_ID taken from the case number held in the cargo
	 */
	public EdIndvPenaltiesCargo[] findByIndvIdForHistory(int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdForHistory maxRows= " + maxRows + " cargo=" + cargo);

		// Set query parameters using a HashMap
		try {
     		Map<String, Object> map = new HashMap<String, Object>();
      		map.put( "INDV_ID", cargo.getCaseNum() );
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
		
	}
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for 
	 * given caseNum and edgTraceId
	 */
	public EdIndvPenaltiesCargo[] findByBeforeSpendDownMetDt( int maxRows,
			long lCaseNum, long lEdgTraceId) throws GenericRunTimeException {

		// Set query parameters using a HashMap
		try {
      		Map<String, Object> map = new HashMap<String, Object>();
			map.put( "CASE_NUM", lCaseNum);
			map.put( "EDG_TRACE_ID", lEdgTraceId );
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}				
	}
	
	/**
	 * Finds the penalties of the case that belong to a pending TANF eligibility
	 * or to a FS eligibility with indicator T or P, for the given EDBC run date.
	 * 
	 * @param maxRows - Maximum records returned
	 * @param lCaseNum	
	 * @param tsEDBCRunDt - EDBC Run Date
	 * 
	 * @return - ED_INDV_PENALTIES Array Object 
	 * @throws GenericRunTimeException
	 */
	public EdIndvPenaltiesCargo[] findByProcTanfAndUnProcFS(int maxRows,
			long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
		
		StringBuffer SQL = new StringBuffer();		
	
		try
		{
			SQL.append("Select A.*, A.ROWID from ED_INDV_PENALTIES A INNER JOIN ");
			// Penalties are tied to eligibility rows by both case number and trace id. The filters
			// below therefore apply to the eligibility row, not to the penalty.
			SQL.append("ED_ELIGIBILITY B ON A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ");
			SQL.append("Where B.CASE_NUM = ");
			// lCaseNum is a long, so it is appended directly without quotes. The run date is
			// formatted by DateFormatter for the where clause.
			SQL.append(lCaseNum);
			
			SQL.append(" AND B.DELETE_SW = 'N' ");
			// TF rows match only with indicator P, while FS rows match with T or P. The
			// parentheses keep the two program branches apart before the run date condition is
			// applied to both.
			SQL.append(" AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') ");
			SQL.append("OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T','P'))) AND B.EDBC_RUN_DT = ");
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt));

			List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

			SQLCommand command = getSqlCommand(SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// ** Need to set the mapper for the objectPopulator
			CargoPropertyMapper mapper = new CargoPropertyMapper();
			cargoPopulator.setMapper(mapper);

			for (Map<String, Object> obj : results) {
				EdIndvPenaltiesCargo theObject = new EdIndvPenaltiesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,	cargoPopulator);

				/* populate cargo */
				populator.execute();
				resultList.add(theObject);
			}

			EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/* This method loads the CaseNum and EdgTraceId of active, approved eligibility records
	 * having an RTFR penalty whose end date lies between the last cutoff date and the cutoff date
	 */
	public EdIndvPenaltiesCargo[] findByPenDisEndDt(int maxRows, String aLastCutOffDate, String aCutOffDate) throws GenericRunTimeException {
		
		StringBuffer SQL = new StringBuffer();
		
		try
		{
			SQL.append("SELECT A.CASE_NUM,A.EDG_TRACE_ID "); 
			SQL.append("FROM ED_INDV_PENALTIES A "); 
			SQL.append("INNER JOIN ED_ELIGIBILITY B "); 
			SQL.append(" ON A.CASE_NUM = B.CASE_NUM "); 
			SQL.append(" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "); 
			// Only eligibility rows with DELETE_SW 'N', indicator A, no REC_END_DT and status AP
			// qualify, and only penalties of type RTFR.
			SQL.append(" WHERE B.DELETE_SW = 'N' "); 
			SQL.append(" AND B.CURRENT_ELIG_IND ='A' "); 
			SQL.append(" AND REC_END_DT IS NULL ");
			SQL.append(" AND B.CG_STATUS_CD = 'AP' ");
			SQL.append(" AND A.PEN_DIS_TYPE_CD = 'RTFR' ");
			
			// Both bounds are inclusive. Each date string is quoted after escaping and cast by the
			// database, so it must be text the database can turn into a DATE.
			SQL.append(" AND (A.PEN_DIS_END_DT >= CAST(CAST('" + escapeSqlLiteral(aLastCutOffDate) + "' as VARCHAR(10)) AS DATE)");
			SQL.append(" AND A.PEN_DIS_END_DT <=CAST(CAST('" + escapeSqlLiteral(aCutOffDate) + "' as VARCHAR(10)) AS DATE))"); 
			    
		    List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

	    	SQLCommand command = getSqlCommand( SQL.toString() );
	    	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();	    	
	    	
	    	for(Map<String, Object> obj:results)
	    	{
	    		EdIndvPenaltiesCargo theObject = new EdIndvPenaltiesCargo();
	    		// Numeric columns are read back as BigDecimal and narrowed to long. Only CASE_NUM
	    		// and EDG_TRACE_ID are filled, so every other field of the cargo keeps its
	    		// default. The join returns one row per matching penalty, so the same case and
	    		// trace id can appear more than once.
	    		theObject.setCaseNum(((BigDecimal)obj.get("CASE_NUM")).longValue());
	    		theObject.setEdgTraceId(((BigDecimal)obj.get("EDG_TRACE_ID")).longValue());
	    		resultList.add(theObject);
	    	}	
	    	
			EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public EdIndvPenaltiesCargo[] findByAuth(int maxRows, long lCaseNum,
			Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException{
				
		StringBuffer SQL = new StringBuffer();	
		
		try
		{
			SQL.append("Select A.*, A.ROWID from ED_INDV_PENALTIES A INNER JOIN ED_ELIGIBILITY B "); 
			SQL.append("ON A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID Where "); 
			SQL.append("B.CASE_NUM = "); 
			SQL.append(lCaseNum);
			SQL.append(" AND B.DELETE_SW = 'N' "); 
			SQL.append("AND B.CURRENT_ELIG_IND = 'A'");  
			// This is an overlap test between the payment period and the window from tsMinEDM to
			// tsMaxEDM. A period that begins on or before tsMaxEDM and has not ended before
			// tsMinEDM matches. A null PAYMENT_END_DT counts as still open.
			SQL.append(" AND B.PAYMENT_BEG_DT  <=  "); 
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM)); 
			SQL.append(" AND (B.PAYMENT_END_DT  >=  ");
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)); 
			SQL.append(" OR B.PAYMENT_END_DT  is Null ) ");
			
		    List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

	    	SQLCommand command = getSqlCommand( SQL.toString() );
	    	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();	    
	    	
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// ** Need to set the mapper for the objectPopulator
			CargoPropertyMapper mapper = new CargoPropertyMapper();
			cargoPopulator.setMapper(mapper);
	    	
	    	for(Map<String, Object> obj: results)
	    	{
	    		EdIndvPenaltiesCargo theObject = new EdIndvPenaltiesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,	cargoPopulator);
				/* populate cargo */
				populator.execute();
	    		resultList.add(theObject);
	    	}
	    	
			EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds the Collection of array of EdIndvPenaltiesCargo from the database using
	 * the caseNum and the edgTraceIds given in alParams.
	 */
	public EdIndvPenaltiesCargo[] findByEdgTraceIds(int maxRows, List alParams)
							throws GenericRunTimeException {
				
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		StringBuffer sqlString = new StringBuffer();
		int i = 0;
		int ilen = 0;
		long[] edgTraceIds = null;
		Long caseNum = null;
		
		try{
			Map<String, Object> map = new HashMap<String, Object>();
		
			caseNum = (Long) alParams.get(0);
			// The second element must be a primitive long[] and the first a Long. Any other type
			// throws ClassCastException, which is wrapped below. An empty list fails on get and is
			// wrapped the same way.
			edgTraceIds = (long[]) alParams.get(1);
			ilen = edgTraceIds.length;
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum.longValue()); 
			sqlString.append(" AND EDG_TRACE_ID IN(" );
			
			// Every id but the last is followed by a comma. For caseNum 100 and ids {5, 7} this
			// gives " CASE_NUM = 100 AND EDG_TRACE_ID IN(5,7)". An empty array leaves "IN()".
			for(i = 0 ; i < ilen; i++)
			{
				if (i != ilen - 1)
					sqlString.append(edgTraceIds[i]+",");
				else
					sqlString.append(edgTraceIds[i]);
				
			}
			sqlString.append(")");
			// The finished clause is passed under READY_WHERE_CLAUSE in place of column keys.
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo( map );
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public EdIndvPenaltiesCargo[] findByUnAuthProcessed(int maxRows, long lCaseNum,
			Timestamp tsEDBCRunDt) throws GenericRunTimeException{
		
		StringBuffer SQL = new StringBuffer();
		
		try
		{
			SQL.append("Select A.*, A.ROWID from ED_INDV_PENALTIES A INNER JOIN ED_ELIGIBILITY B "); 
			SQL.append("ON A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID Where "); 
			SQL.append("B.CASE_NUM = "); 
			SQL.append(lCaseNum);
			SQL.append(" AND B.DELETE_SW = 'N' "); 
			// Only eligibility rows with indicator P whose EDBC_RUN_DT equals the given run date
			// are joined.
			SQL.append("AND B.CURRENT_ELIG_IND = 'P' AND B.EDBC_RUN_DT = ");  
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt)); 
					
		    List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

	    	SQLCommand command = getSqlCommand( SQL.toString() );
	    	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();	    	

	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// ** Need to set the mapper for the objectPopulator
			CargoPropertyMapper mapper = new CargoPropertyMapper();
			cargoPopulator.setMapper(mapper);
	    	
	    	for(Map<String, Object> obj: results)
	    	{
	    		EdIndvPenaltiesCargo theObject = new EdIndvPenaltiesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,	cargoPopulator);
				/* populate cargo */
				populator.execute();
	    		resultList.add(theObject);
	    	}
	    	
			EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds returns the array of EdIndvPenaltiesCargo cargo from the database for 
	 * given caseNum and edgTraceId
	 */
	public EdIndvPenaltiesCargo[] findByTfCaseEdgTraceId(int maxRows, long lCaseNum,
			String strEdgTraceId) throws GenericRunTimeException {

		// Set query parameters using a HashMap	
		try {
      		Map<String, Object> map = new HashMap<String, Object>();
      		
			// strEdgTraceId is placed inside a single quoted literal after escaping. A list such
			// as "5,7" is therefore compared as one value, not as two ids.
			String clause = " CASE_NUM = " + lCaseNum + " AND EDG_TRACE_ID IN" + " ('" + escapeSqlLiteral(strEdgTraceId) + "')";
            map.put( "READY_WHERE_CLAUSE", clause);

			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for 
	 * given caseNum, edgTraceId and indvId
	 */
	public EdIndvPenaltiesCargo[] findByCaseEdgIndvForRP(int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			String sql = " CASE_NUM = " + cargo.getCaseNum()
					
			+ " and EDG_TRACE_ID = " + cargo.getEdgTraceId()
			+ " and INDV_ID = " + cargo.getIndvId()
			+ " and PEN_DIS_IND = 'P'" 
			+ " and PEN_DIS_TYPE_CD in" + " ('CHO','OAG','PRIM','PRPS','PRSC','PRTH','PRDA','PRSM','PRVQ')";
			map.put( "READY_WHERE_CLAUSE", sql);
            
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for case number and
	 * edg trace id for choices penalties
	 */
	public EdIndvPenaltiesCargo[] findByChoicesPenalty(int maxRows, long aCaseNum, long aEdgTraceId)
				throws GenericRunTimeException {

		// Set query parameters using a HashMap
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Only rows with PEN_DIS_IND 'P', one of the listed type codes and no COOP_DT are
			// returned.
			String sql = " CASE_NUM = " + aCaseNum
			+ " and EDG_TRACE_ID = " + aEdgTraceId
			+ " and PEN_DIS_IND = 'P' "
			+ "and PEN_DIS_TYPE_CD in ('CHO','PRSM','PRSC') "
			+ "and COOP_DT is null";
			map.put( "READY_WHERE_CLAUSE", sql);
			
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for case number and
	 * edg trace id for non-choices penalties.
	 */
	public EdIndvPenaltiesCargo[] findByNonChoicesPenalty(int maxRows, long aCaseNum, long aEdgTraceId)
				throws GenericRunTimeException {

		// Set query parameters using a HashMap
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// This is the same shape as findByChoicesPenalty but with a different type code list.
			// Rows with a COOP_DT are still excluded.
			String sql = " CASE_NUM = " + aCaseNum
			+ " and EDG_TRACE_ID = " + aEdgTraceId
			+ " and PEN_DIS_IND = 'P' "
			+ "and PEN_DIS_TYPE_CD in ('OAG','PRVQ','PRTH','PRAM','PRPS','PRSC','PRDA','PRSM') "
			+ "and COOP_DT is null";			
			map.put( "READY_WHERE_CLAUSE", sql);
			
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method finds the EdIndvPenaltiesCargo cargo from the databse for 
	 * given caseNum, edgTraceId and indvId with penalty type RTFR
	 */
	public EdIndvPenaltiesCargo[] findByCaseEdgIndv(int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		// Set query parameters using a HashMap	
		try {
			Map<String, Object> map = new HashMap<String, Object>();
				
			String sql = " CASE_NUM = " + cargo.getCaseNum()
					
			+ " and EDG_TRACE_ID = " + cargo.getEdgTraceId()
			+ " and INDV_ID = " + cargo.getIndvId()
			+ "  and  PEN_DIS_TYPE_CD in" + " ('RTFR')";
			map.put( "READY_WHERE_CLAUSE", sql);
			
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/* Returns the RTFR penalties of group TFR for the given caseNum and edgTraceId
	 */
	public EdIndvPenaltiesCargo[] findByCaseEdgIndvPenalties(int maxRows, EdIndvPenaltiesCargo cargo)
				throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			// Both PEN_DIS_GROUP_CD 'TFR' and PEN_DIS_TYPE_CD 'RTFR' must match.
			String sql = " CASE_NUM = " + cargo.getCaseNum() + " AND " 
				+ " EDG_TRACE_ID = " + cargo.getEdgTraceId() 
				+ "  AND PEN_DIS_GROUP_CD = 'TFR' AND PEN_DIS_TYPE_CD = 'RTFR'";
			map.put("READY_WHERE_CLAUSE", sql);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * EdIndvPenaltiesDAO
	 * Gets the TF penalties of type ET for the individual of the case with the
	 * given non_coop_seq_num, ordered so that the latest penalty comes first.
	 */
	public EdIndvPenaltiesCargo[] findTANFETPenalty(int maxRows, EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		Debug.println("findTANFETPenalty maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> parms = new ArrayList<Object>();

		try {
			// SEQ_NUM DESC puts the latest penalty at index 0 of the returned array.
			String sqlString = "Select A.* from ED_INDV_PENALTIES A "
					+ "where A.CASE_NUM = ? AND A.INDV_ID = ? AND A.PROGRAM_CD = 'TF'" +
					" AND A.PEN_DIS_TYPE_CD = 'ET'" +
					" AND A.NON_COOP_SEQ_NUM = ? ORDER BY SEQ_NUM DESC";

			// The parameters are bound by position: case number, then individual id, then
			// NON_COOP_SEQ_NUM, matching the three placeholders in that order.
			parms.add(Long.valueOf(cargo.getCaseNum()));
			parms.add(Long.valueOf(cargo.getIndvId()));
			parms.add(Long.valueOf(cargo.getNonCoopSeqNum()));

			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);

			// get a collection of (column_name, column_value) pair
			Collection<Map<String, Object>> results = command.execute();

			List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

			// Populate cargo's from List of DB results
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// ** Need to set the mapper for the objectPopulator
			CargoPropertyMapper mapper = new CargoPropertyMapper();
			cargoPopulator.setMapper(mapper);

			for (Map<String, Object> result : results) {
				EdIndvPenaltiesCargo newCargo = new EdIndvPenaltiesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,	newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}
			EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	/**
	 * EdIndvPenaltiesDAO
	 * Gets the penalties of an individual of the case for a penalty type code and
	 * non_coop_seq_num, limited to the program code when one is set, latest first.
	 */

	public EdIndvPenaltiesCargo[] findPenaltyByCaseIndvType(int maxRows, EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		Debug.println("findPenaltyByCaseIndvType maxRows= " + maxRows + " cargo=" + cargo);

		List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

		// Set query parameters using a HashMap
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer sql = new StringBuffer();
			sql.append(" CASE_NUM = "+cargo.getCaseNum());
			sql.append(" AND INDV_ID = "+cargo.getIndvId());
			sql.append(" AND PEN_DIS_TYPE_CD = '"+escapeSqlLiteral(cargo.getPenDisTypeCd())+"'");
			sql.append(" AND NON_COOP_SEQ_NUM = "+cargo.getNonCoopSeqNum());
			// The program code filter is added only when one is set. With a null code, penalties
			// of every program are returned.
			if(cargo.getProgramCd() != null)
				sql.append(" AND PROGRAM_CD = '"+escapeSqlLiteral(cargo.getProgramCd())+"'");
			// ORDER BY is appended to the filter text, so it must stay last. The highest SEQ_NUM
			// comes first.
			sql.append(" ORDER BY SEQ_NUM DESC");
			map  .put("READY_WHERE_CLAUSE", sql.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public EdIndvPenaltiesCargo[] findByCaseProgCdTanfEpDueDt(int maxRows, long lCaseNum,
            String strEdgTraceId) throws GenericRunTimeException {
        
        try{
            
            StringBuffer sqlString = new StringBuffer("Select A.*, A.rowid from ");
            sqlString.append("ED_INDV_PENALTIES A, DC_CASE_INDIVIDUAL B "); 
            sqlString.append("Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID AND A.PROGRAM_CD = 'TF'");
            sqlString.append("AND A.EDG_TRACE_ID IN (");

            List<Object> parms = new ArrayList<Object>();
			// The case number is added first because B.CASE_NUM is the first placeholder in the
			// text. The trace ids must follow in the same order as their placeholders.
			parms.add( Long.valueOf(lCaseNum));

            // strEdgTraceId is a comma-separated list of numeric ids. Each id is trimmed and bound
            // as its own placeholder, so "5, 7" becomes "IN (?,?)" with parameters [lCaseNum, 5,
            // 7]. A non-numeric or empty entry throws NumberFormatException, and a null list
            // throws NullPointerException. Both are wrapped below.
            String[] edgTraceIds = strEdgTraceId.split(",");
            for (int i = 0; i < edgTraceIds.length; i++) {
                if (i > 0)
                    sqlString.append(",");
                sqlString.append("?");
                parms.add(Long.valueOf(edgTraceIds[i].trim()));
            }
            sqlString.append(") ");
            // The returned cargos are ordered by TANF_EP_DUE_DT ascending.
            sqlString.append("ORDER BY A.TANF_EP_DUE_DT ");

            //Cargos will always be returned ordered by TANF_EP_DUE_DT          
       
			SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), parms);

			Collection<Map<String, Object>> results  = command.execute();

			List<EdIndvPenaltiesCargo> resultList = new ArrayList<EdIndvPenaltiesCargo>();

			// Populate cargo's from List of DB results
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// ** Need to set the mapper for the objectPopulator
			CargoPropertyMapper mapper = new CargoPropertyMapper();
			cargoPopulator.setMapper(mapper);

			for (Map<String, Object> result : results) {

				EdIndvPenaltiesCargo newCargo = new EdIndvPenaltiesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			EdIndvPenaltiesCargo[] colrows = new EdIndvPenaltiesCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;        
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
	 *This method is written for getting the penalty for an individual id from penalties table.
	 */
	public EdIndvPenaltiesCargo[] findByEdgTraceIdIndvIdMA(int maxRows,
			EdIndvPenaltiesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgTraceIdIndvId maxRows= " + maxRows + " cargo=" + cargo);

		// Set query parameters using a HashMap
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			StringBuffer sql = new StringBuffer();
			sql.append(" CASE_NUM = " + cargo.getCaseNum());
			sql.append(" AND INDV_ID = " + cargo.getIndvId());
			sql.append(" AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
			// A null program code leaves out the PROGRAM_CD filter, so every program's penalties
			// for the individual and trace id are returned, highest SEQ_NUM first.
			if(cargo.getProgramCd() != null)
				sql.append(" AND PROGRAM_CD = '"+escapeSqlLiteral(cargo.getProgramCd())+"'");
			sql.append(" ORDER BY SEQ_NUM DESC");
			map.put("READY_WHERE_CLAUSE", sql.toString());
			
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
    public EdIndvPenaltiesCargo[] findByCase(int maxRows, Timestamp edm, long lCaseNum)throws GenericRunTimeException {
        
        StringBuffer sqlString = new StringBuffer();
        try{
            sqlString = new StringBuffer("Select A.*, A.ROWID from ED_INDV_PENALTIES A ");
            sqlString.append("INNER JOIN ED_ELIGIBILITY B ON A.CASE_NUM = B.CASE_NUM ");
            sqlString.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID Where B.CASE_NUM = ? ");
            sqlString.append("AND B.DELETE_SW = 'N' AND (B.rec_begin_dt<= CAST( ");
            sqlString.append("? AS DATE)) ");
			sqlString.append("AND B.CURRENT_ELIG_IND IN('P','V','I','Y')");
            ArrayList<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            // rec_begin_dt is compared with the first day of edm's month, not with edm itself. If
            // edm falls in the middle of a month, an eligibility record that begins later in that
            // same month is excluded.
            params.add(DateFormatter.getDateForWhereNoCast(new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime())));
            
            EdIndvPenaltiesCargo[] cargo = 
            getCargoArray(sqlString.toString(),params,EdIndvPenaltiesCargo.class);
            return cargo;
        }catch(Exception e){
            throw new 	GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    public EdIndvPenaltiesCargo[] findByAllIndvBeforeEdm(int maxRows, Timestamp edm, long lCaseNum)
    throws GenericRunTimeException {
        StringBuffer sqlString = new StringBuffer();
        try{
            sqlString = new StringBuffer("Select A.*, A.ROWID from ED_INDV_PENALTIES A ");
            sqlString.append("INNER JOIN ED_ELIGIBILITY B ON A.CASE_NUM = B.CASE_NUM ");
            sqlString.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID  Where ");            
            sqlString.append("B.CASE_NUM = ? AND B.DELETE_SW = 'N' ");
            sqlString.append("AND (B.rec_begin_dt<= CAST( ?  AS DATE))");

            ArrayList<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            // As in findByCase, the cutoff is the first day of edm's month. The database does the
            // CAST, so the parameter is formatted without one.
            params.add(DateFormatter.getDateForWhereNoCast(new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime())));

            EdIndvPenaltiesCargo[] cargo = 
            getCargoArray(sqlString.toString(),params,EdIndvPenaltiesCargo.class);
            return cargo;
        }catch(Exception e){
            throw new 	GenericRunTimeException(e.getMessage(),e);
        }
    }
	
    /**
	 * This method finds the EdIndvPenaltiesCargo from the database for 
	 * the given Case Number and sequence number.
	 */   
  
    public EdIndvPenaltiesCargo[] findByCaseNumSeqNum(int maxRows, EdIndvPenaltiesCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findBySeqNum maxRows= " + maxRows	+ " cargo=" + cargo);

		// Set query parameters using a HashMap
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			
			StringBuffer sql = new StringBuffer();
			sql.append(" CASE_NUM = " + cargo.getCaseNum());
			sql.append(" AND SEQ_NUM = "+cargo.getSeqNum());
			// A null program code leaves out the PROGRAM_CD filter. The ORDER BY must stay after
			// the last condition.
			if(cargo.getProgramCd() != null)
				sql.append(" AND PROGRAM_CD = '"+escapeSqlLiteral(cargo.getProgramCd())+"'");
			sql.append(" ORDER BY SEQ_NUM DESC");
			map.put("READY_WHERE_CLAUSE", sql.toString());
			
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    public EdIndvPenaltiesCargo[] findByCaseNonCoop(int maxRows, long caseNum,
            String noncoop) throws GenericRunTimeException {

    	// Set query parameters using a HashMap
		try {
			Map<String, Object> map = new HashMap<String, Object>();
						
			// noncoop is escaped and compared as text. The type code is fixed to 'TF'.
			String sql = " CASE_NUM = "+ caseNum
			+" AND REASON_FOR_NON_COOP = '"+ escapeSqlLiteral(noncoop) 
			+
			"'  AND  PEN_DIS_TYPE_CD = 'TF'";
            map.put("READY_WHERE_CLAUSE", sql);
			return getReturnCargo( map );
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    public EdIndvPenaltiesCargo[] findByCaseNum(
		int maxRows, long lCaseNum) throws GenericRunTimeException {
			
			StringBuffer sqlString = new StringBuffer();
	
			try{
				sqlString = new StringBuffer("SELECT A.*, A.ROWID from ED_INDV_PENALTIES A, ");
				sqlString.append("ED_ELIGIBILITY B WHERE A.CASE_NUM = ? AND ");
				sqlString.append("A.EDG_TRACE_ID = B.EDG_TRACE_ID AND ");
				sqlString.append("B.CURRENT_ELIG_IND IN ('P','I','V') AND ");
				sqlString.append("B.PROGRAM_CD='MA'");
	
				ArrayList<Object> params = new ArrayList<Object>();
				params.add(lCaseNum);
	
				EdIndvPenaltiesCargo[] cargo = 
					getCargoArray(sqlString.toString(),params,EdIndvPenaltiesCargo.class);
				return cargo;
	
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	}

    public EdIndvPenaltiesCargo[] findByAllIndvBeforeEdmForMA(
		int maxRows, Timestamp edm, long lCaseNum) throws GenericRunTimeException {
			
			StringBuffer sqlString = new StringBuffer();
			try{
				sqlString = new StringBuffer("Select A.*, A.ROWID from ED_INDV_PENALTIES A ");
				sqlString.append("INNER JOIN ED_ELIGIBILITY B ON A.CASE_NUM = B.CASE_NUM ");
				sqlString.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID  Where ");            
				sqlString.append("B.CASE_NUM = ? AND B.DELETE_SW = 'N' ");
				sqlString.append("AND (B.rec_begin_dt<= CAST( ?  AS DATE))");
	
				ArrayList<Object> params = new ArrayList<Object>();
				params.add(lCaseNum);
				// The cutoff is the first day of edm's month. Unlike findByCaseNum, no program
				// code or eligibility indicator is applied here.
				params.add(DateFormatter.getDateForWhereNoCast(new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime())));
	
				EdIndvPenaltiesCargo[] cargo = 
					getCargoArray(sqlString.toString(),params,EdIndvPenaltiesCargo.class);
				return cargo;
	
			}catch(Exception e){
				throw new 	GenericRunTimeException(e.getMessage(),e);
			}
	}

	

	/**
	 * The IPV penalties of the individual in the EDG trace: CASE_NUM = ?, INDV_ID = ?, EDG_TRACE_ID = ? and
	 * PEN_DIS_GROUP_CD = 'IPV' (the group the IPV penalty finders read), latest PEN_DIS_BEGIN_DT first (values: case
	 * number, individual id, trace id).
	 */
	public EdIndvPenaltiesCargo[] getIPVSanction(int maxRows, Long caseNum, Long indvId, Long edgTraceId) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND EDG_TRACE_ID = ? AND PEN_DIS_GROUP_CD = 'IPV' ORDER BY PEN_DIS_BEGIN_DT DESC",
					caseNum, indvId, edgTraceId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The penalties of the case's listed traces (the caller reads ASSET_TRANSFER_BASELINE_DT): CASE_NUM = ? and EDG_TRACE_ID
	 * in the comma-separated list, by EDG_TRACE_ID and INDV_ID (values: case number, trace ids).
	 */
	public EdIndvPenaltiesCargo[] getAssetTiersBaseLineDt(int maxRows, Long caseNum, String edgTraceIdList) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String traceIds = inList(params, edgTraceIdList);
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") ORDER BY EDG_TRACE_ID, INDV_ID", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The penalties of the case's trace, latest PEN_DIS_BEGIN_DT first (the caller prints the dates of the first row):
	 * CASE_NUM = ? AND EDG_TRACE_ID = ? (values: case number, trace id).
	 */
	public EdIndvPenaltiesCargo[] getPenalitiesDate(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? ORDER BY PEN_DIS_BEGIN_DT DESC", caseNum, edgTraceId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
