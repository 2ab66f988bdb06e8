package gov.lanvotro.nextgen.ejb.business.services.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanContainer;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import javax.ejb.EJBException;

import org.junit.Test;

/**
 * The rules gateways, local and remote, through the beans in the container; the
 * rules server is its stand-in, which runs no rules and hands the case back.
 */
public class RulesManagerEJBBeanTest
{
	private static RulesCollection rules(Object inputCase)
	{
		RulesCollection coll = new RulesCollection();
		coll.setInputCase(inputCase);
		return coll;
	}

	/** The local gateway hands each ruleset its case and returns the server's result in the collection. */
	@Test
	public void localGatewayReturnsTheRulesResult() throws Exception
	{
		RulesManagerEJBBean bean = SessionBeanTestSupport.bean(RulesManagerEJBBean.class);
		com.ixbevia.IE.vos.Case eaCase = new com.ixbevia.IE.vos.Case();
		eaCase.setCaseNumber(3500001L);
		RulesCollection coll = rules(eaCase);

		RulesCollection result = (RulesCollection) bean.executeEAMasterRules(coll);

		assertEquals(3500001L, ((com.ixbevia.IE.vos.Case) result.getInputCase()).getCaseNumber());
		com.ixbevia.IE.MA.vos.Case maCase = new com.ixbevia.IE.MA.vos.Case();
		maCase.setCaseNumber(3500002L);
		result = (RulesCollection) bean.executeMAMasterRules(rules(maCase));
		assertEquals(3500002L, ((com.ixbevia.IE.MA.vos.Case) result.getInputCase()).getCaseNumber());

		try
		{
			bean.executeHPERules(rules(eaCase));
			fail("an EA case is no HPE case");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof ClassCastException);
		}
	}

	/** The remote gateway, looked up under the name its batch callers use. */
	@Test
	public void remoteGatewayReturnsTheRulesResult() throws Exception
	{
		RemoteRulesManagerEJB bean = (RemoteRulesManagerEJB) SessionBeanTestSupport.container().getContext()
				.lookup(SessionBeanContainer.GLOBAL_NAME + "RemoteRulesManagerEJBBean");
		com.ixbevia.IE.vos.Case eaCase = new com.ixbevia.IE.vos.Case();
		eaCase.setCaseNumber(3500003L);

		RulesCollection result = (RulesCollection) bean.executeNonFinancialRules(rules(eaCase));

		assertEquals(3500003L, ((com.ixbevia.IE.vos.Case) result.getInputCase()).getCaseNumber());
	}
}
