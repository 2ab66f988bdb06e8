/*
 * Holds one client-share record as a mutable bean whose setters store the given value with no
 * check or conversion, so every field reads back exactly what was last set, or its Java default if
 * it was never set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_MA_CLIENT_SHARE: a property per column, named as the column in camel case.
 */
public class BiMaClientShareCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Equals the class's own qualified name without the Cargo suffix; getTYPE returns it
	 * unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShare";

	private Timestamp benifitMonth;
	private long caseNum;
	/**
	 * Boxed, unlike caseNum and indvId, so it reads as null until set, and unboxing it while unset
	 * throws NullPointerException.
	 */
	private Double clientShareAmount;
	private long indvId;
	private String metUnmetFlag;
	/**
	 * A char, so an unset value is the zero char, not a space.
	 */
	private char overriedFlag;
	private String typeOfAssistance;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenifitMonth()
	{
		return benifitMonth;
	}

	public void setBenifitMonth(Timestamp benifitMonth)
	{
		this.benifitMonth = benifitMonth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Double getClientShareAmount()
	{
		return clientShareAmount;
	}

	public void setClientShareAmount(Double clientShareAmount)
	{
		this.clientShareAmount = clientShareAmount;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMetUnmetFlag()
	{
		return metUnmetFlag;
	}

	public void setMetUnmetFlag(String metUnmetFlag)
	{
		this.metUnmetFlag = metUnmetFlag;
	}

	public char getOverriedFlag()
	{
		return overriedFlag;
	}

	public void setOverriedFlag(char overriedFlag)
	{
		this.overriedFlag = overriedFlag;
	}

	public String getTypeOfAssistance()
	{
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String typeOfAssistance)
	{
		this.typeOfAssistance = typeOfAssistance;
	}
}
