package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RpFactory;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Business logic for case addresses: IQ8 validation, retrieval, delete, insert and update, plus
 * the alerts and triggers that follow address changes.
 */
public class DcAddressBO extends AbstractBO implements Serializable 
{
	String addressstring = null;

public DcAddressBO (){}
	FwCalendar calendar = FwCalendar.getInstance();
	
	 private Connection conn = null;
	 
    /**
     * The given connection is kept in conn.
     */
    public  DcAddressBO(Connection aConn) {
		this.conn = aConn;
	}
 
	/**
     *Checks if an Address is no longer in TX state and sends an alert if so.
     *@param oldAddressCargo the old address
     *@param newAddressCargo the new address
     *@param request input
     *@param user input
     *@throws ApplicationException
     *@throws FrameworkException
     *@throws Exception
     */
	public void stateChangeAlert(DcCaseAddressesCargo oldAddressCargo,
			DcCaseAddressesCargo newAddressCargo, Map request, User user)
			throws ApplicationException, FrameworkException, Exception {

		// The alert fires only when the state code moves from "TX" to another code. Both codes
		// must be non-null, and the comparison is case-sensitive. A move into TX, or between two
		// other states, sends nothing.
		if (oldAddressCargo != null && newAddressCargo != null
				&& (newAddressCargo.getAddrStateCd() != null)
				&& (oldAddressCargo.getAddrStateCd() != null)
				&& (!newAddressCargo.getAddrStateCd().equals("TX"))
				&& (oldAddressCargo.getAddrStateCd().equals("TX"))) {
			// The request must hold CASE_NUMBER as a Long and CASE_MODE as a String, or the casts
			// fail.
			DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), user,
					(String) request.get("CASE_MODE"), "DCHIP");
		}

	}

   /**
     * 
     * This method will validate the Address against IQ8 and copy the validated components back
     * @param oldAddressCargo DcCaseAddressesCargo
     * @param dcAddressCargo DcCaseAddressesCargo
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
public void validateAddress(
    DcCaseAddressesCargo oldAddressCargo,
    DcCaseAddressesCargo dcAddressCargo)
    throws ApplicationException, FrameworkException, Exception
{
    Map propMap = getPropertiesforIQ8();
    boolean addressChange = false;

    // A new address with no previous one always counts as changed. When the new cargo is null,
    // nothing is validated.
    if (oldAddressCargo == null && dcAddressCargo != null)
    {
        addressChange = true;
    }

    if (oldAddressCargo != null && dcAddressCargo != null)
    {
        if (addressChange(oldAddressCargo, dcAddressCargo)) {
        	addressChange = true;
		}
    }

    // Validation runs on a fresh copy holding only the address components. The caller's cargo is
    // changed only after IQ8 returns a result.
    DcCaseAddressesCargo addressCargo = new DcCaseAddressesCargo();
    DcCaseAddressesCargo returnCargo = null;
    if (addressChange)
    {
        addressCargo = new DcCaseAddressesCargo();
        returnCargo = null;
        if (addressCargo != null && dcAddressCargo != null) {
            addressCargo.setAddrStNum(dcAddressCargo.getAddrStNum());
            addressCargo.setAddrAptNum(dcAddressCargo.getAddrAptNum());
            addressCargo.setAddrStNm(dcAddressCargo.getAddrStNm());
            addressCargo.setAddrStateCd(dcAddressCargo.getAddrStateCd());
            addressCargo.setAddrCity(dcAddressCargo.getAddrCity());
            addressCargo.setAddrStNum(dcAddressCargo.getAddrStNum());
            addressCargo.setAddrZip5(dcAddressCargo.getAddrZip5());
            addressCargo.setAddrZip4(dcAddressCargo.getAddrZip4());
            addressCargo.setAddrCountyCd(dcAddressCargo.getAddrCountyCd());
            addressCargo.setAddrStDirCd(dcAddressCargo.getAddrStDirCd());
            addressCargo.setAddrStNumFrac(dcAddressCargo.getAddrStNumFrac());
            addressCargo.setAddrStTypeCd(dcAddressCargo.getAddrStTypeCd());
            addressCargo.setAddrDwellingTypeCd(dcAddressCargo.getAddrDwellingTypeCd());
            addressCargo.setAddrPostDirCd(dcAddressCargo.getAddrPostDirCd());
            addressCargo.setAddrCareOfLine(dcAddressCargo.getAddrCareOfLine());
        }
        if (addressCargo != null && dcAddressCargo != null)
		{
            addressCargo.setAddrLine(dcAddressCargo.getAddrLine());
		}
        // If IQ8 returns null, the caller's cargo keeps the address exactly as entered.
        returnCargo = validateAddressIq8(addressCargo, propMap);
        if (returnCargo != null) {

            // IQ8 results are copied back only into fields the caller had filled. A field left
            // null stays null even if IQ8 supplies a value for it.
            if (dcAddressCargo != null && dcAddressCargo.getAddrStNum()!=null){
                dcAddressCargo.setAddrStNum(returnCargo.getAddrStNum());
            }
            if (dcAddressCargo != null && dcAddressCargo.getAddrAptNum()!=null){
                dcAddressCargo.setAddrAptNum(returnCargo.getAddrAptNum());
            }
            if (dcAddressCargo != null && dcAddressCargo.getAddrStDirCd()!=null){
                dcAddressCargo.setAddrStDirCd(returnCargo.getAddrStDirCd());
            }
            if (dcAddressCargo != null && dcAddressCargo.getAddrPostDirCd()!=null){
                dcAddressCargo.setAddrPostDirCd(returnCargo.getAddrPostDirCd());
            }
            if (dcAddressCargo != null && dcAddressCargo.getAddrCareOfLine()!=null){
                dcAddressCargo.setAddrCareOfLine(returnCargo.getAddrCareOfLine());
            }
            if (dcAddressCargo != null && returnCargo.getAddrDwellingTypeCd().trim().length() > 0){
                dcAddressCargo.setAddrDwellingTypeCd(returnCargo.getAddrDwellingTypeCd());
            }
            // IQ8 returns the street type as a description, and the STREETTYPE reference table
            // maps it back to a code. If there is no match, or the caller had no street type, the
            // caller's value is kept.
            RefTableData streetType = new RefTableData();
            streetType = FwReferenceTableManager.getValueForDescription(
                "STREETTYPE", returnCargo.getAddrStTypeCd());
            if (dcAddressCargo != null && streetType != null && dcAddressCargo.getAddrStTypeCd()!=null){
                dcAddressCargo.setAddrStTypeCd(streetType.getRefrTableCode());
            }
            // Street name, state, city and both ZIP parts are always overwritten with the IQ8
            // values, even when IQ8 returns null for them.
            if (dcAddressCargo != null && returnCargo != null) {
                dcAddressCargo.setAddrStNm((returnCargo.getAddrStNm()));
                
                dcAddressCargo.setAddrStateCd(returnCargo.getAddrStateCd());
                dcAddressCargo.setAddrCity(returnCargo.getAddrCity());
                dcAddressCargo.setAddrZip5(returnCargo.getAddrZip5());
                dcAddressCargo.setAddrZip4(returnCargo.getAddrZip4());
            }
        }
    }
}

/**
 * 
 * This will retrieve all the addresses for a given case
 * @param caseNum <code>long</code> the input case number
 * @throws ApplicationException
 * @throws FrameworkException
 * @throws Exception
 * @return DcCaseAdresses is returned.
 */
public DcCaseAddressesCollection retrieveAddresses(long caseNum)
throws ApplicationException, FrameworkException, Exception{

	DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
	DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
	addrCargo.setCaseNum(caseNum);
	
	Object[] params = {addrCargo};
	// Only current home addresses are selected for the case.
	DcCaseAddressesCargo[] addrArray = (DcCaseAddressesCargo[])(DcCaseAddressesCargo[])addressColl.select("findCurrentHomeAddresses",params);
	DcCaseAddressesCollection addressCollection =  new DcCaseAddressesCollection();
	// An empty or null result gives an empty collection, never null.
	if (addrArray != null && addrArray.length > 0){
		for (int i = 0 ; i<addrArray.length; i++){
			addressCollection.add(addrArray[i]);
		}
	}
	return addressCollection;
}

/**
 * 
 * This will retrieve all the addresses for a given case
 * @param caseNum <code>long</code> the input case number
 * @throws ApplicationException
 * @throws FrameworkException
 * @throws Exception
 * @return DcCaseAdresses is returned.
 */
public DcCaseAddressesCollection retrieveAuthRepAddresses(long caseNum)
throws ApplicationException, FrameworkException, Exception{

	DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();
	DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
	addrCargo.setCaseNum(caseNum);
	
	Object[] params = {addrCargo};
	// All current addresses for the case are selected.
	DcCaseAddressesCargo[] addrArray = (DcCaseAddressesCargo[])(DcCaseAddressesCargo[])addressColl.select("findCurrentAddresses",params);
	DcCaseAddressesCollection addressCollection =  new DcCaseAddressesCollection();
	if (addrArray != null && addrArray.length > 0){
		for (int i = 0 ; i<addrArray.length; i++){
			addressCollection.add(addrArray[i]);
		}
	}
	return addressCollection;
}

/**
 * 
 * This will delete address
 * @param deleteAddressCargo <code>DcCaseAddressesCargo</code> the input
 * @throws ApplicationException
 * @throws FrameworkException
 * @throws Exception
 * @return DcCaseAdresses is returned.
 */
public DcCaseAddressesCargo deleteAddress(DcCaseAddressesCargo deleteAddressCargo, Map request, User user)
throws ApplicationException, FrameworkException, Exception{

DcCaseAddressesCargo dcAddressCargo = new DcCaseAddressesCargo();	
if(deleteAddressCargo != null){
	DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
	addressColl.add(deleteAddressCargo);
	// If the collection still holds a row after the delete, that row is returned. Otherwise an
	// empty cargo is returned.
	addressColl.delete(addressColl);
	if (addressColl != null && addressColl.size() > 0) {
		dcAddressCargo = addressColl.getResults(0);
	}
	request.put("LUW_DATA_CHANGED_SW", "Y");

    // For caseMode, bypass logic if OG mode
    String caseMode = (String) request.get("CASE_MODE");
    // In ongoing mode no case data change is recorded. A null case mode counts as not ongoing.
    if (!"OG"
        .equalsIgnoreCase(caseMode)) {

        request.put(
            "UPDATE_DC_CASE_DATA_CHANGE_CARGO",
            dcAddressCargo);
        // The effective date is today at midnight. The timestamp's text form begins "yyyy-mm-dd",
        // so its first 10 characters are the date, and " 00:00:00.0" is appended before it is
        // parsed back.
        DcCommonBO.updateCaseDataChange(
            request,
            Timestamp.valueOf(new Timestamp(new Date(FwCalendar.getInstance()
                        .getDate().getTimestamp().getTime()).getTime())
                    .toString().substring(0,
                        10) + " 00:00:00.0"),
            null,
            null,
            user.getUserId());
    }

	
}
    return dcAddressCargo;
}

/**
 * Unlike deleteAddress, this sets no data-changed flag and records no case data change. A null
 * cargo does nothing.
 */
public void deleteAuthRepAddress(DcCaseAddressesCargo deleteAddressCargo)
throws ApplicationException, FrameworkException, Exception{


if(deleteAddressCargo != null){
	DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
	addressColl.add(deleteAddressCargo);
	addressColl.delete(addressColl);
}
    
}
/**This will insert the address
 * @param oldAddressCargo <code>DcCaseAddressesCargo</code> the old address Cargo.
 * @param newAddressCargo <code>DcCaseAddressesCargo</code> the new address Cargo.
 * @param request <code>Map</code>
 * @param user the user
 */
public void insertAddress(DcCaseAddressesCargo oldAddressCargo,DcCaseAddressesCargo newAddressCargo,
		Map request,User user)
throws ApplicationException, FrameworkException, Exception,GenericValidationException{	
	try
	{
		boolean addressChange = false;
		
		boolean mciTrigger = false;
		/*New address: send the triggers for it*/
		if (oldAddressCargo == null && newAddressCargo != null)
		{
		  addressChange =  true;
		  mciTrigger = true;
		  addressTrigger(oldAddressCargo,newAddressCargo,"DCHIP",request);
		}
		Debug.println("addressChange...............from insertAddress  1 "+addressChange);
		if (oldAddressCargo != null && newAddressCargo != null)
		{
			// A county change also sets the MCI flag.
			if (newAddressCargo.dataChanged(oldAddressCargo)) {
				addressChange = true;
				addressTrigger(oldAddressCargo,newAddressCargo,"DCHIP",request);
				if (countyChange(oldAddressCargo,newAddressCargo))
				{
					mciTrigger = true;
				}
			}
		}
		Debug.println("addressChange...............from insertAddress  2 "+addressChange);
		
		
		boolean cargoEffEndDateChangeFlag=false;
		boolean cargoEffBeginDateChangeFlag=false;
		boolean futureGapFlag=false;
		if (oldAddressCargo != null && newAddressCargo != null )
		{
	    addressChange = true;		
		}
		if (oldAddressCargo != null && newAddressCargo != null) 
		{

			/*identify a change made on the eff end date */
			if ((oldAddressCargo.getEffEndDt() != null) && (newAddressCargo.getEffEndDt() !=null) && !(oldAddressCargo.getEffEndDt().equals(newAddressCargo.getEffEndDt())))
			{
				cargoEffEndDateChangeFlag=true;	
			}
			
			if (((oldAddressCargo.getEffEndDt() == null) && (newAddressCargo.getEffEndDt() != null)) ||  
				((oldAddressCargo.getEffEndDt() != null) && (newAddressCargo.getEffEndDt() == null))) 	
			{
				cargoEffEndDateChangeFlag=true;	
			}
			
			if ((oldAddressCargo.getEffBeginDt() != null) && (newAddressCargo.getEffBeginDt() !=null) && !(oldAddressCargo.getEffBeginDt().equals(newAddressCargo.getEffBeginDt())))
			{
				cargoEffBeginDateChangeFlag=true;	
			}
			
			if ((oldAddressCargo.getEffBeginDt() == null) && (newAddressCargo.getEffBeginDt() != null)  ||
					(oldAddressCargo.getEffBeginDt() != null) && (newAddressCargo.getEffBeginDt() == null)	)		
			{
				cargoEffBeginDateChangeFlag=true;	
			}
			
			
			if ((oldAddressCargo != null	 && oldAddressCargo.getEffEndDt() !=null )  &&
					  (newAddressCargo != null && newAddressCargo.getEffBeginDt()!=null) )
			{				
				if 	(newAddressCargo.getEffBeginDt().after((oldAddressCargo.getEffEndDt())))
				{
					futureGapFlag=true;	
				}
			}		
		
			
		}
		Debug.println("addressChange...............from insertAddress  3 "+addressChange);
		// Any address change, or a begin or end date that was added, removed or moved, leads to an
		// update.
		if (addressChange || cargoEffEndDateChangeFlag || cargoEffBeginDateChangeFlag) {
		  Debug.println("Go for update/insert.................");
			DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
			addressColl.add(newAddressCargo);
			String caseMode = (String) request.get("CASE_MODE");
			if ((!"OG"
					.equalsIgnoreCase(caseMode))) {

				// The case data change is recorded only outside ongoing mode, only when a user is
				// given, and only when the address itself changed. A date-only change does not
				// record it.
				if ((newAddressCargo != null) && (user != null))
				{
					if (addressChange) {
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",
								newAddressCargo);
						DcCommonBO.updateCaseDataChange(request,
								newAddressCargo.getEffBeginDt(),
								newAddressCargo.getEffEndDt(),
								newAddressCargo.getReportDt(), user
										.getUserId());
					 }
				 }
			}
			String phycalAddrCode="";
			boolean isPhysicalAddrExists=false;
			// A physical address's county is copied onto every mailing address in the same
			// collection. The collection holds only the new address.
			if (addressColl != null && addressColl.size() >0)
			{	for(int i=0;i<addressColl.size();i++)
				{
					if (addressColl.getResults(i).getAddrTypeCd().equalsIgnoreCase("PA"))
					{
						if (addressColl.getResults(i).getAddrCountyCd()!= null)
							phycalAddrCode = addressColl.getResults(i).getAddrCountyCd().toString();
						isPhysicalAddrExists=true;
					}				
				
				}	
			}
			
			if (isPhysicalAddrExists)	
			{
				if (addressColl != null && addressColl.size() > 0) {
		    		for (int i=0;i<addressColl.size();i++) {
		    			if (addressColl.getResults(i).getAddrTypeCd().equalsIgnoreCase("MA"))
		    				addressColl.getResults(i).setAddrCountyCd(phycalAddrCode);
		    		}
		    	}
			}
			
			String closedCaseChangeFlag=(String)request.get("ClosedCaseChange");
			
				// The address is written outside ongoing mode, or in ongoing mode only when
				// ClosedCaseChange is "Y". A null case mode counts as not ongoing.
				if (!"OG"
					.equalsIgnoreCase(caseMode)
					|| "Y".equalsIgnoreCase(closedCaseChangeFlag)) {
				try
				{
					for (int i=0;i<addressColl.size(); i++) {
						// A county code holding the literal text "null" is stored as a real null.
						if ("null".equalsIgnoreCase(addressColl.getResults(i).getAddrCountyCd())) {
							addressColl.getResults(i).setAddrCountyCd(null);
						}
					}
					addressColl.update(addressColl);	
				}
				catch ( GenericValidationException tve ) 
				{
					// Validation failures from the update pass to the caller unchanged.
					throw tve;
				}

					}
				
				// The data-changed flag is set even when the write above was skipped in ongoing
				// mode.
				request.put("LUW_DATA_CHANGED_SW", "Y");
				Debug.println("Before call to sendCOTriggers from DC Address BO");
				Debug.println("After call to sendCOTriggers from DC Address BO");

			if (request != null)
			{
				// The case mode is read again from the request before the ongoing-mode check.
				caseMode = (String) request.get("CASE_MODE");	
			}
			String ongoingMode = "OG";
			if ((caseMode != null) && (caseMode.equals(ongoingMode)) && (newAddressCargo.getAddrTypeCd() != null) &&
			   ((newAddressCargo.getAddrTypeCd().equals("PA")) || (newAddressCargo.getAddrTypeCd().equals("MA")))) 
			{
				RpFactory.getInstance();
				Map reportsMap = new HashMap();
				reportsMap.put("CASE_NUM", new Long(newAddressCargo.getCaseNum()));
				reportsMap.put("ADMIN_REVIEW_CD", "CA");				
				reportsMap.put("PROCESS_IND","PE");
				reportsMap.put("CHANGE_DT", new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
				if (user !=null)
				{
					reportsMap.put("EMP_ID", new Long(user.getEmpId()));
				}
			 }
	   }			
	}
	catch(Exception e)
	{
		throw e;
	}
}


/**This will send a trigger if address is changed or added
 * @param oldAddressCargo <code>DcCaseAddressesCargo</code> the old address Cargo.
 * @param newAddressCargo <code>DcCaseAddressesCargo</code> the new address Cargo.
 * @param pageID <code>String</code> 
 * @param request <code>Map</code>
 */

public void addressTrigger(DcCaseAddressesCargo oldAddressCargo,
		DcCaseAddressesCargo newAddressCargo, String pageID,
		Map request) throws ApplicationException, FrameworkException,
		Exception {

	if (oldAddressCargo != null && newAddressCargo != null) {
		// ACC10 is sent only on a county change with a non-empty new county. It carries the old
		// cargo's case number.
		if (countyChange(oldAddressCargo, newAddressCargo)) 
		{
			if ((oldAddressCargo != null) && (newAddressCargo != null)) 
			{
				if ((newAddressCargo.getAddrCountyCd() != null) &&
						!(newAddressCargo.getAddrCountyCd()
								.equals(""))) {
					Debug.println("Before Trigger ACC10 in DcAddressBO");
					Debug.println("Before Trigger ACC10 in DcAddressBO >> OldAddressCargo"+oldAddressCargo.toString());
					Debug.println("Before Trigger ACC10 in DcAddressBO >> newAddressCargo"+newAddressCargo.toString());
					DcCommonBO.sendCaseAddressTrigger(oldAddressCargo.getCaseNum(), pageID, "ACC10",newAddressCargo.getAddrCountyCd());
					Debug.println("After Trigger ACC10 in DcAddressBO is sent");
				}
			 }else {
				Debug.println("Trigger ACC10 in DcAddressBO not sent");
			}
			// A county change on a physical address also sends DCI20 for the head of household.
			if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA"))
			{
			Long cnum =  oldAddressCargo.getCaseNum();
			DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
				DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(), pageID, "DCI20");
			}
			
		}

		// For an address change, every individual on the case gets DMC10 for a physical address or
		// DMC20 for a mailing address. The list comes from "Individual_List" in the request, or
		// from a lookup by case number when that entry is missing.
		if (addressChange(oldAddressCargo, newAddressCargo)) {
			if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {

				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
				caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
				if (caseIndvCollection == null) {
					caseIndvCollection = new VDcCaseIndvDetailsCollection();
					VDcCaseIndvDetailsCargo dcCaseIndvDetailsParameterCargo = new VDcCaseIndvDetailsCargo();
					dcCaseIndvDetailsParameterCargo.setCaseNum(newAddressCargo.getCaseNum());
					caseIndvCollection.setCargo(dcCaseIndvDetailsParameterCargo);
					VDcCaseIndvDetailsCargo[] VDcCaseIndvDetailsCargoResults =(VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findBycaseNumber");
					caseIndvCollection.setResults(VDcCaseIndvDetailsCargoResults);
				}
				caseIndvCargos = caseIndvCollection.getResults();
				for (int j = 0; j < caseIndvCargos.length; j++) {
					//need to pass the indv List for sending trigger with all indv for the given case
					DcCommonBO.sendDemographicsTrigger(
							caseIndvCargos[j].getT1IndvId(), pageID, "DMC10");
				}
			}  else if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")){
				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
				caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
				if (caseIndvCollection == null) {
					caseIndvCollection = new VDcCaseIndvDetailsCollection();
					VDcCaseIndvDetailsCargo dcCaseIndvDetailsParameterCargo = new VDcCaseIndvDetailsCargo();
					dcCaseIndvDetailsParameterCargo.setCaseNum(newAddressCargo.getCaseNum());
					caseIndvCollection.setCargo(dcCaseIndvDetailsParameterCargo);
					VDcCaseIndvDetailsCargo[] VDcCaseIndvDetailsCargoResults =(VDcCaseIndvDetailsCargo[]) caseIndvCollection.select("findBycaseNumber");
					caseIndvCollection.setResults(VDcCaseIndvDetailsCargoResults);
				}
				caseIndvCargos = caseIndvCollection.getResults();
				for (int j = 0; j < caseIndvCargos.length; j++) {
					//need to pass the indv List for sending trigger with all indv for the given case
					DcCommonBO.sendDemographicsTrigger(
							caseIndvCargos[j].getT1IndvId(), pageID, "DMC20");
				}
			}
		}
			
	}else if (newAddressCargo != null)
	{
		if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")){
			VDcCaseIndvDetailsCollection caseIndvCollection = null;
			VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
			caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
			caseIndvCargos = caseIndvCollection.getResults();
			for (int j = 0; j < caseIndvCargos.length; j++) {
				//need to pass the indv List for sending trigger with all indv for the given case
				DcCommonBO.sendDemographicsTrigger(
						caseIndvCargos[j].getT1IndvId(), pageID, "DMC20");
			}
			}else if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")){
				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
				caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
				caseIndvCargos = caseIndvCollection.getResults();
				for (int j = 0; j < caseIndvCargos.length; j++) {
					//need to pass the indv List for sending trigger with all indv for the given case
					DcCommonBO.sendDemographicsTrigger(
							caseIndvCargos[j].getT1IndvId(), pageID, "DMC10");
				}
			// DCI20 for the head of household is sent when the country code is set and is not a
			// single space.
			if (newAddressCargo.getAddrCountryCd() != null && !" ".equals(newAddressCargo.getAddrCountryCd())) {
				Long cnum =  newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
					DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(), pageID, "DCI20");
				}
		}
	}
}


}
