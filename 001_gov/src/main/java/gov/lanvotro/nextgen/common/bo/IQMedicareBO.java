/*
 * Fetches Medicare claim records for a batch of individual ids through the collection's named
 * query findByIndividualIds, and returns them in the collection, or an empty collection when the
 * query yields no rows.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

public class IQMedicareBO extends IQIndividualSearchBO
{

	/**
	 * 
	 * @param indvIds
	 * @return DcMedicareClaimCollection
	 * @throws Exception
	 */
	public DcMedicareClaimCollection doDcMedicareClaimSearch(long[] indvIds)
			throws Exception
	{
		DcMedicareClaimCollection mcrColl = new DcMedicareClaimCollection();

		try
		{
			// The whole id array is wrapped as the one argument of the query.
			Object[] methodArgs = new Object[1];
			methodArgs[0] = indvIds;

			DcMedicareClaimCargo[] mcrCargoArr = (DcMedicareClaimCargo[])mcrColl.select("findByIndividualIds", methodArgs);
			if(mcrCargoArr.length >0){
				mcrColl.clear();
				mcrColl.setResults(mcrCargoArr);
			}else{
				mcrColl.clear();
			}
		} catch (Exception e)
		{
			Debug.println("Exception in IQMedicareBO.doDcMedicareClaimSearch() "
					+ e.getMessage());
			// Failures are printed to the debug log, then rethrown unchanged to the caller.
			throw e;
		}
		return mcrColl;
	}

}
