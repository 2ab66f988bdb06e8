/*
 * Before each test, workers 7811 and 7812 are written to MO_EMPLOYEES, both holding case 7801 in
 * MO_EMPLOYEE_CASES. Alongside them go the case's office 501, its head of household 7821 and the
 * view rows that join them. @After deletes the same keys from each of the six tables. The first
 * test runs two finders selected with Object arrays of arguments, and the second runs a search
 * driven by a cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The worker lookups of case assignment (CaseAssignReassignUtil) on a case that two workers hold
 * open assignments on, and the worker search by last name alone.
 */
public class VMoEmployeeEmpCasesDAOTest {

    @Before
    public void insertRows() throws Exception {
        // Runs the deletes first, so rows left by an aborted run do not double the matches.
        deleteRows();
        sql("INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, FIRST_NAME, LAST_NAME, PH_NUM, UNIT_NUM,"
                + " HIST_NAV_IND, EFF_BEGIN_DT) VALUES (7811, 'u7811', 'Ann', 'One', '5550001', 7, 'S', '2020-01-01'),"
                + " (7812, 'u7812', 'Bob', 'Two', '5550002', 8, 'S', '2020-01-01')",
                "INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID, PROGRAM_CD) VALUES (7801, 7811, 'FS'),"
                        + " (7801, 7812, 'MA')",
                "INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (7801, 501)",
                "INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, HIST_NAV_IND)"
                        + " VALUES (7801, 7821, 'Y', 'S')",
                "INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (7821, 'Cat', 'Head')",
                "INSERT INTO V_MO_EMPLOYEE_EMP_CASES (T1_EMP_ID, CASE_NUM, FIRST_NAME, LAST_NAME, MID_NAME,"
                        + " PRI_OFFICE_NUM, UNIT_NUM, EFF_BEGIN_DT) VALUES (7811, 7801, 'Ann', 'One', 'Q', 501, 7, '2020-01-01'),"
                        + " (7812, 7801, 'Bob', 'Two', NULL, 501, 8, '2020-01-01')");
    }

    @After
    public void deleteRows() throws Exception {
        sql("DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (7811, 7812)",
                "DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = 7801",
                "DELETE FROM DC_CASES WHERE CASE_NUM = 7801",
                "DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 7801",
                "DELETE FROM DC_INDV WHERE INDV_ID = 7821",
                "DELETE FROM V_MO_EMPLOYEE_EMP_CASES WHERE CASE_NUM = 7801");
    }

    @Test
    public void workersOfACaseWithTwoOpenAssignments() throws Exception {
        // The case number is passed as a string, not a number.
        VMoEmployeeEmpCasesCargo[] workers = (VMoEmployeeEmpCasesCargo[]) new VMoEmployeeEmpCasesCollection()
                .select("findCasesEmpInfo", new Object[] { "7801" });
        assertEquals(2, workers.length);
        assertEquals(7811L + 7812L, workers[0].getT1EmpId() + workers[1].getT1EmpId());
        // No employee number is inserted, yet the returned one equals the worker's id in text
        // form.
        assertEquals(String.valueOf(workers[0].getT1EmpId()), workers[0].getEmpNum());

        VMoEmployeeEmpCasesCargo[] cases = (VMoEmployeeEmpCasesCargo[]) new VMoEmployeeEmpCasesCollection()
                .select("findCaseInfo", new Object[] { Long.valueOf(501), Long.valueOf(7801) });
        assertEquals(1, cases.length);
        // The head of household's first and last names, "Cat" and "Head", come back joined by a
        // space in the last name field.
        assertEquals("Cat Head", cases[0].getLastName());
        // Only one row comes back although two workers hold the case, and which worker it carries
        // is not fixed, so either id is accepted.
        assertTrue(cases[0].getT1EmpId() == 7811 || cases[0].getT1EmpId() == 7812);
    }

    @Test
    public void searchByLastNameAlone() throws Exception {
        VMoEmployeeEmpCasesCargo cargo = new VMoEmployeeEmpCasesCargo();
        // Lowercase "one" still finds the stored "One", so the name matches regardless of case,
        // while "Two" is not matched.
        cargo.setLastName("one");
        // Office "0" does not narrow the search, because worker 7811 of office 501 still comes
        // back.
        cargo.setPriOfficeNum("0");
        VMoEmployeeEmpCasesCollection coll = new VMoEmployeeEmpCasesCollection();
        coll.setCargo(cargo);

        VMoEmployeeEmpCasesCargo[] rows = (VMoEmployeeEmpCasesCargo[]) coll.select("findBySearchCriteria");

        assertEquals(1, rows.length);
        assertEquals(7811L, rows[0].getT1EmpId());
    }
}
