package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractMessageVO;

import java.io.Serializable;
import java.util.Map;

/**
 * Message value object of a SOLQ (SSA online query) trigger: the entity name and the attributes
 * that go into the message body.
 */
public class INSndSolqTriggerMsgVO extends AbstractMessageVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public INSndSolqTriggerMsgVO(String entityName, Map attributes)
	{
		super(entityName, attributes);
	}
}
