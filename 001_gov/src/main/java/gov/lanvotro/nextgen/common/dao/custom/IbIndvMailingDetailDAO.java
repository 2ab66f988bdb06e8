/*
 * Reads IB_INDV_MAILING_DETAIL rows for an individual; the cargo only carries indvId, which is
 * bound to the condition's one placeholder in the inherited findWhere.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbIndvMailingDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IB_INDV_MAILING_DETAIL: the finders its callers select by name.
 */
public class IbIndvMailingDetailDAO extends IbIndvMailingDetailGenDAO
{
	public IbIndvMailingDetailDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public IbIndvMailingDetailCargo[] findByIndvId(int maxRows, IbIndvMailingDetailCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Every other cargo field is ignored, and a null cargo throws NullPointerException
			// here, which the catch below does not handle.
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
