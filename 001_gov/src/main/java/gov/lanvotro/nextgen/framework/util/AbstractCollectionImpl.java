package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;

import java.sql.Connection;

/**
 * Base of the generated collections (common.collection.custom.XCollection): the collection of a
 * table's cargos with its DAO operations (see AbstractCollection).
 */
public abstract class AbstractCollectionImpl extends AbstractCollection
{
	private static final long serialVersionUID = 1L;

	protected AbstractCollectionImpl()
	{
		super();
	}

	protected AbstractCollectionImpl(Connection con)
	{
		super(con);
	}
}
