/*
 * Extends FwTableDAO for InIndvDocStgCargo and table IN_INDV_DOC_STG, naming a single key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvDocStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INDV_DOC_STG (history type 0, key SEVIS_ID).
 */
public class InIndvDocStgGenDAO extends FwTableDAO<InIndvDocStgCargo>
{
	public InIndvDocStgGenDAO()
	{
		// SEVIS_ID is passed as the only key column and also as the first of the eleven listed
		// columns, ahead of INDV_ID and the other fields.
		super(InIndvDocStgCargo.class, "IN_INDV_DOC_STG", 0,
				new String[] { "SEVIS_ID" },
				new String[] { "SEVIS_ID", "ARRIVAL_PRIOR1996_IND", "ELIG_IMMG_STATUS", "FP_COUNTRY_OF_ISSUANCE",
						"IDENTIFICATION_NO", "IDENTIFICATION_NO_TYPE", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
