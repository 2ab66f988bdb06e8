package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCreditAgencyInfoGenDAO;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of DC_CREDIT_AGENCY_INFO (its callers select findByPrimaryKey and getDataBrokerID).
 */
public class DcCreditAgencyInfoDAO extends DcCreditAgencyInfoGenDAO
{
	public DcCreditAgencyInfoDAO()
	{
		super();
	}


	/**
	 * The case's credit agency rows: CASE_NUM = ?, open (or latest ending) row first (values: case number).
	 */
	public DcCreditAgencyInfoCargo[] getDataBrokerID(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? ORDER BY CASE WHEN EFF_END_DT IS NULL THEN 0 ELSE 1 END, EFF_END_DT DESC, EFF_BEGIN_DT DESC", caseNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
