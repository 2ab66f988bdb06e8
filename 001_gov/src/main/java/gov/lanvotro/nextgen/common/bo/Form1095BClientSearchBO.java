/*
 * Runs 1095-B lookups through named selects on view collections and returns the rows in a result
 * collection. doClientSearch and populateViewRePrint copy the same search criteria into a fresh
 * cargo and run the same query. populateViewRePrintHistoricData also reshapes each historic row
 * for display. Every method catches exceptions itself and logs them, so a failed query returns an
 * unfilled collection instead of raising an error to the caller.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095bCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095bCargo;
import gov.lanvotro.nextgen.common.collection.custom.VClientSearch1095bCollection;
import gov.lanvotro.nextgen.common.collection.custom.VViewreprintHistoric1095bCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Map;
import java.util.logging.Logger;

public class Form1095BClientSearchBO extends AbstractBO {
	private static final Logger LOGGER = Logger.getLogger(Form1095BClientSearchBO.class.getName());

    /**
     * Only the nine criteria fields copied below reach the query; other fields of csCargo are
     * ignored. A null result is stored as is before the early return.
     */
    public VClientSearch1095bCollection doClientSearch(VClientSearch1095bCargo csCargo,  Map aMap) throws Exception
    {
		VClientSearch1095bCollection retColl = new VClientSearch1095bCollection();
		VClientSearch1095bCollection caseColl = new VClientSearch1095bCollection();
		VClientSearch1095bCargo[] caseFilterResults = null;
		try
        {
			VClientSearch1095bCargo caseCargo = new VClientSearch1095bCargo();
			caseCargo.setCaseNumber(csCargo.getCaseNumber());
			caseCargo.setSourceIndvId(csCargo.getSourceIndvId());
			caseCargo.setSsn(csCargo.getSsn()); 
			caseCargo.setFirstName(csCargo.getFirstName()); 
			caseCargo.setMiddleName(csCargo.getMiddleName()); 
			caseCargo.setLastName(csCargo.getLastName()); 
			caseCargo.setSuffix(csCargo.getSuffix()); 
			caseCargo.setBirthDt(csCargo.getBirthDt()); 
			caseCargo.setApplicableYear(csCargo.getApplicableYear() );
			
			
			caseColl.setCargo(caseCargo);
			
			// The search runs against the criteria cargo set on caseColl; the results go into the
			// separate retColl.
			caseFilterResults = (VClientSearch1095bCargo[])caseColl.select("findBySearchCriteria");
			
			retColl.setResults(caseFilterResults);
			if (caseFilterResults == null)
				return retColl;
			

        }
        catch (Exception e)
        {
            Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() " + e.getMessage(), e);
        }

		return retColl;
    }
    
    
    
    
      /**
       * Performs exactly the same criteria copy and query as doClientSearch; only the logged
       * message differs.
       */
      public VClientSearch1095bCollection populateViewRePrint(VClientSearch1095bCargo csCargo,  Map aMap) throws Exception
    {
		VClientSearch1095bCollection retColl = new VClientSearch1095bCollection();
		VClientSearch1095bCollection caseColl = new VClientSearch1095bCollection();
		VClientSearch1095bCargo[] caseFilterResults = null;
		
		
		try
        {
			VClientSearch1095bCargo caseCargo = new VClientSearch1095bCargo();
			caseCargo.setCaseNumber(csCargo.getCaseNumber());
			caseCargo.setSourceIndvId(csCargo.getSourceIndvId());
			caseCargo.setSsn(csCargo.getSsn()); 
			caseCargo.setFirstName(csCargo.getFirstName()); 
			caseCargo.setMiddleName(csCargo.getMiddleName()); 
			caseCargo.setLastName(csCargo.getLastName()); 
			caseCargo.setSuffix(csCargo.getSuffix()); 
			caseCargo.setBirthDt(csCargo.getBirthDt()); 
			caseCargo.setApplicableYear(csCargo.getApplicableYear() );
			
			
			caseColl.setCargo(caseCargo);
			
			
			caseFilterResults = (VClientSearch1095bCargo[])caseColl.select("findBySearchCriteria");
			
			retColl.setResults(caseFilterResults);
			
			if (caseFilterResults == null)
				return retColl;
			
        }
        catch (Exception e)
        {
            Debug.println("Exception in Form1095BClientSearchBO. " + e.getMessage(), e);
        }

		return retColl;
    }

	/**
	 * Runs the historic select for vrCargo as given, then rewrites each row in place before
	 * returning it.
	 */
	public VViewreprintHistoric1095bCollection populateViewRePrintHistoricData(VViewreprintHistoric1095bCargo vrCargo, Map aMap) throws Exception 
	{ 
	VViewreprintHistoric1095bCollection historic1095BCollection = new VViewreprintHistoric1095bCollection();
	VViewreprintHistoric1095bCollection historic1095BCollectionResults = new VViewreprintHistoric1095bCollection();
	try 
	{ 
		historic1095BCollection.setCargo(vrCargo);
	LOGGER.info("Inside try of historic "); 
	
	VViewreprintHistoric1095bCargo[] historicCargo = (VViewreprintHistoric1095bCargo[]) historic1095BCollection.select("findByIndividualIdAndApplicableYear"); 
	for (int i=0;i<historicCargo.length;i++) { 
		String addressLineLine1 = historicCargo[i].getAddressLine1() == null ? "" : historicCargo[i].getAddressLine1() + ", ";
		String addressLineLine2 = historicCargo[i].getAddressLine2() == null ? "" : historicCargo[i].getAddressLine2() + ", ";
		String city = historicCargo[i].getCity() == null ? "" : historicCargo[i].getCity() + ", "; 
		String stateCd = historicCargo[i].getStateCd() == null ? "" : historicCargo[i].getStateCd() + " ";
		String zip = historicCargo[i].getZip() == null ? "" : historicCargo[i].getZip();
		String address = addressLineLine1 + addressLineLine2+ city + stateCd + zip;
		historicCargo[i].setAddressLine1(address);
		// The displayed update user and date are taken from the create fields, with "No data" when
		// there is no create user.
		historicCargo[i].setUpdateUserId((historicCargo[i].getCreateUserId())==null ? "No data" : historicCargo[i].getCreateUserId());
		LOGGER.info("Inside try of historic after updating user");
		historicCargo[i].setUpdateDt((historicCargo[i].getCreateDt()));
		// Any comment containing "Coverage Change" is replaced by the single token
		// "Coverage_Change"; other comments stay unchanged.
		if(historicCargo[i].getComments() != null && historicCargo[i].getComments().contains("Coverage Change")) {
			historicCargo[i].setComments("Coverage_Change");
		}
		} 
	
		  // Results are set only after every row is rewritten, so an exception partway through the
		  // loop leaves the returned collection without results.
		  historic1095BCollectionResults.setResults(historicCargo); 
		  } 
		catch(Exception e) 
		{ LOGGER.info("Exception in populateViewreprintforHistoricData"+ e); 
		}
	
	return historic1095BCollectionResults; 
	}

}
