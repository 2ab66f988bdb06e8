/*
 * Reads rows of the V_BI_CCDMI_PAYEE view, once joined with BI_CCDMI_DETAIL, and returns them as
 * VBiCcdmiPayeeCargo arrays. Most finders build a where clause from cargo fields or arguments,
 * inlining some values as text and binding others as ? parameters. The query then runs one of
 * three ways: through findByWhereClause, through the inherited getAll with a READY_WHERE_CLAUSE
 * map via getReturnCargo, or as a standalone SQLCommand that repeats the same row-to-cargo loop.
 * Every call creates its own command and populator, so the only state the calls share is the
 * constant join prefix. Failures come back as GenericRunTimeException, in most finders after being
 * logged through Debug.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.peltelix.mt.incomeaverage.vos.DateUtilities;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiCcdmiPayeeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VBiCcdmiPayeeDAO extends VBiCcdmiPayeeGenDAO {
	/**
	 * Join prefix that ends with the bare keyword WHERE, so a caller must append a condition that
	 * starts with a space, as findByCaseProgramCCAP does with " A.CASE_NUM = ?".
	 */
	final String strLiteralInnerJoinVBiCCDMIPayee = "Select * from V_BI_CCDMI_PAYEE A INNER JOIN BI_CCDMI_DETAIL B ON A.CASE_NUM = B.CASE_NUM WHERE";

	/**
	 * Passes the caller's map, which holds the READY_WHERE_CLAUSE entry, to the inherited getAll.
	 * It then copies the returned collection into an array of exactly that size, so an empty
	 * collection gives an empty array rather than null.
	 */
	private VBiCcdmiPayeeCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<VBiCcdmiPayeeCargo> coll = getAll(map);
		VBiCcdmiPayeeCargo[] colrows = new VBiCcdmiPayeeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Runs "select * from V_BI_CCDMI_PAYEE where " plus the given clause, binding params to the ?
	 * marks in list order. It turns each returned row map into a new cargo, and the array order
	 * follows the order in which the command returns rows.
	 */
	private VBiCcdmiPayeeCargo[] findByWhereClause(String whereClause, List<Object> params)
			throws Exception {
		// The clause is appended last, so it may end with an ORDER BY, as the history and
		// provider-id queries in this class do.
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
				"select * from V_BI_CCDMI_PAYEE where " + whereClause, params);
		Collection<Map<String, Object>> results = command.execute();
		List<VBiCcdmiPayeeCargo> resultList = new ArrayList<VBiCcdmiPayeeCargo>();
		// One populator and mapper pair is built per call and reused for every row, and the mapper
		// matches the row's column keys to cargo properties.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			VBiCcdmiPayeeCargo newCargo = new VBiCcdmiPayeeCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo,
					cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		VBiCcdmiPayeeCargo[] colrows = new VBiCcdmiPayeeCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}

	/**
	 * Case and edge numbers are inlined as numeric text while the CCDMI number is bound. Only rows
	 * with status AK and no benefit end date match, and maxRows is not applied to the query.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseEdgeAndCCDMINumber(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {
		try {

			String whereClause = "( CASE_NUM =" + cargo.getCaseNum()
					+ " AND T1_EDG_NUM =" + cargo.getT1EdgNum() + "" +
					"  AND CCDMI_NUM = ?" +
					"  AND STATUS_CD = 'AK' AND BEN_END_DT IS NULL)";
			List<Object> params = new ArrayList<Object>();
			// This is the only bound value, so it matches the single ? in the clause.
			params.add(cargo.getCcdmiNum());

			return findByWhereClause(whereClause, params);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseEdgeAndCCDMINumber",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A nonzero edge of 57 produces T1_EDG_NUM = COALESCE(57, T1_EDG_NUM), which is a plain
	 * equality test. A zero edge produces the literal text null, giving COALESCE(null,
	 * T1_EDG_NUM), so the column is compared with itself. Under SQL null rules a row whose
	 * T1_EDG_NUM is NULL still fails that comparison, and the case number works the same way.
	 */
	public VBiCcdmiPayeeCargo[] findByCCDMIStatus(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {
		try {

			// A zero edge or case number matches any value
			String whereClause = "( CCDMI_NUM = ?" +
					" AND (T1_EDG_NUM = COALESCE("
					+ ((cargo.getT1EdgNum() != 0) ? String.valueOf(cargo.getT1EdgNum()) : null)
					+ ", T1_EDG_NUM)) AND (CASE_NUM = COALESCE("
					+ ((cargo.getCaseNum() != 0) ? String.valueOf(cargo.getCaseNum()) : null)
					+ ",CASE_NUM)) AND " +
					" BEN_END_DT IS NULL )";
			// The CCDMI number binds the one ? marker, and both optional filters are inlined as
			// text.
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCcdmiNum());

			return findByWhereClause(whereClause, params);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCCDMIStatus",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Selects rows with status AK or CA whose benefit begin date falls between the cargo's begin
	 * and end dates, inclusive at both ends. Unlike findByIssuedCoupons, it keeps rows that
	 * already have a BEN_END_DT.
	 */
	public VBiCcdmiPayeeCargo[] findByStatusCode(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
		try {

			String whereClause = "( STATUS_CD IN ( 'AK','CA')" +
					" AND (BEN_BEGIN_DT" +
					" BETWEEN " + DateFormatter.getDateForWhereClause(cargo.getBenBeginDt())
					+ " AND " + DateFormatter.getDateForWhereClause(cargo.getBenEndDt()) + ") )";

			// The inherited getAll reads the condition from this key, and getReturnCargo converts
			// the collection it returns.
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByStatusCode", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same date window and the same AK or CA statuses as findByStatusCode but also
	 * requires BEN_END_DT IS NULL, so this result is always a subset of that method's result for
	 * the same cargo.
	 */
	public VBiCcdmiPayeeCargo[] findByIssuedCoupons(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
		try {

			String whereClause = "((BEN_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClause(cargo.getBenBeginDt())
					+ " AND " + DateFormatter.getDateForWhereClause(cargo.getBenEndDt()) + ")" +
					" AND STATUS_CD IN ('AK', 'CA')" + " AND BEN_END_DT IS NULL" + " )";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByIssuedCoupons", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Two queries on the case number are chosen by voidSw. With 'Y', every row for the bound CCDMI
	 * number, ended or not, comes back ordered by edge, CCDMI number and creation date. With any
	 * other value, only open rows come back, newest benefit month first.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseNumMI(int maxRows, VBiCcdmiPayeeCargo cargo)
			throws GenericRunTimeException {
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
		try {
			String noHistory = " (CASE_NUM =" + cargo.getCaseNum() + ")" + " AND "
					+ "(BEN_END_DT IS NULL)" + " ORDER BY BENEFIT_MONTH DESC";
			String history = "(CASE_NUM =" + cargo.getCaseNum() + ")" + " AND "
					+ "(CCDMI_NUM = ?)" + " ORDER BY T1_EDG_NUM, CCDMI_NUM, T1_CREATE_DT ASC";

			// Only the exact char 'Y' selects the history path, so 'y', 'N' or an unset char all
			// take the open-rows path.
			if (cargo.getVoidSw() == 'Y') {
				List<Object> params = new ArrayList<Object>();
				params.add(cargo.getCcdmiNum());
				return findByWhereClause(history, params);
			} else {
				// On this path no ? marker exists, so no parameters are needed and the query goes
				// through getAll rather than findByWhereClause.
				map.put("READY_WHERE_CLAUSE", noHistory);
			}

			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseNumMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Same split as findByCaseNumMI but keyed on the edge number instead of the case number. The
	 * history path binds the CCDMI number, and the open-rows path sorts by benefit month
	 * descending.
	 */
	public VBiCcdmiPayeeCargo[] findByEdgNumMI(int maxRows, VBiCcdmiPayeeCargo cargo)
			throws GenericRunTimeException {
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
		try {
			String noHistory = "(T1_EDG_NUM =" + cargo.getT1EdgNum() + ")" + " AND "
					+ "(BEN_END_DT IS NULL)" + " ORDER BY BENEFIT_MONTH DESC";
			String history = "(T1_EDG_NUM =" + cargo.getT1EdgNum() + ")" + " AND "
					+ "(CCDMI_NUM = ?)" +
					" ORDER BY T1_EDG_NUM, CCDMI_NUM, T1_CREATE_DT ASC";

			if (cargo.getVoidSw() == 'Y') {
				List<Object> params = new ArrayList<Object>();
				params.add(cargo.getCcdmiNum());
				return findByWhereClause(history, params);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}

			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByEdgNumMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * Same voidSw split as the two methods above, with case and edge numbers both required to
	 * match, both inlined as numeric text.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseEdgNumMI(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
		try {
			String noHistory = "(CASE_NUM =" + cargo.getCaseNum() + ") AND (T1_EDG_NUM ="
					+ cargo.getT1EdgNum() + ") AND (BEN_END_DT IS NULL) ORDER BY BENEFIT_MONTH DESC";
			String history =
					"(CASE_NUM =" + cargo.getCaseNum() + ") AND (T1_EDG_NUM ="
							+ cargo.getT1EdgNum() + ") AND "
							+ "(CCDMI_NUM = ?"
							+ ") ORDER BY T1_EDG_NUM,"
							+ "CCDMI_NUM,T1_CREATE_DT ASC";

			if (cargo.getVoidSw() == 'Y') {
				List<Object> params = new ArrayList<Object>();
				params.add(cargo.getCcdmiNum());
				return findByWhereClause(history, params);
			} else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}

			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseEdgNumMI", e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/*  Custom query to find by case num and indv id and benefit type cd and issuance method cd
	 * and provider id and benefit begin date and end date --> ordered by benefit begin date
	 ** */
	public VBiCcdmiPayeeCargo[] findByCaseIndvIssuanceMethodProviderId(
			int maxRows, VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {

		try {
			StringBuffer whereClause = new StringBuffer();
			List<Object> params = new ArrayList<Object>();
			// The case filter always applies and reads getT1CaseNum, not getCaseNum. The other
			// filters are added only when their cargo value is nonzero or non-null.
			whereClause.append(" CASE_NUM = " + cargo.getT1CaseNum());
			if (cargo.getIndvId() != 0) {
				whereClause.append(" AND INDV_ID = " + cargo.getIndvId());
			}
			// Placeholders are appended in the same order as params.add calls, benefit type first
			// and issuance method second. Reordering these two blocks would bind each value to the
			// wrong column.
			if (cargo.getBenefitTypeCd() != null) {
				whereClause.append(" AND BENEFIT_TYPE_CD = ?");
				params.add(cargo.getBenefitTypeCd());
			}
			if (cargo.getIssuanceMethodCd() != null) {
				whereClause.append(" AND ISSUANCE_METHOD_CD = ?");
				params.add(cargo.getIssuanceMethodCd());
			}
			if (cargo.getProviderId() != 0) {
				whereClause.append(" AND PROVIDER_ID = " + cargo.getProviderId());
			}
			// Exactly one of these three date branches runs, and none runs when both dates are
			// null. For example, a begin date with no end date adds only BEN_BEGIN_DT >= begin, so
			// rows with any end date, including none, still match.
			if (cargo.getBenBeginDt() != null && cargo.getBenEndDt() == null) {
				whereClause.append(" AND BEN_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt()));
			}
			if (cargo.getBenEndDt() != null && cargo.getBenBeginDt() == null) {
				whereClause.append(" AND BEN_END_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()));
			}
			if (cargo.getBenEndDt() != null && cargo.getBenBeginDt() != null) {
				whereClause.append(" AND BEN_BEGIN_DT >= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenBeginDt())
						+ " AND BEN_END_DT <= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenEndDt()));
			}
			// The ORDER BY rides at the end of the clause, which works because findByWhereClause
			// appends the clause last.
			whereClause.append(" ORDER BY BEN_BEGIN_DT");
			return findByWhereClause(whereClause.toString(), params);
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseIndvIssuanceMethodProviderId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns CD-program rows for one case whose benefit month falls in the calendar month of edm
	 * and whose issuance amount is above zero, ordered by benefit begin date. Each column is
	 * aliased without underscores, so those alias names become the keys of every row map given to
	 * the populator.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseCCAP(int maxRows, long lCaseNum, Timestamp edm)
			throws GenericRunTimeException {
		try {
			List params = new ArrayList();
			StringBuffer sqlString = new StringBuffer(
					"select  T1_EDG_NUM AS T1EDGNUM, CCDMI_NUM AS CCDMINUM, T1_BENEFIT_NUM AS T1BENEFITNUM,"
							+
							" CASE_NUM AS CASENUM, PROGRAM_CD AS PROGRAMCD, ISSUANCE_METHOD_CD AS ISSUANCEMETHODCD,"
							+
							" BENEFIT_TYPE_CD AS BENEFITTYPECD, STATUS_CD AS STATUSCD, REASON_CD AS REASONCD, ISSUANCE_AMT AS ISSUANCEAMT,"
							+
							" BENEFIT_MONTH AS BENEFITMONTH, ISSUE_DT AS ISSUEDT, ACCESSIBILITY_DT AS ACCESSIBILITYDT,"
							+
							" ISS_TRACKING_NUM AS ISSTRACKINGNUM, CCDMI_DT AS CCDMIDT, MOVE_TYPE AS MOVETYPE, PAYEE_CD AS PAYEECD,"
							+
							" EMP_ID AS EMPID, T1_BENEFIT_REC_LINK AS T1BENEFITRECLINK, T1_CREATE_USER_ID AS T1CREATEUSERID,"
							+
							" UPDATE_USER_ID AS UPDATEUSERID, T1_CREATE_DT AS T1CREATEDT, UPDATE_DT AS UPDATEDT, T1_UNIQUE_TRANS_ID AS T1UNIQUETRANSID,"
							+
							" COUNTY_CD AS COUNTYCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CG_SIZE AS CGSIZE,"
							+
							" T1_ARCHIVE_DT AS T1ARCHIVEDT, COUNT_OF_CG_ADULTS AS COUNTOFCGADULTS,"
							+
							" COUNT_OF_CG_CHILD AS COUNTOFCGCHILD, REQ_SEQ AS REQSEQ, BEN_BEGIN_DT AS BENBEGINDT, BEN_END_DT AS BENENDDT,"
							+
							" T2_EDG_NUM AS T2EDGNUM, T2_BENEFIT_REC_LINK AS T2BENEFITRECLINK, T2_BENEFIT_NUM AS T2BENEFITNUM,"
							+
							" HISTORY_SEQ AS HISTORYSEQ, ADDR_LINE AS ADDRLINE, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_CITY AS ADDRCITY,"
							+
							" ADDR_ST_NM AS ADDRSTNM, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ZIP4 AS ADDRZIP4,"
							+
							" ADDR_ZIP5 AS ADDRZIP5, T2_CREATE_USER_ID AS T2CREATEUSERID, T2_CREATE_DT AS T2CREATEDT,"
							+
							" T2_UNIQUE_TRANS_ID AS T2UNIQUETRANSID, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, T2_ARCHIVE_DT AS T2ARCHIVEDT,"
							+
							" MAIL_ADDR_ORG_NAME AS MAILADDRORGNAME, MAIL_ADDR_CARE_OF_FIRST_NAME AS MAILADDRCAREOFFIRSTNAME,"
							+
							" MAIL_ADDR_CARE_OF_LAST_NAME AS MAILADDRCAREOFLASTNAME, MAIL_ADDR_CARE_OF_MID_NAME AS MAILADDRCAREOFMIDNAME,"
							+
							" MAIL_ADDR_CARE_OF_PREFIX_NAME AS MAILADDRCAREOFPREFIXNAME,"
							+
							" MAIL_ADDR_CARE_OF_SUFX_NAME AS MAILADDRCAREOFSUFXNAME, PAYEE_FIRST_NAME AS PAYEEFIRSTNAME, PAYEE_LAST_NAME AS PAYEELASTNAME,"
							+
							" PAYEE_MID_NAME AS PAYEEMIDNAME, PAYEE_PREFIX_NAME AS PAYEEPREFIXNAME, PAYEE_SUFIX_NAME AS PAYEESUFIXNAME,"
							+
							" ADDR_STATE_CD AS ADDRSTATECD, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_TYPE_CD AS ADDRSTTYPECD,"
							+
							" T2_CASE_NUM AS T2CASENUM, PROVIDER_ID AS PROVIDERID, INDV_ID AS INDVID, CONVERSION_SW AS CONVERSIONSW,"
							+
							" BI_CCDMI_DETAIL_RID AS BICCDMIDETAILRID, BI_PAYEE_DETAIL_RID AS BIPAYEEDETAILRID,"
							+
							" MANUAL_ISSUANCE_SW AS MANUALISSUANCESW, STATE_MAX_RATE AS STATEMAXRATE, COPAY_APPLIED_AMT AS COPAYAPPLIEDAMT,"
							+
							" RECOUPMENT_AMT AS RECOUPMENTAMT, PAY_CARE_TAKER_SW AS PAYCARETAKERSW, PROVIDER_RECOUPMENT_AMT AS PROVIDERRECOUPMENTAMT,"
							+
							" BI_BENEFIT_TYPE_CD AS BIBENEFITTYPECD, AMOUNT_BILLED AS AMOUNTBILLED, T1_PROVIDER_ID AS T1PROVIDERID,"
							+
							" PROCESS_SW AS PROCESSSW, T1_INDV_ID AS T1INDVID,COMMENTS AS COMMENTS from V_BI_CCDMI_PAYEE WHERE CASE_NUM = ? AND PROGRAM_CD = 'CD'"

					);
			// Parameters must follow the ? order in the SQL: case number, then the month's first
			// day, then its last day.
			params.add(Long.valueOf(lCaseNum));
			sqlString.append(" AND BENEFIT_MONTH >= CAST( ? AS DATE) ");
			// For an edm in the middle of a month, this bound is the 1st of that month and the
			// next is its last day, so the two CAST bounds cover the whole calendar month.
			params.add(DateFormatter.getDateForWhereNoCast(new Timestamp(DateUtilities
					.getFirstDayOfMonth(edm).getTime())));
			sqlString.append(" AND BENEFIT_MONTH <= CAST( ? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(new Timestamp(DateUtilities
					.getLastDayOfMonth(edm).getTime())));
			sqlString.append(" AND ISSUANCE_AMT > 0");
			sqlString.append(" ORDER BY BEN_BEGIN_DT");
			VBiCcdmiPayeeCargo[] colrows = null;
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			// Unlike the other finders, this one builds its command through DAOSqlHelper on the
			// inherited data source rather than on a new ApplicationConnectionFactory.
			SQLCommand command = daoHelper.getSqlCommandForUpdate(getDataSource(),
					sqlString.toString(), params);
			// The cast requires execute to return an ArrayList. Any other collection type raises a
			// ClassCastException, which the catch block wraps like any other failure.
			ArrayList results = (ArrayList) command.execute();
			List resultList = new ArrayList();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator it = results.iterator(); it.hasNext();) {
				VBiCcdmiPayeeCargo newCargo = new VBiCcdmiPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator((Map) it.next(), newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new VBiCcdmiPayeeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseCCAP", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case's rows whose issue date lies from the cargo's issue day up to the first day
	 * of the following month, ordered by individual and then benefit month. An issue date on day
	 * 17 covers day 17 through the last day of that month.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseNumPayment(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {

		List<VBiCcdmiPayeeCargo> v = new ArrayList<VBiCcdmiPayeeCargo>();
		VBiCcdmiPayeeCargo[] colrows = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String stringDate = "";
		// The date is formatted as yyyy-MM-dd to match the 'yyyy-mm-dd' mask that to_date uses in
		// the query text.
		if (null != cargo.getIssueDt()) {
			stringDate = dateFormat.format((java.util.Date) cargo.getIssueDt());
		}

		try {

			// add_months moves the start one month ahead and trunc with 'mm' snaps that to the
			// 1st, giving an exclusive upper bound at the start of the next month.
			String clause = "select * from V_BI_CCDMI_PAYEE where CASE_NUM = " + cargo.getCaseNum()
					+ " AND issue_dt>=trunc(to_date('" + stringDate + "','yyyy-mm-dd'))"
					+ " AND issue_dt<trunc(add_months(to_date('" + stringDate + "','yyyy-mm-dd'),1),'mm')"
					+ " order by indv_id  asc, benefit_month asc";
			// The list stays empty because every value is inlined in the SQL text.
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiCcdmiPayeeCargo newCargo = new VBiCcdmiPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiCcdmiPayeeCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseNumPayment", e);
			// Only the message text goes into the new exception, behind a fixed prefix, so the
			// original exception is not attached as a cause here.
			throw new GenericRunTimeException("NDCCAP71Assembler------" + e.getMessage());
		}
	}



	/**
	 * Matches rows of one individual whose benefit month, truncated to the day, equals the given
	 * date text once DateFormatter has converted it into an ANSI date literal.
	 */
	public VBiCcdmiPayeeCargo[] findByIndvPayment(int maxRows, long indvId, String benefitmonth)
			throws GenericRunTimeException {
		List<VBiCcdmiPayeeCargo> v = new ArrayList<VBiCcdmiPayeeCargo>();
		VBiCcdmiPayeeCargo[] colrows = null;

		try {

			String clause = "select * from V_BI_CCDMI_PAYEE where INDV_ID= "
					+ indvId + " AND trunc(BENEFIT_MONTH)= "
					+ DateFormatter.getDateForWhereClauseAnsi(benefitmonth);
			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiCcdmiPayeeCargo newCargo = new VBiCcdmiPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiCcdmiPayeeCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByIndvPayment", e);
			throw new GenericRunTimeException("NDCCAP71Assembler------" + e.getMessage());
		}
	}

	/**
	 * Returns joined payee and detail rows for one case, so each row map carries the columns of
	 * both tables and the populator fills whichever cargo properties those column keys match.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseProgramCCAP(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder query = new StringBuilder();
			query.append(strLiteralInnerJoinVBiCCDMIPayee);
			// The case number is bound as a parameter, and the rows carry the columns of both
			// joined tables.
			query.append(" A.CASE_NUM = ?");
			List<Object> parms = new ArrayList<Object>();
			// Bound as a Long built from getT1CaseNum, so the join filter reads the T1 case number
			// field, not getCaseNum.
			parms.add(Long.valueOf(cargo.getT1CaseNum()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					query.toString(),
					parms);
			Collection<Map<String, Object>> results = command.execute();
			List<VBiCcdmiPayeeCargo> resultList = new ArrayList<VBiCcdmiPayeeCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VBiCcdmiPayeeCargo newCargo = null;
			for (Map<String, Object> result : results) {
				newCargo = new VBiCcdmiPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			VBiCcdmiPayeeCargo[] colrows = new VBiCcdmiPayeeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseProgramCCAP", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns CD-program rows for one T1 provider issued on the cargo's issue day, filtered on the
	 * caretaker switch and ordered by benefit month. The provider id and date are inlined, and
	 * only the switch is bound.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseNumProviderIdPayment(
			int maxRows, VBiCcdmiPayeeCargo cargo)
			throws GenericRunTimeException {

		List<VBiCcdmiPayeeCargo> v = new ArrayList<VBiCcdmiPayeeCargo>();
		VBiCcdmiPayeeCargo[] colrows = null;
		try {

			String clause = "select * from V_BI_CCDMI_PAYEE WHERE PROGRAM_CD = 'CD' AND T1_PROVIDER_ID = "
					+ cargo.getT1ProviderId()
					+
					" AND trunc(ISSUE_DT)="
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getIssueDt()) +
					" AND PAY_CARE_TAKER_SW = ?"
					+
					" ORDER BY BENEFIT_MONTH ASC";

			List<Object> param = new ArrayList<Object>();
			// The char switch is turned into a one-character String before binding, so it is
			// compared to PAY_CARE_TAKER_SW as text.
			param.add(String.valueOf(cargo.getPayCareTakerSw()));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiCcdmiPayeeCargo newCargo = new VBiCcdmiPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiCcdmiPayeeCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseNumProviderIdPayment", e);
			throw new GenericRunTimeException("NDCCAP70Assembler-->findByCaseNumProviderIdPayment-" + e.getMessage());
		}
	}

	/**
	 * Filters on the case number alone and reads rows through the inherited getAll, in the same
	 * way getReturnCargo does.
	 */
	public VBiCcdmiPayeeCargo[] findByCaseNumProgCCAP(int maxRows,
			VBiCcdmiPayeeCargo cargo) throws GenericRunTimeException {
		try {

			String whereClause = " case_num = " + cargo.getCaseNum();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<VBiCcdmiPayeeCargo> coll = getAll(map);
			VBiCcdmiPayeeCargo[] colrows = new VBiCcdmiPayeeCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByCaseNumProgCCAP", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns every row whose issue_dt equals the start of the asOfDate day. Because issue_dt
	 * itself is not truncated, a row stored with a time of day after midnight does not match.
	 */
	public VBiCcdmiPayeeCargo[] findByConditionForNDCCAP71Ccdmi(int maxRows,
			Timestamp asOfDate) throws GenericRunTimeException {

		List<VBiCcdmiPayeeCargo> v = new ArrayList<VBiCcdmiPayeeCargo>();
		VBiCcdmiPayeeCargo[] colrows = null;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String stringDate = "";
		if (asOfDate != null) {
			stringDate = dateFormat.format((java.util.Date) asOfDate);
		}

		try {

			// The time part of asOfDate is dropped by the yyyy-MM-dd formatting above, before
			// trunc runs.
			String clause = "select * from V_BI_CCDMI_PAYEE where " +
					" issue_dt=trunc(to_date('" + stringDate + "','yyyy-mm-dd'))";

			List<Object> param = new ArrayList<Object>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString(), param);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VBiCcdmiPayeeCargo newCargo = new VBiCcdmiPayeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new VBiCcdmiPayeeCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			Debug.println("Error in VBiCcdmiPayeeDAO.findByConditionForNDCCAP71Ccdmi", e);
			throw new GenericRunTimeException("NDCCAP71Assembler trigger CCDMI------" + e.getMessage());
		}
	}

	/**
	 * Payee rows of the case issued in the month from the date (values: caseNum, benefitMonth); as findByCaseNumPayment.
	 */
	public VBiCcdmiPayeeCargo[] getVBiCcdmiPayeeCargoCaseNum(int maxRows, long caseNum, java.sql.Timestamp benefitMonth)
			throws GenericRunTimeException {
		VBiCcdmiPayeeCargo cargo = new VBiCcdmiPayeeCargo();
		// The long is narrowed to int, so a case number outside the int range wraps. For example,
		// 2147483648 becomes -2147483648 and matches a different case.
		cargo.setCaseNum((int) caseNum);
		// The timestamp becomes the issue date, so the window starts on that day. Passing the 1st
		// of a month yields that whole month.
		cargo.setIssueDt(benefitMonth);
		return findByCaseNumPayment(maxRows, cargo);
	}

	/**
	 * Payee rows of the provider issued on the authorization day (the view has no authorization date; ISSUE_DT stands for
	 * it): PROVIDER_ID = ? AND TRUNC(ISSUE_DT) = TRUNC(?) (values: providerId, authorizationDt), by case and individual.
	 */
	public VBiCcdmiPayeeCargo[] getVBiCcdmiPayeeCargoProviderId(int maxRows, long providerId, java.sql.Timestamp authorizationDt)
			throws GenericRunTimeException {
		try {
			// The two values follow the ? order, provider id first and authorization date second.
			// TRUNC on both sides makes the match ignore the time of day.
			return findWhere("PROVIDER_ID = ? AND TRUNC(ISSUE_DT) = TRUNC(?) ORDER BY CASE_NUM, INDV_ID, BENEFIT_MONTH", providerId,
					authorizationDt);
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is caught and wrapped here, and unlike the other
			// finders nothing is logged through Debug first.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
