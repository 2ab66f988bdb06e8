/*
 * Wraps EdIndvDateSpecificCargo objects in the inherited list storage, with a single-cargo view at
 * the head of the list for callers that handle one row and array getters and setters for callers
 * that handle many. The AbstractCargo methods route through the typed getCargo and setCargo, so
 * both paths share the same lazy creation and replacement rules.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvDateSpecificCargo rows of ED_INDV_DATE_SPECIFIC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvDateSpecificCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecific";
	}

	public EdIndvDateSpecificCollection()
	{
		super();
	}

	public EdIndvDateSpecificCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvDateSpecific:";
	}

	/**
	 * An empty collection gets a new blank cargo appended before the read, so calling this alone
	 * changes getResultsSize from 0 to 1.
	 */
	public EdIndvDateSpecificCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvDateSpecificCargo());
		}
		return (EdIndvDateSpecificCargo) this.get(0);
	}

	public void setCargo(EdIndvDateSpecificCargo newCargo)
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
	 * Casts to EdIndvDateSpecificCargo, so any other AbstractCargo subclass throws
	 * ClassCastException before anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvDateSpecificCargo) cargo);
	}

	public void setResults(EdIndvDateSpecificCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvDateSpecificCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvDateSpecificCargo[])
		{
			EdIndvDateSpecificCargo[] cbArray = (EdIndvDateSpecificCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The returned array is the one sized here to the current count and passed to toArray, not the
	 * value toArray returns; an empty collection gives a zero-length array.
	 */
	public EdIndvDateSpecificCargo[] getResults()
	{
		EdIndvDateSpecificCargo[] cbArray = new EdIndvDateSpecificCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvDateSpecificCargo getResults(int idx)
	{
		return (EdIndvDateSpecificCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo becomes a one-element array and an array is returned as the same object; the
	 * collection itself is not involved.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvDateSpecificCargo[])
		{
			return (EdIndvDateSpecificCargo[]) obj;
		}
		else if (obj instanceof EdIndvDateSpecificCargo)
		{
			EdIndvDateSpecificCargo[] cargos = { (EdIndvDateSpecificCargo) obj };
			return cargos;
		}
		return null;
	}
}
