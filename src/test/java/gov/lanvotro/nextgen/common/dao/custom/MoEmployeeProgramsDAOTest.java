package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The overlap check of an employee's program period, run as the employee maintenance runs it
 * before it saves the period (EmployeeBO, code 36005): a new period that spans a stored one of the
 * same employee and program overlaps it; the stored period itself, edited under its rowid, does not.
 */
public class MoEmployeeProgramsDAOTest {

    @Before
    public void insertRows() throws Exception {
        deleteRows();
        sql("INSERT INTO MO_EMPLOYEE_PROGRAMS (EMP_ID, PROGRAM_CD, PROG_BEGIN_DT,"
                + " PROG_END_DT) VALUES (901, 'FS', DATE '2026-02-01', DATE '2026-02-28')");
    }

    @After
    public void deleteRows() throws Exception {
        sql("DELETE FROM MO_EMPLOYEE_PROGRAMS WHERE EMP_ID = 901");
    }

    private static MoEmployeeProgramsCargo[] overlaps(String rowid) throws Exception {
        MoEmployeeProgramsCargo cargo = new MoEmployeeProgramsCargo();
        cargo.setEmpId(901L);
        cargo.setProgramCd("FS");
        cargo.setProgBeginDt(Timestamp.valueOf("2026-01-01 00:00:00"));
        cargo.setProgEndDt(Timestamp.valueOf("2026-03-31 00:00:00"));
        cargo.setRowid(rowid);
        MoEmployeeProgramsCollection coll = new MoEmployeeProgramsCollection();
        coll.setCargo(cargo);
        return (MoEmployeeProgramsCargo[]) coll.select("findOverlaps");
    }

    @Test
    public void aSpanningPeriodOverlapsButNotItsOwnRow() throws Exception {
        assertEquals(1, overlaps(null).length);

        String rowid = rows("SELECT ROWID FROM MO_EMPLOYEE_PROGRAMS WHERE EMP_ID = 901").get(0);
        assertEquals(0, overlaps(rowid).length);
    }
}
