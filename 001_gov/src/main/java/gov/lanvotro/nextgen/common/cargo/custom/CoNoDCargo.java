/*
 * Gathers the data for one eligibility result: program and result codes, benefit status, gross and
 * net amounts, eligibility and payment date ranges, income and resource budget cargos, lists of
 * certified and denied individuals, per-individual maps, and flags for whether income or resources
 * are present. Many fields hold other objects or raw collections, and the getters return those
 * same references, so a list or map changed by one caller changes for every holder. The class
 * computes nothing. The presence flags are not derived from the budgets or maps, and
 * netBenefitAmount is not derived from grossBenefitAmount, so whoever fills this cargo must keep
 * them consistent.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * One row of CO_NO_D: a property per column, named as the column in camel case.
 */
public class CoNoDCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoNoD";

	private String benefitStatus;
	/**
	 * Raw ArrayList with no element type; the spelling of the field name carries into
	 * getCertifiedIndviduals and setCertifiedIndviduals, which callers must use as written.
	 */
	private ArrayList certifiedIndviduals;
	/**
	 * Primitive long; it reads 0 until set.
	 */
	private long createSeq;
	private ArrayList deniedIndividuals;
	private Timestamp edbcRunDate;
	/**
	 * edg, edgIndvId and edgTraceId are primitive longs that read 0 until set, so 0 cannot be told
	 * apart from an id that was never assigned.
	 */
	private long edg;
	/**
	 * Typed as the base AbstractCargo, so any cargo subtype can be stored here. Callers must cast
	 * to the concrete type they expect, and a wrong cast fails with ClassCastException.
	 */
	private AbstractCargo edgIncomeBudget;
	private long edgIndvId;
	private String edgName;
	/**
	 * Typed as EdEligRscBudgetCargo from this package, unlike edgIncomeBudget, which accepts any
	 * cargo.
	 */
	private EdEligRscBudgetCargo edgResources;
	private String edgResultCd;
	private long edgTraceId;
	/**
	 * The eligibility dates, estimated end date and payment begin date are Timestamps returned by
	 * reference and are null until set.
	 */
	private Timestamp eligibilityBeginDate;
	private Timestamp eligibilityEndDate;
	private Timestamp estimatedEligibilityEndDate;
	/**
	 * Amounts are primitive doubles that read 0.0 when unset, and decimal fractions such as 0.10
	 * are not held exactly.
	 */
	private double grossBenefitAmount;
	/**
	 * Raw HashMaps that declare no key or value types, so any object can be put in and each read
	 * needs a cast. A get on an absent key returns null.
	 */
	private HashMap individualCargoMap;
	private HashMap individualNoticeReasonsMap;
	/**
	 * The five presence flags are primitive booleans that start false; their getters keep the is
	 * prefix, for example getIsEdgIncomePresent.
	 */
	private boolean isAnyIndividualIncomePresent;
	private boolean isAnyIndividualResourcePresent;
	private boolean isEdgIncomePresent;
	private boolean isEdgResourcesPresent;
	private boolean isSpendDownTP;
	private double netBenefitAmount;
	/**
	 * Both pay-month fields are free Strings; the description is not derived from payMonth here.
	 */
	private String payMonth;
	private String payMonthDescription;
	private Timestamp paymentBeginDate;
	/**
	 * A java.util.Date, unlike the Timestamp begin date. The setter still accepts a Timestamp,
	 * since Timestamp extends Date, but a plain Date read back is not a Timestamp.
	 */
	private Date paymentEndDate;
	private String programCd;
	/**
	 * Primitive boolean that stays false until setSpecsSet(true) is called.
	 */
	private boolean specsSet;
	/**
	 * Raw HashMap like the other maps; nothing here enforces what its keys and values are.
	 */
	private HashMap tanfIncomeExcludedIndvIdWithExclusionEndDateMap;
	/**
	 * Plain String code; it is null until set.
	 */
	private String toaCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBenefitStatus()
	{
		return benefitStatus;
	}

	public void setBenefitStatus(String benefitStatus)
	{
		this.benefitStatus = benefitStatus;
	}

	public ArrayList getCertifiedIndviduals()
	{
		return certifiedIndviduals;
	}

	public void setCertifiedIndviduals(ArrayList certifiedIndviduals)
	{
		this.certifiedIndviduals = certifiedIndviduals;
	}

	public long getCreateSeq()
	{
		return createSeq;
	}

	public void setCreateSeq(long createSeq)
	{
		this.createSeq = createSeq;
	}

	public ArrayList getDeniedIndividuals()
	{
		return deniedIndividuals;
	}

	public void setDeniedIndividuals(ArrayList deniedIndividuals)
	{
		this.deniedIndividuals = deniedIndividuals;
	}

	public Timestamp getEdbcRunDate()
	{
		return edbcRunDate;
	}

	public void setEdbcRunDate(Timestamp edbcRunDate)
	{
		this.edbcRunDate = edbcRunDate;
	}

	public long getEdg()
	{
		return edg;
	}

	public void setEdg(long edg)
	{
		this.edg = edg;
	}

	public AbstractCargo getEdgIncomeBudget()
	{
		return edgIncomeBudget;
	}

	public void setEdgIncomeBudget(AbstractCargo edgIncomeBudget)
	{
		this.edgIncomeBudget = edgIncomeBudget;
	}

	public long getEdgIndvId()
	{
		return edgIndvId;
	}

	public void setEdgIndvId(long edgIndvId)
	{
		this.edgIndvId = edgIndvId;
	}

	public String getEdgName()
	{
		return edgName;
	}

	public void setEdgName(String edgName)
	{
		this.edgName = edgName;
	}

	public EdEligRscBudgetCargo getEdgResources()
	{
		return edgResources;
	}

	public void setEdgResources(EdEligRscBudgetCargo edgResources)
	{
		this.edgResources = edgResources;
	}

	public String getEdgResultCd()
	{
		return edgResultCd;
	}

	public void setEdgResultCd(String edgResultCd)
	{
		this.edgResultCd = edgResultCd;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public Timestamp getEligibilityBeginDate()
	{
		return eligibilityBeginDate;
	}

	public void setEligibilityBeginDate(Timestamp eligibilityBeginDate)
	{
		this.eligibilityBeginDate = eligibilityBeginDate;
	}

	public Timestamp getEligibilityEndDate()
	{
		return eligibilityEndDate;
	}

	public void setEligibilityEndDate(Timestamp eligibilityEndDate)
	{
		this.eligibilityEndDate = eligibilityEndDate;
	}

	public Timestamp getEstimatedEligibilityEndDate()
	{
		return estimatedEligibilityEndDate;
	}

	public void setEstimatedEligibilityEndDate(Timestamp estimatedEligibilityEndDate)
	{
		this.estimatedEligibilityEndDate = estimatedEligibilityEndDate;
	}

	public double getGrossBenefitAmount()
	{
		return grossBenefitAmount;
	}

	public void setGrossBenefitAmount(double grossBenefitAmount)
	{
		this.grossBenefitAmount = grossBenefitAmount;
	}

	public HashMap getIndividualCargoMap()
	{
		return individualCargoMap;
	}

	public void setIndividualCargoMap(HashMap individualCargoMap)
	{
		this.individualCargoMap = individualCargoMap;
	}

	public HashMap getIndividualNoticeReasonsMap()
	{
		return individualNoticeReasonsMap;
	}

	public void setIndividualNoticeReasonsMap(HashMap individualNoticeReasonsMap)
	{
		this.individualNoticeReasonsMap = individualNoticeReasonsMap;
	}

	public boolean getIsAnyIndividualIncomePresent()
	{
		return isAnyIndividualIncomePresent;
	}

	public void setIsAnyIndividualIncomePresent(boolean isAnyIndividualIncomePresent)
	{
		this.isAnyIndividualIncomePresent = isAnyIndividualIncomePresent;
	}

	public boolean getIsAnyIndividualResourcePresent()
	{
		return isAnyIndividualResourcePresent;
	}

	public void setIsAnyIndividualResourcePresent(boolean isAnyIndividualResourcePresent)
	{
		this.isAnyIndividualResourcePresent = isAnyIndividualResourcePresent;
	}

	public boolean getIsEdgIncomePresent()
	{
		return isEdgIncomePresent;
	}

	public void setIsEdgIncomePresent(boolean isEdgIncomePresent)
	{
		this.isEdgIncomePresent = isEdgIncomePresent;
	}

	public boolean getIsEdgResourcesPresent()
	{
		return isEdgResourcesPresent;
	}

	public void setIsEdgResourcesPresent(boolean isEdgResourcesPresent)
	{
		this.isEdgResourcesPresent = isEdgResourcesPresent;
	}

	public boolean getIsSpendDownTP()
	{
		return isSpendDownTP;
	}

	public void setIsSpendDownTP(boolean isSpendDownTP)
	{
		this.isSpendDownTP = isSpendDownTP;
	}

	public double getNetBenefitAmount()
	{
		return netBenefitAmount;
	}

	public void setNetBenefitAmount(double netBenefitAmount)
	{
		this.netBenefitAmount = netBenefitAmount;
	}

	public String getPayMonth()
	{
		return payMonth;
	}

	public void setPayMonth(String payMonth)
	{
		this.payMonth = payMonth;
	}

	public String getPayMonthDescription()
	{
		return payMonthDescription;
	}

	public void setPayMonthDescription(String payMonthDescription)
	{
		this.payMonthDescription = payMonthDescription;
	}

	public Timestamp getPaymentBeginDate()
	{
		return paymentBeginDate;
	}

	public void setPaymentBeginDate(Timestamp paymentBeginDate)
	{
		this.paymentBeginDate = paymentBeginDate;
	}

	public Date getPaymentEndDate()
	{
		return paymentEndDate;
	}

	public void setPaymentEndDate(Date paymentEndDate)
	{
		this.paymentEndDate = paymentEndDate;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public boolean getSpecsSet()
	{
		return specsSet;
	}

	public void setSpecsSet(boolean specsSet)
	{
		this.specsSet = specsSet;
	}

	public HashMap getTanfIncomeExcludedIndvIdWithExclusionEndDateMap()
	{
		return tanfIncomeExcludedIndvIdWithExclusionEndDateMap;
	}

	public void setTanfIncomeExcludedIndvIdWithExclusionEndDateMap(HashMap tanfIncomeExcludedIndvIdWithExclusionEndDateMap)
	{
		this.tanfIncomeExcludedIndvIdWithExclusionEndDateMap = tanfIncomeExcludedIndvIdWithExclusionEndDateMap;
	}

	public String getToaCd()
	{
		return toaCd;
	}

	public void setToaCd(String toaCd)
	{
		this.toaCd = toaCd;
	}
}
