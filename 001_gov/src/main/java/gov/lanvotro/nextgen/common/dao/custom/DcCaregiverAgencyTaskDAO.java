package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyTaskCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaregiverAgencyTaskGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_CAREGIVER_AGENCY_TASK: the finders its callers select by name.
 */
public class DcCaregiverAgencyTaskDAO extends DcCaregiverAgencyTaskGenDAO
{
	public DcCaregiverAgencyTaskDAO()
	{
		super();
	}

	/**
	 * Caregiver task rows of the individual: INDV_ID = ? (values: indvId).
	 */
	public DcCaregiverAgencyTaskCargo[] findByCaregiver(int maxRows, DcCaregiverAgencyTaskCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? ORDER BY CARE_GIVER_AGENCY_SEQ_NUM, TASK_CD", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
