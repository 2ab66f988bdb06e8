package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicarePayCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicarePayGenDAO;

/**
 * DAO of DC_MEDICARE_PAY (its callers select findByPrimaryKey).
 */
public class DcMedicarePayDAO extends DcMedicarePayGenDAO
{
	public DcMedicarePayDAO()
	{
		super();
	}
}
