/*
 * Reads V_VIEWREPRINT_HISTORIC1095B rows for one individual and year. The finder binds two cargo
 * values into the inherited findWhere and turns a checked failure into a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VViewreprintHistoric1095bGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_VIEWREPRINT_HISTORIC1095B: the finders its callers select by name.
 */
public class VViewreprintHistoric1095bDAO extends VViewreprintHistoric1095bGenDAO
{
	public VViewreprintHistoric1095bDAO()
	{
		super();
	}

	/**
	 * Rows where SOURCE_INDV_ID = ? and APPLICABLE_YEAR = ? (values: sourceIndvId, applicableYear).
	 */
	public VViewreprintHistoric1095bCargo[] findByIndividualIdAndApplicableYear(int maxRows, VViewreprintHistoric1095bCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The finder's name says individual id, but the column matched is SOURCE_INDV_ID,
			// filled from the cargo's source individual id and followed by the applicable year, in
			// placeholder order.
			return findWhere("SOURCE_INDV_ID = ? AND APPLICABLE_YEAR = ?", cargo.getSourceIndvId(), cargo.getApplicableYear());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
