/*
 * Manages a list-like collection of BiEbtActivityCargo objects and its conversion to and from
 * arrays. Loading is done by setResults (replace) or setGenericResults (append), and reading by
 * getResults. The first position serves as the single working cargo, and getCargo creates that
 * cargo if no rows exist.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtActivityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiEbtActivityCargo rows of BI_EBT_ACTIVITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiEbtActivityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiEbtActivity";
	}

	public BiEbtActivityCollection()
	{
		super();
	}

	public BiEbtActivityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiEbtActivity:";
	}

	public BiEbtActivityCargo getCargo()
	{
		// The getter adds a blank cargo to an empty collection, so reading here can change the
		// size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new BiEbtActivityCargo());
		}
		return (BiEbtActivityCargo) this.get(0);
	}

	public void setCargo(BiEbtActivityCargo newCargo)
	{
		// With 3 rows, only row 0 is overwritten and the size stays 3. An empty collection grows
		// to 1.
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
		// Casting to the concrete cargo class throws ClassCastException for any other
		// AbstractCargo subtype.
		this.setCargo((BiEbtActivityCargo) cargo);
	}

	public void setResults(BiEbtActivityCargo[] cbArray)
	{
		// Clears before copying, so the previous rows are lost even when the new array is empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiEbtActivityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiEbtActivityCargo[])
		{
			BiEbtActivityCargo[] cbArray = (BiEbtActivityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiEbtActivityCargo[] getResults()
	{
		// The array is sized exactly so that toArray fills it in place, because the return value
		// of toArray is not used.
		BiEbtActivityCargo[] cbArray = new BiEbtActivityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiEbtActivityCargo getResults(int idx)
	{
		return (BiEbtActivityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiEbtActivityCargo[])
		{
			return (BiEbtActivityCargo[]) obj;
		}
		else if (obj instanceof BiEbtActivityCargo)
		{
			BiEbtActivityCargo[] cargos = { (BiEbtActivityCargo) obj };
			return cargos;
		}
		return null;
	}
}
