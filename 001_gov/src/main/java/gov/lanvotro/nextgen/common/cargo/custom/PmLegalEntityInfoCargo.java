/*
 * Pairs a file number with a legal entity id in a mutable AuditType0Cargo bean whose accessors
 * pass values through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_LEGAL_ENTITY_INFO: a property per column, named as the column in camel case.
 */
public class PmLegalEntityInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityInfo";

	private String fileNum;
	/**
	 * A boxed Long, so an unset id is null, and unboxing it into a long throws
	 * NullPointerException.
	 */
	private Long legalEntityId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFileNum()
	{
		return fileNum;
	}

	public void setFileNum(String fileNum)
	{
		this.fileNum = fileNum;
	}

	public Long getLegalEntityId()
	{
		return legalEntityId;
	}

	public void setLegalEntityId(Long legalEntityId)
	{
		this.legalEntityId = legalEntityId;
	}
}
