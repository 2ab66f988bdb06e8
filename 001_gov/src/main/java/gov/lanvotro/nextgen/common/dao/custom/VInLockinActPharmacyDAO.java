package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VInLockinActPharmacyCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInLockinActPharmacyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_IN_LOCKIN_ACT_PHARMACY: the finders its callers select by name.
 */
public class VInLockinActPharmacyDAO extends VInLockinActPharmacyGenDAO
{
	public VInLockinActPharmacyDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId), latest begin first.
	 */
	public VInLockinActPharmacyCargo[] findByIndvIdForIQ(int maxRows, VInLockinActPharmacyCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY BEGIN_DT DESC", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
