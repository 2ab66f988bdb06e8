/*
 * Before each test, one worker row is inserted with plain SQL and removed again afterwards:
 * employee 902 of region NE and unit 12, with all three effective begin dates on 2026-01-01. The
 * helper builds the single cargo the finders receive, wraps it in a one-element array and runs the
 * finder its caller names. The cargo never sets a region.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeRoleCargo;
import gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeRoleCollection;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The worker lookup of a role-based alert, as the alert manager runs it online
 * (findByJobTitleRoleId) and in batch (findByJobTitleRoleIdBatch): a role named in plain text,
 * with no region, finds the worker holding it, with and without a unit.
 */
public class VAlEmployeeRoleDAOTest {

    @Before
    public void insertRows() throws Exception {
        deleteRows();
        sql("INSERT INTO V_AL_EMPLOYEE_ROLE (EMP_ID, REGION_CD, ROLE_NAME,"
                + " T1_EFF_BEGIN_DT, T2_EFF_BEGIN_DT, T4_EFF_BEGIN_DT, UNIT_NUM) VALUES (902, 'NE',"
                + " 'Disability Determination Worker', DATE '2026-01-01', DATE '2026-01-01', DATE '2026-01-01', 12)");
    }

    @After
    public void deleteRows() throws Exception {
        sql("DELETE FROM V_AL_EMPLOYEE_ROLE WHERE EMP_ID = 902");
    }

    /**
     * Sets the T1 begin and end dates both to the issue date 2026-06-01, five months after the
     * row's begin dates, together with the unit and role name.
     */
    private static VAlEmployeeRoleCargo[] workers(String finder, long unitNum, String roleName) throws Exception {
        Timestamp issued = Timestamp.valueOf("2026-06-01 00:00:00");
        VAlEmployeeRoleCargo cargo = new VAlEmployeeRoleCargo();
        cargo.setT1EffBeginDt(issued);
        cargo.setT1EffEndDt(issued);
        cargo.setUnitNum(unitNum);
        cargo.setRoleName(roleName);
        VAlEmployeeRoleCargo[] cargos = { cargo };
        return (VAlEmployeeRoleCargo[]) new VAlEmployeeRoleCollection().select(finder, cargos);
    }

    @Test
    public void aRoleNamedInTextFindsItsWorkerWithoutARegion() throws Exception {
        // Unit 0 is passed to the online finder and the row's unit 12 to the batch finder.
        VAlEmployeeRoleCargo[] online = workers("findByJobTitleRoleId", 0L, "Disability Determination Worker");
        assertEquals(1, online.length);
        assertEquals(902L, online[0].getEmpId());

        VAlEmployeeRoleCargo[] batch = workers("findByJobTitleRoleIdBatch", 12L, "Disability Determination Worker");
        assertEquals(1, batch.length);
        assertEquals(902L, batch[0].getEmpId());
    }

    @Test
    public void aRoleNameWithABackslashFindsItsWorker() throws Exception {
        // The backslash is doubled inside the SQL literal so that the stored name holds one
        // backslash, the same text as the Java strings below. Both lookups must match it as it
        // stands.
        sql("UPDATE V_AL_EMPLOYEE_ROLE SET ROLE_NAME = 'Intake\\\\Review Worker' WHERE EMP_ID = 902");
        assertEquals(1, workers("findByJobTitleRoleId", 0L, "Intake\\Review Worker").length);
        assertEquals(1, workers("findByJobTitleRoleIdBatch", 12L, "Intake\\Review Worker").length);
    }
}
