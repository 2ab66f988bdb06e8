/*
 * Holds one record's fifty-three values in private fields, each with a getter and setter that
 * return and assign it directly. Several values come in pairs of a plain field and a sys-prefixed
 * one: edbcStatusCd, eligRsltCd, serviceAuthorizedAmt, unitRateAmt and unitsAuthorized each have a
 * sys form. The class neither copies one of a pair into the other nor compares them, so each must
 * be set on its own. Amount, rate and unit fields are likewise independent, and no product or
 * total is worked out here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_SERVICE_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvServiceDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Held at 1, so Java serialization accepts streams from before a field was added or removed,
	 * filling absent fields with 0, 0.0, the char value 0 or null. A changed field type makes
	 * reading throw InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same for every instance and reachable only through getTYPE. It differs from the class name,
	 * which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtls";

	/**
	 * A java.sql.Timestamp kept by reference, so the caller and this object share one mutable
	 * value. Its nanosecond part is kept, which a plain Date would not hold.
	 */
	private Timestamp beginDt;
	private long caseNum;
	/**
	 * This and the other char switches, currentEligInd, diagnosisPrimarySw, frcCorrectSw,
	 * medicalNecessitySw, overrideSw, RIDER7_EXEMPTION_SW, sasCancelSw and voidSw, start as the
	 * char value 0. An unset switch therefore equals no printable letter.
	 */
	private char clientDeclineSw;
	private char currentEligInd;
	private String dataTypeCd;
	private String describeNecessityCd;
	private String diagnosisCd;
	private char diagnosisPrimarySw;
	/**
	 * A long that reads 0 until set, as do edgNum, ispId, serviceId, srvHistorySeq and
	 * srvSequenceNum. A stored 0 cannot be told apart from an unset value.
	 */
	private long dispositionTransId;
	private String dlnNum;
	/**
	 * Kept separate from sysEdbcStatusCd; setting one leaves the other null or unchanged.
	 */
	private String edbcStatusCd;
	private long edgNum;
	private String eligRsltCd;
	/**
	 * Independent of beginDt: the setter accepts an end earlier than the begin, or null.
	 */
	private Timestamp endDt;
	private String failureReasonCd;
	private char frcCorrectSw;
	private String fundingSourceCd;
	private long indvId;
	private long ispId;
	private String medicalNecessityCd;
	private char medicalNecessitySw;
	/**
	 * Not updated when indvId changes; the two are set separately, so nothing keeps them different
	 * or equal.
	 */
	private long oldIndvId;
	private char overrideSw;
	private String processId;
	/**
	 * Named in capitals, unlike every other instance field. Bean introspection keeps a name whose
	 * first two letters are capitals as it stands, so the property is exposed as
	 * RIDER7_EXEMPTION_SW, and any mapping by property name must use that exact spelling.
	 */
	private char RIDER7_EXEMPTION_SW;
	private Timestamp runDt;
	private char sasCancelSw;
	private String sasFailureCd;
	private String sasStatusCd;
	/**
	 * Not derived from unitRateAmt and unitsAuthorized: with a rate of 12.5 and 8 units set, this
	 * still reads 0.0, not 100.0, until it is set.
	 */
	private double serviceAuthorizedAmt;
	private String serviceCd;
	private String serviceGroupCd;
	private long serviceId;
	private String serviceLevelCd;
	private String serviceLevelValue;
	private String serviceProviderId;
	private String serviceTerminationRsnCd;
	private long srvHistorySeq;
	private long srvSequenceNum;
	/**
	 * An int, narrower than the long ids beside it, so it holds at most 2,147,483,647. A long
	 * passed through a cast wraps: 2,147,483,648L arrives as -2,147,483,648.
	 */
	private int srvTransId;
	private String sysEdbcStatusCd;
	private String sysEligRsltCd;
	/**
	 * Kept apart from serviceAuthorizedAmt. Setting one leaves the other unchanged, so any
	 * difference between them is just what callers stored.
	 */
	private double sysServiceAuthorizedAmt;
	private double sysUnitRateAmt;
	/**
	 * Units are doubles, so a fractional count such as 1.5 is accepted here and in
	 * unitsAuthorized.
	 */
	private double sysUnitsAuthorized;
	/**
	 * A double, while tileValue is a String. Neither is converted to the other, so storing 25.0
	 * here leaves tileValue null until it is set separately.
	 */
	private double tileAmt;
	private String tileValue;
	private String transactionSource;
	private String typeOfAssistanceCd;
	private double unitRateAmt;
	private String unitType;
	private double unitsAuthorized;
	private char voidSw;

	/**
	 * Bean introspection exposes this as a read-only property named TYPE, because the name starts
	 * with two capitals and no setter exists.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns the stored Timestamp object itself, or null if setBeginDt was never called.
	 */
	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getClientDeclineSw()
	{
		return clientDeclineSw;
	}

	public void setClientDeclineSw(char clientDeclineSw)
	{
		this.clientDeclineSw = clientDeclineSw;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public String getDataTypeCd()
	{
		return dataTypeCd;
	}

	public void setDataTypeCd(String dataTypeCd)
	{
		this.dataTypeCd = dataTypeCd;
	}

	public String getDescribeNecessityCd()
	{
		return describeNecessityCd;
	}

	public void setDescribeNecessityCd(String describeNecessityCd)
	{
		this.describeNecessityCd = describeNecessityCd;
	}

	public String getDiagnosisCd()
	{
		return diagnosisCd;
	}

	public void setDiagnosisCd(String diagnosisCd)
	{
		this.diagnosisCd = diagnosisCd;
	}

	public char getDiagnosisPrimarySw()
	{
		return diagnosisPrimarySw;
	}

	public void setDiagnosisPrimarySw(char diagnosisPrimarySw)
	{
		this.diagnosisPrimarySw = diagnosisPrimarySw;
	}

	public long getDispositionTransId()
	{
		return dispositionTransId;
	}

	public void setDispositionTransId(long dispositionTransId)
	{
		this.dispositionTransId = dispositionTransId;
	}

	public String getDlnNum()
	{
		return dlnNum;
	}

	public void setDlnNum(String dlnNum)
	{
		this.dlnNum = dlnNum;
	}

	public String getEdbcStatusCd()
	{
		return edbcStatusCd;
	}

	public void setEdbcStatusCd(String edbcStatusCd)
	{
		this.edbcStatusCd = edbcStatusCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEligRsltCd()
	{
		return eligRsltCd;
	}

	public void setEligRsltCd(String eligRsltCd)
	{
		this.eligRsltCd = eligRsltCd;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getFailureReasonCd()
	{
		return failureReasonCd;
	}

	public void setFailureReasonCd(String failureReasonCd)
	{
		this.failureReasonCd = failureReasonCd;
	}

	public char getFrcCorrectSw()
	{
		return frcCorrectSw;
	}

	public void setFrcCorrectSw(char frcCorrectSw)
	{
		this.frcCorrectSw = frcCorrectSw;
	}

	public String getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(String fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getIspId()
	{
		return ispId;
	}

	public void setIspId(long ispId)
	{
		this.ispId = ispId;
	}

	public String getMedicalNecessityCd()
	{
		return medicalNecessityCd;
	}

	public void setMedicalNecessityCd(String medicalNecessityCd)
	{
		this.medicalNecessityCd = medicalNecessityCd;
	}

	public char getMedicalNecessitySw()
	{
		return medicalNecessitySw;
	}

	public void setMedicalNecessitySw(char medicalNecessitySw)
	{
		this.medicalNecessitySw = medicalNecessitySw;
	}

	public long getOldIndvId()
	{
		return oldIndvId;
	}

	public void setOldIndvId(long oldIndvId)
	{
		this.oldIndvId = oldIndvId;
	}

	public char getOverrideSw()
	{
		return overrideSw;
	}

	public void setOverrideSw(char overrideSw)
	{
		this.overrideSw = overrideSw;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public char getRIDER7_EXEMPTION_SW()
	{
		return RIDER7_EXEMPTION_SW;
	}

	/**
	 * The only setter whose parameter name is all capitals; it still just assigns the char passed.
	 */
	public void setRIDER7_EXEMPTION_SW(char RIDER7_EXEMPTION_SW)
	{
		this.RIDER7_EXEMPTION_SW = RIDER7_EXEMPTION_SW;
	}

	public Timestamp getRunDt()
	{
		return runDt;
	}

	public void setRunDt(Timestamp runDt)
	{
		this.runDt = runDt;
	}

	public char getSasCancelSw()
	{
		return sasCancelSw;
	}

	public void setSasCancelSw(char sasCancelSw)
	{
		this.sasCancelSw = sasCancelSw;
	}

	public String getSasFailureCd()
	{
		return sasFailureCd;
	}

	public void setSasFailureCd(String sasFailureCd)
	{
		this.sasFailureCd = sasFailureCd;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}

	public double getServiceAuthorizedAmt()
	{
		return serviceAuthorizedAmt;
	}

	public void setServiceAuthorizedAmt(double serviceAuthorizedAmt)
	{
		this.serviceAuthorizedAmt = serviceAuthorizedAmt;
	}

	public String getServiceCd()
	{
		return serviceCd;
	}

	public void setServiceCd(String serviceCd)
	{
		this.serviceCd = serviceCd;
	}

	public String getServiceGroupCd()
	{
		return serviceGroupCd;
	}

	public void setServiceGroupCd(String serviceGroupCd)
	{
		this.serviceGroupCd = serviceGroupCd;
	}

	public long getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(long serviceId)
	{
		this.serviceId = serviceId;
	}

	public String getServiceLevelCd()
	{
		return serviceLevelCd;
	}

	public void setServiceLevelCd(String serviceLevelCd)
	{
		this.serviceLevelCd = serviceLevelCd;
	}

	public String getServiceLevelValue()
	{
		return serviceLevelValue;
	}

	public void setServiceLevelValue(String serviceLevelValue)
	{
		this.serviceLevelValue = serviceLevelValue;
	}

	public String getServiceProviderId()
	{
		return serviceProviderId;
	}

	public void setServiceProviderId(String serviceProviderId)
	{
		this.serviceProviderId = serviceProviderId;
	}

	public String getServiceTerminationRsnCd()
	{
		return serviceTerminationRsnCd;
	}

	public void setServiceTerminationRsnCd(String serviceTerminationRsnCd)
	{
		this.serviceTerminationRsnCd = serviceTerminationRsnCd;
	}

	public long getSrvHistorySeq()
	{
		return srvHistorySeq;
	}

	public void setSrvHistorySeq(long srvHistorySeq)
	{
		this.srvHistorySeq = srvHistorySeq;
	}

	public long getSrvSequenceNum()
	{
		return srvSequenceNum;
	}

	public void setSrvSequenceNum(long srvSequenceNum)
	{
		this.srvSequenceNum = srvSequenceNum;
	}

	/**
	 * Returns an int, so callers storing the result in a long get it widened without loss.
	 */
	public int getSrvTransId()
	{
		return srvTransId;
	}

	public void setSrvTransId(int srvTransId)
	{
		this.srvTransId = srvTransId;
	}

	public String getSysEdbcStatusCd()
	{
		return sysEdbcStatusCd;
	}

	public void setSysEdbcStatusCd(String sysEdbcStatusCd)
	{
		this.sysEdbcStatusCd = sysEdbcStatusCd;
	}

	public String getSysEligRsltCd()
	{
		return sysEligRsltCd;
	}

	public void setSysEligRsltCd(String sysEligRsltCd)
	{
		this.sysEligRsltCd = sysEligRsltCd;
	}

	public double getSysServiceAuthorizedAmt()
	{
		return sysServiceAuthorizedAmt;
	}

	public void setSysServiceAuthorizedAmt(double sysServiceAuthorizedAmt)
	{
		this.sysServiceAuthorizedAmt = sysServiceAuthorizedAmt;
	}

	public double getSysUnitRateAmt()
	{
		return sysUnitRateAmt;
	}

	public void setSysUnitRateAmt(double sysUnitRateAmt)
	{
		this.sysUnitRateAmt = sysUnitRateAmt;
	}

	public double getSysUnitsAuthorized()
	{
		return sysUnitsAuthorized;
	}

	public void setSysUnitsAuthorized(double sysUnitsAuthorized)
	{
		this.sysUnitsAuthorized = sysUnitsAuthorized;
	}

	public double getTileAmt()
	{
		return tileAmt;
	}

	public void setTileAmt(double tileAmt)
	{
		this.tileAmt = tileAmt;
	}

	public String getTileValue()
	{
		return tileValue;
	}

	public void setTileValue(String tileValue)
	{
		this.tileValue = tileValue;
	}

	public String getTransactionSource()
	{
		return transactionSource;
	}

	public void setTransactionSource(String transactionSource)
	{
		this.transactionSource = transactionSource;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public double getUnitRateAmt()
	{
		return unitRateAmt;
	}

	public void setUnitRateAmt(double unitRateAmt)
	{
		this.unitRateAmt = unitRateAmt;
	}

	public String getUnitType()
	{
		return unitType;
	}

	public void setUnitType(String unitType)
	{
		this.unitType = unitType;
	}

	public double getUnitsAuthorized()
	{
		return unitsAuthorized;
	}

	public void setUnitsAuthorized(double unitsAuthorized)
	{
		this.unitsAuthorized = unitsAuthorized;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Accepts any char and keeps it exactly; nothing limits it to a set of codes.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
