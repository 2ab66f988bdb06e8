package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RpQueueParameterGenDAO;

/**
 * DAO of RP_QUEUE_PARAMETER: the inserts and updates its collection runs.
 */
public class RpQueueParameterDAO extends RpQueueParameterGenDAO
{
	public RpQueueParameterDAO()
	{
		super();
	}
}
