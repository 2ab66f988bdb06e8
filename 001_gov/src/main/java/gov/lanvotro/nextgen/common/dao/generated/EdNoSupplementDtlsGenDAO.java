/*
 * Binds EdNoSupplementDtlsCargo to ED_NO_SUPPLEMENT_DTLS. Only the constructor is declared, so
 * every read and write uses inherited FwTableDAO members configured by the values passed to super.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_NO_SUPPLEMENT_DTLS (history type 0, key EDG_TRACE_ID).
 */
public class EdNoSupplementDtlsGenDAO extends FwTableDAO<EdNoSupplementDtlsCargo>
{
	public EdNoSupplementDtlsGenDAO()
	{
		// EDG_TRACE_ID is the single key and leads the column list. The data columns follow it and
		// the audit columns come last.
		super(EdNoSupplementDtlsCargo.class, "ED_NO_SUPPLEMENT_DTLS", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "DC_REC_BEG_DT", "DC_REC_END_DT", "INDV_ID", "REPORT_DT",
						"VCL_DETAIL_REF", "VCL_TYPE_CD", "VERIFICATION_RECD_DT", "VERIFICATIONS_RECD_TIMELY_SW",
						"VERIFIED_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
