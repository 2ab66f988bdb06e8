/*
 * Loads individual data for the business layer: the individuals on a case through
 * findByCaseNumberEndDate, and a single individual record by ID. Both methods fill a probe cargo,
 * set it on a collection and call select.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class RMCBusinessUtility 
{
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	public VDcCaseIndvDetailsCollection getIndvsListForCase(long caseNum) throws Exception
	{
		Debug.println("getIndvListForCaseProfile 1");
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo returnCargo =null;

		try{
				VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
				caseIndvCargo.setCaseNum(caseNum);
				caseIndvCollection.setCargo(caseIndvCargo);
				VDcCaseIndvDetailsCargo[] caseIndvCargos = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findByCaseNumberEndDate");
				// The collection is cleared after the select, and results are attached only when
				// rows came back. A null or empty result therefore yields an empty collection.
				caseIndvCollection.clear();
				if (caseIndvCargos!=null&&caseIndvCargos.length>0)
				{	
						caseIndvCollection.setResults(caseIndvCargos);
				}
				Debug.println("getIndvListForCaseProfile 2");
			}catch(Exception e){
			// A failed lookup is logged under DEFAULT at level 7 when that level is enabled, then
			// rethrown.
			if (logger.isLoggable("DEFAULT", 7))
			{
			logger.log("DEFAULT", 7, "Exception occured in code for individual list");
			}				
			throw e;
		} 
		Debug.println("getIndvListForCaseProfile 15");
		return caseIndvCollection;

	}
	public DcIndvCargo getIndvData(long indvId) throws Exception 
	{
		
		DcIndvCollection indvColl = new DcIndvCollection();
		DcIndvCargo indvCargo = new DcIndvCargo();
		indvCargo.setIndvId(indvId);
		indvColl.setCargo(indvCargo);
		DcIndvCargo cargoArray[] = (DcIndvCargo[])indvColl.select("findByIndvId");

		// With no match, the probe cargo is returned holding only the requested indvId, so a miss
		// still yields a non-null cargo.
		if (cargoArray.length > 0)
			indvCargo = cargoArray[0];
		return indvCargo;
	}
}
