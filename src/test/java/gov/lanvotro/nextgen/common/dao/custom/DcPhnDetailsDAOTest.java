/*
 * Writes one case's phone and e-mail links directly over a JDBC connection, then checks the case
 * finder's combined result. Phones and e-mails come back in one array with the phone first, and
 * the e-mail address is carried in the phone number field.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

/**
 * The case's phones and e-mails (DcPhnDetailsDAO.findPhoneEmailsDetailsByCaseNum): only those
 * linked to the case (source type CS) come back, not those of an authorized representative or a
 * vendor whose id equals the case number.
 */
public class DcPhnDetailsDAOTest {

    @Test
    public void onlyTheCaseLinksAreTheCaseContacts() throws Exception {
        // Try-with-resources closes the statement and the connection once the setup rows are
        // written.
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                Statement st = con.createStatement()) {
            st.executeUpdate("DELETE FROM DC_PHN_XREF WHERE PHN_SRC_ID = 8001");
            st.executeUpdate("DELETE FROM DC_EMAIL_XREF WHERE EMAIL_SRC_ID = 8001");
            st.executeUpdate("DELETE FROM DC_PHN_DETAILS WHERE PHN_SEQ_NUM IN (9901, 9902)");
            st.executeUpdate("DELETE FROM DC_EMAIL_DETAILS WHERE EMAIL_SEQ_NUM IN (9901, 9902)");
            st.executeUpdate("INSERT INTO DC_PHN_DETAILS (PHN_SEQ_NUM, PHN_NUM) VALUES (9901, '7015550001'), (9902, '7015550002')");
            // All four links share source id 8001, the case number passed below, so only the
            // source type code separates the case's links (CS) from the others (AR, VD).
            st.executeUpdate("INSERT INTO DC_PHN_XREF (PHN_SEQ_NUM, PHN_SRC_TYPE_CD, PHN_SRC_ID) VALUES (9901, 'CS', 8001), (9902, 'AR', 8001)");
            st.executeUpdate("INSERT INTO DC_EMAIL_DETAILS (EMAIL_SEQ_NUM, EMAIL) VALUES (9901, 'case@example.org'), (9902, 'vendor@example.org')");
            st.executeUpdate("INSERT INTO DC_EMAIL_XREF (EMAIL_SEQ_NUM, EMAIL_SRC_TYPE_CD, EMAIL_SRC_ID) VALUES (9901, 'CS', 8001), (9902, 'VD', 8001)");
        }

        DcPhnDetailsCargo[] rows = (DcPhnDetailsCargo[]) new DcPhnDetailsCollection()
                .select("findPhoneEmailsDetailsByCaseNum", Long.valueOf(8001L));

        assertEquals(2, rows.length);
        // Phone 9901 is linked as CS; phone 9902 is linked as AR and must not appear.
        assertEquals("7015550001", rows[0].getPhnNum());
        // The e-mail sits in the phone number field, at index 1 after the phone.
        assertEquals("case@example.org", rows[1].getPhnNum());
    }
}
