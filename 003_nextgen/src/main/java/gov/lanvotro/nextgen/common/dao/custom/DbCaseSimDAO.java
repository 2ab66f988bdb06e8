/*
 * Reads and deletes DB_CASE_SIM rows for the case-simulation cargo. Finders build either a
 * column-keyed map or a READY_WHERE_CLAUSE string and hand it to the inherited getAll or
 * findWhere. getAll results are copied into a typed array sized to the collection. Deletion runs
 * its own parameterized DELETE through SQLCommand and reads a count from the RESULTS column of the
 * first returned row. Failures of any kind are rethrown as GenericRunTimeException with the cause
 * attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.DbCaseSimCargo;
import gov.lanvotro.nextgen.common.dao.generated.DbCaseSimGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbCaseSimDAO extends DbCaseSimGenDAO{

  public DbCaseSimDAO() {}

	/**
	 * Passes a one-entry map keyed by CASE_NUM, holding the cargo's case number, to getAll; only
	 * the cargo's string form reaches the debug line besides that value.
	 */
	public DbCaseSimCargo[] findByCaseNumber(int maxRows, DbCaseSimCargo aDbCaseSimCargo) throws GenericRunTimeException{

	    Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + aDbCaseSimCargo);

	    try {

			Map map = new HashMap();

			map.put("CASE_NUM",aDbCaseSimCargo.getCaseNum());

			Collection coll = getAll(map);
			DbCaseSimCargo[] colrows = null;
			// Sizing the array to the collection lets toArray fill it in place, so an empty result
			// gives a zero-length array rather than null.
			colrows = new DbCaseSimCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		 catch (Exception e) {
		  throw new GenericRunTimeException(e.getMessage(), e);
		} // end catch
  }

	/**
	 * Binds the case number to the single ? and returns whether the RESULTS value is non-zero,
	 * e.g. a RESULTS of 3 gives true and 0 gives false.
	 */
	public boolean deleteFromSimByCaseNum(long caseNbr) throws GenericRunTimeException
	{
	    List      parms  = new ArrayList();
	    int count = 0;
	    Map resultsRow = new HashMap();
	    String SQL = "DELETE FROM DB_CASE_SIM WHERE CASE_NUM = ?";
	    parms.add(Long.valueOf(caseNbr));

	    try {
	    	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
	        new SQLUpdate(), SQL, parms);

		    Collection results = command.execute();

		    // Only the first returned row is read; with no rows, resultsRow stays the empty map
		    // created above.
		    if(results.iterator().hasNext())
		    {
		      resultsRow=(Map)results.iterator().next();
		    }
		    // RESULTS is cast to BigDecimal and narrowed with intValue before the zero test.
		    count=((BigDecimal)resultsRow.get("RESULTS")).intValue();
		    return (count!=0);

	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Matches rows whose CASE_NUM is in the caseNums list and whose SOURCE_SYSTEM equals
	 * sourceSystem. The 1 = 1 seed lets the AND conditions be appended as they are. When caseNums
	 * is null or blank, neither condition is added and the clause matches every row.
	 */
	public DbCaseSimCargo[] findByCaseNumberSourceSystem(int maxRows, String caseNums, String sourceSystem) throws GenericRunTimeException {

		List params = new ArrayList();

		try {
	         StringBuffer readyWhereClause = new StringBuffer("1 = 1 ");

	          if(caseNums!=null && caseNums.trim().length()>0)
	          {
	        	 	// params is handed to inList and later passed as an array to findWhere, so
	        	 	// whatever inList adds there becomes the bind values; the source system is
	        	 	// written inline as a quoted literal.
	        	 	readyWhereClause.append(" AND CASE_NUM IN (").append(inList(params, caseNums)).append(") AND SOURCE_SYSTEM = ")
	        	 	.append("'").append(escapeSql(sourceSystem))
	        	 	.append("'");
	          }

	          return findWhere(readyWhereClause.toString(), params.toArray());

		} catch (CheckedApplicationException cae)
		{
			throw new GenericRunTimeException(cae);
		}
		catch (Exception ex){
			throw new GenericRunTimeException(ex);
    	}

	}

	/**
	 * Doubles each single quote so the value fits inside a quoted SQL literal, e.g. O'Neil becomes
	 * O''Neil. String.valueOf turns a null value into the text null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	private DbCaseSimCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = getAll(map);
		DbCaseSimCargo[] colrows = null;
		colrows = new DbCaseSimCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * CASE_NUM is always matched with LIKE. Source, target and case worker names are added only
	 * when non-null and not blank after trimming, each as an escaped quoted literal. Any % or _
	 * the caller supplies therefore act as LIKE wildcards.
	 */
	public DbCaseSimCargo[] findByAdhocParams(int maxRows,
			DbCaseSimCargo aDbCaseSimCargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try{
			StringBuffer readyWhereClause = new StringBuffer(" ");
			readyWhereClause.append(" CASE_NUM LIKE '" + escapeSql(aDbCaseSimCargo.getCaseNum()) + "' ") ;
				if(aDbCaseSimCargo.getSourceName()!=null && !"".equals(aDbCaseSimCargo.getSourceName().trim())){
					readyWhereClause.append(" AND SOURCE_NAME LIKE '" + escapeSql(aDbCaseSimCargo.getSourceName()) + "'");
				}
				if(aDbCaseSimCargo.getTargetName()!=null && !"".equals(aDbCaseSimCargo.getTargetName().trim())){
					readyWhereClause.append(" AND TARGET_NAME LIKE '" + escapeSql(aDbCaseSimCargo.getTargetName()) + "' ");
				}
				if(aDbCaseSimCargo.getCaseWorkerName()!=null && !aDbCaseSimCargo.getCaseWorkerName().trim().equalsIgnoreCase("")){
					readyWhereClause.append(" AND CASE_WORKER_NAME LIKE '" + escapeSql(aDbCaseSimCargo.getCaseWorkerName()) + "' ");
				}
				if(aDbCaseSimCargo.getRequestedDt() != null ){
					// The requested date is appended exactly as DateFormatter renders it, with no
					// quoting or escaping added here.
					readyWhereClause.append(" AND REQUESTED_DT" + " like " + DateFormatter.getDateForWhereClauseAnsi(aDbCaseSimCargo.getRequestedDt()));
				}

				map.put("READY_WHERE_CLAUSE",readyWhereClause.toString());

			return getReturnCargo(map);

		}catch(CheckedApplicationException cae){
			throw new GenericRunTimeException(cae.getMessage(),cae);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}
}
