/*
 * Reads IN_DATABROKER rows into InDatabrokerCargo arrays for five query shapes: pending rows for
 * one individual, rows due for archiving, rows due for purging, the latest-received rows per
 * individual, and rows for a case number. Four finders put either a ready SQL condition under
 * READY_WHERE_CLAUSE or a value under CASE_NUM into a map and pass it through getReturnCargo to
 * the inherited getAll. findByReportLink instead runs its own SELECT and fills each cargo with
 * ObjectPopulator. Every finder wraps any exception in GenericRunTimeException and keeps the
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.InDatabrokerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDatabrokerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InDatabrokerDAO extends InDatabrokerGenDAO {
	/**
	 * Sizes the typed array from the collection that getAll returns, so a query with no matches
	 * gives a zero-length array rather than null.
	 */
	private InDatabrokerCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection coll = (Collection) getAll((Map)map);
		InDatabrokerCargo[] colrows = new InDatabrokerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public InDatabrokerCargo[] findByIndvId(int maxRows, InDatabrokerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();		
		try{
			// Matches rows that are not yet linked, received or updated for the given individual,
			// employer number and case. The employer number is quoted as a string with each single
			// quote doubled, so O'B becomes 'O''B'. INDV_ID and CASE_NUM are inserted unquoted.
			map.put("READY_WHERE_CLAUSE", " (( REPORT_LINK IS NULL AND  RECEIVED_DT IS NULL AND  UPDATE_DT IS NULL) AND ( IN_DATABROKER.INDV_ID = " + cargo.getIndvId() +" AND  IN_DATABROKER.EMP_ID =  " + "'"+ String.valueOf(cargo.getEmpNum()).replace("'", "''") + "' " +
							"AND  IN_DATABROKER.CASE_NUM = " + cargo.getCaseNum() + "))");
			return getReturnCargo(map);     
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	public InDatabrokerCargo[] findByArchiveData(int maxRows, InDatabrokerCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();		
		try{
		// The cargo's update date is the cutoff for both branches. A row with an UPDATE_DT is
		// judged by that date, a row without one by its CREATE_DT, and either way ARCHIVE_DT must
		// still be null.
		map.put("READY_WHERE_CLAUSE", " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())+" ) " +
						"OR (UPDATE_DT IS NULL  AND CREATE_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())+")) AND ARCHIVE_DT IS NULL");
		return getReturnCargo(map);     
	}
	catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}
	}
	
	public InDatabrokerCargo[] findByPurgeData(int maxRows, InDatabrokerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();		
		try{
			// Uses <= so that rows archived on the cutoff day itself are included.
			map.put("READY_WHERE_CLAUSE", " ARCHIVE_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()));
			return getReturnCargo(map);     
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * This method is used to find the database broker information with the latest received_dt per individual for the given case number
	 */
	public InDatabrokerCargo[] findByReportLink(int maxRows, InDatabrokerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try{
			// For each INDV_ID, the correlated subquery finds the largest RECEIVED_DT among rows
			// with the given case number. If several rows share that date, all of them are
			// returned. ROWID is selected as well.
			String sqlString ="SELECT T.*, T.ROWID FROM IN_DATABROKER T WHERE  RECEIVED_DT" +
			" = (SELECT MAX(RECEIVED_DT)" +
			" FROM IN_DATABROKER T1" +
			" WHERE  T.INDV_ID = T1.INDV_ID AND CASE_NUM = " + cargo.getCaseNum()
			+") ";
			SQLCommand command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
			List<InDatabrokerCargo> resultList=new ArrayList<InDatabrokerCargo>();
			// One populator with a CargoPropertyMapper is built once and shared by every row,
			// while each row gets its own cargo and ObjectPopulator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results){
				InDatabrokerCargo newCargo = new InDatabrokerCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			InDatabrokerCargo[] colrows = new InDatabrokerCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;				
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public InDatabrokerCargo[] findByCaseNumber(int maxRows, InDatabrokerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();	
		try{
			// Passes the case number under the column key CASE_NUM instead of a READY_WHERE_CLAUSE
			// string.
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);     
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}

}
