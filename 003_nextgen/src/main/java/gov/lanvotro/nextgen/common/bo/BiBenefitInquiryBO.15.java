package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Benefit inquiry lookups. A null connection makes the CCDMI payee collection use its no-argument
 * constructor instead of a shared connection.
 */
public class BiBenefitInquiryBO {

	private Connection connection = null;

	/**
	 * Collects the HCC benefit rows for the given search criteria and numbers them in order.
	 * @return BiBenefitDetailCargo[] with all the values to be displayed as search results.
	 * @throws GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[] getHCCBenefits(
		long caseNumber,
		long edgNumber,
		long providerVendorId,
		long indvId,
		String programType,
		String warrantNum,
		String benefitNumber,
		String serInvoiceNum,
		long warrantLinkNum,
		java.sql.Timestamp benefitDate,
		java.sql.Timestamp beginDate,
		java.sql.Timestamp endDate,
		char showHistory,
		String issuanceMethod,
		String issuanceType,
		long fiscalYear,
		long billingNum)
		throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargosTemp = null;
		BiBenefitDetailCargo[] benefitCargos = null;
		int counter = 0;
		String benefitNumberType = null;
		BiManualIssuanceBO manualBO = new BiManualIssuanceBO();
		// The eligibility program is always "MA". The caller's programType is passed on as the
		// type of assistance (eligTOA).
		String eligProgramType = "MA";
		String eligTOA = programType;
		try {
			// Every branch makes the same call with the same arguments, so the branches only
			// decide whether a lookup happens at all. No lookup runs when both caseNumber and
			// indvId are 0 and one of these holds: issuanceMethod is set but not "WT";
			// issuanceType is set; or programType is null.
			if (caseNumber == 0 && indvId != 0 && programType == null) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (caseNumber != 0 && indvId != 0) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (caseNumber != 0) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (indvId != 0) {
				benefitCargosTemp =
					getWarrantAndIssuanceTriggerBenefits(
						caseNumber,
						edgNumber,
						providerVendorId,
						indvId,
						eligProgramType,
						eligTOA,
						warrantNum,
						benefitNumber,
						serInvoiceNum,
						warrantLinkNum,
						benefitDate,
						beginDate,
						endDate,
						showHistory,
						issuanceMethod,
						issuanceType,
						fiscalYear,
						billingNum);
			} else if (issuanceMethod != null) {
				if (issuanceMethod.equalsIgnoreCase("WT")) {
					benefitCargosTemp =
						getWarrantAndIssuanceTriggerBenefits(
							caseNumber,
							edgNumber,
							providerVendorId,
							indvId,
							eligProgramType,
							eligTOA,
							warrantNum,
							benefitNumber,
							serInvoiceNum,
							warrantLinkNum,
							benefitDate,
							beginDate,
							endDate,
							showHistory,
							issuanceMethod,
							issuanceType,
							fiscalYear,
							billingNum);
				}
			} else if (issuanceType == null) {
				if (programType != null && caseNumber != 0) {
					benefitCargosTemp =
						getWarrantAndIssuanceTriggerBenefits(
							caseNumber,
							edgNumber,
							providerVendorId,
							indvId,
							eligProgramType,
							eligTOA,
							warrantNum,
							benefitNumber,
							serInvoiceNum,
							warrantLinkNum,
							benefitDate,
							beginDate,
							endDate,
							showHistory,
							issuanceMethod,
							issuanceType,
							fiscalYear,
							billingNum);
				} else if (programType != null) {
					benefitCargosTemp =
						getWarrantAndIssuanceTriggerBenefits(
							caseNumber,
							edgNumber,
							providerVendorId,
							indvId,
							eligProgramType,
							eligTOA,
							warrantNum,
							benefitNumber,
							serInvoiceNum,
							warrantLinkNum,
							benefitDate,
							beginDate,
							endDate,
							showHistory,
							issuanceMethod,
							issuanceType,
							fiscalYear,
							billingNum);
				}
			}
		} catch (GenericRunTimeException ae) {
			// Only the message of the caught exception is carried into the new one, with a prefix.
			throw new GenericRunTimeException("Error Getting Records" + ae.getMessage());
		}
		// The result is never null. When no lookup ran or it found nothing, a zero-length array is
		// returned.
		int size = 0;
		if (benefitCargosTemp != null && benefitCargosTemp.length > 0) {
			size = size + benefitCargosTemp.length;
		}
		benefitCargos = new gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[size];
		if (benefitCargosTemp != null && benefitCargosTemp.length > 0) {
			int i = 0;
			while (i < benefitCargosTemp.length) {
				benefitCargos[counter] = benefitCargosTemp[i];
				//Setting the serial number for each row
				benefitCargos[counter].setIndex(counter);
				i++;
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Builds the CCAP benefit detail rows for a case from the CCDMI payee view.
	 * @throws GenericRunTimeException
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[] getCCAPBenefits(
		long caseNumber,
		String serInvoiceNum,
		long providerVendorId,
		long indvId,
		String programType,
		String typeOfAssistance,
		String warrantNum,
		String benefitNumber,
		Timestamp benefitDate,
		Timestamp beginDate,
		Timestamp endDate,
		char showHistory,
		String issuanceMethod,
		String issuanceType,
		long fiscalYear,
		long billingNum)
		throws GenericRunTimeException {
		gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo[] benefitDetailCargos = null;
		VBiCcdmiPayeeCollection benefitCcdmiPayeeColl = null;
		gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[] benefitCcdmiPayeeCargos = null;
		try {
			gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[] benefitCcdmiParamCargos =
				new gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[1];
			benefitCcdmiParamCargos[0] = new gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo();

			if (connection == null) {
				benefitCcdmiPayeeColl =
					new gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection();
				benefitCcdmiPayeeColl.setSelectSize(1000);
			} else {
				benefitCcdmiPayeeColl =
					new gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection(connection);
				benefitCcdmiPayeeColl.setSelectSize(1000);
			}

			benefitCcdmiParamCargos[0].setBenBeginDt(beginDate);
			benefitCcdmiParamCargos[0].setBenEndDt(endDate);

			// A fiscal year, a billing number or a type of assistance means no query runs, and the
			// method returns null.
			if (fiscalYear != 0 || billingNum != 0) {
				benefitCcdmiPayeeCargos = null;
			} else if (typeOfAssistance != null) {
				benefitCcdmiPayeeCargos = null;
			} else {
				// With caseNumber 0 no query runs, so the result is also null.
				if (caseNumber != 0) {
					benefitCcdmiParamCargos[0].setT1CaseNum(caseNumber);
					benefitCcdmiParamCargos[0].setIndvId(indvId);
					benefitCcdmiParamCargos[0].setProgramCd(programType);
					benefitCcdmiParamCargos[0].setBenefitTypeCd(issuanceType);
					benefitCcdmiParamCargos[0].setIssuanceMethodCd(issuanceMethod);
					benefitCcdmiParamCargos[0].setProviderId(providerVendorId);
					// typeOfAssistance is always null here, because the branch above took every
					// non-null value.
					benefitCcdmiParamCargos[0].setBiBenefitTypeCd(typeOfAssistance);
					// The void switch is set only for 'Y'. Any other value leaves the parameter
					// cargo's default in place.
					if (showHistory == 'Y') {
						benefitCcdmiParamCargos[0].setVoidSw(showHistory);
					}
					benefitCcdmiPayeeCargos =
						(gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo[]) benefitCcdmiPayeeColl.select(
							"findByCaseIndvIssuanceMethodProviderId",
							benefitCcdmiParamCargos);
				}
			}

			// No rows gives null, not an empty array, unlike getHCCBenefits.
			if (benefitCcdmiPayeeCargos != null && benefitCcdmiPayeeCargos.length > 0) {
				benefitCcdmiPayeeColl.setResults(benefitCcdmiPayeeCargos);
				ArrayList cargoArrayList = new ArrayList();
				int size = benefitCcdmiPayeeCargos.length;

				BiBenefitDetailCargo cargo = null;
				VBiCcdmiPayeeCargo benefitCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();
					benefitCargo = benefitCcdmiPayeeCargos[i];
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setCaseNum(benefitCargo.getCaseNum());
					cargo.setPaymentBeginDate(benefitCargo.getBenBeginDt());
					cargo.setPaymentEndDate(benefitCargo.getBenEndDt());
					cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
					cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
					// The provider number is copied only for program "CD" when the caretaker is
					// not the one paid.
					if (("CD".equals(benefitCargo.getProgramCd()))) {
						if ('Y' != benefitCargo.getPayCareTakerSw()) {
							cargo.setBiProviderNumber(benefitCargo.getProviderId());
						}
					}
					cargo.setIssuanceMethodCd(benefitCargo.getIssuanceMethodCd());
					cargo.setProgramCd(benefitCargo.getProgramCd());
					cargo.setStatusCd(benefitCargo.getStatusCd());
					cargo.setProgramSelected(benefitCargo.getProgramCd());
					cargo.setHourlyRate(benefitCargo.getStateMaxRate());
					cargo.setClientCoPayAmt(benefitCargo.getCopayAppliedAmt());
					cargo.setRecoupmentAmt(benefitCargo.getRecoupmentAmt());
					if (benefitCargo.getPayeeCd() != null) {
						// Only the first character of the payee code is kept. An empty code
						// throws, and the outer catch turns that into GenericRunTimeException.
						cargo.setPayeeCd((benefitCargo.getPayeeCd()).charAt(0));
					} else {
						cargo.setPayeeCd((char) 0);
					}
					cargo.setCoverageGroup(benefitCargo.getBiBenefitTypeCd());
					String progDesc =
						FwReferenceTableManager.getValueByColumn(
							true,
							"BIBENEFITTYPE",
							cargo.getCoverageGroup(),
							"Description");
					String issuanceTypeDesc =
						FwReferenceTableManager.getValueByColumn(
							true,
							"BENEFITTYPECODE",
							benefitCargo.getBenefitTypeCd(),
							"Description");
					String issuanceMethodDesc =
						FwReferenceTableManager.getValueByColumn(
							true,
							"ISSUANCEMETHODCODE",
							benefitCargo.getIssuanceMethodCd(),
							"Description");
					// The text reads program, then method, then type, which is not the order of
					// the lookups above.
					cargo.setIssuanceDetails(
						progDesc + " - " + issuanceMethodDesc + " - " + issuanceTypeDesc);

					// Reason "AT" marks the row with "*". Every other reason gets "".
					if (benefitCargo.getReasonCd() != null
						&& (benefitCargo.getReasonCd().equals("AT"))) {
						cargo.setDcuCorrected("*");
					} else {
						cargo.setDcuCorrected("");
					}

					cargo.setBenefitNum(benefitCargo.getT1BenefitNum());
					cargo.setIssueDt(benefitCargo.getIssueDt());
					cargo.setReasonCd(benefitCargo.getReasonCd());
					cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
					cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());
					// The returned cargo replaces the local one, so every later setter works on
					// whatever getAgeGenderCd returns.
					cargo = getAgeGenderCd(benefitCargo.getT1CaseNum(), benefitCargo.getT1EdgNum(), cargo);

					// With only a last and first name, "Smith" and "Ann" become "Smith, Ann " with
					// a trailing space. The organisation name is used only when both names are
					// null.
					if (benefitCargo.getPayeeLastName() == null && benefitCargo.getPayeeFirstName() == null) {

						cargo.setPayeeName(benefitCargo.getMailAddrOrgName());
					} else {
						cargo.setPayeeName(
							((benefitCargo.getPayeeLastName() != null ? benefitCargo.getPayeeLastName() + "," : "")
								+ " "
								+ (benefitCargo.getPayeeSufixName() != null
									? BiUtils.getValueForCode(
										"NAMESUFFIX",
										benefitCargo.getPayeeSufixName()) + "."
									: "")
								+ (benefitCargo.getPayeeFirstName() != null ? benefitCargo.getPayeeFirstName() : "")
								+ " "
								+ (benefitCargo.getPayeeMidName() != null ? benefitCargo.getPayeeMidName() : "")));
					}

					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;
					// Lookup failures are ignored and leave the grantee name as "". Only the first
					// individual found is used.
					try {
						dcCargos = payeeBo.getIndvData("findByIndividualId", benefitCargo.getIndvId());
					} catch (Exception e) {

					}
					if (dcCargos != null && dcCargos.length > 0) {
						dcCargo = (DcIndvCargo) dcCargos[0];
						String granteeName =
							BiUtils.formatNmForScreens(
								null,
								dcCargo.getFirstName(),
								dcCargo.getMidName(),
								dcCargo.getLastName());
						// Age and gender code are joined with no space between them, so 34 and "F"
						// add " 34F".
						granteeName = granteeName + " " + dcCargo.getAge() + "" + dcCargo.getGenderCd();
						cargo.setGranteeName(granteeName);
					} else {
						cargo.setGranteeName("");
					}
					PmProvidersCargo[] providers = null;
					PmProvidersCargo[] providerCargo =
						new gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo[] { new PmProvidersCargo()};

					PmProvidersCollection providerColl = new PmProvidersCollection();
					// The provider is looked up only for ids above 0. Failures are ignored and
					// give an empty provider name.
					try {
						if (benefitCargo.getProviderId() > 0) {
							providerCargo[0].setProviderId(benefitCargo.getProviderId());
							providers =
								(PmProvidersCargo[]) providerColl.select("findByProviderId", providerCargo);
						}
					} catch (Exception e) {
					}
					PmProvidersCargo provider = null;
					if (providers != null && providers.length > 0) {
						provider = (PmProvidersCargo) providers[0];
						String providerName =
							BiUtils.formatNmForScreens(
								provider.getOrgName(),
								provider.getIndvFirstName(),
								provider.getIndvMidName(),
								provider.getIndvLastName());
						cargo.setProviderName(providerName);
					} else {
						cargo.setProviderName("");
					}
					cargo.setPrefixName(benefitCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitCargo.getPayeeSufixName());
					cargo.setLastName(benefitCargo.getPayeeLastName());
					cargo.setFirstName(benefitCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitCargo.getPayeeMidName());

					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					// Empty or null parts are skipped, and each part after the street number
					// starts with a space. So "12" and "Main" give "12 Main", and a missing number
					// leaves a leading space.
					sbfEdgAddr.append(
						(benefitCargo.getAddrStNum() == null || benefitCargo.getAddrStNum().equals(""))
							? ""
							: (benefitCargo.getAddrStNum()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStNumFrac() == null || benefitCargo.getAddrStNumFrac().equals(""))
							? ""
							: (" " + benefitCargo.getAddrStNumFrac()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStDirCd() == null || benefitCargo.getAddrStDirCd().equals(""))
							? ""
							: (" "
								+ BiUtils.getValueForCode("STREETDIRECTION", benefitCargo.getAddrStDirCd())));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStNm() == null || benefitCargo.getAddrStNm().equals(""))
							? ""
							: (" " + benefitCargo.getAddrStNm()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStTypeCd() == null || benefitCargo.getAddrStTypeCd().equals(""))
							? ""
							: (" "
								+ BiUtils.getValueForCode("STREETTYPE", benefitCargo.getAddrStTypeCd())));

					sbfTemp = new StringBuffer();

					sbfTemp.append(
						(benefitCargo.getAddrDwellingTypeCd() == null || benefitCargo.getAddrDwellingTypeCd().equals(""))
							? ""
							: (BiUtils.getValueForCode("DWELLINGTYPE", benefitCargo.getAddrDwellingTypeCd())));
					sbfTemp.append(
						(benefitCargo.getAddrAptNum() == null || benefitCargo.getAddrAptNum().equals(""))
							? ""
							: (" " + benefitCargo.getAddrAptNum()));
					sbfTemp.append(
						(benefitCargo.getAddrLine() == null || benefitCargo.getAddrLine().equals(""))
							? ""
							: (" " + benefitCargo.getAddrLine()));

					// Dwelling type, apartment and address line are trimmed and added as one
					// segment, only when something remains.
					if (!sbfTemp.toString().trim().equals("")) {
						sbfEdgAddr.append(" " + sbfTemp.toString().trim());
					}
					sbfEdgAddr.append(
						(benefitCargo.getAddrCity() == null || benefitCargo.getAddrCity().equals(""))
							? ""
							: (" " + benefitCargo.getAddrCity()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrStateCd() == null || benefitCargo.getAddrStateCd().equals(""))
							? ""
							: (" " + BiUtils.getValueForCode("STATE", benefitCargo.getAddrStateCd())));
					sbfEdgAddr.append(
						(benefitCargo.getAddrZip5() == null || benefitCargo.getAddrZip5().equals(""))
							? ""
							: (" " + benefitCargo.getAddrZip5()));
					sbfEdgAddr.append(
						(benefitCargo.getAddrZip4() == null || benefitCargo.getAddrZip4().equals(""))
							? ""
							: (" " + benefitCargo.getAddrZip4()));

					// toString never returns null, so the full address always goes into both the
					// country and the address line.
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
					cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
					cargo.setChildCount(benefitCargo.getCountOfCgChild());
					cargo.setIssuedAmount(benefitCargo.getIssuanceAmt());
					cargo.setReissuedDate(benefitCargo.getIssueDt());
					cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
					// For any non-MA program this replaces the grantee name built from the
					// individual record above.
					if (benefitCargo.getProgramCd() != null
						&& !benefitCargo.getProgramCd().equalsIgnoreCase("MA")) {
						String individualName = getGranteeName(benefitCargo.getT1EdgNum(), benefitCargo.getCaseNum());
						cargo.setGranteeName(individualName);
					}
					// This runs after the grantee and provider names are set. The cargo it returns
					// is the one added to the list.
					cargo =
						getPayeeData(
							benefitCargo.getProgramCd(),
							benefitCargo.getPayCareTakerSw(),
							benefitCargo.getCaseNum(),
							benefitCargo.getT1EdgNum(),
							benefitCargo.getProviderId(),
							benefitCargo.getIssuanceMethodCd(),
							benefitCargo.getIndvId(),
							cargo);

					cargo.setBenefitText(benefitCargo.getComments());

					// Returned benefits take their reason from the EBT benefit error codes
					if (benefitCargo.getStatusCd().equalsIgnoreCase("RT")) {
						String reasonCd = benefitCargo.getReasonCd();
						String tempBenefitErrCd = "DT" + reasonCd;
						cargo.setStatusReason(BiUtils.getValueForCode("BIEBTBENEFITERROR", tempBenefitErrCd));
					} else {
						cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", benefitCargo.getReasonCd()));
					}

					cargoArrayList.add(cargo);
				}
				benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList.size()];
				cargoArrayList.toArray(benefitDetailCargos);
			}
			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException("Error in getting data from Ccdmi Detail:" + ae.getMessage());
		}
	}

}
