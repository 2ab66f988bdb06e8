package com.peltelix.MT.authorization.vos;

/**
 * The verification record of an EDG, as in com.ixbevia.IE.authorization.vos.
 */
public class VerificationEDG extends com.ixbevia.IE.authorization.vos.VerificationEDG {

	private static final long serialVersionUID = -1869339213806563519L;
}
