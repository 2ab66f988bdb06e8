package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.AddressCoordinates;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintCoordinate;
import gov.lanvotro.nextgen.common.util.PrintDate;

import java.util.ArrayList;
import java.util.List;

/**
 * This class fills a DocumentCargo for correspondence with the head of household, the case
 * individuals, the addressee and the header and address print strings. It keeps DAO results in
 * fields so repeated calls on one instance do not query again.
 */
public class DocumentAssembler implements FormatPrintString,IAssembler {

	public DocumentCargo documentCargo = new DocumentCargo();	

	public CoDAOServices coDAOServices = null;
	public boolean isMultipleRecipientDocument = false;
	public static final PrintCoordinate zeroCoordinate = new PrintCoordinate(0.00f, 0.00f);
	/**
	 * This is set once the case individuals have been queried, so an empty or null result is not
	 * queried again.
	 */
	private boolean dcCaseIndividualAccessed = false;
	/**
	 * A value of -1 means the head of household is not yet resolved. getHOHInformation,
	 * getAllIndividualInformation and getCaseHOHName set it.
	 */
	public long hohIndvId = -1L;
	private DcCaseIndividualCargo [] allIndividualsInCase = null;
	private DcIndvCargo[] names = null; 
	private boolean hohNameAccessed = false;	
	private boolean addressAccessed = false;
	public AddressCoordinates addressCoordinates = null;
	public PrintAddress authRepAddress = null;	
	private PrintCoordinate toFactor = new PrintCoordinate(0.00f,0.00f);
	private List coRptSeqAddressList = null;

	/**
	 * setApplicationAddressee: this method gets the applications addressee information based on
	 * the Addresse  Selection policy. Selection policy method is as follows: If the temporary 
	 * mailing address is not null then that will be used. Otherwise if temporary 
	 * physical address is not null then that address will be used.
	 * Otherwise if permanent mailing address is not null then that address will be used.
	 * Otherwise permanent physical address will be used. 
	 * @return List - a list of PrintAddress objects.
	 * @throws CoException
	 */
	private List setApplicationAddressee() throws CoException {
		
		// This marks that the application addressee lookup has run.
		addressAccessed = true;
		String hohName = null;
						
		try {
				// If this lookup fails in batch mode ("B") or in a run that is not manually
				// generated, the exception is rethrown. Otherwise it is logged, and the addressee
				// prints with a null name line.
				hohName = getAppHOHName(getCoCorrespondence().getCaseAppNumber().trim());
			
		} catch (CoException e) {
			if(getCoCorrespondence().getRunMode().equals("B") || !getCoCorrespondence().getIsManualyGenerated()){
				throw e;
			}else{
				CoDebugger.debugException("Exception while getting app HOHName" + e,e);						
			}
		}		
		
				   		
		PrintAddress addresseeAddress = null;		
		PrintAddress permanentMailingAddress = null; 
		PrintAddress permanentPhysicalAddress = null;
		PrintAddress permanentMailingAddressTemp = null;
		PrintAddress permanentPhysicalAddressTemp = null;
		ArrayList allAddressee = new ArrayList();
		
		String sAppNumber = null;
		ArAppAddrCargo[] result = null;
		
		//call getApplicationAddress
		
		if(getCoCorrespondence().getCaseAppNumber() != null) {
			sAppNumber = getCoCorrespondence().getCaseAppNumber().trim();
			result = (ArAppAddrCargo[])coDAOServices.getApplicationAddress(sAppNumber);
		}//end if
		
		// With no address rows this always throws, so the document cargo's addressee list is left
		// as it was.
		if(null == result) {
			addresseeAddress = new PrintAddress();
			addresseeAddress.setAddressLine0(hohName);
			allAddressee.add(addresseeAddress);
			
			throw new NoDataFoundException("No data found by ARAPPADDRESS in setAddressee method");
		}
		
		//Selecting address using selection policy	 
		for (int i=0; i < result.length; i++ ) {			
				if(result[i].getAddrTypeCd().equals("MA")) 
					permanentMailingAddress = getAddressFromDbCargo(result[i]);				
				else if(result[i].getAddrTypeCd().equals("PA"))
					permanentPhysicalAddress = getAddressFromDbCargo(result[i]);
				else if(result[i].getAddrTypeCd().equals("AA"))
					authRepAddress = getAddressFromDbCargo(result[i]);				
		}//end for        
		
		// The first non-null address in this order becomes the addressee.
		if(permanentMailingAddressTemp != null )
			addresseeAddress = permanentMailingAddressTemp;
		else if(permanentPhysicalAddressTemp != null)
			addresseeAddress = permanentPhysicalAddressTemp;
		else if(permanentMailingAddress != null)
			addresseeAddress = permanentMailingAddress;
		else if(permanentPhysicalAddress != null)
			addresseeAddress = permanentPhysicalAddress;
		
		
		// With no usable address, an empty address still carries the head-of-household name.
		if(addresseeAddress == null)
		addresseeAddress = new PrintAddress();
		
		//Enter head-of-household name
		
		addresseeAddress.setAddressLine0(hohName);
		allAddressee.add(addresseeAddress);

		// This is a one-element list, which is what getMultipleRecipientString prints from.
		documentCargo.setMultipleAddressee(allAddressee);

		
		return allAddressee;
	}//end method setApplicationAddressee


	/**
	 * getAddressFromDbCargo(): retrieves address from various types of DbCargo objects.
	 * This function works in conjunction with setAddressee method.
	 * It returns null if no address found or recognized.
	 * For recognized addresses, the client county of documentCargo is set from the cargo's county code.
	 * @param cargo Object 
	 * @return PrintAddress address object of the data in cargo.
	 */

	public PrintAddress getAddressFromDbCargo (Object cargo) throws CoException  {		
		
		PrintAddress addresseeAddress = null;		
		
		if(cargo instanceof ArAppAddrCargo) {
			addresseeAddress = CorrespondenceServices.extractAddress(cargo);			
			// This also sets the client county from the cargo. In setApplicationAddressee it runs
			// once per address row, "AA" rows included, so the county comes from the last
			// recognised row.
			documentCargo.setClientCounty(((ArAppAddrCargo)cargo).getAddrCountyCd());
			
		} // if address cargo
		else if (cargo instanceof DcCaseAddressesCargo){
			 addresseeAddress = CorrespondenceServices.extractAddress(cargo);
			 documentCargo.setClientCounty(((DcCaseAddressesCargo)cargo).getAddrCountyCd());
		} // else dc case addresses

		return addresseeAddress;		
	}//end method getAddressFromDbCargo


	/**
	 * getHOHInformation : retrieves all individual information on a case head of household.
	 * @param caseNumber long cse number
	 * @return String the printable name of the head of household.
	 * @throws CoException
	 */

	public String getHOHInformation (long caseNumber) throws CoException {
		DcIndvCargo dcIndvObj = null;
		String caseName = null;
		long indvId = -1;
		String dob = null;
		
		// The case individuals are fetched at most once per assembler. getAllIndividualInformation
		// shares this cache.
		if(allIndividualsInCase == null && !dcCaseIndividualAccessed) {
			allIndividualsInCase = (DcCaseIndividualCargo[])coDAOServices.getDcCaseIndividual(caseNumber);
			dcCaseIndividualAccessed = true;
		}
		
		// The individual count is recorded before the head of household is checked, so it is set
		// even when that check throws.
		documentCargo.setNoOfIndividualsInCase(allIndividualsInCase.length) ;
		
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;
		dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[])
		coDAOServices.getHoHIndividual(caseNumber) ;
		
		// Only the first head-of-household row is used here, however many come back. With no rows
		// the ID stays -1 and error 16796 is thrown.
		if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length >0) {
			indvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
		}// if 
		
		if (indvId == -1) {
			throw new NoDataFoundException("No data in DcHeadOfHousehold",16796);
		}
		
		hohIndvId	= indvId;	//Set hoh individual variable
		
		// The name rows are cached in names. getCaseHOHName and getAllIndividualInformation reuse
		// names[0] instead of querying again.
		if (names == null && !hohNameAccessed) { 
			names = (DcIndvCargo[]) coDAOServices.getDcIndividual(indvId);		
		}
		
		dcIndvObj = names[0];		
		
		caseName = CorrespondenceServices.getName(dcIndvObj.getFirstName(),dcIndvObj.getMidName(),dcIndvObj.getLastName(),dcIndvObj.getSufxName());

		documentCargo.getHeadOfHousehold().setName(caseName);
		
		String caseNameFirstLastSuffix = CorrespondenceServices.getName(dcIndvObj.getFirstName(),dcIndvObj.getLastName(),dcIndvObj.getSufxName());
		
		documentCargo.getHeadOfHousehold().setNameFirstLastSuffix(caseNameFirstLastSuffix);
		
		documentCargo.getHeadOfHousehold().setEthnicityCode(dcIndvObj.getEthnicityCd());

		documentCargo.getHeadOfHousehold().setSexCode(dcIndvObj.getGenderCd());
		
		documentCargo.getHeadOfHousehold().setRaceCode(dcIndvObj.getRaceCd());

		documentCargo.getHeadOfHousehold().setSsn(dcIndvObj.getSsn());
		
		
		// Only a birth date whose string form has at least 10 characters is formatted. Anything
		// shorter prints as a single space.
		if(dcIndvObj.getDobDt() != null && dcIndvObj.getDobDt().toString().length() > 9){	
			dob = CorrespondenceServices.getDateToPrint(4 , new PrintDate(dcIndvObj.getDobDt()));		
		}
		else 
			dob = " " ;
		
		// The print date is stored whenever a birth date exists, even when the text above fell
		// back to a blank.
		if(dcIndvObj.getDobDt() != null){	
			documentCargo.getHeadOfHousehold().setDobPrintDate(new PrintDate(dcIndvObj.getDobDt()));		
		}
		
		documentCargo.getHeadOfHousehold().setDateOfBirth(dob);
		documentCargo.getHeadOfHousehold().setIndividualID(indvId) ;
		
		return caseName;
	} 


	/**
	 * setCasePhone : not implemented; only parses the case number.
	 * @throws CoException 
	 * ****/
	protected void setCasePhone() throws CoException {
		Long.parseLong(getCoCorrespondence().getCaseAppNumber());
	}

	/**
	 * getEmpID : retrievs the Employee Id working on the Case .if the empId is ZERO ,get other Emp
	 *  based on case number 
	 */


	protected long getEmpID() throws CoException {

		long caseWorkerID = 0;
		long maCaseWorkerID = 0;
		java.sql.Timestamp maAssignBgnDt = null;
		long tanfCaseWorkerID = 0;
		java.sql.Timestamp tanfAssignBgnDt = null;
		long fsCaseWorkerID = 0;
		java.sql.Timestamp fsAssignBgnDt = null;
		MoEmployeeCasesCargo [] temp = null;
		long caseAppNumber = 0;

		// case number
		if(getCoCorrespondence().getCaseAppFlag()=='C'){

			caseAppNumber = (long) Long.parseLong(getCoCorrespondence().getCaseAppNumber());
			temp = (MoEmployeeCasesCargo[])coDAOServices.getMoEmployeeCases(caseAppNumber);
			//Keep the latest assigned employee per program.
			for(int i=0;i< temp.length;i++){
				//Get Programfor MA, FS and TANF
				if(temp[i].getProgramCd() != null && temp[i].getProgramCd().equals("MA")) {
					if(maCaseWorkerID == 0) {
						maAssignBgnDt = temp[i].getAssignBeginDt();
						maCaseWorkerID = temp[i].getEmpId();
					} else if(maCaseWorkerID != 0) {
						if(maAssignBgnDt != null && temp[i].getAssignBeginDt() != null) {
							if(maAssignBgnDt.before(temp[i].getAssignBeginDt())) {
								maAssignBgnDt = temp[i].getAssignBeginDt();	
								maCaseWorkerID = temp[i].getEmpId();
							}
						}
					}
				}//end if
				else if(temp[i].getProgramCd() != null && temp[i].getProgramCd().equals("TF")) {
					if(tanfCaseWorkerID == 0) {
						tanfAssignBgnDt = temp[i].getAssignBeginDt();
						tanfCaseWorkerID = temp[i].getEmpId();
					} else if(tanfCaseWorkerID != 0) {
						if(tanfAssignBgnDt != null && temp[i].getAssignBeginDt() != null) {
							if(tanfAssignBgnDt.before(temp[i].getAssignBeginDt())) {
								tanfAssignBgnDt = temp[i].getAssignBeginDt();	
								tanfCaseWorkerID = temp[i].getEmpId();							}
						}
					}						
				}//end else if
				else if(temp[i].getProgramCd() != null && temp[i].getProgramCd().equals("FS")) {
					if(fsCaseWorkerID == 0) {
						fsAssignBgnDt = temp[i].getAssignBeginDt();
						fsCaseWorkerID = temp[i].getEmpId();
					} else if(fsCaseWorkerID != 0) {
						if(fsAssignBgnDt != null && temp[i].getAssignBeginDt() !=null) {
							if(fsAssignBgnDt.before(temp[i].getAssignBeginDt())) {
								fsAssignBgnDt = temp[i].getAssignBeginDt();	
								fsCaseWorkerID = temp[i].getEmpId();
							}
						}
					}
				}//ene else if
			}//end for

			// Program priority is MA, then TF, then FS. An employee ID of 0 counts as "not found"
			// at every step.
			caseWorkerID = maCaseWorkerID != 0 ? maCaseWorkerID 
					: tanfCaseWorkerID != 0 ? tanfCaseWorkerID : fsCaseWorkerID; 

			/**If no MA, TANF or FS worker was found, fall back to the first employee
			 */
			caseWorkerID = caseWorkerID == 0 ? ( temp.length > 0 ? temp[0].getEmpId() : caseWorkerID) : caseWorkerID;

			return caseWorkerID;
		} // if app flag = C
		else 
			return 0;
	}


	/**
	 * getAllIndividualInformation - This method is used to get informaion on all the indivuals of a case.
	 */

	public void getAllIndividualInformation() throws CoException {

		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;		

		if (hohIndvId == -1) {
			dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) coDAOServices.getHoHIndividual((long)Long.parseLong(getCoCorrespondence().getCaseAppNumber())) ;			
			// The ID is taken only when exactly one head-of-household row exists. Otherwise
			// hohIndvId stays -1 and no individual matches the cached name below.
			if (dcHeadOfHouseholdCargoArray != null && dcHeadOfHouseholdCargoArray.length == 1 ) {
				hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
			} // array not null
		} 

		if(allIndividualsInCase == null && !dcCaseIndividualAccessed) {
			allIndividualsInCase = (DcCaseIndividualCargo[])coDAOServices.getDcCaseIndividual((long)Long.parseLong(getCoCorrespondence().getCaseAppNumber()));
			dcCaseIndividualAccessed = true;
		}



		IndividualInformationCargo individual = null;
		ArrayList allIndividuals = new ArrayList();
		String name = null;
		DcIndvCargo dcIndvCargo = null;		

		for(int i = 0; i < allIndividualsInCase.length; i++ ) {
			// The cached name is reused only for the head of household and only once names is
			// loaded. Every other individual costs one DAO call, and its first row is used.
			if(allIndividualsInCase[i].getIndvId()==hohIndvId && names != null) {
				dcIndvCargo = names[0];
			} else {
				dcIndvCargo= (DcIndvCargo)coDAOServices.getDcIndividual((allIndividualsInCase[i].getIndvId()))[0];
			}

			name = CorrespondenceServices.getName(dcIndvCargo.getFirstName(),dcIndvCargo.getMidName(),dcIndvCargo.getLastName(),dcIndvCargo.getSufxName());
			individual = new IndividualInformationCargo();
			individual.setName(name);
			individual.setIndividualID(dcIndvCargo.getIndvId());
			allIndividuals.add(individual);
		}

		documentCargo.setAllIndividuals(allIndividuals);

	} 

	/**
	 * getMultipleRecipientString: returns all the multiple recipients of this document
	 * in print string format.This method assumes isMultipleRecipientDocument has been
	 * set and the multiple address objects are in the documentCargo.getMultipleAddressee
	 * object. The returned address string is formatted using the FormatDocument.
	 * formatAddressString method.
	 * @return String a String containing the multiple addresses, stacked up one after
	 * the other.
	 */

	public String getMultipleRecipientString() {		
		
		StringBuilder addressPrintString = new StringBuilder();
		//only when this field has been set
		if(isMultipleRecipientDocument) {
			// The "~" is written once before all addresses. When the document is not
			// multiple-recipient, the result is an empty string.
			addressPrintString.append("~");
			
			int multipleAddressSize = documentCargo.getMultipleAddressee().size();
			for (int i=0; i < multipleAddressSize; i++) {				
					  addressPrintString.append(FormatDocument.formatAddressString(
							 (PrintAddress)documentCargo.getMultipleAddressee().get(i),
							 new PrintCoordinate(5.44f + toFactor.getXCoordinate(),
									2.125f + toFactor.getYCoordinate()),
                            zeroCoordinate,i,
						    "1",
						    "10"));					
			}//end for

		}//end if

		return addressPrintString.toString();
	}//end method getMultipleRecipientString

	
	/**
	 * getCaseHOHName: obtains the name of the client which is the head of the household
	 * without any formatting.
	 * @param caseNumber long case number
	 * @return String name of the client which is the head of the household
	 * @throws CoException
	 */

	public String getCaseHOHName (long caseNumber) throws CoException {

		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = null;
	
		long indvID = -1;
		
		// The lookup runs only while no head-of-household ID is known and the case individuals
		// have not been loaded. If another method already loaded the individuals but left the ID
		// at -1, this throws without querying.
		if(hohIndvId == -1 && !dcCaseIndividualAccessed) {
		 	dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) coDAOServices.getHoHIndividual(caseNumber) ;
			
			if( dcHeadOfHouseholdCargoArray != null &&  dcHeadOfHouseholdCargoArray.length == 1) {			
				hohIndvId = dcHeadOfHouseholdCargoArray[0].getIndvId();
				indvID = hohIndvId;
			}
		} else {
			indvID = hohIndvId;
		}
		if (indvID == -1) {
			throw new NoDataFoundException("No data in DC_HEAD_OF_HOUSEHOLD",16796);
		}

		if (names == null && !hohNameAccessed) { 
			names = (DcIndvCargo[]) coDAOServices.getDcIndividual(indvID);
		}
		
		return CorrespondenceServices.getName(names[0].getFirstName(),names[0].getMidName(),names[0].getLastName(),names[0].getSufxName());
	}
	
	
	/**
	 * getAppHOHName: obtains the name of the client which is the head of the household
	 * without any formatting.
	 * @param appNumber String application number
	 * @return String name of the client which is the head of the household
	 * @throws CoException
	 */

	public String getAppHOHName (String appNumber) throws CoException {
		// This is not cached, so every call queries again. Only the first returned row is used.
		DcIndvCargo[] indvNames = (DcIndvCargo[]) coDAOServices.getIndividualID(appNumber);
		return CorrespondenceServices.getName(indvNames[0].getFirstName(),indvNames[0].getMidName(),indvNames[0].getLastName(),indvNames[0].getSufxName());
	}
	
	/**
	 * getAddressFactors : gets the address label factors to calculate the address location.
	 * Also sets the "to" factor used for the multiple recipient addresses.
	 * @return PrintCoordinate[] the address factor coordinates
	 */

	private PrintCoordinate[] getAddressFactors() {
		// This replaces the toFactor field as a side effect. After it runs,
		// getMultipleRecipientString moves its base point from (5.44, 2.125) to (4.9375, 3.8125).
		toFactor = new PrintCoordinate(-0.5025f, 1.6875f);
		PrintCoordinate fromFactor = zeroCoordinate;
		PrintCoordinate cmFactor = zeroCoordinate;
		PrintCoordinate cbcFactor = zeroCoordinate;
		PrintCoordinate cbFromFactor = zeroCoordinate;
		PrintCoordinate cbRetFactor = zeroCoordinate;
		PrintCoordinate reFactor = zeroCoordinate;

		// The order is from, to, cm, cbc, cbFrom, cbRet, re. It must match the argument order at
		// the call in addAddressLabel.
		PrintCoordinate[] factors = {fromFactor,toFactor,cmFactor,cbcFactor,cbFromFactor,cbRetFactor,reFactor};
		return factors;
	}//end method getAddressFactors

	/**
	 * addAddressLabel: This is the main method to produce the From, To and all other addresses
	 * on letter type templates.
	 * Method assumes the document cargo has all the address objects set properly.
	 * @return String[] the output print strings for the address areas.
	 * @throws CoException
	 */

	public String[] addAddressLabel() throws CoException{

		
		PrintCoordinate[] allFactors = getAddressFactors();	
		
		// Exactly seven factors are required; otherwise a CoException with code 0 is thrown.
		if(allFactors != null && allFactors.length == 7 ){

			PrintAddress[] recipientAddressArray = null;
			// When no list is present, a null recipient array is passed through.
			if(coRptSeqAddressList != null){
				recipientAddressArray = new PrintAddress[coRptSeqAddressList.size()];
				coRptSeqAddressList.toArray(recipientAddressArray);
			}
			
			return addAddressLabel(allFactors[0],allFactors[1],allFactors[2],allFactors[3],allFactors[4],allFactors[5],allFactors[6],recipientAddressArray);		
		}
		throw new CoException("getAddressFactors failed in document assembler",0);

	}

	/**
	 * getHeaderLabel: returns the header section of the document.
	 * @return String containing the xdo print string for the header section.          
	 */

	public String getHeaderLabel() {
		StringBuilder headerSection = new StringBuilder();

		String[] title = { CorrespondenceServices.filterNull(documentCargo.getDocumentTitle1()),
		                    CorrespondenceServices.filterNull(documentCargo.getDocumentTitle2())};
		// Both title lines go through filterNull, so a missing title does not reach the formatter.
		headerSection.append(FormatDocument.formatDynamicString(
				title, "A", 
				new PrintCoordinate(addressCoordinates.TITLE_XCORD,addressCoordinates.TITLE_YCORD),
				zeroCoordinate,zeroCoordinate,"21",
				"10"));


		headerSection.append(FormatDocument.formatDynamicString(
				CorrespondenceServices.filterNull(documentCargo.getHeader1()), "A", 
				new PrintCoordinate(addressCoordinates.HEADER_XCORD,addressCoordinates.HEADER_YCORD),
				zeroCoordinate,zeroCoordinate,"1","8"));
		headerSection.append(FormatDocument.formatDynamicString(
				CorrespondenceServices.filterNull(documentCargo.getHeader2()), "A", 
				new PrintCoordinate(addressCoordinates.HEADER_XCORD,addressCoordinates.HEADER_YCORD+0.125f),
				zeroCoordinate,	zeroCoordinate,"1","8"));

		return headerSection.toString();
	}


}
