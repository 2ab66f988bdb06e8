/*
 * Gives IN_NDVERIFY_MV_LIEN_A a table DAO typed on InNdverifyMvLienCargo, the same cargo class
 * InNdverifyMvLienGenDAO uses, so one cargo type serves both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvLienCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_NDVERIFY_MV_LIEN_A (history type 1, key ROWID).
 */
public class InNdverifyMvLienAGenDAO extends FwTableDAO<InNdverifyMvLienCargo>
{
	public InNdverifyMvLienAGenDAO()
	{
		// Passes the integer 1 and an empty key array. The column list matches the main lien
		// table's name for name, ending with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(InNdverifyMvLienCargo.class, "IN_NDVERIFY_MV_LIEN_A", 1,
				new String[] { },
				new String[] { "MV_SEQ_NUM", "ADDRESS", "CITY", "DESCRIPTION", "RECORD_TYPE", "STATE", "TELEPHONE",
						"ZIPCODE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
