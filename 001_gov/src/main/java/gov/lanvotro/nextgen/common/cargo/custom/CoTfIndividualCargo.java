/*
 * Holds values for one individual as a mutable bean: four boolean flags, a copayment string, two
 * untyped Object slots and a raw List. Each value is reached only through its own getter and
 * setter. No method checks or converts its input, so a read returns exactly what the last setter
 * stored, or the Java default (false or null) if that setter never ran.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.List;

/**
 * One row of CO_TF_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class CoTfIndividualCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding fields leaves the stream class identifier unchanged and older
	 * serialized instances still load, with the new fields at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividual";

	private boolean certifiedSw;
	private boolean chipReferralSw;
	private boolean consideredIncomeSw;
	private boolean consideredResourceSw;
	private String copayment;
	/**
	 * Typed as Object, so any value fits here; callers must cast on read, and a wrong cast fails
	 * only at that point, with ClassCastException.
	 */
	private Object incomeCargo;
	private List individualReasonsList;
	private Object resourceCargo;

	public String getTYPE()
	{
		return TYPE;
	}

	public boolean getCertifiedSw()
	{
		return certifiedSw;
	}

	public void setCertifiedSw(boolean certifiedSw)
	{
		this.certifiedSw = certifiedSw;
	}

	public boolean getChipReferralSw()
	{
		return chipReferralSw;
	}

	public void setChipReferralSw(boolean chipReferralSw)
	{
		this.chipReferralSw = chipReferralSw;
	}

	public boolean isConsideredIncomeSw()
	{
		return consideredIncomeSw;
	}

	public void setConsideredIncomeSw(boolean consideredIncomeSw)
	{
		this.consideredIncomeSw = consideredIncomeSw;
	}

	public boolean getConsideredResourceSw()
	{
		return consideredResourceSw;
	}

	public void setConsideredResourceSw(boolean consideredResourceSw)
	{
		this.consideredResourceSw = consideredResourceSw;
	}

	public String getCopayment()
	{
		return copayment;
	}

	public void setCopayment(String copayment)
	{
		this.copayment = copayment;
	}

	public Object getIncomeCargo()
	{
		return incomeCargo;
	}

	public void setIncomeCargo(Object incomeCargo)
	{
		this.incomeCargo = incomeCargo;
	}

	public List getIndividualReasonsList()
	{
		return individualReasonsList;
	}

	public void setIndividualReasonsList(List individualReasonsList)
	{
		this.individualReasonsList = individualReasonsList;
	}

	public Object getResourceCargo()
	{
		return resourceCargo;
	}

	public void setResourceCargo(Object resourceCargo)
	{
		this.resourceCargo = resourceCargo;
	}
}
