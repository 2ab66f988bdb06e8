/*
 * Reads rows of the AL_TIME_LIMIT_TRIGGER table by trigger status, trigger date, program code,
 * case and benefit month, and returns them as arrays of cargo objects. Most finders build a where
 * clause from cargo values and pass it to the inherited getAll under the READY_WHERE_CLAUSE key.
 * Two finders build full SELECTs around a composite key string of case, EDG, sequence and benefit
 * month, and one runs its own prepared statement on a connection from getDataSource. Program codes
 * taken from cargo go through escapeLiteral before they are placed in quoted literals, and
 * failures surface as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlTimeLimitTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: AlTimeLimitTriggerDAO</p>
 *
 * <p>Description: Queries on the AL_TIME_LIMIT_TRIGGER table.</p>
 * 
 */
public class AlTimeLimitTriggerDAO extends AlTimeLimitTriggerGenDAO {
	
	/**
	 * Used only by findCaseNumbersForABAWD to record close failures, which are logged rather than
	 * rethrown.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    /**
     * Constructor
     */
    public AlTimeLimitTriggerDAO() {
        super();
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal.
     */
    private static String escapeLiteral(Object value) {
        // String.valueOf turns null into the text "null" instead of throwing, and a value such as
        // O'Neil becomes O''Neil, which SQL reads back as a single quote.
        return String.valueOf(value).replace("'", "''");
    }

  
    /**
     * Retrieves the cargo rows that match the supplied
     * trigger status indicator and program code.
     * @param maxRows not used.
     * @param aTriggerInd the trigger status indicator.
     * @param strPrgCd the program code, appended to the where clause as given.
     * @return array of cargo objects matching the criteria
     * @exception GenericRunTimeException if the query fails.
     */
    	public AlTimeLimitTriggerCargo[] findByTriggerStatusInd(int maxRows, char aTriggerInd,String strPrgCd)
    		throws GenericRunTimeException{
    		AlTimeLimitTriggerCargo[] colrows = null;
    		try {
    			String whereClause = " TRIGGER_STATUS_IND = '" + String.valueOf(aTriggerInd) +
    			"' AND PROGRAM_CD =" + strPrgCd;
    			Map<String, Object> map = new HashMap<String, Object>();
    			map.put("READY_WHERE_CLAUSE", whereClause);
    			Collection<AlTimeLimitTriggerCargo> coll = getAll(map);
    			// An empty result gives a zero-length array, so callers get a non-null array
    			// whenever no exception is thrown.
    			colrows = new AlTimeLimitTriggerCargo[coll.size()];
    			coll.toArray(colrows);
    		} catch (Exception e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    		return colrows;
    	}
    	
    	public AlTimeLimitTriggerCargo[] findByTriggerStatusIndAndTrigDt(int maxRows, AlTimeLimitTriggerCargo alCargo)
    	throws GenericRunTimeException{
    		AlTimeLimitTriggerCargo[] colrows = null;
    		try {
    			// TRIGGER_DT must equal the formatted date exactly. The ORDER BY is carried inside
    			// the where clause text, so rows come back sorted by case number and then EDG
    			// number.
    			String whereClause = " TRIGGER_STATUS_IND = '" + String.valueOf(alCargo.getTriggerStatusInd()) +
    			                     "' AND TRIGGER_DT =" + DateFormatter.getDateForWhereClauseAnsi(alCargo.getTriggerDt()) +
    			                     " ORDER BY CASE_NUM, EDG_NUM";
    			Map<String, Object> map = new HashMap<String, Object>();
    			map.put("READY_WHERE_CLAUSE", whereClause);
    			Collection<AlTimeLimitTriggerCargo> coll = getAll(map);
    			colrows = new AlTimeLimitTriggerCargo[coll.size()];
    			coll.toArray(colrows);
    		} catch (Exception e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    		return colrows;
    	}
    	
    	public AlTimeLimitTriggerCargo[] findByTrigStatIndTrigDtProgCd(int maxRows, AlTimeLimitTriggerCargo alCargo)
    	throws GenericRunTimeException{
    		AlTimeLimitTriggerCargo[] colrows = null;
    		try {
    			// TRUNC drops the time of day, so a trigger at any hour on or before the given day
    			// matches, not only one at midnight.
    			String whereClause = " TRIGGER_STATUS_IND = '" + String.valueOf(alCargo.getTriggerStatusInd()) +
    			                     "' AND TRUNC(TRIGGER_DT) <=" + DateFormatter.getDateForWhereClauseAnsi(alCargo.getTriggerDt()) +
    			                     " AND PROGRAM_CD = '" + escapeLiteral(alCargo.getProgramCd()) + "'";

    			Map<String, Object> map = new HashMap<String, Object>();
    			map.put("READY_WHERE_CLAUSE", whereClause);
    			Collection<AlTimeLimitTriggerCargo> coll = getAll(map);
    			colrows = new AlTimeLimitTriggerCargo[coll.size()];
    			coll.toArray(colrows);
    		} catch (Exception e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    		return colrows;
    		
    	}
    	/* Finds FS cases whose third most recent benefit month ends 30 days after asOfDate. */
    	public AlTimeLimitTriggerCargo[] findCaseNumbersForABAWD(int maxRows, Timestamp asOfDate)throws GenericRunTimeException{
    		ArrayList resultArray = new ArrayList();
    		Connection conn=null;
        	try{
        		conn = getDataSource().getConnection();
        	}catch(SQLException e1){
        		throw new GenericRunTimeException("Unable to get Connection.");
        	}
			PreparedStatement statement = null;
			ResultSet rs = null;
			AlTimeLimitTriggerCargo[] colrows = null;
	    	try {
				// The inner query ranks each case's FS rows by a year-month string, newest first;
				// month 7 is padded to "07" so that the strings sort in month order. rank() gives
				// rows in the same month the same rank and skips the next rank, so R = 3 can match
				// several rows of one case or none. The outer filter takes the last day of
				// BENEFIT_MONTH (month start plus one month minus one day) and compares it as text
				// with asOfDate plus 30 days.
				String SQL_STR = "select * from (select case_num, edg_num , BENEFIT_MONTH ,  rank() Over(partition by case_num ORDER by concat(extract(year from BENEFIT_MONTH),case when extract(month from BENEFIT_MONTH) < 10 then '0' else '' end|| cast(extract(month from BENEFIT_MONTH) as varchar(2))) DESC ) R FROM AL_TIME_LIMIT_TRIGGER WHERE PROGRAM_CD = 'FS') WHERE R = 3 AND cast((trunc(BENEFIT_MONTH, 'MONTH') + INTERVAL '1' month)-1 as varchar(10)) = cast(( ? + INTERVAL '30' DAY) as varchar(10))" ;

				statement = conn.prepareCall(SQL_STR);
				// asOfDate fills the only placeholder, the date that the 30 days are added to.
				statement.setTimestamp(1, asOfDate);
				
				rs = statement.executeQuery();
				AlTimeLimitTriggerCargo row = null;
				while(rs.next()){
					BigDecimal caseNum = rs.getBigDecimal("case_num"); 
					 row = new AlTimeLimitTriggerCargo();
					 // case_num is read as BigDecimal and goes through its string form to fill the
					 // long field. edg_num is read directly as a long.
					 row.setCaseNum(Long.parseLong(caseNum.toString()));
					 row.setEdgNum(rs.getLong("edg_num"));
					 row.setBenefitMonth(rs.getTimestamp("benefit_month"));
					 resultArray.add(row);
				}
				  // Only case, EDG and benefit month are filled on each cargo; the other fields
				  // keep their defaults.
				  colrows = new AlTimeLimitTriggerCargo[resultArray.size()];
				  resultArray.toArray( colrows);
			  }
  		  	catch (Exception e) {
  		  	  throw new GenericRunTimeException(e.getMessage(), e);
	    	  } finally {	    		  
	  			// Result set and statement are closed in one try and the connection in a separate
	  			// one, so a failure closing the statement still lets the connection be closed.
	  			// Close errors are logged and not rethrown, so they never replace the method's
	  			// result or exception.
	  			try {
	                if( rs!= null ){
	                    rs.close();
	                }
	                if( statement!=null ){
	                	statement.close();
	                }
	          		} catch (SQLException e) {
	          		logger.log(this, 4, "Error while closing statement and resultset connection : " + e.getMessage()); 
	          		}
	          		try { 
		          		if (conn!=null) {
		          			conn.close();
		          			}
		          		} catch (SQLException e)
		          		{ 
		          			logger.log(this, 4, "Error while closing database connection : " + e.getMessage()); 
		          		}		         	          			
	    	  }
	    	return colrows;
    	}

    	public AlTimeLimitTriggerCargo[] findUniqueByTrigStatIndTrigDtProgCd(int maxRows, AlTimeLimitTriggerCargo alCargo)
    	throws GenericRunTimeException{
    		AlTimeLimitTriggerCargo[] colrows = null;
    		List<AlTimeLimitTriggerCargo> resultList = new ArrayList<AlTimeLimitTriggerCargo>();
    		String sql = null;    		
    		try {
    			StringBuffer MY_SQL = new StringBuffer(" SELECT ");
    			// KEY_STRING joins case, EDG, sequence and benefit month with hyphens, and
    			// DISTINCT keeps one row per key.
    			MY_SQL.append(" DISTINCT (AL.CASE_NUM ||  '-' || AL.EDG_NUM ||  '-' || AL.SEQ_NUM ||  '-' || AL.BENEFIT_MONTH)  as KEY_STRING ");
    			MY_SQL.append(" FROM AL_TIME_LIMIT_TRIGGER AL ");
    			MY_SQL.append(" WHERE TRIGGER_STATUS_IND = '").append(String.valueOf(alCargo.getTriggerStatusInd())).append("'");
    			MY_SQL.append(" AND TRUNC(TRIGGER_DT) <=").append(DateFormatter.getDateForWhereClauseAnsi(alCargo.getTriggerDt()));
    			MY_SQL.append(" AND PROGRAM_CD = '").append(escapeLiteral(alCargo.getProgramCd()) + "'");
    			// The sort is on the joined text, so it is lexicographic: a key starting with case
    			// 10 comes before one starting with case 9, because '1' sorts before '9'.
    			MY_SQL.append(" ORDER BY (AL.CASE_NUM ||  '-' || AL.EDG_NUM ||  '-' || AL.SEQ_NUM ||  '-' || AL.BENEFIT_MONTH)");    			
    			sql = MY_SQL.toString();
    			SQLCommand command = getSqlCommand(sql);
    			Collection<Map<String, Object>> results = command.execute();
    			for (Map<String, Object> result : results) {
    				AlTimeLimitTriggerCargo newCargo = new AlTimeLimitTriggerCargo();
    				// Each cargo carries only its key string, which a caller can feed back as
    				// bounds to the ranged finder below.
    				newCargo.setKeyString(result.get("KEY_STRING").toString());
    				resultList.add(newCargo);
    			}

    			colrows = new AlTimeLimitTriggerCargo[resultList.size()];
    			resultList.toArray(colrows);
    		}
    		catch (Exception e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    		return colrows;
    	}
    	
    	public AlTimeLimitTriggerCargo[] findUniqueByTrigStatIndTrigDtProgCdInRange(int maxRows, int pageSize, String startAfterValue, String queryFromId, String queryToId, AlTimeLimitTriggerCargo alCargo)
    	throws GenericRunTimeException{
    		AlTimeLimitTriggerCargo[] colrows = null;
    		List<AlTimeLimitTriggerCargo> resultList = new ArrayList<AlTimeLimitTriggerCargo>();
    		String sql = null;
    		List<Object> params = new ArrayList<Object>();
    		try {    		
    			StringBuffer MY_SQL = new StringBuffer(" SELECT ");
    			MY_SQL.append(" DISTINCT (AL.CASE_NUM ||  '-' || AL.EDG_NUM ||  '-' || AL.SEQ_NUM ||  '-' || AL.BENEFIT_MONTH)  as KEY_STRING, AL.* ");
    			MY_SQL.append(" FROM AL_TIME_LIMIT_TRIGGER AL ");
    			MY_SQL.append(" WHERE TRIGGER_STATUS_IND = '").append(String.valueOf(alCargo.getTriggerStatusInd())).append("'");
    			MY_SQL.append(" AND TRUNC(TRIGGER_DT) <=").append(DateFormatter.getDateForWhereClauseAnsi(alCargo.getTriggerDt()));
    			MY_SQL.append(" AND PROGRAM_CD = '").append(escapeLiteral(alCargo.getProgramCd()) + "'");
    			// A non-blank queryToId selects a BETWEEN range from queryFromId to queryToId.
    			// Otherwise the key must equal queryFromId, which narrows the result to a single
    			// key.
    			if (queryToId != null && !"".equals(queryToId.trim())) {
    				MY_SQL.append(" AND (AL.CASE_NUM ||  '-' || AL.EDG_NUM ||  '-' || AL.SEQ_NUM ||  '-' || AL.BENEFIT_MONTH) ");
    				MY_SQL.append(" BETWEEN ? AND ?");
    				params.add(queryFromId);
    				params.add(queryToId);
    			}
    			else {
    				MY_SQL.append(" AND (AL.CASE_NUM ||  '-' || AL.EDG_NUM ||  '-' || AL.SEQ_NUM ||  '-' || AL.BENEFIT_MONTH) = ?");
    				params.add(queryFromId);
    			}
    			// Keyset paging: only keys strictly after startAfterValue are returned, so passing
    			// the last key of the previous page resumes from there. Keys are compared as text,
    			// the same way the ORDER BY sorts them.
    			MY_SQL.append(" AND (AL.CASE_NUM ||  '-' || AL.EDG_NUM ||  '-' || AL.SEQ_NUM ||  '-' || AL.BENEFIT_MONTH) > ?");
    			// params must stay in placeholder order: the range bounds or the single key first,
    			// then startAfterValue.
    			params.add(startAfterValue);
    			MY_SQL.append(" ORDER BY (AL.CASE_NUM ||  '-' || AL.EDG_NUM ||  '-' || AL.SEQ_NUM ||  '-' || AL.BENEFIT_MONTH)");    			
    			sql = MY_SQL.toString();

    			// pageSize is handed to the command together with the bound parameters.
    			SQLCommand command = getSqlCommandForUpdate(MY_SQL.toString(), params, pageSize);
    			Collection<Map<String, Object>> results = command.execute();
    			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    			CargoPropertyMapper mapper = new CargoPropertyMapper();
    			cargoPopulator.setMapper(mapper);

    			for (Map<String, Object> result : results) {
    				AlTimeLimitTriggerCargo newCargo = new AlTimeLimitTriggerCargo();
    				// The populator copies each column of the row map into the matching cargo
    				// property through CargoPropertyMapper. KEY_STRING is set explicitly
    				// afterwards.
    				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
    				populator.execute();
    				newCargo.setKeyString(result.get("KEY_STRING").toString());
    				resultList.add(newCargo);
    			}
    			colrows = new AlTimeLimitTriggerCargo[resultList.size()];
    			colrows = resultList.toArray(colrows);

    		} catch (Exception e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    		return colrows;
    	}
    	
    	
    	public AlTimeLimitTriggerCargo[] findByCaseNumMnthAndStatusInd(int maxRows, AlTimeLimitTriggerCargo alCargo)
    	throws GenericRunTimeException{
    		AlTimeLimitTriggerCargo[] colrows = null;
    		try {
    			// All four conditions must hold: the case number, status indicator, benefit month
    			// given as an ANSI date literal, and the escaped program code.
    			String whereClause = "CASE_NUM = " + alCargo.getCaseNum() +
    			                     " AND TRIGGER_STATUS_IND = '" + String.valueOf(alCargo.getTriggerStatusInd()) +
    			                     "' AND BENEFIT_MONTH = " + DateFormatter.getDateForWhereClauseAnsi(alCargo.getBenefitMonth()) +
    			                     " AND PROGRAM_CD = '" + escapeLiteral(alCargo.getProgramCd()) + "'";

    			Map<String, Object> map = new HashMap<String, Object>();
    			map.put("READY_WHERE_CLAUSE", whereClause);
    			Collection<AlTimeLimitTriggerCargo> coll = getAll(map);
    			colrows = new AlTimeLimitTriggerCargo[coll.size()];
    			coll.toArray(colrows);
    		} catch (Exception e) {
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    		return colrows;
    	}    	
}
