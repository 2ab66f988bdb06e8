/*
 * Holds a resource's activity status with the dates it spans. Values are only stored and returned,
 * with no check that the start precedes the end.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceActivityStatus;

import java.io.Serializable;
import java.util.Date;

/**
 * The activity status of a resource over a period.
 */
public class ActivityStatus implements Serializable {

	private static final long serialVersionUID = 6617823313436590823L;

	private Date activityStartDate;
	private Date activityEndDate;
	/**
	 * Has no initializer, so unlike the NULL-constant defaults of the other models it stays null
	 * until set.
	 */
	private EnumResourceActivityStatus resourceActivityStatus;

	public Date getActivityStartDate() {
		return activityStartDate;
	}

	public void setActivityStartDate(Date activityStartDate) {
		this.activityStartDate = activityStartDate;
	}

	public Date getActivityEndDate() {
		return activityEndDate;
	}

	public void setActivityEndDate(Date activityEndDate) {
		this.activityEndDate = activityEndDate;
	}

	public EnumResourceActivityStatus getResourceActivityStatus() {
		return resourceActivityStatus;
	}

	public void setResourceActivityStatus(EnumResourceActivityStatus resourceActivityStatus) {
		this.resourceActivityStatus = resourceActivityStatus;
	}
}
