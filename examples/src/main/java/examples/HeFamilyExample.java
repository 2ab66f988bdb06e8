/*
 * Seeds one hearing advisor and two appeals directly through JDBC, then calls the hearing managers
 * on those rows and prints what they return. The seeding connection is closed before any manager
 * runs. The deletes come before the inserts, so the example can be run again without key clashes.
 * Each appeal is written to three tables: the search view's table, the appeal group table and the
 * appeal program table. The search's request map is reused for the search that fails, so the first
 * search's results are still in it under Results_coll.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.HEProcessAppealManager;
import gov.lanvotro.nextgen.common.bo.HEProcessAppealProgramManager;
import gov.lanvotro.nextgen.common.bo.HESearchAppealManager;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgramCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Hearings: the appeal search screen (HESearchAppealManager.processRequest with action Search:
 * a hearing advisor's appeals with the advisor's name), then one appeal group and its program
 * opened (HEProcessAppealManager.findAppealGroupRow, HEProcessAppealProgramManager.findProgram); then
 * a search that finds nothing (error 103).
 */
public class HeFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// Deletes go program rows first, then group rows by group id, then the advisor, so
			// every run starts from the same rows.
			sql(con, "DELETE FROM V_HE_APPEAL_PROGRAM WHERE APPEAL_ID IN (919101, 919102)");
			sql(con, "DELETE FROM HE_APPEAL_PROGRAM WHERE APPEAL_ID IN (919101, 919102)");
			sql(con, "DELETE FROM HE_APPEAL WHERE APPEAL_GROUP_ID IN (91911, 91912)");
			sql(con, "DELETE FROM MO_EMPLOYEES WHERE EMP_ID = 91901");
			sql(con, "INSERT INTO MO_EMPLOYEES (EMP_ID, FIRST_NAME, LAST_NAME, HIST_NAV_IND) VALUES (91901, 'Hal', 'Greer', 'S')");
			// Each row holds appeal id, group id, case number, program code, description,
			// registration date and disposition date; a null disposition date leaves the appeal
			// undecided.
			Object[][] appeals = { { 919101L, 91911L, 9191001L, "FS", "Benefit reduced after income change", "2024-02-01", null },
					{ 919102L, 91912L, 9191002L, "MA", "Application denied", "2024-02-20", "2024-03-15" } };
			for (Object[] a : appeals)
			{
				// Timestamp.valueOf needs the full "yyyy-mm-dd hh:mm:ss" form, so a midnight time
				// is appended to each date string.
				Timestamp registered = Timestamp.valueOf(a[5] + " 00:00:00");
				Timestamp decided = a[6] == null ? null : Timestamp.valueOf(a[6] + " 00:00:00");
				// A disposition code is written only when a disposition date exists, so 919101
				// gets none and 919102 gets 'W'; worker 91901 ties both rows to the seeded
				// advisor.
				sql(con, "INSERT INTO V_HE_APPEAL_PROGRAM (APPEAL_ID, T1_APPEAL_GROUP_ID, CASE_NUM, APPEAL_PROGRAM_CD, APPEAL_DESCRIPTION, "
						+ "REGISTRATION_DT, DISPOSITION_DT, DISPOSITION_CD, WORKER_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 91901)", a[0], a[1], a[2],
						a[3], a[4], registered, decided, decided == null ? null : "W");
				sql(con, "INSERT INTO HE_APPEAL (APPEAL_GROUP_ID, CASE_NUM, REGISTRATION_DT, WORKER_ID, HIST_NAV_IND) VALUES (?, ?, ?, 91901, 'S')",
						a[1], a[2], registered);
				sql(con, "INSERT INTO HE_APPEAL_PROGRAM (APPEAL_ID, APPEAL_GROUP_ID, APPEAL_PROGRAM_CD, APPEAL_DESCRIPTION, CONTINUE_BENEFIT_SW, "
						+ "DISPOSITION_DT, HIST_NAV_IND) VALUES (?, ?, ?, ?, 'Y', ?, 'S')", a[0], a[1], a[3], a[4], decided);
			}
		}
		HESearchAppealManager search = new HESearchAppealManager();
		VHeAppealProgramCollection criteria = new VHeAppealProgramCollection();
		// Only the worker id is set on the criteria, and both seeded appeals carry worker 91901.
		criteria.getCargo().setWorkerId(91901L);
		Map request = new HashMap();
		request.put("action", "Search");
		// The results are read back from the same request map under "Results_coll", not from a
		// return value.
		search.processRequest(criteria, request, "exhearing", 0L, 9101L);
		for (Object row : (VHeAppealProgramCollection) request.get("Results_coll"))
		{
			VHeAppealProgramCargo appeal = (VHeAppealProgramCargo) row;
			// A disposition code equal to zero prints as "-", which is the case for undecided
			// appeal 919101, since none was seeded for it.
			System.out.println("appeal " + appeal.getAppealId() + " on case " + appeal.getCaseNum() + " (" + appeal.getAppealProgramCd()
					+ "): \"" + appeal.getAppealDescription() + "\", registered " + appeal.getRegistrationDt() + ", disposition "
					+ (appeal.getDispositionCd() == 0 ? "-" : String.valueOf(appeal.getDispositionCd())) + ", advisor " + appeal.getOtherProg());
		}
		// Group 91911 and appeal 919101 come from the first seeded row, so case 9191001, program
		// FS and continue-benefit switch 'Y' are what was stored.
		HeAppealCargo group = new HEProcessAppealManager().findAppealGroupRow(91911L);
		HeAppealProgramCargo program = new HEProcessAppealProgramManager().findProgram(919101L);
		System.out.println("appeal group " + group.getAppealGroupId() + ": case " + group.getCaseNum() + ", registered "
				+ group.getRegistrationDt() + "; its program " + program.getAppealProgramCd() + ", benefits continue "
				+ program.getContinueBenefitSw());

		System.out.println("-- mistakes the code checks --");
		VHeAppealProgramCollection nothing = new VHeAppealProgramCollection();
		// Case 9191009 is never seeded; the reused request map still holds action "Search".
		nothing.getCargo().setCaseNum(9191009L);
		try
		{
			search.processRequest(nothing, request, "exhearing", 0L, 9101L);
		}
		catch (GenericValidationException e)
		{
			System.out.println("appeals of case 9191009 (none) -> validation error " + e.getExceptionCode());
		}
		// Appeal 919109 is never seeded; the printout calls getAppealId on the result, so it
		// relies on findProgram returning a cargo rather than null.
		System.out.println("program of appeal 919109 (none) -> an empty program, appeal id " + new HEProcessAppealProgramManager().findProgram(919109L).getAppealId());
	}

	/**
	 * Binds the values in order to the 1-based placeholders, so their count and order must match
	 * the SQL; the statement is closed after its single executeUpdate.
	 */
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
