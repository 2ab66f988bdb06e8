package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaregiverAgencyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_CAREGIVER_AGENCY: the finders its callers select by name.
 */
public class DcCaregiverAgencyDAO extends DcCaregiverAgencyGenDAO
{
	public DcCaregiverAgencyDAO()
	{
		super();
	}

	/**
	 * Caregiver and agency rows of the assessment: INDV_ID = ? AND FAS_SEQ_NUM = ? (values: indvId, fasSeqNum).
	 */
	public DcCaregiverAgencyCargo[] findByCaregiver(int maxRows, DcCaregiverAgencyCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ? AND FAS_SEQ_NUM = ? ORDER BY CARE_GIVER_AGENCY_SEQ_NUM", cargo.getIndvId(), cargo.getFasSeqNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
