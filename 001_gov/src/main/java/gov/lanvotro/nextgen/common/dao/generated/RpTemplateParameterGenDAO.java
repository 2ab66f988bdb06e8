/*
 * Supplies FwTableDAO with the metadata of RP_TEMPLATE_PARAMETER, with RpTemplateParameterCargo as
 * the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpTemplateParameterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_TEMPLATE_PARAMETER (history type 0, key PARAMETER_ID).
 */
public class RpTemplateParameterGenDAO extends FwTableDAO<RpTemplateParameterCargo>
{
	public RpTemplateParameterGenDAO()
	{
		// The key is PARAMETER_ID. RP_ID is listed as a plain column; it is the same name that
		// keys RP_MASTER_TEMPLATE in RpMasterTemplateGenDAO.
		super(RpTemplateParameterCargo.class, "RP_TEMPLATE_PARAMETER", 0,
				new String[] { "PARAMETER_ID" },
				new String[] { "PARAMETER_ID", "RP_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
