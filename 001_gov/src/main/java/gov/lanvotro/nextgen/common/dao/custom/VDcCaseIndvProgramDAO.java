/*
 * Looks up rows of the V_DC_CASE_INDV_PROGRAM view for a case, individual or SSN and returns them
 * as arrays of VDcCaseIndvProgramCargo. There are two paths. Most finders fill a map with
 * column-name keys, or with a READY_WHERE_CLAUSE key holding a where-clause fragment, and hand it
 * to the inherited getAll through getReturnCargo. The others build complete SQL, run it with
 * DAOSqlHelper against the inherited data source, and copy each result row into a new cargo with
 * ObjectPopulator. Failures come back to callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseIndvProgramGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The getAll, findWhere and getDataSource calls used here come from the generated parent DAO, so
 * this class holds only the custom query shapes.
 */
public class VDcCaseIndvProgramDAO extends VDcCaseIndvProgramGenDAO {

	/**
	 * Copies the collection from getAll into an array of exactly its size. When no rows match, the
	 * result is a zero-length array rather than null, so callers can loop over it without a null
	 * check.
	 */
	private VDcCaseIndvProgramCargo[] getReturnCargo(Map<String,Object> map)throws Exception
	{
		Collection<VDcCaseIndvProgramCargo> coll=getAll(map);
		VDcCaseIndvProgramCargo[] colrows=new VDcCaseIndvProgramCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;	
	
	}
	
	public VDcCaseIndvProgramCargo[] findByCaseNum(int maxRows, VDcCaseIndvProgramCargo cargo)
	throws GenericRunTimeException {
		
		Map<String,Object> map=new HashMap<String,Object>();		
		try{			
			SimpleDateFormat formatter=new SimpleDateFormat("MM/dd/yyyy");
			StringBuffer buildQuery = new StringBuffer();
			// The T1CreateDt date is rendered four times, and a row qualifies only when both the
			// T1 and T2 effective ranges cover it: the begin date is on or before it, and the end
			// date is on or after it or still open. trunc drops the time of day, so a range that
			// begins at 10:30 on the create day still passes the begin test for that day.
			buildQuery.append(" (T1_CASE_NUM = ").append(cargo.getT1CaseNum())
					  .append(") AND (trunc(T1_EFF_BEGIN_DT) <= ").append(
							  DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(")").append(" AND (trunc(T1_EFF_END_DT) >= ").append(
							  DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(
							   " OR T1_EFF_END_DT IS NULL) AND (trunc(T2_EFF_BEGIN_DT) <= ").append(
							   DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(")").append(" AND (trunc(T2_EFF_END_DT) >= ").append(
							  DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(
							  " OR T2_EFF_END_DT IS NULL) AND (ACTIVE_IN_CASE_SW = 'Y') AND  (FILE_CLEARANCE_SW = 'Y')");
			// Only the fragment goes in the map, with no column keys, so the case number and dates
			// exist only as text inside it.
			map.put("READY_WHERE_CLAUSE", buildQuery.toString());
			
			return getReturnCargo(map);
		}catch(Exception e){
			// The original exception is kept as the cause, so its stack trace reaches whoever logs
			// the runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public VDcCaseIndvProgramCargo[] findByCaseNumForNDHCMNN10(int maxRows, VDcCaseIndvProgramCargo cargo)
	throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();		
		try{			
			SimpleDateFormat formatter=new SimpleDateFormat("MM/dd/yyyy");
			StringBuffer buildQuery11 = new StringBuffer();

			// DISTINCT applies to the whole selected pair, not just T1_INDV_ID. An individual
			// listed under two first names would therefore come back twice. Only these two columns
			// are selected, so each cargo receives values for just them.
			buildQuery11.append(" select  DISTINCT(T1_INDV_ID),A.FIRST_NAME " +
					"  from V_DC_CASE_INDV_PROGRAM A where (T1_CASE_NUM = ").append(cargo.getT1CaseNum())
					  .append(") AND (trunc(T1_EFF_BEGIN_DT) <= ").append(
							  DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(")").append(" AND (trunc(T1_EFF_END_DT) >= ").append(
							  DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(
							   " OR T1_EFF_END_DT IS NULL) AND (trunc(T2_EFF_BEGIN_DT) <= ").append(
							   DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(")").append(" AND (trunc(T2_EFF_END_DT) >= ").append(
							  DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(
							  " OR T2_EFF_END_DT IS NULL) AND (ACTIVE_IN_CASE_SW = 'Y') AND  (FILE_CLEARANCE_SW = 'Y')");
			// The text is a full statement, not a fragment, so it bypasses getAll and runs
			// directly. Each result row comes back as a column-to-value map.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), buildQuery11.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<VDcCaseIndvProgramCargo> resultList = new ArrayList<VDcCaseIndvProgramCargo>();
			// One property populator with the cargo mapper is built once and shared by every row's
			// ObjectPopulator. It turns the column keys of each result map into cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VDcCaseIndvProgramCargo row = null;
			ObjectPopulator populator = null;
			// A fresh cargo per row keeps rows independent, and the list keeps the order in which
			// the query returned them.
			for (Map<String, Object> result : results) {
				row = new VDcCaseIndvProgramCargo();
				populator = new ObjectPopulator(result, row, cargoPopulator);
				populator.execute();
				resultList.add(row);
			}
			VDcCaseIndvProgramCargo[] colrows=new VDcCaseIndvProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage());
		}
		
	}
	
	public VDcCaseIndvProgramCargo[] findByCaseNumberForHOH(int maxRows, VDcCaseIndvProgramCargo cargo)
	throws GenericRunTimeException {
		
	
		try{		
			CoDebugger.debugInformation("Inside findByCaseNumberForHOH method");
			SimpleDateFormat formatter=new SimpleDateFormat("MM/dd/yyyy");
			StringBuffer buildQuery = new StringBuffer();

			// The join pairs each view row with head-of-household rows of the same case number.
			// The "where 1=1" lets every following condition start with AND.
			buildQuery.append("select  V_DC_CASE_INDV_PROGRAM.* from V_DC_CASE_INDV_PROGRAM join dc_head_of_household on t1_case_num = case_num  where 1=1 ");
			buildQuery.append(" and  (T1_CASE_NUM = ").append(cargo.getT1CaseNum()).append(") ");
			buildQuery.append(" AND (trunc(T1_EFF_BEGIN_DT) <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(")").append(" AND (trunc(T1_EFF_END_DT) >= ");
			buildQuery.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(" OR T1_EFF_END_DT IS NULL) AND (trunc(T2_EFF_BEGIN_DT) <= ");
			buildQuery.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(")").append(" AND (trunc(T2_EFF_END_DT) >= ");
			buildQuery.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append("OR T2_EFF_END_DT IS NULL) ");
			buildQuery.append(" AND (ACTIVE_IN_CASE_SW = 'Y') AND  (FILE_CLEARANCE_SW = 'Y')");
			// Matching the individual as well as the case keeps only the view rows of the person
			// recorded as head of household. That person's term must have started by the create
			// date, with no end date or one on or after it.
			buildQuery.append(" AND T1_indv_id = indv_id  AND DC_HEAD_OF_HOUSEHOLD.HOH_BEGIN_DT IS NOT NULL ");
			buildQuery.append(" AND (DC_HEAD_OF_HOUSEHOLD.HOH_END_DT IS NULL OR DC_HEAD_OF_HOUSEHOLD.HOH_END_DT > = ");
			buildQuery.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt())).append(")");
			buildQuery.append(" AND DC_HEAD_OF_HOUSEHOLD.HOH_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1CreateDt()));

			
			// The full SQL text is written to the debug log, which shows the exact dates and case
			// number used.
			CoDebugger.debugInformation("sql query for HOH "+buildQuery);
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), buildQuery.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<VDcCaseIndvProgramCargo> resultList = new ArrayList<VDcCaseIndvProgramCargo>();
			CoDebugger.debugInformation("resultList "+resultList);
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VDcCaseIndvProgramCargo row = null;
			ObjectPopulator populator = null;
			for (Map<String, Object> result : results) {
				row = new VDcCaseIndvProgramCargo();
				populator = new ObjectPopulator(result, row, cargoPopulator);
				populator.execute();
				resultList.add(row);
			}
			VDcCaseIndvProgramCargo[] colrows=new VDcCaseIndvProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			CoDebugger.debugInformation("final result "+colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage());
		}
		
	}
	
	
	
	public VDcCaseIndvProgramCargo[] findByCaseNumProgram(int maxRows, long caseNumber)
	throws GenericRunTimeException {
		
		Map<String,Object> map=new HashMap<String,Object>();		
		try{
			// Plain column keys: the case number and the fixed program code TF. No date, history
			// or switch filters are added.
			map.put("T1_CASE_NUM", caseNumber);
			map.put("PROG_CD", "TF");
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public VDcCaseIndvProgramCargo[] findByIndvId(int maxRows, VDcCaseIndvProgramCargo cargo)
	throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();		
		try{
			// Matches every case the individual is active in, because no case number is given.
			map.put("T1_INDV_ID", cargo.getT1IndvId());
			map.put("ACTIVE_IN_CASE_SW", "Y");
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
			
	public VDcCaseIndvProgramCargo[] findByCaseNumber(int maxRows, long caseNumber)
	throws GenericRunTimeException {
		
		Map<String,Object> map=new HashMap<String,Object>();		
		try	{
			StringBuffer buildQuery = new StringBuffer();
			// Keeps current rows only: T1 has no end date, both history indicators are S or P, and
			// aid request and file clearance are both Y. The trailing ORDER BY returns them sorted
			// by program code.
			buildQuery.append(" T1_CASE_NUM = ").append(caseNumber).append(" AND ACTIVE_IN_CASE_SW = 'Y' ");
			buildQuery.append(" AND AID_REQUEST_SW = 'Y' and T2_HIST_NAV_IND IN ('S','P') ");
			buildQuery.append(" AND FILE_CLEARANCE_SW = 'Y' AND T1_EFF_END_DT IS NULL AND T1_HIST_NAV_IND IN ('S','P') ORDER BY PROG_CD ");
			map.put("READY_WHERE_CLAUSE", buildQuery.toString());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VDcCaseIndvProgramCargo[] findByCaseNumberAllRecords(int maxRows, long caseNumber)
	throws GenericRunTimeException {
		
		Map<String,Object> map=new HashMap<String,Object>();		
		try	{
			StringBuffer buildQuery = new StringBuffer();
			// Same filter as findByCaseNumber but without the T2_HIST_NAV_IND condition. The case
			// number is put in the map under T1_CASE_NUM instead of being written into the text.
			buildQuery.append(" T1_CASE_NUM = ? AND ACTIVE_IN_CASE_SW = 'Y' ");
			buildQuery.append(" AND AID_REQUEST_SW = 'Y' ");
			buildQuery.append(" AND FILE_CLEARANCE_SW = 'Y' AND T1_EFF_END_DT IS NULL AND T1_HIST_NAV_IND IN ('S','P') ORDER BY PROG_CD ");
			map.put("T1_CASE_NUM", caseNumber);
			map.put("READY_WHERE_CLAUSE", buildQuery.toString());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VDcCaseIndvProgramCargo[] findByCaseNumberAndProgCd(int maxRows, VDcCaseIndvProgramCargo cargo)
	throws GenericRunTimeException {
		
		Map<String,Object> map=new HashMap<String,Object>();		
		try	{
			// quotes in the program code are doubled so it stays inside the SQL literal
			String buildQuery = " T1_CASE_NUM = " +cargo.getT1CaseNum() + " AND ACTIVE_IN_CASE_SW = 'Y' " + "AND PROG_CD = '" + String.valueOf(cargo.getProgCd()).replace("'", "''") + "' AND T2_EFF_END_DT IS NULL AND T2_HIST_NAV_IND IN ('S', 'P')";
			map.put("READY_WHERE_CLAUSE", buildQuery);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VDcCaseIndvProgramCargo[] findBySsn(int maxRows, VDcCaseIndvProgramCargo cargo)
	throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();		
		try	{
			// The SSN travels in the map beside the fragment's placeholder. Only MA or ME program
			// rows with an open T2 range and a T2 history indicator of S or P are returned.
			String whereClause = " SSN = ? AND ACTIVE_IN_CASE_SW = 'Y'" + " AND ( PROG_CD = 'MA' OR PROG_CD ='ME') AND T2_EFF_END_DT IS NULL AND T2_HIST_NAV_IND IN ('S', 'P')";
			map.put("SSN", cargo.getSsn());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/* args will be passed as follows:
	 * args[0] -->Case Number
	 * args[1] -->VoidSw
	 * 
	 */
	public VDcCaseIndvProgramCargo[] findByHistory(int maxRows, List args)throws GenericRunTimeException 
	{
	
		Map<String, Object> map = new HashMap<String, Object>();
		// Both casts run before the try block. A short list, a null element or a wrong type
		// therefore escapes as a plain runtime exception, not wrapped in GenericRunTimeException.
		long caseNumber = ((Long)args.get(0)).longValue();
		boolean voidSw = ((Boolean)args.get(1)).booleanValue();
		try{
			StringBuffer buildQuery = new StringBuffer();
			// The case number is written straight into the fragment. Unlike findByCaseNumber, no
			// date or history filters are applied here.
			buildQuery.append(" T1_CASE_NUM = ").append(caseNumber).append(" AND ACTIVE_IN_CASE_SW = 'Y' ");
			if(!voidSw){
				buildQuery.append("AND Aid_Request_Sw = 'Y' ORDER BY PROG_CD ");
			}else{
				buildQuery.append("AND Aid_Request_Sw = 'Y' ORDER BY PROG_CD ");
			}
			map.put("READY_WHERE_CLAUSE", buildQuery.toString());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VDcCaseIndvProgramCargo[] findByCaseNumberBv(int maxRows, VDcCaseIndvProgramCargo cargo)
	throws GenericRunTimeException {
		
		Map<String,Object> map=new HashMap<String,Object>();		
		try{
			// Plain column keys for the case number and aid request switch. There is no
			// active-in-case, date or history condition, so ended rows are included too.
			map.put("T1_CASE_NUM", cargo.getT1CaseNum());
			map.put("AID_REQUEST_SW", "Y");
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	// Similar to findByCaseNumberBv, with a not exists clause to leave out duplicate records.
	public VDcCaseIndvProgramCargo[] findByCaseNumberForBv(int maxRows, VDcCaseIndvProgramCargo cargo)throws GenericRunTimeException 
	{
		try{
			StringBuffer buildQuery = new StringBuffer();
			buildQuery.append("SELECT AA.* ");
			buildQuery.append(" from V_DC_CASE_INDV_PROGRAM AA WHERE T1_CASE_NUM  = ").append(cargo.getT1CaseNum()).append(" AND ACTIVE_IN_CASE_SW  = 'Y' ");
			// The subquery looks for another case's row for the same individual and program that
			// is active, has open T1 and T2 ranges and S or P history indicators, and whose T2
			// range begins after this row's T2 end date.
			buildQuery.append("AND NOT EXISTS (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM BB WHERE BB.T1_INDV_ID = AA.T1_INDV_ID ");
			buildQuery.append("AND AA.T1_CASE_NUM != BB.T1_CASE_NUM AND BB.ACTIVE_IN_CASE_SW  = 'Y' ");
			buildQuery.append("AND BB.T1_EFF_END_DT IS NULL AND BB.T2_EFF_END_DT IS NULL ");
			buildQuery.append("AND AA.T2_EFF_END_DT IS NOT NULL ");
			buildQuery.append("AND BB.T2_EFF_BEGIN_DT > AA.T2_EFF_END_DT ");
			buildQuery.append("AND BB.PROG_CD = AA.PROG_CD AND BB.T1_HIST_NAV_IND\tIN ('S', 'P') AND BB.T2_HIST_NAV_IND ");
			// This parenthesis closes the subquery. The outer rows are limited to program codes
			// TF, FS and CD, and must have an open T2 range with a T2 history indicator of S or P.
			buildQuery.append("IN ('S', 'P')) AND PROG_CD IN ('TF', 'FS', 'CD')  ");
			buildQuery.append("AND T2_HIST_NAV_IND\tIN ('S', 'P') AND T2_EFF_END_DT IS NULL ");
			
			// Sorting by individual, program and T2 begin date puts each person's program rows
			// next to each other, in start-date order.
			buildQuery.append("ORDER BY T1_CASE_NUM, AA.T1_INDV_ID, AA.PROG_CD, AA.T2_EFF_BEGIN_DT");
			
			// Like the other raw-SQL finders, the results are copied row by row into new cargos
			// with the shared mapper.
			SQLCommand	command	= new DAOSqlHelper().getSqlCommand(getDataSource(), buildQuery.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<VDcCaseIndvProgramCargo> resultList = new ArrayList<VDcCaseIndvProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VDcCaseIndvProgramCargo row = null;
			ObjectPopulator populator	= null;
			for(Map<String, Object> result : results) {
				row = new VDcCaseIndvProgramCargo();
				populator = new ObjectPopulator(result, row, cargoPopulator);
				populator.execute();
				resultList.add(row);
			}
			VDcCaseIndvProgramCargo[] colrows	= new VDcCaseIndvProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public VDcCaseIndvProgramCargo[] findOnlyByCaseNumber(int maxRows, long caseNumber)
	throws GenericRunTimeException {
		
		Map<String,Object> map = new HashMap<String, Object>();		
		try	{
			StringBuffer buildQuery = new StringBuffer();
			// Same as findByCaseNumber except that there is no aid request condition, so current
			// rows come back whether or not aid was requested.
			buildQuery.append(" T1_CASE_NUM = ").append(caseNumber).append(" AND ACTIVE_IN_CASE_SW = 'Y' ");		
			buildQuery.append(" and T2_HIST_NAV_IND IN ('S','P') ");
			buildQuery.append(" AND FILE_CLEARANCE_SW = 'Y' AND T1_EFF_END_DT IS NULL AND T1_HIST_NAV_IND IN ('S','P') ORDER BY PROG_CD ");
			
			map.put("READY_WHERE_CLAUSE", buildQuery.toString());
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? (values: t1CaseNum), by individual.
	 */
	public VDcCaseIndvProgramCargo[] findByGetAllIndivduals(int maxRows, VDcCaseIndvProgramCargo cargo) throws GenericRunTimeException {
		try {
			// The case number is passed to findWhere as the value for the placeholder, with the
			// ordering inside the condition text. Only CheckedApplicationException is wrapped;
			// runtime exceptions pass through unchanged.
			return findWhere("T1_CASE_NUM = ? ORDER BY T1_INDV_ID", cargo.getT1CaseNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
