package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.BiEbtActivityCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiEbtActivityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of BI_EBT_ACTIVITY: the finders its callers select by name.
 */
public class BiEbtActivityDAO extends BiEbtActivityGenDAO
{
	public BiEbtActivityDAO()
	{
		super();
	}

	/**
	 * Activities of the EDG and benefit of the type (the expungement 'EX') not yet processed (PROCESS_IND null or not
	 * 'P', the value BiManualIssuanceBO.updateExpungedRecord sets once one is used): EDG_NUM = ? AND BENEFIT_NUMBER = ?
	 * AND ACTIVITY_TYPE = ? (values: edgNum, benefitNumber, activityType).
	 */
	public BiEbtActivityCargo[] findByProcessedExpungedbenefit(int maxRows, BiEbtActivityCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND BENEFIT_NUMBER = ? AND ACTIVITY_TYPE = ? AND (PROCESS_IND IS NULL OR PROCESS_IND <> 'P')",
					cargo.getEdgNum(), cargo.getBenefitNumber(), cargo.getActivityType());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
