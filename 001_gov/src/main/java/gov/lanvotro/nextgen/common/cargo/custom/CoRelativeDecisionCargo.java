/*
 * Carries five column values in a mutable bean whose setters store exactly what they are given,
 * with no checks, so each getter returns the last value set. It inherits from AuditType0Cargo and
 * implements Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_RELATIVE_DECISION: a property per column, named as the column in camel case.
 */
public class CoRelativeDecisionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this string, which is the package name followed by the class name without
	 * its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecision";

	private String caretakerName;
	private String childName;
	private long coReqSeq;
	/**
	 * A char that no setter has touched holds char 0, so a test against any letter code is false
	 * on a fresh object.
	 */
	private char deleteSw;
	private long providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaretakerName()
	{
		return caretakerName;
	}

	public void setCaretakerName(String caretakerName)
	{
		this.caretakerName = caretakerName;
	}

	public String getChildName()
	{
		return childName;
	}

	public void setChildName(String childName)
	{
		this.childName = childName;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}
}
