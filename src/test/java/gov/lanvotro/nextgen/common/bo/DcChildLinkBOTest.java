/*
 * Seeds one relationship row saying that individual 3859212 relates to 3859220 as FA, and builds
 * two absent parents for case 3859200. It then calls DcChildLinkBO.validateRelationship three
 * times and expects only the link that contradicts the stored relationship to throw
 * GenericValidationException.
 */
package gov.lanvotro.nextgen.common.bo;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import org.junit.Test;

/**
 * A child's link to an absent parent (DcChildLinkBO.validateRelationship) is checked against the current
 * relationship of that absent parent to the child.
 */
public class DcChildLinkBOTest
{
	@Test
	public void relationshipOfTheChosenAbsentParentIsChecked() throws Exception
	{
		sql("DELETE FROM DC_RELATIONSHIPS WHERE INDV_ID IN (3859211, 3859212)",
				"INSERT INTO DC_RELATIONSHIPS (INDV_ID, REF_INDV_ID, RELATIONSHIP_TYPE_CD) VALUES (3859212, 3859220, 'FA')");
		DcAbsentParentsCollection parents = new DcAbsentParentsCollection();
		// Produces sequence 3859201 for individual 3859211 and sequence 3859202 for individual
		// 3859212.
		for (long i = 1; i <= 2; i++)
		{
			DcAbsentParentsCargo parent = new DcAbsentParentsCargo();
			parent.setCaseNum(3859200L);
			parent.setAbsentParentSeqNum(3859200L + i);
			parent.setAbsentParentIndvId(3859210L + i);
			parents.add(parent);
		}
		DcChildLinkBO bo = new DcChildLinkBO();

		// Sequence 3859202 is individual 3859212, whose stored relationship to 3859220 is FA, so
		// this FA link matches and must pass.
		bo.validateRelationship(3859200L, parents, 3859202L, 3859220L, "FA");
		// Individual 3859211 has no relationship row, so there is nothing for SO to contradict and
		// the call passes.
		bo.validateRelationship(3859200L, parents, 3859201L, 3859220L, "SO");
		try
		{
			// The same parent as the first call, now given as SO, contradicts the stored FA and
			// must throw.
			bo.validateRelationship(3859200L, parents, 3859202L, 3859220L, "SO");
			fail("a son's link to the child's father passed");
		}
		catch (GenericValidationException expected)
		{
			// message 21590
		}
	}
}
