/*
 * Records one joint owner's person identifier, equity share amount and two boolean switches, all
 * set and read through plain accessors with defaults of 0 and false.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;

public class JointOwner  implements Serializable {
	/**
	 * Fixed stream identifier; changing it breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = 391392985251178598L;

	private long personID;
	private double shareOfEquityAmount;
	private boolean jocanselwithoutcosentsw;
	private boolean joagreestosellsw;
	
	public long getPersonID() {
		return personID;
	}
	public void setPersonID(long personID) {
		this.personID = personID;
	}
	public double getShareOfEquityAmount() {
		return shareOfEquityAmount;
	}
	public void setShareOfEquityAmount(double shareOfEquityAmount) {
		this.shareOfEquityAmount = shareOfEquityAmount;
	}
	public boolean isJocanselwithoutcosentsw() {
		return jocanselwithoutcosentsw;
	}
	public void setJocanselwithoutcosentsw(boolean jocanselwithoutcosentsw) {
		this.jocanselwithoutcosentsw = jocanselwithoutcosentsw;
	}
	public boolean isJoagreestosellsw() {
		return joagreestosellsw;
	}
	public void setJoagreestosellsw(boolean joagreestosellsw) {
		this.joagreestosellsw = joagreestosellsw;
	}
}
