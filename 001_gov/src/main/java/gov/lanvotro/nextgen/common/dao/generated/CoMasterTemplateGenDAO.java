/*
 * Ties CoMasterTemplateCargo to CO_MASTER_TEMPLATE with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterTemplateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_MASTER_TEMPLATE (history type 0, key TEMPLATE_ID).
 */
public class CoMasterTemplateGenDAO extends FwTableDAO<CoMasterTemplateCargo>
{
	public CoMasterTemplateGenDAO()
	{
		// TEMPLATE_ID is the key, with DOC_ID and EFF_BEGIN_DT as its only other non-audit
		// columns; CoManualFieldsGenDAO also carries TEMPLATE_ID.
		super(CoMasterTemplateCargo.class, "CO_MASTER_TEMPLATE", 0,
				new String[] { "TEMPLATE_ID" },
				new String[] { "TEMPLATE_ID", "DOC_ID", "EFF_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
