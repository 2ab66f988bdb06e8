/*
 * Builds SQL from the fields of a VBiWarrantDetailCargo used as search criteria, runs it against
 * the warrant detail view, and returns each matching row as a new cargo in an array. Most finders
 * only compose a where clause, or put column values under column-name keys, in a map that
 * getReturnCargo hands to the inherited getAll. The other finders build a complete SELECT, run it
 * through an SQLCommand, and copy each row map into a cargo with an ObjectPopulator and a
 * CargoPropertyMapper. Many where-clause finders choose between two clauses using the cargo's void
 * switch: uppercase 'Y' picks the history form and anything else picks the payment-date form. The
 * class has no fields, so each call builds its own map, command and populator, and calls share no
 * state.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import com.priritra.common.objects.framework.CheckedApplicationException;

// DAO that assembles where clauses and searches for benefit, payment and warrant link
// records, returning them as cargo arrays.
/**
 * Custom finders over the V_BI_WARRANT_DETAIL view. Each one turns every result row into a new
 * VBiWarrantDetailCargo through a CargoPropertyMapper and returns them as an array in result
 * order. Any exception raised inside a finder's try block is logged and rethrown as
 * GenericRunTimeException.
 */
public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO {

	/**
	 * Wraps the text form of any value in single quotes and doubles each quote inside it, so it's
	 * becomes 'it''s' and the number 42 becomes '42'. A null value becomes the quoted text 'null',
	 * not an SQL NULL, because String.valueOf runs first.
	 */
	private static String toSqlLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Shared tail of the where-clause finders. It passes the criteria map to the inherited getAll
	 * and copies the returned collection into an array in the collection's iteration order. An
	 * empty collection gives a zero-length array. Any exception from getAll propagates to the
	 * calling finder, whose catch block logs it and wraps it.
	 */
	private VBiWarrantDetailCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		final Collection<VBiWarrantDetailCargo> coll = getAll(map);
		// The array is sized to the collection, so toArray fills this array in place instead of
		// allocating another.
		final VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

    // Uses the history where clause when the void switch is 'Y', otherwise the date-range clause.
	public VBiWarrantDetailCargo[] findByCaseNumMI2(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		// The log line is written before the clause is built, so it appears even when the query
		// fails later.
		Debug.println("findByCaseNumMI2 maxRows= " + maxRows + " cargo=" + cargo);

		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Non-history form: one case plus an inclusive BETWEEN window on the payment begin
			// date. DESC binds only to BENEFIT_NUM, so begin dates run oldest first and ties show
			// the highest benefit number first. The case number is appended without quotes.
			final String noHistory =
				new StringBuilder()
				.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
				.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()))
				.append(" AND ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
				.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
				.toString();

			// History form: the date window is dropped and the query matches case and warrant
			// number only, ordered by EDG number, warrant number and T3 create date. The warrant
			// number is placed in the text exactly as its string form, without quotes.
			final String history = " CASE_NUM = " + cargo.getCaseNum() + " AND  WARRANT_NUM = " + cargo.getWarrantNum()
				+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			// Only an uppercase 'Y' selects the history clause. A lowercase 'y', a blank or any
			// other value falls through to the date-range clause.
			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			// Both clauses were built before the branch, so an exception thrown by DateFormatter
			// while building the date clause ends the call even when history was requested.
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumMI2", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Finds rows by EDG number and warrant number, using COALESCE so that a missing criterion
     * matches every row. An EDG number of 0 produces T1_EDG_NUM = COALESCE(null,T1_EDG_NUM), which
     * holds for any row whose T1_EDG_NUM is not NULL. The clause has no ORDER BY and does not look
     * at the void switch.
     */
    public VBiWarrantDetailCargo[] findByWarrantNumber (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {

        // The buffer starts empty. The whole clause is appended in one chain inside the try block,
        // so a failure while appending is wrapped like any query failure.
        StringBuffer whereClause = new StringBuffer();
        try {
            // A zero EDG number is written as null so COALESCE matches any T1_EDG_NUM
            whereClause = whereClause.append(" (T1_EDG_NUM = COALESCE(")
                    .append((cargo.getEdgNum() == 0L) ? "null" : String.valueOf(cargo.getEdgNum()))
                    .append(",T1_EDG_NUM) ")
                    .append(" AND WARRANT_NUM = COALESCE(")
                    .append(cargo.getWarrantNum())
                    .append(",WARRANT_NUM)) ");
            // The finished clause reads like (T1_EDG_NUM = COALESCE(5,T1_EDG_NUM) AND WARRANT_NUM
            // = COALESCE(W,WARRANT_NUM)). A null warrant number is appended as the text null,
            // which gives the same match-all effect for the warrant criterion.
            final Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.findByWarrantNumber", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Uses the history where clause when the void switch is 'Y', otherwise the date-range clause.
	public VBiWarrantDetailCargo[] findByCaseEdgNumMI(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		// This finder builds both clauses first and then picks one with the void switch, like the
		// other two-clause finders.
		try {
			final Map<String, Object> map = new HashMap<String, Object>();

			final String noHistory = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum()
					+ ")  AND (PAYMENT_BEGIN_DT  BETWEEN ("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt() + ") AND ("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ")  ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC");

			// History form: case, EDG number and warrant number together, with no date condition.
			// String.valueOf turns a null warrant number into the text null.
			final String history = " (CASE_NUM = " + cargo.getCaseNum() + " ) AND (EDG_NUM = " + cargo.getEdgNum()
					+ ") AND  WARRANT_NUM = " + String.valueOf(cargo.getWarrantNum())
					+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			// Same switch rule as the other finders: only uppercase 'Y' selects the history
			// clause.
			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgNumMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows for one EDG number and warrant number. Outside history mode the payment period
	 * must lie inside the cargo's range: the begin date on or after the cargo's begin date and the
	 * end date on or before the cargo's end date, newest begin date first.
	 */
	public VBiWarrantDetailCargo[] findByEdgNumWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			final Map<String, Object> map = new HashMap<String, Object>();

			// This form tests two columns, not one BETWEEN. For a search from day 1 to day 60, a
			// row paid from day 1 to day 31 passes, but a row paid from day 45 to day 75 fails
			// because its end date is past day 60.
			final String noHistory = " (EDG_NUM = " + cargo.getEdgNum() + ") AND (WARRANT_NUM = "
					+ cargo.getWarrantNum() + ") AND (PAYMENT_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + ") AND (PAYMENT_END_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ")  ORDER BY PAYMENT_BEGIN_DT DESC";

			// The history form ignores dates and sorts by EDG number and warrant number only, with
			// no create-date tie-breaker.
			final String history = "(EDG_NUM = " + cargo.getEdgNum() + ") AND  WARRANT_NUM = " + cargo.getWarrantNum()
					+ " ORDER BY EDG_NUM, WARRANT_NUM ASC";

			// An uppercase 'Y' means history; any other value means the dated form.
			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByEdgNumWarrantMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    // Uses the history where clause when the void switch is 'Y'; otherwise filters by warrant link
    // only when warrant, warrant link and case numbers are all set.
    public VBiWarrantDetailCargo[] findByCaseWarrantLinkNum (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {

        // Both clauses are built first. The branch below decides which one, if either, goes into
        // the map.
        try {
            final Map<String, Object> map = new HashMap<String, Object>();
            
            // The non-history clause also requires T3_ISSUANCE_AMT to equal the cargo's amount
            // exactly, written from the amount's string form, and it has no ORDER BY.
            final String noWarrantLinkHistory = " (WARRANT_NUM = " + cargo.getWarrantNum()
                    + " ) AND (T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum() +" ) AND ( CASE_NUM = "
                    + cargo.getCaseNum() + " ) AND  ( T3_ISSUANCE_AMT = " + cargo.getT3IssuanceAmt() + ")";
            
            // History form: case and warrant number only, ordered by EDG number, warrant number
            // and create date.
            final String history = " (CASE_NUM = " + cargo.getCaseNum() + ") AND  (WARRANT_NUM = "
                    + cargo.getWarrantNum() + ") ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

            // Switch 'Y' selects the history clause. Otherwise the link clause is used only when
            // the warrant number is non-null and both the link number and the case number are
            // non-zero.
            if (cargo.getVoidSw() == 'Y') {
                map.put("READY_WHERE_CLAUSE", history);
            } else if (cargo.getWarrantNum() != null && cargo.getT1WarrantLinkNum() != 0L && cargo.getCaseNum()!=0L) {
                map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
            }
            // When the switch is not 'Y' and any of the three guarded values is missing, nothing
            // is put in the map, and getReturnCargo runs with an empty criteria map.
            return getReturnCargo(map);

        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.findByCaseWarrantLinkNum", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs a complete SELECT over the view for the single warrant link number that is the largest
     * among qualifying links in BI_WARRANT_DETAIL and BI_WARRANT_DETAIL_A, combined with UNION. A
     * link qualifies when its status is 'AK', its payment begin date is in the cargo's range, it
     * has more than four payments, its batch department is 'L44', its provider is the cargo's T1
     * provider id, and its conversion switch is not 'Y'.
     */
    public VBiWarrantDetailCargo[] fndVndrngPaymentsForBigProvs (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {
        try {

            final StringBuffer SQL = new StringBuffer();
            
            // Both halves of the UNION repeat the same filters, so links from either table compete
            // for the maximum. The IS NULL alternative keeps rows with no conversion switch,
            // because <> 'Y' alone is unknown for NULL and would drop them.
            SQL
                    .append("SELECT * FROM V_BI_WARRANT_DETAIL WHERE T1_WARRANT_LINK_NUM =  (SELECT MAX(WARRANT_LINK_NUM)  FROM  ((SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL WD ")
                    .append("    WHERE STATUS_CD = 'AK' ").append("    AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "    AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'L44' ").append(
                            "    AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "    AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL)) ").append(" UNION ").append(
                            " (SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL_A WD ").append(
                            "   WHERE STATUS_CD = 'AK' ").append("   AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "   AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'L44' ").append(
                            "   AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "   AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL))))").toString();

            // Collects one cargo per row before the list is turned into the returned array.
            final List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

            // Unlike the where-clause finders, the full statement goes straight to an SQLCommand
            // that DAOSqlHelper builds on this DAO's data source.
            final SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
            // Each element of the result list is one row, held as a map from column name to value.
            final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            ObjectPopulator populator = null;
            VBiWarrantDetailCargo theObject = null;
            // One populator and mapper pair serves every row of this call. Only the target cargo
            // changes from row to row.
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Rows are copied in the order execute returned them. If no link qualifies, MAX yields
            // NULL, the equality test matches nothing, and the method returns a zero-length array.
            for (final Map<String, Object> obj : results) {
                theObject = new VBiWarrantDetailCargo();
                populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            // The array is sized to the list, so no match gives length zero rather than null.
            final VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.fndVndrngPaymentsForBigProvs", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Runs the same statement as fndVndrngPaymentsForBigProvs except that the batch department
     * code is 'I44'. It returns every view row of the single highest qualifying warrant link
     * number.
     */
    public VBiWarrantDetailCargo[] fndSERPaymentsForBigProvs (int maxRows, VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {
        try {

            final StringBuffer SQL = new StringBuffer();
            // The test is PAYMENTS_COUNT > 4, so a link with exactly four payments does not
            // qualify, while one with five does.
            SQL
                    .append("SELECT * FROM V_BI_WARRANT_DETAIL WHERE T1_WARRANT_LINK_NUM =  (SELECT MAX(WARRANT_LINK_NUM)  FROM  ((SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL WD ")
                    .append("    WHERE STATUS_CD = 'AK' ").append("    AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "    AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'I44' ").append(
                            "    AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "    AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL)) ").append(" UNION ").append(
                            " (SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL_A WD ").append(
                            "   WHERE STATUS_CD = 'AK' ").append("   AND PAYMENT_BEGIN_DT BETWEEN ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ").append(
                            DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ").append(
                            "   AND PAYMENTS_COUNT > 4 AND WD.BATCH_DEPT_CD = 'I44' ").append(
                            "   AND PROVIDER_ID = ").append(cargo.getT1ProviderId()).append(" ").append(
                            "   AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL))))").toString();

            final List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

            // The statement runs on this DAO's data source. No parameters are bound, because every
            // value is already in the text.
            final SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
            final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            ObjectPopulator populator = null;
            VBiWarrantDetailCargo theObject = null;
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied into a fresh cargo, so no two array entries share state.
            for (final Map<String, Object> obj : results) {
                theObject = new VBiWarrantDetailCargo();
                populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            // Zero rows give a zero-length array, and callers can test the length without a null
            // check.
            final VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            Debug.println("Error in VBiWarrantDetailDAO.fndSERPaymentsForBigProvs", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Lists every row of one warrant number, whatever the void switch or dates. Rows are sorted by
	 * warrant number, then payment begin date ascending, then benefit number descending.
	 */
	public VBiWarrantDetailCargo[] findByWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			// The warrant number is concatenated without quotes. Calling toString on a String
			// later just returns the same String.
			final String whereClause = " WARRANT_NUM = " + cargo.getWarrantNum()
					+ " ORDER BY WARRANT_NUM, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			final Map<String, Object> map = new HashMap<String, Object>();
			// There is a single clause with no history branch, so the cargo's void switch has no
			// effect.
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches case, EDG number, warrant number and T3 provider id. Outside history mode the
	 * payment period must fall inside the cargo's range, newest begin date first. In history mode
	 * dates are ignored and rows are ordered by EDG number and warrant number.
	 */
	public VBiWarrantDetailCargo[] findByCaseEdgProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			// Each condition is wrapped in its own parentheses and joined by AND. Begin and end
			// dates are compared with separate columns, not with one BETWEEN.
			final String noHistory = new StringBuilder()
				.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(") ")
				.append("AND (EDG_NUM = ").append(cargo.getEdgNum()).append(") ")
				.append("AND (WARRANT_NUM = ").append(cargo.getWarrantNum()).append(") ")
				.append("AND (T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(")")
				.append(" AND (PAYMENT_BEGIN_DT >= ").append(
						DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()))
				.append(") AND (PAYMENT_END_DT <= ").append(
						DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
				.append(" ORDER BY PAYMENT_BEGIN_DT DESC")
				.toString();

			final String history = " WHERE (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum()
					+ ") AND  (WARRANT_NUM = " + cargo.getWarrantNum() + ") AND (T3_PROVIDER_ID = "
					+ cargo.getT3ProviderId() + ") ORDER BY EDG_NUM, WARRANT_NUM ASC";

			// One map holds the single clause chosen below.
			final Map<String, Object> map = new HashMap<String, Object>();

			// Only uppercase 'Y' picks history. The non-history clause is the dated one built
			// first.
			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgProviderWarrantNum", e);
			// Unlike most finders here, the new exception puts the original exception's class name
			// into its message and chains no cause, so the stack trace survives only in the Debug
			// log.
			throw new GenericRunTimeException(e.getClass().getName()+" "+e.getMessage());
		}
	}

	/**
	 * Searches by warrant number and T3 provider id. The non-history clause does not test case or
	 * EDG number, while the history clause does, so a history search also needs the cargo's case
	 * and EDG numbers.
	 */
	public VBiWarrantDetailCargo[] findByProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			// Non-history form: the payment period must lie within the cargo's begin and end
			// dates, newest begin date first.
			final String noHistory = " (WARRANT_NUM = " + cargo.getWarrantNum()
				+ ") AND (T3_PROVIDER_ID = "	+ cargo.getT3ProviderId()	+ ") AND (PAYMENT_BEGIN_DT >= "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
				+ ") AND (PAYMENT_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
				+ ")  ORDER BY PAYMENT_BEGIN_DT DESC";

			final String history = " WHERE (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum()
					+ ") AND  (WARRANT_NUM = " + cargo.getWarrantNum() + ") AND (T3_PROVIDER_ID = "
					+ cargo.getT3ProviderId() + ") ORDER BY EDG_NUM, WARRANT_NUM ASC";

			final Map<String, Object> map = new HashMap<String, Object>();

			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderWarrantNum", e);
			// As in findByCaseEdgProviderWarrantNum, no cause is chained. The class name is folded
			// into the message instead.
			throw new GenericRunTimeException(e.getClass().getName()+" "+e.getMessage());
		}
	}

	/**
	 * Searches one case and program code together with a type-of-assistance code. The non-history
	 * clause adds an inclusive window on payment begin date and sorts newest first. The history
	 * clause drops the window and sorts by EDG number and warrant number.
	 */
	public VBiWarrantDetailCargo[] findByCaseProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			// The case number, program code and assistance code all go through toSqlLiteral, so
			// even the numeric case number is written as quoted text, for example '1234'.
			final String noHistory = "(CASE_NUM =" + toSqlLiteral(cargo.getCaseNum()) + ") AND (PROGRAM_CD ="
					+ toSqlLiteral(cargo.getProgramCd()) + ") AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ") AND (TYPE_OF_ASSISTANCE_CD = " + toSqlLiteral(cargo.getTypeOfAssistanceCd())
					+ ") ORDER BY PAYMENT_BEGIN_DT DESC";

			// The history clause writes the case number bare and keeps both codes quoted. It has
			// no date condition.
			final String history =
				new StringBuilder()
					.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
					.append(" AND (PROGRAM_CD = ").append(toSqlLiteral(cargo.getProgramCd())).append(") ")
					.append(" AND (TYPE_OF_ASSISTANCE_CD = ").append(toSqlLiteral(cargo.getTypeOfAssistanceCd())).append(") ")
					.append(" ORDER BY EDG_NUM, WARRANT_NUM ASC")
					.toString();

			final Map<String, Object> map = new HashMap<String, Object>();

			// Uppercase 'Y' selects the undated history clause; anything else selects the dated
			// one.
			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Outside history mode, finds rows of one T1 issuance method code and assistance code within a
	 * payment-begin window. In history mode it ignores the issuance method and searches by case,
	 * program and assistance code, with the same clause as the history branch of
	 * findByCaseProgramCd.
	 */
	public VBiWarrantDetailCargo[] findByIssuanceMethod(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {
			// The column name is written in lower case. Unquoted SQL identifiers are not
			// case-sensitive, so it still names T1_ISSUANCE_METHOD_CD.
			final String noHistory = "(t1_issuance_method_cd =" + toSqlLiteral(cargo.getT1IssuanceMethodCd())
					+ ") AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
					+ ") AND (TYPE_OF_ASSISTANCE_CD = " + toSqlLiteral(cargo.getTypeOfAssistanceCd())
					+ ") ORDER BY PAYMENT_BEGIN_DT DESC";

			// History form: case, quoted program code and quoted assistance code, ordered by EDG
			// number and warrant number.
			final String history =
				new StringBuilder()
					.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
					.append(" AND (PROGRAM_CD = ").append(toSqlLiteral(cargo.getProgramCd())).append(") ")
					.append(" AND (TYPE_OF_ASSISTANCE_CD = ").append(toSqlLiteral(cargo.getTypeOfAssistanceCd())).append(")")
					.append(" ORDER BY EDG_NUM, WARRANT_NUM ASC")
					.toString();

			final Map<String, Object> map = new HashMap<String, Object>();

			// Switch 'Y' discards the issuance method criterion entirely.
			if (cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", history);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIssuanceMethod", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Finds warrant detail rows by EDG number and program code. When the cargo's void
	* switch is 'Y' the rows are ordered by EDG and warrant number, otherwise they are
	* limited to the cargo's payment period and ordered by payment begin date.
	* @param   maxRows max rows to return.
	* @param   cargo  the search criteria
	* @return returns an array of VBiWarrantDetailCargo objects.
	* @throws  GenericRunTimeException if an error has occurred
	**/
	public VBiWarrantDetailCargo[] findByEdgProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	    	throws GenericRunTimeException
	{
		// Both search strings are built first, then the switch picks one.
		try
		{
			// searchString1 compares the row's begin date with the cargo's begin date and the
			// row's end date with the cargo's end date, so the whole payment period must fit
			// inside the search range.
			String searchString1 =
					" (EDG_NUM = " + cargo.getEdgNum() +")" +
					" AND (PROGRAM_CD = " + cargo.getProgramCd() + " )"+
					"AND (PAYMENT_BEGIN_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +") AND (PAYMENT_END_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +")" +
					" ORDER BY PAYMENT_BEGIN_DT DESC";

			// searchString2 keeps only EDG number and program code. With no date bound, it can
			// return every period's rows for that EDG.
			String searchString2 = " (EDG_NUM = " + cargo.getEdgNum() +")" +
								   " AND (PROGRAM_CD = " + cargo.getProgramCd()  + ")" +
								   " ORDER BY EDG_NUM, WARRANT_NUM ASC";
			Map<String, Object> map = new HashMap<String, Object>();
			// Uppercase 'Y' selects searchString2; anything else selects the dated searchString1.
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", searchString2);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", searchString1);
			}

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByEdgProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Searches one case and warrant number. The non-history form uses an inclusive window on
	 * payment begin date, sorted by begin date and then benefit number descending. The history
	 * form drops the window and sorts by EDG number and warrant number.
	 */
	public VBiWarrantDetailCargo[] findByCaseNumWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    	{
     try {
	 // searchString1 is the dated form. BETWEEN keeps rows whose begin date equals either bound.
	 String searchString1 =
			" (CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND (WARRANT_NUM = " + cargo.getWarrantNum()  + ") " +
			" AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC"; 
	 // searchString2 is the history form. Only the case condition is parenthesised, which changes
	 // nothing because every condition is joined by AND.
	 String searchString2 =
			"(CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND  WARRANT_NUM = " + cargo.getWarrantNum()  +
			" ORDER BY EDG_NUM, WARRANT_NUM ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
				// Uppercase 'Y' selects searchString2.
				if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
				}
				else{ 
					map.put("READY_WHERE_CLAUSE", searchString1);
				}
				
				// Whichever string was stored, it goes to getAll through getReturnCargo under the
				// same key.
				return getReturnCargo(map);
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumWarrantMI", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }

	/**
	 * Outside history mode, this returns every row whose payment begin date falls in the cargo's
	 * window, for all EDG numbers. The EDG number is used only in history mode, together with the
	 * warrant number.
	 */
	public VBiWarrantDetailCargo[] findByEdgNumMI(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    	{
    try {
	 // searchString1 has no key column, only the date window and the ordering.
	 String searchString1 =
			" (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC"; 
	 // History form: EDG number and warrant number, with T3 create date as the final sort key.
	 String searchString2 =
			" EDG_NUM = " + cargo.getEdgNum() +
			" AND  WARRANT_NUM = " + cargo.getWarrantNum() +
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
    Map<String, Object> map = new HashMap<String, Object>();
			// Switch 'Y' means the date window is not applied at all.
			if ( cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", searchString2);
				
			}
			else { 
				map.put("READY_WHERE_CLAUSE", searchString1);
			}
			return getReturnCargo(map);

    	}  catch (Exception e) {
    		Debug.println("Error in VBiWarrantDetailDAO.findByEdgNumMI", e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
	}

	/**
	 * Finds rows by case number, EDG number and warrant number.
	 * If voidSw = 'Y' the rows are ordered by EDG and warrant number,
	 * otherwise they are limited to the cargo's payment period.
	 *
	 * @param maxRows
	 * @return
	 */

	public VBiWarrantDetailCargo[] findByCaseEdgNumWarrantMI(int maxRows, VBiWarrantDetailCargo cargo)
		throws GenericRunTimeException
		{
		// Both strings are built before the switch is read, as in the neighbouring finders.
		try {
		 // Non-history form: all three keys plus an inclusive BETWEEN window on payment begin
		 // date, with ties broken by benefit number descending.
		 String searchString1 =
				" (CASE_NUM = " + cargo.getCaseNum() +")"+
				" AND (EDG_NUM = " + cargo.getEdgNum() +")"+
				 " AND (WARRANT_NUM = " + cargo.getWarrantNum()  + ")"+  
				 " AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ")"+
				 " ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
		 // History form: the same three keys with no dates, ordered by EDG number and warrant
		 // number.
		 String searchString2 =" (CASE_NUM = " + cargo.getCaseNum() +")"+
								" AND (EDG_NUM = " + cargo.getEdgNum() +")"+
								" AND  (WARRANT_NUM = " + cargo.getWarrantNum()  + ")" +
								" ORDER BY EDG_NUM, WARRANT_NUM ASC";
		 Map<String, Object> map = new HashMap<String, Object>();
		    	// Uppercase 'Y' selects searchString2.
		    	if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
		    	}
		    	else {
					map.put("READY_WHERE_CLAUSE", searchString1);
		    	}
		    	return getReturnCargo(map) ;
		    }  catch (Exception e) {
		    	Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgNumWarrantMI", e);
		    	throw new GenericRunTimeException(e.getMessage(), e);
		    }
		}
	/**
	 * Finds rows by invoice number and/or warrant number.
	 * This method does not go by the void switch.
	 *
	 * @param maxRows
	 * @return
	 */

	public VBiWarrantDetailCargo[] findByWarrantInvoiceNumber (int maxRows, VBiWarrantDetailCargo cargo)
		throws GenericRunTimeException
		{
		// The clause is assembled piece by piece in a StringBuffer, depending on which numbers are
		// present.
		try{

			StringBuffer buf = new StringBuffer(" ");
			// The invoice number condition is appended only when the invoice number is non-null,
			// and the value is written inside single quotes.
			if ( cargo.getInvoiceNum() != null){
				buf.append(" INVOICE_NUM  = ");
				buf.append("'");
				buf.append(cargo.getInvoiceNum());
				buf.append("'");
			}
			// The warrant number condition is appended only when the warrant number is non-null,
			// also inside single quotes.
			if ( cargo.getWarrantNum() != null){
				buf.append(" WARRANT_NUM = ");
				buf.append("'");
				buf.append(cargo.getWarrantNum());
				buf.append("'");
			}
			// This tail is always appended. The IS NULL alternative keeps rows that have no T3
			// reason code, and results are sorted by BEN_BEGIN_DT.
			buf.append(" AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL) ORDER BY BEN_BEGIN_DT");
			String clause = buf.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			// The finished text goes into the map as a String.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map) ;
		    }  catch (Exception e) {
		    	Debug.println("Error in VBiWarrantDetailDAO.findByWarrantInvoiceNumber", e);
		    	throw new GenericRunTimeException(e.getMessage(), e);
		    }
		}

	/**
	 * Searches case, T3 provider id and warrant number. The non-history form adds the inclusive
	 * begin-date window and sorts by begin date and benefit number descending. The history form
	 * sorts by EDG number, warrant number and create date.
	 */
	public VBiWarrantDetailCargo[] findByCaseProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    	{
     try {
	 // searchString1 is the dated form. Every value is concatenated unquoted.
	 String searchString1 =
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() +")"+
			" AND (WARRANT_NUM = " + cargo.getWarrantNum()  + ")"+  
			 " AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ")"+  
			 " ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
	 // searchString2 is the history form, with the same three keys and no dates.
	 String searchString2 =
			"(CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() +")"+ 
			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +")"+  
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
				// Uppercase 'Y' selects the undated history search.
				if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
				}
				else {
					map.put("READY_WHERE_CLAUSE", searchString1);
				}
				return getReturnCargo(map) ;
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseProviderWarrantNum", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }

	/**
	 * The non-history form searches case and T3 provider over the date window without any warrant
	 * number. The history form also requires the cargo's warrant number and drops the dates.
	 */
	public VBiWarrantDetailCargo[] findByCaseProviderNum(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     try {
	 // Dated form: case and provider with an inclusive begin-date window.
	 String searchString1 =
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() +")"+
			" AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
	 // History form: a warrant number condition is added and the dates are dropped.
	 String searchString2 =
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + " )"+
			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +") "+
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
				// Uppercase 'Y' selects searchString2.
				if ( cargo.getVoidSw() == 'Y') {
					map.put("READY_WHERE_CLAUSE", searchString2);
				}
				else {
					map.put("READY_WHERE_CLAUSE", searchString1);
				}
				return getReturnCargo (map) ;
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseProviderNum", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }
	
	/**
	 * Searches by case and T3 individual id. In history mode the warrant number is added as a
	 * third key and the date window is dropped.
	 */
	public VBiWarrantDetailCargo[] findByCaseIndvId(int maxRows, VBiWarrantDetailCargo cargo)
        	throws GenericRunTimeException
        {
         try {
    	 // Dated form: case, individual and an inclusive BETWEEN on payment begin date.
    	 String searchString1 =
    			"(CASE_NUM = " + cargo.getCaseNum() +")"+
    			" AND (T3_INDV_ID = " + cargo.getT3IndvId() +")"+
    			" AND (PAYMENT_BEGIN_DT  BETWEEN "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") "+
    			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
    	 // History form: the three keys, sorted with T3 create date as the last key.
    	 String searchString2 =
    			" (CASE_NUM = " + cargo.getCaseNum() +")"+
    			" AND (T3_INDV_ID = " + cargo.getT3IndvId() +")"+
    			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +")"+
    			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
    	 Map<String, Object> map = new HashMap<String, Object>();
    				// Uppercase 'Y' selects history; every other value selects the dated form.
    				if ( cargo.getVoidSw() == 'Y') {
    					map.put("READY_WHERE_CLAUSE", searchString2);
    				}
    				else {
    					map.put("READY_WHERE_CLAUSE", searchString1);
    				}
    				return getReturnCargo(map) ;
         	}  catch (Exception e) {
         		Debug.println("Error in VBiWarrantDetailDAO.findByCaseIndvId", e);
         		throw new GenericRunTimeException(e.getMessage(), e);
         	}
        }
	
	/**
	 * Searches case, warrant number and benefit number. Neither form has a date condition: the
	 * non-history form sorts newest begin date first, the history form by EDG number, warrant
	 * number and create date.
	 */
	public VBiWarrantDetailCargo[] findByCaseWarrantBenefitNum(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     try {
	 // Non-history form: the three values are concatenated as their plain string forms.
	 String searchString1=
			" (CASE_NUM = " + cargo.getCaseNum() +")"+
			" AND (WARRANT_NUM = " + cargo.getWarrantNum() +")"+
			" AND (BENEFIT_NUM = " + cargo.getBenefitNum() +")"+
			"  ORDER BY PAYMENT_BEGIN_DT DESC";
	 // History form: the same three keys, with the benefit and warrant numbers written inside
	 // single quotes.
	 String searchString2 =
			"(CASE_NUM = " + cargo.getCaseNum() +")" +
			" AND (BENEFIT_NUM = '" + cargo.getBenefitNum() +"')"+
			" AND (WARRANT_NUM = '" + cargo.getWarrantNum() +"')"+
			" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
	 Map<String, Object> map = new HashMap<String, Object>();
			// Uppercase 'Y' selects searchString2.
			if ( cargo.getVoidSw() == 'Y') {
				map.put("READY_WHERE_CLAUSE", searchString2);
				
			}
			else{ 
				map.put("READY_WHERE_CLAUSE", searchString1);
				
			}
			return getReturnCargo(map)  ;
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByCaseWarrantBenefitNum", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }
	
	/**
	 * Finds every row whose ORIGINAL_WARRANT_NUM equals the cargo's value, leaving out reason code
	 * 'WL' and sorting by BEN_BEGIN_DT. The void switch is not consulted.
	 */
	public VBiWarrantDetailCargo[] findByOriginalWarrantNumber(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     try {
	 // The value goes in unquoted. The clause ends with its ORDER BY, so any new condition must be
	 // inserted before that part.
	 String whereclause =  " ORIGINAL_WARRANT_NUM = "+cargo.getOriginalWarrantNum()+" "    +
					       " AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL) "           + 
						   "  ORDER BY BEN_BEGIN_DT " ;
	 Map<String, Object> map = new HashMap<String, Object>();

		// The String is stored as is; toString on a String returns the same object.
		map.put("READY_WHERE_CLAUSE", whereclause.toString());
		return getReturnCargo(map);
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByOriginalWarrantNumber", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
    }
	
	/* Finds warrant rows of a program issued between the cargo's issue date and create date */
	
	public VBiWarrantDetailCargo[] findByGivenIssueDtPgmCd(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
     // Uses the cargo's T3 issue date and T3 create date as the two ends of one date window.
     try {
	 // The T3 issue date is the lower bound and the T3 create date the upper bound of an inclusive
	 // BETWEEN on T3_ISSUE_DT. Only rows that already have a warrant number and are not marked
	 // converted are kept. The program code is written inside quotes.
	 String WHERE_SQL =
			" PROGRAM_CD = " +"'" +cargo.getProgramCd() + "'"+"  AND T3_ISSUE_DT BETWEEN " +
			DateFormatter.getDateForWhereClauseAnsi(cargo.getT3IssueDt())+" AND "+
			DateFormatter.getDateForWhereClauseAnsi(cargo.getT3CreateDt())+ " " +
					" AND WARRANT_NUM IS NOT NULL " +
					" AND (T1_CONVERSION_SW = 'N' OR T1_CONVERSION_SW IS NULL) ";
     Map<String, Object> map = new HashMap<String, Object>();
		// There is no ORDER BY, so row order is not fixed.
		map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());
		return getReturnCargo(map);
     	}  catch (Exception e) {
     		Debug.println("Error in VBiWarrantDetailDAO.findByGivenIssueDtPgmCd", e);
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
	}
	
	/**
	 * Runs a complete SELECT for one T3 individual: rows issued within the cargo's payment begin
	 * and end dates, with no T3 provider, a status in the listed set and one of four assistance
	 * codes, ordered by individual id.
	 */
	public VBiWarrantDetailCargo[] findByTypeofAssistanceIndvId(int maxRows, VBiWarrantDetailCargo cargo)
    	throws GenericRunTimeException
    {
    	  try{
    	  StringBuffer SQL = new StringBuffer();    	
    	  // The cargo's payment dates bound T3_ISSUE_DT here, not PAYMENT_BEGIN_DT. Both ends are
    	  // inclusive because the tests use >= and <=.
    	  SQL.append(
    			    "SELECT * FROM V_BI_WARRANT_DETAIL WHERE "                +
    			    "(T3_ISSUE_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND T3_ISSUE_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") " +
    			    "AND T3_PROVIDER_ID IS NULL " +                                                                                    
    			    "AND STATUS_CD IN ('AK', 'AK', 'PA') "    +                                                                       
    			    "AND TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC' ) " +
    			    "AND T3_INDV_ID = " + cargo.getT3IndvId() +
    			    " ORDER BY T3_INDV_ID "
    	          );
    	  // One cargo per returned row is gathered here before the array is built.
    	  List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
          // Runs on this DAO's data source with the statement text alone, with no bound
          // parameters.
          SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
          List<Map<String, Object>> results = (ArrayList) command.execute();
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
 	      cargoPopulator.setMapper(new CargoPropertyMapper());    	    	  
 	      // Each row map fills a fresh cargo, in the order execute returned the rows.
 	      for(Map<String, Object> obj : results){
 		      VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
 		      ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
 		      populator.execute();
 		      resultList.add(theObject);
 		   }
 	     // No match gives a zero-length array.
 	     VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
 	      resultList.toArray(colrows);
 	      return colrows;    	  
        }
        catch(Exception e)
        {
            Debug.println("Error in VBiWarrantDetailDAO.findByTypeofAssistanceIndvId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    	 
    }
	
	
	/**
	 * Runs the same query as findByTypeofAssistanceIndvId without the individual filter. It
	 * returns every individual's matching rows in the window, with each individual's rows kept
	 * together by the ORDER BY on T3_INDV_ID.
	 */
	public VBiWarrantDetailCargo[] findByTypeofAssistance(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
    {
       try{
    	  StringBuffer SQL = new StringBuffer();    	
    	  // The cargo's payment begin and end dates bound T3_ISSUE_DT inclusively. Provider rows
    	  // are excluded by T3_PROVIDER_ID IS NULL.
    	  SQL.append(
    			    "SELECT * FROM V_BI_WARRANT_DETAIL WHERE "                +
    			    "(T3_ISSUE_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +" AND T3_ISSUE_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())+ ") " +
    			    "AND T3_PROVIDER_ID IS NULL " +                                                                                    
    			    "AND STATUS_CD IN ('AK', 'AK', 'PA') "    +                                                                       
    			    "AND TYPE_OF_ASSISTANCE_CD IN ('TP01', 'SDAC', 'RAPC', 'REPC' )" + 
    			    " ORDER BY T3_INDV_ID ");
    		
    	// The result list grows by one cargo per row.
    	List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
    	SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
    	List<Map<String, Object>> results = (ArrayList) command.execute();
    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    	cargoPopulator.setMapper(new CargoPropertyMapper());    	    	  
    	
    		// Rows are copied in the order execute returned them. Only the row map changes between
    		// iterations.
    		for(Map<String, Object> obj : results){
    			VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
    			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
    			populator.execute();
    			resultList.add(theObject);
    			}
    		VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
    			resultList.toArray(colrows);
    		
    		return colrows;
       }  catch(Exception e) {  
            Debug.println("Error in VBiWarrantDetailDAO.findByTypeofAssistance", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	/**
	 * Counts payments per T3 provider for CD program rows of assistance CDCS and service type
	 * 'DA', with a positive provider id, a warrant date inside the cargo's payment range and a
	 * status in the listed set. Each result row has only two columns: the provider id and the
	 * count, aliased CgSize.
	 */
	public VBiWarrantDetailCargo[] findDHS505Triggers(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			// GROUP BY collapses the matching rows to one per provider. A provider with three
			// qualifying rows yields one row with CgSize 3. WARRANT_DT BETWEEN includes both
			// bounds.
			SQL.append(" SELECT T3_PROVIDER_ID, COUNT(*) as CgSize ")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' AND T3_PROVIDER_ID > 0 ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
				                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY T3_PROVIDER_ID ");
	
			/*
			 * build list of one entry for each different provider id
			 * and count the number of payments
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			// The statement runs on this DAO's data source through DAOSqlHelper.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
			
			// Each element is one grouped row, so the list has at most one entry per provider id.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	    	
	    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
	    	// Each grouped row becomes its own cargo.
	    	for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
		    	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		    	populator.execute();
				resultList.add(theObject);
			}
	    	
	    	// No qualifying provider gives a zero-length array.
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS505Triggers", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * For one T3 provider, sums T3_ISSUANCE_AMT per case, using the same program, assistance,
	 * service type, warrant-date and status filters as findDHS505Triggers but without the positive
	 * provider id test.
	 */
	public VBiWarrantDetailCargo[] findDHS505TriggersPerProvider(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			// The sum is aliased back to T3_ISSUANCE_AMT, so each row reads like an issuance
			// amount for its case. For example, amounts of 100 and 50 on one case give a single
			// row with 150.
			SQL.append(" SELECT CASE_NUM, SUM(T3_ISSUANCE_AMT) T3_ISSUANCE_AMT ")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
                                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(" ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY CASE_NUM ");
	
			/*
			 * build list of one entry for each different case number
			 * and sum the payment amount
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			// The command runs the grouped query on this DAO's data source.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
	    	
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS505TriggersPerProvider", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Counts qualifying payments per case instead of per provider, with the same filters as
	 * findDHS505Triggers, including the positive provider id.
	 */
	public VBiWarrantDetailCargo[] findDHS506Triggers(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			// Each case appears once, with CgSize holding its number of matching rows. A case with
			// rows from two providers counts all of them together.
			SQL.append(" SELECT CASE_NUM, COUNT(*) as CgSize")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' AND T3_PROVIDER_ID > 0 ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
                                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY CASE_NUM ");
	
			/*
			 * build list of one entry for each different case number
			 * and count the number of payments
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			// Same execution path as the other aggregate finders: DAOSqlHelper on this DAO's data
			// source.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
	    	
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS506Triggers", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Per T3 provider, totals the issuance amount plus the union due amount for CD, CDCS, service
	 * type 'DA' rows in the cargo's warrant-date window with a status in the listed set.
	 */
	public VBiWarrantDetailCargo[] findDHS506TriggersPerCase(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			// The two SUMs are added per provider: issuance amounts of 100 and 80 with union dues
			// of 5 and 5 give 190. If every union due amount of a provider is NULL, that SUM is
			// NULL and so is the whole total.
			SQL.append(" SELECT T3_PROVIDER_ID, SUM(T3_ISSUANCE_AMT)+SUM(CDC_UNION_DUE_AMT) T3_ISSUANCE_AMT ")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' AND T3_PROVIDER_ID > 0 ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
                                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND CASE_NUM = ? ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY T3_PROVIDER_ID ");
	
			/*
			 * build list of one entry for each different provider id
			 * and sum the payment and union due amount
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			// The statement text is passed to DAOSqlHelper as is, with no separate parameter list.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
		
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
					
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
	    	
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS506TriggersPerCase", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Case and benefit number search. The history and non-history forms differ only in their ORDER
	 * BY: newest begin date first, or EDG number, warrant number and create date.
	 */
	public VBiWarrantDetailCargo[] findByCaseBenefitNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {	
		
		try {
			// quotes in the benefit number are doubled so it stays inside its SQL literal
			String benefitNum = String.valueOf(cargo.getBenefitNum()).replace("'", "''");
			// Non-history form: case and quoted benefit number, newest begin date first, with no
			// date window.
			String noHistory = " (CASE_NUM = " + cargo.getCaseNum()+ ")" +
					   " AND (BENEFIT_NUM = '" + benefitNum + "')" +
					   "  ORDER BY PAYMENT_BEGIN_DT DESC";
			// History form: the same filter, sorted by EDG number, warrant number and create date.
			String history   = " (CASE_NUM = " + cargo.getCaseNum()+ ")" +
		           " AND (BENEFIT_NUM = '" + benefitNum + "')" +
		           " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			
			Map<String, Object> map = new HashMap<String, Object>();			
			// Uppercase 'Y' selects history, which changes only the sort order here.
			if(cargo.getVoidSw() == 'Y'){
				map.put("READY_WHERE_CLAUSE", history);
			}else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseBenefitNum", e);	
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
	}

	/**
	 * The non-history form matches T1 provider, warrant link, case and an exact T3 issuance
	 * amount, with no ordering. The history form drops provider and amount and keeps case and link
	 * number.
	 */
	public VBiWarrantDetailCargo[] findByProviderCaseWarrantLinkNum(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {		
		try {
			// The amount is compared for exact equality using the string form of the cargo's
			// amount. The trailing empty literal adds nothing to the text.
			String noWarrantLinkHistory = " T1_PROVIDER_ID = " + cargo.getT1ProviderId() + 
					   " AND T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum() + 
					   " AND CASE_NUM = " + cargo.getCaseNum() +
					   " AND  T3_ISSUANCE_AMT = " + cargo.getT3IssuanceAmt() + "";
		
			// History form: case and T1 link number, ordered by EDG number, warrant number and
			// create date.
			String history   = " CASE_NUM = " + cargo.getCaseNum() + 
		           " AND  T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum() + 
		           " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			
			Map<String, Object> map = new HashMap<String, Object>();		
			// Uppercase 'Y' selects the history clause.
			if(cargo.getVoidSw() == 'Y'){
				map.put("READY_WHERE_CLAUSE", history);
			}else {
				map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
			}
		
		return getReturnCargo(map);
		
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderCaseWarrantLinkNum", e);	
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
	}
	/**
	 * Runs a complete SELECT that lists each view column under an alias equal to its name without
	 * underscores. It returns the rows of one T1 voucher number and T1 provider, excluding reason
	 * code 'WL', ordered by T3 warrant link number.
	 */
	public VBiWarrantDetailCargo[] findByVoucherNum(int maxRows, VBiWarrantDetailCargo cargo
) throws GenericRunTimeException {
		try {
			StringBuffer SQL = new StringBuffer();
			// An inner StringBuilder produces the whole statement as one String, which is then
			// appended to the buffer. The voucher number and provider id follow the column list
			// unquoted.
			SQL.append(new StringBuilder().append
				("select  WARRANT_NUM AS WARRANTNUM," + 
				" T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD," + 
				" T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, T1_CREATE_USER_ID AS T1CREATEUSERID," + 
				" T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT," + 
				" T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR," + 
				" T1_COMMENTS AS T1COMMENTS, ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID," + 
				" SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID," + 
				" WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT," + 
				" T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW," + 
				" PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID," + 
				" STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM," + 
				" T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW," + 
				" WARRANT_REWRITE_DT AS WARRANTREWRITEDT, T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME," + 
				" PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME," + 
				" PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY," + 
				" ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD," + 
				" ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM," + 
				" ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ZIP4 AS ADDRZIP4," + 
				" ADDR_ZIP5 AS ADDRZIP5, MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME," + 
				" MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME," + 
				" MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ORG_NAME AS ORGNAME, T2_CREATE_USER_ID AS T2CREATEUSERID," + 
				" T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT," + 
				" T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW," + 
				" ADDR_SUPP_LINE AS ADDRSUPPLINE," + 
				" EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM," + 
				" PROGRAM_CD AS PROGRAMCD, T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD," + 
				" T3_REASON_CD AS T3REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, T3_ISSUANCE_AMT AS T3ISSUANCEAMT," + 
				" T3_ISSUE_DT AS T3ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID," + 
				" TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT," + 
				" COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM," + 
				" APPROPRIATION_YEAR AS APPROPRIATIONYEAR, T3_COMMENTS AS T3COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID," + 
				" SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT," + 
				" BENEFIT_END_DT AS BENEFITENDDT, T3_INDV_ID AS T3INDVID, T3_PROVIDER_ID AS T3PROVIDERID," + 
				" DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD," + 
				" INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM," + 
				" CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, T3_SERVICE_TYPE_CD AS T3SERVICETYPECD," + 
				" T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM," + 
				" AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD," + 
				" CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT," + 
				" DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT," + 
				" PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, T3_VOUCHER_NUM AS T3VOUCHERNUM," + 
				" PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM," + 
				" BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT," + 
				" T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID," + 
				" T3_ARCHIVE_DT AS T3ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM," + 
				" LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW," + 
				" NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID," + 
				" OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN," + 
				" BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN," + 
				" FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD," + 
				" ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM," + 
				" JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT," + 
				" SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE," + 
				" T3_CONVERSION_SW AS T3CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT," + 
				" SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT," + 
				" WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID," + 
				" BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID," + 
				" FEIN_NUMBER AS FEINNUMBER, PAYEE_TYPE_SW AS PAYEETYPESW," + 
				" VENDOR_ADDR_LINE AS VENDORADDRLINE, VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, VENDOR_ADDR_CITY AS VENDORADDRCITY," + 
				" VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4," + 
				" VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, VENDOR_FIRST_NAME AS VENDORFIRSTNAME, VENDOR_LAST_NAME AS VENDORLASTNAME," + 
				" VENDOR_MID_NAME AS VENDORMIDNAME, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM," + 
				" VOID_CHECK_SW AS VOIDCHECKSW, VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS,"+ 
				" WARRANT_STATUS_CD AS WARRANTSTATUSCD"+ 
				" , FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED"+ 
				", CASH_DISCOUNT_SW AS CASHDISCOUNTSW,"+ 
				" BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, "+ 
				" ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT," + 
				" ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS" + 
				" from V_BI_WARRANT_DETAIL WHERE T1_VOUCHER_NUM = ").append
				(cargo.getT1VoucherNum()).append
				(" AND T1_PROVIDER_ID = ").append
				(cargo.getT1ProviderId()).append
				(" ").append
				(" AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL) ").append
				(" ORDER BY T3_WARRANT_LINK_NUM ").toString());
			
			// One cargo per row is collected here.
			List<VBiWarrantDetailCargo> resultList = new ArrayList <VBiWarrantDetailCargo>();

			// The buffer's text is the complete statement, so it goes straight to the SQLCommand
			// instead of through getReturnCargo.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			// The mapper reads the aliased keys of each row map.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Loop through all the resulting rows, instantiate new cargo object,
			// and apply the default property populator on each of them.
			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByVoucherNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Builds text that totals T1 issuance amount per T1 provider and service type for CD rows in
	 * the cargo's T3 issue-date window, and passes it to getReturnCargo under the
	 * READY_WHERE_CLAUSE key.
	 */
	public VBiWarrantDetailCargo[] findByProgramStatusDate(int maxRows, VBiWarrantDetailCargo cargo
) throws GenericRunTimeException {
		String customSQL = null;
		try {
			// Total issuance amount per provider and service type within the payment date range.
			customSQL = new StringBuilder().append
				(" SELECT T1_PROVIDER_ID, SUM(T1_ISSUANCE_AMT) as T1IssuanceAmt, T3_SERVICE_TYPE_CD"+ 
				" FROM V_BI_WARRANT_DETAIL" + 
				" WHERE PROGRAM_CD = 'CD' AND STATUS_CD IN ('AK', 'PA', 'AK') AND T3_SERVICE_TYPE_CD <> 'DA'"+ 
				" AND T3_ISSUE_DT >= ").append
				(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append	
				(" AND T3_ISSUE_DT <= ").append
				(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append
				(" AND T3_PROVIDER_ID IS NOT NULL").append
				(" GROUP BY T1_PROVIDER_ID,T3_SERVICE_TYPE_CD" +
				" ORDER BY T1_PROVIDER_ID,T3_SERVICE_TYPE_CD ").toString();
				
			// The map holds this single entry.
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("READY_WHERE_CLAUSE", customSQL.toString());
							
			// Any exception from getReturnCargo is logged and wrapped by the catch below.
			return(getReturnCargo(map));
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProgramStatusDate", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieve the warrant detail rows for the cargo's warrant number,
	 * leaving out rows with T3 reason code 'WL'.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return VBiWarrantDetailCargo[]
	 */
	public VBiWarrantDetailCargo[] findByWarrantNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		// Builds one aliased SELECT for a single warrant number and runs it directly.
		try
		{
			StringBuffer SQL = new StringBuffer();
           // The aliases drop the underscores from each column name. The WHERE clause at the end
           // quotes the warrant number with its inner quotes doubled and excludes reason code
           // 'WL'.
           SQL.append("select  WARRANT_NUM AS WARRANTNUM, T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD, ")
           .append("T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, ")
           .append("T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, ")
           .append("T1_ARCHIVE_DT AS T1ARCHIVEDT, T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR, ")
           .append("T1_COMMENTS AS T1COMMENTS, ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID, ")
           .append("SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID, ")
           .append("WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, ")
           .append("T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, ")
           .append("PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID, ")
           .append("STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, ")
           .append("ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW, WARRANT_REWRITE_DT AS WARRANTREWRITEDT, ")
           .append("T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, ")
           .append("PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, ")
           .append("PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ")
           .append("ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD, ")
           .append("ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ")
           .append("ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, ")
           .append("MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, ")
           .append("MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, ")
           .append("MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ")
           .append("ORG_NAME AS ORGNAME, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, ")
           .append("T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, ")
           .append("T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW, ADDR_SUPP_LINE AS ADDRSUPPLINE, ")
           .append("EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ")
           .append("T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, T3_REASON_CD AS T3REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, ")
           .append("T3_ISSUANCE_AMT AS T3ISSUANCEAMT, T3_ISSUE_DT AS T3ISSUEDT, BENEFIT_NUM AS BENEFITNUM, ")
           .append("EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, ")
           .append("CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, ")
           .append("CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, ")
           .append("T3_COMMENTS AS T3COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, ")
           .append("BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, T3_INDV_ID AS T3INDVID, ")
           .append("T3_PROVIDER_ID AS T3PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, ")
           .append("PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, ")
           .append("CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, ")
           .append("T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, ")
           .append("T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, ")
           .append("CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, ")
           .append("CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, ")
           .append("PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, ")
           .append("T3_VOUCHER_NUM AS T3VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, ")
           .append("SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, ")
           .append("T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_UPDATE_DT AS T3UPDATEDT, ")
           .append("T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, ")
           .append("LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, ")
           .append("NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, ")
           .append("OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, ")
           .append("BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, ")
           .append("FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ")
           .append("ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, ")
           .append("CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, ")
           .append("JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, ")
           .append("SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, ")
           .append("LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, T3_CONVERSION_SW AS T3CONVERSIONSW, ")
           .append("PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, ")
           .append("SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, ")
           .append("SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, ")
           .append("WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, ")
           .append("BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, ")
           .append("BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, ")
           .append("FEIN_NUMBER AS FEINNUMBER, PAYEE_TYPE_SW AS PAYEETYPESW, VENDOR_ADDR_LINE AS VENDORADDRLINE, ")
           .append("VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, VENDOR_ADDR_CITY AS VENDORADDRCITY, VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, ")
           .append("VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, ")
           .append("VENDOR_FIRST_NAME AS VENDORFIRSTNAME, VENDOR_LAST_NAME AS VENDORLASTNAME, VENDOR_MID_NAME AS VENDORMIDNAME, ")
           .append("FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, VOID_CHECK_SW AS VOIDCHECKSW, ")
           .append("VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, WARRANT_STATUS_CD AS WARRANTSTATUSCD , ")
           .append("FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, ")
           .append("QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, ")
           .append("BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, ")
           .append("SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE,  ")
           .append("ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ")
           .append("ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ")
           .append("ADJ_COMMENTS AS ADJCOMMENTS ")
           
           .append("from V_BI_WARRANT_DETAIL WHERE WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
        		   "' AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL) ");		
			
			// Rows are gathered here in the order the command returns them.
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row map is copied into its own new cargo.
			for (Map<String, Object> obj : results) 
			{
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			// A warrant with no rows gives a zero-length array.
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieve the warrant detail rows for the cargo's warrant number and link number,
	 * or by case and warrant number when the void switch is 'Y'.
	 * @param maxRows
	 * @param cargo
	 * @return VBiWarrantDetailCargo[]
	 */
	public VBiWarrantDetailCargo[] findByWarrantLinkNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		// Builds both clauses, then lets the void switch choose one.
		try
		{
			// Non-history form: the quoted warrant number and its T1 link number, ordered by
			// benefit number and then create date.
			String noWarrantLinkHistory = 
				" WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
				"' AND T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum()
				+ " ORDER BY BENEFIT_NUM, T3_CREATE_DT ASC";
			// History form: case number and quoted warrant number, ordered by EDG number, warrant
			// number and create date. The link number is not used.
			String history = 
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND  WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''")
			+ "' ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
				
			// The map receives exactly one of the two clauses.
			Map<String, Object> map = new HashMap<String, Object>();
			// voided warrants are looked up through the history clause
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantLinkNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every row of one T1 warrant link number. The void switch changes only the sort
	 * order: benefit number first normally, EDG number first in history mode.
	 */
	public VBiWarrantDetailCargo[] findByWarrantLinkNumBi(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Non-history form: the link number alone, sorted by benefit number, warrant number
			// and create date.
			String noWarrantLinkHistory =
			" T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum()
			+ " ORDER BY BENEFIT_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			// History form: the same filter, sorted by EDG number, warrant number and create date.
			String history =
				" T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum()
			+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			// Only an uppercase 'Y' switches to the EDG-first ordering.
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantLinkNumBi", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finds rows matching one quoted text criterion within the cargo's inclusive payment-begin
	 * window, newest first. The void switch is ignored.
	 */
	public VBiWarrantDetailCargo[] findBySerInvoiceNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// the service invoice number is matched against the T1 voucher number
			String noHistory =
				 " (t1_voucher_num\t= '" + String.valueOf(cargo.getSerInvoiceNum()).replace("'", "''") + "')" +
				""	+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
				+ "" + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
				+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
				+")" +
				""	+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// The separator before = in the clause is a tab character, which SQL treats like a
			// space. The empty literals joined in the expression add nothing.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", noHistory);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findBySerInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Makes a three-way choice: the history clause when the switch is 'Y', otherwise the warrant
	 * number when it is non-null, otherwise the voucher number. A history search needs both case
	 * and warrant number.
	 */
	public VBiWarrantDetailCargo[] findByWarrantOrVoucherNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Warrant form: the quoted warrant number, sorted by T1 link number and then case
			// number descending.
			String noWarrantHistory =
				" WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
				"' ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM DESC";
			// Voucher form: used only when the warrant number is null. An empty but non-null
			// warrant number still selects the warrant form.
			String noVoucherHistory =
				" T1_VOUCHER_NUM = '" + String.valueOf(cargo.getT1VoucherNum()).replace("'", "''") +
				"' ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM DESC";
			// History form: case and quoted warrant number, ordered by EDG number, warrant number
			// and create date.
			String history =
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND  WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
			"' ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			// search by warrant number when given, otherwise by voucher number
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else if(cargo.getWarrantNum() != null)
			{
				map.put("READY_WHERE_CLAUSE", noWarrantHistory);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noVoucherHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByWarrantOrVoucherNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The non-history form takes the T1 provider id and an inclusive begin-date window, newest
	 * link first. The history form ignores the provider entirely and searches by case and warrant
	 * number.
	 */
	public VBiWarrantDetailCargo[] findByProviderIdBeginEndDate(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Non-history form: T1 provider id and an inclusive BETWEEN on payment begin date,
			// ordered by T1 link number descending.
			String noHistory =
				" (T1_PROVIDER_ID = " + cargo.getT1ProviderId() + ") " +
				""	+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
				+ "" + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
				+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())
				+")" +
				""	+ " " +
			" ORDER BY T1_WARRANT_LINK_NUM DESC";
			// History form: case number and quoted warrant number, ordered by EDG number, warrant
			// number and create date.
			String history =
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND  WARRANT_NUM = '" + String.valueOf(cargo.getWarrantNum()).replace("'", "''") +
			"' ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			if (cargo.getVoidSw() == 'Y')
			{
				map.put("READY_WHERE_CLAUSE", history);
			}
			else
			{
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdBeginEndDate", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByFein - return array of warrants for a particular provider
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - provider id, pmt begin and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByFein(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException
	{
		// Builds a dated clause and an undated clause, then chooses between them by void switch
		// and date presence.
		try {

			// Both clause variables start empty and are overwritten below before use.
			String readyWhereClause = "";
			String readyWhereClause2 = "";

			// readyWhereClause2 is the dated form: T1_PROVIDER_ID, filled from the cargo's T3
			// provider id, plus an inclusive window on payment begin date.
			readyWhereClause2 = "(T1_PROVIDER_ID = "
					+ VBiWarrantDetail.getT3ProviderId() + ")" + " AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ")";

			// The ORDER BY is appended separately, so the dated form sorts by link number, then
			// case number, then benefit number descending.
			readyWhereClause2 = readyWhereClause2
					+ "  ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM, BENEFIT_NUM DESC";

			// if we have a fiscal year, but they hit search, make that take
			// precedence
			if (VBiWarrantDetail.getFiscalYear() != 0)
			{
				// A non-zero fiscal year narrows the undated form to that year. The provider and
				// year share one pair of parentheses.
				readyWhereClause = "  (T1_PROVIDER_ID = "
						+ VBiWarrantDetail.getT3ProviderId() + "" + " AND FISCAL_YEAR ="
						+ VBiWarrantDetail.getFiscalYear() + " )" + " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			} else
			{
				// With a fiscal year of 0, the undated form holds the provider id alone.
				readyWhereClause = "  (T1_PROVIDER_ID = "
						+ VBiWarrantDetail.getT3ProviderId() + ")"
						+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			}

			// execute the query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() != 'Y')
			{
				// The dated form is used only when the switch is not 'Y' and at least one payment
				// date is set. Switch 'N' with no dates, or switch 'Y' with dates, falls through
				// to the undated provider or fiscal-year clause.
				if ((VBiWarrantDetail.getPaymentBeginDt() != null) || (VBiWarrantDetail.getPaymentEndDt() != null))
				{
					// readyWhereClause is overwritten with the dated form before it is stored, and
					// the call returns from inside the branch.
					readyWhereClause = readyWhereClause2;
					pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
					return getReturnCargo(pkMap);
				}
			}
			// Reached in history mode, or when neither payment date is set.
			pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(pkMap);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByFein", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	 /**
	 * findByBenefitNum - return warrant data when warrant link number is
	 * selected
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - warrant link number (aka benefit number)
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

 	public VBiWarrantDetailCargo[] findByBenefitNum(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
 			throws GenericRunTimeException
 	{
 		// Builds a benefit-only clause and a case-plus-benefit clause, then chooses one by void
 		// switch.
 		try {

 			// Both variables start empty and are filled before the branch.
 			String readyWhereClause = "";
 			String readyWhereClause2 = "";

 			// single quotes are doubled so the values stay inside their SQL literals
 			readyWhereClause2 = " (BENEFIT_NUM = '" + String.valueOf(VBiWarrantDetail.getBenefitNum()).replace("'", "''")
 					+ "')" + "  ORDER BY PAYMENT_BEGIN_DT DESC";

 			// History form: adds the case number to the benefit number and orders by EDG number,
 			// warrant number and create date.
 			readyWhereClause = "(CASE_NUM = " + VBiWarrantDetail.getCaseNum() + ")"
 					+ " AND (BENEFIT_NUM = '" + String.valueOf(VBiWarrantDetail.getBenefitNum()).replace("'", "''") + "')"
 					+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

 			// execute query
 			Map<String, Object> pkMap = new HashMap<>();

 			// check for a void switch
 			if (VBiWarrantDetail.getVoidSw() == 'Y')
 			{
 				// Uppercase 'Y' uses the case-plus-benefit clause.
 				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
 				return getReturnCargo(pkMap);
 			}
 			else
 			{
 				// The non-history branch copies the benefit-only clause into readyWhereClause
 				// before storing it, so the case number plays no part there.
 				readyWhereClause = readyWhereClause2;
 				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
 				return getReturnCargo(pkMap);
 			}

 		} catch (Exception e) {
 			Debug.println("Error in VBiWarrantDetailDAO.findByBenefitNum", e);
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}

	/**
	 * findByIndvId - return warrant data for an individual
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - individual ID
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByIndvId(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		// Builds an individual-wide dated clause and a case-and-warrant history clause.
		try {

			String readyWhereClause = "";
			String readyWhereClause2 = "";

			// Non-history form: one T3 individual across the inclusive begin-date window, sorted
			// by individual, begin date and benefit number descending.
			readyWhereClause2 = " (T3_INDV_ID = " + VBiWarrantDetail.getT3IndvId() + ")" + " AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ")" + "  ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			// History form: narrows to a case and quoted warrant number for that individual and
			// drops the dates.
			readyWhereClause = " (CASE_NUM = " + VBiWarrantDetail.getCaseNum() + ")"
					+ " AND (T3_INDV_ID = " + VBiWarrantDetail.getT3IndvId() + ")"
					+ " AND (WARRANT_NUM = '" + String.valueOf(VBiWarrantDetail.getWarrantNum()).replace("'", "''") + "')"
					+ " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";

			// execute query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() == 'Y')
			{
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}
			else
			{
				// The dated clause replaces the history text before it goes into the map.
				readyWhereClause = readyWhereClause2;
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByProviderIdProgramCd - return warrant data for a provider, program
	 * code and type of assistance
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - provider id, program code, type of assistance, pmt begin
	 *            and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByProviderIdProgramCd(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		// Builds a dated and an undated clause for one provider, program and assistance code.
		try {

			String readyWhereClause = "";
			String readyWhereClause2 = "";

			// Text values go through String.valueOf before quoting, so a null program or
			// assistance code becomes the literal 'null'. The dated form uses an inclusive window
			// on payment begin date.
			readyWhereClause2 = "(T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "')" + 
					" AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ") " + " AND (TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(VBiWarrantDetail.getTypeOfAssistanceCd()).replace("'", "''") + "') " + 
					" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			// History form: the same three keys with no dates, ordered by EDG number and warrant
			// number.
			readyWhereClause = " (T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "') " + 
					" AND (TYPE_OF_ASSISTANCE_CD = '" + String.valueOf(VBiWarrantDetail.getTypeOfAssistanceCd()).replace("'", "''") + "') " + 
					" ORDER BY EDG_NUM, WARRANT_NUM ASC"; 

			// execute query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() == 'Y')
			{
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}
			else
			{
				// The non-history branch stores the dated clause under the shared key.
				readyWhereClause = readyWhereClause2;
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findByProviderId - return warrant data for a provider and program code
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - provider id, program code, pmt begin and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByProviderId(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		// Same pattern as findByProviderIdProgramCd without the assistance code.
		try {

			String readyWhereClause = "";
			String readyWhereClause2 = "";

			// Dated form: T3 provider, quoted program code and an inclusive begin-date window.
			readyWhereClause2 = "(T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "')" + 
					" AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ") " + "  " + 
					" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			// History form: provider and program code only, ordered by EDG number and warrant
			// number.
			readyWhereClause = " (T3_PROVIDER_ID = " + VBiWarrantDetail.getT3ProviderId() + ")" + 
					" AND (PROGRAM_CD = '" + String.valueOf(VBiWarrantDetail.getProgramCd()).replace("'", "''") + "') " + 
					" ORDER BY EDG_NUM, WARRANT_NUM ASC";

			// execute query
			Map<String, Object> pkMap = new HashMap<>();

			// check for a void switch
			if (VBiWarrantDetail.getVoidSw() == 'Y')
			{
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}
			else
			{
				// Switch values other than 'Y' reach this branch and use the dated clause.
				readyWhereClause = readyWhereClause2;
				pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
				return getReturnCargo(pkMap);
			}

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * findByCaseNumSerInvoiceNum - return warrant data when case number and
	 * service invoice number is entered
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - case number, service invoice number, pmt begin and end dates
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByCaseNumSerInvoiceNum(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		// There is no void-switch branch here: the case number, quoted service invoice number and
		// begin-date window always apply.
		try {
			String readyWhereClause = "";

			// Conditions are joined by AND, and the newest begin date comes first.
			readyWhereClause = " (CASE_NUM = " + VBiWarrantDetail.getCaseNum() + ")"
					+ " AND (SER_INVOICE_NUM = '" + String.valueOf(VBiWarrantDetail.getSerInvoiceNum()).replace("'", "''") + "')"
					+ " AND (PAYMENT_BEGIN_DT  BETWEEN "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentBeginDt()) + " AND "
					+ DateFormatter.getDateForWhereClauseAnsi(VBiWarrantDetail.getPaymentEndDt()) + ")"
					+ "  ORDER BY PAYMENT_BEGIN_DT DESC";

			// execute query
			Map<String, Object> pkMap = new HashMap<>();
			// The single clause is stored under the where-clause key.
			pkMap.put("READY_WHERE_CLAUSE", readyWhereClause);
			return getReturnCargo(pkMap);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumSerInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByRecordSeq - return warrant data for a record sequence
	 *
	 * @param maxRows
	 *            - maximum number of rows to be returned
	 * @param VBiWarrantDetail
	 *            - record sequence
	 * @return matching warrant detail cargos
	 * @throws GenericRunTimeException
	 */

	public VBiWarrantDetailCargo[] findByRecordSeq(int maxRows, VBiWarrantDetailCargo VBiWarrantDetail)
			throws GenericRunTimeException {
		// Uses a column key instead of a where clause.
		try {

			// execute query
			Map<String, Object> pkMap = new HashMap<>();
			// The map holds the column name RECORD_SEQ mapped to the cargo's record sequence, and
			// getReturnCargo passes that single entry on to getAll.
			pkMap.put("RECORD_SEQ", VBiWarrantDetail.getRecordSeq());
			return getReturnCargo(pkMap);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByRecordSeq", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	    /**
	     * Runs a complete SELECT of aliased columns for one case and T1 provider. It is limited to
	     * rows with a warrant number, program 'SE' or an energy cash vendor type, and a benefit
	     * type other than 'RP'.
	     */
	    public VBiWarrantDetailCargo [] findByCaseProvFiscalYr(int maxRows, VBiWarrantDetailCargo given) throws GenericRunTimeException {

	        // Everything that can fail sits inside this try block, so failures are logged and
	        // wrapped.
	        try {
	            // Create string buffer and append SQL statement
	            StringBuffer SQL = new StringBuffer();
	            // The appropriation year is only filtered on when one is given
	            if (given.getAppropriationYear() > 0) {
	            	// This branch runs for an appropriation year of 1 or more, and the year is
	            	// appended as a bare number. The OR inside parentheses keeps the program test
	            	// from loosening the other conditions.
	            	SQL.append( 	new StringBuilder("select  WARRANT_NUM AS WARRANTNUM, T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD, T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR, T1_COMMENTS AS T1COMMENTS, ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID, STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW, WARRANT_REWRITE_DT AS WARRANTREWRITEDT, T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ORG_NAME AS ORGNAME, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW, ADDR_SUPP_LINE AS ADDRSUPPLINE, EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, T3_REASON_CD AS T3REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, T3_ISSUANCE_AMT AS T3ISSUANCEAMT, T3_ISSUE_DT AS T3ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, T3_COMMENTS AS T3COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, T3_INDV_ID AS T3INDVID, T3_PROVIDER_ID AS T3PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, T3_VOUCHER_NUM AS T3VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, T3_CONVERSION_SW AS T3CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, FEIN_NUMBER AS FEINNUMBER, PAYEE_TYPE_SW AS PAYEETYPESW, VENDOR_ADDR_LINE AS VENDORADDRLINE, VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, VENDOR_ADDR_CITY AS VENDORADDRCITY, VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, VENDOR_FIRST_NAME AS VENDORFIRSTNAME, VENDOR_LAST_NAME AS VENDORLASTNAME, VENDOR_MID_NAME AS VENDORMIDNAME, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, VOID_CHECK_SW AS VOIDCHECKSW, VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, WARRANT_STATUS_CD AS WARRANTSTATUSCD "
	            			+ ", FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, "
	            			+ "SS_TYPE AS SSTYPE, " 
	            			+ " ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS from V_BI_WARRANT_DETAIL "
	            			+ "WHERE CASE_NUM = ").append( given.getCaseNum() )
	            		.append(" AND T1_PROVIDER_ID = ").append( given.getT1ProviderId())
	            		.append(" ").append(" AND WARRANT_NUM IS NOT NULL ")
	            		.append(" AND (PROGRAM_CD = 'SE' OR ENERGY_CASH_VENDOR_TYPE_CD IS NOT NULL) ")
	            		.append(" AND BENEFIT_TYPE_CD <> 'RP' ")
	            		.append(" AND APPROPRIATION_YEAR = ").append( given.getAppropriationYear() )
	            		.append(" ").toString() );
	            } else {
	            	// For a year of 0 or less, the same statement is built without the
	            	// appropriation year condition.
	            	SQL.append( 	new StringBuilder("select  WARRANT_NUM AS WARRANTNUM, T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD, T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR, T1_COMMENTS AS T1COMMENTS, ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID, STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW, WARRANT_REWRITE_DT AS WARRANTREWRITEDT, T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ORG_NAME AS ORGNAME, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW, ADDR_SUPP_LINE AS ADDRSUPPLINE, EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, T3_REASON_CD AS T3REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, T3_ISSUANCE_AMT AS T3ISSUANCEAMT, T3_ISSUE_DT AS T3ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, T3_COMMENTS AS T3COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, T3_INDV_ID AS T3INDVID, T3_PROVIDER_ID AS T3PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, T3_VOUCHER_NUM AS T3VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, T3_CONVERSION_SW AS T3CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, FEIN_NUMBER AS FEINNUMBER, PAYEE_TYPE_SW AS PAYEETYPESW, VENDOR_ADDR_LINE AS VENDORADDRLINE, VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, VENDOR_ADDR_CITY AS VENDORADDRCITY, VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, VENDOR_FIRST_NAME AS VENDORFIRSTNAME, VENDOR_LAST_NAME AS VENDORLASTNAME, VENDOR_MID_NAME AS VENDORMIDNAME, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, VOID_CHECK_SW AS VOIDCHECKSW, VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, WARRANT_STATUS_CD AS WARRANTSTATUSCD "
		            			+ ", FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, "
		            			+ "SS_TYPE AS SSTYPE, " 
	            			+ " ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS from V_BI_WARRANT_DETAIL "
		            			+ "WHERE CASE_NUM = ").append( given.getCaseNum() )
		            		.append(" AND T1_PROVIDER_ID = ").append( given.getT1ProviderId())
		            		.append(" ").append(" AND WARRANT_NUM IS NOT NULL AND ")
		            		.append(" (PROGRAM_CD = 'SE' OR ENERGY_CASH_VENDOR_TYPE_CD IS NOT NULL) ")
		            		.append(" AND BENEFIT_TYPE_CD <> 'RP' ")
		            		.toString() );
                }

	            // Create list to be returned to client
	            List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

	            // The chosen statement runs on this DAO's data source.
	            SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());

	            List<Map<String, Object>>  results = (ArrayList)command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

	            // Populate a cargo object from each result row
	            for (Map<String, Object> obj : results) {
                    // A fresh cargo for each row keeps the entries independent.
                    VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
                    ObjectPopulator bp = new ObjectPopulator(obj, theObject, cargoPopulator);
                    bp.execute();
	                resultList.add(theObject);
	            }

	            // No matching row gives a zero-length array.
	            VBiWarrantDetailCargo [] colrows = new VBiWarrantDetailCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
	      }
	      catch (Exception ex) {
	         // Log error and rethrow it as a GenericRunTimeException
	         Debug.println("Error in VBiWarrantDetailDAO.findByCaseProvFiscalYr", ex);
	         throw new GenericRunTimeException(ex.getMessage(), ex);
	      }
	    }
	 
	 /**
	  * Runs the same kind of aliased select as findByVoucherNum, for one T1 voucher number and T1
	  * provider. It excludes reason code 'WL' and orders by T3 link number.
	  */
	 public VBiWarrantDetailCargo[] findByVoucherAndProviderNum(int maxRows,
			VBiWarrantDetailCargo cargo) throws  GenericRunTimeException {

		try {
			// Every column is listed with its underscore-free alias. The voucher number is quoted
			// with its inner quotes doubled, and the provider id is appended bare.
			StringBuffer SQL = new StringBuffer();
			
			// starts with our select
			SQL.append(" " +
					"select " + 
					" WARRANT_NUM AS WARRANTNUM, " + 
					" T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, " + 
					" STATUS_CD AS STATUSCD, " + 
					" T1_REASON_CD AS T1REASONCD, " + 
					" T1_ISSUANCE_AMT AS T1ISSUANCEAMT, " + 
					" T1_ISSUE_DT AS T1ISSUEDT, " + 
					" WARRANT_DT AS WARRANTDT, " + 
					" T1_CREATE_USER_ID AS T1CREATEUSERID, " + 
					" T1_CREATE_DT AS T1CREATEDT, " + 
					" T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, " + 
					" T1_ARCHIVE_DT AS T1ARCHIVEDT, " + 
					" T1_VOUCHER_NUM AS T1VOUCHERNUM, " + 
					" APPR_NUM AS APPRNUM, " + 
					" APPR_YEAR AS APPRYEAR, " + 
					" T1_COMMENTS AS T1COMMENTS, " + 
					" ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, " + 
					" REQ_EMP_ID AS REQEMPID, " + 
					" SUPV_EMP_ID AS SUPVEMPID, " + 
					" INVOICE_NUM AS INVOICENUM, " + 
					" UPDATE_EMP_ID AS UPDATEEMPID, " + 
					" WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, " + 
					" BEN_BEGIN_DT AS BENBEGINDT, " + 
					" BEN_END_DT AS BENENDDT, " + 
					" T1_INDV_ID AS T1INDVID, " + 
					" HISTORY_SEQ AS HISTORYSEQ, " + 
					" T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, " + 
					" PAYMENTS_COUNT AS PAYMENTSCOUNT, " + 
					" BATCH_DEPT_CD AS BATCHDEPTCD, " + 
					" PAYROLL_ID AS PAYROLLID, " + 
					" STATUS_DT AS STATUSDT, " + 
					" T1_PROVIDER_ID AS T1PROVIDERID, " + 
					" T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, " + 
					" T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, " + 
					" ABA_BANK_ID AS ABABANKID, " + 
					" T1_CONVERSION_SW AS T1CONVERSIONSW, " + 
					" WARRANT_REWRITE_DT AS WARRANTREWRITEDT, " + 
					" T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, " + 
					" PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, " + 
					" PAYEE_LAST_NAME AS PAYEELASTNAME, " + 
					" PAYEE_MID_NAME AS PAYEEMIDNAME, " + 
					" PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, " + 
					" PAYEE_SUFX_NAME AS PAYEESUFXNAME, " + 
					" ADDR_APT_NUM AS ADDRAPTNUM, " + 
					" ADDR_CITY AS ADDRCITY, " + 
					" ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, " + 
					" ADDR_LINE AS ADDRLINE, " + 
					" ADDR_STATE_CD AS ADDRSTATECD, " + 
					" ADDR_ST_DIR_CD AS ADDRSTDIRCD, " + 
					" ADDR_ST_NM AS ADDRSTNM, " + 
					" ADDR_ST_NUM AS ADDRSTNUM, " + 
					" ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, " + 
					" ADDR_ST_TYPE_CD AS ADDRSTTYPECD, " + 
					" ADDR_ZIP4 AS ADDRZIP4, " + 
					" ADDR_ZIP5 AS ADDRZIP5, " + 
					" MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, " + 
					" MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, " + 
					" MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, " + 
					" MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, " + 
					" MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, " + 
					" MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, " + 
					" ORG_NAME AS ORGNAME, " + 
					" T2_CREATE_USER_ID AS T2CREATEUSERID, " + 
					" T2_CREATE_DT AS T2CREATEDT, " + 
					" T2_UPDATE_USER_ID AS T2UPDATEUSERID, " + 
					" T2_UPDATE_DT AS T2UPDATEDT, " + 
					" T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, " + 
					" T2_ARCHIVE_DT AS T2ARCHIVEDT, " + 
					" T2_CONVERSION_SW AS T2CONVERSIONSW, " + 
					" ADDR_SUPP_LINE AS ADDRSUPPLINE, " + 
					" EDG_NUM AS EDGNUM, " + 
					" RECORD_SEQ AS RECORDSEQ, " + 
					" CASE_NUM AS CASENUM, " + 
					" PROGRAM_CD AS PROGRAMCD, " + 
					" T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, " + 
					" BENEFIT_TYPE_CD AS BENEFITTYPECD, " + 
					" T3_REASON_CD AS T3REASONCD, " + 
					" AUTHORIZED_AMT AS AUTHORIZEDAMT, " + 
					" T3_ISSUANCE_AMT AS T3ISSUANCEAMT, " + 
					" T3_ISSUE_DT AS T3ISSUEDT, " + 
					" BENEFIT_NUM AS BENEFITNUM, " + 
					" EDG_TRACE_ID AS EDGTRACEID, " + 
					" TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, " + 
					" CG_ADULTS_COUNT AS CGADULTSCOUNT, " + 
					" CG_CHILD_COUNT AS CGCHILDCOUNT, " + 
					" COUNTY_CD AS COUNTYCD, " + 
					" CG_SIZE AS CGSIZE, " + 
					" APPROPRIATION_NUM AS APPROPRIATIONNUM, " + 
					" APPROPRIATION_YEAR AS APPROPRIATIONYEAR, " + 
					" T3_COMMENTS AS T3COMMENTS, " + 
					" REQUESTOR_EMP_ID AS REQUESTOREMPID, " + 
					" SUPERVISOR_EMP_ID AS SUPERVISOREMPID, " + 
					" MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, " + 
					" BENEFIT_BEGIN_DT AS BENEFITBEGINDT, " + 
					" BENEFIT_END_DT AS BENEFITENDDT, " + 
					" T3_INDV_ID AS T3INDVID, " + 
					" T3_PROVIDER_ID AS T3PROVIDERID, " + 
					" DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, " + 
					" PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, " + 
					" PCA_CD AS PCACD, " + 
					" INDEX_CD AS INDEXCD, " + 
					" OBJECT_CD AS OBJECTCD, " + 
					" CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, " + 
					" CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, " + 
					" PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, " + 
					" T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, " + 
					" T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, " + 
					" T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, " + 
					" BATCH_DEPT_NUM AS BATCHDEPTNUM, " + 
					" AUTHORIZATION_DT AS AUTHORIZATIONDT, " + 
					" CDC_UNITS_BILLED AS CDCUNITSBILLED, " + 
					" CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, " + 
					" CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, " + 
					" CDC_UNITS_PAID AS CDCUNITSPAID, " + 
					" CDC_CHARGE_AMT AS CDCCHARGEAMT, " + 
					" DOCUMENT_NUM AS DOCUMENTNUM, " + 
					" FUNDING_SOURCE_CD AS FUNDINGSOURCECD, " + 
					" PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, " + 
					" PAYMENT_END_DT AS PAYMENTENDDT, " + 
					" CAP_GRP_CAT_CD AS CAPGRPCATCD, " + 
					" T3_VOUCHER_NUM AS T3VOUCHERNUM, " + 
					" PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, " + 
					" SER_INVOICE_NUM AS SERINVOICENUM, " + 
					" SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, " + 
					" BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, " + 
					" T3_CREATE_USER_ID AS T3CREATEUSERID, " + 
					" T3_CREATE_DT AS T3CREATEDT, " + 
					" T3_UPDATE_USER_ID AS T3UPDATEUSERID, " + 
					" T3_UPDATE_DT AS T3UPDATEDT, " + 
					" T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, " + 
					" T3_ARCHIVE_DT AS T3ARCHIVEDT, " + 
					" LASR_CHECK_NUM AS LASRCHECKNUM, " + 
					" LASR_CHECK_DT AS LASRCHECKDT, " + 
					" LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, " + 
					" SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, " + 
					" NEED_REASON_CD AS NEEDREASONCD, " + 
					" ELIG_CATEGORY_CD AS ELIGCATEGORYCD, " + 
					" PSP_INDV_ID AS PSPINDVID, " + 
					" OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, " + 
					" PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, " + 
					" SSN AS SSN, " + 
					" BILL_RECEIVED_SW AS BILLRECEIVEDSW, " + 
					" FORM_RECEIVED_DT AS FORMRECEIVEDDT, " + 
					" ORG_FEIN AS ORGFEIN, " + 
					" FUEL_TYPE_CD AS FUELTYPECD, " + 
					" LASR_CHECK_AMT AS LASRCHECKAMT, " + 
					" PROGRAM_PAY_CD AS PROGRAMPAYCD, " + 
					" ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, " + 
					" ENERGY_DIRECT_SW AS ENERGYDIRECTSW, " + 
					" CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, " + 
					" JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, " + 
					" JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, " + 
					" INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, " + 
					" SERVICE_CD AS SERVICECD, " + 
					" SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, " + 
					" LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, " + 
					" T3_CONVERSION_SW AS T3CONVERSIONSW, " + 
					" PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, " + 
					" CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, " + 
					" SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, " + 
					" CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, " + 
					" SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, " + 
					" WPP_SEQ_NUM AS WPPSEQNUM, " + 
					" CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, " +
					" BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, " +
					" BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, " +
					" BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, " +
					" FEIN_NUMBER AS FEINNUMBER, " +
					" PAYEE_TYPE_SW AS PAYEETYPESW, " +
					" VENDOR_ADDR_LINE AS VENDORADDRLINE, " +
					" VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, " +
					" VENDOR_ADDR_CITY AS VENDORADDRCITY, " + 
					" VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, " +
					" VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, " +
					" VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, " +
					" VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, " +
					" VENDOR_FIRST_NAME AS VENDORFIRSTNAME, " +
					" VENDOR_LAST_NAME AS VENDORLASTNAME, " +
					" VENDOR_MID_NAME AS VENDORMIDNAME, " +
					" FISCAL_YEAR AS FISCALYEAR, " +
					" BILLING_NUM AS BILLINGNUM, " +
					" VOID_CHECK_SW AS VOIDCHECKSW, " +
					" VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, " +
					" WARRANT_STATUS_CD AS WARRANTSTATUSCD " +
					" , FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, " +
					" QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, " +
					" CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD " +
					" , SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE, " + 
					" ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, " +
					" ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS " + 
					" from V_BI_WARRANT_DETAIL WHERE "
					// quotes doubled so the value stays inside the SQL literal
					+ " T1_VOUCHER_NUM = '" + String.valueOf(cargo.getT1VoucherNum()).replace("'", "''")
					+ "' AND T1_PROVIDER_ID = " + cargo.getT1ProviderId()
					+ " " +
							" AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL)" +
							" ORDER BY T3_WARRANT_LINK_NUM ");

			// arraylist that will show up when process is done
			List<VBiWarrantDetailCargo> resultList = new ArrayList<>();
			
			// execute the newly formed sql statement
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
			// results of said SQL statement
			List<Map<String, Object>> results = (ArrayList) command.execute();

			// populator that maps result columns onto cargo properties
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// The mapper turns the aliased row keys into cargo property names.
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// loop through results to add to result list
			for (Map<String, Object> obj : results) {
				// One new cargo per row.
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			// create array with proper size
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList
					.size()];
			// add items in result list to the array
			resultList.toArray(colrows);
			// return the filled array of rows
			return colrows;
		}
		catch (Exception e) {
			// The failure is logged and wrapped with the original exception chained as the cause.
			Debug.println("Error in VBiWarrantDetailDAO.findByVoucherAndProviderNum",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	/**
	 * Counterpart of findByGivenIssueDtPgmCd for rows that have no warrant number yet and status
	 * 'AK'. It uses the same inclusive window from T3 issue date to T3 create date and the same
	 * conversion filter.
	 */
	public VBiWarrantDetailCargo[] findByIssueDtPgmCd(int maxRows,
			VBiWarrantDetailCargo cargo) throws  GenericRunTimeException {

		try {
			// The program code is quoted with its inner quotes doubled. A NULL T1 conversion
			// switch counts as not converted.
			String WHERE_SQL =
				"  PROGRAM_CD = '" + String.valueOf(cargo.getProgramCd()).replace("'", "''")
				+ "'  AND T3_ISSUE_DT BETWEEN "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getT3IssueDt())
				+ " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getT3CreateDt()) + " "

				+ " AND STATUS_CD = 'AK' "
				+ " AND WARRANT_NUM IS NULL "
				+ " AND (T1_CONVERSION_SW = 'N' OR T1_CONVERSION_SW IS NULL) " ;
			
			// get variables and put into hashmap
			Map<String, Object> map = new HashMap<String, Object>();
			// The String goes in as is. There is no ORDER BY.
			map.put("READY_WHERE_CLAUSE", WHERE_SQL );
			
			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIssueDtPgmCd",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

  /**
   * Runs an aliased select for one voucher number, comparing T3_PROVIDER_ID with the cargo's T1
   * provider id, ordered by T1 link number. Unlike findByVoucherAndProviderNum, it does not leave
   * out 'WL' rows.
   */
  public VBiWarrantDetailCargo[] findByVoucherNumProviderId
  (int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
    try {
     StringBuffer SQL = new StringBuffer();
     // The voucher number is placed inside quotes as its plain string form.
     SQL.append(
         "select  WARRANT_NUM AS WARRANTNUM, T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD, T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, T1_CREATE_USER_ID AS T1CREATEUSERID, T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR, T1_COMMENTS AS T1COMMENTS, ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID, SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT, T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID, STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW, WARRANT_REWRITE_DT AS WARRANTREWRITEDT, T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, PAYEE_LAST_NAME AS PAYEELASTNAME, PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ORG_NAME AS ORGNAME, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW, ADDR_SUPP_LINE AS ADDRSUPPLINE, EDG_NUM AS EDGNUM, RECORD_SEQ AS RECORDSEQ, CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, BENEFIT_TYPE_CD AS BENEFITTYPECD, T3_REASON_CD AS T3REASONCD, AUTHORIZED_AMT AS AUTHORIZEDAMT, T3_ISSUANCE_AMT AS T3ISSUANCEAMT, T3_ISSUE_DT AS T3ISSUEDT, BENEFIT_NUM AS BENEFITNUM, EDG_TRACE_ID AS EDGTRACEID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_ADULTS_COUNT AS CGADULTSCOUNT, CG_CHILD_COUNT AS CGCHILDCOUNT, COUNTY_CD AS COUNTYCD, CG_SIZE AS CGSIZE, APPROPRIATION_NUM AS APPROPRIATIONNUM, APPROPRIATION_YEAR AS APPROPRIATIONYEAR, T3_COMMENTS AS T3COMMENTS, REQUESTOR_EMP_ID AS REQUESTOREMPID, SUPERVISOR_EMP_ID AS SUPERVISOREMPID, MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, BENEFIT_BEGIN_DT AS BENEFITBEGINDT, BENEFIT_END_DT AS BENEFITENDDT, T3_INDV_ID AS T3INDVID, T3_PROVIDER_ID AS T3PROVIDERID, DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, PCA_CD AS PCACD, INDEX_CD AS INDEXCD, OBJECT_CD AS OBJECTCD, CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, BATCH_DEPT_NUM AS BATCHDEPTNUM, AUTHORIZATION_DT AS AUTHORIZATIONDT, CDC_UNITS_BILLED AS CDCUNITSBILLED, CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, CDC_UNITS_PAID AS CDCUNITSPAID, CDC_CHARGE_AMT AS CDCCHARGEAMT, DOCUMENT_NUM AS DOCUMENTNUM, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, PAYMENT_END_DT AS PAYMENTENDDT, CAP_GRP_CAT_CD AS CAPGRPCATCD, T3_VOUCHER_NUM AS T3VOUCHERNUM, PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, SER_INVOICE_NUM AS SERINVOICENUM, SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, T3_CREATE_USER_ID AS T3CREATEUSERID, T3_CREATE_DT AS T3CREATEDT, T3_UPDATE_USER_ID AS T3UPDATEUSERID, T3_UPDATE_DT AS T3UPDATEDT, T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, T3_ARCHIVE_DT AS T3ARCHIVEDT, LASR_CHECK_NUM AS LASRCHECKNUM, LASR_CHECK_DT AS LASRCHECKDT, LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, NEED_REASON_CD AS NEEDREASONCD, ELIG_CATEGORY_CD AS ELIGCATEGORYCD, PSP_INDV_ID AS PSPINDVID, OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, SSN AS SSN, BILL_RECEIVED_SW AS BILLRECEIVEDSW, FORM_RECEIVED_DT AS FORMRECEIVEDDT, ORG_FEIN AS ORGFEIN, FUEL_TYPE_CD AS FUELTYPECD, LASR_CHECK_AMT AS LASRCHECKAMT, PROGRAM_PAY_CD AS PROGRAMPAYCD, ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, ENERGY_DIRECT_SW AS ENERGYDIRECTSW, CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, SERVICE_CD AS SERVICECD, SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, T3_CONVERSION_SW AS T3CONVERSIONSW, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, WPP_SEQ_NUM AS WPPSEQNUM, CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, FEIN_NUMBER AS FEINNUMBER, PAYEE_TYPE_SW AS PAYEETYPESW, VENDOR_ADDR_LINE AS VENDORADDRLINE, VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, VENDOR_ADDR_CITY AS VENDORADDRCITY, VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, VENDOR_FIRST_NAME AS VENDORFIRSTNAME, VENDOR_LAST_NAME AS VENDORLASTNAME, VENDOR_MID_NAME AS VENDORMIDNAME, FISCAL_YEAR AS FISCALYEAR, BILLING_NUM AS BILLINGNUM, VOID_CHECK_SW AS VOIDCHECKSW, VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, WARRANT_STATUS_CD AS WARRANTSTATUSCD , FUEL_TYPE_UNIT AS FUELTYPEUNIT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, DELIVERY_DT AS DELIVERYDT, QTY_OF_FUEL AS QTYOFFUEL, TOT_AMT_BILLED AS TOTAMTBILLED, CASH_DISCOUNT_SW AS CASHDISCOUNTSW, BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, SS_CATEGORY AS SSCATEGORY, SS_TYPE AS SSTYPE,  ADJ_DATE AS ADJDATE, ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, ADJ_BILLING_AMT AS ADJBILLINGAMT, ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, ADJ_REFUND_AMT AS ADJREFUNDAMT, ADJ_COMMENTS AS ADJCOMMENTS"
         + " from V_BI_WARRANT_DETAIL" 
         + " WHERE T1_VOUCHER_NUM = '" 
         + String.valueOf(cargo.getT1VoucherNum())+"'"
         + " AND T3_PROVIDER_ID = " + cargo.getT1ProviderId()
         + " ORDER BY T1_WARRANT_LINK_NUM ");
      
      // Results are collected one cargo per row.
      List<VBiWarrantDetailCargo> resultList =
          new ArrayList<VBiWarrantDetailCargo>();
      SQLCommand command =
          new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
      List<Map<String,Object>>  results =
          (ArrayList<Map<String, Object>> )command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      // Rows are copied in the order the command returned them.
      for(Map<String,Object> obj : results) {
        VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
        ObjectPopulator populator =
            new ObjectPopulator(obj,
                theObject,cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      VBiWarrantDetailCargo[] colrows =
          new VBiWarrantDetailCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      Debug.println(
          "Error in VBiWarrantDetailDAO.findByVoucherNumProviderId", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Finds rows of one program with status 'AK' and a warrant number, whose payment begin date is
   * on or after the cargo's status date. There is no upper bound and no ORDER BY.
   */
  public VBiWarrantDetailCargo[] findByGivenStatusDtPgmCd  
  (int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException { 
    try { 
      // The cargo's status date serves as the lower bound on PAYMENT_BEGIN_DT.
      String WHERE_SQL = " PROGRAM_CD = '"+cargo.getProgramCd()+"'"  
          + " AND PAYMENT_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getStatusDt()) + " " 
          + " AND STATUS_CD = 'AK' AND WARRANT_NUM IS NOT NULL "; 
      Map<String, Object> map = new HashMap<String, Object>(); 
      map.put("READY_WHERE_CLAUSE", WHERE_SQL); 
      return getReturnCargo(map); 
    } catch (Exception e) { 
      Debug.println( 
          "Error in VBiWarrantDetailDAO.findByGivenStatusDtPgmCd", e); 
      throw new GenericRunTimeException(e.getMessage(), e); 
    } 
     }
/**
 * Returns all 'AK' rows of one program for one case, unsorted.
 */
public VBiWarrantDetailCargo[] findByCaseNumPrgStatus  
(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException { 
  try { 
    // The program code is quoted and the case number is bare.
    String WHERE_SQL = " PROGRAM_CD = '"+cargo.getProgramCd()+"'"  
        + " AND CASE_NUM = " + cargo.getCaseNum() + " " 
        + " AND STATUS_CD = 'AK'";
    Map<String, Object> map = new HashMap<String, Object>(); 
    map.put("READY_WHERE_CLAUSE", WHERE_SQL); 
    return getReturnCargo(map); 
  } catch (Exception e) { 
    Debug.println( 
        "Error in VBiWarrantDetailDAO.findByCaseNumPrgStatus", e); 
    throw new GenericRunTimeException(e.getMessage(), e); 
  } 
   } 
/**
 * Takes its criteria as separate arguments rather than a cargo, and requires an exact match on all
 * nine: provider, program, issue date, individual, case, EDG number, document number and both
 * payment dates.
 */
public VBiWarrantDetailCargo[] findByProviderIdIssueDtCaseNumIndvId 
(int maxRows, long providerId, String programCd, Timestamp issueDt, 
    String indvId, String caseNum, String edgNum, String cdcDocNum, 
    Timestamp paymentBeginDate, Timestamp paymentEndDate) 
throws GenericRunTimeException { 
   try { 
    // The String arguments for individual, case, EDG number and document number are concatenated
    // without quotes, so each must hold the text of a number. The dates must equal the stored
    // values exactly.
    String WHERE_SQL = "  T3_PROVIDER_ID = " + providerId 
    + " AND PROGRAM_CD = '" + programCd + "'" 
    + " AND T3_ISSUE_DT = " + DateFormatter.getDateForWhereClauseAnsi(issueDt) + "" 
    + " AND T3_INDV_ID = " + indvId + ""
    + " AND CASE_NUM = " + caseNum + ""
    + " AND EDG_NUM = " + edgNum + ""
    + " AND DOCUMENT_NUM = " + cdcDocNum + "" 
    + " AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDate) + "" 
    + " AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(paymentEndDate) + ""; 
    Map<String, Object> map = new HashMap<String, Object>(); 
    map.put("READY_WHERE_CLAUSE", WHERE_SQL); 
    return getReturnCargo(map); 
   }  catch (Exception e) { 
    Debug.println( 
        "Error in VBiWarrantDetailDAO.findByProviderIdIssueDtCaseNumIndvId", e); 
    throw new GenericRunTimeException(e.getMessage(), e); 
   } 
}
/**
 * Finds rows by case, quoted benefit number and T1 link number, newest begin date first.
 */
public VBiWarrantDetailCargo[] findByCaseBenefitWarrantlinkNum  
(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException { 
     try { 
       // The trailing empty literals add nothing to the text.
       String clause  =  " CASE_NUM = " + cargo.getCaseNum() + "" 
           + " AND BENEFIT_NUM = '" +cargo.getBenefitNum()+ "'" 
           + " AND T1_WARRANT_LINK_NUM = "  
           + cargo.getT1WarrantLinkNum() + "" 
           + " ORDER BY PAYMENT_BEGIN_DT DESC ";  
       Map<String, Object> map = new HashMap<String, Object>(); 
       map.put("READY_WHERE_CLAUSE", clause); 
       return getReturnCargo(map);    
     } catch (Exception e) { 
       Debug.println( 
          "Error in VBiWarrantDetailDAO.findByCaseBenefitWarrantlinkNum", e); 
       throw new GenericRunTimeException(e.getMessage(), e); 
     } 
}
/**
 * Overload of findByProviderId that takes explicit arguments. It joins the view, its history view
 * and the provider EDG assignments to list TF rows of energy cash vendors whose history shows
 * status 'AK' with a status date in the given range.
 */
public VBiWarrantDetailCargo[] findByProviderId
(int maxRows, long providerId, String beginDt, String endDt)
throws GenericRunTimeException {
  try {
    // Status dates are compared as text: the history date is cast to 10 characters and compared
    // with beginDt and endDt, so those arguments must be written in the same form the cast
    // produces. c.assign_end_dt is null keeps only open assignments.
    String SELECT_SQL_STRING =
        "select c.assign_beg_dt, a.t1_voucher_num, a.t1_issue_dt, a.t3_provider_id, a.warrant_num, a.warrant_dt, a.client_account_num, a.edg_num, a.case_num, a.t3_issuance_amt, a.energy_cash_vendor_type_cd "
        + " from v_bi_warrant_detail a, v_bi_warrant_detail_history b, pm_provider_edg_asgnmnts c " 
        + " where a.t1_warrant_link_num = b.t1_warrant_link_num " 
        + " and a.t3_provider_id = " 
        + providerId 
        + " and a.program_cd = 'TF' "
        + " and a.energy_cash_vendor_type_cd is not null "
        + " and b.t1_status_cd = 'AK'"
        + " AND cast(b.t1_status_dt as varchar(10)) >= '" + beginDt + "'"
        + " AND cast(b.t1_status_dt as varchar(10)) <= '" + endDt + "'"
        + " and a.case_num = c.case_num"
        + " and a.edg_num = c.edg_num"
        + " and a.t3_provider_id = c.provider_id"
        + " and c.assign_end_dt is null";
      // One cargo per joined row is collected here.
      List<VBiWarrantDetailCargo> resultList =
          new ArrayList<VBiWarrantDetailCargo>();
      SQLCommand command =
          new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL_STRING);
      List<Map<String,Object>>  results =
          (ArrayList<Map<String, Object>> )command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      // Rows are copied in the order the command returned them.
      for(Map<String,Object> obj : results) {
        VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
        ObjectPopulator populator =
            new ObjectPopulator(obj,
                theObject,cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      VBiWarrantDetailCargo[] colrows =
          new VBiWarrantDetailCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      Debug.println(
          "Error in VBiWarrantDetailDAO.findByProviderId", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

	/**
	 * Finds the SE program warrants of a consolidated vendor for the given provider whose
	 * history has status 'AK' with a status date between beginDt and endDt.
	 * 
	 * @param maxRows
	 * @param providerId
	 * @param beginDt
	 * @param endDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProviderIdForSER(int maxRows, long providerId, String beginDt,
			String endDt) throws GenericRunTimeException {
		// Joins the view with its history view on T1 link number for SE rows of a consolidated
		// vendor.
		try {
			
			// DISTINCT applies to the whole selected row, not only to case_num inside the
			// parentheses, so two rows of one case that differ in any selected column both appear.
			// Status dates are compared as 10-character text.
			final String SELECT_SQL_STRING = 
				 "select distinct(a.case_num),  a.t1_voucher_num, a.t3_provider_id, a.warrant_num, a.warrant_dt, " 
				+" a.client_account_num, a.ser_invoice_num , a.service_cd, a.t3_issuance_amt " 
				+" from v_bi_warrant_detail a, v_bi_warrant_detail_history b" 
				+" where a.t1_warrant_link_num = b.t1_warrant_link_num" 
				+" and a.t3_provider_id = " + providerId
				+" and a.program_cd = 'SE' "
				+" and a.t1_consolidated_vendor_sw = 'Y' "
				+" and b.t1_status_cd = 'AK'"
				+" AND cast(b.t1_status_dt as varchar(10)) >= '" + escapeSql(beginDt) + "'"
				+" AND cast(b.t1_status_dt as varchar(10)) <= '" + escapeSql(endDt)	+ "'";	
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			// Each distinct joined row becomes one cargo.
			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;	
          
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdForSER", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Finds unconverted warrants of the cargo's program code for providers with at least five
	 * payments and no remittance file, whose history has the cargo's status code and a payment
	 * begin date between the cargo's status date and issue date.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProgCdSEStatusCdAndStatusDt(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		// Joins the view with its history view, so a link with several matching history rows
		// returns its view row once per such row.
		try {
			// Selects every view column plus W.ROWID. The WHERE keyword ends this fixed prefix.
			String SELECT_SQL = "SELECT W.*, W.ROWID FROM V_BI_WARRANT_DETAIL W, V_BI_WARRANT_DETAIL_HISTORY H WHERE";

			// status code and dates are taken from the history table
			StringBuilder sbSql = new StringBuilder();
			// Providers flagged with REMITTANCEFILESW 'Y' are left out through NOT IN. Each of the
			// four conversion tests accepts NULL or 'N'.
			sbSql.append("  W.PROGRAM_CD = '")
					.append(escapeSql(cargo.getProgramCd()))
					.append("'")
					.append(" AND W.PAYMENTS_COUNT >= 5 ")
					.append(" AND W.T3_PROVIDER_ID NOT IN (SELECT CODE FROM RT_BIPROVIDERREMITFILE_MV WHERE REMITTANCEFILESW\t= 'Y')")
					.append(" AND W.T1_WARRANT_LINK_NUM = H.T1_WARRANT_LINK_NUM")
					.append(" AND H.T1_STATUS_CD = '").append(escapeSql(cargo.getStatusCd())).append("'")
					.append(" AND H.T1_PAYMENT_BEGIN_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getStatusDt())).append(" ")
					.append(" AND H.T1_PAYMENT_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt())).append(" ")
					.append(" AND (W.T1_CONVERSION_SW IS NULL OR W.T1_CONVERSION_SW = 'N')")
					.append(" AND (W.T2_CONVERSION_SW IS NULL OR W.T2_CONVERSION_SW = 'N')")
					.append(" AND (W.T3_CONVERSION_SW IS NULL OR W.T3_CONVERSION_SW = 'N')")
					.append(" AND (H.T1_CONVERSION_SW IS NULL OR H.T1_CONVERSION_SW = 'N')")
					.append("  ORDER BY W.T1_PROVIDER_ID ");
			
			String where_clause = sbSql.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			// The prefix and the built conditions are joined directly. The conditions start with
			// two spaces, which separate them from WHERE.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL + where_clause);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProgCdSEStatusCdAndStatusDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds unconverted warrants of the cargo's program code for consolidated energy/cash vendors,
	 * whose history has the cargo's status code and a payment begin date between the cargo's
	 * status date and issue date.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProgCdTFStatusCdAndStatusDt(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {

		// Same join and date logic as findByProgCdSEStatusCdAndStatusDt, but with vendor filters
		// in place of the payment-count and remittance tests.
		try {
			String SELECT_SQL = "SELECT W.*, W.ROWID FROM V_BI_WARRANT_DETAIL W, V_BI_WARRANT_DETAIL_HISTORY H WHERE";

			// status code and dates are taken from the history table
			StringBuilder sbSql = new StringBuilder();
			// The history status code and the payment-begin window come from the cargo's status
			// code, status date and T1 issue date. Quoted values have their inner quotes doubled.
			sbSql.append("  W.PROGRAM_CD = '")
					.append(escapeSql(cargo.getProgramCd()))
					.append("' ")
					.append(" AND W.ENERGY_CASH_VENDOR_TYPE_CD IS NOT NULL")
					.append(" AND W.T1_CONSOLIDATED_VENDOR_SW = 'Y'")
					.append(" AND W.T1_WARRANT_LINK_NUM = H.T1_WARRANT_LINK_NUM")
					.append(" AND H.T1_STATUS_CD = '").append(escapeSql(cargo.getStatusCd())).append("' ")
					.append(" AND H.T1_PAYMENT_BEGIN_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getStatusDt())).append(" ")
					.append(" AND H.T1_PAYMENT_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt())).append(" ")
					.append(" AND (W.T1_CONVERSION_SW IS NULL OR W.T1_CONVERSION_SW = 'N')")
					.append(" AND (W.T2_CONVERSION_SW IS NULL OR W.T2_CONVERSION_SW = 'N')")
					.append(" AND (W.T3_CONVERSION_SW IS NULL OR W.T3_CONVERSION_SW = 'N')")
					.append(" AND (H.T1_CONVERSION_SW IS NULL OR H.T1_CONVERSION_SW = 'N')")
					.append(" ORDER BY W.T1_PROVIDER_ID ");
			
			String where_clause = sbSql.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			// The prefix and conditions go to DAOSqlHelper as one statement.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SELECT_SQL + where_clause);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProgCdTFStatusCdAndStatusDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the warrants of a provider and individual with a payment begin date within the
	 * cargo's payment begin and end dates.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByProviderIndvId(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {

		// Builds one where clause and passes it through getReturnCargo.
		try {
			
			// the where clause is passed on to getReturnCargo
			String noHistory = " (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + ")" +
				" AND (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
				" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
				"  ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			
			// The map holds only the where clause, so the void switch is not consulted.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", noHistory);
			
            return getReturnCargo(map);
            
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIndvId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the day care ('CD') payments of a provider with a payment begin date within the
	 * cargo's payment begin and end dates, aggregated per warrant link number.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findDayCareProviderPaymentDates(int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {

		// Aggregates CD rows of one T3 provider per warrant link number.
		try {
			// Produces one row per T3 warrant link number: amounts are summed and the other
			// columns take MAX. Two rows of link 7 with amounts 40 and 60 give one row with
			// T3IssuanceAmt 100. The link itself is returned under the alias T1WarrantLinkNum, and
			// COUNT(*) has no alias.
			String SQL_STRING = 
				" SELECT" +
				" MAX(T1_ISSUANCE_METHOD_CD) as T1IssuanceMethodCd," +
				" MAX(T3_ISSUANCE_METHOD_CD) as T3IssuanceMethodCd," +
				" MAX(WARRANT_NUM) as WarrantNum," +
				" T3_WARRANT_LINK_NUM as T1WarrantLinkNum," +
				" MAX(T3_PROVIDER_ID) as T3ProviderId," +
				" MAX(SERVICE_REQ_SEQ_NUM) as ServiceReqSeqNum," +
				" MAX(PROVIDER_SERVICE_SEQ_NUM) as ProviderServiceSeqNum," +
				" MAX(PROGRAM_CD) as ProgramCd," +
				" SUM(T3_ISSUANCE_AMT) as T3IssuanceAmt," +
				" SUM(CLIENT_RECOUPMENT_AMT) as ClientRecoupmentAmt ," +
				" SUM(PROVIDER_RECOUPMENT_AMT) as ProviderRecoupmentAmt," +
				" MAX(WARRANT_DT) as WarrantDt," +
				" MAX(STATUS_CD) as StatusCd," +
				" COUNT(*)" +
				" FROM V_BI_WARRANT_DETAIL " +
				" WHERE PROGRAM_CD = 'CD' AND PSP_INDV_ID > 0 " +
				" AND T3_PROVIDER_ID = " + cargo.getT3ProviderId() +
				" AND (PAYMENT_BEGIN_DT BETWEEN " +
				DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND " +
				DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
				" GROUP BY T3_WARRANT_LINK_NUM " +
				" ORDER BY T3_WARRANT_LINK_NUM ";
				
			// One cargo per grouped link is collected here.
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDayCareProviderPaymentDates", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the benefits of an individual for a case, warrant link number, provider, service type,
	 * payment period and benefit type, grouped per benefit number with the issuance amounts summed.
	 * 
	 * @param maxRows int
	 * @param cargo VBiWarrantDetailCargo
	 * @return A filled cargo
	 */
	public VBiWarrantDetailCargo[] findByIndvWarrantLinkNumForViewBenefits(int maxRows,
	VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {

		try {
			
			String SQL_STRING =
				" SELECT BENEFIT_NUM, " +
				" MAX(PROGRAM_CD) as ProgramCd, " +
				" MAX(T3_WARRANT_LINK_NUM)" +
				" as T1WarrantLinkNum" +
				" as T2WarrantLinkNum" +
				" as T3WarrantLinkNum," +
				" MAX(T1_PROVIDER_ID) as T1ProviderId," +
				" MAX(T3_PROVIDER_ID) as T3ProviderId," +
				" MAX(CASE_NUM) as CaseNum , " +
				" SUM(T3_ISSUANCE_AMT) as T3IssuanceAmt, " +
				" MAX(T3_INDV_ID) as T3IndvId," +
				" MAX(DOCUMENT_NUM) as DocumentNum," +
				" MAX(CDC_UNITS_BILLED) as CdcUnitsBilled," +
				" MIN(PAYMENT_BEGIN_DT) as PaymentBeginDt," +
				" MAX(PAYMENT_END_DT) as PaymentEndDt," +
				" MAX(CDC_UNITS_AUTHORIZED) as CdcUnitsAuthorized," +
				" MAX(CDC_UNITS_PAID) as CdcUnitsPaid," +
				" MAX(ORG_NAME) as OrgName," +
				" MAX(PAYEE_LAST_NAME) as PayeeLastName," +
				" MAX(PAYEE_FIRST_NAME) as PayeeFirstName," +
				" MAX(PAYEE_MID_NAME)" +
				" as PayeeMidName " +		
				" FROM V_BI_WARRANT_DETAIL " +
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND T3_WARRANT_LINK_NUM = " + cargo.getT3WarrantLinkNum() +
				" AND T3_PROVIDER_ID = " + cargo.getT3ProviderId() +
				" AND T3_SERVICE_TYPE_CD = '" + escapeSql(cargo.getT3ServiceTypeCd()) + "'" +
				" AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +
				" AND BENEFIT_TYPE_CD = '" + escapeSql(cargo.getBenefitTypeCd()) + "'" +
				" AND T3_INDV_ID = " + cargo.getT3IndvId() + " " +
				" GROUP BY BENEFIT_NUM,T3_SERVICE_TYPE_CD,PAYMENT_BEGIN_DT,PAYMENT_END_DT,T3_WARRANT_LINK_NUM ";
				
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvWarrantLinkNumForViewBenefits", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the benefits of a case for a warrant link number, provider, service type,
	 * payment period and benefit type, grouped per benefit number with the issuance amounts summed.
	 * 
	 * @param maxRows int
	 * @param cargo VBiWarrantDetailCargo
	 * @return A filled cargo
	 */
	public VBiWarrantDetailCargo[] findByCaseWarrantLinkNumForViewBenefits(int maxRows,
	VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {

		try {
			
			String SQL_STRING =
				" SELECT BENEFIT_NUM, " +
				" MAX(PROGRAM_CD) as ProgramCd, " +
				" MAX(T3_WARRANT_LINK_NUM)" +
				" as T1WarrantLinkNum" +
				" as T2WarrantLinkNum" +
				" as T3WarrantLinkNum," +
				" MAX(T1_PROVIDER_ID) as T1ProviderId," +
				" MAX(T3_PROVIDER_ID) as T3ProviderId," +
				" MAX(CASE_NUM) as CaseNum, " +
				" SUM(T3_ISSUANCE_AMT) as T3IssuanceAmt, " +
				" MAX(T3_INDV_ID) as T3IndvId," +
				" MAX(DOCUMENT_NUM) as DocumentNum," +
				" MAX(CDC_UNITS_BILLED) as CdcUnitsBilled," +
				" MIN(PAYMENT_BEGIN_DT) as PaymentBeginDt," +
				" MAX(PAYMENT_END_DT) as PaymentEndDt," +
				" MAX(CDC_UNITS_AUTHORIZED) as CdcUnitsAuthorized," +
				" MAX(CDC_UNITS_PAID) as CdcUnitsPaid," +
				" MAX(ORG_NAME) as OrgName," +
				" MAX(PAYEE_LAST_NAME) as PayeeLastName," +	
				" MAX(PAYEE_FIRST_NAME) as PayeeFirstName," +
				" MAX(PAYEE_MID_NAME) as PayeeMidName " +
				" FROM V_BI_WARRANT_DETAIL " +
				" CASE_NUM = " + cargo.getCaseNum() +
				" AND T3_WARRANT_LINK_NUM = " + cargo.getT3WarrantLinkNum() +
				" AND T3_PROVIDER_ID = " + cargo.getT3ProviderId() +
				" AND T3_SERVICE_TYPE_CD = '" + escapeSql(cargo.getT3ServiceTypeCd()) + "'" +
				" AND PAYMENT_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) +
				" AND PAYMENT_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) +
				" AND BENEFIT_TYPE_CD = '" + escapeSql(cargo.getBenefitTypeCd()) + "'" +
				" GROUP BY BENEFIT_NUM,T3_SERVICE_TYPE_CD,PAYMENT_BEGIN_DT,PAYMENT_END_DT,T3_WARRANT_LINK_NUM ";
				
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL_STRING);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());        	 

			for(Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
            	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            	populator.execute();
            	resultList.add(theObject);
			}
			
            VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseWarrantLinkNumForViewBenefits", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the warrants of a legacy voucher number through getReturnCargo.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByLegacyVoucherNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {

		// Builds a voucher clause and passes it through getReturnCargo.
		try {
			
			// warrants with reason code 'WL' are excluded
			StringBuffer SQL = new StringBuffer(
				" T1_VOUCHER_NUM = " + cargo.getT1VoucherNum() +
				" AND (T3_REASON_CD <> 'WL' OR T3_REASON_CD IS NULL)" +                  
				" ORDER BY T3_WARRANT_LINK_NUM ");
			
			// The buffer's text is stored, so the map holds a String here.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", SQL.toString());
			
            return getReturnCargo(map);
            
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByLegacyVoucherNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Look for an original warrant for the same case #, program cd, payment begin and
	 * end dates and original warrant number that is passed in through the cargo.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VBiWarrantDetailCargo[] findByCaseProgramPayBeginEndDateOriginalWarrant(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Exact-match search on case, quoted program code, both payment dates equal to the
		// cargo's, and quoted ORIGINAL_WARRANT_NUM.
		try {
			// The case number starts the clause unquoted.
			StringBuffer SQL = new StringBuffer(" CASE_NUM = " + cargo.getCaseNum());			
			
			// The payment dates are compared with = rather than a range, so both must equal the
			// stored values exactly.
			SQL.append(" AND PROGRAM_CD = '" + escapeSql(cargo.getProgramCd()) + "' " + "AND PAYMENT_BEGIN_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
					+ " AND PAYMENT_END_DT = "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " "
					+ "AND ORIGINAL_WARRANT_NUM = '" + escapeSql(cargo.getOriginalWarrantNum()) + "'");

			Map<String, Object> map = new HashMap<String, Object>();
			// The StringBuffer object, not a String copy of it, is stored under the where-clause
			// key.
			map.put("READY_WHERE_CLAUSE", SQL);

			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseProgramPayBeginEndDateOriginalWarrant", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the text of a value for use inside a quoted SQL string literal.
	 */
	private static String escapeSql(Object value) {
		// String.valueOf turns any object, including numbers and null, into text first. Only
		// single quotes are changed.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Sums authorized CDC units for one case, T3 link number, provider, service type, exact
	 * payment period and benefit type, counting only rows with a zero infant incentive.
	 */
	public VBiWarrantDetailCargo[] findCDCUnitsAuthorizedForViewBenefits(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try{
			
			// Because the grouping columns are not selected, each result row carries only
			// CdcUnitsAuthorized. Benefits B1 with 10 and 5 units and B2 with 8 give two rows, 15
			// and 8, with nothing in them to tell which is which.
			String SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(CDC_UNITS_AUTHORIZED) as CdcUnitsAuthorized ")
			.append(" FROM V_BI_WARRANT_DETAIL ")
			.append("  WHERE CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND T3_WARRANT_LINK_NUM = ")
			.append(cargo.getT3WarrantLinkNum())
			.append(" ")
			.append(" AND T3_PROVIDER_ID = ")
			.append(cargo.getT3ProviderId())
			.append(" AND T3_SERVICE_TYPE_CD = '")
			.append(escapeSqlLiteral(cargo.getT3ServiceTypeCd()))
			.append("' ")
			.append(" AND PAYMENT_BEGIN_DT = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()))
			.append(" AND PAYMENT_END_DT = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()))
			.append(" ")
			.append(" AND BENEFIT_TYPE_CD = '")
			.append(escapeSqlLiteral(cargo.getBenefitTypeCd()))
			.append("' AND INFANT_INCENTIVE_AMT = 0")
			.append(" GROUP BY BENEFIT_NUM,T3_SERVICE_TYPE_CD,PAYMENT_BEGIN_DT,PAYMENT_END_DT,T3_WARRANT_LINK_NUM ")
			.toString();
			
			// One cargo per benefit group is collected here.
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL_STRING);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
			.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
			

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCUnitsAuthorizedForViewBenefits", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Like findByProviderIdForSER, but it takes the provider and dates from the cargo, compares
	 * status dates as dates using the benefit begin and end dates, adds T1 issuance amount and
	 * provider service sequence number, and sorts by case.
	 */
	public VBiWarrantDetailCargo[] findByProviderIdForDHS172SER(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {

			// The provider id is appended bare. The two date bounds are inclusive, because the
			// tests use >= and <=.
			final String SELECT_SQL_STRING = new StringBuilder()
					.append(" select distinct(a.case_num), ") 
					.append(" a.t1_voucher_num, ")
					.append("a.t3_provider_id, ")
					.append("a.warrant_num, ")
					.append("a.warrant_dt, ") 
					.append(" a.client_account_num, ")
					.append("a.ser_invoice_num , ") 
					.append("a.service_cd, ") 
					.append(" a.t3_issuance_amt, ") 
					.append("a.t1_issuance_amt ,") 
					.append("a.provider_service_seq_num from v_bi_warrant_detail a, v_bi_warrant_detail_history b ")
					.append("where a.t1_warrant_link_num = b.t1_warrant_link_num ")
					.append("and a.t3_provider_id =  ")
					.append(cargo.getT3ProviderId())
					.append(" ")
					.append(" and a.program_cd = 'SE' ")
					.append(" and a.t1_consolidated_vendor_sw = 'Y' ")
					.append(" and b.t1_status_cd = 'AK'")
					.append(" AND b.t1_status_dt >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()))
					.append(" ")
					.append(" AND b.t1_status_dt <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitEndDt()))
					.append(" ORDER BY a.case_num  ")
					.toString();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SELECT_SQL_STRING);

			// execute is used through its Collection type here, so no cast is needed.
			Collection<Map<String, Object>> results = command.execute();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each joined row becomes its own cargo.
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdForDHS172SER", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Lists TF rows of consolidated energy cash vendors for one T3 provider whose history has
	 * status 'AK' with a status date within the cargo's benefit begin and end dates. Any row
	 * marked converted in the view or in the history is left out.
	 */
	public VBiWarrantDetailCargo[] findByProviderIdDates(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {

			// Selects fourteen columns from the join and sorts by case number. The empty append
			// adds nothing.
			final String SELECT_SQL_STRING = new StringBuilder()
					.append("SELECT a.payment_begin_dt, ")
					.append("a.payment_end_dt, ")
					.append("a.provider_service_seq_num, ")
					.append("a.t1_voucher_num, ")
					.append("a.t1_issue_dt, ")
					.append("a.t3_provider_id, ")
					.append("a.warrant_num, ")
					.append("a.warrant_dt, ")
					.append("a.client_account_num, ")
					.append("a.edg_num, ")
					.append("a.case_num, ")
					.append("a.t3_issuance_amt, ")
					.append("a.energy_cash_vendor_type_cd, ")
					.append("a.t1_issuance_amt ")
					.append(" FROM v_bi_warrant_detail a, v_bi_warrant_detail_history b ")
					.append(" WHERE a.t1_warrant_link_num = b.t1_warrant_link_num ")
					.append("AND a.t3_provider_id = ")
					.append(cargo.getT3ProviderId())
					.append(" ")
					.append(" AND a.program_cd = 'TF' ")
					.append(" AND a.energy_cash_vendor_type_cd is not null ")
					.append(" AND b.t1_status_cd = 'AK'")
					.append(" AND b.t1_status_dt >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()))
					.append(" ")
					.append(" AND b.t1_status_dt <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitEndDt()))
					.append("")			
					.append(" AND (a.t1_conversion_sw is null or a.t1_conversion_sw = 'N')")
					.append(" AND (a.t2_conversion_sw is null or a.t2_conversion_sw = 'N')")
					.append(" AND (a.t3_conversion_sw is null or a.t3_conversion_sw = 'N')")
					.append(" AND (b.t1_conversion_sw is null or b.t1_conversion_sw = 'N')")		
					.append(" AND a.t1_consolidated_vendor_sw = 'Y'")
					.append(" ORDER BY a.case_num ")
					.toString();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SELECT_SQL_STRING);

			// The results are read as a plain Collection of row maps.
			Collection<Map<String, Object>> results = command.execute();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdDates", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sums CDC units paid for one case and child in one pay period code, counting only CDCS rows
	 * with zero infant incentive and leaving out benefit type 'RP'.
	 */
	public VBiWarrantDetailCargo[] findCDCPaymentsForChildInPayPrd(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			StringBuffer SQL = new StringBuffer();
			// The aggregate has no GROUP BY, so it returns exactly one row, whose value is NULL
			// when nothing matches. The pay period code is quoted with its inner quotes doubled.
			SQL.append(new StringBuilder()
					.append(" SELECT SUM(CDC_UNITS_PAID) AS CDC_UNITS_PAID ")
					.append(" FROM V_BI_WARRANT_DETAIL ")
					.append(" WHERE TYPE_OF_ASSISTANCE_CD = 'CDCS' AND INFANT_INCENTIVE_AMT = 0 ")
					.append(" AND CASE_NUM = ")
					.append(cargo.getCaseNum())
					.append(" AND T3_INDV_ID = ")
					.append(cargo.getT3IndvId())
					.append(" ")
					.append(" AND CDC_PAY_PERIOD_CD = '")
					.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))					
					.append("' ")
					.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
					.toString());

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL.toString());
			// The single aggregate row comes back as a one-element list.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPaymentsForChildInPayPrd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds 'AK' rows for one case and T1 provider with no date limit.
	 */
	public VBiWarrantDetailCargo[] findByCaseNumProviderId(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			// Ordered by EDG number, warrant number and create date, with DESC applying only to
			// the create date. No void switch is read, even though the variable is named history.
			String history = new StringBuilder()
			.append(" CASE_NUM = ").append(cargo.getCaseNum())
			.append(" AND T1_PROVIDER_ID = ")
			.append(cargo.getT1ProviderId())
			.append(" AND STATUS_CD='AK' ")			
			.append(" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", history);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println(
					"Error in VBiWarrantDetailDAO.findByCaseNumProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Filters by the cargo's program and assistance codes, no energy vendor type, a positive T1
	 * provider and status 'AK', with a begin date from the truncated benefit begin date to the
	 * benefit end date.
	 */
	public VBiWarrantDetailCargo[] findByProgSDACStatusDt(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			// trunc drops the time of day from the lower bound, so a bound at noon still admits
			// rows dated earlier that same day. The upper bound is not truncated.
			final String WHERE_CLAUSE_STR = new StringBuilder()
					.append(" PROGRAM_CD = '")
					.append(escapeSqlLiteral(cargo.getProgramCd()))
					.append("' AND TYPE_OF_ASSISTANCE_CD = '")
					.append(escapeSqlLiteral(cargo.getTypeOfAssistanceCd()))
					.append("'")
					.append(" AND ENERGY_CASH_VENDOR_TYPE_CD IS NULL")
					.append(" AND T1_PROVIDER_ID > 0 AND STATUS_CD = 'AK'")
					.append(" AND PAYMENT_BEGIN_DT >= trunc( ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt()))
					.append(" ) AND PAYMENT_BEGIN_DT <= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitEndDt()))
					.append(" ")
					.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE_STR);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProgSDACStatusDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns view rows of the highest warrant link number issued on the cargo's T1 issue date for
	 * batch department 'O44' and status 'AK', looking in both BI_WARRANT_DETAIL and
	 * BI_WARRANT_DETAIL_A.
	 */
	public VBiWarrantDetailCargo[] findByProviderIdIssueDt(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			StringBuffer WHERE_SQL = new StringBuffer();
			// The condition compares T1_WARRANT_LINK_NUM with a scalar subquery over a UNION of
			// the two tables.
			WHERE_SQL.append(" T1_WARRANT_LINK_NUM = (SELECT MAX(WARRANT_LINK_NUM)" );
			WHERE_SQL.append(" FROM ((SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL WD" );
			WHERE_SQL.append(" WHERE WD.ISSUE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt()) +  " AND WD.BATCH_DEPT_CD = 'O44' AND STATUS_CD = 'AK'" );
			WHERE_SQL.append(" AND PROVIDER_ID = " + cargo.getT1ProviderId() + " AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL)) UNION" );
			WHERE_SQL.append(" (SELECT WARRANT_LINK_NUM FROM BI_WARRANT_DETAIL_A WD WHERE WD.ISSUE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getT1IssueDt()) + "" );
			WHERE_SQL.append(" AND WD.BATCH_DEPT_CD = 'O44' AND STATUS_CD = 'AK' AND PROVIDER_ID = " + DateFormatter.getDateForWhereClauseAnsi(Long.valueOf(cargo.getT1ProviderId())) + "" );
			WHERE_SQL.append(" AND (CONVERSION_SW <> 'Y' OR CONVERSION_SW IS NULL))))" );

			Map<String, Object> map = new HashMap<String, Object>();
			// The buffer object itself goes into the map under the where-clause key.
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderIdIssueDt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The inner query sums units paid per individual and benefit for one provider, service type
	 * and pay period. The outer query takes each individual's largest benefit sum and adds those
	 * together.
	 */
	public VBiWarrantDetailCargo[] findByProvIdTOAPayPrd(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			
			StringBuffer SQL = new StringBuffer();
			// SUM(MAX(...)) with GROUP BY T3_INDV_ID returns one row: individual A with benefit
			// sums of 10 and 6 and individual B with 4 give 10 plus 4, which is 14.
			SQL.append(new StringBuilder()
					.append(" SELECT SUM(MAX(WPD.UNITS_PAID)) AS CDC_UNITS_PAID " )
					.append("         FROM " )
					.append("         ( SELECT T3_INDV_ID, BENEFIT_NUM, SUM(CDC_UNITS_PAID) AS UNITS_PAID " )
					.append("           FROM V_BI_WARRANT_DETAIL " )
					.append("           WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' " )
					.append("                 AND T3_PROVIDER_ID = ")
					.append(cargo.getT3ProviderId())
					.append(" ")
					.append("                 AND T3_SERVICE_TYPE_CD = '")
					.append(escapeSqlLiteral(cargo.getT3ServiceTypeCd()))
					.append("' AND CDC_PAY_PERIOD_CD = '")
					.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))
					.append("' ")
					.append("                 AND INFANT_INCENTIVE_AMT = 0 AND BENEFIT_TYPE_CD NOT IN ('RP') " )
					.append("           GROUP BY BENEFIT_NUM, T3_INDV_ID" )
					.append("          ) WPD " )
					.append("          GROUP BY T3_INDV_ID " )
					.toString());
			
			// The result holds one row with the combined total.
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByProvIdTOAPayPrd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Sums AUTHORIZED_AMT for one case, child, provider and pay period with zero infant incentive,
	 * leaving out 'RP' benefits.
	 */
	public VBiWarrantDetailCargo[] findCDCPreviousBillAmt(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			String SQL_STRING = null;
			
			// The statement is built in one chain. The pay period code is quoted with its inner
			// quotes doubled, and the numeric ids are bare.
			SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(AUTHORIZED_AMT) AS AUTHORIZED_AMT FROM V_BI_WARRANT_DETAIL ")
			.append(" WHERE PROGRAM_CD = 'CD' ")
			.append(" AND CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND T3_INDV_ID = ")
			.append(cargo.getT3IndvId())
			.append(" ")
			.append(" AND T3_PROVIDER_ID = ")
			.append(cargo.getT3ProviderId())
			.append(" ")
			.append(" AND CDC_PAY_PERIOD_CD = '")
			.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))
			.append("' ")
			.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
			.append(" AND INFANT_INCENTIVE_AMT = 0 ")
			.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL_STRING.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
			.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPreviousBillAmt", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Sums authorized amounts for a case, child, pay period and need reason code where an infant
	 * incentive was paid, that is, an amount above zero. The sum is aliased AuthorizedAmt.
	 */
	public VBiWarrantDetailCargo[] findCDCPaidIncentiveTrigger(
			int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			String SQL_STRING = null;
			// Both code values are quoted with their inner quotes doubled. Without a GROUP BY the
			// aggregate yields one row even when nothing matches.
			SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(AUTHORIZED_AMT)as AuthorizedAmt FROM V_BI_WARRANT_DETAIL ")
			.append(" WHERE PROGRAM_CD = 'CD' ")
			.append(" AND CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND T3_INDV_ID = ")
			.append(cargo.getT3IndvId())
			.append(" ")
			.append(" AND CDC_PAY_PERIOD_CD = '")
			.append(escapeSqlLiteral(cargo.getCdcPayPeriodCd()))
			.append("' ")
			.append(" AND NEED_REASON_CD = '")
			.append(escapeSqlLiteral(cargo.getNeedReasonCd()))
			.append("' ")
			.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
			.append(" AND INFANT_INCENTIVE_AMT > 0 ")
			.toString();
			
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(
					getDataSource(), SQL_STRING.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
			.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPaidIncentiveTrigger", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Doubles single quotes so a value cannot end the quoted SQL literal it is placed in
	private static String escapeSqlLiteral(Object value) {
		// For example, it's becomes it''s. A null value turns into the literal text null.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Sums authorized amounts for a case, child, pay period and need reason code with zero infant
	 * incentive.
	 */
	public VBiWarrantDetailCargo[] findCDCPreviousWarrantTrigger(int maxRows, VBiWarrantDetailCargo cargo ) throws GenericRunTimeException {
		final String SQL_STRING;

		try {
			// The sum has no alias, so its row map key is whatever name the database gives the
			// expression. The need reason code is quoted with its inner quotes doubled.
			SQL_STRING = new StringBuilder()
			.append(" SELECT SUM(AUTHORIZED_AMT) ")
			.append(" FROM V_BI_WARRANT_DETAIL ")
			.append(" WHERE PROGRAM_CD = 'CD' ")
			.append(" AND CASE_NUM = ")
				.append(cargo.getCaseNum())

			.append(" AND T3_INDV_ID = ")
				.append(cargo.getT3IndvId()).append(" ")

			.append(" AND CDC_PAY_PERIOD_CD = ")
				.append(cargo.getCdcPayPeriodCd()).append(" ")

			.append(" AND NEED_REASON_CD = '")
				.append(escapeLiteral(cargo.getNeedReasonCd())).append("' ")
			.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
			.append(" AND INFANT_INCENTIVE_AMT = 0 ")
			.toString();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL_STRING.toString());
			// The aggregate comes back as a single-row list.
			List<Map<String, Object>> results = (ArrayList) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
			  VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
			  ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			  populator.execute();
			  resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPreviousWarrantTrigger", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Sums CDC units paid for a case and child in one pay period, across every provider except the
	 * cargo's T3 provider.
	 */
	public VBiWarrantDetailCargo[] findCDCHrsPaidToOtherProvs(int maxRows, VBiWarrantDetailCargo cargo ) throws GenericRunTimeException {
		final String SQL_STRING;

		try {
			// <> on the provider id leaves out only that provider. Rows with a NULL T3_PROVIDER_ID
			// fail <> and are not counted.
			SQL_STRING = new StringBuilder()
				.append(" SELECT SUM(CDC_UNITS_PAID) AS CDC_UNITS_PAID ")
				.append(" FROM V_BI_WARRANT_DETAIL ")
				.append(" WHERE PROGRAM_CD = 'CD' ")
				.append(" AND CASE_NUM = ")
				.append(cargo.getCaseNum())

				.append(" AND T3_INDV_ID = ")
				.append(cargo.getT3IndvId()).append(" ")

				.append(" AND T3_PROVIDER_ID <> ")
				.append(cargo.getT3ProviderId())

				.append(" AND CDC_PAY_PERIOD_CD = ")
				.append(cargo.getCdcPayPeriodCd())

				.append(" AND BENEFIT_TYPE_CD NOT IN ('RP') ")
				.append(" AND INFANT_INCENTIVE_AMT = 0 ")
				.toString();

			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();

			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL_STRING.toString());
			List<Map<String, Object>> results = (ArrayList) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findCDCHrsPaidToOtherProvs", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * The non-history form takes one individual and program across the begin-date window. The
	 * history form takes case, individual, program and quoted warrant number, ordered by EDG
	 * number, warrant number and create date.
	 */
	public VBiWarrantDetailCargo[] findByIndvIdProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		try{
			// Non-history form: an inclusive BETWEEN on payment begin date, sorted by individual,
			// begin date and benefit number descending.
			String noHistory = new StringBuilder()
			.append("  T3_INDV_ID = ").append(cargo.getT3IndvId())
			.append(" AND PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("' ")
			.append(" AND PAYMENT_BEGIN_DT  BETWEEN ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
			.append(" ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC ")
			.toString();

			// History form: no dates. The warrant number is quoted with its inner quotes doubled.
			String history = new StringBuilder()
			.append(" CASE_NUM = ").append(cargo.getCaseNum())
			.append(" AND T3_INDV_ID = ").append(cargo.getT3IndvId()).append(" ")
			.append(" AND PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("' AND WARRANT_NUM = '")
				.append(escapeLiteral(cargo.getWarrantNum())).append("'")
			.append(" ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			// Uppercase 'Y' selects history.
			if(cargo.getVoidSw() == 'Y'){
				map.put("READY_WHERE_CLAUSE", history);
			}else{
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvIdProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows by case and quoted warrant number over the inclusive begin-date window, sorted by
	 * begin date and benefit number descending. There is no void-switch branch.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		// A count of 0 leaves maxRows as passed. A count of 25 with maxRows 10 makes it 35, and a
		// negative count lowers it.
		if ( fetchCounter != 0 )
		{
			// The addition changes only the local copy of maxRows.
			maxRows += fetchCounter;
		}

		try{
			// All three conditions are parenthesised and joined by AND.
			final String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (WARRANT_NUM = '" + escapeLiteral(cargo.getWarrantNum()) + "')  " +
			"AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same as viewBenefitsCaseWarrantNum with the EDG number added as a key.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseEdgWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		// Zero leaves maxRows unchanged; any other count is added to it.
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// Case, EDG number, quoted warrant number and an inclusive begin-date window.
			final String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum() + ") AND (WARRANT_NUM = '" + escapeLiteral(cargo.getWarrantNum()) + "') " +
			"AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
			"ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseEdgWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Puts the criteria in as column keys. WARRANT_NUM holds the cargo's warrant number and
	 * ORDER_BY_CLAUSE holds ordering text, and no READY_WHERE_CLAUSE is set.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		// The count parsed from the SSN field is added only when it is non-zero.
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// Two entries are stored. How getAll reads them is decided outside this class.
			Map<String, Object> map = new HashMap<String, Object>();
			// The warrant number is stored as its own object, not quoted text.
			map.put("WARRANT_NUM", cargo.getWarrantNum());
			map.put("ORDER_BY_CLAUSE", "ORDER_BY WARRANT_NUM, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC ");
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by case, quoted warrant number and the begin-date window. No provider condition is
	 * added.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseProviderWarrantNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// The clause is assembled in a StringBuffer, one piece per append.
			StringBuffer whereClause = new StringBuffer();
			whereClause.append("CASE_NUM = ");
			whereClause.append(cargo.getCaseNum());
			whereClause.append(" AND WARRANT_NUM = '");
			whereClause.append(escapeLiteral(cargo.getWarrantNum()) + "' AND (PAYMENT_BEGIN_DT BETWEEN ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()));
			whereClause.append(" AND ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()));
			whereClause.append(") " + " " +
			"ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC");

			Map<String, Object> map = new HashMap<String, Object>();
			// The StringBuffer itself, not a String, is stored.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseProviderWarrantNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by case and T3 provider over the inclusive begin-date window, sorted by begin date
	 * and benefit number descending.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseProvider(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// Every condition is parenthesised. The ORDER BY goes last.
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(")")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseProvider", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by case and quoted program code over the inclusive begin-date window.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// The program code's inner quotes are doubled, and the spare single-space append adds
			// only whitespace.
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("')")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(") ")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by T3 provider and quoted program code over the inclusive begin-date window.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsProviderIdProgramCd(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException  {
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// Same shape as viewBenefitsCaseProgramCd with the provider in place of the case.
			final String whereClause = new StringBuilder()
			.append(" (T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(")")
			.append(" AND (PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("')")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(") ")
			.append("  ")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsProviderIdProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by case and the inclusive begin-date window only.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCase(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException  {
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// All of the case's rows in the window, sorted by begin date and benefit number
			// descending.
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCase", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by EDG number and the inclusive begin-date window, across all cases.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsEdg(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// EDG number and window, with the usual begin-date and benefit ordering.
			final String whereClause = new StringBuilder()
			.append(" (EDG_NUM = ").append(cargo.getEdgNum()).append(")")
			.append(" AND (PAYMENT_BEGIN_DT  BETWEEN ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(")")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC")
			.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsEdg", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by case and EDG number over the inclusive begin-date window.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseEdg(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// Both keys and the window are parenthesised and joined by AND.
			final String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") AND (EDG_NUM = " + cargo.getEdgNum() + ") " +
			" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ") " +
			" ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseEdg", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * No date window: returns every row of the benefit number, newest begin date first.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsBenefitNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// The benefit number is quoted with its inner quotes doubled.
			final String whereClause = new StringBuilder()
			.append(" (BENEFIT_NUM = '").append(escapeLiteral(cargo.getBenefitNum())).append("')")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT DESC")
			.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsBenefitNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by case and quoted benefit number, with no date window.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseBenefit(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException
	{
		int fetchCounter = 0;
		/*
		 * The number of rows to fetch is assumed to be stored in SSN
		 */
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if ( fetchCounter != 0 )
		{
			maxRows += fetchCounter;
		}

		try{
			// Newest begin date first. The extra space append is whitespace only.
			final String whereClause = new StringBuilder()
			.append(" (CASE_NUM = ").append(cargo.getCaseNum()).append(")")
			.append(" AND (BENEFIT_NUM = '").append(escapeLiteral(cargo.getBenefitNum())).append("')")
			.append(" ")
			.append(" ORDER BY PAYMENT_BEGIN_DT DESC")
			.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseBenefit", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This overload is chosen for arguments not statically typed as String. String arguments go to
	 * the later overload, which returns null for null instead of the text null.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}


	/**
	 * Searches by individual over an inclusive payment-begin date range. Rows come back ordered by
	 * individual and begin date, with benefit number descending.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsIndvId(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		int fetchCounter = 0;
		// This parse runs before the try block. A non-numeric SSN value therefore reaches the
		// caller as a NumberFormatException, not wrapped in GenericRunTimeException. The other
		// viewBenefits methods follow the same rule.
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		// For example, a parsed count of 5 with maxRows 20 makes maxRows 25.
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		// The clause is built inside the try, so formatter failures are wrapped.
		try {
			// Numeric ids are concatenated without quotes. BETWEEN includes both end dates. The
			// ORDER BY rides at the end of the clause text, so any added condition must go before
			// it.
			String whereClause = "" +
							" (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			// Every method logs and rethrows as GenericRunTimeException, keeping the message and
			// the cause.
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsIndvId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Same as viewBenefitsIndvId but also narrowed to one case number. Because the case is fixed,
	 * the ordering drops the individual id.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseIndv(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Same maxRows adjustment as viewBenefitsIndvId.
		int fetchCounter = 0;
		// A non-numeric or empty SSN text throws NumberFormatException here, before the try block.
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			// Case, T3 individual and an inclusive BETWEEN on payment begin date.
			String whereClause = "" +
							" (CASE_NUM = " + cargo.getCaseNum() + ")"
							+ " AND (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseIndv", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Searches by provider. Rows are grouped in order by warrant link, then case, with benefit
	 * number descending last.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsProviderId(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// The count is parsed and added exactly as in the other viewBenefits finders.
		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			// T3 provider and begin-date window, sorted with benefit number descending last.
			String whereClause = "" +
							" (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY T1_WARRANT_LINK_NUM, CASE_NUM, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Searches by service invoice number. The newest payment begin date comes first.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsInvoiceNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// The parse happens outside the try, so its exception is not wrapped.
		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			// Text values go through escapeSqlLiteral before being placed inside quotes. The
			// separator before "=" is a tab character.
			String whereClause = "" +
							" (SER_INVOICE_NUM\t= '" + escapeSqlLiteral(cargo.getSerInvoiceNum()) + "')" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY PAYMENT_BEGIN_DT DESC";

			// The single clause is stored under the where-clause key.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Invoice search narrowed to one case number.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsCaseInvoiceNum(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Same maxRows handling as viewBenefitsInvoiceNum.
		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			// Case number, quoted service invoice number and an inclusive begin-date window,
			// newest first.
			String whereClause = "" +
							" (CASE_NUM = " + cargo.getCaseNum() + ")" +
							" AND (SER_INVOICE_NUM = '" + escapeSqlLiteral(cargo.getSerInvoiceNum()) + "')" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							"  ORDER BY PAYMENT_BEGIN_DT DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsCaseInvoiceNum", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Provider search narrowed to one individual.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsProviderIndv(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Same maxRows handling as the other viewBenefits finders.
		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}


		try {
			// Provider, individual and window, sorted by individual, begin date and benefit number
			// descending.
			String whereClause = "" +
							" (T3_PROVIDER_ID = " + cargo.getT3ProviderId() + ")" +
							" AND (T3_INDV_ID = " + cargo.getT3IndvId() + ")" +
							" AND (PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + ")" +
							" ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsProviderIndv", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Individual search narrowed to one program code. Unlike the other viewBenefits clauses, these
	 * conditions are not parenthesised.
	 */
	public VBiWarrantDetailCargo[] viewBenefitsIndvProgramCd(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// A zero count leaves maxRows unchanged.
		int fetchCounter = 0;
		fetchCounter = Integer.parseInt(String.valueOf(cargo.getSsn()));
		if(fetchCounter != 0){
			maxRows +=  fetchCounter;
		}

		try {
			// Individual, quoted program code and an inclusive BETWEEN, joined by plain AND.
			String whereClause = "" +
							" T3_INDV_ID = " + cargo.getT3IndvId() +
							" AND PROGRAM_CD = '" + escapeSqlLiteral(cargo.getProgramCd()) + "' " +
							" AND PAYMENT_BEGIN_DT  BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " " +
							" ORDER BY T3_INDV_ID, PAYMENT_BEGIN_DT, BENEFIT_NUM DESC ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.viewBenefitsIndvProgramCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Lists warrant link numbers with pending CD rows, one row per link with the count of its
	 * rows. A pspIndvId of 0 selects provider-paid rows; any other value selects rows with a
	 * positive PSP individual.
	 */
	public VBiWarrantDetailCargo[] findUnprocessedCDCReWriteLinkNums(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Chooses one of two grouped queries from the cargo's PSP individual id.
		try {
			StringBuffer SQL = new StringBuffer();

			// Exactly 0 picks the provider-paid query; any non-zero value, including a negative
			// one, picks the other.
			if (cargo.getPspIndvId() == 0) {
				// A null PSP_INDV_ID counts the same as 0 in this branch. Only this branch aliases
				// the count column as CgSize.
				SQL.append(
					" SELECT T3_WARRANT_LINK_NUM, COUNT(*) as CgSize " +
					"           FROM V_BI_WARRANT_DETAIL " +
					"         WHERE PROGRAM_CD = 'CD' AND STATUS_CD = 'PE' " +
					"           AND T3_PROVIDER_ID > 0 AND (PSP_INDV_ID IS NULL OR PSP_INDV_ID = 0) " +
					"         GROUP BY T3_WARRANT_LINK_NUM ");
			}
			else {
				// This branch has no T3_PROVIDER_ID condition, and its COUNT(*) has no alias.
				SQL.append(
					" SELECT T3_WARRANT_LINK_NUM, COUNT(*) " +
					"           FROM V_BI_WARRANT_DETAIL " +
					"         WHERE PROGRAM_CD = 'CD' AND STATUS_CD = 'PE' " +
					"           AND PSP_INDV_ID > 0 " +
					"         GROUP BY T3_WARRANT_LINK_NUM ");
			}


			// Each grouped row becomes one cargo.
			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			// Each result map is copied into a new cargo. Its column names are mapped to cargo
			// properties by CargoPropertyMapper.
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			// Returns an empty array, not null, when nothing matches.
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findUnprocessedCDCReWriteLinkNums", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}



	/**
	 * Lists warrant link numbers with pending SE rows. A switch of 'Y' selects non-SERP
	 * assistance; any other value, including a lowercase 'y', selects SERP.
	 */
	public VBiWarrantDetailCargo[] findUnprocessedSERReWriteLinkNums(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Chooses between two grouped SE queries from the cargo's SER 849 client signature switch.
		try {

			StringBuffer SQL = new StringBuffer();

			// Uppercase 'Y' picks the non-SERP query.
			if (cargo.getSer849ClientSgntrRcvdSw() == 'Y') {
				// The IS NULL test is needed because "<> 'WL'" is unknown for a NULL reason code
				// in SQL. Without it, rows with no reason code would be dropped.
				SQL.append(
						" SELECT T3_WARRANT_LINK_NUM, COUNT(*) " +
						" FROM V_BI_WARRANT_DETAIL " +
						" WHERE PROGRAM_CD = 'SE' " +
						" AND TYPE_OF_ASSISTANCE_CD <> 'SERP' " +
						" AND STATUS_CD = 'PE' " +
						" AND (T3_REASON_CD <>'WL' OR T3_REASON_CD IS NULL) GROUP BY T3_WARRANT_LINK_NUM ");
			} else {
				// SERP query: the same filters and grouping, with TYPE_OF_ASSISTANCE_CD = 'SERP'.
				SQL.append(
						" SELECT T3_WARRANT_LINK_NUM, COUNT(*) " +
						" FROM V_BI_WARRANT_DETAIL " +
						" WHERE PROGRAM_CD = 'SE' " +
						" AND TYPE_OF_ASSISTANCE_CD = 'SERP' " +
						" AND STATUS_CD = 'PE' " +
						" AND (T3_REASON_CD <>'WL' OR T3_REASON_CD IS NULL) GROUP BY T3_WARRANT_LINK_NUM ");
			}

			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findUnprocessedSERReWriteLinkNums", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Totals CDCS payments for each SSN and FEIN pair. Only warrants dated within the inclusive
	 * range and holding one of the listed statuses count.
	 */
	public VBiWarrantDetailCargo[] findCDCPaymentsPerSSNORFEIN(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {

			StringBuffer SQL = new StringBuffer();

			SQL.append( "SELECT   MAX (WPD.PROVIDER_ID) PROVIDER_ID as T3ProviderId, PM.Indv_Ssn as Ssn,PM.Org_Fein, " +
						" SUM (wpd.issuance_amt) as T3IssuanceAmt+ SUM (wpd.cdc_union_due_amt) issuance_amt, " +
						" MAX (wpd.service_type_cd) service_type_cd as T3ServiceTypeCd " +
						" FROM bi_warrant_payment_detail wpd , PM_Providers PM " +
						"WHERE WPD.PROGRAM_CD = 'CD' " +
						" AND wpd.type_of_assistance_cd = 'CDCS' " +
						"AND wpd.service_type_cd <> 'DA' " +
						" and PM.provider_id = wpd.provider_id " +
						" AND (wpd.case_num, wpd.edg_num) " +
						"IN ( SELECT case_num, edg_num " +
						"FROM ed_edg_num_allotment edg " +
						" WHERE program_cd = 'CD' " +
						" AND type_of_assistance_cd = 'CDCS') " +
						" AND EXISTS (SELECT  NULL " +
						" FROM bi_warrant_detail wd " +
						" WHERE wd.warrant_link_num = wpd.warrant_link_num and " +
						" wd.warrant_dt BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " " +
						" AND wd.status_cd IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI')) " +
						" GROUP By PM.indv_ssn, PM.org_fein ");


			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL.toString());
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findCDCPaymentsPerSSNORFEIN", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Returns distinct case numbers of SE warrants whose service code needs the 509 switch, within
	 * the inclusive warrant-date range.
	 */
	public VBiWarrantDetailCargo[] findENESERNOTStatusCd(int maxRows, Timestamp beginDt, Timestamp endDt)  throws GenericRunTimeException {

		// Returns distinct case numbers of SE warrants dated within the inclusive range whose
		// service code is flagged REQUIRED509SW = 'Y'.
		try {

			// DISTINCT leaves one row per case no matter how many warrants it has.
			String SELECT_SQL = "SELECT DISTINCT VBWD.CASE_NUM AS CASE_NUM FROM V_BI_WARRANT_DETAIL VBWD ";

			// The conditions are collected separately from the SELECT prefix.
			StringBuffer WHERE_SQL = new StringBuffer();

			WHERE_SQL.append("  VBWD.PROGRAM_CD = 'SE' ");
			WHERE_SQL.append(" AND VBWD.SERVICE_CD IN (SELECT CODE FROM RT_EDSERSRVCODE_MV WHERE REQUIRED509SW = 'Y') ");
			// WARRANT_DT BETWEEN includes both begin and end timestamps.
			WHERE_SQL.append(" AND VBWD.WARRANT_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(beginDt) + " AND " +DateFormatter.getDateForWhereClauseAnsi(endDt));

			List<VBiWarrantDetailCargo> resultList    = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand                   command      = new DAOSqlHelper().getSqlCommand(getDataSource(), SELECT_SQL + WHERE_SQL.toString());
			List<Map<String, Object>>    results      = (ArrayList)command.execute();


			//Convert Object fields into Cargo Fields
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				VBiWarrantDetailCargo theObject  = new VBiWarrantDetailCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findENESERNOTStatusCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Returns the matching SE warrants for one case, newest warrant date first.
	 */
	public VBiWarrantDetailCargo[] findENESERNOTICEStatusCd(int maxRows, Timestamp beginDt, Timestamp endDt, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Per-case version of findENESERNOTStatusCd, returning full rows through getReturnCargo.
		try {

			StringBuffer WHERE_SQL = new StringBuffer();

			WHERE_SQL.append(" VBWD.PROGRAM_CD = 'SE' ");
			WHERE_SQL.append(" AND VBWD.SERVICE_CD IN (SELECT CODE FROM RT_EDSERSRVCODE_MV WHERE REQUIRED509SW = 'Y') ");
			// The case number is appended bare, and the ORDER BY puts the newest warrant date
			// first.
			WHERE_SQL.append(" AND VBWD.WARRANT_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(beginDt) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDt) + " AND VBWD.CASE_NUM = " + cargo.getCaseNum() + "  ORDER BY  VBWD.WARRANT_DT DESC ");

			Map<String, Object> map = new HashMap<String, Object>();
			// The buffer itself is stored here, not its String form.
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);

			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findENESERNOTICEStatusCd", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Searches SE payments by individual, program, assistance type and service code. The date
	 * range applies to T1_ISSUE_DT rather than the payment begin date. There is no ORDER BY, so
	 * row order is not fixed.
	 */
	public VBiWarrantDetailCargo[] findSERPaymentsForWPP(int maxRows, VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Builds one where clause and passes it through getReturnCargo.
		try {

			String SQL_STRING = null;

			// The three codes are quoted with their inner quotes doubled. The cargo's payment
			// dates bound T1_ISSUE_DT inclusively.
			SQL_STRING = " T3_INDV_ID = " + cargo.getT3IndvId() + " " +
			             "    AND PROGRAM_CD = '" + escapeSqlLiteral(cargo.getProgramCd()) + "' AND TYPE_OF_ASSISTANCE_CD = '" + escapeSqlLiteral(cargo.getTypeOfAssistanceCd()) + "' " +
			             "    AND SERVICE_CD = '" + escapeSqlLiteral(cargo.getServiceCd()) + "' " +
			             "    AND T1_ISSUE_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt()) + " AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt()) + " " +
			             " " ;

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
	
			return getReturnCargo(map);
			
		}
		catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findSERPaymentsForWPP", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Unlike the Object overload, this returns null for null. Concatenating that null still yields
	 * the text null, so quoted SQL gets 'null' either way.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Uses three column keys instead of a where clause.
	 */
	public VBiWarrantDetailCargo[] findByCaseEdgRecSeq(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			// Raw Map and HashMap types are used, so no generic type checks apply.
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("RECORD_SEQ", cargo.getRecordSeq());
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseEdgRecSeq",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Selects only Provider_Service_Seq_num for CDCS rows of one case, with the cargo's T1
	 * provider id compared with T3_PROVIDER_ID and the warrant date within the payment range,
	 * latest payment end first.
	 */
	public VBiWarrantDetailCargo[] findPrvSeqNumByCaseProviderId(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {

			StringBuffer SQL = new StringBuffer();
			// The provider id and case number are bare. WARRANT_DT BETWEEN includes both bounds.
			SQL
					.append(" SELECT Provider_Service_Seq_num ")
					.append(" FROM V_BI_WARRANT_DETAIL ")
					.append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
					.append(" AND T3_PROVIDER_ID= ").append(
							cargo.getT1ProviderId()).append(" ").append(
							" AND  CASE_NUM= ").append(cargo.getCaseNum())
					.append(" ").append(" AND WARRANT_DT BETWEEN ").append(
							DateFormatter.getDateForWhereClauseAnsi(cargo
									.getPaymentBeginDt())).append(" AND ")
					.append(
							DateFormatter.getDateForWhereClauseAnsi(cargo
									.getPaymentEndDt())).append(
							" ORDER BY PAYMENT_END_DT DESC");

			// Raw List types hold the cargos without generics.
			List resultList = new ArrayList();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), SQL
					.toString());
			List results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each element of the raw iterator is cast to Map before it is populated.
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map obj = (Map) it.next();
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,
						theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findPrvSeqNumByCaseProviderId",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sums authorized amounts for a case, child, provider and pay period where an infant incentive
	 * was paid.
	 */
	public VBiWarrantDetailCargo[] findPreviouslyPaidIncentiveAmt(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {
			String SQL_STRING = null;

			// Without a GROUP BY, the sum returns one row, which is NULL when nothing matches.
			SQL_STRING = " SELECT SUM(AUTHORIZED_AMT) AS AUTHORIZED_AMT FROM V_BI_WARRANT_DETAIL "
					+ " WHERE PROGRAM_CD = 'CD' "
					+ " AND CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND T3_INDV_ID = "
					+ cargo.getT3IndvId()
					+ " "
					+ " AND T3_PROVIDER_ID = "
					+ cargo.getT3ProviderId()
					+ " "
					+ " AND CDC_PAY_PERIOD_CD = "
					+ cargo.getCdcPayPeriodCd()
					+ " "
					+ " AND BENEFIT_TYPE_CD NOT IN ('RP') "
					+ " AND INFANT_INCENTIVE_AMT > 0 ";

			List resultList = new ArrayList();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(),
					SQL_STRING);
			List results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map obj = (Map) it.next();
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,
						theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findPreviouslyPaidIncentiveAmt",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds TP01 TF rows issued on the day of the cargo's T1 issue date, with a status in the
	 * listed set, batch department 'K44' and a positive T3 amount.
	 */
	public VBiWarrantDetailCargo[] findByMICSTANFProgAndIssDt(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		try {
			// TANF items issued on the given date
			String WHERE_CLAUSE = " TYPE_OF_ASSISTANCE_CD = 'TP01' AND T1_ISSUE_DT = trunc("
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getT1IssueDt())
					+ ") "
					+ " AND PROGRAM_CD = 'TF'"
					+ " AND STATUS_CD IN  ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') "
					+ " AND BATCH_DEPT_CD = 'K44' and T3_ISSUANCE_AMT >0  ";

			// The clause is stored under the where-clause key in a raw map.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);

			return getReturnCargo(map);

		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findByMICSTANFProgAndIssDt",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For one-time MICS TANF payments.
	 */
	public VBiWarrantDetailCargo[] findByMICSTANFProgOneTime(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {

		// Runs one fixed statement directly through DAOSqlHelper.
		try {

			// A complete SELECT of ten columns for TP01 TF rows with a positive T3 amount, a
			// status in the listed set, no T3 provider (NULL or 0) and no conversion.
			String WHERE_CLAUSE = "select case_num, edg_num, program_cd, benefit_num, benefit_type_cd, type_of_assistance_cd, funding_source_cd, t1_issuance_amt, "
					+ " t1_issue_dt, "
					+ " payment_begin_dt "
					+ " from v_bi_warrant_detail "
					+ " WHERE TYPE_OF_ASSISTANCE_CD = 'TP01'"
					+ " AND PROGRAM_CD = 'TF' "
					+ " AND T3_ISSUANCE_AMT > 0 "
					+ " AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') "
					+ " AND (T3_PROVIDER_ID IS NULL OR T3_PROVIDER_ID = 0)"
                    + " and ( T1_CONVERSION_SW = 'N' or  T1_CONVERSION_SW is null) ";

			// One cargo per returned row.
			List resultList = new ArrayList();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(),
					WHERE_CLAUSE);
			List results = (ArrayList) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map obj = (Map) it.next();
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj,
						theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println(
					"Error in VBiWarrantDetailDAO.findByMICSTANFProgOneTime", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * Gets the warrants of a case paid from the given begin date up to the
	 * given end date, or without an end date.
	 */
	public VBiWarrantDetailCargo[] findByCaseNumAndPayDates(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		// Builds the clause and calls getAll directly.
		try {
			// A row with no PAYMENT_END_DT passes whenever its begin date is on or after the
			// cargo's begin date. Rows are sorted by begin date ascending.
			String whereClause = " CASE_NUM =" + cargo.getCaseNum()
					+ " AND PAYMENT_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getPaymentBeginDt())
					+ " AND ( PAYMENT_END_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getPaymentEndDt())
					+ " OR PAYMENT_END_DT  IS NULL ) ORDER BY PAYMENT_BEGIN_DT ";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Performs the same steps as getReturnCargo: getAll, then copying into an array sized
			// to the collection.
			Collection coll = getAll(map);
			VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[coll
					.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println(
					"Error in VBiWarrantDetailDAO.findByCaseNumAndPayDates", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseBenfit(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		// Finds a case's rows from a given begin date onward.
		try {
			Map map = new HashMap();
			
			// Only a lower bound on payment begin date. Newest first.
			String SQL_STRING = " CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND (PAYMENT_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())
					+ ")   ORDER BY PAYMENT_BEGIN_DT DESC";
			
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseBenfit", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VBiWarrantDetailCargo[] findByCaseBenfitBefore(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		// Matches a case's rows by month and year of the payment begin date.
		try {
			Map map = new HashMap();
			// A substring of the row's begin date text is compared with the cargo's begin date
			// reformatted from yyyy-MM-dd to MMyyyy, both cast to six characters.
			String SQL_STRING = " CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND cast("
					+ DAOSqlHelper.getANSISubstring("cast(payment_begin_dt as VARCHAR(10))", 4, 6)
					+ " as varchar(6)) = cast('"
					+ DateFormatter.getSrcToDestDtAnsi(cargo.getPaymentBeginDt(), "yyyy-MM-dd", "MMyyyy") + "' as varchar(6))"
					+ " ORDER BY PAYMENT_BEGIN_DT DESC";
			
			map.put("READY_WHERE_CLAUSE", SQL_STRING);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseBenfitBefore", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds a where clause from the criteria that are set, skipping zero ids and null codes.
	 */
	public VBiWarrantDetailCargo[] findByCaseIndvIssuanceTypeMethodFiscalBilling(
			int maxRows, VBiWarrantDetailCargo cargo)
			throws GenericRunTimeException {
		try {

			StringBuffer whereClause = new StringBuffer();
			// Program 'MA' is always excluded and the case is always fixed. Each optional filter
			// below is appended only when set.
			whereClause.append(" PROGRAM_CD != 'MA'" + " AND CASE_NUM = "
					+ cargo.getCaseNum());

			// A T1 individual id of 0 means no individual filter.
			if (cargo.getT1IndvId() != 0)
				whereClause.append(" AND T1_INDV_ID = " + cargo.getT1IndvId());

			if (cargo.getBiBenefitTypeCd() != null) {

				// 'TSSP', in any letter case, is replaced by a test that SS_TYPE and SS_CATEGORY
				// are both filled. Any other code is matched exactly.
				if (cargo.getBiBenefitTypeCd().equalsIgnoreCase("TSSP"))
					whereClause
							.append(" AND SS_TYPE IS NOT NULL AND SS_CATEGORY IS NOT NULL");
				else
					whereClause.append(" AND BI_BENEFIT_TYPE_CD = '"
							+ escapeLiteral(cargo.getBiBenefitTypeCd()) + "'");
			}

			// A null benefit type code adds no filter.
			if (cargo.getBenefitTypeCd() != null)
				whereClause.append(" AND BENEFIT_TYPE_CD = '"
						+ escapeLiteral(cargo.getBenefitTypeCd()) + "'");

			// The cargo's T1 provider id is compared with T3_PROVIDER_ID, and 0 skips the filter.
			if (cargo.getT1ProviderId() != 0)
				whereClause.append(" AND T3_PROVIDER_ID = "
						+ cargo.getT1ProviderId());

			// A fiscal year of 0 adds no filter.
			if (cargo.getFiscalYear() != 0)
				whereClause.append(" AND FISCAL_YEAR = "
						+ cargo.getFiscalYear());

			// A billing number of 0 adds no filter.
			if (cargo.getBillingNum() != 0)
				whereClause.append(" AND BILLING_NUM = "
						+ cargo.getBillingNum());

			// Only a begin date gives an open upper end, only an end date gives an open lower end,
			// and both give both bounds. The three tests exclude one another, so at most one
			// appends.
			if (cargo.getPaymentBeginDt() != null
					&& cargo.getPaymentEndDt() == null)
				whereClause.append(" AND PAYMENT_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo
								.getPaymentBeginDt()));

			// End date alone: rows must end on or before it.
			if (cargo.getPaymentEndDt() != null
					&& cargo.getPaymentBeginDt() == null)
				whereClause.append(" AND PAYMENT_END_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo
								.getPaymentEndDt()));

			// Both dates: the whole payment period must sit inside the range.
			if (cargo.getPaymentEndDt() != null
					&& cargo.getPaymentBeginDt() != null)
				whereClause.append(" AND PAYMENT_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo
								.getPaymentBeginDt())
						+ " AND PAYMENT_END_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo
								.getPaymentEndDt()));
			// The ORDER BY is always the last part.
			whereClause.append(" ORDER BY PAYMENT_BEGIN_DT");

			Map map = new HashMap();
			// The StringBuffer itself is stored in the raw map.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug
					.println(
							"Error in VBiWarrantDetailDAO.findByCaseIndvIssuanceTypeMethodFiscalBilling",
							e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The non-history form uses case and program. The history form uses the case alone.
	 */
	public VBiWarrantDetailCargo[] findByCaseNumProgram(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		try {
			// Non-history form: case and quoted program code, sorted by begin date and then
			// benefit number descending.
			String noHistory = " (CASE_NUM = " +
					cargo.getCaseNum() + ") " + "AND (PROGRAM_CD = '"
					+ escapeLiteral(cargo.getProgramCd()) + "')"
					+ " ORDER BY PAYMENT_BEGIN_DT, BENEFIT_NUM DESC";
			// The history clause drops the program code.
			String history = "(CASE_NUM = " + cargo.getCaseNum()
					+ ") ORDER BY EDG_NUM, WARRANT_NUM ASC";

			Map map = new HashMap();
			// If displaying history, all warrants of the case are returned
			if (cargo.getVoidSw() == 'Y')
				map.put("READY_WHERE_CLAUSE", history);
			else
				map.put("READY_WHERE_CLAUSE", noHistory);

			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumProgram",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds CD rows of one case issued from the day of the cargo's T1 issue date up to the end of
	 * that month. An issue date on day 10 covers day 10 through the last day of the month.
	 */
	public VBiWarrantDetailCargo[] findByCaseNumCCAP(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		// v collects one cargo per row, and colrows stays null until the query succeeds.
		List<VBiWarrantDetailCargo> v = new ArrayList<VBiWarrantDetailCargo>();
		VBiWarrantDetailCargo[] colrows = null;

		// Formatting happens before the try block. With no issue date, the SQL gets an empty date
		// string.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String stringDate ="";
		// The null check only skips formatting.
		if(null != cargo.getT1IssueDt())
		 stringDate = dateFormat.format(cargo.getT1IssueDt());

		try {
		
			// The upper bound is the first day of the next month, taken with trunc to month, and
			// is exclusive.
			String clause = "select * from V_Bi_Warrant_Detail where PROGRAM_CD = 'CD' AND CASE_NUM = "
				+ cargo.getCaseNum()
				+ " AND t1_issue_dt>=trunc(to_date('"+stringDate+"','yyyy-mm-dd'))"
				+ " AND t1_issue_dt<trunc(add_months(to_date('"
				+ stringDate
				+ "','yyyy-mm-dd'),1),'mm') order by t3_indv_id  asc, ben_begin_dt asc ";
			
			List<Object> param = new ArrayList<Object>();
			// Uses ApplicationConnectionFactory directly with an empty parameter list instead of
			// getDataSource.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			
			colrows = new VBiWarrantDetailCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception ex) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumCCAP", ex);
			// Only the message is kept, under a fixed prefix. No cause is chained.
			throw new GenericRunTimeException("NDCCAP71Assembler------"
					+ ex.getMessage());
		}
		// The array is returned after the try, so a successful call never returns the initial
		// null.
		return colrows;
	}

	/**
	 * Finds CD rows for one T3 individual whose benefit begin date, with the time removed, equals
	 * the benefitmonth text passed through the date formatter.
	 */
	public VBiWarrantDetailCargo[] findByIndvCCAP(int maxRows,long indvId,
			String benefitmonth) throws GenericRunTimeException {
		List<VBiWarrantDetailCargo> v = new ArrayList<VBiWarrantDetailCargo>();
		VBiWarrantDetailCargo[] colrows = null;

		try {
		
			// The individual id is a long appended bare.
			String clause = "select * from V_Bi_Warrant_Detail where PROGRAM_CD = 'CD' AND T3_INDV_ID = "
				+indvId
				+ " AND  trunc(BENEFIT_BEGIN_DT)= "+ DateFormatter.getDateForWhereClauseAnsi(benefitmonth);
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiWarrantDetailCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception ex) {
			Debug.println("Error in VBiWarrantDetailDAO.findByIndvCCAP", ex);
			throw new GenericRunTimeException("NDCCAP71Assembler------"
					+ ex.getMessage());
		}
		return colrows;
	}
	
	/**
	 * Finds CD rows for one case, EDG number and trace id with a benefit begin day equal to the
	 * cargo's.
	 */
	public VBiWarrantDetailCargo[] findByCaseNumCCAPforIndv(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {
		List<VBiWarrantDetailCargo> v = new ArrayList<VBiWarrantDetailCargo>();
		VBiWarrantDetailCargo[] colrows = null;

		try {
			
			// Case, EDG number and trace id are appended bare. trunc removes the time before the
			// day is compared.
			String clause = "select * from V_Bi_Warrant_Detail where PROGRAM_CD = 'CD' AND CASE_NUM = "
				+ cargo.getCaseNum()
				+ " AND EDG_NUM = "+ cargo.getEdgNum()
				+ " AND EDG_TRACE_ID= " +cargo.getEdgTraceId() 
				+ " AND  trunc(BENEFIT_BEGIN_DT)= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitBeginDt());
			
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiWarrantDetailCargo newCargo = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiWarrantDetailCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception ex) {
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumCCAPforIndv", ex);
			throw new GenericRunTimeException("NDCCAP71Assembler------"
					+ ex.getMessage());
		}
		return colrows;
	}

        /**
         * Returns program CD rows for the cargo's provider, issue day and pay-caretaker switch,
         * ordered by benefit begin date ascending. A query with no matches returns a zero-length
         * array, not null.
         */
        public VBiWarrantDetailCargo[] findByCaseNumCCAPProviderId(final int maxRows, final VBiWarrantDetailCargo cargo)
            throws GenericRunTimeException {
        // A raw list collects the cargos.
        List v = new ArrayList();
        VBiWarrantDetailCargo colrows[] = null;
        try {
                // The program code is written as three adjacent literals that join to 'CD'. The
                // provider id and day are concatenated, while the caretaker switch is bound.
                final String clause =
                       "select * from V_BI_WARRANT_DETAIL WHERE PROGRAM_CD = '" + "CD" + "' " + "AND T3_PROVIDER_ID = " + cargo.getT3ProviderId()
                       + " AND trunc(T3_ISSUE_DT)=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getT3IssueDt())
                       + " AND PAY_CARE_TAKER_SW = ?"
                       + " ORDER BY BENEFIT_BEGIN_DT ASC";
                final List param = new ArrayList();
                // This is the only bind parameter, and it fills the single ? for
                // PAY_CARE_TAKER_SW.
                param.add(String.valueOf(cargo.getPayCareTakerSw()));

                // The connection comes from ApplicationConnectionFactory, with the one-element
                // parameter list.
                final SQLCommand command =
                        new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);
                final Collection results = command.execute();

                // The iterator walks the rows in the order the command returned them.
                final Iterator i = results.iterator();
                Map row = null;

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper( new CargoPropertyMapper() );
                VBiWarrantDetailCargo newCargo;
                ObjectPopulator populator;
                // The null check on the iterator lets the loop simply end without error. Each row
                // gets its own cargo instance, so array entries never share state.
                while (i != null && i.hasNext() ) {
                    row = (Map) i.next();
                    newCargo = new VBiWarrantDetailCargo();
                    populator = new ObjectPopulator( row, newCargo, cargoPopulator );
                    populator.execute();
                    v.add( newCargo );
                }

                // The array is sized from the collected list, so an empty result gives a
                // zero-length array.
                colrows = new VBiWarrantDetailCargo[v.size()];
                v.toArray( colrows );

                return colrows;
        } catch (Exception e) {
        Debug.println("Error in VBiWarrantDetailDAO.findByCaseNumCCAPProviderId", e) ;
        // Only the message is carried into the new exception. The stack trace is kept only in the
        // Debug output.
        throw new GenericRunTimeException("NDCCAP70Assembler-->findByCaseNumCCAPProviderId-"+e.getMessage()) ;
        }

    }
    
       /**
        * Returns the rows for one trace id and case number, limited to a positive T1 issuance
        * amount and assistance type CDCS. Unlike the other finders, this one lists its columns
        * explicitly instead of using select *.
        */
       public VBiWarrantDetailCargo[] findByEdgtracCcap(final int maxRows, long lCaseNum, long edgtraceid) throws GenericRunTimeException {
        // Two bound parameters and two appended fixed conditions make up the filter.
        try {
            final List params = new ArrayList();
            // Every column is aliased to its name without underscores. The aliases, not the view's
            // column names, become the keys of each row map handed to the populator. Renaming or
            // dropping an alias changes which key the mapper sees.
            StringBuffer sqlString = new StringBuffer(
            		"select  WARRANT_NUM AS WARRANTNUM, T1_ISSUANCE_METHOD_CD AS T1ISSUANCEMETHODCD, STATUS_CD AS STATUSCD, T1_REASON_CD AS T1REASONCD, T1_ISSUANCE_AMT AS T1ISSUANCEAMT, T1_ISSUE_DT AS T1ISSUEDT, WARRANT_DT AS WARRANTDT, T1_CREATE_USER_ID AS T1CREATEUSERID, " +
            		"T1_CREATE_DT AS T1CREATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID, T1_ARCHIVE_DT AS T1ARCHIVEDT, T1_VOUCHER_NUM AS T1VOUCHERNUM, APPR_NUM AS APPRNUM, APPR_YEAR AS APPRYEAR, T1_COMMENTS AS T1COMMENTS, " +
            		"ORIGINAL_WARRANT_NUM AS ORIGINALWARRANTNUM, REQ_EMP_ID AS REQEMPID, " +
            		"SUPV_EMP_ID AS SUPVEMPID, INVOICE_NUM AS INVOICENUM, UPDATE_EMP_ID AS UPDATEEMPID, WARRANT_MANUAL_ISSUE_SW AS WARRANTMANUALISSUESW, BEN_BEGIN_DT AS BENBEGINDT, " +
            		"BEN_END_DT AS BENENDDT, T1_INDV_ID AS T1INDVID, HISTORY_SEQ AS HISTORYSEQ, T1_CONSOLIDATED_VENDOR_SW AS T1CONSOLIDATEDVENDORSW, " +
            		"PAYMENTS_COUNT AS PAYMENTSCOUNT, BATCH_DEPT_CD AS BATCHDEPTCD, PAYROLL_ID AS PAYROLLID, STATUS_DT AS STATUSDT, T1_PROVIDER_ID AS T1PROVIDERID, T1_WARRANT_LINK_NUM AS T1WARRANTLINKNUM, T1_SERVICE_TYPE_CD AS T1SERVICETYPECD, " +
            		"ABA_BANK_ID AS ABABANKID, T1_CONVERSION_SW AS T1CONVERSIONSW, WARRANT_REWRITE_DT AS WARRANTREWRITEDT, T2_WARRANT_LINK_NUM AS T2WARRANTLINKNUM, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, PAYEE_LAST_NAME AS PAYEELASTNAME, " +
            		"PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, PAYEE_SUFX_NAME AS PAYEESUFXNAME, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY, " +
            		"ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_LINE AS ADDRLINE, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, " +
            		"ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, " +
            		"ADDR_ZIP4 AS ADDRZIP4, ADDR_ZIP5 AS ADDRZIP5, MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME, MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, " +
            		"MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME, MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME, MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, ORG_NAME AS ORGNAME, " +
            		"T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT, T2_UPDATE_USER_ID AS T2UPDATEUSERID, T2_UPDATE_DT AS T2UPDATEDT, T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, T2_ARCHIVE_DT AS T2ARCHIVEDT, T2_CONVERSION_SW AS T2CONVERSIONSW, " +
            		"ADDR_SUPP_LINE AS ADDRSUPPLINE, "                          +                                                
            		"EDG_NUM AS EDGNUM, "                          +                                 
            		"RECORD_SEQ AS RECORDSEQ, "                          +                                 
            		"CASE_NUM AS CASENUM, "                          +                                 
            		"PROGRAM_CD AS PROGRAMCD, "                          +                                 
            		"T3_ISSUANCE_METHOD_CD AS T3ISSUANCEMETHODCD, "                          +                                 
            		"BENEFIT_TYPE_CD AS BENEFITTYPECD, "                          +                                 
            		"T3_REASON_CD AS T3REASONCD, "                          +                                 
            		"AUTHORIZED_AMT AS AUTHORIZEDAMT, "                          +                                 
            		"T3_ISSUANCE_AMT AS T3ISSUANCEAMT, "                          +                                 
            		"T3_ISSUE_DT AS T3ISSUEDT, "                          +                                 
            		"BENEFIT_NUM AS BENEFITNUM, "                          +                                 
            		"EDG_TRACE_ID AS EDGTRACEID, "                          +                                 
            		"TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, "                          +                                 
            		"CG_ADULTS_COUNT AS CGADULTSCOUNT, "                          +
            		"CG_CHILD_COUNT AS CGCHILDCOUNT, "                          +                                 
            		"COUNTY_CD AS COUNTYCD, "                          +                                 
            		"CG_SIZE AS CGSIZE, "                          +                                 
            		"APPROPRIATION_NUM AS APPROPRIATIONNUM, "                          +                                 
            		"APPROPRIATION_YEAR AS APPROPRIATIONYEAR, "                          +                                 
            		"T3_COMMENTS AS T3COMMENTS, "                          +                                 
            		"REQUESTOR_EMP_ID AS REQUESTOREMPID, "                          +                                 
            		"SUPERVISOR_EMP_ID AS SUPERVISOREMPID, "                          +                                 
            		"MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, "                          +                                 
            		"BENEFIT_BEGIN_DT AS BENEFITBEGINDT, "                          +                                 
            		"BENEFIT_END_DT AS BENEFITENDDT, "                          +                                 
            		"T3_INDV_ID AS T3INDVID, "                          +                                 
            		"T3_PROVIDER_ID AS T3PROVIDERID, "                          +                                 
            		"DEPT_PAY_CDC_PERCENTAGE AS DEPTPAYCDCPERCENTAGE, "                          +                                 
            		"PROVIDER_APPROVED_HOURLY_RATE AS PROVIDERAPPROVEDHOURLYRATE, "                          +                                 
            		"PCA_CD AS PCACD, "                          +                                 
            		"INDEX_CD AS INDEXCD, "                          +                                 
            		"OBJECT_CD AS OBJECTCD, "                          +                                 
            		"CLIENT_ACCOUNT_NUM AS CLIENTACCOUNTNUM, "                          +                                 
            		"CLIENT_RECOUPMENT_AMT AS CLIENTRECOUPMENTAMT, "                          +                                 
            		"PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT, "                          +                                 
            		"T3_SERVICE_TYPE_CD AS T3SERVICETYPECD, "                          +                                 
            		"T3_CONSOLIDATED_VENDOR_SW AS T3CONSOLIDATEDVENDORSW, "                          +                                 
            		"T3_WARRANT_LINK_NUM AS T3WARRANTLINKNUM, "                          +                                 
            		"BATCH_DEPT_NUM AS BATCHDEPTNUM, "                          +                                 
            		"AUTHORIZATION_DT AS AUTHORIZATIONDT, "                          +                                 
            		"CDC_UNITS_BILLED AS CDCUNITSBILLED, "                          +                                 
            		"CDC_PAY_PERIOD_CD AS CDCPAYPERIODCD, "                          +                                 
            		"CDC_UNITS_AUTHORIZED AS CDCUNITSAUTHORIZED, "                          +                                 
            		"CDC_UNITS_PAID AS CDCUNITSPAID, "                          +                                 
            		"CDC_CHARGE_AMT AS CDCCHARGEAMT, "                          +                                 
            		"DOCUMENT_NUM AS DOCUMENTNUM, "                          +                                 
            		"FUNDING_SOURCE_CD AS FUNDINGSOURCECD, "                          +                                 
            		"PAYMENT_BEGIN_DT AS PAYMENTBEGINDT, "                          +                                 
            		"PAYMENT_END_DT AS PAYMENTENDDT, "                          +                                 
            		"CAP_GRP_CAT_CD AS CAPGRPCATCD, "                          +                                 
            		"T3_VOUCHER_NUM AS T3VOUCHERNUM, "                          +                                 
            		"PROVIDER_COUNTY_CD AS PROVIDERCOUNTYCD, "                          +                                 
            		"SER_INVOICE_NUM AS SERINVOICENUM, "                          +                                 
            		"SERVICE_REQ_SEQ_NUM AS SERVICEREQSEQNUM, "                          +                                 
            		"BENEFIT_CONVERT_SW AS BENEFITCONVERTSW, "                          +                                 
            		"T3_CREATE_USER_ID AS T3CREATEUSERID, "                          +                                 
            		"T3_CREATE_DT AS T3CREATEDT, "                          +                                 
            		"T3_UPDATE_USER_ID AS T3UPDATEUSERID, "                          +                                 
            		"T3_UPDATE_DT AS T3UPDATEDT, "                          +                                 
            		"T3_UNIQUE_TRANS_ID AS T3UNIQUETRANSID, "                          +                                 
            		"T3_ARCHIVE_DT AS T3ARCHIVEDT, "                          +                                 
            		"LASR_CHECK_NUM AS LASRCHECKNUM, "                          +                                 
            		"LASR_CHECK_DT AS LASRCHECKDT, "                          +                                 
            		"LASR_CHECK_VOID_DT AS LASRCHECKVOIDDT, "                          +                                 
            		"SER_849_CLIENT_SGNTR_RCVD_SW AS SER849CLIENTSGNTRRCVDSW, "                          +                                 
            		"NEED_REASON_CD AS NEEDREASONCD, "                          +                                 
            		"ELIG_CATEGORY_CD AS ELIGCATEGORYCD, "                          +                                 
            		"PSP_INDV_ID AS PSPINDVID, "                          +                                 
            		"OVERRIDE_CAP_APPROVAL_SW AS OVERRIDECAPAPPROVALSW, "                          +                                 
            		"PROVIDER_BILLED_AMT AS PROVIDERBILLEDAMT, "                          +                                 
            		"SSN AS SSN, "                          +                                 
            		"BILL_RECEIVED_SW AS BILLRECEIVEDSW, "                          +                                 
            		"FORM_RECEIVED_DT AS FORMRECEIVEDDT, "                          +                                 
            		"ORG_FEIN AS ORGFEIN, "                          +                                 
            		"FUEL_TYPE_CD AS FUELTYPECD, "                          +                                 
            		"LASR_CHECK_AMT AS LASRCHECKAMT, "                          +                                 
            		"PROGRAM_PAY_CD AS PROGRAMPAYCD, "                          +                                 
            		"ENERGY_CASH_VENDOR_TYPE_CD AS ENERGYCASHVENDORTYPECD, "                          +                                 
            		"ENERGY_DIRECT_SW AS ENERGYDIRECTSW, "                          +                                 
            		"CLIENT_VENDOR_LINK_NUM AS CLIENTVENDORLINKNUM, "                          +                                 
            		"JUDGEMENT_COMMISSION_AMT AS JUDGEMENTCOMMISSIONAMT, "                          +                                 
            		"JUDGEMENT_ARREARAGE_SW AS JUDGEMENTARREARAGESW, "                          +                                 
            		"INFANT_INCENTIVE_AMT AS INFANTINCENTIVEAMT, "                          +                                 
            		"SERVICE_CD AS SERVICECD, "                          +                                 
            		"SER_849_PROV_SIGNATURE_RCVD_SW AS SER849PROVSIGNATURERCVDSW, "                          +                                 
            		"LASR_OPERATING_UNIT_CODE AS LASROPERATINGUNITCODE, "                          +                                 
            		"T3_CONVERSION_SW AS T3CONVERSIONSW, "                          +                                 
            		"PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, "                          +                                 
            		"CLIENT_COPAY_AMT AS CLIENTCOPAYAMT, "                          +                                 
            		"SER_YEAR_END_FUNDING_CD AS SERYEARENDFUNDINGCD, "                          +                                 
            		"CDC_UNION_DUE_AMT AS CDCUNIONDUEAMT, "                          +                                 
            		"SER_CAP_ADJUST_DT AS SERCAPADJUSTDT, "                          +                                 
            		"WPP_SEQ_NUM AS WPPSEQNUM, "                          +                                 
            		"CDC_ACTUAL_UNITS_PAID AS CDCACTUALUNITSPAID, "                          +                                 
            		"BI_WARRANT_DETAIL_RID AS BIWARRANTDETAILRID, "                          +                                 
            		"BI_WARRANT_PAYEE_DETAIL_RID AS BIWARRANTPAYEEDETAILRID, "                          +                                 
            		"BI_WARRANT_PAYMENT_DETAIL_RID AS BIWARRANTPAYMENTDETAILRID, "                          +                                 
            		"FEIN_NUMBER AS FEINNUMBER, "                          +                                 
            		"PAYEE_TYPE_SW AS PAYEETYPESW, "                          +                                 
            		"VENDOR_ADDR_LINE AS VENDORADDRLINE, "                          +                                 
            		"VENDOR_ADDR_APT_NUM AS VENDORADDRAPTNUM, "                          +                                 
            		"VENDOR_ADDR_CITY AS VENDORADDRCITY, "                          +                                 
            		"VENDOR_ADDR_ST_NM AS VENDORADDRSTNM, "                          +                                 
            		"VENDOR_ADDR_ST_NUM_FRAC AS VENDORADDRSTNUMFRAC, "                          +                                 
            		"VENDOR_ADDR_ZIP4 AS VENDORADDRZIP4, "                          +                                 
            		"VENDOR_ADDR_ZIP5 AS VENDORADDRZIP5, "                          +                                 
            		"VENDOR_FIRST_NAME AS VENDORFIRSTNAME, "                          +                                 
            		"VENDOR_LAST_NAME AS VENDORLASTNAME, "                          +                                 
            		"VENDOR_MID_NAME AS VENDORMIDNAME, "                          +                                 
            		"FISCAL_YEAR AS FISCALYEAR, "                          +                                 
            		"BILLING_NUM AS BILLINGNUM, "                          +                                 
            		"VOID_CHECK_SW AS VOIDCHECKSW, "                          +                                 
            		"VOID_CHECK_COMMENTS AS VOIDCHECKCOMMENTS, "                          +                                 
            		"WARRANT_STATUS_CD AS WARRANTSTATUSCD , " +                                 
            		"FUEL_TYPE_UNIT AS FUELTYPEUNIT, "                          +                                 
            		"PAY_CARE_TAKER_SW AS PAYCARETAKERSW, "                          +                                 
            		"DELIVERY_DT AS DELIVERYDT, "                          +                                 
            		"QTY_OF_FUEL AS QTYOFFUEL, "                          +                                 
            		"TOT_AMT_BILLED AS TOTAMTBILLED, "                          +                                 
            		"CASH_DISCOUNT_SW AS CASHDISCOUNTSW, " +                         
            		"BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, " +
            		"SS_CATEGORY AS SSCATEGORY, "                          +    
            		"SS_TYPE AS SSTYPE,  " +
                	"ADJ_DATE AS ADJDATE, " +
                	"ADJ_ISSUANCE_STATUS AS ADJISSUANCESTATUS, " +
                	"ADJ_QUANTITY_FUEL AS ADJQUANTITYFUEL, " +
                	"ADJ_BILLING_AMT AS ADJBILLINGAMT, " +
                	"ADJ_ISSUANCE_AMT AS ADJISSUANCEAMT, " +
                	"ADJ_REFUND_AMT AS ADJREFUNDAMT, " +
                	"ADJ_COMMENTS AS ADJCOMMENTS " +

                "from V_BI_WARRANT_DETAIL WHERE EDG_TRACE_ID = ? AND CASE_NUM = ?");
          	// These conditions are appended after the WHERE clause, so they are ANDed with the two
          	// bound filters. Each fragment starts with a space to keep it apart from the preceding
          	// text.
          	sqlString.append(" AND T1_ISSUANCE_AMT > 0 ");
            sqlString.append(" AND TYPE_OF_ASSISTANCE_CD = 'CDCS' " );
            // The order must follow the placeholders in the SQL: EDG_TRACE_ID first, then
            // CASE_NUM. Swapping these two lines would bind the case number as the trace id.
            params.add(Long.valueOf(edgtraceid));
            params.add(Long.valueOf(lCaseNum));
            
            // Assigned only once the rows are collected.
            VBiWarrantDetailCargo colrows[] = null;
                        
	    	// A new helper is created for this call only.
	    	DAOSqlHelper daoHelper = new DAOSqlHelper();
			// This finder gets its connection through getDataSource and DAOSqlHelper, while the
			// other finders here use ApplicationConnectionFactory.
			SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(), sqlString.toString(), params );
			// The cast requires execute to return an ArrayList. Any other Collection raises
			// ClassCastException, which is rewrapped below.
			final ArrayList results = (ArrayList) command.execute();
			List resultList = new ArrayList();	
			// The iterator reads the ArrayList in order.
			final Iterator i = results.iterator();
			Map row = null;

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			VBiWarrantDetailCargo newCargo;
			ObjectPopulator populator;
			while (i != null && i.hasNext() ) {
					row = (Map) i.next();
					newCargo = new VBiWarrantDetailCargo();
					populator = new ObjectPopulator( row, newCargo, cargoPopulator );
					populator.execute();	    
					resultList.add( newCargo );	
			}	
			
			// The array is sized from the collected list, so no match gives a zero-length array.
			colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray( colrows );
			
			return colrows;
			
		} catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findByEdgtracCcap", e) ;
			// The original exception is chained as the cause, so its stack trace travels with the
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		}
		
		 /**
		  * Builds an IN list with one bind placeholder per case number in the comma-separated
		  * caseNums. For example, " 101, ,202" yields "CASE_NUM IN (?,?)" with params [progCode,
		  * 101L, 202L]. If caseNums is null or holds only blanks and commas, the IN list is sent
		  * empty.
		  */
		 public VBiWarrantDetailCargo[] findVBiWarrantDetailForLiheapCase(final int maxRows, final String progCode,final String caseNums) 
		 throws GenericRunTimeException {
		        // v collects one cargo per row.
		        List v = new ArrayList();
		        VBiWarrantDetailCargo colrows[] = null;
		        try {
		                // caseNums is a comma separated list of case numbers for the IN clause
		                final List param = new ArrayList();
		                // This must stay the first parameter, because PROGRAM_CD=? comes before
		                // the IN placeholders. String.valueOf on a null String reference binds the
		                // text "null".
		                param.add(String.valueOf(progCode));

		                final StringBuilder placeholders = new StringBuilder();
		                // A null caseNums skips the loop, leaving only the program parameter.
		                if (caseNums != null) {
		                    for (String caseNum : caseNums.split(",")) {
		                        final String trimmed = caseNum.trim();
		                        // Blank entries are dropped, so "1,,2" or a trailing comma adds
		                        // neither a placeholder nor a parameter.
		                        if (trimmed.length() == 0) {
		                            continue;
		                        }
		                        // The comma goes only between placeholders, giving "?,?,?" with no
		                        // leading or trailing separator.
		                        if (placeholders.length() > 0) {
		                            placeholders.append(",");
		                        }
		                        placeholders.append("?");
		                        // Each placeholder is added together with exactly one parameter,
		                        // which keeps their counts equal. A non-numeric entry makes
		                        // Long.valueOf throw NumberFormatException. The catch below
		                        // reports that as GenericRunTimeException.
		                        param.add(Long.valueOf(trimmed));
		                    }
		                }

		                final String clause =
		                        "SELECT * FROM V_BI_WARRANT_DETAIL WHERE PROGRAM_CD=? "
		                                + " AND CASE_NUM IN ("+placeholders+")";
		
		                // The placeholder count always matches the number of case parameters
		                // collected above.
		                final SQLCommand command =
		                        new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);
		                final Collection results = command.execute();
		
		                // Rows are copied in returned order.
		                final Iterator i = results.iterator();
		                Map row = null;
		                
		                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			            cargoPopulator.setMapper( new CargoPropertyMapper() );
			            VBiWarrantDetailCargo newCargo;
			            ObjectPopulator populator;
		                while (i != null && i.hasNext() ) {
		                    row = (Map) i.next();
			            	newCargo = new VBiWarrantDetailCargo();
			            	populator = new ObjectPopulator( row, newCargo, cargoPopulator );
			            	populator.execute();
			            	v.add( newCargo );
		                }
		
		                // The array is sized from the collected list, so no matching case gives a
		                // zero-length array.
		                colrows = new VBiWarrantDetailCargo[v.size()];
		                v.toArray( colrows );
		
		                return colrows;
		        } catch (Exception e) {
		        Debug.println("Error in VBiWarrantDetailDAO.findVBiWarrantDetailForLiheapCase", e) ;
		        // Only the message is carried over. The full stack trace is in the Debug output.
		        throw new GenericRunTimeException("DAO-->findVBiWarrantDetailForLiheapCase-"+e.getMessage()) ;
		        }
		
		    }
		    /*
	    Gets all warrant detail records of the CD program issued on the given date.
	    */
         public VBiWarrantDetailCargo[] findByConditionForNDCCAP71Warrant(final int maxRows, final VBiWarrantDetailCargo cargo) 
         throws GenericRunTimeException {
	        // v holds the cargos built from the rows.
	        List v = new ArrayList();
	        VBiWarrantDetailCargo colrows[] = null;
	        
	        //get the issuance date from cargo
	        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	        // Stays empty when the cargo has no T3 issue date.
	        String stringDate = "";
	        // The formatting happens before the try block, so anything thrown here is not wrapped
	        // in GenericRunTimeException. A null cargo fails here, while a null issue date skips
	        // formatting.
	        if(cargo.getT3IssueDt() != null) {
	        	stringDate = dateFormat.format(cargo.getT3IssueDt());
	        }
	        
	        try {
	                // Equality with trunc matches only issue dates stored at midnight of that day.
	                final String clause =
	                        "select * from V_Bi_Warrant_Detail where PROGRAM_CD = 'CD' "
		    			+ "AND t1_issue_dt=trunc(to_date('"+stringDate+"','yyyy-mm-dd')) ";
	
	                // The list stays empty because the date is written into the SQL text instead
	                // of being bound.
	                final List param = new ArrayList();
	
	                final SQLCommand command =
	                        new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);
	                // Runs with an empty parameter list, because all values are in the text.
	                final Collection results = command.execute();
	
	                final Iterator i = results.iterator();
	                Map row = null;
	                
	                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		            cargoPopulator.setMapper( new CargoPropertyMapper() );
		            VBiWarrantDetailCargo newCargo;
		            ObjectPopulator populator;
	                while (i != null && i.hasNext() ) {
	                    row = (Map) i.next();
		            	newCargo = new VBiWarrantDetailCargo();
		            	populator = new ObjectPopulator( row, newCargo, cargoPopulator );
		            	populator.execute();
		            	v.add( newCargo );
	                }
	
	                // The array is sized from the collected list, so no row on that day gives a
	                // zero-length array.
	                colrows = new VBiWarrantDetailCargo[v.size()];
	                v.toArray( colrows );
	
	                return colrows;
	        } catch (Exception e) {
	        Debug.println("Error in VBiWarrantDetailDAO.findByConditionForNDCCAP71Warrant", e) ;
	        // Only the message is carried over. The full stack trace is in the Debug output.
	        throw new GenericRunTimeException("NDCCAP71Assembler Trigger Warrant------"+e.getMessage()) ;
	        }

    }
         
         /**
          * returns record(s) from V_BI_WARRANT_DETAIL using the INVOICE_NUM.
          * 
          * @param maxRows
          * @param invoiceNumber
          * @return
          * @throws GenericRunTimeException
          */
         public VBiWarrantDetailCargo[] findByInvoiceNumForPaymentSummary(int maxRows, int invoiceNumber) throws GenericRunTimeException
    	 {
    	 
    	  // Builds a single-key criteria map and passes it through getReturnCargo.
    	  try {
    		  Map<String, Object> map = new HashMap<String, Object>();

    		  // invoiceNumber is boxed to an Integer under the key INVOICE_NUM. getReturnCargo
    		  // receives only this one entry.
    		  map.put("INVOICE_NUM", invoiceNumber);

    		  return getReturnCargo(map);

    	  } catch (Exception e) {
    	          Debug.println("Error in VBiWarrantDetailDAO.findByInvoiceNumForPaymentSummary", e) ;
    	          // The cause is chained, so the original stack trace is preserved.
    	          throw new GenericRunTimeException(e.getMessage(), e);
    	  }		
    }   

	/**
	 * The CCAP provider service sequence numbers of the provider and case warranted in the calendar year, latest payment
	 * first, as findPrvSeqNumByCaseProviderId for 1 January to 31 December (values: provider id, case number, year).
	 */
	public VBiWarrantDetailCargo[] getPrvSeqNumbyCase(int maxRows, Long providerId, Long caseNum, Integer year) throws GenericRunTimeException {
		// Unboxing the arguments throws NullPointerException for a null provider or case, before
		// any query runs and outside any try.
		VBiWarrantDetailCargo cargo = new VBiWarrantDetailCargo();
		cargo.setT1ProviderId(providerId.longValue());
		cargo.setCaseNum(caseNum.longValue());
		// For year Y the bounds are midnight on the first and last day of Y. A warrant dated later
		// on the last day is outside BETWEEN.
		cargo.setPaymentBeginDt(Timestamp.valueOf(year + "-01-01 00:00:00"));
		cargo.setPaymentEndDt(Timestamp.valueOf(year + "-12-31 00:00:00"));
		// Delegates to findPrvSeqNumByCaseProviderId, which wraps its own failures.
		return findPrvSeqNumByCaseProviderId(maxRows, cargo);
	}

	/**
	 * The case's CCAP warrant rows issued in the month of the benefit month, as findByCaseNumCCAP (values: case number,
	 * benefit month).
	 */
	public VBiWarrantDetailCargo[] getVBiWarrantDetailCaseNum(int maxRows, Long caseNum, Timestamp benefitMonth) throws GenericRunTimeException {
		// Only the case number and issue date are set on the new cargo.
		VBiWarrantDetailCargo cargo = new VBiWarrantDetailCargo();
		cargo.setCaseNum(caseNum.longValue());
		// The benefit month becomes the issue date from which findByCaseNumCCAP's month window
		// starts.
		cargo.setT1IssueDt(benefitMonth);
		return findByCaseNumCCAP(maxRows, cargo);
	}

	/**
	 * The provider's warrant rows of the authorization date: T3_PROVIDER_ID = ? and AUTHORIZATION_DT on the day, by CASE_NUM
	 * and T1_INDV_ID (values: provider id, authorization date).
	 */
	public VBiWarrantDetailCargo[] getVBiWarrantDetailProviderId(int maxRows, Long providerId, Timestamp authorizationDt) throws GenericRunTimeException {
		try {
			// findWhere is inherited. The two values fill the two ? placeholders in order,
			// provider id first.
			return findWhere("T3_PROVIDER_ID = ? AND TRUNC(AUTHORIZATION_DT) = TRUNC(?) ORDER BY CASE_NUM, T1_INDV_ID", providerId, authorizationDt);
		} catch (CheckedApplicationException e) {
			// Only the checked exception is caught here, and it is not logged through Debug.
			// Runtime exceptions pass through unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
