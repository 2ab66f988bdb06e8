package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.InChoicesTlbInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChoicesTlbInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;

/**
 * DAO of IN_CHOICES_TLB_INFO: the finders its callers select by name.
 */
public class InChoicesTlbInfoDAO extends InChoicesTlbInfoGenDAO
{
	public InChoicesTlbInfoDAO()
	{
		super();
	}

	/**
	 * Rows of the individual whose EFF_BEGIN_DT falls in begin..end: INDV_ID = ? and EFF_BEGIN_DT between the dates
	 * (values: individual id, begin date, end date), the latest first.
	 */
	public InChoicesTlbInfoCargo[] findByIndvId(int maxRows, Long indvId, Timestamp beginDt, Timestamp endDt) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT >= ? AND EFF_BEGIN_DT <= ? ORDER BY EFF_BEGIN_DT DESC", indvId, beginDt, endDt);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
