/*
 * Gives IN_NDVERIFY_MV_OWNER_A a table DAO typed on InNdverifyMvOwnerCargo, the cargo class
 * InNdverifyMvOwnerGenDAO also uses, so both tables share one record type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvOwnerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_NDVERIFY_MV_OWNER_A (history type 1, key ROWID).
 */
public class InNdverifyMvOwnerAGenDAO extends FwTableDAO<InNdverifyMvOwnerCargo>
{
	public InNdverifyMvOwnerAGenDAO()
	{
		// Passes the integer 1 with an empty key array. The column list is the owner table's list,
		// with MV_SEQ_NUM as a plain column and UNIQUE_TRANS_ID and HISTORY_SEQ at the end.
		super(InNdverifyMvOwnerCargo.class, "IN_NDVERIFY_MV_OWNER_A", 1,
				new String[] { },
				new String[] { "MV_SEQ_NUM", "ADDRESS", "CITY", "DRIVERS_ID", "FIRST_NAME", "LAST_NAME", "MID_NAME",
						"RECORD_TYPE", "STATE", "ZIPCODE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
