package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractMessageVO;

import java.io.Serializable;
import java.util.Map;

/**
 * Message value object of an on-demand data broker request: the entity name and the attributes
 * that go into the message body.
 */
public class INSndOnDDataBrokerMsgVO extends AbstractMessageVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public INSndOnDDataBrokerMsgVO(String entityName, Map attributes)
	{
		super(entityName, attributes);
	}
}
