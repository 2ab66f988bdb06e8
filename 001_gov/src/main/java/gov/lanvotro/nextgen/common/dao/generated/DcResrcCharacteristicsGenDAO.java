/*
 * Configures FwTableDAO for DC_RESRC_CHARACTERISTICS, typed to DcResrcCharacteristicsCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_RESRC_CHARACTERISTICS (history type 0, key ROWID).
 */
public class DcResrcCharacteristicsGenDAO extends FwTableDAO<DcResrcCharacteristicsCargo>
{
	public DcResrcCharacteristicsGenDAO()
	{
		// History type 0 and no key columns. The audit fields come first in these 13 names, and
		// the flag column is named VOID here, not VOID_SW as in the other lists.
		super(DcResrcCharacteristicsCargo.class, "DC_RESRC_CHARACTERISTICS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"CHAR_END_DT", "CHAR_START_DT", "CHARACTERISTIC_CD", "DESCRIPTION", "INDV_ID",
						"PYMNT_RCVD_DT", "SEQUENCE_NUM", "VALUE_AMT", "VOID" });
	}
}
