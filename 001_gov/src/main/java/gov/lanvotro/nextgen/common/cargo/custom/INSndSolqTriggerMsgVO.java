package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class INSndSolqTriggerMsgVO implements Serializable
{
	private static final long serialVersionUID = 1L;
}
