/*
 * Keeps a contact's individual id and void switch in a mutable bean. Each setter stores its
 * argument as given and each getter returns it, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AR_INTEREST_LIST_CONTACT: a property per column, named as the column in camel case.
 */
public class ArInterestListContactCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArInterestListContact";

	/**
	 * A boxed Long, so it is null until set. Assigning a null result of getIndvId to a long throws
	 * NullPointerException.
	 */
	private Long indvId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
