package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiCardholderInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiCardholderInfoMessageVO;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwMessageHeaderVO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * <code>BiCardholderInfoBO.java</code> This class builds the cardholder
 * information of a payee and sends it to BI (Benefit Issuance) via a MQ
 * queue message.
 * </p>
 */
public class BiCardholderInfoBO 
{
	/**
	 * Names, the organization name and the city are cut to 20 characters; suffix and street lines
	 * are not. A 25-character last name keeps its first 20.
	 */
	private static final int FIRST_NAME_LENGTH = 20;

	private static final int MIDDLE_NAME_LENGTH = 20;

	private static final int LAST_NAME_LENGTH = 20;

	private static final int ADDR_CITY_LENGTH = 20;

	/**
	 * These fields hold the last message built, and each send replaces them.
	 */
	private BiCardholderInfoMessageVO cardholderInfoMessage = null;


	private FwMessageHeaderVO messageHeader = null;


	private BiCardholderInfoCargo cardHolderCargo = null;


	private Collection afterCollection = null;


	private Collection beforeCollection = null;


	private BiCorrAddressBO addressBO = null;

	/**
	 * This method is used to send the payee information to BI.
	 * 
	 * @param payeeCargo
	 *            payee information
	 * @throws ApplicationException
	 *             an application exception is thrown
	 */
	public int sendCardholderInfo(BiPayeeInfoCargo payeeCargo)throws ApplicationException 
	{
		Map attributes = new HashMap();
		try 
		{
			setCardholderValues(payeeCargo);
			
			// setCardholderValues must run first, because it creates the cargo read here.
			attributes.put("edgNum", String.valueOf(cardHolderCargo.getEdgNum())); 
			attributes.put("programCode", cardHolderCargo.getProgramCode());
			attributes.put("countyCd", cardHolderCargo.getCountyCd());
			attributes.put("tempEndorseSw", String.valueOf(cardHolderCargo.getTempEndorseSw())); 
			attributes.put("ssn", cardHolderCargo.getSsn());
			attributes.put("dateOfBirth", cardHolderCargo.getDateOfBirth());
			attributes.put("gender", cardHolderCargo.getGender());
			// processValue swaps characters one for one, so truncated names stay within 20
			// characters.
			attributes.put("firstName", processValue(cardHolderCargo.getFirstName()));
			attributes.put("middleName", processValue(cardHolderCargo.getMiddleName()));
			attributes.put("lastName", processValue(cardHolderCargo.getLastName()));
			attributes.put("suffix", processValue(cardHolderCargo.getSuffix()));
			attributes.put("street1", processValue(cardHolderCargo.getStreet1()));
			attributes.put("street2", processValue(cardHolderCargo.getStreet2()));
			attributes.put("city", processValue(cardHolderCargo.getCity()));
			attributes.put("state", cardHolderCargo.getState());
			attributes.put("zipCode", cardHolderCargo.getZipCode());
			attributes.put("caseNameFlag", String.valueOf(cardHolderCargo.getCaseNameFlag()));

			persistCardholderInfo(attributes);
		} 
		catch (Exception e) 
		{
			throw new ApplicationException(e.getMessage(), e);
		}
		return 0;
	}

	/**
	 * This method is used to set the payee values into the cardholder cargo object.
	 * 
	 * @param payeeCargo
	 *            payee information
	 * @throws ApplicationException
	 *             a application exception is fired
	 */
	private void setCardholderValues(BiPayeeInfoCargo payeeCargo)throws ApplicationException	
	{
		String firstName = null;
		String middleName = null;
		String lastName = null;
		String suffix = null;
		String street1 = null;
		String street2 = null;
		String city = null;
		String zipCode = null;
		try 
		{
			cardHolderCargo = new BiCardholderInfoCargo();

			cardHolderCargo.setEdgNum(payeeCargo.getEdgNum());

			cardHolderCargo.setProgramCode(payeeCargo.getProgramCd());

			cardHolderCargo.setCountyCd("TX");

			cardHolderCargo.setTempEndorseSw('N');

			// An SSN of zero or less is sent as "0".
			if (payeeCargo.getSsn() > 0) 
			{
				cardHolderCargo.setSsn(String.valueOf(payeeCargo.getSsn()));
			} 
			else {
				cardHolderCargo.setSsn("0");
			}

			// dob is a string field of the cardholder xml and will have the format
			// mm/dd/yyyy
			if (payeeCargo.getDobDt() != null) { 
				cardHolderCargo.setDateOfBirth(BiUtils.getDate(payeeCargo.getDobDt(), "mm/dd/yyyy"));
			} else {
				// "_" is the placeholder sent for an absent value.
				cardHolderCargo.setDateOfBirth("_");
			}

			if (payeeCargo.getGenderCd() > 0) 
			{
				cardHolderCargo.setGender(new Character(payeeCargo.getGenderCd())   .toString());
			} 
			else 
			{
				cardHolderCargo.setGender("_");
			}

			// without a first and last name, the organization name is sent as the last name
			if ((payeeCargo.getFirstName() == null)&& (payeeCargo.getLastName() == null)) {
				// This branch runs after SSN, date of birth and gender are set, because it
				// overwrites them with placeholders.
				lastName = payeeCargo.getMailAddrOrgName();

				if (lastName != null) {
					if (lastName.length() > LAST_NAME_LENGTH) {
						cardHolderCargo.setLastName(lastName.substring(0,
								LAST_NAME_LENGTH));
					} else {
						cardHolderCargo.setLastName(lastName);
					}
				} else {
					cardHolderCargo.setLastName("_");
				}

				cardHolderCargo.setFirstName("_");

				cardHolderCargo.setSsn("0");

				cardHolderCargo.setDateOfBirth("_");

				cardHolderCargo.setGender("_");
			} else {
				// If only one of first and last name is present, the other is sent as "_".
				firstName = payeeCargo.getFirstName();

				if (firstName != null) {
					if (firstName.length() > FIRST_NAME_LENGTH) {
						cardHolderCargo.setFirstName(firstName.substring(0,
								FIRST_NAME_LENGTH));
					} else {
						cardHolderCargo.setFirstName(firstName);
					}
				} else {
					cardHolderCargo.setFirstName("_");
				}

				lastName = payeeCargo.getLastName();

				if (lastName != null) {
					if (lastName.length() > LAST_NAME_LENGTH) {
						cardHolderCargo.setLastName(lastName.substring(0,
								LAST_NAME_LENGTH));
					} else {
						cardHolderCargo.setLastName(lastName);
					}
				} else {
					cardHolderCargo.setLastName("_");
				}
			}

			middleName = payeeCargo.getMidName();

			if (middleName != null) {
				if (middleName.length() > MIDDLE_NAME_LENGTH) {
					cardHolderCargo.setMiddleName(middleName.substring(0,
							MIDDLE_NAME_LENGTH));
				} else {
					cardHolderCargo.setMiddleName(middleName);
				}
			} else {
				cardHolderCargo.setMiddleName("_");
			}

			suffix = payeeCargo.getSufxName();

			if (suffix != null) {
				cardHolderCargo.setSuffix(suffix);
			} else {
				cardHolderCargo.setSuffix("_");
			}

			addressBO = new BiCorrAddressBO(BiUtils.getSystemDateTime());

			String[] address = addressBO.getAddressForReport(payeeCargo
					.getAddrLine(), payeeCargo.getAddrStNum(), payeeCargo
					.getAddrStNm(), payeeCargo.getAddrStTypeCd(), payeeCargo
					.getAddrDwellingTypeCd(), payeeCargo.getAddrAptNum(),
					payeeCargo.getAddrStDirCd(), payeeCargo.getAddrStNumFrac(),
					payeeCargo.getAddrPostDirCd(), payeeCargo.getAddrCity(),
					payeeCargo.getAddrStateCd(), payeeCargo.getAddrZip5());

			// getAddressForReport must return at least two elements. A null or empty line is sent
			// as "_".
			if ((address[0] != null) && !address[0].equals("")) {
				street1 = address[0];
			} else {
				street1 = "_";
			}
			if ((address[1] != null) && !address[1].equals("")) {
				street2 = address[1];
			} else {
				street2 = "_";
			}

			cardHolderCargo.setStreet1(street1);
			cardHolderCargo.setStreet2(street2);

			// The payee must have a city; a null city throws and surfaces as ApplicationException.
			city = payeeCargo.getAddrCity();

			if (city.length() > ADDR_CITY_LENGTH) {
				cardHolderCargo.setCity(city.substring(0, ADDR_CITY_LENGTH));
			} else {
				cardHolderCargo.setCity(city);
			}

			cardHolderCargo.setState(payeeCargo.getAddrStateCd());

			// Zip 12345 with zip4 6789 gives "12345-6789". Only a null zip4 leaves out the hyphen.
			if (payeeCargo.getAddrZip4() != null) {
				zipCode = payeeCargo.getAddrZip5() + "-"
						+ payeeCargo.getAddrZip4();
			} else {
				zipCode = payeeCargo.getAddrZip5();
			}

			cardHolderCargo.setZipCode(zipCode);

			// Alternate payees send case name flag 'N', all others 'Y'.
			if (payeeCargo.isAltPayee()) {
				cardHolderCargo.setCaseNameFlag('N');
			} else {
				cardHolderCargo.setCaseNameFlag('Y');
			}

		} catch (Exception e) {
			throw new ApplicationException(e.getMessage(), e);
		}
	}

	/**
	 * This method is used to persist the cardholder information passed as
	 * attributes into xml format and send it to BI via Message Queue.
	 * 
	 * @param attributes
	 *            cardholder information
	 * @throws Exception
	 *             if an unexpected exception occurs during pesisting the data,
	 *             this will logs the exception and will throw that exception to
	 *             the caller code
	 */
	private void persistCardholderInfo(Map attributes) throws Exception {
		try {
			// New collections are made on each call. setMessageHeader adds the header to
			// beforeCollection, so it must run after this.
			afterCollection = new ArrayList();
			beforeCollection = new ArrayList();

			setMessageHeader();
			cardholderInfoMessage = new BiCardholderInfoMessageVO(
					"BICardHolderInfo", attributes);
			afterCollection.add(cardholderInfoMessage);

			IData data = FwServiceFactory.getInstance().create(
					IData.class);
			data.persist(cardholderInfoMessage.getClass(), beforeCollection,
					afterCollection);
		} catch (Exception e) {
			Debug.println("Exception while persisting the cardholder * information message. "
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * This method will set the message header to the data holder
	 * 
	 */
	private void setMessageHeader() {
		Map headerData = new HashMap();

		// Header values are fixed; the "na" fields carry no per-message value.
		headerData.put("queue", "REQ.PAM.BI.CARDHOLDER_INFO");
		headerData.put("queueManager", "DHS.TIERS");
		headerData.put("messageId", "na");
		headerData.put("corrId", "na");
		headerData.put("sourceId", "TIERS");
		headerData.put("sessionId", "na");
		headerData.put("actionId", "REQ");
		headerData.put("serviceId", "SendBICardHolderInfo");
		headerData.put("priority", "1");

		messageHeader = new FwMessageHeaderVO(headerData);

		beforeCollection.add(messageHeader);
	}

	/**
	 * This function will process the values returned for name by replacing
	 * special characters with underscore; a null value becomes "_".
	 */
	private String processValue(String value) {
		// Length is unchanged, so "Smith, Jr" becomes "Smith__Jr". Null gives "_".
		if (value != null) {
			return value.replace(' ', '_').replace(':', '_').replace(',', '_')
					.replace('(', '_').replace(')', '_');
		} else {
			return "_";
		}
	}
}
