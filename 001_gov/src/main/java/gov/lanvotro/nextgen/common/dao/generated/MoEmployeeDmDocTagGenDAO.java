/*
 * Binds MoEmployeeDmDocTagCargo to the MO_EMPLOYEE_DM_DOC_TAG table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeDmDocTagCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_DM_DOC_TAG (history type 0, key ROWID).
 */
public class MoEmployeeDmDocTagGenDAO extends FwTableDAO<MoEmployeeDmDocTagCargo>
{
	public MoEmployeeDmDocTagGenDAO()
	{
		// The key array is empty and ROWID is not listed; the five business columns come first,
		// followed by the four audit columns.
		super(MoEmployeeDmDocTagCargo.class, "MO_EMPLOYEE_DM_DOC_TAG", 0,
				new String[] {  },
				new String[] { "CONTENT_TAG_CD", "EFF_BEGIN_DT", "EFF_END_DT", "EMP_ID", "OFFICE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
