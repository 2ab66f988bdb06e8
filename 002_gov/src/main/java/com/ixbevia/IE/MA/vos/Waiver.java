package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * This is a plain holder. Its setters keep the caller's Date objects themselves, so later changes
 * to a passed Date show through here.
 */
public class Waiver implements Serializable {
	/**
	 * Keep this value fixed. Changing it makes Waiver instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -7654642256135476331L;

	private long personID;
	private Date entryDt;
	private Date dischargeDt;
	/**
	 * This starts at EnumWaiverType.NULL rather than null, so getWaiverType returns a constant on
	 * a new object. Only setWaiverType(null) makes it null.
	 */
	private EnumTypes.EnumWaiverType waiverType = EnumTypes.EnumWaiverType.NULL;
	private Date continuousSpanBeginDate;
	private Date continuousSpanEndDate;

	/**
	 * @return the personID
	 */
	public long getPersonID() {
		return personID;
	}

	/**
	 * @param personID
	 *            the personID to set
	 */
	public void setPersonID(long personID) {
		this.personID = personID;
	}

	/**
	 * @return the entryDt
	 */
	public Date getEntryDt() {
		return entryDt;
	}

	/**
	 * @param entryDt
	 *            the entryDt to set
	 */
	public void setEntryDt(Date entryDt) {
		this.entryDt = entryDt;
	}

	/**
	 * @return the dischargeDt
	 */
	public Date getDischargeDt() {
		return dischargeDt;
	}

	/**
	 * @param dischargeDt
	 *            the dischargeDt to set
	 */
	public void setDischargeDt(Date dischargeDt) {
		this.dischargeDt = dischargeDt;
	}

	/**
	 * @return the waiverType
	 */
	public EnumTypes.EnumWaiverType getWaiverType() {
		return waiverType;
	}

	/**
	 * @param waiverType
	 *            the waiverType to set
	 */
	public void setWaiverType(EnumTypes.EnumWaiverType waiverType) {
		this.waiverType = waiverType;
	}

	/**
	 * @param continuousSpanBeginDate
	 *            the continuousSpanBeginDate to set
	 */
	public void setContinuousSpanBeginDate(Date continuousSpanBeginDate) {
		this.continuousSpanBeginDate = continuousSpanBeginDate;
	}

	/**
	 * @return the continuousSpanBeginDate
	 */
	public Date getContinuousSpanBeginDate() {
		return continuousSpanBeginDate;
	}

	/**
	 * @param continuousSpanEndDate
	 *            the continuousSpanEndDate to set
	 */
	public void setContinuousSpanEndDate(Date continuousSpanEndDate) {
		this.continuousSpanEndDate = continuousSpanEndDate;
	}

	/**
	 * @return the continuousSpanEndDate
	 */
	public Date getContinuousSpanEndDate() {
		return continuousSpanEndDate;
	}
}
