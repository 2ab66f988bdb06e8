package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcReservationZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RpFactory;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * BO class for Address
 *
 */

public class DcAddressBO extends AbstractBO implements Serializable {

	String county = null;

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
		boolean addressChange = false;
		boolean mciTrigger = false;

		try{
		// A new address with no old one counts as a change, and its triggers are sent with a null
		// old cargo.
		if (oldAddressCargo == null && newAddressCargo != null) {
			addressChange = true;
			mciTrigger = true;
			addressDCHIPTrigger(oldAddressCargo, newAddressCargo, "DCHIP",
					request);

		}

		Debug.println("addressChange...............from insertAddress  1 "
				+ addressChange);

		if (oldAddressCargo != null && newAddressCargo != null) {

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
		// With both cargos present the save below always runs, whether or not dataChanged reported
		// a difference.
		if (oldAddressCargo != null && newAddressCargo != null) addressChange = true;// addressChange is set to true in all the cases.
		if (oldAddressCargo != null && newAddressCargo != null) {
			if (oldAddressCargo.getEffEndDt() != null && newAddressCargo.getEffEndDt() != null
					&& !oldAddressCargo.getEffEndDt().equals(newAddressCargo.getEffEndDt())) {
				cargoEffEndDateChangeFlag = true;
			}
			// A date being set on one side and null on the other also counts as a change.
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
			// A gap means the new address begins after the old one ended, for example an old end
			// of 1 March and a new begin of 5 March.
			if (oldAddressCargo.getEffEndDt() != null && newAddressCargo.getEffBeginDt() != null
					&& newAddressCargo.getEffBeginDt().after(oldAddressCargo.getEffEndDt()))
				futureGapFlag = true;

		}

		Debug.println("addressChange...............from insertAddress  3 "
				+ addressChange);
		// Only true when newAddressCargo is non-null: the date flags are set only when both cargos
		// exist, and in that case addressChange is already true.
		if (addressChange || cargoEffEndDateChangeFlag || cargoEffBeginDateChangeFlag) {
			Debug.println("Go for update/insert.................");
			DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
			addressColl.add(newAddressCargo);
			String caseMode = (String)request.get("CASE_MODE");
			// The case data change is recorded only outside ongoing mode and only when a user is
			// given.
			if(!"OG".equalsIgnoreCase(caseMode ) && newAddressCargo != null && user !=null && addressChange) {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", newAddressCargo);
				DcCommonBO.updateCaseDataChange(request,newAddressCargo.getEffBeginDt(), newAddressCargo.getEffEndDt(),newAddressCargo.getReportDt(),user.getUserId());
			}
			// Stays "" when the physical address has no county, so a mailing address then gets ""
			// rather than null.
			String phycalAddrCode ="";
			boolean isPhysicalAddrExists =false;
			// The collection holds only newAddressCargo, so each loop looks at that one cargo.
			if(addressColl != null && addressColl.size()>0){
				for(int i=0;i<addressColl.size();i++){
					if(((DcCaseAddressesCargo)addressColl.getResults(i)).getAddrTypeCd().equalsIgnoreCase("PA")){
						if(((DcCaseAddressesCargo)addressColl.getResults(i)).getAddrCountyCd() != null)
						phycalAddrCode = ((DcCaseAddressesCargo)addressColl.getResults(i)).getAddrCountyCd().toString();
						isPhysicalAddrExists=true;
					}
				}
			}
			// The mailing address takes the county of the physical address
			if(isPhysicalAddrExists && addressColl != null && addressColl.size()>0){
			for(int i=0;i<addressColl.size();i++){
				if(((DcCaseAddressesCargo)addressColl.getResults(i)).getAddrTypeCd().equalsIgnoreCase("MA")){
				((DcCaseAddressesCargo)addressColl.getResults(i)).setAddrCountyCd(phycalAddrCode);
				}
			}
			}
			String closedCaseChangeFlag =(String)request.get("ClosedCaseChange");
			// Outside ongoing mode the address is always saved; in ongoing mode only when
			// ClosedCaseChange is "Y".
			if(!"OG".equalsIgnoreCase(caseMode ) || "Y".equalsIgnoreCase(closedCaseChangeFlag)) {
			try{
			    for(int i = 0; i < addressColl.size();i++){
					// A county held as the text "null" is stored as a real null.
					if("null".equalsIgnoreCase(((DcCaseAddressesCargo)addressColl.getResults(i)).getAddrCountyCd()))
					((DcCaseAddressesCargo)addressColl.getResults(i)).setAddrCountyCd(null);
				    }
			    addressColl.update(addressColl);
			           }
			catch (GenericValidationException tve) {
				throw tve;
			}
			}
			// Set whenever this block runs, even when the save above was skipped.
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
			// Rethrown unchanged, so callers see the original exception type.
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

		// With both cargos present: ACC10 when the county changes to a non-empty value, DCI20 for
		// the head of household when it is a physical address, then DMC10 or DMC20 for every
		// individual, chosen by the old address type.
		if (oldAddressCargo != null && newAddressCargo != null) {

			/* ******* Check if county code changed and trigger is sent. ******** */

			if (countyChange(oldAddressCargo, newAddressCargo)) {
				if (oldAddressCargo != null && newAddressCargo != null) {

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

				if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase(
						"PA")) {
					Long cnum = oldAddressCargo.getCaseNum();
					DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
					DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(),pageID,"DCI20");
				}

			}
			/*----DMC10------*/

			String flag = (String)request.get("isResidenceAddressProvided");
			if (addressChangeResidenceAddressCheck(oldAddressCargo,newAddressCargo, flag)){
				// Physical addresses send DMC10 and mailing addresses send DMC20 to each
				// individual on the case.
				if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("PA")) {
				    VDcCaseIndvDetailsCollection caseIndvCollection = null;
				    VDcCaseIndvDetailsCargo[] caseIndvCargos = null;
				    caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				    // When the request carries no individual list, the individuals are read by
				    // case number instead.
				    if (caseIndvCollection == null) {
					caseIndvCollection =  new VDcCaseIndvDetailsCollection();
					VDcCaseIndvDetailsCargo dcCaseIndvDetailsParameterCargo = new VDcCaseIndvDetailsCargo();
					dcCaseIndvDetailsParameterCargo.setCaseNum(newAddressCargo.getCaseNum());
					caseIndvCollection.setCargo(dcCaseIndvDetailsParameterCargo);
					VDcCaseIndvDetailsCargo[] VDcCaseIndvDetailsCargoResults = (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findBycaseNumber");
					caseIndvCollection.setResults(VDcCaseIndvDetailsCargoResults);
				
				    }
				    caseIndvCargos = caseIndvCollection.getResults();


					for (int j = 0; j < caseIndvCargos.length; j++) {
						DcCommonBO.sendDemographicsTrigger(caseIndvCargos[j].getT1IndvId(),pageID,"DMC10");

					}
				}else if (oldAddressCargo.getAddrTypeCd().equalsIgnoreCase("MA")){
					  /*-----FUNCTIONAL ID : DMC20 ------*/
				    VDcCaseIndvDetailsCollection caseIndvCollection = null;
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
				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;

				caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				caseIndvCargos = caseIndvCollection.getResults();

				for (int j = 0; j < caseIndvCargos.length; j++) {
					DcCommonBO.sendDemographicsTrigger(caseIndvCargos[j].getT1IndvId(),pageID,"DMC20");
				}
			} else if (newAddressCargo.getAddrTypeCd().equalsIgnoreCase(
					"PA")) {
				VDcCaseIndvDetailsCollection caseIndvCollection = null;
				VDcCaseIndvDetailsCargo[] caseIndvCargos = null;

				caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				caseIndvCargos = caseIndvCollection.getResults();

				for (int j = 0; j < caseIndvCargos.length; j++) {
					DcCommonBO.sendDemographicsTrigger(caseIndvCargos[j].getT1IndvId(),pageID,"DMC10");
				}
				/*-----DCI20 trigger----*/
				if(newAddressCargo.getAddrCountryCd() != null || !" ".equals(newAddressCargo.getAddrCountryCd())){
				Long cnum = newAddressCargo.getCaseNum();
				DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum);
					DcCommonBO.sendDemographicsTrigger(hohCargo.getIndvId(),pageID,"DCI20");
				}

			}
		}
	}
	
	/**
	 * Looks up the county for the city, zip and state, then returns the contact of the office
	 * matched by that county name. Returns "" when any input is null or either lookup finds
	 * nothing, so the result is never null.
	 */
	public String getCountySocialServiceOffice(String city,String state,String zip) throws Exception{
		String returnVal=null;
		String countyAddress="";
		if(null != city && null != state && null != zip){
			DcReservationZipcodesCollection coll = new DcReservationZipcodesCollection();
			// The query parameters go in city, zip, state order, not the order of this method's
			// arguments.
			Object[] param = {city,zip,state};
			DcReservationZipcodesCargo[] countyArr = (DcReservationZipcodesCargo[]) coll.select("findByCityZipState",param);
			if(null != countyArr && countyArr.length > 0){
				// Only the first zip code match is used, and this local hides the field of the
				// same name.
				String county = countyArr[0].getCounty(); 
				if(null != county && !county.isEmpty()){
					MoOfficesCollection moOfficeColl = new MoOfficesCollection(); 
					Object[] moParam = {county};
					MoOfficesCargo[] moCountyArr = (MoOfficesCargo[]) moOfficeColl.select("findByOfficeName",moParam);
					if(null != moCountyArr && moCountyArr.length > 0)
						countyAddress = moCountyArr[0].getOfficeContact();
				}
			}
			if(null == countyAddress || countyAddress.isEmpty())
				countyAddress = "";
		}
		return countyAddress;
	}

}
