/*
 * Seeds one office and five tasks, runs a status search and a worker-load lookup against them, and
 * checks the counts and the order. The search asks for office 3861 with statuses NS and IP, which
 * match three seeded tasks: 3861101, 3861102 and 3861105. The first result should be 3861102,
 * which has the earliest due date (2026-05-01), and it should carry the office's name. For the
 * loads, employee 3861901 holds NS, IP and CO tasks and should count two, while 3861902 holds CA
 * and NS and should count one.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.TmTaskSearchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TmTaskStatusSearchResultCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.TmTaskStatusSearchResultCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * An office's task search by status (TaskBO.searchTask, with the office's name, by due date) and the workers'
 * loads of incomplete tasks (checkLoadOfWorkers: not completed or cancelled ones).
 */
public class TaskBOTest
{
	@Test
	public void officeTasksByStatusAndTheWorkersIncompleteLoads() throws Exception
	{
		String task = "INSERT INTO TM_TASK_STATUS (TASK_SEQ_NUM, CASE_APP_NUMBER, EMP_ID, OFFICE_NUM, TASK_STATUS_CD, DUE_DT) VALUES ";
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// The two deletes run first so that a rerun starts from the same rows, and task
			// numbers 3861101 to 3861199 are kept for this test alone.
			for (String s : new String[] { "DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 3861",
					"DELETE FROM TM_TASK_STATUS WHERE TASK_SEQ_NUM BETWEEN 3861101 AND 3861199",
					"INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME) VALUES (3861, 'TEST OFFICE 3861')",
					task + "(3861101, '3861001', 3861901, 3861, 'NS', DATE '2026-05-03')", task + "(3861102, '3861001', 3861901, 3861, 'IP', DATE '2026-05-01')",
					task + "(3861103, '3861001', 3861901, 3861, 'CO', DATE '2026-05-02')", task + "(3861104, '3861002', 3861902, 3861, 'CA', DATE '2026-05-02')",
					task + "(3861105, '3861002', 3861902, 3861, 'NS', DATE '2026-05-04')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		// Both filters apply together: the office list narrows the search to the seeded office,
		// and the status list keeps only NS and IP.
		TmTaskSearchCustomCargo search = new TmTaskSearchCustomCargo();
		search.setOfficeList(Arrays.asList(Long.valueOf(3861L)));
		search.setTaskStatus(Arrays.asList("NS", "IP"));
		TaskBO bo = new TaskBO();

		TmTaskStatusSearchResultCustomCollection open = bo.searchTask(search);
		// The two employees are looked up in one call, and the result is keyed by employee id, so
		// each is read back with its own Long key.
		Map<Long, List<TmTaskStatusCargo>> load = bo.checkLoadOfWorkers(Arrays.asList(Long.valueOf(3861901L), Long.valueOf(3861902L)));

		assertEquals(3, open.size());
		TmTaskStatusSearchResultCustomCargo first = (TmTaskStatusSearchResultCustomCargo) open.get(0);
		assertEquals(3861102L, first.getTaskSeqNum());
		assertEquals("TEST OFFICE 3861", first.getOfficeName());
		assertEquals(2, load.get(Long.valueOf(3861901L)).size());
		assertEquals(1, load.get(Long.valueOf(3861902L)).size());
	}
}
