/*
 * Maps FW_ERROR_LOG rows onto FwErrorLogCargo. Update and delete match on REFERENCE_ID and
 * EXCEPTION_NUM together, and no sequence is declared, so callers must supply both key values.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;

/**
 * DAO of the table FW_ERROR_LOG (history type 0, key REFERENCE_ID, EXCEPTION_NUM).
 */
public class FwErrorLogDAO extends FwTableDAO<FwErrorLogCargo>
{
	public FwErrorLogDAO()
	{
		super(FwErrorLogCargo.class, "FW_ERROR_LOG", 0,
				new String[] { "REFERENCE_ID", "EXCEPTION_NUM" },
				new String[] { "REFERENCE_ID", "EXCEPTION_NUM", "EXCEPTION_SUMMARY", "EXCEPTION_DETAIL", "EXCEPTION_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
