/*
 * Keeps AgLocAuthorizationCargo objects in insertion order over the framework collection base.
 * Slot zero acts as the current cargo for the getCargo and setCargo pair and their AbstractCargo
 * wrappers. The other methods copy whole arrays in or out, or turn untyped input into arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgLocAuthorizationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AgLocAuthorizationCargo rows of AG_LOC_AUTHORIZATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AgLocAuthorizationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AgLocAuthorization";
	}

	public AgLocAuthorizationCollection()
	{
		super();
	}

	public AgLocAuthorizationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AgLocAuthorization:";
	}

	public AgLocAuthorizationCargo getCargo()
	{
		// With no rows, a blank cargo is added first, so getCargo on an empty collection leaves
		// the size at 1.
		if (this.size() == 0)
		{
			this.add(new AgLocAuthorizationCargo());
		}
		return (AgLocAuthorizationCargo) this.get(0);
	}

	public void setCargo(AgLocAuthorizationCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Casts to the concrete cargo type, so passing a different AbstractCargo subclass throws
		// ClassCastException.
		this.setCargo((AgLocAuthorizationCargo) cargo);
	}

	public void setResults(AgLocAuthorizationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AgLocAuthorizationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends, keeping rows already held; input that is not an AgLocAuthorizationCargo array,
		// null included, does nothing.
		if (obj instanceof AgLocAuthorizationCargo[])
		{
			AgLocAuthorizationCargo[] cbArray = (AgLocAuthorizationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AgLocAuthorizationCargo[] getResults()
	{
		// The array length equals the current size, so an empty collection returns a zero-length
		// array rather than null.
		AgLocAuthorizationCargo[] cbArray = new AgLocAuthorizationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AgLocAuthorizationCargo getResults(int idx)
	{
		return (AgLocAuthorizationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AgLocAuthorizationCargo[])
		{
			return (AgLocAuthorizationCargo[]) obj;
		}
		else if (obj instanceof AgLocAuthorizationCargo)
		{
			AgLocAuthorizationCargo[] cargos = { (AgLocAuthorizationCargo) obj };
			return cargos;
		}
		return null;
	}
}
