/*
 * Wraps BiExtCcdmiReturnedCargo objects in a list-like collection and moves them between it and
 * typed arrays. setResults reloads all rows and setGenericResults appends more. getResults and
 * getResults(idx) read them back. The first position serves as the single cargo for getCargo and
 * setCargo, and getCargo creates a blank one when the collection is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiReturnedCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtCcdmiReturnedCargo rows of BI_EXT_CCDMI_RETURNED. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtCcdmiReturnedCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtCcdmiReturned";
	}

	public BiExtCcdmiReturnedCollection()
	{
		super();
	}

	public BiExtCcdmiReturnedCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtCcdmiReturned:";
	}

	public BiExtCcdmiReturnedCargo getCargo()
	{
		// A blank cargo is stored when the collection is empty, so this getter may add a row.
		if (this.size() == 0)
		{
			this.add(new BiExtCcdmiReturnedCargo());
		}
		return (BiExtCcdmiReturnedCargo) this.get(0);
	}

	public void setCargo(BiExtCcdmiReturnedCargo newCargo)
	{
		// With rows present, only index 0 is replaced and the size is unchanged. An empty
		// collection gets its first row.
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
		this.setCargo((BiExtCcdmiReturnedCargo) cargo);
	}

	public void setResults(BiExtCcdmiReturnedCargo[] cbArray)
	{
		// Clearing first means loading 4 rows over 7 leaves exactly 4.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtCcdmiReturnedCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this keeps the existing rows and appends. Null or any other type
		// leaves the collection as it was.
		if (obj instanceof BiExtCcdmiReturnedCargo[])
		{
			BiExtCcdmiReturnedCargo[] cbArray = (BiExtCcdmiReturnedCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtCcdmiReturnedCargo[] getResults()
	{
		// Each call returns a new array sized to the current row count; toArray's own return value
		// is not used.
		BiExtCcdmiReturnedCargo[] cbArray = new BiExtCcdmiReturnedCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtCcdmiReturnedCargo getResults(int idx)
	{
		return (BiExtCcdmiReturnedCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the given array itself and wraps a single cargo. Other input, null included,
		// gives null.
		if (obj instanceof BiExtCcdmiReturnedCargo[])
		{
			return (BiExtCcdmiReturnedCargo[]) obj;
		}
		else if (obj instanceof BiExtCcdmiReturnedCargo)
		{
			BiExtCcdmiReturnedCargo[] cargos = { (BiExtCcdmiReturnedCargo) obj };
			return cargos;
		}
		return null;
	}
}
