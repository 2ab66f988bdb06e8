/*
 * Holds one report template's values as plain properties. Each getter returns exactly what its
 * setter last stored, with no check or conversion. getTYPE returns a fixed string: the class's
 * fully qualified name without the Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RP_MASTER_TEMPLATE: a property per column, named as the column in camel case.
 */
public class RpMasterTemplateCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so Java serialization still accepts objects written before compatible field
	 * changes; an incompatible change needs a new value.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpMasterTemplate";

	private String frequencyCd;
	private char levelCd;
	private String reportId;
	private String reportTitle;
	private String reportTypeCd;
	/**
	 * Held as a long here, while RpMasterTemplatePrimaryKey and RpQueueCargo hold rpId as an int.
	 */
	private long rpId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
	}

	public char getLevelCd()
	{
		return levelCd;
	}

	public void setLevelCd(char levelCd)
	{
		this.levelCd = levelCd;
	}

	public String getReportId()
	{
		return reportId;
	}

	public void setReportId(String reportId)
	{
		this.reportId = reportId;
	}

	public String getReportTitle()
	{
		return reportTitle;
	}

	public void setReportTitle(String reportTitle)
	{
		this.reportTitle = reportTitle;
	}

	public String getReportTypeCd()
	{
		return reportTypeCd;
	}

	public void setReportTypeCd(String reportTypeCd)
	{
		this.reportTypeCd = reportTypeCd;
	}

	public long getRpId()
	{
		return rpId;
	}

	public void setRpId(long rpId)
	{
		this.rpId = rpId;
	}
}
