/*
 * Before each test the table is emptied and four receipts are inserted. The test then calls the
 * finder by name through the collection and checks the returned cargo array field by field. R1 has
 * no indicator and R2 is Processing, so only these two qualify, while Accepted R3 and Rejected R4
 * are left out. R2's transmission T300 is newer than R1's T100, so R2 comes first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.AcknowledgementDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AcknowledgementDtlsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.Before;
import org.junit.Test;

/**
 * The persistence path: a collection's select of the custom finder findByTransmissionStatus
 * reaches AcknowledgementDtlsDAO (registered in fast4jCustomDAOsList) and returns cargos filled
 * from the rows in MariaDB: those not yet acknowledged (no indicator or 'Processing'), newest
 * transmission first.
 */
public class AcknowledgementDtlsDAOTest {

    @Before
    public void insertRows() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // This deletes every row of the table, not only this test's rows, so the expected
            // count of two holds whatever data was there before.
            con.createStatement().executeUpdate("DELETE FROM ACKNOWLEDGEMENT_DTLS");
            insert(con, "R1", "T100", null, 'N');
            insert(con, "R2", "T300", "Processing", 'Y');
            insert(con, "R3", "T200", "Accepted", 'N');
            insert(con, "R4", "T150", "Rejected", 'N');
        }
    }

    /**
     * The switch is stored as a one-character string, and R1 passes a null indicator, which the
     * finder must treat as not yet acknowledged.
     */
    private static void insert(Connection con, String receipt, String transmission, String ack, char sw)
            throws Exception {
        try (PreparedStatement ps = con.prepareStatement("INSERT INTO ACKNOWLEDGEMENT_DTLS "
                + "(RECEIPT_ID, TRANSMISSION_ID, ACK_INDICATOR, ERROR_FILE_PROCESSED_SW) VALUES (?, ?, ?, ?)")) {
            ps.setString(1, receipt);
            ps.setString(2, transmission);
            ps.setString(3, ack);
            ps.setString(4, String.valueOf(sw));
            ps.executeUpdate();
        }
    }

    @Test
    public void selectFindsUnacknowledgedTransmissionsNewestFirst() throws Exception {
        AcknowledgementDtlsCollection coll = new AcknowledgementDtlsCollection();
        // An empty cargo is set before the select, and the finder runs with none of its fields
        // filled.
        coll.setCargo(new AcknowledgementDtlsCargo());

        AcknowledgementDtlsCargo[] cargos = (AcknowledgementDtlsCargo[]) coll.select("findByTransmissionStatus");

        assertEquals(2, cargos.length);
        assertEquals("R2", cargos[0].getReceiptId());
        assertEquals("T300", cargos[0].getTransmissionId());
        assertEquals("Processing", cargos[0].getAckIndicator());
        // The switch comes back as a char, 'Y' for R2, as it was inserted.
        assertEquals('Y', cargos[0].getErrorFileProcessedSw());
        assertEquals("R1", cargos[1].getReceiptId());
        assertEquals(null, cargos[1].getAckIndicator());
    }
}
