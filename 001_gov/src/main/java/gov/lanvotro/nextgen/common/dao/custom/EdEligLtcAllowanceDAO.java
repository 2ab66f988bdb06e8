package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligLtcAllowanceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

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
}
