/*
 * Describes table IN_ST_BENEFIT_STATUS to FwTableDAO so that its rows map onto
 * InStBenefitStatusCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InStBenefitStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ST_BENEFIT_STATUS (history type 0, key ROWID).
 */
public class InStBenefitStatusGenDAO extends FwTableDAO<InStBenefitStatusCargo>
{
	public InStBenefitStatusGenDAO()
	{
		// History type 0 and an empty key array. Only the four CREATE_/UPDATE_ columns are listed.
		super(InStBenefitStatusCargo.class, "IN_ST_BENEFIT_STATUS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
