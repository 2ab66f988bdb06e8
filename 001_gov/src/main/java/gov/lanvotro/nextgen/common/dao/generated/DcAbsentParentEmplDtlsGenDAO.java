/*
 * Binds DcAbsentParentEmplDtlsCargo to DC_ABSENT_PARENT_EMPL_DTLS through FwTableDAO with a
 * single-column key and 0 as the third argument. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSENT_PARENT_EMPL_DTLS (history type 0, key ABSENT_PARENT_DTLS_SEQ_NUM).
 */
public class DcAbsentParentEmplDtlsGenDAO extends FwTableDAO<DcAbsentParentEmplDtlsCargo>
{
	public DcAbsentParentEmplDtlsGenDAO()
	{
		// ABSENT_PARENT_DTLS_SEQ_NUM is the key and leads the column array. ABSENT_PARENT_SEQ_NUM,
		// CASE_NUM and CASE_ADDR_SEQ_NUM are passed as ordinary columns together with the address,
		// employment and phone fields. The list has ADDR_HIST_SEQ and EFF_BEGIN_DT but neither
		// UNIQUE_TRANS_ID nor HISTORY_SEQ, which the type-1 absent parent DAOs include.
		super(DcAbsentParentEmplDtlsCargo.class, "DC_ABSENT_PARENT_EMPL_DTLS", 0,
				new String[] { "ABSENT_PARENT_DTLS_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_DTLS_SEQ_NUM", "ABSENT_PARENT_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CARE_OF_LINE",
						"ADDR_CITY", "ADDR_COUNTRY_CD", "ADDR_COUNTY_CD", "ADDR_DRIVING_INST",
						"ADDR_DWELLING_TYPE_CD", "ADDR_FORMAT", "ADDR_HIST_SEQ", "ADDR_LINE", "ADDR_LINE1",
						"ADDR_LINE2", "ADDR_LIVING_RES", "ADDR_MILITARY_PO_CD", "ADDR_POST_DIR_CD",
						"ADDR_SOURCE_TYPE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_STATE_MILITARY_CD", "ADDR_ZIP4", "ADDR_ZIP5",
						"ADDRESS_RES_SW", "CASE_ADDR_SEQ_NUM", "CASE_NUM", "DYNA_MODE", "EFF_BEGIN_DT",
						"EMPL_END_DT", "EMPL_START_DT", "EMPLOYER", "OCCUPATION", "PHONE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
