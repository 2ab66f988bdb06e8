/*
 * Reads and deletes auth rep association records through DcAuthRepAssociationCollection finders.
 * getHistRecord passes its filters to findHistRecord as one positional list. deleteRecords looks
 * up every association for a case and auth rep sequence number and removes them in a single delete
 * call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepAssociationCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

public class DcAuthRepAssociationBO{
	
	
	//Retrieve history records of an individual.
	
	public DcAuthRepAssociationCargo[] getHistRecord(long indivID, String action, long histSeq, long caseNumber, 
			long authRepAssocSeqNum) throws Exception{
		Debug.println("Beginning of the method -getHistRecord");
		DcAuthRepAssociationCargo[] cargoArray = null;
		DcAuthRepAssociationCollection coll = new DcAuthRepAssociationCollection();
		try{
			// The finder reads this list by position: individual id, action, history sequence,
			// case number, then association sequence, with the numbers boxed as Long.
			ArrayList argg = new ArrayList();
			argg.add(new Long(indivID));
			argg.add(action);
			argg.add(new Long(histSeq));
			argg.add(new Long(caseNumber));
			argg.add(new Long(authRepAssocSeqNum));
			
		
			Object[] methodArgs = new Object[1];
			methodArgs[0] = argg;
		
			cargoArray = (DcAuthRepAssociationCargo[])coll.select("findHistRecord",methodArgs);			
		}
		catch (Exception e) {
			Debug.println("Exception in the method -getHistRecord" + e);
		    throw e;
		}
		finally {
			Debug.println("End of the method -getHistRecord");
		}
		return cargoArray;
	}
	
	/**Deletes all auth rep association records of the given
	 * auth rep sequence number in the given case
	 * @param authRepSeqNumb
	 * @param caseNumb
	 * @throws Exception
	 */
	public void deleteRecords(long authRepSeqNumb, long caseNumb ) throws Exception
	{ 
		DcAuthRepAssociationCollection  deleteAuthRepAssocCollection = new DcAuthRepAssociationCollection();
		DcAuthRepAssociationCollection  dcAuthRepAssociationCollection = new DcAuthRepAssociationCollection();
		DcAuthRepAssociationCargo[] associationArray = null;
		DcAuthRepAssociationCargo  association  = new DcAuthRepAssociationCargo();
		// The values go to findByCaseId as two separate autoboxed Long arguments, case number
		// first, which is the reverse of the method's own parameter order.
		Object[] params = {caseNumb,authRepSeqNumb};
		
		// The lookup runs outside the try block, so its failures propagate without the error log
		// line.
		associationArray = (DcAuthRepAssociationCargo[])dcAuthRepAssociationCollection.select("findByCaseId", params);
		
		try
		{
			// When nothing matches, no delete is issued, but the success message is still logged.
			if(associationArray != null && associationArray.length > 0)
			{
		        
				// All matches are gathered into one collection so that a single delete call
				// removes them together.
				for(int i=0;i<associationArray.length;i++){
					
			       deleteAuthRepAssocCollection.add(associationArray[i]);
				}
		
		       deleteAuthRepAssocCollection.delete(deleteAuthRepAssocCollection);
		    }
			Debug.println("***** Deletion Successful *****");
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in deleteRecords() from DcAuthRepAssociationBO *****");
			throw e;
		}
	
	}

}
