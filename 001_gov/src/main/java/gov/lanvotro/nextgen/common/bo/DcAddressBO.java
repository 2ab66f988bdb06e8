/*
 * Handles the business rules for case and application addresses. It standardizes an address
 * through an IQ8 call made by AddressValidate, compares old and new DcCaseAddressesCargo values
 * field by field, writes changes through DcCaseAddressesCollection, and sends county,
 * demographics, alert and correspondence triggers when a change is found. The usual save path is
 * insertAddress or insertDCHIPAddress: each decides whether anything changed, calls addressTrigger
 * or addressDCHIPTrigger, stamps the case data change through DcCommonBO, then updates the
 * collection. The request Map is shared state across these calls: callers supply CASE_MODE,
 * CASE_NUMBER, Individual_List and similar keys, and the methods write LUW_DATA_CHANGED_SW back
 * into it. The string fields declared after the history methods are scratch slots that
 * getAddressStringdc and getAddressStringar fill and that the matchingAddresses methods read and
 * reset, so one instance holds state for one match at a time.
 */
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
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import java.util.ArrayList;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.util.AddressValidate;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.util.FwTimer;
import java.util.Enumeration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.ejb.EJBException;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.Arrays;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcReservationZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;

/**
 * Business logic for case addresses: IQ8 validation, retrieval, delete, insert and update, plus
 * the alerts and triggers that follow address changes.
 *
 * Business object for case and application addresses: builds one-line display strings, detects
 * address or county changes, steps through address history, and loads summary history.
 *
 * Business rules for case addresses: address standardization through AddressValidate, and the
 * notices sent when an address changes.
 *
 * conn decides between batch and online behaviour. When it is non-null, the head-of-household
 * lookup and the correspondence driver both use it. When it is null, the online service and a
 * collection without a connection are used.
 *
 * Business object for case address handling.
 *
 * BO class for Address
 *
 */
public class DcAddressBO extends AbstractBO implements Serializable 
{
	String addressstring = null;

/**
 * Leaves conn null. Every collection this object builds then uses its no-argument constructor, and
 * triggerCorrespondence4327 goes through the online correspondence service instead of the batch
 * driver.
 */
public DcAddressBO (){}
	FwCalendar calendar = FwCalendar.getInstance();
	
	 /**
	  * Null unless the connection constructor set it. getProgramsInCase and getIndvId hand it to
	  * their collections when it is set, and triggerCorrespondence4327 treats a non-null value as
	  * the sign of a batch run and passes it to the batch correspondence driver.
	  */
	 private Connection conn = null;
	 
    /**
     * Used by batch callers. The connection is kept for the life of this object and shared by
     * every query method that checks conn, so it must stay open while the object is in use.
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

		// The alert fires only on a move out of TX. Both cargos and both state codes must be
		// non-null, the old code exactly "TX" (case-sensitive) and the new code anything else. A
		// move into TX, a move between two other states, or a null on either side sends nothing.
		if (oldAddressCargo != null && newAddressCargo != null
				&& (newAddressCargo.getAddrStateCd() != null)
				&& (oldAddressCargo.getAddrStateCd() != null)
				&& (!newAddressCargo.getAddrStateCd().equals("TX"))
				&& (oldAddressCargo.getAddrStateCd().equals("TX"))) {
			// CASE_NUMBER must be a Long and CASE_MODE a String in the request, or the casts fail.
			// The alert is raised with the fixed code DCHIP for the given user.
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
    // The IQ8 properties are loaded on every call, even when no IQ8 request follows.
    // getPropertiesforIQ8 logs a read failure and returns an empty or partial map instead of
    // throwing, so a configuration problem only shows up once AddressValidate uses the map.
    Map propMap = getPropertiesforIQ8();
    boolean addressChange = false;

    // A brand-new address, with no old cargo, always goes to IQ8.
    if (oldAddressCargo == null && dcAddressCargo != null)
    {
        addressChange = true;
    }

    if (oldAddressCargo != null && dcAddressCargo != null)
    {
        // For an edit, addressChange decides. It also compares report, discovery, begin and end
        // dates, so a date-only edit still sends the address to IQ8. It can throw error 21925 for
        // a US-format, US-country ND address whose city, zip and state are not in the reservation
        // zip table, which ends validation before any IQ8 call.
        if (addressChange(oldAddressCargo, dcAddressCargo)) {
        	addressChange = true;
		}
    }

    // IQ8 receives a separate copy because validateAddressIq8 overwrites the fields of the cargo
    // it is given. The caller's cargo changes only through the selective copy-back below, and only
    // once IQ8 has accepted the address.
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
            // The free-form address line is copied as well because validateAddressIq8 uses it as
            // line one of the request whenever the street name is null.
            addressCargo.setAddrLine(dcAddressCargo.getAddrLine());
		}
        // This returns only when IQ8's reply carries the message Assigned Address. Any other reply
        // throws GenericValidationException, so the copy-back below runs only for an accepted
        // address and never leaves the caller's cargo half-updated.
        returnCargo = validateAddressIq8(addressCargo, propMap);
        if (returnCargo != null) {

            // Street number, apartment number, both directions and the care-of line are
            // overwritten only when the caller already had a value. IQ8 can correct these parts
            // but cannot add one the user left null; for example, a FIRM value that IQ8 placed in
            // the apartment field is dropped when the user gave no apartment.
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
            // Dwelling type works the other way round: it is taken whenever IQ8's copy holds
            // non-blank text after trimming, even if the user gave none.
            if (dcAddressCargo != null && returnCargo.getAddrDwellingTypeCd().trim().length() > 0){
                dcAddressCargo.setAddrDwellingTypeCd(returnCargo.getAddrDwellingTypeCd());
            }
            // validateAddressIq8 leaves the street type as the description text IQ8 returned. Here
            // it is looked up in the STREETTYPE reference table and stored as its code, but only
            // when a row was found and the caller's cargo already had a street type.
            RefTableData streetType = new RefTableData();
            streetType = FwReferenceTableManager.getValueForDescription(
                "STREETTYPE", returnCargo.getAddrStTypeCd());
            if (dcAddressCargo != null && streetType != null && dcAddressCargo.getAddrStTypeCd()!=null){
                dcAddressCargo.setAddrStTypeCd(streetType.getRefrTableCode());
            }
            // Street name, state, city and both zip parts are always taken from the returned copy.
            // Because that copy started as the caller's values, a part IQ8 did not return keeps
            // its original value rather than becoming null.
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
	// Only the case number is set on the parameter cargo, so findCurrentHomeAddresses filters on
	// that alone.
	addrCargo.setCaseNum(caseNum);
	
	Object[] params = {addrCargo};
	// The named query receives the parameter cargo as its single argument. Its result is copied
	// into a new collection so the caller gets an empty collection, never null, when the case has
	// no matching rows.
	DcCaseAddressesCargo[] addrArray = (DcCaseAddressesCargo[])addressColl.select("findCurrentHomeAddresses",params);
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
	// Same shape as retrieveAddresses but runs the findCurrentAddresses query, so the rows
	// returned are whatever that query selects for the case; callers again get an empty collection
	// rather than null.
	DcCaseAddressesCargo[] addrArray = (DcCaseAddressesCargo[])addressColl.select("findCurrentAddresses",params);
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

// When the input is null this empty cargo is returned unchanged. Nothing is deleted and the
// request is not touched.
DcCaseAddressesCargo dcAddressCargo = new DcCaseAddressesCargo();	
if(deleteAddressCargo != null){
	DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
	addressColl.add(deleteAddressCargo);
	// The collection deletes the single row it holds. Its first element afterwards is what gets
	// returned and recorded as the changed data.
	addressColl.delete(addressColl);
	if (addressColl != null && addressColl.size() > 0) {
		dcAddressCargo = addressColl.getResults(0);
	}
	// Marks the unit of work as changed for the caller in every case mode, including OG.
	request.put("LUW_DATA_CHANGED_SW", "Y");

    // For caseMode, bypass logic if OG mode
    String caseMode = (String) request.get("CASE_MODE");
    // In OG case mode the case data change stamp is skipped; the delete itself has already run
    // above either way.
    if (!"OG"
        .equalsIgnoreCase(caseMode)) {

        request.put(
            "UPDATE_DC_CASE_DATA_CHANGE_CARGO",
            dcAddressCargo);
        // The begin date passed is today at midnight. The current FwCalendar timestamp is printed
        // as text, cut to its first ten characters and given a zero time, so yyyy-mm-dd hh:mm:ss.f
        // becomes yyyy-mm-dd 00:00:00.0. End date and report date are passed as null, and user
        // must not be null because its id is read.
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
 * Deletes without touching any request, so no LUW flag and no case data change is recorded, unlike
 * deleteAddress. A null cargo is ignored.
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
		  // A brand-new address always counts as changed and fires addressTrigger with no old
		  // cargo. That path sends the per-individual DMC triggers and needs Individual_List in
		  // the request.
		  addressChange =  true;
		  mciTrigger = true;
		  addressTrigger(oldAddressCargo,newAddressCargo,"DCHIP",request);
		}
		Debug.println("addressChange...............from insertAddress  1 "+addressChange);
		if (oldAddressCargo != null && newAddressCargo != null)
		{
			// For an edit, the cargo's own dataChanged test decides whether triggers are sent.
			// addressTrigger then applies its finer county and address checks to choose which
			// ones.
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
		
		
		// These date flags are computed only for edits; for a new address they stay false.
		boolean cargoEffEndDateChangeFlag=false;
		boolean cargoEffBeginDateChangeFlag=false;
		boolean futureGapFlag=false;
		if (oldAddressCargo != null && newAddressCargo != null )
		{
	    // From here on every edit counts as changed, whatever dataChanged said, so an edit always
	    // reaches the save below even when only a field outside the compared set moved.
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
			
			// The begin date follows the same rule: both set and different, or exactly one null,
			// counts as a change.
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
		// Every new address and every edit sets addressChange, so this branch is skipped only when
		// newAddressCargo is null.
		if (addressChange || cargoEffEndDateChangeFlag || cargoEffBeginDateChangeFlag) {
		  Debug.println("Go for update/insert.................");
			// The collection holds only the new cargo, and that single row is what the update
			// below writes.
			DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
			addressColl.add(newAddressCargo);
			// OG mode skips the case data change stamp. Any other mode, including a null mode,
			// stamps it using the new cargo's begin, end and report dates.
			String caseMode = (String) request.get("CASE_MODE");
			if ((!"OG"
					.equalsIgnoreCase(caseMode))) {

				// A null user also skips the stamp, because the stamp needs the user id.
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
			
			// ClosedCaseChange set to Y, ignoring case, lets a save in OG mode still reach the
			// database; without it OG mode skips the update entirely.
			String closedCaseChangeFlag=(String)request.get("ClosedCaseChange");
			
				if (!"OG"
					.equalsIgnoreCase(caseMode)
					|| "Y".equalsIgnoreCase(closedCaseChangeFlag)) {
				try
				{
					for (int i=0;i<addressColl.size(); i++) {
						// A county code holding the four-letter text null, in any case, is cleared
						// to a real null before the update, so that text is never stored.
						if ("null".equalsIgnoreCase(addressColl.getResults(i).getAddrCountyCd())) {
							addressColl.getResults(i).setAddrCountyCd(null);
						}
					}
					// update writes the collection. A GenericValidationException from it reaches
					// the caller unchanged.
					addressColl.update(addressColl);	
				}
				catch ( GenericValidationException tve ) 
				{
					throw tve;
				}

					}
				
				// The LUW flag is set even when OG mode skipped the update.
				request.put("LUW_DATA_CHANGED_SW", "Y");
				Debug.println("Before call to sendCOTriggers from DC Address BO");
				Debug.println("After call to sendCOTriggers from DC Address BO");

			if (request != null)
			{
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

	// With both cargos the triggers depend on what changed. With only a new cargo the address
	// counts as added. With no new cargo nothing is sent.
	if (oldAddressCargo != null && newAddressCargo != null) {
		// ACC10 goes out only when the county changed and the new county code is non-empty; it
		// carries the old cargo's case number and the new county code.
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
			// For a PA new address the head of household also gets DCI20 after any county change,
			// even a change to an empty code that skipped ACC10.
			if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA"))
			{
			Long cnum =  oldAddressCargo.getCaseNum();
			// getIndvId never returns null. When no head of household is found it returns an empty
			// cargo holding only the case number, and DCI20 is then sent with that cargo's
			// individual id.
			DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
				DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(), pageID, "DCI20");
			}
			
		}

		// addressChange can throw 21925 before comparing anything. It also counts date edits, so
		// changing only a begin date sends the DMC triggers too. The old cargo's type picks the
		// code: PA sends DMC10 and MA sends DMC20.
		if (addressChange(oldAddressCargo, newAddressCargo)) {
			if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {

				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
				// Individual_List from the request is reused when present. Otherwise the case's
				// individuals are loaded with findBycaseNumber into a local collection that is not
				// written back to the request, so the next call queries again.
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
				// One trigger per individual, so a case with three members sends three DMC10
				// triggers with the same page id.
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
		// An added address has no fallback query: Individual_List must be in the request, because
		// getResults is called on it directly.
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
			// For an added PA address, DCI20 goes to the head of household when a country code is
			// present and is not exactly one space; an empty string passes this check.
			if (newAddressCargo.getAddrCountryCd() != null && !" ".equals(newAddressCargo.getAddrCountryCd())) {
				Long cnum =  newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
					DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(), pageID, "DCI20");
				}
		}
	}
}

	/**
	 * Variant without a request map. Demographics triggers go to the head of household, looked up
	 * again for each trigger, rather than to every individual on the case.
	 */
	public void addressTrigger(DcCaseAddressesCargo oldAddressCargo, DcCaseAddressesCargo newAddressCargo,
			String pageId) throws ApplicationException, FrameworkException, Exception {
		// Case Demographics Update
		if (oldAddressCargo != null && newAddressCargo != null) {
			// ACC10 follows the same rule as in the four-argument version: county changed and the
			// new county code non-empty.
			if (countyChange(oldAddressCargo, newAddressCargo)) {

				if (oldAddressCargo != null && newAddressCargo != null) {
					if (newAddressCargo.getAddrCountyCd() != null && !newAddressCargo.getAddrCountyCd().equals("")) {
						Debug.println("Before Trigger ACC10 in DcAddressBO");
						Debug.println("Before Trigger ACC10 in DcAddressBO >> OldAddressCargo"
								+ oldAddressCargo.toString());
						Debug.println("Before Trigger ACC10 in DcAddressBO >> newAddressCargo"
								+ newAddressCargo.toString());
						DcCommonBO.sendCaseAddressTrigger(oldAddressCargo.getCaseNum(), pageId, "ACC10",
								newAddressCargo.getAddrCountyCd());
						Debug.println("After Trigger ACC10 in DcAddressBO is sent");
					}
				} else {
					Debug.println("Trigger ACC10 in DcAddressBO not sent");
				}

				// Unlike the four-argument version, DCI20 follows every county change whatever the
				// address type.
				Long CaseNum = oldAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);

				DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(),
						pageId, "DCI20");
			}
			// addressChange can throw 21925 first. PA sends DMC10 and MA sends DMC20, each once to
			// the head of household, and any other type sends nothing.
			if (addressChange(oldAddressCargo, newAddressCargo)) {

				if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {
					Long CaseNum = oldAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
					
					DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC10");
				} else if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")) {
					Long CaseNum = oldAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
					
					DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC20");
				}

			}
		} else if (newAddressCargo != null) {

			// Case Demographic Trigger Implementation (New Add)
			if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")) {
				// An added address sends a case-level trigger first, then the same code to the
				// head of household; MA uses DMC20 and PA uses DMC10.
				DcCommonBO.sendCaseTrigger(newAddressCargo.getCaseNum(), pageId, "DMC20");
				Long CaseNum = newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
				
				DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC20");
			} else if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {
				DcCommonBO.sendCaseTrigger(newAddressCargo.getCaseNum(), pageId, "DMC10");
				Long CaseNum = newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);
				
				DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(), pageId, "DMC10");
			}
			// End Case Demographic Trigger Implementation
			if (newAddressCargo.getAddrCountryCd() != null && !"".equals(newAddressCargo.getAddrCountryCd())) {

					// Here the non-empty country code check sits outside the type branches, so any
					// added address with a country code also sends DCI20 to the head of household.
					Long CaseNum = newAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo cargo = getIndvId(CaseNum);

					DcCommonBO.sendDemographicsTrigger(cargo.getIndvId(),
							pageId, "DCI20");
			}
		}
	}


	

	/**
	 * Returns true at the first field that differs, checking in a fixed order. Two nulls count as
	 * equal and a value on only one side counts as a change. Address type and country code are not
	 * compared.
	 */
	public boolean addressChange(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {
		Debug.println("Entering addressChange() in DcAddressBO");
		boolean changed = false;
		if (oldCargo != null && newCargo != null) {
			Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

			/**
			 * Start for validating trigger.
			 */

			DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO.getReservationZipCode(
					newCargo.getAddrCity(), newCargo.getAddrZip5(), newCargo.getAddrStateCd());

			// Runs before any comparison. When the reservation table has no row for the new city,
			// zip and state, and the new address has US format, US country and state ND (all
			// ignoring case), error 21925 is thrown even if nothing else changed.
			if (zipCodecargo == null && zipCodecargo == null && "US".equalsIgnoreCase(newCargo.getAddrFormat())
					&& "US".equalsIgnoreCase(newCargo.getAddrCountryCd())
					&& "ND".equalsIgnoreCase(newCargo.getAddrStateCd())) {

				ArrayList<String> placeHolders = new ArrayList<String>();

				ArrayList<String> errorCodes = new ArrayList<String>();

				// The error carries only the code 21925 and an empty placeholder list.
				errorCodes.add("21925");
				throw new GenericValidationException(errorCodes, placeHolders);

			}
			/**
			 * End for validating trigger.
			 */

			if (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() != null
					&& !oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd())) {
				// Each field block returns true as soon as it sees a difference, so later fields
				// are not read; the order only affects which getters run, not the result.
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrDwellingTypeCd() == null && newCargo.getAddrDwellingTypeCd() != null)
					|| (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() == null)) {
				changed = true;
				return changed;
			}

			// Apartment number, city, county, address line, AddrLine1, both directions, street
			// name, number, fraction, type, state and zip4 follow the same null-aware,
			// case-sensitive equals rule.
			if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null
					&& !oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrAptNum() == null && newCargo.getAddrAptNum() != null)
					|| (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null
					&& !oldCargo.getAddrCity().equals(newCargo.getAddrCity())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCity() == null && newCargo.getAddrCity() != null)
					|| (oldCargo.getAddrCity() != null && newCargo.getAddrCity() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null
					&& !oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCountyCd() == null && newCargo.getAddrCountyCd() != null)
					|| (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null
					&& !oldCargo.getAddrLine().equals(newCargo.getAddrLine())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine() == null && newCargo.getAddrLine() != null)
					|| (oldCargo.getAddrLine() != null && newCargo.getAddrLine() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() != null
					&& !oldCargo.getAddrLine1().equals(newCargo.getAddrLine1())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine1() == null && newCargo.getAddrLine1() != null)
					|| (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null
					&& !oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStDirCd() == null && newCargo.getAddrStDirCd() != null)
					|| (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() != null
					&& !oldCargo.getAddrPostDirCd().equals(newCargo.getAddrPostDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrPostDirCd() == null && newCargo.getAddrPostDirCd() != null)
					|| (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null
					&& !oldCargo.getAddrStNm().equals(newCargo.getAddrStNm())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNm() == null && newCargo.getAddrStNm() != null)
					|| (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null
					&& !oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNum() == null && newCargo.getAddrStNum() != null)
					|| (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() != null
					&& !oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNumFrac() == null && newCargo.getAddrStNumFrac() != null)
					|| (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null
					&& !oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStTypeCd() == null && newCargo.getAddrStTypeCd() != null)
					|| (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null
					&& !oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStateCd() == null && newCargo.getAddrStateCd() != null)
					|| (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null
					&& !oldCargo.getAddrZip4().equals(newCargo.getAddrZip4())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip4() == null && newCargo.getAddrZip4() != null)
					|| (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() == null)) {
				changed = true;
				return changed;
			}

			// Unlike addressChangeWithoutDates, report, discovery, end and begin dates also count
			// as address changes here, with the same null rules.
			if (oldCargo.getReportDt() != null && newCargo.getReportDt() != null
					&& !oldCargo.getReportDt().equals(newCargo.getReportDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getReportDt() == null && newCargo.getReportDt() != null)
					|| (oldCargo.getReportDt() != null && newCargo.getReportDt() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getDiscoveryDt() != null && newCargo.getDiscoveryDt() != null
					&& !oldCargo.getDiscoveryDt().equals(newCargo.getDiscoveryDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getDiscoveryDt() == null && newCargo.getDiscoveryDt() != null)
					|| (oldCargo.getDiscoveryDt() != null && newCargo.getDiscoveryDt() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() != null
					&& !oldCargo.getEffEndDt().equals(newCargo.getEffEndDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() != null)
					|| (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() == null)) {
				changed = true;
				return changed;
			}
			// Zip5 is checked after the end date and before the begin date; the order makes no
			// difference to the result.
			if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null
					&& !oldCargo.getAddrZip5().equals(newCargo.getAddrZip5())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip5() == null && newCargo.getAddrZip5() != null)
					|| (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getEffBeginDt() != null && newCargo.getEffBeginDt() != null
					&& !oldCargo.getEffBeginDt().equals(newCargo.getEffBeginDt())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getEffBeginDt() == null && newCargo.getEffBeginDt() != null)
					|| (oldCargo.getEffBeginDt() != null && newCargo.getEffBeginDt() == null)) {
				changed = true;
				return changed;
			}

			// The care-of line is the only field compared ignoring case, so "c/o abc" and "C/O
			// ABC" are equal. An empty old value against a null new one still counts as a change.
			if ((oldCargo.getAddrCareOfLine() == null && newCargo.getAddrCareOfLine() != null)
					|| (oldCargo.getAddrCareOfLine() != null && newCargo.getAddrCareOfLine() == null)
					|| (oldCargo.getAddrCareOfLine() != null
							&& !oldCargo.getAddrCareOfLine().equalsIgnoreCase(newCargo.getAddrCareOfLine()))) {
				changed = true;
				return changed;
			}

		} else {
			// Any null input answers false, so a missing cargo is never reported as a change and
			// the zip check does not run.
			Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");
			return changed;
		}

		return changed;

	}
	
	/**
	 * Applies the same 21925 check and the same field rule as addressChange, but report,
	 * discovery, begin and end dates are left out, so an edit that changes only dates returns
	 * false.
	 */
	public boolean addressChangeWithoutDates(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {
		Debug.println("Entering addressChange() in DcAddressBO");
		boolean changed = false;
		if (oldCargo != null && newCargo != null) {
			Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

			/**
			 * Start for validating trigger.
			 */

			DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO.getReservationZipCode(
					newCargo.getAddrCity(), newCargo.getAddrZip5(), newCargo.getAddrStateCd());

			// The reservation zip check is identical to addressChange's and can throw 21925 before
			// any comparison is made.
			if (zipCodecargo == null && zipCodecargo == null && "US".equalsIgnoreCase(newCargo.getAddrFormat())
					&& "US".equalsIgnoreCase(newCargo.getAddrCountryCd())
					&& "ND".equalsIgnoreCase(newCargo.getAddrStateCd())) {

				ArrayList<String> placeHolders = new ArrayList<String>();

				ArrayList<String> errorCodes = new ArrayList<String>();

				errorCodes.add("21925");
				throw new GenericValidationException(errorCodes, placeHolders);

			}
			/**
			 * End for validating trigger.
			 */

			if (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() != null
					&& !oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrDwellingTypeCd() == null && newCargo.getAddrDwellingTypeCd() != null)
					|| (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() == null)) {
				changed = true;
				return changed;
			}

			if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null
					&& !oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrAptNum() == null && newCargo.getAddrAptNum() != null)
					|| (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null
					&& !oldCargo.getAddrCity().equals(newCargo.getAddrCity())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCity() == null && newCargo.getAddrCity() != null)
					|| (oldCargo.getAddrCity() != null && newCargo.getAddrCity() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null
					&& !oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrCountyCd() == null && newCargo.getAddrCountyCd() != null)
					|| (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null
					&& !oldCargo.getAddrLine().equals(newCargo.getAddrLine())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine() == null && newCargo.getAddrLine() != null)
					|| (oldCargo.getAddrLine() != null && newCargo.getAddrLine() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() != null
					&& !oldCargo.getAddrLine1().equals(newCargo.getAddrLine1())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrLine1() == null && newCargo.getAddrLine1() != null)
					|| (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null
					&& !oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStDirCd() == null && newCargo.getAddrStDirCd() != null)
					|| (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() != null
					&& !oldCargo.getAddrPostDirCd().equals(newCargo.getAddrPostDirCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrPostDirCd() == null && newCargo.getAddrPostDirCd() != null)
					|| (oldCargo.getAddrPostDirCd() != null && newCargo.getAddrPostDirCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null
					&& !oldCargo.getAddrStNm().equals(newCargo.getAddrStNm())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNm() == null && newCargo.getAddrStNm() != null)
					|| (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null
					&& !oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNum() == null && newCargo.getAddrStNum() != null)
					|| (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() != null
					&& !oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStNumFrac() == null && newCargo.getAddrStNumFrac() != null)
					|| (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null
					&& !oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStTypeCd() == null && newCargo.getAddrStTypeCd() != null)
					|| (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null
					&& !oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrStateCd() == null && newCargo.getAddrStateCd() != null)
					|| (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() == null)) {
				changed = true;
				return changed;
			}
			if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null
					&& !oldCargo.getAddrZip4().equals(newCargo.getAddrZip4())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip4() == null && newCargo.getAddrZip4() != null)
					|| (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() == null)) {
				changed = true;
				return changed;
			}
			
			// Zip5 is the last plain field here because the date blocks that come before it in
			// addressChange are absent.
			if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null
					&& !oldCargo.getAddrZip5().equals(newCargo.getAddrZip5())) {
				changed = true;
				return changed;
			} else if ((oldCargo.getAddrZip5() == null && newCargo.getAddrZip5() != null)
					|| (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() == null)) {
				changed = true;
				return changed;
			}
			

			// Care-of line is compared ignoring case, as in addressChange.
			if ((oldCargo.getAddrCareOfLine() == null && newCargo.getAddrCareOfLine() != null)
					|| (oldCargo.getAddrCareOfLine() != null && newCargo.getAddrCareOfLine() == null)
					|| (oldCargo.getAddrCareOfLine() != null
							&& !oldCargo.getAddrCareOfLine().equalsIgnoreCase(newCargo.getAddrCareOfLine()))) {
				changed = true;
				return changed;
			}

		} else {
			// Null input returns false without the zip check.
			Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");
			return changed;
		}

		return changed;

	}

    /**
     * @param dcCaseAddrCargo
     * @return String
     * @throws Exception
     */
    public String getResultstoDisplay(DcCaseAddressesCargo dcCaseAddrCargo) throws Exception {

		// Stays null, and is returned as null, when the cargo is null.
		String dcaddress = null;

		if (dcCaseAddrCargo != null) {
			// The buffer starts with one space, so every result begins with a blank.
			StringBuffer addressres = new StringBuffer(" ");

			addressres.append("");
			// Street number and fraction are appended with nothing between them, so "12" and "1/2"
			// appear as 121/2.
			if (dcCaseAddrCargo.getAddrStNum() != null) {
				addressres.append("");
				addressres.append(dcCaseAddrCargo.getAddrStNum());
			} 

			if (dcCaseAddrCargo.getAddrStNumFrac() != null) {
				addressres.append("");
				addressres.append(dcCaseAddrCargo.getAddrStNumFrac());
			} 

			// Pre-direction, street type, dwelling type and county are shown as their
			// reference-table Description values, not as the stored codes.
			if (dcCaseAddrCargo.getAddrStDirCd() != null) {
				addressres.append(" ");
				String strDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", dcCaseAddrCargo.getAddrStDirCd(), "Description");
				addressres.append(strDir);
			} 
			if (dcCaseAddrCargo.getAddrStNm() != null) {
				addressres.append(" ");
				addressres.append(dcCaseAddrCargo.getAddrStNm());
			} 


			if (dcCaseAddrCargo.getAddrStTypeCd() != null) {
				addressres.append(" ");
				String strType = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", dcCaseAddrCargo.getAddrStTypeCd(), "Description");
				addressres.append(strType);                		
			} 

			// Each optional part is preceded by one space and skipped entirely when null, so
			// absent parts leave no extra blanks.
			if (dcCaseAddrCargo.getAddrDwellingTypeCd() != null) {

				addressres.append(" ");
				String strDwType = FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", dcCaseAddrCargo.getAddrDwellingTypeCd(), "Description");
				addressres.append(strDwType);
			}

			if (dcCaseAddrCargo.getAddrAptNum() != null) {
				addressres.append(" ");
				addressres.append(dcCaseAddrCargo.getAddrAptNum());
			}

			// The free-form address line is appended after the apartment number, so an address
			// with both street parts and a line shows both.
			if (dcCaseAddrCargo.getAddrLine() != null) {
				addressres.append(" ");
				addressres.append(dcCaseAddrCargo.getAddrLine());
			} 



			
			if (dcCaseAddrCargo.getAddrCountyCd() != null) {
				addressres.append(" ");
				String strCountyCd = FwReferenceTableManager.getValueByColumn(true, "COUNTY", dcCaseAddrCargo.getAddrCountyCd(), "Description");
				addressres.append(strCountyCd);
			} 

			// City, state and zip5 are appended unconditionally, so a null value appears as the
			// text null.
			addressres.append(" ");
			addressres.append(dcCaseAddrCargo.getAddrCity());

			// Two spaces separate city from state and two separate state from zip5. For city
			// Alpha, state ND, zip5 11111 and zip4 2222 the tail reads " Alpha  ND  11111 -2222".
			addressres.append(" ");
			addressres.append(" ");
			addressres.append(dcCaseAddrCargo.getAddrStateCd());
			
			addressres.append(" ");


			addressres.append(" ");
			addressres.append(dcCaseAddrCargo.getAddrZip5());

			// The zip4 part is space, dash, value; it is left out entirely when zip4 is null.
			if (dcCaseAddrCargo.getAddrZip4() != null) {
				addressres.append(" ");
				addressres.append("-");
				addressres.append(dcCaseAddrCargo.getAddrZip4());
			} 

			
			dcaddress = addressres.toString();
			
		} 
		return dcaddress;
	}// end of getResultstoDisplay
    
    
    /**
     * @param arAddrCargo
     * @return String
     * @throws Exception
     */
    public String getResultstoDisplayAr(ArAppAddrCargo arAddrCargo) throws Exception {

		// Builds the same layout as getResultstoDisplay from an ArAppAddrCargo, part for part,
		// with the same leading blank and the same reference-table lookups.
		String araddress = null;

		if (arAddrCargo != null) {
			// A null cargo returns null; otherwise the string starts with one space.
			StringBuffer addressres = new StringBuffer(" ");

			addressres.append("");
			if (arAddrCargo.getAddrStNum() != null) {
				addressres.append("");
				addressres.append(arAddrCargo.getAddrStNum());
			} 

			if (arAddrCargo.getAddrStNumFrac() != null) {
				addressres.append("");
				addressres.append(arAddrCargo.getAddrStNumFrac());
			} 

			if (arAddrCargo.getAddrStDirCd() != null) {
				addressres.append(" ");
				String strDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", arAddrCargo.getAddrStDirCd(), "Description");
				addressres.append(strDir);
			} 
			if (arAddrCargo.getAddrStNm() != null) {
				addressres.append(" ");
				addressres.append(arAddrCargo.getAddrStNm());
			} 
			
			
			if (arAddrCargo.getAddrStTypeCd() != null) {
				addressres.append(" ");
				String strType = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", arAddrCargo.getAddrStTypeCd(), "Description");
				addressres.append(strType);                		
			} 

			if (arAddrCargo.getAddrDwellingTypeCd() != null) {

				addressres.append(" ");
				String strDwType = FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", arAddrCargo.getAddrDwellingTypeCd(), "Description");
				addressres.append(strDwType);
			}

			if (arAddrCargo.getAddrAptNum() != null) {
				addressres.append(" ");
				addressres.append(arAddrCargo.getAddrAptNum());
			}

			if (arAddrCargo.getAddrLine() != null) {
				addressres.append(" ");
				addressres.append(arAddrCargo.getAddrLine());
			} 

			
			// County is shown as its COUNTY Description, as in the case-address version.
			if (arAddrCargo.getAddrCountyCd() != null) {
				addressres.append(" ");
				String strCountyCd = FwReferenceTableManager.getValueByColumn(true, "COUNTY", arAddrCargo.getAddrCountyCd(), "Description");
				addressres.append(strCountyCd);
			} 

			// City, state and zip5 are always appended, so null values show as the text null.
			addressres.append(" ");
			addressres.append(arAddrCargo.getAddrCity());

			addressres.append(" ");
			addressres.append(" ");
			addressres.append(arAddrCargo.getAddrStateCd());
			
			addressres.append(" ");


			addressres.append(" ");
			addressres.append(arAddrCargo.getAddrZip5());

			if (arAddrCargo.getAddrZip4() != null) {
				addressres.append(" ");
				addressres.append("-");
				addressres.append(arAddrCargo.getAddrZip4());
			} 
			
			araddress = addressres.toString();
		} 

		return araddress;
	}// end of getResultstoDisplayAr    
    

	/**
     * @param oldCargo
     * @param newCargo
     * @return boolean
     * @throws Exception
     */
    public boolean addressChangeAdd(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {

        // Only "PA" addresses are compared field by field
        if (newCargo.getAddrTypeCd() != null) {
            // A new address whose type is set to anything other than PA returns false at once. A
            // null type on the new cargo skips both type checks and goes straight to the field
            // comparison. Both cargos must be non-null.
            if (!(newCargo.getAddrTypeCd().equals("PA"))) {
                return false;
            }
        }
        
        if ((newCargo.getAddrTypeCd() != null)
                && (newCargo.getAddrTypeCd().equals("PA"))) {
            // Changing from another type to PA counts as a change. The old cargo's type is
            // dereferenced here, so it must be set when the new type is PA.
            if (((oldCargo.getAddrTypeCd().equals(newCargo
                    .getAddrTypeCd()))) != true) {
                return true;
            }
        }

        // Compared fields are dwelling type, apartment, city, county, address line, pre-direction,
        // street name, number, fraction, street type, state, zip4 and zip5. Post-direction,
        // care-of line, AddrLine1 and all dates are ignored, and there is no reservation zip
        // check.
        if (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() != null) {
            if (((oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrDwellingTypeCd()==null && newCargo.getAddrDwellingTypeCd() != null || oldCargo.getAddrDwellingTypeCd()!=null && newCargo.getAddrDwellingTypeCd() == null){
            return true;
        }
        
        if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null) {
            if (((oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrAptNum()==null && newCargo.getAddrAptNum() != null || oldCargo.getAddrAptNum()!=null && newCargo.getAddrAptNum() == null) {
            return true;
        }
        
        if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null) {
            if (((oldCargo.getAddrCity().equals(newCargo.getAddrCity()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrCity()==null && newCargo.getAddrCity() != null || oldCargo.getAddrCity()!=null && newCargo.getAddrCity() == null) {
            return true;
        }
        
        if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null) {
            if (((oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrCountyCd()==null && newCargo.getAddrCountyCd() != null || oldCargo.getAddrCountyCd()!=null && newCargo.getAddrCountyCd() == null){
            return true;
        }
        
        
        // Each block uses the same rule: both set and unequal, or exactly one null, returns true.
        if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null) {
            if (((oldCargo.getAddrLine().equals(newCargo.getAddrLine()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrLine()==null && newCargo.getAddrLine() != null || oldCargo.getAddrLine()!=null && newCargo.getAddrLine() == null) {
            return true;
        }


        if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null) {
            if (((oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStDirCd()==null && newCargo.getAddrStDirCd() != null || oldCargo.getAddrStDirCd()!=null && newCargo.getAddrStDirCd() == null) {
            return true;
        }
        
        if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null) {
            if (((oldCargo.getAddrStNm().equals(newCargo.getAddrStNm()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStNm()==null && newCargo.getAddrStNm() != null || oldCargo.getAddrStNm()!=null && newCargo.getAddrStNm() == null ) {
            return true;
        }
        
        if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null) {
            if (((oldCargo.getAddrStNum().equals(newCargo.getAddrStNum()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStNum()==null && newCargo.getAddrStNum() != null || oldCargo.getAddrStNum()!=null && newCargo.getAddrStNum() == null) {
            return true;
        }
        
        
        if (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() != null) {
            if (((oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStNumFrac()==null && newCargo.getAddrStNumFrac() != null || oldCargo.getAddrStNumFrac()!=null && newCargo.getAddrStNumFrac() == null) {
            return true;
        }
        
        
        if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null) {
            if (((oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStTypeCd()==null && newCargo.getAddrStTypeCd() != null || oldCargo.getAddrStTypeCd()!=null && newCargo.getAddrStTypeCd() == null) {
            return true;
        }
        
        if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null) {
            if (((oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStateCd()==null && newCargo.getAddrStateCd() != null || oldCargo.getAddrStateCd()!=null && newCargo.getAddrStateCd() == null) {
            return true;
        }

        if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null) {
            if (((oldCargo.getAddrZip4().equals(newCargo.getAddrZip4()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrZip4()==null && newCargo.getAddrZip4() != null || oldCargo.getAddrZip4()!=null && newCargo.getAddrZip4() == null) {
            return true;
        }

        if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null) {
            if (((oldCargo.getAddrZip5().equals(newCargo.getAddrZip5()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrZip5()==null && newCargo.getAddrZip5() != null || oldCargo.getAddrZip5()!=null && newCargo.getAddrZip5() == null ) {
            return true;
        }



        // Reached only when every compared field matches.
        return false;
    }
    
    
    

	/**
     * @param oldCargo
     * @param newCargo
     * @return boolean
     * @throws Exception
     */
    public boolean countyChange(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {

        // Both cargos must be non-null. Two set county codes are compared with case-sensitive
        // equals, so codes 01 and 02 give true.
        if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null) {
            if (((oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrCountyCd()==null && newCargo.getAddrCountyCd() != null || oldCargo.getAddrCountyCd()!=null && newCargo.getAddrCountyCd() == null) {
            // Exactly one null county counts as a change; null against 02 gives true.
            return true;
        }

        // Two nulls, or two equal codes, give false.
        return false;
    }

    /**
     * Steps one record through the address history for the cargo's case and address type, starting
     * from the record shown. prevNext "Next" moves forward; any other value, including null, moves
     * back.
     */
    public DcCaseAddressesCargo getPrevNextAddress(DcCaseAddressesCargo dcCaseAddrCargo, Map request, String prevNext) throws Exception {
        // Stays null when the chosen query returns no row.
        DcCaseAddressesCargo cargoReturn = null;        
        try {
            Timestamp fromDate = null;
            Timestamp toDate = null; 
            Timestamp effBeg = null; 
            Boolean voidSw = null;
            ArrayList effdates = new ArrayList();
            Object[] methodArgs = null;
            DcCaseAddressesCollection dcCaseAddrColl = new DcCaseAddressesCollection();
            DcCaseAddressesCargo[] cargoArray = null;
            // The cargo is also set on the collection, so the named query can read it besides the
            // effdates list.
            dcCaseAddrColl.setCargo(dcCaseAddrCargo);            
            // EFF_BEGIN_FROM_DATE and EFF_BEGIN_TO_DATE must be Timestamps and VIEW_ALL_RECORDS_SW
            // a Boolean when present, or the casts fail.
            fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
            toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
            voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
            // effectiveBeginDate is expected as yyyy-mm-dd text. It is given a midnight time and
            // parsed with Timestamp.valueOf, which throws on any other form.
            String effBegDtValue = (String)request.get("effectiveBeginDate");
            String effBegDt = effBegDtValue + " 00:00:00.0";
            // When the key is absent the begin timestamp stays null and the null itself goes into
            // the query arguments.
            if(effBegDtValue != null){
                effBeg = Timestamp.valueOf(effBegDt);
            }
            // The list order is case number, address type, effective begin, view-all switch, then
            // in the date branch the from and to dates. The query receives the list as its single
            // argument, so this order must stay as built.
            effdates.add(new Long(dcCaseAddrCargo.getCaseNum())); 
            effdates.add(dcCaseAddrCargo.getAddrTypeCd());
            effdates.add(effBeg);
            
            effdates.add(voidSw);
            // With no from or to date and view-all off or missing, the record-based queries are
            // used. Any date bound, or view-all set to true, switches to the date-based queries.
            if( (fromDate == null && toDate == null) && (voidSw == null || voidSw.booleanValue() != true)){
            	methodArgs = new Object[] {effdates};
            	Debug.println("findByCasePMNextAddress  findByCasePMPrevAddress");
            	if("Next".equals(prevNext) ){
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByNextRecord", methodArgs);
                    Debug.println("findByNextRecord ");
                    if(cargoArray != null && cargoArray.length > 0){
                        // Next takes the first row and Previous takes the last, so each query's
                        // sort order decides which neighbour is returned.
                        cargoReturn = cargoArray[0];
                    }
            	}else{
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByPreviousRecord", methodArgs);
                    Debug.println("findByPreviousRecord ");
                    if(cargoArray != null && cargoArray.length > 0){
                        cargoReturn = cargoArray[cargoArray.length-1];
                    }
            	}
            }else{
                // The from date is added even when null, keeping its position, but the to date is
                // added only when set, so the list ends up with five or six entries.
                effdates.add(fromDate);
                if(toDate != null){
                    effdates.add(toDate);
                }
        		methodArgs = new Object[] {effdates};
                Debug.println("findByNextDate  findByPreviousDate "); 
                if("Next".equals(prevNext) ){
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByNextDate",methodArgs);  
                    Debug.println("findByNextDate  ");
                    if(cargoArray != null && cargoArray.length > 0){
                        cargoReturn = cargoArray[0];
                    }
                }else{
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByPreviousDate",methodArgs);  
                    Debug.println("findByPreviousDate  ");
                    if(cargoArray != null && cargoArray.length > 0){
                        cargoReturn = cargoArray[cargoArray.length-1];
                    }                
                }            
            }
            Debug.println("cargoArray " + cargoReturn);
        } catch (Exception e) {
            // Query failures reach the caller unchanged.
            throw e;

        }
        return cargoReturn;
    }  

    /**
     * Reloads the stored row by primary key and reports true when the data or either effective
     * date differs from the new cargo. Any failure is logged and treated as not updated.
     */
    public boolean dataUpdated(DcCaseAddressesCargo newCargo) {
        Debug.println("New cargo " + newCargo);
        DcCaseAddressesCollection collection = new DcCaseAddressesCollection();
        try {
            // The query runs on a clone, so the caller's cargo is never set on the collection.
            DcCaseAddressesCargo cargo = (DcCaseAddressesCargo)newCargo.clone();
            collection.setCargo(cargo);
            DcCaseAddressesCargo[] cargoArray = (DcCaseAddressesCargo[])collection.select("findByPrimaryKey");
            // Indexing element zero assumes the row exists. When the select finds nothing this
            // throws, and the catch below turns it into false.
            boolean updated =  cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            // beginDateChanged and endDateChanged take the new value first and the stored value
            // second.
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            if (updated||beginDateChanged||endDateChanged){
                Debug.println("DcCaseAddressesCargo Updated.after checking eff date............true");
                return true;
            }
            Debug.println("DcCaseAddressesCargo Updated.after checking eff date............false");
            return false;
        }catch (Exception e) {
            // The failure is logged at level 7 with its stack trace; the caller only sees false.
            log(7, "Exception: " + e.getMessage(), e);
            return false;
        }
    }   
    
    /**
     * Loads the full address history of one case for the summary view, filtered by the date range
     * and the view-all switch taken from the request.
     */
    public DcCaseAddressesCollection getSummaryHistoryData(Map request) throws Exception {
        DcCaseAddressesCollection dcCaseAddressesColl = null;
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        // CASE_NUMBER must be a non-null Long, or unboxing throws before the query. The other
        // three keys may be null and are passed as they are.
        long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
        try {
            // findByHistory receives one list in the order from date, to date, view-all switch,
            // case number.
            ArrayList temp = new ArrayList();
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            temp.add(new Long(caseNum));
            Debug.println("fromDate getSummaryHistoryData" + fromDate );
            Debug.println("caseNum getSummaryHistoryData" + caseNum );
            Debug.println("toDate getSummaryHistoryData" + toDate);

            Object[] methodArgs = new Object[] {temp};
 
            dcCaseAddressesColl = new DcCaseAddressesCollection();
            DcCaseAddressesCargo[] cargoArray =
              (DcCaseAddressesCargo[])dcCaseAddressesColl.select("findByHistory", methodArgs);

            // The collection is cleared in both branches, so it holds only this query's rows and
            // is empty, never null, when nothing matches.
            if(cargoArray != null && cargoArray.length > 0) {
                dcCaseAddressesColl.clear();
                
                for(int i = 0; i< cargoArray.length; i++) {
                	
	            	dcCaseAddressesColl.add(cargoArray[i]);
                }

            } else {
		        dcCaseAddressesColl.clear();
            }
        } catch(Exception e) {
            Debug.println("***** Exception occurred in while getting the history data *****", e);
            throw e;
        }

	    return dcCaseAddressesColl;
    }


    // Address parts captured by getAddressStringdc/getAddressStringar for building the matched cargo
    String zip4=null;


    /**
     * Each of these fields holds the last value copied by getAddressStringdc or
     * getAddressStringar. The matching loops reset them all to null after each address, so values
     * from one address do not carry into the next.
     */
    String zip5=null;


    String state=null;


    String city=null;


    String addrline1=null;


    String county=null;


    String region=null;


    String aptnum=null;


    String dwellingtype=null;

    String addrsttype1=null;


    String stnm=null;


    String stdir=null;


    String stnumfrac=null;


    String stnum=null;

	/**
	 * Finds the addresses that match the given cargo, removes duplicates by their display text,
	 * and returns one new PA cargo per distinct address.
	 */
	public DcCaseAddressesCargo[] matchingAddressesdc(DcCaseAddressesCargo addrCargo)throws ApplicationException,
	FrameworkException,Exception{
		DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
		Object obj[] = {addrCargo};
		// findByCaseAddressMatch receives the whole cargo as its search argument.
		DcCaseAddressesCargo[] addrArray = (DcCaseAddressesCargo[])addressColl.select("findByCaseAddressMatch",obj);
		DcCaseAddressesCargo[] tempaddrArray = null;
		if(addrArray !=null){
			// The result array is sized to every row found. When duplicates are dropped its tail
			// stays null, so callers must skip null entries. A null query result gives a null
			// return.
			tempaddrArray = new DcCaseAddressesCargo[addrArray.length];
		}
		DcCaseAddressesCargo newcargo = null;
		int k;
		int destcount = 0;
		boolean present ;
		// For rows A, B and A2 where A2 prints the same as A, the result is {A, B, null} and
		// destcount ends at 2.
		if (addrArray != null && addrArray.length > 0) {
			String[] tempaddressarray = new String[addrArray.length];
			String address ;
			for (int i = 0; i < addrArray.length; i++) {
				present = false;
				// getAddressStringdc both builds the comparison text and fills the shared fields
				// that the new cargo is built from, so it must run before that cargo is assembled.
				address = getAddressStringdc(addrArray[i]);
				Debug.println("the string comparison address is"+address);
				// Only the first destcount slots hold texts, so the scan never reads an unset
				// entry.
				for (k = 0; k < destcount; k++) {
					// The comparison trims and ignores case, so " 12 Main" and "12 MAIN " count as
					// the same address.
					if (tempaddressarray[k].trim().equalsIgnoreCase(address.trim())) {
						present = true;
						// A duplicate clears the fields just captured, so they cannot leak into
						// the cargo built for a later row.
						zip4   = null;
				        zip5   = null;
				        state  = null;
				        city   = null;
				        addrline1 = null;
				        county = null;
				        region = null;
				        aptnum = null;
				        dwellingtype = null;
				        addrsttype1 = null;
				        stnm = null;
				        stdir = null;
				        stnumfrac = null;
				        stnum = null;
						break;
					}
				}

				if (!present) {
					tempaddressarray[destcount] = address;
					Debug.println("the final addresses are "+tempaddressarray[destcount]);
					// The new cargo holds only address parts, with the type forced to PA. Case
					// number, dates, post-direction, care-of line and sequence number are not
					// carried over.
					newcargo = new DcCaseAddressesCargo();
					newcargo.setAddrAptNum(aptnum);
					newcargo.setAddrCity(city);
					newcargo.setAddrCountyCd(county);
					newcargo.setAddrDwellingTypeCd(dwellingtype);
					newcargo.setAddrLine(addrline1);
					newcargo.setAddrStateCd(state);
					newcargo.setAddrStDirCd(stdir);
					newcargo.setAddrStNm(stnm);
					newcargo.setAddrStNum(stnum);
					newcargo.setAddrStNumFrac(stnumfrac);
					newcargo.setAddrStTypeCd(addrsttype1);
					newcargo.setAddrTypeCd("PA");
					newcargo.setAddrZip4(zip4);
					newcargo.setAddrZip5(zip5);
					Debug.println("the cargo i s "+newcargo);
					Debug.println (i+"djfdfjaf"+destcount);
					// The array is only null when the query returned null, and then this loop does
					// not run.
					if(tempaddrArray != null){
					tempaddrArray[destcount] = newcargo;
					}
					// destcount counts distinct addresses; it is both the next free slot and the
					// number of filled entries.
					destcount++;
					newcargo = null;
					zip4   = null;
			        zip5   = null;
			        state  = null;
			        city   = null;
			        addrline1 = null;
			        county = null;
			        region = null;
			        aptnum = null;
			        dwellingtype = null;
			        addrsttype1 = null;
			        stnm = null;
			        stdir = null;
			        stnumfrac = null;
			        stnum = null;
				}

				DcCaseAddressesCollection addressColl1 = new DcCaseAddressesCollection();
				addressColl1.setResults(tempaddrArray);
			}
		}
		// May contain null tail entries, as described above.
		return tempaddrArray;
	}

	  /**
	   * Builds the same text layout as getResultstoDisplay and, as a side effect, stores each part
	   * in the shared fields that matchingAddressesdc reads.
	   */
	  public String getAddressStringdc(DcCaseAddressesCargo dccaseaddress) throws ApplicationException,
				FrameworkException,Exception{
		  // The leading space is removed by the trim in the matching loop before texts are
		  // compared.
		  StringBuffer addressres = new StringBuffer(" ");
		  addressres.append("");
		  String address = null;
		  String strType = "";
		  String strDwType = "";
		  String strDir = "";
		  String strCountyCd = "";
		try {
		  if(dccaseaddress.getAddrStNum()!= null){
			  addressres.append("");
			  addressres.append(dccaseaddress.getAddrStNum());
			  // A null part is neither appended nor stored, so its shared field keeps whatever it
			  // held before, which the matching loop has reset to null.
			  stnum = dccaseaddress.getAddrStNum();
		  }

		  if(dccaseaddress.getAddrStNumFrac() != null){
			  addressres.append("");
			  addressres.append(dccaseaddress.getAddrStNumFrac());
			  stnumfrac = dccaseaddress.getAddrStNumFrac();
		  }

		  if(dccaseaddress.getAddrStDirCd() != null){
			  addressres.append(" ");
			  // The pre-direction text is its STREETDIRECTION Description, while the shared field
			  // keeps the raw code for the cargo built later.
			  strDir = FwReferenceTableManager.getValueByColumn(true,
	                  "STREETDIRECTION", dccaseaddress.getAddrStDirCd(),
	                  "Description");
			  addressres.append(strDir);
			  stdir = dccaseaddress.getAddrStDirCd();
		  }

		  if(dccaseaddress.getAddrStNm() != null){
			  addressres.append(" ");
			  addressres.append(dccaseaddress.getAddrStNm());
			  stnm = dccaseaddress.getAddrStNm();
		  }

		  if(dccaseaddress.getAddrStTypeCd() != null){
			  addressres.append(" ");
			  // Street type and dwelling type codes are trimmed before being stored; the other
			  // parts are stored as read.
			  addrsttype1 = dccaseaddress.getAddrStTypeCd().trim();
			  strType = FwReferenceTableManager.getValueByColumn(true,
					  "STREETTYPE", dccaseaddress.getAddrStTypeCd(),
	                  "Description");
			  addressres.append(strType);
		  }

		  if(dccaseaddress.getAddrDwellingTypeCd() != null){
			  addressres.append(" ");
			  dwellingtype = dccaseaddress.getAddrDwellingTypeCd().trim();
			  strDwType = FwReferenceTableManager.getValueByColumn(true,
	                  "DWELLINGTYPE", dccaseaddress.getAddrDwellingTypeCd(),
	                  "Description");
			  addressres.append(strDwType);
		  }

		  if(dccaseaddress.getAddrAptNum() != null){
			  addressres.append(" ");
			  addressres.append(dccaseaddress.getAddrAptNum());
			  aptnum = dccaseaddress.getAddrAptNum();
		  }
		  // The address line is appended after the apartment number and stored in addrline1.
		  if(dccaseaddress.getAddrLine() != null){
			  addressres.append(" ");
			  addressres.append(dccaseaddress.getAddrLine());
			  addrline1 = dccaseaddress.getAddrLine();
		  }

		  if(dccaseaddress.getAddrCountyCd() != null){
			  addressres.append(" ");
			  strCountyCd = FwReferenceTableManager.getValueByColumn(true,
	                  "COUNTY", dccaseaddress.getAddrCountyCd(),
	                  "Description");
			  addressres.append(strCountyCd);
			  county = dccaseaddress.getAddrCountyCd();
		  }

		  addressres.append(" ");
		  // City, state and zip5 are stored even when null, and a null value appears in the text
		  // as null.
		  addressres.append(dccaseaddress.getAddrCity());
		  city = dccaseaddress.getAddrCity();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(dccaseaddress.getAddrStateCd());
		  state = dccaseaddress.getAddrStateCd();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(dccaseaddress.getAddrZip5());
		   // Zip5 is preceded by two spaces, the same as in getResultstoDisplay.
		   zip5 = dccaseaddress.getAddrZip5();

		  // Zip4 is both appended and stored only when it is set.
		  if(dccaseaddress.getAddrZip4() != null){
			  addressres.append(" ");
			  addressres.append("-");
			  addressres.append(dccaseaddress.getAddrZip4());
			  zip4 = dccaseaddress.getAddrZip4();
		  }
		  // Any lookup failure is logged and rethrown with the shared fields possibly partly
		  // filled; the matching loop does not reset them in that case.
		  address = addressres.toString();
		  return address;
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred while preparing the string for dcaddress *****",e);
			throw e;
		}
	  }

	/**
	 * Copies fourteen address parts, including the address type, from a case address into a new
	 * application address cargo. Case number, dates, post-direction and care-of line are not
	 * copied.
	 */
	public ArAppAddrCargo setArAppAddrCargo(DcCaseAddressesCargo dcAddressCargo)throws ApplicationException,
	FrameworkException,Exception{
		try {
			// A null input fails here; the exception is logged and rethrown.
			String apptnum = dcAddressCargo.getAddrAptNum();
			String addrcity = dcAddressCargo.getAddrCity();
			String addrcounty = dcAddressCargo.getAddrCountyCd();
			String addrdwelling = dcAddressCargo.getAddrDwellingTypeCd();
			String addrline = dcAddressCargo.getAddrLine();
			String addrstate = dcAddressCargo.getAddrStateCd();
			String addrdir = dcAddressCargo.getAddrStDirCd();
			String addrstnm = dcAddressCargo.getAddrStNm();
			String addrstnum = dcAddressCargo.getAddrStNum();
			String addrstfr = dcAddressCargo.getAddrStNumFrac();
			String addrsttype = dcAddressCargo.getAddrStTypeCd();
			String addraddtype = dcAddressCargo.getAddrTypeCd();
			String addrzip5 = dcAddressCargo.getAddrZip5();
			String addrzip4 = dcAddressCargo.getAddrZip4();

			// The new cargo is independent of the input; only string values are shared.
			ArAppAddrCargo arAddressCargo = new ArAppAddrCargo();
			arAddressCargo.setAddrAptNum(apptnum);
			arAddressCargo.setAddrCity(addrcity);
			arAddressCargo.setAddrCountyCd(addrcounty);
			arAddressCargo.setAddrDwellingTypeCd(addrdwelling);
			arAddressCargo.setAddrLine(addrline);
			arAddressCargo.setAddrStateCd(addrstate);
			arAddressCargo.setAddrStDirCd(addrdir);
			arAddressCargo.setAddrStNm(addrstnm);
			arAddressCargo.setAddrStNum(addrstnum);
			arAddressCargo.setAddrStNumFrac(addrstfr);
			arAddressCargo.setAddrStTypeCd(addrsttype);
			arAddressCargo.setAddrTypeCd(addraddtype);
			arAddressCargo.setAddrZip5(addrzip5);
			arAddressCargo.setAddrZip4(addrzip4);
			return arAddressCargo;
		} catch (Exception e) {
			Debug.println("***** Exception occurred while setting the arappaddr from dcaddress *****",e);
			throw e;
		}
	}


	/**
	 * Same de-duplication as matchingAddressesdc, over application addresses found with
	 * findByAppAddrNocase. The result has the same null tail and is also typed PA.
	 */
	public ArAppAddrCargo[] matchingAddressesar(ArAppAddrCargo arAddressCargo)throws ApplicationException,
	FrameworkException,Exception{
		ArAppAddrCollection addressColl = new ArAppAddrCollection();
		Object obj[] = {arAddressCargo};
		// The whole application cargo is the single search argument.
		ArAppAddrCargo[] addrArray1 = (ArAppAddrCargo[])addressColl.select("findByAppAddrNocase",obj);
		ArAppAddrCargo[] tempaddrArray1 = null;
		if(addrArray1 != null){
			tempaddrArray1 = new ArAppAddrCargo[addrArray1.length];
		}
		ArAppAddrCargo newcargo = null;
		int k;
		int destcount = 0;
		boolean present ;
		if(addrArray1 != null && addrArray1.length > 0){
			String[] tempaddressarray = new String[addrArray1.length];
			String address ;
			for (int i=0; i < addrArray1.length; i++) {
				present = false;
				// getAddressStringar fills the shared fields used just below, so the call order
				// matters here too.
				address = getAddressStringar(addrArray1[i]);
				for (k = 0; k < destcount; k++) {
					// Texts are trimmed and compared ignoring case, as in the case-address
					// version.
					if (tempaddressarray[k].trim().equalsIgnoreCase(address.trim())) {
						present = true;
						zip4   = null;
				        zip5   = null;
				        state  = null;
				        city   = null;
				        addrline1 = null;
				        county = null;
				        region = null;
				        aptnum = null;
				        dwellingtype = null;
				        addrsttype1 = null;
				        stnm = null;
				        stdir = null;
				        stnumfrac = null;
				        stnum = null;
						break;
					}
				}

				// A distinct text gets a new application cargo built from the shared fields, which
				// are then reset for the next row.
				if (!present) {
					tempaddressarray[destcount] = address;
					newcargo = new ArAppAddrCargo();
					newcargo.setAddrAptNum(aptnum);
					newcargo.setAddrCity(city);
					newcargo.setAddrCountyCd(county);
					newcargo.setAddrDwellingTypeCd(dwellingtype);
					newcargo.setAddrLine(addrline1);
					newcargo.setAddrStateCd(state);
					newcargo.setAddrStDirCd(stdir);
					newcargo.setAddrStNm(stnm);
					newcargo.setAddrStNum(stnum);
					newcargo.setAddrStNumFrac(stnumfrac);
					newcargo.setAddrStTypeCd(addrsttype1);
					newcargo.setAddrTypeCd("PA");
					newcargo.setAddrZip4(zip4);
					newcargo.setAddrZip5(zip5);
					if(tempaddrArray1 != null){
					tempaddrArray1[destcount] = newcargo;
					}
					destcount++;
					newcargo = null;
					zip4   = null;
			        zip5   = null;
			        state  = null;
			        city   = null;
			        addrline1 = null;
			        county = null;
			        region = null;
			        aptnum = null;
			        dwellingtype = null;
			        addrsttype1 = null;
			        stnm = null;
			        stdir = null;
			        stnumfrac = null;
			        stnum = null;
				}

			}
		}
		// Null when the query returned null; otherwise sized to all rows with nulls after the
		// distinct entries.
		return tempaddrArray1;
	}

	/**
	 * Builds the same text layout as getAddressStringdc from an application address and stores
	 * each part in the shared fields.
	 */
	public String getAddressStringar(ArAppAddrCargo arAddress) throws ApplicationException,
	FrameworkException,Exception{
		StringBuffer addressres = new StringBuffer(" ");
		  addressres.append("");
		  String address = null;
		  String strType = "";
		  String strDwType = "";
		  String strDir = "";
		  String strCountyCd = "";

		try {
		   // Street number and fraction are joined with no space, as in the case-address text.
		   if(arAddress.getAddrStNum()!= null){
			  addressres.append("");
			  addressres.append(arAddress.getAddrStNum());
			  stnum = arAddress.getAddrStNum();
		  }

		  if(arAddress.getAddrStNumFrac() != null){
			  addressres.append("");
			  addressres.append(arAddress.getAddrStNumFrac());
			  stnumfrac = arAddress.getAddrStNumFrac();
		  }

		  if(arAddress.getAddrStDirCd() != null){
			  addressres.append(" ");
			  strDir = FwReferenceTableManager.getValueByColumn(true,
	                  "STREETDIRECTION", arAddress.getAddrStDirCd(),
	                  "Description");
			  addressres.append(strDir);
			  stdir = arAddress.getAddrStDirCd();
		  }

		  if(arAddress.getAddrStNm() != null){
			  addressres.append(" ");
			  addressres.append(arAddress.getAddrStNm());
			  stnm = arAddress.getAddrStNm();
		  }

		  if(arAddress.getAddrStTypeCd() != null){
			  addressres.append(" ");
			  // The street type code is trimmed for storage but looked up untrimmed for its
			  // description.
			  addrsttype1 = arAddress.getAddrStTypeCd().trim();
			  strType = FwReferenceTableManager.getValueByColumn(true,
					  "STREETTYPE", arAddress.getAddrStTypeCd(),
	                  "Description");
			  addressres.append(strType);
		  }

		  if(arAddress.getAddrDwellingTypeCd() != null){
			  addressres.append(" ");
			  dwellingtype = arAddress.getAddrDwellingTypeCd().trim();
			  strDwType = FwReferenceTableManager.getValueByColumn(true,
	                  "DWELLINGTYPE", arAddress.getAddrDwellingTypeCd(),
	                  "Description");
			  addressres.append(strDwType);
		  }

		  if(arAddress.getAddrAptNum() != null){
			  addressres.append(" ");
			  addressres.append(arAddress.getAddrAptNum());
			  aptnum = arAddress.getAddrAptNum();
		  }
		  if(arAddress.getAddrLine() != null){
			  addressres.append(" ");
			  addressres.append(arAddress.getAddrLine());
			  addrline1 = arAddress.getAddrLine();
		  }

		  if(arAddress.getAddrCountyCd() != null){
			  addressres.append(" ");
			  strCountyCd = FwReferenceTableManager.getValueByColumn(true,
	                  "COUNTY", arAddress.getAddrCountyCd(),
	                  "Description");
			  addressres.append(strCountyCd);
			  county = arAddress.getAddrCountyCd();
		  }

		  addressres.append(" ");
		  addressres.append(arAddress.getAddrCity());
		  // City, state and zip5 are stored even when null, overwriting any earlier value.
		  city = arAddress.getAddrCity();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(arAddress.getAddrStateCd());
		  state = arAddress.getAddrStateCd();

		  addressres.append(" ");
		  addressres.append(" ");
		  addressres.append(arAddress.getAddrZip5());
		  zip5 = arAddress.getAddrZip5();

		  if(arAddress.getAddrZip4() != null){
			  addressres.append(" ");
			  addressres.append("-");
			  addressres.append(arAddress.getAddrZip4());
			  zip4 = arAddress.getAddrZip4();
		  }
		  address = addressres.toString();
		  return address;
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred while preparing the string for araddress *****",e);
			throw e;
		}
	}

	/**
	 * Merges two arrays of address texts. Every DC entry is kept in order, then each application
	 * entry is appended unless it equals, ignoring case, something already in the result.
	 */
	public String[] getresultsardc(String[] appaddrarray, String[] dcaddrarray) throws ApplicationException,
	FrameworkException,Exception{
		int k;
		int result = 0;
		int appcount = appaddrarray.length;
		int dccount = dcaddrarray.length;
		boolean present = false;
		// Sized for both inputs, so unused slots at the end stay null. For example, DC {a, b} and
		// application {B, c} give {a, b, c, null}.
		String[] resultStringarray = new String[appcount+dccount];
		try {
			// DC entries are copied without any duplicate check, so duplicates within the DC array
			// are kept.
			for(int i =0 ;i<dccount;i++){
				resultStringarray[result]= dcaddrarray[i];
				result++;
			}

			// Application entries are checked against everything already placed, including earlier
			// application entries, so duplicates inside the application array are dropped as well.
			for(int j =0;j<appcount;j++){
				present = false;
				// There is no trim here, unlike the matching loops, so leading or trailing blanks
				// must match exactly.
				for(k=0;k<result;k++){
					if(appaddrarray[j].equalsIgnoreCase(resultStringarray[k])){
						present = true;
					}
				}
				// Only an entry with no match is appended, and result then marks the next free
				// slot.
				if(present!=true){
					resultStringarray[result]= appaddrarray[j];
					result++;
				}
			}
			// Returned with its null tail; the number of filled slots is not reported.
			return resultStringarray;
		}
		catch(Exception e){
			Debug.println("***** Exception occurred while preparing the matching of ar and dc addresses cargo *****",e);
			throw e;

		}
	}

	/**
	 * Looks up the case's individuals with findByFirstIndvRec and, for each one with an MCI row,
	 * sets the update user, update date and, when present, the county on the first MCI row found.
	 */
	public void sendMciTrigger(DcCaseAddressesCargo newAddressCargo) throws ApplicationException,
	FrameworkException,Exception{
		DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
		DcCaseIndividualCargo [] indvArr = null;
		cargo.setCaseNum(newAddressCargo.getCaseNum());
		coll.setCargo(cargo);
		// The query reads the case number set on the parameter cargo.
		indvArr = (DcCaseIndividualCargo[])coll.select("findByFirstIndvRec");
		CvDcMciIndvCollection cvMciIndvColl = new CvDcMciIndvCollection();
		CvDcMciIndvCargo cvMciUpdate = null;
		CvDcMciIndvCollection cvMciColl= new CvDcMciIndvCollection();
		CvDcMciIndvCargo [] cvCargos = null;
		// A null or empty individual list skips the loop.
		if(indvArr != null && indvArr.length>0){
			for(int i= 0;i<indvArr.length;i++){
				cvMciIndvColl = new CvDcMciIndvCollection();
				CvDcMciIndvCargo cvMciCargo = new CvDcMciIndvCargo();
				cvMciUpdate = null;
				cvMciColl= new CvDcMciIndvCollection();
				cvMciCargo.setIndvId(indvArr[i].getIndvId());
				cvMciColl.setCargo(cvMciCargo);
				// findByIndvId is run once per individual; only the first row returned is used.
				cvCargos = (CvDcMciIndvCargo[]) cvMciColl.select("findByIndvId");
				if(cvCargos!=null && cvCargos.length>0){
					cvMciUpdate = cvCargos[0];
					cvMciUpdate.setUpdateUserId(newAddressCargo.getUpdateUserId());
					cvMciUpdate.setUpdateDt(newAddressCargo.getUpdateDt());
					if(newAddressCargo.getAddrCountyCd() != null){
						// The county code must be numeric text, because Long.parseLong throws
						// NumberFormatException on anything else.
						cvMciUpdate.setFipsCntyCd(Long.parseLong(newAddressCargo.getAddrCountyCd()));
					}
					cvMciIndvColl.setCargo(cvMciUpdate);
					Debug.println("DC AddressBO: county MCI Trigger.. "+cvMciUpdate);
				}
			}
		}
		return ;
   }

	/**
	 * True only when the case has a program whose code matches progCode ignoring case and whose
	 * status is exactly AP. A null case number returns false without a query.
	 */
	private boolean getProgramsInCaseByCode(Long caseNumber, String progCode)throws Exception {
		boolean result = false;
		DcCaseProgramCargo[] programs = null;

	try{
		// Each program's code and status are dereferenced, so both must be non-null in the rows
		// returned.
		if(caseNumber != null){
			programs = getProgramsInCase(caseNumber);
			int length = programs.length;
			for(int i =0; i < length; i++){
				// The loop stops at the first match.
				if(programs[i].getProgCd().equalsIgnoreCase(progCode) && programs[i].getProgStatusCd().equals("AP")){
					result = true;
					break;
				}
			}
		}

	  } catch (Exception e){
        Debug.println("Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode for DcAddressSessionEJBBean");
        throw e;
	  }
	 return result;
	}
	/**
	 * Same as getProgramsInCaseByCode except that any status counts.
	 */
	private boolean getAllProgramsInCaseByCode(Long caseNumber, String progCode)throws Exception {
		boolean result = false;
		DcCaseProgramCargo[] programs = null;

	try{
		if(caseNumber != null){
			programs = getProgramsInCase(caseNumber);
			int length = programs.length;
			for(int i =0; i < length; i++){
				// Only the code is checked, ignoring case; status is not read.
				if(programs[i].getProgCd().equalsIgnoreCase(progCode)){
					result = true;
					break;
				}
			}
		}

	  } catch (Exception e){
        Debug.println("Exception in DcDriverBusinessRulesBO -> getProgramsInCaseByCode for DcAddressSessionEJBBean");
        throw e;
	  }
	 return result;
	}

	/**
	 * Loads every program row of the case through findByCaseNumber, using the shared connection
	 * when one is set.
	 */
	private DcCaseProgramCargo[] getProgramsInCase(Long caseNumb)
			throws Exception {
		try {
			DcCaseProgramCargo[] programs = null;
			DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			/* Query for the program type in the case */
			DcCaseProgramCollection coll = null;
			// Batch callers with a connection query through it; otherwise the collection's default
			// constructor is used.
			if (conn != null)
				coll = new DcCaseProgramCollection(conn);
			else
				coll = new DcCaseProgramCollection();
			cargo.setCaseNum(caseNumb);
			coll.clear();
			coll.setCargo(cargo);
			// The result is returned as the query gives it, so it may be null.
			programs =  (DcCaseProgramCargo[])coll.select(
					"findByCaseNumber");
			return programs;
		} catch (Exception e) {
			Debug
					.println("Exception in DcDriverBusinessRulesBO -> getProgramsInCase for DcAddressSessionEJBBean");
			throw e;
		}
	}

	/**
	 * Sends document FXX043 for the case through the online correspondence service, but only when
	 * the case has an FS program in AP status. A case without one returns false without sending.
	 */
	public boolean triggerCorrespondence3688(Map request, String user)
			throws EJBException, Exception {
		COCorrespondence coCorresp = new COCorrespondence();

		// This is always the online service, even when a batch connection is set on this object.
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);

		int size = 0;
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		StringBuffer progs = new StringBuffer();
		try {
			Debug
					.println("***** Begin process of triggerCorrespondence3688() from DcAddressSessionEJBBean *****");
			String progCode = "FS"; // Checking for presence FS progra
			boolean progfound = false;
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			// CASE_NUMBER must be a Long in the request.
			progfound = getProgramsInCaseByCode(caseNumber, progCode);
			if (progfound) {
				Debug
						.println("*****triggerCorrespondence3688() from DcAddressSessionEJBBean >> FAP program found*****");
				// Every program code of the case is sent, not only the FS one, and the programs
				// are read a second time for that.
				DcCaseProgramCargo[] programs = getProgramsInCase(caseNumber); // Getting
																				// all
																				// programs
																				// from
																				// case

				size = programs.length;
				// Codes are appended in query order: the first with no separator, each later one
				// followed by a pipe; null codes are skipped.
				for (int i = 0; i < size; i++) {

					if (programs[i].getProgCd() != null) {
						if (progs.toString() != null
								&& !"".equals(progs.toString())) {
							progs = progs
									.append(programs[i].getProgCd() + "|");

						} else {
							progs = progs.append(programs[i].getProgCd());

						}
					}
				}
				Long cnum = (Long) request.get("CASE_NUMBER");
				String casenum = String.valueOf(cnum);
				// The notice is keyed by the case number as text, flag C and individual id 0.
				coCorresp.setCaseAppNumber(casenum);
				coCorresp.setCaseAppFlag('C');
				coCorresp.setDocId("FXX043");
				coCorresp.setIndvId(0L);
				coCorresp.setAssistanceProgramCode(progs.toString());
				// The generate date is the current FwCalendar date and the print mode is B.
				coCorresp.setGenerateDate(date);
				coCorresp.setPrintMode('B');
				coCorresp.setRequestUserId(user);
				Debug
						.println("Before initiateCorrespondence 3688 for DcAddressSessionEJBBean");
				int ret = cd.initiateCorrespondence(coCorresp);
				// Any non-zero return from initiateCorrespondence becomes validation error ER083,
				// so true is returned only after a zero return.
				if (ret != 0) {
					Debug.println("Co trigger 3688 failed");
					ArrayList messageCode1 = new ArrayList();
					messageCode1.add("ER083");
					ArrayList placeValues1 = new ArrayList();
					throw new GenericValidationException(messageCode1,
							placeValues1);
				}
				
				Debug
						.println("CorrespondenceObject 3688 Initiated");
				coTriggerStatus = true;

				Debug
						.println("***** End process of triggerCorrespondence3688() from DcAddressSessionEJBBean *****");
			} else {
				Debug
						.println("*****triggerCorrespondence3688() from DcAddressSessionEJBBean >> No FAP program in Case*****");
			}
			// False only when no FS program in AP status was found.
			return coTriggerStatus;
		} catch (Exception te) {
			Debug
					.println("***** Exception occurred in triggerCorrespondence3688() from DcAddressSessionEJBBean *****",
							te);
			// Every failure is logged with its cause and rethrown.
			throw te;
		}
	}

	/**
	 * Sends the 3688 notice only when addressChange reports a change and the old address type is
	 * PA. A false result is logged and not raised.
	 */
	public void generateCorrespondence3688(
			DcCaseAddressesCargo oldAddressCargo,
			DcCaseAddressesCargo newAddressCargo, Map request, String user)
			throws Exception {

		Debug.println("In generateCorrespondence3688()for DC Physical Address Change");
		// Checking that address is changed
		if (addressChange(oldAddressCargo, newAddressCargo)) {
			// addressChange also counts date changes and can throw 21925, which propagates out of
			// this method.
			Debug.println("Address Change condition validated for Trigger 3688");
			// Checking if correspondence to be generated for Physical Address
			// only
			if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {

				Debug.println("PA condition validated for Trigger 3688");
				// Exceptions from the trigger, including ER083, propagate to the caller.
				boolean corrTriggerStatus = triggerCorrespondence3688(request,
						user);
				if (corrTriggerStatus == false) {
					Debug.println("Trigger 3688 failed for DC Physical Address Change");
				} else {
					Debug.println("Correspondence Trigger 3688 generated for DC Address Change");
				}
			}
		}
	}

	/**
	 * Follows the pattern of triggerCorrespondence3688 with document FXX031. It is gated on a TF
	 * program in AP status and raises ER084 on a non-zero return.
	 */
	public boolean triggerCorrespondence0560(Map request, String user)
			throws EJBException, Exception {

		COCorrespondence coCorresp = new COCorrespondence();

		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);

		int size = 0;
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		StringBuffer progs = new StringBuffer();
		String progCode = "TF"; // Checking for presence of TANF program
		Long caseNumber = (Long) request.get("CASE_NUMBER");
		// The program check runs before the try block, so a failure in it skips the catch's log
		// line.
		boolean progfound = getProgramsInCaseByCode(caseNumber, progCode);
		try {
			Debug
					.println("***** Begin process of triggerCorrespondence0560() from DcAddressSessionEJBBean *****");
			if (progfound) {
				Debug
						.println("***** triggerCorrespondence0560() from DcAddressSessionEJBBean >> TANF Program found*****");
				// All program codes of the case are joined in the same way as for 3688.
				DcCaseProgramCargo[] programs = getProgramsInCase(caseNumber);

				if (programs != null) {
					size = programs.length;
					for (int i = 0; i < size; i++) {

						if (programs[i].getProgCd() != null) {
							if (progs.toString() != null
									&& !"".equals(progs.toString())) {
								progs = progs.append(programs[i].getProgCd()
										+ "|");
							} else {
								progs = progs.append(programs[i].getProgCd());
							}

						}

					}
				}
				Long cnum = (Long) request.get("CASE_NUMBER");
				String casenum = String.valueOf(cnum);

				if (coCorresp != null) {

					coCorresp.setCaseAppNumber(casenum);
					coCorresp.setCaseAppFlag('C');
					coCorresp.setDocId("FXX031");
					coCorresp.setIndvId(0L);
					coCorresp.setAssistanceProgramCode(progs.toString());
					coCorresp.setGenerateDate(date);
					coCorresp.setPrintMode('B');
					coCorresp.setRequestUserId(user);
					Debug
							.println("Before initiateCorrespondence 0560 for DcAddressSessionEJBBean >>> CO Object is "
									+ coCorresp.toString());
					// The same online service is used whatever conn holds.
					int ret = cd.initiateCorrespondence(coCorresp);
					// A non-zero return becomes validation error ER084.
					if (ret != 0) {
						Debug.println("Co trigger 0560 failed");
						ArrayList messageCode2 = new ArrayList();
						messageCode2.add("ER084");
						ArrayList placeValues2 = new ArrayList();
						throw new GenericValidationException(messageCode2,
								placeValues2);  
					}
					Debug.println("CorrespondenceObject 0560 Initiated");
					coTriggerStatus = true;
				} else {
					Debug
							.println("***** triggerCorrespondence0560() from DcAddressSessionEJBBean >> CO Object is NULL*****");
				}
			} else {
				Debug.println("No TANF program in the Case");
			}
			Debug
					.println("***** End process of triggerCorrespondence0560() from DcAddressSessionEJBBean *****");
			// True only after a successful send; false when the case has no TF program in AP
			// status.
			return coTriggerStatus;
		} catch (Exception te) {
			Debug
					.println("***** Exception occurred in triggerCorrespondence0560() from DcAddressSessionEJBBean *****");
			throw te;
		}
	}

	/**
	 * Unlike the 3688 notice, any address type qualifies as long as addressChange reports a
	 * change.
	 */
	public void generateCorrespondence0560(
			DcCaseAddressesCargo oldAddressCargo,
			DcCaseAddressesCargo newAddressCargo, Map request, String user)
			throws Exception {

		Debug.println("In GenerateCorrespondence0560()for DC Address Change");
		// Checking that address is changed
		if (addressChange(oldAddressCargo, newAddressCargo)) {
			Debug.println("Address Change condition validated for Trigger 0560");
			// A false result is only logged; exceptions propagate.
			boolean corrTriggerStatus = triggerCorrespondence0560(request, user);
			if (corrTriggerStatus == false) {
				Debug.println("Trigger 0560 failed for Address Change");
			} else {
				Debug.println("Correspondence Trigger 0560 generated for DC Address Change");
			}
		}
	}

	/**
	 * Copies the IQ8 property set into a HashMap by walking keys and values in step. Both
	 * enumerations come from the same unchanged Properties object, so they yield entries in
	 * matching order.
	 */
	public Map getPropertiesforIQ8() {
		HashMap pos = new HashMap();
		try {
			Properties properties = FwProperty.getInstance().getProperties(
					"IQ8");
			Enumeration values = properties.elements();
			Enumeration keys = properties.keys();
			// Both enumerations have the same length, so stepping on the values also exhausts the
			// keys.
			while (values.hasMoreElements()) {
				pos.put(keys.nextElement(), values.nextElement());
			}
		} catch (Exception ex) {
			// Any failure is logged at level 7, and the map built so far, possibly empty, is still
			// returned.
			log(7,
					" Exception in gettting IQ8 properties from the properties file",
					ex);
		}

		return pos;
	}

	/**
	 * Escapes the five XML special characters so user text cannot break the request record; for
	 * example a<b & c becomes a&lt;b &amp; c.
	 */
	private static String escapeXml(Object value) {
		// The ampersand is replaced first, otherwise the entities added by later replacements
		// would be escaped a second time. A null value becomes the text null.
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Builds an XML record from the cargo, sends it to AddressValidate with the IQ8 properties,
	 * then reads the reply tag by tag with regular expressions and writes each value found back
	 * into inCargo. inCargo is returned only when the reply's error message is Assigned Address;
	 * any other message throws.
	 */
	private DcCaseAddressesCargo validateAddressIq8(
			DcCaseAddressesCargo inCargo, Map propMap)
			throws GenericValidationException, ApplicationException, Exception {
		StringBuffer sb = new StringBuffer("");
		StringBuffer line1 = new StringBuffer("");
		String line2 = "";
		String mesg = "";

		String direction = "";
		String postDirection = "";
		String addrline3 = "";
		// A new validator is created per call; nothing is cached between addresses.
		AddressValidate av = new AddressValidate();
		Debug
				.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");
		// With a street name, line one is assembled from number, fraction, pre-direction, name,
		// type and post-direction. Without a street name, the free-form address line is sent
		// instead.
		if (inCargo.getAddrStNm() != null) {
			// Directions and street type are sent as reference-table descriptions, not codes.
			if (inCargo.getAddrStDirCd() != null) {
				// pre directional
				direction = FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", inCargo.getAddrStDirCd(),
						"Description");

			}
			// Separators are appended whether or not the optional parts exist, so number 12 and
			// name Main alone give "12  Main   " as line one.
			line1.append(inCargo.getAddrStNum());
			line1.append(" ");
			// A fraction is followed by its own space, so 12 with fraction 1/2 starts as "12 1/2
			// ".
			if (inCargo.getAddrStNumFrac() != null) {
				line1.append(inCargo.getAddrStNumFrac());
				line1.append(" ");
			}
			line1.append(direction);
			line1.append(" ");
			line1.append(inCargo.getAddrStNm());

			line1.append(" ");
			// The street type gets one more space before it, on top of the one already appended
			// after the name.
			if (inCargo.getAddrStTypeCd() != null) {
				String streetType = FwReferenceTableManager.getValueByColumn(
						true, "STREETTYPE", inCargo.getAddrStTypeCd(),
						"Description");
				line1.append(" ");
				line1.append(streetType);
			}

			// The post-direction stays empty text when its code is null.
			if (inCargo.getAddrPostDirCd() != null) {
				postDirection = FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", inCargo.getAddrPostDirCd(),
						"Description");
			}
			line1.append(" ");
			line1.append(postDirection);
			line1.append(" ");
		} else {
			// A null address line here becomes the text null in the request.
			line1.append(inCargo.getAddrLine());
		}

		// line2 joins the dwelling type code and the apartment number, each followed by a space;
		// codes D and 4 give "D 4 ".
		line2 = (inCargo.getAddrDwellingTypeCd() != null ? inCargo
				.getAddrDwellingTypeCd()
				+ " " : "")
				+ (inCargo.getAddrAptNum() != null ? inCargo.getAddrAptNum()
						+ " " : "");
		// addrline3 is used only in the error text. The XML gets city, state and zip5 as separate
		// lines.
		addrline3 = (inCargo.getAddrCity() != null ? inCargo.getAddrCity()
				+ " " : "")
				+ (inCargo.getAddrStateCd() != null ? inCargo.getAddrStateCd()
						+ " " : "")
				+ (inCargo.getAddrZip5() != null ? inCargo.getAddrZip5() + " "
						: "");

		// The record has fixed line1 to line12 and country elements. Only lines one to five carry
		// data and every value is escaped before insertion.
		sb.append("<DataSet><Record>");
		sb.append("<line1>");
		sb.append(escapeXml(line1.toString()));

		sb.append("</line1>");
		sb.append("<line2>");
		sb.append(escapeXml(line2));
		sb.append("</line2>");
		sb.append("<line3>");
		sb.append(escapeXml(inCargo.getAddrCity()));
		sb.append("</line3>");
		sb.append("<line4>");
		sb.append(escapeXml(inCargo.getAddrStateCd()));
		sb.append("</line4>");
		sb.append("<line5>");
		sb.append(escapeXml(inCargo.getAddrZip5()));
		sb.append("</line5>");
		// The empty elements are sent as they stand; only their presence is required by the
		// request layout built here.
		sb
				.append("<line6></line6><line7></line7><line8></line8><line9></line9><line10></line10><line11></line11><line12></line12>");
		sb.append("<country></country>");
		sb.append("</Record></DataSet>");
		FwTimer.setRuntimeSLA("5");
		// AddressValidate returns the reply as plain text, which the patterns below search.
		String resultStr = av.getValidatedAddress(sb.toString(), propMap);

		// Each tag is read by character offset. m.start()+12 skips the 12-character opening tag
		// <ADDR_ST_NM> and m.end()-13 drops the 13-character closing tag. Every other tag uses its
		// own lengths the same way, so renaming a tag means changing both numbers.
		Pattern p = Pattern.compile("(<ADDR_ST_NM>)(.*?)(</ADDR_ST_NM>)");
		Matcher m = p.matcher(resultStr);
		// Each loop keeps the last match, so when a tag repeats, the final occurrence wins.
		while (m.find()) {
			// The street name is replaced only when the input had one, so a free-form address line
			// stays as the user wrote it.
			if ((inCargo.getAddrStNm() != null)) {
				if (resultStr.substring(m.start() + 12, m.end() - 13) != null) {
					inCargo.setAddrStNm(resultStr.substring(m.start() + 12, m
							.end() - 13).trim()); // Street Name
					String addrStNm = resultStr.substring(m.start() + 12, m
							.end() - 13).trim();
					// A standardized name starting with PO Box, in any case, is moved to the
					// address line and the street name becomes empty text.
					if(addrStNm.matches("(?i)PO Box.*")){
						inCargo.setAddrStNm("");
						inCargo.setAddrLine(addrStNm);  
					}
				} else {
					inCargo.setAddrStNm(resultStr.substring(m.start() + 12, m
							.end() - 13)); // Street Name
				}
			}
		}

		// The street type is stored as the description IQ8 returned; validateAddress maps it back
		// to a code afterwards.
		p = Pattern.compile("(<ADDR_ST_TYPE_CD>)(.*?)(</ADDR_ST_TYPE_CD>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrStTypeCd(resultStr.substring(m.start() + 17, m.end()
					- 18)); // Street Type
		}

		// PRIMARY_RANGE carries the street number, replacing the input value whenever the tag is
		// present, even empty.
		p = Pattern.compile("(<PRIMARY_RANGE>)(.*?)(</PRIMARY_RANGE>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrStNum(resultStr.substring(m.start() + 15, m.end()
					- 16)); // Street Number
		}

		// An empty PREFIX clears the pre-direction to empty text. A non-empty one is looked up as
		// a STREETDIRECTION description and stored as its code, and the input value is kept when
		// no code matches.
		p = Pattern.compile("(<PREFIX>)(.*?)(</PREFIX>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			String temps = resultStr.substring(m.start() + 8, m.end() - 9);
			Debug.println(" insdie the prefix " + temps);
			RefTableData temp = new RefTableData();
			if (!temps.equalsIgnoreCase("")) {
				temp = FwReferenceTableManager.getValueForDescription(
						"STREETDIRECTION", resultStr.substring(m.start() + 8,
								m.end() - 9));
				if (temp != null) {
					inCargo.setAddrStDirCd(temp.getRefrTableCode()); // Street Pre
																		// Direction
				}
			} else {
				inCargo.setAddrStDirCd(temps);
			}
		}

		// POSTFIX follows the same rule for the post-direction.
		p = Pattern.compile("(<POSTFIX>)(.*?)(</POSTFIX>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			String temps = resultStr.substring(m.start() + 9, m.end() - 10);

			RefTableData temp = new RefTableData();
			if (!temps.equalsIgnoreCase("")) {
				temp = FwReferenceTableManager.getValueForDescription(
						"STREETDIRECTION", resultStr.substring(m.start() + 9,
								m.end() - 10));

				if (temp != null) {
					inCargo.setAddrPostDirCd(temp.getRefrTableCode()); // Post
																		// Direction
				}
			} else {
				inCargo.setAddrPostDirCd(temps);
			}

		}

		p = Pattern
				.compile("(<UNIT_DESCRIPTION>)(.*?)(</UNIT_DESCRIPTION>)");
		m = p.matcher(resultStr);
		// The unit description is stored upper-cased in the dwelling type field.
		while (m.find()) {
			inCargo.setAddrDwellingTypeCd(resultStr.substring(m.start() + 18,
					m.end() - 19).toUpperCase());

		}

		// An ADDR_APT_NUM tag, even an empty one, replaces the input apartment number.
		p = Pattern.compile("(<ADDR_APT_NUM>)(.*?)(</ADDR_APT_NUM>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrAptNum(resultStr.substring(m.start() + 14, m.end()
					- 15)); // Dwelling Number
		}

		// If no apartment number was returned, store the firm into it
		if (inCargo.getAddrAptNum() == null
				|| "".equals(inCargo.getAddrAptNum())) {
			// This check runs after the ADDR_APT_NUM tags, so an input apartment number that IQ8
			// did not return still prevents the FIRM value from being used.
			p = Pattern.compile("(<FIRM>)(.*?)(</FIRM>)");
			m = p.matcher(resultStr);
			while (m.find()) {
				inCargo.setAddrAptNum(resultStr.substring(m.start() + 6, m
						.end() - 7)); // Firm
			}
		}

		// The city is replaced whenever the tag is present.
		p = Pattern.compile("(<ADDR_CITY>)(.*?)(</ADDR_CITY>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			if (resultStr.substring(m.start() + 11, m.end() - 12) != null) {
				inCargo
						.setAddrCity(resultStr.substring(m.start() + 11, m.end() - 12)); // City
			} else {
				inCargo.setAddrCity(resultStr.substring(m.start() + 11, m
						.end() - 12)); // City
			}
		}
		// The state read here is the one the county check below compares with MI.
		p = Pattern.compile("(<ADDR_STATE_CD>)(.*?)(</ADDR_STATE_CD>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo.setAddrStateCd(resultStr.substring(m.start() + 15, m.end()
					- 16)); // State
		}
		// Zip5 and zip4 are replaced whenever their tags are present, including with empty text.
		p = Pattern.compile("(<ADDR_ZIP5>)(.*?)(</ADDR_ZIP5>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo
					.setAddrZip5(resultStr.substring(m.start() + 11, m.end() - 12)); // Zip
		}
		p = Pattern.compile("(<ADDR_ZIP4>)(.*?)(</ADDR_ZIP4>)");
		m = p.matcher(resultStr);
		while (m.find()) {
			inCargo
					.setAddrZip4(resultStr.substring(m.start() + 11, m.end() - 12)); // Zip
		}

		// Use county 167 when validation returns no county or the state is not MI
		p = Pattern.compile("(<ADDR_COUNTY_CD>)(.*?)(</ADDR_COUNTY_CD>)");
		// The county branch runs only when the reply carries an ADDR_COUNTY_CD tag; without it the
		// input county code is kept.
		m = p.matcher(resultStr);

		while (m.find()) {
			String tempCounty = resultStr.substring(m.start() + 16,
					m.end() - 17);
			String county = "";
			// The check reads the state as already overwritten from ADDR_STATE_CD; a null state at
			// this point throws.
			if (tempCounty.equalsIgnoreCase("")
					|| !(inCargo.getAddrStateCd().equalsIgnoreCase("MI"))) {
				county = "167";
			} else {
				county = tempCounty;
			}
			RefTableData countyData = new RefTableData();
			// The chosen value is filtered on the FEDCODE column of COUNTY, and the first key of
			// the resulting map is looked up as a description to get the county code. An empty
			// filter result makes countyArray[0] throw.
			Map countyMap = FwReferenceTableManager
					.getValuesForColumnFilter(true, "COUNTY", "FEDCODE", county);
			Object[] countyArray = countyMap.keySet().toArray();
			countyData = FwReferenceTableManager.getValueForDescription(
					"COUNTY", countyArray[0].toString());
			// When no row matches the description, the county code is left unchanged.
			if (countyData != null) {
				inCargo.setAddrCountyCd(countyData.getRefrTableCode()); // County
																		// Code
			}
		}

		// Message
		p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
		// The last ERROR_MESSAGE wins. With no such tag, mesg stays empty and the address is
		// rejected below.
		m = p.matcher(resultStr);
		while (m.find()) {
			mesg = resultStr.substring(m.start() + 15, m.end() - 16);
		}

		// The comparison ignores case, so only this exact message, in any case, accepts the
		// address.
		if (mesg.equalsIgnoreCase("Assigned Address")) {
			return inCargo;
		} else {

			FwReferenceTableManager.getValueByColumn(true,
					"ADDRESSTYPE", inCargo.getAddrTypeCd(), "Description");
			// The thrown text is the code 10016 followed directly by IQ8's message and the three
			// address lines that were sent.
			String onScrMesg = "10016" + mesg + " for address  " + line1 + " "
					+ line2 + " " + addrline3;
			throw new GenericValidationException(onScrMesg);

		}

	}

	public void endDateVendors(DcCaseAddressesCargo dcCaseAddCargo, Map request, String user)
			throws ApplicationException, Exception {
		PmProviderEdgAsgnmntsCargo pmProviderEdgAssnmentCargo = new PmProviderEdgAsgnmntsCargo();
		PmProviderEdgAsgnmntsCollection pmProviderEdgAssnmentColl = new PmProviderEdgAsgnmntsCollection();
		pmProviderEdgAssnmentCargo.setCaseNum(dcCaseAddCargo.getCaseNum());
		pmProviderEdgAssnmentColl.setCargo(pmProviderEdgAssnmentCargo);
		try {
			PmProviderEdgAsgnmntsCargo[] retCargoArr = (PmProviderEdgAsgnmntsCargo[]) pmProviderEdgAssnmentColl
					.select("findByActiveCaseNumber");
			if (retCargoArr!=null){
				Debug.println("Inside endDateVendors ()>>> PmProviderEdgAsgnmntsCargo[] is >>"+retCargoArr.toString());
				
				if(retCargoArr.length > 0){
					
					int size = retCargoArr.length;
					FwCalendar calendar = FwCalendar.getInstance();
					calendar.getDate();
				for (int i = 0; i < size; i++) {
					pmProviderEdgAssnmentCargo = retCargoArr[i];
					if (pmProviderEdgAssnmentCargo != null) {
						retCargoArr[i].getEnergyCashVendorTypeCd();
						retCargoArr[i].getJudgementArrearageAmt();
					}
				}
				}
			}
			else
			{
				Debug.println("Inside endDateVendors ()>>> PmProviderEdgAsgnmntsCargo[] is NULL >>  Records not end-dated & trigger 4327 not sent");
			}

		} catch (Exception e) {
			throw e;
		}

	}

    /**
     * Builds and sends one vendor notice for a case with a TF program; triggerMode picks the
     * document id and the layout of the pipe-separated misc parameters.
     */
    private boolean triggerCorrespondence4327(Long caseNum, String user,
        PmProviderEdgAsgnmntsCargo pmpCargo, String triggerMode)
         throws EJBException, Exception {
        boolean batchFlag;
        COCorrespondence coCorresp = new COCorrespondence();
        ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
        // Both drivers are created up front, and only one is used, chosen by whether conn is set.
        ICoBatch coDriver = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);

        // a set connection means the call comes from a batch run
        if (conn != null) {
            batchFlag = true;
        } else {
            batchFlag = false;
        }
        log(7, "The current run from DcAddressBO is batch: " + batchFlag);

        int size = 0;
        boolean coTriggerStatus = false;
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // genDate keeps the current date for the generate date, while date is moved below.
        FwDate genDate = calendar.getDate();
        // first day of the next month
        date.set(date.getYear(), date.getMonth() + 1, 1);
        // today holds the timestamp of the first of next month, not the current date; it is the
        // floor applied to the assignment end date.
        Timestamp today = date.getTimestamp();
        StringBuffer progs = new StringBuffer();
        String progCode = "TF";

        // Any TF program counts, whatever its status, unlike the 3688 and 0560 notices.
        boolean progfound = getAllProgramsInCaseByCode(caseNum, progCode);

        try {
            Debug.println("***** Begin process of triggerCorrespondence() from DcAddressSessionEJBBean *****");
            // No TF program returns false at once, with nothing sent.
            if (progfound == false) {
                Debug.println("No TANF program in the Case");
                Debug.println("No TANF program in the Case");
                return coTriggerStatus;
            } else {
                // Program codes are joined as in the other notices, but only TF is sent as the
                // program code further down.
                DcCaseProgramCargo[] programs = getProgramsInCase(caseNum);
                size = programs.length;

                for (int i = 0; i < size; i++) {
                    if (programs[i].getProgCd() != null) {
                        if ((progs.toString() != null) &&
                                !("".equals(progs.toString()))) {
                            progs = progs.append(programs[i].getProgCd() +
                                    "|");
                        } else {
                            progs = progs.append(programs[i].getProgCd());
                        }
                    }
                }

                // The assignment end date is formatted as month and year, MM/yyyy.
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM/yyyy");
                Long cnum = caseNum;
                String casenum = String.valueOf(cnum);
                // getIndvId never returns null, so the individual id set below always comes from a
                // cargo, found or empty.
                DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum.longValue());
                coCorresp.setCaseAppNumber(casenum);
                coCorresp.setCaseAppFlag('C');

                if (coCorresp != null) {
                    log(7,
                        "******Corresp Object  value*********" +
                        coCorresp.toString());
                }

                // A null assignment cargo skips the document id, misc parameters and provider
                // fields but still sends the notice.
                if (pmpCargo != null) {
                    String miscParam = "";
                    log(7,
                        "******FXX355 before triggergetEnergyCashVendorTypeCd *********");

                    // An end date earlier than the first of next month is raised to it. This
                    // changes the caller's cargo, so the next mode sent for the same cargo sees
                    // the raised date. A null end date is left null and then fails in the log line
                    // below.
                    if ((pmpCargo.getAssignEndDt() != null) &&
                            pmpCargo.getAssignEndDt().before(today)) {
                        pmpCargo.setAssignEndDt(today);
                    }

                    log(7,
                        "******FXX355 before triggergetEnergyCashVendorTypeCd33344455 *********" +
                        pmpCargo.getEnergyCashVendorTypeCd().toString());

                    // R sends FXX355 and S sends FXX356, both with end month|account number. C
                    // sends FXX346, adding the formatted vendor amount and the vendor type. G
                    // sends FXX348, adding only the vendor type. Any other mode sets no document
                    // id and no misc parameters.
                    if (triggerMode.equals("R")) {
                        log(7,
                            "******FXX355 before trigger*********");
                        coCorresp.setDocId("FXX355");

                        // A missing account number becomes a single space, so mode R with no
                        // account gives MM/yyyy| .
                        if (pmpCargo.getAccountNum() != null) {
                            log(7, "******getAssignEndDt *********");
                            log(7,
                                "******getAssignEndDt *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum();
                        } else {
                            log(7,
                                "******else getAssignEndDt22222 *********");
                            log(7,
                                "****** else getAssignEndDt22222 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " ";
                        }

                        coCorresp.setMiscParameters(miscParam);
                    } else if (triggerMode.equals("S")) {
                        // S differs from R only in its document id.
                        coCorresp.setDocId("FXX356");

                        if (pmpCargo.getAccountNum() != null) {
                            log(7,
                                "******getAssignEndDt33333 *********");
                            log(7,
                                "******getAssignEndDt33333 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum();
                        } else {
                            log(7,
                                "******getAssignEndDt444444 *********");
                            log(7,
                                "******getAssignEndDt444444 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " ";
                        }

                        coCorresp.setMiscParameters(miscParam);
                    } else if (triggerMode.equals("C")) {
                        // With no account and vendor amount 12.5, mode C gives MM/yyyy| |$
                        // 12.50|EL for vendor type EL.
                        coCorresp.setDocId("FXX346");

                        if (pmpCargo.getAccountNum() != null) {
                            log(7,
                                "******getAssignEndDt33333 *********");
                            log(7,
                                "******getAssignEndDt33333 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum() + "|" +
                                    formatAmount(pmpCargo.getVendorAmt()) +
                                    "|" + pmpCargo.getEnergyCashVendorTypeCd();
                        } else {
                            log(7,
                                "******getAssignEndDt444444 *********");
                            log(7,
                                "******getAssignEndDt444444 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " " + "|" +
                                    formatAmount(pmpCargo.getVendorAmt()) +
                                    "|" + pmpCargo.getEnergyCashVendorTypeCd();
                        }

                        coCorresp.setMiscParameters(miscParam);
                    } else if (triggerMode.equals("G")) {
                        // G leaves out the amount: MM/yyyy|account|type.
                        coCorresp.setDocId("FXX348");

                        if (pmpCargo.getAccountNum() != null) {
                            log(7,
                                "******getAssignEndDt33333 *********");
                            log(7,
                                "******getAssignEndDt33333 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + pmpCargo.getAccountNum() + "|" +
                                    pmpCargo.getEnergyCashVendorTypeCd();
                        } else {
                            log(7,
                                "******getAssignEndDt444444 *********");
                            log(7,
                                "******getAssignEndDt444444 *********" +
                                pmpCargo.getAssignEndDt().toString());
                            miscParam = sdf1.format(pmpCargo.getAssignEndDt()) +
                                    "|" + " " + "|" +
                                    pmpCargo.getEnergyCashVendorTypeCd();
                        }

                        coCorresp.setMiscParameters(miscParam);
                    }

                    log(7, "******pmpCargo.getEdgNum *********");
                    log(7,
                        "******pmpCargo.getEdgNum *********" +
                        pmpCargo.getEdgNum());

                    // Edge number, provider service sequence number as text, and provider id come
                    // from the assignment.
                    coCorresp.setEdgeNumber(pmpCargo.getEdgNum());
                    coCorresp.setReasonCdList(String.valueOf(
                            pmpCargo.getProviderServiceSeqNum()));
                    coCorresp.setProviderId(pmpCargo.getProviderId());
                } else {
                    log(7,
                        "triggerCorrespondence4327 ()>>> PmProviderEdgAsgnmntsCargo is null");
                    Debug.println(
                        "triggerCorrespondence4327 ()>>> PmProviderEdgAsgnmntsCargo is null ");
                }

                // Language EN, the head of household's individual id, program TF, the current date
                // and print mode B are set for every mode.
                coCorresp.setLangCd("EN");
                coCorresp.setIndvId(hohCargo.getIndvId());
                coCorresp.setAssistanceProgramCode(progCode);
                coCorresp.setGenerateDate(genDate);
                coCorresp.setPrintMode('B');
                coCorresp.setRequestUserId(user);

                if (coCorresp != null) {
                    log(7,
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is " +
                        coCorresp.toString());
                    Debug.println(
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is " +
                        coCorresp.toString());
                } else {
                    Debug.println(
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is NULL");
                    log(7,
                        "Before initiateCorrespondence 4327 for DcAddressSessionEJBBean >>>coCorresp >> is NULL");
                }

                int ret = -1;

                log(7,
                    "batchFlag : " + String.valueOf(batchFlag));

                // batchFlag is true exactly when conn is non-null.
                if (batchFlag) {
                    log(7,
                        "In batch mode, before calling initiateCorrespondence: connection is : " +
                        connection);
                    // In batch the shared connection is passed to the batch driver along with the
                    // notice.
                    ret = coDriver.initiateCorrespondence(coCorresp, conn);
                } else {
                    // Online runs use the service without any connection.
                    ret = cd.initiateCorrespondence(coCorresp);
                    log(7,
                        "******cd.initiateCorrespondence(coCorresp)*********" +
                        ret);
                }

                log(7, "Value of Ret : " + ret);

                log(7,
                    "Return value from the correspondence is: " + ret);

                // A non-zero return throws validation error 313, so a false status comes only from
                // the missing-TF case above.
                if (ret != 0) {
                    log(7, "in throw Validation Exception");

                    ArrayList errorList = new ArrayList();
                    errorList.add("313");
                    Debug.println("Co trigger failed");
                    throw new GenericValidationException("313");
                } else {
                    Debug.println("CorrespondenceObject 4327 Initiated");
                    coTriggerStatus = true;
                }

                Debug.println(
                    "***** End process of triggerCorrespondence4327() from DcAddressSessionEJBBean *****");
                Debug.println(
                    "***** End process of triggerCorrespondence4327() from DcAddressSessionEJBBean *****");
            }

            // True after a successful send.
            return coTriggerStatus;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in triggerCorrespondence4327() from DcAddressSessionEJBBean *****",
                    te);
            Debug.println("***** Exception occurred in triggerCorrespondence4327() from DcAddressSessionEJBBean *****");
            throw te;
        }
    }

    /**
     * Sends the vendor notices for one energy assignment. The vendor type picks which pair of
     * trigger modes is sent, and each pair runs in a fixed order.
     */
    public void generateCorrespondence4327(long caseNum, String user,
        PmProviderEdgAsgnmntsCargo pmProviderEdgAssnmentCargo)
         throws Exception {
        Debug.println("In GenerateCorrespondence4327() from DcAddressBO()");
        Debug.println("In GenerateCorrespondence4327()>>> Case Num is >>" + caseNum);

        // Vendor type SH sends mode R, then mode S. R may raise the assignment end date first, and
        // S then formats the raised date.
        if ((pmProviderEdgAssnmentCargo != null) &&
                pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                              .equals("SH")) {
            Long caseNumber = new Long(caseNum);

            Debug.println("In GenerateCorrespondence4327()>>> pmProviderEdgAssnmentCargo is >>" +
                pmProviderEdgAssnmentCargo.toString());

            // A failure inside throws rather than returning false, so the S notice is not
            // attempted after an R failure.
            boolean corrTrigger4327RStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "R");

            if (!corrTrigger4327RStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327 - R");
                Debug.println("Trigger failed for 4327 -R");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-R");
                Debug.println("CO trigger generated for 4327-R");
            }

            boolean corrTrigger4327SStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "S");

            if (!corrTrigger4327SStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327-S");
                Debug.println("Trigger failed for 4327-S");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-S");
                Debug.println("CO trigger generated for 4327-S");
            }
        }

        // Vendor types EL, ET and HE send mode C, then mode G; any other type, or a null cargo,
        // sends nothing.
        if ((pmProviderEdgAssnmentCargo != null) &&
                ((pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                                .equals("EL") ||
                (pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                               .equals("ET"))) ||
                (pmProviderEdgAssnmentCargo.getEnergyCashVendorTypeCd()
                                               .equals("HE")))) {
            Long caseNumber = new Long(caseNum);

            // C carries the vendor amount and G does not; both use the same possibly raised end
            // date.
            boolean corrTrigger4327CStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "C");

            if (!corrTrigger4327CStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327-C");
                Debug.println("Trigger failed for 4327-C");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-C");
                Debug.println("CO trigger generated for 4327-C");
            }

            boolean corrTrigger4327GStatus = triggerCorrespondence4327(caseNumber,
                    user, pmProviderEdgAssnmentCargo, "G");

            if (!corrTrigger4327GStatus) {
                Debug.println("Exception in Correspondence Trigger for 4327-G");
                Debug.println("Trigger failed for 4327-G");
            } else {
                Debug.println("Correspondence Trigger generated for 4327-G");
                Debug.println("CO trigger generated for 4327-G");
            }
        }
    }

    /**
     * Returns the first head-of-household row for the case. When none is found it returns an empty
     * cargo carrying only the case number, so callers never get null.
     */
    private DcHeadOfHouseholdCargo getIndvId(long caseNum)
        throws Exception {
        DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
        DcHeadOfHouseholdCollection hohCol = null;

        // The shared connection is used when set, as in getProgramsInCase.
        if (conn != null) {
            hohCol = new DcHeadOfHouseholdCollection(conn);
        } else {
            hohCol = new DcHeadOfHouseholdCollection();
        }

        hohCargo.setCaseNum(caseNum);
        hohCol.setCargo(hohCargo);

        // findByHOHIndvId reads the case number from the parameter cargo.
        DcHeadOfHouseholdCargo[] hohCargoArr = (DcHeadOfHouseholdCargo[]) hohCol.select("findByHOHIndvId");

        // Only the first row is used when several are returned.
        if ((hohCargoArr != null) && (hohCargoArr.length > 0)) {
            hohCargo = hohCargoArr[0];
        }

        return hohCargo;
    }

    /**
     * True only when both cargos and both address types are set and the types differ, for example
     * PA to MA. Any null gives false.
     */
    public boolean addressChangeForHomeLess(DcCaseAddressesCargo oldCargo,
        DcCaseAddressesCargo newCargo) throws Exception {
        Debug.println("Entering addressChange() in DcAddressBO");

        if ((oldCargo != null) && (newCargo != null)) {
            Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

            // Type codes are compared with case-sensitive equals.
            if ((((oldCargo.getAddrTypeCd() != null) &&
                    (newCargo.getAddrTypeCd() != null)) &&
                    (!oldCargo.getAddrTypeCd().equals(newCargo.getAddrTypeCd())))) {
                return true;
            } else {
                return false;
            }
        } else {
            Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");

            return false;
        }
    }

    /**
     * Applies the same null rules as addressChange to address parts only, in a different order.
     * Dates, care-of line, post-direction and AddrLine1 are not checked, and there is no
     * reservation zip check.
     */
    public boolean addressChangeForAddPA(DcCaseAddressesCargo oldCargo,
        DcCaseAddressesCargo newCargo) throws Exception {
        Debug.println("Entering addressChange() in DcAddressBO");

        if ((oldCargo != null) && (newCargo != null)) {
            Debug.println("oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

            // One else-if chain: the first differing field returns true, and only when none
            // differs is false returned.
            if ((((oldCargo.getAddrStNum() != null) &&
                    (newCargo.getAddrStNum() != null)) &&
                    (!oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())))) {
                return true;
            } else if (((oldCargo.getAddrStNum() == null) &&
                    (newCargo.getAddrStNum() != null)) ||
                    ((oldCargo.getAddrStNum() != null) &&
                    (newCargo.getAddrStNum() == null))) {
                return true;
            } else if (((oldCargo.getAddrStNumFrac() != null) &&
                    (newCargo.getAddrStNumFrac() != null)) &&
                    (!oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac()))) {
                return true;
            } else if (((oldCargo.getAddrStNumFrac() == null) &&
                    (newCargo.getAddrStNumFrac() != null)) ||
                    ((oldCargo.getAddrStNumFrac() != null) &&
                    (newCargo.getAddrStNumFrac() == null))) {
                return true;
            } else if (((oldCargo.getAddrStDirCd() != null) &&
                    (newCargo.getAddrStDirCd() != null)) &&
                    (!oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd()))) {
                return true;
            } else if (((oldCargo.getAddrStDirCd() == null) &&
                    (newCargo.getAddrStDirCd() != null)) ||
                    ((oldCargo.getAddrStDirCd() != null) &&
                    (newCargo.getAddrStDirCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrStNm() != null) &&
                    (newCargo.getAddrStNm() != null)) &&
                    (!oldCargo.getAddrStNm().equals(newCargo.getAddrStNm()))) {
                return true;
            } else if (((oldCargo.getAddrStNm() == null) &&
                    (newCargo.getAddrStNm() != null)) ||
                    ((oldCargo.getAddrStNm() != null) &&
                    (newCargo.getAddrStNm() == null))) {
                return true;
            } else if (((oldCargo.getAddrStTypeCd() != null) &&
                    (newCargo.getAddrStTypeCd() != null)) &&
                    (!oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd()))) {
                return true;
            } else if (((oldCargo.getAddrStTypeCd() == null) &&
                    (newCargo.getAddrStTypeCd() != null)) ||
                    ((oldCargo.getAddrStTypeCd() != null) &&
                    (newCargo.getAddrStTypeCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrDwellingTypeCd() != null) &&
                    (newCargo.getAddrDwellingTypeCd() != null)) &&
                    (!oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd()))) {
                return true;
            } else if (((oldCargo.getAddrDwellingTypeCd() == null) &&
                    (newCargo.getAddrDwellingTypeCd() != null)) ||
                    ((oldCargo.getAddrDwellingTypeCd() != null) &&
                    (newCargo.getAddrDwellingTypeCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrAptNum() != null) &&
                    (newCargo.getAddrAptNum() != null)) &&
                    (!oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum()))) {
                return true;
            } else if (((oldCargo.getAddrAptNum() == null) &&
                    (newCargo.getAddrAptNum() != null)) ||
                    ((oldCargo.getAddrAptNum() != null) &&
                    (newCargo.getAddrAptNum() == null))) {
                return true;
            } else if (((oldCargo.getAddrLine() != null) &&
                    (newCargo.getAddrLine() != null)) &&
                    (!oldCargo.getAddrLine().equals(newCargo.getAddrLine()))) {
                return true;
            } else if (((oldCargo.getAddrLine() == null) &&
                    (newCargo.getAddrLine() != null)) ||
                    ((oldCargo.getAddrLine() != null) &&
                    (newCargo.getAddrLine() == null))) {
                return true;
            } else if (((oldCargo.getAddrCountyCd() != null) &&
                    (newCargo.getAddrCountyCd() != null)) &&
                    (!oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd()))) {
                return true;
            } else if (((oldCargo.getAddrCountyCd() == null) &&
                    (newCargo.getAddrCountyCd() != null)) ||
                    ((oldCargo.getAddrCountyCd() != null) &&
                    (newCargo.getAddrCountyCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrCity() != null) &&
                    (newCargo.getAddrCity() != null)) &&
                    (!oldCargo.getAddrCity().equals(newCargo.getAddrCity()))) {
                return true;
            } else if (((oldCargo.getAddrCity() == null) &&
                    (newCargo.getAddrCity() != null)) ||
                    ((oldCargo.getAddrCity() != null) &&
                    (newCargo.getAddrCity() == null))) {
                return true;
            } else if (((oldCargo.getAddrStateCd() != null) &&
                    (newCargo.getAddrStateCd() != null)) &&
                    (!oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd()))) {
                return true;
            } else if (((oldCargo.getAddrStateCd() == null) &&
                    (newCargo.getAddrStateCd() != null)) ||
                    ((oldCargo.getAddrStateCd() != null) &&
                    (newCargo.getAddrStateCd() == null))) {
                return true;
            } else if (((oldCargo.getAddrZip4() != null) &&
                    (newCargo.getAddrZip4() != null)) &&
                    (!oldCargo.getAddrZip4().equals(newCargo.getAddrZip4()))) {
                return true;
            } else if (((oldCargo.getAddrZip4() == null) &&
                    (newCargo.getAddrZip4() != null)) ||
                    ((oldCargo.getAddrZip4() != null) &&
                    (newCargo.getAddrZip4() == null))) {
                return true;
            } else if (((oldCargo.getAddrZip5() != null) &&
                    (newCargo.getAddrZip5() != null)) &&
                    (!oldCargo.getAddrZip5().equals(newCargo.getAddrZip5()))) {
                return true;
            } else if (((oldCargo.getAddrZip5() == null) &&
                    (newCargo.getAddrZip5() != null)) ||
                    ((oldCargo.getAddrZip5() != null) &&
                    (newCargo.getAddrZip5() == null))) {
                return true;
            } else {
                return false;
            }
        } else {
            Debug.println("oldCargo & newCargo are NULL in addressChange() in DcAddressBO");

            return false;
        }
    }

    /*
       Gets the current date and returns it as a Timestamp converted to the DC format.
       @return  Timestamp of System Date
     */
    public Timestamp getCurrentDate() {
        // Each call reads the calendar afresh and passes its timestamp through
        // DcDateComparisions.convertTimestampToDcTimestamp, so the result carries whatever
        // adjustment that conversion makes.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();

        return DcDateComparisions.convertTimestampToDcTimestamp(date.getTimestamp());
    }

   /**
    * Generates alert 1075 for the case with a due date ten days ahead,
    * adjusted to a working day.
    * 
    * @param caseNumber
    * @param alertId
    * @param userId
    * @throws Exception
    */
   public void generateAlert1075(long caseNumber, long alertId, String userId)
         throws Exception {

      Debug.println("Inside generateAlert1075():generating alert ");

      // The current time comes from FwCalendar rather than the system clock, so it follows any
      // date the framework calendar is set to.
      Timestamp currentTimstamp = new Timestamp(
            FwCalendar.getInstance().getDate().getTimestamp().getTime());

      HashMap hshParams = new HashMap();
      AlIAlerts alertObject = AlAlertManager.getInstance();
      // Alert parameters go in by fixed key names: case number, alert id, creating user and
      // current date.
      hshParams.put("CASE_NUM", new Long(caseNumber));
      hshParams.put("ALERT_ID", new Long(1075L));
      hshParams.put("CREATE_USER", userId);
      hshParams.put("CURRENT_DATE", currentTimstamp);
      // The due date starts as a clone, so shifting it leaves CURRENT_DATE untouched.
      Timestamp dueDate = (Timestamp) currentTimstamp.clone();
      // Ten calendar days are added first, then adjustToWorkingDay moves the result with argument
      // 1.
      dueDate = ALSOPUtil.addDays(dueDate, 10);
      dueDate = ALSOPUtil.adjustToWorkingDay(dueDate, 1);
      // The due date is formatted MM/dd/yyyy and padded with one space on each side.
      SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
      String date = formatter.format(dueDate);
      date = " " + date + " ";

      // The extra alert text reads " <case number>  Due date is  <date> " with double spaces
      // around the phrase.
      hshParams.put("ADDITIONAL_ALERT_TEXT",
            " " + caseNumber + "  Due date is  " + date);
      Debug.println("before calling generateAlert for casenum : " + caseNumber);

      try {
         // Any failure from generateAlert is wrapped in GenericRunTimeException, keeping the
         // original as the cause.
         alertObject.generateAlert(hshParams);
      }
      catch (Exception exception) {
         Debug.println("Exception while generating Alert '1075' in DcAddressBO");
         throw new GenericRunTimeException(
               "Exception while generating Alert in DcAddressBO:"
                     + exception.getMessage(), exception);
      }

      Debug.println(":alert " + alertId + " generated successfully");

   }

   /**
    * Formats the given amount as "$ " followed by the amount with two
    * decimal places.
    * 
    * @param inputAmount
    * @return String
    */

   public static String formatAmount(double inputAmount) {

      // Works on the text of the double, not on rounded numbers. The output is "$ " followed by
      // the digits up to two places after the point.
      StringBuffer sb = new StringBuffer("$");
      sb.append(" ");

      // Double's text always contains a point for ordinary values such as 12.0, so the index
      // lookup below finds one.
      String strAmount = String.valueOf(inputAmount);

      // Keeps everything up to one digit after the point: 12.5 keeps 12.5.
      int indexOfDecimal = strAmount.indexOf('.');

      // For 3.456 this keeps 3.4.
      sb.append(strAmount.substring(0, indexOfDecimal + 2));

      int length = strAmount.length();

      // With only one digit after the point a 0 is added, so 12.5 gives $ 12.50. Otherwise the
      // second digit is copied, so 3.456 gives $ 3.45, cut rather than rounded.
      if ((length - indexOfDecimal) < 3) {
         sb.append("0");
      }
      else {
         sb.append(strAmount.charAt(indexOfDecimal + 2));
      }
      // Negative amounts keep their sign after the dollar sign: -2.5 gives $ -2.50.
      return sb.toString();
   }

   /**
    * This method used to copy Primary Address cargo.
    * 
    * @param toCargo
    * @param FromCargo
    * @return
    */
   public DcCaseAddressesCargo copyDcCaseAddressCargo(DcCaseAddressesCargo toCargo,
         DcCaseAddressesCargo FromCargo) {
      // Copies every listed field from FromCargo onto toCargo, including keys (case number,
      // sequence number, row id) and all dates, and returns toCargo. Nothing is copied when either
      // cargo is null.
      if ((toCargo != null) && (FromCargo != null)) {
         toCargo.setAddrAptNum(FromCargo.getAddrAptNum());
         toCargo.setAddrCareOfLine(FromCargo.getAddrCareOfLine());
         toCargo.setAddrCity(FromCargo.getAddrCity());
         toCargo.setAddrCountyCd(FromCargo.getAddrCountyCd());
         toCargo.setAddrDwellingTypeCd(FromCargo.getAddrDwellingTypeCd());
         toCargo.setAddrLine(FromCargo.getAddrLine());
         toCargo.setAddrPostDirCd(FromCargo.getAddrPostDirCd());
         toCargo.setAddrStateCd(FromCargo.getAddrStateCd());
         toCargo.setAddrStDirCd(FromCargo.getAddrStDirCd());
         toCargo.setAddrStNm(FromCargo.getAddrStNm());
         toCargo.setAddrStNum(FromCargo.getAddrStNum());
         toCargo.setAddrStNumFrac(FromCargo.getAddrStNumFrac());
         toCargo.setAddrStTypeCd(FromCargo.getAddrStTypeCd());
         toCargo.setAddrTypeCd(FromCargo.getAddrTypeCd());
         // The verification code, history navigation indicator, timely switch and verification
         // date are copied along with the address parts.
         toCargo.setAddrVrfCd(FromCargo.getAddrVrfCd());
         toCargo.setAddrZip4(FromCargo.getAddrZip4());
         toCargo.setAddrZip5(FromCargo.getAddrZip5());
         // Keys are copied too, so toCargo then points at the same stored row as FromCargo.
         toCargo.setCaseAddrSeqNum(FromCargo.getCaseAddrSeqNum());
         toCargo.setCaseNum(FromCargo.getCaseNum());
         toCargo.setDiscoveryDt(FromCargo.getDiscoveryDt());
         toCargo.setEffBeginDt(FromCargo.getEffBeginDt());
         toCargo.setEffEndDt(FromCargo.getEffEndDt());
         toCargo.setHistNavInd(FromCargo.getHistNavInd());
         toCargo.setReportDt(FromCargo.getReportDt());
         toCargo.setRowid(FromCargo.getRowid());
         toCargo.setTimelySw(FromCargo.getTimelySw());
         toCargo.setVerfReceivedDt(FromCargo.getVerfReceivedDt());

      }
      // Country code, address format, AddrLine1 and void switch are not copied, so toCargo keeps
      // its own values for them.
      return toCargo;
   }

   /**
    * This method checks the active addresses of the case stored in the DB.
    * It throws a validation error if no address, more than two addresses or
    * an invalid combination of address types is found.
    * 
    * @param caseNbr
    * @throws GenericValidationException
    * @throws GenericRunTimeException
    */
   public void validateActiveAddressesForCase(long caseNbr)
         throws GenericValidationException, GenericRunTimeException {
      // Checks the active addresses stored for the case: exactly one PA address, or two addresses
      // of different types.
      try {
         // findActiveCaseAddresses receives the case number as a Long.
         Object[] params = new Object[] { new Long(caseNbr) };
         DcCaseAddressesCollection collection = new DcCaseAddressesCollection();
         DcCaseAddressesCargo[] DcCaseAddressesCargo = (DcCaseAddressesCargo[]) collection
               .select("findActiveCaseAddresses", params);
         // Each error thrown carries its code or codes and an empty placeholder list.
         ArrayList<String> errorNbrs = new ArrayList<>();
         ArrayList<String> messageParms = new ArrayList<>();
         // no active address found for the case
         if ((DcCaseAddressesCargo == null) || (DcCaseAddressesCargo.length <= 0)) {
            errorNbrs.add("21919");
            throw new GenericValidationException(errorNbrs, messageParms);
         }
         DcCaseAddressesCargo firstCaseAddrCargo = null;
         DcCaseAddressesCargo secondCaseAddrCargo = null;
         // One address must be PA (21919 otherwise) with a residence switch other than Y or y
         // (21920 otherwise). Two addresses must differ in type: two PAs give 21921 and two of
         // another shared type give 21919 plus 21922. Three or more give 21879.
         switch (DcCaseAddressesCargo.length) {
            case 0:
               errorNbrs.add("21919");
               throw new GenericValidationException(errorNbrs, messageParms);
            case 1:
               firstCaseAddrCargo = DcCaseAddressesCargo[0];
               if (!"PA".equals(firstCaseAddrCargo.getAddrTypeCd())) {// some thing
                                                                      // wrong in
                                                                      // the
                                                                      // address
                                                                      // type
                  errorNbrs.add("21919");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
               else {// address type is fine now check the residence switch
                  if ('Y' == firstCaseAddrCargo.getAddressResSw()
                        || 'y' == firstCaseAddrCargo.getAddressResSw()) {
                     errorNbrs.add("21920");
                     throw new GenericValidationException(errorNbrs, messageParms);
                  }
               }
               break;
            // Two addresses of different types pass whatever those types are, for example PA with
            // MA.
            case 2:
               firstCaseAddrCargo = DcCaseAddressesCargo[0];
               secondCaseAddrCargo = DcCaseAddressesCargo[1];
               String addressType1 = firstCaseAddrCargo.getAddrTypeCd();
               String addressType2 = secondCaseAddrCargo.getAddrTypeCd();
               // The first address's type is dereferenced, so it must be non-null.
               if (addressType1.equals(addressType2)) {
                  if ("PA".equals(addressType1)) {
                     errorNbrs.add("21921");
                     throw new GenericValidationException(errorNbrs, messageParms);
                  }
                  else {
                     errorNbrs.add("21919");
                     errorNbrs.add("21922");
                     throw new GenericValidationException(errorNbrs, messageParms);
                  }
               }
               break;
            // Any count above two is rejected without looking at the types.
            default:
               errorNbrs.add("21879");
               throw new GenericValidationException(errorNbrs, messageParms);
         }
      }
      catch (GenericValidationException e) {
         throw e;
      }
      catch (ApplicationException e) {
         // Application and framework failures from the query are wrapped in
         // GenericRunTimeException.
         throw new GenericRunTimeException(e);
      }
      catch (FrameworkException e) {
         throw new GenericRunTimeException(e);
      }

   }

   /**
    * This method checks the active addresses (no end date and not voided) of
    * the input DcCaseAddressesCollection. It throws a validation error if no
    * address, more than two addresses or an invalid combination of address
    * types is found.
    * 
    * @param caseAddressCollection
    * @throws GenericValidationException
    */
   public void validateActiveAddressesForCase(
         DcCaseAddressesCollection caseAddressCollection)
         throws GenericValidationException {
      // Checks an in-memory collection with the same count and type rules as the case-number
      // overload, after filtering it down to active entries.
      DcCaseAddressesCollection activeCaseAddrCollection = new DcCaseAddressesCollection();
      DcCaseAddressesCargo tempCargo = null;
      // A null or empty input leaves the active list empty, which fails with 21919.
      if ((caseAddressCollection != null) && (caseAddressCollection.size() > 0)) {
         for (int i = 0; i < caseAddressCollection.size(); i++) {
            tempCargo = (DcCaseAddressesCargo) caseAddressCollection.get(i);
            // Active means no end date and a void switch other than uppercase Y; null entries are
            // skipped. Only uppercase Y marks a void here, while the residence switch below
            // accepts Y or y.
            if ((tempCargo != null) && (tempCargo.getEffEndDt() == null)
                  && (tempCargo.getVoidSw() != 'Y')) {
               activeCaseAddrCollection.add(tempCargo);
            }
         }
      }
      DcCaseAddressesCargo firstCaseAddrCargo = null;
      DcCaseAddressesCargo secondCaseAddrCargo = null;
      ArrayList<String> errorNbrs = new ArrayList<>();
      ArrayList<String> messageParms = new ArrayList<>();
      // Counts zero, one, two and more are handled as in the case-number overload, with the same
      // error codes.
      switch (activeCaseAddrCollection.size()) {
         case 0:
            errorNbrs.add("21919");
            throw new GenericValidationException(errorNbrs, messageParms);
         case 1:
            firstCaseAddrCargo = (DcCaseAddressesCargo) activeCaseAddrCollection.get(0);
            if (!"PA".equals(firstCaseAddrCargo.getAddrTypeCd())) {// some thing wrong
                                                                   // in the address
                                                                   // type
               errorNbrs.add("21919");
               throw new GenericValidationException(errorNbrs, messageParms);
            }
            else {// address type is fine now check the residence switch
               // A single active PA whose residence switch is Y or y is rejected with 21920.
               if ('Y' == firstCaseAddrCargo.getAddressResSw()
                     || 'y' == firstCaseAddrCargo.getAddressResSw()) {
                  errorNbrs.add("21920");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
            }
            break;
         case 2:
            firstCaseAddrCargo = (DcCaseAddressesCargo) activeCaseAddrCollection.get(0);
            secondCaseAddrCargo = (DcCaseAddressesCargo) activeCaseAddrCollection
                  .get(1);
            String addressType1 = firstCaseAddrCargo.getAddrTypeCd();
            String addressType2 = secondCaseAddrCargo.getAddrTypeCd();
            // Both types are read from the filtered list; the first must be non-null.
            if (addressType1.equals(addressType2)) {
               if ("PA".equals(addressType1)) {
                  errorNbrs.add("21921");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
               else {
                  errorNbrs.add("21919");
                  errorNbrs.add("21922");
                  throw new GenericValidationException(errorNbrs, messageParms);
               }
            }
            break;
         default:
            errorNbrs.add("21879");
            throw new GenericValidationException(errorNbrs, messageParms);
      }

   }

   /**
    * Retrieve the addresses of the case ordered by effective begin date.
    * 
    * 
    * @param caseNum
    * @return DcCaseAddressesCollection
    */
   public DcCaseAddressesCollection retrieveAddressByCaseNumEffBeginDt(long caseNum)
         throws ApplicationException, FrameworkException, Exception {
      Debug.println("retrieveAddress: Method Start");

      DcCaseAddressesCollection retAddrColl = new DcCaseAddressesCollection();
      DcCaseAddressesCollection retAddrResultsColl = new DcCaseAddressesCollection();
      // findAddressbyEffBeginDt receives the case number as a Long.
      Object[] params = new Object[] {new Long(caseNum)};
      Debug.println(
            "retrievePhoneEmailDetails: Executing query for case " + caseNum);

      DcCaseAddressesCargo[] addrArray = null;
      // The order of the result is whatever the named query returns.
      addrArray = (DcCaseAddressesCargo[]) retAddrColl
            .select("findAddressbyEffBeginDt", params);
      Debug.println("retrieveAddress: Query Executed");

      if (addrArray != null && addrArray.length > 0) {

         Debug.println("retrieveAddress: Records Found : " + addrArray.length);
         // Rows are copied into a second collection, so the returned one is empty, never null,
         // when nothing matches.
         retAddrResultsColl.addAll(Arrays.asList(addrArray));

      }
      Debug.println("retrieveAddress: Method End ");
      return retAddrResultsColl;
   }

   /**
    * Check if the city, zip code and state combination exists in the
    * reservation zip codes and set the county code from it.
    * 
    * @param newAddressCargo
    * @throws ApplicationException
    * @throws FrameworkException
    */
   public void validateZipcodeAndCounty(DcCaseAddressesCargo newAddressCargo)
         throws FrameworkException, ApplicationException {
      // A null cargo is ignored. Otherwise the city, zip and state must be in the reservation zip
      // table.
      if (newAddressCargo != null) {
         DcReservationZipcodesCargo zipCodecargo = null;
         // The lookup takes city, zip5 and state in that order.
         zipCodecargo = DcReservationZipcodesBO.getReservationZipCode(
               newAddressCargo.getAddrCity(), newAddressCargo.getAddrZip5(),
               newAddressCargo.getAddrStateCd());
         // An unknown combination throws 21925, with no conditions on format, country or state,
         // unlike the check in addressChange.
         if (zipCodecargo == null) {
            ArrayList<String> errorNbrs = new ArrayList<>();
            ArrayList<String> messageParms = new ArrayList<>();
            errorNbrs.add("21925");
            throw new GenericValidationException(errorNbrs, messageParms);
         }
         else {
            // A known combination overwrites the cargo's county code with the reservation row's
            // county code.
            newAddressCargo.setAddrCountyCd(zipCodecargo.getCountyCd());
         }
      }
   }

   /**
    * Validates the zip code of the new address and compares the old and the
    * new address field by field.
    * 
    * @param oldCargo
    * @param newCargo
    * @param isResidenceAddressProvided
    * @return boolean returns true if any address field changed, false
    *         otherwise or if either cargo is null.
    * @throws Exception
    */
   public boolean addressChangeResidenceAddressCheck(DcCaseAddressesCargo oldCargo,
         DcCaseAddressesCargo newCargo,
         String isResidenceAddressProvided) throws Exception {

      // Compares old and new addresses with the same fields and order as addressChange, so it
      // returns the same result whenever it throws nothing.
      Debug.println("Entering addressChange() in DcAddressBO");

      // A null cargo returns false before the reservation zip check.
      if (oldCargo == null || newCargo == null) {// input cargo is null
         Debug.println(
               "oldCargo & newCargo are NULL in addressChange() in DcAddressBO");
         return false;
      }
      Debug.println(
            "oldCargo & newCargo are not NULL in addressChange() in DcAddressBO");

      // The reservation lookup uses the new cargo's city, zip5 and state.
      DcReservationZipcodesCargo zipCodecargo = DcReservationZipcodesBO
            .getReservationZipCode(newCargo.getAddrCity(), newCargo.getAddrZip5(),
                  newCargo.getAddrStateCd());
      // Adds one condition to addressChange's 21925 check: isResidenceAddressProvided must be N,
      // ignoring case. A null or Y flag lets an unreserved US ND address go on to the comparison.
      if (zipCodecargo == null && zipCodecargo == null
            && "US".equalsIgnoreCase(newCargo.getAddrFormat())
            && "US".equalsIgnoreCase(newCargo.getAddrCountryCd())
            && "ND".equalsIgnoreCase(newCargo.getAddrStateCd())
            && "N".equalsIgnoreCase(isResidenceAddressProvided)) {

         ArrayList<String> errorNbrs = new ArrayList<>();
         ArrayList<String> messageParms = new ArrayList<>();
         errorNbrs.add("21925");
         throw new GenericValidationException(errorNbrs, messageParms);
      }
      // check each field. if both values are not null compare them, else a
      // value present on only one side counts as a change.
      if (oldCargo.getAddrDwellingTypeCd() != null
            && newCargo.getAddrDwellingTypeCd() != null && !oldCargo
                  .getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd())) {
         // Each field returns true as soon as it differs, with two nulls counting as equal.
         return true;
      }
      else {
         if ((oldCargo.getAddrDwellingTypeCd() == null
               && newCargo.getAddrDwellingTypeCd() != null) || (oldCargo
                     .getAddrDwellingTypeCd() != null
                     && newCargo.getAddrDwellingTypeCd() == null)) {
            return true;
         }
      }
      if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null
            && !oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrAptNum() == null && newCargo.getAddrAptNum() != null)
               || (oldCargo.getAddrAptNum() != null
                     && newCargo.getAddrAptNum() == null)) {
            return true;
         }
      }
      if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null
            && !oldCargo.getAddrCity().equals(newCargo.getAddrCity())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrCity() == null && newCargo.getAddrCity() != null)
               || (oldCargo.getAddrCity() != null && newCargo.getAddrCity() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null
            && !oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrCountyCd() == null
               && newCargo.getAddrCountyCd() != null)
               || (oldCargo.getAddrCountyCd() != null
                     && newCargo.getAddrCountyCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null
            && !oldCargo.getAddrLine().equals(newCargo.getAddrLine())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrLine() == null && newCargo.getAddrLine() != null)
               || (oldCargo.getAddrLine() != null && newCargo.getAddrLine() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrLine1() != null && newCargo.getAddrLine1() != null
            && !oldCargo.getAddrLine1().equals(newCargo.getAddrLine1())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrLine1() == null && newCargo.getAddrLine1() != null)
               || (oldCargo.getAddrLine1() != null
                     && newCargo.getAddrLine1() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null
            && !oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStDirCd() == null && newCargo.getAddrStDirCd() != null)
               || (oldCargo.getAddrStDirCd() != null
                     && newCargo.getAddrStDirCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrPostDirCd() != null
            && newCargo.getAddrPostDirCd() != null
            && !oldCargo.getAddrPostDirCd().equals(newCargo.getAddrPostDirCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrPostDirCd() == null
               && newCargo.getAddrPostDirCd() != null)
               || (oldCargo.getAddrPostDirCd() != null
                     && newCargo.getAddrPostDirCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null
            && !oldCargo.getAddrStNm().equals(newCargo.getAddrStNm())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStNm() == null && newCargo.getAddrStNm() != null)
               || (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null
            && !oldCargo.getAddrStNum().equals(newCargo.getAddrStNum())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStNum() == null && newCargo.getAddrStNum() != null)
               || (oldCargo.getAddrStNum() != null
                     && newCargo.getAddrStNum() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStNumFrac() != null
            && newCargo.getAddrStNumFrac() != null
            && !oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStNumFrac() == null
               && newCargo.getAddrStNumFrac() != null)
               || (oldCargo.getAddrStNumFrac() != null
                     && newCargo.getAddrStNumFrac() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null
            && !oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStTypeCd() == null
               && newCargo.getAddrStTypeCd() != null)
               || (oldCargo.getAddrStTypeCd() != null
                     && newCargo.getAddrStTypeCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null
            && !oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrStateCd() == null
               && newCargo.getAddrStateCd() != null)
               || (oldCargo.getAddrStateCd() != null
                     && newCargo.getAddrStateCd() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null
            && !oldCargo.getAddrZip4().equals(newCargo.getAddrZip4())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrZip4() == null && newCargo.getAddrZip4() != null)
               || (oldCargo.getAddrZip4() != null
                     && newCargo.getAddrZip4() == null)) {
            return true;
         }
      }

      // Report, discovery, end and begin dates count here exactly as in addressChange.
      if (oldCargo.getReportDt() != null && newCargo.getReportDt() != null
            && !oldCargo.getReportDt().equals(newCargo.getReportDt())) {
         return true;
      }
      else {
         if ((oldCargo.getReportDt() == null && newCargo.getReportDt() != null)
               || (oldCargo.getReportDt() != null
                     && newCargo.getReportDt() == null)) {
            return true;
         }
      }

      if (oldCargo.getDiscoveryDt() != null && newCargo.getDiscoveryDt() != null
            && !oldCargo.getDiscoveryDt().equals(newCargo.getDiscoveryDt())) {
         return true;
      }

      else {
         if ((oldCargo.getDiscoveryDt() == null
               && newCargo.getDiscoveryDt() != null)
               || (oldCargo.getDiscoveryDt() != null
                     && newCargo.getDiscoveryDt() == null)) {
            return true;
         }
      }

      if (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() != null
            && !oldCargo.getEffEndDt().equals(newCargo.getEffEndDt())) {
         return true;
      }
      else {
         if ((oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() != null)
               || (oldCargo.getEffEndDt() != null
                     && newCargo.getEffEndDt() == null)) {
            return true;
         }
      }

      if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null
            && !oldCargo.getAddrZip5().equals(newCargo.getAddrZip5())) {
         return true;
      }
      else {
         if ((oldCargo.getAddrZip5() == null && newCargo.getAddrZip5() != null)
               || (oldCargo.getAddrZip5() != null
                     && newCargo.getAddrZip5() == null)) {
            return true;
         }
      }

      if (oldCargo.getEffBeginDt() != null && newCargo.getEffBeginDt() != null
            && !oldCargo.getEffBeginDt().equals(newCargo.getEffBeginDt())) {
         return true;
      }
      else {
         if ((oldCargo.getEffBeginDt() == null
               && newCargo.getEffBeginDt() != null)
               || (oldCargo.getEffBeginDt() != null
                     && newCargo.getEffBeginDt() == null)) {
            return true;
         }
      }

      // The care-of line is compared ignoring case; an empty old value against a null new one
      // still counts as a change.
      if ((oldCargo.getAddrCareOfLine() == null
            && newCargo.getAddrCareOfLine() != null)
            || (oldCargo.getAddrCareOfLine() != null
                  && newCargo.getAddrCareOfLine() == null)
            || (oldCargo.getAddrCareOfLine() != null && !oldCargo.getAddrCareOfLine()
                  .equalsIgnoreCase(newCargo.getAddrCareOfLine()))) {
         return true;
      }
      // Reached only when every compared field matches.
      return false;
   }

	/**
	 * Saves the case address and sends the related triggers.
	 *
	 * @param oldAddressCargo
	 * @param newAddressCargo
	 * @param request
	 */
	public void insertDCHIPAddress(DcCaseAddressesCargo oldAddressCargo,
			DcCaseAddressesCargo newAddressCargo, Map request, User user)
			throws ApplicationException, FrameworkException, Exception,
			GenericValidationException {
		// Follows the same save flow as insertAddress. The difference is the trigger method:
		// addressDCHIPTrigger, which uses the residence-aware comparison driven by
		// isResidenceAddressProvided in the request.
		boolean addressChange = false;
		boolean mciTrigger = false;

		try{
		// A new address fires its triggers before the save below runs, and needs Individual_List
		// in the request.
		if (oldAddressCargo == null && newAddressCargo != null) {
			addressChange = true;
			mciTrigger = true;
			addressDCHIPTrigger(oldAddressCargo, newAddressCargo, "DCHIP",
					request);

		}

		Debug.println("addressChange...............from insertAddress  1 "
				+ addressChange);

		// For an edit, the cargo's dataChanged test decides whether triggers are sent.
		if (oldAddressCargo != null && newAddressCargo != null) {

			// Triggers for an edit are sent before the update, with the request passed along for
			// Individual_List and the residence flag.
			if (newAddressCargo.dataChanged(oldAddressCargo)) {
				addressChange = true;
				addressDCHIPTrigger(oldAddressCargo, newAddressCargo, "DCHIP",
						request);

				if (countyChange(oldAddressCargo, newAddressCargo)) {
					mciTrigger = true;
				}
			}
		}

		Debug.println("addressChange...............from insertAddress  2 "
				+ addressChange);

		boolean cargoEffEndDateChangeFlag = false;
		boolean cargoEffBeginDateChangeFlag = false;
		boolean futureGapFlag = false;
		if (oldAddressCargo != null && newAddressCargo != null) addressChange = true;// addressChange is set to true in all the cases.
		// End and begin dates are flagged when both are set and differ, or when exactly one is
		// null.
		if (oldAddressCargo != null && newAddressCargo != null) {
			if (oldAddressCargo.getEffEndDt() != null && newAddressCargo.getEffEndDt() != null
					&& !oldAddressCargo.getEffEndDt().equals(newAddressCargo.getEffEndDt())) {
				cargoEffEndDateChangeFlag = true;
			}
			if ((oldAddressCargo.getEffEndDt() == null && newAddressCargo.getEffEndDt() != null)
					|| (oldAddressCargo.getEffEndDt() != null && newAddressCargo.getEffEndDt() == null)) {
				cargoEffEndDateChangeFlag = true;
			}
			if (oldAddressCargo.getEffBeginDt() != null && newAddressCargo.getEffBeginDt() != null
					&& !oldAddressCargo.getEffBeginDt().equals(newAddressCargo.getEffBeginDt()))
				cargoEffBeginDateChangeFlag = true;
			if ((oldAddressCargo.getEffBeginDt() == null && newAddressCargo.getEffBeginDt() != null)
					|| (oldAddressCargo.getEffBeginDt() != null && newAddressCargo.getEffBeginDt() == null))
				cargoEffBeginDateChangeFlag = true;
			if (oldAddressCargo.getEffEndDt() != null && newAddressCargo.getEffBeginDt() != null
					&& newAddressCargo.getEffBeginDt().after(oldAddressCargo.getEffEndDt()))
				futureGapFlag = true;

		}

		Debug.println("addressChange...............from insertAddress  3 "
				+ addressChange);
		// Because every new address and every edit sets addressChange, only a null newAddressCargo
		// skips this branch.
		if (addressChange || cargoEffEndDateChangeFlag || cargoEffBeginDateChangeFlag) {
			Debug.println("Go for update/insert.................");
			DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
			addressColl.add(newAddressCargo);
			String caseMode = (String)request.get("CASE_MODE");
			// The stamp needs a non-OG mode, a new cargo, a user for its id and a change; it uses
			// the new cargo's begin, end and report dates.
			if(!"OG".equalsIgnoreCase(caseMode ) && newAddressCargo != null && user !=null && addressChange) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", newAddressCargo);
				DcCommonBO.updateCaseDataChange(request,newAddressCargo.getEffBeginDt(), newAddressCargo.getEffEndDt(),newAddressCargo.getReportDt(),user.getUserId());
			}
			String phycalAddrCode ="";
			boolean isPhysicalAddrExists =false;
			// Only the new cargo is in the collection, so the scan looks at that one row's type.
			if(addressColl != null && addressColl.size()>0){
				for(int i=0;i<addressColl.size();i++){
					if(addressColl.getResults(i).getAddrTypeCd().equalsIgnoreCase("PA")){
						if(addressColl.getResults(i).getAddrCountyCd() != null)
						phycalAddrCode = addressColl.getResults(i).getAddrCountyCd().toString();
						isPhysicalAddrExists=true;
					}
				}
			}
			// The mailing address takes the county of the physical address
			if(isPhysicalAddrExists && addressColl != null && addressColl.size()>0){
			for(int i=0;i<addressColl.size();i++){
				if(addressColl.getResults(i).getAddrTypeCd().equalsIgnoreCase("MA")){
				addressColl.getResults(i).setAddrCountyCd(phycalAddrCode);
				}
			}
			}
			// ClosedCaseChange Y, ignoring case, lets OG mode still write the row.
			String closedCaseChangeFlag =(String)request.get("ClosedCaseChange");
			if(!"OG".equalsIgnoreCase(caseMode ) || "Y".equalsIgnoreCase(closedCaseChangeFlag)) {
			try{
			    for(int i = 0; i < addressColl.size();i++){
					if("null".equalsIgnoreCase(addressColl.getResults(i).getAddrCountyCd()))
					addressColl.getResults(i).setAddrCountyCd(null);
				    }
			    // Validation failures from the update reach the caller unchanged.
			    addressColl.update(addressColl);
			           }
			catch (GenericValidationException tve) {
				throw tve;
			}
			}
			// The LUW flag is set whether or not the update ran.
			request.put("LUW_DATA_CHANGED_SW", "Y");
			Debug.println("Before call to sendCOTriggers from DC Address BO");

			Debug.println("After call to sendCOTriggers from DC Address BO");

			if (request != null){
				caseMode = (String) request.get("CASE_MODE");
			}
			String ongoingMode = "OG";
			if (caseMode != null && caseMode.equals(ongoingMode) && newAddressCargo.getAddrTypeCd() != null
					&& (newAddressCargo.getAddrTypeCd().equals("PA") ||
							newAddressCargo.getAddrTypeCd().equals( "MA"))) {
				RpFactory.getInstance();
				Map reportsMap = new HashMap<String, Object>();
				reportsMap.put("CASE_NUM", new Long(newAddressCargo.getCaseNum()));
				reportsMap.put("ADMIN_REVIEW_CD", "CA");
				reportsMap.put("PROCESS_IND", "PE");
				reportsMap.put("CHANGE_DT", new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
				if (user != null) {
					reportsMap.put("EMP_ID", new Long(user.getEmpId()));
				}

			}
		}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Sends the county and demographics triggers for an address change.
	 *
	 * @param request
	 */
	public void addressDCHIPTrigger(DcCaseAddressesCargo oldAddressCargo,
			DcCaseAddressesCargo newAddressCargo,
			String pageID, Map request) throws ApplicationException, FrameworkException, Exception {

		// Mirrors the four-argument addressTrigger, but the change test is
		// addressChangeResidenceAddressCheck fed by isResidenceAddressProvided from the request,
		// and an added PA address needs a country code that is non-empty after trimming.
		if (oldAddressCargo != null && newAddressCargo != null) {

			/* ******* Check if county code changed and trigger is sent. ******** */

			if (countyChange(oldAddressCargo, newAddressCargo)) {
				if (oldAddressCargo != null && newAddressCargo != null) {

					// ACC10 needs a non-empty new county code and carries the old cargo's case
					// number.
					if(newAddressCargo.getAddrCountyCd() != null && !newAddressCargo.getAddrCountyCd().equals("")){
					Debug.println("Before Trigger ACC10 in DcAddressBO");
					Debug.println("Before Trigger ACC10 in DcAddressBO >> OldAddressCargo"
									+ oldAddressCargo.toString());
					Debug.println("Before Trigger ACC10 in DcAddressBO >> newAddressCargo"
									+ newAddressCargo.toString());
					DcCommonBO.sendCaseAddressTrigger(oldAddressCargo.getCaseNum(), pageID, "ACC10", newAddressCargo.getAddrCountyCd());
					Debug.println("After Trigger ACC10 in DcAddressBO is sent");
					}

				} else {
					Debug.println("Trigger ACC10 in DcAddressBO not sent");
				}

				// DCI20 to the head of household follows any county change on a PA new address,
				// even when ACC10 was skipped for an empty county.
				if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase(
						"PA")) {
					Long cnum = oldAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
					DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(),pageID,"DCI20");
				}

			}
			/*----DMC10------*/

			String flag = (String)request.get("isResidenceAddressProvided");
			// The flag may be null, which only disables the 21925 check inside the comparison;
			// date changes also count as address changes here.
			if (addressChangeResidenceAddressCheck(oldAddressCargo,newAddressCargo, flag)){
				// The old cargo's type picks the code: PA sends DMC10 and MA sends DMC20, to every
				// individual on the case.
				if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {
				    VDcCaseIndvDetailsCollection caseIndvCollection = null;
				    VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
				    caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				    // For edits, a missing Individual_List falls back to findBycaseNumber. The
				    // loaded list stays local and is not stored in the request.
				    if (caseIndvCollection == null) {
					caseIndvCollection =  new VDcCaseIndvDetailsCollection();
					VDcCaseIndvDetailsCargo dcCaseIndvDetailsParameterCargo = new VDcCaseIndvDetailsCargo();
					dcCaseIndvDetailsParameterCargo.setCaseNum(newAddressCargo.getCaseNum());
					caseIndvCollection.setCargo(dcCaseIndvDetailsParameterCargo);
					VDcCaseIndvDetailsCargo[] VDcCaseIndvDetailsCargoResults = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findBycaseNumber");
					caseIndvCollection.setResults(VDcCaseIndvDetailsCargoResults);
				
				    }
				    caseIndvCargos = caseIndvCollection.getResults();


					// One DMC10 trigger per individual, using each row's T1 individual id.
					for (int j = 0; j < caseIndvCargos.length; j++) {
						DcCommonBO.sendDemographicsTrigger(caseIndvCargos[j].getT1IndvId(),pageID,"DMC10");

					}
				}else if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")){
					  /*-----FUNCTIONAL ID : DMC20 ------*/
				    VDcCaseIndvDetailsCollection caseIndvCollection = null;
				    // The MA branch loads individuals the same way and sends DMC20 to each.
				    VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
				    caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				    if (caseIndvCollection == null) {
					caseIndvCollection =  new VDcCaseIndvDetailsCollection();
					VDcCaseIndvDetailsCargo dcCaseIndvDetailsParameterCargo = new VDcCaseIndvDetailsCargo();
					dcCaseIndvDetailsParameterCargo.setCaseNum(newAddressCargo.getCaseNum());
					caseIndvCollection.setCargo(dcCaseIndvDetailsParameterCargo);
					VDcCaseIndvDetailsCargo[] VDcCaseIndvDetailsCargoResults = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findBycaseNumber");
					caseIndvCollection.setResults(VDcCaseIndvDetailsCargoResults);
				
				    }
				    caseIndvCargos = caseIndvCollection.getResults();
				    for (int j=0;j<caseIndvCargos.length;j++){
				  	DcCommonBO.sendDemographicsTrigger(caseIndvCargos[j].getT1IndvId(),pageID,"DMC20");
					}

				}
			}
		} else if (newAddressCargo != null) {
			/* ********* Trigger DMC20 is called ********* */
			if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase(
					"MA")) {
				// An added MA address has no fallback query, so Individual_List must be in the
				// request.
				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;

				// getResults is called directly on the request's list; a missing list fails here.
				caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				caseIndvCargos = caseIndvCollection.getResults();

				for (int j = 0; j < caseIndvCargos.length; j++) {
					DcCommonBO.sendDemographicsTrigger(caseIndvCargos[j].getT1IndvId(),pageID,"DMC20");
				}
			} else if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase(
					"PA")) {
				// An added PA address also needs Individual_List and sends DMC10 to each
				// individual.
				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;

				caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				caseIndvCargos = caseIndvCollection.getResults();

				for (int j = 0; j < caseIndvCargos.length; j++) {
					DcCommonBO.sendDemographicsTrigger(caseIndvCargos[j].getT1IndvId(),pageID,"DMC10");
				}
				/*-----DCI20 trigger----*/
				if(newAddressCargo.getAddrCountryCd() != null && !"".equals(newAddressCargo.getAddrCountryCd().trim())){
				// DCI20 goes to the head of household only when the country code is non-empty
				// after trimming, so a code of one blank sends nothing, unlike the four-argument
				// addressTrigger.
				Long cnum = newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
					DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(),pageID,"DCI20");
				}

			}
		}
	}
	
	/**
	 * Looks up the contact text of the office for the county that a city, state and zip belong to.
	 * Returns empty text when any input is null or any lookup finds nothing, never null.
	 */
	public String getCountySocialServiceOffice(String city,String state,String zip) throws Exception{
		String returnVal=null;
		String countyAddress="";
		// All three inputs must be non-null for any lookup to run.
		if(null != city && null != state && null != zip){
			DcReservationZipcodesCollection coll = new DcReservationZipcodesCollection();
			// findByCityZipState takes city, zip and state in that order, which differs from this
			// method's parameter order.
			Object[] param = {city,zip,state};
			DcReservationZipcodesCargo[] countyArr = (DcReservationZipcodesCargo[]) coll.select("findByCityZipState",param);
			if(null != countyArr && countyArr.length > 0){
				// Only the first matching zip row is used, and its county name must be non-empty
				// to continue.
				String county = countyArr[0].getCounty(); 
				if(null != county && !county.isEmpty()){
					MoOfficesCollection moOfficeColl = new MoOfficesCollection(); 
					Object[] moParam = {county};
					// The county name is matched against office names with findByOfficeName, and
					// the first office's contact text is taken.
					MoOfficesCargo[] moCountyArr = (MoOfficesCargo[]) moOfficeColl.select("findByOfficeName",moParam);
					if(null != moCountyArr && moCountyArr.length > 0)
						countyAddress = moCountyArr[0].getOfficeContact();
				}
			}
			// A null contact text from the office row is turned into empty text.
			if(null == countyAddress || countyAddress.isEmpty())
				countyAddress = "";
		}
		// Empty text covers every failed lookup, so callers cannot tell a missing office from a
		// missing zip row.
		return countyAddress;
	}


}
