/*
 * Reads sub-payment rows from PT_SUB_PAYMENT, together with related payment, enrollment,
 * individual, budget and expenditure data, and returns them as cargo arrays for payment screens,
 * payment line items and report totals. Most methods build SQL text, add bind values to a list in
 * the same order as the "?" placeholders, and pass both to the inherited getCargoArray. A few run
 * an SQLCommand themselves and copy columns from each result map into cargo by hand or through
 * executeSQLQuery. Some methods finish the work in Java, such as computing a net payment total or
 * grouping rows by locality and funding-program prefix. The only state shared between methods is
 * the constant SELECT_WITH_DESC_SQL.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtACF801CustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtExpenditureDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtSubPaymentGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Custom queries on top of the generated DAO, which supplies getCargoArray, getSqlCommandForUpdate
 * and getAll.
 */
public class PtSubPaymentDAO extends PtSubPaymentGenDAO {

	/**
	 * Base query that adds two display names to each sub payment: CHILD_NAME from the inner join
	 * on CLIENT_INDV_ID, and CASE_NAME from a scalar subquery. That subquery picks the case's
	 * head-of-household member whose effective range covers SERVICE_PRD_DT, where a null
	 * EFF_END_DT counts as open-ended. The text already ends in a WHERE condition, so callers must
	 * append further filters starting with " AND". A sub payment with no matching DC_INDV row is
	 * dropped by the inner join.
	 */
	public static final String SELECT_WITH_DESC_SQL = "SELECT SP.PAYMENT_ID, "
			+ "SP.SUB_PAYMENT_ID, SP.ENRLMNT_ID, SP.CASE_NUM, SP.CLIENT_INDV_ID, "
			+ "SP.SERVICE_PRD_DT, SP.CARE_LEVEL_CD, SP.CASE_FIPS_CD, SP.SUB_PAYMENT_TYPE_CD, "
			+ "SP.SUB_PAYMENT_STATUS_CD, SP.FD_UNITS, SP.FD_RATE, "
			+ "SP.FD_CARE_AMT, SP.PD_UNITS, SP.PD_RATE, SP.PD_CARE_AMT, "
			+ "SP.CALC_COPAY_AMT, SP.REG_FEE_AMT, SP.MANUAL_ADJMT_AMT, SP.FNDG_PROG_CD, (SELECT (DC_INDV.LAST_NAME "
			+ "|| ', ' || DC_INDV.FIRST_NAME) CNAME FROM DC_INDV, DC_CASE_INDIVIDUAL WHERE DC_CASE_INDIVIDUAL.CASE_NUM "
			+ "= SP.CASE_NUM AND DC_CASE_INDIVIDUAL.INDV_ID = DC_INDV.INDV_ID AND DC_CASE_INDIVIDUAL.HEAD_OF_HOUSEHOLD_SW "
			+ "= 'Y' AND DC_CASE_INDIVIDUAL.EFF_BEGIN_DT <= SP.SERVICE_PRD_DT AND (DC_CASE_INDIVIDUAL.EFF_END_DT >= "
			+ "SP.SERVICE_PRD_DT OR DC_CASE_INDIVIDUAL.EFF_END_DT IS NULL)) CASE_NAME, (DIN.LAST_NAME || ', ' || "
			+ "DIN.FIRST_NAME) CHILD_NAME FROM PT_SUB_PAYMENT SP, DC_INDV DIN WHERE SP.CLIENT_INDV_ID = DIN.INDV_ID ";

	/**
	 * This method will return PtSubPayment Records for given SubPaymentID
	 * 
	 * @param maxRows
	 *            - unused
	 * @param cargo
	 *            - cargo which has the fields to be queried
	 * @return PtSubPayment - PtSubPayment for given SubPaymentID
	 * @throws GenericRunTimeException
	 */
	public PtSubPaymentCargo[] findBySubPaymentId(int maxRows,
			PtSubPaymentCargo cargo) throws GenericRunTimeException {
		PtSubPaymentCargo[] ptSubPayArray = null;
		List<Object> parms = new ArrayList();
		List<String> rtnCols = new ArrayList();
		StringBuffer selBuff = new StringBuffer();
		try {
			// Each column is aliased to its name without underscores, for example FD_CARE_AMT AS
			// FDCAREAMT, so the result columns line up with the cargo's property names.
			StringBuffer clause = new StringBuffer("select  SUB_PAYMENT_ID AS SUBPAYMENTID, PAYMENT_ID AS PAYMENTID, ENRLMNT_ID AS ENRLMNTID, CASE_NUM AS CASENUM, "
					+ "CLIENT_INDV_ID AS CLIENTINDVID, SERVICE_PRD_DT AS SERVICEPRDDT, CARE_LEVEL_CD AS CARELEVELCD, CASE_FIPS_CD AS CASEFIPSCD, "
					+ "SUB_PAYMENT_TYPE_CD AS SUBPAYMENTTYPECD, SUB_PAYMENT_STATUS_CD AS SUBPAYMENTSTATUSCD, FD_UNITS AS FDUNITS, FD_RATE AS FDRATE, "
					+ "FD_CARE_AMT AS FDCAREAMT, PD_UNITS AS PDUNITS, PD_RATE AS PDRATE, PD_CARE_AMT AS PDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, "
					+ "REG_FEE_AMT AS REGFEEAMT, MANUAL_ADJMT_AMT AS MANUALADJMTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ATTENDANCE_AMT AS ATTENDANCEAMT, HOLIDAY_AMT AS HOLIDAYAMT, ABSENCE_AMT AS ABSENCEAMT, "
					+ "FNDG_PROG_CD AS FNDGPROGCD, ROWID from PT_SUB_PAYMENT");
			clause.append(" WHERE (SUB_PAYMENT_ID = ?)");
			selBuff.append(clause.toString());
			// The sub-payment id is the only bind value and fills the single placeholder appended
			// above.
			parms.add(Long.valueOf(cargo.getSubPaymentId()));
			ptSubPayArray = getCargoArray(
					selBuff.toString(), parms, PtSubPaymentCargo.class);
			return ptSubPayArray;
		} catch (Exception e) {
			// Every exception, checked or not, is rethrown as GenericRunTimeException with the
			// cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will return PtSubPayment Records whose payment has status IP
	 * 
	 * @param maxRows
	 *            - unused
	 * @param cargo
	 *            - unused
	 * @return PtSubPayment - PtSubPayment records of payments with status IP
	 * @throws GenericRunTimeException
	 */
	public PtSubPaymentCargo[] findBySearchCriteria(int maxRows,
			PtSubPaymentCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo="
				+ cargo);
		PtSubPaymentCargo[] ptSubPayArray = null;
		try {
			StringBuffer clause = new StringBuffer("select  SUB_PAYMENT_ID AS SUBPAYMENTID, PAYMENT_ID AS PAYMENTID, ENRLMNT_ID AS ENRLMNTID, CASE_NUM AS CASENUM, "
					+ "CLIENT_INDV_ID AS CLIENTINDVID, SERVICE_PRD_DT AS SERVICEPRDDT, CARE_LEVEL_CD AS CARELEVELCD, CASE_FIPS_CD AS CASEFIPSCD, "
					+ "SUB_PAYMENT_TYPE_CD AS SUBPAYMENTTYPECD, SUB_PAYMENT_STATUS_CD AS SUBPAYMENTSTATUSCD, FD_UNITS AS FDUNITS, FD_RATE AS FDRATE, "
					+ "FD_CARE_AMT AS FDCAREAMT, PD_UNITS AS PDUNITS, PD_RATE AS PDRATE, PD_CARE_AMT AS PDCAREAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, "
					+ "REG_FEE_AMT AS REGFEEAMT, MANUAL_ADJMT_AMT AS MANUALADJMTAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ATTENDANCE_AMT AS ATTENDANCEAMT, HOLIDAY_AMT AS HOLIDAYAMT, ABSENCE_AMT AS ABSENCEAMT, "
					+ "FNDG_PROG_CD AS FNDGPROGCD, ROWID from PT_SUB_PAYMENT");
			StringBuffer selBuff = new StringBuffer();
			// Restricts the result to sub payments whose parent PT_PAYMENT has status IP. LIKE
			// with no wildcard acts as an exact match here.
			clause.append(" WHERE PAYMENT_ID IN (SELECT PAYMENT_ID ");
			clause.append("FROM PT_PAYMENT WHERE PAYMENT_STATUS_CD LIKE 'IP')");

			// Sorts rows by locality, then funding program, then service period, so that rows for
			// the same locality and program are next to each other.
			clause.append(" ORDER BY CASE_FIPS_CD, FNDG_PROG_CD, SERVICE_PRD_DT");
			Debug.println(clause.toString());
			ptSubPayArray = getCargoArray(
					clause.toString(), PtSubPaymentCargo.class);
			return ptSubPayArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PtSubPaymentCargo[] findCopayForCase(int maxRows,
			PtSubPaymentCargo cargo, long aproviderid)
			throws GenericRunTimeException, CheckedApplicationException {

		double sumAmt = 0;
		StringBuffer clause = new StringBuffer("");
		// Returns a single aggregate row holding the copay total. With no matching rows, SUM still
		// returns one row, and its value is null.
		clause.append("select sum(calc_copay_amt) calc_copay_amt from pt_sub_payment where ");
		clause.append(" (service_prd_dt = ?");
		clause.append(") and enrlmnt_id in (");
		// The nested subqueries find every enrollment of the given provider that belongs to a case
		// linked to the given enrollment, using only rows whose hist_nav_ind is S or P. The copay
		// is then summed across all of those enrollments, not just the one passed in.
		clause.append("select enrlmnt_id from pm_enrlmnt_status where hist_nav_ind in ('S','P') and provider_id = ? and case_num in (");
		clause.append("select case_num from pm_enrlmnt_status where hist_nav_ind in ('S','P') and enrlmnt_id =?))");
		List<Object> parms = new ArrayList();
		// Bind values must follow placeholder order: service period date, provider id, enrollment
		// id.
		parms.add(cargo.getServicePrdDt());
		parms.add(Long.valueOf(aproviderid));
		parms.add(Long.valueOf(cargo.getEnrlmntId()));
		PtSubPaymentCargo[] ppCargoArray = getCargoArray(
				clause.toString(), parms, PtSubPaymentCargo.class);
		return ppCargoArray;
	}
	
	
	public PtSubPaymentCustomCargo[] getPaymentLineItems(int maxRows, long paymentId)
	throws GenericRunTimeException, CheckedApplicationException
	{
		StringBuffer customSql = new StringBuffer();
		// Sums the amount columns per service period within one payment, giving one line item per
		// payment and SERVICE_PRD_DT pair.
		customSql.append("SELECT payment_id, service_prd_dt, sum(pd_care_amt) as pd_care_amt,");
		customSql.append("sum(fd_care_amt) as fd_care_amt, sum(reg_fee_amt) as reg_fee_amt,");
		customSql.append("sum(manual_adjmt_amt) as manual_adjmt_amt, sum(calc_copay_amt) as calc_copay_amt");
		customSql.append(" FROM PT_SUB_PAYMENT ");
		customSql.append(" WHERE PAYMENT_ID = ?");
		customSql.append(" GROUP BY payment_id, service_prd_dt");
		
		List<Object> parms = new ArrayList();
		parms.add(Long.valueOf(paymentId));
		PtSubPaymentCustomCargo[] ptSubPaymentArray =
			getCargoArray(customSql.toString(), parms, 
					PtSubPaymentCustomCargo.class);
		for(PtSubPaymentCustomCargo ptSubPaymentCustomCargo : ptSubPaymentArray) {
			// The net amount adds the full-day, part-day, manual-adjustment and registration-fee
			// amounts and subtracts the copay. For example, 300 + 200 + 10 + 25 − 50 = 485.
			double totalPaymentAmt = ptSubPaymentCustomCargo.getFdCareAmt() +
									 ptSubPaymentCustomCargo.getPdCareAmt() +
									 ptSubPaymentCustomCargo.getManualAdjmtAmt() +
									 ptSubPaymentCustomCargo.getRegFeeAmt() -
									 ptSubPaymentCustomCargo.getCalcCopayAmt();
			
			// Only TOTAL_PAYMENT_AMT is derived in Java; all other fields come straight from the
			// grouped query.
			ptSubPaymentCustomCargo.setTotalPaymentAmt(totalPaymentAmt);
		}
		return ptSubPaymentArray;
	}

	/**
	 * This method will return PtSubPaymentCustomCargo Record for given
	 * SubPaymentID along with child name and case name
	 * 
	 * @param maxrows
	 * @param aSubPaymentId
	 * @return cargo
	 * @throws GenericRunTimeException
	 */
	public PtSubPaymentCustomCargo findByPrimaryKeyWithDesc(int maxrows,
			long aSubPaymentId) throws GenericRunTimeException {
		PtSubPaymentCustomCargo[] ptSubPaymentCustomCargo = null;
		try {
			StringBuffer clause = new StringBuffer(SELECT_WITH_DESC_SQL);
			// Narrows the base query to one sub payment. The base text ends in a condition, so
			// this clause joins it with AND.
			clause.append(" AND SP.SUB_PAYMENT_ID = ?");
			List<Object> parms = new ArrayList();
			parms.add(Long.valueOf(aSubPaymentId));
			ptSubPaymentCustomCargo = getCargoArray(
					clause.toString(), parms, PtSubPaymentCustomCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
		// Returns the first row, or null when no row matched, for example when the id does not
		// exist or the child has no DC_INDV row.
		return ptSubPaymentCustomCargo.length > 0 ? ptSubPaymentCustomCargo[0] : null;
	}

	/**
	 * This method will return PtSubPaymentCargo Records for given list of
	 * payment Ids
	 * 
	 * @param maxRows
	 *            - unused
	 * @param pymtIds
	 *            - Payment Ids
	 * @return sub payment totals grouped by enrollment, payment, child,
	 *         locality, service month and sub payment type
	 * @throws GenericRunTimeException
	 */
	public PtSubPaymentCustomCargo[] getSubPaymentByPaymentId(int maxRows,
			long[] pymtIds) throws SQLException, GenericRunTimeException {

		PtSubPaymentCustomCargo[] subPaymentCargos = null;

		try {
			StringBuffer sql = new StringBuffer();
			sql.append("Select sum(t1.fd_units) as fd_units, sum(t1.pd_units) as pd_units, sum(t1.Attendance_Amt) as attendance_amt, ");
			sql.append("sum(t1.absence_amt) as absence_amt, sum(t1.holiday_amt) as holiday_amt, sum(t1.Calc_Copay_Amt) as calc_copay_amt, ");
			sql.append("sum(t1.reg_fee_amt) as reg_fee_amt, sum(t1.fd_care_amt) as fd_care_amt, sum(t1.pd_care_amt) as pd_care_amt, ");
			sql.append("sum(t1.manual_adjmt_amt) as manual_adjmt_amt, t1.sub_payment_type_cd, ");
			sql.append("t1.enrlmnt_id, t1.payment_id, t1.client_indv_id, t1.case_fips_cd, ");
			// Builds a year-month key with the month padded to two digits. Month 3 becomes "03"
			// and month 11 stays "11", so the keys sort and group by month.
			sql.append("(extract(year from t1.service_prd_dt) || '-' || case when extract(month from t1.service_prd_dt) < 10 then '0' else '' end" +
					"|| extract(month from t1.service_prd_dt)) as service_prd_dt_str ");
			// The ids are written into the SQL text rather than bound as parameters. An empty
			// array becomes IN (NULL), which matches no rows.
			sql.append("from PT_SUB_PAYMENT t1 WHERE PAYMENT_ID in ("
					+ getCommaSeparatedString(pymtIds) + ") ");
			sql.append("group by t1.enrlmnt_id, t1.payment_id, t1.client_indv_id, t1.case_fips_cd, ");
			// The GROUP BY repeats the year-month expression exactly as it appears in the select
			// list, so that service_prd_dt_str is a valid grouped column. Each result row
			// therefore covers one enrollment, payment, child, locality, month and sub-payment
			// type.
			sql.append("(extract(year from t1.service_prd_dt) || '-' || case when extract(month from t1.service_prd_dt) < 10 then '0' else '' end" +
					"|| extract(month from t1.service_prd_dt)), sub_payment_type_cd");

			subPaymentCargos = getCargoArray(sql
					.toString(), PtSubPaymentCustomCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Error fetching SubPayment records for the payment ids: "
							+ e.getMessage(), e);
		}
		return subPaymentCargos;
	}
		/**
	 * This method will return PtSubPaymentCargo Records for given list of
	 * payment Ids
	 * 
	 * @param maxRows
	 *            - unused
	 * @param pymtIds
	 *            - Payment Ids
	 * @return sub payment totals grouped by enrollment, payment, child,
	 *         locality, service month and sub payment type
	 * @throws GenericRunTimeException
	 */
	public PtSubPaymentCustomCargo[] getSubPaymentForECCByPaymentIds(int maxRows,
			long[] pymtIds) throws SQLException, GenericRunTimeException {

		PtSubPaymentCustomCargo[] subPaymentCargos = null;

		try {
			StringBuffer sql = new StringBuffer();
			sql.append("Select sum(t1.fd_units) as fd_units, sum(t1.pd_units) as pd_units, sum(t1.Attendance_Amt) as attendance_amt, ");
			sql.append("sum(t1.absence_amt) as absence_amt, sum(t1.holiday_amt) as holiday_amt, sum(t1.Calc_Copay_Amt) as calc_copay_amt, ");
			// Because sub_payment_type_cd is part of the GROUP BY, each group has a single type.
			// reg_fee_amt is filled only for AT groups and adj_amt only for AJ groups; in every
			// other group these columns are null.
			sql.append("case when t1.sub_payment_type_cd = 'AT' then sum(t1.reg_fee_amt) end AS reg_fee_amt, ");
			sql.append("case when t1.sub_payment_type_cd = 'AJ' then sum(t1.fd_care_amt + t1.pd_care_amt + t1.manual_adjmt_amt) end AS adj_amt, ");
			// total_amt is the net amount per group. For example, care amounts of 400 and 100, an
			// adjustment of 0, a registration fee of 20 and a copay of 30 give 490.
			sql.append("sum(t1.fd_care_amt + t1.pd_care_amt + t1.manual_adjmt_amt + t1.reg_fee_amt - t1.calc_copay_amt ) AS total_amt, ");
			sql.append("t1.enrlmnt_id, t1.payment_id, t1.client_indv_id, t1.case_fips_cd, ");
			sql.append("(extract(year from t1.service_prd_dt) || '-' || case when extract(month from t1.service_prd_dt) < 10 then '0' else '' end" +
					"|| extract(month from t1.service_prd_dt)) as service_prd_dt_str  ");
			sql.append("from PT_SUB_PAYMENT t1 WHERE PAYMENT_ID in ("
					+ getCommaSeparatedString(pymtIds) + ") ");
			sql.append("group by t1.enrlmnt_id, t1.payment_id, t1.client_indv_id, t1.case_fips_cd, ");
			sql.append("(extract(year from t1.service_prd_dt) || '-' || case when extract(month from t1.service_prd_dt) < 10 then '0' else '' end" +
					"|| extract(month from t1.service_prd_dt)), sub_payment_type_cd");

			subPaymentCargos = getCargoArray(sql
					.toString(), PtSubPaymentCustomCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Error fetching SubPayment records for the payment ids: "
							+ e.getMessage(), e);
		}
		return subPaymentCargos;
	}
	/**
	 * Joins the ids with commas for an IN list. For example, {7, 9} first builds "7,9," and the
	 * last comma is cut off to give "7,9". An empty array returns the literal NULL so that the IN
	 * list is still valid SQL.
	 */
	private String getCommaSeparatedString(long[] ids) {
		StringBuffer buff = new StringBuffer();
		for (int i = 0; i < ids.length; i++) {
			buff.append(ids[i]);
			buff.append(",");
		}

		return buff.length() == 0 ? "NULL" : buff.substring(0, buff.length() - 1);
	}
	
	public PtACF801CustomCargo[] findACF801Records(int maxRows,
			PtSubPaymentCargo cargo) throws GenericRunTimeException, Exception {
		StringBuilder query = new StringBuilder();

		// One row per case with that case's copay total, for sub payments of the given service
		// period that have status PR, ordered by case number.
		query.append("SELECT CASE_NUM, sum(CALC_COPAY_AMT) as COPAY_AMT FROM PT_SUB_PAYMENT WHERE ");
		query.append("SERVICE_PRD_DT = ? AND SUB_PAYMENT_STATUS_CD = ? GROUP BY CASE_NUM  ORDER BY CASE_NUM ");

		List<Object> parms = new ArrayList();

		parms.add(cargo.getServicePrdDt());
		parms.add("PR");

		PtACF801CustomCargo[] ptACF801CustomCargoArray = getCargoArray(query
				.toString(), parms, PtACF801CustomCargo.class);
		return ptACF801CustomCargoArray;
	}

	public PtACF801CustomCargo[] findACF801ChildSettingRecords(int maxRows,
			long[] indivID) throws GenericRunTimeException, Exception {

		PtACF801CustomCargo[] ptACF801CustomCargoArray = null;
		StringBuilder sqlClause = new StringBuilder();

		// The inline view SUBPT keeps, for each enrollment, only the rows with that enrollment's
		// latest CREATE_DT. Several rows can share that latest timestamp, and all of them are
		// kept.
		sqlClause.append("SELECT * FROM (SELECT SUBPT.SUB_PAYMENT_ID,SUBPT.ENRLMNT_ID, ");
		sqlClause.append("SUBPT.CLIENT_INDV_ID, ");
		sqlClause
				.append("(SUBPT.FD_CARE_AMT + SUBPT.PD_CARE_AMT + SUBPT.REG_FEE_AMT + SUBPT.MANUAL_ADJMT_AMT) AS TOTAL_PAID_AMT ");
		sqlClause.append("FROM PT_SUB_PAYMENT SUBPT WHERE (SUBPT.ENRLMNT_ID,SUBPT.CREATE_DT) IN (SELECT B.ENRLMNT_ID,MAX (B.CREATE_DT) ");
		sqlClause.append("FROM PT_SUB_PAYMENT B WHERE SUBPT.ENRLMNT_ID=B.ENRLMNT_ID ");
		sqlClause.append("GROUP BY B.ENRLMNT_ID))SUBPT, ");
		// The second inline view totals care hours per enrollment from PT_SUB_PAYMENT_DETAIL.
		// Because of the join, enrollments with no detail rows do not appear in the result.
		sqlClause
				.append("(SELECT sum(PSPD.CARE_HOUR_CNT) as CARE_HOUR_CNT, PSPD.ENRLMNT_ID AS SUBPAYMENTDETAILENROLLMENTID ");
		sqlClause.append("FROM PT_SUB_PAYMENT_DETAIL PSPD GROUP BY ENRLMNT_ID)PSPD ");
		sqlClause
				.append("WHERE PSPD.SUBPAYMENTDETAILENROLLMENTID = SUBPT.ENRLMNT_ID ");
		sqlClause.append("AND SUBPT.CLIENT_INDV_ID IN ( ?");

		List<Object> parms = new ArrayList();

		// indivID must contain at least one id, because element 0 is read before the loop and
		// fills the first placeholder.
		parms.add(Long.valueOf(indivID[0]));
		// Adds one placeholder per remaining id, so three ids produce "IN ( ?, ?, ? )" with three
		// bind values in array order.
		for (int i = 1; i < indivID.length; i++) {
			sqlClause.append(", ?");
			parms.add(Long.valueOf(indivID[i]));
		}
		sqlClause.append(" )");

		ptACF801CustomCargoArray = getCargoArray(
				sqlClause.toString(), parms, PtACF801CustomCargo.class);

		return ptACF801CustomCargoArray;

	}

	/**
	 * This method will calculate the family count for the ACF Report
	 * 
	 * @param maxRows
	 *            - unused
	 * @param cargo
	 *            - which contain the criteria
	 * @return array of PtSubPaymentCargo - family count held in the payment id
	 * @throws SQLException
	 * @throws GenericRunTimeException
	 */
	public PtSubPaymentCargo[] getACFFamilyCount(int maxRows,
			PtSubPaymentCargo cargo) throws SQLException,
			GenericRunTimeException {
		PtSubPaymentCargo[] subPaymentCargos = null;
		List<PtSubPaymentCargo> subPaymentCargoList = new ArrayList<PtSubPaymentCargo>(
				0);
		PtSubPaymentCargo tempCargo = null;

		try {
			StringBuffer query = new StringBuffer();

			// Counts distinct cases whose paid total minus copay total is greater than zero. For
			// example, a case with 500 paid and a 500 copay nets to 0 and is not counted.
			query.append("SELECT COUNT(distinct(CASE WHEN (A.TOTAL_PAID_AMT - A.TOTAL_COPAY_AMT) >0 THEN A.CASE_NUM ");
			query.append("ELSE NULL END )) AS FAM_COUNT FROM PT_SUB_PAYMENT PSP, ");
			// Inline view A gives per-case paid and copay totals, using only status-PR sub
			// payments of the given period whose payment has status IS.
			query.append("(SELECT CASE_NUM, SUM(SUBPT.FD_CARE_AMT + SUBPT.PD_CARE_AMT + SUBPT.REG_FEE_AMT + SUBPT.MANUAL_ADJMT_AMT) AS TOTAL_PAID_AMT, ");
			query.append("SUM(SUBPT.CALC_COPAY_AMT) AS TOTAL_COPAY_AMT FROM PT_SUB_PAYMENT SUBPT, PT_PAYMENT PT ");
			query.append("WHERE SUBPT.SUB_PAYMENT_STATUS_CD = 'PR' AND SUBPT.SERVICE_PRD_DT = ? ");
			query.append("AND SUBPT.PAYMENT_ID =PT.PAYMENT_ID AND PT.PAYMENT_STATUS_CD = 'IS' GROUP BY CASE_NUM ORDER BY CASE_NUM ) A ");
			// The outer join to PSP repeats each case once per matching sub payment, but
			// COUNT(distinct ...) reduces those repeats to one per case.
			query.append("WHERE PSP.SERVICE_PRD_DT = ? AND PSP.SUB_PAYMENT_STATUS_CD ='PR' and PSP.CASE_NUM = A.CASE_NUM ");


			// The same service period date is bound twice, once for the inner placeholder and once
			// for the outer one.
			List<Object> parameters = new ArrayList<Object>(Arrays.asList(new Object[] {
					cargo.getServicePrdDt(), cargo.getServicePrdDt() }));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					query.toString(), parameters);
			Collection<Map<String, Object>> results = command.execute();
			for (Map<String, Object> rs :results) {
				tempCargo = new PtSubPaymentCargo();
				// The database returns the count as a BigDecimal. It is stored in the paymentId
				// field of a new cargo, so callers read the family count from there.
				tempCargo.setPaymentId(((BigDecimal) rs.get("FAM_COUNT")).intValue());
				subPaymentCargoList.add(tempCargo);
			}
			subPaymentCargos = new PtSubPaymentCargo[subPaymentCargoList.size()];
			subPaymentCargoList.toArray(subPaymentCargos);

		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Error in method getACFFamilyCount :: " + e.getMessage(), e);
		}
		return subPaymentCargos;
	}

	/**
	 * This method will get the paid and copay totals of a case for the ACF Report
	 * 
	 * @param maxRows
	 *            - unused
	 * @param cargo
	 *            - which contain the criteria
	 * @return array of PtSubPaymentCargo - paid total in the attendance amount,
	 *         copay total in the copay amount
	 * @throws SQLException
	 * @throws GenericRunTimeException
	 */
	public PtSubPaymentCargo[] getSubPayAmountDetails(int maxRows,
			PtSubPaymentCargo cargo) throws SQLException,
			GenericRunTimeException {
		PtSubPaymentCargo[] subPaymentCargos = null;
		List<PtSubPaymentCargo> subPaymentCargoList = new ArrayList<PtSubPaymentCargo>(
						0);
		PtSubPaymentCargo tempCargo = null;

		try {
			StringBuffer query = new StringBuffer();
			// Gives the paid and copay totals for one case and period, using only status-PR sub
			// payments whose payment has status IS.
			query.append("SELECT SUM(SUBPT.FD_CARE_AMT + SUBPT.PD_CARE_AMT + SUBPT.REG_FEE_AMT + SUBPT.MANUAL_ADJMT_AMT) AS TOTAL_PAID_AMT, ");
			query.append("SUM(SUBPT.CALC_COPAY_AMT) AS TOTAL_COPAY_AMT FROM PT_SUB_PAYMENT SUBPT,  PT_PAYMENT PT ");
			query.append("WHERE SUBPT.SUB_PAYMENT_STATUS_CD = 'PR' AND SUBPT.SERVICE_PRD_DT = ? ");
			query.append("AND SUBPT.PAYMENT_ID =PT.PAYMENT_ID AND PT.PAYMENT_STATUS_CD = 'IS' AND SUBPT.CASE_NUM = ? ");

			// Bind order matches the placeholders: service period date first, then case number.
			List<Object> parameters = new ArrayList<Object>(Arrays.asList(new Object[] {
					cargo.getServicePrdDt(), Long.valueOf(cargo.getCaseNum()) }));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					query.toString(), parameters);

			Collection<Map<String, Object>> results = command.execute();
					
			for (Map<String, Object> rs :results) {
				tempCargo = new PtSubPaymentCargo();

				BigDecimal paidAmt = (BigDecimal) rs.get("TOTAL_PAID_AMT");
				BigDecimal copayAmt = (BigDecimal) rs.get("TOTAL_COPAY_AMT");
				// Puts the paid total into attendanceAmt and the copay total into calcCopayAmt. A
				// null sum, which happens when no rows match, becomes 0.
				tempCargo.setAttendanceAmt(paidAmt == null ? 0 : paidAmt.doubleValue());
				tempCargo.setCalcCopayAmt(copayAmt == null ? 0 : copayAmt.doubleValue());
				subPaymentCargoList.add(tempCargo);
			}
		
			subPaymentCargos = new PtSubPaymentCargo[subPaymentCargoList.size()];
			subPaymentCargoList.toArray(subPaymentCargos);

		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Error in method getSubPayAmountDetails :: " + e.getMessage(), e);
		}
		return subPaymentCargos;
	}

	public PtACF801CustomCargo[] getPreKKids(int maxRows, PtSubPaymentCargo cargo)
			throws GenericRunTimeException, Exception {
		StringBuilder query = new StringBuilder();

		query.append("SELECT * FROM (SELECT SUBPT.PAYMENT_ID, SUBPT.SUB_PAYMENT_ID, SUBPT.CASE_NUM, ");
		query.append("SUBPT.CLIENT_INDV_ID, SUBPT.CARE_LEVEL_CD FROM PT_SUB_PAYMENT SUBPT ");
		// Keeps each child's latest row by CREATE_DT. The PRE care-level filter is applied only
		// after this, so a child whose latest row has a different care level is left out, even if
		// earlier rows were PRE.
		query.append("WHERE (SUBPT.CLIENT_INDV_ID,SUBPT.CREATE_DT) IN (SELECT B.CLIENT_INDV_ID,MAX (B.CREATE_DT) ");
		query.append("FROM PT_SUB_PAYMENT B WHERE SUBPT.CLIENT_INDV_ID = B.CLIENT_INDV_ID ");
		query.append("GROUP BY B.CLIENT_INDV_ID)) SUBPT, ");
		// Keeps only payments with a PAID_DT and status IS, and joins them to the sub payments'
		// PAYMENT_ID.
		query.append("(SELECT PT.PAYMENT_ID AS PT_PAYMENT_ID, PT.PAYMENT_STATUS_CD, PT.PAID_DT, PT.CREATE_DT AS PT_CREATE_DT  ");
		query.append("FROM PT_PAYMENT PT WHERE PT.PAID_DT IS NOT NULL AND PT.PAYMENT_STATUS_CD='IS')PT ");
		query.append("WHERE SUBPT.PAYMENT_ID=PT.PT_PAYMENT_ID AND SUBPT.CARE_LEVEL_CD = 'PRE' ");

		PtACF801CustomCargo[] ptACF801CustomCargoArray = getCargoArray(query
				.toString(), PtACF801CustomCargo.class);

		return ptACF801CustomCargoArray;
	}
	
	@SuppressWarnings({"unchecked" })
	public PtSubPaymentCargo[] getExpenditureExceptions(int maxRows, PtSubPaymentCargo ptSubPCargo) throws GenericRunTimeException
	{
		
		ArrayList<PtSubPaymentCargo> ptSubPayment = new ArrayList<PtSubPaymentCargo>();
		String locality = null;
		String fundprogcd = null;
		ArrayList<String> localityFundKeys = new ArrayList<String>();
		
		try
		{
			StringBuffer clause1 = new StringBuffer();
			// Budget amount for one county and funding-source code. It uses SRV allocations only,
			// and funding sources whose hist_nav_ind is S or P.
			clause1.append("select budget_amt from fn_office_fndg_source ofs join fn_fndg_source fs on " +
					"ofs.fndg_source_id=fs.fndg_source_id and ofs.county_cd=? and fs.fndg_source_cd=? and " +
					"ofs.allocn_type_cd='SRV'  and fs.hist_nav_ind in ('S','P')");
			StringBuffer clause2 = new StringBuffer();
			// Finds the distinct locality and funding-program pairs among status-UN sub payments
			// that belong to payments with the latest PAYMENT_REQ_DT.
			clause2.append("select distinct psp.case_fips_cd,  psp.fndg_prog_cd  " +
					" from pt_sub_payment psp where psp.payment_id " +
					"in (select payment_id from pt_payment where payment_req_dt=(select max(payment_req_dt) from pt_payment)) and " +
					"psp.sub_payment_status_cd='UN'");

			PtSubPaymentCargo[] ptSubPaymentCargo = getCargoArray(clause2.toString() , PtSubPaymentCargo.class);
			
			StringBuffer clause3 = new StringBuffer();
			// Expenditure total for one locality and funding-source code. It shares the bind list
			// built for the budget query, whose order is locality first, then code.
			clause3.append("select sum(expenditure_amt) as expenditure_amt from pt_expenditure_detail where " +
					"case_fips_cd=? and fndg_source_cd=?");
			StringBuffer clause4 = new StringBuffer();
			clause4.append("select max(payment_req_dt) AS PAYMENT_REQ_DT from pt_payment");
			
			// The first element of the result, when the latest request date is not null, is a
			// header row that carries only that date as text. Locality rows follow it.
			PtPaymentCargo[] ptPaymentCargo = getCargoArray(clause4.toString(), PtPaymentCargo.class);
			for(PtPaymentCargo pt : ptPaymentCargo)
			{
				PtSubPaymentCargo row = new PtSubPaymentCargo();
				if(pt.getPaymentReqDt()!=null)
				{
					row.setPaymentdate(pt.getPaymentReqDt().toString());
					ptSubPayment.add(row);
				}
			}
			
				for(PtSubPaymentCargo ptSub : ptSubPaymentCargo)
				{
					locality = ptSub.getCaseFipsCd();
					// Only the first three characters of the program code are kept, so programs
					// that share a prefix fall under one key. The code must therefore have at
					// least three characters.
					fundprogcd = ptSub.getFndgProgCd().substring(0,3);
					String s = locality+","+fundprogcd;
					// The key list removes duplicates and keeps first-seen order, so there is one
					// output row per locality and prefix pair.
					if(!localityFundKeys.contains(s))
					{
						localityFundKeys.add(s);
					}
				}
				
			
				int size = 0;
				size = localityFundKeys.size();
			
				for(int i=0;i<size;i++)
				{
					String s1 = localityFundKeys.get(i);
					// The key is split back into locality and prefix. The "%" added to the prefix
					// turns the LIKE below into a prefix match.
					String[] st = s1.split(",");
					st[1] = st[1]+"%";
					
					PtSubPaymentCargo row = new PtSubPaymentCargo();
					StringBuffer clause5 = new StringBuffer();
					// These sums cover every sub payment of that locality and prefix, with no
					// filter on status or payment date, unlike the query that produced the keys.
					clause5.append("select sum(fd_care_amt) as FD_CARE_AMT,sum(pd_care_amt) AS PD_CARE_AMT," +
							"sum(reg_fee_amt) AS REG_FEE_AMT ," + 
							"  sum(manual_adjmt_amt) as MANUAL_ADJMT_AMT ," +
							"sum(calc_copay_amt) AS CALC_COPAY_AMT  " +
							" from pt_sub_payment ");
					clause5.append(" where case_fips_cd= ? ");
					clause5.append(" and fndg_prog_cd like ? ");
					
					List<Object> parms5 = new ArrayList();
					parms5.add(st[0]);
					parms5.add(st[1]);
					PtSubPaymentCargo[] ptSubPayCargo = getCargoArray(clause5.toString(),parms5,PtSubPaymentCargo.class);
					// The aggregate query returns one row, and that row's sums are copied into the
					// output row.
					for(PtSubPaymentCargo ptSub : ptSubPayCargo)
					{
						row.setLocality(st[0]);
						// Removes the "%" so that the exact three-character prefix is stored and
						// used for the budget and expenditure lookups.
						row.setFndgProgCd(st[1].replace("%",""));
						row.setFdCareAmt(ptSub.getFdCareAmt());
						row.setPdCareAmt(ptSub.getPdCareAmt());
						row.setRegFeeAmt(ptSub.getRegFeeAmt());
						row.setManualAdjmtAmt(ptSub.getManualAdjmtAmt());
						row.setCalcCopayAmt(ptSub.getCalcCopayAmt());
						
					}
					List<Object> parms = new ArrayList();
					parms.add(st[0]);
					parms.add(st[1].replace("%", ""));
					FnOfficeFndgSourceCargo[] fnOff= getCargoArray(clause1.toString(),parms,FnOfficeFndgSourceCargo.class);
					// If more than one budget row matches, each one overwrites the last, so the
					// value from the last row returned is kept.
					for(FnOfficeFndgSourceCargo fn : fnOff)
					{
						
							row.setBudgetamount(fn.getBudgetAmt());
					}
					
					PtExpenditureDetailCargo[] ptExpenditure= getCargoArray(clause3.toString(),parms,PtExpenditureDetailCargo.class);
					for(PtExpenditureDetailCargo ptEx : ptExpenditure)
					{
						row.setExpenditureAmount(ptEx.getExpenditureAmt());
					}
				// The row is added even when no budget or expenditure row was found, in which case
				// those fields keep the cargo's defaults.
				ptSubPayment.add(row);
				
			
			}
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
			
		}

		PtSubPaymentCargo[] returnValue = new PtSubPaymentCargo[ptSubPayment.size()];
		return ptSubPayment.toArray(returnValue);
	}
	
	public PtSubPaymentCargo  getMaxServicePrd(long caseNumber) throws GenericRunTimeException,Exception
	{
		Debug.println("getMaxServicePrd");
		PtSubPaymentCargo ptSubPaymentCargo = new PtSubPaymentCargo();
		StringBuilder sqlClause = new StringBuilder();
		sqlClause.append("SELECT MAX(SERVICE_PRD_DT) AS SERVICE_PRD_DT FROM PT_SUB_PAYMENT");
		// The case number is a long, so it is written into the SQL text as plain digits.
		sqlClause.append(" WHERE CASE_NUM="+caseNumber);
		
		PtSubPaymentCargo[] ptSubPayCargo = getCargoArray(sqlClause.toString(),PtSubPaymentCargo.class);
		// MAX returns one row, whose date is null when the case has no sub payments. That date is
		// copied into the cargo.
		if(ptSubPayCargo!=null && ptSubPayCargo.length>0)
		{
			for(PtSubPaymentCargo ptSub: ptSubPayCargo)
			{
				ptSubPaymentCargo.setServicePrdDt(ptSub.getServicePrdDt());
			}
		}
		else
		{
			ptSubPayCargo = new PtSubPaymentCargo[1]; 
		}
		// The returned cargo is always a new object; only its service period date comes from the
		// query.
		return ptSubPaymentCargo;
	}
	
	
	/**
	 * Same maximum-date query as the overload above, but the case number is bound and the rows are
	 * mapped through executeSQLQuery.
	 */
	public PtSubPaymentCargo[] getMaxServicePrd(int maxRows, PtSubPaymentCargo ptSC) throws GenericRunTimeException, Exception {
		Debug.println("getMaxServicePrd");

		try {
			StringBuilder sqlClause = new StringBuilder();
			List<Object> parms = new ArrayList();

			sqlClause.append("SELECT MAX(SERVICE_PRD_DT) AS SERVICE_PRD_DT FROM PT_SUB_PAYMENT");
			sqlClause.append(" WHERE CASE_NUM=?");

			parms.add(Long.valueOf(ptSC.getCaseNum()));

			// getSqlCommandForUpdate only builds the command here; the SELECT itself is run by
			// executeSQLQuery.
			SQLCommand command = getSqlCommandForUpdate(sqlClause.toString(), parms);
			PtSubPaymentCargo[] ptSubPaymentCargoArray = executeSQLQuery(command);
			return ptSubPaymentCargoArray;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Turns the collection returned by the inherited getAll for the given map into an array of the
	 * same size.
	 */
	private PtSubPaymentCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<PtSubPaymentCargo> coll = getAll(map);
		PtSubPaymentCargo[] cargos = new PtSubPaymentCargo[coll.size()];
		coll.toArray(cargos);
		return cargos;
	}

	/**
	 * Runs the command and builds one cargo per result map, keeping the row order.
	 */
	private PtSubPaymentCargo[] executeSQLQuery(SQLCommand command) throws GenericRunTimeException, Exception
	{
		Collection<Map<String, Object>> results = command.execute();
		List<PtSubPaymentCargo> resultList = new ArrayList<PtSubPaymentCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		// CargoPropertyMapper decides how result-map keys are matched to cargo properties, so
		// SERVICE_PRD_DT from the query fills the service period field.
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
			PtSubPaymentCargo newCargo = new PtSubPaymentCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		PtSubPaymentCargo[] colrows = new PtSubPaymentCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
	
	public PtSubPaymentCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {
		try {
			
			// whereClause is appended right after the table name with no space between them, so it
			// must begin with a space, for example " WHERE CASE_NUM = 5". An empty string returns
			// every row.
			StringBuilder sqlClause = new StringBuilder(
			"select  SUB_PAYMENT_ID AS SUBPAYMENTID, " +
			"PAYMENT_ID AS PAYMENTID, " +
			"ENRLMNT_ID AS ENRLMNTID, " +
			"CASE_NUM AS CASENUM, " +
			"CLIENT_INDV_ID AS CLIENTINDVID, " +
			"SERVICE_PRD_DT AS SERVICEPRDDT, " +
			"CARE_LEVEL_CD AS CARELEVELCD, " +
			"CASE_FIPS_CD AS CASEFIPSCD, " +
			"SUB_PAYMENT_TYPE_CD AS SUBPAYMENTTYPECD, " +
			"SUB_PAYMENT_STATUS_CD AS SUBPAYMENTSTATUSCD, " +
			"FD_UNITS AS FDUNITS, " +
			"FD_RATE AS FDRATE, " +
			"FD_CARE_AMT AS FDCAREAMT, " +
			"PD_UNITS AS PDUNITS, " +
			"PD_RATE AS PDRATE, " +
			"PD_CARE_AMT AS PDCAREAMT, " +
			"CALC_COPAY_AMT AS CALCCOPAYAMT, " +
			"REG_FEE_AMT AS REGFEEAMT, " +
			"MANUAL_ADJMT_AMT AS MANUALADJMTAMT, " +
			"CREATE_DT AS CREATEDT, " +
			"CREATE_USER_ID AS CREATEUSERID, " +
			"HISTORY_SEQ AS HISTORYSEQ, " +
			"UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
			"ARCHIVE_DT AS ARCHIVEDT, " +
			"ATTENDANCE_AMT AS ATTENDANCEAMT, " +
			"HOLIDAY_AMT AS HOLIDAYAMT, " +
			"ABSENCE_AMT AS ABSENCEAMT, " +
			"FNDG_PROG_CD AS FNDGPROGCD, " +
			"ROWID from PT_SUB_PAYMENT" +
			whereClause);

			String sqlString = sqlClause.toString();

			PtSubPaymentCargo[] ptSubPaymentCargoArray = getCargoArray(sqlString.toString(), PtSubPaymentCargo.class);
			return ptSubPaymentCargoArray;
		} 
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
