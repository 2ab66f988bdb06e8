/*
 * Keeps InBendexReqDataCargo objects in an AbstractCollectionImpl, relying on its add, get, set,
 * clear and toArray. Data goes in with setResults or setGenericResults and out with getResults;
 * getCargo and setCargo, also reached through getAbstractCargo and setAbstractCargo, act on the
 * first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBendexReqDataCargo rows of IN_BENDEX_REQ_DATA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBendexReqDataCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBendexReqData";
	}

	public InBendexReqDataCollection()
	{
		super();
	}

	public InBendexReqDataCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBendexReqData:";
	}

	public InBendexReqDataCargo getCargo()
	{
		// Adds a default cargo when the collection is empty, so the returned object is the one
		// stored at position 0.
		if (this.size() == 0)
		{
			this.add(new InBendexReqDataCargo());
		}
		return (InBendexReqDataCargo) this.get(0);
	}

	public void setCargo(InBendexReqDataCargo newCargo)
	{
		// An empty collection has no position 0 for set to replace, so the cargo is added;
		// otherwise only position 0 changes.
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
		this.setCargo((InBendexReqDataCargo) cargo);
	}

	public void setResults(InBendexReqDataCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBendexReqDataCargo cb)
	{
		// Overwrites the element at idx rather than inserting, so idx must name an existing
		// element.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; a non-array or a different array type is ignored with no
		// change.
		if (obj instanceof InBendexReqDataCargo[])
		{
			InBendexReqDataCargo[] cbArray = (InBendexReqDataCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBendexReqDataCargo[] getResults()
	{
		InBendexReqDataCargo[] cbArray = new InBendexReqDataCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBendexReqDataCargo getResults(int idx)
	{
		return (InBendexReqDataCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Puts the input into array form, or returns null when it is neither an array nor a single
		// cargo of this type.
		if (obj instanceof InBendexReqDataCargo[])
		{
			return (InBendexReqDataCargo[]) obj;
		}
		else if (obj instanceof InBendexReqDataCargo)
		{
			InBendexReqDataCargo[] cargos = { (InBendexReqDataCargo) obj };
			return cargos;
		}
		return null;
	}
}
