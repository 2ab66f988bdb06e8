package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerNeedsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArPrescreenerNeedsGenDAO;

/**
 * DAO of AR_PRESCREENER_NEEDS (its callers select findByPrimaryKey).
 */
public class ArPrescreenerNeedsDAO extends ArPrescreenerNeedsGenDAO
{
	public ArPrescreenerNeedsDAO()
	{
		super();
	}
}
