/*
 * Searches contracted provider rows for a type of assistance and a requested service. The caller's
 * search cargo is first rewritten with service and service-group codes that inherited helpers
 * derive from toa. The findBySearchCriteria query then runs, and rows repeating a contract,
 * service and county are dropped. Each remaining service code is then replaced by its description
 * from the EDSERVICEDETAILS reference table. Search and query failures are rethrown, but the dedup
 * and description steps only log their errors.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcdCargo;
import gov.lanvotro.nextgen.common.collection.custom.VInContractCntyServcdCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IQProviderBO extends IQCommonBO implements Serializable
{
	/**
	 * 
	 * @param searchCargo
	 * @param toa
	 * @return VInContractCntyServcdCollection
	 * @throws Exception
	 */
	public VInContractCntyServcdCollection doProviderSearch(VInContractCntyServcdCargo searchCargo,String toa  )
		throws Exception
	{
		VInContractCntyServcdCollection provColl = new VInContractCntyServcdCollection();
		VInContractCntyServcdCollection returnProvColl = new VInContractCntyServcdCollection();

		try
		{
			// The passed-in cargo is modified in place, so after this call the caller's object
			// holds the derived codes instead of what it sent.
			String services = getServices( toa,searchCargo.getNesrvServiceCd() );
			String sasGrpCd = getSasGrpCd(toa);

			//overwriting search crit with proper value
			searchCargo.setNesrvServiceCd(services);
			searchCargo.setNeagnServiceGroupCd(sasGrpCd);
			provColl.setCargo(searchCargo);

			VInContractCntyServcdCargo[] provCargoArr = (VInContractCntyServcdCargo[])provColl.select("findBySearchCriteria");
			provColl.clear();
			provColl.setResults(provCargoArr);
			// Dedup must run before descriptions are set, because setServiceToaDescriptions
			// overwrites the service code that forms part of the duplicate key.
			returnProvColl = removeDuplicateProviders(provColl);
			setServiceToaDescriptions(returnProvColl);
		} catch (Exception e)
		{
			Debug.println("Exception in IQProviderBO.doProviderSearch() "
					+ e.getMessage());
			throw e;
		}
		return returnProvColl;
	}
	/**
	 * 
	 * @param providerColl
	 * @return void
	 * @throws Exception
	 */
	public void setServiceToaDescriptions(VInContractCntyServcdCollection providerColl) throws Exception{
		try{
			int cSize = providerColl.getResultsSize();
			for(int i=0;i<cSize;i++){
				// A lookup failure for one row is logged and leaves that row's code as it was, so
				// the remaining rows still get descriptions.
				try{
				Map fMap = new HashMap();
				fMap.put("SERVICECD",providerColl.getResults(i).getNesrvServiceCd());
				// The service code field now holds description text rather than a code.
				providerColl.getResults(i).setNesrvServiceCd(getRefTableValueForMap("EDSERVICEDETAILS", "SERVICEDESC", fMap));
				}catch(Exception e){
					Debug.println("Exception in IQProviderBO.setServiceToaDescriptions()"+e.getMessage(),e);
				}
			}
		}catch(Exception e){
			Debug.println("Exception in IQProviderBO.setServiceToaDescriptions()"+e.getMessage(),e);
		}
	}
	/**
	 * 
	 * @param providerColl
	 * @return VInContractCntyServcdCollection
	 * @throws Exception
	 */
	public VInContractCntyServcdCollection removeDuplicateProviders(VInContractCntyServcdCollection providerColl) throws Exception{
		VInContractCntyServcdCollection returnColl = new VInContractCntyServcdCollection();
		List duplicateCheckList = new ArrayList();
		
		try{
			int cSize = providerColl.getResultsSize();
			for(int i=0;i<cSize;i++){
				// For example, contract C1, service S2 and county X give the key C1_S2_X. The
				// first row with a key is kept, and later rows with the same key are skipped, so
				// the input order is kept.
				String providerDisplayValues = providerColl.getResults(i).getNeconContractNum() + "_" + providerColl.getResults(i).getNesrvServiceCd() + "_" + providerColl.getResults(i).getNecnyCounty();
				if(!duplicateCheckList.contains(providerDisplayValues)){
					duplicateCheckList.add(providerDisplayValues);
					returnColl.add(providerColl.getResults(i));
				}
			}
		}catch(Exception e){
			// On an error, the rows gathered so far are returned instead of an exception.
			Debug.println("Exception in IQProviderBO.removeDuplicateProviders()"+e.getMessage(),e);
		}
		return returnColl;
	}	
}
