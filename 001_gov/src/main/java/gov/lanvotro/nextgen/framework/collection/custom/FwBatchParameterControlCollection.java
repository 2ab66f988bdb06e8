/*
 * Wraps the list of AbstractCollectionImpl as a typed list of FwBatchParameterControlCargo rows.
 * The single-cargo accessors, including the AbstractCargo pair used through the base type, all go
 * to position 0. setResults and getResults move the whole list to and from an array or touch one
 * row by index.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchParameterControlCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchParameterControlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchParameterControl";
	}

	public FwBatchParameterControlCollection()
	{
		super();
	}

	public FwBatchParameterControlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchParameterControl:";
	}

	public FwBatchParameterControlCargo getCargo()
	{
		// getCargo adds a blank cargo when nothing is held, so it returns an element of the list
		// rather than a detached object.
		if (this.size() == 0)
		{
			this.add(new FwBatchParameterControlCargo());
		}
		return (FwBatchParameterControlCargo) this.get(0);
	}

	public void setCargo(FwBatchParameterControlCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces only the first row; a multi-row result keeps its other rows.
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
		// A cargo of any other class fails this cast with ClassCastException.
		this.setCargo((FwBatchParameterControlCargo) cargo);
	}

	public void setResults(FwBatchParameterControlCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchParameterControlCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchParameterControlCargo[] getResults()
	{
		// The array is sized to the current row count, so toArray fills this same array and it can
		// be returned directly.
		FwBatchParameterControlCargo[] cbArray = new FwBatchParameterControlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchParameterControlCargo getResults(int idx)
	{
		return (FwBatchParameterControlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}
