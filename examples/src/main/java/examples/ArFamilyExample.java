/*
 * Seeds two applications, one with an address, a phone and a head of household and one with none
 * of them. It then reads both back through ApplicationBO and prints the results. selectAppln
 * returns a map keyed by names such as arDcAppCasesCargo, and print pulls each part out by key and
 * casts it. getApplicationCargo runs after setScheduledSwitch, so its printout reflects whatever
 * that call stored.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.ApplicationBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * Application registration (Ar): it writes two registered applications (T3802001 with its head of household,
 * residence address and phone; T3802002 with none of them), loads each application as the registration page does
 * (ApplicationBO.selectAppln) and schedules
 * the first with a worker (setScheduledSwitch). The mistakes: an application number that is not there, and a save
 * in a mode other than registration (AR) or maintenance (AM).
 */
public class ArFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		// writeData deletes and then inserts the rows, so each run starts from the same two
		// applications.
		writeData();
		ApplicationBO bo = new ApplicationBO();
		print("T3802001", bo.selectAppln("T3802001", 0L));
		print("T3802002", bo.selectAppln("T3802002", 0L));
		// Sets the scheduled switch of T3802001 to 'Y' with employee id 3802901; the next line
		// fetches the application again to show the stored switch, employee and status.
		bo.setScheduledSwitch("T3802001", 'Y', 3802901);
		ArApplicationForAidCargo app = bo.getApplicationCargo("T3802001");
		System.out.println("T3802001 scheduled " + app.getScheduledSw() + " with worker " + app.getEmpId() + ", status " + app.getApplicationStatusCd());

		System.out.println("-- mistakes --");
		// This application number is never inserted by writeData; the result is printed through
		// string concatenation, so a null map shows as null instead of throwing.
		System.out.println("T3802999: " + bo.selectAppln("T3802999", 0L));
		// saveAppCase receives a freshly loaded T3802002 map together with the mode XX, and its
		// return value is printed as is.
		System.out.println("save T3802002 in mode XX: " + bo.saveAppCase(bo.selectAppln("T3802002", 0L), "XX"));
	}

	private static void print(String appNum, Map<?, ?> app)
	{
		// The header cargo is assumed present; if selectAppln returns no map or the map has no
		// arDcAppCasesCargo entry, the dereference here throws.
		ArApplicationForAidCargo aid = (ArApplicationForAidCargo) app.get("arDcAppCasesCargo");
		System.out.println(appNum + ": received " + aid.getAppRecvdDt() + ", status " + aid.getApplicationStatusCd() + ", office " + aid.getOfficeNum()
				+ ", scheduled " + aid.getScheduledSw());
		ArDcAddressCollection addrs = (ArDcAddressCollection) app.get("arDcAddressCollection");
		// Each loop checks for null in its condition, so an application without addresses, phones
		// or individuals, such as T3802002, simply prints no lines for that part.
		for (int i = 0; addrs != null && i < addrs.size(); i++)
		{
			ArAppAddrCargo a = (ArAppAddrCargo) addrs.get(i); // the application's addresses, as copyCollection hands them on
			System.out.println("  address " + a.getAddrTypeCd() + ": " + a.getAddrLine1() + ", " + a.getAddrCity() + " " + a.getAddrZip5());
		}
		ArPhnDetailsCollection phones = (ArPhnDetailsCollection) app.get("arDcPhoneCollection");
		for (int i = 0; phones != null && i < phones.size(); i++)
		{
			System.out.println("  phone " + phones.getResults(i).getPhnTypeCd() + ": " + phones.getResults(i).getPhnNum());
		}
		IndividualCollection indvs = (IndividualCollection) app.get("arIndividuals");
		for (int i = 0; indvs != null && i < indvs.size(); i++)
		{
			// Each entry of arIndividuals is cast to IndividualCargo, and its nested DcIndvCargo
			// supplies the id and the name.
			DcIndvCargo c = ((IndividualCargo) indvs.get(i)).getDcIndvCargo();
			System.out.println("  head of household " + c.getIndvId() + ": " + c.getFirstName() + " " + c.getLastName());
		}
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Child rows are deleted along with the applications so that nothing from a previous
			// run remains. Individual 3802011 is linked to T3802001 through AR_APP_INDV with
			// HEAD_OF_HOUSEHOLD_SW set to Y, and every insert that has a HISTORY_SEQ column sets
			// it to 1.
			String[] sql = {
				"DELETE FROM AR_APPLICATION_FOR_AID WHERE APP_NUM IN ('T3802001', 'T3802002')",
				"DELETE FROM AR_APP_ADDR WHERE APP_NUM IN ('T3802001', 'T3802002')",
				"DELETE FROM AR_PHN_DETAILS WHERE APP_NUM IN ('T3802001', 'T3802002')",
				"DELETE FROM AR_APP_INDV WHERE APP_NUM IN ('T3802001', 'T3802002')",
				"DELETE FROM DC_INDV WHERE INDV_ID = 3802011",
				"INSERT INTO AR_APPLICATION_FOR_AID (APP_NUM, APP_RECVD_DT, APPLICATION_STATUS_CD, APPLICATION_STATUS_DT, APP_TYPE_CD, OFFICE_NUM,"
						+ " SCHEDULED_SW, APP_FORAID_SW, CREATE_USER_ID, HISTORY_SEQ) VALUES ('T3802001', DATE '2026-11-02', 'AP', DATE '2026-11-02', 'PA', 38,"
						+ " 'N', 'Y', 'WORKER38', 1)",
				"INSERT INTO AR_APPLICATION_FOR_AID (APP_NUM, APP_RECVD_DT, APPLICATION_STATUS_CD, APPLICATION_STATUS_DT, APP_TYPE_CD, OFFICE_NUM,"
						+ " SCHEDULED_SW, APP_FORAID_SW, CREATE_USER_ID, HISTORY_SEQ) VALUES ('T3802002', DATE '2026-11-20', 'AP', DATE '2026-11-20', 'PA', 38,"
						+ " 'N', 'Y', 'WORKER38', 1)",
				"INSERT INTO AR_APP_ADDR (APP_NUM, APP_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5, ADDR_FORMAT, HISTORY_SEQ)"
						+ " VALUES ('T3802001', 1, 'PA', '12 MAIN ST', 'BISMARCK', 'ND', '58501', 'US', 1)",
				"INSERT INTO AR_PHN_DETAILS (APP_NUM, PHN_SEQ_NUM, PHN_TYPE_CD, PHN_NUM, HISTORY_SEQ) VALUES ('T3802001', 1, 'HO', '7015550138', 1)",
				"INSERT INTO AR_APP_INDV (APP_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, VOID_SW) VALUES ('T3802001', 3802011, 'Y', 'N')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT, GENDER_CD, DELETE_SW) VALUES (3802011, 'SIRI', 'VIK', DATE '1990-04-04', 'F', 'N')" };
			for (String s : sql)
			{
				// One Statement is used per SQL string and closed after each update; an exception
				// stops the loop partway through.
				try (Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
