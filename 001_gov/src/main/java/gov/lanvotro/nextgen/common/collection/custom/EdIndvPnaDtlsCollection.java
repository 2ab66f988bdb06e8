/*
 * Maintains an ordered list of EdIndvPnaDtlsCargo objects. getCargo and setCargo address index 0,
 * and getCargo first adds a blank cargo when the list is empty. setResults swaps in a new array,
 * setGenericResults adds to the end, and getResults copies the rows into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvPnaDtlsCargo rows of ED_INDV_PNA_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvPnaDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtls";
	}

	public EdIndvPnaDtlsCollection()
	{
		super();
	}

	public EdIndvPnaDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvPnaDtls:";
	}

	public EdIndvPnaDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// getCargo mutates an empty collection: after this add the size is 1.
			this.add(new EdIndvPnaDtlsCargo());
		}
		return (EdIndvPnaDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvPnaDtlsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces only the first row; with three rows the other two stay in place.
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
		// Any other concrete cargo type fails this cast with ClassCastException.
		this.setCargo((EdIndvPnaDtlsCargo) cargo);
	}

	public void setResults(EdIndvPnaDtlsCargo[] cbArray)
	{
		// Clearing before the loop makes this a replacement. A null array throws
		// NullPointerException after the list has been emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvPnaDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: four rows plus an array of one give five. Null or a non-array
		// argument is ignored.
		if (obj instanceof EdIndvPnaDtlsCargo[])
		{
			EdIndvPnaDtlsCargo[] cbArray = (EdIndvPnaDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvPnaDtlsCargo[] getResults()
	{
		// Length equals size(); an empty collection gives a zero-length array.
		EdIndvPnaDtlsCargo[] cbArray = new EdIndvPnaDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvPnaDtlsCargo getResults(int idx)
	{
		return (EdIndvPnaDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvPnaDtlsCargo[])
		{
			return (EdIndvPnaDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvPnaDtlsCargo)
		{
			EdIndvPnaDtlsCargo[] cargos = { (EdIndvPnaDtlsCargo) obj };
			return cargos;
		}
		// Reached for null and for any unrelated type.
		return null;
	}
}
