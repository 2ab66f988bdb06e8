/*
 * Maps the history table EMPLOYER_LOOKUP_A onto EmployerLookupCargo, which it shares with the
 * EMPLOYER_LOOKUP mapping. Both constructors pass 1 as the third argument and the same column
 * names in the same order, so the one cargo class serves either table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table EMPLOYER_LOOKUP_A (history type 1, key ROWID).
 */
public class EmployerLookupAGenDAO extends FwTableDAO<EmployerLookupCargo>
{
	public EmployerLookupAGenDAO()
	{
		// COUPON_ADDR_ID comes first even though no key is passed. The list ends with
		// UNIQUE_TRANS_ID and HISTORY_SEQ after the audit columns.
		super(EmployerLookupCargo.class, "EMPLOYER_LOOKUP_A", 1,
				new String[] { },
				new String[] { "COUPON_ADDR_ID", "COUPON_CARE_OF", "COUPON_EMAIL_ID", "COUPON_FAX_NO", "COUPON_PHN_NO",
						"COUPON_WEB_ADDR", "EFF_BEGIN_DT", "EFF_END_DT", "ELECT_ATTACH_SW", "EMP_ADDR_ID",
						"EMP_CARE_OF", "EMP_EMAIL_ID", "EMP_FAX_NO", "EMP_HR_CONTACT", "EMP_ID", "EMP_NAME",
						"EMP_PAYS_INS_SW", "EMP_PHN_NO", "EMP_PRVDS_INS_SW", "EMP_STATUS", "EMP_WEB_ADDR", "FEIN",
						"LINK_DT", "LINK_ID", "LINK_INSTR", "NMSN_ADDR_ID", "NMSN_CARE_OF", "NMSN_EMAIL_ID",
						"NMSN_FAX_NO", "NMSN_PHN_NO", "NMSN_WEB_ADDR", "SEQUENCE_NUM", "SND_NMSN_INSTR_SW",
						"VERF_ADDR_ID", "VERF_CARE_OF", "VERF_EMAIL_ID", "VERF_FAX_NO", "VERF_PHN_NO",
						"VERF_WEB_ADDR", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
