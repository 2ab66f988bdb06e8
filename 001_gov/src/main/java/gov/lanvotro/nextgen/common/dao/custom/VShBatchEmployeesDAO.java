package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShBatchEmployeesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of V_SH_BATCH_EMPLOYEES: the finders its callers select by name.
 */
public class VShBatchEmployeesDAO extends VShBatchEmployeesGenDAO
{
	public VShBatchEmployeesDAO()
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

	/**
	 * Distinct employees (T3_EMP_ID with office, unit, appointment length, multiple programs, hours) of the cases
	 * with a review due in the FS or PA window (values: FS dates, PA dates; the view has no dates, so the as-of date
	 * narrows nothing).
	 */
	public VShBatchEmployeesCargo[] findByReviewDates(int maxRows, List<?> fsReviewDts, List<?> paReviewDts, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT DISTINCT T3_EMP_ID, T1_OFFICE_NUM, UNIT_NUM, APPT_LENGTH, MULTIPLE_PGMS, HOURS_FROM, HOURS_TO"
					+ " FROM V_SH_BATCH_EMPLOYEES WHERE T3_EMP_ID IS NOT NULL AND T2_CASE_NUM IN (" + REVIEW_WINDOW + ")"
					+ " ORDER BY T1_OFFICE_NUM, T3_EMP_ID", windowParams(fsReviewDts, paReviewDts), VShBatchEmployeesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct cases (T2_CASE_NUM) of the employee in the office (T3_EMP_ID = ?, T1_OFFICE_NUM = ?) with a review due
	 * in the FS or PA window (values: empId, officeNum, FS dates, PA dates; the as-of date and run count narrow
	 * nothing).
	 */
	public VShBatchEmployeesCargo[] findByEmpIdRevDts(int maxRows, String empId, String officeNum, List<?> fsReviewDts,
			List<?> paReviewDts, String asOfDate, String totalCount) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(empId.trim()));
			params.add(Long.valueOf(officeNum.trim()));
			params.addAll(windowParams(fsReviewDts, paReviewDts));
			return getCargoArray("SELECT DISTINCT T2_CASE_NUM FROM V_SH_BATCH_EMPLOYEES WHERE T3_EMP_ID = ? AND T1_OFFICE_NUM = ?"
					+ " AND T2_CASE_NUM IN (" + REVIEW_WINDOW + ") ORDER BY T2_CASE_NUM", params, VShBatchEmployeesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct cases (T2_CASE_NUM with T3_EMP_ID, T6_OFFICE_NUM) with a review due in the FS or PA window (values:
	 * FS dates, PA dates; the as-of date narrows nothing).
	 */
	public VShBatchEmployeesCargo[] findByRevDatesSendNWoAppt(int maxRows, List<?> fsReviewDts, List<?> paReviewDts, String asOfDate) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray("SELECT DISTINCT T2_CASE_NUM, T3_EMP_ID, T6_OFFICE_NUM FROM V_SH_BATCH_EMPLOYEES"
					+ " WHERE T2_CASE_NUM IN (" + REVIEW_WINDOW + ") ORDER BY T2_CASE_NUM", windowParams(fsReviewDts, paReviewDts),
					VShBatchEmployeesCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? and T2_EDG_NUM = ? (values: t1CaseNum, t2EdgNum).
	 */
	public VShBatchEmployeesCargo[] findByCaseEdgNumber(int maxRows, VShBatchEmployeesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ? AND T2_EDG_NUM = ?", cargo.getT1CaseNum(), cargo.getT2EdgNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
