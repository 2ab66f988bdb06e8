package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.util.Map;

/**
 * The header of a framework message (queue, queueManager, messageId, corrId, sourceId,
 * sessionId, actionId, serviceId, priority).
 */
public class FwMessageHeaderVO extends AbstractMessageVO
{
	private static final long serialVersionUID = 1L;

	public FwMessageHeaderVO(Map header)
	{
		super("FwHeader", header);
	}
}
