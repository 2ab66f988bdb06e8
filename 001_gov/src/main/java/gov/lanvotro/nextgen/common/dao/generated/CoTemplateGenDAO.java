/*
 * Maps CO_TEMPLATE rows to CoTemplateCargo through FwTableDAO, keyed on TEMPLATE_ID alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoTemplateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_TEMPLATE (history type 0, key TEMPLATE_ID).
 */
public class CoTemplateGenDAO extends FwTableDAO<CoTemplateCargo>
{
	public CoTemplateGenDAO()
	{
		// History type 0. TEMPLATE_ID leads the columns, followed by template attributes such as
		// LANGUAGE_CD and VERSION_NUM, then the create and update audit columns.
		super(CoTemplateCargo.class, "CO_TEMPLATE", 0,
				new String[] { "TEMPLATE_ID" },
				new String[] { "TEMPLATE_ID", "DESCRIPTION", "EFF_BEGIN_DT", "LANGUAGE_CD", "MACRO_ID", "ORIENTATION_CD",
						"PAPER_SIZE_CD", "TEMPLATE_TYPE_CD", "VERSION_NUM", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
