/*
 * Seeds one case's payee, head of household and two food stamp issuances, then reads them back
 * through BiBenefitInquiryBO and BiHeaderInfoBO. It also checks how BiBenefitNumberBO steps a
 * benefit number. The seed first deletes the same keys, so reruns against the same database start
 * clean. Case 3855002 is only ever deleted, never inserted, so it has no issuances.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

/**
 * The benefit inquiry of a case's food stamp issuances (BiBenefitInquiryBO.getFSBenefits) with the payee's
 * case header (BiHeaderInfoBO.getCaseHeaderInfo), and the next food stamp benefit number (BiBenefitNumberBO).
 */
public class BiBenefitInquiryBOTest
{
	@Test
	public void caseIssuancesAndHeader() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// The issuance for ZZ00007 (February) is inserted before ZZ00006 (January), so the
			// order of the result comes from the query and not from the insert order.
			for (String s : new String[] { "DELETE FROM V_BI_FS_PAYEE WHERE T1_CASE_NUM IN (3855001, 3855002)",
					"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 3855001", "DELETE FROM DC_INDV WHERE INDV_ID = 3855011",
					"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3855001, 3855011, DATE '2020-01-01')",
					"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, INACTIVE_IND, DELETE_SW) VALUES (3855011, 'KAI', 'RUUD', 'N', 'N')",
					"INSERT INTO V_BI_FS_PAYEE (T1_CASE_NUM, T1_INDV_ID, T1_BENEFIT_NUM, PROGRAM_CD, STATUS_CD, ISSUANCE_AMT, PAYMENT_BEGIN_DT, VOID_SW)"
							+ " VALUES (3855001, 3855011, 'ZZ00007', 'FS', 'AK', 98, DATE '2026-02-01', 'N')",
					"INSERT INTO V_BI_FS_PAYEE (T1_CASE_NUM, T1_INDV_ID, T1_BENEFIT_NUM, PROGRAM_CD, STATUS_CD, ISSUANCE_AMT, PAYMENT_BEGIN_DT, VOID_SW)"
							+ " VALUES (3855001, 3855011, 'ZZ00006', 'FS', 'AK', 97, DATE '2026-01-01', 'N')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}

		// Only the case number, the program "FS" and the 'N' flag are set; every other filter is
		// null or zero.
		BiBenefitDetailCargo[] benefits = new BiBenefitInquiryBO().getFSBenefits(3855001L, null, 0L, 0L, "FS", null, null, null, null, null,
				null, 'N', null, null, 0L, 0L);
		BiBenefitDetailCargo[] none = new BiBenefitInquiryBO().getFSBenefits(3855002L, null, 0L, 0L, "FS", null, null, null, null, null, null,
				'N', null, null, 0L, 0L);

		assertEquals(2, benefits.length);
		// January's ZZ00006 comes first, so the second element is February's issuance with its
		// amount of 98.
		assertEquals("ZZ00006", benefits[0].getBenefitNum()); // by payment month
		assertEquals(98.0, benefits[1].getIssuanceAmt(), 0.001);
		// A case without issuances gives null, not an empty array.
		assertNull(none);
		// The case name is built as "LAST, FIRST" from the DC_INDV row of the case's head of
		// household, 3855011.
		assertEquals("RUUD, KAI", BiHeaderInfoBO.getInstance().getCaseHeaderInfo(3855001L).getCaseName());
	}

	@Test
	public void benefitNumberRollsOverIntoTheNextLettersSkippingIR() throws Exception
	{
		BiBenefitNumberBO bo = new BiBenefitNumberBO();

		// AB00042 only raises its number part to AB00043. AB99999 overflows the five digits, so
		// the letters step to AC and the number restarts at 00000. IQ99999 steps past IR straight
		// to IS.
		assertEquals("AB00043", bo.generateNextFSBenNum("AB00042"));
		assertEquals("AC00000", bo.generateNextFSBenNum("AB99999"));
		assertEquals("IS00000", bo.generateNextFSBenNum("IQ99999"));
	}
}
