package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractMessageVO;

import java.io.Serializable;
import java.util.Map;

/**
 * Message value object of a security role's report assignments: the entity name and the attributes
 * that go into the message body.
 */
public class SeRoleToReportsVO extends AbstractMessageVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public SeRoleToReportsVO(String entityName, Map attributes)
	{
		super(entityName, attributes);
	}
}
