/*
 * Prepares application, legacy-client and legacy-payload rows for case 9211001 with parameterized
 * JDBC, then asks the conversion business object for an approved application and its household and
 * the LDS business object for a report built from the stored payload. All rows are written on one
 * connection, which is closed before any business object runs. payloads reads a case's stored
 * payload rows through a collection's named select and passes them, with the case number, to
 * fetchDetailsForReport. The closing calls use individual 921103, whose only application has
 * status 'DN', and case 9211002, for which no payload is written.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.CvConversionBO;
import gov.lanvotro.nextgen.common.bo.GenerateLDSBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitAmountTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitAmountTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMainTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTO;
import gov.lanvotro.nextgen.common.collection.custom.InLdsXmlPayloadCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

/**
 * Legacy conversion: the conversion screen finds a legacy client's approved application and
 * its household (CvConversionBO.getAppNumberFromDB, getAppNumHouseHoldDetails), and the LDS screen
 * turns the legacy data kept for a case (IN_LDS_XML_PAYLOAD, read by the case) into the LDS report
 * (GenerateLDSBO.fetchDetailsForReport: clients by their converted names, the primary individual,
 * benefit amounts); then a client without an approved application and a case without legacy data.
 */
public class CvFamilyExample
{
	/**
	 * Case number shared by the inserts and the reads; CASE + 1, that is 9211002, is the case left
	 * without a payload.
	 */
	static final long CASE = 9211001L;

	public static void main(String[] args) throws Exception
	{
		// A fixed timestamp rather than the clock, so the create dates written are the same on
		// every run.
		Timestamp now = Timestamp.valueOf("2024-04-02 10:00:00");
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			sql(con, "DELETE FROM AR_APP_INDV WHERE APP_NUM IN ('T9211001', 'T9211002')");
			sql(con, "DELETE FROM AR_APPLICATION_FOR_AID WHERE APP_NUM IN ('T9211001', 'T9211002')");
			sql(con, "DELETE FROM CV_LCIS_INDV_DETAILS WHERE CASE_NUM = ?", CASE);
			// Case CASE + 1 is cleared too, so its later read finds no payload row whatever
			// earlier runs left behind.
			sql(con, "DELETE FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM IN (?, ?)", CASE, CASE + 1);
			// Each row holds individual id, first name, last name, SSN and a Y/N flag; index 4 is
			// written both as HEAD_OF_HOUSEHOLD_SW and as PI_INDICATOR, so 921101 is head of
			// household and primary individual, 921102 is neither.
			Object[][] people = { { 921101L, "Gwen", "Holt", 501110001L, "Y" }, { 921102L, "Ivan", "Holt", 501110002L, "N" } };
			for (Object[] p : people)
			{
				// Both people join application T9211001 with the same create time; the application
				// number is a literal while the individual id is bound.
				sql(con, "INSERT INTO AR_APP_INDV (APP_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, CREATE_DT) VALUES ('T9211001', ?, ?, ?)", p[0], p[4], now);
				sql(con, "INSERT INTO CV_LCIS_INDV_DETAILS (CASE_NUM, CLIENT_ID, FIRST_NAME, LAST_NAME, SSN, PI_INDICATOR) VALUES (?, ?, ?, ?, ?, ?)",
						CASE, p[0], p[1], p[2], p[3], p[4]);
			}
			// Individual 921103 gets its own application T9211002, created with a later timestamp.
			sql(con, "INSERT INTO AR_APP_INDV (APP_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, CREATE_DT) VALUES ('T9211002', 921103, 'Y', ?)",
					Timestamp.valueOf("2024-04-03 09:00:00"));
			// T9211001 is written with status 'AP' and T9211002 with 'DN'; the lookup for 921101
			// below reads T9211001's household.
			sql(con, "INSERT INTO AR_APPLICATION_FOR_AID (APP_NUM, APPLICATION_STATUS_CD) VALUES ('T9211001', 'AP')");
			sql(con, "INSERT INTO AR_APPLICATION_FOR_AID (APP_NUM, APPLICATION_STATUS_CD) VALUES ('T9211002', 'DN')");
			// The payload lists two clients by clientID and SSN matching the individuals above;
			// only client 921101 carries benefitAmount elements, SNAP 412.00 and TANF 356.00, so
			// all benefit amounts in the report come from that client.
			String xml = "<ns:convertLegacyDataResponse xmlns:ns=\"http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/\">"
					+ "<status><statusCode>0000</statusCode></status><caseNumber>" + CASE + "</caseNumber>"
					+ "<client><status><statusCode>0000</statusCode></status><clientID>921101</clientID><ssn>501110001</ssn>"
					+ "<benefitAmount><program>SNAP</program><amount>412.00</amount></benefitAmount>"
					+ "<benefitAmount><program>TANF</program><amount>356.00</amount></benefitAmount></client>"
					+ "<client><status><statusCode>0000</statusCode></status><clientID>921102</clientID><ssn>501110002</ssn></client>"
					+ "</ns:convertLegacyDataResponse>";
			// The payload is stored with PROCESS_FLAG 'Y'; the LDS read goes by case number
			// through payloads, not by its sequence 921101.
			sql(con, "INSERT INTO IN_LDS_XML_PAYLOAD (LDS_SEQUENCE, CASE_NUM, XML, PROCESS_FLAG, CREATE_DT) VALUES (921101, ?, ?, 'Y', ?)", CASE, xml, now);
		}
		CvConversionBO conversion = new CvConversionBO();
		// The legacy client id is passed as a string; the application number returned becomes the
		// key of the household query.
		String appNum = conversion.getAppNumberFromDB("921101");
		System.out.println("legacy client 921101: approved application " + appNum);
		// headOfHouseholdSw is a char, so only 921101, written with 'Y', gets the suffix.
		for (ArAppIndvCargo member : conversion.getAppNumHouseHoldDetails(appNum))
		{
			System.out.println("  household member " + member.getIndvId() + (member.getHeadOfHouseholdSw() == 'Y' ? ", head of household" : ""));
		}

		GenerateLDSBO lds = new GenerateLDSBO();
		// fetchDetailsForReport returns a list whose first element is cast to LDSReportMainTO;
		// get(0) throws on an empty list, so this relies on at least one element, also for the
		// case without a payload below.
		LDSReportMainTO report = (LDSReportMainTO) lds.fetchDetailsForReport(CASE, payloads(CASE)).get(0);
		for (LDSReportTO pdf : report.getPdfInformation())
		{
			System.out.println("LDS report of case " + pdf.getCaseNumber() + " (legacy data of " + pdf.getCreateDate() + "), primary individual "
					+ pdf.getPiClientID() + " / SSN " + pdf.getPiSsn());
			for (LDSReportClientTO client : pdf.getClientInformation())
			{
				System.out.println("  client " + client.getClientID() + ": " + client.getFirstname() + " " + client.getLastname());
			}
			// Benefit amounts are grouped: each group holds a list of program and amount pairs,
			// hence the nested loop.
			for (LDSReportBenefitAmountTO amounts : pdf.getBenefitAmountInformation())
			{
				for (LDSReportBenefitAmountTypeTO amount : amounts.getBenefitAmount())
				{
					System.out.println("  benefit amount " + amount.getBenefitProgram() + ": " + amount.getAmount());
				}
			}
		}

		System.out.println("-- mistakes the code checks --");
		// The result is printed between quotes so an empty or blank return stays visible.
		System.out.println("legacy client 921103, whose only application was denied: \"" + conversion.getAppNumberFromDB("921103") + "\"");
		LDSReportMainTO none = (LDSReportMainTO) lds.fetchDetailsForReport(CASE + 1, payloads(CASE + 1)).get(0);
		// For the case without a payload, the count of report pages is printed rather than
		// iterated.
		System.out.println("case " + (CASE + 1) + " without legacy data: " + none.getPdfInformation().size() + " report pages");
	}

	/** The legacy data kept for the case, newest first, as the LDS screen reads it. */
	static List<InLdsXmlPayloadCargo> payloads(long caseNum) throws Exception
	{
		// The case number is set on the collection's own cargo before select, which is how the
		// named query receives its parameter here.
		InLdsXmlPayloadCollection coll = new InLdsXmlPayloadCollection();
		coll.getCargo().setCaseNum(caseNum);
		// select returns an array that is cast to InLdsXmlPayloadCargo[]; Arrays.asList wraps it
		// as a fixed-size list backed by that array.
		return Arrays.asList((InLdsXmlPayloadCargo[]) coll.select("findByCaseNumPdf"));
	}

	/**
	 * Binds each value in order with setObject, so its JDBC type follows the Java object: Long,
	 * String or Timestamp.
	 */
	static void sql(Connection con, String sql, Object... values) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				// JDBC parameters are numbered from 1, hence i + 1; the count of values must equal
				// the count of ? marks, or the statement fails.
				ps.setObject(i + 1, values[i]);
			}
			// The statement is closed by try-with-resources even when executeUpdate throws.
			ps.executeUpdate();
		}
	}
}
