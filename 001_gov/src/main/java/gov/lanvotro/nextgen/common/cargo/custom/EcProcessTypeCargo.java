/*
 * Holds one record's process identifiers and codes as plain properties that setters store and
 * getters return unchanged. processTypeId is a long and processType a char, reading 0 and the char
 * value 0 until set; the other fields are Strings that start null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of EC_PROCESS_TYPE: a property per column, named as the column in camel case.
 */
public class EcProcessTypeCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EcProcessType";

	/**
	 * The audit user is the only audit field here; there is no audit date beside it as
	 * EcEncmbrCargo has.
	 */
	private String auditUserId;
	private String chgType;
	/**
	 * A String, so it can be null or longer than one character, unlike the char processType.
	 */
	private String convSw;
	private String processId;
	private char processType;
	private long processTypeId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}

	public String getChgType()
	{
		return chgType;
	}

	public void setChgType(String chgType)
	{
		this.chgType = chgType;
	}

	public String getConvSw()
	{
		return convSw;
	}

	public void setConvSw(String convSw)
	{
		this.convSw = convSw;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public char getProcessType()
	{
		return processType;
	}

	public void setProcessType(char processType)
	{
		this.processType = processType;
	}

	public long getProcessTypeId()
	{
		return processTypeId;
	}

	public void setProcessTypeId(long processTypeId)
	{
		this.processTypeId = processTypeId;
	}
}
