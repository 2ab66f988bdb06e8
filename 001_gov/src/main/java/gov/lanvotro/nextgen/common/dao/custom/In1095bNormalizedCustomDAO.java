/*
 * Fetches IN1095B_NORMALIZED_CUSTOM rows by normalized id, passing the caller's string to the
 * inherited findWhere as the single bound value and wrapping checked failures in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bNormalizedCustomGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of IN1095B_NORMALIZED_CUSTOM: the finders its callers select by name.
 */
public class In1095bNormalizedCustomDAO extends In1095bNormalizedCustomGenDAO
{
	public In1095bNormalizedCustomDAO()
	{
		super();
	}

	/**
	 * Rows where NORMALIZED_ID = ? (values: normalizedId).
	 */
	public In1095bNormalizedCustomCargo[] getIn1095bNormalizedCustomCargoByNormalizedId(int maxRows, String normalizedId) throws GenericRunTimeException
	{
		try
		{
			// The id is bound as a parameter rather than joined into the condition text, so
			// whatever string arrives is compared as a value against NORMALIZED_ID.
			return findWhere("NORMALIZED_ID = ?", normalizedId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
