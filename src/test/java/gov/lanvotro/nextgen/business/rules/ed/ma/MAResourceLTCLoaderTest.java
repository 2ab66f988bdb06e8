/*
 * Checks that MAResourceLTCLoader.populateBurialSpaceItemsResources turns one burial space item of
 * an individual into one resource entity and one child entity. The loader gets the items through
 * an EdDcUtil whose monthly getter is overridden to return a map built in the test, keyed by
 * individual id. The loader then adds its entities to the two lists passed in.
 */
package gov.lanvotro.nextgen.business.rules.ed.ma;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.business.rules.ed.EdDcUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The MA long-term-care resource loader: the burial space items of an individual.
 */
public class MAResourceLTCLoaderTest
{
	@Test
	public void burialSpaceItemsBecomeChildrenOfTheResource() throws Exception
	{
		DcBurialSpaceItemsCargo item = new DcBurialSpaceItemsCargo();
		item.setIndvId(3857001L);
		item.setSequenceNum(1);
		item.setItemSeq("1");
		item.setPaidInFullSw("Y");
		// Declared final so the anonymous EdDcUtil below can return it; its Long key must equal
		// the individual id passed to the loader.
		final HashMap items = new HashMap();
		items.put(new Long(3857001L), new DcBurialSpaceItemsCargo[] { item });
		EgDataHandler egDH = new EgDataHandler();
		egDH.setEdDcUtil(new EdDcUtil() {
			public Map getDcBurialSpaceItemsInfoMonthlyHMRES() {
				return items;
			}
		});
		EntityFactory ef = new EntityFactory("resource");
		MAResourceLTCLoader loader = new MAResourceLTCLoader(ef, egDH, null);
		RList resources = new RList();
		RList children = new RList();

		loader.populateBurialSpaceItemsResources(ef.createEntity("resource"), resources, children,
				null, 3857001L, 1L, egDH);

		// One item gives one entry in each list.
		assertEquals(1, resources.size());
		assertEquals(1, children.size());
	}
}
