/*
 * Supplies findByRpId for RP_TEMPLATE_PARAMETER. It reads RP_ID from the given cargo, passes it to
 * the generated DAO's findWhere as the one bound value, and rethrows a checked failure as a
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.RpTemplateParameterCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpTemplateParameterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of RP_TEMPLATE_PARAMETER: the finders its callers select by name.
 */
public class RpTemplateParameterDAO extends RpTemplateParameterGenDAO
{
	public RpTemplateParameterDAO()
	{
		super();
	}

	/**
	 * Rows where RP_ID = ? (values: rpId).
	 */
	public RpTemplateParameterCargo[] findByRpId(int maxRows, RpTemplateParameterCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the cargo's RP_ID is read; its other fields do not narrow the rows.
			return findWhere("RP_ID = ?", cargo.getRpId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
