/*
 * Moves vendor data between the application's cargo objects and the payee web service, and saves
 * vendor details to the local table. Search, update and add each build a PayeeInfoRequest with
 * populatePayeeRequest and call a fresh BiSFSLPayeeConsumer. Each turns an AxisFault, or a
 * response code starting with "E", into a GenericValidationException. Search then maps the
 * returned array back into cargo with populateSearchedVendors. updateVendorDetails works only on
 * the local table: it looks up the row by vendor id, blanks literal "null" text, then updates or
 * inserts.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.mt.dphhs.payeeservice.producer.PayeeInfoRequest;
import gov.mt.dphhs.payeeservice.producer.PayeeInfoResponse;
import gov.mt.dphhs.payeeservice.producer.PayeeInfoResponseObj;
import gov.lanvotro.nextgen.common.cargo.custom.BiVendorDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiVendorsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiVendorDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiVendorsCustomCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;

import org.apache.axis.AxisFault;

/**
 * The class has no fields, and every method creates its own consumer and collections, so calls
 * share no state.
 */
public class BiVendorDetailsBO {

	/**
	 * Method Name:  getVendorInfo
	 * Description:  Method to get the vendor details matching the search criteria.
	 * @param vendorSearch
	 * @return searchedColl
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	public BiVendorsCustomCollection getVendorInfo(BiVendorsCustomCargo vendorSearch)
			throws GenericValidationException, Exception {

		BiVendorsCustomCollection searchedColl = new BiVendorsCustomCollection();
		BiSFSLPayeeConsumer payeeConsumer = new BiSFSLPayeeConsumer();
		PayeeInfoResponse payeeResponse = new PayeeInfoResponse();
		PayeeInfoResponseObj[] searchedResults = null;
		BiVendorsCustomCargo[] searchedVendors = null;
		// The request is built outside the try block, so a null vendorSearch fails with a
		// NullPointerException rather than a GenericValidationException.
		PayeeInfoRequest payeeRequest = populatePayeeRequest(vendorSearch);

		try {
			payeeResponse = payeeConsumer.getVendorInfo(payeeRequest);
		} catch (AxisFault af) {
			throw new GenericValidationException(
					"Error ocurred while trying to get Vendor Information");
		}

		// A non-empty result list takes this branch even when the response code starts with "E",
		// so results win over any error code.
		if (payeeResponse.getPayeeInfoResponseList() != null
				&& payeeResponse.getPayeeInfoResponseList().length > 0) {

			searchedResults = payeeResponse.getPayeeInfoResponseList();

			if (searchedResults != null) {
				searchedVendors = populateSearchedVendors(searchedResults);

				if (searchedVendors != null) {
					searchedColl.setResults(searchedVendors);
				}
			}

			// The collection holds one cargo per response element, in the same order.
			return searchedColl;

		}
		else {

			// With no results the method always throws: an "E" code gives a coded error, and
			// anything else, including a null code, gives "No Data Found". An empty search
			// therefore never returns an empty collection.
			if (payeeResponse.getResponseCode() != null
					&& payeeResponse.getResponseCode().startsWith("E")) {
				// "E017" is reported by message key "21933" with an empty placeholder list. Any
				// other "E" code is shown as code and message, for example "E005 : text".
				if (payeeResponse.getResponseCode().equals("E017")) {
					ArrayList<String> errorCode = new ArrayList<String>();
					ArrayList<String> placeValues = new ArrayList<String>();
					errorCode.add("21933");
					throw new GenericValidationException(errorCode,
							placeValues);
				}
				String errorMsg = payeeResponse.getResponseCode()
						+ " : "
						+ payeeResponse.getResponseMSG();
				throw new GenericValidationException(
						errorMsg);
			}
			else {
				throw new GenericValidationException(
						"No Data Found");
			}
		}

		
	}

	/**
	 * Method Name: updateVendorInfo
	 * Description: To update the vendor details.
	 * @param vendorInfo
	 * @return vendorID
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	public String updateVendorInfo(BiVendorsCustomCargo vendorInfo)
			throws GenericValidationException, Exception {

		BiSFSLPayeeConsumer payeeConsumer = new BiSFSLPayeeConsumer();
		PayeeInfoResponse payeeResponse = new PayeeInfoResponse();
		String vendorID = null;
		PayeeInfoRequest payeeRequest = populatePayeeRequest(vendorInfo);

		try {
			// The consumer's response replaces the placeholder created above; if it is null, the
			// check below skips everything and null is returned.
			payeeResponse = payeeConsumer.updateVendorInfo(payeeRequest);
		} catch (AxisFault af) {
			throw new GenericValidationException("Connection Timed Out");
		}

		// A null response or null code is not treated as a failure; the method simply returns
		// null.
		if (payeeResponse != null && payeeResponse.getResponseCode() != null) {

			// The test is case-sensitive, so only an upper-case "E" marks an error. An empty code
			// skips the error branch and is returned as the vendor id "".
			if (!"".equalsIgnoreCase(payeeResponse.getResponseCode())
					&& payeeResponse.getResponseCode().startsWith("E")) {

				String errorMsg = "Update Failed: " + payeeResponse.getResponseCode() + " : "
						+ payeeResponse.getResponseMSG();
				throw new GenericValidationException(
						errorMsg);

			}

			else {

				// Any code that is not an error is taken as the vendor id; for example a code
				// "V123" is returned as "V123".
				vendorID = payeeResponse.getResponseCode();
			}
		}

		return vendorID;

	}

	/**
	 * Method Name: addVendorInfo
	 * Description: To add the vendor details.
	 * @param vendorInfo
	 * @return vendorID
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	public String addVendorInfo(BiVendorsCustomCargo vendorInfo)
			throws GenericValidationException, Exception {

		BiSFSLPayeeConsumer payeeConsumer = new BiSFSLPayeeConsumer();
		PayeeInfoResponse payeeResponse = new PayeeInfoResponse();
		String vendorID = null;
		PayeeInfoRequest payeeRequest = populatePayeeRequest(vendorInfo);

		try {
			// This runs after populatePayeeRequest, so inserts always send program "ALL" whatever
			// the cargo held; updates keep the cargo's program.
			payeeRequest.setProgram("ALL");
			payeeResponse = payeeConsumer.addVendorInfo(payeeRequest);
		} catch (AxisFault af) {
			throw new GenericValidationException("Connection Timed Out");
		}

		if (payeeResponse != null && payeeResponse.getResponseCode() != null) {

			if (!"".equalsIgnoreCase(payeeResponse.getResponseCode())
					&& payeeResponse.getResponseCode().startsWith("E")) {

				String errorMsg = "Insert Failed: " + payeeResponse.getResponseCode() + " : "
						+ payeeResponse.getResponseMSG();
				throw new GenericValidationException(
						errorMsg);

			}

			else {

				vendorID = payeeResponse.getResponseCode();
			}
		}

		return vendorID;

	}

	/**
	 * Method Name:  populatePayeeRequest
	 * Description:  Method to populate the fields of the PayeeInfoRequest from the BiVendorsCustomCargo.
	 * @param vendorCargo
	 * @return payeeRequest
	 */
	public PayeeInfoRequest populatePayeeRequest(BiVendorsCustomCargo vendorCargo) {

		// Fields are copied one to one, and a null cargo throws a NullPointerException on the
		// first getter.
		PayeeInfoRequest payeeRequest = new PayeeInfoRequest();
		payeeRequest.setPaymentNameId(vendorCargo.getVendorId());
		payeeRequest.setPaymentFName(vendorCargo.getfName());
		payeeRequest.setPaymentMName(vendorCargo.getmName());
		payeeRequest.setPaymentLName(vendorCargo.getlName());
		payeeRequest.setPaymentSuffix(vendorCargo.getSuffix());
		payeeRequest.setOrganization(vendorCargo.getOrganization());
		payeeRequest.setTaxIdType(vendorCargo.getTaxIdType());
		payeeRequest.setTaxId(vendorCargo.getTaxId());
		payeeRequest.setContactFName(vendorCargo.getContactFName());
		payeeRequest.setContactMName(vendorCargo.getContactMName());
		payeeRequest.setContactLName(vendorCargo.getContactLName());
		payeeRequest.setContactSuffix(vendorCargo.getContactsuffix());
		payeeRequest.setPrimaryPhoneNumber(vendorCargo.getPrimaryPhoneNumber());
		payeeRequest.setSecondaryPhoneNumber(vendorCargo.getSecondaryPhoneNumber());
		payeeRequest.setStreetNumber(vendorCargo.getStreetNumber());
		payeeRequest.setPreDirection(vendorCargo.getPreDirection());
		payeeRequest.setStreetName(vendorCargo.getStreetName());
		payeeRequest.setStreetType(vendorCargo.getStreetType());
		payeeRequest.setPostDirection(vendorCargo.getPostDirection());
		payeeRequest.setCity(vendorCargo.getCity());
		payeeRequest.setState(vendorCargo.getState());
		// With zip5 "59601" and zip4 "1234" the zip becomes "59601-1234". With zip4 null the zip
		// is zip5 alone, which may itself be null. With zip5 null and zip4 set, setZip is never
		// called.
		if (vendorCargo.getZip5() != null && vendorCargo.getZip4() != null) {
			payeeRequest.setZip(vendorCargo.getZip5() + "-" + vendorCargo.getZip4());
		} else if (vendorCargo.getZip4() == null) {
			payeeRequest.setZip(vendorCargo.getZip5());
		}
		payeeRequest.setFinancialInstName(vendorCargo.getFinancialInstName());
		payeeRequest.setAccountType(vendorCargo.getAccountType());
		payeeRequest.setRoutingTransitNumber(vendorCargo.getRoutingTransitNumber());
		payeeRequest.setAccountNumber(vendorCargo.getAccountNumber());
		payeeRequest.setPaymentNameType(vendorCargo.getPaymentNameType());
		payeeRequest.setProgram(vendorCargo.getProgram());
		payeeRequest.setPayeeId(vendorCargo.getPayeeId());
		payeeRequest.setEntityType(vendorCargo.getEntityType());

		return payeeRequest;
	}

	/**
	 * Method Name:  populateSearchedVendors
	 * Description:  Method to populate the fields of the BiVendorsCustomCargo 
	 * from the PayeeInfoResponseObj.
	 * 
	 * @param searchedResults
	 * @return searchedVendors
	 */
	public BiVendorsCustomCargo[] populateSearchedVendors(
			PayeeInfoResponseObj[] searchedResults) {

		// The output array matches the response length; a null element in searchedResults throws a
		// NullPointerException inside the loop.
		BiVendorsCustomCargo[] searchedVendors = new BiVendorsCustomCargo[searchedResults.length];

		for (int i = 0; i < searchedResults.length; i++) {

			searchedVendors[i] = new BiVendorsCustomCargo();
			// Suffix and contact suffix are sent by populatePayeeRequest but not copied back here,
			// so they stay unset on search results.
			searchedVendors[i].setVendorId(searchedResults[i].getPaymentNameId());
			searchedVendors[i].setfName(searchedResults[i].getPaymentFName());
			searchedVendors[i].setmName(searchedResults[i].getPaymentMName());
			searchedVendors[i].setlName(searchedResults[i].getPaymentLName());
			searchedVendors[i].setOrganization(searchedResults[i].getOrganization());
			searchedVendors[i].setTaxIdType(searchedResults[i].getTaxIdType());
			searchedVendors[i].setTaxId(searchedResults[i].getTaxId());
			searchedVendors[i].setContactFName(searchedResults[i].getContactFName());
			searchedVendors[i].setContactMName(searchedResults[i].getContactMName());
			searchedVendors[i].setContactLName(searchedResults[i].getContactLName());
			searchedVendors[i].setPrimaryPhoneNumber(searchedResults[i].getPrimaryPhoneNumber());
			searchedVendors[i].setSecondaryPhoneNumber(searchedResults[i].getSecondaryPhoneNumber());
			searchedVendors[i].setStreetNumber(searchedResults[i].getStreetNumber());
			searchedVendors[i].setPreDirection(searchedResults[i].getPreDirection());
			searchedVendors[i].setStreetName(searchedResults[i].getStreetName());
			searchedVendors[i].setStreetType(searchedResults[i].getStreetType());
			searchedVendors[i].setPostDirection(searchedResults[i].getPostDirection());
			searchedVendors[i].setCity(searchedResults[i].getCity());
			searchedVendors[i].setState(searchedResults[i].getState());
			// A null or empty zip leaves both zip fields unset on the cargo.
			if (searchedResults[i].getZip() != null && !("".equalsIgnoreCase(searchedResults[i].getZip()))) {
				if (searchedResults[i].getZip().contains("-")) {
					// The -1 limit keeps trailing empty parts, so "59601-" gives zip5 "59601" and
					// zip4 "". For "a-b-c" only the first two parts are used.
					String[] zip = searchedResults[i].getZip().split("-", -1);
					searchedVendors[i].setZip5(zip[0]);
					searchedVendors[i].setZip4(zip[1]);
				} else {
					searchedVendors[i].setZip5(searchedResults[i].getZip());
				}
			}
			searchedVendors[i].setFinancialInstName(searchedResults[i].getFinancialInstName());
			searchedVendors[i].setAccountType(searchedResults[i].getAccountType());
			searchedVendors[i].setRoutingTransitNumber(searchedResults[i].getRoutingTransitNumber());
			searchedVendors[i].setAccountNumber(searchedResults[i].getAccountNumber());
			searchedVendors[i].setPaymentNameType(searchedResults[i].getPaymentNameType());
			searchedVendors[i].setProgram(searchedResults[i].getProgram());
			searchedVendors[i].setPayeeId(searchedResults[i].getPayeeId());
			searchedVendors[i].setEntityType(searchedResults[i].getEntityType());

		}

		return searchedVendors;

	}

	/**
	 * Saves the vendor details locally.
	 * If a record already exists for the vendor id, it is updated, keeping its archive and create dates.
	 * Otherwise a new row is inserted with today's create date.
	 *
	 * @param vendorCargo the vendor
	 */
	public void updateVendorDetails(final BiVendorDetailsCargo vendorCargo) throws Exception {

		// The query cargo carries only the vendor id, which is all the findByVendorId select
		// needs.
		BiVendorDetailsCargo param = new BiVendorDetailsCargo();
		BiVendorDetailsCollection coll = new BiVendorDetailsCollection();
		BiVendorDetailsCargo[] results = null;

		param.setVendorId(vendorCargo.getVendorId());
		coll.setCargo(param);

		try {
			// Any lookup failure is rethrown as a RecoveryException with the cause's message
			// appended, and nothing is written.
			results = (BiVendorDetailsCargo[]) coll.select("findByVendorId");
		} catch (Exception e) {
			throw new RecoveryException("***** Exception occurred while retrieving BiVendorDetails record *****"+e.getMessage());
		}

		BiVendorDetailsCollection vendorColl = new BiVendorDetailsCollection();

		// This changes the caller's cargo in place before saving, so the caller also sees the
		// blanked fields.
		replaceNullValues(vendorCargo);

		// Only the first matching row is used. Its archive and create dates are kept, and every
		// other column comes from the caller's cargo.
		if (results != null && results.length > 0) {
			vendorCargo.setArchiveDt(results[0].getArchiveDt());
			vendorCargo.setCreateDt(results[0].getCreateDt());
			vendorColl.setCargo(vendorCargo);
			vendorColl.update();
		} else {
			// A new row gets today's create date; the archive date is left as the caller set it.
			vendorCargo.setCreateDt(BiUtils.getToday());
			vendorColl.setCargo(vendorCargo);
			vendorColl.insert();
		}		
	}

	/**
	 * Replaces the literal text "null", in any letter case such as "NULL" or "Null", with an empty
	 * string in seven name, organization, suffix and tax fields. Fields that are really null stay
	 * null, and other fields are not checked.
	 */
	private void replaceNullValues(BiVendorDetailsCargo cargo)
	{
		if (cargo.getVendorFname() != null && cargo.getVendorFname().equalsIgnoreCase("null"))
		{
			cargo.setVendorFname("");
		}
		
		if (cargo.getVendorLname() != null && cargo.getVendorLname().equalsIgnoreCase("null"))
		{
			cargo.setVendorLname("");
		}
		
		if (cargo.getVendorMname() != null && cargo.getVendorMname().equalsIgnoreCase("null"))
		{
			cargo.setVendorMname("");
		}
		
		if (cargo.getVendorOrg() != null && cargo.getVendorOrg().equalsIgnoreCase("null"))
		{
			cargo.setVendorOrg("");
		}
		
		if (cargo.getVendorSuffixCd() != null && cargo.getVendorSuffixCd().equalsIgnoreCase("null"))
		{
			cargo.setVendorSuffixCd("");
		}
		
		if (cargo.getVendorTaxId() != null && cargo.getVendorTaxId().equalsIgnoreCase("null"))
		{
			cargo.setVendorTaxId("");
		}
		
		if (cargo.getVendorTaxIdTypeCd() != null && cargo.getVendorTaxIdTypeCd().equalsIgnoreCase("null"))
		{
			cargo.setVendorTaxIdTypeCd("");
		}
	}

}
