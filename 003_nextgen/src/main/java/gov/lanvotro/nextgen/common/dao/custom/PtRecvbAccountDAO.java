/*
 * Reads receivable-account rows keyed by RECVB_ACCOUNT_ID through the inherited getCargoArray,
 * which runs SQL with bound parameters and maps each row into a PtRecvbAccountCargo. The two
 * navigation finders take a positional argument list and turn optional timestamps into an extra
 * AND filter. They query the current table alone or, when the void switch is true, the current
 * table and then the PT_RECVB_ACCOUNT_A history table, concatenating both result sets. A third
 * finder runs caller-built WHERE text, and a fourth selects only the total-amount column for rows
 * flagged S or P. Each CheckedApplicationException from getCargoArray is rethrown as
 * GenericRunTimeException with its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtRecvbAccountCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtRecvbAccountGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Adds hand-written queries to the generated DAO, whose getCargoArray every method here uses to
 * run SQL and build cargo arrays.
 */
public class PtRecvbAccountDAO extends PtRecvbAccountGenDAO {

	/**
	 * Class-wide log4j logger; the two navigation finders log caught exceptions at info level
	 * before rethrowing them.
	 */
	private static Logger logger = org.apache.log4j.Logger
			.getLogger(PtRecvbAccountDAO.class);

	/**
	 * Returns the rows that precede a point in an account's effective-date history, newest first
	 * within each table. args must hold, in order, a cargo supplying the account id, a Boolean
	 * void switch, a from timestamp and a to timestamp. The casts run before the try block, so a
	 * short list or a wrong type throws IndexOutOfBoundsException or ClassCastException unwrapped.
	 */
	public PtRecvbAccountCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException {

		PtRecvbAccountCargo cargo = (PtRecvbAccountCargo) args.get(0);
		@SuppressWarnings("unchecked")
		List<PtRecvbAccountCargo> ptRecvAccountColl = new ArrayList<PtRecvbAccountCargo>();

		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);

		Boolean voidSw = (Boolean) args.get(1);
		List<PtRecvbAccountCargo> ppCArray = new ArrayList<PtRecvbAccountCargo>();
		PtRecvbAccountCargo[] ppCargoArray = null;
		try {
			// Example: from = T1 and to = null gives " AND EFF_BEGIN_DT < " followed by T1's
			// formatted literal; both null leave the clause empty, so every row for the account is
			// returned. The dates are written into the SQL text, not bound, so parms keeps one
			// value for the single ? placeholder.
			String clause = new String();
			// with a to_date, return the rows beginning on or before the
			// from_date and ending before the to_date; otherwise, if the
			// from_date is present, return the rows beginning before it.
			if (effBeginToDate != null) {
				clause += " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_END_DT < "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate);
			} else if (effBeginFromDate != null) {
				clause += " AND EFF_BEGIN_DT < "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate);
			}
			// Echoes the generated filter to standard output rather than to the logger.
			System.out.println(clause);

			@SuppressWarnings("unchecked")
			List<Object> parms = new ArrayList<Object>();

			// A null switch fails unboxing here with NullPointerException, which lands in the
			// catch below and comes back as GenericRunTimeException. When false, only the current
			// table is read.
			if (!voidSw) {

				/* CURRENT RECORD */

				parms.add(Long.valueOf(cargo.getRecvbAccountId()));

				// Aliases each column to its underscore-free name, e.g. EFF_BEGIN_DT AS
				// EFFBEGINDT, and adds ROWID; the account id binds to the one ? and the date
				// filter follows it.
				ppCargoArray = getCargoArray(
						"select "
								+ " RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_BEGIN_DT AS EFFBEGINDT, RECVB_ACCOUNT_TOT_AMT AS RECVBACCOUNTTOTAMT, ESTABLISHED_DT AS ESTABLISHEDDT, PAYEE_NAME AS PAYEENAME, ADDR_ST_NUM AS ADDRSTNUM, "
								+ "ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, "
								+ "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, "
								+ "ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, PAYEE_PHONE_NBR AS PAYEEPHONENBR, REPAY_AMT AS REPAYAMT, "
								+ "REPAY_FREQ_CD AS REPAYFREQCD, INITIAL_REPAY_DUE_DT AS INITIALREPAYDUEDT, ESTIMATED_END_DT AS ESTIMATEDENDDT, RECVB_ACCT_STATUS_CD AS RECVBACCTSTATUSCD, EFF_END_DT AS EFFENDDT, "
								+ "CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, "
								+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, RECVB_COUNTY_CD AS RECVBCOUNTYCD, ROWID from PT_RECVB_ACCOUNT "
								+ "WHERE RECVB_ACCOUNT_ID = ? " + clause + " ORDER BY EFF_BEGIN_DT desc",
						parms, PtRecvbAccountCargo.class);
				// Copies into the list so both branches share the single conversion at the return.
				for (PtRecvbAccountCargo arrVal : ppCargoArray) {
					ptRecvAccountColl.add(arrVal);
				}

				
			} else {
				/*
				 * First table (current table) rows
				 */
				parms.clear();
				parms.add(Long.valueOf(cargo.getRecvbAccountId()));
				// Same query as the non-void branch, so the current-table rows come first in the
				// result.
				ppCargoArray = getCargoArray(
						"select "
								+ " RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_BEGIN_DT AS EFFBEGINDT, RECVB_ACCOUNT_TOT_AMT AS RECVBACCOUNTTOTAMT, ESTABLISHED_DT AS ESTABLISHEDDT, PAYEE_NAME AS PAYEENAME, ADDR_ST_NUM AS ADDRSTNUM, "
								+ "ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, "
								+ "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, "
								+ "ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, PAYEE_PHONE_NBR AS PAYEEPHONENBR, REPAY_AMT AS REPAYAMT, "
								+ "REPAY_FREQ_CD AS REPAYFREQCD, INITIAL_REPAY_DUE_DT AS INITIALREPAYDUEDT, ESTIMATED_END_DT AS ESTIMATEDENDDT, RECVB_ACCT_STATUS_CD AS RECVBACCTSTATUSCD, EFF_END_DT AS EFFENDDT, "
								+ "CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, "
								+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, RECVB_COUNTY_CD AS RECVBCOUNTYCD, ROWID from PT_RECVB_ACCOUNT "
								+ "WHERE RECVB_ACCOUNT_ID = ? " + clause + " ORDER BY EFF_BEGIN_DT desc",
						parms, PtRecvbAccountCargo.class);
				for (PtRecvbAccountCargo arrVal : ppCargoArray) {
					ptRecvAccountColl.add(arrVal);
				}

				/* History rows */
				parms = new ArrayList<Object>();
				// A fresh list holds just the account id, because the history query also has
				// exactly one placeholder and the dates again travel inside clause.
				parms.add(Long.valueOf(cargo.getRecvbAccountId()));

				// Reads the history table with the same filter and ordering but with unaliased
				// column names, and it adds AUDIT_USER_ID and AUDIT_DT, which the current-table
				// query does not select.
				ppCargoArray = getCargoArray("SELECT EFF_BEGIN_DT ,PAYEE_NAME ,ADDR_LINE ,ADDR_ST_DIR_CD ,ADDR_DWELLING_TYPE_CD ,UPDATE_DT ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,RECVB_ACCOUNT_TOT_AMT ,EFF_END_DT ,ADDR_ST_NM "
						+ ",RECVB_ACCOUNT_ID ,RECVB_COUNTY_CD ,AUDIT_DT ,ADDR_ST_NUM ,PAYEE_PHONE_NBR ,ESTIMATED_END_DT ,UPDATE_USER_ID ,ADDR_APT_NUM ,REPAY_AMT ,UNIQUE_TRANS_ID ,INITIAL_REPAY_DUE_DT ,ADDR_ZIP4 "
						+ ",ADDR_ZIP5 ,ADDR_POST_DIR_CD ,RECVB_ACCT_STATUS_CD ,HIST_NAV_IND ,ADDR_COUNTY_CD ,CREATE_DT ,HISTORY_SEQ ,rowid ,ADDR_ST_TYPE_CD ,ADDR_ST_NUM_FRAC ,ESTABLISHED_DT ,ADDR_CITY ,ADDR_STATE_CD "
						+ ",REPAY_FREQ_CD " + " FROM PT_RECVB_ACCOUNT_A WHERE RECVB_ACCOUNT_ID = ? "+ clause + " ORDER BY EFF_BEGIN_DT desc",parms,PtRecvbAccountCargo.class);

				// History rows are appended after all current rows, so the array is newest first
				// only within each table, not across both. Example: current rows dated T5, T3 and
				// a history row dated T4 give T5, T3, T4.
				for (PtRecvbAccountCargo arrVal : ppCargoArray) {
					ptRecvAccountColl.add(arrVal);
				}
			}
			// toArray with an exactly sized array fills and returns that array; no matching rows
			// yield a zero-length array.
			return ptRecvAccountColl
					.toArray(new PtRecvbAccountCargo[ptRecvAccountColl.size()]);
		} catch (Exception e) {
			// Logs the exception and its message, then wraps it with the original kept as the
			// cause.
			logger.info(e);
			logger.info("logger:  start" + e.getMessage());

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Counterpart of findByPreviousRecord for rows after a point, oldest first within each table.
	 * It takes the same four-entry argument list, and the casts again run outside the try, so bad
	 * entries escape unwrapped.
	 */
	public PtRecvbAccountCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException {

		PtRecvbAccountCargo cargo = (PtRecvbAccountCargo) args.get(0);
		@SuppressWarnings("unchecked")
		List<PtRecvbAccountCargo> ptRecvAccountColl = new ArrayList<PtRecvbAccountCargo>();

		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);

		PtRecvbAccountCargo[] ppCargoArray = null;
		try {
			@SuppressWarnings("unchecked")
			List<Object> parms = new ArrayList<Object>();
			
			String clause = new String();
			/*
			 * if from_date is present return the data after from_date.
			 */

			if (effBeginFromDate != null) {

				// Example: from = T1 gives " AND EFF_BEGIN_DT > " plus T1's literal, a strict
				// bound, so a row beginning exactly at T1 is left out; with from null every row of
				// the account is returned.
				clause += " AND EFF_BEGIN_DT > "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate);
			}
			System.out.println(clause);

			// Same null rule for the switch as in findByPreviousRecord; false reads only the
			// current table.
			if (!voidSw) {

				/* CURRRENT RECORDS */
				parms.add(Long.valueOf(cargo.getRecvbAccountId()));

				ppCargoArray = getCargoArray(
						"select "
								+ " RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_BEGIN_DT AS EFFBEGINDT, RECVB_ACCOUNT_TOT_AMT AS RECVBACCOUNTTOTAMT, ESTABLISHED_DT AS ESTABLISHEDDT, PAYEE_NAME AS PAYEENAME, ADDR_ST_NUM AS ADDRSTNUM, "
								+ "ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, "
								+ "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, "
								+ "ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, PAYEE_PHONE_NBR AS PAYEEPHONENBR, REPAY_AMT AS REPAYAMT, "
								+ "REPAY_FREQ_CD AS REPAYFREQCD, INITIAL_REPAY_DUE_DT AS INITIALREPAYDUEDT, ESTIMATED_END_DT AS ESTIMATEDENDDT, RECVB_ACCT_STATUS_CD AS RECVBACCTSTATUSCD, EFF_END_DT AS EFFENDDT, "
								+ "CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, "
								+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, RECVB_COUNTY_CD AS RECVBCOUNTYCD, ROWID from PT_RECVB_ACCOUNT "
								+ "WHERE RECVB_ACCOUNT_ID = ?  " + clause + " ORDER BY EFF_BEGIN_DT ASC", parms,
						PtRecvbAccountCargo.class);

				for (PtRecvbAccountCargo arrValue : ppCargoArray) {
					ptRecvAccountColl.add(arrValue);
				}

			} else {

				/*
				 * First table rows
				 */
				parms.add(Long.valueOf(cargo.getRecvbAccountId()));

				// Current-table rows are fetched first and so lead the result, in ascending order.
				ppCargoArray = getCargoArray(
						"select "
								+ " RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_BEGIN_DT AS EFFBEGINDT, RECVB_ACCOUNT_TOT_AMT AS RECVBACCOUNTTOTAMT, ESTABLISHED_DT AS ESTABLISHEDDT, PAYEE_NAME AS PAYEENAME, ADDR_ST_NUM AS ADDRSTNUM, "
								+ "ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, "
								+ "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, "
								+ "ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, PAYEE_PHONE_NBR AS PAYEEPHONENBR, REPAY_AMT AS REPAYAMT, "
								+ "REPAY_FREQ_CD AS REPAYFREQCD, INITIAL_REPAY_DUE_DT AS INITIALREPAYDUEDT, ESTIMATED_END_DT AS ESTIMATEDENDDT, RECVB_ACCT_STATUS_CD AS RECVBACCTSTATUSCD, EFF_END_DT AS EFFENDDT, "
								+ "CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, "
								+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, RECVB_COUNTY_CD AS RECVBCOUNTYCD, ROWID from PT_RECVB_ACCOUNT "
								+ "WHERE RECVB_ACCOUNT_ID = ? " +clause+ " ORDER BY EFF_BEGIN_DT ASC", parms,
						PtRecvbAccountCargo.class);

				for (PtRecvbAccountCargo arrValue : ppCargoArray) {
					ptRecvAccountColl.add(arrValue);
				}

				/* History Table rows */
				parms = new ArrayList<Object>();
				// Reset to one bound value for the single placeholder of the history query.
				parms.add(Long.valueOf(cargo.getRecvbAccountId()));
				ppCargoArray = getCargoArray("SELECT EFF_BEGIN_DT ,PAYEE_NAME ,ADDR_LINE ,ADDR_ST_DIR_CD ,ADDR_DWELLING_TYPE_CD ,UPDATE_DT ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,RECVB_ACCOUNT_TOT_AMT ,EFF_END_DT ,ADDR_ST_NM "
						+ ",RECVB_ACCOUNT_ID ,RECVB_COUNTY_CD ,AUDIT_DT ,ADDR_ST_NUM ,PAYEE_PHONE_NBR ,ESTIMATED_END_DT ,UPDATE_USER_ID ,ADDR_APT_NUM ,REPAY_AMT ,UNIQUE_TRANS_ID ,INITIAL_REPAY_DUE_DT ,ADDR_ZIP4 "
						+ ",ADDR_ZIP5 ,ADDR_POST_DIR_CD ,RECVB_ACCT_STATUS_CD ,HIST_NAV_IND ,ADDR_COUNTY_CD ,CREATE_DT ,HISTORY_SEQ ,rowid ,ADDR_ST_TYPE_CD ,ADDR_ST_NUM_FRAC ,ESTABLISHED_DT ,ADDR_CITY ,ADDR_STATE_CD "
						+ ",REPAY_FREQ_CD "
						+ " FROM PT_RECVB_ACCOUNT_A WHERE RECVB_ACCOUNT_ID = ? "+ clause + " ORDER BY EFF_BEGIN_DT ASC",parms,PtRecvbAccountCargo.class);

				// Appended after the current rows, so ascending order holds within each table
				// only: current T2, T6 and history T4 give T2, T6, T4.
				for (PtRecvbAccountCargo arrValue : ppCargoArray) {
					ptRecvAccountColl.add(arrValue);
				}
			}
			return ptRecvAccountColl
					.toArray(new PtRecvbAccountCargo[ptRecvAccountColl.size()]);
		} catch (Exception e) {
			logger.info(e);
			logger.info("logger:  start" + e.getMessage());

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Runs the full aliased current-table select with caller-supplied text appended. whereClause
	 * is concatenated straight after the table name with no space, so it must begin with one, e.g.
	 * " WHERE RECVB_ACCOUNT_ID = 7"; a null is appended as the text null. No parameters are bound,
	 * so every value must already sit in the text.
	 */
	public PtRecvbAccountCargo[] findByWhereClause(int maxRows, String whereClause)
			throws GenericRunTimeException {
		try {
			String sqlString = "select "
					+ " RECVB_ACCOUNT_ID AS RECVBACCOUNTID, EFF_BEGIN_DT AS EFFBEGINDT, RECVB_ACCOUNT_TOT_AMT AS RECVBACCOUNTTOTAMT, ESTABLISHED_DT AS ESTABLISHEDDT, PAYEE_NAME AS PAYEENAME, ADDR_ST_NUM AS ADDRSTNUM, "
					+ "ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, "
					+ "ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, "
					+ "ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, PAYEE_PHONE_NBR AS PAYEEPHONENBR, REPAY_AMT AS REPAYAMT, "
					+ "REPAY_FREQ_CD AS REPAYFREQCD, INITIAL_REPAY_DUE_DT AS INITIALREPAYDUEDT, ESTIMATED_END_DT AS ESTIMATEDENDDT, RECVB_ACCT_STATUS_CD AS RECVBACCTSTATUSCD, EFF_END_DT AS EFFENDDT, "
					+ "CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, RECVB_COUNTY_CD AS RECVBCOUNTYCD, ROWID from PT_RECVB_ACCOUNT" + whereClause;
			PtRecvbAccountCargo[] ptRecvbAccountCargoArray = getCargoArray(
					sqlString.toString(), PtRecvbAccountCargo.class);
			return ptRecvbAccountCargoArray;
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is caught here; other exceptions pass through
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Selects only RECVB_ACCOUNT_TOT_AMT for the account's rows whose HIST_NAV_IND is S or P. It
	 * returns one cargo per matching row and does no summing, so an account with two such rows
	 * yields two elements.
	 */
	@SuppressWarnings("unchecked")
	public PtRecvbAccountCargo[] totAmt(int maxRows, long aRecvbAccountId)
			throws GenericRunTimeException {
		
		double totAmt = 0d;
		StringBuffer SQL_QUERY1 = new StringBuffer();

		SQL_QUERY1.append("SELECT RECVB_ACCOUNT_TOT_AMT FROM PT_RECVB_ACCOUNT WHERE HIST_NAV_IND IN ('S','P') AND RECVB_ACCOUNT_ID = ?");

		List<Object> parms = new ArrayList<Object>();
		// The long is autoboxed to Long, the same type the finders bind for the account id.
		parms.add(aRecvbAccountId);

		try {
			
			PtRecvbAccountCargo[] ppCargoArray1 = getCargoArray(
			SQL_QUERY1.toString(), parms, PtRecvbAccountCargo.class);
			
			return ppCargoArray1;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
}
