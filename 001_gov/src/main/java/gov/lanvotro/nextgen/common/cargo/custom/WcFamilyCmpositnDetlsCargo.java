/*
 * Holds a WC_FAMILY_CMPOSITN_DETLS record in a serializable AuditType0Cargo bean with two long
 * keys that the setters store as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_FAMILY_CMPOSITN_DETLS: a property per column, named as the column in camel case.
 */
public class WcFamilyCmpositnDetlsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCmpositnDetls";

	/**
	 * familyCompositionSeqNum and indvId read 0 until set, so a zero does not show whether the
	 * setter ran.
	 */
	private long familyCompositionSeqNum;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getFamilyCompositionSeqNum()
	{
		return familyCompositionSeqNum;
	}

	public void setFamilyCompositionSeqNum(long familyCompositionSeqNum)
	{
		this.familyCompositionSeqNum = familyCompositionSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
