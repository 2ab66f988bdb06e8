/*
 * Seeds one V_DC_ISSUANCE row and reads it back with DcCashVendorBO.getEdEligbityForEdg, by case
 * number and EDG trace id. The test then checks the EDG number, program and issuance method of the
 * returned row.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIssuanceCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;

import org.junit.Test;

/**
 * The issuance row of an EDG that the cash vendor pages read (DcCashVendorBO.getEdEligbityForEdg).
 */
public class DcCashVendorBOTest
{
	@Test
	public void issuanceOfTheEdgIsReadByCaseAndTraceId() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// T1_CASE_NUM and T2_CASE_NUM both hold 3857002, so the lookup matches whichever case
			// column it filters on.
			for (String s : new String[] { "DELETE FROM V_DC_ISSUANCE WHERE EDG_TRACE_ID = 3857001",
					"INSERT INTO V_DC_ISSUANCE (EDG_TRACE_ID, T1_CASE_NUM, T2_CASE_NUM, T2_EDG_NUM, PROGRAM_CD, ISSUANCE_METHOD_CD)"
							+ " VALUES (3857001, 3857002, 3857002, 3857003, 'TF', 'EB')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}

		// The first argument is the case 3857002 and the second the trace id 3857001.
		VDcIssuanceCargo issuance = new DcCashVendorBO().getEdEligbityForEdg(3857002L, 3857001L);

		assertEquals(3857003L, issuance.getT2EdgNum());
		assertEquals("TF", issuance.getProgramCd());
		assertEquals("EB", issuance.getIssuanceMethodCd());
	}
}
