package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiViewRegularOrConsolidatedWarrantsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiTanfPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Business lookups for benefit inquiry. When connection is set, collections are built on it;
 * otherwise each collection uses its no-argument constructor.
 */
public class BiBenefitInquiryBO {

	private Connection connection = null;

	/**
	 * Chooses one of three lookups from programType and always passes 'Y' as the history flag.
	 * programType must not be null because it is compared with equals. Any failure is rethrown as
	 * GenericRunTimeException carrying only the original message.
	 */
	public BiBenefitDetailCargo[] getBenefitHistory(long caseNumber,
			long edgNumber, long providerVendorId, long indvId,
			String programType, String warrantNum, String benefitNumber,
			String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate,
			Timestamp beginDate, Timestamp endDate, String issuanceMethod,
			String issuanceType, long fiscalYear, long billingNum)
			throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		try {
		    String benefitNumberType="";
			BiManualIssuanceBO biManBo = new BiManualIssuanceBO();

			String eligTOA = biManBo.getBiTOA(programType);
			// CD and SE are tested first, so they take the warrant lookup even when a benefit
			// number is supplied.
			if (programType.equals("CD") || programType.equals("SE")) {
				benefitNumberType = "WT";
			} else if ((benefitNumber != null)
					&& (programType.equals("TF")
							|| programType.equals("RE") || programType
							.equals("SS"))) {
				// TF, RE and SS use the TANF and warrant lookup only when benefitNumber is not
				// null; without one they fall through to FS.
				benefitNumberType = "TFWT";
			} else {
				benefitNumberType ="FS";
			}

			if (benefitNumberType.equals("FS")) {

				// The FS query gets zeros and nulls in place of the EDG, provider, individual,
				// warrant number, warrant link and benefit date arguments, so those inputs are not
				// forwarded on this path.
				benefitCargos = getFSBenefits(caseNumber, serInvoiceNum, 0L, 0L,
						programType, eligTOA, null, benefitNumber, null,
						beginDate, endDate, 'Y', issuanceMethod, issuanceType,
						fiscalYear, billingNum);
			} else if (benefitNumberType.equals("TFWT")) {
				benefitCargos = getTANFAndWarrantBenefits(caseNumber, edgNumber,
						providerVendorId, indvId, programType, eligTOA, warrantNum,
						benefitNumber, serInvoiceNum, warrantLinkNum,
						benefitDate, beginDate, endDate, 'Y', issuanceMethod,
						issuanceType, fiscalYear, billingNum);

			} else if (benefitNumberType.equals("WT")) {

				benefitCargos = getWarrantBenefits(caseNumber, edgNumber,
						providerVendorId, indvId, programType, eligTOA,
						warrantNum, benefitNumber, serInvoiceNum,
						warrantLinkNum, benefitDate, beginDate, endDate, 'Y',
						issuanceMethod, issuanceType, fiscalYear, billingNum);
			}

		} catch (Exception e) {
			// The original exception is not chained, so its stack trace is lost.
			throw new GenericRunTimeException(
					"Error inside getBenefitHistory:" + e.getMessage());

		}
		return benefitCargos;
	}

	/***************************************************************************
	 * BenefitInquiryBO / getWarrantAuditHistory<BR>
	 * Method to get the Warrant details based on the warrantLinkNum<BR>
	 * <BR>
	 * @param warrantLinkNum
	 * @return BiViewRegularOrConsolidatedWarrantsCargo[]
	 */

	public BiViewRegularOrConsolidatedWarrantsCargo[] getWarrantAuditHistory(
			long warrantLinkNum,
			String warrantNum,		// not used 
			long caseNumber,		// not used
			String benefitNumber,	// not used
			char showHistory)		// not used	
			throws GenericRunTimeException {

		// Stays null when warrantLinkNum is 0 or when no warrant row is found.
		BiViewRegularOrConsolidatedWarrantsCargo[] benefitCargos = null;
		BiWarrantDetailCollection warrCollection = null;
		BiWarrantDetailCargo[] warrCargos = null;

		try
		{
			BiWarrantDetailPrimaryKey warrantDetailPk = null;

			warrCollection = new BiWarrantDetailCollection();
			warrCollection.setSelectSize(1000);

			// Search on warrantLinkNum
			if (warrantLinkNum != 0L) {
				BiWarrantDetailCargo cargo = new BiWarrantDetailCargo();
				cargo.setWarrantLinkNum(warrantLinkNum);
				
				// The primary key is built from a cargo that holds only the warrant link number,
				// and it is the sole argument to findAll.
				warrantDetailPk =
					(BiWarrantDetailPrimaryKey) cargo.getPrimaryKey();

				Object[] obj = new Object[1];
				obj[0] = warrantDetailPk;
				warrCargos =  (BiWarrantDetailCargo[]) (BiWarrantDetailCargo[]) warrCollection.select("findAll", obj);
			}
			
			// Set the returning cargo based on the warrant result.
			if (warrCollection.getResultsSize() > 0) {
				// Transfer data from warrant cargo into BiViewRegularOrConsolidatedWarrantsCargo
				ArrayList v = new ArrayList<>();
				int size = warrCargos.length ;
				BiViewRegularOrConsolidatedWarrantsCargo cargo = null;
				BiWarrantDetailCargo warrCargo = null;
				for (int i = 0; i < size; i++) {
					cargo = new BiViewRegularOrConsolidatedWarrantsCargo();
					warrCargo = warrCargos[i];

					cargo.setBiWarrantNumber(warrCargo.getWarrantNum());
					cargo.setWarrantLinkNum(warrCargo.getWarrantLinkNum());
					cargo.setVoidSwitch(warrCargo.getVoidSw());
					cargo.setIssuanceMethodCd(warrCargo.getIssuanceMethodCd());
					cargo.setStatusCd(warrCargo.getStatusCd());
					cargo.setIssueDt(warrCargo.getIssueDt());
					cargo.setReasonCd(warrCargo.getReasonCd());
					// The accessibility date and the warrant date below are both filled from the
					// warrant date.
					cargo.setAccessibilityDt(warrCargo.getWarrantDt());
					cargo.setWarrantComments(warrCargo.getComments());
					cargo.setWarrantDate(warrCargo.getWarrantDt());
					cargo.setStatusDate(warrCargo.getStatusDt());
					cargo.setWarrantRewriteDate(warrCargo.getWarrantRewriteDt());
					// The consolidated payment is the issuance amount only when the consolidated
					// vendor switch is 'Y'. For example, 'Y' with 250.00 gives 250.00, and 'N'
					// with 250.00 gives 0.0.
					cargo.setConsolidatedPayment( warrCargo.getConsolidatedVendorSw() == 'Y' 
				    	 ? warrCargo.getIssuanceAmt() : 0.0 );
					// The status reason is the text looked up under BIREASONCODE for the warrant's
					// reason code.
					cargo.setStatusReason(BiUtils.getValueForCode("BIREASONCODE", warrCargo.getReasonCd()));
					cargo.setInvoiceNumber(warrCargo.getInvoiceNum());
					cargo.setVoucherNumber(warrCargo.getVoucherNum());

					// replacedWithWarrantNumber is only set if the warrant's statusCode is rewritten.
					if (warrCargo.getStatusCd().equalsIgnoreCase("RT")) {
						// Here the replacement number comes from the original warrant number
						// field.
						cargo.setReplacedWithWarrantNumber(warrCargo.getOriginalWarrantNum());
					}
					v.add(cargo);
				} // end large for loop

				// The output array keeps the order in which the rows were returned.
				benefitCargos = new BiViewRegularOrConsolidatedWarrantsCargo[v.size()];
				v.toArray(benefitCargos);
			
			} // end if

			return benefitCargos;


		} catch (Exception ae) {
			throw new GenericRunTimeException(
					"Error in getting data from warrant Detail:"
							+ ae.getMessage());
		}
	}

	/**
	 * Retrieve the service vendor details for LASR client dependent Dropdown
	 * list.
	 * 
	 * @param providerId The provider id to retrieve vendor provider details.
	 * @throws GenericRunTimeException
	 * @return Provider Name
	 */

	
	public String getPmProviderServicesNameForLASR(long providerId)
			throws GenericRunTimeException {

		// Returns null when no provider row matches, and an empty string when the first row has no
		// organization name. Otherwise it returns the first row's organization name.
		VPmProvPayrollCargo providerNameCargo = null;
		VPmProvPayrollCollection providersNameCollection = null;
		String providerName = null;

		VPmProvPayrollCargo[] params = { new VPmProvPayrollCargo() };
		VPmProvPayrollCargo[] pmProviderCargos = null;

		// get collection for provider
		if (connection == null) {
			providersNameCollection = new VPmProvPayrollCollection();
		} else {
			providersNameCollection = new VPmProvPayrollCollection(connection);
		}

		params[0].setT1ProviderId(providerId);
		// to display services related to CT only
		params[0].setServiceTypeCd("CT");
		// The current system date is passed as the service begin date, together with provider id
		// and the CT service type.
		params[0].setServiceBeginDt(BiUtils.getSystemDate());

		providersNameCollection.clear();

		try {

			pmProviderCargos = (VPmProvPayrollCargo[]) (VPmProvPayrollCargo[]) providersNameCollection
					.select("findByProvIdServiceType", params);

		} catch (ApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		if (pmProviderCargos != null && pmProviderCargos.length > 0) {
			// Only the first matching row is used.
			providerNameCargo = (VPmProvPayrollCargo) pmProviderCargos[0];
			providerName = providerNameCargo.getOrgName() != null ? providerNameCargo
					.getOrgName()
					: "";
		}

		return providerName;

	}
	/**
	 * Retrieve the provider name for a provider and its service sequence number.
	 * 
	 * @param providerId The provider id to retrieve vendor provider details.
	 * @param providerSerSeqNum The provider service sequence number.
	 * @throws GenericRunTimeException
	 * @return Provider Name
	 */

	
	public String getPmProviderServicesNameInfo(long providerId, long providerSerSeqNum)
			throws GenericRunTimeException {

		// Same result rules as the LASR lookup, but keyed on provider id and service sequence
		// number with no service type or date filter.
		VPmProvPayrollCargo providerNameCargo = null;
		VPmProvPayrollCollection providersNameCollection = null;
		String providerName = null;

		VPmProvPayrollCargo[] params = { new VPmProvPayrollCargo() };
		VPmProvPayrollCargo[] pmProviderCargos = null;

		// get collection for provider
		if (connection == null) {
			providersNameCollection = new VPmProvPayrollCollection();
		} else {
			providersNameCollection = new VPmProvPayrollCollection(connection);
		}

		params[0].setT1ProviderId(providerId);
		params[0].setProviderServiceSeqNum(providerSerSeqNum);

		providersNameCollection.clear();

		try {

			pmProviderCargos = (VPmProvPayrollCargo[]) (VPmProvPayrollCargo[]) providersNameCollection
					.select("findByProviderIdServSeqNum", params);

		} catch (ApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		if (pmProviderCargos != null && pmProviderCargos.length > 0) {
			providerNameCargo = (VPmProvPayrollCargo) pmProviderCargos[0];
			providerName = providerNameCargo.getOrgName() != null ? providerNameCargo
					.getOrgName()
					: "";
		}

		return providerName;

	}
	
	/**
	 * Retrieve the provider details for PSP/CDC.
	 */
	public VPmProvPayrollCargo getProviderDetailsForPspCdc(VBiWarrantDetailCargo warrDetailCargo)throws GenericRunTimeException
	{
		VPmProvPayrollCargo pmProvPayrollCargo = null;
		BiProviderInfoBO prvInfoBo = new BiProviderInfoBO();
		try
		{
			 // A zero service sequence number skips the lookup, and null is returned.
			 if (warrDetailCargo.getProviderServiceSeqNum() != 0L)
				pmProvPayrollCargo = prvInfoBo.getProviderService(warrDetailCargo.getT3ProviderId(),
						warrDetailCargo.getProviderServiceSeqNum());
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return pmProvPayrollCargo;
	}
	/**
	 * Retrieve the warrant that rewrote the given warrant, or null if none is found.
	 */
	public VBiWarrantDetailCargo getRewriteWarrantInfo(VBiWarrantDetailCargo benDetailCargo)
		throws GenericRunTimeException
	{
		// Finds a warrant in the same case, program and payment period whose original warrant
		// number equals this warrant's number, meaning the warrant that replaced it.
		VBiWarrantDetailCargo[] vWarDetParamCargos = {new VBiWarrantDetailCargo()};
		VBiWarrantDetailCargo[] vWarDetCargos = null;
		VBiWarrantDetailCollection vBiWarCollection = new VBiWarrantDetailCollection();
		
		vWarDetParamCargos[0].setCaseNum(benDetailCargo.getCaseNum());
		vWarDetParamCargos[0].setProgramCd(benDetailCargo.getProgramCd());
		vWarDetParamCargos[0].setPaymentBeginDt(benDetailCargo.getPaymentBeginDt());
		vWarDetParamCargos[0].setPaymentEndDt(benDetailCargo.getPaymentEndDt());
		vWarDetParamCargos[0].setOriginalWarrantNum(benDetailCargo.getWarrantNum());
		
		try {
		    vWarDetCargos = (VBiWarrantDetailCargo[])(VBiWarrantDetailCargo[]) vBiWarCollection.select("findByCaseProgramPayBeginEndDateOriginalWarrant", vWarDetParamCargos);
		} catch  (ApplicationException e)  {} catch (FrameworkException e)  {}
		if ((vWarDetCargos !=null) && (vWarDetCargos.length >0)) 
			return vWarDetCargos[0];
		return null;
	}//End of method
	
	/**
	 * Finds the TANF detail whose original warrant link number is the given link. It returns the
	 * first row, or null.
	 */
	public BiTanfDetailCargo getRewriteBenefitInfo(long warrantLinkNum)
			throws GenericRunTimeException {

			BiTanfDetailCargo[] tanfDetParamCargos = {new BiTanfDetailCargo()};
			BiTanfDetailCargo[] tanfDetCargos = null;
			BiTanfDetailCollection tanfCollection = new BiTanfDetailCollection();
			
			tanfDetParamCargos[0].setOriginalWarrantLinkNum(warrantLinkNum);

			try {
			    tanfDetCargos = (BiTanfDetailCargo[])(BiTanfDetailCargo[]) tanfCollection.select("findByWarrantLinkNum", tanfDetParamCargos);
			} catch  (ApplicationException e)  {} catch (FrameworkException e)  {}
			//gets the first cargo since collection by default 
		    //returns Cargo[] even it is a single result
			if ((tanfDetCargos !=null) && (tanfDetCargos.length >0)) {
				return (BiTanfDetailCargo)tanfDetCargos[0];
			}
		
			return null;
		}//End of method

	/**
	 * Returns the CDC units authorized from the first matching row, or 0 when nothing matches. The
	 * criteria are case, warrant link, provider, service type, payment period and benefit type
	 * from the given cargo.
	 */
	public int totalCDCUnitsAuthorized(BiBenefitDetailCargo benefitCargo)
	      throws GenericRunTimeException {

	       VBiWarrantDetailCargo[] benefitWarrantCargos = null;
	       VBiWarrantDetailCollection benefitWarrantColl = null;
	       int totCdcAuthAmt = 0;

	       try {

	      VBiWarrantDetailCargo[] benefitParamCargos = {new VBiWarrantDetailCargo()};

	      //To create the collection instance corresponding to VBiWarrantDetailColl
	      if (connection == null) {
	       benefitWarrantColl = new VBiWarrantDetailCollection();
	      } else {
	       benefitWarrantColl = new VBiWarrantDetailCollection(connection);
	      }

	      //Set the search criteria.
	      benefitParamCargos[0].setCaseNum(benefitCargo.getCaseNum());
	      benefitParamCargos[0].setT3WarrantLinkNum(benefitCargo.getWarrantLinkNum());
	      benefitParamCargos[0].setT3ProviderId(benefitCargo.getProviderOrVendorID());
	      benefitParamCargos[0].setT3ServiceTypeCd(benefitCargo.getServiceTypeCd());
	      benefitParamCargos[0].setPaymentBeginDt(benefitCargo.getPaymentBeginDate());
	      benefitParamCargos[0].setPaymentEndDt(benefitCargo.getPaymentEndDate());
	      benefitParamCargos[0].setBenefitTypeCd(benefitCargo.getBenefitTypeCd());

	      //Find the relevant cargos with the search criteria set above.
	      benefitWarrantCargos = (VBiWarrantDetailCargo[])(VBiWarrantDetailCargo[]) benefitWarrantColl.select("findCDCUnitsAuthorizedForViewBenefits", benefitParamCargos);

	     } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(),e);
	     }

	     if (benefitWarrantCargos != null && benefitWarrantCargos.length > 0)
	     {
	    totCdcAuthAmt = benefitWarrantCargos[0].getCdcUnitsAuthorized();
	     }

	       return totCdcAuthAmt;


	}


	

	/**
	   * This Method call select method from WarrantDetailCollection based on 
	   * passing WarrantLinkNum. 
	   * return the first matching BiWarrantDetailCargo (if exists), else null;
	   */
	  public BiWarrantDetailCargo getWarrantNumber(long warrantLinkNum)
	    throws GenericRunTimeException {

	   // Returns the whole first warrant detail row for the link number, not only the warrant
	   // number, or null when there is none.
	   BiWarrantDetailCargo[] warrantDetailCargos = null;
	   BiWarrantDetailCollection warrantDetailCollection = null;

	   BiWarrantDetailCargo returnCargo = null;

	   BiWarrantDetailCargo[] warrantDetailParams = {new BiWarrantDetailCargo()};

	   // Create collection for BiWarrantDetailCargo.
	   if (connection == null) {
	    warrantDetailCollection = new BiWarrantDetailCollection();
	   } else {
	    warrantDetailCollection = new BiWarrantDetailCollection(connection);
	   }

	   warrantDetailParams[0].setWarrantLinkNum(warrantLinkNum);

	   try {
	    warrantDetailCargos = (BiWarrantDetailCargo[])(BiWarrantDetailCargo[])warrantDetailCollection.select("findByWarrantLinkNum",
	                  warrantDetailParams);
	   } catch (ApplicationException e1) {
	    // Only the message is carried over; the cause is not attached.
	    throw new GenericRunTimeException(e1.getMessage());
	   } catch (FrameworkException e1) {
	    throw new GenericRunTimeException(e1.getMessage());
	   }

	   if (warrantDetailCargos != null && warrantDetailCargos.length > 0) {
	    returnCargo = (BiWarrantDetailCargo)warrantDetailCargos[0];

	   } //end of if

	   return returnCargo;

	  } //end of getWarrantNumber

	/**
	   * This method returns the issued TANF benefit detail, or a cargo holding the
	   * authorization date from the issuance trigger as issue date. Else returns null
	   * @param tanfPayeeCargo the payee information to display
	   * @return the benefit detail carrying the reissue date
	   */
public BiTanfDetailCargo getExpungmentReissueDate(VBiTanfPayeeCargo tanfPayeeCargo)
  throws GenericRunTimeException {

 // Returns the first issued TANF detail row if there is one, otherwise a cargo built from the
 // first issuance trigger, otherwise null.
 BiIssuanceTriggerCargo[] issTrigCargos = null;
 BiIssuanceTriggerCollection issTrigCollection = null;

 BiTanfDetailCargo[] tanfDetailCargos = null;
 BiTanfDetailCollection tanfDetailCollection = null;

 BiTanfDetailCargo returnCargo = null;

 BiTanfDetailCargo[] tanfDetailParams = {new BiTanfDetailCargo()};

 // Create collection for BiTanfDetailCargo.
 if (connection == null) {
  tanfDetailCollection = new BiTanfDetailCollection();
 } else {
  tanfDetailCollection = new BiTanfDetailCollection(connection);
 }

 //Set the search criteria
 tanfDetailParams[0].setCaseNum(tanfPayeeCargo.getT2CaseNum());
 tanfDetailParams[0].setEdgNum(tanfPayeeCargo.getT2EdgNum());
 tanfDetailParams[0].setOriginalBenefitNum(tanfPayeeCargo.getT2BenefitNum());
 // Only detail rows with status IS are wanted, so an issued benefit takes precedence over the
 // trigger fallback.
 tanfDetailParams[0].setStatusCd("IS");
 try {
  tanfDetailCargos = (BiTanfDetailCargo[])(BiTanfDetailCargo[])tanfDetailCollection.select("findByCaseEdgOrgBenefitNumStatusCd",
                  tanfDetailParams);
 } catch (ApplicationException e1) {
  throw new GenericRunTimeException(e1.getMessage());
 } catch (FrameworkException e1) {
  throw new GenericRunTimeException(e1.getMessage());
 }

 if (tanfDetailCargos != null && tanfDetailCargos.length > 0) {
  returnCargo = new BiTanfDetailCargo();
  returnCargo = (BiTanfDetailCargo)tanfDetailCargos[0];
 } 
 else 
 {
 	//There is no Tanf issued Benefit exist so get it from issuance_trigger
 	BiIssuanceTriggerCargo[] issTrigParams = {new BiIssuanceTriggerCargo()};
 	// The fallback searches issuance triggers by EDG and original benefit number only. The case
 	// number is not used here.
 	if (connection == null) {
	  issTrigCollection = new BiIssuanceTriggerCollection();
 	} else {
	  issTrigCollection = new BiIssuanceTriggerCollection(connection);
 	}

 	//Set the search criteria
 	issTrigParams[0].setEdgNum(tanfPayeeCargo.getT2EdgNum());
 	issTrigParams[0].setOriginalBenNum(tanfPayeeCargo.getT2BenefitNum());
 	try {
  		issTrigCargos = (BiIssuanceTriggerCargo[])(BiIssuanceTriggerCargo[])issTrigCollection.select("findByBenefitNumber",
                  				issTrigParams);
 		} catch (ApplicationException e) {
  				throw new GenericRunTimeException(e.getMessage(),e);
 		} catch (FrameworkException e) {
  				throw new GenericRunTimeException(e.getMessage(),e);
 	}
 	if (issTrigCargos != null && issTrigCargos.length > 0) {
  		// The fallback cargo carries only an issue date, which is taken from the trigger's
  		// authorization date. Its other fields are left at their defaults.
  		returnCargo = new BiTanfDetailCargo();
  		returnCargo.setIssueDt(issTrigCargos[0].getAuthorizationDt());
 	}
 	
  } //end of if

  return returnCargo;

}
	


	/**
	 * Used to get the case number for a given edg number.
	 * 
	 * @param edgNum
	 * @throws GenericValidationException
	 * @return caseNum
	 */
	public long getCaseNumForEdg(long edgNum) throws GenericValidationException {
		// Returns the case number from the first allotment row for the EDG, or 0 when no row
		// matches. Query errors surface as GenericValidationException.
		EdEdgNumAllotmentCargo[] retEdgNumCargos = null;
		EdEdgNumAllotmentCargo[] edgNumParams = { new EdEdgNumAllotmentCargo() };
		EdEdgNumAllotmentCollection edgNumCollection = null;

		if (connection != null) {
			if (edgNumCollection == null) {
				edgNumCollection = new EdEdgNumAllotmentCollection(connection);
			}
		} else {
			edgNumCollection = new EdEdgNumAllotmentCollection();
		}
		// When edgNum is 0 the parameter cargo keeps its default EDG, and the query still runs.
		if (edgNum != 0L) {
			edgNumParams[0].setEdgNum(edgNum);
		}
		try {
			retEdgNumCargos = (EdEdgNumAllotmentCargo[]) (EdEdgNumAllotmentCargo[]) edgNumCollection
					.select("findByEDGNumber", edgNumParams);
		} catch (ApplicationException e) {
			throw new GenericValidationException(e.getMessage());
		} catch (FrameworkException e) {
			throw new GenericValidationException(e.getMessage());
		}
		if (retEdgNumCargos != null && retEdgNumCargos.length > 0) {
			return retEdgNumCargos[0].getCaseNum();
		} else {
			return 0L;
		}

	}
}
