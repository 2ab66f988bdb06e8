package com.ixbevia.IE.vos;

import java.io.Serializable;

/**
 * <b>PursuitBenefitType</b>
 * PursuitBenefitType value object.
 */
public class PursuitBenefitType implements Serializable{
	
	private static final long serialVersionUID = -1501026065476369313L;
	/**
	 * Attributes
	 */
	private String pursuitbenefittypecd;
	
	/**
	 * The explicit false equals the default. Neither constructor sets pursuitbenefittypecd, so it
	 * stays null until its setter runs.
	 */
	private boolean indvCoopSw=false;

	/**
	 * @return the pursuitbenefittypecd
	 */
	public String getPursuitbenefittypecd() {
		return pursuitbenefittypecd;
	}

	/**
	 * @param pursuitbenefittypecd the pursuitbenefittypecd to set
	 */
	public void setPursuitbenefittypecd(String pursuitbenefittypecd) {
		this.pursuitbenefittypecd = pursuitbenefittypecd;
	}

	/**
	 * @return the indvCoopSw
	 */
	public boolean isIndvCoopSw() {
		return indvCoopSw;
	}

	/**
	 * @param indvCoopSw the indvCoopSw to set
	 */
	public void setIndvCoopSw(boolean indvCoopSw) {
		this.indvCoopSw = indvCoopSw;
	}

	/**
	 * Default Constructor.
	 */
	public PursuitBenefitType(){
		super();
	}
	 

	public PursuitBenefitType( boolean indvCoopSw) {
		super();
		this.indvCoopSw = indvCoopSw;
	}

}
