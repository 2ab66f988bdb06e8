/*
 * Hands FwTableDAO the metadata for RP_MASTER_TEMPLATE so that its rows correspond to
 * RpMasterTemplateCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpMasterTemplateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_MASTER_TEMPLATE (history type 0, key RP_ID).
 */
public class RpMasterTemplateGenDAO extends FwTableDAO<RpMasterTemplateCargo>
{
	public RpMasterTemplateGenDAO()
	{
		// RP_ID is the single key and the first column. It is followed by five template attributes
		// and the four audit columns, with no history columns under history type 0.
		super(RpMasterTemplateCargo.class, "RP_MASTER_TEMPLATE", 0,
				new String[] { "RP_ID" },
				new String[] { "RP_ID", "FREQUENCY_CD", "LEVEL_CD", "REPORT_ID", "REPORT_TITLE", "REPORT_TYPE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
