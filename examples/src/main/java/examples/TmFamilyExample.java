/*
 * writeData replaces office 3811 and four tasks, and closes its connection before any TaskBO call.
 * The code then asks TaskBO three things. searchTask takes a criteria cargo holding lists of
 * offices and statuses and returns a collection that is iterated as raw objects.
 * checkLoadOfWorkers returns a map from worker id to that worker's task rows.
 * findWorkersOfIncompleteTasks takes a case number as a string and returns one row per worker.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskSearchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TmTaskStatusSearchResultCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.TmTaskStatusSearchResultCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Tasks and workload (Tm): the task search and workload pages of an office. It writes office 3811 and the tasks
 * of cases 3811001 and 3811002 for two workers (3811901, 3811902; one task completed), then searches the office's open
 * tasks (TaskBO.searchTask), the incomplete tasks per worker (checkLoadOfWorkers) and the workers on case 3811001's
 * incomplete tasks (findWorkersOfIncompleteTasks). The mistakes: a search for a case without tasks, the workers of
 * an empty case number.
 */
public class TmFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		writeData();
		TaskBO bo = new TaskBO();
		TmTaskSearchCustomCargo search = new TmTaskSearchCustomCargo();
		// Both filters are lists, so several offices or statuses can be combined; NS and IP cover
		// tasks 3811101, 3811102 and 3811104, and leave out 3811103, which is CO.
		search.setOfficeList(Arrays.asList(Long.valueOf(3811L)));
		search.setTaskStatus(Arrays.asList("NS", "IP"));
		TmTaskStatusSearchResultCustomCollection open = bo.searchTask(search);
		for (Object o : open)
		{
			// The collection yields plain objects, so each one is cast before its getters are
			// used.
			TmTaskStatusSearchResultCustomCargo t = (TmTaskStatusSearchResultCustomCargo) o;
			System.out.println("office " + t.getOfficeName() + ": task " + t.getTaskSeqNum() + " " + t.getTaskName() + " on " + t.getCaseAppNumber()
					+ " for worker " + t.getEmpId() + ", due " + t.getDueDt() + ", status " + t.getTaskStatusCd());
		}
		// Worker 3811901 has three rows (two NS and one CO) and 3811902 has one IP row; the
		// printed counts show which of these checkLoadOfWorkers returns.
		Map<Long, List<TmTaskStatusCargo>> load = bo.checkLoadOfWorkers(Arrays.asList(Long.valueOf(3811901L), Long.valueOf(3811902L)));
		for (Map.Entry<Long, List<TmTaskStatusCargo>> e : load.entrySet())
		{
			System.out.println("worker " + e.getKey() + ": " + e.getValue().size() + " incomplete tasks");
		}
		// Case 3811001 has an NS task for worker 3811901 and an IP task for worker 3811902.
		for (TmTaskStatusCargo w : bo.findWorkersOfIncompleteTasks("3811001"))
		{
			System.out.println("case 3811001 has incomplete tasks of worker " + w.getEmpId() + " in office " + w.getOfficeNum());
		}

		System.out.println("-- mistakes --");
		// Only the case or application number is set, with no office or status filter; no task was
		// written for 3811999.
		TmTaskSearchCustomCargo none = new TmTaskSearchCustomCargo();
		none.setCaseOrAppNum("3811999");
		System.out.println("case 3811999: " + bo.searchTask(none).size() + " tasks");
		// The list is printed through its toString.
		System.out.println("workers of case \"\": " + bo.findWorkersOfIncompleteTasks(""));
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// A shared INSERT prefix; each statement below appends one VALUES tuple to it. Due
			// dates come from TRUNC(SYSDATE), so whenever the code runs, the open tasks fall due
			// 2, 5 and 9 days ahead and the completed task fell due 4 days back.
			String task = "INSERT INTO TM_TASK_STATUS (TASK_SEQ_NUM, TASK_ID, TASK_NAME, TASK_TYPE_CD, CASE_APP_NUMBER, CASE_SWITCH, EMP_ID, OFFICE_NUM,"
					+ " TASK_STATUS_CD, PRIORITY, DUE_DT) VALUES ";
			// The deletes run before the inserts, by office number and by case number, so a rerun
			// starts from the same rows.
			String[] sql = {
				"DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 3811",
				"DELETE FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER IN ('3811001', '3811002')",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, OFFICE_TYPE_CD) VALUES (3811, 'RAMSEY COUNTY', 'CO')",
				task + "(3811101, 'T01', 'Process review', 'RV', '3811001', 'Y', 3811901, 3811, 'NS', 'H', TRUNC(SYSDATE) + 2)",
				task + "(3811102, 'T02', 'Verify income', 'VF', '3811001', 'Y', 3811902, 3811, 'IP', 'M', TRUNC(SYSDATE) + 5)",
				task + "(3811103, 'T01', 'Process review', 'RV', '3811002', 'Y', 3811901, 3811, 'CO', 'H', TRUNC(SYSDATE) - 4)",
				task + "(3811104, 'T03', 'Interview', 'IN', '3811002', 'Y', 3811901, 3811, 'NS', 'L', TRUNC(SYSDATE) + 9)" };
			for (String s : sql)
			{
				// One Statement is created for each SQL string and closed after it runs.
				try (java.sql.Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
