package gov.lanvotro.nextgen.common.bo;

import java.io.Serializable;

/**
 * A quality control office: its code, description and the QC area it belongs to.
 */
public class QCAreaOfficeSample implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	private String desc;
	private String qcAreaNum;

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public String getQcAreaNum()
	{
		return qcAreaNum;
	}

	public void setQcAreaNum(String qcAreaNum)
	{
		this.qcAreaNum = qcAreaNum;
	}
}
