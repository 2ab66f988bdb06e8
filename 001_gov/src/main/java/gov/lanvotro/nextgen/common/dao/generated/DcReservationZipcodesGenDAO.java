/*
 * Configures FwTableDAO for DC_RESERVATION_ZIPCODES rows as DcReservationZipcodesCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_RESERVATION_ZIPCODES (history type 0, key ROWID).
 */
public class DcReservationZipcodesGenDAO extends FwTableDAO<DcReservationZipcodesCargo>
{
	public DcReservationZipcodesGenDAO()
	{
		// History type 0 with no key columns. The list has four data columns (ADDR_STATE_CD,
		// COUNTY, COUNTY_CD, RESERVATION) and then the four audit fields, with no effective dates
		// or VOID_SW.
		super(DcReservationZipcodesCargo.class, "DC_RESERVATION_ZIPCODES", 0,
				new String[] {  },
				new String[] { "ADDR_STATE_CD", "COUNTY", "COUNTY_CD", "RESERVATION", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
