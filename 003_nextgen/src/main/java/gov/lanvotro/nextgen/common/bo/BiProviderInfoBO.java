package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiProviderInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.BiEBTHelper;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

public class BiProviderInfoBO {

	private Connection connection = null;
	private PmProviderCdcAsgnmntsCollection cdcAsgnmtsColl = null;
	private VPmProvPayrollCollection vPmProvPayrollColl = null;
	private PmProvidersCollection masterProvidersColl = null;
	private PmProviderAddressesCollection providerAddrColl = null;
	private static final String FINDER_PROV_PHYSICAL_ADDR = "findByProviderIdAddrType";
	private BiDBAccessBO dbAccessBO = null;

	/**
	 * Default constructor.
	 */
	public BiProviderInfoBO() {
		// Create the collection objects as they are required in all the methods.
		cdcAsgnmtsColl = new PmProviderCdcAsgnmntsCollection();
		providerAddrColl = new PmProviderAddressesCollection();
		vPmProvPayrollColl = new VPmProvPayrollCollection();
		masterProvidersColl = new PmProvidersCollection();
		dbAccessBO = new BiDBAccessBO();
	}

	/**
	 * Constructor with an exisiting Db connection.
	 * 
	 * @param conn
	 *            the connection to be used by the DB objects.
	 */
	public BiProviderInfoBO(Connection conn) {
		// One connection is shared by all four collections. dbAccessBO is created without it.
		this.connection = conn;
		cdcAsgnmtsColl = new PmProviderCdcAsgnmntsCollection(connection);
		providerAddrColl = new PmProviderAddressesCollection(connection);
		vPmProvPayrollColl = new VPmProvPayrollCollection(connection);
		masterProvidersColl = new PmProvidersCollection(connection);
		dbAccessBO = new BiDBAccessBO();
	}

	/**
	 * For Issuance of SER warrant file, we populate the providers correspondence address sequence number in the BiProviderInfoCargo.
	 * 
	 * @param caseNum
	 *            the case number
	 * @param servicereqseqnum
	 *            the correspondence service request sequence number
	 * @return BiProviderInfoCargo the object that has the provider ID and the correspondence address sequence number
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws IssuanceException
	 */
	public BiProviderInfoCargo getSERProviderIdForCO(long caseNum, long servicereqseqnum) throws ApplicationException, FrameworkException,
			IssuanceException {
		// Zero is rejected for both keys before any lookup is made.
		if (caseNum == 0) {
			throw new GenericValidationException("Case Number is zero from Correspondence:" + caseNum);
		}
		if (servicereqseqnum == 0) {
			throw new GenericValidationException("Service Request Sequence Number is zero from Correspondence:" + servicereqseqnum);
		}
		BiProviderInfoCargo providerInfo = new BiProviderInfoCargo();
		long providerServiceSeqNum = 0;
		long providerId = 0;

		// Provider ID and service sequence number are left at zero here.
		providerInfo.setProviderId(providerId);
		// Provider ID and service sequence number are both zero here, so the lookup runs with (0,
		// 0).
		providerInfo.setCoToAddrSeqNum(getCorrAddrSeqNum(providerId, providerServiceSeqNum));
		return providerInfo;

	}

	/**
	 * Method to determine the CDC case warrant provider information. The objective is to determine the correspondence address sequence number.
	 * 
	 * @param casenum
	 *            the long case number for retrieval
	 * @param serviceid
	 *            the serviceID for retrieval
	 * @return BiProviderInfoCargo the provider information object
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws IssuanceException
	 */
	public BiProviderInfoCargo getCDCProviderIdForCO(long casenum, long serviceid) throws ApplicationException, FrameworkException,
			IssuanceException {
		if (casenum == 0) {
			throw new GenericValidationException("Case Number is zero from Correspondence:" + casenum);
		}
		if (serviceid == 0) {
			throw new GenericValidationException("Service Request Sequence Number is zero from Correspondence:" + serviceid);
		}
		BiProviderInfoCargo providerInfo = new BiProviderInfoCargo();
		long providerServiceSeqNum = 0;
		long providerId = 0;

		PmProviderCdcAsgnmntsCargo params = new PmProviderCdcAsgnmntsCargo();

		// Search by case number and service ID.
		params.setCaseNum(casenum);
		params.setServiceId(serviceid);
		PmProviderCdcAsgnmntsCargo[] returnCargos = null;
		// Call the finder method for PmProviderCdcAsgnmnts_Table.
		returnCargos = dbAccessBO.readCDCAsgnmntsTable("findByCaseNumberServiceId", params, cdcAsgnmtsColl);
		// When several assignments match, the first row decides the provider and the service
		// sequence number. No match throws.
		if ((returnCargos != null) && (returnCargos.length != 0)) {
			providerId = returnCargos[0].getProviderId();
			providerServiceSeqNum = returnCargos[0].getProviderServiceSeqNum();
			providerInfo.setProviderId(providerId);
			providerInfo.setCoToAddrSeqNum(getCorrAddrSeqNum(providerId, providerServiceSeqNum));
			return providerInfo;
		} else {
			throw new GenericValidationException("No record in PM_PROVIDER_SER_ASGNMTS for case,serviceid " + casenum + "  " + serviceid);
		}
	}

	/**
	 * Find the correspondence address sequence number for given provider id and service seq number.
	 * 
	 * @param providerId
	 *            the provider ID to determine the sequence number
	 * @param providerServiceSeqNum
	 *            the correspondence service sequence number for retrieval of sequence address
	 * @return long the appropriate correspondence address seq number
	 * @throws IssuanceException
	 */
	public long getCorrAddrSeqNum(long providerId, long providerServiceSeqNum) throws IssuanceException {
		VPmProvPayrollCargo providerService = null;

		providerService = getProviderService(providerId, providerServiceSeqNum);
		return providerService.getCorrespondenceToAddrSeqNum();

	}

	/**
	 * Method to retrieve the Providers Service and Address criteria for the given providerId and providerServiceSeqNumber
	 * 
	 * @param providerId
	 *            the provider ID to determine the sequence number
	 * @param providerServiceSeqNum
	 *            the correspondence service sequence number for retrieval of sequence address
	 * @return VPmProvPayrollCargo the provider Id and services
	 * @throws IssuanceException
	 */
	public VPmProvPayrollCargo getProviderService(long providerId, long providerServiceSeqNum) throws IssuanceException {
		VPmProvPayrollCargo params = new VPmProvPayrollCargo();

		params.setT1ProviderId(providerId);
		params.setProviderServiceSeqNum(providerServiceSeqNum);

		VPmProvPayrollCargo[] returnCargos = null;

		returnCargos = dbAccessBO.readProvServicesTable("findByProviderIdServSeqNum", params, vPmProvPayrollColl);
		// Only the first matching row is used. No match throws rather than returning null, so
		// callers such as getCorrAddrSeqNum can dereference the result directly.
		if ((returnCargos != null) && (returnCargos.length != 0))
			return returnCargos[0];
		else {
			Debug.println("No Provider Info found in V_PM_PROV_PAYROLL for provider Id: " + providerId + " and PROVIDER_SERVICE_SEQ_NUM: "
					+ providerServiceSeqNum);
			throw new IssuanceException("No Provider Info found in V_PM_PROV_PAYROLL for provider Id: " + providerId + " and PROVIDER_SERVICE_SEQ_NUM: "
					+ providerServiceSeqNum);
		}

	}

	/**
	 * Return the Providers Name in 4 fields ORG NAME:POS 0 FIRST NAME:POS 1 MID NAME:POS 2 LAST NAME:POS 3
	 * 
	 * @return String [] name in individual name or organisational name
	 * @throws IssuanceException
	 */
	public String[] getProviderNm(long providerId, long providerServiceSeqNum) throws IssuanceException {
		VPmProvPayrollCargo providerService = getProviderService(providerId, providerServiceSeqNum);
		String[] providerNm = new String[4];

		// Use the ORG NAME of the provider Service object if Organsiation Name exists
		if ((providerService.getOrgName() != null) && (providerService.getOrgName().trim().length() != 0)) {
			providerNm[0] = providerService.getOrgName().trim().toUpperCase();
		} else {
			PmProvidersCargo masterProviderCargo = getMasterProviderInfo(providerId);

			providerNm[1] = masterProviderCargo.getIndvFirstName();
			providerNm[2] = masterProviderCargo.getIndvMidName();
			providerNm[3] = masterProviderCargo.getIndvLastName();
		}
		return providerNm;
	}

	/**
	 * Method to retrieve Provider Address Criteria (PaymentToAddrSeqNum) and a Provider Id
	 * 
	 * @param providerId
	 *            - the provider Id to be found
	 * @param providerServiceSeqNum
	 *            - the services sequence number for that providerId
	 * @throws IssuanceException
	 */
	public PmProviderAddressesCargo getProviderAddrCargo(long providerId, long providerServiceSeqNum, Timestamp effDt) throws IssuanceException {
		VPmProvPayrollCargo providerService = getProviderService(providerId, providerServiceSeqNum);

		// The payment address sequence number comes from the service row. The service lookup
		// throws before any address read when no service row is found.
		return readProviderAddrTable(providerId, providerService.getPaymentToAddrSeqNum(), effDt);

	}

	/**
	 * Method to retrieve information from table PM_PROVIDER_ADDRESSES for given Provider Id and Address Seq Number
	 * 
	 * @param providerId
	 *            - the Provider Id to be searched
	 * @param addrSeqNum
	 *            - the sequence number for the provider Id
	 * @return PmProviderAddressesCargo object with address details
	 * @throws IssuanceException
	 */
	public PmProviderAddressesCargo readProviderAddrTable(long providerId, long addrSeqNum, Timestamp effDt) throws IssuanceException {

		// A null effective date means the system date at the time of the call.
		if (effDt == null)
			effDt = BiUtils.getSystemDate();

		PmProviderAddressesCargo params = new PmProviderAddressesCargo();
		params.setProviderId(providerId);
		params.setProviderAddrSeqNum(addrSeqNum);
		params.setEffBeginDt(effDt);
		params.setEffEndDt(effDt);

		PmProviderAddressesCargo[] resultSet = null;
		// Look up with the effective date first.
		resultSet = dbAccessBO.readProvAddrTable("findByProviderIdSequenceNumber", params, providerAddrColl);

		// Fall back to the lookup by sequence number only.
		if ((resultSet == null) || (resultSet.length == 0)) {
			resultSet = dbAccessBO.readProvAddrTable("findByProviderIdSeqNum", params, providerAddrColl);
			if ((resultSet == null) || (resultSet.length == 0)) {
				Debug.println("No record found in PM_PROVIDER_ADDRESES for provider_id: " + providerId + " and ADDR_SEQ_NUM: " + addrSeqNum);
				throw new IssuanceException("No record found in PM_PROVIDER_ADDRESES for provider_id: " + providerId + " and ADDR_SEQ_NUM: " + addrSeqNum);
			}
		}

		return resultSet[0];
	}

	/**
	 * Method to retrieve master provider information from PM_PROVIDERS Table.
	 * 
	 * @throws IssuanceException
	 */
	public PmProvidersCargo getMasterProviderInfo(long providerId) throws IssuanceException {
		PmProvidersCargo params = new PmProvidersCargo();

		params.setProviderId(providerId);
		PmProvidersCargo[] resultCargos = null;
		// The first PM_PROVIDERS row is returned. No row throws.
		resultCargos = dbAccessBO.readProvMasterTable("findByProviderId", params, masterProvidersColl);
		if ((resultCargos != null) && (resultCargos.length != 0)) {
			return resultCargos[0];
		} else {
			Debug.println("No record found in PM_PROVIDERS for Provider: " + providerId);
			throw new IssuanceException("No record found in PM_PROVIDERS for Provider: " + providerId);
		}
	}

	/**
	 * Method to retrieve the name corresponding to the provider Id
	 * 
	 * @param aProviderId
	 *            - the provider ID to search in table PM_PROVIDERS
	 * @return String - the organisation contact name or the individual name for that provider
	 * @throws IssuanceException
	 */
	public String getAltProviderNm(long aProviderId) throws IssuanceException {
		PmProvidersCargo params = new PmProvidersCargo();

		params.setProviderId(aProviderId);
		PmProvidersCargo[] resultCargos = null;
		resultCargos = dbAccessBO.readProvMasterTable("findByProviderId", params, masterProvidersColl);
		if ((resultCargos != null) && (resultCargos.length != 0)) {
			// The contact last name is tested without trim, so one made only of spaces still
			// selects the organisation contact name.
			if ((resultCargos[0].getOrgContactLastName() != null) && (resultCargos[0].getOrgContactLastName().length() != 0)) {
				return formatProviderNm(resultCargos[0].getOrgContactFirstName(), resultCargos[0].getOrgContactMidName(), resultCargos[0].getOrgContactLastName());
			} else {
				return formatProviderNm(resultCargos[0].getIndvFirstName(), resultCargos[0].getIndvMidName(), resultCargos[0].getIndvLastName());
			}
		} else {
			Debug.println("No record found in PM_PROVIDERS for Provider: " + aProviderId);
			throw new IssuanceException("No record found in PM_PROVIDERS for Provider: " + aProviderId);
		}
	}

	/*
	 * Method to format the individual or organisation contact name for name and address.
	 */
	public String formatProviderNm(String firstNm, String midNm, String lastNm) {
		// Joins first, optional middle and last names with single spaces, uppercases the result
		// and cuts it to 50 characters. For example, ("John", null, "Smith") gives "JOHN SMITH". A
		// blank first name becomes one space, so (null, null, "Smith") gives "  SMITH" with two
		// leading spaces. Only the middle name is trimmed.
		int nameSize = 50;
		StringBuffer name = new StringBuffer();

		if ((firstNm == null) || (firstNm.trim().length() == 0))
			firstNm = " ";
		if ((lastNm == null) || (lastNm.trim().length() == 0))
			lastNm = " ";

		name.append(firstNm);
		if ((midNm != null) && (midNm.trim().length() > 0)) {
			name.append(" ");
			name.append(midNm.trim());
		}
		name.append(" ");
		name.append(lastNm);

		if (name.length() > nameSize)
			return name.substring(0, nameSize).toUpperCase();
		else
			return name.toString().toUpperCase();
	}

	/**
	 * Method to get PROV_ADDR_COUNTY_CD to lookup in PM_RE_COUNTY_POST table
	 * 
	 * @throws IssuanceException
	 */
	public String getProviderCountyCd(long providerId, long addrSeqNum, Timestamp effDt) throws IssuanceException {
		// Uses the same dated lookup with undated fallback as readProviderAddrTable, and throws
		// when neither finds a row.
		return readProviderAddrTable(providerId, addrSeqNum, effDt).getAddrCountyCd();
	}

	/**
	 * Method to get Address fields for the warrant file.
	 * 
	 * @param addrStNum
	 *            the street number
	 * @param addrStNm
	 *            the street name
	 * @param addrStNumFrac
	 *            the frac street number
	 * @param addrStDirCd
	 *            the street dir code
	 * @param addrStTypeCd
	 *            the street type code
	 * @param addrDwellingTypeCd
	 *            the address dwelling code
	 * @param addrAptNum
	 *            the apt number
	 * @param addrLine
	 *            the address line
	 * @param addrPostDir
	 *            the post Dir
	 * @param addrSuppLine
	 *            the supplement line
	 * @return String[] the formatted address
	 * @throws IssuanceException
	 */
	public String[] getProviderAddrForWarrantFile(String addrStNum, String addrStNm, String addrStNumFrac, String addrStDirCd, String addrStTypeCd,
			String addrDwellingTypeCd, String addrAptNum, String addrLine, String addrPostDir, String addrSuppLine) throws IssuanceException {
		try {
			int len = 0;
			String[] addrArray = BiEBTHelper.formatAddress(addrStNum, addrStNm, addrStNumFrac, addrStDirCd, addrStTypeCd, addrDwellingTypeCd, addrAptNum, addrLine, addrPostDir);
			// The supplemental line is added only when the helper returns a non-null first line.
			// Leading and trailing spaces are trimmed first, so the length limit counts only
			// visible text.
			if ((addrArray != null) && (addrArray.length > 0) && (addrArray[0] != null)) {
				if ((addrSuppLine != null) && (addrSuppLine.trim().length() > 0)) {
					addrSuppLine = addrSuppLine.trim(); // trim to ensure no pre and post spaces.

					// if supplemental line is longer than remaining 50 characters, set remaining chars
					if (addrSuppLine.length() > (50 - addrArray[0].length() - 1)) {
						len = Math.max(0, 50 - addrArray[0].length() - 1);
						addrArray[0] = addrSuppLine.substring(0, len) + " " + addrArray[0];
					} else {
						addrArray[0] = addrSuppLine + " " + addrArray[0];
					}

				}
			}

			// convert address fields to upper case and return the array for issuance
			if ((addrArray != null) && (addrArray.length > 0) && (addrArray[0] != null)) {
				// Uppercases every element. Each one is dereferenced, so every element of the
				// array must be non-null, not just the first.
				for (int i = 0; i < addrArray.length; i++)
					addrArray[i] = addrArray[i].toUpperCase();
			}

			return addrArray;
		} catch (ApplicationException e) {
			Debug.println("Error formatting Address. Message: " + e.getMessage());
			throw new IssuanceException("Error formatting Address. Message: " + e.getMessage());
		}
	}

	/**
	 * Method to retrieve the Providers Service and with BeginDt and End Dt criteria for the given providerId and ProviderServiceSeqNumber and with serviceBeginDt, serviceEndDt
	 * 
	 * @param providerId
	 *            the provider ID to determine the sequence number
	 * @param providerServiceSeqNum
	 *            the correspondence service sequence number for retrieval of sequence address
	 * @param beginDt
	 *            the begin date
	 * @param endDt
	 *            the end date
	 * @return VPmProvPayrollCargo the provider Id and services
	 * @throws IssuanceException
	 */
	public VPmProvPayrollCargo getProviderServiceWithDates(long providerId, long providerServiceSeqNum, Timestamp beginDt, Timestamp endDt) throws IssuanceException {
		VPmProvPayrollCargo params = new VPmProvPayrollCargo();
		params.setProviderServiceSeqNum(providerServiceSeqNum);
		params.setT1ProviderId(providerId);
		params.setServiceBeginDt(endDt);
		params.setServiceEndDt(beginDt);
		VPmProvPayrollCargo[] resultSet = null;

		resultSet = dbAccessBO.readProvServicesTable("findByProviderIdOnly", params, vPmProvPayrollColl);
		if ((resultSet != null) && (resultSet.length != 0))
			return resultSet[0];
		else
			return null;
	}

	/**
	 * Method to format Zip Code for MAIN record format in PMWARRANT issuance file.
	 * 
	 * @param zip5
	 *            the 5 digit zip code
	 * @param zip4
	 *            the 4 digit zip code (not used; always blank in the result)
	 * @return String the formatted zip5 and zip4 concatenated
	 */
	public String formatZipCdForMAINFile(String zip5, String zip4) {
		String formattedZip5 = null;
		String formattedZip4 = null;

		// format ZIP5

		if (zip5 == null || zip5.trim().length() == 0 || "0".equalsIgnoreCase(zip5))
			formattedZip5 = "     ";
		else if (zip5.length() < 5) {
			while (zip5.length() < 5) {
				zip5 = "0" + zip5;
			}
			formattedZip5 = zip5;
		} else
			formattedZip5 = zip5;

		// format ZIP4
		formattedZip4 = "    ";

		return formattedZip5 + formattedZip4;
	}

	/**
	 * Method to format provider's name for display on screens.
	 * 
	 * @param orgName
	 *            the organization name to format
	 * @param payeeFirstNm
	 *            the payee's first name
	 * @param payeeLastNm
	 *            the payee's last name
	 * @param payeeMiddleNm
	 *            the middle name
	 * @param payeePrefixNm
	 *            the prefix name
	 * @param payeeSfxNm
	 *            the suffix name
	 * @return String the formatted name
	 */
	public String formatProvNmForScreens(String orgName, String payeeFirstNm, String payeeLastNm, String payeeMiddleNm, String payeePrefixNm, String payeeSfxNm) {
		// The organisation name wins and is returned as given, untrimmed. Otherwise the trimmed
		// first and last names are joined by one space. Only a last name gives " SMITH" with a
		// leading space, and both blank gives an empty string.
		if (orgName != null && orgName.trim().length() > 0)
			return orgName;
		else {
			StringBuffer provNm = new StringBuffer();
			if (payeeFirstNm != null && payeeFirstNm.trim().length() > 0)
				provNm.append(payeeFirstNm.trim());
			if (payeeLastNm != null && payeeLastNm.trim().length() > 0) {
				provNm.append(" ");
				provNm.append(payeeLastNm.trim());
			}

			return provNm.toString();
		}
	}

	/**
	 * Method to determine the provider's address county code from the PA physical address.
	 * 
	 * @param provId
	 *            the long provider ID.
	 * @return String the county code for the providers physical address
	 * @throws IssuanceException
	 */
	public String getProvPACountyCd(long provId) throws IssuanceException {
		PmProviderAddressesCargo params = new PmProviderAddressesCargo();
		params.setProviderId(provId);
		params.setAddrTypeCd("PA");

		PmProviderAddressesCargo[] resultSet = null;

		resultSet = dbAccessBO.readProvAddrTable(FINDER_PROV_PHYSICAL_ADDR, params, providerAddrColl);
		// Returns null both when the provider has no PA address and when that address has no
		// county code.
		if ((resultSet != null) && (resultSet.length != 0))
			return resultSet[0].getAddrCountyCd();
		else
			return null;
	}

	/**
	 * Method to validate whether a provider ID is valid for a service req type.
	 * 
	 * @param selectedProviderServiceTypeCd
	 *            the provider service type code
	 * @param serviceCdValue
	 *            the ID of this provider service code
	 * @return boolean true or false for whether selected providers service type is valid or not.
	 */
	public boolean isValidProviderServReqServTypeMap(String selectedProviderServiceTypeCd, String serviceCdValue) throws Exception {
		ArrayList filteredServiceTypeList = new ArrayList();

		// Each listed service code limits the allowed provider service types. For example, "12"
		// allows only NL, FL and CT. serviceCdValue must not be null, because trim() is called on
		// it. The selected type code is matched exactly, without trimming or case folding.
		if (serviceCdValue.trim().equals("10"))
		{
			filteredServiceTypeList.add("SH");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("10A"))
		{
			filteredServiceTypeList.add("SH");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("11"))
		{
			filteredServiceTypeList.add("SH");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("12"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("13"))
		{
			filteredServiceTypeList.add("SH");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("26"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("27"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("32"))
		{
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("33"))
		{
			filteredServiceTypeList.add("MR");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("40"))
		{
			filteredServiceTypeList.add("SH");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("41"))
		{
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("42"))
		{
			filteredServiceTypeList.add("SH");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("43"))
		{
			filteredServiceTypeList.add("SH");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("50"))
		{
			filteredServiceTypeList.add("MR");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("60"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("61"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("63"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("63A"))
		{
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("64"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("65"))
		{
			filteredServiceTypeList.add("NL");
			filteredServiceTypeList.add("FL");
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("70"))
		{
			filteredServiceTypeList.add("CT");

		}
		if (serviceCdValue.trim().equals("80"))
		{
			filteredServiceTypeList.add("FS");

		}
		if (serviceCdValue.trim().equals("81"))
		{
			filteredServiceTypeList.add("FS");

		}
		if (serviceCdValue.trim().equals("82"))
		{
			filteredServiceTypeList.add("FS");

		}
		if (serviceCdValue.trim().equals("91"))
		{
			filteredServiceTypeList.add("SH");

		}

		// do the filtering
		if (filteredServiceTypeList.size() > 0) // filtering applied
		{
			if (filteredServiceTypeList.contains(selectedProviderServiceTypeCd)) {
				return true;
			} else
				return false;
		} else
			// no filtering applied
			return true;

	}

	/**
	 * Method to retrieve a Provider's physical address
	 * 
	 * @param providerId
	 *            the long value of this provider
	 * @return PmProviderAddressesCargo the providers physical address cargo object.
	 */
	public PmProviderAddressesCargo getProvidersPhysicalAddr(long providerId) throws IssuanceException {
		PmProviderAddressesCargo params = new PmProviderAddressesCargo();
		params.setProviderId(providerId);
		params.setAddrTypeCd("PA");

		PmProviderAddressesCargo[] resultSet = null;

		resultSet = dbAccessBO.readProvAddrTable(FINDER_PROV_PHYSICAL_ADDR, params, providerAddrColl);
		// Returns null rather than throwing when no PA address exists. Callers must check for it.
		if ((resultSet != null) && (resultSet.length != 0))
			return resultSet[0];
		else
			return null;
	}

	/**
	 * Method to retrieve all the information for a provider and store this information into a BiProviderInfoCargo.
	 * 
	 * @param providerId
	 *            the long value for a provider
	 * @param providerSrvSeqNum
	 *            the long sequence number for this providers service.
	 * @param beginDt
	 *            the begin date.
	 * @param endDt
	 *            the end date
	 * @return BiProviderInfoCargo the object that contains a providers complet information
	 */
	public BiProviderInfoCargo getProvidersCompleteInfo(long providerId, long providerSrvSeqNum, Timestamp beginDt, Timestamp endDt) throws IssuanceException {
		BiProviderInfoCargo providerInfoCargo = new BiProviderInfoCargo();

		providerInfoCargo.setProviderId(providerId);

		VPmProvPayrollCargo providerService = null;
		// The dated lookup is used only when both dates are present. It returns null on no match,
		// which is turned into an IssuanceException below. The undated lookup throws on its own.
		if (beginDt != null && endDt != null)
			providerService = getProviderServiceWithDates(providerId, providerSrvSeqNum, beginDt, endDt);
		else
			providerService = getProviderService(providerId, providerSrvSeqNum);

		if (providerService == null) {
			Debug.println(" No provider Service found for prov: " + providerId + " and seqNum: " + providerSrvSeqNum);
			throw new IssuanceException(" No provider Service found for prov: " + providerId + " and seqNum: " + providerSrvSeqNum);
		} else {
			long providerSsnFein = 0;

			providerInfoCargo.setCoToAddrSeqNum(providerService.getCorrespondenceToAddrSeqNum());
			// The correspondence address sequence number is stored twice, through
			// setCoToAddrSeqNum and setCOAddrSeqNum.
			providerInfoCargo.setProviderSrvSeqNum(providerService.getProviderServiceSeqNum());
			providerInfoCargo.setSrvTypeCd(providerService.getServiceTypeCd());
			providerInfoCargo.setSrvBeginDt(providerService.getServiceBeginDt());
			providerInfoCargo.setSrvEndDt(providerService.getServiceEndDt());
			providerInfoCargo.setLicenseNum(providerService.getLicenseNum());
			providerInfoCargo.setFuelTypeCd(providerService.getFuelTypeCd());
			providerInfoCargo.setEFTSw(providerService.getEftSw());
			providerInfoCargo.setClosureDt(providerService.getClosureDt());
			providerInfoCargo.setClosureRsnCd(providerService.getClosureReasonCd());
			providerInfoCargo.setSrvStatusCd(providerService.getServiceStatusCd());

			// Use the individual's SSN as FEIN when the tax indicator is S and an SSN exists.
			if (providerService.getTaxInd() != '\0' && String.valueOf(providerService.getTaxInd()).equalsIgnoreCase("S") && providerService.getIndvSsn()>0)
			providerInfoCargo.setOrgFein(providerService.getIndvSsn());
			else
			providerInfoCargo.setOrgFein(providerService.getOrgFein());
			
			providerInfoCargo.setSrvOrgNm(providerService.getOrgName());
			providerInfoCargo.setAccNumIndSw(providerService.getAccountNumIndicatorSw());
			providerInfoCargo.setCOAddrSeqNum(providerService.getCorrespondenceToAddrSeqNum());
			providerInfoCargo.setPaymentAddrSeqNum(providerService.getPaymentToAddrSeqNum());

			providerInfoCargo.setReceived4CDt(providerService.getReceived4CDt());
			providerInfoCargo.setMainMailCd(providerService.getMainMailCode());

			PmProviderAddressesCargo providerAddr = null;

			// The payment address is read with beginDt as its effective date. When beginDt is
			// null, the undated service lookup above was used, and the address falls back to the
			// system date. Throws if neither the dated nor the undated address lookup finds a row.
			providerAddr = readProviderAddrTable(providerId, providerService.getPaymentToAddrSeqNum(), beginDt);

			providerInfoCargo.setSrvAddrTypeCd(providerAddr.getAddrTypeCd());
			providerInfoCargo.setSrvAddrStNum(providerAddr.getAddrStNum());
			providerInfoCargo.setSrvAddrStNumFrac(providerAddr.getAddrStNumFrac());
			providerInfoCargo.setSrvAddrStDirCd(providerAddr.getAddrStDirCd());
			providerInfoCargo.setSrvAddrStNm(providerAddr.getAddrStNm());
			providerInfoCargo.setSrvAddrStTypeCd(providerAddr.getAddrStTypeCd());
			providerInfoCargo.setSrvAddrDwellingTypeCd(providerAddr.getAddrDwellingTypeCd());
			providerInfoCargo.setSrvAddrAptNum(providerAddr.getAddrAptNum());
			providerInfoCargo.setSrvAddrLine(providerAddr.getAddrLine());
			providerInfoCargo.setSrvAddrCountyCd(providerAddr.getAddrCountyCd());
			providerInfoCargo.setSrvAddrCity(providerAddr.getAddrCity());
			providerInfoCargo.setSrvAddrStateCd(providerAddr.getAddrStateCd());
			providerInfoCargo.setSrvAddrZip5(providerAddr.getAddrZip5());
			providerInfoCargo.setSrvAddrZip4(providerAddr.getAddrZip4());
			providerInfoCargo.setSrvAddrCountryCd(providerAddr.getProviderCountryCd());
			providerInfoCargo.setSrvAddrSuppLine(providerAddr.getAddrSuppLine());

			String[] formattedProvSrvAddr = null;

			formattedProvSrvAddr = getProviderAddrForWarrantFile(providerAddr.getAddrStNum(), providerAddr.getAddrStNm(), providerAddr.getAddrStNumFrac(), providerAddr.getAddrStDirCd(),
					providerAddr.getAddrStTypeCd(), providerAddr.getAddrDwellingTypeCd(), providerAddr.getAddrAptNum(), providerAddr.getAddrLine(), null, providerAddr.getAddrSuppLine());

			// Only the first formatted line is kept as the single-string service street address.
			if (formattedProvSrvAddr != null && formattedProvSrvAddr.length > 0) {
				// set the single string formatted address into the provider object.
				providerInfoCargo.setFormattedProvSrvStAddr(formattedProvSrvAddr[0]);
			}

			// Get provider Physical address from the provider Service Address if available.
			// Fetch a new Physical address if service address is not the physical address

			PmProviderAddressesCargo physicalAddr = null;
			String[] formattedProvPhysicalAddr = null;

			// When the payment address is already the physical (PA) address, it and its formatted
			// form are reused and no second read is made. Otherwise the PA row is looked up, and
			// its absence is allowed: the physical fields below stay unset.
			if ("PA".equalsIgnoreCase(providerAddr.getAddrTypeCd())) {
				physicalAddr = providerAddr;
				formattedProvPhysicalAddr = formattedProvSrvAddr; // already formatted, re-use it.
			} else {
				physicalAddr = getProvidersPhysicalAddr(providerId);
				if (physicalAddr == null)
					formattedProvPhysicalAddr = null;
				else
					formattedProvPhysicalAddr = getProviderAddrForWarrantFile(physicalAddr.getAddrStNum(), physicalAddr.getAddrStNm(), physicalAddr.getAddrStNumFrac(),
							physicalAddr.getAddrStDirCd(), physicalAddr.getAddrStTypeCd(), physicalAddr.getAddrDwellingTypeCd(), physicalAddr.getAddrAptNum(), physicalAddr.getAddrLine(), null,
							physicalAddr.getAddrSuppLine());
			}

			if (formattedProvPhysicalAddr != null && formattedProvPhysicalAddr.length > 0) {
				// set the single string formatted address into the provider object.
				providerInfoCargo.setFormattedProvPhysicalStAddr(formattedProvPhysicalAddr[0]);
			}

			if (physicalAddr != null) {
				providerInfoCargo.setPhysicalAddrStNum(physicalAddr.getAddrStNum());
				providerInfoCargo.setPhysicalAddrStNumFrac(physicalAddr.getAddrStNumFrac());
				providerInfoCargo.setPhysicalAddrStDirCd(physicalAddr.getAddrStDirCd());
				providerInfoCargo.setPhysicalAddrStNm(physicalAddr.getAddrStNm());
				providerInfoCargo.setPhysicalAddrStTypeCd(physicalAddr.getAddrStTypeCd());
				providerInfoCargo.setPhysicalAddrDwellingTypeCd(physicalAddr.getAddrDwellingTypeCd());
				providerInfoCargo.setPhysicalAddrAptNum(physicalAddr.getAddrAptNum());
				providerInfoCargo.setPhysicalAddrLine(physicalAddr.getAddrLine());
				providerInfoCargo.setPhysicalAddrCountyCd(physicalAddr.getAddrCountyCd());
				providerInfoCargo.setPhysicalAddrCity(physicalAddr.getAddrCity());
				providerInfoCargo.setPhysicalAddrStateCd(physicalAddr.getAddrStateCd());
				providerInfoCargo.setPhysicalAddrZip5(physicalAddr.getAddrZip5());
				providerInfoCargo.setPhysicalAddrZip4(physicalAddr.getAddrZip4());
				providerInfoCargo.setPhysicalAddrCountryCd(physicalAddr.getProviderCountryCd());
				providerInfoCargo.setPhysicalAddrSuppLine(physicalAddr.getAddrSuppLine());
			}

			PmProvidersCargo provMasterInfo = null;

			// Throws when PM_PROVIDERS has no row, even after the service and address fields have
			// been filled in.
			provMasterInfo = getMasterProviderInfo(providerId);
			providerInfoCargo.setIndvPfxNm(provMasterInfo.getIndvPrefixName());
			providerInfoCargo.setIndvFirstNm(provMasterInfo.getIndvFirstName());
			providerInfoCargo.setIndvMidNm(provMasterInfo.getIndvMidName());
			providerInfoCargo.setIndvLastNm(provMasterInfo.getIndvLastName());
			providerInfoCargo.setIndvSfxNm(provMasterInfo.getIndvSufxName());
			providerInfoCargo.setIndvDOB(provMasterInfo.getIndvDob());
			providerInfoCargo.setProvIndvId(provMasterInfo.getIndvId());
			providerInfoCargo.setOrgContactPfxNm(provMasterInfo.getOrgContactPrefixName());
			providerInfoCargo.setOrgContactFirstNm(provMasterInfo.getOrgContactFirstName());
			providerInfoCargo.setOrgContactMidNm(provMasterInfo.getOrgContactMidName());
			providerInfoCargo.setOrgContactLastNm(provMasterInfo.getOrgContactLastName());
			providerInfoCargo.setOrgContactSfxNm(provMasterInfo.getOrgContactSufxName());
			providerInfoCargo.setPhoneNum(provMasterInfo.getPhoneNum());

			String formattedProvNm = null;

			// providerService has Org Name. Use that name without the contact person.
			if ((providerService.getOrgName() != null) && (providerService.getOrgName().trim().length() > 0)) {

				formattedProvNm = providerService.getOrgName().toUpperCase().trim();

			}

			else if (provMasterInfo.getOrgContactLastName() == null || provMasterInfo.getOrgContactLastName().length() == 0) {
				formattedProvNm = formatProviderNm(provMasterInfo.getIndvFirstName(), provMasterInfo.getIndvMidName(), provMasterInfo.getIndvLastName());

			} else {
				formattedProvNm = formatProviderNm(provMasterInfo.getOrgContactFirstName(), provMasterInfo.getOrgContactMidName(), provMasterInfo.getOrgContactLastName());

			}

			providerInfoCargo.setFormattedProvNm(formattedProvNm);
		}

		return providerInfoCargo;
	}

}
