package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFRelationshipDetailsTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String relationshipCd;

	public String getRelationshipCd()
	{
		return relationshipCd;
	}

	public void setRelationshipCd(String relationshipCd)
	{
		this.relationshipCd = relationshipCd;
	}
}
