/*
 * Keeps VShBatchLtcCargo rows in the list inherited from AbstractCollectionImpl, with typed
 * accessors that cast each element. setResults replaces the rows from an array, setGenericResults
 * appends them, and setCargo writes only position 0. getResults returns the rows as an array or
 * one by index. getRemoteCargos turns a lone cargo into a one-element array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchLtcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShBatchLtcCargo rows of V_SH_BATCH_LTC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShBatchLtcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShBatchLtc";
	}

	public VShBatchLtcCollection()
	{
		super();
	}

	public VShBatchLtcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShBatchLtc:";
	}

	public VShBatchLtcCargo getCargo()
	{
		// When empty, a blank cargo is added first, so getCargo may grow the list by one.
		if (this.size() == 0)
		{
			this.add(new VShBatchLtcCargo());
		}
		return (VShBatchLtcCargo) this.get(0);
	}

	public void setCargo(VShBatchLtcCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites only the first row; a list of 3 stays at 3.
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
		this.setCargo((VShBatchLtcCargo) cargo);
	}

	public void setResults(VShBatchLtcCargo[] cbArray)
	{
		// Clearing first means a 0-length array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShBatchLtcCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing and ignores any object that is not an array of this cargo type.
		if (obj instanceof VShBatchLtcCargo[])
		{
			VShBatchLtcCargo[] cbArray = (VShBatchLtcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShBatchLtcCargo[] getResults()
	{
		VShBatchLtcCargo[] cbArray = new VShBatchLtcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VShBatchLtcCargo getResults(int idx)
	{
		return (VShBatchLtcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShBatchLtcCargo[])
		{
			return (VShBatchLtcCargo[]) obj;
		}
		else if (obj instanceof VShBatchLtcCargo)
		{
			VShBatchLtcCargo[] cargos = { (VShBatchLtcCargo) obj };
			return cargos;
		}
		// Null and unrelated types both give null.
		return null;
	}
}
