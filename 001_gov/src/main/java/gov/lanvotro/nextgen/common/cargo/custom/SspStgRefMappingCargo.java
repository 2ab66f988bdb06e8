/*
 * Holds one mapping row as a serializable bean: an sspRt code and name paired with a wpRt code and
 * name. All four are Strings, and nothing checks them against each other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SSP_STG_REF_MAPPING: a property per column, named as the column in camel case.
 */
public class SspStgRefMappingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SspStgRefMapping";

	/**
	 * The code and the name are separate fields, so setting a new code leaves the old name in
	 * place until setSspRtNm is also called.
	 */
	private String sspRtCd;
	private String sspRtNm;
	private String wpRtCd;
	private String wpRtNm;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSspRtCd()
	{
		return sspRtCd;
	}

	public void setSspRtCd(String sspRtCd)
	{
		this.sspRtCd = sspRtCd;
	}

	public String getSspRtNm()
	{
		return sspRtNm;
	}

	public void setSspRtNm(String sspRtNm)
	{
		this.sspRtNm = sspRtNm;
	}

	public String getWpRtCd()
	{
		return wpRtCd;
	}

	public void setWpRtCd(String wpRtCd)
	{
		this.wpRtCd = wpRtCd;
	}

	public String getWpRtNm()
	{
		return wpRtNm;
	}

	public void setWpRtNm(String wpRtNm)
	{
		this.wpRtNm = wpRtNm;
	}
}
