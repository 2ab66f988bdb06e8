/*
 * Looks up cancer records for individuals and returns them as DcCancerCargo arrays. Most finders
 * build a SQL condition string, store it in a map under READY_WHERE_CLAUSE and pass it to
 * getReturnCargo, which runs the inherited getAll and copies the results into an array.
 * findForYesHistoricalRecs runs its own complete statement through SQLCommand, and
 * findByIndvIdAndBnftMonthForMA binds its values as parameters through the inherited
 * getCargoArray. Checked failures are rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCancerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCancerDAO extends  DcCancerGenDAO
{
	/**
	 * Shared logger that the next, previous and benefit-month finders use to record an exception
	 * before rethrowing it.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Runs the inherited getAll with the prepared condition map; a query with no matches gives a
	 * zero-length array, not null.
	 */
	private DcCancerCargo[] getReturnCargo (Map map) throws CheckedApplicationException {
		Collection<DcCancerCargo> coll = getAll(map);
		DcCancerCargo[] colrows = new DcCancerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/**
	 * Finds records of every individual flagged active in the case by using a subquery on
	 * DC_CASE_INDIVIDUAL, keeps only HIST_NAV_IND S or P rows and sorts them by INDV_ID.
	 */
	public DcCancerCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuilder clause = new StringBuilder(" INDV_ID IN (");
			// The case number is written as a quoted literal inside IN, so case 1234 becomes
			// CASE_NUM IN ('1234').
			clause.append(" SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN ('" + caseNum + "') AND ACTIVE_IN_CASE_SW = 'Y')");
			clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Joins the ids into a literal IN list, so {5, 7} gives INDV_ID IN (5,7), and keeps only S or
	 * P history rows.
	 */
	public DcCancerCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
	{
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuilder clause = new StringBuilder("INDV_ID IN (");
			for (int i=0; i < indvId.length; i++)
			{
				clause.append(indvId[i]);
				// A comma is added only between elements, so the list never ends with one.
				if (i+1 != indvId.length)
					clause.append(",");
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
			
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	

	/**
	 * This function will find out the next record from Dc_Cancer
	 *
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 * @return DcCancerCargo[]
	 */
	public DcCancerCargo[] findByNextRecord(int maxRows, DcCancerCargo cargo)
			throws GenericRunTimeException {
		Debug.println("Begin of DcCancerDAO:findByNextRecord method");
		Map map = new HashMap();
		try {
			StringBuilder clause = new StringBuilder();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and cncr_seq_num = ");
			clause.append(cargo.getCncrSeqNum());
			// A strictly later begin date, sorted ascending, leaves out the current record and
			// puts the record that directly follows it (same individual and sequence) first.
			clause.append(" and eff_begin_dt >");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by eff_begin_dt asc");
			map.put("READY_WHERE_CLAUSE", clause);
			Debug.println("End of DcCancerDAO:findByNextRecord method");
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcCancerDAO:findByNextRecord(): "
							+ e.getMessage(), e);
		}
	}

	
	/**
	 * This function will find out the previous record from Dc_Cancer
	 *
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 * @return DcCancerCargo[]
	 */
	public DcCancerCargo[] findByPreviousRecord(int maxRows, DcCancerCargo cargo)
			throws GenericRunTimeException {
		Debug.println("Begin of DcCancerDAO:findByPreviousRecord method");
		Map map = new HashMap();
		try {
			StringBuilder clause = new StringBuilder();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and cncr_seq_num = ");
			clause.append(cargo.getCncrSeqNum());
			// A strictly earlier begin date, sorted descending, puts the record that directly
			// precedes the current one first.
			clause.append(" and eff_begin_dt <");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by eff_begin_dt desc");
			map.put("READY_WHERE_CLAUSE", clause);
			Debug.println("End of DcCancerDAO:findByPreviousRecord method");
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcCancerDAO:findByPreviousRecord(): "
							+ e.getMessage(), e);
		}
	}

	/**
	 * Returns a single marker row when none of the given individuals has an open
	 * (no end date) cancer record but at least one has an end-dated record;
	 * otherwise returns null.
	 */
	public DcCancerCargo[] findForYesHistoricalRecs(int  maxRows,long[] indvId) throws GenericRunTimeException {
		
		// The comma-joined id list is built once and reused in both EXISTS subqueries below.
		StringBuilder indvIdsStr = new StringBuilder();
		for (int i=0; i < indvId.length; i++) {
			indvIdsStr.append(indvId[i]);
			if (i + 1 != indvId.length)
				indvIdsStr.append(",");
		}
		
	    DcCancerCargo[] colrows = null;

        try {
              StringBuilder clause = new StringBuilder();
              // This is a complete SELECT from DUAL rather than a DC_CANCER condition, so it runs
              // through SQLCommand instead of getAll.
              clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_CANCER WHERE INDV_ID IN (");
              clause.append(indvIdsStr);
              clause.append(")");
              clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_CANCER WHERE INDV_ID IN (");
              clause.append(indvIdsStr);
              clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
              List<DcCancerCargo> v = new ArrayList<DcCancerCargo>();

              SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString());
              List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
              // When the query returns no row, colrows stays null, so callers must check for null
              // rather than for an empty array.
              if(!results.isEmpty()) {
                    for(Map<String, Object> result: results){
                          // The column labelled "1" holds the constant 1 as a BigDecimal; it is
                          // stored as the marker row's indvId, which therefore carries no real
                          // individual id.
                          BigDecimal rs = (BigDecimal)result.get("1");
                          DcCancerCargo row = new DcCancerCargo();
                          row.setIndvId(Long.parseLong(rs.toString()));
                          v.add(row);
                    }
                    colrows = new DcCancerCargo[v.size()];
                    v.toArray(colrows);
              }
              return colrows;

        } catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
        }
        
	
	}
	
	/**
	 * 
	 * This method will return the cancer information for a particular date range
	 * and removes the given CNCR_SEQ_NUM from the returned information.
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 * @return DcCancerCargo[]
	 */
	public DcCancerCargo[] findByEffDateRange(int maxRows, DcCancerCargo cargo)throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			
			// Selects the individual's records whose span overlaps the cargo's span and whose
			// CNCR_SEQ_NUM differs from the cargo's. A row overlaps when it begins on or before
			// the cargo end date and ends on or after the cargo begin date, or has no end date.
			String whereClause =  new StringBuilder()
			.append(" INDV_ID = ").append(cargo.getIndvId())
			.append("  AND (EFF_BEGIN_DT <= ")
			.append((DateFormatter.getDateForWhereClause(cargo.getEffEndDt())!=null) ?
					DateFormatter.getDateForWhereClause(cargo.getEffEndDt()):"EFF_BEGIN_DT")
			.append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
			.append(" OR EFF_END_DT IS NULL)")
			.append(" AND CNCR_SEQ_NUM NOT IN(").append(cargo.getCncrSeqNum()).append(") ) ")
			.toString();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method will retrieve Dc_Cancer data by Individual Id and Benefit Month
	 * @param maxRows
	 * @param indvIds---------comma separated list of Individual Ids    
	 * @param edm-------------not used
	 * @param lastdayofedm----date the records must be effective on    
	 * @return DcCancerCargo[]
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcCancerCargo[] findByIndvIdAndBnftMonthForMA(int maxRows,String indvIds, Timestamp edm,	Timestamp lastdayofedm) throws GenericRunTimeException, ParseException {

		try {
			// Each comma-separated id becomes its own ? placeholder with the string as its value,
			// so "11,12" gives IN (?,?) with parameters "11" and "12".
			String[] strArray = indvIds.split(",");
			StringBuffer sqlString = new StringBuffer(
					"select  CNCR_SEQ_NUM AS CNCRSEQNUM, CNCO_CD AS CNCOCD, SCSC_CD AS SCSCCD, INDV_ID AS INDVID, CNTY_CD AS CNTYCD, MDTP_CD AS MDTPCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, MEDICAID_REFER_DT AS MEDICAIDREFERDT, DIAGNOSIS_DT AS DIAGNOSISDT, PROJECTED_TREATMENT_END_DT AS PROJECTEDTREATMENTENDDT, ACTUAL_TREATMENT_END_DT AS ACTUALTREATMENTENDDT, SCREENED_IND AS SCREENEDIND, INSURANCE_IND AS INSURANCEIND, SITE_ADMIN_NM AS SITEADMINNM, HORM_THERAPY_BEGIN_DT AS HORMTHERAPYBEGINDT, HORM_THERAPY_END_DT AS HORMTHERAPYENDDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_CANCER WHERE INDV_ID IN (");
			ArrayList<Object> params = new ArrayList<Object>();
			for (int i = 0; i < strArray.length; i++) {
				sqlString.append("?");
				params.add(strArray[i]);
				if (i + 1 != strArray.length)
					sqlString.append(",");
			}
			// Both date placeholders take lastdayofedm, so a record matches only if it is in
			// effect on that day: it begins on or before it and ends on or after it, or has no end
			// date.
			sqlString.append(") AND EFF_BEGIN_DT  <= CAST( ? AS DATE) AND ((EFF_END_DT >= CAST( ? AS DATE)) OR (EFF_END_DT IS NULL))");
			params.add(DateFormatter.getDateForWhereNoCast(lastdayofedm));
			params.add(DateFormatter.getDateForWhereNoCast(lastdayofedm));
			// Parameters are bound in the order they were added, ids first and then the two dates,
			// matching the placeholder order in the statement.
			DcCancerCargo[] cargo = getCargoArray(sqlString
					.toString(), params, DcCancerCargo.class);
			return cargo;
		} catch (CheckedApplicationException e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


}
