/*
 * Records one facility stay for a person: a facility type code, begin, end and expected-to-leave
 * dates, a living arrangement, three boolean switches, and the person both as an object and as a
 * numeric id. Every field is private with a plain getter and setter, so the class only stores what
 * callers set.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class FacilityType  implements Serializable{
	private static final long serialVersionUID = -5414451398768550881L;
	/**
	 * This field and livingArrangement have no initializer, so both are null until set. Check for
	 * null before calling methods on them.
	 */
	private EnumTypes.EnumFacilityType facilityTypeCd;
	private Date beginDt;
	private Date endDt;
	/**
	 * This flag and moreThan30DaysSw are independent, and neither is derived from beginDt or
	 * endDt. Setting one leaves the other unchanged, so callers must keep them consistent.
	 */
	private boolean inFacility30DaysSw;
	private EnumTypes.EnumLivingArrangement livingArrangement;
	private Date expectedToLeaveDt;
	private boolean moreThan30DaysSw;
	private boolean returnHomeWithin6MonSw;
	/**
	 * person and facilityTypePersonID are stored separately. setPerson does not update the id, and
	 * setFacilityTypePersonID does not change the person reference.
	 */
	private Person person;
	private long facilityTypePersonID;
	public long getFacilityTypePersonID() {
		return facilityTypePersonID;
	}
	public void setFacilityTypePersonID(long facilityTypePersonID) {
		this.facilityTypePersonID = facilityTypePersonID;
	}
	public Person getPerson() {
		return person;
	}
	public void setPerson(Person person) {
		this.person = person;
	}
	public boolean isMoreThan30DaysSw() {
		return moreThan30DaysSw;
	}
	public void setMoreThan30DaysSw(boolean moreThan30DaysSw) {
		this.moreThan30DaysSw = moreThan30DaysSw;
	}
	public boolean isReturnHomeWithin6MonSw() {
		return returnHomeWithin6MonSw;
	}
	public void setReturnHomeWithin6MonSw(boolean returnHomeWithin6MonSw) {
		this.returnHomeWithin6MonSw = returnHomeWithin6MonSw;
	}
	
	public EnumTypes.EnumFacilityType getFacilityTypeCd() {
		return facilityTypeCd;
	}
	public void setFacilityTypeCd(EnumTypes.EnumFacilityType facilityTypeCd) {
		this.facilityTypeCd = facilityTypeCd;
	}
	public Date getBeginDt() {
		return beginDt;
	}
	public void setBeginDt(Date beginDt) {
		this.beginDt = beginDt;
	}
	public Date getEndDt() {
		return endDt;
	}
	public void setEndDt(Date endDt) {
		this.endDt = endDt;
	}
	public boolean isInFacility30DaysSw() {
		return inFacility30DaysSw;
	}
	public void setInFacility30DaysSw(boolean inFacility30DaysSw) {
		this.inFacility30DaysSw = inFacility30DaysSw;
	}
	public EnumTypes.EnumLivingArrangement getLivingArrangement() {
		return livingArrangement;
	}
	public void setLivingArrangement(EnumTypes.EnumLivingArrangement livingArrangement) {
		this.livingArrangement = livingArrangement;
	}
	public Date getExpectedToLeaveDt() {
		return expectedToLeaveDt;
	}
	public void setExpectedToLeaveDt(Date expectedToLeaveDt) {
		this.expectedToLeaveDt = expectedToLeaveDt;
	}
	
	
}
