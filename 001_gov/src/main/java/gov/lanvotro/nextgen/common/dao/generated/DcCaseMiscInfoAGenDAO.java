/*
 * Maps DcCaseMiscInfoCargo onto DC_CASE_MISC_INFO_A, mirroring DcCaseMiscInfoGenDAO in cargo
 * class, history type and columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CASE_MISC_INFO_A (history type 0, key ROWID).
 */
public class DcCaseMiscInfoAGenDAO extends FwTableDAO<DcCaseMiscInfoCargo>
{
	public DcCaseMiscInfoAGenDAO()
	{
		// Although the history type is 0, EFF_BEGIN_DT and EFF_END_DT are listed. No key column is
		// named.
		super(DcCaseMiscInfoCargo.class, "DC_CASE_MISC_INFO_A", 0,
				new String[] { },
				new String[] { "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "UNSTABLE_CIRC_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
