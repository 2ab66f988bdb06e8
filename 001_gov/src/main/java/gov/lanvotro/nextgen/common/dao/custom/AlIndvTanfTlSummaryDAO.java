package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlIndvTanfTlSummaryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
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
 * Custom finders for the individual TANF time limit summary table.
 */
public class AlIndvTanfTlSummaryDAO extends AlIndvTanfTlSummaryGenDAO
{
	private AlIndvTanfTlSummaryCargo[] getReturnCargo(
        Map<String, Object> map)
    throws Exception
    {
        Collection<AlIndvTanfTlSummaryCargo> coll = getAll(
            map);
        AlIndvTanfTlSummaryCargo[] colrows = new AlIndvTanfTlSummaryCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

	private static String escapeLiteral(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Find the current TF record by received individual id.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndividualId(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		try {
			
			String whereClause = " INDV_ID = " + cargo.getIndvId() +
			                     " AND EFF_END_DT IS NULL AND TIME_LIMIT_TYPE_CD = 'TF'";
			
			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Find total months used and last change date of the TF records
	 * for the received individual id, highest total first.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndvIdTotalMonths(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		try {
			String SQL = 
				"select INDV_ID,TOTAL_MONTHS_USED, " +
				"COALESCE(UPDATE_DT,CREATE_DT) UPDATE_DT  from AL_INDV_TANF_TL_SUMMARY "  +  
				" where INDV_ID = " +cargo.getIndvId() + 
				" and TIME_LIMIT_TYPE_CD ='TF' " +
				" order by TOTAL_MONTHS_USED desc ";

			List<AlIndvTanfTlSummaryCargo> resultList = new ArrayList<AlIndvTanfTlSummaryCargo>();

			SQLCommand command = getSqlCommand(SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
			.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> rs : results) {
				AlIndvTanfTlSummaryCargo row = new AlIndvTanfTlSummaryCargo();			
				row.setTotalMonthsUsed(((Number) rs.get("TOTAL_MONTHS_USED")).longValue());			
				row.setUpdateDt((Timestamp) rs.get("UPDATE_DT"));
				resultList.add(row);
			}

			AlIndvTanfTlSummaryCargo[] colrows = new AlIndvTanfTlSummaryCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by received individual id and time limit type code.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndividual(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		
		try {
			
			String whereClause = " (INDV_ID = " + cargo.getIndvId() +
			                     " AND HIST_NAV_IND IN ('S','P') " +
			                     " AND TIME_LIMIT_TYPE_CD = '"+escapeLiteral(cargo.getTimeLimitTypeCd())+"' )"; 

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Find by received individual id for records in effect within the given dates.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndvId(int maxRows,
			long indvId, Timestamp beginDate, Timestamp endDate
			) throws GenericRunTimeException {
		try {
			
			String whereClause = " (INDV_ID = " + indvId +
			                     " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) +
			                     " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+")  )";
			
			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	/**
	 * Find by indvId and time limit for IQ.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndvIdByTimeLimitTypeForIQ(int maxRows, AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException
	{
		
		try {

			String sb = "AlIndvTanfTlSummaryDAO-findByIndvIdByTimeLimitTypeForIQ() : ";
			String clauseStr = " INDV_ID = " + cargo.getIndvId() +
			                     " AND (TIME_LIMIT_TYPE_CD = 'TF' OR TIME_LIMIT_TYPE_CD = 'TS')" +
			                     " AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S', 'P')";
			
			Debug.println(sb + "SQL : " + 
					"select  INDV_ID AS INDVID, TIME_LIMIT_TYPE_CD AS TIMELIMITTYPECD, HISTORY_SEQ AS HISTORYSEQ, MAX_ALLOWABLE_MONTHS AS MAXALLOWABLEMONTHS, TOTAL_MONTHS_USED AS TOTALMONTHSUSED, TANF_FREEZE_OUT_BEGIN_DT AS TANFFREEZEOUTBEGINDT, TANF_FREEZE_OUT_END_DT AS TANFFREEZEOUTENDDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ADJ_REASON_CD AS ADJREASONCD, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, MONTHS_IN_MIN_CHOICES_COUNTY AS MONTHSINMINCHOICESCOUNTY, TOTAL_LIMITED_EXT_MONTHS_USED AS TOTALLIMITEDEXTMONTHSUSED, LIMITED_EXT_BEGIN_DT AS LIMITEDEXTBEGINDT, LIMITED_EXT_END_DT AS LIMITEDEXTENDDT, GRP_60MONTH_TIMEDOUT_SW AS GRP60MONTHTIMEDOUTSW, IN_STATE_MONTH_COUNT AS INSTATEMONTHCOUNT, ROWID " +
	        		"from AL_INDV_TANF_TL_SUMMARY" + clauseStr);
		       
	        Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            clauseStr);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Find the current records of the individuals in the received case.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByCaseIndv(int maxRows,
			long lCaseNum) throws GenericRunTimeException {
		try {
			
			String whereClause = "Select A.*, A.ROWID from AL_INDV_TANF_TL_SUMMARY A, DC_CASE_INDIVIDUAL B Where " +    
                                 "B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID AND A.EFF_END_DT is Null AND B.HIST_NAV_IND IN ('S','P')";

			List<AlIndvTanfTlSummaryCargo> resultList = new ArrayList<AlIndvTanfTlSummaryCargo>();

			List<Object> params = new ArrayList<Object>();
			params.add(lCaseNum);
			
			SQLCommand command = getSqlCommandForUpdate(whereClause, params);

			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {

				AlIndvTanfTlSummaryCargo theObject = new AlIndvTanfTlSummaryCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject,
						cargoPopulator);
				populator.execute();
									
				resultList.add(theObject);
			}

			AlIndvTanfTlSummaryCargo[] colrows = new AlIndvTanfTlSummaryCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find current records by individual Id
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndvEffectiveDate(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		try {
			
			String whereClause = " INDV_ID = " + cargo.getIndvId() +
			                     " AND EFF_END_DT IS NULL";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Find by received individual id and time limit type code
	 * for the given range of dates.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByTimeLimitTypeCd(int maxRows, 
			long indvId, Timestamp beginDate, 
			Timestamp endDate, String aTimeLimitTypeCd) throws GenericRunTimeException {
		try {

			String whereClause = " (INDV_ID = " + indvId +
			" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) +
			" AND (EFF_END_DT IS NULL OR EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(beginDate)+") AND TIME_LIMIT_TYPE_CD = '"+escapeLiteral(aTimeLimitTypeCd)+"'  )";
	        
			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	


	/**
	 * Find by received individual id and time limit type code
	 * for records beginning within the given range of dates.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByEffBeginDate(int maxRows, 
			long aIndvId, Timestamp aBeginDate, 
			Timestamp aEndDate, String aTimeLimitTypeCd) throws GenericRunTimeException {
		try {

			String whereClause = " (INDV_ID = " + aIndvId +
			                     " AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(aBeginDate) +
			                     " AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(aEndDate)+") AND TIME_LIMIT_TYPE_CD = '"+escapeLiteral(aTimeLimitTypeCd)+"'  )";
	        
			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Find by received individual id and Type Code for the given Begin date.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndvIdTypeCd(int maxRows,AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException
	{
		
		try 
		{
			
			String whereClause = " INDV_ID = " + cargo.getIndvId() +
			"  AND TIME_LIMIT_TYPE_CD = '" + escapeLiteral(cargo.getTimeLimitTypeCd()) +
			"' AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			"  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +") ORDER BY EFF_BEGIN_DT  ";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Find by received individual id and Not equal to Type Code for the given Begin date.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByIndvIdTypeCdNot(int maxRows,AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException
	{	
	    try 
		{			
			
			String whereClause = " INDV_ID = " + cargo.getIndvId() +
			"  AND TIME_LIMIT_TYPE_CD <> '" + escapeLiteral(cargo.getTimeLimitTypeCd()) +
			"' AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			"  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +") ORDER BY EFF_BEGIN_DT  ";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Find by received individual id.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByOnlyIndvId(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		try {

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "INDV_ID",
	            cargo.getIndvId());       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find the current record by individual id and time limit type code.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByCurrentRecord(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		try {
			
			String whereClause = " (INDV_ID = " + cargo.getIndvId() +
			                     " AND TIME_LIMIT_TYPE_CD = '" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "' " +
			                     " AND EFF_END_DT IS NULL)";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find records beginning before the date passed in the cargo's
	 * adjustment reason code, latest end date first.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByPreviousRecord(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		try {
			
			String whereClause = " (INDV_ID = " + cargo.getIndvId() +
			                     " AND TIME_LIMIT_TYPE_CD = '" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" +
			                     " AND EFF_BEGIN_DT < cast('" + escapeLiteral(cargo.getAdjReasonCd()) + "' as date)  ) ORDER BY EFF_END_DT DESC";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Find freeze out records by received individual id and type cd whose freeze out
	 * end date is open or not before the date passed in the cargo's adjustment reason code.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByFreezOutData(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
		try {
			
			String whereClause = " (INDV_ID = " + cargo.getIndvId() +
			                     " AND TIME_LIMIT_TYPE_CD = '" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" +
			                     " AND (TANF_FREEZE_OUT_END_DT >= '" + escapeLiteral(cargo.getAdjReasonCd()) + "' OR TANF_FREEZE_OUT_END_DT IS NULL)  )";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		
	
	/**
	 * Find Only Current Record attached to individual id for either of two time limit type codes.
	 * The second type code is passed in the cargo's update user id.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByCurrentBenefit(int maxRows,
			AlIndvTanfTlSummaryCargo cargo) throws GenericRunTimeException {
				
		try {
			String whereClause = " (INDV_ID = " + cargo.getIndvId() +
                     " AND (TIME_LIMIT_TYPE_CD = '" + escapeLiteral(cargo.getTimeLimitTypeCd()) + "'" +
                     " OR TIME_LIMIT_TYPE_CD = '" + escapeLiteral(cargo.getUpdateUserId()) + "')  " +
                     "AND EFF_END_DT IS NULL)";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		

	
	
	/**
	 * Find the current record by primary individual id and time limit type code.
	 * 
	 * @throws GenericRunTimeException
	 */
	public AlIndvTanfTlSummaryCargo[] findByPrimaryIndvId(int maxRows,
			long aIndvId, String aTimeLimitTypeCd) throws GenericRunTimeException {
		try {
			
			String whereClause = " (INDV_ID = " + aIndvId +
			                     " AND TIME_LIMIT_TYPE_CD = '" + escapeLiteral(aTimeLimitTypeCd) + 
			                     "'  AND EFF_END_DT IS NULL)";
	        
			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	


	/**
     * Find the current TP/TF records of the given individuals that have used
     * 60 or more months and are marked as timed out.
     * 
     * @param maxRows, indivID
     * @throws GenericRunTimeException
     */
	public AlIndvTanfTlSummaryCargo[] findByIndividualsInCase(int maxRows, Long[] indivID) throws GenericRunTimeException  
    {
		Debug.println("findByIndividualsInCase maxRows= "+maxRows);
		
		try{  
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN(");
            for(int i=0; i < indivID.length; i++)
	      	{
    	        clause.append(indivID[i].longValue()); 
      	    	if ((i+1) != indivID.length)
        	    	clause.append(",");
	      	}
      		clause.append(")");
		
      		clause.append (" AND TOTAL_MONTHS_USED >= 60 AND TIME_LIMIT_TYPE_CD IN ('TP','TF') " +
        		    "AND GRP_60MONTH_TIMEDOUT_SW = 'Y' " +
            		"AND HIST_NAV_IND IN ('S','P') " +
            		"AND EFF_END_DT IS NULL " +
            		"ORDER BY INDV_ID");

			
			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            clause.toString());       
	        
	        return getReturnCargo(map);
			
	    } catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
     * Find the current summary records attached to individual id.
     * 
     * @param maxRows, indvId
     * @throws GenericRunTimeException
     */
	public AlIndvTanfTlSummaryCargo[] findByIndvTLSummary(int maxRows, long indvId) throws GenericRunTimeException
    {
		try {
			           
			String whereClause = " (INDV_ID = " + indvId +
                     " AND EFF_END_DT IS NULL  )";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	

	/**
     * Find records for given indv and limit type whose freeze out ended before
     * the cargo's create date, latest freeze out end date first.
     * 
     * @param maxRows, cargo
     * @throws GenericRunTimeException
     */
	public AlIndvTanfTlSummaryCargo[] findByFreeOutendDt(int maxRows, AlIndvTanfTlSummaryCargo cargo)throws GenericRunTimeException
    {
		try {
			
			String whereClause = " INDV_ID = " + cargo.getIndvId() +
    		                     " AND TIME_LIMIT_TYPE_CD = '" + escapeLiteral(cargo.getTimeLimitTypeCd()) +
		                         "' AND TANF_FREEZE_OUT_END_DT < "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
		                         "  ORDER BY TANF_FREEZE_OUT_END_DT DESC";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
    * Find the distinct individuals with a TF or TS record in effect on the
    * given date that has months used.
    * 
    * @param maxRows , aAsOfDate
    * @throws GenericRunTimeException
    */
	public AlIndvTanfTlSummaryCargo[] findbyINT1747(int maxRows, Timestamp aAsOfDate)throws GenericRunTimeException
    {
		String SELECT_SQL1 = "SELECT DISTINCT INDV_ID FROM AL_INDV_TANF_TL_SUMMARY";
		
		try {

			SELECT_SQL1 = SELECT_SQL1+" WHERE (TIME_LIMIT_TYPE_CD IN ('TF','TS') " +
                          " AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(aAsOfDate) +
        		          " AND (EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(aAsOfDate) +
        		          " OR EFF_END_DT is null) AND TOTAL_MONTHS_USED > 0) ";
        
		    List<AlIndvTanfTlSummaryCargo> resultList = new ArrayList<AlIndvTanfTlSummaryCargo>();
		    
		    SQLCommand command = getSqlCommand(SELECT_SQL1);
		    List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
		    for (Map<String, Object> obj : results)
		    {
		    	AlIndvTanfTlSummaryCargo theObject = new AlIndvTanfTlSummaryCargo();
		    	theObject.setIndvId((Long)obj.get("INDV_ID"));
		    	resultList.add(theObject);
		    }
		    
		    AlIndvTanfTlSummaryCargo[] colrows = new AlIndvTanfTlSummaryCargo[resultList.size()];
		    resultList.toArray(colrows);
		    
		    return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	
	/**
     * Find individual's time limit records for indv id and
     * time limit type that are in effect on the given date.
     * 
     * @param maxRows, aIndvID, aTypeCD, aDate
     * @throws GenericRunTimeException
     */
	public AlIndvTanfTlSummaryCargo[] findbySummary(int maxRows, long aIndvID, String aTypeCD, Timestamp aDate)throws GenericRunTimeException
    {
		try {
			String whereClause = " (TIME_LIMIT_TYPE_CD = '" + escapeLiteral(aTypeCD) +
			                     "'  AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(aDate) +
			                     " AND (EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(aDate) +
			                     " OR EFF_END_DT is null) and INDV_ID = " + aIndvID + ")";

			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            whereClause);       
	        
	        return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	
	/**
     * Find the time limit records of the individuals in the given list,
     * which must already be an SQL list in parentheses.
     * 
     * @param maxRows, indvList
     * @throws GenericRunTimeException
     */	
	public AlIndvTanfTlSummaryCargo[] findbyIndvSummary(int maxRows, StringBuffer indvList)throws GenericRunTimeException
    {
		try {

			String localSQL = " INDV_ID in"+indvList;			
			Map<String, Object> map = new HashMap<String, Object>();        
	        map.put(
	            "READY_WHERE_CLAUSE",
	            localSQL);       
	        
	        return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
}
