package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiFsPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiFsPayeeCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Business object that looks up food stamp payee records for a benefit inquiry and turns each one
 * into a display-ready benefit detail cargo.
 */
public class BiBenefitInquiryBO {
	private Connection connection = null;
	/**
	 * Retrieves the food stamp benefits that match the given search criteria
	 * and maps each payee record onto a benefit detail cargo with name,
	 * address and program information. No lookup is made when a fiscal year,
	 * billing number or provider vendor id is given.
	 * 
	 * @throws GenericRunTimeException when the benefit data cannot be retrieved
	 */
	public BiBenefitDetailCargo[] getFSBenefits(long caseNumber,
			String serInvoiceNum, long providerVendorId, long indvId,
			String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod,
			String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitDetailCargos = null;
		VBiFsPayeeCollection benefitFSPayeeColl = null;
		VBiFsPayeeCargo[] benefitFSPayeeCargos = null;
		try {			
			// A one-element array carries the query parameters. The payment begin and end dates
			// are set on it for every query path.
			VBiFsPayeeCargo[] benefitFSParamCargos = {new VBiFsPayeeCargo()};
			// With no connection the collection is built with its default constructor; otherwise
			// it reuses this object's connection.
			if(connection == null){
				benefitFSPayeeColl = new VBiFsPayeeCollection();
				benefitFSPayeeColl.setSelectSize(1000);
			}else{
				benefitFSPayeeColl = new VBiFsPayeeCollection(connection);
				benefitFSPayeeColl.setSelectSize(1000);
			}	
			benefitFSParamCargos[0].setPaymentBeginDt(beginDate);
			benefitFSParamCargos[0].setPaymentEndDt(endDate);
			// Every query below needs fiscal year, billing number and provider vendor id all zero;
			// if any is non-zero, no select runs and the method returns null.
			if (fiscalYear == 0 && billingNum == 0 && providerVendorId == 0) {
				if (caseNumber != 0) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1IndvId(indvId);
					benefitFSParamCargos[0]
							.setBiBenefitTypeCd(typeOfAssistance);
					benefitFSParamCargos[0].setProgramCd(programType);
	
					benefitFSParamCargos[0].setBenefitTypeCd(issuanceType);
					benefitFSParamCargos[0].setIssuanceMethodCd(issuanceMethod);
					// Only 'Y' sets the void switch; any other value leaves it at the cargo's
					// default.
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseIndvIssuanceTypeMethod",
									benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType != null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					
					// The branch condition already rules out a null programType here. Only the
					// "FS" program runs a select; any other program leaves the result null.
					if (caseNumber != 0 && (programType.equals("FS"))) {
						benefitFSParamCargos[0].setT1CaseNum(caseNumber);
						benefitFSParamCargos[0].setProgramCd(programType);
						benefitFSParamCargos[0]
								.setTypeOfAssistanceCd(typeOfAssistance);						
						if (showHistory == 'Y') {
							benefitFSParamCargos[0].setVoidSw(showHistory);
							benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
						}
						benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
								.select("findByCaseProgramCd",
										benefitFSParamCargos);
					}
					
				} else if (indvId != 0 && (programType != null)) {
					benefitFSParamCargos[0].setT1IndvId(indvId);
					benefitFSParamCargos[0].setProgramCd(programType);
					benefitFSParamCargos[0]
							.setTypeOfAssistanceCd(typeOfAssistance);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setT1IndvId(indvId);
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setProgramCd(programType);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByIndvIdProgramCd",
									benefitFSParamCargos);
				} else if (caseNumber != 0 && (serInvoiceNum != null)) {
					benefitFSParamCargos[0].setVoucherNum(serInvoiceNum);
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
						benefitFSParamCargos[0].setT1CaseNum(caseNumber);
						
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByVoucherCaseNum", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)
						&& (serInvoiceNum == null) && issuanceType != null) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setBenefitTypeCd(issuanceType);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByIssuanceTypeAndCaseNumber",
									benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)
						&& (serInvoiceNum == null) && (issuanceType == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseNumMI", benefitFSParamCargos);
				} else if (caseNumber == 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)
						&& (issuanceMethod == null) && (issuanceType == null)
						&& (serInvoiceNum == null)) {
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByEdgNumMI", benefitFSParamCargos);
				} else if (caseNumber == 0 && (providerVendorId == 0)
						&& (indvId != 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1IndvId(indvId);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByIndvId", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId != 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1IndvId(indvId);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseIndvId", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId != 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1IndvId(indvId);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseIndvId", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber != null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);
					benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseBenefitNum", benefitFSParamCargos);
				} else if (caseNumber == 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber != null)) {

					benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1CaseNum(caseNumber);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByBenefitNum", benefitFSParamCargos);
				} else if (caseNumber != 0 && (providerVendorId == 0)
						&& (indvId == 0) && (programType == null)
						&& (warrantNum == null) && (benefitNumber == null)) {
					benefitFSParamCargos[0].setT1CaseNum(caseNumber);

					if (showHistory == 'Y') {
						benefitFSParamCargos[0].setVoidSw(showHistory);
						benefitFSParamCargos[0].setT1BenefitNum(benefitNumber);
					}
					benefitFSPayeeCargos = (VBiFsPayeeCargo[]) benefitFSPayeeColl
							.select("findByCaseEdgNumMI", benefitFSParamCargos);
				}
			}else{
				benefitFSPayeeCargos = null;
			}

			if (benefitFSPayeeCargos != null && benefitFSPayeeCargos.length > 0) {
				// Stores the fetched rows on the collection before they are mapped.
				benefitFSPayeeColl.setResults(benefitFSPayeeCargos);
				ArrayList cargoArrayList = new ArrayList();
				int size = benefitFSPayeeCargos.length;
				BiBenefitDetailCargo cargo = null;
				VBiFsPayeeCargo benefitCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();
					benefitCargo = benefitFSPayeeCargos[i];
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setCaseNum(benefitCargo.getT1CaseNum());
					cargo.setPaymentBeginDate(benefitCargo.getPaymentBeginDt());
					cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
					cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
					cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
					cargo.setBiProviderNumber(benefitCargo.getProviderId());
					cargo.setIssuanceMethodCd(benefitCargo
							.getIssuanceMethodCd());
					cargo.setProgramCd(benefitCargo.getProgramCd());
					// Program selected is always "FS", whatever program code the record carries.
					cargo.setProgramSelected("FS");
					cargo.setStatusCd(benefitCargo.getStatusCd());
					// A reason code of "AT" marks the row as corrected with "*"; any other reason,
					// including null, gives an empty marker.
					if (benefitCargo.getReasonCd() != null
							&& benefitCargo.getReasonCd().equals("AT")) {

						cargo.setDcuCorrected("*");
					} else {
						cargo.setDcuCorrected("");
					}
					cargo.setBenefitNum(benefitCargo.getT1BenefitNum());
					cargo.setIssueDt(benefitCargo.getIssueDt());
					cargo.setReasonCd(benefitCargo.getReasonCd());
					double recoupAmt = 0;
					// The offset amount wins over the recoupment amount. For example, an offset of
					// 10 with a recoupment of 25.50 gives 10, and an offset of 0 with a recoupment
					// of 25.50 gives 25.50. When both are zero the result is 0.
					if (benefitCargo.getRecoupmentAmt() != 0) {
						recoupAmt = benefitCargo.getRecoupmentAmt();
					} else {
						recoupAmt = 0;
					}
					double finalRecoupmentAmt = 0;
					if (benefitCargo.getOffsetAmt() != 0) {

						finalRecoupmentAmt = benefitCargo.getOffsetAmt();
					} else {
						finalRecoupmentAmt = recoupAmt;
					}
					cargo.setRecoupmentAmt(finalRecoupmentAmt);
					cargo.setAuthorizedAmt(benefitCargo.getAuthorizedAmt());
					cargo.setBenefitText(benefitCargo.getComments());
					cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
					cargo.setAvailableWarrantDate(benefitCargo
							.getAccessibilityDt());
					cargo.setPayeeCd(benefitCargo.getPayeeTypeSw());
					// The helper returns the cargo it fills, so the result must be assigned back.
					cargo = getAgeGenderCd(benefitCargo.getT1CaseNum(),benefitCargo.getT1EdgNum(),cargo);
					// When both payee name parts are null, the mailing organization name is used
					// instead. Otherwise the parts are joined as "Last, Suffix.First Middle". For
					// example, last "LAST" and first "FIRST" with no suffix or middle name give
					// "LAST, FIRST " with a trailing space.
					if (benefitCargo.getPayeeLastName() == null
							&& benefitCargo.getPayeeFirstName() == null) {
						cargo.setPayeeName(benefitCargo.getMailAddrOrgName());
					} else {
						cargo
								.setPayeeName((benefitCargo
										.getPayeeLastName() != null ? (benefitCargo
										.getPayeeLastName() + ",")
										: "")
										+ " "
										+ (benefitCargo.getPayeeSufixName() != null ? (BiUtils
												.getValueForCode(
														"NAMESUFFIX", benefitCargo
																.getPayeeSufixName()) + ".")
												: "")
										+ (benefitCargo.getPayeeFirstName() != null ? benefitCargo
												.getPayeeFirstName()
												: "")
										+ " "
										+ (benefitCargo.getPayeeMidName() != null ? benefitCargo
												.getPayeeMidName()
												: ""));
					}
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;
					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					// Any failure of this lookup is swallowed. dcCargos then stays null and the
					// grantee name is set to empty.
					try {
						dcCargos = payeeBo.getIndvData("findByIndividualId",
								benefitCargo.getT1IndvId());
					} catch (Exception e) {
					}
					if (dcCargos != null && dcCargos.length > 0) {
						dcCargo = dcCargos[0];
						String granteeName = BiUtils
								.formatNmForScreens(null, dcCargo.getFirstName(),
										dcCargo.getMidName(), dcCargo
												.getLastName());
						// Age and gender code are appended with no space between them. For
						// example, an age of 34 is followed directly by the gender code.
						granteeName = granteeName + " " + dcCargo.getAge() + ""
								+ dcCargo.getGenderCd();
						cargo.setGranteeName(granteeName);
					} else {
						cargo.setGranteeName("");
					}
					cargo.setPrefixName(benefitCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitCargo.getPayeeSufixName());
					cargo.setLastName(benefitCargo.getPayeeLastName());
					cargo.setFirstName(benefitCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitCargo.getPayeeMidName());

					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					sbfEdgAddr
							.append(((benefitCargo.getAddrStNum() != null && !benefitCargo
									.getAddrStNum().equals("")) ? benefitCargo
									.getAddrStNum()
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStNumFrac() != null && !benefitCargo
									.getAddrStNumFrac().equals("")) ? " "
									+ benefitCargo.getAddrStNumFrac()
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStDirCd() != null && !benefitCargo
									.getAddrStDirCd().equals("")) ? " "
									+ (BiUtils.getValueForCode(
											"STREETDIRECTION", benefitCargo
													.getAddrStDirCd()))
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStNm() != null && !benefitCargo
									.getAddrStNm().equals("")) ? " "
									+ benefitCargo.getAddrStNm() : ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStTypeCd() != null && !benefitCargo
									.getAddrStTypeCd().equals("")) ? " "
									+ (BiUtils.getValueForCode("STREETTYPE",
											benefitCargo.getAddrStTypeCd()))
									: ""));
					sbfTemp = new StringBuffer();
					sbfTemp
							.append(((benefitCargo.getAddrDwellingTypeCd() != null && !benefitCargo
									.getAddrDwellingTypeCd().equals("")) ? (BiUtils
									.getValueForCode("DWELLINGTYPE",
											benefitCargo
													.getAddrDwellingTypeCd()))
									: ""));
					sbfTemp
							.append(((benefitCargo.getAddrAptNum() != null && !benefitCargo
									.getAddrAptNum().equals("")) ? " "
									+ benefitCargo.getAddrAptNum() : ""));
					sbfTemp
							.append(((benefitCargo.getAddrLine() != null && !benefitCargo
									.getAddrLine().equals("")) ? " "
									+ benefitCargo.getAddrLine() : ""));
					// The dwelling, apartment and address-line group is trimmed and appended
					// directly after the street part, with no separating space added here. An
					// all-blank group is skipped.
					if (!sbfTemp.toString().trim().equals("")) {
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}
					sbfEdgAddr
							.append(((benefitCargo.getAddrCity() != null && !benefitCargo
									.getAddrCity().equals("")) ? " "
									+ benefitCargo.getAddrCity() : ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrStateCd() != null && !benefitCargo
									.getAddrStateCd().equals("")) ? " "
									+ (BiUtils.getValueForCode("STATE",
											benefitCargo.getAddrStateCd()))
									: ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrZip5() != null && !benefitCargo
									.getAddrZip5().equals("")) ? " "
									+ benefitCargo.getAddrZip5() : ""));
					sbfEdgAddr
							.append(((benefitCargo.getAddrZip4() != null && !benefitCargo
									.getAddrZip4().equals("")) ? " "
									+ benefitCargo.getAddrZip4() : ""));
					// Country and address line both receive the same assembled single-line
					// address.
					if (sbfEdgAddr.toString() != null) {
						cargo.setCountry(sbfEdgAddr.toString());
					} else {
						cargo.setCountry("");
					}
					if (sbfEdgAddr.toString() != null) {
						cargo.setAddrLine(sbfEdgAddr.toString());
					} else {
						cargo.setAddrLine("");
					}
					cargo.setProrated(benefitCargo.getProratedSw());
					cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
					cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
					cargo.setChildCount(benefitCargo.getCountOfCgChild());
					// Coverage group must be set before the BIBENEFITTYPE description lookup
					// below, which reads it from the cargo.
					cargo.setCoverageGroup(benefitCargo.getBiBenefitTypeCd());
					cargo.setLinkedEdgNum(benefitCargo.getLinkedEdgNum());
					cargo.setExpungedAmount(benefitCargo.getExpungedAmt());
					cargo.setExpungedOffsetAmount(benefitCargo
							.getExpungedOffsetAmt());
					cargo.setIssuedAmount(benefitCargo.getIssuanceAmt());
					cargo.setAuthorizedAmount(benefitCargo.getAuthorizedAmt());
					cargo.setReissuedDate(benefitCargo.getIssueDt());
					cargo.setExpungmentReissuedDate(benefitCargo
							.getExpungedReissuedDt());
					cargo.setStatusDate(benefitCargo.getStatusDt());
					// The match is case-insensitive. "TP09" and "BPS" override the program code
					// copied from the payee record earlier. getPayeeData below still receives the
					// payee record's own program code, not this override.
					if (benefitCargo.getTypeOfAssistanceCd() != null) {
						if (((benefitCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("TP09"))) {
							cargo.setProgramCd("S");
						}
						if (((benefitCargo.getTypeOfAssistanceCd()).equalsIgnoreCase("BPS"))) {
							cargo.setProgramCd("BPS");
						}
					}
					String progDesc = null;
					String issuanceTypeDesc = null;
					String issuanceMethodDesc = null;
					// If a lookup returns null, string concatenation writes the text "null" in
					// that position of the issuance details.
					progDesc = FwReferenceTableManager
							.getValueByColumn(true, "BIBENEFITTYPE", cargo
									.getCoverageGroup(), "Description");

					issuanceTypeDesc = FwReferenceTableManager.getValueByColumn(
							true, "BENEFITTYPECODE", benefitCargo
									.getBenefitTypeCd(), "Description");
					issuanceMethodDesc = FwReferenceTableManager
							.getValueByColumn(true, "ISSUANCEMETHODCODE",
									benefitCargo.getIssuanceMethodCd(),
									"Description");
					cargo.setIssuanceDetails(progDesc + " - "
							+ issuanceMethodDesc + " - " + issuanceTypeDesc);
					// For any non-null program code other than "MA", this replaces the grantee
					// name built from the individual lookup above. A null program code keeps the
					// earlier name.
					if (benefitCargo.getProgramCd() != null
							&& !benefitCargo.getProgramCd().equalsIgnoreCase(
									"MA")) {
						String individualName = getGranteeName(benefitCargo
								.getT1EdgNum(), benefitCargo.getT1CaseNum());
						cargo.setGranteeName(individualName);
					}
					cargo.setBenConvertSw(benefitCargo.getT1ConversionSw());
					// getPayeeData returns the cargo it fills, so the result is assigned back.
					cargo = getPayeeData(benefitCargo.getProgramCd(), (char) 0,
							benefitCargo.getT1CaseNum(),
							benefitCargo.getT1EdgNum(), 0L, benefitCargo
									.getIssuanceMethodCd(), benefitCargo
									.getT1IndvId(), cargo);
					// Benefit text is set again after getPayeeData, so the payee record's comments
					// are the final value.
					cargo.setBenefitText(benefitCargo.getComments());

					cargoArrayList.add(cargo);
				}
				benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList
						.size()];
				cargoArrayList.toArray(benefitDetailCargos);
			}
			// Returns null, never an empty array, when no query ran or no rows matched; callers
			// must check for null.
			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from FS Detail:" + ae.getMessage());
		}

	}

}
