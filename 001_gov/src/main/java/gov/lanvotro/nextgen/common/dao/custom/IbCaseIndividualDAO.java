/*
 * Looks up IB_CASE_INDIVIDUAL rows for one individual by binding the cargo's indvId to the single
 * placeholder of the inherited findWhere, turning checked lookup failures into
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.IbCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.IbCaseIndividualGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IB_CASE_INDIVIDUAL: the finders its callers select by name.
 */
public class IbCaseIndividualDAO extends IbCaseIndividualGenDAO
{
	public IbCaseIndividualDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public IbCaseIndividualCargo[] findByIndvId(int maxRows, IbCaseIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only indvId is read from the cargo; a null cargo fails here with
			// NullPointerException, which the catch below does not handle.
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
