/*
 * Describes table IN_ST_AGING_EXTRACT to FwTableDAO so that its rows map onto
 * InStAgingExtractCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InStAgingExtractCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ST_AGING_EXTRACT (history type 0, key ROWID).
 */
public class InStAgingExtractGenDAO extends FwTableDAO<InStAgingExtractCargo>
{
	public InStAgingExtractGenDAO()
	{
		// History type 0 and an empty key array. Only the four CREATE_/UPDATE_ columns are listed.
		super(InStAgingExtractCargo.class, "IN_ST_AGING_EXTRACT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
