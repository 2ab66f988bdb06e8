/*
 * Seeds one converted client row and one stored legacy-data XML payload for case 8921001, then
 * builds the LDS report through GenerateLDSBO.fetchDetailsForReport. The payloads are first loaded
 * with the collection's findByCaseNumPdf select and then handed to the report builder. The checks
 * cover the primary individual, the client's first name from CV_LCIS_INDV_DETAILS and the benefit
 * program and amount from the XML.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMainTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTO;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;

import org.junit.Test;

/**
 * Legacy conversion: the LDS report of a case reads the legacy data kept for it: its clients
 * named from the converted client rows, the primary individual, the benefit amounts.
 */
public class CvFamilyTest {

    /**
     * Binds each value by position, starting at JDBC's index 1, so the XML payload needs no
     * quoting inside the SQL text.
     */
    private static void sql(Connection con, String sql, Object... values) throws Exception {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    @Test
    public void theLdsReportReadsTheCasesLegacyData() throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Both tables are cleared for the case before inserting, so reruns do not leave
            // duplicate rows.
            sql(con, "DELETE FROM CV_LCIS_INDV_DETAILS WHERE CASE_NUM = 8921001");
            sql(con, "DELETE FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM = 8921001");
            // PI_INDICATOR 'Y' marks client 892101 as the row the report should use for the
            // primary individual.
            sql(con, "INSERT INTO CV_LCIS_INDV_DETAILS (CASE_NUM, CLIENT_ID, FIRST_NAME, SSN, PI_INDICATOR) VALUES (8921001, 892101, 'Lea', 501220001, 'Y')");
            sql(con, "INSERT INTO IN_LDS_XML_PAYLOAD (LDS_SEQUENCE, CASE_NUM, XML) VALUES (892101, 8921001, ?)",
                    "<ns:convertLegacyDataResponse xmlns:ns=\"http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/\">"
                    + "<caseNumber>8921001</caseNumber><client><clientID>892101</clientID><ssn>501220001</ssn>"
                    + "<benefitAmount><program>Medicaid</program><amount>75.50</amount></benefitAmount></client>"
                    + "</ns:convertLegacyDataResponse>");
        }
        InLdsXmlPayloadCollection coll = new InLdsXmlPayloadCollection();
        // The case number on the collection's cargo is the value the findByCaseNumPdf select uses.
        coll.getCargo().setCaseNum(8921001L);
        InLdsXmlPayloadCargo[] payloads = (InLdsXmlPayloadCargo[]) coll.select("findByCaseNumPdf");

        // The first element of the returned list is the report's main object, which holds one
        // report per payload.
        LDSReportMainTO main = (LDSReportMainTO) new GenerateLDSBO().fetchDetailsForReport(8921001L, Arrays.asList(payloads)).get(0);

        assertEquals(1, main.getPdfInformation().size());
        LDSReportTO report = main.getPdfInformation().get(0);
        assertEquals("892101", report.getPiClientID());
        assertEquals("Lea", report.getClientInformation().get(0).getFirstname());
        assertEquals("Medicaid", report.getBenefitAmountInformation().get(0).getBenefitAmount().get(0).getBenefitProgram());
        // The amount keeps the XML text "75.50" as a string, with its trailing zero.
        assertEquals("75.50", report.getBenefitAmountInformation().get(0).getBenefitAmount().get(0).getAmount());
    }
}
