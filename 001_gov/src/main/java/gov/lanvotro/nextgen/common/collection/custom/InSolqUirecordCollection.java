/*
 * Gives AbstractCollectionImpl's list accessors typed to InSolqUirecordCargo. Element 0 acts as
 * the single cargo for getCargo and setCargo. Arrays go in through setResults, which clears first,
 * or setGenericResults, which appends, and come back out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqUirecordCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqUirecordCargo rows of IN_SOLQ_UIRECORD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqUirecordCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolqUirecord";
	}

	public InSolqUirecordCollection()
	{
		super();
	}

	public InSolqUirecordCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolqUirecord:";
	}

	public InSolqUirecordCargo getCargo()
	{
		// If the list is empty a blank cargo is appended, so the returned object is always element
		// 0 of the list.
		if (this.size() == 0)
		{
			this.add(new InSolqUirecordCargo());
		}
		return (InSolqUirecordCargo) this.get(0);
	}

	public void setCargo(InSolqUirecordCargo newCargo)
	{
		// An empty list has no position 0 to overwrite, so the cargo is added; otherwise only
		// element 0 changes.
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
		this.setCargo((InSolqUirecordCargo) cargo);
	}

	public void setResults(InSolqUirecordCargo[] cbArray)
	{
		// Clearing first makes the array the whole new content, e.g. five stored plus a
		// two-element array leave two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqUirecordCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, and skips any argument that is not an InSolqUirecordCargo
		// array, null included.
		if (obj instanceof InSolqUirecordCargo[])
		{
			InSolqUirecordCargo[] cbArray = (InSolqUirecordCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqUirecordCargo[] getResults()
	{
		// Sized to the current count so toArray fills this same array; an empty list gives a
		// zero-length array.
		InSolqUirecordCargo[] cbArray = new InSolqUirecordCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqUirecordCargo getResults(int idx)
	{
		return (InSolqUirecordCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through unchanged, a single cargo is wrapped in a one-element array, and
		// every other value yields null.
		if (obj instanceof InSolqUirecordCargo[])
		{
			return (InSolqUirecordCargo[]) obj;
		}
		else if (obj instanceof InSolqUirecordCargo)
		{
			InSolqUirecordCargo[] cargos = { (InSolqUirecordCargo) obj };
			return cargos;
		}
		return null;
	}
}
