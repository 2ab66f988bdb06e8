/*
 * Reads rows of WC_DISENROLLMENT_TRIGGER and deletes them. Rows can be read by enrollment month,
 * by individual and referral code, or by individual alone, and individual ids can be picked by the
 * month of an as-of date. The three simple lookups put a ready WHERE fragment under
 * "READY_WHERE_CLAUSE" for the inherited getAll and copy the result into an array. The two
 * disenrollment queries build full SQL around a shared previous-month filter, and the paged detail
 * query maps its result rows by hand. Most failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcDisenrollmentTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcDisenrollmentTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WcDisenrollmentTriggerDAO extends WcDisenrollmentTriggerGenDAO {

	/**
	 * Produces two-digit month, a dash and the four-digit year, the same shape as the SQL TO_CHAR
	 * mask 'MM-YYYY' used in getTriggersForMonth. For example, a timestamp in month 3 becomes
	 * "03-" followed by its year. The instance is held per DAO and shared by every call on it.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");

	public WcDisenrollmentTriggerDAO() {
		super();
	}

	/**
	 * Matches each row whose enrollment_month falls in the same calendar month and year as month.
	 * Both sides are compared as MM-YYYY text, so day and time of day play no part.
	 */
	public WcDisenrollmentTriggerCargo[] getTriggersForMonth(final int maxRows, final Timestamp month)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClauseSb = new StringBuilder();

			whereClauseSb.append("(TO_CHAR(enrollment_month , 'MM-YYYY')) = '");

			// The formatted text is closed in quotes so the comparison is text against text.
			whereClauseSb.append(sdf.format(month) + "' ");

			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			// The array is sized to the returned collection, so no matches yields a zero-length
			// array rather than null.
			Collection<WcDisenrollmentTriggerCargo> coll = getAll(map);
			WcDisenrollmentTriggerCargo[] colrows = new WcDisenrollmentTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the rows for one individual that also carry the given referral code. The id is
	 * written inside quotes as a text literal.
	 */
	public WcDisenrollmentTriggerCargo[] getTriggersByIndvIdMth(final int maxRows, final long indvId,
			final String referredToCd) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClauseSb = new StringBuilder();

			whereClauseSb.append(" INDV_ID = '");

			whereClauseSb.append(indvId);

			whereClauseSb.append("' AND REFERRED_TO_CD = '");

			// quotes are doubled so the value stays a single SQL literal
			whereClauseSb.append(referredToCd == null ? null : referredToCd.replace("'", "''"));

			whereClauseSb.append("'");

			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcDisenrollmentTriggerCargo> coll = getAll(map);
			WcDisenrollmentTriggerCargo[] colrows = new WcDisenrollmentTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every row of the individual whatever the month or code, with the id written as an
	 * unquoted number.
	 */
	public WcDisenrollmentTriggerCargo[] getIndvRecords(final int maxRows, final long indvId)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClauseSb = new StringBuilder();

			whereClauseSb.append(" INDV_ID =  ");

			whereClauseSb.append(indvId);

			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcDisenrollmentTriggerCargo> coll = getAll(map);
			WcDisenrollmentTriggerCargo[] colrows = new WcDisenrollmentTriggerCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Removes every row of the individual. The id is bound to the single placeholder, and the
	 * statement goes through the inherited getCargoArray, whose return value is not used. "WHERE
	 * 1=1" lets each condition start with "and".
	 */
	public void deleteIndvRecord(final int maxRows, final long indvId) throws GenericRunTimeException {
		String sqlString = "DELETE FROM WC_DISENROLLMENT_TRIGGER " + " WHERE 1=1 " + " and INDV_ID = ?";

		List<Object> params = new ArrayList<Object>();

		params.add(indvId) ;

		try {
			getCargoArray(sqlString.toString(), params, WcDisenrollmentTriggerCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the distinct INDV_ID values, in ascending order, whose ENROLLMENT_MONTH has the same
	 * month number as the date WcUtil.getFirstDayOfPreviousMonth gives for asOfDate. Only the
	 * month is extracted, so rows from any year with that month match.
	 */
	public WcDisenrollmentTriggerCargo[] getIndvRecordsForDisenrollment(final int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		// The map must hold a Timestamp under "asOfDate". A value of another type fails with
		// ClassCastException here, before the try, so it is not wrapped.
		Timestamp asOfDate = (Timestamp) parameterMap.get("asOfDate");

		try{
			StringBuilder selectQuery = new StringBuilder();

			selectQuery.append("SELECT DISTINCT(INDV_ID)") 
				.append(" FROM WC_DISENROLLMENT_TRIGGER  ")
				.append(" WHERE EXTRACT(MONTH FROM ENROLLMENT_MONTH) = EXTRACT(MONTH FROM ") 
				.append(DateFormatter.getDateForWhereClauseAnsi(WcUtil.getFirstDayOfPreviousMonth(asOfDate))) 
				.append(")")
				.append(" ORDER BY INDV_ID") ;

			String sqlString = selectQuery.toString();

			WcDisenrollmentTriggerCargo[] colrows = this.getCargoArray(sqlString.toString(), WcDisenrollmentTriggerCargo.class);
			return colrows;
		}catch(CheckedApplicationException | ParseException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
/**
 * Returns one batch of detail rows for individuals who are in the same previous-month set that
 * getIndvRecordsForDisenrollment selects. Rows with INDV_ID above startAfterValue are returned in
 * ascending id order, so passing the last id of one batch as startAfterValue fetches the next
 * batch.
 */
public WcDisenrollmentTriggerCargo[] getIndvDetailsForDisenrollment(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException, CheckedApplicationException, ParseException {
		
		String fromValue = (String) parameterMap.get("fromValue");
		String startAfterValue = (String) parameterMap.get("startAfterValue");
		String toValue = (String) parameterMap.get("toValue");
		Timestamp asOfDate = (Timestamp) parameterMap.get("asOfDate");
		
		StringBuffer selectQuery = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		WcDisenrollmentTriggerCargo[] colrows = null;
		
		
		selectQuery.append(" SELECT INDV_ID as INDV_ID , REFERRED_TO_CD as REFERREDTO ,"
				+ "AGENCY_CD as AGENCYCD,CASE_NUM as CASENUM, WORC_REFERRAL_SEQ_NUM  as SEQ_NUM "
				+ "FROM WC_DISENROLLMENT_TRIGGER ");
				
		// A toValue of "" or "0" selects a single id; any other value, null included, selects the
		// inclusive range from fromValue to toValue. For example, fromValue "100", toValue "0" and
		// startAfterValue "0" give "INDV_ID= ?" and then "INDV_ID > ?", with the parameters "100"
		// and "0" in that order.
		if(("".equalsIgnoreCase(toValue)) || ("0".equalsIgnoreCase(toValue)))
		{
			selectQuery.append(" WHERE INDV_ID= ?");
			params.add(fromValue);
		}
		else
		{
			selectQuery.append(" WHERE INDV_ID ");
			selectQuery.append(" BETWEEN ? AND ?");
			params.add(fromValue);
			params.add(toValue);
		}
		
			// Inlines the previous-month subquery. Its date is a literal, so it adds no entry to
			// params.
			selectQuery.append( " AND INDV_ID IN ( SELECT DISTINCT(INDV_ID)")
			.append(" FROM WC_DISENROLLMENT_TRIGGER  ")
			.append(" WHERE EXTRACT(MONTH FROM ENROLLMENT_MONTH) = EXTRACT(MONTH FROM ") 
			.append(DateFormatter.getDateForWhereClauseAnsi(WcUtil.getFirstDayOfPreviousMonth(asOfDate))+"))");
		

		// The placeholder is appended last and its value added last, keeping params in the same
		// order as the ? marks.
		selectQuery.append(" AND INDV_ID  >  ?");
		params.add(startAfterValue);
			
		selectQuery.append(" ORDER BY INDV_ID ");
		
		DAOSqlHelper dsh = new DAOSqlHelper();
	    // The command is built and run outside the try, so its checked failures propagate as
	    // declared instead of being wrapped.
	    SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), selectQuery.toString(), params);
	    Collection<Map<String,Object>> results = command.execute();
		List<WcDisenrollmentTriggerCargo> resultList = new ArrayList<WcDisenrollmentTriggerCargo>();
		try {
		// Each map is keyed by the column aliases in the SELECT. Numeric columns arrive as
		// BigDecimal and are narrowed with longValue, and a null column leaves that cargo field at
		// its default.
		for (Map<String,Object> rs: results) {
			WcDisenrollmentTriggerCargo row = new WcDisenrollmentTriggerCargo();

			if ( null != rs.get("INDV_ID" )) {
				row.setIndvId(((BigDecimal)rs.get("INDV_ID")).longValue());
			}
			if ( null != rs.get("CASENUM" )) {
				row.setCaseNum(((BigDecimal)rs.get("CASENUM")).longValue());
			}
			if (null != rs.get("REFERREDTO")) {
				row.setReferredToCd((String) rs.get("REFERREDTO"));
			}
			if (null != rs.get("AGENCYCD")) {
				row.setAgencyCd((String) rs.get("AGENCYCD"));
			}
			if ( null != rs.get("SEQ_NUM" )) {
				row.setWorcReferralSeqNum(((BigDecimal)rs.get("SEQ_NUM")).longValue());
			}
			resultList.add(row);
			}
		colrows = new WcDisenrollmentTriggerCargo[resultList.size()];
		resultList.toArray(colrows);
		 return colrows;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
		
	}

}
