package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_JOINT_OWNERSHIP: a property per column, named as the column in camel case.
 */
public class DcJointOwnershipCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnership";

	private char indivReceiveMspSw;
	/**
	 * indvId, joIndvId and the boxed ownerIndvId are three separate ids. Setting one never fills
	 * in the others.
	 */
	private long indvId;
	private long joIndvId;
	private long jointOwnerSeqNum;
	/**
	 * The only boxed number here, so it alone can be null. Unboxing it while it is null throws
	 * NullPointerException.
	 */
	private Long ownerIndvId;
	private String ownerNameOrganization;
	private String resourceTypeCd;
	private long sequenceNum;
	/**
	 * Both share fields are plain longs with no range check. They hold whole numbers only, so a
	 * fractional value cannot be stored unless the caller scales it.
	 */
	private long shareOfRcs;
	private long shareOfRcsInc;
	private char timelySw;
	/**
	 * The max and min timestamps are independent fields. Nothing keeps min at or before max, and
	 * both are held by reference, so changes to the passed objects show through.
	 */
	private Timestamp tsMaxEDM;
	private Timestamp tsMinEDM;
	private char voidSw;
	private String whoLivesInHomeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getIndivReceiveMspSw()
	{
		return indivReceiveMspSw;
	}

	public void setIndivReceiveMspSw(char indivReceiveMspSw)
	{
		this.indivReceiveMspSw = indivReceiveMspSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getJoIndvId()
	{
		return joIndvId;
	}

	public void setJoIndvId(long joIndvId)
	{
		this.joIndvId = joIndvId;
	}

	public long getJointOwnerSeqNum()
	{
		return jointOwnerSeqNum;
	}

	public void setJointOwnerSeqNum(long jointOwnerSeqNum)
	{
		this.jointOwnerSeqNum = jointOwnerSeqNum;
	}

	public Long getOwnerIndvId()
	{
		return ownerIndvId;
	}

	public void setOwnerIndvId(Long ownerIndvId)
	{
		this.ownerIndvId = ownerIndvId;
	}

	public String getOwnerNameOrganization()
	{
		return ownerNameOrganization;
	}

	public void setOwnerNameOrganization(String ownerNameOrganization)
	{
		this.ownerNameOrganization = ownerNameOrganization;
	}

	public String getResourceTypeCd()
	{
		return resourceTypeCd;
	}

	public void setResourceTypeCd(String resourceTypeCd)
	{
		this.resourceTypeCd = resourceTypeCd;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public long getShareOfRcs()
	{
		return shareOfRcs;
	}

	public void setShareOfRcs(long shareOfRcs)
	{
		this.shareOfRcs = shareOfRcs;
	}

	public long getShareOfRcsInc()
	{
		return shareOfRcsInc;
	}

	public void setShareOfRcsInc(long shareOfRcsInc)
	{
		this.shareOfRcsInc = shareOfRcsInc;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getTsMaxEDM()
	{
		return tsMaxEDM;
	}

	public void setTsMaxEDM(Timestamp tsMaxEDM)
	{
		this.tsMaxEDM = tsMaxEDM;
	}

	public Timestamp getTsMinEDM()
	{
		return tsMinEDM;
	}

	public void setTsMinEDM(Timestamp tsMinEDM)
	{
		this.tsMinEDM = tsMinEDM;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getWhoLivesInHomeCd()
	{
		return whoLivesInHomeCd;
	}

	public void setWhoLivesInHomeCd(String whoLivesInHomeCd)
	{
		this.whoLivesInHomeCd = whoLivesInHomeCd;
	}
}
