package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAccidentDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_ACCIDENT_DETAILS: the finders its callers select by name.
 */
public class DcAccidentDetailsDAO extends DcAccidentDetailsGenDAO
{
	public DcAccidentDetailsDAO()
	{
		super();
	}

	/**
	 * Insurance rows of the accident: INDV_ID = ? AND ACCIDENT_SEQ_NUM = ? (values: indvId, accidentSeqNum).
	 */
	public DcAccidentDetailsCargo[] findByIndvIdIncSeqNum(int maxRows, DcAccidentDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND ACCIDENT_SEQ_NUM = ? ORDER BY ACCIDENT_DETAIL_SEQ_NUM", cargo.getIndvId(), cargo.getAccidentSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
