package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;

/**
 * A value object of the entities layer: every cargo is one.
 */
public interface IEntitiesValueObject extends Serializable
{
}
