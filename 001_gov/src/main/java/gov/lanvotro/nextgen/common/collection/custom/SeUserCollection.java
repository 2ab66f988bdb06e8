/*
 * Gives typed access to SeUserCargo rows held in the inherited list. Whole arrays go in through
 * setResults, which replaces the contents, or setGenericResults, which adds to them, and come out
 * through getResults; getCargo and setCargo read and write the first row only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeUserCargo rows of SE_USER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeUserCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeUser";
	}

	public SeUserCollection()
	{
		super();
	}

	public SeUserCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeUser:";
	}

	/**
	 * On an empty list a default cargo is added before reading, so the result is never taken from
	 * an empty collection and size becomes 1.
	 */
	public SeUserCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new SeUserCargo());
		}
		return (SeUserCargo) this.get(0);
	}

	public void setCargo(SeUserCargo newCargo)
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

	/**
	 * Casts to SeUserCargo, so passing another AbstractCargo subtype throws ClassCastException
	 * before the list is touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((SeUserCargo) cargo);
	}

	public void setResults(SeUserCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeUserCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing rows rather than replacing them, and does nothing at all when obj is not a
	 * SeUserCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof SeUserCargo[])
		{
			SeUserCargo[] cbArray = (SeUserCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeUserCargo[] getResults()
	{
		SeUserCargo[] cbArray = new SeUserCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeUserCargo getResults(int idx)
	{
		return (SeUserCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Builds its answer only from obj: an array is passed back as is, a lone cargo is wrapped in
	 * an array of length 1, other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SeUserCargo[])
		{
			return (SeUserCargo[]) obj;
		}
		else if (obj instanceof SeUserCargo)
		{
			SeUserCargo[] cargos = { (SeUserCargo) obj };
			return cargos;
		}
		return null;
	}
}
