/*
 * Seeds a location, a worker and two pages, keeps the report list through ReportBO, and drives
 * AuditControlBusinessObject. The worker's details map is copied as the base of every audit event.
 * Two page events are logged, then one save is assembled from the thread's change list, written,
 * and searched by case with each row's contexts loaded. The save is built by adding to
 * AuditCollection, under the thread's name, first a TransactionBean with the after and before
 * cargos and then the page map. That name is handed to extractAuditData, and the list is removed
 * afterwards. The mistakes section compares row counts before and after an event without a page
 * id.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.AuditControlBusinessObject;
import gov.lanvotro.nextgen.common.bo.ReportBO;
import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AuTxnLogCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeReportsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.TransactionBean;
import gov.lanvotro.nextgen.framework.collection.custom.AuditCollection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports and audit: the report list maintained (ReportBO.addReport, removeReport) and the
 * audit log screen (AuditControlBusinessObject): the signed-in worker's details, a page event logged
 * for two cases, a page whose change list (the thread's entries in AuditCollection) becomes the
 * audit record with its changed columns, then the log searched by case and a row's contexts loaded.
 * Then an event without a page, a case without log rows, an unknown user and a report without
 * values.
 */
public class RpFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// Context rows are deleted first and found through their log rows, because the next
			// statement deletes those log rows and the subquery would then match nothing.
			sql(con, "DELETE FROM AU_TXN_LOG_CONTEXT WHERE TXN_LOG_ID IN (SELECT TXN_LOG_ID FROM AU_TXN_LOG WHERE USER_ID IN ('exaud1', 'exaud2'))");
			sql(con, "DELETE FROM AU_TXN_LOG WHERE USER_ID IN ('exaud1', 'exaud2')");
			sql(con, "DELETE FROM SE_USER WHERE USER_ID IN ('exaud1', 'exaud2')");
			sql(con, "DELETE FROM SE_LOCATIONS WHERE LOC_ID = 9161");
			sql(con, "DELETE FROM FW_PAGE WHERE PAGE_ID IN ('EXRPA', 'EXRPB')");
			sql(con, "DELETE FROM SE_REPORTS WHERE RPT_ID IN (9161, 9162)");
			// The location is inserted before the worker whose DEFAULT_LOC_ID points at it; its
			// name and id are printed from the worker's details.
			sql(con, "INSERT INTO SE_LOCATIONS (LOC_ID, LOC_NAME, EFF_BEGIN_DT) VALUES (9161, 'Bismarck County Office', ?)",
					Timestamp.valueOf("2020-01-01 00:00:00"));
			sql(con, "INSERT INTO SE_USER (USER_ID, FIRST_NAME, LAST_NAME, DEFAULT_LOC_ID, EFF_BEGIN_DT, HIST_NAV_IND) "
					+ "VALUES ('exaud1', 'Ada', 'Brook', 9161, ?, 'S')", Timestamp.valueOf("2020-01-01 00:00:00"));
			sql(con, "INSERT INTO FW_PAGE (PAGE_ID, PAGE_TITLE, PAGE_LONG_TITLE) VALUES ('EXRPA', 'Case Address', 'Case Address Details')");
			sql(con, "INSERT INTO FW_PAGE (PAGE_ID, PAGE_TITLE, PAGE_LONG_TITLE) VALUES ('EXRPB', 'Report List', 'Report List Maintenance')");
		}
		ReportBO reports = new ReportBO();
		reports.addReport(report(9161L, "Caseload Statistics", "O"));
		reports.addReport(report(9162L, "Delinquent Claims", "B"));
		// 9162 is added and then removed, so the lookup below prints it as removed while 9161
		// stays.
		reports.removeReport(report(9162L, "Delinquent Claims", "B"));
		SeReportsCollection list = new SeReportsCollection();
		for (long id : new long[] { 9161L, 9162L })
		{
			SeReportsCargo key = new SeReportsCargo();
			key.setRptId(id);
			list.setCargo(key);
			// The key cargo is both set on the collection and passed to select; an empty array is
			// printed as removed.
			SeReportsCargo[] rows = (SeReportsCargo[]) list.select("findByPrimaryKey", key);
			System.out.println("report " + id + ": " + (rows.length == 0 ? "removed" : rows[0].getRptName() + " (type " + rows[0].getReportType() + ")"));
		}

		AuditControlBusinessObject audit = new AuditControlBusinessObject();
		Map worker = audit.getUserDetials("exaud1");
		System.out.println("worker: " + worker.get("USER_NAME") + " at " + worker.get("LOC_NAME") + " (" + worker.get("LOC_ID") + ")");
		for (String caseNum : new String[] { "9161001", "9161002" })
		{
			// A copy per event keeps each event's page id, action and case number out of the
			// shared worker map.
			Map event = new HashMap(worker);
			event.put("AUDIT_PAGE_ID", "EXRPA");
			event.put("AUDIT_ACTION", "Next");
			// "CN" carries the case number that the search by "C" later filters on.
			event.put("CN", caseNum);
			audit.auditEvent(event);
		}

		// the page's transaction: a report renamed; the framework keeps the change, then the page's context
		String thread = Thread.currentThread().getName();
		// report9161 builds a new cargo on each call, so renaming after leaves before unchanged.
		SeReportsCargo before = (SeReportsCargo) report9161();
		SeReportsCargo after = (SeReportsCargo) report9161();
		after.setRptName("Caseload Statistics by Unit");
		// The list holds after then before; "SE_REPORTS" and "U" are passed with them as table
		// name and mode.
		AuditCollection.addToMaintableList(thread, new TransactionBean("SE_REPORTS", "U", Arrays.asList(after, before)));
		Map page = new HashMap(worker);
		page.put("AUDIT_PAGE_ID", "EXRPB");
		page.put("AUDIT_ACTION", "Save");
		page.put("CN", "9161001");
		AuditCollection.addToMaintableList(thread, page);
		Map record = audit.extractAuditData(thread, null);
		// The thread's list is removed once extracted, so a later extraction on this thread does
		// not see this save again.
		AuditCollection.removeMaintableListForThreadId(thread);
		System.out.println("audit record of the save: mode " + record.get("READ") + ", " + record.get("AUDIT_XML"));
		audit.audit(record, null);

		AuTxnLogCargo criteria = new AuTxnLogCargo();
		criteria.setUserId("exaud1");
		// Case 9161001 carries the first Next event and this save; the second Next event went to
		// 9161002.
		AuTxnLogCollection found = audit.searchAuditLog(criteria, "C", "9161001", "N");
		for (Object row : found)
		{
			AuTxnLogCargo log = (AuTxnLogCargo) row;
			StringBuilder contexts = new StringBuilder();
			for (Object c : audit.getContextDetails(log.getTxnLogId()))
			{
				contexts.append(((AuTxnLogContextCargo) c).getContextType()).append('=').append(((AuTxnLogContextCargo) c).getContextId());
			}
			System.out.println("case 9161001 log: " + log.getPageTitle() + " / " + log.getActionName() + " by " + log.getUserId()
					+ ", mode " + (log.getModeCd() == 0 ? "-" : String.valueOf(log.getModeCd())) + ", context " + contexts);
		}

		System.out.println("-- mistakes the code checks --");
		Map noPage = new HashMap(worker);
		noPage.put("CN", "9161002");
		// The count is taken before the page-less event; equal counts before and after mean that
		// event added no row for 9161002.
		int rows = audit.searchAuditLog(criteria, "C", "9161002", "N").size();
		audit.auditEvent(noPage);
		System.out.println("an event without a page id logs nothing: case 9161002 log rows before " + rows + ", after "
				+ audit.searchAuditLog(criteria, "C", "9161002", "N").size());
		System.out.println("case 9161009 without log rows: " + audit.searchAuditLog(criteria, "C", "9161009", "N").size() + " rows");
		// exaud2 was deleted at the start and never inserted, so this prints what getUserDetials
		// returns for an unknown user.
		System.out.println("unknown user 'exaud2': " + audit.getUserDetials("exaud2"));
		try
		{
			// A null report map is passed; whatever exception results is caught and its message
			// printed.
			reports.updateReport(null);
		}
		catch (Exception e)
		{
			System.out.println("a report without values: " + e.getMessage());
		}
	}

	static Object report9161()
	{
		SeReportsCargo cargo = new SeReportsCargo();
		cargo.setRptId(9161L);
		cargo.setRptName("Caseload Statistics");
		cargo.setReportType('O');
		return cargo;
	}

	/**
	 * Builds the map ReportBO reads; the type here is a String, while report9161 sets a char.
	 */
	static Map report(long id, String name, String type)
	{
		Map map = new HashMap();
		map.put("reportId", id);
		map.put("reportName", name);
		map.put("reportType", type);
		map.put("createUserId", "exaud1");
		return map;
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
