/*
 * Builds a type's collection by reflection from its name, the shared package followed by the
 * HistoryPersisterHelper stem and "Collection". Both getCollection variants go through one
 * singleton and its create method.
 */
package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;

/**
 * Creates the collection of a type: the collection common.collection.custom.&lt;stem&gt;Collection
 * of the type's table stem.
 */
public final class CollectionFactory
{
	private static final String COLLECTION_PACKAGE = "gov.lanvotro.nextgen.common.collection.custom.";

	private static final CollectionFactory INSTANCE = new CollectionFactory();

	private CollectionFactory()
	{
	}

	public static CollectionFactory getCollectionFactory()
	{
		return INSTANCE;
	}

	public AbstractCollection getCollection(String type)
	{
		return create(type, null);
	}

	public AbstractCollection getCollection(Connection con, String type)
	{
		return create(type, con);
	}

	private AbstractCollection create(String type, Connection con)
	{
		String className = COLLECTION_PACKAGE + HistoryPersisterHelper.stem(type) + "Collection";
		try
		{
			Class<?> cls = Class.forName(className);
			// A null connection selects the no-argument constructor, so getCollection(null, type)
			// behaves exactly like getCollection(type).
			return (AbstractCollection) (con == null ? cls.getDeclaredConstructor().newInstance()
					: cls.getDeclaredConstructor(Connection.class).newInstance(con));
		}
		catch (ReflectiveOperationException e)
		{
			// A missing class, an absent constructor or a failing constructor all reach the caller
			// as an unchecked GenericRunTimeException naming the class.
			throw new GenericRunTimeException("Cannot create the collection " + className, e);
		}
	}
}
