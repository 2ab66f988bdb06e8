package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The overlap check of an employee's office assignment with an end date, run as the employee
 * maintenance runs it before it saves the assignment (EmployeeBO, code 36005): only the same
 * employee's assignments to the same office count, one that the new period spans among them.
 */
public class MoEmployeeOfficesDAOTest {

    @Before
    public void insertRows() throws Exception {
        deleteRows();
        sql("INSERT INTO MO_EMPLOYEE_OFFICES (EMP_ID, OFFICE_NUM, OFFICE_BEGIN_DT,"
                + " OFFICE_END_DT) VALUES (901, 45, DATE '2026-02-01', DATE '2026-02-28'),"
                + " (902, 48, DATE '2026-01-01', NULL)");
    }

    @After
    public void deleteRows() throws Exception {
        sql("DELETE FROM MO_EMPLOYEE_OFFICES WHERE EMP_ID IN (901, 902)");
    }

    private static int overlaps(String begin, String end) throws Exception {
        MoEmployeeOfficesCargo cargo = new MoEmployeeOfficesCargo();
        cargo.setEmpId(901L);
        cargo.setOfficeNum(45L);
        cargo.setOfficeBeginDt(Timestamp.valueOf(begin + " 00:00:00"));
        cargo.setOfficeEndDt(Timestamp.valueOf(end + " 00:00:00"));
        MoEmployeeOfficesCollection coll = new MoEmployeeOfficesCollection();
        coll.setCargo(cargo);
        return ((MoEmployeeOfficesCargo[]) coll.select("findOverlaps")).length;
    }

    @Test
    public void onlyTheEmployeesOwnAssignmentsOfTheOffice() throws Exception {
        assertEquals(0, overlaps("2026-03-01", "2026-03-31"));
        assertEquals(1, overlaps("2026-01-01", "2026-03-31"));
    }
}
