/*
 * Writes MA and non-MA program rows for a case and for an application, then checks the quoted TOA
 * strings each utility method builds from the MA row's Medicaid type. A case or application with
 * no MA row gives null.
 */
package gov.lanvotro.nextgen.common.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The TOAs of the Medicaid type of a case's or an application's MA program row (getSpecialMAToas,
 * getSpecialMAAppToas).
 */
public class CaseAssignReassignUtilTest {

    @Test
    public void toasOfTheMedicaidTypeOfTheCase() throws Exception {
        sql("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM IN (3857001, 3857002)");
        // Case 3857001 has an MA row of type BC next to an FS row. Case 3857002 has only FS, so no
        // Medicaid type can be found for it.
        sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, MEDICAID_TYPE_CD, EFF_END_DT, HIST_NAV_IND) VALUES"
                + " (3857001, 'MA', 'BC', NULL, 'S'), (3857001, 'FS', NULL, NULL, 'S'), (3857002, 'FS', NULL, NULL, 'S')");
        CaseAssignReassignUtil util = new CaseAssignReassignUtil();

        // The case method returns the single TOA in quotes with no trailing space. The application
        // method below returns two quoted TOAs followed by a trailing space, and the assertions
        // pin both exact formats.
        assertEquals("'BCCP'", util.getSpecialMAToas(3857001));
        assertNull(util.getSpecialMAToas(3857002));
    }

    @Test
    public void toasOfTheMedicaidTypeOfTheApplication() throws Exception {
        sql("DELETE FROM AR_APP_PROGRAM WHERE APP_NUM IN ('HE3857001', 'HE3857002')");
        sql("INSERT INTO AR_APP_PROGRAM (APP_NUM, PROGRAM_CD, MEDICAID_TYPE_CD) VALUES"
                + " ('HE3857001', 'MA', 'AS'), ('HE3857002', 'FS', NULL)");
        CaseAssignReassignUtil util = new CaseAssignReassignUtil();

        // Medicaid type AS yields two TOAs, AS4E and ASDW, comma separated.
        assertEquals("'AS4E', 'ASDW' ", util.getSpecialMAAppToas("HE3857001"));
        assertNull(util.getSpecialMAAppToas("HE3857002"));
    }
}
