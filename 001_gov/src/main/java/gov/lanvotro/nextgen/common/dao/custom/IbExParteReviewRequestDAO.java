package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbExParteReviewRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IB_EX_PARTE_REVIEW_REQUEST: the finders its callers select by name.
 */
public class IbExParteReviewRequestDAO extends IbExParteReviewRequestGenDAO
{
	public IbExParteReviewRequestDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public IbExParteReviewRequestCargo[] findByIndvId(int maxRows, IbExParteReviewRequestCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
