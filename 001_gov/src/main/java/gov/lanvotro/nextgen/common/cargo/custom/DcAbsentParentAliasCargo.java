/*
 * Holds one alias-name row as a mutable bean. Each setter overwrites one field and each getter
 * returns it unchanged, with no checks on the name strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_ABSENT_PARENT_ALIAS: a property per column, named as the column in camel case.
 */
public class DcAbsentParentAliasCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAlias";

	/**
	 * An int, while absentParentSeqNum below is a long. Copying a long into this field needs an
	 * explicit (int) cast, which keeps only the low 32 bits, so 2147483648L becomes -2147483648.
	 */
	private int absentParentAliasSeqNum;
	private long absentParentSeqNum;
	private String firstName;
	private String lastName;
	private String midName;
	private String sufxName;
	private char voidSw;

	/**
	 * Returns the fixed TYPE string, which lacks the Cargo suffix of the class name.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public int getAbsentParentAliasSeqNum()
	{
		return absentParentAliasSeqNum;
	}

	public void setAbsentParentAliasSeqNum(int absentParentAliasSeqNum)
	{
		this.absentParentAliasSeqNum = absentParentAliasSeqNum;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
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
