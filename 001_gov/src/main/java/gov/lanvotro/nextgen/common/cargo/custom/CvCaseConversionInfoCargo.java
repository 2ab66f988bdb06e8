/*
 * Carries six separate timestamps for one numeric caseNum, one per two-letter prefix, on top of
 * the inherited AuditType0Cargo state. Each timestamp is set and read independently of the others.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CV_CASE_CONVERSION_INFO: a property per column, named as the column in camel case.
 */
public class CvCaseConversionInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfo";

	/**
	 * caseNum is a long here, so a text case number must be parsed before calling setCaseNum. A
	 * malformed string fails in that parse, not in this class.
	 */
	private long caseNum;
	/**
	 * Each timestamp field starts null and stays null until its setter runs, so a null result
	 * means that timestamp was never set on this object. The setters store the caller's Timestamp
	 * object itself.
	 */
	private Timestamp ccConvertDt;
	private Timestamp fsConvertDt;
	private Timestamp maConvertDt;
	private Timestamp mcConvertDt;
	private Timestamp meConvertDt;
	private Timestamp tfConvertDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getCcConvertDt()
	{
		return ccConvertDt;
	}

	public void setCcConvertDt(Timestamp ccConvertDt)
	{
		this.ccConvertDt = ccConvertDt;
	}

	public Timestamp getFsConvertDt()
	{
		return fsConvertDt;
	}

	public void setFsConvertDt(Timestamp fsConvertDt)
	{
		this.fsConvertDt = fsConvertDt;
	}

	public Timestamp getMaConvertDt()
	{
		return maConvertDt;
	}

	public void setMaConvertDt(Timestamp maConvertDt)
	{
		this.maConvertDt = maConvertDt;
	}

	public Timestamp getMcConvertDt()
	{
		return mcConvertDt;
	}

	public void setMcConvertDt(Timestamp mcConvertDt)
	{
		this.mcConvertDt = mcConvertDt;
	}

	public Timestamp getMeConvertDt()
	{
		return meConvertDt;
	}

	public void setMeConvertDt(Timestamp meConvertDt)
	{
		this.meConvertDt = meConvertDt;
	}

	public Timestamp getTfConvertDt()
	{
		return tfConvertDt;
	}

	public void setTfConvertDt(Timestamp tfConvertDt)
	{
		this.tfConvertDt = tfConvertDt;
	}
}
