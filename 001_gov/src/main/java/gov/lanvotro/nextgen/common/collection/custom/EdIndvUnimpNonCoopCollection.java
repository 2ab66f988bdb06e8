/*
 * Manages EdIndvUnimpNonCoopCargo objects held in the inherited list, giving typed array, indexed
 * and single-row access over it. The AbstractCargo methods delegate to getCargo and setCargo,
 * which both act on index 0. As a result, the generic interface only ever sees the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvUnimpNonCoopCargo rows of ED_INDV_UNIMP_NON_COOP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvUnimpNonCoopCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvUnimpNonCoop";
	}

	public EdIndvUnimpNonCoopCollection()
	{
		super();
	}

	public EdIndvUnimpNonCoopCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvUnimpNonCoop:";
	}

	public EdIndvUnimpNonCoopCargo getCargo()
	{
		// With size 0 a fresh blank cargo is added, so the cast below never meets an empty list.
		if (this.size() == 0)
		{
			this.add(new EdIndvUnimpNonCoopCargo());
		}
		return (EdIndvUnimpNonCoopCargo) this.get(0);
	}

	public void setCargo(EdIndvUnimpNonCoopCargo newCargo)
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
		// A cargo of another class throws ClassCastException here, before setCargo changes
		// anything.
		this.setCargo((EdIndvUnimpNonCoopCargo) cargo);
	}

	public void setResults(EdIndvUnimpNonCoopCargo[] cbArray)
	{
		// Clear then copy: an array of length 0 leaves the collection empty, and a null array
		// fails after clearing.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvUnimpNonCoopCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to the current rows; an argument of any other type, or null, is dropped without
		// error.
		if (obj instanceof EdIndvUnimpNonCoopCargo[])
		{
			EdIndvUnimpNonCoopCargo[] cbArray = (EdIndvUnimpNonCoopCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvUnimpNonCoopCargo[] getResults()
	{
		EdIndvUnimpNonCoopCargo[] cbArray = new EdIndvUnimpNonCoopCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvUnimpNonCoopCargo getResults(int idx)
	{
		return (EdIndvUnimpNonCoopCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays return unchanged, a lone cargo is wrapped into a one-element array, and other
		// input, including null, returns null.
		if (obj instanceof EdIndvUnimpNonCoopCargo[])
		{
			return (EdIndvUnimpNonCoopCargo[]) obj;
		}
		else if (obj instanceof EdIndvUnimpNonCoopCargo)
		{
			EdIndvUnimpNonCoopCargo[] cargos = { (EdIndvUnimpNonCoopCargo) obj };
			return cargos;
		}
		return null;
	}
}
