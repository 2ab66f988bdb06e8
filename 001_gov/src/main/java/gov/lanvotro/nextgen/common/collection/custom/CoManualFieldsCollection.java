/*
 * Keeps cargo rows in a collection that serves both as one record and as a result list.
 * Single-record access goes through position 0, which getCargo fills with an empty cargo on
 * demand, and the abstract-cargo pair routes generic callers to that same slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoManualFieldsCargo rows of CO_MANUAL_FIELDS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoManualFieldsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoManualFields";
	}

	public CoManualFieldsCollection()
	{
		super();
	}

	public CoManualFieldsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoManualFields:";
	}

	public CoManualFieldsCargo getCargo()
	{
		// Creating a cargo when empty gives get(0) an element to return, and later calls hand back
		// that same object.
		if (this.size() == 0)
		{
			this.add(new CoManualFieldsCargo());
		}
		return (CoManualFieldsCargo) this.get(0);
	}

	public void setCargo(CoManualFieldsCargo newCargo)
	{
		// An empty collection takes the cargo as its first element; otherwise it displaces
		// whatever sits at position 0.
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
		this.setCargo((CoManualFieldsCargo) cargo);
	}

	public void setResults(CoManualFieldsCargo[] cbArray)
	{
		// Clearing first makes this a replacement: with three rows held, a two-element array
		// leaves two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoManualFieldsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared here, so rows are appended; any input other than a cargo array is
		// ignored.
		if (obj instanceof CoManualFieldsCargo[])
		{
			CoManualFieldsCargo[] cbArray = (CoManualFieldsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoManualFieldsCargo[] getResults()
	{
		CoManualFieldsCargo[] cbArray = new CoManualFieldsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoManualFieldsCargo getResults(int idx)
	{
		return (CoManualFieldsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A lone cargo is wrapped in a one-element array; null or any other object gives null.
		if (obj instanceof CoManualFieldsCargo[])
		{
			return (CoManualFieldsCargo[]) obj;
		}
		else if (obj instanceof CoManualFieldsCargo)
		{
			CoManualFieldsCargo[] cargos = { (CoManualFieldsCargo) obj };
			return cargos;
		}
		return null;
	}
}
