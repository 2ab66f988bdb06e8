package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;

/**
 * Helper a business object keeps for building its page data.
 */
public class JSPHelper implements Serializable
{
	private static final long serialVersionUID = 1L;
}
