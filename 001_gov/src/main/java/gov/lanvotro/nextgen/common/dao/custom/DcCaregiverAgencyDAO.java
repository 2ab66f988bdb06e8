package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaregiverAgencyGenDAO;

/**
 * DAO of DC_CAREGIVER_AGENCY (its callers select findByPrimaryKey).
 */
public class DcCaregiverAgencyDAO extends DcCaregiverAgencyGenDAO
{
	public DcCaregiverAgencyDAO()
	{
		super();
	}
}
