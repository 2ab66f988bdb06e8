/*
 * Extends FwTableDAO for InMdocPrisonerMatchCargo and table IN_MDOC_PRISONER_MATCH, keyed on
 * MDOC_PRISONER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMdocPrisonerMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MDOC_PRISONER_MATCH (history type 0, key MDOC_PRISONER_ID).
 */
public class InMdocPrisonerMatchGenDAO extends FwTableDAO<InMdocPrisonerMatchCargo>
{
	public InMdocPrisonerMatchGenDAO()
	{
		// There are six columns: the MDOC_PRISONER_ID key, INDV_ID as a plain column, and the four
		// create and update columns.
		super(InMdocPrisonerMatchCargo.class, "IN_MDOC_PRISONER_MATCH", 0,
				new String[] { "MDOC_PRISONER_ID" },
				new String[] { "MDOC_PRISONER_ID", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
