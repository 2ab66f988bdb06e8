/*
 * Carries the values of one denial record in a mutable bean with plain get/set pairs and no
 * checks. Alongside its scalar fields it holds two Lists and a Map, all raw types. The compiler
 * therefore checks no element types, and readers must cast whatever they take out.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * One row of CO_TF_DENIED_TRACE_ID: a property per column, named as the column in camel case.
 */
public class CoTfDeniedTraceIdCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfDeniedTraceId";

	private String actionType;
	/**
	 * The getter is isAssetDenialFlag, the usual JavaBeans form for a boolean, so the property
	 * name is assetDenialFlag.
	 */
	private boolean assetDenialFlag;
	/**
	 * A double that reads 0.0 when unset; the bean neither rounds nor checks it.
	 */
	private double benefitAmount;
	private String benefitStatus;
	/**
	 * The collections are stored by reference, so adding to a list after setDeniedIndividualsList
	 * changes what the getter returns. Unset collections read null, not empty.
	 */
	private List deniedIndividualsList;
	private List groupReasonsList;
	private Map individualReasonMap;
	/**
	 * Both Timestamps keep the caller's instance, and the bean does not check that paymentBeginDt
	 * precedes paymentEndDt.
	 */
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	private String toaCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActionType()
	{
		return actionType;
	}

	public void setActionType(String actionType)
	{
		this.actionType = actionType;
	}

	public boolean isAssetDenialFlag()
	{
		return assetDenialFlag;
	}

	public void setAssetDenialFlag(boolean assetDenialFlag)
	{
		this.assetDenialFlag = assetDenialFlag;
	}

	public double getBenefitAmount()
	{
		return benefitAmount;
	}

	public void setBenefitAmount(double benefitAmount)
	{
		this.benefitAmount = benefitAmount;
	}

	public String getBenefitStatus()
	{
		return benefitStatus;
	}

	public void setBenefitStatus(String benefitStatus)
	{
		this.benefitStatus = benefitStatus;
	}

	public List getDeniedIndividualsList()
	{
		return deniedIndividualsList;
	}

	public void setDeniedIndividualsList(List deniedIndividualsList)
	{
		this.deniedIndividualsList = deniedIndividualsList;
	}

	public List getGroupReasonsList()
	{
		return groupReasonsList;
	}

	public void setGroupReasonsList(List groupReasonsList)
	{
		this.groupReasonsList = groupReasonsList;
	}

	public Map getIndividualReasonMap()
	{
		return individualReasonMap;
	}

	public void setIndividualReasonMap(Map individualReasonMap)
	{
		this.individualReasonMap = individualReasonMap;
	}

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Timestamp paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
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
