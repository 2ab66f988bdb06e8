package com.ixbevia.IE.MA.vos;

import java.io.Serializable;

/**
 * This is the model class for VERIFICATION_PGM.
 * 
 */
public class VerificationPgm implements Serializable {

	/**
	 * Keep this value fixed so instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -2642633194001963358L;

	// fields goes here
	public boolean var7000_490;
	public boolean var6000_783;
}
