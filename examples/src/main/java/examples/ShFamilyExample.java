/*
 * Clears and writes appointments for one unit, then reads that unit's day through UnitScheduleBO,
 * which returns a raw Map whose "apptArray" and "apptIdArray" entries are printed as string
 * arrays. It then adds stand-by entries with StandByListBO.insertSBL and calls update on entry 1.
 * Entry 1 is read back through ShStandByListCollection's "findByStandbySeqNum" query to show its
 * priority and carry-over switch. The last part passes a unit with no rows, a case that is already
 * listed and a null cargo, and prints the codes that insertSBL returns.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.StandByListBO;
import gov.lanvotro.nextgen.common.bo.UnitScheduleBO;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShStandByListCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Map;

/**
 * Scheduling: a unit's day of appointments in half-hour slots (UnitScheduleBO) and the office's
 * stand-by list (StandByListBO: a case and an application put on the list, one moved to carry-over).
 * Writes its own unit appointments and clears its stand-by rows first; then a unit without
 * appointments and a case already on the list.
 */
public class ShFamilyExample
{
	/**
	 * UNIT and OFFICE share one value; UNIT + 1 serves as the unit that never gets appointments.
	 */
	static final long UNIT = 9101L;
	static final long OFFICE = 9101L;

	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// Both units are cleared so that UNIT + 1 stays empty even after earlier runs.
			sql(con, "DELETE FROM SH_UNIT_APPOINTMENTS WHERE UNIT_NUM IN (?, ?)", UNIT, UNIT + 1);
			sql(con, "DELETE FROM SH_STAND_BY_LIST WHERE OFFICE_NUM = ?", OFFICE);
			sql(con, "INSERT INTO SH_UNIT_APPOINTMENTS (RECUR_SEQ_NUM, APPOINTMENT_CD, EVENT_BEGIN_DATETIME, "
					+ "EVENT_END_DATETIME, UNIT_NUM) VALUES (?, ?, ?, ?, ?)", 910101L, "TR",
					Timestamp.valueOf("2024-03-04 09:00:00"), Timestamp.valueOf("2024-03-04 10:00:00"), UNIT);
			// The first appointment runs a full hour starting on the hour; this one starts at
			// quarter past and ends at quarter to, so neither end falls on a half-hour boundary.
			sql(con, "INSERT INTO SH_UNIT_APPOINTMENTS (RECUR_SEQ_NUM, APPOINTMENT_CD, EVENT_BEGIN_DATETIME, "
					+ "EVENT_END_DATETIME, UNIT_NUM) VALUES (?, ?, ?, ?, ?)", 910102L, "MT",
					Timestamp.valueOf("2024-03-04 13:15:00"), Timestamp.valueOf("2024-03-04 13:45:00"), UNIT);
		}
		// Midnight of the day on which both appointments fall.
		Timestamp day = Timestamp.valueOf("2024-03-04 00:00:00");
		UnitScheduleBO unitBO = new UnitScheduleBO();
		// The Map is raw, so its values are cast to String[] only where they are printed; any
		// other value type fails there with ClassCastException.
		Map slots = unitBO.getUnitAppointmentList(String.valueOf(UNIT), day);
		System.out.println("unit " + UNIT + " on 2024-03-04, slots from 8:00: " + Arrays.toString((String[]) slots.get("apptArray")));
		System.out.println("  appointment ids: " + Arrays.toString((String[]) slots.get("apptIdArray")));

		StandByListBO sblBO = new StandByListBO();
		// Entry 1 is keyed by case number with no application, and entry 2 by application number
		// with case 0.
		ShStandByListCargo onCase = standBy(1, 5550001L, null);
		ShStandByListCargo onApp = standBy(2, 0L, "T9101001");
		// The two inserts run in the order the string is built, so the case goes on the list
		// before the application.
		System.out.println("stand-by list: case 5550001 -> " + sblBO.insertSBL(onCase) + ", application T9101001 -> "
				+ sblBO.insertSBL(onApp) + " (1 = put on the list)");
		sblBO.update(OFFICE, 1, "true", "false");
		ShStandByListCollection coll = new ShStandByListCollection();
		// The lookup cargo carries sequence 1 and the office, with case 0 and no application.
		coll.setCargo(standBy(1, 0L, null));
		// Takes the first element of the result, so an empty result throws
		// ArrayIndexOutOfBoundsException.
		ShStandByListCargo row = ((ShStandByListCargo[]) coll.select("findByStandbySeqNum", coll.getCargo()))[0];
		System.out.println("  entry 1 carried over: priority " + row.getStandbyPriorityCd() + ", carry-over "
				+ row.getCarryoverSw());

		System.out.println("-- mistakes the code checks --");
		Map none = unitBO.getUnitAppointmentList(String.valueOf(UNIT + 1), day);
		System.out.println("unit " + (UNIT + 1) + " without appointments: " + Arrays.toString((String[]) none.get("apptArray")));
		// Sequence 3 repeats the case number of entry 1.
		System.out.println("case 5550001 put on the list again -> " + sblBO.insertSBL(standBy(3, 5550001L, null))
				+ " (2 = already on the list)");
		// The cast makes the null argument pick the insertSBL overload that takes a single cargo.
		System.out.println("no entry -> " + sblBO.insertSBL((ShStandByListCargo) null) + " (3 = nothing to put on the list)");
	}

	/**
	 * Every entry gets OFFICE, priority "1" and the same stand-by time; callers pass 0 or null for
	 * the key they do not use.
	 */
	static ShStandByListCargo standBy(int seq, long caseNum, String appNum)
	{
		ShStandByListCargo cargo = new ShStandByListCargo();
		cargo.setStandbySeqNum(seq);
		cargo.setOfficeNum(OFFICE);
		cargo.setCaseNum(caseNum);
		cargo.setAppNum(appNum);
		cargo.setStandbyPriorityCd("1");
		cargo.setStandByDt(Timestamp.valueOf("2024-03-04 08:30:00"));
		return cargo;
	}

	static void sql(Connection con, String sql, Object... values) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}
}
