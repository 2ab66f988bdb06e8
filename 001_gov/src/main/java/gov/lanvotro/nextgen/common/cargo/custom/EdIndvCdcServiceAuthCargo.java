/*
 * Holds one service-authorization record as private fields with plain accessors, extending
 * AuditType1Cargo. It carries authorized and needed hours, pay-period and service dates, status
 * codes and switches. Its fields caseNum, payPeriodBegDt, serviceId and serviceSeq match those of
 * EdIndvCdcServiceAuthPrimaryKey, but no method here builds or reads a key. Setters only assign,
 * so nothing keeps beginDt before endDt or payPeriodBegDt before payPeriodEndDt.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_CDC_SERVICE_AUTH: a property per column, named as the column in camel case.
 */
public class EdIndvCdcServiceAuthCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Serialization version; it must match between the writer and the reader of a serialized
	 * instance.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name without the Cargo suffix, returned by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuth";

	/**
	 * Whole numbers only: a value such as 2.5 cannot be held, and an unset field reads 0.
	 */
	private long authHours;
	private String authHoursStatusCd;
	private Timestamp beginDt;
	private long caseNum;
	private char categoryEligSw;
	private long childIndvId;
	private char curEligInd;
	private char deleteSw;
	/**
	 * A long, so no fraction of a percent can be stored: 33.5 would have to be cast to 33 before
	 * setting.
	 */
	private long deptPayPercentage;
	private String dpStatusCd;
	private String edbcActionCd;
	/**
	 * An int here, while EdEligibilityCustomCargo and EdEligibilityOverrideCargo hold edgNum as a
	 * long. A long copied in needs a narrowing cast that keeps only the low 32 bits, so values
	 * above 2147483647 change.
	 */
	private int edgNum;
	private long edgTraceId;
	private String eligCategoryCd;
	private Timestamp endDt;
	/**
	 * Stored as given, not computed from any date here, so it stays fixed when beginDt or endDt
	 * change.
	 */
	private int indvAge;
	private int needBlock;
	private long needHours;
	private String needRsnCd;
	/**
	 * Matches the key's payPeriodBegDt. Because it is a mutable Timestamp returned without
	 * copying, changing the returned object changes the value this cargo carries.
	 */
	private Timestamp payPeriodBegDt;
	private Timestamp payPeriodEndDt;
	private int pspId;
	private char recoupmentAllowedSw;
	private String serviceFailureRsn;
	/**
	 * An int, while EdIndvCdcServiceAuthPrimaryKey and EdEligibilityOverrideCargo hold serviceId
	 * as a long. Copying from here widens without loss, but copying back needs a cast limited to
	 * 2147483647.
	 */
	private int serviceId;
	private String serviceRsltCd;
	private Timestamp serviceRunDt;
	/**
	 * A long like the key's serviceSeq, so it copies across without a cast.
	 */
	private long serviceSeq;
	private String serviceStatusCd;
	private char supplementAllowedSw;
	private String verificationStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAuthHours()
	{
		return authHours;
	}

	public void setAuthHours(long authHours)
	{
		this.authHours = authHours;
	}

	public String getAuthHoursStatusCd()
	{
		return authHoursStatusCd;
	}

	public void setAuthHoursStatusCd(String authHoursStatusCd)
	{
		this.authHoursStatusCd = authHoursStatusCd;
	}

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

	public char getCategoryEligSw()
	{
		return categoryEligSw;
	}

	public void setCategoryEligSw(char categoryEligSw)
	{
		this.categoryEligSw = categoryEligSw;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public char getCurEligInd()
	{
		return curEligInd;
	}

	public void setCurEligInd(char curEligInd)
	{
		this.curEligInd = curEligInd;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public long getDeptPayPercentage()
	{
		return deptPayPercentage;
	}

	public void setDeptPayPercentage(long deptPayPercentage)
	{
		this.deptPayPercentage = deptPayPercentage;
	}

	public String getDpStatusCd()
	{
		return dpStatusCd;
	}

	public void setDpStatusCd(String dpStatusCd)
	{
		this.dpStatusCd = dpStatusCd;
	}

	public String getEdbcActionCd()
	{
		return edbcActionCd;
	}

	public void setEdbcActionCd(String edbcActionCd)
	{
		this.edbcActionCd = edbcActionCd;
	}

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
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

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public int getIndvAge()
	{
		return indvAge;
	}

	public void setIndvAge(int indvAge)
	{
		this.indvAge = indvAge;
	}

	public int getNeedBlock()
	{
		return needBlock;
	}

	public void setNeedBlock(int needBlock)
	{
		this.needBlock = needBlock;
	}

	public long getNeedHours()
	{
		return needHours;
	}

	public void setNeedHours(long needHours)
	{
		this.needHours = needHours;
	}

	public String getNeedRsnCd()
	{
		return needRsnCd;
	}

	public void setNeedRsnCd(String needRsnCd)
	{
		this.needRsnCd = needRsnCd;
	}

	public Timestamp getPayPeriodBegDt()
	{
		return payPeriodBegDt;
	}

	public void setPayPeriodBegDt(Timestamp payPeriodBegDt)
	{
		this.payPeriodBegDt = payPeriodBegDt;
	}

	public Timestamp getPayPeriodEndDt()
	{
		return payPeriodEndDt;
	}

	public void setPayPeriodEndDt(Timestamp payPeriodEndDt)
	{
		this.payPeriodEndDt = payPeriodEndDt;
	}

	public int getPspId()
	{
		return pspId;
	}

	public void setPspId(int pspId)
	{
		this.pspId = pspId;
	}

	public char getRecoupmentAllowedSw()
	{
		return recoupmentAllowedSw;
	}

	public void setRecoupmentAllowedSw(char recoupmentAllowedSw)
	{
		this.recoupmentAllowedSw = recoupmentAllowedSw;
	}

	public String getServiceFailureRsn()
	{
		return serviceFailureRsn;
	}

	public void setServiceFailureRsn(String serviceFailureRsn)
	{
		this.serviceFailureRsn = serviceFailureRsn;
	}

	public int getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(int serviceId)
	{
		this.serviceId = serviceId;
	}

	public String getServiceRsltCd()
	{
		return serviceRsltCd;
	}

	public void setServiceRsltCd(String serviceRsltCd)
	{
		this.serviceRsltCd = serviceRsltCd;
	}

	public Timestamp getServiceRunDt()
	{
		return serviceRunDt;
	}

	public void setServiceRunDt(Timestamp serviceRunDt)
	{
		this.serviceRunDt = serviceRunDt;
	}

	public long getServiceSeq()
	{
		return serviceSeq;
	}

	public void setServiceSeq(long serviceSeq)
	{
		this.serviceSeq = serviceSeq;
	}

	public String getServiceStatusCd()
	{
		return serviceStatusCd;
	}

	public void setServiceStatusCd(String serviceStatusCd)
	{
		this.serviceStatusCd = serviceStatusCd;
	}

	public char getSupplementAllowedSw()
	{
		return supplementAllowedSw;
	}

	public void setSupplementAllowedSw(char supplementAllowedSw)
	{
		this.supplementAllowedSw = supplementAllowedSw;
	}

	public String getVerificationStatusCd()
	{
		return verificationStatusCd;
	}

	/**
	 * The last setter in the class; like the rest, it stores the reference it is given, so null is
	 * kept as is.
	 */
	public void setVerificationStatusCd(String verificationStatusCd)
	{
		this.verificationStatusCd = verificationStatusCd;
	}
}
