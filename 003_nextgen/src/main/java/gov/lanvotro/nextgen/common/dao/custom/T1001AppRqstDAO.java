/*
 * Queries and updates T1001_APP_RQST rows. Finders take one of two paths. Some fill a criteria
 * map, either with a column key such as APP_NUM or CASE_NUM or with a prebuilt condition under
 * READY_WHERE_CLAUSE, and pass it through getReturnCargo to the inherited getAll. Others build a
 * full SQL string and run it with SQLCommand over ApplicationConnectionFactory. The exists-style
 * finders return at most one marker cargo instead of data rows, and the two update methods mark
 * matching rows processed with 'P'. Cargo values placed inside quotes go through escapeSqlLiteral,
 * and failures inside the try blocks are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1001AppRqstGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1001AppRqstDAO extends T1001AppRqstGenDAO {

	/**
	 * Copies getAll's collection into an exactly sized array, so no match gives a zero-length
	 * array; callers wrap any exception it throws.
	 */
	private T1001AppRqstCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
	    Collection<T1001AppRqstCargo> coll = getAll(map);
	    T1001AppRqstCargo[] colrows = new T1001AppRqstCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	}

	// Doubles single quotes so a value cannot break out of an SQL string literal.
	private static String escapeSqlLiteral(Object value) {
		// For example, O'Brien becomes O''Brien. A null value is returned as null, and string
		// concatenation in the callers then writes the text null.
		return value == null ? null : value.toString().replace("'", "''");
	}

	// Turns a comma-separated list of values, quoted or not, into quoted SQL string literals.
	private static String toSqlInList(String csv) {
		// A null list stays null, while an empty string still yields one empty literal ''.
		if (csv == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Each item is trimmed. An item already wrapped in quotes is unwrapped and its doubled
		// quotes undone, so it is not escaped twice. For example, A1, 'B2','O''C' becomes
		// 'A1','B2','O''C'.
		for (String item : csv.split(",")) {
			String v = item.trim();
			// The length check keeps a lone quote character from being treated as both the opening
			// and the closing quote; such an item is escaped to '''' instead.
			if (v.length() > 1 && v.startsWith("'") && v.endsWith("'")) {
				v = v.substring(1, v.length() - 1).replace("''", "'");
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append('\'').append(escapeSqlLiteral(v)).append('\'');
		}
		return sb.toString();
	}

	public T1001AppRqstCargo[] findByAppNum(int maxRows, List columnList, java.lang.String appNum)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// APP_NUM goes into the map as a column key rather than a ready-made condition, so
			// getAll receives the value as given.
			map.put("APP_NUM", appNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * this method looks for all records with the MC_APP_NUM of the given cargo
	 * @param maxRows - number of rows to return
	 * @param cargo - with attribute for search
	 * @return array of Cargos
	 * @throws GenericRunTimeException
	 */
	public T1001AppRqstCargo[] findByMcAppNum(int maxRows, T1001AppRqstCargo cargo)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Debug.println("in findByMcAppNum T1001AppRqstDAO: maxRows= " + maxRows);
		T1001AppRqstCargo[] rows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Exact match on MC_APP_NUM, built as a ready-made condition.
			String whereClause = "MC_APP_NUM = '" + escapeSqlLiteral(cargo.getMcAppNum()) + "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public T1001AppRqstCargo[] findIfAppNumExists(int maxRows, T1001AppRqstCargo cargo)
		throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		// Selects only the constant 1, so the query tells whether the app number exists without
		// reading any columns.
		String selectSQL	=	"select 1 from T1001_APP_RQST where APP_NUM = '"	+	escapeSqlLiteral(cargo.getAppNum())	+	"'";
		try	{
			List<T1001AppRqstCargo>	resultList	=	new ArrayList<T1001AppRqstCargo>();
		    SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),selectSQL.toString());
		    List<Map<String,Object>> results= (ArrayList<Map<String,Object>>)command.execute();
		    // a single marker row signals that a match exists
		    if(results!=null && !results.isEmpty()){
		    	// The marker cargo carries app number 1. The caller learns the answer from the
		    	// array length, one or zero, however many rows matched.
		    	T1001AppRqstCargo row = new T1001AppRqstCargo();
		    	row.setAppNum((new Integer(1)).toString());
		    	resultList.add(row);
		    }
		    T1001AppRqstCargo[]	colrows	=	new	T1001AppRqstCargo[resultList.size()];
		    resultList.toArray(colrows);
		    return	colrows;
		} catch(Exception e) {
		    throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public T1001AppRqstCargo[] findNextAvailableAppNum(int maxRows, java.lang.String userId, long officeNum) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException 	{
		StringBuffer sb = new StringBuffer();

		sb.append(" SELECT CREATE_USER_ID ,APP_TMS ,APP_STATUS_IND ,HSHL_ZIP_ADR ,APP_NUM ,MC_APP_NUM,APP_STAT_CD, APP_TYP ,DABL_STAT_SW ,PRIR_SRVC_ELG_SW ,UNIQUE_TRANS_ID ,CREATE_DT ,ARCHIVE_DT , HISTORY_SEQ ,APP_STAT_CD ,APP_MODE ,OFC_NUM ,AUTH_REP_IND ,LANG_CD ,EXPEDITED_FAP_SW , ROWID ,APP_RCV_DT ,APP_CNFD_SW ,CNTY_NUM,");
		sb.append(" SOP_DUE_DT");
		sb.append(" from ");
		sb.append(" T1001_APP_RQST t1 WHERE APP_STATUS_IND='N'");
		// Office 0 rows match for any office. With officeNum 12, the condition reads ( OFC_NUM = 0
		// OR OFC_NUM =12).
		sb.append(" AND ( OFC_NUM = 0 OR OFC_NUM ="+officeNum+")");
		// trunc drops the time of day on both sides, so any request received today or earlier
		// qualifies, whatever its time.
		sb.append(" AND trunc(APP_RCV_DT) <= trunc(sysdate) ");
		// Ascending SOP_DUE_DT puts the earliest-due request first in the returned array.
		sb.append(" order by SOP_DUE_DT asc ");


		try	{
			List<T1001AppRqstCargo>	resultList	=	new ArrayList<T1001AppRqstCargo>();
		    SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),sb.toString());
		    List<Map<String,Object>> results= (ArrayList<Map<String,Object>>)command.execute();

		    T1001AppRqstCargo row;

		    // One populator with its CargoPropertyMapper is reused for every row, and each row map
		    // becomes a new cargo, kept in result order.
		    DefaultPropertyPopulator cargoPopulator	= 	new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    for(Map<String,Object> rs : results){
		        row = new T1001AppRqstCargo();
		        ObjectPopulator	populator = new ObjectPopulator(rs, row, cargoPopulator);
			    populator.execute();
			    resultList.add(row);
		    }
		    T1001AppRqstCargo[]	colrows	=	new	T1001AppRqstCargo[resultList.size()];
		    resultList.toArray(colrows);
		    return	colrows;
		} catch(Exception e) {
		    throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public T1001AppRqstCargo[] findByAppNum(int maxRows, T1001AppRqstCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "";
			// APP_MODE narrows the match only when it is non-null and non-empty. For app A1 and
			// mode CA the condition is APP_NUM='A1' AND APP_MODE='CA'; otherwise it is just
			// APP_NUM='A1'.
			if(cargo.getAppMode() != null && !"".equals(cargo.getAppMode())) {
				 whereClause =  new StringBuilder().append("APP_NUM").append("='").append(escapeSqlLiteral(cargo.getAppNum())).append("'").
						 		append(" AND ").append("APP_MODE").append("='").append(escapeSqlLiteral(cargo.getAppMode())).append("'").toString();
			} else {
				whereClause = "APP_NUM='" + escapeSqlLiteral(cargo.getAppNum()) + "'";
			}
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public T1001AppRqstCargo[] findByNonClosedAppNumExists(int maxRows, T1001AppRqstCargo cargo)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
		String selectSQL = "";

		// Follows the same optional APP_MODE rule as findByAppNum. In SQL, APP_STATUS_IND != 'P'
		// is not true for a null status, so rows with no status are not counted as open.
		if(cargo.getAppMode() != null && !"".equals(cargo.getAppMode())) {
			selectSQL = "SELECT 1 FROM T1001_APP_RQST WHERE APP_NUM = '"+escapeSqlLiteral(cargo.getAppNum())+"' AND APP_STATUS_IND != 'P' AND APP_MODE='"+escapeSqlLiteral(cargo.getAppMode())+"'";
		}else {
			selectSQL = "SELECT 1 FROM T1001_APP_RQST WHERE APP_NUM = '"+escapeSqlLiteral(cargo.getAppNum())+"' AND APP_STATUS_IND != 'P'";
		}
		try {
			List<T1001AppRqstCargo>	resultList	=	new ArrayList<T1001AppRqstCargo>();
		    SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),selectSQL.toString());
		    List<Map<String,Object>> results= (ArrayList<Map<String,Object>>)command.execute();
		    // Returns the same single marker cargo as findIfAppNumExists when any open row exists.
		    if(results!=null && !results.isEmpty()){
		    	T1001AppRqstCargo row = new T1001AppRqstCargo();
		    	row.setAppNum((new Integer(1)).toString());
		    	resultList.add(row);
		    }
		    T1001AppRqstCargo[]	colrows	=	new	T1001AppRqstCargo[resultList.size()];
		    resultList.toArray(colrows);
		    return	colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * <br> checks the table if any CAPS records exist with app_num not in processed state
	 * <br>@Method	: findByCAPSAppNumExists
	 * <br>@param	: int maxRows,T1001AppRqstCargo cargo
	 * <br>@return	: T1001AppRqstCargo[]
	 * <br>@throws	: gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public T1001AppRqstCargo[] findByCAPSAppNumExists(int maxRows, T1001AppRqstCargo cargo)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
		// APP_MODE is fixed to 'CA' here; as with the other != tests, a row with a null
		// APP_STATUS_IND does not match.
		String selectSQL = "SELECT 1 FROM T1001_APP_RQST WHERE APP_NUM = '"	+	escapeSqlLiteral(cargo.getAppNum())	+	"' AND APP_STATUS_IND != 'P' AND APP_MODE = 'CA'";
		try {
			List<T1001AppRqstCargo>	resultList = new ArrayList<T1001AppRqstCargo>();
		    SQLCommand command= new SQLCommand(new ApplicationConnectionFactory(),selectSQL.toString());
		    List<Map<String,Object>> results= (ArrayList<Map<String,Object>>)command.execute();
		    if(results!=null && !results.isEmpty()){
		    	T1001AppRqstCargo row = new T1001AppRqstCargo();
		    	row.setAppNum((new Integer(1)).toString());
		    	resultList.add(row);
		    }
		    T1001AppRqstCargo[]	colrows	=	new	T1001AppRqstCargo[resultList.size()];
		    resultList.toArray(colrows);
		    return	colrows;
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public T1001AppRqstCargo[] findByAppNumSerServiceCd(int maxRows, List columnList, java.lang.String appNum, java.lang.String serviceCd)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			map.put("APP_NUM", appNum);
			return getReturnCargo(map);
    	} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public T1001AppRqstCargo[] findPDFForAppNum(int maxRows, java.lang.String appNum)	throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
		    // Performs the same APP_NUM column-key lookup as findByAppNum and returns every
		    // matching row.
		    map.put("APP_NUM", appNum);

		    return getReturnCargo(map);
    	} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public T1001AppRqstCargo[] findPDFForAppNum(int maxRows, T1001AppRqstCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			// Cargo overload of the lookup above; it reads APP_NUM from the cargo.
			map.put("APP_NUM", cargo.getAppNum());
		    return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		 }
	}

	public T1001AppRqstCargo[] findRecordByCaseNum(int maxRows, T1001AppRqstCargo cargo)throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			// CASE_NUM is passed as a column key, and the cargo value goes into the map as it is.
			map.put("CASE_NUM", cargo.getCaseNum());
		    return getReturnCargo(map);
		} catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		 }
	}

	public void updateT1001Table(int maxrows,T1001AppRqstCargo rqstCargo)throws GenericRunTimeException
	{
			// Sets APP_STATUS_IND to 'P' for every row of the case whose APP_MODE is 'RB' and
			// records the updating user. Afterwards those rows no longer satisfy the != 'P' exists
			// checks.
			String LOCAL_SELECT_SQL = "UPDATE T1001_APP_RQST SET APP_STATUS_IND='P', UPDATE_USER_ID= '" + escapeSqlLiteral(rqstCargo.getUpdateUserId())+"'";
			String LOCAL_FROM_SQL   =  " WHERE CASE_NUM = '"+escapeSqlLiteral(rqstCargo.getCaseNum())+"' AND APP_MODE = 'RB'";
			try
			{
				// Unlike the finders, the command is built with an SQLUpdate and its result is
				// discarded, so the caller learns nothing about how many rows changed.
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),new SQLUpdate(), LOCAL_SELECT_SQL + LOCAL_FROM_SQL );
				command.execute();
			} catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	}

	public void updateT1001TableForRMCRMB(int maxrows,T1001AppRqstCargo rqstCargo)throws GenericRunTimeException
	{
			// Marks one application processed in both status columns, APP_STATUS_IND and
			// APP_STAT_CD. This removes it from findAllCompletedRMCRMB as well as from the exists
			// checks.
			String LOCAL_SELECT_SQL = "UPDATE T1001_APP_RQST SET APP_STATUS_IND='P',APP_STAT_CD = 'P' ,UPDATE_USER_ID= '" + escapeSqlLiteral(rqstCargo.getUpdateUserId())+"'";
			String LOCAL_FROM_SQL   =  " WHERE APP_NUM = '"+escapeSqlLiteral(rqstCargo.getAppNum())+"'";
			try
			{
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),new SQLUpdate(), LOCAL_SELECT_SQL + LOCAL_FROM_SQL );
				command.execute();
			} catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	public T1001AppRqstCargo[] findByCaseNum(int maxRows, T1001AppRqstCargo cargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
		    // LIKE with no wildcards added matches the case number exactly, unless the value
		    // itself holds % or _.
		    StringBuffer clause = new StringBuffer(" CASE_NUM LIKE ");
		    clause.append("\'").append(escapeSqlLiteral(cargo.getCaseNum())).append("\'");
		    // The ORDER BY travels inside the condition text, so it has to remain the last clause.
		    // Among rows with status 'S', the highest app number comes first.
		    clause.append(" AND  APP_STATUS_IND='S' ORDER BY app_num desc ");

			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		    } catch(Exception e) {
		    throw new GenericRunTimeException(e.getMessage(),e);
		    }
	}

	public T1001AppRqstCargo[] findAllByCaseNum(int maxRows, T1001AppRqstCargo cargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			StringBuffer	clause	=	new	StringBuffer(" CASE_NUM LIKE ");
		    	clause.append("\'").append(escapeSqlLiteral(cargo.getCaseNum())).append("\'");
		    	// Same case match without the status filter, highest app number first.
		    	clause.append(" ORDER BY app_num desc ");

		    map.put("READY_WHERE_CLAUSE",clause.toString());
		    return getReturnCargo(map);
		} catch(Exception e) {
		    throw new GenericRunTimeException(e.getMessage(),e);
		    }
	}

	public T1001AppRqstCargo[] findAllCompletedRMCRMB(int maxRows,T1001AppRqstCargo cargo)
		throws GenericRunTimeException 	{
			Map<String, Object> map = new HashMap<String, Object>();


			try
			{
			    StringBuffer clause = new StringBuffer(" CASE_NUM LIKE ");
		    	clause.append("\'").append(escapeSqlLiteral(cargo.getCaseNum())).append("\'");
		    	// Null statuses are included explicitly here, since != 'P' alone would drop them.
		    	// For rows whose APP_STATUS_IND is P, S and null, the S and null rows remain,
		    	// provided APP_STAT_CD is not P and APP_TYP is R or C.
		    	clause.append(" and (APP_STAT_CD != 'P' OR APP_STAT_CD is null)");
		    	clause.append(" and (APP_STATUS_IND != 'P' OR APP_STATUS_IND is null)");
		    	clause.append(" and APP_TYP in ('R','C') ");
		    

				map.put("READY_WHERE_CLAUSE",clause.toString());
				return getReturnCargo(map);
		    } catch(Exception e) {
		    throw new GenericRunTimeException(e.getMessage(),e);
		    }
	}

	public T1001AppRqstCargo[] findByAppNumIndvSeqNum(int	maxRows,	List	columnList,	java.lang.String	appNum,	long	indvSeqNum)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
		   	// Filters on APP_NUM alone through the column-key map.
		   	map.put("APP_NUM",appNum);
		    	return getReturnCargo(map);
		} catch(Exception e) {
		    	throw new GenericRunTimeException(e.getMessage(),e);
		    }
	}
	public T1001AppRqstCargo[] findAllByCaseNumOrderByAppRecvDt(int maxRows,T1001AppRqstCargo cargo)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException	{
			Map<String, Object> map = new HashMap<String, Object>();
			try
			{
		    	StringBuffer clause = new StringBuffer(" CASE_NUM LIKE ");
		    	clause.append("\'").append(escapeSqlLiteral(cargo.getCaseNum())).append("\'");
		    	// Orders by receive date, most recent first; the ORDER BY must stay at the end of
		    	// the condition text.
		    	clause.append(" ORDER BY app_rcv_dt desc ");
		    	map.put("READY_WHERE_CLAUSE",clause.toString());
			    return getReturnCargo(map);
			    } catch(Exception e) {
			    throw new GenericRunTimeException(e.getMessage(),e);
			    }
	}

	/**
	 * Finds the T1001_APP_RQST records for a comma-separated list of app numbers,
	 * optionally restricted to a processing type, and returns them as Cargos.
	 */
	public T1001AppRqstCargo[] findByAppNumListProcessingType(int maxRows, String appNumList, String procType) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
			try
			{
		    StringBuffer clause = new StringBuffer();
		    	// For list A1,A2 and type X, the condition is APP_NUM IN ('A1','A2') AND
		    	// PROCESSING_TYPE='X'. A null or empty type leaves only the IN test.
		    	clause.append(" APP_NUM IN (");
		    	clause.append(toSqlInList(appNumList));
		    	clause.append(") ");
		    	if(null!= procType && !procType.isEmpty()) {
			    	clause.append(" AND PROCESSING_TYPE='");
			    	clause.append(escapeSqlLiteral(procType));
			    	clause.append("' ");
		    	}
		    map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		    } catch(Exception e) {
		    throw new GenericRunTimeException(e.getMessage(),e);
		    }
	}

}
