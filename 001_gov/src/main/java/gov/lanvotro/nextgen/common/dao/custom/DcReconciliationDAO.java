package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcReconciliationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcReconciliationGenDAO;

/**
 * DAO of DC_RECONCILIATION (its callers select findByPrimaryKey).
 */
public class DcReconciliationDAO extends DcReconciliationGenDAO
{
	public DcReconciliationDAO()
	{
		super();
	}
}
