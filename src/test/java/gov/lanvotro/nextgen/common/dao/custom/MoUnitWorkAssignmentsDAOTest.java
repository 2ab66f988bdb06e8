/*
 * Inserts four work assignments with plain SQL and selects the finder with a cargo of unit number
 * and business function code. Every row but 3847011 differs from the requested combination in one
 * way: 3847012 by function HDOT, 3847013 by an end date set to SYSDATE, and 3847014 by unit
 * 3847002. The single responsible employee returned, 3847021, shows that unit, function and open
 * end date all filter.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitWorkAssignmentsCollection;

import org.junit.Test;

/**
 * The open work assignment of a unit and a textual business function (MoUnitWorkAssignmentsDAO.findByAlertEntity).
 */
public class MoUnitWorkAssignmentsDAOTest {

    @Test
    public void openAssignmentOfUnitAndBusinessFunction() throws Exception {
        // Deletes only the two units used here, so rows from earlier runs cannot add duplicate
        // matches.
        sql("DELETE FROM MO_UNIT_WORK_ASSIGNMENTS WHERE UNIT_NUM IN (3847001, 3847002)");
        sql("INSERT INTO MO_UNIT_WORK_ASSIGNMENTS (WORK_ASSIGNMENT_ID, UNIT_NUM, BUS_FUNC_CD, RESPONSIBLE_EMP_ID, ASSIGN_END_DT)"
                + " VALUES (3847011, 3847001, 'HDAL', 3847021, NULL), (3847012, 3847001, 'HDOT', 3847022, NULL),"
                + " (3847013, 3847001, 'HDAL', 3847023, SYSDATE), (3847014, 3847002, 'HDAL', 3847024, NULL)");
        MoUnitWorkAssignmentsCargo cargo = new MoUnitWorkAssignmentsCargo();
        cargo.setUnitNum(3847001);
        cargo.setBusFuncCd("HDAL");

        MoUnitWorkAssignmentsCollection assignments = new MoUnitWorkAssignmentsCollection();
        assignments.setCargo(cargo);
        MoUnitWorkAssignmentsCargo[] rows = (MoUnitWorkAssignmentsCargo[]) assignments.select("findByAlertEntity");

        assertEquals(1, rows.length);
        assertEquals(3847021, rows[0].getResponsibleEmpId());
    }
}
