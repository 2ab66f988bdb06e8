package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRTCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

public class BiBenefitInquiryBO {

	private Connection connection = null;

	/**
	 * Searches for issued benefits with possible criteria & fetches entire issuance
	 * trigger details necessary for the screen
	 * 
	 * @param caseNumber
	 * @param providerVendorId
	 * @param indvId
	 * @param programType
	 * @param typOfAssistance
	 * @param warrantNum
	 * @param benefitNumber
	 * @param serInvoiceNum
	 * @param benefitDate
	 * @param beginDate
	 * @param endDate
	 * @param showHistory
	 * @param issuanceMethod
	 * @param issuanceType
	 * @param fiscalYear
	 * @param billingNum
	 */
	public BiBenefitDetailCargo[] getIssuedBenefits(long caseNumber, long providerVendorId, long indvId,
			String programType, String typOfAssistance, String warrantNum, String benefitNumber, String serInvoiceNum,
			Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
			String issuanceMethod, String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiProviderInfoBO providerInfoBO = null;
		BiBenefitDetailCargo[] benefitDetailCargos = null;
		BiIssuanceTriggerCollection benefitIssueColl = null;
		BiIssuanceTriggerCargo benefitIssueCargos[] = { new BiIssuanceTriggerCargo() };
		boolean add = true;
		BiMedicalPaymentsRTCargo serviceTypeCargo = new BiMedicalPaymentsRTCargo();

		try {
			if (connection == null) {
				benefitIssueColl = new BiIssuanceTriggerCollection();
				benefitIssueColl.setSelectSize(1000);
			} else {
				benefitIssueColl = new BiIssuanceTriggerCollection(connection);
				benefitIssueColl.setSelectSize(1000);
			}

			benefitIssueCargos[0].setPaymentBeginDt(beginDate);
			benefitIssueCargos[0].setPaymentEndDt(endDate);

			if (caseNumber != 0L) {
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setIndvId(indvId);
				benefitIssueCargos[0].setProgramCd(programType);
				benefitIssueCargos[0].setCoverageGroup(typOfAssistance);
				benefitIssueCargos[0].setBenefitTypeCd(issuanceType);
				benefitIssueCargos[0].setIssuanceMethodCd(issuanceMethod);
				benefitIssueCargos[0].setProviderId(providerVendorId);
				benefitIssueCargos[0].setFiscalYear(fiscalYear);
				benefitIssueCargos[0].setBillingNum(billingNum);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}
				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl
						.select("findByCaseIndvIssuanceTypeMethodFiscalBilling", benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by caseNum
				benefitIssueCargos[0].setCaseNum(caseNumber);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseNum",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId == 0L
					&& indvId != 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Indv Id
				benefitIssueCargos[0].setIndvId(indvId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByIndvId",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId != 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case & Individuals Id
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setIndvId(indvId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseIndvId",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId != 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case & Provider Id
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setProviderId(providerVendorId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseProviderId",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType != null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case Num, program and type of assistance
				benefitIssueCargos[0].setCaseNum(caseNumber);
				benefitIssueCargos[0].setProgramCd(programType);
				benefitIssueCargos[0].setTypeOfAssistanceCd(typOfAssistance);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseProgramSnapSuppService",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId != 0L
					&& indvId == 0L && programType != null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by provider Id and programType
				benefitIssueCargos[0].setProviderId(providerVendorId);
				benefitIssueCargos[0].setProgramCd(programType);
				benefitIssueCargos[0].setTypeOfAssistanceCd(typOfAssistance);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByProviderIdProgramCdTOA",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching all data from ISSUANCE_TRIGGER_DETAIL

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByEdgNumMI",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Case Num
				benefitIssueCargos[0].setCaseNum(caseNumber);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseEdgNumMI",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId != 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by provider Id
				benefitIssueCargos[0].setProviderId(providerVendorId);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByProviderId",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum != null) {
				// Fetching by SerInvoiceNum
				benefitIssueCargos[0].setSerInvoiceNum(serInvoiceNum);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findBySerInvoiceNum",
						benefitIssueCargos);
			}

			else if (caseNumber != 0L && providerVendorId == 0L
					&& indvId == 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum != null) {
				// Fetching by Case & SerInvoiceNum
				benefitIssueCargos[0].setSerInvoiceNum(serInvoiceNum);
				benefitIssueCargos[0].setCaseNum(caseNumber);

				if (showHistory == 'Y') {
					benefitIssueCargos[0].setVoidSw(showHistory);
				}

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByCaseNumSerInvoiceNum",
						benefitIssueCargos);
			}

			else if (caseNumber == 0L && providerVendorId != 0L
					&& indvId != 0L && programType == null && warrantNum == null
					&& benefitNumber == null && serInvoiceNum == null) {
				// Fetching by Provider & Indv Id
				benefitIssueCargos[0].setProviderId(providerVendorId);
				benefitIssueCargos[0].setIndvId(indvId);

				benefitIssueCargos = (BiIssuanceTriggerCargo[]) benefitIssueColl.select("findByProviderIndvId",
						benefitIssueCargos);
			}

			if (benefitIssueColl.getResultsSize() > 0) {
				if (benefitIssueCargos != null && benefitIssueCargos.length > 0) {
					benefitIssueColl.setResults(benefitIssueCargos);

					ArrayList cargoArrayList = new ArrayList();
					int size = benefitIssueCargos.length;
					BiBenefitDetailCargo cargo = null;
					BiIssuanceTriggerCargo benefitCargo = null;
					for (int i = 0; i < size; i++) {

						add = true;

						String provNamePmProviderSrv = null;
						String provNamePmProviders = null;

						cargo = new BiBenefitDetailCargo();
						benefitCargo = benefitIssueCargos[i];

						cargo.setGranteeOrCDCIndvIdNum(benefitCargo.getIndvId());
						cargo.setEdgNum(benefitCargo.getEdgNum());
						cargo.setCaseNum(benefitCargo.getCaseNum());

						cargo.setPaymentBeginDate(benefitCargo.getPaymentBeginDt());
						cargo.setRecSeq(benefitCargo.getRecSeq());
						if (benefitCargo.getPaymentEndDt() == null) {
							cargo.setPaymentEndDate(
									BiUtils.getLastDayOfMonth(benefitCargo.getPaymentBeginDt()));
						} else {
							cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
						}
						cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
						cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
						cargo.setIssuanceMethodCd(benefitCargo.getIssuanceMethodCd());

						if ("CD".equals(benefitCargo.getProgramCd())
								&& 'Y' != benefitCargo.getPayCareTakerSw()) {
							cargo.setBiProviderNumber(benefitCargo.getProviderId());
						}

						cargo.setCoverageGroup(benefitCargo.getCoverageGroup());

						if (benefitCargo.getProgramCd() != null) {
							if (benefitCargo.getProgramCd().equalsIgnoreCase("FS")) {
								cargo.setProgramSelected("FS");
							}
							if (benefitCargo.getProgramCd().equalsIgnoreCase("TF")) {
								cargo.setProgramSelected("TF");
							}
							if (benefitCargo.getProgramCd().equalsIgnoreCase("CD")) {
								cargo.setProgramSelected("CD");
							}
							if (benefitCargo.getProgramCd().equalsIgnoreCase("LI")) {
								cargo.setProgramSelected("LI");
							}
						}
						if ((benefitCargo.getProgramCd() != null)
								&& (benefitCargo.getProgramCd().equalsIgnoreCase("TF"))) {
							cargo.setProgramCd("T");
						} else if ((benefitCargo.getProgramCd() != null)
								&& (benefitCargo.getProgramCd().equalsIgnoreCase("FS"))) {
							cargo.setProgramCd("S");
						} else {
							cargo.setProgramCd(benefitCargo.getProgramCd());
						}

						if (benefitCargo.getManualIssuanceSw() == 'Y'
								|| benefitCargo.getManualIssuanceSw() == 'N'
								|| benefitCargo.getManualIssuanceSw() == '\u0000') {
							if (benefitCargo.getApprovalInd() == 'A') {
								cargo.setStatusCd("PE");
							} else if (benefitCargo.getApprovalInd() == 'R') {
								cargo.setStatusCd("SR");
							} else {
								cargo.setStatusCd("AP");
							}
						}

						if (benefitCargo.getManualIssuanceSw() == 'M'
								&& benefitCargo.getProgramCd().equalsIgnoreCase("SE")) {
							if (benefitCargo.getApprovalInd() == 'A') {
								cargo.setStatusCd("PE");
							} else if (benefitCargo.getApprovalInd() == 'R') {
								cargo.setStatusCd("SR");
							} else if (benefitCargo.getApprovalInd() == 'T') {
								cargo.setStatusCd("PC");
							} else {
								cargo.setStatusCd("PS");
							}
						}

						if (benefitCargo.getReasonCd() != null
								&& benefitCargo.getReasonCd().equals("AT")) {
							cargo.setDcuCorrected("*");
						} else {
							cargo.setDcuCorrected("");
						}

						if ((benefitCargo.getProgramCd()).equalsIgnoreCase("SE")) {
							// set service type for medical issuances
							if ((benefitCargo.getTypeOfAssistanceCd())
									.equalsIgnoreCase("SERP")) {
								// retrieve service type description from the
								// service code
								BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();
								serviceTypeCargo = medBo.getSrvDescSrvType(benefitCargo.getServiceCd());
								if (serviceTypeCargo != null) {
									cargo.setServiceType(serviceTypeCargo.getServiceTypeDesc() != null
											? serviceTypeCargo.getServiceTypeDesc()
											: "");
								}
							} else {
								cargo.setServiceType(BiUtils.getValueForCode(
										"EDSERSRVCODE", benefitCargo.getServiceCd()));
							}
						} else {
							cargo.setServiceType(BiUtils.getValueForCode(
									"PROVIDERSERVICES", benefitCargo.getServiceTypeCd()));
						}
						cargo.setReasonCd(benefitCargo.getReasonCd());
						cargo.setAuthorizedAmt(benefitCargo.getAuthorizedAmt());
						cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
						cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());
						if (benefitCargo.getPayeeCd() != null) {
							cargo.setPayeeCd(benefitCargo.getPayeeCd().charAt(0));
						} else {
							cargo.setPayeeCd('\u0000');
						}

						cargo = getAgeGenderCd(benefitCargo.getCaseNum(), benefitCargo.getEdgNum(),
								cargo);
						cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());

						// Getting payee details
						BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
						BiPayeeInfoCargo payeeDetailsCargo = new BiPayeeInfoCargo();
						try {
							payeeDetailsCargo = payeeBo.getPayeeDetail(benefitCargo.getCaseNum(),
									benefitCargo.getEdgNum());
						} catch (Exception e) {
							// No payee details found
							cargo.setPayeeName("");
						}

						DcIndvCargo[] dcCargos = null;
						DcIndvCargo dcCargo = null;

						if (payeeDetailsCargo != null) {
							// Retrieving details from DC_INDV
							try {
								dcCargos = payeeBo.getIndvData("findByIndividualId",
										payeeDetailsCargo.getIndvId());
							} catch (Exception e) {
							}
							String payeeName = BiUtils.formatNmForScreens(
									payeeDetailsCargo.getMailAddrOrgName(),
									payeeDetailsCargo.getFirstName(), payeeDetailsCargo.getMidName(),
									payeeDetailsCargo.getLastName());

							if (dcCargos != null && dcCargos.length > 0) {
								dcCargo = dcCargos[0];
								payeeName = new StringBuilder().append(" ").append(payeeName)
										.append(" ").append(dcCargo.getAge())
										.append(dcCargo.getGenderCd()).toString();
							}
							cargo.setPayeeName(payeeName);
						}

						try {
							dcCargos = payeeBo.getIndvData("findByIndividualId",
									benefitCargo.getIndvId());
						} catch (Exception e) {
						}

						if (dcCargos != null && dcCargos.length > 0) {
							dcCargo = dcCargos[0];
							String granteeName = BiUtils.formatNmForScreens(null,
									dcCargo.getFirstName(), dcCargo.getMidName(),
									dcCargo.getLastName());

							granteeName = granteeName + " " + dcCargo.getAge() + ""
									+ dcCargo.getGenderCd() + " " + payeeDetailsCargo.getIndvId();
							cargo.setGranteeName(granteeName);
						} else {
							cargo.setGranteeName("");
						}

						PmProvidersCargo[] providers = null;
						PmProvidersCargo[] providerCargo = { new PmProvidersCargo() };

						PmProvidersCollection pmProviderColl = new PmProvidersCollection();
						try {
							if (benefitCargo.getProviderId() > 0) {
								providerCargo[0].setProviderId(benefitCargo.getProviderId());
								providers = (PmProvidersCargo[]) pmProviderColl.select("findByProviderId",
										providerCargo);
							}
						} catch (Exception pe) {
						}

						PmProvidersCargo provider = null;

						if (providers != null && providers.length > 0) {
							provider = providers[0];
							String providerName = BiUtils.formatNmForScreens(provider.getOrgName(),
									provider.getIndvFirstName(), provider.getIndvMidName(),
									provider.getIndvLastName());
							cargo.setProviderName(providerName);
						} else {
							cargo.setProviderName("");
						}

						// Get provider name for LASR providers of SE benefits
						if (benefitCargo.getProgramCd() != null
								&& benefitCargo.getProgramCd()
										.equalsIgnoreCase("SE")
								&& benefitCargo.getProviderId() > 0) {
							if (providerInfoBO == null) {
								providerInfoBO = new BiProviderInfoBO();
							}

							if (benefitCargo.getTinSw() != '\u0000'
									&& benefitCargo.getTinSw() == 'L') {

								try {
									provNamePmProviderSrv = getPmProviderServicesNameForLASR(
											benefitCargo.getProviderId());

								} catch (Exception e) {
								}
							}

							if (provNamePmProviderSrv != null
									&& provNamePmProviderSrv.length() > 0) {
								cargo.setGranteeName(provNamePmProviderSrv);
							}

							else if ((provNamePmProviderSrv == null
									|| provNamePmProviderSrv.length() == 0)
									&& provNamePmProviders != null
									&& provNamePmProviders.length() > 0) {
								cargo.setGranteeName(provNamePmProviders);
							}
						}

						cargo.setPrefixName(benefitCargo.getPrefixName());
						cargo.setSuffixName(benefitCargo.getSufxName());
						cargo.setLastName(benefitCargo.getLastName());
						cargo.setFirstName(benefitCargo.getFirstName());
						cargo.setMiddleName(benefitCargo.getMidName());

						StringBuffer sbfEdgAddr = new StringBuffer();
						StringBuffer sbfTemp = new StringBuffer();

						sbfEdgAddr.append((benefitCargo.getAddrStNum() != null
								&& !benefitCargo.getAddrStNum().equals(""))
										? benefitCargo.getAddrStNum()
										: "");
						sbfEdgAddr
								.append((benefitCargo.getAddrStNumFrac() != null
										&& !benefitCargo.getAddrStNumFrac()
												.equals(""))
														? " " + benefitCargo.getAddrStNumFrac()
														: "");

						sbfEdgAddr.append((benefitCargo.getAddrStDirCd() != null
								&& !benefitCargo.getAddrStDirCd().equals(""))
										? " " + BiUtils.getValueForCode(
												"STREETDIRECTION",
												benefitCargo.getAddrStDirCd())
										: "");

						sbfEdgAddr.append((benefitCargo.getAddrStNm() != null
								&& !benefitCargo.getAddrStNm().equals(""))
										? " " + benefitCargo.getAddrStNm()
										: "");

						sbfEdgAddr
								.append((benefitCargo.getAddrStTypeCd() != null
										&& !benefitCargo.getAddrStTypeCd().equals(""))
												? " "
														+ BiUtils.getValueForCode(
																"STREETTYPE",
																benefitCargo.getAddrStTypeCd())
												: "");

						sbfTemp = new StringBuffer();
						sbfTemp.append(
								(benefitCargo.getAddrDwellingTypeCd() != null && !benefitCargo.getAddrDwellingTypeCd().equals(""))
										? BiUtils.getValueForCode("DWELLINGTYPE",
												benefitCargo.getAddrDwellingTypeCd())
										: "");

						sbfTemp.append((benefitCargo.getAddrAptNum() != null
								&& !benefitCargo.getAddrAptNum().equals(""))
										? " " + benefitCargo.getAddrAptNum()
										: "");

						sbfTemp.append((benefitCargo.getAddrLine() != null
								&& !benefitCargo.getAddrLine().equals(""))
										? " " + benefitCargo.getAddrLine()
										: "");

						if (!sbfTemp.toString().trim().equals("")) {
							sbfEdgAddr.append(sbfTemp.toString().trim());
						}

						sbfEdgAddr
								.append((benefitCargo.getAddrCity() != null
										&& !benefitCargo.getAddrCity().equals(""))
												? " " + benefitCargo.getAddrCity()
												: "");

						sbfEdgAddr.append((benefitCargo.getAddrStateCd() != null
								&& !benefitCargo.getAddrStateCd().equals(""))
										? " " + BiUtils.getValueForCode("STATE",
												benefitCargo.getAddrStateCd())
										: "");

						sbfEdgAddr
								.append((benefitCargo.getAddrZip5() != null
										&& !benefitCargo.getAddrZip5().equals(""))
												? " " + benefitCargo.getAddrZip5()
												: "");

						sbfEdgAddr
								.append((benefitCargo.getAddrZip4() != null
										&& !benefitCargo.getAddrZip4().equals(""))
												? " " + benefitCargo.getAddrZip4()
												: "");

						if (sbfEdgAddr.toString() != null) {
							cargo.setAddrLine(sbfEdgAddr.toString());
						} else {
							cargo.setAddrLine("");
						}

						if (benefitCargo.getTypeOfAssistanceCd() != null) {
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")) {
								cargo.setProgramCd("S");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("BPS")) {
								cargo.setProgramCd("BPS");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
								cargo.setProgramCd("T");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TSSP")) {
								cargo.setProgramCd("TSSP");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFT")) {
								cargo.setProgramCd("TFT");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TFK")) {
								cargo.setProgramCd("TFK");
							}
							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("DIV")) {
								cargo.setProgramCd("DIV");
							}

							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CDCS")) {
								cargo.setProgramCd("CD");
							}

							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("LI01")) {
								cargo.setProgramCd("LI");
							}

							if (benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ELP")) {
								cargo.setProgramCd("ELP");
							}
						}

						cargo.setCoverageGroup(benefitCargo.getCoverageGroup());

						// Set SS details; ssCategory may or may not be present
						if (benefitCargo.getSsCategory() != null
								&& benefitCargo.getSsType() != null) {
							cargo.setCoverageGroup("TSSP");
						}

						String progDesc = FwReferenceTableManager.getValueByColumn(true, "BIBENEFITTYPE",
								cargo.getCoverageGroup(), "Description");

						String issuanceTypeDesc = FwReferenceTableManager.getValueByColumn(true, "BENEFITTYPECODE",
								benefitCargo.getBenefitTypeCd(), "Description");

						String issuanceMethodDesc = FwReferenceTableManager.getValueByColumn(true,
								"ISSUANCEMETHODCODE", benefitCargo.getIssuanceMethodCd(),
								"Description");

						cargo.setIssuanceDetails(
								progDesc + " - " + issuanceMethodDesc + " - " + issuanceTypeDesc);

						cargo.setHhSize(benefitCargo.getCgSize());
						cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE",
								benefitCargo.getReasonCd()));
						double recoupAmt = 0.0;
						if (benefitCargo.getRecoupmentAmt() != 0) {
							recoupAmt = benefitCargo.getRecoupmentAmt();
						}

						double finalRecoupmentAmt = 0;

						if (benefitCargo.getOffsetAmt() != 0) {

							finalRecoupmentAmt = benefitCargo.getOffsetAmt();

						} else {
							finalRecoupmentAmt = recoupAmt;
						}
						cargo.setRecoupmentAmt(finalRecoupmentAmt);
						cargo.setNetIssuedAmount(benefitCargo.getIssuanceAmt());

						cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
						cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
						cargo.setChildCount(benefitCargo.getCountOfCgChild());

						cargo.setMicapFapSw(benefitCargo.getMicapFapSw());
						cargo.setFiscalYear(benefitCargo.getFiscalYear());
						cargo.setBillingNum(benefitCargo.getBillingNum());

						cargo.setDelivryDt(benefitCargo.getDeliveryDt());
						cargo.setFuelType(benefitCargo.getFuelType());
						cargo.setInvoiceNumber(String.valueOf(benefitCargo.getInvoiceNum()));
						cargo.setQuantityOfFuel(benefitCargo.getQtyOfFuel());
						cargo.setTotalAmtBilled(benefitCargo.getTotAmtBilled());
						cargo.setCashDiscountSw(benefitCargo.getCashDiscountSw());

						cargo.setClientAccountNumber(benefitCargo.getClientAccountNum());
						cargo.setHourlyRate(benefitCargo.getStateMaxRate());
						cargo.setClientCoPayAmt(benefitCargo.getCopayAppliedAmt());
						cargo.setClientRecoupmentAmt(benefitCargo.getRecoupmentAmt());

						BiPayeeInfoCargo payeeDetails = null;
						BiPayeeInfoCargo primaryPayee = null;
						// Grantee name is looked up for all programs except MA
						if (benefitCargo.getProgramCd() != null && !benefitCargo.getProgramCd()
								.equalsIgnoreCase("MA")) {
							String individualName = getGranteeName(benefitCargo.getEdgNum(),
									benefitCargo.getCaseNum());
							cargo.setGranteeName(individualName);
						}

						// Set payee information
						cargo = getPayeeData(benefitCargo.getProgramCd(),
								benefitCargo.getPayCareTakerSw(),
								benefitCargo.getCaseNum(),
								benefitCargo.getEdgNum(), benefitCargo.getProviderId(),
								benefitCargo.getIssuanceMethodCd(), benefitCargo.getIndvId(),
								cargo);

						cargo.setBenefitText(benefitCargo.getBenefitText());

						if (add && programType != null && programType != ""
								&& !programType.equalsIgnoreCase(cargo.getTypeOfAssistanceCd())) {
							add = false;
						}

						getSSDetails(benefitCargo.getCoverageGroup(), benefitCargo.getSsType(),
								benefitCargo.getIndvId(), benefitCargo.getCaseNum(), cargo);

						cargo.setSsRecSeq(benefitCargo.getSsRecSeq());

						cargoArrayList.add(cargo);
					}
					// Returning Cargo

					benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList.size()];
					// Converting ArrayList to Array
					cargoArrayList.toArray(benefitDetailCargos);
				}

			}

			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from Issuance_Trigger_Detail:" + ae.getMessage());
		}
	}

}
