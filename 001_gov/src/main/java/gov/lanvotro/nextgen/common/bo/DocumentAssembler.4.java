package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ProviderListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyAddrCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintCoordinate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Assembles the print strings of correspondence documents.
 */
public class DocumentAssembler implements FormatPrintString,  IAssembler

{

	// Document Data
	public DocumentCargo documentCargo = new DocumentCargo();

	//Correspondence Data
    private COCorrespondence coCorrespondence = new COCorrespondence();

	// Handles database access for the document assembler
	public CoDAOServices coDAOServices = null;

	/**
	 * DocumentAssembler.zeroCoordinate
	 */
	public static final PrintCoordinate zeroCoordinate = new PrintCoordinate(0.0F, 0.0F);

	private boolean doAttachNextTemplate = true;

	/**
	 * Providers collected by setServiceProviderDetails and printed by getProvidersListing.
	 */
	private List providerListResult = new ArrayList();

	/**
	 * Lists of Dynamic Text
	 */
	private static Map allEnglishText = null;
	/**
	 * These maps are static, so they are shared by every instance. They hold one text map per
	 * document id, each keyed by text order number as a string.
	 */
	private static Map allSpanishText = null;

	/**
	 * Chooses between the office phone and the case worker's phone in reconstructStdLabel.
	 */
	private boolean printOfficeNum = false;

	/**
	 * Gets the doAttachNextTemplate.
	 * @return boolean
	 */
	public boolean getDoAttachNextTemplate() {
		return doAttachNextTemplate;
	}

	/**
	 * Sets the doAttachNextTemplate.
	 * @param doAttachNextTemplate The doAttachNextTemplate to set
	 */
	public void setDoAttachNextTemplate(boolean doAttachNextTemplate) {
		this.doAttachNextTemplate = doAttachNextTemplate;
	}

	// Legal aid office address
	protected PrintAddress legalOfficeAddress = null;

	public PrintAddress getLegalOfficeAddress() {
		return legalOfficeAddress;
	}

	public void setLegalOfficeAddress(PrintAddress legalOfficeAddress) {
		this.legalOfficeAddress = legalOfficeAddress;
	}

	/**
	 * Sets the legal aid office address from the reference tables. A missing or "0" county code
	 * is resolved from the case's mailing (MA) or physical (PA) address county.
	 */
	protected void setLegalServiceDetails(String legalAidOfficeCd) throws CoException {
		// A null or "0" county code is replaced from the case's addresses. A mailing (MA) county
		// wins over a physical (PA) county, and a "0" county on either is skipped. If neither
		// gives a nonzero county, the code stays null or "0".
		if (legalAidOfficeCd == null || (legalAidOfficeCd != null && legalAidOfficeCd.equals("0"))) {

			DcCaseAddressesCargo[] result = null;
			// Throws NumberFormatException when the case/application number is not numeric.
			result = (DcCaseAddressesCargo[]) coDAOServices.getCaseAddresseeWhenCntyis0(
				Long.parseLong(getCoCorrespondence().getCaseAppNumber()));

			if (result == null || result.length == 0)
				legalAidOfficeCd = "0";
			else {
				String maCountyCode = null;
				String paCountyCode = null;

				// If several rows share a type, the last one read wins.
				for (int i = 0; i < result.length; i++) {
					if (result[i].getAddrTypeCd().equals("MA"))
						maCountyCode = result[i].getAddrCountyCd();
					else if (result[i].getAddrTypeCd().equals("PA"))
						paCountyCode = result[i].getAddrCountyCd();
				}
				if (maCountyCode != null && !maCountyCode.equals("0"))
					legalAidOfficeCd = maCountyCode;
				else if (paCountyCode != null && !paCountyCode.equals("0"))
					legalAidOfficeCd = paCountyCode;
			}
		}

		// Set the Legal Assistance Details from Reference Tables
		legalOfficeAddress = new PrintAddress();
		// All six address parts are looked up under the same county code in the COUNTY table.
		legalOfficeAddress.setAddressLine0(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALAIDOFFICE"));
		legalOfficeAddress.setAddressLine1(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALADDRESS"));
		legalOfficeAddress.setCity(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALCITY"));
		legalOfficeAddress.setState(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALSTATE"));
		legalOfficeAddress.setZip(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALZIP"));
		legalOfficeAddress.setPhone(ReferenceTableAccess.getRefDescription(legalAidOfficeCd, "COUNTY", "LEGALPHONE"));
	}

	public String getStaticString()
	{

		return staticString;
	}

	public void setStaticString(String staticString)
	{
		this.staticString = staticString;
	}

	public String staticString = null;

	/**
	 * Collects the contracted service providers for the given counties and type of assistance.
	 * @return true if at least one provider has been collected
	 */
	protected boolean setServiceProviderDetails(String cntyCdList, String toaCode) throws CoException {

		// Both the service group and the coverage area come from the same type of assistance code
		// in the EDTOA table.
		String srvGrpCd = ReferenceTableAccess.getServiceGroup(toaCode, "EDTOA");
		documentCargo.setCoverageAreaCd(ReferenceTableAccess.getCoverageCd(toaCode, "EDTOA"));

		VInContractCntyAddrCargo[] result = null;
		try {
			result = (VInContractCntyAddrCargo[]) coDAOServices.getServiceProviderDetails(cntyCdList, srvGrpCd);

			ProviderListCargo providerListCargo = null;
			for (int i = 0; i < result.length; i++) {
				providerListCargo = new ProviderListCargo();
				providerListCargo.setContractNumber(result[i].getNeagnContractNum());
				providerListCargo.setDbaName(result[i].getNeconDbaName());
				providerListCargo.setAdrAddr1(result[i].getNeadrAddr1());
				providerListCargo.setAdrAddr2(result[i].getNeadrAddr2());
				providerListCargo.setAdrCity(result[i].getNeadrCity());
				providerListCargo.setAdrState(result[i].getNeadrState());
				providerListCargo.setAdrZip5(result[i].getNeadrZip5());
				providerListCargo.setAdrZip4(result[i].getNeadrZip4());
				providerListCargo.setAdrPhone(result[i].getNeadrPhone());
				providerListCargo.setAdrFax(result[i].getNeadrFax());
				providerListCargo.setMgrMailCd(result[i].getNeconMgrMailCd());
				providerListCargo.setFirstName(result[i].getNeconMgrFrstName());
				providerListCargo.setMidName(result[i].getNeconMgrMidName());
				providerListCargo.setLastName(result[i].getNeconMgrLstName());
				providerListCargo.setPmgrPhoneEx(result[i].getNeconMgrAcPhoneEx());

				// A provider counts as already collected when ProviderListCargo.equals matches one
				// in the list. The list is never cleared here, so repeated calls for other
				// counties keep adding to it without repeats.
				if (!providerListResult.contains(providerListCargo)) {
					providerListResult.add(providerListCargo);
				}
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("setIndvInsuranceDetails()-->: No Data Found for V_IN_CONTRACT_CNTY_ADDR", e);
		}

		// This is true if any earlier call on this instance collected providers, even when this
		// call found none.
		return !providerListResult.isEmpty();
	}

    /**
     * Appends the date, a blank "T" record and one four-record block for each collected provider
     * to printString, and returns the same builder.
     */
    public StringBuilder getProvidersListing(StringBuilder printString)
    {


        setDate();

        printString.append(
                FormatDocument.formatDynamicString(
                        CorrespondenceServices.filterNull(documentCargo.getDate()),
                        "A",
                        new PrintCoordinate(6.83f, 0.95f),
                        DocumentAssembler.zeroCoordinate,
                        DocumentAssembler.zeroCoordinate,
                        "21",
                        "8"));

        printString.append(
                FormatDocument.formatDynamicString(
                        "  ",
                        "T",
                        new PrintCoordinate(0.380f, 1.25f),
                        new PrintCoordinate(8.090f, 1.25f),
                        DocumentAssembler.zeroCoordinate,
                        "1",
                        "8"));

        if (providerListResult != null) {
            int nLength = providerListResult.size();
            ProviderListCargo providerListCargo = null;
            String contractNum = null;
            // One PrintAddress is reused for every provider, and each setter overwrites the
            // previous provider's value.
            PrintAddress printAddr = new PrintAddress();

            String szPhone = null;
            String szAddr = null, szFormattedFax = null;
            String szMgrName = null;

            for (int i = 0; i < nLength; i++) {

                providerListCargo = (ProviderListCargo) providerListResult.get(i);

                // Null entries in the list are skipped.
                if (providerListCargo != null) {
                    contractNum = String.valueOf(providerListCargo.getContractNumber());

                    szPhone = null;

                    if (printAddr != null) {
                        try {
                            printAddr.setAddressLine1(providerListCargo.getAdrAddr1());
                            printAddr.setAddressLine2(providerListCargo.getAdrAddr2());
                            printAddr.setCity(providerListCargo.getAdrCity());
                            printAddr.setState(providerListCargo.getAdrState());
                            printAddr.setCounty(providerListCargo.getCounty());
                            printAddr.setZip(providerListCargo.getAdrZip5());
                            printAddr.setZip4(
                                    Integer.parseInt(providerListCargo.getAdrZip4()));

                            // Prefer the manager phone number over the address phone
                            szPhone = providerListCargo.getPmgrPhoneEx() != null ? providerListCargo.getPmgrPhoneEx() :
                                      providerListCargo.getAdrPhone();
                            printAddr.setPhone(CorrespondenceServices.filterNull(szPhone));
                            printAddr.setFax(CorrespondenceServices.filterNull(providerListCargo.getAdrFax()));


                        } catch (Exception e) {
                            CoDebugger.debugInformation(
                                    "Inside getProvidersListing Exception =" + e);

                        }
                    }
                    szFormattedFax = null;

                    if (printAddr != null) {
                        szAddr = printAddr.getAddressAll();
                        szPhone = printAddr.getPhoneFormatted();
                        szFormattedFax = printAddr.getFaxFormatted();
                    }

                    // A missing phone or fax prints as a single space instead of a bare label.
                    szPhone = (szPhone != null && szPhone.length() > 0) ? ("Ph: " + szPhone) : " ";
                    szFormattedFax =
                            (szFormattedFax != null && szFormattedFax.length() > 0) ? ("Fax: " +
                                                                                       szFormattedFax) :
                            " ";
                    // The name is built from first, middle and last name, with no fourth part.
                    szMgrName = "Contact Person:" +
                                CorrespondenceServices.getName(providerListCargo.getFirstName(),
                                                               providerListCargo.getMidName(),
                                                               providerListCargo.getLastName(), null);
                    // Each provider prints as four "T" records, each closed by "¤", with "§"
                    // separating fields inside a record. The records are, in order: DBA name and
                    // contract number, address, contact with phone and fax, then a rule line.
                    printString.append(
                            "T¦0¦11¦0¦11¦0¦20¦21¦10¦");
                    printString.append(
                            CorrespondenceServices.filterNull(providerListCargo.getDbaName()));
                    printString.append("§");
                    printString.append("Contract#");
                    printString.append(" ");
                    printString.append(CorrespondenceServices.filterNull(contractNum));
                    printString.append("¤");

                    printString.append(
                            "T¦0¦11¦0¦11¦0¦0¦1¦10¦");
                    printString.append(
                            CorrespondenceServices.filterNull(szAddr));
                    printString.append("¤");

                    printString.append(
                            "T¦0¦11¦0¦11¦0¦30¦1¦10¦");
                    printString.append(szMgrName);
                    printString.append("§");
                    printString.append(szPhone);
                    printString.append(
                            "§");
                    printString.append(szFormattedFax);
                    printString.append("¤");

                    printString.append(
                            "T¦0¦11¦0¦11¦0¦0¦1¦10¦");
                    printString.append(
                            "______________________________________________________________________________________________________");

                    printString.append("¤");
                }
            }
        }

        return printString;

    }

    /**
     *
     * @param contractNum
     * @throws CoException
     */
    public void setTLCProviderDetails(long contractNum) throws CoException{

    	// The address must be resolved first, because setTLCProviderContactName writes the DBA
    	// name onto the address that this step stores in documentCargo.
    	setTLCProviderAddress(contractNum);
		setTLCProviderContactName(contractNum);


    }

	/**
	 *
	 * @param providerNum
	 * @throws CoException
	 */
	private void setTLCProviderAddress(long providerNum) throws CoException{

		PrintAddress addresseeAddress  = null;
		String addressLine1, addressLine2  = null;
		InNeAddressCargo inNeAddressCargo	= null;
		HashMap addresseeMap  = null;
		InNeAddressCargo[] inNeAddressCargoArray = (InNeAddressCargo[]) coDAOServices.getContractAddress(providerNum);
		if (inNeAddressCargoArray != null  && inNeAddressCargoArray.length > 0) {

			int length = inNeAddressCargoArray.length;
			// The map is keyed by address type, so a later row of the same type replaces an
			// earlier one.
			addresseeMap = new HashMap(length);
			String addressType = null;
			for (int i = 0; i < length; i++) {
				inNeAddressCargo = inNeAddressCargoArray[i];
				if (inNeAddressCargo != null) {
					addressType = inNeAddressCargo.getNeadrTyp();
					if (addressType != null) {
						addresseeAddress = new PrintAddress();
						addressLine1 = inNeAddressCargo.getNeadrAddr1();
						addressLine2 = inNeAddressCargo.getNeadrAddr2();
						addresseeAddress.setAddressLine1(addressLine1);
						addresseeAddress.setAddressLine2(addressLine2);
						addresseeAddress.setCity(inNeAddressCargo.getNeadrCity());
						addresseeAddress.setState(inNeAddressCargo.getNeadrState());
						addresseeAddress.setZip(inNeAddressCargo.getNeadrZip5());
						addresseeAddress.setCounty(" ");
						try {
							// A missing or non-numeric zip+4 becomes 0.
							addresseeAddress.setZip4(
								Integer.parseInt(inNeAddressCargo.getNeadrZip4().trim()));
						} catch (Exception e) {
							addresseeAddress.setZip4(0);
						}

						addresseeAddress.setPhone(String.valueOf(inNeAddressCargo.getNeadrPhone()));

						addresseeMap.put(addressType, addresseeAddress);

					}
				}//end if
			}//end for

		}

		//read through the addresseeMap and get the most appropriate address
		if (addresseeMap != null) {
			// Address types are preferred in the order 1, 4, 2, 3
			if (addresseeMap.get("1") != null) {
				// If none of the types 1 to 4 is present, the stored TLC provider address is left
				// as it was.
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("1"));
			} else if (addresseeMap.get("4") != null) {
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("4"));
			} else if (addresseeMap.get("2") != null) {
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("2"));
			} else if (addresseeMap.get("3") != null) {
				documentCargo.setTlcProviderAddress((PrintAddress) addresseeMap.get("3"));
			}

		}


	}

	/**
	 *
	 * @param providerNum
	 * @throws CoException
	 */
	private void setTLCProviderContactName(long providerNum) throws CoException{

		InNeContractsCargo inNeContractsCargo = null;
		String contactName = null;

		InNeContractsCargo[] inNeContractsCargoArray = (InNeContractsCargo[]) coDAOServices.getInNeContractsData(providerNum);


		// Only the first contract row is used.
		inNeContractsCargo = inNeContractsCargoArray[0];

		contactName = CorrespondenceServices.getName(
				inNeContractsCargo.getNeconMgrFrstName(),
				inNeContractsCargo.getNeconMgrMidName(),
				inNeContractsCargo.getNeconMgrLstName(),
				null);

		documentCargo.setTlcProviderContactName(contactName);

		// Now resolve the DBA name
		documentCargo.getTlcProviderAddress().setAddressLine0(inNeContractsCargo.getNeconDbaName());

	}


	 /**
	  * Sets the formatted phone number of the case or application.
	  * @exception CoException
	  */
	 public  void setCaseAppPhoneNumber() throws CoException
	 {

		 String phoneNumber = "";

		// look up the application telephone data
		if(getCoCorrespondence().getCaseAppFlag() == 'A'){

			ArApplicationForAidCargo result = null;
			ArApplicationForAidCargo[] arCargoArray = null;

			String sAppNumber = getCoCorrespondence().getCaseAppNumber().trim();
			arCargoArray = (ArApplicationForAidCargo[]) coDAOServices.getAppTelephone(sAppNumber);

			if( arCargoArray != null && arCargoArray.length > 0)
					result = arCargoArray[0];
			// set the case/application Phone Number.
			documentCargo.setCaseAppPhoneNumber(FormatDocument.FormatPhoneNumber(phoneNumber));
		}
		else if (getCoCorrespondence().getCaseAppFlag() == 'C'){

			// Throws NumberFormatException when the case number is not numeric.
			Long.parseLong(getCoCorrespondence().getCaseAppNumber());

			// set the case/application Phone Number.
			documentCargo.setCaseAppPhoneNumber(FormatDocument.FormatPhoneNumber(phoneNumber));

		}


	}

	/**
	 * Loads the English and Spanish dynamic text of a document into the shared static maps read by
	 * getCoText.
	 */
	protected void setDynamicTextVariables(String docId){

		CoTextCargo[] result = null;
		Map englishText = null;
		Map spanishText = null;

		// The id is trimmed before it is used as a key. A null or blank id loads nothing.
		if(docId != null && (docId = docId.trim()).length() > 0){


			// Setup English Strings
			try{
					// Rows fetched with code "ES" go into allEnglishText, and rows fetched with
					// "SP" go into allSpanishText. getCoText relies on this pairing.
					result = (CoTextCargo[])coDAOServices.getCoTextData(docId, "ES");
			if(result != null && result.length > 0){

					englishText = new HashMap();

					// the static map object that contains the entire list of english text associated with every document
					if (allEnglishText == null) {
						allEnglishText = new HashMap();
					}

					for (int i = 0; i < result.length; i++) {

						// The key is the order number as a string, for example order 3 becomes
						// "3", to match getCoText's String.valueOf lookup. A repeated order number
						// keeps the last row's text.
						englishText.put(String.valueOf(result[i].getTextOrderNum()),
										result[i].getText());
					}

					// Reloading the same document id replaces its earlier text map. When no rows
					// come back, any earlier entry for the id stays.
					allEnglishText.put(docId,englishText);
			}

			}catch(CoException e){
				CoDebugger.debugWarning("No English text associated with Document Id " + docId);
			}

			// Setup the Spanish Strings
			try{
					result = (CoTextCargo[])coDAOServices.getCoTextData(docId, "SP");

			if(result != null && result.length > 0){

					spanishText = new HashMap();

					// the static map object that contains the entire list of Spanish text associated with every document
					if (allSpanishText == null) {
						allSpanishText = new HashMap();
					}

					for (int i = 0; i < result.length; i++) {

						spanishText.put(
								String.valueOf(result[i].getTextOrderNum()),
								result[i].getText());
					}

					allSpanishText.put(docId,spanishText);
			}


			}catch(CoException e){
				CoDebugger.debugWarning("No Spanish text associated with Document Id " + docId);
			}

	}

}

   /**
     * @param textOrderNumber
     * @param langCd
     * @return
     */
    protected String getCoText(long textOrderNumber, String langCd) {

   		String textDesc = null;

   		// A null or blank language code defaults to "EN". Otherwise the code is trimmed before it
   		// is compared.
   		langCd = langCd != null && (langCd = langCd.trim()).length() != 0? langCd:"EN";

		// Requires setDynamicTextVariables to have loaded text for coCorrespondence.getDocId()
		// first. "EN" in any case, or exactly "ES", reads the map filled from the "ES" rows. Any
		// other code reads the map filled from the "SP" rows.
		if(langCd.equalsIgnoreCase("EN") || langCd.equals("ES"))
			textDesc = (String) ((Map) allEnglishText.get(coCorrespondence.getDocId())).get(String.valueOf(textOrderNumber));
		else
			textDesc = (String) ((Map) allSpanishText.get(coCorrespondence.getDocId())).get(String.valueOf(textOrderNumber));

		// Missing or empty text comes back as a single space.
		return textDesc != null && textDesc.length() != 0? textDesc:" ";
	}

	/**
	 * Appends the standard label block to source and returns the same builder. The block holds the
	 * case number, the case specialist, today's date, the first addressee, the return or office
	 * address and a contact phone.
	 */
	public StringBuilder reconstructStdLabel(StringBuilder source)
  {
      int noOfAddressee = 0;

          source.append(FormatDocument.formatDynamicString(
             "Case Number " + getCoCorrespondence().getCaseAppNumber(),
                "A",                           // attribute
                new PrintCoordinate(0.5f, 1.75f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "21",                              // Justification Code
                "10"));                            //Font Size




	// The Case Specialist heading and name print only when a worker name is present.
	if(documentCargo != null &&
	   documentCargo.getDefaultCaseWorkerInfo() != null &&
	   documentCargo.getDefaultCaseWorkerInfo().getWorkerName() != null){
	  source.append(FormatDocument.formatDynamicString(
	    "Case Specialist",
		 "A",                           // attribute
		 new PrintCoordinate(4.625f, 1.625f),  //static X and Y coordinate values
		 zeroCoordinate,  //constant X and Y coordinate values
		 zeroCoordinate,  //Maximum X and Y coordinate values
		 "21",                              // Justification Code
		 "10"));                            //Font Size
	  source.append(FormatDocument.formatDynamicString(
		 CorrespondenceServices.filterNull(documentCargo.
										   getDefaultCaseWorkerInfo().
										   getWorkerName()),
		 "A",                           // attribute
		 new PrintCoordinate(4.625f, 1.75f),  //static X and Y coordinate values
		 zeroCoordinate,  //constant X and Y coordinate values
		 zeroCoordinate,  //Maximum X and Y coordinate values
		 "1",                              // Justification Code
		 "10"));
	}

	// Current date

      source.append(FormatDocument.formatDynamicString(
                "Date",
                "A",                           // attribute
                new PrintCoordinate(3.625f, 1.625f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "21",                              // Justification Code
                "10"));                            //Font Size
      source.append(FormatDocument.formatDynamicString(
                CorrespondenceServices.filterNull(DateFormatter.dateToString(CoDateFactory.getUtilDate())),
                "A",                           // attribute
                new PrintCoordinate(3.625f, 1.75f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "1",                              // Justification Code
                "10"));                            //Font Size
                // With several addressees, only the first one prints.
                if(documentCargo != null && documentCargo.getMultipleAddressee() != null)
                  noOfAddressee = documentCargo.getMultipleAddressee().size();
       if(noOfAddressee > 0)
      source.append( FormatDocument.formatDynamicString(((PrintAddress)documentCargo.getMultipleAddressee().get(0)).getAddressAllLinesNoPhoneUpperCase(),
      		"A",     // attribute
                new PrintCoordinate(5.44f, 2.125f),                        // static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,                        //Maximum X and Y coordinate values
                "1",                                    // Justification Code
      "10"));
      // A populated return address is used in preference to the primary office address. If neither
      // exists, no address block prints.
      if(documentCargo != null && documentCargo.getReturnAddress() != null &&  getDocumentCargo().getReturnAddress().getIsPopulated())
      {
      // The same address prints twice: once without zip+4 near the top, and once with zip+4 lower
      // on the page.
      source.append( FormatDocument.formatDynamicString(documentCargo.getReturnAddress().getAddressAllLinesNoPhoneNoZip4UpperCase(),
      		"A",     // attribute
                new PrintCoordinate(1.125f, 0.375f),                        // static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,                        //Maximum X and Y coordinate values
                "1",                                    // Justification Code
      "10"));
        source.append(FormatDocument.formatDynamicString(documentCargo.getReturnAddress().getAddressAllLinesNoPhoneUpperCase(),
                "A",                           // attribute address
                new PrintCoordinate(1.25f, 2.25f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "1",                              // Justification Code
                "10"));                            //Font Size
      }
      else if(documentCargo != null && documentCargo.getPrimaryOfficeAddress() != null)
      {
            source.append( FormatDocument.formatDynamicString(documentCargo.getPrimaryOfficeAddress().getAddressAllLinesNoPhoneNoZip4UpperCase(),
                  "A",     // attribute
                new PrintCoordinate(1.125f, 0.375f),                        // static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,                        //Maximum X and Y coordinate values
                "1",                                    // Justification Code
      "10"));
        source.append(FormatDocument.formatDynamicString(documentCargo.getPrimaryOfficeAddress().getAddressAllLinesNoPhoneUpperCase(),
                "A",                           // attribute address
                new PrintCoordinate(1.25f, 2.25f),  //static X and Y coordinate values
                zeroCoordinate,  //constant X and Y coordinate values
                zeroCoordinate,  //Maximum X and Y coordinate values
                "1",                              // Justification Code
                "10"));
      }


  source.append(FormatDocument.formatDynamicString(
       "Contact Tel #",
       "A",                           // attribute
       new PrintCoordinate(7.325f, 1.625f),  //static X and Y coordinate values
       zeroCoordinate,  //constant X and Y coordinate values
       zeroCoordinate,  //Maximum X and Y coordinate values
       "21",                              // Justification Code
       "10"));                            //Font Size
       // The office number comes from the same address chosen above, so it stays null when neither
       // address exists.
       String officeNumber = null;

       if(documentCargo != null && documentCargo.getReturnAddress() != null && documentCargo.getReturnAddress().getIsPopulated())
      	CorrespondenceServices.filterNull(officeNumber = documentCargo.getReturnAddress().getPhoneFormatted());
      else if(documentCargo != null && documentCargo.getPrimaryOfficeAddress() != null )
 CorrespondenceServices.filterNull(officeNumber = documentCargo.getPrimaryOfficeAddress().getPhoneFormatted());

        // When printOfficeNum is false, which is its default, the case worker's phone prints
        // instead. That branch requires getDefaultCaseWorkerInfo() to be non-null.
        if (printOfficeNum){
        	source.append(FormatDocument.formatDynamicString(
                        officeNumber,
                        "A",                           // attribute
                        new PrintCoordinate(7.325f, 1.75f),  //static X and Y coordinate values
                         zeroCoordinate,  //constant X and Y coordinate values
                         zeroCoordinate,  //Maximum X and Y coordinate values
                        "1",                              // Justification Code
                        "10"));
        }
        else
        source.append(FormatDocument.formatDynamicString(
               documentCargo.getDefaultCaseWorkerInfo().getPhoneFormatted(),
               "A",                           // attribute
               new PrintCoordinate(7.325f, 1.75f),  //static X and Y coordinate values
               zeroCoordinate,  //constant X and Y coordinate values
               zeroCoordinate,  //Maximum X and Y coordinate values
               "1",                              // Justification Code
               "10"));                            //Font Size

       return source;
       }

}
