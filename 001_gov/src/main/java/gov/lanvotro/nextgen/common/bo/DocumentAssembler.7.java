package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintDate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Builds the '|'-delimited header and address strings and the CDC authorization lists used on
 * printed forms. coDAOServices must be set before any lookup method runs.
 */
public class DocumentAssembler implements FormatPrintString, IAssembler {

    public DocumentCargo documentCargo = new DocumentCargo();

    /**
     * Must be assigned before any method that reads records, since the lookups use it without a
     * null check.
     */
    public CoDAOServices coDAOServices = null;

    /**
     * Stays -1 until getHOHNameForCase finds exactly one head of household for a case.
     */
    public long hohIndvId = -1L;

    /**
     * Set by getAllApprovedDenialRecords; stays null until that method reads a failed record.
     */
    protected Timestamp cdcServiceRunDt = null;

	/**
	 * This method builds the header list information for the print forms. Each attribute is
	 * prefixed with '|' so that missing information still keeps its position.
	 * 
	 * The header string built here has no phone, fax or email information.
	 * 
	 * The header list holds: first standard header entry|head of household name|date|
	 * individual id of the correspondence|case app number|specialist name|employee number
	 * 
	 * @return StringBuilder containing the header list
	 */
	
	public StringBuilder getStdIdHeaderListWithoutPhoneFaxEmail(){
		StringBuilder formattedInfo = new StringBuilder();
		try{
			List CaseNoHeaderList = CoFormNoService.getStdIdHeaderList();
			Iterator headerIterator = CaseNoHeaderList.iterator();
			
			while(headerIterator.hasNext()){
				formattedInfo = formattedInfo.append("\r\n"+((String)headerIterator.next()));
				// Only the first entry of the standard header list is used; an empty list leaves
				// the header with no leading entry.
				break;
			}
				
			if(documentCargo.getHeadOfHousehold()!=null){		
				
				formattedInfo.append((documentCargo.getHeadOfHousehold().getNameFirstLastSuffix()!=null &&
									  documentCargo.getHeadOfHousehold().getNameFirstLastSuffix().length()!=0)?
									  "|"+documentCargo.getHeadOfHousehold().getNameFirstLastSuffix():"|");
			}
			
			formattedInfo.append(documentCargo.getDate()!=null?
								 "|"+documentCargo.getDate():"|");
			
			// An individual id of 0 is treated as missing and leaves an empty position.
			formattedInfo.append((getCoCorrespondence().getIndvId()!=0)?
								 "|"+getCoCorrespondence().getIndvId():"|");
			
			formattedInfo.append((getCoCorrespondence().getCaseAppNumber()!=null &&
								  getCoCorrespondence().getCaseAppNumber().length()!=0)?"|"+getCoCorrespondence().getCaseAppNumber():"|");
			
			formattedInfo.append((documentCargo.getDefaultCaseWorkerInfo().getWorkerName()!=null && 
								  documentCargo.getDefaultCaseWorkerInfo().getWorkerName().length()!=0)?
								  "|"+formatSpecialistName(documentCargo.getDefaultCaseWorkerInfo().
								  getWorkerName()):"|");
			
			formattedInfo.append((documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber()!=null && 
					  			  documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber().length()!=0)?
					  			  "|"+documentCargo.getDefaultCaseWorkerInfo().getEmployeeNumber():"|");
		}catch(Exception e){
			// Any failure, such as a missing default case worker, is logged and the fields
			// appended so far are returned, so the header can come back shorter.
			CoDebugger.debugException("Exception in DocumentAssembler:getStdIdHeaderList()",e);
		}		
		return formattedInfo;
	}
	
	/**
	 * Generates the list of header fields printed on forms/letters generated for providers.
	 * Only the first standard header entry and the date are filled in; the other
	 * positions are left empty.
	 * 
	 * @return StringBuilder containing the header list
	 */
	public StringBuilder getProviderStdIdHeaderList(){
		StringBuilder formattedInfo = new StringBuilder();
		try{
			List CaseNoHeaderList = CoFormNoService.getStdIdHeaderList();
			Iterator headerIterator = CaseNoHeaderList.iterator();
			
			while(headerIterator.hasNext()){
				formattedInfo = formattedInfo.append("\r\n"+((String)headerIterator.next()));
				break;
			}
			
			formattedInfo.append("|");
			// The date position. The remaining seven positions are written empty, so with date D
			// the part after the header entry reads "||D|||||||".
			formattedInfo.append(documentCargo.getDate()!=null?
								 "|"+documentCargo.getDate():"|");
			
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
			formattedInfo.append("|");
		}catch(Exception e){
			CoDebugger.debugException("Exception in DocumentAssembler:getProviderStdIdHeaderList()",e);
		}		
		return formattedInfo;
	}
	
	
	/**
	 * This method builds the formatted address information for the print forms. Each address
	 * line (without phone and zip+4) is prefixed with '|', so an empty line still keeps its place.
	 * 
	 * @param primaryadd the address to format
	 * @return StringBuilder containing the address information
	 */
	
	public StringBuilder getFormattedAddress(PrintAddress primaryadd) {
				
		StringBuilder finalFormattedAdd = new StringBuilder();
		
		
		try{
		
			String[] eachAddLine = primaryadd.getAddressAllLinesNoPhoneNoZip4();
			
			for(int i=0;i<eachAddLine.length;i++){
				String addressline = eachAddLine[i];
				
				// Each line becomes one '|' field, so an empty line still keeps its place: lines
				// "12 Main St", "" and "Town" give "|12 Main St||Town".
				finalFormattedAdd.append((addressline!=null && addressline.length()!=0)?"|"+addressline:"|");				
			}
		}catch(Exception e){
			// A null address ends up here; it is logged and an empty builder is returned.
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddress()",e);
		}		
		return finalFormattedAdd;			
	}

	/**
	 * This method returns the provider address seq num for the provider id.
	 * 
	 * @param providerId 
	 * @param providerServiceSeqNum 
	 * @return providerAddrSeqNum, 0 if not found
	 */
	public long getProviderAddrSeqNum(long providerId, long providerServiceSeqNum) {
		long providerAddrSeqNum = 0L;
		PmProviderServicesCargo[] pmSrvsArr = null;

		// Non-positive ids return 0 without a DAO call, so 0 also means no address was found.
		if (providerId <= 0 || providerServiceSeqNum <= 0)  
			return providerAddrSeqNum;
		
		try {
			
			pmSrvsArr = (PmProviderServicesCargo[]) coDAOServices.getPmProviderServicesProviderDetails(providerId, providerServiceSeqNum);

			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				// Only the first returned row is used; a DAO error leaves the result at 0.
				providerAddrSeqNum = pmSrvsArr[0].getCorrespondenceToAddrSeqNum();
			}//End of Provider Address Sequence Number
		} catch (CoException e) {
			CoDebugger.debugException("Error getting Provider correspondence_to_Addr_seq_num", e);
		}
		
		return providerAddrSeqNum;
	}
	
	/**
	 * This method returns the PmProviderServicesCargo for the provider id and service seq Num.
	 * 
	 * @param providerId 
	 * @param providerServiceSeqNum 
	 * @return PmProviderServicesCargo, null if not found
	 */
	public PmProviderServicesCargo getPmProviderServicesCargo(long providerId, long providerServiceSeqNum) {
		
		PmProviderServicesCargo[] pmSrvsArr = null;

		PmProviderServicesCargo pmProviderServicesCargo = null;
		
		try {
			
			pmSrvsArr = (PmProviderServicesCargo[]) coDAOServices.getPmProviderServicesProviderDetails(providerId, providerServiceSeqNum);

			// Only the first returned row is used, and a DAO error or no rows gives null. Unlike
			// getProviderAddrSeqNum, the ids are not checked first.
			if (pmSrvsArr != null && pmSrvsArr.length > 0) {
				pmProviderServicesCargo = pmSrvsArr[0];
			}//End if
		} catch (CoException e) {
			CoDebugger.debugException("Error getting pmProviderServicesCargo ", e);
		}
		
		return pmProviderServicesCargo;
	}//End of getPmProviderServicesCargo
	
	
	/**
	 * This method will get all the auth break records and update the filtered list with
	 * new list of auth records 
	 * 
	 * @param eligibleKidList list of child ids
	 * @param tempEdIndvCdcList List<EdIndvCdcServiceAuthCargo>
	 * @param pmProviderCdcAsgnmntsCargoArr provider assignments
	 * @return filteredList List<EdIndvCdcServiceAuthCargo>
	 */
	public List getEligBreakFilteredAuthRecords(List eligibleKidList, List tempEdIndvCdcList, PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr ){

		// A null or empty kid list returns the auth list unchanged.
		if(eligibleKidList !=null && eligibleKidList.size()>0){
			int eligibleKidSize = eligibleKidList.size();
			String childIndvId = "";
			boolean isProviderEnded = false, hasEligibilityBreak = false;
			
			for(int i = 0; i< eligibleKidSize; i++){
				childIndvId = String.valueOf( eligibleKidList.get(i));
				
				
				// Only kids whose provider assignment carries an end date are checked for breaks.
				// The assignment array must not be null, since its length is read without a check.
				isProviderEnded =isProviderEndedForKid(childIndvId, pmProviderCdcAsgnmntsCargoArr);
				if(isProviderEnded){
					hasEligibilityBreak = hasAuthBreakRecordForKid(childIndvId, tempEdIndvCdcList);
					if(hasEligibilityBreak){
						// The filter changes the list in place, so the caller's list loses the
						// same records; the returned list is the same object.
						tempEdIndvCdcList = getFilteredAuthListForKid(childIndvId, tempEdIndvCdcList);
					}
				}
			}
		}
		return tempEdIndvCdcList;
	}


	/**
	 * This method returns true or false based on end date of Provider for Kid
	 * 
	 * @param String childIndvId,
	 * @param PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr
	 * @return boolean
	 */
	public boolean isProviderEndedForKid(String childIndvId, PmProviderCdcAsgnmntsCargo[] pmProviderCdcAsgnmntsCargoArr){
		int pmProviderCdcAsgnmntsCargoLength = pmProviderCdcAsgnmntsCargoArr.length;
		for(int i =0;i< pmProviderCdcAsgnmntsCargoLength; i++){
			// Ids are compared as strings. Only the first assignment matching the kid decides the
			// result, and no match gives false.
			if(String.valueOf(pmProviderCdcAsgnmntsCargoArr[i].getChildIndvId()).equals(childIndvId)){
				return  (pmProviderCdcAsgnmntsCargoArr[i].getAssignEndDt()!=null)?true:false;
			
			}
		}
		return false;
	}


	/**
	 * This method returns true or false based on eligibility break records for the Kid
	 * in the Auth record
	 * 
	 * @param String childIndvId,
	 * @param List tempEdIndvCdcList List<EdIndvCdcServiceAuthCargo>
	 * @return boolean
	 */
	public boolean hasAuthBreakRecordForKid(String childIndvId, List tempEdIndvCdcList){
		
		EdIndvCdcServiceAuthCargo cdcAuthCurrentCargo = null;
		EdIndvCdcServiceAuthCargo	cdcAuthPreviousCargo = null;
		int tempCDCListSize = tempEdIndvCdcList.size();

		
		for (int i = 0; i < tempCDCListSize; i++) {

			cdcAuthCurrentCargo = (EdIndvCdcServiceAuthCargo) tempEdIndvCdcList.get(i);

			if(String.valueOf(cdcAuthCurrentCargo.getChildIndvId()).equals(childIndvId)){
				if(cdcAuthPreviousCargo == null){
					cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
					
				}
				else if(cdcAuthPreviousCargo.getPayPeriodEndDt()!=null ){
					// Records count as continuous when the previous pay period end plus one day
					// equals the next begin date; the first pair that is not continuous reports a
					// break. Records are taken in list order, so the list has to be ordered by pay
					// period for each kid.
					if(areDatesDifferBy1Day(cdcAuthPreviousCargo.getPayPeriodEndDt(), cdcAuthCurrentCargo.getPayPeriodBegDt())){
						cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
					}
					else{
						return  true;
					}

				}
			}
		}
		return false;

	}

	/**
	 * This method will filter out the authBreakRecords and return the final auth list for a Kid
	 * 
	 * @param String childIndvId
	 * @param  List tempEdIndvCdcList
	 * @return List
	 */
	public List getFilteredAuthListForKid(String childIndvId, List tempEdIndvCdcList) {
		
		EdIndvCdcServiceAuthCargo cdcAuthCurrentCargo = null;
		EdIndvCdcServiceAuthCargo	cdcAuthPreviousCargo = null;


		// Removes from the passed list itself the kid's records up to and including the last one
		// before the first gap. Example: with records Jan 1-31, Feb 1-28 and Apr 1-30, January
		// goes when February follows it, February goes at the gap before April, and only April
		// stays.
		for (int i = 0; i < tempEdIndvCdcList.size(); i++) {

			cdcAuthCurrentCargo = (EdIndvCdcServiceAuthCargo) tempEdIndvCdcList.get(i);

			if(String.valueOf(cdcAuthCurrentCargo.getChildIndvId()).equals(childIndvId)){
				if(cdcAuthPreviousCargo == null){
					cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
				}
				else if(cdcAuthPreviousCargo.getPayPeriodEndDt()!=null ){

					if(areDatesDifferBy1Day(cdcAuthPreviousCargo.getPayPeriodEndDt(), cdcAuthCurrentCargo.getPayPeriodBegDt())){
						tempEdIndvCdcList.remove(cdcAuthPreviousCargo);
						// The removed previous record always sits before index i, so removing it
						// shifts the current record down by one; stepping i back keeps the next
						// pass from skipping a record. The loop reads size() on each pass because
						// the list shrinks.
						i--;
						cdcAuthPreviousCargo  = cdcAuthCurrentCargo;
					}
					else{
						tempEdIndvCdcList.remove(cdcAuthPreviousCargo);
						i--;
						return tempEdIndvCdcList;
					}

				}
			}
		}
		return tempEdIndvCdcList;
	}


	
	/**
	 * This method checks if the begin dates of the two auth records are equal or not
	 * 
	 * @param EdIndvCdcServiceAuthCargo outerCargo,
	 * @param EdIndvCdcServiceAuthCargo currentCargo
	 * @return boolean
	 */
	public boolean hasEqualBeginDatesEqual(EdIndvCdcServiceAuthCargo outerCargo, EdIndvCdcServiceAuthCargo currentCargo){
		
		// A null begin date on either record gives false. Equality uses compareTo, so the full
		// timestamp must match.
		if(outerCargo.getPayPeriodBegDt()!=null && currentCargo.getPayPeriodBegDt() != null && (outerCargo.getPayPeriodBegDt().compareTo(currentCargo.getPayPeriodBegDt())==0)){
			return true;
		}
		return false;
	}
	
	/**
	* Formulates List of the current failed cdc children records that have no matching
	* authorized record. Returns null if there are no failed records.
	*
	* @param edIndvCdcServiceAuthCargoArr
	* @param caseNum
	* @return List
	* 
	*/
	public List getAllCurrentFailRecords(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargoArr, long caseNum){
		
		EdIndvCdcServiceAuthCargo[] edIndvCdcCurrentFailRecords = null;
		EdIndvCdcServiceAuthCargo[] edIndvCdcCancelledAuthRecords = null;
		EdIndvCdcServiceAuthCargo curCDCFailCargo = null;
		
		int failedCDCSize = 0;
		int authorizedCDCSize = 0;
		
		List failedChildList = new ArrayList();
		
		try {
			
			// Null here means no failed records. An empty list means the cancelled records did not
			// match the failed ones by count and first begin date, or that no failed record was
			// kept. Callers have to tell null and empty apart.
			edIndvCdcCurrentFailRecords = (EdIndvCdcServiceAuthCargo[])coDAOServices.getCDCAuthRecords(caseNum, "FL", "A");
			
			if(edIndvCdcCurrentFailRecords == null || edIndvCdcCurrentFailRecords.length == 0){
				return null;
			}
			
			
			
			// With no cancelled records the result comes from getAllApprovedDenialRecords, which
			// also sets cdcServiceRunDt.
			edIndvCdcCancelledAuthRecords = (EdIndvCdcServiceAuthCargo[])coDAOServices.getCDCAuthRecords(caseNum, "PS", "C");
			
			if(edIndvCdcCancelledAuthRecords == null || edIndvCdcCancelledAuthRecords.length == 0){
				return getAllApprovedDenialRecords(edIndvCdcServiceAuthCargoArr, caseNum);
			}
			
			// Only the first record of each array is compared for begin date. A null begin date
			// there throws, is logged below, and the empty list is returned.
			if(edIndvCdcCancelledAuthRecords.length == edIndvCdcCurrentFailRecords.length && 
				edIndvCdcCancelledAuthRecords[0].getPayPeriodBegDt().compareTo(edIndvCdcCurrentFailRecords[0].getPayPeriodBegDt()) == 0){
				
				
				
				failedCDCSize = edIndvCdcCurrentFailRecords.length;
				
				if(edIndvCdcServiceAuthCargoArr == null || edIndvCdcServiceAuthCargoArr.length<=0){
					authorizedCDCSize = 0;
				}else{
					authorizedCDCSize = edIndvCdcServiceAuthCargoArr.length;
				}
				
				
				boolean authRecordPresent = false;
				
				for(int i=0;i<failedCDCSize;++i){
					
					curCDCFailCargo = edIndvCdcCurrentFailRecords[i];
					authRecordPresent = false;
					for(int j=i+1;j<authorizedCDCSize;++j){
						
						if(curCDCFailCargo.getChildIndvId()
								== edIndvCdcServiceAuthCargoArr[j].getChildIndvId()){
							authRecordPresent = true;
						}
					}
					
					if(authRecordPresent==false){
						failedChildList.add(curCDCFailCargo);
					}
					
				}
			}
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting current/cancelled auth records...", ex);
		}
		return failedChildList;
	}
	
	
	/**
	* Returns a List of the approved denial cdc children records that have no matching
	* authorized record, and keeps the service run date of the records read.
	* If no approved denial records are there, returns null.
	*
	* @param edIndvCdcServiceAuthCargoArr
	* @param caseNum
	* @return List
	* 
	*/
	public List getAllApprovedDenialRecords(EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargoArr, long caseNum){
		
		EdIndvCdcServiceAuthCargo[] edIndvCdcApprovedFailRecords = null;
		EdIndvCdcServiceAuthCargo curCDCFailCargo = null;
		
		int failedCDCSize = 0;
		int authorizedCDCSize = 0;
		
		List failedChildList = new ArrayList();
		
		try {
			
			// get only the approved records, return null if none
			edIndvCdcApprovedFailRecords = (EdIndvCdcServiceAuthCargo[])coDAOServices.getCDCAuthRecords(caseNum, "FL", "A");
			
			if(edIndvCdcApprovedFailRecords == null || edIndvCdcApprovedFailRecords.length == 0){
				return null;
			}
			
			edIndvCdcApprovedFailRecords = (EdIndvCdcServiceAuthCargo[])coDAOServices.getCDCAuthRecords(caseNum, "FL", "A");
			
			if(edIndvCdcApprovedFailRecords == null || edIndvCdcApprovedFailRecords.length == 0){
				return null;
			}
			
				
			failedCDCSize = edIndvCdcApprovedFailRecords.length;
			
			if(edIndvCdcServiceAuthCargoArr == null || edIndvCdcServiceAuthCargoArr.length<=0){
				authorizedCDCSize = 0;
			}else{
				authorizedCDCSize = edIndvCdcServiceAuthCargoArr.length;
			}
			
			
			boolean authRecordPresent = false;
			
			for(int i=0;i<failedCDCSize;++i){
				
				curCDCFailCargo = edIndvCdcApprovedFailRecords[i];
				authRecordPresent = false;
				
				// keep the service run date of the current failed record
				cdcServiceRunDt = curCDCFailCargo.getServiceRunDt();
				
				for(int j=i+1;j<authorizedCDCSize;++j){
	
					if(curCDCFailCargo.getChildIndvId()
							== edIndvCdcServiceAuthCargoArr[j].getChildIndvId()){
						authRecordPresent = true;
					}
				}
				
				if(authRecordPresent==false){
					failedChildList.add(curCDCFailCargo);
				}
				
			}
		
		} catch (Exception ex) {
			CoDebugger.debugException("Exception getting current/cancelled auth records...", ex);
		}
		return failedChildList;
	}
	
	
	/**
	 * This method returns a list of unique child Ids from the auth records
	 * 
	 * @param edIndvCdcRecords EdIndvCdcServiceAuthCargo[]
	 * @return List of child ids as String
	 */
	public List getUniqueChildListForEdIndvCdcCargos(EdIndvCdcServiceAuthCargo[] edIndvCdcRecords){
		
		List tempCdcChildList = new ArrayList();
		int cdcSize = edIndvCdcRecords.length;
		//Get unique children List for Ed Indv Cdc Records
		for(int i=0; i < cdcSize; i++){
			// Ids are kept as strings in first-seen order, the same string form the break checks
			// compare against. A null array throws.
			if(!tempCdcChildList.contains(String.valueOf(edIndvCdcRecords[i].getChildIndvId()))){
				tempCdcChildList.add(String.valueOf(edIndvCdcRecords[i].getChildIndvId()));
			}
		}
		return tempCdcChildList;
	}
	
	
	/**
	 * It check if the second date differs by 1 day from the first one.
	 * 
	 * @param firstMonthEndDt  Timestamp
	 * @param secondMonthBeginDt  Timestamp
	 * @return boolean
	 */
	public boolean areDatesDifferBy1Day(Timestamp firstMonthEndDt, Timestamp secondMonthBeginDt)
	{
		
		boolean differBy1Day = false;
		
		// Either date null gives false. Example: an end date of January 31 matches a begin date of
		// February 1.
		if (firstMonthEndDt != null && secondMonthBeginDt != null)
		{
			PrintDate nextDay = new PrintDate(firstMonthEndDt);
			PrintDate nextMonthBeginDate = new PrintDate(secondMonthBeginDt);
			nextDay.addDays(1);
			
			if (nextDay.equals(nextMonthBeginDate))
			{
				differBy1Day = true;
			}
		}
		return differBy1Day;
	}
	
	/**
	 * This method returns the name of the HOH for the specified case
	 * @param caseNumber
	 * 
	 * @return String
	 * @throws CoException
	 */
	public String getHOHNameForCase(long caseNumber) throws CoException{
		long indivID = -1L;
		DcIndvCargo[] dcIndvCargo;

		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = 
			(DcHeadOfHouseholdCargo[])this.coDAOServices.getHoHIndividual(caseNumber);
		
		// Only exactly one head of household row counts; no rows or several rows end in the
		// exception below. The found id is also kept in hohIndvId.
		if(dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length == 1)
		{
			this.hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
			indivID = this.hohIndvId;
		}
		if (indivID == -1)
		{
			throw new NoDataFoundException("No data in DC_HEAD_OF_HOUSEHOLD",
					16796);
		}
		
		dcIndvCargo = (DcIndvCargo[])coDAOServices.getDcIndividual(indivID);
		// A null individual result gives an empty name rather than an exception.
		if (dcIndvCargo == null)
			return "";
		else
		return CorrespondenceServices.getName(dcIndvCargo[0].getFirstName(),
										dcIndvCargo[0].getMidName(),
										dcIndvCargo[0].getLastName(),
										dcIndvCargo[0].getSufxName());
	}
	
	/**
	 * This method builds the formatted addressee information for the print forms from the
	 * first entry of the multiple addressee list, with init caps and the city in lower case
	 * from the second character on.
	 *
	 * @param formIteratorNo form iterator number
	 * @return StringBuilder containing the formatted Addressee information
	 */
	
	public StringBuilder getFormattedBodyAddressFromSecondChar(String formIteratorNo) {
		
		StringBuilder formattedAddresseeAdd = new StringBuilder();
		
		try{
		
			ArrayList returnAddlist = documentCargo.getMultipleAddressee();
			
			// Only the first addressee is formatted; a null or empty list returns an empty
			// builder.
			if(returnAddlist!=null && returnAddlist.size()!=0){
				
				PrintAddress printAdd = (PrintAddress)returnAddlist.get(0);
				
				formattedAddresseeAdd = CorrespondenceServices.initCapsClientAddressAndCityLowerFromSecondChar(printAdd,formIteratorNo);
				
			}
		} catch(Exception e){
			CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddresseeAdd()",e);
		}		
		return formattedAddresseeAdd;			
	}	
	
	/**
	 * This method gets the name of the given Individual
	 * @param indvID
	 * @return String 
	 * @throws CoException
	 */
	public String getIndvName(long indvID) throws CoException
	{
		String indvName = "";
		//Get Individual Personal details
		DcIndvCargo[] results = 
					(DcIndvCargo[])this.coDAOServices.getDcIndividual(indvID);
		
		// With no individual record the name stays empty.
		if(results != null  && results.length > 0) 
		{
			DcIndvCargo dcIndvCargo = results[0];
			indvName = CorrespondenceServices.getName(dcIndvCargo.getFirstName(),
												  dcIndvCargo.getMidName(),
												  dcIndvCargo.getLastName(),
												  dcIndvCargo.getSufxName());
		}
		return indvName;
	}


	/**
	 * This method will return the City Address in InitCaps format for the 
	 * Addressee provided in the Form Iterator Screen
	 * 
	* @return PrintAddress 
	 */
	
	public PrintAddress getManualAddressseeAddInitCaps(String screenElementName){
		
		PrintAddress address = new PrintAddress();
		
	try{	
          if(screenElementName!=null && screenElementName.length() !=0) {
        	try {
			// A failure to load the manual address is only logged. The city is then formatted on
			// whatever to-address the cargo already holds.
			this.setManualToAddress(screenElementName);
        	} catch (CoException coe)
			{
        		CoDebugger.debugException("Exception in DocumentAssembler:setManualToAddress()",coe);
		    }
          }
          String city = this.documentCargo.getToAddress().getCity();
			char [] originalChars = city.toLowerCase().toCharArray();
			// A null or empty city throws here. The exception is logged and a new empty
			// PrintAddress is returned instead of the cargo's address.
			char firstLetter = Character.toUpperCase(city.charAt(0));   
			originalChars[0] = firstLetter;   
			String initCity=new String(originalChars); 
			
			if(initCity.indexOf(" ")!=-1){			
				String finalFormattedStr="";			
				String[] st=initCity.split(" ");			
				int s=st.length;			
				String temp="";			
				for(int ct=0;ct<s;ct++)			
				{			
				temp=st[ct].toLowerCase();			
				char[] c1 = temp.toCharArray();  			
				c1[0] = Character.toUpperCase(temp.charAt(0)); 
				finalFormattedStr +=" " + new String(c1);			
				}			
				initCity=finalFormattedStr;			
				}
			// The returned address is the one from getToAddress, with its city replaced by the
			// formatted value.
			address = this.documentCargo.getToAddress();
			address.setCity(initCity);	
			
		} catch (Exception e) {

			CoDebugger.debugException("Exception in DocumentAssembler:getManualAddressseeAdd()",e);
		}
		return address;
	}
	
	/**
	 * This method builds the formatted address information for the form iterator forms from
	 * the manual addressee. Every address line but the last is written in init caps, and the
	 * lines are joined with blanks, '|' replaced by blanks.
	 * 
	 * @param screenElementName manual element name
	 * @return StringBuilder containing the formatted manual Addressee information
	 */
	
	public StringBuilder getGeneralAddressInitCaps(String screenElementName) {
					
		StringBuilder formattedGeneralAddress = new StringBuilder();
		String addressline = "";
		String tokenString = "";
	
	
	try{
		if(screenElementName == null || screenElementName.length() == 0)				
		{															
			CoDebugger.debugWarning("Manual Element Name is Null/Empty");			
			return formattedGeneralAddress;
		}
		
		if(screenElementName!=null){					
			PrintAddress printAdd = getManualAddressseeAddInitCaps(screenElementName);
				
					String[] eachAddLine = printAdd.getAddressAllLinesNoPhoneNoZip4();										
						for(int i=0;i<eachAddLine.length;i++){
					
						addressline = eachAddLine[i];
					
						// Empty lines and the last line are left as they are. Every other line is
						// rebuilt word by word in init caps, with each word followed by a blank.
						if(!"".equals(addressline) && i!=(eachAddLine.length-1) ){
						
						StringTokenizer tokens = new StringTokenizer(addressline," ");
						StringBuilder finalToken = new StringBuilder();
					
					while(tokens.hasMoreElements()){
					
						tokenString = tokens.nextElement().toString();
						
						char [] originalChars = tokenString.toLowerCase().toCharArray();   
						 
						char firstLetter = Character.toUpperCase(tokenString.charAt(0));   
						 
						originalChars[0] = firstLetter;
						 
						tokenString = new String(originalChars);
						finalToken.append(tokenString+" ");
					
					}
					
						addressline = finalToken.toString();
						
					}
					
						// Each kept line is added after a blank, with '|' turned into blanks.
						// Example: "12 MAIN ST" as a middle line becomes " 12 Main St ".
						formattedGeneralAddress.append((addressline!=null && addressline.length()!=0)?		
						" "+addressline.replace('|',' '):"");																
					}							
				}	
	
	} catch(Exception e){
		CoDebugger.debugException("Exception in DocumentAssembler:getFormattedAddresseeAdd()",e);
	}		
	return formattedGeneralAddress;			
		}
	}
