/*
 * Seeds one office of four active employees and checks which of them the reader picks for the
 * Medicaid types of the given MA program rows. An employee counts only if one of their TOAs fits a
 * requested type and their job title's APPLICATIONASGSW row is Y. The reference rows, office
 * links, TOAs and employees are deleted and rewritten first, so each run starts from the same
 * data. Employee 3857101 (HE1, BCCP) matches BC. Employee 3857104 (HE1, ASDW) matches AS. Employee
 * 3857102 has only FS01. Employee 3857103 holds BCCP but has title HE2, whose switch is N.
 */
package gov.lanvotro.nextgen.common.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertArrayEquals;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;

import java.util.Arrays;

import org.junit.Test;

/**
 * The workers of an office who hold a TOA of the Medicaid types of the application's MA rows and
 * whose job title allows application assignment (getAllMATypeWorkersInOffice).
 */
public class AppAssignmentDataReaderTest {

    @Test
    public void workersOfTheMedicaidTypesOfTheApplication() throws Exception {
        // The deletes clear this test's id range in every table it fills, so leftovers from an
        // earlier run cannot add workers.
        sql("DELETE FROM MO_EMPLOYEE_OFFICES WHERE EMP_ID BETWEEN 3857101 AND 3857104",
                "DELETE FROM MO_EMPLOYEE_TOAS WHERE EMP_ID BETWEEN 3857101 AND 3857104",
                "DELETE FROM MO_EMPLOYEES WHERE EMP_ID BETWEEN 3857101 AND 3857104",
                "DELETE FROM RT_ALL_MV WHERE TABLENAME = 'JOBTITLE' AND ROW_ID IN (3857101, 3857102)");
        // RT_ALL_MV holds each job-title attribute as its own name/value row under one ROW_ID.
        // CODE is what MO_EMPLOYEES.JOB_TITLE_CD points at, and APPLICATIONASGSW is the switch the
        // reader checks.
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('JOBTITLE', 3857101, 'CODE', 'HE1'),"
                + " ('JOBTITLE', 3857101, 'APPLICATIONASGSW', 'Y'), ('JOBTITLE', 3857102, 'CODE', 'HE2'),"
                + " ('JOBTITLE', 3857102, 'APPLICATIONASGSW', 'N')");
        sql("INSERT INTO MO_EMPLOYEE_OFFICES (EMP_ID, OFFICE_NUM, OFFICE_BEGIN_DT) VALUES (3857101, 3857100, '2000-01-01'),"
                + " (3857102, 3857100, '2000-01-01'), (3857103, 3857100, '2000-01-01'), (3857104, 3857100, '2000-01-01')");
        // One TOA per employee, so each employee can match at most one of the requested Medicaid
        // types.
        sql("INSERT INTO MO_EMPLOYEE_TOAS (EMP_ID, TYPE_OF_ASSISTANCE_CD) VALUES (3857101, 'BCCP'), (3857102, 'FS01'),"
                + " (3857103, 'BCCP'), (3857104, 'ASDW')");
        // Every employee is active from the same date, so only the job title and the TOA decide
        // who is returned.
        sql("INSERT INTO MO_EMPLOYEES (EMP_ID, JOB_TITLE_CD, ACTIVE_STATUS_CD, EFF_BEGIN_DT) VALUES (3857101, 'HE1', 'AC', '2000-01-01'),"
                + " (3857102, 'HE1', 'AC', '2000-01-01'), (3857103, 'HE2', 'AC', '2000-01-01'), (3857104, 'HE1', 'AC', '2000-01-01')");
        AppAssignmentDataReader reader = new AppAssignmentDataReader();

        // With BC alone only 3857101 qualifies: 3857103 has the matching BCCP TOA but is dropped
        // by its HE2 title.
        assertArrayEquals(new long[] {3857101}, reader.getAllMATypeWorkersInOffice(3857100, new ArAppProgramCargo[] {program("BC")}));
        long[] both = reader.getAllMATypeWorkersInOffice(3857100, new ArAppProgramCargo[] {program("BC"), program("AS")});
        // The reader's result order is not part of what is checked, so the array is sorted before
        // comparing.
        Arrays.sort(both);
        assertArrayEquals(new long[] {3857101, 3857104}, both);
    }

    /**
     * Builds an MA program row of one fixed application in which only the Medicaid type varies.
     */
    private static ArAppProgramCargo program(String medicaidTypeCd) {
        ArAppProgramCargo program = new ArAppProgramCargo();
        program.setAppNum("HE3857101");
        program.setProgramCd("MA");
        program.setMedicaidTypeCd(medicaidTypeCd);
        return program;
    }
}
