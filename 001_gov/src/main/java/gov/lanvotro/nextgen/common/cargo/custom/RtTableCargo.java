/*
 * Holds one reference table's header: its ids, name, description, comments, status, version, and
 * the begin and end of its effective period. Values are stored as given, with no validation.
 * getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RT_TABLE: a property per column, named as the column in camel case.
 */
public class RtTableCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RtTable";

	private String comments;
	private String description;
	/**
	 * effBeginDt and effEndDt are mutable java.sql.Timestamp objects kept by reference. The
	 * setters do not copy them and the getters return the stored object, so changing a returned
	 * Timestamp changes this cargo. Nothing checks that begin comes before end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String name;
	private long refTableId;
	private String status;
	/**
	 * tableId is a String while refTableId is a long; the two are stored independently.
	 */
	private String tableId;
	private long version;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public long getRefTableId()
	{
		return refTableId;
	}

	public void setRefTableId(long refTableId)
	{
		this.refTableId = refTableId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getTableId()
	{
		return tableId;
	}

	public void setTableId(String tableId)
	{
		this.tableId = tableId;
	}

	public long getVersion()
	{
		return version;
	}

	public void setVersion(long version)
	{
		this.version = version;
	}
}
