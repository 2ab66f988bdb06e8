/*
 * Decides which legacy clients and programs are converted into the case system and records the
 * result. getLcisResponse calls the LCIS inquiry service, or reuses the response cached in
 * session, and flattens each case into one case row followed by its client rows.
 * getDynaResultWithCheckBoxConditions then flags those rows, using checkIfAlreadyConverted to
 * compare legacy program statuses with DC conversion dates and release start dates.
 * populateLcisTables writes the flagged rows to the CV LCIS tables, and associateApplication then
 * links the application to the PI case. Request-map entries carry state between calls, such as
 * R3_GO_LIVE_FLAG, REUSE_CASE_NUM and piCaseNum, and address helpers copy, pick and compare AR and
 * DC addresses.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.nd.dhs.eligibility.services.legacy.LCIS.LCIS;
import gov.nd.dhs.eligibility.services.legacy.LCIS.LegacyClientCaseInfo;
import gov.nd.dhs.eligibility.services.legacy.LCIS.LegacyClientDetails;
import gov.nd.dhs.eligibility.services.legacy.LCIS.LegacyClientInquiryRequest;
import gov.nd.dhs.eligibility.services.legacy.LCIS.LegacyClientInquiryResponse;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DCLCIResultDynaCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FileClearanceIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DCLCIResultDynaCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.FileClearanceIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.ws.lds.LDSUtility;

import java.net.URL;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import mci.ES100000Client;

import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.AddressType;
import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.HouseholdAddressDetailsType;
import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.ReuseCaseNumberRequest;
import us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws.ReuseCaseNumberResponse;

/**
 * Keeps no per-call state in fields: its one field is filled by the constructor and only read
 * afterwards, so everything a call needs arrives through its arguments and the request and session
 * maps.
 */
public class CvConversionBO extends AbstractBO {

	/**
	 * Keys are upper-case legacy program names and values are case program codes. Lookups
	 * upper-case the LCIS program name first, so "Medicaid" becomes "MEDICAID" and yields "MA".
	 * Four legacy names share "MA", so the MA checks elsewhere treat all of them as one medical
	 * program. A name with no key, such as "LIHEAP", yields null.
	 */
	private Map<String, String> mapLegacyAndCaseProgCds = null;

	/**
	 * Builds the mapping of legacy program names to case program codes.
	 */

	public CvConversionBO() {
		mapLegacyAndCaseProgCds = new HashMap<String, String>();
		mapLegacyAndCaseProgCds.put("SNAP", "FS");
		mapLegacyAndCaseProgCds.put("TANF", "TF");
		mapLegacyAndCaseProgCds.put("CCAP", "CD");
		mapLegacyAndCaseProgCds.put("MEDICAID", "MA");
		// Both spellings are keyed, with and without the space, so either form of the name in an
		// LCIS response maps to "MA".
		mapLegacyAndCaseProgCds.put("HEALTHY STEPS", "MA");
		mapLegacyAndCaseProgCds.put("HEALTHYSTEPS", "MA");
		mapLegacyAndCaseProgCds.put("QMB/SLMB", "MA");
	}

	/**
	 * Compared case-insensitively with the system name of LCIS rows. Rows from this system get a
	 * program-to-convert flag of "N" in checkIfAlreadyConverted and are kept out of the legacy
	 * program checks, and populateLcisTables keeps a repeated case from this system out of its
	 * inserts.
	 */
	private static final String KNOWN_TO_SPACES = "SPACES";

	/**
	 * Copies each DC individual, in input order, into a new file-clearance cargo that carries the
	 * same name, birth, death, SSN, id, history, alias, address, source and record-number fields.
	 */
	public FileClearanceIndvCollection createFileClearanceSet(DcIndvCollection indvColl) {

		FileClearanceIndvCollection fileClearColl = new FileClearanceIndvCollection();

		// A null input leaves the length at zero, so the loop does not run and an empty collection
		// is returned rather than null.
		int ssaResultsLen = 0;
		if (null != indvColl) {
			ssaResultsLen = indvColl.size();
		}
		for (int i = 0; i < ssaResultsLen; i++) {
			if (null != indvColl && indvColl.size() > 0) {
				FileClearanceIndvCargo fileClearIndvCargo = new FileClearanceIndvCargo();
				fileClearIndvCargo.setFirstName(indvColl.getResults(i).getFirstName());
				fileClearIndvCargo.setMidName(indvColl.getResults(i).getMidName());
				fileClearIndvCargo.setLastName(indvColl.getResults(i).getLastName());
				fileClearIndvCargo.setSufxName(indvColl.getResults(i).getSufxName());
				fileClearIndvCargo.setDobDt(indvColl.getResults(i).getDobDt());
				fileClearIndvCargo.setGenderCd(indvColl.getResults(i).getGenderCd());
				fileClearIndvCargo.setSsn(indvColl.getResults(i).getSsn());
				fileClearIndvCargo.setIndvId(indvColl.getResults(i).getIndvId());
				fileClearIndvCargo.setDeathDt(indvColl.getResults(i).getDeathDt());
				fileClearIndvCargo.setHistorySeq(indvColl.getResults(i).getHistorySeq());
				fileClearIndvCargo.setAliasName(indvColl.getResults(i).getAliasName());
				fileClearIndvCargo.setAddress(indvColl.getResults(i).getAddress());
				fileClearIndvCargo.setSrcCode(indvColl.getResults(i).getSrcCode());
				fileClearIndvCargo.setMemRecNo(indvColl.getResults(i).getMemRecNo());
				fileClearIndvCargo.setEntRecNo(indvColl.getResults(i).getEntRecNo());
				fileClearIndvCargo.setMemIdNum(indvColl.getResults(i).getMemIdNum());

				fileClearColl.add(fileClearIndvCargo);
			}
		}
		return fileClearColl;
	}

	/**
	 * This method checks if client is known to SPACES
	 * 
	 * @param resultCargo
	 *            (DCLCIResultDynaCustomCargo result Collection obtained by the
	 *            LCIS call)
	 * @param caseNum
	 * @param convApplicationNumber
	 *            (Conv App Number)
	 * @return DCLCIResultDynaCustomCargo
	 * 
	 */
	public DCLCIResultDynaCustomCargo isClientKnownToSpaces(DCLCIResultDynaCustomCargo resultCargo, Long caseNum,
			String convApplicationNumber) throws Exception {
		Debug.println("Start of method--isClientKnownToSpaces()");
		Debug.println("resultCargo == " + resultCargo);
		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
		DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
		// Long.parseLong throws NumberFormatException for a null or non-numeric client id, so this
		// method expects a client row; getDynaResultWithCheckBoxConditions calls it only for rows
		// whose client id is not empty.
		dcCaseIndvCargo.setIndvId(Long.parseLong(resultCargo.getClientId()));
		dcCaseIndvCargo.setCaseNum(caseNum);
		dcCaseIndvColl.setCargo(dcCaseIndvCargo);
		// The individual counts as known when a DC case-individual row links this client to the
		// given case number.
		DcCaseIndividualCargo dcCaseIndvResults[] = (DcCaseIndividualCargo[]) dcCaseIndvColl
				.select("findByIndvIdCaseNumConversion");

		ArAppIndvCollection arAppIndvColl = new ArAppIndvCollection();
		ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
		arAppIndvCargo.setIndvId(Long.parseLong(resultCargo.getClientId()));
		arAppIndvCargo.setAppNum(convApplicationNumber);
		arAppIndvColl.setCargo(arAppIndvCargo);
		ArAppIndvCargo arAppIndvResults[] = null;
		// With no application number the application lookup is skipped and its result stays null,
		// so only the case check above decides.
		if (StringUtils.isNotEmpty(convApplicationNumber)) {
			arAppIndvResults = (ArAppIndvCargo[]) arAppIndvColl.select("findByAppNumIndvId");
		}
		// Because && binds tighter than ||, either lookup returning at least one row is enough for
		// "Y". Both flags move together, and the caller may later force ClientToConvert to "Y" for
		// the primary individual.
		if (null != dcCaseIndvResults && dcCaseIndvResults.length > 0
				|| (null != arAppIndvResults && arAppIndvResults.length > 0)) {
			resultCargo.setKnownToSpaces("Y");
			resultCargo.setClientToConvert("Y");
		} else {
			resultCargo.setKnownToSpaces("N");
			resultCargo.setClientToConvert("N");
		}
		Debug.println("End of method--isClientKnownToSpaces()");
		return resultCargo;
	}

	/**
	 * This method checks the participation end date in the result set against
	 * today's date.
	 * 
	 * @param resultCargo(DCLCIResultDynaCustomCargo
	 *            result Collection obtained by the LCIS call)
	 * @param program
	 * @throws Exception
	 * @return DCLCIResultDynaCustomCargo
	 * 
	 */
	public DCLCIResultDynaCustomCargo checkParticpationEndDateCondition(DCLCIResultDynaCustomCargo resultCargo,
			String program) throws Exception {
		Debug.println("Start of method--checkParticpationEndDateCondition()");
		Debug.println("resultCargo == " + resultCargo);
		FwCalendar tDate = FwCalendar.getInstance();

		// Today's calendar is set from the framework clock, and its hour, minute and second fields
		// are zeroed before the comparisons below.
		Calendar todayCal = Calendar.getInstance(); /*
													 * creating Calendar
													 * instance
													 */

		todayCal.setTimeInMillis(tDate.getDate().getTimeInMillis());
		todayCal.set(Calendar.HOUR, 0);
		todayCal.set(Calendar.MINUTE, 0);
		todayCal.set(Calendar.SECOND, 0);
		// RecentPartPeriod has the form "start - end" built by getRecentPartPeriodDetails, and the
		// dates use slashes, so element 1 of the split is the end date. The caller only calls this
		// when ParticpationEndDt is set, so that part holds a date and not "NA", which parse would
		// reject with a ParseException.
		String endDate[] = resultCargo.getRecentPartPeriod().split("-");
		Date particaptionEndDate = new SimpleDateFormat("MM/dd/yyyy").parse(endDate[1]);
		Calendar endDateCal = Calendar.getInstance();
		endDateCal.setTime(particaptionEndDate);
		// For SNAP, Medicaid and TANF, compared case-insensitively, the client qualifies only
		// while participation continues: an end date later than today's calendar gives "Y" and
		// anything else gives "N".
		if ("SNAP".equalsIgnoreCase(program) || "Medicaid".equalsIgnoreCase(program)
				|| "TANF".equalsIgnoreCase(program)) {
			if(endDateCal.after(todayCal)){
				resultCargo.setParticipationCheck("Y");
				resultCargo.setClientToConvert("Y");
			} else {
				resultCargo.setParticipationCheck("N");
				resultCargo.setClientToConvert("N");
			}
		}
		// For CCAP the flags change only when the end date falls in the same calendar year as
		// today, and they become "Y" only when the end month is the one just before the current
		// month. For example, current month index 2 and end month index 1 give 2 - 1 = 1 and "Y",
		// while end month 2 gives "N". A different year, or any other program, leaves the flags as
		// the caller set them.
		if ("CCAP".equalsIgnoreCase(program) && endDateCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR)) {
			int eMonth = endDateCal.get(Calendar.MONTH);
			int tMonth = todayCal.get(Calendar.MONTH);
			if (tMonth - eMonth == 1) {
				resultCargo.setParticipationCheck("Y");
				resultCargo.setClientToConvert("Y");
			} else {
				resultCargo.setParticipationCheck("N");
				resultCargo.setClientToConvert("N");
			}
		}
		Debug.println("End of method--checkParticpationEndDateCondition()");
		return resultCargo;
	}

	/*
	 * Calls the LCIS service (or reuses the response cached in session) and
	 * builds the result collection from the returned cases and clients.
	 */
	public DCLCIResultDynaCustomCollection getLcisResponse(Map request, String clientId, String ssn, Map session)
			throws Exception {
		log(7, "Start of method--getLcisResponse() in CvConversionBO");
		// Puts R3_GO_LIVE_FLAG on the request first, so later steps that read that flag from the
		// request find it set.
		checkForR3GoLiveDate(request);
		LegacyClientInquiryRequest inquiryRequest = new LegacyClientInquiryRequest();
		inquiryRequest.setClientNumber((clientId));
		// The SSN is sent only when it holds a real value. The strings "0" and "null" are what
		// String.valueOf gives for a zero number or a null reference, which is how
		// checkLegacyCasePrograms builds this argument.
		if (null != ssn && !"0".equals(ssn) && !"null".equals(ssn)) {
			inquiryRequest.setSsn((ssn));
		}
		String convertedCaseNum = null;
		if(request != null){
		 // REUSE_CASE_NUM is put on the request by checkLegacyCasePrograms; a non-null value turns
		 // on the CCAP handling in the loop below.
		 convertedCaseNum = (String) request.get("REUSE_CASE_NUM");
		}
		// Reuse the cached response when it was obtained for the same SSN and client
		LegacyClientInquiryResponse servResponse = null;
		if (null != session && null != session.get("LCIS_SSN")
				&& ssn.equalsIgnoreCase((String) session.get("LCIS_SSN")) && null != session.get("LCIS_CLIENTID")
				&& clientId.equalsIgnoreCase((String) session.get("LCIS_CLIENTID"))) {
			servResponse = (LegacyClientInquiryResponse) session.get("LCIS_RESPONSE_RESULTS");
		}

		if (null == servResponse) {
			/*
			 * The LCIS service is called only when its URL is configured
			 */
			String lcisMuleURL = INUtility.getInPropertiesInstance().getProperty("lcis_mule_url");
			try {
				// When the property is blank no call is made, servResponse stays null, and the
				// method ends in the LCIS9999 validation error below.
				if (!FwUtil.isNothing(lcisMuleURL)) {
					URL url = new URL(lcisMuleURL);
					QName qname = new QName("http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/",
							"LegacyClientInquiryService");

					// Standard JAX-WS client setup: the configured URL serves as the WSDL
					// location, and the namespace and local name must match the service declared
					// there, or Service.create throws.
					Service service = Service.create(url, qname);

					LCIS lcis = service.getPort(LCIS.class);
					servResponse = lcis.legacyClientInquiry(inquiryRequest);
					// Only a successful response is cached, keyed by the SSN and client number
					// actually sent, so a failed inquiry is repeated on the next call instead of
					// being reused.
					if (null != servResponse && servResponse.isSuccess()) {
						session.put("LCIS_RESPONSE_RESULTS", servResponse);
						session.put("LCIS_SSN", inquiryRequest.getSsn());
						session.put("LCIS_CLIENTID", inquiryRequest.getClientNumber());
					}
				}
			} catch (Exception e) {
				log(7, "Exception in getLcisResponse() in CvConversionBO " + e.getMessage(), e);
			}
		}
		if (null != servResponse && servResponse.isSuccess()) {
			List<LegacyClientCaseInfo> inqueryResponse = servResponse.getLegacyClientCaseInfo();
			DCLCIResultDynaCustomCollection resultCollection = new DCLCIResultDynaCustomCollection();
			LegacyClientCaseInfo ccapLegacyClientCaseInfo = null;
			String ccapPrimarySSN = "";
			boolean processCCAPClientInfo = false;
			String ccapCaseNum = "";
			// An empty case list is not an error: convert is disabled on the request and an empty
			// collection is returned.
			if(null == inqueryResponse || inqueryResponse.isEmpty()){
				log(7, "GenericValidationException in method--getLcisResponse() in CvConversionBO- 8888");
				request.put("disableConvert","Y");
			}	
			else{
			int lciscount = inqueryResponse.size();		
			// Each case becomes one case row (system, program, case number, status, county)
			// followed by one row per client. Later methods rely on this order, taking a client's
			// program and case number from the nearest case row above it.
			for (LegacyClientCaseInfo legacyClientcaseInfo : inqueryResponse) {
				boolean maFlag =false;
				// When a reuse case number exists, a CCAP case that includes the searched SSN is
				// held back instead of being listed in place; if several such CCAP cases come
				// back, only the last one is kept.
				if(convertedCaseNum != null && ssn != null && "CCAP".equalsIgnoreCase(legacyClientcaseInfo.getProgramName()) &&  isPrimaryIndvInCCAP(legacyClientcaseInfo.getClients(),ssn)){
						ccapLegacyClientCaseInfo = legacyClientcaseInfo;
						processCCAPClientInfo = true;
				}else{
				DCLCIResultDynaCustomCargo resultcargo = new DCLCIResultDynaCustomCargo();
				// maFlag marks every client row of a case whose program maps to "MA";
				// getResultsForParticipants uses that marker to show such clients as "D" before R3
				// go-live.
				if(legacyClientcaseInfo.getProgramName() !=null && "MA".equalsIgnoreCase(mapLegacyAndCaseProgCds.get(legacyClientcaseInfo.getProgramName().toUpperCase()))){
					maFlag = true;
			 	}
				resultcargo = getCaseDetails(legacyClientcaseInfo, resultcargo);
				resultCollection.add(resultcargo);
				if (legacyClientcaseInfo.getClients() != null) {
					for (LegacyClientDetails legacyClientdetails : legacyClientcaseInfo.getClients()) {
						resultcargo = new DCLCIResultDynaCustomCargo();
						resultcargo = getOtherDetails(resultcargo, legacyClientdetails);
						
						// Remembers the case number of the first case in which the searched SSN
						// belongs to the primary individual; the empty-string test stops later
						// cases from replacing it. That number is later written onto the held-back
						// CCAP row.
						if(null != legacyClientcaseInfo.getCaseNumber() && "".equalsIgnoreCase(ccapCaseNum) && ssn.equalsIgnoreCase(legacyClientdetails.getSsn()) && "Y".equalsIgnoreCase(legacyClientdetails.getPrimaryIndvidualIndicator())){
							ccapCaseNum = legacyClientcaseInfo.getCaseNumber();						
						
						}
						if(maFlag){
							resultcargo.setMaIndicator("Y");
						}
						resultCollection.add(resultcargo);
					}
				}
			}
			// The held-back CCAP case is listed only if a primary case number was found and LCIS
			// returned more than one case, or if it was the only case. It then carries that
			// primary case number, or REUSE_CASE_NUM when none was found. For example, a SNAP case
			// where the SSN is primary plus a CCAP case gives a CCAP row with the SNAP case
			// number; with several cases but no primary match, the CCAP case is left out.
			if(processCCAPClientInfo && ((!"".equalsIgnoreCase(ccapCaseNum) && 1<lciscount) || (1 == lciscount && !"".equalsIgnoreCase(convertedCaseNum)))){
				DCLCIResultDynaCustomCargo resultcargo = new DCLCIResultDynaCustomCargo();
				resultcargo = getCaseDetails(ccapLegacyClientCaseInfo, resultcargo);
				if(!"".equalsIgnoreCase(ccapCaseNum)){					
					resultcargo.setCaseNumber(ccapCaseNum);
				}
				else
				{
					resultcargo.setCaseNumber(convertedCaseNum);
				}
				resultCollection.add(resultcargo);
				if (ccapLegacyClientCaseInfo.getClients() != null) {
					for (LegacyClientDetails legacyClientdetails : ccapLegacyClientCaseInfo.getClients()) {
						resultcargo = new DCLCIResultDynaCustomCargo();
						resultcargo = getOtherDetails(resultcargo, legacyClientdetails);					
						resultCollection.add(resultcargo);					
					}
				}
				processCCAPClientInfo = false;
			}			
			}
			}
			log(7, "End of method--getLcisResponse()");
			return resultCollection;
		} else {
			// Reached when no successful response exists from either the cache or the service:
			// errLCISMessage is set on the request and a GenericValidationException with message
			// code LCIS9999 and no placeholder values is thrown.
			log(7, "GenericValidationException in method--getLcisResponse() in CvConversionBO -9999");
			request.put("errLCISMessage", "LCIS9999");
			List messageCode = new ArrayList();
			messageCode.add("LCIS9999");
			List placeValue = new ArrayList();
			throw new GenericValidationException(messageCode, placeValue);
		}

	}

	/**
	 * Returns true when any client in the list has the given SSN, compared case-insensitively; the
	 * primary-individual indicator is not examined. A null list returns false.
	 */
	private boolean isPrimaryIndvInCCAP(List<LegacyClientDetails> legacyClientdetails,String ssn) {
		boolean flag = false;
		if(legacyClientdetails != null){
			LegacyClientDetails legacyClientdetail;
			for(Iterator iterator = legacyClientdetails.iterator(); iterator.hasNext();){
				legacyClientdetail = (LegacyClientDetails)iterator.next();
				if(ssn.equalsIgnoreCase(legacyClientdetail.getSsn())){
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * Fills one client row on the given cargo and returns that same object. The date of birth is
	 * formatted in its own calendar's time zone, so the day LCIS sent is kept even when the server
	 * runs in another zone.
	 */
	private DCLCIResultDynaCustomCargo getOtherDetails(DCLCIResultDynaCustomCargo inputCargo,
			LegacyClientDetails legacyClientdetails) {
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		DCLCIResultDynaCustomCargo resultcargo = inputCargo;
		if (legacyClientdetails.getClientNumber() != null)
			resultcargo.setClientId(legacyClientdetails.getClientNumber().trim());
		if (legacyClientdetails.getDob() != null) {
			Calendar dob = legacyClientdetails.getDob().toGregorianCalendar();
			formatter.setTimeZone(dob.getTimeZone());
			String dateString = formatter.format(dob.getTime());
			resultcargo.setDateOfBirth(dateString);
		}
			
		if (legacyClientdetails.getSsn() != null)
			resultcargo.setSsn(legacyClientdetails.getSsn());
		// The primary-individual indicator is stored as the person id; later code treats a person
		// id of "Y" as the primary individual.
		if (legacyClientdetails.getPrimaryIndvidualIndicator() != null)
			resultcargo.setPersonId(legacyClientdetails.getPrimaryIndvidualIndicator());
		if (legacyClientdetails.getParticipationCode() != null)
			resultcargo.setParticipationCode(legacyClientdetails.getParticipationCode());
		// getting Participation Start and end date into a variable called
		// RecentParticipationPeriod
		if (resultcargo != null) {
			// Adds the participation timestamps, the "start - end" period text and the display
			// name.
			resultcargo = getRecentPartPeriodDetails(resultcargo, legacyClientdetails);
			resultcargo = getClientName(resultcargo, legacyClientdetails);
		}
		return resultcargo;
	}

	/**
	 * Stores both participation dates as timestamps and builds "start - end" text in MM/dd/yyyy,
	 * with "NA" for a missing side: a client with only a start date gets "<start> - NA", and one
	 * with neither gets "NA - NA". The end timestamp stays null when LCIS sent no end date, which
	 * tells callers whether the text ends in a real date.
	 */
	private DCLCIResultDynaCustomCargo getRecentPartPeriodDetails(DCLCIResultDynaCustomCargo resultcargo,
			LegacyClientDetails legacyClientdetails) {
		Calendar partStartdt = null;
		Calendar partEndDate = null;
		String partPeriod = null;
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		if (legacyClientdetails.getParticipationStartDate() != null) {
			partStartdt = legacyClientdetails.getParticipationStartDate().toGregorianCalendar();
			resultcargo.setParticipationStartDt(new Timestamp(partStartdt.getTimeInMillis()));
		}
		if (legacyClientdetails.getParticipationEndDate() != null) {
			partEndDate = legacyClientdetails.getParticipationEndDate().toGregorianCalendar();
			resultcargo.setParticpationEndDt(new Timestamp(partEndDate.getTimeInMillis()));
		}
		if (partStartdt != null) {
			partPeriod = formatter.format(partStartdt.getTime()) + " - ";
		} else {
			partPeriod = "NA - ";
		}
		if (partEndDate != null) {
			partPeriod += formatter.format(partEndDate.getTime());
		} else {
			partPeriod += "NA";
		}

		resultcargo.setRecentPartPeriod(partPeriod);
		return resultcargo;
	}

	/**
	 * Copies the case-level fields LCIS supplied onto the row, leaves absent ones untouched and
	 * trims the case number. Despite the indentation, the county worker is set whenever it is
	 * present, independently of the county check above it.
	 */
	private DCLCIResultDynaCustomCargo getCaseDetails(LegacyClientCaseInfo legacyClientcaseInfo,
			DCLCIResultDynaCustomCargo resultcargo) {

		if (legacyClientcaseInfo.getSystemName() != null)
			resultcargo.setSystem(legacyClientcaseInfo.getSystemName());
		if (legacyClientcaseInfo.getProgramName() != null)
			resultcargo.setProgram(legacyClientcaseInfo.getProgramName());
		if (legacyClientcaseInfo.getCaseNumber() != null)
			resultcargo.setCaseNumber(legacyClientcaseInfo.getCaseNumber().trim());
		if (legacyClientcaseInfo.getCaseStatus() != null)
			resultcargo.setProgramStatus(legacyClientcaseInfo.getCaseStatus());
		if (legacyClientcaseInfo.getCounty() != null)
			resultcargo.setCounty(legacyClientcaseInfo.getCounty());
			if(legacyClientcaseInfo.getCountyWorker() != null)
			{
				resultcargo.setCountyWorker(legacyClientcaseInfo.getCountyWorker());
			}
		return resultcargo;
	}

	/**
	 * Builds the display name from the parts present, separated by single spaces. First "A" and
	 * last "B" give "A B", a middle name alone gives "M " with its trailing space, and no parts
	 * leave the name null. First and last names are also stored separately; the middle name
	 * appears only in the combined name.
	 */
	private DCLCIResultDynaCustomCargo getClientName(DCLCIResultDynaCustomCargo resultcargo,
			LegacyClientDetails legacyClientdetails) {
		String clientName = null;
		if (legacyClientdetails.getFirstName() != null) {
			resultcargo.setFirstName(legacyClientdetails.getFirstName());
			clientName = legacyClientdetails.getFirstName() + " ";
		}

		if (legacyClientdetails.getMiddleName() != null) {
			if (null != clientName) {
				clientName += legacyClientdetails.getMiddleName() + " ";
			} else {
				clientName = legacyClientdetails.getMiddleName() + " ";
			}
		}
		if (legacyClientdetails.getLastName() != null) {
			resultcargo.setLastName(legacyClientdetails.getLastName());
			if (null != clientName) {
				clientName += legacyClientdetails.getLastName();
			} else {
				clientName = legacyClientdetails.getLastName();
			}
		}
		resultcargo.setClientName(clientName);
		return resultcargo;
	}

	/**
	 * This method finds the AR Application of the client which has
	 * application status AP.
	 * 
	 * @param searchClientId
	 *            , the client id based on which we need to find the Application
	 *            number.
	 * @throws Exception
	 * @return String (APP_NUM)
	 */

	public String getAppNumberFromDB(String searchClientId) throws Exception {
		Debug.println("Start of  method--getAppNumberFromDB()");
		Debug.println("clientId == " + searchClientId);
		String appNumber = "";
		ArAppIndvCollection arAppIndvColl = new ArAppIndvCollection();
		ArApplicationForAidCollection aidColl = new ArApplicationForAidCollection();
		ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
		// Long.parseLong throws NumberFormatException for a null or non-numeric client id.
		arAppIndvCargo.setIndvId(Long.parseLong(searchClientId));
		arAppIndvColl.setCargo(arAppIndvCargo);

		ArAppIndvCargo arAppIndvResults[] = (ArAppIndvCargo[]) arAppIndvColl.select("findByIndvIdConversion");

		ArApplicationForAidCargo aidCargo = new ArApplicationForAidCargo();
		if (null != arAppIndvResults && arAppIndvResults.length > 0) {
			// Checks the client's applications in the order the query returns them and stops at
			// the first whose status is AP, returning its number. The same criteria cargo is
			// reused, and the collection is cleared before each lookup. With no match the result
			// is the empty string, not null.
			for (int i = 0; i < arAppIndvResults.length; i++) {
				aidColl.clear();
				aidCargo.setAppNum(arAppIndvResults[i].getAppNum());
				aidCargo.setApplicationStatusCd("AP");
				aidColl.setCargo(aidCargo);
				ArApplicationForAidCargo aidResults[] = (ArApplicationForAidCargo[]) aidColl
						.select("findbyAppNumAppStatus");
				if (null != aidResults && aidResults.length > 0) {
					appNumber = String.valueOf(arAppIndvResults[i].getAppNum());
					Debug.println("End of  method--getAppNumberFromDB()");
					return appNumber;
				}
			}
		}
		Debug.println("End of  method--getAppNumberFromDB()");
		return appNumber;
	}

	/**
	 * This method gets the current AR Address of the application, preferring
	 * the address of type PA.
	 * 
	 * @param convAppNum
	 * 
	 * @return ArAppAddrCargo
	 * @throws Exception
	 */

	public ArAppAddrCargo getArAppAdressForAppNum(String convAppNum) throws Exception {
		Debug.println("Start of  method--getArAppAdressForAppNum()");
		Debug.println("convAppNum == " + convAppNum);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = convAppNum;
		ArAppAddrCargo arAppAddrCargo = new ArAppAddrCargo();
		ArAppAddrCollection arAppAddrColl = new ArAppAddrCollection();
		ArAppAddrCargo arAppAddrResults[] = (ArAppAddrCargo[]) arAppAddrColl.select("findByAppNum", methodArgs);
		if (null != arAppAddrResults && arAppAddrResults.length > 0) {
			// Only open addresses, those with no end date, are considered. Each one found replaces
			// the previous pick, and the loop stops at the first open PA address, so open MA then
			// open PA yields PA, open PA then open MA yields PA, and a lone open MA yields MA. If
			// nothing is open, a new empty cargo is returned rather than null.
			for (ArAppAddrCargo addrCargo : arAppAddrResults) {
				if (addrCargo.getEffEndDt() == null) {
					arAppAddrCargo = addrCargo;
					if ("PA".equalsIgnoreCase(addrCargo.getAddrTypeCd())) {
						break;
					}
				}
			}
		}

		return arAppAddrCargo;

	}

	/**
	 * This method gets all condition check results and sets it into collection
	 * details.
	 * 
	 * @param resultCollection
	 *            contains all the records obtained from LCIS call.
	 * @throws Exception
	 * 
	 * @return DCLCIResultDynaCustomCollection
	 */

	public DCLCIResultDynaCustomCollection getDynaResultWithCheckBoxConditions(
			DCLCIResultDynaCustomCollection resultCollection, Map request, Long caseNum) throws Exception {
		Debug.println("Start of  method--getDynaResultWithCheckBoxConditions()");
		DCLCIResultDynaCustomCollection newResultCollection = new DCLCIResultDynaCustomCollection();
		DCLCIResultDynaCustomCollection newResultCollectionParticipants = null;
		Map<String, String> programConvertMap = new HashMap<String, String>();
		Set particpants = new HashSet();
		Map particpantsCargo = new HashMap();
		String program = "";
		String convApplicationNumber = "";
		if (null != request.get("convApplicationNumber"))
			convApplicationNumber = (String) request.get("convApplicationNumber");
		String resultCaseNum = "";
		String disableConvert = "N";
		int collapseId=0;
		List<Integer> collapseIds = new ArrayList<Integer>();
		// checkIfAlreadyConverted fills programConvertMap with "Y" or "N" per legacy program name
		// and returns the disableConvert value that is put on the request at the end.
		disableConvert = checkIfAlreadyConverted(resultCollection, request, caseNum, programConvertMap);
		List<String> lcisClientIdLst = new ArrayList<String>();
		// Rows arrive in the order getLcisResponse built them, so program and resultCaseNum are
		// updated on each case row and carried onto the client rows that follow it, which have no
		// program of their own.
		for (DCLCIResultDynaCustomCargo resultCargo : resultCollection.getResults()) {
			if (StringUtils.isNotEmpty(resultCargo.getProgram())) {
				program = resultCargo.getProgram();
				if (StringUtils.isNotEmpty(resultCargo.getCaseNumber()))
					resultCaseNum = resultCargo.getCaseNumber();
			}
			// Only case rows have a system name, so collapseIds ends up holding the positions of
			// the case rows: for rows case, client, client, case it holds 0 and 3.
			if (StringUtils.isNotEmpty(resultCargo.getSystem())) {
				collapseIds.add(collapseId);
			}
			collapseId++;
			if ("Y".equalsIgnoreCase(disableConvert) && null != resultCargo.getCaseNumber()) {
				String programcd ="";
				DcCaseProgramCargo cargo = new DcCaseProgramCargo();
				cargo.setCaseNum(Long.valueOf(resultCargo.getCaseNumber()));
				DcCaseProgramCollection coll = new DcCaseProgramCollection();
				if ("CCAP".equalsIgnoreCase(resultCargo.getProgram()))
					programcd = "CD";
				else if ("SNAP".equalsIgnoreCase(resultCargo.getProgram()))
					programcd = "FS";
				else if ("TANF".equalsIgnoreCase(resultCargo.getProgram()))
					programcd = "TF";
				else if ("Medicaid".equalsIgnoreCase(resultCargo.getProgram()))
					programcd = "MA";
				else if("Liheap".equalsIgnoreCase(resultCargo.getProgram()))
					programcd = "LI";			
				cargo.setProgCd(programcd);
				coll.add(cargo);
				DcCaseProgramCargo[] carArr = ((DcCaseProgramCargo[]) coll.select("findByCasePgmCurrRec"));
				if(null != carArr && carArr.length > 0 && null!= carArr[0] && ("PE".equalsIgnoreCase(carArr[0].getProgStatusCd()))){
				}	
			}			
			// Rows on the current case number take their program-to-convert flag from
			// programConvertMap and keep it unchanged when the program has no entry. Long.valueOf
			// ignores leading zeros, so "0012345" matches 12345. Every other row, including client
			// rows, which getOtherDetails gives no case number, gets "N".
			if (null != resultCargo.getCaseNumber() && caseNum.compareTo(Long.valueOf(resultCargo.getCaseNumber())) == 0) {
				String programConvertFlag = programConvertMap.get(resultCargo.getProgram());				
				if(programConvertFlag != null){
					if (programConvertFlag.equalsIgnoreCase("N"))
						resultCargo.setProgramToConvert("N");
					else 
						resultCargo.setProgramToConvert("Y");
				}
			}  else {
				resultCargo.setProgramToConvert("N");
			}
			// The three client flags are reset to "N" before the checks below, so a row only ends
			// up "Y" through those checks or through getResultsForParticipants.
			resultCargo.setClientToConvert("N");
			resultCargo.setKnownToSpaces("N");
			resultCargo.setParticipationCheck("N");
			
			if (StringUtils.isNotEmpty(program) && "CCAP".equalsIgnoreCase(program)) {
				if(StringUtils.isEmpty(resultCargo.getProgram()) && StringUtils.isEmpty(resultCargo.getClientId())){
				}
			}

			// Client rows under a case row whose number equals caseNum are evaluated. Their ids
			// are remembered so that application members missing from LCIS can be reported
			// afterwards.
			if (StringUtils.isNotEmpty(resultCargo.getClientId()) && caseNum.compareTo(Long.valueOf(resultCaseNum)) == 0) {
				lcisClientIdLst.add(resultCargo.getClientId());				
				resultCargo = isClientKnownToSpaces(resultCargo, caseNum, convApplicationNumber);

				// The primary individual always converts, whatever the known-to-SPACES result, and
				// its client id is published on the request as piPersonId.
				if ("Y".equalsIgnoreCase(resultCargo.getPersonId())) {
					resultCargo.setClientToConvert("Y");
					request.put("piPersonId", resultCargo.getClientId());
				}
				// Participants are keyed by client id, so a client listed under several rows is
				// kept once, with the cargo of the last row added.
				if ("Y".equalsIgnoreCase(resultCargo.getClientToConvert())) {
					particpants.add(resultCargo.getClientId());
					particpantsCargo.put(resultCargo.getClientId(), resultCargo);
				}
				
				// A client not already converting gets the participation test. Requiring
				// ParticpationEndDt keeps rows whose period text ends in "NA" away from the date
				// parse in checkParticpationEndDateCondition.
				if (resultCargo.getParticpationEndDt() != null
						&& StringUtils.isNotEmpty(resultCargo.getRecentPartPeriod())
						&& !"Y".equalsIgnoreCase(resultCargo.getClientToConvert())) {
					resultCargo = checkParticpationEndDateCondition(resultCargo, program);
					if ("Y".equalsIgnoreCase(resultCargo.getParticipationCheck())) {
						particpants.add(resultCargo.getClientId());
						particpantsCargo.put(resultCargo.getClientId(), resultCargo);
					}
				}
			}
			// CCAP case numbers are blanked only after they have been used above, so the displayed
			// CCAP row shows no case number; populateLcisTables later gives CCAP rows the PI case
			// number instead.
			if (null != resultCargo.getProgram() && StringUtils.isNotEmpty(resultCargo.getProgram())
					&& "CCAP".equalsIgnoreCase(resultCargo.getProgram())) {
				resultCargo.setCaseNumber("");
			}

			newResultCollection.add(resultCargo);
		}
		
		// Application members that LCIS did not return but that have a file-cleared DC individual
		// are reported on the request, their ids as appIndvLst and their names as appIndvNameLst.
		// A name is added only when both first and last names exist, so the id list can be longer
		// than the name list.
		if (null != lcisClientIdLst && !lcisClientIdLst.isEmpty()) {
			List<String> appIndvLst = new ArrayList<String>();
			StringBuilder appIndvNameLst = new StringBuilder();
			ArAppIndvCollection arAppIndvColl = new ArAppIndvCollection();
			ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
			arAppIndvCargo.setAppNum(convApplicationNumber);
			arAppIndvColl.setCargo(arAppIndvCargo);
			ArAppIndvCargo arAppIndvResults[] = null;
			List<ArAppIndvCargo> arAppIndvCargoLst = new ArrayList<ArAppIndvCargo>();
			if (StringUtils.isNotEmpty(convApplicationNumber)) {
				arAppIndvResults = (ArAppIndvCargo[]) arAppIndvColl.select("findByAppNum");
			}
			if (null != arAppIndvResults && arAppIndvResults.length > 0) {
				arAppIndvCargoLst = Arrays.asList(arAppIndvResults);
				for (ArAppIndvCargo arAppIndvCarg : arAppIndvCargoLst) {
					if (!lcisClientIdLst.contains(String.valueOf(arAppIndvCarg.getIndvId()))) {
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						dcIndvCargo.setIndvId(arAppIndvCarg.getIndvId());
						DcIndvCollection dcIndvCollection = new DcIndvCollection();
						dcIndvCollection.setCargo(dcIndvCargo);
						DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
								.select("findByIndvFileCleared");
						if (null != dcIndvCargoArray && dcIndvCargoArray.length > 0) {
							appIndvLst.add(String.valueOf(arAppIndvCarg.getIndvId()));
							if (null != dcIndvCargoArray[0].getFirstName()) {
								StringBuilder name = new StringBuilder();
								name.append(dcIndvCargoArray[0].getFirstName());
								if (null != dcIndvCargoArray[0].getLastName()) {
									name.append(" ").append(dcIndvCargoArray[0].getLastName());
									appIndvNameLst.append(name);
									appIndvNameLst.append(", ");
								}
							}
						}
					}
				}
			}
			if (null != appIndvLst && !appIndvLst.isEmpty()) {
				
				// ArrayList.toString gives the bracketed form, for example "[101, 102]".
				String appIndvLst1 = appIndvLst.toString();
				// drop the comma of the trailing ", " separator
				if (appIndvNameLst.length() >= 2) {
					// For "A B, C D, " the character at length - 2 is the last comma, leaving "A
					// B, C D " with its trailing space.
					appIndvNameLst = appIndvNameLst.deleteCharAt(appIndvNameLst.length() - 2);
				}
				request.put("appIndvLst", appIndvLst1);
				request.put("appIndvNameLst", appIndvNameLst.toString());
			}
		}
		// Participants' flags are copied to every row sharing their client id. That version is
		// returned only when there is at least one participant, because getResultsForParticipants
		// returns an empty collection otherwise.
		newResultCollectionParticipants = getResultsForParticipants(newResultCollection, particpants, particpantsCargo,request);
		request.put("disableConvert", disableConvert);
		request.put("collapseIds", collapseIds);
		Debug.println("End of  method--getDynaResultWithCheckBoxConditions()");
		if (null != particpants && !particpants.isEmpty()) {
			return newResultCollectionParticipants;
		}
		return newResultCollection;
	}

	/**
	 * Copies rows in order into a new collection. A row whose client id is a participant and is
	 * not yet "Y" takes KnownToSpaces and ParticipationCheck from the participant's stored cargo
	 * and becomes "Y". Because the lookup uses the client id alone, the same client listed under
	 * another case is switched on too. With no participants the result is empty.
	 */
	private DCLCIResultDynaCustomCollection getResultsForParticipants(
			DCLCIResultDynaCustomCollection newResultCollection, Set<String> particpants,
			Map<String, DCLCIResultDynaCustomCargo> participantsCargo, Map request) {
		DCLCIResultDynaCustomCollection newResultCollectionParticipants = new DCLCIResultDynaCustomCollection();
		DCLCIResultDynaCustomCargo mCargo;
		String r3GoLiveFlag = (String) request.get("R3_GO_LIVE_FLAG");
		if (null != particpants && !particpants.isEmpty()) {
			for (DCLCIResultDynaCustomCargo resultCargo : newResultCollection.getResults()) {
				if (particpants.contains(resultCargo.getClientId())
						&& !"Y".equalsIgnoreCase(resultCargo.getClientToConvert())) {
					Set set = participantsCargo.entrySet();
					Iterator iterator = set.iterator();
					while (iterator.hasNext()) {
						Map.Entry mentry = (Map.Entry) iterator.next();
						if (mentry.getKey().equals(resultCargo.getClientId())) {
							mCargo = (DCLCIResultDynaCustomCargo) mentry.getValue();
							resultCargo.setKnownToSpaces(mCargo.getKnownToSpaces());
							resultCargo.setParticipationCheck(mCargo.getParticipationCheck());
							resultCargo.setClientToConvert("Y");
						}
					}
				}
				// Client rows from medical cases, marked by getLcisResponse, are shown as "D"
				// while R3_GO_LIVE_FLAG is "N", overriding any "Y" set above; a missing flag
				// leaves them as they are.
				if("Y".equalsIgnoreCase(resultCargo.getMaIndicator()) && "N".equalsIgnoreCase(r3GoLiveFlag)){
					resultCargo.setClientToConvert("D");
				}
				newResultCollectionParticipants.add(resultCargo);
			}
		}
		return newResultCollectionParticipants;
	}

	/**
	 * Returns "Y" when the row is Active on the given case, or Open on the given case from a
	 * system other than SPACES, and also whenever its status is Pending or Received; every other
	 * row gives "N". Integer.valueOf strips leading zeros first, so "00123" matches case 123, but
	 * it throws NumberFormatException for a non-numeric value or one above Integer.MAX_VALUE.
	 */
	private String getDisableConvertVal(DCLCIResultDynaCustomCargo resultCargo, long caseNum) {
		String legacyCaseNum = resultCargo.getCaseNumber();
		if (legacyCaseNum != null) {
			legacyCaseNum = Integer.valueOf(legacyCaseNum).toString();
		}
		if ((!"Active".equalsIgnoreCase(resultCargo.getProgramStatus())
				&& (!"Open".equalsIgnoreCase(resultCargo.getProgramStatus())
						|| resultCargo.getSystem().equalsIgnoreCase(KNOWN_TO_SPACES)))
				|| (null == legacyCaseNum)
				|| (!legacyCaseNum.equalsIgnoreCase(String.valueOf(caseNum)))) {
			if (!"Pending".equalsIgnoreCase(resultCargo.getProgramStatus())
					&& !"Received".equalsIgnoreCase(resultCargo.getProgramStatus())) {
				return "N";
			}
			return "Y";
		} else {
			return "Y";
		}

	}

	/**
	 * This method finds the DC case addresses exactly matching the given
	 * address.
	 * 
	 * @param resultsItem
	 * 
	 * @return DcCaseAddressesCargo[]
	 * @throws Exception
	 */
	public DcCaseAddressesCargo[] findExactAddress(DcCaseAddressesCargo resultsItem) throws Exception {
		// The given cargo serves as the search criteria of the findExactAddress query, and the
		// matching rows are returned as the query gives them.
		Debug.println("Start of  method--findExactAddress()");
		DcCaseAddressesCollection addrColl = new DcCaseAddressesCollection();
		addrColl.setCargo(resultsItem);
		DcCaseAddressesCargo arAddrCargo[] = (DcCaseAddressesCargo[]) addrColl.select("findExactAddress");
		Debug.println("End of  method--findExactAddress()");
		return arAddrCargo;

	}

	/**
	 * This method get all individuals present in AR Application.
	 * 
	 * @param convAppNum
	 * @return ArAppIndvCargo
	 * @throws Exception
	 */

	public ArAppIndvCargo[] getAppNumHouseHoldDetails(String convAppNum) throws Exception {
		// The application number is passed as a positional query argument; fetchIndsFromApp runs
		// the same named query through a criteria cargo instead.
		Debug.println("Start of  method--getAppNumHouseHoldDetails()");
		ArAppIndvCollection arAppIndvColl = new ArAppIndvCollection();
		Object[] methodArgs = new Object[1];
		methodArgs[0] = convAppNum;
		ArAppIndvCargo arAppIndvResults[] = (ArAppIndvCargo[]) arAppIndvColl.select("findByAppNum", methodArgs);
		Debug.println("End of  method--getAppNumHouseHoldDetails()");
		return arAppIndvResults;

	}

	/**
	 * This method copies AR Address details to DC Address details.
	 * 
	 * @param arCargo
	 * @param caseNum
	 * @return DcCaseAddressesCargo
	 */

	public DcCaseAddressesCargo copyARAddresstoDC(ArAppAddrCargo arCargo,String caseNum) {
		Debug.println("Start of  method--copyARAddresstoDC()");
		Debug.println("Input AR Cargo == " + arCargo);
		DcCaseAddressesCargo dcCargo = new DcCaseAddressesCargo();
		LDSUtility ldsUtility = new LDSUtility();

		// The effective begin, verification received, discovery and report dates all start on the
		// first day of the current month, as given by LDSUtility.
		dcCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());

		dcCargo.setVerfReceivedDt(ldsUtility.getFirstDayOfCurrentMonth());
		dcCargo.setDiscoveryDt(ldsUtility.getFirstDayOfCurrentMonth());
		dcCargo.setReportDt(ldsUtility.getFirstDayOfCurrentMonth());
		dcCargo.setCreateUserId("conversion");
		// Audit user ids and timestamps are taken from the AR row.
		dcCargo.setCreateUserId(arCargo.getCreateUserId());
		dcCargo.setUpdateUserId(arCargo.getUpdateUserId());
		dcCargo.setCreateDt(arCargo.getCreateDt());
		dcCargo.setUpdateDt(arCargo.getUpdateDt());
		dcCargo.setAddrStNum(arCargo.getAddrStNum());
		dcCargo.setAddrStNumFrac(arCargo.getAddrStNumFrac());
		dcCargo.setAddrStNm(arCargo.getAddrStNm());
		dcCargo.setAddrAptNum(arCargo.getAddrAptNum());
		dcCargo.setAddrLine(arCargo.getAddrLine());
		dcCargo.setAddrCity(arCargo.getAddrCity());
		dcCargo.setAddrCountyCd(arCargo.getAddrCountyCd());
		dcCargo.setAddrStateCd(arCargo.getAddrStateCd());
		dcCargo.setAddrZip5(arCargo.getAddrZip5());
		dcCargo.setAddrZip4(arCargo.getAddrZip4());
		dcCargo.setAddrTypeCd(arCargo.getAddrTypeCd());
		dcCargo.setAddrDwellingTypeCd(arCargo.getAddrDwellingTypeCd());
		dcCargo.setAddrStDirCd(arCargo.getAddrStDirCd());
		dcCargo.setAddrPostDirCd(arCargo.getAddrPostDirCd());
		dcCargo.setAddrStTypeCd(arCargo.getAddrStTypeCd());
		dcCargo.setAddrCareOfLine(arCargo.getAddrCareOfLine());
		dcCargo.setDirectionToHome(arCargo.getDirectionToHome());

		FwCalendar fCalendar = FwCalendar.getInstance();
		FwDate fCurrentDate = fCalendar.getDate();
		java.sql.Timestamp tDate = fCurrentDate.getTimestamp();
		tDate.setHours(0);
		tDate.setMinutes(0);
		tDate.setSeconds(0);
		tDate.setNanos(0);
		dcCargo.setVerfReceivedDt(ldsUtility.getFirstDayOfCurrentMonth());
		dcCargo.setDiscoveryDt(ldsUtility.getFirstDayOfCurrentMonth());
		dcCargo.setReportDt(ldsUtility.getFirstDayOfCurrentMonth());
		dcCargo.setAddrFormat(arCargo.getAddrFormatCd());
		dcCargo.setAddrLine1(arCargo.getAddrLine1());
		dcCargo.setAddrLine2(arCargo.getAddrLine3());
		dcCargo.setAddrMilitaryPoCd(arCargo.getApoFpoAddr());
		dcCargo.setAddrStateMilitaryCd(arCargo.getAddrMilitary());
		dcCargo.setAddrCountryCd(arCargo.getAddrCntry());
		dcCargo.setAddressResSw(arCargo.getResAddrSw());
		dcCargo.setAddrDrivingInst(arCargo.getDrivInst());
		dcCargo.setAddrLivingRes(arCargo.getLivingResSw());
		dcCargo.setHouseholdHomelessSw(arCargo.getHouseholdHomelessSw());
		dcCargo.setResidenceIndianSw(arCargo.getResLandSw());
		dcCargo.setResidenceResvSw(arCargo.getResidenceResvSw());
		// The valid-mail switch is carried over only for addresses of type MA; copyDCAddresstoAR
		// copies it for every type.
		if ("MA".equalsIgnoreCase(arCargo.getAddrTypeCd()))
			dcCargo.setValidMailAddrSw(arCargo.getValidMailAddrSw());
		// The timely switch is always 'N' here. The case number is set only when one is given, and
		// it must be numeric for Long.valueOf.
		dcCargo.setTimelySw('N');
		if(StringUtils.isNotEmpty(caseNum))
			dcCargo.setCaseNum(Long.valueOf(caseNum));
		Debug.println("End of  method--copyARAddresstoDC()");
		Debug.println("Output DC Cargo == " + dcCargo);
		return dcCargo;

	}

/**
 * Reads the rows of the findCurrentResiAddressesEffEndDateByCaseNum query and picks among those
 * with no end date, stopping at the first PA one, the same rule as getArAppAdressForAppNum. With
 * no open address, the returned cargo carries only the case number.
 */
public DcCaseAddressesCargo getDcCaseAddressDetails(Long caseNum) throws FrameworkException, ApplicationException{
	DcCaseAddressesCollection dcCaseAddressesCollectionSel = new DcCaseAddressesCollection();
	DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo();
	dcCaseAddrCargo.setCaseNum(Long.valueOf(caseNum.longValue()));
	dcCaseAddressesCollectionSel.setCargo(dcCaseAddrCargo);
	DcCaseAddressesCargo dcCaseAddressesCargoArray[] = (DcCaseAddressesCargo[]) dcCaseAddressesCollectionSel
			.select("findCurrentResiAddressesEffEndDateByCaseNum");
	if(null!= dcCaseAddressesCargoArray && dcCaseAddressesCargoArray.length>0){
		List<DcCaseAddressesCargo> dcCaseAddressesCargoLst = Arrays.asList(dcCaseAddressesCargoArray);
		for (DcCaseAddressesCargo addrCargo : dcCaseAddressesCargoLst) {
			if (addrCargo.getEffEndDt() == null) {
				dcCaseAddrCargo = addrCargo;
				if ("PA".equalsIgnoreCase(addrCargo.getAddrTypeCd())) {
					break;
				}
			}
		}
	}
	return dcCaseAddrCargo;
	
}
	/**
	 * This method gets LCIS sequence Number from Database sequence.
	 * 
	 * @param cargo
	 * 
	 * @return long
	 * @throws ApplicationException,
	 *             FrameworkException
	 */

	public long getLcisSeqNumber(CvLcisCaseDetailsCargo cargo) throws ApplicationException, FrameworkException {
		// Runs findNextLcisSeqNum with the given cargo and returns the first row's value, or 0
		// when the query returns nothing; populateLcisTables calls it once for each new case
		// number.
		CvLcisCaseDetailsCollection coll = new CvLcisCaseDetailsCollection();
		coll.add(cargo);
		long lcisSeqNum = 0;
		CvLcisCaseDetailsCargo caseCargo[] = (CvLcisCaseDetailsCargo[]) coll.select("findNextLcisSeqNum");
		if (null != caseCargo && caseCargo.length > 0) {
			lcisSeqNum = caseCargo[0].getLcisSeqNum();
		}
		return lcisSeqNum;

	}

	/**
	 * This method updated DC Case Address.
	 * 
	 * @param caseAddressCargo
	 * @param caseNum
	 * @return void
	 * @throws ApplicationException
	 *             FrameworkException
	 */

	public void updateDcCaseAddress(DcCaseAddressesCargo caseAddressCargo, String caseNum)
			throws FrameworkException, ApplicationException {

		new LDSUtility();
		DcCaseAddressesCollection dcCaseAddressesCollectionSel = new DcCaseAddressesCollection();
		DcCaseAddressesCollection dcCaseAddressesCollectionUpdate = new DcCaseAddressesCollection();
		List<DcCaseAddressesCargo> dcCaseAddressesCargoLst = null;
		DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo();
		// caseNum must be numeric; Long.valueOf throws NumberFormatException otherwise.
		dcCaseAddrCargo.setCaseNum(Long.valueOf(caseNum));
		dcCaseAddressesCollectionSel.setCargo(dcCaseAddrCargo);
		DcCaseAddressesCargo dcCaseAddressesCargoArray[] = (DcCaseAddressesCargo[]) dcCaseAddressesCollectionSel
				.select("findCurrentResiAddressesEffEndDateByCaseNum");
		// When the case already has address rows, only rows of type PA are candidates for update;
		// when it has none, the given cargo is inserted unchanged.
		if (null != dcCaseAddressesCargoArray && dcCaseAddressesCargoArray.length > 0) {
			dcCaseAddressesCargoLst = Arrays.asList(dcCaseAddressesCargoArray);
			FwCalendar fCalendar = FwCalendar.getInstance();
			FwDate fCurrentDate = fCalendar.getDate();
			// Today's timestamp with its time fields zeroed is used for the begin, create and
			// update dates.
			java.sql.Timestamp tDate = fCurrentDate.getTimestamp();
			tDate.setHours(0);
			tDate.setMinutes(0);
			tDate.setSeconds(0);
			tDate.setNanos(0);
			for (DcCaseAddressesCargo dcCaseAddressesCargo : dcCaseAddressesCargoLst) {
				if ("PA".equalsIgnoreCase(dcCaseAddressesCargo.getAddrTypeCd())) {
					// newCargo is the caller's cargo itself, not a copy, so the dates and keys set
					// here are visible to the caller afterwards. With more than one PA row, each
					// pass overwrites the previous pass's values.
					DcCaseAddressesCargo newCargo = caseAddressCargo;
					newCargo.setEffBeginDt(tDate);
					newCargo.setCreateDt(tDate);
					// Sequence number, history sequence, navigation indicator and archive date
					// come from the stored row, so the update targets that row.
					newCargo.setCaseAddrSeqNum(dcCaseAddressesCargo.getCaseAddrSeqNum());
					newCargo.setHistorySeq(dcCaseAddressesCargo.getHistorySeq());
					newCargo.setHistNavInd(dcCaseAddressesCargo.getHistNavInd());
					newCargo.setUpdateUserId("conversion");
					newCargo.setCreateUserId("conversion");
					newCargo.setUpdateDt(tDate);
					newCargo.setArchiveDt(dcCaseAddressesCargo.getArchiveDt());
					// The row is written only when isAddressUpdated sees a change that counts.
					if (isAddressUpdated(dcCaseAddressesCargo, newCargo)) {
						dcCaseAddressesCollectionUpdate.setCargo(newCargo);
						dcCaseAddressesCollectionUpdate.update();
					}
				}
			}
		}else{		
			DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();		
			addressColl.add(caseAddressCargo);
			addressColl.insert(addressColl);
		}

	}

	/**
	 * This method copies DC Address details to AR Address details.
	 * 
	 * @param dcCargo
	 * @param caseNum
	 * @return ArAppAddrCargo
	 */

	public ArAppAddrCargo copyDCAddresstoAR(DcCaseAddressesCargo dcCargo, String caseNum) {
		Debug.println("Start of  method--copyDCAddresstoAR()");
		Debug.println("Input DC Cargo == " + dcCargo);
		ArAppAddrCargo arCargo = new ArAppAddrCargo();
		LDSUtility ldsUtility = new LDSUtility();

		// Sets the effective begin date on the passed DC cargo as well, changing the caller's
		// object.
		dcCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());

		arCargo.setEffBeginDt(ldsUtility.getFirstDayOfCurrentMonth());

		arCargo.setCreateUserId(dcCargo.getCreateUserId());
		arCargo.setUpdateUserId(dcCargo.getUpdateUserId());
		arCargo.setCreateDt(dcCargo.getCreateDt());
		arCargo.setUpdateDt(dcCargo.getUpdateDt());
		arCargo.setAddrStNum(dcCargo.getAddrStNum());
		arCargo.setAddrStNumFrac(dcCargo.getAddrStNumFrac());
		arCargo.setAddrStNm(dcCargo.getAddrStNm());
		arCargo.setAddrAptNum(dcCargo.getAddrAptNum());
		arCargo.setAddrLine(dcCargo.getAddrLine());
		arCargo.setAddrCity(dcCargo.getAddrCity());
		arCargo.setAddrCountyCd(dcCargo.getAddrCountyCd());
		arCargo.setAddrStateCd(dcCargo.getAddrStateCd());
		arCargo.setAddrZip5(dcCargo.getAddrZip5());
		arCargo.setAddrZip4(dcCargo.getAddrZip4());
		arCargo.setAddrTypeCd(dcCargo.getAddrTypeCd());
		arCargo.setAddrDwellingTypeCd(dcCargo.getAddrDwellingTypeCd());
		arCargo.setAddrStDirCd(dcCargo.getAddrStDirCd());
		arCargo.setAddrPostDirCd(dcCargo.getAddrPostDirCd());
		arCargo.setAddrStTypeCd(dcCargo.getAddrStTypeCd());
		arCargo.setAddrCareOfLine(dcCargo.getAddrCareOfLine());
		arCargo.setDirectionToHome(dcCargo.getDirectionToHome());

		FwCalendar fCalendar = FwCalendar.getInstance();
		FwDate fCurrentDate = fCalendar.getDate();
		java.sql.Timestamp tDate = fCurrentDate.getTimestamp();
		tDate.setHours(0);
		tDate.setMinutes(0);
		tDate.setSeconds(0);
		tDate.setNanos(0);
		arCargo.setAddrFormatCd(dcCargo.getAddrFormat());
		arCargo.setAddrLine1(dcCargo.getAddrLine1());
		arCargo.setAddrLine3(dcCargo.getAddrLine2());
		arCargo.setApoFpoAddr(dcCargo.getAddrMilitaryPoCd());
		arCargo.setAddrMilitary(dcCargo.getAddrStateMilitaryCd());
		arCargo.setAddrCntry(dcCargo.getAddrCountryCd());
		arCargo.setResAddrSw(dcCargo.getAddressResSw());
		arCargo.setDrivInst(dcCargo.getAddrDrivingInst());
		arCargo.setLivingResSw(dcCargo.getAddrLivingRes());
		arCargo.setHouseholdHomelessSw(dcCargo.getHouseholdHomelessSw());
		arCargo.setResLandSw(dcCargo.getResidenceIndianSw());
		arCargo.setResidenceResvSw(dcCargo.getResidenceResvSw());
		arCargo.setValidMailAddrSw(dcCargo.getValidMailAddrSw());
		if(StringUtils.isNotEmpty(caseNum))
			arCargo.setCaseNum(Long.valueOf(caseNum));
		Debug.println("End of  method--copyDCAddresstoAR()");
		Debug.println("Output AR Cargo == " + arCargo);
		return arCargo;

	}

	/**
	 * This method populates Lcis tables on successful completion of a
	 * conversion transaction . There are 2 tables populated here.
	 * 
	 * @param aMap
	 *            (Contains the session and request scopes)
	 * @param coll
	 *            (Contains LCIS Records)
	 * @param convApplicationNumber
	 * @throws ParseException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	@SuppressWarnings("unchecked")
	public void populateLcisTables(Map aMap, DCLCIResultDynaCustomCollection coll, String convApplicationNumber) throws ApplicationException, FrameworkException, ParseException {

		// aMap carries the session and request scopes as maps under sessionScope and requestScope;
		// both must be present, because they are dereferenced without checks.
		Map session = (Map) aMap.get("sessionScope");
		Map request = (Map)aMap.get("requestScope");
		CvLcisCaseDetailsCollection caseColl = new CvLcisCaseDetailsCollection();
		CvLcisIndvDetailsCollection indvColl = new CvLcisIndvDetailsCollection();
		Map caseProgMap = new HashMap();
		// The file-clearance individual saved in session identifies the PI client. Without it,
		// piClientId stays 0, no client matches below, and this call does not set piCaseNum.
		FileClearanceIndvCargo clearanceIndvCargo = (FileClearanceIndvCargo) session.get("clearanceIndvCargo");
		long piClientId = 0;
		boolean spaces = false;
		String spacesCaseNumber = null;		
		long piCcapClientId = 0;
		long piCcapSsn = 0;
		Timestamp piCcapDob = null;
		String caseNumb = null;
		long piCaseNumber = 0;
		if (null != clearanceIndvCargo && clearanceIndvCargo.getIndvId() != 0) {
			piClientId = clearanceIndvCargo.getIndvId();
		}
		String piCaseNum = null;
		List<Long> cvLcisIndvsLst = new ArrayList<Long>();
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		if (null != coll && coll.size() > 0) {
			CvLcisCaseDetailsCargo caseCargo = null;
			CvLcisIndvDetailsCargo indvCargo = null;
			String program = "";
			String caseNum = "";						
			// Rows are read in the order getLcisResponse built them. A case row, with system and
			// program set, creates a case cargo and updates program and caseNum, and each
			// following client row creates an individual cargo under that case.
			for (int i = 0; i < coll.size(); i++) {
				DCLCIResultDynaCustomCargo cargo = (DCLCIResultDynaCustomCargo) coll.get(i);
				caseCargo = new CvLcisCaseDetailsCargo();
				indvCargo = new CvLcisIndvDetailsCargo();
				// LIHEAP case rows are not written to either table.
				if (!"LIHEAP".equalsIgnoreCase(cargo.getProgram())) {
					if (StringUtils.isNotEmpty(cargo.getSystem()) && StringUtils.isNotEmpty(cargo.getProgram())) {
						if (null != caseColl) {
							// A SPACES case row whose case number is already in caseColl from a
							// SPACES row sets spaces and spacesCaseNumber. From then on, cargos
							// for that case number are kept out of caseColl and indvColl, and
							// spaces stays set for the remaining rows.
							if (KNOWN_TO_SPACES.equalsIgnoreCase(cargo.getSystem())) {
								for (int k = 0; k < caseColl.size(); k++) {	
									if(null != caseColl.get(k)){
									CvLcisCaseDetailsCargo caseCargo1 = (CvLcisCaseDetailsCargo)caseColl.get(k);
									if(caseCargo1.getSystem().equalsIgnoreCase(KNOWN_TO_SPACES) && caseCargo1.getCaseNum() == Long.valueOf(cargo.getCaseNumber()).longValue()){
										spacesCaseNumber = cargo.getCaseNumber();
										spaces = true;
									}}
								}
							}
						}
						// getDynaResultWithCheckBoxConditions blanked CCAP case numbers, so a CCAP
						// case takes the PI case number from piCaseNum, which an earlier client
						// row sets when it matches the PI client. Without that entry, the case
						// number is left unset.
						if (null != cargo.getProgram() && "CCAP".equalsIgnoreCase(cargo.getProgram())) {
							if (null != request.get("piCaseNum")) {
								caseNumb = String.valueOf(request.get("piCaseNum"));
								caseCargo.setCaseNum(Long.valueOf(caseNumb));
							}
						} else {
							caseCargo.setCaseNum(Long.valueOf(cargo.getCaseNumber()));
						}
						caseNum = cargo.getCaseNumber();
						caseCargo.setSystem(cargo.getSystem());
						caseCargo.setProgram(cargo.getProgram());
						program = cargo.getProgram();
						// Only the first character of the program-to-convert flag is stored. Each
						// case is recorded as known to legacy ('Y') and with conversion switch
						// 'P'.
						if (null != cargo.getProgramToConvert() && StringUtils.isNotEmpty(cargo.getProgramToConvert().trim())) {
							caseCargo.setProgToConvSw(cargo.getProgramToConvert().trim().charAt(0));
						}
						caseCargo.setPiKnwnLegacy('Y');
						caseCargo.setCaseCnvSw('P');
						caseCargo.setProgramStatus(cargo.getProgramStatus());	
						caseCargo.setCountyWorker(cargo.getCountyWorker());
						caseCargo.setCounty(cargo.getCounty());
						
						// Programs on the same case number share one LCIS sequence number: SNAP
						// and TANF rows on case 12345 both get the number fetched for the first of
						// them. A repeated SPACES case is not remembered, so a later row for it
						// fetches a new number.
						if (caseProgMap.containsKey(caseCargo.getCaseNum())) {
							caseCargo.setLcisSeqNum((Long) caseProgMap.get(caseCargo.getCaseNum()));
						} else {
							caseCargo.setLcisSeqNum(getLcisSeqNumber(caseCargo));
							if(!spaces || null == spacesCaseNumber || !spacesCaseNumber.equals(String.valueOf(caseCargo.getCaseNum()))){
								caseProgMap.put(caseCargo.getCaseNum(), caseCargo.getLcisSeqNum());
							}
						}
						if(!spaces || null == spacesCaseNumber || !spacesCaseNumber.equals(String.valueOf(caseCargo.getCaseNum()))){
							caseColl.add(caseCargo);
						}
					}else if (((null != caseNum && StringUtils.isNotEmpty(caseNum)) || ("CCAP".equalsIgnoreCase(program) && StringUtils.isEmpty(caseNum)))
					&& (!"CCAP".equalsIgnoreCase(program) || ("CCAP".equalsIgnoreCase(program) && null != cargo.getPersonId() && "Y".equalsIgnoreCase(cargo.getPersonId())))){
						// A client row is written when a case number is known, or when the current
						// case is CCAP, whose number was blanked; under CCAP only the primary
						// individual (person id "Y") is kept. CCAP individuals use caseNumb from
						// piCaseNum, and if that was never set, Long.valueOf(null) throws
						// NumberFormatException.
						if(("CCAP".equalsIgnoreCase(program))){
							indvCargo.setCaseNum(Long.valueOf(caseNumb));
						}else{
						indvCargo.setCaseNum(Long.valueOf(caseNum));
						}
						if (null != cargo.getClientId() && StringUtils.isNotEmpty(cargo.getClientId()))
							indvCargo.setClientId(Long.valueOf(cargo.getClientId()));
						if (null != cargo.getSsn() && StringUtils.isNotEmpty(cargo.getSsn()))
							indvCargo.setSsn(Long.valueOf(cargo.getSsn()));
						if (null != cargo.getClientToConvert() && StringUtils.isNotEmpty(cargo.getClientToConvert().trim()))
							indvCargo.setClientToConvSw(cargo.getClientToConvert().trim().charAt(0));
						indvCargo.setProgram(program);
						indvCargo.setParticipationCd(cargo.getParticipationCode());							
						if (null != cargo.getPersonId() && StringUtils.isNotEmpty(cargo.getPersonId()))
							indvCargo.setPiIndicator(cargo.getPersonId().charAt(0));
						// Individuals from LCIS are tagged with source "LC"; members added from
						// the application further down use "AR".
						indvCargo.setClientCnvSrc("LC");

						indvCargo.setFirstName(cargo.getFirstName());
						indvCargo.setLastName(cargo.getLastName());
						// getOtherDetails produced the date-of-birth string in MM/dd/yyyy, which
						// is the pattern parsed here.
						if (null != cargo.getDateOfBirth() && StringUtils.isNotEmpty(cargo.getDateOfBirth())) {
							Date dob = formatter.parse(cargo.getDateOfBirth());
							Timestamp dobTimestamp = new Timestamp(dob.getTime());
							indvCargo.setDateOfBirth((dobTimestamp));
						}
						// The PI client's row publishes its case number as piCaseNum, which later
						// CCAP rows here and associateApplication both use.
						if (piClientId == indvCargo.getClientId() && indvCargo.getPiIndicator() == 'Y') {
							piCaseNum = String.valueOf(indvCargo.getCaseNum());
							request.put("piCaseNum", piCaseNum);
						}
						// The first non-CCAP primary individual supplies the client id, date of
						// birth and SSN that CCAP individuals with the same SSN take on after the
						// case insert.
						if(piCcapClientId == 0 && !"CCAP".equalsIgnoreCase(cargo.getProgram()) && indvCargo.getPiIndicator() == 'Y' ){
							piCcapClientId = indvCargo.getClientId();
							piCcapDob = indvCargo.getDateOfBirth();
							piCcapSsn = indvCargo.getSsn();
						}
						indvCargo.setParticipationToDt(cargo.getParticpationEndDt());
						indvCargo.setParticipationFromDt(cargo.getParticipationStartDt());
						// Clients to convert start with status 'P' and all others with 'X'.
						if ('Y' == indvCargo.getClientToConvSw()) {
							indvCargo.setConvStatusCd('P');
						} else {
							indvCargo.setConvStatusCd('X');
						}
						if(!spaces || null == spacesCaseNumber || !spacesCaseNumber.equals(caseNum)){
							indvColl.add(indvCargo);
						}
					}

				}
			}
			// Case cargos are inserted before individuals, and the individuals read each case's
			// sequence number from the case cargos only after this insert.
			caseColl.insert();
			CvLcisIndvDetailsCollection newIndvColl = new CvLcisIndvDetailsCollection();
			for (int i = 0; i < caseColl.size(); i++) {	
				if(null != caseColl.get(i)){
				caseCargo = (CvLcisCaseDetailsCargo) caseColl.get(i);
				for (int j = 0; j < indvColl.size(); j++) {
					indvCargo = (CvLcisIndvDetailsCargo) indvColl.get(j);
					// An individual is attached to every collected case with the same case number
					// and program and takes that case's sequence number; only attached individuals
					// are inserted.
					if (caseCargo.getCaseNum() == indvCargo.getCaseNum() && (caseCargo.getProgram().equals(indvCargo.getProgram()))) {
						indvCargo.setCaseSeqNum(caseCargo.getCaseSeqNum());
						// A CCAP individual whose SSN equals the saved primary SSN is rewritten
						// with the primary's client id and date of birth and marked to convert
						// with status 'P'.
						if(("CCAP".equalsIgnoreCase(indvCargo.getProgram())) && (indvCargo.getSsn() == piCcapSsn)) {
							indvCargo.setClientId(piCcapClientId);
							indvCargo.setDateOfBirth(piCcapDob);
							indvCargo.setClientToConvSw('Y');
							indvCargo.setConvStatusCd('P');
							}
						cvLcisIndvsLst.add(indvCargo.getClientId());
						newIndvColl.add(indvCargo);
					}
				}}
			}
			newIndvColl.insert();
			// With an application number, application members that were not written from LCIS but
			// have a file-cleared DC individual get an extra row under each collected case whose
			// number equals piCaseNum. These rows have source "AR", are not primary, and are set
			// to convert with status 'P'. Nothing is added when no LCIS individuals were written.
			if(convApplicationNumber != null){
			long appClientID = 0;
			ArAppIndvCargo [] arAppIndvCargoArry;
			CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
			if (null != cvLcisIndvsLst && !cvLcisIndvsLst.isEmpty()) {
				arAppIndvCargoArry = fetchIndsFromApp(convApplicationNumber);
				if(null != arAppIndvCargoArry && arAppIndvCargoArry.length > 0){
					for(int i = 0 ; i< arAppIndvCargoArry.length; i++){
						appClientID = arAppIndvCargoArry[i].getIndvId();
						if (!cvLcisIndvsLst.contains(appClientID)){
							for (int j = 0; j < caseColl.size(); j++) {
								if(null != caseColl.get(j)){
									DcIndvCargo dcIndvCargo =new DcIndvCargo();
									DcIndvCollection dcIndvCollection = new DcIndvCollection();
									dcIndvCargo.setIndvId(appClientID);
									dcIndvCollection.setCargo(dcIndvCargo);
									DcIndvCargo[] dcIndvCargoArr = (DcIndvCargo[])dcIndvCollection.select("findByIndvFileCleared");
									if(null != dcIndvCargoArr && dcIndvCargoArr.length>0){
										CvLcisCaseDetailsCargo caseCargo1 = (CvLcisCaseDetailsCargo) caseColl.get(j);
										if(null != piCaseNum && piCaseNum.equalsIgnoreCase(String.valueOf(caseCargo1.getCaseNum()))){
											CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = new CvLcisIndvDetailsCargo();
											cvLcisIndvDetailsCargo.setClientId(appClientID);
											cvLcisIndvDetailsCargo.setConvStatusCd('P');
											cvLcisIndvDetailsCargo.setCaseSeqNum(caseCargo1.getCaseSeqNum());
											cvLcisIndvDetailsCargo.setFirstName(dcIndvCargoArr[0].getFirstName());
											cvLcisIndvDetailsCargo.setLastName(dcIndvCargoArr[0].getLastName());
											cvLcisIndvDetailsCargo.setDateOfBirth(dcIndvCargoArr[0].getDobDt());
											cvLcisIndvDetailsCargo.setSsn(dcIndvCargoArr[0].getSsn());
											cvLcisIndvDetailsCargo.setCaseNum(caseCargo1.getCaseNum());
											cvLcisIndvDetailsCargo.setPiIndicator('N');
											cvLcisIndvDetailsCargo.setClientToConvSw('Y');
											cvLcisIndvDetailsCargo.setClientCnvSrc("AR");
											cvLcisIndvDetailsCollection.add(cvLcisIndvDetailsCargo);
										}	
									}
								}
							}
						}
					}
					if(null != cvLcisIndvDetailsCollection && !cvLcisIndvDetailsCollection.isEmpty()){
						cvLcisIndvDetailsCollection.insert();
					}
				}
			}
		}}
	}
	/**
	 * Returns the application's individuals from the findByAppNum query, passing the application
	 * number through a criteria cargo.
	 */
	public ArAppIndvCargo [] fetchIndsFromApp(String convApplicationNumber) throws ApplicationException, FrameworkException {

		ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
		ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
		arAppIndvCargo.setAppNum(convApplicationNumber);
		arAppIndvCollection.setCargo(arAppIndvCargo);
		ArAppIndvCargo [] arAppIndvCargoArr = (ArAppIndvCargo [])arAppIndvCollection.select("findByAppNum");
		return arAppIndvCargoArr;
	}
	/**
	 * This method links the conversion application to the PI case number.
	 * 
	 * @param request
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	@SuppressWarnings("unchecked")
	public void associateApplication(Map request) throws FrameworkException, ApplicationException {
		// Relies on piCaseNum, which populateLcisTables puts on its request-scope map, so this
		// belongs after that call. The first application row for convApplicationNumber gets that
		// case number, update user "CONVERSION" and program-add indicator 'P'. If an application
		// is found but piCaseNum is missing, Long.valueOf("") throws NumberFormatException.
		log(7, "***** Start of associateApplication() from CvConversionBO *****");
		String caseNumber = "";
		if (request.get("piCaseNum") != null) {
			caseNumber = String.valueOf(request.get("piCaseNum"));
		}
		String appNum = "";
		if (request.get("convApplicationNumber") != null)
			appNum = String.valueOf(request.get("convApplicationNumber"));
		Object args[] = { appNum };
		ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] appRetCargoArr = (ArApplicationForAidCargo[]) appColl.select("findByAppNum", args);
		if (null != appRetCargoArr && appRetCargoArr.length > 0) {
			appColl.clear();
			appRetCargoArr[0].setCaseNum(Long.valueOf(caseNumber));
			appRetCargoArr[0].setUpdateUserId("CONVERSION");
			appRetCargoArr[0].setProgramAddInd('P');
			appColl.add(appRetCargoArr[0]);
			appColl.update(appColl);
		}
		log(7, "***** End of associateApplication() from CvConversionBO *****");
	}

	/**
	 * This method checks whether clients and cases present in LCIS are already
	 * converted or not. It hits DC DB to check this.
	 * 
	 * @param request
	 * @param appNum
	 * @param caseNum
	 * @param session
	 * 
	 * @throws Exception
	 */

	public void checkLegacyCasePrograms(Map request, String appNum, String caseNum, Map session) throws Exception {
		Debug.println("Start of  method--checkLegacyCasePrograms()");
		Debug.println("appNum == " + appNum);
		Debug.println("caseNum == " + caseNum);
		Map<String, Timestamp> dcPrograms = new HashMap<String, Timestamp>();
		Map<String, String> legacyPrograms = new HashMap<String, String>();
		List<String> legacyProgramsStatus = new ArrayList<String>();
		Map aSession = session;
		boolean validationFlag = false;
		boolean alreadyConverted = false;
		long indvId = 0;
		
		// Everything below depends on LDS_SERVICE_SWITCH being "Y" after trimming; otherwise only
		// an empty legacyProgramsStatus is put on the request and no validation error is raised.
		String ldsCallSwitch = FwPropertyLoader.getPropertyOf("Application", "LDS_SERVICE_SWITCH");
		// Sets R3_GO_LIVE_FLAG on the request before it is read below.
		checkForR3GoLiveDate(request);
		if (ldsCallSwitch != null && !" ".equals(ldsCallSwitch) && "Y".equals(ldsCallSwitch.trim())) {
			DcIndvCargo[] dcIndvArr = null;
			String convertedCaseNum = null;
			// With an application number, the application's PA address (an empty cargo when
			// absent) and its head-of-household rows are used. With only a case number, the case's
			// household individuals and first current address are used instead.
			if (null != appNum) {
				ArAppIndvCargo arIndvCargo = new ArAppIndvCargo();
				ArAppIndvCollection appIndvCollection = new ArAppIndvCollection();
				DcIndvCollection dcIndvCollection = new DcIndvCollection();
				ArAppAddrCollection arAppAddrCollection = new ArAppAddrCollection();
				ArAppAddrCargo arAppAddrCargo = new ArAppAddrCargo();
				arAppAddrCargo.setAppNum(appNum);
				arAppAddrCargo.setAddrTypeCd("PA");
				arAppAddrCollection.setCargo(arAppAddrCargo);
				ArAppAddrCargo[] arAppAddrCargos = (ArAppAddrCargo[]) arAppAddrCollection
						.select("findByAppNumAndTypeCd");
				if (null != arAppAddrCargos && arAppAddrCargos.length > 0) {
					arAppAddrCargo = arAppAddrCargos[0];
				}
				arIndvCargo.setAppNum(appNum);
				appIndvCollection.setCargo(arIndvCargo);
				ArAppIndvCargo[] appIndvCargoArry = (ArAppIndvCargo[]) appIndvCollection.select("findByAppHOH");
				// When several rows come back, indvId and dcIndvArr end up holding the values for
				// the last one.
				for (ArAppIndvCargo appIndvCargo : appIndvCargoArry) {
					Object[] params = { appIndvCargo.getIndvId() };
					dcIndvArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
					indvId = appIndvCargo.getIndvId();
				}
				// The reuse service returns the case number it assigns to this individual and
				// address, or null when WEB_SERVICE_SWITCH is off.
				convertedCaseNum = callReuseCaseNumber(String.valueOf(indvId), arAppAddrCargo);
			}else if(null != caseNum){
				DcCaseIndividualCollection caseIndividualCollection = new DcCaseIndividualCollection();
				Object[] paramsForCaseIndv = { Long.valueOf(caseNum) };
				DcCaseIndividualCargo[] dcCaseIndividualCargo =(DcCaseIndividualCargo[]) caseIndividualCollection.select("findByCaseNumAndHouseHoldSw", paramsForCaseIndv);
				DcIndvCollection dcIndvCollection = new DcIndvCollection();
				DcCaseAddressesCollection dcCaseAddressesCollection =new DcCaseAddressesCollection();
				DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
				dcCaseAddressesCargo.setCaseNum(Long.valueOf(caseNum));
				dcCaseAddressesCollection.setCargo(dcCaseAddressesCargo);
				DcCaseAddressesCargo dcCaseAddressesCargos[] = (DcCaseAddressesCargo[]) dcCaseAddressesCollection.select("findCurrentResiAddressesEffEndDateByCaseNum");
				if(null != dcCaseAddressesCargos && dcCaseAddressesCargos.length>0){
					dcCaseAddressesCargo = dcCaseAddressesCargos[0];
				}
				for(DcCaseIndividualCargo individualCargo : dcCaseIndividualCargo){
					Object[] params = { individualCargo.getIndvId() };
					dcIndvArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
					indvId = individualCargo.getIndvId();
				}
				convertedCaseNum = callReuseCaseNumber(String.valueOf(indvId), dcCaseAddressesCargo);
				}					
				// Stored for getLcisResponse, which needs it to place CCAP cases.
				request.put("REUSE_CASE_NUM", convertedCaseNum);
				String r3GoLiveFlag = (String)request.get("R3_GO_LIVE_FLAG");
				if (null != dcIndvArr && dcIndvArr.length > 0) {
					// LCIS is queried with the DC individual's id and SSN, both turned into
					// strings with String.valueOf.
					DCLCIResultDynaCustomCollection dclciResultDynaCustomCollection = getLcisResponse(request, String.valueOf(dcIndvArr[0].getIndvId()), String.valueOf(dcIndvArr[0].getSsn()), session);
					for (DCLCIResultDynaCustomCargo dclciResultDynaCustomCargo : dclciResultDynaCustomCollection.getResults()) {
						String lcicCaseNum = dclciResultDynaCustomCargo.getCaseNumber();
						if (lcicCaseNum != null && !lcicCaseNum.isEmpty()){
							// The regex strips leading zeros but keeps one digit, so "0012345"
							// becomes "12345" and "000" becomes "0", before the value is compared
							// with the reuse case number.
							lcicCaseNum = lcicCaseNum.replaceFirst("^0+(?!$)", "");
						}
							// Rows from a system other than SPACES whose case number equals the
							// reuse case number go into legacyPrograms keyed by program name,
							// except that MA-mapped programs are kept only after R3 go-live. Rows
							// with a program that fail the match are listed in
							// legacyProgramsStatus.
							if (null != dclciResultDynaCustomCargo.getProgram() && (!KNOWN_TO_SPACES.equalsIgnoreCase(dclciResultDynaCustomCargo.getSystem()))	&& convertedCaseNum != null && null != lcicCaseNum && convertedCaseNum.equals(lcicCaseNum)) {
								if("MA".equalsIgnoreCase(mapLegacyAndCaseProgCds.get(dclciResultDynaCustomCargo.getProgram().toUpperCase()))){
									if("Y".equalsIgnoreCase(r3GoLiveFlag)){
										legacyPrograms.put(dclciResultDynaCustomCargo.getProgram(), dclciResultDynaCustomCargo.getProgramStatus());
									}
								}else {
									legacyPrograms.put(dclciResultDynaCustomCargo.getProgram(), dclciResultDynaCustomCargo.getProgramStatus());
								}
						} else if((null != dclciResultDynaCustomCargo.getProgram())){
							legacyProgramsStatus.add(dclciResultDynaCustomCargo.getProgram());
						}
					}
					if (null != convertedCaseNum && !" ".equals(convertedCaseNum)) {
							DcCaseProgramCargo[] caseProgramCargo = null;
							DcCaseProgramCollection caseProgramCollection = new DcCaseProgramCollection();
							Object[] paramsForDcCaseProgram = { Long.valueOf(convertedCaseNum) };
							caseProgramCargo = (DcCaseProgramCargo[]) caseProgramCollection.select("findByCaseNum",paramsForDcCaseProgram);
							// The R2 and R3 start dates are read from the IMPLEMENTATION reference
							// table as MM/dd/yyyy text. R3 is read only after R3 go-live, and a
							// parse failure is logged and rethrown.
							String r2StartDt = FwReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", "R2STARTDATE", "Description");
							String r3StartDt = null;
							if("Y".equalsIgnoreCase(r3GoLiveFlag)){
								r3StartDt = FwReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", "R3STARTDATE", "Description");
							}
							SimpleDateFormat dateFormat = null;
							dateFormat = new SimpleDateFormat("MM/dd/yyyy");						
							
							Timestamp r2Timestamp = null;
							Timestamp r3Timestamp = null;
							try {
								Date parsedDate = dateFormat.parse(r2StartDt);
								r2Timestamp = new Timestamp(parsedDate.getTime());
								if("Y".equalsIgnoreCase(r3GoLiveFlag)){
									parsedDate = dateFormat.parse(r3StartDt);
									r3Timestamp= new Timestamp(parsedDate.getTime());
								}
								
							} catch (Exception e) {
								log(7, "Error occured in checkLegacyCasePrograms method" + e.getMessage(), e);
								throw e;
							}
							// DC programs on the reuse case, other than LI, are mapped from
							// program code to conversion date.
							for (DcCaseProgramCargo programCargo : caseProgramCargo) {
								if(!"LI".equals(programCargo.getProgCd()))
								dcPrograms.put(programCargo.getProgCd(), programCargo.getConversionDt());
							} 
							if (null != legacyPrograms && !legacyPrograms.isEmpty()) {
								if (null != dcPrograms && !dcPrograms.isEmpty()) {
								String caseProgCd = null;
								// Each legacy program is checked against the DC conversion date
								// for its code, and the last assignment wins unless a break ends
								// the loop. Before R3 go-live, a date on or after the R2 start
								// marks the case converted and stops. After go-live, a date before
								// the R3 start marks non-MA programs converted and stops at an MA
								// one as not converted. Any other date marks it converted, and no
								// date marks it not converted.
								for (Map.Entry<String, String> entry : legacyPrograms.entrySet()) {
									caseProgCd = mapLegacyAndCaseProgCds.get(entry.getKey().toUpperCase());
									if (null != caseProgCd) {
										Timestamp convertionDt = dcPrograms.get(caseProgCd);
										if (null != convertionDt) {
											if (!convertionDt.before(r2Timestamp) && "N".equalsIgnoreCase(r3GoLiveFlag)) {
												alreadyConverted = true;
												break;
											}
											if("Y".equalsIgnoreCase(r3GoLiveFlag) && convertionDt.before(r3Timestamp)){
												if("MA".equalsIgnoreCase(caseProgCd)){
													alreadyConverted = false; 
													break;
												}else{
													alreadyConverted = true;
												}
											}else{
												alreadyConverted = true;
											}
										}else {
											alreadyConverted = false;
										}
									}							
								}
							}else{
								validationFlag = true;
							}
								// CV500 is raised below when legacy programs matched the reuse
								// case but the checks did not mark it converted. For example, a
								// matched SNAP program with no FS row on the DC case leaves
								// alreadyConverted false and raises CV500. With no matched
								// programs, no error is raised.
								if (alreadyConverted) {
									validationFlag = false;
								}  else {
									validationFlag = true;
								}
						}
					}
				}
				// Published whenever the switch is on, as 0 when no individual was found.
				request.put("headofHouseHoldIndvId", indvId);
			}
			Debug.println("End of  method--checkLegacyCasePrograms()");
		// legacyProgramsStatus is put on the request on every call, before any CV500 is thrown.
		request.put("legacyProgramsStatus", legacyProgramsStatus);
		if (validationFlag) {
			List messageCode = new ArrayList();
			messageCode.add("CV500");
			List placeValue = new ArrayList();
			throw new GenericValidationException(messageCode, placeValue);
		}		
	}	
	
	/**
	 * This method converts Timestamp to DOB string
	 * 
	 * @param timestamp
	 * @return dateStr
	 * @throws Exception
	 */
	public String convertTimestampToDOBString(Timestamp timestamp) throws Exception{
		// Formats the timestamp as yyyy/MM/dd in the default time zone; null input gives null.
		if(timestamp == null)
			return null;
		
		String dateStr = null;
		try {
			Date tempDate = new Date(timestamp.getTime());
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			dateStr = dateFormat.format(tempDate);
		} catch (Exception e) {			
			log(7, "Error occured in convertTimestampToDOBString method" + e.getMessage(), e);
			throw e;
		}
		return dateStr;	
	}
	
	/**
	 * This method converts DOB string to Timestamp
	 * 
	 * @param dateStr
	 * @return Timestamp
	 * @throws Exception
	 */
	public Timestamp convertDateStringToTimestamp(String dateStr) throws Exception{
		
		// Null or empty input returns null before any parsing.
		String formattedDate = dateStr;
		if (StringUtils.isEmpty(dateStr)) 
			return null;
		// Hyphens are removed, so both MM-dd-yyyy and yyyy-MM-dd input reduce to eight digits.
		if (dateStr.contains("-")) {
			formattedDate = dateStr.replace("-", "");
		}		
		SimpleDateFormat dateFormat =null;
		// The first two digits choose the pattern: a string starting with a month from 01 to 12 is
		// read as MMddyyyy, and one starting with a century such as 19 or 20 is read as yyyyMMdd.
		// A string shorter than two characters, or one not starting with digits, throws before
		// parsing.
		int firstTwoNums = Integer
				.parseInt(formattedDate.substring(0, 2));
		if(firstTwoNums <=12){
			dateFormat = new SimpleDateFormat("MMddyyyy");
		} else {
			dateFormat = new SimpleDateFormat("yyyyMMdd");
		}
		Timestamp timestamp = null;
		try {
			Date parsedDate = dateFormat.parse(formattedDate);
			timestamp = new Timestamp(parsedDate.getTime());
		} catch (Exception e) {
			log(7, "Error occured in convertDateStringToTimestamp method" + e.getMessage(), e);
			throw e;
		}
		return timestamp;
	}
	
	/**
	 * This method calls Reuse Case Number service and gets the Case Number

	 * @param clientId 
	 * @param addressCargo
	 * @return String
	 * @throws GenericValidationException
	 */
	private String callReuseCaseNumber(String clientId, Object addressCargo) throws GenericValidationException {
		String webServiceSwitch = FwPropertyLoader.getPropertyOf("Application", "WEB_SERVICE_SWITCH");
		String caseNum = null;		
		XMLGregorianCalendar xmlDate = null;
		Calendar cal = GregorianCalendar.getInstance();
		ReuseCaseNumberRequest.Person person = new ReuseCaseNumberRequest.Person();
		ReuseCaseNumberResponse res = new ReuseCaseNumberResponse();
		ES100000Client client = new ES100000Client();
		try {
			// The application date is today's date with no time and no time-zone field; Calendar
			// months start at 0, hence the + 1.
			xmlDate = DatatypeFactory.newInstance()
					.newXMLGregorianCalendarDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE), DatatypeConstants.FIELD_UNDEFINED);
		} catch (DatatypeConfigurationException e) {
			throw new RuntimeException(e);
		}
		ReuseCaseNumberRequest beanRequest = new ReuseCaseNumberRequest();
		beanRequest.setApplicationDate(xmlDate);
		// The service is called only when WEB_SERVICE_SWITCH is exactly "Y", without trimming;
		// otherwise null is returned.
		if (webServiceSwitch != null && !" ".equals(webServiceSwitch) && "Y".equals(webServiceSwitch)) {
			ReuseCaseNumberRequest.Person.PersonIndividual personIndv = new ReuseCaseNumberRequest.Person.PersonIndividual();
			personIndv.setClientNumber(String.valueOf(clientId));
			personIndv.setPrimaryIndividual("Y");
			// The request names the client as the single primary individual and carries the
			// household address built by getAddressType.
			person.getPersonIndividual().add(personIndv);
			beanRequest.setPerson(person);
			HouseholdAddressDetailsType houseHold = new HouseholdAddressDetailsType();
			houseHold.setAddress(getAddressType(addressCargo));
			beanRequest.setHouseholdAddressDetails(houseHold);
			try {
				res = client.reuseCaseNumber(beanRequest);
			} catch (Exception e) {
				log(7, "Exception in getting response from ReUse service " + e.getMessage(), e);
				ArrayList messageCode = new ArrayList();
	        	messageCode.add("12912");
	        	ArrayList placeValues = new ArrayList();
	        	placeValues.add("Re-Use Case Number");
	        	   throw new GenericValidationException(messageCode, placeValues);		
		      }
			  try {
				 caseNum = res.getCaseNumber();
			} catch (NumberFormatException e) {
			
				log(7, "***** Exception occurred in callReuseCaseNumber() from CvConversionSessionEjbBean *****" + e.getMessage(), e);
				throw new GenericValidationException("Invalid Case Number returned by Re-use Case Number Service");
			}
		}	       
		return caseNum;
	}

	private AddressType getAddressType(Object addrCargo) {
		AddressType addrType = null;
		if (addrCargo != null) {
			addrType = new AddressType();
			if (addrCargo instanceof ArAppAddrCargo) {
				ArAppAddrCargo arAppAddrCargo = (ArAppAddrCargo) addrCargo;
				if (arAppAddrCargo.getAddrCity() != null && !" ".equals(arAppAddrCargo.getAddrCity()))
					addrType.setAddressCity(arAppAddrCargo.getAddrCity());
				if (arAppAddrCargo.getAddrCountryCd() != null && !" ".equals(arAppAddrCargo.getAddrCountryCd()))
					addrType.setAddressCountry(arAppAddrCargo.getAddrCountryCd());
				if (arAppAddrCargo.getAddrCountyCd() != null && !" ".equals(arAppAddrCargo.getAddrCountyCd()) && "US".equals(arAppAddrCargo.getAddrCountryCd()))
					addrType.setAddressCounty(arAppAddrCargo.getAddrCountyCd());
				if (arAppAddrCargo.getAddrLine1() != null && !" ".equals(arAppAddrCargo.getAddrLine1()))
					addrType.setAddressLine1(arAppAddrCargo.getAddrLine1());
				if (arAppAddrCargo.getAddrLine() != null && !" ".equals(arAppAddrCargo.getAddrLine()))
					addrType.setAddressLine2(arAppAddrCargo.getAddrLine());
				if (arAppAddrCargo.getAddrStateCd() != null && !" ".equals(arAppAddrCargo.getAddrStateCd()))
					addrType.setAddressState(arAppAddrCargo.getAddrStateCd());
				if (arAppAddrCargo.getAddrZip5() != null && !" ".equals(arAppAddrCargo.getAddrZip5()))
					addrType.setAddressZip(arAppAddrCargo.getAddrZip5());
			} else if (addrCargo instanceof DcCaseAddressesCargo) {
				DcCaseAddressesCargo dcCaseAddrCargo = (DcCaseAddressesCargo) addrCargo;
				if (dcCaseAddrCargo.getAddrCity() != null && !" ".equals(dcCaseAddrCargo.getAddrCity()))
					addrType.setAddressCity(dcCaseAddrCargo.getAddrCity());
				if (dcCaseAddrCargo.getAddrCountryCd() != null && !" ".equals(dcCaseAddrCargo.getAddrCountryCd()))
					addrType.setAddressCountry(dcCaseAddrCargo.getAddrCountryCd());
				if (dcCaseAddrCargo.getAddrCountyCd() != null && !" ".equals(dcCaseAddrCargo.getAddrCountyCd()) && "US".equals(dcCaseAddrCargo.getAddrCountryCd()))
					addrType.setAddressCounty(dcCaseAddrCargo.getAddrCountyCd());
				if (dcCaseAddrCargo.getAddrLine1() != null && !" ".equals(dcCaseAddrCargo.getAddrLine1()))
					addrType.setAddressLine1(dcCaseAddrCargo.getAddrLine1());
				if (dcCaseAddrCargo.getAddrLine() != null && !" ".equals(dcCaseAddrCargo.getAddrLine()))
					addrType.setAddressLine2(dcCaseAddrCargo.getAddrLine());
				if (dcCaseAddrCargo.getAddrStateCd() != null && !" ".equals(dcCaseAddrCargo.getAddrStateCd()))
					addrType.setAddressState(dcCaseAddrCargo.getAddrStateCd());
			if (dcCaseAddrCargo.getAddrZip5() != null && !" ".equals(dcCaseAddrCargo.getAddrZip5()))
					addrType.setAddressZip(dcCaseAddrCargo.getAddrZip5());
			}

		}
		return addrType;
	}
	
	/**
	 * This method checks whether clients and cases present in LCIS are already
	 * converted or not. It hits DC DB to check this.

	 * @param resultCollection  The result set from LCIS call
	 * @param request
	 * @param caseNum
	 * @param programConvertMap A map helping to store whether Program is to be Converted or Not.
	 * 
	 * @return disableConvert flag
	 * @throws Exception
	 */
	public String checkIfAlreadyConverted(DCLCIResultDynaCustomCollection resultCollection,Map request,long caseNum,Map<String, String> programConvertMap )
			throws Exception {
		Debug.println("Start of  method--checkIfAlreadyConverted()");
		Debug.println("caseNum == " + caseNum);
		Map<String, Timestamp> dcPrograms = new HashMap<String, Timestamp>();
		Map<String, String> legacyPrograms = new HashMap<String, String>();
		List<String> legacyProgramsStatus = new ArrayList<String>();
		String disableConvert = "";
		long indvId = 0;
		String ldsCallSwitch = FwPropertyLoader.getPropertyOf("Application", "LDS_SERVICE_SWITCH");
		String r3GoLiveFlag = (String)request.get("R3_GO_LIVE_FLAG");
		// With LDS_SERVICE_SWITCH off, the method returns the empty string, which callers
		// comparing with "Y" treat as not disabled, and programConvertMap is left empty.
		if (ldsCallSwitch != null && !" ".equals(ldsCallSwitch) && "Y".equals(ldsCallSwitch.trim())) {
		
			String caseNumber =String.valueOf(caseNum);
			for (DCLCIResultDynaCustomCargo dclciResultDynaCustomCargo : resultCollection.getResults()) {
				String legacyCaseNum = dclciResultDynaCustomCargo.getCaseNumber();
				if (legacyCaseNum != null) {
					// Integer.valueOf drops leading zeros, so "0012345" compares equal to caseNum
					// 12345; a non-numeric value or one above Integer.MAX_VALUE throws
					// NumberFormatException.
					legacyCaseNum = Integer.valueOf(legacyCaseNum).toString();
				}
				// Programs from SPACES, and MA programs before R3 go-live, are flagged as not to be converted.
				
				if((null != dclciResultDynaCustomCargo.getSystem() && dclciResultDynaCustomCargo.getSystem().equalsIgnoreCase(KNOWN_TO_SPACES)) || ("N".equalsIgnoreCase(r3GoLiveFlag) && (null != dclciResultDynaCustomCargo.getProgram() && "MA".equalsIgnoreCase(mapLegacyAndCaseProgCds.get(dclciResultDynaCustomCargo.getProgram().toUpperCase()))))){
					programConvertMap.put(dclciResultDynaCustomCargo.getProgram(), "N");
				}
				
				// An open legacy program (Active, Open, Pending or Received) on this case from a
				// system other than SPACES is marked to convert and sets disableConvert to "Y".
				if(("Active".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus()) || "Open".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus()) || "Pending".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus()) || "Received".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus())) && (caseNumber != null && caseNumber.equals(legacyCaseNum)) && (null != dclciResultDynaCustomCargo.getSystem() && !dclciResultDynaCustomCargo.getSystem().equalsIgnoreCase(KNOWN_TO_SPACES))) {
					programConvertMap.put(dclciResultDynaCustomCargo.getProgram(), "Y");
					disableConvert = "Y";
				}
				// Any other status, null included, on this case from a non-SPACES system makes the
				// program a candidate in legacyPrograms and records the case as
				// convertLegacyCaseNum.
				if ((null != dclciResultDynaCustomCargo.getProgram() && !"Active".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus())&& !"Open".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus())	&& !"Pending".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus()) && !"Received".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus())) && (caseNumber != null && caseNumber.equals(legacyCaseNum)) && (null != dclciResultDynaCustomCargo.getSystem() && !dclciResultDynaCustomCargo.getSystem().equalsIgnoreCase(KNOWN_TO_SPACES))) {
					legacyPrograms.put(dclciResultDynaCustomCargo.getProgram(), dclciResultDynaCustomCargo.getProgramStatus());
					request.put("convertLegacyCaseNum",legacyCaseNum);
				} else if ((null != dclciResultDynaCustomCargo.getProgram())&& "PENDING".equalsIgnoreCase(dclciResultDynaCustomCargo.getProgramStatus())) {
					legacyProgramsStatus.add(dclciResultDynaCustomCargo.getProgram());
				}
			}
			DcCaseProgramCargo[] caseProgramCargo = null;
			DcCaseProgramCollection caseProgramCollection = new DcCaseProgramCollection();
			Object[] paramsForDcCaseProgram = { caseNum };
			caseProgramCargo = (DcCaseProgramCargo[]) caseProgramCollection.select("findByCaseNum",paramsForDcCaseProgram);
			// The cutoff is the R3 start date after go-live and the R2 start date before it. Both
			// are read as MM/dd/yyyy, and parse failures are rethrown.
			String r2ReleasDate = FwReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", "R2STARTDATE","Description");
			String releaseStartDt = null;
			if("Y".equalsIgnoreCase(r3GoLiveFlag)){
				releaseStartDt=	FwReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", "R3STARTDATE","Description");
			}else{
				releaseStartDt=	r2ReleasDate;
			}
			SimpleDateFormat dateFormat = null;
			dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Timestamp timestamp = null;
			Timestamp r2timestamp = null;
			try {
				Date parsedDate =dateFormat.parse(releaseStartDt);
				timestamp = new Timestamp(parsedDate.getTime());
				r2timestamp = new Timestamp(dateFormat.parse(r2ReleasDate).getTime());
			} catch (Exception e) {
				log(7, "Error occured in checkIfAlreadyConverted method" + e.getMessage(), e);
				throw e;
			}
			for (DcCaseProgramCargo programCargo : caseProgramCargo) {
				if(!"LI".equals(programCargo.getProgCd()))
				dcPrograms.put(programCargo.getProgCd(), programCargo.getConversionDt());
			}
			if (null != legacyPrograms && !legacyPrograms.isEmpty()) {
				if (null != dcPrograms && !dcPrograms.isEmpty()) {
				String caseProgCd = null;
				// For each closed legacy program with no DC row for its code, or no conversion
				// date, the program converts ("Y"), and a date on or after the cutoff gives "N". A
				// date before the cutoff gives "Y" before go-live; after go-live it gives "N" only
				// when the date is on or after the R2 start and otherwise keeps any earlier value.
				// For example, before go-live, a closed SNAP program whose DC FS row was converted
				// before the R2 start gives "Y", and one converted after it gives "N".
				for (Map.Entry<String, String> entry : legacyPrograms.entrySet()) {
					caseProgCd = mapLegacyAndCaseProgCds.get(entry.getKey().toUpperCase());
					if (null != caseProgCd && !dcPrograms.containsKey(caseProgCd)) {
						programConvertMap.put(entry.getKey(), "Y");
					} else {
						Timestamp conversitionDt = dcPrograms.get(caseProgCd);
						if(conversitionDt == null){
							programConvertMap.put(entry.getKey(), "Y");
						}else if (null != conversitionDt&& null != timestamp && conversitionDt.before(timestamp)){
							if("Y".equalsIgnoreCase(r3GoLiveFlag)){
								if(!conversitionDt.before(r2timestamp))
									programConvertMap.put(entry
											.getKey(), "N");
							}else{
								programConvertMap.put(entry.getKey(), "Y");
							}
						} else {
							programConvertMap.put(entry.getKey(), "N");
						}
					}
					// MA-mapped programs are forced to "N" before R3 go-live, whatever the dates
					// said.
					if("MA".equalsIgnoreCase(mapLegacyAndCaseProgCds.get(entry.getKey().toUpperCase())) && "N".equalsIgnoreCase(r3GoLiveFlag)){
						programConvertMap.put(entry.getKey(), "N");
					}
				}
			}else{
				// With no DC programs on the case, every closed legacy program converts except
				// MA-mapped ones before R3 go-live.
				for (Map.Entry<String, String> entry : legacyPrograms.entrySet()) {
					if("MA".equalsIgnoreCase(mapLegacyAndCaseProgCds.get(entry.getKey().toUpperCase())) && "N".equalsIgnoreCase(r3GoLiveFlag)){
						programConvertMap.put(entry.getKey(), "N");
					}else {
					programConvertMap.put(entry.getKey(), "Y");
					}
				}
			}}			
			// Unless an open program already set "Y", the rows are scanned: the result becomes "N"
			// at the first row whose program is marked "Y" and stays "Y" if none is. During the
			// scan, each row not marked "Y" puts convertedAlready and convertedCaseNum on the
			// request when convertLegacyCaseNum equals this case number.
			if(!"Y".equalsIgnoreCase(disableConvert)){
			for (DCLCIResultDynaCustomCargo dclciResultDynaCustomCargo : resultCollection.getResults()) {
				String programToCOnvetFlag = programConvertMap.get(dclciResultDynaCustomCargo.getProgram());
				if (null != programToCOnvetFlag && "Y".equalsIgnoreCase(programToCOnvetFlag)) {
					disableConvert = "N";
					break;
				} else {
					disableConvert = "Y";
					if (request.get("convertLegacyCaseNum") != null && caseNumber != null && caseNumber.equalsIgnoreCase((String)request.get("convertLegacyCaseNum"))){ 
						request.put("convertedAlready", "Y");
						request.put("convertedCaseNum", caseNumber);
					}
				}
			}
			}
		}
		Debug.println("End of  method--checkIfAlreadyConverted()");
		return disableConvert;
	}
	
	/**
	 * This method compares the old and new DC cargos and returns the state of CV_CASE_ADDRESSES updation
	 * @param oldCargo old cargo from CV_CASE_ADDRESSES
	 * @param newCargo new cargo to check if updation is done according to conditions or not.
	 * @return true if the address is considered changed
	 */
		public boolean isAddressUpdated(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo){
			// A change of address format, or of the residential or homeless switch as judged by
			// checkSwitches, counts as an update for every format.
			if(!oldCargo.getAddrFormat().equalsIgnoreCase(newCargo.getAddrFormat())){
				return true;
			}		
			if(checkSwitches(oldCargo.getAddressResSw(),newCargo.getAddressResSw())){
				return true;
			}
			if(checkSwitches(oldCargo.getHouseholdHomelessSw(),newCargo.getHouseholdHomelessSw())){
				return true;
			}
			
			// For US addresses, the care-of line, address line and directions are compared
			// null-aware and case-insensitively: null replaced by a value is a change, and a value
			// replaced by null also counts because equalsIgnoreCase(null) is false.
			if("US".equalsIgnoreCase(oldCargo.getAddrFormat())){
				if(oldCargo.getAddrCareOfLine() == null){
					if(newCargo.getAddrCareOfLine() != null)
						return true;
				}else if(!oldCargo.getAddrCareOfLine().equalsIgnoreCase(newCargo.getAddrCareOfLine())){
					return true;
				}
				
				if(oldCargo.getAddrLine() == null){
					if(newCargo.getAddrLine() != null)
					return true;
				}else if(!oldCargo.getAddrLine().equalsIgnoreCase(newCargo.getAddrLine())){
					return true;
				}
				
				if(oldCargo.getDirectionToHome() == null){
					if(newCargo.getDirectionToHome() != null)
						return true;
				}else if(!oldCargo.getDirectionToHome().equalsIgnoreCase(newCargo.getDirectionToHome())){
					return true;
				}
				
				if(!oldCargo.getAddrLine1().equalsIgnoreCase(newCargo.getAddrLine1())){
					if(!oldCargo.getAddrCity().equalsIgnoreCase(newCargo.getAddrCity())){
						if(!oldCargo.getAddrStateCd().equalsIgnoreCase(newCargo.getAddrStateCd())){
							return true;
						}
					}
				}
				if(!oldCargo.getAddrZip5().equalsIgnoreCase(newCargo.getAddrZip5())){
					if(!oldCargo.getAddrCountyCd().equalsIgnoreCase(newCargo.getAddrCountyCd())){
						if(!oldCargo.getAddrCountryCd().equalsIgnoreCase(newCargo.getAddrCountryCd())){
							return true;
						}
					}
				}
				
			}else if("FO".equalsIgnoreCase(oldCargo.getAddrFormat())){
				if(oldCargo.getAddrLine2() == null){
					if(newCargo.getAddrLine2() != null)
						return true;
				}else if(!oldCargo.getAddrLine2().equalsIgnoreCase(newCargo.getAddrLine2())){
					return true;
				}
				if(oldCargo.getAddrCareOfLine() == null){
					if(newCargo.getAddrCareOfLine() != null)
						return true;
				}else if(!oldCargo.getAddrCareOfLine().equalsIgnoreCase(newCargo.getAddrCareOfLine())){
					return true;
				}

				// True when both address line and line 1 differ, or whenever the country codes
				// differ.
				if((!oldCargo.getAddrLine().equalsIgnoreCase(newCargo.getAddrLine()) && !oldCargo.getAddrLine1().equalsIgnoreCase(newCargo.getAddrLine1()))
						|| !oldCargo.getAddrCountryCd().equalsIgnoreCase(newCargo.getAddrCountryCd())){
					return true;
				}
			} else if("MI".equalsIgnoreCase(oldCargo.getAddrFormat())){
	if(oldCargo.getAddrCareOfLine() == null){
					if(newCargo.getAddrCareOfLine() != null)
						return true;
				}else if(!oldCargo.getAddrCareOfLine().equalsIgnoreCase(newCargo.getAddrCareOfLine())){
					return true;
				}
				if(oldCargo.getAddrLine1() == null){
					if(newCargo.getAddrLine1() != null)
						return true;
				}else if(!oldCargo.getAddrLine1().equalsIgnoreCase(newCargo.getAddrLine1())){
					return true;
				}
				if(oldCargo.getAddrLine2() == null){
					if(newCargo.getAddrLine2() != null)
						return true;
				}else if(!oldCargo.getAddrLine2().equalsIgnoreCase(newCargo.getAddrLine2())){
					return true;
				}

				if(!oldCargo.getAddrLine().equalsIgnoreCase(newCargo.getAddrLine())){
					if(!oldCargo.getAddrMilitaryPoCd().equalsIgnoreCase(newCargo.getAddrMilitaryPoCd())){
						if(!oldCargo.getAddrStateMilitaryCd().equalsIgnoreCase(newCargo.getAddrStateMilitaryCd())){
							return true;
						}
					}
				}
				if(!oldCargo.getAddrZip5().equalsIgnoreCase(newCargo.getAddrZip5())){
					if(!oldCargo.getAddrZip4().equalsIgnoreCase(newCargo.getAddrZip4())){
						return true;
					}
				}
			}
		
		
			// Any other format, or none of the counted differences, reports no change.
			return false;
			
		}
		
		/**
		 * Treats the unset char '\0' and 'N' as the same off value, so '\0' to 'N' is not a change
		 * while 'N' to 'Y' or 'Y' to '\0' is; any other pair differs only when the characters
		 * differ.
		 */
		private boolean checkSwitches(char oldVal,char newVal){
			Character[] values= new Character[]{'\0','N'};
			List<Character> val = Arrays.asList(values);
			if(val.contains(oldVal) && val.contains(newVal)){
				return false;
			}else{
				if(oldVal != newVal){
					return true;
				}else{
					return false;
				}
			}
		}
		/**
		 * Sets R3_GO_LIVE_FLAG to "Y" once the current framework time has reached the R3 start
		 * date from the IMPLEMENTATION reference table, and to "N" when that date is absent or
		 * still ahead. The start date parses to midnight, so any time on the start day itself
		 * gives "Y". A date not in MM/dd/yyyy form is logged and rethrown.
		 */
		private void checkForR3GoLiveDate(Map request) throws Exception{
			String r3StartDt=	FwReferenceTableManager.getValueByColumn(true, "IMPLEMENTATION", "R3STARTDATE","Description");
			if(r3StartDt == null || r3StartDt.isEmpty()){
				request.put("R3_GO_LIVE_FLAG","N");
				return;
			}else{
				SimpleDateFormat dateFormat = null;
				dateFormat = new SimpleDateFormat("MM/dd/yyyy");
				Timestamp timestamp = null;
				try {
					Date parsedDate = dateFormat.parse(r3StartDt);
					timestamp = new Timestamp(parsedDate.getTime());
				} catch (Exception e) {
					log(7, "Error occured in checkForR3GoLiveDate method" + e.getMessage(), e);
					throw e;
				}
				if(timestamp == null || FwCalendar.getInstance().getDate().getTimestamp().before(timestamp)){
					request.put("R3_GO_LIVE_FLAG","N");
					return;
				}else{
					request.put("R3_GO_LIVE_FLAG","Y");
				}
			}
		}
	}
