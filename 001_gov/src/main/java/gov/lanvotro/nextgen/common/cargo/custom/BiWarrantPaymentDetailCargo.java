package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_WARRANT_PAYMENT_DETAIL: a property per column, named as the column in camel case.
 */
public class BiWarrantPaymentDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetail";

	private Timestamp accessibilityDt;
	private String appropriationNum;
	private long appropriationYear;
	private Timestamp authorizationDt;
	private double authorizedAmt;
	private String batchDeptNum;
	private Timestamp benefitBeginDt;
	private String benefitConvertSw;
	private Timestamp benefitEndDt;
	private String benefitNum;
	private String benefitTypeCd;
	private String biBenefitTypeCd;
	private String billReceivedSw;
	private long billingNum;
	private String capGrpCatCd;
	private long caseNum;
	private String cashDiscountSw;
	private String cdcChargeAmt;
	private String cdcPayPeriodCd;
	private Integer cdcUnitsAuthorized;
	private Integer cdcUnitsBilled;
	private String cdcUnitsPaid;
	private long cgAdultsCount;
	private long cgChildCount;
	private long cgSize;
	private String clientAccountNum;
	private double clientCopayAmt;
	private double clientRecoupmentAmt;
	private long clientVendorLinkNum;
	private String comments;
	private char consolidatedVendorSw;
	private char conversionSw;
	private String countyCd;
	private Timestamp deliveryDt;
	private String deptPayCdcPercentage;
	private String documentNum;
	private long edgNum;
	private long edgTraceId;
	private String eligCategoryCd;
	private char employedSw;
	private String energyCashVendorTypeCd;
	private String energyDirectSw;
	private long fedEnpIdNum;
	private long fiscalYear;
	private String formReceivedDt;
	private String fuelTypeCd;
	private String fundingSourceCd;
	private String indexCd;
	private long indvId;
	private int infantIncentiveAmt;
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private char judgementArrearageSw;
	private double judgementCommissionAmt;
	private String lasrCheckAmt;
	private String lasrCheckDt;
	private String lasrCheckNum;
	private String lasrCheckVoidDt;
	private char manualIssuanceSw;
	private String needReasonCd;
	private String objectCd;
	private double offsetAmt;
	private int orgFein;
	private String overrideCapApprovalSw;
	private char payCareTakerSw;
	private Timestamp paymentBeginDt;
	private long paymentDetailsSeqNum;
	private Timestamp paymentEndDt;
	private String paymentType;
	private String pcaCd;
	private Timestamp peoplesoftProcessDt;
	private char processSw;
	private String programCd;
	private char programPayCd;
	private String providerApprovedHourlyRate;
	private double providerBilledAmt;
	private String providerCountyCd;
	private Long providerId;
	private double providerRecoupmentAmt;
	private long providerServiceSeqNum;
	private long pspIndvId;
	private String qtyOfFuel;
	private String reasonCd;
	private String referredToCd;
	private String requestorEmpId;
	private char ser849ClientSgntrRcvdSw;
	private String ser849ProvSignatureRcvdSw;
	private String serCapAdjustDt;
	private String serInvoiceNum;
	private String serviceCd;
	private long serviceReqSeqNum;
	private String serviceTypeCd;
	private String ssCategory;
	private String ssType;
	private long ssn;
	private String supervisorEmpId;
	private String totAmtBilled;
	private String typeOfAssistanceCd;
	private long warrantLinkNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccessibilityDt()
	{
		return accessibilityDt;
	}

	public void setAccessibilityDt(Timestamp accessibilityDt)
	{
		this.accessibilityDt = accessibilityDt;
	}

	public String getAppropriationNum()
	{
		return appropriationNum;
	}

	public void setAppropriationNum(String appropriationNum)
	{
		this.appropriationNum = appropriationNum;
	}

	public long getAppropriationYear()
	{
		return appropriationYear;
	}

	public void setAppropriationYear(long appropriationYear)
	{
		this.appropriationYear = appropriationYear;
	}

	public Timestamp getAuthorizationDt()
	{
		return authorizationDt;
	}

	public void setAuthorizationDt(Timestamp authorizationDt)
	{
		this.authorizationDt = authorizationDt;
	}

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	public String getBatchDeptNum()
	{
		return batchDeptNum;
	}

	public void setBatchDeptNum(String batchDeptNum)
	{
		this.batchDeptNum = batchDeptNum;
	}

	public Timestamp getBenefitBeginDt()
	{
		return benefitBeginDt;
	}

	public void setBenefitBeginDt(Timestamp benefitBeginDt)
	{
		this.benefitBeginDt = benefitBeginDt;
	}

	public String getBenefitConvertSw()
	{
		return benefitConvertSw;
	}

	public void setBenefitConvertSw(String benefitConvertSw)
	{
		this.benefitConvertSw = benefitConvertSw;
	}

	public Timestamp getBenefitEndDt()
	{
		return benefitEndDt;
	}

	public void setBenefitEndDt(Timestamp benefitEndDt)
	{
		this.benefitEndDt = benefitEndDt;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public String getBiBenefitTypeCd()
	{
		return biBenefitTypeCd;
	}

	public void setBiBenefitTypeCd(String biBenefitTypeCd)
	{
		this.biBenefitTypeCd = biBenefitTypeCd;
	}

	public String getBillReceivedSw()
	{
		return billReceivedSw;
	}

	public void setBillReceivedSw(String billReceivedSw)
	{
		this.billReceivedSw = billReceivedSw;
	}

	public long getBillingNum()
	{
		return billingNum;
	}

	public void setBillingNum(long billingNum)
	{
		this.billingNum = billingNum;
	}

	public String getCapGrpCatCd()
	{
		return capGrpCatCd;
	}

	public void setCapGrpCatCd(String capGrpCatCd)
	{
		this.capGrpCatCd = capGrpCatCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCashDiscountSw()
	{
		return cashDiscountSw;
	}

	public void setCashDiscountSw(String cashDiscountSw)
	{
		this.cashDiscountSw = cashDiscountSw;
	}

	public String getCdcChargeAmt()
	{
		return cdcChargeAmt;
	}

	public void setCdcChargeAmt(String cdcChargeAmt)
	{
		this.cdcChargeAmt = cdcChargeAmt;
	}

	public String getCdcPayPeriodCd()
	{
		return cdcPayPeriodCd;
	}

	public void setCdcPayPeriodCd(String cdcPayPeriodCd)
	{
		this.cdcPayPeriodCd = cdcPayPeriodCd;
	}

	public Integer getCdcUnitsAuthorized()
	{
		return cdcUnitsAuthorized;
	}

	public void setCdcUnitsAuthorized(Integer cdcUnitsAuthorized)
	{
		this.cdcUnitsAuthorized = cdcUnitsAuthorized;
	}

	public Integer getCdcUnitsBilled()
	{
		return cdcUnitsBilled;
	}

	public void setCdcUnitsBilled(Integer cdcUnitsBilled)
	{
		this.cdcUnitsBilled = cdcUnitsBilled;
	}

	public String getCdcUnitsPaid()
	{
		return cdcUnitsPaid;
	}

	public void setCdcUnitsPaid(String cdcUnitsPaid)
	{
		this.cdcUnitsPaid = cdcUnitsPaid;
	}

	public long getCgAdultsCount()
	{
		return cgAdultsCount;
	}

	public void setCgAdultsCount(long cgAdultsCount)
	{
		this.cgAdultsCount = cgAdultsCount;
	}

	public long getCgChildCount()
	{
		return cgChildCount;
	}

	public void setCgChildCount(long cgChildCount)
	{
		this.cgChildCount = cgChildCount;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public String getClientAccountNum()
	{
		return clientAccountNum;
	}

	public void setClientAccountNum(String clientAccountNum)
	{
		this.clientAccountNum = clientAccountNum;
	}

	public double getClientCopayAmt()
	{
		return clientCopayAmt;
	}

	public void setClientCopayAmt(double clientCopayAmt)
	{
		this.clientCopayAmt = clientCopayAmt;
	}

	public double getClientRecoupmentAmt()
	{
		return clientRecoupmentAmt;
	}

	public void setClientRecoupmentAmt(double clientRecoupmentAmt)
	{
		this.clientRecoupmentAmt = clientRecoupmentAmt;
	}

	public long getClientVendorLinkNum()
	{
		return clientVendorLinkNum;
	}

	public void setClientVendorLinkNum(long clientVendorLinkNum)
	{
		this.clientVendorLinkNum = clientVendorLinkNum;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public char getConsolidatedVendorSw()
	{
		return consolidatedVendorSw;
	}

	public void setConsolidatedVendorSw(char consolidatedVendorSw)
	{
		this.consolidatedVendorSw = consolidatedVendorSw;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDeliveryDt()
	{
		return deliveryDt;
	}

	public void setDeliveryDt(Timestamp deliveryDt)
	{
		this.deliveryDt = deliveryDt;
	}

	public String getDeptPayCdcPercentage()
	{
		return deptPayCdcPercentage;
	}

	public void setDeptPayCdcPercentage(String deptPayCdcPercentage)
	{
		this.deptPayCdcPercentage = deptPayCdcPercentage;
	}

	public String getDocumentNum()
	{
		return documentNum;
	}

	public void setDocumentNum(String documentNum)
	{
		this.documentNum = documentNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getEligCategoryCd()
	{
		return eligCategoryCd;
	}

	public void setEligCategoryCd(String eligCategoryCd)
	{
		this.eligCategoryCd = eligCategoryCd;
	}

	public char getEmployedSw()
	{
		return employedSw;
	}

	public void setEmployedSw(char employedSw)
	{
		this.employedSw = employedSw;
	}

	public String getEnergyCashVendorTypeCd()
	{
		return energyCashVendorTypeCd;
	}

	public void setEnergyCashVendorTypeCd(String energyCashVendorTypeCd)
	{
		this.energyCashVendorTypeCd = energyCashVendorTypeCd;
	}

	public String getEnergyDirectSw()
	{
		return energyDirectSw;
	}

	public void setEnergyDirectSw(String energyDirectSw)
	{
		this.energyDirectSw = energyDirectSw;
	}

	public long getFedEnpIdNum()
	{
		return fedEnpIdNum;
	}

	public void setFedEnpIdNum(long fedEnpIdNum)
	{
		this.fedEnpIdNum = fedEnpIdNum;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public String getFormReceivedDt()
	{
		return formReceivedDt;
	}

	public void setFormReceivedDt(String formReceivedDt)
	{
		this.formReceivedDt = formReceivedDt;
	}

	public String getFuelTypeCd()
	{
		return fuelTypeCd;
	}

	public void setFuelTypeCd(String fuelTypeCd)
	{
		this.fuelTypeCd = fuelTypeCd;
	}

	public String getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(String fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public String getIndexCd()
	{
		return indexCd;
	}

	public void setIndexCd(String indexCd)
	{
		this.indexCd = indexCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getInfantIncentiveAmt()
	{
		return infantIncentiveAmt;
	}

	public void setInfantIncentiveAmt(int infantIncentiveAmt)
	{
		this.infantIncentiveAmt = infantIncentiveAmt;
	}

	public double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public String getIssuanceMethodCd()
	{
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd)
	{
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public Timestamp getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(Timestamp issueDt)
	{
		this.issueDt = issueDt;
	}

	public char getJudgementArrearageSw()
	{
		return judgementArrearageSw;
	}

	public void setJudgementArrearageSw(char judgementArrearageSw)
	{
		this.judgementArrearageSw = judgementArrearageSw;
	}

	public double getJudgementCommissionAmt()
	{
		return judgementCommissionAmt;
	}

	public void setJudgementCommissionAmt(double judgementCommissionAmt)
	{
		this.judgementCommissionAmt = judgementCommissionAmt;
	}

	public String getLasrCheckAmt()
	{
		return lasrCheckAmt;
	}

	public void setLasrCheckAmt(String lasrCheckAmt)
	{
		this.lasrCheckAmt = lasrCheckAmt;
	}

	public String getLasrCheckDt()
	{
		return lasrCheckDt;
	}

	public void setLasrCheckDt(String lasrCheckDt)
	{
		this.lasrCheckDt = lasrCheckDt;
	}

	public String getLasrCheckNum()
	{
		return lasrCheckNum;
	}

	public void setLasrCheckNum(String lasrCheckNum)
	{
		this.lasrCheckNum = lasrCheckNum;
	}

	public String getLasrCheckVoidDt()
	{
		return lasrCheckVoidDt;
	}

	public void setLasrCheckVoidDt(String lasrCheckVoidDt)
	{
		this.lasrCheckVoidDt = lasrCheckVoidDt;
	}

	public char getManualIssuanceSw()
	{
		return manualIssuanceSw;
	}

	public void setManualIssuanceSw(char manualIssuanceSw)
	{
		this.manualIssuanceSw = manualIssuanceSw;
	}

	public String getNeedReasonCd()
	{
		return needReasonCd;
	}

	public void setNeedReasonCd(String needReasonCd)
	{
		this.needReasonCd = needReasonCd;
	}

	public String getObjectCd()
	{
		return objectCd;
	}

	public void setObjectCd(String objectCd)
	{
		this.objectCd = objectCd;
	}

	public double getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(double offsetAmt)
	{
		this.offsetAmt = offsetAmt;
	}

	public int getOrgFein()
	{
		return orgFein;
	}

	public void setOrgFein(int orgFein)
	{
		this.orgFein = orgFein;
	}

	public String getOverrideCapApprovalSw()
	{
		return overrideCapApprovalSw;
	}

	public void setOverrideCapApprovalSw(String overrideCapApprovalSw)
	{
		this.overrideCapApprovalSw = overrideCapApprovalSw;
	}

	public char getPayCareTakerSw()
	{
		return payCareTakerSw;
	}

	public void setPayCareTakerSw(char payCareTakerSw)
	{
		this.payCareTakerSw = payCareTakerSw;
	}

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Timestamp paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public long getPaymentDetailsSeqNum()
	{
		return paymentDetailsSeqNum;
	}

	public void setPaymentDetailsSeqNum(long paymentDetailsSeqNum)
	{
		this.paymentDetailsSeqNum = paymentDetailsSeqNum;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public String getPcaCd()
	{
		return pcaCd;
	}

	public void setPcaCd(String pcaCd)
	{
		this.pcaCd = pcaCd;
	}

	public Timestamp getPeoplesoftProcessDt()
	{
		return peoplesoftProcessDt;
	}

	public void setPeoplesoftProcessDt(Timestamp peoplesoftProcessDt)
	{
		this.peoplesoftProcessDt = peoplesoftProcessDt;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getProgramPayCd()
	{
		return programPayCd;
	}

	public void setProgramPayCd(char programPayCd)
	{
		this.programPayCd = programPayCd;
	}

	public String getProviderApprovedHourlyRate()
	{
		return providerApprovedHourlyRate;
	}

	public void setProviderApprovedHourlyRate(String providerApprovedHourlyRate)
	{
		this.providerApprovedHourlyRate = providerApprovedHourlyRate;
	}

	public double getProviderBilledAmt()
	{
		return providerBilledAmt;
	}

	public void setProviderBilledAmt(double providerBilledAmt)
	{
		this.providerBilledAmt = providerBilledAmt;
	}

	public String getProviderCountyCd()
	{
		return providerCountyCd;
	}

	public void setProviderCountyCd(String providerCountyCd)
	{
		this.providerCountyCd = providerCountyCd;
	}

	public Long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Long providerId)
	{
		this.providerId = providerId;
	}

	public double getProviderRecoupmentAmt()
	{
		return providerRecoupmentAmt;
	}

	public void setProviderRecoupmentAmt(double providerRecoupmentAmt)
	{
		this.providerRecoupmentAmt = providerRecoupmentAmt;
	}

	public long getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(long providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public long getPspIndvId()
	{
		return pspIndvId;
	}

	public void setPspIndvId(long pspIndvId)
	{
		this.pspIndvId = pspIndvId;
	}

	public String getQtyOfFuel()
	{
		return qtyOfFuel;
	}

	public void setQtyOfFuel(String qtyOfFuel)
	{
		this.qtyOfFuel = qtyOfFuel;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}

	public String getRequestorEmpId()
	{
		return requestorEmpId;
	}

	public void setRequestorEmpId(String requestorEmpId)
	{
		this.requestorEmpId = requestorEmpId;
	}

	public char getSer849ClientSgntrRcvdSw()
	{
		return ser849ClientSgntrRcvdSw;
	}

	public void setSer849ClientSgntrRcvdSw(char ser849ClientSgntrRcvdSw)
	{
		this.ser849ClientSgntrRcvdSw = ser849ClientSgntrRcvdSw;
	}

	public void setSer849ClientSgntrRcvdSw(String ser849ClientSgntrRcvdSw)
	{
		this.ser849ClientSgntrRcvdSw = ser849ClientSgntrRcvdSw == null || ser849ClientSgntrRcvdSw.length() == 0 ? '\u0000' : ser849ClientSgntrRcvdSw.charAt(0);
	}

	public String getSer849ProvSignatureRcvdSw()
	{
		return ser849ProvSignatureRcvdSw;
	}

	public void setSer849ProvSignatureRcvdSw(String ser849ProvSignatureRcvdSw)
	{
		this.ser849ProvSignatureRcvdSw = ser849ProvSignatureRcvdSw;
	}

	public String getSerCapAdjustDt()
	{
		return serCapAdjustDt;
	}

	public void setSerCapAdjustDt(String serCapAdjustDt)
	{
		this.serCapAdjustDt = serCapAdjustDt;
	}

	public String getSerInvoiceNum()
	{
		return serInvoiceNum;
	}

	public void setSerInvoiceNum(String serInvoiceNum)
	{
		this.serInvoiceNum = serInvoiceNum;
	}

	public String getServiceCd()
	{
		return serviceCd;
	}

	public void setServiceCd(String serviceCd)
	{
		this.serviceCd = serviceCd;
	}

	public long getServiceReqSeqNum()
	{
		return serviceReqSeqNum;
	}

	public void setServiceReqSeqNum(long serviceReqSeqNum)
	{
		this.serviceReqSeqNum = serviceReqSeqNum;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getSsCategory()
	{
		return ssCategory;
	}

	public void setSsCategory(String ssCategory)
	{
		this.ssCategory = ssCategory;
	}

	public String getSsType()
	{
		return ssType;
	}

	public void setSsType(String ssType)
	{
		this.ssType = ssType;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSupervisorEmpId()
	{
		return supervisorEmpId;
	}

	public void setSupervisorEmpId(String supervisorEmpId)
	{
		this.supervisorEmpId = supervisorEmpId;
	}

	public String getTotAmtBilled()
	{
		return totAmtBilled;
	}

	public void setTotAmtBilled(String totAmtBilled)
	{
		this.totAmtBilled = totAmtBilled;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public long getWarrantLinkNum()
	{
		return warrantLinkNum;
	}

	public void setWarrantLinkNum(long warrantLinkNum)
	{
		this.warrantLinkNum = warrantLinkNum;
	}
}
