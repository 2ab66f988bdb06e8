/*
 * Inserts individuals into DC_INDV and runs findBySsaVerif on a DAO given the factory's data
 * source, then picks the wanted rows out of the full result by individual id. The first test
 * expects 3817021, verified as SV and with a demographics row, to come back with no SSA validation
 * switch set. It expects 3817022, verified as NV, to come back with the switch set to Y. The
 * second test checks that the middle and last names land in their own fields.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The individuals that need SSA verification (DcIndvDAO.findBySsaVerif), one of them only through the
 * citizenship flag.
 */
public class DcIndvDAOTest {

    @Test
    public void anIndividualFlaggedOnlyForCitizenshipIsRead() throws Exception {
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (3817021, 3817022)");
        sql("DELETE FROM DC_DEMOGRAPHICS WHERE INDV_ID IN (3817021, 3817022)");
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, SSN, DOB_DT, GENDER_CD, SSN_VRF_CD, DELETE_SW,"
                + " INACTIVE_IND) VALUES (3817021, 'HA', 'ONE', 381702101, DATE '1980-01-01', 'F', 'SV', 'N', 'N'),"
                + " (3817022, 'HA', 'TWO', 381702202, DATE '1981-01-01', 'M', 'NV', 'N', 'N')");
        // Only 3817021 gets a demographics row, and 3817022 has none.
        sql("INSERT INTO DC_DEMOGRAPHICS (INDV_ID) VALUES (3817021)");

        DcIndvDAO dao = new DcIndvDAO();
        dao.setDataSource(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
        Map<Long, DcIndvCargo> found = new HashMap<Long, DcIndvCargo>();
        // The finder is called with zeros, false and null, and its result can include other
        // individuals in the table, so the rows are keyed by id and only the two seeded ids are
        // read.
        for (DcIndvCargo row : dao.findBySsaVerif(0, 0, 0, false, null)) {
            found.put(row.getIndvId(), row);
        }

        // '\0' is the default value of a char, so this asserts that the switch was never set for
        // 3817021.
        assertEquals('\0', found.get(3817021L).getSsaValidationSw());
        assertEquals('Y', found.get(3817022L).getSsaValidationSw());
    }

    @Test
    public void theMiddleNameIsReadAsTheMiddleName() throws Exception {
        sql("DELETE FROM DC_INDV WHERE INDV_ID = 3817023");
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, MID_NAME, LAST_NAME, SSN, DOB_DT, GENDER_CD, SSN_VRF_CD, DELETE_SW,"
                + " INACTIVE_IND) VALUES (3817023, 'HA', 'MID', 'THREE', 381702303, DATE '1982-01-01', 'F', 'NV', 'N', 'N')");

        DcIndvDAO dao = new DcIndvDAO();
        dao.setDataSource(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
        DcIndvCargo found = null;
        // The whole result is scanned because the finder returns other individuals alongside
        // 3817023.
        for (DcIndvCargo row : dao.findBySsaVerif(0, 0, 0, false, null)) {
            if (row.getIndvId() == 3817023L) {
                found = row;
            }
        }

        assertEquals("MID", found.getMidName());
        assertEquals("THREE", found.getLastName());
    }
}
