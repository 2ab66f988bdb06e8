/*
 * Holds one AR_INTEREST_LIST_ADMIN row as bean properties on AuditType0Cargo: a date range,
 * location fields from statewideSw through regionCd, catchmentAreaCd, countyCd and city down to
 * ZIP5, a type of assistance and a list size, along with ilAdminId. No getter or setter relates
 * the fields to one another, and beginDt is not checked against endDt.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_INTEREST_LIST_ADMIN: a property per column, named as the column in camel case.
 */
public class ArInterestListAdminCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdmin";

	private Timestamp beginDt;
	private String catchmentAreaCd;
	private String city;
	private String countyCd;
	private Timestamp endDt;
	/**
	 * ilAdminId is a primitive long, 0 until set.
	 */
	private long ilAdminId;
	/**
	 * listSize is a String, not a number, so it reads null when unset and holds whatever text the
	 * setter received.
	 */
	private String listSize;
	private String regionCd;
	private char statewideSw;
	private String typeOfAssistanceCd;
	/**
	 * ZIP5 is all capitals, so Introspector.decapitalize leaves it unchanged and the bean property
	 * is ZIP5, with accessors getZIP5 and setZIP5.
	 */
	private String ZIP5;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getCatchmentAreaCd()
	{
		return catchmentAreaCd;
	}

	public void setCatchmentAreaCd(String catchmentAreaCd)
	{
		this.catchmentAreaCd = catchmentAreaCd;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIlAdminId()
	{
		return ilAdminId;
	}

	public void setIlAdminId(long ilAdminId)
	{
		this.ilAdminId = ilAdminId;
	}

	public String getListSize()
	{
		return listSize;
	}

	public void setListSize(String listSize)
	{
		this.listSize = listSize;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public char getStatewideSw()
	{
		return statewideSw;
	}

	public void setStatewideSw(char statewideSw)
	{
		this.statewideSw = statewideSw;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getZIP5()
	{
		return ZIP5;
	}

	public void setZIP5(String ZIP5)
	{
		this.ZIP5 = ZIP5;
	}
}
