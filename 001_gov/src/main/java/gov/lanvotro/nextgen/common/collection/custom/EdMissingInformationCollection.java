/*
 * Keeps EdMissingInformationCargo objects in the inherited list and gives typed array, indexed and
 * single-cargo access to it. The AbstractCargo methods route through getCargo and setCargo, which
 * work on index 0. setResults replaces the list, while setGenericResults extends it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdMissingInformationCargo rows of ED_MISSING_INFORMATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdMissingInformationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdMissingInformation";
	}

	public EdMissingInformationCollection()
	{
		super();
	}

	public EdMissingInformationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdMissingInformation:";
	}

	public EdMissingInformationCargo getCargo()
	{
		// On an empty collection a blank cargo is added before the read, so later calls return
		// that same instance until it is replaced.
		if (this.size() == 0)
		{
			this.add(new EdMissingInformationCargo());
		}
		return (EdMissingInformationCargo) this.get(0);
	}

	public void setCargo(EdMissingInformationCargo newCargo)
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
		// A cargo of any other class throws ClassCastException at this cast, leaving the list as
		// it was.
		this.setCargo((EdMissingInformationCargo) cargo);
	}

	public void setResults(EdMissingInformationCargo[] cbArray)
	{
		// Removing the old rows first makes this a full replace; an empty array leaves nothing
		// behind.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdMissingInformationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing rows without clearing, and silently ignores null or an object of
		// another type.
		if (obj instanceof EdMissingInformationCargo[])
		{
			EdMissingInformationCargo[] cbArray = (EdMissingInformationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdMissingInformationCargo[] getResults()
	{
		// Allocated at the current size so toArray fills it directly; this array, not toArray's
		// result, is returned.
		EdMissingInformationCargo[] cbArray = new EdMissingInformationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdMissingInformationCargo getResults(int idx)
	{
		return (EdMissingInformationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays return unchanged, one cargo is wrapped in a one-element array, and anything else,
		// null included, yields null.
		if (obj instanceof EdMissingInformationCargo[])
		{
			return (EdMissingInformationCargo[]) obj;
		}
		else if (obj instanceof EdMissingInformationCargo)
		{
			EdMissingInformationCargo[] cargos = { (EdMissingInformationCargo) obj };
			return cargos;
		}
		return null;
	}
}
