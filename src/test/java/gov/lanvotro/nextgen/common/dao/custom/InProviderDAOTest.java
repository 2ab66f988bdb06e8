/*
 * Inserts four provider rows with plain SQL, wires the DAO to the application data source by hand
 * and searches by a lowercase fragment of the provider number. HCP1 has two dated rows, so its
 * single result shows which version wins.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import org.junit.Test;

/**
 * InProviderDAO.findByProvSearchCriteria returns the latest row of each provider whose number holds the text
 * searched for.
 */
public class InProviderDAOTest {

    @Test
    public void theLatestRowOfEachProviderFound() throws Exception {
        sql("DELETE FROM IN_PROVIDER WHERE PROVIDER_NUM IN ('HCP1', 'HCP2', 'HCQ3')");
        sql("INSERT INTO IN_PROVIDER (PROVIDER_NUM, PROV_ORG_NAME, PROV_VALID_FROM_DT) VALUES"
                + " ('HCP1', 'OLD NAME', DATE '2020-01-01'), ('HCP1', 'NEW NAME', DATE '2021-01-01'), ('HCP2', 'OTHER', DATE '2020-01-01'),"
                + " ('HCQ3', 'NOT SEARCHED', DATE '2020-01-01')");
        InProviderDAO dao = new InProviderDAO();
        dao.setDataSource(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
        InProviderCargo cargo = new InProviderCargo();
        // Lowercase "hcp" still matches HCP1 and HCP2 but not HCQ3, so the search ignores case.
        cargo.setProviderNum("hcp");

        InProviderCargo[] rows = dao.findByProvSearchCriteria(0, cargo);

        assertEquals(2, rows.length);
        // The two rows come back in no asserted order, so HCP1's row is picked by its number
        // before its name is checked.
        InProviderCargo first = "HCP1".equals(rows[0].getProviderNum()) ? rows[0] : rows[1];
        assertEquals("NEW NAME", first.getProvOrgName());
    }
}
