/*
 * A plain holder of fields with getters and setters. getTYPE returns the same string as
 * FwErrorContextCollection.getTYPE.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

/**
 * One row of FW_ERROR_CONTEXT.
 */
public class FwErrorContextCargo extends AuditType0Cargo
{
	/**
	 * Fixed so the serialized form does not rest on an id computed from the class.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwErrorContext";

	/**
	 * Starts at 0 until set.
	 */
	private long referenceId;
	/**
	 * A char field holds the zero char until set, not a blank or a letter.
	 */
	private char environmentTypeInd;
	private String methodName;
	private String referenceText;
	/**
	 * String fields stay null until set.
	 */
	private String serverName;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getReferenceId()
	{
		return referenceId;
	}

	public void setReferenceId(long referenceId)
	{
		this.referenceId = referenceId;
	}

	public char getEnvironmentTypeInd()
	{
		return environmentTypeInd;
	}

	public void setEnvironmentTypeInd(char environmentTypeInd)
	{
		this.environmentTypeInd = environmentTypeInd;
	}

	public String getMethodName()
	{
		return methodName;
	}

	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	public String getReferenceText()
	{
		return referenceText;
	}

	public void setReferenceText(String referenceText)
	{
		this.referenceText = referenceText;
	}

	public String getServerName()
	{
		return serverName;
	}

	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}
}
