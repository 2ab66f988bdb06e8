package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VEdEligibilityRecertDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * DAO of V_ED_ELIGIBILITY_RECERT_DATES: the finders its callers select by name.
 */
public class VEdEligibilityRecertDatesDAO extends VEdEligibilityRecertDatesGenDAO
{
	public VEdEligibilityRecertDatesDAO()
	{
		super();
	}

	/**
	 * Rows where T1_CASE_NUM = ? (values: t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findByCaseNumber(int maxRows, VEdEligibilityRecertDatesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ?", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Children MA types of assistance, as EdCaseRecertDatesDAO.findByDueDtAssistCode selects them. */
	private static final String CMA_ASSISTANCE = "(T1_CASE_NUM, T1_EDG_NUM) IN (SELECT CASE_NUM, EDG_NUM FROM ED_ELIGIBILITY"
			+ " WHERE EFF_END_DT IS NULL AND TYPE_OF_ASSISTANCE_CD IN ('TP43', 'TP44', 'TP45', 'TP47', 'TP48'))";

	/** Rows in effect on the as-of date: payment begun by then, estimated end not before it. */
	private static final String AS_OF = "TRUNC(PAYMENT_BEG_DT) <= ? AND (ESTIMATED_ELIG_END_DT IS NULL OR TRUNC(ESTIMATED_ELIG_END_DT) >= ?)";

	private VEdEligibilityRecertDatesCargo[] select(String sql, List<Object> params, int maxRows) throws CheckedApplicationException
	{
		return getCargoArray(sql, params, VEdEligibilityRecertDatesCargo.class, maxRows);
	}

	/**
	 * Rows where T1_CASE_NUM = ? and RECERT_REVIEW_DUE_DT is the case's earliest (values: t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findMinReviewDateByCaseNumber(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND RECERT_REVIEW_DUE_DT = (SELECT MIN(RECERT_REVIEW_DUE_DT)"
					+ " FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_CASE_NUM = ?) ORDER BY T1_PROGRAM_CD",
					cargo.getT1CaseNum(), cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The programs (rows) of the case's earliest RECERT_REVIEW_DUE_DT where T1_CASE_NUM = ? (values: t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findProgCdForMinRecertDate(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		return findMinReviewDateByCaseNumber(maxRows, cargo);
	}

	/**
	 * Rows where T1_EDG_NUM = ? (values: t1EdgNum), latest review due date first.
	 */
	public VEdEligibilityRecertDatesCargo[] findByRequestedEdgNumber(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_EDG_NUM = ? ORDER BY RECERT_REVIEW_DUE_DT DESC", cargo.getT1EdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and, when set, CURRENT_ELIG_IND = ? (values: t1CaseNum, currentEligInd).
	 */
	public VEdEligibilityRecertDatesCargo[] findByRequestedCaseNumber(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			if (cargo.getCurrentEligInd() != '\0' && cargo.getCurrentEligInd() != ' ')
			{
				return findWhere("T1_CASE_NUM = ? AND CURRENT_ELIG_IND = ? ORDER BY T1_EDG_NUM, RECERT_REVIEW_DUE_DT",
						cargo.getT1CaseNum(), String.valueOf(cargo.getCurrentEligInd()));
			}
			return findWhere("T1_CASE_NUM = ? ORDER BY T1_EDG_NUM, RECERT_REVIEW_DUE_DT", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and, when set, T1_PROGRAM_CD = ? (values: t1CaseNum, t1ProgramCd), latest review
	 * due date first.
	 */
	public VEdEligibilityRecertDatesCargo[] findByCaseNumProgCDForReview(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			if (cargo.getT1ProgramCd() != null && cargo.getT1ProgramCd().trim().length() > 0)
			{
				return findWhere("T1_CASE_NUM = ? AND T1_PROGRAM_CD = ? ORDER BY RECERT_REVIEW_DUE_DT DESC",
						cargo.getT1CaseNum(), cargo.getT1ProgramCd());
			}
			return findWhere("T1_CASE_NUM = ? ORDER BY RECERT_REVIEW_DUE_DT DESC", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and REVIEW_PENDING_CD = 'RR' (review required), as
	 * EdCaseRecertDatesDAO.findByCaseNumEdgAndPktSndDt selects the case's open reviews (values: t1CaseNum; the
	 * view has no form due dates, so the form name narrows nothing).
	 */
	public VEdEligibilityRecertDatesCargo[] findByCaseNumEdgAndPktSndDtRev(int maxRows, VEdEligibilityRecertDatesCargo cargo,
			List<?> formnumber) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND REVIEW_PENDING_CD = 'RR' ORDER BY RECERT_REVIEW_DUE_DT", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and REVIEW_PENDING_CD IN ('RR', 'RI') (redetermination required or initiated)
	 * (values: t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findByEDGRedtRequired(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND REVIEW_PENDING_CD IN ('RR', 'RI') ORDER BY T1_EDG_NUM", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and REVIEW_PENDING_CD = 'RR' (redetermination required) (values: t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findByEDGRedtRequiredEfip(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND REVIEW_PENDING_CD = 'RR' ORDER BY T1_EDG_NUM", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of terminated EDGs (CG_STATUS_CD = 'TN') where T1_CASE_NUM = ? and REVIEW_PENDING_CD = 'RR' (values:
	 * t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findByEDGRedtForTNEfip(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND CG_STATUS_CD = 'TN' AND REVIEW_PENDING_CD = 'RR' ORDER BY T1_EDG_NUM",
					cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and REVIEW_PENDING_CD = 'RI' (review initiated) (values: t1CaseNum).
	 */
	public VEdEligibilityRecertDatesCargo[] findByEDGInitReview(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND REVIEW_PENDING_CD = 'RI' ORDER BY T1_EDG_NUM", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ?, RECERT_REVIEW_DUE_DT between the two dates (inclusive) and in effect on the as-of
	 * date (values: caseNum, beginDate, endDate, asOfDate).
	 */
	public VEdEligibilityRecertDatesCargo[] findByCaseNumReviewDates(int maxRows, String caseNum, String beginDate, String endDate,
			String asOfDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(caseNum.trim()));
			params.add(toDate(beginDate));
			params.add(toDate(endDate));
			params.add(toDate(asOfDate));
			params.add(toDate(asOfDate));
			return select(getSelectColumns() + " WHERE T1_CASE_NUM = ? AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ? AND "
					+ AS_OF + " ORDER BY T1_EDG_NUM", params, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Children MA rows (program MA, types of assistance TP43-TP48) where T1_CASE_NUM = ?, RECERT_REVIEW_DUE_DT
	 * between the two dates and in effect on the as-of date (values: caseNum, beginDate, endDate, asOfDate).
	 */
	public VEdEligibilityRecertDatesCargo[] findByCaseNumCMAReviewDates(int maxRows, String caseNum, String beginDate,
			String endDate, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(caseNum.trim()));
			params.add(toDate(beginDate));
			params.add(toDate(endDate));
			params.add(toDate(asOfDate));
			params.add(toDate(asOfDate));
			return select(getSelectColumns() + " WHERE T1_CASE_NUM = ? AND T1_PROGRAM_CD = 'MA' AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ? AND "
					+ AS_OF + " AND " + CMA_ASSISTANCE + " ORDER BY RECERT_REVIEW_DUE_DT, T1_EDG_NUM", params, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct T1_CASE_NUM of the Children MA rows (program MA, types of assistance TP43-TP48) with
	 * RECERT_REVIEW_DUE_DT between the two dates and in effect on the as-of date (values: beginDate, endDate,
	 * asOfDate).
	 */
	public VEdEligibilityRecertDatesCargo[] findByDistinctCMACaseReview(int maxRows, String beginDate, String endDate,
			String asOfDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toDate(beginDate));
			params.add(toDate(endDate));
			params.add(toDate(asOfDate));
			params.add(toDate(asOfDate));
			return select("SELECT DISTINCT T1_CASE_NUM FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_PROGRAM_CD = 'MA'"
					+ " AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ? AND " + AS_OF + " AND " + CMA_ASSISTANCE
					+ " ORDER BY T1_CASE_NUM", params, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Children MA rows (program MA, types of assistance TP43-TP48) with RECERT_REVIEW_DUE_DT between the two dates
	 * and in effect on the as-of date (values: beginDate, endDate, asOfDate).
	 */
	public VEdEligibilityRecertDatesCargo[] findByReviewDatesAssistCode(int maxRows, String beginDate, String endDate,
			String asOfDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toDate(beginDate));
			params.add(toDate(endDate));
			params.add(toDate(asOfDate));
			params.add(toDate(asOfDate));
			return select(getSelectColumns() + " WHERE T1_PROGRAM_CD = 'MA' AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ? AND "
					+ AS_OF + " AND " + CMA_ASSISTANCE + " ORDER BY T1_CASE_NUM, T1_EDG_NUM", params, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct T1_CASE_NUM of the rows with REVIEW_PENDING_CD = 'RC' whose RECERT_REVIEW_DUE_DT lies in the FS range
	 * (program FS) or in the PA range (programs MA, TF), as EdCaseRecertDatesDAO.findByDistinctCaseNum (values: FS
	 * begin and end, PA begin and end).
	 */
	public VEdEligibilityRecertDatesCargo[] findByDistinctCaseNum(int maxRows, String fsBeginDt, String fsEndDt, String paBeginDt,
			String paEndDt) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toDate(fsBeginDt));
			params.add(toDate(fsEndDt));
			params.add(toDate(paBeginDt));
			params.add(toDate(paEndDt));
			return select("SELECT DISTINCT T1_CASE_NUM FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE ((T1_PROGRAM_CD = 'FS'"
					+ " AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?) OR (T1_PROGRAM_CD IN ('MA', 'TF')"
					+ " AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?)) AND TRIM(REVIEW_PENDING_CD) = 'RC' ORDER BY T1_CASE_NUM",
					params, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows whose RECERT_REVIEW_DUE_DT lies in the FS range (program FS) or in the PA range (programs MA, TF)
	 * (values: FS begin and end, PA begin and end).
	 */
	public VEdEligibilityRecertDatesCargo[] findByReviewDates(int maxRows, String fsBeginDt, String fsEndDt, String paBeginDt,
			String paEndDt) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toDate(fsBeginDt));
			params.add(toDate(fsEndDt));
			params.add(toDate(paBeginDt));
			params.add(toDate(paEndDt));
			return select(getSelectColumns() + " WHERE ((T1_PROGRAM_CD = 'FS' AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?)"
					+ " OR (T1_PROGRAM_CD IN ('MA', 'TF') AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?))"
					+ " ORDER BY T1_CASE_NUM, T1_EDG_NUM", params, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows (one per target person) of the cases CvEdMciEdgIndividualDAO.findIndividualFailsToCompleteTheRedetermination
	 * selects for the as-of date: active MA EDGs (current, approved, open, not deleted) whose review falls due on the
	 * last day of the as-of month, with T1_CASE_NUM between the from and to ids and after the last read case, by
	 * T1_CASE_NUM, at most fetchSize rows (values: asOfDate, queryFromId, queryToId, lastReadValue, fetchSize).
	 */
	public VEdEligibilityRecertDatesCargo[] findIndividualFailsToCompleteTheRedetermination(int maxRows, Timestamp asOfDate,
			Long queryFromId, Long queryToId, Long lastReadValue, Long fetchSize) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toDate(asOfDate));
			params.add(queryFromId);
			params.add(queryToId);
			StringBuilder sql = new StringBuilder(getSelectColumns()).append(" WHERE T1_PROGRAM_CD = 'MA'"
					+ " AND RECERT_REVIEW_DUE_DT = LAST_DAY(?) AND T1_EDG_NUM = T2_EDG_NUM AND CURRENT_ELIG_IND = 'A'"
					+ " AND HIST_NAV_IND IN ('S','P') AND PAYMENT_END_DT IS NULL AND CG_STATUS_CD = 'AP' AND EFF_END_DT IS NULL"
					+ " AND DELETE_SW = 'N' AND REC_END_DT IS NULL AND T1_CASE_NUM BETWEEN ? AND ?");
			if (lastReadValue != null)
			{
				sql.append(" AND T1_CASE_NUM > ?");
				params.add(lastReadValue);
			}
			sql.append(" ORDER BY T1_CASE_NUM, TARGET_PERSON_ID");
			return select(sql.toString(), params, fetchSize == null ? maxRows : fetchSize.intValue());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The date (a Timestamp or other java.util.Date) at midnight.
	 */
	private static Calendar dayStart(Object value)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime((java.util.Date) value);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	/**
	 * The first day of the date's month, or of the month after it (next), or the last day of that month (last).
	 */
	private static Date monthBound(Object value, boolean next, boolean last)
	{
		Calendar cal = dayStart(value);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		if (next)
		{
			cal.add(Calendar.MONTH, 1);
		}
		if (last)
		{
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		return new Date(cal.getTimeInMillis());
	}

	/**
	 * Rows due for the redetermination mailing (REVIEW_PENDING_CD = 'RC') in effect on the as-of date whose
	 * RECERT_REVIEW_DUE_DT lies, for program FS, in the as-of month or the month after it and, for programs MA and TF,
	 * in the month after it (the FS and PA ranges of findByReviewDates). args: asOfDate four times (FS range from the
	 * first's month to the second's next month, PA range over the third's and fourth's next month; the first is also
	 * the as-of date), two texts, then: when the sixth is "getDistinctCaseNum", the distinct T1_CASE_NUM of all such
	 * rows; otherwise fromCaseNum, toCaseNum, startAfterCaseNum, pageSize, fromEdgNum: the distinct T1_CASE_NUM,
	 * T1_EDG_NUM, T1_PROGRAM_CD of the cases between fromCaseNum and toCaseNum after startAfterCaseNum or, when
	 * toCaseNum is 0, of the EDGs after fromEdgNum of case fromCaseNum, by T1_CASE_NUM and T1_EDG_NUM, at most pageSize
	 * rows. The first text and the last argument (run day before the month's negative action day) narrow nothing.
	 */
	public VEdEligibilityRecertDatesCargo[] findByReviewDatesforRDMA(int maxRows, Object[] args) throws GenericRunTimeException
	{
		try
		{
			List<Object> argList = Arrays.asList(args);
			List<Object> params = new ArrayList<Object>();
			params.add(monthBound(args[0], false, false));
			params.add(monthBound(args[1], true, true));
			params.add(monthBound(args[2], true, false));
			params.add(monthBound(args[3], true, true));
			Date asOf = new Date(dayStart(args[0]).getTimeInMillis());
			params.add(asOf);
			params.add(asOf);
			String condition = " FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE ((T1_PROGRAM_CD = 'FS' AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?)"
					+ " OR (T1_PROGRAM_CD IN ('MA', 'TF') AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?))"
					+ " AND TRIM(REVIEW_PENDING_CD) = 'RC' AND " + AS_OF;
			if (args.length > 5 && "getDistinctCaseNum".equals(args[5]))
			{
				return select("SELECT DISTINCT T1_CASE_NUM" + condition + " ORDER BY T1_CASE_NUM", params, 0);
			}
			StringBuilder sql = new StringBuilder("SELECT DISTINCT T1_CASE_NUM, T1_EDG_NUM, T1_PROGRAM_CD").append(condition);
			long toCaseNum = argLong(argList, 7);
			if (toCaseNum == 0L)
			{
				sql.append(" AND T1_CASE_NUM = ? AND T1_EDG_NUM > ?");
				params.add(Long.valueOf(argLong(argList, 6)));
				params.add(Long.valueOf(argLong(argList, 10)));
			}
			else
			{
				sql.append(" AND T1_CASE_NUM BETWEEN ? AND ? AND T1_CASE_NUM > ?");
				params.add(Long.valueOf(argLong(argList, 6)));
				params.add(Long.valueOf(toCaseNum));
				params.add(Long.valueOf(argLong(argList, 8)));
			}
			sql.append(" ORDER BY T1_CASE_NUM, T1_EDG_NUM");
			return select(sql.toString(), params, (int) argLong(argList, 9));
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * For each case of the list, one row: T1_CASE_NUM, the case's office (DC_CASES.OFFICE_NUM) in T1_CMA_GROUP_NUM, its
	 * current head of household (DC_HEAD_OF_HOUSEHOLD.INDV_ID, HOH_END_DT IS NULL) in SECOND_PARTY_REVIEWER_ID and its
	 * PRIMARY_WORKER_ID, each 0 when missing, by T1_CASE_NUM (values: caseNums); no program code.
	 */
	public VEdEligibilityRecertDatesCargo[] findCaseInfo(int maxRows, List<?> caseNums) throws GenericRunTimeException
	{
		try
		{
			if (caseNums == null || caseNums.isEmpty())
			{
				return new VEdEligibilityRecertDatesCargo[0];
			}
			List<Object> ids = new ArrayList<Object>();
			for (Object caseNum : caseNums)
			{
				ids.add(toLong(caseNum));
			}
			List<Object> params = new ArrayList<Object>();
			StringBuilder sql = new StringBuilder("SELECT V.T1_CASE_NUM, NVL(MAX(C.OFFICE_NUM), 0) AS T1_CMA_GROUP_NUM,"
					+ " NVL(MAX(H.INDV_ID), 0) AS SECOND_PARTY_REVIEWER_ID, NVL(MAX(V.PRIMARY_WORKER_ID), 0) AS PRIMARY_WORKER_ID"
					+ " FROM V_ED_ELIGIBILITY_RECERT_DATES V LEFT JOIN DC_CASES C ON C.CASE_NUM = V.T1_CASE_NUM"
					+ " LEFT JOIN DC_HEAD_OF_HOUSEHOLD H ON H.CASE_NUM = V.T1_CASE_NUM AND H.HOH_END_DT IS NULL WHERE 1=1");
			appendIn(sql, params, "V.T1_CASE_NUM", ids);
			sql.append(" GROUP BY V.T1_CASE_NUM ORDER BY V.T1_CASE_NUM");
			return select(sql.toString(), params, 0);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's rows in effect in the inquiry month (the cargo's PAYMENT_BEG_DT, its first day): payment begun by
	 * the month's end, estimated end not before its first day, by EDG, the latest payment first (values: t1CaseNum,
	 * paymentBegDt).
	 */
	public VEdEligibilityRecertDatesCargo[] findByCaseNumberForIVR(int maxRows, VEdEligibilityRecertDatesCargo cargo)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND PAYMENT_BEG_DT <= LAST_DAY(?) AND (ESTIMATED_ELIG_END_DT IS NULL"
					+ " OR ESTIMATED_ELIG_END_DT >= ?) ORDER BY T2_EDG_NUM, PAYMENT_BEG_DT DESC", cargo.getT1CaseNum(),
					cargo.getPaymentBegDt(), cargo.getPaymentBegDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
