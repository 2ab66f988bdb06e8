package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvPnaDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_PNA_DTLS: the finders its callers select by name.
 */
public class EdIndvPnaDtlsDAO extends EdIndvPnaDtlsGenDAO
{
	public EdIndvPnaDtlsDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND EDG_TRACE_ID = ? (values: caseNum, edgTraceId).
	 */
	public EdIndvPnaDtlsCargo[] findByCaseNumEdgTraceId(int maxRows, EdIndvPnaDtlsCargo cargo) throws GenericRunTimeException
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
}
