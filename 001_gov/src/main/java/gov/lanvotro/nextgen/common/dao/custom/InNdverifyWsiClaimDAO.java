package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InNdverifyWsiClaimGenDAO;

/**
 * DAO of IN_NDVERIFY_WSI_CLAIM: the inserts and updates its collection runs.
 */
public class InNdverifyWsiClaimDAO extends InNdverifyWsiClaimGenDAO
{
	public InNdverifyWsiClaimDAO()
	{
		super();
	}
}
