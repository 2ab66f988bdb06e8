package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligOtgpBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.List;
import java.util.ArrayList;

/**
 * DAO of ED_ELIG_OTGP_BUDGET: the finders its callers select by name.
 */
public class EdEligOtgpBudgetDAO extends EdEligOtgpBudgetGenDAO
{
	public EdEligOtgpBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligOtgpBudgetCargo[] findByCaseNumEdgTraceId(int maxRows, EdEligOtgpBudgetCargo cargo) throws GenericRunTimeException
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
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdEligOtgpBudgetCargo[] getEdgOTGPTFBudget(int maxRows, long caseNum, long edgTraceId) throws GenericRunTimeException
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
	public EdEligOtgpBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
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
	 * Rows of the case under pending eligibility of the EDBC run (ED_ELIGIBILITY with the same CASE_NUM and EDG_TRACE_ID,
	 * DELETE_SW = 'N', CURRENT_ELIG_IND = 'P', EDBC_RUN_DT = the run day) (values: case number, EDBC run date).
	 */
	public EdEligOtgpBudgetCargo[] findByUnAuthProcessed(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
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
	public EdEligOtgpBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException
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
	 * Rows of the case whose EDG_TRACE_ID is one of the ids (values: a list of the case number and a long[] of
	 * trace ids).
	 */
	public EdEligOtgpBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException
	{
		return findByCaseAndEdgTraceIds(alParams);
	}
}
