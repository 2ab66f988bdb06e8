package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;
import java.util.Map;

/**
 * Base of the message value objects: the entity name and attributes sent in a framework message.
 */
public abstract class AbstractMessageVO implements IMessageValueObject, Serializable
{
	private static final long serialVersionUID = 1L;

	private final String entityName;
	private final Map attributes;

	protected AbstractMessageVO(String entityName, Map attributes)
	{
		this.entityName = entityName;
		this.attributes = attributes;
	}

	@Override
	public String getEntityName()
	{
		return entityName;
	}

	@Override
	public Map getAttributes()
	{
		return attributes;
	}
}
