/*
 * Pairs BiEbtExceptionCargo with BI_EBT_EXCEPTION, with REC_SEQ as its single key column and
 * sixteen columns in all.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtExceptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EBT_EXCEPTION (history type 0, key REC_SEQ).
 */
public class BiEbtExceptionGenDAO extends FwTableDAO<BiEbtExceptionCargo>
{
	public BiEbtExceptionGenDAO()
	{
		// REC_SEQ is repeated as the first column. The next eleven columns, from ACCESSIBILITY_DT
		// to RECON_DT, are in alphabetical order, and the four audit columns close the list.
		super(BiEbtExceptionCargo.class, "BI_EBT_EXCEPTION", 0,
				new String[] { "REC_SEQ" },
				new String[] { "REC_SEQ", "ACCESSIBILITY_DT", "BENEFIT_DT", "BENEFIT_NUM", "CG_SIZE", "EDG_NUM",
						"EXCEPTION_IND", "ORIGINAL_AMT", "PROCESS_DT", "PROCESS_IND", "PROGRAM_CD", "RECON_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
