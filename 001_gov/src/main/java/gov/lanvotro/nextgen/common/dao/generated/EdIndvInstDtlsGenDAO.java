/*
 * Binds the table ED_INDV_INST_DTLS to EdIndvInstDtlsCargo through FwTableDAO and adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvInstDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_INST_DTLS (history type 0, key EDG_TRACE_ID).
 */
public class EdIndvInstDtlsGenDAO extends FwTableDAO<EdIndvInstDtlsCargo>
{
	public EdIndvInstDtlsGenDAO()
	{
		// EDG_TRACE_ID is the only key; CASE_NUM, INDV_ID and PERSON_NAME follow, then the four
		// audit columns.
		super(EdIndvInstDtlsCargo.class, "ED_INDV_INST_DTLS", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "INDV_ID", "PERSON_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
