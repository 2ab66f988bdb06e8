package com.ixbevia.IE.MA.vos;

import java.io.Serializable;

/**
 * Serializable value holder for one joint owner's share of an asset.
 */
public class JointOwner implements Serializable{

	/**
	 * Keep unchanged while instances serialized earlier must still be read; a new value makes them
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 391392985251178598L;
	
	/**
	 * Use {@link #getPersonID()} to get
	 */
	private long personID;
	
	/**
	 * Use {@link #getShareOfEquityAmount()} to get
	 */
	private double shareOfEquityAmount;
	
	/**
	 * Use {@link #isReceivingMSP()} to get
	 */
	private boolean receivingMSP;
	
	/**
	 * Use {@link #isInHome()} to get
	 */
	private boolean inHome;
	
	/**
	 * Use {@link #getShareOfAssetPercent()} to get
	 */
	private double shareOfAssetPercent;	

	/**
	 * This method returns inHome
	 * @return inHome
	 */	
	public boolean isInHome() {
		return inHome;
	}

	
	/**
	 * This method sets inHome
	 * @param inHome
	 */	
	public void setInHome(boolean inHome) {
		this.inHome = inHome;
	}
	
	
	/**
	 * This method returns ShareOfAssetPercent
	 * @return ShareOfAssetPercent
	 */	
	public double getShareOfAssetPercent() {
		return shareOfAssetPercent;
	}


	/**
	 * This method sets ShareOfAssetPercent
	 * @param shareOfAssetPercent
	 */
	public void setShareOfAssetPercent(double shareOfAssetPercent) {
		// Stored as given with no range check. Not tied to shareOfEquityAmount; neither value is
		// derived from the other.
		this.shareOfAssetPercent = shareOfAssetPercent;
	}
	
	/**
	 * This method returns receivingMSP
	 * @return receivingMSP
	 */	
	public boolean isReceivingMSP() {
		return receivingMSP;
	}

	
	/**
	 * This method sets receivingMSP
	 * @param receivingMSP
	 */	
	public void setReceivingMSP(boolean receivingMSP) {
		this.receivingMSP = receivingMSP;
	}

	/**
	 * This method returns personID
	 * @return personID
	 */
	public long getPersonID() {
		return this.personID;
	}
	
	/**
	 * This method sets PersonID
	 * @param personID
	 */
	public void setPersonID(long personID) {
		this.personID = personID;
	}
	
	
	/**
	 * This method returns shareOfEquityAmount
	 * @return shareOfEquityAmount
	 */	
	public double getShareOfEquityAmount() {
		return this.shareOfEquityAmount;
	}

	
	/**
	 * This method sets shareOfEquityAmount
	 * @param shareOfEquityAmount
	 */	
	public void setShareOfEquityAmount(double shareOfEquityAmount) {
		this.shareOfEquityAmount = shareOfEquityAmount;
	}


}
