/*
 * Binds the table ED_INDV_AA_DTLS to EdIndvAaDtlsCargo through FwTableDAO and adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvAaDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_AA_DTLS (history type 0, key EDG_TRACE_ID).
 */
public class EdIndvAaDtlsGenDAO extends FwTableDAO<EdIndvAaDtlsCargo>
{
	public EdIndvAaDtlsGenDAO()
	{
		// Only six columns: the key EDG_TRACE_ID, CASE_NUM and the four audit columns.
		super(EdIndvAaDtlsCargo.class, "ED_INDV_AA_DTLS", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
