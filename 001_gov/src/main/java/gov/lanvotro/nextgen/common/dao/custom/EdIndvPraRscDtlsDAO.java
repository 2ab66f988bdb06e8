package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvPraRscDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_PRA_RSC_DTLS: the finders its callers select by name.
 */
public class EdIndvPraRscDtlsDAO extends EdIndvPraRscDtlsGenDAO
{
	public EdIndvPraRscDtlsDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND PRA_ID = ? (values: caseNum, praId).
	 */
	public EdIndvPraRscDtlsCargo[] findByCaseNumPraId(int maxRows, EdIndvPraRscDtlsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PRA_ID = ?", cargo.getCaseNum(), cargo.getPraId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
