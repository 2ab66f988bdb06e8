package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoNodRequestDetailCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintDate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * coDAOServices starts null and every lookup dereferences it, so it must be set before any of
 * these methods is called.
 */
public class DocumentAssembler implements FormatPrintString, IAssembler {
	public DocumentCargo documentCargo = new DocumentCargo();
	public CoDAOServices coDAOServices = null;

	/**
	 * Returns the first of these dates that is strictly after now: semiannual review, then
	 * recertification due, then the first eligibility row's certification end. Returns "" when
	 * fsEdgNum is zero or negative, or when none lies in the future. A date equal to now is
	 * skipped.
	 */
	protected String getClosedReviewDueDate(Timestamp semiAnualReviewDt,
			Timestamp recertReviewDueDt, long fsEdgNum) throws CoException {

		Timestamp noticePrintDt = CoDateFactory.getTimestamp();
		if (fsEdgNum > 0) {
			if (semiAnualReviewDt != null
					&& semiAnualReviewDt.compareTo(noticePrintDt) > 0) {
				return CorrespondenceServices.getDateToPrint(2,
						new PrintDate(semiAnualReviewDt));
			}
			if (recertReviewDueDt != null
					&& recertReviewDueDt.compareTo(noticePrintDt) > 0) {
				return CorrespondenceServices.getDateToPrint(2,
						new PrintDate(recertReviewDueDt));
			}
			// A non-numeric case/app number throws NumberFormatException here, which is not a
			// CoException and is not caught.
			EdEligibilityCargo[] cargos = (EdEligibilityCargo[]) coDAOServices
					.getEdgTraceIdFromEdElig(Long.parseLong(getCoCorrespondence()
							.getCaseAppNumber()), fsEdgNum);
			if (cargos != null && cargos.length > 0
					&& cargos[0].getCertEndDt() != null
					&& cargos[0].getCertEndDt().compareTo(noticePrintDt) > 0)
				return CorrespondenceServices.getDateToPrint(2,
						new PrintDate(cargos[0].getCertEndDt()));

		}
		return "";

	}

	/**
	 * eliminate overrriden programs.
	 * 
	 * @param coObject
	 * @param edEligibilityCargoList
	 * @param eligibleDetailsMap
	 * @param eligibleDssDetailsMap
	 * @param eligibleCdcDetailsMap
	 * @param eligibleSerDetailsMap
	 * @param edbcRunDt
	 */
	protected Map removeOverriddenPrograms(COCorrespondence coObject,
			EdEligibilityCargo[] edEligibilityCargoList, Map eligibleDetailsMap,
			Map eligibleDssDetailsMap, Map eligibleCdcDetailsMap,
			Map eligibleSerDetailsMap, Timestamp edbcRunDt) {
		// Returns null when no override row qualifies, or when an exception is thrown before the
		// first one qualifies. Exceptions are logged and swallowed, so the maps may be left partly
		// updated.
		long caseNum = Long.parseLong(coObject.getCaseAppNumber());
		long coReqSeq = coObject.getCoReqSeq();
		Map overrddenProgsMap = null;
		try {
			EdEligibilityCargo[] overridenProgsResults = (EdEligibilityCargo[]) coDAOServices
					.getEligRecordForEdgOverride(caseNum, edbcRunDt);
			if (overridenProgsResults != null && overridenProgsResults.length > 0) {
				int resultLength = overridenProgsResults.length;
				List overridenEdgList = new ArrayList();
				String overridenEdgNum = "";
				int edEligibilityCargoListSize = edEligibilityCargoList.length;
				boolean cashOverridenFlag = false;
				boolean fapOverridenFlag = false;
				boolean maOverridenFlag = false;
				boolean cdcOverridenFlag = false;
				boolean serOverridenFlag = false;
				boolean moOverridenFlag = false;

				EdEligibilityCargo overridenProgsCargo = null;
				String eligProgramCode = null;
				String overridenProgramCode = null;
				char hearingOverrideSw = ' ';

				for (int i = 0; i < resultLength; i++) {
					overridenProgsCargo = (EdEligibilityCargo) overridenProgsResults[i];
					hearingOverrideSw = overridenProgsCargo.getHearingOverrideSw();
					overridenProgramCode = overridenProgsCargo.getProgramCd();
					
					/*
					 * Whether a program counts as overridden depends on the
					 * HEARING OVERRIDE SW column: with "Y" only "CD", "MA",
					 * "ME" and "MO" count; without "Y" every program counts.
					 */
					
					if(isProgramOverridable(overridenProgramCode, hearingOverrideSw)){
						if (overrddenProgsMap == null) {
							overrddenProgsMap = new HashMap();
						}
						overridenEdgNum = String.valueOf(overridenProgsCargo
								.getEdgNum());
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
						
						
						// "ME" is recorded under the "MA" key, so the returned map never has an
						// "ME" key.
						if ("TF".equals(overridenProgsCargo.getProgramCd())) {
							cashOverridenFlag = true;
							overrddenProgsMap.put("TF", Boolean.TRUE);
						} else if ("FS".equals(overridenProgsCargo.getProgramCd())) {
							fapOverridenFlag = true;
							overrddenProgsMap.put("FS", Boolean.TRUE);
						} else if ("MA".equals(overridenProgsCargo.getProgramCd())
								|| "ME".equals(overridenProgsCargo.getProgramCd())) {
							maOverridenFlag = true;
							overrddenProgsMap.put("MA", Boolean.TRUE);
						} else if ("CD".equals(overridenProgsCargo.getProgramCd())) {
							cdcOverridenFlag = true;
							overrddenProgsMap.put("CD", Boolean.TRUE);
						} else if ("MO".equals(overridenProgsCargo.getProgramCd())) {
							moOverridenFlag = true;
							overrddenProgsMap.put("MO", Boolean.TRUE);
						}
						
					}
				}
				
				// Second pass: any passed eligibility row whose program was flagged overridden in
				// the first pass adds its EDG number too, even if that EDG had no override row.
				// "ME" and "MA" share one flag.
				for (int i = 0; i < edEligibilityCargoListSize; i++) {
					overridenProgsCargo = (EdEligibilityCargo) edEligibilityCargoList[i];
					
					eligProgramCode = overridenProgsCargo.getProgramCd();
					overridenEdgNum = String.valueOf(overridenProgsCargo.getEdgNum());
					if (cashOverridenFlag && "TF".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (fapOverridenFlag && "FS".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (maOverridenFlag
							&& ("ME".equals(eligProgramCode) || "MA"
									.equals(eligProgramCode))) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (cdcOverridenFlag && "CD".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					} else if (moOverridenFlag && "MO".equals(eligProgramCode)) {
						if (!overridenEdgList.contains(overridenEdgNum)) {
							overridenEdgList.add(overridenEdgNum);
						}
					}
				}
				
				String overriddenEdgListStr = CorrespondenceServices
						.concatStringForQuery(overridenEdgList);
				CoNodRequestDetailCargo[] coNodCargos = (CoNodRequestDetailCargo[]) coDAOServices
						.findByCoReqSeqCaseEdgs(coReqSeq, caseNum,
								overriddenEdgListStr);
				if (coNodCargos != null) {
					int coNodLength = coNodCargos.length;
					for (int j = 0; j < coNodLength; j++) {
						// Every NOD request detail row for the overridden EDGs is marked 'X' and
						// written back. The overridden list is stored on the correspondence only
						// when the lookup returns rows.
						coNodCargos[j].setSasAuthorizedSw('X');
					}
					CoNodRequestDetailCollection CoNodCollection = new CoNodRequestDetailCollection(
							coDAOServices.getConnection());

					CoNodCollection.setResults(coNodCargos);
					CoNodCollection.update();
					getCoCorrespondence().setOverriddenEdgList(
							overriddenEdgListStr);
				}
				if (eligibleDetailsMap != null) {
					Map tempProgsCargoMap = (Map) eligibleDetailsMap
							.get("ELIGIBLE_DATA_MAP");
					if (tempProgsCargoMap != null) {
						if (cashOverridenFlag)
							tempProgsCargoMap.remove("TF");
						if (fapOverridenFlag)
							tempProgsCargoMap.remove("FS");
						if (maOverridenFlag) {
							tempProgsCargoMap.remove("MA");
							tempProgsCargoMap.remove("ME");
						}
						if(moOverridenFlag)
						{
							tempProgsCargoMap.remove("MO");
						}
						// If removing the overridden programs empties ELIGIBLE_DATA_MAP, the whole
						// outer map is cleared, not just that key, so callers see an empty
						// eligibleDetailsMap.
						if (tempProgsCargoMap.keySet().size() == 0) {
							eligibleDetailsMap.clear();
						} else {
							eligibleDetailsMap.put("ELIGIBLE_DATA_MAP",
									tempProgsCargoMap);
						}
					}
				}
				// CD is never removed from ELIGIBLE_DATA_MAP; an overridden CD only clears the
				// separate CDC map.
				if (eligibleCdcDetailsMap != null && cdcOverridenFlag) {
					eligibleCdcDetailsMap.clear();
				}
			}
		} catch (Exception ex) {
			CoDebugger.debugException(
					"Exception occured during removing overriden programs...", ex);

		}
		return overrddenProgsMap;
	}

	/**
	 * With a hearing override switch of 'Y' only the programs "CD", "MA",
	 * "ME" and "MO" are overridable; otherwise every program is.
	 */
	private boolean isProgramOverridable(String progCd, char hearingOverrideSw) {
		if('Y' == hearingOverrideSw)
		{
			if(!"CD".equals(progCd) 
					&& !"MA".equals(progCd)
					&& !"ME".equals(progCd)
					&& !"MO".equals(progCd))
			{
				return false;
			}
			else
				return true;
		}
		return true;
	}
	
	public PrintAddress getProviderLicAddress(long licenseeSeqNum)
			throws CoException {
		PmProviderLicAddressCargo[] addrResults = null;
		PrintAddress addresseeAdd = new PrintAddress();
		addrResults = (PmProviderLicAddressCargo[]) coDAOServices.getPMProviderLICAddress(licenseeSeqNum);
		// Only the first address row is used. With no rows an empty PrintAddress is returned,
		// never null.
		if (null != addrResults && addrResults.length > 0) {
			PmProviderLicAddressCargo addrCargo = (PmProviderLicAddressCargo) addrResults[0];
			if (addrCargo != null) {
				addresseeAdd = CorrespondenceServices.extractAddress(addrCargo,
						true);
			}
		}
		return addresseeAdd;
	}

	public String getPMProviderLICName(long licenseeSeqNum) {

		String providerName = "";
		String orgName = "";

		PmProviderLicenseeOwnerCargo pmProviderLicenseeOwnerCargo = null;
		PmProviderLicenseeOwnerCargo[] pmProviderLicenseeOwnerCargoArr = null;
		try {
			pmProviderLicenseeOwnerCargoArr = (PmProviderLicenseeOwnerCargo[]) coDAOServices
					.getPMProviderLICName(licenseeSeqNum);
		} catch (CoException e) {
			CoDebugger.debugException("Error getting Provider Licensee Owner", e);
		}

		if (pmProviderLicenseeOwnerCargoArr != null
				&& pmProviderLicenseeOwnerCargoArr.length != 0) {
			pmProviderLicenseeOwnerCargo = pmProviderLicenseeOwnerCargoArr[0];

			if (pmProviderLicenseeOwnerCargo != null) {
				orgName = pmProviderLicenseeOwnerCargo.getProviderLicName();
			}
			// A blank or whitespace-only name gives "", so the result is never null.
			if (orgName != null && orgName.trim().length() != 0) {
				providerName = orgName;
			}
		}
		return providerName;
	}

	/**
	 * @param caseNumbers
	 *            (array of longs)
	 * 
	 * @return HashMap containing Head of Household individual name for the
	 *         caseNumbers passed.
	 *         <p>
	 *         key = case number, value = Last, First, Middle Name, cut to
	 *         27 characters
	 */
	public Map getHOHNameLastFirstMiddleForCase(long[] caseNumbers)
			throws CoException {
		HashMap hoHNames = new HashMap();
		ArrayList caseNums = new ArrayList();
		long caseNum = 0;
		String name = "";
		VDcIndvCaseHohCargo vDcIndvCaseHohCargo = null;
		VDcIndvCaseHohCargo[] vDcIndvCaseHohCargoArray = (VDcIndvCaseHohCargo[]) coDAOServices
				.getHoHIndividuals(caseNumbers);
		int vDcIndvCaseHohCargoArrayLength = 0;
		if (vDcIndvCaseHohCargoArray != null) {
			vDcIndvCaseHohCargoArrayLength = vDcIndvCaseHohCargoArray.length;

			for (int i = 0; i < vDcIndvCaseHohCargoArrayLength; i++) {
				vDcIndvCaseHohCargo = (VDcIndvCaseHohCargo) vDcIndvCaseHohCargoArray[i];
				caseNum = vDcIndvCaseHohCargo.getT1CaseNum();
				// Only the first row per case is used, and case number 0 is skipped. Keys are
				// Long.
				if (!caseNums.contains(new Long(caseNum)) && caseNum != 0) {

					caseNums.add(new Long(caseNum));
					name = CorrespondenceServices.getLastFistMiddleName(
							vDcIndvCaseHohCargo.getLastName(),
							vDcIndvCaseHohCargo.getMidName(),
							vDcIndvCaseHohCargo.getFirstName());

					// ******** Max size can only be 27 chars
					if (name.length() > 27)
						name = name.substring(0, 27);
					// Names longer than 27 characters are cut; a 30-character name keeps its first
					// 27.
					hoHNames.put(new Long(caseNum), name);
				}
			}
		}
		return hoHNames;
	}

	/**
	 * @param caseNumList
	 *            (ArrayList of case numbers)
	 * @return Mailing Address of the cases passed, if mailing adress doesn't
	 *         exist, then physical address will be returned, if both of them
	 *         doesn't exists, then the case will not be added to the Map.
	 * @throws CoException
	 */
	public Map getCaseMailingPhysicalAddresses(ArrayList caseNumList)
			throws CoException {
		HashMap caseAddresses = new HashMap();
		ArrayList caseNums = new ArrayList();
		long caseNum = 0;
		PrintAddress caseAddress = null;
		DcCaseAddressesCargo dcCaseAddressesCargo = null;

		long[] caseNumbers = new long[caseNumList.size()];
		for (int i = 0; i < caseNumList.size(); i++) {
			// Going through String.valueOf lets the list hold Long, String or other numeric
			// objects; a non-numeric entry throws NumberFormatException.
			caseNumbers[i] = Long.parseLong(String.valueOf(caseNumList.get(i)));
		}

		DcCaseAddressesCargo[] dcCaseAddressesCargoArray = (DcCaseAddressesCargo[]) coDAOServices
				.getCaseMailingAddress(caseNumbers, "MA");
		int dcCaseAddressesCargoArrayLength = 0;
		if (dcCaseAddressesCargoArray != null) {
			dcCaseAddressesCargoArrayLength = dcCaseAddressesCargoArray.length;
			for (int i = 0; i < dcCaseAddressesCargoArrayLength; i++) {
				dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArray[i];
				caseNum = dcCaseAddressesCargo.getCaseNum();
				if (!caseNums.contains(new Long(caseNum)) && caseNum != 0) {
					caseNums.add(new Long(caseNum));
					caseAddress = CorrespondenceServices
							.extractAddress(dcCaseAddressesCargo);
					caseAddresses.put(new Long(caseNum), caseAddress);
				}
			}
		}

		// if mailing address not found.
		caseNumList.removeAll(caseNums);

		long[] caseNumbersMA = new long[caseNumList.size()];
		for (int i = 0; i < caseNumList.size(); i++) {
			caseNumbersMA[i] = Long.parseLong(String.valueOf(caseNumList.get(i)));
		}

		DcCaseAddressesCargo[] dcCaseAddressesCargoArrayPA = (DcCaseAddressesCargo[]) coDAOServices
				.getCaseMailingAddress(caseNumbersMA, "PA");
		int dcCaseAddressesCargoArrayPALength = 0;
		if (dcCaseAddressesCargoArrayPA != null) {
			dcCaseAddressesCargoArrayPALength = dcCaseAddressesCargoArrayPA.length;
			for (int i = 0; i < dcCaseAddressesCargoArrayPALength; i++) {
				dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArrayPA[i];
				caseNum = dcCaseAddressesCargo.getCaseNum();
				if (!caseNums.contains(new Long(caseNum)) && caseNum != 0) {
					caseNums.add(new Long(caseNum));
					caseAddress = CorrespondenceServices
							.extractAddress(dcCaseAddressesCargo);
					caseAddresses.put(new Long(caseNum), caseAddress);
				}
			}
		}
		return caseAddresses;
	}	
	
	public StringBuilder getStdIdHeaderListForServiceWorker(
			InServicesStatusCargo inServicesStatusCargo) {
		StringBuilder formattedInfo = new StringBuilder();
		
		try {			
			List CaseNoHeaderList = CoFormNoService.getStdIdHeaderList();			
			for (Iterator headerIterator = CaseNoHeaderList.iterator(); headerIterator
					.hasNext();) {
				// Only the first header line is used, prefixed with CRLF; an empty header list
				// adds nothing.
				formattedInfo = formattedInfo.append("\r\n"
						+ (String) headerIterator.next());				
				break;
			}
			
			// Each value goes out as "|" plus the value, or a bare "|" when empty, so later fields
			// keep their positions. Only the head-of-household field is left out entirely when
			// there is no head of household.
			if(((DocumentCargo) documentCargo).getHeadOfHousehold()!= null) {
				formattedInfo
				.append((((DocumentCargo) documentCargo).getHeadOfHousehold().getNameFirstLastSuffix() != null && 
						((DocumentCargo) documentCargo).getHeadOfHousehold().getNameFirstLastSuffix().length() != 0) ?
				"|" + ((DocumentCargo) documentCargo).getHeadOfHousehold().getNameFirstLastSuffix()
				: "|");
			}						
			
			formattedInfo
					.append((((DocumentCargo) documentCargo).getDate() != null) ? "|"
							+ ((DocumentCargo) documentCargo).getDate()
							: "|");
			
			formattedInfo.append((getCoCorrespondence().getIndvId() != 0) ? "|"
					+ getCoCorrespondence().getIndvId() : "|");
			
			formattedInfo
					.append((getCoCorrespondence().getCaseAppNumber() != null && 
							getCoCorrespondence().getCaseAppNumber().length() != 0) ?
					"|"+getCoCorrespondence().getCaseAppNumber() : "|");	
			
			formattedInfo.append((inServicesStatusCargo.getWrkrName() != null &&
					inServicesStatusCargo.getWrkrName().length() != 0) ?
					"|"+formatSpecialistNameForServiceWorker(inServicesStatusCargo
							.getWrkrName()) : "|");
			
			// This separator and the one after the phone produce empty columns between fields.
			formattedInfo.append("|");
			// With no phone, this writes "| " with a trailing space rather than a bare "|". With
			// phone 5551234567 and ext 12 it writes "|" plus the formatted phone and ", Ext. 12".
			formattedInfo
					.append(inServicesStatusCargo.getWrkrPhoneNum() != 0 ? "|"
							+ CorrespondenceServices
									.getPhoneFormatted(String
											.valueOf(inServicesStatusCargo.getWrkrPhoneNum()))
							+ (inServicesStatusCargo.getWrkrPhoneExt() != 0 ? (", Ext. " + 
									inServicesStatusCargo.getWrkrPhoneExt()) : "") : "| ");			
			formattedInfo.append("|");						
			
			String emailId = "";
			// Only the part before '@' is printed. An address without '@', or starting with it,
			// gives an empty field after the "|".
			if(inServicesStatusCargo.getWrkrEmail() != null && inServicesStatusCargo
					.getWrkrEmail().indexOf('@') > 0){
				emailId = inServicesStatusCargo.getWrkrEmail().substring(0, inServicesStatusCargo.getWrkrEmail().indexOf('@'));
			}			
			formattedInfo.append((inServicesStatusCargo.getWrkrEmail() != null 
					&& inServicesStatusCargo.getWrkrEmail().length() !=0 ) ? "|" + emailId : "|");
			
			// A null return address throws here; the catch then returns the builder with only the
			// fields appended so far.
			formattedInfo
					.append((((DocumentCargo) documentCargo).getReturnAddress().getAddressLine0() != null &&
							((DocumentCargo) documentCargo).getReturnAddress().getAddressLine0().length() != 0) ?
					"|"+((DocumentCargo) documentCargo).getReturnAddress().getAddressLine0().toUpperCase() : "|");
			// Fixed label row that follows the values.
			formattedInfo.append("|");						
			formattedInfo.append("Case Name:");
			formattedInfo.append("|");						
			formattedInfo.append("Case Number:");
			formattedInfo.append("|");						
			formattedInfo.append("Date:");
			formattedInfo.append("|");						
			formattedInfo.append("DHS Office:");
			formattedInfo.append("|");						
			formattedInfo.append("Specialist:");
			formattedInfo.append("|");						
			formattedInfo.append("Phone:");
			formattedInfo.append("|");						
			formattedInfo.append("Fax:");
			formattedInfo.append("|");						
			formattedInfo.append("Specialist ID:");
			
		} catch (Exception e) {
			CoDebugger.debugException("Exception in DocumentAssembler:getStdIdHeaderListForServiceWorker()", e);
		}
		return formattedInfo;
	}	
	
	public StringBuilder formatSpecialistNameForServiceWorker(String specialistName){
		StringBuilder formattedSpecialistName = new StringBuilder();
		// Expects "Last First ..." separated by spaces and gives "F. Last"; "Smith John A" becomes
		// "J. Smith". A single-word name is returned unchanged and tokens after the second are
		// dropped.
		StringTokenizer st = new StringTokenizer(specialistName, " "); 
		String lastName = st.hasMoreTokens() ?  st.nextToken() : ""; 
		String firstName = (st.hasMoreTokens() ?  st.nextToken() : "");
		if(firstName != null && firstName.length() > 0){
			formattedSpecialistName.append(firstName.substring(0, 1) + ". "  + lastName);
		}else{
			formattedSpecialistName.append(specialistName);
		}		
		return formattedSpecialistName;
	}
	
	public StringBuilder getFormattedBodyAddressPhysical(String formIteratorNo, String caseNum) {
		StringBuilder formattedAddresseeAdd = new StringBuilder();
			try {
				DcCaseAddressesCargo dcCaseAddressesCargo = null;
				
				DcCaseAddressesCargo[] dcCaseAddressesCargoArrayPA = (DcCaseAddressesCargo[]) coDAOServices.getPhMaCaseAddresseeAddress(new Long(caseNum));
				int dcCaseAddressesCargoArrayPALength = 0;		
				if (dcCaseAddressesCargoArrayPA != null) {
					dcCaseAddressesCargoArrayPALength = dcCaseAddressesCargoArrayPA.length;
					for (int i = 0; i < dcCaseAddressesCargoArrayPALength; i++) {
						dcCaseAddressesCargo = (DcCaseAddressesCargo) dcCaseAddressesCargoArrayPA[i];
						// Only "PA" rows are used. If several exist, the last one wins because the
						// builder is replaced each time. A null type code or non-numeric case
						// number is caught and gives an empty builder.
						if(dcCaseAddressesCargo.getAddrTypeCd().equalsIgnoreCase("PA")){
							PrintAddress printAdd = CorrespondenceServices
									.extractAddress(dcCaseAddressesCargo);
							formattedAddresseeAdd = CorrespondenceServices
									.initCapsClientAddressAndCityLowerFromSecondChar(printAdd, formIteratorNo);
						}
					}
				}
				} catch (Exception e) {
					CoDebugger.debugException("Exception in DocumentAssembler:getFormattedBodyAddressPhysical" , e);
				}				
		return formattedAddresseeAdd;
	}
	
	
}
