/*
 * Carries one pending claim's id, error classification, amount, indicator and dates as a plain
 * serializable bean. Each property is a private field with a getter and setter that store and
 * return the value unchanged, with no validation or derived values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BvPendingClaimsVO implements Serializable
{
	/**
	 * A fixed version number lets Java serialization read back objects written before new fields
	 * were added; removing a field or changing its type still breaks that.
	 */
	private static final long serialVersionUID = 1L;

	private String claimId;
	/**
	 * Held as an int, so only whole values fit, unlike the double amounts in BvRecoupmentReturnVO.
	 */
	private int correctOverPayAmount;
	/**
	 * Left unset, this reads as the char value 0, not a space or a letter.
	 */
	private char currentIndicator;
	/**
	 * Timestamps are stored and returned as the same object, so a later change to the passed
	 * Timestamp also changes what this bean reports.
	 */
	private Timestamp discoveryDate;
	private String discoverySource;
	private String errorReason;
	private String errorType;
	private Timestamp establishmentDate;
	/**
	 * Because the name starts with two capitals, JavaBeans introspection exposes this property as
	 * IPVRepayDate, not iPVRepayDate.
	 */
	private Timestamp IPVRepayDate;
	private String ipvType;

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public int getCorrectOverPayAmount()
	{
		return correctOverPayAmount;
	}

	public void setCorrectOverPayAmount(int correctOverPayAmount)
	{
		this.correctOverPayAmount = correctOverPayAmount;
	}

	public char getCurrentIndicator()
	{
		return currentIndicator;
	}

	public void setCurrentIndicator(char currentIndicator)
	{
		this.currentIndicator = currentIndicator;
	}

	public Timestamp getDiscoveryDate()
	{
		return discoveryDate;
	}

	public void setDiscoveryDate(Timestamp discoveryDate)
	{
		this.discoveryDate = discoveryDate;
	}

	public String getDiscoverySource()
	{
		return discoverySource;
	}

	public void setDiscoverySource(String discoverySource)
	{
		this.discoverySource = discoverySource;
	}

	public String getErrorReason()
	{
		return errorReason;
	}

	public void setErrorReason(String errorReason)
	{
		this.errorReason = errorReason;
	}

	public String getErrorType()
	{
		return errorType;
	}

	public void setErrorType(String errorType)
	{
		this.errorType = errorType;
	}

	public Timestamp getEstablishmentDate()
	{
		return establishmentDate;
	}

	public void setEstablishmentDate(Timestamp establishmentDate)
	{
		this.establishmentDate = establishmentDate;
	}

	public Timestamp getIPVRepayDate()
	{
		return IPVRepayDate;
	}

	public void setIPVRepayDate(Timestamp IPVRepayDate)
	{
		this.IPVRepayDate = IPVRepayDate;
	}

	public String getIpvType()
	{
		return ipvType;
	}

	public void setIpvType(String ipvType)
	{
		this.ipvType = ipvType;
	}
}
