package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligFmaBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;
import java.sql.Timestamp;

/**
 * DAO of ED_ELIG_FMA_BUDGET: the finders its callers select by name.
 */
public class EdEligFmaBudgetDAO extends EdEligFmaBudgetGenDAO
{
	public EdEligFmaBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligFmaBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligFmaBudgetCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", cargo.getCaseNum(), cargo.getEdgTraceId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? and EDG_TRACE_ID is one of the trace ids (values: the list's Long case number and its
	 * long[] of trace ids).
	 */
	public EdEligFmaBudgetCargo[] findByEdgTraceIds(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(args.get(0));
			long[] traceIds = (long[]) args.get(1);
			StringBuilder marks = new StringBuilder();
			for (int i = 0; traceIds != null && i < traceIds.length; i++)
			{
				params.add(Long.valueOf(traceIds[i]));
				marks.append(i == 0 ? "?" : ", ?");
			}
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + (marks.length() == 0 ? "NULL" : marks.toString())
					+ ") ORDER BY EDG_TRACE_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligFmaBudgetCargo[] getEdgMABudget(int maxRows, long caseNum, long edgTraceId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", caseNum, edgTraceId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the pending TANF and the pending or processed FS eligibility of the case run on the EDBC run date
	 * (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID, DELETE_SW = 'N', (PROGRAM_CD = 'TF' and CURRENT_ELIG_IND = 'P')
	 * or (PROGRAM_CD = 'FS' and CURRENT_ELIG_IND in ('T', 'P')), EDBC_RUN_DT = the run day) (values: case number, EDBC run date),
	 * as the FS budget reads its own.
	 */
	public EdEligFmaBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P')"
					+ " OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) AND B.EDBC_RUN_DT = TRUNC(?)) ORDER BY EDG_TRACE_ID",
					caseNum, caseNum, tsEDBCRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case under authorized eligibility (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', CURRENT_ELIG_IND = 'A') whose payment period overlaps min..max (values: case number, max EDM,
	 * min EDM).
	 */
	public EdEligFmaBudgetCargo[] findByAuth(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'A' AND B.PAYMENT_BEG_DT <= ?"
					+ " AND (B.PAYMENT_END_DT >= ? OR B.PAYMENT_END_DT IS NULL)) ORDER BY EDG_TRACE_ID", caseNum, caseNum, tsMaxEDM,
					tsMinEDM);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case under pending eligibility of the EDBC run (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', CURRENT_ELIG_IND = 'P', EDBC_RUN_DT = the run day) (values: case number, EDBC run date).
	 */
	public EdEligFmaBudgetCargo[] findByUnAuthProcessed(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (SELECT B.EDG_TRACE_ID FROM ED_ELIGIBILITY B WHERE B.CASE_NUM = ?"
					+ " AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'P' AND B.EDBC_RUN_DT = TRUNC(?)) ORDER BY EDG_TRACE_ID",
					caseNum, caseNum, tsEDBCRunDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: case number, trace id of the EDG before the spend-down was met).
	 */
	public EdEligFmaBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", caseNum, edgTraceId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
