package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShBatchUnitsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_SH_BATCH_UNITS: the finders its callers select by name.
 */
public class VShBatchUnitsDAO extends VShBatchUnitsGenDAO
{
	public VShBatchUnitsDAO()
	{
		super();
	}

	/**
	 * Cases whose open ED_CASE_RECERT_DATES rows (EFF_END_DT null) with REVIEW_PENDING_CD = 'RC' are due in the FS
	 * window (program FS) or in the PA window (programs MA, TF), as EdCaseRecertDatesDAO.findByDistinctCaseNum reads
	 * them; the windows are the first two dates of each list.
	 */
	private static final String REVIEW_WINDOW = "SELECT CASE_NUM FROM ED_CASE_RECERT_DATES WHERE ((PROGRAM_CD = 'FS'"
			+ " AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?) OR (PROGRAM_CD IN ('MA', 'TF')"
			+ " AND TRUNC(RECERT_REVIEW_DUE_DT) BETWEEN ? AND ?)) AND TRIM(REVIEW_PENDING_CD) = 'RC' AND EFF_END_DT IS NULL";

	/**
	 * The four window dates: FS begin and end, PA begin and end.
	 */
	private static List<Object> windowParams(List<?> fsReviewDts, List<?> paReviewDts) throws CheckedApplicationException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(toDate(fsReviewDts.get(0)));
		params.add(toDate(fsReviewDts.get(1)));
		params.add(toDate(paReviewDts.get(0)));
		params.add(toDate(paReviewDts.get(1)));
		return params;
	}

	/** As REVIEW_WINDOW, only reviews not yet given an appointment (APPOINTMENT_SCHED_SW = 'N'). */
	private static final String REVIEW_WINDOW_UNSCHEDULED = REVIEW_WINDOW + " AND APPOINTMENT_SCHED_SW = 'N'";

	private VShBatchUnitsCargo[] distinctUnits(List<?> fsReviewDts, List<?> paReviewDts, String window, int maxRows)
			throws CheckedApplicationException
	{
		return getCargoArray("SELECT DISTINCT T8_UNIT_NUM, T1_OFFICE_NUM, SUP_EMP_ID, APPT_LENGTH, MULTIPLE_PGMS, HOURS_FROM, HOURS_TO,"
				+ " OVERBOOK_APPT_PERCENT FROM V_SH_BATCH_UNITS WHERE T2_CASE_NUM IN (" + window + ") ORDER BY T1_OFFICE_NUM, T8_UNIT_NUM",
				windowParams(fsReviewDts, paReviewDts), VShBatchUnitsCargo.class, maxRows);
	}

	private VShBatchUnitsCargo[] distinctCases(String unitNum, String officeNum, List<?> fsReviewDts, List<?> paReviewDts,
			String window, int maxRows) throws CheckedApplicationException
	{
		List<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(unitNum.trim()));
		params.add(Long.valueOf(officeNum.trim()));
		params.addAll(windowParams(fsReviewDts, paReviewDts));
		return getCargoArray("SELECT DISTINCT T2_CASE_NUM FROM V_SH_BATCH_UNITS WHERE T8_UNIT_NUM = ? AND T1_OFFICE_NUM = ?"
				+ " AND T2_CASE_NUM IN (" + window + ") ORDER BY T2_CASE_NUM", params, VShBatchUnitsCargo.class, maxRows);
	}

	/**
	 * Distinct units (T8_UNIT_NUM with office, supervisor, appointment settings, hours) of the cases with a review
	 * due in the FS or PA window (values: FS dates, PA dates; the as-of date narrows nothing).
	 */
	public VShBatchUnitsCargo[] findByReviewDates(int maxRows, List<?> fsReviewDts, List<?> paReviewDts, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			return distinctUnits(fsReviewDts, paReviewDts, REVIEW_WINDOW, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * As findByReviewDates, for reviews with no appointment yet (APPOINTMENT_SCHED_SW = 'N').
	 */
	public VShBatchUnitsCargo[] findByReviewDatesSchdSw(int maxRows, List<?> fsReviewDts, List<?> paReviewDts, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			return distinctUnits(fsReviewDts, paReviewDts, REVIEW_WINDOW_UNSCHEDULED, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct cases (T2_CASE_NUM) of the unit in the office (T8_UNIT_NUM = ?, T1_OFFICE_NUM = ?) with a review due in
	 * the FS or PA window (values: unitNum, officeNum, FS dates, PA dates; the as-of date and run count narrow
	 * nothing).
	 */
	public VShBatchUnitsCargo[] findByUnitOfficeNum(int maxRows, String unitNum, String officeNum, List<?> fsReviewDts,
			List<?> paReviewDts, String asOfDate, String totalCount) throws GenericRunTimeException
	{
		try
		{
			return distinctCases(unitNum, officeNum, fsReviewDts, paReviewDts, REVIEW_WINDOW, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * As findByUnitOfficeNum, for reviews with no appointment yet (APPOINTMENT_SCHED_SW = 'N').
	 */
	public VShBatchUnitsCargo[] findByUnitOfficeNumSchdSw(int maxRows, String unitNum, String officeNum, List<?> fsReviewDts,
			List<?> paReviewDts, String asOfDate, String totalCount) throws GenericRunTimeException
	{
		try
		{
			return distinctCases(unitNum, officeNum, fsReviewDts, paReviewDts, REVIEW_WINDOW_UNSCHEDULED, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
