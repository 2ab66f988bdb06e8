/*
 * Gives access to DC_DAC_PICKLE_INFO rows as DcDacPickleInfoCargo objects through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_DAC_PICKLE_INFO (history type 0, key DAC_PICKLE_INFO_SEQ_NUM).
 */
public class DcDacPickleInfoGenDAO extends FwTableDAO<DcDacPickleInfoCargo>
{
	public DcDacPickleInfoGenDAO()
	{
		// DAC_PICKLE_INFO_SEQ_NUM is the one name in the first array and the first of 16 columns.
		// Because both arguments are plain String arrays, the compiler would not notice if they
		// were swapped.
		super(DcDacPickleInfoCargo.class, "DC_DAC_PICKLE_INFO", 0,
				new String[] { "DAC_PICKLE_INFO_SEQ_NUM" },
				new String[] { "DAC_PICKLE_INFO_SEQ_NUM", "DAC_AMOUNT", "DAC_SSA", "EFF_BEGIN_DT", "EFF_END_DT",
						"FINAL_DAC_DT", "FINAL_SSI_PAY_DT", "INDV_ID", "LAST_SSI_AMOUNT", "LVSI_CD",
						"SSI_SSP_PAYMENT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
