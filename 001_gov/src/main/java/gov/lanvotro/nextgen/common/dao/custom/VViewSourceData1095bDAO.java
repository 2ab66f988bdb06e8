/*
 * Reads V_VIEW_SOURCE_DATA1095B rows for a source individual and applicable year, taking both
 * values from a cargo and passing them to the inherited findWhere. A CheckedApplicationException
 * leaves as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VViewSourceData1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VViewSourceData1095bGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_VIEW_SOURCE_DATA1095B: the finders its callers select by name.
 */
public class VViewSourceData1095bDAO extends VViewSourceData1095bGenDAO
{
	public VViewSourceData1095bDAO()
	{
		super();
	}

	/**
	 * Rows where SOURCE_INDV_ID = ? AND APPLICABLE_YEAR = ? (values: sourceIndvId, applicableYear).
	 */
	public VViewSourceData1095bCargo[] findBySourceIndvIdAndApplicableYear(int maxRows, VViewSourceData1095bCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// No ORDER BY is given, so the order of the returned rows is left to the database.
			return findWhere("SOURCE_INDV_ID = ? AND APPLICABLE_YEAR = ?", cargo.getSourceIndvId(), cargo.getApplicableYear());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
