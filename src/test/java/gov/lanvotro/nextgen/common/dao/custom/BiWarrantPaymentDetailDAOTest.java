/*
 * Seeds three payment rows over two link numbers and selects by link number through the
 * collection's named finder. Link 3856601 holds benefits B1 and B2, so two rows are expected even
 * though the cargo also names B1. Link 3856602 exists to show that another link's row is left out.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;

import org.junit.Test;

/**
 * The payments of a warrant link number (BiWarrantPaymentDetailDAO.findByOnlyWarrantLinkNUm), whatever benefit
 * number the cargo still carries.
 */
public class BiWarrantPaymentDetailDAOTest {

    @Test
    public void paymentsOfTheWarrantLinkNumberAlone() throws Exception {
        sql("DELETE FROM BI_WARRANT_PAYMENT_DETAIL WHERE WARRANT_LINK_NUM IN (3856601, 3856602)");
        sql("INSERT INTO BI_WARRANT_PAYMENT_DETAIL (WARRANT_LINK_NUM, BENEFIT_NUM) VALUES (3856601, 'B1'), (3856601, 'B2'),"
                + " (3856602, 'B3')");
        BiWarrantPaymentDetailCargo cargo = new BiWarrantPaymentDetailCargo();
        cargo.setWarrantLinkNum(3856601);
        // The cargo names a single benefit so the test shows the finder does not narrow its result
        // by that benefit.
        cargo.setBenefitNum("B1");
        BiWarrantPaymentDetailCollection payments = new BiWarrantPaymentDetailCollection();
        payments.setCargo(cargo);

        assertEquals(2, ((BiWarrantPaymentDetailCargo[]) payments.select("findByOnlyWarrantLinkNUm")).length);
    }
}
