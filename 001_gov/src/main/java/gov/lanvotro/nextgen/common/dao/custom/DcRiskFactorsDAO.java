package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRiskFactorsGenDAO;

/**
 * DAO of DC_RISK_FACTORS (its callers select findByPrimaryKey).
 */
public class DcRiskFactorsDAO extends DcRiskFactorsGenDAO
{
	public DcRiskFactorsDAO()
	{
		super();
	}
}
