package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDailyNeedsGenDAO;

/**
 * DAO of DC_DAILY_NEEDS (its callers select findByPrimaryKey).
 */
public class DcDailyNeedsDAO extends DcDailyNeedsGenDAO
{
	public DcDailyNeedsDAO()
	{
		super();
	}
}
