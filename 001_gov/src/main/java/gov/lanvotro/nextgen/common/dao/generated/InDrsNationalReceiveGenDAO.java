/*
 * Binds InDrsNationalReceiveCargo to IN_DRS_NATIONAL_RECEIVE by passing fixed table metadata to
 * the FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDrsNationalReceiveCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DRS_NATIONAL_RECEIVE (history type 0, key DRS_SEQ_NUM).
 */
public class InDrsNationalReceiveGenDAO extends FwTableDAO<InDrsNationalReceiveCargo>
{
	public InDrsNationalReceiveGenDAO()
	{
		// DRS_SEQ_NUM is the single key and the first of 14 columns. ROWID is passed as an
		// ordinary entry of the column list, not in the key array.
		super(InDrsNationalReceiveCargo.class, "IN_DRS_NATIONAL_RECEIVE", 0,
				new String[] { "DRS_SEQ_NUM" },
				new String[] { "DRS_SEQ_NUM", "DOB_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID", "IPVRECORDNUM", "KEYVALUE",
						"LAST_NAME", "ROWID", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
