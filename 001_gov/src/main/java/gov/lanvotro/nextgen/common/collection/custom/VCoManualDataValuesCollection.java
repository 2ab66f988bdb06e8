/*
 * Stores VCoManualDataValuesCargo objects as an ordered list that serves both as a multi-row
 * result and, through position 0, as one editable cargo. Bulk loading goes through setResults,
 * which replaces, or setGenericResults, which appends. Reads go through getResults or the
 * position-0 accessors, which create a blank cargo on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCoManualDataValuesCargo rows of V_CO_MANUAL_DATA_VALUES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCoManualDataValuesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCoManualDataValues";
	}

	public VCoManualDataValuesCollection()
	{
		super();
	}

	public VCoManualDataValuesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCoManualDataValues:";
	}

	/**
	 * The blank cargo added for an empty list stays in it, so a later getResults returns it as a
	 * real row.
	 */
	public VCoManualDataValuesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCoManualDataValuesCargo());
		}
		return (VCoManualDataValuesCargo) this.get(0);
	}

	public void setCargo(VCoManualDataValuesCargo newCargo)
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
		this.setCargo((VCoManualDataValuesCargo) cargo);
	}

	/**
	 * Rows are added in array order, so element i of the argument is what getResults(i) returns
	 * afterwards.
	 */
	public void setResults(VCoManualDataValuesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Uses set rather than add, so it overwrites a row in place and does not grow the list.
	 */
	public void setResults(int idx, VCoManualDataValuesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCoManualDataValuesCargo[])
		{
			VCoManualDataValuesCargo[] cbArray = (VCoManualDataValuesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCoManualDataValuesCargo[] getResults()
	{
		// A fresh array sized to the current row count is built on each call. Its contents come
		// from toArray filling that array in place, since the return value of toArray is not used.
		VCoManualDataValuesCargo[] cbArray = new VCoManualDataValuesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCoManualDataValuesCargo getResults(int idx)
	{
		return (VCoManualDataValuesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A lone cargo is wrapped in a one-element array, so callers handle both shapes as arrays;
	 * other inputs yield null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCoManualDataValuesCargo[])
		{
			return (VCoManualDataValuesCargo[]) obj;
		}
		else if (obj instanceof VCoManualDataValuesCargo)
		{
			VCoManualDataValuesCargo[] cargos = { (VCoManualDataValuesCargo) obj };
			return cargos;
		}
		return null;
	}
}
