/*
 * Reads funding agency rows from FN_FNDG_AGENCY and, for history lookups, from the audit table
 * FN_FNDG_AGENCY_A, returning them as FnFndgAgencyCargo arrays. Each method builds a SQL string,
 * and where needed a positional parameter list whose order must match the placeholders, then hands
 * both to the inherited getCargoArray. The previous and next record lookups walk one agency's rows
 * by effective begin date and, when the void switch in their argument list is set, append the
 * audit table's rows after the main table's rows. Every method except findByWhereClause wraps
 * failures in GenericRunTimeException with the original exception as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgAgencyCargo;
import gov.lanvotro.nextgen.common.dao.generated.FnFndgAgencyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Extends the generated DAO for the same table, from which getCargoArray comes; the methods here
 * only compose SQL and parameters for it.
 */
public class FnFndgAgencyDAO extends FnFndgAgencyGenDAO {
	/**
	 * Shared by the error paths of findFundingAgencies and the two record lookups, each of which
	 * passes level 4.
	 */
	private ILog logger = FwLogger4J.getInstance();
	/**
	 * These four fields capture the moment the instance is constructed and format it into dateStr
	 * as month/day/four-digit year; the value is fixed per instance and does not advance on later
	 * calls.
	 */
	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	String dateStr = sdf.format(date);

	/**
	 * Selects every agency row whose HIST_NAV_IND is S or P, aliasing each column to its name with
	 * underscores removed, in the same column list used by the record lookups and
	 * findByWhereClause.
	 */
	public FnFndgAgencyCargo[] findFundingAgencies(int maxRows, FnFndgAgencyCargo cargo) throws GenericRunTimeException {
		Debug.println("findFundingAgencies maxRows= " + maxRows + " cargo=" + cargo);

		FnFndgAgencyCargo[] colrows = null;
		try {
			StringBuffer clause = new StringBuffer(
					"select  FNDG_AGENCY_ID AS FNDGAGENCYID, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, CNTC_FIRST_NAME AS CNTCFIRSTNAME, CNTC_MI_NAME AS CNTCMINAME, CNTC_LAST_NAME AS CNTCLASTNAME, CNTC_NAME_SUFFIX_CD AS CNTCNAMESUFFIXCD, CMT_TXT AS CMTTXT, FNDG_AGENCY_TYPE_CD AS FNDGAGENCYTYPECD, FNDG_AGENCY_NAME AS FNDGAGENCYNAME, PHONE_NBR AS PHONENBR, EXTN_PHONE_NBR AS EXTNPHONENBR, FAX_NBR AS FAXNBR, ADDR_ST_NM AS ADDRSTNM, ADDR_EMAIL AS ADDREMAIL, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_CITY AS ADDRCITY, ADDR_STATE AS ADDRSTATE, ADDR_ZIP_MAIN AS ADDRZIPMAIN, ADDR_ZIP_EXTN AS ADDRZIPEXTN, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from FN_FNDG_AGENCY");

			// The leading space keeps WHERE apart from the table name that ends the base select.
			clause.append(" WHERE HIST_NAV_IND IN ('S','P') ");
			Debug.println(clause.toString());

			colrows = getCargoArray(clause.toString(), FnFndgAgencyCargo.class);
			return colrows;
		} catch (Exception e) {
			// Only a fixed message is logged here; the cause travels inside the rethrown
			// GenericRunTimeException.
			logger.log(this, 4, "FnFndgAgencyDAO::findFundingAgencies::ERROR");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns only agency IDs, so callers test whether any row came back rather than reading
	 * agency details.
	 */
	public FnFndgAgencyCargo[] findWhetherCommonwealthFundingTypeExists(int maxRows, String fundingTypeCode)
			throws GenericRunTimeException {
		Debug.println("findWhetherCommonwealthFundingTypeExists::::::");
		// LIKE 'COM%' matches any type code that begins with those three letters, not just one
		// exact code.
		String sqlQuery = "select (FNDG_AGENCY_ID)" + " FROM FN_FNDG_AGENCY" + " where FNDG_AGENCY_TYPE_CD LIKE 'COM%'";
		try {
			FnFndgAgencyCargo[] fnFndgAgencyCargo = getCargoArray(sqlQuery, FnFndgAgencyCargo.class);
			return fnFndgAgencyCargo;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Looks for an agency with the same name in the logged-in user's office whose effective range
	 * overlaps the cargo's range. With day numbers, a new range 10 to 20 matches an existing row
	 * 15 to 30 because 15 <= 20 and 30 >= 10, but not a row 21 to 30 because 21 > 20.
	 */
	public FnFndgAgencyCargo[] checkWhetherAgencyExists(FnFndgAgencyCargo fnFndgAgencyCargo, User userInfo)
			throws GenericRunTimeException {
		Debug.println("checkWhetherAgencyExists::::::::::");
		List parms = new ArrayList();
		String sqlQuery = "SELECT (FNDG_AGENCY_ID) FROM FN_FNDG_AGENCY";
		try {
			sqlQuery = "SELECT (FNDG_AGENCY_ID) FROM FN_FNDG_AGENCY WHERE FNDG_AGENCY_NAME = ?"
					+ " AND EFF_BEGIN_DT <= ? AND EFF_END_DT >= ? AND OFFICE_NUM = ?";
			// Binding order matters: the new end date is compared with EFF_BEGIN_DT and the new
			// begin date with EFF_END_DT, which is what turns the two conditions into an overlap
			// test.
			parms.add(fnFndgAgencyCargo.getFndgAgencyName());
			parms.add(fnFndgAgencyCargo.getEffEndDt());
			parms.add(fnFndgAgencyCargo.getEffBeginDt());
			// The office comes from the user, not the cargo, so the check never looks at agencies
			// in other offices.
			parms.add(Long.valueOf(userInfo.getLoggedInOffice()));
			FnFndgAgencyCargo[] fnFndgAgencyCargoArray = getCargoArray(sqlQuery, parms,
					FnFndgAgencyCargo.class);

			return fnFndgAgencyCargoArray;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Same query and binding as the two-argument form, for callers that pass a row limit first.
	 */
	public FnFndgAgencyCargo[] checkWhetherAgencyExists(int maxRows, FnFndgAgencyCargo fnFndgAgencyCargo, User userInfo)
			throws GenericRunTimeException {
		Debug.println("checkWhetherAgencyExists::::::::::");
		List parms = new ArrayList();
		String sqlQuery = "SELECT (FNDG_AGENCY_ID) FROM FN_FNDG_AGENCY";
		FnFndgAgencyCargo[] fnFndgAgencyCargoArray = null;
		try {
			sqlQuery = "SELECT (FNDG_AGENCY_ID) FROM FN_FNDG_AGENCY WHERE FNDG_AGENCY_NAME = ?"
					+ " AND EFF_BEGIN_DT <= ? AND EFF_END_DT >= ? AND OFFICE_NUM = ?";
			parms.add(fnFndgAgencyCargo.getFndgAgencyName());
			parms.add(fnFndgAgencyCargo.getEffEndDt());
			parms.add(fnFndgAgencyCargo.getEffBeginDt());
			parms.add(Long.valueOf(userInfo.getLoggedInOffice()));
			fnFndgAgencyCargoArray = getCargoArray(sqlQuery, parms, FnFndgAgencyCargo.class);

			return fnFndgAgencyCargoArray;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Joins the enrollment view to funding sources and their agencies and returns every joined row
	 * whose enrollment status is not DIS or REM; select * returns the columns of all three
	 * sources.
	 */
	public FnFndgAgencyCargo[] checkWhetherEnrollmentIsActive(int maxRows, int fndgAgencyId) throws GenericRunTimeException {
		Debug.println("checkWhetherEnrollmentIsActive::::::::::::::");
		String sqlQuery = "select * FROM V_PM_ENRLMNTS_FUND_PROG p " + " JOIN FN_FNDG_SOURCE r ON "
				+ "r.FNDG_SOURCE_ID = p.FNDG_SOURCE_ID " + "JOIN FN_FNDG_AGENCY f on f.FNDG_AGENCY_ID = r.FNDG_AGENCY_ID "
				+ "WHERE p.ENRLMNT_STATUS_CD NOT IN ('DIS','REM')";
		try {
			FnFndgAgencyCargo[] fnFndgAgencyCargoArray = getCargoArray(sqlQuery, FnFndgAgencyCargo.class);
			return fnFndgAgencyCargoArray;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * args must hold, in order, the cargo with the agency ID, a Boolean void switch, a from
	 * timestamp and a to timestamp. A short list or wrong type fails during the casts before the
	 * try block and is therefore not wrapped, while a null switch fails on unboxing inside the try
	 * and is wrapped.
	 */
	public FnFndgAgencyCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		FnFndgAgencyCargo cargo = (FnFndgAgencyCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);
		List parms = new ArrayList();
		List<FnFndgAgencyCargo> rows = new ArrayList<FnFndgAgencyCargo>();

		try {
			String sql;
			String clause = new String();
			// The extra conditions depend on which dates are present: a to-date adds two
			// conditions even if the from-date is null, a from-date alone adds one, and neither
			// adds nothing.
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
			} else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT <= ?";
			}

			if (!voidSw) {
				// Every variant binds the agency ID and the from-date for EFF_BEGIN_DT < ?; under
				// SQL comparison rules a null from-date matches no rows here.
				sql = "select  FNDG_AGENCY_ID AS FNDGAGENCYID, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, CNTC_FIRST_NAME AS CNTCFIRSTNAME, CNTC_MI_NAME AS CNTCMINAME, CNTC_LAST_NAME AS CNTCLASTNAME, CNTC_NAME_SUFFIX_CD AS CNTCNAMESUFFIXCD, CMT_TXT AS CMTTXT, FNDG_AGENCY_TYPE_CD AS FNDGAGENCYTYPECD, FNDG_AGENCY_NAME AS FNDGAGENCYNAME, PHONE_NBR AS PHONENBR, EXTN_PHONE_NBR AS EXTNPHONENBR, FAX_NBR AS FAXNBR, ADDR_ST_NM AS ADDRSTNM, ADDR_EMAIL AS ADDREMAIL, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_CITY AS ADDRCITY, ADDR_STATE AS ADDRSTATE, ADDR_ZIP_MAIN AS ADDRZIPMAIN, ADDR_ZIP_EXTN AS ADDRZIPEXTN, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from FN_FNDG_AGENCY WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT < ? " + clause
						+ " ORDER BY EFF_BEGIN_DT ASC";

				// Parameter count traced against placeholders: with a to-date, ID, from, from, to
				// fill 2 base plus 2 clause slots; with only a from-date, ID, from, from fill 3;
				// with neither, ID and a null fill the 2 base slots.
				parms.add(Long.valueOf(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				rows.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgAgencyCargo.class)));
			} else { // Include the history rows from the audit table as well

				// Each query starts from an empty parameter list so only its own values are bound.
				parms.clear();
				sql = "select  FNDG_AGENCY_ID AS FNDGAGENCYID, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, CNTC_FIRST_NAME AS CNTCFIRSTNAME, CNTC_MI_NAME AS CNTCMINAME, CNTC_LAST_NAME AS CNTCLASTNAME, CNTC_NAME_SUFFIX_CD AS CNTCNAMESUFFIXCD, CMT_TXT AS CMTTXT, FNDG_AGENCY_TYPE_CD AS FNDGAGENCYTYPECD, FNDG_AGENCY_NAME AS FNDGAGENCYNAME, PHONE_NBR AS PHONENBR, EXTN_PHONE_NBR AS EXTNPHONENBR, FAX_NBR AS FAXNBR, ADDR_ST_NM AS ADDRSTNM, ADDR_EMAIL AS ADDREMAIL, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_CITY AS ADDRCITY, ADDR_STATE AS ADDRSTATE, ADDR_ZIP_MAIN AS ADDRZIPMAIN, ADDR_ZIP_EXTN AS ADDRZIPEXTN, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from FN_FNDG_AGENCY WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT < ? " + clause
						+ " ORDER BY EFF_BEGIN_DT ASC";
				parms.add(Long.valueOf(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				// Main-table rows are added first and sorted only among themselves by the ORDER
				// BY.
				rows.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgAgencyCargo.class)));

				parms.clear();
				// Same filters against the audit table, but with raw column names instead of
				// aliases and with AUDIT_USER_ID and AUDIT_DT added. Its rows are appended after
				// the main rows, so the combined list is ordered within each block, not across the
				// two blocks.
				sql = "SELECT FNDG_AGENCY_TYPE_CD ," + "EFF_BEGIN_DT ," + "ADDR_LINE ," + "ADDR_ST_DIR_CD ," + "ADDR_DWELLING_TYPE_CD ,"
						+ "ADDR_ZIP_MAIN ," + "UPDATE_DT ," + "AUDIT_USER_ID ," + "CREATE_USER_ID ," + "ARCHIVE_DT ," + "EFF_END_DT ,"
						+ "ADDR_ST_NM ," + "FNDG_AGENCY_NAME ," + "AUDIT_DT ," + "ADDR_ST_NUM ," + "UPDATE_USER_ID ,"
						+ "EXTN_PHONE_NBR ," + "FAX_NBR ," + "ADDR_APT_NUM ," + "CNTC_FIRST_NAME ," + "UNIQUE_TRANS_ID ,"
						+ "CNTC_NAME_SUFFIX_CD ," + "FNDG_AGENCY_ID ," + "OFFICE_NUM ," + "ADDR_STATE ," + "ADDR_POST_DIR_CD ,"
						+ "HIST_NAV_IND ," + "ADDR_COUNTY_CD ," + "CNTC_MI_NAME ," + "PHONE_NBR ," + "ADDR_EMAIL ,"
						+ "CNTC_LAST_NAME ," + "CREATE_DT ," + "HISTORY_SEQ ," + "rowid ," + "ADDR_ST_TYPE_CD ," + "COUNTY_CD ,"
						+ "ADDR_ST_NUM_FRAC ," + "ADDR_CITY ," + "ADDR_ZIP_EXTN ," + "CMT_TXT " + " FROM FN_FNDG_AGENCY_A"
						+ " WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT < ?" + clause + " ORDER BY EFF_BEGIN_DT ASC";
				parms.add(Long.valueOf(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if (effBeginToDate != null) {
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				} else if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				rows.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgAgencyCargo.class)));
			}

			// Copies the accumulated rows into an array of exactly their count.
			FnFndgAgencyCargo[] colrows = rows.toArray(new FnFndgAgencyCargo[rows.size()]);

			return colrows;
		} catch (Exception ex) {
			logger.log(this, 4, "Error in findByPreviousRecord() : ", ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}

	/**
	 * Uses the same args layout as findByPreviousRecord and the same split between cast failures
	 * before the try and wrapped failures inside it.
	 */
	public FnFndgAgencyCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		FnFndgAgencyCargo cargo = (FnFndgAgencyCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);
		List parms = new ArrayList();
		List<FnFndgAgencyCargo> rows = new ArrayList<FnFndgAgencyCargo>();

		try {
			String sql;
			String clause = new String();
			// Only a from-date adds a condition; the to-date is read but not used in the filter.
			if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT > ?";
			}
			// Prints the chosen clause to standard output, separate from the Debug output used
			// elsewhere.
			System.out.println(clause);

			// With a null from-date this branch returns every row for the agency; otherwise only
			// rows that begin after it, in ascending begin-date order.
			if (!voidSw) {
				sql = "select  FNDG_AGENCY_ID AS FNDGAGENCYID, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, CNTC_FIRST_NAME AS CNTCFIRSTNAME, CNTC_MI_NAME AS CNTCMINAME, CNTC_LAST_NAME AS CNTCLASTNAME, CNTC_NAME_SUFFIX_CD AS CNTCNAMESUFFIXCD, CMT_TXT AS CMTTXT, FNDG_AGENCY_TYPE_CD AS FNDGAGENCYTYPECD, FNDG_AGENCY_NAME AS FNDGAGENCYNAME, PHONE_NBR AS PHONENBR, EXTN_PHONE_NBR AS EXTNPHONENBR, FAX_NBR AS FAXNBR, ADDR_ST_NM AS ADDRSTNM, ADDR_EMAIL AS ADDREMAIL, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_CITY AS ADDRCITY, ADDR_STATE AS ADDRSTATE, ADDR_ZIP_MAIN AS ADDRZIPMAIN, ADDR_ZIP_EXTN AS ADDRZIPEXTN, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from FN_FNDG_AGENCY WHERE FNDG_AGENCY_ID = ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";

				parms.add(Long.valueOf(cargo.getFndgAgencyId()));
				if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				rows.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgAgencyCargo.class)));
			} else { // Include the history rows from the audit table as well

				parms.clear();
				// The base query here already has EFF_BEGIN_DT > ?, and the clause repeats it when
				// a from-date is present, so the same date is bound twice, giving 3 placeholders;
				// with a null from-date the base comparison binds null and matches no rows.
				sql = "select  FNDG_AGENCY_ID AS FNDGAGENCYID, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, CNTC_FIRST_NAME AS CNTCFIRSTNAME, CNTC_MI_NAME AS CNTCMINAME, CNTC_LAST_NAME AS CNTCLASTNAME, CNTC_NAME_SUFFIX_CD AS CNTCNAMESUFFIXCD, CMT_TXT AS CMTTXT, FNDG_AGENCY_TYPE_CD AS FNDGAGENCYTYPECD, FNDG_AGENCY_NAME AS FNDGAGENCYNAME, PHONE_NBR AS PHONENBR, EXTN_PHONE_NBR AS EXTNPHONENBR, FAX_NBR AS FAXNBR, ADDR_ST_NM AS ADDRSTNM, ADDR_EMAIL AS ADDREMAIL, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_CITY AS ADDRCITY, ADDR_STATE AS ADDRSTATE, ADDR_ZIP_MAIN AS ADDRZIPMAIN, ADDR_ZIP_EXTN AS ADDRZIPEXTN, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from FN_FNDG_AGENCY WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT > ? " + clause + " ORDER BY EFF_BEGIN_DT ASC";
				// Binding mirrors the placeholders: ID, then from-date, then the from-date again
				// only when the clause added its condition.
				parms.add(Long.valueOf(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}
				rows.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgAgencyCargo.class)));

				parms.clear();
				// Same filter against the audit table with raw column names plus the audit
				// columns; these rows follow the main-table rows in the result.
				sql = "SELECT FNDG_AGENCY_TYPE_CD ," + "EFF_BEGIN_DT ," + "ADDR_LINE ," + "ADDR_ST_DIR_CD ," + "ADDR_DWELLING_TYPE_CD ,"
						+ "ADDR_ZIP_MAIN ," + "UPDATE_DT ," + "AUDIT_USER_ID ," + "CREATE_USER_ID ," + "ARCHIVE_DT ," + "EFF_END_DT ,"
						+ "ADDR_ST_NM ," + "FNDG_AGENCY_NAME ," + "AUDIT_DT ," + "ADDR_ST_NUM ," + "UPDATE_USER_ID ,"
						+ "EXTN_PHONE_NBR ," + "FAX_NBR ," + "ADDR_APT_NUM ," + "CNTC_FIRST_NAME ," + "UNIQUE_TRANS_ID ,"
						+ "CNTC_NAME_SUFFIX_CD ," + "FNDG_AGENCY_ID ," + "OFFICE_NUM ," + "ADDR_STATE ," + "ADDR_POST_DIR_CD ,"
						+ "HIST_NAV_IND ," + "ADDR_COUNTY_CD ," + "CNTC_MI_NAME ," + "PHONE_NBR ," + "ADDR_EMAIL ,"
						+ "CNTC_LAST_NAME ," + "CREATE_DT ," + "HISTORY_SEQ ," + "rowid ," + "ADDR_ST_TYPE_CD ," + "COUNTY_CD ,"
						+ "ADDR_ST_NUM_FRAC ," + "ADDR_CITY ," + "ADDR_ZIP_EXTN ," + "CMT_TXT " + " FROM FN_FNDG_AGENCY_A"
						+ " WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT > ?" + clause + " ORDER BY EFF_BEGIN_DT ASC";
				// Bound the same way as the main-table query in this branch, on a freshly cleared
				// list.
				parms.add(Long.valueOf(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if (effBeginFromDate != null) {
					parms.add(effBeginFromDate);
				}

				rows.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgAgencyCargo.class)));
			}

			// Copies the accumulated rows into an array of exactly their count.
			FnFndgAgencyCargo[] colrows = rows.toArray(new FnFndgAgencyCargo[rows.size()]);

			return colrows;
		} catch (Exception ex) {
			logger.log(this, 4, "Error in findByNextRecord() : ", ex);
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}

	/**
	 * whereClause is appended directly after the table name, so it must start with a space and
	 * carry its own WHERE keyword and any ordering; nothing is bound as a parameter.
	 */
	public FnFndgAgencyCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException, CheckedApplicationException {
		String sqlString = "select  FNDG_AGENCY_ID AS FNDGAGENCYID, OFFICE_NUM AS OFFICENUM, COUNTY_CD AS COUNTYCD, CNTC_FIRST_NAME AS CNTCFIRSTNAME, CNTC_MI_NAME AS CNTCMINAME, CNTC_LAST_NAME AS CNTCLASTNAME, CNTC_NAME_SUFFIX_CD AS CNTCNAMESUFFIXCD, CMT_TXT AS CMTTXT, FNDG_AGENCY_TYPE_CD AS FNDGAGENCYTYPECD, FNDG_AGENCY_NAME AS FNDGAGENCYNAME, PHONE_NBR AS PHONENBR, EXTN_PHONE_NBR AS EXTNPHONENBR, FAX_NBR AS FAXNBR, ADDR_ST_NM AS ADDRSTNM, ADDR_EMAIL AS ADDREMAIL, ADDR_LINE AS ADDRLINE, ADDR_ST_NUM AS ADDRSTNUM, ADDR_CITY AS ADDRCITY, ADDR_STATE AS ADDRSTATE, ADDR_ZIP_MAIN AS ADDRZIPMAIN, ADDR_ZIP_EXTN AS ADDRZIPEXTN, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ROWID from FN_FNDG_AGENCY" + whereClause;
		// No try block here, so failures from the inherited call propagate as declared instead of
		// being wrapped.
		FnFndgAgencyCargo[] fnCostFunctArr = getCargoArray(sqlString, FnFndgAgencyCargo.class);
		return fnCostFunctArr;
	}
}
