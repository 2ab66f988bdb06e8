/*
 * Calls EdUtil's private getCDCSortedEdEligibilityCargo by reflection and checks the order it
 * gives to a mix of CD and MA records.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * The eligibility records put in the order the EDBC run processes them.
 */
public class EdUtilTest
{
	private static EdEligibilityCargo record(String programCd, long edgNum, String paymentBegDt)
	{
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setProgramCd(programCd);
		cargo.setEdgNum(edgNum);
		cargo.setPaymentBegDt(Timestamp.valueOf(paymentBegDt + " 00:00:00"));
		return cargo;
	}

	@Test
	public void childCareRecordsOfOneBeginDateEachKeepTheirPlace() throws Exception
	{
		// The method is private, so it is found by name and parameter type and then made
		// accessible.
		Method m = EdUtil.class.getDeclaredMethod("getCDCSortedEdEligibilityCargo", EdEligibilityCargo[].class);
		m.setAccessible(true);
		// The array is cast to Object so that invoke takes it as the single argument and does not
		// spread it as varargs.
		EdEligibilityCargo[] sorted = (EdEligibilityCargo[]) m.invoke(new EdUtil(), (Object) new EdEligibilityCargo[] {
				record("CD", 1, "2024-03-01"), record("MA", 2, "2024-01-01"), record("CD", 3, "2024-02-01"), record("CD", 4, "2024-03-01") });
		StringBuilder order = new StringBuilder();
		for (EdEligibilityCargo cargo : sorted)
		{
			order.append(cargo.getEdgNum());
		}
		// Worked: by begin date, the January MA record comes first, then CD number 3 of February,
		// then the two March CD records in their input order, 1 before 4.
		assertEquals("2314", order.toString());
	}
}
