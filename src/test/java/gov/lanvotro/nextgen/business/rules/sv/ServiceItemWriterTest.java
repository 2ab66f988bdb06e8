/*
 * Checks that one ServiceItemWriter used for two calls inserts each call's items exactly once. The
 * second call must not write the first call's item again. The test clears the case's rows first,
 * writes one item per call, and reads the table back ordered by service id.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;

import java.util.List;

import org.junit.Test;

/**
 * The items of the individual services written with their services.
 */
public class ServiceItemWriterTest
{
	/**
	 * Builds an item of case 3827004 with only its service id and item code set.
	 */
	private static EdIndvServiceItemDtlsCargo item(long serviceId, String itemCd)
	{
		EdIndvServiceItemDtlsCargo item = new EdIndvServiceItemDtlsCargo();
		item.setCaseNum(3827004L);
		item.setServiceId(serviceId);
		item.setItemCd(itemCd);
		return item;
	}

	/**
	 * Two batches of new items through one writer: each item is inserted once.
	 */
	@Test
	public void eachBatchInsertsItsOwnItems() throws Exception
	{
		// Clearing the case first makes the rows read back depend only on this run.
		sql("DELETE FROM ED_INDV_SERVICE_ITEM_DTLS WHERE CASE_NUM = 3827004");
		ServiceItemWriter writer = new ServiceItemWriter(null);

		writer.writeServiceDetailsCargos(List.of(item(3827041L, "BED")));
		writer.writeServiceDetailsCargos(List.of(item(3827042L, "RAMP")));

		// A repeated insert of the first item would show up here as a third row.
		assertEquals(List.of("3827041:BED", "3827042:RAMP"), rows("SELECT SERVICE_ID, ITEM_CD FROM ED_INDV_SERVICE_ITEM_DTLS"
				+ " WHERE CASE_NUM = 3827004 ORDER BY SERVICE_ID"));
	}
}
