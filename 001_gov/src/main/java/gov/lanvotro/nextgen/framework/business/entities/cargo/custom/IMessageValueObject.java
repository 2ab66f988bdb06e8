package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.util.Map;

/**
 * A value object carried in a framework message: an entity name and its attributes.
 */
public interface IMessageValueObject
{
	String getEntityName();

	Map getAttributes();
}
