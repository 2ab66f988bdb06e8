/*
 * Looks up provider records and reference codes for vendor handling through collection finders and
 * the shared reference-table manager. Two methods read single columns from the R00111PROVIDERTYPE
 * reference row for a provider type, and the others fill a criteria cargo, hand it to a collection
 * and run a named finder whose result is cast to a cargo array. retrieveMRR searches by county
 * code, rate level code and child care type code. The class holds no state, so its methods can be
 * called in any order and on any instance.
 */
package gov.lanvotro.nextgen.vm.util;

import gov.lanvotro.nextgen.common.cargo.custom.PmMrrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmMrrCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLocCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

public class VmVendorHelperUtil {

	public PmProviderLocCargo[] retrieveProviderLoc(PmProviderLocCargo providerLocCargo) throws Exception
	{
		PmProviderLocCollection pmProviderLocCollection = new PmProviderLocCollection();
		pmProviderLocCollection.add(providerLocCargo);
		PmProviderLocCargo[] providerLocCargos = null;
		// select runs the named finder on a collection holding only the given cargo; the caller's
		// cargo must already carry the values that finder needs.
		providerLocCargos = (PmProviderLocCargo[]) pmProviderLocCollection.select("findByProviderIdOnly");
		return providerLocCargos;
	}
	
	public String retrieveRateLevelCode(String providerTypeCd )
	{
		// Starting from the empty string means a provider type with no reference row yields ""
		// rather than null.
		String rateLevelCode   = "";  
		Map   providerTypeCodeMap =ReferenceTableManager.getInstance().getRowForCode("R00111PROVIDERTYPE",providerTypeCd);
		if(providerTypeCodeMap!=null)
		{
		 // A row that is found must hold a RATELEVEL value, otherwise get returns null and
		 // toString throws NullPointerException.
		 rateLevelCode=providerTypeCodeMap.get("RATELEVEL").toString(); 
		}
		return rateLevelCode;
			
	}
	
	public String retrieveChildCareType(String providerTypeCd)
	{
		String childCareCode   = "";  
		Map   providerTypeCodeMap =ReferenceTableManager.getInstance().getRowForCode("R00111PROVIDERTYPE",providerTypeCd);
		if(providerTypeCodeMap!=null)
		{
		// Same rule as the rate level lookup: a found row without a TYPE value makes toString
		// throw NullPointerException.
		childCareCode=providerTypeCodeMap.get("TYPE").toString(); 
		}
		return childCareCode;
			
	}
	
	public PmProviderAddressesCargo[] retrieveAddressesByProviderId(long providerId) throws ApplicationException, FrameworkException {
		PmProviderAddressesCollection pmProviderAddressesCollection = new PmProviderAddressesCollection();
		PmProviderAddressesCargo pmProviderAddressesCargo = new PmProviderAddressesCargo();
		pmProviderAddressesCargo.setProviderId(providerId);
		// The finder is narrowed to the address type code PA alongside the provider id.
		pmProviderAddressesCargo.setAddrTypeCd("PA");
		// Here the criteria cargo is set with setCargo, whereas the other two finders add it to
		// the collection.
		pmProviderAddressesCollection.setCargo(pmProviderAddressesCargo);
		PmProviderAddressesCargo[] pmProviderAddressesCargos = (PmProviderAddressesCargo[]) pmProviderAddressesCollection.select("findByProviderIdAddrTypeCode");
		return pmProviderAddressesCargos;
	}
	
	public PmMrrCargo[] retrieveMRR(String addrCountyCd,String rateLevelCode,String childCareCode)throws ApplicationException, FrameworkException{
		PmMrrCargo pmMrrCargo = new PmMrrCargo();
		pmMrrCargo.setCountyCd(addrCountyCd);
		pmMrrCargo.setRateLevelCd(rateLevelCode);
		pmMrrCargo.setChildCareTypeCd(childCareCode);
		PmMrrCollection pmMrrCollection = new PmMrrCollection();
		pmMrrCollection.add(pmMrrCargo);
		// The three codes are passed as given, so a null or empty code goes into the finder's
		// criteria unchanged.
		PmMrrCargo[] pmMrrCargos = (PmMrrCargo[]) pmMrrCollection.select("findByCountyCareLevel");
		return pmMrrCargos;
	}
	
}
