/*
 * Reads and updates rows of the T1001_APP_RQST table and returns the matches as arrays of
 * T1001AppRqstCargo. Most finders fill a map, either with a column key such as APP_NUM or with a
 * READY_WHERE_CLAUSE text, and pass it through getReturnCargo to the inherited getAll. The others
 * run their own SQL through getSqlCommand or getCargoArray. Literal text spliced into SQL always
 * has each single quote doubled. Each public method rethrows any failure as a
 * GenericRunTimeException that keeps the original as its cause.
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

public class T1001AppRqstDAO extends T1001AppRqstGenDAO
{
	/**
	 * Runs the inherited getAll with the given criteria map and copies the collection into a typed
	 * array, so an empty result gives a zero-length array rather than null.
	 */
	private T1001AppRqstCargo[] getReturnCargo(Map<String, Object> map) throws Exception
	{
		Collection<T1001AppRqstCargo> coll = getAll(map);
		T1001AppRqstCargo[] colrows = new T1001AppRqstCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Matches on APP_NUM alone by putting the raw appNum under the column key; turning the map
	 * into SQL is left to getAll.
	 */
	public T1001AppRqstCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("APP_NUM", appNum);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public T1001AppRqstCargo[] findByMcAppNum(int maxRows, T1001AppRqstCargo cargo) throws GenericRunTimeException
	{
		Debug.println("in findByMcAppNum T1001AppRqstDAO: maxRows= " + maxRows);
		T1001AppRqstCargo[] rows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The number becomes a quoted literal with single quotes doubled, so a value of O'1 is
			// written as 'O''1'.
			String whereClause = "MC_APP_NUM = '" + String.valueOf(cargo.getMcAppNum()).replace("'", "''") + "'";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Existence check: if the select returns any row, the array holds one new cargo whose appNum
	 * is the text "1", otherwise it is empty, so callers only need to test the length.
	 */
	public T1001AppRqstCargo[] findIfAppNumExists(int maxRows, T1001AppRqstCargo cargo)
			throws GenericRunTimeException
	{
		String selectSQL = "select 1 from T1001_APP_RQST where " + "APP_NUM = '"
				+ String.valueOf(cargo.getAppNum()).replace("'", "''") + "'";

		try
		{
			List<T1001AppRqstCargo> resultList = new ArrayList<T1001AppRqstCargo>();

			SQLCommand command = getSqlCommand(selectSQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			// A null result list and an empty one both count as no match.
			if (results != null && !results.isEmpty())
			{
				T1001AppRqstCargo row = new T1001AppRqstCargo();
				row.setAppNum(Integer.valueOf(1).toString());
				resultList.add(row);
			}

			T1001AppRqstCargo[] colrows = new T1001AppRqstCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param userId
	 * @param officeNum
	 * @return AppRequest Cargo Array
	 * @throws GenericRunTimeException
	 */
	public T1001AppRqstCargo[] findNextAvailableAppNum(int maxRows, String userId, long officeNum)
			throws GenericRunTimeException
	{

		// Selects new requests (APP_STATUS_IND 'N') that belong to the given office or to office 0
		// and were received on or before today, with the earliest SOP due date first.
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT CREATE_USER_ID ,APP_TMS ,APP_STATUS_IND ,HSHL_ZIP_ADR ,APP_NUM ,MC_APP_NUM,APP_STAT_CD, ");
		sb.append(
				"APP_TYP ,DABL_STAT_SW ,PRIR_SRVC_ELG_SW ,UNIQUE_TRANS_ID ,CREATE_DT ,ARCHIVE_DT , HISTORY_SEQ ,APP_STAT_CD ,");
		sb.append("APP_MODE ,OFC_NUM ,AUTH_REP_IND ,LANG_CD ,EXPEDITED_FAP_SW , ROWID ,APP_RCV_DT ,APP_CNFD_SW ,CNTY_NUM,");
		sb.append(" SOP_DUE_DT");
		sb.append(" from ");
		sb.append(" T1001_APP_RQST t1 WHERE APP_STATUS_IND='N'");
		sb.append(" AND ( OFC_NUM = 0 OR OFC_NUM =" + officeNum + ")");
		// trunc drops the time part on both sides, so a request received at any time today still
		// qualifies.
		sb.append(" AND trunc(APP_RCV_DT) <= trunc(cast(CURRENT_TIMESTAMP AS DATE)) ");
		sb.append(" order by SOP_DUE_DT asc ");

		try
		{
			List<T1001AppRqstCargo> resultList = new ArrayList<T1001AppRqstCargo>();

			SQLCommand command = getSqlCommand(sb.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			// One populator with a CargoPropertyMapper serves every row; each ObjectPopulator
			// copies one result map into a fresh cargo, in the order the query returned.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> rs : results)
			{
				T1001AppRqstCargo row = new T1001AppRqstCargo();
				ObjectPopulator populator = new ObjectPopulator(rs, row, cargoPopulator);
				populator.execute();
				resultList.add(row);
			}

			T1001AppRqstCargo[] colrows = new T1001AppRqstCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The where clause carries a ? placeholder, and the app number travels in the same map under
	 * APP_NUM for getAll.
	 */
	public T1001AppRqstCargo[] findByAppNum(int maxRows, T1001AppRqstCargo cargo) throws GenericRunTimeException
	{

		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "APP_NUM= ? ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("APP_NUM", cargo.getAppNum());
			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Restricts to requests with APP_MODE 'LI'; the clause has two placeholders, and the app and
	 * case numbers are both put in the map.
	 */
	public T1001AppRqstCargo[] findByAppNumLIS(int maxRows, T1001AppRqstCargo cargo) throws GenericRunTimeException
	{

		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "APP_NUM= ? AND APP_MODE='LI' AND CASE_NUM=? ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("APP_NUM", cargo.getAppNum());
			map.put("CASE_NUM", cargo.getCaseNum());

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same single-placeholder-row contract as findIfAppNumExists, but rows with status 'P' do not
	 * count; under SQL rules a null status also fails the != test.
	 */
	public T1001AppRqstCargo[] findByNonClosedAppNumExists(int maxRows, T1001AppRqstCargo cargo)
			throws GenericRunTimeException
	{
		String selectSQL = "SELECT 1 FROM T1001_APP_RQST WHERE APP_NUM = '"
				+ String.valueOf(cargo.getAppNum()).replace("'", "''") + "' AND APP_STATUS_IND != 'P' ";

		try
		{
			List<T1001AppRqstCargo> resultList = new ArrayList<T1001AppRqstCargo>();

			SQLCommand command = getSqlCommand(selectSQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			if (results != null && !results.isEmpty())
			{
				T1001AppRqstCargo row = new T1001AppRqstCargo();
				row.setAppNum(Integer.valueOf(1).toString());
				resultList.add(row);
			}

			T1001AppRqstCargo[] colrows = new T1001AppRqstCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	/**
	   * Finds all records except those with 'N' status whose case number contains the given one.
	   * @param maxRows
	   * @param cargo
	   * @return T1001AppRqstCargo[]
	   * @throws GenericRunTimeException
	   */
	  public T1001AppRqstCargo[] findAllRecordsExceptNewByCaseNum(int maxRows, T1001AppRqstCargo cargo) throws GenericRunTimeException{
	    Debug.println("in findByAdhocParam :" + this.getClass()
	        + " maxRows= " + maxRows);
	    StringBuilder whereClause = new StringBuilder(" APP_STATUS_IND != 'N' ");
	    Map<String, Object> map = new HashMap<String, Object>();
	    try { 
	      StringBuffer sqlString = new StringBuffer("select  APP_NUM AS APPNUM, APP_CNFD_SW AS APPCNFDSW, APP_RCV_DT AS APPRCVDT, APP_STAT_CD AS APPSTATCD, APP_TMS AS APPTMS, APP_TYP AS APPTYP, CNTY_NUM AS CNTYNUM, DABL_STAT_SW AS DABLSTATSW, HSHL_ZIP_ADR AS HSHLZIPADR, LANG_CD AS LANGCD, OFC_NUM AS OFCNUM, PRIR_SRVC_ELG_SW AS PRIRSRVCELGSW, EXPEDITED_FAP_SW AS EXPEDITEDFAPSW, APP_MODE AS APPMODE, AUTH_REP_IND AS AUTHREPIND, APP_STATUS_IND AS APPSTATUSIND, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SOP_DUE_DT AS SOPDUEDT, MC_APP_NUM AS MCAPPNUM, APP_SUB_DATE AS APPSUBDATE, APP_PDF_NAME AS APPPDFNAME,APP_SOURCE_CD AS APPSOURCECD, APP_SOURCE_NUM AS APPSOURCENUM, CASE_NUM AS CASENUM, UPDATE_USER_ID AS UPDATEUSERID,PROCESSING_TYPE AS PROCESSINGTYPE, APP_REC_DATE AS APPRECDATE, POA_IND AS POAIND, LEGAL_GUARD_IND AS LEGALGUARDIND, rowid from T1001_APP_RQST WHERE APP_STATUS_IND != 'N' AND CASE_NUM LIKE ? ORDER BY APP_RCV_DT DESC");
	    
	      ArrayList<Object> params;
	      params = new ArrayList<Object>();
	      // The case number is wrapped in % on both sides, so 123 matches a stored 0012345; a null
	      // case number is concatenated as the text null.
	      params.add("%" + cargo.getCaseNum() + "%");
	      // The SQL and its one bind value go to the inherited getCargoArray, which returns cargo
	      // of the given class, newest receipt date first.
	      T1001AppRqstCargo[] cargoArray = getCargoArray(sqlString.toString(), params, T1001AppRqstCargo.class);     
	      return cargoArray;
	    } catch (Exception e) {
	      Debug.println("Issue in findByAdhocParam in " + this.getClass()
	              + " and the where clause is " + whereClause);
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }

	/**
	 * Existence check narrowed further to CA-mode requests whose status is not 'P'; a match again
	 * yields one cargo with appNum "1".
	 */
	public T1001AppRqstCargo[] findByCAPSAppNumExists(int maxRows, T1001AppRqstCargo cargo)
			throws GenericRunTimeException
	{
		String selectSQL = "SELECT 1 FROM T1001_APP_RQST WHERE APP_NUM = '"
				+ String.valueOf(cargo.getAppNum()).replace("'", "''")
				+ "' AND APP_STATUS_IND != 'P' AND APP_MODE = 'CA'";

		try
		{
			List<T1001AppRqstCargo> resultList = new ArrayList<T1001AppRqstCargo>();

			SQLCommand command = getSqlCommand(selectSQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			if (results != null && !results.isEmpty())
			{
				T1001AppRqstCargo row = new T1001AppRqstCargo();
				row.setAppNum(Integer.valueOf(1).toString());
				resultList.add(row);
			}

			T1001AppRqstCargo[] colrows = new T1001AppRqstCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches on APP_NUM alone, the same way as findByAppNum(int, List, String).
	 */
	public T1001AppRqstCargo[] findByAppNumSerServiceCd(int maxRows, List columnList, String appNum,
			String serviceCd) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("APP_NUM", appNum);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the full rows for the app number through getAll, the same as findByAppNum.
	 */
	public T1001AppRqstCargo[] findPDFForAppNum(int maxRows, String appNum) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			map.put("APP_NUM", appNum);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case number is quoted as given, so any % or _ it contains acts as a LIKE wildcard; only
	 * status 'S' rows are kept, highest app number first.
	 */
	public T1001AppRqstCargo[] findByCaseNum(int maxRows, T1001AppRqstCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer clause = new StringBuffer(" CASE_NUM LIKE ");
			clause.append("'").append(String.valueOf(cargo.getCaseNum()).replace("'", "''")).append("'");
			// The ORDER BY is carried inside the where-clause text that is put in the map.
			clause.append(" AND  APP_STATUS_IND='S' ORDER BY app_num desc ");

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
    /**
     * Same case-number LIKE match as findByCaseNum but with no status filter, highest app number
     * first.
     */
    public T1001AppRqstCargo[] findAllByCaseNum(int maxRows,
    		T1001AppRqstCargo cargo)
    		throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		StringBuffer clause = new StringBuffer(" CASE_NUM LIKE ");
    		clause.append("'").append(String.valueOf(cargo.getCaseNum()).replace("'", "''")).append("'");
    		clause.append(" ORDER BY app_num desc ");

    		map.put("READY_WHERE_CLAUSE", clause.toString());

    		return getReturnCargo(map);

    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}

    }
	
	
	
  public T1001AppRqstCargo[] findByAdhocParam(int maxRows,
      T1001AppRqstCargo cargo)
      throws GenericRunTimeException {
    Debug.println("in findByAdhocParam :" + this.getClass()
        + " maxRows= " + maxRows);
    // Starts with 1=1 so an optional condition can always be joined with AND; with a null app
    // number the clause matches every row.
    StringBuilder whereClause = new StringBuilder(" 1=1 ");
    Map<String, Object> map = new HashMap<String, Object>();
    try { 

      if (cargo.getAppNum() != null) {
        whereClause.append(" AND APP_NUM LIKE '").append(cargo.getAppNum().replace("'", "''")).append("' ");
      }

      map.put("READY_WHERE_CLAUSE", whereClause.toString());

      return getReturnCargo(map);

    } catch (Exception e) {
      Debug.println("Issue in findByAdhocParam in " + this.getClass()
              + " and the where clause is " + whereClause);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Marks one request as processed by setting both status columns to 'P' and recording the
   * updater. The command is built here with SQLUpdate and an ApplicationConnectionFactory instead
   * of getSqlCommand. Afterwards findByNonClosedAppNumExists and findByCAPSAppNumExists no longer
   * see the row, and findAllCompletedRMCRMB leaves it out.
   */
  public void updateT1001TableForRMCRMB(int maxrows, T1001AppRqstCargo rqstCargo) throws GenericRunTimeException {
    final String LOCAL_SELECT_SQL = "UPDATE T1001_APP_RQST SET APP_STATUS_IND='P',APP_STAT_CD = 'P' ,UPDATE_USER_ID= '"
    															+ String.valueOf(rqstCargo.getUpdateUserId()).replace("'", "''") +"'";
    final String LOCAL_FROM_SQL = " WHERE APP_NUM = '" + String.valueOf(rqstCargo.getAppNum()).replace("'", "''") + "'";
    try {
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
          new SQLUpdate(),
          LOCAL_SELECT_SQL + LOCAL_FROM_SQL);
      command.execute();
      return;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }  
  
  
  public T1001AppRqstCargo[] findAllCompletedRMCRMB(int maxRows,
          T1001AppRqstCargo cargo)
          throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {
        StringBuffer clause = new StringBuffer(" CASE_NUM LIKE ");
        clause.append("'").append(String.valueOf(cargo.getCaseNum()).replace("'", "''")).append("'");
        // The explicit is null tests keep rows with empty status fields, which != 'P' alone would
        // drop; only application types R and C are returned.
        clause.append(" and (APP_STAT_CD != 'P' OR APP_STAT_CD is null) and (APP_STATUS_IND != 'P' OR APP_STATUS_IND is null) and APP_TYP in ('R','C') ");

        map.put("READY_WHERE_CLAUSE", clause.toString());

        return getReturnCargo(map);

    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

}
  
  /**
   * Looks up by APP_NUM only; indvSeqNum is not used.
   *
   * @return T1001AppRqstCargo[] - an array of T1001AppRqstCargo objects.
   * @throws GenericRunTimeException
   */
  public T1001AppRqstCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList,
      String appNum,
      long indvSeqNum)
      throws GenericRunTimeException {
	  Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			map.put("APP_NUM", appNum);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

  }
  
	/**
	 * Same case-number LIKE match as findAllByCaseNum, but ordered by receipt date, newest first.
	 */
	public T1001AppRqstCargo[] findAllByCaseNumOrderByAppRecvDt(int maxRows, T1001AppRqstCargo cargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer clause = new StringBuffer(" CASE_NUM LIKE ");
			clause.append("'").append(String.valueOf(cargo.getCaseNum()).replace("'", "''")).append("'");
			clause.append(" ORDER BY app_rcv_dt desc ");

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
  
	/**
	 * Builds an APP_NUM IN list from the comma-separated input and, when procType is non-empty,
	 * adds a substring match on PROCESSING_TYPE. For example, "A1, 'B2'" with X gives APP_NUM IN
	 * ('A1','B2') AND PROCESSING_TYPE LIKE '%X%'.
	 */
	public T1001AppRqstCargo[] findByAppNumListProcessingType(int maxRows, String appNumList, String procType) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer clause = new StringBuffer();
			clause.append(" APP_NUM IN (");
			clause.append(toQuotedAppNumList(appNumList));
			clause.append(") ");

			if (null != procType && !procType.isEmpty())
			{
				clause.append(" AND PROCESSING_TYPE LIKE '%");
				clause.append(procType.replace("'", "''"));
				clause.append("%' ");
			}

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Splits on commas and trims each item. One pair of surrounding quotes is stripped and its
	 * doubled quotes are undone before re-quoting, so quoted and bare inputs give the same output:
	 * "'O''B', C" becomes 'O''B','C'. An empty string yields '', and a null list throws, which the
	 * caller wraps.
	 */
	private static String toQuotedAppNumList(String appNumList)
	{
		StringBuilder sb = new StringBuilder();
		for (String item : appNumList.split(","))
		{
			String value = item.trim();
			// The length check stops a lone ' from being treated as both the opening and closing
			// quote.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
			{
				value = value.substring(1, value.length() - 1).replace("''", "'");
			}
			if (sb.length() > 0)
			{
				sb.append(',');
			}
			sb.append('\'').append(value.replace("'", "''")).append('\'');
		}
		return sb.toString();
	}
  

}
