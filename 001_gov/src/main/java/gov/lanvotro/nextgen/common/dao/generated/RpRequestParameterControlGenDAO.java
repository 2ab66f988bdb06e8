/*
 * Points FwTableDAO at RP_REQUEST_PARAMETER_CONTROL with RpRequestParameterControlCargo as the row
 * type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpRequestParameterControlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_REQUEST_PARAMETER_CONTROL (history type 0, key ROWID).
 */
public class RpRequestParameterControlGenDAO extends FwTableDAO<RpRequestParameterControlCargo>
{
	public RpRequestParameterControlGenDAO()
	{
		// The key array is empty and there are no history columns. The column list holds only the
		// four create and update audit names, the same arguments RpRequestParameterGenDAO passes
		// for its table.
		super(RpRequestParameterControlCargo.class, "RP_REQUEST_PARAMETER_CONTROL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
