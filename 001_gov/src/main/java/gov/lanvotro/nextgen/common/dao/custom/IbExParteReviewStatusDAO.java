/*
 * Finds IB_EX_PARTE_REVIEW_STATUS rows for one individual by handing a one-placeholder condition
 * and the cargo's indvId to the inherited findWhere.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbExParteReviewStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IB_EX_PARTE_REVIEW_STATUS: the finders its callers select by name.
 */
public class IbExParteReviewStatusDAO extends IbExParteReviewStatusGenDAO
{
	public IbExParteReviewStatusDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public IbExParteReviewStatusCargo[] findByIndvId(int maxRows, IbExParteReviewStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			// The checked failure is rethrown as GenericRunTimeException with the same message and
			// the original exception, so query failures reach callers only as the declared type.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
