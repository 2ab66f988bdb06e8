package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * E-CO-04: the document catalogue search of the COMDI page, through the bean in the container.
 */
public class CODIDocumentInfoSessionEJBBeanTest
{
	@Test
	public void searchDocumentListsTheDocumentsToBeGeneratedManually() throws Exception
	{
		sql("DELETE FROM CO_MASTER WHERE DOC_ID LIKE 'T34DI%'",
				"INSERT INTO CO_MASTER (DOC_ID, DOC_NAME, REQUEST_CD, EFF_BEGIN_DT, GENERATE_MANUALLY_SW) VALUES"
						+ " ('T34DI1', 'Test Case Notice', 'C', DATE '2000-01-01', 'Y'),"
						+ " ('T34DI2', 'Test Both Notice', 'B', DATE '2000-01-01', 'Y'),"
						+ " ('T34DI3', 'Test Batch Notice', 'C', DATE '2000-01-01', 'N')");
		CODIDocumentInfoSessionEJBBean bean = SessionBeanTestSupport.bean(CODIDocumentInfoSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401),
				Collections.singletonMap("sCAIndicator", "C"), "documentName", "Notice");

		bean.searchDocument(aMap);

		Map request = (Map) aMap.get("requestScope");
		List<String> found = new ArrayList<String>();
		for (Object row : (CoMasterCollection) request.get("Results_coll"))
		{
			found.add(((CoMasterCargo) row).getDocId());
		}
		assertTrue(found.containsAll(List.of("T34DI1", "T34DI2")));
		assertFalse(found.contains("T34DI3"));
		assertEquals("COMDI", request.get("REQUESTED_PAGE_ID"));
	}
}
