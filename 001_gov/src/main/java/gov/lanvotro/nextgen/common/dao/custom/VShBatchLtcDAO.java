package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchLtcCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShBatchLtcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_SH_BATCH_LTC: the finders its callers select by name.
 */
public class VShBatchLtcDAO extends VShBatchLtcGenDAO
{
	public VShBatchLtcDAO()
	{
		super();
	}

	/** The A types of assistance of SHSendNoticesWOApptProcessor. */
	private static final String[] A_TOAS = { "TP15", "TA12", "TA10", "TP17", "TA15", "TP67", "TP68", "TA17", "TP51", "TP50", "TP62",
			"TP63", "TP05", "TP64", "TP65", "TP66", "TA13" };

	/** The PFS types of assistance of SHSendNoticesWOApptProcessor. */
	private static final String[] PFS_TOAS = { "TP10", "TP16", "TA16" };

	/** The EZ types of assistance of SHSendNoticesWOApptProcessor. */
	private static final String[] EZ_TOAS = { "TP18", "TP21", "TP22", "TP14", "TP30", "TP03", "TP11", "TP19", "TP25", "TP24",
			"TP26", "TP23" };

	/**
	 * Rows of the case with RECERT_REVIEW_DUE_DT in the LTC window (first two dates of the list) and a type of
	 * assistance among the given ones.
	 */
	private VShBatchLtcCargo[] findCaseToas(List<?> ltcReviewDts, Long caseNum, String[] toas, int maxRows)
			throws CheckedApplicationException
	{
		StringBuilder sql = new StringBuilder(getSelectColumns()).append(" WHERE T2_CASE_NUM = ? AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?"
				+ " AND T3_TYPE_OF_ASSISTANCE_CD IN (");
		List<Object> params = new ArrayList<Object>();
		params.add(caseNum);
		params.add(toDate(ltcReviewDts.get(0)));
		params.add(toDate(ltcReviewDts.get(1)));
		for (int i = 0; i < toas.length; i++)
		{
			sql.append(i == 0 ? "?" : ", ?");
			params.add(toas[i]);
		}
		sql.append(") ORDER BY T2_EDG_NUM");
		return getCargoArray(sql.toString(), params, VShBatchLtcCargo.class, maxRows);
	}

	/**
	 * Rows with RECERT_REVIEW_DUE_DT in the LTC window (first two dates of the list), by case and EDG (values: LTC
	 * dates; the as-of date narrows nothing).
	 */
	public VShBatchLtcCargo[] findByLTCRevDatesSendNWoAppt(int maxRows, List<?> ltcReviewDts, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toDate(ltcReviewDts.get(0)));
			params.add(toDate(ltcReviewDts.get(1)));
			return getCargoArray(getSelectColumns() + " WHERE TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ? ORDER BY T2_CASE_NUM, T2_EDG_NUM",
					params, VShBatchLtcCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case (T2_CASE_NUM = ?) due in the LTC window with an EZ type of assistance (values: LTC dates,
	 * case number).
	 */
	public VShBatchLtcCargo[] findByLTCfor1200EZ(int maxRows, List<?> ltcReviewDts, String asOfDate, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findCaseToas(ltcReviewDts, caseNum, EZ_TOAS, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case (T2_CASE_NUM = ?) due in the LTC window with an A type of assistance (values: LTC dates, case
	 * number).
	 */
	public VShBatchLtcCargo[] findByLTCfor1200A(int maxRows, List<?> ltcReviewDts, String asOfDate, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findCaseToas(ltcReviewDts, caseNum, A_TOAS, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case (T2_CASE_NUM = ?) due in the LTC window with a PFS type of assistance (values: LTC dates, case
	 * number).
	 */
	public VShBatchLtcCargo[] findByLTCfor1200PFS(int maxRows, List<?> ltcReviewDts, String asOfDate, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findCaseToas(ltcReviewDts, caseNum, PFS_TOAS, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
