/*
 * Binds MoOfficeEquipmentsCargo to MO_OFFICE_EQUIPMENTS with history type 0. The subclass only
 * fixes the constructor arguments and inherits everything else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeEquipmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICE_EQUIPMENTS (history type 0, key ROWID).
 */
public class MoOfficeEquipmentsGenDAO extends FwTableDAO<MoOfficeEquipmentsCargo>
{
	public MoOfficeEquipmentsGenDAO()
	{
		// Passes an empty key array and seven columns: EQUIPMENT_CD, OFFICE_NUM, VOID_SW and the
		// four audit columns.
		super(MoOfficeEquipmentsCargo.class, "MO_OFFICE_EQUIPMENTS", 0,
				new String[] {  },
				new String[] { "EQUIPMENT_CD", "OFFICE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
