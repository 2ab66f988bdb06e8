/*
 * Gives FwTableDAO the table DC_IPV_INVESTIGATION, the row type DcIpvInvestigationCargo and
 * history type 0, and adds no other behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIpvInvestigationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_IPV_INVESTIGATION (history type 0, key INVESTIGATION_SEQ_NUM).
 */
public class DcIpvInvestigationGenDAO extends FwTableDAO<DcIpvInvestigationCargo>
{
	public DcIpvInvestigationGenDAO()
	{
		// Only the key INVESTIGATION_SEQ_NUM and four create and update audit columns are listed.
		super(DcIpvInvestigationCargo.class, "DC_IPV_INVESTIGATION", 0,
				new String[] { "INVESTIGATION_SEQ_NUM" },
				new String[] { "INVESTIGATION_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
