/*
 * Copies the street-address lines of a supported address cargo into a map supplied by the caller.
 * The keys are addressLine, addressLine1, addressLine2 and ADDRESSLINE3. Cargo types are tested in
 * a fixed instanceof chain, and only the first match writes anything. Which keys get written
 * depends on the matched type.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;

import java.util.Map;

public class CoAddressUtility {
	
	/**
	 * This method puts the address lines of the given cargo
	 * into the address map.
	 * 
	 * @param addressMap
	 * @param cargoObject
	 * @return the address map
	 */  
	public static Map<String, String> setAddressInfoInCargo(Map<String,String> addressMap, Object cargoObject)
	{ 
		// An object that matches no type, including null, leaves the map untouched. A matched
		// branch overwrites only the keys it writes, and any other keys keep their earlier values.
		if(cargoObject instanceof ArAppAddrCargo){
			ArAppAddrCargo arAppAddrCargo = (ArAppAddrCargo)cargoObject;
	        addressMap.put("addressLine", arAppAddrCargo.getAddrLine());
	        addressMap.put("addressLine1", arAppAddrCargo.getAddrLine1());
	        addressMap.put("addressLine2", arAppAddrCargo.getAddrLine2());
	        // The third line uses the uppercase key ADDRESSLINE3, unlike the camel-case keys for
	        // the other lines, so readers must look it up by that exact name.
	        addressMap.put("ADDRESSLINE3", arAppAddrCargo.getAddrLine3());
		}
		// Mailing/Residence Address
		else if(cargoObject instanceof DcCaseAddressesCargo){
			DcCaseAddressesCargo dcCaseAddrCargo = (DcCaseAddressesCargo)cargoObject;
			
			// Case addresses write only three keys and never set ADDRESSLINE3.
			addressMap.put("addressLine", dcCaseAddrCargo.getAddrLine());
			addressMap.put("addressLine1", dcCaseAddrCargo.getAddrLine1());
			addressMap.put("addressLine2", dcCaseAddrCargo.getAddrLine2());
			
			
			
		}
		// Payee
		else if(cargoObject instanceof DcPayeeCargo){
			DcPayeeCargo dcPayeeCargo = (DcPayeeCargo)cargoObject;
			addressMap.put("addressLine", dcPayeeCargo.getAddrLine());
			addressMap.put("addressLine1", dcPayeeCargo.getAddrLine1());
			addressMap.put("addressLine2", dcPayeeCargo.getAddrLine2());
			addressMap.put("ADDRESSLINE3", dcPayeeCargo.getAddrLine3());
		}
	    // Absent Parent
		else if(cargoObject instanceof DcAbsentParentAddressesCargo){
			DcAbsentParentAddressesCargo dcAbsentParentAddrCargo = (DcAbsentParentAddressesCargo)cargoObject;
	        addressMap.put("addressLine", dcAbsentParentAddrCargo.getAddrLine());
	        addressMap.put("addressLine1", dcAbsentParentAddrCargo.getAddrLine1());
	        addressMap.put("addressLine2", dcAbsentParentAddrCargo.getAddrLine2());
	        addressMap.put("ADDRESSLINE3", dcAbsentParentAddrCargo.getAddrLine3());
	        
		}
		else if(cargoObject instanceof PmProviderAddressesCargo){
			PmProviderAddressesCargo pmProviderAddressesCargo = (PmProviderAddressesCargo)cargoObject;
	        // Provider and legal-entity addresses skip addressLine2 but do write ADDRESSLINE3.
	        addressMap.put("addressLine", pmProviderAddressesCargo.getAddrLine());
	        addressMap.put("addressLine1", pmProviderAddressesCargo.getAddrLine1());
	        addressMap.put("ADDRESSLINE3", pmProviderAddressesCargo.getAddrLine3());
	        
		}
		else if(cargoObject instanceof PmLegalEntityAddressesCargo){
			PmLegalEntityAddressesCargo pmLegalEntityAddressCargo = (PmLegalEntityAddressesCargo)cargoObject;
	        addressMap.put("addressLine", pmLegalEntityAddressCargo.getAddrLine());
	        addressMap.put("addressLine1", pmLegalEntityAddressCargo.getAddrLine1());
	        addressMap.put("ADDRESSLINE3", pmLegalEntityAddressCargo.getAddrLine3());
	        
		}
		
		else if(cargoObject instanceof MoOfficeAddressesCargo){
			
			
			MoOfficeAddressesCargo moOfficeAddressescargo = (MoOfficeAddressesCargo)cargoObject;
	        // Office addresses, like case addresses, stop at addressLine2.
	        addressMap.put("addressLine", moOfficeAddressescargo.getAddrLine());
	        addressMap.put("addressLine1", moOfficeAddressescargo.getAddrLine1());
	        addressMap.put("addressLine2", moOfficeAddressescargo.getAddrLine2());
	        
		}	
		
		
			// The map must be non-null whenever a branch matches. The same instance that was
			// passed in is returned after it has been changed.
			return addressMap;
		}
}
