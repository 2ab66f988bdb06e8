package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligLtcAllowanceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of ED_ELIG_LTC_ALLOWANCE: the finders its callers select by name.
 */
public class EdEligLtcAllowanceDAO extends EdEligLtcAllowanceGenDAO
{
	public EdEligLtcAllowanceDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? AND ALLOW_IND = ? (values: caseNum, edgTraceId, allowInd).
	 */
	public EdEligLtcAllowanceCargo[] findByCaseNumEdgTraceIdAndAllowInd(int maxRows, EdEligLtcAllowanceCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND ALLOW_IND = ?", cargo.getCaseNum(), cargo.getEdgTraceId(), cargo.getAllowInd());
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
	public EdEligLtcAllowanceCargo[] findByAuth(int maxRows, Long caseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(tsMaxEDM);
			params.add(tsMinEDM);
			return getCargoArray("SELECT A.* FROM ED_ELIG_LTC_ALLOWANCE A, ED_ELIGIBILITY B WHERE B.CASE_NUM = ? AND A.CASE_NUM = B.CASE_NUM"
					+ " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'A'"
					+ " AND B.PAYMENT_BEG_DT <= ? AND (B.PAYMENT_END_DT >= ? OR B.PAYMENT_END_DT IS NULL)", params, EdEligLtcAllowanceCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? and EDG_TRACE_ID is in the comma-separated trace id list (values: case number, trace ids).
	 */
	public EdEligLtcAllowanceCargo[] findByEdgTraceIdList(int maxRows, Long caseNum, String edgTraceIdList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			String traceIds = inList(params, edgTraceIdList);
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID IN (" + traceIds + ") ORDER BY EDG_TRACE_ID", params.toArray());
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
	public EdEligLtcAllowanceCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException
	{
		return findByCaseAndEdgTraceIds(alParams);
	}
}
