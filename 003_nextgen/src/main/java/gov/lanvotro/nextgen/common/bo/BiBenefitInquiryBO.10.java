package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRTCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Builds benefit detail cargos for warrant inquiries from the warrant detail view, adding payee,
 * grantee, provider and address details.
 */
public class BiBenefitInquiryBO {
	private Connection connection = null;
	/**
	 * When non-null, this replaces the derived program code on every row returned.
	 */
	private String biProgCode;

/**
 * Chooses one named query from which filters are given, with zero and null meaning "not given". It
 * then turns each warrant row into a display cargo. The begin and end dates are sent with every
 * query.
 */
@SuppressWarnings("unchecked")
	public BiBenefitDetailCargo[] getWarrantBenefits(long caseNumber, long edgNumber, long providerVendorId, long indvId, String programType, String typOfAssistance, String warrantNum, String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {
		// Returned as null when no filter combination picks a query or the query finds nothing.
		BiBenefitDetailCargo[] benefitCargos = null;
		VBiWarrantDetailCargo[] benefitWarrantCargos = null;
		VBiWarrantDetailCollection benefitWarrantColl = null;
		// The temp fields hold the key and running totals for summing CD amounts. The cargo fields
		// below hold the key of the last CD entry added to the result list. Both carry over from
		// row to row within one call.
		double tempAuthAmt = 0.0;
		double totAuthAmt = 0.0;
		double tempIssuanceAmt = 0.0;
		double totIssuanceAmt = 0.0;
		double totRecoupAmt = 0.0;
		long tempCaseNum = 0;
		double tempProviderRecoupAmt = 0.0;
		double tempClientRecoupAmt = 0.0;
		double totProviderRecoupAmt = 0.0;
		double totClientRecoupAmt = 0.0;
		long tempProvNum = 0;
		String tempSrvType = "";
		Timestamp tempPBegDt = null;
		Timestamp tempPEndDt = null;
		String tempBenTp = "";
		long tempWarrLinkNum = 0;
		String tempToa = "";
		/*Fields to check duplicate entries*/
		long cargoCasNum = 0;
		long cargoProvNum = 0;
		String cargoSrvType = "";
		Timestamp cargoPBegDt = null;
		Timestamp cargoPEndDt = null;
		String cargoBenTp = "";
		long cargoWarrLinkNum = 0;
		String cargoToa = "";
		
		try {
			// The query takes its parameters as an array, so the single filter cargo is wrapped in
			// one.
			VBiWarrantDetailCargo[] benefitParamCargos = {new VBiWarrantDetailCargo()};
			// Uses the held connection when one is set; otherwise the collection is built without
			// one.
			if(connection==null) {
				benefitWarrantColl = new VBiWarrantDetailCollection();
				benefitWarrantColl.setSelectSize(1000);
			} else {
				benefitWarrantColl = new VBiWarrantDetailCollection(connection);
				benefitWarrantColl.setSelectSize(1000);
			}
			benefitParamCargos[0].setPaymentBeginDt(beginDate);
			benefitParamCargos[0].setPaymentEndDt(endDate);
			// With a case number, MA uses the case/program query. Every other program uses the
			// case query that also passes the individual, issuance type, fiscal year, billing
			// number and provider, whether or not they are zero.
			if (caseNumber != 0L) {
            	if(programType != null && programType.equalsIgnoreCase("MA")) {
					benefitParamCargos[0].setCaseNum(caseNumber);
					benefitParamCargos[0].setProgramCd(programType);
					benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumProgram", benefitParamCargos);
				} else {
					//	****************query when there is case number****************
					benefitParamCargos[0].setCaseNum(caseNumber);
					benefitParamCargos[0].setT1IndvId(indvId);
					benefitParamCargos[0].setProgramCd(programType);
					benefitParamCargos[0].setBiBenefitTypeCd(typOfAssistance);
					benefitParamCargos[0].setBenefitTypeCd(issuanceType);
					benefitParamCargos[0].setFiscalYear(fiscalYear);
					benefitParamCargos[0].setBillingNum(billingNum);
					benefitParamCargos[0].setT1ProviderId(providerVendorId);
					// The void switch is passed only for 'Y'; any other value leaves it at the
					// parameter cargo's default.
					if (showHistory == 'Y') {
						benefitParamCargos[0].setVoidSw(showHistory);
					}
					benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseIndvIssuanceTypeMethodFiscalBilling", benefitParamCargos);
				}
            } else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
            	/* This is for MI queries */
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setWarrantNum(warrantNum);	
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);  
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumWarrantMI", benefitParamCargos);
            } else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setEdgNum(edgNumber);
            	benefitParamCargos[0].setWarrantNum(warrantNum);
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);
            		benefitParamCargos[0].setWarrantNum(warrantNum);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseEdgNumWarrantMI", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
				benefitParamCargos[0].setWarrantNum(warrantNum);

				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setWarrantNum(warrantNum);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}

				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByWarrantMI", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId != 0 && indvId == 0L && programType == null && warrantNum != null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Provider and Warrant Query */
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setT3ProviderId(providerVendorId);	
            	benefitParamCargos[0].setWarrantNum(warrantNum);
            	benefitParamCargos[0].setBenefitNum(benefitNumber);
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);	
            		benefitParamCargos[0].setWarrantNum(warrantNum);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseProviderWarrantNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId != 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Case and Provider Query */
            	benefitParamCargos[0].setCaseNum(caseNumber);
            	benefitParamCargos[0].setT3ProviderId(providerVendorId);	
            	if (showHistory == 'Y') {
            		benefitParamCargos[0].setVoidSw(showHistory);	
            		benefitParamCargos[0].setWarrantNum(warrantNum);
            		benefitParamCargos[0].setBenefitNum(benefitNumber);
            	}
            	benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseProviderNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType != null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* Query by case number, program code and type of assistance */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setProgramCd(programType);
				benefitParamCargos[0].setTypeOfAssistanceCd(typOfAssistance);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseProgramCd", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId != 0 && indvId == 0L && programType != null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* Query by provider id, program code and type of assistance */
				benefitParamCargos[0].setT3ProviderId(providerVendorId);
				benefitParamCargos[0].setProgramCd(programType);
				benefitParamCargos[0].setTypeOfAssistanceCd(typOfAssistance);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByProviderIdProgramCd", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Case number History Query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumMI2", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null && issuanceMethod == null) {
				/* This is for EDG number History Query */
				
				benefitParamCargos[0].setEdgNum(edgNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByEdgNumMI", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This is for Case number and EDG history query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setEdgNum(edgNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseEdgNumMI", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber != null && serInvoiceNum == null) {
				/* This Query is for Single Benefit Number Query.  */
				benefitParamCargos[0].setBenefitNum(benefitNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setCaseNum(caseNumber);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByBenefitNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber != null && serInvoiceNum == null) {
				/* This is for Single Case Number , Benefit Number Query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setBenefitNum(benefitNumber);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseBenefitNum", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId != 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query is for Single Individual Identifier Query. */
				benefitParamCargos[0].setT3IndvId(indvId);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByIndvId", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId != 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query is for case and individual Identifier query */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setT3IndvId(indvId);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				}
				benefitParamCargos[0].setWarrantNum(benefitNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseIndvId", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId != 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query is for FEIN .  */	
				benefitParamCargos[0].setT3ProviderId(providerVendorId);
				benefitParamCargos[0].setFiscalYear(fiscalYear);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByFein", benefitParamCargos);
			} else if (caseNumber == 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum != null) {
				/* This Query is for Service Invoice number .  */	
				benefitParamCargos[0].setSerInvoiceNum(serInvoiceNum);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findBySerInvoiceNum", benefitParamCargos);
			} else if (caseNumber != 0L && providerVendorId == 0 && indvId == 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum != null) {
				/* This Query is for Service Invoice number and case.  */	
				benefitParamCargos[0].setSerInvoiceNum(serInvoiceNum);
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseNumSerInvoiceNum", benefitParamCargos);
			}
			else if (caseNumber == 0L && providerVendorId != 0 && indvId != 0L && programType == null && warrantNum == null && benefitNumber == null && serInvoiceNum == null) {
				/* This Query returns data based on Vendor Id and Individual ID.  */	
				benefitParamCargos[0].setT3ProviderId(providerVendorId);
				benefitParamCargos[0].setT3IndvId(indvId);
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByProviderIndvId", benefitParamCargos);	
			} else if ((caseNumber != 0 || warrantNum != null) && caseNumber != 0L && (benefitNumber != null) && warrantLinkNum != 0L) {
				/*	****************query when there is case number, benefit number and warrant link**************** */
				benefitParamCargos[0].setCaseNum(caseNumber);
				benefitParamCargos[0].setBenefitNum(benefitNumber);
				benefitParamCargos[0].setT1WarrantLinkNum(warrantLinkNum);
				if (showHistory == 'Y') {
					benefitParamCargos[0].setVoidSw(showHistory);
					benefitParamCargos[0].setBenefitNum(benefitNumber);
				} 
				benefitWarrantCargos = (VBiWarrantDetailCargo[]) benefitWarrantColl.select("findByCaseBenefitWarrantlinkNum", benefitParamCargos);
			}

			// A null or empty query result leaves benefitCargos null.
			if (benefitWarrantCargos != null && benefitWarrantCargos.length > 0) {
				ArrayList v = new ArrayList();
				int size = benefitWarrantCargos.length;
				BiBenefitDetailCargo cargo = null;
				VBiWarrantDetailCargo benefitWarrantCargo = null;
				// Reused across rows and reassigned only for SE rows of type SERP.
				BiMedicalPaymentsRTCargo serviceTypeCargo = new BiMedicalPaymentsRTCargo();
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();
					benefitWarrantCargo = benefitWarrantCargos[i];
					cargo.setGranteeOrCDCIndvIdNum(benefitWarrantCargo.getT1IndvId());

					/*Grantee Identifier
					Populate the EDG field with the EDG number*/
					cargo.setEdgNum(benefitWarrantCargo.getEdgNum());

					/*Case Number*/
					cargo.setCaseNum(benefitWarrantCargo.getCaseNum());

					/*WarrantNumber*/
					cargo.setBiWarrantNumber(benefitWarrantCargo.getWarrantNum());

					/*Warrant Link Number*/
					cargo.setWarrantLinkNum(benefitWarrantCargo.getT1WarrantLinkNum());

					/*Benefit Number*/
					cargo.setBenefitNum(benefitWarrantCargo.getBenefitNum());
					cargo.setVoidSwitch(benefitWarrantCargo.getVoidSw());

					/*Payment Begin and End Dates*/
					cargo.setPaymentBeginDate(benefitWarrantCargo.getPaymentBeginDt());
					cargo.setPaymentEndDate(benefitWarrantCargo.getPaymentEndDt());
					cargo.setBenefitTypeCd(benefitWarrantCargo.getBenefitTypeCd());

					/*Gross Warrant Amount*/
					cargo.setIssuanceAmt(benefitWarrantCargo.getT3IssuanceAmt());

					/*ISSUANCE METHOD*/   
					cargo.setIssuanceMethodCd(benefitWarrantCargo.getT1IssuanceMethodCd());

					/*Payee Code*/   
					cargo.setPayeeCd(benefitWarrantCargo.getPayeeTypeSw());
					//Product Code
					cargo.setProgramCd(benefitWarrantCargo.getProgramCd());
					// Coverage Group
					cargo.setCoverageGroup(benefitWarrantCargo.getBiBenefitTypeCd());
					// Fills cargo in place from the benefit type, SS type, individual and case,
					// before the program code is derived below.
					getSSDetails(benefitWarrantCargo.getBiBenefitTypeCd(),benefitWarrantCargo.getSsType(),benefitWarrantCargo.getT1IndvId(),benefitWarrantCargo.getCaseNum(),cargo);
					if(benefitWarrantCargo.getTypeOfAssistanceCd() != null )
					{
						// Codes are compared case-insensitively. A code not listed leaves the
						// selected program unset.
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")){
							cargo.setProgramSelected("FS");
						}
							
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
							cargo.setProgramSelected("TF");
							
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CDCS"))
							cargo.setProgramSelected("CD");
							
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("LH01"))
							cargo.setProgramSelected("LI");
					}
					
					/** Derive the displayed program code from program, type of assistance and the first character of the benefit number **/
					
					String programCd 	=	benefitWarrantCargo.getProgramCd();
					String typOfAssis 	= 	benefitWarrantCargo.getTypeOfAssistanceCd();
					// Needs a non-empty benefit number. A null or empty value throws here, which
					// fails the whole inquiry through the catch at the end rather than skipping
					// the row.
					String benCode   	= 	String.valueOf(benefitWarrantCargo.getBenefitNum().charAt(0));
					
					// When biProgCode is set, it is used as the program code for every row and the
					// mapping below is skipped.
					if(biProgCode != null){
						cargo.setProgramCd(biProgCode);
					}else if(programCd != null && typOfAssis != null){
						// These checks are separate ifs, and each program/type pair is distinct,
						// so at most one applies. The match is case-sensitive, unlike the
						// type-of-assistance checks above. An unmatched pair keeps the program
						// code copied from the warrant. Example: program "TF", type "TP01" and a
						// benefit number starting with "S" give "TSSP". The same pair with "C"
						// gives "T".
						if("TF".equals(programCd) && "TP01".equals(typOfAssis) && "S".equals(benCode))
							cargo.setProgramCd("TSSP");
						
						if("TF".equals(programCd) && "TP01".equals(typOfAssis) && "C".equals(benCode))
							cargo.setProgramCd("T");
						
						if("FS".equals(programCd) && "TP09".equals(typOfAssis) && "S".equals(benCode))
							cargo.setProgramCd("SSSP");
						
						if("TF".equals(programCd) && "CSS".equals(typOfAssis))
							cargo.setProgramCd("CSS");
						
						if("FS".equals(programCd) && "TP09".equals(typOfAssis) && "F".equals(benCode))
							cargo.setProgramCd("S");
						
						if("TF".equals(programCd) && "RAPC".equals(typOfAssis))
							cargo.setProgramCd("RC");
						
						if("CD".equals(programCd) && "CDCS".equals(typOfAssis))
							cargo.setProgramCd("CD");
						
						if("LI".equals(programCd) && "LI01".equals(typOfAssis))
							cargo.setProgramCd("LI");
							
						if("FS".equals(programCd) && "BSP".equals(typOfAssis))
							cargo.setProgramCd("BSP");
	
						if("TF".equals(programCd) && "TFT".equals(typOfAssis))
							cargo.setProgramCd("TFT");
						
						if("TF".equals(programCd) && "TFK".equals(typOfAssis))
							cargo.setProgramCd("TFK");
						
						if("TF".equals(programCd) && "DIV".equals(typOfAssis))
							cargo.setProgramCd("DIV");
						
						if("LI".equals(programCd) && "ELP".equals(typOfAssis))
							cargo.setProgramCd("ELP");
					}
					
					// This runs before the description lookup, so the program description is read
					// for "TSSP" whenever both SS fields are present.
					if(benefitWarrantCargo.getSsCategory() != null && benefitWarrantCargo.getSsType() != null){
						cargo.setCoverageGroup("TSSP");
					}
					// Product
					
					String progDesc 			= 	FwReferenceTableManager.getValueByColumn(true, "BIBENEFITTYPE", cargo.getCoverageGroup(), "Description");
					String issuanceTypeDesc 	= 	FwReferenceTableManager.getValueByColumn(true, "BENEFITTYPECODE", benefitWarrantCargo.getBenefitTypeCd(), "Description");
					String issuanceMethodDesc 	= 	FwReferenceTableManager.getValueByColumn(true, "ISSUANCEMETHODCODE", "WT", "Description");					
					// Result has the form "program description - method description - issuance
					// type description". The method part is always looked up with the "WT" code,
					// not the row's issuance method code.
					cargo.setIssuanceDetails(progDesc+" - "+issuanceMethodDesc+" - "+issuanceTypeDesc);
					// Status Code
					cargo.setStatusCd(benefitWarrantCargo.getStatusCd());
					// DCU Corrected
					cargo.setDcuCorrected("");
					// Issue Date
					cargo.setIssueDt(benefitWarrantCargo.getT1IssueDt());
					// Reason Code
					cargo.setReasonCd(benefitWarrantCargo.getT1ReasonCd());
					// Authorized Amount
					cargo.setAuthorizedAmt(benefitWarrantCargo.getAuthorizedAmt());
					// Accessibility Date
					cargo.setAccessibilityDt(benefitWarrantCargo.getWarrantDt());
					// Available Warrant Date
					if (benefitWarrantCargo.getStatusDt() != null) {
						// Applies only when a status date exists. The benefit begin date must then
						// be non-null. The status date is used when benefits begin before it;
						// otherwise the warrant date is used.
						if ((benefitWarrantCargo.getBenBeginDt()).before(benefitWarrantCargo.getStatusDt())) {
							cargo.setAvailableWarrantDate(benefitWarrantCargo.getStatusDt());
						} else
							cargo.setAvailableWarrantDate(benefitWarrantCargo.getWarrantDt());
					}

					/*Payee and Grantee Details*/
					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					BiPayeeInfoCargo payeeDetailsCargo = new BiPayeeInfoCargo();
					// If this lookup throws, payeeDetailsCargo keeps the empty instance created
					// above. It is not null, so the block below still runs and sets the payee name
					// from empty fields.
					try {
						payeeDetailsCargo = payeeBo.getPayeeDetail(benefitWarrantCargo.getCaseNum(), benefitWarrantCargo.getEdgNum());
					} catch (Exception e) {
						cargo.setPayeeName(""); 
					}
					//Payee Name
					String payeeName = "";
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;
					if (payeeDetailsCargo != null) {
						try {
							// A failed lookup is ignored. dcCargos stays null, and the payee name
							// gets no age or gender suffix.
							dcCargos = payeeBo.getIndvData("findByIndividualId",payeeDetailsCargo.getIndvId() );
						} catch (Exception e) { }
						payeeName = BiUtils.formatNmForScreens(payeeDetailsCargo.getMailAddrOrgName(), payeeDetailsCargo.getFirstName(), payeeDetailsCargo.getMidName(), payeeDetailsCargo.getLastName());
						if (dcCargos != null && dcCargos.length > 0) {
							dcCargo = dcCargos[0];
							// Age and gender are joined with no space between them. For example,
							// age 34 and gender "F" add " 34F".
							payeeName = payeeName
							+ " "
							+ dcCargo.getAge()
							+ dcCargo.getGenderCd();
						}
						cargo.setPayeeName(payeeName);
					}
					//Grantee Name
					try {
						dcCargos = payeeBo.getIndvData("findByIndividualId",benefitWarrantCargo.getT3IndvId() );
					} catch (Exception e) { }

					if (dcCargos != null && dcCargos.length > 0) {
						dcCargo = dcCargos[0];
						// The grantee name also ends with the individual id, for example "name 34F
						// 1234".
						String granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(),dcCargo.getMidName(), dcCargo.getLastName());
						granteeName = granteeName + " " + dcCargo.getAge()
						+ dcCargo.getGenderCd() + " " + benefitWarrantCargo.getT3IndvId();
						cargo.setGranteeName(granteeName);
					}

					//Provider Name
					PmProvidersCargo[] providers = null;
					PmProvidersCargo[] providerCargo = {new PmProvidersCargo()};
					PmProvidersCollection providerColl = new PmProvidersCollection();

					try {
						// The provider is looked up only for a positive id. A failed or empty
						// lookup leaves the provider name empty.
						if (benefitWarrantCargo.getT1ProviderId() > 0) {
							providerCargo[0].setProviderId(benefitWarrantCargo.getT1ProviderId());
							providers = (PmProvidersCargo[]) providerColl.select("findByProviderId", providerCargo);
						}
					} catch (Exception e) {
						providers = null;
					}
					PmProvidersCargo provider = null;
					if (providers != null && providers.length > 0) {
						provider = providers[0];
						String providerName = BiUtils.formatNmForScreens(provider.getOrgName(), provider.getIndvFirstName(), provider.getIndvMidName(), provider.getIndvLastName());
						cargo.setProviderName(providerName);
					} else {
						cargo.setProviderName("");
					}

					//*****************Payee Names**************************////
					cargo.setPrefixName(benefitWarrantCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitWarrantCargo.getPayeeSufxName());
					cargo.setLastName(benefitWarrantCargo.getPayeeLastName());
					cargo.setFirstName(benefitWarrantCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitWarrantCargo.getPayeeMidName());

					//*****************Edg address *************////
					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					// Each address part is added only when present, with a leading space. Coded
					// parts are translated through their reference tables.
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStNum() == null ||benefitWarrantCargo.getAddrStNum().equals("")?"":benefitWarrantCargo.getAddrStNum()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStNumFrac() == null ||benefitWarrantCargo.getAddrStNumFrac().equals("")?"":" " + benefitWarrantCargo.getAddrStNumFrac()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStDirCd() == null ||benefitWarrantCargo.getAddrStDirCd().equals("")?"":" " + BiUtils.getValueForCode("STREETDIRECTION",benefitWarrantCargo.getAddrStDirCd())));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStNm() == null ||benefitWarrantCargo.getAddrStNm().equals("")?"":" " + benefitWarrantCargo.getAddrStNm()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStTypeCd() == null ||benefitWarrantCargo.getAddrStTypeCd().equals("")?"":" " + BiUtils.getValueForCode("STREETTYPE",benefitWarrantCargo.getAddrStTypeCd())));

					//dwelling type, apartment number and address line are appended only when any of them is present
					sbfTemp = new StringBuffer();
					sbfTemp.append((benefitWarrantCargo.getAddrDwellingTypeCd() == null ||benefitWarrantCargo.getAddrDwellingTypeCd().equals("")?"":BiUtils.getValueForCode("DWELLINGTYPE",benefitWarrantCargo.getAddrDwellingTypeCd())));
					sbfTemp.append((benefitWarrantCargo.getAddrAptNum() == null ||benefitWarrantCargo.getAddrAptNum().equals("")?"":" " + benefitWarrantCargo.getAddrAptNum()));
					sbfTemp.append((benefitWarrantCargo.getAddrLine() == null ||benefitWarrantCargo.getAddrLine().equals("")?"":" " + benefitWarrantCargo.getAddrLine()));
					// The dwelling type, apartment and address line are added trimmed, and only
					// when at least one of them is non-empty.
					if (!sbfTemp.toString().trim().equals("")) {
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}

					sbfEdgAddr.append((benefitWarrantCargo.getAddrCity() == null ||benefitWarrantCargo.getAddrCity().equals("")?"":" "+ benefitWarrantCargo.getAddrCity()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrStateCd() == null ||benefitWarrantCargo.getAddrStateCd().equals("")?"":" " + BiUtils.getValueForCode("STATE", benefitWarrantCargo.getAddrStateCd())));
					// A zip value of 0 means none and is left out.
					sbfEdgAddr.append((benefitWarrantCargo.getAddrZip5() == 0?"":" " + benefitWarrantCargo.getAddrZip5()));
					sbfEdgAddr.append((benefitWarrantCargo.getAddrZip4() == 0?"":" " + benefitWarrantCargo.getAddrZip4()));
					// Country and address line both receive the same assembled address text.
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
					//************************End of Edg Address

					cargo.setHhSize(benefitWarrantCargo.getCgSize());
					// These three flags are always 'N' for warrant rows.
					cargo.setProrated('N');       
					cargo.setExpedited('N');        
					cargo.setCombinedAllotment('N');
					cargo.setManualIssuance(benefitWarrantCargo.getManualIssuanceSw());
					cargo.setAdultCount(benefitWarrantCargo.getCgAdultsCount());
					cargo.setChildCount(benefitWarrantCargo.getCgChildCount());
					//Type Of Assistance
					cargo.setTypeOfAssistanceCd(benefitWarrantCargo.getTypeOfAssistanceCd()); 
					
					cargo.setBenefitText(benefitWarrantCargo.getT1Comments());
					cargo.setWarrantComments(benefitWarrantCargo.getT1Comments());
					cargo.setPaymentComments(benefitWarrantCargo.getT3Comments());
					cargo.setCdcUnionDues(benefitWarrantCargo.getCdcUnionDueAmt());
					cargo.setDeptPercentage(benefitWarrantCargo.getDeptPayCdcPercentage());
					cargo.setProviderChargedAmt(benefitWarrantCargo.getCdcChargeAmt());
					cargo.setWarrantDate(benefitWarrantCargo.getWarrantDt());
					cargo.setStatusDate(benefitWarrantCargo.getStatusDt());
					// Only when the consolidated vendor switch is 'Y'. This uses the T1 issuance
					// amount, while the other amounts use T3.
					cargo.setConsolidatedPayment(benefitWarrantCargo.getT1ConsolidatedVendorSw() == 'Y' ? 
												 benefitWarrantCargo.getT1IssuanceAmt() : 0d);
					
					// The recoupment is the offset amount when it is non-zero, otherwise the
					// client recoupment. Example: offset 0 and client 12.50 give 12.50; offset
					// 5.00 gives 5.00 whatever the client amount is.
					double recoupAmt = benefitWarrantCargo.getClientRecoupmentAmt() != 0 ? 
									   benefitWarrantCargo.getClientRecoupmentAmt() : 0d;
					
					double finalRecoupmentAmt = benefitWarrantCargo.getOffsetAmt() != 0 ? 
								   benefitWarrantCargo.getOffsetAmt() : recoupAmt;

					cargo.setRecoupmentAmt(finalRecoupmentAmt);
					cargo.setIssuedAmount(benefitWarrantCargo.getT3IssuanceAmt());
					
					// For CD only, and only when the pay-caretaker switch is not 'Y'.
					if("CD".equals(benefitWarrantCargo.getProgramCd()) && 
					   'Y' !=  benefitWarrantCargo.getPayCareTakerSw()){
						cargo.setBiProviderNumber(benefitWarrantCargo.getT3ProviderId());	
					}
					// The vendor total is set only when a T3 provider is present.
					if(benefitWarrantCargo.getT3ProviderId() > 0L)
						cargo.setTotalVendorAmount(benefitWarrantCargo.getT3IssuanceAmt()); 
					
					cargo.setAgencyCode(benefitWarrantCargo.getObjectCd());
					cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE",benefitWarrantCargo.getT1ReasonCd()));  
					cargo.setNetIssuedAmount(benefitWarrantCargo.getT3IssuanceAmt()); 
					cargo.setCdcUnionDues(benefitWarrantCargo.getCdcUnionDueAmt());
					
					cargo.setPcaCodeNumber(benefitWarrantCargo.getPcaCd()); 
					
					cargo.setIndexNumber(benefitWarrantCargo.getIndexCd());  
					cargo.setFiscalYear(benefitWarrantCargo.getFiscalYear());  
					// Needs a non-null program code. A null value here fails the whole inquiry.
					if(benefitWarrantCargo.getProgramCd().equalsIgnoreCase("SE"))
                    {                
						// SE rows need a type of assistance. SERP takes its description from the
						// medical service lookup, and a null lookup result leaves the service type
						// unset. Other SE rows translate the service code.
						if(benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SERP")){
							BiPendingMedicalPaymentsBO medBo = new BiPendingMedicalPaymentsBO();
							serviceTypeCargo = medBo.getSrvDescSrvType(benefitWarrantCargo.getServiceCd());   
							if(serviceTypeCargo!= null){                            	    
								cargo.setServiceType((serviceTypeCargo.getServiceTypeDesc()!=null?serviceTypeCargo.getServiceTypeDesc():""));
							}
						}else{
							cargo.setServiceType(BiUtils.getValueForCode("EDSERSRVCODE",benefitWarrantCargo.getServiceCd()));  
						}
                    }
                    else 
                    {
                    	// The energy vendor type takes precedence over the provider service type.
                    	// The need reason is set only for programs other than SE.
                    	if(benefitWarrantCargo.getEnergyCashVendorTypeCd() != null)
                    		 cargo.setServiceType(BiUtils.getValueForCode("ENERGYVENDORTYPE",benefitWarrantCargo.getEnergyCashVendorTypeCd()));  
                        else
                        	cargo.setServiceType(BiUtils.getValueForCode("PROVIDERSERVICES",benefitWarrantCargo.getT3ServiceTypeCd()));
						cargo.setReasonCdT3(BiUtils.getValueForCode("EDCDCNEEDRSN",benefitWarrantCargo.getNeedReasonCd()));
                    }   
					
					/**Set other attributes.**/
					cargo.setVoucherNumber(benefitWarrantCargo.getT1VoucherNum()); 
					cargo.setClientAccountNumber(benefitWarrantCargo.getClientAccountNum());
					cargo.setProviderRecoupmentAmt(benefitWarrantCargo.getProviderRecoupmentAmt());
					cargo.setHourlyRate(benefitWarrantCargo.getProviderApprovedHourlyRate());
					cargo.setBillingNum(benefitWarrantCargo.getBillingNum());
					cargo.setVoidCheckSw(benefitWarrantCargo.getVoidCheckSw());
					cargo.setVoidCheckComments(benefitWarrantCargo.getVoidCheckComments());
					cargo.setDelivryDt(benefitWarrantCargo.getDeliveryDt());
					cargo.setFuelType(benefitWarrantCargo.getFuelTypeCd());
					cargo.setInvoiceNumber(benefitWarrantCargo.getInvoiceNum());
					cargo.setQuantityOfFuel(benefitWarrantCargo.getQtyOfFuel());
					cargo.setTotalAmtBilled(benefitWarrantCargo.getTotAmtBilled());
					cargo.setCashDiscountSw(benefitWarrantCargo.getCashDiscountSw());
					cargo.setClientCoPayAmt(benefitWarrantCargo.getClientCopayAmt());
					// *********************Set Replaced Warrant Number *****************//
					if(benefitWarrantCargo.getStatusCd().equalsIgnoreCase("RT"))
					{
						cargo.setReplacedWithWarrantNumber(benefitWarrantCargo.getOriginalWarrantNum());
					}
					
					// Needs a non-null benefit type code. For "RP", the original warrant number is
					// shown as the one this warrant replaced.
					if(benefitWarrantCargo.getBenefitTypeCd().equalsIgnoreCase("RP"))
					{
						cargo.setReplacedForWarrantNumber(benefitWarrantCargo.getOriginalWarrantNum());
					}
					
					// A positive PSP id shows the T3 provider as the child care aid provider.
					// Otherwise, CD rows not paid to the caretaker get the provider number, as
					// already set above.
					if(benefitWarrantCargo.getPspIndvId() > 0)
					{
						cargo.setChildCareAidProvider(benefitWarrantCargo.getT3ProviderId());
						cargo.setPspNumber(benefitWarrantCargo.getPspIndvId());
					}
					else if("CD".equals(benefitWarrantCargo.getProgramCd()) && 
							   'Y' != benefitWarrantCargo.getPayCareTakerSw()){
						cargo.setBiProviderNumber(benefitWarrantCargo.getT3ProviderId());	
					}	

					
					/** Set Grantee Name for programs other than MA **/
				
					if ( benefitWarrantCargo.getProgramCd() != null && !benefitWarrantCargo.getProgramCd().equalsIgnoreCase("MA") ) {
						String individualName=getGranteeName(benefitWarrantCargo.getEdgNum(), benefitWarrantCargo.getCaseNum());
						cargo.setGranteeName(individualName);
					}
					
					/**Obtain the Payee Information Data based on Program Code and Issuance Method Code. **/
					cargo = getPayeeData(benefitWarrantCargo.getProgramCd(), benefitWarrantCargo.getPayCareTakerSw(), benefitWarrantCargo.getCaseNum(), benefitWarrantCargo.getEdgNum(), benefitWarrantCargo.getT3ProviderId(), benefitWarrantCargo.getT1IssuanceMethodCd(),benefitWarrantCargo.getT1IndvId(), cargo);
					
					/*-- Warrant Status Code*/
					cargo.setWarrantStatusCd(benefitWarrantCargo.getWarrantStatusCd());
					
					// For TF the Payee Name is taken from the warrant payee fields
					if("TF".equals(benefitWarrantCargo.getProgramCd())){
						cargo.setPayeeName(BiUtils.formatNmForScreens(null, benefitWarrantCargo.getPayeeFirstName(), benefitWarrantCargo.getPayeeMidName(), benefitWarrantCargo.getPayeeLastName()));
					}
					
					/** Sum the amounts of consecutive CD warrants that share case, provider, service type, period,
					 *  benefit type, warrant link and type of assistance */
								
					if ( benefitWarrantCargo.getProgramCd().equalsIgnoreCase("CD") && benefitWarrantCargo.getCaseNum() != 0 && benefitWarrantCargo.getT3ProviderId() != 0 && 
						 (benefitWarrantCargo.getT3ServiceTypeCd() != null) && benefitWarrantCargo.getPaymentBeginDt() != null &&
						 benefitWarrantCargo.getPaymentEndDt() != null && benefitWarrantCargo.getBenefitTypeCd() != null && 
						 benefitWarrantCargo.getT3WarrantLinkNum() != 0 && benefitWarrantCargo.getTypeOfAssistanceCd() != null ) {
						
						
						// Example: two qualifying rows with the same key have T3 issuance 100.00
						// and 50.00. The first row shows 100.00 and the second shows 150.00. The
						// recoupment total is the provider total plus the client total, so
						// provider 10.00 and client 5.00 give 15.00.
						if (benefitWarrantCargo.getCaseNum() == tempCaseNum && benefitWarrantCargo.getT3ProviderId() == tempProvNum &&
							benefitWarrantCargo.getT3ServiceTypeCd().equalsIgnoreCase(tempSrvType) && 
							benefitWarrantCargo.getPaymentBeginDt().equals(tempPBegDt) && 
							benefitWarrantCargo.getPaymentEndDt().equals(tempPEndDt) && 
							benefitWarrantCargo.getBenefitTypeCd().equalsIgnoreCase(tempBenTp) && 
							benefitWarrantCargo.getT3WarrantLinkNum() == tempWarrLinkNum && 
							benefitWarrantCargo.getTypeOfAssistanceCd().equalsIgnoreCase(tempToa) )
						{
							
							tempAuthAmt = benefitWarrantCargo.getAuthorizedAmt();
							totAuthAmt = FwCurrencyHelper.sum(totAuthAmt, tempAuthAmt);
							tempIssuanceAmt = benefitWarrantCargo.getT3IssuanceAmt();
							totIssuanceAmt = FwCurrencyHelper.sum(totIssuanceAmt, tempIssuanceAmt);
							
							tempProviderRecoupAmt = benefitWarrantCargo.getProviderRecoupmentAmt();
							tempClientRecoupAmt = benefitWarrantCargo.getClientRecoupmentAmt();
							
							totProviderRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, tempProviderRecoupAmt);
							totClientRecoupAmt = FwCurrencyHelper.sum(totClientRecoupAmt, tempClientRecoupAmt);
							
							totRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, totClientRecoupAmt);
							
							tempCaseNum = benefitWarrantCargo.getCaseNum();
							tempProvNum =  benefitWarrantCargo.getT3ProviderId();
							tempSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
							tempPBegDt = benefitWarrantCargo.getPaymentBeginDt();
							tempPEndDt = benefitWarrantCargo.getPaymentEndDt();
							tempBenTp = benefitWarrantCargo.getBenefitTypeCd();
							tempWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
							tempToa = benefitWarrantCargo.getTypeOfAssistanceCd();
							
						}else if (i == 0){

								tempAuthAmt = benefitWarrantCargo.getAuthorizedAmt();
								totAuthAmt = FwCurrencyHelper.sum(totAuthAmt, tempAuthAmt);
								tempIssuanceAmt = benefitWarrantCargo.getT3IssuanceAmt();
								totIssuanceAmt = FwCurrencyHelper.sum(totIssuanceAmt, tempIssuanceAmt);
								
								tempProviderRecoupAmt = benefitWarrantCargo.getProviderRecoupmentAmt();
								tempClientRecoupAmt = benefitWarrantCargo.getClientRecoupmentAmt();
								
								totProviderRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, tempProviderRecoupAmt);
								totClientRecoupAmt = FwCurrencyHelper.sum(totClientRecoupAmt, tempClientRecoupAmt);
								
								totRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, totClientRecoupAmt);
								
								
								tempCaseNum = benefitWarrantCargo.getCaseNum();
								tempProvNum =  benefitWarrantCargo.getT3ProviderId();
								tempSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
								tempPBegDt = benefitWarrantCargo.getPaymentBeginDt();
								tempPEndDt = benefitWarrantCargo.getPaymentEndDt();
								tempBenTp = benefitWarrantCargo.getBenefitTypeCd();
								tempWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
								tempToa = benefitWarrantCargo.getTypeOfAssistanceCd();

						}else
						{
		
							totAuthAmt = benefitWarrantCargo.getAuthorizedAmt();
							totIssuanceAmt = benefitWarrantCargo.getT3IssuanceAmt();
							totProviderRecoupAmt = benefitWarrantCargo.getProviderRecoupmentAmt();
							totClientRecoupAmt = benefitWarrantCargo.getClientRecoupmentAmt();
							totRecoupAmt = FwCurrencyHelper.sum(totProviderRecoupAmt, totClientRecoupAmt);
							tempCaseNum = benefitWarrantCargo.getCaseNum();
							tempProvNum =  benefitWarrantCargo.getT3ProviderId();
							tempSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
							tempPBegDt = benefitWarrantCargo.getPaymentBeginDt();
							tempPEndDt = benefitWarrantCargo.getPaymentEndDt();
							tempBenTp = benefitWarrantCargo.getBenefitTypeCd();
							tempWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
							tempToa = benefitWarrantCargo.getTypeOfAssistanceCd();
						}
						
						// These replace the issuance amount set from T3 issuance and the
						// recoupment amount set from offset or client recoupment, but only for
						// qualifying CD rows.
						cargo.setRecoupmentAmt(totRecoupAmt);
						cargo.setIssuanceAmt(totIssuanceAmt);
						
						
					}
					
					if ( cargo != null)
					{		
						// Always the row's own authorized amount, never the summed total.
						cargo.setCdcIssuedAmount(benefitWarrantCargo.getAuthorizedAmt());  	
					}
					
					cargo.setBenConvertSw(benefitWarrantCargo.getT1ConversionSw());

					/** For CD, a warrant matching the previous one replaces it in the list instead of being added again. */
					
					if (benefitWarrantCargo.getProgramCd().equalsIgnoreCase("CD")) {
						if ( benefitWarrantCargo.getCaseNum() != 0 && cargo != null && 
							 benefitWarrantCargo.getT3ProviderId() != 0 && benefitWarrantCargo.getT3ServiceTypeCd() != null &&
							 benefitWarrantCargo.getPaymentBeginDt() != null && benefitWarrantCargo.getPaymentEndDt() != null &&
							 benefitWarrantCargo.getBenefitTypeCd() != null && benefitWarrantCargo.getT3WarrantLinkNum() != 0 && 
							 (benefitWarrantCargo.getTypeOfAssistanceCd() != null) ) {
							
							if (cargo != null) {
								cargo.setProviderOrVendorID(benefitWarrantCargo.getT3ProviderId());
								cargo.setServiceTypeCd(benefitWarrantCargo.getT3ServiceTypeCd());
								cargo.setPaymentBeginDate(benefitWarrantCargo.getPaymentBeginDt());
								cargo.setPaymentEndDate(benefitWarrantCargo.getPaymentEndDt());
								cargo.setBenefitTypeCd(benefitWarrantCargo.getBenefitTypeCd());
							}
						
							// The payment date checks keep the first qualifying CD row out of this
							// branch. That row is added, not swapped in, so the list is never
							// empty when the last element is removed.
							if (cargoCasNum == benefitWarrantCargo.getCaseNum() && cargoPBegDt != null && cargoPEndDt != null &&
								cargoProvNum == benefitWarrantCargo.getT3ProviderId() && cargoSrvType.equalsIgnoreCase(benefitWarrantCargo.getT3ServiceTypeCd()) && 
								cargoPBegDt.equals(benefitWarrantCargo.getPaymentBeginDt()) && cargoPEndDt.equals(benefitWarrantCargo.getPaymentEndDt()) && 
								cargoBenTp.equalsIgnoreCase(benefitWarrantCargo.getBenefitTypeCd()) && cargoWarrLinkNum == benefitWarrantCargo.getT3WarrantLinkNum() && 
								cargoToa.equalsIgnoreCase(benefitWarrantCargo.getTypeOfAssistanceCd()) )
							{
								v.remove(v.size()-1);
								v.add(cargo);
								cargoCasNum = benefitWarrantCargo.getCaseNum();
								cargoProvNum =  benefitWarrantCargo.getT3ProviderId();
								cargoSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
								cargoPBegDt = benefitWarrantCargo.getPaymentBeginDt();
								cargoPEndDt = benefitWarrantCargo.getPaymentEndDt();
								cargoBenTp = benefitWarrantCargo.getBenefitTypeCd();
								cargoWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
								cargoToa = benefitWarrantCargo.getTypeOfAssistanceCd();
								
							}else {
								v.add(cargo);
								cargoCasNum = benefitWarrantCargo.getCaseNum();
								cargoProvNum =  benefitWarrantCargo.getT3ProviderId();
								cargoSrvType = benefitWarrantCargo.getT3ServiceTypeCd();
								cargoPBegDt = benefitWarrantCargo.getPaymentBeginDt();
								cargoPEndDt = benefitWarrantCargo.getPaymentEndDt();
								cargoBenTp = benefitWarrantCargo.getBenefitTypeCd();
								cargoWarrLinkNum = benefitWarrantCargo.getT3WarrantLinkNum();
								cargoToa = benefitWarrantCargo.getTypeOfAssistanceCd();
							}
						} else {
							v.add(cargo);
						}
					} else {
						v.add(cargo);
					}
				}
				// Entries keep the order the query returned, minus CD rows folded into the next
				// one.
				benefitCargos = new BiBenefitDetailCargo[v.size()];
				v.toArray(benefitCargos);
			}
		} catch (Exception ae) {
			// Any failure, including a null field read above, ends the whole inquiry. Only the
			// message is carried into the new exception.
			throw new GenericRunTimeException("Error in getting data from warrant Detail:" + ae.getMessage());
		}
		return benefitCargos;
	}
}
