/*
 * Keeps EdIndvPenToBeImposedCargo objects in an ordered list with two access styles. The
 * single-record style uses index 0 through getCargo and setCargo, and getCargo adds a blank cargo
 * on an empty list. The list style replaces contents with setResults, appends with
 * setGenericResults and reads back through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvPenToBeImposedCargo rows of ED_INDV_PEN_TO_BE_IMPOSED. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvPenToBeImposedCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvPenToBeImposed";
	}

	public EdIndvPenToBeImposedCollection()
	{
		super();
	}

	public EdIndvPenToBeImposedCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvPenToBeImposed:";
	}

	public EdIndvPenToBeImposedCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adds a blank cargo when empty, so calling getCargo changes size from 0 to 1.
			this.add(new EdIndvPenToBeImposedCargo());
		}
		return (EdIndvPenToBeImposedCargo) this.get(0);
	}

	public void setCargo(EdIndvPenToBeImposedCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces the first row only; with five rows the size stays 5.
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
		// Casting to the concrete cargo type throws ClassCastException for any other cargo class.
		this.setCargo((EdIndvPenToBeImposedCargo) cargo);
	}

	public void setResults(EdIndvPenToBeImposedCargo[] cbArray)
	{
		// The clear runs first, so the array becomes the whole content. A null array throws
		// NullPointerException after the list is already emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvPenToBeImposedCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to the current rows instead of replacing them: one plus three make four. Null or
		// another type is ignored.
		if (obj instanceof EdIndvPenToBeImposedCargo[])
		{
			EdIndvPenToBeImposedCargo[] cbArray = (EdIndvPenToBeImposedCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvPenToBeImposedCargo[] getResults()
	{
		// Exactly size() slots; an empty list returns length 0.
		EdIndvPenToBeImposedCargo[] cbArray = new EdIndvPenToBeImposedCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvPenToBeImposedCargo getResults(int idx)
	{
		return (EdIndvPenToBeImposedCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvPenToBeImposedCargo[])
		{
			// Returns the passed array itself, not a copy.
			return (EdIndvPenToBeImposedCargo[]) obj;
		}
		else if (obj instanceof EdIndvPenToBeImposedCargo)
		{
			EdIndvPenToBeImposedCargo[] cargos = { (EdIndvPenToBeImposedCargo) obj };
			return cargos;
		}
		// Null and every other type end here.
		return null;
	}
}
