package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row of a reference table: its code, its description and all its columns by upper-case
 * column name (CODE and DESCRIPTION included), with the period the row is in force.
 */
public class RefTableData implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String refrTableCode;
	public String refrTableDesc;
	public Map<String, Object> refrTableAddiData = new LinkedHashMap<String, Object>();

	private Timestamp effBeginDate;
	private Timestamp effEndDate;

	public String getRefrTableCode()
	{
		return refrTableCode;
	}

	public void setRefrTableCode(String code)
	{
		this.refrTableCode = code;
	}

	public String getRefrTableDesc()
	{
		return refrTableDesc;
	}

	public void setRefrTableDesc(String desc)
	{
		this.refrTableDesc = desc;
	}

	public Map<String, Object> getRefrTableAddiData()
	{
		return refrTableAddiData;
	}

	public void setRefrTableAddiData(Map<String, Object> data)
	{
		this.refrTableAddiData = data;
	}

	public Timestamp getEffBeginDate()
	{
		return effBeginDate;
	}

	public void setEffBeginDate(Timestamp effBeginDate)
	{
		this.effBeginDate = effBeginDate;
	}

	public Timestamp getEffEndDate()
	{
		return effEndDate;
	}

	public void setEffEndDate(Timestamp effEndDate)
	{
		this.effEndDate = effEndDate;
	}

	/**
	 * @return true when the row is in force on the date (null: the row is current, without end)
	 */
	public boolean isEffective(Timestamp date)
	{
		if (date == null)
		{
			return effEndDate == null;
		}
		return (effBeginDate == null || !effBeginDate.after(date)) && (effEndDate == null || !effEndDate.before(date));
	}

	@Override
	public String toString()
	{
		return refrTableCode + "=" + refrTableDesc;
	}
}
