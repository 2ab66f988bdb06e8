/*
 * Sets up an EDBC change-record run whose authorization date falls before the benefit month being
 * processed. It adds one DcSnapEtServicesCargo that began before authorization but was reported
 * after it. It then checks that EdDcUtil.detDcSnapEtServicesHM keeps that service for the
 * individual.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import java.sql.Timestamp;
import java.util.Map;

import org.junit.Test;

/**
 * The monthly filters of the individual's case data that EDBC runs on.
 */
public class EdDcUtilTest {

	@Test
	public void changeRecordRunKeepsSnapEtServicesReportedAfterAuthorization() throws Exception {
		EgDataHandler edh = new EgDataHandler();
		edh.setEDMToBeProcessed(Timestamp.valueOf("2024-03-01 00:00:00"));
		edh.setAuthDt(Timestamp.valueOf("2024-02-15 00:00:00"));
		edh.setVCLChangeRecord(true);
		EligDetail unAuth = new EligDetail();
		// The handler gets an unauthorized current-EDM detail holding one empty eligibility
		// record, as part of the change-record setup.
		unAuth.setEdEligibilityCargo(new EdEligibilityCargo[] { new EdEligibilityCargo() });
		edh.setEligDetailUnAuthCurrEDM(unAuth);
		DcSnapEtServicesCargo service = new DcSnapEtServicesCargo();
		service.setIndvId(3837001L);
		service.setEffBeginDt(Timestamp.valueOf("2024-01-01 00:00:00"));
		service.setReportDt(Timestamp.valueOf("2024-02-20 00:00:00"));
		IndivNonFinInfo info = new IndivNonFinInfo();
		info.setDcSnapEtServicesCargo(new DcSnapEtServicesCargo[] { service });
		EdDcUtil util = new EdDcUtil();
		util.setIndivNonFinInfo(info);

		Map result = util.detDcSnapEtServicesHM(edh);

		// The result map is keyed by the individual id as a Long, and each value is that
		// individual's services as an array. One service is expected.
		assertEquals(1, ((DcSnapEtServicesCargo[]) result.get(new Long(3837001L))).length);
	}
}
