package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcReconPartHrsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Custom DAO class for WcReconPartHrs
 *
 */
public class WcReconPartHrsDAO extends WcReconPartHrsGenDAO {

	/**
	 * The constant to indicate the indv_id column.
	 */
	private static final String COL_INDV_ID = "INDV_ID";

	/**
	 * The constant to indicate the ENROLLMENT_MONTH column.
	 */
	private static final String COL_ENROLLMENT_MONTH = "ENROLLMENT_MONTH";

	/**
	 * The constant to indicate the activity_assignment_seq_num column.
	 */
	private static final String COL_ACTIVITY_SEQ = "ACTIVITY_ASSIGNMENT_SEQ_NUM";

	/**
	 * The name of the wc_activity_assignment table.
	 */
	private static final String TABLE_WC_ACTIVITY_ASSIGNMENT = "WC_ACTIVITY_ASSIGNMENT";

	/**
	 * This method is used to fetch the recon part hours records of the individual for the enrollment month
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public WcReconPartHrsCargo[] findByIndvIDActStartEndDate(int maxRows,
			WcReconPartHrsCargo cargo) throws GenericRunTimeException {
		try{
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append(" INDV_ID = ");
			queryStrBuf.append(cargo.getIndvId());
			queryStrBuf.append(" AND CASE WHEN EXTRACT(MONTH from ENROLLMENT_MONTH) < 10 then '0' ELSE '' END|| cast(EXTRACT(MONTH from ENROLLMENT_MONTH) as VARCHAR(2)) = ");
			queryStrBuf.append(cargo.getEnrollmentMonth().getMonth() + 1);
			queryStrBuf.append(" AND EXTRACT(YEAR FROM ENROLLMENT_MONTH) = ");
			queryStrBuf.append(cargo.getEnrollmentMonth().getYear() + 1900);

			final String query = queryStrBuf.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", query);
			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * This method is used to fetch the records of the indv_id from recon table with range
	 * condition start date and end date
	 * @param maxRows
	 * @param startDate
	 * @param endDate
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByIndvId(int maxRows, java.sql.Timestamp startDate,
			java.sql.Timestamp endDate, long indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			String whereClause =COL_INDV_ID+" =" + indvId + " AND " + COL_ENROLLMENT_MONTH + " between " +
					DateFormatter.getDateForWhereClauseAnsi(startDate) + " AND " +
					DateFormatter.getDateForWhereClauseAnsi(endDate) +
					" ORDER BY " +COL_ENROLLMENT_MONTH;
			map.put("READY_WHERE_CLAUSE",whereClause );
			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to fetch the records of the indv_id with the start date condition
	 * @param maxRows
	 * @param startDate
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByIndvIdStartDt(int maxRows, java.sql.Timestamp startDate,
			long indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			StringBuilder whereClause=new StringBuilder();

			whereClause.append(COL_INDV_ID);
			whereClause.append(" ='");
			whereClause.append(indvId);
			whereClause.append("' AND ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" >= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(startDate));
			whereClause.append(" AND ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
			whereClause.append(" ORDER BY ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" DESC ");

			map.put("READY_WHERE_CLAUSE",whereClause );
			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to fetch the future months
	 * @param maxRows
	 * @param indvIdsStr
	 * @param startDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByIndvIdsFutureMonths(int maxRows, String indvIdsStr,
			java.sql.Timestamp startDate) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			StringBuilder whereClause=new StringBuilder();

			whereClause.append(COL_INDV_ID);
			whereClause.append(" IN (");
			whereClause.append(indvIdsStr);
			whereClause.append(" ) AND ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" > ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(startDate));
			map.put("READY_WHERE_CLAUSE",whereClause );
			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to fetch the records by activity_assignment_seq_num
	 * @param maxRows
	 * @param activitySeq
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByActivitySeq(int maxRows, long activitySeq) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			StringBuilder whereClause=new StringBuilder();
			whereClause.append(COL_ACTIVITY_SEQ);
			whereClause.append(" = '");
			whereClause.append(activitySeq);
			whereClause.append("' ORDER BY ");
			whereClause.append(COL_ENROLLMENT_MONTH);

			map.put("READY_WHERE_CLAUSE",whereClause );
			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to fetch the total excused hours of the indv_id created between start date and end date
	 * @param maxRows
	 * @param indvId
	 * @param startDate
	 * @param endDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findTotalExcusedHours(int maxRows, long indvId, java.sql.Timestamp startDate,
			java.sql.Timestamp endDate) throws GenericRunTimeException {
		try{
			String localSQL = " select sum(EXCUSED_HOURS) TOTEXCUSEDHRS from wc_recon_part_hrs" +
					" where create_dt between " + DateFormatter.getDateForWhereClauseAnsi(startDate) +
					" and " + DateFormatter.getDateForWhereClauseAnsi(endDate) +
					" and indv_id = " + indvId;

			SQLCommand command = getSqlCommand(localSQL);
			Collection<Map<String, Object>> results = command.execute();
			List<WcReconPartHrsCargo>  resultList = new ArrayList<WcReconPartHrsCargo>();

			for (Map<String, Object> result : results) {
				WcReconPartHrsCargo newCargo = new WcReconPartHrsCargo();
				if (result.get("TOTEXCUSEDHRS") == null) {
					newCargo.setExcusedHours(Long.valueOf("0")); // Set to zero when no records found .
				} else {
					newCargo.setExcusedHours(((java.math.BigDecimal) result.get("TOTEXCUSEDHRS")).longValue() );
				}

				resultList.add(newCargo);


			}

			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to fetch indv_id based on 10 days after submit date
	 * @param maxRows
	 * @param asOfDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByActVrfSubmitDt(int maxRows, java.sql.Timestamp asOfDate)
			throws GenericRunTimeException {
		try{
			String localSQL = "select indv_id from WC_RECON_PART_HRS where activity_verification_cd = 'CS' and " +
					"cast( "+ DateFormatter.getDateForWhereClauseAnsi(asOfDate) +" as varchar(10)) = " +
					"cast(cast((act_verification_submit_dt + INTERVAL '10' DAY) as date) as varchar(10))";

			List<Object> parms = new ArrayList<Object>();
			SQLCommand command =  getSqlCommandForUpdate(localSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<WcReconPartHrsCargo>  resultList = new ArrayList<WcReconPartHrsCargo>();

			for (Map<String, Object> result : results) {
				WcReconPartHrsCargo newCargo = new WcReconPartHrsCargo();
				newCargo.setIndvId(((java.math.BigDecimal) result.get("INDV_ID")).longValue());
				resultList.add(newCargo);
			}

			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method is used to fetch indv_id based on 10 days after good cause employment verification date
	 * @param maxRows
	 * @param asOfDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByGoodCauseVrfDt(int maxRows, java.sql.Timestamp asOfDate)
			throws GenericRunTimeException {
		try{
			String localSQL = "select indv_id from WC_RECON_PART_HRS where good_cause_verificaion_cd = 'CS' and cast(" + 
					DateFormatter.getDateForWhereClauseAnsi(asOfDate) +
					" as varchar(10)) = cast(cast((good_cause_emp_verf_date + INTERVAL '10' DAY) AS DATE) AS VARCHAR(10))";

			List<Object> parms = new ArrayList<Object>();
			SQLCommand command =  getSqlCommandForUpdate(localSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<WcReconPartHrsCargo>  resultList = new ArrayList<WcReconPartHrsCargo>();

			for (Map<String, Object> result : results) {
				WcReconPartHrsCargo newCargo = new WcReconPartHrsCargo();
				newCargo.setIndvId(((java.math.BigDecimal) result.get("INDV_ID")).longValue());
				resultList.add(newCargo);
			}

			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method is used to fetch the records by indv_id and enrollment month
	 * @param maxRows
	 * @param indvId
	 * @param date
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByIndvIdMonth(int maxRows, long indvId, Timestamp date)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			String whereClause = "INDV_ID = '"+ indvId +"'" +
					" AND case WHEN EXTRACT(MONTH from ENROLLMENT_MONTH) < 10 then '0' ELSE '' END|| cast(EXTRACT(MONTH from ENROLLMENT_MONTH) as VARCHAR(2)) || '-' || EXTRACT(YEAR FROM ENROLLMENT_MONTH)  = " +
					WcUtil.getMonthYearAsString(date);

			map.put("READY_WHERE_CLAUSE",whereClause );
			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * This method is used to fetch the total excused, completed and federal holiday hours of the indv_id for the month
	 * @param maxRows
	 * @param indvId
	 * @param date
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findTotalHoursForMonth(int maxRows, long indvId, Timestamp date)
			throws GenericRunTimeException {
		try{
			String localSQL = " select sum(EXCUSED_HOURS) TOTEXCUSEDHRS,sum(COMPLETED_HOURS) TOTCOMPHRS," +
					"sum(FED_HOLIDAY_HOURS) TOTHOLHRS from wc_recon_part_hrs" +
					" where INDV_ID = '"+ indvId +"'" +
					" AND case WHEN EXTRACT(MONTH from ENROLLMENT_MONTH) < 10 then '0' ELSE '' END|| cast(EXTRACT(MONTH from ENROLLMENT_MONTH) as VARCHAR(2)) || '-' || EXTRACT(YEAR FROM ENROLLMENT_MONTH) = "  + WcUtil.getMonthYearAsString(date);

			SQLCommand command = getSqlCommand(localSQL);
			Collection<Map<String, Object>> results = command.execute();
			List<WcReconPartHrsCargo>  resultList = new ArrayList<WcReconPartHrsCargo>();

			for (Map<String, Object> result : results) {
				WcReconPartHrsCargo newCargo = new WcReconPartHrsCargo();
				if (result.get("TOTEXCUSEDHRS") == null) {
					newCargo.setExcusedHours(Long.valueOf("0")); // Set to zero when no records found .
				} else {
					newCargo.setExcusedHours(((java.math.BigDecimal) result.get("TOTEXCUSEDHRS")).longValue() );
				}

				if (result.get("TOTCOMPHRS") == null) {
					newCargo.setCompletedHours(Long.valueOf("0")); // Set to zero when no records found .
				} else {
					newCargo.setCompletedHours(((java.math.BigDecimal) result.get("TOTCOMPHRS")).longValue() );
				}

				if (result.get("TOTHOLHRS") == null) {
					newCargo.setFedHolidayHours(Long.valueOf("0")); // Set to zero when no records found .
				} else {
					newCargo.setFedHolidayHours(((java.math.BigDecimal) result.get("TOTHOLHRS")).longValue() );
				}
				resultList.add(newCargo);
			}

			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to fetch other hours besides the incoming record
	 * @param maxRows
	 * @param reconCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findOtherHoursForMonth(int maxRows, WcReconPartHrsCargo reconCargo)
			throws GenericRunTimeException {
		try{
			StringBuilder query = new StringBuilder();
			query.append("select sum(EXCUSED_HOURS) TOTEXCUSEDHRS,sum(COMPLETED_HOURS) TOTCOMPHRS," +
					"sum(FED_HOLIDAY_HOURS) TOTHOLHRS from wc_recon_part_hrs" +
					" where INDV_ID = '");
			query.append(reconCargo.getIndvId());
			query.append("' AND CASE WHEN EXTRACT(MONTH from ENROLLMENT_MONTH) < 10 then '0' ELSE '' END|| cast(EXTRACT(MONTH from ENROLLMENT_MONTH) as VARCHAR(2)) || '-' || EXTRACT(YEAR FROM ENROLLMENT_MONTH)  = ");
			query.append(WcUtil.getMonthYearAsString(reconCargo.getEnrollmentMonth()));
			query.append(" AND ACTIVITY_ASSIGNMENT_SEQ_NUM != '");
			query.append(reconCargo.getActivityAssignmentSeqNum());
			query.append("'");

			SQLCommand command = getSqlCommand(query.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<WcReconPartHrsCargo>  resultList = new ArrayList<WcReconPartHrsCargo>();

			for (Map<String, Object> result : results) {
				WcReconPartHrsCargo newCargo = new WcReconPartHrsCargo();
				if (result.get("TOTEXCUSEDHRS") == null) {
					newCargo.setExcusedHours(Long.valueOf("0")); // Set to zero when no records found .
				} else {
					newCargo.setExcusedHours(((java.math.BigDecimal) result.get("TOTEXCUSEDHRS")).longValue() );
				}

				if (result.get("TOTCOMPHRS") == null) {
					newCargo.setCompletedHours(Long.valueOf("0")); // Set to zero when no records found .
				} else {
					newCargo.setCompletedHours(((java.math.BigDecimal) result.get("TOTCOMPHRS")).longValue() );
				}

				if (result.get("TOTHOLHRS") == null) {
					newCargo.setFedHolidayHours(Long.valueOf("0")); // Set to zero when no records found .
				} else {
					newCargo.setFedHolidayHours(((java.math.BigDecimal) result.get("TOTHOLHRS")).longValue() );
				}
				resultList.add(newCargo);
			}

			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find an array of WcReconPartHrsCargo's by indv id and start date condition only for ongoing activities
	 */
	public WcReconPartHrsCargo[] findOngoingByIndvIdStartDt (int maxRows, Timestamp startDate, long indvId) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try	{
			StringBuilder whereClause=new StringBuilder();

			whereClause.append(COL_INDV_ID);
			whereClause.append(" ='");
			whereClause.append(indvId);
			whereClause.append("' AND ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" >= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(startDate));
			whereClause.append(" AND ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
			whereClause.append(" ORDER BY ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" DESC ");

			map.put("READY_WHERE_CLAUSE",whereClause );

			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}catch (Exception e) {

			Debug.println("Exception on WcReconPartHrsDAO.findOngoingByIndvIdStartDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * Custom find an array of WcReconPartHrsCargo's by indv id, start date and worcRefSeqNum condition only for ongoing activities
	 */
	public WcReconPartHrsCargo[] findOngoingByIndvIdStartDt (int maxRows, Timestamp startDate,
			long indvId, long worcRefSeqNum) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			String todayStr=DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp());
			String lastDayOfYear=DateFormatter.getDateForWhereClauseAnsi(WcUtil.getLastDateOfYear(FwCalendar.getInstance().getDate().getTimestamp()));

			StringBuilder whereClause=new StringBuilder();

			whereClause.append(COL_INDV_ID);
			whereClause.append(" ='");
			whereClause.append(indvId);
			whereClause.append("' AND ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" >= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(startDate)); //Activity Start Date
			whereClause.append(" AND ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" <= ");
			whereClause.append(lastDayOfYear);//Last day of the present year can be the activity extended end date:
			whereClause.append(" AND ");

			//SQL for ACTIVITY_ASSIGNMENT_SEQ_NUM for ongoing activites of particular WORC_REFERAL_SEQ_NUM
			whereClause.append(COL_ACTIVITY_SEQ);
			whereClause.append(" IN (");
			whereClause.append("SELECT ACTIVITY_ASSIGNMENT_SEQ_NUM FROM ");
			whereClause.append(TABLE_WC_ACTIVITY_ASSIGNMENT + " WHERE WORC_REFERRAL_SEQ_NUM=");
			whereClause.append(worcRefSeqNum);
			whereClause.append(" AND ( ACTIVITY_END_DT IS NULL OR ACTIVITY_END_DT>=");
			whereClause.append(todayStr);
			whereClause.append(" ) ) ");

			//order by
			whereClause.append(" ORDER BY ");
			whereClause.append(COL_ENROLLMENT_MONTH);
			whereClause.append(" DESC ");

			map.put("READY_WHERE_CLAUSE",whereClause );

			Collection<WcReconPartHrsCargo> coll = getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * This method is used to get the records based on indv_id and activity assignment seq num list
	 * @param maxRows
	 * @param actAssignSeqNumCSV
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public WcReconPartHrsCargo[] findByIndvIdActAssignSeqNumList(int maxRows, String actAssignSeqNumCSV, long indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			String whereClause = "INDV_ID = '" + indvId + "' ";
			if (!actAssignSeqNumCSV.isEmpty()) {
				whereClause = whereClause + "AND ACTIVITY_ASSIGNMENT_SEQ_NUM IN (" + actAssignSeqNumCSV + ") ";
			}
			map.put("READY_WHERE_CLAUSE",whereClause );
			Collection<WcReconPartHrsCargo> coll	= getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Return the details of the hours worked by the given individual during the month
	 */
	public WcReconPartHrsCargo[] findByIndvIdAndEnrollmentMnth(int maxRows, WcReconPartHrsCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sqlBuff = new StringBuilder();
			sqlBuff.append("SELECT ");
			sqlBuff.append("ACTIVITY_CD AS ACTIVITY_CD, ");
			sqlBuff.append("SUM(COMPLETED_HOURS) AS COMPLETED_HOURS, ");
			sqlBuff.append("SUM(EXCUSED_HOURS) AS EXCUSED_HOURS, ");
			sqlBuff.append("SUM(FED_HOLIDAY_HOURS) AS FED_HOLIDAY_HOURS " );
			sqlBuff.append("FROM ");
			sqlBuff.append("WC_RECON_PART_HRS ");
			sqlBuff.append("WHERE ");
			sqlBuff.append(" INDV_ID = ").append(cargo.getIndvId());
			sqlBuff.append(" AND ");
			sqlBuff.append(" ENROLLMENT_MONTH = ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEnrollmentMonth()));
			sqlBuff.append(" GROUP BY ACTIVITY_CD");

			String sql = sqlBuff.toString();
			SQLCommand command = getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<WcReconPartHrsCargo>  resultList = new ArrayList<WcReconPartHrsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				WcReconPartHrsCargo newCargo = new WcReconPartHrsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Return the recon records of the given individual for the activities of the given referral, latest month first
	 */
	public WcReconPartHrsCargo[] fetchReconRecordsForSummary(int maxRows, long indvId, long worcRefSeqNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try	{
			String whereClause = new StringBuilder().append("INDV_ID = '").append(indvId).append("' ")
				.append(" AND ACTIVITY_ASSIGNMENT_SEQ_NUM  IN ").append("(SELECT ACTIVITY_ASSIGNMENT_SEQ_NUM FROM WC_ACTIVITY_ASSIGNMENT WHERE ")
				.append(" WORC_REFERRAL_SEQ_NUM  = ").append(worcRefSeqNum)
				.append(" ) ORDER BY ENROLLMENT_MONTH DESC").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<WcReconPartHrsCargo> coll = getAll(map);
			WcReconPartHrsCargo[] colrows = new WcReconPartHrsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
