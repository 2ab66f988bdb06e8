package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvFmaBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_INDV_FMA_BUDGET: the finders its callers select by name.
 */
public class EdIndvFmaBudgetDAO extends EdIndvFmaBudgetGenDAO
{
	public EdIndvFmaBudgetDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? (values: caseNum, indvId).
	 */
	public EdIndvFmaBudgetCargo[] findByCaseNumIndivId(int maxRows, EdIndvFmaBudgetCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND INDV_ID = ?", cargo.getCaseNum(), cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the case's authorized eligibility in the EDM window: joined to ED_ELIGIBILITY B on CASE_NUM and
	 * EDG_TRACE_ID, B.CASE_NUM = ?, B.DELETE_SW = 'N', B.CURRENT_ELIG_IND = 'A', B.PAYMENT_BEG_DT <= max and
	 * B.PAYMENT_END_DT empty or >= min (values: case number, max EDM date, min EDM date).
	 */
	public EdIndvFmaBudgetCargo[] findByAuth(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(tsMaxEDM);
			params.add(tsMinEDM);
			return getCargoArray("SELECT A.* FROM ED_INDV_FMA_BUDGET A, ED_ELIGIBILITY B WHERE B.CASE_NUM = ? AND A.CASE_NUM = B.CASE_NUM"
					+ " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'A'"
					+ " AND B.PAYMENT_BEG_DT <= ? AND (B.PAYMENT_END_DT >= ? OR B.PAYMENT_END_DT IS NULL)", params, EdIndvFmaBudgetCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows of the pending TANF and the pending or processed FS eligibility of the case run on the EDBC run date: joined to
	 * ED_ELIGIBILITY B on CASE_NUM and EDG_TRACE_ID, B.CASE_NUM = ?, B.DELETE_SW = 'N', (B.PROGRAM_CD = 'TF' and
	 * B.CURRENT_ELIG_IND = 'P') or (B.PROGRAM_CD = 'FS' and B.CURRENT_ELIG_IND in ('T', 'P')), B.EDBC_RUN_DT = ?
	 * (values: case number, EDBC run date), as the FS budget reads its own.
	 */
	public EdIndvFmaBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, Long caseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(tsEDBCRunDt);
			return getCargoArray("SELECT A.* FROM ED_INDV_FMA_BUDGET A, ED_ELIGIBILITY B WHERE B.CASE_NUM = ? AND A.CASE_NUM = B.CASE_NUM"
					+ " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID AND B.DELETE_SW = 'N'"
					+ " AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P')))"
					+ " AND B.EDBC_RUN_DT = ?", params, EdIndvFmaBudgetCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: case number, trace id of the EDG before the spend-down was met).
	 */
	public EdIndvFmaBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException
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
	 * The MA budgets of the case's listed traces: CASE_NUM = ? and EDG_TRACE_ID in the comma-separated list, by
	 * EDG_TRACE_ID and INDV_ID (values: case number, trace ids).
	 */
	public EdIndvFmaBudgetCargo[] getEdIndvMABudget(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String traceIds = inList(params, edgTraceIds);
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") ORDER BY EDG_TRACE_ID, INDV_ID", params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The individual's MA budget of the case's trace: CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ? (values: case
	 * number, trace id, individual id).
	 */
	public EdIndvFmaBudgetCargo[] getEdIndvMABudget(int maxRows, Long caseNum, Long edgTraceId, Long indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ?", caseNum, edgTraceId, indvId);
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
	public EdIndvFmaBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException
	{
		return findByCaseAndEdgTraceIds(alParams);
	}
}
