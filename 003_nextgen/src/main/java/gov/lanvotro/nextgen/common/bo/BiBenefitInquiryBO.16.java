package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiLiheapPayeeCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Builds benefit-inquiry display cargos and updates warrant status. When connection is set, each
 * collection is built on it; otherwise the collection's no-argument constructor is used.
 */
public class BiBenefitInquiryBO {
	private Connection connection = null;

	/**
	 * Returns LIHEAP payee rows as display cargos. The query only runs when caseNumber is
	 * non-zero, so a zero case number returns null. No matching rows also returns null rather than
	 * an empty array.
	 */
	public BiBenefitDetailCargo[] getLIHEAPBenefits(long caseNumber, String serInvoiceNum,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
			String issuanceMethod, String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitDetailCargos = null;
		VBiLiheapPayeeCollection benefitLIHEAPPayeeColl = null;
		VBiLiheapPayeeCargo[] benefitLIHEAPPayeeCargos = null;
		try {

			// get the LIHEAP details for the listed payee id and dates
			VBiLiheapPayeeCargo[] benefitLIHEAPParamCargos = { new VBiLiheapPayeeCargo() };
			if (connection == null) {
				benefitLIHEAPPayeeColl = new VBiLiheapPayeeCollection();
				benefitLIHEAPPayeeColl.setSelectSize(1000);
			} else {
				benefitLIHEAPPayeeColl = new VBiLiheapPayeeCollection(
						connection);
				benefitLIHEAPPayeeColl.setSelectSize(1000);
			}
			benefitLIHEAPParamCargos[0].setPaymentBeginDt(beginDate);
			benefitLIHEAPParamCargos[0].setPaymentEndDt(endDate);
			// Every filter except the payment dates is applied only inside this branch, together
			// with the case number.
			if (caseNumber != 0){
				benefitLIHEAPParamCargos[0].setT1CaseNum(caseNumber);
				benefitLIHEAPParamCargos[0].setT1IndvId(indvId);
				benefitLIHEAPParamCargos[0].setProgramCd(programType);
				benefitLIHEAPParamCargos[0].setBenefitTypeCd(issuanceType);
				benefitLIHEAPParamCargos[0].setIssuanceMethodCd(issuanceMethod);
				benefitLIHEAPParamCargos[0].setFiscalYear(fiscalYear);
				benefitLIHEAPParamCargos[0].setBillingNum(billingNum);
				benefitLIHEAPParamCargos[0].setBiBenefitTypeCd(typeOfAssistance);
				benefitLIHEAPParamCargos[0].setProviderId(providerVendorId);
				// The void switch is sent as a filter only for 'Y'. Any other value leaves the
				// parameter cargo's default in place.
				if(showHistory == 'Y'){
					benefitLIHEAPParamCargos[0].setVoidSw(showHistory);
				}

				benefitLIHEAPPayeeCargos = (VBiLiheapPayeeCargo[]) (VBiLiheapPayeeCargo[]) benefitLIHEAPPayeeColl
						.select("findByCaseIndvIssueTypeMethodFiscalBilling",
								benefitLIHEAPParamCargos);
			}
				

			if (benefitLIHEAPPayeeCargos != null
					&& benefitLIHEAPPayeeCargos.length > 0) {
				benefitLIHEAPPayeeColl.setResults(benefitLIHEAPPayeeCargos);
				ArrayList cargoArrayList = new ArrayList();
				// convert the BI details to benefit details for display
				int size = benefitLIHEAPPayeeCargos.length;
				BiBenefitDetailCargo cargo = null;
				VBiLiheapPayeeCargo benefitCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiBenefitDetailCargo();

					benefitCargo = benefitLIHEAPPayeeCargos[i];

					//populate the LIHEAP benefit details
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setCaseNum(benefitCargo.getT1CaseNum());
					cargo.setPaymentBeginDate(benefitCargo
							.getPaymentBeginDt());
					cargo.setPaymentEndDate(benefitCargo.getPaymentEndDt());
					cargo.setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
					cargo.setIssuanceAmt(benefitCargo.getIssuanceAmt());
					cargo.setBiProviderNumber(benefitCargo.getProviderId());
					cargo.setIssuanceMethodCd(benefitCargo
							.getIssuanceMethodCd());
					cargo.setProgramCd(benefitCargo.getProgramCd());
					cargo.setStatusCd(benefitCargo.getStatusCd());
					cargo.setProgramSelected("LI");
					cargo.setPayeeCd(benefitCargo.getPayeeTypeSw());
					
					// The type of assistance overrides the program code set above,
					// case-insensitively: LI01 gives "LI" and ELP gives "ELP". Any other code, or
					// null, keeps the row's program code.
					if(!(benefitCargo.getTypeOfAssistanceCd()==null))
					{
						if(benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("LI01"))
							cargo.setProgramCd("LI");
						if(benefitCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ELP"))
							cargo.setProgramCd("ELP");
					}

					// get the issuance type description
					cargo.setCoverageGroup(benefitCargo.getBiBenefitTypeCd());
					String progDesc = FwReferenceTableManager
							.getValueByColumn(
									true,
									"BIBENEFITTYPE",
									cargo.getCoverageGroup(),
									"Description");
					String issuanceTypeDesc = FwReferenceTableManager
							.getValueByColumn(
									true,
									"BENEFITTYPECODE",
									benefitCargo.getBenefitTypeCd(),
									"Description");
					String issuanceMethodDesc = FwReferenceTableManager
							.getValueByColumn(
									true,
									"ISSUANCEMETHODCODE",
									benefitCargo.getIssuanceMethodCd(),
									"Description");
					// Parts are joined as type, then method, then issuance type. For example "A -
					// B - C" where B is the method description.
					cargo.setIssuanceDetails(progDesc + " - "
							+ issuanceMethodDesc + " - " + issuanceTypeDesc);
					
					// Rows with reason code AT are flagged with "*". Every other row, including a
					// null reason, gets an empty string.
					if(benefitCargo.getReasonCd() !=null && benefitCargo.getReasonCd().equals("AT"))
						cargo.setDcuCorrected("*");
					else
						cargo.setDcuCorrected("");
					
					cargo.setBenefitNum(benefitCargo.getT1BenefitNum());
					cargo.setIssueDt(benefitCargo.getIssueDt());
					cargo.setReasonCd(benefitCargo.getReasonCd());

					cargo.setBenefitRecLink(benefitCargo.getT1BenefitRecLink());
					cargo.setEdgNum(benefitCargo.getT1EdgNum());
					cargo.setBenefitNum(benefitCargo.getT2BenefitNum());
					cargo.setAuthorizedAmt(benefitCargo.getAuthorizedAmt());
					
					cargo.setBenefitText(benefitCargo.getComments());
					cargo.setAccessibilityDt(benefitCargo.getAccessibilityDt());
					cargo.setAvailableWarrantDate(benefitCargo.getAccessibilityDt());
					
					cargo = getAgeGenderCd(benefitCargo.getT1CaseNum(),benefitCargo.getT1EdgNum(),cargo);
					
					// With neither last nor first name, the organisation name is used. Otherwise
					// the pieces are joined: last "Smith", first "Ann", no suffix or middle name
					// gives "Smith, Ann " with a trailing space.
					if (benefitCargo.getPayeeLastName() == null && benefitCargo.getPayeeFirstName() == null)
						cargo.setPayeeName(benefitCargo.getMailAddrOrgName());
					else
						cargo.setPayeeName((benefitCargo.getPayeeLastName() != null ? benefitCargo.getPayeeLastName() + "," : "")
										+ " "
										+ (benefitCargo.getPayeeSufxName() != null ?
											BiUtils.getValueForCode("NAMESUFFIX",benefitCargo.getPayeeSufxName()) + "." : "")
										+ (benefitCargo.getPayeeFirstName() != null ? benefitCargo.getPayeeFirstName() : "")
										+ " "
										+ (benefitCargo.getPayeeMidName() != null ? benefitCargo.getPayeeMidName() : ""));
					
					DcIndvCargo[] dcCargos = null;
					DcIndvCargo dcCargo = null;

					BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
					try{					
						// Any failure in this lookup is swallowed, and the grantee name then falls
						// back to "".
						dcCargos = payeeBo.getIndvData("findByIndividualId",benefitCargo.getT1IndvId());
					}catch(Exception e){
						
					}
					String granteeName = null;
					
					if (dcCargos != null && dcCargos.length >0)
						{
						dcCargo = dcCargos[0];
						granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(), dcCargo.getMidName(), dcCargo.getLastName());
						// Age and gender are joined with no separator, so age 34 and gender "F"
						// give "34F".
						granteeName += " " + dcCargo.getAge() + "" + dcCargo.getGenderCd();			
						cargo.setGranteeName(granteeName);
						}
					else
						cargo.setGranteeName("");
					
					cargo.setPrefixName(benefitCargo.getPayeePrefixName());
					cargo.setSuffixName(benefitCargo.getPayeeSufxName());
					cargo.setLastName(benefitCargo.getPayeeLastName());
					cargo.setFirstName(benefitCargo.getPayeeFirstName());
					cargo.setMiddleName(benefitCargo.getPayeeMidName());
					
					StringBuffer sbfEdgAddr = new StringBuffer();
					StringBuffer sbfTemp = new StringBuffer();
					
					sbfEdgAddr.append(benefitCargo.getAddrStNum() !=null && !benefitCargo.getAddrStNum().equals("")?benefitCargo.getAddrStNum():"");
					sbfEdgAddr.append(benefitCargo.getAddrStDirCd() !=null && !benefitCargo.getAddrStDirCd().equals("")?" "+BiUtils.getValueForCode("STREETDIRECTION",benefitCargo.getAddrStDirCd()):"");
					sbfEdgAddr.append(benefitCargo.getAddrStNum() !=null && !benefitCargo.getAddrStNum().equals("")?" "+benefitCargo.getAddrStNum():"");
					sbfEdgAddr.append(benefitCargo.getAddrStTypeCd() !=null && !benefitCargo.getAddrStTypeCd().equals("")?" "+BiUtils.getValueForCode("STREETTYPE",benefitCargo.getAddrStTypeCd()):"");
					sbfTemp = new StringBuffer();
					sbfTemp.append(benefitCargo.getAddrDwellingTypeCd() !=null && !benefitCargo.getAddrDwellingTypeCd().equals("")?BiUtils.getValueForCode("DWELLINGTYPE",benefitCargo.getAddrDwellingTypeCd()):"");
					sbfTemp.append(benefitCargo.getAddrAptNum() !=null && !benefitCargo.getAddrAptNum().equals("")?" "+benefitCargo.getAddrAptNum():"");
					sbfTemp.append(benefitCargo.getAddrLine() !=null && !benefitCargo.getAddrLine().equals("")?" "+benefitCargo.getAddrLine():"");
								
					// The dwelling, apartment and line part is trimmed and appended with no
					// leading space. It is skipped when it is blank.
					if(!sbfTemp.toString().trim().equals("")){
						sbfEdgAddr.append(sbfTemp.toString().trim());
					}
					
					sbfEdgAddr.append(benefitCargo.getAddrCity() !=null && !benefitCargo.getAddrCity().equals("")?" "+benefitCargo.getAddrCity():"");
					sbfEdgAddr.append(benefitCargo.getAddrStateCd() !=null && !benefitCargo.getAddrStateCd().equals("")?" "+BiUtils.getValueForCode("STATE",benefitCargo.getAddrStateCd()):"");
					sbfEdgAddr.append(benefitCargo.getAddrZip5() !=null && !benefitCargo.getAddrZip5().equals("")?" "+benefitCargo.getAddrZip5():"");
					sbfEdgAddr.append(benefitCargo.getAddrZip5() !=null && !benefitCargo.getAddrZip5().equals("")?" "+benefitCargo.getAddrZip5():"");
					
					if(sbfEdgAddr.toString() != null)
							cargo.setCountry(sbfEdgAddr.toString());
					else
							cargo.setCountry("");
								
								
					if(sbfEdgAddr.toString() != null)
						cargo.setAddrLine(sbfEdgAddr.toString());
					else
						cargo.setAddrLine("");

					cargo.setProrated(benefitCargo.getProratedSw());
					cargo.setManualIssuance(benefitCargo.getManualIssuanceSw());
					cargo.setAdultCount(benefitCargo.getCountOfCgAdults());
					cargo.setChildCount(benefitCargo.getCountOfCgChild());	
					cargo.setTypeOfAssistanceCd(benefitCargo.getTypeOfAssistanceCd());
					cargo.setExpungedAmount(benefitCargo.getExpungedAmt());
					cargo.setIssuedAmount(benefitCargo.getIssuanceAmt());
					cargo.setAuthorizedAmount(benefitCargo.getAuthorizedAmt());
					cargo.setReissuedDate(benefitCargo.getIssueDt());	
					
					cargo.setExpungmentReissuedDate(benefitCargo.getExpungedReissuedDt());
					cargo.setStatusDate(benefitCargo.getStatusDt()); 
					cargo.setStatusCd(benefitCargo.getStatusCd()); 
					cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE",benefitCargo.getReasonCd()));
					cargo.setReplacedForBenefitNumber(benefitCargo.getOriginalBenefitNum());
					cargo.setFiscalYear(benefitCargo.getFiscalYear());
					cargo.setBillingNum(benefitCargo.getBillingNum());
					cargo.setDelivryDt(benefitCargo.getDeliveryDt());
					cargo.setFuelType(benefitCargo.getFuelType());
					cargo.setInvoiceNumber(String.valueOf(benefitCargo.getInvoiceNum()));
					cargo.setQuantityOfFuel(benefitCargo.getQuantityOfFuel());
					cargo.setTotalAmtBilled(benefitCargo.getTotalAmtBilled());
					cargo.setCashDiscountSw(benefitCargo.getCashDiscountSw());
					cargo.setClientAccountNumber(benefitCargo.getClientAccntNum());
					// For any program other than MA, the grantee name built above is replaced by
					// getGranteeName. A null program code keeps it.
					if(!(benefitCargo.getProgramCd()==null))
					{
					if(!(benefitCargo.getProgramCd()).equalsIgnoreCase("MA"))
						{
						String individualName = getGranteeName(benefitCargo.getT1EdgNum(), benefitCargo.getT1CaseNum());
						cargo.setGranteeName(individualName);
						}
					}
					// The cargo is replaced by the one getPayeeData returns, and '\0' is passed
					// for its char argument.
					cargo = getPayeeData(benefitCargo.getProgramCd(),'\0', benefitCargo.getT1CaseNum(),
							benefitCargo.getT1EdgNum(),benefitCargo.getProviderId(),benefitCargo.getIssuanceMethodCd(),benefitCargo.getT1IndvId(),cargo);
					
					// This is set again after getPayeeData so that the row's comments are what the
					// cargo ends up holding.
					cargo.setBenefitText(benefitCargo.getComments());
					
					cargoArrayList.add(cargo);
				}
				benefitDetailCargos = new BiBenefitDetailCargo[cargoArrayList
						.size()];
				cargoArrayList.toArray(benefitDetailCargos);
			}

			return benefitDetailCargos;
		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from LIHEAP Detail:"
							+ ae.getMessage());
		}
	}

	/**
	 * Loads the warrant row by link number and updates the first one returned. An empty result or
	 * a null program code fails here and is reported as RecoveryException.
	 */
	public void updateIssuanceStatus(BiBenefitDetailCargo benefitCargos)
			throws RecoveryException, ApplicationException,
			GenericRunTimeException {
		BiWarrantDetailCargo warrantDetailCargo = new BiWarrantDetailCargo();
		BiWarrantDetailCollection benefitWarrantColl = null;
		BiWarrantDetailCargo[] benefitWarrantCargos = null;

		try {
			if (connection == null) {
				benefitWarrantColl = new BiWarrantDetailCollection();
				benefitWarrantColl.setSelectSize(1000);
			} else {
				benefitWarrantColl = new BiWarrantDetailCollection(connection);
				benefitWarrantColl.setSelectSize(1000);
			}

			BiWarrantDetailCargo[] benefitParamCargos = { new BiWarrantDetailCargo() };
			benefitParamCargos[0].setWarrantLinkNum(benefitCargos
					.getWarrantLinkNum());
			benefitWarrantCargos = (BiWarrantDetailCargo[]) (BiWarrantDetailCargo[]) benefitWarrantColl
					.select("findByWarrantLinkNum", benefitParamCargos);

			warrantDetailCargo = benefitWarrantCargos[0];
			
			// The program code comparison ignores case.
			if(benefitCargos.getProgramCd().equalsIgnoreCase("MA"))
			{
				warrantDetailCargo.setVoidCheckSw(benefitCargos
						.getVoidCheckSw());
				warrantDetailCargo.setVoidCheckComments(benefitCargos
						.getVoidCheckComments());
				// For MA, the status becomes VO only when the void switch is 'Y' and the status is
				// AK, ignoring case. Otherwise only the void switch and comments change.
				if(benefitCargos.getVoidCheckSw()=='Y' && benefitCargos.getStatusCd().equalsIgnoreCase("AK"))
				{
					warrantDetailCargo.setStatusCd("VO");
					warrantDetailCargo.setWarrantStatusCd("VO");
				}
			}
			else		
			{
				//Moving the original warrant number to the new column
				if(warrantDetailCargo.getWarrantNum()!=null)
					warrantDetailCargo.setOriginalWarrantNum(warrantDetailCargo.getWarrantNum());
				// The current warrant number must be copied to the original column before this
				// overwrite. A null current number leaves the original column unchanged.
				warrantDetailCargo.setWarrantNum(benefitCargos
						.getBiWarrantNumber());			
				warrantDetailCargo.setReasonCd(benefitCargos.getReasonCd());
				warrantDetailCargo.setWarrantStatusCd(benefitCargos.getWarrantStatusCd());
				warrantDetailCargo.setVoidCheckComments(benefitCargos.getVoidCheckComments());		
				// Programs other than MA are always set to VO, whatever status was passed in.
				warrantDetailCargo.setStatusCd("VO");
			}
			
			benefitWarrantColl.setCargo(warrantDetailCargo);
			benefitWarrantColl.update(benefitWarrantColl);

		} catch (ApplicationException ae) {
			// ApplicationException is rethrown with its message only. Any other exception becomes
			// RecoveryException.
			throw new ApplicationException(ae.getMessage());
		} catch (Exception e) {
			throw new RecoveryException("Error while Updating BiWarrantDetail "
					+ e.getMessage());
		}

	}
	
	
	/**
	 * Returns at most one cargo, built from the first MA eligibility record. Null is returned when
	 * either id is zero, when no record matches, or when a FrameworkException or
	 * ApplicationException is caught.
	 */
	public BiBenefitDetailCargo[] getMAEligibilityDetails(long pCaseNumber, long pIndividualId)
	{
		BiBenefitDetailCargo benefitCargo = new BiBenefitDetailCargo();
		BiBenefitDetailCargo[] benefitCargos = null;
		
		
		try				
		{
			if(pCaseNumber !=0  && pIndividualId !=0)
			{
				EdEligibilityCargo edCargo = new EdEligibilityCargo();
				EdEligibilityCargo[] edCargos = null;
				// This collection is always built without the connection field.
				EdEligibilityCollection edColl = new EdEligibilityCollection();
				EdEligibilityCargo[] edParamCargos = {new EdEligibilityCargo()}; 
				
				edParamCargos[0].setCaseNum(pCaseNumber);
				edParamCargos[0].setIndivId(pIndividualId);
					
				edCargos = (EdEligibilityCargo[]) (EdEligibilityCargo[])edColl.select("findMAEligibiltyRecords",edParamCargos);
				
				if(null != edCargos && edCargos.length >0)
				{
					benefitCargo.setCaseNum(pCaseNumber);
					benefitCargo.setGranteeOrCDCIndvIdNum(pIndividualId);
					benefitCargo.setTypeOfAssistanceCd(edCargos[0].getTypeOfAssistanceCd());
					benefitCargo.setEligibilityStatus(edCargos[0].getEdbcActionCd());
					benefitCargo.setProgramCd(edCargos[0].getProgramCd());
					benefitCargo.setBenefitRecLink(edCargos[0].getEdgTraceId());
					benefitCargos = new BiBenefitDetailCargo[1];
					benefitCargos[0] = benefitCargo;					
				}
				
			}
		}		
		catch (FrameworkException e)
	{
	}
	catch (ApplicationException e)
	{
	}		
		
		return benefitCargos;
		
		
	}
	

}
