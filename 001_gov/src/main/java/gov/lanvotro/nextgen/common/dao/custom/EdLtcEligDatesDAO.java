package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdLtcEligDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_LTC_ELIG_DATES: the finders its callers select by name.
 */
public class EdLtcEligDatesDAO extends EdLtcEligDatesGenDAO
{
	public EdLtcEligDatesDAO()
	{
		super();
	}

	/**
	 * One row whose LTC_HISTORY_SEQ is the highest (0 when none) of the rows where CASE_NUM = ? and EDG_NUM = ?
	 * (values: case number, EDG number).
	 */
	public EdLtcEligDatesCargo[] findByMaxLtcHistSeq(int maxRows, Long caseNum, Long edgNum) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(edgNum);
			return getCargoArray("SELECT NVL(MAX(LTC_HISTORY_SEQ), 0) AS LTC_HISTORY_SEQ FROM ED_LTC_ELIG_DATES WHERE CASE_NUM = ? AND EDG_NUM = ?",
					params, EdLtcEligDatesCargo.class, 1);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows not void of the case whose eligibility period overlaps min..max: CASE_NUM = ?, ELIGIBILITY_BEGIN_DT <= max
	 * and ELIGIBILITY_END_DT empty or >= min (values: case number, min date, max date).
	 */
	public EdLtcEligDatesCargo[] findByEligDates(int maxRows, Long caseNum, Timestamp minDt, Timestamp maxDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND NVL(VOID_SW, 'N') = 'N' AND ELIGIBILITY_BEGIN_DT <= ?"
					+ " AND (ELIGIBILITY_END_DT IS NULL OR ELIGIBILITY_END_DT >= ?) ORDER BY EDG_NUM, ELIGIBILITY_BEGIN_DT, LTC_HISTORY_SEQ",
					caseNum, maxDt, minDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case's EDGs whose eligibility period overlaps the EDM window: CASE_NUM = ?, EDG_NUM in the
	 * comma-separated EDG list, ELIGIBILITY_BEGIN_DT <= max and ELIGIBILITY_END_DT empty or >= min (values: case number,
	 * EDG list, max EDM date, min EDM date).
	 */
	public EdLtcEligDatesCargo[] findByCaseEdgNum(int maxRows, Long caseNum, String edgList, Timestamp tsMaxEDM, Timestamp tsMinEDM)
			throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String edgNums = inList(params, edgList);
			params.add(tsMaxEDM);
			params.add(tsMinEDM);
			return findWhere("CASE_NUM = ? AND EDG_NUM IN (" + edgNums + ") AND ELIGIBILITY_BEGIN_DT <= ?"
					+ " AND (ELIGIBILITY_END_DT IS NULL OR ELIGIBILITY_END_DT >= ?) ORDER BY EDG_NUM, ELIGIBILITY_BEGIN_DT, LTC_HISTORY_SEQ",
					params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
