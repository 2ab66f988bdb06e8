package gov.lanvotro.nextgen.business.rules.sv;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The status of an EDG's individual services after its eligibility is determined.
 */
public class ServiceDetailWriterTest
{
	/**
	 * A terminated EDG with an active service and no pending one: a pending copy of the service,
	 * ended the day before the terminated month, joins the run's services that are written.
	 */
	@Test
	public void aTerminatedEdgKeepsThePendingCopyOfItsActiveService() throws Exception
	{
		EdEligibilityCargo edg = new EdEligibilityCargo();
		edg.setCaseNum(3827003L);
		edg.setEdgNum(382703L);
		edg.setCgStatusCd("TN");
		edg.setCgEligRsltCd("FL");
		edg.setPaymentBegDt(Timestamp.valueOf("2024-06-01 00:00:00"));
		EdIndvServiceDtlsCargo active = new EdIndvServiceDtlsCargo();
		active.setCaseNum(3827003L);
		active.setEdgNum(382703L);
		active.setIndvId(3827103L);
		active.setDataTypeCd("SC");
		active.setServiceCd("HM");
		active.setCurrentEligInd('A');
		active.setBeginDt(Timestamp.valueOf("2024-01-01 00:00:00"));
		EgDataHandler edh = new EgDataHandler();
		edh.setTsMinEligIndvServ(Timestamp.valueOf("2024-06-01 00:00:00"));
		List services = new ArrayList();
		services.add(active);
		edh.setAlEdIndvServiceDtls(services);

		ServiceDetailWriter.getInstance("OPS").detIndvServiceDetailStatus(edg, new EdIndvEligibilityCargo[0],
				(EdIndvServiceDtlsCargo[]) services.toArray(new EdIndvServiceDtlsCargo[0]), edh);

		assertEquals(2, edh.getAlEdIndvServiceDtls().size());
		EdIndvServiceDtlsCargo pending = (EdIndvServiceDtlsCargo) edh.getAlEdIndvServiceDtls().get(0);
		assertEquals('P', pending.getCurrentEligInd());
		assertEquals("TN", pending.getEdbcStatusCd());
		assertEquals(Timestamp.valueOf("2024-05-31 00:00:00"), pending.getEndDt());
	}
}
