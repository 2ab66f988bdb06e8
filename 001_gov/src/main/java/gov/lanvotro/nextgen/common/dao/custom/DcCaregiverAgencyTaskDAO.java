package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyTaskCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaregiverAgencyTaskGenDAO;

/**
 * DAO of DC_CAREGIVER_AGENCY_TASK (its callers select findByPrimaryKey).
 */
public class DcCaregiverAgencyTaskDAO extends DcCaregiverAgencyTaskGenDAO
{
	public DcCaregiverAgencyTaskDAO()
	{
		super();
	}
}
