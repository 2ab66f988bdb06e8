/*
 * Carries one extract row of four values that callers set and read back unchanged. Unlike the
 * other cargo classes here, it extends AbstractType1Cargo, and its identifiers are kept as
 * Strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_CLIENT_EXTRACT: a property per column, named as the column in camel case.
 */
public class InTanfClientExtractCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfClientExtract";

	private String edgNum;
	private String indvId;
	/**
	 * Declared as Object, so any value can be stored. Readers must cast it to the type the writer
	 * used, and a wrong cast throws ClassCastException.
	 */
	private Object processDt;
	private String typeProgramCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public Object getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(Object processDt)
	{
		this.processDt = processDt;
	}

	public String getTypeProgramCd()
	{
		return typeProgramCd;
	}

	public void setTypeProgramCd(String typeProgramCd)
	{
		this.typeProgramCd = typeProgramCd;
	}
}
