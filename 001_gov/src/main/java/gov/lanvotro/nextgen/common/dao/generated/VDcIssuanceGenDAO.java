/*
 * Sets up a FwTableDAO for VDcIssuanceCargo rows of V_DC_ISSUANCE, keyed on EDG_TRACE_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_ISSUANCE (history type 0, key EDG_TRACE_ID).
 */
public class VDcIssuanceGenDAO extends FwTableDAO<VDcIssuanceCargo>
{
	public VDcIssuanceGenDAO()
	{
		// Fourteen names. T1_CASE_NUM and T2_CASE_NUM are both listed, as are INDV_ID and
		// TARGET_PERSON_ID.
		super(VDcIssuanceCargo.class, "V_DC_ISSUANCE", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "EDG_SSI_SW", "INDV_ID", "ISSUANCE_METHOD_CD", "PROGRAM_CD", "T1_CASE_NUM",
						"T2_CASE_NUM", "T2_EDG_NUM", "T2_TYPE_OF_ASSISTANCE_CD", "TARGET_PERSON_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
