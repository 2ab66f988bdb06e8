package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrAddressesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrAddressesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PASARR_ADDRESSES: the finders its callers select by name.
 */
public class DcPasarrAddressesDAO extends DcPasarrAddressesGenDAO
{
	public DcPasarrAddressesDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? (values: indvId, pasarrNfAssessmentSeq), ordered by ADDRESSES_SEQ_NUM.
	 */
	public DcPasarrAddressesCargo[] findByPartialPrimaryKey(int maxRows, DcPasarrAddressesCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND PASARR_NF_ASSESSMENT_SEQ = ? ORDER BY ADDRESSES_SEQ_NUM", cargo.getIndvId(), cargo.getPasarrNfAssessmentSeq());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
