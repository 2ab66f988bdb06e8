/*
 * Maps CP_DMS_IMG_MAP rows to CpDmsImgMapCargo through FwTableDAO, keyed on IMAGE_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMapCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CP_DMS_IMG_MAP (history type 0, key IMAGE_ID).
 */
public class CpDmsImgMapGenDAO extends FwTableDAO<CpDmsImgMapCargo>
{
	public CpDmsImgMapGenDAO()
	{
		// History type 0. IMAGE_ID leads the columns, followed by CASE_NUM, RECEIVED_DT and the
		// audit columns.
		super(CpDmsImgMapCargo.class, "CP_DMS_IMG_MAP", 0,
				new String[] { "IMAGE_ID" },
				new String[] { "IMAGE_ID", "CASE_NUM", "RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
