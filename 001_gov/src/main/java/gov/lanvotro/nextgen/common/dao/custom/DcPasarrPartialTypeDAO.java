/*
 * Fetches the partial-type rows for one individual and partial sequence number, converting a
 * checked lookup failure into GenericRunTimeException for callers.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialTypeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPasarrPartialTypeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_PASARR_PARTIAL_TYPE: the finders its callers select by name.
 */
public class DcPasarrPartialTypeDAO extends DcPasarrPartialTypeGenDAO
{
	public DcPasarrPartialTypeDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? AND PARTIAL_SEQ_NUM = ? (values: indvId, partialSeqNum).
	 */
	public DcPasarrPartialTypeCargo[] findByPartialPrimaryKey(int maxRows, DcPasarrPartialTypeCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Only the cargo's indvId and partialSeqNum take part in the match; its other fields
			// are ignored.
			return findWhere("INDV_ID = ? AND PARTIAL_SEQ_NUM = ? ORDER BY ASSESSMENT_TYPE_CD", cargo.getIndvId(), cargo.getPartialSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			// The original exception is passed along with its message rather than dropped.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
