/*
 * Serializable holder of a quality control sample type's code and description, both plain text
 * with unchecked getters and setters.
 */
package gov.lanvotro.nextgen.common.bo;

import java.io.Serializable;

/**
 * A quality control sample type: its code and description.
 */
public class QCSampleType implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	private String desc;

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
}
