/*
 * Builds the FwError entity's attribute map from the constructor arguments and passes it to
 * AbstractMessageVO.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.util.HashMap;
import java.util.Map;

/**
 * An error carried in a framework message: entity FwError with attributes errorType and
 * errorMessage.
 */
public class FwErrorVO extends AbstractMessageVO
{
	private static final long serialVersionUID = 1L;

	public FwErrorVO(String errorMessage)
	{
		// This one-argument form stores errorType as null. A HashMap keeps the key, so a reader
		// finds the key present with a null value.
		super("FwError", attributes(null, errorMessage));
	}

	public FwErrorVO(char errorType, String errorMessage)
	{
		// The char becomes a one-character String; for example, 'W' gives "W".
		super("FwError", attributes(String.valueOf(errorType), errorMessage));
	}

	private static Map attributes(String errorType, String errorMessage)
	{
		Map attributes = new HashMap();
		attributes.put("errorType", errorType);
		attributes.put("errorMessage", errorMessage);
		return attributes;
	}
}
