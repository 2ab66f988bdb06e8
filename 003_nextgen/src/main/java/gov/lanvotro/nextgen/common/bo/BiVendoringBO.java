package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is responsible for applying vendoring to the benefit amount.
 * 
 * 
 */

public class BiVendoringBO {

	private Connection connection = null;

	private double currentAmt = 0;

	BiControlNumberBO controlNumBO = null;

	private PmProviderEdgAsgnmntsCollection provEdgAsgnmntsColl = null;

	boolean[] processed = null;

	public long clientVendorLinkNum = 0;

	private String pcaCd = null;

	private String objectCd = null;

	private String indexCd = null;

	private Timestamp currentDt = null;

	private BiWarrantPaymentDetailCollection warrantTriggerColl = null;

	private Timestamp paymentBeginDt = null;

	private Timestamp paymentEndDt = null;

	private BiStTanfMonthlyCargo tanfCargo = null;

	private BiPayeeInfoCargo payeeInfoCargo = null;

	private int countyCode = 0;

	private String benefitNum = null;

	private static final String ENERGY_PROVIDER_SERVICE_TYPE_CODE = "FL";

	private static final String CO_DOC_ID_SH_END_TO_PROV = "FXX311";

	private static final String CO_DOC_ID_SH_END_TO_CLNT = "FXX316";

	private static final String CO_DOC_ID_SH_SUSPENSION = "FXX309";

	private static final String SHELTER_ENDING_ALERT = "1043";

	private char fundingSrc = ' ';

	private static final int SHELTER_JUDGEMENT_CUT_OFF_AMT = 6;

	private static final int JUDGEMENT_CUT_OFF_AMT = 60;

	private static final double JUDGEMENT_PAYABLE_PERCENTAGE = 10;

	private static final double JUDGEMENT_COMISSION_AMT = 1;

	private static final double MIN_AMT_FOR_CLIENT = 2.00;

	private static final String VENDORING_FINDER = "findByCaseNumEdgNumEndDt";

	private static final String VENDOR_TERMINATION_REASON_INSUFFICIENT_GRANT = "04";

	private static final String JUDGEMENT_SUSPENSION_REASON_INSUFFICIENT_GRANT = "30";

	private static final String JUDGEMENT_TERMINATION_REASON_MIN_LEFT = "92";

	private static final String JUDGEMENT_TERMINATION_REASON_PAID_FULL = "93";

	private BiDBAccessBO dbAccessBO = null;

	private MoEmployeeCasesCollection empCasesColl = null;

	private PmProviderAddressesCollection provAddrColl = null;

	private VPmProvPayrollCollection provSrvColl = null;

	List possibleVendoringTypes = new ArrayList();

	List vendorAmtMustExistTypes = new ArrayList();

	/**
	 * Constructor to initialize the collectaions.
	 * 
	 * 
	 */
	public BiVendoringBO() {
		warrantTriggerColl = new BiWarrantPaymentDetailCollection();
		provEdgAsgnmntsColl = new PmProviderEdgAsgnmntsCollection();

		empCasesColl = new MoEmployeeCasesCollection();
		provAddrColl = new PmProviderAddressesCollection();
		provSrvColl = new VPmProvPayrollCollection();

		controlNumBO = new BiControlNumberBO();
		dbAccessBO = new BiDBAccessBO();

		// Vendoring types that may be applied
		possibleVendoringTypes.add("SH"); // sheltor vendor
		possibleVendoringTypes.add("JD"); // judgement vendor
		possibleVendoringTypes.add("HE"); // heating vendor
		possibleVendoringTypes.add("EL"); // electric vendor
		possibleVendoringTypes.add("ET"); // energy vendor

		vendorAmtMustExistTypes.add("SH");
		vendorAmtMustExistTypes.add("HE");
		vendorAmtMustExistTypes.add("EL");
		vendorAmtMustExistTypes.add("ET");

	}

	/**
	 * This is an overloaded constructor with single parameter.
	 * 
	 * 
	 */
	public BiVendoringBO(Connection conn) {
		connection = conn;
		warrantTriggerColl = new BiWarrantPaymentDetailCollection(conn);
		provEdgAsgnmntsColl = new PmProviderEdgAsgnmntsCollection(conn);

		empCasesColl = new MoEmployeeCasesCollection(conn);
		provAddrColl = new PmProviderAddressesCollection(conn);
		provSrvColl = new VPmProvPayrollCollection(conn);

		controlNumBO = new BiControlNumberBO(conn);
		dbAccessBO = new BiDBAccessBO();

		// Vendoring types that may be applied
		possibleVendoringTypes.add("SH"); // sheltor vendor
		possibleVendoringTypes.add("JD"); // judgement vendor
		possibleVendoringTypes.add("HE"); // heating vendor
		possibleVendoringTypes.add("EL"); // electric vendor
		possibleVendoringTypes.add("ET"); // energy vendor

		vendorAmtMustExistTypes.add("SH");
		vendorAmtMustExistTypes.add("HE");
		vendorAmtMustExistTypes.add("EL");
		vendorAmtMustExistTypes.add("ET");
	}

	/**
	 * Applies vendoring to the client's amount that is to be issued.
	 * 
	 * 
	 * @param benefitAmt
	 * @param record
	 * @param payeeCargo
	 * @throws GenericBatchException
	 */

	public double applyVendoring(double benefitAmt,
			BiStTanfMonthlyCargo record, BiPayeeInfoCargo payeeCargo,
			Timestamp accessDate, int county, Timestamp aCurrentDt,
			Timestamp payBeginDt, Timestamp payEndDt, GenericBatchController tbc)
			throws GenericBatchException {

		try {
			currentAmt = FwCurrencyHelper.substract(benefitAmt, 2.0);
		} catch (Exception e5) {
			Debug.println("Error performing substract of " + currentAmt
					+ " and " + 2.0 + " using FwCurrencyHelper. Message: "
					+ e5.getMessage());
			this.writeVendoringException(tbc, record.getCaseNum(),
					"Error performing substract of " + currentAmt + " and "
							+ 2.0 + " using FwCurrencyHelper. Message: "
							+ e5.getMessage());
		}

		countyCode = county;
		currentDt = aCurrentDt;
		paymentBeginDt = payBeginDt;
		paymentEndDt = BiUtils.getLastDayOfNextMonth(currentDt);
		payeeInfoCargo = payeeCargo;
		tanfCargo = record;
		if (tanfCargo.getStateFundingInd() == 'S' || tanfCargo.getStateFundingInd() == 's'){
			fundingSrc= 'S';
		}else {
			fundingSrc ='F';
		}

		PmProviderEdgAsgnmntsCargo[] vendors = null;
		try {
			vendors = getVendors();
		} catch (IssuanceException e1) {
			Debug.println("Error getting Vendors for case# "
					+ record.getCaseNum() + ". Message: " + e1.getMessage());
			this.writeVendoringException(tbc, record.getCaseNum(),
					"Error getting Vendors. Message: " + e1.getMessage());
			try {
				return FwCurrencyHelper.sum(currentAmt, 2.0);
			} catch (Exception e) {
				Debug
						.println("Error using FwCurrencyHelper to sum "
								+ currentAmt + " and " + 2.0 + ". Messgae: "
								+ e.getMessage());
				this.writeVendoringException(tbc, record.getCaseNum(),
						"Error using FwCurrencyHelper to sum " + currentAmt
								+ " and " + 2.0 + ". Messgae: " + e.getMessage());
			}
		}
		vendors = validateVendors(vendors);
		if (vendors == null || vendors.length == 0) {
			try {
				return FwCurrencyHelper.sum(currentAmt, 2.0);
			} catch (Exception e) {
				Debug.println("Error performing sum of " + currentAmt
						+ " and " + 2.0 + " using FwCurrencyHelper. Message: "
						+ e.getMessage());
				this.writeVendoringException(tbc, record.getCaseNum(),
						"Error performing sum of " + currentAmt + " and " + 2.0
								+ " using FwCurrencyHelper. Message: "
								+ e.getMessage());
			}
		}
		// Code elements to calculate Judgement arrears
		if (vendors != null) {
			processed = new boolean[vendors.length];
		}
		try {
			appplyJudgementArrearage(vendors);
		} catch (IssuanceException e2) {
			if (vendors != null) {
				for (int i = 0; i < vendors.length; i++) {
					if (vendors[i].getJudgementArrearageAmt() > 0) {
						processed[i] = true;
					}
				}
			}
			Debug.println("Error during Judgement Vendoring. Message:"
					+ e2.getMessage());
			this.writeVendoringException(tbc, record.getCaseNum(),
					"Error during Judgement Vendoring. Message:"
							+ e2.getMessage());
		}
		// Code elements to vendor according to the assigned priority
		List priorityList = null;
		try {
			priorityList = getVendoringPrioritylist(vendors);
		} catch (IssuanceException e3) {
			Debug
					.println("Error generating a vendoring priority list. Message: "
							+ e3.getMessage());
			this.writeVendoringException(tbc, record.getCaseNum(),
					"Error generating a vendoring priority list. Message: "
							+ e3.getMessage());
			try {
				return FwCurrencyHelper.sum(currentAmt, 2.0);
			} catch (Exception e4) {
				Debug
						.println("Error performing sum of " + currentAmt
								+ " and " + 2.0
								+ " using FwCurrencyHelper. Message: "
								+ e4.getMessage());
				this.writeVendoringException(tbc, record.getCaseNum(),
						"Error performing sum of " + currentAmt + " and " + 2.0
								+ " using FwCurrencyHelper. Message: "
								+ e4.getMessage());
			}
		}
		if (priorityList != null) {
			for (int i = 0; i < priorityList.size(); i++) {
				int indx = Integer.parseInt(String.valueOf(priorityList.get(i)));
				if (vendors != null) {
					try {
						if (currentAmt >= vendors[indx].getVendorAmt()
								&& processed[indx] != true) {
							createWarrantPaymentTrigger(
									vendors[indx],
									this.getServiceTypeCd(vendors[indx]),
									vendors[indx].getVendorAmt(), false);
							currentAmt = FwCurrencyHelper.substract(currentAmt,
									vendors[indx].getVendorAmt());
						} else {
							this.endDateVendoring(vendors[indx],
									VENDOR_TERMINATION_REASON_INSUFFICIENT_GRANT);
						}
					} catch (Exception e) {
						Debug
								.println("Error vendoring according to priority for ENERGY_CASH_VENDOR_TYPE: "
										+ vendors[indx]
												.getEnergyCashVendorTypeCd()
										+ ". Message: " + e.getMessage());
						this.writeVendoringException(tbc, record.getCaseNum(),
								"Error vendoring according to priority for ENERGY_CASH_VENDOR_TYPE: "
										+ vendors[indx]
												.getEnergyCashVendorTypeCd()
										+ ". Message: " + e.getMessage());
					}
				}
			}
		}

		try {
			return FwCurrencyHelper.sum(currentAmt, 2.0);
		} catch (Exception e) {
			Debug.println("Error performing sum of " + currentAmt + " and "
					+ 2.0 + " using FwCurrencyHelper. Message: "
					+ e.getMessage());
			this.writeVendoringException(tbc, record.getCaseNum(),
					"Error performing sum of " + currentAmt + " and " + 2.0
							+ " using FwCurrencyHelper. Message: "
							+ e.getMessage());
			return currentAmt + 2;
		}
	}

	/**
	 * Loads the vendors applicable for this case and edg as of this month's
	 * payment period.
	 * 
	 * 
	 * @return
	 * @throws IssuanceException
	 */
	private PmProviderEdgAsgnmntsCargo[] getVendors() throws IssuanceException {
		PmProviderEdgAsgnmntsCargo vendorParms = new PmProviderEdgAsgnmntsCargo();
		vendorParms.setCaseNum(tanfCargo.getCaseNum());
		vendorParms.setEdgNum(tanfCargo.getEdgNum());
		vendorParms.setAssignBegDt(paymentBeginDt);
		vendorParms.setAssignEndDt(paymentEndDt);
		PmProviderEdgAsgnmntsCargo[] returnVendors = null;
		returnVendors = dbAccessBO.readProvEdgAsgnmntsTable(
				VENDORING_FINDER, vendorParms, provEdgAsgnmntsColl);
		return returnVendors;
	}

	private PmProviderEdgAsgnmntsCargo[] validateVendors(
			PmProviderEdgAsgnmntsCargo[] vendors) {
		if (vendors == null || vendors.length == 0)
			return null;
		List tempVendors = new ArrayList();
		PmProviderEdgAsgnmntsCargo[] validatedVendors = null;
		int numOfVendors = vendors.length;

		for (int i = 0; i < numOfVendors; i++) {
			tempVendors.add(vendors[i]);
			if (vendors[i].getEnergyCashVendorTypeCd() == null
					|| vendors[i].getEnergyCashVendorTypeCd().trim().length() == 0) {
				tempVendors.remove(vendors[i]);
			} else {

				if (!possibleVendoringTypes.
						contains(vendors[i].getEnergyCashVendorTypeCd())){

					// It is not in the Possible types of vendoring, so removing
					// from the list
					tempVendors.remove(vendors[i]);

				} else {
					if (vendorAmtMustExistTypes.contains(vendors[i]
							.getEnergyCashVendorTypeCd())
							&& vendors[i].getVendorAmt() == 0) {

						// It is one of the must have Vendor type, but no
						// vendor amount, we have to remove it
						tempVendors.remove(vendors[i]);
					}
				}
			}
		}
		int numOfValidatedVendors = tempVendors.size();
		if (numOfValidatedVendors == 0)
			return null;

		validatedVendors = new PmProviderEdgAsgnmntsCargo[numOfValidatedVendors];
		for (int i = 0; i < numOfValidatedVendors; i++) {
			validatedVendors[i] = (PmProviderEdgAsgnmntsCargo) tempVendors
					.get(i);
		}

		return validatedVendors;
	}

	/**
	 * Creates the provider payment trigger row.
	 * 
	 * @param asgnmtsCargo
	 * @param srvCd
	 * @param issuanceAmt
	 * @param judgementPayment
	 * @throws IssuanceException
	 */
	private void createWarrantPaymentTrigger(
			PmProviderEdgAsgnmntsCargo asgnmtsCargo, String srvCd,
			double issuanceAmt, boolean judgementPayment)
			throws IssuanceException {
		VPmProvPayrollCargo providerService = this
				.getProviderService(asgnmtsCargo);
		if (providerService == null) {
			Debug
					.println("Error geting Service Codes While reading PmProviderServices for SERVICE_TYPE_CD with PROVIDER_SERVICE_SEQ_NUM: "
							+ asgnmtsCargo.getProviderServiceSeqNum());
			throw new IssuanceException(
					"Error geting Service Codes While reading PmProviderServices for SERVICE_TYPE_CD: "
							+ asgnmtsCargo.getProviderServiceSeqNum());
		}

		String providerCounty = getproviderCountyCd(providerService
				.getT1ProviderId(), providerService.getPaymentToAddrSeqNum());

		String energyVendorType = asgnmtsCargo.getEnergyCashVendorTypeCd();
		getPCAValues(energyVendorType);
		clientVendorLinkNum = tanfCargo.getClientVendorLinkNum();

		if (clientVendorLinkNum <= 0) {
			Debug.println("Client Vendor Link Number is zero.");
			throw new IssuanceException("Client Vendor Link Number is zero.");
		}
		try {
			benefitNum = controlNumBO.getTFBenefitNum();
		} catch (IssuanceException e1) {
			Debug.println("Error getting Vendoring Benefit Number. Message: "
					+ e1.getMessage());
			throw new IssuanceException(
					"Error getting Vendoring Benefit Number. Message: "
							+ e1.getMessage());
		} catch (BiAbortJobException e1) {
			Debug.println("Error getting Vendoring Benefit Number. Message: "
					+ e1.getMessage());
			throw new IssuanceException(
					"Error getting Vendoring Benefit Number. Message: "
							+ e1.getMessage());
		}
		BiWarrantPaymentDetailCargo warrantCargo = new BiWarrantPaymentDetailCargo();
		warrantCargo.setAppropriationYear(Long.parseLong(BiUtils
				.getFiscalYear(currentDt)));
		warrantCargo.setAuthorizationDt(currentDt);
		warrantCargo.setAuthorizedAmt(tanfCargo.getBenefitAmt());
		warrantCargo.setBenefitBeginDt(currentDt);
		warrantCargo.setBenefitNum(benefitNum);
		warrantCargo.setBenefitTypeCd("MN");
		warrantCargo.setCaseNum(tanfCargo.getCaseNum());
		warrantCargo.setCgAdultsCount(tanfCargo.getCountOfCgAdults());
		warrantCargo.setCgChildCount(tanfCargo.getCountOfCgChild());
		warrantCargo.setCgSize(tanfCargo.getCgSize());
		warrantCargo.setClientAccountNum(asgnmtsCargo.getAccountNum());
		warrantCargo.setClientVendorLinkNum(clientVendorLinkNum);

		warrantCargo
				.setConsolidatedVendorSw('N');
		warrantCargo.setCountyCd(String.valueOf(this.countyCode));
		warrantCargo.setEdgNum(tanfCargo.getEdgNum());
		warrantCargo.setEdgTraceId(tanfCargo.getEdgTraceId());
		warrantCargo.setEnergyCashVendorTypeCd(asgnmtsCargo
				.getEnergyCashVendorTypeCd());
		warrantCargo.setFuelTypeCd(asgnmtsCargo.getFuelTypeCd());
		warrantCargo.setFundingSourceCd(String.valueOf(fundingSrc));
		warrantCargo.setIndexCd(indexCd);
		warrantCargo.setIndvId(payeeInfoCargo.getIndvId());
		if (judgementPayment) {
			try {
				warrantCargo.setIssuanceAmt(FwCurrencyHelper.substract(
						issuanceAmt, JUDGEMENT_COMISSION_AMT));
			} catch (Exception e2) {
				Debug
						.println("Error using FwCurrencyHelper to find the difference of "
								+ issuanceAmt
								+ " and "
								+ JUDGEMENT_COMISSION_AMT
								+ ". Message: " + e2.getMessage());
				throw new IssuanceException(
						"Error using FwCurrencyHelper to find the difference of "
								+ issuanceAmt + " and "
								+ JUDGEMENT_COMISSION_AMT + ". Message: "
								+ e2.getMessage());
			}
		} else {
			warrantCargo.setIssuanceAmt(issuanceAmt);
		}
		warrantCargo.setIssuanceMethodCd("WT");

		warrantCargo.setIssueDt(currentDt);

		if (judgementPayment) {
			warrantCargo
					.setJudgementCommissionAmt(JUDGEMENT_COMISSION_AMT);
		}
		if (judgementPayment) {
			warrantCargo.setJudgementArrearageSw('Y');
		} else {
			warrantCargo.setJudgementArrearageSw('N');
		}
		warrantCargo.setManualIssuanceSw('N');
		warrantCargo.setObjectCd(objectCd);

		// The provider must have an SSN or a FEIN
		if (providerService.getOrgFein() > 0 || providerService.getIndvSsn() > 0) {

			if (providerService.getTaxInd() != '\u0000') {
				if (String.valueOf(providerService.getTaxInd()).equalsIgnoreCase(
						"S")) {
					if (providerService.getIndvSsn() != 0) {
						warrantCargo.setSsn(providerService.getIndvSsn());
					}
				} else {
					if (providerService.getOrgFein() != 0) {
						warrantCargo.setOrgFein(providerService.getOrgFein());
					}
				}
			}
		} else{
			Debug
			.println("SSN/FEIN not available for PROVIDER_ID: "
					+ providerService.getT1ProviderId());
			throw new IssuanceException (
					"SSN/FEIN not available for PROVIDER_ID: "
					+ providerService.getT1ProviderId());
		}
		warrantCargo.setPaymentBeginDt(paymentBeginDt);
		warrantCargo.setPaymentEndDt(paymentEndDt);
		warrantCargo.setPcaCd(pcaCd);
		warrantCargo.setProgramCd(tanfCargo.getProgramCd());
		warrantCargo.setProviderCountyCd(providerCounty);
		warrantCargo.setProviderId(asgnmtsCargo.getProviderId());
		warrantCargo.setProviderServiceSeqNum(asgnmtsCargo
				.getProviderServiceSeqNum());
		warrantCargo.setServiceTypeCd(srvCd);
		warrantCargo.setTypeOfAssistanceCd(tanfCargo.getTypeOfAssistanceCd());

		if (warrantCargo.getIssuanceAmt() <= 0) {
			Debug.println("Invalid Vendoring issuance Amt.: "
					+ warrantCargo.getIssuanceAmt());
			throw new IssuanceException("Invalid Vendoring issuance Amt.: "
					+ warrantCargo.getIssuanceAmt());
		}
		// Insert the warrant payment trigger row
		dbAccessBO.insertIntoWarrantPaymentDetailTable(warrantCargo,
				warrantTriggerColl);
	}

	/**
	 * Retrieves the service type candidate and returns the service type code.
	 * 
	 * @param vendor
	 * @return
	 * @throws IssuanceException
	 */
	private String getServiceTypeCd(PmProviderEdgAsgnmntsCargo vendor)
			throws IssuanceException {
		VPmProvPayrollCargo providerService = getProviderService(vendor);
		if (providerService == null) {
			Debug
					.println("Error(No record returned) getting Service Codes While reading PmProviderServices for SERVICE_TYPE_CD with PROVIDER_SERVICE_SEQ_NUM: "
							+ vendor.getProviderServiceSeqNum());
			throw new IssuanceException(
					"Error(No record returned) getting Service Codes While reading PmProviderServices for SERVICE_TYPE_CD with PROVIDER_SERVICE_SEQ_NUM: "
							+ vendor.getProviderServiceSeqNum());
		}
		return providerService.getServiceTypeCd();
	}

	/**
	 * Selects the Provider Service code for the Provider at the Provider
	 * Service Sequence Number. Throws an exception if there is no provider
	 * service at that sequence number. There should only be one service at a
	 * Provider Service Sequence Number.
	 * 
	 * @param vendor
	 * @return
	 * @throws IssuanceException
	 */
	private VPmProvPayrollCargo getProviderService(
			PmProviderEdgAsgnmntsCargo vendor) throws IssuanceException {
		VPmProvPayrollCargo srvParms = new VPmProvPayrollCargo();
		srvParms.setProviderServiceSeqNum(vendor.getProviderServiceSeqNum());
		srvParms.setT1ProviderId(vendor.getProviderId());

		srvParms.setServiceBeginDt(paymentBeginDt);
		srvParms.setServiceEndDt(paymentEndDt);

		VPmProvPayrollCargo[] serviceCargos = null;

		serviceCargos = dbAccessBO.readProvServicesTable("findByProviderIdOnly",
				srvParms, provSrvColl);

		if (serviceCargos == null || serviceCargos.length == 0) {
			Debug.println("No Record Found in VPmProvPayroll for PROVIDER_SERVICE_SEQ_NUM: "
					+ vendor.getProviderServiceSeqNum());
			throw new IssuanceException("No Record Found in VPmProvPayroll for PROVIDER_SERVICE_SEQ_NUM: "
					+ vendor.getProviderServiceSeqNum());
		}
		return serviceCargos[0];
	}

	/**
	 * Calculates the judgement arrearage amount for the vendor. For gathering
	 * totals and organization, the size of the judgement arrears is also
	 * decremented here during the vendoring process. The payment is limited
	 * to 10% of the grant amount.
	 * 
	 * @param vendors
	 * @throws IssuanceException
	 */
	private void appplyJudgementArrearage(PmProviderEdgAsgnmntsCargo[] vendors)
			throws IssuanceException {
		double payableJudgementAmt = 0;
		double judgementAmt = 0;
		double judgementArrearageAmt = 0;
		for (int i = 0; i < vendors.length; i++) {
			if ("JD"
					.equalsIgnoreCase(vendors[i].getEnergyCashVendorTypeCd())) {
				if (vendors[i].getJudgementArrearageAmt() < SHELTER_JUDGEMENT_CUT_OFF_AMT) {
					// End-Date them

					if (vendors[i].getJudgementArrearageAmt() == 0) {
						endDateVendoring(vendors[i],
								JUDGEMENT_TERMINATION_REASON_PAID_FULL);

					} else {
						endDateVendoring(vendors[i],
								JUDGEMENT_TERMINATION_REASON_MIN_LEFT);
					}

					// Notify the client and the provider of the ending
					StringBuffer miscInfo = new StringBuffer();
					miscInfo.append("$");
					miscInfo.append(String.valueOf(getPayableJudgementAmt()));

					this.triggerCorrespondence(vendors[i].getCaseNum(),
							payeeInfoCargo.getIndvId(), vendors[i].getEdgNum(),
							vendors[i].getProviderId(),
							CO_DOC_ID_SH_END_TO_CLNT, miscInfo.toString(),
							String.valueOf(vendors[i]
									.getProviderServiceSeqNum()));

					this.triggerCorrespondence(vendors[i].getCaseNum(),
							payeeInfoCargo.getIndvId(), vendors[i].getEdgNum(),
							vendors[i].getProviderId(),
							CO_DOC_ID_SH_END_TO_PROV, null, String
									.valueOf(vendors[i]
											.getProviderServiceSeqNum()));

					// Alert the worker assigned to the case
					this.alertCaseWorker(vendors[i].getCaseNum(),
							vendors[i].getProviderId());

				} else if (tanfCargo.getBenefitAmt() < JUDGEMENT_CUT_OFF_AMT) {
					if (vendors[i].getSuspendVendorSw() != 'Y'
							&& vendors[i].getSuspendVendorSw() != 'y') {

						StringBuffer miscInfo = new StringBuffer();
						miscInfo.append(BiUtils
								.getDate(paymentBeginDt, "mm/dd/yyyy")
								+ "|"
								+ BiUtils
										.getDate(paymentEndDt, "mm/dd/yyyy"));

						// Suspend Shelter(COP) Vendor
						suspendVendor(vendors[i],
								JUDGEMENT_SUSPENSION_REASON_INSUFFICIENT_GRANT);

						// Notify the suspension
						this.triggerCorrespondence(vendors[i].getCaseNum(),
								payeeInfoCargo.getIndvId(), vendors[i].getEdgNum(),
								vendors[i].getProviderId(),
								CO_DOC_ID_SH_SUSPENSION, miscInfo.toString(),
								String.valueOf(vendors[i]
										.getProviderServiceSeqNum()));
					}

				} else {
					judgementArrearageAmt = vendors[i].getJudgementArrearageAmt();
					payableJudgementAmt = getPayableJudgementAmt();
					if (judgementArrearageAmt < payableJudgementAmt) {
						judgementAmt = judgementArrearageAmt;
					} else {
						judgementAmt = payableJudgementAmt;
					}
					if (currentAmt > judgementAmt) {
						updateJudgementAmt(vendors[i],
								judgementAmt);
						String serviceTypeCd = getServiceTypeCd(vendors[i]);
						createWarrantPaymentTrigger(vendors[i],
								serviceTypeCd,
								judgementAmt, true);
						try {
							currentAmt = FwCurrencyHelper.substract(currentAmt,
									judgementAmt);
						} catch (Exception e) {
							Debug
									.println("Error performing substract using FwCurrencyHelper. Message: "
											+ e.getMessage());
							throw new IssuanceException(
									"Error performing substract using FwCurrencyHelper. Message: "
											+ e.getMessage());
						}
					}
				}
				processed[i] = true;
			}
		}
	}

	/**
	 * Reduces the judgement amount by the amount paid out.
	 * 
	 * @param vendorCargo
	 * @param judgementAmt
	 * @throws IssuanceException
	 */
	private void updateJudgementAmt(PmProviderEdgAsgnmntsCargo vendorCargo,
			double judgementAmt) throws IssuanceException {

		vendorCargo.setJudgementArrearageAmt(vendorCargo
				.getJudgementArrearageAmt()
				- judgementAmt);
		
		vendorCargo.setSuspendVendorSw('N');
		
		dbAccessBO.updateProvEdgAsgnmntsTable(vendorCargo, provEdgAsgnmntsColl);
	}

	/**
	 * Reads a column of the PCA reference table for the given code.
	 * 
	 * @param code
	 * @return
	 * @throws IssuanceException
	 */
	private String getPCARefTableValues(String code, String columnName)
			throws IssuanceException {
		String value = null;
		try {
			value = FwReferenceTableManager
					.getValueByColumn(true, "PCA", code, columnName);
		} catch (Exception e) {
			throw new IssuanceException(
					"Error reading PCA reference Table withe the code: " + code
							+ ". Message: " + e.getMessage());
		}
		return value;
	}

	/**
	 * Ends dates the vendor for the period to be paid.
	 * 
	 * @param vendor
	 * @param terminationReasonCd
	 * @throws IssuanceException
	 */
	private void endDateVendoring(PmProviderEdgAsgnmntsCargo vendor,
			String terminationReasonCd) throws IssuanceException {
		// End at the current date if the assignment began before it
		if (vendor.getAssignBegDt().before(currentDt)) {
			vendor.setAssignEndDt(currentDt);
		} else {
			vendor.setAssignEndDt(paymentBeginDt);
		}
		vendor.setTerminationReasonCd(terminationReasonCd);

		// Set the JudgementArrearage amount to zero when the vendoring ends
		// because only the minimum was left
		if (terminationReasonCd.equalsIgnoreCase("92")) {
			vendor.setJudgementArrearageAmt(0);
		}

		dbAccessBO.updateProvEdgAsgnmntsTable(vendor, provEdgAsgnmntsColl);
	}

	/**
	 * Returns a priority list which is contains the array index for the
	 * priorities of payment in descending order. A List is necessary here as
	 * all of the conditions of shelter, heat, electric, fuel, etc., may not be
	 * present in the client's vendor list.
	 * 
	 * @param vendors
	 * @return
	 * @throws IssuanceException
	 */
	private List getVendoringPrioritylist(PmProviderEdgAsgnmntsCargo[] vendors)
			throws IssuanceException {
		List serviceCdList = new ArrayList();
		List priorityList = new ArrayList();
		for (int i = 0; i < vendors.length; i++) {
			String serviceCd = getServiceTypeCd(vendors[i]);
			// For service code FL use the energy cash vendor type
			if (serviceCd.equalsIgnoreCase(ENERGY_PROVIDER_SERVICE_TYPE_CODE)) {
				serviceCdList.add(i, vendors[i].getEnergyCashVendorTypeCd());
			} else {
				serviceCdList.add(i, serviceCd);
			}
		}
		// Shelter has the top priority
		if (serviceCdList
				.contains("SH")) {
			int indx = serviceCdList
					.indexOf("SH");
			if (processed[indx] != true) {
				priorityList.add(String.valueOf(indx));
			}
			// remove so that it can't be added again.
			serviceCdList.set(indx, String.valueOf(indx));
		}
		if (serviceCdList
				.contains("SH")) {
			int indx = serviceCdList
					.indexOf("SH");
			if (processed[indx] != true) {
				priorityList.add(String.valueOf(indx));
			}
			// remove so that it can't be added again.
			serviceCdList.set(indx, String.valueOf(indx));
		}
		if (serviceCdList
				.contains("HE")) {
			int indx = serviceCdList
					.indexOf("HE");
			if (processed[indx] != true) {
				priorityList.add(String.valueOf(indx));
			}
			// remove so that it can't be added again.
			serviceCdList.set(indx, String.valueOf(indx));
		}
		if (serviceCdList
				.contains("EL")) {
			int indx = serviceCdList
					.indexOf("EL");
			if (processed[indx] != true) {
				priorityList.add(String.valueOf(indx));
			}
			// remove so that it can't be added again.
			serviceCdList.set(indx, String.valueOf(indx));
		}
		if (serviceCdList
				.contains("ET")) {
			int indx = serviceCdList
					.indexOf("ET");
			if (processed[indx] != true) {
				priorityList.add(String.valueOf(indx));
			}
			// remove so that it can't be added again.
			serviceCdList.set(indx, String.valueOf(indx));
		}
		return priorityList;
	}

	/**
	 * Triggers Correspondence for Shelter Ending
	 * 
	 * @param aCaseNum
	 * @param anIndvId
	 * @param anEdgNum
	 * @param aProviderId
	 * @param docId
	 * @param miscllenous
	 * @param reasonCdList
	 * @throws IssuanceException
	 */
	private void triggerCorrespondence(long aCaseNum, long anIndvId,
			long anEdgNum, long aProviderId, String docId, String miscllenous,
			String reasonCdList) throws IssuanceException {

		COCorrespondence coRequest = new COCorrespondence();
		coRequest.setCaseAppNumber(String.valueOf(aCaseNum));
		coRequest.setCaseAppFlag('C');
		coRequest.setDocId(docId);
		coRequest.setIndvId(anIndvId);
		coRequest
				.setAssistanceProgramCode("TF");
		coRequest.setGenerateDate(this.currentDt);
		coRequest.setPrintMode('B');
		coRequest
				.setRequestUserId("BITFISSMLY");
		coRequest.setEdgeNumber(anEdgNum);
		coRequest.setProviderId(aProviderId);
		if (miscllenous != null) {
			coRequest.setMiscParameters(miscllenous);
		}

		if (reasonCdList != null) {
			coRequest.setReasonCdList(reasonCdList);
		}

		ICoBatch coDriver = (ICoBatch) CoServiceFactory.getInstance().create(
				ICoBatch.class);

		int retCode = 0;
		try {
			retCode = coDriver.initiateCorrespondence(coRequest, connection,
					BiUtils.getDate(this.currentDt, "mm/dd/yyyy"));
		} catch (Exception e) {
			Debug
					.println(" Error triggering Correspondence Document # FXX311 for provider ID: "
							+ retCode + ". Message: " + e.getMessage());
			throw new IssuanceException(
					" Error triggering Correspondence Document # FXX311 for provider ID: "
							+ retCode + ". Message: " + e.getMessage());
		}

		if (retCode != 0) {
			Debug
					.println(" Error triggering Correspondence Document # FXX311 for provider ID: "
							+ retCode);
			throw new IssuanceException(
					" Error triggering Correspondence Document # FXX311 for provider ID: "
							+ retCode);
		}

	}

	/**
	 * Generates the ALERT(1043) for the Case Worker, if any
	 * 
	 * @param aCaseNumber
	 * @param aProviderId
	 * @throws IssuanceException
	 */
	private void alertCaseWorker(long aCaseNumber, long aProviderId)
			throws IssuanceException {

		MoEmployeeCasesCargo moEmployeeCasesRecord = null;
		long empId = 0;

		// Get the Case Worker Id for this case
		empId = this.getEmployeeId(aCaseNumber);

		if (empId == 0) {
			Debug.println("No employee associated with casenumber"
					+ aCaseNumber);
			throw new IssuanceException("No employee associated with casenumber"
					+ aCaseNumber);
		}

		AlIAlerts alertObject = AlAlertManager.getInstance();

		// Set the Additional alert Parameters
		HashMap params = new HashMap();
		params.put("EMP_ID", Long.valueOf(String.valueOf(empId)));
		params.put("CASE_NUM", Long.valueOf(String.valueOf(aCaseNumber)));
		params.put("ALERT_ID", Long.valueOf(SHELTER_ENDING_ALERT));
		params.put("CALLINGPG_ID", "MonthlyTANFIssuance");
		params.put("CREATE_USER", "BITFISSMON");
		params.put("CURRENT_DATE", currentDt);

		try {
			alertObject.generateAlert(params);
		} catch (Exception e) {
			Debug
					.println("Error generating Alert(1043) to Notify Case Worker for Shelter Judgement Ending for Case Number:"
							+ aCaseNumber + " for Provider: " + aProviderId);
			throw new IssuanceException(
					"Error generating Alert(1043) to Notify Case Worker for Shelter Judgement Ending for Case Number:"
							+ aCaseNumber + " for Provider: " + aProviderId);
		}
	}

	/**
	 * Returns the employee ID for this Case Number from MO_EMPLOYEE_CASES
	 * Table.
	 * 
	 * @param aCaseNumber
	 * @return
	 * @throws IssuanceException
	 */
	private long getEmployeeId(long aCaseNumber) throws IssuanceException {

		MoEmployeeCasesCargo params = new MoEmployeeCasesCargo();

		// Set the params for Case Num
		params.setCaseNum(aCaseNumber);

		MoEmployeeCasesCargo[] retCargos = null;

		retCargos = dbAccessBO.readMOEmpCasesTable("findByCaseNumber",
				params, empCasesColl);

		if (retCargos == null || retCargos.length == 0) {
			Debug.println("Employee not found in MO_EMPLOYEE_CASES for CASE_NUMBER: "
					+ aCaseNumber);
			throw new IssuanceException("Employee not found in MO_EMPLOYEE_CASES for CASE_NUMBER: "
					+ aCaseNumber);
		}

		return retCargos[0].getEmpId();
	}

	/**
	 * Sets the 'SuspendVendorSwitch and updated the reason code', suspending
	 * the shelter.
	 * 
	 * @param providerAsgnmnt
	 * @param suspensionReasonCd
	 * @throws IssuanceException
	 */
	private void suspendVendor(PmProviderEdgAsgnmntsCargo providerAsgnmnt,
			String suspensionReasonCd) throws IssuanceException {
		providerAsgnmnt.setSuspendVendorSw('Y');
		providerAsgnmnt.setTerminationReasonCd(suspensionReasonCd);
		dbAccessBO.updateProvEdgAsgnmntsTable(providerAsgnmnt,
				provEdgAsgnmntsColl);
	}

	// Payable judgement amount is 10% of the benefit amount
	private double getPayableJudgementAmt() throws IssuanceException {
		try {
			return FwCurrencyHelper.divide(FwCurrencyHelper.multiply(
					tanfCargo.getBenefitAmt(), JUDGEMENT_PAYABLE_PERCENTAGE),
					100.0);
		} catch (Exception e) {
			Debug.println("Error using FwCurrencyHelper to calculate "
					+ JUDGEMENT_PAYABLE_PERCENTAGE + "% of "
					+ tanfCargo.getBenefitAmt() + ". Message: "
					+ e.getMessage());
			throw new IssuanceException(
					"Error using FwCurrencyHelper to calculate "
							+ JUDGEMENT_PAYABLE_PERCENTAGE + "% of "
							+ tanfCargo.getBenefitAmt() + ". Message: "
							+ e.getMessage());
		}
	}

	/**
	 * Generates the PCA information for this warrant payment.
	 * 
	 * @param vendoringType
	 * @throws IssuanceException
	 */
	private void getPCAValues(String vendoringType) throws IssuanceException {
		// Build the PCA reference table code, padded to 11 characters
		StringBuffer code = new StringBuffer();

		code.append(tanfCargo.getTypeOfAssistanceCd());
		code.append("WV");
		code.append(this.fundingSrc);
		code.append(vendoringType);
		while (code.length() < 11) {
			code.append('z');
		}

		objectCd = getPCARefTableValues(code.toString(), "OBJECT");
		indexCd = getPCARefTableValues(code.toString(), "PCAINDEX");
		pcaCd = getPCARefTableValues(code.toString(), "PCA");

		if (objectCd == null || indexCd == null || pcaCd == null
				|| objectCd.length() == 0 || indexCd.length() == 0
				|| pcaCd.length() == 0) {
			Debug
					.println("Could Not get the PCA/INDEX/OBJECT codes from PCA reference Table for the code "
							+ code);
			throw new IssuanceException(
					"Could Not get the PCA/INDEX/OBJECT codes from PCA reference Table for the code "
							+ code);
		}
	}

	/**
	 * Retrives the provider County Code
	 * 
	 * @param providerId
	 * @param paymentAddrSeqNum
	 * @return
	 * @throws IssuanceException
	 */
	private String getproviderCountyCd(long providerId, long paymentAddrSeqNum)
			throws IssuanceException {
		String countyCd = null;

		PmProviderAddressesCargo params = new PmProviderAddressesCargo();
		params.setProviderId(providerId);
		params.setProviderAddrSeqNum(paymentAddrSeqNum);

		PmProviderAddressesCargo[] returnCargos = null;

		returnCargos = dbAccessBO.readProvAddrTable("findByProviderIdSeqNum",
				params, provAddrColl);

		if (returnCargos == null || returnCargos.length == 0) {
			Debug.println(" No record in PM_PROVIDER_ADDRESSES for Provider Service Sequence Num: "
					+ paymentAddrSeqNum);
			throw new IssuanceException(
					" No record in PM_PROVIDER_ADDRESSES for Provider Service Sequence Num: "
							+ paymentAddrSeqNum);
		}

		return returnCargos[0].getAddrCountyCd();
	}

	/**
	 * Used to capture exceptions arising out of application of vendoring.
	 * 
	 * 
	 * @param tbc
	 * @param caseNum
	 * @param exceptionDetail
	 * @throws GenericBatchException
	 */
	private void writeVendoringException(GenericBatchController tbc,
			long caseNum, String exceptionDetail) throws GenericBatchException {
		tbc.writeExceptionRecord("Warn", String
				.valueOf(caseNum), exceptionDetail,
				"BODY", true);
	}
}
