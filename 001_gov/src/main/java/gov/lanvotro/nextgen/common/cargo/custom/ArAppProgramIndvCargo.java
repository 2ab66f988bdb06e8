package gov.lanvotro.nextgen.common.cargo.custom;


import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_APP_PROGRAM_INDV: a property per column, named as the column in camel case.
 */
public class ArAppProgramIndvCargo extends ArDcProgramIndvCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndv";

	private char aidRequestSw;
	private String appNum;
	private long indvId;
	private String maFormCd;
	private String priorCcapCd;
	private String priorMedicaidCd;
	private String programCd;
	private Timestamp requestDt;
	private String rowid;
	private char voidSw;

	/**
	 * Returns this class's own constant in place of ArDcProgramIndvCargo's.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAidRequestSw()
	{
		return aidRequestSw;
	}

	public void setAidRequestSw(char aidRequestSw)
	{
		this.aidRequestSw = aidRequestSw;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMaFormCd()
	{
		return maFormCd;
	}

	public void setMaFormCd(String maFormCd)
	{
		this.maFormCd = maFormCd;
	}

	public String getPriorCcapCd()
	{
		return priorCcapCd;
	}

	public void setPriorCcapCd(String priorCcapCd)
	{
		this.priorCcapCd = priorCcapCd;
	}

	public String getPriorMedicaidCd()
	{
		return priorMedicaidCd;
	}

	public void setPriorMedicaidCd(String priorMedicaidCd)
	{
		this.priorMedicaidCd = priorMedicaidCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
